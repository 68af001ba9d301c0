/*
 * Renders one super brand module on the home page: a background, a store logo, a styled title and
 * subtitle, and a horizontal row of goods. bind stores the module list entry and calls
 * applyModuleInfo, which sets margins and background from the module info and loads the logo. It
 * then styles the title, subtitle and goods list from the first entry of module_data only. Text
 * colors that depend on the view's width are applied later by a one-shot layout listener, while
 * the goods adapter and spacing decoration stay on the holder and are reused across binds.
 */
package com.lorrorio.shoppingguide.page.index.home.adapter.vh.pick;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.ViewTarget;
import com.dataoke.eo.app361821.R;
import com.lorrorio.shoppingguide.model.IntentGoodsDetailBean;
import com.lorrorio.shoppingguide.page.index.home.adapter.RecHomePickSuperBrandGoodsAdapter;
import com.lorrorio.shoppingguide.page.index.home.bean.HomePageModulesDataBean;
import com.lorrorio.shoppingguide.page.index.home.bean.HomePageModulesInfoBean;
import com.lorrorio.shoppingguide.page.index.home.bean.HomePageModulesListBean;
import com.lorrorio.shoppingguide.util.common.DensityUtil;
import com.lorrorio.shoppingguide.util.common.LogUtil;
import com.lorrorio.shoppingguide.util.intent.GoodsDetailNavigator;
import com.lorrorio.shoppingguide.util.picload.ImageLoader;
import com.lorrorio.shoppingguide.util.picload.glide.GlideImageOptions;
import com.lorrorio.shoppingguide.util.recycler.SpaceItemDecoration;

import java.util.List;

/**
 * 首页模板样式 ：超级品牌
 */
public final class HomeModuleSuperBrandVH extends RecyclerView.ViewHolder implements View.OnClickListener {

    @Bind(R.id.linear_home_modules_super_brand_base)
    LinearLayout linear_home_modules_super_brand_base;
    // 背景
    @Bind(R.id.linear_super_brand_bac)
    LinearLayout linear_super_brand_bac;
    @Bind(R.id.img_super_brand_bac)
    ImageView img_super_brand_bac;
    // 头部
    @Bind(R.id.img_super_brand_store_icon)
    ImageView img_super_brand_store_icon;
    @Bind(R.id.tv_super_brand_title)
    TextView tv_super_brand_title;
    @Bind(R.id.tv_super_brand_subtitle)
    TextView tv_super_brand_subtitle;
    //  商品推荐
    @Bind(R.id.linear_super_brand_goods_rec_base)
    LinearLayout linear_super_brand_goods_rec_base;
    @Bind(R.id.recycler_super_bran_goods)
    RecyclerView recycler_super_bran_goods;

    private Activity activity;
    private Context context;
    private HomePageModulesListBean listBean;
    private HomePageModulesInfoBean moduleInfo;
    /**
     * Module data list; applyModuleInfo reads only its first element.
     */
    private List<HomePageModulesDataBean> moduleData;

    private LinearLayoutManager layoutManager;
    private SpaceItemDecoration spaceDecoration;
    /**
     * Created on the first non-empty goods list and then kept, so later binds only hand it new
     * data.
     */
    private RecHomePickSuperBrandGoodsAdapter goodsAdapter;

    public HomeModuleSuperBrandVH(View itemView, Activity activity) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        context = activity.getApplicationContext();
        this.activity = activity;
        // One decoration instance is kept for the holder's whole life, so bindGoodsList can remove
        // and re-add the same object on each bind instead of stacking copies.
        spaceDecoration = new SpaceItemDecoration(context, 10021, 5);
    }

    /**
     * 标题设置
     *
     * @param dataBean
     * @param textView
     */
    @SuppressWarnings("deprecation")
    private void bindTitleStyle(HomePageModulesDataBean dataBean, final TextView textView) {
        final HomePageModulesDataBean.TitleBean titleBean = dataBean.getTitle();

        // A null title bean leaves the view's text, colors and background as they were.
        if (titleBean != null) {
            //文本设置
            final String text = titleBean.getText();
            textView.setText(text);
            //标题颜色设置
            ViewTreeObserver vto = textView.getViewTreeObserver();
            // A gradient needs the text width, which is known only after layout, so the color work
            // waits for the next global layout pass. The listener removes itself first, so it runs
            // once per bind.
            vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    textView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    int textWidth = textView.getWidth();
                    LogUtil.debug("HomeModuleSuperBrandVH---tvTitle-width-->" + textWidth);
                    String titleColorStart = titleBean.getColor_start();
                    if (!TextUtils.isEmpty(titleColorStart)) {
                        try {
                            int colorStart = Color.parseColor(titleColorStart);
                            String titleColorEnd = titleBean.getColor_end();
                            if (!TextUtils.isEmpty(titleColorEnd)) {
                                int colorEnd = Color.parseColor(titleColorEnd);
                                // The gradient runs horizontally from x 0 to the measured width.
                                // For a width of 120 px, the start color sits at x 0 and the end
                                // color at x 120, and REPEAT tiles the gradient beyond that range.
                                LinearGradient linearGradient = new LinearGradient(0, 0, textWidth, 0,
                                        colorStart, colorEnd, Shader.TileMode.REPEAT);
                                textView.getPaint().setShader(linearGradient);
                                // Setting the text again makes the view redraw with the shader
                                // just placed on its paint.
                                textView.setText(text);
                            } else {
                                // Without an end color, any earlier shader is cleared so that the
                                // solid start color shows.
                                textView.getPaint().setShader(null);
                                textView.setTextColor(colorStart);
                            }
                        } catch (Throwable throwable) {
                            LogUtil.error("HomeModuleSuperBrandVH---Exception--->" + throwable.getMessage());
                        }
                    }
                }
            });
            //标题背景颜色设置
            String tvTitleBgStart = titleBean.getBg_start();
            // Background colors need no width, so they are set at once. Two colors give a
            // left-to-right GradientDrawable, one gives a solid fill, and no start color leaves
            // the background unchanged.
            if (!TextUtils.isEmpty(tvTitleBgStart)) {
                try {
                    int colorBgStart = Color.parseColor(tvTitleBgStart);
                    String tvTitleBgEnd = titleBean.getBg_end();
                    if (!TextUtils.isEmpty(tvTitleBgEnd)) {
                        int colorBgEnd = Color.parseColor(tvTitleBgEnd);
                        GradientDrawable gradientDrawableBg = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{colorBgStart, colorBgEnd});
                        textView.setBackgroundDrawable(gradientDrawableBg);
                    } else {
                        textView.setBackgroundColor(colorBgStart);
                    }
                } catch (Throwable throwable) {
                    LogUtil.error("HomeModuleSuperBrandVH---Exception--->" + throwable.getMessage());
                }
            }
        }
    }

    /**
     * 商品数据设置
     *
     * @param goodsList
     */
    private void bindGoodsList(List<HomePageModulesDataBean.NormGoodsBean> goodsList) {
        // A null or empty list leaves the RecyclerView with the layout manager, decoration and
        // adapter it already had.
        if (goodsList != null && goodsList.size() > 0) {
            // A new horizontal LinearLayoutManager is set on every bind that has goods.
            layoutManager = new LinearLayoutManager(activity);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recycler_super_bran_goods.setLayoutManager(layoutManager);
            // Removing before adding keeps exactly one copy of the shared decoration, however many
            // times the holder is bound.
            recycler_super_bran_goods.removeItemDecoration(spaceDecoration);
            recycler_super_bran_goods.addItemDecoration(spaceDecoration);
            // After the first bind, the existing adapter only receives the new list and keeps the
            // click listener set when it was created.
            if (goodsAdapter != null) {
                LogUtil.debug("HomeModuleSuperBrandVH---setHotNewData---->mHotGoodsAdapter!=null");
                goodsAdapter.updateData(goodsList);
            } else {
                LogUtil.debug("HomeModuleSuperBrandVH---setHotNewData---->mHotGoodsAdapter==null");
                goodsAdapter = new RecHomePickSuperBrandGoodsAdapter(activity, goodsList);
                goodsAdapter.setOnItemClickListener(new RecHomePickSuperBrandGoodsAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int pos) {
                        // The item is read from the adapter at click time, so it comes from the
                        // latest list passed to updateData.
                        HomePageModulesDataBean.NormGoodsBean goodsBean = goodsAdapter.getItem(pos);
                        // Only goods whose overdue value is non-zero open the detail page, and the
                        // intent carries the goods id and from type 20011.
                        if (goodsBean.getOverdue() != 0) {
                            IntentGoodsDetailBean intentBean = new IntentGoodsDetailBean();
                            intentBean.setId(goodsBean.getId());
                            intentBean.setFromType(20011);
                            GoodsDetailNavigator.toGoodsDetail(activity, intentBean);
                        }
                    }
                });
                recycler_super_bran_goods.setAdapter(goodsAdapter);
            }
        }
    }

    /**
     * 品牌副标题
     */
    private void bindSubtitle(HomePageModulesDataBean dataModulesBean, final TextView textView) {
        final HomePageModulesDataBean.SubtitleBean subTitleBean = dataModulesBean.getSubtitle();
        int showCountDown = dataModulesBean.getShow_count_down();
        // A show_count_down of exactly 1 hides the subtitle. A null subtitle bean or an empty
        // subtitle text also hides it, so there are three paths to GONE and one to VISIBLE.
        if (showCountDown != 1) {//不显示倒计时
            if (subTitleBean != null) {
                final String subTitle = subTitleBean.getText();
                if (TextUtils.isEmpty(subTitle)) {
                    textView.setVisibility(View.GONE);
                } else {
                    textView.setVisibility(View.VISIBLE);
                    //文本设置
                    textView.setText(subTitle);
                    //副标题颜色设置
                    ViewTreeObserver vto = textView.getViewTreeObserver();
                    // As in bindTitleStyle, text colors wait for layout so the gradient can span
                    // the measured width, and the listener removes itself so it fires once.
                    vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            textView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                            int textWidth = textView.getWidth();
                            LogUtil.debug("HomeModuleSuperBrandVH---tvSubTitle-width-->" + textWidth);
                            String tvSubTitleColorStart = subTitleBean.getColor_start();
                            if (!TextUtils.isEmpty(tvSubTitleColorStart)) {
                                try {
                                    int colorStart = Color.parseColor(tvSubTitleColorStart);
                                    String tvSubTitleColorEnd = subTitleBean.getColor_end();
                                    if (!TextUtils.isEmpty(tvSubTitleColorEnd)) {
                                        int colorEnd = Color.parseColor(tvSubTitleColorEnd);
                                        LinearGradient linearGradient = new LinearGradient(0, 0, textWidth, 0,
                                                colorStart, colorEnd, Shader.TileMode.REPEAT);
                                        textView.getPaint().setShader(linearGradient);
                                        textView.setText(subTitle);
                                    } else {
                                        textView.getPaint().setShader(null);
                                        textView.setTextColor(colorStart);
                                    }
                                } catch (Throwable throwable) {
                                    LogUtil.error("HomeModuleSuperBrandVH---Exception--->" + throwable.getMessage());
                                }
                            }
                        }
                    });
                    // A subtitle with no background start color is reset to transparent, so a
                    // recycled view drops the background of an earlier module.
                    String tvSubTitleBgStart = subTitleBean.getBg_start();
                    if (!TextUtils.isEmpty(tvSubTitleBgStart)) {
                        try {
                            int colorBgStart = Color.parseColor(tvSubTitleBgStart);
                            String tvSubTitleBgEnd = subTitleBean.getBg_end();
                            if (!TextUtils.isEmpty(tvSubTitleBgEnd)) {
                                int colorBgEnd = Color.parseColor(tvSubTitleBgEnd);
                                GradientDrawable gradientDrawableBg = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{colorBgStart, colorBgEnd});
                                textView.setBackgroundDrawable(gradientDrawableBg);
                            } else {
                                textView.setBackgroundColor(colorBgStart);
                            }
                        } catch (Throwable throwable) {
                            LogUtil.error("HomeModuleSuperBrandVH---Exception--->" + throwable.getMessage());
                        }
                    } else {
                        textView.setBackgroundColor(Color.TRANSPARENT);
                    }
                }
            } else {
                textView.setVisibility(View.GONE);
            }
        } else {
            // 显示倒计时时隐藏副标题
            textView.setVisibility(View.GONE);
        }
    }

    private void applyModuleInfo() {
        // With no module info, nothing in the holder is touched: not the margins, background, logo
        // or texts.
        if (moduleInfo != null) {
            // linear_home_modules_super_brand_base
            FrameLayout.LayoutParams layoutParamsModulesSuperBrandBase = (FrameLayout.LayoutParams) linear_home_modules_super_brand_base.getLayoutParams();
            layoutParamsModulesSuperBrandBase.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParamsModulesSuperBrandBase.width = ViewGroup.LayoutParams.MATCH_PARENT;
            int marginTop = DensityUtil.dp2px(moduleInfo.getMargin_top());
            int marginBottom = DensityUtil.dp2px(moduleInfo.getMargin_bottom());
            layoutParamsModulesSuperBrandBase.setMargins(0, marginTop, 0, marginBottom);
            LogUtil.debug("HomeModuleSuperBrandVH-setSuperBrandInfo--top-->" + marginTop);
            LogUtil.debug("HomeModuleSuperBrandVH-setSuperBrandInfo--bottom-->" + marginBottom);

            linear_home_modules_super_brand_base.setLayoutParams(layoutParamsModulesSuperBrandBase);
            // 背景部分设置
            String bacImgUrl = moduleInfo.getBg_image();
            String bgColor = moduleInfo.getBg_color();
            // A non-empty image URL takes priority for the background. Otherwise a parsable
            // bg_color is used, and an empty or unreadable color falls back to the white resource.
            // For example, bg_color "#FF0000" with no image gives a red fill.
            if (TextUtils.isEmpty(bacImgUrl)) {
                if (TextUtils.isEmpty(bgColor)) {
                    linear_super_brand_bac.setBackgroundColor(
                            context.getResources().getColor(R.color.color_white));
                } else {
                    try {
                        linear_super_brand_bac.setBackgroundColor(Color.parseColor(bgColor));
                    } catch (Throwable throwable) {
                        throwable.printStackTrace();
                        linear_super_brand_bac.setBackgroundColor(
                                context.getResources().getColor(R.color.color_white));
                    }
                }
            } else {
                // The image loads into a custom ViewTarget because the target is a LinearLayout,
                // not an ImageView. When the image is ready, the drawable's current frame becomes
                // the layout's background.
                Glide.with(context).load(bacImgUrl).into(new ViewTarget<View, GlideDrawable>(linear_super_brand_bac) {
                    @Override
                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                        this.view.setBackgroundDrawable(resource.getCurrent());
                    }
                });
            }

            // 头部 icon、title 等 设置
            //  store icon
            String storeIconUrl = moduleInfo.getLogo();
            // The logo is loaded through ImageLoader with a 4 dp corner radius applied to every
            // corner.
            ImageLoader.loadRoundImage(context,
                    DensityUtil.dp2px(4.0),
                    0,
                    GlideImageOptions.CornerType.ALL,
                    storeIconUrl,
                    img_super_brand_store_icon);
            // Only the first module data entry drives the title, subtitle and goods, and a null
            // first entry skips all three.
            if (moduleData != null && moduleData.size() > 0) {
                HomePageModulesDataBean dataModulesBean = moduleData.get(0);
                if (dataModulesBean != null) {
                    // 标题
                    bindTitleStyle(dataModulesBean, tv_super_brand_title);
                    // 副标题
                    bindSubtitle(dataModulesBean, tv_super_brand_subtitle);
                    // 商品
                    bindGoodsList(dataModulesBean.getGoods_list());
                }
            }
        }
    }


    /**
     * 绑定数据
     *
     * @param listBean
     */
    public void bind(HomePageModulesListBean listBean) {
        // listBean must not be null, because its module info and data are read at once.
        this.listBean = listBean;
        moduleInfo = this.listBean.getModule_info();
        moduleData = this.listBean.getModule_data();
        applyModuleInfo();
    }

    @Override
    public void onClick(View view) {

    }
}
