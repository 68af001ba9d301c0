/*
 * Keeps login state in the private "login" preferences. saveLogin stores the token and name
 * together, and a user counts as logged in whenever the stored token is non-empty.
 */
package com.lorrorio.shoppingguide.util.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

/**
 * 登录状态：保存在 SharedPreferences 中的 token
 */
public class LoginChecker {
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("login", Context.MODE_PRIVATE);
    }

    public static boolean isLoggedIn(Context context) {
        return !TextUtils.isEmpty(getToken(context));
    }

    public static String getToken(Context context) {
        return prefs(context).getString("token", "");
    }

    public static String getUserName(Context context) {
        return prefs(context).getString("name", "");
    }

    public static void saveLogin(Context context, String token, String name) {
        // apply writes to disk asynchronously but updates the in-memory preferences at once, so
        // isLoggedIn sees the new token immediately.
        prefs(context).edit().putString("token", token).putString("name", name).apply();
    }
}
