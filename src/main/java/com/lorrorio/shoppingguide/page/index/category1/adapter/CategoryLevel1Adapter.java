/*
 * Supplies the vertical tab widget with one tab per first-level category. Each tab is titled from
 * the list and has the same fixed height, and none shows a badge.
 */
package com.lorrorio.shoppingguide.page.index.category1.adapter;

import android.app.Activity;

import com.lorrorio.shoppingguide.page.index.category1.bean.CategoryLevel1;
import com.lorrorio.shoppingguide.page.index.category1.widget.verticaltablayout.TabModel;
import com.lorrorio.shoppingguide.page.index.category1.widget.verticaltablayout.VerticalTabProvider;
import com.lorrorio.shoppingguide.page.index.category.util.CategoryPxUtil;

import java.util.List;

/**
 * 一级分类的垂直tab：每个分类一个45dp高的标题tab
 */
public class CategoryLevel1Adapter implements VerticalTabProvider {
    private Activity activity;
    private List<CategoryLevel1> level1List;

    public CategoryLevel1Adapter(Activity activity, List<CategoryLevel1> level1List) {
        this.activity = activity;
        this.level1List = level1List;
    }

    @Override
    public int getCount() {
        // Reads the given list directly, so the count follows any later change to that list.
        return level1List.size();
    }

    @Override
    public int getTabHeight(int position) {
        // The same 45 dp height at every position.
        return CategoryPxUtil.dp2px(45.0F);
    }

    @Override
    public int getTabTop(int position) {
        // The top is position times the fixed height; for example, tab 3 starts at 3 × 45 dp. This
        // holds only while every tab has equal height.
        return position * getTabHeight(position);
    }

    @Override
    public TabModel.TabBadge getBadge(int position) {
        return null;
    }

    @Override
    public TabModel.TabInfo getTabInfo(int position) {
        // Only the title is taken from each category.
        return new TabModel.TabInfo(level1List.get(position).getTitle());
    }
}
