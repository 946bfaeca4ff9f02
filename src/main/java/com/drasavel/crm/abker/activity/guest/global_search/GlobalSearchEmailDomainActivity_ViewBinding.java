/*
 * Connects the email-domain search activity's fields to views found under a root view. It sends
 * clicks on the balance text, the search button and the back image to the activity's handler
 * methods through debounced listeners. References to those three clickable views are held so
 * unbind can detach their listeners; unbind also clears the activity's fields and refuses a second
 * call.
 */
package com.drasavel.crm.abker.activity.guest.global_search;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.widght.CommonEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GlobalSearchEmailDomainActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as already cleared.
   */
  private GlobalSearchEmailDomainActivity target;

  private View rightTextView;
  private View searchBtnView;
  /**
   * Only reference to the back image, which has no field in the activity.
   */
  private View titleLeftImgView;

  public GlobalSearchEmailDomainActivity_ViewBinding(GlobalSearchEmailDomainActivity target) {
    // Binds against the whole window, so every id below must be found somewhere in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public GlobalSearchEmailDomainActivity_ViewBinding(final GlobalSearchEmailDomainActivity target,
      View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.globalSearchEmail_recycleView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.globalSearchEmail_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.middleText = Utils.findRequiredViewAsType(source, R.id.title_middle_text, "field 'middleText'", TextView.class);
    // One lookup serves both the field and the click method, and the description names both so an
    // error for a missing id reports each.
    view = Utils.findRequiredView(source, R.id.title_right_text, "field 'rightText' and method 'clickAmount'");
    target.rightText = Utils.castView(view, R.id.title_right_text, "field 'rightText'", TextView.class);
    rightTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAmount();
      }
    });
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.globalSearchEmail_edit, "field 'searchEdit'", CommonEditText.class);
    view = Utils.findRequiredView(source, R.id.globalSearchEmail_searchBtn, "field 'searchBtn' and method 'clickSearchBtn'");
    target.searchBtn = Utils.castView(view, R.id.globalSearchEmail_searchBtn, "field 'searchBtn'", TextView.class);
    searchBtnView = view;
    // Taps that arrive before the listener re-enables itself on the main thread are dropped, so a
    // double tap reaches clickSearchBtn once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSearchBtn();
      }
    });
    view = Utils.findRequiredView(source, R.id.title_left_img, "method 'clickBack'");
    titleLeftImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBack();
      }
    });
  }

  @Override
  public void unbind() {
    GlobalSearchEmailDomainActivity target = this.target;
    // A second call throws here instead of clearing fields and listeners twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.middleText = null;
    target.rightText = null;
    target.searchEdit = null;
    target.searchBtn = null;

    // Detaching the listeners keeps these views from calling into an activity whose fields are now
    // null.
    rightTextView.setOnClickListener(null);
    rightTextView = null;
    searchBtnView.setOnClickListener(null);
    searchBtnView = null;
    titleLeftImgView.setOnClickListener(null);
    titleLeftImgView = null;
  }
}
