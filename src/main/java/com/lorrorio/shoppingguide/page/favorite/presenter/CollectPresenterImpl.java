/*
 * Drives the favorites grid: initData builds the adapter and wires every click, and loadCollect
 * fetches the logged-in user's list and hands it to the adapter. Selection lives in selectedIds
 * and the managing flag, and setManaging resets both. showSelection repaints the counts and dims
 * selected cells after each change. In normal mode a tap opens goods details; in manage mode it
 * toggles that goods id. Deleting sends the joined ids, then leaves manage mode and reloads.
 */
package com.lorrorio.shoppingguide.page.favorite.presenter;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.dataoke.eo.app361821.R;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lorrorio.shoppingguide.model.IntentGoodsDetailBean;
import com.lorrorio.shoppingguide.network.RetrofitClient;
import com.lorrorio.shoppingguide.page.favorite.CollectView;
import com.lorrorio.shoppingguide.page.index.home.adapter.RecHomePickSuperBrandGoodsAdapter;
import com.lorrorio.shoppingguide.page.index.home.bean.HomePageModulesDataBean;
import com.lorrorio.shoppingguide.page.personal.login.UserLoginActivity;
import com.lorrorio.shoppingguide.util.common.LoginChecker;
import com.lorrorio.shoppingguide.util.intent.GoodsDetailNavigator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import rx.functions.Action1;

/**
 * 收藏：r=collect/list 取登录用户的收藏；管理模式下点商品选中/取消，可全选或只选失效商品
 * (overdue 为 0)，删除走 r=collect/delete；未登录显示去登录
 */
public class CollectPresenterImpl implements CollectPresenter {
    private CollectView views;
    private RecHomePickSuperBrandGoodsAdapter adapter;
    /**
     * Swapped for the parsed list on each successful load and cleared when logged out. select and
     * showSelection always read the current list.
     */
    private List<HomePageModulesDataBean.NormGoodsBean> goodsList = new ArrayList<>();
    /**
     * Using a set means a second tap removes an id instead of adding a duplicate. Its linked order
     * is the order the ids are joined in for deletion.
     */
    private Set<String> selectedIds = new LinkedHashSet<>();
    /**
     * True while in manage mode, where taps select goods instead of opening them.
     */
    private boolean managing;

    public CollectPresenterImpl(CollectView views) {
        this.views = views;
    }

    @Override
    public void initData() {
        views.getGoodsListView().setLayoutManager(new GridLayoutManager(views.getHostActivity(), 2));
        // The adapter starts on the shared goodsList, which later loads replace.
        adapter = new RecHomePickSuperBrandGoodsAdapter(views.getHostActivity(), goodsList);
        adapter.setOnItemClickListener(new RecHomePickSuperBrandGoodsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                // The id is read from the adapter at click time, so it matches whatever list the
                // adapter currently holds.
                String id = adapter.getItem(pos).getId();
                if (!managing) {
                    IntentGoodsDetailBean intentBean = new IntentGoodsDetailBean();
                    intentBean.setId(id);
                    intentBean.setFromType(20005);
                    GoodsDetailNavigator.toGoodsDetail(views.getHostActivity(), intentBean);
                    return;
                }
                // remove returns false when the id was absent, and only then is it added. So one
                // tap selects and the next tap deselects.
                if (!selectedIds.remove(id)) {
                    selectedIds.add(id);
                }
                showSelection();
            }
        });
        views.getGoodsListView().setAdapter(adapter);
        views.getCollectManageLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setManaging(!managing);
            }
        });
        views.getCheckboxCollectAll().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select(views.getCheckboxCollectAll().isChecked(), false);
            }
        });
        views.getCheckboxCollectInvalid().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select(views.getCheckboxCollectInvalid().isChecked(), true);
            }
        });
        views.getCollectDeleteLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteSelected();
            }
        });
        // Only the first child of the not-logged-in panel opens the login screen.
        views.getNotLoginLayout().getChildAt(0).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                views.getHostActivity().startActivity(new Intent(views.getHostActivity(), UserLoginActivity.class));
            }
        });
        // Starts outside manage mode, which hides both checkbox rows and paints the initial
        // counts; this needs the adapter created above.
        setManaging(false);
    }

    /**
     * Entering or leaving manage mode always drops the selection and unchecks both boxes, so a
     * selection never carries across modes.
     */
    private void setManaging(boolean managing) {
        this.managing = managing;
        selectedIds.clear();
        views.getCollectManageText().setText(managing ? R.string.done : R.string.manage);
        views.getAllBaseLayout().setVisibility(managing ? View.VISIBLE : View.GONE);
        views.getInvalidBaseLayout().setVisibility(managing ? View.VISIBLE : View.GONE);
        views.getCheckboxCollectAll().setChecked(false);
        views.getCheckboxCollectInvalid().setChecked(false);
        // Rebinds every cell before showSelection sets alpha on the visible ones.
        adapter.notifyDataSetChanged();
        showSelection();
    }

    /**
     * Rebuilds the selection from scratch. Unchecked clears it; checked adds every goods, or with
     * invalidOnly only those whose overdue is 0. For example, goods with overdue 1, 0, 0 select
     * two ids.
     */
    private void select(boolean checked, boolean invalidOnly) {
        selectedIds.clear();
        if (checked) {
            for (HomePageModulesDataBean.NormGoodsBean goods : goodsList) {
                if (!invalidOnly || goods.getOverdue() == 0) {
                    selectedIds.add(goods.getId());
                }
            }
        }
        // The two boxes exclude each other: checking one clears the other, and unchecking leaves
        // both off.
        views.getCheckboxCollectAll().setChecked(checked && !invalidOnly);
        views.getCheckboxCollectInvalid().setChecked(checked && invalidOnly);
        showSelection();
    }

    /**
     * The invalid count is the number of goods with overdue 0; the all count is the selection
     * size.
     */
    private void showSelection() {
        int invalid = 0;
        for (HomePageModulesDataBean.NormGoodsBean goods : goodsList) {
            if (goods.getOverdue() == 0) {
                invalid++;
            }
        }
        views.getInvalidNumText().setText("" + invalid);
        views.getAllNumText().setText("" + selectedIds.size());
        // Only attached child views are visited, so off-screen cells are not touched here.
        for (int i = 0; i < views.getGoodsListView().getChildCount(); i++) {
            View item = views.getGoodsListView().getChildAt(i);
            int pos = views.getGoodsListView().getChildAdapterPosition(item);
            // A child with a negative adapter position stays fully opaque; selected cells drop to
            // half opacity.
            item.setAlpha(pos >= 0 && selectedIds.contains(adapter.getItem(pos).getId()) ? 0.5f : 1f);
        }
    }

    private void deleteSelected() {
        // An empty selection sends no request.
        if (selectedIds.isEmpty()) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("r", "collect/delete");
        // The ids go as one comma-separated string; for example, ids a and b become "a,b".
        map.put("ids", TextUtils.join(",", selectedIds));
        RetrofitClient.request(views.getHostActivity(), map).subscribe(new Action1<JsonObject>() {
            @Override
            public void call(JsonObject json) {
                // On success, manage mode ends (clearing the selection) and the list reloads with
                // type 70001, which does not show the loading panel.
                setManaging(false);
                loadCollect(70001);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // On failure, the mode and selection are kept and only the error panel appears.
                views.getErrorReloadLayout().setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void loadCollect(int type) {
        // Login is checked on every load, so logging in or out between calls updates the panels.
        boolean loggedIn = LoginChecker.isLoggedIn(views.getHostActivity());
        views.getNotLoginLayout().setVisibility(loggedIn ? View.GONE : View.VISIBLE);
        views.getCollectManageLayout().setVisibility(loggedIn ? View.VISIBLE : View.GONE);
        // When logged out, the list is emptied, the refresh spinner stops and no request is sent.
        if (!loggedIn) {
            goodsList.clear();
            adapter.updateData(goodsList);
            views.getSwipeLayout().setRefreshing(false);
            return;
        }
        // Only type 70002 shows the loading panel; other values leave it as it is.
        if (type == 70002) {
            views.getLoadingLayout().setVisibility(View.VISIBLE);
        }
        views.getErrorReloadLayout().setVisibility(View.GONE);
        Map<String, Object> map = new HashMap<>();
        map.put("r", "collect/list");
        RetrofitClient.request(views.getHostActivity(), map).subscribe(new Action1<JsonObject>() {
            @Override
            public void call(JsonObject json) {
                views.getLoadingLayout().setVisibility(View.GONE);
                views.getSwipeLayout().setRefreshing(false);
                // The field is replaced by the parsed list, so later counts use it. Ids selected
                // before the load remain in the set.
                goodsList = RetrofitClient.getData(json, new TypeToken<List<HomePageModulesDataBean.NormGoodsBean>>() {
                }.getType());
                adapter.updateData(goodsList);
                showSelection();
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                views.getLoadingLayout().setVisibility(View.GONE);
                views.getSwipeLayout().setRefreshing(false);
                views.getErrorReloadLayout().setVisibility(View.VISIBLE);
                // Retry reloads with type 70002 so the loading panel shows again; the listener is
                // set again on each failure.
                views.getErrorReloadButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadCollect(70002);
                    }
                });
            }
        });
    }
}
