/*
 * Binds four views from a NewsFragment layout into the fragment's fields, then clears them again.
 * The constructor looks each one up by id and expected type, and fails at once if any view is
 * missing. unbind nulls the same four fields so the fragment no longer holds the views.
 */
package com.drasavel.crm.abker.fragment.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class NewsFragment_ViewBinding implements Unbinder {
  private NewsFragment target;

  public NewsFragment_ViewBinding(NewsFragment target, View source) {
    this.target = target;

    target.middleTx = Utils.findRequiredViewAsType(source, R.id.main_title_tv, "field 'middleTx'", TextView.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.news_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.news_viewPager, "field 'viewPager'", ViewPager2.class);
    target.bannerImgView = Utils.findRequiredViewAsType(source, R.id.news_TopImg, "field 'bannerImgView'", ImageView.class);
  }

  @Override
  public void unbind() {
    NewsFragment target = this.target;
    // This runs only once per binding: the first call nulls this.target, so any later call throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.middleTx = null;
    target.magicIndicator = null;
    target.viewPager = null;
    target.bannerImgView = null;
  }
}
