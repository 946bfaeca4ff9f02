/*
 * Shows a screen with login and register buttons that open LoginActivity and RegisterActivity, and
 * queries the app version on init. startWhich waits SPLASH_DELAY_MILLIS and, when a stored user
 * exists and the network check is non-zero, calls keepLogin with the saved token. A response code
 * of 1 then goes to MainActivity, while any other code goes to LoginActivity with the server's
 * message.
 */
package com.drasavel.crm.ABKE.activity.login;

import com.drasavel.crm.abker.activity.login.LoginActivity;

import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drasavel.crm.ABKE.MainActivity;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.login.autologin.UserManage;
import com.drasavel.crm.abker.base.activity.BaseActivity;
import com.drasavel.crm.abker.bean.LoginBean;
import com.drasavel.crm.abker.http.HRetrofitNetHelper;
import com.drasavel.crm.abker.http.NetUtil;
import com.drasavel.crm.abker.iservice.ILoginService;
import com.drasavel.crm.abker.utils.GlobalVariable;
import com.drasavel.crm.abker.utils.SharedPreferencesUtils;
import com.drasavel.crm.abker.viewmodel.version.AppVersionViewModel;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class LoginRegisterActivity extends BaseActivity {
    @Bind(R.id.profile_image)
    ImageView profileImage;
    @Bind(R.id.rl_login)
    RelativeLayout rlLogin;
    @Bind(R.id.rl_regist)
    RelativeLayout rlRegist;
    /**
     * The delay is in milliseconds, so the posted runnables in startWhich fire about one second
     * after scheduling.
     */
    private static final long SPLASH_DELAY_MILLIS = 1000;
    private AppVersionViewModel appVersionViewModel = new AppVersionViewModel();
    @Override
    protected void init() {
        ButterKnife.bind(this);
        hintTitleBar();
        //版本更新
        appVersionViewModel.queryAppVersion();
    }

    /**
     * Each branch creates a Handler with no arguments, which attaches to the calling thread's
     * Looper. This method therefore has to run on a thread that has one, such as the main thread.
     */
    private void startWhich() {
        if(UserManage.getInstance().hasUserInfo(this)){
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // 0 means no network connection
                    if(NetUtil.checkNetwork(LoginRegisterActivity.this) == 0){
                        Toast.makeText(LoginRegisterActivity.this,"请检查网络",Toast.LENGTH_SHORT).show();
                    }else{
                        httpKeepLogin();
                    }

                }
            }, SPLASH_DELAY_MILLIS);
        }else{
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    goLogin();
                }
            }, SPLASH_DELAY_MILLIS);
        }
    }

    private void goLogin() {
        startActivity(new Intent(LoginRegisterActivity.this,LoginRegisterActivity.class));
        this.finish();
    }

    /**
     * The token is read from preferences and defaults to "" when none is stored. The device id
     * comes from GlobalVariable. The request runs on the io scheduler and its results are handled
     * on the main thread, because they show toasts and start activities.
     */
    private void httpKeepLogin() {
        ILoginService iUserService = HRetrofitNetHelper.getInstance(this).getAPIService(ILoginService.class);
        Map<String, String> map = new HashMap<>();
        map.put("token",  (String)SharedPreferencesUtils.getParam(this, "token",""));
        map.put("deviceId", GlobalVariable.DEVICEID);
        map.put("Connection","keep-alive");
        iUserService.keepLogin(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LoginBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(LoginBean loginBean) {
                        // A null response is ignored. Code 1 means the session is still accepted
                        // and leads to MainActivity. Any other code sends the user to
                        // LoginActivity and shows the server's message. Calling finish before
                        // startActivity still works, since finish only schedules the teardown.
                        if (loginBean != null) {
                            if(loginBean.getCode() == 1)
                            {
                                finish();
                                goHome();
                            }else{
                                finish();
                                Intent intent = new Intent(LoginRegisterActivity.this,LoginActivity.class);
                                startActivity(intent);
                                Toast.makeText(LoginRegisterActivity.this,loginBean.getMsg(),Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("ljk", "onError()"+e.getMessage());
                        if(NetUtil.checkNetwork(LoginRegisterActivity.this) == 0){
                            Toast.makeText(LoginRegisterActivity.this,"请检查您的网络",Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onComplete() {
                        Log.d("ljk", "onComplete()");
                    }
                });
    }
    private void goHome() {
        startActivity(new Intent(LoginRegisterActivity.this, MainActivity.class));
        this.finish();
    }

    @Override
    protected void setEvent() {
        rlLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LoginRegisterActivity.this,LoginActivity.class);
                startActivity(intent);
            }
        });
        rlRegist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LoginRegisterActivity.this,RegisterActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_login_regist;
    }
}
