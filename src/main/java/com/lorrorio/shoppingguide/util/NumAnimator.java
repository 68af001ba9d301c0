/*
 * Counts a TextView up from 0 to the target over the given milliseconds, writing each frame's
 * value through formatNum.
 */
package com.lorrorio.shoppingguide.util;

import android.animation.ValueAnimator;
import android.widget.TextView;

import com.lorrorio.shoppingguide.util.format.NumFormatUtil;

/**
 * 数字从 0 滚动到目标值
 */
public class NumAnimator {
    public static void animate(final TextView textView, float target, int duration) {
        ValueAnimator animator = ValueAnimator.ofFloat(0, target);
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The animated value comes back boxed; ofFloat makes it a Float, so the cast
                // holds.
                textView.setText(NumFormatUtil.formatNum((Float) animation.getAnimatedValue()));
            }
        });
        animator.start();
    }
}
