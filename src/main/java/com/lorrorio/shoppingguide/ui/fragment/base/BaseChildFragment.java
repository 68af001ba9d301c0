/*
 * Runs a fixed chain of no-op hooks at each lifecycle step and turns visibility changes into
 * paired show and hide callbacks. onCreateView returns the rootView that a subclass hook set.
 * onViewCreated binds views, runs the init hooks and, if the fragment is already visible and not
 * hidden, reports it as shown. setUserVisibleHint and onHiddenChanged both feed dispatchVisible,
 * which ignores repeated states, so the load and stat hooks fire once per change.
 */
package com.lorrorio.shoppingguide.ui.fragment.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

/**
 * 首页各个Tab的基类：视图创建后绑定控件，首次可见时懒加载，每次显示/隐藏时做页面统计
 */
public abstract class BaseChildFragment extends Fragment {
    /**
     * Static, so every instance of every subclass shares it, and it holds the activity of
     * whichever fragment attached last.
     */
    protected static Activity activity;
    protected Activity hostActivity;
    protected View rootView;
    protected boolean isPrepared;
    protected boolean isVisibleToUser;
    protected boolean visibleToUser;
    protected boolean viewCreated;
    protected boolean isViewCreated;
    protected boolean isStatStarted;
    protected boolean isPageShown;
    protected boolean isUserVisible;
    protected boolean isDataLoaded;
    protected boolean canLoad;
    protected boolean isActive;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = getActivity();
        hostActivity = activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initPresenter();
        createPresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // None of these hooks sets rootView here. A subclass must assign it in one of them, or
        // null is returned and the fragment gets no view.
        initContentView(inflater, container, savedInstanceState);
        initViews(inflater, container, savedInstanceState);
        initView(inflater, container, savedInstanceState);
        inflateView(inflater, container, savedInstanceState);
        inflateLayout(inflater, container, savedInstanceState);
        createRootView(inflater, container, savedInstanceState);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        initView();
        initViews();
        initTabs();
        initEvents();
        initListeners();
        // A hint that arrived before the view existed was skipped, so the current hint is read
        // here. isHidden stops a fragment hidden by a transaction from being reported as shown.
        if (getUserVisibleHint() && !isHidden()) {
            dispatchVisible(true);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        onPostCreate();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can arrive before onCreateView. Until rootView exists the change is dropped,
        // and onViewCreated picks up the state later.
        if (rootView != null) {
            dispatchVisible(isVisibleToUser);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs before the hide dispatch, so it still sees the fragment marked visible.
        if (hidden) {
            onFragmentHidden();
        }
        if (rootView != null) {
            dispatchVisible(!hidden);
        }
    }

    /**
     * Acts only on a real change, using isVisibleToUser as the last reported state, which starts
     * false. For example, two setUserVisibleHint(true) calls give one onVisible. On show, the
     * flags are raised before the hooks; on hide, the hooks run first and the flags drop
     * afterwards, so pause hooks still see the fragment as active.
     */
    private void dispatchVisible(boolean visible) {
        if (visible == isVisibleToUser) {
            return;
        }
        if (visible) {
            isVisibleToUser = visibleToUser = isUserVisible = canLoad = isActive = true;
            onVisible();
            onStatResume();
            onResumeStat();
            onFragmentResume();
            isStatStarted = isPageShown = true;
        } else {
            onInvisible();
            onStatPause();
            onPauseStat();
            onFragmentPause();
            isVisibleToUser = visibleToUser = isUserVisible = canLoad = isActive = false;
            isStatStarted = isPageShown = false;
        }
    }

    /**
     * Defaults to the runtime subclass's simple name, so each subclass gets its own label.
     */
    public String getPageName() {
        return getClass().getSimpleName();
    }

    /**
     * Runs the five load hooks in this order on every hidden-to-shown change, not just the first
     * one. A subclass that should load only once must track that itself.
     */
    protected void onVisible() {
        lazyLoad();
        loadDataIfReady();
        onLazyLoad();
        checkViewReady();
        prepareData();
    }

    protected void onInvisible() {
    }

    public void initPresenter() {
    }

    public void createPresenter() {
    }

    public void onPostCreate() {
    }

    public void onFragmentHidden() {
    }

    protected void initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    }

    protected void initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    }

    protected void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    }

    protected void inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    }

    protected void inflateLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    }

    protected void createRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    }

    protected void initView() {
    }

    protected void initViews() {
    }

    protected void initTabs() {
    }

    protected void initEvents() {
    }

    protected void initListeners() {
    }

    protected void lazyLoad() {
    }

    protected void loadDataIfReady() {
    }

    protected void onLazyLoad() {
    }

    protected void checkViewReady() {
    }

    protected void prepareData() {
    }

    protected void onStatResume() {
    }

    protected void onStatPause() {
    }

    protected void onResumeStat() {
    }

    protected void onPauseStat() {
    }

    protected void onFragmentResume() {
    }

    protected void onFragmentPause() {
    }
}
