/*
 * Lets a list presenter reach one goods-list page's host activity, recycler view, layout manager,
 * refresh layout, round bean, and its empty, float-button, error and loading views.
 */
package com.lorrorio.shoppingguide.page.halffare;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.lorrorio.shoppingguide.model.RushBuyRoundBean;
import com.lorrorio.shoppingguide.ui.widget.recycler.BetterRecyclerView;

public interface GoodsListView {
    Activity getHostActivity();

    BetterRecyclerView getRecyclerView();

    RushBuyRoundBean getRushBuyRound();

    SwipeToLoadLayout getSwipeLayout();

    LinearLayoutManager getLayoutManager();

    RelativeLayout getEmptyBaseLayout();

    //Start 浮标
    RelativeLayout getFloatButtonLayout();

    /**
     * In HalfFareNewGoodsListFragment the float getters read HalfFareNewActivity's static views,
     * so they can return null before its initView runs or after its onDestroy.
     */
    LinearLayout getFloatNumLayout();

    TextView getCurrentNumText();

    TextView getTotalNumText();

    LinearLayout getToTopLayout();
    //End 浮标

    //Start 错误展示
    LinearLayout getErrorReloadLayout();

    LinearLayout getLoadingLayout();

    Button getErrorReloadButton();
    //End 错误展示

}
