/*
 * Binds WebsiteInitFormActivity's thirteen view fields (text labels, the five inputs, the submit
 * button and the three picker rows) and its back-arrow click to views found under a root view.
 * unbind nulls those fields and removes the click listener. Every lookup is required, so a layout
 * missing any of these ids throws when binding is built. Handlers such as initListener and the
 * view model subscribers read these fields, so they work only between construction and unbind.
 */
package com.drasavel.crm.abker.activity.guest.website_build;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;

public class WebsiteInitFormActivity_ViewBinding implements Unbinder {
  private WebsiteInitFormActivity target;

  private View titleLeftImg;

  public WebsiteInitFormActivity_ViewBinding(WebsiteInitFormActivity target) {
    // Uses the window's decor view as the search root, so any of the ids anywhere in the
    // activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  public WebsiteInitFormActivity_ViewBinding(WebsiteInitFormActivity target, View source) {
    this.target = target;

    View view;
    target.titleTx = Utils.findRequiredViewAsType(source, R.id.title_middle_text, "field 'titleTx'", TextView.class);
    target.companyNameEdit = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'companyNameEdit'", EditText.class);
    target.enameEdit = Utils.findRequiredViewAsType(source, R.id.et_ename, "field 'enameEdit'", EditText.class);
    target.brandEdit = Utils.findRequiredViewAsType(source, R.id.et_brand_name, "field 'brandEdit'", EditText.class);
    target.profileEdit = Utils.findRequiredViewAsType(source, R.id.et_profile, "field 'profileEdit'", EditText.class);
    target.advantageEdit = Utils.findRequiredViewAsType(source, R.id.et_advantage, "field 'advantageEdit'", EditText.class);
    target.industryTx = Utils.findRequiredViewAsType(source, R.id.tv_industry, "field 'industryTx'", TextView.class);
    target.productTx = Utils.findRequiredViewAsType(source, R.id.tv_product, "field 'productTx'", TextView.class);
    target.templateTx = Utils.findRequiredViewAsType(source, R.id.tv_template, "field 'templateTx'", TextView.class);
    target.submitBtn = Utils.findRequiredViewAsType(source, R.id.btn_form_submit, "field 'submitBtn'", TextView.class);
    target.rlFormIndustry = Utils.findRequiredViewAsType(source, R.id.rl_init_form_industry, "field 'rlFormIndustry'", RelativeLayout.class);
    target.rlFormProduct = Utils.findRequiredViewAsType(source, R.id.rl_init_form_product, "field 'rlFormProduct'", RelativeLayout.class);
    target.rlFormTemplate = Utils.findRequiredViewAsType(source, R.id.rl_init_form_template, "field 'rlFormTemplate'", RelativeLayout.class);
    // The back arrow has no field of its own. Only the listener is bound here, and the view is
    // kept so that unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.title_left_img, "method 'onClickLeft'");
    titleLeftImg = view;
    // The debouncing listener drops rapid repeat taps, so a quick double tap does not call
    // onClickLeft twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLeft();
      }
    });
  }

  @Override
  public void unbind() {
    WebsiteInitFormActivity target = this.target;
    // target is cleared before the fields, so a second unbind call throws here instead of clearing
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTx = null;
    target.companyNameEdit = null;
    target.enameEdit = null;
    target.brandEdit = null;
    target.profileEdit = null;
    target.advantageEdit = null;
    target.industryTx = null;
    target.productTx = null;
    target.templateTx = null;
    target.submitBtn = null;
    target.rlFormIndustry = null;
    target.rlFormProduct = null;
    target.rlFormTemplate = null;

    // Detaching the listener stops the back arrow from keeping the activity reachable after
    // unbinding.
    titleLeftImg.setOnClickListener(null);
    titleLeftImg = null;
  }
}
