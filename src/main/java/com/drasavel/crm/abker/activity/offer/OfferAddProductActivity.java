/*
 * Lets the user pick a product for an offer. The screen loads the full product list, narrows it as
 * the user types, and opens OfferAddProductDetailActivity for the chosen item. init reads the
 * currency extras and sends the first, unfiltered query; a successful non-empty answer creates the
 * adapter and the click handler. Each later keystroke goes through httpFindProdtListByQuery2,
 * which refills the same mProductList object and notifies the adapter only if one exists. Both
 * requests send a map with token, deviceId and Connection entries, run on the io scheduler and
 * deliver on the main thread. Whatever the detail screen returns is passed on to this screen's
 * caller with result code 3, and this screen then closes.
 */
package com.drasavel.crm.abker.activity.offer;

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

public class OfferAddProductActivity extends BaseActivity {
    @BindView(R.id.common_page_back_button)
    RelativeLayout commonPageBackButton;
    @BindView(R.id.nav_title_text_view)
    TextView navTitleTextview;
    @BindView(R.id.v_j1)
    View vJ1;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_clear)
    ImageView ivClear;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.recycleview_add_product)
    RecyclerView recycleviewAddProduct;
    /**
     * Stays null until a query returns a non-empty list while the screen is not finishing, so
     * every later use has to check for null.
     */
    private BusinessChanceAddProductAdapter mAdapter;
    /**
     * Shared by both request callbacks and by the click handlers; a clicked position is used
     * directly as an index into it.
     */
    private List<ProductListBean.DataEntity> mProductList;
    /**
     * init always overwrites this start value with the "currencyId" extra, or with -1 when that
     * extra is missing, so 1 never survives init.
     */
    private int mCurrencyId = 1;
    /**
     * Null when the caller sent no "currencyName" extra; it is passed on to the detail screen
     * unchanged.
     */
    private String mCurrencyName = "";

    @Override
    protected int getContentViewId() {
        return R.layout.activity_offer_add_product;
    }

    @Override
    protected void init() {
        //隐藏titleBar
        hintTitleBar();
        navTitleTextview.setText("添加产品");
        etSearch.setHint("输入产品名称、编号");
        // The layout manager is set before any adapter is attached, which happens later in the
        // first request's callback.
        recycleviewAddProduct.setLayoutManager(new LinearLayoutManager(this));
        Intent intent = getIntent();
        mCurrencyId = intent.getIntExtra("currencyId", -1);
        MyLog.d("ljk", "中间步骤获取 id" + mCurrencyId);
        mCurrencyName = intent.getStringExtra("currencyName");
        mProductList = new ArrayList<>();
        // The empty query asks for the unfiltered list; because the query is empty, an empty
        // result shows no toast here.
        httpFindProdtListByQuery("");

    }

    @Override
    protected void setEvent() {
        commonPageBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ivClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text also triggers onTextChanged, so it sends
                // httpFindProdtListByQuery2 with "" and reloads the unfiltered list.
                etSearch.setText("");

            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The whole current text is sent, not just the changed characters; typing "ab"
                // sends "a" and then "ab".
                String s1 = s.toString();
                httpFindProdtListByQuery2(s1);

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    //查询产品列表
    private void httpFindProdtListByQuery(final String query) {
        // Builds the request headers: the stored token (an empty string if none is saved), the
        // global device id and a keep-alive Connection entry.
        IProductService api = HRetrofitNetHelper.getInstance(this).getAPIService(IProductService.class);
        Map<String, String> map = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        map.put("token", token);
        map.put("deviceId", GlobalVariable.DEVICEID);
        map.put("Connection", "keep-alive");
        // The third argument is always 1; subscribing runs the call on the io scheduler and
        // delivers the result on the main thread, where the views are touched.
        api.findProdtListByQuery(map, query, 1).
                subscribeOn(Schedulers.io()/*work thread*/)
                .observeOn(AndroidSchedulers.mainThread()/*main thread*/)
                .subscribe(new Observer<ProductListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(ProductListBean value) {
                        // Only a response whose code equals "001" is used; any other code leaves
                        // the list and the adapter as they were.
                        if (value.getCode().equals("001")) {
                            mProductList = value.getData();
                            // mProductList now points at the response's list. The isFinishing
                            // check stops the code from building an adapter for a screen that is
                            // closing.
                            if (mProductList.size() > 0 && !isFinishing()) {
                                mAdapter = new BusinessChanceAddProductAdapter(OfferAddProductActivity.this, mProductList, R.layout.activity_custom_chose);
                                recycleviewAddProduct.setAdapter(mAdapter);
                                mAdapter.setOnItemClickListener(new OnItemClickListener() {
                                    @Override
                                    public void onItemClick(View view, int pisition) {
                                        // Passes the chosen product's id, name and number, plus
                                        // the currency this screen received, to the detail screen.
                                        if (mProductList.size() > 0) {
                                            Intent intent = new Intent(OfferAddProductActivity.this, OfferAddProductDetailActivity.class);
                                            ProductListBean.DataEntity item = mProductList.get(pisition);
                                            int prodtId = item.getProdtId();//产品id
                                            String name = item.getProdtName();//产品名字
                                            String productCoding = item.getProdtNo();
                                            intent.putExtra("prodtId", prodtId);
                                            intent.putExtra("prodtName", name);
                                            intent.putExtra("prodtNo", productCoding);
                                            intent.putExtra("currencyId", mCurrencyId);
                                            MyLog.d("ljk", "中间步骤 币种id" + mCurrencyId);
                                            intent.putExtra("currencyName", mCurrencyName);
                                            // The answer comes back in onActivityResult, which
                                            // forwards it and closes this screen.
                                            startActivityForResult(intent, 886);


                                        }
                                    }
                                });

                            } else {
                                //显示没有产品数据
                                if (!query.equals("")) {
                                    // Reached when the list is empty or the screen is finishing;
                                    // only a non-empty query shows the toast.
                                    ToastUtils.showShortToast("产品列表无");
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request is only logged; the list shown before stays as it was.
                        Log.d("ljk", "onError()" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        Log.d("ljk", "onComplete()");
                    }
                });

    }

    //查询产品列表
    private void httpFindProdtListByQuery2(final String query) {
        // Sends the same headers and call as the first request; only the result handling differs.
        IProductService api = HRetrofitNetHelper.getInstance(this).getAPIService(IProductService.class);
        Map<String, String> map = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        map.put("token", token);
        map.put("deviceId", GlobalVariable.DEVICEID);
        map.put("Connection", "keep-alive");
        api.findProdtListByQuery(map, query, 1).
                subscribeOn(Schedulers.io()/*work thread*/)
                .observeOn(AndroidSchedulers.mainThread()/*main thread*/)
                .subscribe(new Observer<ProductListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(ProductListBean value) {
                        if (value.getCode().equals("001")) {
                            // Refills the list in place instead of replacing the field, so the
                            // list object given to the adapter's constructor is the one that
                            // changes.
                            mProductList.clear();
                            mProductList.addAll(value.getData());
                            // the adapter only exists once the first query returned products
                            if (mAdapter != null) {
                                mAdapter.notifyDataSetChanged();
                                // Registers the click handler again with the same behavior as the
                                // one set in the first request.
                                mAdapter.setOnItemClickListener(new OnItemClickListener() {
                                    @Override
                                    public void onItemClick(View view, int pisition) {
                                        if (mProductList.size() > 0) {
                                            Intent intent = new Intent(OfferAddProductActivity.this, OfferAddProductDetailActivity.class);
                                            ProductListBean.DataEntity item = mProductList.get(pisition);
                                            intent.putExtra("prodtId", item.getProdtId());
                                            intent.putExtra("prodtName", item.getProdtName());
                                            intent.putExtra("prodtNo", item.getProdtNo());
                                            intent.putExtra("currencyId", mCurrencyId);
                                            intent.putExtra("currencyName", mCurrencyName);
                                            startActivityForResult(intent, 886);
                                        }
                                    }
                                });
                            }
                            // Checks the refilled list, so an empty search result shows this toast
                            // whether or not an adapter exists.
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


    /**
     * Ignores requestCode and resultCode: any return from the detail screen, including a cancel
     * with null data, is passed to the caller as result 3, and this screen closes.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        setResult(3, data);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Adds nothing beyond the superclass's onCreate.
        super.onCreate(savedInstanceState);
    }
}
