// Stand-in for the xckj statistics SDK's page helper (an analytics service, not rebuilt).
package com.xckj.stat.sdk.helper;

public class PageStatHelper {
    public static void pageStart(String page) {
    }

    public static void pageEnd() {
    }
}
