/*
 * Contract through which the favorites presenter reaches the host activity and its widgets. These
 * cover the goods grid, the pull-to-refresh layout, the loading, error and not-logged-in panels,
 * and the manage toggle. They also cover the select-all and invalid-item checkbox rows with their
 * bracket and count texts, and the delete area. The screen owns the views; the presenter only
 * reaches them through these getters.
 */
package com.lorrorio.shoppingguide.page.favorite;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

/**
 * 收藏页交给presenter的控件
 */
public interface CollectView {
    TextView getCollectManageText();

    Activity getHostActivity();

    LinearLayout getCollectManageLayout();

    RecyclerView getGoodsListView();

    SwipeToLoadLayout getSwipeLayout();

    LinearLayout getLoadingLayout();

    TextView getLoadingMessage();

    LinearLayout getErrorReloadLayout();

    Button getErrorReloadButton();

    LinearLayout getInvalidBaseLayout();

    LinearLayout getInvalidCbxLayout();

    CheckBox getCheckboxCollectInvalid();

    TextView getInvalidRemindText();

    TextView getInvalidBracket1Text();

    TextView getInvalidNumText();

    TextView getInvalidBracket2Text();

    LinearLayout getAllBaseLayout();

    LinearLayout getAllCbxLayout();

    CheckBox getCheckboxCollectAll();

    TextView getCollectAllRemind();

    TextView getAllBracket1Text();

    TextView getAllNumText();

    TextView getAllBracket2Text();

    LinearLayout getCollectDeleteLayout();

    LinearLayout getNotLoginLayout();
}
