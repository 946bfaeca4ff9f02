/*
 * Lists customer groups fetched from the server and reloads that list after a group changes. A
 * fetch runs when the screen starts, when CustomerGroupAdd returns a success result, and when a
 * broadcast delivered through MessageReceiver carries "001". Each fetch sends the stored token and
 * device id as headers, runs on the io scheduler, and replaces the RecyclerView adapter on the
 * main thread. The receiver is registered in init and unregistered in onDestroy.
 */
package com.drasavel.crm.abker.activity.customer;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.adapter.CustomerGroupManageAdapter;
import com.drasavel.crm.abker.base.activity.BaseActivity;
import com.drasavel.crm.abker.bean.CustomerGroupManageBean;
import com.drasavel.crm.abker.http.HRetrofitNetHelper;
import com.drasavel.crm.abker.iservice.ICustomerGroupService;
import com.drasavel.crm.abker.iservice.MessageReceiver;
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

public class CustomerGroupManageActivity extends BaseActivity implements MessageReceiver.Message {
    @BindView(R.id.common_page_back_button)
    RelativeLayout commonPageBackButton;
    @BindView(R.id.nav_title_text_view)
    TextView navTitleTextview;
    @BindView(R.id.v_mine_customer_group_manage1)
    View vMineCustomerGroupManage1;
    @BindView(R.id.recycle_view_customer_group_manage)
    RecyclerView recycleViewCustomerGroupManage;
    @BindView(R.id.tv_mine_customer_group_manage_add)
    RelativeLayout tvMineCustomerGroupManageAdd;

    List<CustomerGroupManageBean.DataEntity> mCustomerGroupManageDatas = null;
    CustomerGroupManageAdapter mCustomerGroupManageAdapter = null;
    /**
     * Created and registered in init; onDestroy unregisters it only when it is non-null.
     */
    MessageReceiver receiver;
    private int mPosition = -1;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_customer_group_manage;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void init() {
        hintTitleBar();
        navTitleTextview.setText("客户分组管理");

        //发请求
        httpCustomerList();
        receiver = new MessageReceiver();
        IntentFilter intentFilter = new IntentFilter();
        //action要自定
        intentFilter.addAction("com.leidiandian.broadcastreceiver.MESSAGERECEIVER");
        registerReceiver(receiver, intentFilter);
        // Links the receiver back to this activity, so its getMsg is what reacts to the broadcast.
        receiver.setMessage(this);
    }

    @Override
    protected void setEvent() {
        commonPageBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //跳到添加分组的页面
        tvMineCustomerGroupManageAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 121 is not checked in onActivityResult; only the result code and
                // the extra decide whether to reload.
                Intent intentGroupManageAdd = new Intent(CustomerGroupManageActivity.this,CustomerGroupAdd.class);
                //页面返回后刷新
                startActivityForResult(intentGroupManageAdd,121);
            }
        });

    }

    private void httpCustomerList() {
        ICustomerGroupService iCustomGroup =  HRetrofitNetHelper.getInstance(CustomerGroupManageActivity.this).getAPIService(ICustomerGroupService.class);
        Map<String, String> header = new HashMap<>();
        // A missing token falls back to an empty string, which is still sent as the header.
        String sharedToken = (String) SharedPreferencesUtils.getParam(this, "token", "");

        MyLog.d("ljk", "登陆后获取账户信息时token");
        header.put("token",sharedToken);
        header.put("deviceId",GlobalVariable.DEVICEID);
        header.put("Connection","keep-alive");


        // Network work runs on the io scheduler and results arrive on the main thread, where the
        // RecyclerView can be touched.
        iCustomGroup.findCustomGroupList(header)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CustomerGroupManageBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(CustomerGroupManageBean customerGroupManageBean) {
                        // Only a response code of "001" counts as success; any other code leaves
                        // the current list untouched.
                        if (customerGroupManageBean.getCode().equals("001")) {
                            List<CustomerGroupManageBean.DataEntity> listData = customerGroupManageBean.getData();
                            MyLog.d("ljk", "customGroup list" + listData.size());
                            // An empty list sets no adapter, so rows from an earlier fetch stay on
                            // screen; a non-empty one gets a new layout manager and adapter each
                            // time.
                            if (listData.size() > 0) {
                                recycleViewCustomerGroupManage.setLayoutManager(new LinearLayoutManager(CustomerGroupManageActivity.this));
                                mCustomerGroupManageAdapter = new CustomerGroupManageAdapter(CustomerGroupManageActivity.this, listData, R.layout.activity_customer_group_manage);
                                recycleViewCustomerGroupManage.setAdapter(mCustomerGroupManageAdapter);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only logged; the list keeps whatever it showed before.
                        Log.d("ljk", "onError()" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        Log.d("ljk", "onComplete()");
                    }
                });
    }

    /**
     * 子页面返回结果码，设置其刷新
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only when the child returns result code 120 and its "addGroup" extra is 1; a
        // missing extra reads as -1.
        if(resultCode == 120) {
            // If data is null, the exception from getIntExtra is caught and ignored, so nothing is
            // reloaded.
            try {
                int addCode = data.getIntExtra("addGroup", -1);
                if(addCode == 1) {
                    MyLog.d("ljk", "添加分组成功！ manage");
                    // 再次发一遍http请求
                    httpCustomerList();
                }

            } catch (Exception e){

            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistered after super.onDestroy(), and only when init created the receiver.
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
    }

    /**
     * receiver来接口
     *  刷新网络请求
     * @param message
     */
    @Override
    public void getMsg(String message) {
        MyLog.d("ljk", "修改分组成功" + message);
        // Only the message "001" triggers a reload; any other message is logged and ignored.
        if(message.equals("001")) {
            httpCustomerList();
        }
    }

}
