package com.lorrorio.shoppingguide.page.search;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.eo.app361821.R;
import com.lorrorio.shoppingguide.cache.local.ClipboardCache;
import com.lorrorio.shoppingguide.model.db.Goods_Search_Hot_New;
import com.lorrorio.shoppingguide.page.search.presenter.AllSearchPresenter;
import com.lorrorio.shoppingguide.page.search.presenter.IAllSearchPresenter;
import com.lorrorio.shoppingguide.ui.fragment.base.BaseFragment;
import com.lorrorio.shoppingguide.ui.widget.CleanableEditText;
import com.lorrorio.shoppingguide.ui.widget.dialog.CustomDialog;
import com.lorrorio.shoppingguide.util.system.ClipboardUtil;
import com.lorrorio.shoppingguide.util.system.KeyboardUtil;
import com.xckj.stat.sdk.b.i;

public class AllSearchFragment extends BaseFragment implements com.aspsine.swipetoloadlayout.OnRefreshListener,
        com.bigkoo.convenientbanner.listener.OnItemClickListener, AllSearchView {
    private static String TAG = AllSearchFragment.class.getSimpleName();

    @Bind(R.id.linear_left_back)
    LinearLayout linear_left_back;
    @Bind(R.id.linear_search_keyword_bac)
    LinearLayout linearSearchEditBac;
    @Bind(R.id.edt_search_keyword)
    CleanableEditText edtSearchKeyword;
    @Bind(R.id.linear_search_keyword_tv_bac)
    LinearLayout linearSearchTvBac;
    @Bind(R.id.tv_search_keyword)
    TextView tvSearchKeyword;
    @Bind(R.id.linear_right_icon_search_all)
    LinearLayout linearRightIconSearchAll;

    private IAllSearchPresenter presenter;

    private boolean resumed = false;

    @Override
    public void initPresenter() {
        presenter = new AllSearchPresenter(this);
    }

    // Offers a search for the clipboard text when it differs from the last one offered
    private void checkClipboardKeyword() {
        String lastText = ClipboardCache.getLastText();
        String clipText = ClipboardUtil.getText();
        if (!lastText.equals(clipText) && clipText != null && !clipText.equals("")) {
            showSearchDialog(clipText);
            ClipboardCache.setLastText(clipText);
        }
    }

    public String getKeyword() {
        String keyword = "";
        if (edtSearchKeyword != null) {
            keyword += edtSearchKeyword.getText().toString();
            keyword = keyword.trim();
        }
        return keyword;
    }

    @Override
    public Activity getHostActivity() {
        return activity;
    }

    @Override
    public CleanableEditText getSearchEditText() {
        return edtSearchKeyword;
    }

    @Override
    public LinearLayout getSearchEditBackLayout() {
        return linearSearchEditBac;
    }

    @Override
    public TextView getSearchTextView() {
        return tvSearchKeyword;
    }

    @Override
    public LinearLayout getRightIconLayout() {
        return linearRightIconSearchAll;
    }

    public void setKeyword(String keyword) {
        if (keyword == null || keyword.equals("") || keyword.length() <= 0) {
            return;
        }
        Goods_Search_Hot_New hotWord = new Goods_Search_Hot_New();
        hotWord.setAct(1);
        hotWord.setName(keyword);
        hotWord.setDescribe(keyword);
        edtSearchKeyword.setText(keyword);
        tvSearchKeyword.setText(keyword);
        edtSearchKeyword.setSelection(keyword.length());
        presenter.searchKeyword(hotWord);
    }

    public static AllSearchFragment newInstance(String category_tag) {
        Bundle args = new Bundle();
        args.putString("category_tag", category_tag);
        AllSearchFragment fragment = new AllSearchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void lazyLoad() {
        if (visibleToUser && viewInitialized) {
            presenter.initData();
        }
    }

    @Override
    protected void initViews() {
        linear_left_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (edtSearchKeyword != null) {
                    KeyboardUtil.hideSoftInput(edtSearchKeyword, 0);
                }
                activity.finish();
            }
        });
        viewInitialized = true;
        lazyLoad();
    }

    @Override
    protected void inflateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_search_all, container, false);
    }

    @Override
    public void onPageStart() {
        super.onPageStart();
        checkClipboardKeyword();
        resumed = true;
        i.b(TAG);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onItemClick(int position) {
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (resumed) {
            checkClipboardKeyword();
        }
    }

    @Override
    protected void onPageEnd() {
        super.onPageEnd();
        if (pageStarted) {
            i.d();
        }
        resumed = false;
    }

    private void showSearchDialog(final String dataClipboard) {
        if (activity != null) {
            String message = "" + dataClipboard + "";
            SpannableString msp = new SpannableString(message);
            msp.setSpan(new ForegroundColorSpan(Color.parseColor("")),
                    6, message.length() - 2,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            CustomDialog.Builder alertDialog = new CustomDialog.Builder(activity);
            alertDialog.setMessage(msp);
            alertDialog.setPositiveButton("",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();
                            Goods_Search_Hot_New hotWord = new Goods_Search_Hot_New();
                            hotWord.setAct(1);
                            hotWord.setName(dataClipboard);
                            hotWord.setDescribe(dataClipboard);
                            if (presenter != null) {
                                presenter.search(hotWord);
                            }
                        }
                    });
            alertDialog.setNegativeButton("",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();
                        }
                    });
            Dialog dialogCheckReceive = alertDialog.create();
            dialogCheckReceive.show();
        }
    }
}
