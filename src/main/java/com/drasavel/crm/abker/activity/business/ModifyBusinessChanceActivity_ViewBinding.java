/*
 * Binds a ModifyBusinessChanceActivity's header, form inputs, pickers, product list and scroll
 * container to its fields, then clears them again. The one-argument constructor picks the window's
 * decor view as the root and delegates to the two-argument constructor. That constructor resolves
 * each id against the root and writes the result into the target. Most fields are fetched with a
 * type check, and a few are fetched as plain View. unbind can succeed only once: it detaches the
 * target and nulls each field the constructor assigned.
 */
package com.drasavel.crm.abker.activity.business;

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

public class ModifyBusinessChanceActivity_ViewBinding implements Unbinder {
  /**
   * Set once by the constructor and cleared by unbind; a null value means unbind has already run.
   */
  private ModifyBusinessChanceActivity target;

  /**
   * Delegates with the decor view, so the lookups see every view in the window; call this only
   * after the activity's content view is in place.
   */
  public ModifyBusinessChanceActivity_ViewBinding(ModifyBusinessChanceActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  /**
   * Accepts any root view, so the binding works against a view other than the window as long as
   * that view contains every id below.
   */
  public ModifyBusinessChanceActivity_ViewBinding(ModifyBusinessChanceActivity target, View source) {
    this.target = target;

    // If an id is absent from the root, or the found view is not of the requested class, the
    // lookup throws and names the field from the description string. A renamed layout id or a
    // changed view type must therefore be matched here.
    target.commonPageBackButton = Utils.findRequiredViewAsType(source, R.id.common_page_back_button, "field 'commonPageBackButton'", RelativeLayout.class);
    target.navTitleTextview = Utils.findRequiredViewAsType(source, R.id.nav_title_text_view, "field 'navTitleTextview'", TextView.class);
    target.navSaveButton = Utils.findRequiredViewAsType(source, R.id.nav_save_button, "field 'navSaveButton'", RelativeLayout.class);
    // findRequiredView only checks that the view exists and returns it as a plain View with no
    // class check.
    target.vMyBusiness1 = Utils.findRequiredView(source, R.id.v_my_business1, "field 'vMyBusiness1'");
    target.rlBaseInfo = Utils.findRequiredViewAsType(source, R.id.rl_base_info, "field 'rlBaseInfo'", RelativeLayout.class);
    target.etModifyBusinessChanceName = Utils.findRequiredViewAsType(source, R.id.et_modify_business_chance_name, "field 'etModifyBusinessChanceName'", EditText.class);
    target.tvModifyBusinessChanceChoseCustomerChose = Utils.findRequiredViewAsType(source, R.id.tv_modify_business_chance_chose_customer_chose, "field 'tvModifyBusinessChanceChoseCustomerChose'", TextView.class);
    target.rlModifyBusinessChanceChoseCustomer = Utils.findRequiredViewAsType(source, R.id.rl_modify_business_chance_chose_customer, "field 'rlModifyBusinessChanceChoseCustomer'", RelativeLayout.class);
    target.etModifyBusinessChanceProductNumInner = Utils.findRequiredViewAsType(source, R.id.et_modify_business_chance_product_num_inner, "field 'etModifyBusinessChanceProductNumInner'", EditText.class);
    target.tvModifyBusinessChanceSourceInnner = Utils.findRequiredViewAsType(source, R.id.tv_modify_business_chance_source_innner, "field 'tvModifyBusinessChanceSourceInnner'", TextView.class);
    target.rlModifyBusinessChanceSource = Utils.findRequiredViewAsType(source, R.id.rl_modify_business_chance_source, "field 'rlModifyBusinessChanceSource'", RelativeLayout.class);
    target.vMyBusinessk1 = Utils.findRequiredView(source, R.id.v_my_businessk1, "field 'vMyBusinessk1'");
    target.rlBaseBusinessProduct = Utils.findRequiredViewAsType(source, R.id.rl_base_business_product, "field 'rlBaseBusinessProduct'", RelativeLayout.class);
    target.rlModifyBusinessChanceModifyProduct = Utils.findRequiredViewAsType(source, R.id.rl_modify_business_chance_modify_product, "field 'rlModifyBusinessChanceModifyProduct'", RelativeLayout.class);
    target.v4 = Utils.findRequiredView(source, R.id.v4, "field 'v4'");
    target.recycleviewModifyProduct = Utils.findRequiredViewAsType(source, R.id.recycleview_modify_product, "field 'recycleviewModifyProduct'", RecyclerView.class);
    target.vModifyBusinessChanceModifyProductBellow = Utils.findRequiredView(source, R.id.v_modify_business_chance_modify_product_bellow, "field 'vModifyBusinessChanceModifyProductBellow'");
    target.vMyBusinessk2 = Utils.findRequiredView(source, R.id.v_my_businessk2, "field 'vMyBusinessk2'");
    // Fetched without a type check, unlike the RelativeLayout containers around it, so this field
    // receives a plain View.
    target.rlModifyBusinessChanceModifyProductBellow = Utils.findRequiredView(source, R.id.rl_modify_business_chance_modify_product_bellow, "field 'rlModifyBusinessChanceModifyProductBellow'");
    target.tvModifyBusinessChanceTimeChose = Utils.findRequiredViewAsType(source, R.id.tv_modify_business_chance_time_chose, "field 'tvModifyBusinessChanceTimeChose'", TextView.class);
    target.rlModifyBusinessChanceTime = Utils.findRequiredViewAsType(source, R.id.rl_modify_business_chance_time, "field 'rlModifyBusinessChanceTime'", RelativeLayout.class);
    target.etModifyBusinessChanceExpectedTransactionSumInner = Utils.findRequiredViewAsType(source, R.id.et_modify_business_chance_expected_transaction_sum_inner, "field 'etModifyBusinessChanceExpectedTransactionSumInner'", EditText.class);
    target.tvModifyBusinessCoinTypeRight = Utils.findRequiredViewAsType(source, R.id.tv_modify_business_coin_type_right, "field 'tvModifyBusinessCoinTypeRight'", TextView.class);
    target.ivModifyBusinessCoinTypeRight = Utils.findRequiredViewAsType(source, R.id.iv_modify_business_coin_type_right, "field 'ivModifyBusinessCoinTypeRight'", ImageView.class);
    target.rlPreCoinChose = Utils.findRequiredViewAsType(source, R.id.rl_pre_coin_chose, "field 'rlPreCoinChose'", RelativeLayout.class);
    target.rlModifyBusinessChanceExpectedTransactionSum = Utils.findRequiredViewAsType(source, R.id.rl_modify_business_chance_expected_transaction_sum, "field 'rlModifyBusinessChanceExpectedTransactionSum'", RelativeLayout.class);
    target.tvPreDateInner = Utils.findRequiredViewAsType(source, R.id.tv_preDate_inner, "field 'tvPreDateInner'", TextView.class);
    target.rlPreDate = Utils.findRequiredViewAsType(source, R.id.rl_preDate, "field 'rlPreDate'", RelativeLayout.class);
    target.tvModifyBusinessChanceTransactionProbabilityChose = Utils.findRequiredViewAsType(source, R.id.tv_modify_business_chance_transaction_probability_chose, "field 'tvModifyBusinessChanceTransactionProbabilityChose'", TextView.class);
    target.rlModifyBusinessChanceTransactionProbability = Utils.findRequiredViewAsType(source, R.id.rl_modify_business_chance_transaction_probability, "field 'rlModifyBusinessChanceTransactionProbability'", RelativeLayout.class);
    target.etModifyBusinessChanceRemarkInner = Utils.findRequiredViewAsType(source, R.id.et_modify_business_chance_remark_inner, "field 'etModifyBusinessChanceRemarkInner'", EditText.class);
    // Bound as a LinearLayout, unlike the RelativeLayout containers above, so the layout element
    // with this id must be a LinearLayout or the lookup throws.
    target.rlModifyBusinessChanceBaseInfo = Utils.findRequiredViewAsType(source, R.id.rl_modify_business_chance_base_info, "field 'rlModifyBusinessChanceBaseInfo'", LinearLayout.class);
    // Each lookup reads only the source view, so the order of these assignments does not change
    // the result.
    target.scrollViewBaseInfo = Utils.findRequiredViewAsType(source, R.id.scroll_view_base_info, "field 'scrollViewBaseInfo'", ScrollView.class);
  }

  @Override
  public void unbind() {
    ModifyBusinessChanceActivity target = this.target;
    // Reading target into a local and checking it first makes a second unbind throw instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind call fails the check above.
    this.target = null;

    // Each field the constructor set is nulled, so the activity stops referencing these views
    // after unbinding; a field added to the constructor needs a matching line here.
    target.commonPageBackButton = null;
    target.navTitleTextview = null;
    target.navSaveButton = null;
    target.vMyBusiness1 = null;
    target.rlBaseInfo = null;
    target.etModifyBusinessChanceName = null;
    target.tvModifyBusinessChanceChoseCustomerChose = null;
    target.rlModifyBusinessChanceChoseCustomer = null;
    target.etModifyBusinessChanceProductNumInner = null;
    target.tvModifyBusinessChanceSourceInnner = null;
    target.rlModifyBusinessChanceSource = null;
    target.vMyBusinessk1 = null;
    target.rlBaseBusinessProduct = null;
    target.rlModifyBusinessChanceModifyProduct = null;
    target.v4 = null;
    target.recycleviewModifyProduct = null;
    target.vModifyBusinessChanceModifyProductBellow = null;
    target.vMyBusinessk2 = null;
    target.rlModifyBusinessChanceModifyProductBellow = null;
    target.tvModifyBusinessChanceTimeChose = null;
    target.rlModifyBusinessChanceTime = null;
    target.etModifyBusinessChanceExpectedTransactionSumInner = null;
    target.tvModifyBusinessCoinTypeRight = null;
    target.ivModifyBusinessCoinTypeRight = null;
    target.rlPreCoinChose = null;
    target.rlModifyBusinessChanceExpectedTransactionSum = null;
    target.tvPreDateInner = null;
    target.rlPreDate = null;
    target.tvModifyBusinessChanceTransactionProbabilityChose = null;
    target.rlModifyBusinessChanceTransactionProbability = null;
    target.etModifyBusinessChanceRemarkInner = null;
    target.rlModifyBusinessChanceBaseInfo = null;
    target.scrollViewBaseInfo = null;
  }
}
