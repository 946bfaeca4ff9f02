/*
 * Activity on BaseActivity whose hooks return layout id 0 and do no setup or event registration.
 */
package com.drasavel.crm.abker.activity.product;

import com.drasavel.crm.abker.base.activity.BaseActivity;

public class SupplyPriceActivity extends BaseActivity{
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
