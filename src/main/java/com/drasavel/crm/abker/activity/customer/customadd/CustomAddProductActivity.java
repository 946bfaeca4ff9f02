/*
 * Lets the user search products for a customer's quote and hands the chosen product's result back
 * to the caller. init reads the currency id and name from the launching Intent and runs an
 * unfiltered product query; after that, every text change in the search box runs a second query
 * with the typed text. Both queries send the same headers and, on a response code of "001", fill
 * mProductList and the adapter, whose item click opens CustomAddProductDetailActivity with the
 * product and currency. When that screen returns, the Intent it sent is passed back to this
 * screen's caller with result code 3, and this screen closes.
 */
package com.drasavel.crm.abker.activity.customer.customadd;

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

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description:新增客户-报价商品搜索
 */
public class CustomAddProductActivity extends BaseActivity {

    /**
     * Filled in by CustomAddProductActivity_ViewBinding from the layout ids, so each field stays
     * null until that binding has run.
     */
    @BindView(R.id.iv_add_product_back)
    ImageView ivAddProductBack;
    @BindView(R.id.tv_add_product_filter)
    TextView tvAddProductFilter;
    @BindView(R.id.rl_add_product)
    RelativeLayout rlAddProduct;
    @BindView(R.id.et_offer_add_product)
    EditText etOfferAddProduct;
    @BindView(R.id.tv_offer_add_product_clear)
    TextView tvOfferAddProductClear;
    @BindView(R.id.recycleview_add_product)
    RecyclerView recycleviewAddProduct;
    //产品数据
    private List<ProductListBean.DataEntity> mProductList;
    /**
     * Stays null until a query returns a non-empty list; the second query path checks for this and
     * builds the adapter itself.
     */
    private BusinessChanceAddProductAdapter mAdapter;
    //存储币种id
    private int mCurrencyId = -1;
    /**
     * Set from the launching Intent in init and only forwarded to the detail screen.
     */
    private String mCurrencyName = "";

    @Override
    protected int getContentViewId() {
        return R.layout.activity_custom_add_product;
    }

    @Override
    protected void init() {
        //隐藏标题栏
        hintTitleBar();
        //接收币种id
        Intent intent = getIntent();
        // -1 is kept when the caller sent no currencyId, and it is forwarded to the detail screen
        // as is, with no check.
        mCurrencyId = intent.getIntExtra("currencyId", -1);
        MyLog.d("ljk","中间步骤获取 id"+mCurrencyId);
        // getStringExtra returns null when the extra is absent, so this can replace the
        // empty-string default with null.
        mCurrencyName = intent.getStringExtra("currencyName");
        //存储产品数据
        mProductList = new ArrayList<>();
        //查询产品列表
        httpFindProdtListByQuery("");
    }

    @Override
    protected void setEvent() {
        //返回
        ivAddProductBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        //清空输入框
        tvOfferAddProductClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Setting the text fires the TextWatcher below, so clearing also triggers a fresh
                // unfiltered query through httpFindProdtListByQuery2.
                etOfferAddProduct.setText("");
            }
        });
        //输入监听
        etOfferAddProduct.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                //查询产品列表
                String productName = charSequence.toString();
                // Runs on every change, including single-character edits and deletions, and each
                // change starts its own request.
                httpFindProdtListByQuery2(productName);
            }
            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }
    /**
     * 查询产品列表
     */
    private void httpFindProdtListByQuery(String str) {
        //设置接口
        IProductService customService = HRetrofitNetHelper.getInstance(this).getAPIService(IProductService.class);
        //请求头
        Map<String, String> requestMap = new HashMap<String, String>();
        // Falls back to an empty token when none is stored, and the request is still sent.
        String token = (String) SharedPreferencesUtils.getParam(this,"token","");
        MyLog.d("ljk","登陆后获取账户信息时token");
        requestMap.put("token",token);
        requestMap.put("deviceId", GlobalVariable.DEVICEID);
        requestMap.put("Connection", "keep-alive");
        //请求参数
        int dataType = 1;
        // The passed text goes in as the query string; dataType is always 1 on both query paths.
        Observable<ProductListBean> observable = customService.findProdtListByQuery(requestMap, str, dataType);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ProductListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(ProductListBean productListBean) {
                        // Any other code is ignored silently: the list and adapter keep their
                        // previous contents and no message is shown.
                        if(productListBean.getCode().equals("001")){
                            // Replaces the list reference with the response's list rather than
                            // filling the one made in init.
                            mProductList = productListBean.getData();
                            if(mProductList.size()>0){
                                //显示数据
                                LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(CustomAddProductActivity.this);
                                recycleviewAddProduct.setLayoutManager(linearLayoutManager1);
                                // Built here only when the first result is non-empty, from the
                                // list just received.
                                mAdapter = new BusinessChanceAddProductAdapter(CustomAddProductActivity.this,mProductList,R.layout.activity_custom_chose);
                                recycleviewAddProduct.setAdapter(mAdapter);
                                mAdapter.setOnItemClickListener(new OnItemClickListener() {
                                    @Override
                                    public void onItemClick(View view, int postion) {
                                        // Skips clicks once the list is empty; otherwise the
                                        // clicked position indexes the current mProductList, so it
                                        // reflects whatever the latest response stored there.
                                        if(mProductList.size()>0){
                                            //进入产品详情页
                                            Intent intent = new Intent(CustomAddProductActivity.this, CustomAddProductDetailActivity.class);
                                            ProductListBean.DataEntity dataEntity = mProductList.get(postion);
                                            int prodtId = dataEntity.getProdtId();
                                            String prodtName = dataEntity.getProdtName();
                                            String prodtNo = dataEntity.getProdtNo();
                                            intent.putExtra("prodtId",prodtId);
                                            intent.putExtra("prodtName",prodtName);
                                            intent.putExtra("prodtNo",prodtNo);
                                            intent.putExtra("currencyId",mCurrencyId);
                                            MyLog.d("ljk","中间步骤 币种id"+mCurrencyId);
                                            intent.putExtra("currencyName",mCurrencyName);
                                            // 886 identifies this launch, but onActivityResult
                                            // below does not check the request code.
                                            startActivityForResult(intent,886);
                                        }
                                    }
                                });
                            }else{
                                // For the initial empty query an empty result shows nothing; a
                                // toast appears only when a search term was given.
                                if(!str.equals("")){
                                    ToastUtils.showShortToast("产品列表无");
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network and parse failures are only logged, so the user keeps seeing the
                        // previous list unchanged.
                        Log.d("ljk", "onError()" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        Log.d("ljk", "onComplete()");
                    }
                });
    }
    /**
     * 查询产品列表
     */
    private void httpFindProdtListByQuery2(String queryStr) {
        //设置接口
        IProductService customService = HRetrofitNetHelper.getInstance(this).getAPIService(IProductService.class);
        //请求头
        Map<String, String> requestMap = new HashMap<String, String>();
        String token = (String) SharedPreferencesUtils.getParam(this,"token","");
        MyLog.d("ljk","登陆后获取账户信息时token");
        requestMap.put("token",token);
        requestMap.put("deviceId", GlobalVariable.DEVICEID);
        requestMap.put("Connection", "keep-alive");
        //请求参数
        int dataType = 1;
        Observable<ProductListBean> observable = customService.findProdtListByQuery(requestMap, queryStr, dataType);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ProductListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(ProductListBean productListBean) {
                        if(productListBean.getCode().equals("001")){
                            // Refills mProductList in place instead of replacing the reference,
                            // unlike the first query path.
                            mProductList.clear();
                            mProductList.addAll(productListBean.getData());
                            //首次查询为空时适配器尚未创建
                            if(mAdapter == null){
                                recycleviewAddProduct.setLayoutManager(new LinearLayoutManager(CustomAddProductActivity.this));
                                mAdapter = new BusinessChanceAddProductAdapter(CustomAddProductActivity.this,mProductList,R.layout.activity_custom_chose);
                                recycleviewAddProduct.setAdapter(mAdapter);
                            }else{
                                mAdapter.notifyDataSetChanged();
                            }
                            // The click listener is set again on every successful response,
                            // replacing the one set before; it behaves the same as the listener in
                            // the first query path.
                            mAdapter.setOnItemClickListener(new OnItemClickListener() {
                                @Override
                                public void onItemClick(View view, int postion) {
                                    if(mProductList.size()>0){
                                        //进入产品详情页
                                        Intent intent = new Intent(CustomAddProductActivity.this, CustomAddProductDetailActivity.class);
                                        ProductListBean.DataEntity dataEntity = mProductList.get(postion);
                                        int prodtId = dataEntity.getProdtId();
                                        String prodtName = dataEntity.getProdtName();
                                        String prodtNo = dataEntity.getProdtNo();
                                        intent.putExtra("prodtId",prodtId);
                                        intent.putExtra("prodtName",prodtName);
                                        intent.putExtra("prodtNo",prodtNo);
                                        intent.putExtra("currencyId",mCurrencyId);
                                        MyLog.d("ljk","中间步骤 币种id"+mCurrencyId);
                                        intent.putExtra("currencyName",mCurrencyName);
                                        startActivityForResult(intent,886);
                                    }
                                }
                            });
                            // Unlike the first query path, this announces an empty result for any
                            // text, including an empty box.
                            if(mProductList.size()<1){
                                ToastUtils.showShortToast("列表数据为空");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures leave the list as the last successful search filled it.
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
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // Passes the detail screen's Intent back as is with result code 3, whatever request or
            // result code arrived.
            setResult(3,data);
            // With no returned Intent, data is null and this line throws; the empty catch swallows
            // it, so finish is skipped and this screen stays open although result 3 is already
            // set.
            MyLog.d("ljk","添加购买意向-添加产品中间-产品Fob单价"+data.getStringExtra("unitPrice"));
            finish();
        }catch (Exception e){

        }

    }
}
