/*
 * Connects ClueEmailCompanyDetailActivity's title and company name, URL and description text
 * fields to views in a layout, and routes back-button clicks to clickBack. The one-argument
 * constructor searches the activity window's decor view, and the two-argument constructor searches
 * any given root. unbind clears those fields, detaches the listener and empties target, so a
 * second call throws IllegalStateException.
 */
package com.drasavel.crm.abker.activity.guest;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;

public class ClueEmailCompanyDetailActivity_ViewBinding implements Unbinder {
  private ClueEmailCompanyDetailActivity target;

  /**
   * Kept only so unbind can remove the back button's click listener, which captures target.
   */
  private View view7f0902e2;

  public ClueEmailCompanyDetailActivity_ViewBinding(ClueEmailCompanyDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ClueEmailCompanyDetailActivity_ViewBinding(final ClueEmailCompanyDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not a TextView; the quoted
    // string names the field in that error.
    target.middleText = Utils.findRequiredViewAsType(source, R.id.title_middle_text, "field 'middleText'", TextView.class);
    target.companyNameTx = Utils.findRequiredViewAsType(source, R.id.clueEmailCompanyDetail_name, "field 'companyNameTx'", TextView.class);
    target.companyUrlTx = Utils.findRequiredViewAsType(source, R.id.clueEmailCompanyDetail_url, "field 'companyUrlTx'", TextView.class);
    target.companyDescTx = Utils.findRequiredViewAsType(source, R.id.clueEmailCompanyDetail_desc, "field 'companyDescTx'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_left_img, "method 'clickBack'");
    view7f0902e2 = view;
    // The debouncing listener filters rapid repeat clicks, so clickBack cannot fire twice from one
    // quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBack();
      }
    });
  }

  @Override
  public void unbind() {
    ClueEmailCompanyDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.middleText = null;
    target.companyNameTx = null;
    target.companyUrlTx = null;
    target.companyDescTx = null;

    view7f0902e2.setOnClickListener(null);
    view7f0902e2 = null;
  }
}
