package com.lorrorio.shoppingguide;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lorrorio.shoppingguide.page.index.aindex.IndexActivity;
import com.lorrorio.shoppingguide.page.index.home.IndexHomeFragment;
import com.lorrorio.shoppingguide.page.index.home.presenter.IndexHomePresenter;
import com.lorrorio.shoppingguide.stub.GuideServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private GuideServer server;

    @Before
    public void setUp() throws Exception {
        server = new GuideServer();
        System.setProperty("guide.api.url", server.url());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    static void waitFor(java.util.concurrent.Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 100 && !done.call(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void startShowsHomeWithServerCategories() throws Exception {
        Robolectric.buildActivity(IndexActivity.class).setup();
        waitFor(() -> IndexHomeFragment.viewPager.getAdapter() != null);
        assertEquals(3, IndexHomeFragment.viewPager.getAdapter().getCount());
        assertEquals("零食", IndexHomePresenter.hotSearchList.get(0).getName());
    }
}
