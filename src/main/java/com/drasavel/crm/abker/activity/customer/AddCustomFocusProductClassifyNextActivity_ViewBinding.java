/*
 * Binds the activity's view fields to views in its layout. The one-argument constructor searches
 * the window's decor view, and the two-argument one looks up each id in source and assigns the
 * view into the matching target field. unbind nulls every field and forgets the target, so a
 * second call throws.
 */
package com.drasavel.crm.abker.activity.customer;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;

public class AddCustomFocusProductClassifyNextActivity_ViewBinding implements Unbinder {
  private AddCustomFocusProductClassifyNextActivity target;

  public AddCustomFocusProductClassifyNextActivity_ViewBinding(
      AddCustomFocusProductClassifyNextActivity target) {
    // Delegates with the window's decor view, so the activity's content must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public AddCustomFocusProductClassifyNextActivity_ViewBinding(
      AddCustomFocusProductClassifyNextActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the layout or the view is not of
    // the given class; the quoted field name appears in that error.
    target.ivMineBack = Utils.findRequiredViewAsType(source, R.id.iv_mine_back, "field 'ivMineBack'", ImageView.class);
    target.tvMine = Utils.findRequiredViewAsType(source, R.id.tv_mine, "field 'tvMine'", TextView.class);
    target.rlMineHeader = Utils.findRequiredViewAsType(source, R.id.rl_mine_header, "field 'rlMineHeader'", RelativeLayout.class);
    // Bound as a plain View, so only presence is checked and no type check applies.
    target.v122 = Utils.findRequiredView(source, R.id.v122, "field 'v122'");
    target.recycleviewFocusNextProductClassfiy = Utils.findRequiredViewAsType(source, R.id.recycleview_focus_next_product_classfiy, "field 'recycleviewFocusNextProductClassfiy'", RecyclerView.class);
    target.tvFocusProductClassifyNums = Utils.findRequiredViewAsType(source, R.id.tv_focus_product_classify_nums, "field 'tvFocusProductClassifyNums'", TextView.class);
    target.tvFocusProductClassifySure = Utils.findRequiredViewAsType(source, R.id.tv_focus_product_classify_sure, "field 'tvFocusProductClassifySure'", TextView.class);
    target.rlFocusProductClassifyNextBottom = Utils.findRequiredViewAsType(source, R.id.rl_focus_product_classify_next_bottom, "field 'rlFocusProductClassifyNextBottom'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AddCustomFocusProductClassifyNextActivity target = this.target;
    // target doubles as the bound flag: the first unbind clears it, so a second call ends here
    // with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMineBack = null;
    target.tvMine = null;
    target.rlMineHeader = null;
    target.v122 = null;
    target.recycleviewFocusNextProductClassfiy = null;
    target.tvFocusProductClassifyNums = null;
    target.tvFocusProductClassifySure = null;
    target.rlFocusProductClassifyNextBottom = null;
  }
}
