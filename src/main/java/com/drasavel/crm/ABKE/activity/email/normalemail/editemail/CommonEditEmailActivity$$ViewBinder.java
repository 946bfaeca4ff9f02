/*
 * Connects CommonEditEmailActivity's view fields to its layout through ButterKnife. bind looks up
 * nine views by resource ID in the source and stores each one, cast to its field's type, in the
 * target. unbind sets those same nine fields back to null. The fields are therefore only valid
 * between a call to bind and a call to unbind.
 */
package com.drasavel.crm.ABKE.activity.email.normalemail.editemail;

import android.view.View;

import butterknife.ButterKnife;

import com.drasavel.crm.abker.R;

public class CommonEditEmailActivity$$ViewBinder<T extends CommonEditEmailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  @SuppressWarnings("deprecation")
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the ID is missing from the source. The quoted field name is the
    // description used in that failure's message.
    view = finder.findRequiredView(source, R.id.tv_left, "field 'tvLeft'");
    // castView converts the found view to the field's declared type, and its failure message uses
    // the same description.
    target.tvLeft = finder.castView(view, R.id.tv_left, "field 'tvLeft'");
    view = finder.findRequiredView(source, R.id.common_left, "field 'commonLeft'");
    target.commonLeft = finder.castView(view, R.id.common_left, "field 'commonLeft'");
    view = finder.findRequiredView(source, R.id.nav_title_textview, "field 'navTitleTextview'");
    target.navTitleTextview = finder.castView(view, R.id.nav_title_textview, "field 'navTitleTextview'");
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'");
    target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'");
    view = finder.findRequiredView(source, R.id.common_right, "field 'commonRight'");
    target.commonRight = finder.castView(view, R.id.common_right, "field 'commonRight'");
    view = finder.findRequiredView(source, R.id.recycle_view, "field 'recycleView'");
    target.recycleView = finder.castView(view, R.id.recycle_view, "field 'recycleView'");
    view = finder.findRequiredView(source, R.id.smart_refresh, "field 'smartRefresh'");
    target.smartRefresh = finder.castView(view, R.id.smart_refresh, "field 'smartRefresh'");
    view = finder.findRequiredView(source, R.id.recycleview_operate, "field 'recycleviewOperate'");
    target.recycleviewOperate = finder.castView(view, R.id.recycleview_operate, "field 'recycleviewOperate'");
    view = finder.findRequiredView(source, R.id.rl_bottom_menu, "field 'rlBottomMenu'");
    target.rlBottomMenu = finder.castView(view, R.id.rl_bottom_menu, "field 'rlBottomMenu'");
  }

  @Override
  public void unbind(T target) {
    // Clearing every field assigned in bind releases the activity's references to the layout's
    // views.
    target.tvLeft = null;
    target.commonLeft = null;
    target.navTitleTextview = null;
    target.tvRight = null;
    target.commonRight = null;
    target.recycleView = null;
    target.smartRefresh = null;
    target.recycleviewOperate = null;
    target.rlBottomMenu = null;
  }
}
