/*
 * Adds nothing to RecyclerView beyond the inflation constructor, so in layouts it behaves as a
 * plain RecyclerView.
 */
package com.lorrorio.shoppingguide.ui.widget.recycler;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * RecyclerView used by the goods lists
 */
public class BetterRecyclerView extends RecyclerView {
    public BetterRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
