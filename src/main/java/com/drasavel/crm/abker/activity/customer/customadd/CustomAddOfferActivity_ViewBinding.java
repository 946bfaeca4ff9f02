/*
 * Binds the offer-entry screen's views to fields of CustomAddOfferActivity and later releases
 * them. The constructor looks up each view id under a root view and stores it in the matching
 * activity field, checking its class where one is given; unbind then clears every one of those
 * same fields. A binding must be built before the activity touches these fields. unbind may run
 * only once per binding, since it empties its own target reference first.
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

public class CustomAddOfferActivity_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can reach the activity; it is null after unbind, which is how a second
   * unbind call is detected.
   */
  private CustomAddOfferActivity target;

  /**
   * Uses the window's decor view as the search root, so every id below must exist somewhere in the
   * activity's current content view.
   */
  public CustomAddOfferActivity_ViewBinding(CustomAddOfferActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each ButterKnife findRequired lookup throws an IllegalStateException when the id is absent
   * under source or the view is not of the requested class, and the error names the field quoted
   * in the third argument. A layout change that drops or retypes one of these views therefore
   * fails here rather than later with a null field.
   */
  public CustomAddOfferActivity_ViewBinding(CustomAddOfferActivity target, View source) {
    this.target = target;

    target.commonPageBackButton = Utils.findRequiredViewAsType(source, R.id.common_page_back_button, "field 'commonPageBackButton'", RelativeLayout.class);
    target.navTitleTextview = Utils.findRequiredViewAsType(source, R.id.nav_title_text_view, "field 'navTitleTextview'", TextView.class);
    target.navSaveButton = Utils.findRequiredViewAsType(source, R.id.nav_save_button, "field 'navSaveButton'", RelativeLayout.class);
    // Plain findRequiredView checks only that the view is present, so these untyped fields accept
    // any View subclass the layout uses for this id.
    target.vMySupplier1 = Utils.findRequiredView(source, R.id.v_my_supplier1, "field 'vMySupplier1'");
    target.etAddOfferName = Utils.findRequiredViewAsType(source, R.id.et_add_offer_name, "field 'etAddOfferName'", EditText.class);
    target.tvChoseCustom = Utils.findRequiredViewAsType(source, R.id.tv_chose_custom, "field 'tvChoseCustom'", TextView.class);
    target.ivCustomChoseRight = Utils.findRequiredViewAsType(source, R.id.iv_custom_chose_right, "field 'ivCustomChoseRight'", ImageView.class);
    target.rlChoseCustom = Utils.findRequiredViewAsType(source, R.id.rl_chose_custom, "field 'rlChoseCustom'", RelativeLayout.class);
    target.etAddOfferNumInner = Utils.findRequiredViewAsType(source, R.id.et_add_offer_num_inner, "field 'etAddOfferNumInner'", EditText.class);
    target.vBaseBusinessProductBellow = Utils.findRequiredView(source, R.id.v_base_business_product_bellow, "field 'vBaseBusinessProductBellow'");
    target.rlAddOfferAddProduct = Utils.findRequiredViewAsType(source, R.id.rl_add_offer_add_product, "field 'rlAddOfferAddProduct'", RelativeLayout.class);
    target.vRlAddOfferAddProductBellow = Utils.findRequiredView(source, R.id.v_rl_add_offer_add_product_bellow, "field 'vRlAddOfferAddProductBellow'");
    target.recycleviewAddProduct = Utils.findRequiredViewAsType(source, R.id.recycleview_add_product, "field 'recycleviewAddProduct'", RecyclerView.class);
    target.vAddOfferAddProductBellow = Utils.findRequiredView(source, R.id.v_add_offer_add_product_bellow, "field 'vAddOfferAddProductBellow'");
    target.vJk1 = Utils.findRequiredView(source, R.id.v_jk1, "field 'vJk1'");
    target.rlAddOfferAddProductBellow = Utils.findRequiredView(source, R.id.rl_add_offer_add_product_bellow, "field 'rlAddOfferAddProductBellow'");
    target.tvAddOfferTimeChose = Utils.findRequiredViewAsType(source, R.id.tv_add_offer_time_chose, "field 'tvAddOfferTimeChose'", TextView.class);
    target.rlAddOfferTime = Utils.findRequiredViewAsType(source, R.id.rl_add_offer_time, "field 'rlAddOfferTime'", RelativeLayout.class);
    target.etAddOfferSumInner = Utils.findRequiredViewAsType(source, R.id.et_add_offer_sum_inner, "field 'etAddOfferSumInner'", EditText.class);
    target.tvPreOfferSumCoinType = Utils.findRequiredViewAsType(source, R.id.tv_pre_offer_sum_coin_type, "field 'tvPreOfferSumCoinType'", TextView.class);
    target.ivCoin = Utils.findRequiredViewAsType(source, R.id.iv_coin, "field 'ivCoin'", ImageView.class);
    target.rlPreOfferSumCoin = Utils.findRequiredViewAsType(source, R.id.rl_pre_offer_sum_coin, "field 'rlPreOfferSumCoin'", RelativeLayout.class);
    target.etAddOfferRemarkInner = Utils.findRequiredViewAsType(source, R.id.et_add_offer_remark_inner, "field 'etAddOfferRemarkInner'", EditText.class);
    // Bound as a LinearLayout despite the field's prefix, so the layout element with this id must
    // be a LinearLayout or a subclass of it.
    target.rlAddOfferBaseInfo = Utils.findRequiredViewAsType(source, R.id.rl_add_offer_base_info, "field 'rlAddOfferBaseInfo'", LinearLayout.class);
    target.scrollViewBaseInfo = Utils.findRequiredViewAsType(source, R.id.scroll_view_base_info, "field 'scrollViewBaseInfo'", ScrollView.class);
  }

  @Override
  public void unbind() {
    CustomAddOfferActivity target = this.target;
    // Because target is cleared just below, a second call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the views be collected even while the activity object lives
    // on; after this, any use of these fields sees null.
    target.commonPageBackButton = null;
    target.navTitleTextview = null;
    target.navSaveButton = null;
    target.vMySupplier1 = null;
    target.etAddOfferName = null;
    target.tvChoseCustom = null;
    target.ivCustomChoseRight = null;
    target.rlChoseCustom = null;
    target.etAddOfferNumInner = null;
    target.vBaseBusinessProductBellow = null;
    target.rlAddOfferAddProduct = null;
    target.vRlAddOfferAddProductBellow = null;
    target.recycleviewAddProduct = null;
    target.vAddOfferAddProductBellow = null;
    target.vJk1 = null;
    target.rlAddOfferAddProductBellow = null;
    target.tvAddOfferTimeChose = null;
    target.rlAddOfferTime = null;
    target.etAddOfferSumInner = null;
    target.tvPreOfferSumCoinType = null;
    target.ivCoin = null;
    target.rlPreOfferSumCoin = null;
    target.etAddOfferRemarkInner = null;
    target.rlAddOfferBaseInfo = null;
    target.scrollViewBaseInfo = null;
  }
}
