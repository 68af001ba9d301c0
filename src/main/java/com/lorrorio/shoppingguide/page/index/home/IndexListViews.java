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
 * These accessors let a goods list page expose its title, header, footer, sort, empty, divider,
 * retry and refresh views to other code.
 */
public interface IndexListViews {
    String getPageKey();

    Activity getHostActivity();

    RelativeLayout getTitleLayout();

    LinearLayout getEmptyLayout();

    TextView getTopTitleView();

    TextView getTopSubtitleView();

    LinearLayout getFooterLayout();

    LinearLayout getSortLayout();

    LinearLayout getHeaderLayout();

    BetterRecyclerView getRecyclerView();

    GridLayoutManager getGridLayoutManager();

    Button getRetryButton();

    View getDividerView();

    SwipeToLoadLayout getRefreshLayout();

    GoodsListOrderByView getOrderByView();
}
