/*
 * Connects CommonEmailAppendixDetailActivity's back button, title text and WebView to their layout
 * IDs through ButterKnife's Finder, and unbind clears the same three fields.
 */
package com.drasavel.crm.ABKE.activity.email.normalemail;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drasavel.crm.abker.R;

public class CommonEmailAppendixDetailActivity$$ViewBinder<T extends com.drasavel.crm.ABKE.activity.email.normalemail.CommonEmailAppendixDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails at bind time if the layout lacks this ID, and the quoted field name
    // goes into the error message; castView then assigns the view to the field's declared type.
    view = finder.findRequiredView(source, R.id.common_page_back_button, "field 'commonPageBackButton'");
    target.commonPageBackButton = finder.castView(view, R.id.common_page_back_button, "field 'commonPageBackButton'");
    view = finder.findRequiredView(source, R.id.nav_title_textview, "field 'navTitleTextview'");
    target.navTitleTextview = finder.castView(view, R.id.nav_title_textview, "field 'navTitleTextview'");
    view = finder.findRequiredView(source, R.id.webview_body, "field 'webviewBody'");
    target.webviewBody = finder.castView(view, R.id.webview_body, "field 'webviewBody'");
  }

  @Override
  public void unbind(T target) {
    // Setting the fields to null drops the activity's references to these views after unbinding.
    target.commonPageBackButton = null;
    target.navTitleTextview = null;
    target.webviewBody = null;
  }
}
