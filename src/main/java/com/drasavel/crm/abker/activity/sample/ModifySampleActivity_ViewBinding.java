/*
 * Looks up each view of the sample-editing screen by resource id under one root view and stores it
 * in the matching field of a ModifySampleActivity. It clears those fields again when unbind is
 * called. Both directions share the single target reference, so the object can bind once and
 * unbind once. Binding must happen after the activity's layout is in place, since every lookup is
 * required to succeed.
 */
package com.drasavel.crm.abker.activity.sample;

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

/**
 * Binds one activity and remembers it so the same object can release the views later; callers keep
 * this object as the Unbinder for that activity.
 */
public class ModifySampleActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value means the bindings have already been
   * released.
   */
  private ModifySampleActivity target;

  /**
   * Uses the window's decor view as the root, so every id below must be reachable from the whole
   * window tree; if this runs before the content view is set, the first lookup fails and the
   * constructor throws.
   */
  public ModifySampleActivity_ViewBinding(ModifySampleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required. If an id is missing under source, or the view found is not of the
   * given class, the call throws and the quoted field name appears in the message. Layout ids,
   * field names and field types must therefore change together.
   */
  public ModifySampleActivity_ViewBinding(ModifySampleActivity target, View source) {
    // Stored before any lookup so that unbind can reach the same activity later.
    this.target = target;

    // Navigation bar: back button, title text and save button, all bound from the shared top bar
    // ids.
    target.commonPageBackButton = Utils.findRequiredViewAsType(source, R.id.common_page_back_button, "field 'commonPageBackButton'", RelativeLayout.class);
    target.navTitleTextview = Utils.findRequiredViewAsType(source, R.id.nav_title_text_view, "field 'navTitleTextview'", TextView.class);
    target.navSaveButton = Utils.findRequiredViewAsType(source, R.id.nav_save_button, "field 'navSaveButton'", RelativeLayout.class);
    // Fields bound with findRequiredView keep the plain View type, so only presence is checked and
    // no class check is made.
    target.vMySample1 = Utils.findRequiredView(source, R.id.v_my_sample1, "field 'vMySample1'");
    target.rlBaseInfo = Utils.findRequiredViewAsType(source, R.id.rl_base_info, "field 'rlBaseInfo'", RelativeLayout.class);
    // Base information inputs: the sample name, the customer chooser row with its text and
    // right-hand arrow, and the inner sample number.
    target.etModifySampleName = Utils.findRequiredViewAsType(source, R.id.et_modify_sample_name, "field 'etModifySampleName'", EditText.class);
    target.tvChoseCustom = Utils.findRequiredViewAsType(source, R.id.tv_chose_custom, "field 'tvChoseCustom'", TextView.class);
    target.ivCustomChoseRight = Utils.findRequiredViewAsType(source, R.id.iv_custom_chose_right, "field 'ivCustomChoseRight'", ImageView.class);
    target.rlChoseCustom = Utils.findRequiredViewAsType(source, R.id.rl_chose_custom, "field 'rlChoseCustom'", RelativeLayout.class);
    target.etModifySampleNumInner = Utils.findRequiredViewAsType(source, R.id.et_modify_sample_num_inner, "field 'etModifySampleNumInner'", EditText.class);
    // The product row and the RecyclerView that lists the sample's products, followed by the views
    // that bracket that block.
    target.rlModifySampleModifyProduct = Utils.findRequiredViewAsType(source, R.id.rl_modify_sample_modify_product, "field 'rlModifySampleModifyProduct'", RelativeLayout.class);
    target.recycleviewSample = Utils.findRequiredViewAsType(source, R.id.recycleview_sample, "field 'recycleviewSample'", RecyclerView.class);
    target.vModifySampleModifyProductBellow = Utils.findRequiredView(source, R.id.v_modify_sample_modify_product_bellow, "field 'vModifySampleModifyProductBellow'");
    target.vMySample2 = Utils.findRequiredView(source, R.id.v_my_sample2, "field 'vMySample2'");
    // Shipping block: the send time chooser text and its row, the tracking number input, and the
    // express type chooser text and its row.
    target.tvModifySampleTimeChose = Utils.findRequiredViewAsType(source, R.id.tv_modify_sample_time_chose, "field 'tvModifySampleTimeChose'", TextView.class);
    target.rlModifySendSampleTime = Utils.findRequiredViewAsType(source, R.id.rl_modify_send_sample_time, "field 'rlModifySendSampleTime'", RelativeLayout.class);
    target.etModifySampleTrackNumInner = Utils.findRequiredViewAsType(source, R.id.et_modify_sample_track_num_inner, "field 'etModifySampleTrackNumInner'", EditText.class);
    target.tvModifySampleExpressTypeChose = Utils.findRequiredViewAsType(source, R.id.tv_modify_sample_express_type_chose, "field 'tvModifySampleExpressTypeChose'", TextView.class);
    target.rlModifySendSampleExpressType = Utils.findRequiredViewAsType(source, R.id.rl_modify_send_sample_express_type, "field 'rlModifySendSampleExpressType'", RelativeLayout.class);
    // Receiver inputs: name, postcode, then country, city, street and full address, using the ids
    // exactly as they are spelled in the layout.
    target.etModifySampleReceiverInner = Utils.findRequiredViewAsType(source, R.id.et_modify_sample_receiver_inner, "field 'etModifySampleReceiverInner'", EditText.class);
    target.etModifySampleReceiverPostcodeInner = Utils.findRequiredViewAsType(source, R.id.et_modify_sample_receiver_postcode_inner, "field 'etModifySampleReceiverPostcodeInner'", EditText.class);
    target.etModifySampleReceiveModifyressCountryInner = Utils.findRequiredViewAsType(source, R.id.et_modify_sample_receive_modifyress_country_inner, "field 'etModifySampleReceiveModifyressCountryInner'", EditText.class);
    target.etModifySampleReceiveModifyressCityInner = Utils.findRequiredViewAsType(source, R.id.et_modify_sample_receive_modifyress_city_inner, "field 'etModifySampleReceiveModifyressCityInner'", EditText.class);
    target.etModifySampleReceiveModifyressStreetInner = Utils.findRequiredViewAsType(source, R.id.et_modify_sample_receive_modifyress_street_inner, "field 'etModifySampleReceiveModifyressStreetInner'", EditText.class);
    target.etModifySampleReceiveModifyressInner = Utils.findRequiredViewAsType(source, R.id.et_modify_sample_receive_modifyress_inner, "field 'etModifySampleReceiveModifyressInner'", EditText.class);
    // Remark input, followed by a plain view that starts the cost section.
    target.etModifySampleRemarkInner = Utils.findRequiredViewAsType(source, R.id.et_modify_sample_remark_inner, "field 'etModifySampleRemarkInner'", EditText.class);
    target.vMySample3 = Utils.findRequiredView(source, R.id.v_my_sample3, "field 'vMySample3'");
    // Sample cost block: the amount input, its coin type text and arrow, the coin chooser row and
    // the whole cost row.
    target.etModifySampleCostContent = Utils.findRequiredViewAsType(source, R.id.et_modify_sample_cost_content, "field 'etModifySampleCostContent'", EditText.class);
    target.tvModifySampleCoinTypeRight = Utils.findRequiredViewAsType(source, R.id.tv_modify_sample_coin_type_right, "field 'tvModifySampleCoinTypeRight'", TextView.class);
    target.ivModifyBusinessCoinTypeRight = Utils.findRequiredViewAsType(source, R.id.iv_modify_business_coin_type_right, "field 'ivModifyBusinessCoinTypeRight'", ImageView.class);
    target.rlPreCoinChose = Utils.findRequiredViewAsType(source, R.id.rl_pre_coin_chose, "field 'rlPreCoinChose'", RelativeLayout.class);
    target.rlModifySampleCost = Utils.findRequiredViewAsType(source, R.id.rl_modify_sample_cost, "field 'rlModifySampleCost'", RelativeLayout.class);
    // Transport cost and other cost each pair an amount input with a coin type text shown to its
    // right.
    target.etModifyTransportContent = Utils.findRequiredViewAsType(source, R.id.et_modify_transport_content, "field 'etModifyTransportContent'", EditText.class);
    target.tvModifyTransportCoinTypeRight = Utils.findRequiredViewAsType(source, R.id.tv_modify_transport_coin_type_right, "field 'tvModifyTransportCoinTypeRight'", TextView.class);
    target.etModifyOtherContent = Utils.findRequiredViewAsType(source, R.id.et_modify_other_content, "field 'etModifyOtherContent'", EditText.class);
    target.tvModifyOtherCoinTypeRight = Utils.findRequiredViewAsType(source, R.id.tv_modify_other_coin_type_right, "field 'tvModifyOtherCoinTypeRight'", TextView.class);
    // Explanation of the other costs, the total cost input and the text shown to the right of the
    // total.
    target.etModifySampleOtherCostInstructeInner = Utils.findRequiredViewAsType(source, R.id.et_modify_sample_other_cost_instructe_inner, "field 'etModifySampleOtherCostInstructeInner'", EditText.class);
    target.etModifySampleTotalCostInner = Utils.findRequiredViewAsType(source, R.id.et_modify_sample_total_cost_inner, "field 'etModifySampleTotalCostInner'", EditText.class);
    target.tvModifySampleTotalCostInnerRight = Utils.findRequiredViewAsType(source, R.id.tv_modify_sample_total_cost_inner_right, "field 'tvModifySampleTotalCostInnerRight'", TextView.class);
    target.vMySample4 = Utils.findRequiredView(source, R.id.v_my_sample4, "field 'vMySample4'");
    target.vModifySampleRemarkBellow = Utils.findRequiredView(source, R.id.v_modify_sample_remark_bellow, "field 'vModifySampleRemarkBellow'");
    // Amount the customer pays, with its own coin type text.
    target.etModifyCustomerPayContent = Utils.findRequiredViewAsType(source, R.id.et_modify_customer_pay_content, "field 'etModifyCustomerPayContent'", EditText.class);
    target.tvModifyCustomerPayCostCoinTypeRight = Utils.findRequiredViewAsType(source, R.id.tv_modify_customer_pay_cost_coin_type_right, "field 'tvModifyCustomerPayCostCoinTypeRight'", TextView.class);
    // This id is checked against LinearLayout even though the field name begins with rl, so the
    // field in the activity must accept a LinearLayout.
    target.rlModifySampleBaseInfo = Utils.findRequiredViewAsType(source, R.id.rl_modify_sample_base_info, "field 'rlModifySampleBaseInfo'", LinearLayout.class);
    // The scroll view that wraps the base information section.
    target.scrollViewBaseInfo = Utils.findRequiredViewAsType(source, R.id.scroll_view_base_info, "field 'scrollViewBaseInfo'", ScrollView.class);
  }

  @Override
  public void unbind() {
    // Copies the target into a local and nulls the field before clearing the views, so the object
    // counts as released as soon as this check passes.
    ModifySampleActivity target = this.target;
    // A second call throws IllegalStateException instead of doing nothing quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so the activity stops holding the views.
    // A field added to the constructor must also be cleared in this list.
    target.commonPageBackButton = null;
    target.navTitleTextview = null;
    target.navSaveButton = null;
    target.vMySample1 = null;
    target.rlBaseInfo = null;
    target.etModifySampleName = null;
    target.tvChoseCustom = null;
    target.ivCustomChoseRight = null;
    target.rlChoseCustom = null;
    target.etModifySampleNumInner = null;
    target.rlModifySampleModifyProduct = null;
    target.recycleviewSample = null;
    target.vModifySampleModifyProductBellow = null;
    target.vMySample2 = null;
    target.tvModifySampleTimeChose = null;
    target.rlModifySendSampleTime = null;
    target.etModifySampleTrackNumInner = null;
    target.tvModifySampleExpressTypeChose = null;
    target.rlModifySendSampleExpressType = null;
    target.etModifySampleReceiverInner = null;
    target.etModifySampleReceiverPostcodeInner = null;
    target.etModifySampleReceiveModifyressCountryInner = null;
    target.etModifySampleReceiveModifyressCityInner = null;
    target.etModifySampleReceiveModifyressStreetInner = null;
    target.etModifySampleReceiveModifyressInner = null;
    target.etModifySampleRemarkInner = null;
    target.vMySample3 = null;
    target.etModifySampleCostContent = null;
    target.tvModifySampleCoinTypeRight = null;
    target.ivModifyBusinessCoinTypeRight = null;
    target.rlPreCoinChose = null;
    target.rlModifySampleCost = null;
    target.etModifyTransportContent = null;
    target.tvModifyTransportCoinTypeRight = null;
    target.etModifyOtherContent = null;
    target.tvModifyOtherCoinTypeRight = null;
    target.etModifySampleOtherCostInstructeInner = null;
    target.etModifySampleTotalCostInner = null;
    target.tvModifySampleTotalCostInnerRight = null;
    target.vMySample4 = null;
    target.vModifySampleRemarkBellow = null;
    target.etModifyCustomerPayContent = null;
    target.tvModifyCustomerPayCostCoinTypeRight = null;
    target.rlModifySampleBaseInfo = null;
    target.scrollViewBaseInfo = null;
  }
}
