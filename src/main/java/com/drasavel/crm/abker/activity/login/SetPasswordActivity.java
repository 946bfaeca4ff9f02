/*
 * Runs the set-a-new-password step. It receives the phone number through the intent extras and
 * checks that the new password and its confirmation are both present and equal. It then writes the
 * password and phone onto ForgetPwdViewModel and calls resetPassword. Results come back on the
 * main thread: success shows a toast and closes the screen, and failure shows the view model's
 * message or a default text.
 */
package com.drasavel.crm.abker.activity.login;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.base.BaseAbKeActivity;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.ActivityRequestStatusUtils;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.utils.ToastUtils;
import com.drasavel.crm.abker.viewmodel.login.ForgetPwdViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SetPasswordActivity extends BaseAbKeActivity {


    @BindView(R.id.common_page_back_button)
    RelativeLayout commonPageBackButton;
    @BindView(R.id.et_set_password_new_password)
    EditText etSetPasswordNewPassword;
    @BindView(R.id.et_set_password_repassword)
    EditText etSetPasswordRepassword;
    @BindView(R.id.nav_title_text_view)
    TextView navTitleTextview;
    @BindView(R.id.rl_set_password_login_now)
    RelativeLayout rlSetPasswordLoginNow;
    @BindView(R.id.set_password_login_now)
    TextView set_password_login_now;

    /**
     * The empty default applies only until initView replaces it from the extras.
     */
    private String mPhone = "";
    /**
     * The view model's streams are subscribed in observerViewModel, and its password and phone
     * fields are written just before resetPassword.
     */
    private ForgetPwdViewModel viewModel = new ForgetPwdViewModel();

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_set_password;
    }

    public void setStatusBar() {

        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true).init();

    }

    @Override
    protected void initView() {
        navTitleTextview.setText("找回密码");
        // The starting intent must carry an extras bundle, and getString gives null when the phone
        // key is absent.
        mPhone = getIntent().getExtras().getString("phone");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        observerViewModel();
        commonPageBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        set_password_login_now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String newpassword = etSetPasswordNewPassword.getText().toString();
                String rePassword = etSetPasswordRepassword.getText().toString();

                // The checks run in order (empty new password, empty confirmation, mismatch), and
                // the first one that fails shows its toast and stops. For example, "abc" and "abd"
                // pass both empty checks and stop at the mismatch toast.
                if (TextUtils.isEmpty(newpassword)) {
                    ToastUtils.showShortToast("密码不能为空");
                    return;
                }

                if (TextUtils.isEmpty(rePassword)) {
                    ToastUtils.showShortToast("确认密码不能为空");
                    return;
                }

                if ((!newpassword.equals(rePassword))) {
                    ToastUtils.showShortToast("两次密码输入不一致");
                    return;
                }

                // resetPassword works on these fields, so both must be set before it is called.
                viewModel.password = newpassword;
                viewModel.phone = mPhone;
                viewModel.resetPassword();

            }
        });
    }


    private void observerViewModel() {
        // Each status value is handled on the main thread, since handleRequestStatus works on this
        // activity.
        viewModel.requestStatus.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<RequestStatus>() {
                    @Override
                    public void onNext(RequestStatus keyValue) {
                        ActivityRequestStatusUtils.handleRequestStatus(SetPasswordActivity.this, keyValue);
                    }
                });

        viewModel.requestSuccess.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean keyValue) {
                        if (keyValue) {
                            ToastUtils.showGlobalMessage("密码修改成功");
                            // Closing right after success returns the user to the screen below.
                            finish();
                        } else {
                            // An empty message from the view model is replaced by a fixed failure
                            // text.
                            ToastUtils.showGlobalMessage(StringUtils.isEmpty(viewModel.getMsg()) ? "修改失败" : viewModel.getMsg());
                        }
                    }
                });
    }
}
