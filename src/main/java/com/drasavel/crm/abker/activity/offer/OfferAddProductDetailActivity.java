/*
 * Collects one product line for an offer. The launching Intent supplies the product's id, name and
 * number, and optionally a fixed currency. The user types a quantity and a unit price, and a
 * running total is shown in the summary text view. init reads the Intent and starts two background
 * requests: one fills the FOB quote list, the other fills the currency list that the selection
 * dialog later shows. Both text watchers share mNum, mUnitPrice and mAmount, and each one
 * recomputes mAmount from the latest pair. The sure button checks that both inputs are non-empty,
 * then returns everything to the caller with result code 3.
 */
package com.drasavel.crm.abker.activity.offer;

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

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.business.FobOfferActivity;
import com.drasavel.crm.abker.adapter.CoinTypeAdapter;
import com.drasavel.crm.abker.base.activity.BaseActivity;
import com.drasavel.crm.abker.bean.CoinListBean;
import com.drasavel.crm.abker.bean.FobListBean;
import com.drasavel.crm.abker.http.HRetrofitNetHelper;
import com.drasavel.crm.abker.iservice.ICurrencyService;
import com.drasavel.crm.abker.iservice.product.IProductService;
import com.drasavel.crm.abker.utils.GlobalVariable;
import com.drasavel.crm.abker.utils.MyLog;
import com.drasavel.crm.abker.utils.SharedPreferencesUtils;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.utils.ToastUtils;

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

/**
 * 添加产品
 */
public class OfferAddProductDetailActivity extends BaseActivity {

    @BindView(R.id.common_page_back_button)
    RelativeLayout commonPageBackButton; // 返回按钮

    @BindView(R.id.nav_title_text_view)
    TextView navTitleTextview; // title

    @BindView(R.id.nav_sure_button)
    RelativeLayout navSureButton; // 右上角的确定按钮

    @BindView(R.id.tv_product_name)
    TextView tvProductName; // 商品名称

    @BindView(R.id.tv_product_num)
    TextView tvProductNum;  // 商品编号

    @BindView(R.id.et_num)
    EditText etNum;   // 购买数量

    @BindView(R.id.tv_product_fob_offer)
    TextView tvProductFobOffer; // 期货FOB报价信息

    @BindView(R.id.et_product_unit_price)
    EditText etProductUnitPrice; // 购买单价

    @BindView(R.id.tv_currency_type)
    TextView tvCurrencyType; // 币种

    @BindView(R.id.iv_currency_type)
    ImageView ivCurrencyType;

    @BindView(R.id.rl_currency_type)
    RelativeLayout rlCurrencyType; // 币种选择

    @BindView(R.id.tv_fob_sum_price)
    TextView tvFobSumPrice; // FOB价格总计

    @BindView(R.id.tv_fob_sum_price_content)
    TextView tvFobSumPriceContent; // 价格内容

    @BindView(R.id.tv_currency)
    TextView tvCurrency; // 币种名称

    @BindView(R.id.rl_product_fob_offer)
    RelativeLayout rlProductFobOffer; // 点击选择Fob期货意向单



    /**
     * Stays -1 when the Intent has no "prodtId" extra, and is then passed as-is to the FOB quote
     * request and forwarded to FobOfferActivity.
     */
    private int mProdtId = -1; // 商品id
    private String mProdtName = ""; // 商品名称
    private String mProdtNo = ""; // 商品编号

    /**
     * Works as a pair with mCurrencyName. initDatas overrides both only when the Intent carries a
     * currencyId, and the currency dialog can overwrite both again later.
     */
    private int mCurrencyId = 1; // 币种id

    /**
     * Always equals mNum * mUnitPrice as last computed by one of the two text watchers, and is
     * sent back under "amount".
     */
    private double mAmount = 0.00; // 金额

    private double mUnitPrice = 0.00; // 单价

    private int mNum = 0; // 购买数量
    private String mCurrencyName = "美元";

    private List<FobListBean.DataEntity> mListFobOffer; // Fob期货意向单列表

    private List<Integer> mMinNumList;  // Fob期货意向单的最小起订量

    /**
     * Starts empty, so until httpQueryCurrency succeeds the currency dialog only shows the "无数据"
     * toast; a successful response replaces the whole list.
     */
    private List<CoinListBean.DataEntity> mListCoinType; // 币种信息列表

    @Override
    protected void init() {
        // 隐藏系统的标题栏
        this.hintTitleBar();
        // Runs before the FOB request below, so mProdtId already holds the Intent's value when it
        // is passed to httpFindProdtListByQuery.
        initDatas(getIntent());
        navTitleTextview.setText("添加产品");
        mListFobOffer = new ArrayList<>();
        mMinNumList = new ArrayList<>();
        mListCoinType = new ArrayList<>();
        // 查询商品下的期货FOB报价
        httpFindProdtListByQuery(mProdtId);
        // Both requests are asynchronous and nothing waits for them, so the lists stay empty (or
        // the currency list stays empty) until each response arrives.
        httpQueryCurrency();
    }

    /**
     * Sends the stored token, the device id and a keep-alive header. The response is handled on
     * the main thread, and only code "001" replaces mListCoinType; any other code or an error just
     * logs and keeps the current list.
     */
    private void httpQueryCurrency() {
        ICurrencyService iCurrencyService = HRetrofitNetHelper.getInstance(this).getAPIService(ICurrencyService.class);
        // 网络请求携带的header信息
        Map<String, String> headerMap = new HashMap<>();
        // Falls back to the default given here when no token has been saved.
        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        headerMap.put("token", token);
        headerMap.put("deviceId", GlobalVariable.DEVICEID);
        headerMap.put("Connection", "keep-alive");
        // 直接在请求中带入全部参数
        iCurrencyService.queryCurrency(headerMap)
               .subscribeOn(Schedulers.io())
               .observeOn(AndroidSchedulers.mainThread())
               .subscribe(new Observer<CoinListBean>() {

                   @Override
                   public void onSubscribe(Disposable d) {
                        Log.d("ljk","onSubscribe()");
                   }

                   @Override
                   public void onNext(CoinListBean coinListBean) {
                       if (coinListBean.getCode().equals("001")) {
                           mListCoinType = coinListBean.getData();
                       }
                   }

                   @Override
                   public void onError(Throwable e) {
                       Log.d("ljk","onError()" + e.getMessage());
                   }

                   @Override
                   public void onComplete() {
                        Log.d("ljk","onComplete()");
                   }
               });
    }

    /**
     * Example: an Intent with currencyId 5 sets mCurrencyId to 5, takes mCurrencyName from
     * "currencyName", shows it in both currency labels and hides the picker icon. Without the
     * extra, currencyId is -1, so the defaults 1 and "美元" are used and the labels keep their
     * layout text.
     */
    private void initDatas(Intent intent) {
        mProdtName = intent.getStringExtra("prodtName");
        mProdtNo = intent.getStringExtra("prodtNo");
        mProdtId = intent.getIntExtra("prodtId", -1);
        int currencyId = intent.getIntExtra("currencyId", -1);
        MyLog.d("ljk","添加产品详情 币种单位" + currencyId);
        if (currencyId != -1) {
            mCurrencyId = currencyId;
            mCurrencyName = intent.getStringExtra("currencyName");
        }
        if (currencyId != -1) {
            // An invisible view receives no touches, and the currency dialog opens only from this
            // icon's click listener, so a currency passed in by the caller cannot be changed here.
            ivCurrencyType.setVisibility(View.INVISIBLE);
            tvCurrencyType.setText(mCurrencyName);
            tvCurrency.setText(mCurrencyName);
        }
        if (currencyId == -1) {
            // 默认是美元
            mCurrencyId = 1;
            mCurrencyName = "美元";
        }
        tvProductName.setText(mProdtName);
        tvProductNum.setText(mProdtNo);
    }

    @Override
    protected void setEvent() {
        // 点击币种选择布局 选择币种
        ivCurrencyType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the list as it is at click time, so a tap before the currency response
                // arrives only gets the no-data toast.
                choseCoinTypeDailog1(tvCurrencyType, mListCoinType, R.layout.dailog_chose_currency);
            }
        });
        // 返回按钮关闭页面
        commonPageBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OfferAddProductDetailActivity.this.finish();
            }
        });

        // 点击Fob期货意向单
        rlProductFobOffer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 跳转到Fob期货意向单
                Intent intent = new Intent(OfferAddProductDetailActivity.this, FobOfferActivity.class);
                // Opened with startActivity rather than for a result, so nothing picked there
                // flows back into this screen's fields.
                intent.putExtra("prodtName", mProdtName);
                intent.putExtra("prodtNo", mProdtNo);
                intent.putExtra("prodtId", mProdtId);
                startActivity(intent);
            }
        });

        // 点击确定按钮 将数值带回上一页面
        navSureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                String prodtNum = etNum.getText().toString();
                String prodtUnitPrice = etProductUnitPrice.getText().toString();
                // Only empty fields are rejected. The raw strings, not the parsed mNum and
                // mUnitPrice, are returned as "num" and "unitPrice".
                if (prodtNum.equals("")) {
                    ToastUtils.showShortToast("请输入购买数量");
                    return;
                }
                if (prodtUnitPrice.equals("")) {
                    ToastUtils.showShortToast("请输入购买单价");
                    return;
                }
                intent.putExtra("num", prodtNum);
                intent.putExtra("unitPrice", prodtUnitPrice);
                intent.putExtra("prodtId", mProdtId);
                intent.putExtra("prodtName", mProdtName);
                intent.putExtra("prodtNo", mProdtNo);
                // Sent as a double, which is the product last computed by the watchers, not a
                // value recomputed from the strings above.
                intent.putExtra("amount", mAmount);
                intent.putExtra("currencyName", mCurrencyName);
                intent.putExtra("currencyId", mCurrencyId);
                MyLog.d("修改购买意向产品币种 put" + mCurrencyName + "币种id" + mCurrencyId);
                // The caller must check for result code 3 to read these extras.
                setResult(3, intent);
                finish();

            }
        });

        // 输入购买数量
        etNum.addTextChangedListener(new TextWatcher() {
            /**
             *输入文本之前的状态
             */
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
                MyLog.d("ljk", "输入文本之前的状态");
            }

            /**
             * 输入文字中的状态，count是输入字符数
             */
            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                MyLog.d("ljk", "输入文字中的状态，count是输入字符数");
            }

            /**
             * 输入文字后的状态
             */
            @Override
            public void afterTextChanged(Editable s) {
                MyLog.d("ljk", "输入文字后的状态");
                // Example: "12" parses to 12. Text such as "1.5" or an emptied field makes
                // parseInt throw, so the toast shows and mNum falls back to 0, which also zeroes
                // the total.
                String numString = s.toString();
                try {
                    double num1 = Integer.parseInt(numString);
                    mNum = (int) num1;
                } catch (Exception e) {
                    ToastUtils.showShortToast("请输入正确的购买数量");
                    mNum = 0;
                }
                // Example: mNum 3 with mUnitPrice 2.5 gives 7.5, which
                // StringUtils.amountFormatDouble turns into the displayed text.
                mAmount = mNum * mUnitPrice;
                String subAmount = StringUtils.amountFormatDouble(mAmount);
                tvFobSumPriceContent.setText(subAmount);
            }
        });

        // 输入产品单价
        etProductUnitPrice.addTextChangedListener(new TextWatcher() {
            /**
             *输入文本之前的状态
             */
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
                MyLog.d("ljk", "输入文本之前的状态");
            }

            /**
             * 输入文字中的状态，count是输入字符数
             */
            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                MyLog.d("ljk", "输入文字中的状态，count是输入字符数");
            }

            /**
             * 输入文字后的状态
             */
            @Override
            public void afterTextChanged(Editable s) {
                MyLog.d("ljk", "输入文字后的状态");
                String priceString = s.toString();
                try {
                    // parseDouble accepts decimals such as "2.5". Clearing the field throws, which
                    // shows the toast and resets the price to 0.00.
                    mUnitPrice = Double.parseDouble(priceString);
                } catch (Exception e) {
                    ToastUtils.showShortToast("请输入正确的购买单价");
                    mUnitPrice = 0.00;
                }
                // Uses the same formula as the quantity watcher, so the total follows whichever
                // field changed last.
                mAmount = mNum * mUnitPrice;
                String subAmount = StringUtils.amountFormatDouble(mAmount);
                tvFobSumPriceContent.setText(subAmount);
            }
        });
    }


    /**
     * 币种选择的dailog
     * @param textView
     * @param data
     * @param layoutId
     */
    private void choseCoinTypeDailog1(TextView textView, List<CoinListBean.DataEntity> data, int layoutId) {
        // A null or empty list only shows a toast, and no dialog is built.
        if (data == null || data.size() <= 0) {
            ToastUtils.showShortToast("无数据");
            return;
        }
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        View view = View.inflate(this, layoutId, null);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycle_view_chose_multi);

        // 设置RecycleView 的布局管理器
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        CoinTypeAdapter couponAdapter = new CoinTypeAdapter(data, this);
        recyclerView.setAdapter(couponAdapter);

        // 设置dialog内容的边距
        dialog.setView(view, 25, 25, 25, 25);
        TextView tv_cancle = (TextView) view.findViewById(R.id.tv_chose_currency_cancle);
        TextView tv_sure = (TextView) view.findViewById(R.id.tv_chose_currency_sure);
        tv_cancle.setOnClickListener((v) -> {
            dialog.dismiss();
        });
        tv_sure.setOnClickListener((v) -> {

            // The adapter's map holds a checked flag for each row position. Every checked row
            // overwrites mCurrencyId and mCurrencyName, so when several are checked the last one
            // wins. Example: with rows 0 and 2 checked, the id and name come from row 2, while the
            // label shows row 0's name followed by "等2人".
            Map<Integer, Boolean> map = couponAdapter.getMap();
            List<String> choseContent = new ArrayList<>();
            for (int i = 0; i < data.size(); i++) {
                if (map.get(i)) {
                    String name = data.get(i).getName();
                    mCurrencyId = data.get(i).getCurrencyId();
                    mCurrencyName = name;
                    tvCurrency.setText(name); // 更新期货FOB单价的币种
                    choseContent.add(name);
                }
            }
            // 做一个简单的RxJava的使用
            Observable<List<String>> observable = Observable.create(new ObservableOnSubscribe<List<String>>()
            {
                @Override
                public void subscribe(ObservableEmitter<List<String>> emitter) throws Exception {
                    emitter.onNext(choseContent);
                }
            });
            // Emits the chosen names once on an io thread and sets the label on the main thread.
            // An empty selection leaves the label as it was.
            observable
                    .subscribeOn(Schedulers.io())//发射事件被订阅的线程
                    .observeOn(AndroidSchedulers.mainThread())//执行的回调在主线程（订阅后的事件所在的线程）
                    .subscribe(new Consumer<List<String>>() {
                        @Override
                        public void accept(List<String> choseContent) throws Exception {
                            int size = choseContent.size();
                            if (size == 1) {
                                textView.setText(choseContent.get(0));
                            } else if (size > 1) {
                                textView.setText(choseContent.get(0) + "等" + String.valueOf(size) + "人");
                            }
                        }
                    });
            // Runs right after subscribing, so the dialog may close before the label update
            // arrives on the main thread.
            dialog.dismiss();
        });

        dialog.show();
    }

    /**
     * 获取当前购买数量在哪个期货fob报价区间进行计算 ajouterPrix 期货区间fob报价
     * @param num         购买数量
     * @param ajouterPrix 期货报价区间列表
     */
    private void setArea(int num, List<Integer> ajouterPrix) {
        // Treats each neighbouring pair (list[i], list[i+1]) as an inclusive range and only logs
        // the outcome. Example: with [10, 50, 100] and num 60, the second pair matches and logs
        // range 1. With num 50, both ranges log because the ends are inclusive. With num 5, both
        // pairs log the below-minimum message.
        int size = ajouterPrix.size();
        int i = 0;
        for (; i < size; i++) {
            int i1 = i + 1;
            if (i1 < size) {
                int minNum = ajouterPrix.get(i);
                int maxNum = ajouterPrix.get(i1);
                if (num < minNum) {
                    // 小于最小起订量
                    MyLog.d("ljk", "小于最小起订量");
                } else if (num >= minNum && num <= maxNum) {
                    // 选择到了第几个期货FOB的报价区间
                    MyLog.d("ljk", "所属区间" + i);
                }
            }
        }
    }

    /**
     * 获取当前商品 期货fob报价列表
     * @param prodtId
     */
    private void httpFindProdtListByQuery(int prodtId) {
        // Uses the same headers as the currency request. Only response code "001" replaces
        // mListFobOffer; errors are just logged.
        IProductService iProductService = HRetrofitNetHelper.getInstance(this).getAPIService(IProductService.class);
        // 网络请求携带的header信息
        Map<String, String> headerMap = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        headerMap.put("token", token);
        headerMap.put("deviceId", GlobalVariable.DEVICEID);
        headerMap.put("Connection", "keep-alive");
        // 直接在请求中带入全部参数
        iProductService.findProdtFobList(headerMap, prodtId)
               .subscribeOn(Schedulers.io())
               .observeOn(AndroidSchedulers.mainThread())
               .subscribe(new Observer<FobListBean>() {

                   @Override
                   public void onSubscribe(Disposable d) {
                       Log.d("ljk","onSubscribe()");
                   }

                   @Override
                   public void onNext(FobListBean fobListBean) {
                       if (fobListBean.getCode().equals("001")) {
                           mListFobOffer = fobListBean.getData();
                       }
                   }

                   @Override
                   public void onError(Throwable e) {
                       Log.d("ljk","onError()" + e.getMessage());
                   }

                   @Override
                   public void onComplete() {
                       Log.d("ljk","onComplete()");
                   }
               });
    }


    @Override
    protected int getContentViewId() {
        // BaseActivity inflates this layout, and the bound fields above are looked up in it.
        return R.layout.activity_offer_add_product_detail;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
