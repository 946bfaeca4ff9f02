/*
 * Binds the list screen's title bar buttons, refresh layout and RecyclerView to the activity's
 * @BindView fields using ButterKnife. unbind() clears them once and fails if called again.
 */
package com.drasavel.crm.abker.activity.email.marketemail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MarketEmailListActivity_ViewBinding implements Unbinder {
  private MarketEmailListActivity target;

  @UiThread
  public MarketEmailListActivity_ViewBinding(MarketEmailListActivity target) {
    // With no source given, the views are looked up in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MarketEmailListActivity_ViewBinding(MarketEmailListActivity target, View source) {
    this.target = target;

    // Throws if listRefresh_smartRefresh is absent or not a SmartRefreshLayout. The string names
    // the field in the error.
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.listRefresh_smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.listRefresh_recycler, "field 'recycleView'", RecyclerView.class);
    target.leftImgBtn = Utils.findRequiredViewAsType(source, R.id.title_left_img, "field 'leftImgBtn'", ImageView.class);
    target.middleText = Utils.findRequiredViewAsType(source, R.id.title_middle_text, "field 'middleText'", TextView.class);
    target.rightImgBtn = Utils.findRequiredViewAsType(source, R.id.title_right_img, "field 'rightImgBtn'", ImageView.class);
  }

  @Override
  public void unbind() {
    MarketEmailListActivity target = this.target;
    // A second unbind() throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefresh = null;
    target.recycleView = null;
    target.leftImgBtn = null;
    target.middleText = null;
    target.rightImgBtn = null;
  }
}
