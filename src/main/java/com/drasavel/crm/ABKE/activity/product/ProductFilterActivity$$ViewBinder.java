/*
 * Copies the eleven views of ProductFilterActivity's layout into its fields through ButterKnife's
 * ViewBinder contract, and clears them on unbind. bind finds each field with the finder's required
 * lookup in source, passes a string naming the field, and casts the view to the field's declared
 * type. unbind sets every one of the eleven fields back to null, in the same order they were
 * bound.
 */
package com.drasavel.crm.ABKE.activity.product;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drasavel.crm.ABKE.R;

/**
 * T may be any subclass of ProductFilterActivity, since only the bound fields of that class are
 * touched.
 */
public class ProductFilterActivity$$ViewBinder<T extends ProductFilterActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.common_page_back_button, "field 'commonPageBackButton'");
    target.commonPageBackButton = finder.castView(view, R.id.common_page_back_button, "field 'commonPageBackButton'");
    view = finder.findRequiredView(source, R.id.nav_title_textview, "field 'navTitleTextview'");
    target.navTitleTextview = finder.castView(view, R.id.nav_title_textview, "field 'navTitleTextview'");
    // The product-kind row: its label, the chosen kind name, and the inner and outer layouts
    // around them.
    view = finder.findRequiredView(source, R.id.tv_filter_product_classify, "field 'tvFilterProductClassify'");
    target.tvFilterProductClassify = finder.castView(view, R.id.tv_filter_product_classify, "field 'tvFilterProductClassify'");
    view = finder.findRequiredView(source, R.id.tv_filter_product_classify_name, "field 'tvFilterProductClassifyName'");
    target.tvFilterProductClassifyName = finder.castView(view, R.id.tv_filter_product_classify_name, "field 'tvFilterProductClassifyName'");
    view = finder.findRequiredView(source, R.id.rl_filter_product_classify_inner, "field 'rlFilterProductClassifyInner'");
    target.rlFilterProductClassifyInner = finder.castView(view, R.id.rl_filter_product_classify_inner, "field 'rlFilterProductClassifyInner'");
    view = finder.findRequiredView(source, R.id.rl_filter_product_classify, "field 'rlFilterProductClassify'");
    target.rlFilterProductClassify = finder.castView(view, R.id.rl_filter_product_classify, "field 'rlFilterProductClassify'");
    // Declared as a plain View, so it is stored without a cast.
    view = finder.findRequiredView(source, R.id.v_filter_product_classify_bellow, "field 'vFilterProductClassifyBellow'");
    target.vFilterProductClassifyBellow = view;
    // Cast to RelativeLayout and ScrollView to match the field types.
    view = finder.findRequiredView(source, R.id.rl_filter_inner, "field 'rlFilterInner'");
    target.rlFilterInner = finder.castView(view, R.id.rl_filter_inner, "field 'rlFilterInner'");
    view = finder.findRequiredView(source, R.id.scroll_view_filter, "field 'scrollViewFilter'");
    target.scrollViewFilter = finder.castView(view, R.id.scroll_view_filter, "field 'scrollViewFilter'");
    // Reset and confirm buttons, both cast to RelativeLayout; ProductFilterActivity attaches their
    // click handlers.
    view = finder.findRequiredView(source, R.id.sift_reset_button, "field 'siftResetButton'");
    target.siftResetButton = finder.castView(view, R.id.sift_reset_button, "field 'siftResetButton'");
    view = finder.findRequiredView(source, R.id.sift_sure_button, "field 'siftSureButton'");
    target.siftSureButton = finder.castView(view, R.id.sift_sure_button, "field 'siftSureButton'");
  }

  /**
   * After this the activity must not touch these fields; its onDestroy calls unbind only after
   * super.onDestroy.
   */
  @Override public void unbind(T target) {
    target.commonPageBackButton = null;
    target.navTitleTextview = null;
    target.tvFilterProductClassify = null;
    target.tvFilterProductClassifyName = null;
    target.rlFilterProductClassifyInner = null;
    target.rlFilterProductClassify = null;
    target.vFilterProductClassifyBellow = null;
    target.rlFilterInner = null;
    target.scrollViewFilter = null;
    target.siftResetButton = null;
    target.siftSureButton = null;
  }
}
