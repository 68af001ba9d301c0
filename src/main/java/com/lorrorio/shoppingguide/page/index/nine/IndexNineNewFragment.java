/*
 * Runs one page of the index screen: a fragment that inflates its layout, adds a tab strip, and
 * hands its views to an IndexNinePresenter through the IndexNineView getters. initViews must run
 * before initTabs, because initTabs uses the rootView, swipeToLoadLayout and appBarLayout that
 * initViews sets. initTabs marks the fragment prepared and calls lazyLoad, which asks the
 * presenter to load data only while the page is visible, prepared and has no pager adapter.
 * Pull-to-refresh calls presenter.refresh, and page statistics start when the page becomes visible
 * and end when it becomes invisible.
 */
package com.lorrorio.shoppingguide.page.index.nine;

import android.app.Activity;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.eo.app361821.R;
import com.lorrorio.shoppingguide.page.index.nine.presenter.IndexNinePresenter;
import com.lorrorio.shoppingguide.page.index.nine.presenter.IndexNineNewPresenter;
import com.lorrorio.shoppingguide.ui.fragment.base.BaseChildFragment;
import com.lorrorio.shoppingguide.ui.widget.HackyViewPager;
import com.lorrorio.shoppingguide.ui.widget.tablayout.CustomTabLayout;
import com.lorrorio.shoppingguide.util.PageTracker;
import com.lorrorio.shoppingguide.util.common.LogUtil;
import com.xckj.stat.sdk.core.StatAgent;

public class IndexNineNewFragment extends BaseChildFragment implements View.OnClickListener, OnRefreshListener,
        IndexNineView {

    /**
     * These eight fields are filled by ButterKnife binding and nulled by ButterKnife.unbind in
     * onDestroyView, so they are null outside that span.
     */
    @Bind(R.id.recycler_nine_new_top_navigation)
    RecyclerView         recyclerNineNewNavigation;
    @Bind(R.id.tab)
    FrameLayout          indicatorBase;
    @Bind(R.id.viewpager)
    HackyViewPager       viewpager;
    @Bind(R.id.linear_loading)
    LinearLayout         linearLoading;
    @Bind(R.id.image_error_reminder)
    ImageView            imageErrorReminder;
    @Bind(R.id.tv_error_reminder)
    TextView             tvErrorReminder;
    @Bind(R.id.btn_error_reload)
    Button               btnErrorReload;
    @Bind(R.id.linear_error_reload)
    LinearLayout         linearErrorReload;

    /**
     * These views are static, so all instances share them. Each initViews or initTabs call
     * overwrites them, and onDestroyView clears them.
     */
    public static   CoordinatorLayout coordinatorLayout;
    public static   AppBarLayout      appBarLayout;
    /**
     * verticalOffset holds the last app bar offset seen by the listener registered in initTabs; it
     * is 0 until the first callback.
     */
    public static   int               verticalOffset      = 0;
    public static   SwipeToLoadLayout swipeToLoadLayout;
    private static  RelativeLayout    relativeFloatBtn;
    private static  LinearLayout      linearFloatBtnNum;
    private static  LinearLayout      linearFloatBtnToTop;
    private static  TextView          tvFloatBtnNumCurrent;
    private static  TextView          tvFloatBtnNumTotal;
    /**
     * tabLayout is set only in initTabs, so getTabLayout returns null before then.
     */
    private CustomTabLayout           tabLayout;
    IndexNinePresenter presenter;

    /**
     * The three static float-button getters return the views found in the latest initTabs call,
     * and return null before that call or after onDestroyView.
     */
    public static LinearLayout getFloatBtnNumLayout() {
        return linearFloatBtnNum;
    }

    public static RelativeLayout getFloatBtnLayout() {
        return relativeFloatBtn;
    }

    public static LinearLayout getFloatBtnToTopLayout() {
        return linearFloatBtnToTop;
    }

    /**
     * @param keyCode
     * @param event
     * @return 不是后退键时返回true
     */
    public static boolean isNotBackKey(int keyCode, KeyEvent event) {
        // The decision rests on keyCode alone; event is never read, so it may be null.
        return keyCode != KeyEvent.KEYCODE_BACK;
    }

    public static IndexNineNewFragment newInstance(String tag) {
        Bundle args = new Bundle();
        // The tag is stored under the key "tag" before the bundle is passed to setArguments.
        args.putString("tag", tag);
        IndexNineNewFragment fragment = new IndexNineNewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initPresenter() {
        presenter = new IndexNineNewPresenter(this);
    }

    @Override
    protected void lazyLoad() {
        // isVisibleToUser and isPrepared are not declared here, so they come from the base class;
        // isPrepared is set in initTabs, so calls made before the tabs exist do nothing.
        if (isVisibleToUser && isPrepared) {
            try {
                // Data loads only while the pager has no adapter, so once an adapter is set, later
                // visibility changes do not load again; any exception thrown here is logged with
                // an IndexFragments-error prefix and not rethrown.
                if (viewpager.getAdapter() == null) presenter.loadData(70002);
            } catch (Exception e) {
                LogUtil.error("IndexFragments-error-->" + e.toString());
            }
        }
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // The stat page name joins the class simple name with a fixed suffix, giving
        // IndexNineNewFragment_九块九 for this class; a subclass would report its own name instead.
        StatAgent.onPageStart(this.getClass().getSimpleName() + "_" + "九块九");
        PageTracker.trackPage(getContext(), "9块9");
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        // onPageEnd runs only when isStatStarted is set, so a page that was never started is not
        // ended.
        if (isStatStarted) StatAgent.onPageEnd();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public RecyclerView getNavigationView() {
        return recyclerNineNewNavigation;
    }

    @Override
    public CustomTabLayout getTabLayout() {
        return tabLayout;
    }

    @Override
    public ViewPager getViewPager() {
        return viewpager;
    }

    @Override
    public LinearLayout getErrorReloadLayout() {
        return linearErrorReload;
    }

    @Override
    protected void initTabs() {
        // The tab layout is inflated with indicatorBase as the parent for its layout params but is
        // not attached, then added explicitly, so the findViewById on indicatorBase on the next
        // line can reach custom_smart_text_tab.
        indicatorBase.addView(LayoutInflater.from(getActivity())
                .inflate(R.layout.layout_indicator_tab_nine_new, indicatorBase, false));
        tabLayout = (CustomTabLayout) indicatorBase.findViewById(R.id.custom_smart_text_tab);
        tabLayout.setTabTextSize(14f, 14f);
        tabLayout.setScrollOffset(5);
        swipeToLoadLayout.setOnRefreshListener(this);
        // Refresh starts disabled and is turned on only by the offset listener below.
        swipeToLoadLayout.setRefreshEnabled(false);
        relativeFloatBtn = (RelativeLayout) rootView.findViewById(R.id.relative_float_btn);
        linearFloatBtnNum = (LinearLayout) rootView.findViewById(R.id.linear_float_btn_num);
        linearFloatBtnToTop = (LinearLayout) rootView.findViewById(R.id.linear_float_btn_to_top);
        tvFloatBtnNumCurrent = (TextView) rootView.findViewById(R.id.tv_float_btn_num_current);
        tvFloatBtnNumTotal = (TextView) rootView.findViewById(R.id.tv_float_btn_num_total);
        // pull-to-refresh is only allowed while the app bar is fully expanded
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
                // AppBarLayout reports 0 when fully expanded and a negative offset as it
                // collapses; an offset of -120 disables refresh, and a return to 0 enables it
                // again.
                verticalOffset = offset;
                if (verticalOffset >= 0) {
                    swipeToLoadLayout.setRefreshEnabled(true);
                } else {
                    swipeToLoadLayout.setRefreshEnabled(false);
                }
            }
        });
        // isPrepared is set before lazyLoad so that lazyLoad's guard can pass if the page is
        // already visible.
        isPrepared = true;
        lazyLoad();
    }

    @Override
    public Activity getHostActivity() {
        return activity;
    }

    @Override
    protected void initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView is inflated without being attached to container, and the three static views are
        // taken from it for initTabs to use.
        rootView = inflater.inflate(R.layout.fragment_index_nine_new, container, false);
        swipeToLoadLayout = (SwipeToLoadLayout) rootView.findViewById(R.id.swipeToLoadLayout);
        coordinatorLayout = (CoordinatorLayout) rootView.findViewById(R.id.coordinatorLayout);
        appBarLayout = (AppBarLayout) rootView.findViewById(R.id.app_bar_layout);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding runs after super.onDestroyView() and nulls the eight @Bind fields. The static view fields
        // are cleared too, so they do not keep the activity.
        ButterKnife.unbind(this);
        coordinatorLayout = null;
        appBarLayout = null;
        swipeToLoadLayout = null;
        relativeFloatBtn = null;
        linearFloatBtnNum = null;
        linearFloatBtnToTop = null;
        tvFloatBtnNumCurrent = null;
        tvFloatBtnNumTotal = null;
    }

    @Override
    public void onRefresh() {
        // presenter is assigned in initPresenter, and this listener is registered only in
        // initTabs.
        presenter.refresh();
    }

    @Override
    public SwipeToLoadLayout getSwipeToLoadLayout() {
        return swipeToLoadLayout;
    }

    @Override
    public FrameLayout getIndicatorBase() {
        return indicatorBase;
    }

    @Override
    public LinearLayout getLoadingLayout() {
        return linearLoading;
    }

    @Override
    public Button getErrorReloadButton() {
        return btnErrorReload;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onPause() {
        super.onPause();
    }


}
