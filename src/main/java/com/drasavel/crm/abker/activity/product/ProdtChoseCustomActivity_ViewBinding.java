/*
 * Binds ProdtChoseCustomActivity's @BindView fields to the views with the matching ids and
 * releases them again. The two-argument constructor looks up each required view under source, and
 * the one-argument form uses the activity's decor view. unbind nulls the same fields and forgets
 * the activity.
 */
package com.drasavel.crm.abker.activity.product;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ProdtChoseCustomActivity_ViewBinding implements Unbinder {
  private ProdtChoseCustomActivity target;

  public ProdtChoseCustomActivity_ViewBinding(ProdtChoseCustomActivity target) {
    // Only usable after the activity has set its content view, since the lookups search the decor
    // view.
    this(target, target.getWindow().getDecorView());
  }

  public ProdtChoseCustomActivity_ViewBinding(ProdtChoseCustomActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the layout or the view is not of the requested
    // class, naming the field in the message.
    target.commonPageBackButton = Utils.findRequiredViewAsType(source, R.id.common_page_back_button, "field 'commonPageBackButton'", RelativeLayout.class);
    target.navTitleTextview = Utils.findRequiredViewAsType(source, R.id.nav_title_text_view, "field 'navTitleTextview'", TextView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.ivClear = Utils.findRequiredViewAsType(source, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    target.recycleviewChoseCustom = Utils.findRequiredViewAsType(source, R.id.recycleview_chose_custom, "field 'recycleviewChoseCustom'", RecyclerView.class);
    target.smartRefreshChoseCustom = Utils.findRequiredViewAsType(source, R.id.smart_refresh_chose_custom, "field 'smartRefreshChoseCustom'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ProdtChoseCustomActivity target = this.target;
    // Unbinding twice throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonPageBackButton = null;
    target.navTitleTextview = null;
    target.ivSearch = null;
    target.etSearch = null;
    target.ivClear = null;
    target.rlSearch = null;
    target.recycleviewChoseCustom = null;
    target.smartRefreshChoseCustom = null;
  }
}
