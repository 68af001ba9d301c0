/*
 * Records the latest page name in a shared static field and writes it to the debug log.
 */
package com.lorrorio.shoppingguide.util;

import com.lorrorio.shoppingguide.util.common.LogUtil;

/**
 * 页面访问记录
 */
public class PageTracker {
    public static String lastPage;

    public static void trackPage(Object source, String page) {
        lastPage = page;
        LogUtil.debug("PageTracker-->" + page);
    }
}
