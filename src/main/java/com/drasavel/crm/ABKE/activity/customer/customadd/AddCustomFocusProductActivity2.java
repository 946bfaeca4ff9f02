/*
 * Lets the user walk down a tree of product categories and pick products to follow. A stack of
 * category ids records the path, with root 0 at the bottom. httpFindProdtKindList shows the child
 * categories of the stack top. Tapping a child pushes its id and reloads both lists,
 * httpFindProdtList showing that category's products. The back icon pops one level and finishes
 * the activity once the stack is empty. The chosen products are held in mSelectProduct: it comes
 * from the intent, is replaced by the MESSAGERECEIVER3 broadcasts handled in getMsg, and is
 * broadcast on confirm before returning to AddCustomerActivity.
 */
package com.drasavel.crm.ABKE.activity.customer.customadd;

import android.content.Intent;
import android.content.IntentFilter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.customer.AddCustomerActivity;
import com.drasavel.crm.abker.adapter.CustomerFilterFocusPrductRecycleAdapter;
import com.drasavel.crm.abker.adapter.OnItemClickListener;
import com.drasavel.crm.abker.adapter.product.CustomerFocusPrductRecycleAdapter;
import com.drasavel.crm.abker.base.activity.BaseActivity;
import com.drasavel.crm.abker.bean.CustomerFilterFocusProductBean;
import com.drasavel.crm.abker.bean.CustomerFilterFocusSingleProductBean;
import com.drasavel.crm.abker.bean.FocusProductBean2;
import com.drasavel.crm.abker.http.HRetrofitNetHelper;
import com.drasavel.crm.abker.iservice.ICustomerFilterService;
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

public class AddCustomFocusProductActivity2 extends BaseActivity implements MessageReceiver2.Message {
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
    /**
     * Products of the current category from the latest successful product response; shared with
     * mProdtAdapter.
     */
    private List<CustomerFilterFocusSingleProductBean.DataEntity> mDatas;
    private CustomerFocusPrductRecycleAdapter mAdapter;
    /**
     * Raw Stack of Integer category ids. The top is the category being shown, and every request
     * and tap reads it through an (int) cast.
     */
    private Stack mStackUtil = new Stack<>();
    /**
     * Registered in init and unregistered in onDestroy.
     */
    private MessageReceiver2 mReceiver2;

    private int mCustomId = -1;
    private int mProdtFatherKind = 0;//父产品分类id
    private int mProdtKindId = -1;//子产品分类id
    private String mProdtKindName = "";//产品分类名称

    /**
     * Sent as the selectPosition extra of the confirm broadcast.
     */
    private HashMap<Integer, Boolean> mSelectPosition = new HashMap<>();
    /**
     * Can become null in init when the intent carries no selectProduct extra; httpFindProdtList
     * then replaces it with an empty list before building the adapter.
     */
    private List<FocusProductBean2> mSelectProduct = new ArrayList<>();
    private List<FocusProductBean2> mSelectCurrentProduct = new ArrayList<>();
    /**
     * Ids pushed onto the stack by taps, removed whenever they are popped. A tap on an id already
     * in this set does not navigate.
     */
    private HashSet<Integer> mHashProdtId;
    private CustomerFocusPrductRecycleAdapter mProdtAdapter;


    @Override
    protected void init() {

        ButterKnife.bind(this);
        hintTitleBar();
        Intent intent = getIntent();
        // Root 0 must be pushed before the peek below and before httpFindProdtKindList, which
        // requests the children of the stack top.
        mStackUtil.push(0);
        mReceiver2 = new MessageReceiver2();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.leidiandian.broadcastreceiver.MESSAGERECEIVER3");
        registerReceiver(mReceiver2, intentFilter);
        mReceiver2.setMessage(this);
        mCustomId = intent.getIntExtra("customId", -1);
        // The stack top is 0 at this point, so a missing fatherId extra gives 0.
        mProdtFatherKind = intent.getIntExtra("fatherId", (int) mStackUtil.peek());
        mProdtKindId = intent.getIntExtra("prodtKindId", 0);
        mProdtKindName = intent.getStringExtra("title");
        mSelectPosition = new HashMap<>();
        mHashProdtId = new HashSet<>();

        // Unchecked cast; the result is null when the extra is missing.
        mSelectProduct = (List<FocusProductBean2>) intent.getSerializableExtra("selectProduct");
        if (mSelectProduct != null) {
            MyLog.d("ljk", "进入2客户已关注的产品" + mSelectProduct.size());
        }

        if (mProdtKindName != null) {
            tvFocusProductAllProduct.setText("全部产品");

        } else {
            tvFocusProductAllProduct.setText("全部产品");
        }
        // The counter text is only set when a list was passed in; otherwise the layout's own text
        // stays.
        if (mSelectProduct != null) {
            if (mSelectProduct.size() > 0) {
                tvFocusProductNums.setText("已选择" + mSelectProduct.size() + "个产品");
            } else {
                tvFocusProductNums.setText("已选择0个产品");
            }
        }
        // Only the top-level categories under 0 are loaded here; products are first requested
        // after a category is tapped or back is pressed.
        httpFindProdtKindList();
    }

    /**
     * Loads the products of the category on top of the stack into the lower list, passing the
     * token stored in shared preferences (or an empty string) and the device id as headers.
     */
    private void httpFindProdtList() {

        MyLog.d("ljk", "进入2客户已关注的产品httpFindProdtList");
        //请求网络
        ICustomerFilterService service =
                HRetrofitNetHelper.getInstance(this).getAPIService(ICustomerFilterService.class);
        Map<String, String> httpHeads = new HashMap<>();
        String mToken = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");

        httpHeads.put("token", mToken);
        httpHeads.put("deviceId", GlobalVariable.DEVICEID);
        httpHeads.put("Connection", "keep-alive");
        // The work runs on the io scheduler and the result is observed on the main thread, so
        // onNext can change views directly.
        service.findProdtByProdtKindId(httpHeads, (int) mStackUtil.peek(), 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CustomerFilterFocusSingleProductBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                        // Hands the subscription to the base class's disposablePool.
                        disposablePool.add(d);

                    }

                    @Override
                    public void onNext(CustomerFilterFocusSingleProductBean bean) {
                        // Only code "001" is handled; any other code leaves the list exactly as it
                        // was.
                        if (bean.getCode().equals("001")) {
                            mDatas = bean.getData();
                            recycleviewFocusProduct.setLayoutManager(new LinearLayoutManager(AddCustomFocusProductActivity2.this));
                            // An empty result only hides the list; the previous adapter stays
                            // attached.
                            if (mDatas.size() == 0) {
                                recycleviewFocusProduct.setVisibility(View.GONE);
                            } else {
                                recycleviewFocusProduct.setVisibility(View.VISIBLE);
                                MyLog.d("ljk", "set 产品的 recycleView");
                                if (mSelectProduct != null) {
                                    MyLog.d("ljk", "选中产品个数" + mSelectProduct.size());
                                    // The adapter gets the same mSelectProduct instance that the
                                    // confirm button later broadcasts.
                                    mProdtAdapter = new CustomerFocusPrductRecycleAdapter(AddCustomFocusProductActivity2.this, mDatas, mSelectProduct);
                                    recycleviewFocusProduct.setAdapter(mProdtAdapter);
                                } else {
                                    mSelectProduct = new ArrayList<>();
                                    MyLog.d("ljk", "选中产品个数" + mSelectProduct.size());
                                    mProdtAdapter = new CustomerFocusPrductRecycleAdapter(AddCustomFocusProductActivity2.this, mDatas, mSelectProduct);
                                    recycleviewFocusProduct.setAdapter(mProdtAdapter);
                                }
                            }

                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only logged, so the screen keeps its previous products.
                        Log.d("ljk", "onError()" + e.getMessage());

                    }

                    @Override
                    public void onComplete() {
                        Log.d("ljk", "onComplete()");

                    }
                });
    }

    /**
     * 查询产品分类下一级
     */
    private void httpFindProdtKindList() {

        //请求网络
        ICustomerFilterService service =
                HRetrofitNetHelper.getInstance(this).getAPIService(ICustomerFilterService.class);
        // Loads the child categories of the stack top into the upper list and wires taps that move
        // one level deeper.
        Map<String, String> httpHeads = new HashMap<>();
        String mToken = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");

        httpHeads.put("token", mToken);
        httpHeads.put("deviceId", GlobalVariable.DEVICEID);
        httpHeads.put("Connection", "keep-alive");
        // The parent id is captured for this response, so a tap can later cut the stack back to
        // the level this list was built for.
        final int parentId = (int) mStackUtil.peek();
        service.findProdtKindList(httpHeads, (int) mStackUtil.peek())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CustomerFilterFocusProductBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                        disposablePool.add(d);

                    }

                    @Override
                    public void onNext(CustomerFilterFocusProductBean bean) {
                        if (bean.getCode().equals("001")) {

                            recycleviewFocusProductKind.setLayoutManager(new LinearLayoutManager(AddCustomFocusProductActivity2.this));
                            final List<CustomerFilterFocusProductBean.DataEntity> datas = bean.getData();
                            // An empty child list leaves the previous adapter and its click
                            // handler in place.
                            if (datas.size() != 0) {
                                CustomerFilterFocusPrductRecycleAdapter adapter = new
                                        CustomerFilterFocusPrductRecycleAdapter(AddCustomFocusProductActivity2.this, datas, R.layout.activity_foucs_product);

                                recycleviewFocusProductKind.setAdapter(adapter);
                                adapter.setOnItemClickListener(new OnItemClickListener() {
                                    @Override
                                    public void onItemClick(View v, int position) {
                                        CustomerFilterFocusProductBean.DataEntity entity = datas.get(position);
                                        mProdtKindId = entity.getProdtKindId();
                                        mProdtKindName = entity.getName();
                                        // Example: stack [0, 5, 9] with this list built for parent
                                        // 5, and the user taps 12. The loop pops 9 and removes it
                                        // from the set, then 12 is pushed, giving [0, 5, 12], and
                                        // both lists reload for 12. If parentId is no longer on
                                        // the stack, nothing is popped.
                                        if (!mHashProdtId.contains(mProdtKindId)) {
                                            //判断是否已存在
                                            while (mStackUtil.contains(parentId) && (int) mStackUtil.peek() != parentId) {
                                                mHashProdtId.remove(mStackUtil.pop());
                                            }
                                            MyLog.d("ljk", "栈顶元素" + mStackUtil.peek());
                                            mStackUtil.push(mProdtKindId);
                                            httpFindProdtKindList();//请求子产品数据
                                            httpFindProdtList();//请求产品数据

                                        }
                                        // Recorded even when already present, which is a no-op for
                                        // a set.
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
        // Back goes up one level. From [0, 5], popping 5 leaves [0], and the root categories and
        // the products of 0 are reloaded. From [0], popping empties the stack and the activity
        // finishes.
        ivCustomer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击返回
                mHashProdtId.remove(mStackUtil.pop());
                if (mStackUtil.empty()) {
                    finish();
                } else {
                    MyLog.d("ljk", "出栈后栈内元素个数" + mStackUtil.size());

                    httpFindProdtKindList();//请求子产品数据
                    httpFindProdtList();//请求产品数据
                }
            }
        });
        // Broadcasts the selection on the CHOSEPRODT action, then brings AddCustomerActivity
        // forward. With CLEAR_TOP and SINGLE_TOP, an existing instance is reused and the
        // activities above it, this one included, are finished.
        btnFocusProductSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyLog.d("ljk", "选择完产品后点击确定");
                Intent intent = new Intent("com.leidiandian.broadcastreceiver.CHOSEPRODT");
                // The cast needs a Serializable list at runtime; the ArrayList made in
                // httpFindProdtList is one.
                intent.putExtra("selectProduct", (Serializable) mSelectProduct);
                intent.putExtra("selectPosition",mSelectPosition);
                sendBroadcast(intent);
                //返回添加客户界面
               Intent intentToCustomer = new Intent(AddCustomFocusProductActivity2.this, AddCustomerActivity.class);
                intentToCustomer.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intentToCustomer.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intentToCustomer);
            }
        });
    }

    @Override
    protected int getContentViewId() {
        // Layout resource for this screen.
        return R.layout.activity_focus_product2;
    }

    @Override
    protected void onDestroy() {

        // Views are released and the receiver unregistered before super.onDestroy. Nulling
        // mReceiver2 keeps a second call from unregistering it twice.
        ButterKnife.unbind(this);
        if (mReceiver2 != null) {
            unregisterReceiver(mReceiver2);
            mReceiver2 = null;
        }
        super.onDestroy();

    }

    @Override
    public void getMsg(Intent intent) {
        MyLog.d("ljk", "AddCustomFocusProdtActivity2 接收到了适配器的广播--->");
        try {
            // A missing recordSize shows as "已选择-1个产品".
            int recordSize = intent.getIntExtra("recordSize", -1);
            tvFocusProductNums.setText("已选择" + recordSize + "个产品");

            // If this cast throws, the exception is dropped: the counter has already changed, but
            // mSelectProduct keeps its earlier list.
            mSelectProduct = (List<FocusProductBean2>) intent.getSerializableExtra("recordProdt");

        } catch (Exception e) {
        }
    }
}
