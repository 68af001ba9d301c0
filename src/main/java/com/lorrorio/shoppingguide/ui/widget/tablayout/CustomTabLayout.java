/*
 * Mirrors a ViewPager as a row of text tabs inside a horizontal scroller. setViewPager registers
 * for page changes and builds one tab per adapter page. A tab click calls setCurrentItem, and the
 * onPageSelected that follows updates currentPosition, restyles every tab and scrolls the chosen
 * tab toward the left edge. Tabs are built only in notifyDataSetChanged, so it must be called
 * again whenever the adapter's pages change.
 */
package com.lorrorio.shoppingguide.ui.widget.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 绑定ViewPager的横向Tab栏：标题取自适配器，选中项跟随ViewPager，点击Tab切换页面
 */
public class CustomTabLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {
    private final LinearLayout tabsContainer;
    private ViewPager viewPager;
    private float selectedTextSize = 16f;
    private float normalTextSize = 14f;
    private int scrollOffset;
    private int currentPosition;

    public CustomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        // The container wraps its content width, so it can grow past the screen and be scrolled.
        addView(tabsContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        // notifyDataSetChanged reads viewPager, so this must be called before notifyDataSetChanged
        // is used on its own.
        viewPager.addOnPageChangeListener(this);
        notifyDataSetChanged();
    }

    public void notifyDataSetChanged() {
        tabsContainer.removeAllViews();
        // A null adapter gives zero tabs rather than a crash.
        int count = viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
        for (int i = 0; i < count; i++) {
            TextView tab = new TextView(getContext());
            tab.setText(viewPager.getAdapter().getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(30, 0, 30, 0);
            // Copied into a final local so that each listener captures its own index.
            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewPager.setCurrentItem(position);
                }
            });
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        }
        // Reads the selection from the pager because onPageSelected may not have fired for the
        // current page.
        currentPosition = viewPager.getCurrentItem();
        updateTabStyles();
    }

    public void setTabTextSize(float selectedTextSize, float normalTextSize) {
        this.selectedTextSize = selectedTextSize;
        this.normalTextSize = normalTextSize;
        // Restyles right away so the new sizes appear on existing tabs; the sizes are in sp.
        updateTabStyles();
    }

    public void setScrollOffset(int scrollOffset) {
        this.scrollOffset = scrollOffset;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    private void updateTabStyles() {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) tabsContainer.getChildAt(i);
            boolean selected = i == currentPosition;
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, selected ? selectedTextSize : normalTextSize);
            tab.setTextColor(selected ? Color.RED : Color.DKGRAY);
        }
    }

    @Override
    public void onPageSelected(int position) {
        currentPosition = position;
        updateTabStyles();
        View tab = tabsContainer.getChildAt(position);
        if (tab != null) {
            // With scrollOffset 100 and a tab whose left edge is at 400 px, the scroller moves to
            // x 300, which leaves the tab 100 px from the visible left edge.
            smoothScrollTo(tab.getLeft() - scrollOffset, 0);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
