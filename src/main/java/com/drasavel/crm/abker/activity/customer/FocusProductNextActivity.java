/*
 * Shows one level of a product-kind tree so the user can pick products for a customer. The top
 * list holds the sub-kinds of the kind passed in. The bottom list holds the selectable products
 * filed directly under that kind. init reads the kind id, title and customer id from the intent,
 * registers the broadcast receiver and fires both list requests. Tapping a sub-kind opens another
 * instance of this same activity one level deeper once the server confirms that sub-kind has
 * children. The confirm button turns the checked product positions into FocusProductBean2 entries
 * and hands them, with the customer id, to ModifyCustomerActivity.
 */
package com.drasavel.crm.abker.activity.customer;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.customer.contact.ModifyCustomerActivity;
import com.drasavel.crm.abker.adapter.CustomerFilterFocusPrductRecycleAdapter;
import com.drasavel.crm.abker.adapter.CustomerFilterFocusSinglePrductRecycleAdapter;
import com.drasavel.crm.abker.adapter.OnItemClickListener;
import com.drasavel.crm.abker.base.activity.BaseActivity;
import com.drasavel.crm.abker.bean.CustomerFilterFocusProductBean;
import com.drasavel.crm.abker.bean.CustomerFilterFocusSingleProductBean;
import com.drasavel.crm.abker.bean.FocusProductBean2;
import com.drasavel.crm.abker.http.HRetrofitNetHelper;
import com.drasavel.crm.abker.iservice.ICustomerFilterService;
import com.drasavel.crm.abker.iservice.MessageReceiver;
import com.drasavel.crm.abker.utils.GlobalVariable;
import com.drasavel.crm.abker.utils.MyLog;
import com.drasavel.crm.abker.utils.SharedPreferencesUtils;
import com.drasavel.crm.abker.utils.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FocusProductNextActivity extends BaseActivity implements MessageReceiver.Message {
    @BindView(R.id.iv_customer)
    ImageView ivCustomer;
    @BindView(R.id.tv_focus_product_all_product)
    TextView tvFocusProductAllProduct;
    @BindView(R.id.rl_customer)
    RelativeLayout rlCustomer;
    @BindView(R.id.v14)
    View v14;
    @BindView(R.id.recycleview_focus_product_classfiy)
    RecyclerView recycleviewFocusProductClassfiy;
    @BindView(R.id.recycleview_focus_classfiy_product)
    RecyclerView recycleviewFocusClassfiyProduct;
    @BindView(R.id.v15)
    View v15;
    @BindView(R.id.tv_focus_product_nums)
    TextView tvFocusProductNums;
    @BindView(R.id.btn_focus_product_sure)
    TextView btnFocusProductSure;
    @BindView(R.id.rl_focus_product_next_bottom)
    RelativeLayout rlFocusProductNextBottom;

    /**
     * Products from the last successful product request, or null until it arrives; list index i is
     * the same position that mSelectPosition uses as key i.
     */
    private List<CustomerFilterFocusSingleProductBean.DataEntity> mDatas;
    private CustomerFilterFocusSinglePrductRecycleAdapter mAdapter;
    /**
     * Starts as an empty map, so the confirm loop and getMsg run zero times until products load;
     * afterwards it holds the map returned by the product adapter.
     */
    private HashMap<Integer, Boolean> mSelectPosition = new HashMap<>();
    /**
     * Rebuilt from scratch on every confirm tap and sent to ModifyCustomerActivity.
     */
    private List<FocusProductBean2> mSelectProduct;
    /**
     * Stays -1 when the intent carries no "customId"; passed on unchanged to deeper pages and to
     * ModifyCustomerActivity.
     */
    private int mCustomId=-1;
    /**
     * Registered in init and unregistered in onDestroy; getMsg is the callback this activity gives
     * it through setMessage.
     */
    private MessageReceiver mReceiver;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_focus_product_next;
    }

    @Override
    protected void init() {
        hintTitleBar();
        Intent intent = getIntent();
        // A missing extra gives -1, which is still sent as-is to both requests below.
        int prodtKindId = intent.getIntExtra("prodtKindId", -1);
        String name = intent.getStringExtra("name");
        mSelectProduct = new ArrayList<>();
        MyLog.d("ljk","prodtKindId"+prodtKindId);
        tvFocusProductAllProduct.setText(name);
        // Read under the key "customId", the key used between the picker pages.
        mCustomId = getIntent().getIntExtra("customId", -1);
        //注册和接收广播
        mReceiver = new MessageReceiver();
        IntentFilter filter2 = new IntentFilter();
        filter2.addAction("com.leidiandian.broadcastreceiver.MESSAGERECEIVER3");
        // From API 33 the receiver is not exported: only this app's broadcasts reach it, and
        // Android 14 refuses an app-broadcast receiver registered without a flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(mReceiver, filter2, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(mReceiver, filter2);
        }
        // Passes this activity to the receiver so getMsg can update the selected-count label.
        mReceiver.setMessage(this);

        // The two requests run independently and may finish in either order; each fills only its
        // own RecyclerView, so neither depends on the other.
        httpFindProdtKindList(prodtKindId);
        // Only page 1 of the products is ever requested here.
        httpFindProdtByProdtKindId(prodtKindId,1);
    }

    @Override
    protected void setEvent() {
        // Back icon just closes this level, returning to the previous kind page in the stack.
        ivCustomer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //确定按钮
        btnFocusProductSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selection state is this page's own adapter's map (empty until its products
                // arrive), not that of a deeper page opened from here. Keys are read as list
                // positions 0 to size-1, so they must line up with the current mDatas. With size 3,
                // for example, positions 0, 1 and 2 are checked.
                HashMap<Integer, Boolean> isSelected = mSelectPosition;
                int length = isSelected.size();
                // Clearing first keeps repeated confirm taps from appending the same products
                // again.
                mSelectProduct.clear();
                for (int i = 0; i < length; i++) {
                    if (isSelected.get(i)) {
                        MyLog.d("ljk","选择的位置"+i);
                        // Position i in the map maps to mDatas.get(i), which is why both must come
                        // from the same response.
                        int prodtId = mDatas.get(i).getProdtId();
                        String prodtName = mDatas.get(i).getProdtName();
                        mSelectProduct.add(new FocusProductBean2(prodtId,prodtName));
                    }
                }
                Intent intent = new Intent(FocusProductNextActivity.this,ModifyCustomerActivity.class);
                // The cast holds because mSelectProduct is an ArrayList; its FocusProductBean2
                // elements travel in the intent with it.
                intent.putExtra("selectProduct", (Serializable) mSelectProduct);
                // The receiving screen reads the customer id under "mCustomerId", not the
                // "customId" key used between the picker pages.
                intent.putExtra("mCustomerId", mCustomId);
                // This page is not finished, so pressing back from ModifyCustomerActivity returns
                // here with the selection still shown.
                startActivity(intent);
            }
        });
    }

    //根据小类ID获取商品
    private void httpFindProdtByProdtKindId(final int prodtKindId, int page) {
        ICustomerFilterService iCustomerFilter = HRetrofitNetHelper.getInstance(this).getAPIService(ICustomerFilterService.class);
        // Every request in this file sends the same three headers: the saved login token, the
        // device id and keep-alive.
        Map<String, String> headers = new HashMap<String, String>(3);
        String token = (String) SharedPreferencesUtils.getParam(this,"token", "");
        MyLog.d("ljk","登陆后获取账户信息时token");
        headers.put("token",  token);
        headers.put("deviceId", GlobalVariable.DEVICEID);
        headers.put("Connection", "keep-alive");
        iCustomerFilter.findProdtByProdtKindId(headers,prodtKindId,page)
                .subscribeOn(Schedulers.io())   //被观察者的事件执行在哪条线程
                .observeOn(AndroidSchedulers.mainThread())  //观察者的事件执行在哪个线程
                .subscribe(new Observer<CustomerFilterFocusSingleProductBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription is handed to the base class's disposablePool together
                        // with those of the other requests.
                        disposablePool.add(d);
                        Log.d("ljk","onSubscribe()");
                    }

                    @Override
                    public void onNext(final CustomerFilterFocusSingleProductBean customerFilterFocusSingleProductBean) {
                        String code = customerFilterFocusSingleProductBean.getCode();
                        // Any other result code is ignored without feedback, leaving the product
                        // list empty and mSelectPosition unchanged.
                        if (code.equals("001")) {
                            recycleviewFocusClassfiyProduct.setLayoutManager(new LinearLayoutManager(FocusProductNextActivity.this));
                            mDatas = customerFilterFocusSingleProductBean.getData();
                            mAdapter = new CustomerFilterFocusSinglePrductRecycleAdapter(FocusProductNextActivity.this, mDatas);
                            recycleviewFocusClassfiyProduct.setAdapter(mAdapter);
                            // From here on, confirm and getMsg both read this map; it must be
                            // reassigned whenever mAdapter and mDatas are replaced, or positions
                            // stop matching.
                            mSelectPosition = mAdapter.getIsSelected();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are only logged; the user sees an empty list.
                        Log.d("ljk","onError()"+e.getMessage());

                    }

                    @Override
                    public void onComplete() {
                        Log.d("ljk","onComplete()");
                    }
                });
    }


    //查询商品小类列表
    private void httpFindProdtKindList(int prodtKindIdCode) {
        ICustomerFilterService iCustomerFilter = HRetrofitNetHelper.getInstance(this).getAPIService(ICustomerFilterService.class);
        Map<String, String> headers = new HashMap<String, String>(3);
        String token = (String) SharedPreferencesUtils.getParam(this,"token", "");
        MyLog.d("ljk","登陆后获取账户信息时token");
        headers.put("token",  token);
        headers.put("deviceId", GlobalVariable.DEVICEID);
        headers.put("Connection", "keep-alive");
        iCustomerFilter.findProdtKindList(headers,prodtKindIdCode)
                .subscribeOn(Schedulers.io())   //被观察者的事件执行在哪条线程
                .observeOn(AndroidSchedulers.mainThread())  //观察者的事件执行在哪个线程
                .subscribe(new Observer<CustomerFilterFocusProductBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                        Log.d("ljk","onSubscribe()");
                    }

                    @Override
                    public void onNext(final CustomerFilterFocusProductBean customerFilterFocusProductBean) {
                        if (customerFilterFocusProductBean.getCode().equals("001")) {
                            recycleviewFocusProductClassfiy.setLayoutManager(new LinearLayoutManager(FocusProductNextActivity.this));
                            // Kept final because the click listener below resolves a tapped
                            // position against this exact list.
                            final List<CustomerFilterFocusProductBean.DataEntity> datas = customerFilterFocusProductBean.getData();
                            CustomerFilterFocusPrductRecycleAdapter adapter = new CustomerFilterFocusPrductRecycleAdapter(FocusProductNextActivity.this, datas,R.layout.activity_focus_product_next);
                            recycleviewFocusProductClassfiy.setAdapter(adapter);
                            //点击事件
                            adapter.setOnItemClickListener(new OnItemClickListener() {
                                @Override
                                public void onItemClick(View view, int position) {
                                    CustomerFilterFocusProductBean.DataEntity dataEntity = datas.get(position);
                                    int prodtKindId = dataEntity.getProdtKindId();
                                    String name = dataEntity.getName();
                                    // No navigation yet: the clicked kind is first checked for
                                    // children of its own.
                                    httpFindNextProdtKindList(prodtKindId,name);
                                }
                            });
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("ljk","onError()"+e.getMessage());

                    }

                    @Override
                    public void onComplete() {
                        Log.d("ljk","onComplete()");
                    }
                });
    }


    //查询商品小类列表
    private void httpFindNextProdtKindList(final int prodtKindId, final String name) {
        ICustomerFilterService iCustomerFilter = HRetrofitNetHelper.getInstance(this).getAPIService(ICustomerFilterService.class);
        Map<String, String> headers = new HashMap<String, String>(3);
        String token = (String) SharedPreferencesUtils.getParam(this,"token", "");
        MyLog.d("ljk","登陆后获取账户信息时token");
        headers.put("token",  token);
        headers.put("deviceId", GlobalVariable.DEVICEID);
        headers.put("Connection", "keep-alive");
        iCustomerFilter.findProdtKindList(headers,prodtKindId)
                .subscribeOn(Schedulers.io())   //被观察者的事件执行在哪条线程
                .observeOn(AndroidSchedulers.mainThread())  //观察者的事件执行在哪个线程
                .subscribe(new Observer<CustomerFilterFocusProductBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                        Log.d("ljk","onSubscribe()");
                    }

                    @Override
                    public void onNext(final CustomerFilterFocusProductBean customerFilterFocusProductBean) {
                        if (customerFilterFocusProductBean.getCode().equals("001")) {
                            int size = customerFilterFocusProductBean.getData().size();
                            // For example, a tapped kind with 3 sub-kinds opens a new page for it,
                            // while one with 0 shows the "no data" toast and stays here; unlike
                            // the top-level page, there is no product lookup in the empty case.
                            if (size != 0) {
                                Intent intent = new Intent(FocusProductNextActivity.this, FocusProductNextActivity.class);
                                intent.putExtra("prodtKindId", prodtKindId);
                                intent.putExtra("name", name);
                                // The customer id is forwarded so the deepest page can still pass
                                // it to ModifyCustomerActivity.
                                intent.putExtra("customId",mCustomId);
                                startActivity(intent);
                            }else{
                                ToastUtils.showShortToast("没有数据！");

                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("ljk","onError()"+e.getMessage());

                    }

                    @Override
                    public void onComplete() {
                        Log.d("ljk","onComplete()");
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // 注销广播
        if (mReceiver != null) {
            // Unregistering before super.onDestroy stops the receiver from calling getMsg on a
            // destroyed activity.
            unregisterReceiver(mReceiver);
        }
        super.onDestroy();
    }


    @Override
    public void getMsg(String str) {
        if (str.equals("001")) {
            HashMap<Integer, Boolean> isSelected = mSelectPosition;
            // Counts true entries among keys 0 to size-1; for example, {0:true, 1:false, 2:true}
            // gives 2 and the label reads "已选择2个产品".
            int length = isSelected.size();
            int prodtNums = 0;
            for (int i = 0; i < length; i++) {
                if (isSelected.get(i)) {
                    prodtNums ++;
                }
            }
            tvFocusProductNums.setText("已选择"+prodtNums+"个产品");
        }
    }


}
