/*
 * Screen where the user enters a quantity and a unit price for one product named by the launching
 * intent, sees the running total, picks a currency, and returns all of it to the caller. init
 * fills the product and currency fields from the intent. It then starts two background requests
 * whose results replace the currency list read by the picker dialog and the product's list. The
 * two text watchers share mNum and mUnitPrice and recompute mAmount whenever either field changes.
 * The confirm button sends the raw texts, mAmount and the chosen currency back with result code 3.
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
import com.drasavel.crm.ABKE.http.HRetrofitNetHelper;
import com.drasavel.crm.ABKE.iservice.ICurrencyService;
import com.drasavel.crm.ABKE.iservice.product.IProductService;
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

public class OfferAddProductDetailActivity extends BaseActivity {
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
    private List<Integer> mMinNumList;

    /**
     * Currency choices for the picker. It stays empty until the currency request answers with code
     * "001", and the picker refuses to open while it is empty.
     */
    private List<CoinListBean.DataEntity> mListCoinType;
    /**
     * Holds the result of the product's list request, replaced wholesale on a successful response.
     * The initial empty list stays if the request fails or returns another code.
     */
    private List<FobListBean.DataEntity> mListFobOffer;

    /**
     * -1 marks that no prodtId extra was supplied; that value is still sent to the request and
     * returned to the caller as is.
     */
    private int mProdtId = -1;
    private String mProdtName = "";
    private String mProdtNo = "";
    /**
     * Currency id 1 with the name below is the default whenever the intent carries no currencyId.
     * The picker overwrites both together.
     */
    private int mCurrencyId = 1;
    /**
     * Last computed product of quantity and unit price. The confirm button returns this stored
     * value; it is not recomputed at confirm time.
     */
    private double mAmount = 0;
    private double mUnitPrice = 0;
    private int mNum = 0;
    private String mCurrencyName = "美元";

    @Override
    protected int getContentViewId() {
        return R.layout.activity_offer_add_product_detail;
    }

    /**
     * Order matters here. Views must be bound before initDatas writes product and currency text
     * into them, and the lists are created before the requests start; the request callbacks later
     * reassign them on the main thread.
     */
    @Override
    protected void init() {
        hintTitileBar();
        ButterKnife.bind(this);
        Intent extras = getIntent();
        initDatas(extras);
        navTitleTextview.setText("添加产品");

        mListFobOffer = new ArrayList<>();
        mMinNumList = new ArrayList<>();
        mListCoinType = new ArrayList<>();
        //获取这个产品的起订量和价格区间
        httpFindProdtListByQuery(mProdtId);
        httpQueryCurrency();
    }

    /**
     * 网络请求获取币种集合
     */
    private void httpQueryCurrency() {
        // Both request methods build the same parameter map: the stored token (an empty string if
        // none was saved), the device id and a keep-alive entry.
        ICurrencyService iCurrencyService = HRetrofitNetHelper.getInstance(this).getAPIService(ICurrencyService.class);
        Map<String, String> map = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        map.put("token", token);
        map.put("deviceId", GlobalVariable.DEVICEID);
        map.put("Connection", "keep-alive");

        // Runs on the io scheduler and delivers to the main thread, so the list is reassigned on
        // the same thread that the click handler reads it on.
        Observable<CoinListBean> currencyObservable = iCurrencyService.queryCurrency(map);
        //被观察者订阅 观察者结果
        currencyObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CoinListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(CoinListBean coinListBean) {
                        if (coinListBean.getCode().equals("001")) {//查询成功
                            mListCoinType = coinListBean.getData();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are only logged and the list keeps its previous contents, so
                        // tapping the currency icon then shows the no-data toast.
                        Log.d("ljk", "onError()" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        Log.d("ljk", "onComplete()");
                    }
                });
    }

    /**
     * Reads the product identity and an optional currency from the intent, where a currencyId of
     * -1 means none was passed. For example, currencyId 4 sets mCurrencyId to 4, takes
     * currencyName from the intent and shows it in both currency labels. With -1, id 1 and its
     * default name are kept and the labels stay as the layout set them.
     */
    private void initDatas(Intent extras) {
        mProdtName = extras.getStringExtra("prodtName");
        mProdtNo = extras.getStringExtra("prodtNo");
        mProdtId = extras.getIntExtra("prodtId", -1);
        int currencyId = extras.getIntExtra("currencyId", -1);
        MyLog.d("ljk","添加产品详情 币种单位"+currencyId);
        if (currencyId != -1) {
            mCurrencyId = currencyId;
            mCurrencyName = extras.getStringExtra("currencyName");
        }
        if (currencyId != -1) {
            // Hides the arrow icon whose listener opens the currency picker, so a caller-supplied
            // currency is shown without the picker's icon.
            ivCurrencyType.setVisibility(View.INVISIBLE);
            tvCurrencyType.setText(mCurrencyName);
            tvCurrency.setText(mCurrencyName);
        }
        if (currencyId == -1) {
            mCurrencyId = 1;
            mCurrencyName = "美元";
        }

        tvProductName.setText(mProdtName);
        tvProductNum.setText(mProdtNo);
    }

    @Override
    protected void setEvent() {
        // Only the icon opens the picker. The dialog writes the chosen name into tvCurrencyType
        // and also updates tvCurrency and the two currency fields.
        ivCurrencyType.setOnClickListener(v -> {
            choseCoinTypeDailog1(tvCurrencyType, mListCoinType, R.layout.dailog_chose_currency);
        });
        commonPageBackButton.setOnClickListener(v -> {
            finish();
        });
        // Opens FobOfferActivity with the same product extras. It is started without a request
        // code, so nothing comes back to this screen.
        rlProductFobOffer.setOnClickListener(v -> {
            Intent intent = new Intent(OfferAddProductDetailActivity.this, FobOfferActivity.class);
            intent.putExtra("prodtName", mProdtName);
            intent.putExtra("prodtNo", mProdtNo);
            intent.putExtra("prodtId", mProdtId);
            startActivity(intent);
        });

        // Only emptiness is checked here. num and unitPrice go back as the raw field texts, while
        // amount is the mAmount the watchers last computed. Text the watchers could not parse is
        // therefore returned as typed, alongside an amount of 0.
        navSureButton.setOnClickListener(v -> {
            String num = etNum.getText().toString();
            String unitPrice = etProductUnitPrice.getText().toString();
            if (num.equals("")) {
                Toast.makeText(OfferAddProductDetailActivity.this, "请输入购买数量", Toast.LENGTH_SHORT).show();
            } else if (unitPrice.equals("")) {
                Toast.makeText(OfferAddProductDetailActivity.this, "请输入购买单价", Toast.LENGTH_SHORT).show();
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
                MyLog.d("修改购买意向产品币种 put" + mCurrencyName + "币种id" + mCurrencyId);
                // The caller receives these extras under result code 3, and this screen closes
                // right after.
                setResult(3, intent);
                finish();
            }
        });
        etNum.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                MyLog.d("ljk", "输入文字中的状态，count是输入字符数");
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                MyLog.d("ljk", "输入文本之前的状态");
            }

            // Parses the quantity and recomputes the total. For example, typing 12 with a unit
            // price of 2.5 gives mAmount 30.0. Clearing the field makes parseInt throw on the
            // empty string, so the invalid-quantity toast appears and mNum and the total drop to
            // 0.
            @Override
            public void afterTextChanged(Editable s) {
                MyLog.d("ljk", "输入文字后的状态");
                String string = s.toString();
                try {
                    // parseInt also rejects decimals such as 1.5, which land in the catch and
                    // count as 0.
                    mNum = Integer.parseInt(string);
                } catch (Exception e) {
                    Toast.makeText(OfferAddProductDetailActivity.this, "请输入正确的购买数量", Toast.LENGTH_SHORT).show();
                    mNum = 0;
                }
                // Uses the last parsed unit price, so each watcher only updates its own input
                // before both compute the same product.
                mAmount = (double) mNum * mUnitPrice;
                String aDouble = StringUtils.amountFormatDouble(mAmount);
                tvFobSumPriceContent.setText(aDouble);
            }
        });
        etProductUnitPrice.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                MyLog.d("ljk", "输入文字中的状态，count是输入字符数");
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                MyLog.d("ljk", "输入文本之前的状态");
            }

            // Mirrors the quantity watcher for the price: 2.5 with quantity 12 again gives 30.0.
            // Unparsable or empty text shows its own toast and resets mUnitPrice to 0.
            @Override
            public void afterTextChanged(Editable s) {
                MyLog.d("ljk", "输入文字后的状态");
                String string = s.toString();
                try {
                    mUnitPrice = Double.parseDouble(string);
                } catch (Exception e) {
                    Toast.makeText(OfferAddProductDetailActivity.this, "请输入正确的购买单价", Toast.LENGTH_SHORT).show();
                    mUnitPrice = 0;
                }

                mAmount = (double) mNum * mUnitPrice;
                String aDouble = StringUtils.amountFormatDouble(mAmount);
                tvFobSumPriceContent.setText(aDouble);
            }
        });
    }

    /**
     * Shows a dialog listing datas through CoinTypeAdapter and applies the selection on confirm.
     * With a null or empty list it shows the no-data toast instead of a dialog.
     */
    private void choseCoinTypeDailog1(TextView tv, List<CoinListBean.DataEntity> datas, int layoutId) {
        if (null != datas && datas.size() > 0) {
            AlertDialog alertDialog = new AlertDialog.Builder(this).create();
            View view = View.inflate(this, layoutId, null);
            RecyclerView RecycleView = (RecyclerView) view.findViewById(R.id.recycle_view_chose_multi);
            RecycleView.setLayoutManager(new LinearLayoutManager(this));
            CoinTypeAdapter couponAdapter = new CoinTypeAdapter(datas, this);
            RecycleView.setAdapter(couponAdapter);
            // The four 25s are the left, top, right and bottom spacing around the custom view.
            alertDialog.setView(view, 25, 25, 25, 25);
            TextView tvChoseCurrencyCancle = (TextView) view.findViewById(R.id.tv_chose_currency_cancle);
            TextView tvChoseCurrencySure = (TextView) view.findViewById(R.id.tv_chose_currency_sure);
            tvChoseCurrencyCancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.dismiss();
                }
            });
            tvChoseCurrencySure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The adapter's map is read by list position, so its keys must match indexes
                    // into datas.
                    Map<Integer, Boolean> map = couponAdapter.getMap();
                    final List<String> choseContent = new ArrayList<>();
                    // Each selected entry overwrites mCurrencyId, mCurrencyName and tvCurrency, so
                    // when several are ticked the last one in list order wins. choseContent keeps
                    // all of them in order.
                    for (int i = 0; i < datas.size(); i++) {
                        Boolean selected = map.get(i);
                        if (selected) {
                            String content = datas.get(i).getName();
                            mCurrencyId = datas.get(i).getCurrencyId();
                            mCurrencyName = content;
                            tvCurrency.setText(content);
                            choseContent.add(content);
                        }
                    }

                    // The collected names are emitted once on the io scheduler and observed on the
                    // main thread, so tv is set in a later main-thread step rather than inside
                    // this click handler.
                    Observable<List<String>> listObservable = Observable.create(new ObservableOnSubscribe<List<String>>() {
                        @Override
                        public void subscribe(ObservableEmitter<List<String>> emitter) throws Exception {
                            emitter.onNext(choseContent);
                        }
                    });
                    listObservable.subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<String>>() {
                        @Override
                        public void accept(List<String> strings) throws Exception {
                            // One selection shows its name. Several show the first name followed
                            // by 等, the count and 人; for example, three picks give the first name
                            // plus 等3人. No selection leaves tv unchanged.
                            int size = strings.size();
                            if (size == 1) {
                                tv.setText(strings.get(0));
                            } else if (size > 1) {
                                tv.setText(strings.get(0) + "等" + String.valueOf(size) + "人");
                            }
                        }
                    });
                    alertDialog.dismiss();
                }
            });
            alertDialog.show();
        } else {

            // Reached while the currency list is still empty, for example before the request has
            // answered or after it failed.
            Toast.makeText(this, "无数据", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Compares num against each adjacent pair of thresholds and only logs the result. With [10,
     * 50, 100], num 60 logs interval 1 from the pair (50, 100), and num 5 logs the below-minimum
     * message for both pairs. num 150 logs nothing, because the last threshold has no following
     * pair. A boundary value such as 50 logs both intervals 0 and 1, since both ends are
     * inclusive.
     */
    private void setArea(int num, List<Integer> minNumList) {
        int size = minNumList.size();
        for (int i = 0; i < size; i++) {
            int which = i + 1;
            // Skips the last index, which has no next element to pair with.
            if (which < size) {
                int firstNum = minNumList.get(i);
                int nextNum = minNumList.get(which);
                if (num < firstNum) {
                    MyLog.d("ljk", "小于最小起订量");
                } else if (num >= firstNum && num <= nextNum) {
                    MyLog.d("ljk", "所属区间" + i);
                }
            }
        }
    }

    /**
     * 供应商产品的起订量
     */
    private void httpFindProdtListByQuery(int prodtId) {
        IProductService iProductService = HRetrofitNetHelper.getInstance(this).getAPIService(IProductService.class);
        Map<String, String> map = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        map.put("token", token);
        map.put("deviceId", GlobalVariable.DEVICEID);
        map.put("Connection", "keep-alive");

        // prodtId is passed alongside the map; without an intent extra it is -1.
        Observable<FobListBean> fobListObservable = iProductService.findProdtFobList(map, prodtId);
        fobListObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FobListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(FobListBean fobListBean) {
                        if (fobListBean.getCode().equals("001")) {//查询成功
                            mListFobOffer = fobListBean.getData();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are only logged, and mListFobOffer keeps its previous list.
                        Log.d("ljk", "onError()" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        Log.d("ljk", "onComplete()");
                    }
                });
    }

    /**
     * Clears the bound view fields before the base class's teardown runs.
     */
    @Override
    protected void onDestroy() {
        ButterKnife.unbind(this);
        super.onDestroy();
    }

    /**
     * Binds after super.onCreate, so the lookups run against whatever layout the base class has
     * set by then. init also binds, and each bind reassigns the same fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

}
