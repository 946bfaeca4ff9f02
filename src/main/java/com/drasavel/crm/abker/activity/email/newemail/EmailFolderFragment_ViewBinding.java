package com.drasavel.crm.abker.activity.email.newemail;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;

/**
 * Connects the drawer's views to EmailFolderFragment's fields and click methods, and disconnects
 * them again in unbind().
 */
public class EmailFolderFragment_ViewBinding implements Unbinder {
  private EmailFolderFragment target;

  private View receiveView;

  private View readAllView;

  public EmailFolderFragment_ViewBinding(final EmailFolderFragment target, View source) {
    this.target = target;

    target.emailRecyclerView = Utils.findRequiredViewAsType(source, R.id.emailFolder_emailRecycleView, "field 'emailRecyclerView'", RecyclerView.class);
    target.folderRecyclerView = Utils.findRequiredViewAsType(source, R.id.emailFolder_folderRecycleView, "field 'folderRecyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.emailFolder_receive, "method 'clickReceive'");
    receiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickReceive();
      }
    });
    view = Utils.findRequiredView(source, R.id.emailFolder_readAll, "method 'clickReadAll'");
    readAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickReadAll();
      }
    });
  }

  @Override
  public void unbind() {
    EmailFolderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emailRecyclerView = null;
    target.folderRecyclerView = null;

    receiveView.setOnClickListener(null);
    receiveView = null;
    readAllView.setOnClickListener(null);
    readAllView = null;
  }
}
