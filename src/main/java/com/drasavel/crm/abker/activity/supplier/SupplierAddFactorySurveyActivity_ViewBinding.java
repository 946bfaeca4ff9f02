/*
 * Looks up the factory survey screen's views by resource id and writes each one into a field of
 * SupplierAddFactorySurveyActivity, then sets those fields back to null on unbind. There are two
 * constructors. One takes only the activity and uses its window's decor view as the lookup root.
 * The other takes an explicit root view, and the first delegates to it, so it does every lookup.
 * The lookups go through Butterknife's Utils helpers, which throw an IllegalStateException naming
 * the field when an id is absent or, for typed lookups, when the view has a different class. The
 * only state kept is the target reference. unbind uses it once and then drops it, so binding must
 * come before unbinding, and unbinding may happen only once.
 */
package com.drasavel.crm.abker.activity.supplier;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;

/**
 * Implements Butterknife's Unbinder so callers can release the view references through that
 * interface without knowing this concrete class or its long list of fields.
 */
public class SupplierAddFactorySurveyActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are written. It is stored before any lookup and reset to null by
   * unbind, and that null is what marks the bindings as already cleared.
   */
  private SupplierAddFactorySurveyActivity target;

  /**
   * Convenience form for binding an activity from its own window. The lookup root is the decor
   * view, which contains the content view, so the layout with these ids must already be set on the
   * activity, for example through setContentView, or the first lookup throws.
   */
  public SupplierAddFactorySurveyActivity_ViewBinding(SupplierAddFactorySurveyActivity target) {
    // Delegates so that the lookup logic lives in one constructor only, and both entry points bind
    // exactly the same fields.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Does the binding work. Each statement finds one view under source by its R.id value and writes
   * it directly into the matching field of target, so those fields must be reachable from this
   * package and typed to accept the class passed in. Source can be any view that contains the
   * layout, such as an inflated root, not only the decor view.
   */
  public SupplierAddFactorySurveyActivity_ViewBinding(SupplierAddFactorySurveyActivity target, View source) {
    // Target is stored before any lookup. If a later lookup throws, the constructor never returns,
    // so no Unbinder exists to clear the fields assigned above the failing line, and they stay set
    // on the activity.
    this.target = target;

    // findRequiredViewAsType both finds and casts. If iv_add_factory_survey_back is missing under
    // source, it throws an IllegalStateException whose message contains "field
    // 'ivAddFactorySurveyBack'". If the id belongs to a view that is not an ImageView, it also
    // throws. Either way a layout mismatch shows up here at bind time, not later as a null or a
    // cast failure in the activity. The quoted string is used only for that message.
    target.ivAddFactorySurveyBack = Utils.findRequiredViewAsType(source, R.id.iv_add_factory_survey_back, "field 'ivAddFactorySurveyBack'", ImageView.class);
    target.tvAddFactorySurvey = Utils.findRequiredViewAsType(source, R.id.tv_add_factory_survey, "field 'tvAddFactorySurvey'", TextView.class);
    target.tvAddFactorySurveySure = Utils.findRequiredViewAsType(source, R.id.tv_add_factory_survey_sure, "field 'tvAddFactorySurveySure'", TextView.class);
    target.rlAddFactorySurvey = Utils.findRequiredViewAsType(source, R.id.rl_add_factory_survey, "field 'rlAddFactorySurvey'", RelativeLayout.class);
    target.rlBaseInfo = Utils.findRequiredViewAsType(source, R.id.rl_base_info, "field 'rlBaseInfo'", RelativeLayout.class);
    target.ivAddFactoryName = Utils.findRequiredViewAsType(source, R.id.iv_add_factory_name, "field 'ivAddFactoryName'", ImageView.class);
    target.tvAddFactoryName = Utils.findRequiredViewAsType(source, R.id.tv_add_factory_name, "field 'tvAddFactoryName'", TextView.class);
    // Plain findRequiredView does no class check and returns a View, so any kind of view under
    // this id binds, and only a missing id throws. The other v-prefixed fields below use this form
    // too, so their layout elements may be of any view class.
    target.vAddFactorySurveyName1 = Utils.findRequiredView(source, R.id.v_add_factory_survey_name1, "field 'vAddFactorySurveyName1'");
    target.vAddFactorySurveyName2 = Utils.findRequiredView(source, R.id.v_add_factory_survey_name2, "field 'vAddFactorySurveyName2'");
    // An EditText lookup means the layout must give this id to an EditText or a subclass of it. A
    // TextView of another kind under this id fails the typed check even though the text would look
    // the same on screen.
    target.etAddFactoryName = Utils.findRequiredViewAsType(source, R.id.et_add_factory_name, "field 'etAddFactoryName'", EditText.class);
    target.rlAddFactorySurveyName = Utils.findRequiredViewAsType(source, R.id.rl_add_factory_survey_name, "field 'rlAddFactorySurveyName'", RelativeLayout.class);
    // From here each text-field group follows one shape: icon, label, two plain views, EditText,
    // an inner RelativeLayout, then the outer RelativeLayout. The name group above has the same
    // parts except the inner container.
    target.ivAddFactoryMemCnt = Utils.findRequiredViewAsType(source, R.id.iv_add_factory_mem_cnt, "field 'ivAddFactoryMemCnt'", ImageView.class);
    target.tvAddFactoryMemCnt = Utils.findRequiredViewAsType(source, R.id.tv_add_factory_mem_cnt, "field 'tvAddFactoryMemCnt'", TextView.class);
    target.vAddFactoryMemCnt1 = Utils.findRequiredView(source, R.id.v_add_factory_mem_cnt1, "field 'vAddFactoryMemCnt1'");
    target.vAddFactoryMemCnt2 = Utils.findRequiredView(source, R.id.v_add_factory_mem_cnt2, "field 'vAddFactoryMemCnt2'");
    // The input field carries the Inner suffix here, as its container does. Lookups match the
    // exact id and field name, so renaming one side alone breaks binding.
    target.etAddFactoryMemCntInner = Utils.findRequiredViewAsType(source, R.id.et_add_factory_mem_cnt_inner, "field 'etAddFactoryMemCntInner'", EditText.class);
    target.rlAddFactoryMemCntInner = Utils.findRequiredViewAsType(source, R.id.rl_add_factory_mem_cnt_inner, "field 'rlAddFactoryMemCntInner'", RelativeLayout.class);
    target.rlAddFactoryMemCnt = Utils.findRequiredViewAsType(source, R.id.rl_add_factory_mem_cnt, "field 'rlAddFactoryMemCnt'", RelativeLayout.class);
    target.ivAddFactoryAddr = Utils.findRequiredViewAsType(source, R.id.iv_add_factory_addr, "field 'ivAddFactoryAddr'", ImageView.class);
    target.tvAddFactoryAddr = Utils.findRequiredViewAsType(source, R.id.tv_add_factory_addr, "field 'tvAddFactoryAddr'", TextView.class);
    target.vAddFactoryAddr1 = Utils.findRequiredView(source, R.id.v_add_factory_addr1, "field 'vAddFactoryAddr1'");
    target.vAddFactoryAddr2 = Utils.findRequiredView(source, R.id.v_add_factory_addr2, "field 'vAddFactoryAddr2'");
    target.etAddFactoryAddrInner = Utils.findRequiredViewAsType(source, R.id.et_add_factory_addr_inner, "field 'etAddFactoryAddrInner'", EditText.class);
    target.rlAddFactoryAddrInner = Utils.findRequiredViewAsType(source, R.id.rl_add_factory_addr_inner, "field 'rlAddFactoryAddrInner'", RelativeLayout.class);
    target.rlAddFactoryAddr = Utils.findRequiredViewAsType(source, R.id.rl_add_factory_addr, "field 'rlAddFactoryAddr'", RelativeLayout.class);
    // The build date group is bound with the same shape as its neighbours. What the EditText
    // accepts, and how its value is read, is left to the layout and the activity.
    target.ivAddFactoryBuildDt = Utils.findRequiredViewAsType(source, R.id.iv_add_factory_build_dt, "field 'ivAddFactoryBuildDt'", ImageView.class);
    target.tvAddFactoryBuildDt = Utils.findRequiredViewAsType(source, R.id.tv_add_factory_build_dt, "field 'tvAddFactoryBuildDt'", TextView.class);
    target.vAddFactoryBuildDt1 = Utils.findRequiredView(source, R.id.v_add_factory_build_dt1, "field 'vAddFactoryBuildDt1'");
    target.vAddFactoryBuildDt2 = Utils.findRequiredView(source, R.id.v_add_factory_build_dt2, "field 'vAddFactoryBuildDt2'");
    target.etAddFactoryBuildDtInner = Utils.findRequiredViewAsType(source, R.id.et_add_factory_build_dt_inner, "field 'etAddFactoryBuildDtInner'", EditText.class);
    target.rlAddFactoryBuildDtInner = Utils.findRequiredViewAsType(source, R.id.rl_add_factory_build_dt_inner, "field 'rlAddFactoryBuildDtInner'", RelativeLayout.class);
    target.rlAddFactoryBuildDt = Utils.findRequiredViewAsType(source, R.id.rl_add_factory_build_dt, "field 'rlAddFactoryBuildDt'", RelativeLayout.class);
    target.ivAddFactoryArea = Utils.findRequiredViewAsType(source, R.id.iv_add_factory_area, "field 'ivAddFactoryArea'", ImageView.class);
    target.tvAddFactoryArea = Utils.findRequiredViewAsType(source, R.id.tv_add_factory_area, "field 'tvAddFactoryArea'", TextView.class);
    target.vAddFactoryArea1 = Utils.findRequiredView(source, R.id.v_add_factory_area1, "field 'vAddFactoryArea1'");
    target.vAddFactoryArea2 = Utils.findRequiredView(source, R.id.v_add_factory_area2, "field 'vAddFactoryArea2'");
    // The area input's id and field have no Inner suffix, unlike the other inputs, while its
    // container does. Both must be used exactly as written here, because a lookup by any other
    // name does not find them.
    target.etAddFactoryArea = Utils.findRequiredViewAsType(source, R.id.et_add_factory_area, "field 'etAddFactoryArea'", EditText.class);
    target.rlAddFactoryAreaInner = Utils.findRequiredViewAsType(source, R.id.rl_add_factory_area_inner, "field 'rlAddFactoryAreaInner'", RelativeLayout.class);
    target.rlAddFactoryArea = Utils.findRequiredViewAsType(source, R.id.rl_add_factory_area, "field 'rlAddFactoryArea'", RelativeLayout.class);
    target.ivAddFactoryOutputValue = Utils.findRequiredViewAsType(source, R.id.iv_add_factory_output_value, "field 'ivAddFactoryOutputValue'", ImageView.class);
    target.tvAddFactoryOutputValue = Utils.findRequiredViewAsType(source, R.id.tv_add_factory_output_value, "field 'tvAddFactoryOutputValue'", TextView.class);
    target.vAddFactoryOutputValue1 = Utils.findRequiredView(source, R.id.v_add_factory_output_value1, "field 'vAddFactoryOutputValue1'");
    target.vAddFactoryOutputValue2 = Utils.findRequiredView(source, R.id.v_add_factory_output_value2, "field 'vAddFactoryOutputValue2'");
    target.etAddFactoryOutputValueInner = Utils.findRequiredViewAsType(source, R.id.et_add_factory_output_value_inner, "field 'etAddFactoryOutputValueInner'", EditText.class);
    target.rlAddFactoryOutputValueInner = Utils.findRequiredViewAsType(source, R.id.rl_add_factory_output_value_inner, "field 'rlAddFactoryOutputValueInner'", RelativeLayout.class);
    target.rlAddFactoryOutputValue = Utils.findRequiredViewAsType(source, R.id.rl_add_factory_output_value, "field 'rlAddFactoryOutputValue'", RelativeLayout.class);
    target.ivAddFactoryEverCoObject = Utils.findRequiredViewAsType(source, R.id.iv_add_factory_ever_co_object, "field 'ivAddFactoryEverCoObject'", ImageView.class);
    target.tvAddFactoryEverCoObject = Utils.findRequiredViewAsType(source, R.id.tv_add_factory_ever_co_object, "field 'tvAddFactoryEverCoObject'", TextView.class);
    target.vAddFactoryEverCoObject1 = Utils.findRequiredView(source, R.id.v_add_factory_ever_co_object1, "field 'vAddFactoryEverCoObject1'");
    target.vAddFactoryEverCoObject2 = Utils.findRequiredView(source, R.id.v_add_factory_ever_co_object2, "field 'vAddFactoryEverCoObject2'");
    target.etAddFactoryEverCoObjectInner = Utils.findRequiredViewAsType(source, R.id.et_add_factory_ever_co_object_inner, "field 'etAddFactoryEverCoObjectInner'", EditText.class);
    target.rlAddFactoryEverCoObjectInner = Utils.findRequiredViewAsType(source, R.id.rl_add_factory_ever_co_object_inner, "field 'rlAddFactoryEverCoObjectInner'", RelativeLayout.class);
    target.rlAddFactoryEverCoObject = Utils.findRequiredViewAsType(source, R.id.rl_add_factory_ever_co_object, "field 'rlAddFactoryEverCoObject'", RelativeLayout.class);
    target.ivAddFactorySurveyRemark = Utils.findRequiredViewAsType(source, R.id.iv_add_factory_survey_remark, "field 'ivAddFactorySurveyRemark'", ImageView.class);
    target.tvAddFactorySurveyRemark = Utils.findRequiredViewAsType(source, R.id.tv_add_factory_survey_remark, "field 'tvAddFactorySurveyRemark'", TextView.class);
    target.vAddFactorySurveyRemark1 = Utils.findRequiredView(source, R.id.v_add_factory_survey_remark1, "field 'vAddFactorySurveyRemark1'");
    target.vAddFactorySurveyRemark2 = Utils.findRequiredView(source, R.id.v_add_factory_survey_remark2, "field 'vAddFactorySurveyRemark2'");
    target.etAddFactorySurveyRemarkInner = Utils.findRequiredViewAsType(source, R.id.et_add_factory_survey_remark_inner, "field 'etAddFactorySurveyRemarkInner'", EditText.class);
    target.rlAddFactorySurveyRemarkInner = Utils.findRequiredViewAsType(source, R.id.rl_add_factory_survey_remark_inner, "field 'rlAddFactorySurveyRemarkInner'", RelativeLayout.class);
    target.rlAddFactorySurveyRemark = Utils.findRequiredViewAsType(source, R.id.rl_add_factory_survey_remark, "field 'rlAddFactorySurveyRemark'", RelativeLayout.class);
    // A single untyped view between the text-field groups and the machine section. Only the
    // absence of its id can make binding fail.
    target.vAddFactorySurveyNumBellow = Utils.findRequiredView(source, R.id.v_add_factory_survey_num_bellow, "field 'vAddFactorySurveyNumBellow'");
    // The machine and raw material sections each bind a header container, an add label with its
    // container, one plain view and a RecyclerView. Only the views are found here; no adapter,
    // layout manager or click handling is set up in this class.
    target.rlBaseMachineInfo = Utils.findRequiredViewAsType(source, R.id.rl_base_machine_info, "field 'rlBaseMachineInfo'", RelativeLayout.class);
    target.tvAddMachine = Utils.findRequiredViewAsType(source, R.id.tv_add_machine, "field 'tvAddMachine'", TextView.class);
    target.rlAddMachine = Utils.findRequiredViewAsType(source, R.id.rl_add_machine, "field 'rlAddMachine'", RelativeLayout.class);
    target.vJ1 = Utils.findRequiredView(source, R.id.v_j1, "field 'vJ1'");
    // A typed lookup against the androidx RecyclerView class. A layout that declares a different
    // RecyclerView class under this id fails the class check and throws at bind time.
    target.recycleviewMachine = Utils.findRequiredViewAsType(source, R.id.recycleview_machine, "field 'recycleviewMachine'", RecyclerView.class);
    target.rlBaseRawMaterialInfo = Utils.findRequiredViewAsType(source, R.id.rl_base_raw_material_info, "field 'rlBaseRawMaterialInfo'", RelativeLayout.class);
    target.tvAddRawMaterial = Utils.findRequiredViewAsType(source, R.id.tv_add_raw_material, "field 'tvAddRawMaterial'", TextView.class);
    target.rlAddRawMaterial = Utils.findRequiredViewAsType(source, R.id.rl_add_raw_material, "field 'rlAddRawMaterial'", RelativeLayout.class);
    target.vJ2 = Utils.findRequiredView(source, R.id.v_j2, "field 'vJ2'");
    // Same rule as the machine list: this id must resolve to an androidx RecyclerView, or binding
    // stops here, leaving the fields after this line unassigned.
    target.recycleviewRawMaterial = Utils.findRequiredViewAsType(source, R.id.recycleview_raw_material, "field 'recycleviewRawMaterial'", RecyclerView.class);
    target.rlBaseContact = Utils.findRequiredViewAsType(source, R.id.rl_base_contact, "field 'rlBaseContact'", RelativeLayout.class);
    // Although its name starts like the RelativeLayout fields, this one is bound with the untyped
    // lookup. The activity's field must therefore accept a plain View, and the layout may use any
    // view class for this id.
    target.rlAddFactorySurveyAddProductBellow = Utils.findRequiredView(source, R.id.rl_add_factory_survey_add_product_bellow, "field 'rlAddFactorySurveyAddProductBellow'");
    // The six choice groups from here differ from the text groups. In place of an EditText, each
    // has a TextView and an ImageView for the chosen value, followed by an inner and an outer
    // RelativeLayout.
    target.ivAddFactoryManageSystem = Utils.findRequiredViewAsType(source, R.id.iv_add_factory_manage_system, "field 'ivAddFactoryManageSystem'", ImageView.class);
    target.tvAddFactoryManageSystem = Utils.findRequiredViewAsType(source, R.id.tv_add_factory_manage_system, "field 'tvAddFactoryManageSystem'", TextView.class);
    target.vAddFactoryManageSystem1 = Utils.findRequiredView(source, R.id.v_add_factory_manage_system1, "field 'vAddFactoryManageSystem1'");
    // In the management system group, this field and id fill the position of the second numbered
    // plain view. Code that needs that view must use this name as it stands.
    target.vAddFactorySurveyCompanyAddress2 = Utils.findRequiredView(source, R.id.v_add_factory_survey_company_address2, "field 'vAddFactorySurveyCompanyAddress2'");
    // The chosen-value TextView is checked only for class. Any TextView subclass placed under this
    // id binds.
    target.tvAddManageSystemChose = Utils.findRequiredViewAsType(source, R.id.tv_add_manage_system_chose, "field 'tvAddManageSystemChose'", TextView.class);
    target.ivAddManageSystemChose = Utils.findRequiredViewAsType(source, R.id.iv_add_manage_system_chose, "field 'ivAddManageSystemChose'", ImageView.class);
    target.rlAddManageSystemInner = Utils.findRequiredViewAsType(source, R.id.rl_add_manage_system_inner, "field 'rlAddManageSystemInner'", RelativeLayout.class);
    target.rlAddFactoryManageSystem = Utils.findRequiredViewAsType(source, R.id.rl_add_factory_manage_system, "field 'rlAddFactoryManageSystem'", RelativeLayout.class);
    target.ivAddFactoryProductionFlow = Utils.findRequiredViewAsType(source, R.id.iv_add_factory_production_flow, "field 'ivAddFactoryProductionFlow'", ImageView.class);
    target.tvAddFactoryProductionFlow = Utils.findRequiredViewAsType(source, R.id.tv_add_factory_production_flow, "field 'tvAddFactoryProductionFlow'", TextView.class);
    target.vAddFactoryProductionFlow1 = Utils.findRequiredView(source, R.id.v_add_factory_production_flow1, "field 'vAddFactoryProductionFlow1'");
    target.vAddFactoryProductionFlow2 = Utils.findRequiredView(source, R.id.v_add_factory_production_flow2, "field 'vAddFactoryProductionFlow2'");
    // The production flow group repeats the choice shape exactly: two numbered plain views, then
    // the chosen-value label, its icon and the two containers.
    target.tvAddProductionFlowChose = Utils.findRequiredViewAsType(source, R.id.tv_add_production_flow_chose, "field 'tvAddProductionFlowChose'", TextView.class);
    target.ivAddProductionFlowChose = Utils.findRequiredViewAsType(source, R.id.iv_add_production_flow_chose, "field 'ivAddProductionFlowChose'", ImageView.class);
    target.rlAddFactoryProductionFlowInner = Utils.findRequiredViewAsType(source, R.id.rl_add_factory_production_flow_inner, "field 'rlAddFactoryProductionFlowInner'", RelativeLayout.class);
    target.rlAddFactoryProductionFlow = Utils.findRequiredViewAsType(source, R.id.rl_add_factory_production_flow, "field 'rlAddFactoryProductionFlow'", RelativeLayout.class);
    target.ivAddFactoryController = Utils.findRequiredViewAsType(source, R.id.iv_add_factory_controller, "field 'ivAddFactoryController'", ImageView.class);
    target.tvAddFactoryController = Utils.findRequiredViewAsType(source, R.id.tv_add_factory_controller, "field 'tvAddFactoryController'", TextView.class);
    target.vAddFactoryController1 = Utils.findRequiredView(source, R.id.v_add_factory_controller1, "field 'vAddFactoryController1'");
    target.vAddFactoryController2 = Utils.findRequiredView(source, R.id.v_add_factory_controller2, "field 'vAddFactoryController2'");
    // The controller group binds the same parts in the same order. Swapping its ids with another
    // group's in the layout would still bind without error, since only id and class are checked.
    target.tvAddControllerChose = Utils.findRequiredViewAsType(source, R.id.tv_add_controller_chose, "field 'tvAddControllerChose'", TextView.class);
    target.ivAddControllerChose = Utils.findRequiredViewAsType(source, R.id.iv_add_controller_chose, "field 'ivAddControllerChose'", ImageView.class);
    target.rlAddFactoryControllerInner = Utils.findRequiredViewAsType(source, R.id.rl_add_factory_controller_inner, "field 'rlAddFactoryControllerInner'", RelativeLayout.class);
    target.rlAddFactoryController = Utils.findRequiredViewAsType(source, R.id.rl_add_factory_controller, "field 'rlAddFactoryController'", RelativeLayout.class);
    target.ivAddFactoryProfessional = Utils.findRequiredViewAsType(source, R.id.iv_add_factory_professional, "field 'ivAddFactoryProfessional'", ImageView.class);
    target.tvAddFactoryProfessional = Utils.findRequiredViewAsType(source, R.id.tv_add_factory_professional, "field 'tvAddFactoryProfessional'", TextView.class);
    target.vAddFactoryProfessional1 = Utils.findRequiredView(source, R.id.v_add_factory_professional1, "field 'vAddFactoryProfessional1'");
    target.vAddFactoryProfessional2 = Utils.findRequiredView(source, R.id.v_add_factory_professional2, "field 'vAddFactoryProfessional2'");
    target.tvAddProfessionalChose = Utils.findRequiredViewAsType(source, R.id.tv_add_professional_chose, "field 'tvAddProfessionalChose'", TextView.class);
    target.ivAddProfessionalChose = Utils.findRequiredViewAsType(source, R.id.iv_add_professional_chose, "field 'ivAddProfessionalChose'", ImageView.class);
    target.rlAddFactoryProfessionalInner = Utils.findRequiredViewAsType(source, R.id.rl_add_factory_professional_inner, "field 'rlAddFactoryProfessionalInner'", RelativeLayout.class);
    target.rlAddFactoryProfessional = Utils.findRequiredViewAsType(source, R.id.rl_add_factory_professional, "field 'rlAddFactoryProfessional'", RelativeLayout.class);
    // The two QA groups complete the choice section and use the same lookups, so the same
    // missing-id and wrong-class failures apply.
    target.ivAddQaTools = Utils.findRequiredViewAsType(source, R.id.iv_add_qa_tools, "field 'ivAddQaTools'", ImageView.class);
    target.tvAddQaTools = Utils.findRequiredViewAsType(source, R.id.tv_add_qa_tools, "field 'tvAddQaTools'", TextView.class);
    target.vAddQaTools1 = Utils.findRequiredView(source, R.id.v_add_qa_tools1, "field 'vAddQaTools1'");
    target.vAddQaTools2 = Utils.findRequiredView(source, R.id.v_add_qa_tools2, "field 'vAddQaTools2'");
    target.tvAddQaToolsChose = Utils.findRequiredViewAsType(source, R.id.tv_add_qa_tools_chose, "field 'tvAddQaToolsChose'", TextView.class);
    target.ivAddQaToolsChose = Utils.findRequiredViewAsType(source, R.id.iv_add_qa_tools_chose, "field 'ivAddQaToolsChose'", ImageView.class);
    target.rlAddQaToolsInner = Utils.findRequiredViewAsType(source, R.id.rl_add_qa_tools_inner, "field 'rlAddQaToolsInner'", RelativeLayout.class);
    target.rlAddQaTools = Utils.findRequiredViewAsType(source, R.id.rl_add_qa_tools, "field 'rlAddQaTools'", RelativeLayout.class);
    target.ivAddQaSystem = Utils.findRequiredViewAsType(source, R.id.iv_add_qa_system, "field 'ivAddQaSystem'", ImageView.class);
    target.tvAddQaSystem = Utils.findRequiredViewAsType(source, R.id.tv_add_qa_system, "field 'tvAddQaSystem'", TextView.class);
    target.vAddQaSystem1 = Utils.findRequiredView(source, R.id.v_add_qa_system1, "field 'vAddQaSystem1'");
    target.vAddQaSystem2 = Utils.findRequiredView(source, R.id.v_add_qa_system2, "field 'vAddQaSystem2'");
    target.tvAddQaSystemChose = Utils.findRequiredViewAsType(source, R.id.tv_add_qa_system_chose, "field 'tvAddQaSystemChose'", TextView.class);
    target.ivAddQaSystemChose = Utils.findRequiredViewAsType(source, R.id.iv_add_qa_system_chose, "field 'ivAddQaSystemChose'", ImageView.class);
    target.rlAddQaSystemInner = Utils.findRequiredViewAsType(source, R.id.rl_add_qa_system_inner, "field 'rlAddQaSystemInner'", RelativeLayout.class);
    target.rlAddQaSystem = Utils.findRequiredViewAsType(source, R.id.rl_add_qa_system, "field 'rlAddQaSystem'", RelativeLayout.class);
    // The last plain view before the outer containers. Like the other untyped lookups, it fails
    // only when the id is absent.
    target.vAddFactorySurveySumBellow = Utils.findRequiredView(source, R.id.v_add_factory_survey_sum_bellow, "field 'vAddFactorySurveySumBellow'");
    target.rlAddFactorySurveyBaseInfo = Utils.findRequiredViewAsType(source, R.id.rl_add_factory_survey_base_info, "field 'rlAddFactorySurveyBaseInfo'", RelativeLayout.class);
    // When every id resolves, binding order has no effect on the result. It only decides which
    // fields are already set when a lookup throws. A failure on this last ScrollView lookup would
    // leave every earlier field assigned.
    target.scrollViewBaseInfo = Utils.findRequiredViewAsType(source, R.id.scroll_view_base_info, "field 'scrollViewBaseInfo'", ScrollView.class);
  }

  /**
   * Releases the view references held in the activity's fields and the activity reference held
   * here. It may run once per successful binding.
   */
  @Override
  public void unbind() {
    // Copies the field into a local so the check and the clears below act on the activity captured
    // before this.target is reset.
    SupplierAddFactorySurveyActivity target = this.target;
    // A second call finds target already null and throws. In the sequence bind, unbind, unbind,
    // the third step raises "Bindings already cleared.", so callers must unbind exactly once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the back reference first means a repeated call stops at the check above instead of
    // clearing the fields again.
    this.target = null;

    // The clears mirror the constructor's assignments one for one, in the same order. A field
    // added to the binding needs a matching null here, or the activity keeps that view after
    // unbind.
    target.ivAddFactorySurveyBack = null;
    target.tvAddFactorySurvey = null;
    target.tvAddFactorySurveySure = null;
    target.rlAddFactorySurvey = null;
    target.rlBaseInfo = null;
    target.ivAddFactoryName = null;
    target.tvAddFactoryName = null;
    target.vAddFactorySurveyName1 = null;
    target.vAddFactorySurveyName2 = null;
    target.etAddFactoryName = null;
    target.rlAddFactorySurveyName = null;
    target.ivAddFactoryMemCnt = null;
    target.tvAddFactoryMemCnt = null;
    target.vAddFactoryMemCnt1 = null;
    target.vAddFactoryMemCnt2 = null;
    target.etAddFactoryMemCntInner = null;
    target.rlAddFactoryMemCntInner = null;
    target.rlAddFactoryMemCnt = null;
    target.ivAddFactoryAddr = null;
    target.tvAddFactoryAddr = null;
    target.vAddFactoryAddr1 = null;
    target.vAddFactoryAddr2 = null;
    target.etAddFactoryAddrInner = null;
    target.rlAddFactoryAddrInner = null;
    target.rlAddFactoryAddr = null;
    target.ivAddFactoryBuildDt = null;
    target.tvAddFactoryBuildDt = null;
    target.vAddFactoryBuildDt1 = null;
    target.vAddFactoryBuildDt2 = null;
    target.etAddFactoryBuildDtInner = null;
    target.rlAddFactoryBuildDtInner = null;
    target.rlAddFactoryBuildDt = null;
    target.ivAddFactoryArea = null;
    target.tvAddFactoryArea = null;
    target.vAddFactoryArea1 = null;
    target.vAddFactoryArea2 = null;
    target.etAddFactoryArea = null;
    target.rlAddFactoryAreaInner = null;
    target.rlAddFactoryArea = null;
    target.ivAddFactoryOutputValue = null;
    target.tvAddFactoryOutputValue = null;
    target.vAddFactoryOutputValue1 = null;
    target.vAddFactoryOutputValue2 = null;
    target.etAddFactoryOutputValueInner = null;
    target.rlAddFactoryOutputValueInner = null;
    target.rlAddFactoryOutputValue = null;
    target.ivAddFactoryEverCoObject = null;
    target.tvAddFactoryEverCoObject = null;
    target.vAddFactoryEverCoObject1 = null;
    target.vAddFactoryEverCoObject2 = null;
    target.etAddFactoryEverCoObjectInner = null;
    target.rlAddFactoryEverCoObjectInner = null;
    target.rlAddFactoryEverCoObject = null;
    target.ivAddFactorySurveyRemark = null;
    target.tvAddFactorySurveyRemark = null;
    target.vAddFactorySurveyRemark1 = null;
    target.vAddFactorySurveyRemark2 = null;
    target.etAddFactorySurveyRemarkInner = null;
    target.rlAddFactorySurveyRemarkInner = null;
    target.rlAddFactorySurveyRemark = null;
    target.vAddFactorySurveyNumBellow = null;
    target.rlBaseMachineInfo = null;
    target.tvAddMachine = null;
    target.rlAddMachine = null;
    target.vJ1 = null;
    // After this, the RecyclerView fields read null. Activity code that touches them afterwards,
    // such as setting or updating an adapter, would throw a NullPointerException.
    target.recycleviewMachine = null;
    target.rlBaseRawMaterialInfo = null;
    target.tvAddRawMaterial = null;
    target.rlAddRawMaterial = null;
    target.vJ2 = null;
    target.recycleviewRawMaterial = null;
    target.rlBaseContact = null;
    target.rlAddFactorySurveyAddProductBellow = null;
    target.ivAddFactoryManageSystem = null;
    target.tvAddFactoryManageSystem = null;
    target.vAddFactoryManageSystem1 = null;
    target.vAddFactorySurveyCompanyAddress2 = null;
    target.tvAddManageSystemChose = null;
    target.ivAddManageSystemChose = null;
    target.rlAddManageSystemInner = null;
    target.rlAddFactoryManageSystem = null;
    target.ivAddFactoryProductionFlow = null;
    target.tvAddFactoryProductionFlow = null;
    target.vAddFactoryProductionFlow1 = null;
    target.vAddFactoryProductionFlow2 = null;
    target.tvAddProductionFlowChose = null;
    target.ivAddProductionFlowChose = null;
    target.rlAddFactoryProductionFlowInner = null;
    target.rlAddFactoryProductionFlow = null;
    target.ivAddFactoryController = null;
    target.tvAddFactoryController = null;
    target.vAddFactoryController1 = null;
    target.vAddFactoryController2 = null;
    target.tvAddControllerChose = null;
    target.ivAddControllerChose = null;
    target.rlAddFactoryControllerInner = null;
    target.rlAddFactoryController = null;
    target.ivAddFactoryProfessional = null;
    target.tvAddFactoryProfessional = null;
    target.vAddFactoryProfessional1 = null;
    target.vAddFactoryProfessional2 = null;
    target.tvAddProfessionalChose = null;
    target.ivAddProfessionalChose = null;
    target.rlAddFactoryProfessionalInner = null;
    target.rlAddFactoryProfessional = null;
    target.ivAddQaTools = null;
    target.tvAddQaTools = null;
    target.vAddQaTools1 = null;
    target.vAddQaTools2 = null;
    target.tvAddQaToolsChose = null;
    target.ivAddQaToolsChose = null;
    target.rlAddQaToolsInner = null;
    target.rlAddQaTools = null;
    target.ivAddQaSystem = null;
    target.tvAddQaSystem = null;
    target.vAddQaSystem1 = null;
    target.vAddQaSystem2 = null;
    target.tvAddQaSystemChose = null;
    target.ivAddQaSystemChose = null;
    target.rlAddQaSystemInner = null;
    target.rlAddQaSystem = null;
    target.vAddFactorySurveySumBellow = null;
    target.rlAddFactorySurveyBaseInfo = null;
    // This is the last clear. Once it returns, every bound field on the activity is null and this
    // object holds no reference to the activity.
    target.scrollViewBaseInfo = null;
  }
}
