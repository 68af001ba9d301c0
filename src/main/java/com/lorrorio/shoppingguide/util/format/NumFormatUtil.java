/*
 * Turns 12345.678 into "1.23万" and 9999.5 into "9,999.5", deciding by absolute value so that
 * negative amounts switch units too.
 */
package com.lorrorio.shoppingguide.util.format;

import java.text.DecimalFormat;

/**
 * 金额格式化：万以下千分位保留两位小数，万以上以“万”为单位
 */
public class NumFormatUtil {
    public static String formatNum(float num) {
        if (Math.abs(num) >= 10000) {
            return new DecimalFormat("#,##0.##").format(num / 10000) + "万";
        }
        return new DecimalFormat("#,##0.##").format(num);
    }
}
