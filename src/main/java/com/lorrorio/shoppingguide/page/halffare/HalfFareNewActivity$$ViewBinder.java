package com.lorrorio.shoppingguide.page.halffare;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dataoke.eo.app361821.R;
import com.lorrorio.shoppingguide.ui.widget.HackyViewPager;

public class HalfFareNewActivity$$ViewBinder<T extends HalfFareNewActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the id is missing from the layout, and castView fails when
        // the view has a different type. Both name the quoted field in the error.
        view = (View) finder.findRequiredView(source, R.id.tab, "field 'indicatorBase'");
        target.indicatorBase = (FrameLayout) finder.castView(view, R.id.tab, "field 'indicatorBase'");
        view = (View) finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
        target.viewpager = (HackyViewPager) finder.castView(view, R.id.viewpager, "field 'viewpager'");
        view = (View) finder.findRequiredView(source, R.id.relative_tab_bac, "field 'relativeTabBac'");
        target.relativeTabBac = (RelativeLayout) finder.castView(view, R.id.relative_tab_bac, "field 'relativeTabBac'");
        view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = (View) finder.findRequiredView(source, R.id.img_title, "field 'imgTitle'");
        target.imgTitle = (ImageView) finder.castView(view, R.id.img_title, "field 'imgTitle'");
        view = (View) finder.findRequiredView(source, R.id.linear_left_back, "field 'linearLeftBack'");
        target.linearLeftBack = (LinearLayout) finder.castView(view, R.id.linear_left_back, "field 'linearLeftBack'");
        view = (View) finder.findRequiredView(source, R.id.linear_loading, "field 'linearLoading'");
        target.linearLoading = (LinearLayout) finder.castView(view, R.id.linear_loading, "field 'linearLoading'");
    }

    @Override
    public void unbind(T target) {
        // Only the bound fields are cleared. tabLayout and the static float-button views keep
        // their values.
        target.indicatorBase = null;
        target.viewpager = null;
        target.relativeTabBac = null;
        target.tvTitle = null;
        target.imgTitle = null;
        target.linearLeftBack = null;
        target.linearLoading = null;
    }
}
