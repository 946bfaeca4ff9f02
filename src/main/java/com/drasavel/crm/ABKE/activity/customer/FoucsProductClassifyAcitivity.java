/*
 * Lets the user pick several product kinds for a customer and hands the picks to
 * ModifyCustomerActivity. On start it requests the kind list for kind 0 and shows it through a
 * multi-select adapter. On confirm it reads the selection map kept statically by the adapter class
 * and walks it by position. For each selected row it copies that row's kind id and name from
 * mDatas into a FocusProductBean2, shows the count and opens ModifyCustomerActivity with the list
 * and the customer id. Position i in the selection map has to match row i in mDatas, because the
 * two are paired only by index.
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

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drasavel.crm.ABKE.R;
import com.drasavel.crm.ABKE.activity.customer.contact.ModifyCustomerActivity;
import com.drasavel.crm.ABKE.adapter.CustomerFilterFocusSinglePrductClassifyRecycleAdapter;
import com.drasavel.crm.ABKE.base.activity.BaseActivity;
import com.drasavel.crm.ABKE.bean.CustomerFilterFocusProductBean;
import com.drasavel.crm.ABKE.bean.FocusProductBean2;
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

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 客户筛选 ，关注产品
 */

public class FoucsProductClassifyAcitivity extends BaseActivity {
    @Bind(R.id.iv_customer)
    ImageView ivCustomer;
    @Bind(R.id.tv_focus_product_classify_all_product_classify)
    TextView tvFocusProductClassifyAllProductClassify;
    @Bind(R.id.rl_customer)
    RelativeLayout rlCustomer;
    @Bind(R.id.v14)
    View v14;
    @Bind(R.id.recycleview_focus_product_classify)
    RecyclerView recycleviewFocusProductClassify;
    @Bind(R.id.v15)
    View v15;
    @Bind(R.id.tv_focus_product_classify_nums)
    TextView tvFocusProductClassifyNums;
    @Bind(R.id.tv_focus_product_classify_sure)
    TextView tvFocusProductClassifySure;
    @Bind(R.id.rl_focus_product_classify_next_bottom)
    RelativeLayout rlFocusProductClassifyNextBottom;
    /**
     * Set only from a response whose code is "001"; the confirm handler reads it by selection
     * index, so it must hold the same rows the adapter shows.
     */
    private List<CustomerFilterFocusProductBean.DataEntity> mDatas;
    private CustomerFilterFocusSinglePrductClassifyRecycleAdapter mAdapter;
    /**
     * The confirm handler clears it and fills it again on every tap, so it holds only the latest
     * selection and no earlier picks.
     */
    private List<FocusProductBean2> mSelectProduct;
    /**
     * Customer id from the "customId" extra, or -1 when none was sent; it goes to the adapter and
     * is sent on as "mCustomerId".
     */
    private int mCustomId=-1;

    @Override
    protected void init() {
        ButterKnife.bind(this);
        hintTitileBar();
        mCustomId = getIntent().getIntExtra("customId", -1);
        httpFindProdtKindList();



        // Created once per activity; the confirm handler reuses this list instead of making a new
        // one.
        mSelectProduct = new ArrayList<>();

    }



    @Override
    protected void setEvent() {
        ivCustomer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FoucsProductClassifyAcitivity.this.finish();
            }
        });
        tvFocusProductClassifySure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //判断哪一个被点击了
                int count=0;
                // Obtained from a static method on the adapter class rather than from mAdapter, so
                // the map is shared at class level.
                HashMap<Integer, Boolean> mIsSelected = CustomerFilterFocusSinglePrductClassifyRecycleAdapter.getIsSelected();
                int size = mIsSelected.size();
                mSelectProduct.clear();
                // Walks keys 0 to size-1. For example, the map {0=false, 1=true, 2=true} gives
                // count 2, adds rows 1 and 2 of mDatas, and sets the label to "已选择2个产品".
                for (int i = 0; i < size; i++) {
                    if (mIsSelected.get(i)){
                        MyLog.d("ljk", "选择的位置" + i);
                        count++;
                        int prodtKindId = mDatas.get(i).getProdtKindId();//选择的KindId
                        String name = mDatas.get(i).getName();
                        mSelectProduct.add(new FocusProductBean2(prodtKindId, name));
                    }
                }
                // The label is updated just before the next screen opens, so the new count is
                // visible when the user comes back.
                tvFocusProductClassifyNums.setText("已选择"+count+"个产品");
                Intent intent = new Intent(FoucsProductClassifyAcitivity.this, ModifyCustomerActivity.class);
                // The cast selects the Serializable overload of putExtra; ModifyCustomerActivity
                // has to read the list under the key "selectProductClassify".
                intent.putExtra("selectProductClassify", (Serializable) mSelectProduct);
                // The customer id goes out under "mCustomerId", while this screen reads its own id
                // from "customId".
                intent.putExtra("mCustomerId", mCustomId);
                startActivity(intent);


            }
        });

    }


    /**
     * Fetches the starting kind list and replaces mDatas and mAdapter together, which keeps the
     * adapter's rows and the list that confirm reads in step.
     */
    private void httpFindProdtKindList() {
        ICustomerFilterService iCustomerFilterService = HRetrofitNetHelper.getInstance(this).getAPIService(ICustomerFilterService.class);
        //拼接
        Map<String, String> headers = new HashMap<String, String>();
        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");      //获取token
        int memId = (int) SharedPreferencesUtils.getParam(this, "memId", 0);
        MyLog.d("ljk", "登陆后获取账户信息时token");
        headers.put("token", token);
        headers.put("deviceId", GlobalVariable.DEVICEID);
        headers.put("Connection", "keep-alive");
        // The kind argument 0 requests the starting list, the same one the single-select
        // focus-product screen starts from.
        Observable<CustomerFilterFocusProductBean> observable = iCustomerFilterService.findProdtKindList(headers, 0);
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
                            recycleviewFocusProductClassify.setLayoutManager(new LinearLayoutManager(FoucsProductClassifyAcitivity.this));
                            mDatas = s.getData();
                            // The adapter gets the same mDatas reference and the customer id; its
                            // selection map is what the confirm handler reads later.
                            mAdapter = new CustomerFilterFocusSinglePrductClassifyRecycleAdapter(FoucsProductClassifyAcitivity.this, mDatas,mCustomId);
                            recycleviewFocusProductClassify.setAdapter(mAdapter);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed load is only logged, leaving mDatas null and the list empty.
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
        return R.layout.activity_focus_product_classify;
    }


    @Override
    protected void onDestroy() {
        // Unbinds before super.onDestroy, so the bound view fields are already null by the time
        // the base class runs its own cleanup.
        ButterKnife.unbind(this);
        super.onDestroy();

    }
}
