/*
 * Shows the activity_supplier_factory_survey_detail layout and nothing more. init and setEvent are
 * empty, so no views are bound or wired.
 */
package com.drasavel.crm.ABKE.activity.supplier;

import com.drasavel.crm.ABKE.R;
import com.drasavel.crm.ABKE.base.activity.BaseActivity;

public class SupplierFactorySurveyDetailActivity extends BaseActivity {

    @Override
    protected void init() {

    }

    @Override
    protected void setEvent() {

    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_supplier_factory_survey_detail;
    }
}
