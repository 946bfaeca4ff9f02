/*
 * Connects the factory survey screen's layout views to fields of a
 * SupplierAddFactorySurveyActivity, and later clears those fields. bind looks up each id through
 * the ButterKnife Finder in the given source and stores the view straight into the target. Where
 * the field is narrower than View, it first narrows the view with castView. unbind sets the same
 * fields back to null. The binder keeps no state of its own, because everything lives in the
 * target, so bind must run before the activity reads any of these fields. Every lookup is a
 * required one, so the layout must contain every id named here.
 */
package com.drasavel.crm.ABKE.activity.supplier;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drasavel.crm.ABKE.R;

/**
 * The binder is generic over T, so it also serves subclasses of the activity. It writes the
 * target's fields directly from outside that class, so each field it touches must be non-private.
 * Because this class sits in the same package as the activity, package access is enough.
 */
public class SupplierAddFactorySurveyActivity$$ViewBinder<T extends SupplierAddFactorySurveyActivity>
        implements ButterKnife.ViewBinder<T>
{
    /**
     * The lookups run one after another with no branching. The first id that is missing, or that
     * is bound to the wrong widget class, ends the method with an exception from the library.
     * Fields assigned before that point stay set and every later field stays null. The third
     * argument of each call is only a label for that error message, and it names the field being
     * filled.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // A single scratch local is reused for every lookup. Each find-then-assign pair overwrites
        // it before use, so no view carries over from one row into the next assignment.
        View view;
        // The header group comes first: the back icon, the title text, the confirm text and their
        // enclosing layout. findRequiredView returns a plain View, and castView then narrows it to
        // the field's widget type, passing the same id and label so that a mismatch names this
        // field.
        view = (View)finder.findRequiredView(source, R.id.iv_add_factory_survey_back, "field 'ivAddFactorySurveyBack'");
        target.ivAddFactorySurveyBack = (ImageView)finder.castView(view, R.id.iv_add_factory_survey_back, "field 'ivAddFactorySurveyBack'");
        // The title and confirm fields are TextViews. If the layout defines these ids on another
        // widget class, the failure happens here during bind rather than later, when the activity
        // first uses the field.
        view = (View)finder.findRequiredView(source, R.id.tv_add_factory_survey, "field 'tvAddFactorySurvey'");
        target.tvAddFactorySurvey = (TextView)finder.castView(view, R.id.tv_add_factory_survey, "field 'tvAddFactorySurvey'");
        view = (View)finder.findRequiredView(source, R.id.tv_add_factory_survey_sure, "field 'tvAddFactorySurveySure'");
        target.tvAddFactorySurveySure = (TextView)finder.castView(view, R.id.tv_add_factory_survey_sure, "field 'tvAddFactorySurveySure'");
        // This is the enclosing RelativeLayout of the header group. It is bound after its
        // children, which is harmless because each id is searched in source on its own and no
        // lookup depends on an earlier one.
        view = (View)finder.findRequiredView(source, R.id.rl_add_factory_survey, "field 'rlAddFactorySurvey'");
        target.rlAddFactorySurvey = (RelativeLayout)finder.castView(view, R.id.rl_add_factory_survey, "field 'rlAddFactorySurvey'");
        // rlBaseInfo opens the block of input rows. Each of the following rows is bound in one
        // fixed sequence: icon, label, two plain views, the EditText, an inner RelativeLayout, and
        // then the row's outer RelativeLayout.
        view = (View)finder.findRequiredView(source, R.id.rl_base_info, "field 'rlBaseInfo'");
        target.rlBaseInfo = (RelativeLayout)finder.castView(view, R.id.rl_base_info, "field 'rlBaseInfo'");
        // This is the first input row. Its icon and label ids use the stem add_factory_name, while
        // the plain views and the outer layout use add_factory_survey_name, so copy each id
        // exactly rather than deriving it from a neighbour.
        view = (View)finder.findRequiredView(source, R.id.iv_add_factory_name, "field 'ivAddFactoryName'");
        target.ivAddFactoryName = (ImageView)finder.castView(view, R.id.iv_add_factory_name, "field 'ivAddFactoryName'");
        view = (View)finder.findRequiredView(source, R.id.tv_add_factory_name, "field 'tvAddFactoryName'");
        target.tvAddFactoryName = (TextView)finder.castView(view, R.id.tv_add_factory_name, "field 'tvAddFactoryName'");
        // These two fields are declared with a type that accepts a plain View, so the found view
        // is stored as is with no castView step. Giving either field a narrower type would need a
        // castView call like the ones around it.
        view = (View)finder.findRequiredView(source, R.id.v_add_factory_survey_name1, "field 'vAddFactorySurveyName1'");
        target.vAddFactorySurveyName1 = view;
        view = (View)finder.findRequiredView(source, R.id.v_add_factory_survey_name2, "field 'vAddFactorySurveyName2'");
        target.vAddFactorySurveyName2 = view;
        // This EditText is the input of the first row. It has no inner wrapper layout of its own
        // in this binder; the next lookup goes straight to the row's outer layout.
        view = (View)finder.findRequiredView(source, R.id.et_add_factory_name, "field 'etAddFactoryName'");
        target.etAddFactoryName = (EditText)finder.castView(view, R.id.et_add_factory_name, "field 'etAddFactoryName'");
        view = (View)finder.findRequiredView(source, R.id.rl_add_factory_survey_name, "field 'rlAddFactorySurveyName'");
        target.rlAddFactorySurveyName = (RelativeLayout)finder.castView(view, R.id.rl_add_factory_survey_name, "field 'rlAddFactorySurveyName'");
        // The MemCnt row follows the full seven-step pattern. Its EditText and wrapper ids end in
        // _inner, and the outer layout id is the bare stem.
        view = (View)finder.findRequiredView(source, R.id.iv_add_factory_mem_cnt, "field 'ivAddFactoryMemCnt'");
        target.ivAddFactoryMemCnt = (ImageView)finder.castView(view, R.id.iv_add_factory_mem_cnt, "field 'ivAddFactoryMemCnt'");
        view = (View)finder.findRequiredView(source, R.id.tv_add_factory_mem_cnt, "field 'tvAddFactoryMemCnt'");
        target.tvAddFactoryMemCnt = (TextView)finder.castView(view, R.id.tv_add_factory_mem_cnt, "field 'tvAddFactoryMemCnt'");
        view = (View)finder.findRequiredView(source, R.id.v_add_factory_mem_cnt1, "field 'vAddFactoryMemCnt1'");
        target.vAddFactoryMemCnt1 = view;
        view = (View)finder.findRequiredView(source, R.id.v_add_factory_mem_cnt2, "field 'vAddFactoryMemCnt2'");
        target.vAddFactoryMemCnt2 = view;
        // The EditText is resolved before its inner RelativeLayout and the outer row layout. This
        // order has no effect on the lookups, but it mirrors the layout and the unbind list, which
        // makes the matching null line easy to find.
        view = (View)finder.findRequiredView(source, R.id.et_add_factory_mem_cnt_inner, "field 'etAddFactoryMemCntInner'");
        target.etAddFactoryMemCntInner = (EditText)finder.castView(view, R.id.et_add_factory_mem_cnt_inner, "field 'etAddFactoryMemCntInner'");
        view = (View)finder.findRequiredView(source, R.id.rl_add_factory_mem_cnt_inner, "field 'rlAddFactoryMemCntInner'");
        target.rlAddFactoryMemCntInner = (RelativeLayout)finder.castView(view, R.id.rl_add_factory_mem_cnt_inner, "field 'rlAddFactoryMemCntInner'");
        view = (View)finder.findRequiredView(source, R.id.rl_add_factory_mem_cnt, "field 'rlAddFactoryMemCnt'");
        target.rlAddFactoryMemCnt = (RelativeLayout)finder.castView(view, R.id.rl_add_factory_mem_cnt, "field 'rlAddFactoryMemCnt'");
        // The Addr row repeats the MemCnt pattern exactly, with ids rooted at add_factory_addr and
        // the same _inner suffix on the EditText and its wrapper.
        view = (View)finder.findRequiredView(source, R.id.iv_add_factory_addr, "field 'ivAddFactoryAddr'");
        target.ivAddFactoryAddr = (ImageView)finder.castView(view, R.id.iv_add_factory_addr, "field 'ivAddFactoryAddr'");
        view = (View)finder.findRequiredView(source, R.id.tv_add_factory_addr, "field 'tvAddFactoryAddr'");
        target.tvAddFactoryAddr = (TextView)finder.castView(view, R.id.tv_add_factory_addr, "field 'tvAddFactoryAddr'");
        // Both plain views of this row are stored without a cast, like those in every other row.
        view = (View)finder.findRequiredView(source, R.id.v_add_factory_addr1, "field 'vAddFactoryAddr1'");
        target.vAddFactoryAddr1 = view;
        view = (View)finder.findRequiredView(source, R.id.v_add_factory_addr2, "field 'vAddFactoryAddr2'");
        target.vAddFactoryAddr2 = view;
        view = (View)finder.findRequiredView(source, R.id.et_add_factory_addr_inner, "field 'etAddFactoryAddrInner'");
        target.etAddFactoryAddrInner = (EditText)finder.castView(view, R.id.et_add_factory_addr_inner, "field 'etAddFactoryAddrInner'");
        view = (View)finder.findRequiredView(source, R.id.rl_add_factory_addr_inner, "field 'rlAddFactoryAddrInner'");
        target.rlAddFactoryAddrInner = (RelativeLayout)finder.castView(view, R.id.rl_add_factory_addr_inner, "field 'rlAddFactoryAddrInner'");
        view = (View)finder.findRequiredView(source, R.id.rl_add_factory_addr, "field 'rlAddFactoryAddr'");
        target.rlAddFactoryAddr = (RelativeLayout)finder.castView(view, R.id.rl_add_factory_addr, "field 'rlAddFactoryAddr'");
        // The BuildDt row keeps the same order and suffixes. Only the field names and ids change,
        // so a new row of this kind can be added by copying one block and its seven unbind lines.
        view = (View)finder.findRequiredView(source, R.id.iv_add_factory_build_dt, "field 'ivAddFactoryBuildDt'");
        target.ivAddFactoryBuildDt = (ImageView)finder.castView(view, R.id.iv_add_factory_build_dt, "field 'ivAddFactoryBuildDt'");
        view = (View)finder.findRequiredView(source, R.id.tv_add_factory_build_dt, "field 'tvAddFactoryBuildDt'");
        target.tvAddFactoryBuildDt = (TextView)finder.castView(view, R.id.tv_add_factory_build_dt, "field 'tvAddFactoryBuildDt'");
        view = (View)finder.findRequiredView(source, R.id.v_add_factory_build_dt1, "field 'vAddFactoryBuildDt1'");
        target.vAddFactoryBuildDt1 = view;
        view = (View)finder.findRequiredView(source, R.id.v_add_factory_build_dt2, "field 'vAddFactoryBuildDt2'");
        target.vAddFactoryBuildDt2 = view;
        view = (View)finder.findRequiredView(source, R.id.et_add_factory_build_dt_inner, "field 'etAddFactoryBuildDtInner'");
        target.etAddFactoryBuildDtInner = (EditText)finder.castView(view, R.id.et_add_factory_build_dt_inner, "field 'etAddFactoryBuildDtInner'");
        view = (View)finder.findRequiredView(source, R.id.rl_add_factory_build_dt_inner, "field 'rlAddFactoryBuildDtInner'");
        target.rlAddFactoryBuildDtInner = (RelativeLayout)finder.castView(view, R.id.rl_add_factory_build_dt_inner, "field 'rlAddFactoryBuildDtInner'");
        view = (View)finder.findRequiredView(source, R.id.rl_add_factory_build_dt, "field 'rlAddFactoryBuildDt'");
        target.rlAddFactoryBuildDt = (RelativeLayout)finder.castView(view, R.id.rl_add_factory_build_dt, "field 'rlAddFactoryBuildDt'");
        // The Area row comes next. Its ids are rooted at add_factory_area.
        view = (View)finder.findRequiredView(source, R.id.iv_add_factory_area, "field 'ivAddFactoryArea'");
        target.ivAddFactoryArea = (ImageView)finder.castView(view, R.id.iv_add_factory_area, "field 'ivAddFactoryArea'");
        view = (View)finder.findRequiredView(source, R.id.tv_add_factory_area, "field 'tvAddFactoryArea'");
        target.tvAddFactoryArea = (TextView)finder.castView(view, R.id.tv_add_factory_area, "field 'tvAddFactoryArea'");
        view = (View)finder.findRequiredView(source, R.id.v_add_factory_area1, "field 'vAddFactoryArea1'");
        target.vAddFactoryArea1 = view;
        view = (View)finder.findRequiredView(source, R.id.v_add_factory_area2, "field 'vAddFactoryArea2'");
        target.vAddFactoryArea2 = view;
        // In this row the EditText id and field have no Inner suffix, but its wrapper at the next
        // step does. Each id here must match the layout exactly as written.
        view = (View)finder.findRequiredView(source, R.id.et_add_factory_area, "field 'etAddFactoryArea'");
        target.etAddFactoryArea = (EditText)finder.castView(view, R.id.et_add_factory_area, "field 'etAddFactoryArea'");
        view = (View)finder.findRequiredView(source, R.id.rl_add_factory_area_inner, "field 'rlAddFactoryAreaInner'");
        target.rlAddFactoryAreaInner = (RelativeLayout)finder.castView(view, R.id.rl_add_factory_area_inner, "field 'rlAddFactoryAreaInner'");
        view = (View)finder.findRequiredView(source, R.id.rl_add_factory_area, "field 'rlAddFactoryArea'");
        target.rlAddFactoryArea = (RelativeLayout)finder.castView(view, R.id.rl_add_factory_area, "field 'rlAddFactoryArea'");
        // The OutputValue row goes back to the _inner suffix for both the EditText and its
        // wrapper.
        view = (View)finder.findRequiredView(source, R.id.iv_add_factory_output_value, "field 'ivAddFactoryOutputValue'");
        target.ivAddFactoryOutputValue = (ImageView)finder.castView(view, R.id.iv_add_factory_output_value, "field 'ivAddFactoryOutputValue'");
        view = (View)finder.findRequiredView(source, R.id.tv_add_factory_output_value, "field 'tvAddFactoryOutputValue'");
        target.tvAddFactoryOutputValue = (TextView)finder.castView(view, R.id.tv_add_factory_output_value, "field 'tvAddFactoryOutputValue'");
        view = (View)finder.findRequiredView(source, R.id.v_add_factory_output_value1, "field 'vAddFactoryOutputValue1'");
        target.vAddFactoryOutputValue1 = view;
        view = (View)finder.findRequiredView(source, R.id.v_add_factory_output_value2, "field 'vAddFactoryOutputValue2'");
        target.vAddFactoryOutputValue2 = view;
        view = (View)finder.findRequiredView(source, R.id.et_add_factory_output_value_inner, "field 'etAddFactoryOutputValueInner'");
        target.etAddFactoryOutputValueInner = (EditText)finder.castView(view, R.id.et_add_factory_output_value_inner, "field 'etAddFactoryOutputValueInner'");
        view = (View)finder.findRequiredView(source, R.id.rl_add_factory_output_value_inner, "field 'rlAddFactoryOutputValueInner'");
        target.rlAddFactoryOutputValueInner = (RelativeLayout)finder.castView(view, R.id.rl_add_factory_output_value_inner, "field 'rlAddFactoryOutputValueInner'");
        view = (View)finder.findRequiredView(source, R.id.rl_add_factory_output_value, "field 'rlAddFactoryOutputValue'");
        target.rlAddFactoryOutputValue = (RelativeLayout)finder.castView(view, R.id.rl_add_factory_output_value, "field 'rlAddFactoryOutputValue'");
        // The EverCoObject row follows the same seven lookups as the rows before it.
        view = (View)finder.findRequiredView(source, R.id.iv_add_factory_ever_co_object, "field 'ivAddFactoryEverCoObject'");
        target.ivAddFactoryEverCoObject = (ImageView)finder.castView(view, R.id.iv_add_factory_ever_co_object, "field 'ivAddFactoryEverCoObject'");
        view = (View)finder.findRequiredView(source, R.id.tv_add_factory_ever_co_object, "field 'tvAddFactoryEverCoObject'");
        target.tvAddFactoryEverCoObject = (TextView)finder.castView(view, R.id.tv_add_factory_ever_co_object, "field 'tvAddFactoryEverCoObject'");
        view = (View)finder.findRequiredView(source, R.id.v_add_factory_ever_co_object1, "field 'vAddFactoryEverCoObject1'");
        target.vAddFactoryEverCoObject1 = view;
        view = (View)finder.findRequiredView(source, R.id.v_add_factory_ever_co_object2, "field 'vAddFactoryEverCoObject2'");
        target.vAddFactoryEverCoObject2 = view;
        view = (View)finder.findRequiredView(source, R.id.et_add_factory_ever_co_object_inner, "field 'etAddFactoryEverCoObjectInner'");
        target.etAddFactoryEverCoObjectInner = (EditText)finder.castView(view, R.id.et_add_factory_ever_co_object_inner, "field 'etAddFactoryEverCoObjectInner'");
        view = (View)finder.findRequiredView(source, R.id.rl_add_factory_ever_co_object_inner, "field 'rlAddFactoryEverCoObjectInner'");
        target.rlAddFactoryEverCoObjectInner = (RelativeLayout)finder.castView(view, R.id.rl_add_factory_ever_co_object_inner, "field 'rlAddFactoryEverCoObjectInner'");
        view = (View)finder.findRequiredView(source, R.id.rl_add_factory_ever_co_object, "field 'rlAddFactoryEverCoObject'");
        target.rlAddFactoryEverCoObject = (RelativeLayout)finder.castView(view, R.id.rl_add_factory_ever_co_object, "field 'rlAddFactoryEverCoObject'");
        // The SurveyRemark row is the last input row of this block. Its ids keep the
        // add_factory_survey stem, which the name row also uses for its plain views.
        view = (View)finder.findRequiredView(source, R.id.iv_add_factory_survey_remark, "field 'ivAddFactorySurveyRemark'");
        target.ivAddFactorySurveyRemark = (ImageView)finder.castView(view, R.id.iv_add_factory_survey_remark, "field 'ivAddFactorySurveyRemark'");
        view = (View)finder.findRequiredView(source, R.id.tv_add_factory_survey_remark, "field 'tvAddFactorySurveyRemark'");
        target.tvAddFactorySurveyRemark = (TextView)finder.castView(view, R.id.tv_add_factory_survey_remark, "field 'tvAddFactorySurveyRemark'");
        view = (View)finder.findRequiredView(source, R.id.v_add_factory_survey_remark1, "field 'vAddFactorySurveyRemark1'");
        target.vAddFactorySurveyRemark1 = view;
        view = (View)finder.findRequiredView(source, R.id.v_add_factory_survey_remark2, "field 'vAddFactorySurveyRemark2'");
        target.vAddFactorySurveyRemark2 = view;
        view = (View)finder.findRequiredView(source, R.id.et_add_factory_survey_remark_inner, "field 'etAddFactorySurveyRemarkInner'");
        target.etAddFactorySurveyRemarkInner = (EditText)finder.castView(view, R.id.et_add_factory_survey_remark_inner, "field 'etAddFactorySurveyRemarkInner'");
        view = (View)finder.findRequiredView(source, R.id.rl_add_factory_survey_remark_inner, "field 'rlAddFactorySurveyRemarkInner'");
        target.rlAddFactorySurveyRemarkInner = (RelativeLayout)finder.castView(view, R.id.rl_add_factory_survey_remark_inner, "field 'rlAddFactorySurveyRemarkInner'");
        view = (View)finder.findRequiredView(source, R.id.rl_add_factory_survey_remark, "field 'rlAddFactorySurveyRemark'");
        target.rlAddFactorySurveyRemark = (RelativeLayout)finder.castView(view, R.id.rl_add_factory_survey_remark, "field 'rlAddFactorySurveyRemark'");
        // A single plain View follows the last input row. It is stored without a cast.
        view = (View)finder.findRequiredView(source, R.id.v_add_factory_survey_num_bellow, "field 'vAddFactorySurveyNumBellow'");
        target.vAddFactorySurveyNumBellow = view;
        // The machine block is bound in this order: its header layout, an add label and its
        // layout, one plain View, and the list. Bind only stores these references; nothing here
        // sets an adapter or layout manager on the list.
        view = (View)finder.findRequiredView(source, R.id.rl_base_machine_info, "field 'rlBaseMachineInfo'");
        target.rlBaseMachineInfo = (RelativeLayout)finder.castView(view, R.id.rl_base_machine_info, "field 'rlBaseMachineInfo'");
        view = (View)finder.findRequiredView(source, R.id.tv_add_machine, "field 'tvAddMachine'");
        target.tvAddMachine = (TextView)finder.castView(view, R.id.tv_add_machine, "field 'tvAddMachine'");
        view = (View)finder.findRequiredView(source, R.id.rl_add_machine, "field 'rlAddMachine'");
        target.rlAddMachine = (RelativeLayout)finder.castView(view, R.id.rl_add_machine, "field 'rlAddMachine'");
        // This field takes a plain View with no cast, the same way as the other View-typed fields.
        view = (View)finder.findRequiredView(source, R.id.v_j1, "field 'vJ1'");
        target.vJ1 = view;
        // The field is the support-library RecyclerView imported above. If the layout declares
        // this id with a different RecyclerView class, castView fails because the classes are
        // unrelated.
        view = (View)finder.findRequiredView(source, R.id.recycleview_machine, "field 'recycleviewMachine'");
        target.recycleviewMachine = (RecyclerView)finder.castView(view, R.id.recycleview_machine, "field 'recycleviewMachine'");
        // The raw-material block mirrors the machine block: a header layout, an add label and its
        // layout, vJ2, and its own RecyclerView. The two lists are separate views with separate
        // fields.
        view = (View)finder.findRequiredView(source, R.id.rl_base_raw_material_info, "field 'rlBaseRawMaterialInfo'");
        target.rlBaseRawMaterialInfo = (RelativeLayout)finder.castView(view, R.id.rl_base_raw_material_info, "field 'rlBaseRawMaterialInfo'");
        view = (View)finder.findRequiredView(source, R.id.tv_add_raw_material, "field 'tvAddRawMaterial'");
        target.tvAddRawMaterial = (TextView)finder.castView(view, R.id.tv_add_raw_material, "field 'tvAddRawMaterial'");
        view = (View)finder.findRequiredView(source, R.id.rl_add_raw_material, "field 'rlAddRawMaterial'");
        target.rlAddRawMaterial = (RelativeLayout)finder.castView(view, R.id.rl_add_raw_material, "field 'rlAddRawMaterial'");
        // vJ2 is stored without a cast, the same way as vJ1 in the machine block.
        view = (View)finder.findRequiredView(source, R.id.v_j2, "field 'vJ2'");
        target.vJ2 = view;
        // This second RecyclerView is independent of recycleviewMachine. The activity fills and
        // updates each list through its own field.
        view = (View)finder.findRequiredView(source, R.id.recycleview_raw_material, "field 'recycleviewRawMaterial'");
        target.recycleviewRawMaterial = (RecyclerView)finder.castView(view, R.id.recycleview_raw_material, "field 'recycleviewRawMaterial'");
        // rlBaseContact opens the block of selection rows that follows.
        view = (View)finder.findRequiredView(source, R.id.rl_base_contact, "field 'rlBaseContact'");
        target.rlBaseContact = (RelativeLayout)finder.castView(view, R.id.rl_base_contact, "field 'rlBaseContact'");
        // Although this field's name starts with rl, it receives the found view without castView.
        // That means its declared type accepts any View, so code that needs it as a RelativeLayout
        // must cast it itself.
        view = (View)finder.findRequiredView(source, R.id.rl_add_factory_survey_add_product_bellow, "field 'rlAddFactorySurveyAddProductBellow'");
        target.rlAddFactorySurveyAddProductBellow = view;
        // The selection rows differ from the input rows. In place of an EditText, each row has a
        // TextView and an ImageView with a Chose suffix, followed by an inner layout and the outer
        // layout.
        view = (View)finder.findRequiredView(source, R.id.iv_add_factory_manage_system, "field 'ivAddFactoryManageSystem'");
        target.ivAddFactoryManageSystem = (ImageView)finder.castView(view, R.id.iv_add_factory_manage_system, "field 'ivAddFactoryManageSystem'");
        view = (View)finder.findRequiredView(source, R.id.tv_add_factory_manage_system, "field 'tvAddFactoryManageSystem'");
        target.tvAddFactoryManageSystem = (TextView)finder.castView(view, R.id.tv_add_factory_manage_system, "field 'tvAddFactoryManageSystem'");
        // This row's first plain View follows the manage_system stem.
        view = (View)finder.findRequiredView(source, R.id.v_add_factory_manage_system1, "field 'vAddFactoryManageSystem1'");
        target.vAddFactoryManageSystem1 = view;
        // The second plain View of this row is taken from an id, and stored in a field, whose
        // names use a different stem from the row. Both names must stay in step with the layout
        // and with the matching unbind line.
        view = (View)finder.findRequiredView(source, R.id.v_add_factory_survey_company_address2, "field 'vAddFactorySurveyCompanyAddress2'");
        target.vAddFactorySurveyCompanyAddress2 = view;
        // The Chose TextView and ImageView are bound as a pair. Their ids drop the factory part
        // that the row's own icon and label ids contain.
        view = (View)finder.findRequiredView(source, R.id.tv_add_manage_system_chose, "field 'tvAddManageSystemChose'");
        target.tvAddManageSystemChose = (TextView)finder.castView(view, R.id.tv_add_manage_system_chose, "field 'tvAddManageSystemChose'");
        view = (View)finder.findRequiredView(source, R.id.iv_add_manage_system_chose, "field 'ivAddManageSystemChose'");
        target.ivAddManageSystemChose = (ImageView)finder.castView(view, R.id.iv_add_manage_system_chose, "field 'ivAddManageSystemChose'");
        view = (View)finder.findRequiredView(source, R.id.rl_add_manage_system_inner, "field 'rlAddManageSystemInner'");
        target.rlAddManageSystemInner = (RelativeLayout)finder.castView(view, R.id.rl_add_manage_system_inner, "field 'rlAddManageSystemInner'");
        // This is the outer layout of the ManageSystem row; the ProductionFlow row starts next.
        view = (View)finder.findRequiredView(source, R.id.rl_add_factory_manage_system, "field 'rlAddFactoryManageSystem'");
        target.rlAddFactoryManageSystem = (RelativeLayout)finder.castView(view, R.id.rl_add_factory_manage_system, "field 'rlAddFactoryManageSystem'");
        // The ProductionFlow row is a selection row with the full eight lookups: icon, label, two
        // plain views, the Chose text, the Chose icon, the inner layout and the outer layout.
        view = (View)finder.findRequiredView(source, R.id.iv_add_factory_production_flow, "field 'ivAddFactoryProductionFlow'");
        target.ivAddFactoryProductionFlow = (ImageView)finder.castView(view, R.id.iv_add_factory_production_flow, "field 'ivAddFactoryProductionFlow'");
        view = (View)finder.findRequiredView(source, R.id.tv_add_factory_production_flow, "field 'tvAddFactoryProductionFlow'");
        target.tvAddFactoryProductionFlow = (TextView)finder.castView(view, R.id.tv_add_factory_production_flow, "field 'tvAddFactoryProductionFlow'");
        view = (View)finder.findRequiredView(source, R.id.v_add_factory_production_flow1, "field 'vAddFactoryProductionFlow1'");
        target.vAddFactoryProductionFlow1 = view;
        view = (View)finder.findRequiredView(source, R.id.v_add_factory_production_flow2, "field 'vAddFactoryProductionFlow2'");
        target.vAddFactoryProductionFlow2 = view;
        // The Chose ids of this row are rooted at add_production_flow without factory, while the
        // inner and outer layouts keep add_factory_production_flow.
        view = (View)finder.findRequiredView(source, R.id.tv_add_production_flow_chose, "field 'tvAddProductionFlowChose'");
        target.tvAddProductionFlowChose = (TextView)finder.castView(view, R.id.tv_add_production_flow_chose, "field 'tvAddProductionFlowChose'");
        view = (View)finder.findRequiredView(source, R.id.iv_add_production_flow_chose, "field 'ivAddProductionFlowChose'");
        target.ivAddProductionFlowChose = (ImageView)finder.castView(view, R.id.iv_add_production_flow_chose, "field 'ivAddProductionFlowChose'");
        view = (View)finder.findRequiredView(source, R.id.rl_add_factory_production_flow_inner, "field 'rlAddFactoryProductionFlowInner'");
        target.rlAddFactoryProductionFlowInner = (RelativeLayout)finder.castView(view, R.id.rl_add_factory_production_flow_inner, "field 'rlAddFactoryProductionFlowInner'");
        view = (View)finder.findRequiredView(source, R.id.rl_add_factory_production_flow, "field 'rlAddFactoryProductionFlow'");
        target.rlAddFactoryProductionFlow = (RelativeLayout)finder.castView(view, R.id.rl_add_factory_production_flow, "field 'rlAddFactoryProductionFlow'");
        // The Controller row repeats the ProductionFlow structure and its naming split between
        // add_controller_chose and add_factory_controller.
        view = (View)finder.findRequiredView(source, R.id.iv_add_factory_controller, "field 'ivAddFactoryController'");
        target.ivAddFactoryController = (ImageView)finder.castView(view, R.id.iv_add_factory_controller, "field 'ivAddFactoryController'");
        view = (View)finder.findRequiredView(source, R.id.tv_add_factory_controller, "field 'tvAddFactoryController'");
        target.tvAddFactoryController = (TextView)finder.castView(view, R.id.tv_add_factory_controller, "field 'tvAddFactoryController'");
        view = (View)finder.findRequiredView(source, R.id.v_add_factory_controller1, "field 'vAddFactoryController1'");
        target.vAddFactoryController1 = view;
        view = (View)finder.findRequiredView(source, R.id.v_add_factory_controller2, "field 'vAddFactoryController2'");
        target.vAddFactoryController2 = view;
        view = (View)finder.findRequiredView(source, R.id.tv_add_controller_chose, "field 'tvAddControllerChose'");
        target.tvAddControllerChose = (TextView)finder.castView(view, R.id.tv_add_controller_chose, "field 'tvAddControllerChose'");
        view = (View)finder.findRequiredView(source, R.id.iv_add_controller_chose, "field 'ivAddControllerChose'");
        target.ivAddControllerChose = (ImageView)finder.castView(view, R.id.iv_add_controller_chose, "field 'ivAddControllerChose'");
        view = (View)finder.findRequiredView(source, R.id.rl_add_factory_controller_inner, "field 'rlAddFactoryControllerInner'");
        target.rlAddFactoryControllerInner = (RelativeLayout)finder.castView(view, R.id.rl_add_factory_controller_inner, "field 'rlAddFactoryControllerInner'");
        view = (View)finder.findRequiredView(source, R.id.rl_add_factory_controller, "field 'rlAddFactoryController'");
        target.rlAddFactoryController = (RelativeLayout)finder.castView(view, R.id.rl_add_factory_controller, "field 'rlAddFactoryController'");
        // The Professional row uses the same eight lookups and the same split between
        // add_professional_chose and add_factory_professional ids.
        view = (View)finder.findRequiredView(source, R.id.iv_add_factory_professional, "field 'ivAddFactoryProfessional'");
        target.ivAddFactoryProfessional = (ImageView)finder.castView(view, R.id.iv_add_factory_professional, "field 'ivAddFactoryProfessional'");
        view = (View)finder.findRequiredView(source, R.id.tv_add_factory_professional, "field 'tvAddFactoryProfessional'");
        target.tvAddFactoryProfessional = (TextView)finder.castView(view, R.id.tv_add_factory_professional, "field 'tvAddFactoryProfessional'");
        view = (View)finder.findRequiredView(source, R.id.v_add_factory_professional1, "field 'vAddFactoryProfessional1'");
        target.vAddFactoryProfessional1 = view;
        view = (View)finder.findRequiredView(source, R.id.v_add_factory_professional2, "field 'vAddFactoryProfessional2'");
        target.vAddFactoryProfessional2 = view;
        view = (View)finder.findRequiredView(source, R.id.tv_add_professional_chose, "field 'tvAddProfessionalChose'");
        target.tvAddProfessionalChose = (TextView)finder.castView(view, R.id.tv_add_professional_chose, "field 'tvAddProfessionalChose'");
        view = (View)finder.findRequiredView(source, R.id.iv_add_professional_chose, "field 'ivAddProfessionalChose'");
        target.ivAddProfessionalChose = (ImageView)finder.castView(view, R.id.iv_add_professional_chose, "field 'ivAddProfessionalChose'");
        view = (View)finder.findRequiredView(source, R.id.rl_add_factory_professional_inner, "field 'rlAddFactoryProfessionalInner'");
        target.rlAddFactoryProfessionalInner = (RelativeLayout)finder.castView(view, R.id.rl_add_factory_professional_inner, "field 'rlAddFactoryProfessionalInner'");
        view = (View)finder.findRequiredView(source, R.id.rl_add_factory_professional, "field 'rlAddFactoryProfessional'");
        target.rlAddFactoryProfessional = (RelativeLayout)finder.castView(view, R.id.rl_add_factory_professional, "field 'rlAddFactoryProfessional'");
        // The QaTools row drops factory from every one of its ids, including the icon, the label
        // and both layouts.
        view = (View)finder.findRequiredView(source, R.id.iv_add_qa_tools, "field 'ivAddQaTools'");
        target.ivAddQaTools = (ImageView)finder.castView(view, R.id.iv_add_qa_tools, "field 'ivAddQaTools'");
        view = (View)finder.findRequiredView(source, R.id.tv_add_qa_tools, "field 'tvAddQaTools'");
        target.tvAddQaTools = (TextView)finder.castView(view, R.id.tv_add_qa_tools, "field 'tvAddQaTools'");
        view = (View)finder.findRequiredView(source, R.id.v_add_qa_tools1, "field 'vAddQaTools1'");
        target.vAddQaTools1 = view;
        view = (View)finder.findRequiredView(source, R.id.v_add_qa_tools2, "field 'vAddQaTools2'");
        target.vAddQaTools2 = view;
        view = (View)finder.findRequiredView(source, R.id.tv_add_qa_tools_chose, "field 'tvAddQaToolsChose'");
        target.tvAddQaToolsChose = (TextView)finder.castView(view, R.id.tv_add_qa_tools_chose, "field 'tvAddQaToolsChose'");
        view = (View)finder.findRequiredView(source, R.id.iv_add_qa_tools_chose, "field 'ivAddQaToolsChose'");
        target.ivAddQaToolsChose = (ImageView)finder.castView(view, R.id.iv_add_qa_tools_chose, "field 'ivAddQaToolsChose'");
        view = (View)finder.findRequiredView(source, R.id.rl_add_qa_tools_inner, "field 'rlAddQaToolsInner'");
        target.rlAddQaToolsInner = (RelativeLayout)finder.castView(view, R.id.rl_add_qa_tools_inner, "field 'rlAddQaToolsInner'");
        view = (View)finder.findRequiredView(source, R.id.rl_add_qa_tools, "field 'rlAddQaTools'");
        target.rlAddQaTools = (RelativeLayout)finder.castView(view, R.id.rl_add_qa_tools, "field 'rlAddQaTools'");
        // The QaSystem row is the last selection row. It uses the same factory-free id scheme as
        // QaTools.
        view = (View)finder.findRequiredView(source, R.id.iv_add_qa_system, "field 'ivAddQaSystem'");
        target.ivAddQaSystem = (ImageView)finder.castView(view, R.id.iv_add_qa_system, "field 'ivAddQaSystem'");
        view = (View)finder.findRequiredView(source, R.id.tv_add_qa_system, "field 'tvAddQaSystem'");
        target.tvAddQaSystem = (TextView)finder.castView(view, R.id.tv_add_qa_system, "field 'tvAddQaSystem'");
        view = (View)finder.findRequiredView(source, R.id.v_add_qa_system1, "field 'vAddQaSystem1'");
        target.vAddQaSystem1 = view;
        view = (View)finder.findRequiredView(source, R.id.v_add_qa_system2, "field 'vAddQaSystem2'");
        target.vAddQaSystem2 = view;
        view = (View)finder.findRequiredView(source, R.id.tv_add_qa_system_chose, "field 'tvAddQaSystemChose'");
        target.tvAddQaSystemChose = (TextView)finder.castView(view, R.id.tv_add_qa_system_chose, "field 'tvAddQaSystemChose'");
        view = (View)finder.findRequiredView(source, R.id.iv_add_qa_system_chose, "field 'ivAddQaSystemChose'");
        target.ivAddQaSystemChose = (ImageView)finder.castView(view, R.id.iv_add_qa_system_chose, "field 'ivAddQaSystemChose'");
        view = (View)finder.findRequiredView(source, R.id.rl_add_qa_system_inner, "field 'rlAddQaSystemInner'");
        target.rlAddQaSystemInner = (RelativeLayout)finder.castView(view, R.id.rl_add_qa_system_inner, "field 'rlAddQaSystemInner'");
        view = (View)finder.findRequiredView(source, R.id.rl_add_qa_system, "field 'rlAddQaSystem'");
        target.rlAddQaSystem = (RelativeLayout)finder.castView(view, R.id.rl_add_qa_system, "field 'rlAddQaSystem'");
        // A trailing plain View after the selection rows, stored without a cast.
        view = (View)finder.findRequiredView(source, R.id.v_add_factory_survey_sum_bellow, "field 'vAddFactorySurveySumBellow'");
        target.vAddFactorySurveySumBellow = view;
        // This is the RelativeLayout that wraps the sections bound above. Like the header layout,
        // it is looked up after its contents without any effect on the result.
        view = (View)finder.findRequiredView(source, R.id.rl_add_factory_survey_base_info, "field 'rlAddFactorySurveyBaseInfo'");
        target.rlAddFactorySurveyBaseInfo = (RelativeLayout)finder.castView(view, R.id.rl_add_factory_survey_base_info, "field 'rlAddFactorySurveyBaseInfo'");
        // The ScrollView is the last lookup. An exception from any earlier lookup leaves this
        // field null, so it is set only when every other lookup has already succeeded.
        view = (View)finder.findRequiredView(source, R.id.scroll_view_base_info, "field 'scrollViewBaseInfo'");
        target.scrollViewBaseInfo = (ScrollView)finder.castView(view, R.id.scroll_view_base_info, "field 'scrollViewBaseInfo'");
    }

    /**
     * unbind drops every reference that bind stored, field for field and in the same order. A
     * field added to bind needs a matching line here, or the activity keeps holding that view
     * after unbind. The method reads nothing and does not check whether bind ran, so calling it on
     * an unbound target just writes null over null.
     */
    @Override
    public void unbind(T target) {
        // Once this method runs, any read of these fields in the activity yields null. Any path
        // that can run after unbind must check a field before using it.
        target.ivAddFactorySurveyBack = null;
        target.tvAddFactorySurvey = null;
        target.tvAddFactorySurveySure = null;
        target.rlAddFactorySurvey = null;
        target.rlBaseInfo = null;
        target.ivAddFactoryName = null;
        target.tvAddFactoryName = null;
        // The plain View fields are cleared the same way as the typed ones, since nulling needs no
        // cast.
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
        // This clears the area EditText, whose name lacks the Inner suffix of its siblings; it
        // must match the field declared in the activity.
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
        // This line and the similar lone-View lines below clear fields that bind stored without
        // castView.
        target.vAddFactorySurveyNumBellow = null;
        target.rlBaseMachineInfo = null;
        target.tvAddMachine = null;
        target.rlAddMachine = null;
        // The list views are only dereferenced here, not cleared of adapters. Whatever the
        // activity attached to them stays on the views themselves.
        target.vJ1 = null;
        target.recycleviewMachine = null;
        target.rlBaseRawMaterialInfo = null;
        target.tvAddRawMaterial = null;
        target.rlAddRawMaterial = null;
        target.vJ2 = null;
        target.recycleviewRawMaterial = null;
        target.rlBaseContact = null;
        // This field takes null like the others, whatever its declared type.
        target.rlAddFactorySurveyAddProductBellow = null;
        target.ivAddFactoryManageSystem = null;
        target.tvAddFactoryManageSystem = null;
        target.vAddFactoryManageSystem1 = null;
        // The field bound under the different stem in the manage-system row is cleared at the same
        // position it held in bind.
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
        // This is the last reference bind stored. After this line no field set by this binder
        // still points at a view.
        target.scrollViewBaseInfo = null;
    }
}
