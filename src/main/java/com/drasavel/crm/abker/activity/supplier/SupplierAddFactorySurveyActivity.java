/*
 * Collects a factory survey for one supplier and submits it in a single request. Typed fields are
 * copied from the edit texts when confirm is tapped. Six grade choices come from pop-up dialogs
 * that write into fields as well as labels. Machines and raw materials arrive one at a time from
 * two child screens through onActivityResult and build up in two lists. httpAddSupplierResearch
 * turns all of this into one JSON object and two JSON arrays, sends them, and on a success code
 * returns the factory name to the caller and closes.
 */
package com.drasavel.crm.abker.activity.supplier;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.adapter.MachineRecycleAdapter;
import com.drasavel.crm.abker.adapter.MaterialRecycleAdapter;
import com.drasavel.crm.abker.adapter.OnItemClickListener;
import com.drasavel.crm.abker.adapter.SupplierGradeObjectAdapter;
import com.drasavel.crm.abker.base.activity.BaseActivity;
import com.drasavel.crm.abker.bean.BaseResponeBean;
import com.drasavel.crm.abker.bean.FactorySurveyMachineBean;
import com.drasavel.crm.abker.bean.FactorySurveyMaterialBean;
import com.drasavel.crm.abker.http.HRetrofitNetHelper;
import com.drasavel.crm.abker.iservice.supplier.ISupplierService;
import com.drasavel.crm.abker.utils.GlobalVariable;
import com.drasavel.crm.abker.utils.MyLog;
import com.drasavel.crm.abker.utils.SharedPreferencesUtils;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.utils.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 工厂调查
 */

public class SupplierAddFactorySurveyActivity extends BaseActivity {

    /**
     * Views injected by ButterKnife from the layout's view ids. The code below touches the eight
     * edit texts, the six choose icons with their grade labels, the two add rows, the two recycler
     * views, and the back and confirm controls.
     */
    @BindView(R.id.iv_add_factory_survey_back)
    ImageView ivAddFactorySurveyBack;
    @BindView(R.id.tv_add_factory_survey)
    TextView tvAddFactorySurvey;
    @BindView(R.id.tv_add_factory_survey_sure)
    TextView tvAddFactorySurveySure;
    @BindView(R.id.rl_add_factory_survey_base_info)
    RelativeLayout rlAddFactorySurveyBaseInfo;
    @BindView(R.id.rl_base_info)
    RelativeLayout rlBaseInfo;
    @BindView(R.id.rl_add_factory_survey_name)
    RelativeLayout rlAddFactorySurveyName;
    @BindView(R.id.rl_add_factory_mem_cnt)
    RelativeLayout rlAddFactoryMemCnt;
    @BindView(R.id.rl_add_factory_area)
    RelativeLayout rlAddFactoryArea;
    @BindView(R.id.rl_add_factory_addr)
    RelativeLayout rlAddFactoryAddr;
    @BindView(R.id.rl_add_factory_build_dt)
    RelativeLayout rlAddFactoryBuildDt;
    @BindView(R.id.rl_add_factory_output_value)
    RelativeLayout rlAddFactoryOutputValue;
    @BindView(R.id.rl_add_factory_ever_co_object)
    RelativeLayout rlAddFactoryEverCoObject;
    @BindView(R.id.rl_add_factory_survey_remark)
    RelativeLayout rlAddFactorySurveyRemark;
    @BindView(R.id.v_add_factory_survey_name1)
    View vAddFactorySurveyName1;
    @BindView(R.id.iv_add_factory_name)
    ImageView ivAddFactoryName;
    @BindView(R.id.tv_add_factory_name)
    TextView tvAddFactoryName;
    /**
     * The factory name is the one input that must be non-empty before the confirm button sends
     * anything.
     */
    @BindView(R.id.et_add_factory_name)
    EditText etAddFactoryName;
    @BindView(R.id.v_add_factory_survey_name2)
    View vAddFactorySurveyName2;
    @BindView(R.id.rl_add_factory_survey_remark_inner)
    RelativeLayout rlAddFactorySurveyRemarkInner;
    @BindView(R.id.iv_add_factory_survey_remark)
    ImageView ivAddFactorySurveyRemark;
    @BindView(R.id.tv_add_factory_survey_remark)
    TextView tvAddFactorySurveyRemark;
    @BindView(R.id.et_add_factory_survey_remark_inner)
    EditText etAddFactorySurveyRemarkInner;
    @BindView(R.id.v_add_factory_survey_remark1)
    View vAddFactorySurveyRemark1;
    @BindView(R.id.iv_add_factory_mem_cnt)
    ImageView ivAddFactoryMemCnt;
    @BindView(R.id.tv_add_factory_mem_cnt)
    TextView tvAddFactoryMemCnt;
    @BindView(R.id.rl_add_factory_mem_cnt_inner)
    RelativeLayout rlAddFactoryMemCntInner;
    @BindView(R.id.et_add_factory_mem_cnt_inner)
    EditText etAddFactoryMemCntInner;
    @BindView(R.id.v_add_factory_mem_cnt1)
    View vAddFactoryMemCnt1;
    @BindView(R.id.iv_add_factory_area)
    ImageView ivAddFactoryArea;
    @BindView(R.id.tv_add_factory_area)
    TextView tvAddFactoryArea;
    @BindView(R.id.rl_add_factory_area_inner)
    RelativeLayout rlAddFactoryAreaInner;
    @BindView(R.id.et_add_factory_area)
    EditText etAddFactoryArea;
    @BindView(R.id.v_add_factory_area1)
    View vAddFactoryArea1;
    @BindView(R.id.iv_add_factory_addr)
    ImageView ivAddFactoryAddr;
    @BindView(R.id.tv_add_factory_addr)
    TextView tvAddFactoryAddr;
    @BindView(R.id.rl_add_factory_addr_inner)
    RelativeLayout rlAddFactoryAddrInner;
    @BindView(R.id.et_add_factory_addr_inner)
    EditText etAddFactoryAddrInner;
    @BindView(R.id.v_add_factory_addr1)
    View vAddFactoryAddr1;
    @BindView(R.id.iv_add_factory_build_dt)
    ImageView ivAddFactoryBuildDt;
    @BindView(R.id.tv_add_factory_build_dt)
    TextView tvAddFactoryBuildDt;
    @BindView(R.id.rl_add_factory_build_dt_inner)
    RelativeLayout rlAddFactoryBuildDtInner;
    @BindView(R.id.et_add_factory_build_dt_inner)
    EditText etAddFactoryBuildDtInner;
    @BindView(R.id.v_add_factory_build_dt1)
    View vAddFactoryBuildDt1;
    @BindView(R.id.iv_add_factory_output_value)
    ImageView ivAddFactoryOutputValue;
    @BindView(R.id.tv_add_factory_output_value)
    TextView tvAddFactoryOutputValue;
    @BindView(R.id.rl_add_factory_output_value_inner)
    RelativeLayout rlAddFactoryOutputValueInner;
    @BindView(R.id.et_add_factory_output_value_inner)
    EditText etAddFactoryOutputValueInner;
    @BindView(R.id.v_add_factory_output_value1)
    View vAddFactoryOutputValue1;
    @BindView(R.id.iv_add_factory_ever_co_object)
    ImageView ivAddFactoryEverCoObject;
    @BindView(R.id.tv_add_factory_ever_co_object)
    TextView tvAddFactoryEverCoObject;
    @BindView(R.id.rl_add_factory_ever_co_object_inner)
    RelativeLayout rlAddFactoryEverCoObjectInner;
    @BindView(R.id.et_add_factory_ever_co_object_inner)
    EditText etAddFactoryEverCoObjectInner;
    @BindView(R.id.v_add_factory_ever_co_object1)
    View vAddFactoryEverCoObject1;
    @BindView(R.id.rl_base_contact)
    RelativeLayout rlBaseContact;
    @BindView(R.id.rl_base_raw_material_info)
    RelativeLayout rlBaseRawMaterialInfo;
    @BindView(R.id.rl_add_raw_material)
    RelativeLayout rlAddRawMaterial;
    @BindView(R.id.tv_add_raw_material)
    TextView tvAddRawMaterial;
    @BindView(R.id.v_add_factory_survey_company_address2)
    View vAddFactorySurveyCompanyAddress2;
    /**
     * Shows mListMaterial. It gets its adapter and layout manager in setMaterialAdapter the first
     * time a material comes back, not in init.
     */
    @BindView(R.id.recycleview_raw_material)
    RecyclerView recycleviewRawMaterial;
    @BindView(R.id.rl_add_factory_survey)
    RelativeLayout rlAddFactorySurvey;
    @BindView(R.id.scroll_view_base_info)
    ScrollView scrollViewBaseInfo;
    @BindView(R.id.rl_add_factory_manage_system)
    RelativeLayout rlAddFactoryManageSystem;
    @BindView(R.id.iv_add_factory_manage_system)
    ImageView ivAddFactoryManageSystem;
    @BindView(R.id.tv_add_factory_manage_system)
    TextView tvAddFactoryManageSystem;
    @BindView(R.id.v_add_factory_manage_system1)
    View vAddFactoryManageSystem1;
    @BindView(R.id.rl_add_manage_system_inner)
    RelativeLayout rlAddManageSystemInner;
    @BindView(R.id.iv_add_manage_system_chose)
    ImageView ivAddManageSystemChose;
    @BindView(R.id.tv_add_manage_system_chose)
    TextView tvAddManageSystemChose;
    @BindView(R.id.rl_add_factory_production_flow)
    RelativeLayout rlAddFactoryProductionFlow;
    @BindView(R.id.iv_add_factory_production_flow)
    ImageView ivAddFactoryProductionFlow;
    @BindView(R.id.tv_add_factory_production_flow)
    TextView tvAddFactoryProductionFlow;
    @BindView(R.id.v_add_factory_production_flow1)
    View vAddFactoryProductionFlow1;
    @BindView(R.id.rl_add_factory_production_flow_inner)
    RelativeLayout rlAddFactoryProductionFlowInner;
    @BindView(R.id.iv_add_production_flow_chose)
    ImageView ivAddProductionFlowChose;
    @BindView(R.id.tv_add_production_flow_chose)
    TextView tvAddProductionFlowChose;
    @BindView(R.id.rl_add_factory_controller)
    RelativeLayout rlAddFactoryController;
    @BindView(R.id.iv_add_factory_controller)
    ImageView ivAddFactoryController;
    @BindView(R.id.tv_add_factory_controller)
    TextView tvAddFactoryController;
    @BindView(R.id.v_add_factory_controller1)
    View vAddFactoryController1;
    @BindView(R.id.rl_add_factory_controller_inner)
    RelativeLayout rlAddFactoryControllerInner;
    @BindView(R.id.iv_add_controller_chose)
    ImageView ivAddControllerChose;
    @BindView(R.id.tv_add_controller_chose)
    TextView tvAddControllerChose;
    @BindView(R.id.rl_add_factory_professional)
    RelativeLayout rlAddFactoryProfessional;
    @BindView(R.id.iv_add_factory_professional)
    ImageView ivAddFactoryProfessional;
    @BindView(R.id.tv_add_factory_professional)
    TextView tvAddFactoryProfessional;
    @BindView(R.id.v_add_factory_professional1)
    View vAddFactoryProfessional1;
    @BindView(R.id.rl_add_factory_professional_inner)
    RelativeLayout rlAddFactoryProfessionalInner;
    @BindView(R.id.iv_add_professional_chose)
    ImageView ivAddProfessionalChose;
    @BindView(R.id.tv_add_professional_chose)
    TextView tvAddProfessionalChose;
    @BindView(R.id.rl_add_qa_system)
    RelativeLayout rlAddQaSystem;
    @BindView(R.id.iv_add_qa_system)
    ImageView ivAddQaSystem;
    @BindView(R.id.tv_add_qa_system)
    TextView tvAddQaSystem;
    @BindView(R.id.v_add_qa_system1)
    View vAddQaSystem1;
    @BindView(R.id.rl_add_qa_system_inner)
    RelativeLayout rlAddQaSystemInner;
    @BindView(R.id.iv_add_qa_system_chose)
    ImageView ivAddQaSystemChose;
    @BindView(R.id.tv_add_qa_system_chose)
    TextView tvAddQaSystemChose;
    @BindView(R.id.rl_add_qa_tools)
    RelativeLayout rlAddQaTools;
    @BindView(R.id.iv_add_qa_tools)
    ImageView ivAddQaTools;
    @BindView(R.id.tv_add_qa_tools)
    TextView tvAddQaTools;
    @BindView(R.id.v_add_qa_tools1)
    View vAddQaTools1;
    @BindView(R.id.rl_add_qa_tools_inner)
    RelativeLayout rlAddQaToolsInner;
    @BindView(R.id.iv_add_qa_tools_chose)
    ImageView ivAddQaToolsChose;
    @BindView(R.id.tv_add_qa_tools_chose)
    TextView tvAddQaToolsChose;
    @BindView(R.id.rl_add_machine)
    RelativeLayout rlAddMachine;
    /**
     * Shows mListMachine. It gets its adapter and layout manager in setMachineAdapter the first
     * time a machine comes back.
     */
    @BindView(R.id.recycleview_machine)
    RecyclerView recycleviewMachine;
    @BindView(R.id.rl_base_machine_info)
    RelativeLayout rlBaseMachineInfo;
    @BindView(R.id.tv_add_machine)
    TextView tvAddMachine;
    @BindView(R.id.v_add_qa_system2)
    View vAddQaSystem2;
    @BindView(R.id.v_add_qa_tools2)
    View vAddQaTools2;
    @BindView(R.id.v_j1)
    View vJ1;
    @BindView(R.id.v_j2)
    View vJ2;
    @BindView(R.id.v_add_factory_controller2)
    View vAddFactoryController2;
    @BindView(R.id.v_add_factory_professional2)
    View vAddFactoryProfessional2;
    @BindView(R.id.v_add_factory_production_flow2)
    View vAddFactoryProductionFlow2;
    @BindView(R.id.v_add_factory_ever_co_object2)
    View vAddFactoryEverCoObject2;
    @BindView(R.id.v_add_factory_output_value2)
    View vAddFactoryOutputValue2;
    @BindView(R.id.v_add_factory_build_dt2)
    View vAddFactoryBuildDt2;
    @BindView(R.id.v_add_factory_addr2)
    View vAddFactoryAddr2;
    @BindView(R.id.v_add_factory_area2)
    View vAddFactoryArea2;
    @BindView(R.id.v_add_factory_mem_cnt2)
    View vAddFactoryMemCnt2;
    @BindView(R.id.v_add_factory_survey_remark2)
    View vAddFactorySurveyRemark2;
    @BindView(R.id.v_add_factory_survey_sum_bellow)
    View vAddFactorySurveySumBellow;
    @BindView(R.id.v_add_factory_survey_num_bellow)
    View vAddFactorySurveyNumBellow;
    @BindView(R.id.rl_add_factory_survey_add_product_bellow)
    View rlAddFactorySurveyAddProductBellow;


    /**
     * Machines returned by the add-machine screen, in arrival order. Each one becomes one object
     * in the supplierEquip array on submit. Entries are only added, through onActivityResult.
     */
    private List<FactorySurveyMachineBean> mListMachine;
    /**
     * Materials returned by the add-material screen, in arrival order. Each one becomes one object
     * in the supplierMaterialSupply array on submit.
     */
    private List<FactorySurveyMaterialBean> mListMaterial;
    /**
     * Replaced by a new adapter every time a machine is added, not reused.
     */
    private MachineRecycleAdapter mMachineAdapter;
    /**
     * Replaced by a new adapter every time a material is added, the same as the machine adapter.
     */
    private MaterialRecycleAdapter mMaterialAdapter;
    /**
     * Stays -1 when the launching intent has no supplierId extra. The top-level survey object then
     * leaves supplierId out, but every machine and material object still carries the -1.
     */
    private int mSupplierId = -1;
    /**
     * Copied from the name edit text on each confirm tap. It is returned to the caller as the
     * "name" extra after a successful submit.
     */
    private String mName = "";
    /**
     * This and the text fields below hold the last confirm tap's snapshot of the edit texts. An
     * empty string means the key is left out of the request, so "" is the "not filled" marker and
     * not a value that gets sent.
     */
    private String mMemCnt = "";
    private String mAddr = "";
    private String mBuildDt = "";
    private String mArea = "";
    private String mOutputValue = "";
    private String mEverCoObject = "";
    //管理体系
    private String mManageSystem = "";
    //生产工艺
    private String mProductionFlow = "";
    //控制
    private String mController = "";
    //专业技术
    private String mProfessional = "";
    //质量管理体系
    private String mQaSystem = "";
    //试验仪器
    private String mQaTools = "";

    /**
     * Remark text. It is sent as "rmk" only when non-empty, using the same key name the machine
     * and material objects use for their own remarks.
     */
    private String mRmk = "";

    /**
     * Option lists for the grade dialogs. The O list feeds manage system, production flow, QA
     * system and QA tools. The P list feeds controller and professional. Positions map to the
     * adapter's checked-state map by index.
     */
    private List<String> mListGradeO,mListGradeP;

    /**
     * Layout resource handed to the base activity for this screen.
     */
    @Override
    protected int getContentViewId() {
        // Must contain every id bound above. A missing id makes the binding fail when the screen
        // starts.
        return R.layout.activity_add_supplier_factory_survey;
    }

    @Override
    protected void init() {
        // The base class hook is called before anything else in init.
        hintTitleBar();

        // Reads the supplier id under the same key that is forwarded to both child screens. It
        // defaults to -1 when absent.
        mSupplierId = getIntent().getIntExtra("supplierId", -1);
        MyLog.d("ljk", "工厂调查，供应商id" + mSupplierId);

        // Created empty here, before any child screen can return, so onActivityResult always has a
        // list to add to.
        mListMachine = new ArrayList<>();
        mListMaterial = new ArrayList<>();

        // Four fixed options. Index 0 is the same entry in both lists, and index 3 is the last one
        // a user can pick.
        mListGradeO = new ArrayList<>();
        mListGradeO.add("不确定");
        mListGradeO.add("非常完善");
        mListGradeO.add("基本完善");
        mListGradeO.add("不完善");

        // Same shape as mListGradeO with different wording for indices 1 to 3. The dialogs use it
        // only for controller and professional.
        mListGradeP = new ArrayList<>();
        mListGradeP.add("不确定");
        mListGradeP.add("非常好");
        mListGradeP.add("一般");
        mListGradeP.add("差");



    }

    /**
     * Wires every control once. Each grade icon gets its own dialog method, so each selection
     * lands in its own field.
     */
    @Override
    protected void setEvent() {
        // Closes without setting a result, so the caller gets no name and no success flag.
        ivAddFactorySurveyBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Manage-system grade uses the O options. The chosen text goes into mManageSystem and onto
        // the label next to the icon.
        ivAddManageSystemChose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                choseManageSystemDailog(tvAddManageSystemChose,mListGradeO,R.layout.dailog_chose_grade_object);
            }
        });

        // Production-flow grade, also from the O options, stored in mProductionFlow.
        ivAddProductionFlowChose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                choseProductionFlowDailog(tvAddProductionFlowChose,mListGradeO,R.layout.dailog_chose_grade_object);
            }
        });
        // Controller grade uses the P options instead and is stored in mController.
        ivAddControllerChose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                choseControllerDailog(tvAddControllerChose,mListGradeP,R.layout.dailog_chose_grade_object);
            }
        });
        // Professional grade uses the P options and is stored in mProfessional.
        ivAddProfessionalChose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                choseProfessionalDailog(tvAddProfessionalChose,mListGradeP,R.layout.dailog_chose_grade_object);
            }
        });
        // QA-tools grade uses the O options and is stored in mQaTools.
        ivAddQaToolsChose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                choseQaToolsDailog(tvAddQaToolsChose,mListGradeO,R.layout.dailog_chose_grade_object);
            }
        });
        // QA-system grade uses the O options and is stored in mQaSystem.
        ivAddQaSystemChose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                choseQaSystemDailog(tvAddQaSystemChose,mListGradeO,R.layout.dailog_chose_grade_object);
            }
        });


        // Opens the add-machine screen with request code 120. The reply is recognized later only
        // by result code 121 and a "machine" extra, because onActivityResult never reads the
        // request code.
        rlAddMachine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SupplierAddFactorySurveyActivity.this,SupplierFactoryAddMachineActivity.class);
                intent.putExtra("supplierId",mSupplierId);
                // The material screen below also uses 120, so the two can only be told apart by
                // the result code each one returns.
                startActivityForResult(intent,120);
            }
        });
        // Opens the add-material screen. Its reply is expected with result code 122 and a
        // "material" extra.
        rlAddRawMaterial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SupplierAddFactorySurveyActivity.this,SupplierFactoryAddMaterialActivity.class);
                intent.putExtra("supplierId",mSupplierId);
                startActivityForResult(intent,120);
            }
        });
        // Confirm: snapshots all eight edit texts into the fields first, then validates and
        // submits. The send always sees values from this tap.
        tvAddFactorySurveySure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mName = etAddFactoryName.getText().toString();
                mMemCnt = etAddFactoryMemCntInner.getText().toString();
                mAddr = etAddFactoryAddrInner.getText().toString();
                mBuildDt = etAddFactoryBuildDtInner.getText().toString();
                // The area comes from etAddFactoryArea, the one input whose id has no "_inner"
                // suffix.
                mArea = etAddFactoryArea.getText().toString();
                mOutputValue = etAddFactoryOutputValueInner.getText().toString();
                mEverCoObject = etAddFactoryEverCoObjectInner.getText().toString();
                mRmk = etAddFactorySurveyRemarkInner.getText().toString();
                // The only check is that the name is not exactly empty. A name of just spaces
                // passes. On an empty name a short toast shows and no request is made.
                if(mName.equals("")){
                    ToastUtils.showShortToast("添加工厂");
                }else
                    httpAddSupplierResearch();
            }
        });
    }

    /**
     * 提交工厂调查：基本信息 appSupplierResearchVo、设备 supplierEquip、原料供应 supplierMaterialSupply
     */

    private void httpAddSupplierResearch() {
        //工厂调查基本信息
        JSONObject jObject = new JSONObject();

        // Both arrays stay empty when no rows were added and then serialize as [], so the request
        // always carries all three parameters.
        JSONArray jarrayMachine = new JSONArray();
        JSONArray jarrayMaterial = new JSONArray();

        // This outer try covers the top-level keys. Each machine and material row has its own
        // inner try below.
        try {
            // Name is the one key always written, since confirm refuses an empty one.
            jObject.put("name",mName);
            // Example: opened without an id, mSupplierId is -1 and no supplierId key is written
            // here. Opened with 42, "supplierId":42 is added.
            if(mSupplierId != -1)
                jObject.put("supplierId",mSupplierId);
            // Each optional text goes in only when non-empty. Filling just name "A" and area "300"
            // gives {"name":"A","area":"300"} plus supplierId if known. Values are sent as the
            // strings typed, even for counts and dates.
            if(!mAddr.equals(""))
                jObject.put("addr",mAddr);
            if(!mArea.equals(""))
                jObject.put("area",mArea);
            if(!mMemCnt.equals(""))
                jObject.put("memCnt",mMemCnt);
            if(!mBuildDt.equals(""))
                jObject.put("buildDt",mBuildDt);
            if(!mOutputValue.equals(""))
                jObject.put("outputValue",mOutputValue);
            if(!mRmk.equals(""))
                jObject.put("rmk",mRmk);
            if(!mEverCoObject.equals(""))
                jObject.put("everCoObject",mEverCoObject);
            // The grade fields skip both the unset empty string and the placeholder text, so an
            // ungraded item sends no key at all.
            if(!mManageSystem.equals("") && !mManageSystem.equals("选择评级"))
                jObject.put("manageSystem",mManageSystem);
            if(!mProductionFlow.equals("") && !mProductionFlow.equals("选择评级"))
                jObject.put("productionFlow",mProductionFlow);
            if(!mController.equals("") && !mController.equals("选择评级"))
                jObject.put("controller",mController);
            if(!mProfessional.equals("") && !mProfessional.equals("选择评级"))
                jObject.put("professional",mProfessional);
            if(!mQaSystem.equals("") && !mQaSystem.equals("选择评级"))
                jObject.put("qaSystem",mQaSystem);
            if(!mQaTools.equals("") && !mQaTools.equals("选择评级"))
                jObject.put("qaTools",mQaTools);

            // One object per machine, in the list's order.
            if(mListMachine.size() != 0){
                for (int i = 0; i < mListMachine.size(); i++) {
                    FactorySurveyMachineBean bean = mListMachine.get(i);
                    JSONObject jObject1 = new JSONObject();
                    // A JSON failure on one machine drops only that machine. The loop goes on with
                    // the next.
                    try {
                        // supplierId is written here without the -1 test used for the top-level
                        // object.
                        jObject1.put("supplierId", mSupplierId);
                        // The machine name is always put, even when empty. Every other machine
                        // attribute below is added only when it is non-empty.
                        jObject1.put("eqpName",bean.getEqpName());
                        // Each getter's result is compared with "" before use, so every bean field
                        // is expected to hold a string.
                        String eqpBrand = bean.getEqpBrand();
                        if(!eqpBrand.equals(""))
                            jObject1.put("eqpBrand", eqpBrand);
                        String eqpSpec = bean.getEqpSpec();
                        if(!eqpSpec.equals(""))
                            jObject1.put("eqpSpec", eqpSpec);
                        String eqpCnt = bean.getEqpCnt();
                        if(!eqpCnt.equals(""))
                            jObject1.put("eqpCnt", eqpCnt);
                        String usedYear = bean.getUsedYear();
                        if(!usedYear.equals(""))
                            jObject1.put("usedYear", usedYear);
                        String throughput = bean.getThroughput();
                        if(!throughput.equals(""))
                            jObject1.put("throughput", throughput);
                        String rmk = bean.getRmk();
                        if(!rmk.equals(""))
                            jObject1.put("rmk", rmk);
                        // Appended only after all of the row's keys succeed, so a half-built row
                        // never reaches the array.
                        jarrayMachine.put(jObject1);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
            // One object per material row, in list order, with the same per-row failure handling
            // as the machines.
            if(mListMaterial.size() != 0) {
                for (int i = 0; i < mListMaterial.size(); i++) {
                    FactorySurveyMaterialBean bean = mListMaterial.get(i);
                    JSONObject jObject2 = new JSONObject();
                    try {
                        jObject2.put("supplierId", mSupplierId);
                        // The material's name is sent under the key eqpName, the same key the
                        // machine objects use.
                        jObject2.put("eqpName", bean.getName());
                        // Source, supply status and remark are optional in the same way as the
                        // machine attributes: an empty string leaves the key out.
                        String source = bean.getSource();
                        if (!source.equals(""))
                            jObject2.put("source", source);
                        String supplyStatus = bean.getSupplyStatus();
                        if (!supplyStatus.equals(""))
                            jObject2.put("supplyStatus", supplyStatus);
                        String rmk = bean.getRmk();
                        if (!rmk.equals(""))
                            jObject2.put("rmk", rmk);

                        // Appended after the row is complete, in list order.
                        jarrayMaterial.put(jObject2);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

        } catch (JSONException e) {
            // If a top-level put fails, the remaining top-level keys are skipped. Execution still
            // falls through and sends whatever was built, including both arrays if they were
            // filled before the failure.
            e.printStackTrace();
        }

        MediaType JSONTYPE = MediaType.parse("application/json; charset=utf-8");
        // The body is not a JSON document but a form (the interface's header says so): three
        // key=value pairs joined by "&", each value a form-encoded JSON text, so a '+', '%', '&'
        // or '=' typed in a field reaches the server as typed. With only a name entered it reads
        // appSupplierResearchVo={"name":"A"}&supplierEquip=[]&supplierMaterialSupply=[] before encoding.
        RequestBody requestBody =RequestBody.create(JSONTYPE, "appSupplierResearchVo=" + StringUtils.escapeValue(jObject.toString()) + "&supplierEquip=" + StringUtils.escapeValue(jarrayMachine.toString())
                + "&supplierMaterialSupply=" + StringUtils.escapeValue(jarrayMaterial.toString()));

        //头部参数
        Map<String, String> map = new HashMap<>();
        // The stored login token, or "" if none was ever saved, which is then sent as an empty
        // header.
        String token = (String) SharedPreferencesUtils.getParam(this,"token", "");
        MyLog.d("ljk","登陆后获取账户信息时token");
        map.put("token",token );
        // Device id from a global value, sent with the token on every call in this screen.
        map.put("deviceId", GlobalVariable.DEVICEID);
        map.put("Connection", "keep-alive");
        // The API interface comes from the shared Retrofit helper. The call runs on the io
        // scheduler and its callbacks come back on the main thread, so the toasts, setResult and
        // finish below run on the UI thread.
        ISupplierService supplierService = HRetrofitNetHelper.getInstance(this).getAPIService(ISupplierService.class);
        supplierService.addSupplierResearch(map,requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Only logs. The Disposable is not stored, so leaving the screen does not
                        // cancel the request.
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(BaseResponeBean baseResponeBean) {
                        // A response with a null code ends here with no toast, and the screen
                        // stays open.
                        String code = baseResponeBean.getCode();
                        if(code != null) {
                            // "001" is the only success code. Any other non-null code shows the
                            // server's message and keeps the form open for another try.
                            if (code.equals("001")) {
                                ToastUtils.showShortToast("添加工厂调查成功！");
                                Intent intent = new Intent();
                                // The caller gets addFactorySurvey=1 and the factory name under
                                // result code 121. The same number is also the machine result code
                                // this screen listens for from its own child screen.
                                intent.putExtra("addFactorySurvey", 1);
                                intent.putExtra("name", mName);//返回工厂名字
                                setResult(121, intent);
                                // Finishing right after setResult delivers the extras to the
                                // caller.
                                finish();
                            } else
                                ToastUtils.showShortToast(baseResponeBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network and parse errors show a message and the screen stays open, so
                        // the user can tap submit again.
                        Log.d("ljk", "onError()"+e.getMessage());
                        ToastUtils.showShortToast("添加工厂调查失败！");
                    }

                    @Override
                    public void onComplete() {
                        // Only logs. All handling happens in onNext and onError.
                        Log.d("ljk", "onComplete()");
                    }
                });
    }

    /**
     * Shows a checklist of grade options for the QA system and writes the choice to both mQaSystem
     * and the given label. A null or empty list shows a "no data" toast instead of a dialog.
     */
    private void choseQaSystemDailog(TextView tv,List<String> list,int id) {
        if(list != null && list.size()>0) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            // The dialog is created first so the inflated view can be attached with padding, and
            // so the confirm and cancel listeners can close it.
            final AlertDialog dialog = builder.create();
            // The layout id must contain the list view and both confirm and cancel text views
            // looked up below. A missing id would give a null view here.
            View view = View.inflate(this, id, null);
            RecyclerView recycleView = view.findViewById(R.id.recycle_view_chose_multi);
            recycleView.setLayoutManager(new LinearLayoutManager(this));
            // A new adapter on every open, so the dialog never shows an earlier pick checked.
            // mQaSystem keeps its old value until confirm is tapped again.
            SupplierGradeObjectAdapter adapter = new SupplierGradeObjectAdapter(list,this);
            recycleView.setAdapter(adapter);
            // Pads 25 pixels on each side between the dialog frame and the inflated view.
            dialog.setView(view, 25,  25, 25,  25 );
            TextView tvCancel = view.findViewById(R.id.tv_chose_grade_object_cancle);
            TextView tvSure = view.findViewById(R.id.tv_chose_grade_object_sure);
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cancel leaves mQaSystem and the label untouched.
                    dialog.dismiss();
                }
            });
            tvSure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //得到适配器的集合，然后做判断处理
                    Map<Integer, Boolean> map = adapter.getMap();
                    List<String> chosenContent = new ArrayList<>();//已选内容的集合

                    // Every checked index is collected in list order, but mQaSystem is overwritten
                    // on each hit. Example: checking indices 1 and 3 of the O list leaves
                    // mQaSystem = "不完善" (index 3), while the label shows "非常完善等2人".
                    for (int i = 0; i < list.size(); i++) {
                        if (map.get(i)) {
                            String content = list.get(i);
                            mQaSystem = content;
                            MyLog.d("ljk", "选中的内容" + content);
                            chosenContent.add(content);
                        }
                    }

                    // The collected list is emitted on an io thread and the label is set back on
                    // the main thread. The update happens after this click handler returns.
                    Observable.create(new ObservableOnSubscribe<List<String>>() {
                        @Override
                        public void subscribe(ObservableEmitter<List<String>> emitter) throws Exception {
                            emitter.onNext(chosenContent);
                        }
                    })
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<List<String>>() {
                                @Override
                                public void accept(List<String> contents) throws Exception {
                                    int size = contents.size();
                                    // One choice shows as is. Several show the first plus 等, the
                                    // count and 人. None leaves the label unchanged, and mQaSystem
                                    // keeps its previous value too.
                                    if (size == 1) {
                                        tv.setText(contents.get(0));
                                    } else if (size > 1) {
                                        tv.setText(contents.get(0) + "等" + String.valueOf(size) + "人");
                                    }

                                }
                            });
                    // Dismissed right after subscribing. The label update arrives asynchronously
                    // on the main thread.
                    dialog.dismiss();
                }
            });
            // Shown only when the list had items, since an empty list takes the toast branch.
            dialog.show();
        }else
            ToastUtils.showShortToast("无数据");
    }

    /**
     * Same dialog for the professional grade. It is fed from the P list and stores the last
     * checked option in mProfessional.
     */
    private void choseProfessionalDailog(TextView tv,List<String> list,int id) {
        if(list != null && list.size()>0) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            final AlertDialog dialog = builder.create();
            View view = View.inflate(this, id, null);
            RecyclerView recycleView = view.findViewById(R.id.recycle_view_chose_multi);
            recycleView.setLayoutManager(new LinearLayoutManager(this));
            // A fresh adapter each time, so reopening the dialog starts with no boxes checked.
            SupplierGradeObjectAdapter adapter = new SupplierGradeObjectAdapter(list,this);
            recycleView.setAdapter(adapter);
            dialog.setView(view, 25,  25, 25,  25 );
            TextView tvCancel = view.findViewById(R.id.tv_chose_grade_object_cancle);
            TextView tvSure = view.findViewById(R.id.tv_chose_grade_object_sure);
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            tvSure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //得到适配器的集合，然后做判断处理
                    Map<Integer, Boolean> map = adapter.getMap();
                    List<String> chosenContent = new ArrayList<>();//已选内容的集合

                    // In list order, mProfessional ends on the highest checked index. Checking P
                    // indices 0 and 2 stores "一般" and labels "不确定等2人".
                    for (int i = 0; i < list.size(); i++) {
                        if (map.get(i)) {
                            String content = list.get(i);
                            mProfessional = content;
                            MyLog.d("ljk", "选中的内容" + content);
                            chosenContent.add(content);
                        }
                    }

                    // Emitted on an io thread and then observed on the main thread so the label
                    // update runs on the UI thread.
                    Observable.create(new ObservableOnSubscribe<List<String>>() {
                        @Override
                        public void subscribe(ObservableEmitter<List<String>> emitter) throws Exception {
                            emitter.onNext(chosenContent);
                        }
                    })
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<List<String>>() {
                                @Override
                                public void accept(List<String> contents) throws Exception {
                                    int size = contents.size();
                                    // With no box checked, neither branch runs and both the label
                                    // and mProfessional keep their old values.
                                    if (size == 1) {
                                        tv.setText(contents.get(0));
                                    } else if (size > 1) {
                                        tv.setText(contents.get(0) + "等" + String.valueOf(size) + "人");
                                    }

                                }
                            });
                    // Closes before the label update is delivered.
                    dialog.dismiss();
                }
            });
            dialog.show();
        }else
            ToastUtils.showShortToast("无数据");
    }


    /**
     * Same dialog for the QA-tools grade, using the O list and writing mQaTools.
     */
    private void choseQaToolsDailog(TextView tv,List<String> list,int id) {
        if(list != null && list.size()>0) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            final AlertDialog dialog = builder.create();
            View view = View.inflate(this, id, null);
            RecyclerView recycleView = view.findViewById(R.id.recycle_view_chose_multi);
            recycleView.setLayoutManager(new LinearLayoutManager(this));
            // The checked state lives only in this adapter instance and is dropped when the dialog
            // closes.
            SupplierGradeObjectAdapter adapter = new SupplierGradeObjectAdapter(list,this);
            recycleView.setAdapter(adapter);
            dialog.setView(view, 25,  25, 25,  25 );
            TextView tvCancel = view.findViewById(R.id.tv_chose_grade_object_cancle);
            TextView tvSure = view.findViewById(R.id.tv_chose_grade_object_sure);
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            tvSure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //得到适配器的集合，然后做判断处理
                    Map<Integer, Boolean> map = adapter.getMap();
                    List<String> chosenContent = new ArrayList<>();//已选内容的集合

                    // mQaTools takes each checked entry in turn, so it ends on the last checked
                    // one, while the label starts with the first.
                    for (int i = 0; i < list.size(); i++) {
                        if (map.get(i)) {
                            String content = list.get(i);
                            mQaTools = content;
                            MyLog.d("ljk", "选中的内容" + content);
                            chosenContent.add(content);
                        }
                    }

                    // Hands the collected list to the main thread through RxJava, the same way as
                    // the other grade dialogs.
                    Observable.create(new ObservableOnSubscribe<List<String>>() {
                        @Override
                        public void subscribe(ObservableEmitter<List<String>> emitter) throws Exception {
                            emitter.onNext(chosenContent);
                        }
                    })
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<List<String>>() {
                                @Override
                                public void accept(List<String> contents) throws Exception {
                                    int size = contents.size();
                                    if (size == 1) {
                                        // A single pick shows its text. Two or more show the first
                                        // item followed by 等, the count and 人.
                                        tv.setText(contents.get(0));
                                    } else if (size > 1) {
                                        tv.setText(contents.get(0) + "等" + String.valueOf(size) + "人");
                                    }

                                }
                            });
                    dialog.dismiss();
                }
            });
            dialog.show();
        }else
            ToastUtils.showShortToast("无数据");
    }

    /**
     * Same dialog for the controller grade, using the P list and writing mController.
     */
    private void choseControllerDailog(TextView tv,List<String> list,int id) {
        if(list != null && list.size()>0) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            final AlertDialog dialog = builder.create();
            View view = View.inflate(this, id, null);
            RecyclerView recycleView = view.findViewById(R.id.recycle_view_chose_multi);
            recycleView.setLayoutManager(new LinearLayoutManager(this));
            // A new adapter over the P list each time the dialog opens.
            SupplierGradeObjectAdapter adapter = new SupplierGradeObjectAdapter(list,this);
            recycleView.setAdapter(adapter);
            dialog.setView(view, 25,  25, 25,  25 );
            TextView tvCancel = view.findViewById(R.id.tv_chose_grade_object_cancle);
            TextView tvSure = view.findViewById(R.id.tv_chose_grade_object_sure);
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            tvSure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //得到适配器的集合，然后做判断处理
                    Map<Integer, Boolean> map = adapter.getMap();
                    List<String> chosenContent = new ArrayList<>();//已选内容的集合

                    for (int i = 0; i < list.size(); i++) {
                        // The unboxed lookup needs a map entry for each of the P list's indices.
                        if (map.get(i)) {
                            String content = list.get(i);
                            // With several boxes checked, only the last in list order is kept here
                            // and sent later as "controller".
                            mController = content;
                            MyLog.d("ljk", "选中的内容" + content);
                            chosenContent.add(content);
                        }
                    }

                    // Same io-to-main-thread hand-off of the chosen list as in the other dialogs.
                    Observable.create(new ObservableOnSubscribe<List<String>>() {
                        @Override
                        public void subscribe(ObservableEmitter<List<String>> emitter) throws Exception {
                            emitter.onNext(chosenContent);
                        }
                    })
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<List<String>>() {
                                @Override
                                public void accept(List<String> contents) throws Exception {
                                    int size = contents.size();
                                    if (size == 1) {
                                        tv.setText(contents.get(0));
                                    } else if (size > 1) {
                                        tv.setText(contents.get(0) + "等" + String.valueOf(size) + "人");
                                    }

                                }
                            });
                    // Dismissed right away. The label changes after the emission reaches the main
                    // thread.
                    dialog.dismiss();
                }
            });
            dialog.show();
        }else
            ToastUtils.showShortToast("无数据");
    }

    /**
     * Same dialog for the manage-system grade, using the O list and writing mManageSystem.
     */
    private void choseManageSystemDailog(TextView tv,List<String> list,int id) {
        if(list != null && list.size()>0) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            final AlertDialog dialog = builder.create();
            View view = View.inflate(this, id, null);
            RecyclerView recycleView = view.findViewById(R.id.recycle_view_chose_multi);
            recycleView.setLayoutManager(new LinearLayoutManager(this));
            // Fresh adapter, so an earlier choice is not shown as checked when the dialog reopens.
            SupplierGradeObjectAdapter adapter = new SupplierGradeObjectAdapter(list,this);
            recycleView.setAdapter(adapter);
            dialog.setView(view, 25,  25, 25,  25 );
            TextView tvCancel = view.findViewById(R.id.tv_chose_grade_object_cancle);
            TextView tvSure = view.findViewById(R.id.tv_chose_grade_object_sure);
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            tvSure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //得到适配器的集合，然后做判断处理
                    Map<Integer, Boolean> map = adapter.getMap();
                    List<String> chosenContent = new ArrayList<>();//已选内容的集合

                    for (int i = 0; i < list.size(); i++) {
                        // Only checked indices are taken. The last one stays in mManageSystem and
                        // goes out as "manageSystem" on submit.
                        if (map.get(i)) {
                            String content = list.get(i);
                            mManageSystem = content;
                            MyLog.d("ljk", "选中的内容" + content);
                            chosenContent.add(content);
                        }
                    }

                    // Emits the chosen list once on an io thread and updates the label on the main
                    // thread.
                    Observable.create(new ObservableOnSubscribe<List<String>>() {
                        @Override
                        public void subscribe(ObservableEmitter<List<String>> emitter) throws Exception {
                            emitter.onNext(chosenContent);
                        }
                    })
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<List<String>>() {
                                @Override
                                public void accept(List<String> contents) throws Exception {
                                    int size = contents.size();
                                    // One pick shows its text, several show a summary, and none
                                    // leaves the label unchanged.
                                    if (size == 1) {
                                        tv.setText(contents.get(0));
                                    } else if (size > 1) {
                                        tv.setText(contents.get(0) + "等" + String.valueOf(size) + "人");
                                    }

                                }
                            });
                    dialog.dismiss();
                }
            });
            dialog.show();
        }else
            ToastUtils.showShortToast("无数据");
    }

    /**
     * Same dialog for the production-flow grade, using the O list and writing mProductionFlow.
     */
    private void choseProductionFlowDailog(TextView tv,List<String> list,int id) {
        if(list != null && list.size()>0) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            final AlertDialog dialog = builder.create();
            View view = View.inflate(this, id, null);
            RecyclerView recycleView = view.findViewById(R.id.recycle_view_chose_multi);
            recycleView.setLayoutManager(new LinearLayoutManager(this));
            // The adapter is bound to the list passed in, and its map indices line up with that
            // list.
            SupplierGradeObjectAdapter adapter = new SupplierGradeObjectAdapter(list,this);
            recycleView.setAdapter(adapter);
            dialog.setView(view, 25,  25, 25,  25 );
            TextView tvCancel = view.findViewById(R.id.tv_chose_grade_object_cancle);
            TextView tvSure = view.findViewById(R.id.tv_chose_grade_object_sure);
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            tvSure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //得到适配器的集合，然后做判断处理
                    Map<Integer, Boolean> map = adapter.getMap();
                    List<String> chosenContent = new ArrayList<>();//已选内容的集合

                    for (int i = 0; i < list.size(); i++) {
                        // mProductionFlow ends on the last checked option. Checking only index 2
                        // of the O list stores "基本完善" and the label shows it unchanged.
                        if (map.get(i)) {
                            String content = list.get(i);
                            mProductionFlow = content;
                            MyLog.d("ljk", "选中的内容" + content);
                            chosenContent.add(content);
                        }
                    }

                    // Emitted on an io thread and observed on the main thread before the label is
                    // touched.
                    Observable.create(new ObservableOnSubscribe<List<String>>() {
                        @Override
                        public void subscribe(ObservableEmitter<List<String>> emitter) throws Exception {
                            emitter.onNext(chosenContent);
                        }
                    })
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<List<String>>() {
                                @Override
                                public void accept(List<String> contents) throws Exception {
                                    int size = contents.size();
                                    if (size == 1) {
                                        tv.setText(contents.get(0));
                                    } else if (size > 1) {
                                        tv.setText(contents.get(0) + "等" + String.valueOf(size) + "人");
                                    }

                                }
                            });
                    // Closes the dialog while the label update is still pending.
                    dialog.dismiss();
                }
            });
            dialog.show();
        }else
            ToastUtils.showShortToast("无数据");
    }

    /**
     * Same grade dialog, but it writes no field. The selection reaches only the given label and
     * the log, so nothing chosen here is sent on submit.
     */
    private void choseGradeObjectDailog(TextView tv,List<String> list,int id) {
        if(list != null && list.size()>0) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            final AlertDialog dialog = builder.create();
            View view = View.inflate(this, id, null);
            RecyclerView recycleView = view.findViewById(R.id.recycle_view_chose_multi);
            recycleView.setLayoutManager(new LinearLayoutManager(this));
            // A new adapter over the list passed in, with nothing checked at the start.
            SupplierGradeObjectAdapter adapter = new SupplierGradeObjectAdapter(list,this);
            recycleView.setAdapter(adapter);
            dialog.setView(view, 25,  25, 25,  25 );
            TextView tvCancel = view.findViewById(R.id.tv_chose_grade_object_cancle);
            TextView tvSure = view.findViewById(R.id.tv_chose_grade_object_sure);
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            tvSure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //得到适配器的集合，然后做判断处理
                    Map<Integer, Boolean> map = adapter.getMap();
                    List<String> chosenContent = new ArrayList<>();//已选内容的集合

                    // Collects all checked entries in list order, and that order decides which
                    // entry leads the label.
                    for (int i = 0; i < list.size(); i++) {
                        if (map.get(i)) {
                            String content = list.get(i);
                            MyLog.d("ljk", "选中的内容" + content);
                            chosenContent.add(content);
                        }
                    }

                    // The chosen list goes through io and back to the main thread before the label
                    // is set.
                    Observable.create(new ObservableOnSubscribe<List<String>>() {
                        @Override
                        public void subscribe(ObservableEmitter<List<String>> emitter) throws Exception {
                            emitter.onNext(chosenContent);
                        }
                    })
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<List<String>>() {
                                @Override
                                public void accept(List<String> contents) throws Exception {
                                    int size = contents.size();
                                    if (size == 1) {
                                        tv.setText(contents.get(0));
                                    } else if (size > 1) {
                                        tv.setText(contents.get(0) + "等" + String.valueOf(size) + "人");
                                    }

                                }
                            });
                    dialog.dismiss();
                }
            });
            dialog.show();
        }else
            ToastUtils.showShortToast("无数据");
    }

    /**
     * Told apart by result code only: 121 carries a machine, 122 a material. Any other result
     * code, including a cancelled child screen, changes nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 121) {
            try {
                // A null intent or an extra of another type throws before the add. The catch
                // swallows it and the list stays as it was.
                FactorySurveyMachineBean bean = (FactorySurveyMachineBean) data.getSerializableExtra("machine");
                mListMachine.add(bean);
                // Always true right after an add. The list view is rebuilt with a new adapter over
                // the whole list, one row per machine.
                if (mListMachine.size() > 0)
                    setMachineAdapter(mListMachine);
            } catch (Exception e) {

            }
        }
        if (resultCode == 122) {
            try {
                // Same pattern for materials: the "material" extra is cast, appended, and the list
                // view rebuilt.
                FactorySurveyMaterialBean bean = (FactorySurveyMaterialBean) data.getSerializableExtra("material");
                mListMaterial.add(bean);
                if (mListMaterial.size() > 0)
                    setMaterialAdapter(mListMaterial);
            } catch (Exception e) {

            }
        }
    }

    /**
     * Builds a new adapter over the live machine list and attaches it with a new layout manager.
     * It runs after every successful add, so the list view always shows every machine so far.
     */
    private void setMachineAdapter(List<FactorySurveyMachineBean> listContent) {
        mMachineAdapter = new MachineRecycleAdapter(this, listContent, R.layout.activity_supplier_factory_add_machine);

        recycleviewMachine.setLayoutManager(new LinearLayoutManager(this));
        recycleviewMachine.setAdapter(mMachineAdapter);
        mMachineAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                //删除按钮
                View viewDetele = view.findViewById(R.id.tv_factory_machine_detele);
                viewDetele.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });

            }
        });
    }

    /**
     * Material counterpart of setMachineAdapter. It rebuilds the adapter and layout manager over
     * the whole material list after each add, and passes the same layout resource as the machine
     * list.
     */
    private void setMaterialAdapter(List<FactorySurveyMaterialBean> listContent) {
        mMaterialAdapter = new MaterialRecycleAdapter(this, listContent, R.layout.activity_supplier_factory_add_machine);

        recycleviewRawMaterial.setLayoutManager(new LinearLayoutManager(this));
        recycleviewRawMaterial.setAdapter(mMaterialAdapter);
        mMaterialAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                //删除按钮
                View viewDetele = view.findViewById(R.id.tv_factory_machine_detele);
                viewDetele.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });

            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
