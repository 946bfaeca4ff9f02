/*
 * Lists customers who follow a product, each with an unfollow button. A tap puts the row's id2 in
 * a one-element list. httpDeleteCustomProdt turns that list into a JSON array of {"customProdtId":
 * id} objects and posts it with the saved token and device id. On server code "001" it shows a
 * toast and sends the CUSTOMPRODTUNFOLLOW broadcast so a receiver elsewhere can react; any other
 * code shows the server's message. The adapter never removes the row itself.
 */
package com.drasavel.crm.ABKE.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.drasavel.crm.ABKE.R;
import com.drasavel.crm.ABKE.bean.BaseResponeBean;
import com.drasavel.crm.ABKE.bean.CustomFocusProdtBean;
import com.drasavel.crm.ABKE.http.HRetrofitNetHelper;
import com.drasavel.crm.ABKE.iservice.ICustomerService;
import com.drasavel.crm.ABKE.utils.GlobalVariable;
import com.drasavel.crm.ABKE.utils.MyLog;
import com.drasavel.crm.ABKE.utils.SharedPreferencesUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 关注产品-客户适配器
 */
public class FocusProdtCustomAdapter extends CommonRecyclerAdapter<CustomFocusProdtBean.DataEntity> {

    /**
     * Rebuilt on every bind and again on every tap, so it carries only the id of the row just
     * tapped.
     */
    private List<Integer> mListIntegerProdt;

    public FocusProdtCustomAdapter(Context context, List<CustomFocusProdtBean.DataEntity> datas, int layoutId) {
        super(context, datas, R.layout.item_custom_prodt);
    }

    @Override
    public void convert(ViewHolder holder, CustomFocusProdtBean.DataEntity item) {
        TextView tv_name = (TextView) holder.itemView.findViewById(R.id.tv_name);
        tv_name.setText(item.getName());
    }

    @Override
    public void convert(ViewHolder holder, final CustomFocusProdtBean.DataEntity item, int position) {
        mListIntegerProdt = new ArrayList<>();
        TextView tv_unfollow = (TextView) holder.itemView.findViewById(R.id.tv_unfollow);

        tv_unfollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyLog.d("ljk", "全部客户取消关注");
                int id2 = item.getId2();
                mListIntegerProdt = new ArrayList<>();
                // For example, id2 = 57 gives the list [57] and later the body
                // customProdt=[{"customProdtId":57}].
                mListIntegerProdt.add(id2);
                httpDeleteCustomProdt(mListIntegerProdt);
            }
        });
    }

    /**
     * Builds the request body, adds the headers, then calls deleteCustomProdt on an IO thread and
     * handles the reply on the main thread.
     */
    private void httpDeleteCustomProdt(List<Integer> list) {
        JSONArray jsonArray = new JSONArray();

        // An empty list skips the loop and sends the empty array "[]".
        if (list.size() != 0) {
            for (int i = 0; i < list.size(); i++) {
                int customId = list.get(i);
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("customProdtId", customId);
                    jsonArray.put(jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        String jsonString = jsonArray.toString();

        final MediaType MEDIA_TYPE_MARKDOWN = MediaType.parse("application/json; charset=utf-8");
        // The body text is the prefix "customProdt=" followed by the JSON array, sent with a JSON
        // media type.
        RequestBody bodyString = RequestBody.create(MEDIA_TYPE_MARKDOWN, "customProdt=" + jsonString);

        //获取mApiService
        ICustomerService mApiService = HRetrofitNetHelper.getInstance(mContext).getAPIService(ICustomerService.class);
        //添加请求头
        Map<String, String> header = new HashMap<>();
        // Falls back to an empty string when no token has been saved.
        String token = (String) SharedPreferencesUtils.getParam(mContext, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        header.put("token", token);
        header.put("deviceId", GlobalVariable.DEVICEID);
        header.put("Connection", "keep-alive");

        mApiService.deleteCustomProdt(header, bodyString)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(BaseResponeBean baseResponeBean) {
                        if (baseResponeBean.getCode().equals("001")) {
                            Toast.makeText(mContext, "取消关注成功！", Toast.LENGTH_SHORT).show();
                            // The action string must match the receiver registered for it; the
                            // broadcast carries no extras.
                            Intent intent = new Intent("com.leidiandian.broadcastreceiver.CUSTOMPRODTUNFOLLOW");
                            mContext.sendBroadcast(intent);
                        } else {
                            Toast.makeText(mContext, baseResponeBean.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("ljk", "onError()" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        Log.d("ljk", "onComplete()");
                    }
                });
    }
}
