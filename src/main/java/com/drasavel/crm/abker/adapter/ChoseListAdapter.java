package com.drasavel.crm.abker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drasavel.crm.abker.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 选择对话框里的勾选列表：每行一个CheckBox和名称，勾选状态按位置存在map里，
 * 调用方确定时用getMap()读出哪些行被选中。single为true时只保留一行选中。
 */
public abstract class ChoseListAdapter<T> extends RecyclerView.Adapter<ChoseListAdapter.CouponVH> {

    protected List<T> mDatas;
    protected Context mContext;
    private LayoutInflater mInflater;
    private final boolean single;
    private Map<Integer, Boolean> map = new HashMap<Integer, Boolean>();

    public ChoseListAdapter(List<T> datas, Context context, boolean single) {
        this.mDatas = datas;
        this.mContext = context;
        this.single = single;
        mInflater = LayoutInflater.from(context);
        for (int i = 0; i < getItemCount(); i++) {
            map.put(i, false);
        }
    }

    /**
     * 行上显示的名称
     */
    protected abstract String getName(T item);

    @Override
    public CouponVH onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CouponVH(mInflater.inflate(R.layout.item_mail_chose_sender, parent, false));
    }

    @Override
    public void onBindViewHolder(final CouponVH holder, int position) {
        holder.tvCoupon.setText(getName(mDatas.get(position)));
        holder.cb.setChecked(Boolean.TRUE.equals(map.get(position)));
        View.OnClickListener toggle = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = holder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                boolean checked = !Boolean.TRUE.equals(map.get(pos));
                if (single) {
                    for (Map.Entry<Integer, Boolean> entry : map.entrySet()) {
                        entry.setValue(false);
                    }
                }
                map.put(pos, checked);
                notifyDataSetChanged();
            }
        };
        holder.cb.setOnClickListener(toggle);
        holder.itemView.setOnClickListener(toggle);
    }

    @Override
    public int getItemCount() {
        return mDatas != null ? mDatas.size() : 0;
    }

    /**
     * 获取选择状态集合，键是行的位置
     */
    public Map<Integer, Boolean> getMap() {
        return map;
    }

    public static class CouponVH extends RecyclerView.ViewHolder {
        private CheckBox cb;
        private TextView tvCoupon;

        public CouponVH(View itemView) {
            super(itemView);
            cb = (CheckBox) itemView.findViewById(R.id.cb);
            tvCoupon = (TextView) itemView.findViewById(R.id.tv_mail_sender_mail_address);
        }
    }
}
