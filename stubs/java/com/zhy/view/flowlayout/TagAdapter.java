// Stand-in for the FlowLayout library's tag adapter (not served).
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.List;

public abstract class TagAdapter<T> {
    final List<T> data;

    public TagAdapter(List<T> data) {
        this.data = data;
    }

    public abstract View getView(TagFlowLayout parent, int position, T t);
}
