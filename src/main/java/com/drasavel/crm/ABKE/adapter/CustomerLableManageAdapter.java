/*
 * Shows each custom customer label as a row with its name and with edit and delete buttons. Edit
 * opens CustomerLableModifyActivity with the label's id and name as extras. Delete calls the
 * deleteMemTag endpoint off the main thread. When the server answers with code "001", it removes
 * the row from the list and redraws. mData is the same list given to the superclass, so removing
 * an entry from it changes what the adapter shows.
 */
package com.drasavel.crm.ABKE.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.drasavel.crm.ABKE.R;
import com.drasavel.crm.ABKE.activity.customer.CustomerLableModifyActivity;
import com.drasavel.crm.ABKE.bean.BaseResponeBean;
import com.drasavel.crm.ABKE.bean.LableListBean;
import com.drasavel.crm.ABKE.http.HRetrofitNetHelper;
import com.drasavel.crm.ABKE.iservice.ICustomerGroupService;
import com.drasavel.crm.ABKE.utils.GlobalVariable;
import com.drasavel.crm.ABKE.utils.MyLog;
import com.drasavel.crm.ABKE.utils.SharedPreferencesUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 客户管理-标签
 */
public class CustomerLableManageAdapter extends CommonRecyclerAdapter<LableListBean.DataEntity> {

    /**
     * The same list object passed to the superclass; httpDeleteMemTag removes entries from it
     * after a successful delete.
     */
    private List<LableListBean.DataEntity> mData;
    private Context mContext;

    /**
     * Rows always use item_customer_lable_manage; the layoutId argument is not passed on.
     */
    public CustomerLableManageAdapter(Context context, List<LableListBean.DataEntity> datas, int layoutId) {
        super(context, datas, R.layout.item_customer_lable_manage);
        mContext = context;
        mData = datas;
    }

    /**
     * Fills only the label name; the button listeners are attached in the position-aware overload
     * below.
     */
    @Override
    public void convert(ViewHolder holder, LableListBean.DataEntity item) {
        TextView tvCustomerLableName = (TextView) holder.itemView.findViewById(R.id.tv_customer_lable_name);
        tvCustomerLableName.setText(item.getName());
    }

    /**
     * Id and name are copied into finals so each listener keeps the values of the item bound to
     * this row at this moment.
     */
    @Override
    public void convert(ViewHolder holder, LableListBean.DataEntity item, int postion) {

        TextView tvCustomerLabelModify = (TextView) holder.itemView.findViewById(R.id.tv_customer_lable_modify);
        TextView tvCustomerLabelDelete = (TextView) holder.itemView.findViewById(R.id.tv_customer_lable_detele);
        final int customLableId = item.getMemCustomTagId();
        final String name = item.getName();
       //删除标签点击事件
        tvCustomerLabelDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyLog.d("ljk", "标签id" + customLableId + "标签名" + name);
                // Passes the row position so a successful delete knows which list entry to drop.
                httpDeleteMemTag(customLableId, postion);
            }
        });
        //修改标签点击事件
        tvCustomerLabelModify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The extras keys "customLableId" and "customLableName" must match the keys the
                // modify screen reads.
                Intent intent = new Intent(mContext, CustomerLableModifyActivity.class);
                intent.putExtra("customLableId", customLableId);
                intent.putExtra("customLableName", name);
                mContext.startActivity(intent);
            }
        });
    }


    /**
     * Builds the headers from the saved token and the global device id. It sends the delete on an
     * IO thread and handles the reply on the main thread, where changing the list and views is
     * allowed.
     */
    private void httpDeleteMemTag(int customLableId, final int postion) {
        //获取mApiService
        ICustomerGroupService mApiService = HRetrofitNetHelper.getInstance(mContext).getAPIService(ICustomerGroupService.class);
        //添加请求头
        Map<String, String> header = new HashMap<>();
        // Falls back to an empty string when no token has been saved.
        String token = (String) SharedPreferencesUtils.getParam(mContext, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        header.put("token", token);
        header.put("deviceId", GlobalVariable.DEVICEID);
        header.put("Connection", "keep-alive");
        mApiService.deleteMemTag(header, customLableId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(BaseResponeBean baseResponeBean) {

                        String code = baseResponeBean.getCode();

                        // Only code "001" counts as success; a null code, any other code, or an
                        // error leaves the list unchanged and shows nothing to the user.
                        if (code != null) {
                            if (code.equals("001")) {
                                Toast.makeText(mContext, "删除标签成功！", Toast.LENGTH_SHORT).show();
                                MyLog.d("ljk", "移除位置" + postion);
                                // For example, deleting the third row removes index 2, and
                                // notifyDataSetChanged rebinds every row so later rows move up by
                                // one.
                                mData.remove(postion);
                                notifyDataSetChanged();
                            }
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
