/*
 * Serves as the account and settings menu, with three rows that each open another screen. init
 * finds the views, sets the title and hides the unused right-side text. setEvent then wires the
 * back button to finish() and each row to start its activity. The screen loads no data of its own.
 */
package com.drasavel.crm.abker.activity.mine.admin;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.base.activity.BaseActivity;

/**
 * Describe:账户与设置页
 */
public class AdminSetActivity extends BaseActivity {

    private RelativeLayout common_page_back_button;//返回按钮

    private TextView common_title_name_tv;//标题栏

    private TextView common_right_tv;//右侧文字

    private RelativeLayout rl_account;//账户布局

    private RelativeLayout rl_account_bind_email;//绑定邮箱布局

    private RelativeLayout rl_account_department;//部门与成员


    @Override
    protected int getContentViewId() {
        return R.layout.activity_admin_set_layout;
    }

    /**
     * Must run before any field is used, because init and setEvent read these views.
     */
    private void initView() {
        common_page_back_button = findViewById(R.id.common_page_back_button);
        common_title_name_tv = findViewById(R.id.common_title_name_tv);
        common_right_tv = findViewById(R.id.common_right_tv);
        rl_account = findViewById(R.id.rl_account);
        rl_account_bind_email = findViewById(R.id.rl_account_bind_email);
        rl_account_department = findViewById(R.id.rl_account_department);
    }

    @Override
    protected void init() {
        initView();
        // The right-hand title text is made invisible, not gone, so it still takes its space in
        // the title bar.
        common_title_name_tv.setText(getString(R.string.account_setting));
        common_right_tv.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void setEvent() {
        common_page_back_button.setOnClickListener(v -> finish());
        // Opens the account info screen with logo, state and quotas.
        rl_account.setOnClickListener(v -> {
            Intent intent = new Intent(AdminSetActivity.this,AdminAccountInfoActivity.class);
            startActivity(intent);
        });
        // Opens the bound-email list.
        rl_account_bind_email.setOnClickListener(v -> {
            Intent intent = new Intent(AdminSetActivity.this,AccountBindEmailActivity.class);
            startActivity(intent);
        });
        // Opens the department and member list in the same package.
        rl_account_department.setOnClickListener(v -> {
            Intent intent = new Intent(AdminSetActivity.this,DepartmentAndMemberListActivity.class);
            startActivity(intent);
        });

    }



}
