/*
 * Tests that the flash-sale and nine tabs show an error view while the server is down, load their
 * rounds after a retry, and switch goods with the round. A page's goods are found through
 * roundGoods, which matches the child fragments by round name.
 */
package com.lorrorio.shoppingguide;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.lorrorio.shoppingguide.page.index.aindex.IndexActivity;
import com.lorrorio.shoppingguide.page.index.ddq.IndexDdqNewFragment;
import com.lorrorio.shoppingguide.page.index.nine.IndexNineNewFragment;

import org.junit.Test;

import java.util.Arrays;

public class RoundsTest extends AppTest {
    @Test
    public void flashSaleShowsRoundsAfterRetryAndSwitchingRoundSwitchesGoods() throws Exception {
        IndexActivity activity = startApp();
        // The server stops after startup, so only the tab opened next meets a failing request.
        server.stop();
        final IndexDdqNewFragment ddq = openTab(activity, 2);
        waitFor(() -> ddq.getErrorReloadLayout().getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, ddq.getErrorReloadLayout().getVisibility());
        startServer();
        ddq.getErrorReloadButton().performClick();
        // Round "10" is the first round; its two goods show that the retry worked.
        waitFor(() -> roundGoods(ddq.getChildFragmentManager(), "10").size() == 2);
        // The indicator lists one entry per round, and there are two rounds.
        assertEquals(2, ddq.getIndicatorView().getAdapter().getItemCount());
        assertEquals(Arrays.asList("碎花连衣裙", "牛仔外套"), roundGoods(ddq.getChildFragmentManager(), "10"));
        // Moving the pager to index 1 brings up round "12", whose goods differ from round "10".
        ddq.getViewPager().setCurrentItem(1);
        waitFor(() -> roundGoods(ddq.getChildFragmentManager(), "12").size() == 2);
        assertEquals(Arrays.asList("针织开衫", "牛肉干零食"), roundGoods(ddq.getChildFragmentManager(), "12"));
    }

    @Test
    public void nineShowsTabsAndErrorViewUntilServerIsBack() throws Exception {
        IndexActivity activity = startApp();
        server.stop();
        final IndexNineNewFragment nine = openTab(activity, 3);
        waitFor(() -> nine.getErrorReloadLayout().getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, nine.getErrorReloadLayout().getVisibility());
        startServer();
        nine.getErrorReloadButton().performClick();
        waitFor(() -> roundGoods(nine.getChildFragmentManager(), "nine").size() == 2);
        assertEquals(2, nine.getViewPager().getAdapter().getCount());
        assertEquals(Arrays.asList("针织开衫", "牛肉干零食"), roundGoods(nine.getChildFragmentManager(), "nine"));
        // The old adapter is kept so that the wait below can tell, by identity, when refresh has
        // put in a new one.
        final Object loaded = nine.getViewPager().getAdapter();
        nine.onRefresh();
        waitFor(() -> nine.getViewPager().getAdapter() != loaded);
        // The refreshed adapter still has the same two pages.
        assertEquals(2, nine.getViewPager().getAdapter().getCount());
    }
}
