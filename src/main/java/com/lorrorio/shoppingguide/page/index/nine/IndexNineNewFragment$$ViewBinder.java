/*
 * Connects the eight view fields of IndexNineNewFragment to views found under a source through
 * ButterKnife's Finder, and clears them again. bind looks up each view by resource id, fails when
 * a required view is absent, and then casts it to the field's type. unbind sets the same eight
 * fields back to null, so the two methods must stay in step with the @Bind fields.
 */
package com.lorrorio.shoppingguide.page.index.nine;

import butterknife.ButterKnife;

import com.dataoke.eo.app361821.R;
import com.lorrorio.shoppingguide.ui.widget.HackyViewPager;

public class IndexNineNewFragment$$ViewBinder<T extends com.lorrorio.shoppingguide.page.index.nine
                .IndexNineNewFragment>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView throws if no view with this id exists under source, and castView throws
        // if the view is not of the field's type; the quoted field name is the text placed in
        // those error messages.
        target.recyclerNineNewNavigation = finder.castView(finder.findRequiredView(source,
                R.id.recycler_nine_new_top_navigation, "field 'recyclerNineNewNavigation'"),
                R.id.recycler_nine_new_top_navigation,
                "field 'recyclerNineNewNavigation'");
        target.indicatorBase = finder.castView(finder.findRequiredView(source, R.id.tab, "field " +
                "'indicatorBase'"), R.id.tab, "field 'indicatorBase'");
        target.viewpager = finder.castView(finder.findRequiredView(source, R.id.viewpager, "field " +
                "'viewpager'"), R.id.viewpager, "field 'viewpager'");
        target.linearLoading = finder.castView(finder.findRequiredView(source, R.id.linear_loading,
                "field" +
                        " 'linearLoading'"), R.id.linear_loading, "field 'linearLoading'");
        target.imageErrorReminder = finder.castView(finder.findRequiredView(source, R.id
                .image_error_reminder, "field 'imageErrorReminder'"), R.id.image_error_reminder,
                "field 'imageErrorReminder'");
        target.tvErrorReminder = finder.castView(finder.findRequiredView(source, R.id
                .tv_error_reminder, "field 'tvErrorReminder'"), R.id.tv_error_reminder, "field " +
                "'tvErrorReminder'");
        target.btnErrorReload = finder.castView(finder.findRequiredView(source, R.id
                .btn_error_reload, "field 'btnErrorReload'"), R.id.btn_error_reload, "field " +
                "'btnErrorReload'");
        target.linearErrorReload = finder.castView(finder.findRequiredView(source, R.id
                .linear_error_reload, "field 'linearErrorReload'"), R.id.linear_error_reload,
                "field " +
                        "'linearErrorReload'");
    }

    @Override
    public void unbind(T target) {
        // Each field assigned in bind is cleared here, so a field added to one method also needs a
        // matching line in the other.
        target.recyclerNineNewNavigation = null;
        target.indicatorBase = null;
        target.viewpager = null;
        target.linearLoading = null;
        target.imageErrorReminder = null;
        target.tvErrorReminder = null;
        target.btnErrorReload = null;
        target.linearErrorReload = null;
    }
}
