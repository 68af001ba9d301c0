/*
 * Shows one goods category of the home page as a two-column pull-to-refresh grid. ButterKnife
 * binds the views in onCreateView, initRootView takes the category id and name from the arguments,
 * and initViews builds the grid, marks the view ready and calls loadData.
 * HomeCategoryPresenterImpl does the loading and reaches the views through the getters here; the
 * floating buttons, counter texts and divider it receives are shared ones taken from
 * IndexHomeFragment. Statistics page events start when the fragment becomes visible and end when
 * it is hidden.
 */
package com.lorrorio.shoppingguide.page.index.home;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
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

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.baidu.mobstat.StatService;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.dataoke.eo.app361821.R;
import com.lorrorio.shoppingguide.page.index.home.presenter.HomeCategoryPresenter;
import com.lorrorio.shoppingguide.page.index.home.presenter.HomeCategoryPresenterImpl;
import com.lorrorio.shoppingguide.ui.fragment.base.BaseFragment;
import com.lorrorio.shoppingguide.ui.widget.GoodsListOrderByView;
import com.lorrorio.shoppingguide.ui.widget.recycler.BetterRecyclerView;
import com.lorrorio.shoppingguide.util.PageTracker;
import com.lorrorio.shoppingguide.util.common.LogUtil;
import com.lorrorio.shoppingguide.util.recycler.SpaceItemDecoration;
import com.xckj.stat.sdk.helper.XckjStatHelper;

public class HomeCategoryFragment extends BaseFragment implements OnRefreshListener, OnItemClickListener, IndexListViews {
    @Bind(R.id.swipe_target)
    BetterRecyclerView recyclerGoodsList;
    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;
    @Bind(R.id.order_view_today_category)
    GoodsListOrderByView orderView;
    @Bind(R.id.image_error_reminder)
    ImageView imageErrorReminder;
    @Bind(R.id.tv_error_reminder)
    TextView tvErrorReminder;
    @Bind(R.id.btn_error_reload)
    Button btnErrorReload;
    @Bind(R.id.linear_error_reload)
    LinearLayout linearErrorReload;
    @Bind(R.id.linear_loading)
    LinearLayout linearLoading;
    /**
     * Created in initPresenter; loadData and onRefresh use it without a null check.
     */
    private HomeCategoryPresenter presenter;
    private GridLayoutManager layoutManager;
    /**
     * Both default to empty and keep that value when the matching argument is missing or empty;
     * categoryName is also the label sent to the statistics calls.
     */
    private String categoryId = "";
    private String categoryName = "";

    /**
     * The int id is stored as its decimal string, so 12 becomes "12". The name goes through the
     * same concatenation, which turns a null name into the text "null" rather than leaving it
     * empty.
     */
    public static HomeCategoryFragment newInstance(String categoryName, int categoryId) {
        Bundle bundle = new Bundle();
        bundle.putString("category_id", "" + categoryId);
        bundle.putString("category_name", "" + categoryName);
        HomeCategoryFragment fragment = new HomeCategoryFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        // Page-end events are sent only while BaseFragment's isPageVisible flag is set, pairing
        // them with the page-start calls in onVisible.
        if (isPageVisible) {
            XckjStatHelper.onPageEnd();
            StatService.onPageEnd(hostActivity.getApplicationContext(), categoryName);
        }
    }

    @Override
    protected void loadData() {
        // Does nothing until the fragment is shown to the user and initViews has set isViewReady.
        if (isUserVisible && isViewReady) {
            // Position 1 is the default; it is overwritten below when a list already exists.
            presenter.setCurrentPosition(1);
            // A missing adapter means no list has been built yet. In that case the list is
            // prepared, the first page is loaded and goods are requested with code 70002. On later
            // visits the data is kept and only the first visible row is passed to the presenter.
            if (recyclerGoodsList.getAdapter() == null) {
                presenter.prepareList();
                presenter.loadFirstPage();
                presenter.loadGoods(70002);
            } else {
                presenter.setCurrentPosition(layoutManager.findFirstVisibleItemPosition());
            }
        }
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // The first tracker gets the category name with a fixed prefix, while StatService gets the
        // bare name. Both are closed by the page-end calls in onInvisible.
        XckjStatHelper.onPageStart("首页列表_" + categoryName);
        StatService.onPageStart(hostActivity.getApplicationContext(), categoryName);
        PageTracker.trackPage(getPageTag(), categoryName);
    }

    @Override
    protected void initRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_toady_category, container, false);
        // Arguments come from newInstance; a fragment built any other way has no Bundle, and
        // getArguments() then returns null.
        String categoryId = getArguments().getString("category_id");
        if (!TextUtils.isEmpty(categoryId)) {
            this.categoryId = categoryId;
        }
        String categoryName = getArguments().getString("category_name");
        if (!TextUtils.isEmpty(categoryName)) {
            this.categoryName = categoryName;
        }
        LogUtil.debug("IndexTodayCategoryFragment_initRootView--categoryID-->" + this.categoryId);
        LogUtil.debug("IndexTodayCategoryFragment_initRootView--categoryName-->" + this.categoryName);
    }

    @Override
    protected void initViews() {
        recyclerGoodsList.setHasFixedSize(true);
        // Two spans per row; loadData later asks this same manager for the first visible position.
        layoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerGoodsList.setLayoutManager(layoutManager);
        recyclerGoodsList.addItemDecoration(new SpaceItemDecoration(getActivity().getApplicationContext(), 10005, 5));
        mSwipeToLoadLayout.setOnRefreshListener(this);
        // The flag is set before loadData so its guard can pass. This covers a fragment that is
        // already visible when its views are built.
        isViewReady = true;
        loadData();
    }

    @Override
    public void initPresenter() {
        presenter = new HomeCategoryPresenterImpl(this);
    }

    @Override
    public Activity getHostActivity() {
        return hostActivity;
    }

    @Override
    public BetterRecyclerView getRecyclerView() {
        return recyclerGoodsList;
    }

    @Override
    public String getPageKey() {
        // Returns the id string from the arguments, or an empty string if none was given.
        return categoryId;
    }

    @Override
    public SwipeToLoadLayout getRefreshLayout() {
        return mSwipeToLoadLayout;
    }

    @Override
    public GridLayoutManager getGridLayoutManager() {
        return layoutManager;
    }

    @Override
    public RelativeLayout getFloatButtonLayout() {
        // These controls belong to IndexHomeFragment and are reached through static getters, so
        // this fragment shares them with HomePickFragment, which uses the same getters.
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

    /**
     * 初始化ButterKnife
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The @Bind fields are set from the root view the base class returns, so they are filled
        // only after super.onCreateView finishes.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    /**
     * 释放ButterKnife
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after the base teardown nulls the bound fields, so any code that runs later
        // must not rely on them.
        ButterKnife.unbind(this);
    }

    @Override
    public LinearLayout getToTopLayout() {
        return IndexHomeFragment.getFloatToTopLayout();
    }

    @Override
    public LinearLayout getErrorReloadLayout() {
        return linearErrorReload;
    }

    @Override
    public LinearLayout getLoadingLayout() {
        return linearLoading;
    }

    @Override
    public GoodsListOrderByView getOrderByView() {
        return orderView;
    }

    @Override
    public Button getErrorReloadButton() {
        return btnErrorReload;
    }

    @Override
    public View getDividerView() {
        return IndexHomeFragment.getCutLine();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh requests goods with code 70001, not the 70002 of the first load, and
        // does not call prepareList or loadFirstPage.
        presenter.loadGoods(70001);
    }

    @Override
    public void onItemClick(int position) {
    }
}
