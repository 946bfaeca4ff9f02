/*
 * Binds the fragment's RecyclerView field to the view with that id inside source when constructed,
 * and clears the field on unbind. A second unbind throws IllegalStateException because target is
 * already null.
 */
package com.drasavel.crm.abker.fragment.customer;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;

public class CustomerClassifyFragment_ViewBinding implements Unbinder {
  private CustomerClassifyFragment target;

  public CustomerClassifyFragment_ViewBinding(CustomerClassifyFragment target, View source) {
    this.target = target;

    // Throws rather than leaving the field null if the view is missing or not a RecyclerView.
    target.recycleviewFocusProductClassify = Utils.findRequiredViewAsType(source, R.id.recycleview_focus_product_classify, "field 'recycleviewFocusProductClassify'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CustomerClassifyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleviewFocusProductClassify = null;
  }
}
