/*
 * Renders the open-tracking records of an email, one row per TrackEmailListModel, showing a
 * running record number, the open time, IP address, location and operating system.
 */
package com.drasavel.crm.abker.adapter.email;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.utils.BaseUtils;
import com.drasavel.crm.abker.viewmodel.email.TrackEmailListModel;

import java.util.List;

public class CommonEmailTrackAdapter extends BaseQuickAdapter<TrackEmailListModel, BaseViewHolder> {

    public CommonEmailTrackAdapter(List<TrackEmailListModel> list) {
        super(R.layout.item_email_track, list);

    }

    @Override
    public void convert(BaseViewHolder helper, TrackEmailListModel item) {
        TextView tv_open_record = helper.itemView.findViewById(R.id.tv_open_record);
        TextView tv_open_time = helper.itemView.findViewById(R.id.tv_open_time);
        TextView tv_ip = helper.itemView.findViewById(R.id.tv_ip);
        TextView tv_loc = helper.itemView.findViewById(R.id.tv_loc);
        TextView tv_os = helper.itemView.findViewById(R.id.tv_os);


        // The number is the layout position plus one, so the first row reads "(1)".
        tv_open_record.setText("("+(helper.getLayoutPosition()+1)+")");
        String tm = item.getTm();
        // Only null is replaced with the placeholder text; an empty string is shown as it is.
        if(tm == null){
            tv_open_time.setText("无");
        }else{
            tv_open_time.setText(tm);
        }

        String ip = item.getIp();
        if(ip == null){
            tv_ip.setText("无");
        }else{
            tv_ip.setText(ip);
        }


        // Country, province and city are joined with no separator, after each one is passed
        // through BaseUtils.dealStringEmpty.
        String loc = BaseUtils.dealStringEmpty(item.getCountry()) +
                BaseUtils.dealStringEmpty(item.getProvince()) +
                BaseUtils.dealStringEmpty(item.getCity());
        tv_loc.setText(loc);

        String os = BaseUtils.dealStringEmpty(item.getOs());
        String bv = BaseUtils.dealStringEmpty(item.getBv());

        tv_os.setText(os);




    }
}
