/*
 * Connects CustomerProductClassifyActivity's annotated view fields to the views in its inflated
 * layout, and clears them again. bind looks up each id in source through the finder and stores the
 * result in the matching field. unbind sets every one of those six fields back to null, so the
 * activity no longer holds its views.
 */
package com.drasavel.crm.ABKE.activity.customer;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.drasavel.crm.ABKE.R;

public class CustomerProductClassifyActivity$$ViewBinder<T extends CustomerProductClassifyActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with an error naming the field from this description string if
        // the id is not in the layout. A layout without this view therefore breaks binding at once
        // instead of leaving a null field behind.
        view = finder.findRequiredView(source, R.id.iv_customer_product_classify_back, "field 'ivCustomerProductClassifyBack'");
        target.ivCustomerProductClassifyBack = finder.castView(view, R.id.iv_customer_product_classify_back, "field 'ivCustomerProductClassifyBack'");
        view = finder.findRequiredView(source, R.id.tab, "field 'tab'");
        target.tab = finder.castView(view, R.id.tab, "field 'tab'");
        view = finder.findRequiredView(source, R.id.rl_customer_product_classify, "field 'rlCustomerProductClassify'");
        target.rlCustomerProductClassify = finder.castView(view, R.id.rl_customer_product_classify, "field 'rlCustomerProductClassify'");
        view = finder.findRequiredView(source, R.id.rl_customer_product_classify_header, "field 'rlCustomerProductClassifyHeader'");
        target.rlCustomerProductClassifyHeader = finder.castView(view, R.id.rl_customer_product_classify_header, "field 'rlCustomerProductClassifyHeader'");
        view = finder.findRequiredView(source, R.id.v_j1, "field 'vJ1'");
        // There is no castView call here because the field is declared as plain View, so the found
        // view is stored as it is.
        target.vJ1 = view;
        view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
        target.viewpager = finder.castView(view, R.id.viewpager, "field 'viewpager'");
    }

    @Override
    public void unbind(T target) {
        target.ivCustomerProductClassifyBack = null;
        target.tab = null;
        target.rlCustomerProductClassify = null;
        target.rlCustomerProductClassifyHeader = null;
        target.vJ1 = null;
        target.viewpager = null;
    }
}
