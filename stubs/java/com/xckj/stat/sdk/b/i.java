// Stand-in for the xckj statistics SDK's event entry (an analytics service, not rebuilt).
package com.xckj.stat.sdk.b;

import android.content.Context;

public class i {
    public static void a(Context context, String event, String label) {
    }

    public static void b(String page) {
    }

    public static void d() {
    }
}
