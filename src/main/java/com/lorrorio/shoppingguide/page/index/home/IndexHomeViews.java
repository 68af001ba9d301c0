/*
 * Declares the host objects and views that IndexHomePresenter works with. IndexHomeFragment
 * implements it and hands itself to the presenter in initPresenter. The fragment answers each view
 * getter with a ButterKnife-bound field or a view found in initContentView, except getTabLayout,
 * which returns the strip that initView sets up.
 */
package com.lorrorio.shoppingguide.page.index.home;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorrorio.shoppingguide.ui.widget.DragFloatView;
import com.lorrorio.shoppingguide.ui.widget.HackyViewPager;
import com.lorrorio.shoppingguide.ui.widget.MyGridView;
import com.lorrorio.shoppingguide.ui.widget.tablayout.CustomTabLayout;

public interface IndexHomeViews {
    Activity getHostActivity();

    Fragment getHostFragment();

    HackyViewPager getViewPager();

    CustomTabLayout getTabLayout();

    LinearLayout getErrorReloadLayout();

    TextView getTitleSearchView();

    LinearLayout getFloatCloseLayout();

    DragFloatView getDragFloatView();

    MyGridView getTodayGrid();

    ImageView getFloatImageView();

    View getCutLineIndicator();

}
