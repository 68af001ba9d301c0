/*
 * A scrollable vertical tab bar. setTabAdapter rebuilds one text tab per provider entry inside a
 * vertical LinearLayout and then selects the first tab. Taps and direct setTabSelected calls both
 * go through one selection method. That method checks only the chosen tab, records its position
 * and notifies every registered listener. Listeners get onTabSelected for a new position, or
 * onTabReselected when that position is already selected. setTabHeight only affects tabs built by
 * a later setTabAdapter call, so call it before the provider is set.
 */
package com.lorrorio.shoppingguide.page.index.category1.widget.verticaltablayout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 竖直Tab栏：Tab取自VerticalTabProvider，点击或setTabSelected选中一项并通知监听者
 */
public class VerticalTabLayout extends ScrollView {
    /**
     * Both callbacks receive the tab view and its zero-based index in provider order.
     */
    public interface OnTabSelectedListener {
        void onTabSelected(TabItemView tabView, int position);

        void onTabReselected(TabItemView tabView, int position);
    }

    /**
     * The only direct child of the ScrollView; tabs are added in provider order, so a child's
     * index equals its tab position.
     */
    private final LinearLayout tabStrip;
    private final List<OnTabSelectedListener> listeners = new ArrayList<>();
    /**
     * Height put in each tab's layout params when tabs are built; WRAP_CONTENT until setTabHeight
     * changes it.
     */
    private int tabHeight = LinearLayout.LayoutParams.WRAP_CONTENT;
    /**
     * -1 means no tab is selected; it is reset whenever the tabs are rebuilt.
     */
    private int selectedPosition = -1;

    public VerticalTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        tabStrip = new LinearLayout(context);
        tabStrip.setOrientation(LinearLayout.VERTICAL);
        // A ScrollView accepts a single direct child, so all tabs go into this strip and scroll
        // together.
        addView(tabStrip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setTabHeight(int tabHeight) {
        this.tabHeight = tabHeight;
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        listeners.add(listener);
    }

    public void setTabAdapter(VerticalTabProvider provider) {
        tabStrip.removeAllViews();
        // Resetting before the rebuild makes the selection of index 0 below count as new, so
        // listeners get onTabSelected rather than onTabReselected.
        selectedPosition = -1;
        for (int i = 0; i < provider.getCount(); i++) {
            final TextTabView tab = new TextTabView(getContext(), provider.getTabInfo(i).getTitle());
            // Copied into a final local so each click listener captures its own index; for
            // example, the third tab always reports 2.
            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setTabSelected(position);
                }
            });
            tabStrip.addView(tab, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, tabHeight));
        }
        // An empty provider leaves nothing selected and notifies no listener.
        if (provider.getCount() > 0) {
            setTabSelected(0);
        }
    }

    public void setTabSelected(int position) {
        // Out-of-range positions are ignored without notice; while no tabs exist, every position
        // is out of range.
        if (position < 0 || position >= tabStrip.getChildCount()) {
            return;
        }
        // The cast holds because setTabAdapter only adds TextTabView children to the strip.
        TabItemView tab = (TabItemView) tabStrip.getChildAt(position);
        if (position == selectedPosition) {
            for (OnTabSelectedListener listener : listeners) {
                listener.onTabReselected(tab, position);
            }
            return;
        }
        // Unchecks every other tab so exactly one tab stays highlighted.
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            ((TabItemView) tabStrip.getChildAt(i)).setChecked(i == position);
        }
        // Set before the callbacks run, so a listener that calls getSelectedTabPosition sees the
        // new index.
        selectedPosition = position;
        for (OnTabSelectedListener listener : listeners) {
            listener.onTabSelected(tab, position);
        }
    }

    public int getSelectedTabPosition() {
        return selectedPosition;
    }

    /**
     * Default tab: a centered TextView that fills the tab, with colors that reflect the checked
     * state.
     */
    private static class TextTabView extends TabItemView {
        private final TextView titleView;
        private boolean checked;

        TextTabView(Context context, String title) {
            super(context);
            titleView = new TextView(context);
            titleView.setText(title);
            titleView.setGravity(Gravity.CENTER);
            addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            // Applies the unchecked colors at construction, so new tabs start unhighlighted.
            setChecked(false);
        }

        @Override
        public boolean isChecked() {
            return checked;
        }

        @Override
        public void setChecked(boolean checked) {
            this.checked = checked;
            // Checked tabs show red text on white; unchecked tabs show dark gray text on a light
            // gray background.
            titleView.setTextColor(checked ? Color.RED : Color.DKGRAY);
            setBackgroundColor(checked ? Color.WHITE : Color.parseColor("#F2F2F2"));
        }

        @Override
        public void toggle() {
            setChecked(!checked);
        }
    }
}
