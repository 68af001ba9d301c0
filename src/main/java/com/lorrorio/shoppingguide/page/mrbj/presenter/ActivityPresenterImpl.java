/*
 * Builds the round pager from a halffare/rounds request. Each returned round becomes one
 * HalfFareNewGoodsListFragment page titled by that round, and the tab layout is bound to the pager
 * afterward. The loading layout is shown before the request and hidden on either outcome. On
 * failure it shows the tab back layout and the activity's error-reload view, whose button hides
 * that view and calls loadData again.
 */
package com.lorrorio.shoppingguide.page.mrbj.presenter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.View;

import com.dataoke.eo.app361821.R;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lorrorio.shoppingguide.model.RushBuyRoundBean;
import com.lorrorio.shoppingguide.network.RetrofitClient;
import com.lorrorio.shoppingguide.page.halffare.ActivityView;
import com.lorrorio.shoppingguide.page.halffare.HalfFareNewGoodsListFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.functions.Action1;

/**
 * 半价：r=halffare/rounds 返回场次，每场一页商品，标题条跟随翻页
 */
public class ActivityPresenterImpl implements ActivityPresenter {
    private ActivityView views;
    /**
     * Replaced on each successful response. The adapter reads this field at call time, so it
     * always sees the latest rounds.
     */
    private List<RushBuyRoundBean> rounds = new ArrayList<>();

    public ActivityPresenterImpl(ActivityView views) {
        this.views = views;
    }

    @Override
    public void loadData() {
        views.getLinearLoading().setVisibility(View.VISIBLE);
        Map<String, Object> map = new HashMap<>();
        map.put("r", "halffare/rounds");
        RetrofitClient.request(views.getActivityInstance(), map).subscribe(new Action1<JsonObject>() {
            @Override
            public void call(JsonObject json) {
                views.getLinearLoading().setVisibility(View.GONE);
                rounds = RetrofitClient.getData(json, new TypeToken<List<RushBuyRoundBean>>() {
                }.getType());
                // Uses the activity's own fragment manager. A fresh adapter per success means a
                // successful retry rebuilds all pages.
                views.getViewPager().setAdapter(new FragmentStatePagerAdapter(views.getActivityInstance().getSupportFragmentManager()) {
                    @Override
                    public Fragment getItem(int position) {
                        return HalfFareNewGoodsListFragment.newInstance(rounds.get(position));
                    }

                    @Override
                    public int getCount() {
                        return rounds.size();
                    }

                    @Override
                    public CharSequence getPageTitle(int position) {
                        return rounds.get(position).getTitle();
                    }
                });
                views.getTabLayout().setViewPager(views.getViewPager());
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                views.getLinearLoading().setVisibility(View.GONE);
                // Only the failure path changes the tab back layout; success leaves it as it was.
                views.getTabBackLayout().setVisibility(View.VISIBLE);
                // The error view is found in the activity layout by id rather than through
                // ActivityView. That layout must therefore contain linear_error_reload with a
                // btn_error_reload inside it.
                final View errorReload = views.getActivityInstance().findViewById(R.id.linear_error_reload);
                errorReload.setVisibility(View.VISIBLE);
                errorReload.findViewById(R.id.btn_error_reload).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Hidden before retrying because loadData does not touch this view itself.
                        // A second failure shows it again and replaces this listener.
                        errorReload.setVisibility(View.GONE);
                        loadData();
                    }
                });
            }
        });
    }
}
