/*
 * Binds nine views from the RecommendDetailActivity layout into fields of that activity, and
 * clears those fields again. The one-argument constructor searches under the window's decor view,
 * while the two-argument one searches under any root passed in. Each lookup goes through
 * Butterknife's required-view helpers, so a missing id or a view of the wrong class fails at bind
 * time instead of leaving a null field. unbind works once per binding.
 */
package com.drasavel.crm.abker.activity.home.recommend;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;
import com.youth.banner.Banner;

public class RecommendDetailActivity_ViewBinding implements Unbinder {
  private RecommendDetailActivity target;

  public RecommendDetailActivity_ViewBinding(RecommendDetailActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's content can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  public RecommendDetailActivity_ViewBinding(RecommendDetailActivity target, View source) {
    this.target = target;

    target.titleLeft = Utils.findRequiredViewAsType(source, R.id.title_left_img, "field 'titleLeft'", ImageView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_middle_text, "field 'titleView'", TextView.class);
    target.titleRightTx = Utils.findRequiredViewAsType(source, R.id.title_right_text, "field 'titleRightTx'", TextView.class);
    // titleLine is bound as a plain View, so no class check applies to it.
    target.titleLine = Utils.findRequiredView(source, R.id.title_line, "field 'titleLine'");
    target.banner = Utils.findRequiredViewAsType(source, R.id.recommendDetail_banner, "field 'banner'", Banner.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", LinearLayout.class);
    target.titleImg = Utils.findRequiredViewAsType(source, R.id.recommendDetail_titleImg, "field 'titleImg'", ImageView.class);
    target.addTx = Utils.findRequiredViewAsType(source, R.id.recommendDetail_add, "field 'addTx'", TextView.class);
  }

  @Override
  public void unbind() {
    RecommendDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The held activity is dropped before the fields are nulled, so a second unbind hits the null
    // check above and throws.
    this.target = null;

    target.titleLeft = null;
    target.titleLayout = null;
    target.titleView = null;
    target.titleRightTx = null;
    target.titleLine = null;
    target.banner = null;
    target.emptyLayout = null;
    target.titleImg = null;
    target.addTx = null;
  }
}
