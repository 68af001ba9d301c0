/*
 * Runs presenter, view-creation and view-init hooks at the matching lifecycle steps and turns
 * changes in the user-visibility hint into show and hide callbacks. onCreateView returns the
 * rootView assigned by a subclass hook. dispatchVisible keeps isPageVisible as the last reported
 * state and reacts only to changes: when shown it calls the load hooks and onPageStart, and when
 * hidden it calls onPageEnd.
 */
package com.lorrorio.shoppingguide.ui.fragment.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * ViewPager里的页面和搜索页的基类：页面显示给用户时懒加载，并开始/结束页面统计
 */
public abstract class BaseFragment extends Fragment {
    protected Activity hostActivity;
    protected Activity mActivity;
    protected Activity activity;
    protected View rootView;
    protected boolean isUserVisible;
    protected boolean isFragmentVisible;
    protected boolean visibleToUser;
    protected boolean isViewReady;
    protected boolean isPrepared;
    protected boolean viewInitialized;
    protected boolean isPageVisible;
    protected boolean pageStarted;
    protected boolean isTrackEnabled = true;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // All three fields hold the same activity, and subclasses may read any of them.
        hostActivity = getActivity();
        mActivity = hostActivity;
        activity = hostActivity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initPresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A subclass must set rootView in one of these hooks; otherwise the return below is null.
        initRootView(inflater, container, savedInstanceState);
        createFragmentView(inflater, container, savedInstanceState);
        inflateContentView(inflater, container, savedInstanceState);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        initRecyclerView();
        // Covers a hint set before the view existed, which setUserVisibleHint skipped. The hidden
        // state from isHidden is not checked.
        if (getUserVisibleHint()) {
            dispatchVisible(true);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (rootView != null) {
            dispatchVisible(isVisibleToUser);
        }
    }

    private void dispatchVisible(boolean visible) {
        // isPageVisible starts false, so the first show always gets through. It is set only after
        // the show hooks run, while the three visibility flags change before them.
        if (visible == isPageVisible) {
            return;
        }
        isUserVisible = isFragmentVisible = visibleToUser = visible;
        if (visible) {
            onVisible();
            onPageStart();
            onFragmentResume();
            onResumeTrack();
            isPageVisible = true;
        } else {
            onInvisible();
            onPageEnd();
            isPageVisible = pageStarted = false;
        }
    }

    public String getPageTag() {
        return getClass().getSimpleName();
    }

    public void initPresenter() {
    }

    /**
     * Called on every hidden-to-shown change, so loadData and lazyLoad run again each time the
     * page returns.
     */
    protected void onVisible() {
        loadData();
        lazyLoad();
    }

    protected void onInvisible() {
    }

    /**
     * Overrides should call super, because pageStarted is set only here and is cleared on hide.
     */
    public void onPageStart() {
        pageStarted = true;
    }

    protected void onPageEnd() {
    }

    protected void onFragmentResume() {
    }

    protected void onResumeTrack() {
    }

    protected void initRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    }

    protected void createFragmentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    }

    protected void inflateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    }

    protected void initViews() {
    }

    protected void initRecyclerView() {
    }

    protected void loadData() {
    }

    protected void lazyLoad() {
    }
}
