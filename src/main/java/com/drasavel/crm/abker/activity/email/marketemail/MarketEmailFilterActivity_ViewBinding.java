/*
 * Binds the filter screen's @BindView fields in ButterKnife's pattern. The constructor looks up
 * each field's view by id in a source view and assigns it to the activity. unbind() sets every one
 * of those fields back to null and can run only once.
 */
package com.drasavel.crm.abker.activity.email.marketemail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;

public class MarketEmailFilterActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, which uses the null value to detect a second
   * call.
   */
  private MarketEmailFilterActivity target;

  @UiThread
  public MarketEmailFilterActivity_ViewBinding(MarketEmailFilterActivity target) {
    // With no source given, the views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MarketEmailFilterActivity_ViewBinding(MarketEmailFilterActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the source or the view has another
    // type. The quoted string names the field in that error.
    target.commonPageBackButton = Utils.findRequiredViewAsType(source, R.id.common_page_back_button, "field 'commonPageBackButton'", RelativeLayout.class);
    target.navTitleTextview = Utils.findRequiredViewAsType(source, R.id.nav_title_text_view, "field 'navTitleTextview'", TextView.class);
    target.tvZwSender = Utils.findRequiredViewAsType(source, R.id.tv_zw_sender, "field 'tvZwSender'", TextView.class);
    target.tvSender = Utils.findRequiredViewAsType(source, R.id.tv_sender, "field 'tvSender'", TextView.class);
    target.ivIconRight1 = Utils.findRequiredViewAsType(source, R.id.iv_icon_right1, "field 'ivIconRight1'", ImageView.class);
    target.rlFilterSender = Utils.findRequiredViewAsType(source, R.id.rl_filter_sender, "field 'rlFilterSender'", RelativeLayout.class);
    // Uses findRequiredView with no cast, because vFilterProductClassifyBellow is declared as a
    // plain View.
    target.vFilterProductClassifyBellow = Utils.findRequiredView(source, R.id.v_filter_product_classify_bellow, "field 'vFilterProductClassifyBellow'");
    target.tvZwSendTime = Utils.findRequiredViewAsType(source, R.id.tv_zw_send_time, "field 'tvZwSendTime'", TextView.class);
    target.tvSendTime = Utils.findRequiredViewAsType(source, R.id.tv_send_time, "field 'tvSendTime'", TextView.class);
    target.ivIconRight2 = Utils.findRequiredViewAsType(source, R.id.iv_icon_right2, "field 'ivIconRight2'", ImageView.class);
    target.rlSendTime = Utils.findRequiredViewAsType(source, R.id.rl_send_time, "field 'rlSendTime'", RelativeLayout.class);
    target.rlFilterInner = Utils.findRequiredViewAsType(source, R.id.rl_filter_inner, "field 'rlFilterInner'", LinearLayout.class);
    target.scrollViewFilter = Utils.findRequiredViewAsType(source, R.id.scroll_view_filter, "field 'scrollViewFilter'", ScrollView.class);
    target.siftResetButton = Utils.findRequiredViewAsType(source, R.id.sift_reset_button, "field 'siftResetButton'", RelativeLayout.class);
    target.siftSureButton = Utils.findRequiredViewAsType(source, R.id.sift_sure_button, "field 'siftSureButton'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MarketEmailFilterActivity target = this.target;
    // A second unbind() fails here instead of running the nulling again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first means later calls hit the check above.
    this.target = null;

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
