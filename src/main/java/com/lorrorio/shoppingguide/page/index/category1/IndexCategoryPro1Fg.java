/*
 * Shows a two-level category screen: a vertical tab list of top-level categories beside a vertical
 * pager holding one page of sub-items per category. Once the view is prepared and visible,
 * lazyLoad shows a hot search word and, if the pager still has no adapter, loadCategories fetches
 * the categories. The response is turned into two parallel lists, one tab entry and one page per
 * data entry, which the static setTabData and setLevel2Data hand to the tab layout and the pager
 * adapter. The views, activity and adapter sit in static fields that initViews fills and
 * onDestroyView clears. Listeners in setupListeners keep the tab and page positions in step.
 */
package com.lorrorio.shoppingguide.page.index.category1;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.baidu.mobstat.StatService;
import com.dataoke.eo.app361821.R;
import com.lorrorio.shoppingguide.network.ApiParamUtil;
import com.lorrorio.shoppingguide.network.RetrofitClient;
import com.lorrorio.shoppingguide.model.db.Goods_Search_Hot_New;
import com.lorrorio.shoppingguide.page.index.category.util.CategoryPxUtil;
import com.lorrorio.shoppingguide.page.index.category.util.CategoryTextUtil;
import com.lorrorio.shoppingguide.page.index.category.bean.CategoryLevel2;
import com.lorrorio.shoppingguide.page.index.category.bean.ResponseCategoryPro;
import com.lorrorio.shoppingguide.page.index.category1.adapter.CategoryLevel1Adapter;
import com.lorrorio.shoppingguide.page.index.category1.adapter.CategoryLevel2FgAdapter;
import com.lorrorio.shoppingguide.page.index.category1.bean.CategoryLevel1;
import com.lorrorio.shoppingguide.page.index.category1.bean.CategoryLevel2Base;
import com.lorrorio.shoppingguide.page.index.category1.widget.VerticalViewPager;
import com.lorrorio.shoppingguide.page.index.category1.widget.verticaltablayout.TabItemView;
import com.lorrorio.shoppingguide.page.index.category1.widget.verticaltablayout.VerticalTabLayout;
import com.lorrorio.shoppingguide.page.index.home.presenter.IndexHomePresenter;
import com.lorrorio.shoppingguide.page.search.GoodsSearchProActivity;
import com.lorrorio.shoppingguide.ui.fragment.base.BaseChildFragment;
import com.lorrorio.shoppingguide.util.common.DensityUtil;
import com.lorrorio.shoppingguide.util.common.LogUtil;
import com.xckj.stat.sdk.helper.PageStatHelper;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 首页分类
 */
public class IndexCategoryPro1Fg extends BaseChildFragment implements View.OnClickListener,
        com.aspsine.swipetoloadlayout.OnRefreshListener {
    /**
     * These are static so the static setTabData and setLevel2Data can reach them. Every instance
     * shares them, and the instance whose initViews ran last owns them until its view is destroyed.
     */
    static FragmentActivity activity;
    @Bind(R.id.linear_title_search_bac)
    LinearLayout linearSearchKeywordBac;
    @Bind(R.id.tv_search_keyword)
    TextView tvSearch;
    @Bind(R.id.linear_loading)
    LinearLayout linearLoading;
    @Bind(R.id.linear_category_base)
    LinearLayout linearCategoryBase;
    @Bind(R.id.image_error_reminder)
    ImageView imageErrorReminder;
    @Bind(R.id.tv_error_reminder)
    TextView tvErrorReminder;
    @Bind(R.id.btn_error_reload)
    Button btnErrorReload;
    @Bind(R.id.linear_error_reload)
    LinearLayout linearErrorReload;
    /**
     * Set by showHotSearch to the chosen hot word. The search click replaces it with a fallback
     * object when its name is null or empty.
     */
    Goods_Search_Hot_New hotSearchWord;
    static VerticalTabLayout      categoryTabLayout;
    static VerticalViewPager               categoryViewPager;
    /**
     * A new, empty adapter replaces this one on each loadCategories call, and the response later
     * fills it through setLevel2Data.
     */
    static CategoryLevel2FgAdapter         level2Adapter;

    /**
     * The fragment always gets a fresh, empty Bundle passed to setArguments.
     */
    public static IndexCategoryPro1Fg newInstance() {
        Bundle            bundle = new Bundle();
        IndexCategoryPro1Fg fragment = new IndexCategoryPro1Fg();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void showHotSearch() {
        // tvSearch is null once the view has been unbound, so nothing is shown then.
        if (null == tvSearch) {
            return;
        }
        // The shared list must not be null, because size() is called on it before the loop.
        List<Goods_Search_Hot_New> hotSearchListNew = IndexHomePresenter.hotSearchList;
        LogUtil.debug("IndexCategoryPro1Fg-hotSearchList-->" + hotSearchListNew.size());
        hotSearchWord = new Goods_Search_Hot_New();
        // The loop does not stop at the first match, so the last item with assign 1 wins. With
        // items whose assign values are 0, 1, 1, the third item is used. If no item has assign 1,
        // hotSearchWord stays a fresh object and its name decides the text.
        for (Goods_Search_Hot_New item : hotSearchListNew) {
            if (item.getAssign() == 1) {
                hotSearchWord = item;
            }
        }
        String word = hotSearchWord.getName();
        if (!TextUtils.isEmpty(word)) {
            tvSearch.setText(word);
        } else {
            tvSearch.setText("搜索");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void initEvents() {
        // Opens the search page with the current hot word as the "intent_search_data_from" extra.
        // It uses the static activity as the context for both the Intent and startActivity.
        linearSearchKeywordBac.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, GoodsSearchProActivity.class);
                Bundle bundle = new Bundle();
                // A word with a usable name is passed as is. Otherwise a fallback with name and
                // describe "搜索", type 0 and assign 1 is built. It is stored back into
                // hotSearchWord, so later clicks reuse it.
                if (null != hotSearchWord && null != hotSearchWord.getName() && !hotSearchWord.getName().equals("")) {
                    bundle.putSerializable("intent_search_data_from", hotSearchWord);
                } else {
                    hotSearchWord = new Goods_Search_Hot_New();
                    hotSearchWord.setDescribe("搜索");
                    hotSearchWord.setName("搜索");
                    hotSearchWord.setType(0);
                    hotSearchWord.setAssign(1);
                    bundle.putSerializable("intent_search_data_from", hotSearchWord);
                }
                intent.putExtras(bundle);
                LogUtil.debug("IndexTodayFgPresenter_intentSearchPage-intent--getDescribe->" + hotSearchWord.getDescribe());
                LogUtil.debug("IndexTodayFgPresenter_intentSearchPage-intent--getName->" + hotSearchWord.getName());
                activity.startActivity(intent);
            }
        });
        // setupListeners uses the static categoryTabLayout and categoryViewPager, so it needs
        // initViews to have assigned them first.
        setupListeners();
    }

    @Override
    protected void initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without attaching it to the container, and the two category
        // widgets are then looked up in it by plain findViewById rather than through @Bind.
        rootView = inflater.inflate(R.layout.fragment_index_category_pro1, container, false);
        categoryTabLayout = (VerticalTabLayout) rootView.findViewById(R.id.tab_layout_category_level1);
        categoryViewPager = (VerticalViewPager) rootView.findViewById(R.id.vertical_viewpager_category_level1);
        activity = getActivity();
        // isPrepared must be true before lazyLoad runs. Otherwise the call returns without
        // loading, even if the fragment is already visible.
        isPrepared = true;
        lazyLoad();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls every @Bind field. Clearing the statics next drops this view's widgets
        // and activity from the shared fields.
        ButterKnife.unbind(this);
        activity = null;
        categoryTabLayout = null;
        categoryViewPager = null;
        level2Adapter = null;
    }

    @Override
    public void onRefresh() {
        // Unlike lazyLoad, a refresh reloads the categories even when the pager already has an
        // adapter.
        loadCategories();
    }

    /**
     * Keeps tab and pager in step both ways. Selecting tab i shows page i, and the pager callback
     * onPageSelected selects the tab at the same position. Both rely on tab i and page i coming from the same
     * data entry.
     */
    private void setupListeners() {
        // 选中 tab 时切换 ViewPager 页面
        categoryTabLayout.addOnTabSelectedListener(new VerticalTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabItemView tabView, int position) {
                // Tab position i maps straight to page i.
                categoryViewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselected(TabItemView tabView, int position) {
            }
        });

        // 竖直 ViewPager 滑动监听
        categoryViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Selecting the tab here completes the two-way sync when the user swipes the
                // pager.
                categoryTabLayout.setTabSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

    }

    private void loadCategories() {
        // INVISIBLE keeps the category area's layout space while the loading view covers it.
        linearLoading.setVisibility(View.VISIBLE);
        linearCategoryBase.setVisibility(View.INVISIBLE);
        // The adapter is set before the request is sent. From then on lazyLoad's getAdapter()
        // check is non-null, so it does not fetch again even if this request fails.
        level2Adapter = new CategoryLevel2FgAdapter(activity.getSupportFragmentManager(), new ArrayList<CategoryLevel2Base>());
        categoryViewPager.setAdapter(level2Adapter);
        // Pages are separated by an 80dp gap painted with the white color resource.
        categoryViewPager.setPageMargin(DensityUtil.dp2px(80.0));
        categoryViewPager.setPageMarginDrawable(new ColorDrawable(activity.getResources().getColor(R.color.color_white)));
        // Hides any error view left from an earlier failure before retrying.
        linearErrorReload.setVisibility(View.GONE);
        Map<String, Object> map = new HashMap<>();
        map.put("r", ApiParamUtil.toParam("home/agg-class"));
        map.put("type", ApiParamUtil.toParam("0"));
        // The request runs on the io scheduler and the result is delivered on the Android main
        // thread, so both callbacks can change views directly.
        RetrofitClient.getApiService("http://mapi.guide.example/")
                .getCategoryPro(ApiParamUtil.buildParams(map, getActivity()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResponseCategoryPro>() {
                    @Override
                    public void call(ResponseCategoryPro responseCategoryPro) {
                        LogUtil.debug("IndexCategoryProFragment--call---->" + responseCategoryPro.getStatus());
                        if (null != responseCategoryPro) {
                            // Each data entry produces exactly one CategoryLevel1 and one
                            // CategoryLevel2Base at the same index i. This keeps tab i and page i
                            // describing the same category, which setupListeners relies on.
                            List<ResponseCategoryPro.DataBean> data = responseCategoryPro.getData();
                            List<CategoryLevel1>     level1     = new ArrayList<>();
                            List<CategoryLevel2Base> level2Base = new ArrayList<>();
                            for (int i = 0; i < data.size(); i++) {
                                ResponseCategoryPro.DataBean dataBean = data.get(i);
                                CategoryLevel1 categoryLevel1 = new CategoryLevel1();
                                categoryLevel1.setC_id(dataBean.getCid());
                                categoryLevel1.setTitle(dataBean.getName());
                                level1.add(categoryLevel1);

                                // Page items are added in a fixed order: a title item (item type
                                // 4), then a banner item (item type 2), then one item (item type
                                // 1) per sub-class. For entry i = 2 with a name, a banner and
                                // three sub-classes, the page holds five items, all with
                                // parentPosition 2.
                                String pageTitle = dataBean.getName();
                                CategoryLevel2Base level2Page = new CategoryLevel2Base();
                                List<CategoryLevel2> categoryLevel2  = new ArrayList<>();
                                // 添加 title
                                if (!CategoryTextUtil.isEmpty(pageTitle)) {
                                    level2Page.setC_id(dataBean.getCid());
                                    level2Page.setC_name(pageTitle);
                                    CategoryLevel2 level2Title = new CategoryLevel2();
                                    level2Title.setParentPosition(i);
                                    level2Title.setC_id(dataBean.getCid());
                                    level2Title.setItem_type(4);
                                    level2Title.setTitle(dataBean.getName());
                                    level2Title.setJump_type(dataBean.getJump_type());
                                    level2Title.setJump_value(dataBean.getJump_value());
                                    categoryLevel2.add(level2Title);
                                }
                                // 添加 banner
                                String banner = dataBean.getBanner();
                                // The banner item carries the category's own jump type and value,
                                // just like the title item.
                                if (!CategoryTextUtil.isEmpty(banner)) {
                                    CategoryLevel2 level2Banner = new CategoryLevel2();
                                    level2Banner.setParentPosition(i);
                                    level2Banner.setC_id(dataBean.getCid());
                                    level2Banner.setItem_type(2);
                                    level2Banner.setTitle(dataBean.getName());
                                    level2Banner.setPic(banner);
                                    level2Banner.setJump_type(dataBean.getJump_type());
                                    level2Banner.setJump_value(dataBean.getJump_value());
                                    categoryLevel2.add(level2Banner);
                                }

                                // 添加 sub_class
                                List<CategoryLevel2> list = new ArrayList<>();
                                // Sub-class items use the sub-class's name, icon and jump fields
                                // but keep the parent category's cid.
                                List<ResponseCategoryPro.DataBean.SubClassBean> subClass = dataBean.getSub_class();
                                for (ResponseCategoryPro.DataBean.SubClassBean subClassBean : subClass) {
                                    CategoryLevel2 level2 = new CategoryLevel2();
                                    level2.setParentPosition(i);
                                    level2.setC_id(dataBean.getCid());
                                    level2.setItem_type(1);
                                    level2.setTitle(subClassBean.getName());
                                    level2.setPic(subClassBean.getIcon());
                                    level2.setJump_type(subClassBean.getJump_type());
                                    level2.setJump_value(subClassBean.getJump_value());
                                    categoryLevel2.add(level2);
                                }
                                // 保存 level2 的数据
                                level2Page.setCategoryLevel2(categoryLevel2);
                                level2Base.add(level2Page);
                            }
                            // The loading view is swapped for the content before the tabs and
                            // pages are filled, and the tabs are set before the pager data.
                            linearLoading.setVisibility(View.GONE);
                            linearCategoryBase.setVisibility(View.VISIBLE);
                            setTabData(level1);
                            setLevel2Data(level2Base);
                        } else {
                            // In this branch the loading view stays visible until showErrorView
                            // hides it.
                            showErrorView();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A network or parsing failure ends up here. The load is then retried only
                        // through the reload button or onRefresh.
                        showErrorView();
                        LogUtil.debug("IndexCategoryProFragment_call---HTTP_ERROR->异常");
                        LogUtil.error("IndexCategoryProFragment_call---HTTP_ERROR->" + throwable.toString());
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * linearErrorReload is null after unbind, so a response arriving after onDestroyView does nothing. Each
     * error sets the listener again, and the button restarts the whole load.
     */
    private void showErrorView() {
        if (null == linearErrorReload) {
            return;
        }
        // The content area stays INVISIBLE, as loadCategories left it, so only the error layout
        // shows.
        linearLoading.setVisibility(View.GONE);
        linearErrorReload.setVisibility(View.VISIBLE);
        btnErrorReload.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadCategories();
                    }
                });
    }

    //初始化一级分类 Tab
    public static void setTabData(List<CategoryLevel1> level1List) {
        // Each tab is 45dp tall. A new CategoryLevel1Adapter built over the given list replaces
        // any earlier tab adapter.
        categoryTabLayout.setTabHeight(CategoryPxUtil.dp2px(45.0F));
        CategoryLevel1Adapter level1Adapter = new CategoryLevel1Adapter(activity, level1List);
        categoryTabLayout.setTabAdapter(level1Adapter);
    }

    //设置二级分类数据
    public static void setLevel2Data(List<CategoryLevel2Base> level2BaseAll) {
        // level2Adapter is null once onDestroyView has run or before any load, and then the data
        // is dropped.
        if (level2Adapter != null) {
            level2Adapter.setData(level2BaseAll);
        }
    }

    /** 监听手机系统中 返回键  back按键 */
    public static boolean isNotBackKey(int keyCode, KeyEvent event) {
        // Returns false only for the back key and true for every other key code.
        return keyCode != KeyEvent.KEYCODE_BACK;
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onFragmentHidden() {
    }

    /**
     * Both flags must hold. The hot word refreshes on every visible pass, but categories are
     * fetched only while the pager has no adapter. After that, fetches come only from the reload
     * button or onRefresh.
     */
    @Override
    protected void lazyLoad() {
        // 可见且视图已初始化时才加载
        if (isVisibleToUser && isPrepared) {
            // 显示热搜
            showHotSearch();
            // Any exception from the adapter check or from starting the load is logged and
            // swallowed here, so it does not propagate out of lazyLoad.
            try {
                if (categoryViewPager.getAdapter() == null) {
                    loadCategories();
                }
            } catch (Exception e) {
                LogUtil.error("IndexFragments-error-->" + e.toString());
            }
        }
    }

    @Override
    protected void onStatResume() {
        super.onStatResume();
        // The page start is reported to both statistics services. The first gets the plain label,
        // and the second gets the label prefixed with the class's simple name.
        StatService.onPageStart(getActivity().getApplicationContext(),"超级分类");
        PageStatHelper.pageStart(getClass().getSimpleName() + "超级分类");
    }

    @Override
    protected void onStatPause() {
        super.onStatPause();
        // The page end is reported only when the base class marks the stat as started. An
        // exception, such as one from getActivity() returning null after detach, is logged instead
        // of thrown.
        if (isStatStarted) {
            try {
                StatService.onPageEnd(getActivity().getApplicationContext(),"超级分类");
                PageStatHelper.pageEnd();
            } catch (Exception e) {
                LogUtil.error("IndexFragments-error-->" + e.toString());
            }
        }
    }
}
