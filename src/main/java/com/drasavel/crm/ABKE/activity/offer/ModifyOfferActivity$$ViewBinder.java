/*
 * Connects the offer-editing screen's widget fields to views found by resource id in the given
 * source, and clears them again. bind looks up each id with findRequiredView, which fails on a
 * missing view and puts the quoted field description in its message. castView then converts the
 * view to the field's declared type, while fields declared as plain View take the found view
 * directly. unbind sets the same 25 fields back to null, in the same order, so the screen holds no
 * view references afterwards.
 */
package com.drasavel.crm.ABKE.activity.offer;

import android.view.View;

import butterknife.ButterKnife;

import com.drasavel.crm.ABKE.R;

/**
 * The class writes the activity's package-private fields directly, so it must stay in the
 * activity's package.
 */
public class ModifyOfferActivity$$ViewBinder<T extends com.drasavel.crm.ABKE.activity.offer.ModifyOfferActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. The id passed to castView only feeds its error
    // message, so each pair must repeat the id of the lookup it follows.
    View view;
    // If the layout lacks this id, findRequiredView fails at once and the fields after it stay
    // unassigned.
    view = finder.findRequiredView(source, R.id.common_page_back_button, "field 'commonPageBackButton'");
    target.commonPageBackButton = finder.castView(view, R.id.common_page_back_button, "field 'commonPageBackButton'");
    view = finder.findRequiredView(source, R.id.nav_title_textview, "field 'navTitleTextview'");
    target.navTitleTextview = finder.castView(view, R.id.nav_title_textview, "field 'navTitleTextview'");
    view = finder.findRequiredView(source, R.id.nav_save_button, "field 'navSaveButton'");
    target.navSaveButton = finder.castView(view, R.id.nav_save_button, "field 'navSaveButton'");
    view = finder.findRequiredView(source, R.id.v_my_supplier1, "field 'vMySupplier1'");
    // There is no cast here because vMySupplier1 is declared as View, so any view type with this
    // id is accepted.
    target.vMySupplier1 = view;
    view = finder.findRequiredView(source, R.id.et_modify_offer_name, "field 'etModifyOfferName'");
    target.etModifyOfferName = finder.castView(view, R.id.et_modify_offer_name, "field 'etModifyOfferName'");
    view = finder.findRequiredView(source, R.id.tv_chose_custom, "field 'tvChoseCustom'");
    target.tvChoseCustom = finder.castView(view, R.id.tv_chose_custom, "field 'tvChoseCustom'");
    view = finder.findRequiredView(source, R.id.iv_custom_chose_right, "field 'ivCustomChoseRight'");
    target.ivCustomChoseRight = finder.castView(view, R.id.iv_custom_chose_right, "field 'ivCustomChoseRight'");
    view = finder.findRequiredView(source, R.id.rl_chose_custom, "field 'rlChoseCustom'");
    target.rlChoseCustom = finder.castView(view, R.id.rl_chose_custom, "field 'rlChoseCustom'");
    view = finder.findRequiredView(source, R.id.et_modify_offer_num_inner, "field 'etModifyOfferNumInner'");
    target.etModifyOfferNumInner = finder.castView(view, R.id.et_modify_offer_num_inner, "field 'etModifyOfferNumInner'");
    view = finder.findRequiredView(source, R.id.v_base_business_product_bellow, "field 'vBaseBusinessProductBellow'");
    target.vBaseBusinessProductBellow = view;
    view = finder.findRequiredView(source, R.id.rl_modify_offer_modify_product, "field 'rlModifyOfferModifyProduct'");
    target.rlModifyOfferModifyProduct = finder.castView(view, R.id.rl_modify_offer_modify_product, "field 'rlModifyOfferModifyProduct'");
    view = finder.findRequiredView(source, R.id.v_rl_modify_offer_modify_product_bellow, "field 'vRlModifyOfferModifyProductBellow'");
    target.vRlModifyOfferModifyProductBellow = view;
    view = finder.findRequiredView(source, R.id.recycleview_modify_product, "field 'recycleviewModifyProduct'");
    // castView fails if the view with this id is not a RecyclerView, the field's type, and names
    // the field in the message.
    target.recycleviewModifyProduct = finder.castView(view, R.id.recycleview_modify_product, "field 'recycleviewModifyProduct'");
    view = finder.findRequiredView(source, R.id.v_modify_offer_modify_product_bellow, "field 'vModifyOfferModifyProductBellow'");
    target.vModifyOfferModifyProductBellow = view;
    view = finder.findRequiredView(source, R.id.v_jk1, "field 'vJk1'");
    target.vJk1 = view;
    view = finder.findRequiredView(source, R.id.rl_modify_offer_modify_product_bellow, "field 'rlModifyOfferModifyProductBellow'");
    target.rlModifyOfferModifyProductBellow = view;
    view = finder.findRequiredView(source, R.id.tv_modify_offer_time_chose, "field 'tvModifyOfferTimeChose'");
    target.tvModifyOfferTimeChose = finder.castView(view, R.id.tv_modify_offer_time_chose, "field 'tvModifyOfferTimeChose'");
    view = finder.findRequiredView(source, R.id.rl_modify_offer_time, "field 'rlModifyOfferTime'");
    target.rlModifyOfferTime = finder.castView(view, R.id.rl_modify_offer_time, "field 'rlModifyOfferTime'");
    view = finder.findRequiredView(source, R.id.et_modify_offer_sum_inner, "field 'etModifyOfferSumInner'");
    target.etModifyOfferSumInner = finder.castView(view, R.id.et_modify_offer_sum_inner, "field 'etModifyOfferSumInner'");
    view = finder.findRequiredView(source, R.id.tv_pre_offer_sum_coin_type, "field 'tvPreOfferSumCoinType'");
    target.tvPreOfferSumCoinType = finder.castView(view, R.id.tv_pre_offer_sum_coin_type, "field 'tvPreOfferSumCoinType'");
    view = finder.findRequiredView(source, R.id.iv_coin, "field 'ivCoin'");
    target.ivCoin = finder.castView(view, R.id.iv_coin, "field 'ivCoin'");
    view = finder.findRequiredView(source, R.id.rl_pre_offer_sum_coin, "field 'rlPreOfferSumCoin'");
    target.rlPreOfferSumCoin = finder.castView(view, R.id.rl_pre_offer_sum_coin, "field 'rlPreOfferSumCoin'");
    view = finder.findRequiredView(source, R.id.et_modify_offer_remark_inner, "field 'etModifyOfferRemarkInner'");
    target.etModifyOfferRemarkInner = finder.castView(view, R.id.et_modify_offer_remark_inner, "field 'etModifyOfferRemarkInner'");
    view = finder.findRequiredView(source, R.id.rl_modify_offer_base_info, "field 'rlModifyOfferBaseInfo'");
    target.rlModifyOfferBaseInfo = finder.castView(view, R.id.rl_modify_offer_base_info, "field 'rlModifyOfferBaseInfo'");
    view = finder.findRequiredView(source, R.id.scroll_view_base_info, "field 'scrollViewBaseInfo'");
    target.scrollViewBaseInfo = finder.castView(view, R.id.scroll_view_base_info, "field 'scrollViewBaseInfo'");
  }

  /**
   * A field added to bind must also be nulled here, or the activity keeps that view reachable
   * after unbinding.
   */
  @Override
  public void unbind(T target) {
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
