/*
 * Shows the user's customer groups in a RecyclerView and keeps the list current after groups are
 * added or edited. init loads the list with httpCustomerList and registers a MessageReceiver for
 * the broadcast action that CustomerGroupModifyActivity sends after an edit with code "001";
 * getMsg then reloads. The add row opens CustomerGroupAdd for a result, and onActivityResult
 * reloads when it returns result 120 with addGroup equal to 1. Each reload builds a new adapter
 * over the returned list rather than updating the old one.
 */
package com.drasavel.crm.ABKE.activity.customer;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drasavel.crm.ABKE.R;
import com.drasavel.crm.ABKE.adapter.CustomerGroupManageAdapter;
import com.drasavel.crm.ABKE.base.activity.BaseActivity;
import com.drasavel.crm.ABKE.bean.CustomerGroupManageBean;
import com.drasavel.crm.ABKE.http.HRetrofitNetHelper;
import com.drasavel.crm.ABKE.iservice.ICustomerGroupService;
import com.drasavel.crm.ABKE.iservice.MessageReceiver;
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
 * 我的页面   客户分组管理页面
 */
public class CustomerGroupManageActivity extends BaseActivity implements MessageReceiver.Message{

    @Bind(R.id.common_page_back_button)
    RelativeLayout commonPageBackButton;
    @Bind(R.id.nav_title_textview)
    TextView navTitleTextview;
    @Bind(R.id.tv_mine_customer_group_manage_add)
    RelativeLayout tvMineCustomerGroupManageAdd;
    @Bind(R.id.v_mine_customer_group_manage1)
    View vMineCustomerGroupManage1;
    @Bind(R.id.recycle_view_customer_group_manage)
    RecyclerView recycleViewCustomerGroupManage;

    List<CustomerGroupManageBean.DataEntity> mCustomerGroupManageDatas = null;

    /**
     * Replaced with a fresh adapter on every non-empty load.
     */
    CustomerGroupManageAdapter mCustomerGroupManageAdapter = null;

    private int mPosition = -1;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_customer_group_manage;
    }

    MessageReceiver receiver;

    @Override
    protected void init() {
        hintTitileBar();
        ButterKnife.bind(this);
        navTitleTextview.setText("客户分组管理");


        httpCustomerList();

        //注册广播，用于编辑保存既有分组
        receiver = new MessageReceiver();
        // The action string must match the one CustomerGroupModifyActivity broadcasts, or edits
        // there will not refresh this list.
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.leidiandian.broadcastreceiver.MESSAGERECEIVER");
        registerReceiver(receiver, filter);
        // Passes this activity as the receiver's MessageReceiver.Message, whose getMsg method
        // below reloads the list.
        receiver.setMessage(this);

    }

    @Override
    protected void setEvent() {
        commonPageBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomerGroupManageActivity.this.finish();
            }
        });

        tvMineCustomerGroupManageAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CustomerGroupManageActivity.this,CustomerGroupAdd.class);
                // Request code 121 is not checked in onActivityResult; only the result code and
                // extra decide the reload.
                startActivityForResult(intent,121);
            }
        });
    }

    private void httpCustomerList() {
        ICustomerGroupService iCustomerGroupService = HRetrofitNetHelper.getInstance(this).getAPIService(ICustomerGroupService.class);
        Map<String, String> map = new HashMap<>();
        // An empty token is sent when none is stored.
        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        map.put("token",token);
        map.put("deviceId",GlobalVariable.DEVICEID);
        map.put("Connection","keep-alive");
        iCustomerGroupService.findCustomGroupList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CustomerGroupManageBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                        // Hands the subscription to disposablePool, inherited from BaseActivity.
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(CustomerGroupManageBean value) {
                        String code=value.getCode();
                            // The code is compared without a null check, so each response must
                            // carry one; a code other than "001" leaves the list unchanged.
                            if(code.equals("001")){
                                List<CustomerGroupManageBean.DataEntity> data = value.getData();
                                MyLog.d("ljk","customGroup list" +data.size());
                                // An empty list adds no rows and leaves the previous adapter, if
                                // any, on screen.
                                if(data.size()>0){
                                    // The layout manager and adapter are set anew on each load, so
                                    // a reload after an add or edit replaces the whole list.
                                    recycleViewCustomerGroupManage.setLayoutManager(new LinearLayoutManager(CustomerGroupManageActivity.this));
                                    mCustomerGroupManageAdapter = new CustomerGroupManageAdapter(CustomerGroupManageActivity.this, data, R.layout.activity_customer_group_manage);
                                    recycleViewCustomerGroupManage.setAdapter(mCustomerGroupManageAdapter);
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


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Matches setResult(120, ...) in CustomerGroupAdd; its back button finishes without a
        // result, so no reload happens then.
        if(resultCode==120){
            // The catch covers a null data Intent, which getIntExtra would otherwise throw on, and
            // ignores it.
            try{
                 int groupId=data.getIntExtra("addGroup",-1);
                if(groupId==1){
                    MyLog.d("ljk","添加分组成功！ manage");
                    httpCustomerList();
                }
            }catch (Exception e){

            }
        }
    }

    @Override
    protected void onDestroy() {
        ButterKnife.unbind(this);
        super.onDestroy();
        // Unregistering pairs with registerReceiver in init; the null check skips it when no
        // receiver was created.
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
    }

    @Override
    public void getMsg(String msg) {
        MyLog.d("ljk","修改分组成功"+msg);
        if(msg.equals("001")){
            httpCustomerList();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
