/*
 * Lets the user bind or change a display phone number by requesting a verification code for an
 * entered 11-digit number, then submitting that number with a six-character code. Text watchers
 * keep two flags that together enable the submit button, and checkEdit repeats the same format
 * checks when the button is tapped. Tapping the code button starts a background countdown thread
 * that posts one message per second to a handler, which relabels the button on the main thread.
 * Both view models report through requestStatus and requestSuccess streams, which are observed on
 * the main thread. A successful bind posts a GlobalBindPhoneEvent on EventBus and closes the
 * screen.
 */
package com.drasavel.crm.abker.global_phone.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.base.BaseAbKeActivity;
import com.drasavel.crm.abker.global_phone.eventbus.GlobalBindPhoneEvent;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.ActivityRequestStatusUtils;
import com.drasavel.crm.abker.utils.KeyBoardUtils;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.utils.ToastUtils;
import com.drasavel.crm.abker.utils.report.ReportAppDataUtil;
import com.drasavel.crm.abker.viewmodel.pay.BindPhoneViewModel;
import com.drasavel.crm.abker.viewmodel.verification_code.VerificationCodeViewModel;
import com.drasavel.crm.abker.widght.dialog.GAlertConfirmDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;

/**
 * @description: 绑定.设置手机显号 界面
 */
public class BindPhoneActivity extends BaseAbKeActivity {

    private ImageView global_left_arrow_icon;
    private TextView global_title_view;
    private EditText et_phone_number;
    private ImageView del_img;
    private EditText et_verificate_code;
    private TextView tv_verificate_code;
    private TextView btn_text;

    private int fromType = 1;//1=绑定、2=修改
    /**
     * Number being replaced; it is sent as the old phone only in mode 2, and is null if the extra
     * was not supplied.
     */
    private String oldPhone;

    /**
     * The countdown itself runs on a fresh CountThread created for each tap in sendMessageClick;
     * this instance is only touched at the end of each countdown.
     */
    private CountThread countThread = new CountThread();

    /**
     * Handler base that keeps the activity in a WeakReference; mHandler checks that the reference
     * is still set before updating views.
     */
    private static class MyHandler extends Handler {
        public final WeakReference<BindPhoneActivity> weakReference;

        public MyHandler(BindPhoneActivity bindPhoneActivity) {
            this.weakReference = new WeakReference<>(bindPhoneActivity);
        }
    }

    /**
     * Each view model exposes requestStatus and requestSuccess streams, subscribed in
     * observerViewModel; after a false result, its error text is read back through getters.
     */
    private VerificationCodeViewModel verificationCodeViewModel = new VerificationCodeViewModel();
    private BindPhoneViewModel bindPhoneViewModel = new BindPhoneViewModel();

    /**
     * The extras are read back in initData: fromType 1 means bind, 2 means change, and phone is
     * the current number used in change mode.
     */
    public static void startAction(Context from, int fromType, String phone) {
        Intent intent = new Intent(from, BindPhoneActivity.class);
        intent.putExtra("type", fromType);
        intent.putExtra("oldPhone", phone);
        from.startActivity(intent);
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
        return R.layout.global_activity_bind_phone_layout;
    }

    @Override
    protected void initView() {
        global_left_arrow_icon = findViewById(R.id.global_left_arrow_icon);
        global_title_view = findViewById(R.id.global_title_view);
        et_phone_number = findViewById(R.id.et_phone_number);
        del_img = findViewById(R.id.del_img);
        et_verificate_code = findViewById(R.id.et_verificate_code);
        tv_verificate_code = findViewById(R.id.tv_verificate_code);
        btn_text = findViewById(R.id.btn_text);
        if (fromType == 2) {
            global_title_view.setText("修改手机显号");
        } else {
            global_title_view.setText("设置手机显号");
        }
    }

    @Override
    protected void initData() {
        // Falls back to bind mode (1) when the extra is missing.
        fromType = getIntent().getIntExtra("type", 1);
        oldPhone = getIntent().getStringExtra("oldPhone");
        observerViewModel();
    }

    /**
     * Submit is enabled only while both flags are true: phoneFlag marks a valid 11-digit number
     * and codeFlag a code of exactly six characters.
     */
    private boolean phoneFlag = false;
    private boolean codeFlag = false;

    @Override
    protected void initListener() {
        global_left_arrow_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        tv_verificate_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String content = et_phone_number.getText().toString();
                // Accepts exactly 11 digits starting with 1; the character class allows any second
                // digit, so any 1 followed by ten digits passes.
                if (StringUtils.isEmpty(content) || content.length() != 11 || !content.matches("^(?:1[0123456789][0-9]{9})$")) {
                    ToastUtils.showGlobalMessage("请输入正确的手机号");
                    return;
                }
                // Only the handler re-enables the button, when the count reaches 0, whatever the
                // request result; until then further taps cannot start another countdown thread.
                tv_verificate_code.setEnabled(false);
                sendMessageClick();
                // fromType is passed along so the code request matches the bind or change mode.
                verificationCodeViewModel.sendBindPhoneCode(content, fromType);
                et_verificate_code.requestFocus();
                ReportAppDataUtil.uploadModulePhonePageSetNum("click_getCode");
            }
        });

        et_phone_number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The delete icon shows whenever the phone field has any text; its frame holds it and its word.
                if (!StringUtils.isEmpty(editable)) {
                    ((View) del_img.getParent()).setVisibility(View.VISIBLE);
                    // For example, a 10-digit entry or one starting with 2 leaves phoneFlag false.
                    if (editable.length() == 11 && editable.toString().matches("^(?:1[0123456789][0-9]{9})$")) {
                        phoneFlag = true;
                    } else {
                        phoneFlag = false;
                    }
                } else {
                    phoneFlag = false;
                    ((View) del_img.getParent()).setVisibility(View.GONE);
                }
                // The button state is recomputed on every edit, so turning a valid number into an
                // invalid one disables submit even when the code is valid.
                if (!phoneFlag || !codeFlag) {
                    btn_text.setEnabled(false);
                } else {
                    btn_text.setEnabled(true);
                }
            }
        });

        et_verificate_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (StringUtils.isEmpty(editable)) {
                    return;
                }
                // Only the length is checked, here and in checkEdit; a code of exactly 6
                // characters sets the flag whatever those characters are.
                codeFlag = editable.length() == 6;
                if (!phoneFlag || !codeFlag) {
                    btn_text.setEnabled(false);
                } else {
                    btn_text.setEnabled(true);
                }
            }
        });

        del_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Setting empty text fires the phone watcher, which hides the delete frame and
                // clears phoneFlag.
                et_phone_number.setText("");
            }
        });

        btn_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // checkEdit shows its own toast and returns false on bad input, so no request is
                // sent in that case.
                if (checkEdit()) {
                    String phoneEdit = et_phone_number.getText().toString();
                    String verificateEdit = et_verificate_code.getText().toString();
                    // Bind mode sends an empty old number and change mode sends oldPhone; any
                    // other type sends no request but still reports the click.
                    if (fromType == 1) {
                        bindPhoneViewModel.bindPhone("", verificateEdit, fromType, phoneEdit);
                    } else if (fromType == 2) {
                        bindPhoneViewModel.bindPhone(oldPhone, verificateEdit, fromType, phoneEdit);
                    }
                    ReportAppDataUtil.uploadModulePhonePageSetNum("click_binddingNumber");
                }
            }
        });
    }

    private void observerViewModel() {
        // Status events from both requests go to the shared helper, with this activity as the
        // context.
        verificationCodeViewModel.requestStatus
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<RequestStatus>() {
                    @Override
                    public void onNext(RequestStatus requestStatus) {
                        ActivityRequestStatusUtils.handleRequestStatus(BindPhoneActivity.this, requestStatus);
                    }
                });

        bindPhoneViewModel.requestStatus
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<RequestStatus>() {
                    @Override
                    public void onNext(RequestStatus requestStatus) {
                        ActivityRequestStatusUtils.handleRequestStatus(BindPhoneActivity.this, requestStatus);

                    }
                });

        verificationCodeViewModel.requestSuccess
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        // On false, a non-empty view model message is shown in a confirm dialog;
                        // otherwise the other error text is toasted, and nothing is shown if both
                        // are empty.
                        if (aBoolean) {
                            ToastUtils.showGlobalMessage("发送成功");
                        } else {
                            if (!StringUtils.isEmpty(verificationCodeViewModel.getMsg())) {
                                GAlertConfirmDialog.showDialog(BindPhoneActivity.this, verificationCodeViewModel.getMsg(), "确定", false, new GAlertConfirmDialog.AlertOnTrueClickListener() {
                                    @Override
                                    public void onClickListener() {
                                        // Confirming the dialog hides the soft keyboard that the
                                        // focused input fields may have left open.
                                        KeyBoardUtils.hideSoftInput(BindPhoneActivity.this);
                                    }
                                });
                            } else if (!StringUtils.isEmpty(verificationCodeViewModel.getOtherErrorMsg())) {
                                ToastUtils.showGlobalMessage(verificationCodeViewModel.getOtherErrorMsg());
                            }
                        }
                    }
                });

        bindPhoneViewModel.requestSuccess
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (aBoolean) {
                            // On success, EventBus subscribers are notified, a toast is shown and
                            // the screen closes.
                            EventBus.getDefault().post(new GlobalBindPhoneEvent());
                            ToastUtils.showGlobalMessage("绑定成功");
                            finish();
                        } else {
                            if (!StringUtils.isEmpty(bindPhoneViewModel.getMsg())) {
                                GAlertConfirmDialog.showDialog(BindPhoneActivity.this, bindPhoneViewModel.getMsg(), "确定", false, new GAlertConfirmDialog.AlertOnTrueClickListener() {
                                    @Override
                                    public void onClickListener() {
                                        KeyBoardUtils.hideSoftInput(BindPhoneActivity.this);
                                    }
                                });
                            } else if (!StringUtils.isEmpty(bindPhoneViewModel.getErrorMsg())) {
                                ToastUtils.showGlobalMessage(bindPhoneViewModel.getErrorMsg());
                            }
                        }
                    }
                });
    }

    /**
     * Messages from obtainMessage carry what 0 by default, so every countdown message passes the
     * what check; arg1 holds the seconds left.
     */
    private Handler mHandler = new BindPhoneActivity.MyHandler(this) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            try {
                if (this.weakReference.get() != null) {
                    if (msg.what == 0) {
                        // At 0 the button becomes tappable again with a retry label; otherwise it
                        // shows the seconds left, e.g. arg1 45 gives 45秒.
                        if (msg.arg1 == 0) {
                            tv_verificate_code.setEnabled(true);
                            tv_verificate_code.setText("重新获取");
                        } else {
                            tv_verificate_code.setText(msg.arg1 + "秒");
                        }
                    }
                }
            } catch (Exception e) {

            }
        }
    };

    /**
     * Each call starts a new thread that runs a fresh CountThread, so the disabled code button is
     * what keeps countdowns from overlapping.
     */
    private void sendMessageClick() {
        Thread thread = new Thread(new CountThread());
        thread.start();
    }

    /**
     * Same rules as the watchers: an 11-digit number matching the pattern, and a code of exactly 6
     * characters, checked in that order so the phone error is reported first.
     */
    private boolean checkEdit() {
        //判断手机格式是否正确
        String phoneEdit = et_phone_number.getText().toString();
        if (StringUtils.isEmpty(phoneEdit) || phoneEdit.length() != 11 || !phoneEdit.matches("^(?:1[0123456789][0-9]{9})$")) {
            ToastUtils.showGlobalMessage("请输入正确的手机号");
            return false;
        }
        //判断验证码格式是否正确
        String verificateEdit = et_verificate_code.getText().toString();
        if (StringUtils.isEmpty(verificateEdit) || verificateEdit.length() != 6) {
            ToastUtils.showGlobalMessage("请输入正确的验证码");
            return false;
        }
        return true;
    }

    class CountThread extends Thread {
        public volatile boolean exit = false;

        @Override
        public void run() {
            while (!exit) {
                // Counts from 60 down to 0 inclusive, so 61 messages go out one second apart and
                // the button re-enables about 60 seconds after the tap.
                for (int i = 60; i >= 0; i--) {
                    Message msg = mHandler.obtainMessage();
                    msg.arg1 = i;
                    mHandler.sendMessage(msg);
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                // Setting exit ends the outer loop after a single pass.
                exit = true;
                try {
                    countThread.exit = true;
                    countThread.join();
                    // The one-second sleep after the 0 message gives the handler time to apply it
                    // before every queued message for this handler is removed.
                    mHandler.removeCallbacksAndMessages(null);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
