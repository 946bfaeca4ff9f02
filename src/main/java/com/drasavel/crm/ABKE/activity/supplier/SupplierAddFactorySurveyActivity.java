/*
 * Collects a factory survey for one supplier and posts it to the server. init reads the supplier
 * id and fills two rating option lists. setEvent wires six rating pickers, two buttons that open
 * child screens for machines and raw materials, and the submit button. Each picker dialog writes
 * its chosen rating into a field and onto a label, and onActivityResult appends beans returned by
 * the child screens to mListMachine or mListMaterial. Submit reads the text inputs, then
 * httpAddSupplierResearch turns all of this state into three JSON form fields; on a success code
 * the activity returns result 121 with the factory name and closes.
 */
package com.drasavel.crm.ABKE.activity.supplier;

import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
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
import com.drasavel.crm.ABKE.adapter.MachineRecycleAdapter;
import com.drasavel.crm.ABKE.adapter.MaterialRecycleAdapter;
import com.drasavel.crm.ABKE.adapter.OnItemClickListener;
import com.drasavel.crm.ABKE.adapter.SupplierGradeObjectAdapter;
import com.drasavel.crm.ABKE.base.activity.BaseActivity;
import com.drasavel.crm.ABKE.bean.BaseResponeBean;
import com.drasavel.crm.ABKE.bean.FactorySurveyMachineBean;
import com.drasavel.crm.ABKE.bean.FactorySurveyMaterialBean;
import com.drasavel.crm.ABKE.http.HRetrofitNetHelper;
import com.drasavel.crm.ABKE.iservice.supplier.ISupplierService;
import com.drasavel.crm.ABKE.utils.GlobalVariable;
import com.drasavel.crm.ABKE.utils.MyLog;
import com.drasavel.crm.ABKE.utils.SharedPreferencesUtils;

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
import static com.drasavel.crm.abker.utils.StringUtils.escapeValue;

/**
 * 工厂调查提交
 */
public class SupplierAddFactorySurveyActivity extends BaseActivity {
    @Bind(R.id.iv_add_factory_survey_back)
    ImageView ivAddFactorySurveyBack;
    @Bind(R.id.rl_add_factory_survey)
    RelativeLayout rlAddFactorySurvey;
    @Bind(R.id.tv_add_factory_survey)
    TextView tvAddFactorySurvey;
    @Bind(R.id.rl_add_factory_survey_base_info)
    RelativeLayout rlAddFactorySurveyBaseInfo;
    @Bind(R.id.rl_base_info)
    RelativeLayout rlBaseInfo;
    @Bind(R.id.rl_add_factory_survey_name)
    RelativeLayout rlAddFactorySurveyName;
    @Bind(R.id.tv_add_factory_survey_sure)
    TextView tvAddFactorySurveySure;
    @Bind(R.id.iv_add_factory_name)
    ImageView ivAddFactoryName;
    @Bind(R.id.tv_add_factory_name)
    TextView tvAddFactoryName;
    @Bind(R.id.v_add_factory_survey_name1)
    View vAddFactorySurveyName1;
    /**
     * Factory name input; it is the only field the submit handler requires, and its text is also
     * handed back to the caller in the result intent.
     */
    @Bind(R.id.et_add_factory_name)
    EditText etAddFactoryName;
    @Bind(R.id.v_add_factory_survey_name2)
    View vAddFactorySurveyName2;
    @Bind(R.id.iv_add_factory_mem_cnt)
    ImageView ivAddFactoryMemCnt;
    @Bind(R.id.tv_add_factory_mem_cnt)
    TextView tvAddFactoryMemCnt;
    @Bind(R.id.v_add_factory_mem_cnt1)
    View vAddFactoryMemCnt1;
    @Bind(R.id.rl_add_factory_mem_cnt)
    RelativeLayout rlAddFactoryMemCnt;
    @Bind(R.id.et_add_factory_mem_cnt_inner)
    EditText etAddFactoryMemCntInner;
    @Bind(R.id.rl_add_factory_mem_cnt_inner)
    RelativeLayout rlAddFactoryMemCntInner;
    @Bind(R.id.v_add_factory_mem_cnt2)
    View vAddFactoryMemCnt2;
    @Bind(R.id.iv_add_factory_addr)
    ImageView ivAddFactoryAddr;
    @Bind(R.id.tv_add_factory_addr)
    TextView tvAddFactoryAddr;
    @Bind(R.id.v_add_factory_addr1)
    View vAddFactoryAddr1;
    @Bind(R.id.rl_add_factory_addr)
    RelativeLayout rlAddFactoryAddr;
    @Bind(R.id.et_add_factory_addr_inner)
    EditText etAddFactoryAddrInner;
    @Bind(R.id.rl_add_factory_addr_inner)
    RelativeLayout rlAddFactoryAddrInner;
    @Bind(R.id.v_add_factory_addr2)
    View vAddFactoryAddr2;
    @Bind(R.id.iv_add_factory_build_dt)
    ImageView ivAddFactoryBuildDt;
    @Bind(R.id.tv_add_factory_build_dt)
    TextView tvAddFactoryBuildDt;
    @Bind(R.id.rl_add_factory_build_dt)
    RelativeLayout rlAddFactoryBuildDt;
    @Bind(R.id.et_add_factory_build_dt_inner)
    EditText etAddFactoryBuildDtInner;
    @Bind(R.id.rl_add_factory_build_dt_inner)
    RelativeLayout rlAddFactoryBuildDtInner;
    @Bind(R.id.v_add_factory_build_dt1)
    View vAddFactoryBuildDt1;
    @Bind(R.id.v_add_factory_build_dt2)
    View vAddFactoryBuildDt2;
    @Bind(R.id.iv_add_factory_area)
    ImageView ivAddFactoryArea;
    @Bind(R.id.tv_add_factory_area)
    TextView tvAddFactoryArea;
    @Bind(R.id.rl_add_factory_area)
    RelativeLayout rlAddFactoryArea;
    @Bind(R.id.et_add_factory_area)
    EditText etAddFactoryArea;
    @Bind(R.id.rl_add_factory_area_inner)
    RelativeLayout rlAddFactoryAreaInner;
    @Bind(R.id.v_add_factory_area2)
    View vAddFactoryArea2;
    @Bind(R.id.v_add_factory_area1)
    View vAddFactoryArea1;
    @Bind(R.id.iv_add_factory_output_value)
    ImageView ivAddFactoryOutputValue;
    @Bind(R.id.tv_add_factory_output_value)
    TextView tvAddFactoryOutputValue;
    @Bind(R.id.rl_add_factory_output_value)
    RelativeLayout rlAddFactoryOutputValue;
    @Bind(R.id.v_add_factory_output_value1)
    View vAddFactoryOutputValue1;
    @Bind(R.id.et_add_factory_output_value_inner)
    EditText etAddFactoryOutputValueInner;
    @Bind(R.id.rl_add_factory_output_value_inner)
    RelativeLayout rlAddFactoryOutputValueInner;
    @Bind(R.id.v_add_factory_output_value2)
    View vAddFactoryOutputValue2;
    @Bind(R.id.iv_add_factory_ever_co_object)
    ImageView ivAddFactoryEverCoObject;
    @Bind(R.id.tv_add_factory_ever_co_object)
    TextView tvAddFactoryEverCoObject;
    @Bind(R.id.rl_add_factory_ever_co_object)
    RelativeLayout rlAddFactoryEverCoObject;
    @Bind(R.id.v_add_factory_ever_co_object1)
    View vAddFactoryEverCoObject1;
    @Bind(R.id.et_add_factory_ever_co_object_inner)
    EditText etAddFactoryEverCoObjectInner;
    @Bind(R.id.rl_add_factory_ever_co_object_inner)
    RelativeLayout rlAddFactoryEverCoObjectInner;
    @Bind(R.id.v_add_factory_ever_co_object2)
    View vAddFactoryEverCoObject2;
    @Bind(R.id.iv_add_factory_manage_system)
    ImageView ivAddFactoryManageSystem;
    @Bind(R.id.tv_add_factory_manage_system)
    TextView tvAddFactoryManageSystem;
    @Bind(R.id.rl_add_factory_manage_system)
    RelativeLayout rlAddFactoryManageSystem;
    @Bind(R.id.v_add_factory_manage_system1)
    View vAddFactoryManageSystem1;
    /**
     * Label that shows the chosen management-system rating; choseManageSystemDailog rewrites its
     * text after the dialog is confirmed, while the value actually sent lives in mManageSystem.
     */
    @Bind(R.id.tv_add_manage_system_chose)
    TextView tvAddManageSystemChose;
    @Bind(R.id.iv_add_manage_system_chose)
    ImageView ivAddManageSystemChose;
    @Bind(R.id.rl_add_manage_system_inner)
    RelativeLayout rlAddManageSystemInner;
    @Bind(R.id.v_add_factory_controller1)
    View vAddFactoryController1;
    @Bind(R.id.iv_add_factory_controller)
    ImageView ivAddFactoryController;
    @Bind(R.id.tv_add_factory_controller)
    TextView tvAddFactoryController;
    @Bind(R.id.rl_add_factory_controller)
    RelativeLayout rlAddFactoryController;
    @Bind(R.id.v_add_factory_controller2)
    View vAddFactoryController2;
    @Bind(R.id.tv_add_controller_chose)
    TextView tvAddControllerChose;
    @Bind(R.id.iv_add_controller_chose)
    ImageView ivAddControllerChose;
    @Bind(R.id.rl_add_factory_controller_inner)
    RelativeLayout rlAddFactoryControllerInner;
    @Bind(R.id.v_add_factory_professional1)
    View vAddFactoryProfessional1;
    @Bind(R.id.iv_add_factory_professional)
    ImageView ivAddFactoryProfessional;
    @Bind(R.id.tv_add_factory_professional)
    TextView tvAddFactoryProfessional;
    @Bind(R.id.rl_add_factory_professional)
    RelativeLayout rlAddFactoryProfessional;
    @Bind(R.id.v_add_factory_professional2)
    View vAddFactoryProfessional2;
    @Bind(R.id.tv_add_professional_chose)
    TextView tvAddProfessionalChose;
    @Bind(R.id.iv_add_professional_chose)
    ImageView ivAddProfessionalChose;
    @Bind(R.id.rl_add_factory_professional_inner)
    RelativeLayout rlAddFactoryProfessionalInner;
    @Bind(R.id.v_add_factory_production_flow1)
    View vAddFactoryProductionFlow1;
    @Bind(R.id.iv_add_factory_production_flow)
    ImageView ivAddFactoryProductionFlow;
    @Bind(R.id.tv_add_factory_production_flow)
    TextView tvAddFactoryProductionFlow;
    @Bind(R.id.rl_add_factory_production_flow)
    RelativeLayout rlAddFactoryProductionFlow;
    @Bind(R.id.v_add_factory_production_flow2)
    View vAddFactoryProductionFlow2;
    @Bind(R.id.iv_add_production_flow_chose)
    ImageView ivAddProductionFlowChose;
    @Bind(R.id.tv_add_production_flow_chose)
    TextView tvAddProductionFlowChose;
    @Bind(R.id.rl_add_factory_production_flow_inner)
    RelativeLayout rlAddFactoryProductionFlowInner;
    @Bind(R.id.v_j1)
    View vJ1;
    @Bind(R.id.iv_add_qa_tools)
    ImageView ivAddQaTools;
    @Bind(R.id.tv_add_qa_tools)
    TextView tvAddQaTools;
    @Bind(R.id.rl_add_qa_tools)
    RelativeLayout rlAddQaTools;
    @Bind(R.id.v_add_qa_tools1)
    View vAddQaTools1;
    @Bind(R.id.v_add_qa_tools2)
    View vAddQaTools2;
    @Bind(R.id.iv_add_qa_tools_chose)
    ImageView ivAddQaToolsChose;
    @Bind(R.id.tv_add_qa_tools_chose)
    TextView tvAddQaToolsChose;
    @Bind(R.id.rl_add_qa_tools_inner)
    RelativeLayout rlAddQaToolsInner;
    @Bind(R.id.v_j2)
    View vJ2;
    @Bind(R.id.iv_add_qa_system)
    ImageView ivAddQaSystem;
    @Bind(R.id.tv_add_qa_system)
    TextView tvAddQaSystem;
    @Bind(R.id.rl_add_qa_system)
    RelativeLayout rlAddQaSystem;
    @Bind(R.id.v_add_qa_system1)
    View vAddQaSystem1;
    @Bind(R.id.v_add_qa_system2)
    View vAddQaSystem2;
    @Bind(R.id.iv_add_qa_system_chose)
    ImageView ivAddQaSystemChose;
    @Bind(R.id.tv_add_qa_system_chose)
    TextView tvAddQaSystemChose;
    @Bind(R.id.rl_add_qa_system_inner)
    RelativeLayout rlAddQaSystemInner;
    @Bind(R.id.v_add_factory_survey_company_address2)
    View vAddFactorySurveyCompanyAddress2;
    @Bind(R.id.rl_base_raw_material_info)
    RelativeLayout rlBaseRawMaterialInfo;
    @Bind(R.id.iv_add_factory_survey_remark)
    ImageView ivAddFactorySurveyRemark;
    @Bind(R.id.rl_add_factory_survey_remark)
    RelativeLayout rlAddFactorySurveyRemark;
    @Bind(R.id.tv_add_factory_survey_remark)
    TextView tvAddFactorySurveyRemark;
    @Bind(R.id.v_add_factory_survey_remark1)
    View vAddFactorySurveyRemark1;
    @Bind(R.id.et_add_factory_survey_remark_inner)
    EditText etAddFactorySurveyRemarkInner;
    @Bind(R.id.rl_add_factory_survey_remark_inner)
    RelativeLayout rlAddFactorySurveyRemarkInner;
    @Bind(R.id.v_add_factory_survey_remark2)
    View vAddFactorySurveyRemark2;
    @Bind(R.id.rl_base_machine_info)
    RelativeLayout rlBaseMachineInfo;
    /**
     * List of machines added through the machine child screen; it gets a fresh adapter each time a
     * machine comes back in onActivityResult.
     */
    @Bind(R.id.recycleview_machine)
    RecyclerView recycleviewMachine;
    @Bind(R.id.v_add_factory_survey_num_bellow)
    View vAddFactorySurveyNumBellow;
    @Bind(R.id.rl_add_machine)
    RelativeLayout rlAddMachine;
    @Bind(R.id.tv_add_machine)
    TextView tvAddMachine;
    @Bind(R.id.v_add_factory_survey_sum_bellow)
    View vAddFactorySurveySumBellow;
    @Bind(R.id.rl_add_factory_survey_add_product_bellow)
    View rlAddFactorySurveyAddProductBellow;
    @Bind(R.id.rl_base_contact)
    RelativeLayout rlBaseContact;
    /**
     * List of raw materials added through the material child screen, refreshed the same way as the
     * machine list.
     */
    @Bind(R.id.recycleview_raw_material)
    RecyclerView recycleviewRawMaterial;
    @Bind(R.id.rl_add_raw_material)
    RelativeLayout rlAddRawMaterial;
    @Bind(R.id.tv_add_raw_material)
    TextView tvAddRawMaterial;
    @Bind(R.id.scroll_view_base_info)
    ScrollView scrollViewBaseInfo;

    /*-------------------------工厂评级---------------------------------*/
    private List<String> mListGradeO;
    /**
     * mListGradeO holds the option texts for management system, production flow, QA tools and QA
     * system; mListGradeP holds the texts for main control points and main responsible person.
     * Both are filled in init and shared by every dialog that uses them, so their order fixes the
     * positions the dialog adapter reports as checked.
     */
    private List<String> mListGradeP;//工厂评级弹窗数据

    /**
     * Beans returned by the add-machine and add-material screens, in the order they were added;
     * each entry becomes one JSON object in the request.
     */
    private List<FactorySurveyMachineBean> mListMachine;
    private List<FactorySurveyMaterialBean> mListMaterial;

    /**
     * Recreated on every returned machine or material rather than notified of a change, so these
     * references always point at the most recent adapter.
     */
    private MachineRecycleAdapter mMachineAdapter;
    private MaterialRecycleAdapter mMaterialAdapter;
    /**
     * Stays -1 when the launching intent carries no "supplierId" extra; the request then leaves
     * supplierId out of the survey object, though the machine and material entries still carry the
     * -1.
     */
    private int mSupplierId = -1;
    /**
     * The text fields are copied from the EditTexts only when submit is pressed, so they hold the
     * empty string until then and whatever was typed at the last submit afterwards.
     */
    private String mName = "";
    private String mMemCnt = "";
    private String mAddr = "";
    private String mBuildDt = "";
    private String mArea = "";
    private String mOutputValue = "";
    private String mEverCoObject = "";
    /**
     * The six rating fields start empty and are set only by their picker dialogs; an empty value
     * or the prompt text 选择评级 is left out of the request.
     */
    private String mManageSystem = "";
    private String mProductionFlow = "";
    private String mController = "";
    private String mProfessional = "";
    private String mQaSystem = "";
    private String mQaTools = "";
    private String mRmk = "";
    @Override
    protected int getContentViewId() {
        return R.layout.activity_add_supplier_factory_survey;
    }

    /**
     * Binds the views first so later steps can use them, reads the supplier id, and builds the
     * empty machine and material lists plus the two rating option lists.
     */
    @Override
    protected void init() {
        ButterKnife.bind(this);
        hintTitileBar();
        // The same id is forwarded to both child screens and written into each machine and
        // material entry, so a wrong or missing extra affects all of them.
        mSupplierId = getIntent().getIntExtra("supplierId", -1);
        MyLog.d("ljk","工厂调查，供应商id"+mSupplierId);
        mListMachine = new ArrayList<>();
        mListMaterial = new ArrayList<>();

        // Position 0 of each list is the "uncertain" option and the remaining three run from best
        // to worst; the dialogs read checked state by these positions.
        mListGradeO = new ArrayList<String>();
        mListGradeO.add("不确定");
        mListGradeO.add("非常完善");
        mListGradeO.add("基本完善");
        mListGradeO.add("不完善");

        // Second scale with different wording, used only by the controller and professional
        // pickers.
        mListGradeP = new ArrayList<String>();
        mListGradeP.add("不确定");
        mListGradeP.add("非常好");
        mListGradeP.add("一般");
        mListGradeP.add("差");
    }

    /**
     * Registers every click handler; nothing here sends data, the rating dialogs only fill fields
     * and labels, and the network call happens only from the submit handler.
     */
    @Override
    protected void setEvent() {
        /*-------------------------工厂评级---------------------------------*/
        ivAddManageSystemChose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each picker receives the label it should update, the option list and the shared
                // dialog layout; which field receives the value is fixed inside the called method,
                // not by these arguments.
                choseManageSystemDailog(tvAddManageSystemChose,mListGradeO,R.layout.dailog_chose_grade_object);
            }
        });
        ivAddProductionFlowChose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Production flow uses the same option list as management system.
                choseProductionFlowDailog(tvAddProductionFlowChose,mListGradeO,R.layout.dailog_chose_grade_object);
            }
        });
        ivAddControllerChose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Main control point ratings come from the second option list, mListGradeP.
                choseControllerDailog(tvAddControllerChose,mListGradeP,R.layout.dailog_chose_grade_object);
            }
        });
        ivAddProfessionalChose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Responsible-person ratings also use mListGradeP.
                choseProfessionalDailog(tvAddProfessionalChose,mListGradeP,R.layout.dailog_chose_grade_object);
            }
        });
        ivAddQaToolsChose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // QA tools use mListGradeO.
                choseQaToolsDailog(tvAddQaToolsChose,mListGradeO,R.layout.dailog_chose_grade_object);
            }
        });
        ivAddQaSystemChose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // QA system uses mListGradeO.
                choseQaSystemDailog(tvAddQaSystemChose,mListGradeO,R.layout.dailog_chose_grade_object);
            }
        });
        /*-------------------------工厂评级---------------------------------*/
        rlAddMachine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the add-machine screen for the current supplier; the new machine comes
                // back through onActivityResult with result code 121.
                Intent intent = new Intent(SupplierAddFactorySurveyActivity.this, SupplierFactoryAddMachineActivity.class);
                intent.putExtra("supplierId", mSupplierId);
                // Both child screens are started with request code 120, so onActivityResult tells
                // them apart by result code (121 machine, 122 material) rather than by request
                // code.
                startActivityForResult(intent, 120);
            }
        });
        rlAddRawMaterial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the add-material screen; its bean returns with result code 122.
                Intent intent = new Intent(SupplierAddFactorySurveyActivity.this, SupplierFactoryAddMaterialActivity.class);
                intent.putExtra("supplierId", mSupplierId);
                startActivityForResult(intent, 120);
            }
        });
        // Submit handler: snapshots all text inputs into fields, then either shows a toast or
        // sends the survey.
        tvAddFactorySurveySure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The rating fields are not read here because the dialogs already stored them when
                // confirmed.
                mName=etAddFactoryName.getText().toString();
                mMemCnt=etAddFactoryMemCntInner.getText().toString();
                mAddr=etAddFactoryAddrInner.getText().toString();
                mBuildDt=etAddFactoryBuildDtInner.getText().toString();
                mArea=etAddFactoryArea.getText().toString();
                mOutputValue=etAddFactoryOutputValueInner.getText().toString();
                mEverCoObject=etAddFactoryEverCoObjectInner.getText().toString();
                mRmk=etAddFactorySurveyRemarkInner.getText().toString();
                // Only the name is checked; an empty name shows a toast and nothing is sent, while
                // every other field may stay empty and is simply omitted from the request.
                if (mName.equals("")){
                    Toast.makeText(SupplierAddFactorySurveyActivity.this,"添加工厂",Toast.LENGTH_SHORT).show();
                }else {
                    httpAddSupplierResearch();
                }
            }
        });
    }

    /**
     * @des 添加工厂调查
     */
    private void httpAddSupplierResearch() {
        // Builds the survey object, the machine array and the material array from the activity
        // fields, encodes them as a URL-encoded form, and posts it with the stored login token. On
        // code "001" it returns result 121 to the caller and finishes; any other code shows the
        // server message.
        JSONObject appSupplierResearchVo = new JSONObject();
        JSONArray supplierEquip = new JSONArray();
        JSONArray supplierMaterialSupply = new JSONArray();
        try {
            // The name is always included; the text fields below are added only when non-empty, so
            // the server sees an absent key rather than an empty string.
            appSupplierResearchVo.put("name",mName);//调查name
            // -1 is the sentinel set in init when no supplier id was passed, so the survey object
            // carries supplierId only for a real id.
            if (mSupplierId!=-1){
            appSupplierResearchVo.put("supplierId",mSupplierId);}
            if (!mAddr.equals("")){
                appSupplierResearchVo.put("addr",mAddr);}//调查地址
            if (!mArea.equals("")){
                appSupplierResearchVo.put("area",mArea);}//调查占地
            if (!mMemCnt.equals("")){
                appSupplierResearchVo.put("memCnt",mMemCnt);}//调查员工
            if (!mBuildDt.equals("")){
                appSupplierResearchVo.put("buildDt",mBuildDt);}//调查成立时间
            if (!mOutputValue.equals("")){
            appSupplierResearchVo.put("outputValue",mOutputValue);}//年产值
            if (!mRmk.equals("")){
            appSupplierResearchVo.put("rmk",mRmk);}//备注
            if (!mEverCoObject.equals("")){
                appSupplierResearchVo.put("everCoObject",mEverCoObject);}//合作客户
            // Ratings are skipped when empty or when they equal the prompt text, so a picker that
            // was never confirmed contributes nothing.
            if (!(mManageSystem.equals(""))&&!mManageSystem.equals("选择评级")){
                appSupplierResearchVo.put("manageSystem",mManageSystem);}//管理体系
            if (!(mProductionFlow.equals(""))&&!mProductionFlow.equals("选择评级")){
                appSupplierResearchVo.put("productionFlow",mProductionFlow);}//生产流程
            if (!(mController.equals(""))&&!mController.equals("选择评级")){
                appSupplierResearchVo.put("controller",mController);}//主要控制点
            if (!(mProfessional.equals(""))&&!mProfessional.equals("选择评级")){
                appSupplierResearchVo.put("professional",mProfessional);}//主要负责人
            if (!(mQaSystem.equals(""))&&!mQaSystem.equals("选择评级")){
                appSupplierResearchVo.put("qaSystem",mQaSystem);}//QA体系
            if (!(mQaTools.equals(""))&&!mQaTools.equals("选择评级")){
                appSupplierResearchVo.put("qaTools",mQaTools);}//QA人员及检验机
            // One JSON object per machine, in list order; with no machines the array stays empty
            // and is still sent as "[]".
            if (mListMachine.size()!=0){
                for (int i = 0; i <mListMachine.size() ; i++) {
                    FactorySurveyMachineBean machine = mListMachine.get(i);
                    JSONObject elp = new JSONObject();
                    try {
                        // supplierId is written without the -1 check used for the survey object.
                        elp.put("supplierId",mSupplierId);//供应商的ID
                        elp.put("eqpName",machine.getEqpName());//机器
                        String eqpBrand = machine.getEqpBrand();
                        if (!(eqpBrand.equals(""))){
                            elp.put("eqpBrand",eqpBrand);}//品牌
                        String eqpSpec = machine.getEqpSpec();
                        if (!eqpSpec.equals("")){
                            elp.put("eqpSpec",eqpSpec);}//规格型号
                        String eqpCnt = machine.getEqpCnt();
                        if (!eqpCnt.equals("")){
                            elp.put("eqpCnt",eqpCnt);}//数量
                        String usedYear = machine.getUsedYear();
                        if (!usedYear.equals("")){
                            elp.put("usedYear",usedYear);}//使用年限
                        String throughput = machine.getThroughput();
                        if (!throughput.equals("")){
                            elp.put("throughput",throughput);}//产能
                        String rmkEquip = machine.getRmk();
                        if (!rmkEquip.equals("")){
                            elp.put("rmk",rmkEquip);}//备注
                            // Each element is appended only after all its puts succeed; a
                            // JSONException skips just that machine and the loop goes on with the
                            // next one.
                            supplierEquip.put(elp);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
            // Same pattern for raw materials; the material name is sent under the eqpName key, the
            // same key the machines use.
            if (mListMaterial.size()!=0){
                for (int i = 0; i <mListMaterial.size() ; i++) {
                    FactorySurveyMaterialBean material = mListMaterial.get(i);
                    JSONObject mpl = new JSONObject();
                    try {
                        mpl.put("supplierId",mSupplierId);//供应商的id
                        mpl.put("eqpName",material.getName());//原材料的名称
                        String source = material.getSource();
                        if (!source.equals("")){
                            mpl.put("source",source);}//来源
                        String supplyStatus = material.getSupplyStatus();
                        if (!supplyStatus.equals("")){
                            mpl.put("supplyStatus",supplyStatus);}//供货状况
                        String rmkMaterial = material.getRmk();
                        if (!rmkMaterial.equals("")){
                            mpl.put("rmk",rmkMaterial);}//备注
                            // A failing element is dropped by the inner catch without stopping the
                            // loop.
                            supplierMaterialSupply.put(mpl);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (JSONException e) {
            // A JSONException at the top level stops adding further keys, but the request below is
            // still built and sent with whatever was added before it.
            e.printStackTrace();
        }
        // Each of the three JSON strings is passed through escapeValue and joined as name=value
        // pairs with &, giving a form body with the fields appSupplierResearchVo, supplierEquip
        // and supplierMaterialSupply.
        RequestBody body = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded; charset=utf-8"), "appSupplierResearchVo="+escapeValue(appSupplierResearchVo.toString())+"&supplierEquip="+escapeValue(supplierEquip.toString())+"&supplierMaterialSupply="+escapeValue(supplierMaterialSupply.toString()));

        // Headers carry the stored login token and the device id from GlobalVariable, plus a
        // keep-alive connection header.
        Map<String, String> headMap = new HashMap<>();
        // The token is read from shared preferences under "token", with the empty string returned
        // when nothing is stored.
        String token = (String)SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("ljk","登陆后获取账户信息时token");
        headMap.put("token",token);
        headMap.put("deviceId", GlobalVariable.DEVICEID);
        headMap.put("Connection", "keep-alive");
        // The service interface comes from the shared Retrofit helper; addSupplierResearch
        // receives the header map and the prepared body.
        Observable<BaseResponeBean> observable = HRetrofitNetHelper.getInstance(this).getAPIService(ISupplierService.class).
                addSupplierResearch(headMap,body);
        // The call runs on the IO scheduler and results are delivered on the main thread, which
        // the toasts, setResult and finish below need.
        observable.subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<BaseResponeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(BaseResponeBean response) {
                        // A null code falls through both branches, so the screen stays open with
                        // no message.
                        String status = response.getCode();
                        if (status!=null){
                            // "001" is the only code treated as success here.
                            if (status.equals("001")){
                                Toast.makeText(SupplierAddFactorySurveyActivity.this, "添加工厂调查成功！", Toast.LENGTH_SHORT)
                                        .show();
                                // The caller receives addFactorySurvey=1 and the submitted name
                                // under result code 121, the same number the child screens use
                                // when they return a machine to this activity.
                                Intent intent = new Intent();
                                intent.putExtra("addFactorySurvey",1);
                                intent.putExtra("name",mName);
                                setResult(121,intent);
                                finish();
                            }else {
                                // Any other code leaves the form as it is so the user can edit and
                                // resubmit.
                                Toast.makeText(SupplierAddFactorySurveyActivity.this, response.getMsg(), Toast.LENGTH_SHORT)
                                        .show();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parse errors are only logged; the user sees no toast and the
                        // screen stays open.
                        Log.d("ljk", "onError()" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        Log.d("ljk", "onComplete()");
                    }
                });
    }

    /**
     * @des 选择QA体系评级
     */
    private void choseQaSystemDailog(final TextView tv, final List<String> list, int layoutId) {
        // Picker for the QA-system rating. It shows a dialog with one checkable row per option
        // and, on confirm, copies the checked options into mQaSystem and onto the given label.
        // With a null or empty list it shows a toast instead of a dialog.
        if (list!=null&&list.size()>0){
            // A new dialog, adapter and view are built on each call, so checked state from an
            // earlier opening is not kept.
            final AlertDialog alertDialog = new AlertDialog.Builder(this).create();
            View v = View.inflate(this,layoutId,null);
            RecyclerView recycleViewChose = (RecyclerView) v.findViewById(R.id.recycle_view_chose_multi);
            recycleViewChose.setLayoutManager(new LinearLayoutManager(this));
            // The adapter keeps the checked state per row position; getMap below reads it back by
            // the same indices as the option list.
            final SupplierGradeObjectAdapter couponAdapter = new SupplierGradeObjectAdapter(list,this);
            recycleViewChose.setAdapter(couponAdapter);
            // The four 25 values are the spacing around the custom view inside the dialog.
            alertDialog.setView(v,25,25,25,25);
            TextView cancle = (TextView) v.findViewById(R.id.tv_chose_grade_object_cancle);
            TextView sure = (TextView) v.findViewById(R.id.tv_chose_grade_object_sure);
            // Cancel only closes the dialog, leaving the field and label as they were.
            cancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    alertDialog.dismiss();
                }
            });
            sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Positions are looked up as 0..list.size()-1, so the map is expected to hold
                    // an entry for every row; map.get(i) is unboxed straight to a boolean.
                    Map<Integer, Boolean> map = couponAdapter.getMap();
                    final List<String> content = new ArrayList<>();
                    for (int i = 0; i < list.size(); i++) {
                        // The field is overwritten on every checked row, so with several checked
                        // it ends up holding the last one in list order. For example, checking
                        // positions 1 and 2 leaves mQaSystem as position 2 while the label starts
                        // with position 1.
                        if (map.get(i)){
                            String s = list.get(i);
                            mQaSystem=s;
                            MyLog.d("ljk","选中的内容"+s);
                            content.add(s);
                        }
                    }
                    // The checked texts are emitted once on the IO scheduler and consumed on the
                    // main thread, where the label can be updated.
                    Observable.create(new ObservableOnSubscribe<List<String>>() {
                        @Override
                        public void subscribe(ObservableEmitter<List<String>> e1) throws Exception {
                            e1.onNext(content);
                        }
                    })
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<List<String>>() {
                                @Override
                                public void accept(List<String> strings) throws Exception {
                                    // Zero checked leaves the label unchanged; one checked shows
                                    // that text; more shows the first text, the character 等, the
                                    // count and the character 人, e.g. two checked gives the first
                                    // option followed by 等2人.
                                    int total = strings.size();
                                    if (total == 1) {
                                        tv.setText(strings.get(0));
                                    }
                                    else if (total > 1) {
                                        tv.setText(strings.get(0) + "等" + String.valueOf(total) + "人");
                                    }
                                }
                            });
                    // The dialog closes right after subscribing, so the label update arrives after
                    // it has been dismissed.
                    alertDialog.dismiss();
                }
            });
            alertDialog.show();
        }else {
            // Reached only when the option list is null or empty; with the lists built in init
            // this branch is not taken.
            Toast.makeText(SupplierAddFactorySurveyActivity.this,"无数据",Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * @des 选择主要负责人评级
     */
    private void choseProfessionalDailog(final TextView tv, final List<String> list, int layoutId) {
        // Picker for the main responsible person rating. Same dialog flow as the QA-system picker,
        // but the checked option goes into mProfessional, and setEvent passes it the mListGradeP
        // options.
        if (list!=null&&list.size()>0){
            final AlertDialog alertDialog = new AlertDialog.Builder(this).create();
            View v = View.inflate(this,layoutId,null);
            RecyclerView recycleViewChose = (RecyclerView) v.findViewById(R.id.recycle_view_chose_multi);
            recycleViewChose.setLayoutManager(new LinearLayoutManager(this));
            // Fresh adapter per opening, so earlier selections are not preselected.
            final SupplierGradeObjectAdapter couponAdapter = new SupplierGradeObjectAdapter(list,this);
            recycleViewChose.setAdapter(couponAdapter);
            alertDialog.setView(v,25,25,25,25);
            TextView cancle = (TextView) v.findViewById(R.id.tv_chose_grade_object_cancle);
            TextView sure = (TextView) v.findViewById(R.id.tv_chose_grade_object_sure);
            cancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    alertDialog.dismiss();
                }
            });
            sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Checked state comes back keyed by row position, matching indices in list.
                    Map<Integer, Boolean> map = couponAdapter.getMap();
                    final List<String> content = new ArrayList<>();
                    for (int i = 0; i < list.size(); i++) {
                        if (map.get(i)){
                            String s = list.get(i);
                            // Last checked option in list order wins when several are checked.
                            mProfessional = s;
                            MyLog.d("ljk","选中的内容"+s);
                            content.add(s);
                        }
                    }
                    // Emits the checked texts once; the label is updated on the main thread in
                    // accept.
                    Observable.create(new ObservableOnSubscribe<List<String>>() {
                        @Override
                        public void subscribe(ObservableEmitter<List<String>> e1) throws Exception {
                            e1.onNext(content);
                        }
                    })
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<List<String>>() {
                                @Override
                                public void accept(List<String> strings) throws Exception {
                                    // The label shows one text, or the first text with a count
                                    // when several are checked, and is left unchanged when nothing
                                    // is checked.
                                    int total = strings.size();
                                    if (total == 1) {
                                        tv.setText(strings.get(0));
                                    }
                                    else if (total > 1) {
                                        tv.setText(strings.get(0) + "等" + String.valueOf(total) + "人");
                                    }
                                }
                            });
                    // Dismissed immediately; the label change follows asynchronously.
                    alertDialog.dismiss();
                }
            });
            alertDialog.show();
        }else {
            // Empty or null option list: only a toast.
            Toast.makeText(SupplierAddFactorySurveyActivity.this,"无数据",Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * @des 选择QA人员及检验机评级
     */
    private void choseQaToolsDailog(final TextView tv, final List<String> list, int layoutId) {
        // Picker for the QA staff and inspection equipment rating; same flow as the other pickers,
        // with the result stored in mQaTools.
        if (list!=null&&list.size()>0){
            final AlertDialog alertDialog = new AlertDialog.Builder(this).create();
            View v = View.inflate(this,layoutId,null);
            RecyclerView recycleViewChose = (RecyclerView) v.findViewById(R.id.recycle_view_chose_multi);
            recycleViewChose.setLayoutManager(new LinearLayoutManager(this));
            // Fresh adapter per opening, so checked state starts over each time.
            final SupplierGradeObjectAdapter couponAdapter = new SupplierGradeObjectAdapter(list,this);
            recycleViewChose.setAdapter(couponAdapter);
            alertDialog.setView(v,25,25,25,25);
            TextView cancle = (TextView) v.findViewById(R.id.tv_chose_grade_object_cancle);
            TextView sure = (TextView) v.findViewById(R.id.tv_chose_grade_object_sure);
            cancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    alertDialog.dismiss();
                }
            });
            sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Rows are read back by index 0..list.size()-1.
                    Map<Integer, Boolean> map = couponAdapter.getMap();
                    final List<String> content = new ArrayList<>();
                    for (int i = 0; i < list.size(); i++) {
                        if (map.get(i)){
                            String s = list.get(i);
                            // With several rows checked, mQaTools keeps the last one in list
                            // order.
                            mQaTools=s;
                            MyLog.d("ljk","选中的内容"+s);
                            content.add(s);
                        }
                    }
                    // Emission on the IO scheduler, label update on the main thread.
                    Observable.create(new ObservableOnSubscribe<List<String>>() {
                        @Override
                        public void subscribe(ObservableEmitter<List<String>> e1) throws Exception {
                            e1.onNext(content);
                        }
                    })
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<List<String>>() {
                                @Override
                                public void accept(List<String> strings) throws Exception {
                                    // Label text depends on the checked count: none leaves it
                                    // alone, one shows it, more shows the first plus the count.
                                    int total = strings.size();
                                    if (total == 1) {
                                        tv.setText(strings.get(0));
                                    }
                                    else if (total > 1) {
                                        tv.setText(strings.get(0) + "等" + String.valueOf(total) + "人");
                                    }
                                }
                            });
                    // Dismissed before the label update is delivered.
                    alertDialog.dismiss();
                }
            });
            alertDialog.show();
        }else {
            // Empty or null option list: only a toast.
            Toast.makeText(SupplierAddFactorySurveyActivity.this,"无数据",Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * @des 选择主要控制点评级
     */
    private void choseControllerDailog(final TextView tv, final List<String> list, int layoutId) {
        // Picker for the main control point rating; same flow, result stored in mController,
        // options from mListGradeP.
        if (list!=null&&list.size()>0){
            final AlertDialog alertDialog = new AlertDialog.Builder(this).create();
            View v = View.inflate(this,layoutId,null);
            RecyclerView recycleViewChose = (RecyclerView) v.findViewById(R.id.recycle_view_chose_multi);
            recycleViewChose.setLayoutManager(new LinearLayoutManager(this));
            // Fresh adapter per opening.
            final SupplierGradeObjectAdapter couponAdapter = new SupplierGradeObjectAdapter(list,this);
            recycleViewChose.setAdapter(couponAdapter);
            alertDialog.setView(v,25,25,25,25);
            TextView cancle = (TextView) v.findViewById(R.id.tv_chose_grade_object_cancle);
            TextView sure = (TextView) v.findViewById(R.id.tv_chose_grade_object_sure);
            cancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    alertDialog.dismiss();
                }
            });
            sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Checked positions read back by index.
                    Map<Integer, Boolean> map = couponAdapter.getMap();
                    final List<String> content = new ArrayList<>();
                    for (int i = 0; i < list.size(); i++) {
                        if (map.get(i)){
                            String s = list.get(i);
                            // Last checked option in list order wins.
                            mController=s;
                            MyLog.d("ljk","选中的内容"+s);
                            content.add(s);
                        }
                    }
                    // Label updated on the main thread after emission on the IO scheduler.
                    Observable.create(new ObservableOnSubscribe<List<String>>() {
                        @Override
                        public void subscribe(ObservableEmitter<List<String>> e1) throws Exception {
                            e1.onNext(content);
                        }
                    })
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<List<String>>() {
                                @Override
                                public void accept(List<String> strings) throws Exception {
                                    // Same one-or-many label format as the other pickers.
                                    int total = strings.size();
                                    if (total == 1) {
                                        tv.setText(strings.get(0));
                                    }
                                    else if (total > 1) {
                                        tv.setText(strings.get(0) + "等" + String.valueOf(total) + "人");
                                    }
                                }
                            });
                    // Dismissed before the label update.
                    alertDialog.dismiss();
                }
            });
            alertDialog.show();
        }else {
            // Empty or null option list: only a toast.
            Toast.makeText(SupplierAddFactorySurveyActivity.this,"无数据",Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * @des 选择管理体系评级
     */
    private void choseManageSystemDailog(final TextView tv, final List<String> list, int layoutId) {
        // Picker for the management system rating; same flow, result stored in mManageSystem,
        // options from mListGradeO.
        if (list!=null&&list.size()>0){
            final AlertDialog alertDialog = new AlertDialog.Builder(this).create();
            View v = View.inflate(this,layoutId,null);
            RecyclerView recycleViewChose = (RecyclerView) v.findViewById(R.id.recycle_view_chose_multi);
            recycleViewChose.setLayoutManager(new LinearLayoutManager(this));
            // Fresh adapter per opening.
            final SupplierGradeObjectAdapter couponAdapter = new SupplierGradeObjectAdapter(list,this);
            recycleViewChose.setAdapter(couponAdapter);
            alertDialog.setView(v,25,25,25,25);
            TextView cancle = (TextView) v.findViewById(R.id.tv_chose_grade_object_cancle);
            TextView sure = (TextView) v.findViewById(R.id.tv_chose_grade_object_sure);
            cancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    alertDialog.dismiss();
                }
            });
            sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Checked positions read back by index.
                    Map<Integer, Boolean> map = couponAdapter.getMap();
                    final List<String> content = new ArrayList<>();
                    for (int i = 0; i < list.size(); i++) {
                        if (map.get(i)){
                            String s = list.get(i);
                            // Last checked option in list order wins.
                            mManageSystem=s;
                            MyLog.d("ljk","选中的内容"+s);
                            content.add(s);
                        }
                    }
                    // Label updated on the main thread after emission on the IO scheduler.
                    Observable.create(new ObservableOnSubscribe<List<String>>() {
                        @Override
                        public void subscribe(ObservableEmitter<List<String>> e1) throws Exception {
                            e1.onNext(content);
                        }
                    })
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<List<String>>() {
                                @Override
                                public void accept(List<String> strings) throws Exception {
                                    // Same one-or-many label format as the other pickers.
                                    int total = strings.size();
                                    if (total == 1) {
                                        tv.setText(strings.get(0));
                                    }
                                    else if (total > 1) {
                                        tv.setText(strings.get(0) + "等" + String.valueOf(total) + "人");
                                    }
                                }
                            });
                    // Dismissed before the label update.
                    alertDialog.dismiss();
                }
            });
            alertDialog.show();
        }else {
            // Empty or null option list: only a toast.
            Toast.makeText(SupplierAddFactorySurveyActivity.this,"无数据",Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * @des 选择生产流程评级
     */
    private void choseProductionFlowDailog(final TextView tv, final List<String> list, int layoutId) {
        // Picker for the production flow rating; same flow, result stored in mProductionFlow,
        // options from mListGradeO.
        if (list!=null&&list.size()>0){
            final AlertDialog alertDialog = new AlertDialog.Builder(this).create();
            View v = View.inflate(this,layoutId,null);
            RecyclerView recycleViewChose = (RecyclerView) v.findViewById(R.id.recycle_view_chose_multi);
            recycleViewChose.setLayoutManager(new LinearLayoutManager(this));
            // Fresh adapter per opening.
            final SupplierGradeObjectAdapter couponAdapter = new SupplierGradeObjectAdapter(list,this);
            recycleViewChose.setAdapter(couponAdapter);
            alertDialog.setView(v,25,25,25,25);
            TextView cancle = (TextView) v.findViewById(R.id.tv_chose_grade_object_cancle);
            TextView sure = (TextView) v.findViewById(R.id.tv_chose_grade_object_sure);
            cancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    alertDialog.dismiss();
                }
            });
            sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Checked positions read back by index.
                    Map<Integer, Boolean> map = couponAdapter.getMap();
                    final List<String> content = new ArrayList<>();
                    for (int i = 0; i < list.size(); i++) {
                        if (map.get(i)){
                            String s = list.get(i);
                            // Last checked option in list order wins.
                            mProductionFlow=s;
                            MyLog.d("ljk","选中的内容"+s);
                            content.add(s);
                        }
                    }
                    // Label updated on the main thread after emission on the IO scheduler.
                    Observable.create(new ObservableOnSubscribe<List<String>>() {
                        @Override
                        public void subscribe(ObservableEmitter<List<String>> e1) throws Exception {
                            e1.onNext(content);
                        }
                    })
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<List<String>>() {
                                @Override
                                public void accept(List<String> strings) throws Exception {
                                    // Same one-or-many label format as the other pickers.
                                    int total = strings.size();
                                    if (total == 1) {
                                        tv.setText(strings.get(0));
                                    }
                                    else if (total > 1) {
                                        tv.setText(strings.get(0) + "等" + String.valueOf(total) + "人");
                                    }
                                }
                            });
                    // Dismissed before the label update.
                    alertDialog.dismiss();
                }
            });
            alertDialog.show();
        }else {
            // Empty or null option list: only a toast.
            Toast.makeText(SupplierAddFactorySurveyActivity.this,"无数据",Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * @des 选择合作客户对象等级
     */
    private void choseGradeObjectDailog(final TextView tv, final List<String> list, int layoutId) {
        // Same dialog as the rating pickers, but confirming only updates the given label; no field
        // is written, so nothing chosen here reaches the request built in httpAddSupplierResearch.
        if (list!=null&&list.size()>0){
            final AlertDialog alertDialog = new AlertDialog.Builder(this).create();
            View v = View.inflate(this,layoutId,null);
            RecyclerView recycleViewChose = (RecyclerView) v.findViewById(R.id.recycle_view_chose_multi);
            recycleViewChose.setLayoutManager(new LinearLayoutManager(this));
            // Fresh adapter per opening.
            final SupplierGradeObjectAdapter couponAdapter = new SupplierGradeObjectAdapter(list,this);
            recycleViewChose.setAdapter(couponAdapter);
            alertDialog.setView(v,25,25,25,25);
            TextView cancle = (TextView) v.findViewById(R.id.tv_chose_grade_object_cancle);
            TextView sure = (TextView) v.findViewById(R.id.tv_chose_grade_object_sure);
            cancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    alertDialog.dismiss();
                }
            });
            sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Checked positions read back by index, as in the other pickers.
                    Map<Integer, Boolean> map = couponAdapter.getMap();
                    final List<String> content = new ArrayList<>();
                    for (int i = 0; i < list.size(); i++) {
                        if (map.get(i)){
                            String s = list.get(i);
                            MyLog.d("ljk","选中的内容"+s);
                            content.add(s);
                        }
                    }
                    // Label updated on the main thread after emission on the IO scheduler.
                    Observable.create(new ObservableOnSubscribe<List<String>>() {
                        @Override
                        public void subscribe(ObservableEmitter<List<String>> e1) throws Exception {
                            e1.onNext(content);
                        }
                    })
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<List<String>>() {
                                @Override
                                public void accept(List<String> strings) throws Exception {
                                    // Same one-or-many label format as the other pickers.
                                    int total = strings.size();
                                    if (total == 1) {
                                        tv.setText(strings.get(0));
                                    }
                                    else if (total > 1) {
                                        tv.setText(strings.get(0) + "等" + String.valueOf(total) + "人");
                                    }
                                }
                            });
                    alertDialog.dismiss();
                }
            });
            alertDialog.show();
        }else {
            // Empty or null option list: only a toast.
            Toast.makeText(SupplierAddFactorySurveyActivity.this,"无数据",Toast.LENGTH_SHORT).show();
        }
    }
    //添加机器、原材料返回
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results are told apart by result code only; any code other than 121 or 122, such as a
        // cancelled child screen, changes nothing.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 121) {
            try {
                // Expects a serializable FactorySurveyMachineBean under "machine"; a null intent
                // or a failed cast is swallowed by the catch, and no item is added in either case.
                FactorySurveyMachineBean machine = (FactorySurveyMachineBean) data.getSerializableExtra("machine");
                // The bean is appended in arrival order, and that order is the order of
                // supplierEquip in the request.
                mListMachine.add(machine);
                if (mListMachine.size()>0){
                    // Rebuilds the adapter over the whole list instead of notifying the existing
                    // one.
                    setMachineAdapter(mListMachine);
                }
            }catch(Exception e){

            }
        }
        if (resultCode == 122) {
            try {
                // Material beans arrive under "material" with result code 122 and are handled the
                // same way as machines.
                FactorySurveyMaterialBean material = (FactorySurveyMaterialBean) data.getSerializableExtra("material");
                mListMaterial.add(material);
                if (mListMaterial.size()>0){
                    // The material list is likewise rebuilt with a new adapter.
                    setMaterialAdapter(mListMaterial);
                }
            }catch(Exception e){

            }
        }
    }
    private void setMachineAdapter(List<FactorySurveyMachineBean> list) {
        // The adapter wraps the live mListMachine list, so later additions go into the same list
        // that httpAddSupplierResearch reads.
        mMachineAdapter = new MachineRecycleAdapter(this,list,R.layout.activity_supplier_factory_add_machine);
        // A new LinearLayoutManager is set on every rebuild along with the new adapter.
        recycleviewMachine.setLayoutManager(new LinearLayoutManager(this));
        recycleviewMachine.setAdapter(mMachineAdapter);
        // The click listener is attached on each rebuild to the new adapter and reaches the row's
        // delete view.
        mMachineAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                view.findViewById(R.id.tv_factory_machine_detele).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });
            }
        });
    }
    private void setMaterialAdapter(List<FactorySurveyMaterialBean> list) {
        // Mirrors setMachineAdapter for materials and passes the same layout id to
        // MaterialRecycleAdapter.
        mMaterialAdapter = new MaterialRecycleAdapter(this,list,R.layout.activity_supplier_factory_add_machine);
        recycleviewRawMaterial.setLayoutManager(new LinearLayoutManager(this));
        recycleviewRawMaterial.setAdapter(mMaterialAdapter);
        // Row clicks reach the delete view of the clicked material row.
        mMaterialAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                view.findViewById(R.id.tv_factory_machine_detele).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Unbinding after super.onDestroy drops the view references that ButterKnife set in init.
        super.onDestroy();
        ButterKnife.unbind(this);
    }

}
