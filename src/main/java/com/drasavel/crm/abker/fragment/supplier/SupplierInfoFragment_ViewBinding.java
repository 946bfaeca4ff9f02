/*
 * Binds the views of an inflated layout to the view fields of a SupplierInfoFragment and later
 * releases them. The constructor looks up each id under the given root view and stores the result
 * directly in the fragment's field, so every id must exist in that layout before any field is
 * usable. The only state held here is the target reference, which links construction to unbind.
 * Unbind clears every field the constructor set and then drops the target, so it may run only once
 * per binding. A second unbind call fails instead of silently doing nothing.
 */
package com.drasavel.crm.abker.fragment.supplier;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;

/**
 * Implements Unbinder so the owner can keep this one object and release all of its view references
 * through a single call when the fragment's view is no longer needed.
 */
public class SupplierInfoFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are written. It is non-null from construction until the first unbind
   * and null afterwards, which is how unbind detects a repeated call.
   */
  private SupplierInfoFragment target;

  /**
   * source must be the root view that contains every id below, because each lookup searches only
   * its hierarchy. Passing a different root makes the first id that is missing from it throw.
   */
  public SupplierInfoFragment_ViewBinding(SupplierInfoFragment target, View source) {
    // Because the fields below are written directly from this class, on the fragment they must
    // stay non-private and be of a type that accepts the looked-up view. Renaming one of them
    // means renaming it here and in unbind too.
    this.target = target;

    // findRequiredView returns a plain View and throws IllegalStateException when the id is
    // absent. The quoted description goes into that exception's message so the failure names the
    // field. For example, a layout without R.id.v_1 fails here citing field 'v1', and no field
    // after it is set.
    target.v1 = Utils.findRequiredView(source, R.id.v_1, "field 'v1'");
    target.vMySupplier1 = Utils.findRequiredView(source, R.id.v_my_supplier1, "field 'vMySupplier1'");
    // findRequiredViewAsType also casts the found view to the given class and throws
    // IllegalStateException if the view has another type. Changing a widget's type in the layout
    // therefore means changing the class argument and the field type together.
    target.tvSupplierDetail2 = Utils.findRequiredViewAsType(source, R.id.tv_supplier_detail2, "field 'tvSupplierDetail2'", TextView.class);
    target.rlBaseSupplierInfo = Utils.findRequiredViewAsType(source, R.id.rl_base_supplier_info, "field 'rlBaseSupplierInfo'", RelativeLayout.class);
    target.vMySupplier2 = Utils.findRequiredView(source, R.id.v_my_supplier2, "field 'vMySupplier2'");
    target.ivSupplierDataNumber = Utils.findRequiredViewAsType(source, R.id.iv_supplier_data_number, "field 'ivSupplierDataNumber'", TextView.class);
    target.tvSupplierDataNumber = Utils.findRequiredViewAsType(source, R.id.tv_supplier_data_number, "field 'tvSupplierDataNumber'", TextView.class);
    target.rlSupplierDataNumber = Utils.findRequiredViewAsType(source, R.id.rl_supplier_data_number, "field 'rlSupplierDataNumber'", RelativeLayout.class);
    target.vMySupplier3 = Utils.findRequiredView(source, R.id.v_my_supplier3, "field 'vMySupplier3'");
    target.tvSupplierAddPerson = Utils.findRequiredViewAsType(source, R.id.tv_supplier_add_person, "field 'tvSupplierAddPerson'", TextView.class);
    target.rlSupplierAddPerson = Utils.findRequiredViewAsType(source, R.id.rl_supplier_add_person, "field 'rlSupplierAddPerson'", RelativeLayout.class);
    target.vMySupplier4 = Utils.findRequiredView(source, R.id.v_my_supplier4, "field 'vMySupplier4'");
    target.tvSupplierAddTime = Utils.findRequiredViewAsType(source, R.id.tv_supplier_add_time, "field 'tvSupplierAddTime'", TextView.class);
    target.tvSupplierAddTimeContent = Utils.findRequiredViewAsType(source, R.id.tv_supplier_add_time_content, "field 'tvSupplierAddTimeContent'", TextView.class);
    target.rlSupplierAddTime = Utils.findRequiredViewAsType(source, R.id.rl_supplier_add_time, "field 'rlSupplierAddTime'", RelativeLayout.class);
    target.vMySupplier5 = Utils.findRequiredView(source, R.id.v_my_supplier5, "field 'vMySupplier5'");
    target.tvSupplierLevel = Utils.findRequiredViewAsType(source, R.id.tv_supplier_level, "field 'tvSupplierLevel'", TextView.class);
    target.tvSupplierLevelContent = Utils.findRequiredViewAsType(source, R.id.tv_supplier_level_content, "field 'tvSupplierLevelContent'", TextView.class);
    target.rlSupplierLevel = Utils.findRequiredViewAsType(source, R.id.rl_supplier_level, "field 'rlSupplierLevel'", RelativeLayout.class);
    target.vMySupplier6 = Utils.findRequiredView(source, R.id.v_my_supplier6, "field 'vMySupplier6'");
    target.tvSupplierMajorProductl = Utils.findRequiredViewAsType(source, R.id.tv_supplier_major_productl, "field 'tvSupplierMajorProductl'", TextView.class);
    target.tvSupplierMajorProductContent = Utils.findRequiredViewAsType(source, R.id.tv_supplier_major_product_content, "field 'tvSupplierMajorProductContent'", TextView.class);
    target.rlSupplierMajorProductl = Utils.findRequiredViewAsType(source, R.id.rl_supplier_major_productl, "field 'rlSupplierMajorProductl'", RelativeLayout.class);
    target.vMySupplier7 = Utils.findRequiredView(source, R.id.v_my_supplier7, "field 'vMySupplier7'");
    target.tvSupplierCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_supplier_company_name, "field 'tvSupplierCompanyName'", TextView.class);
    target.tvSupplierCompanyNameContent = Utils.findRequiredViewAsType(source, R.id.tv_supplier_company_name_content, "field 'tvSupplierCompanyNameContent'", TextView.class);
    target.rlSupplierCompanyName = Utils.findRequiredViewAsType(source, R.id.rl_supplier_company_name, "field 'rlSupplierCompanyName'", RelativeLayout.class);
    target.vMySupplier8 = Utils.findRequiredView(source, R.id.v_my_supplier8, "field 'vMySupplier8'");
    target.tvSupplierNetAddress = Utils.findRequiredViewAsType(source, R.id.tv_supplier_net_address, "field 'tvSupplierNetAddress'", TextView.class);
    target.tvSupplierNetAddressContent = Utils.findRequiredViewAsType(source, R.id.tv_supplier_net_address_content, "field 'tvSupplierNetAddressContent'", TextView.class);
    target.rlSupplierNetAddress = Utils.findRequiredViewAsType(source, R.id.rl_supplier_net_address, "field 'rlSupplierNetAddress'", RelativeLayout.class);
    target.vMySupplier9 = Utils.findRequiredView(source, R.id.v_my_supplier9, "field 'vMySupplier9'");
    target.tvSupplierPhoneAreaNum = Utils.findRequiredViewAsType(source, R.id.tv_supplier_phone_area_num, "field 'tvSupplierPhoneAreaNum'", TextView.class);
    target.tvSupplierPhoneAreaNumContent = Utils.findRequiredViewAsType(source, R.id.tv_supplier_phone_area_num_content, "field 'tvSupplierPhoneAreaNumContent'", TextView.class);
    target.rlSupplierPhoneAreaNum = Utils.findRequiredViewAsType(source, R.id.rl_supplier_phone_area_num, "field 'rlSupplierPhoneAreaNum'", RelativeLayout.class);
    target.vMySupplier10 = Utils.findRequiredView(source, R.id.v_my_supplier10, "field 'vMySupplier10'");
    target.tvSupplierFax = Utils.findRequiredViewAsType(source, R.id.tv_supplier_fax, "field 'tvSupplierFax'", TextView.class);
    target.tvSupplierFaxContent = Utils.findRequiredViewAsType(source, R.id.tv_supplier_fax_content, "field 'tvSupplierFaxContent'", TextView.class);
    target.rlSupplierFax = Utils.findRequiredViewAsType(source, R.id.rl_supplier_fax, "field 'rlSupplierFax'", RelativeLayout.class);
    target.vMySupplier11 = Utils.findRequiredView(source, R.id.v_my_supplier11, "field 'vMySupplier11'");
    target.rlSupplierDetail = Utils.findRequiredViewAsType(source, R.id.rl_supplier_detail, "field 'rlSupplierDetail'", RelativeLayout.class);
    target.rlSupplierDetailOuter = Utils.findRequiredViewAsType(source, R.id.rl_supplier_detail_outer, "field 'rlSupplierDetailOuter'", RelativeLayout.class);
    target.vBaseSupplierInfo = Utils.findRequiredView(source, R.id.v_base_supplier_info, "field 'vBaseSupplierInfo'");
    target.ivSupplierContactAdd = Utils.findRequiredViewAsType(source, R.id.iv_supplier_contact_add, "field 'ivSupplierContactAdd'", ImageView.class);
    target.tvSupplierContactAdd = Utils.findRequiredViewAsType(source, R.id.tv_supplier_contact_add, "field 'tvSupplierContactAdd'", TextView.class);
    target.rlBaseSupplierContactInfo = Utils.findRequiredViewAsType(source, R.id.rl_base_supplier_contact_info, "field 'rlBaseSupplierContactInfo'", RelativeLayout.class);
    target.vBaseSupplierAddContactBellow = Utils.findRequiredView(source, R.id.v_base_supplier_add_contact_bellow, "field 'vBaseSupplierAddContactBellow'");
    // The RecyclerView is only located here. This class sets no adapter or layout manager on it,
    // so the fragment must configure it before it can show any items.
    target.recycleViewSupplierContact = Utils.findRequiredViewAsType(source, R.id.recycle_view_supplier_contact, "field 'recycleViewSupplierContact'", RecyclerView.class);
    target.tvSupplierAddPersonContent = Utils.findRequiredViewAsType(source, R.id.tv_supplier_add_person_content, "field 'tvSupplierAddPersonContent'", TextView.class);
    target.rlBaseSupplierDetail = Utils.findRequiredViewAsType(source, R.id.rl_base_supplier_detail, "field 'rlBaseSupplierDetail'", RelativeLayout.class);
    // This field is bound last. A lookup failure earlier in the constructor leaves it and every
    // later field unset, while the fields bound before the failure keep their views.
    target.tv_supplier_data_name = Utils.findRequiredViewAsType(source, R.id.tv_supplier_data_name, "field 'tv_supplier_data_name'", TextView.class);
  }

  /**
   * Drops every view reference the constructor stored, so these fields no longer keep the old view
   * hierarchy reachable through the fragment.
   */
  @Override
  public void unbind() {
    // The target is copied to a local first because the field is nulled next, yet the local is
    // still needed to reach the fragment's view fields.
    SupplierInfoFragment target = this.target;
    // A null target means unbind already ran. Throwing here turns a double release into an error
    // rather than a quiet no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the view fields are reset, so this binding holds no fragment
    // reference once it returns and any later unbind call hits the check above.
    this.target = null;

    // Every field set in the constructor is reset here in the same order. A field added there but
    // left out here would keep its view after unbind.
    target.v1 = null;
    target.vMySupplier1 = null;
    target.tvSupplierDetail2 = null;
    target.rlBaseSupplierInfo = null;
    target.vMySupplier2 = null;
    target.ivSupplierDataNumber = null;
    target.tvSupplierDataNumber = null;
    target.rlSupplierDataNumber = null;
    target.vMySupplier3 = null;
    target.tvSupplierAddPerson = null;
    target.rlSupplierAddPerson = null;
    target.vMySupplier4 = null;
    target.tvSupplierAddTime = null;
    target.tvSupplierAddTimeContent = null;
    target.rlSupplierAddTime = null;
    target.vMySupplier5 = null;
    target.tvSupplierLevel = null;
    target.tvSupplierLevelContent = null;
    target.rlSupplierLevel = null;
    target.vMySupplier6 = null;
    target.tvSupplierMajorProductl = null;
    target.tvSupplierMajorProductContent = null;
    target.rlSupplierMajorProductl = null;
    target.vMySupplier7 = null;
    target.tvSupplierCompanyName = null;
    target.tvSupplierCompanyNameContent = null;
    target.rlSupplierCompanyName = null;
    target.vMySupplier8 = null;
    target.tvSupplierNetAddress = null;
    target.tvSupplierNetAddressContent = null;
    target.rlSupplierNetAddress = null;
    target.vMySupplier9 = null;
    target.tvSupplierPhoneAreaNum = null;
    target.tvSupplierPhoneAreaNumContent = null;
    target.rlSupplierPhoneAreaNum = null;
    target.vMySupplier10 = null;
    target.tvSupplierFax = null;
    target.tvSupplierFaxContent = null;
    target.rlSupplierFax = null;
    target.vMySupplier11 = null;
    target.rlSupplierDetail = null;
    target.rlSupplierDetailOuter = null;
    target.vBaseSupplierInfo = null;
    target.ivSupplierContactAdd = null;
    target.tvSupplierContactAdd = null;
    target.rlBaseSupplierContactInfo = null;
    target.vBaseSupplierAddContactBellow = null;
    target.recycleViewSupplierContact = null;
    target.tvSupplierAddPersonContent = null;
    target.rlBaseSupplierDetail = null;
    // After this line, fragment code that touches any of these fields must expect null until a new
    // binding is made.
    target.tv_supplier_data_name = null;
  }
}
