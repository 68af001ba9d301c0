/*
 * Exposes the half-fare screen's activity, tab strip, pager, loading view and tab background to a
 * presenter; HalfFareNewActivity implements it and passes itself to ActivityPresenterImpl.
 */
package com.lorrorio.shoppingguide.page.halffare;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.lorrorio.shoppingguide.ui.activity.base.BaseActivity;
import com.lorrorio.shoppingguide.ui.widget.HackyViewPager;
import com.lorrorio.shoppingguide.ui.widget.tablayout.CustomTabLayout;

public interface ActivityView {

    BaseActivity getActivityInstance();

    CustomTabLayout getTabLayout();

    HackyViewPager getViewPager();

    LinearLayout getLinearLoading();

    RelativeLayout getTabBackLayout();
}
