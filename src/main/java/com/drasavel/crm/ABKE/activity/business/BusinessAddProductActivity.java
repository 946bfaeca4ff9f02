/*
 * Shows a searchable product list for picking one product, and forwards the currency passed in by
 * the caller along with the pick. init reads currencyId and currencyName from the intent and runs
 * a first query with an empty keyword. That query builds the layout manager and adapter only when
 * the list it gets back is non-empty. Every text change runs httpFindProdtListByQuery2, which
 * refills that same list in place and notifies the adapter; while no adapter exists yet it falls
 * back to the first query. A tapped row opens OfferAddProductDetailActivity, and whatever that
 * screen returns is passed back with result code 3 before this activity finishes.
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
import com.drasavel.crm.ABKE.activity.offer.OfferAddProductDetailActivity;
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

public class BusinessAddProductActivity extends BaseActivity {
    /**
     * These fields stay null until ButterKnife.bind runs, and they are set to null again by
     * unbind, so they must not be touched outside that window.
     */
    @Bind(R.id.common_page_back_button)
    RelativeLayout commonPageBackButton;//返回键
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
     * init sets this to an empty list. The first successful query replaces it with the list from
     * bean.getData(), and that object is handed to the adapter. Later searches clear and refill
     * this same object instead of reassigning it, so the adapter keeps holding the list being
     * shown.
     */
    private List<ProductListBean.DataEntity> mProductList;
    private BusinessChanceAddProductAdapter mAdapter;
    /**
     * The starting 1 is overwritten in init with the intent's currencyId, or with -1 when that
     * extra is absent; the value is passed on unchanged to the detail screen.
     */
    private int mCurrencyId = 1;//币种id
    /**
     * init replaces this with getStringExtra, which gives null when the caller sent no
     * currencyName.
     */
    private String mCurrencyName = "";//币种的名字


    @Override
    protected void init() {
        hintTitileBar();
        // Must run before the title, hint and setEvent listeners use the bound fields; onCreate
        // binds as well, which just assigns the same fields again.
        ButterKnife.bind(this);
        navTitleTextview.setText("添加产品");
        etSearch.setHint("请输入产品名称、产品编号");
        //获得 币种的id ,get Intent 由上一个Activity 传过来
        Intent intent = getIntent();
        mCurrencyId = intent.getIntExtra("currencyId", -1);
        MyLog.d("ljk", "中间步骤获取 id"+mCurrencyId);
        mCurrencyName = intent.getStringExtra("currencyName");

        mProductList = new ArrayList<>();
        // An empty keyword runs the unfiltered query. Because the keyword is empty, an empty
        // result shows no toast here; the screen simply stays blank.
        httpFindProdtListByQuery("");
    }

    @Override
    protected void setEvent() {
        /*返回键的点击事件*/
        commonPageBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ivClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text also fires onTextChanged with an empty string, so the list is
                // queried again with no keyword.
                etSearch.setText("");
            }
        });
        //editText的输入事件
        etSearch.addTextChangedListener(     //EditText 内容改变时，回调
                new TextWatcher() {     //实现 TextWatcher 接口
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {//从EditText的第start位开始，删除count个字符，用从第start位开始的after个字符串替换之。该方法在CharSequence被改变之前调用。
                    }
                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // Sends the whole current text on every change, one request per keystroke.
                        // For example, typing "ab" sends "a" and then "ab".
                        String search = s.toString();
                        httpFindProdtListByQuery2(search);
                    }
                    @Override
                    public void afterTextChanged(Editable s) {//刚刚被编辑过之后调用
                    }
                });
    }

    /**
     * 第一次联网拿 list
     *
     * @param s 查询关键字
     */
    private void httpFindProdtListByQuery(final String s) {
        // The headers map carries the token saved in SharedPreferences (an empty string if none is
        // stored), the device id, and a keep-alive header. The last query argument is fixed at 1.
        IProductService service = HRetrofitNetHelper.getInstance(this).getAPIService(IProductService.class);
        Map<String, String> map = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token" + token);
        map.put("token", token);
        map.put("deviceId", GlobalVariable.DEVICEID);
        map.put("Connection", "keep-alive");
        service.findProdtListByQuery(map, s, 1)
                .subscribeOn(Schedulers.io())//请求在子线程中执行
                .observeOn(AndroidSchedulers.mainThread())//请求回调的subscribe()在主线程中执行
                .subscribe(new Observer<ProductListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(ProductListBean bean) {
                        // Only code "001" changes the screen. Any other code, like onError, leaves
                        // the list and adapter as they were.
                        if (bean.getCode().equals("001")) {
                            mProductList = bean.getData();
                            // With an empty result no adapter is created, so mAdapter stays null
                            // and the next keystroke comes back here through the fallback. For
                            // example, if "" returns nothing and the user types "ab", the "ab"
                            // query runs here; an empty result then shows the toast because the
                            // keyword is not empty.
                            if (mProductList.size() > 0) {
                                recycleviewAddProduct.setLayoutManager(new LinearLayoutManager(BusinessAddProductActivity.this));
                                mAdapter = new BusinessChanceAddProductAdapter(BusinessAddProductActivity.this, mProductList, R.layout.activity_custom_chose);
                                recycleviewAddProduct.setAdapter(mAdapter);
                                mAdapter.setOnItemClickListener(new OnItemClickListener() {
                                    @Override
                                    public void onItemClick(View itemView, int position) {
                                        // position comes from the adapter's row, so it indexes
                                        // mProductList, the list the adapter was built from.
                                        if (mProductList.size() > 0) {
                                            Intent intent = new Intent(BusinessAddProductActivity.this, OfferAddProductDetailActivity.class);
                                            ProductListBean.DataEntity productListBean = mProductList.get(position);
                                            int prodtId = productListBean.getProdtId();
                                            String prodtName = productListBean.getProdtName();
                                            String prodtNo = productListBean.getProdtNo();
                                            intent.putExtra("prodtId", prodtId);
                                            intent.putExtra("prodtName", prodtName);
                                            intent.putExtra("prodtNo", prodtNo);
                                            intent.putExtra("currencyId", mCurrencyId);
                                            MyLog.d("ljk","中间步骤 币种id"+mCurrencyId);
                                            intent.putExtra("currencyName", mCurrencyName);
                                            // Request code 886 only tags the launch;
                                            // onActivityResult does not check it.
                                            startActivityForResult(intent, 886);
                                        }
                                    }
                                });
                            } else {
                                if (!s.equals("")) {
                                    Toast.makeText(BusinessAddProductActivity.this, "产品列表无", Toast.LENGTH_SHORT).show();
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
     * Search variant used while typing. It reuses the adapter and list built by the first query
     * instead of creating new ones; until that adapter exists it runs the first query instead.
     */
    private void httpFindProdtListByQuery2(final String s) {
        // Searches can arrive before the first query has produced an adapter, or after that query
        // found nothing; in both cases the full setup path is used instead.
        if (mAdapter == null) {
            httpFindProdtListByQuery(s);
            return;
        }
        IProductService service = HRetrofitNetHelper.getInstance(this).getAPIService(IProductService.class);
        Map<String, String> map = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token" + token);
        map.put("token", token);
        map.put("deviceId", GlobalVariable.DEVICEID);
        map.put("Connection", "keep-alive");
        service.findProdtListByQuery(map, s, 1)
                .subscribeOn(Schedulers.io())//请求在子线程中执行
                .observeOn(AndroidSchedulers.mainThread())//请求回调的subscribe()在主线程中执行
                .subscribe(new Observer<ProductListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(ProductListBean bean) {

                        if (bean.getCode().equals("001")) {
                            mProductList.clear();//一定要清除list,要不list数据一直叠加
                            // Refilling in place keeps the list object the adapter was given, so
                            // notifyDataSetChanged redraws the new rows.
                            mProductList.addAll(bean.getData());
                            mAdapter.notifyDataSetChanged();//则动态的刷新数据

                            // A new listener is set on each response. It reads mProductList when
                            // clicked, so it always reflects the rows shown at that moment.
                            mAdapter.setOnItemClickListener(new OnItemClickListener() {
                                @Override
                                public void onItemClick(View itemView, int position) {
                                    if (mProductList.size() > 0) {
                                        Intent intent = new Intent(BusinessAddProductActivity.this, OfferAddProductDetailActivity.class);
                                        ProductListBean.DataEntity productListBean = mProductList.get(position);
                                        intent.putExtra("prodtId", productListBean.getProdtId());
                                        intent.putExtra("prodtName", productListBean.getProdtName());
                                        intent.putExtra("prodtNo", productListBean.getProdtNo());
                                        intent.putExtra("currencyId", mCurrencyId);
                                        intent.putExtra("currencyName", mCurrencyName);
                                        startActivityForResult(intent, 886);
                                    }
                                }
                            });
                            // Unlike the first query, this toast also appears when the keyword is
                            // empty, for example after clearing a search on a server that returns
                            // no products.
                            if (mProductList.size() < 1) {
                                Toast.makeText(BusinessAddProductActivity.this, "列表数据为空", Toast.LENGTH_SHORT).show();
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

    //把选中产品的数据传回上一级页面

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            // Result code 3 and the returned intent are passed back whatever the request or result
            // code was. If data is null, the next line throws, the empty catch swallows it, and
            // finish is skipped, although the result was already set.
            setResult(3,data);
            MyLog.d("ljk","BusinessAddProductActivity 传币种"+data.getIntExtra("currencyId",-1));
            this.finish();
        } catch (Exception e) {
        }
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getContentViewId() {
        // BaseActivity takes this layout as the content view. It must contain every id bound
        // above, or bind fails.
        return R.layout.activity_offer_add_product;
    }
}
