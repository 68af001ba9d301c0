/*
 * Catches IllegalArgumentException thrown by ViewPager's intercept step and reports the event as
 * not intercepted, so the touch goes on to the children.
 */
package com.lorrorio.shoppingguide.ui.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * ViewPager that drops the pointer-index errors of nested touch handling
 */
public class HackyViewPager extends ViewPager {
    public HackyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // The child keeps the gesture.
            return false;
        }
    }
}
