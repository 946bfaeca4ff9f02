package com.drasavel.crm.abker.activity.guest.mining;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;

/**
 * Binds the log list of MiningTaskLogFragment from its root view and clears it again in unbind().
 */
public class MiningTaskLogFragment_ViewBinding implements Unbinder {
  private MiningTaskLogFragment target;

  public MiningTaskLogFragment_ViewBinding(MiningTaskLogFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.taskLog_recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MiningTaskLogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
