/*
 * Screen that edits one product line of an offer. It receives the line's product id, quantity,
 * unit price, amount, currency and list position as intent extras, shows them, lets the user
 * change quantity and price, and returns the edited line with result code 2. init reads the extras
 * and then starts three server requests (product info, FOB price list, currency list); each runs
 * on an IO thread and writes its result into fields on the main thread. Two text watchers
 * recompute mAmount as quantity times unit price whenever either field changes. The currency
 * dialog reads mListCoinType, so it has entries only after the currency request has succeeded.
 */
package com.drasavel.crm.ABKE.activity.offer;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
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
import com.drasavel.crm.ABKE.activity.business.FobOfferActivity;
import com.drasavel.crm.ABKE.adapter.CoinTypeAdapter;
import com.drasavel.crm.ABKE.base.activity.BaseActivity;
import com.drasavel.crm.ABKE.bean.CoinListBean;
import com.drasavel.crm.ABKE.bean.FobListBean;
import com.drasavel.crm.ABKE.bean.ProductDetailBean;
import com.drasavel.crm.ABKE.http.HRetrofitNetHelper;
import com.drasavel.crm.ABKE.iservice.ICurrencyService;
import com.drasavel.crm.ABKE.iservice.product.IProductService;
import com.drasavel.crm.ABKE.utils.BaseUtils;
import com.drasavel.crm.ABKE.utils.GlobalVariable;
import com.drasavel.crm.ABKE.utils.MyLog;
import com.drasavel.crm.ABKE.utils.SharedPreferencesUtils;
import com.drasavel.crm.ABKE.utils.StringUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OfferModifyProductDetailActivity extends BaseActivity {

    @Bind(R.id.common_page_back_button)
    RelativeLayout commonPageBackButton;
    @Bind(R.id.nav_title_textview)
    TextView navTitleTextview;
    @Bind(R.id.nav_sure_button)
    RelativeLayout navSureButton;
    @Bind(R.id.tv_product_name)
    TextView tvProductName;
    @Bind(R.id.tv_product_num)
    TextView tvProductNum;
    @Bind(R.id.tv_product_fob_offer)
    TextView tvProductFobOffer;
    @Bind(R.id.rl_product_fob_offer)
    RelativeLayout rlProductFobOffer;
    @Bind(R.id.et_num)
    EditText etNum;
    @Bind(R.id.et_product_unit_price)
    EditText etProductUnitPrice;
    @Bind(R.id.tv_currency_type)
    TextView tvCurrencyType;
    @Bind(R.id.iv_currency_type)
    ImageView ivCurrencyType;
    @Bind(R.id.rl_currency_type)
    RelativeLayout rlCurrencyType;
    @Bind(R.id.tv_fob_sum_price)
    TextView tvFobSumPrice;
    @Bind(R.id.tv_fob_sum_price_content)
    TextView tvFobSumPriceContent;
    @Bind(R.id.tv_currency)
    TextView tvCurrency;

    /**
     * Stays -1 until initDatas reads the prodtId extra, and -1 is also the fallback when that
     * extra is absent; the requests then send -1 as the id.
     */
    private int mProdtId = -1;

    /**
     * Filled only by a successful product-info response; until then the FOB screen and the result
     * intent receive empty strings.
     */
    private String mProdtName = "";

    private String mProdtNo = "";

    /**
     * Replaced by the response data when the FOB list request returns code 001; otherwise it stays
     * the empty list created in init.
     */
    private List<FobListBean.DataEntity> mListFobOffer;

    private List<Integer> mMinNumList;

    /**
     * Source list for the currency dialog; while it is empty the dialog is not shown and a no-data
     * toast appears instead.
     */
    private List<CoinListBean.DataEntity> mListCoinType;

    /**
     * Overwritten by the currencyId extra in initDatas and again in init, so a missing extra gives
     * -1. Picking a currency in the dialog also sets it.
     */
    private int mCurrencyId = 1;
    /**
     * Total shown on screen and returned in the result: the amount extra until a watcher
     * recomputes it as mNum times mUnitPrice.
     */
    private double mAmount = 0.00;
    private double mUnitPrice = 0.00;
    private int mNum = 0;

    /**
     * Replaced by the currencyName extra, which is null when absent; it changes afterwards only
     * when a currency is confirmed in the dialog.
     */
    private String mCurrencyName = "美元";
    /**
     * Position from the caller, returned unchanged in the result intent.
     */
    private int mPosition = -1;

    @Override
    protected int getContentViewId() {
        // Every id bound by the view binder must exist in this layout, because each of those
        // lookups is required.
        return R.layout.activity_offer_add_product_detail;
    }


    @Override
    protected void init() {
        hintTitileBar();
        // Views must be bound before initDatas, which writes to several of them.
        ButterKnife.bind(this);
        navTitleTextview.setText("编辑产品");
        initDatas(getIntent());
        // These lists are created after initDatas; the product-info request started there writes
        // only string fields and views, not these lists.
        mListFobOffer = new ArrayList<>();
        mMinNumList = new ArrayList<>();
        mListCoinType = new ArrayList<>();
        // Both requests run after initDatas, so mProdtId already holds the id from the intent;
        // their responses arrive later on the main thread.
        httpFindProdtListByQuery(mProdtId);
        httpQueryCurrency();

        // Reads the same currency extras initDatas already read, so the values are the same; the
        // views filled from them in initDatas are not updated here.
        Intent intent = getIntent();
        mCurrencyId = intent.getIntExtra("currencyId",-1);
        MyLog.d("ljk","中间步骤获取 id"+mCurrencyId);
        mCurrencyName = intent.getStringExtra("currencyName");


    }

    /**
     * Fetches the available currencies and stores them in mListCoinType when the response code is
     * 001. Any other code, or an error, keeps the empty list from init, and the dialog keeps
     * showing the no-data toast.
     */
    private void httpQueryCurrency() {
        ICurrencyService iProductService = HRetrofitNetHelper.getInstance(this).getAPIService(ICurrencyService.class);
        Map<String, String> headerMap = new HashMap<String, String>();
        // Uses the token saved at login, or an empty string if none is stored. It is sent in the
        // headers together with the device id, the same way in all three requests.
        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        headerMap.put("token", token);
        headerMap.put("deviceId", GlobalVariable.DEVICEID);
        headerMap.put("Connection", "keep-alive");

        Observable<CoinListBean> call = iProductService.queryCurrency(headerMap);
        call.subscribeOn(Schedulers.io()) // 在IO线程进行网络请求
                .observeOn(AndroidSchedulers.mainThread()) // 回到主线程 处理请求结果
                .subscribe(new Observer<CoinListBean>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        Log.d("ljk", "onSubscribe()");

                    }

                    @Override
                    public void onNext(CoinListBean coinListBean) {
                        String code = coinListBean.getCode();
                        if (code.equals("001")) {
                            mListCoinType = coinListBean.getData();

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
     * Copies the edited line from the intent into fields and views. num and unitPrice arrive as
     * strings and are shown as given. The amount extra is displayed without being recomputed, so
     * num 3, unitPrice 2.5 and amount 7.5 display 7.5 whether or not the three values agree.
     */
    private void initDatas(Intent intent) {
        mProdtId = intent.getIntExtra("prodtId", -1);
        mPosition = intent.getIntExtra("position", -1);
        mCurrencyId = intent.getIntExtra("currencyId", -1);
        MyLog.d("ljk", "编辑initData 币种id" + mCurrencyId);
        mCurrencyName = intent.getStringExtra("currencyName");
        String num = intent.getStringExtra("num");
        // When present, num must be a whole-number string, because Integer.valueOf throws
        // otherwise. Without it, mNum stays 0 and etNum.setText(null) shows an empty field.
        if (num != null) {
            mNum = Integer.valueOf(num);
        }
        String unitPrice = intent.getStringExtra("unitPrice");


        mUnitPrice = BaseUtils.getDouble(unitPrice);
        mAmount = intent.getDoubleExtra("amount", 0.00);
        MyLog.d("ljk", "OfferModifyProductDetailActivity产品id" + mProdtId);
        // Starts the product-info request; its result fills the name and number views later.
        httpQueryProductInfo(mProdtId);
        ivCurrencyType.setVisibility(View.INVISIBLE);
        tvCurrencyType.setText(mCurrencyName);
        tvCurrency.setText(mCurrencyName);
        etNum.setText(num);
        etProductUnitPrice.setText(unitPrice);
        // amountFormatDouble produces the display string used for every total on this screen.
        String amountContent = StringUtils.amountFormatDouble(mAmount);
        tvFobSumPriceContent.setText(amountContent);

    }

    /**
     * Fetches the product by id and, on code 001, shows getNameZh and the product number. It also
     * keeps both values for the FOB screen and the result intent.
     */
    private void httpQueryProductInfo(int productId) {
        IProductService iProductService = HRetrofitNetHelper.getInstance(this).getAPIService(IProductService.class);
        Map<String, String> headerMap = new HashMap<String, String>();
        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        headerMap.put("token", token);
        headerMap.put("deviceId", GlobalVariable.DEVICEID);
        headerMap.put("Connection", "keep-alive");
        Observable<ProductDetailBean> call = iProductService.findProdtInfo(headerMap, productId);
        call.subscribeOn(Schedulers.io()) // 在IO线程进行网络请求
                .observeOn(AndroidSchedulers.mainThread()) // 回到主线程 处理请求结果
                .subscribe(new Observer<ProductDetailBean>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        Log.d("ljk", "onSubscribe()");
                        // disposablePool comes from BaseActivity; of the three requests, only this
                        // one adds its disposable to it.
                        disposablePool.add(disposable);

                    }

                    @Override
                    public void onNext(ProductDetailBean productBean) {
                        String code = productBean.getCode();
                        if (code.equals("001")) {
                            ProductDetailBean.DataEntity data = productBean.getData();
                            mProdtNo = data.getProdtNo();
                            mProdtName = data.getNameZh();
                            tvProductName.setText(mProdtName);
                            tvProductNum.setText(mProdtNo);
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
     * Wires the click and text listeners; after initDatas, the two watchers below are the only
     * code that recomputes mAmount.
     */
    @Override
    protected void setEvent() {
        ivCurrencyType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choseCoinTypeDailog1(tvCurrencyType, mListCoinType, R.layout.dailog_chose_currency);
            }
        });
        commonPageBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Opens the FOB price screen for this product with startActivity rather than for a result,
        // so this screen reads nothing back from it.
        rlProductFobOffer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(OfferModifyProductDetailActivity.this, FobOfferActivity.class);
                intent.putExtra("prodtName", mProdtName);
                intent.putExtra("prodtNo", mProdtNo);
                intent.putExtra("prodtId", mProdtId);
                startActivity(intent);
            }
        });
        navSureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only emptiness is checked here, so text the watchers could not parse still
                // passes if it is non-empty. num and unitPrice are returned as raw strings, while
                // amount is the value the watchers computed last.
                String num = etNum.getText().toString();
                String unitPrice = etProductUnitPrice.getText().toString();
                if (num.equals("")) {
                    Toast.makeText(OfferModifyProductDetailActivity.this, "请输入购买数量", Toast.LENGTH_SHORT).show();
                } else {
                    if (unitPrice.equals("")) {
                        Toast.makeText(OfferModifyProductDetailActivity.this, "请输入购买单价", Toast.LENGTH_SHORT).show();

                    } else {
                        Intent intent = new Intent();
                        intent.putExtra("num", num);
                        intent.putExtra("unitPrice", unitPrice);
                        intent.putExtra("prodtId", mProdtId);
                        intent.putExtra("prodtName", mProdtName);
                        intent.putExtra("prodtNo", mProdtNo);
                        intent.putExtra("amount", mAmount);
                        intent.putExtra("currencyName", mCurrencyName);
                        intent.putExtra("currencyId", mCurrencyId);
                        intent.putExtra("position", mPosition);
                        MyLog.d("ljk", "编辑购买意向产品 币种id" + mCurrencyId);
                        // The result is set and the screen closed only on this path, so a failed
                        // check shows a toast and keeps the screen open.
                        setResult(2, intent);
                        OfferModifyProductDetailActivity.this.finish();
                    }
                }
            }
        });

        // With mUnitPrice 2.5, entering 4 sets mAmount to 10.0. Clearing the field or typing a
        // non-integer such as 4.5 shows a toast and treats the quantity as 0, so the total becomes
        // 0.
        etNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                MyLog.d("ljk", "输入文本之前的状态");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                MyLog.d("ljk", "输入文字中的状态，count是输入字符数");
            }

            @Override
            public void afterTextChanged(Editable s) {
                MyLog.d("ljk", "输入文字后的状态");
                String numStr = s.toString();
                try {
                    // parseInt also rejects values beyond int range, such as 3000000000, which
                    // then lands in the catch.
                    mNum = Integer.parseInt(numStr);
                } catch (Exception e) {
                    Toast.makeText(OfferModifyProductDetailActivity.this, "请输入正确的购买数量", Toast.LENGTH_SHORT).show();
                    mNum = 0;
                }
                // An int multiplied by a double gives a double, so fractional prices keep their
                // fraction in the total.
                mAmount = mNum * mUnitPrice;
                String amountContent = StringUtils.amountFormatDouble(mAmount);
                tvFobSumPriceContent.setText(amountContent);

            }
        });
        // Mirrors the quantity watcher: with mNum 4, typing 2.5 sets mAmount to 10.0, and an empty
        // or non-numeric price resets mUnitPrice to 0.
        etProductUnitPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                MyLog.d("ljk", "输入文本之前的状态");

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                MyLog.d("ljk", "输入文字中的状态，count是输入字符数");
            }

            @Override
            public void afterTextChanged(Editable s) {
                MyLog.d("ljk", "输入文字后的状态");
                String unitPriceStr = s.toString();
                try {
                    // parseDouble trims surrounding whitespace and accepts exponent forms such as
                    // 1e3.
                    mUnitPrice = Double.parseDouble(unitPriceStr);
                } catch (Exception e) {
                    Toast.makeText(OfferModifyProductDetailActivity.this, "请输入正确的购买单价", Toast.LENGTH_SHORT).show();
                    mUnitPrice = 0;
                }
                mAmount = mNum * mUnitPrice;
                String amountContent = StringUtils.amountFormatDouble(mAmount);
                tvFobSumPriceContent.setText(amountContent);

            }
        });

    }


    /**
     * Shows a dialog listing the currencies in list, or a no-data toast when the list is null or
     * empty. On confirm, each selected row in turn overwrites mCurrencyId, mCurrencyName and
     * tvCurrency, so the last selected row wins. tv then shows the first selected name alone, or
     * followed by 等, the count and 人 when several are chosen; for example, three picks starting
     * with 美元 show 美元等3人. With nothing selected, the fields and tv keep their values and the
     * dialog just closes.
     */
    private void choseCoinTypeDailog1(final TextView tv, final List<CoinListBean.DataEntity> list, int layoutId) {
        if (list != null && list.size() > 0) {
            final AlertDialog dialog = new AlertDialog.Builder(this).create();
            View view = View.inflate(this, layoutId, null);
            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycle_view_chose_multi);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            final CoinTypeAdapter couponAdapter = new CoinTypeAdapter(list, this);
            recyclerView.setAdapter(couponAdapter);
            // Adds 25 pixels of spacing on each side of the inflated content.
            dialog.setView(view, 25, 25, 25, 25);
            TextView tvCancle = (TextView) view.findViewById(R.id.tv_chose_currency_cancle);
            TextView tvSure = (TextView) view.findViewById(R.id.tv_chose_currency_sure);
            tvCancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            tvSure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 位置 -> 是否选中
                    Map<Integer, Boolean> map = couponAdapter.getMap();
                    final List<String> choseContent = new ArrayList<>();
                    for (int i = 0; i < list.size(); i++) {
                        if (map.get(i)) {
                            String name = list.get(i).getName();
                            mCurrencyId = list.get(i).getCurrencyId();
                            mCurrencyName = name;
                            tvCurrency.setText(mCurrencyName);
                            choseContent.add(name);
                        }
                    }
                    // The selection is emitted on an IO thread and applied to tv on the main
                    // thread. That update is posted after this click handler returns, so it runs
                    // after dismiss below.
                    Observable.create(new ObservableOnSubscribe<List<String>>() {
                        @Override
                        public void subscribe(ObservableEmitter<List<String>> e) throws Exception {
                            e.onNext(choseContent);
                        }
                    }).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<List<String>>() {
                                @Override
                                public void accept(List<String> strings) throws Exception {
                                    int len = strings.size();
                                    if (len == 1) {
                                        tv.setText(strings.get(0));
                                    } else if (len > 1) {
                                        tv.setText(strings.get(0) + "等" + String.valueOf(len) + "人");
                                    }
                                }
                            });
                    dialog.dismiss();
                }
            });
            dialog.show();
        } else {
            Toast.makeText(this, "无数据", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 判断数量所属的起订量区间
     */
    private void setArea(int mNum, List<Integer> mMinNumList) {
        // Only logs and changes no state; the parameters shadow the fields of the same names. For
        // each adjacent pair of thresholds, it logs either below-minimum or the pair's index when
        // the quantity lies in the inclusive range. For example, with [10, 50, 100], 60 logs 1, 50
        // logs both 0 and 1, 5 logs below-minimum twice, and 150 logs nothing, because the last
        // threshold is never used as a lower bound.
        int len = mMinNumList.size();
        for (int i = 0; i < len; i++) {
            int j = i + 1;
            if (j < len) {
                int currentMin = mMinNumList.get(i);
                int nextMin = mMinNumList.get(j);
                if (mNum < currentMin) {
                    MyLog.d("ljk", "小于最小起订量");
                } else if (mNum >= currentMin && mNum <= nextMin) {
                    MyLog.d("ljk", "所属区间" + i);

                }

            }
        }
    }

    /**
     * 查询产品的FOB报价列表
     */
    private void httpFindProdtListByQuery(int prodtId) {
        // Headers are built as in the other two requests; a response code other than 001 leaves
        // mListFobOffer unchanged.
        IProductService iProductService = HRetrofitNetHelper.getInstance(this).getAPIService(IProductService.class);
        Map<String, String> headerMap = new HashMap<String, String>();
        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        headerMap.put("token", token);
        headerMap.put("deviceId", GlobalVariable.DEVICEID);
        headerMap.put("Connection", "keep-alive");
        Observable<FobListBean> call = iProductService.findProdtFobList(headerMap, prodtId);
        call.subscribeOn(Schedulers.io()) // 在IO线程进行网络请求
                .observeOn(AndroidSchedulers.mainThread()) // 回到主线程 处理请求结果
                .subscribe(new Observer<FobListBean>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        Log.d("ljk", "onSubscribe()");

                    }

                    @Override
                    public void onNext(FobListBean fobListBean) {
                        String code = fobListBean.getCode();
                        if (code.equals("001")) {
                            mListFobOffer = fobListBean.getData();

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
        // unbind runs the generated binder's unbind, which sets every bound view field to null
        // before the base class's onDestroy runs.
        ButterKnife.unbind(this);
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views are bound right after the base onCreate. init binds them too, and binding again
        // simply reassigns the same fields from the same view tree.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
