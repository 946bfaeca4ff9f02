/*
 * Screen that only inflates activity_supplier_factory_survey_detail through BaseActivity's
 * content-view hook; its init and setEvent hooks do nothing.
 */
package com.drasavel.crm.abker.activity.supplier;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.base.activity.BaseActivity;

public class SupplierFactorySurveyDetailActivity extends BaseActivity{

    @Override
    protected int getContentViewId() {
        return R.layout.activity_supplier_factory_survey_detail;
    }


    @Override
    protected void init() {

    }

    @Override
    protected void setEvent() {

    }
}
