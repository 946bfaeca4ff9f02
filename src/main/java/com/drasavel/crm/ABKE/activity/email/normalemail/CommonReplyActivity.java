/*
 * Shows the common_write_email layout. init and setEvent are empty, so the screen only has
 * behaviour that BaseActivity supplies.
 */
package com.drasavel.crm.ABKE.activity.email.normalemail;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.base.activity.BaseActivity;

/**
 * 写邮件页面
 */
public class CommonReplyActivity extends BaseActivity {

    @Override
    protected int getContentViewId() {
        return R.layout.common_write_email;
    }

    @Override
    protected void init() {
    }

    @Override
    protected void setEvent() {

    }
}
