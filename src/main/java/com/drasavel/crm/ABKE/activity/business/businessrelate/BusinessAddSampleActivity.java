/*
 * Collects a new sample for a purchase inquiry and posts it to the server. Setup starts two
 * background requests that fill the currency and express-type lists the selection dialogs read,
 * and it takes the inquiry id from the launching intent. Products are added and edited in separate
 * screens whose results land in onActivityResult and update the product list and its adapter. Text
 * watchers keep a running total of the three cost fields in the total field. On save, the form is
 * validated and copied into fields, then httpAddSample sends them as a form body.
 */
package com.drasavel.crm.ABKE.activity.business.businessrelate;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drasavel.crm.ABKE.R;
import com.drasavel.crm.ABKE.activity.sample.SampleAddSampleActivity;
import com.drasavel.crm.ABKE.activity.sample.SampleModifySampleDetailActivity;
import com.drasavel.crm.ABKE.adapter.AddSampleAdapter;
import com.drasavel.crm.ABKE.adapter.CoinTypeAdapter;
import com.drasavel.crm.ABKE.adapter.ExpressTypeAdapter;
import com.drasavel.crm.ABKE.adapter.OnItemClickListener;
import com.drasavel.crm.ABKE.base.activity.BaseActivity;
import com.drasavel.crm.ABKE.bean.AddSampleBean;
import com.drasavel.crm.ABKE.bean.AddSampleInitialBean;
import com.drasavel.crm.ABKE.bean.BaseResponeBean;
import com.drasavel.crm.ABKE.bean.CoinListBean;
import com.drasavel.crm.ABKE.http.HRetrofitNetHelper;
import com.drasavel.crm.ABKE.iservice.ICurrencyService;
import com.drasavel.crm.ABKE.iservice.sample.ISampleService;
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
 * 商机添加样品
 */
public class BusinessAddSampleActivity extends BaseActivity {

    /**
     * Every bound field is package-private so the generated binder in this package can assign it,
     * and each declared type must match the widget at its id in the layout.
     */
    @Bind(R.id.common_page_back_button)
    RelativeLayout commonPageBackButton;
    @Bind(R.id.nav_title_textview)
    TextView navTitleTextview;
    @Bind(R.id.nav_save_button)
    RelativeLayout navSaveButton;
    @Bind(R.id.et_add_sample_name)
    EditText etAddSampleName;
    @Bind(R.id.et_add_sample_num_inner)
    EditText etAddSampleNumInner;
    @Bind(R.id.rl_add_sample_base_info)
    LinearLayout rlAddSampleBaseInfo;
    @Bind(R.id.scroll_view_base_info)
    ScrollView scrollViewBaseInfo;
    @Bind(R.id.rl_base_info)
    RelativeLayout rlBaseInfo;
    @Bind(R.id.v_my_sample1)
    View vMySample1;
    @Bind(R.id.rl_add_sample_add_product)
    RelativeLayout rlAddSampleAddProduct;
    @Bind(R.id.v_add_sample_add_product_bellow)
    View vAddSampleAddProductBellow;
    @Bind(R.id.recycleview_sample)
    RecyclerView recycleviewSample;
    @Bind(R.id.rl_add_send_sample_time)
    RelativeLayout rlAddSendSampleTime;
    @Bind(R.id.v_my_sample2)
    View vMySample2;
    @Bind(R.id.tv_add_sample_time_chose)
    TextView tvAddSampleTimeChose;
    @Bind(R.id.et_add_sample_track_num_inner)
    EditText etAddSampleTrackNumInner;
    @Bind(R.id.rl_add_send_sample_express_type)
    RelativeLayout rlAddSendSampleExpressType;
    @Bind(R.id.tv_add_sample_express_type_chose)
    TextView tvAddSampleExpressTypeChose;

    @Bind(R.id.et_add_sample_receiver_inner)
    EditText etAddSampleReceiverInner;
    @Bind(R.id.et_add_sample_receive_address_inner)
    EditText etAddSampleReceiveAddressInner;
    @Bind(R.id.et_add_sample_receiver_postcode_inner)
    EditText etAddSampleReceiverPostcodeInner;
    @Bind(R.id.et_add_sample_receive_address_street_inner)
    EditText etAddSampleReceiveAddressStreetInner;
    @Bind(R.id.et_add_sample_receive_address_country_inner)
    EditText etAddSampleReceiveAddressCountryInner;
    @Bind(R.id.et_add_sample_receive_address_city_inner)
    EditText etAddSampleReceiveAddressCityInner;
    @Bind(R.id.et_add_sample_remark_inner)
    EditText etAddSampleRemarkInner;
    @Bind(R.id.v_my_sample3)
    View vMySample3;
    @Bind(R.id.v_my_sample4)
    View vMySample4;
    @Bind(R.id.v_add_sample_remark_bellow)
    View vAddSampleRemarkBellow;
    @Bind(R.id.et_add_sample_cost_content)
    EditText etAddSampleCostContent;
    @Bind(R.id.tv_add_sample_coin_type_right)
    TextView tvAddSampleCoinTypeRight;
    @Bind(R.id.iv_add_business_coin_type_right)
    ImageView ivAddBusinessCoinTypeRight;
    @Bind(R.id.rl_pre_coin_chose)
    RelativeLayout rlPreCoinChose;
    @Bind(R.id.rl_add_sample_cost)
    RelativeLayout rlAddSampleCost;
    @Bind(R.id.et_add_transport_content)
    EditText etAddTransportContent;
    @Bind(R.id.tv_add_transport_coin_type_right)
    TextView tvAddTransportCoinTypeRight;
    @Bind(R.id.et_add_other_content)
    EditText etAddOtherContent;
    @Bind(R.id.tv_add_other_coin_type_right)
    TextView tvAddOtherCoinTypeRight;
    @Bind(R.id.et_add_sample_other_cost_instructe_inner)
    EditText etAddSampleOtherCostInstructeInner;
    @Bind(R.id.et_add_sample_total_cost_inner)
    EditText etAddSampleTotalCostInner;
    @Bind(R.id.tv_add_sample_total_cost_inner_right)
    TextView tvAddSampleTotalCostInnerRight;
    @Bind(R.id.et_add_customer_pay_content)
    EditText etAddCustomerPayContent;
    @Bind(R.id.tv_add_customer_pay_cost_coin_type_right)
    TextView tvAddCustomerPayCostCoinTypeRight;
    /**
     * The purchase intent the sample belongs to (the "inquiryId" extra). Save is refused while this
     * stays 0. The value is sent as inquiryId.
     */
    private int mInquiryId = 0;
    /**
     * Values captured from the form when saving; the strings start empty, so an optional field the
     * user never fills is sent as an empty string.
     */
    private String mName = "";
    private String mInquiryName = "";
    private String mSampleNo = "";
    private String mSendOutTm = "";
    private String mExpressNo = "";
    /**
     * Set by the express-type dialog; it stays 0 when no type is chosen, and 0 is then sent as the
     * express type.
     */
    private int mExpressTypeId = 0;
    private String mReceiver = "";
    private String mRecvPostcode = "";
    private String mRecvCountry = "";
    private String mRecvCity = "";
    private String mRecvStreet = "";
    private String mRecvAddr = "";
    private String mRmk = "";
    /**
     * Filled on save only when the matching field is non-empty; otherwise the value from an
     * earlier save attempt, or the initial 0, is kept and sent.
     */
    private double mProdtCost = 0.00;//样品成本
    private double mFreightCost = 0.0;//运输成本
    private double mOtherCost = 0.0;//其他费用
    private double mCost = 0.00;//合计费用
    /**
     * The three currency ids always move together, because the currency dialog assigns one id to
     * all three; until the dialog is used each one stays 1.
     */
    private int mCurrencyId1 = 1;
    private int mCurrencyId2 = 1;
    private int mCurrencyId3 = 1;
    private double mSelfPay = 0.0;
    private String mOtherCostExplain = "";
    /**
     * Starts as an empty list in init and is replaced only when the currency query returns code
     * 001; while it is empty the currency dialog shows a toast instead of opening.
     */
    private List<CoinListBean.DataEntity> mListCoinType;
    /**
     * Name of the chosen currency; it is written to the total-cost label when a currency is
     * picked.
     */
    private String mCurrencyName = "美元";
    /**
     * Null until the express-type request succeeds; the express dialog checks for null and empty
     * before opening.
     */
    private List<AddSampleInitialBean.DataEntity.ListExpressTypeEntity> mListExpressType;
    /**
     * Running values kept by the text watchers; unlike mProdtCost and the others, they change on
     * every edit and drive the total shown in etAddSampleTotalCostInner.
     */
    private double mDSampleCost = 0.0;
    private double mDFreightCost = 0.0;
    private double mDOtherCost = 0.0;
    private double mDCost = 0.0;//总费用
    /**
     * Holds the amount from the most recent add result only; each row keeps its own amount in its
     * AddSampleBean.
     */
    private double mAmountRmb = 0;//样品的费用
    /**
     * Product rows sent as the sampleProdt array, in list order; the adapter shows this same list.
     */
    private List<AddSampleBean> mListSample;
    /**
     * Null until the first product is added; each later add replaces it with a new adapter.
     */
    private AddSampleAdapter mAdapter;//样品adapter

    @Override
    protected void init() {
        try {
            ButterKnife.bind(this);
            hintTitileBar();
            navTitleTextview.setText("添加样品");
            //初始化空集合
            mListCoinType = new ArrayList<>();
            mListSample = new ArrayList<>();
            //获取快递方式list的数据
            httpFindSampleRequest();
            httpQueryCurrency();
            // A missing extra yields 0, which the save handler rejects with a toast.
            mInquiryId = getIntent().getIntExtra("inquiryId", 0);
        } catch (Exception e) {

        }
    }

    /**
     * Fetches the currency list with the stored login token and the device id. Results come back
     * on the main thread, so the list is replaced on the same thread that the dialog code reads it
     * from.
     */
    private void httpQueryCurrency() {
        ICurrencyService iCurrencyService = HRetrofitNetHelper.getInstance(this).getAPIService(ICurrencyService.class);
        Map<String, String> fieldMap = new HashMap<>();
        // An empty string is used when no token has been stored; the request is still sent.
        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        fieldMap.put("token", token);
        fieldMap.put("deviceId", GlobalVariable.DEVICEID);
        fieldMap.put("Connection", "keep-alive");
        iCurrencyService.queryCurrency(fieldMap)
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
                        // Any other code leaves the previous list in place; errors are only
                        // logged.
                        if (code.equals("001")) {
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

    @Override
    protected void setEvent() {
        //点击返回
        commonPageBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rlPreCoinChose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the currency picker with whatever coin list has arrived so far.
                choseCoinTypeDailog1(tvAddSampleCoinTypeRight, mListCoinType, R.layout.dailog_chose_currency);
            }
        });
        //选择样品发出时间
        rlAddSendSampleTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calendar.getInstance gives the current date, so the picker always opens on today
                // rather than on a date chosen earlier.
                Calendar calendar = Calendar.getInstance();
                showDatePickerDialog(BusinessAddSampleActivity.this, R.style.MyDatePickerDialogTheme, tvAddSampleTimeChose, calendar);
            }
        });
        //选择快递方式
        rlAddSendSampleExpressType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the list's current value; if the express-type request has not finished it
                // is still null and the dialog shows a toast instead.
                choseExpressTypeDailog(tvAddSampleExpressTypeChose, mListExpressType, R.layout.dailog_chose_transaction_probability);
            }
        });
        //添加样品
        rlAddSampleAddProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BusinessAddSampleActivity.this, SampleAddSampleActivity.class);
                // The request code is not checked on return; onActivityResult tells an add from an
                // edit by resultCode alone.
                startActivityForResult(intent, 886);
            }
        });
        //点击保存
        navSaveButton.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                //判断必填项。。
                mName = etAddSampleName.getText().toString();
                if (mName.equals("")) {
                    Toast.makeText(BusinessAddSampleActivity.this, "请填写样品名称", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (mInquiryId == 0) {
                    Toast.makeText(BusinessAddSampleActivity.this, "请选择购买意向", Toast.LENGTH_SHORT).show();
                    return;
                }
                mSampleNo = etAddSampleNumInner.getText().toString();
                // The date is read back from the label, so whatever the label shows is sent,
                // including its initial layout text if no date was picked.
                mSendOutTm = tvAddSampleTimeChose.getText().toString();
                mExpressNo = etAddSampleTrackNumInner.getText().toString();
                mReceiver = etAddSampleReceiverInner.getText().toString();
                mRecvPostcode = etAddSampleReceiverPostcodeInner.getText().toString();
                mRecvCountry = etAddSampleReceiveAddressCountryInner.getText().toString();
                mRecvCity = etAddSampleReceiveAddressCityInner.getText().toString();
                mRecvStreet = etAddSampleReceiveAddressStreetInner.getText().toString();
                mRecvAddr = etAddSampleReceiveAddressInner.getText().toString();
                mRmk = etAddSampleRemarkInner.getText().toString();
                // Each cost is parsed only when its field is non-empty. One bad value aborts the
                // whole save with a toast, but the costs parsed before it have already overwritten
                // their fields.
                try {
                if (!etAddSampleCostContent.getText().toString().equals("")) {
                    mProdtCost = Double.parseDouble(etAddSampleCostContent.getText().toString());
                }
                if (!etAddTransportContent.getText().toString().equals("")) {
                    mFreightCost = Double.parseDouble(etAddTransportContent.getText().toString());

                }
                if (!etAddOtherContent.getText().toString().equals("")) {
                    mOtherCost = Double.parseDouble(etAddOtherContent.getText().toString());

                }
                // The total is taken from the field as it is shown, not recomputed here, so a
                // total the user typed by hand is sent as typed.
                if (!etAddSampleTotalCostInner.getText().toString().equals("")) {
                    mCost = Double.parseDouble(etAddSampleTotalCostInner.getText().toString());

                }
                if (!etAddCustomerPayContent.getText().toString().equals("")) {
                    mSelfPay = Double.parseDouble(etAddCustomerPayContent.getText().toString());

                }
                } catch (NumberFormatException e) {
                    Toast.makeText(BusinessAddSampleActivity.this, "请输入正确的费用", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Submission starts only after every check and parse above has passed.
                mOtherCostExplain = etAddSampleOtherCostInstructeInner.getText().toString();
                //提交信息
                httpAddSample();
            }
        });
        //添加样品的样品成本输入框
        etAddSampleCostContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {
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
                String toString = s.toString();
                try {
                    // An empty field, as after deleting the last digit, also fails to parse, so
                    // the toast appears and this cost counts as 0.
                    mDSampleCost = Double.parseDouble(toString);
                } catch (Exception e) {
                    Toast.makeText(BusinessAddSampleActivity.this, "请输入正确的样品成本价格", Toast.LENGTH_SHORT).show();
                    mDSampleCost = 0.0;
                }
                //重新计算
                mDCost = mDSampleCost + mDFreightCost + mDOtherCost;
                // Writing the total does not trigger these watchers again, because none of them is
                // attached to the total field.
                etAddSampleTotalCostInner.setText(String.valueOf(mDCost));

            }
        });
        //运输成本编辑框
        etAddTransportContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {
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
                String toString = s.toString();
                try {
                    // Same parse, fallback and recompute as the sample-cost watcher, applied to
                    // the transport cost.
                    mDFreightCost = Double.parseDouble(toString);
                } catch (Exception e) {
                    Toast.makeText(BusinessAddSampleActivity.this, "请输入正确的运输成本价格", Toast.LENGTH_SHORT).show();
                    mDFreightCost = 0.0;
                }
                //重新计算
                mDCost = mDSampleCost + mDFreightCost + mDOtherCost;
                etAddSampleTotalCostInner.setText(String.valueOf(mDCost));

            }
        });
        //其他成本
        etAddOtherContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {
                MyLog.d("ljk", "输入文本之前的状态");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                MyLog.d("ljk", "输入文字中的状态，count是输入字符数");
                // This watcher recomputes in onTextChanged instead of afterTextChanged; s already
                // holds the new text there, so the sum is the same.
                String toString = s.toString();
                try {
                    double v = Double.parseDouble(toString);
                    mDOtherCost = v;
                } catch (Exception e) {
                    Toast.makeText(BusinessAddSampleActivity.this, "请输入正确的其他成本价格", Toast.LENGTH_SHORT).show();
                    mDOtherCost = 0.0;
                }
                //重新计算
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
     * 币种选择对话框
     */
    private void choseCoinTypeDailog1(TextView tv, final List<CoinListBean.DataEntity> dataEntities, int dailogResource) {
        if (dataEntities != null && dataEntities.size() > 0) {
            final AlertDialog dialog = new AlertDialog.Builder(this).create();
            View view = View.inflate(this, dailogResource, null);
            RecyclerView recycleView = view.findViewById(R.id.recycle_view_chose_multi);
            recycleView.setLayoutManager(new LinearLayoutManager(this));
            // The adapter keeps the ticked state in a map keyed by row position, which the confirm
            // handler reads back.
            final CoinTypeAdapter couponAdapter = new CoinTypeAdapter(dataEntities, this);
            recycleView.setAdapter(couponAdapter);
            dialog.setView(view, 25, 25, 25, 25);
            TextView tvCancle = view.findViewById(R.id.tv_chose_currency_cancle);
            TextView tvSure = view.findViewById(R.id.tv_chose_currency_sure);
            tvCancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            tvSure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Map<Integer, Boolean> map = couponAdapter.getMap();
                    List<String> chose = new ArrayList<>();
                    // Every ticked entry is applied in turn, so when several are ticked the last
                    // one wins for both name and ids.
                    for (int i = 0; i < dataEntities.size(); i++) {
                        if (map.get(i)) {
                            String name = dataEntities.get(i).getName();
                            mCurrencyName = name;
                            // One pick sets all three currency ids, so transport, other and
                            // customer-pay costs are always sent in the same currency.
                            mCurrencyId1 = dataEntities.get(i).getCurrencyId();
                            mCurrencyId2 = mCurrencyId1;
                            mCurrencyId3 = mCurrencyId1;
                            tvAddTransportCoinTypeRight.setText(name);
                            tvAddOtherCoinTypeRight.setText(name);
                            tvAddCustomerPayCostCoinTypeRight.setText(name);
                            tvAddSampleTotalCostInnerRight.setText(mCurrencyName);
                            MyLog.d("ljk", "选中的内容" + name);
                            chose.add(name);
                        }
                    }
                    dialog.dismiss();
                }
            });
            dialog.show();
        } else {
            // Reached while the currency request has not answered, or when it returned no entries.
            Toast.makeText(BusinessAddSampleActivity.this, "无数据", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 添加样品
     */
    private void httpAddSample() {
        JSONObject jsonObject = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        try {
            jsonObject.put("name", mName);
            jsonObject.put("inquiryId", mInquiryId);
            // The inquiry name is always sent empty and the sample id as 0, whatever mInquiryName
            // holds.
            jsonObject.put("inquiryName", "");
            jsonObject.put("sampleNo", mSampleNo);
            jsonObject.put("sampleId", 0);
            jsonObject.put("sendOutTm", mSendOutTm);
            jsonObject.put("expressNo", mExpressNo);
            jsonObject.put("expressTypeId", mExpressTypeId);
            jsonObject.put("receiver", mReceiver);
            jsonObject.put("recvPostcode", mRecvPostcode);
            jsonObject.put("recvCountry", mRecvCountry);
            jsonObject.put("recvCity", mRecvCity);
            jsonObject.put("recvStreet", mRecvStreet);
            jsonObject.put("recvAddr", mRecvAddr);
            jsonObject.put("prodtCost", mProdtCost);
            jsonObject.put("freightCost", mFreightCost);
            jsonObject.put("otherCost", mOtherCost);
            jsonObject.put("otherCostExplain", mOtherCostExplain);
            jsonObject.put("cost", mCost);
            jsonObject.put("rmk", mRmk);
            jsonObject.put("selfPay", mSelfPay);
            jsonObject.put("currencyId1", mCurrencyId1);
            jsonObject.put("currencyId2", mCurrencyId2);
            jsonObject.put("currencyId3", mCurrencyId3);
            // Each row becomes one object in the array; its num string must be an integer, for
            // example "3" becomes 3, because Integer.parseInt throws for anything else.
            if (mListSample.size() != 0) {
                MyLog.d("ljk", "报价产品数量" + mListSample.size());
                for (int i = 0; i < mListSample.size(); i++) {
                    int prodtId = mListSample.get(i).getProdtId();
                    String prodtName = mListSample.get(i).getProdtName();
                    String prodtNo = mListSample.get(i).getProdtNo();
                    String num = mListSample.get(i).getNum();
                    int parsenum = Integer.parseInt(num);
                    double amountRmb = mListSample.get(i).getAmountRmb();
                    JSONObject jsonObject1 = new JSONObject();
                    try {
                        jsonObject1.put("prodtId", prodtId);
                        jsonObject1.put("prodtName", prodtName);
                        jsonObject1.put("prodtNo", prodtNo);
                        jsonObject1.put("num", parsenum);
                        jsonObject1.put("amountRmb", amountRmb);
                        jsonArray.put(jsonObject1);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The body is a form holding two key=value pairs, appSampleVo then sampleProdt, each value
        // form-encoded (UTF-8), e.g. before encoding appSampleVo={"name":...}&sampleProdt=[{...}].
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded; charset=utf-8"),
                "appSampleVo=" + escapeValue(jsonObject.toString()) + "&sampleProdt=" + escapeValue(jsonArray.toString()));
        // The token, device id and Connection entry go in the field map; the JSON travels only in
        // the form body.
        ISampleService service = HRetrofitNetHelper.getInstance(this).getAPIService(ISampleService.class);
        Map<String, String> fieldMap = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        fieldMap.put("token", token);
        fieldMap.put("deviceId", GlobalVariable.DEVICEID);
        fieldMap.put("Connection", "keep-alive");
        service.addSample(fieldMap, requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(BaseResponeBean value) {
                        String code = value.getCode();
                        if (code != null) {
                            // Other screens can react to the broadcast action; finish closes this
                            // screen only after the server accepts the sample.
                            if (code.equals("001")) {
                                Toast.makeText(BusinessAddSampleActivity.this, "添加样品成功！", Toast.LENGTH_SHORT).show();
                                Intent intent1 = new Intent("com.leidiandian.broadcastreceiver.ADDSAMPLE");
                                BusinessAddSampleActivity.this.sendBroadcast(intent1);
                                finish();
                            } else {
                                // A non-success code shows the server's message and keeps the form
                                // open; a null code shows nothing.
                                Toast.makeText(BusinessAddSampleActivity.this, value.getMsg(), Toast.LENGTH_SHORT).show();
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

    /**
     * 获取快递方式list信息
     */
    private void httpFindSampleRequest() {
        ISampleService service = HRetrofitNetHelper.getInstance(this).getAPIService(ISampleService.class);
        Map<String, String> fieldMap = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        fieldMap.put("token", token);
        fieldMap.put("deviceId", GlobalVariable.DEVICEID);
        fieldMap.put("Connection", "keep-alive");
        service.findSampleRequest(fieldMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AddSampleInitialBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(AddSampleInitialBean addSampleInitialBean) {
                        String code = addSampleInitialBean.getCode();
                        if (code.equals("001")) {
                            AddSampleInitialBean.DataEntity data = addSampleInitialBean.getData();
                            // Replaced only on code 001; otherwise the list keeps its previous
                            // value, null on first load.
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
     * 快递方式选择对话框
     */
    private void choseExpressTypeDailog(final TextView tv, final List<AddSampleInitialBean.DataEntity.ListExpressTypeEntity> dataEntities, int dailogResource) {
        if (dataEntities != null && dataEntities.size() > 0) {
            final AlertDialog dialog = new AlertDialog.Builder(this).create();
            View view = View.inflate(this, dailogResource, null);
            RecyclerView recycleView = view.findViewById(R.id.recycle_view_chose_multi);
            recycleView.setLayoutManager(new LinearLayoutManager(this));
            final ExpressTypeAdapter couponAdapter = new ExpressTypeAdapter(dataEntities, this);
            recycleView.setAdapter(couponAdapter);
            dialog.setView(view, 25, 25, 25, 25);
            TextView tvCancle = view.findViewById(R.id.tv_chose_transaction_probability_cancle);
            TextView tvSure = view.findViewById(R.id.tv_chose_transaction_probability_sure);
            tvCancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            tvSure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Map<Integer, Boolean> map = couponAdapter.getMap();
                    final List<String> chose = new ArrayList<>();
                    for (int i = 0; i < dataEntities.size(); i++) {
                        // When several types are ticked, the id of the last one is kept while the
                        // label shows the first name, so the label and the sent id can differ.
                        if (map.get(i)) {
                            String name = dataEntities.get(i).getName();
                            mExpressTypeId = dataEntities.get(i).getId();
                            MyLog.d("ljk", "选中的内容" + name);
                            chose.add(name);
                        }
                    }
                    // Emits the collected names once on an io thread and hands them to the main
                    // thread to set the label; the dialog is dismissed without waiting for that.
                    Observable.create(new ObservableOnSubscribe<List<String>>() {
                        @Override
                        public void subscribe(ObservableEmitter<List<String>> e) throws Exception {
                            e.onNext(chose);
                        }
                    })
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<List<String>>() {
                                @Override
                                public void accept(List<String> strings) throws Exception {
                                    int size = strings.size();
                                    // Example: ticked names A, B and C give the label A等3人; with
                                    // nothing ticked the label keeps its old text.
                                    if (size == 1) {
                                        tv.setText(strings.get(0));
                                    } else if (size > 1) {
                                        String s = strings.get(0);
                                        tv.setText(s + "等" + String.valueOf(size) + "人");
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
     * 日期选择器
     */
    private void showDatePickerDialog(BusinessAddSampleActivity activity, int theme, final TextView tv, Calendar calendar) {
        DatePickerDialog datePickerDialog = new DatePickerDialog(activity, theme, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // DatePicker months are zero-based, hence the +1; parts are not zero-padded, so
                // month index 2 with day 5 gives a month of 3 and a day of 5 in the string.
                String sdate = year + "-" + (month + 1) + "-" + dayOfMonth;
                //设置Text显示选择的时间
                tv.setText(sdate);
                //保存时间，用于提交
                mSendOutTm = sdate;
                // This deprecated constructor takes years since 1900 and a zero-based month; the
                // Date is used only for logging.
                Date date = new Date(year - 1900, month, dayOfMonth);
                MyLog.d("ljk", "date" + date.toString());
                MyLog.d("ljk", "sdate" + DateUtils.parseDateToString2(date));
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    /**
     * 处理添加或修改样品后返回的结果
     * resultCode 2：修改样品；resultCode 3：添加样品
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == 2) {
            try {
                // Edit result: rebuilds the row from the returned extras.
                String prodtName = data.getStringExtra("prodtName");
                String prodtNo = data.getStringExtra("prodtNo");
                int prodtId = data.getIntExtra("prodtId", -1);
                int position = data.getIntExtra("position", -1);
                String num = data.getStringExtra("num");
                double amountRmb = data.getDoubleExtra("amountRmb", 0);
                // An empty returned name leaves the list untouched.
                if (!prodtName.equals("")) {
                    AddSampleBean sampleBean = new AddSampleBean(prodtName, prodtNo, prodtId, num, amountRmb);
                    // Removing at position and then appending moves the edited row to the end of
                    // the list. A missing position (-1), or an adapter not created yet, throws,
                    // and the empty catch ignores it.
                    mListSample.remove(position);
                    mListSample.add(sampleBean);
                    mAdapter.notifyDataSetChanged();
                }
            } catch (Exception e) {

            }
        }
        // Add result: appends a new row built from the returned extras.
        if (resultCode == 3) {
            try {
                String prodtName = data.getStringExtra("prodtName");
                String prodtNo = data.getStringExtra("prodtNo");
                int prodtId = data.getIntExtra("prodtId", -1);
                String num = data.getStringExtra("num");
                mAmountRmb = data.getDoubleExtra("amountRmb", 0);
                AddSampleBean sampleBean = new AddSampleBean(prodtName, prodtNo, prodtId, num, mAmountRmb);
                mListSample.add(sampleBean);
                // After an append the list is never empty; each add installs a fresh layout
                // manager and adapter over the same mListSample.
                if (mListSample.size() > 0) {
                    recycleviewSample.setLayoutManager(new LinearLayoutManager(this));
                    mAdapter = new AddSampleAdapter(this, mListSample, R.layout.activity_add_sample);
                    recycleviewSample.setAdapter(mAdapter);
                    // The edit and delete handlers are attached only when onItemClick is called
                    // for a row; each one captures that row's position at that moment.
                    mAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(View v, final int position) {
                            //编辑
                            TextView tvEdit = v.findViewById(R.id.tv_edit);
                            tvEdit.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    //修改样品
                                    Intent intent = new Intent(BusinessAddSampleActivity.this, SampleModifySampleDetailActivity.class);
                                    AddSampleBean productBean = mListSample.get(position);
                                    int prodtId = productBean.getProdtId();
                                    String num = productBean.getNum();
                                    // Position and product id go to the edit screen so that its
                                    // result (code 2) can say which row to replace.
                                    intent.putExtra("position", position);
                                    intent.putExtra("prodtId", prodtId);
                                    intent.putExtra("num", num);
                                    startActivityForResult(intent, 120);
                                }
                            });
                            //删除
                            TextView tvDelete = v.findViewById(R.id.tv_delete);
                            tvDelete.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    //删除item，移除数据
                                    mListSample.remove(position);
                                    mAdapter.notifyItemRemoved(position);
                                    mAdapter.notifyItemRangeChanged(position, mListSample.size());
                                }
                            });
                        }
                    });
                }
                MyLog.d("ljk", "名称" + prodtName + "数量" + num);
            } catch (Exception e) {

            }
        }
        // Passed on for every result so the base class still sees results this screen does not
        // handle.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        ButterKnife.unbind(this);
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //绑定视图
        ButterKnife.bind(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_add_sample;
    }
}
