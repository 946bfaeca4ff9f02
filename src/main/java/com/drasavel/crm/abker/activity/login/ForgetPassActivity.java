/*
 * Handles the first step of password recovery: the user enters a phone number, asks for a
 * verification code, and submits it. A valid phone is sent to identifyCodeService.forgetPassword;
 * on success the send button is locked behind a 60-second countdown. The entered code goes to
 * getcheckCode, and a success passes the stored phone to SetPasswordActivity. mPhone and
 * countDownTimer are shared between the listeners, the callbacks and onDestroy. Each request is
 * wrapped in start/finish status calls.
 */
package com.drasavel.crm.abker.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.base.BaseAbKeActivity;
import com.drasavel.crm.abker.model.Model;
import com.drasavel.crm.abker.request.Request;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.ActivityRequestStatusUtils;
import com.drasavel.crm.abker.utils.KeyBoardUtils;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ForgetPassActivity extends BaseAbKeActivity {
    /**
     * The view fields are filled in by ForgetPassActivity_ViewBinding, which looks up these exact
     * ids, so an id changed here must also change there and in the layout.
     */
    @BindView(R.id.common_page_back_button)
    RelativeLayout commonPageBackButton;
    @BindView(R.id.nav_title_text_view)
    TextView navTitleTextview;
    @BindView(R.id.et_forget_password_phone_number)
    EditText etForgetPasswordPhoneNumber;
    @BindView(R.id.tv_forget_password_get_verificate_code)
    TextView tvForgetPasswordGetVerificateCode;
    @BindView(R.id.et_forget_password_verificate_code)
    EditText etForgetPasswordVerificateCode;
    @BindView(R.id.rl_forget_password_next)
    RelativeLayout rlForgetPasswordNext;
    @BindView(R.id.forget_password_next)
    TextView forget_password_next;
    // 倒计时对象
    private CountDownTimer countDownTimer;
    /**
     * Holds the phone that passed validation when a code was last requested. Editing the field
     * later does not change it, so the next screen gets this value and not the current text.
     */
    private String mPhone = "";

    @Override
    public void setStatusBar() {
        ImmersionBar.with(this)
               .fitsSystemWindows(true)
               .statusBarColor(R.color.white)
               .statusBarDarkFont(true)
               .init();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_forget_password;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        navTitleTextview.setText("找回密码");
    }

    @Override
    protected void initListener() {
        commonPageBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // 验证码发送
        tvForgetPasswordGetVerificateCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = etForgetPasswordPhoneNumber.getText().toString();
                if (StringUtils.isEmpty(phone)) {
                    ToastUtils.showGlobalMessage("请输入手机号");
                    return;
                }

                // Validation checks only emptiness and then an exact length of 11 characters, so a
                // 10-character entry fails while any 11 characters pass.
                if (phone.length() != 11) {
                    ToastUtils.showGlobalMessage("请输入正确的手机号");
                    return;
                }
                // The phone is stored only after both checks pass, so an invalid entry never
                // replaces an earlier valid one.
                mPhone = phone;
                KeyBoardUtils.hideSoftInput(ForgetPassActivity.this);
                // 发送验证码请求
                httpIdentifyCodeInfo(phone);
            }
        });
        // 验证码确定
        forget_password_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an empty code is rejected here. The code is sent alone, without the phone
                // number.
                String checkCode = etForgetPasswordVerificateCode.getText().toString();
                if (TextUtils.isEmpty(checkCode)) {
                    ToastUtils.showShortToast("请输入验证码");
                    return;
                } else {
                    httpCheckCode(checkCode);
                }
            }
        });
    }

    /******忘记密码验证码检查--******/
    private void httpCheckCode(String verifyCode) {
        // Start is signalled before the request, and both onNext and onError signal finish, so the
        // loading state is cleared on every outcome.
        ActivityRequestStatusUtils.handleRequestStatus(this, RequestStatus.start);
        Request.identifyCodeService.getcheckCode(verifyCode)
               .subscribeOn(Schedulers.io())
               .observeOn(AndroidSchedulers.mainThread())
               .subscribe(new SimpleObserver<Model<Object>>() {

                   @Override
                   public void onNext(Model<Object> object) {
                       ActivityRequestStatusUtils.handleRequestStatus(ForgetPassActivity.this, RequestStatus.finish);
                       // Success requires a non-null response whose code is exactly 1. Any other
                       // code shows the server message, or the fallback text when the message is
                       // empty.
                       if (object != null && object.code != null && object.code == 1) {
                           switchToSetPwdAct();

                       } else {
                           ToastUtils.showShortToast(TextUtils.isEmpty(object.msg) ? "验证失败，请重试" : object.msg);
                       }

                   }

                   @Override
                   public void onError(Throwable e) {
                       super.onError(e);
                       ActivityRequestStatusUtils.handleRequestStatus(ForgetPassActivity.this, RequestStatus.finish);
                       ToastUtils.showShortToast("请求失败，请重试");
                   }


               });
    }



    private void switchToSetPwdAct() {
        // The countdown is cancelled before leaving so its ticks stop updating this screen's
        // button.
        stopTimer();
        Intent intent = new Intent(ForgetPassActivity.this, SetPasswordActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("phone",mPhone);
        intent.putExtras(bundle);
        startActivity(intent);
        // This screen finishes so that back from SetPasswordActivity does not return to it.
        finish();
    }

    /***********忘记密码获取验证码----***********/
    private void httpIdentifyCodeInfo(String phone) {
        ActivityRequestStatusUtils.handleRequestStatus(this, RequestStatus.start);
        Request.identifyCodeService.forgetPassword(phone)
               .subscribeOn(Schedulers.io())
               .observeOn(AndroidSchedulers.mainThread())
               .subscribe(new SimpleObserver<Model<Object>>() {

                   @Override
                   public void onNext(Model<Object> object) {
                       ActivityRequestStatusUtils.handleRequestStatus(ForgetPassActivity.this, RequestStatus.finish);
                       if (object != null && object.code != null && object.code == 1) {
                           ToastUtils.showShortToast("验证码发送成功，请注意查收");
                           // The button stays disabled until the timer's onFinish enables it
                           // again. On a failed send it is never disabled, so the user can retry
                           // at once.
                           tvForgetPasswordGetVerificateCode.setEnabled(false);
                           startTimer();

                       } else {
                           // 获取验证码失败
                           ToastUtils.showShortToast(TextUtils.isEmpty(object.msg) ? "验证码获取失败，请重试" : object.msg);
                       }

                   }

                   @Override
                   public void onError(Throwable e) {
                       super.onError(e);
                       ActivityRequestStatusUtils.handleRequestStatus(ForgetPassActivity.this, RequestStatus.finish);
                       ToastUtils.showShortToast("请求失败，请重试");
                   }


               });
    }


    /**
     * 倒计时
     */
    private void startTimer() {
        // Any running countdown is cancelled first, so a second successful send restarts the count
        // and never leaves two timers writing the same label.
        stopTimer();
        // The timer runs 60,000 ms in total with 1,000 ms ticks. onTick shows whole seconds by
        // integer division, so 59,400 ms remaining shows as 59.
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvForgetPasswordGetVerificateCode.setText((millisUntilFinished / 1000) + "秒");
            }

            @Override
            public void onFinish() {
                tvForgetPasswordGetVerificateCode.setEnabled(true);
                tvForgetPasswordGetVerificateCode.setText("重新获取");
            }
        }.start();
    }

    private void stopTimer() {
        // The null check covers the case where no code has been sent yet, since the timer is
        // created only after a successful send.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling before destruction stops pending ticks from touching the button after the
        // screen is gone.
        stopTimer();
        super.onDestroy();

    }
}
