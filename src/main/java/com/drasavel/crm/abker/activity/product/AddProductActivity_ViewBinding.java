/*
 * Connects each view field of AddProductActivity to its view in the inflated layout, and later
 * detaches them, through ButterKnife's Unbinder contract. The two-argument constructor does all
 * the lookups: it searches one root view by resource id and stores each result straight into the
 * activity's package-visible fields. unbind() reverses this by dropping its own target reference
 * and then setting every one of those fields to null. The constructor must run before the activity
 * touches any bound view. unbind() may be called only once per binding.
 */
package com.drasavel.crm.abker.activity.product;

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

public class AddProductActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are written. It is non-null from construction until unbind(), which sets
   * it to null so that a second unbind() call can be detected.
   */
  private AddProductActivity target;

  /**
   * Uses the window's decor view as the search root, so every id below must exist somewhere in the
   * activity's content hierarchy.
   */
  public AddProductActivity_ViewBinding(AddProductActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredViewAsType call finds the view by id under source and casts it to the given
   * class. If the id is absent or the view has another type it throws, and the quoted field name
   * appears in the message, so a missing layout element fails here rather than as a later null
   * access.
   */
  public AddProductActivity_ViewBinding(AddProductActivity target, View source) {
    this.target = target;

    target.commonPageBackButton = Utils.findRequiredViewAsType(source, R.id.common_page_back_button, "field 'commonPageBackButton'", RelativeLayout.class);
    target.navTitleTextview = Utils.findRequiredViewAsType(source, R.id.nav_title_text_view, "field 'navTitleTextview'", TextView.class);
    target.navSaveButton = Utils.findRequiredViewAsType(source, R.id.nav_save_button, "field 'navSaveButton'", RelativeLayout.class);
    // Typed only as View because nothing class-specific is needed from it. It is still required,
    // so the id must be present.
    target.vMyBusiness1 = Utils.findRequiredView(source, R.id.v_my_business1, "field 'vMyBusiness1'");
    target.rlBaseInfo = Utils.findRequiredViewAsType(source, R.id.rl_base_info, "field 'rlBaseInfo'", RelativeLayout.class);
    target.tvAddOrderBusinessChanceTitle = Utils.findRequiredViewAsType(source, R.id.tv_add_order_business_chance_title, "field 'tvAddOrderBusinessChanceTitle'", TextView.class);
    target.tvAddProductClassifyChose = Utils.findRequiredViewAsType(source, R.id.tv_add_product_classify_chose, "field 'tvAddProductClassifyChose'", TextView.class);
    target.tvAddOrderChoseBusinessChanceRightImae = Utils.findRequiredViewAsType(source, R.id.tv_add_order_chose_business_chance_right_imae, "field 'tvAddOrderChoseBusinessChanceRightImae'", ImageView.class);
    target.rlAddProductClassify = Utils.findRequiredViewAsType(source, R.id.rl_add_product_classify, "field 'rlAddProductClassify'", RelativeLayout.class);
    target.etAddProductNameChose = Utils.findRequiredViewAsType(source, R.id.et_add_product_name_chose, "field 'etAddProductNameChose'", EditText.class);
    target.etAddProductEnglishNameInner = Utils.findRequiredViewAsType(source, R.id.et_add_product_english_name_inner, "field 'etAddProductEnglishNameInner'", EditText.class);
    target.etAddProductNumInner = Utils.findRequiredViewAsType(source, R.id.et_add_product_num_inner, "field 'etAddProductNumInner'", EditText.class);
    target.rlAddProductFob = Utils.findRequiredViewAsType(source, R.id.rl_add_product_fob, "field 'rlAddProductFob'", RelativeLayout.class);
    // Two separate RecyclerViews are bound here, one for FOB rows and one for pictures. Each keeps
    // its own id, so swapping the ids would silently attach adapters to the wrong list.
    target.recycleViewAddProductFob = Utils.findRequiredViewAsType(source, R.id.recycle_view_add_product_fob, "field 'recycleViewAddProductFob'", RecyclerView.class);
    target.recycleProductPic = Utils.findRequiredViewAsType(source, R.id.recycler_view_pic, "field 'recycleProductPic'", RecyclerView.class);
    target.tvAddProductPeriodChose = Utils.findRequiredViewAsType(source, R.id.tv_add_product_period_chose, "field 'tvAddProductPeriodChose'", TextView.class);
    target.rlAddProductPeriod = Utils.findRequiredViewAsType(source, R.id.rl_add_product_period, "field 'rlAddProductPeriod'", RelativeLayout.class);
    target.vMyOther = Utils.findRequiredView(source, R.id.v_my_other, "field 'vMyOther'");
    target.rlOtherInfo = Utils.findRequiredViewAsType(source, R.id.rl_other_info, "field 'rlOtherInfo'", RelativeLayout.class);
    target.tvAddProductProvideSampleChose = Utils.findRequiredViewAsType(source, R.id.tv_add_product_provide_sample_chose, "field 'tvAddProductProvideSampleChose'", TextView.class);
    target.rlAddProductProvideSample = Utils.findRequiredViewAsType(source, R.id.rl_add_product_provide_sample, "field 'rlAddProductProvideSample'", RelativeLayout.class);
    target.etAddProductSampleCostPrice = Utils.findRequiredViewAsType(source, R.id.et_add_product_sample_cost_price, "field 'etAddProductSampleCostPrice'", EditText.class);
    target.rlSampleCost = Utils.findRequiredViewAsType(source, R.id.rl_sample_cost, "field 'rlSampleCost'", RelativeLayout.class);
    target.etAddProductSpecifications = Utils.findRequiredViewAsType(source, R.id.et_add_product_specifications, "field 'etAddProductSpecifications'", EditText.class);
    target.etAddProductPackingDescription = Utils.findRequiredViewAsType(source, R.id.et_add_product_packing_description, "field 'etAddProductPackingDescription'", EditText.class);
    target.etAddProductRemarkInner = Utils.findRequiredViewAsType(source, R.id.et_add_product_remark_inner, "field 'etAddProductRemarkInner'", EditText.class);
    // Cast to LinearLayout despite the rl prefix. The layout element and the field declaration
    // must both stay compatible with LinearLayout or the lookup throws.
    target.rlAddBusinessChanceBaseInfo = Utils.findRequiredViewAsType(source, R.id.rl_add_business_chance_base_info, "field 'rlAddBusinessChanceBaseInfo'", LinearLayout.class);
    // Bound last. The order of these lookups has no effect on the result, because each one is
    // independent of the others.
    target.scrollViewBaseInfo = Utils.findRequiredViewAsType(source, R.id.scroll_view_base_info, "field 'scrollViewBaseInfo'", ScrollView.class);
  }

  @Override
  public void unbind() {
    AddProductActivity target = this.target;
    // Guards against unbinding twice. The second call finds target already null and throws instead
    // of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the binding itself stops holding the activity
    // even if a later assignment were to fail.
    this.target = null;

    // Nulling each field lets the view hierarchy be released while the activity object may still
    // be reachable. Any code that reads these fields after unbind() gets null.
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
