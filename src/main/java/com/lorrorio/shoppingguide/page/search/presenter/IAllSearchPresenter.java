/*
 * Declares what a search-results screen calls on its presenter: one setup call, then searches
 * driven by a hot-word record.
 */
package com.lorrorio.shoppingguide.page.search.presenter;

import com.lorrorio.shoppingguide.model.db.Goods_Search_Hot_New;

/**
 * 搜索结果：初始化、按词搜索
 */
public interface IAllSearchPresenter {
    void initData();

    void search(Goods_Search_Hot_New hotWord);

    void searchKeyword(Goods_Search_Hot_New hotWord);
}
