/*
 * Lists products with name, number, thumbnail and checkbox, editing the caller's selection list in
 * place. Checking a box replaces the selection with that product, unchecking removes entries with
 * its id, and either change redraws all rows. Every bind broadcasts the current selection size and
 * list. So the redraw after a change is also what announces the new selection, once for each row
 * rebound.
 */
package com.drasavel.crm.abker.adapter.product;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.adapter.CustomerFilterFocusSinglePrductRecycleAdapter;
import com.drasavel.crm.abker.bean.CustomerFilterFocusSingleProductBean;
import com.drasavel.crm.abker.bean.FocusProductBean2;
import com.drasavel.crm.abker.utils.BaseUtils;
import com.drasavel.crm.abker.utils.MyLog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CustomerFocusSinglePrductRecycleAdapter extends RecyclerView.Adapter<CustomerFocusSinglePrductRecycleAdapter.MyViewHolder> implements View.OnClickListener {
    private List<CustomerFocusSinglePrductRecycleAdapter.MyViewHolder> mListHolder;

    private Context mContext;
    private List<CustomerFilterFocusSingleProductBean.DataEntity> mList;//产品数据源
    private CustomerFilterFocusSinglePrductRecycleAdapter.OnItemClickListener mOnItemClickListener = null;
    /**
     * This is shared with the caller by reference; a null argument gets a fresh empty list.
     */
    public List<FocusProductBean2> mRecordSelectProdt;
    public CustomerFocusSinglePrductRecycleAdapter(Context context, List<CustomerFilterFocusSingleProductBean.DataEntity> list, List<FocusProductBean2> mRecordSelectProdt) {
        this.mContext = context;
        this.mList = list;
        if (mRecordSelectProdt != null) {
            this.mRecordSelectProdt = mRecordSelectProdt;
        } else {
            this.mRecordSelectProdt = new ArrayList<>();
        }
    }

    /**
     * 生命周期时释放资源
     */
    public void onDestroy() {
        // Clears the caller's list too, then nulls it so getItemCount returns 0. A second call
        // would dereference the null list.
        mList.clear();
        mList = null;
        if (mListHolder != null) {
            for (int i = 0; i < mListHolder.size(); i++) {
                mListHolder.get(i).itemView.setOnClickListener(null);
            }
            mListHolder.clear();
        }
        mListHolder = null;
    }

    public void setOnItemClickListener(CustomerFilterFocusSinglePrductRecycleAdapter.OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }


    @Override
    public CustomerFocusSinglePrductRecycleAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_customer_product, parent, false);
        view.setOnClickListener(this);
        return new CustomerFocusSinglePrductRecycleAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final CustomerFocusSinglePrductRecycleAdapter.MyViewHolder holder, final int position) {
        CustomerFilterFocusSingleProductBean.DataEntity dataEntity = mList.get(position);
        final String name = dataEntity.getProdtName();
        final int focusId= dataEntity.getProdtId();
        holder.tvProductName.setText(name);
        holder.tvProductNumber.setText(dataEntity.getProdtNo());
        //加载产品缩略图
        MyLog.d("tupian gao:"+BaseUtils.getImageUrl(dataEntity.getUrl()));
        // Glide ties the load to mContext's lifecycle and cross-fades the image into the recycled
        // view, replacing any earlier image there.
        Glide.with(mContext)
                .load(BaseUtils.getImageUrl(dataEntity.getUrl()))
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(holder.productImg);

        // Captured by the checkbox listener and stored when this row is checked.
        final FocusProductBean2 object = new FocusProductBean2(focusId, name);
        List<Integer> mIdList = new ArrayList<>();
        // The check state is matched by product id. An empty record unchecks the box.
        if(mRecordSelectProdt.size()>0){//如果集合中有值证明有记录，对其进行判断
            for (int i = 0; i < mRecordSelectProdt.size(); i++) {
                mIdList.add(mRecordSelectProdt.get(i).getProdtId());
            }
            // Example: with ids 4 and 9 recorded, the row with product id 9 binds checked and the
            // row with id 2 binds unchecked.
            if (mIdList.contains(focusId)) {
                holder.cb.setChecked(true);
            } else {
                holder.cb.setChecked(false);
            }
        } else {
            holder.cb.setChecked(false);
        }
        holder.cb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The box has already toggled when this runs, so checked means it was just
                // selected.
                if (holder.cb.isChecked()) {//该条目被选中
                    MyLog.d("appdev", position + "位置被选中");
                    // Clear-then-add leaves exactly one product selected.
                    mRecordSelectProdt.clear();
                    mRecordSelectProdt.add(object);
                } else {//该条目移出
                    MyLog.d("appdev", position + "位置被移出");
                    for (int i = 0; i < mRecordSelectProdt.size(); i++) {
                        FocusProductBean2 object = mRecordSelectProdt.get(i);
                        if (object.getProdtId() == focusId) {
                            mRecordSelectProdt.remove(object);
                        }
                    }
                }
                // Rebinding unchecks other rows and triggers the broadcasts below with the updated
                // record.
                notifyDataSetChanged();
            }
        });
        // Sent from onBindViewHolder, so each bound row sends one. Ten rows rebound after a change
        // give ten identical broadcasts.
        Intent receiverIntent = new Intent("com.leidiandian.broadcastreceiver.MESSAGERECEIVER3");
        receiverIntent.putExtra("recordSize",mRecordSelectProdt.size());
        // The cast holds for the constructor's ArrayList; a caller-supplied list must also be
        // Serializable.
        receiverIntent.putExtra("recordProdt", (Serializable) mRecordSelectProdt);
        mContext.sendBroadcast(receiverIntent);

    }
    @Override
    public int getItemCount() {
        if (mList != null) {
            return mList.size();
        } else {
            return 0;
        }
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Looks up the row's views once when the row is inflated.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvProductName;
        TextView tvProductNumber;
        RelativeLayout rlCustomerProduct;
        ImageView productImg;
        CheckBox cb;
        public MyViewHolder(View itemView) {
            super(itemView);
            cb = itemView.findViewById(R.id.cb_customer_product);
            rlCustomerProduct = itemView.findViewById(R.id.rl_customer_product);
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
