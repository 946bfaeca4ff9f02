/*
 * Binds the four views EmailTrackListActivity declares with @BindView by finding them under a root
 * view, and clears them in unbind. findRequiredViewAsType fails when an id is missing or has
 * another view type, and the quoted field name labels that error. unbind can run only once,
 * because target is set to null.
 */
package com.drasavel.crm.abker.activity.email.marketemail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class EmailTrackListActivity_ViewBinding implements Unbinder {
  private EmailTrackListActivity target;

  @UiThread
  public EmailTrackListActivity_ViewBinding(EmailTrackListActivity target) {
    // Searches the window's decor view, which covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EmailTrackListActivity_ViewBinding(EmailTrackListActivity target, View source) {
    this.target = target;

    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.listRefresh_smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.listRefresh_recycler, "field 'recycleView'", RecyclerView.class);
    target.leftImgBtn = Utils.findRequiredViewAsType(source, R.id.title_left_img, "field 'leftImgBtn'", ImageView.class);
    target.middleText = Utils.findRequiredViewAsType(source, R.id.title_middle_text, "field 'middleText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmailTrackListActivity target = this.target;
    // A second unbind throws here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefresh = null;
    target.recycleView = null;
    target.leftImgBtn = null;
    target.middleText = null;
  }
}
