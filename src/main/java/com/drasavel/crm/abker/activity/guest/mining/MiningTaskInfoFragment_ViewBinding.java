/*
 * Binds the views of a mining-task info screen into a fragment's fields and wires three
 * customer-setting views to one click handler. The constructor looks each view up by id in the
 * given root view, and the lookup throws when a view is missing or has the wrong type. It keeps
 * the three clickable views so that unbind can detach their listeners. unbind may run only once:
 * it clears the target's fields, drops the target and removes the listeners.
 */
package com.drasavel.crm.abker.activity.guest.mining;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;

public class MiningTaskInfoFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value is what marks the bindings as
   * already cleared.
   */
  private MiningTaskInfoFragment target;

  /**
   * Kept only so unbind can remove the listener; the same view is also stored in the target as
   * customerSettingA.
   */
  private View customerAView;

  private View customerBView;

  private View customerCView;

  public MiningTaskInfoFragment_ViewBinding(MiningTaskInfoFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the named class; the quoted
    // text names the field in that error.
    target.sourceRadioGroup = Utils.findRequiredViewAsType(source, R.id.miningTask_sourceRadioGroup, "field 'sourceRadioGroup'", RadioGroup.class);
    target.customsRadioBtn = Utils.findRequiredViewAsType(source, R.id.miningTask_customsRadio, "field 'customsRadioBtn'", RadioButton.class);
    target.googleRadioBtn = Utils.findRequiredViewAsType(source, R.id.miningTask_googleRadio, "field 'googleRadioBtn'", RadioButton.class);
    target.keywordTitleTX = Utils.findRequiredViewAsType(source, R.id.miningTask_keywordTitle, "field 'keywordTitleTX'", TextView.class);
    target.keywordTx = Utils.findRequiredViewAsType(source, R.id.miningTask_keyword, "field 'keywordTx'", TextView.class);
    target.countryTx = Utils.findRequiredViewAsType(source, R.id.miningTask_country, "field 'countryTx'", TextView.class);
    View view;
    // This uses findRequiredView and then castView rather than one typed lookup, because the plain
    // View is needed to keep it and attach the listener. All three customer views call
    // onClickCustomerSetting, which must tell them apart by the view it is passed.
    view = Utils.findRequiredView(source, R.id.miningTask_customerA, "field 'customerSettingA' and method 'onClickCustomerSetting'");
    target.customerSettingA = Utils.castView(view, R.id.miningTask_customerA, "field 'customerSettingA'", TextView.class);
    customerAView = view;
    // The debouncing listener guards against rapid repeat clicks, so a quick double tap reaches
    // the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCustomerSetting(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.miningTask_customerB, "field 'customerSettingB' and method 'onClickCustomerSetting'");
    target.customerSettingB = Utils.castView(view, R.id.miningTask_customerB, "field 'customerSettingB'", TextView.class);
    customerBView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCustomerSetting(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.miningTask_customerC, "field 'customerSettingC' and method 'onClickCustomerSetting'");
    target.customerSettingC = Utils.castView(view, R.id.miningTask_customerC, "field 'customerSettingC'", TextView.class);
    customerCView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCustomerSetting(p0);
      }
    });
    target.numRadioGroup = Utils.findRequiredViewAsType(source, R.id.miningTask_numGroup, "field 'numRadioGroup'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    MiningTaskInfoFragment target = this.target;
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sourceRadioGroup = null;
    target.customsRadioBtn = null;
    target.googleRadioBtn = null;
    target.keywordTitleTX = null;
    target.keywordTx = null;
    target.countryTx = null;
    target.customerSettingA = null;
    target.customerSettingB = null;
    target.customerSettingC = null;
    target.numRadioGroup = null;

    // The anonymous listeners capture the target, so removing them stops the views from holding
    // the fragment after its fields are cleared.
    customerAView.setOnClickListener(null);
    customerAView = null;
    customerBView.setOnClickListener(null);
    customerBView = null;
    customerCView.setOnClickListener(null);
    customerCView = null;
  }
}
