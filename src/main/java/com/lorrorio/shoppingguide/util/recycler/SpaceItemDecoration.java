/*
 * Item decoration that picks one gap pattern from the list type given at construction and applies
 * it to every item, in pixels converted from dp.
 */
package com.lorrorio.shoppingguide.util.recycler;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lorrorio.shoppingguide.util.common.DensityUtil;

/**
 * 列表间距：10005 两列网格，10021 横向列表，其他为纵向列表
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * The type is compared only with the codes 10021 and 10005; any other value falls back to a
     * gap below each item.
     */
    private final int type, space;

    public SpaceItemDecoration(Context context, int type, int spaceDp) {
        this.type = type;
        this.space = DensityUtil.dp2px(spaceDp);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (type == 10021) {
            // Only the right edge gets the gap, so for example with space 12 px the items of a row
            // sit 12 px apart.
            outRect.set(0, 0, space, 0);
        } else if (type == 10005) {
            // The gap is split across the left and right sides: for example, 12 px gives 6 px per
            // side, so neighbours are 12 px apart, plus 12 px below each cell.
            outRect.set(space / 2, 0, space / 2, space);
        } else {
            outRect.set(0, 0, 0, space);
        }
    }
}
