/*
 * Presents the members a business opportunity can belong to as a single-choice list of checkbox
 * rows. A HashMap from row position to checked state holds the only selection state; it is seeded
 * with false for every row at construction. Binding reads it, clicks rewrite it through singlesel,
 * notifyDataSetChanged redraws every row from it, and callers read the choice back through getMap.
 */
package com.drasavel.crm.abker.adapter;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.bean.BusinessChanceInitBean;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class BusinessBelongAdapter extends RecyclerView.Adapter<BusinessBelongAdapter.CouponVH> {
    private Context mContext;
    private LayoutInflater mInflater;
    private List<BusinessChanceInitBean.DataEntity.ListBelgMemEntity> mDatas;
    private int mSelectedPos = -1;
    /**
     * Keys are row positions 0 to size-1; once singlesel has run, at most one value is true.
     */
    private Map<Integer,Boolean> map = new HashMap<>();

    public BusinessBelongAdapter(List<BusinessChanceInitBean.DataEntity.ListBelgMemEntity> datas, Context context) {
        mDatas = datas;
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        initMap();
    }
    /**
     * Runs only from the constructor, so it needs a non-null list and covers only the rows present
     * at that moment.
     */
    private void initMap() {
        for (int i=0; i<mDatas.size(); i++){
            map.put(i,false);
        }
    }
    /**
     * Clears every entry to false and then marks position true, so exactly one row ends up
     * checked; a position outside the initial range is simply added as a new key.
     */
    public void singlesel(int position){
        Iterator<Map.Entry<Integer, Boolean>> it = map.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<Integer, Boolean> entry = it.next();
            entry.setValue(false);
        }
        map.put(position,true);//重新设置用户单击checkbox的数据
        notifyDataSetChanged();
    }
    @Override
    public CouponVH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_mail_chose_sender, parent, false);
        return new CouponVH(view);
    }

    @Override
    public void onBindViewHolder(CouponVH holder, final int position) {
        Log.d("TAG", "onBindViewHolder() called with: holder = [" + holder + "], position = [" + position + "]");
        holder.tvCoupon.setText(mDatas.get(position).getName());
        // map.get is unboxed for setChecked, so this position must already have an entry from
        // initMap or singlesel.
        holder.cb.setChecked(map.get(position));
        holder.cb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toggle is overwritten by the singlesel call below. A click therefore always
                // leaves this row checked and all others cleared, even when the row was already
                // checked.
                map.put(position,!map.get(position));
                notifyDataSetChanged();
                singlesel(position);
            }
        });
        // Tapping anywhere on the row container behaves the same as tapping the checkbox.
        holder.rlMailChose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                map.put(position,!map.get(position));
                notifyDataSetChanged();
                singlesel(position);
            }
        });

    }

    @Override
    public void onBindViewHolder(CouponVH holder, int position, List<Object> payloads) {
        Log.d("TAG", "onBindViewHolder() called with: holder = [" + holder + "], position = [" + position + "], payloads = [" + payloads + "]");
        // A bind with no payloads falls back to the full two-argument bind.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            Bundle o = (Bundle) payloads.get(0);
            if (o.containsKey("KEY_BOOLEAN")) {
                boolean b = o.getBoolean("KEY_BOOLEAN");
            }
        }
    }

    @Override
    public int getItemCount() {
        return mDatas != null ? mDatas.size() : 0;
    }

    /**
     * Returns the live map rather than a copy, so it reflects the latest click, and edits made by
     * the caller change what the next bind shows.
     */
    public Map<Integer, Boolean> getMap() {
        return map;
    }

    public static class CouponVH extends RecyclerView.ViewHolder {
        private CheckBox cb;
        private TextView tvCoupon;
        private RelativeLayout rlMailChose;

        public CouponVH(View itemView) {
            super(itemView);
            cb = (CheckBox) itemView.findViewById(R.id.cb);
            tvCoupon = (TextView) itemView.findViewById(R.id.tv_mail_sender_mail_address);
            rlMailChose = (RelativeLayout) itemView.findViewById(R.id.rl_mail_chose_sender);
        }
    }
}
