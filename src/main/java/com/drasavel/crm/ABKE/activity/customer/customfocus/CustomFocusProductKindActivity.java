/*
 * Shows product kinds as a drill-down list and collects the kinds the user picks for the customer
 * filter. A stack of kind ids records the path. init seeds it with the root 0 and fetches that
 * level, a broadcast handed to getMsg pushes a deeper id and fetches again, and the back icon pops
 * one level and fetches again or closes the screen. Each fetch asks ICustomerFilterService for the
 * children of the top id and rebuilds the adapter from the result and the current selection list.
 * The confirm button broadcasts that selection and returns to CustomerFilterActivity.
 */
package com.drasavel.crm.ABKE.activity.customer.customfocus;

import android.content.BroadcastReceiver;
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
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drasavel.crm.ABKE.R;
import com.drasavel.crm.ABKE.activity.customer.CustomerFilterActivity;
import com.drasavel.crm.ABKE.adapter.product.CustomerFocusSinglePrductKindRecycleAdapter;
import com.drasavel.crm.ABKE.base.activity.BaseActivity;
import com.drasavel.crm.ABKE.bean.CustomerFilterFocusProductBean;
import com.drasavel.crm.ABKE.bean.FocusProductBean2;
import com.drasavel.crm.ABKE.http.HRetrofitNetHelper;
import com.drasavel.crm.ABKE.iservice.ICustomerFilterService;
import com.drasavel.crm.ABKE.iservice.MessageReceiver2;
import com.drasavel.crm.ABKE.iservice.MessageReceiver3;
import com.drasavel.crm.ABKE.utils.GlobalVariable;
import com.drasavel.crm.ABKE.utils.MyLog;
import com.drasavel.crm.ABKE.utils.SharedPreferencesUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;

/**
 * Implements the callback interfaces of both receivers registered in init, so each receiver can
 * hand its broadcast intent back to this activity.
 */
public class CustomFocusProductKindActivity extends BaseActivity implements MessageReceiver2.Message, MessageReceiver3.Message {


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
    @Bind(R.id.sc_k1)
    ScrollView scK1;
    @Bind(R.id.v15)
    View v15;
    @Bind(R.id.tv_focus_product_classify_nums)
    TextView tvFocusProductClassifyNums;
    @Bind(R.id.tv_focus_product_classify_sure)
    TextView tvFocusProductClassifySure;
    @Bind(R.id.rl_focus_product_classify_next_bottom)
    RelativeLayout rlFocusProductClassifyNextBottom;

    private int mCustomId = -1;
    /**
     * Raw Stack of boxed Integer kind ids whose size is the navigation depth. After init and two
     * drill-ins into kinds a and b it holds [0, a, b].
     */
    private Stack mStackUtil = new Stack();

    /**
     * Replaced by the data of every response with code 001 and handed straight to the new adapter.
     */
    private List<CustomerFilterFocusProductBean.DataEntity> mDatas;

    private CustomerFocusSinglePrductKindRecycleAdapter mAdapter;

    /**
     * Replaced by the launch intent's extra and by each getMsg call, and either may set it to
     * null; onNext swaps null for an empty list before building the adapter.
     */
    private List<FocusProductBean2> mSelectProductKind = new ArrayList<>();


    private String mProdtKindName = "";
    /**
     * Defaults to 0 when the launch intent lacks the extra, but to -1 in getMsg, where it is then
     * pushed as the next level to load.
     */
    private int mProdtKindId = -1;
    private MessageReceiver2 mReceiver2;
    private MessageReceiver3 mReceiver3;
    @Override
    protected int getContentViewId() {
        return R.layout.activity_focus_product_kind;
    }

    @Override
    protected void init() {
        // Binding must come first, because every later step reads the bound view fields.
        ButterKnife.bind(this);
        hintTitileBar();
        // The root id has to be on the stack before the first fetch, since the request peeks at
        // the top and peek on an empty Stack throws EmptyStackException.
        mStackUtil.push(0);

        Intent intent = getIntent();

        MyLog.d("ljk","AddCustomFocusProductKindActivity-->");


        mReceiver2 = new MessageReceiver2();
        IntentFilter intentFilter2 = new IntentFilter();
        intentFilter2.addAction("com.leidiandian.broadcastreceiver.MESSAGERECEIVER4");
        registerAppReceiver(mReceiver2, intentFilter2);

        mReceiver2.setMessage(this);

        mReceiver3 = new MessageReceiver3();
        IntentFilter intentFilter3 = new IntentFilter();
        intentFilter3.addAction("com.leidiandian.broadcastreceiver.MESSAGERECEIVER5");
        registerAppReceiver(mReceiver3, intentFilter3);

        mReceiver3.setMessage(this);

            // An exception anywhere in this block skips the remaining steps, including the first
            // fetch, and is not reported.
            try {
                mProdtKindName = intent.getStringExtra("title");
                mProdtKindId = intent.getIntExtra("prodtKindId", 0);

                // Unchecked cast of the serialized extra; the result is null when the caller did
                // not supply it.
                mSelectProductKind = (List<FocusProductBean2>) intent.getSerializableExtra("selectProductKind");

                 if(mProdtKindName != null){
                     tvFocusProductClassifyAllProductClassify.setText("全部产品分类");
                 } else {
                     tvFocusProductClassifyAllProductClassify.setText("全部产品分类");
                 }

                // A list of three kinds gives the label "已选择3个产品分类"; a null or empty list gives 0.
                if(mSelectProductKind != null && mSelectProductKind.size() >0){
                    tvFocusProductClassifyNums.setText("已选择" + mSelectProductKind.size() +"个产品分类");
                } else {
                    tvFocusProductClassifyNums.setText("已选择0个产品分类");
                }

                // The stack holds only 0 here, so this loads the top level of kinds.
                httpFindProdtKindList();

            } catch (Exception e){

            }

    }

    /**
     * The three-argument form with RECEIVER_NOT_EXPORTED only exists from API 33. It stops other
     * apps from reaching these receivers. Older devices use the plain form.
     */
    private void registerAppReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, filter);
        }
    }

    /**
     * Runs the request on an IO thread and delivers the response on the main thread, where onNext
     * may touch the views.
     */
    private void httpFindProdtKindList() {
        ICustomerFilterService iCustomerFilterService = HRetrofitNetHelper.getInstance(this).getAPIService(ICustomerFilterService.class);
        // Parameters sent with the request: the saved login token, the device id and a Connection
        // entry.
        Map<String,String> map = new HashMap<>();

        // Falls back to an empty string when no token has been saved.
        String token = (String) SharedPreferencesUtils.getParam(this,"token","");
        MyLog.d("ljk","登陆后获取账户信息时token"  + token);
        map.put("token",token);
        map.put("deviceId", GlobalVariable.DEVICEID);
        map.put("Connection","keep-alive");

        // the top of the stack is the id of the product kind currently shown
        iCustomerFilterService.findProdtKindList(map, (int)mStackUtil.peek()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<CustomerFilterFocusProductBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                Log.d("ljk","onSubscribe()");
            }

            @Override
            public void onNext(CustomerFilterFocusProductBean bean) {

                // Only code 001 is treated as success; any other code leaves the list and adapter
                // showing the previous level.
                if(bean.getCode().equals("001")){
                    mDatas = bean.getData();

                    // A fresh layout manager and adapter are set for every level that loads.
                    recycleviewFocusProductClassify.setLayoutManager(new LinearLayoutManager(CustomFocusProductKindActivity.this));


                    if(mSelectProductKind != null){
                        MyLog.d("ljk","选中产品分类个数" + mSelectProductKind.size());
                        MyLog.d("ljk","产品分类个数" + mDatas.size());

                        // The adapter receives the current mSelectProductKind reference along with
                        // the new level's data.
                        mAdapter = new CustomerFocusSinglePrductKindRecycleAdapter(CustomFocusProductKindActivity.this,mDatas,mSelectProductKind);
                        recycleviewFocusProductClassify.setAdapter(mAdapter);



                    } else {
                        // Replacing null with an empty list gives the adapter, and later the
                        // confirm broadcast, a list to work with.
                        mSelectProductKind = new ArrayList<>();
                        MyLog.d("ljk","选中产品分类个数" + mSelectProductKind.size());
                        MyLog.d("ljk","产品分类个数" + mDatas.size());

                        mAdapter = new CustomerFocusSinglePrductKindRecycleAdapter(CustomFocusProductKindActivity.this,mDatas,mSelectProductKind);
                        recycleviewFocusProductClassify.setAdapter(mAdapter);
                    }

                }
            }

            @Override
            public void onError(Throwable e) {
                // Failures are only logged; the list keeps showing whatever it showed before.
                Log.d("ljk","onError()" + e.getMessage());
            }

            @Override
            public void onComplete() {
                Log.d("ljk","onComplete()");

            }
        });

    }

    @Override
    protected void setEvent() {


        ivCustomer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Pop first, then test: from [0] the stack empties and the screen closes; from [0,
                // 12] it drops to [0] and the top level reloads.
                mStackUtil.pop();
                if(mStackUtil.empty()){
                    finish();
                } else {

                    MyLog.d("ljk","出栈后栈内元素个数" + mStackUtil.size());

                    httpFindProdtKindList();

                }

            }
        });

        tvFocusProductClassifySure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Sent before CustomerFilterActivity is brought forward, so receivers listening
                // for CHOSEPRODTKIND get the selection as the user returns.
                Intent intent = new Intent();
                intent.setAction("com.leidiandian.broadcastreceiver.CHOSEPRODTKIND");

                // The list is sent as a Serializable extra and may be empty.
                intent.putExtra("selectProductKind",(Serializable)mSelectProductKind);

                sendBroadcast(intent);

                Intent intent2 = new Intent(CustomFocusProductKindActivity.this, CustomerFilterActivity.class);
                // CLEAR_TOP with SINGLE_TOP removes the activities above an existing
                // CustomerFilterActivity in the task and passes it this intent instead of creating
                // a new instance.
                intent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent2.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent2);

            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each check skips a receiver that init never created.
        if (mReceiver2 != null) {
            unregisterReceiver(mReceiver2);
        }

        if (mReceiver3 != null) {
            unregisterReceiver(mReceiver3);
        }
    }




    @Override
    public void getMsg(Intent intent) {


        try {

            // The id read here is pushed below, so the next fetch loads this kind's children.
            mProdtKindId = intent.getIntExtra("prodtKindId", -1);
            mProdtKindName = intent.getStringExtra("title");
            mProdtKindId = intent.getIntExtra("prodtKindId", -1);
            // The count shown comes from the sender rather than from the list size; a missing
            // extra shows -1 in the label.
            int recordSize = intent.getIntExtra("recordSize",-1);

            // Replaces the selection with the sender's list, which may be null; onNext turns null
            // into an empty list.
            mSelectProductKind = (List<FocusProductBean2>) intent.getSerializableExtra("recordProdt");

            tvFocusProductClassifyAllProductClassify.setText("全部产品分类");
            tvFocusProductClassifyNums.setText("已选择" + recordSize +"个产品分类");
   
            // With [0] on the stack and id 12 received, the stack becomes [0, 12], the request
            // asks for kind 12's children, and the back icon later returns to [0].
            mStackUtil.push(mProdtKindId);
            httpFindProdtKindList();

        } catch (Exception e){

        }

    }

    @Override
    public void getMsg3(Intent intent) {

        try {

            // Only the count label changes here; the stack, the list and the selection stay as
            // they are.
            int recordSize = intent.getIntExtra("recordSize",-1);
            MyLog.d("ljk","msg3 记录产品个数" + recordSize);


            tvFocusProductClassifyNums.setText("已选择" + recordSize +"个产品分类");
        } catch (Exception e){

        }

    }
}
