/*
 * Builds four equal-width text tabs in code and keeps the current sort code in order, which starts
 * at "0". A click takes that tab's code from ORDERS, or for the price tab flips between "3" and
 * "4". It then recolors the tabs, updates the price label's arrow and reports the new code to the
 * listener.
 */
package com.lorrorio.shoppingguide.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 商品列表的排序栏：点击一项即选中它，再次点击价格切换升降序，并把排序方式告诉监听者
 */
public class GoodsListOrderByView extends LinearLayout implements View.OnClickListener {
    public interface OnOrderChangedListener {
        void onOrderChanged(String order);
    }

    private static final String[] TITLES = {"综合", "最新", "销量", "价格"};
    /**
     * ORDERS[i] is the code reported for tab i. The price tab also uses "4", which is not in this
     * array.
     */
    private static final String[] ORDERS = {"0", "1", "2", "3"};
    private final TextView[] items = new TextView[TITLES.length];
    private OnOrderChangedListener listener;
    private String order = ORDERS[0];

    public GoodsListOrderByView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < TITLES.length; i++) {
            items[i] = new TextView(context);
            items[i].setText(TITLES[i]);
            items[i].setGravity(Gravity.CENTER);
            items[i].setPadding(0, 20, 0, 20);
            // The tag is the tab index that onClick reads back to index ORDERS and items.
            items[i].setTag(i);
            items[i].setOnClickListener(this);
            addView(items[i], new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        showSelected(0);
    }

    public void setOnOrderChangedListener(OnOrderChangedListener listener) {
        this.listener = listener;
    }

    public String getOrder() {
        return order;
    }

    @Override
    public void onClick(View v) {
        int position = (Integer) v.getTag();
        // 价格再次点击时在升序(3)和降序(4)之间切换
        if (position == 3 && (order.equals("3") || order.equals("4"))) {
            order = order.equals("3") ? "4" : "3";
        } else if (order.equals(ORDERS[position])) {
            return;
        } else {
            order = ORDERS[position];
        }
        showSelected(position);
        // Starting from "0", the first price click sets "3" and shows 价格↑, and the next sets "4"
        // and shows 价格↓. Picking another tab restores the plain title.
        items[3].setText(order.equals("4") ? "价格↓" : order.equals("3") ? "价格↑" : TITLES[3]);
        if (listener != null) {
            listener.onOrderChanged(order);
        }
    }

    private void showSelected(int position) {
        for (int i = 0; i < items.length; i++) {
            items[i].setTextColor(i == position ? Color.RED : Color.DKGRAY);
        }
    }
}
