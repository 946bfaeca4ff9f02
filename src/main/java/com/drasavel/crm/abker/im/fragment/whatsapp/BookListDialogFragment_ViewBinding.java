/*
 * Connects BookListDialogFragment to its views: it sets progressBar from upload_progress and sends
 * clicks on cp_clear_all and upload_local_book_list_tv to onBtnClick through
 * DebouncingOnClickListener; unbind reverses this.
 */
package com.drasavel.crm.abker.im.fragment.whatsapp;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;

public class BookListDialogFragment_ViewBinding implements Unbinder {
  private BookListDialogFragment target;

  /**
   * The clear button's view is kept so that unbind can remove its listener.
   */
  private View view7f0a024a;

  /**
   * The upload button's view is kept for the same reason.
   */
  private View view7f0a11c9;

  @UiThread
  public BookListDialogFragment_ViewBinding(final BookListDialogFragment target, View source) {
    this.target = target;

    View view;
    // The findRequired lookups throw if the id is missing from source, naming the field or method
    // in the message.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.upload_progress, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.cp_clear_all, "method 'onBtnClick'");
    view7f0a024a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.upload_local_book_list_tv, "method 'onBtnClick'");
    view7f0a11c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BookListDialogFragment target = this.target;
    // A second call fails because target is set to null on the first; removing the listeners stops
    // the views from calling into the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;

    view7f0a024a.setOnClickListener(null);
    view7f0a024a = null;
    view7f0a11c9.setOnClickListener(null);
    view7f0a11c9 = null;
  }
}
