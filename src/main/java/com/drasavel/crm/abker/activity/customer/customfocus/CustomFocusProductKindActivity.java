/*
 * Lets the user walk down a tree of product categories one level at a time and gather a selection,
 * then hands that selection back to the customer filter screen. A stack of category ids records
 * the path: init seeds it with the root id 0, each broadcast handled in getMsg pushes the category
 * being entered, and the back icon pops one level. After every push or pop, httpFindProdtKindList
 * fetches the children of the id on top of the stack and rebuilds the list. The selected list is
 * replaced by incoming intents and handed to each new adapter, while getMsg3 only refreshes the
 * count label.
 */
package com.drasavel.crm.abker.activity.customer.customfocus;

import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.customer.CustomerFilterActivity;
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

//客户筛选界面，全部商品分类界面
public class CustomFocusProductKindActivity extends BaseActivity implements MessageReceiver2.Message, MessageReceiver3.Message {
    @BindView(R.id.iv_customer)
    ImageView ivCustomer;
    @BindView(R.id.tv_focus_product_classify_all_product_classify)
    TextView tvFocusProductClassifyAllProductClassify;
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

    private int mCustomId = -1;
    /**
     * The top of the stack is the parent id sent to the server. The bottom entry is the root 0
     * pushed in init, so popping it empties the stack and closes the screen.
     */
    private Stack mStackUtil = new Stack();//已进入的分类id栈
    private List<CustomerFilterFocusProductBean.DataEntity> mDatas;
    /**
     * Passed to every adapter built in onNext and broadcast by the confirm button. Extras can set
     * it to null, and onNext swaps null for an empty list before building the adapter.
     */
    private List<FocusProductBean2> mSelectProductKind = new ArrayList<>();
    private CustomerFocusSinglePrductKindRecycleAdapter mAdapter;
    private String mProdtKindName = "";
    /**
     * Holds the id read from the latest intent: 0 when the starting intent lacks it, and -1 when a
     * getMsg broadcast lacks it.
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
        hintTitleBar();
        // This push must come before the first request, because httpFindProdtKindList peeks the
        // stack and peek on an empty Stack throws EmptyStackException.
        mStackUtil.push(0);
        Intent intent = this.getIntent();

        MyLog.d("ljk", "AddCustomFocusProductKindActivity-->");
//        注册广播接收器2
        mReceiver2 = new MessageReceiver2();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.leidiandian.broadcastreceiver.MESSAGERECEIVER4");
        // Registered as not exported, so broadcasts from other apps do not reach it; setMessage
        // routes received intents to getMsg on this activity.
        ContextCompat.registerReceiver(this, mReceiver2, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
        mReceiver2.setMessage(CustomFocusProductKindActivity.this);
//        注册广播接收器3
        mReceiver3 = new MessageReceiver3();
        IntentFilter filter2 = new IntentFilter();
        filter2.addAction("com.leidiandian.broadcastreceiver.MESSAGERECEIVER5");
        ContextCompat.registerReceiver(this, mReceiver3, filter2, ContextCompat.RECEIVER_NOT_EXPORTED);
        mReceiver3.setMessage(CustomFocusProductKindActivity.this);

        // Any failure here is swallowed, and the first list load is then skipped.
        try {
            mProdtKindName = intent.getStringExtra("title");
            // This value is only stored. The first request uses the stack top, which is already 0.
            mProdtKindId = intent.getIntExtra("prodtKindId", 0);

            // Unchecked cast. The result is null when the caller sent no selection, and onNext
            // handles that case.
            mSelectProductKind = (List<FocusProductBean2>) intent.getSerializableExtra("selectProductKind");//当前分类下已选分类

            if (mProdtKindName != null) {
                tvFocusProductClassifyAllProductClassify.setText("全部产品分类");
            } else {
                tvFocusProductClassifyAllProductClassify.setText("全部产品分类");
            }
            // For example, a selection of 3 items shows a count of 3, and a null or empty
            // selection shows 0.
            if (mSelectProductKind != null && mSelectProductKind.size() > 0) {
                tvFocusProductClassifyNums.setText("已选择" + mSelectProductKind.size() + "个产品分类");
            } else {
                tvFocusProductClassifyNums.setText("已选择0个产品分类");
            }

            httpFindProdtKindList();
        } catch (Exception e) {
        }
    }

    //查询分类下一级商品分类列表
    private void httpFindProdtKindList() {
        ICustomerFilterService service = HRetrofitNetHelper.getInstance(this).getAPIService(ICustomerFilterService.class);
        Map<String, String> map = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token" + token);
        map.put("token", token);
        map.put("deviceId", GlobalVariable.DEVICEID);
        map.put("Connection", "keep-alive");

        // Peeks rather than pops, so the same level can be reloaded. The call runs on the io
        // scheduler and the result is delivered on the main thread so views can be touched.
        service.findProdtKindList(map, (Integer) mStackUtil.peek()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<CustomerFilterFocusProductBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                Log.d("ljk", "onSubscribe()");
            }

            @Override
            public void onNext(CustomerFilterFocusProductBean results) {
                // Only code "001" replaces the list. Any other code leaves the previous level's
                // rows on screen.
                if (results.getCode().equals("001")) {
                    mDatas = results.getData();
                    // A fresh layout manager and adapter are set on each response, so each level's
                    // rows fully replace the last level's.
                    recycleviewFocusProductClassify.setLayoutManager(new LinearLayoutManager(CustomFocusProductKindActivity.this));

                    if (mSelectProductKind!=null){
                        MyLog.d("ljk","选中产品分类个数"+mSelectProductKind.size());
                        MyLog.d("ljk","产品分类个数"+mDatas.size());
                        mAdapter = new CustomerFocusSinglePrductKindRecycleAdapter(CustomFocusProductKindActivity.this, mDatas, mSelectProductKind);
                        recycleviewFocusProductClassify.setAdapter(mAdapter);
                    }else {
                        // The empty list becomes the shared selection, so the confirm button later
                        // broadcasts an empty list instead of null.
                        mSelectProductKind = new ArrayList<>();

                        MyLog.d("ljk","选中产品分类个数"+mSelectProductKind.size());
                        MyLog.d("ljk","产品分类个数"+mDatas.size());
                        mAdapter = new CustomerFocusSinglePrductKindRecycleAdapter(CustomFocusProductKindActivity.this, mDatas, mSelectProductKind);
                        recycleviewFocusProductClassify.setAdapter(mAdapter);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                //请求失败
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
                // Example: stack [0, 12, 35] pops to [0, 12] and reloads the children of 12. A
                // stack of [0] pops to empty and the screen finishes.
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
                Intent intent = new Intent("com.leidiandian.broadcastreceiver.CHOSEPRODTKIND");
                // The cast to Serializable relies on the list being a serializable implementation
                // such as ArrayList.
                intent.putExtra("selectProductKind", (Serializable) mSelectProductKind);
                sendBroadcast(intent);
                //返回客户筛选页面
                Intent intent1 = new Intent(CustomFocusProductKindActivity.this, CustomerFilterActivity.class);
                // CLEAR_TOP with SINGLE_TOP returns to an existing CustomerFilterActivity in the
                // task, finishing the activities above it (this one included), and delivers the
                // intent to its onNewIntent rather than creating a new instance.
                intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent1.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent1);
            }
        });

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mReceiver2 != null) {
            // Both receivers are registered in init before its try block. Unregistering them here
            // keeps them from outliving the activity.
            unregisterReceiver(mReceiver2);
        }
        if (mReceiver3 != null) {
            unregisterReceiver(mReceiver3);
        }
    }

    @Override
    public void getMsg(Intent intent) {
        try {
            mProdtKindId = intent.getIntExtra("prodtKindId", -1);
            mProdtKindName = intent.getStringExtra("title");
            mProdtKindId = intent.getIntExtra("prodtKindId", -1);
            int mProdtKindSelectdSize = intent.getIntExtra("recordSize", -1);
            // Replaces the selection with the sender's list, or with null if the extra is absent,
            // which onNext then turns into an empty list.
            mSelectProductKind = (List<FocusProductBean2>) intent.getSerializableExtra("recordProdt");

            tvFocusProductClassifyAllProductClassify.setText("全部产品分类");
            // Shows the sender's "recordSize" as is, so a broadcast without it displays -1.
            tvFocusProductClassifyNums.setText("已选择" + mProdtKindSelectdSize + "个产品分类");

            // The push must come before the request, since the request reads the stack top as the
            // parent id.
            mStackUtil.push(mProdtKindId);
            httpFindProdtKindList();
        } catch (Exception e) {
        }
    }

    @Override
    public void getMsg3(Intent intent) {
        try {
            int mProdtKindSelectdSize = intent.getIntExtra("recordSize", -1);
            MyLog.d("ljk", "msg3 记录产品个数" + mProdtKindSelectdSize);
            tvFocusProductClassifyNums.setText("已选择" + mProdtKindSelectdSize + "个产品分类");
        } catch (Exception e) {
        }
    }
}
