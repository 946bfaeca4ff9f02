/*
 * Runs the form for creating a sample record. At start it loads currency and express-type lists
 * from the server. The user picks a customer, send date, express type and currency, a running cost
 * total is kept while three cost fields are typed, and product rows come back from child screens.
 * Picks and product rows stay in the activity's fields; the save handler refreshes the rest from
 * the views before httpAddSample packs them into two JSON strings. Child screens answer through
 * onActivityResult, which is keyed on the result code, and a successful save sends a broadcast and
 * closes the screen.
 */
package com.drasavel.crm.abker.activity.sample;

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
import com.drasavel.crm.abker.activity.customer.ChoseCustomActivity;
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
 * Overrides getContentViewId, init and setEvent from BaseActivity; the fields below carry the
 * form's state between those callbacks, the dialogs and the network responses.
 */
public class AddSampleActivity extends BaseActivity {


    /**
     * Each annotated view is looked up by Butter Knife under the id in its annotation; a required
     * binding with no matching view in the layout makes Butter Knife throw.
     */
    @BindView(R.id.common_page_back_button)
    RelativeLayout commonPageBackButton;
    @BindView(R.id.nav_title_text_view)
    TextView navTitleTextview;
    @BindView(R.id.nav_save_button)
    RelativeLayout navSaveButton;
    @BindView(R.id.rl_base_info)
    RelativeLayout rlBaseInfo;
    @BindView(R.id.v_my_sample3)
    View vMySample3;
    @BindView(R.id.et_add_sample_name)
    EditText etAddSampleName;
    @BindView(R.id.tv_chose_custom)
    TextView tvChoseCustom;
    @BindView(R.id.iv_custom_chose_right)
    ImageView ivCustomChoseRight;
    @BindView(R.id.rl_chose_custom)
    RelativeLayout rlChoseCustom;
    @BindView(R.id.tv_add_sample_coin_type_right)
    TextView tvAddSampleCoinTypeRight;
    @BindView(R.id.iv_add_business_coin_type_right)
    ImageView ivAddBusinessCoinTypeRight;
    @BindView(R.id.rl_pre_coin_chose)
    RelativeLayout rlPreCoinChose;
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
    @BindView(R.id.scroll_view_base_info)
    ScrollView scrollViewBaseInfo;
    @BindView(R.id.rl_add_sample_base_info)
    LinearLayout rlAddSampleBaseInfo;
    @BindView(R.id.v_my_sample1)
    View vMySample1;
    @BindView(R.id.v_my_sample2)
    View vMySample2;
    @BindView(R.id.v_my_sample4)
    View vMySample4;
    @BindView(R.id.v_add_sample_remark_bellow)
    View vAddSampleRemarkBellow;
    @BindView(R.id.rl_add_sample_cost)
    RelativeLayout rlAddSampleCost;
    @BindView(R.id.v_add_sample_add_product_bellow)
    View vAddSampleAddProductBellow;
    @BindView(R.id.et_add_sample_cost_content)
    EditText etAddSampleCostContent;
    @BindView(R.id.et_add_transport_content)
    EditText etAddTransportContent;
    @BindView(R.id.tv_add_transport_coin_type_right)
    TextView tvAddTransportCoinTypeRight;
    @BindView(R.id.et_add_other_content)
    EditText etAddOtherContent;
    @BindView(R.id.tv_add_other_coin_type_right)
    TextView tvAddOtherCoinTypeRight;
    @BindView(R.id.et_add_sample_other_cost_instructe_inner)
    EditText etAddSampleOtherCostInstructeInner;
    /**
     * Written with the sum by the cost watchers but still editable by hand; whatever it holds at
     * save time becomes mCost.
     */
    @BindView(R.id.et_add_sample_total_cost_inner)
    EditText etAddSampleTotalCostInner;
    @BindView(R.id.tv_add_sample_total_cost_inner_right)
    TextView tvAddSampleTotalCostInnerRight;
    @BindView(R.id.et_add_customer_pay_content)
    EditText etAddCustomerPayContent;
    @BindView(R.id.tv_add_customer_pay_cost_coin_type_right)
    TextView tvAddCustomerPayCostCoinTypeRight;
    @BindView(R.id.rl_add_sample_add_product)
    RelativeLayout rlAddSampleAddProduct;
    @BindView(R.id.recycleview_sample)
    RecyclerView recycleviewSample;
    /**
     * Currency choices; init starts it empty and only a successful currency response replaces it,
     * so until then the currency dialog shows its no-data toast.
     */
    private List<CoinListBean.DataEntity> mListCoinType;
    /**
     * Express types; null until httpFindSampleRequest succeeds, which the express dialog treats
     * the same as an empty list.
     */
    private List<AddSampleInitialBean.DataEntity.ListExpressTypeEntity> mListExpressType;
    /**
     * Created when the first product is appended in onActivityResult and replaced on each later
     * append; null before that.
     */
    private AddSampleAdapter mAdapter;
    /**
     * Zero means no customer picked, which blocks the save; a customer result overwrites it with
     * the chosen id, or with -1 when the result carries none.
     */
    private int mCustomId = 0;
    private String mCustomName = "";
    private String mName = "";
    /**
     * Set by the date picker, then overwritten on save with the text of the date view.
     */
    private String mSendOutTm = "";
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
     * Values sent in the save request; each cost is read from its field only when save is pressed,
     * and a cost field left empty keeps its previous value.
     */
    private double mProdtCost = 0.0;
    private double mFreightCost = 0.0;
    private double mOtherCost = 0.0;
    private String mOtherCostExplain = "";
    private double mCost = 0.0;
    private double mSelfPay = 0.0;
    private String mExpressNo = "";
    /**
     * Product rows for the sample: result code 3 appends, result code 2 replaces in place and the
     * row delete button removes; the adapter shows this same list.
     */
    private List<AddSampleBean> mListSample;
    /**
     * Running parts of the displayed total, kept apart from the save values above; each watcher
     * updates its own part and rewrites the total field with the sum of all three.
     */
    private double mDCost = 0.0;
    private double mDSampleCost = 0.0;
    private double mDFreightCost = 0.0;
    private double mDOtherCost = 0.0;
    /**
     * Amount and cost price of the last appended product, read from the result code 3 extras.
     */
    private double mAmountRmb = 0.0;
    private double mSampleCostPrice = 0.0;
    /**
     * Currency ids for the cost fields; all three start at 1 and the currency dialog always sets
     * them to the same id.
     */
    private int mCurrencyId1 = 1;
    private int mCurrencyId2 = 1;
    private int mCurrencyId3 = 1;
    /**
     * Label of the picked currency; the currency dialog writes it to the total cost view along
     * with the other currency labels.
     */
    private String mCurrencyName = "美元";


    /**
     * Layout whose views the bindings above refer to.
     */
    @Override
    protected int getContentViewId() {
        return R.layout.activity_add_sample;
    }

    @Override
    protected void init() {
        // Any exception during setup is swallowed, so a failure leaves the screen open with only
        // the steps that ran before it.
        try {
            hintTitleBar();
            navTitleTextview.setText("添加样品");
            // The lists exist before any response arrives, so the currency dialog and the product
            // code start from empty lists.
            mListCoinType = new ArrayList<>();
            mListSample = new ArrayList<>();
            // Both requests run on I/O threads at once; they finish in no fixed order, and each
            // fills a different field.
            httpFindSampleRequest();
            httpQueryCurrency();
        } catch (Exception e) {

        }
    }

    /**
     * Fetches the currency list, sending the stored login token, the device id and a keep-alive
     * value as parameters; an empty token is sent as is.
     */
    private void httpQueryCurrency() {
        ICurrencyService iCurrencyService = HRetrofitNetHelper.getInstance(this).getAPIService(ICurrencyService.class);
        Map<String, String> map = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        map.put("token", token);
        map.put("deviceId", GlobalVariable.DEVICEID);
        map.put("Connection", "keep-alive");
        // The response is handled on the main thread, so assigning mListCoinType there does not
        // race with the click handlers that read it.
        iCurrencyService.queryCurrency(map)
                .subscribeOn(Schedulers.io())        //在子线程中进行Http访问
                .observeOn(AndroidSchedulers.mainThread())    // UI线程处理返回接口
                .subscribe(new Observer<CoinListBean>() {//订阅
                    /**
                     * 订阅开始时调用
                     */
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // The Disposable is not kept, so the request runs to its end even if the
                        // screen closes first.
                        Log.d("ljk", "onSubscribe()");
                    }

                    /**
                     * 事件的处理,每当收到上游事件，立即触发该方法, 在该方法中进行更新UI，参数是上流事件传递过来的数据
                     */
                    @Override
                    public void onNext(CoinListBean o) {

                        // Only code 001 counts as success; any other code leaves the current list
                        // in place.
                        if (o.getCode().equals("001")) {

                            mListCoinType = o.getData();

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are only logged; the user sees them only as the currency
                        // dialog's no-data toast.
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
        // Back simply closes the screen; entered data is not kept.
        commonPageBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rlPreCoinChose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choseCoinTypeDailog1(tvAddSampleCoinTypeRight, mListCoinType, R.layout.dailog_chose_currency);
            }
        });
        rlChoseCustom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 776 is sent, but onActivityResult matches the answer by result code
                // 777.
                Intent mIntent = new Intent(AddSampleActivity.this, ChoseCustomActivity.class);
                startActivityForResult(mIntent, 776);
            }
        });
        rlAddSendSampleTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens on today's date each time, not on a date picked earlier.
                Calendar c = Calendar.getInstance();
                showDatePickerDialog(AddSampleActivity.this, R.style.MyDatePickerDialogTheme, tvAddSampleTimeChose, c);
            }
        });
        rlAddSendSampleExpressType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses a dialog layout named for transaction probability; choseExpressTypeDailog
                // finds its list and buttons by that layout's ids.
                choseExpressTypeDailog(tvAddSampleExpressTypeChose, mListExpressType, R.layout.dailog_chose_transaction_probability);
            }
        });
        rlAddSampleAddProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The product screen answers with result code 3, which appends a row.
                Intent mIntent = new Intent(AddSampleActivity.this, SampleAddSampleActivity.class);
                startActivityForResult(mIntent, 886);
            }
        });
        navSaveButton.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Name and customer are the two required fields; each check stops the save with a
                // toast before any other field is read.
                mName = etAddSampleName.getText().toString();
                if (mName.equals("")) {
                    ToastUtils.showShortToast("请填写样品名称");
                    return;
                }
                if (mCustomId == 0) {
                    ToastUtils.showShortToast("请选择客户");
                    return;
                }
                // Text fields are copied as typed, empty strings included; the send date is the
                // label text, which is whatever the picker last wrote or the layout's initial
                // text.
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
                // A non-empty cost field that does not parse as a double, such as a lone ".",
                // stops the save with a toast. An empty field leaves the previous value, which
                // starts at 0.0.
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
                    if (!etAddSampleTotalCostInner.getText().toString().equals("")) {
                        mCost = Double.parseDouble(etAddSampleTotalCostInner.getText().toString());
                    }
                    if (!etAddCustomerPayContent.getText().toString().equals("")) {
                        mSelfPay = Double.parseDouble(etAddCustomerPayContent.getText().toString());
                    }
                } catch (NumberFormatException e) {
                    ToastUtils.showShortToast("请输入正确的金额");
                    return;
                }
                // Only reached when every non-empty cost field parsed, so httpAddSample sees
                // numbers for all five cost values.
                mOtherCostExplain = etAddSampleOtherCostInstructeInner.getText().toString();
                httpAddSample();
            }
        });
        // Sample cost watcher: it recomputes the total after each edit. Empty or non-numeric text,
        // as when the field is cleared, shows a toast and counts as 0.
        etAddSampleCostContent.addTextChangedListener(new TextWatcher() {

            /**
             * count:输入文字中的字符个数
             */
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                MyLog.d("ljk", "输入文字中的状态，count是输入字符数");
                MyLog.d("ljk", etAddSampleCostContent.getText().toString());
            }

            /**
             * s:输入文本之前的状态
             */
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                MyLog.d("ljk", "输入文本之前的状态");
            }

            /**
             * s:输入文字后的状态
             */
            @Override
            public void afterTextChanged(Editable s) {
                MyLog.d("ljk", "输入文字后的状态");
                String mTextEtAddSampleCostContent = s.toString();
                double cost = 0;
                try {

                    // parseDouble also accepts forms such as "1e3" and surrounding spaces, so
                    // those count as valid costs here.
                    cost = Double.parseDouble(mTextEtAddSampleCostContent);
                    mDSampleCost = cost;
                } catch (Exception e) {
                    ToastUtils.showShortToast("请输入正确的样品成本价格");
                    mDSampleCost = 0;
                }
                // The sum uses the stored parts of the other two fields: typing 12.5 here while
                // freight holds 3 and other is empty gives 15.5.
                mDCost = mDSampleCost + mDFreightCost + mDOtherCost;
                // Setting the total does not loop back, since the total field has no watcher of
                // its own.
                etAddSampleTotalCostInner.setText(String.valueOf(mDCost));
            }
        });
        // Freight watcher, with the same parsing and fallback to 0 as the sample cost watcher, but
        // for mDFreightCost.
        etAddTransportContent.addTextChangedListener(new TextWatcher() {

            /**
             * count:输入文字中的字符个数
             */
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                MyLog.d("ljk", "输入文字中的状态，count是输入字符数");
                MyLog.d("ljk", etAddTransportContent.getText().toString());
            }

            /**
             * s:输入文本之前的状态
             */
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                MyLog.d("ljk", "输入文本之前的状态");
            }

            /**
             * s:输入文字后的状态
             */
            @Override
            public void afterTextChanged(Editable s) {
                MyLog.d("ljk", "输入文字后的状态");
                String mTextEtAddSampleCostContent = s.toString();
                double cost = 0;
                try {

                    cost = Double.parseDouble(mTextEtAddSampleCostContent);
                    mDFreightCost = cost;

                } catch (Exception e) {
                    ToastUtils.showShortToast("请输入正确的运输成本价格");
                    mDFreightCost = 0;
                }
                mDCost = mDSampleCost + mDFreightCost + mDOtherCost;
                etAddSampleTotalCostInner.setText(String.valueOf(mDCost));
            }
        });
        // Other-cost watcher; unlike the other two it does its work in onTextChanged, which for
        // the same edit runs before afterTextChanged and gives the same result.
        etAddOtherContent.addTextChangedListener(new TextWatcher() {

            /**
             * count:输入文字中的字符个数
             */
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                MyLog.d("ljk", "输入文字中的状态，count是输入字符数");
                // s already holds the new text here, so parsing it gives the value
                // afterTextChanged would see.
                String mTextEtAddSampleCostContent = s.toString();
                double cost = 0;
                try {
                    cost = Double.parseDouble(mTextEtAddSampleCostContent);
                    mDOtherCost = cost;

                } catch (Exception e) {
                    ToastUtils.showShortToast("请输入正确的其他成本价格");
                    mDOtherCost = 0;
                }
                mDCost = mDSampleCost + mDFreightCost + mDOtherCost;
                etAddSampleTotalCostInner.setText(String.valueOf(mDCost));
            }

            /**
             * s:输入文本之前的状态
             */
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                MyLog.d("ljk", "输入文本之前的状态");
            }

            /**
             * s:输入文字后的状态
             */
            @Override
            public void afterTextChanged(Editable s) {
                MyLog.d("ljk", "输入文字后的状态");

            }
        });

    }


    /**
     * Opens a currency dialog backed by CoinTypeAdapter, whose getMap tells for each row index
     * whether that row is checked. With a null or empty list it only shows a no-data toast.
     */
    private void choseCoinTypeDailog1(TextView ivAddSampleCoinTypeRight, List<CoinListBean.DataEntity> mListCoinType, int content) {

        if (mListCoinType != null && mListCoinType.size() > 0) {
            AlertDialog dialog = new AlertDialog.Builder(this).create();
            View view = View.inflate(this, content, null);

            RecyclerView recycleBusinessPhaseChose = (RecyclerView) view.findViewById(R.id.recycle_view_chose_multi);
            recycleBusinessPhaseChose.setLayoutManager(new LinearLayoutManager(this));
            CoinTypeAdapter couponAdapter = new CoinTypeAdapter(mListCoinType, this);
            recycleBusinessPhaseChose.setAdapter(couponAdapter);
            // 25 pixels of spacing on each side of the dialog content.
            dialog.setView(view, 25, 25, 25, 25);
            //消除dialog
            TextView mTvCancle = (TextView) view.findViewById(R.id.tv_chose_currency_cancle);//取消
            TextView mTvSure = (TextView) view.findViewById(R.id.tv_chose_currency_sure);//确认
            mTvCancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            mTvSure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each checked row overwrites the same fields, so if several are checked the
                    // last one wins; with none checked nothing changes.
                    Map<Integer, Boolean> map = couponAdapter.getMap();
                    List<String> list = new ArrayList<>();
                    for (int i = 0; i < mListCoinType.size(); i++) {
                        if (map.get(i)) {
                            String name = mListCoinType.get(i).getName();
                            mCurrencyName = name;
                            // One pick sets all three currency ids, so product, freight and other
                            // costs are sent in the same currency.
                            mCurrencyId1 = mListCoinType.get(i).getCurrencyId();
                            mCurrencyId2 = mCurrencyId1;
                            mCurrencyId3 = mCurrencyId1;
                            tvAddTransportCoinTypeRight.setText(name);
                            tvAddOtherCoinTypeRight.setText(name);
                            tvAddCustomerPayCostCoinTypeRight.setText(name);
                            tvAddSampleTotalCostInnerRight.setText(mCurrencyName);
                            MyLog.d("ljk", "选中的内容" + name);
                            list.add(name);
                        }
                    }
                    // The dialog closes whether or not anything was checked.
                    dialog.dismiss();
                }
            });
            dialog.show();
        } else {
            ToastUtils.showShortToast("无数据");
        }

    }

    /**
     * Builds the save request: a flat JSON object of the form fields and a JSON array of product
     * rows, both sent as strings in a form map, with the login values as headers.
     */
    private void httpAddSample() {
        JSONObject js = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        try {
            js.put("name", mName);
            js.put("customId", mCustomId);
            // For a new sample the inquiry name is fixed to empty and the sample id to 0.
            js.put("inquiryName", "");
            js.put("sampleNo", mSampleNo);
            js.put("sampleId", 0);
            js.put("sendOutTm", mSendOutTm);
            js.put("expressNo", mExpressNo);
            js.put("expressTypeId", mExpressTypeId);
            js.put("receiver", mReceiver);
            js.put("recvPostcode", mRecvPostcode);
            js.put("recvCountry", mRecvCountry);
            js.put("recvCity", mRecvCity);
            js.put("recvStreet", mRecvStreet);
            js.put("recvAddr", mRecvAddr);
            js.put("prodtCost", mProdtCost);
            js.put("freightCost", mFreightCost);
            js.put("otherCost", mOtherCost);
            js.put("otherCostExplain", mOtherCostExplain);
            js.put("cost", mCost);
            js.put("rmk", mRmk);
            js.put("selfPay", mSelfPay);
            js.put("currencyId1", mCurrencyId1);
            js.put("currencyId2", mCurrencyId2);
            js.put("currencyId3", mCurrencyId3);
            // With no product rows the array stays empty and is sent as "[]".
            if (mListSample.size() != 0) {
                MyLog.d("ljk", "报价产品数量" + mListSample.size());
                for (int i = 0; i < mListSample.size(); i++) {
                    AddSampleBean quoteProdtBean = mListSample.get(i);
                    int prodtId = quoteProdtBean.getProdtId();
                    String sprodtName = quoteProdtBean.getProdtName();
                    String sprodtNo = quoteProdtBean.getProdtNo();
                    // The row holds its quantity as a string, which is sent as an integer, e.g.
                    // "3" becomes 3.
                    int num = Integer.parseInt(quoteProdtBean.getNum());
                    double amountRmb = quoteProdtBean.getAmountRmb();
                    JSONObject jsonSubObject = new JSONObject();
                    try {
                        jsonSubObject.put("prodtId", prodtId);
                        jsonSubObject.put("prodtName", sprodtName);
                        jsonSubObject.put("prodtNo", sprodtNo);
                        jsonSubObject.put("num", num);
                        jsonSubObject.put("amountRmb", amountRmb);
                        // The unit key carries the row's sample cost price string.
                        jsonSubObject.put("unit", quoteProdtBean.getSampleCostPrice());
                        jsonArray.put(jsonSubObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Map<String, Object> map = new HashMap<>();
        // Both payloads travel as JSON text under these two keys, not as nested objects.
        map.put("appSampleVo", js.toString());
        map.put("sampleProdt", jsonArray.toString());
        Map<String, String> mapHeader = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        mapHeader.put("token", token);
        mapHeader.put("deviceId", GlobalVariable.DEVICEID);
        mapHeader.put("Connection", "keep-alive");//设置长链接
        ISampleService iFindSampleService = HRetrofitNetHelper.getInstance(this).getAPIService(ISampleService.class);
        iFindSampleService.addSample(mapHeader, map)//上面设置的集合,传入Httpservice
                .subscribeOn(Schedulers.io())        //在子线程中进行Http访问
                .observeOn(AndroidSchedulers.mainThread())    // UI线程处理返回接口
                .subscribe(new Observer<BaseResponeBean>() {//订阅
                    /**
                     * 订阅开始时调用
                     */
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        Log.d("ljk", "onSubscribe()");
                    }

                    /**
                     * 事件的处理,每当收到上游事件，立即触发该方法, 在该方法中进行更新UI，参数是上流事件传递过来的数据
                     */
                    @Override
                    public void onNext(BaseResponeBean o) {
                        // A null code is ignored: no toast, and the screen stays open.
                        String code = o.getCode();
                        if (code != null) {
                            if (code.equals("001")) {
                                ToastUtils.showShortToast("添加样品成功！");
                                // Notifies any receiver registered for this action that a sample
                                // was added, before the screen closes.
                                Intent mIntent = new Intent("com.leidiandian.broadcastreceiver.ADDSAMPLE");
                                sendBroadcast(mIntent);
                                finish();
                            } else {
                                ToastUtils.showShortToast(o.getMsg());
                            }

                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network failures are only logged; the screen stays open and the form
                        // keeps its values, so save can be pressed again.
                        Log.d("ljk", "onError()" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        Log.d("ljk", "onComplete()");
                    }
                });
    }

    /**
     * Loads the form's initial data; only its express-type list is used here.
     */
    private void httpFindSampleRequest() {
        ISampleService iFindSampleService = HRetrofitNetHelper.getInstance(this).getAPIService(ISampleService.class);
        Map<String, String> map = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        map.put("token", token);
        map.put("deviceId", GlobalVariable.DEVICEID);
        map.put("Connection", "keep-alive");//设置长链接
        iFindSampleService.findSampleRequest(map)
                .subscribeOn(Schedulers.io())        //在子线程中进行Http访问
                .observeOn(AndroidSchedulers.mainThread())    // UI线程处理返回接口
                .subscribe(new Observer<AddSampleInitialBean>() {//订阅
                    /**
                     * 订阅开始时调用
                     */
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        Log.d("ljk", "onSubscribe()");
                    }

                    /**
                     * 事件的处理,每当收到上游事件，立即触发该方法, 在该方法中进行更新UI，参数是上流事件传递过来的数据
                     */
                    @Override
                    public void onNext(AddSampleInitialBean o) {

                        // On code 001 the express list is taken from the data object; other codes
                        // leave it null or at its previous value.
                        if (o.getCode().equals("001")) {
                            AddSampleInitialBean.DataEntity data = o.getData();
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
     * Same flow as the currency dialog, but with ExpressTypeAdapter and the ids of the
     * transaction-probability layout; the first argument is the label to fill.
     */
    private void choseExpressTypeDailog(TextView mTvAddEntrustEmployeeRightInner, List<AddSampleInitialBean.DataEntity.ListExpressTypeEntity>
            listEmployeeNameMulti, final int dailog_choseMultiLine) {

        if (listEmployeeNameMulti != null && listEmployeeNameMulti.size() > 0) {

            AlertDialog dialog = new AlertDialog.Builder(this).create();
            View view = View.inflate(this, dailog_choseMultiLine, null);

            RecyclerView recycleBusinessPhaseChose = (RecyclerView) view.findViewById(R.id.recycle_view_chose_multi);
            recycleBusinessPhaseChose.setLayoutManager(new LinearLayoutManager(this));
            ExpressTypeAdapter couponAdapter = new ExpressTypeAdapter(listEmployeeNameMulti, this);
            recycleBusinessPhaseChose.setAdapter(couponAdapter);
            dialog.setView(view, 25, 25, 25, 25);
            //消除dialog
            TextView mTvCancle = (TextView) view.findViewById(R.id.tv_chose_transaction_probability_cancle);//取消
            TextView mTvSure = (TextView) view.findViewById(R.id.tv_chose_transaction_probability_sure);//确认
            mTvCancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            mTvSure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Map<Integer, Boolean> map = couponAdapter.getMap();
                    final List<String> list = new ArrayList<>();
                    for (int i = 0; i < listEmployeeNameMulti.size(); i++) {
                        // The id of the last checked row becomes mExpressTypeId, while every
                        // checked name goes into the list.
                        if (map.get(i)) {
                            String name = listEmployeeNameMulti.get(i).getName();
                            mExpressTypeId = listEmployeeNameMulti.get(i).getId();
                            MyLog.d("ljk", "选中的内容" + name);
                            list.add(name);
                        }
                    }
                    // The name list passes through an Observable from an I/O thread back to the
                    // main thread, so the label changes shortly after the dialog closes rather
                    // than inside this click.
                    Observable.create(new ObservableOnSubscribe<List<String>>() {
                        @Override
                        public void subscribe(ObservableEmitter<List<String>> emitter) throws Exception {
                            emitter.onNext(list);
                        }
                    }).subscribeOn(Schedulers.io())            //在I/O线程产生事件
                            .observeOn(AndroidSchedulers.mainThread())//在主线程接收到事件
                            .subscribe(new Consumer<List<String>>() {
                                @Override
                                public void accept(List<String> list) throws Exception {
                                    //更新UI
                                    int size = list.size();
                                    // One pick shows its name; several show the first name
                                    // followed by 等, the count and 人, so three picks show the
                                    // first name then 等3人; none leaves the label as it was.
                                    if (size == 1) {
                                        mTvAddEntrustEmployeeRightInner.setText(list.get(0));
                                    } else if (size > 1) {
                                        mTvAddEntrustEmployeeRightInner.setText(list.get(0) + "等" + String.valueOf(size) + "人");
                                    }

                                }
                            });
                    // Dismissal does not wait for the label update above, which arrives later on
                    // the main thread.
                    dialog.dismiss();
                }
            });
            dialog.show();
        } else {
            ToastUtils.showShortToast("无数据");
        }
    }

    /**
     * Shows a date picker with the given theme, starting on the calendar's day, and writes the
     * picked day to the text view and to mSendOutTm.
     */
    private void showDatePickerDialog(AddSampleActivity context, int themeResId, final TextView tv, Calendar calendar) {
        DatePickerDialog datePickerDialog = new DatePickerDialog(context, themeResId, new DatePickerDialog.OnDateSetListener() {

            // 绑定监听器(How the parent is notified that the date is set.)
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                // The picker's month is zero-based, hence the +1; there is no zero padding, so
                // monthOfYear 2 and day 7 end in "-3-7".
                String date = "" + year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                tv.setText(date);
                mSendOutTm = date;
                // Builds a Date only for logging; this constructor takes years since 1900 and a
                // zero-based month.
                Date date1 = new Date((year - 1900), monthOfYear, dayOfMonth);
                MyLog.d("ljk", "date" + date1.toString());
                MyLog.d("ljk", "sdate" + DateUtils.parseDateToString2(date1));

            }
        }
                // 设置初始日期
                , calendar.get(Calendar.YEAR)
                , calendar.get(Calendar.MONTH)
                , calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    /**
     * Results are told apart by result code alone: 777 from the customer picker, 2 from a product
     * edit and 3 from a new product. Each branch swallows its own exceptions.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == 777) {
            try {

                // A missing customId extra gives -1, which is stored but leaves the old label
                // shown.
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
                String sprodtName = data.getStringExtra("prodtName");
                String sprodtNo = data.getStringExtra("prodtNo");
                int prodtId = data.getIntExtra("prodtId", -1);
                int position = data.getIntExtra("position", -1);
                String num = data.getStringExtra("num");
                double amountRmb = data.getDoubleExtra("amountRmb", 0);
                // A null name throws and an empty name skips the update. A missing position (-1)
                // makes set throw, which the catch swallows, leaving the list unchanged.
                if (!sprodtName.equals("")) {
                    // The cost price is kept as a string, e.g. 4.5 becomes "4.5", and is sent
                    // later under the unit key.
                    AddSampleBean addSampleBean = new AddSampleBean(sprodtName, sprodtNo, prodtId, num, amountRmb, "" + data.getDoubleExtra("mSampleCostPrice", 0));
                    // The edited product takes its old place in the list.
                    mListSample.set(position, addSampleBean);
                    mAdapter.notifyDataSetChanged();
                }

            } catch (Exception e) {

            }
        }
        // Adds a new product row, then rebuilds the list's layout manager, adapter and item
        // listener, so mAdapter refers to the adapter now shown.
        if (resultCode == 3) {
            try {
                String sprodtName = data.getStringExtra("prodtName");
                String sprodtNo = data.getStringExtra("prodtNo");
                int prodtId = data.getIntExtra("prodtId", -1);
                String num = data.getStringExtra("num");
                mAmountRmb = data.getDoubleExtra("amountRmb", 0);
                mSampleCostPrice = data.getDoubleExtra("mSampleCostPrice", 0);
                AddSampleBean addSampleBean = new AddSampleBean(sprodtName, sprodtNo, prodtId, num, mAmountRmb, "" + mSampleCostPrice);
                mListSample.add(addSampleBean);
                // Always true right after the add, so this block runs on every append.
                if (mListSample.size() > 0) {
                    recycleviewSample.setLayoutManager(new LinearLayoutManager(this));
                    mAdapter = new AddSampleAdapter(this, mListSample,
                            R.layout.activity_add_sample);
                    recycleviewSample.setAdapter(mAdapter);
                    // The edit and delete listeners are attached to the row's views when the row
                    // itself is clicked; they read the row's current position when tapped.
                    mAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, final int position) {
                            TextView mTvEdit = (TextView) view.findViewById(R.id.tv_edit);
                            mTvEdit.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The position is read at tap time because a delete above this
                                    // row shifts the position the item click reported.
                                    int current = recycleviewSample.getChildAdapterPosition(view);
                                    if (current == RecyclerView.NO_POSITION) return;
                                    Intent mIntent = new Intent(AddSampleActivity.this, SampleModifySampleDetailActivity.class);
                                    AddSampleBean quoteProdtBean = mListSample.get(current);
                                    int prodtId = quoteProdtBean.getProdtId();
                                    String num = quoteProdtBean.getNum();
                                    // The position goes to the edit screen so that a result with
                                    // code 2 can name the row to replace.
                                    mIntent.putExtra("position", current);
                                    mIntent.putExtra("prodtId", prodtId);
                                    mIntent.putExtra("num", num);
                                    startActivityForResult(mIntent, 120);
                                }
                            });
                            TextView mTvDelete = (TextView) view.findViewById(R.id.tv_delete);
                            mTvDelete.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    int current = recycleviewSample.getChildAdapterPosition(view);
                                    if (current == RecyclerView.NO_POSITION) return;
                                    //数据移除
                                    mListSample.remove(current);
                                    //刷新被移除的数据
                                    mAdapter.notifyItemRemoved(current);
                                    //刷新被移除数据和下面数据的位置关系
                                    mAdapter.notifyItemRangeChanged(current, mListSample.size());
                                }
                            });
                        }
                    });
                }
                // Logging only; it runs after the list has been updated.
                MyLog.d("ljk", "名称" + sprodtName + "数量" + num);
            } catch (Exception e) {

            }
        }
        // The base class is passed every result after the branches above have handled it.
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    protected void onDestroy() {
        // Only delegates to the base class.
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Only delegates to BaseActivity.
        super.onCreate(savedInstanceState);
    }
}
