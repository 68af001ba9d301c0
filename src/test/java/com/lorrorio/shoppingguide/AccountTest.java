/*
 * Robolectric tests of the account flow: signing in from the favourites tab, seeing the user name
 * on the personal tab, signing out from settings, and managing favourites. signIn builds a fresh
 * IndexActivity on each call and reassigns app and collect, so later helpers such as tabText and
 * listed always read the most recent sign-in screen.
 */
package com.lorrorio.shoppingguide;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dataoke.eo.app361821.R;
import com.lorrorio.shoppingguide.page.index.aindex.IndexActivity;
import com.lorrorio.shoppingguide.page.index.favorite.IndexCollectFragment;
import com.lorrorio.shoppingguide.page.index.home.adapter.RecHomePickSuperBrandGoodsAdapter;
import com.lorrorio.shoppingguide.page.index.personal.IndexPersonalFragment;
import com.lorrorio.shoppingguide.page.personal.login.UserLoginActivity;
import com.lorrorio.shoppingguide.page.personal.setting.UserSettingActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class AccountTest extends AppTest {
    /**
     * The controller is kept, rather than just the activity, so the tests can drive pause and
     * resume after the sign-in and sign-out screens.
     */
    private ActivityController<IndexActivity> app;
    private IndexCollectFragment collect;

    /** Opens the favourites tab, which sends a signed-out user to the sign-in page, and signs in there. */
    private TextView signIn(String password) throws Exception {
        app = Robolectric.buildActivity(IndexActivity.class).setup();
        // Tab 5 is the favourites tab; its fragment is kept for later checks on its layouts and
        // list.
        collect = openTab(app.get(), 5);
        // The sign-in screen is built from the intent that opening the favourites tab started, as
        // a real navigation would.
        final UserLoginActivity login = Robolectric.buildActivity(UserLoginActivity.class,
                shadowOf(app.get()).getNextStartedActivity()).setup().get();
        ((TextView) login.findViewById(R.id.edt_user_name)).setText("demo");
        ((TextView) login.findViewById(R.id.edt_password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        final TextView message = (TextView) login.findViewById(R.id.tv_login_message);
        // Either outcome ends the wait: a finishing sign-in screen means success, and a non-empty
        // message means the server refused. If neither happens, waitFor gives up after 100 rounds
        // of 50 ms and the caller's assertions decide.
        waitFor(() -> login.isFinishing() || message.getText().length() > 0);
        // Takes IndexActivity through pause and resume, as returning from the sign-in screen does,
        // before any tab text is read.
        app.pause().resume();
        return message;
    }

    private String tabText(int index) {
        // The tab bar's children are read as TextViews by position, so index 6 is the personal
        // tab's label.
        return ((TextView) ((ViewGroup) app.get().findViewById(R.id.linear_index_tabs)).getChildAt(index)).getText().toString();
    }

    private int listed() throws Exception {
        final RecyclerView list = collect.getGoodsListView();
        // Waits both for data and for laid-out rows, because the manage-mode tests click the row
        // views themselves.
        waitFor(() -> list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0);
        return list.getAdapter().getItemCount();
    }

    @Test
    public void signInShowsUserAcrossTabsUntilSignOut() throws Exception {
        // A wrong password leaves the user signed out: the message names the failure, tab 6 keeps
        // its default label "我的", and favourites still show the signed-out layout.
        assertEquals("用户名或密码错误", signIn("wrong").getText().toString());
        assertEquals("我的", tabText(6));
        assertEquals(View.VISIBLE, collect.getNotLoginLayout().getVisibility());
        signIn("demo123");
        // After a correct sign-in, the personal tab's label turns into the user name "demo".
        assertEquals("demo", tabText(6));
        final IndexPersonalFragment personal = openTab(app.get(), 6);
        // The saved-money value arrives from the server later than the user name, so the test
        // waits for it before asserting.
        waitFor(() -> personal.getSaveMoneyValueView().getText().toString().equals("128"));
        assertEquals("demo", personal.getUserNameView().getText().toString());
        assertEquals("128", personal.getSaveMoneyValueView().getText().toString());
        personal.getView().findViewById(R.id.linear_personal_to_setting).performClick();
        UserSettingActivity setting = Robolectric.buildActivity(UserSettingActivity.class,
                shadowOf(app.get()).getNextStartedActivity()).setup().get();
        // Signing out from the settings screen, then pause and resume, must put back the
        // signed-out label and the login prompt on both tabs.
        setting.findViewById(R.id.btn_logout).performClick();
        app.pause().resume();
        assertEquals("我的", tabText(6));
        assertEquals(View.VISIBLE, personal.getLoginRegisterView().getVisibility());
        openTab(app.get(), 5);
        assertEquals(View.VISIBLE, collect.getNotLoginLayout().getVisibility());
    }

    @Test
    public void favouritesManageSelectDeleteAndSelectAll() throws Exception {
        signIn("demo123");
        // The signed-in demo user has two favourites on the server.
        assertEquals(2, listed());
        collect.getCollectManageLayout().performClick();
        // Idles the main looper so that the switch into manage mode is applied before a row is
        // tapped.
        shadowOf(Looper.getMainLooper()).idle();
        collect.getGoodsListView().getChildAt(0).performClick();
        // In manage mode, a tapped row is marked as selected by dropping to alpha 0.5.
        assertEquals(0.5f, collect.getGoodsListView().getChildAt(0).getAlpha(), 0);
        collect.getCollectDeleteLayout().performClick();
        // Deleting the one selected row leaves the other favourite, "牛肉干零食", as the only item.
        waitFor(() -> collect.getGoodsListView().getAdapter().getItemCount() == 1);
        assertEquals("牛肉干零食", ((RecHomePickSuperBrandGoodsAdapter) collect.getGoodsListView().getAdapter()).getItem(0).getTitle());
        collect.getCollectManageLayout().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        collect.getCheckboxCollectAll().performClick();
        // Select-all with one remaining item shows the count "1" and marks that row at alpha 0.5.
        assertEquals("1", collect.getAllNumText().getText().toString());
        assertEquals(0.5f, collect.getGoodsListView().getChildAt(0).getAlpha(), 0);
        collect.getCollectManageLayout().performClick();
        // Leaving manage mode restores the "管理" label and full opacity, so no selection mark stays
        // on the rows.
        assertEquals("管理", collect.getCollectManageText().getText().toString());
        assertEquals(1f, collect.getGoodsListView().getChildAt(0).getAlpha(), 0);
    }
}
