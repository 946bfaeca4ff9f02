/*
 * Shows a screen for entering a country code and a phone number, and hands both back to the
 * calling activity. init binds the views and can prefill the country code from the "phoneCode"
 * extra. setEvent wires the back icon to close without a result. It wires the confirm text to
 * return "countryNum" and "phoneNum" under result code 997. Views are bound in onCreate and in
 * init, and unbound in onDestroy before the superclass runs.
 */
package com.drasavel.crm.ABKE.activity.customer.contact;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drasavel.crm.ABKE.R;
import com.drasavel.crm.ABKE.base.activity.BaseActivity;

/**
 * 添加联系方式
 */
public class AddContactTypeActivity extends BaseActivity {

    @Bind(R.id.iv_add_contact_type_back)
    ImageView ivAddContactTypeBack;
    @Bind(R.id.tv_add_contact_type)
    TextView tvAddContactType;
    @Bind(R.id.tv_add_contact_type_sure)
    TextView tvAddContactTypeSure;
    @Bind(R.id.rl_add_contact_type)
    RelativeLayout rlAddContactType;
    @Bind(R.id.v2)
    View v2;
    @Bind(R.id.tv_add_contact_country_num)
    TextView tvAddContactCountryNum;
    @Bind(R.id.v_add_contact_country_num1)
    View vAddContactCountryNum1;
    @Bind(R.id.v_add_contact_country_num2)
    View vAddContactCountryNum2;
    @Bind(R.id.et_add_contact_country_num)
    EditText etAddContactCountryNum;
    @Bind(R.id.rl_add_contact_country_num)
    RelativeLayout rlAddContactCountryNum;
    @Bind(R.id.tv_add_contact_phone_num)
    TextView tvAddContactPhoneNum;
    @Bind(R.id.v_add_contact_phone_num1)
    View vAddContactPhoneNum1;
    @Bind(R.id.v_add_contact_phone_num2)
    View vAddContactPhoneNum2;
    @Bind(R.id.et_add_contact_phone_num)
    EditText etAddContactPhoneNum;
    @Bind(R.id.rl_add_contact_phone_num)
    RelativeLayout rlAddContactPhoneNum;

    @Override
    protected int getContentViewId() {
        // Every id bound below must exist in this layout, or binding throws.
        return R.layout.activity_add_contact_type;
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        hintTitileBar();
        Intent intent = getIntent();
        String countryNum = intent.getStringExtra("phoneCode");

        // A missing extra gives null and an empty one gives length 0. In both cases the field
        // keeps whatever the layout set. For example, "+86" is written into the field.
        if (countryNum != null && countryNum.length() > 0) {
            etAddContactCountryNum.setText(countryNum);
        }
    }

    @Override
    protected void setEvent() {
        ivAddContactTypeBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No setResult call is made here, so the caller gets the default cancelled result
                // and no extras.
                finish();
            }
        });
        tvAddContactTypeSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Neither field is checked. Empty text is returned as an empty string, not null.
                String countryNum = etAddContactCountryNum.getText().toString();
                String phoneNum = etAddContactPhoneNum.getText().toString();
                Intent intent = new Intent();
                intent.putExtra("countryNum", countryNum);
                intent.putExtra("phoneNum", phoneNum);
                // The caller must match 997 to read the extras. Both keys are always present, even
                // when blank.
                setResult(997, intent);
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Unbinding before super clears the view fields while the activity is being torn down.
        ButterKnife.unbind(this);
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields through the generated binder right after the superclass
        // setup.
        ButterKnife.bind(this);
    }
}
