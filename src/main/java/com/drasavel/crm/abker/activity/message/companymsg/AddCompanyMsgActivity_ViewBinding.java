/*
 * Butter Knife binding for AddCompanyMsgActivity. The constructor finds the five annotated views
 * under a root view and assigns them to the activity's fields. The one-argument form uses the
 * window's decor view as that root. unbind nulls those fields and can run once.
 */
package com.drasavel.crm.abker.activity.message.companymsg;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;

public class AddCompanyMsgActivity_ViewBinding implements Unbinder {
  private AddCompanyMsgActivity target;

  public AddCompanyMsgActivity_ViewBinding(AddCompanyMsgActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddCompanyMsgActivity_ViewBinding(AddCompanyMsgActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // description names the field in that error.
    target.commonPageBackButton = Utils.findRequiredViewAsType(source, R.id.common_page_back_button, "field 'commonPageBackButton'", RelativeLayout.class);
    target.navTitleTextview = Utils.findRequiredViewAsType(source, R.id.nav_title_text_view, "field 'navTitleTextview'", TextView.class);
    target.navSaveButton = Utils.findRequiredViewAsType(source, R.id.nav_save_button, "field 'navSaveButton'", RelativeLayout.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
  }

  @Override
  public void unbind() {
    AddCompanyMsgActivity target = this.target;
    // target is cleared just below, so a second unbind call fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonPageBackButton = null;
    target.navTitleTextview = null;
    target.navSaveButton = null;
    target.etTitle = null;
    target.etContent = null;
  }
}
