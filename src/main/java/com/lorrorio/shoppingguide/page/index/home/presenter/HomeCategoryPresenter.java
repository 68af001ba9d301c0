/*
 * Contract for a category goods page: list setup, loading and the position counter.
 */
package com.lorrorio.shoppingguide.page.index.home.presenter;

/**
 * 首页分类页：准备列表、取第一页、按类型取商品、记录当前位置
 */
public interface HomeCategoryPresenter {
    void setCurrentPosition(int position);

    void prepareList();

    void loadFirstPage();

    void loadGoods(int type);
}
