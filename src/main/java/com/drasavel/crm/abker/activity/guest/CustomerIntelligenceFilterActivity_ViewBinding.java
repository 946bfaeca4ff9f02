/*
 * Wires the filter activity's title, keyword field, country, state, income and head-count items,
 * and its back, search and reset clicks, to a view tree, then clears all of them again in unbind.
 * The first constructor looks views up in the window's decor view, and the second takes any root
 * view. Each lookup throws at bind time if its id is missing or the view has another type. Once
 * unbind runs, the binding cannot be used again.
 */
package com.drasavel.crm.abker.activity.guest;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.widght.CommonEditText;
import com.drasavel.crm.abker.widght.TextItem;

public class CustomerIntelligenceFilterActivity_ViewBinding implements Unbinder {
  private CustomerIntelligenceFilterActivity target;

  /**
   * These three clicked views are kept only so that unbind can detach their listeners later.
   */
  private View view7f0902eb;

  private View view7f090467;

  private View view7f090455;

  public CustomerIntelligenceFilterActivity_ViewBinding(
      CustomerIntelligenceFilterActivity target) {
    // Looks views up in the window's decor view, so the activity's content view must already be
    // set before this binding is built.
    this(target, target.getWindow().getDecorView());
  }

  public CustomerIntelligenceFilterActivity_ViewBinding(
      final CustomerIntelligenceFilterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field if the id is absent or the view
    // is not of the given class, so a layout change shows up at bind time.
    target.keywordTitleTx = Utils.findRequiredViewAsType(source, R.id.customerIntelligenceFilter_keywordTitle, "field 'keywordTitleTx'", TextView.class);
    target.keywordEditText = Utils.findRequiredViewAsType(source, R.id.customerIntelligenceFilter_keyword, "field 'keywordEditText'", CommonEditText.class);
    target.countryCodeItem = Utils.findRequiredViewAsType(source, R.id.customerIntelligenceFilter_countryCode, "field 'countryCodeItem'", TextItem.class);
    target.stateItem = Utils.findRequiredViewAsType(source, R.id.customerIntelligenceFilter_state, "field 'stateItem'", TextItem.class);
    target.inComeItem = Utils.findRequiredViewAsType(source, R.id.customerIntelligenceFilter_inCome, "field 'inComeItem'", TextItem.class);
    target.peopleNumItem = Utils.findRequiredViewAsType(source, R.id.customerIntelligenceFilter_peopleNum, "field 'peopleNumItem'", TextItem.class);
    target.titleTx = Utils.findRequiredViewAsType(source, R.id.title_middle_text, "field 'titleTx'", TextView.class);
    target.titleLine = Utils.findRequiredView(source, R.id.title_line, "field 'titleLine'");
    view = Utils.findRequiredView(source, R.id.title_left_img, "method 'onClickLeft'");
    view7f0902eb = view;
    // The debouncing listener drops a second click that arrives in quick succession, so a fast
    // double tap on back runs onClickLeft only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLeft();
      }
    });
    view = Utils.findRequiredView(source, R.id.customerIntelligenceFilter_search, "method 'clickSearch'");
    view7f090467 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.customerIntelligenceFilter_reset, "method 'clickReset'");
    view7f090455 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickReset();
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing target first makes unbind one-shot: a second call finds null and throws instead of
    // unbinding twice.
    CustomerIntelligenceFilterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the activity stops holding views after unbind.
    target.keywordTitleTx = null;
    target.keywordEditText = null;
    target.countryCodeItem = null;
    target.stateItem = null;
    target.inComeItem = null;
    target.peopleNumItem = null;
    target.titleTx = null;
    target.titleLine = null;

    // The anonymous listeners capture the activity, so they are removed from each view before the
    // reference to that view is dropped.
    view7f0902eb.setOnClickListener(null);
    view7f0902eb = null;
    view7f090467.setOnClickListener(null);
    view7f090467 = null;
    view7f090455.setOnClickListener(null);
    view7f090455 = null;
  }
}
