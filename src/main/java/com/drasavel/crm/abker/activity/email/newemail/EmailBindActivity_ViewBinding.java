/*
 * Connects the fields and click handlers of EmailBindActivity to views found by id under a root
 * view, and undoes that link on unbind. The constructor looks up each required view and stores it
 * in the activity's field. For each clickable view it also keeps its own reference and attaches a
 * debouncing listener that calls back into the activity. unbind may run once after construction:
 * it nulls the activity's fields, then detaches every listener through the references kept here.
 */
package com.drasavel.crm.abker.activity.email.newemail;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.widght.ItemEditLinearLayout;
import com.drasavel.crm.abker.widght.ItemInfoRelativeLayout;

public class EmailBindActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, so a null value means the bindings are already
   * released.
   */
  private EmailBindActivity target;

  /**
   * These private view fields exist only so unbind can reach each view that got a click listener,
   * including the back image, which has no field on the activity.
   */
  private View titleRightTextView;

  private View emailBindSubmitView;

  private View emailProtocolView;

  private View emailTypeView;

  private View protocolPromptView;

  private View titleLeftImgView;

  @UiThread
  public EmailBindActivity_ViewBinding(EmailBindActivity target) {
    // The window's decor view serves as the root, so ids are searched across the whole window; the
    // content view must already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EmailBindActivity_ViewBinding(final EmailBindActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws IllegalStateException naming the quoted field or method when
    // the id is missing, and the typed variants also fail when the view is of another class.
    target.middleTx = Utils.findRequiredViewAsType(source, R.id.title_middle_text, "field 'middleTx'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_right_text, "field 'rightBtn' and method 'clickSave'");
    target.rightBtn = Utils.castView(view, R.id.title_right_text, "field 'rightBtn'", TextView.class);
    titleRightTextView = view;
    // Repeated taps in quick succession are collapsed into one call; the anonymous listener
    // captures target, so the view keeps the activity reachable until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickSave();
      }
    });
    // This submit button and the title's right text both call clickSave, so either one triggers
    // the same save path.
    view = Utils.findRequiredView(source, R.id.emailBind_submit, "field 'submitBtn' and method 'clickSave'");
    target.submitBtn = Utils.castView(view, R.id.emailBind_submit, "field 'submitBtn'", TextView.class);
    emailBindSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickSave();
      }
    });
    target.emailNameTx = Utils.findRequiredViewAsType(source, R.id.emailBind_emailName, "field 'emailNameTx'", ItemEditLinearLayout.class);
    target.emailPwdTx = Utils.findRequiredViewAsType(source, R.id.emailBind_emailPwd, "field 'emailPwdTx'", ItemEditLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.emailBind_emailProtocol, "field 'emailProtocolTx' and method 'chooseEmailProtocol'");
    target.emailProtocolTx = Utils.castView(view, R.id.emailBind_emailProtocol, "field 'emailProtocolTx'", ItemInfoRelativeLayout.class);
    emailProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.chooseEmailProtocol();
      }
    });
    view = Utils.findRequiredView(source, R.id.emailBind_emailType, "field 'emailTypeTx' and method 'chooseEmailType'");
    target.emailTypeTx = Utils.castView(view, R.id.emailBind_emailType, "field 'emailTypeTx'", ItemInfoRelativeLayout.class);
    emailTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.chooseEmailType();
      }
    });
    target.imapIpTx = Utils.findRequiredViewAsType(source, R.id.emailBind_imapIp, "field 'imapIpTx'", ItemEditLinearLayout.class);
    target.imapPortTx = Utils.findRequiredViewAsType(source, R.id.emailBind_imapPort, "field 'imapPortTx'", ItemEditLinearLayout.class);
    target.smtpIpTx = Utils.findRequiredViewAsType(source, R.id.emailBind_smtpIp, "field 'smtpIpTx'", ItemEditLinearLayout.class);
    target.smtpPortTx = Utils.findRequiredViewAsType(source, R.id.emailBind_smtpPort, "field 'smtpPortTx'", ItemEditLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.emailBind_protocolPrompt, "field 'protocolPromptTx' and method 'clickShowPortProtocolDetail'");
    target.protocolPromptTx = Utils.castView(view, R.id.emailBind_protocolPrompt, "field 'protocolPromptTx'", TextView.class);
    protocolPromptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickShowPortProtocolDetail();
      }
    });
    target.imapSwitch = Utils.findRequiredViewAsType(source, R.id.emailBind_imapSwitch, "field 'imapSwitch'", SwitchCompat.class);
    target.smtpSwitch = Utils.findRequiredViewAsType(source, R.id.emailBind_smtpSwitch, "field 'smtpSwitch'", SwitchCompat.class);
    target.imapLayout = Utils.findRequiredViewAsType(source, R.id.emailBind_imapLayout, "field 'imapLayout'", LinearLayout.class);
    target.smtpLayout = Utils.findRequiredViewAsType(source, R.id.emailBind_smtpLayout, "field 'smtpLayout'", LinearLayout.class);
    // Bound only for its click; the activity gets no field for this view, which is why
    // titleLeftImgView alone keeps it.
    view = Utils.findRequiredView(source, R.id.title_left_img, "method 'clickBack'");
    titleLeftImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EmailBindActivity target = this.target;
    // A second call finds target already null and stops here instead of touching views that were
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its references to views after unbind.
    target.middleTx = null;
    target.rightBtn = null;
    target.submitBtn = null;
    target.emailNameTx = null;
    target.emailPwdTx = null;
    target.emailProtocolTx = null;
    target.emailTypeTx = null;
    target.imapIpTx = null;
    target.imapPortTx = null;
    target.smtpIpTx = null;
    target.smtpPortTx = null;
    target.protocolPromptTx = null;
    target.imapSwitch = null;
    target.smtpSwitch = null;
    target.imapLayout = null;
    target.smtpLayout = null;

    // Removing each listener breaks the reference the view holds to the activity through the
    // captured target.
    titleRightTextView.setOnClickListener(null);
    titleRightTextView = null;
    emailBindSubmitView.setOnClickListener(null);
    emailBindSubmitView = null;
    emailProtocolView.setOnClickListener(null);
    emailProtocolView = null;
    emailTypeView.setOnClickListener(null);
    emailTypeView = null;
    protocolPromptView.setOnClickListener(null);
    protocolPromptView = null;
    titleLeftImgView.setOnClickListener(null);
    titleLeftImgView = null;
  }
}
