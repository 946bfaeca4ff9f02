/*
 * Shows mining tasks as rows: source, countries, a progress count, status and the time of the last
 * update. The keyword line displays either keywords or HS codes. The task's status string is
 * mapped to CustomerTaskStatusEnum, which picks a colour style for the status label and decides
 * which of the delete, start and stop buttons are shown. Those three buttons are registered as
 * child click targets, so the host can act on the chosen row.
 */
package com.drasavel.crm.abker.activity.guest.mining.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.guest.mining.bean.CustomerTaskStatusEnum;
import com.drasavel.crm.abker.activity.guest.mining.bean.MiningPlanBean;

import java.util.List;

public class MiningTaskAdapter extends BaseQuickAdapter<MiningPlanBean, BaseViewHolder> {

  public MiningTaskAdapter(List<MiningPlanBean> data) {
    super(R.layout.item_mining_task, data);
  }

  @Override
  protected void convert(BaseViewHolder helper, MiningPlanBean item) {
    helper.setText(R.id.itemTask_source, item.getDatasourceDesc());
    // Countries are joined with a full-width comma, so ["US","DE"] shows as "US，DE".
    helper.setText(R.id.itemTask_country, String.join("，", item.getCountry()));
    // Progress reads mined over target; 3 of 5 shows as "3/5".
    helper.setText(R.id.itemTask_num, item.getTotalMinedCount() + "/" + item.getTargetCount());
    helper.setText(R.id.itemTask_status, item.getTaskStatusName());
    helper.setText(R.id.itemTask_time, item.getUpdatedAt());

    // Both keyword views are reset first, because a recycled row may still show the previous
    // task's text.
    helper.setText(R.id.itemTask_keyword, "");
    helper.setText(R.id.itemTask_keywordTitle, "关键词");
    String keywords = String.join("，", item.getKeywords());
    if (!TextUtils.isEmpty(keywords)) {
      helper.setText(R.id.itemTask_keyword, keywords);
      helper.setText(R.id.itemTask_keywordTitle, "关键词");
    }
    // HS codes are checked after the keywords, so when both are non-empty the HS codes win and the
    // title becomes "HSCode".
    String hsCodes = String.join("，", item.getHsCodes());
    if (!TextUtils.isEmpty(hsCodes)) {
      helper.setText(R.id.itemTask_keyword, hsCodes);
      helper.setText(R.id.itemTask_keywordTitle, "HSCode");
    }

    // An unknown or null status name falls back to NOT_STARTED, so such tasks get grey styling
    // with delete and start shown.
    switch (CustomerTaskStatusEnum.getEnumByName(item.getTaskStatus())) {
      case NOT_STARTED:
        setStatusColor(helper, 1);
        // With setGone, true means visible: a task that has not started offers delete and start
        // but not stop.
        helper.setGone(R.id.itemTask_del, true);
        helper.setGone(R.id.itemTask_start, true);
        helper.setGone(R.id.itemTask_stop, false);
        break;
      case IN_PROGRESS:
        setStatusColor(helper, 2);
        // A running task shows only the stop button.
        helper.setGone(R.id.itemTask_del, false);
        helper.setGone(R.id.itemTask_start, false);
        helper.setGone(R.id.itemTask_stop, true);
        break;
      case SUCCEEDED:
        setStatusColor(helper, 3);
        // A successful task hides all three buttons.
        helper.setGone(R.id.itemTask_del, false);
        helper.setGone(R.id.itemTask_start, false);
        helper.setGone(R.id.itemTask_stop, false);
        break;
      case FAILED:
      case ERROR:
        setStatusColor(helper, 4);
        // Failed and errored tasks share the red style and allow only delete.
        helper.setGone(R.id.itemTask_del, true);
        helper.setGone(R.id.itemTask_start, false);
        helper.setGone(R.id.itemTask_stop, false);
        break;
      case STOPPED:
        // Stopped reuses the orange running style, but offers delete and start like a task that
        // has not started.
        setStatusColor(helper, 2);
        helper.setGone(R.id.itemTask_del, true);
        helper.setGone(R.id.itemTask_start, true);
        helper.setGone(R.id.itemTask_stop, false);
        break;
    }
    helper.addOnClickListener(R.id.itemTask_del, R.id.itemTask_start, R.id.itemTask_stop);
  }

  /**
   * 1：未开始
   * 2：执行中
   * 3：执行成功
   * 4：执行失败
   */
  private void setStatusColor(BaseViewHolder helper, int type) {
    // Any type outside 1 to 4 changes nothing, so the label keeps whatever background and colour
    // the recycled view last had.
    switch (type) {
      case 1:
        helper.setBackgroundRes(R.id.itemTask_status, R.drawable.bg_grey_stroke_r4);
        helper.setTextColor(R.id.itemTask_status, Color.parseColor("#999999"));
        break;
      case 2:
        helper.setBackgroundRes(R.id.itemTask_status, R.drawable.bg_orange_stroke_r4);
        helper.setTextColor(R.id.itemTask_status, Color.parseColor("#fa8c16"));
        break;
      case 3:
        helper.setBackgroundRes(R.id.itemTask_status, R.drawable.bg_green_stroke_r4);
        helper.setTextColor(R.id.itemTask_status, Color.parseColor("#52c41a"));
        break;
      case 4:
        helper.setBackgroundRes(R.id.itemTask_status, R.drawable.bg_red_stroke_r4);
        helper.setTextColor(R.id.itemTask_status, Color.parseColor("#ff4545"));
        break;
    }
  }
}
