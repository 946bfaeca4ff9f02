/*
 * Binds SearchGlobleActivity's seven view fields by id and clears them in unbind. Every lookup
 * requires its view to be present in the layout with the declared type. Because unbind nulls
 * target, a binding can be cleared only once.
 */
package com.drasavel.crm.abker.activity.search;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.drasavel.crm.abker.R;

public class SearchGlobleActivity_ViewBinding implements Unbinder {
  private SearchGlobleActivity target;

  @UiThread
  public SearchGlobleActivity_ViewBinding(SearchGlobleActivity target) {
    // Uses the activity window's decor view as the lookup root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchGlobleActivity_ViewBinding(SearchGlobleActivity target, View source) {
    this.target = target;

    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.ivSearchBack = Utils.findRequiredViewAsType(source, R.id.iv_search_back, "field 'ivSearchBack'", ImageView.class);
    // findRequiredViewAsType fails, with the field name in its message, if the id is missing or
    // the view has a different type.
    target.etSearchContent = Utils.findRequiredViewAsType(source, R.id.et_search_content, "field 'etSearchContent'", EditText.class);
    target.rlSearchInner = Utils.findRequiredViewAsType(source, R.id.rl_search_inner, "field 'rlSearchInner'", RelativeLayout.class);
    target.tvSearchChose = Utils.findRequiredViewAsType(source, R.id.tv_search_chose, "field 'tvSearchChose'", TextView.class);
    // rlBeginSearch is looked up through the rl_search id, even though the field name does not
    // match it.
    target.rlBeginSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlBeginSearch'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchGlobleActivity target = this.target;
    // Reaching this line a second time throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab = null;
    target.viewpager = null;
    target.ivSearchBack = null;
    target.etSearchContent = null;
    target.rlSearchInner = null;
    target.tvSearchChose = null;
    target.rlBeginSearch = null;
  }
}
