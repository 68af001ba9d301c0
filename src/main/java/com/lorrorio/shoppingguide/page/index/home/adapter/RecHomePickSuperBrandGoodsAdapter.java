/*
 * RecyclerView adapter for goods cards. Each row inflates item_goods and shows the image, the
 * title and the price prefixed with ¥. updateData replaces the backing list and addData appends to
 * it; both redraw every row. Clicks pass the holder's current adapter position to an optional
 * listener. HomePickPresenterImpl also calls this adapter's create and bind methods directly to
 * draw goods inside its mixed list.
 */
package com.lorrorio.shoppingguide.page.index.home.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dataoke.eo.app361821.R;
import com.lorrorio.shoppingguide.page.index.home.bean.HomePageModulesDataBean;
import com.lorrorio.shoppingguide.util.picload.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品列表适配器：图片、标题、券后价，点击交给OnItemClickListener
 */
public class RecHomePickSuperBrandGoodsAdapter extends RecyclerView.Adapter<RecHomePickSuperBrandGoodsAdapter.GoodsVH> {
    private Activity activity;
    /**
     * Never null after construction, because updateData swaps a null list for an empty one.
     */
    private List<HomePageModulesDataBean.NormGoodsBean> goodsList = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int pos);
    }

    public RecHomePickSuperBrandGoodsAdapter(Activity activity, List<HomePageModulesDataBean.NormGoodsBean> goodsList) {
        this.activity = activity;
        updateData(goodsList);
    }

    public void updateData(List<HomePageModulesDataBean.NormGoodsBean> goodsList) {
        // The caller's list is kept rather than copied, so addData later appends into that same
        // list object.
        this.goodsList = goodsList == null ? new ArrayList<HomePageModulesDataBean.NormGoodsBean>() : goodsList;
        notifyDataSetChanged();
    }

    public void addData(List<HomePageModulesDataBean.NormGoodsBean> moreList) {
        // New items go after the existing ones; with 20 loaded and 20 more added, positions run
        // from 0 to 39.
        goodsList.addAll(moreList);
        notifyDataSetChanged();
    }

    public HomePageModulesDataBean.NormGoodsBean getItem(int pos) {
        return goodsList.get(pos);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public GoodsVH onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GoodsVH(LayoutInflater.from(activity).inflate(R.layout.item_goods, parent, false));
    }

    @Override
    public void onBindViewHolder(final GoodsVH holder, int position) {
        HomePageModulesDataBean.NormGoodsBean goods = goodsList.get(position);
        holder.tvTitle.setText(goods.getTitle());
        holder.tvPrice.setText("¥" + goods.getPrice());
        ImageLoader.loadImage(activity.getApplicationContext(), goods.getImage(), holder.imgGoods);
        // A fresh listener is set on every bind because holders are recycled across positions.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    // The position is read at click time, so it follows inserts and removals; it
                    // can be NO_POSITION (-1) while the item is being removed.
                    onItemClickListener.onItemClick(view, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return goodsList.size();
    }

    /**
     * Holds the three child views, looked up once per inflated item so that binding does not
     * search the view tree again.
     */
    public static class GoodsVH extends RecyclerView.ViewHolder {
        ImageView imgGoods;
        TextView tvTitle, tvPrice;

        GoodsVH(View itemView) {
            super(itemView);
            imgGoods = (ImageView) itemView.findViewById(R.id.img_goods);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_goods_title);
            tvPrice = (TextView) itemView.findViewById(R.id.tv_goods_price);
        }
    }
}
