/*
 * Declares an activity whose content view id is 0 and whose init and setEvent hooks do nothing.
 */
package com.drasavel.crm.ABKE.activity.product;

import com.drasavel.crm.ABKE.base.activity.BaseActivity;

public class AddSupplyPriceActivity extends BaseActivity {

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
