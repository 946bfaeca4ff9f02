/*
 * Connects MessageSearchActivity's annotated fields to views found under a root view and routes
 * the back, search and clear buttons to their handler methods through DebouncingOnClickListener.
 * The one-argument constructor uses the activity window's decor view as that root. unbind clears
 * every bound field and removes the three listeners, and it works only once.
 */
package com.drasavel.crm.abker.activity.message;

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

public class MessageSearchActivity_ViewBinding implements Unbinder {
  /**
   * Set to null on unbind, which is how a second unbind call is detected.
   */
  private MessageSearchActivity target;

  /**
   * Kept so unbind can remove this view's click listener.
   */
  private View searchBtnView;

  private View backBtnView;

  private View clearBtnView;

  public MessageSearchActivity_ViewBinding(MessageSearchActivity target) {
    // The decor view is the top of the activity's window, so every view in the layout can be found
    // from it.
    this(target, target.getWindow().getDecorView());
  }

  public MessageSearchActivity_ViewBinding(final MessageSearchActivity target, View source) {
    this.target = target;

    // Fails with an exception naming the field if the view is missing or of another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.messageSearch_recycleView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.messageSearch_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.messageSearch_edit, "field 'searchEdit'", CommonEditText.class);
    View view;
    // The search button is both a bound field and a click target, so it is looked up once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.messageSearch_searchBtn, "field 'searchBtn' and method 'clickSearch'");
    target.searchBtn = Utils.castView(view, R.id.messageSearch_searchBtn, "field 'searchBtn'", TextView.class);
    searchBtnView = view;
    // The debouncing listener collapses rapid repeated taps into one call to clickSearch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickSearch();
      }
    });
    target.hisLayout = Utils.findRequiredViewAsType(source, R.id.messageSearch_hisLayout, "field 'hisLayout'", LinearLayout.class);
    target.hisRecyclerView = Utils.findRequiredViewAsType(source, R.id.messageSearch_hisRecycler, "field 'hisRecyclerView'", RecyclerView.class);
    target.hisEmptyTv = Utils.findRequiredViewAsType(source, R.id.messageSearch_hisEmptyTv, "field 'hisEmptyTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.messageSearch_backBtn, "method 'clickBack'");
    backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.messageSearch_clearBtn, "method 'clickClearBtn'");
    clearBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickClearBtn();
      }
    });
  }

  @Override
  public void unbind() {
    MessageSearchActivity target = this.target;
    // A second unbind call throws here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.searchEdit = null;
    target.searchBtn = null;
    target.hisLayout = null;
    target.hisRecyclerView = null;
    target.hisEmptyTv = null;

    // Removing the listeners stops these views from keeping the activity reachable through the
    // anonymous listener classes.
    searchBtnView.setOnClickListener(null);
    searchBtnView = null;
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    clearBtnView.setOnClickListener(null);
    clearBtnView = null;
  }
}
