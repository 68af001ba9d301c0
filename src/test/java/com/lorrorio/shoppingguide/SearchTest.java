/*
 * Tests of the search screen: the home search bar opening results for the hint word, typed
 * searches, and the search history that is saved, replayed and cleared. Several steps build a
 * fresh GoodsSearchProActivity from the same intent, so the history must come from shared
 * preferences and not from the earlier screen.
 */
package com.lorrorio.shoppingguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.dataoke.eo.app361821.R;
import com.lorrorio.shoppingguide.page.index.aindex.IndexActivity;
import com.lorrorio.shoppingguide.page.index.home.IndexHomeFragment;
import com.lorrorio.shoppingguide.page.search.AllSearchFragment;
import com.lorrorio.shoppingguide.page.search.GoodsSearchProActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class SearchTest extends AppTest {
    /**
     * Waits for at least count results and returns the list whether or not the count was reached,
     * so callers still assert the exact number; CategoryAndEditorTest uses it too.
     */
    static RecyclerView results(final GoodsSearchProActivity activity, final int count) throws Exception {
        final RecyclerView results = (RecyclerView) activity.findViewById(R.id.recycler_search_result);
        waitFor(() -> results.getAdapter() != null && results.getAdapter().getItemCount() >= count);
        return results;
    }

    @Test
    public void homeSearchBarOpensResultsForHintWord() throws Exception {
        IndexActivity index = startApp();
        waitFor(() -> IndexHomeFragment.viewPager.getAdapter() != null);
        index.findViewById(R.id.linear_title_search_bac).performClick();
        // The home search bar starts the search screen with no typed word, yet two results must
        // appear, which come from the hint word.
        Intent intent = shadowOf(index).getNextStartedActivity();
        GoodsSearchProActivity search = Robolectric.buildActivity(GoodsSearchProActivity.class, intent).setup().get();
        assertEquals(2, results(search, 2).getAdapter().getItemCount());
    }

    @Test
    public void typedKeywordListsGoodsAndHistoryRepeatsAndClears() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsSearchProActivity.class);
        GoodsSearchProActivity search = Robolectric.buildActivity(GoodsSearchProActivity.class, intent).setup().get();
        EditText edit = (EditText) search.findViewById(R.id.edt_search_keyword);
        // Pressing search with an empty box must not start a search, so the search word stays
        // null.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertNull(search.getSearchWord());
        edit.setText("连衣裙");
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(1, results(search, 1).getAdapter().getItemCount());
        AllSearchFragment page = (AllSearchFragment) search.getSupportFragmentManager().findFragmentById(R.id.frame_search_content);
        // The fragment shown in the content frame must expose the keyword background layout as its
        // search edit back view.
        assertEquals(R.id.linear_search_keyword_bac, page.getSearchEditBackLayout().getId());
        // History is stored under the key "words" in the "search_history" preferences. After one
        // search it is exactly that word.
        assertEquals("连衣裙", search.getSharedPreferences("search_history", 0).getString("words", ""));
        GoodsSearchProActivity again = Robolectric.buildActivity(GoodsSearchProActivity.class, intent).setup().get();
        // A new screen must list the saved word, and tapping it repeats the search with the same
        // single result.
        tap(again.findViewById(R.id.linear_history_list), "连衣裙");
        assertEquals(1, results(again, 1).getAdapter().getItemCount());
        again = Robolectric.buildActivity(GoodsSearchProActivity.class, intent).setup().get();
        tap(again.findViewById(R.id.linear_history_list), again.getString(R.string.clear_history));
        // Clearing asks for confirmation in a dialog; the test taps its delete button on the
        // latest dialog shown.
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), again.getString(R.string.delete));
        // Idles the main looper so that the dialog's result is applied before the history views
        // are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, again.findViewById(R.id.linear_history_list).getVisibility());
        // After clearing, the history list is hidden and the saved words are empty.
        assertEquals("", again.getSharedPreferences("search_history", 0).getString("words", ""));
    }
}
