/*
 * Lists customer labels fetched from the server and reloads them after a label changes. The first
 * fetch starts from setEvent. Later fetches follow a success result from CustomerLableAdd or a
 * "001" broadcast delivered through MessageReceiver. Each fetch sends the stored token and device
 * id as headers, runs on the io scheduler, and installs a new adapter on the main thread. The
 * receiver registered in init is unregistered in onDestroy before the base class tears down.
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
import com.drasavel.crm.abker.adapter.CustomerLableManageAdapter;
import com.drasavel.crm.abker.base.activity.BaseActivity;
import com.drasavel.crm.abker.bean.LableBean;
import com.drasavel.crm.abker.bean.LableListBean;
import com.drasavel.crm.abker.http.HRetrofitNetHelper;
import com.drasavel.crm.abker.iservice.ICustomerLableService;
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

public class CustomerLableManageActivity extends BaseActivity implements MessageReceiver.Message {
    @BindView(R.id.common_page_back_button)
    RelativeLayout commonPageBackButton;
    @BindView(R.id.nav_title_text_view)
    TextView navTitleTextview;
    @BindView(R.id.v_mine_customer_lable_manage1)
    View vMineCustomerLableManage1;
    @BindView(R.id.recycle_view_customer_lable_manage)
    RecyclerView recycleViewCustomerLableManage;
    @BindView(R.id.tv_mine_customer_lable_manage_add)
    RelativeLayout tvMineCustomerLableManageAdd;

    List<LableBean> mCustomerLableDatas = null;
    CustomerLableManageAdapter mCustomerLableManageAdapter = null;
    /**
     * Created and registered in init; onDestroy unregisters it only when it is non-null.
     */
    private MessageReceiver mReceiver;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_customer_lable_manage;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void init() {
        hintTitleBar();
        navTitleTextview.setText("客户标签管理");

        mReceiver = new MessageReceiver();
        IntentFilter intentFilter = new IntentFilter();
        //action要自定
        intentFilter.addAction("com.leidiandian.broadcastreceiver.MESSAGERECEIVER2");
        registerReceiver(mReceiver, intentFilter);
        // Links the receiver back here, so its getMsg call reaches this activity.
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
        // 去添加标签的页面
        tvMineCustomerLableManageAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent tvAddIntent = new Intent(CustomerLableManageActivity.this,CustomerLableAdd.class);
                // Request code 110 is not checked on return; only the result code and the
                // "addLable" extra decide whether to reload.
                startActivityForResult(tvAddIntent,110);
            }
        });

        // 请求服务端数据
        httpLableList();
    }

    /**
     * Fetches the label list; it is called once from setEvent and again after each successful add
     * or matching broadcast.
     */
    private void httpLableList() {
        ICustomerLableService lableService = HRetrofitNetHelper.getInstance(this).getAPIService(ICustomerLableService.class);

        // 请求头部信息
        Map<String,String> headerMap = new HashMap<>();
        // A missing token becomes an empty string and is still sent as the header.
        String token = (String) SharedPreferencesUtils.getParam(CustomerLableManageActivity.this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        headerMap.put("token",token);
        headerMap.put("deviceId",GlobalVariable.DEVICEID);
        headerMap.put("Connection","keep-alive");


        // 发请求
        lableService.findMemTagList(headerMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LableListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // 生命周期相关的父类管理框架disposablePool
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(LableListBean lableListBean) {
                        // Any code other than "001" leaves the list as it was.
                        if (lableListBean.getCode().equals("001")) {
                            List<LableListBean.DataEntity> listData = lableListBean.getData();
                            // An empty list installs nothing, so earlier rows remain; otherwise a
                            // new layout manager and adapter replace the old ones.
                            if (listData.size() > 0) {
                                recycleViewCustomerLableManage.setLayoutManager(new LinearLayoutManager(CustomerLableManageActivity.this));
                                mCustomerLableManageAdapter = new CustomerLableManageAdapter(CustomerLableManageActivity.this, listData, R.layout.activity_customer_lable_manage);
                                recycleViewCustomerLableManage.setAdapter(mCustomerLableManageAdapter);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only logged, and the shown list is kept.
                        Log.d("ljk", "onError()" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        Log.d("ljk", "onComplete()");
                    }
                });
    }


    @Override
    protected void onDestroy() {
        // 注销广播
        if (mReceiver != null) {
            unregisterReceiver(mReceiver);
        }
        super.onDestroy();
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
        // Reloads only for result code 120 with an "addLable" extra of 1; without the extra the
        // value reads as -1.
        if(resultCode == 120) {
            // A null data intent makes getIntExtra throw; the exception is swallowed and no reload
            // happens.
            try {
                int addCode = data.getIntExtra("addLable", -1);
                if(addCode == 1) {
                    // 再次发一遍http请求
                    httpLableList();
                }

            } catch (Exception e){

            }
        }
    }

    // 收到广播后重新请求列表
    @Override
    public void getMsg(String message) {
        // Only the message "001" triggers a reload; any other message is ignored.
        if(message.equals("001")) {
            httpLableList();
        }
    }
}
