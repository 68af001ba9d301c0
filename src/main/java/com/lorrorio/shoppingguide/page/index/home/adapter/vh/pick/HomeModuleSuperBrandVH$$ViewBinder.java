/*
 * Fills the eight view fields of HomeModuleSuperBrandVH: its base and background layouts, the
 * background and store icon images, the title and subtitle texts, and the goods row with its
 * RecyclerView. bind looks each id up in the source through the ButterKnife finder and casts the
 * view to the field's declared type. unbind sets every one of those fields back to null.
 */
package com.lorrorio.shoppingguide.page.index.home.adapter.vh.pick;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dataoke.eo.app361821.R;

public class HomeModuleSuperBrandVH$$ViewBinder<T extends HomeModuleSuperBrandVH> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each lookup is required, so a layout without this id makes the finder throw and name the
        // quoted field. That is caught here rather than as a null field the holder hits later.
        view = finder.findRequiredView(source, R.id.linear_home_modules_super_brand_base, "field 'linear_home_modules_super_brand_base'");
        target.linear_home_modules_super_brand_base = finder.castView(view, R.id.linear_home_modules_super_brand_base, "field 'linear_home_modules_super_brand_base'");
        view = finder.findRequiredView(source, R.id.linear_super_brand_bac, "field 'linear_super_brand_bac'");
        target.linear_super_brand_bac = finder.castView(view, R.id.linear_super_brand_bac, "field 'linear_super_brand_bac'");
        view = finder.findRequiredView(source, R.id.img_super_brand_bac, "field 'img_super_brand_bac'");
        target.img_super_brand_bac = finder.castView(view, R.id.img_super_brand_bac, "field 'img_super_brand_bac'");
        view = finder.findRequiredView(source, R.id.img_super_brand_store_icon, "field 'img_super_brand_store_icon'");
        target.img_super_brand_store_icon = finder.castView(view, R.id.img_super_brand_store_icon, "field 'img_super_brand_store_icon'");
        view = finder.findRequiredView(source, R.id.tv_super_brand_title, "field 'tv_super_brand_title'");
        target.tv_super_brand_title = finder.castView(view, R.id.tv_super_brand_title, "field 'tv_super_brand_title'");
        view = finder.findRequiredView(source, R.id.tv_super_brand_subtitle, "field 'tv_super_brand_subtitle'");
        target.tv_super_brand_subtitle = finder.castView(view, R.id.tv_super_brand_subtitle, "field 'tv_super_brand_subtitle'");
        view = finder.findRequiredView(source, R.id.linear_super_brand_goods_rec_base, "field 'linear_super_brand_goods_rec_base'");
        target.linear_super_brand_goods_rec_base = finder.castView(view, R.id.linear_super_brand_goods_rec_base, "field 'linear_super_brand_goods_rec_base'");
        // The id spelled recycler_super_bran_goods must match the layout and the holder's field
        // exactly, and the cast succeeds only if that view is a RecyclerView.
        view = finder.findRequiredView(source, R.id.recycler_super_bran_goods, "field 'recycler_super_bran_goods'");
        target.recycler_super_bran_goods = finder.castView(view, R.id.recycler_super_bran_goods, "field 'recycler_super_bran_goods'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields drops the holder's references to its views, so the holder must not
        // use them again until a new bind.
        target.linear_home_modules_super_brand_base = null;
        target.linear_super_brand_bac = null;
        target.img_super_brand_bac = null;
        target.img_super_brand_store_icon = null;
        target.tv_super_brand_title = null;
        target.tv_super_brand_subtitle = null;
        target.linear_super_brand_goods_rec_base = null;
        target.recycler_super_bran_goods = null;
    }
}
