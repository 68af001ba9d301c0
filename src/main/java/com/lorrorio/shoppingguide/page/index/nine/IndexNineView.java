/*
 * Exposes the widgets of the tabbed page that IndexNineNewPresenter drives. The host activity and
 * child fragment manager are used to build the pages, and the tab layout and view pager show them.
 * The loading, error-reload and swipe-refresh layouts are toggled around each request.
 */
package com.lorrorio.shoppingguide.page.index.nine;

import android.app.Activity;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.lorrorio.shoppingguide.ui.widget.tablayout.CustomTabLayout;

/**
 * 9块9页交给presenter的控件
 */
public interface IndexNineView {
    Activity getHostActivity();

    FragmentManager getChildFragmentManager();

    RecyclerView getNavigationView();

    CustomTabLayout getTabLayout();

    ViewPager getViewPager();

    LinearLayout getErrorReloadLayout();

    SwipeToLoadLayout getSwipeToLoadLayout();

    FrameLayout getIndicatorBase();

    LinearLayout getLoadingLayout();

    Button getErrorReloadButton();
}
