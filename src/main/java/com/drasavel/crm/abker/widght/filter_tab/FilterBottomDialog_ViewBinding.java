/*
 * Connects a FilterBottomDialog to its inflated layout. The constructor finds the title, the list,
 * the bottom bar and the two buttons and stores them in the dialog's fields. It routes clicks on
 * reset, done, filter_close and filterDialog_layout to clickReset, clickDone and clickClose. The
 * four clicked views are kept in fields so that unbind can remove their listeners and drop every
 * reference.
 */
package com.drasavel.crm.abker.widght.filter_tab;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;

public class FilterBottomDialog_ViewBinding implements Unbinder {
  private FilterBottomDialog target;

  private View view7f0a046a;

  private View view7f0a0467;

  private View view7f0a0466;

  private View view7f0a0464;

  public FilterBottomDialog_ViewBinding(final FilterBottomDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has the wrong type, and
    // names the field in the message.
    target.titleTx = Utils.findRequiredViewAsType(source, R.id.filter_title, "field 'titleTx'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.filter_recycleView, "field 'recyclerView'", RecyclerView.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.filter_bottom_layout, "field 'bottomLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.filter_reset_btn, "field 'resetTx' and method 'clickReset'");
    target.resetTx = Utils.castView(view, R.id.filter_reset_btn, "field 'resetTx'", TextView.class);
    view7f0a046a = view;
    // DebouncingOnClickListener ignores repeat clicks that come in quick succession, so a double
    // tap does not run clickReset twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickReset();
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_done_btn, "field 'doneTx' and method 'clickDone'");
    target.doneTx = Utils.castView(view, R.id.filter_done_btn, "field 'doneTx'", TextView.class);
    view7f0a0467 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickDone();
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_close, "method 'clickClose'");
    view7f0a0466 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickClose();
      }
    });
    // A second view, filterDialog_layout, also closes the dialog.
    view = Utils.findRequiredView(source, R.id.filterDialog_layout, "method 'clickClose'");
    view7f0a0464 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickClose();
      }
    });
  }

  @Override
  public void unbind() {
    FilterBottomDialog target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTx = null;
    target.recyclerView = null;
    target.bottomLayout = null;
    target.resetTx = null;
    target.doneTx = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the dialog.
    view7f0a046a.setOnClickListener(null);
    view7f0a046a = null;
    view7f0a0467.setOnClickListener(null);
    view7f0a0467 = null;
    view7f0a0466.setOnClickListener(null);
    view7f0a0466 = null;
    view7f0a0464.setOnClickListener(null);
    view7f0a0464 = null;
  }
}
