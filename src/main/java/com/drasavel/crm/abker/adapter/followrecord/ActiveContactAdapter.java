/*
 * Lists UnitBean names, each with a checkbox, and keeps one checked at a time. Check state lives
 * in map, keyed by adapter position, and every item is set to false when the adapter is built.
 * Clicking a row or its checkbox updates the map and rebinds all rows, and getMap exposes the
 * state to callers. The payload bind overload falls back to a full bind when no payload is given.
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
import com.drasavel.crm.abker.bean.UnitBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ActiveContactAdapter extends RecyclerView.Adapter<ActiveContactAdapter.CouponVH> {
    private List<UnitBean> mDatas;
    private Context mContext;
    private LayoutInflater mInflater;
    private int mSelectedPos = -1;

    /**
     * Maps each position to its checked flag; keys come from the data size at construction time.
     */
    private Map<Integer, Boolean> map = new HashMap<>();

    public ActiveContactAdapter(List<UnitBean> datas, Context mContext) {
        this.mDatas = datas;
        this.mContext = mContext;
        this.mInflater = LayoutInflater.from(mContext);
        initMap();
    }

    /**
     * 初始化数据
     * 用于设置各个checkbox的默认状态
     */
    private void initMap() {
        for (int i = 0; i < mDatas.size(); i++) {
            map.put(i, false);
        }

    }

    /**
     * 单选功能的实现算法
     *
     * @param position
     */
    public void singlesel(int position) {

        // 思路: 先遍历全部条目,并将它们初始化为false, 然后将当前选中位置的条目为true, 这样就实现了单选功能
        // 当前选中条目为true
        // 通过遍历, 将其他条目全部设为 false, 从而实现单选
        //遍历map集合
        for (Map.Entry<Integer, Boolean> entry : map.entrySet()) {
            // Setting the value through the entry writes straight into the map, so the cleared
            // entries need no separate put.
            entry.setValue(false);
        }
        // 当前选中的条目设为 true
        // 因为map.put是新值去覆盖旧值，所以不需要先remove, 然后在put
        // HashMap允许使用null值和null键。当使用get()方法返回null值时，可能表示两种情况：第一是map中找不到key值，第二就是该key值对应的value值为null。
        map.put(position, true);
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
        // Unboxes the stored flag; initMap gives a value to every position below the initial data
        // size.
        holder.cb.setChecked(map.get(position));
        holder.cb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // singlesel runs right after this toggle, clears all entries and sets this one
                // true. After any click the clicked row ends up checked, so clicking row 2 twice
                // leaves row 2 checked both times.
                map.put(position, !(map.get(position)));
                notifyDataSetChanged();
                singlesel(position);
            }
        });
        // Clicking anywhere on the row does the same as clicking the checkbox.
        holder.rlMailChose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                map.put(position, !(map.get(position)));
                notifyDataSetChanged();
                singlesel(position);
            }
        });
    }

    @Override
    public void onBindViewHolder(final CouponVH holder, int position, List<Object> payloads) {
        Log.d("TAG", "onBindViewHolder() called with: holder = [" + holder + "], position = [" + position + "], payloads = [" + payloads + "]");
        // An empty payload list means a full rebind was requested, so the two-argument bind does
        // the work.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            // The first payload is expected to be a Bundle; a payload of another type would fail
            // this cast.
            Bundle dataBundle = (Bundle) payloads.get(0);
            if (dataBundle.containsKey("KEY_BOOLEAN")) {
                dataBundle.getBoolean("KEY_BOOLEAN");
            }
        }

    }

    @Override
    public int getItemCount() {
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
     * Returns the live map, so the caller sees later clicks and can change the state without a
     * rebind.
     */
    public Map<Integer, Boolean> getMap() {
        return map;
    }

}
