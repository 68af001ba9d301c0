/*
 * Loads one round's goods into the view's RecyclerView. initList must run before loadGoods,
 * because loadGoods hands its results to the adapter that initList creates. The endpoint and round
 * come from the view's RushBuyRound, so each page asks its own source. Success fills the list, the
 * total counter and the empty layout; failure shows the error layout, whose button reloads with
 * 70004.
 */
package com.lorrorio.shoppingguide.page.mrbj.presenter;

import android.view.View;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lorrorio.shoppingguide.network.RetrofitClient;
import com.lorrorio.shoppingguide.page.halffare.GoodsListView;
import com.lorrorio.shoppingguide.page.index.home.adapter.RecHomePickSuperBrandGoodsAdapter;
import com.lorrorio.shoppingguide.page.index.home.bean.HomePageModulesDataBean;
import com.lorrorio.shoppingguide.util.intent.GoodsDetailNavigator;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.functions.Action1;

/**
 * 场次商品：按场次的source接口取 round 的商品，空列表显示空页，失败显示重试
 */
public class ListPresenterImpl implements ListPresenter {
    private GoodsListView views;
    /**
     * Created once in initList and reused for every load. Each load replaces the adapter's data.
     */
    private RecHomePickSuperBrandGoodsAdapter adapter;

    public ListPresenterImpl(GoodsListView views) {
        this.views = views;
    }

    @Override
    public void updatePosition(int position) {
        // The position and total views may be null; both are checked before use, and the step is
        // skipped when they are missing.
        if (views.getCurrentNumText() != null) {
            views.getCurrentNumText().setText("" + position);
        }
    }

    @Override
    public void initList() {
        // Starts with null data. Clicks open goods detail through GoodsDetailNavigator with the
        // value 20004.
        adapter = new RecHomePickSuperBrandGoodsAdapter(views.getHostActivity(), null);
        GoodsDetailNavigator.openOnItemClick(views.getHostActivity(), adapter, 20004);
        views.getRecyclerView().setAdapter(adapter);
    }

    @Override
    public void loadGoods(int type) {
        // 70001 leaves the loading layout hidden, while the retry value 70004 and any other type
        // show it.
        if (type != 70001) {
            views.getLoadingLayout().setVisibility(View.VISIBLE);
        }
        views.getErrorReloadLayout().setVisibility(View.GONE);
        Map<String, Object> map = new HashMap<>();
        // The round's source string is sent as r, so the data picks the endpoint rather than this
        // class. The round id is sent alongside it.
        map.put("r", views.getRushBuyRound().getSource());
        map.put("round", views.getRushBuyRound().getRound());
        RetrofitClient.request(views.getHostActivity(), map).subscribe(new Action1<JsonObject>() {
            @Override
            public void call(JsonObject json) {
                views.getLoadingLayout().setVisibility(View.GONE);
                views.getSwipeLayout().setRefreshing(false);
                List<HomePageModulesDataBean.NormGoodsBean> goodsList = RetrofitClient.getData(json,
                        new TypeToken<List<HomePageModulesDataBean.NormGoodsBean>>() {
                        }.getType());
                // With 12 goods the total reads /12, so next to a position text of 3 the counter
                // shows 3 and /12.
                if (views.getTotalNumText() != null) {
                    views.getTotalNumText().setText("/" + goodsList.size());
                }
                // Toggled on every success, so a later non-empty load hides an empty layout left
                // by an earlier empty load.
                views.getEmptyBaseLayout().setVisibility(goodsList.isEmpty() ? View.VISIBLE : View.GONE);
                adapter.updateData(goodsList);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                views.getLoadingLayout().setVisibility(View.GONE);
                views.getSwipeLayout().setRefreshing(false);
                views.getErrorReloadLayout().setVisibility(View.VISIBLE);
                views.getErrorReloadButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Retry passes 70004, which shows the loading layout again.
                        loadGoods(70004);
                    }
                });
            }
        });
    }
}
