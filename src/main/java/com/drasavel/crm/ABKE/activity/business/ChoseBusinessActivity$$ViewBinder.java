/*
 * Connects the seven view fields of the business-chance chooser screen to views looked up by id,
 * and clears them again. bind finds each id in source through the finder, casts the view to the
 * field's declared type and stores it on target. unbind sets the same seven fields back to null.
 * The quoted string passed with each call names the field, so a lookup or cast error can say which
 * field failed.
 */
package com.drasavel.crm.ABKE.activity.business;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drasavel.crm.ABKE.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ChoseBusinessActivity$$ViewBinder<T extends ChoseBusinessActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails when the id is not found in source, and castView fails when the view is
   * not of the field's type. Binding then stops at that field, and the fields assigned before it
   * keep their views.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_business_chance_chose_back, "field 'ivBusinessChanceChoseBack'");
    target.ivBusinessChanceChoseBack = (ImageView) finder.castView(view, R.id.iv_business_chance_chose_back, "field 'ivBusinessChanceChoseBack'");
    view = finder.findRequiredView(source, R.id.tv_business_chance_chose_filter, "field 'tvBusinessChanceChoseFilter'");
    target.tvBusinessChanceChoseFilter = (TextView) finder.castView(view, R.id.tv_business_chance_chose_filter, "field 'tvBusinessChanceChoseFilter'");
    view = finder.findRequiredView(source, R.id.rl_business_chance_chose, "field 'rlBusinessChanceChose'");
    target.rlBusinessChanceChose = (RelativeLayout) finder.castView(view, R.id.rl_business_chance_chose, "field 'rlBusinessChanceChose'");
    view = finder.findRequiredView(source, R.id.et_business_chose_business_chance, "field 'etBusinessChoseBusinessChance'");
    target.etBusinessChoseBusinessChance = (EditText) finder.castView(view, R.id.et_business_chose_business_chance, "field 'etBusinessChoseBusinessChance'");
    view = finder.findRequiredView(source, R.id.tv_business_chose_business_chance_clear, "field 'tvBusinessChoseBusinessChanceClear'");
    target.tvBusinessChoseBusinessChanceClear = (TextView) finder.castView(view, R.id.tv_business_chose_business_chance_clear, "field 'tvBusinessChoseBusinessChanceClear'");
    view = finder.findRequiredView(source, R.id.recycleview_chose_business_chance, "field 'recycleviewChoseBusinessChance'");
    target.recycleviewChoseBusinessChance = (RecyclerView) finder.castView(view, R.id.recycleview_chose_business_chance, "field 'recycleviewChoseBusinessChance'");
    view = finder.findRequiredView(source, R.id.smart_refresh_chose_business_chance, "field 'smartRefreshChoseBusinessChance'");
    target.smartRefreshChoseBusinessChance = (SmartRefreshLayout) finder.castView(view, R.id.smart_refresh_chose_business_chance, "field 'smartRefreshChoseBusinessChance'");
  }

  /**
   * Releases each view reference that bind stored, so after this call every one of these fields on
   * target reads null.
   */
  @Override public void unbind(T target) {
    target.ivBusinessChanceChoseBack = null;
    target.tvBusinessChanceChoseFilter = null;
    target.rlBusinessChanceChose = null;
    target.etBusinessChoseBusinessChance = null;
    target.tvBusinessChoseBusinessChanceClear = null;
    target.recycleviewChoseBusinessChance = null;
    target.smartRefreshChoseBusinessChance = null;
  }
}
