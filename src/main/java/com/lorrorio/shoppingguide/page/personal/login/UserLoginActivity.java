/*
 * Sends the entered name and password as a user/login request when the login button is pressed. On
 * success it stores the returned token and name through LoginChecker and closes. BaseActivity's
 * hooks set the layout, find the fields and register this activity as the listener for both
 * buttons, so onClick tells them apart by id. A failed request leaves the screen open and shows a
 * message.
 */
package com.lorrorio.shoppingguide.page.personal.login;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dataoke.eo.app361821.R;
import com.google.gson.JsonObject;
import com.lorrorio.shoppingguide.network.RetrofitClient;
import com.lorrorio.shoppingguide.ui.activity.base.BaseActivity;
import com.lorrorio.shoppingguide.util.common.LoginChecker;

import java.util.HashMap;
import java.util.Map;

import rx.functions.Action1;

/**
 * 登录：r=user/login 校验用户名和密码，成功后保存token与用户名并返回
 */
public class UserLoginActivity extends BaseActivity {
    private EditText edtUserName, edtPassword;
    private TextView tvLoginMessage;

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_login;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        edtUserName = (EditText) findViewById(R.id.edt_user_name);
        edtPassword = (EditText) findViewById(R.id.edt_password);
        tvLoginMessage = (TextView) findViewById(R.id.tv_login_message);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initEvent() {
        findViewById(R.id.btn_login).setOnClickListener(this);
        findViewById(R.id.linear_left_back).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Back closes without any request. The only other registered click is the login button.
        if (view.getId() == R.id.linear_left_back) {
            finish();
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("r", "user/login");
        // The name is trimmed, but the password is sent exactly as typed, so leading or trailing
        // spaces in it count. Empty fields are still sent.
        map.put("name", edtUserName.getText().toString().trim());
        map.put("password", edtPassword.getText().toString());
        RetrofitClient.request(this, map).subscribe(new Action1<JsonObject>() {
            @Override
            public void call(JsonObject json) {
                JsonObject data = json.getAsJsonObject("data");
                // The token and name are taken from the response, not from the input, so the
                // stored name is the server's form of it.
                LoginChecker.saveLogin(UserLoginActivity.this, data.get("token").getAsString(), data.get("name").getAsString());
                finish();
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // Every request error ends here with the same message, and the fields keep their
                // text for another try.
                tvLoginMessage.setText(R.string.login_failed);
            }
        });
    }
}
