/*
 * Connects all twenty-one @BindView fields of MarketEmailDetailActivity to views in its layout,
 * and releases them in unbind. The one-argument constructor searches the activity's window decor
 * view; the two-argument one accepts any root view. Each lookup goes through
 * findRequiredViewAsType, so a layout that lacks one of the ids, or holds it with another view
 * class, fails at bind time instead of leaving a null field. Field names and ids here must match
 * the annotations in the activity; a new @BindView needs a matching assignment in the constructor
 * and a matching clear in unbind.
 */
package com.drasavel.crm.abker.activity.email.marketemail;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.widght.lable.LabelListView;

public class MarketEmailDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private MarketEmailDetailActivity target;

  @UiThread
  public MarketEmailDetailActivity_ViewBinding(MarketEmailDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MarketEmailDetailActivity_ViewBinding(MarketEmailDetailActivity target, View source) {
    // target is stored before the lookups so that unbind can later reach the same fields.
    this.target = target;

    target.commonPageBackButton = Utils.findRequiredViewAsType(source, R.id.common_page_back_button, "field 'commonPageBackButton'", RelativeLayout.class);
    target.navTitleTextview = Utils.findRequiredViewAsType(source, R.id.nav_title_text_view, "field 'navTitleTextview'", TextView.class);
    target.ivWriteEmail = Utils.findRequiredViewAsType(source, R.id.iv_write_email, "field 'ivWriteEmail'", ImageView.class);
    target.navWriteButton = Utils.findRequiredViewAsType(source, R.id.nav_write_button, "field 'navWriteButton'", RelativeLayout.class);
    target.tvSubject = Utils.findRequiredViewAsType(source, R.id.tv_subject, "field 'tvSubject'", TextView.class);
    // LabelListView is the app's own widget and is checked for its type like any platform view.
    target.labelListView = Utils.findRequiredViewAsType(source, R.id.label_list_view, "field 'labelListView'", LabelListView.class);
    target.tvSender = Utils.findRequiredViewAsType(source, R.id.tv_sender, "field 'tvSender'", TextView.class);
    target.tvReceiversZw = Utils.findRequiredViewAsType(source, R.id.tv_receivers_zw, "field 'tvReceiversZw'", TextView.class);
    target.tvReceivers = Utils.findRequiredViewAsType(source, R.id.tv_receivers, "field 'tvReceivers'", TextView.class);
    target.tvReceiverDetail = Utils.findRequiredViewAsType(source, R.id.tv_receiver_detail, "field 'tvReceiverDetail'", TextView.class);
    target.rlReceiverDetail = Utils.findRequiredViewAsType(source, R.id.rl_receiver_detail, "field 'rlReceiverDetail'", RelativeLayout.class);
    target.rlReceiver = Utils.findRequiredViewAsType(source, R.id.rl_receiver, "field 'rlReceiver'", RelativeLayout.class);
    target.tvTimeZw = Utils.findRequiredViewAsType(source, R.id.tv_time_zw, "field 'tvTimeZw'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.rlTime = Utils.findRequiredViewAsType(source, R.id.rl_time, "field 'rlTime'", RelativeLayout.class);
    target.tvAppendixCount = Utils.findRequiredViewAsType(source, R.id.tv_appendix_count, "field 'tvAppendixCount'", TextView.class);
    target.llAppendixs = Utils.findRequiredViewAsType(source, R.id.ll_appendixs, "field 'llAppendixs'", LinearLayout.class);
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    target.rlAppendixs = Utils.findRequiredViewAsType(source, R.id.rl_appendixs, "field 'rlAppendixs'", RelativeLayout.class);
    // bindEmailDetail later loads the email's HTML body into this WebView.
    target.webviewBody = Utils.findRequiredViewAsType(source, R.id.webview_body, "field 'webviewBody'", WebView.class);
    target.tvSign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tvSign'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketEmailDetailActivity target = this.target;
    // A second call throws here, so the fields are never cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the activity holds no references to its views, and any later use of these
    // fields hits null.
    target.commonPageBackButton = null;
    target.navTitleTextview = null;
    target.ivWriteEmail = null;
    target.navWriteButton = null;
    target.tvSubject = null;
    target.labelListView = null;
    target.tvSender = null;
    target.tvReceiversZw = null;
    target.tvReceivers = null;
    target.tvReceiverDetail = null;
    target.rlReceiverDetail = null;
    target.rlReceiver = null;
    target.tvTimeZw = null;
    target.tvTime = null;
    target.rlTime = null;
    target.tvAppendixCount = null;
    target.llAppendixs = null;
    target.recycleview = null;
    target.rlAppendixs = null;
    target.webviewBody = null;
    target.tvSign = null;
  }
}
