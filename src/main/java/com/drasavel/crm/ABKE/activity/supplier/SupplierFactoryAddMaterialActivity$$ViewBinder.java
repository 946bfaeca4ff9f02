/*
 * Binds the views of the add-material screen into the fields of
 * SupplierFactoryAddMaterialActivity, and later releases them. bind looks up each view by its
 * resource id in the given source. Where the field's type is narrower than View, it casts the view
 * to that type, then stores it. unbind sets the same thirty-five fields back to null. The fields
 * are written directly, so they must stay non-private and in this package. bind must run before
 * any code reads them, and unbind only after the last such read.
 */
package com.drasavel.crm.ABKE.activity.supplier;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drasavel.crm.ABKE.R;

/**
 * The type parameter lets one binder serve any subclass of the activity, because every field it
 * writes is declared on SupplierFactoryAddMaterialActivity itself.
 */
public class SupplierFactoryAddMaterialActivity$$ViewBinder<T extends SupplierFactoryAddMaterialActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // castView converts the found view to the field's declared type, here ImageView. A view of
        // another type under this id also stops binding, reported with the same field description.
        view = finder.findRequiredView(source, R.id.iv_add_material_back, "field 'ivAddMaterialBack'");
        target.ivAddMaterialBack = finder.castView(view, R.id.iv_add_material_back, "field 'ivAddMaterialBack'");
        view = finder.findRequiredView(source, R.id.tv_add_material, "field 'tvAddMaterial'");
        target.tvAddMaterial = finder.castView(view, R.id.tv_add_material, "field 'tvAddMaterial'");
        // tvAddMaterialSure is the view whose click handler in the activity checks the name and
        // returns the material to the caller.
        view = finder.findRequiredView(source, R.id.tv_add_material_sure, "field 'tvAddMaterialSure'");
        target.tvAddMaterialSure = finder.castView(view, R.id.tv_add_material_sure, "field 'tvAddMaterialSure'");
        view = finder.findRequiredView(source, R.id.rl_add_material, "field 'rlAddMaterial'");
        target.rlAddMaterial = finder.castView(view, R.id.rl_add_material, "field 'rlAddMaterial'");
        view = finder.findRequiredView(source, R.id.rl_base_info, "field 'rlBaseInfo'");
        target.rlBaseInfo = finder.castView(view, R.id.rl_base_info, "field 'rlBaseInfo'");
        view = finder.findRequiredView(source, R.id.iv_add_material_name, "field 'ivAddMaterialName'");
        target.ivAddMaterialName = finder.castView(view, R.id.iv_add_material_name, "field 'ivAddMaterialName'");
        view = finder.findRequiredView(source, R.id.tv_add_material_name, "field 'tvAddMaterialName'");
        target.tvAddMaterialName = finder.castView(view, R.id.tv_add_material_name, "field 'tvAddMaterialName'");
        // The numbered v_ views skip castView because their fields are declared as plain View, so
        // a view of any type under these ids is accepted.
        view = finder.findRequiredView(source, R.id.v_add_material_name1, "field 'vAddMaterialName1'");
        target.vAddMaterialName1 = view;
        view = finder.findRequiredView(source, R.id.v_add_material_name2, "field 'vAddMaterialName2'");
        target.vAddMaterialName2 = view;
        // etAddMaterialName, etAddMaterialSource and etAddMaterialRemarkInner are the three inputs
        // the activity reads when the confirm view is tapped.
        view = finder.findRequiredView(source, R.id.et_add_material_name, "field 'etAddMaterialName'");
        target.etAddMaterialName = finder.castView(view, R.id.et_add_material_name, "field 'etAddMaterialName'");
        view = finder.findRequiredView(source, R.id.rl_add_material_name, "field 'rlAddMaterialName'");
        target.rlAddMaterialName = finder.castView(view, R.id.rl_add_material_name, "field 'rlAddMaterialName'");
        view = finder.findRequiredView(source, R.id.iv_add_material_source, "field 'ivAddMaterialSource'");
        target.ivAddMaterialSource = finder.castView(view, R.id.iv_add_material_source, "field 'ivAddMaterialSource'");
        view = finder.findRequiredView(source, R.id.tv_add_material_source, "field 'tvAddMaterialSource'");
        target.tvAddMaterialSource = finder.castView(view, R.id.tv_add_material_source, "field 'tvAddMaterialSource'");
        view = finder.findRequiredView(source, R.id.v_add_material_source1, "field 'vAddMaterialSource1'");
        target.vAddMaterialSource1 = view;
        view = finder.findRequiredView(source, R.id.v_add_material_source2, "field 'vAddMaterialSource2'");
        target.vAddMaterialSource2 = view;
        view = finder.findRequiredView(source, R.id.et_add_material_source, "field 'etAddMaterialSource'");
        target.etAddMaterialSource = finder.castView(view, R.id.et_add_material_source, "field 'etAddMaterialSource'");
        view = finder.findRequiredView(source, R.id.rl_add_material_source, "field 'rlAddMaterialSource'");
        target.rlAddMaterialSource = finder.castView(view, R.id.rl_add_material_source, "field 'rlAddMaterialSource'");
        view = finder.findRequiredView(source, R.id.iv_add_material_supply_status, "field 'ivAddMaterialSupplyStatus'");
        target.ivAddMaterialSupplyStatus = finder.castView(view, R.id.iv_add_material_supply_status, "field 'ivAddMaterialSupplyStatus'");
        view = finder.findRequiredView(source, R.id.tv_add_material_supply_status, "field 'tvAddMaterialSupplyStatus'");
        target.tvAddMaterialSupplyStatus = finder.castView(view, R.id.tv_add_material_supply_status, "field 'tvAddMaterialSupplyStatus'");
        view = finder.findRequiredView(source, R.id.v_add_material_supply_status1, "field 'vAddMaterialSupplyStatus1'");
        target.vAddMaterialSupplyStatus1 = view;
        view = finder.findRequiredView(source, R.id.v_add_material_supply_status2, "field 'vAddMaterialSupplyStatus2'");
        target.vAddMaterialSupplyStatus2 = view;
        // tvAddMaterialSupplyStatusChose is the label that the activity's supply-status dialog
        // writes the chosen text into. The image bound just after it is the view whose click opens
        // that dialog.
        view = finder.findRequiredView(source, R.id.tv_add_material_supply_status_chose, "field 'tvAddMaterialSupplyStatusChose'");
        target.tvAddMaterialSupplyStatusChose = finder.castView(view, R.id.tv_add_material_supply_status_chose, "field 'tvAddMaterialSupplyStatusChose'");
        view = finder.findRequiredView(source, R.id.iv_add_material_supply_status_chose, "field 'ivAddMaterialSupplyStatusChose'");
        target.ivAddMaterialSupplyStatusChose = finder.castView(view, R.id.iv_add_material_supply_status_chose, "field 'ivAddMaterialSupplyStatusChose'");
        view = finder.findRequiredView(source, R.id.rl_add_material_supply_status_inner, "field 'rlAddMaterialSupplyStatusInner'");
        target.rlAddMaterialSupplyStatusInner = finder.castView(view, R.id.rl_add_material_supply_status_inner, "field 'rlAddMaterialSupplyStatusInner'");
        view = finder.findRequiredView(source, R.id.rl_add_material_supply_status, "field 'rlAddMaterialSupplyStatus'");
        target.rlAddMaterialSupplyStatus = finder.castView(view, R.id.rl_add_material_supply_status, "field 'rlAddMaterialSupplyStatus'");
        view = finder.findRequiredView(source, R.id.iv_add_material_remark, "field 'ivAddMaterialRemark'");
        target.ivAddMaterialRemark = finder.castView(view, R.id.iv_add_material_remark, "field 'ivAddMaterialRemark'");
        view = finder.findRequiredView(source, R.id.tv_add_material_remark, "field 'tvAddMaterialRemark'");
        target.tvAddMaterialRemark = finder.castView(view, R.id.tv_add_material_remark, "field 'tvAddMaterialRemark'");
        view = finder.findRequiredView(source, R.id.v_add_material_remark1, "field 'vAddMaterialRemark1'");
        target.vAddMaterialRemark1 = view;
        view = finder.findRequiredView(source, R.id.v_add_material_remark2, "field 'vAddMaterialRemark2'");
        target.vAddMaterialRemark2 = view;
        view = finder.findRequiredView(source, R.id.et_add_material_remark_inner, "field 'etAddMaterialRemarkInner'");
        target.etAddMaterialRemarkInner = finder.castView(view, R.id.et_add_material_remark_inner, "field 'etAddMaterialRemarkInner'");
        view = finder.findRequiredView(source, R.id.rl_add_material_remark_inner, "field 'rlAddMaterialRemarkInner'");
        target.rlAddMaterialRemarkInner = finder.castView(view, R.id.rl_add_material_remark_inner, "field 'rlAddMaterialRemarkInner'");
        view = finder.findRequiredView(source, R.id.rl_add_material_remark, "field 'rlAddMaterialRemark'");
        target.rlAddMaterialRemark = finder.castView(view, R.id.rl_add_material_remark, "field 'rlAddMaterialRemark'");
        view = finder.findRequiredView(source, R.id.v_add_material_num_bellow, "field 'vAddMaterialNumBellow'");
        target.vAddMaterialNumBellow = view;
        view = finder.findRequiredView(source, R.id.rl_add_material_base_info, "field 'rlAddMaterialBaseInfo'");
        target.rlAddMaterialBaseInfo = finder.castView(view, R.id.rl_add_material_base_info, "field 'rlAddMaterialBaseInfo'");
        // The scroll view is bound last. Since each lookup is independent, the order here only
        // decides which missing id is reported first.
        view = finder.findRequiredView(source, R.id.scroll_view_base_info, "field 'scrollViewBaseInfo'");
        target.scrollViewBaseInfo = finder.castView(view, R.id.scroll_view_base_info, "field 'scrollViewBaseInfo'");
    }

    @Override
    public void unbind(T target) {
        target.ivAddMaterialBack = null;
        target.tvAddMaterial = null;
        target.tvAddMaterialSure = null;
        target.rlAddMaterial = null;
        target.rlBaseInfo = null;
        target.ivAddMaterialName = null;
        target.tvAddMaterialName = null;
        target.vAddMaterialName1 = null;
        target.vAddMaterialName2 = null;
        target.etAddMaterialName = null;
        target.rlAddMaterialName = null;
        target.ivAddMaterialSource = null;
        target.tvAddMaterialSource = null;
        target.vAddMaterialSource1 = null;
        target.vAddMaterialSource2 = null;
        target.etAddMaterialSource = null;
        target.rlAddMaterialSource = null;
        target.ivAddMaterialSupplyStatus = null;
        target.tvAddMaterialSupplyStatus = null;
        target.vAddMaterialSupplyStatus1 = null;
        target.vAddMaterialSupplyStatus2 = null;
        target.tvAddMaterialSupplyStatusChose = null;
        target.ivAddMaterialSupplyStatusChose = null;
        target.rlAddMaterialSupplyStatusInner = null;
        target.rlAddMaterialSupplyStatus = null;
        target.ivAddMaterialRemark = null;
        target.tvAddMaterialRemark = null;
        target.vAddMaterialRemark1 = null;
        target.vAddMaterialRemark2 = null;
        target.etAddMaterialRemarkInner = null;
        target.rlAddMaterialRemarkInner = null;
        target.rlAddMaterialRemark = null;
        target.vAddMaterialNumBellow = null;
        target.rlAddMaterialBaseInfo = null;
        target.scrollViewBaseInfo = null;
    }
}
