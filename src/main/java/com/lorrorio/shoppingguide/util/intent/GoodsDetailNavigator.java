/*
 * Keeps a comma-separated list of browsed goods ids in the "browse_goods" preferences and opens
 * BrowseGoodsActivity with the goods bean. toGoodsDetail rewrites the list with the opened id
 * first. openOnItemClick wires an adapter so that each item click builds a bean from the clicked
 * item and goes through toGoodsDetail.
 */
package com.lorrorio.shoppingguide.util.intent;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;

import com.lorrorio.shoppingguide.model.IntentGoodsDetailBean;
import com.lorrorio.shoppingguide.page.footprint.BrowseGoodsActivity;
import com.lorrorio.shoppingguide.page.index.home.adapter.RecHomePickSuperBrandGoodsAdapter;

/**
 * 打开商品：记入浏览足迹(最新在前)，再进入足迹页展示
 */
public class GoodsDetailNavigator {
    private static final String PREFS = "browse_goods";

    public static void toGoodsDetail(Activity activity, IntentGoodsDetailBean intentBean) {
        String ids = intentBean.getId();
        // Rebuilds the list with the new id first, dropping its earlier copy and any empty pieces.
        // For example, a stored "7,3,9" with 3 opened gives "3,7,9", and an empty store gives just
        // the new id.
        for (String id : getBrowsedIds(activity).split(",")) {
            if (!TextUtils.isEmpty(id) && !id.equals(intentBean.getId())) {
                ids += "," + id;
            }
        }
        activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString("ids", ids).apply();
        Intent intent = new Intent(activity, BrowseGoodsActivity.class);
        intent.putExtra("intent_goods", intentBean);
        activity.startActivity(intent);
    }

    /**
     * 商品列表点击打开该商品，fromType 记录来源
     */
    public static void openOnItemClick(final Activity activity, final RecHomePickSuperBrandGoodsAdapter adapter, final int fromType) {
        // fromType is captured once here and attached to every item opened from this adapter.
        adapter.setOnItemClickListener(new RecHomePickSuperBrandGoodsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                IntentGoodsDetailBean intentBean = new IntentGoodsDetailBean();
                intentBean.setId(adapter.getItem(pos).getId());
                intentBean.setFromType(fromType);
                toGoodsDetail(activity, intentBean);
            }
        });
    }

    public static String getBrowsedIds(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        return prefs.getString("ids", "");
    }
}
