/*
 * Binding helper that looks up each view by id in a root view and stores it in the activity's
 * package-visible fields, so the activity can use them after binding. The one-argument constructor
 * uses the window's decor view as that root; unbind clears the fields and the target, which then
 * accept no second unbind.
 */
package com.drasavel.crm.abker.activity.offer;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.drasavel.crm.abker.R;

public class OfferDetailActivity_ViewBinding implements Unbinder {
  private OfferDetailActivity target;

  public OfferDetailActivity_ViewBinding(OfferDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OfferDetailActivity_ViewBinding(OfferDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has the wrong type, naming the field in
    // the message.
    target.commonPageBackButton = Utils.findRequiredViewAsType(source, R.id.common_page_back_button, "field 'commonPageBackButton'", RelativeLayout.class);
    target.navTitleTextview = Utils.findRequiredViewAsType(source, R.id.nav_title_text_view, "field 'navTitleTextview'", TextView.class);
    target.navSaveButton = Utils.findRequiredViewAsType(source, R.id.nav_save_button, "field 'navSaveButton'", RelativeLayout.class);
    target.vAddOfferDetailBellow = Utils.findRequiredView(source, R.id.v_add_offer_detail_bellow, "field 'vAddOfferDetailBellow'");
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    OfferDetailActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field releases the views so the activity does not keep them after unbinding.
    target.commonPageBackButton = null;
    target.navTitleTextview = null;
    target.navSaveButton = null;
    target.vAddOfferDetailBellow = null;
    target.tab = null;
    target.viewpager = null;
  }
}
