/*
 * Copies views from the activity's layout into its bound fields and clears them again. bind looks
 * up each view by resource id through the ButterKnife finder, casts it to the field's declared
 * type and stores it on the target, and unbind sets the same ten fields back to null. The two
 * methods must name the same fields, so a field added to one needs adding to the other.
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
 * 编辑客户时 关注产品
 */
public class ModifyCustomFocusProductKindActivity$$ViewBinder<T extends ModifyCustomFocusProductKindActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the id is not in the inflated layout; the quoted field name
        // only describes that failure.
        view = finder.findRequiredView(source, R.id.iv_customer, "field 'ivCustomer'");
        target.ivCustomer = finder.castView(view, R.id.iv_customer, "field 'ivCustomer'");
        view = finder.findRequiredView(source, R.id.tv_focus_product_classify_all_product_classify, "field 'tvFocusProductClassifyAllProductClassify'");
        target.tvFocusProductClassifyAllProductClassify = finder.castView(view, R.id.tv_focus_product_classify_all_product_classify, "field 'tvFocusProductClassifyAllProductClassify'");
        view = finder.findRequiredView(source, R.id.rl_customer, "field 'rlCustomer'");
        target.rlCustomer = finder.castView(view, R.id.rl_customer, "field 'rlCustomer'");
        // v14 and v15 are declared as plain View, so they are stored without a castView call.
        view = finder.findRequiredView(source, R.id.v14, "field 'v14'");
        target.v14 = view;
        // The list of kinds is only bound here; the activity gives it a layout manager and adapter
        // later, each time its list request succeeds.
        view = finder.findRequiredView(source, R.id.recycleview_focus_product_classify, "field 'recycleviewFocusProductClassify'");
        target.recycleviewFocusProductClassify = finder.castView(view, R.id.recycleview_focus_product_classify, "field 'recycleviewFocusProductClassify'");
        view = finder.findRequiredView(source, R.id.sc_k1, "field 'scK1'");
        target.scK1 = finder.castView(view, R.id.sc_k1, "field 'scK1'");
        view = finder.findRequiredView(source, R.id.v15, "field 'v15'");
        target.v15 = view;
        view = finder.findRequiredView(source, R.id.tv_focus_product_classify_nums, "field 'tvFocusProductClassifyNums'");
        target.tvFocusProductClassifyNums = finder.castView(view, R.id.tv_focus_product_classify_nums, "field 'tvFocusProductClassifyNums'");
        view = finder.findRequiredView(source, R.id.tv_focus_product_classify_sure, "field 'tvFocusProductClassifySure'");
        target.tvFocusProductClassifySure = finder.castView(view, R.id.tv_focus_product_classify_sure, "field 'tvFocusProductClassifySure'");
        view = finder.findRequiredView(source, R.id.rl_focus_product_classify_next_bottom, "field 'rlFocusProductClassifyNextBottom'");
        target.rlFocusProductClassifyNextBottom = finder.castView(view, R.id.rl_focus_product_classify_next_bottom, "field 'rlFocusProductClassifyNextBottom'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields drops the activity's references to the views, and any later use of
        // them throws NullPointerException.
        target.ivCustomer = null;
        target.tvFocusProductClassifyAllProductClassify = null;
        target.rlCustomer = null;
        target.v14 = null;
        target.recycleviewFocusProductClassify = null;
        target.scK1 = null;
        target.v15 = null;
        target.tvFocusProductClassifyNums = null;
        target.tvFocusProductClassifySure = null;
        target.rlFocusProductClassifyNextBottom = null;
    }
}
