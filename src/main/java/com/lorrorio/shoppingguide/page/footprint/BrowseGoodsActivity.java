/*
 * Shows browsed goods in a two-column grid. initData sends the stored browsed ids with route
 * goods/by-ids, parses the data list and passes it to the adapter. The first goods title becomes
 * the header, while a failed request puts an error message there instead. Item taps open goods
 * details, and the back area closes the screen.
 */
package com.lorrorio.shoppingguide.page.footprint;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dataoke.eo.app361821.R;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lorrorio.shoppingguide.network.RetrofitClient;
import com.lorrorio.shoppingguide.page.index.home.adapter.RecHomePickSuperBrandGoodsAdapter;
import com.lorrorio.shoppingguide.page.index.home.bean.HomePageModulesDataBean;
import com.lorrorio.shoppingguide.ui.activity.base.BaseActivity;
import com.lorrorio.shoppingguide.util.intent.GoodsDetailNavigator;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.functions.Action1;

/**
 * 浏览足迹：打开过的商品，最新的在最前
 */
public class BrowseGoodsActivity extends BaseActivity {
    private RecyclerView recyclerBrowse;
    private TextView tvTitle;
    private RecHomePickSuperBrandGoodsAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_browse_goods;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        tvTitle = (TextView) findViewById(R.id.tv_title);
        recyclerBrowse = (RecyclerView) findViewById(R.id.recycler_browse_goods);
        recyclerBrowse.setLayoutManager(new GridLayoutManager(this, 2));
        // Starts with no list; items appear only after the request in initData succeeds.
        adapter = new RecHomePickSuperBrandGoodsAdapter(this, null);
        // Item taps open goods details with origin code 20012.
        GoodsDetailNavigator.openOnItemClick(this, adapter, 20012);
        recyclerBrowse.setAdapter(adapter);
    }

    @Override
    public void initData() {
        Map<String, Object> map = new HashMap<>();
        map.put("r", "goods/by-ids");
        // The ids come from the same navigator that opens goods details.
        map.put("ids", GoodsDetailNavigator.getBrowsedIds(this));
        RetrofitClient.request(this, map).subscribe(new Action1<JsonObject>() {
            @Override
            public void call(JsonObject json) {
                List<HomePageModulesDataBean.NormGoodsBean> goodsList = RetrofitClient.getData(json,
                        new TypeToken<List<HomePageModulesDataBean.NormGoodsBean>>() {
                        }.getType());
                adapter.updateData(goodsList);
                // An empty result keeps the layout's default title.
                if (goodsList.size() > 0) {
                    tvTitle.setText(goodsList.get(0).getTitle());
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // On failure the grid stays as it was and only the title changes.
                tvTitle.setText(R.string.error_reminder);
            }
        });
    }

    @Override
    public void initEvent() {
        // The back area is the only view wired to this activity's onClick.
        findViewById(R.id.linear_left_back).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Every click here finishes, because the back area is the only view registered.
        finish();
    }
}
