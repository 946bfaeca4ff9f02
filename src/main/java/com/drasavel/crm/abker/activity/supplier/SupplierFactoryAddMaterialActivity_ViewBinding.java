/*
 * Connects the @BindView fields of SupplierFactoryAddMaterialActivity to the views of its layout
 * and later releases them. The constructor finds each id under a root view and assigns the result
 * straight into the activity's package-visible fields, so the activity must already have its
 * content view when binding happens. unbind drops the stored activity and sets every bound field
 * back to null, and it can succeed only once per binding object.
 */
package com.drasavel.crm.abker.activity.supplier;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;

public class SupplierFactoryAddMaterialActivity_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind; null afterwards marks the bindings as cleared.
   */
  private SupplierFactoryAddMaterialActivity target;

  /**
   * Searches from the window's decor view, so the lookups below only succeed once the activity's
   * content view is in place.
   */
  public SupplierFactoryAddMaterialActivity_ViewBinding(SupplierFactoryAddMaterialActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source may be any root view that contains all the ids listed below, not only the decor view.
   */
  public SupplierFactoryAddMaterialActivity_ViewBinding(SupplierFactoryAddMaterialActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the field, when the id is
    // missing under source or the view is of another class, so a layout that drops or retypes one
    // of these views fails here rather than later in a click handler.
    target.ivAddMaterialBack = Utils.findRequiredViewAsType(source, R.id.iv_add_material_back, "field 'ivAddMaterialBack'", ImageView.class);
    target.tvAddMaterial = Utils.findRequiredViewAsType(source, R.id.tv_add_material, "field 'tvAddMaterial'", TextView.class);
    target.tvAddMaterialSure = Utils.findRequiredViewAsType(source, R.id.tv_add_material_sure, "field 'tvAddMaterialSure'", TextView.class);
    target.rlAddMaterial = Utils.findRequiredViewAsType(source, R.id.rl_add_material, "field 'rlAddMaterial'", RelativeLayout.class);
    // Lookups are independent of each other, so their order need not follow the field order in the
    // activity.
    target.rlBaseInfo = Utils.findRequiredViewAsType(source, R.id.rl_base_info, "field 'rlBaseInfo'", RelativeLayout.class);
    target.ivAddMaterialName = Utils.findRequiredViewAsType(source, R.id.iv_add_material_name, "field 'ivAddMaterialName'", ImageView.class);
    target.tvAddMaterialName = Utils.findRequiredViewAsType(source, R.id.tv_add_material_name, "field 'tvAddMaterialName'", TextView.class);
    // The divider fields are declared as plain View, so these lookups check presence only and need
    // no cast.
    target.vAddMaterialName1 = Utils.findRequiredView(source, R.id.v_add_material_name1, "field 'vAddMaterialName1'");
    target.vAddMaterialName2 = Utils.findRequiredView(source, R.id.v_add_material_name2, "field 'vAddMaterialName2'");
    // This and the source and remark EditText fields are the ones the activity reads on confirm,
    // so their ids must remain EditText views in the layout.
    target.etAddMaterialName = Utils.findRequiredViewAsType(source, R.id.et_add_material_name, "field 'etAddMaterialName'", EditText.class);
    target.rlAddMaterialName = Utils.findRequiredViewAsType(source, R.id.rl_add_material_name, "field 'rlAddMaterialName'", RelativeLayout.class);
    target.ivAddMaterialSource = Utils.findRequiredViewAsType(source, R.id.iv_add_material_source, "field 'ivAddMaterialSource'", ImageView.class);
    target.tvAddMaterialSource = Utils.findRequiredViewAsType(source, R.id.tv_add_material_source, "field 'tvAddMaterialSource'", TextView.class);
    target.vAddMaterialSource1 = Utils.findRequiredView(source, R.id.v_add_material_source1, "field 'vAddMaterialSource1'");
    target.vAddMaterialSource2 = Utils.findRequiredView(source, R.id.v_add_material_source2, "field 'vAddMaterialSource2'");
    target.etAddMaterialSource = Utils.findRequiredViewAsType(source, R.id.et_add_material_source, "field 'etAddMaterialSource'", EditText.class);
    target.rlAddMaterialSource = Utils.findRequiredViewAsType(source, R.id.rl_add_material_source, "field 'rlAddMaterialSource'", RelativeLayout.class);
    target.ivAddMaterialSupplyStatus = Utils.findRequiredViewAsType(source, R.id.iv_add_material_supply_status, "field 'ivAddMaterialSupplyStatus'", ImageView.class);
    target.tvAddMaterialSupplyStatus = Utils.findRequiredViewAsType(source, R.id.tv_add_material_supply_status, "field 'tvAddMaterialSupplyStatus'", TextView.class);
    target.vAddMaterialSupplyStatus1 = Utils.findRequiredView(source, R.id.v_add_material_supply_status1, "field 'vAddMaterialSupplyStatus1'");
    target.vAddMaterialSupplyStatus2 = Utils.findRequiredView(source, R.id.v_add_material_supply_status2, "field 'vAddMaterialSupplyStatus2'");
    target.tvAddMaterialSupplyStatusChose = Utils.findRequiredViewAsType(source, R.id.tv_add_material_supply_status_chose, "field 'tvAddMaterialSupplyStatusChose'", TextView.class);
    // The activity attaches the supply-status picker to this image, while the text view bound just
    // above is where the picked label is written.
    target.ivAddMaterialSupplyStatusChose = Utils.findRequiredViewAsType(source, R.id.iv_add_material_supply_status_chose, "field 'ivAddMaterialSupplyStatusChose'", ImageView.class);
    target.rlAddMaterialSupplyStatusInner = Utils.findRequiredViewAsType(source, R.id.rl_add_material_supply_status_inner, "field 'rlAddMaterialSupplyStatusInner'", RelativeLayout.class);
    target.rlAddMaterialSupplyStatus = Utils.findRequiredViewAsType(source, R.id.rl_add_material_supply_status, "field 'rlAddMaterialSupplyStatus'", RelativeLayout.class);
    target.ivAddMaterialRemark = Utils.findRequiredViewAsType(source, R.id.iv_add_material_remark, "field 'ivAddMaterialRemark'", ImageView.class);
    target.tvAddMaterialRemark = Utils.findRequiredViewAsType(source, R.id.tv_add_material_remark, "field 'tvAddMaterialRemark'", TextView.class);
    target.vAddMaterialRemark1 = Utils.findRequiredView(source, R.id.v_add_material_remark1, "field 'vAddMaterialRemark1'");
    target.vAddMaterialRemark2 = Utils.findRequiredView(source, R.id.v_add_material_remark2, "field 'vAddMaterialRemark2'");
    target.etAddMaterialRemarkInner = Utils.findRequiredViewAsType(source, R.id.et_add_material_remark_inner, "field 'etAddMaterialRemarkInner'", EditText.class);
    target.rlAddMaterialRemarkInner = Utils.findRequiredViewAsType(source, R.id.rl_add_material_remark_inner, "field 'rlAddMaterialRemarkInner'", RelativeLayout.class);
    target.rlAddMaterialRemark = Utils.findRequiredViewAsType(source, R.id.rl_add_material_remark, "field 'rlAddMaterialRemark'", RelativeLayout.class);
    target.vAddMaterialNumBellow = Utils.findRequiredView(source, R.id.v_add_material_num_bellow, "field 'vAddMaterialNumBellow'");
    target.rlAddMaterialBaseInfo = Utils.findRequiredViewAsType(source, R.id.rl_add_material_base_info, "field 'rlAddMaterialBaseInfo'", RelativeLayout.class);
    // If any earlier lookup threw, this and every other remaining field stay unset.
    target.scrollViewBaseInfo = Utils.findRequiredViewAsType(source, R.id.scroll_view_base_info, "field 'scrollViewBaseInfo'", ScrollView.class);
  }

  @Override
  public void unbind() {
    // A local copy keeps the activity reachable for clearing its fields after this.target is
    // nulled below.
    SupplierFactoryAddMaterialActivity target = this.target;
    // A second unbind fails fast instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binding object no longer refers to the activity.
    this.target = null;

    // Once every field is null the activity holds no view references; its code must not use these
    // fields after unbinding.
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
