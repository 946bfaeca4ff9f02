/*
 * Binds the five views of the subcategory screen into its activity's fields. bind finds each view
 * by id and casts it to the field's type. unbind resets those same fields to null when the
 * activity is destroyed.
 */
package com.drasavel.crm.ABKE.activity.product;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drasavel.crm.ABKE.R;

public class AddProductFoucsProductClassifyNextAcitivity$$ViewBinder<T extends AddProductFoucsProductClassifyNextAcitivity> implements ButterKnife.ViewBinder<T> {
  /**
   * A missing id or wrong view type makes findRequiredView or castView fail. The quoted field name
   * identifies the field in that error.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_mine_back, "field 'ivMineBack'");
    target.ivMineBack = (ImageView) finder.castView(view, R.id.iv_mine_back, "field 'ivMineBack'");
    view = finder.findRequiredView(source, R.id.tv_mine, "field 'tvMine'");
    target.tvMine = (TextView) finder.castView(view, R.id.tv_mine, "field 'tvMine'");
    view = finder.findRequiredView(source, R.id.rl_mine_header, "field 'rlMineHeader'");
    target.rlMineHeader = (RelativeLayout) finder.castView(view, R.id.rl_mine_header, "field 'rlMineHeader'");
    // v122 is a plain View field, so it needs no cast.
    view = finder.findRequiredView(source, R.id.v122, "field 'v122'");
    target.v122 = view;
    view = finder.findRequiredView(source, R.id.recycleview_focus_next_product_classfiy, "field 'recycleviewFocusNextProductClassfiy'");
    target.recycleviewFocusNextProductClassfiy = (RecyclerView) finder.castView(view, R.id.recycleview_focus_next_product_classfiy, "field 'recycleviewFocusNextProductClassfiy'");
  }

  /**
   * After this runs, recycleviewFocusNextProductClassfiy is null. The activity's response handler
   * checks for that case.
   */
  @Override public void unbind(T target) {
    target.ivMineBack = null;
    target.tvMine = null;
    target.rlMineHeader = null;
    target.v122 = null;
    target.recycleviewFocusNextProductClassfiy = null;
  }
}
