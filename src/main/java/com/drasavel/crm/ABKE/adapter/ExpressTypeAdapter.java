/*
 * Lists express delivery types by name with a checkbox each and tracks a single chosen row in a
 * position-to-boolean map. The map is filled with false for every position when the adapter is
 * built. A tap on a row's checkbox calls singlesel, so only that position stays true. Callers read
 * the choice through getMap. Rows reuse the item_mail_chose_sender layout.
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
import com.drasavel.crm.ABKE.bean.AddSampleInitialBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExpressTypeAdapter extends RecyclerView.Adapter<ExpressTypeAdapter.CouponVH> {

    private Context mContext;
    private LayoutInflater mInflater;

    private List<AddSampleInitialBean.DataEntity.ListExpressTypeEntity> mDatas;
    private int mSelectedPos = -1;

    /**
     * Keys are positions 0..size-1; after any tap, at most one value is true.
     */
    private Map<Integer, Boolean> map = new HashMap<>();

    public ExpressTypeAdapter(List<AddSampleInitialBean.DataEntity.ListExpressTypeEntity> datas, Context context) {
        this.mDatas = datas;
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        initMap();
    }

    /**
     * Runs once in the constructor and needs a non-null list.
     */
    private void initMap() {
        for (int i = 0; i < mDatas.size(); i++) {
            map.put(i, false);
        }
    }

    /**
     * For example, with the map {0=true, 1=false}, singlesel(1) resets both entries and then sets
     * 1, giving {0=false, 1=true}, then redraws every row.
     */
    public void singlesel(int position) {
        //要实现多选去掉这段代码即可
        for (Map.Entry<Integer, Boolean> entry : map.entrySet()) {
            entry.setValue(false);
        }
        //然后设定选中的position为true（选中状态）
        map.put(position, true);
        notifyDataSetChanged();
    }

    @Override
    public CouponVH onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CouponVH(mInflater.inflate(R.layout.item_mail_chose_sender, parent, false));
    }

    @Override
    public void onBindViewHolder(CouponVH holder, final int position) {
        Log.d("TAG", "onBindViewHolder() called with: holder = [" + holder + "], position = [" + position + "]");
        holder.tvCoupon.setText(mDatas.get(position).getName());
        holder.cb.setChecked(map.get(position));
        //点击check
        holder.cb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                map.put(position, !map.get(position));
                notifyDataSetChanged();

                singlesel(position);
            }
        });

    }

    @Override
    public void onBindViewHolder(CouponVH holder, final int position, List<Object> payloads) {
        Log.d("TAG", "onBindViewHolder() called with: holder = [" + holder + "], position = [" + position + "], payloads = [" + payloads + "]");

        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            Bundle bundle = (Bundle) payloads.get(0);

            if (bundle.containsKey("KEY_BOOLEAN")) {
                boolean aBoolean = bundle.getBoolean("KEY_BOOLEAN");
            }
        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mDatas != null ? mDatas.size() : 0;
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

    /**
     * Returns the live map, so callers see the current choice and can change it.
     */
    public Map<Integer, Boolean> getMap() {
        return map;
    }

}
