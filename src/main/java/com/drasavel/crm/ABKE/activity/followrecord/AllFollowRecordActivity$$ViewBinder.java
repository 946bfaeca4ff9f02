/*
 * Binds the six views of an AllFollowRecordActivity by resource id from the given source and nulls
 * them again in unbind. Each lookup goes through the finder, which receives a field description
 * for its messages; vJ1 is kept as a plain View with no cast.
 */
package com.drasavel.crm.ABKE.activity.followrecord;

import android.view.View;

import butterknife.ButterKnife;

import com.drasavel.crm.ABKE.R;

public class AllFollowRecordActivity$$ViewBinder<T extends AllFollowRecordActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView is used for every id here, so each of these views must be present in the
    // source before castView narrows it to the field's type.
    view = finder.findRequiredView(source, R.id.common_page_back_button, "field 'commonPageBackButton'");
    target.commonPageBackButton = finder.castView(view, R.id.common_page_back_button, "field 'commonPageBackButton'");
    view = finder.findRequiredView(source, R.id.nav_title_textview, "field 'navTitleTextview'");
    target.navTitleTextview = finder.castView(view, R.id.nav_title_textview, "field 'navTitleTextview'");
    view = finder.findRequiredView(source, R.id.nav_save_button, "field 'navSaveButton'");
    target.navSaveButton = finder.castView(view, R.id.nav_save_button, "field 'navSaveButton'");
    view = finder.findRequiredView(source, R.id.v_j1, "field 'vJ1'");
    target.vJ1 = view;
    view = finder.findRequiredView(source, R.id.recycleview_fu, "field 'recycleviewFu'");
    target.recycleviewFu = finder.castView(view, R.id.recycleview_fu, "field 'recycleviewFu'");
    view = finder.findRequiredView(source, R.id.smart_refresh_fu, "field 'smartRefreshFu'");
    target.smartRefreshFu = finder.castView(view, R.id.smart_refresh_fu, "field 'smartRefreshFu'");
  }

  @Override
  public void unbind(T target) {
    // After unbind every bound field is null, so any later use of these views in the activity
    // would see null.
    target.commonPageBackButton = null;
    target.navTitleTextview = null;
    target.navSaveButton = null;
    target.vJ1 = null;
    target.recycleviewFu = null;
    target.smartRefreshFu = null;
  }
}
