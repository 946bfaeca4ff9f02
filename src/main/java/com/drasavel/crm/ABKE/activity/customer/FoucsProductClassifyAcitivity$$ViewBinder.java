/*
 * Connects the focus-product-classify screen's nine view fields to views in its layout and clears
 * them again. bind looks up every id with findRequiredView, so a layout missing any of them fails
 * right away with the quoted field name. unbind nulls all nine fields in the same order.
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
 * Bound to FoucsProductClassifyAcitivity or a subclass, because only fields declared on that class
 * are assigned.
 */
public class FoucsProductClassifyAcitivity$$ViewBinder<T extends FoucsProductClassifyAcitivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
            View view;
            view = finder.findRequiredView(source, R.id.iv_customer, "field \'ivCustomer\'");
            target.ivCustomer = (ImageView)finder.castView(view, R.id.iv_customer, "field \'ivCustomer\'");
            view = finder.findRequiredView(source, R.id.tv_focus_product_classify_all_product_classify, "field \'tvFocusProductClassifyAllProductClassify\'");
            target.tvFocusProductClassifyAllProductClassify = (TextView)finder.castView(view, R.id.tv_focus_product_classify_all_product_classify, "field \'tvFocusProductClassifyAllProductClassify\'");
            view = finder.findRequiredView(source, R.id.rl_customer, "field \'rlCustomer\'");
            target.rlCustomer = (RelativeLayout)finder.castView(view, R.id.rl_customer, "field \'rlCustomer\'");
            // v14 is declared as a plain View, so the found view is assigned with a direct cast
            // instead of castView; v15 below is handled the same way.
            view = finder.findRequiredView(source, R.id.v14, "field \'v14\'");
            target.v14 = (View)view;
            view = finder.findRequiredView(source, R.id.recycleview_focus_product_classify, "field \'recycleviewFocusProductClassify\'");
            target.recycleviewFocusProductClassify = (RecyclerView)finder.castView(view, R.id.recycleview_focus_product_classify, "field \'recycleviewFocusProductClassify\'");
            view = finder.findRequiredView(source, R.id.v15, "field \'v15\'");
            target.v15 = (View)view;
            // Binds the selected-count label; the activity rewrites its text each time the confirm
            // button is tapped.
            view = finder.findRequiredView(source, R.id.tv_focus_product_classify_nums, "field \'tvFocusProductClassifyNums\'");
            target.tvFocusProductClassifyNums = (TextView)finder.castView(view, R.id.tv_focus_product_classify_nums, "field \'tvFocusProductClassifyNums\'");
            // Binds the confirm button; without it the activity could not attach its selection
            // handler, and the lookup fails here first.
            view = finder.findRequiredView(source, R.id.tv_focus_product_classify_sure, "field \'tvFocusProductClassifySure\'");
            target.tvFocusProductClassifySure = (TextView)finder.castView(view, R.id.tv_focus_product_classify_sure, "field \'tvFocusProductClassifySure\'");
            view = finder.findRequiredView(source, R.id.rl_focus_product_classify_next_bottom, "field \'rlFocusProductClassifyNextBottom\'");
            target.rlFocusProductClassifyNextBottom = (RelativeLayout)finder.castView(view, R.id.rl_focus_product_classify_next_bottom, "field \'rlFocusProductClassifyNextBottom\'");
    }

    /**
     * Nulls all nine fields that bind assigned; the activity calls this through ButterKnife.unbind
     * at the start of onDestroy.
     */
    @Override
    public void unbind(T target) {
            target.ivCustomer = null;
            target.tvFocusProductClassifyAllProductClassify = null;
            target.rlCustomer = null;
            target.v14 = null;
            target.recycleviewFocusProductClassify = null;
            target.v15 = null;
            target.tvFocusProductClassifyNums = null;
            target.tvFocusProductClassifySure = null;
            target.rlFocusProductClassifyNextBottom = null;
    }
}
