/*
 * Binds the recovery screen's seven views to the activity's fields by resource id and clears them
 * again on unbind. The constructor looks up each required view in the given root and assigns it
 * straight to the package-private field. unbind nulls the same fields and detaches the target,
 * after which a second call throws.
 */
package com.drasavel.crm.abker.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;

public class ForgetPassActivity_ViewBinding implements Unbinder {
    private ForgetPassActivity target;

    public ForgetPassActivity_ViewBinding(ForgetPassActivity target) {
        // Without an explicit root, lookups search the whole window through its decor view.
        this(target, target.getWindow().getDecorView());
    }

    public ForgetPassActivity_ViewBinding(ForgetPassActivity target, View source) {
        this.target = target;

        // Each lookup is required: a missing view or one of another type makes the call fail with
        // a message naming the field given here.
        target.commonPageBackButton = Utils.findRequiredViewAsType(source, R.id.common_page_back_button, "field 'commonPageBackButton'", RelativeLayout.class);
        target.navTitleTextview = Utils.findRequiredViewAsType(source, R.id.nav_title_text_view, "field 'navTitleTextview'", TextView.class);
        target.etForgetPasswordPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_forget_password_phone_number, "field 'etForgetPasswordPhoneNumber'", EditText.class);
        target.tvForgetPasswordGetVerificateCode = Utils.findRequiredViewAsType(source, R.id.tv_forget_password_get_verificate_code, "field 'tvForgetPasswordGetVerificateCode'", TextView.class);
        target.etForgetPasswordVerificateCode = Utils.findRequiredViewAsType(source, R.id.et_forget_password_verificate_code, "field 'etForgetPasswordVerificateCode'", EditText.class);
        target.rlForgetPasswordNext = Utils.findRequiredViewAsType(source, R.id.rl_forget_password_next, "field 'rlForgetPasswordNext'", RelativeLayout.class);
        target.forget_password_next = Utils.findRequiredViewAsType(source, R.id.forget_password_next, "field 'forget_password_next'", TextView.class);
    }

    @Override
    public void unbind() {
        ForgetPassActivity target = this.target;
        // target is nulled on the first unbind, so a repeat call is detected here and rejected
        // rather than clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.commonPageBackButton = null;
        target.navTitleTextview = null;
        target.etForgetPasswordPhoneNumber = null;
        target.tvForgetPasswordGetVerificateCode = null;
        target.etForgetPasswordVerificateCode = null;
        target.rlForgetPasswordNext = null;
        target.forget_password_next = null;
    }
}
