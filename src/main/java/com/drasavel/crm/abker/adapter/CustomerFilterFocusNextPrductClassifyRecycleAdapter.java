/*
 * Shows one page of product categories. Each row has a checkbox, a name and a label that leads one
 * level deeper. Checkbox state is a map from row position to Boolean: it starts false for every
 * position and each checkbox tap flips it. A tap on the row itself passes the position, read back
 * from the row's tag, and that map to the registered listener. Every bind also sends a broadcast
 * and asks the server for the row category's children. The reply, handled on the main thread,
 * either makes the label open FocusProductClassifyNextActivity for that category or greys it out.
 */
package com.drasavel.crm.abker.adapter;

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
import com.drasavel.crm.abker.activity.customer.FocusProductClassifyNextActivity;
import com.drasavel.crm.abker.bean.CustomerFilterFocusProductBean;
import com.drasavel.crm.abker.http.HRetrofitNetHelper;
import com.drasavel.crm.abker.iservice.ICustomerFilterService;
import com.drasavel.crm.abker.utils.GlobalVariable;
import com.drasavel.crm.abker.utils.MyLog;
import com.drasavel.crm.abker.utils.SharedPreferencesUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 跟进商品(下一级商品分类)adapter
 */

public class CustomerFilterFocusNextPrductClassifyRecycleAdapter extends RecyclerView.Adapter<CustomerFilterFocusNextPrductClassifyRecycleAdapter.MyViewHolder> implements View.OnClickListener {
    private Context mContext;
    /**
     * Kept by reference as passed in; positions in the selection map index this list.
     */
    private List<CustomerFilterFocusProductBean.DataEntity> mList; //商品（下一级商品分类）数据
    private List<CustomerFilterFocusNextPrductClassifyRecycleAdapter.MyViewHolder> mListHolder;//item容器
    /**
     * Null until setOnItemClickListener is called; row clicks are dropped while it is null.
     */
    private OnItemClickListener mOnItemClickListener = null;//监听
    /**
     * This adapter's own map keyed by row position; a deeper page's adapter has its own.
     */
    private HashMap<Integer, Boolean> isSelected;//复选框状态

    /**
     * The list must be non-null here, because initDate walks it straight away to seed the map.
     */
    public CustomerFilterFocusNextPrductClassifyRecycleAdapter(Context context, List<CustomerFilterFocusProductBean.DataEntity> mList) {
        this.mContext = context;
        this.mList = mList;
        isSelected = new HashMap<Integer, Boolean>();
        //设置默认状态，false表示未选择
        initDate();
    }

    /**
     * 内存回收
     */
    public void onDestroy() {
        // Clears the constructor's list in place, so the caller's list empties too; mList is then
        // null and getItemCount reports 0.
        mList.clear();
        mList = null;
        if (mListHolder != null) {
            for (int i = 0; i < mListHolder.size(); i++) {
                mListHolder.get(i).itemView.setOnClickListener(null); //注销监听
            }
            mListHolder.clear();
        }
        mListHolder = null;
    }

    /**
     * Seeds only the positions present when it runs: a list of 3 gives keys 0, 1 and 2, all false.
     */
    private void initDate() {
        for (int i = 0; i < mList.size(); i++) {
            getIsSelected().put(i, false);//设置默认状态，默认false，表示未选中
        }
    }

    /**
     * 获取选择状态
     */
    public HashMap<Integer, Boolean> getIsSelected() {
        return isSelected;
    }

    /**
     * 设置选择状态
     */
    public void setIsSelected(HashMap<Integer, Boolean> isSelected) {
        // Swaps the map of this adapter only.
        this.isSelected = isSelected;
    }

    public interface OnItemClickListener {
        /**
         * position is the row index parsed from the tag; the map passed is the adapter's live
         * selection map itself.
         */
        public void onClick(View view, int position, HashMap<Integer, Boolean> isSelected); //点击事件
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int i) { //item页面布局
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_customer_filter_focus_product_classify, parent, false);
        // The adapter itself is the one click listener for every row; onClick tells rows apart by
        // the tag set in onBindViewHolder.
        view.setOnClickListener(this);//设置监听
        return new MyViewHolder(view);
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            // The tag is a String such as "4", which parses to row 4.
            mOnItemClickListener.onClick(v, Integer.parseInt((String) v.getTag()), getIsSelected());//获取下标和状态
        }
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) { //数据映射

        MyLog.d("ljk", "下一级产品分类CustomerFilterFocusNextPrductClassifyRecycleAdapter");
        holder.tvName.setText(mList.get(position).getName());
        // Stored as a String because onClick casts the tag to String before parsing it.
        holder.itemView.setTag(String.valueOf(position));
        // A new listener is set on every bind, so the captured position always matches the row
        // this holder now shows.
        holder.cb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The map must hold an entry for this position: a missing key gives null, and
                // unboxing null throws.
                MyLog.d("ljk", "点击：" + position);
                //已经点击过的情况下，从hashMap中取出值，修改值，然后再放到hashMap中
                if (isSelected.get(position)) {
                    isSelected.put(position, false);
                    setIsSelected(isSelected);
                } else {
                    isSelected.put(position, true);
                    setIsSelected(isSelected);
                }
                // Every row rebinds, so each checkbox redraws from the map; the broadcast and the
                // children request also run again for each rebound row.
                notifyDataSetChanged();//通知数据发生改变,item重新加载

            }
        });
        //发送广播
        Intent intent = new Intent("com.leidiandian.broadcastreceiver.MESSAGERECEIVER5");
        // Sent on every bind, so scrolling repeats it once per row bound.
        intent.putExtra("modifyGroup", "001");
        mContext.sendBroadcast(intent);


        //重新赋已选过的值
        holder.cb.setChecked(getIsSelected().get(position));
        MyLog.d("ljk", "cb 的状态" + String.valueOf(getIsSelected().get(position)) + "位置" + position);
        //判断是否有下一级分类
        holder.tvNext.setTextColor(holder.nextColor);
        // The label's color has just been reset to the holder's original color, so grey left by an
        // earlier row does not carry over; the reply decides whether it turns grey or clickable.
        httpFindProdtKindList(mList.get(position).getProdtKindId(),mList.get(position).getName(),holder.tvNext);
    }

    private void httpFindProdtKindList(final int prodtKindId, final String name, final TextView next) {
        // The tag is the boxed category id of the row this label now shows; onNext compares
        // against it.
        next.setTag(prodtKindId);
        // Cleared before the request, so a recycled label cannot open an earlier row's category
        // while the reply is pending.
        next.setOnClickListener(null);
        next.setClickable(false);
        ICustomerFilterService iCustomerFilterService =
                HRetrofitNetHelper.getInstance(mContext).getAPIService(ICustomerFilterService.class);
        Map<String, String> heads = new HashMap<>();
        // The token is an empty string when none is stored; it goes out as a header with the
        // device id.
        String token = (String) SharedPreferencesUtils.getParam(mContext, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        heads.put("token", token);
        heads.put("deviceId", GlobalVariable.DEVICEID);
        heads.put("Connection", "keep-alive");

        //调用网络访问方法
        Observable<CustomerFilterFocusProductBean> observable = iCustomerFilterService.findProdtKindList(heads, prodtKindId);
        //subscribeOn指定被观察者 发生在子线程，
        // 在这里是被观察者 切换到子线程去进行耗时操作
        observable.subscribeOn(Schedulers.io())
                //observeOn 指定的是观察者 接收 运行在 主线程
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CustomerFilterFocusProductBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(CustomerFilterFocusProductBean bean) {
                            // Example: a holder bound to kind 12 and rebound to kind 30 before the
                            // reply for 12 arrives has tag 30, so Integer 12 does not equal it and
                            // nothing changes. A code other than "001" also changes nothing.
                            if (bean.getCode().equals("001") && Integer.valueOf(prodtKindId).equals(next.getTag())){
                                // next is captured at bind time. A reply for a row the holder no
                                // longer shows is ignored.
                                if (bean.getData().size()<=0){
                                    // An empty child list leaves the label unclickable and greys
                                    // it with loginZw1.
                                    next.setClickable(false);
                                    next.setTextColor(mContext.getResources().getColor(R.color.loginZw1));
                                }else {
                                    MyLog.d("ljk","产品分类下一级");
                                    //设置点击事件
                                    next.setClickable(true);
                                    // prodtKindId and name are the values captured when this
                                    // request was made, and the tag check has just matched them to
                                    // this label.
                                    next.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Intent intent = new Intent(mContext, FocusProductClassifyNextActivity.class);
                                            intent.putExtra("prodtKindId",prodtKindId);
                                            intent.putExtra("name",name);
                                            mContext.startActivity(intent);
                                        }
                                    });
                                }

                            }
                            
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure is only logged, and the label stays unclickable in its
                        // original color.
                        Log.d("ljk", "onError()" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        Log.d("ljk", "onComplete()");
                    }
                });
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }


    static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;//商品分类name
        RelativeLayout rlCustomerProductClassify;//商品分类整行布局
        TextView tvNext;//下一级
        CheckBox cb;//商品名称复选框
        /**
         * The label's color as inflated, captured before any bind greys it, so each bind can
         * restore it.
         */
        int nextColor;

        public MyViewHolder(View itemView) {
            super(itemView);
            cb = itemView.findViewById(R.id.cb_focus_product_classify);
            rlCustomerProductClassify = itemView.findViewById(R.id.rl_foucus_product_classify);
            tvName = itemView.findViewById(R.id.tv_customer_filter_focus_product_classify_name);
            tvNext = itemView.findViewById(R.id.tv_customer_filter_focus_product_classify_next);
            nextColor = tvNext.getCurrentTextColor();
        }
    }
}
