/*
 * Finds the activity's five header and list views by id, casts them to their declared types and
 * assigns them to its package-visible fields. unbind later sets them all to null. The one-argument
 * constructor searches the window's decor view. The quoted field names are used in the error
 * raised when a view is missing or has the wrong type.
 */
package com.drasavel.crm.abker.global_phone.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PhoneOrderListActivity_ViewBinding implements Unbinder {
  private PhoneOrderListActivity target;

  public PhoneOrderListActivity_ViewBinding(PhoneOrderListActivity target) {
    // The decor view is the root of the whole window, so ids anywhere in the activity's layout are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public PhoneOrderListActivity_ViewBinding(PhoneOrderListActivity target, View source) {
    this.target = target;

    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.listRefresh_smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.listRefresh_recycler, "field 'recycleView'", RecyclerView.class);
    target.leftImgBtn = Utils.findRequiredViewAsType(source, R.id.global_left_arrow_icon, "field 'leftImgBtn'", ImageView.class);
    target.middleText = Utils.findRequiredViewAsType(source, R.id.global_title_view, "field 'middleText'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.global_head_right_tv, "field 'rightTv'", TextView.class);
  }

  @Override
  public void unbind() {
    PhoneOrderListActivity target = this.target;
    // A second unbind throws because the target was nulled by the first, so each binding can be
    // cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefresh = null;
    target.recycleView = null;
    target.leftImgBtn = null;
    target.middleText = null;
    target.rightTv = null;
  }
}
