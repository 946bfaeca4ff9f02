/*
 * Shows a list of product categories and hands the one the user taps back to the caller. The
 * screen closes with result code 122 and the extras prodtKindId and prodtKindName. init binds the
 * views and registers a MessageReceiver2 for the action that the next-level category screen
 * broadcasts when a subcategory is picked. It then starts the category request. Once the receiver
 * passes a message to getMsg, this screen closes too. onDestroy unregisters the receiver and
 * unbinds the views.
 */
package com.drasavel.crm.ABKE.activity.product;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drasavel.crm.ABKE.R;
import com.drasavel.crm.ABKE.adapter.AddProductFocusProductClassifyAdapter;
import com.drasavel.crm.ABKE.adapter.OnItemClickListener;
import com.drasavel.crm.ABKE.base.activity.BaseActivity;
import com.drasavel.crm.ABKE.bean.CustomerFilterFocusProductBean;
import com.drasavel.crm.ABKE.http.HRetrofitNetHelper;
import com.drasavel.crm.ABKE.iservice.ICustomerFilterService;
import com.drasavel.crm.ABKE.iservice.MessageReceiver2;
import com.drasavel.crm.ABKE.utils.GlobalVariable;
import com.drasavel.crm.ABKE.utils.MyLog;
import com.drasavel.crm.ABKE.utils.SharedPreferencesUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddProductFoucsProductClassifyAcitivity extends BaseActivity implements  MessageReceiver2.Message {

    @Bind(R.id.iv_customer)
    ImageView ivCustomer;
    @Bind(R.id.tv_focus_product_classify_all_product_classify)
    TextView tvFocusProductClassifyAllProductClassify;
    @Bind(R.id.rl_customer)
    RelativeLayout rlCustomer;
    @Bind(R.id.v14)
    View v14;
    @Bind(R.id.recycleview_focus_product_classify)
    RecyclerView recycleviewFocusProductClassify;
    @Bind(R.id.v15)
    View v15;

    /**
     * The list backing the adapter. It is replaced by the response data in onNext. Item clicks
     * index into it, so it must stay the same list the adapter displays.
     */
    private List<CustomerFilterFocusProductBean.DataEntity> mDatas;
    private AddProductFocusProductClassifyAdapter mAdapter;
    /**
     * Registered in init and unregistered in onDestroy. It is nulled there so the null check in
     * onDestroy skips a second unregister.
     */
    private MessageReceiver2 mReceiver2;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_add_product_focus_product_classify;
    }



    @Override
    protected void init() {

        // Binding must happen before any @Bind field is used. The response handler and the back
        // click both use these fields.
        ButterKnife.bind(this);

        hintTitileBar();

        // Starts with an empty list, so mDatas is not null before a response arrives.
        mDatas = new ArrayList<>();

        mReceiver2 = new MessageReceiver2();
        IntentFilter filter2 = new IntentFilter();
        // This is the same action string the next-level screen puts on its broadcast, so a
        // subcategory pick there reaches this receiver.
        filter2.addAction("com.leidiandian.broadcastreceiver.MESSAGERECEIVER13");

        //注册消息(接收)
        // From API 33 the receiver is not exported: only this app's broadcasts reach it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Passing RECEIVER_NOT_EXPORTED is what keeps the receiver unexported on these
            // versions. Older versions use the two-argument overload.
            this.registerReceiver(mReceiver2, filter2, Context.RECEIVER_NOT_EXPORTED);
        } else {
            this.registerReceiver(mReceiver2, filter2);
        }
        mReceiver2.setMessage(this);

        httpFindProdtKindList();


    }

    @Override
    protected void setEvent() {

        // The back icon closes the screen without calling setResult, so the caller never gets code
        // 122 from this path.
        ivCustomer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    //获取产品分类
    private void httpFindProdtKindList() {

        ICustomerFilterService iCustomerFilterService = HRetrofitNetHelper.getInstance(this).getAPIService(ICustomerFilterService.class);

        Map<String, String> map = new HashMap<>();
        // The stored login token is read from shared preferences. It falls back to an empty string
        // when none is saved, and is sent with the device id in the request map.
        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");

        map.put("token", token);
        map.put("deviceId", GlobalVariable.DEVICEID);
        map.put("Connection", "keep-alive");

        // The parent kind id passed here is 0. The next-level screen passes the id it was started
        // with instead.
        Observable<CustomerFilterFocusProductBean> observable = iCustomerFilterService.findProdtKindList(map,0);
        // The request runs on an IO thread. Results arrive on the main thread, which is why onNext
        // can touch the RecyclerView directly.
        observable.subscribeOn(Schedulers.io()) // 请求发生在新线程
                .observeOn(AndroidSchedulers.mainThread()) // 请求结果处理在主线程
                .subscribe(new Observer<CustomerFilterFocusProductBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(CustomerFilterFocusProductBean s) {

                        // Only code "001" fills the list. Any other code is ignored, and the
                        // screen stays empty with no message.
                        if (s.getCode().equals("001")) {
                            // The layout manager and adapter are set only here, on a successful
                            // response.
                            recycleviewFocusProductClassify.setLayoutManager(new LinearLayoutManager(AddProductFoucsProductClassifyAcitivity.this));
                            mDatas = s.getData();
                            mAdapter = new AddProductFocusProductClassifyAdapter(AddProductFoucsProductClassifyAcitivity.this, mDatas, R.layout.activity_add_product_focus_product_classify);
                            recycleviewFocusProductClassify.setAdapter(mAdapter);
                            mAdapter.setOnItemClickListener(new OnItemClickListener() {
                                @Override
                                public void onItemClick(View view, int postion) {
                                    // The click position indexes the same list the adapter was
                                    // built from. For example, tapping the third row (position 2)
                                    // returns the id and name of mDatas.get(2).
                                    CustomerFilterFocusProductBean.DataEntity dataEntity = mDatas.get(postion);
                                    int prodtKindId = dataEntity.getProdtKindId();
                                    String prodtKindName = dataEntity.getName();
                                    Intent intent = new Intent();
                                    intent.putExtra("prodtKindId",prodtKindId);
                                    intent.putExtra("prodtKindName",prodtKindName);
                                    // Result code 122 carries the chosen id and name. Finishing
                                    // right after delivers them to the caller.
                                    setResult(122,intent);
                                    finish();

                                }
                            });

                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are only logged, so on a network error the list stays blank.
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
        // The receiver is unregistered before the views are unbound and before super.onDestroy.
        if (mReceiver2 != null) {
            unregisterReceiver(mReceiver2);
            mReceiver2 = null;
        }
        ButterKnife.unbind(this);
        super.onDestroy();
    }

    /**
     * Called when the receiver passes on a message. It closes this screen without setting a result
     * and ignores the intent's contents.
     */
    @Override
    public void getMsg(Intent intent) {

        finish();

    }
}
