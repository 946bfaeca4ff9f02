/*
 * Binds seven views of a ProductRelateFragment from an inflated layout and later clears them. The
 * constructor looks up each view by id in source and stores it in the matching field of target.
 * unbind() nulls those same fields and drops the target reference, so it can succeed only once
 * after construction.
 */
package com.drasavel.crm.abker.fragment.product;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;

public class ProductRelateFragment_ViewBinding implements Unbinder {
    private ProductRelateFragment target;

    /**
     * Each lookup throws if the id is missing from source or the view is not of the given class.
     * The quoted field name only labels that error message.
     */
    public ProductRelateFragment_ViewBinding(ProductRelateFragment target, View source) {
        this.target = target;

        target.tvFollowRecordAdd = Utils.findRequiredViewAsType(source, R.id.tv_follow_record_add, "field 'tvFollowRecordAdd'", TextView.class);
        target.recycleviewProdtFocusCustom = Utils.findRequiredViewAsType(source, R.id.recycleview_prodt_focus_custom, "field 'recycleviewProdtFocusCustom'", RecyclerView.class);
        target.tvCustomFocusProdtSumNum = Utils.findRequiredViewAsType(source, R.id.tv_custom_focus_prodt_sum_num, "field 'tvCustomFocusProdtSumNum'", TextView.class);
        target.rlCustomFocusProdtAll = Utils.findRequiredViewAsType(source, R.id.rl_custom_focus_prodt_all, "field 'rlCustomFocusProdtAll'", RelativeLayout.class);
        target.recycleviewProdtOffer = Utils.findRequiredViewAsType(source, R.id.recycleview_prodt_offer, "field 'recycleviewProdtOffer'", RecyclerView.class);
        target.recycleviewProdtSample = Utils.findRequiredViewAsType(source, R.id.recycleview_prodt_sample, "field 'recycleviewProdtSample'", RecyclerView.class);
        target.recycleviewProdtOrder = Utils.findRequiredViewAsType(source, R.id.recycleview_prodt_order, "field 'recycleviewProdtOrder'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ProductRelateFragment target = this.target;
        // A second call finds target already null and throws, so unbinding twice fails loudly
        // instead of silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields, so the check above fails on any later call
        // even if a field assignment below were to throw.
        this.target = null;

        target.tvFollowRecordAdd = null;
        target.recycleviewProdtFocusCustom = null;
        target.tvCustomFocusProdtSumNum = null;
        target.rlCustomFocusProdtAll = null;
        target.recycleviewProdtOffer = null;
        target.recycleviewProdtSample = null;
        target.recycleviewProdtOrder = null;
    }
}
