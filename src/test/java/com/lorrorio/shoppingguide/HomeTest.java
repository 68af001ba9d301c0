/*
 * Tests of the home tab: a category page that loads goods and reorders them, the error view while
 * the server is down, a reused super-brand holder, and the float image that leads to half-price
 * rounds and goods browsing. The tests reach the home pager through the static
 * IndexHomeFragment.viewPager and wait on it, because the pager gets its adapter only after the
 * server answers.
 */
package com.lorrorio.shoppingguide;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dataoke.eo.app361821.R;
import com.google.gson.Gson;
import com.lorrorio.shoppingguide.page.footprint.BrowseGoodsActivity;
import com.lorrorio.shoppingguide.page.halffare.HalfFareNewActivity;
import com.lorrorio.shoppingguide.page.index.aindex.IndexActivity;
import com.lorrorio.shoppingguide.page.index.home.HomeCategoryFragment;
import com.lorrorio.shoppingguide.page.index.home.IndexHomeFragment;
import com.lorrorio.shoppingguide.page.index.home.adapter.vh.pick.HomeModuleSuperBrandVH;
import com.lorrorio.shoppingguide.page.index.home.bean.HomePageModulesListBean;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;

public class HomeTest extends AppTest {
    /**
     * Finds the category page whose page key is the page number as a string. It returns null until
     * that child fragment has been created, which is why the callers wait on it.
     */
    private static HomeCategoryFragment category(IndexHomeFragment home, int page) {
        for (Fragment fragment : home.getChildFragmentManager().getFragments()) {
            if (fragment instanceof HomeCategoryFragment && ((HomeCategoryFragment) fragment).getPageKey().equals("" + page)) {
                return (HomeCategoryFragment) fragment;
            }
        }
        return null;
    }

    /**
     * Returns the first title after tapping an order option. The tap counts only once the first
     * title has changed, so an option that leaves the first title as it was makes waitFor run out
     * after about 5 s and return the old title, failing the assertion.
     */
    private String firstAfterOrder(HomeCategoryFragment category, int item) throws Exception {
        final RecyclerView list = category.getRecyclerView();
        final String before = titles(list).get(0);
        ((ViewGroup) category.getOrderByView()).getChildAt(item).performClick();
        waitFor(() -> !titles(list).get(0).equals(before));
        return titles(list).get(0);
    }

    @Test
    public void categoryPageLoadsNextPageAndOrdersAsNamed() throws Exception {
        final IndexHomeFragment home = openTab(startApp(), 0);
        waitFor(() -> IndexHomeFragment.viewPager.getAdapter() != null);
        // Page 0 of the home pager is not a category page; page 1 is the first server category.
        IndexHomeFragment.viewPager.setCurrentItem(1);
        waitFor(() -> category(home, 1) != null);
        final HomeCategoryFragment category = category(home, 1);
        // The category page is expected to hold five goods before ordering starts.
        waitFor(() -> titles(category.getRecyclerView()).size() == 5);
        assertEquals(5, titles(category.getRecyclerView()).size());
        // Each order option is the orderBy view's child at that index, and each leads with a
        // different title.
        assertEquals("牛仔外套", firstAfterOrder(category, 1));
        assertEquals("条纹T恤", firstAfterOrder(category, 2));
        assertEquals("针织开衫", firstAfterOrder(category, 3));
        // Tapping option 3 a second time changes the first title again, back to "牛仔外套", so a
        // repeated tap on the same option is expected to change the order.
        assertEquals("牛仔外套", firstAfterOrder(category, 3));
    }

    @Test
    public void homeShowsErrorViewUntilServerIsBack() throws Exception {
        // The server is stopped before the app starts, so the first home request fails and the
        // error view must appear.
        server.stop();
        IndexActivity app = startApp();
        final View error = app.findViewById(R.id.linear_error_reload);
        waitFor(() -> error.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, error.getVisibility());
        // startServer makes a new server and points the API URL property at it, so the reload has
        // somewhere to go.
        startServer();
        app.findViewById(R.id.btn_error_reload).performClick();
        waitFor(() -> IndexHomeFragment.viewPager.getAdapter() != null);
        // After reloading, the pager holds three pages, as on a normal start.
        assertEquals(3, IndexHomeFragment.viewPager.getAdapter().getCount());
    }

    @Test
    public void superBrandSubtitleShowsAgainWhenHolderIsReused() throws Exception {
        IndexActivity app = startApp();
        // The holder is built by hand from its layout, outside any list, so bind can be called
        // twice on the same views, as happens when a recycled holder is reused.
        HomeModuleSuperBrandVH holder = new HomeModuleSuperBrandVH(LayoutInflater.from(app)
                .inflate(R.layout.layout_home_modules_super_brand, null), app);
        // Gson reads the unquoted names and single-quoted strings here. An empty subtitle must
        // hide the subtitle view.
        holder.bind(new Gson().fromJson("{module_info:{}, module_data:[{title:{text:'A'}, subtitle:{text:''}}]}", HomePageModulesListBean.class));
        View subtitle = holder.itemView.findViewById(R.id.tv_super_brand_subtitle);
        assertEquals(View.GONE, subtitle.getVisibility());
        holder.bind(new Gson().fromJson("{module_info:{}, module_data:[{title:{text:'B'}, subtitle:{text:'S'}}]}", HomePageModulesListBean.class));
        // A later bind with a non-empty subtitle must show the same view again rather than leave
        // it hidden.
        assertEquals(View.VISIBLE, subtitle.getVisibility());
    }

    @Test
    public void floatViewOpensHalfPriceRoundsAndGoodsOpenBrowsing() throws Exception {
        IndexActivity app = startApp();
        waitFor(() -> IndexHomeFragment.viewPager.getAdapter() != null);
        app.findViewById(R.id.image_float_index_ad).performClick();
        final HalfFareNewActivity half = Robolectric.buildActivity(HalfFareNewActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        // The round pages load their goods after the screen appears, so the test waits on round
        // "half" before it counts pages.
        waitFor(() -> roundGoods(half.getSupportFragmentManager(), "half").size() == 2);
        assertEquals(2, half.getViewPager().getAdapter().getCount());
        assertEquals(Arrays.asList("碎花连衣裙", "坚果零食礼包"), roundGoods(half.getSupportFragmentManager(), "half"));
        // Tapping a goods title opens browsing, and the browsing list must start with the tapped
        // goods.
        tap(half.getWindow().getDecorView(), "坚果零食礼包");
        Intent browse = shadowOf(half).getNextStartedActivity();
        final BrowseGoodsActivity browsing = Robolectric.buildActivity(BrowseGoodsActivity.class, browse).setup().get();
        final RecyclerView list = (RecyclerView) browsing.findViewById(R.id.recycler_browse_goods);
        waitFor(() -> titles(list).size() > 0);
        assertEquals("坚果零食礼包", titles(list).get(0));
    }
}
