/*
 * Lists what IndexEditorSayFragment exposes to its presenter: the hosting activity plus the swipe
 * layout, web view, progress bar, reload button and error panel.
 */
package com.lorrorio.shoppingguide.page.index.editor;

import android.app.Activity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

import im.delight.android.webview.AdvancedWebView;

/*
 * 功能描述: IndexEditorSayFragment 的接口
 */
public interface IndexEditorView {

    SwipeToLoadLayout getSwipeLayout();


    AdvancedWebView getWebView();

    Activity getHostActivity();

    ProgressBar getProgressBar();

    Button getReloadButton();

    LinearLayout getErrorReloadLayout();
}
