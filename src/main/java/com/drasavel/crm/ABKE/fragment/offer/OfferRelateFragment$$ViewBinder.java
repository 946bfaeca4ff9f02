/*
 * Fills OfferRelateFragment's two view fields from the layout in bind, failing on a missing id or
 * a wrong widget type, and nulls both fields in unbind.
 */
package com.drasavel.crm.ABKE.fragment.offer;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drasavel.crm.ABKE.R;

public class OfferRelateFragment$$ViewBinder<T extends OfferRelateFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.tv_offer_relate_custom_name, "field 'tvOfferRelateCustomName'");
    target.tvOfferRelateCustomName = (TextView) finder.castView(view, R.id.tv_offer_relate_custom_name, "field 'tvOfferRelateCustomName'");
    view = (View) finder.findRequiredView(source, R.id.rl_offer_relate, "field 'rlOfferRelate'");
    target.rlOfferRelate = (RelativeLayout) finder.castView(view, R.id.rl_offer_relate, "field 'rlOfferRelate'");
  }
  /**
   * Clears the same two fields that bind set, so the fragment keeps no views of a torn-down
   * layout.
   */
  @Override
  public void unbind(T target) {
    target.tvOfferRelateCustomName = null;
    target.rlOfferRelate = null;
  }
}
