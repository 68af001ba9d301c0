/*
 * A narrower counterpart of IndexListViews. It has no page key, loading layout, error-reload views
 * or order-by bar, and it types its list as a plain RecyclerView. Its layout-manager getter is
 * named getLayoutManager rather than getGridLayoutManager.
 */
package com.lorrorio.shoppingguide.page.index.home;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

/**
 * This contract gives a recycler-based page's float-button, list, divider and refresh views to
 * outside code.
 */
public interface IndexRecyclerViews {
    Activity getHostActivity();

    RelativeLayout getFloatButtonLayout();

    TextView getCurrentNumText();

    TextView getTotalNumText();

    LinearLayout getFloatNumLayout();

    LinearLayout getToTopLayout();

    RecyclerView getRecyclerView();

    GridLayoutManager getLayoutManager();

    View getDividerView();

    SwipeToLoadLayout getRefreshLayout();
}
