/*
 * Collects one machine entry for a supplier's factory survey and returns it to the calling screen
 * as an activity result. The supplier id arrives as the int extra "supplierId" and is read in
 * init. The form views are Butter Knife fields, filled by the companion _ViewBinding class. When
 * the confirm text is tapped, the listener set up in setEvent copies the seven EditText values
 * into string fields and wraps them with the id in a FactorySurveyMachineBean. If the name is
 * non-empty, it returns the bean under the extra key "machine" with result code 121 and finishes.
 */
package com.drasavel.crm.abker.activity.supplier;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.base.activity.BaseActivity;
import com.drasavel.crm.abker.bean.FactorySurveyMachineBean;
import com.drasavel.crm.abker.utils.ToastUtils;

public class SupplierFactoryAddMachineActivity extends BaseActivity {

    @BindView(R.id.iv_add_machine_back)
    ImageView ivAddMachineBack;
    @BindView(R.id.tv_add_machine)
    TextView tvAddMachine;
    @BindView(R.id.tv_add_machine_sure)
    TextView tvAddMachineSure;
    @BindView(R.id.rl_add_machine)
    RelativeLayout rlAddMachine;
    @BindView(R.id.rl_base_info)
    RelativeLayout rlBaseInfo;
    @BindView(R.id.iv_add_machine_name)
    ImageView ivAddMachineName;
    @BindView(R.id.tv_add_machine_name)
    TextView tvAddMachineName;
    /**
     * These are bound as plain View, so a widget of any class with this id satisfies the binding.
     */
    @BindView(R.id.v_add_machine_name1)
    View vAddMachineName1;
    @BindView(R.id.v_add_machine_name2)
    View vAddMachineName2;
    /**
     * The name input is the only field checked before the result is returned.
     */
    @BindView(R.id.et_add_machine_name)
    EditText etAddMachineName;
    @BindView(R.id.rl_add_machine_name)
    RelativeLayout rlAddMachineName;
    @BindView(R.id.iv_add_machine_eqp_brand)
    ImageView ivAddMachineEqpBrand;
    @BindView(R.id.tv_add_machine_eqp_brand)
    TextView tvAddMachineEqpBrand;
    @BindView(R.id.v_add_machine_eqp_brand1)
    View vAddMachineEqpBrand1;
    @BindView(R.id.v_add_machine_eqp_brand2)
    View vAddMachineEqpBrand2;
    @BindView(R.id.et_add_machine_eqp_brand_inner)
    EditText etAddMachineEqpBrandInner;
    @BindView(R.id.rl_add_machine_eqp_brand_inner)
    RelativeLayout rlAddMachineEqpBrandInner;
    @BindView(R.id.rl_add_machine_eqp_brand)
    RelativeLayout rlAddMachineEqpBrand;
    @BindView(R.id.iv_add_machine_eqp_spec)
    ImageView ivAddMachineEqpSpec;
    @BindView(R.id.tv_add_machine_eqp_spec)
    TextView tvAddMachineEqpSpec;
    @BindView(R.id.v_add_machine_eqp_spec1)
    View vAddMachineEqpSpec1;
    @BindView(R.id.v_add_machine_eqp_spec2)
    View vAddMachineEqpSpec2;
    @BindView(R.id.et_add_machine_eqp_spec_inner)
    EditText etAddMachineEqpSpecInner;
    @BindView(R.id.rl_add_machine_eqp_spec_inner)
    RelativeLayout rlAddMachineEqpSpecInner;
    @BindView(R.id.rl_add_machine_eqp_spec)
    RelativeLayout rlAddMachineEqpSpec;
    @BindView(R.id.iv_add_machine_throughput)
    ImageView ivAddMachineThroughput;
    @BindView(R.id.tv_add_machine_throughput)
    TextView tvAddMachineThroughput;
    @BindView(R.id.v_add_machine_throughput1)
    View vAddMachineThroughput1;
    @BindView(R.id.v_add_machine_throughput2)
    View vAddMachineThroughput2;
    @BindView(R.id.et_add_machine_throughput_inner)
    EditText etAddMachineThroughputInner;
    @BindView(R.id.rl_add_machine_throughput_inner)
    RelativeLayout rlAddMachineThroughputInner;
    @BindView(R.id.rl_add_machine_throughput)
    RelativeLayout rlAddMachineThroughput;
    @BindView(R.id.iv_add_machine_eqp_cnt)
    ImageView ivAddMachineEqpCnt;
    @BindView(R.id.tv_add_machine_eqp_cnt)
    TextView tvAddMachineEqpCnt;
    @BindView(R.id.v_add_machine_eqp_cnt1)
    View vAddMachineEqpCnt1;
    @BindView(R.id.v_add_machine_eqp_cnt2)
    View vAddMachineEqpCnt2;
    /**
     * This id has no _inner suffix, unlike the sibling inputs, so the annotation must keep
     * matching the layout exactly.
     */
    @BindView(R.id.et_add_machine_eqp_cnt)
    EditText etAddMachineEqpCnt;
    @BindView(R.id.rl_add_machine_eqp_cnt_inner)
    RelativeLayout rlAddMachineEqpCntInner;
    @BindView(R.id.rl_add_machine_eqp_cnt)
    RelativeLayout rlAddMachineEqpCnt;
    @BindView(R.id.iv_add_machine_used_year)
    ImageView ivAddMachineUsedYear;
    @BindView(R.id.tv_add_machine_used_year)
    TextView tvAddMachineUsedYear;
    @BindView(R.id.v_add_machine_used_year1)
    View vAddMachineUsedYear1;
    @BindView(R.id.v_add_machine_used_year2)
    View vAddMachineUsedYear2;
    @BindView(R.id.et_add_machine_used_year_inner)
    EditText etAddMachineUsedYearInner;
    @BindView(R.id.rl_add_machine_used_year_inner)
    RelativeLayout rlAddMachineUsedYearInner;
    @BindView(R.id.rl_add_machine_used_year)
    RelativeLayout rlAddMachineUsedYear;
    @BindView(R.id.iv_add_machine_remark)
    ImageView ivAddMachineRemark;
    @BindView(R.id.tv_add_machine_remark)
    TextView tvAddMachineRemark;
    @BindView(R.id.v_add_machine_remark1)
    View vAddMachineRemark1;
    @BindView(R.id.v_add_machine_remark2)
    View vAddMachineRemark2;
    @BindView(R.id.et_add_machine_remark_inner)
    EditText etAddMachineRemarkInner;
    @BindView(R.id.rl_add_machine_remark_inner)
    RelativeLayout rlAddMachineRemarkInner;
    @BindView(R.id.rl_add_machine_remark)
    RelativeLayout rlAddMachineRemark;
    @BindView(R.id.rl_add_machine_base_info)
    RelativeLayout rlAddMachineBaseInfo;
    @BindView(R.id.scroll_view_base_info)
    ScrollView scrollViewBaseInfo;
    @BindView(R.id.v_add_machine_num_bellow)
    View vAddMachineNumBellow;

    /**
     * Defaults to -1 and keeps that value when the launching Intent carries no "supplierId" int
     * extra. It goes into the bean unchanged.
     */
    private int mSupplierId=-1;

    /**
     * These hold snapshots of the form text. The confirm handler reassigns all seven before
     * building the bean, so these empty defaults are never what gets returned.
     */
    private String mEqpName = "";
    private String mEqpBrand = "";
    private String mEqpSpec="";
    private String mThroughput= "";
    private String mEqpCnt = "";
    private String mUsedYear = "";
    private String mRmk = "";

    @Override
    protected void init() {
        hintTitleBar();
        // getIntExtra falls back to -1 when the extra is missing or was not stored as an int, so
        // callers must put the id as an int.
        mSupplierId=getIntent().getIntExtra("supplierId",-1);
    }

    @Override
    protected void setEvent() {
        // Leaving through the back icon finishes without setResult, so the caller receives
        // RESULT_CANCELED and no "machine" extra.
        ivAddMachineBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tvAddMachineSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Text is read once, when the confirm is tapped, so the latest edits are what the
                // bean carries.
                mEqpName = etAddMachineName.getText().toString();
                mEqpBrand = etAddMachineEqpBrandInner.getText().toString();
                mEqpSpec = etAddMachineEqpSpecInner.getText().toString();
                mThroughput = etAddMachineThroughputInner.getText().toString();
                mEqpCnt = etAddMachineEqpCnt.getText().toString();
                mUsedYear = etAddMachineUsedYearInner.getText().toString();
                mRmk = etAddMachineRemarkInner.getText().toString();

                // The bean is built before the name check, so a tap with an empty name creates it
                // and then drops it.
                FactorySurveyMachineBean machineBean=new FactorySurveyMachineBean(mSupplierId,mEqpName,mEqpBrand,mEqpSpec,mThroughput,mEqpCnt,mUsedYear,mRmk);

                // Only an exactly empty name blocks the result. A short toast says the equipment
                // name cannot be empty, and the screen stays open for correction.
                if (mEqpName.equals("")){
                    ToastUtils.showShortToast("设备名称不能为空");
                }else {
                    Intent intent=new Intent();
                    intent.putExtra("machine",machineBean);
                    // The caller must test for result code 121. Because the bean travels as an
                    // Intent extra, FactorySurveyMachineBean must be Serializable or Parcelable
                    // for putExtra to accept it.
                    setResult(121,intent);
                    finish();
                }
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * The layout returned here must contain every id bound above, or binding fails.
     */
    @Override
    protected int getContentViewId() {
        return R.layout.activity_supplier_factory_add_machine;
    }
}
