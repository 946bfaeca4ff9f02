/*
 * Copies twenty views out of a layout into the matching fields of an OfferInfoFragment, and later
 * clears them. bind looks up each id in the given source, casts the view when the field is
 * narrower than View, and stores it on the target. unbind sets the same twenty fields back to
 * null. The two methods must stay in step: a field added to one belongs in the other. bind also
 * has to run before the target reads any of its views.
 */
package com.drasavel.crm.ABKE.fragment.offer;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drasavel.crm.ABKE.R;

/**
 * The type parameter T lets the same binder fill any subclass of OfferInfoFragment, because it
 * only touches fields declared there.
 */
public class OfferInfoFragment$$ViewBinder<T extends OfferInfoFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Binding stops at the first id that is missing from source. The fields assigned before that
   * point are already set, so a layout lacking any one of these twenty views leaves the target
   * partly bound.
   */
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // One local is reused for every lookup, and each result is stored on the target before the
    // next lookup overwrites it.
    View view;
    // findRequiredView throws when the id is not found. The quoted field name is carried into that
    // error, so it points at the field whose view is absent.
    view = (View) finder.findRequiredView(source, R.id.v_my_custom1, "field 'vMyCustom1'");
    // Fields typed as plain View take the lookup result directly, without going through castView.
    target.vMyCustom1 = view;
    view = (View) finder.findRequiredView(source, R.id.v_my_custom2, "field 'vMyCustom2'");
    target.vMyCustom2 = view;
    view = (View) finder.findRequiredView(source, R.id.tv_offer_name_1, "field 'tvOfferName1'");
    // castView checks that the found view really is a TextView. A layout that puts another widget
    // type under this id makes binding fail here rather than at first use.
    target.tvOfferName1 = (TextView) finder.castView(view, R.id.tv_offer_name_1, "field 'tvOfferName1'");
    view = (View) finder.findRequiredView(source, R.id.tv_offer_name, "field 'tvOfferName'");
    target.tvOfferName = (TextView) finder.castView(view, R.id.tv_offer_name, "field 'tvOfferName'");
    view = (View) finder.findRequiredView(source, R.id.rl_supplier_data_number, "field 'rlSupplierDataNumber'");
    // The RelativeLayout cast follows the same rule: the view under this id must be a
    // RelativeLayout or a subclass of it.
    target.rlSupplierDataNumber = (RelativeLayout) finder.castView(view, R.id.rl_supplier_data_number, "field 'rlSupplierDataNumber'");
    view = (View) finder.findRequiredView(source, R.id.tv_offer_data_number_1, "field 'tvOfferDataNumber1'");
    target.tvOfferDataNumber1 = (TextView) finder.castView(view, R.id.tv_offer_data_number_1, "field 'tvOfferDataNumber1'");
    view = (View) finder.findRequiredView(source, R.id.tv_offer_data_number, "field 'tvOfferDataNumber'");
    target.tvOfferDataNumber = (TextView) finder.castView(view, R.id.tv_offer_data_number, "field 'tvOfferDataNumber'");
    view = (View) finder.findRequiredView(source, R.id.tv_offer_add_person_content_1, "field 'tvOfferAddPersonContent1'");
    target.tvOfferAddPersonContent1 = (TextView) finder.castView(view, R.id.tv_offer_add_person_content_1, "field 'tvOfferAddPersonContent1'");
    view = (View) finder.findRequiredView(source, R.id.tv_offer_add_person_content, "field 'tvOfferAddPersonContent'");
    target.tvOfferAddPersonContent = (TextView) finder.castView(view, R.id.tv_offer_add_person_content, "field 'tvOfferAddPersonContent'");
    view = (View) finder.findRequiredView(source, R.id.tv_offer_add_time_content_1, "field 'tvOfferAddTimeContent1'");
    target.tvOfferAddTimeContent1 = (TextView) finder.castView(view, R.id.tv_offer_add_time_content_1, "field 'tvOfferAddTimeContent1'");
    view = (View) finder.findRequiredView(source, R.id.tv_offer_add_time_content, "field 'tvOfferAddTimeContent'");
    target.tvOfferAddTimeContent = (TextView) finder.castView(view, R.id.tv_offer_add_time_content, "field 'tvOfferAddTimeContent'");
    view = (View) finder.findRequiredView(source, R.id.tv_offer_sum_number_1, "field 'tvOfferSumNumber1'");
    target.tvOfferSumNumber1 = (TextView) finder.castView(view, R.id.tv_offer_sum_number_1, "field 'tvOfferSumNumber1'");
    view = (View) finder.findRequiredView(source, R.id.tv_offer_sum_number, "field 'tvOfferSumNumber'");
    target.tvOfferSumNumber = (TextView) finder.castView(view, R.id.tv_offer_sum_number, "field 'tvOfferSumNumber'");
    view = (View) finder.findRequiredView(source, R.id.tv_offer_expected_content_1, "field 'tvOfferExpectedContent1'");
    target.tvOfferExpectedContent1 = (TextView) finder.castView(view, R.id.tv_offer_expected_content_1, "field 'tvOfferExpectedContent1'");
    view = (View) finder.findRequiredView(source, R.id.tv_offer_expected_content, "field 'tvOfferExpectedContent'");
    target.tvOfferExpectedContent = (TextView) finder.castView(view, R.id.tv_offer_expected_content, "field 'tvOfferExpectedContent'");
    view = (View) finder.findRequiredView(source, R.id.tv_offer_remark_content_1, "field 'tvOfferRemarkContent1'");
    target.tvOfferRemarkContent1 = (TextView) finder.castView(view, R.id.tv_offer_remark_content_1, "field 'tvOfferRemarkContent1'");
    view = (View) finder.findRequiredView(source, R.id.tv_offer_remark_content, "field 'tvOfferRemarkContent'");
    target.tvOfferRemarkContent = (TextView) finder.castView(view, R.id.tv_offer_remark_content, "field 'tvOfferRemarkContent'");
    view = (View) finder.findRequiredView(source, R.id.v_lihaha1, "field 'vLihaha1'");
    target.vLihaha1 = view;
    view = (View) finder.findRequiredView(source, R.id.recycleview_offer_product, "field 'recycleviewOfferProduct'");
    // The list view must be the support-library RecyclerView that the import names, because the
    // cast checks against that class.
    target.recycleviewOfferProduct = (RecyclerView) finder.castView(view, R.id.recycleview_offer_product, "field 'recycleviewOfferProduct'");
    view = (View) finder.findRequiredView(source, R.id.v_recycleview_offer_product_bellow, "field 'vRecycleviewOfferProductBellow'");
    target.vRecycleviewOfferProductBellow = view;
  }

  /**
   * Drops every view reference held by the target, so the fragment no longer points at views of a
   * torn-down layout. It touches only the fields that bind set.
   */
  @Override
  public void unbind(T target) {
    target.vMyCustom1 = null;
    target.vMyCustom2 = null;
    target.tvOfferName1 = null;
    target.tvOfferName = null;
    target.rlSupplierDataNumber = null;
    target.tvOfferDataNumber1 = null;
    target.tvOfferDataNumber = null;
    target.tvOfferAddPersonContent1 = null;
    target.tvOfferAddPersonContent = null;
    target.tvOfferAddTimeContent1 = null;
    target.tvOfferAddTimeContent = null;
    target.tvOfferSumNumber1 = null;
    target.tvOfferSumNumber = null;
    target.tvOfferExpectedContent1 = null;
    target.tvOfferExpectedContent = null;
    target.tvOfferRemarkContent1 = null;
    target.tvOfferRemarkContent = null;
    target.vLihaha1 = null;
    target.recycleviewOfferProduct = null;
    target.vRecycleviewOfferProductBellow = null;
  }
}
