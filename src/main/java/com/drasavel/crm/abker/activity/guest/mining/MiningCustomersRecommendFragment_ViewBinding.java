package com.drasavel.crm.abker.activity.guest.mining;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;

/**
 * Binds the reason list of MiningCustomersRecommendFragment from its root view and clears it again in unbind().
 */
public class MiningCustomersRecommendFragment_ViewBinding implements Unbinder {
  private MiningCustomersRecommendFragment target;

  public MiningCustomersRecommendFragment_ViewBinding(MiningCustomersRecommendFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recommend_recycleView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MiningCustomersRecommendFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
