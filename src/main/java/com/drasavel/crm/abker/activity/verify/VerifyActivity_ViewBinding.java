/*
 * Binds VerifyActivity's views and clicks: the constructor looks up the two input fields and the
 * title text under a root view and routes clicks on the back image and both submit buttons to
 * onClickBtn. unbind reverses this, nulling the activity's fields and removing the listeners;
 * calling it a second time throws IllegalStateException.
 */
package com.drasavel.crm.abker.activity.verify;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.widght.CommonEditText;

public class VerifyActivity_ViewBinding implements Unbinder {
  private VerifyActivity target;

  /**
   * Kept so unbind can remove the listener from the back image; the next two fields do the same
   * for the submit buttons.
   */
  private View view658;

  private View view659;

  private View view660;

  public VerifyActivity_ViewBinding(VerifyActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public VerifyActivity_ViewBinding(final VerifyActivity target, View source) {
    this.target = target;

    target.verifyNameEd = Utils.findRequiredViewAsType(source, R.id.verify_name, "field 'verifyNameEd'", CommonEditText.class);
    target.idCardEd = Utils.findRequiredViewAsType(source, R.id.verify_idCardNum, "field 'idCardEd'", CommonEditText.class);
    target.middleTx = Utils.findRequiredViewAsType(source, R.id.title_middle_text, "field 'middleTx'", TextView.class);
    view658 = Utils.findRequiredView(source, R.id.title_left_img, "method 'onClickBtn'");
    // DebouncingOnClickListener ignores clicks that arrive before its posted reset runs, so a
    // quick double tap reaches onClickBtn once.
    view658.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtn(p0);
      }
    });
    view659 = Utils.findRequiredView(source, R.id.verify_commit, "method 'onClickBtn'");
    view659.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtn(p0);
      }
    });
    view660 = Utils.findRequiredView(source, R.id.verify_commit1, "method 'onClickBtn'");
    view660.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtn(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VerifyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first so a repeated unbind hits the check above.
    this.target = null;

    target.verifyNameEd = null;
    target.idCardEd = null;
    target.middleTx = null;

    view658.setOnClickListener(null);
    view658 = null;
    view659.setOnClickListener(null);
    view659 = null;
    view660.setOnClickListener(null);
    view660 = null;
  }
}
