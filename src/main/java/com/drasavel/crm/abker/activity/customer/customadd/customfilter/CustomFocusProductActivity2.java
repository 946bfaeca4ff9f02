/*
 * Lets the user walk down a tree of product kinds and pick products, keeping the path of entered
 * kind IDs on mStackUtil with the current kind on top. Each move (a click on a kind, or the back
 * icon) reloads both lists from the stack top: httpFindProdtKindList fills the kind list and
 * httpFindProdtList fills the product list. The selected-product list starts from the
 * "selectProduct" extra, is handed to the product adapter, and is replaced whenever a broadcast
 * reaches getMsg(Intent). The confirm button broadcasts the selection and returns to
 * AddCustomerActivity.
 */
package com.drasavel.crm.abker.activity.customer.customadd.customfilter;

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
import com.drasavel.crm.abker.activity.customer.AddCustomerActivity;
import com.drasavel.crm.abker.adapter.CustomerFilterFocusPrductRecycleAdapter;
import com.drasavel.crm.abker.adapter.OnItemClickListener;
import com.drasavel.crm.abker.adapter.product.CustomerFocusPrductRecycleAdapter;
import com.drasavel.crm.abker.adapter.product.CustomerFocusSinglePrductRecycleAdapter;
import com.drasavel.crm.abker.base.activity.BaseActivity;
import com.drasavel.crm.abker.bean.CustomerFilterFocusProductBean;
import com.drasavel.crm.abker.bean.CustomerFilterFocusSingleProductBean;
import com.drasavel.crm.abker.bean.FocusProductBean2;
import com.drasavel.crm.abker.http.HRetrofitNetHelper;
import com.drasavel.crm.abker.iservice.ICustomerFilterService;
import com.drasavel.crm.abker.iservice.MessageReceiver;
import com.drasavel.crm.abker.iservice.MessageReceiver2;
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
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Stack;

/**
 * Implements both receivers' Message callbacks so that init can register this activity as the
 * listener of each receiver.
 */
public class CustomFocusProductActivity2 extends BaseActivity implements MessageReceiver.Message,MessageReceiver2.Message{


    @BindView(R.id.iv_customer)
    ImageView ivCustomer;
    @BindView(R.id.tv_focus_product_all_product)
    TextView tvFocusProductAllProduct;
    @BindView(R.id.rl_customer)
    RelativeLayout rlCustomer;
    @BindView(R.id.v14)
    View v14;
    @BindView(R.id.recycleview_focus_product_kind)
    RecyclerView recycleviewFocusProductKind;
    @BindView(R.id.recycleview_focus_product)
    RecyclerView recycleviewFocusProduct;
    @BindView(R.id.scrool_j1)
    ScrollView scroolJ1;
    @BindView(R.id.v15)
    View v15;
    @BindView(R.id.tv_focus_product_nums)
    TextView tvFocusProductNums;
    @BindView(R.id.btn_focus_product_sure)
    TextView btnFocusProductSure;
    @BindView(R.id.rl_focus_product_next_bottom)
    RelativeLayout rlFocusProductNextBottom;
    //存储已经选择的品种的栈
    private Stack mStackUtil = new Stack();
    /**
     * Customer id from the "customId" extra, or -1 when the extra is absent.
     */
    private int mCustomId = -1;
    //品种的父类ID
    private int mProdtFatherKind = 0;
    //品种的ID（自己的 ID）
    private int mProdtKindId = -1;
    //品种的名字
    private String mProdtKindName = "";
    //接收Activity
    private MessageReceiver mReceiver;
    /**
     * Second receiver, registered in init for the same action as mReceiver; onDestroy unregisters
     * both.
     */
    private MessageReceiver2 mReceiver2;
    //已进入过的品种ID
    private HashSet<Integer> mHashProdtId;
    /**
     * Products of the kind on top of the stack, replaced on each successful httpFindProdtList.
     */
    private List<CustomerFilterFocusSingleProductBean.DataEntity> mDatas;

    /**
     * Sent under "selectPosition" with the confirm broadcast; init replaces it with a new empty
     * map.
     */
    private HashMap<Integer, Boolean> mSelectPosition = new HashMap<>();
    /**
     * Current selection: set from the intent in init (null when the extra is missing), created
     * empty if still null when products load, and replaced by getMsg(Intent).
     */
    private List<FocusProductBean2> mSelectProduct = new ArrayList<>();
    private List<FocusProductBean2> mSelectCurrentProduct = new ArrayList<>();
    private CustomerFocusPrductRecycleAdapter mAdapter;
    /**
     * Rebuilt on every successful product load that returns a non-empty list.
     */
    private CustomerFocusSinglePrductRecycleAdapter mProdtAdapter;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_focus_product2;
    }

    @Override
    protected void init() {
        hintTitleBar();

        Intent intent = getIntent();
        // Pushes 0 as the root level, so peek() always has a value and 0 is the parent id of the
        // top-level kinds. The back icon pops this entry last and then finishes.
        mStackUtil.push(0);

        //传递Activity注册启动
        mReceiver = new MessageReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.leidiandian.broadcastreceiver.MESSAGERECEIVER3");
        // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps from reaching the receiver.
        ContextCompat.registerReceiver(this, mReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
        mReceiver.setMessage(this);

        //适配器发送广播
        mReceiver2 = new MessageReceiver2();
        IntentFilter intentFilter2 = new IntentFilter();
        // Same action as the first filter, so each matching broadcast is delivered to both
        // receivers.
        intentFilter2.addAction("com.leidiandian.broadcastreceiver.MESSAGERECEIVER3");
        ContextCompat.registerReceiver(this, mReceiver2, intentFilter2, ContextCompat.RECEIVER_NOT_EXPORTED);
        mReceiver2.setMessage(this);

        //   获取顾客Id
        mCustomId = intent.getIntExtra("customId", -1);
        //获取父品种Id
        mProdtFatherKind = intent.getIntExtra("fatherId", (int) mStackUtil.peek());
        mProdtKindId = intent.getIntExtra("prodtKindId", 0);
        mProdtKindName = intent.getStringExtra("title");
        mSelectPosition = new HashMap<>();
        mHashProdtId = new HashSet<>();
        //已选择的产品列表
        mSelectProduct = (List<FocusProductBean2>) intent.getSerializableExtra("selectProduct");
        if (mSelectProduct != null) {
            MyLog.d("ljk", "进入2客户已关注的产品" + mSelectProduct.size());
        }
        if (mProdtKindName != null) {
            tvFocusProductAllProduct.setText("全部产品");
        } else {
            tvFocusProductAllProduct.setText("全部产品");
        }
        // If no list was passed, the count label keeps the text from the layout.
        if (mSelectProduct != null) {
            if (mSelectProduct.size() > 0) {
                tvFocusProductNums.setText("已选择" + mSelectProduct.size() + "个产品");

            } else {
                tvFocusProductNums.setText("已选择0个产品");
            }
        }
        // Only the root kinds are loaded here; the product list is first filled after a kind click
        // or the back icon.
        httpFindProdtKindList();
    }


    /**
     * Requests the products of the kind on top of the stack, with a fixed third argument of 1, and
     * on success replaces mDatas and rebuilds the product adapter with mSelectProduct.
     */
    private void httpFindProdtList() {
        MyLog.d("ljk", "进入2客户已关注的产品httpFindProdtList");
        ICustomerFilterService apiService = HRetrofitNetHelper.getInstance(this).getAPIService(ICustomerFilterService.class);
        Map<String, String> map = new HashMap<>();
        //拿到登录成功保存的 token
        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        map.put("token", token);
        map.put("deviceId", GlobalVariable.DEVICEID);
        map.put("Connection", "keep-alive");
        // The stack top is read when the request is built, so a later push or pop does not change
        // this request.
        apiService.findProdtByProdtKindId(map, (int) mStackUtil.peek(), 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CustomerFilterFocusSingleProductBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Adds the subscription to disposablePool from BaseActivity.
                        disposablePool.add(d);
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(CustomerFilterFocusSingleProductBean response) {
                        // Only code "001" updates the list; any other code leaves the screen as it
                        // was.
                        if (response.getCode().equals("001")) {
                            mDatas = response.getData();
                            recycleviewFocusProduct.setLayoutManager(new LinearLayoutManager(CustomFocusProductActivity2.this));
                            // An empty result hides the list but keeps the previous adapter
                            // attached.
                            if (mDatas.size() == 0) {
                                recycleviewFocusProduct.setVisibility(View.GONE);
                            } else {
                                recycleviewFocusProduct.setVisibility(View.VISIBLE);
                                MyLog.d("ljk", "set 产品的 recycleView");
                                if (mSelectProduct != null) {
                                    MyLog.d("ljk", "选中产品个数" + mSelectProduct.size());
                                    mProdtAdapter = new CustomerFocusSinglePrductRecycleAdapter(CustomFocusProductActivity2.this, mDatas, mSelectProduct);
                                    recycleviewFocusProduct.setAdapter(mProdtAdapter);
                                } else {
                                    // Creates an empty list so that the adapter and the confirm
                                    // broadcast get a list instead of null.
                                    mSelectProduct = new ArrayList<FocusProductBean2>();
                                    MyLog.d("ljk", "选中产品个数" + mSelectProduct.size());
                                    mProdtAdapter = new CustomerFocusSinglePrductRecycleAdapter(CustomFocusProductActivity2.this, mDatas, mSelectProduct);
                                    recycleviewFocusProduct.setAdapter(mProdtAdapter);

                                }


                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are only logged, and the previous list stays on screen.
                        Log.d("ljk", "onError()" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        Log.d("ljk", "onComplete()");

                    }
                });

    }

    /**
     * 给品种查找下级品种
     */
    private void httpFindProdtKindList() {
        ICustomerFilterService apiService = HRetrofitNetHelper.getInstance(this).getAPIService(ICustomerFilterService.class);
        Map<String, String> map = new HashMap<>();
        //拿到登录成功保存的 token
        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        map.put("token", token);
        map.put("deviceId", GlobalVariable.DEVICEID);
        map.put("Connection", "keep-alive");
        // Captures the level whose children this response lists, so that a later click on this
        // list can unwind the stack back to this level.
        final int parentId = (int) mStackUtil.peek();
        apiService.findProdtKindList(map, (int) mStackUtil.peek())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CustomerFilterFocusProductBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                        Log.d("ljk", "onSubscribe()");

                    }

                    @Override
                    public void onNext(CustomerFilterFocusProductBean response) {
                        // Only code "001" replaces the kind list.
                        if (response.getCode().equals("001")) {
                            //给品种设置下级品种
                            recycleviewFocusProductKind.setLayoutManager(new LinearLayoutManager(CustomFocusProductActivity2.this));
                            final List<CustomerFilterFocusProductBean.DataEntity> datas = response.getData();
                            // With no child kinds the old adapter stays, so the list for an
                            // earlier parent, and its click handler, remain visible.
                            if (datas.size() != 0) {
                                CustomerFilterFocusPrductRecycleAdapter adapter = new CustomerFilterFocusPrductRecycleAdapter(CustomFocusProductActivity2.this, datas, R.layout.activity_foucs_product);
                                recycleviewFocusProductKind.setAdapter(adapter);
                                adapter.setOnItemClickListener(new OnItemClickListener() {
                                    @Override
                                    public void onItemClick(View view, int postion) {//给Item设置点击事件
                                        //进入下一层
                                        CustomerFilterFocusProductBean.DataEntity dataEntity = datas.get(postion);
                                        mProdtKindId = dataEntity.getProdtKindId();
                                        mProdtKindName = dataEntity.getName();
                                        // A kind already on the current path is ignored. For
                                        // example, with stack [0,5,7], clicking 7 again does
                                        // nothing.
                                        if (!mHashProdtId.contains(mProdtKindId)) {
                                            // Pops deeper levels until this list's parent is on
                                            // top. For example, if stack [0,5,7] still shows the
                                            // list of 5 because 7 has no children, clicking 8 pops
                                            // 7 (and drops it from the set), then pushes 8 to give
                                            // [0,5,8].
                                            while (mStackUtil.contains(parentId) && (int) mStackUtil.peek() != parentId) {
                                                mHashProdtId.remove(mStackUtil.pop());
                                            }
                                            MyLog.d("ljk", "栈顶元素" + mStackUtil.peek());
                                            //把 mProdtKindId 入栈
                                            mStackUtil.push(mProdtKindId);
                                            // Both the children and the products of the new top
                                            // kind are requested.
                                            httpFindProdtKindList();
                                            httpFindProdtList();
                                        }
                                        // Records the entered kind; back navigation and the unwind
                                        // loop remove it again.
                                        mHashProdtId.add(mProdtKindId);
                                    }
                                });
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                        // The error is only logged, and the current kind list remains.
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
        // Back icon: with stack [0,5] it pops 5 and reloads the root kinds and the products of 0.
        // With stack [0] it pops the root and finishes the activity.
        ivCustomer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //弹出相对应的数据
                // Forgets the popped kind so it can be entered again.
                mHashProdtId.remove(mStackUtil.pop());

                if (mStackUtil.empty()) {
                    finish();
                } else {
                    MyLog.d("ljk", "出栈后栈内元素个数" + mStackUtil.size());
                    httpFindProdtKindList();
                    httpFindProdtList();
                }
            }

        });


        // Confirm broadcasts the selection list and the position map, then returns to
        // AddCustomerActivity.
        btnFocusProductSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent("com.leidiandian.broadcastreceiver.CHOSEPRODT");
                intent.putExtra("selectProduct", (Serializable) mSelectProduct);
                intent.putExtra("selectPosition", mSelectPosition);
                sendBroadcast(intent);
                Intent intent3 = new Intent(CustomFocusProductActivity2.this, AddCustomerActivity.class);
                // CLEAR_TOP with SINGLE_TOP brings an existing AddCustomerActivity in the task to
                // the front and closes the activities above it. That instance receives the intent
                // in onNewIntent instead of being recreated.
                intent3.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent3.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent3);
            }
        });

    }

    /**
     * Unregisters both receivers before calling super, and nulls the fields so a receiver is never
     * unregistered twice.
     */
    @Override
    protected void onDestroy() {
        //要记得把mReceiver给注销了
        if (mReceiver != null) {
            unregisterReceiver(mReceiver);
            mReceiver = null;
        }
        if (mReceiver2 != null) {
            unregisterReceiver(mReceiver2);
            mReceiver2 = null;
        }
        super.onDestroy();
    }

    //接收广播
    @Override
    public void getMsg(String msg) {
    }

    //接收适配器广播过来的消息
    @Override
    public void getMsg(Intent intent) {
        MyLog.d("ljk", "AddCustomFocusProdtActivity2 接收到了适配器的广播--->");

        // Any exception while reading the extras is caught and ignored, so the label and the list
        // keep whatever was set before the exception.
        try {
            // This is the selected count, despite the variable name; it is -1 when the extra is
            // absent, and the label shows that value as is.
            int position = intent.getIntExtra("recordSize", -1);
            tvFocusProductNums.setText("已选择" + position + "个产品");
            // Replaces the selection; if it becomes null, the next product load creates a new
            // empty list.
            mSelectProduct = (List<FocusProductBean2>) intent.getSerializableExtra("recordProdt");
        } catch (Exception ex) {

        }
    }
}
