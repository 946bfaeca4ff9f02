/*
 * Shows a searchable list of products to add to an offer and hands the chosen product on to a
 * detail screen. init reads the currency id and name from the starting intent and runs an
 * empty-text query. setEvent wires the back button, the clear button and a text watcher that
 * reruns the query on each edit. Both query methods send the stored token and device id to the
 * product service off the main thread, then fill mProductList and mAdapter on the main thread.
 * Only the list built by the first query opens the detail screen on a tap, and whatever that
 * screen returns is passed back to this activity's caller before it closes.
 */
package com.drasavel.crm.ABKE.activity.offer;

import android.content.Intent;
import android.os.Bundle;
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

/**
 * 添加产品界面
 */

public class OfferAddProductActivity extends BaseActivity {
    @Bind(R.id.common_page_back_button)
    RelativeLayout commonPageBackButton;
    @Bind(R.id.nav_title_textview)
    TextView navTitleTextview;
    @Bind(R.id.v_j1)
    View vJ1;
    @Bind(R.id.iv_search)
    ImageView ivSearch;
    @Bind(R.id.et_search)
    EditText etSearch;
    @Bind(R.id.iv_clear)
    ImageView ivClear;
    @Bind(R.id.rl_search)
    RelativeLayout rlSearch;
    @Bind(R.id.recycleview_add_product)
    RecyclerView recycleviewAddProduct;
    /**
     * Holds the products shown. The first query's response replaces it, and later searches refill
     * it in place.
     */
    private List<ProductListBean.DataEntity> mProductList;
    private BusinessChanceAddProductAdapter mAdapter;
    /**
     * The initial 1 is overwritten in init, which stores -1 when the intent has no currencyId
     * extra.
     */
    private int mCurrencyId = 1;//币种id
    private String mCurrencyName = "";//币种名称

    @Override
    protected void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_offer_add_product;
    }


    @Override
    protected void init() {
        hintTitileBar();
        ButterKnife.bind(this);
        navTitleTextview.setText("添加产品");
        etSearch.setHint("输入产品名称、编号");
        Intent intent = getIntent();
        mCurrencyId = intent.getIntExtra("currencyId", -1);
        MyLog.d("ljk", "中间步骤获取 id" + mCurrencyId);
        mCurrencyName = intent.getStringExtra("currencyName");
        mProductList = new ArrayList<>();
        // An empty query fills the list when the screen opens, and a blank result here shows no
        // toast.
        httpFindProdtListByQuery("");
    }

    @Override
    protected void setEvent() {
        commonPageBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        ivClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the text fires the watcher below, which sends a new query with an empty
                // string.
                etSearch.setText("");
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String data = s.toString();
                // Runs once per change of text, so each typed or deleted character sends its own
                // request; for example, typing three letters sends three queries.
                httpFindProdtListByQuery2(data);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    private void httpFindProdtListByQuery(String data) {
        IProductService holidayService = HRetrofitNetHelper.getInstance(this).getAPIService(IProductService.class);
        Map<String, String> map = new HashMap<>();
        // Reads the login token saved in shared preferences, falling back to an empty string when
        // none is stored.
        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        map.put("token", token);
        map.put("deviceId", GlobalVariable.DEVICEID);
        map.put("Connection", "keep-alive");
        // The request runs on the io scheduler and the observer callbacks run on the Android main
        // thread, where the RecyclerView can be touched; the third argument is always 1.
        holidayService.findProdtListByQuery(map, data, 1).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ProductListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(ProductListBean listBean) {
                        // Any code other than "001" leaves the list and the view as they were.
                        if (listBean.getCode().equals("001")) {
                            mProductList = listBean.getData();
                            if (mProductList.size() > 0) {
                                // The layout manager and adapter are set up only when the response
                                // has at least one product.
                                recycleviewAddProduct.setLayoutManager(new LinearLayoutManager(OfferAddProductActivity.this));
                                mAdapter = new BusinessChanceAddProductAdapter(OfferAddProductActivity.this, mProductList, R.layout.activity_custom_chose);
                                recycleviewAddProduct.setAdapter(mAdapter);
                                mAdapter.setOnItemClickListener(new OnItemClickListener() {
                                    @Override
                                    public void onItemClick(View view, int position) {
                                        if (mProductList.size() > 0) {
                                            Intent intent = new Intent(OfferAddProductActivity.this, OfferAddProductDetailActivity.class);
                                            // The position indexes the same list the adapter was
                                            // built from, so the tapped row's id, name and number
                                            // go to the detail screen along with the currency
                                            // passed into this screen.
                                            ProductListBean.DataEntity dataEntity = mProductList.get(position);
                                            int prodtId = dataEntity.getProdtId();
                                            String prodtName = dataEntity.getProdtName();
                                            String prodtNo = dataEntity.getProdtNo();
                                            intent.putExtra("prodtId", prodtId);
                                            intent.putExtra("prodtName", prodtName);
                                            intent.putExtra("prodtNo", prodtNo);
                                            intent.putExtra("currencyId", mCurrencyId);
                                            MyLog.d("ljk", "中间步骤 币种id" + mCurrencyId);
                                            intent.putExtra("currencyName", mCurrencyName);
                                            // Request code 886 is not checked in onActivityResult,
                                            // so any return from the detail screen is handled the
                                            // same way.
                                            startActivityForResult(intent, 886);
                                        }
                                    }
                                });


                            } else {
                                // data is this method's query text, so a blank initial load stays
                                // silent while a search with no hits shows the toast.
                                if (!data.equals("")) {
                                    Toast.makeText(OfferAddProductActivity.this, "产品列表无", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only logged, so a failed request leaves the current list on
                        // screen.
                        Log.d("ljk", "onError()" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        Log.d("ljk", "onComplete()");
                    }
                });


    }


    private void httpFindProdtListByQuery2(String data) {
        IProductService holidayService = HRetrofitNetHelper.getInstance(this).getAPIService(IProductService.class);
        Map<String, String> map = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        map.put("token", token);
        map.put("deviceId", GlobalVariable.DEVICEID);
        map.put("Connection", "keep-alive");
        holidayService.findProdtListByQuery(map, data, 1).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ProductListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(ProductListBean listBean) {
                        if (listBean.getCode().equals("001")) {
                            // Clearing and refilling mProductList keeps the field pointing at the
                            // same list object instead of assigning the response list.
                            mProductList.clear();
                            mProductList.addAll(listBean.getData());
                            // the adapter is only created once the first query returned products
                            if (mAdapter == null) {
                                recycleviewAddProduct.setLayoutManager(new LinearLayoutManager(OfferAddProductActivity.this));
                                mAdapter = new BusinessChanceAddProductAdapter(OfferAddProductActivity.this, mProductList, R.layout.activity_custom_chose);
                                recycleviewAddProduct.setAdapter(mAdapter);
                            } else {
                                // An existing adapter is only told that its data changed; it is
                                // not rebuilt.
                                mAdapter.notifyDataSetChanged();
                            }
                            mAdapter.setOnItemClickListener(new OnItemClickListener() {
                                @Override
                                public void onItemClick(View view, int position) {
                                    if (mProductList.size() > 0) {

                                    }
                                }
                            });
                            // Unlike the first query, an empty result here shows a toast whatever
                            // the search text, including after the clear button empties the field.
                            if (mProductList.size() < 1) {
                                Toast.makeText(OfferAddProductActivity.this, "列表数据为空", Toast.LENGTH_SHORT).show();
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
        // Every return from the detail screen, whatever its request and result codes, is passed
        // upward with result code 3 and the same intent, which may be null. This screen then
        // closes so the caller receives it.
        setResult(3, data);
        finish();
    }
}
