/*
 * Lists members by nickname with a checkbox per row and keeps a single selection in a map from row
 * position to checked state. Every position starts false when the adapter is built. A tap on the
 * checkbox or on the whole row marks that position and clears all others through singlesel.
 * Callers read the choice with getMap. The map is filled once, from the list size at construction
 * time.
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
import com.drasavel.crm.ABKE.viewModel.mine.MemberListItemModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CustomerMoveMemberListAdapter extends RecyclerView.Adapter<CustomerMoveMemberListAdapter.CouponVH> {

    private Context mContext;
    private LayoutInflater mInflater;

    private List<MemberListItemModel> mDatas;
    private int mSelectedPos = -1;

    /**
     * Keys are adapter positions 0..size-1; a true value marks the chosen row.
     */
    private Map<Integer, Boolean> map = new HashMap<>();

    public CustomerMoveMemberListAdapter(List<MemberListItemModel> datas, Context context) {
        this.mDatas = datas;
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        initMap();
    }

    /**
     * Needs a non-null list; every index starts unchecked.
     */
    private void initMap() {
        for (int i = 0; i < mDatas.size(); i++) {
            map.put(i, false);
        }
    }

    /**
     * Clears every entry, then sets the given one, so at most one value is true. For example, with
     * rows 0, 1 and 2 and row 1 chosen, singlesel(2) leaves {0=false, 1=false, 2=true} and redraws
     * all rows.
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
        holder.tvCoupon.setText(mDatas.get(position).getNickName());
        holder.cb.setChecked(map.get(position));
        //点击check
        holder.cb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // singlesel overwrites this toggle right away, so a tap always leaves this row
                // selected; tapping the row that is already chosen keeps it chosen.
                map.put(position, !map.get(position));
                notifyDataSetChanged();

                singlesel(position);
            }
        });
        //点击item
        holder.rlMailChose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The row container behaves the same as the checkbox, so a tap anywhere on the row
                // selects it.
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

    /**
     * Holds the checkbox, the nickname text and the row container of item_mail_chose_sender.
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
     * Returns the live map, not a copy, so callers see later taps and can change the selection.
     */
    public Map<Integer, Boolean> getMap() {
        return map;
    }

}
