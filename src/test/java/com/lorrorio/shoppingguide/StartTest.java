/*
 * Tests that startup fills the home pager and hot searches from the server, and that closing
 * screens leaves no objects in the static fields of the tab pages and of HalfFareNewActivity.
 */
package com.lorrorio.shoppingguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.lorrorio.shoppingguide.page.halffare.HalfFareNewActivity;
import com.lorrorio.shoppingguide.page.index.aindex.IndexActivity;
import com.lorrorio.shoppingguide.page.index.category1.IndexCategoryPro1Fg;
import com.lorrorio.shoppingguide.page.index.ddq.IndexDdqNewFragment;
import com.lorrorio.shoppingguide.page.index.editor.IndexEditorSayFragment;
import com.lorrorio.shoppingguide.page.index.home.IndexHomeFragment;
import com.lorrorio.shoppingguide.page.index.home.presenter.IndexHomePresenter;
import com.lorrorio.shoppingguide.page.index.nine.IndexNineNewFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public class StartTest extends AppTest {
    @Test
    public void startShowsHomeWithServerCategories() throws Exception {
        startApp();
        waitFor(() -> IndexHomeFragment.viewPager.getAdapter() != null);
        assertEquals(3, IndexHomeFragment.viewPager.getAdapter().getCount());
        // The hot search list lives in a static field of the home presenter, and the server's
        // first entry is "零食".
        assertEquals("零食", IndexHomePresenter.hotSearchList.get(0).getName());
    }

    @Test
    public void closedScreensLeaveNoViewsInStaticFields() throws Exception {
        ActivityController<IndexActivity> app = Robolectric.buildActivity(IndexActivity.class).setup();
        // Opening tabs 1 to 4 creates each page that is checked below before the activity is
        // destroyed.
        for (int tab = 1; tab <= 4; tab++) openTab(app.get(), tab);
        app.pause().stop().destroy();
        for (Class<?> page : new Class<?>[]{IndexCategoryPro1Fg.class, IndexDdqNewFragment.class,
                IndexNineNewFragment.class, IndexEditorSayFragment.class}) {
            for (Field field : page.getDeclaredFields()) {
                // Private fields need setAccessible before field.get can read them.
                field.setAccessible(true);
                // Primitives and Strings cannot hold a view, so only other static object fields
                // are checked. Any non-null value left after destroy fails with the class and
                // field name as the message.
                if (Modifier.isStatic(field.getModifiers()) && !field.getType().isPrimitive() && field.getType() != String.class) {
                    assertNull(page.getSimpleName() + "." + field.getName(), field.get(null));
                }
            }
        }
        Robolectric.buildActivity(HalfFareNewActivity.class).setup().pause().stop().destroy();
        // The half-price screen's float button layout is reached through a static getter, and it
        // must be null once that screen is destroyed.
        assertNull(HalfFareNewActivity.getFloatButtonLayout());
    }
}
