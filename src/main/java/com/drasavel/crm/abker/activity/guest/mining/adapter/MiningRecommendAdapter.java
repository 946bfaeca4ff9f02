/*
 * Renders match conditions as recommendation rows that can be expanded, with one shared level
 * badge. The level and count in public fields are shared by every row. A caller sets them before
 * the list binds, then handles clicks on the name row and the level tip to toggle an item's open
 * flag or show help.
 */
package com.drasavel.crm.abker.activity.guest.mining.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.guest.mining.bean.MiningConditionMatchBean;

import java.util.List;

public class MiningRecommendAdapter extends BaseQuickAdapter<MiningConditionMatchBean, BaseViewHolder> {

  /**
   * Level letter shared by all rows; it must be non-null before any row binds, because a switch on
   * a null String throws NullPointerException.
   */
  public String level;

  /**
   * Number of reasons met, shown in every row's summary sentence.
   */
  public int recommendNum = 0;

  public MiningRecommendAdapter(List<MiningConditionMatchBean> data) {
    super(R.layout.item_mining_recommend, data);
  }

  @Override
  protected void convert(BaseViewHolder helper, MiningConditionMatchBean item) {
    int condition = item.getCondition();
    // The level block is visible only for condition 1; conditions 2 and 3 hide it.
    helper.setGone(R.id.itemRecommend_levelLayout, condition == 1);//1：极高匹配 2：高匹配 3：中等匹配
    // Any level other than A to D leaves the resource id at 0, so the badge image is cleared.
    int levelIcon = 0;
    switch (level) {
      case "A":
        levelIcon = R.mipmap.ic_level_a;
        break;
      case "B":
        levelIcon = R.mipmap.ic_level_b;
        break;
      case "C":
        levelIcon = R.mipmap.ic_level_c;
        break;
      case "D":
        levelIcon = R.mipmap.ic_level_d;
        break;
    }
    helper.setImageResource(R.id.itemRecommend_levelImg, levelIcon);
    // For example, with recommendNum 3 and level "B", the sentence reads that 3 reasons are met
    // and the B standard is reached.
    helper.setText(R.id.itemRecommend_levelDesc, "满足如下推荐理由" + recommendNum + "项，达到" + level + "类标准");
    helper.setText(R.id.itemRecommend_name, item.getName());
    helper.setText(R.id.itemRecommend_desc, item.getDesc());
    // The icon is swapped between two resource ids supplied by the item, depending on its active
    // flag.
    helper.setImageResource(R.id.itemRecommend_icon, item.isActive() ? item.getActiveId() : item.getDefaultId());
    // The arrow's selected state follows the same open flag, so its drawable can flip along with
    // the expanded description.
    helper.setGone(R.id.itemRecommend_descLayout, item.isOpen());
    ((ImageView) helper.getView(R.id.itemRecommend_arrow)).setSelected(item.isOpen());

    // Registers child clicks, so the item click listener receives taps on the name row and on the
    // level tip.
    helper.addOnClickListener(R.id.itemRecommend_nameLayout, R.id.itemRecommend_levelTip);
  }
}
