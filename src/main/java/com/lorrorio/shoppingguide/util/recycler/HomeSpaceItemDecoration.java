/*
 * Item decoration for a grid whose modules span the full row: only cells that take a single span
 * get gaps. Each such cell gets half the gap on each side and a full gap below. Full-row cells
 * keep zero offsets.
 */
package com.lorrorio.shoppingguide.util.recycler;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lorrorio.shoppingguide.util.common.DensityUtil;

/**
 * 首页精选间距：整行的模块不留间距，商品两列留间距
 */
public class HomeSpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public HomeSpaceItemDecoration(Context context, int spaceDp) {
        // The dp value is converted to pixels once, so every later offset works in pixels. The
        // context argument is not used.
        this.space = DensityUtil.dp2px(spaceDp);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The cast needs the list to use a GridLayoutManager; with any other layout manager this
        // line throws.
        GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        if (params.getSpanSize() == 1) {
            // For example, with space 10 px, two neighbouring cells are 5+5 px apart and have 10
            // px below them.
            outRect.set(space / 2, 0, space / 2, space);
        }
    }
}
