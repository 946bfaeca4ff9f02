/*
 * Copies each widget of the add-product screen out of an inflated layout into the matching
 * package-visible field of an AddProductActivity, and clears those fields again. bind looks up
 * each view by its resource ID through the ButterKnife Finder and casts it to the field's declared
 * type. unbind sets every one of the same 28 fields back to null. Field names, IDs and types here
 * must stay in step with the @Bind annotations on the activity, because each field is written
 * directly.
 */
package com.drasavel.crm.ABKE.activity.product;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drasavel.crm.ABKE.R;

/**
 * Generic over T so the same binder also serves subclasses of AddProductActivity; ButterKnife
 * finds this class through the $$ViewBinder suffix on the target's class name.
 */
public class AddProductActivity$$ViewBinder<T extends AddProductActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object the views are searched in, and finder decides how that search is done.
   * Each field takes two calls, a find and then a cast. A missing ID stops binding with an
   * exception whose message carries the quoted field description, so any field after it stays
   * unset.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup; its value only matters between a find and
    // the cast that follows it.
    View view;
    // findRequiredView throws rather than returning null when the ID is absent, so every view
    // listed here must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.common_page_back_button, "field 'commonPageBackButton'");
    // castView turns the generic View into the field's type, RelativeLayout here; if the layout
    // element has another type it throws, naming this field.
    target.commonPageBackButton = finder.castView(view, R.id.common_page_back_button, "field 'commonPageBackButton'");
    view = finder.findRequiredView(source, R.id.nav_title_textview, "field 'navTitleTextview'");
    target.navTitleTextview = finder.castView(view, R.id.nav_title_textview, "field 'navTitleTextview'");
    view = finder.findRequiredView(source, R.id.nav_save_button, "field 'navSaveButton'");
    target.navSaveButton = finder.castView(view, R.id.nav_save_button, "field 'navSaveButton'");
    view = finder.findRequiredView(source, R.id.v_my_business1, "field 'vMyBusiness1'");
    // vMyBusiness1 is declared as a plain View, so no cast is needed and the found view is stored
    // as it is; vMyOther below is handled the same way.
    target.vMyBusiness1 = view;
    view = finder.findRequiredView(source, R.id.rl_base_info, "field 'rlBaseInfo'");
    target.rlBaseInfo = finder.castView(view, R.id.rl_base_info, "field 'rlBaseInfo'");
    view = finder.findRequiredView(source, R.id.tv_add_order_business_chance_title, "field 'tvAddOrderBusinessChanceTitle'");
    target.tvAddOrderBusinessChanceTitle = finder.castView(view, R.id.tv_add_order_business_chance_title, "field 'tvAddOrderBusinessChanceTitle'");
    view = finder.findRequiredView(source, R.id.tv_add_product_classify_chose, "field 'tvAddProductClassifyChose'");
    target.tvAddProductClassifyChose = finder.castView(view, R.id.tv_add_product_classify_chose, "field 'tvAddProductClassifyChose'");
    view = finder.findRequiredView(source, R.id.tv_add_order_chose_business_chance_right_imae, "field 'tvAddOrderChoseBusinessChanceRightImae'");
    target.tvAddOrderChoseBusinessChanceRightImae = finder.castView(view, R.id.tv_add_order_chose_business_chance_right_imae, "field 'tvAddOrderChoseBusinessChanceRightImae'");
    view = finder.findRequiredView(source, R.id.rl_add_product_classify, "field 'rlAddProductClassify'");
    target.rlAddProductClassify = finder.castView(view, R.id.rl_add_product_classify, "field 'rlAddProductClassify'");
    view = finder.findRequiredView(source, R.id.et_add_product_name_chose, "field 'etAddProductNameChose'");
    target.etAddProductNameChose = finder.castView(view, R.id.et_add_product_name_chose, "field 'etAddProductNameChose'");
    view = finder.findRequiredView(source, R.id.et_add_product_english_name_inner, "field 'etAddProductEnglishNameInner'");
    target.etAddProductEnglishNameInner = finder.castView(view, R.id.et_add_product_english_name_inner, "field 'etAddProductEnglishNameInner'");
    view = finder.findRequiredView(source, R.id.et_add_product_num_inner, "field 'etAddProductNumInner'");
    target.etAddProductNumInner = finder.castView(view, R.id.et_add_product_num_inner, "field 'etAddProductNumInner'");
    view = finder.findRequiredView(source, R.id.rl_add_product_fob, "field 'rlAddProductFob'");
    target.rlAddProductFob = finder.castView(view, R.id.rl_add_product_fob, "field 'rlAddProductFob'");
    view = finder.findRequiredView(source, R.id.recycle_view_add_product_fob, "field 'recycleViewAddProductFob'");
    target.recycleViewAddProductFob = finder.castView(view, R.id.recycle_view_add_product_fob, "field 'recycleViewAddProductFob'");
    view = finder.findRequiredView(source, R.id.recycler_view_pic, "field 'recycleProductPic'");
    // The field name recycleProductPic does not follow the ID recycler_view_pic; the description
    // string uses the field name, so an error message points at the Java field.
    target.recycleProductPic = finder.castView(view, R.id.recycler_view_pic, "field 'recycleProductPic'");
    view = finder.findRequiredView(source, R.id.tv_add_product_period_chose, "field 'tvAddProductPeriodChose'");
    target.tvAddProductPeriodChose = finder.castView(view, R.id.tv_add_product_period_chose, "field 'tvAddProductPeriodChose'");
    view = finder.findRequiredView(source, R.id.rl_add_product_period, "field 'rlAddProductPeriod'");
    target.rlAddProductPeriod = finder.castView(view, R.id.rl_add_product_period, "field 'rlAddProductPeriod'");
    view = finder.findRequiredView(source, R.id.v_my_other, "field 'vMyOther'");
    target.vMyOther = view;
    view = finder.findRequiredView(source, R.id.rl_other_info, "field 'rlOtherInfo'");
    target.rlOtherInfo = finder.castView(view, R.id.rl_other_info, "field 'rlOtherInfo'");
    view = finder.findRequiredView(source, R.id.tv_add_product_provide_sample_chose, "field 'tvAddProductProvideSampleChose'");
    target.tvAddProductProvideSampleChose = finder.castView(view, R.id.tv_add_product_provide_sample_chose, "field 'tvAddProductProvideSampleChose'");
    view = finder.findRequiredView(source, R.id.rl_add_product_provide_sample, "field 'rlAddProductProvideSample'");
    target.rlAddProductProvideSample = finder.castView(view, R.id.rl_add_product_provide_sample, "field 'rlAddProductProvideSample'");
    view = finder.findRequiredView(source, R.id.et_add_product_sample_cost_price, "field 'etAddProductSampleCostPrice'");
    target.etAddProductSampleCostPrice = finder.castView(view, R.id.et_add_product_sample_cost_price, "field 'etAddProductSampleCostPrice'");
    view = finder.findRequiredView(source, R.id.rl_sample_cost, "field 'rlSampleCost'");
    target.rlSampleCost = finder.castView(view, R.id.rl_sample_cost, "field 'rlSampleCost'");
    view = finder.findRequiredView(source, R.id.et_add_product_specifications, "field 'etAddProductSpecifications'");
    target.etAddProductSpecifications = finder.castView(view, R.id.et_add_product_specifications, "field 'etAddProductSpecifications'");
    view = finder.findRequiredView(source, R.id.et_add_product_packing_description, "field 'etAddProductPackingDescription'");
    target.etAddProductPackingDescription = finder.castView(view, R.id.et_add_product_packing_description, "field 'etAddProductPackingDescription'");
    view = finder.findRequiredView(source, R.id.et_add_product_remark_inner, "field 'etAddProductRemarkInner'");
    target.etAddProductRemarkInner = finder.castView(view, R.id.et_add_product_remark_inner, "field 'etAddProductRemarkInner'");
    view = finder.findRequiredView(source, R.id.rl_add_business_chance_base_info, "field 'rlAddBusinessChanceBaseInfo'");
    // rlAddBusinessChanceBaseInfo is cast to LinearLayout despite its rl prefix, because the cast
    // follows the type declared in the activity, not the name.
    target.rlAddBusinessChanceBaseInfo = finder.castView(view, R.id.rl_add_business_chance_base_info, "field 'rlAddBusinessChanceBaseInfo'");
    view = finder.findRequiredView(source, R.id.scroll_view_base_info, "field 'scrollViewBaseInfo'");
    // Last lookup; a field added to the activity needs a find-and-cast pair here and a matching
    // null line in unbind.
    target.scrollViewBaseInfo = finder.castView(view, R.id.scroll_view_base_info, "field 'scrollViewBaseInfo'");
  }

  /**
   * Drops every reference that bind set so the activity no longer holds the view tree; the list
   * must name each bound field, 28 in all, or that view stays reachable.
   */
  @Override
  public void unbind(T target) {
    target.commonPageBackButton = null;
    target.navTitleTextview = null;
    target.navSaveButton = null;
    target.vMyBusiness1 = null;
    target.rlBaseInfo = null;
    target.tvAddOrderBusinessChanceTitle = null;
    target.tvAddProductClassifyChose = null;
    target.tvAddOrderChoseBusinessChanceRightImae = null;
    target.rlAddProductClassify = null;
    target.etAddProductNameChose = null;
    target.etAddProductEnglishNameInner = null;
    target.etAddProductNumInner = null;
    target.rlAddProductFob = null;
    target.recycleViewAddProductFob = null;
    target.recycleProductPic = null;
    target.tvAddProductPeriodChose = null;
    target.rlAddProductPeriod = null;
    target.vMyOther = null;
    target.rlOtherInfo = null;
    target.tvAddProductProvideSampleChose = null;
    target.rlAddProductProvideSample = null;
    target.etAddProductSampleCostPrice = null;
    target.rlSampleCost = null;
    target.etAddProductSpecifications = null;
    target.etAddProductPackingDescription = null;
    target.etAddProductRemarkInner = null;
    target.rlAddBusinessChanceBaseInfo = null;
    target.scrollViewBaseInfo = null;
  }
}
