/*
 * Fetches the rounds with r=ddq/rounds. It then builds a FragmentStatePagerAdapter with one
 * goods-list fragment per round, and a RecyclerView indicator showing each round's title and
 * status. The loading layout is visible while the request runs; on failure the retry layout
 * appears and its button calls loadData again. Pager and indicator both read the rounds list by
 * index. Tapping an indicator item moves the pager, and a page change recolors the indicator and
 * scrolls it, keeping the two in step.
 */
package com.lorrorio.shoppingguide.page.index.ddq.presenter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dataoke.eo.app361821.R;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lorrorio.shoppingguide.model.RushBuyRoundBean;
import com.lorrorio.shoppingguide.network.RetrofitClient;
import com.lorrorio.shoppingguide.page.halffare.HalfFareNewGoodsListFragment;
import com.lorrorio.shoppingguide.page.index.ddq.IndexDdqHeaderView;
import com.lorrorio.shoppingguide.util.common.DensityUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.functions.Action1;

/**
 * 疯抢：r=ddq/rounds 返回场次；指示条显示场次时间和状态，点选或翻页互相同步
 */
public class IndexDdqPresenterImpl implements IndexDdqPresenter {
    private IndexDdqHeaderView views;
    /**
     * Read by index by both adapters built in initRounds; it starts empty, so every count is zero
     * before a load succeeds.
     */
    private List<RushBuyRoundBean> rounds = new ArrayList<>();

    public IndexDdqPresenterImpl(IndexDdqHeaderView views) {
        this.views = views;
    }

    @Override
    public void loadData() {
        // Shows loading and hides any earlier error, so a retry from the error button hides the
        // error view again.
        views.getLoadingLayout().setVisibility(View.VISIBLE);
        views.getErrorReloadLayout().setVisibility(View.GONE);
        Map<String, Object> map = new HashMap<>();
        map.put("r", "ddq/rounds");
        RetrofitClient.request(views.getHostActivity(), map).subscribe(new Action1<JsonObject>() {
            @Override
            public void call(JsonObject json) {
                views.getLoadingLayout().setVisibility(View.GONE);
                // Parsed with a Gson TypeToken so the generic element type List<RushBuyRoundBean>
                // survives type erasure.
                rounds = RetrofitClient.getData(json, new TypeToken<List<RushBuyRoundBean>>() {
                }.getType());
                initRounds();
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                views.getLoadingLayout().setVisibility(View.GONE);
                views.getErrorReloadLayout().setVisibility(View.VISIBLE);
                // Set on every failure; setOnClickListener replaces the previous listener, so
                // repeated failures do not stack retries.
                views.getErrorReloadButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadData();
                    }
                });
            }
        });
    }

    private void initRounds() {
        // The cast requires the host to be a FragmentActivity; the final local gives the indicator
        // its context and resources.
        final FragmentActivity activity = (FragmentActivity) views.getHostActivity();
        // FragmentStatePagerAdapter keeps live fragments only for pages near the current one and
        // saves the state of the others.
        views.getViewPager().setAdapter(new FragmentStatePagerAdapter(views.getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Each page is built from its round's bean, and its index matches the indicator
                // item at the same position.
                return HalfFareNewGoodsListFragment.newInstance(rounds.get(position));
            }

            @Override
            public int getCount() {
                return rounds.size();
            }
        });
        final RecyclerView.Adapter<RecyclerView.ViewHolder> indicatorAdapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                TextView tvRound = new TextView(activity);
                // Ten dp of padding on every side, converted to pixels for the current screen
                // density.
                int padding = DensityUtil.dp2px(10.0);
                tvRound.setPadding(padding, padding, padding, padding);
                tvRound.setGravity(Gravity.CENTER);
                // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the
                // TextView.
                return new RecyclerView.ViewHolder(tvRound) {
                };
            }

            @Override
            public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
                TextView tvRound = (TextView) holder.itemView;
                RushBuyRoundBean round = rounds.get(position);
                // Two lines per item: the round title above its status.
                tvRound.setText(round.getTitle() + "\n" + round.getStatus());
                // Only the item matching the pager's current page gets the highlight color; with
                // the pager on page 2, only item 2 is highlighted.
                tvRound.setTextColor(activity.getResources().getColor(position == views.getViewPager().getCurrentItem()
                        ? R.color.color_goods_detail_name_lab : R.color.color_big_title));
                tvRound.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // getAdapterPosition is read at click time, so the item's current index is
                        // used rather than the position it was bound at.
                        views.getViewPager().setCurrentItem(holder.getAdapterPosition());
                    }
                });
            }

            @Override
            public int getItemCount() {
                return rounds.size();
            }
        };
        views.getIndicatorView().setAdapter(indicatorAdapter);
        views.getViewPager().addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Rebinds every item so the highlight moves to the new page, then scrolls that
                // item into view.
                indicatorAdapter.notifyDataSetChanged();
                views.getIndicatorView().scrollToPosition(position);
            }
        });
    }
}
