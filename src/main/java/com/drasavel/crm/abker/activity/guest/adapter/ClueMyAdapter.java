/*
 * Binds each clue to a card showing its code, name and formatted time, one main contact with its
 * filled channels, a link to more contacts, and a coloured source badge. The main contact is the
 * first of contactPersons, otherwise the single contactPerson, otherwise an empty one. The source
 * badge text comes from the server-given name or the ClueSourceEnum alias, and its colour comes
 * from the enum.
 */
package com.drasavel.crm.abker.activity.guest.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import androidx.cardview.widget.CardView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.guest.bean.ClueSourceEnum;
import com.drasavel.crm.abker.activity.guest.bean.clue.ClueContactInfo;
import com.drasavel.crm.abker.activity.guest.bean.clue.ClueInfo;
import com.drasavel.crm.abker.utils.CollectionUtils;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.utils.date.DateStyle;
import com.drasavel.crm.abker.utils.date.DateUtil;

import java.util.List;

public class ClueMyAdapter extends BaseQuickAdapter<ClueInfo, BaseViewHolder> {

    public ClueMyAdapter(List<ClueInfo> data) {
        super(R.layout.item_clue, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClueInfo item) {
        helper.setText(R.id.itemClue_code, item.getCode());
        helper.setText(R.id.itemClue_customerName, item.getName());
        // The clue time is a long value rendered with the DateStyle.YYYY_MM_DD_HH_MM_SS pattern.
        helper.setText(R.id.itemClue_time, DateUtil.longToTime(item.getTime(), DateStyle.YYYY_MM_DD_HH_MM_SS.getValue()));

        // The first entry of contactPersons wins. Only when that list has no entries is the single
        // contactPerson field used.
        ClueContactInfo contactInfo = null;
        if(CollectionUtils.isNotEmpty(item.getContactPersons())){
            contactInfo = item.getContactPersons().get(0);
        }else {
            contactInfo = item.getContactPerson();
        }
        // A clue saved without any contact shows placeholders.
        if (contactInfo == null) {
            // An empty ClueContactInfo lets the code below run unchanged. All its channels are
            // skipped, and both name and value fall back to the placeholder.
            contactInfo = new ClueContactInfo();
        }

        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(contactInfo.getEmail())) {
            if(!TextUtils.isEmpty(sb)){
                sb.append("\n");
            }
            sb.append("E：").append(contactInfo.getEmail());
        }

        if (!TextUtils.isEmpty(contactInfo.getPhone())) {
            if (!TextUtils.isEmpty(sb)) {
                sb.append("\n");
            }
            sb.append("T：").append(contactInfo.getPhone());
        }

        if (!TextUtils.isEmpty(contactInfo.getTel())) {
            if (!TextUtils.isEmpty(sb)) {
                sb.append("\n");
            }
            sb.append("T：").append(contactInfo.getTel());
        }

        if (!TextUtils.isEmpty(contactInfo.getFax())) {
            if (!TextUtils.isEmpty(sb)) {
                sb.append("\n");
            }
            sb.append("F：").append(contactInfo.getFax());
        }

        if (!TextUtils.isEmpty(contactInfo.getQq())) {
            if (!TextUtils.isEmpty(sb)) {
                sb.append("\n");
            }
            sb.append("QQ：").append(contactInfo.getQq());
        }

        if (!TextUtils.isEmpty(contactInfo.getWeChat())) {
            if (!TextUtils.isEmpty(sb)) {
                sb.append("\n");
            }
            sb.append("WeChat：").append(contactInfo.getWeChat());
        }

        if (!TextUtils.isEmpty(contactInfo.getWhatsapp())) {
            if (!TextUtils.isEmpty(sb)) {
                sb.append("\n");
            }
            sb.append("WhatsApp：").append(contactInfo.getWhatsapp());
        }

        helper.setText(R.id.itemClue_contactName, StringUtils.emptyPlaceholder(contactInfo.getName()));
        helper.setText(R.id.itemClue_contactValue, StringUtils.emptyPlaceholder(sb.toString()));

        //更多联系人
        helper.setGone(R.id.itemClue_moreContact,CollectionUtils.isNotEmpty(item.getContactPersons()) && item.getContactPersons().size() > 1);
        // The more-contacts link shows only when contactPersons holds two or more entries. Three
        // contacts show it, one hides it. Its taps go to the item-child click listener.
        helper.addOnClickListener(R.id.itemClue_moreContact);

        //来源
        if (item.getSource() == null) {
            // setVisible(false) makes the badge INVISIBLE rather than GONE, so it keeps its space
            // in the card.
            helper.setVisible(R.id.itemClue_sourceLayout, false);
        } else {

            // The server-given source name is preferred. When it is empty, the alias of the enum
            // matched by source type is used. When both are empty the badge is hidden.
            ClueSourceEnum clueSourceEnum = ClueSourceEnum.getEnumByName(item.getSource().getSourceType());
            String sourceName = item.getSource().getSourceTypeName();
            if (TextUtils.isEmpty(sourceName)) {
                sourceName = clueSourceEnum.getAlias();
            }

            if (TextUtils.isEmpty(sourceName)) {
                helper.setVisible(R.id.itemClue_sourceLayout, false);
            } else {
                helper.setVisible(R.id.itemClue_sourceLayout, true);
                helper.setText(R.id.itemClue_source, sourceName);


                CardView sourceLayout = helper.getView(R.id.itemClue_sourceLayout);
                // The badge background is the enum's colour string, parsed by Color.parseColor. It
                // is set on every bind, so recycled cards never keep another source's colour.
                sourceLayout.setCardBackgroundColor(Color.parseColor(clueSourceEnum.getColorStr()));
            }
        }
    }

}
