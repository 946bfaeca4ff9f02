/*
 * Connects ClueEmailAddActivity's fields to its views and routes clicks on seven views to the
 * activity's methods. The constructor looks up each required view, checks its type and attaches a
 * debouncing listener where a method is bound; the clickable views are kept in this object so
 * unbind can detach their listeners after clearing the activity's fields. unbind works only once.
 */
package com.drasavel.crm.abker.activity.guest;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;

public class ClueEmailAddActivity_ViewBinding implements Unbinder {
  private ClueEmailAddActivity target;

  /**
   * Clickable views are held here rather than read back from the activity, because unbind nulls
   * the activity's fields before detaching listeners, and three of them have no activity field at
   * all.
   */
  private View titleLeftImgView;
  private View cancelView;
  private View customNameTxView;
  private View allocationTxView;
  private View selectAllTxView;
  private View selectAvailableTxView;
  private View submitView;

  public ClueEmailAddActivity_ViewBinding(ClueEmailAddActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must be set
    // first.
    this(target, target.getWindow().getDecorView());
  }

  public ClueEmailAddActivity_ViewBinding(final ClueEmailAddActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: found once, cast into its field where one exists, stored,
    // then given its listener.
    View view;
    target.middleText = Utils.findRequiredViewAsType(source, R.id.title_middle_text, "field 'middleText'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.clueEmailAdd_recycleView, "field 'recyclerView'", RecyclerView.class);
    target.nonePromptTx = Utils.findRequiredViewAsType(source, R.id.clueEmailAdd_nonePromptTx, "field 'nonePromptTx'", TextView.class);
    target.customNameEdit = Utils.findRequiredViewAsType(source, R.id.clueEmailAdd_customNameEdit, "field 'customNameEdit'", EditText.class);
    // The description names both the field and the method, so the error for a missing view reports
    // both.
    view = Utils.findRequiredView(source, R.id.clueEmailAdd_customNameTx, "field 'customNameTx' and method 'chooseCustom'");
    target.customNameTx = Utils.castView(view, R.id.clueEmailAdd_customNameTx, "field 'customNameTx'", TextView.class);
    customNameTxView = view;
    // The debouncing listener ignores further clicks on debounced views until the current one has
    // been handled, so a fast double tap runs chooseCustom once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseCustom();
      }
    });
    target.urlEdit = Utils.findRequiredViewAsType(source, R.id.clueEmailAdd_urlEdit, "field 'urlEdit'", EditText.class);
    target.descEdit = Utils.findRequiredViewAsType(source, R.id.clueEmailAdd_descEdit, "field 'descEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.clueEmailAdd_allocationTx, "field 'allocationTx' and method 'chooseAllocation'");
    target.allocationTx = Utils.castView(view, R.id.clueEmailAdd_allocationTx, "field 'allocationTx'", TextView.class);
    allocationTxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseAllocation();
      }
    });
    target.allocationTitle = Utils.findRequiredViewAsType(source, R.id.clueEmailAdd_allocationTitle, "field 'allocationTitle'", TextView.class);
    target.allocationLine = Utils.findRequiredView(source, R.id.clueEmailAdd_allocationLine, "field 'allocationLine'");
    view = Utils.findRequiredView(source, R.id.clueEmailAdd_selectAll, "field 'selectAllTx' and method 'clickSelectBtn'");
    target.selectAllTx = Utils.castView(view, R.id.clueEmailAdd_selectAll, "field 'selectAllTx'", TextView.class);
    selectAllTxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both select buttons call clickSelectBtn with the tapped view, so that method tells
        // select-all from select-available by the view it receives.
        target.clickSelectBtn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clueEmailAdd_selectAvailable, "field 'selectAvailableTx' and method 'clickSelectBtn'");
    target.selectAvailableTx = Utils.castView(view, R.id.clueEmailAdd_selectAvailable, "field 'selectAvailableTx'", TextView.class);
    selectAvailableTxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSelectBtn(p0);
      }
    });
    target.allocationLayout = Utils.findRequiredViewAsType(source, R.id.clueEmailAdd_allocationLayout, "field 'allocationLayout'", LinearLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.clueEmailAdd_loadingLayout, "field 'loadingLayout'", FrameLayout.class);
    // The back image has no field; it is found only to attach clickBack, the same handler the
    // cancel view uses.
    view = Utils.findRequiredView(source, R.id.title_left_img, "method 'clickBack'");
    titleLeftImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.clueEmailAdd_cancel, "method 'clickBack'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBack();
      }
    });
    // The submit view has no field either; its only binding is the submit call.
    view = Utils.findRequiredView(source, R.id.clueEmailAdd_submit, "method 'submit'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
  }

  @Override
  public void unbind() {
    ClueEmailAddActivity target = this.target;
    // target is nulled below, so a second unbind throws instead of acting twice.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.middleText = null;
    target.recyclerView = null;
    target.nonePromptTx = null;
    target.customNameEdit = null;
    target.customNameTx = null;
    target.urlEdit = null;
    target.descEdit = null;
    target.allocationTx = null;
    target.allocationTitle = null;
    target.allocationLine = null;
    target.selectAllTx = null;
    target.selectAvailableTx = null;
    target.allocationLayout = null;
    target.loadingLayout = null;

    // Listeners are removed so the views no longer hold the listener objects, each of which keeps
    // a reference to the activity.
    customNameTxView.setOnClickListener(null);
    customNameTxView = null;
    allocationTxView.setOnClickListener(null);
    allocationTxView = null;
    selectAllTxView.setOnClickListener(null);
    selectAllTxView = null;
    selectAvailableTxView.setOnClickListener(null);
    selectAvailableTxView = null;
    titleLeftImgView.setOnClickListener(null);
    titleLeftImgView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
