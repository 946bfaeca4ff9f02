/*
 * Connects InquiryDetailActivity to its detail layout through eighteen required fields, among them
 * titleTx, loadLayout, the affix and image RecyclerViews, the contact, time and price texts, and
 * the allocation views. Two views carry clicks, the operation button and the left arrow icon. Both
 * call the activity's single onClick(View), so that method must branch on the view id. Each lookup
 * throws, quoting the field description, if the id is missing or the view has another type. unbind
 * nulls every bound field and removes both listeners; a second unbind throws.
 */
package com.drasavel.crm.abker.activity.inquiry;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;

public class InquiryDetailActivity_ViewBinding implements Unbinder {
  private InquiryDetailActivity target;

  private View operationBtnView;

  private View leftArrowIconView;

  public InquiryDetailActivity_ViewBinding(InquiryDetailActivity target) {
    // Binds against the window's decor view, so the content view must be set first, or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public InquiryDetailActivity_ViewBinding(final InquiryDetailActivity target, View source) {
    this.target = target;

    target.titleTx = Utils.findRequiredViewAsType(source, R.id.global_title_view, "field 'titleTx'", TextView.class);
    target.loadLayout = Utils.findRequiredViewAsType(source, R.id.inquiryDetail_loadingStateLayout, "field 'loadLayout'", FrameLayout.class);
    target.contextTx = Utils.findRequiredViewAsType(source, R.id.inquiryDetail_content, "field 'contextTx'", TextView.class);
    // Only the two RecyclerViews are found here; no adapter or layout manager is set on them in
    // this binding.
    target.affixRecycler = Utils.findRequiredViewAsType(source, R.id.inquiryDetail_affixRecycler, "field 'affixRecycler'", RecyclerView.class);
    target.imageRecycler = Utils.findRequiredViewAsType(source, R.id.inquiryDetail_imageRecycler, "field 'imageRecycler'", RecyclerView.class);
    target.affixPromptTx = Utils.findRequiredViewAsType(source, R.id.inquiryDetail_affixPrompt, "field 'affixPromptTx'", TextView.class);
    target.contactNameTx = Utils.findRequiredViewAsType(source, R.id.inquiryDetail_contactName, "field 'contactNameTx'", TextView.class);
    target.contactValueTx = Utils.findRequiredViewAsType(source, R.id.inquiryDetail_contactValue, "field 'contactValueTx'", TextView.class);
    target.countryTx = Utils.findRequiredViewAsType(source, R.id.inquiryDetail_country, "field 'countryTx'", TextView.class);
    target.timeTx = Utils.findRequiredViewAsType(source, R.id.inquiryDetail_time, "field 'timeTx'", TextView.class);
    target.productTx = Utils.findRequiredViewAsType(source, R.id.inquiryDetail_product, "field 'productTx'", TextView.class);
    target.priceTx = Utils.findRequiredViewAsType(source, R.id.inquiryDetail_price, "field 'priceTx'", TextView.class);
    View view;
    // The operation button is kept both as a TextView field on the activity and as
    // operationBtnView here, and the latter only serves unbind.
    view = Utils.findRequiredView(source, R.id.inquiryDetail_operationBtn, "field 'operationBtn' and method 'onClick'");
    target.operationBtn = Utils.castView(view, R.id.inquiryDetail_operationBtn, "field 'operationBtn'", TextView.class);
    operationBtnView = view;
    // The debouncing listener ignores a repeat tap that arrives before the previous click has
    // finished dispatching on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.allocationTimeLayout = Utils.findRequiredViewAsType(source, R.id.inquiryDetail_allocationLayout, "field 'allocationTimeLayout'", LinearLayout.class);
    target.allocationTimeTx = Utils.findRequiredViewAsType(source, R.id.inquiryDetail_allocationTime, "field 'allocationTimeTx'", TextView.class);
    target.allocationTitleTx = Utils.findRequiredViewAsType(source, R.id.inquiryDetail_allocationTitle, "field 'allocationTitleTx'", TextView.class);
    target.canBuyNumTx = Utils.findRequiredViewAsType(source, R.id.inquiryDetail_canBuyNum, "field 'canBuyNumTx'", TextView.class);
    target.productLayout = Utils.findRequiredViewAsType(source, R.id.inquiryDetail_productLayout, "field 'productLayout'", LinearLayout.class);
    // The back arrow is bound for its click only and shares onClick with the operation button.
    view = Utils.findRequiredView(source, R.id.global_left_arrow_icon, "method 'onClick'");
    leftArrowIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InquiryDetailActivity target = this.target;
    // A double unbind throws here, and clearing target first leaves the binding with no reference
    // to the activity afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTx = null;
    target.loadLayout = null;
    target.contextTx = null;
    target.affixRecycler = null;
    target.imageRecycler = null;
    target.affixPromptTx = null;
    target.contactNameTx = null;
    target.contactValueTx = null;
    target.countryTx = null;
    target.timeTx = null;
    target.productTx = null;
    target.priceTx = null;
    target.operationBtn = null;
    target.allocationTimeLayout = null;
    target.allocationTimeTx = null;
    target.allocationTitleTx = null;
    target.canBuyNumTx = null;
    target.productLayout = null;

    // Removing the listeners stops the views from holding anonymous listeners that reference the
    // activity.
    operationBtnView.setOnClickListener(null);
    operationBtnView = null;
    leftArrowIconView.setOnClickListener(null);
    leftArrowIconView = null;
  }
}
