/*
 * Connects the views of EmailDetailActivity to its fields and click handlers, then releases them
 * on unbind. The constructor looks up every id under one root view. Plain display views are only
 * assigned to activity fields. Clickable views are also kept in private fields and get a
 * debouncing listener that forwards to an activity method. Four of these views (topBtn and the
 * three bottom buttons) share one handler that receives the clicked view. unbind must follow
 * construction exactly once; it clears the activity's fields and then every listener, using the
 * stored references.
 */
package com.drasavel.crm.abker.activity.email.newemail;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.widght.webview.EmailWebView;

public class EmailDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; the constructor sets it and unbind nulls it, which also marks this binding
   * as spent.
   */
  private EmailDetailActivity target;

  /**
   * Each of these twelve view fields pairs with one click listener set in the constructor and is
   * read only by unbind to detach that listener.
   */
  private View titleRightImgView;

  private View titleRightImgOtherView;

  private View topBtnView;

  private View trackLayoutView;

  private View bottomBtn1View;

  private View bottomBtn2View;

  private View bottomBtn3View;

  private View affixTopShowBtnView;

  /**
   * The back image, the last and next buttons and the detail click area are bound only for clicks,
   * so these fields are the sole references to them.
   */
  private View titleLeftImgView;

  private View lastBtnView;

  private View nextBtnView;

  private View detailClickLayoutView;

  @UiThread
  public EmailDetailActivity_ViewBinding(EmailDetailActivity target) {
    // Searches from the window's decor view, so the lookups need the content view to be set
    // already; a missing id throws IllegalStateException naming the quoted field or method.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EmailDetailActivity_ViewBinding(final EmailDetailActivity target, View source) {
    this.target = target;

    View view;
    // The same view object is both stored on the activity as rightBtn1 and kept here so its
    // listener can be removed later.
    view = Utils.findRequiredView(source, R.id.title_right_img, "field 'rightBtn1' and method 'clickRightImg1'");
    target.rightBtn1 = Utils.castView(view, R.id.title_right_img, "field 'rightBtn1'", ImageView.class);
    titleRightImgView = view;
    // DebouncingOnClickListener collapses rapid repeated taps into one call of clickRightImg1.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickRightImg1();
      }
    });
    view = Utils.findRequiredView(source, R.id.title_right_imgOther, "field 'rightBtn2' and method 'clickRightImg2'");
    target.rightBtn2 = Utils.castView(view, R.id.title_right_imgOther, "field 'rightBtn2'", ImageView.class);
    titleRightImgOtherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickRightImg2();
      }
    });
    // Views without click handlers need only a typed lookup; a view of another class fails with an
    // exception naming the field.
    target.loadLayout = Utils.findRequiredViewAsType(source, R.id.emailDetail_loadingStateLayout, "field 'loadLayout'", FrameLayout.class);
    target.affixTopLayout = Utils.findRequiredViewAsType(source, R.id.emailDetail_affixTopLayout, "field 'affixTopLayout'", LinearLayout.class);
    target.affixTopNumTx = Utils.findRequiredViewAsType(source, R.id.emailDetail_affixTopNum, "field 'affixTopNumTx'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.emailDetail_scrollView, "field 'scrollView'", ScrollView.class);
    target.emailTitleTx = Utils.findRequiredViewAsType(source, R.id.emailDetail_title, "field 'emailTitleTx'", TextView.class);
    target.sendHeaderTx = Utils.findRequiredViewAsType(source, R.id.emailDetail_sendHeaderTx, "field 'sendHeaderTx'", TextView.class);
    target.sendTopNameTx = Utils.findRequiredViewAsType(source, R.id.emailDetail_sendTopName, "field 'sendTopNameTx'", TextView.class);
    target.sendTopTimeTx = Utils.findRequiredViewAsType(source, R.id.emailDetail_sendTopTime, "field 'sendTopTimeTx'", TextView.class);
    target.receiveTopNameTx = Utils.findRequiredViewAsType(source, R.id.emailDetail_receiveTopName, "field 'receiveTopNameTx'", TextView.class);
    // topBtn, bottomBtn1, bottomBtn2 and bottomBtn3 all call clickEmailOperation with the clicked
    // view, so the handler must tell them apart from its argument, for example by comparing it
    // with the activity's fields.
    view = Utils.findRequiredView(source, R.id.emailDetail_topBtn, "field 'topBtn' and method 'clickEmailOperation'");
    target.topBtn = Utils.castView(view, R.id.emailDetail_topBtn, "field 'topBtn'", TextView.class);
    topBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickEmailOperation(v);
      }
    });
    target.sendValueTx = Utils.findRequiredViewAsType(source, R.id.emailDetail_sendValue, "field 'sendValueTx'", TextView.class);
    target.receiveValueTx = Utils.findRequiredViewAsType(source, R.id.emailDetail_receiveValue, "field 'receiveValueTx'", TextView.class);
    target.ccLayout = Utils.findRequiredViewAsType(source, R.id.emailDetail_ccLayout, "field 'ccLayout'", LinearLayout.class);
    target.ccValueTx = Utils.findRequiredViewAsType(source, R.id.emailDetail_ccValue, "field 'ccValueTx'", TextView.class);
    target.bccLayout = Utils.findRequiredViewAsType(source, R.id.emailDetail_bccLayout, "field 'bccLayout'", LinearLayout.class);
    target.bccValueTx = Utils.findRequiredViewAsType(source, R.id.emailDetail_bccValue, "field 'bccValueTx'", TextView.class);
    target.clientLayout = Utils.findRequiredViewAsType(source, R.id.emailDetail_clientLayout, "field 'clientLayout'", LinearLayout.class);
    target.clientValueTx = Utils.findRequiredViewAsType(source, R.id.emailDetail_clientValue, "field 'clientValueTx'", TextView.class);
    // trackLayout is both a field and a click target, so the whole row opens the tracking handler.
    view = Utils.findRequiredView(source, R.id.emailDetail_trackLayout, "field 'trackLayout' and method 'clickTrack'");
    target.trackLayout = Utils.castView(view, R.id.emailDetail_trackLayout, "field 'trackLayout'", LinearLayout.class);
    trackLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickTrack();
      }
    });
    target.trackValueTx = Utils.findRequiredViewAsType(source, R.id.emailDetail_trackValue, "field 'trackValueTx'", TextView.class);
    target.timeValueTx = Utils.findRequiredViewAsType(source, R.id.emailDetail_timeValue, "field 'timeValueTx'", TextView.class);
    view = Utils.findRequiredView(source, R.id.emailDetail_bottomBtn1, "field 'bottomBtn1' and method 'clickEmailOperation'");
    target.bottomBtn1 = Utils.castView(view, R.id.emailDetail_bottomBtn1, "field 'bottomBtn1'", TextView.class);
    bottomBtn1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickEmailOperation(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.emailDetail_bottomBtn2, "field 'bottomBtn2' and method 'clickEmailOperation'");
    target.bottomBtn2 = Utils.castView(view, R.id.emailDetail_bottomBtn2, "field 'bottomBtn2'", TextView.class);
    bottomBtn2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickEmailOperation(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.emailDetail_bottomBtn3, "field 'bottomBtn3' and method 'clickEmailOperation'");
    target.bottomBtn3 = Utils.castView(view, R.id.emailDetail_bottomBtn3, "field 'bottomBtn3'", TextView.class);
    bottomBtn3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickEmailOperation(v);
      }
    });
    // The web view, detail arrow, user layout and attachment list are assigned only, so the
    // activity must set up their behaviour itself.
    target.emailWebView = Utils.findRequiredViewAsType(source, R.id.emailDetail_contentWebView, "field 'emailWebView'", EmailWebView.class);
    target.emailDetailBtn = Utils.findRequiredViewAsType(source, R.id.emailDetail_detailArrow, "field 'emailDetailBtn'", ImageView.class);
    target.detailUserLayout = Utils.findRequiredViewAsType(source, R.id.emailDetail_userLayout, "field 'detailUserLayout'", LinearLayout.class);
    target.affixRecycleView = Utils.findRequiredViewAsType(source, R.id.emailDetail_affixRecycleView, "field 'affixRecycleView'", RecyclerView.class);
    // The top attachment button's own listener calls clickAffixTop; its field lets the activity
    // also change the button's text or visibility.
    view = Utils.findRequiredView(source, R.id.emailDetail_affixTopShowBtn, "field 'affixTopShowBtn' and method 'clickAffixTop'");
    target.affixTopShowBtn = Utils.castView(view, R.id.emailDetail_affixTopShowBtn, "field 'affixTopShowBtn'", TextView.class);
    affixTopShowBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickAffixTop();
      }
    });
    target.lastNextLayout = Utils.findRequiredViewAsType(source, R.id.emailDetail_lastNextLayout, "field 'lastNextLayout'", FrameLayout.class);
    // These last four bindings exist only for their click handlers; the activity cannot reach
    // these views through a field.
    view = Utils.findRequiredView(source, R.id.title_left_img, "method 'clickBack'");
    titleLeftImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickBack();
      }
    });
    // Previous and next navigation go to separate handlers, clickLastBtn and clickNextBtn, rather
    // than a shared one.
    view = Utils.findRequiredView(source, R.id.emailDetail_lastBtn, "method 'clickLastBtn'");
    lastBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickLastBtn();
      }
    });
    view = Utils.findRequiredView(source, R.id.emailDetail_nextBtn, "method 'clickNextBtn'");
    nextBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickNextBtn();
      }
    });
    // A tap anywhere in the detail click area calls clickShowDetailTopView.
    view = Utils.findRequiredView(source, R.id.emailDetail_detailClickLayout, "method 'clickShowDetailTopView'");
    detailClickLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickShowDetailTopView();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EmailDetailActivity target = this.target;
    // Calling unbind twice fails here, before any field or view is touched a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the activity's references to the views.
    target.rightBtn1 = null;
    target.rightBtn2 = null;
    target.loadLayout = null;
    target.affixTopLayout = null;
    target.affixTopNumTx = null;
    target.scrollView = null;
    target.emailTitleTx = null;
    target.sendHeaderTx = null;
    target.sendTopNameTx = null;
    target.sendTopTimeTx = null;
    target.receiveTopNameTx = null;
    target.topBtn = null;
    target.sendValueTx = null;
    target.receiveValueTx = null;
    target.ccLayout = null;
    target.ccValueTx = null;
    target.bccLayout = null;
    target.bccValueTx = null;
    target.clientLayout = null;
    target.clientValueTx = null;
    target.trackLayout = null;
    target.trackValueTx = null;
    target.timeValueTx = null;
    target.bottomBtn1 = null;
    target.bottomBtn2 = null;
    target.bottomBtn3 = null;
    target.emailWebView = null;
    target.emailDetailBtn = null;
    target.detailUserLayout = null;
    target.affixRecycleView = null;
    target.affixTopShowBtn = null;
    target.lastNextLayout = null;

    // Detaching each listener breaks the reference from the view back to the activity through the
    // captured target; then the local field is dropped.
    titleRightImgView.setOnClickListener(null);
    titleRightImgView = null;
    titleRightImgOtherView.setOnClickListener(null);
    titleRightImgOtherView = null;
    topBtnView.setOnClickListener(null);
    topBtnView = null;
    trackLayoutView.setOnClickListener(null);
    trackLayoutView = null;
    bottomBtn1View.setOnClickListener(null);
    bottomBtn1View = null;
    bottomBtn2View.setOnClickListener(null);
    bottomBtn2View = null;
    bottomBtn3View.setOnClickListener(null);
    bottomBtn3View = null;
    affixTopShowBtnView.setOnClickListener(null);
    affixTopShowBtnView = null;
    titleLeftImgView.setOnClickListener(null);
    titleLeftImgView = null;
    lastBtnView.setOnClickListener(null);
    lastBtnView = null;
    nextBtnView.setOnClickListener(null);
    nextBtnView = null;
    detailClickLayoutView.setOnClickListener(null);
    detailClickLayoutView = null;
  }
}
