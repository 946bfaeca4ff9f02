/*
 * Binds the views of BusinessChanceActivity and clears those bindings again. The constructor looks
 * up each view id in a source view and assigns it to the matching activity field, casting it where
 * the field has a narrower type. unbind drops the activity reference and then nulls every field,
 * and it can succeed only once.
 */
package com.drasavel.crm.abker.activity.business;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.drasavel.crm.abker.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BusinessChanceActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private BusinessChanceActivity target;

  public BusinessChanceActivity_ViewBinding(BusinessChanceActivity target) {
    // Without an explicit source, views are looked up in the window's decor view, which covers the
    // whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public BusinessChanceActivity_ViewBinding(BusinessChanceActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field description when the id is missing or has
    // the wrong type, so a layout change shows up at bind time and not later as a null view.
    target.commonPageBackButton = Utils.findRequiredViewAsType(source, R.id.common_page_back_button, "field 'commonPageBackButton'", RelativeLayout.class);
    target.navTitleTextview = Utils.findRequiredViewAsType(source, R.id.nav_title_text_view, "field 'navTitleTextview'", TextView.class);
    target.navSiftButton = Utils.findRequiredViewAsType(source, R.id.nav_sift_button, "field 'navSiftButton'", RelativeLayout.class);
    target.navSearchButton = Utils.findRequiredViewAsType(source, R.id.nav_search_button, "field 'navSearchButton'", RelativeLayout.class);
    target.rlBusinessChanceHeader = Utils.findRequiredViewAsType(source, R.id.rl_business_chance_header, "field 'rlBusinessChanceHeader'", RelativeLayout.class);
    // The two divider fields are plain View, so they use findRequiredView with no type cast.
    target.vBusinessChance2 = Utils.findRequiredView(source, R.id.v_business_chance2, "field 'vBusinessChance2'");
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.rlBusinessChanceNum = Utils.findRequiredViewAsType(source, R.id.rl_business_chance_num, "field 'rlBusinessChanceNum'", RelativeLayout.class);
    target.vBusinessChance3 = Utils.findRequiredView(source, R.id.v_business_chance_3, "field 'vBusinessChance3'");
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.fabBusinessChance = Utils.findRequiredViewAsType(source, R.id.fab_business_chance, "field 'fabBusinessChance'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    BusinessChanceActivity target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields so that this binder no longer keeps the activity
    // alive.
    this.target = null;

    target.commonPageBackButton = null;
    target.navTitleTextview = null;
    target.navSiftButton = null;
    target.navSearchButton = null;
    target.rlBusinessChanceHeader = null;
    target.vBusinessChance2 = null;
    target.tvNum = null;
    target.rlBusinessChanceNum = null;
    target.vBusinessChance3 = null;
    target.recycleView = null;
    target.smartRefresh = null;
    target.fabBusinessChance = null;
  }
}
