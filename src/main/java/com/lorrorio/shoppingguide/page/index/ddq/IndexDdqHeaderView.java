/*
 * Gives the rounds presenter the host screen and its views. The presenter shows or hides the
 * loading and retry layouts, fills the ViewPager with one page per round and drives the round
 * indicator.
 */
package com.lorrorio.shoppingguide.page.index.ddq;

import android.app.Activity;
import android.support.v4.app.FragmentManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.lorrorio.shoppingguide.ui.widget.HackyViewPager;
import com.lorrorio.shoppingguide.ui.widget.recycler.RecyclerIndicatorView;

/**
 * 疯抢页交给presenter的控件：场次指示条、分页、错误重试、加载中、顶部背景
 */
public interface IndexDdqHeaderView {
    Activity getHostActivity();

    FragmentManager getChildFragmentManager();

    HackyViewPager getViewPager();

    RecyclerIndicatorView getIndicatorView();

    LinearLayout getErrorReloadLayout();

    Button getErrorReloadButton();

    LinearLayout getLoadingLayout();

    RelativeLayout getTabBackLayout();
}
