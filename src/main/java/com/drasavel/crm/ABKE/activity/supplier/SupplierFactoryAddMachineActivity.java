/*
 * Collects one machine's details for a supplier and hands them back to the calling screen as a
 * result. init binds the views and reads the supplier id from the launching intent. setEvent wires
 * the back icon to close without setting a result, and the confirm text to read seven edit fields,
 * build a FactorySurveyMachineBean and finish with it. The bean travels under the key "machine"
 * with result code 121, and the only check is that the name is non-empty. onDestroy clears the
 * view bindings.
 */
package com.drasavel.crm.ABKE.activity.supplier;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drasavel.crm.ABKE.R;
import com.drasavel.crm.ABKE.base.activity.BaseActivity;
import com.drasavel.crm.ABKE.bean.FactorySurveyMachineBean;

public class SupplierFactoryAddMachineActivity extends BaseActivity {

    @Bind(R.id.iv_add_machine_back)
    ImageView ivAddMachineBack;
    @Bind(R.id.tv_add_machine)
    TextView tvAddMachine;
    @Bind(R.id.tv_add_machine_sure)
    TextView tvAddMachineSure;
    @Bind(R.id.rl_add_machine)
    RelativeLayout rlAddMachine;
    @Bind(R.id.rl_base_info)
    RelativeLayout rlBaseInfo;
    @Bind(R.id.iv_add_machine_name)
    ImageView ivAddMachineName;
    @Bind(R.id.tv_add_machine_name)
    TextView tvAddMachineName;
    @Bind(R.id.v_add_machine_name1)
    View vAddMachineName1;
    @Bind(R.id.v_add_machine_name2)
    View vAddMachineName2;
    @Bind(R.id.et_add_machine_name)
    EditText etAddMachineName;
    @Bind(R.id.rl_add_machine_name)
    RelativeLayout rlAddMachineName;
    @Bind(R.id.iv_add_machine_eqp_brand)
    ImageView ivAddMachineEqpBrand;
    @Bind(R.id.tv_add_machine_eqp_brand)
    TextView tvAddMachineEqpBrand;
    @Bind(R.id.v_add_machine_eqp_brand1)
    View vAddMachineEqpBrand1;
    @Bind(R.id.v_add_machine_eqp_brand2)
    View vAddMachineEqpBrand2;
    @Bind(R.id.et_add_machine_eqp_brand_inner)
    EditText etAddMachineEqpBrandInner;
    @Bind(R.id.rl_add_machine_eqp_brand_inner)
    RelativeLayout rlAddMachineEqpBrandInner;
    @Bind(R.id.rl_add_machine_eqp_brand)
    RelativeLayout rlAddMachineEqpBrand;
    @Bind(R.id.iv_add_machine_eqp_spec)
    ImageView ivAddMachineEqpSpec;
    @Bind(R.id.tv_add_machine_eqp_spec)
    TextView tvAddMachineEqpSpec;
    @Bind(R.id.v_add_machine_eqp_spec1)
    View vAddMachineEqpSpec1;
    @Bind(R.id.v_add_machine_eqp_spec2)
    View vAddMachineEqpSpec2;
    @Bind(R.id.et_add_machine_eqp_spec_inner)
    EditText etAddMachineEqpSpecInner;
    @Bind(R.id.rl_add_machine_eqp_spec_inner)
    RelativeLayout rlAddMachineEqpSpecInner;
    @Bind(R.id.rl_add_machine_eqp_spec)
    RelativeLayout rlAddMachineEqpSpec;
    @Bind(R.id.iv_add_machine_throughput)
    ImageView ivAddMachineThroughput;
    @Bind(R.id.tv_add_machine_throughput)
    TextView tvAddMachineThroughput;
    @Bind(R.id.v_add_machine_throughput1)
    View vAddMachineThroughput1;
    @Bind(R.id.v_add_machine_throughput2)
    View vAddMachineThroughput2;
    @Bind(R.id.et_add_machine_throughput_inner)
    EditText etAddMachineThroughputInner;
    @Bind(R.id.rl_add_machine_throughput_inner)
    RelativeLayout rlAddMachineThroughputInner;
    @Bind(R.id.rl_add_machine_throughput)
    RelativeLayout rlAddMachineThroughput;
    @Bind(R.id.iv_add_machine_eqp_cnt)
    ImageView ivAddMachineEqpCnt;
    @Bind(R.id.tv_add_machine_eqp_cnt)
    TextView tvAddMachineEqpCnt;
    @Bind(R.id.v_add_machine_eqp_cnt1)
    View vAddMachineEqpCnt1;
    @Bind(R.id.v_add_machine_eqp_cnt2)
    View vAddMachineEqpCnt2;
    @Bind(R.id.et_add_machine_eqp_cnt)
    EditText etAddMachineEqpCnt;
    @Bind(R.id.rl_add_machine_eqp_cnt_inner)
    RelativeLayout rlAddMachineEqpCntInner;
    @Bind(R.id.rl_add_machine_eqp_cnt)
    RelativeLayout rlAddMachineEqpCnt;
    @Bind(R.id.iv_add_machine_used_year)
    ImageView ivAddMachineUsedYear;
    @Bind(R.id.tv_add_machine_used_year)
    TextView tvAddMachineUsedYear;
    @Bind(R.id.v_add_machine_used_year1)
    View vAddMachineUsedYear1;
    @Bind(R.id.v_add_machine_used_year2)
    View vAddMachineUsedYear2;
    @Bind(R.id.et_add_machine_used_year_inner)
    EditText etAddMachineUsedYearInner;
    @Bind(R.id.rl_add_machine_used_year_inner)
    RelativeLayout rlAddMachineUsedYearInner;
    @Bind(R.id.rl_add_machine_used_year)
    RelativeLayout rlAddMachineUsedYear;
    @Bind(R.id.iv_add_machine_remark)
    ImageView ivAddMachineRemark;
    @Bind(R.id.tv_add_machine_remark)
    TextView tvAddMachineRemark;
    @Bind(R.id.v_add_machine_remark1)
    View vAddMachineRemark1;
    @Bind(R.id.v_add_machine_remark2)
    View vAddMachineRemark2;
    @Bind(R.id.et_add_machine_remark_inner)
    EditText etAddMachineRemarkInner;
    @Bind(R.id.rl_add_machine_remark_inner)
    RelativeLayout rlAddMachineRemarkInner;
    @Bind(R.id.rl_add_machine_remark)
    RelativeLayout rlAddMachineRemark;
    @Bind(R.id.v_add_machine_num_bellow)
    View vAddMachineNumBellow;
    @Bind(R.id.rl_add_machine_base_info)
    RelativeLayout rlAddMachineBaseInfo;
    @Bind(R.id.scroll_view_base_info)
    ScrollView scrollViewBaseInfo;

    /**
     * The field stays -1 when the launching intent has no int "supplierId" extra, and that -1 is
     * then passed into the bean unchanged.
     */
    private int mSupplierId = -1;
    /**
     * These hold the last submitted values. Each starts empty and is overwritten from its edit
     * field on every confirm tap, including taps that then fail validation.
     */
    private String mEqpName = "";
    private String mEqpBrand = "";
    private String mEqpSpec = "";
    private String mThroughput = "";
    private String mEqpCnt = "";
    private String mUsedYear = "";
    private String mRmk = "";

    @Override
    protected int getContentViewId() {
        return R.layout.activity_supplier_factory_add_machine;
    }

    @Override
    protected void init() {
        // Binding comes first in init so every view field is set before later code uses it.
        ButterKnife.bind(this);
        hintTitileBar();
        //初始化数据
        mSupplierId = getIntent().getIntExtra("supplierId", -1);
    }

    @Override
    protected void setEvent() {
        // Finishing here sets no result, so the caller gets Android's default cancelled result and
        // no "machine" extra.
        ivAddMachineBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tvAddMachineSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All seven fields are read as plain strings with no trimming, so count,
                // throughput and used years stay text even when they hold digits.
                mEqpName = etAddMachineName.getText().toString();
                mEqpBrand = etAddMachineEqpBrandInner.getText().toString();
                mEqpSpec = etAddMachineEqpSpecInner.getText().toString();
                mThroughput = etAddMachineThroughputInner.getText().toString();
                mEqpCnt = etAddMachineEqpCnt.getText().toString();
                mUsedYear = etAddMachineUsedYearInner.getText().toString();
                mRmk = etAddMachineRemarkInner.getText().toString();

                // The bean is built before the name check below, so on a rejected tap it is simply
                // discarded.
                FactorySurveyMachineBean machine = new FactorySurveyMachineBean(mSupplierId, mEqpName, mEqpBrand, mEqpSpec,
                        mThroughput, mEqpCnt, mUsedYear, mRmk);

                //验证数据合法性
                if (mEqpName.equals("")) {
                    // Only an exactly empty name is rejected: a name of spaces passes, and every
                    // other field may be empty. The early return keeps the screen open so the user
                    // can correct the name.
                    Toast.makeText(SupplierFactoryAddMachineActivity.this, "设备名称不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }

                //传递数据
                Intent intent = new Intent();
                // The caller must look for the extra key "machine" and result code 121 when it
                // handles the result. Changing either breaks that hand-off.
                intent.putExtra("machine", machine);
                setResult(121, intent);
                finish();
            }
        });
    }

    /**
     * Unbinding runs before super.onDestroy, so after this the view fields are null for the rest
     * of teardown.
     */
    @Override
    protected void onDestroy() {
        ButterKnife.unbind(this);
        super.onDestroy();
    }
}
