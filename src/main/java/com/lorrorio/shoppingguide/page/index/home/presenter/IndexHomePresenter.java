/*
 * Drives the home screen. loadData fires two independent requests: search/hot-words fills the
 * search box text, and home/classify builds the category pager. The pager's first page is the
 * picks fragment; each later page is a category fragment keyed by its cid, and the tab strip is
 * bound to the pager once the adapter is set. Both lists are static, so every instance shares
 * them. The remaining methods wire the float ad, the retry button, the category grid and the jump
 * to search.
 */
package com.lorrorio.shoppingguide.page.index.home.presenter;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.View;
import android.widget.ArrayAdapter;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lorrorio.shoppingguide.model.db.Goods_Search_Hot_New;
import com.lorrorio.shoppingguide.model.db.Today_Classify;
import com.lorrorio.shoppingguide.network.RetrofitClient;
import com.lorrorio.shoppingguide.page.halffare.HalfFareNewActivity;
import com.lorrorio.shoppingguide.page.index.home.HomeCategoryFragment;
import com.lorrorio.shoppingguide.page.index.home.HomePickFragment;
import com.lorrorio.shoppingguide.page.index.home.IndexHomeViews;
import com.lorrorio.shoppingguide.page.search.GoodsSearchProActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.functions.Action1;

/**
 * 首页：分类条(第0页为精选)、热搜词、页码POP、浮动广告、错误重试、去搜索
 */
public class IndexHomePresenter {
    /**
     * Static and replaced on each successful load; initDeployGrid and the pager read whatever it
     * holds when they run, which is empty before the first load.
     */
    public static List<Today_Classify> todayClassifyList = new ArrayList<>();
    /**
     * Static; initTitle and toSearch both scan it for the word marked assign 1.
     */
    public static List<Goods_Search_Hot_New> hotSearchList = new ArrayList<>();
    private IndexHomeViews views;

    public IndexHomePresenter(IndexHomeViews views) {
        this.views = views;
    }

    /**
     * 搜索框显示指定的热搜词(assign为1)
     */
    public void initTitle() {
        // The loop does not break, so when several words have assign 1 the last one wins; when
        // none does, the text is left unchanged.
        for (Goods_Search_Hot_New hotWord : hotSearchList) {
            if (hotWord.getAssign() == 1) {
                views.getTitleSearchView().setText(hotWord.getName());
            }
        }
    }

    public void loadData() {
        Map<String, Object> hotMap = new HashMap<>();
        hotMap.put("r", "search/hot-words");
        // Hot-word failures are ignored, and the search box keeps its current text.
        RetrofitClient.request(views.getHostActivity(), hotMap).subscribe(new Action1<JsonObject>() {
            @Override
            public void call(JsonObject json) {
                hotSearchList = RetrofitClient.getData(json, new TypeToken<List<Goods_Search_Hot_New>>() {
                }.getType());
                initTitle();
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
            }
        });
        // Independent of the hot-word request; the two may finish in either order.
        Map<String, Object> map = new HashMap<>();
        map.put("r", "home/classify");
        RetrofitClient.request(views.getHostActivity(), map).subscribe(new Action1<JsonObject>() {
            @Override
            public void call(JsonObject json) {
                views.getErrorReloadLayout().setVisibility(View.GONE);
                todayClassifyList = RetrofitClient.getData(json, new TypeToken<List<Today_Classify>>() {
                }.getType());
                initPages();
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // Only this request shows the retry layout.
                views.getErrorReloadLayout().setVisibility(View.VISIBLE);
            }
        });
    }

    private void initPages() {
        // Uses the host fragment's child fragment manager, so the pages follow that fragment's
        // lifecycle.
        views.getViewPager().setAdapter(new FragmentStatePagerAdapter(views.getHostFragment().getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                Today_Classify classify = todayClassifyList.get(position);
                // Position 0 builds the picks page from the entry's name; every later position
                // builds a category page from its name and cid.
                if (position == 0) {
                    return HomePickFragment.newInstance(classify.getName());
                }
                return HomeCategoryFragment.newInstance(classify.getName(), classify.getCid());
            }

            @Override
            public int getCount() {
                return todayClassifyList.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return todayClassifyList.get(position).getName();
            }
        });
        views.getTabLayout().setViewPager(views.getViewPager());
    }

    /**
     * 浮动广告：点击进入半价页，关闭按钮收起
     */
    public void initFloatView() {
        views.getDragFloatView().setVisibility(View.VISIBLE);
        views.getFloatImageView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(views.getHostActivity(), HalfFareNewActivity.class);
                // Passes the page title under the intent_title key.
                intent.putExtra("intent_title", "半价");
                views.getHostActivity().startActivity(intent);
            }
        });
        views.getFloatCloseLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the whole float view, not just the image; only another initFloatView call
                // shows it again.
                views.getDragFloatView().setVisibility(View.GONE);
            }
        });
    }

    public void initErrorView() {
        // The button is looked up inside the error layout; a retry reruns both requests, including
        // hot words.
        views.getErrorReloadLayout().findViewById(com.dataoke.eo.app361821.R.id.btn_error_reload)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadData();
                    }
                });
    }

    public void initDeployGrid() {
        List<String> names = new ArrayList<>();
        // Built from the current static list, so a call before home/classify succeeds gives an
        // empty grid.
        for (Today_Classify classify : todayClassifyList) {
            names.add(classify.getName());
        }
        views.getTodayGrid().setAdapter(new ArrayAdapter<>(views.getHostActivity(), android.R.layout.simple_list_item_1, names));
    }

    public void toSearch() {
        Intent intent = new Intent(views.getHostActivity(), GoodsSearchProActivity.class);
        // Defaults to the search box text, wrapped in a new hot-word object.
        Goods_Search_Hot_New hotWord = new Goods_Search_Hot_New();
        hotWord.setName(views.getTitleSearchView().getText().toString());
        // A hot word with assign 1 replaces that default when one exists, and the last such match
        // wins.
        for (Goods_Search_Hot_New item : hotSearchList) {
            if (item.getAssign() == 1) {
                hotWord = item;
            }
        }
        // Passed as an intent extra, so the hot-word type must be Serializable or Parcelable.
        intent.putExtra("intent_search_data_from", hotWord);
        views.getHostActivity().startActivity(intent);
    }
}
