/*
 * Wires the views of AddProductFoucsProductClassifyNextAcitivity to its fields and clears them
 * again. The two-argument constructor resolves each field from a source view by id, and unbind
 * nulls the same fields so the activity stops holding them. The one-argument constructor uses the
 * activity's window decor view as the source.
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

public class AddProductFoucsProductClassifyNextAcitivity_ViewBinding implements Unbinder {
  private AddProductFoucsProductClassifyNextAcitivity target;

  public AddProductFoucsProductClassifyNextAcitivity_ViewBinding(
      AddProductFoucsProductClassifyNextAcitivity target) {
    // The decor view only holds the layout after the activity has set its content view, so this
    // constructor must run after that.
    this(target, target.getWindow().getDecorView());
  }

  public AddProductFoucsProductClassifyNextAcitivity_ViewBinding(
      AddProductFoucsProductClassifyNextAcitivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // field name appears in that error message.
    target.ivMineBack = Utils.findRequiredViewAsType(source, R.id.iv_mine_back, "field 'ivMineBack'", ImageView.class);
    target.tvMine = Utils.findRequiredViewAsType(source, R.id.tv_mine, "field 'tvMine'", TextView.class);
    target.rlMineHeader = Utils.findRequiredViewAsType(source, R.id.rl_mine_header, "field 'rlMineHeader'", RelativeLayout.class);
    target.v122 = Utils.findRequiredView(source, R.id.v122, "field 'v122'");
    target.recycleviewFocusNextProductClassfiy = Utils.findRequiredViewAsType(source, R.id.recycleview_focus_next_product_classfiy, "field 'recycleviewFocusNextProductClassfiy'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AddProductFoucsProductClassifyNextAcitivity target = this.target;
    // A second unbind finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMineBack = null;
    target.tvMine = null;
    target.rlMineHeader = null;
    target.v122 = null;
    target.recycleviewFocusNextProductClassfiy = null;
  }
}
