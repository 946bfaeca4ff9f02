/*
 * Runs the first step of password recovery: enter a phone number, request an SMS code, then submit
 * the code to reach SetPasswordActivity. Requesting a code sets mCounting and disables the button.
 * It then starts a background thread that posts one message per second to a Handler on the main
 * thread. The Handler rewrites the button text, and at zero it clears the flag and re-enables the
 * button. mCounting is shared by the text watcher, the click handler and the Handler, so the
 * button is not re-enabled mid-countdown. Both server calls treat code "001" as success.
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

import com.drasavel.crm.ABKE.R;
import com.drasavel.crm.ABKE.base.activity.BaseActivity;
import com.drasavel.crm.ABKE.bean.BaseResponeBean;
import com.drasavel.crm.ABKE.http.HRetrofitNetHelper;
import com.drasavel.crm.ABKE.iservice.IIdentifyCodeService;
import com.drasavel.crm.ABKE.utils.GlobalVariable;
import com.drasavel.crm.ABKE.utils.MyLog;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class ForgetPassActivity extends BaseActivity {
    @Bind(R.id.common_page_back_button)
    RelativeLayout commonPageBackButton;
    @Bind(R.id.nav_title_textview)
    TextView navTitleTextview;
    @Bind(R.id.et_forget_password_phone_number)
    EditText etForgetPasswordPhoneNumber;
    @Bind(R.id.tv_forget_password_get_verificate_code)
    TextView tvForgetPasswordGetVerificateCode;
    @Bind(R.id.et_forget_password_verificate_code)
    EditText etForgetPasswordVerificateCode;
    @Bind(R.id.rl_forget_password_next)
    RelativeLayout rlForgetPasswordNext;

    /**
     * Copied when a code is requested, so skip passes the number the code was sent to even if the
     * field is edited later.
     */
    private String mPhone="";
    private String mServerMsg="";//服务器返回信息
    private CountThread countThread=new CountThread();
    private boolean mCounting=false;//倒计时进行中

   @Override
    protected int getContentViewId() {
        return R.layout.activity_forget_password;
    }

    @Override
    protected void init() {
        hintTitileBar();
        ButterKnife.bind(this);
        navTitleTextview.setText("找回密码");
        // The button stays disabled until the text watcher sees a full-length number.
        tvForgetPasswordGetVerificateCode.setEnabled(false);
    }

    @Override
    protected void setEvent() {
        commonPageBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //输入框内容监听事件
        etForgetPasswordPhoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                MyLog.d("ljk","输入文本之前的状态");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                MyLog.d("ljk","输入文字中的状态，count是输入字符数");
                MyLog.d("ljk",etForgetPasswordPhoneNumber.getText().toString()+"");
            }

            @Override
            public void afterTextChanged(Editable s) {
                MyLog.d("ljk","输入文字后的状态");
                // Enables the button only when exactly 11 characters are present and no countdown
                // is running. After a countdown ends, the Handler re-enables the button itself.
                if(s.length()==11 && !mCounting){
                    tvForgetPasswordGetVerificateCode.setEnabled(true);
                }
            }
        });


        //按钮点击事件（获取新的验证码）
        tvForgetPasswordGetVerificateCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    // The countdown starts before the request and regardless of its result; the
                    // button stays disabled until the countdown ends.
                    if(mCounting){
                        return;
                    }
                    // Setting the flag before the request stops the text watcher from re-enabling
                    // the button while the count runs.
                    mCounting=true;
                    tvForgetPasswordGetVerificateCode.setEnabled(false);
                    String phone=etForgetPasswordPhoneNumber.getText().toString();
                    mPhone=phone;
                    sendMessageClick();
                    httpIdentifyCodeInfo(phone);
            }
        });

        //下一步
        rlForgetPasswordNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The code is sent as typed; empty input is not checked here.
                String verificationCode=etForgetPasswordVerificateCode.getText().toString();
                httpCheckCode(verificationCode);
            }
        });
    }

    //请求后台判断验证码是否正确
    private void httpCheckCode(String verificationCode) {
        IIdentifyCodeService service=HRetrofitNetHelper.getInstance(this).getAPIService(IIdentifyCodeService.class);
        Map<String,String> map=new HashMap<>();


        MyLog.d("ljk","忘记密码时");
        // Sends a fixed token string with the device id and a keep-alive entry. Only the code and
        // this map go out, not the phone number.
        map.put("token","YOUR_AUTH_TOKEN");
        map.put("deviceId",GlobalVariable.DEVICEID);
        map.put("Connection","keep-alive");

        service.getcheckCode(map,verificationCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk","onSubscribe()");
                    }

                    @Override
                    public void onNext(BaseResponeBean o) {
                        // Exceptions raised while reading the response are caught and dropped
                        // here, so they never reach onError.
                        try {
                            String code=o.getCode();
                            mServerMsg=o.getMsg();
                            if(code!=null){
                                // On "001" it opens SetPasswordActivity and still shows the server
                                // message. Other codes only show the message, and a null code
                                // shows nothing.
                                if(code.equals("001")){
                                    skip();
                                    Toast.makeText(ForgetPassActivity.this,mServerMsg,Toast.LENGTH_SHORT).show();
                                }else{
                                    Toast.makeText(ForgetPassActivity.this,mServerMsg,Toast.LENGTH_SHORT).show();
                                }
                            }
                        } catch (Exception e) {

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("ljk","onError()"+e.getMessage());
                        // Transport or parsing failures show the exception's message as a toast.
                        Toast.makeText(ForgetPassActivity.this,e.getMessage(),Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {
                        Log.d("ljk","onComplete()");
                    }
                });
    }

    //忘记密码后获取验证码成功后进行页面跳转
    private void skip(){
        // This activity is not finished, so Back from the next screen returns here.
        Intent intent=new Intent(this,SetPasswordActivity.class);
        Bundle bundle=new Bundle();
        // The next screen reads the number under the key "phone".
        bundle.putString("phone",mPhone);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    //获取验证码
    private void httpIdentifyCodeInfo(String phone) {
        MyLog.d("ljk","--------->httpIdentifyCodeInfo()");
        IIdentifyCodeService apiService
                = HRetrofitNetHelper.getInstance(this).
                getAPIService(IIdentifyCodeService.class);
        Map<String,String> map=new HashMap<>();
        MyLog.d("ljk","忘记密码传的token");
        map.put("token","YOUR_AUTH_TOKEN");
        map.put("deviceId",GlobalVariable.DEVICEID);
        map.put("Connection","keep-alive");
        MyLog.d("ljk","手机号"+phone);
        apiService.forgetPassword(map,phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        MyLog.d("ljk","onSubscribe()");
                    }

                    @Override
                    public void onNext(BaseResponeBean o) {
                        String code=o.getCode();
                        if(code!=null){
                            // Success ("001") is silent. Any other code stores the server's
                            // message in mServerMsg and shows it.
                            if(!code.equals("001")){
                                mServerMsg=o.getMsg();
                                MyLog.d("ljk","注册msg"+mServerMsg);
                                Toast.makeText(ForgetPassActivity.this,mServerMsg,Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are only logged; the user sees nothing and the countdown keeps
                        // running.
                        MyLog.d("ljk","onError()"+e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        MyLog.d("ljk","onComplete()");
                    }
                });
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    //发送短信倒计时方法
    private void sendMessageClick() {
        MyLog.d("ljk","倒计时线程countThread "+"状态"+countThread.isAlive());
            // Each request starts a new CountThread wrapped in a plain Thread. mCounting, not this
            // method, is what prevents overlapping countdowns.
            new Thread(new CountThread()).start();
    }

    //用子线程进行发送验证码倒计时
    public class CountThread extends Thread {
        //in case of 线程安全
        public volatile boolean exit = false;
        @Override
        public void run() {
            // The loop body runs once, since exit is set to true as soon as the count finishes.
            while (!exit) {
                // Posts 61 values, from 60 down to 0, one second apart. For example, 60 is posted
                // at the tap, 59 one second later, and 0 about 60 seconds after the tap, which
                // re-enables the button.
                for (int second =60; second >=0; second--) {
                    // obtainMessage leaves what at 0, which is the value handleMessage checks.
                    Message msg = mHandler.obtainMessage();
                    msg.arg1 = second;
                    mHandler.sendMessage(msg);

                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                exit = true;
                try {
                    countThread.exit=true;
                    countThread.join();
                    mHandler.removeCallbacksAndMessages(null);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 请不要在Handler内部处理耗时任务
     */
    private Handler mHandler = new MyHandler(this){
        @Override
        public void handleMessage(Message msg) {
            //这里处理消息
            super.handleMessage(msg);
            ForgetPassActivity activity=weakReference.get();
            if(activity!=null) {
                if (msg.what == 0) {
                    // arg1 carries the seconds left. A value of 0 ends the countdown, clears
                    // mCounting and re-enables the button, while arg1 = 45, for example, shows
                    // "45秒".
                    if(msg.arg1==0){
                        tvForgetPasswordGetVerificateCode.setText("重新获取");
                        mCounting=false;
                        tvForgetPasswordGetVerificateCode.setEnabled(true);
                    }else{
                        tvForgetPasswordGetVerificateCode.setText(msg.arg1 + "秒");
                    }
                }
            }
        }
    };
    /**
     * 内部类Handler
     */
   private static class MyHandler extends Handler{
        /**
         * Held weakly so this reference alone does not keep a destroyed activity reachable while
         * messages are pending.
         */
        public final WeakReference<ForgetPassActivity> weakReference;
        /**
         * The no-argument Handler constructor binds to the creating thread's looper. Here that is
         * the main thread, because the field is built along with the activity.
         */
        public MyHandler(ForgetPassActivity activity) {
            super();
            weakReference=new WeakReference<ForgetPassActivity>(activity);
        }
    }
}
