/*
 * Passes each page view on to PageTracker, with the context as its source.
 */
package com.lorrorio.shoppingguide.util;

import android.content.Context;

/**
 * 页面统计
 */
public class StatUtil {
    public static void trackPage(Context context, String page) {
        PageTracker.trackPage(context, page);
    }
}
