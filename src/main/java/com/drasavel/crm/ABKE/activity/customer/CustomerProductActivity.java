/*
 * Product classification screen that inflates its layout; with empty init and setEvent, it binds
 * no views and attaches no listeners.
 */
package com.drasavel.crm.ABKE.activity.customer;

import com.drasavel.crm.ABKE.R;
import com.drasavel.crm.ABKE.base.activity.BaseActivity;

public class CustomerProductActivity extends BaseActivity {


    @Override
    protected int getContentViewId() {
        return R.layout.activity_customer_product_classify;
    }

    @Override
    protected void init() {

    }

    @Override
    protected void setEvent() {

    }
}
