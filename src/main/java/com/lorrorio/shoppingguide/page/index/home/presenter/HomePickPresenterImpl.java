/*
 * Builds the picks page from one r=home/pick response: the data object's modules, its goods list
 * and a saving value. PickAdapter places every module first and the goods after them. Positions
 * below modules.size() are modules with span 2, and later positions are goods with span 1. Goods
 * rows reuse RecHomePickSuperBrandGoodsAdapter's holder creation and binding, with the position
 * shifted back by the module count. Each successful load replaces the modules, goods, saving value
 * and both adapters.
 */
package com.lorrorio.shoppingguide.page.index.home.presenter;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dataoke.eo.app361821.R;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lorrorio.shoppingguide.model.IntentGoodsDetailBean;
import com.lorrorio.shoppingguide.network.RetrofitClient;
import com.lorrorio.shoppingguide.page.index.home.IndexRecyclerViews;
import com.lorrorio.shoppingguide.page.index.home.adapter.RecHomePickSuperBrandGoodsAdapter;
import com.lorrorio.shoppingguide.page.index.home.adapter.vh.pick.HomeModuleRecommendTitleNewVH;
import com.lorrorio.shoppingguide.page.index.home.adapter.vh.pick.HomeModuleSuperBrandVH;
import com.lorrorio.shoppingguide.page.index.home.bean.HomePageModulesDataBean;
import com.lorrorio.shoppingguide.page.index.home.bean.HomePageModulesListBean;
import com.lorrorio.shoppingguide.page.index.home.bean.HomePickGoods;
import com.lorrorio.shoppingguide.util.intent.GoodsDetailNavigator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.functions.Action1;

/**
 * 精选页：r=home/pick 返回楼层模块(super_brand、recommend_title)、推荐商品和累计省钱；
 * 模块占满一行，商品两列
 */
public class HomePickPresenterImpl implements HomePickPresenter {
    private IndexRecyclerViews views;
    private List<HomePageModulesListBean> modules = new ArrayList<>();
    private List<HomePageModulesDataBean.NormGoodsBean> goodsList = new ArrayList<>();
    /**
     * Passed as text to recommend-title modules; it stays "0" until a load succeeds.
     */
    private String saving = "0";
    /**
     * Used only to create and bind goods rows inside PickAdapter; it is never set on a
     * RecyclerView itself.
     */
    private RecHomePickSuperBrandGoodsAdapter goodsAdapter;

    public HomePickPresenterImpl(IndexRecyclerViews views) {
        this.views = views;
    }

    @Override
    public void setCurrentPosition(int position) {
        // The counter view may be absent, so it is checked for null before use.
        if (views.getCurrentNumText() != null) {
            views.getCurrentNumText().setText("" + position);
        }
    }

    @Override
    public void loadData() {
        Map<String, Object> map = new HashMap<>();
        map.put("r", "home/pick");
        RetrofitClient.request(views.getHostActivity(), map).subscribe(new Action1<JsonObject>() {
            @Override
            public void call(JsonObject json) {
                views.getRefreshLayout().setRefreshing(false);
                views.getRecyclerView().setVisibility(View.VISIBLE);
                // Modules and list are parsed straight from the data object with Gson, while
                // saving is read through RetrofitClient.getData.
                JsonObject data = json.getAsJsonObject("data");
                modules = new Gson().fromJson(data.get("modules"), new TypeToken<List<HomePageModulesListBean>>() {
                }.getType());
                HomePickGoods pickGoods = RetrofitClient.getData(json, HomePickGoods.class);
                saving = "" + pickGoods.getSaving();
                goodsList = new Gson().fromJson(data.get("list"), new TypeToken<List<HomePageModulesDataBean.NormGoodsBean>>() {
                }.getType());
                // Built from the new goodsList, so its bind indices match the offsets PickAdapter
                // computes.
                goodsAdapter = new RecHomePickSuperBrandGoodsAdapter(views.getHostActivity(), goodsList);
                // Modules take span 2 and goods span 1; with 3 modules, positions 0 to 2 are
                // modules and goods start at position 3.
                views.getLayoutManager().setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        return position < modules.size() ? 2 : 1;
                    }
                });
                // A new adapter on each load, so counts and view types match the freshly parsed
                // lists.
                views.getRecyclerView().setAdapter(new PickAdapter());
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // On failure only the refresh spinner stops; the content already shown stays in
                // place.
                views.getRefreshLayout().setRefreshing(false);
            }
        });
    }

    private class PickAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemViewType(int position) {
            // Type 0 is goods, 1 is super_brand, and 2 covers every other module type, such as
            // recommend_title.
            if (position >= modules.size()) {
                return 0;
            }
            return "super_brand".equals(modules.get(position).getModule_type()) ? 1 : 2;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(views.getHostActivity());
            if (viewType == 1) {
                return new HomeModuleSuperBrandVH(inflater.inflate(R.layout.layout_home_modules_super_brand, parent, false), views.getHostActivity());
            }
            if (viewType == 2) {
                return new HomeModuleRecommendTitleNewVH(inflater.inflate(R.layout.layout_home_modules_recommend_title_new, parent, false), views.getHostActivity());
            }
            // Type 0 goes to the goods adapter, which inflates a goods card whatever viewType it
            // receives.
            return goodsAdapter.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
            // Dispatch goes by the holder's class, which follows the view type chosen in
            // getItemViewType.
            if (holder instanceof HomeModuleSuperBrandVH) {
                ((HomeModuleSuperBrandVH) holder).bind(modules.get(position));
            } else if (holder instanceof HomeModuleRecommendTitleNewVH) {
                ((HomeModuleRecommendTitleNewVH) holder).bind(modules.get(position), saving);
            } else {
                // Goods indices are shifted by the module count; with 3 modules, position 5 is
                // goods item 2.
                final HomePageModulesDataBean.NormGoodsBean goods = goodsList.get(position - modules.size());
                // The goods adapter's bind sets its own click listener, and the listener set next
                // replaces it, so this order must stay.
                goodsAdapter.onBindViewHolder((RecHomePickSuperBrandGoodsAdapter.GoodsVH) holder, position - modules.size());
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        IntentGoodsDetailBean intentBean = new IntentGoodsDetailBean();
                        intentBean.setId(goods.getId());
                        // Opens goods detail with this item's id and the from-type value set for
                        // this page.
                        intentBean.setFromType(20011);
                        GoodsDetailNavigator.toGoodsDetail(views.getHostActivity(), intentBean);
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            return modules.size() + goodsList.size();
        }
    }
}
