package com.lorrorio.shoppingguide;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dataoke.eo.app361821.R;
import com.lorrorio.shoppingguide.page.halffare.HalfFareNewGoodsListFragment;
import com.lorrorio.shoppingguide.page.index.aindex.IndexActivity;
import com.lorrorio.shoppingguide.page.index.home.adapter.RecHomePickSuperBrandGoodsAdapter;
import com.lorrorio.shoppingguide.stub.GuideServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Test base: the stand-in server for each test, the app started from IndexActivity, and waiting
 * until the main looper has handled the server's answers.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    GuideServer server;

    @Before
    public void startServer() throws Exception {
        server = new GuideServer();
        System.setProperty("guide.api.url", server.url());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    static void waitFor(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 100 && !done.call(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    static IndexActivity startApp() {
        return Robolectric.buildActivity(IndexActivity.class).setup().get();
    }

    /** Taps the bottom tab and returns the fragment it shows. */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T openTab(IndexActivity activity, int index) {
        ((ViewGroup) activity.findViewById(R.id.linear_index_tabs)).getChildAt(index).performClick();
        List<Fragment> shown = activity.getSupportFragmentManager().getFragments();
        for (Fragment fragment : shown) {
            if (!fragment.isHidden()) return (T) fragment;
        }
        return null;
    }

    /** The last shown view under root whose text is this text. */
    static View findText(View root, String text) {
        View found = root instanceof TextView && ((TextView) root).getText().toString().equals(text) && root.isShown() ? root : null;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View child = findText(((ViewGroup) root).getChildAt(i), text);
            found = child != null ? child : found;
        }
        return found;
    }

    /** Taps the shown text under root as a user would: the nearest view that takes the click. */
    static void tap(View root, String text) {
        View view = findText(root, text);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
    }

    /** Titles of the goods in a list. */
    static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        RecHomePickSuperBrandGoodsAdapter adapter = (RecHomePickSuperBrandGoodsAdapter) list.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) titles.add(adapter.getItem(i).getTitle());
        return titles;
    }

    /** Titles of the goods on the round page that shows this round. */
    static List<String> roundGoods(FragmentManager manager, String round) {
        List<String> titles = new ArrayList<>();
        for (Fragment fragment : manager.getFragments()) {
            HalfFareNewGoodsListFragment page = (HalfFareNewGoodsListFragment) fragment;
            if (page.getRushBuyRound().getRound().equals(round)) titles.addAll(titles(page.getRecyclerView()));
        }
        return titles;
    }
}
