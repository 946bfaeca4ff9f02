/*
 * An activity whose init and setEvent hooks do nothing and whose content layout id is 0.
 */
package com.drasavel.crm.ABKE.activity.message;

import com.drasavel.crm.abker.base.activity.BaseActivity;

public class MessageSetting0314Activity extends BaseActivity {
    @Override
    protected void setEvent() {

    }

    @Override
    protected void init() {

    }

    @Override
    protected int getContentViewId() {
        return 0;
    }
}
