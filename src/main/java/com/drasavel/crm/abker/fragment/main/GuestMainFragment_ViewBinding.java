/*
 * Looks up the fragment's views in an inflated layout, assigns them to the fragment's fields and
 * wires three clickable views to its handler methods, using ButterKnife's generated-binding
 * pattern. The constructor does all lookups at once, and any missing required view makes the
 * lookup throw with the description string naming the field or method. The binding keeps its own
 * references to the clickable views, so unbind can detach their listeners after clearing the
 * fragment's fields. Unbind may run only once per binding.
 */
package com.drasavel.crm.abker.fragment.main;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;

public class GuestMainFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and unbind uses its null value to detect a second
   * call.
   */
  private GuestMainFragment target;

  /**
   * Held separately from the fragment's field so unbind can still remove this view's listener
   * after that field is nulled.
   */
  private View websitePlayBtnView;

  private View buildProductSwitchItemView;

  private View bannerVideoBtnView;

  public GuestMainFragment_ViewBinding(final GuestMainFragment target, View source) {
    this.target = target;

    View view;
    target.overviewRecycler = Utils.findRequiredViewAsType(source, R.id.guestMain_overviewRecycler, "field 'overviewRecycler'", RecyclerView.class);
    target.buildRecycler = Utils.findRequiredViewAsType(source, R.id.guestMain_buildRecycler, "field 'buildRecycler'", RecyclerView.class);
    target.knowledgeRecycler = Utils.findRequiredViewAsType(source, R.id.guestMain_knowledgeRecycler, "field 'knowledgeRecycler'", RecyclerView.class);
    target.guestMainContent = Utils.findRequiredView(source, R.id.guest_main_content, "field 'guestMainContent'");
    target.guestMainTitle = Utils.findRequiredView(source, R.id.guest_main_title, "field 'guestMainTitle'");
    target.geoHomeLandingContainer = Utils.findRequiredViewAsType(source, R.id.geo_home_landing_container, "field 'geoHomeLandingContainer'", FrameLayout.class);
    target.geoMarketingStub = Utils.findRequiredViewAsType(source, R.id.geo_marketing_stub, "field 'geoMarketingStub'", ViewStub.class);
    target.websiteVideoLayout = Utils.findRequiredViewAsType(source, R.id.website_video_layout, "field 'websiteVideoLayout'", RelativeLayout.class);
    // One lookup serves both a field and a click handler, so the description names both for any
    // lookup error.
    view = Utils.findRequiredView(source, R.id.website_play_btn, "field 'websitePlayBtn' and method 'playVideo'");
    target.websitePlayBtn = Utils.castView(view, R.id.website_play_btn, "field 'websitePlayBtn'", ImageView.class);
    websitePlayBtnView = view;
    // ButterKnife's debouncing listener ignores a click that arrives while an earlier click is
    // still being dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playVideo(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.guestMain_buildProductSwitch, "field 'buildProductSwitchView' and method 'clickBuildProductSwitch'");
    target.buildProductSwitchView = Utils.castView(view, R.id.guestMain_buildProductSwitch, "field 'buildProductSwitchView'", TextView.class);
    buildProductSwitchItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBuildProductSwitch();
      }
    });
    // This button gets no fragment field, only a listener. It calls the same playVideo as the
    // website play button and also passes the clicked view.
    view = Utils.findRequiredView(source, R.id.banner_video_btn1, "method 'playVideo'");
    bannerVideoBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playVideo(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The fragment is copied to a local and the field is cleared first, so a repeated unbind
    // throws instead of clearing the fields twice.
    GuestMainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.overviewRecycler = null;
    target.buildRecycler = null;
    target.knowledgeRecycler = null;
    target.guestMainContent = null;
    target.guestMainTitle = null;
    target.geoHomeLandingContainer = null;
    target.geoMarketingStub = null;
    target.websiteVideoLayout = null;
    target.websitePlayBtn = null;
    target.buildProductSwitchView = null;

    // Clearing the listeners drops the anonymous listeners, which hold the fragment through the
    // captured target.
    websitePlayBtnView.setOnClickListener(null);
    websitePlayBtnView = null;
    buildProductSwitchItemView.setOnClickListener(null);
    buildProductSwitchItemView = null;
    bannerVideoBtnView.setOnClickListener(null);
    bannerVideoBtnView = null;
  }
}
