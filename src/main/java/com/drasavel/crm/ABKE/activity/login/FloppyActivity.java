/*
 * Acts as the launch screen that decides where the app starts. onCreate shows the layout and asks
 * for permissions through PermissionHelper. Once every requested permission is granted, or at once
 * below Android M, startWhich runs. With no network or no stored user it opens
 * LoginRegisterActivity. Otherwise httpKeepLogin sends the saved token to the keep-login service
 * and routes the reply to MainActivity, LoginActivity or LoginRegisterActivity. Each navigation is
 * paired with finish so this screen leaves the back stack.
 */
package com.drasavel.crm.ABKE.activity.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.widget.Toast;

import com.drasavel.crm.ABKE.MainActivity;
import com.drasavel.crm.ABKE.R;
import com.drasavel.crm.ABKE.activity.login.autologin.UserManage;
import com.drasavel.crm.ABKE.bean.LoginBean;
import com.drasavel.crm.ABKE.http.HRetrofitNetHelper;
import com.drasavel.crm.ABKE.http.NetUtil;
import com.drasavel.crm.ABKE.iservice.ILoginService;
import com.drasavel.crm.ABKE.utils.GlobalVariable;
import com.drasavel.crm.ABKE.utils.PermissionHelper;
import com.drasavel.crm.ABKE.utils.SharedPreferencesUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class FloppyActivity extends Activity {
    private static final long SPLASH_DELAY_MILLIS = 1000;

    public FloppyActivity() {
    }
    /**
     * Created in initPermission and also used by onRequestPermissionsResult, so it must exist
     * before any permission result can arrive.
     */
    PermissionHelper mPermissionHelper;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_floopy);
        initPermission();
    }
    private void initPermission() {
        mPermissionHelper = new PermissionHelper(this);
        // The listener is registered before any request is made, so a grant that arrives later
        // still resumes startup through startWhich.
        mPermissionHelper.setOnApplyPermissionListener(new PermissionHelper.OnApplyPermissionListener() {
            @Override
            public void onAfterApplyAllPermission() {
                startWhich();
            }
        });
        // Below API 23 permissions are granted at install time, so startup continues at once. On
        // newer versions it continues now only if everything is already granted, and otherwise
        // waits for the listener.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            startWhich();
        } else {
            if (mPermissionHelper.isAllRequestedPermissionGranted()) {
                startWhich();
            }else{
                mPermissionHelper.applyPermissions();
            }
        }
    }

    private void startWhich() {
        // A checkNetwork result of 0 is treated as offline, and keep-login is skipped because it
        // needs the server.
        if (NetUtil.checkNetwork(this) == 0) {//无网
            //跳转登录页面
            goLoginAndRegister();
        } else {
            // A stored user is required before the saved token is tried; without one the login
            // screen opens directly.
            if(UserManage.getInstance().hasUserInfo(this)){
                httpKeepLogin();
            }else{
                //跳转登录页面
                goLoginAndRegister();
            }
        }
    }

    private void goHome(){
        startActivity(new Intent(this, MainActivity.class));
        finish();
        // Called after finish so the fade pair applies to the switch to MainActivity.
        overridePendingTransition(R.anim.abc_fade_in,R.anim.abc_fade_out);
    }


    /**
     * Restores the session from the saved token without asking for credentials. The token defaults
     * to an empty string when none was saved, and the request is still sent with it.
     */
    private void httpKeepLogin() {
        ILoginService apiService=HRetrofitNetHelper.
                getInstance(FloppyActivity.this).getAPIService(ILoginService.class);

        String token = (String) SharedPreferencesUtils.getParam(FloppyActivity.this,"token", "");
        Map<String,String> map=new HashMap<>();
        map.put("token",token);
        map.put("deviceId", GlobalVariable.DEVICEID);
        map.put("Connection","keep-alive");
        // The request runs on an IO thread and the callbacks run on the main thread, which the
        // navigation and toast in onNext and onError need.
        apiService.keepLogin(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LoginBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk","onSubscribe()");
                    }

                    @Override
                    public void onNext(LoginBean model) {
                        if(model!=null){
                            // Code 1 means the token was accepted. Any other code sends the user
                            // to LoginActivity rather than LoginRegisterActivity and shows the
                            // server's message.
                            if(model.getCode()==1){
                                goHome();
                            }else{
                                finish();
                                Intent intent=new Intent(FloppyActivity.this,LoginActivity.class);
                                startActivity(intent);
                                Toast.makeText(FloppyActivity.this,model.getMsg(),Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any request or parsing failure falls back to the login/register screen.
                        Log.d("ljk","onError()"+e.getMessage());
                        //跳转登录页面
                        goLoginAndRegister();
                    }

                    @Override
                    public void onComplete() {
                        Log.d("ljk","onComplete()");
                    }
                });
    }

    /**
     * Shared by the offline case, the no-user case and the request-error case. Finishing keeps
     * this screen out of the back stack.
     */
    private void goLoginAndRegister(){
        startActivity(new Intent(this, LoginRegisterActivity.class));
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the system's answer to the helper, which decides whether to resume startup
        // through its listener.
        mPermissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
