package com.drasavel.crm.abker.activity.guest.website_build.visitor_chat;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;

/**
 * Binds the tag dialog's title and list and routes its reset, done and close clicks.
 */
public class VisitorChatTagsDialog_ViewBinding implements Unbinder {
  private VisitorChatTagsDialog target;

  private View viewReset;

  private View viewDone;

  private View viewClose;

  private View viewLayout;

  public VisitorChatTagsDialog_ViewBinding(final VisitorChatTagsDialog target, View source) {
    this.target = target;

    View view;
    target.titleTx = Utils.findRequiredViewAsType(source, R.id.tags_title, "field 'titleTx'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.tags_recycleView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tags_reset_btn, "method 'clickReset'");
    viewReset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickReset();
      }
    });
    view = Utils.findRequiredView(source, R.id.tags_done_btn, "method 'clickDone'");
    viewDone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickDone();
      }
    });
    view = Utils.findRequiredView(source, R.id.tags_close, "method 'clickClose'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickClose();
      }
    });
    view = Utils.findRequiredView(source, R.id.tags_layout, "method 'clickClose'");
    viewLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickClose();
      }
    });
  }

  @Override
  public void unbind() {
    VisitorChatTagsDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTx = null;
    target.recyclerView = null;

    viewReset.setOnClickListener(null);
    viewReset = null;
    viewDone.setOnClickListener(null);
    viewDone = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewLayout.setOnClickListener(null);
    viewLayout = null;
  }
}
