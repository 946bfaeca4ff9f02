/*
 * Binds the views of an offer-creation screen into fields of AddOfferActivity using ButterKnife's
 * generated-binding pattern, and clears those fields again on unbind. The one-argument constructor
 * looks views up in the activity's whole window, while the two-argument one searches under any
 * given root view. Every lookup is required, so binding fails immediately with an
 * IllegalStateException if a view id is absent or has the wrong type. unbind can run only once per
 * instance, because the target reference doubles as the "still bound" flag.
 */
package com.drasavel.crm.abker.activity.offer;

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

public class AddOfferActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null afterwards, which is how a repeated unbind is
   * detected.
   */
  private AddOfferActivity target;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set, or
   * every required lookup fails.
   */
  public AddOfferActivity_ViewBinding(AddOfferActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each quoted field description ends up in the exception message when its view is missing or
   * cannot be cast, naming the field that failed.
   */
  public AddOfferActivity_ViewBinding(AddOfferActivity target, View source) {
    this.target = target;

    target.commonPageBackButton = Utils.findRequiredViewAsType(source, R.id.common_page_back_button, "field 'commonPageBackButton'", RelativeLayout.class);
    target.navTitleTextview = Utils.findRequiredViewAsType(source, R.id.nav_title_text_view, "field 'navTitleTextview'", TextView.class);
    target.navSaveButton = Utils.findRequiredViewAsType(source, R.id.nav_save_button, "field 'navSaveButton'", RelativeLayout.class);
    // Lookups through findRequiredView keep the plain View type with no cast, so any widget class
    // at these ids is accepted.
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
    // The view at this id must actually be a LinearLayout, or the cast check throws even though
    // the field name starts with rl.
    target.rlAddOfferBaseInfo = Utils.findRequiredViewAsType(source, R.id.rl_add_offer_base_info, "field 'rlAddOfferBaseInfo'", LinearLayout.class);
    target.scrollViewBaseInfo = Utils.findRequiredViewAsType(source, R.id.scroll_view_base_info, "field 'scrollViewBaseInfo'", ScrollView.class);
  }

  @Override
  public void unbind() {
    // Copying to a local and nulling this.target first means a second call sees null and throws
    // instead of clearing fields twice.
    AddOfferActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to the view tree, so the fields must not
    // be used after unbind.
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
