/*
 * Activity based on BaseActivity with layout id 0 and init and setEvent hooks that do nothing.
 */
package com.drasavel.crm.ABKE.activity.business;

import com.drasavel.crm.ABKE.base.activity.BaseActivity;

public class ProductFobOfferActivity extends BaseActivity {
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
