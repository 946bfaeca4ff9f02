/*
 * Lets the user edit a contact's country code and phone number and hands both back to the caller.
 * init binds the views, hides the title bar and fills the two inputs from the "countryNum" and
 * "phoneNum" extras, keeping the "position" extra. The confirm text returns both current texts
 * plus that position under result code 103, so the caller can update the matching list entry. The
 * back icon closes the screen without setting a result.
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

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.base.activity.BaseActivity;

public class ModifyContactTypeActivity extends BaseActivity {
    @Bind(R.id.iv_modify_contact_type_back)
    ImageView ivModifyContactTypeBack;
    @Bind(R.id.tv_modify_contact_type)
    TextView tvModifyContactType;
    @Bind(R.id.tv_modify_contact_type_sure)
    TextView tvModifyContactTypeSure;
    @Bind(R.id.rl_modify_contact_type)
    RelativeLayout rlModifyContactType;
    @Bind(R.id.v2)
    View v2;
    @Bind(R.id.tv_modify_contact_country_num)
    TextView tvModifyContactCountryNum;
    @Bind(R.id.v_modify_contact_country_num1)
    View vModifyContactCountryNum1;
    @Bind(R.id.v_modify_contact_country_num2)
    View vModifyContactCountryNum2;
    @Bind(R.id.et_modify_contact_country_num)
    EditText etModifyContactCountryNum;
    @Bind(R.id.rl_modify_contact_country_num)
    RelativeLayout rlModifyContactCountryNum;
    @Bind(R.id.tv_modify_contact_phone_num)
    TextView tvModifyContactPhoneNum;
    @Bind(R.id.v_modify_contact_phone_num1)
    View vModifyContactPhoneNum1;
    @Bind(R.id.v_modify_contact_phone_num2)
    View vModifyContactPhoneNum2;
    @Bind(R.id.et_modify_contact_phone_num)
    EditText etModifyContactPhoneNum;
    @Bind(R.id.rl_modify_contact_phone_num)
    RelativeLayout rlModifyContactPhoneNum;

    /**
     * Defaults to -1 when the caller passes no "position" extra, and that -1 is then returned
     * unchanged.
     */
    private int mPosition = -1;//List的位置

    @Override
    protected void init() {
        ButterKnife.bind(this);
        hintTitleBar();
        initOptions(getIntent());
    }

    private void initOptions(Intent intent) {
        String countryNum = intent.getStringExtra("countryNum");
        String phoneNum = intent.getStringExtra("phoneNum");
        mPosition = intent.getIntExtra("position", -1);

        // A missing extra yields null, which setText shows as an empty field.
        etModifyContactCountryNum.setText(countryNum);
        etModifyContactPhoneNum.setText(phoneNum);
    }

    @Override
    protected void setEvent() {
        ivModifyContactTypeBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvModifyContactTypeSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing checks for empty input here, so blank fields are returned as empty
                // strings.
                String countryNum = etModifyContactCountryNum.getText().toString();
                String phoneNum = etModifyContactPhoneNum.getText().toString();

                Intent intent = new Intent();
                intent.putExtra("countryNum", countryNum);
                intent.putExtra("phoneNum", phoneNum);
                intent.putExtra("position", mPosition);

                ModifyContactTypeActivity.this.setResult(103, intent);
                ModifyContactTypeActivity.this.finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Nulls the bound view fields, then lets the base class finish teardown.
        ButterKnife.unbind(this);
        super.onDestroy();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // After the base class's onCreate, binds the @Bind fields to this activity's views.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_modify_contact_type;

    }
}
