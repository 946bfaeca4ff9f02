/*
 * Fills the fragment's view fields from an inflated layout, and clears them again, through
 * ButterKnife's ViewBinder contract. bind looks up each resource id under source with
 * findRequiredView, which fails with an error naming the quoted field when the id is absent;
 * castView then converts the view to the field's declared type. unbind nulls the same fields, so
 * bind must run before the fragment touches its views, and nothing may read them after unbind.
 */
package com.drasavel.crm.ABKE.fragment.businesschance;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drasavel.crm.ABKE.R;

/**
 * The bound type is any BusinessChanceInfoFragment or subclass, so the same binder serves
 * subclasses that keep these package-visible fields.
 */
public class BusinessChanceInfoFragment$$ViewBinder<T extends BusinessChanceInfoFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup. Each field is found and then assigned before the
        // next lookup, so a missing id stops binding at that field and leaves later fields unset.
        View view;
        // The field is declared as a plain View, so the found view is stored without a castView
        // step.
        view = finder.findRequiredView(source, R.id.v_my_custom1, "field 'vMyCustom1'");
        target.vMyCustom1 = view;
        view = finder.findRequiredView(source, R.id.rl_base_business_chance_info, "field 'rlBaseBusinessChanceInfo'");
        // castView converts the found view to the field's RelativeLayout type, and the field
        // description goes into the error if the cast fails.
        target.rlBaseBusinessChanceInfo = finder.castView(view, R.id.rl_base_business_chance_info, "field 'rlBaseBusinessChanceInfo'");
        view = finder.findRequiredView(source, R.id.tv_business_chance_name, "field 'tvBusinessChanceName'");
        target.tvBusinessChanceName = finder.castView(view, R.id.tv_business_chance_name, "field 'tvBusinessChanceName'");
        view = finder.findRequiredView(source, R.id.tv_business_chance_data_number, "field 'tvBusinessChanceDataNumber'");
        target.tvBusinessChanceDataNumber = finder.castView(view, R.id.tv_business_chance_data_number, "field 'tvBusinessChanceDataNumber'");
        view = finder.findRequiredView(source, R.id.tv_business_chance_data_belong_content, "field 'tvBusinessChanceDataBelongContent'");
        target.tvBusinessChanceDataBelongContent = finder.castView(view, R.id.tv_business_chance_data_belong_content, "field 'tvBusinessChanceDataBelongContent'");
        view = finder.findRequiredView(source, R.id.tv_business_chance_add_person_content, "field 'tvBusinessChanceAddPersonContent'");
        target.tvBusinessChanceAddPersonContent = finder.castView(view, R.id.tv_business_chance_add_person_content, "field 'tvBusinessChanceAddPersonContent'");
        view = finder.findRequiredView(source, R.id.tv_business_chance_add_time_content, "field 'tvBusinessChanceAddTimeContent'");
        target.tvBusinessChanceAddTimeContent = finder.castView(view, R.id.tv_business_chance_add_time_content, "field 'tvBusinessChanceAddTimeContent'");
        view = finder.findRequiredView(source, R.id.tv_business_chance_source_content, "field 'tvBusinessChanceSourceContent'");
        target.tvBusinessChanceSourceContent = finder.castView(view, R.id.tv_business_chance_source_content, "field 'tvBusinessChanceSourceContent'");
        view = finder.findRequiredView(source, R.id.tv_business_chance_tm_content, "field 'tvBusinessChanceTmContent'");
        target.tvBusinessChanceTmContent = finder.castView(view, R.id.tv_business_chance_tm_content, "field 'tvBusinessChanceTmContent'");
        view = finder.findRequiredView(source, R.id.tv_business_chance_expected_transaction_number, "field 'tvBusinessChanceExpectedTransactionNumber'");
        target.tvBusinessChanceExpectedTransactionNumber = finder.castView(view, R.id.tv_business_chance_expected_transaction_number, "field 'tvBusinessChanceExpectedTransactionNumber'");
        view = finder.findRequiredView(source, R.id.tv_business_chance_expected_transaction_date_content, "field 'tvBusinessChanceExpectedTransactionDateContent'");
        target.tvBusinessChanceExpectedTransactionDateContent = finder.castView(view, R.id.tv_business_chance_expected_transaction_date_content, "field 'tvBusinessChanceExpectedTransactionDateContent'");
        view = finder.findRequiredView(source, R.id.tv_business_chance_expected_transaction_probability_content, "field 'tvBusinessChanceExpectedTransactionProbabilityContent'");
        target.tvBusinessChanceExpectedTransactionProbabilityContent = finder.castView(view, R.id.tv_business_chance_expected_transaction_probability_content, "field 'tvBusinessChanceExpectedTransactionProbabilityContent'");
        view = finder.findRequiredView(source, R.id.tv_business_chance_remark_content, "field 'tvBusinessChanceRemarkContent'");
        target.tvBusinessChanceRemarkContent = finder.castView(view, R.id.tv_business_chance_remark_content, "field 'tvBusinessChanceRemarkContent'");
        // The product list is a RecyclerView rather than a TextView. The fragment later sets its
        // layout manager and adapter after each successful load.
        view = finder.findRequiredView(source, R.id.recycleview_business_chance_product, "field 'recycleviewBusinessChanceProduct'");
        target.recycleviewBusinessChanceProduct = finder.castView(view, R.id.recycleview_business_chance_product, "field 'recycleviewBusinessChanceProduct'");
        view = finder.findRequiredView(source, R.id.tv_business_chance_total_price, "field 'tvBusinessChanceTotalPrice'");
        target.tvBusinessChanceTotalPrice = finder.castView(view, R.id.tv_business_chance_total_price, "field 'tvBusinessChanceTotalPrice'");
        // This is the last lookup. Sixteen fields are bound in all, and unbind clears the same
        // sixteen.
        view = finder.findRequiredView(source, R.id.tv_business_chance_total_price_currency, "field 'tvBusinessChanceTotalPriceCurrency'");
        target.tvBusinessChanceTotalPriceCurrency = finder.castView(view, R.id.tv_business_chance_total_price_currency, "field 'tvBusinessChanceTotalPriceCurrency'");
    }

    /**
     * Releases the view references so the fragment holds no views once its view hierarchy is gone.
     * It is called from the fragment's onDestroyView through ButterKnife.unbind.
     */
    @Override
    public void unbind(T target) {
        // Every field assigned in bind is reset here. Any field later added to bind must be added
        // to this list as well, or it keeps pointing at a destroyed view.
        target.vMyCustom1 = null;
        target.rlBaseBusinessChanceInfo = null;
        target.tvBusinessChanceName = null;
        target.tvBusinessChanceDataNumber = null;
        target.tvBusinessChanceDataBelongContent = null;
        target.tvBusinessChanceAddPersonContent = null;
        target.tvBusinessChanceAddTimeContent = null;
        target.tvBusinessChanceSourceContent = null;
        target.tvBusinessChanceTmContent = null;
        target.tvBusinessChanceExpectedTransactionNumber = null;
        target.tvBusinessChanceExpectedTransactionDateContent = null;
        target.tvBusinessChanceExpectedTransactionProbabilityContent = null;
        target.tvBusinessChanceRemarkContent = null;
        target.recycleviewBusinessChanceProduct = null;
        target.tvBusinessChanceTotalPrice = null;
        target.tvBusinessChanceTotalPriceCurrency = null;
    }
}
