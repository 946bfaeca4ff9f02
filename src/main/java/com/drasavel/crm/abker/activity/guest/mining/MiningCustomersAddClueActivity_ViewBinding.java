/*
 * Binds the add-clue screen's views into fields of MiningCustomersAddClueActivity and routes five
 * clickable views to the activity's handlers through debounced listeners. The constructor does
 * every lookup at once, and unbind later reverses it by nulling the same fields and detaching each
 * listener. The binding keeps the target and the five clicked views as its own state, so unbind
 * can reach them without a second lookup. unbind may run only once, because the cleared target is
 * its guard.
 */
package com.drasavel.crm.abker.activity.guest.mining;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;

public class MiningCustomersAddClueActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which then treats a null here as "already unbound" and throws.
   */
  private MiningCustomersAddClueActivity target;

  /**
   * Kept only so unbind can remove the listener; each listener captures the activity, so leaving
   * it attached would keep the activity reachable from the view.
   */
  private View customNameView;

  private View selectAllView;

  private View titleLeftImgView;

  private View cancelView;

  private View submitView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content must already be
   * set, or the required lookups fail.
   */
  public MiningCustomersAddClueActivity_ViewBinding(MiningCustomersAddClueActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MiningCustomersAddClueActivity_ViewBinding(final MiningCustomersAddClueActivity target, View source) {
    this.target = target;

    View view;
    target.middleText = Utils.findRequiredViewAsType(source, R.id.title_middle_text, "field 'middleText'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.addClue_recycleView, "field 'recyclerView'", RecyclerView.class);
    target.nonePromptTx = Utils.findRequiredViewAsType(source, R.id.addClue_nonePromptTx, "field 'nonePromptTx'", TextView.class);
    // The view is looked up once and then cast, because the same view fills a field and also
    // receives a click listener; the quoted description is what the Butter Knife error names if
    // the ID is missing.
    view = Utils.findRequiredView(source, R.id.addClue_customNameTx, "field 'customNameTx' and method 'chooseCustom'");
    target.customNameTx = Utils.castView(view, R.id.addClue_customNameTx, "field 'customNameTx'", TextView.class);
    customNameView = view;
    // Butter Knife's debouncing listener drops rapid repeat taps, so chooseCustom does not run
    // twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseCustom();
      }
    });
    target.domainEdit = Utils.findRequiredViewAsType(source, R.id.addClue_domainEdit, "field 'domainEdit'", EditText.class);
    target.descEdit = Utils.findRequiredViewAsType(source, R.id.addClue_descEdit, "field 'descEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.addClue_selectAll, "field 'selectAllTx' and method 'clickSelectBtn'");
    target.selectAllTx = Utils.castView(view, R.id.addClue_selectAll, "field 'selectAllTx'", TextView.class);
    selectAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the other handlers, this one receives the tapped view.
        target.clickSelectBtn(p0);
      }
    });
    target.allocationLayout = Utils.findRequiredViewAsType(source, R.id.addClue_allocationLayout, "field 'allocationLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.title_left_img, "method 'clickBack'");
    titleLeftImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBack();
      }
    });
    // Both the title's left image and the cancel view lead to clickBack, so each gets its own
    // listener and stored reference.
    view = Utils.findRequiredView(source, R.id.addClue_cancel, "method 'clickBack'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.addClue_submit, "method 'submit'");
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
    MiningCustomersAddClueActivity target = this.target;
    // A second unbind call fails here instead of dereferencing the already-nulled views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.middleText = null;
    target.recyclerView = null;
    target.nonePromptTx = null;
    target.customNameTx = null;
    target.domainEdit = null;
    target.descEdit = null;
    target.selectAllTx = null;
    target.allocationLayout = null;

    customNameView.setOnClickListener(null);
    customNameView = null;
    selectAllView.setOnClickListener(null);
    selectAllView = null;
    titleLeftImgView.setOnClickListener(null);
    titleLeftImgView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
