/*
 * Binds the fragment's RecyclerView field from the list layout and clears it on unbind.
 */
package com.drasavel.crm.abker.activity.guest;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;

public class ClueSearchEmailByCompanyResultFragment_ViewBinding implements Unbinder {
  private ClueSearchEmailByCompanyResultFragment target;

  public ClueSearchEmailByCompanyResultFragment_ViewBinding(
      ClueSearchEmailByCompanyResultFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if listNormal_recycler is missing or is not a RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.listNormal_recycler, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ClueSearchEmailByCompanyResultFragment target = this.target;
    // The target is cleared first, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
