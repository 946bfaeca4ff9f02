/*
 * Shows product kinds as rows with a name, a checkbox and a next-level control, and keeps the
 * caller's selection list in step with the checkboxes. Checking a row replaces the whole selection
 * with that kind, and unchecking removes entries with its id. Either change broadcasts the new
 * selection size and redraws every row, so only the matching boxes stay checked. Tapping the
 * next-level control asks the server for child kinds and, if there are any, broadcasts this kind's
 * title, id and the current selection. Row clicks reach an OnItemClickListener through the
 * position stored in each row's tag.
 */
package com.drasavel.crm.abker.adapter.product;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.bean.CustomerFilterFocusProductBean;
import com.drasavel.crm.abker.bean.FocusProductBean2;
import com.drasavel.crm.abker.http.HRetrofitNetHelper;
import com.drasavel.crm.abker.iservice.ICustomerFilterService;
import com.drasavel.crm.abker.utils.GlobalVariable;
import com.drasavel.crm.abker.utils.MyLog;
import com.drasavel.crm.abker.utils.SharedPreferencesUtils;
import com.drasavel.crm.abker.utils.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 产品分类列表适配器
 */

public class CustomerFocusSinglePrductKindRecycleAdapter extends RecyclerView.Adapter<CustomerFocusSinglePrductKindRecycleAdapter.MyViewHolder> implements View.OnClickListener{
    private List<MyViewHolder> mListHolder;

    private Context mContext;
    private List<CustomerFilterFocusProductBean.DataEntity> mList;//产品记录数据源
    /**
     * This is the same list object the caller passed in, so the caller sees every change made
     * here; a null argument gets a fresh empty list instead.
     */
    public List<FocusProductBean2> mRecordSelectProdt;

    /**
     * 生命周期时释放资源
     */
    public void onDestroy() {
        // Clears the caller's list as well, since it is shared, then drops the reference.
        // Afterwards getItemCount returns 0 and the network callback returns early. It must run at
        // most once, because a second call would dereference the null list.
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
    public CustomerFocusSinglePrductKindRecycleAdapter(Context context, List<CustomerFilterFocusProductBean.DataEntity> list, List<FocusProductBean2> mRecordSelectProdt) {
        this.mContext = context;
        this.mList = list;
        if (mRecordSelectProdt != null) {
            this.mRecordSelectProdt = mRecordSelectProdt;
        } else {
            this.mRecordSelectProdt = new ArrayList<>();
        }
    }
    @Override
    public void onClick(View v) {
        // The tag is set in onBindViewHolder, so this relies on the row having been bound. Clicks
        // are ignored while no listener is set.
        if (mItemClickListener != null) {
            //注意这里使用getTag方法获取position
            mItemClickListener.onItemClick(v, (Integer) v.getTag());
        }
    }
    /**
     * item的点击事件监听
     */
    public interface OnItemClickListener {

        void onItemClick(View view, int position);

    }
    private OnItemClickListener mItemClickListener;

    public void setItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_customer_filter_focus_product_classify, parent, false);
        // One adapter-level listener serves all rows; onClick tells them apart only by the tag.
        view.setOnClickListener(this);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        //将position保存在itemView的Tag中，以便点击时进行获取
        holder.itemView.setTag(position);
        MyLog.d("appdev","产品分类个数"+mList.size());
        holder.tvName.setText(mList.get(position).getName());
        CustomerFilterFocusProductBean.DataEntity dataEntity = mList.get(position);
        final String name = dataEntity.getName();
        final int focusId= dataEntity.getProdtKindId();
        // This instance is captured by the checkbox listener below and is what gets stored when
        // this row is checked.
        FocusProductBean2 object = new FocusProductBean2(focusId, name);
        // Example: if the record holds ids 3 and 7, the row with kind id 7 binds checked and the
        // row with id 5 binds unchecked.
        List<Integer> mIdList = new ArrayList<>();
        // The check state is matched by product id against the shared record. An empty record
        // unchecks the box.
        if(mRecordSelectProdt.size()>0){//如果集合中有值证明有记录，对其进行判断
            for (int i = 0; i < mRecordSelectProdt.size(); i++) {
                mIdList.add(mRecordSelectProdt.get(i).getProdtId());
            }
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
                // A CheckBox toggles itself before its click listener runs, so isChecked already
                // gives the new state.
                if (holder.cb.isChecked()) {//该条目被选中
                    MyLog.d("appdev", position + "位置被选中");
                    // Clearing before adding keeps the selection to this single kind, whatever was
                    // chosen before.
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
                // The broadcast carries only the size. Receivers read the list itself from the
                // public field or from the caller's shared reference.
                Intent receiverIntent = new Intent("com.leidiandian.broadcastreceiver.MESSAGERECEIVER5");
                receiverIntent.putExtra("recordSize", mRecordSelectProdt.size());
                mContext.sendBroadcast(receiverIntent);
                // Rebinding every row is what unchecks the previously selected row, because its
                // state is recomputed from the record.
                notifyDataSetChanged();
            }
        });
        holder.tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the kind id and position captured when this row was bound.
                httpFindProdtKindList(focusId,position,holder.tvNext);
            }
        });
    }
    /**
     * 查询二级产品分类
     */
    private void httpFindProdtKindList(int productKindId,int position,TextView tvNext) {

        // The token comes from stored preferences and defaults to "" when none is saved. The
        // request runs on the io scheduler and its result is delivered on the main thread, where
        // the broadcast and toast happen.
        ICustomerFilterService service = HRetrofitNetHelper.getInstance(mContext).getAPIService(ICustomerFilterService.class);
        Map<String, String> headers = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(mContext, "token", "");
        MyLog.d("appdev","登陆后获取账户信息时token");
        headers.put("token", token);
        headers.put("deviceId",GlobalVariable.DEVICEID);
        headers.put("Connection","keep-alive");

        service.findProdtKindList(headers, productKindId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CustomerFilterFocusProductBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("appdev", "onSubscribe()");
                    }

                    @Override
                    public void onNext(CustomerFilterFocusProductBean mProductListBean) {
                        // Only responses whose code equals "001" are acted on; any other code is
                        // dropped silently.
                        if (mProductListBean.getCode().equals("001")) {
                            // The child list is used only to decide whether a next level exists.
                            // Its entries are not passed on; receivers get the parent kind's id
                            // and must fetch them again.
                            if(mProductListBean.getData().size()<1){//判读是否有下一级
                                ToastUtils.showGlobalMessage("没有子分类");
                            }else{
                                MyLog.d("appdev","产品分类下一级");
                                // The response can arrive after onDestroy has nulled mList, and
                                // this guard keeps that late callback from failing.
                                if (mList == null) {
                                    return;
                                }
                                int productKindId = mList.get(position).getProdtKindId();
                                String title = mList.get(position).getName();
                                Intent receiverIntent = new Intent("com.leidiandian.broadcastreceiver.MESSAGERECEIVER4");//标题
                                receiverIntent.putExtra("title",title);
                                receiverIntent.putExtra("prodtKindId",productKindId);
                                receiverIntent.putExtra("recordSize", mRecordSelectProdt.size());
                                // The cast holds for the ArrayList made in the constructor. A list
                                // supplied by the caller must also be Serializable for this line
                                // to succeed.
                                receiverIntent.putExtra("recordProdt", (Serializable) mRecordSelectProdt);
                                mContext.sendBroadcast(receiverIntent);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        // Failures are only logged, and the user sees no message.
                        Log.d("appdev", "onError()" + error.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        Log.d("appdev", "onComplete()");
                    }
                });

    }
    @Override
    public int getItemCount() {
        if (mList != null) {
            return mList.size();
        } else {
            return 0;
        }
    }
    /**
     * Views are looked up once per inflated row and reused across binds.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        CheckBox cb;
        RelativeLayout rlCustomerProductClassify;
        TextView tvNext;//下一级
        public MyViewHolder(View itemView) {
            super(itemView);
            cb = itemView.findViewById(R.id.cb_focus_product_classify);
            rlCustomerProductClassify = itemView.findViewById(R.id.rl_foucus_product_classify);
            tvName = itemView.findViewById(R.id.tv_customer_filter_focus_product_classify_name);
            tvNext = itemView.findViewById(R.id.tv_customer_filter_focus_product_classify_next);
        }
    }

}
