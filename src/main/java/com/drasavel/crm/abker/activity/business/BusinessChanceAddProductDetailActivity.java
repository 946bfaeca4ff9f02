/*
 * Shows one product passed in through intent extras, fetches its FOB price tiers from the server
 * and prices the quantity the user types. init reads the extras and starts the request, and on the
 * main thread the response fills mListFobOffer and the currency label. Each edit of the quantity
 * field recomputes the unit price and the total from that list. The confirm button hands the name,
 * number, id, raw quantity, both prices and the currency back to the caller with result code 2.
 * Until the response arrives the list is empty, so any typed quantity only raises the no-quote
 * toast.
 */
package com.drasavel.crm.abker.activity.business;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.base.activity.BaseActivity;
import com.drasavel.crm.abker.bean.FobListBean2;
import com.drasavel.crm.abker.http.HRetrofitNetHelper;
import com.drasavel.crm.abker.iservice.product.IProductService;
import com.drasavel.crm.abker.utils.FobUtils;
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

public class BusinessChanceAddProductDetailActivity extends BaseActivity {
    @BindView(R.id.iv_add_product_detail_back)
    ImageView ivAddProductDetailBack;
    @BindView(R.id.tv_add_product_detail_filter)
    TextView tvAddProductDetailFilter;
    @BindView(R.id.rl_add_product_detail)
    RelativeLayout rlAddProductDetail;
    @BindView(R.id.iv_product_name)
    TextView ivProductName;
    @BindView(R.id.tv_product_name)
    TextView tvProductName;
    @BindView(R.id.rl_product_name)
    RelativeLayout rlProductName;
    @BindView(R.id.iv_product_num)
    TextView ivProductNum;
    @BindView(R.id.tv_product_num)
    TextView tvProductNum;
    @BindView(R.id.rl_product_num)
    RelativeLayout rlProductNum;
    @BindView(R.id.iv_product_fob_offer)
    TextView ivProductFobOffer;
    @BindView(R.id.rl_product_fob_offer)
    RelativeLayout rlProductFobOffer;
    @BindView(R.id.et_business_add_product)
    EditText etBusinessAddProduct;
    @BindView(R.id.tv_add_product_detail_sure)
    TextView tvAddProductDetailSure;
    @BindView(R.id.tv_fob_sum_price)
    TextView tvFobSumPrice;
    @BindView(R.id.tv_fob_sum_price_content)
    TextView tvFobSumPriceContent;
    @BindView(R.id.tv_currency)
    TextView tvCurrency;

    private String mProdtName = "";
    /**
     * -1 marks a missing "prodtId" extra, and that value is still sent to the server as the query
     * id.
     */
    private int mProdtId = -1;
    private String mProdtNo = "";
    /**
     * Starts empty in init and is replaced by the server's list on a successful reply. Entries are
     * read by index: entry 0 supplies both the minimum order quantity and the currency.
     */
    private List<FobListBean2.DataEntity> mListFobOffer;
    private List<Integer> mMinNumList;
    /**
     * Reset to 0 on every edit, so this value either belongs to the current field text or is 0.
     */
    private double mFobUnitPrice = 0;//fob单价
    private double mSumFobPrice = 0;//fob总价
    /**
     * Stays empty when no quote entries arrive, and is then returned to the caller as an empty
     * string.
     */
    private String mSumCurrencyName = "";

    @Override
    protected int getContentViewId() {
        return R.layout.activity_business_chance_add_product_detail;
    }

    @Override
    protected void init() {
        hintTitleBar();
        // The extras are read before the request starts, because the request uses mProdtId.
        initDatas(getIntent());
        mListFobOffer = new ArrayList<>();
        mMinNumList = new ArrayList<>();
        httpFindProdtListByQuery(mProdtId);
    }

    private void initDatas(Intent intent) {
        mProdtName = intent.getStringExtra("prodtName");
        mProdtNo = intent.getStringExtra("prodtNo");
        mProdtId = intent.getIntExtra("prodtId", -1);
        tvProductName.setText(mProdtName);
        tvProductNum.setText(mProdtNo);
    }

    @Override
    protected void setEvent() {
        etBusinessAddProduct.addTextChangedListener(new TextWatcher() {//购买数量监听
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String strBuyCount = s.toString();//购买数量
                // Both prices are zeroed first, so every early exit below leaves them at 0 rather
                // than at the last valid value. The exits are an empty field, an unparsable
                // number, a quantity below the minimum and a missing quote list.
                mFobUnitPrice = 0;
                mSumFobPrice = 0;
                // A cleared field skips every check, so the unit price and total stay at 0.
                if (!strBuyCount.equals("")) {
                    int buyCount;
                    try {
                        // Input beyond int range, such as ten nines, throws here, and the method
                        // returns without touching the total text.
                        buyCount = Integer.parseInt(strBuyCount);
                    } catch (NumberFormatException e) {
                        return;
                    }

                    // The minimum quantity is taken from entry 0 alone, and no other entry's
                    // minimum is checked.
                    if (mListFobOffer.size() > 0) {
                        //购买数量与FOB最小起订量比较
                        if (buyCount < mListFobOffer.get(0).getMinNum()) {
                            ToastUtils.showShortToast("购买数量未到FOB最小起订量，请重新输入");
                        } else {
                            mFobUnitPrice = FobUtils.queryFobPrice(buyCount, mListFobOffer);//根据购买数量查询fob区间单价

                            MyLog.d("ljk", "fob的区间单价是" + mFobUnitPrice);
                            //获取fob的值进行相乘
                            mSumFobPrice = mFobUnitPrice * buyCount;
                            // Example: a quantity of 50 with a unit price of 2.5 gives 125.0, and
                            // concatenating the double shows it as "125.0".
                            tvFobSumPriceContent.setText(mSumFobPrice + "");
                        }
                    } else {
                        ToastUtils.showShortToast("没有fob报价单无法计算总价");
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //返回
        ivAddProductDetailBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //去往fob offer 条目
        rlProductFobOffer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BusinessChanceAddProductDetailActivity.this, FobOfferActivity.class);
                intent.putExtra("prodtName", mProdtName);
                intent.putExtra("prodtNo", mProdtNo);
                intent.putExtra("prodtId", mProdtId);
                startActivity(intent);
            }
        });

        //提交新增产品信息
        tvAddProductDetailSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The quantity is returned as the typed text, not as the parsed int. The prices
                // returned are whatever the last edit left, which is 0 if that edit was below the
                // minimum or had no quotes.
                String strBusinessAddProduckCount = etBusinessAddProduct.getText().toString();
                if (!strBusinessAddProduckCount.equals("")) {
                    Intent intent = new Intent();
                    intent.putExtra("prodtName", mProdtName);
                    intent.putExtra("prodtNo", mProdtNo);
                    intent.putExtra("preQty", strBusinessAddProduckCount);
                    intent.putExtra("prodtId", mProdtId);
                    intent.putExtra("fobUnitPrice", mFobUnitPrice);//fob 单价
                    intent.putExtra("sumFobPrice", mSumFobPrice);//fob 总价
                    intent.putExtra("currencyName", mSumCurrencyName);//币种
                    // The calling screen receives result code 2 together with these extras.
                    setResult(2, intent);
                    finish();
                } else {
                    ToastUtils.showShortToast("请输入购买数量！");
                }

            }
        });
    }

    /**
     * 查询FOB（FOB，中文简称离岸价）详情
     *
     * @param prodtId
     */
    private void httpFindProdtListByQuery(int prodtId) {
        // The headers carry the stored login token (an empty string when none is saved), the
        // device id and a keep-alive hint.
        IProductService iProductService = HRetrofitNetHelper.getInstance(this).getAPIService(IProductService.class);
        Map<String, String> head = new HashMap<>();
        String user = (String) SharedPreferencesUtils.getParam(BusinessChanceAddProductDetailActivity.this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        head.put("token", user);
        head.put("deviceId", GlobalVariable.DEVICEID);
        head.put("Connection", "keep-alive");

        // subscribeOn runs the call on an IO thread, and observeOn brings the callbacks back to
        // the main thread, where onNext can safely set tvCurrency.
        iProductService.findProdtFobList2(head, prodtId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FobListBean2>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                        // The subscription is added to the base activity's disposablePool rather
                        // than kept here.
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(FobListBean2 s) {

                        // Only code "001" counts as success; any other code leaves the list empty
                        // and the currency label unchanged.
                        if (s.getCode().equals("001")) {

                            mListFobOffer = s.getData();

                            if (mListFobOffer.size() > 0) {
                                //显示总价后币种
                                mSumCurrencyName = mListFobOffer.get(0).getCurrencyName();
                                MyLog.d("ljk", "Fob 报价总价单位" + mSumCurrencyName);
                                tvCurrency.setText(mSumCurrencyName);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request is only logged, so the screen keeps its empty quote
                        // list and any typed quantity shows the no-quote toast.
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
        // Nothing happens here beyond the base class's teardown.
        super.onDestroy();
    }

}
