/*
 * Presents registered members of the add-order data as a single-choice list of names with check
 * boxes. Checked state is kept in a map keyed by row index, seeded with false for each row when
 * the adapter is created. A check box click leaves its row as the only checked one and refreshes
 * the whole list. The current choice is read by callers through getMap.
 */
package com.drasavel.crm.ABKE.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drasavel.crm.ABKE.R;
import com.drasavel.crm.ABKE.bean.AddOrderInitialBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderRgstMemAdapter extends RecyclerView.Adapter<OrderRgstMemAdapter.CouponVH> {

    private List<AddOrderInitialBean.DataEntity.ListRgstMemEntity> mDatas;
    private Context mContext;
    private LayoutInflater mInflater;
    private int mSelectedPos = -1;
    /**
     * Holds one entry per position that existed at construction; later rows are missing, and
     * map.get for them yields null, which throws when unboxed for setChecked.
     */
    private Map<Integer, Boolean> map = new HashMap<>();

    public OrderRgstMemAdapter(List<AddOrderInitialBean.DataEntity.ListRgstMemEntity> mDatas, Context mContext) {
        this.mDatas = mDatas;
        this.mContext = mContext;
        this.mInflater = LayoutInflater.from(mContext);
        // mDatas has to be non-null at this point, as initMap reads its size, though getItemCount
        // alone would accept null.
        initMap();
    }

    private void initMap() {
        for (int i = 0; i < mDatas.size(); i++) {
            map.put(i, false);
        }
    }


    /**
     * Sets every entry to false, then pos to true, then redraws; an unknown pos becomes a new key
     * set to true.
     */
    public void singlesel(int pos) {
        for (Map.Entry<Integer, Boolean> entry : map.entrySet()) {
            entry.setValue(false);
        }
        map.put(pos, true);
        notifyDataSetChanged();
    }

    @Override
    public CouponVH onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CouponVH(mInflater.inflate(R.layout.item_mail_chose_sender, parent, false));
    }


    @Override
    public void onBindViewHolder(final CouponVH holder, final int position) {
        Log.d("TAG", "onBindViewHolder() called with: holder = [" + holder + "], position = [" + position + "]");
        holder.tvCoupon.setText(mDatas.get(position).getName());
        holder.cb.setChecked(map.get(position));
        holder.cb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // singlesel then forces this position back to true, so the toggle never leaves a
                // row unchecked: clicking the checked row in {0:false, 1:true} keeps row 1 as the
                // choice.
                boolean isChecked = map.get(position);
                map.put(position, !isChecked);
                notifyDataSetChanged();
                singlesel(position);
            }
        });
    }

    @Override
    public void onBindViewHolder(final CouponVH holder, final int position, List<Object> payloads) {
        Log.d("TAG", "onBindViewHolder() called with: holder = [" + holder + "], position = [" + position + "], payloads = [" + payloads + "]");

        // With no payloads the full bind runs; with payloads only the first one is read as a
        // Bundle, and text and check state stay as they were.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            Bundle o = (Bundle) payloads.get(0);

            if (o.containsKey("KEY_BOOLEAN")) {
                o.getBoolean("KEY_BOOLEAN");
            }

        }


    }

    @Override
    public int getItemCount() {
        return mDatas != null ? mDatas.size() : 0;
    }

    public Map<Integer, Boolean> getMap() {
        return map;
    }

    public static class CouponVH extends RecyclerView.ViewHolder {
        private TextView tvCoupon;
        private CheckBox cb;
        private RelativeLayout rlMailChose;


        public CouponVH(View itemView) {
            super(itemView);
            cb = (CheckBox) itemView.findViewById(R.id.cb);
            tvCoupon = (TextView) itemView.findViewById(R.id.tv_mail_sender_mail_address);
            rlMailChose = (RelativeLayout) itemView.findViewById(R.id.rl_mail_chose_sender);
        }
    }
}
