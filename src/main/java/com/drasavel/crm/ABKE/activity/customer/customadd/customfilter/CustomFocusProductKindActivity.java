/*
 * Lets the user walk down a tree of product categories level by level and collect selected
 * categories, then sends the selection back through a broadcast. A stack of category ids drives
 * the walk: init pushes the root id 0, getMsg pushes a received id, and the back icon pops. Every
 * change reloads the list for the id on top through httpFindProdtKindList. The two receivers
 * registered in init are given this activity as their Message callback. getMsg replaces the
 * selection and getMsg3 only updates the count label, and onDestroy unregisters both receivers.
 */
package com.drasavel.crm.ABKE.activity.customer.customadd.customfilter;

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
import com.drasavel.crm.ABKE.activity.product.ProductFilterActivity;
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

public class CustomFocusProductKindActivity extends BaseActivity implements MessageReceiver2.Message, MessageReceiver3.Message {
    private MessageReceiver2 mReceiver2;
    private MessageReceiver3 mReceiver3;
    private List<CustomerFilterFocusProductBean.DataEntity> mDatas;
    private CustomerFocusSinglePrductKindRecycleAdapter mAdapter;

    private int mCustomId = -1;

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
    /**
     * Raw stack of Integer category ids. The top is the parent id whose children are shown and the
     * size is the navigation depth, so popping the last element closes the screen.
     */
    private Stack mStackUtil = new Stack();
    /**
     * Replaced wholesale by the launching intent and by getMsg. The same list object is handed to
     * each new adapter and put into the confirm broadcast.
     */
    private List<FocusProductBean2> mSelectProductKind = new ArrayList<>();
    private String mProdtKindName = "";
    private int mProdtKindId = -1;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_focus_product_kind;
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        hintTitileBar();
        // The root id 0 must be on the stack before httpFindProdtKindList peeks it and before the
        // first back press pops.
        mStackUtil.push(0);
        Intent i = getIntent();
        MyLog.d("ljk", "AddCustomFocusProductKindActivity-->");
        //注册广播2
        mReceiver2 = new MessageReceiver2();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.leidiandian.broadcastreceiver.MESSAGERECEIVER4");
        // Each receiver gets its own action, so the two callbacks can be told apart by which
        // receiver fires.
        registerAppReceiver(mReceiver2, filter);
        mReceiver2.setMessage(this);

        //注册广播3
        mReceiver3 = new MessageReceiver3();
        IntentFilter filter1 = new IntentFilter();
        filter1.addAction("com.leidiandian.broadcastreceiver.MESSAGERECEIVER5");
        registerAppReceiver(mReceiver3, filter1);
        mReceiver3.setMessage(this);

        try {
            mProdtKindName = i.getStringExtra("title");
            // Missing extras give 0 for the id, null for the title and null for the list. A null
            // list is replaced by an empty one when the first successful response arrives.
            mProdtKindId = i.getIntExtra("prodtKindId", 0);
            mSelectProductKind = (List<FocusProductBean2>) i.getSerializableExtra("selectProductKind");
            if (mProdtKindName != null) {
                tvFocusProductClassifyAllProductClassify.setText("全部产品分类");
            } else {
                tvFocusProductClassifyAllProductClassify.setText("全部产品分类");
            }
            // For example, a launching list of 3 categories puts 3 into the count label, while a
            // null or empty list puts 0.
            if (mSelectProductKind != null && mSelectProductKind.size() > 0) {
                tvFocusProductClassifyNums.setText("已选择" + mSelectProductKind.size() + "个产品分类");
            } else {
                tvFocusProductClassifyNums.setText("已选择0个产品分类");
            }

            httpFindProdtKindList();
        } catch (Exception e) {
        }
    }

    /**
     * From API 33 the overload taking a flag is used with RECEIVER_NOT_EXPORTED, so only
     * broadcasts from this app reach the receiver; older versions use the plain overload.
     */
    private void registerAppReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, filter);
        }
    }

    private void httpFindProdtKindList() {
        ICustomerFilterService apiService = HRetrofitNetHelper.getInstance(CustomFocusProductKindActivity.this).getAPIService(ICustomerFilterService.class);
        Map<String, String> map = new HashMap<>();
        // The token is read from shared preferences and falls back to an empty string when none is
        // stored.
        String token = (String) SharedPreferencesUtils.getParam(CustomFocusProductKindActivity.this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token" + token);
        map.put("token", token);
        map.put("deviceId", GlobalVariable.DEVICEID);
        map.put("Connection", "keep-alive");
        // The query uses the id on top of the stack without removing it. The request runs on an io
        // thread and the result comes back on the main thread, where views may be touched.
        apiService.findProdtKindList(map, (Integer) mStackUtil.peek())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CustomerFilterFocusProductBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(CustomerFilterFocusProductBean data) {
                        // Only a response with code 001 changes the screen; any other code, like
                        // an error in onError, leaves the previous level's list shown.
                        if (data.getCode().equals("001")) {
                            mDatas = data.getData();
                            // Each successful load installs a fresh layout manager and a fresh
                            // adapter over the new level's data instead of updating the old
                            // adapter.
                            recycleviewFocusProductClassify.setLayoutManager(
                                    new LinearLayoutManager(CustomFocusProductKindActivity.this));
                            if (mSelectProductKind != null) {
                                MyLog.d("ljk", "选中产品分类个数" + mSelectProductKind.size());
                                MyLog.d("ljk", "产品分类个数" + mDatas.size());
                                mAdapter = new CustomerFocusSinglePrductKindRecycleAdapter(CustomFocusProductKindActivity.this, mDatas, mSelectProductKind);
                                recycleviewFocusProductClassify.setAdapter(mAdapter);
                            } else {
                                // A null selection is replaced here so that the adapter, and later
                                // the confirm broadcast, receive a real list.
                                mSelectProductKind = new ArrayList<>();
                                MyLog.d("ljk", "选中产品分类个数" + mSelectProductKind.size());
                                MyLog.d("ljk", "产品分类个数" + mDatas.size());
                                mAdapter = new CustomerFocusSinglePrductKindRecycleAdapter(CustomFocusProductKindActivity.this, mDatas, mSelectProductKind);
                                recycleviewFocusProductClassify.setAdapter(mAdapter);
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
    protected void setEvent() {
        ivCustomer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Worked case: with the stack at [0, 12, 37], one press pops 37 and loads the
                // children of 12, the next loads root 0, and a third empties the stack and
                // finishes the activity.
                mStackUtil.pop();
                if (mStackUtil.empty()) {
                    finish();
                } else {
                    MyLog.d("ljk", "出栈后栈内元素个数" + mStackUtil.size());
                    httpFindProdtKindList();
                }
            }
        });
        tvFocusProductClassifySure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //把选择的产品分类通过广播发送
                Intent intent = new Intent("com.leidiandian.broadcastreceiver.CHOSEPRODTKIND");
                intent.putExtra("selectProductKind", (Serializable) mSelectProductKind);
                // The selection is broadcast under its own action before the filter screen is
                // brought forward.
                sendBroadcast(intent);

                Intent i = new Intent(CustomFocusProductKindActivity.this, ProductFilterActivity.class);
                // CLEAR_TOP with SINGLE_TOP returns to an existing ProductFilterActivity in the
                // task. The activities above it, this one included, are finished, and the intent
                // reaches it through onNewIntent instead of creating a new instance.
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                i.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                CustomFocusProductKindActivity.this.startActivity(i);

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each receiver registered in init is unregistered here so it does not outlive the
        // activity; the null checks cover a receiver that was never created.
        if (mReceiver2 != null)
            unregisterReceiver(mReceiver2);
        if (mReceiver3 != null)
            unregisterReceiver(mReceiver3);
    }

    @Override
    public void getMsg(Intent intent) {
        try {
            mProdtKindId = intent.getIntExtra("prodtKindId", -1);
            mProdtKindName = intent.getStringExtra("title");
            mProdtKindId = intent.getIntExtra("prodtKindId", -1);
            // recordSize defaults to -1 when absent, and that value would appear as is in the
            // count label.
            int recordSize = intent.getIntExtra("recordSize", -1);
            mSelectProductKind = (List<FocusProductBean2>) intent.getSerializableExtra("recordProdt");
            tvFocusProductClassifyAllProductClassify.setText("全部产品分类");
            tvFocusProductClassifyNums.setText("已选择" + recordSize + "个产品分类");
            // Pushing the received id makes it the parent for the next load and gives the back
            // icon a level to return from. For example, at root [0] a message with id 12 gives [0,
            // 12] and loads the children of 12; a message with no id pushes -1.
            mStackUtil.push(mProdtKindId);
            httpFindProdtKindList();
        } catch (Exception e) {
        }
    }

    @Override
    public void getMsg3(Intent intent) {
        try {
            // Only the count label changes here; the stack, the selection list and the shown level
            // are left as they are.
            int recordSize1 = intent.getIntExtra("recordSize", -1);
            MyLog.d("ljk", "msg3 记录产品个数" + recordSize1);
            tvFocusProductClassifyNums.setText("已选择" + recordSize1 + "个产品分类");
        } catch (Exception e) {
        }

    }
}
