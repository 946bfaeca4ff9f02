/*
 * Fills each view field of a ProductInfoFragment from an inflated layout, then empties those
 * fields again. bind looks up each view by its resource id in the source and stores it on the
 * target. Fields declared as plain View are stored as found, and typed fields first go through
 * finder.castView. unbind sets the same eighteen fields to null, so bind and unbind must always
 * cover the same fields. The fragment calls ButterKnife.bind in onCreateView and
 * ButterKnife.unbind in onDestroyView.
 */
package com.drasavel.crm.ABKE.fragment.product;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drasavel.crm.ABKE.R;

public class ProductInfoFragment$$ViewBinder<T extends ProductInfoFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * The target is the fragment and the source is its inflated root view. findRequiredView fails
   * with an error naming the quoted field when an id is not found in the source, so every id
   * listed here must exist in the layout the fragment inflates.
   */
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The two placeholder views and fobLine need no cast, because their fields are declared as
    // plain View.
    view = finder.findRequiredView(source, R.id.v_my_custom1, "field 'vMyCustom1'");
    target.vMyCustom1 = view;
    view = finder.findRequiredView(source, R.id.v_my_custom2, "field 'vMyCustom2'");
    target.vMyCustom2 = view;
    view = finder.findRequiredView(source, R.id.tv_product_name, "field 'tvProductName'");
    // castView converts the found view to the field's declared type, here TextView. If the view in
    // the layout is of another type, it reports the same field description.
    target.tvProductName = finder.castView(view, R.id.tv_product_name, "field 'tvProductName'");
    view = finder.findRequiredView(source, R.id.tv_product_data_number, "field 'tvProductDataNumber'");
    target.tvProductDataNumber = finder.castView(view, R.id.tv_product_data_number, "field 'tvProductDataNumber'");
    view = finder.findRequiredView(source, R.id.tv_product_add_person_content, "field 'tvProductAddPersonContent'");
    target.tvProductAddPersonContent = finder.castView(view, R.id.tv_product_add_person_content, "field 'tvProductAddPersonContent'");
    view = finder.findRequiredView(source, R.id.tv_product_add_time_content, "field 'tvProductAddTimeContent'");
    target.tvProductAddTimeContent = finder.castView(view, R.id.tv_product_add_time_content, "field 'tvProductAddTimeContent'");
    view = finder.findRequiredView(source, R.id.tv_product_english_name_content, "field 'tvProductEnglishNameContent'");
    target.tvProductEnglishNameContent = finder.castView(view, R.id.tv_product_english_name_content, "field 'tvProductEnglishNameContent'");
    view = finder.findRequiredView(source, R.id.tv_product_classify_content, "field 'tvProductClassifyContent'");
    target.tvProductClassifyContent = finder.castView(view, R.id.tv_product_classify_content, "field 'tvProductClassifyContent'");
    // The FOB list and the picture grid are RecyclerView fields. The fragment gives them layout
    // managers and adapters only after this binding has run.
    view = finder.findRequiredView(source, R.id.recycleview_fob, "field 'recycleviewFob'");
    target.recycleviewFob = finder.castView(view, R.id.recycleview_fob, "field 'recycleviewFob'");
    view = finder.findRequiredView(source, R.id.tv_product_valid_period, "field 'tvProductValidPeriod'");
    target.tvProductValidPeriod = finder.castView(view, R.id.tv_product_valid_period, "field 'tvProductValidPeriod'");
    view = finder.findRequiredView(source, R.id.tv_product_provide_sample_content, "field 'tvProductProvideSampleContent'");
    target.tvProductProvideSampleContent = finder.castView(view, R.id.tv_product_provide_sample_content, "field 'tvProductProvideSampleContent'");
    view = finder.findRequiredView(source, R.id.tv_product_sample_cost_content, "field 'tvProductSampleCostContent'");
    target.tvProductSampleCostContent = finder.castView(view, R.id.tv_product_sample_cost_content, "field 'tvProductSampleCostContent'");
    view = finder.findRequiredView(source, R.id.tv_product_provide_specifications_content, "field 'tvProductProvideSpecificationsContent'");
    target.tvProductProvideSpecificationsContent = finder.castView(view, R.id.tv_product_provide_specifications_content, "field 'tvProductProvideSpecificationsContent'");
    view = finder.findRequiredView(source, R.id.tv_product_provide_packing_description_content, "field 'tvProductProvidePackingDescriptionContent'");
    target.tvProductProvidePackingDescriptionContent = finder.castView(view, R.id.tv_product_provide_packing_description_content, "field 'tvProductProvidePackingDescriptionContent'");
    view = finder.findRequiredView(source, R.id.tv_product_remark_content, "field 'tvProductRemarkContent'");
    target.tvProductRemarkContent = finder.castView(view, R.id.tv_product_remark_content, "field 'tvProductRemarkContent'");
    view = finder.findRequiredView(source, R.id.recycler_view_pic, "field 'recyclerViewPic'");
    target.recyclerViewPic = finder.castView(view, R.id.recycler_view_pic, "field 'recyclerViewPic'");
    // The field name differs from the id here: re_fob_valid is bound to fobValidRelativeLayout,
    // the row the fragment hides when a product has no FOB entries.
    view = finder.findRequiredView(source, R.id.re_fob_valid, "field 'fobValidRelativeLayout'");
    target.fobValidRelativeLayout = finder.castView(view, R.id.re_fob_valid, "field 'fobValidRelativeLayout'");
    view = finder.findRequiredView(source, R.id.fob_line, "field 'fobLine'");
    target.fobLine = view;
  }

  /**
   * Releases every reference set in bind, so the fragment holds no views after its view is
   * destroyed. The fragment clears its pending request before calling unbind, so a late response
   * cannot reach these fields once they are null.
   */
  @Override
  public void unbind(T target) {
    target.vMyCustom1 = null;
    target.vMyCustom2 = null;
    target.tvProductName = null;
    target.tvProductDataNumber = null;
    target.tvProductAddPersonContent = null;
    target.tvProductAddTimeContent = null;
    target.tvProductEnglishNameContent = null;
    target.tvProductClassifyContent = null;
    target.recycleviewFob = null;
    target.tvProductValidPeriod = null;
    target.tvProductProvideSampleContent = null;
    target.tvProductSampleCostContent = null;
    target.tvProductProvideSpecificationsContent = null;
    target.tvProductProvidePackingDescriptionContent = null;
    target.tvProductRemarkContent = null;
    target.recyclerViewPic = null;
    target.fobValidRelativeLayout = null;
    target.fobLine = null;
  }
}
