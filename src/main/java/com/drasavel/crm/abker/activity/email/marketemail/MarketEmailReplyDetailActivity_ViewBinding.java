/*
 * Binds each @BindView field of MarketEmailReplyDetailActivity to its view by id, and clears those
 * fields again in unbind.
 */
package com.drasavel.crm.abker.activity.email.marketemail;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MarketEmailReplyDetailActivity_ViewBinding implements Unbinder {
  private MarketEmailReplyDetailActivity target;

  /**
   * Looks the views up under the activity's window decor view, so the activity's layout must
   * already be set when this runs.
   */
  public MarketEmailReplyDetailActivity_ViewBinding(MarketEmailReplyDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MarketEmailReplyDetailActivity_ViewBinding(MarketEmailReplyDetailActivity target,
      View source) {
    this.target = target;

    // Each lookup finds the view by id and casts it to the field's type. If an id is missing or
    // has the wrong type, it throws with the quoted field name in the message, so the layout must
    // contain all seven ids.
    target.commonPageBackButton = Utils.findRequiredViewAsType(source, R.id.common_page_back_button, "field 'commonPageBackButton'", RelativeLayout.class);
    target.navTitleTextview = Utils.findRequiredViewAsType(source, R.id.nav_title_text_view, "field 'navTitleTextview'", TextView.class);
    target.ivWriteEmail = Utils.findRequiredViewAsType(source, R.id.iv_write_email, "field 'ivWriteEmail'", ImageView.class);
    target.navWriteButton = Utils.findRequiredViewAsType(source, R.id.nav_write_button, "field 'navWriteButton'", RelativeLayout.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.rlNoData = Utils.findRequiredViewAsType(source, R.id.rl_no_data, "field 'rlNoData'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MarketEmailReplyDetailActivity target = this.target;
    // A second unbind throws because the first call nulled target. Nulling each field stops the
    // activity from holding its views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonPageBackButton = null;
    target.navTitleTextview = null;
    target.ivWriteEmail = null;
    target.navWriteButton = null;
    target.recycleView = null;
    target.smartRefresh = null;
    target.rlNoData = null;
  }
}
