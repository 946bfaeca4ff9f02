/*
 * Binds the four view fields of CustomerLableModifyActivity to views found by id under a source
 * view, and nulls them on unbind. The one-argument constructor searches the activity window's
 * decor view, so the content view must be set first. Every lookup is required and typed. A missing
 * id or a mismatched widget class throws, with the field named in the message.
 */
package com.drasavel.crm.abker.activity.customer;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;

public class CustomerLableModifyActivity_ViewBinding implements Unbinder {
  private CustomerLableModifyActivity target;

  public CustomerLableModifyActivity_ViewBinding(CustomerLableModifyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CustomerLableModifyActivity_ViewBinding(CustomerLableModifyActivity target, View source) {
    this.target = target;

    target.commonPageBackButton = Utils.findRequiredViewAsType(source, R.id.common_page_back_button, "field 'commonPageBackButton'", RelativeLayout.class);
    target.navTitleTextview = Utils.findRequiredViewAsType(source, R.id.nav_title_text_view, "field 'navTitleTextview'", TextView.class);
    target.navSaveButton = Utils.findRequiredViewAsType(source, R.id.nav_save_button, "field 'navSaveButton'", RelativeLayout.class);
    target.etLableName = Utils.findRequiredViewAsType(source, R.id.et_lable_name, "field 'etLableName'", EditText.class);
  }

  @Override
  public void unbind() {
    CustomerLableModifyActivity target = this.target;
    // A repeated unbind throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonPageBackButton = null;
    target.navTitleTextview = null;
    target.navSaveButton = null;
    target.etLableName = null;
  }
}
