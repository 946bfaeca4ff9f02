package com.drasavel.crm.abker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.bean.CoinListBean;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 币种选择 adapter（单选）
 */

public class CoinTypeAdapter extends RecyclerView.Adapter<CoinTypeAdapter.CouponVH> {

    private LayoutInflater mInflater;
    private Context mContext;
    private List<CoinListBean.DataEntity> mDatas;
    private Map<Integer, Boolean> map = new HashMap<Integer, Boolean>();

    /**
     * The list must not be null, because initMap reads its size right away.
     */
    public CoinTypeAdapter(List<CoinListBean.DataEntity> datas, Context context) {
        mDatas = datas;
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        initMap();
    }

    /**
     * One entry per row, all unchecked. The map is built only once, so the list must not grow
     * later; a row with no entry unboxes null in setChecked and throws.
     */
    private void initMap() {
        for (int i = 0; i < mDatas.size(); i++) {
            map.put(i, false);
        }
    }

    /*单选*/
    public void singlesel(int position){
        Iterator<Map.Entry<Integer, Boolean>> it = map.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<Integer, Boolean> entry = it.next();
            entry.setValue(false);
        }
        map.put(position,true);
        // Rebinding every row makes each checkbox match the map again.
        notifyDataSetChanged();
    }


    @Override
    public CoinTypeAdapter.CouponVH onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CoinTypeAdapter.CouponVH(mInflater.inflate(R.layout.item_mail_chose_sender, parent, false));
    }

    @Override
    public void onBindViewHolder(CoinTypeAdapter.CouponVH holder, final int position) {
        holder.tvCoupon.setText(mDatas.get(position).getName());
        // Reading the checked state from the map, not the recycled view, stops a reused holder
        // from showing another row's state.
        holder.cb.setChecked(map.get(position));

        holder.cb.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // singlesel runs last, so the clicked row always ends up checked.
                map.put(position,!map.get(position));
                notifyDataSetChanged();
                singlesel(position);
            }
        });

        // Tapping anywhere on the row selects it, just like tapping the checkbox.
        holder.rlMailChose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                map.put(position,!map.get(position));
                notifyDataSetChanged();
                singlesel(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list is counted as empty.
        return mDatas != null ? mDatas.size() : 0;
    }

    public static class CouponVH extends RecyclerView.ViewHolder {

        private CheckBox cb;
        private TextView tvCoupon;
        private RelativeLayout rlMailChose;

        public CouponVH(View itemView) {
            super(itemView);
            cb=(CheckBox)itemView.findViewById(R.id.cb);
            tvCoupon=(TextView)itemView.findViewById(R.id.tv_mail_sender_mail_address);
            rlMailChose=(RelativeLayout)itemView.findViewById(R.id.rl_mail_chose_sender);

        }
    }

    /**
     * 获取选择状态集合
     *
     * @return CheckBox是否选择的状态集合
     */
    public Map<Integer, Boolean> getMap() {
        return map;
    }
}
