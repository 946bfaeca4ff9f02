/*
 * Binds the four view fields of FoucsProductAcitivity to views found by id under a source view,
 * and clears those fields again in unbind. The one-argument constructor uses the activity's window
 * decor view as the source, so the content view must already be set. unbind nulls the stored
 * target first, so the binding can be cleared only once.
 */
package com.drasavel.crm.abker.activity.customer;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;

public class FoucsProductAcitivity_ViewBinding implements Unbinder {
  private FoucsProductAcitivity target;

  public FoucsProductAcitivity_ViewBinding(FoucsProductAcitivity target) {
    // getDecorView covers the whole window, so any view set with setContentView can be found by id
    // from here.
    this(target, target.getWindow().getDecorView());
  }

  public FoucsProductAcitivity_ViewBinding(FoucsProductAcitivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // field name only labels that error.
    target.ivCustomer = Utils.findRequiredViewAsType(source, R.id.iv_customer, "field 'ivCustomer'", ImageView.class);
    target.tvFocusProductAllProduct = Utils.findRequiredViewAsType(source, R.id.tv_focus_product_all_product, "field 'tvFocusProductAllProduct'", TextView.class);
    target.rlCustomer = Utils.findRequiredViewAsType(source, R.id.rl_customer, "field 'rlCustomer'", RelativeLayout.class);
    target.recycleviewFocusProduct = Utils.findRequiredViewAsType(source, R.id.recycleview_focus_product, "field 'recycleviewFocusProduct'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FoucsProductAcitivity target = this.target;
    // target is nulled right after this check, so a second unbind call fails here instead of
    // clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCustomer = null;
    target.tvFocusProductAllProduct = null;
    target.rlCustomer = null;
    target.recycleviewFocusProduct = null;
  }
}
