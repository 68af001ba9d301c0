/*
 * Binds seven view fields of a HalfFareNewActivity from the ids ButterKnife.bind finds in the
 * activity, and nulls them again on unbind. bind must run after the layout is set:
 * findRequiredView throws when an id is absent, and castView throws when the view is not of the
 * field's type.
 */
package com.lorrorio.shoppingguide.page.halffare;

import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.eo.app361821.R;

public class HalfFareNewActivity$$ViewBinder<T extends HalfFareNewActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for each lookup; each field is assigned only after its view is found
        // and cast, so a missing view stops binding at that field.
        View view;
        view = finder.findRequiredView(source, R.id.tab, "field 'indicatorBase'");
        target.indicatorBase = finder.castView(view, R.id.tab, "field 'indicatorBase'");
        view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
        target.viewpager = finder.castView(view, R.id.viewpager, "field 'viewpager'");
        view = finder.findRequiredView(source, R.id.relative_tab_bac, "field 'relativeTabBac'");
        target.relativeTabBac = finder.castView(view, R.id.relative_tab_bac, "field 'relativeTabBac'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.img_title, "field 'imgTitle'");
        target.imgTitle = finder.castView(view, R.id.img_title, "field 'imgTitle'");
        view = finder.findRequiredView(source, R.id.linear_left_back, "field 'linearLeftBack'");
        target.linearLeftBack = finder.castView(view, R.id.linear_left_back, "field 'linearLeftBack'");
        view = finder.findRequiredView(source, R.id.linear_loading, "field 'linearLoading'");
        target.linearLoading = finder.castView(view, R.id.linear_loading, "field 'linearLoading'");
    }

    @Override
    public void unbind(T target) {
        target.indicatorBase = null;
        target.viewpager = null;
        target.relativeTabBac = null;
        target.tvTitle = null;
        target.imgTitle = null;
        target.linearLeftBack = null;
        target.linearLoading = null;
    }
}
