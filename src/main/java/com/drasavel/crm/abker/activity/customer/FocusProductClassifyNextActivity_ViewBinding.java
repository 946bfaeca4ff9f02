/*
 * Connects the eight view fields of a FocusProductClassifyNextActivity to its layout and clears
 * them again in unbind. These include the header views, the recycler view for child kinds, and the
 * bottom count label and confirm button. Each lookup is required, so a missing id or a wrong view
 * class throws while the binding is being built. The same binding can be cleared only once.
 */
package com.drasavel.crm.abker.activity.customer;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;

public class FocusProductClassifyNextActivity_ViewBinding implements Unbinder {
  private FocusProductClassifyNextActivity target;

  @UiThread
  public FocusProductClassifyNextActivity_ViewBinding(FocusProductClassifyNextActivity target) {
    // Searches the whole window from the decor view, so every id must be present somewhere in the
    // activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FocusProductClassifyNextActivity_ViewBinding(FocusProductClassifyNextActivity target,
      View source) {
    this.target = target;

    target.ivMineBack = Utils.findRequiredViewAsType(source, R.id.iv_mine_back, "field 'ivMineBack'", ImageView.class);
    target.tvMine = Utils.findRequiredViewAsType(source, R.id.tv_mine, "field 'tvMine'", TextView.class);
    target.rlMineHeader = Utils.findRequiredViewAsType(source, R.id.rl_mine_header, "field 'rlMineHeader'", RelativeLayout.class);
    // No class check is done, because the field is a plain View.
    target.v122 = Utils.findRequiredView(source, R.id.v122, "field 'v122'");
    target.recycleviewFocusNextProductClassfiy = Utils.findRequiredViewAsType(source, R.id.recycleview_focus_next_product_classfiy, "field 'recycleviewFocusNextProductClassfiy'", RecyclerView.class);
    target.tvFocusProductClassifyNums = Utils.findRequiredViewAsType(source, R.id.tv_focus_product_classify_nums, "field 'tvFocusProductClassifyNums'", TextView.class);
    target.tvFocusProductClassifySure = Utils.findRequiredViewAsType(source, R.id.tv_focus_product_classify_sure, "field 'tvFocusProductClassifySure'", TextView.class);
    target.rlFocusProductClassifyNextBottom = Utils.findRequiredViewAsType(source, R.id.rl_focus_product_classify_next_bottom, "field 'rlFocusProductClassifyNextBottom'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FocusProductClassifyNextActivity target = this.target;
    // Throws on a second call, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the field references are reset; the views themselves and any adapter or listeners set
    // on them are left as they are.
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
