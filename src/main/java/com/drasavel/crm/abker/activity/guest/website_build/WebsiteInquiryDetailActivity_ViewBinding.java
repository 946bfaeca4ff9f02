/*
 * Connects WebsiteInquiryDetailActivity to its layout. The constructor looks up every annotated
 * view by id and assigns it to the activity's field, and wires the title bar's left image to
 * onClickLeft. unbind reverses this. Construction must happen after the layout is in place, and
 * unbind may run only once, after which the activity's view fields are all null.
 */
package com.drasavel.crm.abker.activity.guest.website_build;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;

public class WebsiteInquiryDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity while bindings are live; unbind sets it to null, and a second unbind call
   * detects this.
   */
  private WebsiteInquiryDetailActivity target;

  /**
   * Kept so unbind can detach the click listener from the back image.
   */
  private View titleLeftImgView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set.
   */
  public WebsiteInquiryDetailActivity_ViewBinding(WebsiteInquiryDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WebsiteInquiryDetailActivity_ViewBinding(final WebsiteInquiryDetailActivity target,
      View source) {
    this.target = target;

    // Each lookup names the field in its description string so a missing or wrongly typed view
    // fails with a message pointing at that field.
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", LinearLayout.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
    target.titleTx = Utils.findRequiredViewAsType(source, R.id.title_middle_text, "field 'titleTx'", TextView.class);
    // titleLine is declared as a plain View, so it needs no cast and uses the untyped lookup.
    target.titleLine = Utils.findRequiredView(source, R.id.title_line, "field 'titleLine'");
    target.nameTx = Utils.findRequiredViewAsType(source, R.id.inquiry_name, "field 'nameTx'", TextView.class);
    target.timeTx = Utils.findRequiredViewAsType(source, R.id.inquiry_time, "field 'timeTx'", TextView.class);
    target.statusTx = Utils.findRequiredViewAsType(source, R.id.inquiry_status, "field 'statusTx'", TextView.class);
    target.mailTx = Utils.findRequiredViewAsType(source, R.id.inquiry_mail, "field 'mailTx'", TextView.class);
    target.mobileTx = Utils.findRequiredViewAsType(source, R.id.inquiry_mobile, "field 'mobileTx'", TextView.class);
    target.whatsTx = Utils.findRequiredViewAsType(source, R.id.inquiry_whats, "field 'whatsTx'", TextView.class);
    target.demandTx = Utils.findRequiredViewAsType(source, R.id.inquiry_demand, "field 'demandTx'", TextView.class);
    target.channelIv = Utils.findRequiredViewAsType(source, R.id.iv_inquiry_channel, "field 'channelIv'", ImageView.class);
    target.countryTx = Utils.findRequiredViewAsType(source, R.id.inquiryDetail_country, "field 'countryTx'", TextView.class);
    target.channelTx = Utils.findRequiredViewAsType(source, R.id.inquiryDetail_channel, "field 'channelTx'", TextView.class);
    target.websiteTx = Utils.findRequiredViewAsType(source, R.id.inquiryDetail_website, "field 'websiteTx'", TextView.class);
    target.visitPageTx = Utils.findRequiredViewAsType(source, R.id.inquiryDetail_visitPage, "field 'visitPageTx'", TextView.class);
    target.submitPageTx = Utils.findRequiredViewAsType(source, R.id.inquiryDetail_submitPage, "field 'submitPageTx'", TextView.class);
    target.requesterTx = Utils.findRequiredViewAsType(source, R.id.inquiryDetail_requesterId, "field 'requesterTx'", TextView.class);
    target.sessionTx = Utils.findRequiredViewAsType(source, R.id.inquiryDetail_sessionId, "field 'sessionTx'", TextView.class);
    target.ipTx = Utils.findRequiredViewAsType(source, R.id.inquiryDetail_ip, "field 'ipTx'", TextView.class);
    target.systemTx = Utils.findRequiredViewAsType(source, R.id.inquiryDetail_system, "field 'systemTx'", TextView.class);
    target.sizeTx = Utils.findRequiredViewAsType(source, R.id.inquiryDetail_size, "field 'sizeTx'", TextView.class);
    target.submitTx = Utils.findRequiredViewAsType(source, R.id.inquiryDetail_submit, "field 'submitTx'", TextView.class);
    target.moduleTx = Utils.findRequiredViewAsType(source, R.id.inquiryDetail_module, "field 'moduleTx'", TextView.class);
    View view;
    // The description names the handler method instead of a field, for the same error-reporting
    // purpose.
    view = Utils.findRequiredView(source, R.id.title_left_img, "method 'onClickLeft'");
    titleLeftImgView = view;
    // Butter Knife's DebouncingOnClickListener drops rapid repeat clicks, so a double tap calls
    // onClickLeft only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickLeft();
      }
    });
  }

  @Override
  public void unbind() {
    WebsiteInquiryDetailActivity target = this.target;
    // Guards against double unbinding; clearing target first makes any later call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views after binding ends.
    target.topLayout = null;
    target.titleLayout = null;
    target.titleTx = null;
    target.titleLine = null;
    target.nameTx = null;
    target.timeTx = null;
    target.statusTx = null;
    target.mailTx = null;
    target.mobileTx = null;
    target.whatsTx = null;
    target.demandTx = null;
    target.channelIv = null;
    target.countryTx = null;
    target.channelTx = null;
    target.websiteTx = null;
    target.visitPageTx = null;
    target.submitPageTx = null;
    target.requesterTx = null;
    target.sessionTx = null;
    target.ipTx = null;
    target.systemTx = null;
    target.sizeTx = null;
    target.submitTx = null;
    target.moduleTx = null;

    // Removing the listener drops the anonymous listener's reference to the activity held by the
    // back image.
    titleLeftImgView.setOnClickListener(null);
    titleLeftImgView = null;
  }
}
