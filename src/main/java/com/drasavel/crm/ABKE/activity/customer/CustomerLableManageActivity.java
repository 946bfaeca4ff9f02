/*
 * Shows the customer's labels in a list and keeps that list current. setEvent wires the back and
 * add buttons and fires the first httpLableList request. When the server returns a non-empty list,
 * the response installs a new adapter on the RecyclerView. The list is fetched again in two cases.
 * One is when CustomerLableAdd returns result 120 with addLable set to 1. The other is when the
 * MessageReceiver registered in init, for the action CustomerLableModifyActivity broadcasts after
 * an edit, passes "001" to getMsg. onDestroy unregisters that receiver.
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
import com.drasavel.crm.ABKE.adapter.CustomerLableManageAdapter;
import com.drasavel.crm.ABKE.base.activity.BaseActivity;
import com.drasavel.crm.ABKE.bean.LableBean;
import com.drasavel.crm.ABKE.bean.LableListBean;
import com.drasavel.crm.ABKE.http.HRetrofitNetHelper;
import com.drasavel.crm.ABKE.iservice.ICustomerLableService;
import com.drasavel.crm.ABKE.iservice.MessageReceiver;
import com.drasavel.crm.ABKE.utils.GlobalVariable;
import com.drasavel.crm.ABKE.utils.MyLog;
import com.drasavel.crm.ABKE.utils.SharedPreferencesUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

/**
 * 客户的标签管理页面
 */
public class CustomerLableManageActivity extends BaseActivity implements MessageReceiver.Message {

    @Bind(R.id.common_page_back_button)
    RelativeLayout commonPageBackButton;
    @Bind(R.id.nav_title_textview)
    TextView navTitleTextview;
    @Bind(R.id.tv_mine_customer_lable_manage_add)
    RelativeLayout tvMineCustomerLableManageAdd;
    @Bind(R.id.v_mine_customer_lable_manage1)
    View vMineCustomerLableManage1;
    @Bind(R.id.recycle_view_customer_lable_manage)
    RecyclerView recycleViewCustomerLableManage;
    List<LableBean> mCustomerLableDatas = null;
    /**
     * A fresh adapter is created and set on every successful non-empty load, rather than the
     * existing one being updated.
     */
    CustomerLableManageAdapter mCustomerLableManageAdapter = null;
    /**
     * Created and registered in init, so it stays null until init runs; onDestroy therefore checks
     * it before unregistering.
     */
    private MessageReceiver mReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @Override
    protected int getContentViewId() {
        return R.layout.activity_customer_lable_manage;
    }

    @Override
    protected void onDestroy() {
        ButterKnife.unbind(this);
        if (mReceiver !=null){
            unregisterReceiver(mReceiver);
        }
        super.onDestroy();
    }

    @Override
    protected void init() {
        hintTitileBar();
        ButterKnife.bind(this);
        navTitleTextview.setText("客户标签管理");

        // The filter uses the same action string that CustomerLableModifyActivity sends after a
        // successful edit. setMessage hands this activity to the receiver as its
        // MessageReceiver.Message callback, which is how getMsg gets called.
        mReceiver = new MessageReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.leidiandian.broadcastreceiver.MESSAGERECEIVER2");
        registerReceiver(mReceiver,filter);

        mReceiver.setMessage(this);
    }

    @Override
    protected void setEvent() {
        commonPageBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        /**
         * 添加标签按钮
         */
        tvMineCustomerLableManageAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CustomerLableManageActivity.this,CustomerLableAdd.class);
                // Request code 110 is not checked when the screen returns; onActivityResult reacts
                // to the result code alone.
                startActivityForResult(intent,110);
            }
        });

        /**
         * 发送http请求
         */
        httpLableList();
    }


    /**
     * http请求网络获取标签列表
     */
    private void httpLableList() {
        ICustomerLableService iCustomerLableService = HRetrofitNetHelper.getInstance(this).getAPIService(ICustomerLableService.class);
        // The parameter map is built the same way as on the add and modify screens: the stored
        // token with an empty default, the device id, and a keep-alive entry.
        HashMap<String,String> params = new HashMap<String, String>();
        String token = (String) SharedPreferencesUtils.getParam(this,"token","");
        MyLog.d("ljk","登陆后获取账户信息时token");
        params.put("token",token);
        params.put("deviceId", GlobalVariable.DEVICEID);
        params.put("Connection","keep-alive");

        Observable<LableListBean> observable = iCustomerLableService.findMemTagList(params);
        observable.subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<LableListBean>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                // This subscription is kept in disposablePool, whereas the add and modify screens
                // only log theirs.
                disposablePool.add(d);
            }

            @Override
            public void onNext(@NonNull LableListBean lableListBean) {
                    String code = lableListBean.getCode();
                    // Putting the literal first means a null code simply fails the test instead of
                    // throwing.
                    if ("001".equals(code)){
                        List<LableListBean.DataEntity> mCustomerLableDatas = lableListBean.getData();
                        // An empty list leaves whatever adapter is already on the RecyclerView
                        // untouched, so rows from an earlier load stay visible.
                        if (mCustomerLableDatas.size()>0){
                            recycleViewCustomerLableManage.setLayoutManager(new LinearLayoutManager(CustomerLableManageActivity.this));
                            // The adapter is given the server's DataEntity list together with this
                            // activity's own layout id.
                            mCustomerLableManageAdapter = new CustomerLableManageAdapter(CustomerLableManageActivity.this,mCustomerLableDatas,R.layout.activity_customer_lable_manage);
                            recycleViewCustomerLableManage.setAdapter(mCustomerLableManageAdapter);

                        }
                    }

            }

            @Override
            public void onError(@NonNull Throwable e) {
                Log.d("ljk","onError()"+e.getMessage());
            }

            @Override
            public void onComplete() {
                Log.d("ljk","onComplete()");

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result 120 triggers a reload, and CustomerLableAdd sets it only after a successful
        // save. Leaving that screen with its back button calls finish without a result, which
        // gives the cancelled result and no new request.
        if (resultCode == 120){
            try {
                // The -1 default means a result that lacks the addLable extra does not cause a
                // reload.
                int lableNum = data.getIntExtra("addLable",-1);

                if (lableNum ==1){
                    httpLableList();
                }
            } catch (Exception e) {

            }

        }
    }

    @Override
    public void getMsg(String msg) {
        // The message "001" is the reload signal, and any other string is ignored.
        if (msg.equals("001")){
            httpLableList();
        }
    }
}
