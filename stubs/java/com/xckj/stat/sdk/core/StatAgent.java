// Stand-in for the xckj statistics SDK's agent (an analytics service, not rebuilt).
package com.xckj.stat.sdk.core;

public class StatAgent {
    public static void onPageStart(String page) {
    }

    public static void onPageEnd() {
    }

    public static void onPageResume() {
    }
}
