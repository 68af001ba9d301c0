/*
 * Runs the home screen of the index page: a title bar with search and footprint entries, a tab
 * strip over a ViewPager of pages, and a pop-up grid for jumping straight to a page.
 * initContentView inflates the layout and stores most views in static fields, and onCreateView
 * fills the @Bind fields. initView, which needs both sets of views, then wires the listeners and
 * asks IndexHomePresenter to set up titles, data, the float view and the error view. Because the
 * presenter and many views are static, the static entry points reloadData, scrollToPushedPage and
 * handleBackKey act on whichever instance set them up last. The pop-up's open or closed state
 * lives in popState, which initView resets and toggleTodayPop updates.
 */
package com.lorrorio.shoppingguide.page.index.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.eo.app361821.R;
import com.lorrorio.shoppingguide.cache.category.CategoryCache;
import com.lorrorio.shoppingguide.model.db.Today_Classify;
import com.lorrorio.shoppingguide.page.footprint.BrowseGoodsActivity;
import com.lorrorio.shoppingguide.page.index.aindex.IndexActivity;
import com.lorrorio.shoppingguide.page.index.home.presenter.IndexHomePresenter;
import com.lorrorio.shoppingguide.ui.fragment.base.BaseChildFragment;
import com.lorrorio.shoppingguide.ui.widget.DragFloatView;
import com.lorrorio.shoppingguide.ui.widget.HackyViewPager;
import com.lorrorio.shoppingguide.ui.widget.MyGridView;
import com.lorrorio.shoppingguide.ui.widget.tablayout.CustomTabLayout;
import com.lorrorio.shoppingguide.util.PageTracker;
import com.lorrorio.shoppingguide.util.common.DensityUtil;
import com.lorrorio.shoppingguide.util.common.LogUtil;
import com.xckj.stat.sdk.b.i;

import java.util.List;

public class IndexHomeFragment extends BaseChildFragment implements View.OnClickListener, IndexHomeViews {
    @Bind(R.id.tv_search_keyword)
    TextView tvTitleSearchDesc;
    @Bind(R.id.linear_title_search_bac)
    LinearLayout linearTitleSearchBac;
    @Bind(R.id.linear_title_foot)
    LinearLayout linearTitleFoot;
    @Bind(R.id.linear_today_deploy)
    LinearLayout linearTodayDeploy;
    @Bind(R.id.tab)
    FrameLayout tab;
    /**
     * Public and static so the static methods here can move the pager without an instance. It
     * holds the pager from the latest initContentView call.
     */
    public static HackyViewPager viewPager;
    private CustomTabLayout tabLayout;
    @Bind(R.id.linear_tab)
    LinearLayout linearTab;
    @Bind(R.id.linear_tab_pick)
    LinearLayout linear_tab_pick;
    @Bind(R.id.tv_tab_pick)
    TextView tv_tab_pick;

    @Bind({R.id.image_error_reminder})
    ImageView imageErrorReminder;
    @Bind({R.id.tv_error_reminder})
    TextView tvErrorReminder;
    @Bind({R.id.btn_error_reload})
    Button btnErrorReload;
    @Bind({R.id.linear_error_reload})
    LinearLayout linearErrorReload;
    @Bind({R.id.drag_float_view_index_ad})
    DragFloatView dragFloatViewBase;
    @Bind({R.id.linear_float_close})
    LinearLayout linearFloatClose;
    @Bind(R.id.image_float_index_ad)
    ImageView imageFloatContent;
    @Bind(R.id.view_cut_line_indicator)
    View viewCutLineIndicator;

    //主页复选项
    private static MyGridView todayDeployGrid;
    /**
     * Only the show path of toggleTodayPop needs deployAnimation to exist before it calls reset.
     * That path runs only from the linearTodayDeploy tap, which loads a fresh rotation first.
     */
    private static Animation deployAnimation, popAnimation, popDismissAnimation;
    private static LinearLayout todayPopLayout;
    private static ImageView todayDeployIcon;
    private static TextView todayChoseType;
    private static View popCloseView;
    private static int popState; //0-is popDismissed,1-is popLayoutShown
    /**
     * Records whether the last scrollToPushedPage call found a pending push with the pop layout
     * already inflated. onDestroyView clears it.
     */
    public static boolean todayPopVisible = false;
    //每日新品标题状态栏
    private static LinearLayout todayNewTitleLayout;
    /**
     * Static so that reloadData works without an instance. Each initPresenter call replaces it
     * with a presenter tied to the newest fragment.
     */
    private static IndexHomePresenter presenter;
    //浮动按钮
    private static TextView floatBtnNumCurrent, floatBtnNumTotal;
    private static LinearLayout floatBtnNumLayout;
    private static LinearLayout floatToTopLayout;
    private static RelativeLayout floatBtnLayout;
    private static View cutLine;

    @Override
    public ImageView getFloatImageView() {
        return imageFloatContent;
    }

    public static View getCutLine() {
        return cutLine;
    }

    public static RelativeLayout getFloatBtnLayout() {
        return floatBtnLayout;
    }

    public static LinearLayout getFloatBtnNumLayout() {
        return floatBtnNumLayout;
    }

    public static TextView getFloatBtnNumCurrent() {
        return floatBtnNumCurrent;
    }

    public static TextView getFloatBtnNumTotal() {
        return floatBtnNumTotal;
    }

    public static LinearLayout getFloatToTopLayout() {
        return floatToTopLayout;
    }

    /**
     * Needs initPresenter to have run first, because presenter starts out null.
     */
    public static void reloadData() {
        presenter.loadData();
    }

    public static void scrollToPushedPage() {
        // Acts only when initContentView has filled todayPopLayout and IndexActivity.isFromPush is
        // set; otherwise the method does nothing more.
        todayPopVisible = todayPopLayout != null && IndexActivity.isFromPush;
        if (todayPopVisible) {
            toggleTodayPop(false);
            List<Today_Classify> todayClassifyList = IndexHomePresenter.todayClassifyList;
            LogUtil.log("push-todayClassifyList-->" + todayClassifyList.size());
            int currentPage = 0; //按推送的分类id定位页码
            if ((todayClassifyList != null && todayClassifyList.size() > 0)) {
                String cid = CategoryCache.getCid();
                for (int i = 0; i < todayClassifyList.size(); i++) { //扫描所有页数，定位
                    // The cid is turned into a string so it can be compared with
                    // CategoryCache.getCid(). The loop does not stop at a hit, so the last
                    // matching index wins, and with no match currentPage stays 0. For example,
                    // with cids 5, 12 and 7 and a cached cid of "12", currentPage becomes 1.
                    String todayCid = "" + todayClassifyList.get(i).getCid();
                    if (todayCid.equals(cid)) {
                        currentPage = i;
                    }
                }
            }
            LogUtil.log("push-currentPage-->" + currentPage);
            // Clearing the flag means each push moves the pager only once. Later calls do nothing
            // until isFromPush is set again.
            IndexActivity.isFromPush = false;
            viewPager.setCurrentItem(currentPage, true);
        }
    }

    /**
     * Shared by the pop grid, which passes the tapped grid position as the page index, and by the
     * pick tab, which always passes 0.
     */
    private void showPage(int currentPage) {
        toggleTodayPop(false); //点击每日新品页码后收起页码POP
        viewPager.setCurrentItem(currentPage, true);
    }

    /**
     * Returns true when a back press was used to close the pop and false when back arrives while
     * the pop is hidden. It also returns true for every other key code. It reads todayPopLayout
     * directly, so initContentView must have run first.
     */
    public static boolean handleBackKey(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (todayPopLayout.isShown()) {
                toggleTodayPop(false);
                return true;
            }
            return false;
        }
        return true;
    }

    /**
     * Runs each time the pop is opened: the presenter refills the grid, and then the item listener
     * is set again, replacing the previous one. The tapped position is used directly as the pager
     * index, so grid items must be in the same order as the pages.
     */
    private void initTodayGrid() {
        presenter.initDeployGrid();
        todayDeployGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int currentPage, long id) {
                showPage(currentPage);
                floatBtnLayout.setVisibility(View.GONE); //跳转页面，浮动按钮隐藏
            }
        });
    }

    /**
     * Both title-bar handlers close the pop before leaving this screen, so the shared pop state is
     * already closed when the user returns.
     */
    private void onSearchClicked() {
        i.a(activity, "linear_click_index_to_search", "index_to_search");
        toggleTodayPop(false);
        presenter.toSearch();
    }

    private void onFootClicked() {
        i.a(activity, "linear_click_index_to_foot", "index_to_foot");
        toggleTodayPop(false);
        Intent intent = new Intent(getContext(), BrowseGoodsActivity.class);
        activity.startActivity(intent);
    }

    public interface VisibilityListener {
        void onVisibilityChanged(boolean isVisible);
    }

    private VisibilityListener visibilityListener;

    public IndexHomeFragment() {
    }

    /**
     * 创建presenter
     */
    @Override
    public void initPresenter() {
        // Writes the static presenter, so the last fragment to run this method is the one
        // reloadData reaches. The presenter receives this fragment as its IndexHomeViews.
        this.presenter = new IndexHomePresenter(this);
    }


    /*创建Fragment对象传入数据使用此方法*/
    public static IndexHomeFragment newInstance(String tag) {
        // The tag is stored under the key "tag" in the fragment arguments, and Android keeps those
        // arguments when it re-creates the fragment.
        Bundle args = new Bundle();
        args.putString("tag", tag);
        IndexHomeFragment fragment = new IndexHomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View parentView = super.onCreateView(inflater, container, savedInstanceState);
        // The @Bind fields are filled from the view the base class returns, so they stay null
        // until this point. onDestroyView clears them again.
        ButterKnife.bind(this, parentView);
        LogUtil.log("IndexTodayNewsFragment_onCreateView---->");
        return parentView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    protected void onLazyLoad() {

    }

    @Override
    protected void onVisible() {
        super.onVisible();
        i.b(getClass().getSimpleName() + "_首页");
        PageTracker.trackPage(getContext(), "首页");
        LogUtil.log("IndexTodayNewsFragment_onVisible--START-->tab_today");
        if (null != visibilityListener) {
            visibilityListener.onVisibilityChanged(true);
        }
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        if (null != visibilityListener) {
            visibilityListener.onVisibilityChanged(false);
        }
        if (isPrepared) {
            i.d();
            LogUtil.log("IndexTodayNewsFragment_onInvisible--END-->tab_today");
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        LogUtil.log("IndexTodayNewsFragment_onResume---->");
    }

    @Override
    protected void initView() {
        // The tab strip layout is inflated with attachToRoot false and then added to the tab frame
        // by hand. After that, the CustomTabLayout is found inside that frame.
        tab.addView(LayoutInflater.from(getActivity()).inflate(R.layout.layout_indicator_custom_tab_new, tab, false));
        tabLayout = (CustomTabLayout) tab.findViewById(R.id.custom_smart_text_tab);
        tabLayout.setTabTextSize(14.0F, 14.0F);
        //自定义偏移
        int defaultOffset = -DensityUtil.dp2px(28.0);
        tabLayout.setScrollOffset(defaultOffset);

        //开始拿数据
        presenter.initTitle();
        presenter.loadData();
        presenter.initFloatView();
        presenter.initErrorView();

        //控件监听事件
        linearTitleSearchBac.setOnClickListener(this);
        linearTitleFoot.setOnClickListener(this);
        popState = 0; //初始化Pop状态
        // The close strip and the pop's own background both close the pop when tapped, so a tap
        // outside the grid dismisses it.
        popCloseView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleTodayPop(false);
            }
        });

        todayPopLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleTodayPop(false);
            }
        });

        linearTodayDeploy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The rotation is loaded before either branch, so deployAnimation exists by the
                // time toggleTodayPop resets it in the show path.
                deployAnimation = AnimationUtils.loadAnimation(activity, R.anim.anim_rorate_deploy_0_180);
                todayDeployIcon.setAnimation(deployAnimation);
                // popState picks the branch: 0 rebuilds the grid and opens the pop, and 1 closes
                // it. Any other value does nothing.
                if (popState == 0) {
                    initTodayGrid();
                    toggleTodayPop(true);
                } else if (popState == 1) {
                    toggleTodayPop(false);
                    viewPager.setFocusable(false);
                }
            }
        });

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int position) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page 0 is the page that the pick tab opens. Its tab text takes one colour while
                // page 0 is selected and a different colour on every other page.
                if (position == 0) {
                    tv_tab_pick.setTextColor(getActivity().getResources().getColor(R.color.color_goods_detail_name_lab));
                } else {
                    tv_tab_pick.setTextColor(getActivity().getResources().getColor(R.color.color_big_title));
                }
            }
        });


        linear_tab_pick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //精选按钮，滚动到最左侧 0，0
                tabLayout.scrollTo(0, 0);
                showPage(0);
            }
        });
    }

    @Override
    protected void initContentView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // rootView is the base-class field. Every static view below is taken from this new tree,
        // so views left over from an earlier instance are replaced.
        rootView = inflater.inflate(R.layout.fragment_index_home, container, false);
        viewPager = (HackyViewPager) rootView.findViewById(R.id.viewpager);
        todayPopLayout = (LinearLayout) rootView.findViewById(R.id.layout_today_pop);
        todayDeployIcon = (ImageView) rootView.findViewById(R.id.img_today_deploy);
        todayDeployGrid = (MyGridView) rootView.findViewById(R.id.grid_today_deploy_pop);
        todayChoseType = (TextView) rootView.findViewById(R.id.tv_today_chose_type);
        popCloseView = rootView.findViewById(R.id.view_pop_close);
        floatBtnNumCurrent = (TextView) rootView.findViewById(R.id.tv_float_btn_num_current);
        floatBtnNumTotal = (TextView) rootView.findViewById(R.id.tv_float_btn_num_total);
        floatBtnNumLayout = (LinearLayout) rootView.findViewById(R.id.linear_float_btn_num);
        floatToTopLayout = (LinearLayout) rootView.findViewById(R.id.linear_float_btn_to_top);
        floatBtnLayout = (RelativeLayout) rootView.findViewById(R.id.relative_float_btn);
        todayNewTitleLayout = (LinearLayout) rootView.findViewById(R.id.linear_title_today_new);
        cutLine = rootView.findViewById(R.id.view_cut_line);
    }

    //返回宿主Fragment
    @Override
    public Fragment getHostFragment() {
        // The fragment itself is the host whose child fragment manager holds the pages.
        return this;
    }

    //返回宿主Activity
    @Override
    public Activity getHostActivity() {
        return activity;
    }

    @Override
    public HackyViewPager getViewPager() {
        return viewPager;
    }

    @Override
    public CustomTabLayout getTabLayout() {
        return tabLayout;
    }

    @Override
    public LinearLayout getErrorReloadLayout() {
        return linearErrorReload;
    }


    @Override
    public LinearLayout getFloatCloseLayout() {
        return linearFloatClose;
    }

    @Override
    public DragFloatView getDragFloatView() {
        return dragFloatViewBase;
    }

    @Override
    public View getCutLineIndicator() {
        return viewCutLineIndicator;
    }

    @Override
    public void onClick(View view) {
        // Only the search bar and the footprint bar are registered with this listener in initView;
        // any other id falls through to default.
        switch (view.getId()) {
            case R.id.linear_title_search_bac:
                onSearchClicked();
                break;
            case R.id.linear_title_foot:
                onFootClicked();
                break;
            default:
                break;
        }
    }

    //今日精选POP
    private static void toggleTodayPop(boolean show) {
        // Opening shows the layout at once and sets popState to 1 immediately. Closing runs only
        // while the layout is shown and sets popState to 0 at once, but the layout is hidden only
        // when the grid's dismiss animation ends.
        if (show) {
            // reset stops the previous rotation before a newly loaded instance replaces it on the
            // icon.
            deployAnimation.reset();
            deployAnimation = AnimationUtils.loadAnimation(activity, R.anim.anim_rorate_deploy_0_180);
            todayDeployIcon.startAnimation(deployAnimation);
            todayPopLayout.setVisibility(View.VISIBLE);
            popAnimation = AnimationUtils.loadAnimation(activity, R.anim.anim_pop_rdgp_show);
            todayDeployGrid.startAnimation(popAnimation);
            todayChoseType.setVisibility(View.VISIBLE);
            popState = 1;
            floatBtnLayout.setVisibility(View.GONE); //浮动按钮隐藏
        } else {
            if (todayPopLayout.isShown()) {
                deployAnimation.reset();
                deployAnimation = AnimationUtils.loadAnimation(activity, R.anim.anim_rorate_deploy_180_360);
                todayDeployIcon.startAnimation(deployAnimation);
                popAnimation = AnimationUtils.loadAnimation(activity, R.anim.anim_pop_rdgp_dismiss);
                todayDeployGrid.startAnimation(popAnimation);
                popDismissAnimation = AnimationUtils.loadAnimation(activity, R.anim.anim_pop_layout_dismiss);
                // The listener hides the chosen-type text as the grid animation starts and removes
                // the layout when it ends. This keeps the grid visible while it animates out.
                popAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        todayChoseType.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        popCloseView.setClickable(true);
                        todayPopLayout.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                popState = 0;
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind the @Bind fields are null. The static views, such as viewPager and
        // todayPopLayout, keep pointing at this tree until the next initContentView replaces them.
        ButterKnife.unbind(this);
        CategoryCache.setCid("-1");//重置分类id
        todayPopVisible = false; //页面销毁终止页面回到推送主页逻辑
        LogUtil.log("IndexTodayNewsFragment_onDestroyView---->");
    }

    @Override
    public MyGridView getTodayGrid() {
        return todayDeployGrid;
    }

    @Override
    public TextView getTitleSearchView() {
        return tvTitleSearchDesc;
    }
}
