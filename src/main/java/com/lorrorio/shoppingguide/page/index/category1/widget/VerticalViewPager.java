/*
 * A ViewPager subclass that only forwards the layout-inflation constructor, so it can be declared
 * in XML layouts.
 */
package com.lorrorio.shoppingguide.page.index.category1.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * 二级分类页面的ViewPager，页面由左侧竖直Tab切换
 */
public class VerticalViewPager extends ViewPager {
    public VerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
