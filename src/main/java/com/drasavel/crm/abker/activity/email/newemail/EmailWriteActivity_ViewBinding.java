/*
 * Binds the email-compose activity to its layout: it assigns the activity's view fields from views
 * found under a root view and sends taps on nine views to the activity's handler methods. The
 * constructor does every lookup and listener setup in one pass. It keeps each clickable view in a
 * private field of its own, so unbind can detach the listeners even for views the activity holds
 * no field for. unbind undoes the binding and may run once; a second call throws.
 */
package com.drasavel.crm.abker.activity.email.newemail;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;

import jp.wasabeef.richeditor.RichEditor;

public class EmailWriteActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private EmailWriteActivity target;

  /**
   * Each clickable view is held here only so unbind can remove its listener later. The back,
   * attachment, send and add buttons have no matching field in the activity.
   */
  private View showCcLayoutBtnView;

  private View receiveTxView;

  private View backImgView;

  private View addAffixBtnView;

  private View sendImgView;

  private View sendLayoutView;

  private View addCcBtnView;

  private View addReceiveBtnView;

  private View addBccBtnView;

  /**
   * Uses the window's decor view as the search root, so any id in the activity's content can be
   * found. The content view must already be set, or the required lookups below fail.
   */
  public EmailWriteActivity_ViewBinding(EmailWriteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id or a view of the wrong type throws right here with the
   * quoted field text, so a renamed layout id fails at bind time rather than on first use.
   */
  public EmailWriteActivity_ViewBinding(final EmailWriteActivity target, View source) {
    this.target = target;

    View view;
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.emailWrite_loadingStateLayout, "field 'stateLayout'", FrameLayout.class);
    target.receiveRecyclerView = Utils.findRequiredViewAsType(source, R.id.emailWrite_receiveRecycleView, "field 'receiveRecyclerView'", RecyclerView.class);
    target.ccRecyclerView = Utils.findRequiredViewAsType(source, R.id.emailWrite_ccRecycleView, "field 'ccRecyclerView'", RecyclerView.class);
    target.bccRecyclerView = Utils.findRequiredViewAsType(source, R.id.emailWrite_bccRecycleView, "field 'bccRecyclerView'", RecyclerView.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.emailWrite_layout, "field 'mainLayout'", LinearLayout.class);
    target.richEditor = Utils.findRequiredViewAsType(source, R.id.emailWrite_editor, "field 'richEditor'", RichEditor.class);
    target.sendUserTx = Utils.findRequiredViewAsType(source, R.id.emailWrite_sendUser, "field 'sendUserTx'", TextView.class);
    target.emailTitleTx = Utils.findRequiredViewAsType(source, R.id.emailWrite_title, "field 'emailTitleTx'", EditText.class);
    // showCcLayoutBtn is both a field and a click target. It is found once as a plain View, cast
    // to ImageView for the field, and kept as a View for unbind.
    view = Utils.findRequiredView(source, R.id.emailWrite_showCcLayoutBtn, "field 'showCcLayoutBtn' and method 'clickShowCcLayoutBtn'");
    target.showCcLayoutBtn = Utils.castView(view, R.id.emailWrite_showCcLayoutBtn, "field 'showCcLayoutBtn'", ImageView.class);
    showCcLayoutBtnView = view;
    // The debouncing listener drops a tap that comes too soon after an earlier one, so a quick
    // double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickShowCcLayoutBtn();
      }
    });
    target.ccLayout = Utils.findRequiredViewAsType(source, R.id.emailWrite_ccLayout, "field 'ccLayout'", LinearLayout.class);
    target.bccLayout = Utils.findRequiredViewAsType(source, R.id.emailWrite_bccLayout, "field 'bccLayout'", LinearLayout.class);
    target.emailUserLayout = Utils.findRequiredViewAsType(source, R.id.emailWrite_emailUserLayout, "field 'emailUserLayout'", LinearLayout.class);
    target.affixRecyclerView = Utils.findRequiredViewAsType(source, R.id.emailWrite_affixRecycleView, "field 'affixRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.emailWrite_receiveTx, "field 'emailReceiveTx' and method 'clickReceiveTx'");
    target.emailReceiveTx = Utils.castView(view, R.id.emailWrite_receiveTx, "field 'emailReceiveTx'", TextView.class);
    receiveTxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickReceiveTx();
      }
    });
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.emailWrite_scrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.emailRecyclerView = Utils.findRequiredViewAsType(source, R.id.emailWrite_emailRecycleView, "field 'emailRecyclerView'", RecyclerView.class);
    // The next four views are click-only. Their description text names just the method, because
    // the activity has no field for them.
    view = Utils.findRequiredView(source, R.id.emailWrite_backImg, "method 'clickBack'");
    backImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.emailWrite_addAffixBtn, "method 'showAddAffixDialog'");
    addAffixBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showAddAffixDialog();
      }
    });
    view = Utils.findRequiredView(source, R.id.emailWrite_sendImg, "method 'clickSend'");
    sendImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSend();
      }
    });
    view = Utils.findRequiredView(source, R.id.emailWrite_sendLayout, "method 'clickSendLayout'");
    sendLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSendLayout();
      }
    });
    // The cc, receive and bcc add buttons all call the same clickAddCc. The tapped view, passed on
    // as p0, is the handler's only way to tell them apart.
    view = Utils.findRequiredView(source, R.id.emailWrite_addCcBtn, "method 'clickAddCc'");
    addCcBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAddCc(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.emailWrite_addReceiveBtn, "method 'clickAddCc'");
    addReceiveBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAddCc(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.emailWrite_addBccBtn, "method 'clickAddCc'");
    addBccBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAddCc(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy keeps the activity reachable for the clearing below after the field is
    // nulled. Clearing the field first means any later call fails the null check.
    EmailWriteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references stops the activity from using views after the view tree is gone.
    target.stateLayout = null;
    target.receiveRecyclerView = null;
    target.ccRecyclerView = null;
    target.bccRecyclerView = null;
    target.mainLayout = null;
    target.richEditor = null;
    target.sendUserTx = null;
    target.emailTitleTx = null;
    target.showCcLayoutBtn = null;
    target.ccLayout = null;
    target.bccLayout = null;
    target.emailUserLayout = null;
    target.affixRecyclerView = null;
    target.emailReceiveTx = null;
    target.nestedScrollView = null;
    target.emailRecyclerView = null;

    // Removing each listener matters because every anonymous listener holds the activity. Left in
    // place, the views would keep the activity reachable.
    showCcLayoutBtnView.setOnClickListener(null);
    showCcLayoutBtnView = null;
    receiveTxView.setOnClickListener(null);
    receiveTxView = null;
    backImgView.setOnClickListener(null);
    backImgView = null;
    addAffixBtnView.setOnClickListener(null);
    addAffixBtnView = null;
    sendImgView.setOnClickListener(null);
    sendImgView = null;
    sendLayoutView.setOnClickListener(null);
    sendLayoutView = null;
    addCcBtnView.setOnClickListener(null);
    addCcBtnView = null;
    addReceiveBtnView.setOnClickListener(null);
    addReceiveBtnView = null;
    addBccBtnView.setOnClickListener(null);
    addBccBtnView = null;
  }
}
