/*
 * Binds OfferAddProductActivity's views with ButterKnife, using the ids the activity declares with
 * @BindView. A constructor finds each required view under a root view and assigns it to the
 * activity's field; unbind sets them back to null. The field name in each description string is
 * what appears in the error when the layout lacks that id or holds a view of another type.
 */
package com.drasavel.crm.abker.activity.offer;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;

public class OfferAddProductActivity_ViewBinding implements Unbinder {
  private OfferAddProductActivity target;

  @UiThread
  public OfferAddProductActivity_ViewBinding(OfferAddProductActivity target) {
    // Defaults the search root to the window's decor view, so the activity's layout must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OfferAddProductActivity_ViewBinding(OfferAddProductActivity target, View source) {
    this.target = target;

    target.commonPageBackButton = Utils.findRequiredViewAsType(source, R.id.common_page_back_button, "field 'commonPageBackButton'", RelativeLayout.class);
    target.navTitleTextview = Utils.findRequiredViewAsType(source, R.id.nav_title_text_view, "field 'navTitleTextview'", TextView.class);
    // vJ1 is bound as a plain View, so no type check is made for it.
    target.vJ1 = Utils.findRequiredView(source, R.id.v_j1, "field 'vJ1'");
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.ivClear = Utils.findRequiredViewAsType(source, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    target.recycleviewAddProduct = Utils.findRequiredViewAsType(source, R.id.recycleview_add_product, "field 'recycleviewAddProduct'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OfferAddProductActivity target = this.target;
    // Unbinding twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means the binding drops its reference to the activity even before the
    // fields are reset.
    this.target = null;

    target.commonPageBackButton = null;
    target.navTitleTextview = null;
    target.vJ1 = null;
    target.ivSearch = null;
    target.etSearch = null;
    target.ivClear = null;
    target.rlSearch = null;
    target.recycleviewAddProduct = null;
  }
}
