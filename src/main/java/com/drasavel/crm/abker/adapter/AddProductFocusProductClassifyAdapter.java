/*
 * Binds product-kind rows that show each kind's name and a "next" arrow, and a server lookup per
 * row decides whether the arrow is active. Each convert call resets the arrow to non-clickable in
 * its first-seen colour, tags it with the kind id and sends findProdtKindList on an IO thread. The
 * result comes back on the main thread and is applied only if the view's tag still holds that id.
 * A success code with child kinds makes the arrow open the next-level screen, while an empty
 * result greys it out. The shared mNextDefaultColors field is what lets recycled rows lose an
 * earlier grey.
 */
package com.drasavel.crm.abker.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.product.AddProductFoucsProductClassifyNextAcitivity;
import com.drasavel.crm.abker.bean.CustomerFilterFocusProductBean;
import com.drasavel.crm.abker.http.HRetrofitNetHelper;
import com.drasavel.crm.abker.iservice.ICustomerFilterService;
import com.drasavel.crm.abker.utils.GlobalVariable;
import com.drasavel.crm.abker.utils.MyLog;
import com.drasavel.crm.abker.utils.SharedPreferencesUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddProductFocusProductClassifyAdapter extends CommonRecyclerAdapter<CustomerFilterFocusProductBean.DataEntity> {
    private ColorStateList mNextDefaultColors;
    /**
     * The layoutId argument is not used; rows always inflate
     * item_add_product_focus_product_classify.
     */
    public AddProductFocusProductClassifyAdapter(Context context, List<CustomerFilterFocusProductBean.DataEntity> dataEntities, int layoutId) {
        super(context, dataEntities, R.layout.item_add_product_focus_product_classify);
    }

    @Override
    public void convert(ViewHolder holder, final CustomerFilterFocusProductBean.DataEntity item) {
        TextView tvName = (TextView) holder.itemView.findViewById(R.id.tv_customer_filter_focus_product_classify_name);
        final TextView tvNext = (TextView) holder.itemView.findViewById(R.id.tv_customer_filter_focus_product_classify_next);
       final String name= item.getName();
        tvName.setText(name);
        final int prodtKindId=item.getProdtKindId();
        // Captured once from the first bound arrow, before any grey is applied, so later resets
        // restore the layout's own colours.
        if (mNextDefaultColors == null) {
            mNextDefaultColors = tvNext.getTextColors();
        }
        // setTag(int) boxes the id to an Integer, which is the type onNext compares against.
        tvNext.setTag(prodtKindId);
        // Clears state left by a previous item when the holder is recycled, so a row is never
        // clickable or grey before its own reply arrives.
        tvNext.setOnClickListener(null);
        tvNext.setClickable(false);
        tvNext.setTextColor(mNextDefaultColors);
        // A request is sent on every bind, including rebinds of the same item.
        httpFindProdtKindList(prodtKindId, name,tvNext);
    }

    private void httpFindProdtKindList(final int prodtKindId, final String name, final TextView tvNext) {
        ICustomerFilterService service = HRetrofitNetHelper.getInstance(mContext).getAPIService(ICustomerFilterService.class);
        Map<String, String> headerMap = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(mContext, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");

        // The headers carry the stored login token, the device id and keep-alive.
        headerMap.put("token", token);
        headerMap.put("deviceId", GlobalVariable.DEVICEID);
        headerMap.put("Connection", "keep-alive");
        service.findProdtKindList(headerMap, prodtKindId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CustomerFilterFocusProductBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(CustomerFilterFocusProductBean value) {
                        // Drops stale replies: if this view was rebound from kind 5 to kind 9
                        // before kind 5's reply came back, the tag is 9 and the reply is ignored.
                        if (!Integer.valueOf(prodtKindId).equals(tvNext.getTag())) {
                            return;
                        }
                        // Only code "001" changes the arrow; any other code leaves it in the reset
                        // state set by convert.
                        if (value.getCode().equals("001")) {

                            // With no child kinds the arrow stays disabled and takes the loginZw1
                            // colour.
                            if (value.getData().size() < 1) {
                                tvNext.setClickable(false);
                                tvNext.setTextColor(mContext.getResources().getColor(R.color.loginZw1));

                            } else {
                                MyLog.d("ljk", "产品分类下一级");
                                tvNext.setClickable(true);
                                // The extras pass this row's kind id and name to the next-level
                                // screen.
                                tvNext.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent(mContext, AddProductFoucsProductClassifyNextAcitivity.class);
                                        intent.putExtra("prodtKindId", prodtKindId);
                                        intent.putExtra("name", name);
                                        mContext.startActivity(intent);
                                    }
                                });
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure only a log line is written, and the arrow stays
                        // non-clickable.
                        Log.d("ljk", "onError()" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        Log.d("ljk", "onComplete()");
                    }
                });

    }

    /**
     * This overload does nothing; all binding happens in the two-argument convert.
     */
    @Override
    public void convert(ViewHolder holder, CustomerFilterFocusProductBean.DataEntity item, int position) {

    }

}
