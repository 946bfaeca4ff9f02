/*
 * Binds OfferRelateFragment's customer-name TextView and clickable RelativeLayout by id from the
 * root view, and clears both on unbind. A second unbind throws IllegalStateException.
 */
package com.drasavel.crm.abker.fragment.offer;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;

public class OfferRelateFragment_ViewBinding implements Unbinder {
  private OfferRelateFragment target;

  public OfferRelateFragment_ViewBinding(OfferRelateFragment target, View source) {
    this.target = target;

    // Both lookups are required and typed, so a missing id or a view of the wrong class fails at
    // construction.
    target.tvOfferRelateCustomName = Utils.findRequiredViewAsType(source, R.id.tv_offer_relate_custom_name, "field 'tvOfferRelateCustomName'", TextView.class);
    target.rlOfferRelate = Utils.findRequiredViewAsType(source, R.id.rl_offer_relate, "field 'rlOfferRelate'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    OfferRelateFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOfferRelateCustomName = null;
    target.rlOfferRelate = null;
  }
}
