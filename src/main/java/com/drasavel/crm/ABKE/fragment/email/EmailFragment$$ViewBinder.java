/*
 * Binds the fifteen views of EmailFragment's layout to its fields and sets them back to null in
 * unbind. EmailFragment calls these through ButterKnife in onCreateView and onDestroyView. Each
 * lookup uses a resource id in the source, followed by a cast to the declared type of the
 * receiving field. Bindings run in field order, and a view missing from the layout stops binding
 * at that lookup, so the later fields stay unset.
 */
package com.drasavel.crm.ABKE.fragment.email;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.drasavel.crm.abker.R;

public class EmailFragment$$ViewBinder<T extends EmailFragment> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // The quoted description is what findRequiredView and castView put in their error if the id is
    // missing or the view has the wrong type.
    view = finder.findRequiredView(source, R.id.tv_email, "field 'tvEmail'");
    target.tvEmail = finder.castView(view, R.id.tv_email, "field 'tvEmail'");
    view = finder.findRequiredView(source, R.id.iv_email_setting, "field 'ivEmailSetting'");
    // castView's return type is inferred from the field, so ivEmailSetting is cast to
    // RelativeLayout, the type EmailFragment gives it.
    target.ivEmailSetting = finder.castView(view, R.id.iv_email_setting, "field 'ivEmailSetting'");
    view = finder.findRequiredView(source, R.id.rl_email_header, "field 'rlEmailHeader'");
    target.rlEmailHeader = finder.castView(view, R.id.rl_email_header, "field 'rlEmailHeader'");
    view = finder.findRequiredView(source, R.id.v_email_1, "field 'vEmail1'");
    // vEmail1, vEmail2, vEmailV5 and vEmail3 are plain View fields and take the found view without
    // a cast.
    target.vEmail1 = view;
    view = finder.findRequiredView(source, R.id.iv_email_normal, "field 'ivEmailNormal'");
    target.ivEmailNormal = finder.castView(view, R.id.iv_email_normal, "field 'ivEmailNormal'");
    view = finder.findRequiredView(source, R.id.tv_email_normal, "field 'tvEmailNormal'");
    target.tvEmailNormal = finder.castView(view, R.id.tv_email_normal, "field 'tvEmailNormal'");
    view = finder.findRequiredView(source, R.id.iv_email_normal_right, "field 'ivEmailNormalRight'");
    target.ivEmailNormalRight = finder.castView(view, R.id.iv_email_normal_right, "field 'ivEmailNormalRight'");
    view = finder.findRequiredView(source, R.id.rl_email_normal, "field 'rlEmailNormal'");
    target.rlEmailNormal = finder.castView(view, R.id.rl_email_normal, "field 'rlEmailNormal'");
    view = finder.findRequiredView(source, R.id.v_email_2, "field 'vEmail2'");
    target.vEmail2 = view;
    view = finder.findRequiredView(source, R.id.v_email_v5, "field 'vEmailV5'");
    target.vEmailV5 = view;
    view = finder.findRequiredView(source, R.id.iv_email_market, "field 'ivEmailMarket'");
    target.ivEmailMarket = finder.castView(view, R.id.iv_email_market, "field 'ivEmailMarket'");
    view = finder.findRequiredView(source, R.id.tv_email_market, "field 'tvEmailMarket'");
    target.tvEmailMarket = finder.castView(view, R.id.tv_email_market, "field 'tvEmailMarket'");
    view = finder.findRequiredView(source, R.id.iv_email_market_right, "field 'ivEmailMarketRight'");
    target.ivEmailMarketRight = finder.castView(view, R.id.iv_email_market_right, "field 'ivEmailMarketRight'");
    view = finder.findRequiredView(source, R.id.rl_email_market, "field 'rlEmailMarket'");
    target.rlEmailMarket = finder.castView(view, R.id.rl_email_market, "field 'rlEmailMarket'");
    view = finder.findRequiredView(source, R.id.v_email_3, "field 'vEmail3'");
    target.vEmail3 = view;
  }

  @Override
  public void unbind(T target) {
    // Nulling every field drops the fragment's references to the destroyed view hierarchy.
    target.tvEmail = null;
    target.ivEmailSetting = null;
    target.rlEmailHeader = null;
    target.vEmail1 = null;
    target.ivEmailNormal = null;
    target.tvEmailNormal = null;
    target.ivEmailNormalRight = null;
    target.rlEmailNormal = null;
    target.vEmail2 = null;
    target.vEmailV5 = null;
    target.ivEmailMarket = null;
    target.tvEmailMarket = null;
    target.ivEmailMarketRight = null;
    target.rlEmailMarket = null;
    target.vEmail3 = null;
  }
}
