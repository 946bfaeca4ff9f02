/*
 * Shows a form for creating a purchase-intent record, gathers its values into member fields, and
 * posts them to the server on save. init reads an optional preset customer and currency from the
 * launching Intent. It then starts two requests whose responses fill the lists behind the
 * probability, source and currency pickers. setEvent wires each row to a dialog, a date picker or
 * a child activity; picks are written straight into the fields, and products return through
 * onActivityResult into mListAddProduct. The save handler checks name, customer and source before
 * httpAddInquiry serialises everything, and a successful save broadcasts a refresh action and
 * closes the page.
 */
package com.drasavel.crm.ABKE.activity.business;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drasavel.crm.ABKE.R;
import com.drasavel.crm.ABKE.activity.customer.ChoseCustomActivity;
import com.drasavel.crm.ABKE.activity.offer.OfferModifyProductDetailActivity;
import com.drasavel.crm.ABKE.adapter.BussinessTransactionProbabilityAdapter;
import com.drasavel.crm.ABKE.adapter.CoinTypeAdapter;
import com.drasavel.crm.ABKE.adapter.CustomFromAdapter;
import com.drasavel.crm.ABKE.adapter.OfferAddProductAdapter;
import com.drasavel.crm.ABKE.adapter.OnItemClickListener;
import com.drasavel.crm.ABKE.base.activity.BaseActivity;
import com.drasavel.crm.ABKE.bean.BaseResponeBean;
import com.drasavel.crm.ABKE.bean.BusinessChanceInitBean;
import com.drasavel.crm.ABKE.bean.CoinListBean;
import com.drasavel.crm.ABKE.bean.OfferAddProductBean;
import com.drasavel.crm.ABKE.http.HRetrofitNetHelper;
import com.drasavel.crm.ABKE.iservice.ICurrencyService;
import com.drasavel.crm.ABKE.iservice.businesschance.IBusinessChanceService;
import com.drasavel.crm.ABKE.utils.DateUtils;
import com.drasavel.crm.ABKE.utils.GlobalVariable;
import com.drasavel.crm.ABKE.utils.MyLog;
import com.drasavel.crm.ABKE.utils.OnMultiClickListener;
import com.drasavel.crm.ABKE.utils.SharedPreferencesUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import static com.drasavel.crm.abker.utils.StringUtils.escapeValue;

/**
 * 添加购买意向
 */
public class AddBusinessChanceActivity extends BaseActivity {

    //==================1基本信息===================================
    @Bind(R.id.common_page_back_button)
    RelativeLayout commonPageBackButton;
    @Bind(R.id.nav_title_textview)
    TextView navTitleTextview;

    @Bind(R.id.nav_save_button)
    RelativeLayout navSaveButton;

    @Bind(R.id.v_my_business1)
    View vMyBusiness1;

    @Bind(R.id.rl_base_info)
    RelativeLayout rlBaseInfo;
    //1.1购买意向名称
    @Bind(R.id.et_add_business_chance_name)
    EditText etAddBusinessChanceName;


    //选择客户
    @Bind(R.id.tv_add_business_chance_chose_customer_chose)
    TextView tvAddBusinessChanceChoseCustomerChose;
    @Bind(R.id.rl_add_business_chance_chose_customer)
    RelativeLayout rlAddBusinessChanceChoseCustomer;

    //询价编号
    @Bind(R.id.et_add_business_chance_product_num_inner)
    EditText etAddBusinessChanceProductNumInner;

    //来源
    @Bind(R.id.tv_add_business_chance_source_innner)
    TextView tvAddBusinessChanceSourceInnner;
    @Bind(R.id.rl_add_business_chance_source)
    RelativeLayout rlAddBusinessChanceSource;

    @Bind(R.id.rl_add_business_chance_add_product)
    RelativeLayout rlAddBusinessChanceAddProduct;

    @Bind(R.id.recycleview_add_product)
    RecyclerView recycleviewAddProduct;

    @Bind(R.id.v_add_business_chance_add_product_bellow)
    View vAddBusinessChanceAddProductBellow;

    @Bind(R.id.v_my_businessk2)
    View vMyBusinessk2;
    @Bind(R.id.rl_add_business_chance_add_product_bellow)
    View rlAddBusinessChanceAddProductBellow;

    //客户购买日期
    @Bind(R.id.tv_add_business_chance_time_chose)
    TextView tvAddBusinessChanceTimeChose;
    @Bind(R.id.rl_add_business_chance_time)
    RelativeLayout rlAddBusinessChanceTime;

    //预计成交金额
    @Bind(R.id.et_add_business_chance_expected_transaction_sum_inner)
    EditText etAddBusinessChanceExpectedTransactionSumInner;
    @Bind(R.id.tv_add_business_coin_type_right)
    TextView tvAddBusinessCoinTypeRight;
    @Bind(R.id.iv_add_business_coin_type_right)
    ImageView ivAddBusinessCoinTypeRight;
    @Bind(R.id.rl_pre_coin_chose)
    RelativeLayout rlPreCoinChose;
    @Bind(R.id.rl_add_business_chance_expected_transaction_sum)
    RelativeLayout rlAddBusinessChanceExpectedTransactionSum;


    @Bind(R.id.tv_preDate_inner)
    TextView tvPreDateInner;
    //预计成交日期
    @Bind(R.id.rl_preDate)
    RelativeLayout rlPreDate;

    //成交概率
    @Bind(R.id.tv_add_business_chance_transaction_probability_chose)
    TextView tvAddBusinessChanceTransactionProbabilityChose;
    @Bind(R.id.rl_add_business_chance_transaction_probability)
    RelativeLayout rlAddBusinessChanceTransactionProbability;

    //备注
    @Bind(R.id.et_add_business_chance_remark_inner)
    EditText etAddBusinessChanceRemarkInner;

    @Bind(R.id.rl_add_business_chance_base_info)
    LinearLayout rlAddBusinessChanceBaseInfo;


    @Bind(R.id.scroll_view_base_info)
    ScrollView scrollViewBaseInfo;

    @Bind(R.id.iv_custom_chose_right)
    ImageView ivCustomChoseRight;
    /**
     * Deal-probability options from the init request. The response replaces this list as a whole,
     * and until it arrives the probability dialog only shows a no-data toast.
     */
    private List<BusinessChanceInitBean.DataEntity.ListDealProbabilityEntity> mListDealProbability;

    /**
     * Created anew each time a product comes back under result code 3, and null before the first
     * product.
     */
    private OfferAddProductAdapter mAdapter;//recycleview的适配器
    /**
     * Rows in display order. The list is the adapter's data and the source of the product JSON
     * array on save. Its first entry supplies the currency passed along when more products are
     * added.
     */
    private List<OfferAddProductBean> mListAddProduct;//存放添加的产品和报价产品

    /**
     * Source options from the same init request as the probabilities; the source dialog reads
     * them.
     */
    private List<BusinessChanceInitBean.DataEntity.ListCustomFromEntity> mListCustomFrom;
    /**
     * Replaced by the currency response's data list when its code is 001.
     */
    private List<CoinListBean.DataEntity> mListCoinType;//存放币种

    //基本信息要传给服务器的参数
    private String mName = "";
    /**
     * 0 means no customer, and the save handler refuses to submit while the value is 0. It is set
     * from the launching Intent or from the customer picker's result.
     */
    private int mCustomId = 0;
    private String mCustomName = "";
    private String mInquiryNo = "";
    /**
     * Expected deal date as unpadded year-month-day text from the second date picker. It is sent
     * empty if never picked.
     */
    private String mPreDate = "";
    private double mPreAmount = 0;
    /**
     * Id of the last checked probability entry; it is sent as 0 if none was chosen.
     */
    private int mDealProbabilityId = 0;
    private String mInquiryContent = "";
    /**
     * 0 means no source was chosen, and the save handler stops on it.
     */
    private int mCustomFromId = 0;
    /**
     * Customer purchase date text from the first date picker, sent under the key tm.
     */
    private String mTm = "";
    /**
     * Filled from the launching Intent's currencyId extra. The request body sends mPreCurrencyId
     * as currencyId, not this field.
     */
    private int mCurrencyId = 0;
    private String mCurrencyName = "";
    /**
     * Sent as currencyId on save. It starts at 1, paired with the name below, and the currency
     * dialog overwrites both.
     */
    private int mPreCurrencyId = 1;
    private String mPreCurrencyName = "美元";
    /**
     * Cleared in init when a customer comes preset. setEvent reads it once to decide whether the
     * customer row gets a click handler.
     */
    private boolean mChoseCusotm = true;//是否可以选择客户

    /**
     * Binds the views, hides the base title bar and creates empty lists, so the dialogs and the
     * add-product branch have a list to check before any response. It then reads the Intent extras
     * and fires both lookups.
     */
    @Override
    protected void init() {
        ButterKnife.bind(this);

        hintTitileBar();//隐藏标题栏
        navTitleTextview.setText("添加购买意向");
        mListDealProbability = new ArrayList<>();
        mListAddProduct = new ArrayList<>();
        mListCustomFrom = new ArrayList<>();
        mListCoinType = new ArrayList<>();


        //获取传过来的币种
        Intent data = getIntent();
        // A missing currencyId extra yields 0, and a missing currencyName yields null.
        mCurrencyId = data.getIntExtra("currencyId", 0);
        MyLog.d("ljk", "中间步骤获取 id" + mCurrencyId);
        mCurrencyName = data.getStringExtra("currencyName");

        //获取传过来的客户信息
        try {
            // A non-null name extra means the caller fixed the customer: its label is shown,
            // picking is disabled and the arrow is hidden. customId defaults to 0 here, which the
            // save check rejects.
            mCustomName = data.getStringExtra("name");
            mCustomId = data.getIntExtra("customId", 0);
            if (mCustomName != null) {
                tvAddBusinessChanceChoseCustomerChose.setText(mCustomName);
                mChoseCusotm = false;
                ivCustomChoseRight.setVisibility(View.INVISIBLE);
            } else {
                // With no preset name, the arrow stays visible and mChoseCusotm keeps its true
                // default.
                ivCustomChoseRight.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
        }


        // Both requests run asynchronously, so their results reach the option lists only after
        // init returns. A dialog opened before then reports no data.
        httpFindInquiryRequest();//网络请求获取交易概率和来源
        httpQueryCurrency();//网络请求获取币种数据

    }

    /**
     * 获取币种数据
     */
    private void httpQueryCurrency() {

        //中间步骤回获取列表
        ICurrencyService helloService = HRetrofitNetHelper.getInstance(AddBusinessChanceActivity.this).getAPIService(ICurrencyService.class);

        //构造请求参数
        Map<String, String> fields = new HashMap<>();
        // The token is read from shared preferences with an empty default, so when none is stored
        // the request still goes out with an empty token.
        String token = (String) SharedPreferencesUtils.getParam(AddBusinessChanceActivity.this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        fields.put("token", token);
        fields.put("deviceId", GlobalVariable.DEVICEID);
        fields.put("Connection", "keep-alive");


        // Every request method here builds the same three-entry map and passes it to the service
        // as the first argument.
        Observable<CoinListBean> mObservable = helloService.queryCurrency(fields);

        // The network call runs on the io scheduler and the observer on the main thread. onNext
        // therefore assigns the list on the same thread that later opens the currency dialog.
        mObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CoinListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(CoinListBean value) {
                        String code = value.getCode();
                        // Only code 001 counts as success. Any other code leaves mListCoinType as
                        // it was, and errors are only logged.
                        if (code.equals("001")) {
                            //初始化币种
                            mListCoinType = value.getData();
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
     * Attaches all click handlers. mChoseCusotm is read at the moment this runs, so the customer
     * row gets a handler only if the flag is still true then.
     */
    @Override
    protected void setEvent() {
        //返回按钮
        commonPageBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        //选择交易概率
        rlAddBusinessChanceTransactionProbability.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes whatever list mListDealProbability refers to at click time, so the list
                // assigned by the init response is the one shown.
                choseTransactionProbabilityDailog(tvAddBusinessChanceTransactionProbabilityChose, mListDealProbability, R.layout.dailog_chose_transaction_probability);


            }
        });


        //点击时间选择
        rlAddBusinessChanceTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each open starts on today's date from a fresh Calendar, not on the previously
                // picked date.
                showDatePickerDialog(AddBusinessChanceActivity.this, R.style.MyDatePickerDialogTheme, tvAddBusinessChanceTimeChose, Calendar.getInstance());
            }
        });

        //预计成交日期选择
        rlPreDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePickerDialog2(AddBusinessChanceActivity.this, R.style.MyDatePickerDialogTheme, tvPreDateInner, Calendar.getInstance());
            }

        });

        //进入客户列表页面
        if (mChoseCusotm) {
            // A preset customer skips this block, so its row ignores taps. The picker is started
            // for a result, and onActivityResult reads the chosen customer under result code 777.
            rlAddBusinessChanceChoseCustomer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //进入客户选择页面
                    Intent intent = new Intent(AddBusinessChanceActivity.this, ChoseCustomActivity.class);
                    startActivityForResult(intent, 776);//activity有回调
                }
            });
        }

        //来源
        rlAddBusinessChanceSource.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //选择来源

                choseInquirySourceDailog(tvAddBusinessChanceSourceInnner, mListCustomFrom, R.layout.dailog_chose_inquiry_source);

            }
        });

        //选择币种 mListCoinType chose_currency
        rlPreCoinChose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label shows the chosen currency name, and the id goes into mPreCurrencyId
                // for the request.
                choseCoinTypeDailog(tvAddBusinessCoinTypeRight, mListCoinType, R.layout.dailog_chose_currency);
            }
        });


        //去添加产品和报价产品页面
        //重复添加
        rlAddBusinessChanceAddProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Once a product exists, the first product's currency name and id are handed to
                // the add screen, so later products are opened with that currency. With an empty
                // list, the screen starts with no extras.
                if (mListAddProduct.size() > 0) {

                    //第二次添加产品
                    //获取第一个 币种
                    OfferAddProductBean addProduct = mListAddProduct.get(0);
                    String currencyName = addProduct.getCurrencyName();
                    int currencyId = addProduct.getCurrencyId();
                    MyLog.d("ljk", "第二次添加产品 币种id" + currencyId);
                    //第一次选择币种后
                    Intent intent = new Intent(AddBusinessChanceActivity.this, BusinessAddProductActivity.class);
                    intent.putExtra("currencyName", currencyName);
                    intent.putExtra("currencyId", currencyId);
                    // Both branches use request code 886. onActivityResult looks only at the
                    // result code, and result code 3 appends a product.
                    startActivityForResult(intent, 886);//activity有回调
                } else {
                    Intent intent = new Intent(AddBusinessChanceActivity.this, BusinessAddProductActivity.class);
                    startActivityForResult(intent, 886);//activity有回调

                }
            }
        });
        /**
         *   保存按钮
         */
        navSaveButton.setOnClickListener(new OnMultiClickListener() {
            // The checks run in the order name, customer, source, and each one stops with a toast.
            // After that the optional fields are read into members and the request is sent.
            @Override
            public void onMultiClick(View v) {

                mName = etAddBusinessChanceName.getText().toString();
                if (mName.equals("")) {
                    Toast.makeText(AddBusinessChanceActivity.this, "请填写购买意向名称", Toast.LENGTH_SHORT).show();
                    return;
                }
                // mCustomId can be non-zero from either the launching Intent or the picker result.
                if (mCustomId == 0) {
                    Toast.makeText(AddBusinessChanceActivity.this, "请选择客户", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (mCustomFromId == 0) {
                    Toast.makeText(AddBusinessChanceActivity.this, "请选择购买意向来源", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The inquiry number is optional and is sent exactly as typed, even when empty.
                mInquiryNo = etAddBusinessChanceProductNumInner.getText().toString();


                // An empty amount leaves mPreAmount as it was, which is 0 unless an earlier save
                // parsed a value. Text that is not a number stops the save with a message.
                if (!etAddBusinessChanceExpectedTransactionSumInner.getText().toString().equals("")) {
                    try {
                        mPreAmount = Double.parseDouble(etAddBusinessChanceExpectedTransactionSumInner.getText().toString());
                    } catch (NumberFormatException e) {
                        Toast.makeText(AddBusinessChanceActivity.this, "请填写正确的预计成交金额", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }

                // Every field is assigned before the call because httpAddInquiry reads only the
                // members, never the views.
                mInquiryContent = etAddBusinessChanceRemarkInner.getText().toString();//备注
                //网络请求添加
                httpAddInquiry();

            }
        });

    }

    /**
     * 选择币种
     *
     * @param tv
     * @param datas
     * @param layoutId
     */
    private void choseCoinTypeDailog(final TextView tv, final List<CoinListBean.DataEntity> datas, int layoutId) {
        // Opens only when the list has entries; otherwise it shows a no-data toast. The layout
        // passed in must contain recycle_view_chose_multi and both currency button ids.
        if (datas != null && datas.size() > 0) {
            final AlertDialog dialog = new AlertDialog.Builder(this).create();
            View layout = View.inflate(this, layoutId, null);
            RecyclerView mRecycleView = (RecyclerView) layout.findViewById(R.id.recycle_view_chose_multi);
            mRecycleView.setLayoutManager(new LinearLayoutManager(this));//设置线性布局
            final CoinTypeAdapter adapter = new CoinTypeAdapter(datas, this);
            mRecycleView.setAdapter(adapter);//设置适配器
            // Puts 25 pixels of spacing on each side of the custom view inside the dialog.
            dialog.setView(layout, 25, 25, 25, 25);
            //获取button
            final TextView mTextViewCancle = (TextView) layout.findViewById(R.id.tv_chose_currency_cancle);
            final TextView mTextViewSure = (TextView) layout.findViewById(R.id.tv_chose_currency_sure);
            //设置底部按钮点击事件
            mTextViewCancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            //点击确认的事件
            mTextViewSure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The adapter's map is keyed by row index. Each checked row overwrites
                    // mPreCurrencyName and mPreCurrencyId, so with several rows checked the last
                    // in list order wins. For example, with rows 0 and 2 checked, the id comes
                    // from row 2 while the label starts with row 0's name.
                    Map<Integer, Boolean> map = adapter.getMap();
                    final List<String> mList = new ArrayList<String>();
                    for (int i = 0; i < datas.size(); i++) {
                        if (map.get(i)) {
                            mPreCurrencyName = datas.get(i).getName();
                            mPreCurrencyId = datas.get(i).getCurrencyId();
                            MyLog.d("ljk", "选中的内容" + mPreCurrencyName);
                            mList.add(mPreCurrencyName);
                        }
                    }


                    //根据信息来修改修改

                    Observable.create(new ObservableOnSubscribe<List<String>>() {
                        @Override
                        public void subscribe(ObservableEmitter<List<String>> e) throws Exception {
                            e.onNext(mList);
                        }
                    })
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<List<String>>() {
                                @Override
                                public void accept(List<String> strings) throws Exception {
                                    int size = strings.size();
                                    // One name is shown as it is. Several names show the first
                                    // followed by 等, the count and 人, so three checked rows give
                                    // the first name plus 等3人. With none checked the label stays
                                    // unchanged, though the dialog still closes.
                                    if (size == 1) {
                                        tv.setText(strings.get(0));
                                    } else if (size > 1) {
                                        String str = strings.get(0) + "等" + String.valueOf(size) + "人";
                                        tv.setText(str);
                                    }
                                }
                            });

                    dialog.dismiss();
                }

            });
            dialog.show();

        } else {
            Toast.makeText(AddBusinessChanceActivity.this, "无数据", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * 网络请求添加
     */
    private void httpAddInquiry() {
        // Builds two JSON payloads, one from the member fields and one from the product list. It
        // posts them as a form body and, on success, notifies listeners and closes the page.
        JSONObject json = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        // An empty product list leaves jsonArray as [], and the request is still sent.
        if (mListAddProduct.size() != 0) {
            MyLog.d("ljk", "报价产品数量" + mListAddProduct.size());
            for (int i = 0; i < mListAddProduct.size(); i++) {
                //添加传给服务器的参数
                JSONObject jsonObject = new JSONObject();

                OfferAddProductBean beanModify = mListAddProduct.get(i);
                int prodtId = beanModify.getProdtId();//产品id
                String prodtName = beanModify.getProdtName();
                String prodtNo = beanModify.getProdtNo();
                String unitPrice = beanModify.getUnitPrice();//单价
                int currencyId = beanModify.getCurrencyId();
                String num = beanModify.getNum();
                double amount = beanModify.getAmount();
                MyLog.d("ljk", "产品id" + prodtId + "单价" + unitPrice + "币种" + currencyId);
                //列表传递到服务器json
                try {
                    // These key names are what the request carries. untPrice and preQty take the
                    // bean's strings, totalPrice takes a double, and currencyId1 holds that
                    // product's own currency.
                    jsonObject.put("prodtId", prodtId);//产品id
                    jsonObject.put("prodtName", prodtName);//名称
                    jsonObject.put("prodtNo", prodtNo);//型号
                    jsonObject.put("untPrice", unitPrice);
                    jsonObject.put("preQty", num);
                    jsonObject.put("totalPrice", amount);
                    jsonObject.put("currencyId1", currencyId);

                    // If any put throws, for instance for a non-finite amount, this line is not
                    // reached and that product is left out of the array.
                    jsonArray.put(jsonObject);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        }

        //传参给服务器
        try {
            // The top-level currencyId is mPreCurrencyId, separate from each product's
            // currencyId1. The two dates are unpadded year-month-day strings, or empty if never
            // picked.
            json.put("name", mName);//购买意向名称
            json.put("customId", mCustomId);//客户id
            json.put("customName", mCustomName);//客户名称
            json.put("inquiryNo", mInquiryNo);//询价编号
            json.put("customFromId", mCustomFromId);//客户来源
            json.put("tm", mTm);//客户购买时间
            json.put("preAmount", mPreAmount);//预期成交金额
            json.put("currencyId", mPreCurrencyId);//币种id
            json.put("preDate", mPreDate);//预计成交时间
            json.put("dealProbabilityId", mDealProbabilityId);//成交概率id
            json.put("inquiryContent", mInquiryContent);//备注
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // 这里的MediaType是okhttp里面的，不是磨人格里面得
        RequestBody body = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded; charset=utf-8"), "appInquiryVo=" + escapeValue(json.toString()) + "&inquiryProdt=" + escapeValue(jsonArray.toString()));

        //跟服务器对接

        //网络请求添加购买意向
        IBusinessChanceService helloService = HRetrofitNetHelper.getInstance(AddBusinessChanceActivity.this).getAPIService(IBusinessChanceService.class);

        //构造请求参数
        Map<String, String> fields = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(AddBusinessChanceActivity.this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        fields.put("token", token);
        fields.put("deviceId", GlobalVariable.DEVICEID);
        fields.put("Connection", "keep-alive");


        // Sends the header map and the form body in one call.
        Observable<BaseResponeBean> mObservable = helloService.addInquiry(fields, body);

        mObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(BaseResponeBean value) {
                        String returnCode = value.getCode();//成功：001

                        // A null code shows nothing and keeps the page open. A code other than 001
                        // shows the server's msg.
                        if (returnCode != null) {
                            if (returnCode.equals("001")) {
                                Toast.makeText(AddBusinessChanceActivity.this, "添加购买意向成功！", Toast.LENGTH_SHORT).show();
                                //发送广播刷新数据
                                Intent intent = new Intent("com.leidiandian.broadcastreceiver.ADDBUSINESS");
                                sendBroadcast(intent);
                                finish();
                            } else {
                                Toast.makeText(AddBusinessChanceActivity.this, value.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are only logged; no toast appears and the form stays filled for
                        // another attempt.
                        Log.d("ljk", "onError()" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        Log.d("ljk", "onComplete()");
                    }
                });

    }

    /**
     * 联网请求获取交易概率和客户来源
     */
    private void httpFindInquiryRequest() {
        //创建服务
        IBusinessChanceService helloService = HRetrofitNetHelper.getInstance(AddBusinessChanceActivity.this).getAPIService(IBusinessChanceService.class);

        //构造请求参数
        Map<String, String> fields = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(AddBusinessChanceActivity.this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        fields.put("token", token);
        fields.put("deviceId", GlobalVariable.DEVICEID);
        fields.put("Connection", "keep-alive");


        Observable<BusinessChanceInitBean> mObservable = helloService.findInquiryRequest(fields);

        mObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BusinessChanceInitBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(BusinessChanceInitBean value) {
                        String code = value.getCode();
                        // On 001, both option lists are replaced from the data entity together.
                        // Any other code keeps the empty lists created in init.
                        if (code.equals("001")) {

                            //买意向成交概率和来源
                            BusinessChanceInitBean.DataEntity mData = value.getData();
                            mListDealProbability = mData.getListDealProbability();
                            mListCustomFrom = mData.getListCustomFrom();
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
     * 选择交易概率对话框
     *
     * @param tv
     * @param datas
     * @param layoutId
     */
    private void choseTransactionProbabilityDailog(final TextView tv, final List<BusinessChanceInitBean.DataEntity.ListDealProbabilityEntity> datas, int layoutId) {
        // Follows the same flow as the currency dialog, but over probability entries and with its
        // own button ids. The last checked entry's id goes to mDealProbabilityId.
        if (datas != null && datas.size() > 0) {
            final AlertDialog dialog = new AlertDialog.Builder(this).create();
            View layout = View.inflate(this, layoutId, null);
            RecyclerView mRecycleView = (RecyclerView) layout.findViewById(R.id.recycle_view_chose_multi);
            mRecycleView.setLayoutManager(new LinearLayoutManager(this));//设置线性布局
            final BussinessTransactionProbabilityAdapter adapter = new BussinessTransactionProbabilityAdapter(datas, this);
            mRecycleView.setAdapter(adapter);//设置适配器
            dialog.setView(layout, 25, 25, 25, 25);
            //获取button
            final TextView mTextViewCancle = (TextView) layout.findViewById(R.id.tv_chose_transaction_probability_cancle);
            final TextView mTextViewSure = (TextView) layout.findViewById(R.id.tv_chose_transaction_probability_sure);
            //设置底部按钮点击事件
            mTextViewCancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            //点击确认的事件
            mTextViewSure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Map<Integer, Boolean> map = adapter.getMap();
                    final List<String> mList = new ArrayList<String>();
                    for (int i = 0; i < datas.size(); i++) {
                        if (map.get(i)) {
                            String mValue = datas.get(i).getName();
                            mDealProbabilityId = datas.get(i).getId();
                            MyLog.d("ljk", "选中的内容" + mValue);
                            mList.add(mValue);
                        }
                    }

                    //根据信息来修改修改

                    Observable.create(new ObservableOnSubscribe<List<String>>() {
                        @Override
                        public void subscribe(ObservableEmitter<List<String>> e) throws Exception {
                            e.onNext(mList);
                        }
                    })
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<List<String>>() {
                                @Override
                                public void accept(List<String> strings) throws Exception {
                                    int size = strings.size();
                                    if (size == 1) {
                                        tv.setText(strings.get(0));
                                    } else if (size > 1) {
                                        String str = strings.get(0) + "等" + String.valueOf(size) + "人";
                                        tv.setText(str);
                                    }
                                }
                            });

                    dialog.dismiss();
                }

            });
            dialog.show();

        } else {
            Toast.makeText(AddBusinessChanceActivity.this, "无数据", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 选择来源源的对话框
     *
     * @param tv
     * @param datas
     * @param layoutId
     */
    private void choseInquirySourceDailog(final TextView tv, final List<BusinessChanceInitBean.DataEntity.ListCustomFromEntity> datas, int layoutId) {

        // Source picker. The layout needs recycle_view_chose_multi and the inquiry-source button
        // ids, and the last checked entry sets mCustomFromId.
        if (datas != null && datas.size() > 0) {
            final AlertDialog dialog = new AlertDialog.Builder(this).create();
            View layout = View.inflate(this, layoutId, null);
            RecyclerView mRecycleView = (RecyclerView) layout.findViewById(R.id.recycle_view_chose_multi);
            mRecycleView.setLayoutManager(new LinearLayoutManager(this));//设置线性布局
            final CustomFromAdapter adapter = new CustomFromAdapter(datas, this);
            mRecycleView.setAdapter(adapter);//设置适配器

            dialog.setView(layout, 25, 25, 25, 25);
            //获取button
            final TextView mTextViewCancle = (TextView) layout.findViewById(R.id.tv_chose_inquiry_source_cancle);
            final TextView mTextViewSure = (TextView) layout.findViewById(R.id.tv_chose_inquiry_source_sure);
            //设置底部按钮点击事件
            mTextViewCancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            //点击确认的事件
            mTextViewSure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Map<Integer, Boolean> map = adapter.getMap();
                    final List<String> mList = new ArrayList<String>();
                    for (int i = 0; i < datas.size(); i++) {
                        if (map.get(i)) {
                            String mValue = datas.get(i).getName();
                            // With no row checked, mCustomFromId keeps its previous value, so an
                            // earlier choice still satisfies the save check.
                            mCustomFromId = datas.get(i).getId();
                            MyLog.d("ljk", "选中的内容" + mValue);
                            mList.add(mValue);
                        }
                    }

                    //根据信息来修改修改

                    Observable.create(new ObservableOnSubscribe<List<String>>() {
                        @Override
                        public void subscribe(ObservableEmitter<List<String>> e) throws Exception {
                            e.onNext(mList);
                        }
                    })
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<List<String>>() {
                                @Override
                                public void accept(List<String> strings) throws Exception {
                                    int size = strings.size();
                                    if (size == 1) {
                                        tv.setText(strings.get(0));
                                    } else if (size > 1) {
                                        String str = strings.get(0) + "等" + String.valueOf(size) + "人";
                                        tv.setText(str);
                                    }
                                }
                            });

                    dialog.dismiss();
                }

            });
            dialog.show();

        } else {
            Toast.makeText(AddBusinessChanceActivity.this, "无数据", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 选择来源的对话框
     *
     * @param tv
     * @param datas
     * @param layoutId
     */
    private void choseCustomFormDailog(final TextView tv, final List<BusinessChanceInitBean.DataEntity.ListCustomFromEntity> datas, int layoutId) {

        // Performs the same source selection as choseInquirySourceDailog. It looks up its cancel
        // and confirm buttons by the transaction-probability ids, so the layout passed in must
        // define those ids.
        if (datas != null && datas.size() > 0) {
            final AlertDialog dialog = new AlertDialog.Builder(this).create();
            View layout = View.inflate(this, layoutId, null);
            RecyclerView mRecycleView = (RecyclerView) layout.findViewById(R.id.recycle_view_chose_multi);
            mRecycleView.setLayoutManager(new LinearLayoutManager(this));//设置线性布局
            final CustomFromAdapter adapter = new CustomFromAdapter(datas, this);
            mRecycleView.setAdapter(adapter);//设置适配器

            dialog.setView(layout, 25, 25, 25, 25);
            //获取button
            final TextView mTextViewCancle = (TextView) layout.findViewById(R.id.tv_chose_transaction_probability_cancle);
            final TextView mTextViewSure = (TextView) layout.findViewById(R.id.tv_chose_transaction_probability_sure);
            //设置底部按钮点击事件
            mTextViewCancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            //点击确认的事件
            mTextViewSure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Map<Integer, Boolean> map = adapter.getMap();
                    final List<String> mList = new ArrayList<String>();
                    for (int i = 0; i < datas.size(); i++) {
                        if (map.get(i)) {
                            String mValue = datas.get(i).getName();
                            mCustomFromId = datas.get(i).getId();
                            MyLog.d("ljk", "选中的内容" + mValue);
                            mList.add(mValue);
                        }
                    }

                    //根据信息来修改修改

                    Observable.create(new ObservableOnSubscribe<List<String>>() {
                        @Override
                        public void subscribe(ObservableEmitter<List<String>> e) throws Exception {
                            e.onNext(mList);
                        }
                    })
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<List<String>>() {
                                @Override
                                public void accept(List<String> strings) throws Exception {
                                    int size = strings.size();
                                    if (size == 1) {
                                        tv.setText(strings.get(0));
                                    } else if (size > 1) {
                                        String str = strings.get(0) + "等" + String.valueOf(size) + "人";
                                        tv.setText(str);
                                    }
                                }
                            });

                    dialog.dismiss();
                }

            });
            dialog.show();

        } else {
            Toast.makeText(AddBusinessChanceActivity.this, "无数据", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * 第一个日期选择器
     *
     * @param activity
     * @param themeResId
     * @param tv         最终选择出来的日期显示文本框
     * @param calendar
     */
    private void showDatePickerDialog(AddBusinessChanceActivity activity, int themeResId, final TextView tv, final Calendar calendar) {
        // The chosen date goes to the label and to mTm as year-month-day without zero padding.
        // monthOfYear is zero-based, so month index 2 is written as 3.
        DatePickerDialog datePickerDialog = new DatePickerDialog(activity, themeResId, new DatePickerDialog.OnDateSetListener() {
            //绑定监听器(How the parent is notified that the date is set.)
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                tv.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
                //传递参数给服务器
                mTm = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                // Date takes years since 1900 and a zero-based month. This Date and the DateUtils
                // string built from it are only logged and do not feed mTm.
                Date date = new Date(year - 1900, monthOfYear, dayOfMonth);
                MyLog.d("ljk", "date" + date.toString());
                String sdate = DateUtils.parseDateToString2(date);
                MyLog.d("ljk", "sdate" + sdate);
            }
        }
                // 设置初始日期
                , calendar.get(Calendar.YEAR)
                , calendar.get(Calendar.MONTH)
                , calendar.get(Calendar.DAY_OF_MONTH));

        datePickerDialog.show();
    }

    /**
     * 第二个日期选择器
     *
     * @param activity
     * @param themeResId
     * @param tv         最终选择出来的日期显示文本框
     * @param calendar
     */
    private void showDatePickerDialog2(AddBusinessChanceActivity activity, int themeResId, final TextView tv, final Calendar calendar) {
        // Works like the first picker but writes mPreDate, which is sent as preDate.
        DatePickerDialog datePickerDialog = new DatePickerDialog(activity, themeResId, new DatePickerDialog.OnDateSetListener() {
            // 绑定监听器(How the parent is notified that the date is set.)
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                tv.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
                //传递参数给服务器
                mPreDate = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                Date date = new Date(year - 1900, monthOfYear, dayOfMonth);
                MyLog.d("ljk", "date" + date.toString());
                String sdate = DateUtils.parseDateToString2(date);
                MyLog.d("ljk", "sdate" + sdate);
            }
        }
                // 设置初始日期
                , calendar.get(Calendar.YEAR)
                , calendar.get(Calendar.MONTH)
                , calendar.get(Calendar.DAY_OF_MONTH));

        datePickerDialog.show();
    }


    /**
     * Binds the annotated views after the base onCreate; init makes the same bind call.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Every id the view binder looks up must exist in this layout, or binding throws.
     */
    @Override
    protected int getContentViewId() {
        return R.layout.activity_add_business_chance;
    }


    /**
     * 回调
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {

        // Branches on resultCode only and never checks requestCode: 777 is a chosen customer, 2 an
        // edited product and 3 a new product. Each branch swallows exceptions, so a failure
        // partway through abandons the branch and keeps any assignments already made.
        super.onActivityResult(requestCode, resultCode, data);

        //选择客户后回调
        if (resultCode == 777) {
            try {
                // If the extra is missing, mCustomId becomes -1 and the label is not updated.
                mCustomId = data.getIntExtra("customId", -1);
                mCustomName = data.getStringExtra("name");
                if (mCustomId != -1) {
                    tvAddBusinessChanceChoseCustomerChose.setText(mCustomName);
                }
            } catch (Exception e) {
            }
        }

        //编辑产品后，修改要报价的产品的信息
        if (resultCode == 2) {

            // An edited product replaces the row at the returned position by removing it and
            // appending the new bean, so the edited row moves to the end. For example, editing B
            // in [A, B, C] gives [A, C, B'].
            try {
                //修改产品详情
                String name = data.getStringExtra("prodtName");//名字
                String prodtNo = data.getStringExtra("prodtNo");//型号
                String num = data.getStringExtra("num");//数量
                String unitPrice = data.getStringExtra("unitPrice");//成交价格
                int prodtId = data.getIntExtra("prodtId", -1);//产品id
                double amount = data.getDoubleExtra("amount", 0);//成交总价格
                String currencyName = data.getStringExtra("currencyName");//币种
                int currencyId = data.getIntExtra("currencyId", -1);
                int position = data.getIntExtra("position", -1);
                // An empty name skips the update and leaves the list unchanged.
                if (!name.equals("")) {
                    OfferAddProductBean bean = new OfferAddProductBean(prodtId,
                            name,
                            prodtNo,
                            unitPrice,
                            num,
                            amount,
                            currencyName,
                            currencyId);
                    //移除
                    mListAddProduct.remove(position);//移除
                    //添加
                    mListAddProduct.add(bean);//添加数据
                    // Rebinds the whole list, since an item left one position and joined the end.
                    mAdapter.notifyDataSetChanged();//刷新显示
                }
            } catch (Exception e) {
            }
        }

        //添加产品后，修改要报价的产品的信息
        if (resultCode == 3) {

            // Appends the new product, then sets a fresh layout manager and adapter on the
            // RecyclerView. After this branch, mAdapter is the adapter on screen.
            try {
                //修改产品详情
                String name = data.getStringExtra("prodtName");//名字
                String prodtNo = data.getStringExtra("prodtNo");//型号
                String num = data.getStringExtra("num");//数量
                String unitPrice = data.getStringExtra("unitPrice");//成交价格
                int prodtId = data.getIntExtra("prodtId", -1);//产品id
                double amount = data.getDoubleExtra("amount", 0);//成交总价格
                String currencyName = data.getStringExtra("currencyName");  //币种
                int currencyId = data.getIntExtra("currencyId", -1);//币种id
                MyLog.d("ljk", "AddBusinessChanceActivity 币种" + currencyId);
                if (!name.equals("")) {
                    //添加产品到列表中
                    OfferAddProductBean mBean = new OfferAddProductBean(prodtId,
                            name,
                            prodtNo,
                            unitPrice,
                            num,
                            amount,
                            currencyName,
                            currencyId);//币种id
                    mListAddProduct.add(mBean);
                    //添加到要报价产品列表
                    if (mListAddProduct.size() > 0) {
                        //在基础信息界面就只做展示
                        recycleviewAddProduct.setLayoutManager(new LinearLayoutManager(this));//设置线性布局
                        // The adapter shares mListAddProduct, so changes made to the list
                        // elsewhere appear after a notify call.
                        mAdapter = new OfferAddProductAdapter(AddBusinessChanceActivity.this, mListAddProduct, R.layout.activity_add_business_chance);
                        recycleviewAddProduct.setAdapter(mAdapter);//设置适配器
                        // The edit and delete handlers are attached to the clicked row's text
                        // views inside onItemClick. Each captures that row's index at the moment
                        // of the click.
                        mAdapter.setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, final int positionC) {
                                //设置点击事件
                                TextView mTextViewEdit = (TextView) view.findViewById(R.id.tv_edit);
                                mTextViewEdit.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        //点击编辑，进入修改产品页面
                                        Intent intent = new Intent(AddBusinessChanceActivity.this, OfferModifyProductDetailActivity.class);
                                        //获取对应的item
                                        OfferAddProductBean beanModify = mListAddProduct.get(positionC);
                                        // positionInner holds the product id and is sent as
                                        // prodtId. The row index is sent separately as position so
                                        // the edit result can find the row.
                                        int positionInner = beanModify.getProdtId();//产品id
                                        String num = beanModify.getNum();
                                        String unitPrice = beanModify.getUnitPrice();//单价
                                        int currencyId = beanModify.getCurrencyId();
                                        double amount = beanModify.getAmount();
                                        String currencyName = beanModify.getCurrencyName();//币种名称
                                        MyLog.d("ljk", "添加购买意向产品 币种id" + currencyId);

                                        intent.putExtra("prodtId", positionInner);//产品id
                                        intent.putExtra("num", num);//数量
                                        intent.putExtra("unitPrice", unitPrice);//单价
                                        intent.putExtra("currencyName", currencyName);//币种名称
                                        intent.putExtra("amount", amount);//总价格
                                        intent.putExtra("position", positionC);//点击的position
                                        intent.putExtra("currencyId", currencyId);//币种id

                                        // onActivityResult handles the edited product under result
                                        // code 2, using the position extra sent here to find the
                                        // row.
                                        startActivityForResult(intent, 120);


                                    }
                                });
                                //点击删除按钮
                                TextView mTextViewDeletee = (TextView) view.findViewById(R.id.tv_delete);
                                // Deleting changes only the local list; nothing reaches the server
                                // until save.
                                mTextViewDeletee.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        //点击删除改变数据源、position
                                        mListAddProduct.remove(positionC);
                                        // Removes the row, then rebinds from positionC onward so
                                        // later rows pick up their new indices. With three rows,
                                        // deleting index 1 leaves two rows and rebinds the range
                                        // (1, 2).
                                        mAdapter.notifyItemRemoved(positionC);
                                        mAdapter.notifyItemRangeChanged(positionC, mListAddProduct.size());
                                    }
                                });
                            }
                        });

                    }
                }
            } catch (Exception e) {
            }
        }
    }

}
