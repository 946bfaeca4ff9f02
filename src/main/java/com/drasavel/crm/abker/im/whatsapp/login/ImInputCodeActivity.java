/*
 * Runs the verification-code step of the login flow. It reads a JumpPageData from the Intent,
 * shows the phone number and a description, and starts three countdowns that gate resending by
 * SMS, asking for a voice call, and retrying login. Each user action (resend, call, login, back)
 * is handed to the SendMsgHelper singleton and puts up a loading overlay. Only event() hides that
 * overlay again, when a WhatsAppMessageEvent reply arrives on the main thread. The reply either
 * refreshes timers and text in place or opens another page and finishes this one.
 */
package com.drasavel.crm.abker.im.whatsapp.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.base.BaseAbKeActivity;
import com.drasavel.crm.abker.http.GsonUtils;
import com.drasavel.crm.abker.im.event.WhatsAppMessageEvent;
import com.drasavel.crm.abker.im.model.JumpPageData;
import com.drasavel.crm.abker.im.model.VerifyCodeData;
import com.drasavel.crm.abker.im.whatsapp.SendMsgHelper;
import com.drasavel.crm.abker.utils.KeyBoardUtils;
import com.drasavel.crm.abker.utils.OnMultiClickListener;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.utils.ToastUtils;
import com.drasavel.crm.abker.utils.date.DateUtil;
import com.drasavel.crm.abker.widght.dialog.GAlertConfirmDialog;
import com.drasavel.crm.abker.widght.edit.VerificationCodeEditText;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 输入验证码页面
 */
public class ImInputCodeActivity extends BaseAbKeActivity {

    @BindView(R.id.titleBarIm_backImg)
    ImageView backImg;
    @BindView(R.id.titleBarIm_middleTx)
    TextView middleTx;//电话号
    @BindView(R.id.titleBarIm_backTx)
    TextView backTx;

    @BindView(R.id.imInput_topTx1)
    TextView topTx1;
    @BindView(R.id.imInput_topTx2)
    TextView topTx2;

    @BindView(R.id.imInput_loginBtn)
    TextView loginBtn;
    @BindView(R.id.imInput_getCodeFromMsg)
    TextView getCodeFromMsgTx;
    @BindView(R.id.imInput_getCodeFromPhone)
    TextView getCodeFromPhoneTx;
    @BindView(R.id.imInput_verifyCode)
    VerificationCodeEditText verifyCodeEdit;

    //倒计时
    private CountDownTimer countDownTimer1;//短信
    private CountDownTimer countDownTimer2;//电话
    private CountDownTimer countDownTimer3;//登录
    /**
     * Set only in initData; the local of the same name in event() shadows it, so server replies
     * never replace it and its phone is reused for every request.
     */
    private JumpPageData jumpPageData;
    //loading
    @BindView(R.id.imLoading_loadingLayout)
    LinearLayout loadingLayout;
    @BindView(R.id.imLoading_loadingImg)
    ImageView loadingImg;
    @BindView(R.id.imLoading_loadingTx)
    TextView loadingTx;

    /**
     * Decides whether a page-1 reply reopens ImLoginActivity, and is passed on to
     * ImNickNameActivity.
     */
    private boolean isFromLoginPage;//是否从登录页面过来的

    /**
     * The extra keys must match those read in initData, and JumpPageData is read back with
     * getSerializableExtra.
     */
    public static void startAction(Context context, JumpPageData jumpPageData, boolean isFromLogin) {
        Intent intent = new Intent(context, ImInputCodeActivity.class);
        intent.putExtra("jumpPageData", jumpPageData);
        intent.putExtra("isFromLogin", isFromLogin);
        context.startActivity(intent);
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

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
        return R.layout.activity_im_input;
    }

    @Override
    protected void initView() {
        // Starts the overlay's frame animation once; the layout must give loadingImg an
        // animation-list background, or this cast throws ClassCastException.
        AnimationDrawable animationDrawable = (AnimationDrawable) loadingImg.getBackground();
        animationDrawable.start();
        backTx.setText("编辑号码");
        backTx.setVisibility(View.VISIBLE);
        KeyBoardUtils.showSoftInputWithDelay(verifyCodeEdit);
    }

    @Override
    protected void initData() {
        jumpPageData = (JumpPageData) getIntent().getSerializableExtra("jumpPageData");
        isFromLoginPage = getIntent().getBooleanExtra("isFromLogin", false);
        // Only page 2 belongs here; finish() does not end this method, so a non-null page still
        // fills the views, while null returns early because the lines below dereference it.
        if (jumpPageData == null || jumpPageData.getPage() != 2) {
            ToastUtils.showShortToast("数据出错，请联系管理员");
            finish();
            if (jumpPageData == null) {
                return;
            }
        }
        if (!StringUtils.isEmpty(jumpPageData.getPhone())) {
            // The +86 prefix is fixed, whatever the number is.
            middleTx.setText("+86 " + jumpPageData.getPhone());
        }
        // CountDownTimer takes milliseconds, so the retry times are treated as milliseconds.
        startCutDownTime1(jumpPageData.getRetryMessageTime());
        startCutDownTime2(jumpPageData.getRetryVoiceTime());
        startCutDownTime3(jumpPageData.getRetryLoginTime());
        setTopTx(jumpPageData.getDescription());
    }

    /**
     * Splits on the full stop 。 and uses part one as the headline and parts two and three, joined,
     * as the subtitle. For "A。B。C" that gives "A" and "BC", and any further parts are dropped. For
     * "。B" the empty first part keeps the default headline. A trailing 。 leaves no subtitle,
     * because split drops trailing empty strings.
     */
    private void setTopTx(String description) {
        String text1 = "我们已经将验证码短信\n发送至上列电话号码";
        String text2;
        if (StringUtils.isEmpty(description)) {
            text2 = "";
        } else {
            String[] list = description.split("\\。");
            text1 = StringUtils.isEmpty(list[0]) ? text1 : list[0];
            text2 = list.length > 1 ? list[1] : "";
            text2 = list.length > 2 ? text2 + list[2] : text2;
        }
        topTx1.setText(text1);
        // An empty subtitle is hidden rather than shown blank.
        if (TextUtils.isEmpty(text2)) {
            topTx2.setVisibility(View.GONE);
        } else {
            topTx2.setVisibility(View.VISIBLE);
            topTx2.setText(text2);
        }
    }

    /**
     * Cancelling first keeps a repeated reply from leaving two timers writing the same button.
     * With 65000 ms the first tick shows secToTime(65), since the integer division floors. A time
     * of zero or less enables resend at once.
     */
    private void startCutDownTime1(long time) {
        cancelTimer(countDownTimer1);
        if (time > 0) {
            countDownTimer1 = new CountDownTimer(time, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Ticks are skipped while finishing; onFinish has no such check, which is why
                    // onDestroy cancels the timers.
                    if (!isFinishing()) {
                        getCodeFromMsgTx.setEnabled(false);
                        getCodeFromMsgTx.setText(DateUtil.secToTime(millisUntilFinished / 1000) + "后重发验证码");
                    }
                }

                @Override
                public void onFinish() {
                    getCodeFromMsgTx.setEnabled(true);
                    getCodeFromMsgTx.setText("重发验证码");
                }
            }.start();
        } else {
            getCodeFromMsgTx.setEnabled(true);
            getCodeFromMsgTx.setText("重发验证码");
        }
    }

    /**
     * Same pattern as startCutDownTime1, for the voice-call button and its own timer.
     */
    private void startCutDownTime2(long time) {
        cancelTimer(countDownTimer2);
        if (time > 0) {
            countDownTimer2 = new CountDownTimer(time, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    if (!isFinishing()) {
                        getCodeFromPhoneTx.setEnabled(false);
                        getCodeFromPhoneTx.setText(DateUtil.secToTime(millisUntilFinished / 1000) + "后致电给我");
                    }
                }

                @Override
                public void onFinish() {
                    getCodeFromPhoneTx.setEnabled(true);
                    getCodeFromPhoneTx.setText("致电给我");
                }
            }.start();
        } else {
            getCodeFromPhoneTx.setEnabled(true);
            getCodeFromPhoneTx.setText("致电给我");
        }
    }

    /**
     * Same pattern for the login button, except that on finish, or with no wait, login is enabled
     * only if exactly six characters are typed. With five it stays disabled.
     */
    private void startCutDownTime3(long time) {
        cancelTimer(countDownTimer3);
        if (time > 0) {
            countDownTimer3 = new CountDownTimer(time, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    if (!isFinishing()) {
                        loginBtn.setText(DateUtil.secToTime(millisUntilFinished / 1000) + "后可重新登录");
                        loginBtn.setEnabled(false);
                    }
                }
                @Override
                public void onFinish() {
                    loginBtn.setEnabled(!StringUtils.isEmpty(verifyCodeEdit.getText()) && verifyCodeEdit.getText().length() == 6);
                    loginBtn.setText("登录");
                }
            }.start();
        } else {
            loginBtn.setEnabled(!StringUtils.isEmpty(verifyCodeEdit.getText()) && verifyCodeEdit.getText().length() == 6);
            loginBtn.setText("登录");
        }
    }

    /**
     * Both back controls go through onBackPressed, which does not call super, so they never close
     * the page directly.
     */
    @OnClick({R.id.titleBarIm_backImg, R.id.titleBarIm_backTx})
    void clickBack() {
        onBackPressed();
    }

    /***
     *
     * @param visibility  loading布局的可见性
     * @param text  loading文本 可传null
     */
    private void setLoadingPage(int visibility, String text) {
        loadingLayout.setVisibility(visibility);
        // Empty or null text keeps the previous label, which is why the calls that hide the
        // overlay pass null.
        if (!TextUtils.isEmpty(text)) {
            loadingTx.setText(text);
        }
    }

    @Override
    protected void initListener() {
        // Sends the request before showing the overlay; the overlay stays until event() handles
        // the reply.
        getCodeFromPhoneTx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyBoardUtils.hideSoftInput(ImInputCodeActivity.this);
                SendMsgHelper.getInstance().getVerifyCode(jumpPageData.getPhone(), "phone", 2);
                setLoadingPage(View.VISIBLE, getString(R.string.loading_state_sending));
            }
        });
        getCodeFromMsgTx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyBoardUtils.hideSoftInput(ImInputCodeActivity.this);
                SendMsgHelper.getInstance().getVerifyCode(jumpPageData.getPhone(), "message", 2);
                setLoadingPage(View.VISIBLE, getString(R.string.loading_state_sending));
            }
        });
        // The widget decides when input is complete. If the login countdown is running, its next
        // tick disables the button again within a second.
        verifyCodeEdit.setTextChangedListener(new VerificationCodeEditText.TextChangedListener() {
            @Override
            public void textChanged(CharSequence inputText) {
                loginBtn.setEnabled(false);
            }

            @Override
            public void textCompleted(CharSequence inputText) {
                loginBtn.setEnabled(true);
            }
        });
        // Sends the stored phone number with the code as typed.
        loginBtn.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                KeyBoardUtils.hideSoftInput(ImInputCodeActivity.this);
                setLoadingPage(View.VISIBLE, getString(R.string.loading_state_login));
                SendMsgHelper.getInstance().login(jumpPageData.getPhone(), verifyCodeEdit.getText().toString());
            }
        });
    }

    /**
     * WhatsApp返回数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(WhatsAppMessageEvent msg) {
        String data = (String) msg.getData();
        switch (msg.getType()) {
            // Page 1 goes back to number entry: it starts ImLoginActivity only when this screen
            // was not opened from there, and finishes either way. Page 2 refreshes the SMS and
            // voice timers and the text, but not the login timer. Page 3 moves on to nickname
            // entry. Any other page only hides the overlay and reports the value.
            case "jumpPage":
                JumpPageData jumpPageData = GsonUtils.gsonToBean(data, JumpPageData.class);
                if (jumpPageData == null) {
                    setLoadingPage(View.GONE, null);
                    ToastUtils.showShortToast("操作失败");
                    return;
                }
                if (jumpPageData.getPage() == 1) {
                    if (!isFromLoginPage) {
                        ImLoginActivity.startAction(this);
                    }
                    finish();
                } else if (jumpPageData.getPage() == 2) {
                    setLoadingPage(View.GONE, null);
                    startCutDownTime1(jumpPageData.getRetryMessageTime());
                    startCutDownTime2(jumpPageData.getRetryVoiceTime());
                    setTopTx(jumpPageData.getDescription());
                } else if (jumpPageData.getPage() == 3) {
                    ImNickNameActivity.startAction(this, jumpPageData, isFromLoginPage);
                    finish();
                } else {
                    setLoadingPage(View.GONE, null);
                    ToastUtils.showLongToastWithDebug("未知page类型 = " + jumpPageData.getPage());
                }
                break;
            // The overlay is hidden first. SUCCESS restarts the resend timers and shows msg as the
            // description; ERROR_TOO_MANY opens a dialog; other codes show a message.
            case "appLogin":
                setLoadingPage(View.GONE, null);
                VerifyCodeData appLoginData = GsonUtils.gsonToBean(msg.getData().toString(), VerifyCodeData.class);
                if ("SUCCESS".equals(appLoginData.getCode())) {
                    startCutDownTime1(appLoginData.getRetryMessageTime());
                    startCutDownTime2(appLoginData.getRetryVoiceTime());
                    setTopTx(appLoginData.getMsg());
                } else {//出错了
                    if ("ERROR_TOO_MANY".equals(appLoginData.getCode())) {
                        GAlertConfirmDialog.showDialog(this, StringUtils.isEmpty(appLoginData.getMsg()) ? "小A跑累了，歇一会吧~" : appLoginData.getMsg(), "确定", false, null);
                    } else {
                        ToastUtils.showGlobalMessage(StringUtils.isEmpty(appLoginData.getMsg()) ? "发送失败" : appLoginData.getMsg());
                    }
                }
                break;
            // On SUCCESS the overlay is left up for a later event to clear. In both cases the
            // login timer restarts with the returned retry time.
            case "inputCode":
                VerifyCodeData inputCodeData = GsonUtils.gsonToBean(msg.getData().toString(), VerifyCodeData.class);
                if (!"SUCCESS".equals(inputCodeData.getCode())) {
                    setLoadingPage(View.GONE, null);
                    GAlertConfirmDialog.showDialog(this, TextUtils.isEmpty(inputCodeData.getMsg()) ? "登录失败" : inputCodeData.getMsg(), "确定", false, null);
                }
                startCutDownTime3(inputCodeData.getRetryLoginTime());
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Does not call super: it asks the helper to change the phone, and the page closes only
        // when a page-1 jumpPage reply reaches event().
        KeyBoardUtils.hideSoftInput(this, verifyCodeEdit);
        setLoadingPage(View.VISIBLE, getString(R.string.loading_state_loading));
        SendMsgHelper.getInstance().changePhone();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops all three timers so no onFinish writes to views after destroy.
        cancelTimer(countDownTimer1);
        cancelTimer(countDownTimer2);
        cancelTimer(countDownTimer3);
    }

    private void cancelTimer(CountDownTimer countDownTimer) {
        // A timer stays null when its first time was zero or less, so it is never created.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
