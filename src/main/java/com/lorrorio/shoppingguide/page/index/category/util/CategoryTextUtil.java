/*
 * Wraps TextUtils.isEmpty: true for null or zero-length text.
 */
package com.lorrorio.shoppingguide.page.index.category.util;

import android.text.TextUtils;

public class CategoryTextUtil {
    public static boolean isEmpty(String text) {
        return TextUtils.isEmpty(text);
    }
}
