/*
 * Contract for the picks page: loading its data and updating the position counter.
 */
package com.lorrorio.shoppingguide.page.index.home.presenter;

/**
 * 首页精选：取楼层模块与推荐商品，记录当前位置
 */
public interface HomePickPresenter {
    void setCurrentPosition(int position);

    void loadData();
}
