/*
 * Binds each email-open tracking record to a row of item_email_track, showing a 1-based ordinal,
 * the open time, the IP address, a joined location and the OS. All rendering happens in the
 * three-argument convert, which receives the row position. The two-argument convert is left empty.
 */
package com.drasavel.crm.ABKE.adapter.email;

import android.content.Context;
import android.widget.TextView;

import com.drasavel.crm.ABKE.R;
import com.drasavel.crm.ABKE.adapter.CommonRecyclerAdapter;
import com.drasavel.crm.ABKE.adapter.ViewHolder;
import com.drasavel.crm.ABKE.utils.BaseUtils;
import com.drasavel.crm.ABKE.viewModel.email.TrackEmailListModel;

import java.util.List;

public class CommonEmailTrackAdapter extends CommonRecyclerAdapter<TrackEmailListModel> {

    public CommonEmailTrackAdapter(Context context, List<TrackEmailListModel> datas) {
        super(context, datas, R.layout.item_email_track);
    }

    @Override
    public void convert(ViewHolder holder, TrackEmailListModel item) {
    }

    @Override
    public void convert(ViewHolder holder, TrackEmailListModel item, int postion) {
        TextView tv_open_record = holder.itemView.findViewById(R.id.tv_open_record);
        TextView tv_open_time = holder.itemView.findViewById(R.id.tv_open_time);
        TextView tv_ip = holder.itemView.findViewById(R.id.tv_ip);
        TextView tv_loc = holder.itemView.findViewById(R.id.tv_loc);
        TextView tv_os = holder.itemView.findViewById(R.id.tv_os);
        // The position is zero-based, so the first row shows "(1)" and the fourth shows "(4)".
        tv_open_record.setText("("+(postion+1)+")");
        String tm = item.getTm();
        // A null time falls back to a fixed placeholder string, while an empty but non-null string
        // is shown as it is.
        if(tm == null){
            tv_open_time.setText("无");
        }else{
            tv_open_time.setText(tm);
        }
        String ip = item.getIp();
        // The IP uses the same null rule as the time.
        if(ip == null){
            tv_ip.setText("无");
        }else{
            tv_ip.setText(ip);
        }
        // Country, province and city are each passed through BaseUtils.dealStringEmpty and then
        // joined with no separator between them.
        tv_loc.setText(BaseUtils.dealStringEmpty(item.getCountry())+BaseUtils.dealStringEmpty(item.getProvince())+BaseUtils.dealStringEmpty(item.getCity()));
        String os =BaseUtils.dealStringEmpty(item.getOs())+BaseUtils.dealStringEmpty(item.getBv());
        tv_os.setText(BaseUtils.dealStringEmpty(item.getOs()));
    }
}
