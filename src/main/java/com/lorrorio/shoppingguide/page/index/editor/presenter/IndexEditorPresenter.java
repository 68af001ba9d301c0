/*
 * Contract for setting up, loading and refreshing the editor web page.
 */
package com.lorrorio.shoppingguide.page.index.editor.presenter;

/**
 * 小编说：初始化网页、加载、下拉刷新
 */
public interface IndexEditorPresenter {
    void init();

    void loadData();

    void refresh();
}
