/*
 * Opens the product-kind picker at its top level, listing the kinds the server returns for kind id
 * 0. Tapping a kind first asks for its sub-kinds; if there are any, FocusProductNextActivity opens
 * at that kind. Otherwise the products under the kind are fetched, and that page opens only if
 * there is at least one product; an empty result shows a toast instead. The customer id from the
 * intent is passed along to the next page.
 */
package com.drasavel.crm.abker.activity.customer;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.adapter.CustomerFilterFocusPrductRecycleAdapter;
import com.drasavel.crm.abker.adapter.OnItemClickListener;
import com.drasavel.crm.abker.base.activity.BaseActivity;
import com.drasavel.crm.abker.bean.CustomerFilterFocusProductBean;
import com.drasavel.crm.abker.bean.CustomerFilterFocusSingleProductBean;
import com.drasavel.crm.abker.http.HRetrofitNetHelper;
import com.drasavel.crm.abker.iservice.ICustomerFilterService;
import com.drasavel.crm.abker.utils.GlobalVariable;
import com.drasavel.crm.abker.utils.MyLog;
import com.drasavel.crm.abker.utils.SharedPreferencesUtils;
import com.drasavel.crm.abker.utils.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FoucsProductAcitivity extends BaseActivity {
    @BindView(R.id.iv_customer)
    ImageView ivCustomer;
    @BindView(R.id.tv_focus_product_all_product)
    TextView tvFocusProductAllProduct;
    @BindView(R.id.rl_customer)
    RelativeLayout rlCustomer;
    @BindView(R.id.recycleview_focus_product)
    RecyclerView recycleviewFocusProduct;
    /**
     * Stays -1 when the intent has no "customId"; forwarded unchanged to FocusProductNextActivity.
     */
    private int   mCustomId=-1;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_foucs_product;
    }

    @Override
    protected void init() {
        hintTitleBar();

        mCustomId = getIntent().getIntExtra("customId",-1);
        // Runs once per creation; there is no refresh or paging on this page.
        httpFindProdtKindList();
    }

    @Override
    protected void setEvent() {
        ivCustomer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    //查询商品小类列表
    private void httpFindProdtKindList() {
        ICustomerFilterService iCustomerFilter = HRetrofitNetHelper.getInstance(this).getAPIService(ICustomerFilterService.class);
        // The same three headers are built in every request method here: the saved token, the
        // device id and keep-alive.
        Map<String, String> headers = new HashMap<String, String>(3);
        String token = (String) SharedPreferencesUtils.getParam(this,"token", "");
        MyLog.d("ljk","登陆后获取账户信息时token");
        headers.put("token",  token);
        headers.put("deviceId", GlobalVariable.DEVICEID);
        headers.put("Connection", "keep-alive");
        iCustomerFilter.findProdtKindList(headers,0)
                .subscribeOn(Schedulers.io())   //被观察者的事件执行在哪条线程
                .observeOn(AndroidSchedulers.mainThread())  //观察者的事件执行在哪个线程
                .subscribe(new Observer<CustomerFilterFocusProductBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Each request's subscription goes into the base class's disposablePool.
                        disposablePool.add(d);
                        Log.d("ljk","onSubscribe()");
                    }

                    @Override
                    public void onNext(CustomerFilterFocusProductBean customerFilterFocusProductBean) {
                        // Results with any other code are dropped silently, leaving the list
                        // empty.
                        if (customerFilterFocusProductBean.getCode().equals("001")) {
                            recycleviewFocusProduct.setLayoutManager(new LinearLayoutManager(FoucsProductAcitivity.this));
                            // Final so the click listener can map a tapped row back to its entry
                            // in this same list.
                            final List<CustomerFilterFocusProductBean.DataEntity> datas = customerFilterFocusProductBean.getData();
                            CustomerFilterFocusPrductRecycleAdapter adapter = new CustomerFilterFocusPrductRecycleAdapter(FoucsProductAcitivity.this, datas,R.layout.activity_foucs_product);
                            recycleviewFocusProduct.setAdapter(adapter);
                            //点击事件
                            adapter.setOnItemClickListener(new OnItemClickListener() {
                                @Override
                                public void onItemClick(View view, int position) {
                                    CustomerFilterFocusProductBean.DataEntity dataEntity = datas.get(position);
                                    int prodtKindId = dataEntity.getProdtKindId();
                                    String name = dataEntity.getName();
                                    // Navigation waits for the child check in
                                    // httpFindNextProdtKindList rather than opening a page
                                    // straight away.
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

    //判断是否有下一级菜单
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
                    public void onNext(CustomerFilterFocusProductBean customerFilterFocusProductBean) {
                        if (customerFilterFocusProductBean.getCode().equals("001")) {
                            final List<CustomerFilterFocusProductBean.DataEntity> data = customerFilterFocusProductBean.getData();
                            // For example, a kind with 2 sub-kinds opens FocusProductNextActivity;
                            // a kind with none goes on to check its products.
                            if (data != null && data.size() != 0) {
                                Intent intent = new Intent(FoucsProductAcitivity.this, FocusProductNextActivity.class);
                                intent.putExtra("prodtKindId", prodtKindId);
                                intent.putExtra("name", name);
                                intent.putExtra("customId",mCustomId);
                                startActivity(intent);
                            }else{
                                //根据小类ID获取商品
                                httpFindProdtByProdtKindId(prodtKindId,1,name);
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

    //根据商品小类ID获取商品
    private void httpFindProdtByProdtKindId(final int prodtKindId, int page, final String nameProduct) {
        ICustomerFilterService iCustomerFilter = HRetrofitNetHelper.getInstance(this).getAPIService(ICustomerFilterService.class);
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
                        disposablePool.add(d);
                        Log.d("ljk","onSubscribe()");
                    }

                    @Override
                    public void onNext(CustomerFilterFocusSingleProductBean customerFilterFocusSingleProductBean) {
                        if (customerFilterFocusSingleProductBean.getCode().equals("001")) {
                            final List<CustomerFilterFocusSingleProductBean.DataEntity> data = customerFilterFocusSingleProductBean.getData();
                            if (data != null && data.size() != 0) {
                                Intent intent = new Intent(FoucsProductAcitivity.this, FocusProductNextActivity.class);
                                intent.putExtra("prodtKindId", prodtKindId);
                                // The tapped kind's name becomes the title shown at the top of the
                                // next page.
                                intent.putExtra("name", nameProduct);
                                intent.putExtra("customId",mCustomId);
                                startActivity(intent);
                            }else{
                                // Neither sub-kinds nor products exist for this kind, so the user
                                // stays on this list.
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
        super.onDestroy();
    }


}
