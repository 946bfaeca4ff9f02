/*
 * Shows one product passed in by intent, loads its FOB price quotes from the server, and turns a
 * typed quantity into a unit price and total. init binds the views, reads the product extras and
 * starts the quote request. The response fills mListFobOffer and the currency label. The quantity
 * watcher reads that list to set mFobUnitPrice and mSumFobPrice. On confirm, the activity returns
 * those values with the product and currency through setResult and closes.
 */
package com.drasavel.crm.ABKE.activity.business;

import android.content.Intent;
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
import com.drasavel.crm.ABKE.base.activity.BaseActivity;
import com.drasavel.crm.ABKE.bean.FobListBean2;
import com.drasavel.crm.ABKE.http.HRetrofitNetHelper;
import com.drasavel.crm.ABKE.iservice.product.IProductService;
import com.drasavel.crm.ABKE.utils.FobUtils;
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

public class BusinessChanceAddProductDetailActivity extends BaseActivity {

    @Bind(R.id.iv_add_product_detail_back)
    ImageView ivAddProductDetailBack;
    @Bind(R.id.tv_add_product_detail_filter)
    TextView tvAddProductDetailFilter;
    @Bind(R.id.rl_add_product_detail)
    RelativeLayout rlAddProductDetail;
    @Bind(R.id.iv_product_name)
    TextView ivProductName;
    @Bind(R.id.tv_product_name)
    TextView tvProductName;
    @Bind(R.id.rl_product_name)
    RelativeLayout rlProductName;
    @Bind(R.id.iv_product_num)
    TextView ivProductNum;
    @Bind(R.id.tv_product_num)
    TextView tvProductNum;
    @Bind(R.id.rl_product_num)
    RelativeLayout rlProductNum;
    @Bind(R.id.iv_product_fob_offer)
    TextView ivProductFobOffer;
    @Bind(R.id.rl_product_fob_offer)
    RelativeLayout rlProductFobOffer;
    @Bind(R.id.et_business_add_product)
    EditText etBusinessAddProduct;
    @Bind(R.id.tv_add_product_detail_sure)
    TextView tvAddProductDetailSure;
    @Bind(R.id.tv_fob_sum_price)
    TextView tvFobSumPrice;
    @Bind(R.id.tv_fob_sum_price_content)
    TextView tvFobSumPriceContent;
    @Bind(R.id.tv_currency)
    TextView tvCurrency;
    /**
     * Starts at -1, the same default initDatas uses when the "prodtId" extra is absent, so a
     * missing id and the initial value match.
     */
    private int mProdtId = -1;  //商品的id
    private String mProdtName = "";// 商品的名称
    private String mProdtNo = ""; //商品的编号
    private List<FobListBean2.DataEntity> mListFobOffer; //Fob 报价的数据
    private List<Integer> mMinNumList;//存放fob区间最小值的集合
    /**
     * Both prices are 0.00 unless the quantity typed is at or above the first quote's minimum. They
     * are returned as they are on confirm.
     */
    private double mFobUnitPrice = 0.00; //初始用户输入 时候fob单价
    private double mSumFobPrice = 0.00; //初始用户输入数量时候总价

    @Override
    protected int getContentViewId() {
        return R.layout.activity_business_chance_add_product_detail;
    }

    /**
     * Order matters: ButterKnife.bind must come before initDatas, because initDatas writes into
     * tvProductName and tvProductNum. The lists are created before the request, so the watcher
     * sees an empty list, not null, until a response arrives.
     */
    @Override
    protected void init() {
        hintTitileBar();
        ButterKnife.bind(this);
        Intent intent = getIntent();
        initDatas(intent);
        mListFobOffer = new ArrayList<>();
        mMinNumList = new ArrayList<>();
        httpFindProdtListByQuery(mProdtId);
    }

    /**
     * A missing "prodtName" or "prodtNo" extra makes getStringExtra return null, which replaces
     * the "" defaults.
     */
    private void initDatas(Intent intent) {
        mProdtName = intent.getStringExtra("prodtName");
        mProdtNo = intent.getStringExtra("prodtNo");
        mProdtId = intent.getIntExtra("prodtId", -1);
        tvProductName.setText(mProdtName);
        tvProductNum.setText(mProdtNo);
    }

    @Override
    protected void setEvent() {
        //监听输入框数量的变化
        etBusinessAddProduct.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Both prices are reset on every edit, so a value from an earlier quantity never
                // survives an input that fails a later check.
                String inputNum = s.toString();
                mFobUnitPrice = 0;
                mSumFobPrice = 0;
                // An empty field recomputes nothing, so the unit price and total stay at 0.
                if (!inputNum.equals("")) {
                    int intNum;
                    try {
                        // Input that is not a valid int, for example "99999999999", which
                        // overflows int, throws here. The method then returns with both prices
                        // already at 0.
                        intNum = Integer.parseInt(inputNum);
                    } catch (NumberFormatException e) {
                        return;
                    }
                    if (mListFobOffer.size() > 0) {
                        // Only the first quote row's minimum is checked. A smaller quantity shows
                        // a toast and leaves both prices at 0.
                        if (intNum >= mListFobOffer.get(0).getMinNum()) {//针对第一个小区域判断多一点
                            mFobUnitPrice = FobUtils.queryFobPrice(intNum, mListFobOffer);
                            MyLog.d("ljk", "fob的区间单价是" + mFobUnitPrice);
                            // Example: if the first quote's minimum is 100 and the user types 150,
                            // the unit price is what FobUtils.queryFobPrice returns for 150. A
                            // unit price of 2.5 gives 375.0, shown as "375.0" because the double
                            // is joined to a string.
                            mSumFobPrice = mFobUnitPrice * intNum;
                            tvFobSumPriceContent.setText(mSumFobPrice + "");
                        } else {
                            Toast.makeText(BusinessChanceAddProductDetailActivity.this, "购买数量未到FOB最小起订量，请重新输入", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // Shown on every edit while no quotes have loaded, including when the
                        // request failed or returned another code.
                        Toast.makeText(BusinessChanceAddProductDetailActivity.this, "没有fob报价单无法计算总价", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });
        ivAddProductDetailBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        //查看Fob 商品报价
        rlProductFobOffer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(BusinessChanceAddProductDetailActivity.this, FobOfferActivity.class);
                intent.putExtra("prodtName", mProdtName);
                intent.putExtra("prodtNo", mProdtNo);
                intent.putExtra("prodtId", mProdtId);
                startActivity(intent);
            }
        });
        tvAddProductDetailSure.setOnClickListener(new View.OnClickListener() { //确定将商品添加到页面
            @Override
            public void onClick(View view) {
                // The quantity is returned as the raw typed string. The prices are whatever the
                // last watcher call left, so they stay 0.00 if the input was below the minimum or
                // no quotes loaded.
                String quanty = etBusinessAddProduct.getText().toString();
                if (!quanty.equals("")) {
                    Intent intent = new Intent();
                    intent.putExtra("prodtName", mProdtName);
                    intent.putExtra("prodtNo", mProdtNo);
                    intent.putExtra("preQty", quanty);
                    intent.putExtra("prodtId", mProdtId);
                    intent.putExtra("fobUnitPrice", mFobUnitPrice);//单价
                    intent.putExtra("sumFobPrice", mSumFobPrice);//总价
                    intent.putExtra("currencyName", mSumCurrencyName);
                    // The caller must check for result code 2 to read these extras. Only a
                    // non-empty quantity reaches here.
                    setResult(2, intent);
                    finish();
                } else {
                    Toast.makeText(BusinessChanceAddProductDetailActivity.this, "请输入购买数量！", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    /**
     * Stays "" until a successful response with at least one quote sets it from the first row.
     */
    private String mSumCurrencyName = "";//fob折合的总货币单位

    /**
     * 查看商品的Fob 报价信息数据
     */
    private void httpFindProdtListByQuery(int prodtId) {
        // The token saved in preferences, defaulting to "", is sent with the device id as request
        // headers.
        IProductService apiService = HRetrofitNetHelper.getInstance(this).getAPIService(IProductService.class);
        Map<String, String> headerMap = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        headerMap.put("token", token);
        headerMap.put("deviceId", GlobalVariable.DEVICEID);
        headerMap.put("Connection", "keep-alive");

        // The request runs on the io scheduler, and results are delivered on the main thread, so
        // onNext can update tvCurrency directly.
        apiService.findProdtFobList2(headerMap, prodtId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FobListBean2>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registers the subscription in the inherited disposablePool.
                        disposablePool.add(d);
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(FobListBean2 fobListBean2) {
                        // Only a response whose code equals "001" replaces mListFobOffer. Any
                        // other code keeps the empty list from init.
                        if (fobListBean2.getCode().equals("001")) {
                            mListFobOffer = fobListBean2.getData();
                            if (mListFobOffer.size() > 0) {
                                // The currency name is taken from the first quote row only, and is
                                // used for the label and the confirm result.
                                mSumCurrencyName = mListFobOffer.get(0).getCurrencyName();
                                MyLog.d("ljk", "Fob 报价总价单位" + mSumCurrencyName);
                                tvCurrency.setText(mSumCurrencyName);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only logged. The quote list stays empty, so any quantity
                        // entered afterward just shows the no-quote toast.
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
        // Clears the bound view fields before the base class finishes destroying the activity.
        ButterKnife.unbind(this);
        super.onDestroy();
    }
}
