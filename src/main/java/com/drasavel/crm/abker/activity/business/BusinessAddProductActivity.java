/*
 * Lets the user pick one product from a server-provided list, optionally filtered by a search box,
 * and hands the outcome of the detail step back to the calling screen. init reads the currency
 * chosen earlier from the starting intent and requests the unfiltered list. The first successful,
 * non-empty response creates the adapter around the response's own list, and each later search
 * refills that same list in place so the adapter sees the change. Tapping a row opens
 * OfferAddProductDetailActivity with request code 886. Whatever that screen returns is forwarded
 * to this screen's caller with result code 3 before this screen closes.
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
import com.drasavel.crm.abker.activity.offer.OfferAddProductDetailActivity;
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
 * 中间步骤 添加产品
 */

public class BusinessAddProductActivity extends BaseActivity {

    /**
     * Filled by BusinessAddProductActivity_ViewBinding by matching ids; each id must exist in the
     * layout or binding throws.
     */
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
     * Created only by the first load, and only when that load returns at least one product;
     * otherwise it stays null, which the search callback checks.
     */
    private BusinessChanceAddProductAdapter mAdapter;
    /**
     * Once the adapter exists it shares this list, so searches must change its contents rather
     * than assign a new list, or the shown rows and the click positions would diverge.
     */
    private List<ProductListBean.DataEntity> mProductList;

    /**
     * The initializer is overwritten in init, where a missing extra yields -1, not 1; the name
     * likewise becomes null when its extra is absent.
     */
    private int mCurrencyId = 1;
    private String mCurrencyName = "";

    @Override
    protected void init() {
        hintTitleBar();
        navTitleTextview.setText("添加产品");
        etSearch.setHint("请输入产品名称、产品编号");
        //接收页面传值
        Intent intent = getIntent();
        // Both currency values are only passed on to the detail screen; this screen makes no other
        // use of them.
        mCurrencyId = intent.getIntExtra("currencyId", -1);
        MyLog.d("ljk", "中间步骤获取 id" + mCurrencyId);
        mCurrencyName = intent.getStringExtra("currencyName");


        // Gives the search path a non-null list to clear even if the first load fails or returns a
        // code other than "001".
        mProductList = new ArrayList<>();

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

        // Setting empty text fires onTextChanged below, which reloads the unfiltered list through
        // the search path.
        ivClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etSearch.setText("");
            }
        });

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String trim = s.toString();
                // Every character typed or deleted issues a separate request, and no earlier
                // request is cancelled, so each response refills the list when it arrives. The
                // text is sent as typed, spaces included.
                httpFindProdtListByQuery2(trim);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


    }


    /**
     * 基础条件筛选 即首次进入页面 展示的基础信息
     */
    private void httpFindProdtListByQuery(String query) {

        IProductService apiService = HRetrofitNetHelper.getInstance(this).getAPIService(IProductService.class);
        Map<String, String> map = new HashMap<>();
        // The token defaults to an empty string when none is stored; the map also carries the
        // device id and a Connection value.
        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        map.put("token", token);
        map.put("deviceId", GlobalVariable.DEVICEID);
        map.put("Connection", "keep-alive");

        // Only the first page is ever requested, here and in the search path.
        int pageNumber = 1;

        apiService.findProdtListByQuery(map, query, pageNumber)

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ProductListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(ProductListBean productListBean) {
                        // Any other code is ignored without a message, leaving the list and the
                        // adapter as they were.
                        if (productListBean.getCode().equals("001")) {
                            // Replaces the initial empty list with the response's own list, which
                            // the adapter below wraps directly.
                            mProductList = productListBean.getData();

                            if (mProductList.size() > 0) {
                                recycleviewAddProduct.setLayoutManager(new LinearLayoutManager(BusinessAddProductActivity.this));
                                mAdapter = new BusinessChanceAddProductAdapter(BusinessAddProductActivity.this,mProductList, R.layout.activity_custom_chose);
                                recycleviewAddProduct.setAdapter(mAdapter);
                                mAdapter.setOnItemClickListener(new OnItemClickListener() {
                                    @Override
                                    public void onItemClick(View view, int position) {
                                        // position indexes mProductList, the same list the adapter
                                        // displays, so a tap after a search resolves to the
                                        // searched row.
                                        if (mProductList.size() > 0) {

                                            Intent intent = new Intent(BusinessAddProductActivity.this, OfferAddProductDetailActivity.class);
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
                                            // onActivityResult does not compare this request code,
                                            // so any returning child screen is handled the same
                                            // way.
                                            startActivityForResult(intent, 886);

                                        }
                                    }
                                });

                            } else {
                                // The initial load passes an empty query, so an empty first page
                                // shows no toast and also creates no adapter.
                                if (!query.equals("")) {
                                    ToastUtils.showShortToast("产品列表无");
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
     * 搜索获取 产品列表
     */
    private void httpFindProdtListByQuery2(String query) {
        IProductService apiService = HRetrofitNetHelper.getInstance(this).getAPIService(IProductService.class);
        Map<String, String> map = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        map.put("token", token);
        map.put("deviceId", GlobalVariable.DEVICEID);
        map.put("Connection", "keep-alive");
        int pageNumber = 1;

        apiService.findProdtListByQuery(map, query, pageNumber)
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
                            // Refilled in place rather than reassigned, keeping the adapter and
                            // the click handler pointed at the same list.
                            mProductList.clear();
                            mProductList.addAll(productListBean.getData());
                            // the adapter only exists once the first load returned products
                            if (mAdapter != null) {
                                mAdapter.notifyDataSetChanged();
                            }
                            // An empty search result has already emptied the displayed list by the
                            // time this toast appears.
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
     * Ignores requestCode and resultCode and forwards data to this screen's caller with result
     * code 3. When data is null, the log line throws and the catch swallows it, so finish is
     * skipped: the screen stays open with result code 3 already set.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            setResult(3, data);
            MyLog.d("ljk", "BusinessAddProductActivity 传币种" + data.getIntExtra("currencyId", -1));
            finish();
        } catch (Exception e) {
        }

    }

    /**
     * Adds nothing to the base implementation.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * This layout must contain every id bound in BusinessAddProductActivity_ViewBinding, since
     * those lookups are required.
     */
    @Override
    protected int getContentViewId() {
        return R.layout.activity_offer_add_product;
    }
}
