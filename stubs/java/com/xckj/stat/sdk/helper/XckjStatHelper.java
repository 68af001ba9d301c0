// Stand-in for the xckj statistics SDK's helper (an analytics service, not rebuilt).
package com.xckj.stat.sdk.helper;

public class XckjStatHelper {
    public static void onPageStart(String page) {
    }

    public static void onPageEnd() {
    }
}
