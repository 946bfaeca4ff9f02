/*
 * Lists express types as rows with a name and a checkbox, with one row selected at a time. The
 * constructor builds a map from position to checked flag with every position false. singlesel
 * clears every entry, marks one position true and redraws the list. onBindViewHolder sets each
 * checkbox from the map and routes clicks to singlesel, and getMap lets callers read which
 * position is chosen.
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
import com.drasavel.crm.abker.bean.AddSampleInitialBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExpressTypeAdapter extends RecyclerView.Adapter<ExpressTypeAdapter.CouponVH> {

    private List<AddSampleInitialBean.DataEntity.ListExpressTypeEntity> mDatas;    // 真正的数据
    private LayoutInflater mInflater;
    private Context mContext;
    private int mSelectedPos = -1;

    public ExpressTypeAdapter(List<AddSampleInitialBean.DataEntity.ListExpressTypeEntity> datas, Context mContext) {
        this.mDatas = datas;
        this.mContext=mContext;
        mInflater = LayoutInflater.from(mContext);
        // initMap must run after mDatas is assigned because it reads the list's size; a null list
        // makes it throw.
        initMap();

    }
    private Map<Integer, Boolean> map = new HashMap<Integer, Boolean>();

    private void initMap(){
        for(int i=0;i<mDatas.size();i++){
            map.put(i, false);
        }
    }

    /**
     * Clears every flag and then sets the given one, so at most one entry is true. For example,
     * with three rows and position 1 the map ends as {0:false, 1:true, 2:false}. A position
     * outside the initial range is added as a new key.
     */
    public void singlesel(int position){
        for(Map.Entry<Integer,Boolean> entry:map.entrySet()){
            entry.setValue(false);
        }
        map.put(position,true);//选中单选按钮
        notifyDataSetChanged();
    }

    /**
     * 创建View
     *
     * @param parent
     * @param viewType
     * @return
     */
    @Override
    public CouponVH onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CouponVH(mInflater.inflate(R.layout.item_mail_chose_sender, parent, false));
    }

    @Override
    public void onBindViewHolder(CouponVH holder, int position) {
        Log.d("TAG", "onBindViewHolder() called with: holder = [" + holder + "], position = [" + position + "]");

        holder.tvCoupon.setText(mDatas.get(position).getName());
        // map.get returns a Boolean that is unboxed here, so every bound position needs an entry
        // from initMap or singlesel.
        holder.cb.setChecked(map.get(position));
        holder.cb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Whatever the toggle produces, singlesel then clears all entries and sets this
                // position true, so a click on an already checked row leaves it checked.
                map.put(position,!map.get(position));
                notifyDataSetChanged();
                singlesel(position);
            }
        });
    }


    /**
     * 当调用 RecyclerView的 notifyItemChanged(int, Object) 方法的时候，
     * 将会执行此方法对应ViewHolder的局部刷新
     *
     * @param holder
     * @param position
     * @param payloads 可变参数（数组）：默认长度为0；局部刷新才会有值，并且可以传递多个Object类型的的数据数据
     */
    @Override
    public void onBindViewHolder(CouponVH holder, int position, List<Object> payloads) {
        // An empty payload list means a full rebind, which is delegated to the two-argument
        // onBindViewHolder. Otherwise the first payload must be a Bundle, or the cast throws.
        Log.d("TAG", "onBindViewHolder() called with: holder = [" + holder + "], position = [" + position + "], payloads = [" + payloads + "]");
        // 判断参数：List<Object> payloads数据是否为空
        if (payloads.isEmpty()) {
            // 绑定所有数据
            onBindViewHolder(holder, position);
        } else {
            // 读取局部更新时传入的参数
            Bundle bundle = (Bundle) payloads.get(0);

            if (bundle.containsKey("KEY_BOOLEAN")) {
                bundle.getBoolean("KEY_BOOLEAN");
            }



        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mDatas != null ? mDatas.size() : 0;
    }



    /**
     * 缓存item所包含的View,提高列表效率
     */
    public static class CouponVH extends RecyclerView.ViewHolder {
        private CheckBox cb;
        private TextView tvCoupon;
        private RelativeLayout rlMailChose;

        /**
         * Looks up the checkbox, the name text and the row container once per holder, so binding
         * does not search the view tree each time.
         */
        public CouponVH(View itemView) {
            super(itemView);
            cb = (CheckBox) itemView.findViewById(R.id.cb);
            tvCoupon = (TextView) itemView.findViewById(R.id.tv_mail_sender_mail_address);
            rlMailChose = (RelativeLayout) itemView.findViewById(R.id.rl_mail_chose_sender);
        }
    }



    /**
     * Returns the field itself, so any change a caller makes shows up in the rows on the next
     * bind.
     */
    public Map<Integer,Boolean> getMap(){
        return map;
    }

}
