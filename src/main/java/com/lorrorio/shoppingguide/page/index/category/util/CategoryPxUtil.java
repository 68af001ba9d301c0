/*
 * Delegates dp-to-pixel conversion to DensityUtil, for example for the 45 dp tab height.
 */
package com.lorrorio.shoppingguide.page.index.category.util;

import com.lorrorio.shoppingguide.util.common.DensityUtil;

public class CategoryPxUtil {
    public static int dp2px(float dp) {
        return DensityUtil.dp2px(dp);
    }
}
