/*
 * Butter Knife binder that fills every @BindView field of SupplierFactoryAddMachineActivity from a
 * view hierarchy and later clears them. One constructor takes only the activity and searches its
 * window's decor view; the other accepts any root view. Either way, the layout must already be
 * inflated under that root before binding. Each lookup is required: a missing id or a view of the
 * wrong class throws IllegalStateException, naming the field from its description string. unbind
 * reverses the work by nulling the stored target and then each bound field, and it may succeed
 * only once per binding.
 */
package com.drasavel.crm.abker.activity.supplier;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;

public class SupplierFactoryAddMachineActivity_ViewBinding implements Unbinder {
  /**
   * This is the activity whose fields are written. It is set in the constructor and cleared first
   * in unbind, where null marks the bindings as already released.
   */
  private SupplierFactoryAddMachineActivity target;

  /**
   * Convenience form that delegates to the two-argument constructor, using the window's decor view
   * as the search root. Views set through setContentView sit under that decor view, so the content
   * must be set before this runs.
   */
  public SupplierFactoryAddMachineActivity_ViewBinding(SupplierFactoryAddMachineActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Writes straight into the activity's fields, which works only because they are not private and
   * this class shares their package.
   */
  public SupplierFactoryAddMachineActivity_ViewBinding(SupplierFactoryAddMachineActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType finds the id under source and casts it to the given class. The quoted
    // text is used only to label the field in the exception message when the view is missing or of
    // another class.
    target.ivAddMachineBack = Utils.findRequiredViewAsType(source, R.id.iv_add_machine_back, "field 'ivAddMachineBack'", ImageView.class);
    target.tvAddMachine = Utils.findRequiredViewAsType(source, R.id.tv_add_machine, "field 'tvAddMachine'", TextView.class);
    target.tvAddMachineSure = Utils.findRequiredViewAsType(source, R.id.tv_add_machine_sure, "field 'tvAddMachineSure'", TextView.class);
    target.rlAddMachine = Utils.findRequiredViewAsType(source, R.id.rl_add_machine, "field 'rlAddMachine'", RelativeLayout.class);
    target.rlBaseInfo = Utils.findRequiredViewAsType(source, R.id.rl_base_info, "field 'rlBaseInfo'", RelativeLayout.class);
    // Each form row follows the same pattern: an ImageView, a TextView, two plain Views, an
    // EditText and RelativeLayout containers. The name row has one container; the later rows have
    // an inner and an outer one.
    target.ivAddMachineName = Utils.findRequiredViewAsType(source, R.id.iv_add_machine_name, "field 'ivAddMachineName'", ImageView.class);
    target.tvAddMachineName = Utils.findRequiredViewAsType(source, R.id.tv_add_machine_name, "field 'tvAddMachineName'", TextView.class);
    // findRequiredView skips the class check and returns a plain View, matching the field's
    // declared type. Any widget with this id is accepted.
    target.vAddMachineName1 = Utils.findRequiredView(source, R.id.v_add_machine_name1, "field 'vAddMachineName1'");
    target.vAddMachineName2 = Utils.findRequiredView(source, R.id.v_add_machine_name2, "field 'vAddMachineName2'");
    target.etAddMachineName = Utils.findRequiredViewAsType(source, R.id.et_add_machine_name, "field 'etAddMachineName'", EditText.class);
    target.rlAddMachineName = Utils.findRequiredViewAsType(source, R.id.rl_add_machine_name, "field 'rlAddMachineName'", RelativeLayout.class);
    target.ivAddMachineEqpBrand = Utils.findRequiredViewAsType(source, R.id.iv_add_machine_eqp_brand, "field 'ivAddMachineEqpBrand'", ImageView.class);
    target.tvAddMachineEqpBrand = Utils.findRequiredViewAsType(source, R.id.tv_add_machine_eqp_brand, "field 'tvAddMachineEqpBrand'", TextView.class);
    target.vAddMachineEqpBrand1 = Utils.findRequiredView(source, R.id.v_add_machine_eqp_brand1, "field 'vAddMachineEqpBrand1'");
    target.vAddMachineEqpBrand2 = Utils.findRequiredView(source, R.id.v_add_machine_eqp_brand2, "field 'vAddMachineEqpBrand2'");
    // The activity's confirm handler reads this and the other EditText fields. Renaming one of
    // these ids in the layout makes the binding throw here, before any tap can happen.
    target.etAddMachineEqpBrandInner = Utils.findRequiredViewAsType(source, R.id.et_add_machine_eqp_brand_inner, "field 'etAddMachineEqpBrandInner'", EditText.class);
    target.rlAddMachineEqpBrandInner = Utils.findRequiredViewAsType(source, R.id.rl_add_machine_eqp_brand_inner, "field 'rlAddMachineEqpBrandInner'", RelativeLayout.class);
    target.rlAddMachineEqpBrand = Utils.findRequiredViewAsType(source, R.id.rl_add_machine_eqp_brand, "field 'rlAddMachineEqpBrand'", RelativeLayout.class);
    target.ivAddMachineEqpSpec = Utils.findRequiredViewAsType(source, R.id.iv_add_machine_eqp_spec, "field 'ivAddMachineEqpSpec'", ImageView.class);
    target.tvAddMachineEqpSpec = Utils.findRequiredViewAsType(source, R.id.tv_add_machine_eqp_spec, "field 'tvAddMachineEqpSpec'", TextView.class);
    target.vAddMachineEqpSpec1 = Utils.findRequiredView(source, R.id.v_add_machine_eqp_spec1, "field 'vAddMachineEqpSpec1'");
    target.vAddMachineEqpSpec2 = Utils.findRequiredView(source, R.id.v_add_machine_eqp_spec2, "field 'vAddMachineEqpSpec2'");
    target.etAddMachineEqpSpecInner = Utils.findRequiredViewAsType(source, R.id.et_add_machine_eqp_spec_inner, "field 'etAddMachineEqpSpecInner'", EditText.class);
    target.rlAddMachineEqpSpecInner = Utils.findRequiredViewAsType(source, R.id.rl_add_machine_eqp_spec_inner, "field 'rlAddMachineEqpSpecInner'", RelativeLayout.class);
    target.rlAddMachineEqpSpec = Utils.findRequiredViewAsType(source, R.id.rl_add_machine_eqp_spec, "field 'rlAddMachineEqpSpec'", RelativeLayout.class);
    target.ivAddMachineThroughput = Utils.findRequiredViewAsType(source, R.id.iv_add_machine_throughput, "field 'ivAddMachineThroughput'", ImageView.class);
    target.tvAddMachineThroughput = Utils.findRequiredViewAsType(source, R.id.tv_add_machine_throughput, "field 'tvAddMachineThroughput'", TextView.class);
    target.vAddMachineThroughput1 = Utils.findRequiredView(source, R.id.v_add_machine_throughput1, "field 'vAddMachineThroughput1'");
    target.vAddMachineThroughput2 = Utils.findRequiredView(source, R.id.v_add_machine_throughput2, "field 'vAddMachineThroughput2'");
    target.etAddMachineThroughputInner = Utils.findRequiredViewAsType(source, R.id.et_add_machine_throughput_inner, "field 'etAddMachineThroughputInner'", EditText.class);
    target.rlAddMachineThroughputInner = Utils.findRequiredViewAsType(source, R.id.rl_add_machine_throughput_inner, "field 'rlAddMachineThroughputInner'", RelativeLayout.class);
    target.rlAddMachineThroughput = Utils.findRequiredViewAsType(source, R.id.rl_add_machine_throughput, "field 'rlAddMachineThroughput'", RelativeLayout.class);
    target.ivAddMachineEqpCnt = Utils.findRequiredViewAsType(source, R.id.iv_add_machine_eqp_cnt, "field 'ivAddMachineEqpCnt'", ImageView.class);
    target.tvAddMachineEqpCnt = Utils.findRequiredViewAsType(source, R.id.tv_add_machine_eqp_cnt, "field 'tvAddMachineEqpCnt'", TextView.class);
    target.vAddMachineEqpCnt1 = Utils.findRequiredView(source, R.id.v_add_machine_eqp_cnt1, "field 'vAddMachineEqpCnt1'");
    target.vAddMachineEqpCnt2 = Utils.findRequiredView(source, R.id.v_add_machine_eqp_cnt2, "field 'vAddMachineEqpCnt2'");
    // The count input uses an id without the _inner suffix its sibling inputs carry. This lookup
    // must name exactly the id the layout defines.
    target.etAddMachineEqpCnt = Utils.findRequiredViewAsType(source, R.id.et_add_machine_eqp_cnt, "field 'etAddMachineEqpCnt'", EditText.class);
    target.rlAddMachineEqpCntInner = Utils.findRequiredViewAsType(source, R.id.rl_add_machine_eqp_cnt_inner, "field 'rlAddMachineEqpCntInner'", RelativeLayout.class);
    target.rlAddMachineEqpCnt = Utils.findRequiredViewAsType(source, R.id.rl_add_machine_eqp_cnt, "field 'rlAddMachineEqpCnt'", RelativeLayout.class);
    target.ivAddMachineUsedYear = Utils.findRequiredViewAsType(source, R.id.iv_add_machine_used_year, "field 'ivAddMachineUsedYear'", ImageView.class);
    target.tvAddMachineUsedYear = Utils.findRequiredViewAsType(source, R.id.tv_add_machine_used_year, "field 'tvAddMachineUsedYear'", TextView.class);
    target.vAddMachineUsedYear1 = Utils.findRequiredView(source, R.id.v_add_machine_used_year1, "field 'vAddMachineUsedYear1'");
    target.vAddMachineUsedYear2 = Utils.findRequiredView(source, R.id.v_add_machine_used_year2, "field 'vAddMachineUsedYear2'");
    target.etAddMachineUsedYearInner = Utils.findRequiredViewAsType(source, R.id.et_add_machine_used_year_inner, "field 'etAddMachineUsedYearInner'", EditText.class);
    target.rlAddMachineUsedYearInner = Utils.findRequiredViewAsType(source, R.id.rl_add_machine_used_year_inner, "field 'rlAddMachineUsedYearInner'", RelativeLayout.class);
    target.rlAddMachineUsedYear = Utils.findRequiredViewAsType(source, R.id.rl_add_machine_used_year, "field 'rlAddMachineUsedYear'", RelativeLayout.class);
    target.ivAddMachineRemark = Utils.findRequiredViewAsType(source, R.id.iv_add_machine_remark, "field 'ivAddMachineRemark'", ImageView.class);
    target.tvAddMachineRemark = Utils.findRequiredViewAsType(source, R.id.tv_add_machine_remark, "field 'tvAddMachineRemark'", TextView.class);
    target.vAddMachineRemark1 = Utils.findRequiredView(source, R.id.v_add_machine_remark1, "field 'vAddMachineRemark1'");
    target.vAddMachineRemark2 = Utils.findRequiredView(source, R.id.v_add_machine_remark2, "field 'vAddMachineRemark2'");
    target.etAddMachineRemarkInner = Utils.findRequiredViewAsType(source, R.id.et_add_machine_remark_inner, "field 'etAddMachineRemarkInner'", EditText.class);
    target.rlAddMachineRemarkInner = Utils.findRequiredViewAsType(source, R.id.rl_add_machine_remark_inner, "field 'rlAddMachineRemarkInner'", RelativeLayout.class);
    target.rlAddMachineRemark = Utils.findRequiredViewAsType(source, R.id.rl_add_machine_remark, "field 'rlAddMachineRemark'", RelativeLayout.class);
    // These last three are bound after the remark row, in an order that differs from the field
    // declarations. This has no effect, because each lookup is independent of the others.
    target.vAddMachineNumBellow = Utils.findRequiredView(source, R.id.v_add_machine_num_bellow, "field 'vAddMachineNumBellow'");
    target.rlAddMachineBaseInfo = Utils.findRequiredViewAsType(source, R.id.rl_add_machine_base_info, "field 'rlAddMachineBaseInfo'", RelativeLayout.class);
    target.scrollViewBaseInfo = Utils.findRequiredViewAsType(source, R.id.scroll_view_base_info, "field 'scrollViewBaseInfo'", ScrollView.class);
  }

  /**
   * Releases the activity's references to every bound view, so these fields no longer keep the
   * views reachable after unbinding.
   */
  @Override
  public void unbind() {
    SupplierFactoryAddMachineActivity target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once per
    // binding object.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target before the fields is what lets the check above reject any later
    // call.
    this.target = null;

    // Each field assigned in the constructor is nulled here. A field added to or removed from one
    // list must be changed in the other as well, or a view reference stays behind.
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
    // The same three late fields as at the end of the constructor, cleared in the same order.
    target.vAddMachineNumBellow = null;
    target.rlAddMachineBaseInfo = null;
    target.scrollViewBaseInfo = null;
  }
}
