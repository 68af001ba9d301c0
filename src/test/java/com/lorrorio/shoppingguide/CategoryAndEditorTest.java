/*
 * Tests that the category tab lists top and sub categories, that a sub-category opens search
 * results for its name, and that the editor tab loads its page from the server and loads it again
 * on refresh.
 */
package com.lorrorio.shoppingguide;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.webkit.WebView;

import com.dataoke.eo.app361821.R;
import com.lorrorio.shoppingguide.model.db.Goods_Search_Hot_New;
import com.lorrorio.shoppingguide.page.index.aindex.IndexActivity;
import com.lorrorio.shoppingguide.page.index.editor.IndexEditorSayFragment;
import com.lorrorio.shoppingguide.page.search.GoodsSearchProActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class CategoryAndEditorTest extends AppTest {
    @Test
    public void categoryLevelsAndSubCategoryOpensItsResults() throws Exception {
        IndexActivity app = startApp();
        Fragment category = openTab(app, 1);
        // Despite its id, this pager holds one page per top category, and each page lists that
        // category's sub-categories.
        final ViewPager level2 = (ViewPager) app.findViewById(R.id.vertical_viewpager_category_level1);
        waitFor(() -> level2.getAdapter() != null && level2.getAdapter().getCount() == 2);
        assertEquals(2, level2.getAdapter().getCount());
        // "美食" is the second top category, so tapping it must move the pager to index 1.
        tap(app.findViewById(R.id.tab_layout_category_level1), "美食");
        assertEquals(1, level2.getCurrentItem());
        // The wait for "礼包" shows that the food page has loaded its sub-categories before one of
        // them is tapped.
        waitFor(() -> findText(level2, "礼包") != null);
        tap(level2, "零食");
        GoodsSearchProActivity search = Robolectric.buildActivity(GoodsSearchProActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        // The sub-category travels to search as a serializable Goods_Search_Hot_New whose name is
        // the search word.
        assertEquals("零食", ((Goods_Search_Hot_New) search.getIntent().getSerializableExtra("intent_search_data_from")).getName());
        assertEquals(2, SearchTest.results(search, 2).getAdapter().getItemCount());
        // The search bar on the category page must also open the search screen, this time with no
        // word given.
        category.getView().findViewById(R.id.linear_title_search_bac).performClick();
        assertEquals(GoodsSearchProActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void editorLoadsServerPageAndRefreshLoadsAgain() throws Exception {
        IndexEditorSayFragment editor = openTab(startApp(), 4);
        WebView web = editor.getWebView();
        // The editor page's URL is built from the server URL that AppTest sets for each test.
        assertEquals(server.url() + "editor", shadowOf(web).getLastLoadedUrl());
        // Loading a blank page first means the next assertion can pass only if refresh loads the
        // editor URL again.
        web.loadUrl("about:blank");
        openTab(startApp(), 4);
        // The refresh is called on the first fragment; reopening the tab on a new app only
        // recreates the screens around it.
        editor.onRefresh();
        assertEquals(server.url() + "editor", shadowOf(web).getLastLoadedUrl());
    }
}
