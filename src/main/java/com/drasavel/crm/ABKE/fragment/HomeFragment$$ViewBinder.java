/*
 * Copies views out of an inflated home layout into the package-private fields of a HomeFragment,
 * and later clears them again. ButterKnife.bind(this, view) in HomeFragment.onCreateView reaches
 * bind with the inflated root as source. For each id, bind calls Finder.findRequiredView and then
 * castView to the field's declared type, so a layout missing an id, or holding a different widget
 * class, stops binding with an exception that quotes the "field '...'" text. unbind sets the same
 * fields back to null. Field names, types and ids here must stay in step with the @Bind
 * declarations in HomeFragment, because this class writes those fields directly.
 */
package com.drasavel.crm.ABKE.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drasavel.crm.abker.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * T is HomeFragment or a subclass, which lets bind and unbind assign the fragment's
 * package-private fields with plain field access rather than reflection. Renaming a field in
 * HomeFragment without changing this class breaks compilation.
 */
public class HomeFragment$$ViewBinder<T extends HomeFragment> implements ButterKnife.ViewBinder<T> {
    /**
     * Runs once per inflated layout, while HomeFragment.onCreateView is still running and before
     * init, observerViewModel and setEvent touch any field. Any required view that cannot be found
     * or cast aborts the whole call, and fields assigned before the failure keep their values.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup. Each pair of statements finds a view by id and
        // then casts and stores it, so the value never matters past the next assignment.
        View view;
        // Header views: the pull-to-refresh container, the search icon and row, and the message
        // row. HomeFragment later attaches click listeners to rlSearch and rlMessage and
        // configures smartRefresh in initRefresh, so these must be bound first.
        view = finder.findRequiredView(source, R.id.smart_refresh, "field 'smartRefresh'");
        target.smartRefresh = (SmartRefreshLayout) finder.castView(view, R.id.smart_refresh, "field 'smartRefresh'");
        view = finder.findRequiredView(source, R.id.iv_search, "field 'ivSearch'");
        target.ivSearch = (ImageView) finder.castView(view, R.id.iv_search, "field 'ivSearch'");
        view = finder.findRequiredView(source, R.id.rl_search, "field 'rlSearch'");
        target.rlSearch = (RelativeLayout) finder.castView(view, R.id.rl_search, "field 'rlSearch'");
        view = finder.findRequiredView(source, R.id.rl_message, "field 'rlMessage'");
        target.rlMessage = (RelativeLayout) finder.castView(view, R.id.rl_message, "field 'rlMessage'");
        // Four summary cards follow in the same shape, an ImageView plus three TextViews each:
        // custom, mail, follow and new. Only the *Nums TextViews are written by HomeFragment's
        // work-summary observer. The other views are bound so the layout contract is checked at
        // bind time.
        view = finder.findRequiredView(source, R.id.iv_home_custom, "field 'ivHomeCustom'");
        target.ivHomeCustom = (ImageView) finder.castView(view, R.id.iv_home_custom, "field 'ivHomeCustom'");
        view = finder.findRequiredView(source, R.id.tv_custom_nn, "field 'tvCustomNn'");
        target.tvCustomNn = (TextView) finder.castView(view, R.id.tv_custom_nn, "field 'tvCustomNn'");
        view = finder.findRequiredView(source, R.id.tv_custom_nums, "field 'tvCustomNums'");
        target.tvCustomNums = (TextView) finder.castView(view, R.id.tv_custom_nums, "field 'tvCustomNums'");
        view = finder.findRequiredView(source, R.id.tv_custom_nums_nn, "field 'tvCustomNumsNn'");
        target.tvCustomNumsNn = (TextView) finder.castView(view, R.id.tv_custom_nums_nn, "field 'tvCustomNumsNn'");
        view = finder.findRequiredView(source, R.id.iv_home_mail, "field 'ivHomeMail'");
        target.ivHomeMail = (ImageView) finder.castView(view, R.id.iv_home_mail, "field 'ivHomeMail'");
        view = finder.findRequiredView(source, R.id.tv_mail_nn, "field 'tvMailNn'");
        target.tvMailNn = (TextView) finder.castView(view, R.id.tv_mail_nn, "field 'tvMailNn'");
        // tvNoReadMailNums receives the unread-mail count from the work summary. Its neighbours
        // are bound only to keep the layout contract.
        view = finder.findRequiredView(source, R.id.tv_no_read_mail_nums, "field 'tvNoReadMailNums'");
        target.tvNoReadMailNums = (TextView) finder.castView(view, R.id.tv_no_read_mail_nums, "field 'tvNoReadMailNums'");
        view = finder.findRequiredView(source, R.id.tv_no_read_mail_nn, "field 'tvNoReadMailNn'");
        target.tvNoReadMailNn = (TextView) finder.castView(view, R.id.tv_no_read_mail_nn, "field 'tvNoReadMailNn'");
        view = finder.findRequiredView(source, R.id.iv_follow_custom, "field 'ivFollowCustom'");
        target.ivFollowCustom = (ImageView) finder.castView(view, R.id.iv_follow_custom, "field 'ivFollowCustom'");
        view = finder.findRequiredView(source, R.id.tv_follow_custom_nn, "field 'tvFollowCustomNn'");
        target.tvFollowCustomNn = (TextView) finder.castView(view, R.id.tv_follow_custom_nn, "field 'tvFollowCustomNn'");
        view = finder.findRequiredView(source, R.id.tv_follow_custom_nums, "field 'tvFollowCustomNums'");
        target.tvFollowCustomNums = (TextView) finder.castView(view, R.id.tv_follow_custom_nums, "field 'tvFollowCustomNums'");
        view = finder.findRequiredView(source, R.id.tv_follow_custom_nums_nn, "field 'tvFollowCustomNumsNn'");
        target.tvFollowCustomNumsNn = (TextView) finder.castView(view, R.id.tv_follow_custom_nums_nn, "field 'tvFollowCustomNumsNn'");
        view = finder.findRequiredView(source, R.id.iv_new_custom, "field 'ivNewCustom'");
        target.ivNewCustom = (ImageView) finder.castView(view, R.id.iv_new_custom, "field 'ivNewCustom'");
        view = finder.findRequiredView(source, R.id.tv_new_custom_nn, "field 'tvNewCustomNn'");
        target.tvNewCustomNn = (TextView) finder.castView(view, R.id.tv_new_custom_nn, "field 'tvNewCustomNn'");
        view = finder.findRequiredView(source, R.id.tv_new_custom_nums, "field 'tvNewCustomNums'");
        target.tvNewCustomNums = (TextView) finder.castView(view, R.id.tv_new_custom_nums, "field 'tvNewCustomNums'");
        view = finder.findRequiredView(source, R.id.tv_new_custom_nums_nn, "field 'tvNewCustomNumsNn'");
        target.tvNewCustomNumsNn = (TextView) finder.castView(view, R.id.tv_new_custom_nums_nn, "field 'tvNewCustomNumsNn'");
        // vMyCustom is declared as a plain View, so no castView step is needed and the found view
        // is stored as is. Any widget type under this id satisfies the binding.
        view = finder.findRequiredView(source, R.id.v_my_custom, "field 'vMyCustom'");
        target.vMyCustom = view;
        // Customer-storage row: a label pair, a ProgressBar and a count, inside
        // rlPersonDataCustomerStorage. getHttpCustomer hides this row when the customer limit is 0
        // and shows it otherwise, so the RelativeLayout cast must succeed for that toggling to
        // work.
        view = finder.findRequiredView(source, R.id.tv_zw_person_data_customer_storage, "field 'tvZwPersonDataCustomerStorage'");
        target.tvZwPersonDataCustomerStorage = (TextView) finder.castView(view, R.id.tv_zw_person_data_customer_storage, "field 'tvZwPersonDataCustomerStorage'");
        view = finder.findRequiredView(source, R.id.tv_person_data_customer_storage, "field 'tvPersonDataCustomerStorage'");
        target.tvPersonDataCustomerStorage = (TextView) finder.castView(view, R.id.tv_person_data_customer_storage, "field 'tvPersonDataCustomerStorage'");
        view = finder.findRequiredView(source, R.id.progressbar_person_data_customer_storage, "field 'progressbarPersonDataCustomerStorage'");
        target.progressbarPersonDataCustomerStorage = (ProgressBar) finder.castView(view, R.id.progressbar_person_data_customer_storage, "field 'progressbarPersonDataCustomerStorage'");
        view = finder.findRequiredView(source, R.id.tv_person_data_customer_storage_num, "field 'tvPersonDataCustomerStorageNum'");
        target.tvPersonDataCustomerStorageNum = (TextView) finder.castView(view, R.id.tv_person_data_customer_storage_num, "field 'tvPersonDataCustomerStorageNum'");
        view = finder.findRequiredView(source, R.id.rl_person_data_customer_storage, "field 'rlPersonDataCustomerStorage'");
        target.rlPersonDataCustomerStorage = (RelativeLayout) finder.castView(view, R.id.rl_person_data_customer_storage, "field 'rlPersonDataCustomerStorage'");
        // Four progress rows follow, each a label TextView, a ProgressBar and a count TextView:
        // total customers, quoted, sampled and ordered. setOtherProgress and getHttpCustomer fill
        // these bars with percentages and the count views with raw numbers.
        view = finder.findRequiredView(source, R.id.tv_person_data_total_customer, "field 'tvPersonDataTotalCustomer'");
        target.tvPersonDataTotalCustomer = (TextView) finder.castView(view, R.id.tv_person_data_total_customer, "field 'tvPersonDataTotalCustomer'");
        view = finder.findRequiredView(source, R.id.progressbar_person_data_total_customer, "field 'progressbarPersonDataTotalCustomer'");
        target.progressbarPersonDataTotalCustomer = (ProgressBar) finder.castView(view, R.id.progressbar_person_data_total_customer, "field 'progressbarPersonDataTotalCustomer'");
        view = finder.findRequiredView(source, R.id.tv_person_data_total_customer_num, "field 'tvPersonDataTotalCustomerNum'");
        target.tvPersonDataTotalCustomerNum = (TextView) finder.castView(view, R.id.tv_person_data_total_customer_num, "field 'tvPersonDataTotalCustomerNum'");
        view = finder.findRequiredView(source, R.id.tv_person_data_total_quote_customer, "field 'tvPersonDataTotalQuoteCustomer'");
        target.tvPersonDataTotalQuoteCustomer = (TextView) finder.castView(view, R.id.tv_person_data_total_quote_customer, "field 'tvPersonDataTotalQuoteCustomer'");
        view = finder.findRequiredView(source, R.id.progressbar_person_data_total_quote_customer, "field 'progressbarPersonDataTotalQuoteCustomer'");
        target.progressbarPersonDataTotalQuoteCustomer = (ProgressBar) finder.castView(view, R.id.progressbar_person_data_total_quote_customer, "field 'progressbarPersonDataTotalQuoteCustomer'");
        view = finder.findRequiredView(source, R.id.tv_person_data_total_quote_customer_num, "field 'tvPersonDataTotalQuoteCustomerNum'");
        target.tvPersonDataTotalQuoteCustomerNum = (TextView) finder.castView(view, R.id.tv_person_data_total_quote_customer_num, "field 'tvPersonDataTotalQuoteCustomerNum'");
        view = finder.findRequiredView(source, R.id.tv_person_data_sample_total_customer, "field 'tvPersonDataSampleTotalCustomer'");
        target.tvPersonDataSampleTotalCustomer = (TextView) finder.castView(view, R.id.tv_person_data_sample_total_customer, "field 'tvPersonDataSampleTotalCustomer'");
        view = finder.findRequiredView(source, R.id.progressbar_person_data_sample_total_customer, "field 'progressbarPersonDataSampleTotalCustomer'");
        target.progressbarPersonDataSampleTotalCustomer = (ProgressBar) finder.castView(view, R.id.progressbar_person_data_sample_total_customer, "field 'progressbarPersonDataSampleTotalCustomer'");
        view = finder.findRequiredView(source, R.id.tv_person_data_sample_total_customer_num, "field 'tvPersonDataSampleTotalCustomerNum'");
        target.tvPersonDataSampleTotalCustomerNum = (TextView) finder.castView(view, R.id.tv_person_data_sample_total_customer_num, "field 'tvPersonDataSampleTotalCustomerNum'");
        view = finder.findRequiredView(source, R.id.tv_person_data_order_total_customer, "field 'tvPersonDataOrderTotalCustomer'");
        target.tvPersonDataOrderTotalCustomer = (TextView) finder.castView(view, R.id.tv_person_data_order_total_customer, "field 'tvPersonDataOrderTotalCustomer'");
        view = finder.findRequiredView(source, R.id.progressbar_person_data_order_total_customer, "field 'progressbarPersonDataOrderTotalCustomer'");
        target.progressbarPersonDataOrderTotalCustomer = (ProgressBar) finder.castView(view, R.id.progressbar_person_data_order_total_customer, "field 'progressbarPersonDataOrderTotalCustomer'");
        view = finder.findRequiredView(source, R.id.tv_person_data_order_total_customer_num, "field 'tvPersonDataOrderTotalCustomerNum'");
        target.tvPersonDataOrderTotalCustomerNum = (TextView) finder.castView(view, R.id.tv_person_data_order_total_customer_num, "field 'tvPersonDataOrderTotalCustomerNum'");
        // vOperate1 is another plain View, stored without a cast, so its layout element can be of
        // any View type.
        view = finder.findRequiredView(source, R.id.v_operate_1, "field 'vOperate1'");
        target.vOperate1 = view;
        // The three period buttons, today, recent seven and recent month. HomeFragment's click
        // handlers toggle their selected state so the chosen one stands out, and each click sends
        // getPersonRecentlyOperate with its own time type.
        view = finder.findRequiredView(source, R.id.btn_person_data_today, "field 'btnPersonDataToday'");
        target.btnPersonDataToday = (Button) finder.castView(view, R.id.btn_person_data_today, "field 'btnPersonDataToday'");
        view = finder.findRequiredView(source, R.id.btn_person_data_recently_seven, "field 'btnPersonDataRecentlySeven'");
        target.btnPersonDataRecentlySeven = (Button) finder.castView(view, R.id.btn_person_data_recently_seven, "field 'btnPersonDataRecentlySeven'");
        view = finder.findRequiredView(source, R.id.btn_person_data_recently_month, "field 'btnPersonDataRecentlyMonth'");
        target.btnPersonDataRecentlyMonth = (Button) finder.castView(view, R.id.btn_person_data_recently_month, "field 'btnPersonDataRecentlyMonth'");
        // Operation statistics, grouped under four icons: order, follow, customer operation and
        // email. Inside each group, views come in pairs of a tvZw* TextView and a tvPersonData*
        // TextView. Only the tvPersonData* views are written, by HomeFragment.bingData, with a
        // count and a unit suffix.
        view = finder.findRequiredView(source, R.id.iv_order_icon, "field 'ivOrderIcon'");
        target.ivOrderIcon = (ImageView) finder.castView(view, R.id.iv_order_icon, "field 'ivOrderIcon'");
        view = finder.findRequiredView(source, R.id.tv_zw_person_data_add_order, "field 'tvZwPersonDataAddOrder'");
        target.tvZwPersonDataAddOrder = (TextView) finder.castView(view, R.id.tv_zw_person_data_add_order, "field 'tvZwPersonDataAddOrder'");
        view = finder.findRequiredView(source, R.id.tv_person_data_add_order, "field 'tvPersonDataAddOrder'");
        target.tvPersonDataAddOrder = (TextView) finder.castView(view, R.id.tv_person_data_add_order, "field 'tvPersonDataAddOrder'");
        view = finder.findRequiredView(source, R.id.tv_zw_person_data_order_sum_money, "field 'tvZwPersonDataOrderSumMoney'");
        target.tvZwPersonDataOrderSumMoney = (TextView) finder.castView(view, R.id.tv_zw_person_data_order_sum_money, "field 'tvZwPersonDataOrderSumMoney'");
        view = finder.findRequiredView(source, R.id.tv_person_data_order_sum_money, "field 'tvPersonDataOrderSumMoney'");
        target.tvPersonDataOrderSumMoney = (TextView) finder.castView(view, R.id.tv_person_data_order_sum_money, "field 'tvPersonDataOrderSumMoney'");
        view = finder.findRequiredView(source, R.id.iv_custom_follow_icon, "field 'ivCustomFollowIcon'");
        target.ivCustomFollowIcon = (ImageView) finder.castView(view, R.id.iv_custom_follow_icon, "field 'ivCustomFollowIcon'");
        view = finder.findRequiredView(source, R.id.tv_zw_person_data_follow_customer, "field 'tvZwPersonDataFollowCustomer'");
        target.tvZwPersonDataFollowCustomer = (TextView) finder.castView(view, R.id.tv_zw_person_data_follow_customer, "field 'tvZwPersonDataFollowCustomer'");
        view = finder.findRequiredView(source, R.id.tv_person_data_follow_customer, "field 'tvPersonDataFollowCustomer'");
        target.tvPersonDataFollowCustomer = (TextView) finder.castView(view, R.id.tv_person_data_follow_customer, "field 'tvPersonDataFollowCustomer'");
        // The follow-record pair belongs to the follow group. bingData writes the update count
        // into tvPersonDataAddFollowRecord with a times suffix.
        view = finder.findRequiredView(source, R.id.tv_zw_person_data_add_follow_record, "field 'tvZwPersonDataAddFollowRecord'");
        target.tvZwPersonDataAddFollowRecord = (TextView) finder.castView(view, R.id.tv_zw_person_data_add_follow_record, "field 'tvZwPersonDataAddFollowRecord'");
        view = finder.findRequiredView(source, R.id.tv_person_data_add_follow_record, "field 'tvPersonDataAddFollowRecord'");
        target.tvPersonDataAddFollowRecord = (TextView) finder.castView(view, R.id.tv_person_data_add_follow_record, "field 'tvPersonDataAddFollowRecord'");
        view = finder.findRequiredView(source, R.id.iv_custom_operate, "field 'ivCustomOperate'");
        target.ivCustomOperate = (ImageView) finder.castView(view, R.id.iv_custom_operate, "field 'ivCustomOperate'");
        view = finder.findRequiredView(source, R.id.tv_zw_person_data_add_customer, "field 'tvZwPersonDataAddCustomer'");
        target.tvZwPersonDataAddCustomer = (TextView) finder.castView(view, R.id.tv_zw_person_data_add_customer, "field 'tvZwPersonDataAddCustomer'");
        view = finder.findRequiredView(source, R.id.tv_person_data_add_customer, "field 'tvPersonDataAddCustomer'");
        target.tvPersonDataAddCustomer = (TextView) finder.castView(view, R.id.tv_person_data_add_customer, "field 'tvPersonDataAddCustomer'");
        view = finder.findRequiredView(source, R.id.tv_zw_person_data_send_offer, "field 'tvZwPersonDataSendOffer'");
        target.tvZwPersonDataSendOffer = (TextView) finder.castView(view, R.id.tv_zw_person_data_send_offer, "field 'tvZwPersonDataSendOffer'");
        view = finder.findRequiredView(source, R.id.tv_person_data_send_offer, "field 'tvPersonDataSendOffer'");
        target.tvPersonDataSendOffer = (TextView) finder.castView(view, R.id.tv_person_data_send_offer, "field 'tvPersonDataSendOffer'");
        view = finder.findRequiredView(source, R.id.tv_zw_person_data_send_sample, "field 'tvZwPersonDataSendSample'");
        target.tvZwPersonDataSendSample = (TextView) finder.castView(view, R.id.tv_zw_person_data_send_sample, "field 'tvZwPersonDataSendSample'");
        view = finder.findRequiredView(source, R.id.tv_person_data_send_sample, "field 'tvPersonDataSendSample'");
        target.tvPersonDataSendSample = (TextView) finder.castView(view, R.id.tv_person_data_send_sample, "field 'tvPersonDataSendSample'");
        // Email group: the icon plus three pairs for sent, tracked-and-opened and received
        // customer email. bingData fills each tvPersonData* view with a count and a letter-unit
        // suffix.
        view = finder.findRequiredView(source, R.id.iv_custom_email, "field 'ivCustomEmail'");
        target.ivCustomEmail = (ImageView) finder.castView(view, R.id.iv_custom_email, "field 'ivCustomEmail'");
        view = finder.findRequiredView(source, R.id.tv_zw_person_data_emil_send_situation, "field 'tvZwPersonDataEmilSendSituation'");
        target.tvZwPersonDataEmilSendSituation = (TextView) finder.castView(view, R.id.tv_zw_person_data_emil_send_situation, "field 'tvZwPersonDataEmilSendSituation'");
        view = finder.findRequiredView(source, R.id.tv_person_data_emil_send_situation, "field 'tvPersonDataEmilSendSituation'");
        target.tvPersonDataEmilSendSituation = (TextView) finder.castView(view, R.id.tv_person_data_emil_send_situation, "field 'tvPersonDataEmilSendSituation'");
        view = finder.findRequiredView(source, R.id.tv_zw_person_data_follow_and_open_emil, "field 'tvZwPersonDataFollowAndOpenEmil'");
        target.tvZwPersonDataFollowAndOpenEmil = (TextView) finder.castView(view, R.id.tv_zw_person_data_follow_and_open_emil, "field 'tvZwPersonDataFollowAndOpenEmil'");
        view = finder.findRequiredView(source, R.id.tv_person_data_follow_and_open_emil, "field 'tvPersonDataFollowAndOpenEmil'");
        target.tvPersonDataFollowAndOpenEmil = (TextView) finder.castView(view, R.id.tv_person_data_follow_and_open_emil, "field 'tvPersonDataFollowAndOpenEmil'");
        view = finder.findRequiredView(source, R.id.tv_zw_person_data_receiver_customer_emil, "field 'tvZwPersonDataReceiverCustomerEmil'");
        target.tvZwPersonDataReceiverCustomerEmil = (TextView) finder.castView(view, R.id.tv_zw_person_data_receiver_customer_emil, "field 'tvZwPersonDataReceiverCustomerEmil'");
        view = finder.findRequiredView(source, R.id.tv_person_data_receiver_customer_emil, "field 'tvPersonDataReceiverCustomerEmil'");
        target.tvPersonDataReceiverCustomerEmil = (TextView) finder.castView(view, R.id.tv_person_data_receiver_customer_emil, "field 'tvPersonDataReceiverCustomerEmil'");
        // The four card containers act as click targets. setEvent attaches listeners to each one,
        // so these lookups must succeed before setEvent runs, or the listener calls would
        // dereference null.
        view = finder.findRequiredView(source, R.id.rl_custom, "field 'rlCustom'");
        target.rlCustom = (RelativeLayout) finder.castView(view, R.id.rl_custom, "field 'rlCustom'");
        view = finder.findRequiredView(source, R.id.rl_no_read_email, "field 'rlNoReadEmail'");
        target.rlNoReadEmail = (RelativeLayout) finder.castView(view, R.id.rl_no_read_email, "field 'rlNoReadEmail'");
        view = finder.findRequiredView(source, R.id.rl_follow_custom, "field 'rlFollowCustom'");
        target.rlFollowCustom = (RelativeLayout) finder.castView(view, R.id.rl_follow_custom, "field 'rlFollowCustom'");
        view = finder.findRequiredView(source, R.id.rl_new_custom, "field 'rlNewCustom'");
        target.rlNewCustom = (RelativeLayout) finder.castView(view, R.id.rl_new_custom, "field 'rlNewCustom'");
    }

    /**
     * Clears the fields that bind assigned, in the same order. The fragment then no longer refers
     * to views of a discarded layout. Any HomeFragment code that reads a field after this call
     * sees null, so callbacks that arrive late must check before use.
     */
    @Override
    public void unbind(T target) {
        // Header and summary-card fields are cleared first, mirroring the order of bind.
        target.smartRefresh = null;
        target.ivSearch = null;
        target.rlSearch = null;
        target.rlMessage = null;
        target.ivHomeCustom = null;
        target.tvCustomNn = null;
        target.tvCustomNums = null;
        target.tvCustomNumsNn = null;
        target.ivHomeMail = null;
        target.tvMailNn = null;
        target.tvNoReadMailNums = null;
        target.tvNoReadMailNn = null;
        target.ivFollowCustom = null;
        target.tvFollowCustomNn = null;
        target.tvFollowCustomNums = null;
        target.tvFollowCustomNumsNn = null;
        target.ivNewCustom = null;
        target.tvNewCustomNn = null;
        target.tvNewCustomNums = null;
        target.tvNewCustomNumsNn = null;
        // vMyCustom is cleared like the typed fields, even though bind stored it without a cast.
        target.vMyCustom = null;
        // Storage and progress-row fields come next. getHttpCustomer checks
        // rlPersonDataCustomerStorage for null before using it in its unlimited branch.
        target.tvZwPersonDataCustomerStorage = null;
        target.tvPersonDataCustomerStorage = null;
        target.progressbarPersonDataCustomerStorage = null;
        target.tvPersonDataCustomerStorageNum = null;
        target.rlPersonDataCustomerStorage = null;
        target.tvPersonDataTotalCustomer = null;
        target.progressbarPersonDataTotalCustomer = null;
        target.tvPersonDataTotalCustomerNum = null;
        target.tvPersonDataTotalQuoteCustomer = null;
        target.progressbarPersonDataTotalQuoteCustomer = null;
        target.tvPersonDataTotalQuoteCustomerNum = null;
        target.tvPersonDataSampleTotalCustomer = null;
        target.progressbarPersonDataSampleTotalCustomer = null;
        target.tvPersonDataSampleTotalCustomerNum = null;
        target.tvPersonDataOrderTotalCustomer = null;
        target.progressbarPersonDataOrderTotalCustomer = null;
        target.tvPersonDataOrderTotalCustomerNum = null;
        // Period buttons and vOperate1 are cleared before the operation-statistic TextViews that
        // bingData writes.
        target.vOperate1 = null;
        target.btnPersonDataToday = null;
        target.btnPersonDataRecentlySeven = null;
        target.btnPersonDataRecentlyMonth = null;
        target.ivOrderIcon = null;
        target.tvZwPersonDataAddOrder = null;
        target.tvPersonDataAddOrder = null;
        target.tvZwPersonDataOrderSumMoney = null;
        target.tvPersonDataOrderSumMoney = null;
        target.ivCustomFollowIcon = null;
        target.tvZwPersonDataFollowCustomer = null;
        target.tvPersonDataFollowCustomer = null;
        target.tvZwPersonDataAddFollowRecord = null;
        target.tvPersonDataAddFollowRecord = null;
        target.ivCustomOperate = null;
        target.tvZwPersonDataAddCustomer = null;
        target.tvPersonDataAddCustomer = null;
        target.tvZwPersonDataSendOffer = null;
        target.tvPersonDataSendOffer = null;
        target.tvZwPersonDataSendSample = null;
        target.tvPersonDataSendSample = null;
        target.ivCustomEmail = null;
        target.tvZwPersonDataEmilSendSituation = null;
        target.tvPersonDataEmilSendSituation = null;
        target.tvZwPersonDataFollowAndOpenEmil = null;
        target.tvPersonDataFollowAndOpenEmil = null;
        target.tvZwPersonDataReceiverCustomerEmil = null;
        target.tvPersonDataReceiverCustomerEmil = null;
        // The card containers are cleared last. Their click listeners were attached to the views
        // themselves, so those listeners stay with the views rather than with these fields.
        target.rlCustom = null;
        target.rlNoReadEmail = null;
        target.rlFollowCustom = null;
        target.rlNewCustom = null;
    }
}
