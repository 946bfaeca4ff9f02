/*
 * Collects one sample shipment for a purchase intent and posts it, with its product lines, to the
 * sample service. Setup starts two requests whose responses fill the currency list and the
 * express-type list used by the two picker dialogs. Until a response arrives with code "001", the
 * matching picker only shows a no-data toast. Three text watchers keep the total-cost field equal
 * to the sum of the product, freight and other costs. Product lines arrive through
 * onActivityResult as result codes 3 (new) and 2 (edited) and are held in mListSample. The save
 * button copies every field into members and checks the name and intent id, then httpAddSample
 * sends them and closes the screen on success.
 */
package com.drasavel.crm.abker.activity.business.businessrelate;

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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Form values move from the bound views into the m-prefixed members only when save is tapped, so
 * between taps those members may still hold values from an earlier attempt.
 */
public class BusinessAddSampleActivity extends BaseActivity {

    @BindView(R.id.common_page_back_button)
    RelativeLayout commonPageBackButton;
    @BindView(R.id.nav_title_text_view)
    TextView navTitleTextview;
    @BindView(R.id.nav_save_button)
    RelativeLayout navSaveButton;
    @BindView(R.id.scroll_view_base_info)
    ScrollView scrollViewBaseInfo;
    @BindView(R.id.rl_pre_coin_chose)
    RelativeLayout rlPreCoinChose;
    @BindView(R.id.tv_add_sample_coin_type_right)
    TextView tvAddSampleCoinTypeRight;
    @BindView(R.id.rl_add_send_sample_time)
    RelativeLayout rlAddSendSampleTime;
    @BindView(R.id.tv_add_sample_time_chose)
    TextView tvAddSampleTimeChose;
    @BindView(R.id.rl_add_send_sample_express_type)
    RelativeLayout rlAddSendSampleExpressType;
    @BindView(R.id.tv_add_sample_express_type_chose)
    TextView tvAddSampleExpressTypeChose;
    @BindView(R.id.rl_add_sample_add_product)
    RelativeLayout rlAddSampleAddProduct;
    @BindView(R.id.v_add_sample_add_product_bellow)
    View vAddSampleAddProductBellow;
    @BindView(R.id.rl_add_sample_cost)
    RelativeLayout rlAddSampleCost;
    @BindView(R.id.et_add_sample_remark_inner)
    EditText etAddSampleRemarkInner;
    @BindView(R.id.v_add_sample_remark_bellow)
    View vAddSampleRemarkBellow;
    @BindView(R.id.rl_base_info)
    RelativeLayout rlBaseInfo;
    @BindView(R.id.et_add_sample_name)
    EditText etAddSampleName;
    @BindView(R.id.v_my_sample1)
    View vMySample1;
    @BindView(R.id.et_add_sample_num_inner)
    EditText etAddSampleNumInner;
    @BindView(R.id.v_my_sample2)
    View vMySample2;
    @BindView(R.id.rl_add_sample_base_info)
    LinearLayout rlAddSampleBaseInfo;
    @BindView(R.id.v_my_sample4)
    View vMySample4;
    @BindView(R.id.et_add_sample_track_num_inner)
    EditText etAddSampleTrackNumInner;
    @BindView(R.id.v_my_sample3)
    View vMySample3;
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
    @BindView(R.id.et_add_sample_cost_content)
    EditText etAddSampleCostContent;
    @BindView(R.id.et_add_transport_content)
    EditText etAddTransportContent;
    @BindView(R.id.iv_add_business_coin_type_right)
    ImageView ivAddBusinessCoinTypeRight;
    @BindView(R.id.tv_add_transport_coin_type_right)
    TextView tvAddTransportCoinTypeRight;
    @BindView(R.id.et_add_other_content)
    EditText etAddOtherContent;
    @BindView(R.id.tv_add_other_coin_type_right)
    TextView tvAddOtherCoinTypeRight;
    @BindView(R.id.et_add_sample_other_cost_instructe_inner)
    EditText etAddSampleOtherCostInstructeInner;
    @BindView(R.id.et_add_customer_pay_content)
    EditText etAddCustomerPayContent;
    @BindView(R.id.tv_add_customer_pay_cost_coin_type_right)
    TextView tvAddCustomerPayCostCoinTypeRight;
    @BindView(R.id.et_add_sample_total_cost_inner)
    EditText etAddSampleTotalCostInner;
    @BindView(R.id.tv_add_sample_total_cost_inner_right)
    TextView tvAddSampleTotalCostInnerRight;
    /**
     * Shows mListSample. Its layout manager and adapter are set only when a result code 3 arrives,
     * and they are set again on each later one.
     */
    @BindView(R.id.recycleview_sample)
    RecyclerView recycleviewSample;
    /**
     * Currencies for the picker. The list starts empty and is replaced as a whole by the "001"
     * response in httpQueryCurrency.
     */
    private List<CoinListBean.DataEntity> mListCoinType;
    /**
     * Created in onActivityResult on result code 3, so it stays null until the first product line
     * is added. The code 2 branch and the row delete button both notify it.
     */
    private AddSampleAdapter mAdapter;
    /**
     * Express types for the picker. It stays null until httpFindSampleRequest gets a "001"
     * response, and choseExpressTypeDailog treats null like an empty list.
     */
    private List<AddSampleInitialBean.DataEntity.ListExpressTypeEntity> mListExpressType;
    /**
     * The purchase intent the sample belongs to (the "inquiryId" extra); saving stops while it is 0.
     */
    private int mInquiryId = 0;
    private String mName = "";
    private String mSendOutTm = "";
    /**
     * Id of the last checked express type. It is 0 in the request when no type was picked.
     */
    private int mExpressTypeId = 0;
    private String mSampleNo = "";
    private String mReceiver = "";
    private String mRecvPostcode = "";
    private String mRecvCountry = "";
    private String mRecvCity = "";
    private String mRecvStreet = "";
    private String mRecvAddr = "";
    private String mRmk = "";
    /**
     * mProdtCost, mFreightCost, mOtherCost, mCost and mSelfPay are the values sent to the server,
     * parsed on save. An empty field leaves its member unchanged: 0.0 on a first save, or the
     * earlier value on a later save.
     */
    private double mProdtCost = 0.0;
    private double mFreightCost = 0.0;
    private double mOtherCost = 0.0;
    private String mOtherCostExplain = "";
    private double mCost = 0.0;
    private double mSelfPay = 0.0;
    private String mExpressNo = "";
    /**
     * mDCost and the three mD* parts below are the running values kept by the text watchers. They
     * only feed the total-cost field's text and never go into the request directly.
     */
    private double mDCost = 0.0;
    private double mDSampleCost = 0.0;
    private double mDFreightCost = 0.0;
    private double mDOtherCost = 0.0;
    /**
     * Amount of the most recent product line added through result code 3. Each AddSampleBean
     * carries its own amount, and that is the one sent.
     */
    private double mAmountRmb = 0.0;
    /**
     * These go out as currencyId1, currencyId2 and currencyId3. The currency picker sets all three
     * to one shared value, and 1 is sent for each if no currency is ever picked.
     */
    private int mCurrencyId1 = 1;
    private int mCurrencyId2 = 1;
    private int mCurrencyId3 = 1;
    /**
     * Written to the four cost labels only after a currency is picked, and overwritten by the
     * picked name.
     */
    private String mCurrencyName = "美元";
    private String mInquiryName = "";
    /**
     * Product lines for the request, in display order. Result code 3 appends, result code 2
     * replaces by position, and a row's delete button removes by position.
     */
    private List<AddSampleBean> mListSample;

    /**
     * Both requests start before the intent extra is read. They run asynchronously and only fill
     * the picker lists, so their order does not affect saving. An exception here is swallowed; if
     * it is thrown before the last line, mInquiryId stays 0 and save stops at the intent check.
     */
    @Override
    protected void init() {
        try {
            hintTitleBar();
            navTitleTextview.setText("添加样品");
            mListCoinType = new ArrayList<>();
            mListSample = new ArrayList<>();
            httpFindSampleRequest();
            httpQueryCurrency();
            // A missing extra gives 0, which is the value the save check rejects.
            mInquiryId = getIntent().getIntExtra("inquiryId", 0);
        } catch (Exception e) {

        }
    }

    /**
     * Builds the token, device id and connection map that the other two requests also build. It
     * then swaps mListCoinType for the response data when the code is "001". Other codes and
     * errors only log, so the earlier list stays in place.
     */
    private void httpQueryCurrency() {
        ICurrencyService iCurrencyService = HRetrofitNetHelper.getInstance(BusinessAddSampleActivity.this).getAPIService(ICurrencyService.class);
        Map<String, String> map = new HashMap<String, String>();
        String token = (String) SharedPreferencesUtils.getParam(BusinessAddSampleActivity.this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        map.put("token", token);
        map.put("deviceId", GlobalVariable.DEVICEID);
        map.put("Connection", "keep-alive");
        // The call is subscribed on an io thread and observed on the main thread, so onNext
        // assigns the list on the same thread that the picker dialog later reads it on.
        iCurrencyService
                .queryCurrency(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CoinListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(CoinListBean loginBeanResponseContent) {
                        // Only code "001" replaces the list. Any other code leaves the previous
                        // list, which is empty when none has loaded yet.
                        if (loginBeanResponseContent.getCode().equals("001")) {
                            mListCoinType = loginBeanResponseContent.getData();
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
     * Wires the back, picker, add-product and save buttons and the three cost watchers. Nothing in
     * this method sends data by itself; each request starts from a user action.
     */
    @Override
    protected void setEvent() {
        commonPageBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        rlPreCoinChose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the currency picker. If the list is empty, for example because the
                // currency request has not succeeded, it only shows the no-data toast.
                choseCoinTypeDailog1(tvAddSampleCoinTypeRight, mListCoinType, R.layout.dailog_chose_currency);
            }
        });
        rlAddSendSampleTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //获取系统的日期
                Calendar calendar = Calendar.getInstance();
                // The dialog opens on today's date, taken from this Calendar.
                showDatePickerDialog(BusinessAddSampleActivity.this, R.style.MyDatePickerDialogTheme, tvAddSampleTimeChose, calendar);
            }
        });
        rlAddSendSampleExpressType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // mListExpressType is null until the setup request succeeds, and the dialog then
                // shows the no-data toast instead of a list.
                choseExpressTypeDailog(tvAddSampleExpressTypeChose, mListExpressType, R.layout.dailog_chose_transaction_probability);
            }
        });
        rlAddSampleAddProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(BusinessAddSampleActivity.this, SampleAddSampleActivity.class);
                // onActivityResult ignores this request code and branches only on the result code.
                // A new line is handled under result code 3.
                startActivityForResult(intent, 886);
            }
        });
        navSaveButton.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                // The name and intent id are checked first, so a failed check returns before any
                // other field is read or any member changes.
                mName = etAddSampleName.getText().toString();
                if (mName.equals("")) {
                    ToastUtils.showShortToast("请填写样品名称");
                    return;
                }
                if (mInquiryId == 0) {
                    ToastUtils.showShortToast("请选择购买意向");
                    return;
                }
                mSampleNo = etAddSampleNumInner.getText().toString();
                // The date label's text is read back here, so it replaces whatever the date picker
                // stored in mSendOutTm. If no date was picked, the label's current text is sent as
                // is.
                mSendOutTm = tvAddSampleTimeChose.getText().toString();
                mExpressNo = etAddSampleTrackNumInner.getText().toString();
                mReceiver = etAddSampleReceiverInner.getText().toString();
                mRecvPostcode = etAddSampleReceiverPostcodeInner.getText().toString();
                mRecvCountry = etAddSampleReceiveAddressCountryInner.getText().toString();
                mRecvCity = etAddSampleReceiveAddressCityInner.getText().toString();
                mRecvStreet = etAddSampleReceiveAddressStreetInner.getText().toString();
                mRecvAddr = etAddSampleReceiveAddressInner.getText().toString();
                mRmk = etAddSampleRemarkInner.getText().toString();
                // One bad number stops the save with a toast, and members parsed before it keep
                // their new values. Example: cost "12", freight "" and other "abc" set mProdtCost
                // to 12.0, leave mFreightCost as it was, then stop at the other cost.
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
                // mCost comes from the total field's text, which the watchers overwrite with the
                // sum of the three parts whenever one of them changes.
                if (!etAddSampleTotalCostInner.getText().toString().equals("")) {
                    mCost = Double.parseDouble(etAddSampleTotalCostInner.getText().toString());
                }
                if (!etAddCustomerPayContent.getText().toString().equals("")) {
                    mSelfPay = Double.parseDouble(etAddCustomerPayContent.getText().toString());
                }
                } catch (NumberFormatException e) {
                    ToastUtils.showShortToast("请输入正确的费用");
                    return;
                }
                mOtherCostExplain = etAddSampleOtherCostInstructeInner.getText().toString();
                // Sends the request. The screen stays open until the server answers "001".
                httpAddSample();
            }
        });
        // Each of the three watchers parses its own field into its mD* part and rewrites the total
        // as the sum of all three. Example: parts 10, 5 and 2.5 write "17.5". Clearing a field
        // makes parseDouble fail on the empty string, which shows the toast and counts that part
        // as 0.0.
        etAddSampleCostContent.addTextChangedListener(new TextWatcher() {
            /**
             * 编辑框的内容发生改变之前的回调方法
             */
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                MyLog.d("ljk", "输入文本之前的状态");

            }

            /**
             * 编辑框的内容正在发生改变时的回调方法 >>用户正在输入
             */
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                MyLog.d("ljk", "输入文字中的状态，count是输入字符数");
                MyLog.d("ljk", etAddSampleCostContent.getText().toString());
            }

            /**
             * 编辑框的内容改变以后,用户没有继续输入时 的回调方法
             */
            @Override
            public void afterTextChanged(Editable s) {
                MyLog.d("ljk", "输入文字后的状态");
                String sampleCost = s.toString();
                try {
                    mDSampleCost = Double.parseDouble(sampleCost);
                } catch (Exception e) {
                    ToastUtils.showShortToast("请输入正确的样品成本价格");
                    mDSampleCost = 0.0;
                }
                // String.valueOf on a double keeps the decimal part, so parts 10, 5 and 0 show
                // "15.0" in the total field.
                mDCost = mDSampleCost + mDFreightCost + mDOtherCost;
                etAddSampleTotalCostInner.setText(String.valueOf(mDCost));

            }
        });
        // Same pattern as the product-cost watcher, but for the freight part. Its result lands in
        // mDFreightCost, and the total is recomputed from all three parts.
        etAddTransportContent.addTextChangedListener(new TextWatcher() {
            /**
             * 编辑框的内容发生改变之前的回调方法
             */
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                MyLog.d("ljk", "输入文本之前的状态");

            }

            /**
             * 编辑框的内容正在发生改变时的回调方法 >>用户正在输入
             */
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                MyLog.d("ljk", "输入文字中的状态，count是输入字符数");
                MyLog.d("ljk", etAddTransportContent.getText().toString());
            }

            /**
             * 编辑框的内容改变以后,用户没有继续输入时 的回调方法
             */
            @Override
            public void afterTextChanged(Editable s) {
                MyLog.d("ljk", "输入文字后的状态");
                String transportCost = s.toString();
                try {
                    mDFreightCost = Double.parseDouble(transportCost);
                } catch (Exception e) {
                    ToastUtils.showShortToast("请输入正确的运输成本价格");
                    mDFreightCost = 0.0;
                }
                mDCost = mDSampleCost + mDFreightCost + mDOtherCost;
                etAddSampleTotalCostInner.setText(String.valueOf(mDCost));
            }
        });
        // This watcher recomputes in onTextChanged rather than afterTextChanged. The s passed
        // there already holds the new text, so the sum written to the total field is the same.
        etAddOtherContent.addTextChangedListener(new TextWatcher() {
            /**
             * 编辑框的内容发生改变之前的回调方法
             */
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                MyLog.d("ljk", "输入文本之前的状态");

            }

            /**
             * 编辑框的内容正在发生改变时的回调方法 >>用户正在输入
             */
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                MyLog.d("ljk", "输入文字中的状态，count是输入字符数");
                String otherCost = s.toString();
                try {
                    mDOtherCost = Double.parseDouble(otherCost);
                } catch (Exception e) {
                    ToastUtils.showShortToast("请输入正确的其他成本价格");
                    mDOtherCost = 0.0;
                }
                mDCost = mDSampleCost + mDFreightCost + mDOtherCost;
                etAddSampleTotalCostInner.setText(String.valueOf(mDCost));
            }

            /**
             * 编辑框的内容改变以后,用户没有继续输入时 的回调方法
             */
            @Override
            public void afterTextChanged(Editable s) {
                MyLog.d("ljk", "输入文字后的状态");
            }
        });
    }

    /**
     * Shows the currencies in a list dialog. The adapter keeps a position-to-checked map that the
     * sure button reads. Every checked position overwrites the name and all three ids, so if
     * several are checked the last one in list order wins. With none checked, nothing changes and
     * the dialog just closes.
     */
    private void choseCoinTypeDailog1(TextView tv, List<CoinListBean.DataEntity> listCoinType, int layoutId) {
        if (listCoinType == null || listCoinType.size() <= 0) {
            ToastUtils.showShortToast("无数据");
        } else {
            final AlertDialog dialog = new AlertDialog.Builder(BusinessAddSampleActivity.this).create();
            View dailogView = View.inflate(BusinessAddSampleActivity.this, layoutId, null);
            RecyclerView recycleViewCoinType = (RecyclerView) dailogView.findViewById(R.id.recycle_view_chose_multi);
            recycleViewCoinType.setLayoutManager(new LinearLayoutManager(BusinessAddSampleActivity.this));
            final CoinTypeAdapter couponAdapter = new CoinTypeAdapter(listCoinType, BusinessAddSampleActivity.this);
            recycleViewCoinType.setAdapter(couponAdapter);
            // The custom view gets 25 pixels of spacing on each side inside the dialog.
            dialog.setView(dailogView, 25, 25, 25, 25);
            TextView tvCancle = (TextView) dailogView.findViewById(R.id.tv_chose_currency_cancle);
            TextView tvSure = (TextView) dailogView.findViewById(R.id.tv_chose_currency_sure);
            tvCancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            tvSure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Map<Integer, Boolean> map = couponAdapter.getMap();
                    List<String> choseContent = new ArrayList<>();
                    // Positions in the adapter's map line up with this list because the adapter
                    // was built from the same list object.
                    for (int i = 0; i < listCoinType.size(); i++) {
                        if (map.get(i)) {
                            String choseContent1 = listCoinType.get(i).getName();
                            mCurrencyName = choseContent1;
                            mCurrencyId1 = listCoinType.get(i).getCurrencyId();
                            mCurrencyId2 = mCurrencyId1;
                            mCurrencyId3 = mCurrencyId1;
                            // The labels next to freight, other cost, customer pay and total all
                            // follow the one chosen currency.
                            tvAddTransportCoinTypeRight.setText(mCurrencyName);
                            tvAddOtherCoinTypeRight.setText(mCurrencyName);
                            tvAddCustomerPayCostCoinTypeRight.setText(mCurrencyName);
                            tvAddSampleTotalCostInnerRight.setText(mCurrencyName);
                            MyLog.d("ljk", "选中的内容" + choseContent1);
                            choseContent.add(choseContent1);
                        }
                    }
                    dialog.dismiss();
                }
            });
            dialog.show();
        }

    }

    /**
     * Turns the members into one JSON object and the product lines into a JSON array, then posts
     * both as strings under appSampleVo and sampleProdt. A JSONException while filling the object
     * is printed, and the partly filled object is still sent. A JSONException in one product line
     * drops only that line.
     */
    private void httpAddSample() {
        JSONObject appSampleVo = new JSONObject();
        JSONArray sampleProdt = new JSONArray();
        try {
            appSampleVo.put("name", mName);
            appSampleVo.put("inquiryId", mInquiryId);
            // inquiryName goes out empty and sampleId as 0 in every request built here.
            appSampleVo.put("inquiryName", "");
            appSampleVo.put("sampleNo", mSampleNo);
            appSampleVo.put("sampleId", 0);
            appSampleVo.put("sendOutTm", mSendOutTm);
            appSampleVo.put("expressNo", mExpressNo);
            appSampleVo.put("expressTypeId", mExpressTypeId);
            appSampleVo.put("receiver", mReceiver);
            appSampleVo.put("recvPostcode", mRecvPostcode);
            appSampleVo.put("recvCountry", mRecvCountry);
            appSampleVo.put("recvCity", mRecvCity);
            appSampleVo.put("recvStreet", mRecvStreet);
            appSampleVo.put("recvAddr", mRecvAddr);
            appSampleVo.put("prodtCost", mProdtCost);
            appSampleVo.put("freightCost", mFreightCost);
            appSampleVo.put("otherCost", mOtherCost);
            appSampleVo.put("otherCostExplain", mOtherCostExplain);
            appSampleVo.put("cost", mCost);
            appSampleVo.put("rmk", mRmk);
            appSampleVo.put("selfPay", mSelfPay);
            appSampleVo.put("currencyId1", mCurrencyId1);
            appSampleVo.put("currencyId2", mCurrencyId2);
            appSampleVo.put("currencyId3", mCurrencyId3);
            // With no product lines, the array stays empty and is sent as "[]".
            if (mListSample.size() != 0) {
                MyLog.d("ljk", "报价产品数量" + mListSample.size());
                //<editor-fold desc="报价产品">
                for (int i = 0; i < mListSample.size(); i++) {
                    AddSampleBean addSampleBean = mListSample.get(i);
                    int prodtId = addSampleBean.getProdtId();
                    String prodtName = addSampleBean.getProdtName();
                    String prodtNo = addSampleBean.getProdtNo();
                    String num = addSampleBean.getNum();
                    // The bean keeps num as a string, but it is sent as an int, so "3" goes out as
                    // 3.
                    int intNum = Integer.parseInt(num);
                    double amountRmb = addSampleBean.getAmountRmb();
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("prodtId", prodtId);
                        jsonObject.put("prodtName", prodtName);
                        jsonObject.put("prodtNo", prodtNo);
                        jsonObject.put("num", intNum);
                        jsonObject.put("amountRmb", amountRmb);
                        // unit carries the cost price that onActivityResult stored as a string
                        // built from a double, for example "12.5".
                        jsonObject.put("unit", addSampleBean.getSampleCostPrice());
                        sampleProdt.put(jsonObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                //</editor-fold>
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Map<String, Object> body = new HashMap<>();
        // Both parts are sent as JSON text inside the body map, not as nested objects.
        body.put("appSampleVo", appSampleVo.toString());
        body.put("sampleProdt", sampleProdt.toString());
        Map<String, String> headers = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(BusinessAddSampleActivity.this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        headers.put("token", token);
        headers.put("deviceId", GlobalVariable.DEVICEID);
        headers.put("Connection", "keep-alive");
        ISampleService iSampleService = HRetrofitNetHelper.getInstance(BusinessAddSampleActivity.this)
                .getAPIService(ISampleService.class);
        iSampleService
                .addSample(headers, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(BaseResponeBean baseResponeBean) {
                        String code = baseResponeBean.getCode();
                        // A missing code ends handling silently: no toast, and the screen stays
                        // open.
                        if (code == null) {
                            return;
                        }
                        if (code.equals("001")) {
                            ToastUtils.showShortToast("添加样品成功！");
                            // The broadcast announces the new sample to any receiver registered
                            // for this action, before the screen closes.
                            Intent intent = new Intent("com.leidiandian.broadcastreceiver.ADDSAMPLE");
                            sendBroadcast(intent);
                            finish();
                        } else {
                            // Any other code shows the server's message and keeps the form filled
                            // so the user can save again.
                            ToastUtils.showShortToast(baseResponeBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Request failures are only logged. The user sees no message and the form
                        // stays as it was.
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
        super.onDestroy();
    }

    /**
     * Loads the data for starting a sample, but keeps only its express-type list. That list
     * replaces mListExpressType when the code is "001"; other codes and errors only log.
     */
    private void httpFindSampleRequest() {
        ISampleService iSampleService = HRetrofitNetHelper
                .getInstance(BusinessAddSampleActivity.this).getAPIService(ISampleService.class);
        Map<String, String> map = new HashMap<String, String>();
        String token = (String) SharedPreferencesUtils
                .getParam(BusinessAddSampleActivity.this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        map.put("token", token);
        map.put("deviceId", GlobalVariable.DEVICEID);
        map.put("Connection", "keep-alive");
        iSampleService
                .findSampleRequest(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AddSampleInitialBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(AddSampleInitialBean loginBeanResponseContent) {
                        // Only "001" assigns the list, so after a failure the express picker keeps
                        // showing the no-data toast.
                        if (loginBeanResponseContent.getCode().equals("001")) {
                            AddSampleInitialBean.DataEntity data = loginBeanResponseContent.getData();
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
     * Same dialog pattern as the currency picker, using this layout's own cancel and sure ids. The
     * last checked type sets mExpressTypeId, and all checked names go to the label.
     */
    private void choseExpressTypeDailog(TextView tv, List<AddSampleInitialBean.DataEntity.ListExpressTypeEntity> listExpressType, int layoutId) {
        if (listExpressType == null || listExpressType.size() <= 0) {
            ToastUtils.showShortToast("无数据");
        } else {
            final AlertDialog dialog = new AlertDialog.Builder(BusinessAddSampleActivity.this).create();
            View dailogView = View.inflate(BusinessAddSampleActivity.this, layoutId, null);
            RecyclerView recycleViewCoinType = (RecyclerView) dailogView.findViewById(R.id.recycle_view_chose_multi);
            recycleViewCoinType.setLayoutManager(new LinearLayoutManager(BusinessAddSampleActivity.this));
            final ExpressTypeAdapter couponAdapter = new ExpressTypeAdapter(listExpressType, BusinessAddSampleActivity.this);
            recycleViewCoinType.setAdapter(couponAdapter);
            dialog.setView(dailogView, 25, 25, 25, 25);
            TextView tvCancle = (TextView) dailogView.findViewById(R.id.tv_chose_transaction_probability_cancle);
            TextView tvSure = (TextView) dailogView.findViewById(R.id.tv_chose_transaction_probability_sure);
            tvCancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            tvSure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Map<Integer, Boolean> map = couponAdapter.getMap();
                    final List<String> choseContent = new ArrayList<>();
                    for (int i = 0; i < listExpressType.size(); i++) {
                        if (map.get(i)) {
                            String choseContent1 = listExpressType.get(i).getName();
                            mExpressTypeId = listExpressType.get(i).getId();
                            MyLog.d("ljk", "选中的内容" + choseContent1);
                            choseContent.add(choseContent1);
                        }
                    }
                    //最终选定之后显示方式
                    Observable.create(new ObservableOnSubscribe<List<String>>() {
                        @Override
                        public void subscribe(ObservableEmitter<List<String>> emitter) throws Exception {
                            emitter.onNext(choseContent);
                        }
                    })
                            .subscribeOn(Schedulers.io())//指定数据创建在io线程
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<List<String>>() {
                                @Override
                                public void accept(List<String> list) throws Exception {
                                    int count = list.size();
                                    // One name is shown as it is. Several names show the first
                                    // name, then the count, then the fixed suffix. With none
                                    // checked, the label is left unchanged.
                                    if (count == 1) {
                                        tv.setText(list.get(0));
                                    } else if (count > 1) {
                                        tv.setText(list.get(0) + "等" + String.valueOf(count) + "人");
                                    }
                                }
                            });
                    dialog.dismiss();
                }
            });
            dialog.show();
        }

    }

    /**
     * Opens a themed date picker that starts at the given calendar's day. The picked date is
     * written to the label and to mSendOutTm.
     */
    private void showDatePickerDialog(BusinessAddSampleActivity businessRecordPlacingOrderActivity, int theme, final TextView tvBusRecordOrderTimeRight, Calendar calendar) {
        DatePickerDialog datePickerDialog = new DatePickerDialog(businessRecordPlacingOrderActivity, theme, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                // DatePicker months are zero-based, hence the +1. There is no zero padding, so
                // month index 2 and day 5 produce the year followed by "-3-5".
                String time = year + "-" + (month + 1) + "-" + day;
                tvBusRecordOrderTimeRight.setText(time);
                mSendOutTm = time;
                // The deprecated Date constructor counts years from 1900, hence the subtraction.
                // This Date only feeds the two log lines.
                Date date = new Date(year - 1900, month, day);
                MyLog.d("ljk", "date" + date.toString());
                MyLog.d("ljk", "sdate" + DateUtils.parseDateToString2(date));
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    /**
     * This layout id is also passed to AddSampleAdapter when it is created in onActivityResult.
     */
    @Override
    protected int getContentViewId() {
        return R.layout.activity_add_sample;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Branches only on the result code; the request code is not checked, so any child screen
     * returning 2 or 3 lands in these branches.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Code 2 brings back an edited product line along with its list position. An empty product
        // name skips the replace.
        if (resultCode == 2) {
            try {
                String prodtName = data.getStringExtra("prodtName");
                String prodtNo = data.getStringExtra("prodtNo");
                // The -1 defaults make set(position) throw when an extra is missing. The empty
                // catch then drops the result without a message.
                int prodtId = data.getIntExtra("prodtId", -1);
                int position = data.getIntExtra("position", -1);
                String num = data.getStringExtra("num");
                double amountRmb = data.getDoubleExtra("amountRmb", 0.0);
                //判断一下是否为空
                if (!prodtName.equals("")) {
                    AddSampleBean addSampleBean = new AddSampleBean(prodtName, prodtNo, prodtId, num, amountRmb, "" + data.getDoubleExtra("mSampleCostPrice", 0.0));
                    // The edited item takes its old place in the list.
                    mListSample.set(position, addSampleBean);
                    mAdapter.notifyDataSetChanged();
                }
            } catch (Exception e) {

            }
        }
        // Code 3 appends a new product line. On every such result it sets a fresh layout manager,
        // a new adapter and a new row click listener, so the list shows all of mListSample.
        if (resultCode == 3) {
            //<editor-fold desc="接到新增样品">
            try {
                String prodtName = data.getStringExtra("prodtName");
                String prodtNo = data.getStringExtra("prodtNo");
                int prodtId = data.getIntExtra("prodtId", -1);
                String num = data.getStringExtra("num");
                mAmountRmb = data.getDoubleExtra("amountRmb", 0.0);
                // The cost price extra becomes a string by concatenation, so 12.5 becomes "12.5"
                // and a missing extra becomes "0.0".
                AddSampleBean addSampleBean = new AddSampleBean(prodtName, prodtNo, prodtId, num, mAmountRmb, "" + data.getDoubleExtra("mSampleCostPrice", 0.0));
                mListSample.add(addSampleBean);
                // The add just above leaves at least one line, so this block runs on every result
                // code 3 that gets this far.
                if (mListSample.size() > 0) {
                    recycleviewSample.setLayoutManager(new LinearLayoutManager(this));
                    mAdapter = new AddSampleAdapter(this, mListSample, R.layout.activity_add_sample);
                    recycleviewSample.setAdapter(mAdapter);
                    mAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            // The edit and delete buttons get their listeners only when the row
                            // itself is clicked. Each listener reads the row's current position
                            // when tapped.
                            TextView tvEdit = (TextView) view.findViewById(R.id.tv_edit);
                            tvEdit.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    int current = recycleviewSample.getChildAdapterPosition(view);
                                    if (current == RecyclerView.NO_POSITION) return;
                                    Intent intent = new Intent(BusinessAddSampleActivity.this, SampleModifySampleDetailActivity.class);
                                    AddSampleBean addSampleBean = mListSample.get(current);
                                    int prodtId = addSampleBean.getProdtId();
                                    String num = addSampleBean.getNum();
                                    intent.putExtra("position", current);
                                    intent.putExtra("prodtId", prodtId);
                                    intent.putExtra("num", num);
                                    // The edited item comes back through result code 2 with the
                                    // same position, which is then used to replace the old entry.
                                    startActivityForResult(intent, 120);
                                }
                            });
                            TextView tvDelete = (TextView) view.findViewById(R.id.tv_delete);
                            tvDelete.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    int current = recycleviewSample.getChildAdapterPosition(view);
                                    if (current == RecyclerView.NO_POSITION) return;
                                    mListSample.remove(current);
                                    // notifyItemRangeChanged rebinds the rows that moved up.
                                    mAdapter.notifyItemRemoved(current);
                                    mAdapter.notifyItemRangeChanged(current, mListSample.size());
                                }
                            });
                        }
                    });
                }
                MyLog.d("ljk", "名称" + prodtName + "数量" + num);
            } catch (Exception e) {
            }
            //</editor-fold>
        }
        // The base handler runs after both branches, whichever result code came back.
        super.onActivityResult(requestCode, resultCode, data);
    }

}
