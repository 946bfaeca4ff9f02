/*
 * Lists customers under a followed product and lets the user unfollow each one. The two-argument
 * convert shows the name, and the convert that takes a position wires the unfollow button. A click
 * wraps the item's getId2 value in a one-element list and passes it to httpDeleteCustomProdt. That
 * method builds a JSON array of customProdtId objects and sends it with a token and device id
 * through ICustomerService.deleteCustomProdt on an IO thread. Back on the main thread it shows a
 * toast and, for code 001, broadcasts the CUSTOMPRODTUNFOLLOW action.
 */
package com.drasavel.crm.abker.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.bean.BaseResponeBean;
import com.drasavel.crm.abker.bean.CustomFocusProdtBean;
import com.drasavel.crm.abker.http.HRetrofitNetHelper;
import com.drasavel.crm.abker.iservice.ICustomerService;
import com.drasavel.crm.abker.utils.GlobalVariable;
import com.drasavel.crm.abker.utils.MyLog;
import com.drasavel.crm.abker.utils.SharedPreferencesUtils;
import com.drasavel.crm.abker.utils.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 关注产品下客户的适配器
 */

public class FocusProdtCustomAdapter extends CommonRecyclerAdapter<CustomFocusProdtBean.DataEntity> {
    /**
     * Holds the ids sent in the unfollow request; it is replaced with a fresh list on each bind
     * and on each click.
     */
    private List<Integer> mListIntegerProdt;

    public FocusProdtCustomAdapter(Context context, List<CustomFocusProdtBean.DataEntity> mData, int layoutId) {
        super(context, mData,  R.layout.item_custom_prodt);
    }

    @Override
    public void convert(ViewHolder holder, CustomFocusProdtBean.DataEntity dataEntity) {
        TextView tv_name=holder.itemView.findViewById(R.id.tv_name);
        tv_name.setText(dataEntity.getName());
    }

    @Override
    public void convert(ViewHolder holder, CustomFocusProdtBean.DataEntity item, int postion) {

        mListIntegerProdt = new ArrayList<>();

        //点击取消关注的监听
        TextView tv_unfollow =  holder.itemView.findViewById(R.id.tv_unfollow);
        tv_unfollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyLog.d("ljk","全部客户取消关注");
                // The id sent to the server comes from the item's getId2, not from the row
                // position.
                int id2 = item.getId2();
                mListIntegerProdt = new ArrayList<>();
                mListIntegerProdt.add(id2);
                //发送网络请求通知接口，取消关注
              httpDeleteCustomProdt(mListIntegerProdt);
            }
        });
    }

    private void httpDeleteCustomProdt(List<Integer> mListIntegerProdt ) {

        // Each id becomes an object {"customProdtId": id}, so ids [7] give [{"customProdtId":7}].
        // An empty list gives [].
        JSONArray jsonArray = new JSONArray();
        if (mListIntegerProdt.size() != 0) {
            for (int i = 0; i < mListIntegerProdt.size(); i++) {
                int customProdtId = mListIntegerProdt.get(i);
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("customProdtId", customProdtId);
                    jsonArray.put(jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        // The request map carries the saved token (an empty string is passed as the default), the
        // global device id and a keep-alive Connection value.
        Map<String, String> map = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(mContext, "token", "");
        MyLog.d("ljk","登陆后获取账户信息时token");
        map.put("token", token);
        map.put("deviceId", GlobalVariable.DEVICEID);
        map.put("Connection","keep-alive");

        // subscribeOn(Schedulers.io()) runs the request off the main thread, and
        // observeOn(AndroidSchedulers.mainThread()) brings results back so the toasts and the
        // broadcast run on the UI thread.
        HRetrofitNetHelper.getInstance(mContext).getAPIService(ICustomerService.class)
                .deleteCustomProdt(map,jsonArray.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(BaseResponeBean baseResponeBean) {
                        // Code "001" is treated as success; any other code shows the server's
                        // message instead.
                        if(baseResponeBean.getCode().equals("001")){
                            ToastUtils.showShortToast("取消关注成功");

                            //发送取消关注的广播
                            Intent intent =new Intent("com.leidiandian.broadcastreceiver.CUSTOMPRODTUNFOLLOW");
                            // Only the success path sends this broadcast, so receivers registered
                            // for the action hear about completed unfollows only.
                            mContext.sendBroadcast(intent);

                        }else {
                            ToastUtils.showShortToast(baseResponeBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are only logged; no toast is shown and nothing is broadcast.
                        Log.d("ljk", "onError()"+e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        Log.d("ljk", "onComplete()");
                    }
                });
    }
}
