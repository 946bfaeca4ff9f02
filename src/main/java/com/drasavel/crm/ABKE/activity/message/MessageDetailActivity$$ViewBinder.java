/*
 * Binds the seven views of the announcement detail screen into the activity's package-visible
 * fields, and clears them again. bind looks up each view by its resource id in the source and
 * casts it to the field's declared type. unbind sets the same seven fields to null so the activity
 * no longer holds the views.
 */
package com.drasavel.crm.ABKE.activity.message;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drasavel.crm.ABKE.R;

public class MessageDetailActivity$$ViewBinder<T extends MessageDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, with the quoted field description, if the id is absent. Any layout
    // used with this binder must therefore contain all seven ids. castView then converts each view
    // to its field type, for example RelativeLayout for the back and revoke buttons and TextView
    // for the rest.
    view = finder.findRequiredView(source, R.id.common_page_back_button, "field 'commonPageBackButton'");
    target.commonPageBackButton = finder.castView(view, R.id.common_page_back_button, "field 'commonPageBackButton'");
    view = finder.findRequiredView(source, R.id.nav_title_textview, "field 'navTitleTextview'");
    target.navTitleTextview = finder.castView(view, R.id.nav_title_textview, "field 'navTitleTextview'");
    view = finder.findRequiredView(source, R.id.nav_revoke, "field 'navRevoke'");
    target.navRevoke = finder.castView(view, R.id.nav_revoke, "field 'navRevoke'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_tm, "field 'tvTm'");
    target.tvTm = finder.castView(view, R.id.tv_tm, "field 'tvTm'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.tv_nick_name, "field 'tvNickName'");
    target.tvNickName = finder.castView(view, R.id.tv_nick_name, "field 'tvNickName'");
  }

  @Override public void unbind(T target) {
    target.commonPageBackButton = null;
    target.navTitleTextview = null;
    target.navRevoke = null;
    target.tvTitle = null;
    target.tvTm = null;
    target.tvContent = null;
    target.tvNickName = null;
  }
}
