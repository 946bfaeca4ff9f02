/*
 * Connects AddMailActivity's three view fields and two click handlers to its layout, and detaches
 * them in unbind. Views are found by id, and a lookup throws on a missing or wrongly typed view.
 * The right title view is found once and serves both as rightTx and as the clickRight trigger.
 */
package com.drasavel.crm.abker.activity.customer.contact;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;

public class AddMailActivity_ViewBinding implements Unbinder {
  private AddMailActivity target;

  private View clickRightView;

  private View clickBackView;

  public AddMailActivity_ViewBinding(AddMailActivity target) {
    // The decor view is the lookup root, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public AddMailActivity_ViewBinding(final AddMailActivity target, View source) {
    this.target = target;

    View view;
    target.etAddContactMail = Utils.findRequiredViewAsType(source, R.id.et_add_contact_mail, "field 'etAddContactMail'", EditText.class);
    target.leftSubTitle = Utils.findRequiredViewAsType(source, R.id.title_left_subTitle, "field 'leftSubTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_right_text, "field 'rightTx' and method 'clickRight'");
    target.rightTx = Utils.castView(view, R.id.title_right_text, "field 'rightTx'", TextView.class);
    clickRightView = view;
    // Repeat clicks that land before the previous click has been handled are ignored, which keeps
    // rapid taps on save from starting extra clash checks.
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
  }

  @Override
  public void unbind() {
    AddMailActivity target = this.target;
    // A second unbind throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etAddContactMail = null;
    target.leftSubTitle = null;
    target.rightTx = null;

    // Listeners are removed before the view references are dropped, so the views no longer call
    // into the activity.
    clickRightView.setOnClickListener(null);
    clickRightView = null;
    clickBackView.setOnClickListener(null);
    clickBackView = null;
  }
}
