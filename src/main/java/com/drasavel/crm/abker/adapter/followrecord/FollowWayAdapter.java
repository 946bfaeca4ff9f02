/*
 * Shows a list of follow-up kinds, each row with a name and a checkbox, and keeps one choice in a
 * map from position to boolean. The constructor fills the map with false for every position.
 * Binding reads the map to set each checkbox. A tap on the checkbox or on the row goes through
 * singlesel, which leaves one position marked true and redraws the list. Callers read the choice
 * back through getMap.
 */
package com.drasavel.crm.abker.adapter.followrecord;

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
import com.drasavel.crm.abker.modelbean.followrecord.FuKindBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FollowWayAdapter extends RecyclerView.Adapter<FollowWayAdapter.CouponVH> {

    private Context mContext;
    private List<FuKindBean.ListFuKindEntity> mDatas;
    private LayoutInflater mInflater;
    private int mSelectedPos = -1;
    /**
     * Keys are adapter positions, and at most one value is true once singlesel has run.
     */
    private Map<Integer, Boolean> map = new HashMap();
    public FollowWayAdapter(List<FuKindBean.ListFuKindEntity> mDatas, Context mContext) {
        this.mDatas = mDatas;
        this.mContext = mContext;
        mInflater = LayoutInflater.from(mContext);
        initMap();
    }
    /**
     * The map is filled once from the list given to the constructor, so only those positions have
     * entries. Binding unboxes map.get(position), which needs an entry for each bound position.
     */
    private void initMap() {
        for (int i = 0; i < mDatas.size(); i++) {
            map.put(i,false);
        }
    }
    /**
     * Clears every entry and then marks pos. For example, {0:false, 1:true, 2:false} with pos 2
     * becomes {0:false, 1:false, 2:true}. A pos with no key is added as a new entry.
     */
    public void singlesel(int pos){
        for (Map.Entry<Integer, Boolean> entry : map.entrySet()) {
            entry.setValue(false);
        }
        map.put(pos,true);
        notifyDataSetChanged();
    }

    @Override
    public CouponVH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_mail_chose_sender, parent, false);
        return new CouponVH(view);
    }

    @Override
    public void onBindViewHolder(final CouponVH holder, final int position) {
        Log.d("TAG", "onBindViewHolder() called with: holder = [" + holder + "], position = [" + position + "]");
        holder.tvCoupon.setText(mDatas.get(position).getName());
        holder.cb.setChecked(map.get(position));
        holder.cb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The toggle is overridden by singlesel below, so the tapped row always ends up
                // checked: a row at true flips to false and is then set back to true.
                boolean isSelected = !map.get(position);
                map.put(position, isSelected);

                FollowWayAdapter.this.notifyDataSetChanged();
                singlesel(position);

            }
        });
        // The whole row behaves like the checkbox, with the same toggle-then-singlesel steps.
        holder.rlMailChose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isSelected = !map.get(position);
                map.put(position, isSelected);
                FollowWayAdapter.this.notifyDataSetChanged();
                singlesel(position);
            }
        });
    }

    @Override
    public void onBindViewHolder(CouponVH holder, int position, List<Object> payloads) {
        Log.d("TAG", "onBindViewHolder() called with: holder = [" + holder + "], position = [" + position + "], payloads = [" + payloads + "]");
        // An empty payload list gets the full two-argument bind.
        if (payloads.isEmpty()) {
            //payloads为空意味着这是这个item第一次显示到页面上
            onBindViewHolder(holder, position);
        } else {
            // The first payload must be a Bundle, or this cast throws ClassCastException.
            Bundle payload = (Bundle) payloads.get(0);
            String payloadType = "KEY_BOOLEAN";
            if (payload.containsKey(payloadType)) {
                payload.getBoolean(payloadType);
            }
        }
    }

    @Override
    public int getItemCount() {
        return mDatas != null ? mDatas.size() : 0;
    }

    /**
     * Returns the live map, not a copy, so changes made by the caller show up on the next bind.
     */
    public Map<Integer, Boolean> getMap() {
        return map;
    }

    /**
     * Looks up the three views once per holder, so binding does not repeat findViewById.
     */
    public static class CouponVH extends RecyclerView.ViewHolder {

        private  CheckBox cb;
        private TextView tvCoupon;
        private RelativeLayout rlMailChose;
        public CouponVH(View view) {
            super(view);
            cb = (CheckBox) view.findViewById(R.id.cb);
            tvCoupon = (TextView) view.findViewById(R.id.tv_mail_sender_mail_address);
            rlMailChose = (RelativeLayout) view.findViewById(R.id.rl_mail_chose_sender);
        }
    }
}
