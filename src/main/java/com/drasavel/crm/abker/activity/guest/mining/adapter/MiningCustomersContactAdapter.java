/*
 * Builds one view per contact for a linear-layout list, each with a name, a core-contact tag,
 * contact methods and a selection box. Every call inflates a new view, so nothing carries over
 * from another item. Selecting toggles the flag on the contact bean and redraws only the box. Each
 * method button, or the single-method text, copies its value to the clipboard through BaseUtils.
 */
package com.drasavel.crm.abker.activity.guest.mining.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.guest.mining.bean.MiningCustomersDetailsBean;
import com.drasavel.crm.abker.utils.BaseUtils;
import com.drasavel.crm.abker.widght.LinearLayoutForListViewBaseAdapter;

/**
 * 客户贴联系人
 */
public class MiningCustomersContactAdapter extends LinearLayoutForListViewBaseAdapter {

    public MiningCustomersContactAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public View getView(int position, ViewGroup parent) {
        // getItem returns an Object that is cast to a contact, and a null item yields null instead
        // of a view.
        MiningCustomersDetailsBean.ContactBean item = (MiningCustomersDetailsBean.ContactBean) getItem(position);
        if (item == null)
            return null;

        View view = getLayoutInflater().inflate(R.layout.item_mining_customers_contact, parent, false);

        TextView nameTx = view.findViewById(R.id.itemMiningContact_name);
        TextView tagTx = view.findViewById(R.id.itemMiningContact_tag);
        TextView contactTx = view.findViewById(R.id.itemMiningContact_contact);
        ImageView emailBtn = view.findViewById(R.id.itemMiningContact_emailBtn);
        ImageView phoneBtn = view.findViewById(R.id.itemMiningContact_phoneBtn);
        ImageView linkedinBtn = view.findViewById(R.id.itemMiningContact_linkedinBtn);
        ImageView whatsBtn = view.findViewById(R.id.itemMiningContact_whatsBtn);
        ImageView selectImg = view.findViewById(R.id.itemMiningContact_selectImg);

        nameTx.setText("姓名：" + item.getName());
        tagTx.setVisibility(item.isCoreContact() ? View.VISIBLE : View.GONE);
        updateSelected(item.isSelected(), selectImg);

        // num is the number of non-empty methods, taken in email, phone, LinkedIn, WhatsApp order,
        // and contactString is the last of them. For example, a contact with only a phone gets num
        // 1, and the phone is shown as text.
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
            contactTx.setText(contactString);//显示内容为联系方式
            emailBtn.setVisibility(View.GONE);
            phoneBtn.setVisibility(View.GONE);
            linkedinBtn.setVisibility(View.GONE);
            whatsBtn.setVisibility(View.GONE);
        } else {
            // When num is not 1, the text keeps what the layout was inflated with, and a button
            // shows for each method present; num 0 hides them all.
            emailBtn.setVisibility(TextUtils.isEmpty(item.getEmail()) ? View.GONE : View.VISIBLE);
            phoneBtn.setVisibility(TextUtils.isEmpty(item.getPhone()) ? View.GONE : View.VISIBLE);
            linkedinBtn.setVisibility(TextUtils.isEmpty(item.getLinkedin()) ? View.GONE : View.VISIBLE);
            whatsBtn.setVisibility(TextUtils.isEmpty(item.getWhatsApp()) ? View.GONE : View.VISIBLE);
        }
        // Each button's frame holds its picture and its word, shown or hidden as the button is.
        for (View button : new View[] {emailBtn, phoneBtn, linkedinBtn, whatsBtn}) {
            ((View) button.getParent()).setVisibility(button.getVisibility());
        }

        //切换选择样式
        selectImg.setOnClickListener(v -> {
            // The listener captures item and selectImg, so the toggle changes the bean and the box
            // without rebuilding the row.
            item.setSelected(!item.isSelected());
            updateSelected(item.isSelected(), selectImg);
        });

        //复制粘贴到剪贴板
        emailBtn.setOnClickListener(v -> BaseUtils.copy(item.getEmail()));
        phoneBtn.setOnClickListener(v -> BaseUtils.copy(item.getPhone()));
        linkedinBtn.setOnClickListener(v -> BaseUtils.copy(item.getLinkedin()));
        whatsBtn.setOnClickListener(v -> BaseUtils.copy(item.getWhatsApp()));

        // The text view copies what it displays: the single method when num is 1, and the layout's
        // own text otherwise.
        contactTx.setOnClickListener(v -> BaseUtils.copy(contactTx.getText().toString()));

        return view;
    }

    /**
     * Picks the checked or unchecked box image for the flag; used both when the view is built and
     * on each toggle.
     */
    private void updateSelected(boolean enable, ImageView selectImg) {
        if (enable) {
            selectImg.setImageResource(R.mipmap.checkbox3_checked);
        } else {
            selectImg.setImageResource(R.mipmap.checkbox3_uncheck);
        }
    }

}
