/*
 * Lets the user enter a purchase quantity for one product and sends that quantity back to the
 * launching screen with its FOB unit price, total amount and currency. init reads the product
 * name, number and id, plus an optional currency, from the starting intent. It then starts two
 * background queries whose replies arrive on the main thread: the product's FOB price tiers, which
 * also supply the currency, and a currency list. A text watcher on the quantity field parses each
 * edit and, once tiers exist, prices it through FobUtils.queryFobPrice and shows the total. The
 * confirm button rechecks the quantity and finishes with result code 3 and the computed values.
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

import butterknife.BindView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.business.FobOfferActivity;
import com.drasavel.crm.abker.base.activity.BaseActivity;
import com.drasavel.crm.abker.bean.CoinListBean;
import com.drasavel.crm.abker.bean.FobListBean2;
import com.drasavel.crm.abker.http.HRetrofitNetHelper;
import com.drasavel.crm.abker.iservice.ICurrencyService;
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

/**
 * 描述：添加购买意向--添加产品详情界面
 */
public class CustomAddProductDetailActivity extends BaseActivity {

    @BindView(R.id.iv_add_product_detail_back)
    ImageView ivAddProductDetailBack;
    @BindView(R.id.tv_add_product_detail_filter)
    TextView tvAddProductDetailFilter;
    @BindView(R.id.tv_add_product_detail_sure)
    TextView tvAddProductDetailSure;
    @BindView(R.id.rl_add_product_detail)
    RelativeLayout rlAddProductDetail;
    @BindView(R.id.iv_product_name)
    TextView ivProductName;
    @BindView(R.id.rl_product_name)
    RelativeLayout rlProductName;
    @BindView(R.id.iv_product_num)
    TextView ivProductNum;
    @BindView(R.id.rl_product_num)
    RelativeLayout rlProductNum;
    @BindView(R.id.iv_product_fob_offer)
    TextView ivProductFobOffer;
    @BindView(R.id.rl_product_fob_offer)
    RelativeLayout rlProductFobOffer;
    @BindView(R.id.tv_fob_sum_price)
    TextView tvFobSumPrice;
    @BindView(R.id.tv_currency)
    TextView tvCurrency;
    /**
     * FOB price tiers for the product. init creates this list empty, and a "001" price reply
     * replaces it with the server's list. Entry 0 supplies both the minimum order quantity and the
     * currency, and quantity edits are not priced until tiers arrive.
     */
    private List<FobListBean2.DataEntity> mListFobOffer;
    /**
     * 产品id
     */
    private int mProdtId = -1;
    /**
     * 产品名
     */
    private String mProdtName = "";
    /**
     * Product number from the intent, shown in tvProductNum and passed on to FobOfferActivity.
     */
    private String mProdtNo = "";
    /**
     * This default is replaced from the intent, and then by the price list's currency together
     * with mCurrencyName.
     */
    private int mCurrencyId = 1;//美元
    /**
     * Total price, mUnitPrice * mNum, set by the text watcher and reset to 0 on unparsable or
     * below-minimum input. Example: 500 units at a unit price of 2.5 give 1250.0.
     */
    private double mAmount = 0;
    /**
     * 产品Fob单价
     */
    private double mUnitPrice = 0;
    /**
     * 获取用户输入购买数量
     */
    private int mNum = 0;
    private List<Integer> mMinNumList;
    @BindView(R.id.tv_product_name)
    TextView tvProductName;
    @BindView(R.id.tv_product_num)
    TextView tvProductNum;
    @BindView(R.id.tv_fob_sum_price_content)
    TextView tvFobSumPriceContent;
    @BindView(R.id.et_num)
    EditText etNum;

    /**
     * 设置获取币种类型
     */
    private List<CoinListBean.DataEntity> mListCoinType;
    /**
     * 币种单位,默认美元
     */
    private String mCurrencyName = "美元";

    @Override
    protected int getContentViewId() {
        return R.layout.activity_custom_add_product_detail;
    }

    /**
     * initDatas must run first, because the price query reads the mProdtId it sets. It also writes
     * to views, so the views must already be bound when init runs.
     */
    @Override
    protected void init() {
        hintTitleBar();
        initDatas(getIntent());
        // Created before either request starts, so the text watcher sees an empty list rather than
        // null until the price reply arrives.
        mListFobOffer = new ArrayList<>();
        mMinNumList = new ArrayList<>();
        mListCoinType = new ArrayList<>();
        //联网查询fob价格列表
        httpFindProdtListByQuery(mProdtId);
        //联网查询币种类型
        httpQueryCurrency();
    }

    /**
     * Fetches the currency list using the stored login token and device id. On code "001" the
     * reply's data replaces mListCoinType, and errors are only logged, which leaves the empty list
     * from init.
     */
    private void httpQueryCurrency() {
        ICurrencyService service = HRetrofitNetHelper.getInstance(CustomAddProductDetailActivity.this).getAPIService(ICurrencyService.class);
        Map<String, String> map = new HashMap<>();
        // The empty string is the default handed to getParam for a missing token.
        String token = (String) SharedPreferencesUtils.getParam(CustomAddProductDetailActivity.this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        map.put("token", token);
        map.put("deviceId", GlobalVariable.DEVICEID);
        map.put("Connection", "keep-alive");
        // subscribeOn runs the request on the IO scheduler and observeOn delivers callbacks on the
        // Android main thread, so onNext can set fields and views directly.
        service.queryCurrency(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<CoinListBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                Log.d("ljk", "onSubscribe()");
            }

            @Override
            public void onNext(CoinListBean prodtSpuListBean) {
                if (prodtSpuListBean.getCode().equals("001")) {
                    mListCoinType = prodtSpuListBean.getData();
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
     * An Intent returns null for a missing string extra, so a missing name or number replaces the
     * "" default with null. The currency pair is taken only when currencyId is not -1. Otherwise
     * id 1 and its default name stay, and tvCurrency keeps its layout text. Example: currencyId 3
     * replaces both fields and the label.
     */
    private void initDatas(Intent intent) {
        mProdtName = intent.getStringExtra("prodtName");
        mProdtNo = intent.getStringExtra("prodtNo");
        mProdtId = intent.getIntExtra("prodtId", -1);
        int currencyId = intent.getIntExtra("currencyId", -1);
        MyLog.d("ljk", "添加产品详情 币种单位" + currencyId);
        if (currencyId != -1) {
            mCurrencyId = currencyId;
            mCurrencyName = intent.getStringExtra("currencyName");
        }
        if (currencyId != -1) {
            tvCurrency.setText(mCurrencyName);
        }
        tvProductName.setText(mProdtName);
        tvProductNum.setText(mProdtNo);
    }

    @Override
    protected void setEvent() {
        ivAddProductDetailBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        rlProductFobOffer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Started with startActivity rather than for a result, so nothing from the offer
                // screen flows back into this one.
                Intent intent = new Intent(CustomAddProductDetailActivity.this, FobOfferActivity.class);
                intent.putExtra("prodtName", mProdtName);
                intent.putExtra("prodtNo", mProdtNo);
                intent.putExtra("prodtId", mProdtId);
                startActivity(intent);
            }
        });
        tvAddProductDetailSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // num is the raw text. The checks below rely on mNum, which the text watcher has
                // already parsed from the same text.
                String num = etNum.getText().toString();
                // Empty text, a quantity that is not a positive number, or one below the minimum
                // order quantity is rejected. Otherwise the raw string is returned, together with
                // amount and unitPrice computed for it.
                if (num.equals("")) {
                    ToastUtils.showShortToast("请输入购买数量");
                    return;
                }
                // Catches input the watcher could not parse, since it resets mNum to 0, as well as
                // zero or negative values such as "-5".
                if (mNum <= 0) {
                    ToastUtils.showShortToast("请输入正确的购买数量");
                    return;
                }
                // Repeats the watcher's minimum check, because the watcher only shows a toast and
                // leaves mNum set. With an empty tier list this check is skipped, and any positive
                // quantity passes with amount and unitPrice still 0.
                if (mListFobOffer.size() > 0 && mNum < mListFobOffer.get(0).getMinNum()) {
                    ToastUtils.showShortToast("购买数量小于最小起订量");
                    return;
                }

                // The quantity goes back as the entered string and amount and unitPrice as
                // doubles. The currency pair is whichever the intent or the price list set last.
                Intent intent = new Intent();
                intent.putExtra("num", num);
                intent.putExtra("prodtId", mProdtId);
                intent.putExtra("prodtName", mProdtName);
                intent.putExtra("amount", mAmount);

                MyLog.d("ljk", "添加购买意向-添加产品详情-产品Fob单价" + mUnitPrice);
                intent.putExtra("unitPrice", mUnitPrice);
                intent.putExtra("currencyName", mCurrencyName);
                intent.putExtra("currencyId", mCurrencyId);
                // The launching activity receives these extras with result code 3 if it started
                // this screen for a result.
                setResult(3, intent);
                finish();
            }
        });

        // Each edit reparses the whole field and recomputes the state that the confirm button
        // reads.
        etNum.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                MyLog.d("ljk", "输入文字中的状态，count是输入字符数");
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                MyLog.d("ljk", "输入文本之前的状态");
            }

            @Override
            public void afterTextChanged(Editable s) {
                MyLog.d("ljk", "输入文字后的状态");
                String str = s.toString();
                try {
                    // parseInt throws on empty text, signs alone, non-digits or values outside int
                    // range. The catch then resets mNum, mUnitPrice and mAmount.
                    mNum = Integer.parseInt(str);
                    //判断购买数量是否小于最小起订量
                    if (mListFobOffer.size() > 0) {
                        // Only entry 0's minNum is checked. Any quantity from it up is priced;
                        // a smaller one shows a toast and is not priced.
                        int minNum = mListFobOffer.get(0).getMinNum();
                        // Example: with a first minNum of 100, typing 250 gives a unit price from
                        // FobUtils for 250. At 2.0 that makes mAmount 500.0, shown as "500.0".
                        if (mNum >= minNum) {
                            mUnitPrice = FobUtils.queryFobPrice(mNum, mListFobOffer);
                            //购买总价
                            mAmount = mUnitPrice * mNum;
                            MyLog.d("ljk", "购买意向 产品总价" + mAmount);
                            tvFobSumPriceContent.setText(String.valueOf(mAmount));
                        } else {
                            // The toast fires on every keystroke below the minimum, so typing "1"
                            // then "10" toward a minimum of 100 shows it twice.
                            ToastUtils.showShortToast("购买数量小于最小起订量");
                            mUnitPrice = 0.0;
                            mAmount = 0.0;
                        }
                    } else {
                        //初始化列表失败,请返回重新进入
                        ToastUtils.showShortToast("产品FOB报价列表为空,无法计算总价,请返回");
                    }

                } catch (Exception e) {
                    // Clearing the field also lands here, because parseInt("") throws, so deleting
                    // the text shows this toast.
                    ToastUtils.showShortToast("请输入正确的购买数量");
                    mNum = 0;
                    mUnitPrice = 0.0;
                    mAmount = 0.0;
                }
            }
        });
    }


    /**
     * Walks the l-1 adjacent pairs of priceArr. For each pair it logs either that valNum is below
     * the pair's lower bound or, when valNum lies within the closed range, the pair's index. It
     * returns nothing and changes no state. Example: for bounds [10, 50, 100] and valNum 50, it
     * logs index 0 and then index 1, because 50 falls in both ranges.
     */
    private void setArea(int valNum, List<Integer> priceArr) {
        int l = priceArr.size();
        for (int i = 0; i < l; i++) {
            int nextI = i + 1;
            if (nextI < l) {
                int currPrice = priceArr.get(i);
                int nextPrice = priceArr.get(nextI);
                if (valNum < currPrice) {
                    MyLog.d("ljk", "小于最小起订量");
                } else if ((valNum >= currPrice) && (valNum <= nextPrice)) {
                    MyLog.d("ljk", "所属区间" + i);
                }
            }
        }
    }

    /**
     * 联网查询产品fob报价列表
     */
    private void httpFindProdtListByQuery(int prodtId) {
        IProductService service = HRetrofitNetHelper.getInstance(CustomAddProductDetailActivity.this).getAPIService(IProductService.class);
        Map<String, String> map = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(CustomAddProductDetailActivity.this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        map.put("token", token);
        map.put("deviceId", GlobalVariable.DEVICEID);
        map.put("Connection", "keep-alive");
        service.findProdtFobList2(map, prodtId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<FobListBean2>() {
            @Override
            public void onSubscribe(Disposable d) {
                Log.d("ljk", "onSubscribe()");
                // Only this subscription is handed to the base activity's disposablePool.
                disposablePool.add(d);
            }

            @Override
            public void onNext(FobListBean2 fobListBean) {
                // Any other code, or an error, keeps the empty list from init, so the watcher then
                // shows the empty-price-list toast.
                if (fobListBean.getCode().equals("001")) {
                    mListFobOffer = fobListBean.getData();
                    if (mListFobOffer.size() > 0) {
                        // The prices are in this currency, so its name and id replace those
                        // passed in the intent.
                        mCurrencyName = mListFobOffer.get(0).getCurrencyName();
                        mCurrencyId = mListFobOffer.get(0).getCurrencyId();
                        tvCurrency.setText(mCurrencyName);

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
    protected void onDestroy() {
        super.onDestroy();
    }
}
