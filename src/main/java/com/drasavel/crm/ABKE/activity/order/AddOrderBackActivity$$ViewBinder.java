/*
 * Connects the add-repayment-record screen to its layout by filling each view field of an
 * AddOrderBackActivity from the inflated views, and clears those fields again. ButterKnife calls
 * bind with a Finder and a source, then later calls unbind on the same target. Each field is
 * looked up by its resource id and, where the declared type is narrower than View, cast to that
 * type. The description string passed with every lookup names the field, so a missing id or wrong
 * widget type produces an error that points at the exact field.
 */
package com.drasavel.crm.ABKE.activity.order;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drasavel.crm.ABKE.R;

/**
 * The type parameter allows subclasses of the activity to reuse this binder, since only the fields
 * declared in AddOrderBackActivity are touched.
 */
public class AddOrderBackActivity$$ViewBinder<T extends AddOrderBackActivity> implements ButterKnife.ViewBinder<T> {

    /**
     * Resolves every view as required: findRequiredView fails instead of returning null when the
     * id is absent from the layout, so after bind returns, all twenty-two fields hold live views.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The lookup and the cast both receive the id and the field description, so a failure from
        // either step reports which field was being bound.
        target.ivAddOrderBack = (ImageView) finder.castView((View) finder.findRequiredView(source,
                R.id.iv_add_order_back, "field 'ivAddOrderBack'"), R.id.iv_add_order_back, "field 'ivAddOrderBack'");
        target.tvAddOrder = (TextView) finder.castView((View) finder.findRequiredView(source,
                R.id.tv_add_order, "field 'tvAddOrder'"), R.id.tv_add_order, "field 'tvAddOrder'");
        target.tvAddBackRecordSure = (TextView) finder.castView((View) finder.findRequiredView(source,
                R.id.tv_add_back_record_sure, "field 'tvAddBackRecordSure'"), R.id.tv_add_back_record_sure, "field 'tvAddBackRecordSure'");
        target.rlAddOrderBackRecord = (RelativeLayout) finder.castView((View) finder.findRequiredView(source,
                R.id.rl_add_order_back_record, "field 'rlAddOrderBackRecord'"), R.id.rl_add_order_back_record, "field 'rlAddOrderBackRecord'");
        // Fields declared as plain View skip castView because no narrowing is needed, and the
        // result of findRequiredView is assigned directly.
        target.rlJ1 = (View) finder.findRequiredView(source,
                R.id.rl_j1, "field 'rlJ1'");
        target.ivAddOrderBackTime = (ImageView) finder.castView((View) finder.findRequiredView(source,
                R.id.iv_add_order_back_time, "field 'ivAddOrderBackTime'"), R.id.iv_add_order_back_time, "field 'ivAddOrderBackTime'");
        target.tvAddOrderBackTime = (TextView) finder.castView((View) finder.findRequiredView(source,
                R.id.tv_add_order_back_time, "field 'tvAddOrderBackTime'"), R.id.tv_add_order_back_time, "field 'tvAddOrderBackTime'");
        target.vAddOrderBackTime = (View) finder.findRequiredView(source,
                R.id.v_add_order_back_time, "field 'vAddOrderBackTime'");
        target.vAddOrderBackTime2 = (View) finder.findRequiredView(source,
                R.id.v_add_order_back_time2, "field 'vAddOrderBackTime2'");
        target.tvAddOrderBackTimeChose = (TextView) finder.castView((View) finder.findRequiredView(source,
                R.id.tv_add_order_back_time_chose, "field 'tvAddOrderBackTimeChose'"), R.id.tv_add_order_back_time_chose, "field 'tvAddOrderBackTimeChose'");
        target.ivAddOrderBackTimeChose = (ImageView) finder.castView((View) finder.findRequiredView(source,
                R.id.iv_add_order_back_time_chose, "field 'ivAddOrderBackTimeChose'"), R.id.iv_add_order_back_time_chose, "field 'ivAddOrderBackTimeChose'");
        target.rlAddOrderBackTimeChoseInner = (RelativeLayout) finder.castView((View) finder.findRequiredView(source,
                R.id.rl_add_order_back_time_chose_inner, "field 'rlAddOrderBackTimeChoseInner'"), R.id.rl_add_order_back_time_chose_inner, "field 'rlAddOrderBackTimeChoseInner'");
        target.rlAddBackMoneyTime = (RelativeLayout) finder.castView((View) finder.findRequiredView(source,
                R.id.rl_add_back_money_time, "field 'rlAddBackMoneyTime'"), R.id.rl_add_back_money_time, "field 'rlAddBackMoneyTime'");
        target.vJ2 = (View) finder.findRequiredView(source,
                R.id.v_j2, "field 'vJ2'");
        target.ivAddOrderBackMoney = (ImageView) finder.castView((View) finder.findRequiredView(source,
                R.id.iv_add_order_back_money, "field 'ivAddOrderBackMoney'"), R.id.iv_add_order_back_money, "field 'ivAddOrderBackMoney'");
        target.tvAddOrderBackMoney = (TextView) finder.castView((View) finder.findRequiredView(source,
                R.id.tv_add_order_back_money, "field 'tvAddOrderBackMoney'"), R.id.tv_add_order_back_money, "field 'tvAddOrderBackMoney'");
        target.vAddOrderBackMoney1 = (View) finder.findRequiredView(source,
                R.id.v_add_order_back_money1, "field 'vAddOrderBackMoney1'");
        // The amount text box is the only EditText here; the activity reads the typed repayment
        // amount from this field when confirm is pressed.
        target.etAddOrderBackMoneyContent = (EditText) finder.castView((View) finder.findRequiredView(source,
                R.id.et_add_order_back_money_content, "field 'etAddOrderBackMoneyContent'"), R.id.et_add_order_back_money_content, "field 'etAddOrderBackMoneyContent'");
        target.vAddOrderBackMoney2 = (View) finder.findRequiredView(source,
                R.id.v_add_order_back_money2, "field 'vAddOrderBackMoney2'");
        target.vAddOrderBackMoneyRight = (View) finder.findRequiredView(source,
                R.id.v_add_order_back_money_right, "field 'vAddOrderBackMoneyRight'");
        // This label shows the currency name that the activity receives in its launch intent.
        target.tvAddOrderCoinTypeRight = (TextView) finder.castView((View) finder.findRequiredView(source,
                R.id.tv_add_order_coin_type_right, "field 'tvAddOrderCoinTypeRight'"), R.id.tv_add_order_coin_type_right, "field 'tvAddOrderCoinTypeRight'");
        target.rlAddOrderBackMoney = (RelativeLayout) finder.castView((View) finder.findRequiredView(source,
                R.id.rl_add_order_back_money, "field 'rlAddOrderBackMoney'"), R.id.rl_add_order_back_money, "field 'rlAddOrderBackMoney'");
    }

    /**
     * Sets every field that bind filled back to null, in the same order, so the activity no longer
     * holds references to views after it is torn down.
     */
    @Override
    public void unbind(T target) {
        // Any field added to bind must also be cleared here, otherwise the activity keeps a
        // reference to that view after unbind.
        target.ivAddOrderBack = null;
        target.tvAddOrder = null;
        target.tvAddBackRecordSure = null;
        target.rlAddOrderBackRecord = null;
        target.rlJ1 = null;
        target.ivAddOrderBackTime = null;
        target.tvAddOrderBackTime = null;
        target.vAddOrderBackTime = null;
        target.vAddOrderBackTime2 = null;
        target.tvAddOrderBackTimeChose = null;
        target.ivAddOrderBackTimeChose = null;
        target.rlAddOrderBackTimeChoseInner = null;
        target.rlAddBackMoneyTime = null;
        target.vJ2 = null;
        target.ivAddOrderBackMoney = null;
        target.tvAddOrderBackMoney = null;
        target.vAddOrderBackMoney1 = null;
        target.etAddOrderBackMoneyContent = null;
        target.vAddOrderBackMoney2 = null;
        target.vAddOrderBackMoneyRight = null;
        target.tvAddOrderCoinTypeRight = null;
        target.rlAddOrderBackMoney = null;
    }
}
