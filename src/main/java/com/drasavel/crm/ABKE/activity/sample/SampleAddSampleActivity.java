/*
 * Lists the products a sample can be made for, filters them as the user types, and hands the
 * picked product on to SampleAddSampleDetailActivity. init binds the views and loads the full list
 * through findProdtListBySample with an empty query. After that, each text change in the search
 * box queries findProdtListByQuery and refills the same list in place. Both paths share
 * mProductList and mAdapter, and the click listener reads the tapped entry from mProductList.
 * Whatever the detail screen returns is passed straight back to this screen's caller, and then
 * this screen closes.
 */
package com.drasavel.crm.ABKE.activity.sample;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drasavel.crm.ABKE.R;
import com.drasavel.crm.ABKE.adapter.BusinessChanceAddProductAdapter;
import com.drasavel.crm.ABKE.adapter.OnItemClickListener;
import com.drasavel.crm.ABKE.base.activity.BaseActivity;
import com.drasavel.crm.ABKE.bean.ProductListBean;
import com.drasavel.crm.ABKE.http.HRetrofitNetHelper;
import com.drasavel.crm.ABKE.iservice.product.IProductService;
import com.drasavel.crm.ABKE.utils.GlobalVariable;
import com.drasavel.crm.ABKE.utils.MyLog;
import com.drasavel.crm.ABKE.utils.SharedPreferencesUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SampleAddSampleActivity extends BaseActivity {
    @Bind(R.id.iv_add_sample_back)
    ImageView ivAddSampleBack;
    @Bind(R.id.tv_add_sample_filter)
    TextView tvAddSampleFilter;
    @Bind(R.id.rl_add_sample)
    RelativeLayout rlAddSample;
    @Bind(R.id.et_sample_add_sample)
    EditText etSampleAddSample;
    @Bind(R.id.tv_sample_add_sample_clear)
    TextView tvSampleAddSampleClear;
    @Bind(R.id.recycleview_add_sample)
    RecyclerView recycleviewAddSample;

    /**
     * Backing list for the adapter. The first load replaces it with the server's list; later
     * searches clear and refill that same object, so the adapter, which holds the reference, sees
     * the new rows.
     */
    private List<ProductListBean.DataEntity> mProductList;
    /**
     * Stays null until the first load returns at least one product, or until the first search
     * response arrives; httpFindProdtListByQuery2 checks for null so it creates the adapter only
     * once.
     */
    private BusinessChanceAddProductAdapter mAdapter;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_sample_add_sample;
    }

    @Override
    protected void init() {
        // Binding has to come first because the response handlers below write to
        // recycleviewAddSample.
        ButterKnife.bind(this);

        hintTitileBar();
        //初始化list数据集
        mProductList = new ArrayList<>();
        // An empty query loads the unfiltered list; with "" the empty-result toast in the handler
        // is skipped, so an empty first load shows nothing.
        httpFindProdtListByQuery("");

    }

    /**
     * 这个方法就是打开页面获取数据的
     */
    private void httpFindProdtListByQuery(String query) {
        IProductService service = HRetrofitNetHelper.getInstance(this).getAPIService(IProductService.class);
        // The map carries the stored login token, the device id and a keep-alive entry to the
        // service call.
        Map<String, String> map = new HashMap<>();
        // Reads the token saved in shared preferences, falling back to an empty string when none
        // is stored.
        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        map.put("token", token);
        map.put("deviceId", GlobalVariable.DEVICEID);
        //连接保持活动
        map.put("Connection", "keep-alive");

        // The request runs on the io scheduler and its callbacks are delivered on the main thread,
        // so onNext can update the RecyclerView directly.
        service.findProdtListBySample(map, query, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ProductListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Adding the Disposable to the inherited disposablePool keeps a handle on
                        // this request alongside the activity's others.
                        disposablePool.add(d);
                        Log.d("ljk", "onSubscribe()");

                    }

                    @Override
                    public void onNext(ProductListBean productListBean) {
                        // Only a response code of "001" is handled; any other code leaves the list
                        // and adapter untouched and shows no message.
                        if (productListBean.getCode().equals("001")) {
                            // Takes the server's list object itself, so the later in-place refills
                            // in httpFindProdtListByQuery2 act on this same list.
                            mProductList = productListBean.getData();

                            if (mProductList.size() > 0) {
                                // The layout manager and adapter are created here only when the
                                // first load returns rows; otherwise mAdapter stays null for the
                                // search path to create.
                                recycleviewAddSample.setLayoutManager(new LinearLayoutManager(SampleAddSampleActivity.this));
                                mAdapter = new BusinessChanceAddProductAdapter(SampleAddSampleActivity.this, mProductList, R.layout.activity_custom_chose);
                                recycleviewAddSample.setAdapter(mAdapter);
                                mAdapter.setOnItemClickListener(new OnItemClickListener() {
                                    @Override
                                    public void onItemClick(View view, int position) {

                                        // The position indexes mProductList, the same list the
                                        // adapter draws, so the tapped row maps to its entity.
                                        if (mProductList.size() > 0) {
                                            Intent intent = new Intent(SampleAddSampleActivity.this, SampleAddSampleDetailActivity.class);
                                            ProductListBean.DataEntity dataEntity = mProductList.get(position);
                                            int prodtId = dataEntity.getProdtId();
                                            String prodtName = dataEntity.getProdtName();
                                            String prodtNo = dataEntity.getProdtNo();
                                            double sampleCostPrice = dataEntity.getSampleCostPrice();
                                            intent.putExtra("prodtId", prodtId);
                                            intent.putExtra("prodtName", prodtName);
                                            intent.putExtra("prodtNo", prodtNo);
                                            intent.putExtra("sampleCostPrice", sampleCostPrice);
                                            // Opens the detail screen with the product's id, name,
                                            // number and sample cost price; onActivityResult does
                                            // not inspect request code 886.
                                            startActivityForResult(intent, 886);
                                        }

                                    }
                                });
                            } else {
                                // query is captured from the enclosing call: for the initial ""
                                // load no toast appears, while any other text with an empty result
                                // shows one.
                                if (!query.equals("")) {
                                    Toast.makeText(SampleAddSampleActivity.this, "列表数据为空", Toast.LENGTH_SHORT).show();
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

    @Override
    protected void setEvent() {

        ivAddSampleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes without setting a result.
                finish();
            }
        });
        tvSampleAddSampleClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text also fires onTextChanged below, which runs a search with an
                // empty query.
                etSampleAddSample.setText("");
            }
        });
        //EditText监听器
        etSampleAddSample.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            /**
             * 当输入的变化的时候回调
             */
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every change, including each keystroke and a clear, sends a new search request
                // with the whole current text; for example, typing "ab" sends "a" and then "ab".
                String sqString = s.toString();
                httpFindProdtListByQuery2(sqString);
            }


            @Override
            public void afterTextChanged(Editable s) {

            }
        });


    }

    /**
     * 根据输入的内容查询产品列表
     */
    private void httpFindProdtListByQuery2(String query) {
        IProductService service = HRetrofitNetHelper.getInstance(this).getAPIService(IProductService.class);
        Map<String, String> map = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        map.put("token", token);
        map.put("deviceId", GlobalVariable.DEVICEID);
        //连接保持活动
        map.put("Connection", "keep-alive");

        // Uses findProdtListByQuery rather than the sample lookup of the initial load, and writes
        // the result into the existing mProductList.
        service.findProdtListByQuery(map, query, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ProductListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                        Log.d("ljk", "onSubscribe()");

                    }

                    @Override
                    public void onNext(ProductListBean productListBean) {
                        // On "001" the list is emptied and refilled from the response, so a search
                        // that returns nothing leaves zero rows and triggers the toast below.
                        if (productListBean.getCode().equals("001")) {
                            //清除以前的数据
                            mProductList.clear();
                            //有数据重新添加
                            mProductList.addAll(productListBean.getData());
                            //首次加载没有数据时适配器还未创建
                            if (mAdapter == null) {
                                // Runs only when the first load produced no adapter, for example
                                // because it returned zero rows, so the layout manager is set
                                // once.
                                recycleviewAddSample.setLayoutManager(new LinearLayoutManager(SampleAddSampleActivity.this));
                                mAdapter = new BusinessChanceAddProductAdapter(SampleAddSampleActivity.this, mProductList, R.layout.activity_custom_chose);
                                recycleviewAddSample.setAdapter(mAdapter);
                            }
                            //提示数据改变
                            mAdapter.notifyDataSetChanged();
                            //接口回调
                            mAdapter.setOnItemClickListener(new OnItemClickListener() {
                                // Same hand-off as on the first load; the listener is registered
                                // anew on every successful search response.
                                @Override
                                public void onItemClick(View view, int position) {

                                    if (mProductList.size() > 0) {
                                        Intent intent = new Intent(SampleAddSampleActivity.this, SampleAddSampleDetailActivity.class);
                                        ProductListBean.DataEntity dataEntity = mProductList.get(position);
                                        int prodtId = dataEntity.getProdtId();
                                        String prodtName = dataEntity.getProdtName();
                                        String prodtNo = dataEntity.getProdtNo();
                                        double sampleCostPrice = dataEntity.getSampleCostPrice();
                                        intent.putExtra("prodtId", prodtId);
                                        intent.putExtra("prodtName", prodtName);
                                        intent.putExtra("prodtNo", prodtNo);
                                        intent.putExtra("sampleCostPrice", sampleCostPrice);
                                        startActivityForResult(intent, 886);
                                    }

                                }
                            });
                            // Checked after notifyDataSetChanged, so the emptied list is already
                            // on screen when the toast appears; unlike the first load, this toast
                            // shows even for an empty query.
                            if (mProductList.size() < 1) {
                                Toast.makeText(SampleAddSampleActivity.this, "列表数据为空", Toast.LENGTH_SHORT).show();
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
        // Releases the view references through the binder's unbind before the base class tears
        // down.
        ButterKnife.unbind(this);
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any return from the detail screen is forwarded to this screen's caller with result code
        // 3, whatever the request or result code, and this screen then closes. After a back press
        // on the detail screen, data is null and null is forwarded.
        setResult(3, data);
        finish();
    }
}
