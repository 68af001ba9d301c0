/*
 * Fades in the title bar background as the view scrolls down.
 */
package com.lorrorio.shoppingguide.util;

import android.content.Context;
import android.view.View;

import com.lorrorio.shoppingguide.util.common.DensityUtil;

/**
 * 标题栏随滚动渐显
 */
public class ScrollTitleHelper {
    public static void updateTitleBar(Context context, int t, int oldt, View titleBar) {
        // Alpha rises from 0 to 1 over the first 100 dp of scroll. At density 2, t=100 px gives
        // 0.5, which becomes alpha 127.
        float alpha = Math.min(1f, Math.max(0f, t / (float) DensityUtil.dp2px(100)));
        titleBar.getBackground().mutate().setAlpha((int) (alpha * 255));
    }
}
