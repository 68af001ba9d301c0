/*
 * Fills the personal page from the login state stored by LoginChecker and from a user/info
 * request. initData sets the name, the login button's visibility and a click that opens
 * UserLoginActivity. loadData shows 0 when logged out, shows the server's save_money when logged
 * in, and shows an error string on failure. refreshData runs both, in that order. openPage routes
 * two page types and shows a toast for the rest; the trade and update handlers only show toasts.
 */
package com.lorrorio.shoppingguide.page.index.personal.presenter;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.dataoke.eo.app361821.R;
import com.google.gson.JsonObject;
import com.lorrorio.shoppingguide.network.RetrofitClient;
import com.lorrorio.shoppingguide.page.footprint.BrowseGoodsActivity;
import com.lorrorio.shoppingguide.page.index.aindex.IndexActivity;
import com.lorrorio.shoppingguide.page.index.personal.PersonalView;
import com.lorrorio.shoppingguide.page.personal.login.UserLoginActivity;
import com.lorrorio.shoppingguide.util.common.LoginChecker;

import java.util.HashMap;
import java.util.Map;

import rx.functions.Action1;

/**
 * 我的：登录后显示用户名和 r=user/info 的累计省钱，未登录点"登录/注册"去登录；
 * 20005 收藏、20006 足迹，其余页面与交易页本应用没有，给出提示
 */
public class PersonalPresenterImpl implements PersonalPresenter {
    private PersonalView views;

    public PersonalPresenterImpl(PersonalView views) {
        this.views = views;
    }

    @Override
    public void initData() {
        boolean loggedIn = LoginChecker.isLoggedIn(views.getHostActivity());
        // A logged-out user gets an empty name, not whatever getUserName would return.
        views.getUserNameView().setText(loggedIn ? LoginChecker.getUserName(views.getHostActivity()) : "");
        views.getLoginRegisterView().setVisibility(loggedIn ? View.GONE : View.VISIBLE);
        // The label and click listener are set in either state; only the visibility depends on
        // login, so the button shows only when logged out.
        views.getLoginRegisterView().setText(R.string.to_login);
        views.getLoginRegisterView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                views.getHostActivity().startActivity(new Intent(views.getHostActivity(), UserLoginActivity.class));
            }
        });
    }

    @Override
    public void loadData() {
        // No request is made without a login. The text is reset to 0, so a figure from an earlier
        // login does not stay on screen after logout.
        if (!LoginChecker.isLoggedIn(views.getHostActivity())) {
            views.getSaveMoneyValueView().setText("0");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("r", "user/info");
        RetrofitClient.request(views.getHostActivity(), map).subscribe(new Action1<JsonObject>() {
            @Override
            public void call(JsonObject json) {
                // The figure is shown as the server sends it in data.save_money, with no
                // formatting.
                views.getSaveMoneyValueView().setText(json.getAsJsonObject("data").get("save_money").getAsString());
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                views.getSaveMoneyValueView().setText(R.string.error_reminder);
            }
        });
    }

    @Override
    public void refreshData() {
        // initData runs first, so the name and login button reflect the current login before
        // loadData decides whether to request.
        initData();
        loadData();
    }

    @Override
    public void openPage(int pageType) {
        // 20005 switches to tab 5 only when the host is an IndexActivity; in any other host it
        // falls through to the unavailable toast. 20006 opens the browse history activity from any
        // host. Every other type shows the toast.
        if (pageType == 20005 && views.getHostActivity() instanceof IndexActivity) {
            ((IndexActivity) views.getHostActivity()).showTab(5);
        } else if (pageType == 20006) {
            views.getHostActivity().startActivity(new Intent(views.getHostActivity(), BrowseGoodsActivity.class));
        } else {
            Toast.makeText(views.getHostActivity(), R.string.not_available, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void openTradePage(int tradeType) {
        Toast.makeText(views.getHostActivity(), R.string.not_available, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onShareClick() {
        // Shares only the app name as plain text through the system chooser. Passing null leaves
        // the chooser without a title.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, views.getHostActivity().getString(R.string.app_name));
        views.getHostActivity().startActivity(Intent.createChooser(intent, null));
    }

    @Override
    public void onUpdateOldClick() {
        Toast.makeText(views.getHostActivity(), R.string.latest_version, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onUpdateProClick() {
        // Both update entries behave the same and show the latest-version toast.
        onUpdateOldClick();
    }
}
