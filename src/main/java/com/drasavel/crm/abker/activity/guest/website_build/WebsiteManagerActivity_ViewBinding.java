package com.drasavel.crm.abker.activity.guest.website_build;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binds WebsiteManagerActivity's indicator and pager fields from its layout by id, and clears them
 * again in unbind.
 */
public class WebsiteManagerActivity_ViewBinding implements Unbinder {
  private WebsiteManagerActivity target;

  /**
   * Searches from the window's decor view, so the content view must already be set.
   */
  public WebsiteManagerActivity_ViewBinding(WebsiteManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WebsiteManagerActivity_ViewBinding(WebsiteManagerActivity target, View source) {
    this.target = target;

    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.main_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.main_viewPager, "field 'viewPager'", ViewPager2.class);
  }

  @Override
  public void unbind() {
    WebsiteManagerActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicIndicator = null;
    target.viewPager = null;
  }
}
