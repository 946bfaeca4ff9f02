/*
 * Fills each inquiry card from an InquiryNewInfo: the demand text, a multi-line contact block,
 * comma-joined country and product names, a date, a price and one operation button whose look
 * depends on the manager status. The status chain picks one of five button states. Each branch
 * sets the same view properties because row views are reused between items. The inquiry type set
 * through setInquiryType matters only in the waiting-to-buy state, where it decides whether the
 * remaining purchase count is shown. Taps on the button are passed to the adapter's child-click
 * listener.
 */
package com.drasavel.crm.abker.activity.inquiry.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.inquiry.bean.InquiryContactInfo;
import com.drasavel.crm.abker.activity.inquiry.bean.InquiryCountryInfo;
import com.drasavel.crm.abker.activity.inquiry.bean.InquiryNewInfo;
import com.drasavel.crm.abker.activity.inquiry.bean.InquiryProductInfo;
import com.drasavel.crm.abker.activity.inquiry.enums.InquiryStatusEnum;
import com.drasavel.crm.abker.activity.inquiry.enums.InquiryType;
import com.drasavel.crm.abker.utils.CollectionUtils;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.utils.date.DateStyle;
import com.drasavel.crm.abker.utils.date.DateUtil;

import java.util.List;

public class InquiryListAdapter extends BaseQuickAdapter<InquiryNewInfo, BaseViewHolder> {


    /**
     * Read only in the WAIT_BUY branch of convert. Rows bound before the call keep their old
     * buy-count display until they are bound again.
     */
    public void setInquiryType(InquiryType inquiryType) {
        this.inquiryType = inquiryType;
    }

    /**
     * Stays null until setInquiryType is called. Null is handled like any non-PRIVATE type, so the
     * buy count is shown.
     */
    private InquiryType inquiryType;

    public InquiryListAdapter(List<InquiryNewInfo> data) {
        super(R.layout.item_inquiry, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InquiryNewInfo item) {
        helper.setText(R.id.itemInquiry_content, StringUtils.emptyPlaceholder(item.getDemand()));

        InquiryContactInfo contactPerson = item.getContactPerson();
        // A missing contact is replaced by an empty one so the getters below can be called without
        // null checks.
        if (contactPerson == null) {
            contactPerson = new InquiryContactInfo();
        }
        helper.setText(R.id.itemInquiry_contactName, StringUtils.emptyPlaceholder(contactPerson.getName()));
        // Builds one line for each non-empty channel, in email, phone, tel order. A newline is
        // added only when text is already present, so with no email, phone 123 and tel 456 the
        // result is "Phone：123\nTel：456".
        StringBuilder contactValue = new StringBuilder();
        if (!TextUtils.isEmpty(contactPerson.getEmail())) {
            contactValue.append("E-mail：");
            contactValue.append(contactPerson.getEmail());
        }
        if (!TextUtils.isEmpty(contactPerson.getPhone())) {
            if (!TextUtils.isEmpty(contactValue)) {
                contactValue.append("\n");
            }
            contactValue.append("Phone：");
            contactValue.append(contactPerson.getPhone());
        }
        if (!TextUtils.isEmpty(contactPerson.getTel())) {
            if (!TextUtils.isEmpty(contactValue)) {
                contactValue.append("\n");
            }
            contactValue.append("Tel：");
            contactValue.append(contactPerson.getTel());
        }
        helper.setText(R.id.itemInquiry_contactValue, StringUtils.emptyPlaceholder(contactValue.toString()));

        StringBuilder country = new StringBuilder();
        List<InquiryCountryInfo> countries = item.getCountry();
        if (CollectionUtils.isNotEmpty(countries)) {
            // Each non-empty name is appended and followed by a full-width comma unless it sits at
            // the last index, so names [China, "", Japan] give "China，Japan".
            for (int i = 0; i < countries.size(); i++) {
                if (!TextUtils.isEmpty(countries.get(i).showName())) {
                    country.append(countries.get(i).showName());
                    if (i != countries.size() - 1) {
                        country.append("，");
                    }
                }
            }
        }
        helper.setText(R.id.itemInquiry_country, StringUtils.emptyPlaceholder(country.toString()));

        StringBuilder product = new StringBuilder();
        List<InquiryProductInfo> products = item.getProduct();
        if (CollectionUtils.isNotEmpty(products)) {
            // The same join as for countries, applied to product names.
            for (int i = 0; i < products.size(); i++) {
                if (!TextUtils.isEmpty(products.get(i).showName())) {
                    product.append(products.get(i).showName());
                    if (i != products.size() - 1) {
                        product.append("，");
                    }
                }
            }
        }
        helper.setText(R.id.itemInquiry_product, StringUtils.emptyPlaceholder(product.toString()));

        // 产品/关键词
        if (TextUtils.isEmpty(product)) {
            // With no product names the whole product row is hidden, rather than showing the
            // placeholder set just above.
            helper.setGone(R.id.itemInquiry_productLayout, false);
        } else {
            helper.setGone(R.id.itemInquiry_productLayout, true);
        }

        // 日期
        long time = item.getAssignedTime();
        // Uses the assigned time when it is positive and falls back to getTime() otherwise; an
        // assigned time of 0 shows the item's own time.
        helper.setText(R.id.itemInquiry_time, StringUtils.emptyPlaceholder(DateUtil.longToTime(time > 0 ? time : item.getTime(), DateStyle.YYYY_MM_DD_HH_MM.getValue())));
        // 花费
        helper.setText(R.id.itemInquiry_price, "￥" + StringUtils.doubleFormat(item.getPrice()));

        // 按钮
        if (InquiryStatusEnum.DISTRIBUTE.getStateName().equals(item.getManagerStatus())) {
            // DISTRIBUTE turns the button into a disabled grey label naming who received the
            // inquiry, either the current user or the owner's display name. The allocation row
            // shows the company assign time.
            StringBuilder operationBtnText = new StringBuilder("已分配");
            if (item.isAssignSelf()) {
                operationBtnText.append("给自己");
            } else {
                operationBtnText.append("给");
                operationBtnText.append(item.getOwnerUser().showName());
            }
            helper.setText(R.id.itemInquiry_operationBtn, operationBtnText.toString());
            helper.setEnabled(R.id.itemInquiry_operationBtn, false);
            helper.setBackgroundRes(R.id.itemInquiry_operationBtn, R.drawable.bg_grey_stroke_r30);
            helper.setTextColor(R.id.itemInquiry_operationBtn, Color.parseColor("#CCCCCC"));
            helper.setTextColor(R.id.itemInquiry_price, Color.parseColor("#CCCCCC"));

            helper.setGone(R.id.itemInquiry_allocationLayout, true);
            helper.setText(R.id.itemInquiry_allocationTitle, "分配时间");
            helper.setText(R.id.itemInquiry_allocationTime, StringUtils.emptyPlaceholder(DateUtil.longToTime(item.getCompanyAssignTime(), DateStyle.YYYY_MM_DD_HH_MM.getValue())));

            helper.setGone(R.id.itemInquiry_canBuyNum, false);

        } else if (InquiryStatusEnum.WAIT_DISTRIBUTE.getStateName().equals(item.getManagerStatus())
                || InquiryStatusEnum.HAS_BUY.getStateName().equals(item.getManagerStatus())) {
            // WAIT_DISTRIBUTE and HAS_BUY share one state: an enabled green assign button, with
            // the allocation row reused to show the purchase time.
            helper.setText(R.id.itemInquiry_operationBtn, "分配询盘");
            helper.setEnabled(R.id.itemInquiry_operationBtn, true);
            helper.setBackgroundRes(R.id.itemInquiry_operationBtn, R.drawable.bg_green_stroke_r30);
            helper.setTextColor(R.id.itemInquiry_operationBtn, mContext.getColor(R.color.white));
            helper.setTextColor(R.id.itemInquiry_price, Color.parseColor("#CCCCCC"));

            helper.setGone(R.id.itemInquiry_allocationLayout, true);
            helper.setText(R.id.itemInquiry_allocationTitle, "购买时间");
            helper.setText(R.id.itemInquiry_allocationTime, StringUtils.emptyPlaceholder(DateUtil.longToTime(item.getBuyTime(), DateStyle.YYYY_MM_DD_HH_MM.getValue())));

            helper.setGone(R.id.itemInquiry_canBuyNum, false);
        } else if (InquiryStatusEnum.WAIT_BUY.getStateName().equals(item.getManagerStatus())) {
            // WAIT_BUY shows an enabled yellow purchase button and highlights the price. The
            // allocation row is hidden.
            helper.setText(R.id.itemInquiry_operationBtn, "购买询盘");
            helper.setEnabled(R.id.itemInquiry_operationBtn, true);
            helper.setBackgroundRes(R.id.itemInquiry_operationBtn, R.drawable.button_yellow_r30);
            helper.setTextColor(R.id.itemInquiry_operationBtn, mContext.getColor(R.color.white));
            helper.setTextColor(R.id.itemInquiry_price, Color.parseColor("#3CBCB1"));

            helper.setGone(R.id.itemInquiry_allocationLayout, false);

            // Private inquiries never show a purchase count. Other types, including an unset type,
            // show it through the inquiry_can_buy_num format string.
            if (inquiryType == InquiryType.PRIVATE) {
                helper.setGone(R.id.itemInquiry_canBuyNum, false);
            } else {
                helper.setGone(R.id.itemInquiry_canBuyNum, true);
                helper.setText(R.id.itemInquiry_canBuyNum, mContext.getString(R.string.inquiry_can_buy_num, item.getBuyCount()));
                // A count of zero or below turns the button into a disabled grey label and greys
                // the price, overriding the enabled state set just above.
                if (item.getBuyCount() > 0) {
                    helper.setTextColor(R.id.itemInquiry_canBuyNum, Color.parseColor("#3CBCB1"));
                } else {
                    helper.setTextColor(R.id.itemInquiry_canBuyNum, Color.parseColor("#CCCCCC"));
                    helper.setText(R.id.itemInquiry_operationBtn, "不可购买");
                    helper.setEnabled(R.id.itemInquiry_operationBtn, false);
                    helper.setBackgroundRes(R.id.itemInquiry_operationBtn, R.drawable.bg_grey_stroke_r30);
                    helper.setTextColor(R.id.itemInquiry_operationBtn, Color.parseColor("#CCCCCC"));
                    helper.setTextColor(R.id.itemInquiry_price, Color.parseColor("#CCCCCC"));
                }
            }
        } else if (InquiryStatusEnum.RECYCLE.getStateName().equals(item.getManagerStatus())) {
            // RECYCLE and the unmatched-status case both end in a disabled grey button with the
            // allocation row and buy count hidden. Only the button text differs.
            helper.setText(R.id.itemInquiry_operationBtn, "已回收");
            helper.setEnabled(R.id.itemInquiry_operationBtn, false);
            helper.setBackgroundRes(R.id.itemInquiry_operationBtn, R.drawable.bg_grey_stroke_r30);
            helper.setTextColor(R.id.itemInquiry_operationBtn, Color.parseColor("#CCCCCC"));
            helper.setTextColor(R.id.itemInquiry_price, Color.parseColor("#CCCCCC"));

            helper.setGone(R.id.itemInquiry_allocationLayout, false);
            helper.setGone(R.id.itemInquiry_canBuyNum, false);
        } else {
            // Reached when managerStatus matches none of the known state names, including when it
            // is null, because each comparison calls equals on the enum's state name.
            helper.setText(R.id.itemInquiry_operationBtn, "状态错误");
            helper.setEnabled(R.id.itemInquiry_operationBtn, false);
            helper.setBackgroundRes(R.id.itemInquiry_operationBtn, R.drawable.bg_grey_stroke_r30);
            helper.setTextColor(R.id.itemInquiry_operationBtn, Color.parseColor("#CCCCCC"));
            helper.setTextColor(R.id.itemInquiry_price, Color.parseColor("#CCCCCC"));

            helper.setGone(R.id.itemInquiry_allocationLayout, false);
            helper.setGone(R.id.itemInquiry_canBuyNum, false);
        }
        // Registered on every bind so clicks on the operation button reach the adapter's
        // child-click listener. Disabled button states receive no clicks.
        helper.addOnClickListener(R.id.itemInquiry_operationBtn);
    }
}
