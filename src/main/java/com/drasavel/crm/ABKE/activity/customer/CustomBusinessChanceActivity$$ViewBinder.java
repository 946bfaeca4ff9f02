/*
 * Looks up five views by resource id in the given source and stores each one in the matching field
 * of a CustomBusinessChanceActivity target. unbind sets the same five fields back to null. Every
 * lookup goes through findRequiredView, so a missing id fails during bind with the quoted field
 * name in its message, and castView checks the type before assignment.
 */
package com.drasavel.crm.ABKE.activity.customer;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drasavel.crm.abker.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CustomBusinessChanceActivity$$ViewBinder<T extends CustomBusinessChanceActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.common_page_back_button, "field 'commonPageBackButton'");
    target.commonPageBackButton = (RelativeLayout) finder.castView(view, R.id.common_page_back_button, "field 'commonPageBackButton'");
    view = finder.findRequiredView(source, R.id.nav_title_textview, "field 'navTitleTextview'");
    target.navTitleTextview = (TextView) finder.castView(view, R.id.nav_title_textview, "field 'navTitleTextview'");
    view = finder.findRequiredView(source, R.id.v_j1, "field 'vJ1'");
    // vJ1 is stored as a plain View, so it gets no castView step and any view type with this id is
    // accepted.
    target.vJ1 = view;
    view = finder.findRequiredView(source, R.id.recycle_view, "field 'recycleView'");
    target.recycleView = (RecyclerView) finder.castView(view, R.id.recycle_view, "field 'recycleView'");
    view = finder.findRequiredView(source, R.id.smart_refresh, "field 'smartRefresh'");
    target.smartRefresh = (SmartRefreshLayout) finder.castView(view, R.id.smart_refresh, "field 'smartRefresh'");
  }

  @Override
  public void unbind(T target) {
    target.commonPageBackButton = null;
    target.navTitleTextview = null;
    target.vJ1 = null;
    target.recycleView = null;
    target.smartRefresh = null;
  }
}
