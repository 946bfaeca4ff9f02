/*
 * Connects the views of the classify screen to the fields of an AllClassifyActivity through
 * ButterKnife. bind looks up each required id in source, failing with the quoted field description
 * if it is absent, and casts the view to the field's type. unbind sets the same four fields back
 * to null.
 */
package com.drasavel.crm.ABKE.activity.customer;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drasavel.crm.abker.R;

public class AllClassifyActivity$$ViewBinder<T extends AllClassifyActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_all_classify, "field 'ivAllClassify'");
    target.ivAllClassify = finder.castView(view, R.id.iv_all_classify, "field 'ivAllClassify'");
    view = finder.findRequiredView(source, R.id.tv_all_classify, "field 'tvAllClassify'");
    target.tvAllClassify = finder.castView(view, R.id.tv_all_classify, "field 'tvAllClassify'");
    view = finder.findRequiredView(source, R.id.rl_all_classify, "field 'rlAllClassify'");
    target.rlAllClassify = finder.castView(view, R.id.rl_all_classify, "field 'rlAllClassify'");
    // vAllClassify1 is a plain View, so the found view is stored without a cast.
    view = finder.findRequiredView(source, R.id.v_all_classify1, "field 'vAllClassify1'");
    target.vAllClassify1 = view;
  }

  @Override public void unbind(T target) {
    target.ivAllClassify = null;
    target.tvAllClassify = null;
    target.rlAllClassify = null;
    target.vAllClassify1 = null;
  }
}
