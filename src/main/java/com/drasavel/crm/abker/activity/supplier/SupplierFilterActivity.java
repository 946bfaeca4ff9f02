/*
 * Supplier filter screen that only gives BaseActivity its layout id; both its init and setEvent
 * hooks do nothing.
 */
package com.drasavel.crm.abker.activity.supplier;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.base.activity.BaseActivity;

public class SupplierFilterActivity extends BaseActivity {

    @Override
    protected int getContentViewId() {
        return R.layout.activity_supplier_filter;
    }

    @Override
    protected void init() {

    }

    @Override
    protected void setEvent() {

    }
}
