/*
 * A single-choice list of named entries, each row showing a checkbox and a label. The checked
 * state lives in a map from adapter position to Boolean. The map is filled with false for every
 * position at construction. Tapping either the checkbox or the row calls singlesel, which leaves
 * only that position true and redraws the list. Callers read the selection back through getMap.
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
import java.util.List;
import java.util.Map;

public class CustomFromAdapter extends RecyclerView.Adapter<CustomFromAdapter.CouponVH> {
    private Context mContext;
    private List<BusinessChanceInitBean.DataEntity.ListCustomFromEntity> mDatas;
    private LayoutInflater mInflater;
    private int mSelectedPos = -1;
    /**
     * Checked state keyed by adapter position; it holds keys only for positions that existed when
     * the adapter was built, plus any position later passed to singlesel.
     */
    private Map<Integer, Boolean> map = new HashMap<>();

    public CustomFromAdapter(List<BusinessChanceInitBean.DataEntity.ListCustomFromEntity> datas, Context context) {
        this.mDatas = datas;
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
        initMap();
    }

    /**
     * Must run before any bind, because onBindViewHolder unboxes map.get(position); with three
     * items it stores 0, 1 and 2 as false.
     */
    private void initMap() {
        for (int i = 0; i < mDatas.size(); i++) {
            map.put(i, false);
        }
    }

    /**
     * Single selection: clears every entry and checks only the given position.
     */
    public void singlesel(int pos) {

        // Every existing entry is set to false first, so after the put below exactly one entry is
        // true.
        for (Map.Entry<Integer, Boolean> entry : map.entrySet()) {
            entry.setValue(false);
        }
        map.put(pos, true);
        // Redraws every row because the previously checked row, wherever it is, must lose its
        // tick.
        notifyDataSetChanged();

    }

    @Override
    public CouponVH onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but not attaching lets the row take the RecyclerView's layout
        // params while RecyclerView adds the view itself.
        return new CouponVH(mInflater.inflate(R.layout.item_mail_chose_sender, parent, false));
    }

    @Override
    public void onBindViewHolder(final CouponVH holder, int position) {

        Log.d("TAG", "onBindViewHolder() called with: holder = [" + holder + "], position = [" + position + "]");
        holder.tvCoupon.setText(mDatas.get(position).getName());
        // Set on every bind because holders are recycled; without it a reused view would keep
        // another row's tick.
        holder.cb.setChecked(map.get(position));
        // The toggle is followed by singlesel, so the tapped row always ends checked and all
        // others unchecked. Example: with {0:true, 1:false}, tapping row 0 toggles it to false,
        // then singlesel restores {0:true, 1:false}.
        holder.cb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                map.put(position, !map.get(position));
                notifyDataSetChanged();
                singlesel(position);

            }
        });

        // The whole row acts like the checkbox, so tapping the label selects it the same way.
        holder.rlMailChose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                map.put(position, !map.get(position));
                notifyDataSetChanged();
                singlesel(position);

            }
        });
    }

    @Override
    public void onBindViewHolder(CouponVH holder, int position, List<Object> payloads) {
        //监听到 RecyclerView 调用 notifyItemChanged(position, payload) 后，刷新当前 item 就会调用到这个方法
        Log.d("TAG", "onBindViewHolder() called with: holder = [" + holder + "], position = [" + position + "], payloads = [" + payloads + "]");
        // An empty payload list asks for a full rebind, which is what notifyDataSetChanged
        // produces.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            // The first payload is cast to Bundle, so a payload of any other type throws
            // ClassCastException.
            Bundle data = (Bundle) payloads.get(0);
            if (data.containsKey("KEY_BOOLEAN")) {
                data.getBoolean("KEY_BOOLEAN");
            }

        }
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows.
        if (mDatas != null) {
            return mDatas.size();
        }
        return 0;
    }

    /**
     * Holds the checkbox, the row container and the label, each looked up once per inflated view.
     */
    public static class CouponVH extends RecyclerView.ViewHolder {
        private CheckBox cb;
        private RelativeLayout rlMailChose;
        private TextView tvCoupon;

        public CouponVH(View convertView) {
            super(convertView);
            cb = (CheckBox) convertView.findViewById(R.id.cb);
            tvCoupon = (TextView) convertView.findViewById(R.id.tv_mail_sender_mail_address);
            rlMailChose = (RelativeLayout) convertView.findViewById(R.id.rl_mail_chose_sender);
        }
    }

    /**
     * Returns the adapter's own map rather than a copy; the single true entry marks the chosen
     * position, and writes to it change what the next bind shows.
     */
    public Map<Integer, Boolean> getMap() {
        return map;
    }
}
