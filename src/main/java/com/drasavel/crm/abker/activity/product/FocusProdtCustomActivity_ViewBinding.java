/*
 * Finds the five views of FocusProdtCustomActivity by id and stores them in its @BindView fields,
 * then sets those fields back to null in unbind. The one-argument constructor searches the
 * window's decor view, and the two-argument one searches any given root. unbind can succeed only
 * once per instance.
 */
package com.drasavel.crm.abker.activity.product;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;

public class FocusProdtCustomActivity_ViewBinding implements Unbinder {
  private FocusProdtCustomActivity target;

  public FocusProdtCustomActivity_ViewBinding(FocusProdtCustomActivity target) {
    // The decor view covers the whole activity layout, so the content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public FocusProdtCustomActivity_ViewBinding(FocusProdtCustomActivity target, View source) {
    this.target = target;

    target.ivFocusProdtCustomBack = Utils.findRequiredViewAsType(source, R.id.iv_focus_prodt_custom_back, "field 'ivFocusProdtCustomBack'", ImageView.class);
    target.tvFocusProdtCustom = Utils.findRequiredViewAsType(source, R.id.tv_focus_prodt_custom, "field 'tvFocusProdtCustom'", TextView.class);
    target.rlFocusProdtCustomHeader = Utils.findRequiredViewAsType(source, R.id.rl_focus_prodt_custom_header, "field 'rlFocusProdtCustomHeader'", RelativeLayout.class);
    // vJ1 is typed as a plain View, so it is looked up without a class check.
    target.vJ1 = Utils.findRequiredView(source, R.id.v_j1, "field 'vJ1'");
    target.recycleviewFocusProdtCustom = Utils.findRequiredViewAsType(source, R.id.recycleview_focus_prodt_custom, "field 'recycleviewFocusProdtCustom'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FocusProdtCustomActivity target = this.target;
    // target is nulled on the first call, so a second call reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFocusProdtCustomBack = null;
    target.tvFocusProdtCustom = null;
    target.rlFocusProdtCustomHeader = null;
    target.vJ1 = null;
    target.recycleviewFocusProdtCustom = null;
  }
}
