/*
 * Abstract FrameLayout that adds the Checkable contract, leaving the checked-state methods for
 * subclasses to implement.
 */
package com.lorrorio.shoppingguide.page.index.category1.widget.verticaltablayout;

import android.content.Context;
import android.widget.Checkable;
import android.widget.FrameLayout;

/**
 * 可选中的tab项视图基类
 */
public abstract class TabItemView extends FrameLayout implements Checkable {

    public TabItemView(Context context) {
        super(context);
    }
}
