/*
 * Lets the user browse a tree of product kinds and pick products to follow for a customer, then
 * hands the picks back to CustomerFilterActivity. mStackUtil holds the path of kind ids from the
 * root (0) down to the kind now shown, and its top drives both requests: httpFindProdtKindList
 * fills the upper list with the child kinds and httpFindProdtList fills the lower list with that
 * kind's products. Tapping a kind pushes it and reloads both lists, and the back icon pops one
 * level. The broadcast callback getMsg(Intent) keeps the selected-product list and the count label
 * current, and the confirm button sends that list out.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.customer.CustomerFilterActivity;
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
    /**
     * Raw-typed navigation stack of kind ids, read through (int) casts; the bottom entry is the
     * root id 0, and the top is the kind whose children and products are on screen.
     */
    private Stack mStackUtil =  new Stack();
    private List<CustomerFilterFocusSingleProductBean.DataEntity> mDatas;
    private CustomerFocusSinglePrductRecycleAdapter mProdtAdapter;
    private CustomerFocusPrductRecycleAdapter mAdapter;
    private int mCustomId = -1;
    private int mProdtFatherKind = 0; //带进来的父产品类
    private int mProdtKindId = -1;
    private String mProdtKindName = "";
    private MessageReceiver mReceiver;
    private MessageReceiver2 mReceiver2;
    /**
     * Sent as "selectPosition" by the confirm button; only init replaces it (with an empty map) in
     * this class.
     */
    private HashMap<Integer, Boolean> mSelectPosition = new HashMap<>();
    /**
     * Selected products; seeded from the "selectProduct" extra, replaced by each "recordProdt"
     * broadcast, and passed to every product adapter this class builds.
     */
    private List<FocusProductBean2> mSelectProduct = new ArrayList<>();
    private List<FocusProductBean2> mSelectCurrentProduct = new ArrayList<>();
    /**
     * Kind ids already pushed, so a second tap on the same kind does not push it twice; back and
     * the pop loop in the kind click handler remove ids as they leave the stack.
     */
    private HashSet<Integer> mHashProdtId;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_focus_product2;
    }

    @Override
    protected void init() {
        hintTitleBar();
        Intent intent = getIntent();
        // Must come before the intent is read, because the "fatherId" default is taken from the
        // stack top, 0 here.
        mStackUtil.push(0);
        mReceiver = new MessageReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.leidiandian.broadcastreceiver.MESSAGERECEIVER3");
        registerReceiver(mReceiver, filter);
        mReceiver.setMessage(this);
        mReceiver2 = new MessageReceiver2();
        IntentFilter filter1 = new IntentFilter();
        filter1.addAction("com.leidiandian.broadcastreceiver.MESSAGERECEIVER3");
        registerReceiver(mReceiver2, filter1);
        mReceiver2.setMessage(this);
        mCustomId = intent.getIntExtra("customId",-1);
        mProdtFatherKind = intent.getIntExtra("fatherId",(int) mStackUtil.peek());
        mProdtKindId = intent.getIntExtra("prodtKindId",0);
        mProdtKindName = intent.getStringExtra("title");
        mSelectPosition = new HashMap<Integer, Boolean>();
        mHashProdtId = new HashSet<>();
        // Null when the caller passed no list; httpFindProdtList replaces a null list with an
        // empty one before it builds an adapter.
        mSelectProduct = (List<FocusProductBean2>) intent.getSerializableExtra("selectProduct");
        if (null != mSelectProduct){
            MyLog.d("ljk","进入2客户已关注的产品"+ mSelectProduct.size());
        }
        if (mProdtKindName != null) {
            tvFocusProductAllProduct.setText("全部产品");
        } else {
            tvFocusProductAllProduct.setText("全部产品");
        }
        // With no list passed, the count label keeps its layout text until the first broadcast
        // arrives.
        if (mSelectProduct != null) {
            if (mSelectProduct.size() > 0) {
                tvFocusProductNums.setText("已选择" + mSelectProduct.size() + "个产品");
            } else {
                tvFocusProductNums.setText("已选择0个产品");
            }
        }
        // Only the root kinds are requested at start; the product list is first loaded after a
        // kind tap or a back press.
        httpFindProdtKindList();
    }

    @Override
    protected void setEvent() {
        ivCustomer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Pops the current level and clears its mark so the kind can be tapped again; for
                // example [0,5] becomes [0] and 5 leaves the set.
                mHashProdtId.remove(mStackUtil.pop());//取消父ID在集合中的标记，允许再次点击
                // Popping the root 0 empties the stack, so back at the top level closes the
                // screen.
                if (mStackUtil.empty()){
                    finish();
                }
                else {
                    MyLog.d("ljk","出栈后栈内元素个数"+mStackUtil.size());
                    // Both lists are reloaded for the new top, for example the root kinds and the
                    // products of kind 0.
                    httpFindProdtKindList();
                    httpFindProdtList();
                }
            }
        });
        btnFocusProductSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent1 = new Intent("com.leidiandian.broadcastreceiver.CHOSEPRODT");
                // The selected list and the position map are both sent, and the activity then
                // brings back the existing CustomerFilterActivity.
                intent1.putExtra("selectProduct", (Serializable) mSelectProduct);
                intent1.putExtra("selectPosition", (Serializable) mSelectPosition);
                CustomFocusProductActivity2.this.sendBroadcast(intent1);
                Intent intent3 = new Intent(CustomFocusProductActivity2.this, CustomerFilterActivity.class);
                intent3.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);//清除目标界面之上的界面
                intent3.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);//目标界面已在栈顶时不重新创建
                startActivity(intent3);
            }
        });
    }
    private void httpFindProdtList() {
        MyLog.d("ljk","进入2客户已关注的产品httpFindProdtList");
        ICustomerFilterService iCustomerFilterService = HRetrofitNetHelper.getInstance(CustomFocusProductActivity2.this).getAPIService(ICustomerFilterService.class);
        Map<String, String> headerMap = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(CustomFocusProductActivity2.this, "token", "");
        MyLog.d("ljk","登陆后获取账户信息时token"+token);
        headerMap.put("token", token);
        headerMap.put("deviceId", GlobalVariable.DEVICEID);
        headerMap.put("Connection","keep-alive");
        // Products are fetched for the kind now on top of the stack; the trailing 1 is passed as
        // is.
        iCustomerFilterService.findProdtByProdtKindId(headerMap,(int)mStackUtil.peek(),1).subscribeOn(Schedulers.io())                //在IO线程进行网络请求
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CustomerFilterFocusSingleProductBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                        Log.d("ljk", "onSubscribe()");
                    }
                    @Override
                    public void onNext(CustomerFilterFocusSingleProductBean customerFilterFocusProductBean) {
                        // Only code "001" updates the list; any other code leaves the previous
                        // adapter and visibility as they were.
                        if (customerFilterFocusProductBean.getCode().equals("001")){
                            mDatas = customerFilterFocusProductBean.getData();
                            recycleviewFocusProduct.setLayoutManager(new LinearLayoutManager(CustomFocusProductActivity2.this));
                            // With no products the list is hidden, and its old adapter stays
                            // attached but unseen.
                            if (mDatas.size() == 0){
                                recycleviewFocusProduct.setVisibility(View.GONE);
                            }
                            else {
                                recycleviewFocusProduct.setVisibility(View.VISIBLE);
                                MyLog.d("ljk","set 产品的 recycleView");
                                // Both branches hand the adapter the activity's own list; the else
                                // branch first replaces null with an empty list.
                                if (mSelectProduct != null){
                                    MyLog.d("ljk","选中产品个数"+mSelectProduct.size());
                                    mProdtAdapter = new CustomerFocusSinglePrductRecycleAdapter(CustomFocusProductActivity2.this,mDatas,mSelectProduct);
                                    recycleviewFocusProduct.setAdapter(mProdtAdapter);
                                }else {
                                    mSelectProduct = new ArrayList<>();
                                    MyLog.d("ljk","选中产品个数"+mSelectProduct.size());
                                    mProdtAdapter = new CustomerFocusSinglePrductRecycleAdapter(CustomFocusProductActivity2.this,mDatas,mSelectProduct);
                                    recycleviewFocusProduct.setAdapter(mProdtAdapter);
                                }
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
    private void httpFindProdtKindList() {
        ICustomerFilterService iCustomerFilterService = HRetrofitNetHelper.getInstance(CustomFocusProductActivity2.this).getAPIService(ICustomerFilterService.class);
        Map<String, String> headerMap = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(CustomFocusProductActivity2.this, "token", "");
        MyLog.d("ljk","登陆后获取账户信息时token"+token);
        headerMap.put("token", token);
        headerMap.put("deviceId", GlobalVariable.DEVICEID);
        headerMap.put("Connection","keep-alive");
        // Captures the kind whose children this request lists, so a later tap in this list knows
        // which level it belongs to, even if the stack has moved on since.
        final int parentId = (int) mStackUtil.peek();
        iCustomerFilterService.findProdtKindList(headerMap,(int)mStackUtil.peek()).subscribeOn(Schedulers.io())                //在IO线程进行网络请求
                .observeOn(AndroidSchedulers.mainThread())                //回到主线程操作UI
                .subscribe(new Observer<CustomerFilterFocusProductBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                        Log.d("ljk", "onSubscribe()");
                    }
                    @Override
                    public void onNext(CustomerFilterFocusProductBean customerFilterFocusProductBean) {
                        // On an empty or non-"001" reply no adapter is set, so the previous kind
                        // list stays clickable with its older parentId.
                        if (customerFilterFocusProductBean.getCode().equals("001")){
                            recycleviewFocusProductKind.setLayoutManager(new LinearLayoutManager(CustomFocusProductActivity2.this));
                            final List<CustomerFilterFocusProductBean.DataEntity> datas = customerFilterFocusProductBean.getData();
                            if (datas.size() != 0){
                                CustomerFilterFocusPrductRecycleAdapter adapter = new CustomerFilterFocusPrductRecycleAdapter(CustomFocusProductActivity2.this,datas, R.layout.activity_foucs_product);
                                recycleviewFocusProductKind.setAdapter(adapter);
                                adapter.setOnItemClickListener(new OnItemClickListener() {
                                    @Override
                                    public void onItemClick(View view, int position) {
                                        CustomerFilterFocusProductBean.DataEntity dataEntity = datas.get(position);
                                        mProdtKindId = dataEntity.getProdtKindId();
                                        mProdtKindName = dataEntity.getName();
                                        // Already-pushed kinds are ignored here, so repeated taps
                                        // do not stack duplicates or send new requests.
                                        if(!mHashProdtId.contains(mProdtKindId)) { //判断当前集合是不是没有这个项目，没有就可以添加，有就不能添加
                                            // Pops deeper levels until this list's parent is on
                                            // top, clearing their marks. Example: stack [0,5],
                                            // kinds under 5 came back empty so the root list is
                                            // still shown, and the user taps 7 with parentId 0; 5
                                            // is popped and 7 pushed, giving [0,7]. If parentId is
                                            // no longer on the stack, nothing is popped.
                                            while (mStackUtil.contains(parentId) && (int) mStackUtil.peek() != parentId) {
                                                mHashProdtId.remove(mStackUtil.pop());
                                            }
                                            MyLog.d("ljk","栈顶元素"+mStackUtil.peek());
                                            mStackUtil.push(mProdtKindId);
                                            httpFindProdtKindList();
                                            httpFindProdtList();
                                        }
                                        // Runs for every tap, but adding an id that is already
                                        // present leaves the set as it was.
                                        mHashProdtId.add(mProdtKindId); // 标记选中的父控件id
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
    protected void onDestroy() {
        // Both receivers are unregistered before super.onDestroy(), and each field is set to null
        // so it is never unregistered twice.
        if (null != mReceiver){
            unregisterReceiver(mReceiver);
            mReceiver = null;
        }
        if (null != mReceiver2){
            unregisterReceiver(mReceiver2);
            mReceiver2 = null;
        }
        super.onDestroy();
    }
    @Override
    public void getMsg(Intent intent) {
        MyLog.d("ljk" ,"AddCustomFocusProdtActivity2 接收到了适配器的广播--->");
        // Any exception from reading the extras is caught and dropped, so the label or list keeps
        // whatever was set before it was thrown.
        try {
            // A missing extra gives -1, so the label would read "已选择-1个产品".
            int recordSize = intent.getIntExtra("recordSize",-1);
            tvFocusProductNums.setText("已选择" + recordSize + "个产品");
            mSelectProduct = (List<FocusProductBean2>) intent.getSerializableExtra("recordProdt");
        }
        catch (Exception e){

        }
    }
    //接收接口广播发来的数据
    @Override
    public void getMsg(String message) {
    }
}
