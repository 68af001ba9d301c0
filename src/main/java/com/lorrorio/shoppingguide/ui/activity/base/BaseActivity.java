/*
 * Runs subclass setup from onCreate, so subclasses supply the hooks instead of overriding
 * onCreate. Because it is a click listener, every subclass must also implement onClick.
 */
package com.lorrorio.shoppingguide.ui.activity.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import butterknife.ButterKnife;

/**
 * Activity基类：加载布局、绑定控件，然后依次初始化Presenter、视图、数据和事件
 */
public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {
    protected Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        intent = getIntent();
        // Must come after setContentView because ButterKnife looks up views in the content just
        // set; the hooks below can then use the bound fields.
        ButterKnife.bind(this);
        initPresenter();
        initView(savedInstanceState);
        initData();
        initEvent();
    }

    public abstract int getLayoutId();

    public abstract void initPresenter();

    public abstract void initView(Bundle savedInstanceState);

    protected abstract void initData();

    protected abstract void initEvent();
}
