/*
 * Shows a list of product kinds for filtering a customer's focus products and moves the user one
 * level deeper on a tap. The first request asks the kind-list endpoint for kind 0 and fills the
 * RecyclerView. A tap requests the tapped kind's children. If children come back,
 * FocusProductNextActivity opens with that kind's id and name. If none come back, products of that
 * kind are fetched for page 1, and the same activity opens only when that page is non-empty. All
 * three requests build identical headers, run on an IO thread, deliver to the main thread and
 * register their Disposable in the base class's disposablePool.
 */
package com.drasavel.crm.ABKE.activity.customer;

import android.content.Intent;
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
import com.drasavel.crm.ABKE.adapter.CustomerFilterFocusPrductRecycleAdapter;
import com.drasavel.crm.ABKE.adapter.OnItemClickListener;
import com.drasavel.crm.ABKE.base.activity.BaseActivity;
import com.drasavel.crm.ABKE.bean.CustomerFilterFocusProductBean;
import com.drasavel.crm.ABKE.bean.CustomerFilterFocusSingleProductBean;
import com.drasavel.crm.ABKE.http.HRetrofitNetHelper;
import com.drasavel.crm.ABKE.iservice.ICustomerFilterService;
import com.drasavel.crm.ABKE.utils.GlobalVariable;
import com.drasavel.crm.ABKE.utils.MyLog;
import com.drasavel.crm.ABKE.utils.SharedPreferencesUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**客户筛选 关注产品
 */

public class FoucsProductAcitivity extends BaseActivity {
    @Bind(R.id.iv_customer)
    ImageView ivCustomer;
    @Bind(R.id.tv_focus_product_all_product)
    TextView tvFocusProductAllProduct;
    @Bind(R.id.rl_customer)
    RelativeLayout rlCustomer;
    @Bind(R.id.recycleview_focus_product)
    RecyclerView recycleviewFocusProduct;

/**
 * Customer id from the "customId" extra, or -1 when the caller sent none; forwarded unchanged as
 * "customId" to FocusProductNextActivity on both navigation paths.
 */
private int mCustomId=-1;
    @Override
    protected void init() {
        hintTitileBar();
        // Binding here, before the request starts, means recycleviewFocusProduct is already set
        // when onNext later runs on the main thread.
        ButterKnife.bind(this);
        mCustomId = getIntent().getIntExtra("customId", -1);
        httpFindProdtKindList();
    }

    @Override
    protected void setEvent() {
        // The back icon only finishes this screen; no result is returned to the caller.
        ivCustomer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FoucsProductAcitivity.this.finish();
            }
        });
    }

    /**
     * Loads the starting kind list, builds the adapter from it and attaches the click handler that
     * drives the next request.
     */
    private void httpFindProdtKindList() {
        ICustomerFilterService iCustomerFilterService = HRetrofitNetHelper.getInstance(this).getAPIService(ICustomerFilterService.class);
        //拼接
        Map<String, String> headers = new HashMap<String, String>();
        // An empty token is sent when none is stored; the request is still made.
        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");      //获取token
        int memId = (int) SharedPreferencesUtils.getParam(this, "memId", 0);
        MyLog.d("ljk", "登陆后获取账户信息时token");
        headers.put("token", token);
        headers.put("deviceId", GlobalVariable.DEVICEID);
        headers.put("Connection", "keep-alive");
        // The same service call is reused below with a tapped item's prodtKindId, so passing 0
        // here selects the starting list.
        Observable<CustomerFilterFocusProductBean> observable = iCustomerFilterService.findProdtKindList(headers, 0);
        // The network work runs on Schedulers.io(), while onNext and the other callbacks run on
        // the main thread so they can touch views directly.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CustomerFilterFocusProductBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                        disposablePool.add(d);

                    }

                    @Override
                    public void onNext(CustomerFilterFocusProductBean s) {
                        // The list is built only when the code equals "001"; any other code leaves
                        // the RecyclerView without an adapter and shows nothing.
                        if (s.getCode().equals("001")) {
                            recycleviewFocusProduct.setLayoutManager(new LinearLayoutManager(FoucsProductAcitivity.this));
                            // Kept final so the click listener reads from the exact list the
                            // adapter shows; a tap at position 2 reads datas.get(2)'s kind id and
                            // name.
                            final List<CustomerFilterFocusProductBean.DataEntity> datas = s.getData();
                            CustomerFilterFocusPrductRecycleAdapter adapter = new CustomerFilterFocusPrductRecycleAdapter(FoucsProductAcitivity.this, datas, R.layout.activity_foucs_product);
                            recycleviewFocusProduct.setAdapter(adapter);
                            adapter.setOnItemClickListener(new OnItemClickListener() {
                                @Override
                                public void onItemClick(View view, int position) {
                                    int prodtKindId = datas.get(position).getProdtKindId();
                                    String name = datas.get(position).getName();
                                    // The tapped kind's id and name travel together, so the next
                                    // screen receives the name matching the id it was opened for.
                                    httpFindNextProdtKindList(prodtKindId,name);
                                }
                            });
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are only logged, so the screen stays as it was with no message
                        // to the user.
                        Log.d("ljk", "onError()" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        Log.d("ljk", "onComplete()");
                    }
                });

    }

    /**
     * index is a product kind id and bigName its display name. The method asks for that kind's
     * child kinds and picks one of two paths: a product lookup when there are none, or direct
     * navigation when there are some.
     */
    private void httpFindNextProdtKindList(final int index, final String bigName) {
        ICustomerFilterService iCustomerFilterService = HRetrofitNetHelper.getInstance(this).getAPIService(ICustomerFilterService.class);
        //拼接
        Map<String, String> headers = new HashMap<String, String>();
        String token = (String) SharedPreferencesUtils.getParam(FoucsProductAcitivity.this, "token", "");      //获取token
        int memId = (int) SharedPreferencesUtils.getParam(FoucsProductAcitivity.this, "memId", 0);
        MyLog.d("ljk", "登陆后获取账户信息时token");
        headers.put("token", token);
        headers.put("deviceId", GlobalVariable.DEVICEID);
        headers.put("Connection", "keep-alive");
        Observable<CustomerFilterFocusProductBean> observable = iCustomerFilterService.findProdtKindList(headers, index);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CustomerFilterFocusProductBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                        disposablePool.add(d);

                    }

                    @Override
                    public void onNext(CustomerFilterFocusProductBean s) {
                        if (s.getCode().equals("001")) {
                            List<CustomerFilterFocusProductBean.DataEntity> data = s.getData();
                            // A null or empty child list falls through to the product lookup,
                            // starting at page 1 of that same kind.
                            if (data == null||data.size()==0) {

                                //如果没有下一级，就去第三级
                                httpFindProdtByProdtKindId(index, 1, bigName);

                            }else {
                                // At least one child kind exists, so the next screen is opened
                                // with the parent's id and name rather than with any child.
                                Intent intent = new Intent(FoucsProductAcitivity.this, FocusProductNextActivity.class);//进入到第三级
                                intent.putExtra("prodtKindId",index);
                                intent.putExtra("name",bigName);
                                intent.putExtra("customId", mCustomId);
                                startActivity(intent);
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed child lookup is only logged, so the tap appears to do nothing.
                        Log.d("ljk", "onError()" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        Log.d("ljk", "onComplete()");
                    }
                });
    }


    /**
     * Requests one page of products for kind index; in this class it is only reached with page 1,
     * from the empty-children branch above.
     */
    private void httpFindProdtByProdtKindId(final int index, int page, final String bigName) {
        ICustomerFilterService iCustomerFilterService = HRetrofitNetHelper.getInstance(this).getAPIService(ICustomerFilterService.class);
        //拼接
        Map<String, String> headers = new HashMap<String, String>();
        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");      //获取token
        int memId = (int) SharedPreferencesUtils.getParam(this, "memId", 0);
        MyLog.d("ljk", "登陆后获取账户信息时token");
        headers.put("token", token);
        headers.put("deviceId", GlobalVariable.DEVICEID);
        headers.put("Connection", "keep-alive");
        Observable<CustomerFilterFocusSingleProductBean> observable = iCustomerFilterService.findProdtByProdtKindId(headers, index, page);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CustomerFilterFocusSingleProductBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                        disposablePool.add(d);

                    }

                    @Override
                    public void onNext(CustomerFilterFocusSingleProductBean s) {
                        if (s.getCode().equals("001")) {
                            List<CustomerFilterFocusSingleProductBean.DataEntity> data = s.getData();
                            // With no products on the first page, a short "没有数据" toast is shown
                            // and the user stays on this screen.
                            if (data == null||data.size()==0) {
                                Toast.makeText(FoucsProductAcitivity.this, "没有数据", Toast.LENGTH_SHORT).show();
                            }else {
                                //当正常请求到数据是在本页面进入第三级
                                Intent intent = new Intent(FoucsProductAcitivity.this, FocusProductNextActivity.class);//进入到第三级
                                // Uses the same three extra keys as the child-kind branch, so
                                // FocusProductNextActivity receives the same data whichever path
                                // opened it.
                                intent.putExtra("prodtKindId",index);
                                intent.putExtra("name",bigName);
                                intent.putExtra("customId", mCustomId);
                                startActivity(intent);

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
        // The base activity uses this id as the content view, and the ids bound by the view binder
        // must exist in it.
        return R.layout.activity_foucs_product;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy and nulls the bound view fields through the binder's unbind.
        ButterKnife.unbind(this);
    }
}
