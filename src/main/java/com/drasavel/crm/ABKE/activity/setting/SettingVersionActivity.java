/*
 * Shows the app's version name on a settings screen and handles logging out. Tapping the logout
 * row opens a confirm dialog, and confirming asks MemberViewModel to log out the stored user. A
 * true value from its requestSuccess subject runs doLoginOut on the main thread, which clears the
 * saved login and switches to LoginRegisterActivity. The version text is read again from the
 * package manager on every resume.
 */
package com.drasavel.crm.ABKE.activity.setting;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drasavel.crm.ABKE.R;
import com.drasavel.crm.ABKE.activity.login.LoginRegisterActivity;
import com.drasavel.crm.ABKE.activity.login.autologin.UserInfo;
import com.drasavel.crm.ABKE.activity.login.autologin.UserManage;
import com.drasavel.crm.ABKE.base.activity.BaseActivity;
import com.drasavel.crm.ABKE.request.SimpleObserver;
import com.drasavel.crm.ABKE.utils.SharedPreferencesUtils;
import com.drasavel.crm.ABKE.viewModel.mine.MemberViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SettingVersionActivity extends BaseActivity {
    @Bind(R.id.common_page_back_button)
    RelativeLayout commonPageBackButton;
    @Bind(R.id.nav_title_textview)
    TextView navTitleTextview;
    @Bind(R.id.page_version_textview)
    TextView pageVersionTextview;
    @Bind(R.id.page_login_out)
    RelativeLayout pageLoginOut;

    MemberViewModel viewModel = new MemberViewModel();

    @Override
    protected void init() {
        ButterKnife.bind(this);
        hintTitileBar();
        navTitleTextview.setText("设置");
        obserViewModel();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_setting_version;
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshVersionShow();
    }

    @Override
    protected void setEvent() {
        commonPageBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        pageLoginOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoginOutDialog();
            }
        });
    }

    void obserViewModel() {
        // False values do nothing, and any exception thrown by doLoginOut is caught and dropped.
        viewModel.requestSuccess.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onNext(Boolean success) {
                if (success) {
                    //退出登录成功
                    try {
                        doLoginOut();
                    } catch (Exception e) {

                    }
                }
            }
        });
    }

    private void doLoginOut() {
        Toast.makeText(this, "退出登录成功！", Toast.LENGTH_SHORT).show();
        // memId is reset to 0, and the user info is saved again with the same user name but empty
        // or zero values for the rest. The name is kept while the other stored login fields are
        // cleared.
        SharedPreferencesUtils.setParam(this, "memId", 0);

        String username = UserManage.getInstance().getUserInfo(this).getUserName();
        UserManage.getInstance().saveUserInfo(this, username, "", 0, "");

        // finish comes before startActivity, but the login screen still starts, because finish
        // only schedules this activity's close.
        finish();
        startActivity(new Intent(this, LoginRegisterActivity.class));
    }

    /**
     * 退出登录
     */
    private void showLoginOutDialog() {
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        View view = View.inflate(this, R.layout.dailog_login_out, null);
        // The custom layout is set with 25 pixels of spacing on each side and supplies its own
        // cancel and confirm text views.
        dialog.setView(view, 25, 25, 25, 25);
        TextView tvCancle = (TextView) view.findViewById(R.id.tv_cancle);
        TextView tvSure = (TextView) view.findViewById(R.id.tv_sure);
        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserInfo userInfo = UserManage.getInstance().getUserInfo(SettingVersionActivity.this);
                // No logout request is sent when the stored user name is null, but the dialog
                // closes either way.
                if (userInfo.getUserName() != null) {
                    viewModel.loginOut(userInfo.getUserName());
                }
                dialog.dismiss();
            }
        });
        dialog.show();

    }

    /**
     * 刷新版本号显示界面
     */
    public void refreshVersionShow() {
        PackageManager packageManager = getPackageManager();
        try {
            //getPackageName()是当前应用的包名，0表示不附加额外标志
            PackageInfo packInfo = packageManager.getPackageInfo(getPackageName(), 0);
            String version = packInfo.versionName;
            if (version != null) {
                pageVersionTextview.setText("V " + version);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        ButterKnife.unbind(this);
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
