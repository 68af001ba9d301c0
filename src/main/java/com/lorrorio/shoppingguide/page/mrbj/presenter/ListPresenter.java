/*
 * Contract for a round's goods list: set the position text, set up the list, and load goods by
 * type.
 */
package com.lorrorio.shoppingguide.page.mrbj.presenter;

/**
 * 场次商品列表：准备列表、按类型取商品、记录当前位置
 */
public interface ListPresenter {
    void updatePosition(int position);

    void initList();

    void loadGoods(int type);
}
