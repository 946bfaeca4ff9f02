/*
 * Runs the account-and-password login screen. When it opens, it reads the quick-login flag from
 * the intent, cancels the push binding and clears stored preferences. It then fills the phone
 * field with a saved user name and puts the keyboard on the right field. The login button checks
 * both fields and the agreement box, then hands a LoginModel to LoginViewModel and calls login.
 * Results come back on the main thread through the view model's requestStatus and requestSuccess
 * streams. On success it posts LoginSuccessSaveDataEvent, and the screen closes only when a
 * LoginSuccessEvent arrives on the event bus.
 */
package com.drasavel.crm.abker.activity.login;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.web.WebViewHelper;
import com.drasavel.crm.abker.base.BaseAbKeActivity;
import com.drasavel.crm.abker.bean.eventbus.LoginSuccessEvent;
import com.drasavel.crm.abker.bean.eventbus.LoginSuccessSaveDataEvent;
import com.drasavel.crm.abker.push.PushUtilManager;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.ActivityRequestStatusUtils;
import com.drasavel.crm.abker.utils.KeyBoardUtils;
import com.drasavel.crm.abker.utils.OnMultiClickListener;
import com.drasavel.crm.abker.utils.SharedPreferencesUtils;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.utils.ToastUtils;
import com.drasavel.crm.abker.utils.report.ReportAppDataUtil;
import com.drasavel.crm.abker.viewmodel.login.LoginModel;
import com.drasavel.crm.abker.viewmodel.login.LoginViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginWithAccountActivity extends BaseAbKeActivity {
    @BindView(R.id.common_page_back_button)
    RelativeLayout commonPageBackButton;
    @BindView(R.id.et_login_phone_number)
    EditText etLoginPhoneNumber;
    @BindView(R.id.et_login_password)
    EditText etLoginPassword;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.tv_login_forget_password)
    TextView tvLoginForgetPassword;
    @BindView(R.id.nav_title_text_view)
    TextView navTitleTextview;
    @BindView(R.id.del_img)
    ImageView del_img;
    @BindView(R.id.tv_login_account)
    TextView tv_login_account;
    @BindView(R.id.tv_agreement)
    TextView tv_agreement;
    @BindView(R.id.loginWithAccount_agreementCheckBox)
    CheckBox agreementCheckBox;

    /**
     * Each screen instance has its own view model, and its streams must be subscribed in
     * observerViewModel before login is called.
     */
    LoginViewModel loginViewModel = new LoginViewModel();

    /**
     * Both are filled from the fields at click time, and accountName is later sent with the
     * success event.
     */
    private String password;
    private String accountName;

    private boolean isFromQuickLogin = false;   //是否从快速登录跳入本页面

    /**
     * @param isFromQuickLogin：是否来自快速登录的触发动作
     */
    public static void startAction(Context context, boolean isFromQuickLogin) {
        Intent intent = new Intent(context, LoginWithAccountActivity.class);
        // initData reads this extra back under the same key and treats a missing extra as false.
        intent.putExtra("isFromQuickLogin", isFromQuickLogin);
        context.startActivity(intent);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_login;
    }

    public void setStatusBar() {

        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true).init();

    }

    @Override
    protected void initView() {
        // The box starts unchecked unless the stored agreement_check value says otherwise.
        boolean agreementCheck = (boolean) SharedPreferencesUtils.getParam(this, "agreement_check", false);
        agreementCheckBox.setChecked(agreementCheck);
    }

    @Override
    protected void initData() {
        // Starting without the extra counts as not coming from quick login, so the top button just
        // closes the screen.
        isFromQuickLogin = getIntent().getBooleanExtra("isFromQuickLogin", false);
        PushUtilManager.getInstance().cancelPush();   //注销推送绑定关系
        SharedPreferencesUtils.clearAllInfo(this); //清除所有缓存内容

        navTitleTextview.setText("");
        initAgreementText();

        // The default is an empty string, so with no saved name the phone field stays blank and
        // the keyboard goes to it. With a saved name, the cursor goes to the end of it and the
        // keyboard opens on the password field.
        String userName = (String) SharedPreferencesUtils.getParam(this, "user_name", "");
        etLoginPhoneNumber.setText(userName);
        if (!TextUtils.isEmpty(userName)) {
            etLoginPhoneNumber.setSelection(userName.length());
            KeyBoardUtils.showSoftInputWithDelay(etLoginPassword);
        } else {
            KeyBoardUtils.showSoftInputWithDelay(etLoginPhoneNumber);
        }
    }

    @Override
    protected boolean useEventBus() {
        // The event method at the bottom of this class depends on the screen getting event bus
        // posts.
        return true;
    }

    @Override
    protected void initListener() {
        // The view model streams are subscribed first, so their observers exist before any click
        // can start a login.
        observerViewModel();
        commonPageBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tvLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // From quick login, this opens LoginActivity with the flags shown. Otherwise it
                // closes this screen and returns to the one below.
                if (isFromQuickLogin) {
                    LoginActivity.startAction(LoginWithAccountActivity.this, false, false, true);
                } else {
                    finish();
                }

            }
        });

        etLoginPhoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear button, its picture and its word, is shown only while the phone field has text.
                if (!StringUtils.isEmpty(s)) {
                    ((View) del_img.getParent()).setVisibility(View.VISIBLE);
                } else {
                    ((View) del_img.getParent()).setVisibility(View.GONE);
                }
            }
        });

        del_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Emptying the text fires afterTextChanged above, which hides the clear button
                // again.
                etLoginPhoneNumber.setText("");
                etLoginPhoneNumber.requestFocus();
            }
        });


        tv_login_account.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                accountName = etLoginPhoneNumber.getText().toString();
                password = etLoginPassword.getText().toString();
                // Empty fields are reported before the keyboard is hidden. The agreement check
                // comes after it, so an unchecked box still dismisses the keyboard before its
                // toast.
                if (TextUtils.isEmpty(accountName) || TextUtils.isEmpty(password)) {
                    ToastUtils.showShortToast("用户名密码不能为空");
                    return;
                }
                KeyBoardUtils.hideSoftInput(LoginWithAccountActivity.this);
                if (!agreementCheckBox.isChecked()) {
                    ToastUtils.showShortToast("请先阅读并同意相关协议");
                    return;
                }

                LoginModel loginModel = new LoginModel(accountName, password);

                // The model must be set before login is called, because login works on the bean
                // set here.
                loginViewModel.setLoginBean(loginModel);
                loginViewModel.login();

            }
        });

        tvLoginForgetPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LoginWithAccountActivity.this, ForgetPassActivity.class);
                startActivity(intent);
            }
        });
    }


    private void observerViewModel() {
        // Subscribing on the io scheduler and observing on the main thread lets
        // handleRequestStatus touch the UI safely from each status value.
        loginViewModel.requestStatus.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<RequestStatus>() {
                    @Override
                    public void onNext(RequestStatus keyValue) {
                        ActivityRequestStatusUtils.handleRequestStatus(LoginWithAccountActivity.this, keyValue);
                    }
                });

        loginViewModel.requestSuccess.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean keyValue) {
                        // A true value does not close the screen by itself. It posts the member
                        // model and the account name captured on click, and closing waits for
                        // LoginSuccessEvent.
                        if (keyValue) {
                            PageEvent.isSuccess = true;
                            PageEvent.core = "LOGIN";
                            EventBus.getDefault().post(new LoginSuccessSaveDataEvent(LoginSuccessSaveDataEvent.LOGIN_ACCOUNT.intValue(), false, loginViewModel.getMemberModel(), accountName));
                        } else {
                            // The view model's error message is shown when it has one; an empty or
                            // missing message falls back to a fixed failure text.
                            if (!StringUtils.isEmpty(loginViewModel.getErrorMessage())) {
                                ToastUtils.showGlobalMessage(loginViewModel.getErrorMessage());
                            } else {
                                ToastUtils.showGlobalMessage("登录失败");
                            }
                        }
                    }
                });
    }

    /**
     * 初始化服务协议文字，并添加link
     */
    private void initAgreementText() {
        // These two strings are both the link texts and the keys that tell which link was tapped.
        // The tapped content is compared by equals, so two equal strings would run both branches.
        String userAgreement = getString(R.string.agreement_use);
        String privacyAgreement = getString(R.string.agreement_privacy);

        StringUtils.addTextLink(tv_agreement, (content) -> {
            if (userAgreement.equals(content)) {
                // Each link opens its web page and then reports a behaviour event whose last label
                // tells the two links apart.
                WebViewHelper.startWebUserAgreement(this);
                ReportAppDataUtil.appBehaviorReport(this, "app_register", "app_register", "click_agreement", "");
            }

            if (privacyAgreement.equals(content)) {
                WebViewHelper.startWebPrivacyAgreement(this);
                ReportAppDataUtil.appBehaviorReport(this, "app_register", "app_register", "click_policy", "");
            }
        }, userAgreement, privacyAgreement);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(LoginSuccessEvent loginSuccessEvent) {
        finish();
    }
}
