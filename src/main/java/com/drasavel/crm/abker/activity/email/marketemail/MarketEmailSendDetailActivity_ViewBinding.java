/*
 * Binds the four @BindView fields of MarketEmailSendDetailActivity to views by id, and nulls them
 * in unbind.
 */
package com.drasavel.crm.abker.activity.email.marketemail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MarketEmailSendDetailActivity_ViewBinding implements Unbinder {
  private MarketEmailSendDetailActivity target;

  /**
   * Uses the window's decor view as the root, so the activity's layout must be set first.
   */
  public MarketEmailSendDetailActivity_ViewBinding(MarketEmailSendDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MarketEmailSendDetailActivity_ViewBinding(MarketEmailSendDetailActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the field's type, so the
    // list-refresh layout and the title bar must provide all four ids.
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.listRefresh_smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.listRefresh_recycler, "field 'recycleView'", RecyclerView.class);
    target.leftImgBtn = Utils.findRequiredViewAsType(source, R.id.title_left_img, "field 'leftImgBtn'", ImageView.class);
    target.middleText = Utils.findRequiredViewAsType(source, R.id.title_middle_text, "field 'middleText'", TextView.class);
  }

  @Override
  public void unbind() {
    MarketEmailSendDetailActivity target = this.target;
    // A second call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefresh = null;
    target.recycleView = null;
    target.leftImgBtn = null;
    target.middleText = null;
  }
}
