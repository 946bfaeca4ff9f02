/*
 * Binds the view fields of SampleDetailActivity by resource id and clears them again. The
 * constructor looks up each required view under the given root and casts it to the field's type.
 * unbind nulls the same fields and forgets the target.
 */
package com.drasavel.crm.abker.activity.sample;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.drasavel.crm.abker.R;

public class SampleDetailActivity_ViewBinding implements Unbinder {
  private SampleDetailActivity target;

  public SampleDetailActivity_ViewBinding(SampleDetailActivity target) {
    // With no root given, the window's decor view serves as the root, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SampleDetailActivity_ViewBinding(SampleDetailActivity target, View source) {
    this.target = target;

    target.commonPageBackButton = Utils.findRequiredViewAsType(source, R.id.common_page_back_button, "field 'commonPageBackButton'", RelativeLayout.class);
    target.navTitleTextview = Utils.findRequiredViewAsType(source, R.id.nav_title_text_view, "field 'navTitleTextview'", TextView.class);
    target.navSaveButton = Utils.findRequiredViewAsType(source, R.id.nav_save_button, "field 'navSaveButton'", RelativeLayout.class);
    target.vAddSampleDetailBellow = Utils.findRequiredView(source, R.id.v_add_sample_detail_bellow, "field 'vAddSampleDetailBellow'");
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    SampleDetailActivity target = this.target;
    // A second unbind call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonPageBackButton = null;
    target.navTitleTextview = null;
    target.navSaveButton = null;
    target.vAddSampleDetailBellow = null;
    target.tab = null;
    target.viewpager = null;
  }
}
