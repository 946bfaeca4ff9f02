/*
 * Manages customer groups in a list. Each row shows a group name with modify and delete buttons.
 * Modify opens CustomerGroupModifyActivity with the group's id and name. Delete sends a request
 * with the stored token and device id, on an IO thread. When the server answers code "001", the
 * row is removed on the main thread and the list is redrawn. Other codes and errors are only
 * logged.
 */
package com.drasavel.crm.abker.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.customer.CustomerGroupModifyActivity;
import com.drasavel.crm.abker.bean.BaseResponeBean;
import com.drasavel.crm.abker.bean.CustomerGroupManageBean;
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

public class CustomerGroupManageAdapter extends CommonRecyclerAdapter<CustomerGroupManageBean.DataEntity> {
    /**
     * Kept here because the delete callback needs the context for the service and for starting
     * activities.
     */
    private Context mContext;
    /**
     * The same list passed to the base adapter; removing from it is what makes the row disappear
     * after a delete.
     */
    private List<CustomerGroupManageBean.DataEntity> mData;
    public CustomerGroupManageAdapter(Context mContext, List<CustomerGroupManageBean.DataEntity> mData, int state) {
        super(mContext, mData, R.layout.item_customer_group_manage);
        this.mContext = mContext;
        this.mData = mData;
    }
    @Override
    public void convert(ViewHolder holder, CustomerGroupManageBean.DataEntity mData) {
        // The name is filled here; the three-argument convert wires the buttons for the same row.
        TextView tv_customer_group_name = holder.itemView.findViewById(R.id.tv_customer_group_name);
        tv_customer_group_name.setText(mData.getName());
    }
    @Override
    public void convert(ViewHolder holder, CustomerGroupManageBean.DataEntity mData, int postion) {
        TextView tv_customer_group_modify = holder.itemView.findViewById(R.id.tv_customer_group_modify);
        TextView tv_customer_group_detele = holder.itemView.findViewById(R.id.tv_customer_group_detele);
        // Captured as finals so the click listeners, which run later, carry this row's id and
        // name.
        final int customGroupId = mData.getCustomGroupId();
        final String name = mData.getName();
        MyLog.d("crm","分组id" + customGroupId + "分组名" + name);
        // The "其他" group cannot be modified or deleted
        if (mData.getName().equals("其他")) {
            // Grey text and no clickability mark both actions as unavailable for this group.
            tv_customer_group_modify.setTextColor(mContext.getResources().getColor(R.color.main_999));
            tv_customer_group_modify.setClickable(false);
            tv_customer_group_detele.setTextColor(mContext.getResources().getColor(R.color.main_999));
            tv_customer_group_detele.setClickable(false);
        } else {
            // Ordinary groups get clickable buttons with listeners bound to this row's id and
            // position.
            tv_customer_group_modify.setClickable(true);
            tv_customer_group_detele.setClickable(true);
            tv_customer_group_detele.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the bind-time position, which the success callback uses as the list
                    // index to remove.
                    httpDeleteCustomGroup(customGroupId, postion);
                }
            });
            tv_customer_group_modify.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The modify screen receives both id and current name, so it can show the old
                    // name and address the right group.
                    Intent intent = new Intent(mContext,CustomerGroupModifyActivity.class);
                    intent.putExtra("customGroupId",customGroupId);
                    intent.putExtra("customGroupName",name);
                    mContext.startActivity(intent);
                                 }
            });
        }
    }
    /**
     * The token comes from SharedPreferences and defaults to "" when none is stored, so the
     * request is still sent without one.
     */
    private void httpDeleteCustomGroup(int customGroupId, final int postion) {
        ICustomerGroupService iCustomerGroupService = HRetrofitNetHelper.getInstance(mContext).getAPIService(ICustomerGroupService.class);
        Map<String, String> headers = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(mContext, "token", "");
        MyLog.d("crm", "登陆后获取账户信息时token");
        headers.put("token", token);
        headers.put("deviceId", GlobalVariable.DEVICEID);
        headers.put("Connection", "keep-alive");
        // subscribeOn(io) keeps the network call off the main thread. observeOn(mainThread) lets
        // the callbacks change the list and call notifyDataSetChanged safely.
        iCustomerGroupService.deleteCustomGroup(headers,customGroupId)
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
                      // Only code "001" counts as success; a null code or any other value leaves
                      // the list untouched.
                      if(code != null &&code.equals("001")) {
                          ToastUtils.showShortToast("删除分组成功！");
                          // Removes by index, since postion is an int. For example, deleting the
                          // group at row 2 removes index 2 and shifts the later rows up before the
                          // redraw.
                          mData.remove(postion);
                          notifyDataSetChanged();
                      }
                    }
                    @Override
                    public void onError(Throwable e) {
                        // Failures are only logged, so the user sees no message and the row stays.
                        Log.d("crm", "onError()" + e.getMessage());
                    }
                    @Override
                    public void onComplete() {
                        Log.d("crm", "onComplete()");
                    }
                });
    
    }
}
