/*
 * Lets the user enter a purchase quantity for one product and returns the priced total to the
 * calling screen. init reads the product and an optional currency from the starting intent, then
 * requests the product's FOB price list and the currency list in parallel. When the FOB response
 * is non-empty, its first entry's currency overrides the one from the intent. Each edit of the
 * quantity field reparses it and, once FOB entries exist, recomputes the unit price and total held
 * in shared fields. The confirm button returns the raw text, those figures and the currency with
 * result code 3, then closes.
 */
package com.drasavel.crm.ABKE.activity.customer.customadd;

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
import com.drasavel.crm.ABKE.activity.business.FobOfferActivity;
import com.drasavel.crm.ABKE.base.activity.BaseActivity;
import com.drasavel.crm.ABKE.bean.CoinListBean;
import com.drasavel.crm.ABKE.bean.FobListBean2;
import com.drasavel.crm.ABKE.http.HRetrofitNetHelper;
import com.drasavel.crm.ABKE.iservice.ICurrencyService;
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

//产品详情-添加产品
public class CustomAddProductDetailActivity extends BaseActivity {

    /**
     * These fields are filled by the binder when ButterKnife.bind runs in init, and they are null
     * before that and after onDestroy.
     */
    @Bind(R.id.iv_add_product_detail_back)
    ImageView ivAddProductDetailBack;
    @Bind(R.id.tv_add_product_detail_filter)
    TextView tvAddProductDetailFilter;
    @Bind(R.id.tv_add_product_detail_sure)
    TextView tvAddProductDetailSure;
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
    @Bind(R.id.et_num)
    EditText etNum;
    @Bind(R.id.tv_fob_sum_price)
    TextView tvFobSumPrice;
    @Bind(R.id.tv_fob_sum_price_content)
    TextView tvFobSumPriceContent;
    @Bind(R.id.tv_currency)
    TextView tvCurrency;

    /**
     * -1 marks a product id that the intent did not supply. It is still sent as-is to the FOB
     * query and returned on confirm.
     */
    private int mProdtId=-1 ;
    private String mProdtName="";
    private String mProdtNo="";
    /**
     * Starts empty in init and is replaced wholesale by the FOB response. Until that response
     * arrives, every quantity edit reaches the empty-list branch of the watcher.
     */
    private List<FobListBean2.DataEntity> mListFobOffer;
    private List<Integer> mMinNumList;
    private List<CoinListBean.DataEntity> mListCoinType;
    /**
     * mCurrencyId and mCurrencyName are changed together, first by initDatas and then by the FOB
     * response. When neither supplies a value, the pair stays at 1 and 美元.
     */
    private int mCurrencyId=1;
    /**
     * mAmount and mUnitPrice are written only by the quantity watcher and read only by the confirm
     * button, so they always reflect the most recent edit.
     */
    private double mAmount=0.0;
    private double mUnitPrice=0.0;
    private int mNum=0;
    private String mCurrencyName="美元";

    @Override
    protected int getContentViewId() {
        return R.layout.activity_custom_add_product_detail;
    }

    @Override
    protected void init() {
        hintTitileBar();
        // Binding must come before initDatas, which writes into tvCurrency, tvProductName and
        // tvProductNum.
        ButterKnife.bind(this);
        Intent data = getIntent();
        initDatas(data);
        // The lists are created after initDatas, so nothing may read them from the intent step.
        mListFobOffer = new ArrayList<>();
        mMinNumList = new ArrayList<>();
        mListCoinType=new ArrayList<>();

        // Both requests run in parallel on the IO scheduler, and their callbacks arrive on the
        // main thread in either order.
        httpFindProdtListByQuery(mProdtId);
        httpQueryCurrency();
    }

    /**
     * Fetches the currency list with the same token, device id and keep-alive headers as the FOB
     * query. Only a 001 response code replaces mListCoinType, and failures are just logged.
     */
    private void httpQueryCurrency() {
        ICurrencyService apiService = HRetrofitNetHelper.getInstance(this).getAPIService(ICurrencyService.class);
        Map<String, String> map = new HashMap<>();
        String mToken = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("ljk","登陆后获取账户信息时token");
        map.put("token", mToken);
        map.put("deviceId", GlobalVariable.DEVICEID);
        map.put("Connection", "keep-alive");
        apiService.queryCurrency(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CoinListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(CoinListBean coinListBean) {
                        if (coinListBean.getCode().equals("001")) {
                            mListCoinType = coinListBean.getData();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("ljk", "onError()"+e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        Log.d("ljk", "onComplete()");
                    }
                });

    }


    /**
     * When the intent has no currencyId, the default is -1 and the currency fields keep their
     * initial values. In that case tvCurrency is left as the layout set it.
     */
    private void initDatas(Intent data) {
        mProdtName = data.getStringExtra("prodtName");
        mProdtNo = data.getStringExtra("prodtNo");
        mProdtId = data.getIntExtra("prodtId", -1);

        int currencyId = data.getIntExtra("currencyId", -1);
        MyLog.d("ljk", "添加产品详情 币种单位" + currencyId);
        if (currencyId!=-1){
            mCurrencyId = currencyId;
            mCurrencyName = data.getStringExtra("currencyName");
        }

        if (currencyId != -1) {
            tvCurrency.setText(mCurrencyName);
        }
        tvProductName.setText(mProdtName);
        tvProductNum.setText(mProdtNo);

    }


    @Override
    protected void setEvent() {
        // The back arrow finishes without calling setResult, so the caller gets no quantity data.
        ivAddProductDetailBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Opens the FOB offer screen for the same product with startActivity, so no result comes
        // back to this screen.
        rlProductFobOffer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //FOB报价
                Intent intent = new Intent(CustomAddProductDetailActivity.this, FobOfferActivity.class);
                intent.putExtra("prodtName", mProdtName);
                intent.putExtra("prodtNo", mProdtNo);
                intent.putExtra("prodtId", mProdtId);
                startActivity(intent);
            }
        });

        tvAddProductDetailSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an empty field is refused. The raw text goes back as "num", and amount and
                // unitPrice are what the watcher computed for the current quantity, 0.0 if it did
                // not price it.
                String s = etNum.getText().toString();
                if (s.equals("")) {
                    Toast.makeText(CustomAddProductDetailActivity.this, "请输入购买数量", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("num", s);
                    intent.putExtra("prodtId", mProdtId);
                    intent.putExtra("prodtName", mProdtName);
                    intent.putExtra("amount", mAmount);
                    MyLog.d("ljk", "添加购买意向-添加产品详情-产品Fob单价" + mUnitPrice);
                    intent.putExtra("unitPrice", mUnitPrice);
                    intent.putExtra("currencyName", mCurrencyName);
                    intent.putExtra("currencyId", mCurrencyId);
                    // Result code 3 is the value the caller must check for. The currency sent is
                    // whichever source wrote mCurrencyName last: the intent or the first FOB
                    // entry.
                    setResult(3, intent);
                    finish();
                }

            }
        });

        etNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
                MyLog.d("ljk","输入文本之前的状态");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                MyLog.d("ljk","输入文字中的状态，count是输入字符数");
            }

            @Override
            public void afterTextChanged(Editable s) {
                MyLog.d("ljk","输入文字后的状态");
                // An empty field, such as after clearing it, makes parseInt throw, which leads to
                // the invalid-quantity toast and zeroed figures.
                String num = s.toString();
                try {
                    mNum = Integer.parseInt(num);
                    // When the list is empty, mNum still takes the parsed value, but the unit
                    // price and total keep whatever the previous edit left.
                    if (mListFobOffer.size() > 0) {
                        int minNum1 = mListFobOffer.get(0).getMinNum();
                        // Only the first FOB entry's minNum is compared, and a quantity equal to
                        // it is accepted.
                        if (mNum < minNum1) {
                            Toast.makeText(CustomAddProductDetailActivity.this, "购买数量小于最小起订量", Toast.LENGTH_SHORT).show();
                            mUnitPrice = 0.0;
                            mAmount = 0.0;
                        } else {
                            // The unit price is whatever FobUtils.queryFobPrice picks for this
                            // quantity from the FOB list. If it returned 1.5 for a quantity of
                            // 200, the total would be 200 × 1.5 = 300.0, shown as "300.0".
                            mUnitPrice = FobUtils.queryFobPrice(mNum, mListFobOffer);
                            mAmount = mUnitPrice * mNum;

                            MyLog.d("ljk", "购买意向 产品总价" + mAmount);

                            // The shown total is updated only in this branch. The below-minimum
                            // and error branches zero the fields without rewriting this text.
                            tvFobSumPriceContent.setText(String.valueOf(mAmount));
                        }
                    } else {
                        Toast.makeText(CustomAddProductDetailActivity.this, "产品FOB报价列表为空,无法计算总价,请返回", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception s1) {
                    Toast.makeText(CustomAddProductDetailActivity.this, "请输入正确的购买数量", Toast.LENGTH_SHORT).show();
                    // mNum, mUnitPrice and mAmount are all reset here.
                    mNum = 0;
                    mUnitPrice = 0.0;
                    mAmount = 0.0;
                }


            }
        });
    }

    /**
     * Treats minNumList as ascending bounds and checks num against each adjacent pair (i, i+1).
     * The only effect is a log line. With [10, 50, 100], num 50 logs intervals 0 and 1, because
     * both ends are inclusive, and num 5 logs the below-minimum message twice.
     */
    private void setArea(int num, List<Integer> minNumList) {
        int length = minNumList.size();
        for (int i = 0; i < length; i++) {
            int j = i + 1;
            // The last element has no upper partner and forms no interval of its own.
            if (j < length) {
                int num1 = minNumList.get(i);
                int num2 = minNumList.get(j);
                if (num < num1) {
                    MyLog.d("ljk", "小于最小起订量");
                } else if (num >= num1 && num <= num2) {
                    MyLog.d("ljk", "所属区间" + i);
                }
            }
        }
    }


    //根据产品查找产品FOB信息
    private void httpFindProdtListByQuery(int prodtId) {
        // Requests the FOB price list for prodtId with the stored login token and device id.
        IProductService iProductService = HRetrofitNetHelper.getInstance(this).getAPIService(IProductService.class);
        Map<String, String> map = new HashMap<>();
        String mToken = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("ljk","登陆后获取账户信息时token");
        map.put("token", mToken);
        map.put("deviceId", GlobalVariable.DEVICEID);
        map.put("Connection", "keep-alive");
        iProductService.findProdtFobList2(map, prodtId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FobListBean2>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                        // The subscription goes into the base activity's disposablePool, unlike
                        // the currency request in httpQueryCurrency.
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(FobListBean2 fobListBean) {
                        // Any code other than 001 leaves mListFobOffer empty, so quantity edits
                        // keep showing the empty-list toast.
                        if (fobListBean.getCode().equals("001")) {
                            mListFobOffer = fobListBean.getData();
                            if (mListFobOffer.size() > 0) {
                                // The prices are in the FOB entries' currency, so its name and
                                // id are both taken from the first FOB entry.
                                mCurrencyName = mListFobOffer.get(0).getCurrencyName();
                                mCurrencyId = mListFobOffer.get(0).getCurrencyId();
                                tvCurrency.setText(mCurrencyName);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("ljk", "onError()"+e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        Log.d("ljk", "onComplete()");
                    }
                });
    }

    @Override
    protected void onDestroy() {
        //解绑
        ButterKnife.unbind(this);
        super.onDestroy();
    }


}
