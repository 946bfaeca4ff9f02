/*
 * Runs the form that creates a sample shipment record. The user names the sample, picks a customer
 * and products through other screens, fills in shipping, receiver and cost details, and saves. At
 * start, two requests fetch the express-type and currency lists into fields that the two picker
 * dialogs read later. Until those lists arrive, the pickers show a no-data toast. Customer and
 * product choices come back through onActivityResult, keyed by result code. Text watchers keep the
 * total-cost input equal to the sum of three cost inputs. The save handler copies every input into
 * fields, and then httpAddSample posts those fields as form-encoded JSON.
 */
package com.drasavel.crm.ABKE.activity.sample;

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
import com.drasavel.crm.ABKE.activity.customer.ChoseCustomActivity;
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
 * Keeps the form state in plain fields. The m-prefixed strings and doubles are filled from the
 * inputs only when save is pressed. The mD-prefixed doubles follow the cost inputs live while the
 * user types.
 */
public class AddSampleActivity extends BaseActivity {


    @Bind(R.id.common_page_back_button)
    RelativeLayout commonPageBackButton;
    @Bind(R.id.nav_title_textview)
    TextView navTitleTextview;
    @Bind(R.id.nav_save_button)
    RelativeLayout navSaveButton;
    @Bind(R.id.v_my_sample1)
    View vMySample1;
    @Bind(R.id.rl_base_info)
    RelativeLayout rlBaseInfo;
    @Bind(R.id.et_add_sample_name)
    EditText etAddSampleName;
    @Bind(R.id.tv_chose_custom)
    TextView tvChoseCustom;
    @Bind(R.id.iv_custom_chose_right)
    ImageView ivCustomChoseRight;
    @Bind(R.id.rl_chose_custom)
    RelativeLayout rlChoseCustom;
    @Bind(R.id.et_add_sample_num_inner)
    EditText etAddSampleNumInner;
    @Bind(R.id.rl_add_sample_add_product)
    RelativeLayout rlAddSampleAddProduct;
    @Bind(R.id.recycleview_sample)
    RecyclerView recycleviewSample;
    @Bind(R.id.v_add_sample_add_product_bellow)
    View vAddSampleAddProductBellow;
    @Bind(R.id.v_my_sample2)
    View vMySample2;
    @Bind(R.id.tv_add_sample_time_chose)
    TextView tvAddSampleTimeChose;
    @Bind(R.id.rl_add_send_sample_time)
    RelativeLayout rlAddSendSampleTime;
    @Bind(R.id.et_add_sample_track_num_inner)
    EditText etAddSampleTrackNumInner;
    @Bind(R.id.tv_add_sample_express_type_chose)
    TextView tvAddSampleExpressTypeChose;
    @Bind(R.id.rl_add_send_sample_express_type)
    RelativeLayout rlAddSendSampleExpressType;
    @Bind(R.id.et_add_sample_receiver_inner)
    EditText etAddSampleReceiverInner;
    @Bind(R.id.et_add_sample_receiver_postcode_inner)
    EditText etAddSampleReceiverPostcodeInner;
    @Bind(R.id.et_add_sample_receive_address_country_inner)
    EditText etAddSampleReceiveAddressCountryInner;
    @Bind(R.id.et_add_sample_receive_address_city_inner)
    EditText etAddSampleReceiveAddressCityInner;
    @Bind(R.id.et_add_sample_receive_address_street_inner)
    EditText etAddSampleReceiveAddressStreetInner;
    @Bind(R.id.et_add_sample_receive_address_inner)
    EditText etAddSampleReceiveAddressInner;
    @Bind(R.id.et_add_sample_remark_inner)
    EditText etAddSampleRemarkInner;
    @Bind(R.id.v_my_sample3)
    View vMySample3;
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
    @Bind(R.id.v_my_sample4)
    View vMySample4;
    @Bind(R.id.v_add_sample_remark_bellow)
    View vAddSampleRemarkBellow;
    @Bind(R.id.et_add_customer_pay_content)
    EditText etAddCustomerPayContent;
    @Bind(R.id.tv_add_customer_pay_cost_coin_type_right)
    TextView tvAddCustomerPayCostCoinTypeRight;
    @Bind(R.id.rl_add_sample_base_info)
    LinearLayout rlAddSampleBaseInfo;
    @Bind(R.id.scroll_view_base_info)
    ScrollView scrollViewBaseInfo;
    /**
     * A value of 0 means no customer has been chosen, and the save handler stops with a toast
     * while it is still 0. A customer result that lacks the customId extra stores -1 and leaves
     * the customer label unchanged.
     */
    private int mCustomId = 0;
    private String mCustomName = "";//客户名称

    private String mName = "";//	样品名称
    private String mSendOutTm = "";//	寄出时间
    private int mExpressTypeId = 0;//	快递类型id
    private String mSampleNo = "";//	样品单号
    private String mReceiver = "";//	收货人
    private String mRecvPostcode = "";//	收货人邮政编码
    private String mRecvCountry = "";//	国家
    private String mRecvCity = "";//	城市
    private String mRecvStreet = "";//	街道
    private String mRecvAddr = "";//	详细地址
    private String mRmk = "";//	备注
    /**
     * On save, each of these amounts is overwritten only when its input is non-empty and parses.
     * Otherwise it keeps 0, or the value parsed by an earlier save attempt.
     */
    private double mProdtCost = 0;//	产品成本
    private double mFreightCost = 0;//	运输价格
    private double mOtherCost = 0;//	其他费用
    private String mOtherCostExplain = "";//	其他费用说明
    private double mCost = 0;//	总成本
    private double mSelfPay = 0;//	客户自费打样
    private String mExpressNo = "";//物流单号

    /**
     * Live copies maintained by the three cost text watchers. They only drive the number displayed
     * in the total input and are not put into the request directly.
     */
    private double mDCost = 0.0;//	总成本
    private double mDSampleCost = 0.0;//	样品成本
    private double mDFreightCost = 0;//	运输费用
    private double mDOtherCost = 0;//	其他费用
    /**
     * Values from the most recent product added with result code 3, copied into the new
     * AddSampleBean built from that result.
     */
    private double mAmountRmb = 0;//报价金额
    private double mSampleCostPrice = 0D;//	样品成本价

    /**
     * All three ids start at 1, with the default name held in mCurrencyName. The currency dialog
     * sets all three to the same chosen id, and httpAddSample sends them as currencyId1,
     * currencyId2 and currencyId3.
     */
    private int mCurrencyId1 = 1;
    private int mCurrencyId2 = 1;
    private int mCurrencyId3 = 1;
    private String mCurrencyName = "美元";

    /**
     * mListCoinType starts as an empty list in init and is replaced by the server list on success.
     * mListExpressType stays null until httpFindSampleRequest succeeds. Both picker dialogs treat
     * null and empty the same way.
     */
    private List<CoinListBean.DataEntity> mListCoinType;
    private List<AddSampleInitialBean.DataEntity.ListExpressTypeEntity> mListExpressType;
    /**
     * mListSample backs recycleviewSample and is sent as sampleProdt. mAdapter is created only
     * when the first product arrives with result code 3.
     */
    private List<AddSampleBean> mListSample;
    private AddSampleAdapter mAdapter;

    /**
     * Binds the views, calls hintTitileBar, sets the title, creates the lists, and then starts
     * both fetches. The two requests run independently and can complete in either order. An
     * exception anywhere in this block is swallowed, and the steps after it do not run.
     */
    @Override
    protected void init() {
        try {
            ButterKnife.bind(this);
            hintTitileBar();
            navTitleTextview.setText("添加样品");
            // The lists are created before the requests start. The dialogs and httpAddSample then
            // see an empty list rather than null, and httpAddSample calls size on mListSample.
            mListCoinType = new ArrayList<>();
            mListSample = new ArrayList<>();

            //获取快递方式等初始数据
            httpFindSampleRequest();
            //网络请求得到币种
            httpQueryCurrency();
        } catch (Exception e) {

        }

    }

    /**
     * Fetches the currency options. The header map carries the stored token (an empty string when
     * none is saved), the device id, and a keep-alive entry. The call runs on the io scheduler and
     * delivers results on the main thread, so the field written in onNext is read from the same
     * thread as the click handlers.
     */
    private void httpQueryCurrency() {
        ICurrencyService iCurrencyService = HRetrofitNetHelper.getInstance(this).getAPIService(ICurrencyService.class);

        Map<String, String> maps = new HashMap<>();

        String token = (String) SharedPreferencesUtils.getParam(AddSampleActivity.this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        maps.put("token", token);
        maps.put("deviceId", GlobalVariable.DEVICEID);
        maps.put("Connection", "keep-alive");

        Observable<CoinListBean> observable = iCurrencyService.queryCurrency(maps);
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<CoinListBean>() {

            @Override
            public void onSubscribe(Disposable d) {
                Log.d("ljk", "onSubscribe()");
            }

            @Override
            public void onNext(CoinListBean registerInfoBean) {
                // Only code "001" replaces the list. Any other code leaves the list as it was.
                if (registerInfoBean.getCode().equals("001")) {
                    mListCoinType = registerInfoBean.getData();
                }
            }

            // Failures are only logged. The list keeps its earlier contents, which is empty if no
            // earlier fetch succeeded, so the currency picker shows its no-data toast.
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
     * Wires every click and text-change handler. It reads the bound view fields, so it must run
     * after binding.
     */
    @Override
    protected void setEvent() {
        //返回点击事件
        commonPageBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Reads mListCoinType at click time rather than at setup time. A list that arrives after
        // setEvent has run is therefore the one shown in the picker.
        rlPreCoinChose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choseCoinTypeDailog1(tvAddSampleCoinTypeRight, mListCoinType, R.layout.dailog_chose_currency);
            }
        });
        //选择客户
        rlChoseCustom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses request code 776. onActivityResult ignores the request code and recognises
                // the customer result by result code 777 instead.
                Intent intent = new Intent(AddSampleActivity.this, ChoseCustomActivity.class);
                startActivityForResult(intent, 776);
            }
        });
        //添加产品
        rlAddSampleAddProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses request code 886. The chosen product comes back through result code 3 in
                // onActivityResult.
                Intent intent = new Intent(AddSampleActivity.this, SampleAddSampleActivity.class);
                startActivityForResult(intent, 886);
            }
        });
        //寄出时间的选择
        rlAddSendSampleTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each opening of the picker starts on the current date from a fresh Calendar, not
                // on a date picked earlier.
                showDatePickerDialog(AddSampleActivity.this, R.style.MyDatePickerDialogTheme, tvAddSampleTimeChose, Calendar.getInstance());
            }
        });
        //快递方式的选择
        rlAddSendSampleExpressType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the express list as it is at click time. That list is null until
                // httpFindSampleRequest succeeds, which makes the dialog show its no-data toast.
                choseExpressTypeDailog(tvAddSampleExpressTypeChose, mListExpressType, R.layout.dailog_chose_transaction_probability);
            }
        });
        //保存样品
        navSaveButton.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The checks run in order: sample name, then customer. The first one that fails
                // shows a toast and returns before any other input is copied.
                mName = etAddSampleName.getText().toString();
                if (mName.equals("")) {
                    Toast.makeText(AddSampleActivity.this, "请填写样品名称", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (mCustomId == 0) {
                    Toast.makeText(AddSampleActivity.this, "请选择客户", Toast.LENGTH_SHORT).show();
                    return;
                }
                // These text values are copied as typed, and empty strings are allowed. mSendOutTm
                // is overwritten with whatever the time label shows, which matches the string the
                // date picker wrote when a date was picked.
                mSampleNo = etAddSampleNumInner.getText().toString();
                mSendOutTm = tvAddSampleTimeChose.getText().toString();
                mExpressNo = etAddSampleTrackNumInner.getText().toString();
                mReceiver = etAddSampleReceiverInner.getText().toString();
                mRecvPostcode = etAddSampleReceiverPostcodeInner.getText().toString();
                mRecvCountry = etAddSampleReceiveAddressCountryInner.getText().toString();
                mRecvCity = etAddSampleReceiveAddressCityInner.getText().toString();
                mRecvStreet = etAddSampleReceiveAddressStreetInner.getText().toString();
                mRecvAddr = etAddSampleReceiveAddressInner.getText().toString();
                mRmk = etAddSampleRemarkInner.getText().toString();

                // All five amounts share one try block. An unparsable entry, for example "1.2.3"
                // in freight, stops the save after the product cost has already been updated but
                // before the later amounts. Empty inputs are skipped and keep the field's previous
                // value.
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

                // The total input is normally filled by the watchers below with String.valueOf of
                // a double, for example "15.5", which parses back cleanly. The user can also type
                // into it directly.
                if (!etAddSampleTotalCostInner.getText().toString().equals("")) {
                    mCost = Double.parseDouble(etAddSampleTotalCostInner.getText().toString());
                }

                if (!etAddCustomerPayContent.getText().toString().equals("")) {
                    mSelfPay = Double.parseDouble(etAddCustomerPayContent.getText().toString());
                }
                } catch (NumberFormatException e) {
                    Toast.makeText(AddSampleActivity.this, "请输入正确的金额", Toast.LENGTH_SHORT).show();
                    return;
                }

                mOtherCostExplain = etAddSampleOtherCostInstructeInner.getText().toString();


                // Sends only after every field has been copied, because httpAddSample reads the
                // fields, not the views.
                httpAddSample();
            }
        });
        //样品成本的输入监听时间
        etAddSampleCostContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                MyLog.d("ljk", "输入文字中的状态，count是输入字符数");
                MyLog.d("ljk", etAddSampleCostContent.getText().toString());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                MyLog.d("ljk", "输入文本之前的状态");
            }

            @Override
            public void afterTextChanged(Editable s) {
                MyLog.d("ljk", "输入文字后的状态");
                // Clearing the input leaves an empty string. Parsing it fails, a toast appears,
                // and the sample cost counts as 0. A lone "." or "-" behaves the same way.
                String strChange = s.toString();
                try {
                    mDSampleCost = Double.parseDouble(strChange);
                } catch (Exception e) {
                    Toast.makeText(AddSampleActivity.this, "请输入正确的样品成本价格", Toast.LENGTH_SHORT).show();
                    mDSampleCost = 0.0;
                }
                mDCost = mDSampleCost + mDFreightCost + mDOtherCost;

                // Writing the total replaces any value the user typed into the total input by
                // hand.
                etAddSampleTotalCostInner.setText(String.valueOf(mDCost));
            }
        });
        //运输费用的监听时间
        etAddTransportContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                MyLog.d("ljk", "输入文字中的状态，count是输入字符数");
                MyLog.d("ljk", etAddTransportContent.getText().toString());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                MyLog.d("ljk", "输入文本之前的状态");
            }

            @Override
            public void afterTextChanged(Editable s) {
                MyLog.d("ljk", "输入文字后的状态");
                String strChange = s.toString();
                try {
                    mDFreightCost = Double.parseDouble(strChange);
                } catch (Exception e) {
                    Toast.makeText(AddSampleActivity.this, "请输入正确的运输成本价格", Toast.LENGTH_SHORT).show();
                    mDFreightCost = 0.0;
                }
                mDCost = mDSampleCost + mDFreightCost + mDOtherCost;
                etAddSampleTotalCostInner.setText(String.valueOf(mDCost));
            }
        });
        //其他费用的监听事件
        etAddOtherContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                MyLog.d("ljk", "输入文字中的状态，count是输入字符数");
                String strChange = s.toString();
                try {
                    mDOtherCost = Double.parseDouble(strChange);
                } catch (Exception e) {
                    Toast.makeText(AddSampleActivity.this, "请输入正确的其他成本价格", Toast.LENGTH_SHORT).show();
                    mDOtherCost = 0.0;
                }

                mDCost = mDSampleCost + mDFreightCost + mDOtherCost;
                etAddSampleTotalCostInner.setText(String.valueOf(mDCost));
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                MyLog.d("ljk", "输入文本之前的状态");
            }

            @Override
            public void afterTextChanged(Editable s) {
                MyLog.d("ljk", "输入文字后的状态");
            }
        });

    }

    /**
     * Currency picker. It returns with a no-data toast when the list is null or empty. Otherwise
     * it shows the list in a RecyclerView inside a dialog, and CoinTypeAdapter.getMap reports
     * which positions are ticked.
     */
    private void choseCoinTypeDailog1(TextView tv, List<CoinListBean.DataEntity> list_coin_type, int dailog_view_id) {
        if (list_coin_type == null || list_coin_type.size() <= 0) {
            Toast.makeText(this, "无数据", Toast.LENGTH_SHORT).show();
            return;
        }
        final AlertDialog dialog = new AlertDialog.Builder(this).create();

        View chose_probability = View.inflate(this, dailog_view_id, null);
        RecyclerView recyclerView = (RecyclerView) chose_probability.findViewById(R.id.recycle_view_chose_multi);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        final CoinTypeAdapter couponAdapter = new CoinTypeAdapter(list_coin_type, this);
        recyclerView.setAdapter(couponAdapter);

        // The dialog's content view gets 25 pixels of spacing on each of its four sides.
        dialog.setView(chose_probability, 25, 25, 25, 25);

        TextView tv_chose_currency_cancle = (TextView) chose_probability.findViewById(R.id.tv_chose_currency_cancle);
        TextView tv_chose_currency_sure = (TextView) chose_probability.findViewById(R.id.tv_chose_currency_sure);

        tv_chose_currency_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        tv_chose_currency_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For each ticked position, in list order, the three currency ids, mCurrencyName
                // and four currency labels are overwritten. When several items are ticked, the
                // last one wins: ticks at 0 and 2 leave the values of item 2. map.get(i) is
                // unboxed, so the map needs an entry for every index.
                Map<Integer, Boolean> map = couponAdapter.getMap();
                List<String> choseContent = new ArrayList<>();
                for (int i = 0; i < list_coin_type.size(); i++) {
                    if (map.get(i)) {
                        String strCurrencies = list_coin_type.get(i).getName();
                        mCurrencyName = strCurrencies;
                        mCurrencyId1 = list_coin_type.get(i).getCurrencyId();
                        mCurrencyId2 = mCurrencyId1;
                        mCurrencyId3 = mCurrencyId1;
                        tvAddTransportCoinTypeRight.setText(strCurrencies);
                        tvAddOtherCoinTypeRight.setText(strCurrencies);
                        tvAddCustomerPayCostCoinTypeRight.setText(strCurrencies);
                        // The total's label is set from mCurrencyName, which equals strCurrencies
                        // at this point.
                        tvAddSampleTotalCostInnerRight.setText(mCurrencyName);
                        MyLog.d("ljk", "选中的内容" + strCurrencies);
                        choseContent.add(strCurrencies);
                    }
                }
                // Cancel and confirm both close the dialog. Confirming with nothing ticked changes
                // no field or label.
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Builds the request from the fields set by the save handler. objSave holds the sample with
     * sampleId 0 and an empty inquiryName. objProdtVos holds one object per product, in
     * mListSample order. A JSONException while filling objSave skips its remaining keys, but the
     * request is still sent with what was filled.
     */
    private void httpAddSample() {

        JSONObject objSave = new JSONObject();
        JSONArray objProdtVos = new JSONArray();

        try {
            //JSONObject 中的值
            objSave.put("name", mName);
            objSave.put("customId", mCustomId);
            objSave.put("inquiryName", "");
            objSave.put("sampleNo", mSampleNo);
            objSave.put("sampleId", 0);
            objSave.put("sendOutTm", mSendOutTm);
            objSave.put("expressNo", mExpressNo);
            objSave.put("expressTypeId", mExpressTypeId);
            objSave.put("receiver", mReceiver);
            objSave.put("recvPostcode", mRecvPostcode);
            objSave.put("recvCountry", mRecvCountry);
            objSave.put("recvCity", mRecvCity);
            objSave.put("recvStreet", mRecvStreet);
            objSave.put("recvAddr", mRecvAddr);
            //比较重要要输入的东西
            objSave.put("prodtCost", mProdtCost);//需要输入
            objSave.put("freightCost", mFreightCost);//需要输入
            objSave.put("otherCost", mOtherCost);//需要输入
            objSave.put("otherCostExplain", mOtherCostExplain);
            objSave.put("cost", mCost);//总成本
            objSave.put("rmk", mRmk);//备注
            objSave.put("selfPay", mSelfPay);//客户自付费用
            objSave.put("currencyId1", mCurrencyId1);
            objSave.put("currencyId2", mCurrencyId2);
            objSave.put("currencyId3", mCurrencyId3);

            //JSONArray 中的值
            if (mListSample.size() != 0) {
                MyLog.d("ljk", "报价产品数量" + mListSample.size());
                for (int i = 0; i < mListSample.size(); i++) {
                    AddSampleBean bean = mListSample.get(i);
                    int prodtId = bean.getProdtId();
                    String prodtName = bean.getProdtName();
                    String prodtNo = bean.getProdtNo();
                    String num = bean.getNum();//数量
                    int amount = Integer.parseInt(num);
                    double amountRmb = bean.getAmountRmb();


                    // A JSONException on one product drops only that product from the array; the
                    // others are still added.
                    JSONObject objProdtVo = new JSONObject();
                    try {
                        objProdtVo.put("prodtId", prodtId);
                        objProdtVo.put("prodtName", prodtName);
                        objProdtVo.put("prodtNo", prodtNo);//货号
                        objProdtVo.put("num", amount);
                        objProdtVo.put("amountRmb", amountRmb);
                        // The product's sample cost price is sent under the key "unit".
                        objProdtVo.put("unit", bean.getSampleCostPrice());//打样成本


                        objProdtVos.put(objProdtVo);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        MediaType mediaType = MediaType.parse("application/x-www-form-urlencoded; charset=utf-8");

        // The body is a form, two key=value pairs joined by '&', with form-encoded (UTF-8) JSON as
        // the values. For example, before encoding:
        // appSampleVo={"name":"A","customId":5,...}&sampleProdt=[]. The receiving side must read
        // this exact shape.
        String param = "appSampleVo=" + escapeValue(objSave.toString()) + "&sampleProdt=" + escapeValue(objProdtVos.toString());
        RequestBody body = RequestBody.create(mediaType, param);

        // Same three header entries as the two fetch requests.
        Map<String, String> maps = new HashMap<>();

        String token = (String) SharedPreferencesUtils.getParam(AddSampleActivity.this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        maps.put("token", token);
        maps.put("deviceId", GlobalVariable.DEVICEID);
        maps.put("Connection", "keep-alive");

        HRetrofitNetHelper.getInstance(this).getAPIService(ISampleService.class).addSample(maps, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponeBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(BaseResponeBean respone) {
                        // A null code does nothing, and the form stays open. On "001" the screen
                        // shows a success toast, broadcasts, then finishes. Any other code shows
                        // the server's msg text and keeps the form open.
                        String code = respone.getCode();
                        if (code != null) {
                            if (code.equals("001")) {
                                Toast.makeText(AddSampleActivity.this, "添加样品成功！", Toast.LENGTH_SHORT).show();
                                //发送广播
                                Intent intent = new Intent("com.leidiandian.broadcastreceiver.ADDSAMPLE");
                                sendBroadcast(intent);
                                finish();
                            } else {
                                Toast.makeText(AddSampleActivity.this, respone.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                    // Network errors are only logged. The form stays open with its values, so save
                    // can be pressed again.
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
     * Fetches the form's initial data and keeps only its express-type list, which
     * choseExpressTypeDailog reads. It sends the same header entries as the other requests.
     */
    private void httpFindSampleRequest() {

        ISampleService iSampleService = HRetrofitNetHelper.getInstance(this).getAPIService(ISampleService.class);
        Map<String, String> maps = new HashMap<>();

        String token = (String) SharedPreferencesUtils.getParam(AddSampleActivity.this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        maps.put("token", token);
        maps.put("deviceId", GlobalVariable.DEVICEID);
        maps.put("Connection", "keep-alive");


        iSampleService.findSampleRequest(maps)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AddSampleInitialBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(AddSampleInitialBean registerInfoBean) {
                        // As with currencies, only "001" stores data. On other codes
                        // mListExpressType stays null, or keeps a list from an earlier success.
                        if (registerInfoBean.getCode().equals("001")) {
                            AddSampleInitialBean.DataEntity dateBean = registerInfoBean.getData();
                            mListExpressType = dateBean.getListExpressType();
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
     * Express-type picker. It follows the same dialog pattern as the currency picker, but uses
     * ExpressTypeAdapter and its own cancel and confirm ids, and writes its result into tv.
     */
    private void choseExpressTypeDailog(TextView tv, List<AddSampleInitialBean.DataEntity.ListExpressTypeEntity> list, int dailog_view_id) {
        if (list == null || list.size() <= 0) {
            Toast.makeText(this, "无数据", Toast.LENGTH_SHORT).show();
            return;
        }
        final AlertDialog dialog = new AlertDialog.Builder(this).create();

        View chose_probability = View.inflate(this, dailog_view_id, null);
        RecyclerView recyclerView = (RecyclerView) chose_probability.findViewById(R.id.recycle_view_chose_multi);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        final ExpressTypeAdapter couponAdapter = new ExpressTypeAdapter(list, this);
        recyclerView.setAdapter(couponAdapter);

        dialog.setView(chose_probability, 25, 25, 25, 25);

        TextView tv_chose_transaction_probability_cancle = (TextView) chose_probability.findViewById(R.id.tv_chose_transaction_probability_cancle);
        TextView tv_chose_transaction_probability_sure = (TextView) chose_probability.findViewById(R.id.tv_chose_transaction_probability_sure);

        tv_chose_transaction_probability_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        tv_chose_transaction_probability_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each ticked entry overwrites mExpressTypeId, so the last ticked entry in list
                // order is the id that gets sent. The names of all ticked entries are collected
                // for the label.
                Map<Integer, Boolean> map = couponAdapter.getMap();
                final List<String> choseContent = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    if (map.get(i)) {
                        String strExpressType = list.get(i).getName();
                        mExpressTypeId = list.get(i).getId();
                        MyLog.d("ljk", "选中的内容" + strExpressType);
                        choseContent.add(strExpressType);
                    }
                }
                // The chosen names are emitted through a one-item Observable that subscribes on io
                // and observes on the main thread. The label therefore updates on a later
                // main-thread pass, after this click handler has dismissed the dialog. The emitter
                // never signals completion.
                Observable.create(new ObservableOnSubscribe<List<String>>() {
                    @Override
                    public void subscribe(ObservableEmitter<List<String>> emitter) throws Exception {
                        emitter.onNext(choseContent);
                    }
                })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<List<String>>() {
                            @Override
                            public void accept(List<String> integer) throws Exception {

                                // One name is shown as it is. Several names show the first, then
                                // "等", the count and "人": names A and B give "A等2人". With none
                                // ticked, the label keeps its text.
                                int len = integer.size();
                                if (len == 1) {
                                    tv.setText(integer.get(0));
                                } else if (len > 1) {
                                    tv.setText(integer.get(0) + "等" + String.valueOf(len) + "人");
                                }
                            }
                        });

                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Date picker styled by themeResId. It opens on the year, month and day of the given calendar.
     */
    private void showDatePickerDialog(AddSampleActivity activity, int themeResId, final TextView tv, Calendar calendar) {
        DatePickerDialog datePickerDialog = new DatePickerDialog(activity, themeResId, new DatePickerDialog.OnDateSetListener() {
            // 绑定监听器(How the parent is notified that the date is set.)
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                // monthOfYear is zero-based, so 1 is added, and nothing is zero-padded: the fifth
                // month and day 7 end in "-5-7". The same text goes to the label and to
                // mSendOutTm.
                tv.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
                mSendOutTm = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                // The Date constructor takes the year minus 1900 and a zero-based month, which is
                // why monthOfYear is passed without the +1. The resulting date and sdate are only
                // logged.
                Date date = new Date(year - 1900, monthOfYear, dayOfMonth);
                MyLog.d("ljk", "date" + date.toString());
                String sdate = DateUtils.parseDateToString2(date);
                MyLog.d("ljk", "sdate" + sdate);

            }
            // 设置初始日期
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }


    /**
     * Dispatches on resultCode alone and ignores requestCode, so each child screen must return a
     * distinct code: 777 for the customer, plus the two product codes below. Each branch swallows
     * its own exceptions, for example those caused by a null data intent.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (resultCode == 777) {
            try {
                // A missing customId extra gives -1. The label is updated only for other values,
                // but mCustomId keeps the -1.
                mCustomId = data.getIntExtra("customId", -1);
                mCustomName = data.getStringExtra("name");

                if (mCustomId != -1) {
                    tvChoseCustom.setText(mCustomName);
                }
            } catch (Exception e) {

            }
        }

        if (resultCode == 2) {
            try {

                String strName = data.getStringExtra("prodtName");
                String strPrice = data.getStringExtra("prodtNo");
                int prodId = data.getIntExtra("prodtId", -1);
                int position = data.getIntExtra("position", -1);
                String strNum = data.getStringExtra("num");
                double dAmountTotally = data.getDoubleExtra("amountRmb", 0);

                // Builds a bean that keeps the old item's sample cost price, removes the item at
                // position, and appends the new bean. An edited product therefore moves to the
                // bottom of the list. A null prodtName or a position of -1 throws and is
                // swallowed, leaving the list unchanged.
                if (!strName.equals("")) {
                    AddSampleBean bean = new AddSampleBean(strName, strPrice, prodId, strNum, dAmountTotally, mListSample.get(position).getSampleCostPrice() + "");
                    mListSample.remove(position);
                    mListSample.add(bean);
                    // A full refresh is used because the removal and the append both shift rows.
                    // mAdapter was set by the first add result.
                    mAdapter.notifyDataSetChanged();
                }

            } catch (Exception e) {

            }
        }
        //修改产品的返回码是2，添加产品的返回码是3
        if (resultCode == 3) {
            try {
                String strName = data.getStringExtra("prodtName");
                String strPrice = data.getStringExtra("prodtNo");
                int prodId = data.getIntExtra("prodtId", -1);
                String strNum = data.getStringExtra("num");
                String strAmountRmb = data.getStringExtra("amountRmb");
                // amountRmb arrives as a string here, while the edit branch reads it as a double.
                // A missing or non-numeric value throws and skips adding the product. The sample
                // cost price is read as a double, defaulting to 0.0.
                mAmountRmb = Double.parseDouble(strAmountRmb);
                mSampleCostPrice = data.getDoubleExtra("mSampleCostPrice", 0.0);

                MyLog.d(mSampleCostPrice + "<<dev mSampleCostPrice");
                MyLog.d(mAmountRmb + "<<dev mAmountRmb");


                // The sample cost price is stored as a string, so 2.5 becomes "2.5".
                AddSampleBean bean = new AddSampleBean(strName, strPrice, prodId, strNum, mAmountRmb, mSampleCostPrice + "");
                mListSample.add(bean);
                // Each added product rebuilds the layout manager and creates a new adapter over
                // the same mListSample. Item clicks are then wired onto that new adapter.
                if (mListSample.size() > 0) {
                    recycleviewSample.setLayoutManager(new LinearLayoutManager(this));
                    mAdapter = new AddSampleAdapter(AddSampleActivity.this,mListSample, R.layout.activity_add_sample);
                    recycleviewSample.setAdapter(mAdapter);
                    mAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, final int position) {
                            TextView tv_edit = (TextView) view.findViewById(R.id.tv_edit);
                            tv_edit.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Opens the modify screen with request code 120, passing the
                                    // position, product id and num. The edit branch above reads
                                    // the same position back when the screen returns result code
                                    // 2.
                                    Intent intent = new Intent(AddSampleActivity.this, SampleModifySampleDetailActivity.class);
                                    AddSampleBean bean = mListSample.get(position);
                                    int id = bean.getProdtId();
                                    String num = bean.getNum();
                                    intent.putExtra("position", position);
                                    intent.putExtra("prodtId", id);
                                    intent.putExtra("num", num);//传递产品id和产品数量
                                    startActivityForResult(intent, 120);

                                }
                            });
                            TextView tv_delete = (TextView) view.findViewById(R.id.tv_delete);
                            tv_delete.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Removes the product from the list and tells the adapter the
                                    // row is gone. It then refreshes the rows from position
                                    // onward, so the later rows rebind with their shifted
                                    // positions.
                                    mListSample.remove(position);
                                    mAdapter.notifyItemRemoved(position);
                                    mAdapter.notifyItemRangeChanged(position, mListSample.size());

                                }
                            });
                        }
                    });

                }

                MyLog.d("ljk", "名称" + strName + "数量" + strNum);

            } catch (Exception e) {

            }
        }

        // The base class handles the result after all of this activity's branches have run.
        super.onActivityResult(requestCode, resultCode, data);
    }
    /**
     * Unbinds before super.onDestroy, nulling every bound view field.
     */
    @Override
    protected void onDestroy() {
        ButterKnife.unbind(this);
        super.onDestroy();
    }

    /**
     * Binds again after super.onCreate returns. Repeating the lookup assigns the fields to
     * whatever views the content holds at that moment.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_add_sample;
    }
}
