/*
 * Binds the product-related fragment's views with ButterKnife. bind looks up seven views by
 * resource id in the inflated layout, casts each one to the type of its field, and stores it on
 * the fragment. unbind sets the same seven fields back to null, so it has to be kept in step with
 * bind.
 */
package com.drasavel.crm.ABKE.fragment.product;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drasavel.crm.ABKE.R;

/**
 * The type bound is ProductRelateFragment or a subclass of it, so the fields it writes must stay
 * non-private in that fragment.
 */
public class ProductRelateFragment$$ViewBinder<T extends com.drasavel.crm.ABKE.fragment.product.ProductRelateFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails if the id is missing from source, and castView fails if the type is
   * wrong. In both cases the quoted field name appears in ButterKnife's error message, so each
   * string must name the field it fills.
   */
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_follow_record_add, "field 'tvFollowRecordAdd'");
    target.tvFollowRecordAdd = (TextView) finder.castView(view, R.id.tv_follow_record_add, "field 'tvFollowRecordAdd'");
    view = finder.findRequiredView(source, R.id.recycleview_prodt_focus_custom, "field 'recycleviewProdtFocusCustom'");
    target.recycleviewProdtFocusCustom = (RecyclerView) finder.castView(view, R.id.recycleview_prodt_focus_custom, "field 'recycleviewProdtFocusCustom'");
    view = finder.findRequiredView(source, R.id.tv_custom_focus_prodt_sum_num, "field 'tvCustomFocusProdtSumNum'");
    target.tvCustomFocusProdtSumNum = (TextView) finder.castView(view, R.id.tv_custom_focus_prodt_sum_num, "field 'tvCustomFocusProdtSumNum'");
    view = finder.findRequiredView(source, R.id.rl_custom_focus_prodt_all, "field 'rlCustomFocusProdtAll'");
    target.rlCustomFocusProdtAll = (RelativeLayout) finder.castView(view, R.id.rl_custom_focus_prodt_all, "field 'rlCustomFocusProdtAll'");
    view = finder.findRequiredView(source, R.id.recycleview_prodt_offer, "field 'recycleviewProdtOffer'");
    target.recycleviewProdtOffer = (RecyclerView) finder.castView(view, R.id.recycleview_prodt_offer, "field 'recycleviewProdtOffer'");
    view = finder.findRequiredView(source, R.id.recycleview_prodt_sample, "field 'recycleviewProdtSample'");
    target.recycleviewProdtSample = (RecyclerView) finder.castView(view, R.id.recycleview_prodt_sample, "field 'recycleviewProdtSample'");
    view = finder.findRequiredView(source, R.id.recycleview_prodt_order, "field 'recycleviewProdtOrder'");
    target.recycleviewProdtOrder = (RecyclerView) finder.castView(view, R.id.recycleview_prodt_order, "field 'recycleviewProdtOrder'");
  }

  /**
   * Called from ButterKnife.unbind in the fragment's onDestroyView. Clearing the fields drops the
   * references to the destroyed view tree.
   */
  @Override
  public void unbind(T target) {
    target.tvFollowRecordAdd = null;
    target.recycleviewProdtFocusCustom = null;
    target.tvCustomFocusProdtSumNum = null;
    target.rlCustomFocusProdtAll = null;
    target.recycleviewProdtOffer = null;
    target.recycleviewProdtSample = null;
    target.recycleviewProdtOrder = null;
  }
}
