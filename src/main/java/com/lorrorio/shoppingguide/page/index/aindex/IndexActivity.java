/*
 * Hosts seven bottom tabs, each a child of linearIndexTabs tagged with its index, and swaps one
 * fragment per tab into the content frame. showTab hides the current fragment, then shows the
 * target or creates and adds it on the first visit. As a result, each tab's fragment is built once
 * and kept afterwards. onResume rereads the login name and repaints the tab colors and the last
 * tab's label. On the first tab, back presses go to the home fragment first.
 */
package com.lorrorio.shoppingguide.page.index.aindex;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dataoke.eo.app361821.R;
import com.lorrorio.shoppingguide.page.index.category1.IndexCategoryPro1Fg;
import com.lorrorio.shoppingguide.page.index.ddq.IndexDdqNewFragment;
import com.lorrorio.shoppingguide.page.index.editor.IndexEditorSayFragment;
import com.lorrorio.shoppingguide.page.index.favorite.IndexCollectFragment;
import com.lorrorio.shoppingguide.page.index.home.IndexHomeFragment;
import com.lorrorio.shoppingguide.page.index.nine.IndexNineNewFragment;
import com.lorrorio.shoppingguide.page.index.personal.IndexPersonalFragment;
import com.lorrorio.shoppingguide.ui.activity.base.BaseActivity;
import com.lorrorio.shoppingguide.util.common.LoginChecker;

/**
 * 首页框架：底部七个标签，切换时显示对应的Fragment(首次添加，其余隐藏)
 */
public class IndexActivity extends BaseActivity {
    public static boolean isFromPush = false;
    /**
     * One slot per tab, filled lazily by showTab; the indexes match the child order in the tab
     * layout.
     */
    private Fragment[] fragments = new Fragment[7];
    private LinearLayout linearIndexTabs;
    /**
     * -1 means no tab has been shown yet, so the first showTab has nothing to hide.
     */
    private int currentTab = -1;
    private String userName;

    @Override
    public int getLayoutId() {
        return R.layout.activity_index;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        linearIndexTabs = (LinearLayout) findViewById(R.id.linear_index_tabs);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshData();
        refreshViews();
    }

    @Override
    protected void initEvent() {
        for (int i = 0; i < linearIndexTabs.getChildCount(); i++) {
            // The tag stores the child index, which onClick casts back to an Integer to pick the
            // tab.
            linearIndexTabs.getChildAt(i).setTag(i);
            linearIndexTabs.getChildAt(i).setOnClickListener(this);
        }
        // Shows the home tab once all listeners are set.
        showTab(0);
    }

    @Override
    public void onClick(View view) {
        showTab((Integer) view.getTag());
    }

    /**
     * Index 6, or any index above 5, falls through to the personal tab.
     */
    private Fragment createFragment(int index) {
        switch (index) {
            case 0:
                return IndexHomeFragment.newInstance("tab_home");
            case 1:
                return IndexCategoryPro1Fg.newInstance();
            case 2:
                return IndexDdqNewFragment.newInstance("tab_ddq");
            case 3:
                return IndexNineNewFragment.newInstance("tab_nine");
            case 4:
                return new IndexEditorSayFragment();
            case 5:
                return IndexCollectFragment.newInstance("tab_collect");
            default:
                return IndexPersonalFragment.newInstance("tab_personal");
        }
    }

    public void showTab(int index) {
        // Re-tapping the current tab does nothing.
        if (index == currentTab) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (currentTab >= 0) {
            transaction.hide(fragments[currentTab]);
        }
        if (fragments[index] == null) {
            fragments[index] = createFragment(index);
            transaction.add(R.id.frame_index_content, fragments[index]);
        } else {
            transaction.show(fragments[index]);
        }
        // The commit runs synchronously and does not throw if state was already saved. currentTab
        // and the colors are updated only after it.
        transaction.commitNowAllowingStateLoss();
        currentTab = index;
        refreshViews();
    }

    /**
     * 重新读取登录状态
     */
    public void refreshData() {
        // Null when logged out, which refreshViews turns into the default label.
        userName = LoginChecker.isLoggedIn(this) ? LoginChecker.getUserName(this) : null;
    }

    /**
     * 选中的标签标红，登录后"我的"显示用户名
     */
    public void refreshViews() {
        for (int i = 0; i < linearIndexTabs.getChildCount(); i++) {
            TextView tab = (TextView) linearIndexTabs.getChildAt(i);
            // Only the current tab gets the title-bar color.
            tab.setTextColor(getResources().getColor(i == currentTab ? R.color.color_title_bar : R.color.color_big_title));
        }
        // The child at index 6 is treated as the personal tab, matching createFragment's default
        // case.
        TextView personalTab = (TextView) linearIndexTabs.getChildAt(6);
        personalTab.setText(userName != null ? userName : getString(R.string.tab_personal));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The key is consumed only on tab 0 when the home fragment reports that it handled it.
        // Otherwise default back handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && currentTab == 0 && IndexHomeFragment.handleBackKey(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
