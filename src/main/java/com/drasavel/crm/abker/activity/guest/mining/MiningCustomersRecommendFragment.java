/*
 * Shows a fixed list of fourteen recommendation conditions. Each row is marked active when the
 * list passed in holds an entry with the same condition number. The level and the list are stored
 * in the arguments, and initView builds the adapter over the shared dataList. initData then fills
 * that list and notifies the adapter. Tapping a row's name area toggles its open flag, and the
 * level tip opens a dialog with the grading rules.
 */
package com.drasavel.crm.abker.activity.guest.mining;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.Gravity;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.guest.mining.adapter.MiningRecommendAdapter;
import com.drasavel.crm.abker.activity.guest.mining.bean.MiningConditionMatchBean;
import com.drasavel.crm.abker.base.BaseAbKeFragment;
import com.drasavel.crm.abker.utils.DialogFactory;
import com.drasavel.crm.abker.widght.dialog.CommonTipDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MiningCustomersRecommendFragment extends BaseAbKeFragment {

    @BindView(R.id.recommend_recycleView)
    RecyclerView recyclerView;

    private String level;
    private List<MiningConditionMatchBean> conditionMatchVosList;
    /**
     * The same instance is handed to the adapter, so rows appended in initData appear after
     * notifyDataSetChanged. Replacing the list object would cut the adapter off from later
     * changes.
     */
    private List<MiningConditionMatchBean> dataList = new ArrayList<>();

    private MiningRecommendAdapter mAdapter;

    public MiningCustomersRecommendFragment() {
        this("", new ArrayList<>());
    }

    public MiningCustomersRecommendFragment(String level, List<MiningConditionMatchBean> conditionMatchVosList) {
        // Kept in the arguments, which the system gives back to the fragment it re-creates.
        Bundle args = new Bundle();
        args.putString("level", level);
        args.putSerializable("conditionMatchVosList", (Serializable) conditionMatchVosList);
        setArguments(args);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_mining_customers_recommend;
    }

    @Override
    protected void initView() {
        level = getArguments().getString("level");
        // Unchecked cast of the list the constructor stored as a Serializable.
        conditionMatchVosList = (List<MiningConditionMatchBean>) getArguments().getSerializable("conditionMatchVosList");
        mAdapter = new MiningRecommendAdapter(dataList);
        mAdapter.level = level;
        // recommendNum is the count of matched entries passed in, not the fourteen rows built in
        // initData.
        mAdapter.recommendNum = conditionMatchVosList.size();
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        // enables, disables and names are parallel arrays: index i of each describes the same
        // condition. All three must keep the same order, and each must hold at least 14 entries
        // for the loop below.
        int[] enables = {R.mipmap.recommend_pipei_active,
                R.mipmap.recommend_caigoushuju_active,
                R.mipmap.recommend_lianxifangshi_active,
                R.mipmap.recommend_wangzhan_active,
                R.mipmap.recommend_facebook_active,
                R.mipmap.recommend_linkedin_active,
                R.mipmap.recommend_hexinlianxiren_active,
                R.mipmap.recommend_whatsapp_active,
                R.mipmap.recommend_youdizhi_active,
                R.mipmap.recommend_fengxianpinggu_active,
                R.mipmap.recommend_caigoufenxi_active,
                R.mipmap.recommend_quanqiusousuo_active,
                R.mipmap.recommend_ai_active,
                R.mipmap.recommend_pinpaiquanwei_active};

        int[] disables = {R.mipmap.recommend_pipei,
                R.mipmap.recommend_caigoushuju,
                R.mipmap.recommend_lianxifangshi,
                R.mipmap.recommend_wangzhan,
                R.mipmap.recommend_facebook,
                R.mipmap.recommend_linkedin,
                R.mipmap.recommend_hexinlianxiren,
                R.mipmap.recommend_whatsapp,
                R.mipmap.recommend_youdizhi,
                R.mipmap.recommend_fengxianpinggu,
                R.mipmap.recommend_caigoufenxi,
                R.mipmap.recommend_quanqiusousuo,
                R.mipmap.recommend_ai,
                R.mipmap.recommend_pinpaiquanwei};

        String[] names = {"符合采销匹配：海关、全球搜等搜索到即符合匹配",
                "有采购数据：有至少一条采购记录",
                "有联系方式：至少有一种联系方式邮件或手机号",
                "有网站",
                "有Facebook",
                "有Linkedin",
                "有核心联系人(采购或高管)：AI识别是否有采购相关核心岗位",
                "有WhatsApp",
                "有地址",
                "客户风险评估中上(C级以上）：通过GPT进行评估",
                "采购分析中上：历史有3次以上采购记录",
                "有在全球搜索里",
                "AI能找到：通过AI能查找该公司信息",
                "品牌权威：有网站+Linkedin+至少搜索引擎收录10条以上"};
        for (int i = 0; i < 14; i++) {
            MiningConditionMatchBean bean = new MiningConditionMatchBean();
            bean.setName(names[i]);
            bean.setOpen(false);
            bean.setActive(false);
            bean.setActiveId(enables[i]);
            bean.setDefaultId(disables[i]);
            // Condition numbers are 1-based, so index 0 gets 1 and index 13 gets 14. Example:
            // incoming conditions {2, 5} make the rows at indexes 1 and 4 active and copy their
            // desc.
            bean.setCondition(i + 1);
            // The break means only the first entry with a matching number supplies desc. Entries
            // numbered outside 1 to 14 match no row.
            for (int j = 0; j < conditionMatchVosList.size(); j++) {
                MiningConditionMatchBean item = conditionMatchVosList.get(j);
                if (item.getCondition() == bean.getCondition()) {
                    bean.setActive(true);
                    bean.setDesc(item.getDesc());
                    break;
                }
            }
            dataList.add(bean);
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initListener() {
        // One listener serves two child ids. i is the adapter position, which indexes dataList
        // directly because the adapter shares that list.
        mAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            int id = view.getId();
            if (id == R.id.itemRecommend_levelTip) {
                showLevelTip();
            } else if (id == R.id.itemRecommend_nameLayout) {
                MiningConditionMatchBean item = dataList.get(i);
                if (item == null) return;
                // Flips the row's open flag, then redraws the whole list rather than the single
                // item.
                item.setOpen(!item.isOpen());
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    private void showLevelTip() {
        String descContent = getLevelDesc();
        CommonTipDialog dialog = new CommonTipDialog.Builder()
                .setContent(descContent)
                .setContentGravity(Gravity.LEFT)
                .setTitle("评级标准").create();
        DialogFactory.getInstance().showDialogFragment(this, dialog);
    }

    private String getLevelDesc() {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // The lines hold img tags that name the active drawables used above. toString keeps them
        // as literal tag text in the returned String for CommonTipDialog to handle. Every grade
        // line except the last ends with a newline.
        builder.append("A类：满足 <img src=\"recommend_pipei_active\"> <img src=\"recommend_caigoushuju_active\"> <img src=\"recommend_lianxifangshi_active\"> <img src=\"recommend_wangzhan_active\"> <img src=\"recommend_linkedin_active\"> <img src=\"recommend_hexinlianxiren_active\"> <img src=\"recommend_caigoufenxi_active\"> <img src=\"recommend_quanqiusousuo_active\"> 及以上\n");
        builder.append("B类：满足 <img src=\"recommend_pipei_active\"> <img src=\"recommend_caigoushuju_active\"> <img src=\"recommend_lianxifangshi_active\"> （ <img src=\"recommend_wangzhan_active\"> 或 <img src=\"recommend_facebook_active\"> 或 <img src=\"recommend_linkedin_active\"> ）<img src=\"recommend_quanqiusousuo_active\"> 及以上，但未达到A类要求\n");
        builder.append("C类：满足 <img src=\"recommend_pipei_active\"> <img src=\"recommend_lianxifangshi_active\"> 及以上，但未达到B类要求\n");
        builder.append("D类：其他为D类");
        return builder.toString();
    }

}
