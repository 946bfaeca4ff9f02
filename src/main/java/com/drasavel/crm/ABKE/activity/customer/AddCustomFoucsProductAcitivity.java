/*
 * Shows the first level of product kinds in a list and lets the user drill down from a tapped
 * kind. A tap asks the server for that kind's children. If it has any, or failing that if it has
 * products, AddCustomFocusProductNextActivity opens with the kind id, name and customer id;
 * otherwise a "no data" toast appears. The three requests send the same headers (saved token,
 * device id, keep-alive) and deliver results on the main thread. When a child screen returns
 * result code 121, the result passes straight up to this screen's caller and this screen closes.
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

/**
 * 客户重点关注产品
 */

public class AddCustomFoucsProductAcitivity extends BaseActivity {


    @Bind(R.id.iv_customer)
    ImageView ivCustomer;

    @Bind(R.id.tv_focus_product_all_product)
    TextView tvFocusProductAllProduct;

    @Bind(R.id.rl_customer)
    RelativeLayout rlCustomer;

    @Bind(R.id.recycleview_focus_product)
    RecyclerView recycleviewFocusProduct;


    /**
     * Customer id received from the caller in the "customId" extra, with -1 when none was given.
     * It is only forwarded to the next screen and never sent in a request here.
     */
    private int mCustomId = -1;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_foucs_product;
    }

    @Override
    protected void init() {

        hintTitileBar();
        // Binding must come before the request below, whose callback uses recycleviewFocusProduct.
        ButterKnife.bind(this);

        mCustomId = getIntent().getIntExtra("customId", -1);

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

    /**
     * 获取重点关注产品数据
     */
    private void httpFindProdtKindList() {
        ICustomerFilterService service = HRetrofitNetHelper.getInstance(AddCustomFoucsProductAcitivity.this).getAPIService(ICustomerFilterService.class);

        Map<String, String> headerMap = new HashMap<>();

        // The token is read from SharedPreferences on each call, with an empty string when none is
        // saved, and sent as a header together with the device id.
        String token = (String) SharedPreferencesUtils.getParam(AddCustomFoucsProductAcitivity.this, "token", "");
        int memId = (int) SharedPreferencesUtils.getParam(AddCustomFoucsProductAcitivity.this, "memId", 0);

        MyLog.d("ljk", "登陆后获取账户信息时token");

        headerMap.put("token", token);
        headerMap.put("deviceId", GlobalVariable.DEVICEID);
        headerMap.put("Connection", "keep-alive");

        // The second argument is 0 here, while httpFindNextProdtKindList passes a tapped kind's id
        // to the same call. The response lists the kinds shown in this screen's list.
        Observable<CustomerFilterFocusProductBean> productClassify = service.findProdtKindList(headerMap, 0);
        // The request runs on an IO thread and its callbacks arrive on the main thread, so onNext
        // may touch views directly.
        productClassify.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CustomerFilterFocusProductBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(final CustomerFilterFocusProductBean customerFilterFocusProductBean) {
                        // After onDestroy unbinds, this field is null, so a response that arrives
                        // after the screen closed is dropped here instead of crashing.
                        if (recycleviewFocusProduct == null) {
                            return;
                        }
                        // Only code "001" fills the list. Any other code, and any error, leaves
                        // the list empty with nothing but a log line.
                        if (customerFilterFocusProductBean.getCode().equals("001")) {
                            recycleviewFocusProduct.setLayoutManager(new LinearLayoutManager(AddCustomFoucsProductAcitivity.this));
                            // Held final so the click listener reads the same list the adapter
                            // shows; an adapter position indexes straight into it.
                            final List<CustomerFilterFocusProductBean.DataEntity> datas = customerFilterFocusProductBean.getData();
                            CustomerFilterFocusPrductRecycleAdapter adapter = new CustomerFilterFocusPrductRecycleAdapter(AddCustomFoucsProductAcitivity.this, datas, R.layout.activity_foucs_product);
                            recycleviewFocusProduct.setAdapter(adapter);

                            adapter.setOnItemClickListener(new OnItemClickListener() {
                                @Override
                                public void onItemClick(View view, int position) {
                                    //判断是否有下一级分类
                                    CustomerFilterFocusProductBean.DataEntity dataEntity = datas.get(position);
                                    int prodtKindId = dataEntity.getProdtKindId();
                                    String name = dataEntity.getName();

                                    // For example, tapping row 2 whose kind id is 15 requests the
                                    // children of kind 15 and carries its name along for the next
                                    // screen.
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
     * Decides where a tap leads. It requests the children of prodtKindId and opens the next screen
     * when there are any; otherwise it falls back to asking for the kind's products.
     */
    private void httpFindNextProdtKindList(final int prodtKindId, final String name) {
        ICustomerFilterService service = HRetrofitNetHelper.getInstance(AddCustomFoucsProductAcitivity.this).getAPIService(ICustomerFilterService.class);

        Map<String, String> headerMap = new HashMap<>();

        String token = (String) SharedPreferencesUtils.getParam(AddCustomFoucsProductAcitivity.this, "token", "");
        int memId = (int) SharedPreferencesUtils.getParam(AddCustomFoucsProductAcitivity.this, "memId", 0);

        MyLog.d("ljk", "登陆后获取账户信息时token");

        headerMap.put("token", token);
        headerMap.put("deviceId", GlobalVariable.DEVICEID);
        headerMap.put("Connection", "keep-alive");

        Observable<CustomerFilterFocusProductBean> productClassify = service.findProdtKindList(headerMap, prodtKindId);
        productClassify.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CustomerFilterFocusProductBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(CustomerFilterFocusProductBean customerFilterFocusProductBean) {
                        if (customerFilterFocusProductBean.getCode().equals("001")) {
                            List<CustomerFilterFocusProductBean.DataEntity> data = customerFilterFocusProductBean.getData();
                            // Null and an empty list are both treated as no subcategories. A code
                            // other than "001" does nothing at all, neither navigation nor
                            // fallback.
                            if (data != null && data.size() != 0) {
                                Intent intent = new Intent(AddCustomFoucsProductAcitivity.this, AddCustomFocusProductNextActivity.class);
                                intent.putExtra("prodtKindId", prodtKindId);
                                intent.putExtra("name", name);
                                intent.putExtra("customId", mCustomId);
                                // Request code 120 is set, but onActivityResult only looks at the
                                // result code.
                                startActivityForResult(intent, 120);
                            } else {
                                //获取该分类下的产品
                                httpFindProdtByProdtKindId(prodtKindId, 1, name);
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
     * 获取该分类下的产品
     *
     * @param prodtKindId 产品分类id
     * @param page        页码
     */
    private void httpFindProdtByProdtKindId(final int prodtKindId, int page, final String name) {
        ICustomerFilterService service = HRetrofitNetHelper.getInstance(AddCustomFoucsProductAcitivity.this).getAPIService(ICustomerFilterService.class);

        Map<String, String> headerMap = new HashMap<>();

        String token = (String) SharedPreferencesUtils.getParam(AddCustomFoucsProductAcitivity.this, "token", "");
        int memId = (int) SharedPreferencesUtils.getParam(AddCustomFoucsProductAcitivity.this, "memId", 0);

        MyLog.d("ljk", "登陆后获取账户信息时token");

        headerMap.put("token", token);
        headerMap.put("deviceId", GlobalVariable.DEVICEID);
        headerMap.put("Connection", "keep-alive");

        Observable<CustomerFilterFocusSingleProductBean> singleProduct = service.findProdtByProdtKindId(headerMap, prodtKindId, page);

        singleProduct.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CustomerFilterFocusSingleProductBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(CustomerFilterFocusSingleProductBean customerFilterFocusSingleProductBean) {
                        if (customerFilterFocusSingleProductBean.getCode().equals("001")) {
                            List<CustomerFilterFocusSingleProductBean.DataEntity> data = customerFilterFocusSingleProductBean.getData();
                            // When products exist, the same next screen opens with the same extras
                            // as for subcategories. The product list fetched here is not passed
                            // along, only the kind id, name and customer id.
                            if (data != null && data.size() != 0) {
                                Intent intent = new Intent(AddCustomFoucsProductAcitivity.this, AddCustomFocusProductNextActivity.class);
                                intent.putExtra("prodtKindId", prodtKindId);
                                intent.putExtra("name", name);
                                intent.putExtra("customId", mCustomId);
                                startActivityForResult(intent, 120);
                            } else {
                                // Reached only when the kind has neither subcategories nor
                                // products on the first page.
                                Toast.makeText(AddCustomFoucsProductAcitivity.this, "没有数据", Toast.LENGTH_SHORT).show();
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
        super.onDestroy();
        // Clears the bound view fields, which the null check in httpFindProdtKindList's onNext
        // relies on.
        ButterKnife.unbind(this);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Result code 121 from a child screen, whatever the request code, is forwarded with its
        // data to this screen's caller. This screen then closes, so a chain of such screens
        // unwinds one level at a time.
        if (resultCode == 121) {
            try {
                setResult(121, data);

                finish();
            } catch (Exception e) {
            }
        }
    }


}
