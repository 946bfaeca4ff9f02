/*
 * Hosts the internet-calling screen: a bottom bar with four tabs (dial, call history, balance,
 * outgoing/bound number), a title that follows the selected tab, and the SIP session behind them.
 * On start it clears the shared account info, starts the phone service, and asks the view model
 * for a phone allocation. The result arrives through observerViewModel, which stores the account
 * in GlobalPhoneHelper and logs in with its phone and password. EventBus handlers switch tabs,
 * re-fetch the allocation after a number is bound, and turn call-state events into analytics
 * reports. onDestroy clears the account and stops the phone service.
 */
package com.drasavel.crm.abker.global_phone.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.evneria.easyphone.EasyLinphone;
import com.evneria.easyphone.callback.LoginListener;
import com.evneria.easyphone.callback.RegistrationCallback;
import com.evneria.easyphone.service.LinphoneService;
import com.gyf.immersionbar.ImmersionBar;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.login.PageEvent;
import com.drasavel.crm.abker.application.MainApp;
import com.drasavel.crm.abker.base.BaseAbKeActivity;
import com.drasavel.crm.abker.eventbus.UploadPageInfoEvent;
import com.drasavel.crm.abker.global_phone.GlobalPhoneHelper;
import com.drasavel.crm.abker.global_phone.eventbus.GlobalBindPhoneEvent;
import com.drasavel.crm.abker.global_phone.eventbus.GlobalCallEvent;
import com.drasavel.crm.abker.global_phone.eventbus.GlobalClickTabEvent;
import com.drasavel.crm.abker.global_phone.eventbus.GlobalTabEvent;
import com.drasavel.crm.abker.global_phone.eventbus.PhoneStateEvent;
import com.drasavel.crm.abker.global_phone.fragment.BindPhoneFragment;
import com.drasavel.crm.abker.global_phone.fragment.DialFragment;
import com.drasavel.crm.abker.global_phone.fragment.HistoryDialFragment;
import com.drasavel.crm.abker.global_phone.fragment.PayFragment;
import com.drasavel.crm.abker.global_phone.listener.MyPhoneStateListener;
import com.drasavel.crm.abker.global_phone.model.GlobalUploadLogBean;
import com.drasavel.crm.abker.global_phone.view_model.GlobalPhoneViewModel;
import com.drasavel.crm.abker.http.GsonUtils;
import com.drasavel.crm.abker.http.NetUtil;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.AppDeviceUtil;
import com.drasavel.crm.abker.utils.Constant;
import com.drasavel.crm.abker.utils.DialogFactory;
import com.drasavel.crm.abker.utils.DisposableManager;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.utils.date.DateStyle;
import com.drasavel.crm.abker.utils.date.DateUtil;
import com.drasavel.crm.abker.utils.report.ReportAppDataUtil;
import com.drasavel.crm.abker.utils.report.ReportRemarkData;
import com.drasavel.crm.abker.utils.user.AuthUtils;
import com.drasavel.crm.abker.utils.user.MemberUtils;
import com.drasavel.crm.abker.widght.dialog.CommonTextDialog;
import com.next.easynavigation.view.EasyNavigationBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 全球电话主页
 */
public class GlobalMainActivity extends BaseAbKeActivity implements View.OnClickListener {

    /**
     * Tab labels, also used as the header title via tabText[position]; index 3 is overwritten in
     * initView for non-admins before the bar is built.
     */
    private String[] tabText = {"全球电话", "通话记录", "余额", "去电号码"};
    /**
     * Index-aligned with tabText, selectIcon and fragments: 0 dial, 1 history, 2 balance, 3 bind
     * number.
     */
    private int[] normalIcon = {R.mipmap.bottom_dial_icon_normal, R.mipmap.bottom_history_normal,
            R.mipmap.bottom_tariff_normal, R.mipmap.bottom_outgo_normal};
    private int[] selectIcon = {R.mipmap.bottom_dial_icon_selected, R.mipmap.bottom_history_selected,
            R.mipmap.bottom_tariff_selected, R.mipmap.bottom_outgo_selected};

    /**
     * Filled in initView in tab order; lastIndex indexes into it to name the fragment being left.
     */
    private List<Fragment> fragments = new ArrayList<>();


    private EasyNavigationBar navigationBar;
    private ImageView globalHeadLeftArrowIcon;
    private TextView titleView;
    private TextView global_head_right_tv;

    /**
     * Number handed in through the "called_phone" extra, reduced by StringUtils.getStringNum and
     * stripped of spaces before DialFragment receives it.
     */
    private String calledPhone;
    private String calledPhoneCode;
    /**
     * Built in initListener and added to EasyLinphone once the service has started in initData.
     */
    private RegistrationCallback registrationCallback;

    public MyPhoneStateListener mPhoneStateListener;
    public TelephonyManager mTelephonyManager;

    /**
     * Value of the "from" extra, 0 when absent, passed on to DialFragment.
     */
    private int fromType;

    @Override
    public void setStatusBar() {
        // Applies a white status bar with dark icons and fits content below it.
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true).init();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.global_activity_main_layout;
    }

    @Override
    protected void initView() {
        // Must run before titleItems(tabText) below, or the last tab keeps its default label.
        if (!AuthUtils.isAdmin()) {
            tabText[3] = "绑定号码";
        }

        calledPhone = getIntent().getStringExtra("called_phone");
        // The non-empty check comes after getStringNum, so spaces are removed from its result, not
        // from the raw extra.
        calledPhone = StringUtils.getStringNum(calledPhone);
        calledPhoneCode = getIntent().getStringExtra("called_code");
        fromType = getIntent().getIntExtra("from", 0);
        if (!TextUtils.isEmpty(calledPhone)) {
            calledPhone = calledPhone.replace(" ", "");
        }

        navigationBar = (EasyNavigationBar) findViewById(R.id.global_navigation);
        globalHeadLeftArrowIcon = findViewById(R.id.global_left_arrow_icon);
        titleView = findViewById(R.id.global_title_view);
        titleView.setText(tabText[0]);
        global_head_right_tv = findViewById(R.id.global_head_right_tv);
        fragments.add(DialFragment.getInstance(fromType, calledPhone, calledPhoneCode));
        fragments.add(new HistoryDialFragment());
        fragments.add(new PayFragment());
        fragments.add(new BindPhoneFragment());

        // Tabs, icons and fragments are matched by index; canScroll(false) means tabs change only
        // by tapping or by setCurrentItem.
        navigationBar.titleItems(tabText)
                .normalIconItems(normalIcon)
                .selectIconItems(selectIcon)
                .fragmentList(fragments)
                .iconSize(26)
                .centerTextTopMargin(4)
                .centerTextSize(11)
                .lineColor(Color.parseColor("#E5E5E5"))
                .lineHeight(3)
                .navigationBackground(Color.parseColor("#f4f4f4")) //设置底色
                .normalTextColor(Color.parseColor("#666666"))
                .selectTextColor(Color.parseColor("#07C07D"))
                .fragmentManager(getSupportFragmentManager())
                .canScroll(false)
                .setOnTabClickListener(new EasyNavigationBar.OnTabClickListener() {
                    @Override
                    public boolean onTabSelectEvent(View view, int position) {
                        titleView.setText(tabText[position]);
                        // Only the balance tab shows the right-hand header text, which opens
                        // TariffActivity; its fragment is also told through GlobalClickTabEvent
                        // that the tab was tapped.
                        if (position == 2) {
                            EventBus.getDefault().post(new GlobalClickTabEvent(position));
                            global_head_right_tv.setVisibility(View.VISIBLE);
                        }else {
                            global_head_right_tv.setVisibility(View.GONE);
                        }
                        switch (position) {
                            case 0:
                                //拨号
                                ReportAppDataUtil.uploadModulePhonePageTab("tab_dial");
                                break;
                            case 1:
                                //通话记录
                                EventBus.getDefault().post(new GlobalCallEvent(2));
                                ReportAppDataUtil.uploadModulePhonePageTab("tab_record");
                                break;
                            case 2:
                                //充值
                                GlobalPhoneHelper.getInstance().setPayFromType("bottom");
                                ReportAppDataUtil.uploadModulePhonePageTab("tab_recharge");
                                break;
                            case 3:
                                //去电号码
                                ReportAppDataUtil.uploadModulePhonePageTab("tab_toNumber");
                                break;
                        }
                        // Time spent on the tab being left, reported under that tab's fragment
                        // class name before lastIndex moves on. Example: opened at 10000 ms,
                        // switched at 40000 ms, posts the name of fragments.get(lastIndex) with
                        // 30000, and the clock restarts at 40000.
                        long pageTime = System.currentTimeMillis() - PageEvent.insertTime;
                        PageEvent.insertTime = System.currentTimeMillis();
                        EventBus.getDefault().post(new UploadPageInfoEvent(fragments.get(lastIndex).getClass().getSimpleName(), pageTime));
                        lastIndex = position;
                        return false;
                    }

                    @Override
                    public boolean onTabReSelectEvent(View view, int position) {
                        return false;
                    }
                }).build();

        // Starts the timer for the first tab, which is shown without a tab-select callback.
        PageEvent.insertTime = System.currentTimeMillis();
    }

    @Override
    protected void initData() {
        // Clears any account left in the shared helper so nothing uses it before the new
        // allocation arrives.
        GlobalPhoneHelper.getInstance().setPhoneAccountInfo(null);
        EasyLinphone.init(getApplicationContext());
        // The callback is added and the allocation requested only after the phone service is up,
        // so login in observerViewModel happens with the service running.
        EasyLinphone.startService(() -> {
            EasyLinphone.addRegistrationCallback(registrationCallback);
            globalPhoneViewModel.getPhoneAllocation();
        });
    }

    @Override
    protected void initListener() {
        // The subscription is set up here; results of getPhoneAllocation are delivered through it.
        observerViewModel();

        mTelephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        mPhoneStateListener = new MyPhoneStateListener();
        //注册监听器
        mTelephonyManager.listen(mPhoneStateListener, PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);

        globalHeadLeftArrowIcon.setOnClickListener(this);
        global_head_right_tv.setOnClickListener(this);
        // All registration states are ignored; the object is only handed to EasyLinphone.
        registrationCallback = new RegistrationCallback() {
            @Override
            public void registrationNone() {

            }

            @Override
            public void registrationOk() {

            }

            @Override
            public void registrationFailed() {

            }

            @Override
            public void registrationProgress() {

            }

            @Override
            public void registrationCleared() {

            }
        };

    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-registers because onPause sets LISTEN_NONE; on the first resume this repeats the
        // registration from initListener.
        mTelephonyManager.listen(mPhoneStateListener, PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);
    }

    @Override
    public void onPause() {
        super.onPause();
        //取消监听器
        mTelephonyManager.listen(mPhoneStateListener, PhoneStateListener.LISTEN_NONE);
    }

    /**
     * Tab index shown before the current selection, starting at the dial tab.
     */
    private int lastIndex = 0;
    GlobalPhoneViewModel globalPhoneViewModel = new GlobalPhoneViewModel();

    /**
     * Handles each allocation result: on true, saves the account globally, reports the login, and
     * logs in only when both phone and password are non-empty; otherwise reports missing
     * credentials. On false, reports the account error with the serialized account info.
     */
    private void observerViewModel() {
        globalPhoneViewModel.phoneAllocationRequestSuccess.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                // The shared DisposableManager keeps the subscription, not this activity.
                DisposableManager.getInstance().add(d);
            }

            @Override
            public void onNext(Boolean aBoolean) {
                if (aBoolean) {
                    GlobalPhoneHelper.getInstance().setPhoneAccountInfo(globalPhoneViewModel.phoneAccountInfo);
                    ReportAppDataUtil.uploadModulePhonePageDial("vos_login", GsonUtils.beanToJson(new ReportRemarkData(globalPhoneViewModel.phoneAccountInfo.getPhone(), null, null)));
                    String phone = globalPhoneViewModel.phoneAccountInfo.getPhone();
                    String password = globalPhoneViewModel.phoneAccountInfo.getPassword();
                    if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(password)) {
                        EasyLinphone.login(phone, password, Constant.PHONE_SIP_HOST, new LoginListener() {
                            @Override
                            public void error(int i) {
                                // A failed login shows the library's message for the code, and its
                                // single button closes the whole screen.
                                CommonTextDialog dialog = new CommonTextDialog.Builder()
                                        .setContent(LoginListener.getErrorMsg(i))
                                        .setTitle(getString(R.string.dialog_title))
                                        .setRightStr("我知道了", R.color.main_blue)
                                        .setListener(new CommonTextDialog.CommonTextDialogImpl() {
                                            @Override
                                            public void clickRightBtn() {
                                                finish();
                                            }
                                        }).create();

                                DialogFactory.getInstance().showDialogFragment(GlobalMainActivity.this, dialog);
                            }
                        });
                    } else {
                        ReportAppDataUtil.uploadModulePhonePageDial("vos_account_login_error", GsonUtils.beanToJson(new ReportRemarkData(globalPhoneViewModel.phoneAccountInfo.getPhone(), null, "账号密码为null")));
                    }
                } else {
                    ReportAppDataUtil.uploadModulePhonePageDial("vos_account_error", GsonUtils.beanToJson(new ReportRemarkData(null, null, GsonUtils.beanToJson(globalPhoneViewModel.phoneAccountInfo))));
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The back arrow finishes the activity, then reports an exit keyed by the tab shown at
        // that moment; each tab uses its own report key.
        switch (v.getId()) {
            case R.id.global_left_arrow_icon:
                finish();
                int currentPosition = navigationBar.getViewPager().getCurrentItem();
                switch (currentPosition) {
                    case 0:
                        ReportAppDataUtil.uploadModulePhonePageDial("page_exit");
                        break;
                    case 1:
                        ReportAppDataUtil.upload("global_phone", "call_record", "page_exit");
                        break;
                    case 2:
                        ReportAppDataUtil.uploadModulePhonePageRecharge("page_exit");
                        break;
                    case 3:
                        ReportAppDataUtil.upload("global_phone", "to_Number", "page_exit");
                        break;
                }
                break;
            case R.id.global_head_right_tv:
                ReportAppDataUtil.uploadModulePhonePageRecharge("click_feelist");
                // Opens the tariff list from the button shown only on the balance tab.
                startActivity(new Intent(GlobalMainActivity.this, TariffActivity.class));
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(GlobalTabEvent event) {
        if (event == null) {
            return;
        }
        // Switches tab from outside without animation; event.eventInt must be 0 to 3 to match a
        // fragment.
        navigationBar.getViewPager().setCurrentItem(event.eventInt, false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(GlobalBindPhoneEvent event) {
        if (event == null) {
            return;
        }
        // Fetches the allocation again after a number is bound, so the observer logs in again with
        // the new account.
        globalPhoneViewModel.getPhoneAllocation();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(PhoneStateEvent event) {
        // event.type selects the report. Call-detail events (fromType 2) go to the call-detail
        // report and all others to the dial report. Types 2, 4, 5, 6, 7, 11 and 12 also send a
        // GlobalUploadLogBean. Types 6, 11 and 12 send only that bean. Unlisted types do nothing.
        if (event == null) return;
        boolean isReport = false;
        switch (event.type) {
            case 1:
                if (event.fromType == 2)
                    ReportAppDataUtil.uploadModulePhonePageCallDetail("vos_calling");
                else
                    ReportAppDataUtil.uploadModulePhonePageDial("vos_calling");
                break;
            case 2:
                isReport = true;
                if (event.fromType == 2)
                    ReportAppDataUtil.uploadModulePhonePageCallDetail("vos_call_connectting");
                else
                    ReportAppDataUtil.uploadModulePhonePageDial("vos_call_connectting");
                break;
            case 3:
                if (event.fromType == 2)
                    ReportAppDataUtil.uploadModulePhonePageCallDetail("vos_call_success");
                else
                    ReportAppDataUtil.uploadModulePhonePageDial("vos_call_success");
                break;

            case 4:
                isReport = true;
                if (event.fromType == 2)
                    ReportAppDataUtil.uploadModulePhonePageCallDetail("click_callend");
                else
                    ReportAppDataUtil.uploadModulePhonePageDial("click_callend");
                break;

            case 5:
            case 7:
                isReport = true;
                ReportRemarkData data = new ReportRemarkData();
                // Type 5 is reported as our own hang-up and type 7 as the other side hanging up.
                data.setEnd_type(event.type == 5 ? "hangUp" : "beHangUp");
                if (event.fromType == 2)
                    ReportAppDataUtil.uploadModulePhonePageCallDetail("vos_callend", GsonUtils.beanToJson(data));
                else
                    ReportAppDataUtil.uploadModulePhonePageDial("vos_callend", GsonUtils.beanToJson(data));
                break;

            case 6:
            case 11:
            case 12:
                isReport = true;
                break;

            case 8:
                // Keyboard events 8 to 10 always go to the dial report whatever fromType is; type
                // 10 also passes the entered digits in event.dmtf.
                ReportAppDataUtil.uploadModulePhonePageDial("calling_open_keyboard");
                break;
            case 9:
                ReportAppDataUtil.uploadModulePhonePageDial("calling_close_keyboard");
                break;
            case 10:
                ReportAppDataUtil.uploadModulePhonePageDial("calling_input_content", event.dmtf);
                break;
        }
        if (isReport) {
            // One record per reported state, combining the SIP account, member id, called number,
            // network type with a VPN flag, and the current time.
            GlobalUploadLogBean bean = new GlobalUploadLogBean();
            bean.setStatus(PhoneStateEvent.getTypeValue(event.type));
            bean.setApp_version("2.9.0");
            bean.setSipAccount(globalPhoneViewModel.phoneAccountInfo.getPhone());
            // Appending "" turns the member id into a string.
            bean.setMemId(MemberUtils.getMemId() + "");
            bean.setCalledPhone(event.phoneNum);
            bean.setNetType(NetUtil.getTypeValue(NetUtil.checkNetwork(this)) + " VPN=" + NetUtil.isVPNConnected());
            bean.setCallTime(DateUtil.getNowTime(DateStyle.YYYY_MM_DD_HH_MM_SS));
            // The message is set only when present, so empty text leaves the bean's message unset.
            if (!TextUtils.isEmpty(event.message)) {
                bean.setMsg(event.message);
            }
            MainApp.mReportAppDataViewModel.reportAppData(bean);
        }
    }

    @Override
    protected boolean useEventBus() {
        // Enables EventBus registration, so the @Subscribe handlers above receive events.
        return true;
    }

    @Override
    protected synchronized void onDestroy() {
        // Clears the shared account, stops the phone service and clears the SIP account before the
        // base class tears down.
        GlobalPhoneHelper.getInstance().setPhoneAccountInfo(null);
        AppDeviceUtil.stopService(this, LinphoneService.class);
        EasyLinphone.clearAccount();
        super.onDestroy();
    }

}
