/*
 * Hosts the app's main screen: a five-page pager driven by bottom tabs. It checks for updates and
 * login state at start and answers EventBus events for tab switches, page-visit tracking, push
 * clicks and login changes. Login runs as a chain: a quick-login result posts
 * LoginSuccessSaveDataEvent, whose handler stores the user and posts LoginSuccessEvent, while
 * LoginInvalid clears the stored state and posts LogoutEvent. Page tracking reads and rewrites
 * PageEvent's static fields, so each upload names the page reported before it as its source. A
 * pending push jump waits in PushUtilManager until onResume or a PushClickEvent consumes it.
 */
package com.drasavel.crm.abker.activity;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.email.EmailModuleHelper;
import com.drasavel.crm.abker.activity.login.LoginHelper;
import com.drasavel.crm.abker.activity.login.LoginSource;
import com.drasavel.crm.abker.activity.login.PageEvent;
import com.drasavel.crm.abker.activity.login.autologin.AuthInfo;
import com.drasavel.crm.abker.activity.login.autologin.UserAuthManage;
import com.drasavel.crm.abker.activity.login.autologin.UserManage;
import com.drasavel.crm.abker.adapter.ViewPage2Adapter;
import com.drasavel.crm.abker.application.MainApp;
import com.drasavel.crm.abker.base.BaseAbKeActivity;
import com.drasavel.crm.abker.bean.eventbus.LoginInvalid;
import com.drasavel.crm.abker.bean.eventbus.LoginQuickEvent;
import com.drasavel.crm.abker.bean.eventbus.LoginSuccessEvent;
import com.drasavel.crm.abker.bean.eventbus.LoginSuccessSaveDataEvent;
import com.drasavel.crm.abker.bean.eventbus.LogoutEvent;
import com.drasavel.crm.abker.eventbus.MainTabEvent;
import com.drasavel.crm.abker.eventbus.PushClickEvent;
import com.drasavel.crm.abker.eventbus.UploadPageInfoEvent;
import com.drasavel.crm.abker.fragment.MineFragment;
import com.drasavel.crm.abker.fragment.main.CRMFragment;
import com.drasavel.crm.abker.fragment.main.GuestMainFragment;
import com.drasavel.crm.abker.fragment.main.HomeFragment;
import com.drasavel.crm.abker.fragment.main.MessageMainFragment;
import com.drasavel.crm.abker.fragment.main.NewsFragment;
import com.drasavel.crm.abker.im.SocketHelper;
import com.drasavel.crm.abker.im.whatsapp.ChatHelper;
import com.drasavel.crm.abker.modelbean.UserModel;
import com.drasavel.crm.abker.modelbean.home.AppHomeUploadModel;
import com.drasavel.crm.abker.push.PushUtilManager;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.RetrofitEventCollectManger;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.ActivityRequestStatusUtils;
import com.drasavel.crm.abker.utils.DateUtils;
import com.drasavel.crm.abker.utils.DialogFactory;
import com.drasavel.crm.abker.utils.GlobalVariable;
import com.drasavel.crm.abker.utils.MyLog;
import com.drasavel.crm.abker.utils.PermissionUtils;
import com.drasavel.crm.abker.utils.SharedPreferencesUtils;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.utils.ToastUtils;
import com.drasavel.crm.abker.utils.user.AuthUtils;
import com.drasavel.crm.abker.utils.user.MemberUtils;
import com.drasavel.crm.abker.viewmodel.login.NewLoginViewModel;
import com.drasavel.crm.abker.viewmodel.mine.PushViewModel;
import com.drasavel.crm.abker.viewmodel.version.AppVersionViewModel;
import com.drasavel.crm.abker.widght.dialog.CommonTextDialog;
import com.drasavel.crm.abker.widght.magicindicator.TabBottomView;
import com.drasavel.crm.abker.widght.magicindicator.ViewPager2Helper;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseAbKeActivity {
    /**
     * These view models live as long as the activity. observerViewModel subscribes to their
     * streams from initData.
     */
    private AppVersionViewModel appVersionViewModel = new AppVersionViewModel();
    private NewLoginViewModel loginViewModel = new NewLoginViewModel();
    private PushViewModel pushViewModel = new PushViewModel();
    @BindView(R.id.main_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.main_viewPager)
    ViewPager2 viewPager;
    @BindView(R.id.main_middle_btn)
    ImageView mainMiddleImg;


    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_main;
    }


    @Override
    protected void initView() {
        //开始加载tab
        loadTabs();
    }

    //tab数据加载
    private void loadTabs(){
        //fragments
        List<Fragment> list = new ArrayList<>();
        // The order of this list fixes the page indexes the rest of the class relies on. Index 2
        // is CRMFragment, which the middle button also opens, and index 4 is MineFragment, whose
        // tab records a login source.
        list.add(new GuestMainFragment());
        list.add(new MessageMainFragment());
        list.add(new CRMFragment());
        list.add(new NewsFragment());
        list.add(new MineFragment());
        //tab底图数据
        int[] tabNormal = {R.drawable.home_main,R.drawable.home_message,R.drawable.home_message,R.drawable.home_news,R.drawable.home_mine};
        // tabNormal, tabSelected and tabs are read by the same index as the fragment list, so all
        // four must keep the same order and length. getCount looks only at tabs.length.
        int[] tabSelected = {R.drawable.home_main_s,R.drawable.home_message_s,R.drawable.home_message_s,R.drawable.home_news_s,R.drawable.home_mine_s};
        //tab名称
        final String[] tabs = {"GEO","消息","crm","资讯","我的"};
        //设置tab给序切换器
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabs.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                TabBottomView titleView = new TabBottomView(context);
                titleView.setTabText(tabs[index]);
                titleView.setNormalColor(getResources().getColor(R.color.main_999),tabNormal[index]);
                titleView.setSelectedColor(getResources().getColor(R.color.main_blue),tabSelected[index]);
                titleView.setOnClickListener(view -> {
                    // Passing false switches the page without a scroll animation. Taps on the Mine
                    // tab while logged in, and taps on any other tab, leave NOW_LOGIN_SOURCE
                    // unchanged.
                    viewPager.setCurrentItem(index,false);
                    //根据点击tab，设置登录来源
                    if (index == 4) { //点击了我的
                        if (!AuthUtils.isLogin()) {
                            LoginSource.NOW_LOGIN_SOURCE = "r-x"; //未登录时点击我的，来源记为 r-x
                        }
                    }
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return null;
            }
        });
        //重置viewPager
        magicIndicator.setNavigator(commonNavigator);
        ViewPager2Helper.bind(magicIndicator,viewPager);
        ViewPage2Adapter page2Adapter = new ViewPage2Adapter(this,list);
        viewPager.setAdapter(page2Adapter);
        // Swiping is turned off, so pages change only through tab taps, the middle button and
        // MainTabEvent. A limit of 5 from any page reaches all four other indexes, so every
        // fragment is kept once it has been created.
        viewPager.setUserInputEnabled(false);
        viewPager.setOffscreenPageLimit(5);
    }

    @Override
    protected void initData() {
        //订阅viewModel内的数据流
        observerViewModel();
        //首页请求最新版本的更新
        appVersionViewModel.findLatestVersion(this,true);
        //以下是用户信息有关
        LoginHelper.preLogin();
        // Push info upload and the notification prompt run here only for a user who is already
        // logged in. A user who logs in later gets the push upload from the
        // LoginSuccessSaveDataEvent handler instead.
        if(AuthUtils.isLogin()){ //验证是否登录---
            pushViewModel.uploadPushInfo();
            //判断是否开启系统通知 --- 推送通知
            checkNotifyIsOpen();
        }
    }

    @Override
    protected void initListener() {
        // The middle button is a second way to reach page 2. Its selected state is set by the page
        // callback below, not by the click, so it is also highlighted when a MainTabEvent selects
        // page 2.
        mainMiddleImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (viewPager.getCurrentItem() == 2) return;
                viewPager.setCurrentItem(2,false);
            }
        });
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (position == 2) {
                    mainMiddleImg.setSelected(true);
                } else {
                    mainMiddleImg.setSelected(false);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // A pending push jump is used only when the user is logged in. While logged out it stays
        // stored and is tried again on the next resume or PushClickEvent.
        if(PushUtilManager.getInstance().getJumpActionInfo() == null) {
            MyLog.e("MainActivity  onResume  jumpActionInfo = -------------------------------- " + PushUtilManager.getInstance().getJumpActionInfo());
            return;
        }
        if(AuthUtils.isLogin()){
            PushUtilManager.getInstance().clickJumpMessage(this, PushUtilManager.getInstance().getJumpActionInfo());
            MyLog.e("MainActivity  onResume  jumpActionInfo = -------------------------------- " + PushUtilManager.getInstance().getJumpActionInfo().toString());
            // Clearing the jump after it has run stops the same push from opening again on the
            // next resume.
            PushUtilManager.getInstance().setJumpActionInfo(null);
        }
    }

    //----------------------------事件订阅 start--------------------------------
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(LogoutEvent logoutEvent) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void tabEvent(MainTabEvent mainTabEvent){
        if (mainTabEvent == null) return;
        // Selecting the page already shown returns before the login source is touched. For
        // example, on page 4 an event with eventInt 4 and eventStr x leaves NOW_LOGIN_SOURCE as it
        // was.
        if (viewPager.getCurrentItem() == mainTabEvent.eventInt) return;
        if (!TextUtils.isEmpty(mainTabEvent.eventStr)) {
            LoginSource.NOW_LOGIN_SOURCE = mainTabEvent.eventStr;
        }
        viewPager.setCurrentItem(mainTabEvent.eventInt,false);
    }

    /**
     * 上传页面数据
     * 拼集页面 进入/打开 对应的数据并上传，
     * 然后将当前页面信息记为上个页面信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void uploadPageInfoEvent(final UploadPageInfoEvent event) {
        if (event == null) return;
        final String currentPageCode = event.currentPageCode;
        final long time = event.time;
        final String currentPageName = PageEvent.getPageName(currentPageCode);          //页面名称
        // The common info is copied into a new HashMap, so the keys added below do not change the
        // map PageEvent returned.
        Map<String, Object> params = new HashMap<>(PageEvent.getCommonInfo()); //页面参数
        params.put("sourcePageCode", PageEvent.lastPageCode);
        params.put("sourcePageName", PageEvent.lastPageName);
        params.put("pageCode", currentPageCode);
        params.put("pageName", currentPageName);
        params.put("useTime", time + "");
        params.put("isStart", "0".equals(PageEvent.lastPageCode));
        if (!TextUtils.isEmpty(PageEvent.core)) params.put("core", PageEvent.core);
        params.put("isSuccess", PageEvent.isSuccess);
        // userId is added only for a logged-in user, using the member id from the stored auth
        // info.
        if (AuthUtils.isLogin()) params.put("userId", String.valueOf(AuthUtils.authInfo.getMemId()));
        // After the params are built, the success flag and core are reset and the current page
        // becomes the source for the next upload, with its start time restarted. For example,
        // events for page A and then page B upload B with sourcePageCode A, and a core set by a
        // quick login goes out only with the next upload.
        PageEvent.isSuccess = false;
        PageEvent.core = "";
        PageEvent.lastPageCode = currentPageCode;
        PageEvent.lastPageName = currentPageName;
        PageEvent.insertTime = System.currentTimeMillis();
        MyLog.e(PageEvent.LOG_TAG, "当前页面信息赋值为上个页面信息");
        MyLog.e(PageEvent.LOG_TAG, "重置页面记录时间点 = " + DateUtils.parseLongToDate(PageEvent.insertTime));
        MyLog.e(PageEvent.LOG_TAG, "===开始上传数据===");
        MyLog.e(PageEvent.LOG_TAG, "===结束上传数据===");
        // The upload runs on the io scheduler. Every callback is empty, so neither a result nor an
        // error changes any state here.
        RetrofitEventCollectManger.getApiService().uploadPageInfo(params)
                .subscribeOn(Schedulers.io()).subscribe(new Observer<Object>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Object o) {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void pushEvent(PushClickEvent event) {
        // A PushClickEvent acts only when it carries a non-empty eventStr and a jump is pending.
        // Unlike onResume, it does not check login before opening the jump.
        if (event == null || TextUtils.isEmpty(event.eventStr)) return;
        if (PushUtilManager.getInstance().getJumpActionInfo() == null) return;

        PushUtilManager.getInstance().clickJumpMessage(this, PushUtilManager.getInstance().getJumpActionInfo());

        MyLog.e("MainActivity  PushClickEvent  jumpActionInfo = -------------------------------- " + PushUtilManager.getInstance().getJumpActionInfo().toString());

        PushUtilManager.getInstance().setJumpActionInfo(null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(LoginSuccessSaveDataEvent loginSuccessEvent) {
        //登录成功
        LoginHelper.closeLoginAuthActivity();
        LoginHelper.preLogin();

        LoginSource.NOW_LOGIN_SOURCE = ""; //登录成功之后要进行清空操作，防止下一次登录时，出现上一次登录的来源

        UserModel model = loginSuccessEvent.eventData;
        // A null model stops after the auth screen is closed and the source is cleared, so nothing
        // is saved and no LoginSuccessEvent is posted.
        if (model == null) {
            ToastUtils.showLongToastWithDebug("出错了，memberModel==null");
            return;
        }
        // The push alias joins the account id and the member id with an underscore; for example,
        // account 12 and member 345 give 12_345.
        PushUtilManager.getInstance().registerPush(model.getAccountId() + "_" + model.getMemId());
        AuthInfo auth = model.getMemAuth();

        //保存个人信息和权限信息
        UserManage.getInstance().saveUserInfo(this,model);
        UserAuthManage.getInstance().saveAuthInfo(this,auth);

        // The observer of removePushInfoState later blanks this same token key.
        SharedPreferencesUtils.setParam(this, "token", model.getToken());
        SharedPreferencesUtils.setParam(this, "memId", model.getMemId());

        String keyStr = "phone";
        String paramStr = model.getMobile();
        // An account login stores eventStr under user_name. Any other login kind stores the
        // model's mobile number under phone.
        if (loginSuccessEvent.eventInt == LoginSuccessSaveDataEvent.LOGIN_ACCOUNT.intValue()) {
            keyStr = "user_name";
            paramStr = loginSuccessEvent.eventStr;
        }
        SharedPreferencesUtils.setParam(this, keyStr, paramStr);
        SharedPreferencesUtils.setParam(this, "agreement_check", true);

        // Users who were logged out during initData get their push info uploaded here.
        pushViewModel.uploadPushInfo();

        // This is posted only after all the saving above, so any subscriber that reads the stored
        // token or user info sees the new login.
        EventBus.getDefault().post(new LoginSuccessEvent());
    }

    //快速登录
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(LoginQuickEvent loginQuickEvent){
        // loginQuick reports back through requestStatus and requestSuccess, which
        // observerViewModel handles. A success there leads back into the LoginSuccessSaveDataEvent
        // handler.
        loginViewModel.loginQuick(this,loginQuickEvent.eventStr);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(LoginInvalid loginInvalid) {
        // removePushInfo runs only when the user chose to log out. For a null event, or one the
        // user did not cause, only the local push registration and stored state are cleared.
        if (loginInvalid != null && loginInvalid.isUserOperation) {
            pushViewModel.removePushInfo();
        }
        //取消推送注册
        PushUtilManager.getInstance().cancelPush();
        // The member's WhatsApp account goes with it, in memory too (what it stored is cleared below),
        // and its socket, which a WhatsApp screen left open would otherwise keep for the next member.
        ChatHelper.getInstance().saveUserInfo(null);
        SocketHelper.getInstance().close();
        //清除所有token以及登录信息
        SharedPreferencesUtils.clearAllInfo(MainApp.getContext());
        // The member's chosen mailbox goes with the member: the next login's mail opens on its own.
        EmailModuleHelper.getInstance().setCurrencyEmailModel(new ArrayList<>());
        EventBus.getDefault().post(new LogoutEvent());
    }
    //---------------------------事件订阅 end---------------------------------



    /**
     * 上报首页功能埋点
     *
     * @param index 首页功能事件
     */
    private void uploadHomeData(HomeFragment.HomeEventEnum index) {
        // Builds one home-feature tracking record, with the action from the enum name, app type 1,
        // member id, device id and the current time formatted by DateUtils. It then hands the
        // record to the app-wide report view model.
        AppHomeUploadModel appHomeUploadModel = new AppHomeUploadModel();
        appHomeUploadModel.setAction(index.getName());
        appHomeUploadModel.setApp_typeid("1");
        appHomeUploadModel.setMem_id(MemberUtils.getMemId()+"");
        appHomeUploadModel.setImei(GlobalVariable.DEVICEID);
        appHomeUploadModel.setTime(DateUtils.parseLongForYMDHMS(System.currentTimeMillis()));
        MainApp.mReportAppDataViewModel.reportAppHomeData(appHomeUploadModel);
    }

    @Override
    public void onBackPressed() {
        // Back does not finish the main screen. moveTaskToBack(true) sends the whole task to the
        // background, so the activity and its fragments are kept.
        moveTaskToBack(true);
    }

    //订阅viewModel内的数据流
    private void observerViewModel(){
        // Each stream below is subscribed on io and observed on the main thread, so its callbacks
        // run on the UI thread.
        pushViewModel.removePushInfoState.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean success) {
                        // Every emission blanks the stored token, whatever its Boolean value.
                        SharedPreferencesUtils.setParam(MainActivity.this, "token", "");
                    }
                });

        loginViewModel.requestStatus
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<RequestStatus>() {
                    @Override
                    public void onNext(RequestStatus requestStatus) {
                        ActivityRequestStatusUtils.handleRequestStatus(MainActivity.this,requestStatus);
                    }
                });
        loginViewModel.requestSuccess
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        // On success, PageEvent is marked so that the next page upload carries
                        // isSuccess true and core LOGIN_QUICK. The saving chain then starts
                        // through LoginSuccessSaveDataEvent.
                        if(aBoolean) {
                            PageEvent.isSuccess = true;
                            PageEvent.core = "LOGIN_QUICK";
                            //保存所有信息
                            EventBus.getDefault().post(new LoginSuccessSaveDataEvent(LoginSuccessSaveDataEvent.LOGIN_QUICK.intValue(),false,loginViewModel.getMemberModel()));
                        } else {
                            if (StringUtils.isEmpty(loginViewModel.getMessage())) {
                                ToastUtils.showGlobalMessage("登录失败");
                            } else {
                                ToastUtils.showGlobalMessage(loginViewModel.getMessage());
                            }
                        }
                    }
                });
    }

    //检查用户推送中心是否打开推送开关，按五分之一的概率提示
    private void checkNotifyIsOpen() {
        // Truncation maps 0.13 to 0 and goes on, while 0.61 maps to 3 and returns.
        int position = (int) (Math.random() * 5); //0-4
        if (position != 0) return;
        // The dialog appears only when PermissionUtils reports the permission missing. Its right
        // button then asks for notification permission.
        if (!PermissionUtils.hasPermissions(this, "android.permission.NOTIFICATION_SERVICE")) {
            //弹窗提示
            CommonTextDialog textDialog = new CommonTextDialog.Builder()
                    .setContent("开启消息通知，最新资讯、客户消息、邮件信息不错过")
                    .setTitle("开启消息通知")
                    .setRightStr("去开启", R.color.main_blue)
                    .setLeftStr("取消")
                    .setListener(new CommonTextDialog.CommonTextDialogImpl() {
                        @Override
                        public void clickRightBtn() {
                            PermissionUtils.requestNotifyPermission(MainActivity.this);
                        }
                    }).create();
            DialogFactory.getInstance().showDialogFragment(this, textDialog);
        }
    }

}
