/*
 * Wires the title text, title images, list and refresh views of BindEmailListActivity from a root
 * view, and undoes that wiring in unbind. The one-argument constructor uses the activity window's
 * decor view as that root. The right and left title images get debounced click listeners that call
 * clickAdd and clickBack. Both clicked views are kept in fields so that unbind can remove their
 * listeners.
 */
package com.drasavel.crm.abker.activity.email.newemail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 绑定邮箱列表
 */
public class BindEmailListActivity_ViewBinding implements Unbinder {
  private BindEmailListActivity target;

  private View rightImgView;
  private View leftImgView;

  public BindEmailListActivity_ViewBinding(BindEmailListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if the id is missing from the layout, and the message names the
   * field or method involved.
   */
  public BindEmailListActivity_ViewBinding(final BindEmailListActivity target, View source) {
    this.target = target;

    target.middleTx = Utils.findRequiredViewAsType(source, R.id.title_middle_text, "field 'middleTx'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.title_right_img, "field 'rightImg' and method 'clickAdd'");
    target.rightImg = Utils.castView(view, R.id.title_right_img, "field 'rightImg'", ImageView.class);
    rightImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAdd();
      }
    });

    target.recycleView = Utils.findRequiredViewAsType(source, R.id.base_recycleView, "field 'recycleView'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.base_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);

    // The left image has no field on the activity, so the view is kept only here for unbind.
    view = Utils.findRequiredView(source, R.id.title_left_img, "method 'clickBack'");
    leftImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBack();
      }
    });
  }

  @Override
  public void unbind() {
    BindEmailListActivity target = this.target;
    // A null target means unbind already ran; clearing it on the next line makes any repeated call
    // throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.middleTx = null;
    target.rightImg = null;
    target.recycleView = null;
    target.smartRefresh = null;

    rightImgView.setOnClickListener(null);
    rightImgView = null;
    leftImgView.setOnClickListener(null);
    leftImgView = null;
  }
}
