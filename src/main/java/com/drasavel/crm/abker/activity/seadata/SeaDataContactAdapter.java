/*
 * Builds one list row for a contact by inflating item_sea_data_contact and filling in the name,
 * post, a combined contact block, a gender icon and the source. Each optional field hides its view
 * when it is empty. Email, phone and every other-contact entry (written as "key：value") are joined
 * with newlines into a single text view. A click on the row passes the contact and its position to
 * the inherited onItemClickListener, if one is set.
 */
package com.drasavel.crm.abker.activity.seadata;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.bean.sea.SeaContactInfo;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.widght.LinearLayoutForListViewBaseAdapter;

import java.util.Map;

public class SeaDataContactAdapter extends LinearLayoutForListViewBaseAdapter {

    public SeaDataContactAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, ViewGroup inflater) {
        final SeaContactInfo seaContactInfo = (SeaContactInfo) getItem(position);
        if (seaContactInfo == null){
            // With no item at this position, the caller gets null instead of a row view.
            return null;
        }
        //查找View并设置相应的值
        View rowView = getLayoutInflater().inflate(R.layout.item_sea_data_contact, inflater, false);
        // The inflated row is not attached to the parent here; the parent only supplies layout
        // params.
        ImageView itemSex = rowView.findViewById(R.id.itemSeaContact_sex);
        TextView itemName = rowView.findViewById(R.id.itemSeaContact_name);
        TextView itemPost = rowView.findViewById(R.id.itemSeaContact_post);
        TextView itemContactWay = rowView.findViewById(R.id.itemSeaContact_contactWay);
        TextView itemSource = rowView.findViewById(R.id.itemSeaContact_source);

        //姓名
        itemName.setText(StringUtils.emptyPlaceholder(seaContactInfo.getShowName()));

        //岗位
        if (TextUtils.isEmpty(seaContactInfo.getPost())) {
            itemPost.setVisibility(View.GONE);
        } else {
            itemPost.setVisibility(View.VISIBLE);
            itemPost.setText(seaContactInfo.getPost());
        }

        //联系方式 邮箱 电话 其这联系方式--以换行的形式展示在一个组合框中
        StringBuilder contactStr = new StringBuilder();
        if (!TextUtils.isEmpty(seaContactInfo.getEmail())) {
            //邮箱
            contactStr.append(seaContactInfo.getEmail());
        }

        //电话号码
        if (!TextUtils.isEmpty(seaContactInfo.getTel())) {
            // A newline goes in only when some text is already there, so the block never starts
            // with a blank line. For example, email "a@b", tel "123" and other {"QQ": "9"} give
            // "a@b\n123\nQQ：9".
            if (!TextUtils.isEmpty(contactStr)) {
                contactStr.append("\n");
            }
            contactStr.append(seaContactInfo.getTel());
        }
        //其它联系方式
        if (seaContactInfo.getOtherContact() != null && !seaContactInfo.getOtherContact().isEmpty()) {
            // Entries appear in the map's own iteration order, each after the email and phone.
            for (Map.Entry<String, String> stringStringEntry : seaContactInfo.getOtherContact().entrySet()) {
                if (!TextUtils.isEmpty(contactStr)) {
                    contactStr.append("\n");
                }
                contactStr.append(stringStringEntry.getKey());
                // The separator is the full-width colon, not an ASCII ':'.
                contactStr.append("：");
                contactStr.append(stringStringEntry.getValue());
            }
        }
        //如果所有联系方式都为空 就隐藏联系方式
        if (TextUtils.isEmpty(contactStr)) {
            itemContactWay.setVisibility(View.GONE);
        } else {
            itemContactWay.setVisibility(View.VISIBLE);
            itemContactWay.setText(contactStr.toString());
        }

        //性别
        if (TextUtils.isEmpty(seaContactInfo.getGender())) {
            itemSex.setVisibility(View.GONE);
        } else {
            // The match is exact and case-sensitive: only "men" or "women" shows an icon, and any
            // other non-empty value hides it just as an empty one does.
            if ("men".equals(seaContactInfo.getGender())) {
                itemSex.setVisibility(View.VISIBLE);
                itemSex.setImageResource(R.mipmap.sex_male);
            } else if ("women".equals(seaContactInfo.getGender())) {
                itemSex.setVisibility(View.VISIBLE);
                itemSex.setImageResource(R.mipmap.sex_women);
            } else {
                itemSex.setVisibility(View.GONE);
            }
        }

        //来源
        if (TextUtils.isEmpty(seaContactInfo.getSourceName())) {
            itemSource.setVisibility(View.GONE);
        } else {
            itemSource.setVisibility(View.VISIBLE);
            itemSource.setText(seaContactInfo.getSourceName());
        }

        // The contact and position are captured for this row. onItemClickListener is read when the
        // click happens, so a listener set after the row is built still receives it.
        rowView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClicked(v, seaContactInfo, position);
                }
            }
        });

        return rowView;
    }
}
