/*
 * Runs the personal tab: it binds the layout's widgets, wires their clicks, and hands the filling
 * of them to a PersonalPresenter, which reads them back through the PersonalView getters.
 * initPresenter creates the presenter with this fragment as its view. initView registers
 * listeners, calls presenter.initData, attaches the scroll listener, marks the fragment prepared
 * and triggers lazyLoad. Each time the tab becomes visible while isActive holds, data is
 * refreshed, page-start statistics are sent and the login check runs, and onInvisible sends the
 * matching page-end events. Clicks become presenter calls with numeric page codes, except
 * settings, which is opened here.
 */
package com.lorrorio.shoppingguide.page.index.personal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.baidu.mobstat.StatService;
import com.dataoke.eo.app361821.R;
import com.lorrorio.shoppingguide.page.index.personal.presenter.PersonalPresenter;
import com.lorrorio.shoppingguide.page.index.personal.presenter.PersonalPresenterImpl;
import com.lorrorio.shoppingguide.page.personal.login.UserLoginActivity;
import com.lorrorio.shoppingguide.page.personal.setting.UserSettingActivity;
import com.lorrorio.shoppingguide.ui.fragment.base.BaseChildFragment;
import com.lorrorio.shoppingguide.ui.widget.NotifyingScrollView;
import com.lorrorio.shoppingguide.util.common.LogUtil;
import com.lorrorio.shoppingguide.util.common.LoginChecker;
import com.lorrorio.shoppingguide.util.PageTracker;
import com.lorrorio.shoppingguide.util.ScrollTitleHelper;
import com.xckj.stat.sdk.helper.XckjStatHelper;

/**
 * 我的界面
 */

public class IndexPersonalFragment extends BaseChildFragment implements View.OnClickListener
        , PersonalView {
    /**
     * Every field below is set when onCreateView binds the view and set back to null in onDestroyView. Outside that
     * window they are null.
     */
    @Bind(R.id.linear_personal_title_base)
    LinearLayout linear_personal_title_base;
    @Bind( R.id.linear_personal_to_setting )
    LinearLayout linear_personal_to_setting;
    @Bind( R.id.scroll_personal )
    NotifyingScrollView scrollPersonal;
    @Bind( R.id.img_personal_user_logo )
    ImageView img_personal_user_logo;
    @Bind( R.id.tv_personal_login_register )
    TextView tv_personal_login_register;
    @Bind( R.id.tv_personal_user_name )
    TextView tv_personal_user_name;
    @Bind( R.id.linear_personal_save_money_base )
    LinearLayout linear_personal_save_money_base;
    @Bind( R.id.tv_personal_save_money_value )
    TextView tv_personal_save_money_value;
    @Bind(R.id.linear_to_my_order)
    LinearLayout linearToMyOrder;
    @Bind(R.id.linear_to_my_car)
    LinearLayout linearToMyCar;
    @Bind(R.id.linear_personal_favorite)
    LinearLayout linear_personal_favorite;
    @Bind(R.id.linear_personal_foot)
    LinearLayout linearPersonalFoot;
    @Bind(R.id.linear_personal_suggestion)
    LinearLayout linearPersonalSuggestion;
    @Bind(R.id.linear_personal_service)
    LinearLayout linearPersonalService;
    @Bind(R.id.linear_personal_help)
    LinearLayout linear_personal_help;
    @Bind(R.id.linear_personal_share)
    LinearLayout linearPersonalShare;
    @Bind( R.id.linear_personal_update_old )
    LinearLayout linearPersonalUpdateOld;
    @Bind( R.id.linear_version_name_old )
    LinearLayout linearVersionNameOld;

    @Bind( R.id.tv_personal_version_name_remind_old )
    TextView tvPersonalVersionNameRemindOld;
    @Bind( R.id.tv_personal_version_name_old )
    TextView tvPersonalVersionNameOld;
    @Bind( R.id.tv_personal_version_name_notification_old )
    TextView tvPersonalVersionNameNotificationOld;
    @Bind( R.id.linear_personal_update_pro )
    LinearLayout linearPersonalUpdatePro;
    @Bind( R.id.linear_version_name_pro )
    LinearLayout linearVersionNamePro;

    @Bind( R.id.tv_personal_version_name_remind_pro )
    TextView tvPersonalVersionNameRemindPro;
    @Bind( R.id.tv_personal_version_name_pro )
    TextView tvPersonalVersionNamePro;
    @Bind( R.id.tv_personal_version_name_notification_pro )
    TextView tvPersonalVersionNameNotificationPro;
    @Bind( R.id.linear_download_status )
    LinearLayout linearDownloadStatusPro;
    @Bind(R.id.tv_personal_app_update_download_status)
    TextView tv_personal_app_update_download_status;


    @Bind(R.id.linear_personal_about_us)
    LinearLayout linearPersonalAboutUs;


    /**
     * Created in initPresenter and used by initView, lazyLoad, onResume, onVisible and onClick.
     * Each of those would throw NullPointerException if initPresenter had not run first.
     */
    private PersonalPresenter presenter;

    //避免重复打开
    private boolean loginRedirected = false;



    /**
     * Every scroll change passes the new and previous vertical offsets (t, oldt) and the title bar
     * container to ScrollTitleHelper, and horizontal offsets are ignored. This method must run
     * after binding, because scrollPersonal is dereferenced immediately.
     */
    private void initScrollListener() {
        scrollPersonal.setOnScrollChangedListener( new NotifyingScrollView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(ScrollView who, int l, int t, int oldl, int oldt) {
                ScrollTitleHelper.updateTitleBar(getContext(), t, oldt, linear_personal_title_base);
            }
        } );
    }

    /***
     * 非返回键时返回 true
     *
     * @param keyCode
     * @param event
     * @return
     */
    public static boolean isNotBackKey(int keyCode, KeyEvent event) {
        // Only KEYCODE_BACK yields false. The event argument is never read, so the result depends
        // on the key code alone.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false;
        }
        return true;
    }


    /***
     * 统一处理登录事件
     */
    private void checkLoginStatus() {
        // The flag is set whether or not the user is logged in, so only the first check on this
        // fragment instance can open the login screen. Later visits to the tab never redirect
        // again, even after a logout, because nothing in this class clears the flag.
        if (!loginRedirected){
            if(!LoginChecker.isLoggedIn(getContext())){
                Intent intent = new Intent( getActivity(), UserLoginActivity.class );
                // Uses the host Activity to start the login screen, so this must run while the
                // fragment is attached.
                getActivity().startActivity( intent );
                loginRedirected = true;
            }else {
                loginRedirected = true;
            }
        }
    }


    /***
     * 打开设置
     */
    private void openSettings() {
        Intent intent = new Intent( getActivity(), UserSettingActivity.class );
        getActivity().startActivity( intent );
    }

    /**
     * Stores tag under the key "tag" in the arguments Bundle. Nothing in this class reads it back.
     */
    public static IndexPersonalFragment newInstance(String tag) {
        Bundle args = new Bundle();
        args.putString("tag", tag);
        IndexPersonalFragment fragment = new IndexPersonalFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /***
     * 页面从后台恢复时
     */
    @Override
    public void onResume() {
        super.onResume();
        // Gated on isActive from the base fragment, the same flag that onVisible and onInvisible
        // test, so all three skip presenter and statistics work when it is false.
        if(isActive){
            presenter.refreshData();
        }
        LogUtil.info("IndexPersonalFragment-onResume->");
    }

    @Override
    public void initPresenter() {
        presenter = new PersonalPresenterImpl( this );
    }


    @Override
    protected void lazyLoad() {
        // Loads only when both canLoad and isPrepared are true. initView sets isPrepared just
        // before calling this, so the load cannot run before the listeners are registered and
        // initData has run. Any exception from loadData is logged and swallowed, which leaves the
        // page as initData set it up.
        if (canLoad && isPrepared) {
            try {
                presenter.loadData();
                canLoad = true;
            } catch (Exception e) {
                LogUtil.error( "IndexFragments-error-->" + e.toString() );
            }
        }
    }


    @Override
    protected void onVisible() {
        super.onVisible();
        if (isActive ) {
            presenter.refreshData();
            LogUtil.info("IndexPersonalFragment-onVisible->");
            // 百度统计
            StatService.onPageStart(getActivity(), "我的页面");
            // Page-start events go to two statistics services under the same page name.
            // onInvisible sends the matching end events, so both methods must keep the same
            // isActive condition or the start and end events stop pairing up.
            XckjStatHelper.onPageStart(this.getClass().getSimpleName() + "_我的页面");


            // Runs after refreshData, so a logged-out user on the first visit gets a refresh
            // request before the login screen opens.
            checkLoginStatus();

            PageTracker.trackPage(getContext(),"我的");
        }
    }


    @Override
    protected void onInvisible() {
        super.onInvisible();

        //百度统计
        if (isActive ) {
            LogUtil.info( "IndexPersonalFragment-onInvisible->" );
            // The page-end calls are wrapped so that a statistics failure is only logged at info
            // level and never interrupts hiding the tab.
            try {
                StatService.onPageEnd( getActivity(), "我的页面" );
                XckjStatHelper.onPageEnd();
            } catch (Exception e) {
                LogUtil.info( "IndexPersonalFragment-->" + e.toString() );
            }
        }
    }

    @Override
    public Activity getHostActivity() {
        return getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding targets the view returned by the base class, so every @Bind id must exist in
        // that view's hierarchy or ButterKnife throws.
        View view = super.onCreateView( inflater, container, savedInstanceState );
        ButterKnife.bind( this, view );
        return view;
    }

    @Override
    public TextView getSaveMoneyValueView() {
        return tv_personal_save_money_value;
    }

    @Override
    public LinearLayout getUpdateOldLayout() {
        return linearPersonalUpdateOld;
    }

    @Override
    public TextView getVersionNameOldView() {
        return tvPersonalVersionNameOld;
    }


    @Override
    public TextView getVersionNameNotificationOldView() {
        return tvPersonalVersionNameNotificationOld;
    }


    @Override
    protected void initView() {
        // Every clickable row shares this fragment as its listener, so onClick tells them apart by
        // view id. A new row needs a line here and a case in onClick.
        linear_personal_to_setting.setOnClickListener( this );
        linearToMyOrder.setOnClickListener( this );
        linearToMyCar.setOnClickListener( this );
        linear_personal_favorite.setOnClickListener( this );
        linearPersonalFoot.setOnClickListener( this );
        linearPersonalSuggestion.setOnClickListener( this );
        linearPersonalService.setOnClickListener( this );
        linearPersonalAboutUs.setOnClickListener( this );
        linear_personal_help.setOnClickListener( this );
        linearPersonalShare.setOnClickListener( this );
        linearPersonalUpdateOld.setOnClickListener( this );
        linearPersonalUpdatePro.setOnClickListener( this );


        //加载
        presenter.initData();

        //滚动监听
        initScrollListener();

        // isPrepared is set only after the listeners, initData and the scroll listener are in
        // place, so the lazyLoad call below never loads into a half-set-up page.
        isPrepared = true;

        lazyLoad();
    }

    @Override
    public ImageView getUserLogoView() {
        return img_personal_user_logo;
    }


    @Override
    protected void createRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false, which leaves attaching the root to container to the
        // fragment machinery.
        rootView = inflater.inflate( R.layout.fragment_index_personal_new, container, false );
    }

    @Override
    public TextView getLoginRegisterView() {
        return tv_personal_login_register;
    }

    @Override
    public TextView getUserNameView() {
        return tv_personal_user_name;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears all bound fields after the base class teardown. Any later presenter call that
        // uses the PersonalView getters receives null.
        ButterKnife.unbind(this);

    }

    @Override
    public LinearLayout getSaveMoneyBaseLayout() {
        return linear_personal_save_money_base;
    }


    @Override
    public LinearLayout getShareLayout() {
        return linearPersonalShare;
    }

    @Override
    public TextView getVersionNameRemindOldView() {
        return tvPersonalVersionNameRemindOld;
    }


    @Override
    public LinearLayout getUpdateProLayout() {
        return linearPersonalUpdatePro;
    }

    @Override
    public LinearLayout getVersionNameProLayout() {
        return linearVersionNamePro;
    }


    @Override
    public void onClick(View v) {
        // Each row maps to exactly one action. Codes 20005 to 20010 go to openPage, and 30001 and
        // 30002 go to openTradePage, so these numbers must match what the presenter expects. An id
        // with no case falls to default and is ignored.
        switch (v.getId()){
            case R.id.linear_personal_to_setting:
                // Settings is the only row started directly here rather than through the
                // presenter.
                openSettings();
                break;
            case R.id.linear_personal_favorite:
                presenter.openPage(20005);
                break;
            case R.id.linear_personal_foot:
                presenter.openPage(20006);
                break;
            case R.id.linear_personal_suggestion:
                presenter.openPage(20007);
                break;
            case R.id.linear_personal_service:
                presenter.openPage(20008);
                break;
            case R.id.linear_personal_help:
                presenter.openPage(20010);
                break;
            case R.id.linear_personal_share:
                presenter.onShareClick();
                break;
            case R.id.linear_personal_update_old:
                presenter.onUpdateOldClick();
                break;
            case R.id.linear_personal_update_pro:
                presenter.onUpdateProClick();
                break;
            case R.id.linear_personal_about_us:
                presenter.openPage(20009);
                break;
            case R.id.linear_to_my_order:
                presenter.openTradePage(30002);
                break;
            case R.id.linear_to_my_car:
                presenter.openTradePage(30001);
                break;
            default:
                break;
        }
    }


    @Override
    public TextView getVersionNameRemindProView() {
        return tvPersonalVersionNameRemindPro;
    }

    @Override
    public TextView getVersionNameProView() {
        return tvPersonalVersionNamePro;
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtil.info("IndexPersonalFragment-onPause->");
    }

    @Override
    public TextView getVersionNameNotificationProView() {
        return tvPersonalVersionNameNotificationPro;
    }

    @Override
    public LinearLayout getDownloadStatusProLayout() {
        return linearDownloadStatusPro;
    }

    @Override
    public TextView getDownloadStatusView() {
        return tv_personal_app_update_download_status;
    }
}
