/*
 * Copies views from the activity's inflated layout into its fields, and clears those fields again.
 * bind looks up each view by resource id through the Finder and casts it to the field's declared
 * type. A missing view makes the lookup fail, and the message names the field it was meant to
 * fill. unbind sets the same ten fields to null, so the activity stops holding the views after
 * unbinding.
 */
package com.drasavel.crm.ABKE.activity.customer;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drasavel.crm.ABKE.R;

/**
 * ButterKnife binder for the activity; the bounded type parameter lets this one binder also serve
 * subclasses of the activity.
 */
public class FocusProductNextActivity$$ViewBinder<T extends com.drasavel.crm.ABKE.activity.customer.FocusProductNextActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string is used only in the error for a missing required view, so it must
    // name the field being filled.
    view = finder.findRequiredView(source, R.id.iv_customer, "field 'ivCustomer'");
    target.ivCustomer = finder.castView(view, R.id.iv_customer, "field 'ivCustomer'");
    view = finder.findRequiredView(source, R.id.tv_focus_product_all_product, "field 'tvFocusProductAllProduct'");
    target.tvFocusProductAllProduct = finder.castView(view, R.id.tv_focus_product_all_product, "field 'tvFocusProductAllProduct'");
    view = finder.findRequiredView(source, R.id.rl_customer, "field 'rlCustomer'");
    target.rlCustomer = finder.castView(view, R.id.rl_customer, "field 'rlCustomer'");
    // v14 is declared as a plain View, so the found view is stored without the cast step the other
    // fields use.
    view = finder.findRequiredView(source, R.id.v14, "field 'v14'");
    target.v14 = view;
    view = finder.findRequiredView(source, R.id.recycleview_focus_product_classfiy, "field 'recycleviewFocusProductClassfiy'");
    target.recycleviewFocusProductClassfiy = finder.castView(view, R.id.recycleview_focus_product_classfiy, "field 'recycleviewFocusProductClassfiy'");
    view = finder.findRequiredView(source, R.id.recycleview_focus_classfiy_product, "field 'recycleviewFocusClassfiyProduct'");
    target.recycleviewFocusClassfiyProduct = finder.castView(view, R.id.recycleview_focus_classfiy_product, "field 'recycleviewFocusClassfiyProduct'");
    view = finder.findRequiredView(source, R.id.v15, "field 'v15'");
    target.v15 = view;
    view = finder.findRequiredView(source, R.id.tv_focus_product_nums, "field 'tvFocusProductNums'");
    target.tvFocusProductNums = finder.castView(view, R.id.tv_focus_product_nums, "field 'tvFocusProductNums'");
    view = finder.findRequiredView(source, R.id.btn_focus_product_sure, "field 'btnFocusProductSure'");
    target.btnFocusProductSure = finder.castView(view, R.id.btn_focus_product_sure, "field 'btnFocusProductSure'");
    view = finder.findRequiredView(source, R.id.rl_focus_product_next_bottom, "field 'rlFocusProductNextBottom'");
    target.rlFocusProductNextBottom = finder.castView(view, R.id.rl_focus_product_next_bottom, "field 'rlFocusProductNextBottom'");
  }

  /**
   * Must null exactly the fields that bind fills: a view field added to bind has to be cleared
   * here as well.
   */
  @Override
  public void unbind(T target) {
    target.ivCustomer = null;
    target.tvFocusProductAllProduct = null;
    target.rlCustomer = null;
    target.v14 = null;
    target.recycleviewFocusProductClassfiy = null;
    target.recycleviewFocusClassfiyProduct = null;
    target.v15 = null;
    target.tvFocusProductNums = null;
    target.btnFocusProductSure = null;
    target.rlFocusProductNextBottom = null;
  }
}
