/*
 * initData must run before loadCollect, because the implementation creates its adapter there.
 */
package com.lorrorio.shoppingguide.page.favorite.presenter;

/**
 * 收藏：管理模式、全选/选失效、删除、按类型取收藏
 */
public interface CollectPresenter {
    void initData();

    void loadCollect(int type);
}
