/*
 * Shows a form for adding a purchase intention (business chance) for one customer and submits it
 * to the server. init starts three independent requests over Retrofit observables that deliver on
 * the main thread: deal probabilities and sources, the currency list, and the customer's name; the
 * results fill the list fields and the customer label. setEvent wires row taps to picker dialogs,
 * date pickers and a product screen, and each of these writes its choice into an m-prefixed field.
 * The save handler validates the form, reads the text boxes and calls httpAddInquiry, which
 * serialises all those fields and the product list into one form body. Until a list arrives, its
 * picker shows a no-data toast instead of opening.
 */
package com.drasavel.crm.ABKE.activity.customer.customadd;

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
import com.drasavel.crm.ABKE.activity.business.BusinessChanceAddProductActivity;
import com.drasavel.crm.ABKE.adapter.AddProductAdapter;
import com.drasavel.crm.ABKE.adapter.BussinessTransactionProbabilityAdapter;
import com.drasavel.crm.ABKE.adapter.CoinTypeAdapter;
import com.drasavel.crm.ABKE.adapter.CustomFromAdapter;
import com.drasavel.crm.ABKE.base.activity.BaseActivity;
import com.drasavel.crm.ABKE.bean.AddProductBean2;
import com.drasavel.crm.ABKE.bean.BaseResponeBean;
import com.drasavel.crm.ABKE.bean.BusinessChanceInitBean;
import com.drasavel.crm.ABKE.bean.CoinListBean;
import com.drasavel.crm.ABKE.bean.CustomerDetailBean;
import com.drasavel.crm.ABKE.http.HRetrofitNetHelper;
import com.drasavel.crm.ABKE.iservice.ICurrencyService;
import com.drasavel.crm.ABKE.iservice.ICustomerService;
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

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import static com.drasavel.crm.abker.utils.StringUtils.escapeValue;

/**
 * Description:添加客户的页面添加商机（新）
 */
public class CustomAddBusinessChanceActivity extends BaseActivity {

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
    @Bind(R.id.et_add_business_chance_name)
    EditText etAddBusinessChanceName;
    @Bind(R.id.tv_add_business_chance_chose_customer_chose)
    TextView tvAddBusinessChanceChoseCustomerChose;
    @Bind(R.id.rl_add_business_chance_chose_customer)
    RelativeLayout rlAddBusinessChanceChoseCustomer;
    @Bind(R.id.et_add_business_chance_product_num_inner)
    EditText etAddBusinessChanceProductNumInner;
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
    @Bind(R.id.tv_add_business_chance_time_chose)
    TextView tvAddBusinessChanceTimeChose;
    @Bind(R.id.rl_add_business_chance_time)
    RelativeLayout rlAddBusinessChanceTime;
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
    @Bind(R.id.rl_preDate)
    RelativeLayout rlPreDate;
    @Bind(R.id.tv_add_business_chance_transaction_probability_chose)
    TextView tvAddBusinessChanceTransactionProbabilityChose;
    @Bind(R.id.rl_add_business_chance_transaction_probability)
    RelativeLayout rlAddBusinessChanceTransactionProbability;
    @Bind(R.id.et_add_business_chance_remark_inner)
    EditText etAddBusinessChanceRemarkInner;
    @Bind(R.id.rl_add_business_chance_base_info)
    LinearLayout rlAddBusinessChanceBaseInfo;
    @Bind(R.id.scroll_view_base_info)
    ScrollView scrollViewBaseInfo;

    //业务员下商机的各种数据信息
    private List<BusinessChanceInitBean.DataEntity.ListDealProbabilityEntity> mListDealProbability;
    /**
     * Holds the products returned from the add-product screen, appended one at a time in
     * onActivityResult. Each entry becomes one prodtId/preQty object in the submitted inquiryProdt
     * array, and the same list object backs the product RecyclerView.
     */
    private List<AddProductBean2> mListAddProduct;
    /**
     * Replaced wholesale by the init response. Until that response succeeds, the source dialog
     * sees the empty list created in init.
     */
    private List<BusinessChanceInitBean.DataEntity.ListCustomFromEntity> mListCustomFrom;
    /**
     * Replaced by the currency response only when its code is "001". Otherwise it stays the empty
     * list created in init.
     */
    private List<CoinListBean.DataEntity> mListCoinType;

    /**
     * Starts at 0 and is overwritten from the launching intent's customId extra in init, which
     * also defaults to 0. A 0x309 result can replace it later. It is both used to fetch the
     * customer name and sent as customId.
     */
    private int mCustomId = 0;
    private String mCustomName = "";
    /**
     * The save handler fills mName, mInquiryNo, mPreAmount and mInquiryContent, and the two date
     * pickers fill mTm and mPreDate. httpAddInquiry reads all of them at call time; any left empty
     * are sent as empty strings.
     */
    private String mInquiryNo = "";
    private String mPreDate = "";
    /**
     * Assigned only when the amount box is non-empty. If the box is cleared after a successful
     * save attempt, the last parsed amount is still sent.
     */
    private double mPreAmount = 0.00;
    /**
     * 0 means no probability has been picked. Unlike the source, this field is not required, so 0
     * can be submitted as is.
     */
    private int mDealProbabilityId = 0;
    private String mInquiryContent = "";
    /**
     * 0 means no source has been picked. The save handler refuses to submit while this field stays
     * 0.
     */
    private int mCustomFromId = 0;
    private String mTm = "";
    /**
     * The currency defaults to id 1 with the name set on the next line. Both are kept and sent
     * unless the currency dialog replaces them.
     */
    private int mPreCurrencyId = 1;
    private String mPreCurrencyName = "美元";
    private String mName = "";

    @Override
    protected int getContentViewId() {
        return R.layout.activity_add_custom_business_chance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void init() {
        // Binds the widget fields here, before navTitleTextview is used two lines below. Binding
        // again simply reassigns the same fields to the same views.
        ButterKnife.bind(this);
        hintTitileBar();
        navTitleTextview.setText("添加购买意向");
        // The four lists start empty, so nothing that runs before the responses arrive sees a null
        // list. The success handlers then replace these list objects rather than filling them.
        mListDealProbability = new ArrayList<>();
        mListAddProduct = new ArrayList<>();
        mListCustomFrom = new ArrayList<>();
        mListCoinType = new ArrayList<>();
        // This request, the customer query and the currency query are asynchronous and independent
        // of each other. Their results land in the fields in whatever order the server answers.
        httpFindInquiryRequest();
        Intent intent = getIntent();
        // The id must be read before httpQueryCustomInfo runs, because that method sends
        // mCustomId. Without the extra the id stays 0.
        mCustomId = intent.getIntExtra("customId", 0);
        httpQueryCustomInfo();
        httpQueryCurrency();
    }

    /**
     * 获取币种列表信息
     */
    private void httpQueryCurrency() {
        ICurrencyService iCurrencyService = HRetrofitNetHelper.getInstance(this).getAPIService(ICurrencyService.class);
        Map<String, String> params = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时" + "token");
        params.put("token", token);
        params.put("deviceId", GlobalVariable.DEVICEID);
        params.put("Connection", "keep-alive");
        Observable<CoinListBean> observable = iCurrencyService.queryCurrency(params);
        // Network work runs on the io scheduler and results arrive on the main thread. This is why
        // onNext can write fields and set view text directly.
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CoinListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(CoinListBean value) {
                        // Only a code of "001" replaces the list. Any other code, or an onError,
                        // leaves the previous list in place, so the currency dialog keeps showing
                        // its no-data toast.
                        if (value.getCode().equals("001")) {
                            //查询币种列表获取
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
     * 获取客户基础信息
     */
    private void httpQueryCustomInfo() {
        ICustomerService iCustomerService = HRetrofitNetHelper.getInstance(this).getAPIService(ICustomerService.class);
        Map<String, String> params = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时" + "token");
        params.put("token", token);
        params.put("deviceId", GlobalVariable.DEVICEID);
        params.put("Connection", "keep-alive");
        // mCustomId is passed as its own argument, separate from the header map.
        Observable<CustomerDetailBean> observable = iCustomerService.queryCustomInfo(params, mCustomId);
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CustomerDetailBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(CustomerDetailBean value) {
                        // On success only the visible customer label changes; mCustomName is not
                        // set here.
                        if (value.getCode().equals("001")) {
                            String customName = value.getData().getCustomName();
                            tvAddBusinessChanceChoseCustomerChose.setText(customName);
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
        commonPageBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The list is read when the row is tapped, not when the listener is set. A tap before the
        // currency response arrives therefore passes the empty list.
        rlPreCoinChose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                choseCoinTypeDailog(tvAddBusinessCoinTypeRight, mListCoinType, R.layout.dailog_chose_currency);
            }
        });

        rlAddBusinessChanceTransactionProbability.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                choseTransactionProbabilityDailog(tvAddBusinessChanceTransactionProbabilityChose, mListDealProbability, R.layout.dailog_chose_transaction_probability);
            }
        });

        rlAddBusinessChanceTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A fresh Calendar is created on every tap, so each picker opens on today's date
                // rather than on a date chosen earlier.
                Calendar c1 = Calendar.getInstance();
                showDatePickerDialog(CustomAddBusinessChanceActivity.this, R.style.MyDatePickerDialogTheme, tvAddBusinessChanceTimeChose, c1);
            }
        });
        rlPreDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Calendar c1 = Calendar.getInstance();
                showDatePickerDialog2(CustomAddBusinessChanceActivity.this, R.style.MyDatePickerDialogTheme, tvPreDateInner, c1);
            }
        });
        // The source dialog reuses the transaction-probability layout, so it finds the same
        // recycler id and button ids as the probability dialog.
        rlAddBusinessChanceSource.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                choseCustomFormDailog(tvAddBusinessChanceSourceInnner, mListCustomFrom, R.layout.dailog_chose_transaction_probability);
            }
        });
        //添加商品
        rlAddBusinessChanceAddProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Request code 886 is never checked on return. onActivityResult tries to read
                // product extras from any result it receives.
                Intent intent = new Intent(CustomAddBusinessChanceActivity.this, BusinessChanceAddProductActivity.class);
                startActivityForResult(intent, 886);
            }
        });
        //保存按钮
        navSaveButton.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                // Checks run in order: empty name, then missing source, then an amount that cannot
                // be parsed. The first failure shows a toast and returns without sending. A name
                // made only of spaces passes the equals("") check.
                mName = etAddBusinessChanceName.getText().toString();
                if (mName.equals("")) {
                    Toast.makeText(CustomAddBusinessChanceActivity.this, "请填写购买意向名称", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (mCustomFromId == 0) {
                    Toast.makeText(CustomAddBusinessChanceActivity.this, "请选择购买意向来源", Toast.LENGTH_SHORT).show();
                    return;
                }
                mInquiryNo = etAddBusinessChanceProductNumInner.getText().toString();
                // An empty box skips parsing and keeps mPreAmount's current value, which is 0.0 at
                // first. For example, "12.5" parses to 12.5, while "12,5" throws
                // NumberFormatException and stops the save.
                if (!etAddBusinessChanceExpectedTransactionSumInner.getText().toString().equals("")) {
                    try {
                        mPreAmount = Double.parseDouble(etAddBusinessChanceExpectedTransactionSumInner.getText().toString());
                    } catch (NumberFormatException e) {
                        Toast.makeText(CustomAddBusinessChanceActivity.this, "请填写正确的预计成交金额", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }

                mInquiryContent = etAddBusinessChanceRemarkInner.getText().toString();

                // httpAddInquiry takes no parameters and reads every m-field directly, so all of
                // them must be set before this call.
                httpAddInquiry();

            }
        });

    }

    /**
     * 选择币种的弹窗
     */
    private void choseCoinTypeDailog(TextView tv, List<CoinListBean.DataEntity> datas, int chosePolicyId) {

        // The dialog opens only for a non-null, non-empty list. Otherwise a toast is shown and
        // nothing else changes.
        if (datas != null && datas.size() > 0) {
            final AlertDialog dialog = new AlertDialog.Builder(CustomAddBusinessChanceActivity.this).create();
            View view = View.inflate(CustomAddBusinessChanceActivity.this, chosePolicyId, null);
            RecyclerView relationship = (RecyclerView) view.findViewById(R.id.recycle_view_chose_multi);
            relationship.setLayoutManager(new LinearLayoutManager(CustomAddBusinessChanceActivity.this));
            final CoinTypeAdapter couponAdapter = new CoinTypeAdapter(datas, CustomAddBusinessChanceActivity.this);
            relationship.setAdapter(couponAdapter);
            // The 25-unit values set the spacing around the inflated view inside the dialog frame.
            dialog.setView(view, 25, 25, 25, 25);
            TextView cancle = (TextView) view.findViewById(R.id.tv_chose_currency_cancle);
            TextView sure = (TextView) view.findViewById(R.id.tv_chose_currency_sure);

            cancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();

                }
            });

            sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The adapter's map is keyed by row index. The loop keeps the last checked
                    // row, so if rows 0 and 2 are both checked, row 2's currency wins. With
                    // nothing checked, the previous currency stays and the label is set back to
                    // its name.
                    Map<Integer, Boolean> map = couponAdapter.getMap();
                    for (int i = 0; i < datas.size(); i++) {
                        if (map.get(i)) {
                            mPreCurrencyName = datas.get(i).getName();
                            mPreCurrencyId = datas.get(i).getCurrencyId();
                            MyLog.d("ljk", "选中的内容" + mPreCurrencyName);
                        }
                    }
                    tv.setText(mPreCurrencyName);
                    dialog.dismiss();
                }
            });
            dialog.show();
        } else {
            Toast.makeText(this, "无数据", Toast.LENGTH_SHORT).show();
        }


    }

    /**
     * 添加商机的接口
     */
    private void httpAddInquiry() {
        // Builds two JSON values: one object of scalar fields and one array of products. Both are
        // then combined into a single form-encoded body.
        JSONObject appInquiryVo = new JSONObject();
        JSONArray inquiryProdt = new JSONArray();
        //根据商品清单列表，取得数组
        if (mListAddProduct.size() != 0) {
            for (int i = 0; i < mListAddProduct.size(); i++) {
                AddProductBean2 addProductBean2 = mListAddProduct.get(i);
                int prodtId = addProductBean2.getProdtId();
                int preQty = addProductBean2.getPreQty();
                JSONObject object = new JSONObject();
                try {
                    // A JSONException drops only the current product; the loop continues with the
                    // next one.
                    object.put("prodtId", prodtId);
                    object.put("preQty", preQty);
                    inquiryProdt.put(object);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

        }
        //其他数据
        try {
            // Fields the user never set go out with their initial values: empty strings for the
            // dates, tm and inquiryNo, and 0 for the probability id.
            appInquiryVo.put("name", mName);
            appInquiryVo.put("customId", mCustomId);
            appInquiryVo.put("inquiryNo", mInquiryNo);
            appInquiryVo.put("customFromId", mCustomFromId);
            appInquiryVo.put("tm", mTm);
            appInquiryVo.put("preAmount", mPreAmount);
            appInquiryVo.put("currencyId", mPreCurrencyId);
            appInquiryVo.put("preDate", mPreDate);
            appInquiryVo.put("dealProbabilityId", mDealProbabilityId);
            appInquiryVo.put("inquiryContent", mInquiryContent);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        MediaType mediaType = MediaType.parse("application/x-www-form-urlencoded; charset=utf-8");
        // The body is a form of two JSON parts, appInquiryVo's form-encoded (UTF-8). One product
        // with id 5 and quantity 2 gives, before encoding,
        // appInquiryVo={...}&inquiryProdt=[{"prodtId":5,"preQty":2}], though the key order
        // inside each object is not fixed. With no products the second part is [].
        String requestBody = "appInquiryVo=" + escapeValue(appInquiryVo.toString()) + "&inquiryProdt=" + inquiryProdt.toString();
        RequestBody body = RequestBody.create(mediaType, requestBody);
        Map<String, String> params = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时" + "token");
        params.put("token", token);
        params.put("deviceId", GlobalVariable.DEVICEID);
        params.put("Connection", "keep-alive");
        // The header map and the form body travel separately in the addInquiry call.
        IBusinessChanceService iBusinessChanceService = HRetrofitNetHelper.getInstance(this).getAPIService(IBusinessChanceService.class);
        Observable<BaseResponeBean> observable = iBusinessChanceService.addInquiry(params, body);
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(BaseResponeBean value) {
                        // A null code is ignored with no feedback. "001" counts as success, and
                        // any other code shows the server's msg in a toast.
                        String code1 = value.getCode();
                        if (code1 != null) {
                            if (code1.equals("001")) {
                                Toast.makeText(CustomAddBusinessChanceActivity.this, "添加购买意向成功！", Toast.LENGTH_SHORT).show();
                                Intent intent = new Intent();
                                // The addBusiness extra travels to the caller with result code
                                // 0x79 through setResult. The plain string event reaches EventBus
                                // subscribers that accept a String. Both happen before finish
                                // closes the screen.
                                intent.putExtra("addBusiness", 1);
                                //通过EventBus发送添加成功的信息
                                String addBusinessOk = "addBusinessOk";
                                EventBus.getDefault().post(addBusinessOk);
                                setResult(0x79, intent);
                                finish();
                            } else {
                                Toast.makeText(CustomAddBusinessChanceActivity.this, value.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network failures are only logged. The form stays open with all its
                        // values, so pressing save again resends the same data.
                        Log.d("ljk", "onError()" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        Log.d("ljk", "onComplete()");

                    }
                });
    }


    /**
     * 向服务器请求当前公司的交易成功率列表、客户来源列表
     */
    private void httpFindInquiryRequest() {
        IBusinessChanceService iBusinessChanceService = HRetrofitNetHelper.getInstance(this).getAPIService(IBusinessChanceService.class);
        Map<String, String> params = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时" + "token");
        params.put("token", token);
        params.put("deviceId", GlobalVariable.DEVICEID);
        params.put("Connection", "keep-alive");
        Observable<BusinessChanceInitBean> observable = iBusinessChanceService.findInquiryRequest(params);
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BusinessChanceInitBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(BusinessChanceInitBean value) {
                        // One response fills both the probability list and the source list. Until
                        // it succeeds, neither dialog has data, and saving is blocked because no
                        // source can be chosen.
                        if (value.getCode().equals("001")) {
                            BusinessChanceInitBean.DataEntity data = value.getData();
                            //获取当前交易成功率列表
                            mListDealProbability = data.getListDealProbability();
                            //客户来源
                            mListCustomFrom = data.getListCustomFrom();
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
     * 选择交易成功率的弹窗
     */
    private void choseTransactionProbabilityDailog(TextView tv, List<BusinessChanceInitBean.DataEntity.ListDealProbabilityEntity> datas, int chosePolicyId) {

        if (datas != null && datas.size() > 0) {
            final AlertDialog dialog = new AlertDialog.Builder(CustomAddBusinessChanceActivity.this).create();
            View view = View.inflate(CustomAddBusinessChanceActivity.this, chosePolicyId, null);
            RecyclerView relationship = (RecyclerView) view.findViewById(R.id.recycle_view_chose_multi);
            relationship.setLayoutManager(new LinearLayoutManager(CustomAddBusinessChanceActivity.this));
            final BussinessTransactionProbabilityAdapter couponAdapter = new BussinessTransactionProbabilityAdapter(datas, CustomAddBusinessChanceActivity.this);
            relationship.setAdapter(couponAdapter);
            dialog.setView(view, 25, 25, 25, 25);
            TextView cancle = (TextView) view.findViewById(R.id.tv_chose_transaction_probability_cancle);
            TextView sure = (TextView) view.findViewById(R.id.tv_chose_transaction_probability_sure);

            cancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();

                }
            });

            sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Every checked row is collected for the label, but mDealProbabilityId keeps
                    // only the last checked row's id. With several rows checked, the label
                    // therefore names more rows than the one id that is sent.
                    Map<Integer, Boolean> map = couponAdapter.getMap();
                    List<String> choseContent = new ArrayList<>();
                    for (int i = 0; i < datas.size(); i++) {
                        if (map.get(i)) {
                            String competitorName = datas.get(i).getName();
                            mDealProbabilityId = datas.get(i).getId();
                            MyLog.d("ljk", "选中的内容" + competitorName);
                            choseContent.add(competitorName);
                        }
                    }
                    // The chosen names go through an Observable that emits on io and delivers on
                    // the main thread, where the label is set. dismiss on the next lines runs
                    // right after subscribe, so the label may update after the dialog has closed.
                    Observable.create(new ObservableOnSubscribe<List<String>>() {
                                          @Override
                                          public void subscribe(final ObservableEmitter<List<String>> e)
                                                  throws Exception {
                                              e.onNext(choseContent);
                                          }
                                      }
                    ).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<List<String>>() {
                                @Override
                                public void accept(List<String> list) throws Exception {
                                    int size = list.size();
                                    // One pick shows its name alone. Two or more show the first
                                    // name, the fixed joining text and the count, so picks A, B
                                    // and C show A with the count 3. With no picks the label is
                                    // left unchanged.
                                    if (size == 1) {
                                        tv.setText(list.get(0));
                                    } else if (size > 1) {
                                        tv.setText(list.get(0) + "等" + String.valueOf(size) + "人");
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
     * 选择商机来源列表的弹窗
     */
    private void choseCustomFormDailog(TextView tv, List<BusinessChanceInitBean.DataEntity.ListCustomFromEntity> datas, int chosePolicyId) {

        if (datas != null && datas.size() > 0) {
            final AlertDialog dialog = new AlertDialog.Builder(CustomAddBusinessChanceActivity.this).create();
            View view = View.inflate(CustomAddBusinessChanceActivity.this, chosePolicyId, null);
            RecyclerView relationship = (RecyclerView) view.findViewById(R.id.recycle_view_chose_multi);
            relationship.setLayoutManager(new LinearLayoutManager(CustomAddBusinessChanceActivity.this));
            // Follows the same flow as the probability dialog. The difference is that the last
            // checked row's id goes to mCustomFromId, the value the save handler requires to be
            // non-zero.
            final CustomFromAdapter couponAdapter = new CustomFromAdapter(datas, CustomAddBusinessChanceActivity.this);
            relationship.setAdapter(couponAdapter);
            dialog.setView(view, 25, 25, 25, 25);
            // These are the probability layout's button ids, which match the layout that setEvent
            // passes to this dialog.
            TextView cancle = (TextView) view.findViewById(R.id.tv_chose_transaction_probability_cancle);
            TextView sure = (TextView) view.findViewById(R.id.tv_chose_transaction_probability_sure);

            cancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();

                }
            });

            sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Map<Integer, Boolean> map = couponAdapter.getMap();
                    List<String> choseContent = new ArrayList<>();
                    for (int i = 0; i < datas.size(); i++) {
                        if (map.get(i)) {
                            String competitorName = datas.get(i).getName();
                            mCustomFromId = datas.get(i).getId();
                            MyLog.d("ljk", "选中的内容" + competitorName);
                            choseContent.add(competitorName);
                        }
                    }
                    Observable.create(new ObservableOnSubscribe<List<String>>() {
                                          @Override
                                          public void subscribe(final ObservableEmitter<List<String>> e)
                                                  throws Exception {
                                              e.onNext(choseContent);
                                          }
                                      }
                    ).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<List<String>>() {
                                @Override
                                public void accept(List<String> list) throws Exception {
                                    int size = list.size();
                                    if (size == 1) {
                                        tv.setText(list.get(0));
                                    } else if (size > 1) {
                                        tv.setText(list.get(0) + "等" + String.valueOf(size) + "人");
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
     * 购买意向完成的时间弹窗
     */
    private void showDatePickerDialog(CustomAddBusinessChanceActivity activity, int themeResId, final TextView tv, Calendar calendar) {
        new DatePickerDialog(activity, themeResId, new DatePickerDialog.OnDateSetListener() {
            // 绑定监听器(How the parent is notified that the date is set.)
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                // The picker's month is zero-based, hence the +1, and nothing is zero-padded. For
                // example, month index 2 and day 5 give year-3-5.
                tv.setText(year + "-"
                        + (monthOfYear + 1) + "-" + dayOfMonth);
                // mTm receives the same text as the label and is sent as tm.
                mTm = year + "-"
                        + (monthOfYear + 1) + "-" + dayOfMonth;
                // Date's deprecated constructor takes the year minus 1900 and a zero-based month.
                // This Date and its formatted string are only logged.
                Date date = new Date(year - 1900, monthOfYear, dayOfMonth);
                MyLog.d("ljk", "date" + date.toString());
                String sdate = DateUtils.parseDateToString2(date);
                MyLog.d("ljk", "sdate" + sdate);
            }
        }
                // 设置初始日期
                , calendar.get(Calendar.YEAR)
                , calendar.get(Calendar.MONTH)
                , calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * Works like showDatePickerDialog, but stores the text in mPreDate, which is sent as preDate.
     */
    private void showDatePickerDialog2(CustomAddBusinessChanceActivity activity, int themeResId, final TextView tv, Calendar calendar) {
        new DatePickerDialog(activity, themeResId, new DatePickerDialog.OnDateSetListener() {
            // 绑定监听器(How the parent is notified that the date is set.)
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                tv.setText(year + "-"
                        + (monthOfYear + 1) + "-" + dayOfMonth);
                mPreDate = year + "-"
                        + (monthOfYear + 1) + "-" + dayOfMonth;
                Date date = new Date(year - 1900, monthOfYear, dayOfMonth);
                MyLog.d("ljk", "date" + date.toString());
                String sdate = DateUtils.parseDateToString2(date);
                MyLog.d("ljk", "sdate" + sdate);
            }
        }
                // 设置初始日期
                , calendar.get(Calendar.YEAR)
                , calendar.get(Calendar.MONTH)
                , calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //选择客户后返回的客户基本信息
        if (resultCode == 0x309) {
            try {
                // A missing customId extra gives -1, which still overwrites mCustomId but leaves
                // the label unchanged. A null data intent throws here, and the empty catch
                // swallows the exception.
                mCustomId = data.getIntExtra("customId", -1);
                mCustomName = data.getStringExtra("name");
                if (mCustomId != -1) {
                    tvAddBusinessChanceChoseCustomerChose.setText(mCustomName);
                }
            } catch (Exception e) {

            }
        }


        //从BusinessChanceAddProductActivity中传递过来的商品信息
        try {
            // Runs for every result, including 0x309 and cancellations. A null data intent, or a
            // missing preQty extra (Integer.parseInt(null) throws NumberFormatException), makes
            // this block throw. The catch swallows the exception and no product is added.
            String prodtName = data.getStringExtra("prodtName");
            String prodtNo = data.getStringExtra("prodtNo");
            // preQty arrives as a string extra, so "3" becomes 3. Text that is not a number aborts
            // the whole addition.
            int preQty = Integer.parseInt(data.getStringExtra("preQty"));
            // A missing prodtId extra gives -1, which is still stored and later sent as that
            // product's id.
            int prodtId = data.getIntExtra("prodtId", -1);
            double fobUnitPrice = data.getDoubleExtra("fobUnitPrice", 0.00);
            double sumFobPrice = data.getDoubleExtra("sumFobPrice", 0.00);
            String currencyName = data.getStringExtra("currencyName");
            AddProductBean2 bean = new AddProductBean2(prodtId, preQty, prodtName, prodtNo, fobUnitPrice, sumFobPrice, currencyName);
            mListAddProduct.add(bean);
            // After an add the size is always above zero. The layout manager and adapter are
            // created anew on each add over the shared list instead of notifying an existing
            // adapter.
            if (mListAddProduct.size() > 0) {
                //Add了新的产品，商品列表一定要显示
                recycleviewAddProduct.setLayoutManager(new LinearLayoutManager(CustomAddBusinessChanceActivity.this));
                AddProductAdapter addProductAdapter = new AddProductAdapter(CustomAddBusinessChanceActivity.this, mListAddProduct, R.layout.activity_add_business_chance);
                recycleviewAddProduct.setAdapter(addProductAdapter);
            }
        } catch (Exception e) {
        }
    }
}
