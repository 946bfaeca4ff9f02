/*
 * Wires the result activity's views to its fields and click handlers, and undoes that wiring on
 * request. The constructor finds each view under the given root, stores typed references in the
 * activity's package-visible fields, and attaches debounced listeners that forward to the
 * activity's click methods. It keeps its own references to the clicked views so that unbind can
 * detach their listeners later. After unbind the instance cannot be used again.
 */
package com.drasavel.crm.abker.activity.guest.global_search;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GlobalSearchByDomainResultActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bindings; unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  private GlobalSearchByDomainResultActivity target;

  /**
   * Views with listeners are kept here because the add-old-customer view and the back image have
   * no field in the activity, so unbind has no other way to reach them.
   */
  private View titleRightTxView;
  private View addNewCustomBtnView;
  private View addOldCustomView;
  private View titleLeftImgView;

  public GlobalSearchByDomainResultActivity_ViewBinding(GlobalSearchByDomainResultActivity target) {
    // Uses the window's decor view as the search root, so every id looked up below must exist
    // somewhere in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public GlobalSearchByDomainResultActivity_ViewBinding(final GlobalSearchByDomainResultActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleTx = Utils.findRequiredViewAsType(source, R.id.title_middle_text, "field 'titleTx'", TextView.class);
    // A required lookup throws an exception carrying this description if the id is missing, rather
    // than leaving a null field behind.
    view = Utils.findRequiredView(source, R.id.title_right_text, "field 'rightTx' and method 'clickAmount'");
    target.rightTx = Utils.castView(view, R.id.title_right_text, "field 'rightTx'", TextView.class);
    titleRightTxView = view;
    // The debouncing listener drops further clicks until it re-enables itself on the main thread,
    // so a quick double tap calls clickAmount once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAmount();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.globalSearchDomain_recycleView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.globalSearchDomain_refreshLayout, "field 'smartRefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.globalSearchDomain_addNewCustom, "field 'addNewCustomBtn' and method 'clickAddNewCustom'");
    target.addNewCustomBtn = Utils.castView(view, R.id.globalSearchDomain_addNewCustom, "field 'addNewCustomBtn'", TextView.class);
    addNewCustomBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAddNewCustom();
      }
    });
    target.addLayout = Utils.findRequiredViewAsType(source, R.id.globalSearchDomain_addLayout, "field 'addLayout'", LinearLayout.class);
    // This view only gets a click method, no field, so it is reachable later only through
    // addOldCustomView.
    view = Utils.findRequiredView(source, R.id.globalSearchDomain_addOldCustom, "method 'clickAddOldCustom'");
    addOldCustomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAddOldCustom();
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
    GlobalSearchByDomainResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so that a repeated unbind fails the check above.
    this.target = null;

    target.titleTx = null;
    target.rightTx = null;
    target.recyclerView = null;
    target.smartRefresh = null;
    target.addNewCustomBtn = null;
    target.addLayout = null;

    // Removing the listeners stops views that outlive this call from calling back into the
    // activity.
    titleRightTxView.setOnClickListener(null);
    titleRightTxView = null;
    addNewCustomBtnView.setOnClickListener(null);
    addNewCustomBtnView = null;
    addOldCustomView.setOnClickListener(null);
    addOldCustomView = null;
    titleLeftImgView.setOnClickListener(null);
    titleLeftImgView = null;
  }
}
