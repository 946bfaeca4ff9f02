/*
 * Drives a phone-number sign-in or sign-up screen that swaps between three panels: phone entry,
 * code entry and an email fallback. The open panel is tracked by goBackStatus (1, 2, 3) and
 * isEmailCode. Clicks ask VerificationCodeViewModel to send a code. Its Rx streams, subscribed in
 * observerViewModel during initData, switch to the code panel and start a 60-second resend
 * countdown on success. Typing a six-character code calls NewLoginViewModel.login with the number
 * held in nowGetCodePhone, and a successful result is posted on EventBus as
 * LoginSuccessSaveDataEvent. The screen closes when a LoginSuccessEvent arrives, or when back is
 * pressed on the phone panel.
 */
package com.drasavel.crm.abker.activity.login;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.drasavel.crm.abker.utils.DialogFactory;
import com.drasavel.crm.abker.utils.KeyBoardUtils;
import com.drasavel.crm.abker.utils.SharedPreferencesUtils;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.utils.ToastUtils;
import com.drasavel.crm.abker.utils.report.ReportAppDataUtil;
import com.drasavel.crm.abker.viewmodel.login.NewLoginViewModel;
import com.drasavel.crm.abker.viewmodel.verification_code.VerificationCodeViewModel;
import com.drasavel.crm.abker.widght.dialog.CommonTextDialog;
import com.drasavel.crm.abker.widght.edit.VerificationCodeEditText;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description 登录注册页
 */
public class LoginActivity extends BaseAbKeActivity {
    private RelativeLayout common_page_back_button;
    private ImageView back_img;
    private EditText et_login_phone_number;
    private EditText et_login_email_address;
    private TextView send_code_tv;
    private TextView send_code_email_tv;
    private TextView tv_area_code;
    private TextView tv_agreement;
    private ImageView del_img;
    private VerificationCodeEditText edit_code;
    private TextView tv_tip;
    private TextView send_code_again_tv;
    private LinearLayout lin_phone;
    private LinearLayout lin_code;
    private LinearLayout email_layout;
    private TextView tv_login;
    private TextView top_title;
    private TextView sub_title;
    private CheckBox agreementCheckBox;
    private ImageView del_email;

    /**
     * Set to true only by showEmailView and reset by showPhoneView. showCodeView leaves it alone,
     * so after an email send the resend button keeps sending by email instead of SMS.
     */
    private boolean isEmailCode = false;

    /**
     * Holds at most one live resend countdown, because startTimer cancels the previous timer
     * before creating a new one.
     */
    private CountDownTimer countDownTimer;

    private VerificationCodeViewModel codeViewModel = new VerificationCodeViewModel();
    NewLoginViewModel loginViewModel = new NewLoginViewModel();
    private boolean isRegister;
    private boolean isFromLoginAccount;
    /**
     * Number the last code was requested for. It is set on SMS success or when the email button is
     * clicked. It is used as the login account, as the resend target, and to decide whether a new
     * send can be skipped.
     */
    private String nowGetCodePhone;
    /**
     * Filled only after an email send succeeds. Resend prefers it over whatever is currently typed
     * in the email field.
     */
    private String emailAddress;
    /**
     * 1 means the phone panel, 2 the code panel and 3 the email panel; the back button reads it to
     * decide whether to step back or close.
     */
    private int goBackStatus = 1;
    /**
     * True from startTimer until the countdown's onFinish; stopTimer does not clear it.
     */
    private boolean isCountDownTimer = false;

    /**
     * Same as the four-argument overload, with isFromLoginAccount false.
     */
    public static void startAction(Context context, boolean isRegister, boolean isVerifyEnable) {
        startAction(context, isRegister, isVerifyEnable, false);
    }

    /**
     * Clears stored preferences first. It then takes the LoginHelper one-key path only when the
     * device check and the caller's flag both allow it; otherwise it opens this screen with the
     * two extras that initData reads back.
     */
    public static void startAction(Context context, boolean isRegister, boolean isVerifyEnable, boolean isFromLoginAccount) {
        SharedPreferencesUtils.clearAllInfo(context);//清除上次登录和注册信息
        if (LoginHelper.checkVerifyEnable() && isVerifyEnable) {//系统支持一键登录且页面启用一键登录时走一键登录
            LoginHelper.loginAuth(context, isRegister);
        } else {
            Intent intent = new Intent(context, LoginActivity.class);
            intent.putExtra("isFromLoginAccount", isFromLoginAccount);
            intent.putExtra("isRegister", isRegister);
            context.startActivity(intent);
        }
    }

    @Override
    public void setStatusBar() {
        // White status bar with dark icons; fitsSystemWindows keeps the layout below the bar.
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_login_register_layout;
    }

    /**
     * Every view must be bound before showPhoneView runs, because that method changes their
     * visibility and focus.
     */
    @Override
    protected void initView() {
        back_img = findViewById(R.id.back_img);
        common_page_back_button = findViewById(R.id.common_page_back_button);
        et_login_phone_number = findViewById(R.id.et_login_phone_number);
        send_code_tv = findViewById(R.id.send_code_tv);
        tv_area_code = findViewById(R.id.tv_area_code);
        tv_agreement = findViewById(R.id.tv_agreement);
        del_img = findViewById(R.id.del_img);
        edit_code = findViewById(R.id.edit_code);
        tv_tip = findViewById(R.id.tv_tip);
        send_code_again_tv = findViewById(R.id.send_code_again_tv);
        lin_phone = findViewById(R.id.lin_phone);
        lin_code = findViewById(R.id.lin_code);
        tv_login = findViewById(R.id.tv_login);
        top_title = findViewById(R.id.into_title);
        sub_title = findViewById(R.id.into_subtitle);
        agreementCheckBox = findViewById(R.id.login_agreementCheckBox);
        email_layout = findViewById(R.id.email_layout);
        et_login_email_address = findViewById(R.id.et_login_email_address);
        del_email = findViewById(R.id.del_email);
        send_code_email_tv = findViewById(R.id.send_code_email_tv);
        initAgreementText();
        showPhoneView();
        // Restores the agreement checkbox from the "agreement_check" preference, defaulting to
        // unchecked when no value is stored.
        boolean isChecked = (boolean) SharedPreferencesUtils.getParam(this, "agreement_check", false);
        agreementCheckBox.setChecked(isChecked);
    }

    @Override
    protected void initData() {
        // Both flags default to false, so a plain launch without extras gives the login mode.
        isRegister = getIntent().getBooleanExtra("isRegister", false);
        isFromLoginAccount = getIntent().getBooleanExtra("isFromLoginAccount", false);
        // Subscribes to the view-model streams before any button can trigger a request, so no
        // result is emitted unobserved.
        observerViewModel();
        PushUtilManager.getInstance().cancelPush();
        // Register mode hides tv_login, the link to the account login screen.
        if (isRegister) {
            top_title.setText(R.string.new_register_title);
            sub_title.setText(R.string.new_register_subtitle);
            tv_login.setVisibility(View.GONE);
        } else {
            top_title.setText(R.string.new_login_title);
            sub_title.setText(R.string.new_login_subtitle);
            tv_login.setVisibility(View.VISIBLE);
        }
        String phone = (String) SharedPreferencesUtils.getParam(this, "phone", "");
        // A saved number is prefilled only in login mode; register mode always starts empty.
        if (!TextUtils.isEmpty(phone) && !isRegister) {
            et_login_phone_number.setText(phone);
            et_login_phone_number.setSelection(phone.length());
        }
        // Enables the send button only when a saved number was prefilled in login mode. This
        // checks emptiness alone; the 11-digit format check runs later, in the text watcher.
        setUnAvailableColor(send_code_tv, !StringUtils.isEmpty(phone) && !isRegister);
    }

    @Override
    protected void initListener() {

        // The six-character limit matches the length check in textCompleted, so login fires once,
        // when the last digit is entered.
        edit_code.setMaxLength(6);
        edit_code.setTextChangedListener(new VerificationCodeEditText.TextChangedListener() {
            @Override
            public void textChanged(CharSequence text) {

            }

            @Override
            public void textCompleted(CharSequence text) {
                // Example: "482913" completes the input and logs in with nowGetCodePhone, not the
                // phone field, so it uses the number the code was actually sent to.
                if (!StringUtils.isEmpty(text) && text.length() == 6) {
                    loginViewModel.login(LoginActivity.this, nowGetCodePhone, text.toString());
                    ReportAppDataUtil.appBehaviorReport(LoginActivity.this, "app_register",
                            "app_register", "input_code", "");
                }
            }
        });

        // Also reached from onBackPressed. From the code panel (2) it reports page_back and
        // returns to phone entry. From the email panel (3) it returns without reporting. Anywhere
        // else it reports page_close and finishes.
        common_page_back_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyBoardUtils.hideSoftInput(LoginActivity.this);
                if (goBackStatus == 2) {
                    ReportAppDataUtil.appBehaviorReport(LoginActivity.this, "app_register",
                            "app_register", "page_back", "");
                    showPhoneView();
                } else if (goBackStatus == 3) {
                    showPhoneView();
                } else {
                    ReportAppDataUtil.appBehaviorReport(LoginActivity.this, "app_register",
                            "app_register", "page_close", "");
                    finish();
                }
            }
        });

        et_login_phone_number.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    ReportAppDataUtil.appBehaviorReport(LoginActivity.this, "app_register",
                            "app_register", "input_phone", "");
                }
            }
        });

        et_login_phone_number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Toggles the parent container of del_img rather than the icon itself.
                if (!StringUtils.isEmpty(s)) {
                    ((View) del_img.getParent()).setVisibility(View.VISIBLE);
                } else {
                    ((View) del_img.getParent()).setVisibility(View.GONE);
                }
                // Example: "13812345678" passes the check and enables sending, while the 10-digit
                // "1381234567" greys the button out.
                setUnAvailableColor(send_code_tv, !isUnAvailablePhone(s.toString()));
            }
        });

        del_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_login_phone_number.setText("");
            }
        });

        send_code_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sending is blocked until the agreement box is ticked; the keyboard is hidden so
                // the toast stays visible.
                if (!agreementCheckBox.isChecked()) {
                    KeyBoardUtils.hideSoftInput(LoginActivity.this);
                    ToastUtils.showShortToast("请先阅读并同意相关协议");
                    return;
                }
                if (isRegister) {
                    ReportAppDataUtil.appBehaviorReport(LoginActivity.this, "app_register",
                            "app_register", "click_get_code", "");
                }
                String phone = et_login_phone_number.getText().toString();
                //同一手机号仍在倒计时内，直接回到验证码输入页
                if (phone.equals(nowGetCodePhone) && isCountDownTimer) {
                    showCodeView();
                } else {
                    // The second argument is 1 for register and 2 for login.
                    codeViewModel.sendCodeByLogin(phone, isRegister ? 1 : 2);
                    // Five seconds after the send, it asks for the delivery status of this number.
                    // A false reply on sendMsgStatus opens the email fallback dialog.
                    new Handler().postDelayed(() -> codeViewModel.getSendMsgStatus(phone), 5 * 1000);
                }
            }
        });

        // Resends to nowGetCodePhone instead of the current field text, so edits made after the
        // first send are ignored.
        send_code_again_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!agreementCheckBox.isChecked()) {
                    KeyBoardUtils.hideSoftInput(LoginActivity.this);
                    ToastUtils.showShortToast("请先阅读并同意相关协议");
                    return;
                }
                if (isEmailCode) {
                    // Uses the address that last succeeded if there is one, otherwise the text
                    // currently typed.
                    String email = TextUtils.isEmpty(emailAddress) ? et_login_email_address.getText().toString() : emailAddress;
                    codeViewModel.sendCodeToEmail(nowGetCodePhone, email, isRegister);
                } else {
                    codeViewModel.sendCodeByLogin(nowGetCodePhone, isRegister ? 1 : 2);
                }
                if (isRegister) {
                    ReportAppDataUtil.appBehaviorReport(LoginActivity.this, "app_register",
                            "app_register", "click_reget_code", "");
                }
            }
        });

        send_code_email_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!agreementCheckBox.isChecked()) {
                    KeyBoardUtils.hideSoftInput(LoginActivity.this);
                    ToastUtils.showShortToast("请先阅读并同意相关协议");
                    return;
                }
                // Captures the phone field here, because this path skips the SMS success handler
                // that normally sets nowGetCodePhone. Login later still needs the number.
                nowGetCodePhone = et_login_phone_number.getText().toString();
                codeViewModel.sendCodeToEmail(nowGetCodePhone, et_login_email_address.getText().toString(), isRegister);
            }
        });

        tv_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When this screen was opened from the account login screen, finishing returns to
                // it instead of stacking a second copy.
                if (isFromLoginAccount) {
                    finish();
                } else {
                    LoginWithAccountActivity.startAction(LoginActivity.this, false);
                }
            }
        });

        et_login_email_address.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows or hides the clear-email container the same way as the phone field.
                if (!StringUtils.isEmpty(s)) {
                    ((View) del_email.getParent()).setVisibility(View.VISIBLE);
                } else {
                    ((View) del_email.getParent()).setVisibility(View.GONE);
                }
            }
        });

        del_email.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_login_email_address.setText("");
            }
        });

    }

    /**
     * Clears any typed code so stale digits cannot re-trigger login. The countdown keeps running,
     * so sending again to the same number within 60 s goes straight back to the code panel.
     */
    private void showPhoneView() {
        isEmailCode = false;
        goBackStatus = 1;
        back_img.setImageResource(R.drawable.delete_color_new_theme);
        lin_phone.setVisibility(View.VISIBLE);
        lin_code.setVisibility(View.GONE);
        email_layout.setVisibility(View.GONE);
        edit_code.setText("");
        et_login_phone_number.requestFocus();
    }

    /**
     * Keeps isEmailCode as it was, so the panel serves both SMS and email codes. The keyboard
     * opens after a delay so the input is laid out first.
     */
    private void showCodeView() {
        goBackStatus = 2;
        back_img.setImageResource(R.drawable.btn_back_blue);
        lin_phone.setVisibility(View.GONE);
        lin_code.setVisibility(View.VISIBLE);
        email_layout.setVisibility(View.GONE);
        KeyBoardUtils.showSoftInputWithDelay(edit_code);
    }

    /**
     * Marks the email route and clears the code input before showing the email form.
     */
    private void showEmailView() {
        isEmailCode = true;
        goBackStatus = 3;
        back_img.setImageResource(R.drawable.btn_back_blue);
        lin_phone.setVisibility(View.GONE);
        lin_code.setVisibility(View.GONE);
        email_layout.setVisibility(View.VISIBLE);
        edit_code.setText("");
        et_login_email_address.requestFocus();
    }

    /**
     * Requires the view to have a background drawable. Disabled views get alpha 102 of 255, about
     * 40% opacity.
     */
    private void setUnAvailableColor(final View mView, boolean isAvailable) {
        mView.setEnabled(isAvailable);
        mView.getBackground().setAlpha(isAvailable ? 255 : 102);
    }

    /**
     * Returns true when the number is unusable. Valid means exactly 11 digits starting with 1, for
     * example "13812345678"; "23812345678" or "1381234567a" fail.
     */
    private boolean isUnAvailablePhone(String phone) {
        if (StringUtils.isEmpty(phone) || phone.length() != 11 || !phone.matches("^(?:1[0123456789][0-9]{9})$")) {
            return true;
        }
        return false;
    }

    // 添加事件
    private void observerViewModel() {
        // Every stream below does its subscription work on the io scheduler and delivers on the
        // main thread, so handlers can touch views directly.
        codeViewModel.requestStatus.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<RequestStatus>() {
                    @Override
                    public void onNext(RequestStatus status) {
                        ActivityRequestStatusUtils.handleRequestStatus(LoginActivity.this, status);
                    }
                });
        codeViewModel.requestSuccess.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean isSuccess) {
                        // On success the tip shows the number taken from the field at that moment.
                        // The resend button is disabled until the new countdown ends.
                        if (isSuccess) {
                            nowGetCodePhone = et_login_phone_number.getText().toString();
                            tv_tip.setText("验证码已发送至您的手机：+86 " + nowGetCodePhone);
                            setUnAvailableColor(send_code_again_tv, false);
                            startTimer();
                            showCodeView();
                        } else {
                            tv_tip.setText("发送失败");
                            ToastUtils.showGlobalMessage(codeViewModel.getOtherErrorMsg());
                        }
                    }
                });
        codeViewModel.sendMsgStatus.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean isSuccess) {
                        // Only a false status shows the dialog. Confirming switches to the email
                        // panel; a true status does nothing.
                        if (!isSuccess) {
                            CommonTextDialog commonTextDialog = new CommonTextDialog.Builder()
                                    .setContent("手机验证码发送失败，使用邮箱获取？")
                                    .setTitle("提示")
                                    .setRightStr("确定", R.color.main_blue)
                                    .setListener(new CommonTextDialog.CommonTextDialogImpl() {
                                        @Override
                                        public void clickRightBtn() {
                                            showEmailView();
                                        }
                                    })
                                    .create();
                            DialogFactory.getInstance().showDialogFragment(LoginActivity.this, commonTextDialog);
                        }
                    }
                });
        codeViewModel.sendEmailSuccess.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        // Mirrors the SMS success path, but remembers the email so later resends
                        // go to the same address.
                        if (aBoolean) {
                            emailAddress = et_login_email_address.getText().toString();
                            tv_tip.setText("验证码已发送至您的邮箱 " + emailAddress);
                            setUnAvailableColor(send_code_again_tv, false);
                            startTimer();
                            showCodeView();
                        } else {
                            tv_tip.setText("发送失败");
                            ToastUtils.showGlobalMessage(codeViewModel.getOtherErrorMsg());
                        }
                    }
                });
        loginViewModel.requestStatus.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<RequestStatus>() {
                    @Override
                    public void onNext(RequestStatus status) {
                        ActivityRequestStatusUtils.handleRequestStatus(LoginActivity.this, status);
                    }
                });

        loginViewModel.requestSuccess.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean isSuccess) {
                        // The PageEvent static fields are set before the event is posted. This
                        // screen stays open until a LoginSuccessEvent closes it.
                        if (isSuccess) {
                            PageEvent.isSuccess = true;
                            PageEvent.core = isRegister ? "REGISTER" : "LOGIN";
                            EventBus.getDefault().post(new LoginSuccessSaveDataEvent(LoginSuccessSaveDataEvent.LOGIN_VERIFY.intValue(), isRegister, loginViewModel.getMemberModel()));
                        } else {
                            // Falls back to a generic login-failed toast when the view model has
                            // no message.
                            if (StringUtils.isEmpty(loginViewModel.getMessage())) {
                                ToastUtils.showGlobalMessage("登录失败");
                            } else {
                                ToastUtils.showGlobalMessage(loginViewModel.getMessage());
                            }
                        }
                    }
                });

    }

    private void initAgreementText() {
        String useText = getString(R.string.agreement_use);
        String privacyText = getString(R.string.agreement_privacy);
        // Both agreement strings become tappable links. The callback compares the tapped text
        // against each one to choose which web page to open and which event to report.
        StringUtils.addTextLink(tv_agreement, text -> {
            if (useText.equals(text)) {
                WebViewHelper.startWebUserAgreement(LoginActivity.this);
                ReportAppDataUtil.appBehaviorReport(LoginActivity.this, "app_register",
                        "app_register", "click_agreement", "");
            }
            if (privacyText.equals(text)) {
                WebViewHelper.startWebPrivacyAgreement(LoginActivity.this);
                ReportAppDataUtil.appBehaviorReport(LoginActivity.this, "app_register",
                        "app_register", "click_policy", "");
            }
        }, useText, privacyText);
    }


    /**
     * Counts 60 s in 1 s steps. The label shows whole seconds by integer division, so 45300 ms
     * left shows 45s. The button is re-enabled only in onFinish.
     */
    private void startTimer() {
        stopTimer();
        isCountDownTimer = true;
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                send_code_again_tv.setText("重新获取(" + millisUntilFinished / 1000 + "s)");
            }

            @Override
            public void onFinish() {
                setUnAvailableColor(send_code_again_tv, true);
                send_code_again_tv.setText("重新获取");
                isCountDownTimer = false;
            }
        }.start();
    }

    /**
     * Only cancels the timer; isCountDownTimer keeps its value.
     */
    private void stopTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Sends the system back key through the same panel logic as the on-screen back button.
     */
    @Override
    public void onBackPressed() {
        common_page_back_button.performClick();
    }

    @Override
    protected void onDestroy() {
        // Cancels the timer so no further ticks update views after the screen is destroyed.
        stopTimer();
        super.onDestroy();
    }

    @Override
    protected boolean useEventBus() {
        // Returning true opts this screen in to EventBus, which is how event below receives
        // LoginSuccessEvent.
        return true;
    }

    /**
     * Delivered on the main thread; it closes the screen once login completes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(LoginSuccessEvent event) {//登录成功后关闭页面
        finish();
    }
}
