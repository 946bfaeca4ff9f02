/*
 * Phone-number registration screen that requests an SMS verification code and checks it before
 * moving on. The get-code label is enabled once the phone field reaches 11 characters. Tapping it
 * stores the number in mPhone, starts a 60-second countdown on a background thread and sends the
 * request. Each tick is posted to mHandler, which updates the label on the UI thread and clears
 * mCounting at zero, so further taps are refused until then. The next button sends the typed code
 * for checking, and a successful reply opens RegisterCompleteDataActivity with the stored phone.
 */
package com.drasavel.crm.ABKE.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.base.activity.BaseActivity;
import com.drasavel.crm.abker.bean.BaseResponeBean;
import com.drasavel.crm.ABKE.bean.PhoneVerificationBean;
import com.drasavel.crm.abker.http.HRetrofitNetHelper;
import com.drasavel.crm.abker.iservice.IIdentifyCodeService;
import com.drasavel.crm.abker.utils.GlobalVariable;
import com.drasavel.crm.abker.utils.MyLog;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class RegisterActivity extends BaseActivity {

    @Bind(R.id.common_page_back_button)
    RelativeLayout commonPageBackButton;
    @Bind(R.id.nav_title_textview)
    TextView navTitleTextview;
    @Bind(R.id.et_register_phone_number)
    EditText etRegisterPhoneNumber;
    @Bind(R.id.tv_register_get_verificate_code)
    TextView tvRegisterGetVerificateCode;
    @Bind(R.id.et_register_verificate_code)
    EditText etRegisterVerificateCode;
    @Bind(R.id.rl_register_next)
    RelativeLayout rlRegisterNext;
    /**
     * Last message text returned by either request when its code is not "001", shown in a toast.
     */
    private String mServerMsg = "";
    /**
     * Phone number captured when the code was requested; skip passes this value, not the current
     * field text.
     */
    private String mPhone = "";
    /**
     * True from a get-code tap until the countdown's zero tick arrives; the click listener and
     * mHandler share it, both on the UI thread.
     */
    private boolean mCounting = false;
    private CountThread countThread = new CountThread();


    /**
     * Runs a one-shot countdown off the UI thread and reports each second to mHandler.
     */
    public class CountThread extends Thread {

        public volatile boolean exit = false;

        @Override
        public void run() {

            // The body runs once, because the countdown below sets exit to true when it finishes.
            while (!exit) {

                // Posts 61 ticks, from 60 down to 0, about one second apart. arg1 holds the
                // seconds left, and what keeps the 0 that obtainMessage gives it, which the
                // handler's case 0 expects.
                for (int cnt = 60; cnt >= 0; cnt--) {
                    Message msg = mHandler.obtainMessage();
                    msg.arg1 = cnt;
                    mHandler.sendMessage(msg);
                    try {
                        Thread.sleep(1000); // sleep 1000ms
                    } catch (InterruptedException e) {
                        // An interrupt only cuts that one wait short; the countdown carries on.
                        e.printStackTrace();
                    }
                }

                exit = true;

                // Marks the countThread field as finished, waits for it with join, then drops any
                // messages still queued on mHandler.
                try {
                    countThread.exit = true;
                    countThread.join();
                    mHandler.removeCallbacksAndMessages(null);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

            }

        }
    }

    /**
     * Created during activity construction on the main thread, so it is tied to the main looper
     * and handleMessage may touch views.
     */
    private Handler mHandler = new MyHandler(RegisterActivity.this) {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            try {
                // Returns quietly if the activity in weakReference has been collected; any
                // exception below is also swallowed.
                RegisterActivity theActivity = weakReference.get();
                if (theActivity == null)
                    return;

                switch (msg.what) {
                    case 0: {
                        // Zero ends the countdown: clearing mCounting re-arms the tap and the
                        // label shows the resend text. Any other value shows the seconds left, so
                        // arg1 45 gives "45秒".
                        if (msg.arg1 == 0) {
                            mCounting = false;
                            tvRegisterGetVerificateCode.setText("重新获取");
                        } else {
                            tvRegisterGetVerificateCode.setText(msg.arg1 + "秒");
                        }
                        break;
                    }
                }

            } catch (Exception e) {

            }
        }
    };

    private static class MyHandler extends Handler {
        public final WeakReference<RegisterActivity> weakReference;

        public MyHandler(RegisterActivity activity) {
            weakReference = new WeakReference<>(activity);
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_register;
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        hintTitleBar();
        navTitleTextview.setText("注册");
        // Disabled until the phone field holds exactly 11 characters, which afterTextChanged
        // checks.
        tvRegisterGetVerificateCode.setEnabled(false);
    }

    @Override
    protected void setEvent() {
        commonPageBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        etRegisterPhoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                MyLog.d("ljk", "输入文字中的状态，count是输入字符数");
                MyLog.d("ljk", etRegisterPhoneNumber.getText().toString());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                MyLog.d("ljk", "输入文本之前的状态");
            }

            @Override
            public void afterTextChanged(Editable s) {
                MyLog.d("ljk", "输入文字后的状态");
                // Only enables the label; nothing here disables it again if the number is later
                // shortened below 11.
                if (s.length() == 11) {
                    tvRegisterGetVerificateCode.setEnabled(true);
                }
            }
        });
        tvRegisterGetVerificateCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap while a countdown runs is ignored. The flag is set before any other work,
                // so a quick second tap also does nothing.
                if (mCounting) {
                    return;
                }
                mCounting = true;
                String phone = etRegisterPhoneNumber.getText().toString();
                mPhone = phone;
                // The countdown starts at once, whatever the outcome of the send request.
                sendMessageClick();
                httpIdentifyCodeInfo(phone);
            }
        });
        rlRegisterNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The typed code goes straight to the server; empty input is not checked here.
                String code = etRegisterVerificateCode.getText().toString();
                httpCheckCode(code);
            }
        });
    }

    /**
     * Gets the service from the shared HRetrofitNetHelper instance and sends the code together
     * with a map of token, device id and connection entries. The call runs on the io scheduler and
     * its result is delivered on the main thread, where toasts and startActivity are allowed.
     */
    private void httpCheckCode(String code) {
        IIdentifyCodeService service = HRetrofitNetHelper.getInstance(RegisterActivity.this)
                .getAPIService(IIdentifyCodeService.class);
        Map<String, String> maps = new HashMap<>();
        maps.put("token", "YOUR_API_TOKEN");
        maps.put("deviceId", GlobalVariable.DEVICEID);
        maps.put("Connection", "keep-alive");
        Observable observable = service.getcheckCode(maps, code);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(BaseResponeBean bean) {
                        String code = bean.getCode();
                        // Code "001" shows a success toast and opens the next screen. Any other
                        // non-null code shows the server message, and a null code shows nothing.
                        if (code != null) {
                            if (code.equals("001")) {
                                Toast.makeText(RegisterActivity.this, "短信验证码正确", Toast.LENGTH_SHORT).show();
                                skip();
                            } else {
                                mServerMsg = bean.getMsg();
                                Toast.makeText(RegisterActivity.this, mServerMsg, Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("ljk", "onError()" + e.getMessage());
                        Toast.makeText(RegisterActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {
                        Log.d("ljk", "onComplete()");
                    }
                });
    }

    /**
     * Starts RegisterCompleteDataActivity with the stored phone under the "phone" key. This
     * activity is not finished, so back returns here.
     */
    private void skip() {
        Intent intent = new Intent(RegisterActivity.this, RegisterCompleteDataActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("phone", mPhone);
        intent.putExtras(bundle);
        startActivity(intent);

    }

    /**
     * 60秒计时
     */
    private void sendMessageClick() {
        // A new CountThread is used as a plain Runnable and run by a new Thread, so each accepted
        // tap gets its own countdown.
        Runnable runnable = new CountThread();
        new Thread(runnable).start();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    /**
     * 发送验证码
     *
     * @param phone
     */
    private void httpIdentifyCodeInfo(String phone) {
        // Requests an SMS code for the given phone, using the same map and threading as
        // httpCheckCode.
        MyLog.d("ljk", "--------->httpIdentifyCodeInfo()");
        IIdentifyCodeService service = HRetrofitNetHelper.getInstance(RegisterActivity.this)
                .getAPIService(IIdentifyCodeService.class);
        Map<String, String> maps = new HashMap<>();
        maps.put("token", "YOUR_API_TOKEN");
        maps.put("deviceId", GlobalVariable.DEVICEID);
        maps.put("Connection", "keep-alive");
        MyLog.d("ljk", "手机号" + phone);
        Observable observable = service.sendCode(maps, phone);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PhoneVerificationBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        MyLog.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(PhoneVerificationBean bean) {
                        String code = bean.getCode();
                        // Only a non-"001" reply is reported, as a toast of the server message.
                        // Success shows nothing, and the running countdown is the only feedback.
                        if (code != null) {
                            if (!code.equals("001")) {
                                mServerMsg = bean.getMsg();
                                MyLog.d("ljk", "注册msg" + mServerMsg);
                                Toast.makeText(RegisterActivity.this, mServerMsg, Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure shows its message, but the countdown and mCounting keep
                        // running, so a new request must wait for the zero tick.
                        MyLog.d("ljk", "onError()" + e.getMessage());
                        Toast.makeText(RegisterActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {
                        MyLog.d("ljk", "onComplete()");
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }
}
