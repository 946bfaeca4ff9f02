/*
 * Binds the views of an offer-editing screen into fields of ModifyOfferActivity following
 * ButterKnife's generated-binding pattern, and releases them on unbind. It mirrors the creation
 * screen's binding, sharing the navigation, customer, coin and scroll ids while using
 * modify-specific ids for name, number, product list, time, sum and remark. Construction either
 * walks the activity's decor view or a caller-supplied root, and each lookup is required, so a
 * missing id or a view of the wrong class throws at bind time. The stored target reference both
 * enables unbind and guards it against running twice.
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

public class ModifyOfferActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind uses it to reject a second call.
   */
  private ModifyOfferActivity target;

  /**
   * Uses the window's decor view as the search root, which needs the layout inflated beforehand;
   * otherwise the required lookups throw.
   */
  public ModifyOfferActivity_ViewBinding(ModifyOfferActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The string passed with each lookup only labels the field in the error raised when the id is
   * not found or the view's class doesn't match.
   */
  public ModifyOfferActivity_ViewBinding(ModifyOfferActivity target, View source) {
    this.target = target;

    target.commonPageBackButton = Utils.findRequiredViewAsType(source, R.id.common_page_back_button, "field 'commonPageBackButton'", RelativeLayout.class);
    target.navTitleTextview = Utils.findRequiredViewAsType(source, R.id.nav_title_text_view, "field 'navTitleTextview'", TextView.class);
    target.navSaveButton = Utils.findRequiredViewAsType(source, R.id.nav_save_button, "field 'navSaveButton'", RelativeLayout.class);
    // These untyped lookups store the result as a bare View, so no class check is applied to these
    // ids.
    target.vMySupplier1 = Utils.findRequiredView(source, R.id.v_my_supplier1, "field 'vMySupplier1'");
    target.etModifyOfferName = Utils.findRequiredViewAsType(source, R.id.et_modify_offer_name, "field 'etModifyOfferName'", EditText.class);
    target.tvChoseCustom = Utils.findRequiredViewAsType(source, R.id.tv_chose_custom, "field 'tvChoseCustom'", TextView.class);
    target.ivCustomChoseRight = Utils.findRequiredViewAsType(source, R.id.iv_custom_chose_right, "field 'ivCustomChoseRight'", ImageView.class);
    target.rlChoseCustom = Utils.findRequiredViewAsType(source, R.id.rl_chose_custom, "field 'rlChoseCustom'", RelativeLayout.class);
    target.etModifyOfferNumInner = Utils.findRequiredViewAsType(source, R.id.et_modify_offer_num_inner, "field 'etModifyOfferNumInner'", EditText.class);
    target.vBaseBusinessProductBellow = Utils.findRequiredView(source, R.id.v_base_business_product_bellow, "field 'vBaseBusinessProductBellow'");
    target.rlModifyOfferModifyProduct = Utils.findRequiredViewAsType(source, R.id.rl_modify_offer_modify_product, "field 'rlModifyOfferModifyProduct'", RelativeLayout.class);
    target.vRlModifyOfferModifyProductBellow = Utils.findRequiredView(source, R.id.v_rl_modify_offer_modify_product_bellow, "field 'vRlModifyOfferModifyProductBellow'");
    // This id must resolve to a RecyclerView; a different widget class there fails the typed
    // lookup.
    target.recycleviewModifyProduct = Utils.findRequiredViewAsType(source, R.id.recycleview_modify_product, "field 'recycleviewModifyProduct'", RecyclerView.class);
    target.vModifyOfferModifyProductBellow = Utils.findRequiredView(source, R.id.v_modify_offer_modify_product_bellow, "field 'vModifyOfferModifyProductBellow'");
    target.vJk1 = Utils.findRequiredView(source, R.id.v_jk1, "field 'vJk1'");
    target.rlModifyOfferModifyProductBellow = Utils.findRequiredView(source, R.id.rl_modify_offer_modify_product_bellow, "field 'rlModifyOfferModifyProductBellow'");
    target.tvModifyOfferTimeChose = Utils.findRequiredViewAsType(source, R.id.tv_modify_offer_time_chose, "field 'tvModifyOfferTimeChose'", TextView.class);
    target.rlModifyOfferTime = Utils.findRequiredViewAsType(source, R.id.rl_modify_offer_time, "field 'rlModifyOfferTime'", RelativeLayout.class);
    target.etModifyOfferSumInner = Utils.findRequiredViewAsType(source, R.id.et_modify_offer_sum_inner, "field 'etModifyOfferSumInner'", EditText.class);
    target.tvPreOfferSumCoinType = Utils.findRequiredViewAsType(source, R.id.tv_pre_offer_sum_coin_type, "field 'tvPreOfferSumCoinType'", TextView.class);
    target.ivCoin = Utils.findRequiredViewAsType(source, R.id.iv_coin, "field 'ivCoin'", ImageView.class);
    target.rlPreOfferSumCoin = Utils.findRequiredViewAsType(source, R.id.rl_pre_offer_sum_coin, "field 'rlPreOfferSumCoin'", RelativeLayout.class);
    target.etModifyOfferRemarkInner = Utils.findRequiredViewAsType(source, R.id.et_modify_offer_remark_inner, "field 'etModifyOfferRemarkInner'", EditText.class);
    // The layout must place a LinearLayout at this id for the cast to pass, whatever the field's
    // prefix suggests.
    target.rlModifyOfferBaseInfo = Utils.findRequiredViewAsType(source, R.id.rl_modify_offer_base_info, "field 'rlModifyOfferBaseInfo'", LinearLayout.class);
    target.scrollViewBaseInfo = Utils.findRequiredViewAsType(source, R.id.scroll_view_base_info, "field 'scrollViewBaseInfo'", ScrollView.class);
  }

  @Override
  public void unbind() {
    // Taking the target into a local and clearing the member before the field resets makes a
    // repeated unbind throw IllegalStateException rather than silently succeed.
    ModifyOfferActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is reset to null so the activity no longer references its views; code
    // touching them after unbind would hit a NullPointerException.
    target.commonPageBackButton = null;
    target.navTitleTextview = null;
    target.navSaveButton = null;
    target.vMySupplier1 = null;
    target.etModifyOfferName = null;
    target.tvChoseCustom = null;
    target.ivCustomChoseRight = null;
    target.rlChoseCustom = null;
    target.etModifyOfferNumInner = null;
    target.vBaseBusinessProductBellow = null;
    target.rlModifyOfferModifyProduct = null;
    target.vRlModifyOfferModifyProductBellow = null;
    target.recycleviewModifyProduct = null;
    target.vModifyOfferModifyProductBellow = null;
    target.vJk1 = null;
    target.rlModifyOfferModifyProductBellow = null;
    target.tvModifyOfferTimeChose = null;
    target.rlModifyOfferTime = null;
    target.etModifyOfferSumInner = null;
    target.tvPreOfferSumCoinType = null;
    target.ivCoin = null;
    target.rlPreOfferSumCoin = null;
    target.etModifyOfferRemarkInner = null;
    target.rlModifyOfferBaseInfo = null;
    target.scrollViewBaseInfo = null;
  }
}
