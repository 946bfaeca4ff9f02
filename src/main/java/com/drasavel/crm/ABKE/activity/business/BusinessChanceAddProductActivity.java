/*
 * Shows a server-side product list that the user can search and pick from. init loads the list
 * with an empty key, and setEvent wires the back button, the clear icon and a text watcher that
 * sends a new query on every edit. mProductList and mAdapter are shared by both request paths: the
 * adapter is built on the list instance, and later searches refill that same instance and notify
 * the adapter. Tapping a row opens the product detail screen for a result, and whatever comes back
 * is passed on to this screen's caller with result code 3 before this screen closes.
 */
package com.drasavel.crm.ABKE.activity.business;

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

public class BusinessChanceAddProductActivity extends BaseActivity {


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
     * Must stay the same list instance the adapter was built with once an adapter exists, because
     * searches change it in place rather than replacing it.
     */
    private List<ProductListBean.DataEntity> mProductList;
    /**
     * Stays null until a response with at least one item arrives in the first load, or until any
     * accepted search response arrives.
     */
    private BusinessChanceAddProductAdapter mAdapter;


    @Override
    protected void init() {
        hintTitileBar();
        ButterKnife.bind(this);
        navTitleTextview.setText("添加产品");
        mProductList = new ArrayList<>();
        // The empty key means an empty first result shows no toast, because the empty-list message
        // in that path needs a non-empty key.
        httpFindProdtListByQuery("");
    }

    @Override
    protected void setEvent() {

        //删除内容
        ivClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text also fires onTextChanged, so it sends a new query with an
                // empty key.
                etSearch.setText("");
            }
        });

        //返回
        commonPageBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //搜索
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The whole current text is used as the key, so typing "ab" sends one request for
                // "a" and then one for "ab".
                String key = s.toString();
                httpFindProdtListByQuery2(key);

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


    }

    /**
     * Initial load: builds the auth headers, queries with the given key and a fixed third argument
     * of 1, and on the main thread either installs the list and adapter or warns when the list is
     * empty.
     */
    private void httpFindProdtListByQuery(final String key) {
        IProductService iProduct = HRetrofitNetHelper.getInstance(this).getAPIService(IProductService.class);
        Map<String, String> header = new HashMap<>();
        // The token comes from shared preferences and defaults to "" when none is saved.
        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        header.put("token", token);
        header.put("deviceId", GlobalVariable.DEVICEID);
        header.put("Connection", "keep-alive");
        iProduct.findProdtListByQuery(header, key, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ProductListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(ProductListBean productListBean) {
                        // A response is applied only when its code equals "001"; any other code,
                        // like a failed request that only logs in onError, leaves the screen as it
                        // was.
                        if (productListBean.getCode().equals("001")) {
                            // Replaces the field with the response's own list, and the adapter
                            // below is built on that object, which later searches then clear and
                            // refill.
                            mProductList = productListBean.getData();
                            if (mProductList.size() > 0) {
                                recycleviewAddProduct.setLayoutManager(new LinearLayoutManager(BusinessChanceAddProductActivity.this));
                                mAdapter = new BusinessChanceAddProductAdapter(BusinessChanceAddProductActivity.this, mProductList, R.layout.activity_custom_chose);

                                recycleviewAddProduct.setAdapter(mAdapter);
                                mAdapter.setOnItemClickListener(new OnItemClickListener() {
                                    @Override
                                    public void onItemClick(View view, int position) {
                                        // The field is read when the row is clicked rather than
                                        // captured here, so after a search the position indexes
                                        // the refreshed list.
                                        if (mProductList.size() > 0) {
                                            Intent intent = new Intent(BusinessChanceAddProductActivity.this, BusinessChanceAddProductDetailActivity.class);
                                            ProductListBean.DataEntity dataEntity = mProductList.get(position);
                                            int prodtId = dataEntity.getProdtId();
                                            String prodtName = dataEntity.getProdtName();
                                            String prodtNo = dataEntity.getProdtNo();
                                            intent.putExtra("prodtId",prodtId);
                                            intent.putExtra("prodtName",prodtName);
                                            intent.putExtra("prodtNo",prodtNo);
                                            // The id, name and number of the tapped product go to
                                            // the detail screen under request code 886, and the
                                            // answer arrives in onActivityResult.
                                            startActivityForResult(intent,886);
                                        }

                                    }
                                });
                            } else {
                                if (!key.equals("")) {
                                    Toast.makeText(BusinessChanceAddProductActivity.this, "列表数据为空", Toast.LENGTH_SHORT).show();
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

    /**
     * Search query: same request as the first load, but it rewrites the shared list in place so
     * the existing adapter can simply be notified.
     */
    private void httpFindProdtListByQuery2(final String key) {
        IProductService iProduct = HRetrofitNetHelper.getInstance(this).getAPIService(IProductService.class);
        Map<String, String> header = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        header.put("token", token);
        header.put("deviceId", GlobalVariable.DEVICEID);
        header.put("Connection", "keep-alive");
        iProduct.findProdtListByQuery(header, key, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ProductListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(ProductListBean productListBean) {
                        if (productListBean.getCode().equals("001")) {
                            // Clearing and refilling keeps the list object the adapter holds;
                            // assigning the response list to the field instead would leave the
                            // adapter showing old rows.
                            mProductList.clear();
                            mProductList.addAll(productListBean.getData());
                            // the first load may have returned no items, so no adapter exists yet
                            if (mAdapter == null) {
                                recycleviewAddProduct.setLayoutManager(new LinearLayoutManager(BusinessChanceAddProductActivity.this));
                                mAdapter = new BusinessChanceAddProductAdapter(BusinessChanceAddProductActivity.this, mProductList, R.layout.activity_custom_chose);
                                recycleviewAddProduct.setAdapter(mAdapter);
                            } else {
                                mAdapter.notifyDataSetChanged();
                            }
                            // A new click listener is set on each accepted response and replaces
                            // the earlier one; it reads the current field in the same way as the
                            // first load.
                            mAdapter.setOnItemClickListener(new OnItemClickListener() {
                                @Override
                                public void onItemClick(View view, int position) {
                                    if (mProductList.size() > 0) {
                                        Intent intent = new Intent(BusinessChanceAddProductActivity.this, BusinessChanceAddProductDetailActivity.class);
                                        ProductListBean.DataEntity dataEntity = mProductList.get(position);
                                        int prodtId = dataEntity.getProdtId();
                                        String prodtName = dataEntity.getProdtName();
                                        String prodtNo = dataEntity.getProdtNo();
                                        intent.putExtra("prodtId",prodtId);
                                        intent.putExtra("prodtName",prodtName);
                                        intent.putExtra("prodtNo",prodtNo);
                                        startActivityForResult(intent,886);
                                    }

                                }
                            });
                            // Unlike the first load, an empty result warns even when the key is
                            // empty, for example after the clear icon is tapped.
                            if (mProductList.size() < 1) {
                                Toast.makeText(BusinessChanceAddProductActivity.this, "列表数据为空", Toast.LENGTH_SHORT).show();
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
     * Any result from an activity this screen started, whatever its request or result code, is
     * passed up with result code 3 and the same data, then this screen closes.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        setResult(3,data);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The @Bind fields are filled only after the base class's onCreate has returned.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_offer_add_product;
    }

}
