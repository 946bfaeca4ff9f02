/*
 * Connects AddContactTypeActivity's annotated view fields and click handlers to the views in its
 * layout, and detaches them again. The constructor finds each view by id, assigns the four fields
 * and installs listeners that call clickRight and clickBack. unbind undoes all of this and may run
 * only once per instance.
 */
package com.drasavel.crm.abker.activity.customer.contact;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;

public class AddContactTypeActivity_ViewBinding implements Unbinder {
  private AddContactTypeActivity target;

  private View clickRightView;

  private View clickBackView;

  public AddContactTypeActivity_ViewBinding(AddContactTypeActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's layout must already be
    // set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public AddContactTypeActivity_ViewBinding(final AddContactTypeActivity target, View source) {
    this.target = target;

    View view;
    // The required-view lookups throw if an id is missing or the view has the wrong type, and the
    // message names the field.
    target.etAddContactCountryNum = Utils.findRequiredViewAsType(source, R.id.et_add_contact_country_num, "field 'etAddContactCountryNum'", EditText.class);
    target.etAddContactPhoneNum = Utils.findRequiredViewAsType(source, R.id.et_add_contact_phone_num, "field 'etAddContactPhoneNum'", EditText.class);
    target.leftSubTitle = Utils.findRequiredViewAsType(source, R.id.title_left_subTitle, "field 'leftSubTitle'", TextView.class);
    // One lookup serves both as the rightTx field and as the view that triggers clickRight.
    view = Utils.findRequiredView(source, R.id.title_right_text, "field 'rightTx' and method 'clickRight'");
    target.rightTx = Utils.castView(view, R.id.title_right_text, "field 'rightTx'", TextView.class);
    clickRightView = view;
    // The debouncing listener ignores repeat clicks that arrive before the main thread has handled
    // the previous one, so a quick double tap on save calls clickRight once.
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
    AddContactTypeActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running the cleanup twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etAddContactCountryNum = null;
    target.etAddContactPhoneNum = null;
    target.leftSubTitle = null;
    target.rightTx = null;

    clickRightView.setOnClickListener(null);
    clickRightView = null;
    clickBackView.setOnClickListener(null);
    clickBackView = null;
  }
}
