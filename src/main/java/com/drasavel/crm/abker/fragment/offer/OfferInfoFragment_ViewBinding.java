/*
 * Assigns each @BindView field of OfferInfoFragment by looking up its id in the given root view,
 * and clears them all again on unbind. findRequiredView returns a plain View, while
 * findRequiredViewAsType also casts to the declared class. Both take a description naming the
 * field, which appears in the failure message when a required view is not found.
 */
package com.drasavel.crm.abker.fragment.offer;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;

public class OfferInfoFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment from construction until unbind; null afterwards marks the binding as
     * cleared.
     */
    private OfferInfoFragment target;

    /**
     * source is the root of the inflated layout. Every lookup is required, so each id listed here
     * must exist in it or construction fails.
     */
    public OfferInfoFragment_ViewBinding(OfferInfoFragment target, View source) {
        this.target = target;

        // Fields declared as View use findRequiredView, which does no type cast.
        target.vMyCustom1 = Utils.findRequiredView(source, R.id.v_my_custom1, "field 'vMyCustom1'");
        target.vMyCustom2 = Utils.findRequiredView(source, R.id.v_my_custom2, "field 'vMyCustom2'");
        // Typed fields go through findRequiredViewAsType, so a layout element of the wrong class
        // fails here rather than at first use.
        target.tvOfferName1 = Utils.findRequiredViewAsType(source, R.id.tv_offer_name_1, "field 'tvOfferName1'", TextView.class);
        target.tvOfferName = Utils.findRequiredViewAsType(source, R.id.tv_offer_name, "field 'tvOfferName'", TextView.class);
        target.rlSupplierDataNumber = Utils.findRequiredViewAsType(source, R.id.rl_supplier_data_number, "field 'rlSupplierDataNumber'", RelativeLayout.class);
        target.tvOfferDataNumber1 = Utils.findRequiredViewAsType(source, R.id.tv_offer_data_number_1, "field 'tvOfferDataNumber1'", TextView.class);
        target.tvOfferDataNumber = Utils.findRequiredViewAsType(source, R.id.tv_offer_data_number, "field 'tvOfferDataNumber'", TextView.class);
        target.tvOfferAddPersonContent1 = Utils.findRequiredViewAsType(source, R.id.tv_offer_add_person_content_1, "field 'tvOfferAddPersonContent1'", TextView.class);
        target.tvOfferAddPersonContent = Utils.findRequiredViewAsType(source, R.id.tv_offer_add_person_content, "field 'tvOfferAddPersonContent'", TextView.class);
        target.tvOfferAddTimeContent1 = Utils.findRequiredViewAsType(source, R.id.tv_offer_add_time_content_1, "field 'tvOfferAddTimeContent1'", TextView.class);
        target.tvOfferAddTimeContent = Utils.findRequiredViewAsType(source, R.id.tv_offer_add_time_content, "field 'tvOfferAddTimeContent'", TextView.class);
        target.tvOfferSumNumber1 = Utils.findRequiredViewAsType(source, R.id.tv_offer_sum_number_1, "field 'tvOfferSumNumber1'", TextView.class);
        target.tvOfferSumNumber = Utils.findRequiredViewAsType(source, R.id.tv_offer_sum_number, "field 'tvOfferSumNumber'", TextView.class);
        target.tvOfferExpectedContent1 = Utils.findRequiredViewAsType(source, R.id.tv_offer_expected_content_1, "field 'tvOfferExpectedContent1'", TextView.class);
        target.tvOfferExpectedContent = Utils.findRequiredViewAsType(source, R.id.tv_offer_expected_content, "field 'tvOfferExpectedContent'", TextView.class);
        target.tvOfferRemarkContent1 = Utils.findRequiredViewAsType(source, R.id.tv_offer_remark_content_1, "field 'tvOfferRemarkContent1'", TextView.class);
        target.tvOfferRemarkContent = Utils.findRequiredViewAsType(source, R.id.tv_offer_remark_content, "field 'tvOfferRemarkContent'", TextView.class);
        target.vLihaha1 = Utils.findRequiredView(source, R.id.v_lihaha1, "field 'vLihaha1'");
        target.recycleviewOfferProduct = Utils.findRequiredViewAsType(source, R.id.recycleview_offer_product, "field 'recycleviewOfferProduct'", RecyclerView.class);
        target.vRecycleviewOfferProductBellow = Utils.findRequiredView(source, R.id.v_recycleview_offer_product_bellow, "field 'vRecycleviewOfferProductBellow'");
    }

    @Override
    public void unbind() {
        OfferInfoFragment target = this.target;
        // target is nulled before the fields are cleared, so a second unbind call throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls the same twenty fields the constructor assigned, so the fragment keeps no
        // references into the view hierarchy after unbinding.
        target.vMyCustom1 = null;
        target.vMyCustom2 = null;
        target.tvOfferName1 = null;
        target.tvOfferName = null;
        target.rlSupplierDataNumber = null;
        target.tvOfferDataNumber1 = null;
        target.tvOfferDataNumber = null;
        target.tvOfferAddPersonContent1 = null;
        target.tvOfferAddPersonContent = null;
        target.tvOfferAddTimeContent1 = null;
        target.tvOfferAddTimeContent = null;
        target.tvOfferSumNumber1 = null;
        target.tvOfferSumNumber = null;
        target.tvOfferExpectedContent1 = null;
        target.tvOfferExpectedContent = null;
        target.tvOfferRemarkContent1 = null;
        target.tvOfferRemarkContent = null;
        target.vLihaha1 = null;
        target.recycleviewOfferProduct = null;
        target.vRecycleviewOfferProductBellow = null;
    }
}
