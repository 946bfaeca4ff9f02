/*
 * Connects the six @Bind fields of OrderDetailActivity to views in its layout. bind looks up each
 * id in the given source and assigns the view, cast to the field's type, to the target. unbind
 * clears the same fields again, and the activity's ButterKnife.bind and ButterKnife.unbind calls
 * drive the two methods.
 */
package com.drasavel.crm.ABKE.activity.order;

import android.view.View;

import butterknife.ButterKnife;

import com.drasavel.crm.ABKE.R;

public class OrderDetailActivity$$ViewBinder<T extends OrderDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is absent, so a layout
    // lacking any of these ids stops binding; castView then casts to the declared field type.
    view = finder.findRequiredView(source, R.id.common_page_back_button, "field 'commonPageBackButton'");
    target.commonPageBackButton = finder.castView(view, R.id.common_page_back_button, "field 'commonPageBackButton'");
    view = finder.findRequiredView(source, R.id.nav_title_textview, "field 'navTitleTextview'");
    target.navTitleTextview = finder.castView(view, R.id.nav_title_textview, "field 'navTitleTextview'");
    view = finder.findRequiredView(source, R.id.nav_save_button, "field 'navSaveButton'");
    target.navSaveButton = finder.castView(view, R.id.nav_save_button, "field 'navSaveButton'");
    view = finder.findRequiredView(source, R.id.v_add_order_detail_bellow, "field 'vAddOrderDetailBellow'");
    // The field is a plain View, so no cast step is needed.
    target.vAddOrderDetailBellow = view;
    view = finder.findRequiredView(source, R.id.tab, "field 'tab'");
    target.tab = finder.castView(view, R.id.tab, "field 'tab'");
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
    target.viewpager = finder.castView(view, R.id.viewpager, "field 'viewpager'");
  }

  @Override public void unbind(T target) {
    // Nulling every field drops the activity's view references once ButterKnife.unbind runs from
    // onDestroy.
    target.commonPageBackButton = null;
    target.navTitleTextview = null;
    target.navSaveButton = null;
    target.vAddOrderDetailBellow = null;
    target.tab = null;
    target.viewpager = null;
  }
}
