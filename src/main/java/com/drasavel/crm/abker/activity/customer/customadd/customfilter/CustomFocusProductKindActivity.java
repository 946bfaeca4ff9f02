/*
 * Lets the user browse product categories one level at a time, pick several, and hand the picked
 * list back through an app-local broadcast. A stack of category ids drives navigation. init seeds
 * it with the root id 0, getMsg pushes a child id, and the back icon pops one.
 * httpFindProdtKindList always requests the children of the id on top and rebuilds the list
 * adapter from the reply. The two receivers registered in init get this activity as their callback
 * target, getMsg and getMsg3 update the selected count, onDestroy unregisters both receivers, and
 * the confirm button broadcasts the selection and returns to ProductFilterActivity.
 */
package com.drasavel.crm.abker.activity.customer.customadd.customfilter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.product.ProductFilterActivity;
import com.drasavel.crm.abker.adapter.product.CustomerFocusSinglePrductKindRecycleAdapter;
import com.drasavel.crm.abker.base.activity.BaseActivity;
import com.drasavel.crm.abker.bean.CustomerFilterFocusProductBean;
import com.drasavel.crm.abker.bean.FocusProductBean2;
import com.drasavel.crm.abker.http.HRetrofitNetHelper;
import com.drasavel.crm.abker.iservice.ICustomerFilterService;
import com.drasavel.crm.abker.iservice.MessageReceiver2;
import com.drasavel.crm.abker.iservice.MessageReceiver3;
import com.drasavel.crm.abker.utils.GlobalVariable;
import com.drasavel.crm.abker.utils.MyLog;
import com.drasavel.crm.abker.utils.SharedPreferencesUtils;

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
    @BindView(R.id.iv_customer)
    ImageView ivCustomer;
    @BindView(R.id.rl_customer)
    RelativeLayout rlCustomer;
    @BindView(R.id.v14)
    View v14;
    @BindView(R.id.recycleview_focus_product_classify)
    RecyclerView recycleviewFocusProductClassify;
    @BindView(R.id.sc_k1)
    ScrollView scK1;
    @BindView(R.id.v15)
    View v15;
    @BindView(R.id.tv_focus_product_classify_nums)
    TextView tvFocusProductClassifyNums;
    @BindView(R.id.tv_focus_product_classify_sure)
    TextView tvFocusProductClassifySure;
    @BindView(R.id.rl_focus_product_classify_next_bottom)
    RelativeLayout rlFocusProductClassifyNextBottom;
    @BindView(R.id.tv_focus_product_classify_all_product_classify)
    TextView tvFocusProductClassifyAllProductClassify;
    private CustomerFocusSinglePrductKindRecycleAdapter mAdapter;
    /**
     * Categories of the level currently shown, replaced on every reply with code "001".
     */
    private List<CustomerFilterFocusProductBean.DataEntity> mDatas;
    private int mCustomId = -1;
    private MessageReceiver2 mReceiver2;
    // Path of visited category ids; the top is the level currently shown
    private Stack mStackUtil = new Stack();
    private MessageReceiver3 mReceiver3;
    /**
     * Selected categories. The same list object is passed to the adapter and is what the confirm
     * button sends; init and getMsg replace it as a whole rather than merging into it.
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
        hintTitleBar();
        // The root id 0 must be on the stack before the first request, because
        // httpFindProdtKindList reads the top with peek.
        mStackUtil.push(0);

        Intent intent = getIntent();

        MyLog.d("ljk", "AddCustomFocusProductKindActivity-->");
        mReceiver2 = new MessageReceiver2();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.leidiandian.broadcastreceiver.MESSAGERECEIVER4");
        // Both receivers are registered before the try block, so onDestroy can unregister them
        // even if reading the extras throws.
        registerLocalReceiver(mReceiver2, filter);
        mReceiver2.setMessage(this);
        mReceiver3 = new MessageReceiver3();
        IntentFilter filter3 = new IntentFilter();
        filter3.addAction("com.leidiandian.broadcastreceiver.MESSAGERECEIVER5");
        registerLocalReceiver(mReceiver3, filter3);
        mReceiver3.setMessage(this);

        try {
            mProdtKindName = intent.getStringExtra("title");
            mProdtKindId = intent.getIntExtra("prodtKindId", 0);
            // May be null when the caller passed no selection; onNext then substitutes an empty
            // list.
            mSelectProductKind = (List<FocusProductBean2>) intent.getSerializableExtra("selectProductKind");

            if (mProdtKindName != null) {
                tvFocusProductClassifyAllProductClassify.setText("全部产品分类");
            } else {
                tvFocusProductClassifyAllProductClassify.setText("全部产品分类");
            }

            if (mSelectProductKind != null && mSelectProductKind.size() > 0) {
                tvFocusProductClassifyNums.setText("已选择" + mSelectProductKind.size() + "个产品分类");
            } else {
                tvFocusProductClassifyNums.setText("已选择0个产品分类");
            }
            httpFindProdtKindList();
        } catch (Exception e) {

        }
    }

    private void registerLocalReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        // From Android 13 (TIRAMISU) on, the receiver is registered as not exported, so only
        // broadcasts from within the app reach it; older versions have no such flag and use the
        // plain overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, filter);
        }
    }

    /*
     * @method 产品分类列表
     * */
    private void httpFindProdtKindList() {
        // Fetches the child categories of the id on top of mStackUtil, so stack [0, 12] requests
        // the children of 12 and stack [0] requests the root level.
        ICustomerFilterService service = HRetrofitNetHelper.getInstance(this).getAPIService(ICustomerFilterService.class);
        Map<String, String> postBody = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(CustomFocusProductKindActivity.this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token" + token);
        postBody.put("token", token);
        postBody.put("deviceId", GlobalVariable.DEVICEID);
        postBody.put("Connection", "keep-alive");
        // The request runs on the io scheduler and the reply is handled on the main thread, which
        // the view and adapter updates in onNext require.
        service.findProdtKindList(postBody, (int) mStackUtil.peek()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<CustomerFilterFocusProductBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                Log.d("ljk", "onSubscribe()");
            }

            @Override
            public void onNext(CustomerFilterFocusProductBean customerFilterFocusProductBean) {
                // Any other code leaves the previously shown list and adapter as they were.
                if (customerFilterFocusProductBean.getCode().equals("001")) {
                    mDatas = customerFilterFocusProductBean.getData();
                    // A new layout manager and a new adapter are set on every successful reply,
                    // replacing the previous level's.
                    recycleviewFocusProductClassify.setLayoutManager(new LinearLayoutManager(CustomFocusProductKindActivity.this));
                    if (mSelectProductKind != null) {
                        MyLog.d("ljk", "选中产品分类个数" + mSelectProductKind.size());
                        MyLog.d("ljk", "产品分类个数" + mDatas.size());
                        mAdapter = new CustomerFocusSinglePrductKindRecycleAdapter(CustomFocusProductKindActivity.this, mDatas, mSelectProductKind);
                        recycleviewFocusProductClassify.setAdapter(mAdapter);
                    } else {
                        // An empty list is created so that the adapter and the confirm button
                        // share one non-null list.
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
                // Failures are only logged, and the screen keeps its current list.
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
                // Popping goes one level up: [0, 12] becomes [0] and the root list is reloaded.
                // Popping the last element leaves the stack empty and closes the screen.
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
                // The broadcast carries the selection under selectProductKind, and setPackage
                // keeps it inside this app.
                Intent intent = new Intent("com.leidiandian.broadcastreceiver.CHOSEPRODTKIND");
                intent.putExtra("selectProductKind", (Serializable) mSelectProductKind);
                intent.setPackage(getPackageName());
                sendBroadcast(intent);
                Intent intent1 = new Intent(CustomFocusProductKindActivity.this, ProductFilterActivity.class);
                // CLEAR_TOP with SINGLE_TOP reuses an existing ProductFilterActivity in the task
                // and removes the activities above it, this one included, instead of stacking a
                // new copy.
                intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent1.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent1);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The receivers are unregistered here so they do not outlive the destroyed activity.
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
            // A missing prodtKindId yields -1, which is then pushed and requested like any other
            // id.
            mProdtKindId = intent.getIntExtra("prodtKindId", -1);
            mProdtKindName = intent.getStringExtra("title");
            mProdtKindId = intent.getIntExtra("prodtKindId", -1);
            int recordSize = intent.getIntExtra("recordSize", -1);
            // Replaces the selection as a whole. The label uses recordSize from the same intent
            // rather than counting this list.
            mSelectProductKind = (List<FocusProductBean2>) intent.getSerializableExtra("recordProdt");
            tvFocusProductClassifyAllProductClassify.setText("全部产品分类");
            tvFocusProductClassifyNums.setText("已选择" + recordSize + "个产品分类");
            // Pushing before the request descends one level, and the back icon later pops this id.
            mStackUtil.push(mProdtKindId);
            httpFindProdtKindList();
        } catch (Exception e) {
        }
    }

    @Override
    public void getMsg3(Intent intent) {
        try {
            // Only the count label changes; the stack and the list stay as they are. A missing
            // recordSize shows as -1.
            int recordSize = intent.getIntExtra("recordSize", -1);
            MyLog.d("ljk", "msg3 记录产品个数" + recordSize);
            tvFocusProductClassifyNums.setText("已选择" + recordSize + "个产品分类");
        } catch (Exception e) {
        }
    }
}
