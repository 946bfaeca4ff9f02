/*
 * Connects ClueEmailActivity's recycler, title text, back image and margin view to the views with
 * matching ids, and clears them on unbind. Each view must exist in the layout, and the typed
 * lookups also check its class.
 */
package com.drasavel.crm.abker.activity.guest;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;

public class ClueEmailActivity_ViewBinding implements Unbinder {
  private ClueEmailActivity target;

  public ClueEmailActivity_ViewBinding(ClueEmailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ClueEmailActivity_ViewBinding(ClueEmailActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.listNormal_recycler, "field 'recyclerView'", RecyclerView.class);
    target.middleText = Utils.findRequiredViewAsType(source, R.id.title_middle_text, "field 'middleText'", TextView.class);
    target.leftImg = Utils.findRequiredViewAsType(source, R.id.title_left_img, "field 'leftImg'", ImageView.class);
    // The margin view is bound as a plain View, so no type check applies.
    target.marginView = Utils.findRequiredView(source, R.id.listNormal_recyclerMarginTopView, "field 'marginView'");
  }

  @Override
  public void unbind() {
    ClueEmailActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.recyclerView = null;
    target.middleText = null;
    target.leftImg = null;
    target.marginView = null;
  }
}
