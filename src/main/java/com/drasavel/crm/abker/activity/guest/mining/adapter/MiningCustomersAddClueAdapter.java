/*
 * Binds one contact of a mined customer into a selectable row of a list used to add leads. A
 * contact with exactly one contact method shows that value as text. Otherwise the text is cleared
 * and a button appears for each method present, and contacts with clash type 1 are forced
 * unselected and greyed out.
 */
package com.drasavel.crm.abker.activity.guest.mining.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.guest.mining.bean.MiningCustomersDetailsBean;

import java.util.List;

public class MiningCustomersAddClueAdapter extends BaseQuickAdapter<MiningCustomersDetailsBean.ContactBean, BaseViewHolder> {

    public MiningCustomersAddClueAdapter(List<MiningCustomersDetailsBean.ContactBean> data) {
        super(R.layout.item_mining_customers_add_clue, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MiningCustomersDetailsBean.ContactBean item) {
        helper.setText(R.id.itemMiningContact_name, "姓名：" + item.getName());
        // num counts the non-empty methods among email, phone, LinkedIn and WhatsApp.
        // contactString ends as the last of them in that order and is used only when num is 1.
        int num = 0;
        String contactString = "";

        if (!TextUtils.isEmpty(item.getEmail())) {
            contactString = item.getEmail();
            num++;
        }
        if (!TextUtils.isEmpty(item.getPhone())) {
            contactString = item.getPhone();
            num++;
        }
        if (!TextUtils.isEmpty(item.getLinkedin())) {
            contactString = item.getLinkedin();
            num++;
        }
        if (!TextUtils.isEmpty(item.getWhatsApp())) {
            contactString = item.getWhatsApp();
            num++;
        }

        //只有1个则显示联系方式文本，否则显示对应的联系方式按钮
        if (num == 1) {
            helper.setText(R.id.itemMiningContact_contact, contactString);//显示内容为联系方式
            helper.setGone(R.id.itemMiningContact_emailBtn, false);
            helper.setGone(R.id.itemMiningContact_phoneBtn, false);
            helper.setGone(R.id.itemMiningContact_linkedinBtn, false);
            helper.setGone(R.id.itemMiningContact_whatsBtn, false);
        } else {
            // This branch also covers num 0, where the text is cleared and all four buttons are
            // hidden. With email and WhatsApp set, num is 2 and just those two buttons show.
            helper.setText(R.id.itemMiningContact_contact, "");//清空文本
            helper.setGone(R.id.itemMiningContact_emailBtn, !TextUtils.isEmpty(item.getEmail()));
            helper.setGone(R.id.itemMiningContact_phoneBtn, !TextUtils.isEmpty(item.getPhone()));
            helper.setGone(R.id.itemMiningContact_linkedinBtn, !TextUtils.isEmpty(item.getLinkedin()));
            helper.setGone(R.id.itemMiningContact_whatsBtn, !TextUtils.isEmpty(item.getWhatsApp()));
        }

        // The flag is cleared on the bean itself, not only in the view, so a clashing contact
        // reads as unselected once it has been bound.
        if (item.getClashType() == 1) {
            item.setSelected(false);//该联系人不能被选中
            helper.getView(R.id.itemMiningContact_selectImg).setEnabled(false);//该联系人不能被选中
            helper.setImageResource(R.id.itemMiningContact_selectImg, R.mipmap.checkbox3_enable);
            helper.setBackgroundRes(R.id.itemAddClue_layout, R.color.main_bg);
        } else {
            // The enabled state and background are reset on this branch as well, since a recycled
            // row may have shown a clashing contact before.
            helper.getView(R.id.itemMiningContact_selectImg).setEnabled(true);//该联系人可以被选中
            helper.setBackgroundRes(R.id.itemAddClue_layout, R.color.main_white);
            if (item.isSelected()) {
                helper.setImageResource(R.id.itemMiningContact_selectImg, R.mipmap.checkbox3_checked);
            } else {
                helper.setImageResource(R.id.itemMiningContact_selectImg, R.mipmap.checkbox3_uncheck);
            }
        }
    }

}
