/*
 * Connects PhoneCallActivity's annotated fields and its onClick handler to views in its layout.
 * The constructor looks up each required id under the source root, stores the typed view in the
 * target's field, and routes clicks on the five button ids to target.onClick. unbind reverses this
 * once, clearing both the target's fields and the listeners.
 */
package com.drasavel.crm.abker.global_phone.activity;

import android.view.View;
import android.widget.Chronometer;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;

public class PhoneCallActivity_ViewBinding implements Unbinder {
  private PhoneCallActivity target;

  /**
   * Clickable views are kept here so unbind can remove their listeners after the target's fields
   * are cleared.
   */
  private View muteView;
  private View handsFreeView;
  private View keyboardView;
  private View pauseView;
  private View callEndView;

  public PhoneCallActivity_ViewBinding(PhoneCallActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole activity view tree.
    this(target, target.getWindow().getDecorView());
  }

  public PhoneCallActivity_ViewBinding(final PhoneCallActivity target, View source) {
    this.target = target;

    View view;
    // Fails at bind time, using the description string, if the layout lacks this id; the cast does
    // the same if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.phoneCall_mute, "field 'muteBtn' and method 'onClick'");
    target.muteBtn = Utils.castView(view, R.id.phoneCall_mute, "field 'muteBtn'", TextView.class);
    muteView = view;
    // The debouncing listener filters rapid repeated clicks before forwarding them to
    // target.onClick, so one tap cannot toggle a button twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.phoneCall_handsFree, "field 'handsFreeBtn' and method 'onClick'");
    target.handsFreeBtn = Utils.castView(view, R.id.phoneCall_handsFree, "field 'handsFreeBtn'", TextView.class);
    handsFreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.phoneCall_keyboard, "field 'keyboardBtn' and method 'onClick'");
    target.keyboardBtn = Utils.castView(view, R.id.phoneCall_keyboard, "field 'keyboardBtn'", TextView.class);
    keyboardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.phoneCall_pause, "field 'pauseBtn' and method 'onClick'");
    target.pauseBtn = Utils.castView(view, R.id.phoneCall_pause, "field 'pauseBtn'", TextView.class);
    pauseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.phoneNumTx = Utils.findRequiredViewAsType(source, R.id.phoneCall_phoneNum, "field 'phoneNumTx'", TextView.class);
    target.extNumTx = Utils.findRequiredViewAsType(source, R.id.phoneCall_extNum, "field 'extNumTx'", TextView.class);
    target.tipsTx = Utils.findRequiredViewAsType(source, R.id.phoneCall_tips, "field 'tipsTx'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.phoneCall_recycleView, "field 'recyclerView'", RecyclerView.class);
    target.chronometer = Utils.findRequiredViewAsType(source, R.id.phoneCall_timer, "field 'chronometer'", Chronometer.class);
    // The end-call view gets a click handler but no field, because the activity only needs its
    // clicks.
    view = Utils.findRequiredView(source, R.id.phoneCall_callEnd, "method 'onClick'");
    callEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PhoneCallActivity target = this.target;
    // A second unbind throws, because the target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.muteBtn = null;
    target.handsFreeBtn = null;
    target.keyboardBtn = null;
    target.pauseBtn = null;
    target.phoneNumTx = null;
    target.extNumTx = null;
    target.tipsTx = null;
    target.recyclerView = null;
    target.chronometer = null;

    // Removing the listeners stops the views from holding a reference back to the unbound
    // activity.
    muteView.setOnClickListener(null);
    muteView = null;
    handsFreeView.setOnClickListener(null);
    handsFreeView = null;
    keyboardView.setOnClickListener(null);
    keyboardView = null;
    pauseView.setOnClickListener(null);
    pauseView = null;
    callEndView.setOnClickListener(null);
    callEndView = null;
  }
}
