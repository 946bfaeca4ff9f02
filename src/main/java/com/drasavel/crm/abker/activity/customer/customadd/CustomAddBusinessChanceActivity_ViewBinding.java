/*
 * Finds each view of a CustomAddBusinessChanceActivity by resource id under a root view and writes
 * it into the activity's matching field. Unbind then sets the same fields back to null.
 * Construction must happen after the layout is inflated, because every lookup is required and
 * fails if an id is missing. The order of assignments has no effect, since each lookup reads only
 * the root view. Unbind works once: the first call clears the stored activity, and later calls
 * throw.
 */
package com.drasavel.crm.abker.activity.customer.customadd;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;

public class CustomAddBusinessChanceActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; set to null by unbind, which is how a repeated unbind is
   * detected.
   */
  private CustomAddBusinessChanceActivity target;

  public CustomAddBusinessChanceActivity_ViewBinding(CustomAddBusinessChanceActivity target) {
    // Delegates with the window's decor view as the search root, so the navigation bar views and
    // the form views are found in one tree.
    this(target, target.getWindow().getDecorView());
  }

  public CustomAddBusinessChanceActivity_ViewBinding(CustomAddBusinessChanceActivity target, View source) {
    // The activity is stored first so unbind can reach the same object later, even though the
    // lookups below only use source.
    this.target = target;

    // Each call throws IllegalStateException with the quoted field name if the id is absent, or if
    // the found view is not of the given class; the activity never sees a half-filled set of
    // fields.
    target.commonPageBackButton = Utils.findRequiredViewAsType(source, R.id.common_page_back_button, "field 'commonPageBackButton'", RelativeLayout.class);
    target.navTitleTextview = Utils.findRequiredViewAsType(source, R.id.nav_title_text_view, "field 'navTitleTextview'", TextView.class);
    target.navSaveButton = Utils.findRequiredViewAsType(source, R.id.nav_save_button, "field 'navSaveButton'", RelativeLayout.class);
    // Bound as a plain View with no cast, so its layout type can change without touching this
    // line.
    target.vMyBusiness1 = Utils.findRequiredView(source, R.id.v_my_business1, "field 'vMyBusiness1'");
    target.rlBaseInfo = Utils.findRequiredViewAsType(source, R.id.rl_base_info, "field 'rlBaseInfo'", RelativeLayout.class);
    target.etAddBusinessChanceName = Utils.findRequiredViewAsType(source, R.id.et_add_business_chance_name, "field 'etAddBusinessChanceName'", EditText.class);
    target.tvAddBusinessChanceChoseCustomerChose = Utils.findRequiredViewAsType(source, R.id.tv_add_business_chance_chose_customer_chose, "field 'tvAddBusinessChanceChoseCustomerChose'", TextView.class);
    target.rlAddBusinessChanceChoseCustomer = Utils.findRequiredViewAsType(source, R.id.rl_add_business_chance_chose_customer, "field 'rlAddBusinessChanceChoseCustomer'", RelativeLayout.class);
    // The EditText fields bound here and below are the editable inputs of the form, while the
    // TextView fields next to RelativeLayout rows show values picked elsewhere.
    target.etAddBusinessChanceProductNumInner = Utils.findRequiredViewAsType(source, R.id.et_add_business_chance_product_num_inner, "field 'etAddBusinessChanceProductNumInner'", EditText.class);
    target.tvAddBusinessChanceSourceInnner = Utils.findRequiredViewAsType(source, R.id.tv_add_business_chance_source_innner, "field 'tvAddBusinessChanceSourceInnner'", TextView.class);
    target.rlAddBusinessChanceSource = Utils.findRequiredViewAsType(source, R.id.rl_add_business_chance_source, "field 'rlAddBusinessChanceSource'", RelativeLayout.class);
    target.rlAddBusinessChanceAddProduct = Utils.findRequiredViewAsType(source, R.id.rl_add_business_chance_add_product, "field 'rlAddBusinessChanceAddProduct'", RelativeLayout.class);
    target.recycleviewAddProduct = Utils.findRequiredViewAsType(source, R.id.recycleview_add_product, "field 'recycleviewAddProduct'", RecyclerView.class);
    // These three lookups use the untyped form, so whatever view class carries each id is
    // accepted.
    target.vAddBusinessChanceAddProductBellow = Utils.findRequiredView(source, R.id.v_add_business_chance_add_product_bellow, "field 'vAddBusinessChanceAddProductBellow'");
    target.vMyBusinessk2 = Utils.findRequiredView(source, R.id.v_my_businessk2, "field 'vMyBusinessk2'");
    target.rlAddBusinessChanceAddProductBellow = Utils.findRequiredView(source, R.id.rl_add_business_chance_add_product_bellow, "field 'rlAddBusinessChanceAddProductBellow'");
    target.tvAddBusinessChanceTimeChose = Utils.findRequiredViewAsType(source, R.id.tv_add_business_chance_time_chose, "field 'tvAddBusinessChanceTimeChose'", TextView.class);
    target.rlAddBusinessChanceTime = Utils.findRequiredViewAsType(source, R.id.rl_add_business_chance_time, "field 'rlAddBusinessChanceTime'", RelativeLayout.class);
    target.etAddBusinessChanceExpectedTransactionSumInner = Utils.findRequiredViewAsType(source, R.id.et_add_business_chance_expected_transaction_sum_inner, "field 'etAddBusinessChanceExpectedTransactionSumInner'", EditText.class);
    // The currency text, its icon and its row are separate fields, so each can be changed or shown
    // on its own.
    target.tvAddBusinessCoinTypeRight = Utils.findRequiredViewAsType(source, R.id.tv_add_business_coin_type_right, "field 'tvAddBusinessCoinTypeRight'", TextView.class);
    target.ivAddBusinessCoinTypeRight = Utils.findRequiredViewAsType(source, R.id.iv_add_business_coin_type_right, "field 'ivAddBusinessCoinTypeRight'", ImageView.class);
    target.rlPreCoinChose = Utils.findRequiredViewAsType(source, R.id.rl_pre_coin_chose, "field 'rlPreCoinChose'", RelativeLayout.class);
    target.rlAddBusinessChanceExpectedTransactionSum = Utils.findRequiredViewAsType(source, R.id.rl_add_business_chance_expected_transaction_sum, "field 'rlAddBusinessChanceExpectedTransactionSum'", RelativeLayout.class);
    target.tvPreDateInner = Utils.findRequiredViewAsType(source, R.id.tv_preDate_inner, "field 'tvPreDateInner'", TextView.class);
    target.rlPreDate = Utils.findRequiredViewAsType(source, R.id.rl_preDate, "field 'rlPreDate'", RelativeLayout.class);
    target.tvAddBusinessChanceTransactionProbabilityChose = Utils.findRequiredViewAsType(source, R.id.tv_add_business_chance_transaction_probability_chose, "field 'tvAddBusinessChanceTransactionProbabilityChose'", TextView.class);
    target.rlAddBusinessChanceTransactionProbability = Utils.findRequiredViewAsType(source, R.id.rl_add_business_chance_transaction_probability, "field 'rlAddBusinessChanceTransactionProbability'", RelativeLayout.class);
    target.etAddBusinessChanceRemarkInner = Utils.findRequiredViewAsType(source, R.id.et_add_business_chance_remark_inner, "field 'etAddBusinessChanceRemarkInner'", EditText.class);
    // Bound as LinearLayout; the view with this id in the layout must be a LinearLayout, or the
    // cast check throws.
    target.rlAddBusinessChanceBaseInfo = Utils.findRequiredViewAsType(source, R.id.rl_add_business_chance_base_info, "field 'rlAddBusinessChanceBaseInfo'", LinearLayout.class);
    // The last lookup; if any earlier one threw, this field and every later one stay unset.
    target.scrollViewBaseInfo = Utils.findRequiredViewAsType(source, R.id.scroll_view_base_info, "field 'scrollViewBaseInfo'", ScrollView.class);
  }

  @Override
  public void unbind() {
    CustomAddBusinessChanceActivity target = this.target;
    // Guards against a second unbind, which would otherwise null fields of an activity no longer
    // tracked.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding itself no longer holds the activity.
    this.target = null;

    // From here every bound field is set to null, letting the views be released while the activity
    // object may still exist.
    target.commonPageBackButton = null;
    target.navTitleTextview = null;
    target.navSaveButton = null;
    target.vMyBusiness1 = null;
    target.rlBaseInfo = null;
    target.etAddBusinessChanceName = null;
    target.tvAddBusinessChanceChoseCustomerChose = null;
    target.rlAddBusinessChanceChoseCustomer = null;
    target.etAddBusinessChanceProductNumInner = null;
    target.tvAddBusinessChanceSourceInnner = null;
    target.rlAddBusinessChanceSource = null;
    target.rlAddBusinessChanceAddProduct = null;
    target.recycleviewAddProduct = null;
    target.vAddBusinessChanceAddProductBellow = null;
    target.vMyBusinessk2 = null;
    target.rlAddBusinessChanceAddProductBellow = null;
    target.tvAddBusinessChanceTimeChose = null;
    target.rlAddBusinessChanceTime = null;
    target.etAddBusinessChanceExpectedTransactionSumInner = null;
    target.tvAddBusinessCoinTypeRight = null;
    target.ivAddBusinessCoinTypeRight = null;
    target.rlPreCoinChose = null;
    target.rlAddBusinessChanceExpectedTransactionSum = null;
    target.tvPreDateInner = null;
    target.rlPreDate = null;
    target.tvAddBusinessChanceTransactionProbabilityChose = null;
    target.rlAddBusinessChanceTransactionProbability = null;
    target.etAddBusinessChanceRemarkInner = null;
    target.rlAddBusinessChanceBaseInfo = null;
    // Any field added to the constructor needs a matching line here, or its view stays referenced
    // after unbind.
    target.scrollViewBaseInfo = null;
  }
}
