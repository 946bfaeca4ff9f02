/*
 * Manages customer tags in a list. Each row shows a tag name with modify and delete buttons.
 * Modify opens CustomerLableModifyActivity with the tag's id and name. Delete sends a request with
 * the stored token and device id on an IO thread. On code "001" it removes the row whose tag id
 * matches and redraws the list on the main thread. Every row, whatever its name, gets both buttons
 * wired.
 */
package com.drasavel.crm.abker.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.customer.CustomerLableModifyActivity;
import com.drasavel.crm.abker.bean.BaseResponeBean;
import com.drasavel.crm.abker.bean.LableListBean;
import com.drasavel.crm.abker.http.HRetrofitNetHelper;
import com.drasavel.crm.abker.iservice.ICustomerGroupService;
import com.drasavel.crm.abker.utils.GlobalVariable;
import com.drasavel.crm.abker.utils.MyLog;
import com.drasavel.crm.abker.utils.SharedPreferencesUtils;
import com.drasavel.crm.abker.utils.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CustomerLableManageAdapter extends CommonRecyclerAdapter<LableListBean.DataEntity> {
    /**
     * Kept so the delete callback can build the service and start activities.
     */
    private Context mContext;
    /**
     * The same list passed to the base adapter; the success callback removes from it.
     */
    private List<LableListBean.DataEntity> mData;
    public CustomerLableManageAdapter(Context mContext, List<LableListBean.DataEntity> mData, int state) {
        super(mContext, mData, R.layout.item_customer_lable_manage);
        this.mContext = mContext;
        this.mData = mData;
    }
    @Override
    public void convert(ViewHolder holder, LableListBean.DataEntity mData) {
        // The name is filled here; the three-argument convert wires the buttons for the same row.
        TextView tv_customer_lable_name = holder.itemView.findViewById(R.id.tv_customer_lable_name);
        tv_customer_lable_name.setText(mData.getName());
    }
    @Override
    public void convert(ViewHolder holder, LableListBean.DataEntity mData, int postion) {
        TextView tv_customer_lable_modify = holder.itemView.findViewById(R.id.tv_customer_lable_modify);
        TextView tv_customer_lable_detele = holder.itemView.findViewById(R.id.tv_customer_lable_detele);
        // Captured as finals so the listeners act on this row's tag even after the holder is
        // reused.
        final int customLableId = mData.getMemCustomTagId();
        final String name = mData.getName();
        tv_customer_lable_detele.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyLog.d("crm", "标签id" + customLableId + "标签名" + name);
                // The position is passed on but only logged; removal is by tag id.
                httpDeleteMemTag(customLableId, postion);
            }
        });
        tv_customer_lable_modify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Id and current name both go to the modify screen.
                Intent intent = new Intent(mContext,CustomerLableModifyActivity.class);
                intent.putExtra("customLableId",customLableId);
                intent.putExtra("customLableName",name);
                mContext.startActivity(intent);
                          }
        });
    }
    /**
     * The token defaults to "" when none is stored; the device id and keep-alive are sent as
     * request headers.
     */
    private void httpDeleteMemTag(final int lableId, final int postion) {
        ICustomerGroupService iCustomerGroupService = HRetrofitNetHelper.getInstance(mContext).getAPIService(ICustomerGroupService.class);
        Map<String, String> headers = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(mContext, "token", "");
        MyLog.d("crm", "登陆后获取账户信息时token");
        headers.put("token", token);
        headers.put("deviceId", GlobalVariable.DEVICEID);
        headers.put("Connection", "keep-alive");
        // The request runs on an IO thread, and the result is handled on the main thread so the
        // list can be changed there.
        iCustomerGroupService.deleteMemTag(headers,lableId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("crm", "onSubscribe()");
                    }
                    @Override
                    public void onNext(BaseResponeBean baseResponeBean) {
                        String code = baseResponeBean.getCode();
                        // A null code or any value other than "001" leaves the list unchanged.
                        if(code != null &&code.equals("001")) {
                            ToastUtils.showShortToast("删除标签成功！");
                            MyLog.d("crm", "移除位置" + postion);
                            // Removes the row holding this tag id, then redraws every row.
                            for (int i = 0; i < mData.size(); i++) {
                                // Searching by id still finds the right row if earlier deletions
                                // moved it. Example: with tags [5, 8, 9], deleting 8 removes index
                                // 1 even if its bind-time position was 2.
                                if (mData.get(i).getMemCustomTagId() == lableId) {
                                    mData.remove(i);
                                    break;
                                }
                            }
                            notifyDataSetChanged();
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        // Errors are only logged; the row remains.
                        Log.d("crm", "onError()" + e.getMessage());
                    }
                    @Override
                    public void onComplete() {
                        Log.d("crm", "onComplete()");
                    }
                });
    }
}
