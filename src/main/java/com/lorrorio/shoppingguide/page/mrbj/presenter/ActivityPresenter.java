/*
 * Contract for the round pager presenter, whose single loadData builds the pages.
 */
package com.lorrorio.shoppingguide.page.mrbj.presenter;

/**
 * 半价页：取场次并建立商品页
 */
public interface ActivityPresenter {
    void loadData();
}
