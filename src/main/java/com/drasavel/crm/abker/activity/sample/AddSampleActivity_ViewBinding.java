/*
 * Binds the views of AddSampleActivity's layout to the activity's fields by resource id and
 * releases them again in unbind. The constructor that takes only the activity searches the
 * window's decor view, so the activity's content view must already be set; the two-argument form
 * lets a caller pass a different root. A lookup fails at bind time, naming its field, if the id is
 * absent from the view tree or if a typed lookup finds a view of another class. unbind nulls every
 * bound field and marks the binding as cleared, so it can be called only once.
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
 * Serves a single activity: the constructor sets target, and unbind clears it.
 */
public class AddSampleActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind call finds null and throws.
   */
  private AddSampleActivity target;

  public AddSampleActivity_ViewBinding(AddSampleActivity target) {
    // The decor view contains the content view set through setContentView, so this must run after
    // the layout has been inflated.
    this(target, target.getWindow().getDecorView());
  }

  public AddSampleActivity_ViewBinding(AddSampleActivity target, View source) {
    // The target is stored before any lookup so that unbind later clears the same instance.
    this.target = target;

    // The quoted string is used only in the failure message. The class argument must be the view
    // class the layout declares for this id, or a superclass of it, otherwise binding fails for
    // this field.
    target.commonPageBackButton = Utils.findRequiredViewAsType(source, R.id.common_page_back_button, "field 'commonPageBackButton'", RelativeLayout.class);
    target.navTitleTextview = Utils.findRequiredViewAsType(source, R.id.nav_title_text_view, "field 'navTitleTextview'", TextView.class);
    target.navSaveButton = Utils.findRequiredViewAsType(source, R.id.nav_save_button, "field 'navSaveButton'", RelativeLayout.class);
    // Plain findRequiredView returns an uncast View, so any view class in the layout satisfies
    // these fields.
    target.vMySample1 = Utils.findRequiredView(source, R.id.v_my_sample1, "field 'vMySample1'");
    target.rlBaseInfo = Utils.findRequiredViewAsType(source, R.id.rl_base_info, "field 'rlBaseInfo'", RelativeLayout.class);
    // A field's declared type and the class argument passed here have to be changed together, or
    // the assignment or the runtime check stops matching.
    target.etAddSampleName = Utils.findRequiredViewAsType(source, R.id.et_add_sample_name, "field 'etAddSampleName'", EditText.class);
    target.tvChoseCustom = Utils.findRequiredViewAsType(source, R.id.tv_chose_custom, "field 'tvChoseCustom'", TextView.class);
    target.ivCustomChoseRight = Utils.findRequiredViewAsType(source, R.id.iv_custom_chose_right, "field 'ivCustomChoseRight'", ImageView.class);
    target.rlChoseCustom = Utils.findRequiredViewAsType(source, R.id.rl_chose_custom, "field 'rlChoseCustom'", RelativeLayout.class);
    // Counts as a required lookup like all the others, so a layout without this id fails at bind
    // time instead of leaving the field null.
    target.etAddSampleNumInner = Utils.findRequiredViewAsType(source, R.id.et_add_sample_num_inner, "field 'etAddSampleNumInner'", EditText.class);
    target.rlAddSampleAddProduct = Utils.findRequiredViewAsType(source, R.id.rl_add_sample_add_product, "field 'rlAddSampleAddProduct'", RelativeLayout.class);
    // The RecyclerView is only looked up here; this class sets no adapter or layout manager on it.
    target.recycleviewSample = Utils.findRequiredViewAsType(source, R.id.recycleview_sample, "field 'recycleviewSample'", RecyclerView.class);
    target.vAddSampleAddProductBellow = Utils.findRequiredView(source, R.id.v_add_sample_add_product_bellow, "field 'vAddSampleAddProductBellow'");
    target.vMySample2 = Utils.findRequiredView(source, R.id.v_my_sample2, "field 'vMySample2'");
    // Each lookup is an independent id search, so the order of these statements does not change
    // any result.
    target.tvAddSampleTimeChose = Utils.findRequiredViewAsType(source, R.id.tv_add_sample_time_chose, "field 'tvAddSampleTimeChose'", TextView.class);
    target.rlAddSendSampleTime = Utils.findRequiredViewAsType(source, R.id.rl_add_send_sample_time, "field 'rlAddSendSampleTime'", RelativeLayout.class);
    target.etAddSampleTrackNumInner = Utils.findRequiredViewAsType(source, R.id.et_add_sample_track_num_inner, "field 'etAddSampleTrackNumInner'", EditText.class);
    target.tvAddSampleExpressTypeChose = Utils.findRequiredViewAsType(source, R.id.tv_add_sample_express_type_chose, "field 'tvAddSampleExpressTypeChose'", TextView.class);
    target.rlAddSendSampleExpressType = Utils.findRequiredViewAsType(source, R.id.rl_add_send_sample_express_type, "field 'rlAddSendSampleExpressType'", RelativeLayout.class);
    // Every lookup in this class is required, so a layout variant that lacks any one of these ids
    // throws as soon as the activity binds.
    target.etAddSampleReceiverInner = Utils.findRequiredViewAsType(source, R.id.et_add_sample_receiver_inner, "field 'etAddSampleReceiverInner'", EditText.class);
    target.etAddSampleReceiverPostcodeInner = Utils.findRequiredViewAsType(source, R.id.et_add_sample_receiver_postcode_inner, "field 'etAddSampleReceiverPostcodeInner'", EditText.class);
    target.etAddSampleReceiveAddressCountryInner = Utils.findRequiredViewAsType(source, R.id.et_add_sample_receive_address_country_inner, "field 'etAddSampleReceiveAddressCountryInner'", EditText.class);
    target.etAddSampleReceiveAddressCityInner = Utils.findRequiredViewAsType(source, R.id.et_add_sample_receive_address_city_inner, "field 'etAddSampleReceiveAddressCityInner'", EditText.class);
    target.etAddSampleReceiveAddressStreetInner = Utils.findRequiredViewAsType(source, R.id.et_add_sample_receive_address_street_inner, "field 'etAddSampleReceiveAddressStreetInner'", EditText.class);
    target.etAddSampleReceiveAddressInner = Utils.findRequiredViewAsType(source, R.id.et_add_sample_receive_address_inner, "field 'etAddSampleReceiveAddressInner'", EditText.class);
    target.etAddSampleRemarkInner = Utils.findRequiredViewAsType(source, R.id.et_add_sample_remark_inner, "field 'etAddSampleRemarkInner'", EditText.class);
    target.vMySample3 = Utils.findRequiredView(source, R.id.v_my_sample3, "field 'vMySample3'");
    // The EditText fields here are cast-checked just like the TextView and ImageView fields beside
    // them; changing one of these views to another class in XML breaks its binding.
    target.etAddSampleCostContent = Utils.findRequiredViewAsType(source, R.id.et_add_sample_cost_content, "field 'etAddSampleCostContent'", EditText.class);
    target.tvAddSampleCoinTypeRight = Utils.findRequiredViewAsType(source, R.id.tv_add_sample_coin_type_right, "field 'tvAddSampleCoinTypeRight'", TextView.class);
    target.ivAddBusinessCoinTypeRight = Utils.findRequiredViewAsType(source, R.id.iv_add_business_coin_type_right, "field 'ivAddBusinessCoinTypeRight'", ImageView.class);
    target.rlPreCoinChose = Utils.findRequiredViewAsType(source, R.id.rl_pre_coin_chose, "field 'rlPreCoinChose'", RelativeLayout.class);
    target.rlAddSampleCost = Utils.findRequiredViewAsType(source, R.id.rl_add_sample_cost, "field 'rlAddSampleCost'", RelativeLayout.class);
    // Same pattern repeated for the next group of fields: an EditText followed by its TextView.
    target.etAddTransportContent = Utils.findRequiredViewAsType(source, R.id.et_add_transport_content, "field 'etAddTransportContent'", EditText.class);
    target.tvAddTransportCoinTypeRight = Utils.findRequiredViewAsType(source, R.id.tv_add_transport_coin_type_right, "field 'tvAddTransportCoinTypeRight'", TextView.class);
    target.etAddOtherContent = Utils.findRequiredViewAsType(source, R.id.et_add_other_content, "field 'etAddOtherContent'", EditText.class);
    target.tvAddOtherCoinTypeRight = Utils.findRequiredViewAsType(source, R.id.tv_add_other_coin_type_right, "field 'tvAddOtherCoinTypeRight'", TextView.class);
    target.etAddSampleOtherCostInstructeInner = Utils.findRequiredViewAsType(source, R.id.et_add_sample_other_cost_instructe_inner, "field 'etAddSampleOtherCostInstructeInner'", EditText.class);
    // Both fields are bound by id only; nothing in this class links the value in one field to the
    // values in the others.
    target.etAddSampleTotalCostInner = Utils.findRequiredViewAsType(source, R.id.et_add_sample_total_cost_inner, "field 'etAddSampleTotalCostInner'", EditText.class);
    target.tvAddSampleTotalCostInnerRight = Utils.findRequiredViewAsType(source, R.id.tv_add_sample_total_cost_inner_right, "field 'tvAddSampleTotalCostInnerRight'", TextView.class);
    target.vMySample4 = Utils.findRequiredView(source, R.id.v_my_sample4, "field 'vMySample4'");
    target.vAddSampleRemarkBellow = Utils.findRequiredView(source, R.id.v_add_sample_remark_bellow, "field 'vAddSampleRemarkBellow'");
    target.etAddCustomerPayContent = Utils.findRequiredViewAsType(source, R.id.et_add_customer_pay_content, "field 'etAddCustomerPayContent'", EditText.class);
    target.tvAddCustomerPayCostCoinTypeRight = Utils.findRequiredViewAsType(source, R.id.tv_add_customer_pay_cost_coin_type_right, "field 'tvAddCustomerPayCostCoinTypeRight'", TextView.class);
    // Bound as LinearLayout even though the id and the field start with rl; only the class
    // argument has to match the layout.
    target.rlAddSampleBaseInfo = Utils.findRequiredViewAsType(source, R.id.rl_add_sample_base_info, "field 'rlAddSampleBaseInfo'", LinearLayout.class);
    // Last lookup; any binding added above needs a matching null assignment in unbind.
    target.scrollViewBaseInfo = Utils.findRequiredViewAsType(source, R.id.scroll_view_base_info, "field 'scrollViewBaseInfo'", ScrollView.class);
  }

  @Override
  public void unbind() {
    // Copies the target into a local and nulls the stored reference before clearing fields, so the
    // guard trips on any second call.
    AddSampleActivity target = this.target;
    // Thrown on a repeated unbind, because target is already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views; afterwards each of these
    // fields reads as null inside the activity.
    target.commonPageBackButton = null;
    target.navTitleTextview = null;
    target.navSaveButton = null;
    target.vMySample1 = null;
    target.rlBaseInfo = null;
    target.etAddSampleName = null;
    target.tvChoseCustom = null;
    target.ivCustomChoseRight = null;
    target.rlChoseCustom = null;
    target.etAddSampleNumInner = null;
    target.rlAddSampleAddProduct = null;
    target.recycleviewSample = null;
    target.vAddSampleAddProductBellow = null;
    target.vMySample2 = null;
    target.tvAddSampleTimeChose = null;
    target.rlAddSendSampleTime = null;
    target.etAddSampleTrackNumInner = null;
    target.tvAddSampleExpressTypeChose = null;
    target.rlAddSendSampleExpressType = null;
    target.etAddSampleReceiverInner = null;
    target.etAddSampleReceiverPostcodeInner = null;
    target.etAddSampleReceiveAddressCountryInner = null;
    target.etAddSampleReceiveAddressCityInner = null;
    target.etAddSampleReceiveAddressStreetInner = null;
    target.etAddSampleReceiveAddressInner = null;
    target.etAddSampleRemarkInner = null;
    target.vMySample3 = null;
    target.etAddSampleCostContent = null;
    target.tvAddSampleCoinTypeRight = null;
    target.ivAddBusinessCoinTypeRight = null;
    target.rlPreCoinChose = null;
    target.rlAddSampleCost = null;
    target.etAddTransportContent = null;
    target.tvAddTransportCoinTypeRight = null;
    target.etAddOtherContent = null;
    target.tvAddOtherCoinTypeRight = null;
    target.etAddSampleOtherCostInstructeInner = null;
    target.etAddSampleTotalCostInner = null;
    target.tvAddSampleTotalCostInnerRight = null;
    target.vMySample4 = null;
    target.vAddSampleRemarkBellow = null;
    target.etAddCustomerPayContent = null;
    target.tvAddCustomerPayCostCoinTypeRight = null;
    target.rlAddSampleBaseInfo = null;
    // Matches the constructor's field list one-for-one, ending with the same field.
    target.scrollViewBaseInfo = null;
  }
}
