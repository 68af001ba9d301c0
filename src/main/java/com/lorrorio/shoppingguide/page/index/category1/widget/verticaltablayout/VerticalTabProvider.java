package com.lorrorio.shoppingguide.page.index.category1.widget.verticaltablayout;

/**
 * 垂直的tab需要实现的provider
 */
public interface VerticalTabProvider {

    /**
     * tab的个数
     */
    int getCount();


    /**
     * tab的高度
     */
    int getTabHeight(int position);

    /**
     * Vertical offset of the tab at position, read alongside getTabHeight for the same position.
     */
    int getTabTop(int position);

    /**
     * 返回指定位置tab的Badge对象
     *
     * @param position 序号
     */
    TabModel.TabBadge getBadge(int position);

    /**
     * 返回TabInfo对象
     *
     * @return TabInfo对象
     */
    TabModel.TabInfo getTabInfo(int position);
}
