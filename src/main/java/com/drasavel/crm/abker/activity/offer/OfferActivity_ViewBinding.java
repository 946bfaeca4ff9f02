/*
 * Binds OfferActivity's views with ButterKnife. A constructor looks up each required view by id
 * under a root view and assigns it to the matching field on the activity, and unbind sets those
 * same fields back to null. The description string passed with each lookup names the field, so a
 * missing or mistyped view in the layout produces an error that points at that field.
 */
package com.drasavel.crm.abker.activity.offer;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.drasavel.crm.abker.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OfferActivity_ViewBinding implements Unbinder {
  private OfferActivity target;

  @UiThread
  public OfferActivity_ViewBinding(OfferActivity target) {
    // With no root given, the lookups search the whole window through its decor view, so the
    // activity's content view must already be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OfferActivity_ViewBinding(OfferActivity target, View source) {
    // The target is kept so that unbind can later clear the same activity's fields.
    this.target = target;

    target.commonPageBackButton = Utils.findRequiredViewAsType(source, R.id.common_page_back_button, "field 'commonPageBackButton'", RelativeLayout.class);
    target.navTitleTextview = Utils.findRequiredViewAsType(source, R.id.nav_title_text_view, "field 'navTitleTextview'", TextView.class);
    target.navSiftButton = Utils.findRequiredViewAsType(source, R.id.nav_sift_button, "field 'navSiftButton'", RelativeLayout.class);
    target.navSearchButton = Utils.findRequiredViewAsType(source, R.id.nav_search_button, "field 'navSearchButton'", RelativeLayout.class);
    target.rlOfferHeader = Utils.findRequiredViewAsType(source, R.id.rl_offer_header, "field 'rlOfferHeader'", RelativeLayout.class);
    // These two are bound as plain View with no cast, so any view type with this id is accepted.
    target.vOffer2 = Utils.findRequiredView(source, R.id.v_offer2, "field 'vOffer2'");
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.rlOfferNum = Utils.findRequiredViewAsType(source, R.id.rl_offer_num, "field 'rlOfferNum'", RelativeLayout.class);
    target.vOffer3 = Utils.findRequiredView(source, R.id.v_offer3, "field 'vOffer3'");
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.fabOffer = Utils.findRequiredViewAsType(source, R.id.fab_offer, "field 'fabOffer'", FloatingActionButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OfferActivity target = this.target;
    // A second unbind fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binding no longer holds the
    // activity once unbind returns.
    this.target = null;

    target.commonPageBackButton = null;
    target.navTitleTextview = null;
    target.navSiftButton = null;
    target.navSearchButton = null;
    target.rlOfferHeader = null;
    target.vOffer2 = null;
    target.tvNum = null;
    target.rlOfferNum = null;
    target.vOffer3 = null;
    target.recycleView = null;
    target.smartRefresh = null;
    target.fabOffer = null;
  }
}
