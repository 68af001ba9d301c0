/*
 * Shows a web page in a pull-to-refresh layout on a home page tab, with a progress bar and an
 * error panel holding a reload button. The layout is inflated and the web view found by hand,
 * while the other view fields are bound by ButterKnife. Through IndexEditorView the fragment
 * exposes these views to the presenter made in createPresenter; initViews starts the first load, a
 * pull gesture calls onRefresh, and resume and pause are forwarded to the web view and two
 * page-statistics services.
 */
package com.lorrorio.shoppingguide.page.index.editor;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.baidu.mobstat.StatService;
import com.dataoke.eo.app361821.R;
import com.lorrorio.shoppingguide.page.index.editor.presenter.IndexEditorPresenter;
import com.lorrorio.shoppingguide.page.index.editor.presenter.IndexEditorPresenterImpl;
import com.lorrorio.shoppingguide.ui.fragment.base.BaseChildFragment;
import com.lorrorio.shoppingguide.util.common.LogUtil;
import com.xckj.stat.sdk.helper.XckjStatHelper;

import im.delight.android.webview.AdvancedWebView;

/**
 * 功能：首页小编说Fragment
 */
public class IndexEditorSayFragment extends BaseChildFragment implements View.OnClickListener, OnRefreshListener, IndexEditorView {

    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;
    @Bind(R.id.progress_webview_editor_say)
    ProgressBar progressBarWeb;
    @Bind(R.id.index_editor_tv_title)
    TextView tvWebTitle;

    /*加载错误面板*/
    @Bind(R.id.linear_error_reload)
    LinearLayout linearErrorReload;
    @Bind(R.id.btn_error_reload)
    Button btnErrorReload;
    @Bind(R.id.image_error_reminder)
    ImageView imageErrorReminder;
    @Bind(R.id.tv_error_reminder)
    TextView tvErrorReminder;

    /*提出Swipetarget的webview和数据处理的presenter*/
    AdvancedWebView webView;
    /**
     * The web view and the presenter belong to this instance; createPresenter and inflateView set
     * them.
     */
    private IndexEditorPresenter presenter;

    /**
     * createPresenter must have run first, or the presenter is null here. Keep init ahead of
     * loadData.
     */
    @Override
    protected void initViews() {
        // The header title is set to fixed text before any load starts.
        tvWebTitle.setText("小编说");
        // Each pull-to-refresh gesture now reaches onRefresh, which calls presenter.refresh.
        mSwipeToLoadLayout.setOnRefreshListener(this);
        presenter.init();
        presenter.loadData();
    }

    @Override
    public void createPresenter() {
        presenter = new IndexEditorPresenterImpl(this);
    }

    @Override
    protected void checkViewReady() {
        if (visibleToUser && !viewCreated) {
        }
    }

    @Override
    protected void onFragmentResume() {
        super.onFragmentResume();
        StatService.onPageStart(getActivity().getApplicationContext(), "小编说");
        // The second statistics key is prefixed with the class name, so renaming the class changes
        // the recorded page key.
        XckjStatHelper.onPageStart(getClass().getSimpleName() + "_" + "小编说");
        // webView is assigned only in inflateView, so a resume before inflation would otherwise
        // dereference null.
        if (webView != null) {
            webView.onResume();
        }
    }

    @Override
    protected void onFragmentPause() {
        super.onFragmentPause();
        // Any exception from the statistics calls or webView.onPause is logged and swallowed so
        // pausing goes on; a failure in an earlier call skips the calls after it.
        try {
            StatService.onPageEnd(getActivity(), "小编说");//百度埋点
            XckjStatHelper.onPageEnd();
            if (webView != null) {
                webView.onPause();
            }
        } catch (Exception e) {
            LogUtil.error("IndexPersonalFragment-->" + e.toString());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With attachToRoot false, the container supplies only layout parameters and is not given
        // the view.
        rootView = inflater.inflate(R.layout.fragment_index_editor_say, container, false);
        // ButterKnife does not bind this id, so the view is looked up here; the view under
        // swipe_target must be an AdvancedWebView or the cast throws.
        webView = (AdvancedWebView) rootView.findViewById(R.id.swipe_target);
        // viewCreated is set before checkViewReady so that the check sees the view as ready.
        viewCreated = true;
        checkViewReady();
    }

    @Override
    public Activity getHostActivity() {
        return activity;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound views. The webView field keeps this instance's last inflated
        // view.
        ButterKnife.unbind(this);
    }

    /**
     * These getters hand the bound views to the presenter; after onDestroyView they return null
     * until the views are bound again.
     */
    @Override
    public SwipeToLoadLayout getSwipeLayout() {
        return mSwipeToLoadLayout;
    }

    @Override
    public AdvancedWebView getWebView() {
        return webView;
    }

    @Override
    public void onRefresh() {
        presenter.refresh();
    }

    @Override
    public ProgressBar getProgressBar() {
        return progressBarWeb;
    }

    @Override
    public Button getReloadButton() {
        return btnErrorReload;
    }

    @Override
    public LinearLayout getErrorReloadLayout() {
        return linearErrorReload;
    }

    @Override
    public void onPostCreate() {
        super.onPostCreate();
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
