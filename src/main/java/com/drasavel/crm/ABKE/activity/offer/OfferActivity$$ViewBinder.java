/*
 * Wires the offer screen's layout views into the fields of an OfferActivity and clears them again.
 * bind looks up each of twelve views by resource id in the given source and assigns it, casting to
 * the field's declared type where needed. unbind nulls the same twelve fields. OfferActivity calls
 * ButterKnife.bind and ButterKnife.unbind, which use this binder.
 */
package com.drasavel.crm.ABKE.activity.offer;

import android.view.View;

import butterknife.ButterKnife;

import com.drasavel.crm.ABKE.R;

public class OfferActivity$$ViewBinder<T extends com.drasavel.crm.ABKE.activity.offer.OfferActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.common_page_back_button, "field 'commonPageBackButton'");
    target.commonPageBackButton = finder.castView(view, R.id.common_page_back_button, "field 'commonPageBackButton'");
    view = finder.findRequiredView(source, R.id.nav_title_textview, "field 'navTitleTextview'");
    target.navTitleTextview = finder.castView(view, R.id.nav_title_textview, "field 'navTitleTextview'");
    view = finder.findRequiredView(source, R.id.nav_sift_button, "field 'navSiftButton'");
    target.navSiftButton = finder.castView(view, R.id.nav_sift_button, "field 'navSiftButton'");
    view = finder.findRequiredView(source, R.id.nav_search_button, "field 'navSearchButton'");
    target.navSearchButton = finder.castView(view, R.id.nav_search_button, "field 'navSearchButton'");
    view = finder.findRequiredView(source, R.id.rl_offer_header, "field 'rlOfferHeader'");
    target.rlOfferHeader = finder.castView(view, R.id.rl_offer_header, "field 'rlOfferHeader'");
    // vOffer2 and vOffer3 are declared as plain View, so the found view is assigned directly with
    // no cast.
    view = finder.findRequiredView(source, R.id.v_offer2, "field 'vOffer2'");
    target.vOffer2 = view;
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
    target.tvNum = finder.castView(view, R.id.tv_num, "field 'tvNum'");
    view = finder.findRequiredView(source, R.id.rl_offer_num, "field 'rlOfferNum'");
    target.rlOfferNum = finder.castView(view, R.id.rl_offer_num, "field 'rlOfferNum'");
    view = finder.findRequiredView(source, R.id.v_offer3, "field 'vOffer3'");
    target.vOffer3 = view;
    view = finder.findRequiredView(source, R.id.recycle_view, "field 'recycleView'");
    target.recycleView = finder.castView(view, R.id.recycle_view, "field 'recycleView'");
    view = finder.findRequiredView(source, R.id.smart_refresh, "field 'smartRefresh'");
    target.smartRefresh = finder.castView(view, R.id.smart_refresh, "field 'smartRefresh'");
    view = finder.findRequiredView(source, R.id.fab_offer, "field 'fabOffer'");
    target.fabOffer = finder.castView(view, R.id.fab_offer, "field 'fabOffer'");
  }

  @Override
  public void unbind(T target) {
    target.commonPageBackButton = null;
    target.navTitleTextview = null;
    target.navSiftButton = null;
    target.navSearchButton = null;
    target.rlOfferHeader = null;
    target.vOffer2 = null;
    target.tvNum = null;
    target.rlOfferNum = null;
    target.vOffer3 = null;
    target.recycleView = null;
    target.smartRefresh = null;
    target.fabOffer = null;
  }
}
