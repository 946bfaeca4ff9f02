/*
 * Fills the view fields of ProductAddSupplyPriceActivity from a view hierarchy and later clears
 * them. The constructor looks up each field by its resource id under a root view, checking the
 * class where one is given, and keeps the activity as target. unbind then nulls the same fields
 * and drops the target. A binding must be built after the layout exists, and unbind may run only
 * once, because a second call finds target null and throws.
 */
package com.drasavel.crm.abker.activity.product;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;

/**
 * Implements ButterKnife's Unbinder, so the activity can hold this object and call unbind when its
 * views are no longer needed; the only state kept here is target.
 */
public class ProductAddSupplyPriceActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null as the mark that the bindings are
   * already cleared.
   */
  private ProductAddSupplyPriceActivity target;

  /**
   * Binds against the activity's whole window, so setContentView has to have run first; otherwise
   * the content views are absent and the first required lookup throws.
   */
  public ProductAddSupplyPriceActivity_ViewBinding(ProductAddSupplyPriceActivity target) {
    // The decor view is the root of the window, so ids placed anywhere in the activity's layout
    // can be reached from it.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes any root view, so the same lookups can run on a hierarchy other than the window; every
   * id below must exist somewhere under source.
   */
  public ProductAddSupplyPriceActivity_ViewBinding(ProductAddSupplyPriceActivity target,
      View source) {
    // Stored before the lookups; if one of them throws, the fields bound so far stay set on the
    // activity and no binding object is returned to clear them.
    this.target = target;

    // findRequiredViewAsType finds the view by id and casts it to the given class; a missing view
    // or a view of another class raises an exception whose message names the field from the quoted
    // string.
    target.ivAddSupplyPriceBack = Utils.findRequiredViewAsType(source, R.id.iv_add_supply_price_back, "field 'ivAddSupplyPriceBack'", ImageView.class);
    target.tvAddSupplyPrice = Utils.findRequiredViewAsType(source, R.id.tv_add_supply_price, "field 'tvAddSupplyPrice'", TextView.class);
    target.tvAddSupplyPriceSure = Utils.findRequiredViewAsType(source, R.id.tv_add_supply_price_sure, "field 'tvAddSupplyPriceSure'", TextView.class);
    target.rlAddSupplyPrice = Utils.findRequiredViewAsType(source, R.id.rl_add_supply_price, "field 'rlAddSupplyPrice'", RelativeLayout.class);
    target.rlBaseInfo = Utils.findRequiredViewAsType(source, R.id.rl_base_info, "field 'rlBaseInfo'", RelativeLayout.class);
    target.ivAddSupplierName = Utils.findRequiredViewAsType(source, R.id.iv_add_supplier_name, "field 'ivAddSupplierName'", ImageView.class);
    target.tvAddSupplierName = Utils.findRequiredViewAsType(source, R.id.tv_add_supplier_name, "field 'tvAddSupplierName'", TextView.class);
    // findRequiredView does the same lookup without a class check and returns a plain View, so the
    // field's declared type must accept a plain View.
    target.vAddSupplierName1 = Utils.findRequiredView(source, R.id.v_add_supplier_name1, "field 'vAddSupplierName1'");
    target.vAddSupplierName2 = Utils.findRequiredView(source, R.id.v_add_supplier_name2, "field 'vAddSupplierName2'");
    target.tvAddSupplierChoseDeliverability = Utils.findRequiredViewAsType(source, R.id.tv_add_supplier_chose_deliverability, "field 'tvAddSupplierChoseDeliverability'", TextView.class);
    target.ivAddSupplierChoseDeliverability = Utils.findRequiredViewAsType(source, R.id.iv_add_supplier_chose_deliverability, "field 'ivAddSupplierChoseDeliverability'", ImageView.class);
    target.rlAddSupplierChoseDeliverabilityInner = Utils.findRequiredViewAsType(source, R.id.rl_add_supplier_chose_deliverability_inner, "field 'rlAddSupplierChoseDeliverabilityInner'", RelativeLayout.class);
    target.rlAddSupplierName = Utils.findRequiredViewAsType(source, R.id.rl_add_supplier_name, "field 'rlAddSupplierName'", RelativeLayout.class);
    target.ivAddSupplyPriceChoseDeliverability = Utils.findRequiredViewAsType(source, R.id.iv_add_supply_price_chose_deliverability, "field 'ivAddSupplyPriceChoseDeliverability'", ImageView.class);
    target.tvAddSupplyPriceChoseDeliverability = Utils.findRequiredViewAsType(source, R.id.tv_add_supply_price_chose_deliverability, "field 'tvAddSupplyPriceChoseDeliverability'", TextView.class);
    target.vAddSupplyPriceChoseDeliverability1 = Utils.findRequiredView(source, R.id.v_add_supply_price_chose_deliverability1, "field 'vAddSupplyPriceChoseDeliverability1'");
    target.vAddSupplyPriceChoseDeliverability2 = Utils.findRequiredView(source, R.id.v_add_supply_price_chose_deliverability2, "field 'vAddSupplyPriceChoseDeliverability2'");
    // An EditText lookup: if the layout gives this id another widget class, the cast check throws
    // before the activity can use the field.
    target.etDeliverabilityInner = Utils.findRequiredViewAsType(source, R.id.et_deliverability_inner, "field 'etDeliverabilityInner'", EditText.class);
    target.rlDeliverabilityInner = Utils.findRequiredViewAsType(source, R.id.rl_deliverability_inner, "field 'rlDeliverabilityInner'", RelativeLayout.class);
    target.rlAddSupplyPriceChoseDeliverability = Utils.findRequiredViewAsType(source, R.id.rl_add_supply_price_chose_deliverability, "field 'rlAddSupplyPriceChoseDeliverability'", RelativeLayout.class);
    target.ivAddSupplyPricePeriod = Utils.findRequiredViewAsType(source, R.id.iv_add_supply_price_period, "field 'ivAddSupplyPricePeriod'", ImageView.class);
    target.tvAddSupplyPricePeriod = Utils.findRequiredViewAsType(source, R.id.tv_add_supply_price_period, "field 'tvAddSupplyPricePeriod'", TextView.class);
    target.vAddSupplyPricePeriod1 = Utils.findRequiredView(source, R.id.v_add_supply_price_period1, "field 'vAddSupplyPricePeriod1'");
    target.vAddSupplyPricePeriod2 = Utils.findRequiredView(source, R.id.v_add_supply_price_period2, "field 'vAddSupplyPricePeriod2'");
    // Rows such as the period row are bound as an ImageView, a TextView, untyped views and
    // RelativeLayout containers; adding a field means adding its lookup here and its null
    // assignment in unbind.
    target.tvSupplyPriceChosePeriod = Utils.findRequiredViewAsType(source, R.id.tv_supply_price_chose_period, "field 'tvSupplyPriceChosePeriod'", TextView.class);
    target.ivSupplyPriceChosePeriod = Utils.findRequiredViewAsType(source, R.id.iv_supply_price_chose_period, "field 'ivSupplyPriceChosePeriod'", ImageView.class);
    target.rlSupplyPriceChosePeriodInner = Utils.findRequiredViewAsType(source, R.id.rl_supply_price_chose_period_inner, "field 'rlSupplyPriceChosePeriodInner'", RelativeLayout.class);
    target.rlAddSupplyPricePeriod = Utils.findRequiredViewAsType(source, R.id.rl_add_supply_price_period, "field 'rlAddSupplyPricePeriod'", RelativeLayout.class);
    target.vAddSupplyPricePeriodBellow = Utils.findRequiredView(source, R.id.v_add_supply_price_period_bellow, "field 'vAddSupplyPricePeriodBellow'");
    target.ivAddSupplyPriceRmk = Utils.findRequiredViewAsType(source, R.id.iv_add_supply_price_rmk, "field 'ivAddSupplyPriceRmk'", ImageView.class);
    target.tvAddSupplyPriceRmk = Utils.findRequiredViewAsType(source, R.id.tv_add_supply_price_rmk, "field 'tvAddSupplyPriceRmk'", TextView.class);
    target.vAddSupplyPriceRmk1 = Utils.findRequiredView(source, R.id.v_add_supply_price_rmk1, "field 'vAddSupplyPriceRmk1'");
    target.vAddSupplyPriceRmk2 = Utils.findRequiredView(source, R.id.v_add_supply_price_rmk2, "field 'vAddSupplyPriceRmk2'");
    target.etRmkInner = Utils.findRequiredViewAsType(source, R.id.et_rmk_inner, "field 'etRmkInner'", EditText.class);
    target.rlRmkInner = Utils.findRequiredViewAsType(source, R.id.rl_rmk_inner, "field 'rlRmkInner'", RelativeLayout.class);
    target.rlAddSupplyPriceRmk = Utils.findRequiredViewAsType(source, R.id.rl_add_supply_price_rmk, "field 'rlAddSupplyPriceRmk'", RelativeLayout.class);
    target.vAddSupplyPriceAddProductBellow = Utils.findRequiredView(source, R.id.v_add_supply_price_add_product_bellow, "field 'vAddSupplyPriceAddProductBellow'");
    // rlTaxRebateRate is typed as RelativeLayout while the next field is fetched untyped; each
    // field's declared type in the activity has to match the call used for it here.
    target.rlTaxRebateRate = Utils.findRequiredViewAsType(source, R.id.rl_tax_rebate_rate, "field 'rlTaxRebateRate'", RelativeLayout.class);
    // Despite its rl prefix, this one uses findRequiredView, so any widget class with this id is
    // accepted.
    target.rlAddSupplyPriceAddProductBellow = Utils.findRequiredView(source, R.id.rl_add_supply_price_add_product_bellow, "field 'rlAddSupplyPriceAddProductBellow'");
    target.ivAddSupplyPriceRebateRate = Utils.findRequiredViewAsType(source, R.id.iv_add_supply_price_rebate_rate, "field 'ivAddSupplyPriceRebateRate'", ImageView.class);
    target.tvAddSupplyPriceRebateRate = Utils.findRequiredViewAsType(source, R.id.tv_add_supply_price_rebate_rate, "field 'tvAddSupplyPriceRebateRate'", TextView.class);
    target.vAddSupplyPriceRebateRate = Utils.findRequiredView(source, R.id.v_add_supply_price_rebate_rate, "field 'vAddSupplyPriceRebateRate'");
    target.vAddSupplyPriceTime2 = Utils.findRequiredView(source, R.id.v_add_supply_price_time2, "field 'vAddSupplyPriceTime2'");
    target.etAddSupplyPriceRebateRateChose = Utils.findRequiredViewAsType(source, R.id.et_add_supply_price_rebate_rate_chose, "field 'etAddSupplyPriceRebateRateChose'", EditText.class);
    target.rlAddSupplyPriceRebateRateChoseInner = Utils.findRequiredViewAsType(source, R.id.rl_add_supply_price_rebate_rate_chose_inner, "field 'rlAddSupplyPriceRebateRateChoseInner'", RelativeLayout.class);
    target.rlAddSupplyPriceRebateRate = Utils.findRequiredViewAsType(source, R.id.rl_add_supply_price_rebate_rate, "field 'rlAddSupplyPriceRebateRate'", RelativeLayout.class);
    // Another untyped lookup; the layout can change this view's class without breaking the
    // binding.
    target.rlAddSupplyPriceTimeBellow = Utils.findRequiredView(source, R.id.rl_add_supply_price_time_bellow, "field 'rlAddSupplyPriceTimeBellow'");
    target.ivAddSupplyPriceVat = Utils.findRequiredViewAsType(source, R.id.iv_add_supply_price_vat, "field 'ivAddSupplyPriceVat'", ImageView.class);
    target.tvAddSupplyPriceVat = Utils.findRequiredViewAsType(source, R.id.tv_add_supply_price_vat, "field 'tvAddSupplyPriceVat'", TextView.class);
    target.vAddSupplyPriceVat1 = Utils.findRequiredView(source, R.id.v_add_supply_price_vat1, "field 'vAddSupplyPriceVat1'");
    target.vAddSupplyPriceVat2 = Utils.findRequiredView(source, R.id.v_add_supply_price_vat2, "field 'vAddSupplyPriceVat2'");
    target.etAddSupplyPriceVatInner = Utils.findRequiredViewAsType(source, R.id.et_add_supply_price_vat_inner, "field 'etAddSupplyPriceVatInner'", EditText.class);
    target.rlAddSupplyPriceVatInner = Utils.findRequiredViewAsType(source, R.id.rl_add_supply_price_vat_inner, "field 'rlAddSupplyPriceVatInner'", RelativeLayout.class);
    target.rlAddSupplyPriceVat = Utils.findRequiredViewAsType(source, R.id.rl_add_supply_price_vat, "field 'rlAddSupplyPriceVat'", RelativeLayout.class);
    target.vAddSupplyPriceVatBellow = Utils.findRequiredView(source, R.id.v_add_supply_price_vat_bellow, "field 'vAddSupplyPriceVatBellow'");
    target.rlBaseSupplyPriceProduct = Utils.findRequiredViewAsType(source, R.id.rl_base_supply_price_product, "field 'rlBaseSupplyPriceProduct'", RelativeLayout.class);
    target.vBaseBusinessProductBellow = Utils.findRequiredView(source, R.id.v_base_business_product_bellow, "field 'vBaseBusinessProductBellow'");
    target.rlAddSupplyPriceAddMin = Utils.findRequiredViewAsType(source, R.id.rl_add_supply_price_add_min, "field 'rlAddSupplyPriceAddMin'", RelativeLayout.class);
    target.vRlAddSupplyPriceAddProductBellow = Utils.findRequiredView(source, R.id.v_rl_add_supply_price_add_product_bellow, "field 'vRlAddSupplyPriceAddProductBellow'");
    // The class checked is the androidx RecyclerView, so the view with this id must be an
    // androidx.recyclerview.widget.RecyclerView or the cast check throws.
    target.recycleviewAddSupplyMin = Utils.findRequiredViewAsType(source, R.id.recycleview_add_supply_min, "field 'recycleviewAddSupplyMin'", RecyclerView.class);
    target.vAddSupplyPriceRemarkBellow = Utils.findRequiredView(source, R.id.v_add_supply_price_remark_bellow, "field 'vAddSupplyPriceRemarkBellow'");
    target.rlAddSupplyPriceBaseInfo = Utils.findRequiredViewAsType(source, R.id.rl_add_supply_price_base_info, "field 'rlAddSupplyPriceBaseInfo'", RelativeLayout.class);
    // The last lookup; once the constructor returns, every field listed above refers to a view of
    // the bound hierarchy.
    target.scrollViewBaseInfo = Utils.findRequiredViewAsType(source, R.id.scroll_view_base_info, "field 'scrollViewBaseInfo'", ScrollView.class);
  }

  /**
   * Clears the references taken in the constructor; it can succeed only once per binding object.
   */
  @Override
  public void unbind() {
    // Copied to a local so the field can be nulled first while the activity's fields are still
    // reachable through the local.
    ProductAddSupplyPriceActivity target = this.target;
    // A second call finds target null and throws IllegalStateException instead of returning
    // quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping target here means this binding object no longer keeps the activity reachable.
    this.target = null;

    // Nulling each view field lets the views be collected once the window is gone; code in the
    // activity that reads these fields after unbind gets null.
    target.ivAddSupplyPriceBack = null;
    target.tvAddSupplyPrice = null;
    target.tvAddSupplyPriceSure = null;
    target.rlAddSupplyPrice = null;
    target.rlBaseInfo = null;
    target.ivAddSupplierName = null;
    target.tvAddSupplierName = null;
    target.vAddSupplierName1 = null;
    target.vAddSupplierName2 = null;
    target.tvAddSupplierChoseDeliverability = null;
    target.ivAddSupplierChoseDeliverability = null;
    target.rlAddSupplierChoseDeliverabilityInner = null;
    target.rlAddSupplierName = null;
    target.ivAddSupplyPriceChoseDeliverability = null;
    target.tvAddSupplyPriceChoseDeliverability = null;
    target.vAddSupplyPriceChoseDeliverability1 = null;
    target.vAddSupplyPriceChoseDeliverability2 = null;
    target.etDeliverabilityInner = null;
    target.rlDeliverabilityInner = null;
    target.rlAddSupplyPriceChoseDeliverability = null;
    target.ivAddSupplyPricePeriod = null;
    target.tvAddSupplyPricePeriod = null;
    target.vAddSupplyPricePeriod1 = null;
    target.vAddSupplyPricePeriod2 = null;
    target.tvSupplyPriceChosePeriod = null;
    target.ivSupplyPriceChosePeriod = null;
    target.rlSupplyPriceChosePeriodInner = null;
    // The nulls follow the constructor's order, which makes it easy to check that each bound field
    // is also cleared.
    target.rlAddSupplyPricePeriod = null;
    target.vAddSupplyPricePeriodBellow = null;
    target.ivAddSupplyPriceRmk = null;
    target.tvAddSupplyPriceRmk = null;
    target.vAddSupplyPriceRmk1 = null;
    target.vAddSupplyPriceRmk2 = null;
    target.etRmkInner = null;
    target.rlRmkInner = null;
    target.rlAddSupplyPriceRmk = null;
    target.vAddSupplyPriceAddProductBellow = null;
    target.rlTaxRebateRate = null;
    target.rlAddSupplyPriceAddProductBellow = null;
    target.ivAddSupplyPriceRebateRate = null;
    target.tvAddSupplyPriceRebateRate = null;
    target.vAddSupplyPriceRebateRate = null;
    target.vAddSupplyPriceTime2 = null;
    target.etAddSupplyPriceRebateRateChose = null;
    target.rlAddSupplyPriceRebateRateChoseInner = null;
    target.rlAddSupplyPriceRebateRate = null;
    target.rlAddSupplyPriceTimeBellow = null;
    target.ivAddSupplyPriceVat = null;
    target.tvAddSupplyPriceVat = null;
    target.vAddSupplyPriceVat1 = null;
    target.vAddSupplyPriceVat2 = null;
    target.etAddSupplyPriceVatInner = null;
    target.rlAddSupplyPriceVatInner = null;
    target.rlAddSupplyPriceVat = null;
    target.vAddSupplyPriceVatBellow = null;
    target.rlBaseSupplyPriceProduct = null;
    target.vBaseBusinessProductBellow = null;
    target.rlAddSupplyPriceAddMin = null;
    target.vRlAddSupplyPriceAddProductBellow = null;
    // Only the activity's reference to the RecyclerView is dropped; nothing is done to its adapter
    // or contents.
    target.recycleviewAddSupplyMin = null;
    target.vAddSupplyPriceRemarkBellow = null;
    target.rlAddSupplyPriceBaseInfo = null;
    // After this assignment the activity keeps no view references from this binding.
    target.scrollViewBaseInfo = null;
  }
}
