/*
 * Binds the activity's seven view fields to the views with their ids, and clears them again on
 * unbind. The one-argument constructor searches the window's decor view, while the two-argument
 * one takes any root view. unbind nulls every field and may run only once per binding.
 */
package com.drasavel.crm.abker.activity.customer.customadd;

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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CustomChoseBusinessActivity_ViewBinding implements Unbinder {
  private CustomChoseBusinessActivity target;

  @UiThread
  public CustomChoseBusinessActivity_ViewBinding(CustomChoseBusinessActivity target) {
    // Uses the decor view as root so ids anywhere in the activity's window are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomChoseBusinessActivity_ViewBinding(CustomChoseBusinessActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is missing or the view
    // has another type.
    target.ivBusinessChanceChoseBack = Utils.findRequiredViewAsType(source, R.id.iv_business_chance_chose_back, "field 'ivBusinessChanceChoseBack'", ImageView.class);
    target.tvBusinessChanceChoseFilter = Utils.findRequiredViewAsType(source, R.id.tv_business_chance_chose_filter, "field 'tvBusinessChanceChoseFilter'", TextView.class);
    target.rlBusinessChanceChose = Utils.findRequiredViewAsType(source, R.id.rl_business_chance_chose, "field 'rlBusinessChanceChose'", RelativeLayout.class);
    target.etBusinessChoseBusinessChance = Utils.findRequiredViewAsType(source, R.id.et_business_chose_business_chance, "field 'etBusinessChoseBusinessChance'", EditText.class);
    target.tvBusinessChoseBusinessChanceClear = Utils.findRequiredViewAsType(source, R.id.tv_business_chose_business_chance_clear, "field 'tvBusinessChoseBusinessChanceClear'", TextView.class);
    target.recycleviewChoseBusinessChance = Utils.findRequiredViewAsType(source, R.id.recycleview_chose_business_chance, "field 'recycleviewChoseBusinessChance'", RecyclerView.class);
    target.smartRefreshChoseBusinessChance = Utils.findRequiredViewAsType(source, R.id.smart_refresh_chose_business_chance, "field 'smartRefreshChoseBusinessChance'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomChoseBusinessActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the check above catches a repeat call.
    this.target = null;

    // Nulling the fields drops the activity's references to its views while the activity object
    // lives on.
    target.ivBusinessChanceChoseBack = null;
    target.tvBusinessChanceChoseFilter = null;
    target.rlBusinessChanceChose = null;
    target.etBusinessChoseBusinessChance = null;
    target.tvBusinessChoseBusinessChanceClear = null;
    target.recycleviewChoseBusinessChance = null;
    target.smartRefreshChoseBusinessChance = null;
  }
}
