/*
 * Connects ClueContactListActivity's three view fields to the views with matching ids, and
 * releases them later. Construction finds each required view and checks its type, and unbind
 * clears the fields.
 */
package com.drasavel.crm.abker.activity.guest;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;

public class ClueContactListActivity_ViewBinding implements Unbinder {
  private ClueContactListActivity target;

  public ClueContactListActivity_ViewBinding(ClueContactListActivity target) {
    // Searches the whole window through its decor view, so the activity's content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public ClueContactListActivity_ViewBinding(ClueContactListActivity target, View source) {
    this.target = target;

    target.recycleView = Utils.findRequiredViewAsType(source, R.id.listNormal_recycler, "field 'recycleView'", RecyclerView.class);
    target.leftImgBtn = Utils.findRequiredViewAsType(source, R.id.title_left_img, "field 'leftImgBtn'", ImageView.class);
    target.middleText = Utils.findRequiredViewAsType(source, R.id.title_middle_text, "field 'middleText'", TextView.class);
  }

  @Override
  public void unbind() {
    ClueContactListActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of doing nothing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.recycleView = null;
    target.leftImgBtn = null;
    target.middleText = null;
  }
}
