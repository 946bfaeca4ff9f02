/*
 * Connects a CustomerClassifyFragment to its layout: bind finds the view with id
 * recycleview_focus_product_classify in source and stores it in the fragment's RecyclerView field,
 * and unbind sets that field back to null.
 */
package com.drasavel.crm.ABKE.fragment.customer;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.drasavel.crm.ABKE.R;

public class CustomerClassifyFragment$$ViewBinder<T extends CustomerClassifyFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is absent.
    view = finder.findRequiredView(source, R.id.recycleview_focus_product_classify, "field 'recycleviewFocusProductClassify'");
    target.recycleviewFocusProductClassify = finder.castView(view, R.id.recycleview_focus_product_classify, "field 'recycleviewFocusProductClassify'");
  }

  @Override public void unbind(T target) {
    target.recycleviewFocusProductClassify = null;
  }
}
