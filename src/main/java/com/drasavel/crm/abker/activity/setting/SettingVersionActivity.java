/*
 * Settings screen that shows the installed version name and offers back navigation, logout,
 * account deletion, and links to the user agreement and privacy pages. Logout and deletion each go
 * through a confirmation dialog and then call a LoginViewModel method. The view model's result
 * streams, observed on the main thread, either show a failure toast or call doLoginOut. doLoginOut
 * broadcasts a LoginInvalid event and closes the screen. The version text is read again on every
 * resume.
 */
package com.drasavel.crm.abker.activity.setting;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.web.WebViewHelper;
import com.drasavel.crm.abker.base.activity.BaseActivity;
import com.drasavel.crm.abker.bean.eventbus.LoginInvalid;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.ActivityRequestStatusUtils;
import com.drasavel.crm.abker.utils.DialogFactory;
import com.drasavel.crm.abker.utils.PermissionUtils;
import com.drasavel.crm.abker.utils.ToastUtils;
import com.drasavel.crm.abker.viewmodel.login.LoginViewModel;
import com.drasavel.crm.abker.widght.dialog.CommonTextDialog;
import com.drasavel.crm.abker.widght.dialog.GAlertConfirmDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

public class SettingVersionActivity extends BaseActivity {


    @BindView(R.id.common_page_back_button)
    RelativeLayout commonPageBackButton;
    @BindView(R.id.nav_title_text_view)
    TextView navTitleTextview;
    @BindView(R.id.page_login_out)
    RelativeLayout pageLoginOut;
    @BindView(R.id.page_version_textview)
    TextView pageVersionTextview;
    @BindView(R.id.account_delete)
    TextView accountDelete;
    /**
     * Looked up by id in init rather than bound, so setEvent depends on init having run first, or
     * these clicks cannot be wired.
     */
    private RelativeLayout privacy_item;
    private RelativeLayout agreement_item;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_setting_version;
    }
    @Override
    protected void init() {
        hintTitleBar();
        navTitleTextview.setText("设置");
        agreement_item= (RelativeLayout) findViewById(R.id.agreement_item);
        privacy_item=(RelativeLayout) findViewById(R.id.privacy_item);
        observerViewModel();
    }
    @Override
    public void onResume() {
        super.onResume();
        refreshVersionShow();
    }

    @Override
    protected void setEvent() {
        // 返回
        commonPageBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // 退出登录
        pageLoginOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the confirm button sends the logout request; its result arrives on
                // requestSuccess.
                GAlertConfirmDialog.showDialog(SettingVersionActivity.this, "确定要退出登录吗？", "确定", true, new GAlertConfirmDialog.AlertOnTrueClickListener() {
                    @Override
                    public void onClickListener() {
                        // 执行退出登录的方法  退出
                        viewModel.loginOut();
                    }
                });
            }
        });
        agreement_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebViewHelper.startWebUserAgreement(SettingVersionActivity.this);
            }
        });
        privacy_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebViewHelper.startWebPrivacyAgreement(SettingVersionActivity.this);
            }
        });

        accountDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the right-button handler is set; it starts account deletion, and the result
                // arrives on cancelAccountSuccess.
                CommonTextDialog commonTextDialog =new CommonTextDialog.Builder()
                        .setContent(getString(R.string.account_delete_tip))
                        .setTitle("账号注销")
                        .setRightStr("注销")
                        .setLeftStr("取消")
                        .setListener(new CommonTextDialog.CommonTextDialogImpl() {
                            @Override
                            public void clickRightBtn() {
                                //账号注销
                                viewModel.cancelAccount();
                            }
                        })
                        .create();
                // Shown through the shared DialogFactory as a dialog fragment hosted by this
                // activity.
                DialogFactory.getInstance().showDialogFragment(SettingVersionActivity.this, commonTextDialog);

            }
        });
    }

    // onResume方法中
    // 显示版本号
    public void refreshVersionShow() {
        //获取PackageManager对象
        PackageManager packageManager = getPackageManager();
        try {
            // Flags 0 requests the basic package info, which is enough to read versionName.
            PackageInfo packInfo = packageManager.getPackageInfo(getPackageName(), 0);
            String versionName = packInfo.versionName;
            // A null version name leaves the text view unchanged; a version "2.3.1" would show as
            // "V 2.3.1".
            if (versionName != null) {
                pageVersionTextview.setText("V " + versionName);
            }
        } catch (PackageManager.NameNotFoundException e) {
            // On failure the stack trace is printed and the version text stays as it was.
            e.printStackTrace();
        }
    }

    /**
     * Created with the activity, so it already exists when init subscribes to its streams through
     * observerViewModel.
     */
    LoginViewModel viewModel=new LoginViewModel();
    void observerViewModel() {
        viewModel.requestSuccess
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean success) {
                        // Logout and account deletion both end in doLoginOut on success; false
                        // only shows a retry toast and keeps the screen open.
                        if (success) {
                            //退出登录成功
                            doLoginOut();


                        } else {
                            ToastUtils.showShortToast("退出登录失败，请重试");
                        }
                    }
                });
        // Subscription work is placed on the io scheduler and emissions are delivered on the main
        // thread, where the helper updates the UI.
        viewModel.requestStatus
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<RequestStatus>() {
                    @Override
                    public void onNext(RequestStatus requestStatus) {
                        ActivityRequestStatusUtils.handleRequestStatus(SettingVersionActivity.this, requestStatus);
                    }
                });

        viewModel.cancelAccountSuccess
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean success) {
                        if (success) {
                            //注销成功，退出登录
                            doLoginOut();


                        } else {
                            ToastUtils.showShortToast("注销失败，请重试");
                        }
                    }
                });


    }

    private void doLoginOut(){
        // Anything subscribed to LoginInvalid on the default bus receives the event before this
        // screen closes; overridePendingTransition is called right after finish so the fade
        // applies to this exit.
        EventBus.getDefault().post(new LoginInvalid(true));
        finish();
        overridePendingTransition(R.anim.abc_fade_in,R.anim.abc_fade_out);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the app-settings request code is handled: returning from that screen retries the
        // service phone call through callServicePhoneWithPermission, and all other codes are
        // ignored.
        switch (requestCode) {
            case PermissionUtils.REQUEST_CODE_SETTINGS://返回来要打电话
                callServicePhoneWithPermission();
                break;

            default:
                break;
        }
    }


}
