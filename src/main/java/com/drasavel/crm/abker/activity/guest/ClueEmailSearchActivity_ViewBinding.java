/*
 * Connects ClueEmailSearchActivity's list, refresh layout, three search edits, layouts and buttons
 * to views, and routes clicks on six views to four activity methods. The constructor fills every
 * field and listener at once. unbind reverses that work and can run only once. Each clickable view
 * is also stored in a private field so its listener can be removed later.
 */
package com.drasavel.crm.abker.activity.guest;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.widght.CommonEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ClueEmailSearchActivity_ViewBinding implements Unbinder {
  private ClueEmailSearchActivity target;

  private View view7f09037a;

  private View view7f0901fe;

  private View view7f0901ff;

  private View view7f090200;

  private View view7f0901fd;

  private View view7f0902e2;

  public ClueEmailSearchActivity_ViewBinding(ClueEmailSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * All lookups are required, so the layout must contain every id used here or construction
   * throws.
   */
  public ClueEmailSearchActivity_ViewBinding(final ClueEmailSearchActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.clueEmailSearch_recycleView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.clueEmailSearch_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.middleText = Utils.findRequiredViewAsType(source, R.id.title_middle_text, "field 'middleText'", TextView.class);
    // A single lookup serves both the rightText field and the clickAmount handler, and castView
    // then checks that the view is a TextView.
    view = Utils.findRequiredView(source, R.id.title_right_text, "field 'rightText' and method 'clickAmount'");
    target.rightText = Utils.castView(view, R.id.title_right_text, "field 'rightText'", TextView.class);
    view7f09037a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAmount();
      }
    });
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.clueEmailSearch_edit, "field 'searchEdit'", CommonEditText.class);
    target.searchEdit1 = Utils.findRequiredViewAsType(source, R.id.clueEmailSearch_edit1, "field 'searchEdit1'", CommonEditText.class);
    target.searchEdit2 = Utils.findRequiredViewAsType(source, R.id.clueEmailSearch_edit2, "field 'searchEdit2'", CommonEditText.class);
    target.editNameLayout = Utils.findRequiredViewAsType(source, R.id.clueEmailSearch_editNameLayout, "field 'editNameLayout'", LinearLayout.class);
    target.addLayout = Utils.findRequiredViewAsType(source, R.id.clueEmailSearch_addLayout, "field 'addLayout'", LinearLayout.class);
    // addLineView is stored as a plain View, so no type check is made for it.
    target.addLineView = Utils.findRequiredView(source, R.id.clueEmailSearch_addLineView, "field 'addLineView'");
    // searchBtn follows the same pattern as rightText: one view becomes a typed field and also
    // receives a click listener.
    view = Utils.findRequiredView(source, R.id.clueEmailSearch_searchBtn, "field 'searchBtn' and method 'clickSearchBtn'");
    target.searchBtn = Utils.castView(view, R.id.clueEmailSearch_searchBtn, "field 'searchBtn'", TextView.class);
    view7f0901fe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSearchBtn();
      }
    });
    target.addCustomToSeaDataLayout = Utils.findRequiredViewAsType(source, R.id.clueEmailSearch_addCustomToSeaDataLayout, "field 'addCustomToSeaDataLayout'", LinearLayout.class);
    // The two customer buttons and the sea-data button all call addCustom with the clicked view,
    // so the activity must tell them apart through that view argument.
    view = Utils.findRequiredView(source, R.id.clueEmailSearch_addNewCustom, "method 'addCustom'");
    view7f0901ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addCustom(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clueEmailSearch_addOldCustom, "method 'addCustom'");
    view7f090200 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addCustom(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clueEmailSearch_addCustomToSeaDataBtn, "method 'addCustom'");
    view7f0901fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addCustom(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_left_img, "method 'clickBack'");
    view7f0902e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBack();
      }
    });
  }

  @Override
  public void unbind() {
    ClueEmailSearchActivity target = this.target;
    // target is cleared before any other step, so a repeated unbind fails fast instead of nulling
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.middleText = null;
    target.rightText = null;
    target.searchEdit = null;
    target.searchEdit1 = null;
    target.searchEdit2 = null;
    target.editNameLayout = null;
    target.addLayout = null;
    target.addLineView = null;
    target.searchBtn = null;
    target.addCustomToSeaDataLayout = null;

    // Each listener is removed before its view reference is dropped, because the anonymous
    // listeners hold target; a view that outlives the activity would otherwise keep it reachable.
    view7f09037a.setOnClickListener(null);
    view7f09037a = null;
    view7f0901fe.setOnClickListener(null);
    view7f0901fe = null;
    view7f0901ff.setOnClickListener(null);
    view7f0901ff = null;
    view7f090200.setOnClickListener(null);
    view7f090200 = null;
    view7f0901fd.setOnClickListener(null);
    view7f0901fd = null;
    view7f0902e2.setOnClickListener(null);
    view7f0902e2 = null;
  }
}
