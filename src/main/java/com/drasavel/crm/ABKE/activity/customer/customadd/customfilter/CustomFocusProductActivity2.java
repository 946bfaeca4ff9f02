/*
 * Lets the user walk down a tree of product kinds and pick products to follow for a customer, then
 * hands the picks back to AddCustomerActivity. A stack of kind ids, seeded with 0, is the
 * navigation path. Every request reads its top, a kind tap pushes and reloads both lists, and the
 * back icon pops and either reloads or finishes once the stack is empty. The selected products
 * start as the selectProduct extra, are shared with the product adapter, and are replaced when
 * getMsg(Intent) runs. The confirm button broadcasts the selection and brings AddCustomerActivity
 * back to the front, and onDestroy unregisters both receivers and unbinds the views.
 */
package com.drasavel.crm.ABKE.activity.customer.customadd.customfilter;

import android.content.Intent;
import android.content.IntentFilter;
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
import com.drasavel.crm.ABKE.activity.customer.AddCustomerActivity;
import com.drasavel.crm.ABKE.adapter.CustomerFilterFocusPrductRecycleAdapter;
import com.drasavel.crm.ABKE.adapter.OnItemClickListener;
import com.drasavel.crm.ABKE.adapter.product.CustomerFocusPrductRecycleAdapter;
import com.drasavel.crm.ABKE.adapter.product.CustomerFocusSinglePrductRecycleAdapter;
import com.drasavel.crm.ABKE.base.activity.BaseActivity;
import com.drasavel.crm.ABKE.bean.CustomerFilterFocusProductBean;
import com.drasavel.crm.ABKE.bean.CustomerFilterFocusSingleProductBean;
import com.drasavel.crm.ABKE.bean.FocusProductBean2;
import com.drasavel.crm.ABKE.http.HRetrofitNetHelper;
import com.drasavel.crm.ABKE.iservice.ICustomerFilterService;
import com.drasavel.crm.ABKE.iservice.MessageReceiver;
import com.drasavel.crm.ABKE.iservice.MessageReceiver2;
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
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Stack;

/**
 * 关注产品-----添加客户--->进入之后,默认展示【全部】的产品种类
 */
public class CustomFocusProductActivity2 extends
        BaseActivity implements MessageReceiver.Message, MessageReceiver2.Message {


    @Bind(R.id.iv_customer)
    ImageView ivCustomer;
    @Bind(R.id.tv_focus_product_all_product)
    TextView tvFocusProductAllProduct;
    @Bind(R.id.rl_customer)
    RelativeLayout rlCustomer;
    @Bind(R.id.v14)
    View v14;
    @Bind(R.id.recycleview_focus_product_kind)
    RecyclerView recycleviewFocusProductKind;
    @Bind(R.id.recycleview_focus_product)
    RecyclerView recycleviewFocusProduct;
    @Bind(R.id.scrool_j1)
    ScrollView scroolJ1;

    @Bind(R.id.v15)
    View v15;
    @Bind(R.id.tv_focus_product_nums)
    TextView tvFocusProductNums;
    @Bind(R.id.btn_focus_product_sure)
    TextView btnFocusProductSure;
    @Bind(R.id.rl_focus_product_next_bottom)
    RelativeLayout rlFocusProductNextBottom;


    private CustomerFocusPrductRecycleAdapter mAdapter;
    /**
     * Replaced by a new adapter each time a product response with at least one item arrives.
     */
    private CustomerFocusSinglePrductRecycleAdapter mProdtAdapter;

    //栈只用来保存产品的种类id信息
    private Stack mStackUtil = new Stack();

    /**
     * Product items from the most recent 001 product response for the stack's top kind.
     */
    private List<CustomerFilterFocusSingleProductBean.DataEntity> mDatas;
    private int mCustomId = -1;                //客户id
    private int mProdtFatherKind = 0;          //父级产品种类id
    /**
     * Updated on a kind tap, but the requests do not read it; they use the stack's top instead.
     */
    private int mProdtKindId = -1;             //当前产品种类id
    private String mProdtKindName = "";       //产品种类名称
    private HashMap<Integer, Boolean> mSelectPosition = new HashMap<>();    //recyleview 中所有item被选中的状态
    /**
     * Null when the opening intent has no selectProduct extra, in which case the product request
     * creates an empty list before building the adapter. The same list object is passed to the
     * adapter, and getMsg(Intent) swaps in the list carried by the broadcast.
     */
    private List<FocusProductBean2> mSelectProduct = new ArrayList<>(); //recyleview中传进来并且所有被选中的item的集合
    private List<FocusProductBean2> mSelectCurrentProduct = new ArrayList<>();
    /**
     * Kind ids pushed by a tap and not yet popped; a tap on an id already in this set is ignored,
     * so a kind already on the path is not pushed again.
     */
    private HashSet<Integer> mHashProdtId;

    /**
     * Both receivers are created and registered in init and unregistered in onDestroy.
     */
    private MessageReceiver mReceiver;
    private MessageReceiver2 mReceiver2;


    /**
     * Layout whose ids the ViewBinder looks up; a missing id makes binding fail when init runs.
     */
    @Override
    protected int getContentViewId() {
        return R.layout.activity_focus_product2;
    }

    @Override
    protected void init() {
        // Binding comes first because later steps in init write to the bound views.
        ButterKnife.bind(this);
        hintTitileBar();
        Intent intent = getIntent();

        // Kind id 0 is pushed as the root before the extras are read, because the fatherId default
        // and the first kind request both take the stack's top.
        mStackUtil.push(0);

        //注册广播接收者--1--用来接收产品适配器传过来的已经选中的产品的个数
        mReceiver = new MessageReceiver();
        // Both receivers listen for the same action string, and each is given this activity
        // through setMessage.
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.leidiandian.broadcastreceiver.MESSAGERECEIVER3");
        registerReceiver(mReceiver, filter);
        mReceiver.setMessage(this);
        //注册广播接收者--2
        mReceiver2 = new MessageReceiver2();
        IntentFilter filter2 = new IntentFilter();
        filter2.addAction("com.leidiandian.broadcastreceiver.MESSAGERECEIVER3");
        registerReceiver(mReceiver2, filter2);
        mReceiver2.setMessage(this);

        // A missing customId leaves -1, and a missing prodtKindId leaves 0.
        mCustomId = intent.getIntExtra("customId", -1);
        mProdtFatherKind = intent.getIntExtra("fatherId", (int) mStackUtil.peek());
        mProdtKindId = intent.getIntExtra("prodtKindId", 0);
        mProdtKindName = intent.getStringExtra("title");
        mSelectPosition = new HashMap<Integer, Boolean>();
        mHashProdtId = new HashSet<>();
        // Unchecked cast of the serialized extra; it stays null when the caller did not send a
        // list.
        mSelectProduct = (List<FocusProductBean2>) intent.getSerializableExtra("selectProduct");
        if (mSelectProduct != null) {
            MyLog.d("ljk", "进入2客户已关注的产品" + mSelectProduct.size());
        }

        if(mProdtKindName != null ){
            tvFocusProductAllProduct.setText("全部产品");
        }else{
            tvFocusProductAllProduct.setText("全部产品");
        }

        // With no list from the caller, the count label keeps its layout text.
        if (mSelectProduct != null) {
            if (mSelectProduct.size() > 0) {
                tvFocusProductNums.setText("已选择" + mSelectProduct.size() + "个产品");
            } else {
                tvFocusProductNums.setText("已选择0个产品");
            }

        }

        /**
         * 进入页面之后，会展示【全部】下的所有产品种类
         */
        httpFindProdtKindList();

    }

    /**
     * 查找栈顶产品种类下的产品信息(数据加载回来之后，要刷新数据)
     */

    private void httpFindProdtList() {
        MyLog.d("ljk", "进入2客户已关注的产品httpFindProdtList");
        ICustomerFilterService mService = HRetrofitNetHelper.getInstance(this).
                getAPIService(ICustomerFilterService.class);

        // The token comes from shared preferences with an empty default, so a missing token still
        // sends the request with an empty value.
        Map<String, String> parms = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        parms.put("token", token);
        parms.put("deviceId", GlobalVariable.DEVICEID);
        parms.put("Connection", "keep-alive");

        // The kind id is read from the stack when the call is made, and the second argument is
        // passed as 1. The request runs on the io scheduler and its results arrive on the main
        // thread, where views may be changed.
        mService.findProdtByProdtKindId(parms, ((int) mStackUtil.peek()), 1)
                .subscribeOn(Schedulers.io())                    //被观察者工作的线程
                .observeOn(AndroidSchedulers.mainThread())       // 观察者工作的线程

                .subscribe(new Observer<CustomerFilterFocusSingleProductBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);

                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(CustomerFilterFocusSingleProductBean value) {
                        // Only a 001 code is handled; any other code leaves the current product
                        // list unchanged.
                        if (value.getCode().equals("001")) {
                            List<CustomerFilterFocusSingleProductBean.DataEntity> datas = value.getData();
                            mDatas = datas;
                            //设置RecyclerView管理器
                            recycleviewFocusProduct.setLayoutManager(new LinearLayoutManager(CustomFocusProductActivity2.this));

                            // An empty result hides the product list instead of clearing its
                            // adapter.
                            if (mDatas.size() == 0) {
                                recycleviewFocusProduct.setVisibility(View.GONE);
                            } else {
                                recycleviewFocusProduct.setVisibility(View.VISIBLE);
                                //设置RecyclerView适配器
                                MyLog.d("ljk", "set 产品的 recycleView");

                                // Both branches build the same adapter; the else branch first
                                // makes sure the adapter gets a non-null list that this activity
                                // shares.
                                if (mSelectProduct != null) {
                                    MyLog.d("ljk", "选中产品个数" + mSelectProduct.size());
                                    mProdtAdapter = new CustomerFocusSinglePrductRecycleAdapter(CustomFocusProductActivity2.this, mDatas, mSelectProduct);
                                    recycleviewFocusProduct.setAdapter(mProdtAdapter);
                                } else {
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
                        // Failures are only logged, so the screen keeps showing the previous data.
                        Log.d("ljk", "onError()" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        Log.d("ljk", "onComplete()");
                    }
                });
    }

    /**
     * 查找子产品种类信息(数据加载回来之后，要刷新数据)
     */

    private void httpFindProdtKindList() {
        ICustomerFilterService mService = HRetrofitNetHelper.getInstance(this).
                getAPIService(ICustomerFilterService.class);

        Map<String, String> parms = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        parms.put("token", token);
        parms.put("deviceId", GlobalVariable.DEVICEID);
        parms.put("Connection", "keep-alive");

        // Requests the child kinds of the stack's top kind, read at call time; for the initial
        // root 0 this is the top-level list.
        mService.findProdtKindList(parms, ((int) mStackUtil.peek()))
                .subscribeOn(Schedulers.io())                    //被观察者工作的线程
                .observeOn(AndroidSchedulers.mainThread())       // 观察者工作的线程

                .subscribe(new Observer<CustomerFilterFocusProductBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);

                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(CustomerFilterFocusProductBean value) {

                        // A non-001 code and an empty child list both leave the old kind adapter
                        // in place, so a kind with no children keeps showing its parent's
                        // children.
                        if (value.getCode().equals("001")) {

                            //设置RecyclerView管理器
                            recycleviewFocusProductKind.setLayoutManager(new LinearLayoutManager(CustomFocusProductActivity2.this));

                            // Captured as final so the click listener resolves a position against
                            // this response's list.
                            final List<CustomerFilterFocusProductBean.DataEntity> datas = value.getData();

                            if (datas.size() != 0) {
                                //设置RecyclerView适配器
                                CustomerFilterFocusPrductRecycleAdapter adapter = new CustomerFilterFocusPrductRecycleAdapter(CustomFocusProductActivity2.this, datas, R.layout.activity_foucs_product);

                                recycleviewFocusProductKind.setAdapter(adapter);

                                //设置item的点击事件
                                adapter.setOnItemClickListener(new OnItemClickListener() {
                                    @Override
                                    public void onItemClick(View view, int position) {
                                        CustomerFilterFocusProductBean.DataEntity entity = datas.get(position);

                                        mProdtKindId = entity.getProdtKindId();
                                        mProdtKindName = entity.getName();


                                        // A tapped kind already on the path is ignored. Otherwise,
                                        // for example with stack [0] and kind 5 tapped, 5 is
                                        // pushed to give [0, 5], and both requests then read 5 as
                                        // the top. The push must come before them because each
                                        // request reads the top when it is called.
                                        if (mHashProdtId.contains(mProdtKindId)) {
                                            return;
                                        } else {
                                            MyLog.d("ljk", "栈顶元素" + mStackUtil.peek());
                                            mStackUtil.push(mProdtKindId);
                                            httpFindProdtKindList();

                                            // The two requests run independently and may finish in
                                            // either order; each fills its own list.
                                            httpFindProdtList();
                                        }

                                        // Recorded only after a push, since the early return above
                                        // skips this line.
                                        mHashProdtId.add(mProdtKindId);


                                    }
                                });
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
                /**
                 * 每点击一次返回按钮
                 * ---》
                 * 1、将栈顶元素出栈，然后将当前产品种类id从hashset里面清除
                 * 2、如果栈已空，直接finish()，否则按新的栈顶种类id刷新页面
                 */

                //获取上个id
                Object popped = mStackUtil.pop();

                // The popped kind id is cleared from the set, so that kind can be tapped again.
                mHashProdtId.remove(popped);
                // Example: stack [0, 5] pops 5 and reloads both lists for kind 0; stack [0] pops
                // 0, becomes empty, and the activity finishes.
                if (mStackUtil.empty()) {
                    finish();
                } else {
                    MyLog.d("ljk", "出栈后栈内元素个数" + mStackUtil.size());
                    httpFindProdtKindList();
                    httpFindProdtList();
                }


            }
        });


        btnFocusProductSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //借用broadCastReceiver来传递最终的产品信息到添加客户界面
                Intent intent = new Intent("com.leidiandian.broadcastreceiver.CHOSEPRODT");
                // The list is sent as a Serializable extra, together with mSelectPosition, under
                // the CHOSEPRODT action.
                intent.putExtra("selectProduct", (Serializable) mSelectProduct);
                intent.putExtra("selectPosition", mSelectPosition);
                sendBroadcast(intent);


                // CLEAR_TOP with SINGLE_TOP reuses a running AddCustomerActivity in the task: the
                // activities above it, this one included, are finished, and the existing instance
                // gets the intent in onNewIntent instead of being recreated. setFlags comes first
                // because it replaces any earlier flags, and addFlags then adds SINGLE_TOP.
                Intent intent3 = new Intent(CustomFocusProductActivity2.this, AddCustomerActivity.class);

                intent3.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent3.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent3);


            }
        });
    }

    @Override
    protected void onDestroy() {
        // Views are released first, then each receiver is unregistered and nulled so a second call
        // does nothing; super.onDestroy runs last.
        ButterKnife.unbind(this);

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

    /**
     * String messages are ignored; only the Intent overload changes state.
     */
    @Override
    public void getMsg(String msg) {

    }

    @Override
    public void getMsg(Intent intent) {

        MyLog.d("ljk", "AddCustomFocusProdtActivity2 接收到了适配器的广播--->");
        try {
            // A missing recordSize shows as -1 in the label.
            int recordSize = intent.getIntExtra("recordSize", -1);
            tvFocusProductNums.setText("已选择" + recordSize + "个产品");

            // The broadcast's list replaces the selection outright. If the extra is absent this
            // becomes null, and the next product response starts a new empty list. Any exception
            // from reading the extras is swallowed, leaving whatever was already updated.
            List<FocusProductBean2> recordProduct = (List<FocusProductBean2>) intent.getSerializableExtra("recordProdt");
            mSelectProduct = recordProduct;

        } catch (Exception e) {

        }


    }
}
