/*
 * Binds the eight view fields of AddCustomFocusProductClassifyNextActivity to the views with
 * matching ids in source, and clears them again on unbind. Each id is found with findRequiredView
 * and then cast to the field's declared type with castView, so a missing view or a wrong type
 * fails at bind time rather than later. The quoted field name passed with each lookup is only the
 * text used in that failure message.
 */
package com.drasavel.crm.ABKE.activity.customer;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drasavel.crm.ABKE.R;

public class AddCustomFocusProductClassifyNextActivity$$ViewBinder<T extends AddCustomFocusProductClassifyNextActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs when ButterKnife.bind is called on the activity. The activity then needs every one of
   * these ids in its content layout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.iv_mine_back, "field 'ivMineBack'");
    target.ivMineBack = (ImageView) finder.castView(view, R.id.iv_mine_back, "field 'ivMineBack'");
    view = (View) finder.findRequiredView(source, R.id.tv_mine, "field 'tvMine'");
    target.tvMine = (TextView) finder.castView(view, R.id.tv_mine, "field 'tvMine'");
    view = (View) finder.findRequiredView(source, R.id.rl_mine_header, "field 'rlMineHeader'");
    target.rlMineHeader = (RelativeLayout) finder.castView(view, R.id.rl_mine_header, "field 'rlMineHeader'");
    // v122 is declared as a plain View, so the found view is assigned directly with no cast.
    view = (View) finder.findRequiredView(source, R.id.v122, "field 'v122'");
    target.v122 = view;
    view = (View) finder.findRequiredView(source, R.id.recycleview_focus_next_product_classfiy, "field 'recycleviewFocusNextProductClassfiy'");
    target.recycleviewFocusNextProductClassfiy = (RecyclerView) finder.castView(view, R.id.recycleview_focus_next_product_classfiy, "field 'recycleviewFocusNextProductClassfiy'");
    view = (View) finder.findRequiredView(source, R.id.tv_focus_product_classify_nums, "field 'tvFocusProductClassifyNums'");
    target.tvFocusProductClassifyNums = (TextView) finder.castView(view, R.id.tv_focus_product_classify_nums, "field 'tvFocusProductClassifyNums'");
    view = (View) finder.findRequiredView(source, R.id.tv_focus_product_classify_sure, "field 'tvFocusProductClassifySure'");
    target.tvFocusProductClassifySure = (TextView) finder.castView(view, R.id.tv_focus_product_classify_sure, "field 'tvFocusProductClassifySure'");
    view = (View) finder.findRequiredView(source, R.id.rl_focus_product_classify_next_bottom, "field 'rlFocusProductClassifyNextBottom'");
    target.rlFocusProductClassifyNextBottom = (RelativeLayout) finder.castView(view, R.id.rl_focus_product_classify_next_bottom, "field 'rlFocusProductClassifyNextBottom'");
  }

  /**
   * Drops the activity's references to the bound views so they are not held after the screen goes
   * away; it is called through ButterKnife.unbind in onDestroy.
   */
  @Override public void unbind(T target) {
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
