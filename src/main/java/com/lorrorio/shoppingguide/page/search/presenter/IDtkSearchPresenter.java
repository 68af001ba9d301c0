/*
 * Declares what the search page calls on its presenter: data and event setup, a search by hot-word
 * record, and a refresh.
 */
package com.lorrorio.shoppingguide.page.search.presenter;

import com.lorrorio.shoppingguide.model.db.Goods_Search_Hot_New;

/**
 * 搜索页：热搜、分类、历史，按词搜索
 */
public interface IDtkSearchPresenter {
    void initData();

    void initEvents();

    void searchKeyword(Goods_Search_Hot_New hotWord);

    void refreshData();
}
