/*
 * An activity built on BaseActivity whose init and setEvent do nothing and whose content layout id
 * is 0.
 */
package com.drasavel.crm.ABKE.activity.product;

import com.drasavel.crm.ABKE.base.activity.BaseActivity;

public class SupplyPriceActivity extends BaseActivity {
    @Override
    protected void init() {

    }

    @Override
    protected void setEvent() {

    }

    @Override
    protected int getContentViewId() {
        return 0;
    }
}
