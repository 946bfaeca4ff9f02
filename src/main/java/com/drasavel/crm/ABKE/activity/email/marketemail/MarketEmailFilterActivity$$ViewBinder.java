/*
 * Copies the filter screen's views from an inflated layout into the activity's fields, and clears
 * them again. bind looks up each id in source, casts the view to the field's type and assigns it.
 * unbind nulls those same fields so the activity stops holding views. bind must run before any
 * bound field is read, and unbind only after the views are no longer used.
 */
package com.drasavel.crm.ABKE.activity.email.marketemail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drasavel.crm.ABKE.R;

/**
 * The type parameter is bounded by the activity class, so the binder can assign its
 * package-private fields directly from the same package.
 */
public class MarketEmailFilterActivity$$ViewBinder<T extends com.drasavel.crm.ABKE.activity.email.marketemail.MarketEmailFilterActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required: ButterKnife's findRequiredView fails if the id is absent from
   * source, and the quoted string names the field in that error.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local is reused for each lookup before it is cast and stored.
    View view;
    view = finder.findRequiredView(source, R.id.common_page_back_button, "field 'commonPageBackButton'");
    // castView converts the found view to the declared field type, such as RelativeLayout here.
    target.commonPageBackButton = finder.castView(view, R.id.common_page_back_button, "field 'commonPageBackButton'");
    view = finder.findRequiredView(source, R.id.nav_title_textview, "field 'navTitleTextview'");
    target.navTitleTextview = finder.castView(view, R.id.nav_title_textview, "field 'navTitleTextview'");
    view = finder.findRequiredView(source, R.id.tv_zw_sender, "field 'tvZwSender'");
    target.tvZwSender = finder.castView(view, R.id.tv_zw_sender, "field 'tvZwSender'");
    view = finder.findRequiredView(source, R.id.tv_sender, "field 'tvSender'");
    target.tvSender = finder.castView(view, R.id.tv_sender, "field 'tvSender'");
    view = finder.findRequiredView(source, R.id.iv_icon_right1, "field 'ivIconRight1'");
    target.ivIconRight1 = finder.castView(view, R.id.iv_icon_right1, "field 'ivIconRight1'");
    view = finder.findRequiredView(source, R.id.rl_filter_sender, "field 'rlFilterSender'");
    target.rlFilterSender = finder.castView(view, R.id.rl_filter_sender, "field 'rlFilterSender'");
    view = finder.findRequiredView(source, R.id.v_filter_product_classify_bellow, "field 'vFilterProductClassifyBellow'");
    // This field is declared as a plain View, so the found view is assigned without a cast.
    target.vFilterProductClassifyBellow = view;
    view = finder.findRequiredView(source, R.id.tv_zw_send_time, "field 'tvZwSendTime'");
    target.tvZwSendTime = finder.castView(view, R.id.tv_zw_send_time, "field 'tvZwSendTime'");
    view = finder.findRequiredView(source, R.id.tv_send_time, "field 'tvSendTime'");
    target.tvSendTime = finder.castView(view, R.id.tv_send_time, "field 'tvSendTime'");
    view = finder.findRequiredView(source, R.id.iv_icon_right2, "field 'ivIconRight2'");
    target.ivIconRight2 = finder.castView(view, R.id.iv_icon_right2, "field 'ivIconRight2'");
    view = finder.findRequiredView(source, R.id.rl_send_time, "field 'rlSendTime'");
    target.rlSendTime = finder.castView(view, R.id.rl_send_time, "field 'rlSendTime'");
    view = finder.findRequiredView(source, R.id.rl_filter_inner, "field 'rlFilterInner'");
    target.rlFilterInner = finder.castView(view, R.id.rl_filter_inner, "field 'rlFilterInner'");
    view = finder.findRequiredView(source, R.id.scroll_view_filter, "field 'scrollViewFilter'");
    target.scrollViewFilter = finder.castView(view, R.id.scroll_view_filter, "field 'scrollViewFilter'");
    view = finder.findRequiredView(source, R.id.sift_reset_button, "field 'siftResetButton'");
    target.siftResetButton = finder.castView(view, R.id.sift_reset_button, "field 'siftResetButton'");
    view = finder.findRequiredView(source, R.id.sift_sure_button, "field 'siftSureButton'");
    target.siftSureButton = finder.castView(view, R.id.sift_sure_button, "field 'siftSureButton'");
  }

  /**
   * Nulls exactly the fifteen fields that bind assigned, so that no bound view stays reachable
   * through the activity after teardown.
   */
  @Override
  public void unbind(T target) {
    target.commonPageBackButton = null;
    target.navTitleTextview = null;
    target.tvZwSender = null;
    target.tvSender = null;
    target.ivIconRight1 = null;
    target.rlFilterSender = null;
    target.vFilterProductClassifyBellow = null;
    target.tvZwSendTime = null;
    target.tvSendTime = null;
    target.ivIconRight2 = null;
    target.rlSendTime = null;
    target.rlFilterInner = null;
    target.scrollViewFilter = null;
    target.siftResetButton = null;
    target.siftSureButton = null;
  }
}
