/*
 * Binds ModifyProductActivity's views by resource id: the navigation bar, the base-info and
 * other-info sections, the text inputs, the scroll container and two RecyclerViews. Each lookup
 * either finds a view of the expected class or throws with the field name in its message, so a
 * missing id fails at bind time rather than later. unbind nulls the same fields and can succeed
 * only once per instance.
 */
package com.drasavel.crm.abker.activity.product;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;

public class ModifyProductActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null until unbind; null means the bindings were already cleared.
   */
  private ModifyProductActivity target;

  public ModifyProductActivity_ViewBinding(ModifyProductActivity target) {
    // Searches the activity's decor view, which requires the content view to be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public ModifyProductActivity_ViewBinding(ModifyProductActivity target, View source) {
    this.target = target;

    // Each assignment is independent and their order has no effect, so adding a view takes one
    // line here and a matching null line in unbind.
    target.commonPageBackButton = Utils.findRequiredViewAsType(source, R.id.common_page_back_button, "field 'commonPageBackButton'", RelativeLayout.class);
    // The field name navTitleTextview and the id nav_title_text_view are spelled differently, so
    // renaming either one means updating this pair by hand.
    target.navTitleTextview = Utils.findRequiredViewAsType(source, R.id.nav_title_text_view, "field 'navTitleTextview'", TextView.class);
    target.navSaveButton = Utils.findRequiredViewAsType(source, R.id.nav_save_button, "field 'navSaveButton'", RelativeLayout.class);
    // vMyBusiness1 and, below, vMyOther are plain Views, looked up without a class check.
    target.vMyBusiness1 = Utils.findRequiredView(source, R.id.v_my_business1, "field 'vMyBusiness1'");
    target.rlBaseInfo = Utils.findRequiredViewAsType(source, R.id.rl_base_info, "field 'rlBaseInfo'", RelativeLayout.class);
    target.tvAddOrderBusinessChanceTitle = Utils.findRequiredViewAsType(source, R.id.tv_add_order_business_chance_title, "field 'tvAddOrderBusinessChanceTitle'", TextView.class);
    target.tvModifyProductClassifyChose = Utils.findRequiredViewAsType(source, R.id.tv_modify_product_classify_chose, "field 'tvModifyProductClassifyChose'", TextView.class);
    target.rlModifyProductClassify = Utils.findRequiredViewAsType(source, R.id.rl_modify_product_classify, "field 'rlModifyProductClassify'", RelativeLayout.class);
    target.etModifyProductNameChose = Utils.findRequiredViewAsType(source, R.id.et_modify_product_name_chose, "field 'etModifyProductNameChose'", EditText.class);
    target.etModifyProductEnglishNameInner = Utils.findRequiredViewAsType(source, R.id.et_modify_product_english_name_inner, "field 'etModifyProductEnglishNameInner'", EditText.class);
    target.etModifyProductNumInner = Utils.findRequiredViewAsType(source, R.id.et_modify_product_num_inner, "field 'etModifyProductNumInner'", EditText.class);
    target.rlModifyProductFob = Utils.findRequiredViewAsType(source, R.id.rl_modify_product_fob, "field 'rlModifyProductFob'", RelativeLayout.class);
    // The FOB list is one of two RecyclerViews in this form; the other, for pictures, is bound
    // last.
    target.recycleViewModifyProductFob = Utils.findRequiredViewAsType(source, R.id.recycle_view_modify_product_fob, "field 'recycleViewModifyProductFob'", RecyclerView.class);
    target.tvModifyProductPeriodChose = Utils.findRequiredViewAsType(source, R.id.tv_modify_product_period_chose, "field 'tvModifyProductPeriodChose'", TextView.class);
    target.rlModifyProductPeriod = Utils.findRequiredViewAsType(source, R.id.rl_modify_product_period, "field 'rlModifyProductPeriod'", RelativeLayout.class);
    target.vMyOther = Utils.findRequiredView(source, R.id.v_my_other, "field 'vMyOther'");
    target.rlOtherInfo = Utils.findRequiredViewAsType(source, R.id.rl_other_info, "field 'rlOtherInfo'", RelativeLayout.class);
    target.tvModifyProductProvideSampleChose = Utils.findRequiredViewAsType(source, R.id.tv_modify_product_provide_sample_chose, "field 'tvModifyProductProvideSampleChose'", TextView.class);
    target.rlModifyProductProvideSample = Utils.findRequiredViewAsType(source, R.id.rl_modify_product_provide_sample, "field 'rlModifyProductProvideSample'", RelativeLayout.class);
    target.etModifyProductSampleCostPrice = Utils.findRequiredViewAsType(source, R.id.et_modify_product_sample_cost_price, "field 'etModifyProductSampleCostPrice'", EditText.class);
    target.etModifyProductSpecifications = Utils.findRequiredViewAsType(source, R.id.et_modify_product_specifications, "field 'etModifyProductSpecifications'", EditText.class);
    target.etModifyProductPackingDescription = Utils.findRequiredViewAsType(source, R.id.et_modify_product_packing_description, "field 'etModifyProductPackingDescription'", EditText.class);
    target.etModifyProductRemarkInner = Utils.findRequiredViewAsType(source, R.id.et_modify_product_remark_inner, "field 'etModifyProductRemarkInner'", EditText.class);
    // The view at this id must be a LinearLayout, whatever the field's prefix suggests, or the
    // class check throws.
    target.rlAddBusinessChanceBaseInfo = Utils.findRequiredViewAsType(source, R.id.rl_add_business_chance_base_info, "field 'rlAddBusinessChanceBaseInfo'", LinearLayout.class);
    target.scrollViewBaseInfo = Utils.findRequiredViewAsType(source, R.id.scroll_view_base_info, "field 'scrollViewBaseInfo'", ScrollView.class);
    target.rlModifyProductSampleCostPrice = Utils.findRequiredViewAsType(source, R.id.rl_modify_product_sample_cost_price, "field 'rlModifyProductSampleCostPrice'", RelativeLayout.class);
    target.rlSampleCost = Utils.findRequiredViewAsType(source, R.id.rl_sample_cost, "field 'rlSampleCost'", RelativeLayout.class);
    // The field recycleProductPic maps to the id recycler_view_pic, so the field and id names
    // differ here too.
    target.recycleProductPic = Utils.findRequiredViewAsType(source, R.id.recycler_view_pic, "field 'recycleProductPic'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ModifyProductActivity target = this.target;
    // The first call nulls target, so a repeat call fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 28 fields set in the constructor are nulled here, so the activity stops holding its
    // views after unbind; a field added above without a matching line here keeps its view.
    target.commonPageBackButton = null;
    target.navTitleTextview = null;
    target.navSaveButton = null;
    target.vMyBusiness1 = null;
    target.rlBaseInfo = null;
    target.tvAddOrderBusinessChanceTitle = null;
    target.tvModifyProductClassifyChose = null;
    target.rlModifyProductClassify = null;
    target.etModifyProductNameChose = null;
    target.etModifyProductEnglishNameInner = null;
    target.etModifyProductNumInner = null;
    target.rlModifyProductFob = null;
    target.recycleViewModifyProductFob = null;
    target.tvModifyProductPeriodChose = null;
    target.rlModifyProductPeriod = null;
    target.vMyOther = null;
    target.rlOtherInfo = null;
    target.tvModifyProductProvideSampleChose = null;
    target.rlModifyProductProvideSample = null;
    target.etModifyProductSampleCostPrice = null;
    target.etModifyProductSpecifications = null;
    target.etModifyProductPackingDescription = null;
    target.etModifyProductRemarkInner = null;
    target.rlAddBusinessChanceBaseInfo = null;
    target.scrollViewBaseInfo = null;
    target.rlModifyProductSampleCostPrice = null;
    target.rlSampleCost = null;
    target.recycleProductPic = null;
  }
}
