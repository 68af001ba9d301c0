package com.lorrorio.shoppingguide;

import static org.junit.Assert.assertEquals;

import com.lorrorio.shoppingguide.page.index.home.IndexHomeFragment;
import com.lorrorio.shoppingguide.page.index.home.presenter.IndexHomePresenter;

import org.junit.Test;

public class StartTest extends AppTest {
    @Test
    public void startShowsHomeWithServerCategories() throws Exception {
        startApp();
        waitFor(() -> IndexHomeFragment.viewPager.getAdapter() != null);
        assertEquals(3, IndexHomeFragment.viewPager.getAdapter().getCount());
        assertEquals("零食", IndexHomePresenter.hotSearchList.get(0).getName());
    }
}
