/*
 * Password reset screen for the phone number passed in the "phone" extra. The confirm button
 * checks that both password fields are filled and equal, then calls modifyPassword, which sends
 * the phone and the new password to the server. A "001" reply shows a success toast and opens
 * LoginActivity; any other reply shows the server message.
 */
package com.drasavel.crm.ABKE.activity.login;

import android.content.Intent;
import android.os.Bundle;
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
import com.drasavel.crm.ABKE.iservice.ILoginService;
import com.drasavel.crm.ABKE.utils.GlobalVariable;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class SetPasswordActivity extends BaseActivity {

    @Bind(R.id.common_page_back_button)
    RelativeLayout commonPageBackButton;
    @Bind(R.id.nav_title_textview)
    TextView navTitleTextview;
    @Bind(R.id.et_set_password_new_password)
    EditText etSetPasswordNewPassword;
    @Bind(R.id.et_set_password_repassword)
    EditText etSetPasswordRepassword;
    @Bind(R.id.rl_set_password_login_now)
    RelativeLayout rlSetPasswordLoginNow;
    /**
     * Filled from the launching intent in init and sent as the account for the reset.
     */
    private String mPhone = "";

    @Override
    protected int getContentViewId() {
        return R.layout.activity_set_password;
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        hintTitileBar();
        navTitleTextview.setText("找回密码");

        // getString returns null when the "phone" key is absent, and modifyPassword then sends
        // that null.
        Bundle bundle = getIntent().getExtras();
        mPhone = bundle.getString("phone");

    }

    @Override
    protected void setEvent() {
        commonPageBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rlSetPasswordLoginNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String etNewPassword = etSetPasswordNewPassword.getText().toString();
                String repassword = etSetPasswordRepassword.getText().toString();
                // The two empty checks run independently, so two blank fields give two toasts; the
                // request is made only when both fields are filled.
                if (etNewPassword.equals("")) {
                    Toast.makeText(SetPasswordActivity.this, "密码不能为空", Toast.LENGTH_SHORT).show();
                }
                if (repassword.equals("")) {
                    Toast.makeText(SetPasswordActivity.this, "确认密码不能为空", Toast.LENGTH_SHORT).show();
                }
                if (!etNewPassword.equals("") && !repassword.equals("")) {
                    // For example, "abc" and "abd" are both non-empty but differ, so the mismatch
                    // toast shows and nothing is sent.
                    if (!etNewPassword.equals(repassword)) {
                        Toast.makeText(SetPasswordActivity.this, "两次输入的密码不一致", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    modifyPassword(mPhone,etNewPassword);
                }
            }
        });
    }

    private void modifyPassword(String phone, String password) {
        ILoginService service = HRetrofitNetHelper.getInstance(SetPasswordActivity.this)
                .getAPIService(ILoginService.class);
        // Uses the same three map entries as the registration requests.
        Map<String, String> maps = new HashMap<>();
        maps.put("token", "YOUR_API_TOKEN");
        maps.put("deviceId", GlobalVariable.DEVICEID);
        maps.put("Connection", "keep-alive");
        Observable observable = service.modifyPassword(maps,phone,password);
        // The request runs on the io scheduler and its result arrives on the main thread, where
        // the toasts and startActivity run.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(BaseResponeBean bean) {
                        // A null bean is ignored. After success LoginActivity is started, but this
                        // screen stays on the back stack.
                        if (bean != null) {
                            if (bean.getCode().equals("001")){
                                Toast.makeText(SetPasswordActivity.this, "修改密码成功", Toast.LENGTH_SHORT).show();
                                Intent intent = new Intent(SetPasswordActivity.this,LoginActivity.class);
                                startActivity(intent);
                            }else {
                                Toast.makeText(SetPasswordActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                    // Failures are only logged, so the user sees no toast.
                    @Override
                    public void onError(Throwable e) {
                        Log.d("ljk", "onError()" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        Log.d("ljk", "onComplete()");
                    }
                });

    }


    @Override
    protected void onDestroy() {

        super.onDestroy();
        // Releases the bound views through the generated ViewBinder.
        ButterKnife.unbind(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


}
