/*
 * Binds forty-two views of a BusinessAddSampleActivity to its fields by resource id, the largest
 * of these screens, and nulls them all on unbind. The views cover the sample's basic data, a
 * product list, shipping details, a split receiver address, several cost inputs that each have a
 * currency label, and a total. The two-argument constructor does every lookup. The one-argument
 * form only supplies the window's decor view as the root. The activity is held until one unbind
 * call releases it.
 */
package com.drasavel.crm.abker.activity.business.businessrelate;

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

public class BusinessAddSampleActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. Unbind sets it to null first and checks it, which
     * is how it guards against running twice.
     */
    private BusinessAddSampleActivity target;

    /**
     * The decor view holds the content only once the activity has set its layout, so this must not
     * run before that.
     */
    public BusinessAddSampleActivity_ViewBinding(BusinessAddSampleActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * A missing id, or a view of the wrong class, throws IllegalStateException naming the field in
     * quotes. Because lookups are sequential, a failure partway leaves some fields set and the
     * rest null.
     */
    public BusinessAddSampleActivity_ViewBinding(BusinessAddSampleActivity target, View source) {
        this.target = target;

        target.commonPageBackButton = Utils.findRequiredViewAsType(source, R.id.common_page_back_button, "field 'commonPageBackButton'", RelativeLayout.class);
        target.navTitleTextview = Utils.findRequiredViewAsType(source, R.id.nav_title_text_view, "field 'navTitleTextview'", TextView.class);
        target.navSaveButton = Utils.findRequiredViewAsType(source, R.id.nav_save_button, "field 'navSaveButton'", RelativeLayout.class);
        // vMySample1 through vMySample4 and the two Bellow views use findRequiredView, so their
        // class is not checked.
        target.vMySample1 = Utils.findRequiredView(source, R.id.v_my_sample1, "field 'vMySample1'");
        target.rlBaseInfo = Utils.findRequiredViewAsType(source, R.id.rl_base_info, "field 'rlBaseInfo'", RelativeLayout.class);
        target.etAddSampleName = Utils.findRequiredViewAsType(source, R.id.et_add_sample_name, "field 'etAddSampleName'", EditText.class);
        target.etAddSampleNumInner = Utils.findRequiredViewAsType(source, R.id.et_add_sample_num_inner, "field 'etAddSampleNumInner'", EditText.class);
        target.rlAddSampleAddProduct = Utils.findRequiredViewAsType(source, R.id.rl_add_sample_add_product, "field 'rlAddSampleAddProduct'", RelativeLayout.class);
        // The product list here is recycleview_sample, not the recycleview_add_product id used on
        // the offer and order screens.
        target.recycleviewSample = Utils.findRequiredViewAsType(source, R.id.recycleview_sample, "field 'recycleviewSample'", RecyclerView.class);
        target.vAddSampleAddProductBellow = Utils.findRequiredView(source, R.id.v_add_sample_add_product_bellow, "field 'vAddSampleAddProductBellow'");
        target.vMySample2 = Utils.findRequiredView(source, R.id.v_my_sample2, "field 'vMySample2'");
        target.tvAddSampleTimeChose = Utils.findRequiredViewAsType(source, R.id.tv_add_sample_time_chose, "field 'tvAddSampleTimeChose'", TextView.class);
        target.rlAddSendSampleTime = Utils.findRequiredViewAsType(source, R.id.rl_add_send_sample_time, "field 'rlAddSendSampleTime'", RelativeLayout.class);
        target.etAddSampleTrackNumInner = Utils.findRequiredViewAsType(source, R.id.et_add_sample_track_num_inner, "field 'etAddSampleTrackNumInner'", EditText.class);
        target.tvAddSampleExpressTypeChose = Utils.findRequiredViewAsType(source, R.id.tv_add_sample_express_type_chose, "field 'tvAddSampleExpressTypeChose'", TextView.class);
        target.rlAddSendSampleExpressType = Utils.findRequiredViewAsType(source, R.id.rl_add_send_sample_express_type, "field 'rlAddSendSampleExpressType'", RelativeLayout.class);
        target.etAddSampleReceiverInner = Utils.findRequiredViewAsType(source, R.id.et_add_sample_receiver_inner, "field 'etAddSampleReceiverInner'", EditText.class);
        target.etAddSampleReceiverPostcodeInner = Utils.findRequiredViewAsType(source, R.id.et_add_sample_receiver_postcode_inner, "field 'etAddSampleReceiverPostcodeInner'", EditText.class);
        // Country, city, street and the general address are four separate EditText lookups. Each
        // id must exist in the layout.
        target.etAddSampleReceiveAddressCountryInner = Utils.findRequiredViewAsType(source, R.id.et_add_sample_receive_address_country_inner, "field 'etAddSampleReceiveAddressCountryInner'", EditText.class);
        target.etAddSampleReceiveAddressCityInner = Utils.findRequiredViewAsType(source, R.id.et_add_sample_receive_address_city_inner, "field 'etAddSampleReceiveAddressCityInner'", EditText.class);
        target.etAddSampleReceiveAddressStreetInner = Utils.findRequiredViewAsType(source, R.id.et_add_sample_receive_address_street_inner, "field 'etAddSampleReceiveAddressStreetInner'", EditText.class);
        target.etAddSampleReceiveAddressInner = Utils.findRequiredViewAsType(source, R.id.et_add_sample_receive_address_inner, "field 'etAddSampleReceiveAddressInner'", EditText.class);
        target.etAddSampleRemarkInner = Utils.findRequiredViewAsType(source, R.id.et_add_sample_remark_inner, "field 'etAddSampleRemarkInner'", EditText.class);
        target.vMySample3 = Utils.findRequiredView(source, R.id.v_my_sample3, "field 'vMySample3'");
        target.etAddSampleCostContent = Utils.findRequiredViewAsType(source, R.id.et_add_sample_cost_content, "field 'etAddSampleCostContent'", EditText.class);
        target.tvAddSampleCoinTypeRight = Utils.findRequiredViewAsType(source, R.id.tv_add_sample_coin_type_right, "field 'tvAddSampleCoinTypeRight'", TextView.class);
        // The field and id carry the business name, iv_add_business_coin_type_right, which is also
        // looked up by the order screen's binding. Here it binds an ImageView in the sample
        // layout.
        target.ivAddBusinessCoinTypeRight = Utils.findRequiredViewAsType(source, R.id.iv_add_business_coin_type_right, "field 'ivAddBusinessCoinTypeRight'", ImageView.class);
        target.rlPreCoinChose = Utils.findRequiredViewAsType(source, R.id.rl_pre_coin_chose, "field 'rlPreCoinChose'", RelativeLayout.class);
        target.rlAddSampleCost = Utils.findRequiredViewAsType(source, R.id.rl_add_sample_cost, "field 'rlAddSampleCost'", RelativeLayout.class);
        // Cost, transport, other, total and customer-pay each pair an EditText with a TextView on
        // its right. Each pair needs both ids present.
        target.etAddTransportContent = Utils.findRequiredViewAsType(source, R.id.et_add_transport_content, "field 'etAddTransportContent'", EditText.class);
        target.tvAddTransportCoinTypeRight = Utils.findRequiredViewAsType(source, R.id.tv_add_transport_coin_type_right, "field 'tvAddTransportCoinTypeRight'", TextView.class);
        target.etAddOtherContent = Utils.findRequiredViewAsType(source, R.id.et_add_other_content, "field 'etAddOtherContent'", EditText.class);
        target.tvAddOtherCoinTypeRight = Utils.findRequiredViewAsType(source, R.id.tv_add_other_coin_type_right, "field 'tvAddOtherCoinTypeRight'", TextView.class);
        target.etAddSampleOtherCostInstructeInner = Utils.findRequiredViewAsType(source, R.id.et_add_sample_other_cost_instructe_inner, "field 'etAddSampleOtherCostInstructeInner'", EditText.class);
        // The total is an EditText like the other amounts, so the binding by itself does not make
        // it read-only.
        target.etAddSampleTotalCostInner = Utils.findRequiredViewAsType(source, R.id.et_add_sample_total_cost_inner, "field 'etAddSampleTotalCostInner'", EditText.class);
        target.tvAddSampleTotalCostInnerRight = Utils.findRequiredViewAsType(source, R.id.tv_add_sample_total_cost_inner_right, "field 'tvAddSampleTotalCostInnerRight'", TextView.class);
        target.vMySample4 = Utils.findRequiredView(source, R.id.v_my_sample4, "field 'vMySample4'");
        target.vAddSampleRemarkBellow = Utils.findRequiredView(source, R.id.v_add_sample_remark_bellow, "field 'vAddSampleRemarkBellow'");
        target.etAddCustomerPayContent = Utils.findRequiredViewAsType(source, R.id.et_add_customer_pay_content, "field 'etAddCustomerPayContent'", EditText.class);
        target.tvAddCustomerPayCostCoinTypeRight = Utils.findRequiredViewAsType(source, R.id.tv_add_customer_pay_cost_coin_type_right, "field 'tvAddCustomerPayCostCoinTypeRight'", TextView.class);
        // Must be a LinearLayout for this lookup to pass, whatever the rl prefix suggests.
        target.rlAddSampleBaseInfo = Utils.findRequiredViewAsType(source, R.id.rl_add_sample_base_info, "field 'rlAddSampleBaseInfo'", LinearLayout.class);
        target.scrollViewBaseInfo = Utils.findRequiredViewAsType(source, R.id.scroll_view_base_info, "field 'scrollViewBaseInfo'", ScrollView.class);
    }

    @Override
    public void unbind() {
        // Reading into a local and then nulling the field makes the activity unreachable from this
        // binding before its fields are cleared.
        BusinessAddSampleActivity target = this.target;
        // Unbind is single-use. A second call throws "Bindings already cleared."
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls the forty-two fields set in the constructor, one for one. Any field added to one
        // list must be mirrored in the other.
        target.commonPageBackButton = null;
        target.navTitleTextview = null;
        target.navSaveButton = null;
        target.vMySample1 = null;
        target.rlBaseInfo = null;
        target.etAddSampleName = null;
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
        target.scrollViewBaseInfo = null;
    }
}
