/*
 * Finds the RecyclerView with id rv_chat_list in the given view and stores it in
 * ChatRecordFileFragment's mRvChat; the lookup fails if the view is missing or not a RecyclerView,
 * and unbind clears the field again.
 */
package com.drasavel.crm.abker.im.fragment.whatsapp.record;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;

public class ChatRecordFileFragment_ViewBinding implements Unbinder {
  private ChatRecordFileFragment target;

  @UiThread
  public ChatRecordFileFragment_ViewBinding(ChatRecordFileFragment target, View source) {
    this.target = target;

    target.mRvChat = Utils.findRequiredViewAsType(source, R.id.rv_chat_list, "field 'mRvChat'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatRecordFileFragment target = this.target;
    // A second unbind throws, because the first call already dropped target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvChat = null;
  }
}
