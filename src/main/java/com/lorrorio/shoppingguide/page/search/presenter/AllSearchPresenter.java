/*
 * Drives the search-result screen inside GoodsSearchProActivity. initData puts a goods adapter on
 * the activity's result list, wires the right icon to search the typed text, and searches the
 * activity's stored word if there is one. searchKeyword shows the word in the box and the label,
 * requests goods/search with it, and hands the list to the adapter; on failure it passes null
 * instead. search only delegates to searchKeyword.
 */
package com.lorrorio.shoppingguide.page.search.presenter;

import android.view.View;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lorrorio.shoppingguide.model.db.Goods_Search_Hot_New;
import com.lorrorio.shoppingguide.network.RetrofitClient;
import com.lorrorio.shoppingguide.page.index.home.adapter.RecHomePickSuperBrandGoodsAdapter;
import com.lorrorio.shoppingguide.page.index.home.bean.HomePageModulesDataBean;
import com.lorrorio.shoppingguide.page.search.AllSearchView;
import com.lorrorio.shoppingguide.page.search.GoodsSearchProActivity;
import com.lorrorio.shoppingguide.util.intent.GoodsDetailNavigator;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.functions.Action1;

/**
 * 搜索结果：r=goods/search 按关键词取商品，列在搜索页下方，点击打开商品
 */
public class AllSearchPresenter implements IAllSearchPresenter {
    private AllSearchView views;
    private RecHomePickSuperBrandGoodsAdapter adapter;

    public AllSearchPresenter(AllSearchView views) {
        this.views = views;
    }

    /**
     * Assumes the host is a GoodsSearchProActivity. Any other host throws ClassCastException on
     * the first call.
     */
    private GoodsSearchProActivity host() {
        return (GoodsSearchProActivity) views.getHostActivity();
    }

    @Override
    public void initData() {
        // Clicking a result opens goods detail through GoodsDetailNavigator with the value 20002.
        adapter = new RecHomePickSuperBrandGoodsAdapter(views.getHostActivity(), null);
        GoodsDetailNavigator.openOnItemClick(views.getHostActivity(), adapter, 20002);
        host().getResultView().setAdapter(adapter);
        views.getRightIconLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the entry screen, an empty box is still searched here, and the word is
                // not added to the history.
                Goods_Search_Hot_New hotWord = new Goods_Search_Hot_New();
                hotWord.setAct(1);
                hotWord.setName(views.getSearchEditText().getText().toString().trim());
                searchKeyword(hotWord);
            }
        });
        // The word chosen on the entry screen is searched as soon as the result screen is set up.
        if (host().getSearchWord() != null) {
            searchKeyword(host().getSearchWord());
        }
    }

    @Override
    public void search(Goods_Search_Hot_New hotWord) {
        searchKeyword(hotWord);
    }

    @Override
    public void searchKeyword(Goods_Search_Hot_New hotWord) {
        views.getSearchEditText().setText(hotWord.getName());
        views.getSearchTextView().setText(hotWord.getName());
        Map<String, Object> map = new HashMap<>();
        map.put("r", "goods/search");
        map.put("keyword", hotWord.getName());
        RetrofitClient.request(views.getHostActivity(), map).subscribe(new Action1<JsonObject>() {
            @Override
            public void call(JsonObject json) {
                List<HomePageModulesDataBean.NormGoodsBean> goodsList = RetrofitClient.getData(json,
                        new TypeToken<List<HomePageModulesDataBean.NormGoodsBean>>() {
                        }.getType());
                adapter.updateData(goodsList);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // On failure the adapter receives null in place of the previous list.
                adapter.updateData(null);
            }
        });
    }
}
