/*
 * Looks up each view that AllFollowRecordActivity declares with @BindView and assigns it to the
 * matching field. unbind sets those fields back to null and can run only once per binding object.
 */
package com.drasavel.crm.abker.activity.followrecord;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AllFollowRecordActivity_ViewBinding implements Unbinder {
  private AllFollowRecordActivity target;

  /**
   * Uses the window's decor view as the root, so any view in the activity's layout can be found.
   */
  public AllFollowRecordActivity_ViewBinding(AllFollowRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id or a view of the wrong type fails here, and the quoted
   * field name appears in the error message.
   */
  public AllFollowRecordActivity_ViewBinding(AllFollowRecordActivity target, View source) {
    this.target = target;

    target.commonPageBackButton = Utils.findRequiredViewAsType(source, R.id.common_page_back_button, "field 'commonPageBackButton'", RelativeLayout.class);
    target.navTitleTextview = Utils.findRequiredViewAsType(source, R.id.nav_title_text_view, "field 'navTitleTextview'", TextView.class);
    target.navSaveButton = Utils.findRequiredViewAsType(source, R.id.nav_save_button, "field 'navSaveButton'", RelativeLayout.class);
    target.vJ1 = Utils.findRequiredView(source, R.id.v_j1, "field 'vJ1'");
    target.recycleviewFu = Utils.findRequiredViewAsType(source, R.id.recycleview_fu, "field 'recycleviewFu'", RecyclerView.class);
    target.smartRefreshFu = Utils.findRequiredViewAsType(source, R.id.smart_refresh_fu, "field 'smartRefreshFu'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AllFollowRecordActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are cleared, so any later call hits the check above.
    this.target = null;

    target.commonPageBackButton = null;
    target.navTitleTextview = null;
    target.navSaveButton = null;
    target.vJ1 = null;
    target.recycleviewFu = null;
    target.smartRefreshFu = null;
  }
}
