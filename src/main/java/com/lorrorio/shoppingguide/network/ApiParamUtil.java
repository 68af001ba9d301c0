/*
 * Turns a request map of arbitrary values into string query parameters and adds the user's token
 * when a context with a logged-in user is given.
 */
package com.lorrorio.shoppingguide.network;

import android.content.Context;

import com.lorrorio.shoppingguide.util.common.LoginChecker;

import java.util.HashMap;
import java.util.Map;

/**
 * 请求参数工具：把参数值转成文本，并附上登录用户的token
 */
public class ApiParamUtil {
    /**
     * Null becomes an empty string and anything else becomes its String.valueOf text; for example,
     * 3 gives "3".
     */
    public static String toParam(Object value) {
        return value == null ? "" : String.valueOf(value);
    }

    public static Map<String, String> buildParams(Map<String, Object> map, Context context) {
        Map<String, String> params = new HashMap<>();
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            params.put(entry.getKey(), toParam(entry.getValue()));
        }
        // The token is put after the loop, so it replaces any "token" key already in the map. A
        // null context skips the token.
        if (context != null && LoginChecker.isLoggedIn(context)) {
            params.put("token", LoginChecker.getToken(context));
        }
        return params;
    }
}
