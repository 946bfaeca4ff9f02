/*
 * Wires each view field of ProductAddSupplyPriceActivity to its widget in the inflated layout, and
 * later releases those references. ButterKnife.bind on the activity reaches bind here. For each
 * field, bind asks the Finder for the view with a given resource id inside source, casts it to the
 * field's declared type and stores it on the target. unbind nulls the same fields so the activity
 * no longer holds the view tree. The two methods mirror each other field for field, so adding or
 * removing a bound view needs a matching line in each, plus the @Bind field in the activity.
 */
package com.drasavel.crm.ABKE.activity.product;

import android.view.View;

import butterknife.ButterKnife;

import com.drasavel.crm.ABKE.R;

/**
 * The type parameter is bounded by the activity class, so each assignment below writes straight
 * into that class's package-private fields. This compiles only because the binder sits in the same
 * package as the activity.
 */
public class ProductAddSupplyPriceActivity$$ViewBinder<T extends com.drasavel.crm.ABKE.activity.product.ProductAddSupplyPriceActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The lookups run in a fixed top-to-bottom order and stop at the first failure. If the layout
   * lacks an id listed here, the exception names that field, and every field after it stays
   * unassigned. The source argument is where views are searched; when the activity calls
   * ButterKnife.bind(this), source is the activity itself.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Each line follows the same two-step pattern. findRequiredView returns the view for the id or
    // throws when it is absent, using the quoted field text in the error message. castView then
    // converts the view to the type of the target field and fails with the same text if the layout
    // widget has another class. For example, if iv_add_supply_price_back were a TextView in the
    // layout, binding would fail here rather than on first use of the ImageView field.
    target.ivAddSupplyPriceBack = finder.castView((View) finder.findRequiredView(source, R.id.iv_add_supply_price_back, "field 'ivAddSupplyPriceBack'"), R.id.iv_add_supply_price_back, "field 'ivAddSupplyPriceBack'");
    target.tvAddSupplyPrice = finder.castView((View) finder.findRequiredView(source, R.id.tv_add_supply_price, "field 'tvAddSupplyPrice'"), R.id.tv_add_supply_price, "field 'tvAddSupplyPrice'");
    target.tvAddSupplyPriceSure = finder.castView((View) finder.findRequiredView(source, R.id.tv_add_supply_price_sure, "field 'tvAddSupplyPriceSure'"), R.id.tv_add_supply_price_sure, "field 'tvAddSupplyPriceSure'");
    target.rlAddSupplyPrice = finder.castView((View) finder.findRequiredView(source, R.id.rl_add_supply_price, "field 'rlAddSupplyPrice'"), R.id.rl_add_supply_price, "field 'rlAddSupplyPrice'");
    target.rlBaseInfo = finder.castView((View) finder.findRequiredView(source, R.id.rl_base_info, "field 'rlBaseInfo'"), R.id.rl_base_info, "field 'rlBaseInfo'");
    target.ivAddSupplierName = finder.castView((View) finder.findRequiredView(source, R.id.iv_add_supplier_name, "field 'ivAddSupplierName'"), R.id.iv_add_supplier_name, "field 'ivAddSupplierName'");
    target.tvAddSupplierName = finder.castView((View) finder.findRequiredView(source, R.id.tv_add_supplier_name, "field 'tvAddSupplierName'"), R.id.tv_add_supplier_name, "field 'tvAddSupplierName'");
    // Fields declared as plain View skip castView, because any widget found is already a View.
    // Only the presence check applies, so these ids may point at a widget of any class.
    target.vAddSupplierName1 = (View) finder.findRequiredView(source, R.id.v_add_supplier_name1, "field 'vAddSupplierName1'");
    target.vAddSupplierName2 = (View) finder.findRequiredView(source, R.id.v_add_supplier_name2, "field 'vAddSupplierName2'");
    target.tvAddSupplierChoseDeliverability = finder.castView((View) finder.findRequiredView(source, R.id.tv_add_supplier_chose_deliverability, "field 'tvAddSupplierChoseDeliverability'"), R.id.tv_add_supplier_chose_deliverability, "field 'tvAddSupplierChoseDeliverability'");
    target.ivAddSupplierChoseDeliverability = finder.castView((View) finder.findRequiredView(source, R.id.iv_add_supplier_chose_deliverability, "field 'ivAddSupplierChoseDeliverability'"), R.id.iv_add_supplier_chose_deliverability, "field 'ivAddSupplierChoseDeliverability'");
    target.rlAddSupplierChoseDeliverabilityInner = finder.castView((View) finder.findRequiredView(source, R.id.rl_add_supplier_chose_deliverability_inner, "field 'rlAddSupplierChoseDeliverabilityInner'"), R.id.rl_add_supplier_chose_deliverability_inner, "field 'rlAddSupplierChoseDeliverabilityInner'");
    target.rlAddSupplierName = finder.castView((View) finder.findRequiredView(source, R.id.rl_add_supplier_name, "field 'rlAddSupplierName'"), R.id.rl_add_supplier_name, "field 'rlAddSupplierName'");
    target.ivAddSupplyPriceChoseDeliverability = finder.castView((View) finder.findRequiredView(source, R.id.iv_add_supply_price_chose_deliverability, "field 'ivAddSupplyPriceChoseDeliverability'"), R.id.iv_add_supply_price_chose_deliverability, "field 'ivAddSupplyPriceChoseDeliverability'");
    target.tvAddSupplyPriceChoseDeliverability = finder.castView((View) finder.findRequiredView(source, R.id.tv_add_supply_price_chose_deliverability, "field 'tvAddSupplyPriceChoseDeliverability'"), R.id.tv_add_supply_price_chose_deliverability, "field 'tvAddSupplyPriceChoseDeliverability'");
    target.vAddSupplyPriceChoseDeliverability1 = (View) finder.findRequiredView(source, R.id.v_add_supply_price_chose_deliverability1, "field 'vAddSupplyPriceChoseDeliverability1'");
    target.vAddSupplyPriceChoseDeliverability2 = (View) finder.findRequiredView(source, R.id.v_add_supply_price_chose_deliverability2, "field 'vAddSupplyPriceChoseDeliverability2'");
    // The cast targets EditText, the type declared in the activity, so the widget under
    // et_deliverability_inner must be an EditText or a subclass of it.
    target.etDeliverabilityInner = finder.castView((View) finder.findRequiredView(source, R.id.et_deliverability_inner, "field 'etDeliverabilityInner'"), R.id.et_deliverability_inner, "field 'etDeliverabilityInner'");
    target.rlDeliverabilityInner = finder.castView((View) finder.findRequiredView(source, R.id.rl_deliverability_inner, "field 'rlDeliverabilityInner'"), R.id.rl_deliverability_inner, "field 'rlDeliverabilityInner'");
    target.rlAddSupplyPriceChoseDeliverability = finder.castView((View) finder.findRequiredView(source, R.id.rl_add_supply_price_chose_deliverability, "field 'rlAddSupplyPriceChoseDeliverability'"), R.id.rl_add_supply_price_chose_deliverability, "field 'rlAddSupplyPriceChoseDeliverability'");
    target.ivAddSupplyPricePeriod = finder.castView((View) finder.findRequiredView(source, R.id.iv_add_supply_price_period, "field 'ivAddSupplyPricePeriod'"), R.id.iv_add_supply_price_period, "field 'ivAddSupplyPricePeriod'");
    target.tvAddSupplyPricePeriod = finder.castView((View) finder.findRequiredView(source, R.id.tv_add_supply_price_period, "field 'tvAddSupplyPricePeriod'"), R.id.tv_add_supply_price_period, "field 'tvAddSupplyPricePeriod'");
    target.vAddSupplyPricePeriod1 = (View) finder.findRequiredView(source, R.id.v_add_supply_price_period1, "field 'vAddSupplyPricePeriod1'");
    target.vAddSupplyPricePeriod2 = (View) finder.findRequiredView(source, R.id.v_add_supply_price_period2, "field 'vAddSupplyPricePeriod2'");
    target.tvSupplyPriceChosePeriod = finder.castView((View) finder.findRequiredView(source, R.id.tv_supply_price_chose_period, "field 'tvSupplyPriceChosePeriod'"), R.id.tv_supply_price_chose_period, "field 'tvSupplyPriceChosePeriod'");
    target.ivSupplyPriceChosePeriod = finder.castView((View) finder.findRequiredView(source, R.id.iv_supply_price_chose_period, "field 'ivSupplyPriceChosePeriod'"), R.id.iv_supply_price_chose_period, "field 'ivSupplyPriceChosePeriod'");
    target.rlSupplyPriceChosePeriodInner = finder.castView((View) finder.findRequiredView(source, R.id.rl_supply_price_chose_period_inner, "field 'rlSupplyPriceChosePeriodInner'"), R.id.rl_supply_price_chose_period_inner, "field 'rlSupplyPriceChosePeriodInner'");
    target.rlAddSupplyPricePeriod = finder.castView((View) finder.findRequiredView(source, R.id.rl_add_supply_price_period, "field 'rlAddSupplyPricePeriod'"), R.id.rl_add_supply_price_period, "field 'rlAddSupplyPricePeriod'");
    target.vAddSupplyPricePeriodBellow = (View) finder.findRequiredView(source, R.id.v_add_supply_price_period_bellow, "field 'vAddSupplyPricePeriodBellow'");
    target.ivAddSupplyPriceRmk = finder.castView((View) finder.findRequiredView(source, R.id.iv_add_supply_price_rmk, "field 'ivAddSupplyPriceRmk'"), R.id.iv_add_supply_price_rmk, "field 'ivAddSupplyPriceRmk'");
    target.tvAddSupplyPriceRmk = finder.castView((View) finder.findRequiredView(source, R.id.tv_add_supply_price_rmk, "field 'tvAddSupplyPriceRmk'"), R.id.tv_add_supply_price_rmk, "field 'tvAddSupplyPriceRmk'");
    target.vAddSupplyPriceRmk1 = (View) finder.findRequiredView(source, R.id.v_add_supply_price_rmk1, "field 'vAddSupplyPriceRmk1'");
    target.vAddSupplyPriceRmk2 = (View) finder.findRequiredView(source, R.id.v_add_supply_price_rmk2, "field 'vAddSupplyPriceRmk2'");
    target.etRmkInner = finder.castView((View) finder.findRequiredView(source, R.id.et_rmk_inner, "field 'etRmkInner'"), R.id.et_rmk_inner, "field 'etRmkInner'");
    target.rlRmkInner = finder.castView((View) finder.findRequiredView(source, R.id.rl_rmk_inner, "field 'rlRmkInner'"), R.id.rl_rmk_inner, "field 'rlRmkInner'");
    target.rlAddSupplyPriceRmk = finder.castView((View) finder.findRequiredView(source, R.id.rl_add_supply_price_rmk, "field 'rlAddSupplyPriceRmk'"), R.id.rl_add_supply_price_rmk, "field 'rlAddSupplyPriceRmk'");
    target.vAddSupplyPriceAddProductBellow = (View) finder.findRequiredView(source, R.id.v_add_supply_price_add_product_bellow, "field 'vAddSupplyPriceAddProductBellow'");
    target.rlTaxRebateRate = finder.castView((View) finder.findRequiredView(source, R.id.rl_tax_rebate_rate, "field 'rlTaxRebateRate'"), R.id.rl_tax_rebate_rate, "field 'rlTaxRebateRate'");
    // Although its name starts with rl, this field is declared as View in the activity. It is
    // therefore bound without castView, as is the entry for rl_add_supply_price_time_bellow.
    target.rlAddSupplyPriceAddProductBellow = (View) finder.findRequiredView(source, R.id.rl_add_supply_price_add_product_bellow, "field 'rlAddSupplyPriceAddProductBellow'");
    target.ivAddSupplyPriceRebateRate = finder.castView((View) finder.findRequiredView(source, R.id.iv_add_supply_price_rebate_rate, "field 'ivAddSupplyPriceRebateRate'"), R.id.iv_add_supply_price_rebate_rate, "field 'ivAddSupplyPriceRebateRate'");
    target.tvAddSupplyPriceRebateRate = finder.castView((View) finder.findRequiredView(source, R.id.tv_add_supply_price_rebate_rate, "field 'tvAddSupplyPriceRebateRate'"), R.id.tv_add_supply_price_rebate_rate, "field 'tvAddSupplyPriceRebateRate'");
    target.vAddSupplyPriceRebateRate = (View) finder.findRequiredView(source, R.id.v_add_supply_price_rebate_rate, "field 'vAddSupplyPriceRebateRate'");
    target.vAddSupplyPriceTime2 = (View) finder.findRequiredView(source, R.id.v_add_supply_price_time2, "field 'vAddSupplyPriceTime2'");
    // The rebate rate and VAT inputs are cast to EditText. Replacing either with a plain TextView
    // in the layout makes binding throw at its line, even though both types would be found by id.
    target.etAddSupplyPriceRebateRateChose = finder.castView((View) finder.findRequiredView(source, R.id.et_add_supply_price_rebate_rate_chose, "field 'etAddSupplyPriceRebateRateChose'"), R.id.et_add_supply_price_rebate_rate_chose, "field 'etAddSupplyPriceRebateRateChose'");
    target.rlAddSupplyPriceRebateRateChoseInner = finder.castView((View) finder.findRequiredView(source, R.id.rl_add_supply_price_rebate_rate_chose_inner, "field 'rlAddSupplyPriceRebateRateChoseInner'"), R.id.rl_add_supply_price_rebate_rate_chose_inner, "field 'rlAddSupplyPriceRebateRateChoseInner'");
    target.rlAddSupplyPriceRebateRate = finder.castView((View) finder.findRequiredView(source, R.id.rl_add_supply_price_rebate_rate, "field 'rlAddSupplyPriceRebateRate'"), R.id.rl_add_supply_price_rebate_rate, "field 'rlAddSupplyPriceRebateRate'");
    target.rlAddSupplyPriceTimeBellow = (View) finder.findRequiredView(source, R.id.rl_add_supply_price_time_bellow, "field 'rlAddSupplyPriceTimeBellow'");
    target.ivAddSupplyPriceVat = finder.castView((View) finder.findRequiredView(source, R.id.iv_add_supply_price_vat, "field 'ivAddSupplyPriceVat'"), R.id.iv_add_supply_price_vat, "field 'ivAddSupplyPriceVat'");
    target.tvAddSupplyPriceVat = finder.castView((View) finder.findRequiredView(source, R.id.tv_add_supply_price_vat, "field 'tvAddSupplyPriceVat'"), R.id.tv_add_supply_price_vat, "field 'tvAddSupplyPriceVat'");
    target.vAddSupplyPriceVat1 = (View) finder.findRequiredView(source, R.id.v_add_supply_price_vat1, "field 'vAddSupplyPriceVat1'");
    target.vAddSupplyPriceVat2 = (View) finder.findRequiredView(source, R.id.v_add_supply_price_vat2, "field 'vAddSupplyPriceVat2'");
    target.etAddSupplyPriceVatInner = finder.castView((View) finder.findRequiredView(source, R.id.et_add_supply_price_vat_inner, "field 'etAddSupplyPriceVatInner'"), R.id.et_add_supply_price_vat_inner, "field 'etAddSupplyPriceVatInner'");
    target.rlAddSupplyPriceVatInner = finder.castView((View) finder.findRequiredView(source, R.id.rl_add_supply_price_vat_inner, "field 'rlAddSupplyPriceVatInner'"), R.id.rl_add_supply_price_vat_inner, "field 'rlAddSupplyPriceVatInner'");
    target.rlAddSupplyPriceVat = finder.castView((View) finder.findRequiredView(source, R.id.rl_add_supply_price_vat, "field 'rlAddSupplyPriceVat'"), R.id.rl_add_supply_price_vat, "field 'rlAddSupplyPriceVat'");
    target.vAddSupplyPriceVatBellow = (View) finder.findRequiredView(source, R.id.v_add_supply_price_vat_bellow, "field 'vAddSupplyPriceVatBellow'");
    // The container rows are cast to RelativeLayout. Switching one of these ids to another layout
    // class in the XML breaks binding at this point, even if the screen would still render.
    target.rlBaseSupplyPriceProduct = finder.castView((View) finder.findRequiredView(source, R.id.rl_base_supply_price_product, "field 'rlBaseSupplyPriceProduct'"), R.id.rl_base_supply_price_product, "field 'rlBaseSupplyPriceProduct'");
    target.vBaseBusinessProductBellow = (View) finder.findRequiredView(source, R.id.v_base_business_product_bellow, "field 'vBaseBusinessProductBellow'");
    target.rlAddSupplyPriceAddMin = finder.castView((View) finder.findRequiredView(source, R.id.rl_add_supply_price_add_min, "field 'rlAddSupplyPriceAddMin'"), R.id.rl_add_supply_price_add_min, "field 'rlAddSupplyPriceAddMin'");
    target.vRlAddSupplyPriceAddProductBellow = (View) finder.findRequiredView(source, R.id.v_rl_add_supply_price_add_product_bellow, "field 'vRlAddSupplyPriceAddProductBellow'");
    // The cast produces the support-library RecyclerView type used by the field, so the layout
    // must use that same class at recycleview_add_supply_min. A different RecyclerView class would
    // fail the cast.
    target.recycleviewAddSupplyMin = finder.castView((View) finder.findRequiredView(source, R.id.recycleview_add_supply_min, "field 'recycleviewAddSupplyMin'"), R.id.recycleview_add_supply_min, "field 'recycleviewAddSupplyMin'");
    target.vAddSupplyPriceRemarkBellow = (View) finder.findRequiredView(source, R.id.v_add_supply_price_remark_bellow, "field 'vAddSupplyPriceRemarkBellow'");
    target.rlAddSupplyPriceBaseInfo = finder.castView((View) finder.findRequiredView(source, R.id.rl_add_supply_price_base_info, "field 'rlAddSupplyPriceBaseInfo'"), R.id.rl_add_supply_price_base_info, "field 'rlAddSupplyPriceBaseInfo'");
    // The scroll view is looked up last. Every earlier lookup must succeed before this one runs,
    // so any missing id above also leaves this field null.
    target.scrollViewBaseInfo = finder.castView((View) finder.findRequiredView(source, R.id.scroll_view_base_info, "field 'scrollViewBaseInfo'"), R.id.scroll_view_base_info, "field 'scrollViewBaseInfo'");
  }

  /**
   * Clears every field that bind sets, in the same order, so the activity stops referencing views
   * once it is torn down. It does no lookups and cannot fail on a missing id; calling it on an
   * unbound target just writes nulls again.
   */
  @Override
  public void unbind(T target) {
    // After these assignments, any code that reads a bound field gets null. View access must
    // therefore not happen after ButterKnife.unbind has run.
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
    target.recycleviewAddSupplyMin = null;
    target.vAddSupplyPriceRemarkBellow = null;
    target.rlAddSupplyPriceBaseInfo = null;
    target.scrollViewBaseInfo = null;
  }
}
