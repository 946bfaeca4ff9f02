/*
 * Binds ChoseBusinessActivity's seven @BindView fields by looking each id up in a root view, which
 * is the window's decor view when only the activity is given. unbind nulls the same fields and can
 * run only once.
 */
package com.drasavel.crm.abker.activity.business;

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

public class ChoseBusinessActivity_ViewBinding implements Unbinder {
  private ChoseBusinessActivity target;

  /**
   * Uses the whole window as the search root, so every bound id must exist somewhere in the
   * activity's view tree.
   */
  public ChoseBusinessActivity_ViewBinding(ChoseBusinessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChoseBusinessActivity_ViewBinding(ChoseBusinessActivity target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType fails if the id is absent or the view has another type;
    // the quoted field description is used only in that error message.
    target.ivBusinessChanceChoseBack = Utils.findRequiredViewAsType(source, R.id.iv_business_chance_chose_back, "field 'ivBusinessChanceChoseBack'", ImageView.class);
    target.tvBusinessChanceChoseFilter = Utils.findRequiredViewAsType(source, R.id.tv_business_chance_chose_filter, "field 'tvBusinessChanceChoseFilter'", TextView.class);
    target.rlBusinessChanceChose = Utils.findRequiredViewAsType(source, R.id.rl_business_chance_chose, "field 'rlBusinessChanceChose'", RelativeLayout.class);
    target.etBusinessChoseBusinessChance = Utils.findRequiredViewAsType(source, R.id.et_business_chose_business_chance, "field 'etBusinessChoseBusinessChance'", EditText.class);
    target.tvBusinessChoseBusinessChanceClear = Utils.findRequiredViewAsType(source, R.id.tv_business_chose_business_chance_clear, "field 'tvBusinessChoseBusinessChanceClear'", TextView.class);
    target.recycleviewChoseBusinessChance = Utils.findRequiredViewAsType(source, R.id.recycleview_chose_business_chance, "field 'recycleviewChoseBusinessChance'", RecyclerView.class);
    target.smartRefreshChoseBusinessChance = Utils.findRequiredViewAsType(source, R.id.smart_refresh_chose_business_chance, "field 'smartRefreshChoseBusinessChance'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ChoseBusinessActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the views be collected even while the activity object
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
