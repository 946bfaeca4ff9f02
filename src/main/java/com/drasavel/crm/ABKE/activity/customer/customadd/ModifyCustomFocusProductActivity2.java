/*
 * Lets the user pick focus products for a customer by walking down a tree of product categories.
 * Each tapped category id is pushed on a stack. The stack top drives two requests: one for its
 * child categories and one for its products, each shown in its own RecyclerView. The back image
 * pops the stack and reloads both lists for the new top, and it closes the screen once the stack
 * is empty. The selected-product list comes in through the intent, is replaced whenever a
 * broadcast reaches getMsg(Intent), and is broadcast within the app when the confirm button is
 * tapped.
 */
package com.drasavel.crm.ABKE.activity.customer.customadd;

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
import com.drasavel.crm.ABKE.activity.customer.contact.ModifyCustomerActivity;
import com.drasavel.crm.ABKE.adapter.CustomerFilterFocusPrductRecycleAdapter;
import com.drasavel.crm.ABKE.adapter.OnItemClickListener;
import com.drasavel.crm.ABKE.adapter.product.CustomerFocusPrductRecycleAdapter;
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

public class ModifyCustomFocusProductActivity2 extends BaseActivity implements MessageReceiver.Message,MessageReceiver2.Message{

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
    private MessageReceiver mReceiver;
    private MessageReceiver2 mReceiver2;
    /**
     * Path of category ids from the root. The bottom is the 0 pushed in init, and peek() gives the
     * parent id for every request. It is a raw Stack, so values are cast back to Integer when
     * read.
     */
    private Stack mStackUtil=new Stack();
    private HashSet<Integer> mHashProdKindtId;      //记录已进入过的产品分类id
    private int mCustomId=-1;
    private int mProdtFatherKind=0;
    private int mProdtKindId=-1;
    private String mProdtKindName="";
    private HashMap<Integer,Boolean> mSelectPosition=new HashMap<>();
    /**
     * Selection list shared with the product adapter. It is handed to each new adapter, replaced
     * wholesale by getMsg(Intent), and sent on confirm. It stays null if the intent carried none
     * and no product list has loaded yet.
     */
    private List<FocusProductBean2> mSelectProduct=new ArrayList<>();
    private List<FocusProductBean2> mSelectCurrentProduct=new ArrayList<>();

    @Override
    protected int getContentViewId() {
        return R.layout.activity_focus_product2;
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        hintTitileBar();
        Intent intent =getIntent();  //这里主要用于获取产品分类id,获取产品id
        mStackUtil.push(0);  //初始化栈，默认将初始值插入0为底部
        mHashProdKindtId=new HashSet<>();
        //动态注册广播
        mReceiver = new MessageReceiver();
        IntentFilter filter =new IntentFilter();
        filter.addAction("com.leidiandian.broadcastreceiver.MESSAGERECEIVER3");
        registerAppReceiver(mReceiver, filter);
        mReceiver.setMessage(this);
        //动态注册第二个广播
        mReceiver2 = new MessageReceiver2();
        IntentFilter filter2 =new IntentFilter();
        filter2.addAction("com.leidiandian.broadcastreceiver.MESSAGERECEIVER3");
        registerAppReceiver(mReceiver2, filter2);
        mReceiver2.setMessage(this);
        //获取传递的数据
        mCustomId=intent.getIntExtra("customId",-1);  //客户id
        // The fatherId default is the stack top, which is 0 at this point. Requests take their
        // parent id from the stack, not from this field.
        mProdtFatherKind=intent.getIntExtra("fatherId",(Integer) mStackUtil.peek());  //父级产品分类id
        // Neither this id nor fatherId is pushed on the stack, so the first category request below
        // always asks for the children of 0.
        mProdtKindId=intent.getIntExtra("prodtKindId",0);    //当前的产品分类id
        mProdtKindName=intent.getStringExtra("title");      //当前产品分类名字
        mSelectPosition=new HashMap<>();
        // When the caller sent no selection this is null, and the count label keeps the layout's
        // own text.
        mSelectProduct=(List<FocusProductBean2>)intent.getSerializableExtra("selectProduct");
        if(mSelectProduct!=null){
            MyLog.d("ljk","进入2客户已关注的产品"+mSelectProduct.size());
        }
        if(mProdtKindName!=null){
            tvFocusProductAllProduct.setText(mProdtKindName);
        }else{
            tvFocusProductAllProduct.setText("全部产品");
        }
        if(mSelectProduct!=null){
            if(mSelectProduct.size()>0){
                tvFocusProductNums.setText("已选择"+mSelectProduct.size()+"个产品");
            }else{
                tvFocusProductNums.setText("已选择0个产品");
            }
        }
        // Only categories are fetched at start. Products are first requested when a category is
        // tapped.
        httpFindProdtKindList();   //请求产品分类列表
    }

    /**
     * From API level 33 on, the receiver is registered as not exported, so only broadcasts sent
     * within the app reach it. Older levels use the two-argument form.
     */
    private void registerAppReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, filter);
        }
    }

    private CustomerFocusPrductRecycleAdapter mAdapter;
    /**
     * Rebuilt from scratch on every successful product response, so it never holds items from an
     * earlier category.
     */
    private CustomerFocusPrductRecycleAdapter mProdtAdapter;
    private List<CustomerFilterFocusSingleProductBean.DataEntity> mDatas;

    /**
     * Fetches the products of the category on top of the stack and rebuilds the product list with
     * the current selection.
     */
    private void httpFindProdtList(){   //请求产品列表
        MyLog.d("ljk","进入2客户已关注的产品httpFindProdtList");
        ICustomerFilterService iCustomerFilterService = HRetrofitNetHelper.getInstance(this).getAPIService(ICustomerFilterService.class);
        Map<String,String> map=new HashMap<>();
        String token=(String) SharedPreferencesUtils.getParam(this,"token","");
        MyLog.d("ljk","登陆后获取账户信息时token");
        map.put("token",token);
        map.put("deviceId", GlobalVariable.DEVICEID);
        map.put("Connection","keep-alive");
        // The stack top is read when the call is built. A push or pop made while the call is in
        // flight does not change which category it asks for.
        iCustomerFilterService.findProdtByProdtKindId(map,(Integer) mStackUtil.peek(),1).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CustomerFilterFocusSingleProductBean>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Keeping the disposable in disposablePool lets the base activity manage
                        // the subscription. The results are delivered on the main thread, so the
                        // callbacks may touch views directly.
                        disposablePool.add(disposable);
                        Log.d("ljk", "onSubscribe()");
                    }
                    @Override
                    public void onNext(CustomerFilterFocusSingleProductBean customerFilterFocusSingleProductBean) {
                        // Responses with any other code, and errors, leave the list as it was.
                        // Errors are only logged.
                        if(customerFilterFocusSingleProductBean.getCode().equals("001")){
                            mDatas=customerFilterFocusSingleProductBean.getData();
                            recycleviewFocusProduct.setLayoutManager(new LinearLayoutManager(ModifyCustomFocusProductActivity2.this));
                            // An empty result hides the list but keeps the old adapter attached to
                            // it.
                            if(mDatas.size()==0){
                                recycleviewFocusProduct.setVisibility(View.GONE);
                            }else{
                                recycleviewFocusProduct.setVisibility(View.VISIBLE);
                                MyLog.d("ljk","set 产品的 recycleView");
                                if(mSelectProduct!=null){
                                    MyLog.d("ljk","选中产品个数"+mSelectProduct.size());
                                    mProdtAdapter=new CustomerFocusPrductRecycleAdapter(ModifyCustomFocusProductActivity2.this,mDatas,mSelectProduct);
                                    recycleviewFocusProduct.setAdapter(mProdtAdapter);
                                }else{
                                    // Creating an empty list here gives the adapter a non-null
                                    // list that this activity also holds. A later getMsg may swap
                                    // the activity's reference for a new list.
                                    mSelectProduct=new ArrayList<>();
                                    MyLog.d("ljk","选中产品个数"+mSelectProduct.size());
                                    mProdtAdapter=new CustomerFocusPrductRecycleAdapter(ModifyCustomFocusProductActivity2.this,mDatas,mSelectProduct);
                                    recycleviewFocusProduct.setAdapter(mProdtAdapter);
                                }
                            }
                        }
                    }
                    @Override
                    public void onError(Throwable throwable) {
                        Log.d("ljk", "onError()"+throwable.getMessage());
                    }
                    @Override
                    public void onComplete() {
                        Log.d("ljk","onComplete()");
                    }
                });
    }

    /**
     * Lists the child categories of the stack top. With the stack at [0], these are the root
     * categories.
     */
    private void httpFindProdtKindList(){   //请求产品分类列表

        ICustomerFilterService iCustomerFilterService = HRetrofitNetHelper.getInstance(this).getAPIService(ICustomerFilterService.class);
        Map<String,String> map=new HashMap<>();
        String token=(String) SharedPreferencesUtils.getParam(this,"token","");
        MyLog.d("ljk","登陆后获取账户信息时token");
        map.put("token",token);
        map.put("deviceId", GlobalVariable.DEVICEID);
        map.put("Connection","keep-alive");
        iCustomerFilterService.findProdtKindList(map,(int)mStackUtil.peek()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CustomerFilterFocusProductBean>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        disposablePool.add(disposable);
                        Log.d("ljk", "onSubscribe()");
                    }
                    @Override
                    public void onNext(CustomerFilterFocusProductBean customerFilterFocusProductBean) {
                        if(customerFilterFocusProductBean.getCode().equals("001")){
                            recycleviewFocusProductKind.setLayoutManager(new LinearLayoutManager(ModifyCustomFocusProductActivity2.this));
                            final List<CustomerFilterFocusProductBean.DataEntity> datas =customerFilterFocusProductBean.getData();
                            // An empty child list sets no new adapter. The previous categories,
                            // such as the siblings of a leaf that was just tapped, stay on screen
                            // and remain tappable.
                            if(datas.size()==0);else{
                                final CustomerFilterFocusPrductRecycleAdapter adapter =new CustomerFilterFocusPrductRecycleAdapter(ModifyCustomFocusProductActivity2.this,datas,R.layout.activity_foucs_product);
                                recycleviewFocusProductKind.setAdapter(adapter);
                                adapter.setOnItemClickListener(new OnItemClickListener() {
                                    @Override
                                    public void onItemClick(View view, int position) {
                                        // The position indexes the list from the response that
                                        // built this adapter.
                                        CustomerFilterFocusProductBean.DataEntity dataEntity = datas.get(position);
                                        // A category already on the path is not pushed again.
                                        // The back button removes the id it pops.
                                        mProdtKindId=dataEntity.getProdtKindId();
                                        mProdtKindName=dataEntity.getName();
                                        // Example: tapping kind 5 from the root makes the stack
                                        // [0,5] and the set {5}, then reloads the children of 5
                                        // and the products of 5. Tapping 5 again while it is still
                                        // in the set only updates mProdtKindId and mProdtKindName.
                                        if(!mHashProdKindtId.contains(mProdtKindId)){
                                            MyLog.d("ljk","栈顶元素"+mStackUtil.peek());
                                            mStackUtil.push(mProdtKindId);
                                            // The two requests run at the same time, and their
                                            // responses may arrive in either order.
                                            httpFindProdtKindList();
                                            httpFindProdtList();
                                        }
                                        mHashProdKindtId.add(mProdtKindId);
                                    }

                                });
                            }
                        }
                    }
                    @Override
                    public void onError(Throwable throwable) {
                        Log.d("ljk", "onError()"+throwable.getMessage());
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
                // Example: from [0,5], pop returns 5, 5 leaves the set, and both lists reload for
                // 0. From [0], popping 0 empties the stack and the screen finishes. The popped
                // Object matches the Integer entries because the stack only ever holds Integers.
                mHashProdKindtId.remove(mStackUtil.pop());
                if(mStackUtil.empty()){
                    finish();
                }else{
                    MyLog.d("ljk","出栈后栈内元素个数"+mStackUtil.size());
                    httpFindProdtKindList();
                    httpFindProdtList();
                }
            }
        });

        btnFocusProductSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //通过广播把产品数据传递过去
                Intent intent=new Intent("com.leidiandian.broadcastreceiver.CHOSEPRODT");
                // setPackage limits delivery of this broadcast to receivers in this app.
                intent.setPackage(getPackageName());
                // The list is sent as a Serializable extra. If no selection was ever set, the
                // extra is null.
                intent.putExtra("selectProduct",(Serializable) mSelectProduct);
                intent.putExtra("selectPosition",mSelectPosition);
                sendBroadcast(intent);
                // This activity is not finished here. With CLEAR_TOP, if ModifyCustomerActivity is
                // already in the task, the activities above it, this one included, are closed.
                Intent intent3=new Intent(ModifyCustomFocusProductActivity2.this,ModifyCustomerActivity.class);
                intent3.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);  //清除目标activity之上的页面
                intent3.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);//目标activity在栈顶时不重复创建
                ModifyCustomFocusProductActivity2.this.startActivity(intent3);
            }
        });
    }

    /*此处要用到回收控件的方法**/
    @Override
    protected void onDestroy() {
        //解除绑定
        ButterKnife.unbind(this);
        // Each receiver is unregistered only while it is still set and is then set to null, so a
        // repeated onDestroy does not unregister it twice.
        if(mReceiver!=null){
            unregisterReceiver(mReceiver);
            mReceiver=null;
        }
        if(mReceiver2!=null){
            unregisterReceiver(mReceiver2);
            mReceiver2=null;
        }
        super.onDestroy();
    }

    @Override
    public void getMsg(String msg) {

    }

    @Override
    public void getMsg(Intent intent) {
        MyLog.d("ljk","AddCustomFocusProdtActivity2 接收到了适配器的广播--->");
        try {
            int recordSize=intent.getIntExtra("recordSize",-1);
            tvFocusProductNums.setText("已选择"+recordSize+"个产品");
            // Adapters built after this point receive the new list. An adapter already on screen
            // keeps the list it was built with.
            mSelectProduct=(List<FocusProductBean2>)intent.getSerializableExtra("recordProdt");
        }catch(Exception e){

        }
    }
}
