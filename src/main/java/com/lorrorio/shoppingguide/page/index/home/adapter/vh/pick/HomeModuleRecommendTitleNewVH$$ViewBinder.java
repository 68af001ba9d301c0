/*
 * Fills the four view fields of HomeModuleRecommendTitleNewVH from its item view and clears them
 * again. bind looks each id up in the source through the ButterKnife finder, which fails when a
 * required view is absent, and then casts the view to the field's declared type. unbind sets the
 * same four fields back to null, so it belongs after a bind on the same holder.
 */
package com.lorrorio.shoppingguide.page.index.home.adapter.vh.pick;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dataoke.eo.app361821.R;

public class HomeModuleRecommendTitleNewVH$$ViewBinder<T extends HomeModuleRecommendTitleNewVH> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView puts the quoted description in its error when the id is missing from
        // the layout. A layout change that drops this id therefore fails here at bind time, not
        // later as a null field in the holder.
        view = finder.findRequiredView(source, R.id.linear_home_modules_recommend_title_base, "field 'linear_home_modules_recommend_title_base'");
        target.linear_home_modules_recommend_title_base = finder.castView(view, R.id.linear_home_modules_recommend_title_base, "field 'linear_home_modules_recommend_title_base'");
        view = finder.findRequiredView(source, R.id.tv_home_modules_recommend_title, "field 'tv_home_modules_recommend_title'");
        target.tv_home_modules_recommend_title = finder.castView(view, R.id.tv_home_modules_recommend_title, "field 'tv_home_modules_recommend_title'");
        view = finder.findRequiredView(source, R.id.tv_modules_home_recommend_title_total_hold, "field 'tv_modules_home_recommend_title_total_hold'");
        target.tv_modules_home_recommend_title_total_hold = finder.castView(view, R.id.tv_modules_home_recommend_title_total_hold, "field 'tv_modules_home_recommend_title_total_hold'");
        view = finder.findRequiredView(source, R.id.tv_modules_home_recommend_title_total, "field 'tv_modules_home_recommend_title_total'");
        target.tv_modules_home_recommend_title_total = finder.castView(view, R.id.tv_modules_home_recommend_title_total, "field 'tv_modules_home_recommend_title_total'");
    }

    @Override
    public void unbind(T target) {
        target.linear_home_modules_recommend_title_base = null;
        target.tv_home_modules_recommend_title = null;
        target.tv_modules_home_recommend_title_total_hold = null;
        target.tv_modules_home_recommend_title_total = null;
    }
}
