/*
 * Fills an inquiry row from one inquiry record: source country, channel icon, customer name,
 * demand text, creation time, a rating badge, contact buttons and status-dependent action buttons.
 * Visibility is set with setGone, where true shows a view and false removes it from layout. Both
 * branches of each rating and contact check set their view, so a reused row does not keep the
 * previous item's badge or contact buttons. Taps on the action and contact buttons go to the
 * owning screen through child-click listeners.
 */
package com.drasavel.crm.abker.activity.guest.website_build.adapter;

import android.graphics.Color;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.guest.website_build.bean.WebsiteInquiryStatusEnum;
import com.drasavel.crm.abker.activity.guest.website_build.bean.WebsiteUserInquiryBean;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.utils.date.DateStyle;
import com.drasavel.crm.abker.utils.date.DateUtil;

import java.util.List;

public class WebsiteInquiryAdapter extends BaseQuickAdapter<WebsiteUserInquiryBean, BaseViewHolder> {

    public WebsiteInquiryAdapter(List<WebsiteUserInquiryBean> data) {
        super(R.layout.item_website_inquiry, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WebsiteUserInquiryBean item) {

        helper.setText(R.id.itemInquiry_source, item.getCountryName());
        helper.setImageResource(R.id.itemInquiry_channel, item.getChannelImageResId());
        helper.setText(R.id.itemInquiry_name, StringUtils.formatValueTo(item.getCustomerName()));
        // The getDemandZH text is shown when it is not empty; otherwise the plain demand is shown.
        helper.setText(R.id.itemInquiry_content, StringUtils.isEmpty(item.getDemandZH()) ? item.getDemand() : item.getDemandZH());
        helper.setText(R.id.itemInquiry_time, DateUtil.DateToString(item.getCreateDate(), DateStyle.YYYY_MM_DD_HH_MM_SS));
        // An empty rating removes the badge; ratings A to D each show their own icon.
        if (StringUtils.isEmpty(item.getRating())) {
            helper.setGone(R.id.itemInquiry_level, false);
        } else {
            helper.setGone(R.id.itemInquiry_level, true);
            switch (item.getRating()) {
                case "A":
                    helper.setImageResource(R.id.itemInquiry_level, R.mipmap.ic_level_a);
                    break;
                case "B":
                    helper.setImageResource(R.id.itemInquiry_level, R.mipmap.ic_level_b);
                    break;
                case "C":
                    helper.setImageResource(R.id.itemInquiry_level, R.mipmap.ic_level_c);
                    break;
                case "D":
                    helper.setImageResource(R.id.itemInquiry_level, R.mipmap.ic_level_d);
                    break;
                // Any other rating, such as "E", also removes the badge rather than leaving an
                // icon from an earlier bind.
                default:
                    helper.setGone(R.id.itemInquiry_level, false);
            }
        }

        // With no contact person all three contact buttons are removed; otherwise each one appears
        // only when its detail is present.
        if (item.getContactPerson() != null) {
            if (!StringUtils.isEmpty(item.getContactPerson().getEmail())) {
                helper.setGone(R.id.itemInquiry_mail, true);
            } else {
                helper.setGone(R.id.itemInquiry_mail, false);
            }

            if (!StringUtils.isEmpty(item.getContactPerson().getMobile())) {
                helper.setGone(R.id.itemInquiry_tel, true);
            } else {
                helper.setGone(R.id.itemInquiry_tel, false);
            }

            // WhatsApp counts only when the other-contact map exists and has a non-null value
            // under the exact key "Whatsapp"; a key spelled differently leaves the button removed.
            if (item.getContactPerson().getOtherContactWay() != null && item.getContactPerson().getOtherContactWay().get("Whatsapp") != null) {
                helper.setGone(R.id.itemInquiry_whats, true);
            } else {
                helper.setGone(R.id.itemInquiry_whats, false);
            }
        }else {
            helper.setGone(R.id.itemInquiry_mail, false);
            helper.setGone(R.id.itemInquiry_tel, false);
            helper.setGone(R.id.itemInquiry_whats, false);
        }
        // Each contact button's frame holds its picture and its word, shown or hidden as the button is.
        for (int id : new int[] {R.id.itemInquiry_mail, R.id.itemInquiry_tel, R.id.itemInquiry_whats}) {
            // This runs after the contact checks so each frame copies its button's final
            // visibility; for a contact with only an email, the mail frame stays and the tel and
            // whats frames are removed.
            View button = helper.getView(id);
            ((View) button.getParent()).setVisibility(button.getVisibility());
        }

        // The status name is mapped to an enum whose case sets the label colour and text and
        // chooses the actions: waiting inquiries can be converted or abandoned, and discarded ones
        // can only be recovered.
        switch (WebsiteInquiryStatusEnum.getEnumByName(item.getStatus())){
            case WAIT:
                helper.setTextColor(R.id.itemInquiry_status, Color.parseColor("#3399FF"));
                helper.setText(R.id.itemInquiry_status, WebsiteInquiryStatusEnum.WAIT.getAlias());
                helper.setGone(R.id.itemInquiry_convert, true);
                helper.setGone(R.id.itemInquiry_abandon, true);
                helper.setGone(R.id.itemInquiry_recover, false);
                break;
            case DISCARD:
                helper.setTextColor(R.id.itemInquiry_status, Color.parseColor("#657991"));
                helper.setText(R.id.itemInquiry_status, WebsiteInquiryStatusEnum.DISCARD.getAlias());
                helper.setGone(R.id.itemInquiry_convert, false);
                helper.setGone(R.id.itemInquiry_abandon, false);
                helper.setGone(R.id.itemInquiry_recover, true);
                break;
            case CONVERTED:
                helper.setTextColor(R.id.itemInquiry_status, Color.parseColor("#28C445"));
                helper.setText(R.id.itemInquiry_status, WebsiteInquiryStatusEnum.CONVERTED.getAlias());
                helper.setGone(R.id.itemInquiry_convert, false);
                helper.setGone(R.id.itemInquiry_abandon, false);
                // Converted inquiries offer no action, so all three buttons are removed.
                helper.setGone(R.id.itemInquiry_recover, false);
                break;
        }

        // Buttons removed above get no taps, so only the actions and contact ways offered for this
        // row reach the owning screen's child-click listener.
        helper.addOnClickListener(R.id.itemInquiry_convert, R.id.itemInquiry_abandon, R.id.itemInquiry_recover, R.id.itemInquiry_mail, R.id.itemInquiry_tel, R.id.itemInquiry_whats);

    }
}
