/*
 * Binds each contact of a clue to one row of the item_clue_contact layout. The row title numbers
 * the contact by its position, the name falls back to the StringUtils empty placeholder, and every
 * filled contact channel is joined into one multi-line value text.
 */
package com.drasavel.crm.abker.activity.guest.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.guest.bean.clue.ClueContactInfo;
import com.drasavel.crm.abker.utils.StringUtils;

import java.util.List;

public class ClueContactAdapter extends BaseQuickAdapter<ClueContactInfo, BaseViewHolder> {

    public ClueContactAdapter(List<ClueContactInfo> data) {
        super(R.layout.item_clue_contact, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClueContactInfo item) {
        helper.setText(R.id.itemClueContact_contactName, StringUtils.emptyPlaceholder(item.getName()));
        // The title counts from one, so the row at layout position 2 reads 联系人(3).
        helper.setText(R.id.itemClueContact_contactNameTitle, "联系人(" + (helper.getLayoutPosition() + 1) + ")");

        // Channels are added in a fixed order: email, phone, tel, fax, QQ, WeChat, WhatsApp. Each
        // empty one is skipped, and a newline is added only when the builder already holds text,
        // so there is never a leading or doubled break. With only a phone "123" and WeChat "abc"
        // set, the text is "T：123\nWeChat：abc".
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(item.getEmail())) {
            if(!TextUtils.isEmpty(sb)){
                sb.append("\n");
            }
            sb.append("E：").append(item.getEmail());
        }

        if (!TextUtils.isEmpty(item.getPhone())) {
            if (!TextUtils.isEmpty(sb)) {
                sb.append("\n");
            }
            sb.append("T：").append(item.getPhone());
        }

        // Phone and tel use the same T： label, so both show as T lines.
        if (!TextUtils.isEmpty(item.getTel())) {
            if (!TextUtils.isEmpty(sb)) {
                sb.append("\n");
            }
            sb.append("T：").append(item.getTel());
        }

        if (!TextUtils.isEmpty(item.getFax())) {
            if (!TextUtils.isEmpty(sb)) {
                sb.append("\n");
            }
            sb.append("F：").append(item.getFax());
        }

        if (!TextUtils.isEmpty(item.getQq())) {
            if (!TextUtils.isEmpty(sb)) {
                sb.append("\n");
            }
            sb.append("QQ：").append(item.getQq());
        }

        if (!TextUtils.isEmpty(item.getWeChat())) {
            if (!TextUtils.isEmpty(sb)) {
                sb.append("\n");
            }
            sb.append("WeChat：").append(item.getWeChat());
        }

        if (!TextUtils.isEmpty(item.getWhatsapp())) {
            if (!TextUtils.isEmpty(sb)) {
                sb.append("\n");
            }
            sb.append("WhatsApp：").append(item.getWhatsapp());
        }

        // When every channel is empty the builder stays empty and the placeholder is shown
        // instead.
        helper.setText(R.id.itemClueContact_contactValue, StringUtils.emptyPlaceholder(sb.toString()));
    }

}
