/*
 * Connects each view field of the product-kind activity to its view in the layout, and clears
 * those fields again. bind looks up each id in the source. It then uses castView to turn the view
 * into the field's declared type. unbind sets the same thirteen fields back to null. The two
 * methods must stay in step: any field added to bind needs a matching line in unbind.
 */
package com.drasavel.crm.ABKE.activity.product;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drasavel.crm.ABKE.R;

public class ProdtFilterFocusProductKindActivity$$ViewBinder<T extends ProdtFilterFocusProductKindActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is not in the layout. The quoted field text only appears
    // in that error message, so it names the field that failed.
    view = finder.findRequiredView(source, R.id.iv_customer, "field 'ivCustomer'");
    target.ivCustomer = finder.castView(view, R.id.iv_customer, "field 'ivCustomer'");
    view = finder.findRequiredView(source, R.id.tv_focus_product_classify_all_product_classify, "field 'tvFocusProductClassifyAllProductClassify'");
    target.tvFocusProductClassifyAllProductClassify = finder.castView(view, R.id.tv_focus_product_classify_all_product_classify, "field 'tvFocusProductClassifyAllProductClassify'");
    view = finder.findRequiredView(source, R.id.rl_customer, "field 'rlCustomer'");
    target.rlCustomer = finder.castView(view, R.id.rl_customer, "field 'rlCustomer'");
    // v14 and v15 are declared as plain View, so the found view is assigned as-is and needs no
    // castView step.
    view = finder.findRequiredView(source, R.id.v14, "field 'v14'");
    target.v14 = view;
    view = finder.findRequiredView(source, R.id.recycleview_focus_product_classify, "field 'recycleviewFocusProductClassify'");
    target.recycleviewFocusProductClassify = finder.castView(view, R.id.recycleview_focus_product_classify, "field 'recycleviewFocusProductClassify'");
    // leftRe, rightRe and titleView are bound to the shared common_* title-bar ids, so the
    // activity's layout must include that title bar or binding throws.
    view = finder.findRequiredView(source, R.id.common_page_back_button, "field 'leftRe'");
    target.leftRe = finder.castView(view, R.id.common_page_back_button, "field 'leftRe'");
    view = finder.findRequiredView(source, R.id.common_right_tv, "field 'rightRe'");
    target.rightRe = finder.castView(view, R.id.common_right_tv, "field 'rightRe'");
    view = finder.findRequiredView(source, R.id.common_title_name_tv, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.common_title_name_tv, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.sc_k1, "field 'scK1'");
    target.scK1 = finder.castView(view, R.id.sc_k1, "field 'scK1'");
    view = finder.findRequiredView(source, R.id.v15, "field 'v15'");
    target.v15 = view;
    view = finder.findRequiredView(source, R.id.tv_focus_product_classify_nums, "field 'tvFocusProductClassifyNums'");
    target.tvFocusProductClassifyNums = finder.castView(view, R.id.tv_focus_product_classify_nums, "field 'tvFocusProductClassifyNums'");
    view = finder.findRequiredView(source, R.id.tv_focus_product_classify_sure, "field 'tvFocusProductClassifySure'");
    target.tvFocusProductClassifySure = finder.castView(view, R.id.tv_focus_product_classify_sure, "field 'tvFocusProductClassifySure'");
    view = finder.findRequiredView(source, R.id.rl_focus_product_classify_next_bottom, "field 'rlFocusProductClassifyNextBottom'");
    target.rlFocusProductClassifyNextBottom = finder.castView(view, R.id.rl_focus_product_classify_next_bottom, "field 'rlFocusProductClassifyNextBottom'");
  }

  @Override
  public void unbind(T target) {
    // Setting each bound field to null drops the activity's references to its views once they are
    // no longer needed. Any field left out here would keep its view reachable.
    target.ivCustomer = null;
    target.tvFocusProductClassifyAllProductClassify = null;
    target.rlCustomer = null;
    target.v14 = null;
    target.recycleviewFocusProductClassify = null;
    target.leftRe = null;
    target.rightRe = null;
    target.titleView = null;
    target.scK1 = null;
    target.v15 = null;
    target.tvFocusProductClassifyNums = null;
    target.tvFocusProductClassifySure = null;
    target.rlFocusProductClassifyNextBottom = null;
  }
}
