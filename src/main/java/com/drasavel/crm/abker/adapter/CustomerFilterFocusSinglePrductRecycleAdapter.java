package com.drasavel.crm.abker.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.bean.CustomerFilterFocusSingleProductBean;
import com.drasavel.crm.abker.utils.BaseUtils;

import java.util.HashMap;
import java.util.List;

/**
 * 关注产品（某分类下的产品）多选 adapter。选中状态按位置记在每个 adapter 自己的 isSelected 中，
 * 每次勾选变化发出 MESSAGERECEIVER3 广播，页面据此刷新已选数量。
 */
public class CustomerFilterFocusSinglePrductRecycleAdapter extends RecyclerView.Adapter<CustomerFilterFocusSinglePrductRecycleAdapter.MyViewHolder> {

    private HashMap<Integer, Boolean> isSelected = new HashMap<>();

    private Context mContext;
    private List<CustomerFilterFocusSingleProductBean.DataEntity> mList;

    public CustomerFilterFocusSinglePrductRecycleAdapter(Context context, List<CustomerFilterFocusSingleProductBean.DataEntity> list) {
        this.mContext = context;
        this.mList = list;
        isSelected = new HashMap<>();
        for (int i = 0; list != null && i < list.size(); i++) {
            isSelected.put(i, false);
        }
    }

    public HashMap<Integer, Boolean> getIsSelected() {
        return isSelected;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_customer_product, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        CustomerFilterFocusSingleProductBean.DataEntity dataEntity = mList.get(position);
        holder.tvProductName.setText(dataEntity.getProdtName());
        holder.tvProductNumber.setText(dataEntity.getProdtNo());
        Glide.with(mContext).load(BaseUtils.getImageUrl(dataEntity.getUrl())).into(holder.productImg);
        holder.cb.setChecked(Boolean.TRUE.equals(isSelected.get(position)));
        holder.cb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = holder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                isSelected.put(pos, holder.cb.isChecked());
                mContext.sendBroadcast(new Intent("com.leidiandian.broadcastreceiver.MESSAGERECEIVER3"));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvProductName;
        TextView tvProductNumber;
        ImageView productImg;
        CheckBox cb;

        public MyViewHolder(View itemView) {
            super(itemView);
            cb = itemView.findViewById(R.id.cb_customer_product);
            tvProductName = itemView.findViewById(R.id.tv_customer_product);
            tvProductNumber = itemView.findViewById(R.id.tv_customer_product_number);
            productImg = itemView.findViewById(R.id.iv_customer_product);
        }
    }

    /**
     * item的点击事件监听
     */
    public interface OnItemClickListener {
        void onClick(View v, int position, HashMap<Integer, Boolean> positions);
    }
}
