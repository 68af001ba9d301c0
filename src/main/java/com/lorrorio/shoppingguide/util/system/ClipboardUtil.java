/*
 * Reads the clipboard's plain text through an application context saved by init, which has to run
 * before getText.
 */
package com.lorrorio.shoppingguide.util.system;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * 剪贴板文本
 */
public class ClipboardUtil {
    /**
     * Holding the application context rather than the caller's context keeps this static field
     * from pinning an activity.
     */
    private static Context appContext;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static String getText() {
        ClipboardManager manager = (ClipboardManager) appContext.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = manager.getPrimaryClip();
        // With no clip, an empty clip, or a first item that has no text, the method returns an
        // empty string rather than null.
        if (clip == null || clip.getItemCount() == 0 || clip.getItemAt(0).getText() == null) {
            return "";
        }
        // Only the first item is read; any further clip items are ignored.
        return clip.getItemAt(0).getText().toString();
    }
}
