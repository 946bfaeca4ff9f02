/*
 * Binds the view fields of PickUpCustomActivity to views found by resource id, and clears them
 * again. One constructor uses the activity window's decor view as the search root. The other
 * stores the target and fills each field through ButterKnife's Utils.findRequiredViewAsType.
 * unbind may run only once per binding and nulls every field it assigned.
 */
package com.drasavel.crm.abker.activity.highsea;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;

public class PickUpCustomActivity_ViewBinding implements Unbinder {
  private PickUpCustomActivity target;

  public PickUpCustomActivity_ViewBinding(PickUpCustomActivity target) {
    // The root is the window's decor view, so the activity's content view must already be set, or
    // the required lookups below will fail.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The target is kept so that unbind can clear the same fields later.
   */
  public PickUpCustomActivity_ViewBinding(PickUpCustomActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not of the given class.
    // The quoted text names the field in that error message.
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.commonLeft = Utils.findRequiredViewAsType(source, R.id.common_left, "field 'commonLeft'", RelativeLayout.class);
    target.navTitleTextview = Utils.findRequiredViewAsType(source, R.id.nav_title_text_view, "field 'navTitleTextview'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.commonRight = Utils.findRequiredViewAsType(source, R.id.common_right, "field 'commonRight'", RelativeLayout.class);
    target.tvCustomRankChose = Utils.findRequiredViewAsType(source, R.id.tv_custom_rank_chose, "field 'tvCustomRankChose'", TextView.class);
    target.rlCustomRank = Utils.findRequiredViewAsType(source, R.id.rl_custom_rank, "field 'rlCustomRank'", RelativeLayout.class);
    target.tvCustomTypeChose = Utils.findRequiredViewAsType(source, R.id.tv_custom_type_chose, "field 'tvCustomTypeChose'", TextView.class);
    target.rlCustomType = Utils.findRequiredViewAsType(source, R.id.rl_custom_type, "field 'rlCustomType'", RelativeLayout.class);
    target.tvCustomGroupChose = Utils.findRequiredViewAsType(source, R.id.tv_custom_group_chose, "field 'tvCustomGroupChose'", TextView.class);
    target.rlCustomGroup = Utils.findRequiredViewAsType(source, R.id.rl_custom_group, "field 'rlCustomGroup'", RelativeLayout.class);
    target.tvCustomLableChose = Utils.findRequiredViewAsType(source, R.id.tv_custom_lable_chose, "field 'tvCustomLableChose'", TextView.class);
    target.rlCustomLable = Utils.findRequiredViewAsType(source, R.id.rl_custom_lable, "field 'rlCustomLable'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PickUpCustomActivity target = this.target;
    // A second call finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binding no longer holds the
    // activity even if clearing fails partway.
    this.target = null;

    // Nulling the fields stops the activity from keeping references to views it no longer shows.
    target.tvLeft = null;
    target.commonLeft = null;
    target.navTitleTextview = null;
    target.tvRight = null;
    target.commonRight = null;
    target.tvCustomRankChose = null;
    target.rlCustomRank = null;
    target.tvCustomTypeChose = null;
    target.rlCustomType = null;
    target.tvCustomGroupChose = null;
    target.rlCustomGroup = null;
    target.tvCustomLableChose = null;
    target.rlCustomLable = null;
  }
}
