/*
 * Hosts the half-fare tabbed screen: a tab strip inflated into a frame, a view pager and a title
 * bar, all handed to ActivityPresenterImpl through the ActivityView getters, with the presenter
 * loading data at the end of initView. Its float-button views live in static fields that the
 * goods-list fragments read through static getters. initView and onResume both point those fields
 * at this screen's views, and onDestroy clears them only when they still belong to this screen.
 * Tapping the left back area finishes the activity through onClick.
 */
package com.lorrorio.shoppingguide.page.halffare;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.eo.app361821.R;
import com.lorrorio.shoppingguide.page.mrbj.presenter.ActivityPresenter;
import com.lorrorio.shoppingguide.page.mrbj.presenter.ActivityPresenterImpl;
import com.lorrorio.shoppingguide.ui.activity.base.BaseActivity;
import com.lorrorio.shoppingguide.ui.widget.HackyViewPager;
import com.lorrorio.shoppingguide.ui.widget.tablayout.CustomTabLayout;
import com.lorrorio.shoppingguide.util.StatUtil;

public class HalfFareNewActivity extends BaseActivity implements ActivityView {

    @Bind(R.id.tab)
    FrameLayout indicatorBase;
    @Bind(R.id.viewpager)
    HackyViewPager viewpager;
    @Bind(R.id.relative_tab_bac)
    RelativeLayout relativeTabBac;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.img_title)
    ImageView imgTitle;
    @Bind(R.id.linear_left_back)
    LinearLayout linearLeftBack;
    @Bind(R.id.linear_loading)
    LinearLayout linearLoading;

    /**
     * Not bound by ButterKnife: it lives inside the indicator layout that initView inflates, so it
     * stays null until then.
     */
    CustomTabLayout tabLayout;

    /**
     * These float-button views are static so list fragments can reach them through the static
     * getters below without holding this activity. They hold the views of the most recently
     * resumed instance, and null before any initView has run or once that instance is destroyed.
     */
    private static TextView tvFloatNumCurrent;
    private static TextView tvFloatNumTotal;
    private static LinearLayout linearFloatNum;
    private static LinearLayout linearFloatToTop;
    private static RelativeLayout relativeFloatBtn;

    /**
     * Created in initPresenter; initView calls loadData on it, so initPresenter must have run
     * first.
     */
    private ActivityPresenter presenter;
    /**
     * Overwritten in initView by the intent extra, which is null when the extra is absent.
     */
    private String title = "Title";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields through HalfFareNewActivity$$ViewBinder; the content view must
        // already be set, or findRequiredView throws.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_half_fare_new;
    }

    @Override
    public void initPresenter() {
        presenter = new ActivityPresenterImpl(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        title = intent.getStringExtra("intent_title");
        // Inflated with attachToRoot false so indicatorBase supplies the layout params, then added
        // explicitly as its child.
        indicatorBase.addView(LayoutInflater.from(getApplicationContext()).inflate(R.layout.layout_indicator_custom_tab_half_fare, indicatorBase, false));
        // Looked up inside indicatorBase, which only works after the addView above.
        tabLayout = (CustomTabLayout) indicatorBase.findViewById(R.id.custom_smart_text_tab_half_fare);
        tabLayout.setTabTextSize(17.0f, 20f);
        tabLayout.setScrollOffset(35);
        //浮标内容
        tvFloatNumCurrent = ((TextView) findViewById(R.id.tv_float_btn_num_current));
        tvFloatNumTotal = ((TextView) findViewById(R.id.tv_float_btn_num_total));
        linearFloatNum = ((LinearLayout) findViewById(R.id.linear_float_btn_num));
        linearFloatToTop = ((LinearLayout) findViewById(R.id.linear_float_btn_to_top));
        relativeFloatBtn = ((RelativeLayout) findViewById(R.id.relative_float_btn));

        tvTitle.setText(title);
        // The activity itself is the listener; onClick dispatches on the view id.
        linearLeftBack.setOnClickListener(this);
        //数据展示
        presenter.loadData();
    }

    @Override
    protected void initData() {

    }

    @Override
    public BaseActivity getActivityInstance() {
        return this;
    }

    @Override
    public CustomTabLayout getTabLayout() {
        return tabLayout;
    }

    @Override
    public HackyViewPager getViewPager() {
        return viewpager;
    }

    @Override
    public LinearLayout getLinearLoading() {
        return linearLoading;
    }

    @Override
    public RelativeLayout getTabBackLayout() {
        return relativeTabBac;
    }

    /**
     * Returns null until some HalfFareNewActivity has run initView, and after it is destroyed.
     */
    public static RelativeLayout getFloatButtonLayout() {
        return relativeFloatBtn;
    }

    public static LinearLayout getFloatNumLayout() {
        return linearFloatNum;
    }

    public static TextView getCurrentNumText() {
        return tvFloatNumCurrent;
    }

    public static TextView getTotalNumText() {
        return tvFloatNumTotal;
    }

    public static LinearLayout getToTopLayout() {
        return linearFloatToTop;
    }

    @Override
    public void onClick(View v) {
        // Only the back area is registered here; other ids fall through to default and do nothing.
        switch (v.getId()){
            case R.id.linear_left_back:
                goBack();
                break;
            default:
                break;
        }
    }

    public void goBack() {
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Tracks the page on every resume, not only on first creation.
        StatUtil.trackPage(getApplicationContext(), "每日半价");
        // Back on top of another half-fare screen, the float views are this screen's again.
        tvFloatNumCurrent = ((TextView) findViewById(R.id.tv_float_btn_num_current));
        tvFloatNumTotal = ((TextView) findViewById(R.id.tv_float_btn_num_total));
        linearFloatNum = ((LinearLayout) findViewById(R.id.linear_float_btn_num));
        linearFloatToTop = ((LinearLayout) findViewById(R.id.linear_float_btn_to_top));
        relativeFloatBtn = ((RelativeLayout) findViewById(R.id.relative_float_btn));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The static float views must not keep this destroyed screen; another screen's stay.
        if (relativeFloatBtn == findViewById(R.id.relative_float_btn)) {
            tvFloatNumCurrent = tvFloatNumTotal = null;
            linearFloatNum = linearFloatToTop = null;
            relativeFloatBtn = null;
        }
    }

    @Override
    protected void initEvent() {

    }
}
