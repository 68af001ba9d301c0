/*
 * Shows a recommendation title row with an optional numeric total for one home page module. The
 * adapter calls bind with a module list entry and a total string, and bind stores them before
 * doing any work. applyTitleLayout then shows or hides and sizes the title row from the module
 * info. refreshTotal passes the stored total to animateTotal, which formats it and starts the
 * number animation.
 */
package com.lorrorio.shoppingguide.page.index.home.adapter.vh.pick;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.eo.app361821.R;
import com.lorrorio.shoppingguide.page.index.home.bean.HomePageModulesInfoBean;
import com.lorrorio.shoppingguide.page.index.home.bean.HomePageModulesListBean;
import com.lorrorio.shoppingguide.util.NumAnimator;
import com.lorrorio.shoppingguide.util.common.DensityUtil;
import com.lorrorio.shoppingguide.util.common.LogUtil;
import com.lorrorio.shoppingguide.util.format.NumFormatUtil;

/**
 * 首页楼层样式 - 推荐标题 NEW
 */

public final class HomeModuleRecommendTitleNewVH extends RecyclerView.ViewHolder implements View.OnClickListener {

    @Bind(R.id.linear_home_modules_recommend_title_base)
    LinearLayout linear_home_modules_recommend_title_base;
    @Bind(R.id.tv_home_modules_recommend_title)
    TextView tv_home_modules_recommend_title;
    @Bind(R.id.tv_modules_home_recommend_title_total_hold)
    TextView tv_modules_home_recommend_title_total_hold;
    @Bind(R.id.tv_modules_home_recommend_title_total)
    TextView tv_modules_home_recommend_title_total;

    private Activity activity;
    private Context appContext;
    private HomePageModulesListBean listBean;
    private HomePageModulesInfoBean moduleInfo;
    /**
     * Default total text that bind replaces before it is ever shown, since animateTotal runs only
     * from bind.
     */
    private String totalText = "2048";

    public HomeModuleRecommendTitleNewVH(View itemView, Activity mActivity) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        appContext = mActivity.getApplicationContext();
        this.activity = mActivity;
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * 数字动画
     */
    private void animateTotal() {
        LogUtil.debug("HomeModuleRecommendTitleNewVH--setTotalMoney-NumAnim-totalStr-->" + totalText);
        // The raw string is shown first so the holding view still has something if parsing fails.
        // For example, "2048" parses to 2048.0, is replaced by its NumFormatUtil form, and starts
        // the animation on the other view. A non-numeric or null value throws here and is
        // swallowed below, which leaves the raw text and no animation.
        tv_modules_home_recommend_title_total_hold.setText(totalText);
        try {
            float totalNum = Float.parseFloat(totalText);
            tv_modules_home_recommend_title_total_hold.setText(NumFormatUtil.formatNum(totalNum));
            NumAnimator.animate(tv_modules_home_recommend_title_total, totalNum, 350);
        } catch (Throwable throwable) {

        }
    }

    /**
     * 标题部分布局、数据
     */
    private void applyTitleLayout() {
        if (moduleInfo != null) {

            // linear_home_modules_recommend_title_base
            if (moduleInfo.getTitle_visible() == 1) {
                linear_home_modules_recommend_title_base.setVisibility(View.VISIBLE);
                String title = moduleInfo.getTitle();
                if (!TextUtils.isEmpty(title)) {
                    tv_home_modules_recommend_title.setText(title);
                }
                // The cast assumes the row's parent is a LinearLayout. The height is fixed at 50
                // dp, and the module's top and bottom margins, given in dp, are converted to
                // pixels before setLayoutParams applies them.
                LinearLayout.LayoutParams layoutParamsTitleBase = (LinearLayout.LayoutParams) linear_home_modules_recommend_title_base.getLayoutParams();
                layoutParamsTitleBase.height = DensityUtil.dp2px(50d);
                layoutParamsTitleBase.width = ViewGroup.LayoutParams.MATCH_PARENT;

                int marginTop = DensityUtil.dp2px(moduleInfo.getMargin_top());
                int marginBottom = DensityUtil.dp2px(moduleInfo.getMargin_bottom());
                layoutParamsTitleBase.setMargins(0, marginTop, 0, marginBottom);
                linear_home_modules_recommend_title_base.setLayoutParams(layoutParamsTitleBase);

            } else {
                linear_home_modules_recommend_title_base.setVisibility(View.GONE);
            }

        }
    }

    /**
     * 刷新金额
     */
    private void refreshTotal() {
        animateTotal();
    }

    /**
     * 绑定数据
     *
     * @param moduleListBean
     * @param total         总金额
     */
    public void bind(HomePageModulesListBean moduleListBean, String total) {
        // moduleListBean must not be null, because its module info is read at once. A null module
        // info only skips the layout step, and the total is still refreshed.
        this.listBean = moduleListBean;
        this.moduleInfo = listBean.getModule_info();
        this.totalText = total;
        applyTitleLayout();
        refreshTotal();
    }
}
