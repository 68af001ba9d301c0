/*
 * Shows one round's goods list inside the half-fare pager: newInstance stores the round bean in
 * the arguments, createFragmentView inflates the layout and reads the bean back, and onCreateView
 * binds the views. The fragment implements GoodsListView and hands itself to ListPresenterImpl,
 * which lazyLoad and pull-to-refresh drive. Float-button getters forward to HalfFareNewActivity's
 * static views, while the error, loading and empty views come from its own layout. Resume hooks
 * report page statistics tagged with the round.
 */
package com.lorrorio.shoppingguide.page.halffare;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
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
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.dataoke.eo.app361821.R;
import com.lorrorio.shoppingguide.model.RushBuyRoundBean;
import com.lorrorio.shoppingguide.page.mrbj.presenter.ListPresenter;
import com.lorrorio.shoppingguide.page.mrbj.presenter.ListPresenterImpl;
import com.lorrorio.shoppingguide.ui.fragment.base.BaseFragment;
import com.lorrorio.shoppingguide.ui.widget.recycler.BetterRecyclerView;
import com.lorrorio.shoppingguide.util.StatUtil;
import com.lorrorio.shoppingguide.util.common.LogUtil;
import com.lorrorio.shoppingguide.util.recycler.SpaceItemDecoration;
import com.xckj.stat.sdk.core.StatAgent;

/**
 * 每日半价商品列表Fragment
 */
public class HalfFareNewGoodsListFragment extends BaseFragment
        implements OnRefreshListener,
        OnItemClickListener,
        GoodsListView {

    /**
     * Set to 1 in onPause() and back to 0 in onResume(). Because it is static, every instance of this fragment
     * shares it.
     */
    public static int visibleState = 0;

    //View组件引用
    @Bind(R.id.swipe_target)
    BetterRecyclerView recyclerGoodsList;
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
    @Bind(R.id.linear_loading)
    LinearLayout linearLoading;
    @Bind(R.id.relative_empty_base)
    RelativeLayout relativeEmptyBase;

    /**
     * Created in initPresenter and used by lazyLoad and onRefresh, so it must exist before either
     * runs.
     */
    private ListPresenter listPresenter;

    /**
     * Built in initRecyclerView before its lazyLoad call, which may read it.
     */
    private LinearLayoutManager layoutManager;
    //当前轮次信息
    private RushBuyRoundBean rushBuyRound;
    private int currentPage = 0;

    /**
     * Use this to create the fragment: createFragmentView reads the round from the arguments, and
     * getArguments() is null on an instance made with only the constructor.
     */
    public static HalfFareNewGoodsListFragment newInstance(RushBuyRoundBean rushBuyRoundBean) {
        Bundle args = new Bundle();
        args.putSerializable("rushRound", rushBuyRoundBean);
        HalfFareNewGoodsListFragment fragment = new HalfFareNewGoodsListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public HalfFareNewGoodsListFragment() {
        // Keeps getRushBuyRound non-null until createFragmentView replaces it with the argument.
        rushBuyRound = new RushBuyRoundBean();
    }

    @Override
    protected void lazyLoad() {
        LogUtil.debug("RushBuyGoodsListFragment_lazyLoad--isVisible-->" + isFragmentVisible);
        // Loads only when visible, prepared and still bound; recyclerGoodsList is null after
        // onDestroyView's unbind, so a late call does nothing.
        if (isFragmentVisible && isPrepared && recyclerGoodsList != null) {
            // Position 1 is the default; when the list already has an adapter, it is replaced
            // below by the first visible item.
            listPresenter.updatePosition(1);
            // No adapter means this page has never loaded, so the list is set up and the first
            // load is issued; a later visit only reports the position.
            if (recyclerGoodsList.getAdapter() == null) {
                if (getActivity() != null) {
                    listPresenter.initList();
                    listPresenter.loadGoods(70004);
                }
            } else {
                // findFirstVisibleItemPosition gives RecyclerView.NO_POSITION (-1) when no item is
                // laid out.
                listPresenter.updatePosition(layoutManager.findFirstVisibleItemPosition());
            }
        }
    }

    @Override
    protected void initRecyclerView() {
        recyclerGoodsList.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        recyclerGoodsList.setLayoutManager(layoutManager);
        recyclerGoodsList.addItemDecoration(new SpaceItemDecoration(
                getActivity().getApplicationContext(),
                10016,
                5));
        // Set before lazyLoad so its isPrepared check can pass when the page is already visible.
        isPrepared = true;
        lazyLoad();
        mSwipeToLoadLayout.setOnRefreshListener(this);
    }

    //初始化Fragment的Presenter
    @Override
    public void initPresenter() {
        listPresenter = new ListPresenterImpl(this);
    }

    @Override
    public Activity getHostActivity() {
        return mActivity;
    }

    @Override
    public BetterRecyclerView getRecyclerView() {
        return recyclerGoodsList;
    }

    @Override
    public RushBuyRoundBean getRushBuyRound() {
        return rushBuyRound;
    }

    @Override
    public SwipeToLoadLayout getSwipeLayout() {
        return mSwipeToLoadLayout;
    }

    @Override
    public LinearLayoutManager getLayoutManager() {
        return layoutManager;
    }

    @Override
    public RelativeLayout getEmptyBaseLayout() {
        return relativeEmptyBase;
    }

    //Start 初始化浮标
    @Override
    public RelativeLayout getFloatButtonLayout() {
        // Can be null before HalfFareNewActivity's initView or after its onDestroy, and refers to
        // whichever half-fare screen last resumed.
        return HalfFareNewActivity.getFloatButtonLayout();
    }

    @Override
    public LinearLayout getFloatNumLayout() {
        return HalfFareNewActivity.getFloatNumLayout();
    }

    @Override
    public TextView getCurrentNumText() {
        return HalfFareNewActivity.getCurrentNumText();
    }

    @Override
    public TextView getTotalNumText() {
        return HalfFareNewActivity.getTotalNumText();
    }

    @Override
    public LinearLayout getToTopLayout() {
        return HalfFareNewActivity.getToTopLayout();
    }
    //End 初始化浮标

    @Override
    public void onItemClick(int position) {

    }

    //Start 异常展示
    @Override
    public LinearLayout getErrorReloadLayout() {
        return linearErrorReload;
    }

    @Override
    public LinearLayout getLoadingLayout() {
        return linearLoading;
    }

    @Override
    public Button getErrorReloadButton() {
        return btnErrorReload;
    }
    //End 异常展示

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds after super.onCreateView so that the returned view is the one searched for the
        // @Bind ids.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    protected void createFragmentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false; the view is only assigned to rootView here, not added to the
        // container.
        rootView = inflater.inflate(R.layout.fragment_hafle_fare_list, container, false);
        // Replaces the constructor's empty bean; a missing "rushRound" argument leaves it null.
        rushBuyRound = (RushBuyRoundBean) getArguments().getSerializable("rushRound");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Any resumed instance resets the shared flag, even if another instance paused later.
        visibleState = 0;
    }

    @Override
    protected void onFragmentResume() {
        super.onFragmentResume();
        // Reporting to StatAgent runs only when isTrackEnabled is set.
        if (isTrackEnabled) {
            StatAgent.onPageResume();
        }
    }

    @Override
    public void onRefresh() {
        // Passes a different load code than lazyLoad's first request.
        listPresenter.loadGoods(70001);
    }

    @Override
    public void onPause() {
        super.onPause();
        visibleState = 1;
    }

    @Override
    protected void onResumeTrack() {
        super.onResumeTrack();
        // The page name joins the class name and round, so each round is recorded as a separate
        // page.
        StatAgent.onPageStart(this.getClass().getSimpleName() + "_"+ rushBuyRound.getRound());
        StatUtil.trackPage(getContext(), "每日半价");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound fields so the fragment holds no references into the destroyed view
        // hierarchy.
        ButterKnife.unbind(this);
    }
}
