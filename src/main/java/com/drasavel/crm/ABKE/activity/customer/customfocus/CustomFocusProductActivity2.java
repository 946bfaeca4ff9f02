/*
 * Lets the user walk down a tree of product kinds, pick products, and send the choice back to the
 * customer filter screen. A raw Stack of kind ids, seeded with 0, records the path. Clicking a
 * kind pushes its id and reloads both the kind list and the product list for the new stack top;
 * the back icon pops and reloads, and it finishes the screen once the stack is empty. mHashProdtId
 * mirrors the stack so a kind is not pushed twice. Selected products arrive in the starting
 * intent, can be replaced by getMsg(Intent), and are broadcast out on confirm.
 */
package com.drasavel.crm.ABKE.activity.customer.customfocus;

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
import com.drasavel.crm.ABKE.activity.customer.CustomerFilterActivity;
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
 * 客户筛选含有X产品
 */

public class CustomFocusProductActivity2 extends BaseActivity implements MessageReceiver.Message
        , MessageReceiver2.Message {
    /**
     * These fields are assigned directly by the generated ViewBinder in the same package, so they
     * must not be private.
     */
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
    //栈的获取与push
    private Stack mStackUtil = new Stack();
    //客户的id
    private int mCustomId = -1;
    //父级产品分类id
    private int mProdtFatherKind = 0;
    //选中的产品分类id
    private int mProdtKindId = -1;
    //传递过来的产品分类名
    private String mProdtKindName = "";
    /**
     * Both receivers are created and registered in init and unregistered in onDestroy; each one is
     * given this activity as its callback target.
     */
    private MessageReceiver mReceiver;
    private MessageReceiver2 mReceiver2;
    /**
     * Holds the products from the latest successful product request for the current stack top. It
     * is replaced as a whole on each response.
     */
    private List<CustomerFilterFocusSingleProductBean.DataEntity> mDatas;
    //选中的position记录
    private HashMap<Integer, Boolean> mSelectPosition = new HashMap<>();
    //选中的产品信息
    private List<FocusProductBean2> mSelectProduct = new ArrayList<>();
    private List<FocusProductBean2> mSelectCurrentProduct = new ArrayList<>();//存放返回前的所选的产品
    private CustomerFocusPrductRecycleAdapter mAdapter;
    /**
     * Holds the kind ids already pushed on mStackUtil, so clicking the same kind again does not
     * push it twice. The back button removes the entry for the kind it pops.
     */
    private HashSet<Integer> mHashProdtId;
    /**
     * Rebuilt on every non-empty product response, and always given the current mSelectProduct
     * list object.
     */
    private CustomerFocusSinglePrductRecycleAdapter mProdtAdapter;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_focus_product2;
    }

    /**
     * Binds the views, seeds the kind-id stack, registers the receivers, reads the intent extras,
     * and starts the first kind request.
     */
    @Override
    protected void init() {
        ButterKnife.bind(this);
        hintTitileBar();
        Intent intent = getIntent();
        // The root id 0 must be pushed before any request, because both requests read
        // mStackUtil.peek() and an empty Stack would throw there. It is also the last id the back
        // icon pops before finishing.
        mStackUtil.push(0);
        //动态注册广播
        mReceiver = new MessageReceiver();
        // Both receivers are registered for the same action string.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.leidiandian.broadcastreceiver.MESSAGERECEIVER3");
        registerReceiver(mReceiver, intentFilter);
        mReceiver.setMessage(this);

        //动态注册广播
        mReceiver2 = new MessageReceiver2();
        IntentFilter intentFilter2 = new IntentFilter();
        intentFilter2.addAction("com.leidiandian.broadcastreceiver.MESSAGERECEIVER3");
        registerReceiver(mReceiver2, intentFilter2);
        mReceiver2.setMessage(this);

        //客户的id
        mCustomId = intent.getIntExtra("customId", -1);
        //父级产品分类id
        mProdtFatherKind = intent.getIntExtra("fatherId", (int) mStackUtil.peek());
        //传入的产品分类id
        mProdtKindId = intent.getIntExtra("prodtKindId", 0);
        //传入的分类名
        mProdtKindName = intent.getStringExtra("title");

        //选中的位置
        mSelectPosition = new HashMap<>();
        //存放产品id 判断是否重复
        mHashProdtId = new HashSet<>();
        //传入所有选中了的产品
        mSelectProduct = (List<FocusProductBean2>) intent.getSerializableExtra("selectProduct");
        if (mSelectProduct != null) {
            MyLog.d("ljk", "进来2客户已关注的产品" + mSelectProduct.size());
        }

        if (mProdtKindName != null) {
            tvFocusProductAllProduct.setText("全部产品");
        } else {
            tvFocusProductAllProduct.setText("全部产品");
        }


        // The count label is only set when a list was passed in; otherwise the layout's own text
        // stays.
        if (mSelectProduct != null) {
            if (mSelectProduct.size() > 0) {
                tvFocusProductNums.setText("已选择" + mSelectProduct.size() + "个产品");
            } else {
                tvFocusProductNums.setText("已选择0个产品");
            }
        }

        // The first load shows the kinds under root 0. No product request is made until a kind is
        // clicked or the back icon reloads.
        httpFindProdtKindList();
    }

    /**
     * 网络请求根据分类Id查看.关注产品
     */
    private void httpFindProdtList() {
        // Loads the products of the kind on top of mStackUtil and shows them with checkmarks taken
        // from mSelectProduct. The token and device id go into the header map with each call.
        MyLog.d("ljk", "进来2客户已关注的产品httpFindProdtList");
        ICustomerFilterService service = HRetrofitNetHelper.getInstance(this).getAPIService(ICustomerFilterService.class);
        Map<String, String> map = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        map.put("token", token);
        map.put("deviceId", GlobalVariable.DEVICEID);
        map.put("Connection", "keep-alive");
        // The request runs on the io scheduler and its result is handled on the main thread, so
        // the views below can be touched in onNext.
        service.findProdtByProdtKindId(map, (int) mStackUtil.peek(), 1).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<CustomerFilterFocusSingleProductBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(CustomerFilterFocusSingleProductBean value) {
                        // Responses with any other code are ignored, which leaves the product list
                        // exactly as it was.
                        if (value.getCode().equals("001")) {
                            mDatas = value.getData();
                            recycleviewFocusProduct.setLayoutManager
                                    (new LinearLayoutManager(CustomFocusProductActivity2.this));
                            //没有产品时隐藏列表
                            if (mDatas.size() == 0) {
                                // An empty kind hides the list; the old adapter stays attached but
                                // is not visible.
                                recycleviewFocusProduct.setVisibility(View.GONE);
                            } else {
                                recycleviewFocusProduct.setVisibility(View.VISIBLE);
                                MyLog.d("ljk", "set 产品的 recycleView");

                                if (mSelectProduct != null) {
                                    MyLog.d("ljk", "选中产品个数" + mSelectProduct.size());
                                    mProdtAdapter = new CustomerFocusSinglePrductRecycleAdapter
                                            (CustomFocusProductActivity2.this, mDatas, mSelectProduct);
                                    recycleviewFocusProduct.setAdapter(mProdtAdapter);
                                } else {
                                    // A new empty list is created and kept in the field, so the
                                    // adapter and the confirm button both work on the same
                                    // non-null list.
                                    mSelectProduct = new ArrayList<>();
                                    MyLog.d("ljk", "选中产品个数" + mSelectProduct.size());
                                    mProdtAdapter = new CustomerFocusSinglePrductRecycleAdapter
                                            (CustomFocusProductActivity2.this, mDatas, mSelectProduct);
                                    recycleviewFocusProduct.setAdapter(mProdtAdapter);
                                }
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are only logged; neither the list nor the stack is changed.
                        Log.d("ljk", "onError()" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        Log.d("ljk", "onComplete()");
                    }
                });
    }

    /**
     * 网络请求查看产品分类
     */
    private void httpFindProdtKindList() {
        // Loads the child kinds of the id on top of mStackUtil into the kind list and wires clicks
        // to move one level deeper.
        ICustomerFilterService service = HRetrofitNetHelper.getInstance(this).getAPIService(ICustomerFilterService.class);
        Map<String, String> map = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        map.put("token", token);
        map.put("deviceId", GlobalVariable.DEVICEID);
        map.put("Connection", "keep-alive");
        service.findProdtKindList(map, (int) mStackUtil.peek()).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<CustomerFilterFocusProductBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(CustomerFilterFocusProductBean value) {

                        if (value.getCode().equals("001")) {
                            recycleviewFocusProductKind.setLayoutManager
                                    (new LinearLayoutManager(CustomFocusProductActivity2.this));
                            final List<CustomerFilterFocusProductBean.DataEntity> datas = value.getData();
                            // When a kind has no children, no adapter is set, so the previous kind
                            // rows stay on screen and stay clickable.
                            if (datas.size() != 0) {
                                CustomerFilterFocusPrductRecycleAdapter adapter = new CustomerFilterFocusPrductRecycleAdapter
                                        (CustomFocusProductActivity2.this, datas, R.layout.activity_foucs_product);
                                recycleviewFocusProductKind.setAdapter(adapter);
                                adapter.setOnItemClickListener(new OnItemClickListener() {
                                    @Override
                                    public void onItemClick(View view, int position) {
                                        // datas is the list from this particular response, so
                                        // position indexes the rows that this adapter shows.
                                        CustomerFilterFocusProductBean.DataEntity product = datas.get(position);
                                        mProdtKindId = product.getProdtKindId();
                                        mProdtKindName = product.getName();
                                        // Example: the stack is [0] and the user clicks kind 7,
                                        // which is not in the set. 7 is pushed, so the stack
                                        // becomes [0, 7], and both lists reload for 7. A second
                                        // click on 7 finds it in the set and pushes nothing.
                                        if (!mHashProdtId.contains(mProdtKindId)) {//判断是否已经存在过了
                                            MyLog.d("ljk", "栈顶元素" + mStackUtil.peek());
                                            mStackUtil.push(mProdtKindId);
                                            httpFindProdtKindList();
                                            httpFindProdtList();//设置产品的目录
                                        }
                                        //将没有存在的放进去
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
        /**
         * 返回键监听
         */
        ivCustomer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: with the stack at [0, 7], pop returns 7 and removes it from the set,
                // leaving [0], and both lists reload for 0. The next back press pops 0, and the
                // stack is empty.
                Object popped = mStackUtil.pop();
                // The popped kind id is removed from the set, so that kind can be entered again.
                mHashProdtId.remove(popped);//将其移除 以便可以重复点击
                // finish is called before any request, because peek on an empty stack would throw.
                if (mStackUtil.empty()) {
                    finish();
                } else {
                    MyLog.d("ljk", "出栈后栈内元素个数" + mStackUtil.size());
                    httpFindProdtKindList();
                    httpFindProdtList();
                }
            }
        });

        /**
         * 关注产品确定
         */
        btnFocusProductSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setPackage limits the broadcast to receivers in this app. The product list and
                // position map are sent as they are at the moment of the click.
                Intent intent = new Intent("com.leidiandian.broadcastreceiver.CHOSEPRODT");
                intent.setPackage(getPackageName());
                intent.putExtra("selectProduct", (Serializable) mSelectProduct);
                intent.putExtra("selectPosition", mSelectPosition);
                CustomFocusProductActivity2.this.sendBroadcast(intent);

                // CLEAR_TOP with SINGLE_TOP finishes the activities above an existing
                // CustomerFilterActivity in the task, including this one, and passes the intent to
                // that instance instead of creating a new one.
                Intent intent1 = new Intent(CustomFocusProductActivity2.this, CustomerFilterActivity.class);
                intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent1.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                CustomFocusProductActivity2.this.startActivity(intent1);
            }
        });

    }


    @Override
    protected void onDestroy() {
        // The views are unbound and both receivers unregistered before super.onDestroy. Nulling
        // each receiver makes a repeat call skip the unregister.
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

    @Override
    public void getMsg(String msg) {

    }


    /**
     * Replaces the selection with the "recordProdt" extra and shows "recordSize" in the count
     * label; a missing size shows as -1. The new list object reaches mProdtAdapter only when the
     * next product response rebuilds it.
     */
    @Override
    public void getMsg(Intent intent) {
        MyLog.d("ljk", "AddCustomFocusProdtActivity2 接收到了适配器的广播--->");
        try {
            int recordSize = intent.getIntExtra("recordSize", -1);
            tvFocusProductNums.setText("已选择" + recordSize + "个产品");
            mSelectProduct = (List<FocusProductBean2>) intent.getSerializableExtra("recordProdt");
        } catch (Exception e) {
        }
    }
}
