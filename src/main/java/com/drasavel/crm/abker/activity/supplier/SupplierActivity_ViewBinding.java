/*
 * Connects the activity's annotated view fields to views in its layout and clears them again. The
 * one-argument constructor searches under the window's decor view, and the two-argument one fills
 * each field by looking up its id in the given view. The string passed with each lookup names the
 * field, so a missing view can be reported by field name. unbind works once: it clears target
 * first, and a second call throws IllegalStateException.
 */
package com.drasavel.crm.abker.activity.supplier;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.drasavel.crm.abker.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SupplierActivity_ViewBinding implements Unbinder {
  private SupplierActivity target;

  public SupplierActivity_ViewBinding(SupplierActivity target) {
    // The decor view holds the content set by setContentView, so the layout must be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public SupplierActivity_ViewBinding(SupplierActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType also casts the found view to the field's type.
    target.commonPageBackButton = Utils.findRequiredViewAsType(source, R.id.common_page_back_button, "field 'commonPageBackButton'", RelativeLayout.class);
    target.navTitleTextview = Utils.findRequiredViewAsType(source, R.id.nav_title_text_view, "field 'navTitleTextview'", TextView.class);
    target.navSiftButton = Utils.findRequiredViewAsType(source, R.id.nav_sift_button, "field 'navSiftButton'", RelativeLayout.class);
    target.navSearchButton = Utils.findRequiredViewAsType(source, R.id.nav_search_button, "field 'navSearchButton'", RelativeLayout.class);
    target.rlSupplierHeader = Utils.findRequiredViewAsType(source, R.id.rl_supplier_header, "field 'rlSupplierHeader'", RelativeLayout.class);
    // Plain View fields need no cast, so findRequiredView is used alone.
    target.vSupplier2 = Utils.findRequiredView(source, R.id.v_supplier2, "field 'vSupplier2'");
    target.tvSupplierNum = Utils.findRequiredViewAsType(source, R.id.tv_supplier_num, "field 'tvSupplierNum'", TextView.class);
    target.rlSupplierNum = Utils.findRequiredViewAsType(source, R.id.rl_supplier_num, "field 'rlSupplierNum'", RelativeLayout.class);
    target.vJ1 = Utils.findRequiredView(source, R.id.v_j1, "field 'vJ1'");
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.fabSupplier = Utils.findRequiredViewAsType(source, R.id.fab_supplier, "field 'fabSupplier'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    SupplierActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of these fields in the activity sees null.
    target.commonPageBackButton = null;
    target.navTitleTextview = null;
    target.navSiftButton = null;
    target.navSearchButton = null;
    target.rlSupplierHeader = null;
    target.vSupplier2 = null;
    target.tvSupplierNum = null;
    target.rlSupplierNum = null;
    target.vJ1 = null;
    target.recycleView = null;
    target.smartRefresh = null;
    target.fabSupplier = null;
  }
}
