package com.drasavel.crm.ABKE.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drasavel.crm.abker.R;

public class RegisterCompleteDataActivity$$ViewBinder<T extends com.drasavel.crm.ABKE.activity.login.RegisterCompleteDataActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails when the id is not in the inflated layout, and the quoted field name
   * appears in that error. castView then casts to the field's declared type, so a view of another
   * type fails too.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.common_page_back_button, "field 'commonPageBackButton'");
    target.commonPageBackButton = finder.castView(view, R.id.common_page_back_button, "field 'commonPageBackButton'");
    view = finder.findRequiredView(source, R.id.nav_title_textview, "field 'navTitleTextview'");
    target.navTitleTextview = finder.castView(view, R.id.nav_title_textview, "field 'navTitleTextview'");
    view = finder.findRequiredView(source, R.id.et_register_password, "field 'etRegisterPassword'");
    target.etRegisterPassword = finder.castView(view, R.id.et_register_password, "field 'etRegisterPassword'");
    view = finder.findRequiredView(source, R.id.et_data_phone_number, "field 'etDataPhoneNumber'");
    target.etDataPhoneNumber = finder.castView(view, R.id.et_data_phone_number, "field 'etDataPhoneNumber'");
    view = finder.findRequiredView(source, R.id.et_company_name, "field 'etCompanyName'");
    target.etCompanyName = finder.castView(view, R.id.et_company_name, "field 'etCompanyName'");
    view = finder.findRequiredView(source, R.id.tv_industry, "field 'tvIndustry'");
    target.tvIndustry = finder.castView(view, R.id.tv_industry, "field 'tvIndustry'");
    view = finder.findRequiredView(source, R.id.iv_industry, "field 'ivIndustry'");
    target.ivIndustry = finder.castView(view, R.id.iv_industry, "field 'ivIndustry'");
    view = finder.findRequiredView(source, R.id.rl_industry, "field 'rlIndustry'");
    target.rlIndustry = finder.castView(view, R.id.rl_industry, "field 'rlIndustry'");
    view = finder.findRequiredView(source, R.id.et_data_name, "field 'etDataName'");
    target.etDataName = finder.castView(view, R.id.et_data_name, "field 'etDataName'");
    view = finder.findRequiredView(source, R.id.et_data_job, "field 'etDataJob'");
    target.etDataJob = finder.castView(view, R.id.et_data_job, "field 'etDataJob'");
    view = finder.findRequiredView(source, R.id.et_data_mail, "field 'etDataMail'");
    target.etDataMail = finder.castView(view, R.id.et_data_mail, "field 'etDataMail'");
    view = finder.findRequiredView(source, R.id.tv_data_province, "field 'tvDataProvince'");
    target.tvDataProvince = finder.castView(view, R.id.tv_data_province, "field 'tvDataProvince'");
    view = finder.findRequiredView(source, R.id.iv_data_province, "field 'ivDataProvince'");
    target.ivDataProvince = finder.castView(view, R.id.iv_data_province, "field 'ivDataProvince'");
    view = finder.findRequiredView(source, R.id.rl_province, "field 'rlProvince'");
    target.rlProvince = finder.castView(view, R.id.rl_province, "field 'rlProvince'");
    view = finder.findRequiredView(source, R.id.tv_data_city, "field 'tvDataCity'");
    target.tvDataCity = finder.castView(view, R.id.tv_data_city, "field 'tvDataCity'");
    view = finder.findRequiredView(source, R.id.iv_data_city, "field 'ivDataCity'");
    target.ivDataCity = finder.castView(view, R.id.iv_data_city, "field 'ivDataCity'");
    view = finder.findRequiredView(source, R.id.rl_city, "field 'rlCity'");
    target.rlCity = finder.castView(view, R.id.rl_city, "field 'rlCity'");
    view = finder.findRequiredView(source, R.id.rl_login_in, "field 'rlLoginIn'");
    target.rlLoginIn = finder.castView(view, R.id.rl_login_in, "field 'rlLoginIn'");
  }

  /**
   * Sets each bound field back to null so the activity no longer holds its views. It is reached
   * from ButterKnife.unbind in onDestroy, and any code touching these fields afterwards gets null.
   */
  @Override public void unbind(T target) {
    target.commonPageBackButton = null;
    target.navTitleTextview = null;
    target.etRegisterPassword = null;
    target.etDataPhoneNumber = null;
    target.etCompanyName = null;
    target.tvIndustry = null;
    target.ivIndustry = null;
    target.rlIndustry = null;
    target.etDataName = null;
    target.etDataJob = null;
    target.etDataMail = null;
    target.tvDataProvince = null;
    target.ivDataProvince = null;
    target.rlProvince = null;
    target.tvDataCity = null;
    target.ivDataCity = null;
    target.rlCity = null;
    target.rlLoginIn = null;
  }
}
