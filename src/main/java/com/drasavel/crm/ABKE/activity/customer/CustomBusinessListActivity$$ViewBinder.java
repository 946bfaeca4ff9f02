/*
 * Finds four views by resource id in the given source and assigns them to fields of a
 * CustomBusinessListActivity target, checking each type with castView. unbind nulls those same
 * fields. Because every lookup uses findRequiredView, a layout that lacks one of these ids fails
 * during bind, and the error message names the quoted field.
 */
package com.drasavel.crm.ABKE.activity.customer;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drasavel.crm.abker.R;

public class CustomBusinessListActivity$$ViewBinder<T extends CustomBusinessListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_business_chance_back, "field 'ivBusinessChanceBack'");
    target.ivBusinessChanceBack = (ImageView) finder.castView(view, R.id.iv_business_chance_back, "field 'ivBusinessChanceBack'");
    view = finder.findRequiredView(source, R.id.tv_business_chance, "field 'tvBusinessChance'");
    target.tvBusinessChance = (TextView) finder.castView(view, R.id.tv_business_chance, "field 'tvBusinessChance'");
    view = finder.findRequiredView(source, R.id.rl_business_chance, "field 'rlBusinessChance'");
    target.rlBusinessChance = (RelativeLayout) finder.castView(view, R.id.rl_business_chance, "field 'rlBusinessChance'");
    view = finder.findRequiredView(source, R.id.recycleview_business_list, "field 'recycleviewBusinessList'");
    target.recycleviewBusinessList = (RecyclerView) finder.castView(view, R.id.recycleview_business_list, "field 'recycleviewBusinessList'");
  }

  @Override
  public void unbind(T target) {
    target.ivBusinessChanceBack = null;
    target.tvBusinessChance = null;
    target.rlBusinessChance = null;
    target.recycleviewBusinessList = null;
  }
}
