/*
 * Connects ImInputCodeActivity's annotated view fields to the views under a root view, and hooks
 * both back controls to clickBack. The constructor must run after the layout is set, because each
 * lookup requires its view to exist and be of the stated type. unbind() reverses everything once:
 * it nulls the fields, detaches the two click listeners it kept, and refuses a second call.
 */
package com.drasavel.crm.abker.im.whatsapp.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.widght.edit.VerificationCodeEditText;

public class ImInputCodeActivity_ViewBinding implements Unbinder {
  private ImInputCodeActivity target;

  /**
   * Kept only so unbind() can remove the back image's listener.
   */
  private View view7f0a0dea;

  private View view7f0a0deb;

  public ImInputCodeActivity_ViewBinding(ImInputCodeActivity target) {
    // Uses the window's decor view as the root, so the whole activity content is searched.
    this(target, target.getWindow().getDecorView());
  }

  public ImInputCodeActivity_ViewBinding(final ImInputCodeActivity target, View source) {
    this.target = target;

    View view;
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.imLoading_loadingLayout, "field 'loadingLayout'", LinearLayout.class);
    target.loadingImg = Utils.findRequiredViewAsType(source, R.id.imLoading_loadingImg, "field 'loadingImg'", ImageView.class);
    target.loadingTx = Utils.findRequiredViewAsType(source, R.id.imLoading_loadingTx, "field 'loadingTx'", TextView.class);
    view = Utils.findRequiredView(source, R.id.titleBarIm_backImg, "field 'backImg' and method 'clickBack'");
    target.backImg = Utils.castView(view, R.id.titleBarIm_backImg, "field 'backImg'", ImageView.class);
    view7f0a0dea = view;
    // The debouncing listener suppresses rapid repeat clicks before it forwards to clickBack.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBack();
      }
    });
    target.middleTx = Utils.findRequiredViewAsType(source, R.id.titleBarIm_middleTx, "field 'middleTx'", TextView.class);
    // The back text gets the same handler as the back image, which is why two listener views are
    // kept.
    view = Utils.findRequiredView(source, R.id.titleBarIm_backTx, "field 'backTx' and method 'clickBack'");
    target.backTx = Utils.castView(view, R.id.titleBarIm_backTx, "field 'backTx'", TextView.class);
    view7f0a0deb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBack();
      }
    });
    target.topTx1 = Utils.findRequiredViewAsType(source, R.id.imInput_topTx1, "field 'topTx1'", TextView.class);
    target.topTx2 = Utils.findRequiredViewAsType(source, R.id.imInput_topTx2, "field 'topTx2'", TextView.class);
    target.loginBtn = Utils.findRequiredViewAsType(source, R.id.imInput_loginBtn, "field 'loginBtn'", TextView.class);
    target.getCodeFromMsgTx = Utils.findRequiredViewAsType(source, R.id.imInput_getCodeFromMsg, "field 'getCodeFromMsgTx'", TextView.class);
    target.getCodeFromPhoneTx = Utils.findRequiredViewAsType(source, R.id.imInput_getCodeFromPhone, "field 'getCodeFromPhoneTx'", TextView.class);
    target.verifyCodeEdit = Utils.findRequiredViewAsType(source, R.id.imInput_verifyCode, "field 'verifyCodeEdit'", VerificationCodeEditText.class);
  }

  @Override
  public void unbind() {
    ImInputCodeActivity target = this.target;
    // Clearing target first makes any later call fail here instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingLayout = null;
    target.loadingImg = null;
    target.loadingTx = null;
    target.backImg = null;
    target.middleTx = null;
    target.backTx = null;
    target.topTx1 = null;
    target.topTx2 = null;
    target.loginBtn = null;
    target.getCodeFromMsgTx = null;
    target.getCodeFromPhoneTx = null;
    target.verifyCodeEdit = null;

    // Detaching the listeners stops them from holding the activity through the old views.
    view7f0a0dea.setOnClickListener(null);
    view7f0a0dea = null;
    view7f0a0deb.setOnClickListener(null);
    view7f0a0deb = null;
  }
}
