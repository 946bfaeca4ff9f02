/*
 * Lets the user search products and pick one to attach to a purchase intent. init loads the full
 * list through httpFindProdtListByQuery with an empty query, and each edit of the search box calls
 * httpFindProdtListByQuery2. Both send the stored token, the device id and a Connection value with
 * page 1 of the query, run the call on the io scheduler and handle the response on the main
 * thread, and they act only on code "001". Tapping a row opens
 * BusinessChanceAddProductDetailActivity with that product's id, name and number. Whatever the
 * detail screen returns is passed straight back to this activity's caller under result code 3, and
 * this activity then finishes.
 */
package com.drasavel.crm.abker.activity.business;

import android.content.Intent;
import android.os.Bundle;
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

/**
 * 添加产品
 */

public class BusinessChanceAddProductActivity extends BaseActivity {
    @BindView(R.id.common_page_back_button)
    RelativeLayout commonPageBackButton;
    @BindView(R.id.nav_title_text_view)
    TextView navTitleTextview;
    @BindView(R.id.v_j1)
    View vJ1;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.recycleview_add_product)
    RecyclerView recycleviewAddProduct;
    @BindView(R.id.iv_clear)
    ImageView ivClear;

    /**
     * Shared by both request methods and handed to the adapter: the first method replaces the
     * reference with the response list, and the second clears and refills whatever list is
     * current, so the adapter sees the new rows.
     */
    private List<ProductListBean.DataEntity> mProductList;
    /**
     * Stays null until the first method gets a non-empty list or the second method gets any
     * successful response.
     */
    private BusinessChanceAddProductAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_offer_add_product;
    }

    @Override
    protected void init() {
        hintTitleBar();
        navTitleTextview.setText("添加产品");

        // Starts as an empty list so the second method's clear and addAll work even if the initial
        // load never succeeded.
        mProductList = new ArrayList<>();

        // An empty query loads the unfiltered list, and the toast for an empty list is skipped for
        // it.
        httpFindProdtListByQuery("");
    }

    @Override
    protected void setEvent() {
        ivClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the text fires onTextChanged, which sends a fresh request with an empty
                // query.
                etSearch.setText("");
            }
        });
        commonPageBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Every change to the text, including one keystroke or the clear button, sends its
                // own request.
                String string = charSequence.toString();
                httpFindProdtListByQuery2(string);//网络请求数据
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    //网络请求
    private void httpFindProdtListByQuery(String query) {
        IProductService mIFindProdtListByQueryService = HRetrofitNetHelper.getInstance(this).getAPIService(IProductService.class);
        Map<String,String> paramMap = new HashMap();
        // The token is read from SharedPreferences and defaults to an empty string if none was
        // saved.
        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        paramMap.put("token", token);
        paramMap.put("deviceId", GlobalVariable.DEVICEID);
        paramMap.put("Connection", "keep-alive");

        // The query is sent with page 1, so only the first page of matches is ever shown.
        mIFindProdtListByQueryService.findProdtListByQuery(paramMap, query, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ProductListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(ProductListBean productlistBean) {
                        String code = productlistBean.getCode();
                        // Only code "001" is acted on; any other code and any onError leave the
                        // list as it was, apart from a log line.
                        if(code.equals("001")){
                            // The reference is replaced, not refilled, so the adapter built below
                            // shares this exact list with the second method.
                            mProductList = productlistBean.getData();
                            if(mProductList.size() > 0){
                                //界面刷新
                                recycleviewAddProduct.setLayoutManager(new LinearLayoutManager(BusinessChanceAddProductActivity.this));
                                mAdapter = new BusinessChanceAddProductAdapter(BusinessChanceAddProductActivity.this, mProductList, R.layout.activity_custom_chose);
                                recycleviewAddProduct.setAdapter(mAdapter);

                                mAdapter.setOnItemClickListener(new OnItemClickListener() {
                                    @Override
                                    public void onItemClick(View view, int position) {
                                        // Rows come from the list, so it is non-empty here; the
                                        // check only guards the get below.
                                        if(mProductList.size() > 0){
                                            Intent intent = new Intent(BusinessChanceAddProductActivity.this, BusinessChanceAddProductDetailActivity.class);
                                            ProductListBean.DataEntity dataEntity = mProductList.get(position);
                                            int prodtId = dataEntity.getProdtId();
                                            String prodtName = dataEntity.getProdtName();
                                            String prodtNo = dataEntity.getProdtNo();

                                            intent.putExtra("prodtId", prodtId);
                                            intent.putExtra("prodtName", prodtName);
                                            intent.putExtra("prodtNo", prodtNo);

                                            // Request code 886 is not checked in onActivityResult;
                                            // every result is forwarded.
                                            BusinessChanceAddProductActivity.this.startActivityForResult(intent, 886);
                                        }
                                    }
                                });

                            }else {
                                // An empty result is silent for the empty initial query and shows
                                // "列表数据为空" (empty list) otherwise.
                                if(!query.equals("")){
                                    ToastUtils.showShortToast("列表数据为空");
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

    private void httpFindProdtListByQuery2(String query) {
        IProductService mIFindProdtListByQueryService = HRetrofitNetHelper.getInstance(this).getAPIService(IProductService.class);
        Map<String,String> paramMap = new HashMap();
        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        paramMap.put("token", token);
        paramMap.put("deviceId", GlobalVariable.DEVICEID);
        paramMap.put("Connection", "keep-alive");

        mIFindProdtListByQueryService.findProdtListByQuery(paramMap, query, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ProductListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(ProductListBean productlistBean) {
                        String code = productlistBean.getCode();
                        if(code.equals("001")){
                            // Clearing and refilling keeps the list object the adapter already
                            // holds, so notifyDataSetChanged shows the new rows without a new
                            // adapter.
                            mProductList.clear();
                            mProductList.addAll(productlistBean.getData());
                            //首次查询未建立列表时在此建立
                            if(mAdapter == null){
                                recycleviewAddProduct.setLayoutManager(new LinearLayoutManager(BusinessChanceAddProductActivity.this));
                                mAdapter = new BusinessChanceAddProductAdapter(BusinessChanceAddProductActivity.this, mProductList, R.layout.activity_custom_chose);
                                recycleviewAddProduct.setAdapter(mAdapter);
                            }else {
                                mAdapter.notifyDataSetChanged();
                            }
                            // The click listener is set again on every success, whether or not the
                            // adapter was just created.
                            mAdapter.setOnItemClickListener(new OnItemClickListener() {
                                @Override
                                public void onItemClick(View view, int position) {
                                    if(mProductList.size() > 0){
                                        Intent intent = new Intent(BusinessChanceAddProductActivity.this, BusinessChanceAddProductDetailActivity.class);
                                        ProductListBean.DataEntity dataEntity = mProductList.get(position);
                                        int prodtId = dataEntity.getProdtId();
                                        String prodtName = dataEntity.getProdtName();
                                        String prodtNo = dataEntity.getProdtNo();

                                        intent.putExtra("prodtId", prodtId);
                                        intent.putExtra("prodtName", prodtName);
                                        intent.putExtra("prodtNo", prodtNo);

                                        BusinessChanceAddProductActivity.this.startActivityForResult(intent, 886);

                                    }
                                }
                            });
                            // Unlike the initial load, an empty result here always shows the
                            // toast, even when the box was just cleared to an empty query.
                            if(mProductList.size() < 1){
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The request and result codes are ignored: any result, including one with null data, is
        // passed back under result code 3, and this screen closes.
        setResult(3, data);
        finish();
    }
}
