/*
 * Connects CommonImgEmailDetailActivity's back button, title text and PhotoView to their layout
 * IDs through ButterKnife's Finder, and unbind sets those three fields back to null.
 */
package com.drasavel.crm.ABKE.activity.email.normalemail;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bm.library.PhotoView;
import com.drasavel.crm.abker.R;

public class CommonImgEmailDetailActivity$$ViewBinder<T extends com.drasavel.crm.ABKE.activity.email.normalemail.CommonImgEmailDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails at bind time, naming the quoted field, if an ID is missing from the
    // layout. castView then assigns the view to the field's declared type.
    view = finder.findRequiredView(source, R.id.common_page_back_button, "field 'commonPageBackButton'");
    target.commonPageBackButton = finder.castView(view, R.id.common_page_back_button, "field 'commonPageBackButton'");
    view = finder.findRequiredView(source, R.id.nav_title_textview, "field 'navTitleTextview'");
    target.navTitleTextview = finder.castView(view, R.id.nav_title_textview, "field 'navTitleTextview'");
    view = finder.findRequiredView(source, R.id.iv_appendix_detail, "field 'ivAppendixDetail'");
    target.ivAppendixDetail = finder.castView(view, R.id.iv_appendix_detail, "field 'ivAppendixDetail'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields removes the activity's references to the bound views.
    target.commonPageBackButton = null;
    target.navTitleTextview = null;
    target.ivAppendixDetail = null;
  }
}
