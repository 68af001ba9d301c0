/*
 * Loads the tab list from the server and turns it into a pager. Each tab becomes one
 * HalfFareNewGoodsListFragment titled by that tab, and the tab layout is bound to the pager once
 * the adapter is set. loadData shows the loading layout unless it is called with 70001, and both
 * success and failure hide that layout and stop the swipe-refresh spinner. On failure the error
 * layout is shown and its button retries with 70002. refresh reissues the whole request with 70001
 * and replaces the adapter.
 */
package com.lorrorio.shoppingguide.page.index.nine.presenter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.View;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lorrorio.shoppingguide.model.RushBuyRoundBean;
import com.lorrorio.shoppingguide.network.RetrofitClient;
import com.lorrorio.shoppingguide.page.halffare.HalfFareNewGoodsListFragment;
import com.lorrorio.shoppingguide.page.index.nine.IndexNineView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.functions.Action1;

/**
 * 9块9：r=nine/tabs 返回分栏，每栏一页商品；刷新时重取分栏并重建各页
 */
public class IndexNineNewPresenter implements IndexNinePresenter {
    private IndexNineView views;
    /**
     * The field is replaced, not changed in place, on each successful response. The adapter reads
     * the field each time it is asked, so it sees the latest list rather than a copy.
     */
    private List<RushBuyRoundBean> tabs = new ArrayList<>();

    public IndexNineNewPresenter(IndexNineView views) {
        this.views = views;
    }

    @Override
    public void loadData(int type) {
        views.getErrorReloadLayout().setVisibility(View.GONE);
        // 70001 is the value refresh passes. Any other value, including the retry value 70002,
        // also shows the full loading layout.
        if (type != 70001) {
            views.getLoadingLayout().setVisibility(View.VISIBLE);
        }
        Map<String, Object> map = new HashMap<>();
        map.put("r", "nine/tabs");
        RetrofitClient.request(views.getHostActivity(), map).subscribe(new Action1<JsonObject>() {
            @Override
            public void call(JsonObject json) {
                views.getLoadingLayout().setVisibility(View.GONE);
                views.getSwipeToLoadLayout().setRefreshing(false);
                // RetrofitClient.getData turns the response into a list using the Gson TypeToken.
                // The anonymous TypeToken subclass keeps the generic element type available at
                // runtime.
                tabs = RetrofitClient.getData(json, new TypeToken<List<RushBuyRoundBean>>() {
                }.getType());
                // A new adapter on the child fragment manager is installed on every success, so a
                // refresh rebuilds every page from the fresh tabs. Count and titles follow the
                // list: three tabs give three pages, each titled by its getTitle.
                views.getViewPager().setAdapter(new FragmentStatePagerAdapter(views.getChildFragmentManager()) {
                    @Override
                    public Fragment getItem(int position) {
                        return HalfFareNewGoodsListFragment.newInstance(tabs.get(position));
                    }

                    @Override
                    public int getCount() {
                        return tabs.size();
                    }

                    @Override
                    public CharSequence getPageTitle(int position) {
                        return tabs.get(position).getTitle();
                    }
                });
                // Bound after setAdapter, so the tab layout is handed a pager that already holds
                // the new pages.
                views.getTabLayout().setViewPager(views.getViewPager());
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                views.getLoadingLayout().setVisibility(View.GONE);
                views.getSwipeToLoadLayout().setRefreshing(false);
                views.getErrorReloadLayout().setVisibility(View.VISIBLE);
                // The listener is set again on each failure. A retry calls loadData(70002), which
                // hides the error layout and shows the loading layout.
                views.getErrorReloadButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadData(70002);
                    }
                });
            }
        });
    }

    @Override
    public void refresh() {
        loadData(70001);
    }
}
