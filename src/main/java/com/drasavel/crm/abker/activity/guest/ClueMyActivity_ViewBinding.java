/*
 * Assigns ClueMyActivity's four @BindView fields from a layout and nulls them again on unbind. The
 * activity attaches its own click and refresh listeners, so unbind has no listeners to remove.
 * Every lookup is required, so construction throws if an id is missing or a view has the wrong
 * type.
 */
package com.drasavel.crm.abker.activity.guest;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ClueMyActivity_ViewBinding implements Unbinder {
  private ClueMyActivity target;

  public ClueMyActivity_ViewBinding(ClueMyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Here source is whatever root is passed in. The one-argument form uses the activity's window
   * decor view.
   */
  public ClueMyActivity_ViewBinding(ClueMyActivity target, View source) {
    this.target = target;

    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.listRefresh_smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.listRefresh_recycler, "field 'recycleView'", RecyclerView.class);
    target.leftImgBtn = Utils.findRequiredViewAsType(source, R.id.title_left_img, "field 'leftImgBtn'", ImageView.class);
    target.middleText = Utils.findRequiredViewAsType(source, R.id.title_middle_text, "field 'middleText'", TextView.class);
  }

  @Override
  public void unbind() {
    ClueMyActivity target = this.target;
    // A second unbind throws, because target is emptied by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefresh = null;
    target.recycleView = null;
    target.leftImgBtn = null;
    target.middleText = null;
  }
}
