/*
 * Lists the widgets the search-result presenter needs: the host activity, the search box, its back
 * layout, the text label, and the right icon that starts a search.
 */
package com.lorrorio.shoppingguide.page.search;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.lorrorio.shoppingguide.ui.widget.CleanableEditText;

/**
 * 搜索结果页交给presenter的控件
 */
public interface AllSearchView {
    Activity getHostActivity();

    CleanableEditText getSearchEditText();

    LinearLayout getSearchEditBackLayout();

    TextView getSearchTextView();

    LinearLayout getRightIconLayout();
}
