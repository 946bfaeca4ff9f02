/*
 * Finds every view that ModifyCustomerActivity uses by its resource id inside one view tree and
 * writes it into a field of that activity, then empties those fields again on unbind. The lookups
 * run in the constructor, one after another, so creating an instance presumes the layout is
 * already inflated. Shared state is only the target reference, which stays set while the bindings
 * are live and becomes null once they are torn down. Views requested with a class such as EditText
 * or ScrollView are cast to it; the untyped ones are kept as View.
 */
package com.drasavel.crm.abker.activity.customer.contact;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;

/**
 * Pairs with a single activity instance, keeping it so that teardown can clear exactly the fields
 * this constructor assigned.
 */
public class ModifyCustomerActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity between construction and the first unbind; after that it is null, and a
   * repeated unbind is rejected.
   */
  private ModifyCustomerActivity target;

  /**
   * Searches from the decor view, which contains the entire window content, so it must be created
   * after the activity has set its content view; otherwise no id is found and the first lookup
   * throws.
   */
  public ModifyCustomerActivity_ViewBinding(ModifyCustomerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The root may be any view that contains all the ids below. If one id is absent, or its view
   * does not match the requested class, the ButterKnife lookup throws IllegalStateException,
   * leaving the earlier fields assigned and the later ones untouched.
   */
  public ModifyCustomerActivity_ViewBinding(ModifyCustomerActivity target, View source) {
    this.target = target;

    // The string argument is used only to name the field if the lookup fails; it plays no part in
    // finding the view.
    target.commonPageBackButton = Utils.findRequiredViewAsType(source, R.id.common_page_back_button, "field 'commonPageBackButton'", RelativeLayout.class);
    target.navTitleTextview = Utils.findRequiredViewAsType(source, R.id.nav_title_text_view, "field 'navTitleTextview'", TextView.class);
    target.navSaveButton = Utils.findRequiredViewAsType(source, R.id.nav_save_button, "field 'navSaveButton'", RelativeLayout.class);
    // Looked up without a class, so the result is a plain View and no type check is made on it.
    target.vMySupplier1 = Utils.findRequiredView(source, R.id.v_my_supplier1, "field 'vMySupplier1'");
    target.rlBaseInfo = Utils.findRequiredViewAsType(source, R.id.rl_base_info, "field 'rlBaseInfo'", RelativeLayout.class);
    // Each EditText binding needs the view with that id to be an EditText or a subclass; a
    // different widget class makes the cast check throw here.
    target.etModifyCustomerName = Utils.findRequiredViewAsType(source, R.id.et_modify_customer_name, "field 'etModifyCustomerName'", EditText.class);
    target.etModifyCustomerNum = Utils.findRequiredViewAsType(source, R.id.et_modify_customer_num, "field 'etModifyCustomerNum'", EditText.class);
    target.tvModifyCustomerSourceChose = Utils.findRequiredViewAsType(source, R.id.tv_modify_customer_source_chose, "field 'tvModifyCustomerSourceChose'", TextView.class);
    target.rlModifyCustomerSource = Utils.findRequiredViewAsType(source, R.id.rl_modify_customer_source, "field 'rlModifyCustomerSource'", RelativeLayout.class);
    target.tvModifyCustomerCountryChose = Utils.findRequiredViewAsType(source, R.id.tv_modify_customer_country_chose, "field 'tvModifyCustomerCountryChose'", TextView.class);
    target.rlModifyCustomerCountry = Utils.findRequiredViewAsType(source, R.id.rl_modify_customer_country, "field 'rlModifyCustomerCountry'", RelativeLayout.class);
    target.tvModifyCustomerGroupChose = Utils.findRequiredViewAsType(source, R.id.tv_modify_customer_group_chose, "field 'tvModifyCustomerGroupChose'", TextView.class);
    target.rlModifyCustomerGroup = Utils.findRequiredViewAsType(source, R.id.rl_modify_customer_group, "field 'rlModifyCustomerGroup'", RelativeLayout.class);
    target.tvModifyCustomerFollowStatusChose = Utils.findRequiredViewAsType(source, R.id.tv_modify_customer_follow_status_chose, "field 'tvModifyCustomerFollowStatusChose'", TextView.class);
    target.rlModifyCustomerFollowStatus = Utils.findRequiredViewAsType(source, R.id.rl_modify_customer_follow_status, "field 'rlModifyCustomerFollowStatus'", RelativeLayout.class);
    target.tvModifyCustomerRankChose = Utils.findRequiredViewAsType(source, R.id.tv_modify_customer_rank_chose, "field 'tvModifyCustomerRankChose'", TextView.class);
    target.rlModifyCustomerRank = Utils.findRequiredViewAsType(source, R.id.rl_modify_customer_rank, "field 'rlModifyCustomerRank'", RelativeLayout.class);
    target.tvModifyCustomerClassfiyChose = Utils.findRequiredViewAsType(source, R.id.tv_modify_customer_classfiy_chose, "field 'tvModifyCustomerClassfiyChose'", TextView.class);
    target.rlModifyCustomerClassfiy = Utils.findRequiredViewAsType(source, R.id.rl_modify_customer_classfiy, "field 'rlModifyCustomerClassfiy'", RelativeLayout.class);
    target.tvModifyCustomerLableChose = Utils.findRequiredViewAsType(source, R.id.tv_modify_customer_lable_chose, "field 'tvModifyCustomerLableChose'", TextView.class);
    target.rlModifyCustomerLable = Utils.findRequiredViewAsType(source, R.id.rl_modify_customer_lable, "field 'rlModifyCustomerLable'", RelativeLayout.class);
    target.tvModifyCustomerScopeChose = Utils.findRequiredViewAsType(source, R.id.tv_modify_customer_scope_chose, "field 'tvModifyCustomerScopeChose'", TextView.class);
    target.rlModifyCustomerScope = Utils.findRequiredViewAsType(source, R.id.rl_modify_customer_scope, "field 'rlModifyCustomerScope'", RelativeLayout.class);
    target.etModifyCustomerMajorSale = Utils.findRequiredViewAsType(source, R.id.et_modify_customer_major_sale, "field 'etModifyCustomerMajorSale'", EditText.class);
    target.rlModifyCustomerMajorSale = Utils.findRequiredViewAsType(source, R.id.rl_modify_customer_major_sale, "field 'rlModifyCustomerMajorSale'", RelativeLayout.class);
    // These untyped entries are looked up the same way as the typed ones and fail just the same if
    // their id is missing from the tree.
    target.vMySupplierj1 = Utils.findRequiredView(source, R.id.v_my_supplierj1, "field 'vMySupplierj1'");
    target.rlBaseFocus = Utils.findRequiredViewAsType(source, R.id.rl_base_focus, "field 'rlBaseFocus'", RelativeLayout.class);
    target.tvModifyCustomerFocusProductChose = Utils.findRequiredViewAsType(source, R.id.tv_modify_customer_focus_product_chose, "field 'tvModifyCustomerFocusProductChose'", TextView.class);
    target.rlModifyCustomerFocusProduct = Utils.findRequiredViewAsType(source, R.id.rl_modify_customer_focus_product, "field 'rlModifyCustomerFocusProduct'", RelativeLayout.class);
    target.tvModifyCustomerFocusProductClassfiyChose = Utils.findRequiredViewAsType(source, R.id.tv_modify_customer_focus_product_classfiy_chose, "field 'tvModifyCustomerFocusProductClassfiyChose'", TextView.class);
    target.rlModifyCustomerFocusProductClassfiy = Utils.findRequiredViewAsType(source, R.id.rl_modify_customer_focus_product_classfiy, "field 'rlModifyCustomerFocusProductClassfiy'", RelativeLayout.class);
    target.vMySupplierj2 = Utils.findRequiredView(source, R.id.v_my_supplierj2, "field 'vMySupplierj2'");
    target.etModifyCustomerCountryNum = Utils.findRequiredViewAsType(source, R.id.et_modify_customer_country_num, "field 'etModifyCustomerCountryNum'", EditText.class);
    target.etModifyCustomerPhoneNum = Utils.findRequiredViewAsType(source, R.id.et_modify_customer_phone_num, "field 'etModifyCustomerPhoneNum'", EditText.class);
    target.etModifyCustomerNetIp = Utils.findRequiredViewAsType(source, R.id.et_modify_customer_net_ip, "field 'etModifyCustomerNetIp'", EditText.class);
    target.etModifyCustomerFax = Utils.findRequiredViewAsType(source, R.id.et_modify_customer_fax, "field 'etModifyCustomerFax'", EditText.class);
    target.etModifyCustomerAddress = Utils.findRequiredViewAsType(source, R.id.et_modify_customer_address, "field 'etModifyCustomerAddress'", EditText.class);
    target.etModifyCustomerRemark = Utils.findRequiredViewAsType(source, R.id.et_modify_customer_remark, "field 'etModifyCustomerRemark'", EditText.class);
    // Bound as LinearLayout, so the layout's view with this id must be a LinearLayout or a
    // subclass of it for the lookup to pass.
    target.rlModifyCustomerBaseInfo = Utils.findRequiredViewAsType(source, R.id.rl_modify_customer_base_info, "field 'rlModifyCustomerBaseInfo'", LinearLayout.class);
    // Last lookup in the sequence, so a failure here comes after every other field in this
    // constructor has already been filled.
    target.scrollViewBaseInfo = Utils.findRequiredViewAsType(source, R.id.scroll_view_base_info, "field 'scrollViewBaseInfo'", ScrollView.class);
  }

  @Override
  public void unbind() {
    // Taken into a local before the field is cleared, so the assignments below still have the
    // activity to work on.
    ModifyCustomerActivity target = this.target;
    // Throws on any second call, so the activity must unbind each binding exactly once and not
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a call that comes in while the fields are being reset already fails the
    // check above.
    this.target = null;

    // After these resets the activity keeps no view through these fields, and code that runs
    // later, such as a delayed callback, reads null from them.
    target.commonPageBackButton = null;
    target.navTitleTextview = null;
    target.navSaveButton = null;
    target.vMySupplier1 = null;
    target.rlBaseInfo = null;
    target.etModifyCustomerName = null;
    target.etModifyCustomerNum = null;
    target.tvModifyCustomerSourceChose = null;
    target.rlModifyCustomerSource = null;
    target.tvModifyCustomerCountryChose = null;
    target.rlModifyCustomerCountry = null;
    target.tvModifyCustomerGroupChose = null;
    target.rlModifyCustomerGroup = null;
    target.tvModifyCustomerFollowStatusChose = null;
    target.rlModifyCustomerFollowStatus = null;
    target.tvModifyCustomerRankChose = null;
    target.rlModifyCustomerRank = null;
    target.tvModifyCustomerClassfiyChose = null;
    target.rlModifyCustomerClassfiy = null;
    target.tvModifyCustomerLableChose = null;
    target.rlModifyCustomerLable = null;
    target.tvModifyCustomerScopeChose = null;
    target.rlModifyCustomerScope = null;
    target.etModifyCustomerMajorSale = null;
    target.rlModifyCustomerMajorSale = null;
    target.vMySupplierj1 = null;
    target.rlBaseFocus = null;
    target.tvModifyCustomerFocusProductChose = null;
    target.rlModifyCustomerFocusProduct = null;
    target.tvModifyCustomerFocusProductClassfiyChose = null;
    target.rlModifyCustomerFocusProductClassfiy = null;
    target.vMySupplierj2 = null;
    target.etModifyCustomerCountryNum = null;
    target.etModifyCustomerPhoneNum = null;
    target.etModifyCustomerNetIp = null;
    target.etModifyCustomerFax = null;
    target.etModifyCustomerAddress = null;
    target.etModifyCustomerRemark = null;
    target.rlModifyCustomerBaseInfo = null;
    // The list mirrors the constructor one field for one; a binding added there also needs its
    // reset here, or the view stays referenced once unbind has run.
    target.scrollViewBaseInfo = null;
  }
}
