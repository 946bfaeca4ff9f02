/*
 * Connects BusinessEmailActivity's eight view fields to the views in its layout. bind looks up
 * each view by resource id and stores it in the matching field, and unbind sets every one of those
 * fields back to null so the activity stops holding its views. bind must run once the layout is in
 * place, because every lookup here is a required one.
 */
package com.drasavel.crm.ABKE.activity.email.businessemail;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drasavel.crm.abker.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BusinessEmailActivity$$ViewBinder<T extends com.drasavel.crm.ABKE.activity.email.businessemail.BusinessEmailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each pair of lines finds the view with this id under source, then casts it to the type the
    // field declares. The quoted field name goes into the error the finder raises when the id is
    // missing or the cast fails.
    view = finder.findRequiredView(source, R.id.common_page_back_button, "field 'commonPageBackButton'");
    target.commonPageBackButton = finder.castView(view, R.id.common_page_back_button, "field 'commonPageBackButton'");
    view = finder.findRequiredView(source, R.id.nav_title_textview, "field 'navTitleTextview'");
    target.navTitleTextview = finder.castView(view, R.id.nav_title_textview, "field 'navTitleTextview'");
    view = finder.findRequiredView(source, R.id.iv_write_email, "field 'ivWriteEmail'");
    target.ivWriteEmail = finder.castView(view, R.id.iv_write_email, "field 'ivWriteEmail'");
    view = finder.findRequiredView(source, R.id.nav_write_button, "field 'navWriteButton'");
    target.navWriteButton = finder.castView(view, R.id.nav_write_button, "field 'navWriteButton'");
    view = finder.findRequiredView(source, R.id.recycle_view, "field 'recycleView'");
    target.recycleView = finder.castView(view, R.id.recycle_view, "field 'recycleView'");
    view = finder.findRequiredView(source, R.id.smart_refresh, "field 'smartRefresh'");
    target.smartRefresh = finder.castView(view, R.id.smart_refresh, "field 'smartRefresh'");
    view = finder.findRequiredView(source, R.id.tv_no_data, "field 'tvNoData'");
    target.tvNoData = finder.castView(view, R.id.tv_no_data, "field 'tvNoData'");
    view = finder.findRequiredView(source, R.id.rl_no_data, "field 'rlNoData'");
    target.rlNoData = finder.castView(view, R.id.rl_no_data, "field 'rlNoData'");
  }

  @Override
  public void unbind(T target) {
    // Clears the same eight fields that bind set, so any use of these views after unbind meets
    // null.
    target.commonPageBackButton = null;
    target.navTitleTextview = null;
    target.ivWriteEmail = null;
    target.navWriteButton = null;
    target.recycleView = null;
    target.smartRefresh = null;
    target.tvNoData = null;
    target.rlNoData = null;
  }
}
