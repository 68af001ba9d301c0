/*
 * Hosts both search screens in frame_search_content: initData puts in DtkSearchFragment, and
 * showResult swaps in AllSearchFragment after storing the chosen word. The result list is a
 * two-column grid owned by the activity. AllSearchPresenter reaches it through getResultView and
 * reads the stored word through getSearchWord.
 */
package com.lorrorio.shoppingguide.page.search;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dataoke.eo.app361821.R;
import com.lorrorio.shoppingguide.model.db.Goods_Search_Hot_New;
import com.lorrorio.shoppingguide.ui.activity.base.BaseActivity;
import com.lorrorio.shoppingguide.util.system.ClipboardUtil;

/**
 * 搜索：先显示搜索页(热搜、分类、历史)，搜索后换成结果页，结果列在下方
 */
public class GoodsSearchProActivity extends BaseActivity {
    private RecyclerView recyclerSearchResult;
    /**
     * Null until the first search. showResult sets it before adding the result fragment, so the
     * result presenter can read it in its initData.
     */
    private Goods_Search_Hot_New searchWord;

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_search_pro;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ClipboardUtil.init(this);
        recyclerSearchResult = (RecyclerView) findViewById(R.id.recycler_search_result);
        recyclerSearchResult.setLayoutManager(new GridLayoutManager(this, 2));
    }

    @Override
    protected void initData() {
        // commitNow adds the entry fragment at once during setup. The result swap uses a plain
        // commit, which runs later.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.frame_search_content, DtkSearchFragment.newInstance("search"))
                .commitNowAllowingStateLoss();
    }

    @Override
    protected void initEvent() {
    }

    public void showResult(Goods_Search_Hot_New hotWord) {
        searchWord = hotWord;
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.frame_search_content, AllSearchFragment.newInstance("search_result"))
                .commitAllowingStateLoss();
    }

    public Goods_Search_Hot_New getSearchWord() {
        return searchWord;
    }

    public RecyclerView getResultView() {
        return recyclerSearchResult;
    }

    @Override
    public void onClick(View view) {
    }
}
