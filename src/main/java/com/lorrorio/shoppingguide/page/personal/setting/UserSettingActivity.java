/*
 * Shows the stored user name and closes on either button; the logout button first stores an empty
 * token and name through LoginChecker.
 */
package com.lorrorio.shoppingguide.page.personal.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dataoke.eo.app361821.R;
import com.lorrorio.shoppingguide.ui.activity.base.BaseActivity;
import com.lorrorio.shoppingguide.util.common.LoginChecker;

/**
 * 设置：显示当前用户，退出登录清除token
 */
public class UserSettingActivity extends BaseActivity {
    private TextView tvUserName;

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_setting;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        tvUserName = (TextView) findViewById(R.id.tv_user_name);
    }

    @Override
    protected void initData() {
        tvUserName.setText(LoginChecker.getUserName(this));
    }

    @Override
    protected void initEvent() {
        findViewById(R.id.btn_logout).setOnClickListener(this);
        findViewById(R.id.linear_left_back).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_logout) {
            // Logout writes empty strings rather than removing the entries. The back button skips
            // this step and only closes.
            LoginChecker.saveLogin(this, "", "");
        }
        finish();
    }
}
