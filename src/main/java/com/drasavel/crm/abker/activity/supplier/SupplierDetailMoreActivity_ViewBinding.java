/*
 * Wires the views of the supplier-detail screen's layout into fields of
 * SupplierDetailMoreActivity, using ButterKnife's lookup helpers, and releases them again when
 * asked. Construction walks the given root view once, resolving each resource id to a view,
 * checking its class, and assigning it straight onto the activity's fields. The only shared state
 * is the held activity reference, which unbind() clears before nulling every field it set. Binding
 * must happen after the activity's layout is in place, and unbind() may run only once per binding.
 */
package com.drasavel.crm.abker.activity.supplier;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;

/**
 * Implements Unbinder so the activity can keep this object and release its view fields later by
 * calling unbind(), usually when the screen is torn down.
 */
public class SupplierDetailMoreActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() treats null here as proof that the
   * bindings were already released.
   */
  private SupplierDetailMoreActivity target;

  /**
   * Binds against the window's decor view, so every id below is searched across the whole window;
   * calling this before the activity has set its content view makes the first required lookup fail
   * and throw.
   */
  public SupplierDetailMoreActivity_ViewBinding(SupplierDetailMoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes an explicit root, so any view tree that holds the same ids can be bound, not only the
   * window's own. Each required lookup throws IllegalStateException when the id is absent or the
   * view has the wrong class, so one layout change can stop the constructor partway. Fields
   * assigned before the failure stay set on the target.
   */
  public SupplierDetailMoreActivity_ViewBinding(SupplierDetailMoreActivity target, View source) {
    this.target = target;

    // Looks up R.id.iv_supplier under source and casts it to ImageView; the quoted "field
    // 'ivSupplier'" text appears only in the exception message, which names the field a failed
    // lookup was meant to fill.
    target.ivSupplier = Utils.findRequiredViewAsType(source, R.id.iv_supplier, "field 'ivSupplier'", ImageView.class);
    target.tvSupplierDetail = Utils.findRequiredViewAsType(source, R.id.tv_supplier_detail, "field 'tvSupplierDetail'", TextView.class);
    // findRequiredView does no cast and returns a plain View, so any widget class in the layout
    // under this id satisfies it; only its presence is checked.
    target.vMyCustom1 = Utils.findRequiredView(source, R.id.v_my_custom1, "field 'vMyCustom1'");
    target.tvCustomerBaseInfo = Utils.findRequiredViewAsType(source, R.id.tv_customer_base_info, "field 'tvCustomerBaseInfo'", TextView.class);
    // Rows follow a fixed pattern: a label TextView, often a content TextView, then the
    // RelativeLayout that wraps them. For example, with R.id.rl_customer_data_detail_base_info in
    // the layout, that view is found, cast to RelativeLayout, and stored in
    // rlCustomerDataDetailBaseInfo.
    target.rlCustomerDataDetailBaseInfo = Utils.findRequiredViewAsType(source, R.id.rl_customer_data_detail_base_info, "field 'rlCustomerDataDetailBaseInfo'", RelativeLayout.class);
    target.vMyCustomDetail1 = Utils.findRequiredView(source, R.id.v_my_custom_detail1, "field 'vMyCustomDetail1'");
    target.tvSupplier = Utils.findRequiredViewAsType(source, R.id.tv_supplier, "field 'tvSupplier'", TextView.class);
    target.tvSupplierName = Utils.findRequiredViewAsType(source, R.id.tv_supplier_name, "field 'tvSupplierName'", TextView.class);
    target.rlSupplierDataDetail = Utils.findRequiredViewAsType(source, R.id.rl_supplier_data_detail, "field 'rlSupplierDataDetail'", RelativeLayout.class);
    target.vMyCustom3 = Utils.findRequiredView(source, R.id.v_my_custom3, "field 'vMyCustom3'");
    // The target type is TextView despite the iv prefix, so the layout must hold a TextView under
    // this id; an ImageView there fails the cast check and throws.
    target.ivSupplierNo = Utils.findRequiredViewAsType(source, R.id.iv_supplier_no, "field 'ivSupplierNo'", TextView.class);
    target.tvSupplierNo = Utils.findRequiredViewAsType(source, R.id.tv_supplier_no, "field 'tvSupplierNo'", TextView.class);
    target.rlSupplierNo = Utils.findRequiredViewAsType(source, R.id.rl_supplier_no, "field 'rlSupplierNo'", RelativeLayout.class);
    target.vMyCustom4 = Utils.findRequiredView(source, R.id.v_my_custom4, "field 'vMyCustom4'");
    target.tvSupplierRgstName = Utils.findRequiredViewAsType(source, R.id.tv_supplier_rgst_name, "field 'tvSupplierRgstName'", TextView.class);
    // Content TextViews such as this one are the ones the activity fills with supplier values; the
    // paired label view just before it is bound separately.
    target.tvSupplierRgstNameContent = Utils.findRequiredViewAsType(source, R.id.tv_supplier_rgst_name_content, "field 'tvSupplierRgstNameContent'", TextView.class);
    target.rlSupplierRgstName = Utils.findRequiredViewAsType(source, R.id.rl_supplier_rgst_name, "field 'rlSupplierRgstName'", RelativeLayout.class);
    target.vMyCustom5 = Utils.findRequiredView(source, R.id.v_my_custom5, "field 'vMyCustom5'");
    target.tvSupplierRgstTm = Utils.findRequiredViewAsType(source, R.id.tv_supplier_rgst_tm, "field 'tvSupplierRgstTm'", TextView.class);
    target.tvSupplierRgstTmContent = Utils.findRequiredViewAsType(source, R.id.tv_supplier_rgst_tm_content, "field 'tvSupplierRgstTmContent'", TextView.class);
    target.rlSupplierRgstTm = Utils.findRequiredViewAsType(source, R.id.rl_supplier_rgst_tm, "field 'rlSupplierRgstTm'", RelativeLayout.class);
    target.vMyCustom6 = Utils.findRequiredView(source, R.id.v_my_custom6, "field 'vMyCustom6'");
    target.tvSupplierSupplierKindName = Utils.findRequiredViewAsType(source, R.id.tv_supplier_supplier_kind_name, "field 'tvSupplierSupplierKindName'", TextView.class);
    target.tvSupplierSupplierKindNameContent = Utils.findRequiredViewAsType(source, R.id.tv_supplier_supplier_kind_name_content, "field 'tvSupplierSupplierKindNameContent'", TextView.class);
    target.rlSupplierSupplierKindName = Utils.findRequiredViewAsType(source, R.id.rl_supplier_supplier_kind_name, "field 'rlSupplierSupplierKindName'", RelativeLayout.class);
    target.vMyCustom7 = Utils.findRequiredView(source, R.id.v_my_custom7, "field 'vMyCustom7'");
    target.tvSupplierSupplierMainProdt = Utils.findRequiredViewAsType(source, R.id.tv_supplier_supplier_main_prodt, "field 'tvSupplierSupplierMainProdt'", TextView.class);
    target.tvSupplierSupplierMainProdtContent = Utils.findRequiredViewAsType(source, R.id.tv_supplier_supplier_main_prodt_content, "field 'tvSupplierSupplierMainProdtContent'", TextView.class);
    target.rlSupplierSupplierMainProdt = Utils.findRequiredViewAsType(source, R.id.rl_supplier_supplier_main_prodt, "field 'rlSupplierSupplierMainProdt'", RelativeLayout.class);
    // Bound as a plain View like the vMyCustom entries, so only the id's presence in the layout is
    // required.
    target.vYCustom1 = Utils.findRequiredView(source, R.id.v_y_custom1, "field 'vYCustom1'");
    // Opens the contact group (address, website, phone, fax). The address and website rows have no
    // separating plain View bound between them, unlike the other row pairs.
    target.rlSupplierContactInfo = Utils.findRequiredViewAsType(source, R.id.rl_supplier_contact_info, "field 'rlSupplierContactInfo'", RelativeLayout.class);
    target.tvSupplierAddress = Utils.findRequiredViewAsType(source, R.id.tv_supplier_address, "field 'tvSupplierAddress'", TextView.class);
    target.tvSupplierAddressContent = Utils.findRequiredViewAsType(source, R.id.tv_supplier_address_content, "field 'tvSupplierAddressContent'", TextView.class);
    target.rlSupplierAddress = Utils.findRequiredViewAsType(source, R.id.rl_supplier_address, "field 'rlSupplierAddress'", RelativeLayout.class);
    target.tvSupplierWebsite = Utils.findRequiredViewAsType(source, R.id.tv_supplier_website, "field 'tvSupplierWebsite'", TextView.class);
    target.tvSupplierWebsiteContent = Utils.findRequiredViewAsType(source, R.id.tv_supplier_website_content, "field 'tvSupplierWebsiteContent'", TextView.class);
    target.rlSupplierWebsite = Utils.findRequiredViewAsType(source, R.id.rl_supplier_website, "field 'rlSupplierWebsite'", RelativeLayout.class);
    target.vMyCustom9 = Utils.findRequiredView(source, R.id.v_my_custom9, "field 'vMyCustom9'");
    target.tvSupplierPhone = Utils.findRequiredViewAsType(source, R.id.tv_supplier_phone, "field 'tvSupplierPhone'", TextView.class);
    target.tvSupplierPhoneContent = Utils.findRequiredViewAsType(source, R.id.tv_supplier_phone_content, "field 'tvSupplierPhoneContent'", TextView.class);
    target.rlSupplierPhone = Utils.findRequiredViewAsType(source, R.id.rl_supplier_phone, "field 'rlSupplierPhone'", RelativeLayout.class);
    target.vMyCustom10 = Utils.findRequiredView(source, R.id.v_my_custom10, "field 'vMyCustom10'");
    target.tvSupplierFax = Utils.findRequiredViewAsType(source, R.id.tv_supplier_fax, "field 'tvSupplierFax'", TextView.class);
    target.tvSupplierFaxContent = Utils.findRequiredViewAsType(source, R.id.tv_supplier_fax_content, "field 'tvSupplierFaxContent'", TextView.class);
    target.rlSupplierFax = Utils.findRequiredViewAsType(source, R.id.rl_supplier_fax, "field 'rlSupplierFax'", RelativeLayout.class);
    target.vYCustom2 = Utils.findRequiredView(source, R.id.v_y_custom2, "field 'vYCustom2'");
    // Opens the second group of supplier details, from this container through to the remark row.
    target.rlBaseSupplierOtherInfo = Utils.findRequiredViewAsType(source, R.id.rl_base_supplier_other_info, "field 'rlBaseSupplierOtherInfo'", RelativeLayout.class);
    target.tvSupplierBorn = Utils.findRequiredViewAsType(source, R.id.tv_supplier_born, "field 'tvSupplierBorn'", TextView.class);
    target.tvSupplierBornContent = Utils.findRequiredViewAsType(source, R.id.tv_supplier_born_content, "field 'tvSupplierBornContent'", TextView.class);
    target.rlSupplierBorn = Utils.findRequiredViewAsType(source, R.id.rl_supplier_born, "field 'rlSupplierBorn'", RelativeLayout.class);
    target.vMyCustom12 = Utils.findRequiredView(source, R.id.v_my_custom12, "field 'vMyCustom12'");
    target.tvSupplierLegalName = Utils.findRequiredViewAsType(source, R.id.tv_supplier_legal_name, "field 'tvSupplierLegalName'", TextView.class);
    target.tvSupplierLegalNameContent = Utils.findRequiredViewAsType(source, R.id.tv_supplier_legal_name_content, "field 'tvSupplierLegalNameContent'", TextView.class);
    target.rlSupplierLegalName = Utils.findRequiredViewAsType(source, R.id.rl_supplier_legal_name, "field 'rlSupplierLegalName'", RelativeLayout.class);
    target.vMyCustom13 = Utils.findRequiredView(source, R.id.v_my_custom13, "field 'vMyCustom13'");
    target.tvSupplierRegCapital = Utils.findRequiredViewAsType(source, R.id.tv_supplier_reg_capital, "field 'tvSupplierRegCapital'", TextView.class);
    target.tvSupplierRegCapitalContent = Utils.findRequiredViewAsType(source, R.id.tv_supplier_reg_capital_content, "field 'tvSupplierRegCapitalContent'", TextView.class);
    target.rlSupplierRegCapital = Utils.findRequiredViewAsType(source, R.id.rl_supplier_reg_capital, "field 'rlSupplierRegCapital'", RelativeLayout.class);
    target.vMyCustom14 = Utils.findRequiredView(source, R.id.v_my_custom14, "field 'vMyCustom14'");
    target.tvSupplierMemCnt = Utils.findRequiredViewAsType(source, R.id.tv_supplier_mem_cnt, "field 'tvSupplierMemCnt'", TextView.class);
    target.tvSupplierMemCntContent = Utils.findRequiredViewAsType(source, R.id.tv_supplier_mem_cnt_content, "field 'tvSupplierMemCntContent'", TextView.class);
    target.rlSupplierMemCnt = Utils.findRequiredViewAsType(source, R.id.rl_supplier_mem_cnt, "field 'rlSupplierMemCnt'", RelativeLayout.class);
    target.vMyCustom15 = Utils.findRequiredView(source, R.id.v_my_custom15, "field 'vMyCustom15'");
    target.tvSupplierRmk = Utils.findRequiredViewAsType(source, R.id.tv_supplier_rmk, "field 'tvSupplierRmk'", TextView.class);
    target.tvSupplierRmkContent = Utils.findRequiredViewAsType(source, R.id.tv_supplier_rmk_content, "field 'tvSupplierRmkContent'", TextView.class);
    target.rlSupplierRmk = Utils.findRequiredViewAsType(source, R.id.rl_supplier_rmk, "field 'rlSupplierRmk'", RelativeLayout.class);
    // Looked up as a LinearLayout, not a RelativeLayout like the other rl-prefixed fields, so the
    // view under R.id.rl_customer_detail must be a LinearLayout or the cast check throws.
    target.rlCustomerDetail = Utils.findRequiredViewAsType(source, R.id.rl_customer_detail, "field 'rlCustomerDetail'", LinearLayout.class);
  }

  /**
   * Clears every view field the constructor set, so the activity keeps no view references
   * afterward; a second call on the same binding throws instead of running again.
   */
  @Override
  public void unbind() {
    // Copies the field into a local so the reference can be cleared at once while the local is
    // still used to null the views.
    SupplierDetailMoreActivity target = this.target;
    // Guards against double release; once this.target is null, any later unbind() call fails
    // immediately with this message.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any activity field is touched, so even if a later step failed, a retry would
    // hit the guard above and not repeat the work.
    this.target = null;

    // Nulls fields in the same order the constructor bound them. A field added to the constructor
    // needs a matching line here, or its view outlives the unbind.
    target.ivSupplier = null;
    target.tvSupplierDetail = null;
    target.vMyCustom1 = null;
    target.tvCustomerBaseInfo = null;
    target.rlCustomerDataDetailBaseInfo = null;
    target.vMyCustomDetail1 = null;
    target.tvSupplier = null;
    target.tvSupplierName = null;
    target.rlSupplierDataDetail = null;
    target.vMyCustom3 = null;
    target.ivSupplierNo = null;
    target.tvSupplierNo = null;
    target.rlSupplierNo = null;
    target.vMyCustom4 = null;
    target.tvSupplierRgstName = null;
    target.tvSupplierRgstNameContent = null;
    target.rlSupplierRgstName = null;
    target.vMyCustom5 = null;
    target.tvSupplierRgstTm = null;
    target.tvSupplierRgstTmContent = null;
    target.rlSupplierRgstTm = null;
    target.vMyCustom6 = null;
    target.tvSupplierSupplierKindName = null;
    target.tvSupplierSupplierKindNameContent = null;
    target.rlSupplierSupplierKindName = null;
    target.vMyCustom7 = null;
    target.tvSupplierSupplierMainProdt = null;
    target.tvSupplierSupplierMainProdtContent = null;
    target.rlSupplierSupplierMainProdt = null;
    target.vYCustom1 = null;
    target.rlSupplierContactInfo = null;
    target.tvSupplierAddress = null;
    target.tvSupplierAddressContent = null;
    target.rlSupplierAddress = null;
    target.tvSupplierWebsite = null;
    target.tvSupplierWebsiteContent = null;
    target.rlSupplierWebsite = null;
    target.vMyCustom9 = null;
    target.tvSupplierPhone = null;
    target.tvSupplierPhoneContent = null;
    target.rlSupplierPhone = null;
    target.vMyCustom10 = null;
    target.tvSupplierFax = null;
    target.tvSupplierFaxContent = null;
    target.rlSupplierFax = null;
    target.vYCustom2 = null;
    target.rlBaseSupplierOtherInfo = null;
    target.tvSupplierBorn = null;
    target.tvSupplierBornContent = null;
    target.rlSupplierBorn = null;
    target.vMyCustom12 = null;
    target.tvSupplierLegalName = null;
    target.tvSupplierLegalNameContent = null;
    target.rlSupplierLegalName = null;
    target.vMyCustom13 = null;
    target.tvSupplierRegCapital = null;
    target.tvSupplierRegCapitalContent = null;
    target.rlSupplierRegCapital = null;
    target.vMyCustom14 = null;
    target.tvSupplierMemCnt = null;
    target.tvSupplierMemCntContent = null;
    target.rlSupplierMemCnt = null;
    target.vMyCustom15 = null;
    target.tvSupplierRmk = null;
    target.tvSupplierRmkContent = null;
    target.rlSupplierRmk = null;
    // Last field cleared; after this the activity holds no references to views from this binding,
    // and this binding holds no reference to the activity.
    target.rlCustomerDetail = null;
  }
}
