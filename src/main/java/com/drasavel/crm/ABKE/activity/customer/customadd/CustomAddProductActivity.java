/*
 * Shows a searchable list of products fetched from the product service and forwards the chosen
 * product, along with the currency passed in, to a detail screen. init reads the currency extras
 * and loads the list for an empty query. Each edit in the search box then sends a new query, and
 * its response refills the list in place and refreshes the adapter. mProductList and mAdapter are
 * shared by both request paths and by the item-click handlers, which index the list by position.
 * When the detail screen returns, its result Intent is passed to this activity's caller with code
 * 3 and the activity closes.
 */
package com.drasavel.crm.ABKE.activity.customer.customadd;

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

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CustomAddProductActivity extends BaseActivity {
    @Bind(R.id.iv_add_product_back)
    ImageView ivAddProductBack;
    @Bind(R.id.tv_add_product_filter)
    TextView tvAddProductFilter;
    @Bind(R.id.rl_add_product)
    RelativeLayout rlAddProduct;
    @Bind(R.id.et_offer_add_product)
    EditText etOfferAddProduct;
    @Bind(R.id.tv_offer_add_product_clear)
    TextView tvOfferAddProductClear;
    @Bind(R.id.recycleview_add_product)
    RecyclerView recycleviewAddProduct;


    /**
     * Backing list for the adapter. The first load replaces this reference with the response's
     * list, while the filter path clears and refills whatever list it currently holds, so the
     * adapter and this field must point at the same object.
     */
    private List<ProductListBean.DataEntity> mProductList;
    /**
     * Null until a successful response creates it; the filter path checks for null before reusing
     * it.
     */
    private BusinessChanceAddProductAdapter mAdapter;
    /**
     * Stays -1 when the caller passes no currencyId extra, and is forwarded unchanged to the
     * detail screen.
     */
    private int mCurrencyId = -1;
    /**
     * Overwritten in init by the extra, which is null if the caller did not supply one.
     */
    private String mCurrencyName = "";

    @Override
    protected int getContentViewId() {
        return R.layout.activity_custom_add_product;
    }

    @Override
    protected void init() {
        hintTitileBar();
        ButterKnife.bind(this);
        Intent intent = getIntent();
        mCurrencyId = intent.getIntExtra("currencyId", -1);
        MyLog.d("ljk", "中间步骤获取 id" + mCurrencyId);
        mCurrencyName = intent.getStringExtra("currencyName");
        // Starts as an empty list so the filter path can clear and fill it even if the first load
        // never replaces it.
        mProductList = new ArrayList<>();
        // This path creates the layout manager and mAdapter when the response holds products. The
        // filter path reuses mAdapter, creating it first if it does not exist yet.
        httpFindProdtListByQuery("");
    }

    @Override
    protected void setEvent() {
        ivAddProductBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tvOfferAddProductClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Setting empty text fires onTextChanged, so clearing also sends a query with an
                // empty string.
                etOfferAddProduct.setText("");
            }
        });
        etOfferAddProduct.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Each text change starts its own request, and whichever response arrives last
                // decides the list shown.
                String query = charSequence.toString();
                httpFindProdtListByQuery2(query);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Initial load. On code "001" with a non-empty result it installs a new layout manager,
     * adapter and click handler; apart from the request, s only decides whether an empty result
     * shows a toast.
     */
    private void httpFindProdtListByQuery(final String s) {
        IProductService productService = HRetrofitNetHelper.getInstance(this).getAPIService(IProductService.class);
        Map<String, String> headerMap = new HashMap<>();
        // The saved token, or an empty string if none is stored, is sent in the header together
        // with the device id.
        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        headerMap.put("token", token);
        headerMap.put("deviceId", GlobalVariable.DEVICEID);
        headerMap.put("Connection", "keep-alive");
        // The third argument is fixed at 1 on both request paths.
        Observable<ProductListBean> listObservable = productService.findProdtListByQuery(headerMap, s, 1);
        // The call runs on an io thread, and results are delivered on the main thread, which the
        // view updates in onNext require.
        listObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ProductListBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(@NonNull final ProductListBean productListBean) {
                        // Any code other than "001" leaves the list, adapter and view unchanged
                        // without a message.
                        if (productListBean.getCode().equals("001")) {
                            // Replaces the list reference; later filter results are then cleared
                            // and added into this response's list, which the new adapter also
                            // holds.
                            mProductList = productListBean.getData();
                            if (mProductList.size() > 0) {
                                recycleviewAddProduct.setLayoutManager(new LinearLayoutManager(CustomAddProductActivity.this));
                                mAdapter = new BusinessChanceAddProductAdapter(CustomAddProductActivity.this, mProductList, R.layout.activity_custom_chose);
                                recycleviewAddProduct.setAdapter(mAdapter);
                                mAdapter.setOnItemClickListener(new OnItemClickListener() {
                                    @Override
                                    public void onItemClick(View view, int pos) {
                                        // Reads mProductList at click time, so pos refers to the
                                        // list as it is after any refill.
                                        if (mProductList.size() > 0) {
                                            Intent intent = new Intent(CustomAddProductActivity.this, CustomAddProductDetailActivity.class);
                                            ProductListBean.DataEntity dataEntity = mProductList.get(pos);
                                            int prodtId = dataEntity.getProdtId();
                                            String prodtName = dataEntity.getProdtName();
                                            String prodtNo = dataEntity.getProdtNo();
                                            intent.putExtra("prodtId", prodtId);
                                            intent.putExtra("prodtName", prodtName);
                                            intent.putExtra("prodtNo", prodtNo);
                                            intent.putExtra("currencyId", mCurrencyId);
                                            MyLog.d("ljk", "中间步骤 币种id" + mCurrencyId);
                                            intent.putExtra("currencyName", mCurrencyName);
                                            // Request code 886 is set here, but onActivityResult
                                            // forwards any result without checking it.
                                            startActivityForResult(intent, 886);
                                        }
                                    }
                                });

                            } else {
                                // An empty result only toasts for a non-empty query, so the
                                // initial load with "" stays silent.
                                if (!s.equals("")) {
                                    Toast.makeText(CustomAddProductActivity.this, "产品列表无", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Errors are only logged; the list on screen stays as it was.
                        Log.d("ljk", "onError()" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        Log.d("ljk", "onComplete()");
                    }
                });
    }

    /**
     * Filter path run on every text change. It refills the shared list in place, creates the
     * adapter only if no earlier response did, and then refreshes and sets the click handler again
     * each time.
     */
    private void httpFindProdtListByQuery2(String s) {
        IProductService productService = HRetrofitNetHelper.getInstance(this).getAPIService(IProductService.class);
        Map<String, String> headerMap = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        headerMap.put("token", token);
        headerMap.put("deviceId", GlobalVariable.DEVICEID);
        headerMap.put("Connection", "keep-alive");
        Observable<ProductListBean> listObservable = productService.findProdtListByQuery(headerMap, s, 1);
        listObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ProductListBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(@NonNull final ProductListBean productListBean) {
                        if (productListBean.getCode().equals("001")) {
                            // Clearing and refilling keeps the adapter's list reference in use;
                            // assigning a new list here would leave the adapter showing the old
                            // contents.
                            mProductList.clear();
                            mProductList.addAll(productListBean.getData());
                            // Null when the first load has not yet produced a non-empty list, for
                            // example because its response was empty or has not arrived.
                            if (mAdapter == null) {
                                recycleviewAddProduct.setLayoutManager(new LinearLayoutManager(CustomAddProductActivity.this));
                                mAdapter = new BusinessChanceAddProductAdapter(CustomAddProductActivity.this, mProductList, R.layout.activity_custom_chose);
                                recycleviewAddProduct.setAdapter(mAdapter);
                            }
                            // Required because the list was changed in place rather than replaced.
                            mAdapter.notifyDataSetChanged();
                            // Replaced on every response with an equivalent listener over the same
                            // shared list.
                            mAdapter.setOnItemClickListener(new OnItemClickListener() {
                                @Override
                                public void onItemClick(View view, int pos) {
                                    if (mProductList.size() > 0) {
                                        Intent intent = new Intent(CustomAddProductActivity.this, CustomAddProductDetailActivity.class);
                                        ProductListBean.DataEntity dataEntity = mProductList.get(pos);
                                        int prodtId = dataEntity.getProdtId();
                                        String prodtName = dataEntity.getProdtName();
                                        String prodtNo = dataEntity.getProdtNo();
                                        intent.putExtra("prodtId", prodtId);
                                        intent.putExtra("prodtName", prodtName);
                                        intent.putExtra("prodtNo", prodtNo);
                                        intent.putExtra("currencyId", mCurrencyId);
                                        MyLog.d("ljk", "中间步骤 币种id" + mCurrencyId);
                                        intent.putExtra("currencyName", mCurrencyName);
                                        startActivityForResult(intent, 886);
                                    }
                                }
                            });
                            // Unlike the first load, an empty result here always toasts, even when
                            // the box was cleared to an empty string, and the list on screen is
                            // left empty.
                            if (mProductList.size() < 1) {
                                Toast.makeText(CustomAddProductActivity.this, "列表数据为空", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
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
        // data is null when the detail screen closes without setting a result; getStringExtra then
        // throws, the catch swallows it, and the activity stays open even though setResult has
        // already run.
        try {
            // The detail screen's Intent goes back to this activity's caller with result code 3,
            // whatever resultCode arrived.
            setResult(3, data);
            MyLog.d("ljk", "添加购买意向-添加产品中间-产品Fob单价" + data.getStringExtra("unitPrice"));
            finish();
        } catch (Exception e) {

        }
    }
}
