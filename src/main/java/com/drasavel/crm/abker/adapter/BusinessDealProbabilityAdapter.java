/*
 * Presents deal-probability options as a single-choice list of checkbox rows built from the
 * item_mail_chose_sender layout. Selection lives in a position-to-Boolean HashMap seeded with
 * false for each option in the constructor. Every bind reads it, each click goes through
 * singlesel, and notifyDataSetChanged redraws all rows; callers take the result from getMap.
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

public class BusinessDealProbabilityAdapter extends RecyclerView.Adapter<BusinessDealProbabilityAdapter.CouponVH> {
    private Context mContext;
    private LayoutInflater mInflater;
    private List<BusinessChanceInitBean.DataEntity.ListDealProbabilityEntity> mDatas;
    private int mSelectedPos = -1;
    private Map<Integer,Boolean> map = new HashMap<>();

    public BusinessDealProbabilityAdapter(List<BusinessChanceInitBean.DataEntity.ListDealProbabilityEntity> datas, Context context) {
        mDatas = datas;
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        initMap();
    }
    /**
     * Called only by the constructor; options added to the list afterwards get no entry here.
     */
    private void initMap() {
        for (int i=0; i<mDatas.size(); i++){
            map.put(i,false);
        }
    }
    /**
     * Resets all entries, then sets the given position to true and refreshes every row. For
     * example, with three options and position 1, the map becomes {0=false, 1=true, 2=false}.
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
        // Unboxing map.get requires an entry for this position.
        holder.cb.setChecked(map.get(position));
        // The position captured here is the one at bind time. It stays current because each click
        // calls notifyDataSetChanged, which rebinds the visible rows with fresh listeners.
        holder.cb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Net result after singlesel: only this option is checked, whether it was checked
                // before or not.
                map.put(position,!map.get(position));
                notifyDataSetChanged();
                singlesel(position);
            }
        });
        // The whole row container reacts to taps exactly like the checkbox does.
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
        // An empty payload list means a full rebind through the two-argument overload.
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
     * Exposes the adapter's own map rather than a copy; the single true entry marks the chosen
     * option's position.
     */
    public Map<Integer, Boolean> getMap() {
        return map;
    }

    /**
     * Holds the checkbox, label and row container of one item_mail_chose_sender row, looked up
     * once when the holder is created.
     */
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
