/*
 * Binds the seven views of the customer-related email list screen into the activity's fields and
 * clears them again. bind looks up each id in the given source, casts it to the field's declared
 * type and assigns it. unbind sets the same fields back to null, so the two methods must stay in
 * step whenever a field is added or removed.
 */
package com.drasavel.crm.ABKE.activity.email.normalemail;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drasavel.crm.abker.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CustomRelateEmailActivity$$ViewBinder<T extends CustomRelateEmailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the quoted field description when an id is missing from the
   * source, so each of these ids must exist in the inflated layout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.common_page_back_button, "field 'commonPageBackButton'");
    target.commonPageBackButton = finder.castView(view, R.id.common_page_back_button, "field 'commonPageBackButton'");
    view = finder.findRequiredView(source, R.id.nav_title_textview, "field 'navTitleTextview'");
    target.navTitleTextview = finder.castView(view, R.id.nav_title_textview, "field 'navTitleTextview'");
    view = finder.findRequiredView(source, R.id.nav_write_button, "field 'navWriteButton'");
    target.navWriteButton = finder.castView(view, R.id.nav_write_button, "field 'navWriteButton'");
    view = finder.findRequiredView(source, R.id.rl_is_read_all, "field 'rlIsReadAll'");
    target.rlIsReadAll = finder.castView(view, R.id.rl_is_read_all, "field 'rlIsReadAll'");
    view = finder.findRequiredView(source, R.id.rl_edit, "field 'rlEdit'");
    target.rlEdit = finder.castView(view, R.id.rl_edit, "field 'rlEdit'");
    view = finder.findRequiredView(source, R.id.recycle_view, "field 'recycleView'");
    target.recycleView = finder.castView(view, R.id.recycle_view, "field 'recycleView'");
    view = finder.findRequiredView(source, R.id.smart_refresh, "field 'smartRefresh'");
    target.smartRefresh = finder.castView(view, R.id.smart_refresh, "field 'smartRefresh'");
  }

  /**
   * Called through ButterKnife.unbind from the activity's onDestroy, so the fields no longer hold
   * views once the screen is gone.
   */
  @Override public void unbind(T target) {
    target.commonPageBackButton = null;
    target.navTitleTextview = null;
    target.navWriteButton = null;
    target.rlIsReadAll = null;
    target.rlEdit = null;
    target.recycleView = null;
    target.smartRefresh = null;
  }
}
