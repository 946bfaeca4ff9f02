/*
 * Connects the five bound view fields of SettingVersionActivity to views in its layout and nulls
 * them on unbind. The one-argument constructor binds against the window's decor view. Each lookup
 * throws if its id is missing or the view has another type. A second unbind call throws, because
 * target is cleared first.
 */
package com.drasavel.crm.abker.activity.setting;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;

public class SettingVersionActivity_ViewBinding implements Unbinder {
  private SettingVersionActivity target;

  public SettingVersionActivity_ViewBinding(SettingVersionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingVersionActivity_ViewBinding(SettingVersionActivity target, View source) {
    this.target = target;

    target.commonPageBackButton = Utils.findRequiredViewAsType(source, R.id.common_page_back_button, "field 'commonPageBackButton'", RelativeLayout.class);
    target.navTitleTextview = Utils.findRequiredViewAsType(source, R.id.nav_title_text_view, "field 'navTitleTextview'", TextView.class);
    target.pageLoginOut = Utils.findRequiredViewAsType(source, R.id.page_login_out, "field 'pageLoginOut'", RelativeLayout.class);
    target.pageVersionTextview = Utils.findRequiredViewAsType(source, R.id.page_version_textview, "field 'pageVersionTextview'", TextView.class);
    // The agreement and privacy rows are not bound here; the activity looks them up itself in
    // init.
    target.accountDelete=Utils.findRequiredViewAsType(source, R.id.account_delete, "field 'accountDelete'", TextView.class);
  }

  @Override
  public void unbind() {
    SettingVersionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonPageBackButton = null;
    target.navTitleTextview = null;
    target.pageLoginOut = null;
    target.pageVersionTextview = null;
    target.accountDelete = null;
  }
}
