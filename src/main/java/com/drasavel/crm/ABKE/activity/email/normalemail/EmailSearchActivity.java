/*
 * Email search screen as a BaseActivity subclass whose content view id is 0 and whose init and
 * setEvent hooks do nothing.
 */
package com.drasavel.crm.ABKE.activity.email.normalemail;

import com.drasavel.crm.abker.base.activity.BaseActivity;

//邮件搜索页
public class EmailSearchActivity extends BaseActivity {

    @Override
    protected int getContentViewId() {
        return 0;
    }

    @Override
    protected void init() {

    }

    @Override
    protected void setEvent() {

    }
}
