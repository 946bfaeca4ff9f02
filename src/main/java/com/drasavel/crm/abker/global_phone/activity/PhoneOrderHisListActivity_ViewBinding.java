/*
 * Looks up the four required views of PhoneOrderHisListActivity under the given root, by default
 * the window's decor view, and assigns them to its fields. A missing id fails at bind time. unbind
 * nulls the fields once and throws IllegalStateException if called a second time, since the target
 * reference is cleared on the first call.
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

public class PhoneOrderHisListActivity_ViewBinding implements Unbinder {
  private PhoneOrderHisListActivity target;

  public PhoneOrderHisListActivity_ViewBinding(PhoneOrderHisListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PhoneOrderHisListActivity_ViewBinding(PhoneOrderHisListActivity target, View source) {
    this.target = target;

    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.listRefresh_smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.listRefresh_recycler, "field 'recycleView'", RecyclerView.class);
    target.leftImgBtn = Utils.findRequiredViewAsType(source, R.id.global_left_arrow_icon, "field 'leftImgBtn'", ImageView.class);
    target.middleText = Utils.findRequiredViewAsType(source, R.id.global_title_view, "field 'middleText'", TextView.class);
  }

  @Override
  public void unbind() {
    PhoneOrderHisListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefresh = null;
    target.recycleView = null;
    target.leftImgBtn = null;
    target.middleText = null;
  }
}
