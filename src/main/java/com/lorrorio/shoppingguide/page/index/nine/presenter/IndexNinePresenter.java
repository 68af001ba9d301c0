/*
 * Contract for the tabbed page presenter: loadData takes a request type, and refresh reloads.
 */
package com.lorrorio.shoppingguide.page.index.nine.presenter;

/**
 * 9块9：取分栏并建立商品页，下拉刷新
 */
public interface IndexNinePresenter {
    void loadData(int type);

    void refresh();
}
