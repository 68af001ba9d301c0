/*
 * Runs the search-entry screen. Hot words and categories come from lists held statically on
 * IndexHomePresenter. The history is stored in the search_history preferences as one
 * newline-joined string under words. Every search goes through searchKeyword, whether it comes
 * from a tag, the icon, the keyboard search action or a launch hint with act 1. searchKeyword
 * moves the word to the front of the history and tells GoodsSearchProActivity to show results.
 * Clearing the history removes the key after a dialog confirms, and refreshData redraws the
 * history tags from storage.
 */
package com.lorrorio.shoppingguide.page.search.presenter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.dataoke.eo.app361821.R;
import com.lorrorio.shoppingguide.model.db.Goods_Search_Hot_New;
import com.lorrorio.shoppingguide.model.db.Today_Classify;
import com.lorrorio.shoppingguide.page.index.home.presenter.IndexHomePresenter;
import com.lorrorio.shoppingguide.page.search.DtkSearchView;
import com.lorrorio.shoppingguide.page.search.GoodsSearchProActivity;
import com.lorrorio.shoppingguide.ui.widget.dialog.CustomDialog;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 搜索页：热搜词、分类词、搜索历史(最新在前，存本地)，点词或输入后搜索；清除历史需确认
 */
public class DtkSearchPresenter implements IDtkSearchPresenter {
    private DtkSearchView views;
    /**
     * Taken from the launching intent. Its name becomes the box's hint and the fallback keyword
     * when the box is empty.
     */
    private Goods_Search_Hot_New hintWord;

    public DtkSearchPresenter(DtkSearchView views) {
        this.views = views;
    }

    /**
     * Opened on each call rather than cached. Private mode keeps the file to this app.
     */
    private SharedPreferences history() {
        return views.getHostActivity().getSharedPreferences("search_history", Context.MODE_PRIVATE);
    }

    private List<String> historyWords() {
        String words = history().getString("words", "");
        // An absent or empty value gives an empty list, not a list holding one empty word. Copying
        // into an ArrayList makes the list changeable, which searchKeyword needs for remove and
        // add. For example, the stored text shoes\nbags gives [shoes, bags].
        return TextUtils.isEmpty(words) ? new ArrayList<String>() : new ArrayList<>(Arrays.asList(words.split("\n")));
    }

    /**
     * Shared by all three sections. Each tag click builds a word with act 1 and searches it, which
     * also records it in the history.
     */
    private void showWords(TagFlowLayout flowLayout, final List<String> words) {
        flowLayout.setAdapter(new TagAdapter<String>(words) {
            @Override
            public View getView(TagFlowLayout parent, int position, String word) {
                TextView tvWord = new TextView(views.getHostActivity());
                tvWord.setText(word);
                // setPadding takes pixels, not dp, so tag spacing varies with screen density.
                tvWord.setPadding(16, 8, 16, 8);
                return tvWord;
            }
        });
        flowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, TagFlowLayout parent) {
                Goods_Search_Hot_New hotWord = new Goods_Search_Hot_New();
                hotWord.setAct(1);
                hotWord.setName(words.get(position));
                searchKeyword(hotWord);
                // Returning true marks the tag click as handled.
                return true;
            }
        });
    }

    @Override
    public void initData() {
        // The extra may be absent, which leaves hintWord null. When present, it is cast to
        // Goods_Search_Hot_New.
        hintWord = (Goods_Search_Hot_New) views.getHostIntent().getSerializableExtra("intent_search_data_from");
        if (hintWord != null) {
            views.getSearchEditText().setHint(hintWord.getName());
        }
        List<String> hotWords = new ArrayList<>();
        // Copies the static lists as they are at this moment. Items added to them later do not
        // appear in these tags.
        for (Goods_Search_Hot_New hotWord : IndexHomePresenter.hotSearchList) {
            hotWords.add(hotWord.getName());
        }
        // An empty section is hidden, but its flow layout still receives an adapter.
        views.getHotListLayout().setVisibility(hotWords.isEmpty() ? View.GONE : View.VISIBLE);
        showWords(views.getHotFlowLayout(), hotWords);
        List<String> categoryWords = new ArrayList<>();
        for (Today_Classify classify : IndexHomePresenter.todayClassifyList) {
            categoryWords.add(classify.getName());
        }
        views.getCategoryListLayout().setVisibility(categoryWords.isEmpty() ? View.GONE : View.VISIBLE);
        showWords(views.getCategoryFlowLayout(), categoryWords);
        // Draws the stored history. This runs before the automatic search below, which itself
        // moves the hint word to the front of the history.
        refreshData();
        // Only a hint with act 1 is searched straight away; any other hint only sits in the box as
        // a hint.
        if (hintWord != null && hintWord.getAct() == 1) {
            searchKeyword(hintWord);
        }
    }

    @Override
    public void initEvents() {
        views.getRightIconLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchInput();
            }
        });
        views.getSearchEditText().setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchInput();
                    return true;
                }
                return false;
            }
        });
        views.getClearHistoryLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomDialog.Builder builder = new CustomDialog.Builder(views.getHostActivity());
                builder.setMessage(views.getHostActivity().getString(R.string.clear_history));
                builder.setPositiveButton(views.getHostActivity().getString(R.string.delete), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Removes the key rather than storing an empty string; historyWords treats
                        // both as no history, and the tags are then redrawn empty.
                        history().edit().remove("words").apply();
                        refreshData();
                        dialog.dismiss();
                    }
                });
                builder.setNegativeButton(views.getHostActivity().getString(R.string.back), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.create().show();
            }
        });
    }

    /**
     * An empty box falls back to the hint's name. With no hint, or a hint whose name is empty,
     * nothing is searched, so blank words never reach the history.
     */
    private void searchInput() {
        String keyword = views.getSearchEditText().getText().toString().trim();
        Goods_Search_Hot_New hotWord = new Goods_Search_Hot_New();
        hotWord.setAct(1);
        hotWord.setName(TextUtils.isEmpty(keyword) && hintWord != null ? hintWord.getName() : keyword);
        if (!TextUtils.isEmpty(hotWord.getName())) {
            searchKeyword(hotWord);
        }
    }

    @Override
    public void searchKeyword(Goods_Search_Hot_New hotWord) {
        // The word is removed first so a repeat moves to the front instead of appearing twice:
        // history [bags, shoes] plus a search for shoes gives [shoes, bags]. The list is not
        // capped in length.
        List<String> words = historyWords();
        words.remove(hotWord.getName());
        words.add(0, hotWord.getName());
        // apply updates the in-memory preferences at once and writes to disk later. The host,
        // which must be a GoodsSearchProActivity, then swaps to the result screen.
        history().edit().putString("words", TextUtils.join("\n", words)).apply();
        ((GoodsSearchProActivity) views.getHostActivity()).showResult(hotWord);
    }

    @Override
    public void refreshData() {
        // Called from initData and after clearing; searchKeyword does not call it, since
        // showResult replaces this screen.
        List<String> words = historyWords();
        views.getHistoryListLayout().setVisibility(words.isEmpty() ? View.GONE : View.VISIBLE);
        showWords(views.getHistoryFlowLayout(), words);
    }
}
