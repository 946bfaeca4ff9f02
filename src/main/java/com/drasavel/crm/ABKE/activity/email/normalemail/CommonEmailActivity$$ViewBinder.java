/*
 * Looks up eleven required views of a CommonEmailActivity in the given source and stores each one,
 * cast to its field's type, in the matching field of the target. unbind sets the same eleven
 * fields back to null. Each lookup and cast gets a description naming the field, so a missing id
 * or a view of the wrong type is reported with that field's name. The two methods mirror each
 * other field for field, so a field added to one needs the same change in the other.
 */
package com.drasavel.crm.ABKE.activity.email.normalemail;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drasavel.crm.abker.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CommonEmailActivity$$ViewBinder<T extends com.drasavel.crm.ABKE.activity.email.normalemail.CommonEmailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of lines first finds the view by id in source, then casts it to the field's declared
   * type. The pairs are independent, so their order does not matter, but every id must exist in
   * the layout the finder searches.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.common_page_back_button, "field 'commonPageBackButton'");
    target.commonPageBackButton = (RelativeLayout) finder.castView(view, R.id.common_page_back_button, "field 'commonPageBackButton'");
    view = finder.findRequiredView(source, R.id.nav_title_textview, "field 'navTitleTextview'");
    target.navTitleTextview = (TextView) finder.castView(view, R.id.nav_title_textview, "field 'navTitleTextview'");
    view = finder.findRequiredView(source, R.id.nav_write_button, "field 'navWriteButton'");
    target.navWriteButton = (RelativeLayout) finder.castView(view, R.id.nav_write_button, "field 'navWriteButton'");
    view = finder.findRequiredView(source, R.id.rl_is_read_all, "field 'rlIsReadAll'");
    target.rlIsReadAll = (RelativeLayout) finder.castView(view, R.id.rl_is_read_all, "field 'rlIsReadAll'");
    view = finder.findRequiredView(source, R.id.rl_edit, "field 'rlEdit'");
    target.rlEdit = (RelativeLayout) finder.castView(view, R.id.rl_edit, "field 'rlEdit'");
    view = finder.findRequiredView(source, R.id.recycle_view, "field 'recycleView'");
    target.recycleView = (RecyclerView) finder.castView(view, R.id.recycle_view, "field 'recycleView'");
    view = finder.findRequiredView(source, R.id.smart_refresh, "field 'smartRefresh'");
    target.smartRefresh = (SmartRefreshLayout) finder.castView(view, R.id.smart_refresh, "field 'smartRefresh'");
    view = finder.findRequiredView(source, R.id.iv_write_email, "field 'ivWriteEmail'");
    target.ivWriteEmail = (ImageView) finder.castView(view, R.id.iv_write_email, "field 'ivWriteEmail'");
    view = finder.findRequiredView(source, R.id.tv_is_read_or_not, "field 'tvIsReadOrNot'");
    target.tvIsReadOrNot = (TextView) finder.castView(view, R.id.tv_is_read_or_not, "field 'tvIsReadOrNot'");
    view = finder.findRequiredView(source, R.id.tv_no_data, "field 'tvNoData'");
    target.tvNoData = (TextView) finder.castView(view, R.id.tv_no_data, "field 'tvNoData'");
    view = finder.findRequiredView(source, R.id.rl_no_data, "field 'rlNoData'");
    target.rlNoData = (RelativeLayout) finder.castView(view, R.id.rl_no_data, "field 'rlNoData'");
  }

  /**
   * Drops every view reference set by bind so the target no longer holds the view tree after
   * teardown. Any of these fields read after this call is null.
   */
  @Override
  public void unbind(T target) {
    target.commonPageBackButton = null;
    target.navTitleTextview = null;
    target.navWriteButton = null;
    target.rlIsReadAll = null;
    target.rlEdit = null;
    target.recycleView = null;
    target.smartRefresh = null;
    target.ivWriteEmail = null;
    target.tvIsReadOrNot = null;
    target.tvNoData = null;
    target.rlNoData = null;
  }
}
