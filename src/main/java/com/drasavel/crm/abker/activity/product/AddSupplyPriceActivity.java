/*
 * Declares a BaseActivity subclass whose content-view id is 0 and whose init and setEvent hooks
 * are empty.
 */
package com.drasavel.crm.abker.activity.product;

import com.drasavel.crm.abker.base.activity.BaseActivity;

//添加供应商议价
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
