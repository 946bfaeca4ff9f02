/*
 * Lists the recipients of a sent email, one row per MkEmailToListModel, with the address, open and
 * reply counts and a delivery status. It also registers the two tracking areas as child-click
 * targets for whatever item-child click listener is set on the adapter.
 */
package com.drasavel.crm.abker.adapter.email;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.viewmodel.email.MkEmailToListModel;

import java.util.List;

public class CommonEmailSendDetailAdapter extends BaseQuickAdapter<MkEmailToListModel, BaseViewHolder> {

    public int emailId = 0;

    public CommonEmailSendDetailAdapter(List<MkEmailToListModel> list) {
        super(R.layout.item_common_mk_send_email, list);
    }

    @Override
    public void convert(BaseViewHolder helper, MkEmailToListModel item) {
        ImageView iv_send_status = helper.getView(R.id.iv_send_status);
        TextView tv_send_status = helper.getView(R.id.tv_send_status);

        helper.setText(R.id.tv_email, StringUtils.emptyPlaceholder(item.getRecvEmail()));

        // Both counts are wrapped in parentheses, so 3 opens shows as "(3)".
        helper.setText(R.id.tv_track_open_count, "(" + item.getOpens() + ")");
        helper.setText(R.id.tv_track_revert_count, "(" + item.getReplys() + ")");

        // Status values 0, 1 and 2 map to the sending, success and failure icon and text; any
        // other value leaves both views as they were.
        int status = item.getStatus();
        if(status == 0){
            iv_send_status.setImageResource(R.drawable.marketing_address_list_status_sending);
            tv_send_status.setText("发送中");
        }else if(status == 1){
            iv_send_status.setImageResource(R.drawable.marketing_address_list_status_success);
            tv_send_status.setText("发送成功");
        }else if(status == 2){
            iv_send_status.setImageResource(R.drawable.marketing_address_list_status_faile);
            tv_send_status.setText("发送失败");
        }

        // Registering these ids sends taps on the reply and open areas to BaseQuickAdapter's
        // OnItemChildClickListener rather than to the row click.
        helper.addOnClickListener(R.id.rl_track_revert);
        helper.addOnClickListener(R.id.rl_track_open);
    }
}
