/*
 * Binds the dialog's labels and pickers from its inflated view and routes the confirm and cancel
 * buttons to onConfirm and onCancel; unbind reverses all of it.
 */
package com.drasavel.crm.abker.widght.datepicker;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;

public class DateRangePickerDialog_ViewBinding implements Unbinder {
  private DateRangePickerDialog target;

  /**
   * Button views are kept so unbind can detach their click listeners.
   */
  private View view2131362052;

  private View view2131362049;

  public DateRangePickerDialog_ViewBinding(DateRangePickerDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view has another
    // type, so the layout and the bound fields must stay in step.
    target.tvStart = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStart'", TextView.class);
    target.tvEnd = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEnd'", TextView.class);
    target.yearPv = Utils.findRequiredViewAsType(source, R.id.year_pv, "field 'yearPv'", DatePickerView.class);
    target.monthPv = Utils.findRequiredViewAsType(source, R.id.month_pv, "field 'monthPv'", DatePickerView.class);
    target.dayPv = Utils.findRequiredViewAsType(source, R.id.day_pv, "field 'dayPv'", DatePickerView.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onConfirm'");
    view2131362052 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap does not run
    // onConfirm twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirm();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onCancel'");
    view2131362049 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancel();
      }
    });
  }

  @Override
  public void unbind() {
    DateRangePickerDialog target = this.target;
    // Clearing target first marks the binding as used, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStart = null;
    target.tvEnd = null;
    target.yearPv = null;
    target.monthPv = null;
    target.dayPv = null;

    view2131362052.setOnClickListener(null);
    view2131362052 = null;
    view2131362049.setOnClickListener(null);
    view2131362049 = null;
  }
}
