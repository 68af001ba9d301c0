/*
 * Contract for the personal page presenter. It sets up user state, loads the savings figure,
 * refreshes both, and handles page, trade, share and update clicks.
 */
package com.lorrorio.shoppingguide.page.index.personal.presenter;

/**
 * 我的：用户状态、累计省钱、各入口
 */
public interface PersonalPresenter {
    void initData();

    void loadData();

    void refreshData();

    void openPage(int pageType);

    void openTradePage(int tradeType);

    void onShareClick();

    void onUpdateOldClick();

    void onUpdateProClick();
}
