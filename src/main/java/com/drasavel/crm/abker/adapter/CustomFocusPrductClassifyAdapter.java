/*
 * Shows product kinds with checkboxes and keeps each row's checked state in a position-keyed map
 * that is filled with false for every position at construction. Tapping a checkbox flips its map
 * entry and refreshes the whole list, and each rebind sets the CheckBox from the map. Tapping the
 * row itself passes the position, read back from the String tag set in onBindViewHolder, together
 * with the map to the registered OnItemClickListener. onDestroy releases the list, after which
 * getItemCount reports zero.
 */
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
import com.drasavel.crm.abker.bean.CustomFoucsProductClassifyBean;
import com.drasavel.crm.abker.utils.MyLog;

import java.util.HashMap;
import java.util.List;

/**
 * Checkbox list of product kinds. Checked state is kept in this adapter's own map keyed by adapter
 * position, not in the CheckBox views.
 */
public class CustomFocusPrductClassifyAdapter extends RecyclerView.Adapter<CustomFocusPrductClassifyAdapter.MyViewHolder> implements View.OnClickListener {
    private Context mContext;
    private List<CustomFoucsProductClassifyBean.DataEntity> mList;
    /**
     * Each adapter has its own map, so a second adapter leaves the first one's selections alone.
     */
    private HashMap<Integer, Boolean> isSelected;
    private OnItemClickListener mOnItemClickListener = null;//单击监听
    private List<MyViewHolder> mListHolder;

    /**
     * Afterwards mList is null, so getItemCount gives 0, and mListHolder is null too, so a second
     * call would throw.
     */
    public void onDestroy() {
        mList.clear();
        mList = null;
        for (int i = 0; i < mListHolder.size(); i++) {
            mListHolder.get(i).itemView.setOnClickListener(null);
        }
        mListHolder.clear();
        mListHolder = null;
    }

    public CustomFocusPrductClassifyAdapter(Context context, List<CustomFoucsProductClassifyBean.DataEntity> mList) {
        this.mContext = context;
        this.mList = mList;
        isSelected = new HashMap<Integer, Boolean>();
        // Every position needs an entry before binding, because get(position) is unboxed when
        // checking and toggling.
        initDate();
    }

    // 初始化 设置所有item都为未选择
    private void initDate() {
        for (int i = 0; i < mList.size(); i++) {
            getIsSelected().put(i, false);
        }
    }

    public HashMap<Integer, Boolean> getIsSelected() {
        return isSelected;
    }

    /**
     * A replacement map needs a Boolean for every position in the list, or binding that position
     * throws on unboxing.
     */
    public void setIsSelected(HashMap<Integer, Boolean> isSelected) {
        this.isSelected = isSelected;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_custom_focus_product_classify, parent, false);
        // Row taps go to this adapter's onClick(View), which depends on the tag set at bind time.
        view.setOnClickListener(this);
        return new MyViewHolder(view);
    }

    // 如果有点击事件  先去接口检测哪个被点击了
    @Override
    public void onClick(View v) {
        // Position comes from the view tag, parsed as a decimal String. The listener receives this
        // adapter's selection map itself.
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取position
            mOnItemClickListener.onClick(v, Integer.parseInt((String) v.getTag()), getIsSelected());
        }
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        MyLog.d("ljk", "下一级产品分类CustomerFilterFocusNextPrductClassifyRecycleAdapter");
        holder.tvName.setText(mList.get(position).getName());
        // Stored as a String, for example position 3 as "3", because onClick casts the tag to
        // String before parsing it.
        holder.itemView.setTag(String.valueOf(position));
        // 监听checkBox并根据原来的状态来设置新的状态
        holder.cb.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                MyLog.d("ljk", "点击：" + position);
                if (isSelected.get(position)) {
                    isSelected.put(position, false);
                    // Passing the same map only reassigns the field to itself.
                    setIsSelected(isSelected);
                } else {
                    isSelected.put(position, true);
                    setIsSelected(isSelected);
                }
                // Rebinding every row lets setChecked below overwrite the CheckBox's own toggle
                // with the map value.
                notifyDataSetChanged();
            }
        });

        // 根据isSelected来设置checkbox的选中状况
        holder.cb.setChecked(getIsSelected().get(position));
        MyLog.d("ljk", "cb 的状态" + String.valueOf(getIsSelected().get(position)) + "位置" + position);

    }

    @Override
    public int getItemCount() {
        // Returns 0 once onDestroy has nulled the list.
        return mList != null ? mList.size() : 0;
    }

    public interface OnItemClickListener {
        void onClick(View view, int position, HashMap<Integer, Boolean> isSelected);
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rlCustomerProductClassify;
        CheckBox cb;
        TextView tvName;
        TextView tvNext;

        public MyViewHolder(View itemView) {
            super(itemView);
            cb = (CheckBox) itemView.findViewById(R.id.cb_focus_product_classify);
            tvName = (TextView) itemView.findViewById(R.id.tv_customer_filter_focus_product_classify_name);
        }
    }
}
