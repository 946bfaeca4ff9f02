/*
 * Shows the login form, prefills it from stored credentials, and sends the typed phone number and
 * password through LoginViewModel. init binds the views, fills the fields, subscribes once to the
 * view model's requestStatus and requestSuccess streams, and queries the app version. setEvent
 * wires the back, register, login and forgot-password controls. A login click goes to
 * httpDataRequest, and the result comes back asynchronously on requestSuccess. On a true result,
 * successLogin saves the session data and opens MainActivity.
 */
package com.drasavel.crm.ABKE.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drasavel.crm.ABKE.MainActivity;
import com.drasavel.crm.ABKE.R;
import com.drasavel.crm.ABKE.activity.login.autologin.UserAuthManage;
import com.drasavel.crm.ABKE.activity.login.autologin.UserInfo;
import com.drasavel.crm.ABKE.activity.login.autologin.UserManage;
import com.drasavel.crm.ABKE.base.activity.BaseActivity;
import com.drasavel.crm.ABKE.bean.LoginBean;
import com.drasavel.crm.ABKE.request.RequestStatus;
import com.drasavel.crm.ABKE.request.SimpleObserver;
import com.drasavel.crm.ABKE.utils.ActivityRequestStatusUtils;
import com.drasavel.crm.ABKE.utils.KeyBoardUtils;
import com.drasavel.crm.ABKE.utils.MyLog;
import com.drasavel.crm.ABKE.utils.OnMultiClickListener;
import com.drasavel.crm.ABKE.utils.SharedPreferencesUtils;
import com.drasavel.crm.ABKE.utils.StringUtils;
import com.drasavel.crm.ABKE.viewModel.login.LoginMemberModel;
import com.drasavel.crm.ABKE.viewModel.login.LoginModel;
import com.drasavel.crm.ABKE.viewModel.login.LoginViewModel;
import com.drasavel.crm.ABKE.viewModel.version.AppVersionViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class LoginActivity extends BaseActivity {
    @Bind(R.id.common_page_back_button)
    RelativeLayout commonPageBackButton;
    @Bind(R.id.et_login_phone_number)
    EditText etLoginPhoneNumber;
    @Bind(R.id.et_login_password)
    EditText etLoginPassword;
    @Bind(R.id.rl_login)
    RelativeLayout rlLogin;
    @Bind(R.id.tv_login_regist)
    TextView tvLoginRegist;
    @Bind(R.id.tv_login_forget_password)
    TextView tvLoginForgetPassword;
    @Bind(R.id.nav_title_textview)
    TextView navTitleTextview;
    /**
     * The streams of this view model are subscribed once in init. httpDataRequest feeds it, and
     * successLogin reads its member model.
     */
    LoginViewModel loginViewModel = new LoginViewModel();
    /**
     * Holds the password of the latest login attempt, because successLogin stores the typed
     * password while taking every other saved field from the server's member model.
     */
    private String pwd;
    private AppVersionViewModel appVersionViewModel = new AppVersionViewModel();
    /**
     * Refills the form each time the activity returns from the stopped state, so it shows whatever
     * UserManage or the USER_NAME preference holds at that moment.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        initUserLocal();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_login;
    }

    @Override
    protected void init() {
        // Binding must come first, because every later step in init reads the bound view fields.
        ButterKnife.bind(this);
        hintTitileBar();
        navTitleTextview.setText("登录");
        initUserLocal();
        observerViewModel();
        appVersionViewModel.queryAppVersion();
    }

    /**
     * Uses the stored UserInfo, meaning both phone and password, when it exists and has a
     * non-empty user name. Otherwise it falls back to the USER_NAME preference, which defaults to
     * "" and is written by successLogin, and leaves the password blank.
     */
    private void initUserLocal() {
        UserInfo userInfo = UserManage.getInstance().getUserInfo(this);
        if(userInfo!=null && !StringUtils.isEmpty(userInfo.getUserName())){
            MyLog.d("gao>>>"+userInfo.getUserName()+"<>"+userInfo.getNickName());
            etLoginPhoneNumber.setText(userInfo.getUserName());
            etLoginPassword.setText(userInfo.getPassword());
        }else{
            String userName = (String)SharedPreferencesUtils.getParam(this,"USER_NAME","");
            etLoginPhoneNumber.setText(userName);
            etLoginPassword.setText("");
        }
    }

    @Override
    protected void setEvent() {
        //返回键
        commonPageBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvLoginRegist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LoginActivity.this,RegisterActivity.class);
                startActivity(intent);
            }
        });

        rlLogin.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                String number = etLoginPhoneNumber.getText().toString();
                String password = etLoginPassword.getText().toString();
                Log.d("ljk",number);
                // Both fields must be non-empty to send a request. If either is empty, a toast
                // appears and nothing is sent. The keyboard is hidden before the request starts.
                if(!TextUtils.isEmpty(number) && !TextUtils.isEmpty(password)){
                    KeyBoardUtils.hideSoftInput(LoginActivity.this);
                    httpDataRequest(number,password);
                }else{
                    Toast.makeText(LoginActivity.this,"用户名密码不能为空",Toast.LENGTH_SHORT).show();
                }
            }
        });

        tvLoginForgetPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LoginActivity.this,ForgetPassActivity.class);
                startActivity(intent);
            }
        });
    }


    /**
     * Both subscriptions deliver on the main thread, because their handlers show UI and start
     * activities. Each status is passed to ActivityRequestStatusUtils.
     */
    private void observerViewModel() {
        loginViewModel.requestStatus
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<RequestStatus>(){
                    @Override
                    public void onNext(RequestStatus requestStatus) {
                        ActivityRequestStatusUtils.handleRequestStatus(LoginActivity.this, requestStatus);
                    }
                });

        loginViewModel.requestSuccess
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>(){
                    @Override
                    public void onNext(Boolean success) {
                        // A false emission does nothing, so a failed login leaves the form as it
                        // was.
                        if(success){
                            successLogin(loginViewModel.getMemberModel());
                        }
                    }
                });
    }

    /**
     * The password is kept in pwd before the call because the success callback arrives later and
     * does not receive it.
     */
    private void httpDataRequest(String number, String password) {
        pwd = password;
        LoginModel loginModel = new LoginModel(number,password);
        loginViewModel.setLoginBean(loginModel);
        loginViewModel.login();
    }

    /**
     * Saves the user record from the server's mobile number, member id and nickname, together with
     * the typed password. It also saves USER_NAME, the auth info converted from MemAuth, and the
     * token and memId preferences. Only after all of that does it open MainActivity.
     */
    private void successLogin(LoginMemberModel loginBean){
        LoginBean.DataEntity.MemAuth memAuth = loginBean.getMemAuth();
        UserManage.getInstance().saveUserInfo(this,loginBean.getMobile(),pwd,loginBean.getMemId(),loginBean.getNickName());
        SharedPreferencesUtils.setParam(this, "USER_NAME",loginBean.getMobile());
        UserAuthManage.getInstance().saveAuthInfo(this,UserAuthManage.getInstance().memAuthConvertAuthInfo(memAuth));
        SharedPreferencesUtils.setParam(this, "token",loginBean.getToken());
        SharedPreferencesUtils.setParam(this, "memId",loginBean.getMemId());
        startActivity(new Intent(LoginActivity.this, MainActivity.class));
    }
    @Override
    protected void onDestroy() {
        // Unbinding runs before the superclass teardown so the binder nulls the view fields while
        // the activity is still intact.
        ButterKnife.unbind(this);
        super.onDestroy();
    }
}
