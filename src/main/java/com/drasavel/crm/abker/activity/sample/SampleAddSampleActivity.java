/*
 * Shows a searchable product list, passes the chosen product to a detail screen, and forwards that
 * screen's result to its own caller. init loads the list with an empty query. After that, every
 * change in the search box sends a new query through httpFindProdtListByQuery2, which refills the
 * same list and adapter. Tapping a row starts SampleAddSampleDetailActivity for a result, with the
 * product id, name, number and sample cost price as extras. Whatever comes back is passed on with
 * result code 3, and this screen closes. Every request's Disposable goes into disposablePool,
 * inherited from BaseActivity.
 */
package com.drasavel.crm.abker.activity.sample;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.adapter.BusinessChanceAddProductAdapter;
import com.drasavel.crm.abker.adapter.OnItemClickListener;
import com.drasavel.crm.abker.base.activity.BaseActivity;
import com.drasavel.crm.abker.bean.ProductListBean;
import com.drasavel.crm.abker.http.HRetrofitNetHelper;
import com.drasavel.crm.abker.iservice.product.IProductService;
import com.drasavel.crm.abker.utils.GlobalVariable;
import com.drasavel.crm.abker.utils.MyLog;
import com.drasavel.crm.abker.utils.SharedPreferencesUtils;
import com.drasavel.crm.abker.utils.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SampleAddSampleActivity extends BaseActivity {


    /**
     * Shared by both loaders and the row click listeners. The first loader replaces it with the
     * response's list object, and the second clears and refills that same object in place.
     */
    private List<ProductListBean.DataEntity> mProductList;
    /**
     * Stays null until the first loader gets a non-empty list or the second loader gets any "001"
     * response.
     */
    private BusinessChanceAddProductAdapter mAdapter;

    @BindView(R.id.iv_add_sample_back)
    ImageView ivAddSampleBack;
    @BindView(R.id.tv_add_sample_filter)
    TextView tvAddSampleFilter;
    @BindView(R.id.rl_add_sample)
    RelativeLayout rlAddSample;
    @BindView(R.id.et_sample_add_sample)
    EditText etSampleAddSample;
    @BindView(R.id.tv_sample_add_sample_clear)
    TextView tvSampleAddSampleClear;
    @BindView(R.id.recycleview_add_sample)
    RecyclerView recycleviewAddSample;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_sample_add_sample;
    }

    @Override
    protected void init() {
        hintTitleBar();
        // Created before the first request, so the second loader can clear it even if the first
        // response fails or is empty.
        mProductList = new ArrayList<>();
        // An empty query here means an empty result shows no toast; see the check in onNext.
        httpFindProdtListByQuery("");

    }

    /**
     * 获得产品数据
     */
    private void httpFindProdtListByQuery(String s) {
        //1.创建接口类对象service
        IProductService service = HRetrofitNetHelper.getInstance(this).getAPIService(IProductService.class);
        //2. 组拼参数
        Map<String, String> map = new HashMap<>();
        // The token comes from shared preferences and is an empty string if none was stored.
        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        // Both loaders build the same three entries and pass them as the first argument of
        // findProdtListBySample.
        map.put("token", token);
        map.put("deviceId", GlobalVariable.DEVICEID);
        map.put("Connection", "keep-alive");

        //3.调用Observable,执行请求

        service.findProdtListBySample(map, s, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ProductListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept in the pool inherited from BaseActivity, together with the other
                        // loader's subscriptions.
                        disposablePool.add(d);
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(ProductListBean bean) {
                        // Only the code "001" is handled; any other response leaves the screen
                        // unchanged.
                        if (bean.getCode().equals("001")) {
                            // Takes the response's list object itself, so the adapter and the
                            // second loader work on this object from now on.
                            mProductList = bean.getData();
                            // The layout manager, adapter and click listener are set up only for a
                            // non-empty list; otherwise mAdapter keeps its old value.
                            if (mProductList.size() > 0) {
                                recycleviewAddSample.setLayoutManager(new LinearLayoutManager(SampleAddSampleActivity.this));
                                mAdapter = new BusinessChanceAddProductAdapter(SampleAddSampleActivity.this, mProductList, R.layout.activity_custom_chose);
                                recycleviewAddSample.setAdapter(mAdapter);
                                mAdapter.setOnItemClickListener(new OnItemClickListener() {
                                    @Override
                                    public void onItemClick(View view, int position) {
                                        if (mProductList.size() > 0) {
                                            Intent intent = new Intent(SampleAddSampleActivity.this, SampleAddSampleDetailActivity.class);
                                            // position indexes mProductList directly, and the four
                                            // values become the extras read by
                                            // SampleAddSampleDetailActivity.initDatas.
                                            int prodtId = mProductList.get(position).getProdtId();
                                            String prodtName = mProductList.get(position).getProdtName();
                                            String prodtNo = mProductList.get(position).getProdtNo();
                                            double sampleCostPrice = mProductList.get(position).getSampleCostPrice();
                                            intent.putExtra("prodtId", prodtId);
                                            intent.putExtra("prodtName", prodtName);
                                            intent.putExtra("prodtNo", prodtNo);
                                            intent.putExtra("sampleCostPrice", sampleCostPrice);
                                            // Request code 886; onActivityResult does not check
                                            // it.
                                            startActivityForResult(intent, 886);
                                        }
                                    }
                                });
                            } else {
                                // The toast shows only for a non-empty query, so the initial
                                // empty-query load stays quiet when there are no products.
                                if (!s.equals("")) {
                                    ToastUtils.showShortToast("列表数据为空");
                                }
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only logged, and the list keeps whatever it showed before.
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
            public void onClick(View view) {
                // Leaves without setting a result.
                finish();
            }
        });
        tvSampleAddSampleClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the text fires onTextChanged, which sends a request with an empty
                // query.
                etSampleAddSample.setText("");
            }
        });
        etSampleAddSample.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Each change, including each typed character, starts its own request; whichever
                // response arrives last decides the list shown.
                String s = charSequence.toString();
                httpFindProdtListByQuery2(s);

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }

    /**
     * Same request as httpFindProdtListByQuery, but it refills the existing list and uses the
     * mAdapter created by the first load, creating it here if the first load did not.
     */
    private void httpFindProdtListByQuery2(String s) {
        IProductService service = HRetrofitNetHelper.getInstance(this).getAPIService(IProductService.class);
        //2. 组拼参数
        Map<String, String> map = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        map.put("token", token);
        map.put("deviceId", GlobalVariable.DEVICEID);
        map.put("Connection", "keep-alive");

        //3.调用Observable,执行请求

        service.findProdtListBySample(map, s, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ProductListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(ProductListBean bean) {
                        if (bean.getCode().equals("001")) {
                            // Clearing and refilling keeps the list object that the adapter was
                            // created with, instead of swapping it for the response's list.
                            mProductList.clear();
                            mProductList.addAll(bean.getData());
                            // Covers the case where the first load failed or returned nothing, so
                            // no adapter exists yet.
                            if (mAdapter == null) {
                                recycleviewAddSample.setLayoutManager(new LinearLayoutManager(SampleAddSampleActivity.this));
                                mAdapter = new BusinessChanceAddProductAdapter(SampleAddSampleActivity.this, mProductList, R.layout.activity_custom_chose);
                                recycleviewAddSample.setAdapter(mAdapter);
                            }
                            // Called even right after the adapter is created, so rows are redrawn
                            // from the refilled list either way.
                            mAdapter.notifyDataSetChanged();
                            // A listener is set again on each successful response; it reads
                            // mProductList at click time, so it uses the current contents.
                            mAdapter.setOnItemClickListener(new OnItemClickListener() {
                                @Override
                                public void onItemClick(View view, int position) {
                                    if (mProductList.size() > 0) {
                                        Intent intent = new Intent(SampleAddSampleActivity.this, SampleAddSampleDetailActivity.class);
                                        int prodtId = mProductList.get(position).getProdtId();
                                        String prodtName = mProductList.get(position).getProdtName();
                                        String prodtNo = mProductList.get(position).getProdtNo();
                                        double sampleCostPrice = mProductList.get(position).getSampleCostPrice();
                                        intent.putExtra("prodtId", prodtId);
                                        intent.putExtra("prodtName", prodtName);
                                        intent.putExtra("prodtNo", prodtNo);
                                        intent.putExtra("sampleCostPrice", sampleCostPrice);
                                        startActivityForResult(intent, 886);
                                    }
                                }
                            });
                            // Unlike the first loader, this toast shows for any empty result,
                            // including the empty query sent after the clear button.
                            if (mProductList.size() < 1) {
                                ToastUtils.showShortToast("列表数据为空");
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
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Neither requestCode nor resultCode is checked. Even when the detail screen is left by
        // its back button, which gives a null data Intent, this screen finishes with code 3 and
        // that data.
        setResult(3, data);//详情返回
        finish();
    }
}
