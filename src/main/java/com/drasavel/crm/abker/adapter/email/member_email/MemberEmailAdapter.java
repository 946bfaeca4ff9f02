/*
 * Binds each member email record into one row of item_member_email_layout, showing time, subject,
 * plain-text body, member name, a customer summary and an icon for the email's direction. The
 * BaseQuickAdapter base inflates the layout and calls convert for each row it shows. Rows are
 * reused, so each branch below either sets or clears its view.
 */
package com.drasavel.crm.abker.adapter.email.member_email;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.modelbean.email.member.MemberEmailModel;
import com.drasavel.crm.abker.utils.MyLog;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.utils.date.DateUtil;

import java.util.List;

public class MemberEmailAdapter extends BaseQuickAdapter<MemberEmailModel, BaseViewHolder> {

    public MemberEmailAdapter(List<MemberEmailModel> data) {
        super(R.layout.item_member_email_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberEmailModel item) {
        
        helper.setText(R.id.tv_time, DateUtil.getFormatTime(item.getEmailTm()));
        TextView tvTheme = helper.getView(R.id.tv_theme_content);
        tvTheme.setText(item.getSubject());

        Drawable drawable = mContext.getResources().getDrawable(R.drawable.icon_list_attach);
        int isAnnex = item.getIsAnnex();
        MyLog.d("isAnnex:"+isAnnex);

        if (isAnnex == 1){
            // setCompoundDrawables draws with the drawable's own bounds, so the bounds are set to
            // its minimum size first; with empty bounds the attachment icon would not appear.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvTheme.setCompoundDrawables(null,null,drawable,null);
        }else {
            // Clearing is needed because a recycled row may still carry the icon from an earlier
            // item that had an attachment.
            tvTheme.setCompoundDrawables(null,null,null,null);
        }

        // The body is converted from HTML to plain text before it is shown.
        helper.setText(R.id.tv_content, StringUtils.html2Text(item.getBody()));

        if(!StringUtils.isEmpty(item.getMemName())){
            helper.setText(R.id.item_member_name,"成员："+item.getMemName());
        }else{
            // The label is reset, so a reused row does not keep another item's member name.
            helper.setText(R.id.item_member_name,"");
        }

        TextView tvCustomer = helper.getView(R.id.item_customer_name);

        // A count of 0 shows the unfiled-customer label, 1 shows the formatted name, and above 1
        // shows the count, so a count of 3 gives "客户：3个客户". A negative count leaves the text
        // empty.
        if (item.getCustomCount() == 0){
            tvCustomer.setText("客户：未建档客户");
        }else if (item.getCustomCount()==1){
            tvCustomer.setText("客户："+ StringUtils.formatValue(item.getCustomName()));
        }else if (item.getCustomCount()>1){
            tvCustomer.setText("客户："+item.getCustomCount() + "个客户");
        }else {
            tvCustomer.setText("");
        }
        ImageView emailTypeImg = helper.getView(R.id.item_email_type_img);

        //营销邮件
        if (item.getEmailType()==2){
            // Type 2 is checked before the kind, so such an email never gets the send or receive
            // icon. Otherwise kind 1 shows the send icon and every other kind shows the receive
            // icon.
            emailTypeImg.setImageResource(R.drawable.email_member_market);
        }else if (item.getEmailKind() == 1){ //发出
            emailTypeImg.setImageResource(R.drawable.email_member_send);
        }else {//接收
            emailTypeImg.setImageResource(R.drawable.email_member_receive);
        }
    }
}
