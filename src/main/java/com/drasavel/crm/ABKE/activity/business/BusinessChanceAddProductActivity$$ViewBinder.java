/*
 * Connects the add-product screen's layout views to the activity's fields. bind looks up each view
 * id in source, casts it to the field's type and stores it on target; unbind sets the same eight
 * fields back to null so the activity stops holding the views.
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

public class BusinessChanceAddProductActivity$$ViewBinder<T extends BusinessChanceAddProductActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails instead of returning null when the id is missing, and the quoted
    // field description is what appears in that failure; castView reports a view of the wrong type
    // the same way.
    target.commonPageBackButton = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.common_page_back_button, "field 'commonPageBackButton'"), R.id.common_page_back_button, "field 'commonPageBackButton'");
    target.navTitleTextview = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.nav_title_textview, "field 'navTitleTextview'"), R.id.nav_title_textview, "field 'navTitleTextview'");
    // vJ1 is declared as a plain View, so there is no cast step.
    target.vJ1 = (View) finder.findRequiredView(source, R.id.v_j1, "field 'vJ1'");
    target.ivSearch = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_search, "field 'ivSearch'"), R.id.iv_search, "field 'ivSearch'");
    target.etSearch = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_search, "field 'etSearch'"), R.id.et_search, "field 'etSearch'");
    target.ivClear = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_clear, "field 'ivClear'"), R.id.iv_clear, "field 'ivClear'");
    target.rlSearch = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_search, "field 'rlSearch'"), R.id.rl_search, "field 'rlSearch'");
    target.recycleviewAddProduct = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recycleview_add_product, "field 'recycleviewAddProduct'"), R.id.recycleview_add_product, "field 'recycleviewAddProduct'");
  }

  @Override
  public void unbind(T target) {
    // unbind has to clear every field that bind assigns; a field added to bind needs a matching
    // null here.
    target.commonPageBackButton = null;
    target.navTitleTextview = null;
    target.vJ1 = null;
    target.ivSearch = null;
    target.etSearch = null;
    target.ivClear = null;
    target.rlSearch = null;
    target.recycleviewAddProduct = null;
  }
}
