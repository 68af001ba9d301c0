/*
 * Shows a tab indicator, a view pager, and loading and error layouts, and exposes them through the
 * IndexDdqHeaderView getters to a presenter built with this fragment as its view. initView
 * inflates the layout and publishes the floating-button, coordinator and app-bar views in static
 * fields. initListeners must run after initView: it records the app bar's offset in scrollOffset,
 * marks the view as created and then tries to load. A load runs only when the page is both visible
 * and created and the pager has no adapter yet. Page start and end are reported to analytics on
 * resume and pause.
 */
package com.lorrorio.shoppingguide.page.index.ddq;

import android.app.Activity;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.baidu.mobstat.StatService;
import com.dataoke.eo.app361821.R;
import com.lorrorio.shoppingguide.page.index.ddq.presenter.IndexDdqPresenter;
import com.lorrorio.shoppingguide.page.index.ddq.presenter.IndexDdqPresenterImpl;
import com.lorrorio.shoppingguide.ui.fragment.base.BaseChildFragment;
import com.lorrorio.shoppingguide.ui.widget.HackyViewPager;
import com.lorrorio.shoppingguide.ui.widget.recycler.RecyclerIndicatorView;
import com.lorrorio.shoppingguide.util.PageTracker;
import com.lorrorio.shoppingguide.util.common.LogUtil;
import com.xckj.stat.sdk.helper.XckjStatHelper;

/**
 * Static fields here hold the views of the most recently inflated instance until its view is
 * destroyed, so other code can reach them without a fragment reference.
 */
public class IndexDdqNewFragment extends BaseChildFragment implements IndexDdqHeaderView {

    /**
     * Set in initView and nulled in onDestroyView, so getAppBarLayout returns null whenever no
     * view exists.
     */
    public static AppBarLayout appBarLayout;

    public static CoordinatorLayout coordinatorLayout;

    @Bind(R.id.relative_tab_bac)
    RelativeLayout relativeTabBac;
    @Bind(R.id.recycler_indicator)
    RecyclerIndicatorView recIndicator;
    @Bind(R.id.viewpager)
    HackyViewPager viewpager;
    @Bind(R.id.linear_loading)
    LinearLayout linearLoading;
    @Bind(R.id.image_error_reminder)
    ImageView imageErrorReminder;
    @Bind(R.id.tv_error_reminder)
    TextView tvErrorReminder;
    @Bind(R.id.btn_error_reload)
    Button btnErrorReload;
    @Bind(R.id.linear_error_reload)
    LinearLayout linearErrorReload;

    private IndexDdqPresenter presenter;

    /**
     * Reassigned by every initView call and cleared in onDestroyView; while two instances exist,
     * these point at the later one's views.
     */
    private static RelativeLayout relativeFloatBtn;
    private static LinearLayout linearFloatBtnToTop;
    private static LinearLayout linearFloatBtnNum;
    private static TextView tvFloatBtnNumCurrent, tvFloatBtnNumTotal;
    /**
     * Holds the latest offset from the app bar listener. AppBarLayout reports 0 when fully
     * expanded and negative values as it collapses, so it reads -120 after 120 px. onDestroyView
     * does not reset it, so it keeps the last value.
     */
    public static int scrollOffset=0;

    /**
     * Like the other static getters, this returns null before the first initView and after
     * onDestroyView.
     */
    public static LinearLayout getLinearFloatBtnToTop() {
        return linearFloatBtnToTop;
    }

    public static RelativeLayout getRelativeFloatBtn() {
        return relativeFloatBtn;
    }

    public static CoordinatorLayout getCoordinatorLayout() {
        return coordinatorLayout;
    }

    public static AppBarLayout getAppBarLayout() {
        return appBarLayout;
    }

    public static LinearLayout getFloatBtnNumLayout(){
        return linearFloatBtnNum;
    }

    /**
     * Returns false only for the back key; the event is used only to reach the constant, and its
     * contents are not read. For example, KEYCODE_BACK gives false and KEYCODE_MENU gives true.
     */
    public static boolean isNotBackKey(int keyCode, KeyEvent event){
        if (keyCode==event.KEYCODE_BACK) return false;
        else return true;
    }

    @Override
    public LinearLayout getErrorReloadLayout() {
        return linearErrorReload;
    }

    @Override
    public Button getErrorReloadButton() {
        return btnErrorReload;
    }

    @Override
    public void initPresenter() {
        // loadDataIfReady calls presenter.loadData, so this must run before any load attempt.
        presenter = new IndexDdqPresenterImpl(this);
    }

    @Override
    protected void loadDataIfReady() {
        // In the shown code, isViewCreated becomes true only in initListeners. A call made before
        // both flags are true does nothing, and only a later call can start the load.
        if (isVisibleToUser && isViewCreated) {
            try {
                // A pager that already has an adapter is not reloaded, and a null pager, as after
                // unbind, is skipped.
                if (viewpager != null && viewpager.getAdapter() == null) {
                    presenter.loadData();
                }
            } catch (Exception e) {
                // Any exception from the load is logged here and not rethrown to the caller.
                LogUtil.log("IndexFragments-error-->" + e.toString());
            }
        }
    }

    public static IndexDdqNewFragment newInstance(String tag) {
        Bundle args = new Bundle();
        // The tag is stored in the arguments bundle under the key "tag", which the framework keeps
        // when it re-creates the fragment.
        args.putString("tag",tag);
        IndexDdqNewFragment fragment = new IndexDdqNewFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected void onResumeStat() {
        super.onResumeStat();
        StatService.onPageStart(getActivity(), "哚哚抢");
        // The Xckj label is prefixed with the class's simple name, for example
        // IndexDdqNewFragment_哚哚抢.
        XckjStatHelper.onPageStart(getClass().getSimpleName() + "_哚哚抢");
        PageTracker.trackPage(getPageName(), "哚哚抢");
    }

    @Override
    protected void onPauseStat() {
        super.onPauseStat();
        // End events go out only while isPageShown is true, and PageTracker gets no end call here.
        if (isPageShown) {
            StatService.onPageEnd(getActivity(), "哚哚抢");
            XckjStatHelper.onPageEnd();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void initListeners() {
        // appBarLayout is read here, so initView must have set it. Each call adds another listener
        // to the current app bar.
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
                scrollOffset=offset;
            }
        });
        // The flag is set after the listener is attached and before the load attempt, so the first
        // load can start at once if the page is already visible.
        isViewCreated = true;
        loadDataIfReady();
    }

    @Override
    protected void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root is inflated with attachToRoot set to false. The static fields below are then
        // overwritten with this root's views, replacing any set by another instance.
        rootView = inflater.inflate(R.layout.fragment_index_ddq_new, container, false);
        relativeFloatBtn=(RelativeLayout)rootView.findViewById(R.id.relative_float_btn);
        linearFloatBtnNum=(LinearLayout)rootView.findViewById(R.id.linear_float_btn_num);
        linearFloatBtnToTop=(LinearLayout)rootView.findViewById(R.id.linear_float_btn_to_top);
        tvFloatBtnNumCurrent=(TextView)rootView.findViewById(R.id.tv_float_btn_num_current);
        tvFloatBtnNumTotal=(TextView)rootView.findViewById(R.id.tv_float_btn_num_total);
        coordinatorLayout=(CoordinatorLayout)rootView.findViewById(R.id.coordinatorLayout);
        appBarLayout=(AppBarLayout)rootView.findViewById(R.id.app_bar_layout);
    }

    @Override
    public void onDestroyView() {
        // After unbind the @Bind fields are null, so loadDataIfReady's viewpager check then skips
        // loading. The static views are cleared so they do not keep the activity.
        super.onDestroyView();
        ButterKnife.unbind(this);
        relativeFloatBtn = null;
        linearFloatBtnNum = null;
        linearFloatBtnToTop = null;
        tvFloatBtnNumCurrent = tvFloatBtnNumTotal = null;
        coordinatorLayout = null;
        appBarLayout = null;
    }

    @Override
    public Activity getHostActivity() {
        return hostActivity;
    }

    @Override
    public HackyViewPager getViewPager() {
        // Like the other @Bind getters, this returns null after onDestroyView until the views are
        // bound again.
        return viewpager;
    }

    @Override
    public RecyclerIndicatorView getIndicatorView() {
        return recIndicator;
    }

    @Override
    public LinearLayout getLoadingLayout() {
        return linearLoading;
    }

    @Override
    public RelativeLayout getTabBackLayout() {
        return relativeTabBac;
    }
}
