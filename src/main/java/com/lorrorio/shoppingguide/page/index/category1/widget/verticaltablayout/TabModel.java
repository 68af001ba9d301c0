/*
 * Per-tab data for the vertical tab bar: TabInfo holds a title that cannot change, and TabBadge
 * declares no members.
 */
package com.lorrorio.shoppingguide.page.index.category1.widget.verticaltablayout;

/**
 * 竖直Tab的数据：标题和角标
 */
public class TabModel {
    public static class TabInfo {
        private final String title;

        public TabInfo(String title) {
            this.title = title;
        }

        public String getTitle() {
            return title;
        }
    }

    public static class TabBadge {
    }
}
