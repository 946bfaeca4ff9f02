/*
 * Shows one level of a product category tree for a customer and lets the user tick products to
 * pass on to the customer editing screen. init reads the category id, title and customer id from
 * the launching Intent and registers a broadcast receiver. It then sends two requests: one fills
 * the upper list with child categories, the other fills the lower list with the category's
 * products. Tapping a child category checks whether it has children of its own, and if it does,
 * opens another copy of this activity one level down. getMsg recounts the ticked products, and the
 * confirm button sends their ids and names to ModifyCustomerActivity.
 */
package com.drasavel.crm.ABKE.activity.customer;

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
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drasavel.crm.ABKE.R;
import com.drasavel.crm.ABKE.activity.customer.contact.ModifyCustomerActivity;
import com.drasavel.crm.ABKE.adapter.CustomerFilterFocusPrductRecycleAdapter;
import com.drasavel.crm.ABKE.adapter.CustomerFilterFocusSinglePrductRecycleAdapter;
import com.drasavel.crm.ABKE.adapter.OnItemClickListener;
import com.drasavel.crm.ABKE.base.activity.BaseActivity;
import com.drasavel.crm.ABKE.bean.CustomerFilterFocusProductBean;
import com.drasavel.crm.ABKE.bean.CustomerFilterFocusSingleProductBean;
import com.drasavel.crm.ABKE.bean.FocusProductBean2;
import com.drasavel.crm.ABKE.http.HRetrofitNetHelper;
import com.drasavel.crm.ABKE.iservice.ICustomerFilterService;
import com.drasavel.crm.ABKE.iservice.MessageReceiver;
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

/**
 * Serves as the MessageReceiver's callback: init passes this activity to setMessage, so broadcasts
 * the receiver catches are delivered to getMsg.
 */
public class FocusProductNextActivity extends BaseActivity implements MessageReceiver.Message  {

    @Bind(R.id.iv_customer)
    ImageView ivCustomer;
    @Bind(R.id.tv_focus_product_all_product)
    TextView tvFocusProductAllProduct;
    @Bind(R.id.rl_customer)
    RelativeLayout rlCustomer;
    @Bind(R.id.v14)
    View v14;
    @Bind(R.id.recycleview_focus_product_classfiy)
    RecyclerView recycleviewFocusProductClassfiy;
    @Bind(R.id.recycleview_focus_classfiy_product)
    RecyclerView recycleviewFocusClassfiyProduct;
    @Bind(R.id.v15)
    View v15;
    @Bind(R.id.tv_focus_product_nums)
    TextView tvFocusProductNums;
    @Bind(R.id.btn_focus_product_sure)
    TextView btnFocusProductSure;
    @Bind(R.id.rl_focus_product_next_bottom)
    RelativeLayout rlFocusProductNextBottom;
    /**
     * Set in the product list response; both the confirm handler and getMsg read its selection
     * map, whose keys are positions in mDatas.
     */
    private CustomerFilterFocusSinglePrductRecycleAdapter mAdapter;
    /**
     * Products shown in the lower list, in adapter order, so a selected position indexes straight
     * into this list.
     */
    private List<CustomerFilterFocusSingleProductBean.DataEntity> mDatas;
    /**
     * Rebuilt on every confirm press and sent whole as the "selectProduct" extra; it must stay a
     * Serializable list such as ArrayList for that cast to hold.
     */
    private List<FocusProductBean2> mSelectProduct;
    /**
     * Stays -1 when the launching Intent has no "customId" extra, and is forwarded unchanged both
     * to deeper levels and to ModifyCustomerActivity.
     */
    private int mCustomId = -1;//客户id
    /**
     * Kept in a field so onDestroy can unregister the same instance that init registered.
     */
    private MessageReceiver mReceiver;

    @Override
    protected void init() {
        // Binding has to come before any use of the view fields, such as setting the title from
        // the "name" extra a few lines down.
        ButterKnife.bind(this);
        hintTitileBar();
        Intent intent = getIntent();
        // Falls back to -1 when the extra is missing, and that value is still sent to both
        // requests below.
        final int prodtKindId = intent.getIntExtra("prodtKindId", -1);
        String name = intent.getStringExtra("name");
        mSelectProduct = new ArrayList<>();
        MyLog.d("ljk","prodtKindId"+prodtKindId);
        tvFocusProductAllProduct.setText(name);
        mCustomId = getIntent().getIntExtra("customId",-1);
        //1、创建广播接收者对象
        mReceiver = new MessageReceiver();
        //2、创建意向过滤器
        IntentFilter filter = new IntentFilter();
        //3、给意向过滤器添加动作
        filter.addAction("com.leidiandian.broadcastreceiver.MESSAGERECEIVER3");
        //4、注册广播接受者
        // From API 33 the receiver is not exported: only this app's broadcasts reach it, and
        // Android 14 refuses an app-broadcast receiver registered without a flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(mReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(mReceiver,filter);
        }
        //5、定义MessageReceiver类中定义的Message接口对象message
        mReceiver.setMessage(this);

        // The two requests run independently and may finish in either order, since each fills its
        // own RecyclerView; page 1 is the only page this screen asks for.
        httpFindProdtKindList(prodtKindId);
        httpFindProdtByProdtKindId(prodtKindId, 1);

    }

    @Override
    protected void setEvent() {
        // The back image just finishes this screen, returning to whatever activity lies beneath
        // it.
        ivCustomer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        btnFocusProductSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Keys are list positions from 0 upward, walked in order, so the chosen products
                // keep the list's order; e.g. {0:false, 1:true, 2:true} adds items 1 and 2 of
                // mDatas.
                HashMap<Integer, Boolean> isSelected = mAdapter.getIsSelected();
                mSelectProduct.clear();
                for (int i = 0,leth = isSelected.size(); i < leth; i++) {
                    if (isSelected.get(i)) {
                        int selectId = i;
                        MyLog.d("ljk", "选择的位置" + selectId);
                        int id = mDatas.get(selectId).getProdtId();
                        String name = mDatas.get(selectId).getProdtName();
                        // mSelectProduct is cleared before the loop, so each press sends only
                        // the current selection.
                        mSelectProduct.add(new FocusProductBean2(id,name));
                    }
                }
                // Every press starts a new ModifyCustomerActivity, carrying the current selection
                // and the customer id taken from the launching Intent.
                Intent intent = new Intent(FocusProductNextActivity.this, ModifyCustomerActivity.class);
                intent.putExtra("selectProduct", (Serializable) mSelectProduct);
                intent.putExtra("mCustomerId", mCustomId);
                startActivity(intent);
            }
        });
    }

    /**
     * 查询底层产品
     * @param prodtKindId
     */
    private void httpFindProdtByProdtKindId(int prodtKindId, final int page){
        // Builds the same three headers as the other two requests: the saved token (an empty
        // string if none is stored), the device id, and a keep-alive connection header.
        ICustomerFilterService iCustomerFilterService = HRetrofitNetHelper.getInstance(this).getAPIService(ICustomerFilterService.class);
        Map<String,String> headMap = new HashMap<String,String>();
        String token = (String)SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("ljk","登陆后获取账户信息时token");
        headMap.put("token",token);
        headMap.put("deviceId",GlobalVariable.DEVICEID);
        headMap.put("Connection", "keep-alive");

        // The request runs on the IO scheduler and its callbacks on the main thread, which is why
        // onNext can touch the RecyclerView directly.
        iCustomerFilterService.findProdtByProdtKindId(headMap, prodtKindId, page).subscribeOn(Schedulers.io())//给上面的请求分配一个线程：并不知道是哪一个线程
                .observeOn(AndroidSchedulers.mainThread())//给下面的请求分配一个线程：分配的是主线程
                .subscribe(new Observer<CustomerFilterFocusSingleProductBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Handing the Disposable to disposablePool from BaseActivity keeps a
                        // reference through which this request can be disposed.
                        disposablePool.add(d);

                        Log.d("ljk", "onSubscribe()");

                    }

                    @Override
                    public void onNext(CustomerFilterFocusSingleProductBean loginBean) {
                        // Only a "001" code fills the list; any other code leaves the lower list
                        // as it was, and the user is shown nothing.
                        if (loginBean.getCode().equals("001")) {
                            recycleviewFocusClassfiyProduct.setLayoutManager(new LinearLayoutManager(FocusProductNextActivity.this));
                            mDatas = loginBean.getData();
                            // Each successful response builds a new adapter around the returned
                            // list, so selection state held by an earlier adapter is dropped with
                            // it.
                            mAdapter = new CustomerFilterFocusSinglePrductRecycleAdapter(FocusProductNextActivity.this, mDatas);
                            recycleviewFocusClassfiyProduct.setAdapter(mAdapter);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are only logged, so the product list stays as it was.
                        Log.d("ljk", "onError()" + e.getMessage());

                    }

                    @Override
                    public void onComplete() {

                        Log.d("ljk", "onComplete()");
                    }
                });
    }

    /**
     * 查询产品分类大类
     * @param prodtKindId
     */
    private void httpFindProdtKindList(int prodtKindId){
        ICustomerFilterService iCustomerFilterService = HRetrofitNetHelper.getInstance(this).getAPIService(ICustomerFilterService.class);
        Map<String,String> headMap = new HashMap<String,String>();
        String token = (String)SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("ljk","登陆后获取账户信息时token");
        headMap.put("token",token);
        headMap.put("deviceId",GlobalVariable.DEVICEID);
        headMap.put("Connection", "keep-alive");

        iCustomerFilterService.findProdtKindList(headMap, prodtKindId).subscribeOn(Schedulers.io())//给上面的请求分配一个线程：并不知道是哪一个线程
                .observeOn(AndroidSchedulers.mainThread())//给下面的请求分配一个线程：分配的是主线程
                .subscribe(new Observer<CustomerFilterFocusProductBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);

                        Log.d("ljk", "onSubscribe()");

                    }

                    @Override
                    public void onNext(CustomerFilterFocusProductBean loginBean) {
                        // Same rule as the product request: the category list is shown only for a
                        // "001" code.
                        if (loginBean.getCode().equals("001")) {
                            recycleviewFocusProductClassfiy.setLayoutManager(new LinearLayoutManager(FocusProductNextActivity.this));
                            // Final so the click listener below can find the tapped row by its
                            // position in this same list.
                            final List<CustomerFilterFocusProductBean.DataEntity> datas = loginBean.getData();
                            CustomerFilterFocusPrductRecycleAdapter adapter = new CustomerFilterFocusPrductRecycleAdapter(FocusProductNextActivity.this, datas,R.layout.activity_focus_product_next);
                            recycleviewFocusProductClassfiy.setAdapter(adapter);
                            adapter.setOnItemClickListener(new OnItemClickListener() {
                                @Override
                                public void onItemClick(View view, int position) {
                                    CustomerFilterFocusProductBean.DataEntity dataEntity = datas.get(position);
                                    int prodtKindId = dataEntity.getProdtKindId();
                                   String name = dataEntity.getName();
                                    // The tapped category is not opened at once: a second request
                                    // first checks whether it has child categories.
                                    httpFindNextProdtKindList(prodtKindId, name);
                                }
                            });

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
     * 查询子分类产品
     */
    private void httpFindNextProdtKindList(final int prodtKindId, final String name){
        ICustomerFilterService iCustomerFilterService = HRetrofitNetHelper.getInstance(this).getAPIService(ICustomerFilterService.class);
        Map<String,String> headMap = new HashMap<String,String>();
        String token = (String)SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("ljk","登陆后获取账户信息时token");
        headMap.put("token",token);
        headMap.put("deviceId",GlobalVariable.DEVICEID);
        headMap.put("Connection", "keep-alive");

        // Calls the same endpoint as httpFindProdtKindList, but here the response only decides
        // whether to go deeper; the next screen's init fetches the list again for itself.
        iCustomerFilterService.findProdtKindList(headMap, prodtKindId).subscribeOn(Schedulers.io())//给上面的请求分配一个线程：并不知道是哪一个线程
                .observeOn(AndroidSchedulers.mainThread())//给下面的请求分配一个线程：分配的是主线程
                .subscribe(new Observer<CustomerFilterFocusProductBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);

                        Log.d("ljk", "onSubscribe()");

                    }

                    @Override
                    public void onNext(CustomerFilterFocusProductBean loginBean) {
                        if (loginBean.getCode().equals("001")) {
                            // A non-empty child list opens a new copy of this activity for the
                            // tapped category, with its name as the title and the same customer
                            // id; an empty list shows a toast and stays on this level.
                            if (loginBean.getData().size()!=0){
                                Intent intent = new Intent(FocusProductNextActivity.this, FocusProductNextActivity.class);
                                intent.putExtra("prodtKindId",prodtKindId);
                                intent.putExtra("name", name);
                                intent.putExtra("customId",mCustomId);
                                startActivity(intent);
                            }else {
                                Toast.makeText(FocusProductNextActivity.this, "没有数据！", Toast.LENGTH_SHORT).show();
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
    protected int getContentViewId() {
        return R.layout.activity_focus_product_next;
    }


    @Override
    protected void onDestroy() {
        // Unregistering the receiver that init registered stops broadcasts from reaching getMsg
        // before the views are unbound below.
        if (mReceiver != null) {
            unregisterReceiver(mReceiver);
        }
        ButterKnife.unbind(this);  // 解除绑定（不要忘记了）
        super.onDestroy();
    }

    @Override
    public void getMsg(String msg) {
        // Any message other than "001" is ignored.
        if (msg.equals("001")) {
            HashMap<Integer, Boolean> isSelected = mAdapter.getIsSelected();
            int isNum = 0;
            // Counts the true entries in the adapter's map; e.g. {0:true, 1:false, 2:true} gives a
            // count of 2, shown as "已选择2个产品".
            for (int i = 0,leth = isSelected.size(); i < leth; i++) {
                if (isSelected.get(i)) {
                    isNum++;
                }
            }
            tvFocusProductNums.setText("已选择" + isNum + "个产品");
        }
    }
}
