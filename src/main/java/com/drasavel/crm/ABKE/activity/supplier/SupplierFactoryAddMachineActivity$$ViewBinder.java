/*
 * Fills each view field of the add-machine activity from its layout, and later clears those fields
 * again. bind looks up each id through the Finder, casts the result to the field's declared type
 * and stores it on the target; unbind sets the same fields back to null. The fields come in
 * per-attribute groups (icon, label, two plain Views, edit field, inner layout, outer layout) for
 * name, brand, spec, throughput, count, used years and remark. Around these groups sit the header
 * controls and the scroll container. bind must run before any code reads these fields, and unbind
 * only once they are no longer needed.
 */
package com.drasavel.crm.ABKE.activity.supplier;

import android.view.View;

import butterknife.ButterKnife;

import com.drasavel.crm.ABKE.R;

public class SupplierFactoryAddMachineActivity$$ViewBinder<T extends com.drasavel.crm.ABKE.activity.supplier.SupplierFactoryAddMachineActivity>
        implements ButterKnife.ViewBinder<T> {

    /**
     * When the activity calls ButterKnife.bind(this), the source searched for views is the
     * activity itself. The lookups follow the same order as the field declarations.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {

        // A single scratch reference is reused for every lookup. Each found view is stored on the
        // target before the next lookup overwrites it.
        View view;
        // findRequiredView fails instead of returning null when the id is absent, and the quoted
        // text names the field in that failure. A layout lacking any of these ids therefore stops
        // binding at the first absent one and leaves the later fields unset. The activity attaches
        // its close-on-click listener to this icon.
        view = finder.findRequiredView(source, R.id.iv_add_machine_back, "field 'ivAddMachineBack'");
        // castView converts the view to the field's declared type, here ImageView. An id that sits
        // on a view of another type fails at this step, not later when the field is used.
        target.ivAddMachineBack = finder.castView(view, R.id.iv_add_machine_back, "field 'ivAddMachineBack'");
        view = finder.findRequiredView(source, R.id.tv_add_machine, "field 'tvAddMachine'");
        target.tvAddMachine = finder.castView(view, R.id.tv_add_machine, "field 'tvAddMachine'");
        view = finder.findRequiredView(source, R.id.tv_add_machine_sure, "field 'tvAddMachineSure'");
        // The activity attaches its confirm listener to this view, so this binding must have run
        // before that listener is set.
        target.tvAddMachineSure = finder.castView(view, R.id.tv_add_machine_sure, "field 'tvAddMachineSure'");
        view = finder.findRequiredView(source, R.id.rl_add_machine, "field 'rlAddMachine'");
        target.rlAddMachine = finder.castView(view, R.id.rl_add_machine, "field 'rlAddMachine'");
        view = finder.findRequiredView(source, R.id.rl_base_info, "field 'rlBaseInfo'");
        target.rlBaseInfo = finder.castView(view, R.id.rl_base_info, "field 'rlBaseInfo'");
        view = finder.findRequiredView(source, R.id.iv_add_machine_name, "field 'ivAddMachineName'");
        target.ivAddMachineName = finder.castView(view, R.id.iv_add_machine_name, "field 'ivAddMachineName'");
        view = finder.findRequiredView(source, R.id.tv_add_machine_name, "field 'tvAddMachineName'");
        target.tvAddMachineName = finder.castView(view, R.id.tv_add_machine_name, "field 'tvAddMachineName'");
        // These fields are declared as plain View, so the found view is stored as it is, with no
        // cast.
        view = finder.findRequiredView(source, R.id.v_add_machine_name1, "field 'vAddMachineName1'");
        target.vAddMachineName1 = view;
        view = finder.findRequiredView(source, R.id.v_add_machine_name2, "field 'vAddMachineName2'");
        target.vAddMachineName2 = view;
        // The activity rejects a confirm tap while this field's text is empty, so this id must
        // stay on the name input.
        view = finder.findRequiredView(source, R.id.et_add_machine_name, "field 'etAddMachineName'");
        target.etAddMachineName = finder.castView(view, R.id.et_add_machine_name, "field 'etAddMachineName'");
        view = finder.findRequiredView(source, R.id.rl_add_machine_name, "field 'rlAddMachineName'");
        target.rlAddMachineName = finder.castView(view, R.id.rl_add_machine_name, "field 'rlAddMachineName'");
        view = finder.findRequiredView(source, R.id.iv_add_machine_eqp_brand, "field 'ivAddMachineEqpBrand'");
        // The same lookup-then-cast pair as above; the statement is only wrapped across two lines.
        target.ivAddMachineEqpBrand =
                finder.castView(view, R.id.iv_add_machine_eqp_brand, "field 'ivAddMachineEqpBrand'");
        view = finder.findRequiredView(source, R.id.tv_add_machine_eqp_brand, "field 'tvAddMachineEqpBrand'");
        target.tvAddMachineEqpBrand = finder.castView(view, R.id.tv_add_machine_eqp_brand, "field 'tvAddMachineEqpBrand'");
        view = finder.findRequiredView(source, R.id.v_add_machine_eqp_brand1, "field 'vAddMachineEqpBrand1'");
        target.vAddMachineEqpBrand1 = view;
        view = finder.findRequiredView(source, R.id.v_add_machine_eqp_brand2, "field 'vAddMachineEqpBrand2'");
        target.vAddMachineEqpBrand2 = view;
        // The activity reads this field's text as the brand when confirm is tapped, so the id must
        // stay on an EditText.
        view = finder.findRequiredView(source, R.id.et_add_machine_eqp_brand_inner, "field 'etAddMachineEqpBrandInner'");
        target.etAddMachineEqpBrandInner =
                finder.castView(view, R.id.et_add_machine_eqp_brand_inner, "field 'etAddMachineEqpBrandInner'");
        view = finder.findRequiredView(source, R.id.rl_add_machine_eqp_brand_inner, "field 'rlAddMachineEqpBrandInner'");
        target.rlAddMachineEqpBrandInner =
                finder.castView(view, R.id.rl_add_machine_eqp_brand_inner, "field 'rlAddMachineEqpBrandInner'");
        view = finder.findRequiredView(source, R.id.rl_add_machine_eqp_brand, "field 'rlAddMachineEqpBrand'");
        target.rlAddMachineEqpBrand = finder.castView(view, R.id.rl_add_machine_eqp_brand, "field 'rlAddMachineEqpBrand'");
        view = finder.findRequiredView(source, R.id.iv_add_machine_eqp_spec, "field 'ivAddMachineEqpSpec'");
        target.ivAddMachineEqpSpec = finder.castView(view, R.id.iv_add_machine_eqp_spec, "field 'ivAddMachineEqpSpec'");
        view = finder.findRequiredView(source, R.id.tv_add_machine_eqp_spec, "field 'tvAddMachineEqpSpec'");
        target.tvAddMachineEqpSpec = finder.castView(view, R.id.tv_add_machine_eqp_spec, "field 'tvAddMachineEqpSpec'");
        view = finder.findRequiredView(source, R.id.v_add_machine_eqp_spec1, "field 'vAddMachineEqpSpec1'");
        target.vAddMachineEqpSpec1 = view;
        view = finder.findRequiredView(source, R.id.v_add_machine_eqp_spec2, "field 'vAddMachineEqpSpec2'");
        target.vAddMachineEqpSpec2 = view;
        view = finder.findRequiredView(source, R.id.et_add_machine_eqp_spec_inner, "field 'etAddMachineEqpSpecInner'");
        target.etAddMachineEqpSpecInner =
                finder.castView(view, R.id.et_add_machine_eqp_spec_inner, "field 'etAddMachineEqpSpecInner'");
        view = finder.findRequiredView(source, R.id.rl_add_machine_eqp_spec_inner, "field 'rlAddMachineEqpSpecInner'");
        target.rlAddMachineEqpSpecInner =
                finder.castView(view, R.id.rl_add_machine_eqp_spec_inner, "field 'rlAddMachineEqpSpecInner'");
        view = finder.findRequiredView(source, R.id.rl_add_machine_eqp_spec, "field 'rlAddMachineEqpSpec'");
        target.rlAddMachineEqpSpec = finder.castView(view, R.id.rl_add_machine_eqp_spec, "field 'rlAddMachineEqpSpec'");
        view = finder.findRequiredView(source, R.id.iv_add_machine_throughput, "field 'ivAddMachineThroughput'");
        target.ivAddMachineThroughput =
                finder.castView(view, R.id.iv_add_machine_throughput, "field 'ivAddMachineThroughput'");
        view = finder.findRequiredView(source, R.id.tv_add_machine_throughput, "field 'tvAddMachineThroughput'");
        target.tvAddMachineThroughput = finder.castView(view, R.id.tv_add_machine_throughput, "field 'tvAddMachineThroughput'");
        view = finder.findRequiredView(source, R.id.v_add_machine_throughput1, "field 'vAddMachineThroughput1'");
        target.vAddMachineThroughput1 = view;
        view = finder.findRequiredView(source, R.id.v_add_machine_throughput2, "field 'vAddMachineThroughput2'");
        target.vAddMachineThroughput2 = view;
        view = finder.findRequiredView(source, R.id.et_add_machine_throughput_inner, "field 'etAddMachineThroughputInner'");
        target.etAddMachineThroughputInner =
                finder.castView(view, R.id.et_add_machine_throughput_inner, "field 'etAddMachineThroughputInner'");
        view = finder.findRequiredView(source, R.id.rl_add_machine_throughput_inner, "field 'rlAddMachineThroughputInner'");
        target.rlAddMachineThroughputInner =
                finder.castView(view, R.id.rl_add_machine_throughput_inner, "field 'rlAddMachineThroughputInner'");
        view = finder.findRequiredView(source, R.id.rl_add_machine_throughput, "field 'rlAddMachineThroughput'");
        target.rlAddMachineThroughput = finder.castView(view, R.id.rl_add_machine_throughput, "field 'rlAddMachineThroughput'");
        view = finder.findRequiredView(source, R.id.iv_add_machine_eqp_cnt, "field 'ivAddMachineEqpCnt'");
        target.ivAddMachineEqpCnt = finder.castView(view, R.id.iv_add_machine_eqp_cnt, "field 'ivAddMachineEqpCnt'");
        view = finder.findRequiredView(source, R.id.tv_add_machine_eqp_cnt, "field 'tvAddMachineEqpCnt'");
        target.tvAddMachineEqpCnt = finder.castView(view, R.id.tv_add_machine_eqp_cnt, "field 'tvAddMachineEqpCnt'");
        view = finder.findRequiredView(source, R.id.v_add_machine_eqp_cnt1, "field 'vAddMachineEqpCnt1'");
        target.vAddMachineEqpCnt1 = view;
        view = finder.findRequiredView(source, R.id.v_add_machine_eqp_cnt2, "field 'vAddMachineEqpCnt2'");
        target.vAddMachineEqpCnt2 = view;
        // Unlike the other groups, the count edit field's id has no _inner suffix. The activity
        // reads etAddMachineEqpCnt for the count, so the id and the field name go together as they
        // stand.
        view = finder.findRequiredView(source, R.id.et_add_machine_eqp_cnt, "field 'etAddMachineEqpCnt'");
        target.etAddMachineEqpCnt = finder.castView(view, R.id.et_add_machine_eqp_cnt, "field 'etAddMachineEqpCnt'");
        view = finder.findRequiredView(source, R.id.rl_add_machine_eqp_cnt_inner, "field 'rlAddMachineEqpCntInner'");
        target.rlAddMachineEqpCntInner =
                finder.castView(view, R.id.rl_add_machine_eqp_cnt_inner, "field 'rlAddMachineEqpCntInner'");
        view = finder.findRequiredView(source, R.id.rl_add_machine_eqp_cnt, "field 'rlAddMachineEqpCnt'");
        target.rlAddMachineEqpCnt = finder.castView(view, R.id.rl_add_machine_eqp_cnt, "field 'rlAddMachineEqpCnt'");
        view = finder.findRequiredView(source, R.id.iv_add_machine_used_year, "field 'ivAddMachineUsedYear'");
        target.ivAddMachineUsedYear = finder.castView(view, R.id.iv_add_machine_used_year, "field 'ivAddMachineUsedYear'");
        view = finder.findRequiredView(source, R.id.tv_add_machine_used_year, "field 'tvAddMachineUsedYear'");
        target.tvAddMachineUsedYear = finder.castView(view, R.id.tv_add_machine_used_year, "field 'tvAddMachineUsedYear'");
        view = finder.findRequiredView(source, R.id.v_add_machine_used_year1, "field 'vAddMachineUsedYear1'");
        target.vAddMachineUsedYear1 = view;
        view = finder.findRequiredView(source, R.id.v_add_machine_used_year2, "field 'vAddMachineUsedYear2'");
        target.vAddMachineUsedYear2 = view;
        // Used years are read from this field as text when the machine is confirmed, and are not
        // parsed as a number.
        view = finder.findRequiredView(source, R.id.et_add_machine_used_year_inner, "field 'etAddMachineUsedYearInner'");
        target.etAddMachineUsedYearInner =
                finder.castView(view, R.id.et_add_machine_used_year_inner, "field 'etAddMachineUsedYearInner'");
        view = finder.findRequiredView(source, R.id.rl_add_machine_used_year_inner, "field 'rlAddMachineUsedYearInner'");
        target.rlAddMachineUsedYearInner =
                finder.castView(view, R.id.rl_add_machine_used_year_inner, "field 'rlAddMachineUsedYearInner'");
        view = finder.findRequiredView(source, R.id.rl_add_machine_used_year, "field 'rlAddMachineUsedYear'");
        target.rlAddMachineUsedYear = finder.castView(view, R.id.rl_add_machine_used_year, "field 'rlAddMachineUsedYear'");
        view = finder.findRequiredView(source, R.id.iv_add_machine_remark, "field 'ivAddMachineRemark'");
        target.ivAddMachineRemark = finder.castView(view, R.id.iv_add_machine_remark, "field 'ivAddMachineRemark'");
        view = finder.findRequiredView(source, R.id.tv_add_machine_remark, "field 'tvAddMachineRemark'");
        target.tvAddMachineRemark = finder.castView(view, R.id.tv_add_machine_remark, "field 'tvAddMachineRemark'");
        view = finder.findRequiredView(source, R.id.v_add_machine_remark1, "field 'vAddMachineRemark1'");
        target.vAddMachineRemark1 = view;
        view = finder.findRequiredView(source, R.id.v_add_machine_remark2, "field 'vAddMachineRemark2'");
        target.vAddMachineRemark2 = view;
        view = finder.findRequiredView(source, R.id.et_add_machine_remark_inner, "field 'etAddMachineRemarkInner'");
        target.etAddMachineRemarkInner =
                finder.castView(view, R.id.et_add_machine_remark_inner, "field 'etAddMachineRemarkInner'");
        view = finder.findRequiredView(source, R.id.rl_add_machine_remark_inner, "field 'rlAddMachineRemarkInner'");
        target.rlAddMachineRemarkInner =
                finder.castView(view, R.id.rl_add_machine_remark_inner, "field 'rlAddMachineRemarkInner'");
        view = finder.findRequiredView(source, R.id.rl_add_machine_remark, "field 'rlAddMachineRemark'");
        target.rlAddMachineRemark = finder.castView(view, R.id.rl_add_machine_remark, "field 'rlAddMachineRemark'");
        // This is a single plain View outside the per-attribute groups, and it is stored uncast.
        view = finder.findRequiredView(source, R.id.v_add_machine_num_bellow, "field 'vAddMachineNumBellow'");
        target.vAddMachineNumBellow = view;
        view = finder.findRequiredView(source, R.id.rl_add_machine_base_info, "field 'rlAddMachineBaseInfo'");
        target.rlAddMachineBaseInfo =
                finder.castView(view, R.id.rl_add_machine_base_info, "field 'rlAddMachineBaseInfo'");
        // This is the last lookup. The view is cast to ScrollView, so in the layout this id must
        // sit on a ScrollView or a subclass of it.
        view = finder.findRequiredView(source, R.id.scroll_view_base_info, "field 'scrollViewBaseInfo'");
        target.scrollViewBaseInfo =
                finder.castView(view, R.id.scroll_view_base_info, "field 'scrollViewBaseInfo'");
    }

    /**
     * The activity's onDestroy reaches this method through ButterKnife.unbind. It drops every view
     * reference the binder set, so these fields no longer hold the activity's views.
     */
    @Override
    public void unbind(T target) {
        // Fields are cleared in the same order bind assigned them. After this, any code that reads
        // one of these fields sees null.
        target.ivAddMachineBack = null;
        target.tvAddMachine = null;
        target.tvAddMachineSure = null;
        target.rlAddMachine = null;
        target.rlBaseInfo = null;
        target.ivAddMachineName = null;
        target.tvAddMachineName = null;
        target.vAddMachineName1 = null;
        target.vAddMachineName2 = null;
        target.etAddMachineName = null;
        target.rlAddMachineName = null;
        target.ivAddMachineEqpBrand = null;
        target.tvAddMachineEqpBrand = null;
        target.vAddMachineEqpBrand1 = null;
        target.vAddMachineEqpBrand2 = null;
        target.etAddMachineEqpBrandInner = null;
        target.rlAddMachineEqpBrandInner = null;
        target.rlAddMachineEqpBrand = null;
        target.ivAddMachineEqpSpec = null;
        target.tvAddMachineEqpSpec = null;
        target.vAddMachineEqpSpec1 = null;
        target.vAddMachineEqpSpec2 = null;
        target.etAddMachineEqpSpecInner = null;
        target.rlAddMachineEqpSpecInner = null;
        target.rlAddMachineEqpSpec = null;
        target.ivAddMachineThroughput = null;
        target.tvAddMachineThroughput = null;
        target.vAddMachineThroughput1 = null;
        target.vAddMachineThroughput2 = null;
        target.etAddMachineThroughputInner = null;
        target.rlAddMachineThroughputInner = null;
        target.rlAddMachineThroughput = null;
        target.ivAddMachineEqpCnt = null;
        target.tvAddMachineEqpCnt = null;
        target.vAddMachineEqpCnt1 = null;
        target.vAddMachineEqpCnt2 = null;
        target.etAddMachineEqpCnt = null;
        target.rlAddMachineEqpCntInner = null;
        target.rlAddMachineEqpCnt = null;
        target.ivAddMachineUsedYear = null;
        target.tvAddMachineUsedYear = null;
        target.vAddMachineUsedYear1 = null;
        target.vAddMachineUsedYear2 = null;
        target.etAddMachineUsedYearInner = null;
        target.rlAddMachineUsedYearInner = null;
        target.rlAddMachineUsedYear = null;
        target.ivAddMachineRemark = null;
        target.tvAddMachineRemark = null;
        target.vAddMachineRemark1 = null;
        target.vAddMachineRemark2 = null;
        target.etAddMachineRemarkInner = null;
        target.rlAddMachineRemarkInner = null;
        target.rlAddMachineRemark = null;
        target.vAddMachineNumBellow = null;
        target.rlAddMachineBaseInfo = null;
        // The list ends with scrollViewBaseInfo, matching the last assignment in bind. A field
        // bound above but left out here would keep its view referenced after unbind.
        target.scrollViewBaseInfo = null;
    }
}
