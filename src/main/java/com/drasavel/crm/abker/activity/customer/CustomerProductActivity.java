/*
 * Activity that only sets the shared product/classify layout and leaves its init and setEvent
 * steps empty.
 */
package com.drasavel.crm.abker.activity.customer;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.base.activity.BaseActivity;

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
