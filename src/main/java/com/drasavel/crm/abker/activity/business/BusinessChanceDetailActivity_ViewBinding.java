/*
 * Connects the detail screen's annotated view fields to views found by id, and clears them again
 * on unbind. The one-argument constructor searches the activity window's decor view, while the
 * two-argument one searches any given root. Each required lookup throws if its id is absent or the
 * view has the wrong type.
 */
package com.drasavel.crm.abker.activity.business;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.drasavel.crm.abker.R;

public class BusinessChanceDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private BusinessChanceDetailActivity target;

  public BusinessChanceDetailActivity_ViewBinding(BusinessChanceDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BusinessChanceDetailActivity_ViewBinding(BusinessChanceDetailActivity target, View source) {
    this.target = target;

    target.commonPageBackButton = Utils.findRequiredViewAsType(source, R.id.common_page_back_button, "field 'commonPageBackButton'", RelativeLayout.class);
    target.navTitleTextview = Utils.findRequiredViewAsType(source, R.id.nav_title_text_view, "field 'navTitleTextview'", TextView.class);
    target.navSaveButton = Utils.findRequiredViewAsType(source, R.id.nav_save_button, "field 'navSaveButton'", RelativeLayout.class);
    target.vAddBusinessChanceDetailBellow = Utils.findRequiredView(source, R.id.v_add_business_chance_detail_bellow, "field 'vAddBusinessChanceDetailBellow'");
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    BusinessChanceDetailActivity target = this.target;
    // A binding may be unbound only once; a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity no longer holds references to these views.
    target.commonPageBackButton = null;
    target.navTitleTextview = null;
    target.navSaveButton = null;
    target.vAddBusinessChanceDetailBellow = null;
    target.tab = null;
    target.viewpager = null;
  }
}
