/*
 * Connects AddSocialAccountActivity's four view fields and three click handlers to its layout, and
 * detaches them in unbind. Views are found by id, and any lookup throws on a missing or wrongly
 * typed view. The right title view serves both as rightTx and as the save trigger, and the
 * addAccount_layout row opens the platform picker.
 */
package com.drasavel.crm.abker.activity.customer.contact;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;

public class AddSocialAccountActivity_ViewBinding implements Unbinder {
  private AddSocialAccountActivity target;

  private View clickRightView;

  private View clickBackView;

  private View clickChooseView;

  public AddSocialAccountActivity_ViewBinding(AddSocialAccountActivity target) {
    // The decor view is the lookup root, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AddSocialAccountActivity_ViewBinding(final AddSocialAccountActivity target, View source) {
    this.target = target;

    View view;
    // The platform label is looked up under the id et_add_contact_country_num and only needs to be
    // a TextView, matching the field's type.
    target.socialPlatformTx = Utils.findRequiredViewAsType(source, R.id.et_add_contact_country_num, "field 'socialPlatformTx'", TextView.class);
    target.socialAccountTx = Utils.findRequiredViewAsType(source, R.id.et_add_contact_social_account, "field 'socialAccountTx'", EditText.class);
    target.leftSubTitle = Utils.findRequiredViewAsType(source, R.id.title_left_subTitle, "field 'leftSubTitle'", TextView.class);
    // One lookup provides both the rightTx field and the view whose click calls clickRight.
    view = Utils.findRequiredView(source, R.id.title_right_text, "field 'rightTx' and method 'clickRight'");
    target.rightTx = Utils.castView(view, R.id.title_right_text, "field 'rightTx'", TextView.class);
    clickRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickRight();
      }
    });
    view = Utils.findRequiredView(source, R.id.title_left_img, "method 'clickBack'");
    clickBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.addAccount_layout, "method 'clickChooseSocialPlatform'");
    clickChooseView = view;
    // Debouncing here keeps a fast double tap from opening the platform picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickChooseSocialPlatform();
      }
    });
  }

  @Override
  public void unbind() {
    AddSocialAccountActivity target = this.target;
    // A second unbind throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.socialPlatformTx = null;
    target.socialAccountTx = null;
    target.leftSubTitle = null;
    target.rightTx = null;

    clickRightView.setOnClickListener(null);
    clickRightView = null;
    clickBackView.setOnClickListener(null);
    clickBackView = null;
    // All three listeners are cleared, so none of the views can call into the activity after
    // unbind.
    clickChooseView.setOnClickListener(null);
    clickChooseView = null;
  }
}
