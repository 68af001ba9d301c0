/*
 * Shares the host activity, float-button, divider, refresh and layout-manager getters with
 * IndexRecyclerViews. Beyond those, it adds a page key, loading and error-reload layouts, the
 * reload button on its own, and an order-by bar. It also types its list as BetterRecyclerView.
 */
package com.lorrorio.shoppingguide.page.index.home;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.lorrorio.shoppingguide.ui.widget.GoodsListOrderByView;
import com.lorrorio.shoppingguide.ui.widget.recycler.BetterRecyclerView;

/**
 * These accessors let a goods list page expose its float-button, error, loading, divider, retry
 * and refresh views to other code.
 */
public interface IndexListViews {
    String getPageKey();

    Activity getHostActivity();

    RelativeLayout getFloatButtonLayout();

    LinearLayout getFloatNumLayout();

    TextView getCurrentNumText();

    TextView getTotalNumText();

    LinearLayout getToTopLayout();

    LinearLayout getLoadingLayout();

    LinearLayout getErrorReloadLayout();

    BetterRecyclerView getRecyclerView();

    /**
     * Named getGridLayoutManager here but getLayoutManager in IndexRecyclerViews, so a class
     * implementing both interfaces has to supply both methods.
     */
    GridLayoutManager getGridLayoutManager();

    Button getErrorReloadButton();

    View getDividerView();

    SwipeToLoadLayout getRefreshLayout();

    GoodsListOrderByView getOrderByView();
}
