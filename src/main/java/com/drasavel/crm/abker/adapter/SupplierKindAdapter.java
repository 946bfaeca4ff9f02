/*
 * RecyclerView adapter for a single-choice list of supplier kinds, where map holds a checked flag
 * per position. The constructor fills the map with false for every item. Tapping the row or its
 * checkbox ends in singlesel, which sets every flag false, marks the tapped position, and redraws
 * the list from the map. getMap hands callers the live map to read the choice. A bind with a
 * non-empty payload list leaves the row's views as they are.
 */
package com.drasavel.crm.abker.adapter;

import android.content.Context;
import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.bean.SupplierInitialBean;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class SupplierKindAdapter extends RecyclerView.Adapter<SupplierKindAdapter.CouponVH> {
    private List<SupplierInitialBean.DataEntity.ListSupplierKindEntity> mDatas;
    private Context mContext;
    private LayoutInflater mInflater;
    private int mSelectedPos = -1;
    /**
     * Keys are item positions from 0 to the list size at construction, each filled by initMap.
     */
    private Map<Integer, Boolean> map = new HashMap<Integer, Boolean>();

    public SupplierKindAdapter(List<SupplierInitialBean.DataEntity.ListSupplierKindEntity> mDatas, Context mContext) {
        this.mDatas = mDatas;
        this.mContext = mContext;
        this.mInflater = LayoutInflater.from(mContext);
        initMap();
    }

    private void initMap() {
        for (int i = 0; i < mDatas.size(); i++) {
            map.put(i, false);
        }
    }

    /**
     * Example: {0: true, 1: false} with pos 1 becomes {0: false, 1: true}. A pos with no key is
     * added as a new entry.
     */
    public void singlesel(int pos) {
        Iterator<Map.Entry<Integer, Boolean>> iter = map.entrySet()
                .iterator();
        while (iter.hasNext()) {
            Map.Entry<Integer, Boolean> entry = iter.next();
            entry.setValue(false);
        }
        map.put(pos, true);
        notifyDataSetChanged();
    }

    @Override
    public CouponVH onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = mInflater.inflate(R.layout.item_mail_chose_sender, parent, false);
        return new CouponVH(v);
    }

    @Override
    public void onBindViewHolder(final CouponVH holder, final int position) {
        Log.d("TAG", "onBindViewHolder() called with: holder = [" + holder + "], position = [" + position + "]");
        holder.tvCoupon.setText(mDatas.get(position).getName());

        // The checkbox shows the map's value, not the box's own toggled state, because every tap
        // ends in a full redraw.
        holder.cb.setChecked(map.get(position));
        // The check box and the rest of the row act the same.
        View.OnClickListener toggle = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flip is overwritten by singlesel, which always sets this position true, so
                // tapping the chosen row leaves it chosen.
                map.put(position, !map.get(position));
                notifyDataSetChanged();
                singlesel(position);
            }
        };
        holder.rlMailChose.setOnClickListener(toggle);
        holder.cb.setOnClickListener(toggle);
    }

    @Override
    public void onBindViewHolder(CouponVH holder, int position, List<Object> payloads) {
        Log.d("TAG", "onBindViewHolder() called with: holder = [" + holder + "], position = [" + position + "], payloads = [" + payloads + "]");
        // Without payloads this is a full bind; otherwise only the first payload is read, as a
        // Bundle, and no view is changed.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            Bundle bundle = (Bundle) payloads.get(0);
            if (bundle.containsKey("KEY_BOOLEAN")) {
                bundle.getBoolean("KEY_BOOLEAN");
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mDatas != null ? mDatas.size() : 0;
    }

    /**
     * Looks up the checkbox, name text and row layout once per inflated row so binding can reuse
     * them.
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

    /**
     * Returns the field itself, so changes the caller makes show in the next bind.
     */
    public Map<Integer, Boolean> getMap() {
        return map;
    }
}
