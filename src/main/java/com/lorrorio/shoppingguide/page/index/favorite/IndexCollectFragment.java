/*
 * Hosts a pull-to-refresh list with manage, select-all, invalid-item, delete, error and loading
 * views, and acts as the view side of a presenter. initPresenter creates a CollectPresenterImpl
 * with this fragment as its CollectView, and the presenter reaches the widgets through the getters
 * at the end. The fragment itself only requests loads: initView passes 70002, while onVisible,
 * onResume and onRefresh pass 70001. Views are bound in onCreateView and unbound in onDestroyView,
 * so the getters return null outside that span. The first login check, made when the page is
 * shown, opens the login screen if no user is logged in.
 */
package com.lorrorio.shoppingguide.page.index.favorite;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.eo.app361821.R;
import com.lorrorio.shoppingguide.page.favorite.CollectView;
import com.lorrorio.shoppingguide.page.favorite.presenter.CollectPresenter;
import com.lorrorio.shoppingguide.page.favorite.presenter.CollectPresenterImpl;
import com.lorrorio.shoppingguide.page.personal.login.UserLoginActivity;
import com.lorrorio.shoppingguide.ui.fragment.base.BaseChildFragment;
import com.lorrorio.shoppingguide.util.PageTracker;
import com.lorrorio.shoppingguide.util.common.LogUtil;
import com.lorrorio.shoppingguide.util.common.LoginChecker;

public class IndexCollectFragment extends BaseChildFragment implements View.OnClickListener, OnRefreshListener, CollectView {
	protected rx.subscriptions.CompositeSubscription subscriptions;
	/**
	 * Starts as the placeholder "Title" and becomes the page's display title in initView.
	 * onVisible passes it to PageTracker, so a visibility event before initView would report the
	 * placeholder.
	 */
	private String                           title      = "Title";
	private CollectPresenter presenter;
	/**
	 * Set true by the first checkLogin call whether or not the user is logged in, and never reset
	 * in this class. As a result the login screen is opened at most once per fragment instance.
	 */
	private boolean          hasCheckedLogin = false;
	/**
	 * 头部标题栏
	 */
	@Bind(R.id.tv_goods_list_title)
	TextView                tvGoodsListTitle;
	@Bind(R.id.linear_left_back)
	LinearLayout            linearLeftBack;
	/**
	 * 非登陆提示布局；
	 */
	@Bind(R.id.linear_not_login)
	LinearLayout            linear_not_login;
	@Bind(R.id.btn_to_login)
	TextView                btn_to_login;
	/**
	 * 收藏管理布局；
	 */
	@Bind(R.id.linear_collect_manage)
	LinearLayout            linear_collect_manage;
	@Bind(R.id.tv_collect_manage)
	TextView                tv_collect_manage;
	/**
	 * 失效清除控件；
	 */
	@Bind(R.id.linear_invalid_base)
	LinearLayout            linear_invalid_base;
	@Bind(R.id.linear_invalid_cbx)
	LinearLayout            linear_invalid_cbx;
	@Bind(R.id.checkbox_collect_invalid)
	CheckBox                checkbox_collect_invalid;
	@Bind(R.id.tv_collect_invalid_remind)
	TextView                tv_collect_invalid_remind;
	@Bind(R.id.tv_collect_invalid_bracket1)
	TextView                tv_collect_invalid_bracket1;
	@Bind(R.id.tv_collect_invalid_num)
	TextView                tv_collect_invalid_num;
	@Bind(R.id.tv_collect_invalid_bracket2)
	TextView                tv_collect_invalid_bracket2;
	/**
	 * 全选、取消全选布局；
	 */
	@Bind(R.id.linear_all_base)
	LinearLayout            linear_all_base;
	@Bind(R.id.linear_all_cbx)
	LinearLayout            linear_all_cbx;
	@Bind(R.id.checkbox_collect_all)
	CheckBox                checkbox_collect_all;
	@Bind(R.id.tv_collect_all_remind)
	TextView                tv_collect_all_remind;
	@Bind(R.id.tv_collect_all_bracket1)
	TextView                tv_collect_all_bracket1;
	@Bind(R.id.tv_collect_all_num)
	TextView                tv_collect_all_num;
	@Bind(R.id.tv_collect_all_bracket2)
	TextView                tv_collect_all_bracket2;
	/**
	 * 收藏删除布局；
	 */
	@Bind(R.id.linear_collect_delete)
	LinearLayout            linear_collect_delete;
	/**
	 * 显示数据的RecyclerView
	 */
	@Bind(R.id.swipe_target)
	RecyclerView            recyclerGoodsList;
	@Bind(R.id.swipeToLoadLayout)
	SwipeToLoadLayout       mSwipeToLoadLayout;
	/**
	 * 悬浮按钮
	 */
	@Bind(R.id.relative_float_btn)
	RelativeLayout          relativeFloatBtn;
	@Bind(R.id.linear_float_btn_num)
	LinearLayout            linearFloatBtnNum;
	@Bind(R.id.tv_float_btn_num_current)
	TextView                tvFloatBtnNumCurrent;
	@Bind(R.id.tv_float_btn_num_total)
	TextView                tvFloatBtnNumTotal;
	@Bind(R.id.linear_float_btn_to_top)
	LinearLayout            linearFloatBtnToTop;
	/**
	 * 错误控件
	 */
	@Bind(R.id.image_error_reminder)
	ImageView               imageErrorReminder;
	@Bind(R.id.tv_error_reminder)
	TextView                tvErrorReminder;
	@Bind(R.id.btn_error_reload)
	Button                  btnErrorReload;
	@Bind(R.id.linear_error_reload)
	LinearLayout            linearErrorReload;
	@Bind(R.id.linear_loading)
	LinearLayout            linearLoading;
	@Bind(R.id.custom_dialog_progress_message)
	TextView                tvLoadingMessage;

	/**
	 * 创建带有 tag 参数的实例
	 */
	public static IndexCollectFragment newInstance(String tag) {
		// The tag goes into the arguments Bundle under the key "tag" rather than into a field, so
		// it survives the system recreating the fragment from its arguments.
		Bundle args = new Bundle();
		// 设置参数
		args.putString("tag", tag);
		IndexCollectFragment fragment = new IndexCollectFragment();
		fragment.setArguments(args);
		return fragment;
	}

	/**
	 * 未登录时只跳转一次登录页
	 */
	private void checkLogin() {
		// Only the first call does anything. A logged-in user on that call also uses up the check,
		// so a later logout does not bring the login screen back from here.
		if (!hasCheckedLogin) {
			if (!LoginChecker.isLoggedIn(getContext())) {
				Intent intent = new Intent(getActivity(), UserLoginActivity.class);
				getActivity().startActivity(intent);
				hasCheckedLogin = true;
			} else {
				hasCheckedLogin = true;
			}
		}
	}

	@Override
	protected void onVisible() {
		super.onVisible();
		// The reload, log, login check and page tracking run only when the inherited isUserVisible
		// flag is true.
		if (isUserVisible) {
			// The load is requested before the login check, so it is sent even on the visit that
			// redirects to the login screen.
			presenter.loadCollect(70001);
			LogUtil.debug("IndexPersonalFragment-onVisible->");
			checkLogin();
			PageTracker.trackPage(getContext(), title);
		}
	}

	@Override
	protected void onInvisible() {
		super.onInvisible();
		if (isUserVisible) {
			LogUtil.debug("IndexPersonalFragment-onInvisible->");
		}
	}

	@Override
	protected void inflateLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// attachToRoot is false because a fragment's view is added to its container by the
		// FragmentManager, not by the inflater.
		rootView = inflater.inflate(R.layout.fragment_index_collect, container, false);
		// A new subscription set replaces any earlier one each time the layout is inflated.
		subscriptions = new rx.subscriptions.CompositeSubscription();
	}

	@Override
	protected void initView() {
		// Set before prepareData, which checks this flag together with isDataLoaded.
		isViewCreated = true;
		// Registering this fragment makes a pull-to-refresh call onRefresh, which reloads with
		// 70001.
		mSwipeToLoadLayout.setOnRefreshListener(this);
		title = "我的收藏";
		tvGoodsListTitle.setText(title);
		// initData runs before the first loadCollect, and both rely on the presenter that
		// initPresenter already created. Unlike the other loads, this one passes 70002.
		presenter.initData();
		presenter.loadCollect(70002);

		prepareData();
	}

	@Override
	protected void prepareData() {
		if (isDataLoaded && isViewCreated) {
			try {
				isDataLoaded = true;
			} catch (Exception e) {
				LogUtil.error("IndexFragments-error-->" + e.toString());
			}
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Binding happens after the base class has created the view, so the fields come from that
		// view's hierarchy; the returned view itself is unchanged.
		View view = super.onCreateView(inflater, container, savedInstanceState);
		ButterKnife.bind(this, view);
		return view;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Clears every bound field, so the getters return null until the view is created again.
		ButterKnife.unbind(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		// A resume reloads only when isUserVisible is true, matching onVisible; the debug log runs
		// either way.
		if (isUserVisible) {
			presenter.loadCollect(70001);
		}
		LogUtil.debug("IndexPersonalFragment-onResume->");
	}

	@Override
	public void onPause() {
		super.onPause();
		LogUtil.debug("IndexPersonalFragment-onPause->");
	}

	@Override
	public void initPresenter() {
		// The presenter receives this fragment as its CollectView, which is how it reaches the
		// widgets through the getters below.
		presenter = new CollectPresenterImpl(this);
	}

	@Override
	public void onRefresh() {
		presenter.loadCollect(70001);
	}

	@Override
	public void onClick(View v) {
	}

	/**
	 * Like every getter below, this returns a field bound in onCreateView; it is null before
	 * binding and after onDestroyView.
	 */
	@Override
	public TextView getCollectManageText() {
		return tv_collect_manage;
	}

	@Override
	public Activity getHostActivity() {
		return getActivity();
	}

	@Override
	public LinearLayout getCollectManageLayout() {
		return linear_collect_manage;
	}

	@Override
	public RecyclerView getGoodsListView() {
		return recyclerGoodsList;
	}

	@Override
	public SwipeToLoadLayout getSwipeLayout() {
		return mSwipeToLoadLayout;
	}

	@Override
	public LinearLayout getLoadingLayout() {
		return linearLoading;
	}

	@Override
	public TextView getLoadingMessage() {
		return tvLoadingMessage;
	}

	@Override
	public LinearLayout getErrorReloadLayout() {
		return linearErrorReload;
	}

	@Override
	public Button getErrorReloadButton() {
		return btnErrorReload;
	}

	@Override
	public LinearLayout getInvalidBaseLayout() {
		return linear_invalid_base;
	}

	@Override
	public LinearLayout getInvalidCbxLayout() {
		return linear_invalid_cbx;
	}

	@Override
	public CheckBox getCheckboxCollectInvalid() {
		return checkbox_collect_invalid;
	}

	@Override
	public TextView getInvalidRemindText() {
		return tv_collect_invalid_remind;
	}

	@Override
	public TextView getInvalidBracket1Text() {
		return tv_collect_invalid_bracket1;
	}

	@Override
	public TextView getInvalidNumText() {
		return tv_collect_invalid_num;
	}

	@Override
	public TextView getInvalidBracket2Text() {
		return tv_collect_invalid_bracket2;
	}

	@Override
	public LinearLayout getAllBaseLayout() {
		return linear_all_base;
	}

	@Override
	public LinearLayout getAllCbxLayout() {
		return linear_all_cbx;
	}

	@Override
	public CheckBox getCheckboxCollectAll() {
		return checkbox_collect_all;
	}

	@Override
	public TextView getCollectAllRemind() {
		return tv_collect_all_remind;
	}

	@Override
	public TextView getAllBracket1Text() {
		return tv_collect_all_bracket1;
	}

	@Override
	public TextView getAllNumText() {
		return tv_collect_all_num;
	}

	@Override
	public TextView getAllBracket2Text() {
		return tv_collect_all_bracket2;
	}

	@Override
	public LinearLayout getCollectDeleteLayout() {
		return linear_collect_delete;
	}

	/**
	 * Lets the presenter show or hide the not-logged-in layout; its btn_to_login button has no
	 * getter here.
	 */
	@Override
	public LinearLayout getNotLoginLayout() {
		return linear_not_login;
	}
}
