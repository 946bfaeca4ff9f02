/*
 * Finds each of the five view fields of CustomTaskActivity by id in a root view and assigns it,
 * then sets them all back to null on unbind.
 */
package com.drasavel.crm.abker.activity.task;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class CustomTaskActivity_ViewBinding implements Unbinder {
  private CustomTaskActivity target;

  public CustomTaskActivity_ViewBinding(CustomTaskActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public CustomTaskActivity_ViewBinding(CustomTaskActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has another type, and the
    // quoted field name identifies the field in that error.
    target.commonPageBackButton = Utils.findRequiredViewAsType(source, R.id.common_page_back_button, "field 'commonPageBackButton'", RelativeLayout.class);
    target.navTitleTextview = Utils.findRequiredViewAsType(source, R.id.nav_title_text_view, "field 'navTitleTextview'", TextView.class);
    target.navSaveButton = Utils.findRequiredViewAsType(source, R.id.nav_save_button, "field 'navSaveButton'", RelativeLayout.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.taskDetail_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.taskDetail_viewPager, "field 'viewPager'", ViewPager2.class);
  }

  @Override
  public void unbind() {
    CustomTaskActivity target = this.target;
    // target is cleared before the fields, so a second unbind finds it null and throws instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonPageBackButton = null;
    target.navTitleTextview = null;
    target.navSaveButton = null;
    target.magicIndicator = null;
    target.viewPager = null;
  }
}
