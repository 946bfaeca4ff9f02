/*
 * Shows the activity_supplier_filter layout only. Its init and setEvent hooks are empty, so
 * nothing is bound, read or wired.
 */
package com.drasavel.crm.ABKE.activity.supplier;

import com.drasavel.crm.ABKE.R;
import com.drasavel.crm.ABKE.base.activity.BaseActivity;

public class SupplierFilterActivity extends BaseActivity {
    @Override
    protected void init() {

    }

    @Override
    protected void setEvent() {

    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_supplier_filter;
    }
}
