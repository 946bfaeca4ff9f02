/*
 * An Android screen that edits one product line of an offer and hands the edited values back to
 * the screen that launched it. It first reads the line's product id, row position, quantity, unit
 * price, total and currency from the launching Intent and fills the inputs. It then requests the
 * product's name and number, its FOB list and the currency list through Retrofit and RxJava, with
 * work on the io scheduler and results delivered on the main thread. Two text watchers keep the
 * shown total equal to quantity times unit price as the user types. The confirm button puts the
 * values into a result Intent with result code 2 and closes the screen.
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
import com.drasavel.crm.abker.bean.ProductDetailBean;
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

public class OfferModifyProductDetailActivity extends BaseActivity {

    @BindView(R.id.common_page_back_button)
    RelativeLayout commonPageBackButton;
    @BindView(R.id.nav_title_text_view)
    TextView  navTitleTextview;
    @BindView(R.id.nav_sure_button)
    RelativeLayout navSureButton;
    @BindView(R.id.tv_product_name)
    TextView tvProductName;
    @BindView(R.id.tv_product_num)
    TextView tvProductNum;
    @BindView(R.id.tv_product_fob_offer)
    TextView tvProductFobOffer;
    @BindView(R.id.rl_product_fob_offer)
    RelativeLayout rlProductFobOffer;
    @BindView(R.id.et_num)
    EditText etNum;
    @BindView(R.id.et_product_unit_price)
    EditText etProductUnitPrice;
    /**
     * Replaced by the FOB list response when its code is "001"; otherwise it keeps the empty list
     * created in init.
     */
    private List<FobListBean.DataEntity> mListFobOffer;
    /**
     * Starts as the empty list from init and is replaced only by a currency response with code
     * "001", so the chooser shows a no-data toast until that response arrives.
     */
    private List<CoinListBean.DataEntity> mListCoinType;
    @BindView(R.id.tv_currency_type)
    TextView tvCurrencyType;
    @BindView(R.id.iv_currency_type)
    ImageView ivCurrencyType;
    @BindView(R.id.rl_currency_type)
    RelativeLayout rlCurrencyType;
    @BindView(R.id.tv_fob_sum_price)
    TextView tvFobSumPrice;
    @BindView(R.id.tv_fob_sum_price_content)
    TextView tvFobSumPriceContent;
    @BindView(R.id.tv_currency)
    TextView tvCurrency;
    /**
     * -1 when the Intent carries no "prodtId"; this id is sent to both product requests, passed to
     * FobOfferActivity and echoed back in the result.
     */
    private int mProdtId = -1;
    private String mProdtName = "";
    private String mProdtNo = "";
    private List<Integer> mMinNumList;
    /**
     * The default of 1 does not survive: initDatas and init both overwrite it from the
     * "currencyId" extra, falling back to -1 when the extra is absent.
     */
    private int mCurrencyId = 1;//币种id 默认USD
    /**
     * Recomputed as mNum * mUnitPrice by both watchers; returned to the caller as "amount".
     */
    private double mAmount = 0.0;//收货合计
    private double mUnitPrice = 0D;//单价
    private int mNum = 0;
    private String mCurrencyName="美元";
    /**
     * Echoed back unchanged in the result so the caller can tell which of its rows was edited.
     */
    private  int mPosition=-1;
    @Override
    protected int getContentViewId() {
        return R.layout.activity_offer_add_product_detail;
    }

    @Override
    protected void init() {
        hintTitleBar();
        navTitleTextview.setText("编辑产品");
        initDatas(getIntent());
        mListFobOffer = new ArrayList<>();
        mMinNumList = new ArrayList<>();
        mListCoinType = new ArrayList<>();
        // Both requests run at the same time, and each one replaces its own list only when its
        // response succeeds.
        httpFindProdtListByQuery(mProdtId);
        httpQueryCurrency();
        // Reads the same extras that initDatas already stored, since getIntent() returns the same
        // Intent, so mCurrencyId and mCurrencyName end up with the same values.
        Intent intent = getIntent();
        mCurrencyId = intent.getIntExtra("currencyId",-1);
        MyLog.d("ljk","中间步骤获取 id"+mCurrencyId);
        mCurrencyName = intent.getStringExtra("currencyName");
    }

    /**
     * 获取币种表
     */
    private void httpQueryCurrency() {
        // Headers are the stored token (empty string when none is saved), the device id and
        // keep-alive, the same set the other two requests build.
        ICurrencyService apiService = HRetrofitNetHelper.getInstance(this).getAPIService(ICurrencyService.class);
        Map<String, String> headers = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        headers.put("token", token);
        headers.put("deviceId", GlobalVariable.DEVICEID);
        headers.put("Connection", "keep-alive");
        Observable<CoinListBean> couponListBeanObservable = apiService.queryCurrency(headers);
        couponListBeanObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<CoinListBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                Log.d("ljk", "onSubscribe()");
            }

            @Override
            public void onNext(CoinListBean coinListBeanBean) {
                // Any other code leaves mListCoinType as it was, and errors only produce a log
                // entry.
                if (coinListBeanBean.getCode().equals("001")) {
                    mListCoinType = coinListBeanBean.getData();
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
     * 获取数据
     */

    private void initDatas(Intent intent) {
        // Quantity and unit price arrive as strings and the total as a double, matching the types
        // the confirm button later puts back into the result.
        mProdtId = intent.getIntExtra("prodtId", -1);
        mPosition = intent.getIntExtra("position", -1);
        mCurrencyId = intent.getIntExtra("currencyId",-1);
        MyLog.d("ljk","编辑initData 币种id"+mCurrencyId);
        mCurrencyName = intent.getStringExtra("currencyName");
        String num = intent.getStringExtra("num");
        // With no "num" extra, mNum stays 0, so the total stays 0 until a quantity is typed.
        if (num!=null){
            mNum = Integer.valueOf(num);
        }
        String unitPrice = intent.getStringExtra("unitPrice");
        mUnitPrice = StringUtils.getDoubleFromString(unitPrice);
        mAmount = intent.getDoubleExtra("amount", 0);//总价

        MyLog.d("ljk", "OfferModifyProductDetailActivity产品id" + mProdtId);

        // Started before the inputs are filled; the name and number labels stay empty until the
        // response sets them.
        httpQueryProductInfo(mProdtId);
        //编辑状态 币种也不能修改
        ivCurrencyType.setVisibility(View.INVISIBLE);
        tvCurrencyType.setText(mCurrencyName);
        tvCurrency.setText(mCurrencyName);

        // The shown total comes from the "amount" extra, not from num × unitPrice; it is
        // recomputed only when a watcher fires.
        etNum.setText(num);
        etProductUnitPrice.setText(unitPrice);
        String s = StringUtils.amountFormatDouble(mAmount);
        tvFobSumPriceContent.setText(s);

    }

    /**
     * 获取产品详情
     */
    private void httpQueryProductInfo(int parseInt) {
        // parseInt is the product id; this subscription is the only one of the three added to
        // disposablePool.
        IProductService apiService = HRetrofitNetHelper.getInstance(this).getAPIService(IProductService.class);
        Map<String, String> headers = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        headers.put("token", token);
        headers.put("deviceId", GlobalVariable.DEVICEID);
        headers.put("Connection", "keep-alive");
        Observable<ProductDetailBean> couponListBeanObservable = apiService.findProdtInfo(headers, parseInt);
        couponListBeanObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ProductDetailBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposablePool.add(d);
                Log.d("ljk", "onSubscribe()");
            }

            @Override
            public void onNext(ProductDetailBean productDetailBean) {
                if (productDetailBean.getCode().equals("001")) {
                    ProductDetailBean.DataEntity data = productDetailBean.getData();
                    // Until this arrives, mProdtNo and mProdtName are "", so opening the FOB
                    // screen or confirming before then passes empty strings.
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

    @Override
    protected void setEvent() {
        // The listener is set, but the icon was made INVISIBLE in initDatas, so on this screen it
        // does not fire.
        ivCurrencyType.setOnClickListener(new View.OnClickListener() {
                                              @Override
                                              public void onClick(View v) {
                                                  choseCoinTypeDailog1(tvCurrencyType, mListCoinType, R.layout.dailog_chose_currency);
                                              }
                                          }
        );


        commonPageBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Uses startActivity rather than a result request, so nothing chosen in FobOfferActivity
        // flows back to this screen.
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
        // The quantity is checked first and then the price, and only for being empty. The total
        // sent is the one the watchers last computed, so quantity "3" with price "2.5" returns
        // amount 7.5.
        navSureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String string = etNum.getText().toString();
                String s1 = etProductUnitPrice.getText().toString();
                if (!string.equals("")) {
                    if (!s1.equals("")) {
                        Intent intent = new Intent();
                        intent.putExtra("num", string);
                        intent.putExtra("unitPrice", s1);
                        intent.putExtra("prodtId", mProdtId);
                        intent.putExtra("prodtName", mProdtName);
                        intent.putExtra("prodtNo", mProdtNo);
                        intent.putExtra("amount", mAmount);
                        intent.putExtra("currencyName", mCurrencyName);
                        intent.putExtra("currencyId", mCurrencyId);
                        intent.putExtra("position",mPosition);
                        MyLog.d("ljk", "编辑购买意向产品 币种id" + mCurrencyId);
                        // The caller must match result code 2 to accept these extras; pressing
                        // back finishes with no result.
                        setResult(2, intent);
                        finish();
                    } else {
                        ToastUtils.showShortToast("请输入购买单价");
                    }
                } else {
                    ToastUtils.showShortToast("请输入购买数量");
                }
            }
        });

        // Each change reparses the whole field. Clearing it makes parseInt fail, which shows a
        // toast and sets the quantity to 0, so the total drops to 0.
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
                                             String s1 = s.toString();
                                             try {
                                                 // Throws on empty text, a sign-only string or a
                                                 // value above the int range such as "3000000000",
                                                 // and all of these take the catch branch.
                                                 mNum = Integer.parseInt(s1);
                                             } catch (Exception e) {
                                                 ToastUtils.showShortToast("请输入正确的购买数量");
                                                 mNum = 0;
                                             }
                                             // The int is widened to double before multiplying;
                                             // for example, 4 × 1.25 gives 5.0.
                                             mAmount = mNum * mUnitPrice;
                                             String s2 = StringUtils.amountFormatDouble(mAmount);
                                             tvFobSumPriceContent.setText(s2);
                                         }
                                     }
        );
        // Mirrors the quantity watcher. Each watcher uses the other field's last parsed value, so
        // the total always combines the latest value of each field that parsed.
        etProductUnitPrice.addTextChangedListener(new TextWatcher() {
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
                                                          String s1 = s.toString();
                                                          try {
                                                              // parseDouble also accepts forms such as "1e3"
                                                              // (1000.0) and a trailing "d"; an empty field falls
                                                              // to the catch branch and gives price 0.
                                                              mUnitPrice = Double.parseDouble(s1);
                                                          } catch (Exception e) {
                                                              ToastUtils.showShortToast("请输入正确的购买单价");
                                                              mUnitPrice = 0D;
                                                          }
                                                          mAmount = mNum * mUnitPrice;
                                                          String s2 = StringUtils.amountFormatDouble(mAmount);
                                                          tvFobSumPriceContent.setText(s2);
                                                      }
                                                  }
        );
    }

    /**
     * 选择币种
     */
    private void choseCoinTypeDailog1(TextView tvCurrencyType, List<CoinListBean.DataEntity> datas, int id) {
        if (datas != null && datas.size() > 0) {

            final AlertDialog dialog = new AlertDialog.Builder(this).create();

            final View dialogView = View.inflate(this, id, null);
            RecyclerView recyclerView = (RecyclerView) dialogView.findViewById(R.id.recycle_view_chose_multi);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            final CoinTypeAdapter couponAdapter = new CoinTypeAdapter(datas, this);
            recyclerView.setAdapter(couponAdapter);
            // Sets the dialog content with 25-pixel spacing on every side of the inflated view.
            dialog.setView(dialogView, 25, 25, 25, 25);
            TextView tvChoseCurrencyCancle = (TextView) dialogView.findViewById(R.id.tv_chose_currency_cancle);
            TextView tvChoseCurrencySure = (TextView) dialogView.findViewById(R.id.tv_chose_currency_sure);
            tvChoseCurrencyCancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            tvChoseCurrencySure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The adapter's map must hold an entry for every index, because map.get(i) is
                    // unboxed directly in the condition.
                    Map<Integer, Boolean> map = couponAdapter.getMap();
                    final List<String> choseContent = new ArrayList<>();
                    for (int i = 0; i < datas.size(); i++) {
                        if (map.get(i)) {

                            String name = datas.get(i).getName();
                            // When several rows are checked, each one overwrites the id and name,
                            // so the last checked row wins while the label shows the first.
                            mCurrencyId = datas.get(i).getCurrencyId();
                            mCurrencyName = name;
                            tvCurrency.setText(name);
                            choseContent.add(name);
                        }
                    }

                    // Emits the chosen names on io and sets the label on the main thread. One name
                    // shows as it is; more show the first name plus "等", the count and "人"; none
                    // leaves the label unchanged.
                    Observable.create(new ObservableOnSubscribe<List<String>>() {
                        @Override
                        public void subscribe(ObservableEmitter<List<String>> e) throws Exception {
                            e.onNext(choseContent);
                        }
                    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<String>>() {
                        @Override
                        public void accept(List<String> strings) throws Exception {
                            int count = strings.size();
                            if (count == 1) {
                                tvCurrencyType.setText(strings.get(0));
                            } else if (count > 1) {
                                tvCurrencyType.setText(strings.get(0) + "等" + String.valueOf(count) + "人");
                            }
                        }
                    });
                    // Runs right away, so the dialog closes before the label update posted above
                    // is applied.
                    dialog.dismiss();
                }
            });
            dialog.show();
        } else {
            ToastUtils.showShortToast("无数据");
        }
    }


    /**
     * 选择价格区间
     */
    private void setArea(int num, List<Integer> minNumList) {
        int size = minNumList.size();
        for (int i = 0; i < size; i++) {
            int i1 = i + 1;
            if (i1 < size) {
                int min = minNumList.get(i);
                int max = minNumList.get(i1);
                if (num < min) {
                    MyLog.d("ljk", "小于最小起订量");
                } else if (num >= min && num <= max) {
                    MyLog.d("ljk", "所属区间" + i);
                }
            }
        }
    }

    /**
     * 获取fob 列表
     */
    private void httpFindProdtListByQuery(int prodtId) {
        // Uses the same header set as the other requests; the result is stored only when the code
        // is "001", and errors are only logged.
        IProductService apiService = HRetrofitNetHelper.getInstance(this).getAPIService(IProductService.class);
        Map<String, String> headers = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        headers.put("token", token);
        headers.put("deviceId", GlobalVariable.DEVICEID);
        headers.put("Connection", "keep-alive");
        Observable<FobListBean> fobListBeanObservable = apiService.findProdtFobList(headers, prodtId);
        fobListBeanObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<FobListBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                Log.d("ljk", "onSubscribe()");
            }

            @Override
            public void onNext(FobListBean fobListBean) {
                if (fobListBean.getCode().equals("001")) {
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
