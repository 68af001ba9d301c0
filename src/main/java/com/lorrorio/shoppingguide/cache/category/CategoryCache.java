/*
 * Keeps one process-wide category id in a static field, starting at "-1", with a static getter and
 * setter.
 */
package com.lorrorio.shoppingguide.cache.category;

/**
 * 推送指定的分类 id，"-1" 表示没有
 */
public class CategoryCache {
    private static String cid = "-1";

    public static String getCid() {
        return cid;
    }

    public static void setCid(String cid) {
        CategoryCache.cid = cid;
    }
}
