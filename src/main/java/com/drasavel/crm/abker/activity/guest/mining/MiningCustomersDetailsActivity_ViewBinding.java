/*
 * Connects MiningCustomersDetailsActivity's view fields to views in its layout and routes taps on
 * three of them to onClickBack, onClickRightBtn and onClickAi. The constructor does all the
 * lookups at once, and unbind later reverses them. Every lookup is required: if an id is missing
 * from the searched tree, or the view has the wrong type, construction fails with an error that
 * includes the quoted field description. The binding holds the target between construction and a
 * single unbind; a second unbind throws.
 */
package com.drasavel.crm.abker.activity.guest.mining;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class MiningCustomersDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound; unbind uses the null state to detect that it already ran.
   */
  private MiningCustomersDetailsActivity target;

  /**
   * Holds the title-left view so unbind can detach its click listener; the other two view fields
   * serve the same purpose for their views.
   */
  private View view7f0a0d5b;

  private View view7f0a089b;

  private View view7f0a0d61;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set, or
   * the required lookups fail.
   */
  public MiningCustomersDetailsActivity_ViewBinding(MiningCustomersDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MiningCustomersDetailsActivity_ViewBinding(
      final MiningCustomersDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Uses findRequiredView rather than the typed lookup because the same view is needed twice:
    // once cast into the field and once to receive the listener.
    view = Utils.findRequiredView(source, R.id.title_left_img, "field 'leftBtn' and method 'onClickBack'");
    target.leftBtn = Utils.castView(view, R.id.title_left_img, "field 'leftBtn'", ImageView.class);
    view7f0a0d5b = view;
    // The debouncing listener drops quick repeat taps, so a burst of taps normally produces a
    // single onClickBack call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    // Fields with no click method use the typed lookup, which finds and casts in one step.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_middle_text, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_right_text, "field 'rightTv' and method 'onClickRightBtn'");
    target.rightTv = Utils.castView(view, R.id.title_right_text, "field 'rightTv'", TextView.class);
    view7f0a0d61 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRightBtn();
      }
    });
    target.smart_tab = Utils.findRequiredViewAsType(source, R.id.miningCustomersDetail_tab, "field 'smart_tab'", SmartTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.miningCustomersDetail_viewpager, "field 'viewPager'", ViewPager.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.miningCustomersDetail_loadingLayout, "field 'loadingLayout'", FrameLayout.class);
    // The AI analysis button is both stored and clickable, so it follows the same pattern as the
    // title buttons.
    view = Utils.findRequiredView(source, R.id.miningCustomersDetail_aiAnalysis, "field 'aiAnalysisBtn' and method 'onClickAi'");
    target.aiAnalysisBtn = Utils.castView(view, R.id.miningCustomersDetail_aiAnalysis, "field 'aiAnalysisBtn'", TextView.class);
    view7f0a089b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAi();
      }
    });
    target.logoImg = Utils.findRequiredViewAsType(source, R.id.miningCustomersDetail_logo, "field 'logoImg'", ImageView.class);
    target.levelImg = Utils.findRequiredViewAsType(source, R.id.miningCustomersDetail_level, "field 'levelImg'", ImageView.class);
    target.sourceTx = Utils.findRequiredViewAsType(source, R.id.miningCustomersDetail_source, "field 'sourceTx'", TextView.class);
    target.statusTx = Utils.findRequiredViewAsType(source, R.id.miningCustomersDetail_status, "field 'statusTx'", TextView.class);
    target.nameTx = Utils.findRequiredViewAsType(source, R.id.miningCustomersDetail_name, "field 'nameTx'", TextView.class);
    // The social-link icons are only assigned here; no listeners are attached in this binding.
    target.websiteBtn = Utils.findRequiredViewAsType(source, R.id.btn_website, "field 'websiteBtn'", ImageView.class);
    target.facebookBtn = Utils.findRequiredViewAsType(source, R.id.btn_facebook, "field 'facebookBtn'", ImageView.class);
    target.instagramBtn = Utils.findRequiredViewAsType(source, R.id.btn_instagram, "field 'instagramBtn'", ImageView.class);
    target.linkedinBtn = Utils.findRequiredViewAsType(source, R.id.btn_linkedin, "field 'linkedinBtn'", ImageView.class);
    target.twitterBtn = Utils.findRequiredViewAsType(source, R.id.btn_twitter, "field 'twitterBtn'", ImageView.class);
    target.youtubeBtn = Utils.findRequiredViewAsType(source, R.id.btn_youtube, "field 'youtubeBtn'", ImageView.class);
    target.pinterestBtn = Utils.findRequiredViewAsType(source, R.id.btn_pinterest, "field 'pinterestBtn'", ImageView.class);
    target.whatsBtn = Utils.findRequiredViewAsType(source, R.id.btn_whats, "field 'whatsBtn'", ImageView.class);
    target.tiktokBtn = Utils.findRequiredViewAsType(source, R.id.btn_tiktok, "field 'tiktokBtn'", ImageView.class);
  }

  @Override
  public void unbind() {
    MiningCustomersDetailsActivity target = this.target;
    // Reading target into a local before clearing it lets the fields still be nulled after the
    // instance field is set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftBtn = null;
    target.titleTv = null;
    target.rightTv = null;
    target.smart_tab = null;
    target.viewPager = null;
    target.loadingLayout = null;
    target.aiAnalysisBtn = null;
    target.logoImg = null;
    target.levelImg = null;
    target.sourceTx = null;
    target.statusTx = null;
    target.nameTx = null;
    target.websiteBtn = null;
    target.facebookBtn = null;
    target.instagramBtn = null;
    target.linkedinBtn = null;
    target.twitterBtn = null;
    target.youtubeBtn = null;
    target.pinterestBtn = null;
    target.whatsBtn = null;
    target.tiktokBtn = null;

    // Removing the listeners drops the anonymous listeners that capture the activity, and nulling
    // the views lets the layout be released.
    view7f0a0d5b.setOnClickListener(null);
    view7f0a0d5b = null;
    view7f0a0d61.setOnClickListener(null);
    view7f0a0d61 = null;
    view7f0a089b.setOnClickListener(null);
    view7f0a089b = null;
  }
}
