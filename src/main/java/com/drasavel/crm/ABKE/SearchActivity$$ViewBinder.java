/*
 * Connects SearchActivity's header, tab strip and pager fields to their views in the layout, and
 * clears them again. bind finds each id in the source, fails with the field named in the
 * description when an id is missing, casts the view to the field's type and stores it on the
 * target. unbind sets the same seven fields back to null.
 */
package com.drasavel.crm.ABKE;

import com.drasavel.crm.abker.R;

import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

public class SearchActivity$$ViewBinder<T extends SearchActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_search_back, "field 'ivSearchBack'");
    target.ivSearchBack = (ImageView) finder.castView(view, R.id.iv_search_back, "field 'ivSearchBack'");
    view = finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
    target.etSearch = (EditText) finder.castView(view, R.id.et_search, "field 'etSearch'");
    view = finder.findRequiredView(source, R.id.tv_search_clear, "field 'tvSearchClear'");
    target.tvSearchClear = (TextView) finder.castView(view, R.id.tv_search_clear, "field 'tvSearchClear'");
    view = finder.findRequiredView(source, R.id.rl_search_header, "field 'rlSearchHeader'");
    target.rlSearchHeader = (LinearLayout) finder.castView(view, R.id.rl_search_header, "field 'rlSearchHeader'");
    view = finder.findRequiredView(source, R.id.v_supplier_phone_area_num_bellow, "field 'vSupplierPhoneAreaNumBellow'");
    // This field is declared as a plain View, so the found view is stored without a cast and any
    // view type in the layout is accepted.
    target.vSupplierPhoneAreaNumBellow = view;
    view = finder.findRequiredView(source, R.id.tab, "field 'tab'");
    target.tab = (TabLayout) finder.castView(view, R.id.tab, "field 'tab'");
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
    target.viewpager = (ViewPager) finder.castView(view, R.id.viewpager, "field 'viewpager'");
  }

  @Override
  public void unbind(T target) {
    // Must list exactly the fields that bind sets, so no view stays reachable through the activity
    // after unbinding.
    target.ivSearchBack = null;
    target.etSearch = null;
    target.tvSearchClear = null;
    target.rlSearchHeader = null;
    target.vSupplierPhoneAreaNumBellow = null;
    target.tab = null;
    target.viewpager = null;
  }
}
