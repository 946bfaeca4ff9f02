/*
 * Screen that records a sample sent to one customer, whose id and name arrive as intent extras,
 * and posts it to the server. init hides the customer arrow and starts two requests in parallel:
 * one loads the express types and one loads the currencies. Both lists feed the selection dialogs.
 * setEvent wires the pickers, the product screen (request 886) and the three cost watchers that
 * keep the total field up to date. onActivityResult appends or replaces rows in mListSample by
 * result code. Saving copies every view into fields, parses the amounts and calls httpAddSample,
 * which serializes everything and finishes the activity when the server returns code "001".
 */
package com.drasavel.crm.abker.activity.customer.customadd;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.sample.SampleAddSampleActivity;
import com.drasavel.crm.abker.activity.sample.SampleModifySampleDetailActivity;
import com.drasavel.crm.abker.adapter.AddSampleAdapter;
import com.drasavel.crm.abker.adapter.CoinTypeAdapter;
import com.drasavel.crm.abker.adapter.ExpressTypeAdapter;
import com.drasavel.crm.abker.adapter.OnItemClickListener;
import com.drasavel.crm.abker.base.activity.BaseActivity;
import com.drasavel.crm.abker.bean.AddSampleBean;
import com.drasavel.crm.abker.bean.AddSampleInitialBean;
import com.drasavel.crm.abker.bean.BaseResponeBean;
import com.drasavel.crm.abker.bean.CoinListBean;
import com.drasavel.crm.abker.bean.eventbus.CustomerEvent;
import com.drasavel.crm.abker.http.HRetrofitNetHelper;
import com.drasavel.crm.abker.iservice.ICurrencyService;
import com.drasavel.crm.abker.iservice.sample.ISampleService;
import com.drasavel.crm.abker.utils.DateUtils;
import com.drasavel.crm.abker.utils.GlobalVariable;
import com.drasavel.crm.abker.utils.MyLog;
import com.drasavel.crm.abker.utils.OnMultiClickListener;
import com.drasavel.crm.abker.utils.SharedPreferencesUtils;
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
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 给客户添加样品
 */

public class CustomAddSampleActivity extends BaseActivity {
    /**
     * Each field annotated with BindView is filled by ButterKnife from the layout id beside it and
     * is null until that binding has run.
     */
    @BindView(R.id.scroll_view_base_info)
    ScrollView scrollViewBaseInfo;
    @BindView(R.id.rl_base_info)
    RelativeLayout rlBaseInfo;
    @BindView(R.id.iv_custom_chose_right)
    ImageView ivCustomChoseRight;
    @BindView(R.id.rl_chose_custom)
    RelativeLayout rlChoseCustom;
    @BindView(R.id.rl_add_sample_base_info)
    LinearLayout rlAddSampleBaseInfo;
    @BindView(R.id.et_add_sample_name)
    EditText etAddSampleName;
    @BindView(R.id.et_add_sample_num_inner)
    EditText etAddSampleNumInner;
    @BindView(R.id.tv_add_sample_time_chose)
    TextView tvAddSampleTimeChose;
    @BindView(R.id.rl_add_send_sample_time)
    RelativeLayout rlAddSendSampleTime;
    @BindView(R.id.et_add_sample_track_num_inner)
    EditText etAddSampleTrackNumInner;
    @BindView(R.id.tv_add_sample_express_type_chose)
    TextView tvAddSampleExpressTypeChose;
    @BindView(R.id.rl_add_send_sample_express_type)
    RelativeLayout rlAddSendSampleExpressType;
    @BindView(R.id.et_add_sample_receiver_inner)
    EditText etAddSampleReceiverInner;
    @BindView(R.id.et_add_sample_receiver_postcode_inner)
    EditText etAddSampleReceiverPostcodeInner;
    @BindView(R.id.et_add_sample_receive_address_country_inner)
    EditText etAddSampleReceiveAddressCountryInner;
    @BindView(R.id.et_add_sample_receive_address_city_inner)
    EditText etAddSampleReceiveAddressCityInner;
    @BindView(R.id.et_add_sample_receive_address_street_inner)
    EditText etAddSampleReceiveAddressStreetInner;
    @BindView(R.id.et_add_sample_receive_address_inner)
    EditText etAddSampleReceiveAddressInner;
    @BindView(R.id.et_add_sample_remark_inner)
    EditText etAddSampleRemarkInner;
    @BindView(R.id.v_add_sample_remark_bellow)
    View vAddSampleRemarkBellow;
    @BindView(R.id.v_add_sample_add_product_bellow)
    View vAddSampleAddProductBellow;
    @BindView(R.id.rl_add_sample_add_product)
    RelativeLayout rlAddSampleAddProduct;
    @BindView(R.id.v_my_sample1)
    View vMySample1;
    @BindView(R.id.v_my_sample2)
    View vMySample2;
    @BindView(R.id.v_my_sample3)
    View vMySample3;
    @BindView(R.id.rl_add_sample_cost)
    RelativeLayout rlAddSampleCost;
    @BindView(R.id.v_my_sample4)
    View vMySample4;
    @BindView(R.id.et_add_sample_cost_content)
    EditText etAddSampleCostContent;//样品成本文本输入框
    @BindView(R.id.tv_add_sample_coin_type_right)
    TextView tvAddSampleCoinTypeRight;
    @BindView(R.id.et_add_transport_content)
    EditText etAddTransportContent;//运输成本文本输入框
    @BindView(R.id.tv_add_transport_coin_type_right)
    TextView tvAddTransportCoinTypeRight;
    @BindView(R.id.et_add_other_content)
    EditText etAddOtherContent;//其他成本文本输入框
    @BindView(R.id.tv_add_other_coin_type_right)
    TextView tvAddOtherCoinTypeRight;
    @BindView(R.id.et_add_sample_other_cost_instructe_inner)
    EditText etAddSampleOtherCostInstructeInner;
    /**
     * Total cost field: the three cost watchers overwrite it with their sum, the user can still
     * type into it, and on save its text, not the watchers' sum, is parsed into mCost.
     */
    @BindView(R.id.et_add_sample_total_cost_inner)
    EditText etAddSampleTotalCostInner;
    @BindView(R.id.tv_add_sample_total_cost_inner_right)
    TextView tvAddSampleTotalCostInnerRight;
    /**
     * Row that opens the currency dialog; the chosen currency name is then copied into all five
     * currency labels.
     */
    @BindView(R.id.rl_pre_coin_chose)
    RelativeLayout rlPreCoinChose;
    @BindView(R.id.et_add_customer_pay_content)
    EditText etAddCustomerPayContent;
    @BindView(R.id.tv_add_customer_pay_cost_coin_type_right)
    TextView tvAddCustomerPayCostCoinTypeRight;
    @BindView(R.id.common_page_back_button)
    RelativeLayout commonPageBackButton;
    @BindView(R.id.nav_save_button)
    RelativeLayout navSaveButton;
    @BindView(R.id.nav_title_text_view)
    TextView navTitleTextview;
    @BindView(R.id.recycleview_sample)
    RecyclerView recycleviewSample;
    @BindView(R.id.tv_chose_custom)
    TextView tvChoseCustom;
    @BindView(R.id.iv_add_business_coin_type_right)
    ImageView ivAddBusinessCoinTypeRight;

    /**
     * Starts empty in init. Result code 3 appends a row, result code 2 replaces one in place and
     * the delete button removes one. httpAddSample serializes every row into the sampleProdt
     * array.
     */
    private List<AddSampleBean> mListSample; //待报价的产品
    /**
     * Empty list until httpQueryCurrency gets code "001" and replaces it with the server list, so
     * opening the currency dialog earlier shows the "无数据" toast instead.
     */
    private List<CoinListBean.DataEntity> mListCoinType;
    /**
     * Null until httpFindSampleRequest succeeds; choseExpressTypeDailog checks for null and for
     * empty before building its dialog.
     */
    private List<AddSampleInitialBean.DataEntity.ListExpressTypeEntity> mListExpressType;

    /**
     * Created when result code 3 adds the first product. The edit branch reaches
     * notifyDataSetChanged only after set succeeded on a non-empty list, so the adapter exists by
     * then.
     */
    private AddSampleAdapter mAdapter;

    /**
     * The fields from here to mSelfPay are copied from the views only when save passes validation,
     * and httpAddSample reads them back into the JSON body.
     */
    private String mName = "";               //名称
    private String mSendOutTm = "";                //发出时间
    private int mExpressTypeId = 0;             //寄送方式Id
    private String mSampleNo = "";               //样品编号
    private String mReceiver = "";               //收货人
    private String mRecvPostcode = "";         //邮编
    private String mRecvCountry = "";         //国家
    private String mRecvCity = "";         //市/区
    private String mRecvStreet = "";         //街道
    private String mRecvAddr = "";         //详细地址
    private String mRmk = "";         //备注信息
    /**
     * The three cost fields, mCost and mSelfPay are assigned only when their text is non-empty. An
     * empty field keeps the value already held: 0.0 at start, or the number parsed by an earlier
     * save press.
     */
    private double mProdtCost = 0.0;          //样品成本
    private double mFreightCost = 0.0;          //运输成本
    private double mOtherCost = 0.0;          //其他成本
    private String mOtherCostExplain = "";         //其他成本说明
    private double mCost = 0.0;          //总成本
    private double mSelfPay = 0.0;          //客户支付成本

    /**
     * Tracking number, read from its text field on save and sent as expressNo.
     */
    private String mExpressNo = "";            //运单号
    /**
     * The mD fields are updated live by the text watchers and only drive the total field's text.
     * They are never sent; the request uses the m*Cost values parsed at save time.
     */
    private double mDCost = 0.0;            //总成本
    private double mDSampleCost = 0.0;      //样品成本
    private double mDFreightCost = 0.0;     //运输成本
    private double mDOtherCost = 0.0;       //其他成本
    /**
     * Overwritten with the amountRmb extra each time result code 3 adds a product, so it holds the
     * last added product's amount.
     */
    private double mAmountRmb = 0.0;       // 样品价格


    /**
     * The three currency ids start at 1 and are always set together to the same chosen id by the
     * currency dialog, then sent as currencyId1, currencyId2 and currencyId3.
     */
    private int mCurrencyId1 = 1;                     //币种
    private int mCurrencyId2 = 1;                     //币种
    private int mCurrencyId3 = 1;                     //币种

    /**
     * Name of the last chosen currency, written to four of the currency labels each time the
     * currency dialog confirms.
     */
    private String mCurrencyName = "美元";      //币种Name
    /**
     * Taken from the customId extra with default 0, and save refuses to proceed while it is 0.
     */
    private int mCustomId = 0;                     //客户Id
    private String mCustomName = "";                //客户名称

    /**
     * Supplies the layout resource for this screen.
     */
    @Override
    protected int getContentViewId() {
        return R.layout.activity_add_sample;
    }

    /**
     * Any exception during setup is swallowed, so a failed step leaves later steps, such as the
     * two requests, unrun.
     */
    @Override
    protected void init() {
        try {
            hintTitleBar();
            navTitleTextview.setText("添加样品");
            mListCoinType = new ArrayList<>();
            mListSample = new ArrayList<>();
            // The caller fixes the customer; no path on this screen changes mCustomId or
            // mCustomName afterwards.
            mCustomId = getIntent().getIntExtra("customId", 0);
            mCustomName = getIntent().getStringExtra("customName");
            tvChoseCustom.setText(mCustomName);
            // INVISIBLE rather than GONE keeps the arrow's space in the row, so the layout does
            // not shift.
            ivCustomChoseRight.setVisibility(View.INVISIBLE);     //不能选择客户
            // The two requests are not chained; each fills its own list whenever its response
            // arrives.
            httpFindSampleRequest();
            httpQueryCurrency();//获取币种
        } catch (Exception e) {
        }
    }

    /**
     * 获取正常的币种
     */
    private void httpQueryCurrency() {
        // Sends the token saved in shared preferences (an empty string if none), the global device
        // id and a keep-alive header. On code "001" the result replaces mListCoinType; errors are
        // only logged.
        ICurrencyService iCurrencyService = HRetrofitNetHelper.getInstance(this).getAPIService(ICurrencyService.class);
        Map<String, String> map = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        map.put("token", token);
        map.put("deviceId", GlobalVariable.DEVICEID);
        map.put("Connection", "keep-alive");
        iCurrencyService.queryCurrency(map)
                .subscribeOn(Schedulers.io())               // 在IO线程进行网络请求
                .observeOn(AndroidSchedulers.mainThread())  // 回到主线程 处理请求结果
                .subscribe(new Observer<CoinListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(CoinListBean bean) {
                        // Any code other than "001" leaves the previous list, initially empty, in
                        // place.
                        if (bean.getCode().equals("001")) {
                            mListCoinType = bean.getData();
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
        // Leaves without saving; nothing entered on this screen is stored anywhere else.
        commonPageBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        /**
         * 选择币种
         */
        rlPreCoinChose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the sample cost label as the target; the dialog itself also writes the
                // other four currency labels.
                choseCoinTypeDailog1(tvAddSampleCoinTypeRight, mListCoinType, R.layout.dailog_chose_currency);
            }
        });

        /**
         * 选择寄送时间
         */
        rlAddSendSampleTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh Calendar each time, so the picker always opens on the current date
                // rather than on a date picked earlier.
                Calendar calendar = Calendar.getInstance();
                showDatePickerDialog(CustomAddSampleActivity.this, R.style.MyDatePickerDialogTheme, tvAddSampleTimeChose, calendar);


            }
        });
        /**
         * 选择寄送方式
         */
        rlAddSendSampleExpressType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The layout passed here must contain recycle_view_chose_multi and the two
                // tv_chose_transaction_probability buttons that choseExpressTypeDailog looks up.
                choseExpressTypeDailog(tvAddSampleExpressTypeChose, mListExpressType, R.layout.dailog_chose_transaction_probability);

            }
        });

        /**
         * 添加产品
         */
        rlAddSampleAddProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onActivityResult ignores the request code 886 and relies on the product screen
                // returning result code 3 to append a row.
                Intent intent = new Intent(CustomAddSampleActivity.this, SampleAddSampleActivity.class);
                startActivityForResult(intent, 886);
            }
        });

        /**
         * 保存
         */
        navSaveButton.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Validation order: an empty name is reported before a missing customer, and
                // neither case touches the other fields.
                mName = etAddSampleName.getText().toString();
                if (mName.equals("")) {
                    ToastUtils.showShortToast("请填写样品名称");
                } else if (mCustomId == 0) {
                    ToastUtils.showShortToast("请选择客户");
                } else {
                    mSampleNo = etAddSampleNumInner.getText().toString();
                    // The send date is read back from the label, which holds the unpadded text the
                    // date picker wrote, or the label's initial text if no date was picked.
                    mSendOutTm = tvAddSampleTimeChose.getText().toString();
                    mExpressNo = etAddSampleTrackNumInner.getText().toString();
                    mReceiver = etAddSampleReceiverInner.getText().toString();
                    mRecvPostcode = etAddSampleReceiverPostcodeInner.getText().toString();
                    mRecvCountry = etAddSampleReceiveAddressCountryInner.getText().toString();
                    mRecvCity = etAddSampleReceiveAddressCityInner.getText().toString();
                    mRecvStreet = etAddSampleReceiveAddressStreetInner.getText().toString();
                    mRecvAddr = etAddSampleReceiveAddressInner.getText().toString();
                    mRmk = etAddSampleRemarkInner.getText().toString();
                    // Each amount is parsed only if its text is non-empty. For example "12.5"
                    // gives 12.5, while "abc" throws NumberFormatException, shows the toast and
                    // returns before any request, with earlier amounts in the block already
                    // overwritten.
                    try {
                        if (!etAddSampleCostContent.getText().toString().equals("")) {
                            mProdtCost = Double.parseDouble(etAddSampleCostContent.getText().toString());          //样品成本
                        }
                        if (!etAddTransportContent.getText().toString().equals("")) {
                            mFreightCost = Double.parseDouble(etAddTransportContent.getText().toString());          //运输成本
                        }
                        if (!etAddOtherContent.getText().toString().equals("")) {
                            mOtherCost = Double.parseDouble(etAddOtherContent.getText().toString());          //其他成本
                        }
                        // The total is taken from the field's text, so a value typed over the
                        // watchers' sum is what gets sent.
                        if (!etAddSampleTotalCostInner.getText().toString().equals("")) {
                            mCost = Double.parseDouble(etAddSampleTotalCostInner.getText().toString());          //总成本
                        }
                        if (!etAddCustomerPayContent.getText().toString().equals("")) {
                            mSelfPay = Double.parseDouble(etAddCustomerPayContent.getText().toString());          //客户支付成本
                        }
                    } catch (NumberFormatException e) {
                        ToastUtils.showShortToast("请输入正确的金额");
                        return;
                    }
                    // Read after the amount parsing, so a failed parse returns before this field
                    // is refreshed.
                    mOtherCostExplain = etAddSampleOtherCostInstructeInner.getText().toString();

                    // Sends only after validation and parsing; the request itself runs
                    // asynchronously.
                    httpAddSample();
                }

            }
        });

        /**
         * 监听输入结果
         */
        etAddSampleCostContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                MyLog.d("ljk", "输入文本之前的状态");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                MyLog.d("ljk", "输入文字中的状态，count是输入字符数");
                MyLog.d("ljk", etAddSampleCostContent.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
                MyLog.d("ljk", "输入文字后的状态");
                String mString = s.toString();
                try {
                    // For example sample "10", freight "2.5" and other cost empty give 10.0 + 2.5
                    // + 0.0 = 12.5, and the total field shows "12.5".
                    mDSampleCost = Double.parseDouble(mString);
                } catch (Exception e) {
                    ToastUtils.showShortToast("请输入正确的样品成本价格");
                    mDSampleCost = 0.0;
                }
                mDCost = mDSampleCost + mDFreightCost + mDOtherCost;
                // String.valueOf always prints a decimal point, so a sum of 10 appears as "10.0".
                // The total field has no watcher of its own, so this write triggers no further
                // recalculation.
                etAddSampleTotalCostInner.setText(String.valueOf(mDCost));
            }
        });

        /**
         * 运输成本
         */
        etAddTransportContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                MyLog.d("ljk", "输入文本之前的状态");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                MyLog.d("ljk", "输入文字中的状态，count是输入字符数");
                MyLog.d("ljk", etAddTransportContent.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
                MyLog.d("ljk", "输入文字后的状态");
                String mString = s.toString();
                try {
                    mDFreightCost = Double.parseDouble(mString);
                } catch (Exception e) {
                    ToastUtils.showShortToast("请输入正确的运输成本价格");
                    mDFreightCost = 0.0;
                }
                mDCost = mDSampleCost + mDFreightCost + mDOtherCost;
                etAddSampleTotalCostInner.setText(String.valueOf(mDCost));
            }
        });

        /**
         * 其他成本
         */
        etAddOtherContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                MyLog.d("ljk", "输入文本之前的状态");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                MyLog.d("ljk", "输入文字中的状态，count是输入字符数");
                String mString = s.toString();
                try {
                    mDOtherCost = Double.parseDouble(mString);
                } catch (Exception e) {
                    ToastUtils.showShortToast("请输入正确的其他成本价格");
                    mDOtherCost = 0.0;
                }
                mDCost = mDSampleCost + mDFreightCost + mDOtherCost;
                etAddSampleTotalCostInner.setText(String.valueOf(mDCost));
            }

            @Override
            public void afterTextChanged(Editable s) {
                MyLog.d("ljk", "输入文字后的状态");
            }
        });
    }

    /**
     * 添加样品Http
     */
    private void httpAddSample() {
        // Builds two JSON strings: appSampleVo with the sample's own fields, using a fixed empty
        // inquiryName and sampleId 0, and sampleProdt with one object per product row.
        JSONObject jsonMap = new JSONObject();
        JSONArray array = new JSONArray();
        try {
            jsonMap.put("name", mName);
            jsonMap.put("customId", mCustomId);
            jsonMap.put("inquiryName", "");
            jsonMap.put("sampleNo", mSampleNo);
            jsonMap.put("sampleId", 0);
            jsonMap.put("sendOutTm", mSendOutTm);
            jsonMap.put("expressNo", mExpressNo);
            jsonMap.put("expressTypeId", mExpressTypeId);
            jsonMap.put("receiver", mReceiver);
            jsonMap.put("recvPostcode", mRecvPostcode);
            jsonMap.put("recvCountry", mRecvCountry);
            jsonMap.put("recvCity", mRecvCity);
            jsonMap.put("recvStreet", mRecvStreet);
            jsonMap.put("recvAddr", mRecvAddr);
            jsonMap.put("prodtCost", mProdtCost);
            jsonMap.put("freightCost", mFreightCost);
            jsonMap.put("otherCost", mOtherCost);
            jsonMap.put("otherCostExplain", mOtherCostExplain);
            jsonMap.put("cost", mCost);
            jsonMap.put("rmk", mRmk);
            jsonMap.put("selfPay", mSelfPay);
            jsonMap.put("currencyId1", mCurrencyId1);
            jsonMap.put("currencyId2", mCurrencyId2);
            jsonMap.put("currencyId3", mCurrencyId3);
            // Each row's num is kept as a string in the bean and converted to an int here;
            // amountRmb is sent as stored.
            if (mListSample.size() != 0) {
                MyLog.d("ljk", "报价产品数量" + mListSample.size());
                for (int i = 0; i < mListSample.size(); i++) {
                    AddSampleBean bean = mListSample.get(i);
                    int mSampleProdtId = bean.getProdtId();
                    String mSampleProdtName = bean.getProdtName();
                    String mSampleNo = bean.getProdtNo();
                    int mSampleNum = Integer.parseInt(bean.getNum());
                    double mSampleCost = bean.getAmountRmb();
                    JSONObject jsonMapInner = new JSONObject();
                    try {
                        jsonMapInner.put("prodtId", mSampleProdtId);
                        jsonMapInner.put("prodtName", mSampleProdtName);
                        jsonMapInner.put("prodtNo", mSampleNo);
                        jsonMapInner.put("num", mSampleNum);
                        jsonMapInner.put("amountRmb", mSampleCost);
                        // The sample cost price string from the bean goes under the key "unit".
                        jsonMapInner.put("unit", bean.getSampleCostPrice());
                        array.put(jsonMapInner);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }


        // Both values are JSON text in a plain map, not nested objects, so the server receives two
        // strings.
        Map<String, Object> map = new HashMap<>();
        map.put("appSampleVo", jsonMap.toString());
        map.put("sampleProdt", array.toString());


        // Same three headers as the other requests: saved token, global device id and keep-alive.
        Map<String, String> mapToken = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        mapToken.put("token", token);
        mapToken.put("deviceId", GlobalVariable.DEVICEID);
        mapToken.put("Connection", "keep-alive");
        HRetrofitNetHelper.getInstance(this).getAPIService(ISampleService.class)
                .addSample(mapToken, map)
                .subscribeOn(Schedulers.io())               // 在IO线程进行网络请求
                .observeOn(AndroidSchedulers.mainThread())  // 回到主线程 处理请求结果
                .subscribe(new Observer<BaseResponeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(BaseResponeBean bean) {
                        String code = bean.getCode();
                        if (code != null) {
                            switch (code) {
                                // On success: toast, a broadcast with the fixed action string, an
                                // EventBus ADD_SAMPLE event for other listeners, then the screen
                                // closes.
                                case "001":
                                    ToastUtils.showShortToast("添加样品成功！");
                                    Intent intent = new Intent("com.leidiandian.broadcastreceiver.ADDSAMPLE");
                                    sendBroadcast(intent);

                                    EventBus.getDefault().post(new CustomerEvent(CustomerEvent.EventType.ADD_SAMPLE));
                                    finish();
                                    break;

                                // Any other code shows the server's message and keeps the screen
                                // open; a null code does nothing.
                                default:
                                    ToastUtils.showShortToast(bean.getMsg());
                                    break;
                            }
                        }

                    }

                    // Network failures are only logged; the screen stays open with its input, so
                    // save can be pressed again.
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
     * 查询客户支持寄送方式
     */
    private void httpFindSampleRequest() {
        // Loads the express types with the same three headers. On code "001" mListExpressType is
        // replaced by the list from the response data; otherwise the field keeps its old value,
        // null at start.
        ISampleService iSampleService = HRetrofitNetHelper.getInstance(this).getAPIService(ISampleService.class);
        Map<String, String> map = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        map.put("token", token);
        map.put("deviceId", GlobalVariable.DEVICEID);
        map.put("Connection", "keep-alive");
        iSampleService.findSampleRequest(map)
                .subscribeOn(Schedulers.io())               // 在IO线程进行网络请求
                .observeOn(AndroidSchedulers.mainThread())  // 回到主线程 处理请求结果
                .subscribe(new Observer<AddSampleInitialBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(AddSampleInitialBean bean) {
                        if (bean.getCode().equals("001")) {
                            AddSampleInitialBean.DataEntity data = bean.getData();
                            mListExpressType = data.getListExpressType();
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
     * 选择寄送方式的Dailog
     */
    private void choseExpressTypeDailog(final TextView tv, List<AddSampleInitialBean.DataEntity.ListExpressTypeEntity> mList, int layout) {
        // With no list or an empty list, only the "无数据" toast is shown.
        if (mList != null && mList.size() > 0) {
            final AlertDialog mWechatDialog = new AlertDialog.Builder(this).create();
            View wechatDialogView = View.inflate(this, layout, null);
            RecyclerView recyclerView = wechatDialogView.findViewById(R.id.recycle_view_chose_multi);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            final ExpressTypeAdapter couponAdapter = new ExpressTypeAdapter(mList, this);
            recyclerView.setAdapter(couponAdapter);
            // The dialog view gets 25 pixels of spacing on each side.
            mWechatDialog.setView(wechatDialogView, 25, 25, 25, 25);
            TextView tvChoseCustomCancle = wechatDialogView.findViewById(R.id.tv_chose_transaction_probability_cancle);
            TextView tvChoseCustomSure = wechatDialogView.findViewById(R.id.tv_chose_transaction_probability_sure);
            tvChoseCustomCancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mWechatDialog.dismiss();
                }
            });

            tvChoseCustomSure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The loop unboxes map.get(i) for every index of mList, so the adapter's map
                    // must hold an entry for each position.
                    Map<Integer, Boolean> map = couponAdapter.getMap();
                    List<String> mListChose = new ArrayList<>();
                    for (int i = 0; i < mList.size(); i++) {
                        if (map.get(i)) {
                            String name = mList.get(i).getName();
                            // Every checked item overwrites mExpressTypeId, so the last checked
                            // one wins. For example, with positions 0 and 2 checked, the id comes
                            // from item 2.
                            mExpressTypeId = mList.get(i).getId();                        //寄送方式Id
                            MyLog.d("ljk", "选中的内容" + name);
                            mListChose.add(name);
                        }
                    }

                    // Emits the chosen names on an io thread and sets the label on the main
                    // thread, so the label changes after the dialog has been dismissed.
                    Observable.create(new ObservableOnSubscribe<List<String>>() {
                        @Override
                        public void subscribe(ObservableEmitter<List<String>> e) throws Exception {
                            // 通过ObservableEmitter类对象产生一个被观察者对象
                            e.onNext(mListChose);
                        }
                    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<String>>() {
                        @Override
                        public void accept(List<String> strings) throws Exception {
                            int size = strings.size();
                            // One name shows as is. Two or more show the first name, then 等, the
                            // count and 人, for example "A等2人". With none checked the label and id
                            // stay unchanged.
                            if (size == 1) {
                                tv.setText(strings.get(0));
                            } else if (size > 1) {
                                tv.setText(strings.get(0) + "等" + String.valueOf(size) + "人");
                            }

                        }
                    });
                    mWechatDialog.dismiss();
                }
            });
            mWechatDialog.show();
        } else {
            ToastUtils.showShortToast("无数据");
        }
    }

    /**
     * 选择寄送时间
     */
    private void showDatePickerDialog(CustomAddSampleActivity activity, int themeResId, final TextView tv, Calendar calendar) {
        // Writes the picked date to the label and to mSendOutTm. The month from the picker is
        // 0-based, so index 2 becomes "3", and the fields are not zero-padded.
        DatePickerDialog datePickerDialog = new DatePickerDialog(activity, themeResId, new DatePickerDialog.OnDateSetListener() {
            /**
             *
             * @param view 时间选择器view
             * @param year 时间选择器选择的年
             * @param month 时间选择器选择的月
             * @param dayOfMonth 时间选择器选择的日
             */
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                String mString = year + "-" + (month + 1) + "-" + dayOfMonth;
                tv.setText(mString);
                mSendOutTm = mString;
                // The Date built from the picked values is used only to log its text and its
                // DateUtils form; neither result is stored.
                Date date = new Date(year - 1900, month, dayOfMonth);
                MyLog.d("ljk", "date" + date.toString());
                String sdate = DateUtils.parseDateToString2(date);
                MyLog.d("ljk", "sdate" + sdate);
            }
        },
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));

        datePickerDialog.show();
    }

    /**
     * Only delegates to the superclass; setup happens in init and setEvent.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Only delegates to the superclass; the subscriptions started here are not disposed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 选择币种的Dailog
     */
    private void choseCoinTypeDailog1(final TextView tv, List<CoinListBean.DataEntity> mList, int layout) {
        // Same structure as the express dialog, but each checked currency sets all three currency
        // ids and four labels. With several checked, the last one wins while the target label
        // shows the first name plus the count.
        if (mList != null && mList.size() > 0) {
            final AlertDialog mWechatDialog = new AlertDialog.Builder(this).create();
            View wechatDialogView = View.inflate(this, layout, null);
            RecyclerView recyclerView = wechatDialogView.findViewById(R.id.recycle_view_chose_multi);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            final CoinTypeAdapter couponAdapter = new CoinTypeAdapter(mList, this);
            recyclerView.setAdapter(couponAdapter);
            mWechatDialog.setView(wechatDialogView, 25, 25, 25, 25);
            TextView tvChoseCustomCancle = wechatDialogView.findViewById(R.id.tv_chose_currency_cancle);
            TextView tvChoseCustomSure = wechatDialogView.findViewById(R.id.tv_chose_currency_sure);
            tvChoseCustomCancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mWechatDialog.dismiss();
                }
            });

            tvChoseCustomSure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Map<Integer, Boolean> map = couponAdapter.getMap();
                    List<String> mListChose = new ArrayList<>();
                    for (int i = 0; i < mList.size(); i++) {
                        if (map.get(i)) {
                            String name = mList.get(i).getName();
                            mCurrencyName = name;       //币种Name
                            // The three ids are always kept equal, so every cost is sent in one
                            // currency.
                            mCurrencyId1 = mList.get(i).getCurrencyId();                        //币种Id
                            mCurrencyId2 = mCurrencyId1;                       //币种Id
                            mCurrencyId3 = mCurrencyId1;                        //币种Id
                            tvAddTransportCoinTypeRight.setText(mCurrencyName);
                            tvAddOtherCoinTypeRight.setText(mCurrencyName);
                            tvAddCustomerPayCostCoinTypeRight.setText(mCurrencyName);
                            tvAddSampleTotalCostInnerRight.setText(mCurrencyName);
                            MyLog.d("ljk", "选中的内容" + name);
                            mListChose.add(name);
                        }
                    }
                    Observable.create(new ObservableOnSubscribe<List<String>>() {
                        @Override
                        public void subscribe(ObservableEmitter<List<String>> e) throws Exception {
                            // 通过ObservableEmitter类对象产生一个被观察者对象
                            e.onNext(mListChose);
                        }
                    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<String>>() {
                        @Override
                        public void accept(List<String> strings) throws Exception {
                            int size = strings.size();
                            // The target label gets the same one-name or name-plus-count text as
                            // in the express dialog.
                            if (size == 1) {
                                tv.setText(strings.get(0));
                            } else if (size > 1) {
                                tv.setText(strings.get(0) + "等" + String.valueOf(size) + "人");
                            }

                        }
                    });
                    mWechatDialog.dismiss();
                }
            });
            mWechatDialog.show();
        } else {
            ToastUtils.showShortToast("无数据");
        }
    }

    /**
     * Handles results by result code only; requestCode is never checked and super is called last
     * in every case.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        /**
         * 从产品列表添加过来的
         */
        if (resultCode == 2) {
            // Defaults used if an extra is missing. A null name or a null data intent throws
            // inside the try, and the exception is swallowed.
            String name = "";
            String no = "";
            int productId = -1;
            int position = -1;
            String num = "";
            double amount = 0.0;
            try {
                name = data.getStringExtra("prodtName");
                no = data.getStringExtra("prodtNo");
                productId = data.getIntExtra("prodtId", -1);
                position = data.getIntExtra("position", -1);
                num = data.getStringExtra("num");
                amount = data.getDoubleExtra("amountRmb", 0.0);


                // An empty product name skips the update entirely.
                if (!name.equals("")) {
                    AddSampleBean bean = new AddSampleBean(name, no, productId, num, amount, String.valueOf(data.getDoubleExtra("mSampleCostPrice", 0.0)));
                    // The edited row keeps its place. A missing position (-1) throws, and the
                    // catch leaves the list unchanged.
                    mListSample.set(position, bean);
                    mAdapter.notifyDataSetChanged();
                }
            } catch (Exception e) {

            }

        }


        /**
         * 添加
         */
        if (resultCode == 3) {
            // Appends a row built from the returned extras. The sample cost price double is stored
            // as its string form, for example 3.0 becomes "3.0".
            try {
                String name = data.getStringExtra("prodtName");
                String num = data.getStringExtra("num");
                String no = data.getStringExtra("prodtNo");
                int prodtId = data.getIntExtra("prodtId", -1);
                double sampleCostPrice = data.getDoubleExtra("mSampleCostPrice", 0.0);
                mAmountRmb = data.getDoubleExtra("amountRmb", 0.0);
                AddSampleBean bean = new AddSampleBean(name, no, prodtId, num, mAmountRmb, String.valueOf(sampleCostPrice));
                mListSample.add(bean);
                //设置样品产品RecycleView
                if (mListSample.size() > 0) {
                    // A new layout manager, adapter and click listener are created on every add,
                    // not just on the first, and each replaces the previous one.
                    recycleviewSample.setLayoutManager(new LinearLayoutManager(this));
                    mAdapter = new AddSampleAdapter(this, mListSample, R.layout.activity_add_sample);
                    recycleviewSample.setAdapter(mAdapter);
                    // The edit and delete buttons get their listeners only when a row is clicked,
                    // so they respond only after that row has been clicked once. They read the
                    // row's current position when tapped.
                    mAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, final int position) {
                            TextView tvEdit = view.findViewById(R.id.tv_edit);
                            tvEdit.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    int current = recycleviewSample.getChildAdapterPosition(view);
                                    if (current == RecyclerView.NO_POSITION) return;
                                    Intent modifyDetail = new Intent(CustomAddSampleActivity.this, SampleModifySampleDetailActivity.class);
                                    AddSampleBean bean = mListSample.get(current);
                                    int prodtId = bean.getProdtId();
                                    String num = bean.getNum();
                                    // The result code 2 branch reads the position extra to choose
                                    // which row to replace.
                                    modifyDetail.putExtra("position", current);
                                    modifyDetail.putExtra("prodtId", prodtId);
                                    modifyDetail.putExtra("num", num);
                                    startActivityForResult(modifyDetail, 120);
                                }
                            });
                            TextView tvDelete = view.findViewById(R.id.tv_delete);
                            tvDelete.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    int current = recycleviewSample.getChildAdapterPosition(view);
                                    if (current == RecyclerView.NO_POSITION) return;
                                    // After removing the row at current, the following rows are
                                    // rebound. For example, removing index 1 from four rows calls
                                    // notifyItemRemoved(1) and then notifyItemRangeChanged(1, 3).
                                    mListSample.remove(current);
                                    mAdapter.notifyItemRemoved(current);
                                    mAdapter.notifyItemRangeChanged(current, mListSample.size());
                                }
                            });
                        }
                    });
                }

                // Logs the added product's name and quantity after the list and adapter are
                // updated.
                MyLog.d("ljk", "名称" + name + "数量" + num);
            } catch (Exception e) {

            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

}
