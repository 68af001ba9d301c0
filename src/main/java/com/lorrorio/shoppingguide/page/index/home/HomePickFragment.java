/*
 * Shows the home page's picks as a two-column pull-to-refresh grid whose data comes from
 * HomePickPresenterImpl. ButterKnife binds the views in onCreateView. initViews reads the page
 * name, builds the grid and triggers loadData. The presenter reaches these views, and the floating
 * controls shared through IndexHomeFragment, by way of the getters. A pull to refresh reloads the
 * home fragment, this list and the host IndexActivity together, and statistics page events are
 * sent as the fragment is shown and hidden.
 */
package com.lorrorio.shoppingguide.page.index.home;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.baidu.mobstat.StatService;
import com.dataoke.eo.app361821.R;
import com.lorrorio.shoppingguide.page.index.aindex.IndexActivity;
import com.lorrorio.shoppingguide.page.index.home.presenter.HomePickPresenter;
import com.lorrorio.shoppingguide.page.index.home.presenter.HomePickPresenterImpl;
import com.lorrorio.shoppingguide.ui.fragment.base.BaseFragment;
import com.lorrorio.shoppingguide.util.PageTracker;
import com.lorrorio.shoppingguide.util.common.LogUtil;
import com.lorrorio.shoppingguide.util.recycler.HomeSpaceItemDecoration;
import com.xckj.stat.sdk.helper.XckjStatHelper;

public class HomePickFragment extends BaseFragment implements ViewPager.OnPageChangeListener,
        AdapterView.OnItemClickListener, OnRefreshListener, IndexRecyclerViews {
    @Bind(R.id.swipe_target)
    RecyclerView recyclerNewsArrival;
    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;
    @Bind(R.id.image_error_reminder)
    ImageView imageErrorReminder;
    @Bind(R.id.tv_error_reminder)
    TextView tvErrorReminder;
    @Bind(R.id.btn_error_reload)
    Button btnErrorReload;
    @Bind(R.id.linear_error_reload)
    LinearLayout linearErrorReload;
    private HomePickPresenter presenter;
    private GridLayoutManager layoutManager;
    /**
     * loadData sets all three flags. onVisible also sets isShowTop and onInvisible clears it;
     * buyTimerStarted and isShowTop appear in the lifecycle debug logs.
     */
    private boolean buyTimerStarted = false;
    private String pageName;
    private boolean dataRequested = false;
    private boolean isShowTop = false;

    /**
     * The page name is kept in the arguments and read back in initViews, so pageName stays null
     * until that runs.
     */
    public static HomePickFragment newInstance(String pageName) {
        Bundle bundle = new Bundle();
        bundle.putString("page_name", pageName);
        HomePickFragment fragment = new HomePickFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.debug("IndexTodayNewsArrivalFragment_onResume-isShowTop-isOtherBuyTimerStart-->" + isShowTop + "_" + buyTimerStarted);
    }

    @Override
    protected void onInvisible() {
        LogUtil.debug("IndexTodayNewsArrivalFragment_onInvisible-isShowTop-isOtherBuyTimerStart-->" + isShowTop + "_" + buyTimerStarted);
        super.onInvisible();
        // Cleared before the statistics check, so the flag drops even when no page-end is sent.
        isShowTop = false;
        // Page-end is sent only when the base marks the page visible and the host activity is set,
        // matching the guarded page-start in onVisible.
        if (isPageVisible && hostActivity != null) {
            XckjStatHelper.onPageEnd();
            StatService.onPageEnd(hostActivity.getApplicationContext(), "首页");
        }
    }

    @Override
    protected void loadData() {
        // Does nothing until the fragment is shown to the user and initViews has set isViewReady.
        if (isUserVisible && isViewReady) {
            presenter.setCurrentPosition(1);
            buyTimerStarted = true;
            dataRequested = true;
            isShowTop = true;

            // On the first load the presenter fetches everything. Once an adapter exists, only the
            // first visible row is passed on, replacing the default of 1.
            if (recyclerNewsArrival.getAdapter() == null) {
                presenter.loadData();
            } else {
                presenter.setCurrentPosition(layoutManager.findFirstVisibleItemPosition());
            }
        }
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        LogUtil.debug("IndexTodayNewsArrivalFragment_onVisible-isShowTop-isOtherBuyTimerStart-->" + isShowTop + "_" + buyTimerStarted);
        if (hostActivity != null) {
            isShowTop = true;
            // The first tracker and StatService get fixed labels, while PageTracker gets the page
            // name from the arguments.
            XckjStatHelper.onPageStart("首页列表_"+"精选");
            StatService.onPageStart(hostActivity.getApplicationContext(), "首页");
            PageTracker.trackPage(getPageTag(), pageName);
        }
    }

    @Override
    protected void initRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_today_news_arrival, container, false);
    }

    @Override
    protected void initViews() {
        // Read here rather than in initRootView. getArguments() must be non-null, which holds when
        // the fragment comes from newInstance.
        pageName = getArguments().getString("page_name");
        recyclerNewsArrival.setHasFixedSize(true);
        layoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerNewsArrival.setLayoutManager(layoutManager);
        recyclerNewsArrival.addItemDecoration(new HomeSpaceItemDecoration(getActivity().getApplicationContext(), 5));
        // The ready flag is set first so that loadData's guard passes when the fragment is already
        // visible. The refresh listener is attached only after that first load is started.
        isViewReady = true;
        loadData();
        mSwipeToLoadLayout.setOnRefreshListener(this);
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void initPresenter() {
        presenter = new HomePickPresenterImpl(this);
    }

    @Override
    public GridLayoutManager getLayoutManager() {
        // Returns the same manager that loadData reads the first visible position from.
        return layoutManager;
    }

    @Override
    public Activity getHostActivity() {
        return hostActivity;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerNewsArrival;
    }

    @Override
    public SwipeToLoadLayout getRefreshLayout() {
        return mSwipeToLoadLayout;
    }

    @Override
    public RelativeLayout getFloatButtonLayout() {
        // These floating controls belong to IndexHomeFragment and are reached through static
        // getters; HomeCategoryFragment hands its presenter the same ones.
        return IndexHomeFragment.getFloatBtnLayout();
    }

    @Override
    public LinearLayout getFloatNumLayout() {
        return IndexHomeFragment.getFloatBtnNumLayout();
    }

    @Override
    public TextView getCurrentNumText() {
        return IndexHomeFragment.getFloatBtnNumCurrent();
    }

    @Override
    public TextView getTotalNumText() {
        return IndexHomeFragment.getFloatBtnNumTotal();
    }

    @Override
    public LinearLayout getToTopLayout() {
        return IndexHomeFragment.getFloatToTopLayout();
    }

    @Override
    public View getDividerView() {
        return IndexHomeFragment.getCutLine();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // The @Bind fields are filled from the root view the base class returns, so they are set
        // only after super.onCreateView finishes.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after the base teardown nulls the bound fields, so later code must not rely on
        // them.
        ButterKnife.unbind(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtil.debug("IndexTodayNewsArrivalFragment_onPause-isShowTop-isOtherBuyTimerStart-->" + isShowTop + "_" + buyTimerStarted);
    }

    @Override
    public void onRefresh() {
        // Refreshes in three places: the home fragment's static data, this list through the
        // presenter, then the host activity's data and views. The cast requires the host to be an
        // IndexActivity, or a ClassCastException is thrown, and a detached fragment gets null from
        // getActivity().
        IndexHomeFragment.reloadData();
        presenter.loadData();
        IndexActivity activity = (IndexActivity) getActivity();
        activity.refreshData();
        activity.refreshViews();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }
}
