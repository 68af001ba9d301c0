/*
 * Keeps the last clipboard text in one static field, starting empty, with a static getter and
 * setter.
 */
package com.lorrorio.shoppingguide.cache.local;

/**
 * 上次提示搜索过的剪贴板文本
 */
public class ClipboardCache {
    private static String lastText = "";

    public static String getLastText() {
        return lastText;
    }

    public static void setLastText(String text) {
        lastText = text;
    }
}
