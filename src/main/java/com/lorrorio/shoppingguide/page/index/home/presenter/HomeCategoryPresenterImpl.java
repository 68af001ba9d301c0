/*
 * Pages through r=goods/list for one category. Each request sends the page key as cid, the order
 * view's current sort, and a page number starting at 1. prepareList builds the adapter, opens
 * details on item clicks, loads the next page when the last visible item nears the end and the
 * total has not been reached, and reloads from page 1 when the order changes. The loading flag
 * blocks a second request while one is in flight. Page 1 replaces the list; later pages append to
 * it.
 */
package com.lorrorio.shoppingguide.page.index.home.presenter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lorrorio.shoppingguide.network.RetrofitClient;
import com.lorrorio.shoppingguide.page.index.home.IndexListViews;
import com.lorrorio.shoppingguide.page.index.home.adapter.RecHomePickSuperBrandGoodsAdapter;
import com.lorrorio.shoppingguide.page.index.home.bean.HomePageModulesDataBean;
import com.lorrorio.shoppingguide.ui.widget.GoodsListOrderByView;
import com.lorrorio.shoppingguide.util.intent.GoodsDetailNavigator;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.functions.Action1;

/**
 * 分类商品：按排序分页取 r=goods/list，滑到底取下一页，点击打开商品
 */
public class HomeCategoryPresenterImpl implements HomeCategoryPresenter {
    private IndexListViews views;
    private RecHomePickSuperBrandGoodsAdapter adapter;
    /**
     * Next page to request; loadGoods resets it to 1 and a scroll-triggered load increments it
     * before requesting.
     */
    private int page = 1;
    /**
     * Item count reported by the server; it stays 0 until the first response, which keeps scroll
     * paging off.
     */
    private int total;
    /**
     * True from request() until either callback runs, so scrolling cannot start overlapping
     * requests.
     */
    private boolean loading;

    public HomeCategoryPresenterImpl(IndexListViews views) {
        this.views = views;
    }

    @Override
    public void setCurrentPosition(int position) {
        // Joining with an empty string passes a CharSequence; a bare int would be read as a string
        // resource id.
        views.getCurrentNumText().setText("" + position);
    }

    @Override
    public void prepareList() {
        // Starts empty, because the adapter turns a null list into an empty one.
        adapter = new RecHomePickSuperBrandGoodsAdapter(views.getHostActivity(), null);
        GoodsDetailNavigator.openOnItemClick(views.getHostActivity(), adapter, 20001);
        views.getRecyclerView().setAdapter(adapter);
        views.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                int last = views.getGridLayoutManager().findLastVisibleItemPosition();
                // The counter is 1-based; a last visible index of 9 shows 10.
                setCurrentPosition(last + 1);
                // With 20 of 45 items loaded, a last visible index of 18 meets 20 - 2 and page 2
                // is requested; once all 45 are loaded, no further page is requested.
                if (!loading && last >= adapter.getItemCount() - 2 && adapter.getItemCount() < total) {
                    page++;
                    request();
                }
            }
        });
        views.getOrderByView().setOnOrderChangedListener(new GoodsListOrderByView.OnOrderChangedListener() {
            @Override
            public void onOrderChanged(String order) {
                // A new sort restarts from page 1, so the list is replaced instead of appended.
                loadGoods(70003);
            }
        });
    }

    @Override
    public void loadFirstPage() {
        views.getLoadingLayout().setVisibility(View.VISIBLE);
    }

    @Override
    public void loadGoods(int type) {
        page = 1;
        request();
    }

    private void request() {
        loading = true;
        Map<String, Object> map = new HashMap<>();
        map.put("r", "goods/list");
        map.put("cid", views.getPageKey());
        map.put("sort", views.getOrderByView().getOrder());
        map.put("page", page);
        RetrofitClient.request(views.getHostActivity(), map).subscribe(new Action1<JsonObject>() {
            @Override
            public void call(JsonObject json) {
                loading = false;
                views.getLoadingLayout().setVisibility(View.GONE);
                views.getErrorReloadLayout().setVisibility(View.GONE);
                views.getRefreshLayout().setRefreshing(false);
                // Read from the response root and shown as "/total" next to the position counter.
                total = json.get("total").getAsInt();
                views.getTotalNumText().setText("/" + total);
                List<HomePageModulesDataBean.NormGoodsBean> goodsList = RetrofitClient.getData(json,
                        new TypeToken<List<HomePageModulesDataBean.NormGoodsBean>>() {
                        }.getType());
                // Page 1 covers first loads, refreshes and order changes and replaces the list;
                // any later page appends.
                if (page == 1) {
                    adapter.updateData(goodsList);
                } else {
                    adapter.addData(goodsList);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                loading = false;
                views.getLoadingLayout().setVisibility(View.GONE);
                views.getRefreshLayout().setRefreshing(false);
                views.getErrorReloadLayout().setVisibility(View.VISIBLE);
                // Retry restarts from page 1, so after a failed later page the whole list is
                // reloaded.
                views.getErrorReloadButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadGoods(70002);
                    }
                });
            }
        });
    }
}
