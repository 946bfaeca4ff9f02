/*
 * Attaches SupplierDetailActivity's @BindView fields to the views in its layout and clears them
 * again. The single-argument constructor searches the activity window's decor view, and the
 * two-argument form searches any given root. Each of the fourteen ids must exist under that root
 * with the field's type, or the lookup throws an IllegalStateException naming the field. unbind()
 * nulls the same fields and throws if called a second time.
 */
package com.drasavel.crm.abker.activity.supplier;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.drasavel.crm.abker.R;

public class SupplierDetailActivity_ViewBinding implements Unbinder {
  private SupplierDetailActivity target;

  public SupplierDetailActivity_ViewBinding(SupplierDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Some field names differ from their ids, such as head_layout from supper_detail_base_layout and
   * collapsing from main_collapsing, so renaming an id in the layout means changing it here too.
   */
  public SupplierDetailActivity_ViewBinding(SupplierDetailActivity target, View source) {
    this.target = target;

    target.ivAddSupplierDetailBack = Utils.findRequiredViewAsType(source, R.id.iv_add_supplier_detail_back, "field 'ivAddSupplierDetailBack'", ImageView.class);
    target.tvAddSupplierDetail = Utils.findRequiredViewAsType(source, R.id.tv_add_supplier_detail, "field 'tvAddSupplierDetail'", TextView.class);
    target.ivAddSupplierDetailMore = Utils.findRequiredViewAsType(source, R.id.iv_add_supplier_detail_more, "field 'ivAddSupplierDetailMore'", ImageView.class);
    target.rlAddSupplierDetailInter = Utils.findRequiredViewAsType(source, R.id.rl_add_supplier_detail_inter, "field 'rlAddSupplierDetailInter'", RelativeLayout.class);
    target.tvSupplierName = Utils.findRequiredViewAsType(source, R.id.tv_supplier_name, "field 'tvSupplierName'", TextView.class);
    target.tvAdderName = Utils.findRequiredViewAsType(source, R.id.tv_adder_name, "field 'tvAdderName'", TextView.class);
    target.rlSupplierContactInner = Utils.findRequiredViewAsType(source, R.id.rl_supplier_contact_inner, "field 'rlSupplierContactInner'", RelativeLayout.class);
    target.collapsing = Utils.findRequiredViewAsType(source, R.id.main_collapsing, "field 'collapsing'", CollapsingToolbarLayout.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.head_layout = Utils.findRequiredViewAsType(source, R.id.supper_detail_base_layout, "field 'head_layout'", AppBarLayout.class);
    target.rightBtn = Utils.findRequiredViewAsType(source, R.id.nav_save_button, "field 'rightBtn'", RelativeLayout.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.nav_title_text_view, "field 'titleView'", TextView.class);
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.common_page_back_button, "field 'backBtn'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Clearing target before nulling the fields makes any repeat call fail at the null check.
    SupplierDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared, so the activity drops its references to these
    // views after unbinding.
    target.ivAddSupplierDetailBack = null;
    target.tvAddSupplierDetail = null;
    target.ivAddSupplierDetailMore = null;
    target.rlAddSupplierDetailInter = null;
    target.tvSupplierName = null;
    target.tvAdderName = null;
    target.rlSupplierContactInner = null;
    target.collapsing = null;
    target.tab = null;
    target.viewpager = null;
    target.head_layout = null;
    target.rightBtn = null;
    target.titleView = null;
    target.backBtn = null;
  }
}
