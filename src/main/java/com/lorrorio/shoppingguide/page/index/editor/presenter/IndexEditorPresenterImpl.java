/*
 * Shows the server's editor page in a WebView. init installs a WebViewClient that shows the
 * progress bar while a page loads, hides it and stops pull-to-refresh when loading finishes, and
 * shows the retry layout on errors. It also wires the retry button to refresh. loadData hides the
 * retry layout and loads the base URL with "editor" appended. init should run before loadData so
 * that the first load reports its progress.
 */
package com.lorrorio.shoppingguide.page.index.editor.presenter;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lorrorio.shoppingguide.network.RetrofitClient;
import com.lorrorio.shoppingguide.page.index.editor.IndexEditorView;

/**
 * 小编说：网页内容来自服务器的 editor 页；加载中显示进度条，出错显示重试
 */
public class IndexEditorPresenterImpl implements IndexEditorPresenter {
    private IndexEditorView views;

    public IndexEditorPresenterImpl(IndexEditorView views) {
        this.views = views;
    }

    @Override
    public void init() {
        // onPageFinished also stops the swipe-refresh spinner, so a pull-to-refresh ends once the
        // page has reloaded.
        views.getWebView().setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                views.getProgressBar().setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                views.getProgressBar().setVisibility(View.GONE);
                views.getSwipeLayout().setRefreshing(false);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // This only shows the retry layout; the next loadData hides it again.
                views.getErrorReloadLayout().setVisibility(View.VISIBLE);
            }
        });
        views.getReloadButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refresh();
            }
        });
    }

    @Override
    public void loadData() {
        views.getErrorReloadLayout().setVisibility(View.GONE);
        views.getWebView().loadUrl(RetrofitClient.getBaseUrl() + "editor");
    }

    @Override
    public void refresh() {
        loadData();
    }
}
