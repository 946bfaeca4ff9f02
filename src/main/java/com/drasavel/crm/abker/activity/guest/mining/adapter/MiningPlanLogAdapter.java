/*
 * Binds each plan log entry to one row of the item_mining_plan_log layout, filling four text views
 * with the entry's name, group, description and timestamp.
 */
package com.drasavel.crm.abker.activity.guest.mining.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.guest.mining.bean.MiningPlanLogBean;

import java.util.List;

public class MiningPlanLogAdapter extends BaseQuickAdapter<MiningPlanLogBean, BaseViewHolder> {

  /**
   * The list passed in becomes the adapter's data set, and each element supplies one row.
   */
  public MiningPlanLogAdapter(List<MiningPlanLogBean> data) {
    super(R.layout.item_mining_plan_log, data);
  }

  @Override
  protected void convert(BaseViewHolder helper, MiningPlanLogBean item) {
    // Each row is rebuilt from its item on every bind, so no earlier row's text stays in a
    // recycled view.
    helper.setText(R.id.itemPlan_name, item.getName());
    helper.setText(R.id.itemPlan_group, item.getGroup());
    helper.setText(R.id.itemPlan_desc, item.getDesc());
    helper.setText(R.id.itemPlan_time, item.getTimestamp());
  }
}
