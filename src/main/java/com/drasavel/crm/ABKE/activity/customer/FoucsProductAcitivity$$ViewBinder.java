/*
 * Connects the focus-product screen's four view fields to views in its layout and clears them
 * again. bind looks up each required id in source and casts it into the matching field on target.
 * unbind sets the same four fields back to null, so the views are no longer referenced after the
 * screen is torn down.
 */
package com.drasavel.crm.ABKE.activity.customer;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drasavel.crm.ABKE.R;

/**
 * The type bound T lets one binder serve FoucsProductAcitivity and any subclass, because only the
 * four fields declared there are touched.
 */
public class FoucsProductAcitivity$$ViewBinder<T extends FoucsProductAcitivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each field takes two steps: findRequiredView makes a missing id fail with the quoted field
     * description, and castView makes a view of the wrong type fail with the same text.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
            View view;
            view = finder.findRequiredView(source, R.id.iv_customer, "field \'ivCustomer\'");
            target.ivCustomer = (ImageView)finder.castView(view, R.id.iv_customer, "field \'ivCustomer\'");
            view = finder.findRequiredView(source, R.id.tv_focus_product_all_product, "field \'tvFocusProductAllProduct\'");
            target.tvFocusProductAllProduct = (TextView)finder.castView(view, R.id.tv_focus_product_all_product, "field \'tvFocusProductAllProduct\'");
            view = finder.findRequiredView(source, R.id.rl_customer, "field \'rlCustomer\'");
            target.rlCustomer = (RelativeLayout)finder.castView(view, R.id.rl_customer, "field \'rlCustomer\'");
            view = finder.findRequiredView(source, R.id.recycleview_focus_product, "field \'recycleviewFocusProduct\'");
            target.recycleviewFocusProduct = (RecyclerView)finder.castView(view, R.id.recycleview_focus_product, "field \'recycleviewFocusProduct\'");
    }

    /**
     * Clears exactly the fields that bind set, in the same order; called through
     * ButterKnife.unbind in the activity's onDestroy.
     */
    @Override
    public void unbind(T target) {
            target.ivCustomer = null;
            target.tvFocusProductAllProduct = null;
            target.rlCustomer = null;
            target.recycleviewFocusProduct = null;
    }
}
