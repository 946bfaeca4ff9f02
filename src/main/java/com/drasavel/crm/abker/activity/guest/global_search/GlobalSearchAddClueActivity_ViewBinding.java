/*
 * Connects the add-clue screen's views to fields of a GlobalSearchAddClueActivity and sends their
 * clicks to its methods. The constructor looks up each required view by id under a root view,
 * casts it into the activity's fields, and attaches debounced click listeners. Every view that
 * gets a listener is also kept in a field of this class, so unbind can detach the listener later.
 * unbind clears the activity's view fields, removes the listeners and may run only once per
 * binding.
 */
package com.drasavel.crm.abker.activity.guest.global_search;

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

public class GlobalSearchAddClueActivity_ViewBinding implements Unbinder {
  private GlobalSearchAddClueActivity target;

  /**
   * These six views have click listeners attached. Three of them (back image, cancel, submit) are
   * stored only here, not on the target, so these fields are the only way unbind can reach them.
   */
  private View customNameTxClick;
  private View selectAllClick;
  private View selectAvailableClick;
  private View titleLeftImgClick;
  private View cancelClick;
  private View submitClick;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set when this runs.
   */
  public GlobalSearchAddClueActivity_ViewBinding(GlobalSearchAddClueActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GlobalSearchAddClueActivity_ViewBinding(GlobalSearchAddClueActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // description appears in that error message.
    target.middleText = Utils.findRequiredViewAsType(source, R.id.title_middle_text, "field 'middleText'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.addClue_recycleView, "field 'recyclerView'", RecyclerView.class);
    target.nonePromptTx = Utils.findRequiredViewAsType(source, R.id.addClue_nonePromptTx, "field 'nonePromptTx'", TextView.class);
    View view;
    // The custom-name view is both stored on the target and bound to chooseCustom, so one lookup
    // serves both.
    view = Utils.findRequiredView(source, R.id.addClue_customNameTx, "field 'customNameTx' and method 'chooseCustom'");
    target.customNameTx = Utils.castView(view, R.id.addClue_customNameTx, "field 'customNameTx'", TextView.class);
    customNameTxClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseCustom();
      }
    });
    target.domainEdit = Utils.findRequiredViewAsType(source, R.id.addClue_domainEdit, "field 'domainEdit'", EditText.class);
    target.descEdit = Utils.findRequiredViewAsType(source, R.id.addClue_descEdit, "field 'descEdit'", EditText.class);
    // Both select views call clickSelectBtn with the clicked view, so the activity tells them
    // apart through that argument.
    view = Utils.findRequiredView(source, R.id.addClue_selectAll, "field 'selectAllTx' and method 'clickSelectBtn'");
    target.selectAllTx = Utils.castView(view, R.id.addClue_selectAll, "field 'selectAllTx'", TextView.class);
    selectAllClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSelectBtn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addClue_selectAvailable, "field 'selectAvailableTx' and method 'clickSelectBtn'");
    target.selectAvailableTx = Utils.castView(view, R.id.addClue_selectAvailable, "field 'selectAvailableTx'", TextView.class);
    selectAvailableClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSelectBtn(p0);
      }
    });
    target.allocationLayout = Utils.findRequiredViewAsType(source, R.id.addClue_allocationLayout, "field 'allocationLayout'", LinearLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.globalSearchAddClue_loadingLayout, "field 'loadingLayout'", FrameLayout.class);
    // The title back image and the cancel button below both end in clickBack.
    view = Utils.findRequiredView(source, R.id.title_left_img, "method 'clickBack'");
    titleLeftImgClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.addClue_cancel, "method 'clickBack'");
    cancelClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.addClue_submit, "method 'submit'");
    submitClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
  }

  @Override
  public void unbind() {
    GlobalSearchAddClueActivity target = this.target;
    // target is cleared on the next line, so a second unbind call fails here instead of
    // dereferencing null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.middleText = null;
    target.recyclerView = null;
    target.nonePromptTx = null;
    target.customNameTx = null;
    target.domainEdit = null;
    target.descEdit = null;
    target.selectAllTx = null;
    target.selectAvailableTx = null;
    target.allocationLayout = null;
    target.loadingLayout = null;

    // Each listener is removed before its field is dropped, because the anonymous listeners hold a
    // reference to the activity.
    customNameTxClick.setOnClickListener(null);
    customNameTxClick = null;
    selectAllClick.setOnClickListener(null);
    selectAllClick = null;
    selectAvailableClick.setOnClickListener(null);
    selectAvailableClick = null;
    titleLeftImgClick.setOnClickListener(null);
    titleLeftImgClick = null;
    cancelClick.setOnClickListener(null);
    cancelClick = null;
    submitClick.setOnClickListener(null);
    submitClick = null;
  }
}
