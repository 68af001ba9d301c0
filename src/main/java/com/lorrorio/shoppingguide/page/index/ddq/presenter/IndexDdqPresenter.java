/*
 * Contract for loading the rounds and building each round's page.
 */
package com.lorrorio.shoppingguide.page.index.ddq.presenter;

/**
 * 疯抢：取场次并建立每场的商品页
 */
public interface IndexDdqPresenter {
    void loadData();
}
