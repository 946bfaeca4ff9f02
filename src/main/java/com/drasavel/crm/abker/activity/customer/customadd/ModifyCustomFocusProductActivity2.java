/*
 * Shows one level of a product-kind tree so the user can pick a customer's focus products, with
 * the kinds of that level on top and the products of the chosen kind below. A raw Stack holds the
 * path of kind ids from the root 0 down to the current level. Every request reads the top of the
 * stack, a click on a kind pushes onto it, and the back icon pops it. A HashSet of entered kind
 * ids keeps a repeated click on the same kind from pushing it twice. The chosen products come in
 * as an intent extra, are replaced by what arrives in getMsg, and go out in a package-local
 * broadcast when the confirm button is pressed.
 */
package com.drasavel.crm.abker.activity.customer.customadd;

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
import com.drasavel.crm.abker.activity.customer.contact.ModifyCustomerActivity;
import com.drasavel.crm.abker.adapter.CustomerFilterFocusPrductRecycleAdapter;
import com.drasavel.crm.abker.adapter.OnItemClickListener;
import com.drasavel.crm.abker.adapter.product.CustomerFocusPrductRecycleAdapter;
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
 * 主要完成逻辑：
 *      二级商品列表
 * 上一级Activity需要传入的数据
 *      1.customId(客户id)           参数：customId
 *      2.selectProduct(已经选中的产品列表)
 *      3.fatherId(父级id)
 *      4.prodtKindId(当前Id)
 *      5.title 产品层级标题栏
 *
 */
public class ModifyCustomFocusProductActivity2 extends BaseActivity implements MessageReceiver.Message,
        MessageReceiver2.Message {

    /**
     * The ButterKnife fields below are assigned by the generated _ViewBinding class, so they must
     * stay non-private.
     */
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

    /**
     * 二级商品
     */
    private List<CustomerFilterFocusSingleProductBean.DataEntity> mDatas;

    // 动态广播
    private MessageReceiver mReceiver;
    private MessageReceiver2 mReceiver2;
    /**
     * 用户点击过的产品种类Id，点击时加入，
     * 回退时移除
     */
    private HashSet<Integer> mHashProdKindtId;
    // 点击返回键时出栈，
    // 点击产品种类时入栈，供应商和二级产品不入栈
    private Stack mStackUtil = new Stack<>();
    /**
     * Intent携带过来的customId
     */
    private int mCustomId = -1;
    /**
     * Intent携带过来的FatherId
     */
    private int mProdtFatherKind = 0;
    /**
     * Intent携带过来的prodtKindId
     */
    private int mProdtKindId = -1;
    /**
     * 商品层级标题栏
     */
    private String mProdtKindName = "";
    private CustomerFocusPrductRecycleAdapter mAdapter;
    // 二级产品适配器
    private CustomerFocusPrductRecycleAdapter mProdtAdapter;

    /**
     * Sent with the confirm broadcast. init replaces it with a fresh empty map, and nothing in
     * this class adds entries to it.
     */
    private HashMap<Integer, Boolean> mSelectPosition = new HashMap<>();
    /**
     * Products chosen so far. init replaces it with the intent extra and getMsg replaces it again,
     * so it can be null until httpFindProdtList swaps in an empty list.
     */
    private List<FocusProductBean2> mSelectProduct = new ArrayList<>();
    private List<FocusProductBean2> mSelectCurrentProduct = new ArrayList<>();
    @Override
    protected int getContentViewId() {
        return R.layout.activity_focus_product2;
    }

    /**
     * The root id 0 is pushed before anything peeks the stack: the default for fatherId and the
     * request in httpFindProdtKindList both read the top, and peek on an empty Stack throws
     * EmptyStackException.
     */
    @Override
    protected void init() {
        hintTitleBar();
        Intent intent = getIntent();

        mStackUtil.push(0);

        mHashProdKindtId = new HashSet<>();
        mReceiver = new MessageReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.leidiandian.broadcastreceiver.MESSAGERECEIVER3");
        // RECEIVER_NOT_EXPORTED means broadcasts from other apps are not delivered to this
        // receiver.
        ContextCompat.registerReceiver(this, mReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
        mReceiver.setMessage(this);

        // Registered for the same action as mReceiver, so one matching broadcast reaches both
        // receivers, and each forwards to this activity through setMessage.
        mReceiver2 = new MessageReceiver2();
        IntentFilter filter1 = new IntentFilter();
        filter1.addAction("com.leidiandian.broadcastreceiver.MESSAGERECEIVER3");
        ContextCompat.registerReceiver(this, mReceiver2, filter1, ContextCompat.RECEIVER_NOT_EXPORTED);
        mReceiver2.setMessage(this);

        mCustomId = intent.getIntExtra("customId", -1);
        // The default is the current stack top, which is 0 at this point.
        mProdtFatherKind = intent.getIntExtra("fatherId", (Integer) mStackUtil.peek());
        mProdtKindId = intent.getIntExtra("prodtKindId", 0);
        mProdtKindName = intent.getStringExtra("title");

        mSelectPosition = new HashMap<>();
        // Unchecked cast. The value is null when the caller sent no "selectProduct" extra, which
        // the null checks below and in httpFindProdtList allow for.
        mSelectProduct = (List<FocusProductBean2>) intent.getSerializableExtra("selectProduct");
        if (mSelectProduct != null) {
            MyLog.d("ljk", "进入2客户已关注的产品" + mSelectProduct.size());
        }

        // A missing title falls back to the fixed "all products" label.
        if (mProdtKindName != null) {
            tvFocusProductAllProduct.setText(mProdtKindName);
        } else {
            tvFocusProductAllProduct.setText("全部产品");
        }

        // When no list was passed, the count label keeps its layout text.
        if (mSelectProduct != null) {
            if (mSelectProduct.size() > 0) {
                tvFocusProductNums.setText("已选择" + mSelectProduct.size() + "个产品");
            } else {
                tvFocusProductNums.setText("已选择0个产品");
            }

        }
        // Only the kinds under root 0 are requested here. Products are first requested after a
        // kind is clicked or the back icon is pressed.
        httpFindProdtKindList();

    }

    /**
     * 获取产品列表
     */
    private void httpFindProdtList() {
        MyLog.d("ljk", "进入2客户已关注的产品httpFindProdtList");
        ICustomerFilterService mICustomerFilterService = HRetrofitNetHelper.getInstance(this).getAPIService(ICustomerFilterService.class);
        //这里采用的是Java的map.负责添加post请求的头部信息
        final Map<String, String> maps = new HashMap<>();
        String TOKEN = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        maps.put("token", TOKEN);
        maps.put("deviceId", GlobalVariable.DEVICEID);
        maps.put("Connection", "keep-alive");
        // Requests the products of the kind on top of the stack, with 1 as the third argument. The
        // call runs on the io scheduler and the result is delivered on the main thread, so onNext
        // may touch views.
        mICustomerFilterService.findProdtByProdtKindId(maps, (Integer) mStackUtil.peek(), 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CustomerFilterFocusSingleProductBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // disposablePool comes from BaseActivity and collects this subscription.
                        disposablePool.add(d);
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(CustomerFilterFocusSingleProductBean customerFilterFocusProductBean) {
                        // Only code "001" is handled. Any other code leaves the product list as it
                        // was.
                        if (customerFilterFocusProductBean.getCode().equals("001")) {
                            //数据返回成功----设置recycleView
                            mDatas = customerFilterFocusProductBean.getData();

                            recycleviewFocusProduct.setLayoutManager(new LinearLayoutManager(ModifyCustomFocusProductActivity2.this));

                            // An empty result only hides the list. The previous adapter stays
                            // attached to the hidden view.
                            if (mDatas.size() == 0) {
                                recycleviewFocusProduct.setVisibility(View.GONE);
                            } else {
                                recycleviewFocusProduct.setVisibility(View.VISIBLE);
                                CustomerFocusPrductRecycleAdapter adapters;
                                MyLog.d("ljk", "set 产品的 recycleView");
                                // Both branches build the same adapter. The null branch first
                                // stores a new empty list in mSelectProduct, so the adapter and
                                // the confirm broadcast receive the same list object.
                                if (mSelectProduct != null) {
                                    MyLog.d("ljk", "选中产品个数" + mSelectProduct.size());
                                    adapters = new CustomerFocusPrductRecycleAdapter(ModifyCustomFocusProductActivity2.this, mDatas, mSelectProduct);
                                    recycleviewFocusProduct.setAdapter(mProdtAdapter = adapters);
                                } else {
                                    mSelectProduct = new ArrayList<>();
                                    MyLog.d("ljk", "选中产品个数" + mSelectProduct.size());
                                    adapters = new CustomerFocusPrductRecycleAdapter(ModifyCustomFocusProductActivity2.this, mDatas, mSelectProduct);
                                    recycleviewFocusProduct.setAdapter(mProdtAdapter = adapters);
                                }
                            }
                        }
                    }

                    // A failed request is only logged, and both lists keep their previous
                    // contents.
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

    /**
     * 获取产品种类列表
     */
    private void httpFindProdtKindList() {
        ICustomerFilterService mICustomerFilterService = HRetrofitNetHelper.getInstance(this).getAPIService(ICustomerFilterService.class);
        //这里采用的是Java的map.负责添加post请求的头部信息
        Map<String, String> maps = new HashMap<>();
        String TOKEN = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        maps.put("token", TOKEN);
        maps.put("deviceId", GlobalVariable.DEVICEID);
        maps.put("Connection", "keep-alive");
        // Taken when the request is made, not when a row is clicked, so the click handler knows
        // which level this list shows even after the stack has changed.
        final int parentId = (Integer) mStackUtil.peek();
        mICustomerFilterService.findProdtKindList(maps, (Integer) mStackUtil.peek())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CustomerFilterFocusProductBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(CustomerFilterFocusProductBean customerFilterFocusProductBean) {
                        if (customerFilterFocusProductBean.getCode().equals("001")) {
                            //数据返回成功----设置recycleView
                            recycleviewFocusProductKind.setLayoutManager(new LinearLayoutManager(ModifyCustomFocusProductActivity2.this));
                            final List<CustomerFilterFocusProductBean.DataEntity> datas = customerFilterFocusProductBean.getData();
                            // On an empty result the old adapter and its click handler stay in
                            // place, so the previous level's kinds can still be clicked; parentId
                            // below handles that case.
                            if (datas.size() != 0) {

                                //实例化适配器
                                CustomerFilterFocusPrductRecycleAdapter adapter = new CustomerFilterFocusPrductRecycleAdapter(ModifyCustomFocusProductActivity2.this, datas, R.layout.activity_foucs_product);
                                //将适配器添加到RecycleView上
                                recycleviewFocusProductKind.setAdapter(adapter);
                                adapter.setOnItemClickListener(new OnItemClickListener() {
                                    @Override
                                    public void onItemClick(View view, int position) {
                                        CustomerFilterFocusProductBean.DataEntity entity = datas.get(position);
                                        //记录当前点击的产品种类
                                        mProdtKindId = entity.getProdtKindId();
                                        mProdtKindName = entity.getName();
                                        // Example: stack [0, 5, 9] after entering 9, which had no
                                        // sub-kinds, so the list of 5's children is still shown
                                        // with parentId 5. Clicking sibling 7 pops 9 (also
                                        // removing it from the set), leaves 5 on top, and pushes
                                        // 7, giving [0, 5, 7].
                                        if (!mHashProdKindtId.contains(mProdtKindId)) {
                                            // The contains check stops the loop from popping down
                                            // through the root when parentId has already been
                                            // popped by the back icon.
                                            while (mStackUtil.contains(parentId) && (Integer) mStackUtil.peek() != parentId) {
                                                mHashProdKindtId.remove(mStackUtil.pop());
                                            }
                                            MyLog.d("ljk", "栈顶元素" + mStackUtil.peek());
                                            mStackUtil.push(mProdtKindId);
                                            /**
                                             * 选择二级产品
                                             */
                                            httpFindProdtKindList();
                                            httpFindProdtList();
                                        }
                                        // Runs even when the kind was already present, where it
                                        // changes nothing.
                                        mHashProdKindtId.add(mProdtKindId);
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


    /**
     * 设置监听
     */
    @Override
    protected void setEvent() {

        ivCustomer.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                /** 做了任何记录从栈中取出**/
                // Popping the root 0 empties the stack and finishes the activity. Any other pop
                // reloads the level below.
                mHashProdKindtId.remove(mStackUtil.pop());

                // Removing the popped id from the set lets the same kind be entered again by a
                // later click.
                if (mStackUtil.empty()) {
                    finish();
                } else {
                    MyLog.d("ljk", "出栈后栈内元素个数" + mStackUtil.size());
                    httpFindProdtKindList();
                    // Back at the root [0], this also requests products for kind 0.
                    httpFindProdtList();
                }
            }
        });
        btnFocusProductSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // setPackage limits delivery to receivers in this app. Both extras hold the
                // current mSelectProduct and mSelectPosition objects at the moment of the click.
                Intent intent = new Intent("com.leidiandian.broadcastreceiver.CHOSEPRODT");/*创建Intent对象*/
                intent.setPackage(getPackageName());
                intent.putExtra("selectProduct", (Serializable) mSelectProduct);
                intent.putExtra("selectPosition", mSelectPosition);
                sendBroadcast(intent);
                Intent intent2 = new Intent(ModifyCustomFocusProductActivity2.this, ModifyCustomerActivity.class);
                // CLEAR_TOP together with SINGLE_TOP finishes the activities above an existing
                // ModifyCustomerActivity, including this one, and hands the intent to that
                // instance instead of creating a new one.
                intent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent2.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent2);
            }
        });
    }

    @Override
    protected void onDestroy() {
        /*Activity销毁时，取消注册*/
        if (mReceiver != null) {
            // Setting the field to null after unregistering makes the guard skip a second
            // unregister, which Android rejects with IllegalArgumentException.
            unregisterReceiver(mReceiver);
            mReceiver = null;
        }
        /*Activity销毁时，取消注册*/
        if (mReceiver2 != null) {
            unregisterReceiver(mReceiver2);
            mReceiver2 = null;
        }
        super.onDestroy();
    }

    /**
     * Required by the receiver interface. Nothing is done with string messages.
     */
    @Override
    public void getMsg(String str) {

    }

    @Override
    public void getMsg(Intent intent) {

        MyLog.d("ljk", "AddCustomFocusProdtActivity2 接收到了适配器的广播--->");
        try {
            // A missing "recordSize" shows as -1 in the label.
            int recordSize = intent.getIntExtra("recordSize", -1);
            tvFocusProductNums.setText("已选择" + recordSize + "个产品");
            // Replaces the whole list. The next httpFindProdtList and the confirm broadcast use
            // the new list.
            mSelectProduct = (List<FocusProductBean2>) intent.getSerializableExtra("recordProdt");
        } catch (Exception e) {


        }
    }
}
