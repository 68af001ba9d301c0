/*
 * Converts dp to pixels using the system density and rounds half up; for example, 10 dp at density
 * 1.5 gives 15.
 */
package com.lorrorio.shoppingguide.util.common;

import android.content.res.Resources;

/**
 * dp 与 px 转换
 */
public class DensityUtil {
    public static int dp2px(double dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5);
    }
}
