/*
 * Copies references to the activity's views from the inflated layout into its fields, and releases
 * them again. bind looks up each of the eleven views by resource id, casts it to the type of the
 * matching field and stores it on the target. unbind sets the same eleven fields back to null.
 * bind must run before the activity touches any of these fields.
 */
package com.drasavel.crm.ABKE.activity.customer.customadd;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drasavel.crm.abker.R;

/**
 * Implements ButterKnife's ViewBinder for any subclass of the activity, so every field it writes
 * must stay visible to this package.
 */
public class AddCustomFocusProductActivity2$$ViewBinder<T extends AddCustomFocusProductActivity2> implements ButterKnife.ViewBinder<T> {
    /**
     * Each pair of calls finds a view under source and assigns it. Because findRequiredView is
     * used, a layout that lacks any of these ids makes binding fail, and the quoted field name
     * appears in that failure message.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_customer, "field 'ivCustomer'");
        target.ivCustomer = finder.castView(view, R.id.iv_customer, "field 'ivCustomer'");
        view = finder.findRequiredView(source, R.id.tv_focus_product_all_product, "field 'tvFocusProductAllProduct'");
        target.tvFocusProductAllProduct = finder.castView(view, R.id.tv_focus_product_all_product, "field 'tvFocusProductAllProduct'");
        view = finder.findRequiredView(source, R.id.rl_customer, "field 'rlCustomer'");
        target.rlCustomer = finder.castView(view, R.id.rl_customer, "field 'rlCustomer'");
        // v14 is declared as a plain View, so it is assigned directly with no cast; v15 below
        // works the same way.
        view = finder.findRequiredView(source, R.id.v14, "field 'v14'");
        target.v14 = view;
        view = finder.findRequiredView(source, R.id.recycleview_focus_product_kind, "field 'recycleviewFocusProductKind'");
        target.recycleviewFocusProductKind = finder.castView(view, R.id.recycleview_focus_product_kind, "field 'recycleviewFocusProductKind'");
        view = finder.findRequiredView(source, R.id.recycleview_focus_product, "field 'recycleviewFocusProduct'");
        target.recycleviewFocusProduct = finder.castView(view, R.id.recycleview_focus_product, "field 'recycleviewFocusProduct'");
        view = finder.findRequiredView(source, R.id.scrool_j1, "field 'scroolJ1'");
        target.scroolJ1 = finder.castView(view, R.id.scrool_j1, "field 'scroolJ1'");
        view = finder.findRequiredView(source, R.id.v15, "field 'v15'");
        target.v15 = view;
        view = finder.findRequiredView(source, R.id.tv_focus_product_nums, "field 'tvFocusProductNums'");
        target.tvFocusProductNums = finder.castView(view, R.id.tv_focus_product_nums, "field 'tvFocusProductNums'");
        view = finder.findRequiredView(source, R.id.btn_focus_product_sure, "field 'btnFocusProductSure'");
        target.btnFocusProductSure = finder.castView(view, R.id.btn_focus_product_sure, "field 'btnFocusProductSure'");
        view = finder.findRequiredView(source, R.id.rl_focus_product_next_bottom, "field 'rlFocusProductNextBottom'");
        target.rlFocusProductNextBottom = finder.castView(view, R.id.rl_focus_product_next_bottom, "field 'rlFocusProductNextBottom'");
    }

    /**
     * Nulls exactly the fields that bind set, so the destroyed activity keeps no references to its
     * views after this call.
     */
    @Override
    public void unbind(T target) {
        target.ivCustomer = null;
        target.tvFocusProductAllProduct = null;
        target.rlCustomer = null;
        target.v14 = null;
        target.recycleviewFocusProductKind = null;
        target.recycleviewFocusProduct = null;
        target.scroolJ1 = null;
        target.v15 = null;
        target.tvFocusProductNums = null;
        target.btnFocusProductSure = null;
        target.rlFocusProductNextBottom = null;
    }
}
