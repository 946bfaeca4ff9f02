/*
 * Loads one existing sample record by the id passed in the starting intent, fills the edit form
 * with it, lets the user change fields, pick a customer, date, express type, currency and
 * products, and posts the result back to the server. init starts three independent requests:
 * express types, currencies and sample details. The first two only fill lists that the picker
 * dialogs read later, so a dialog opened before its list arrives shows the "无数据" toast instead.
 * The detail response fills the form, the member fields, the live product list and a snapshot
 * list, and builds the product adapter. Save copies the form back into the member fields, compares
 * the snapshot with the live list to set isChangeProdt, and sends the sample JSON and the product
 * JSON array together.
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
import com.drasavel.crm.abker.bean.SampleListDetailBean;
import com.drasavel.crm.abker.http.HRetrofitNetHelper;
import com.drasavel.crm.abker.iservice.ICurrencyService;
import com.drasavel.crm.abker.iservice.sample.ISampleService;
import com.drasavel.crm.abker.utils.BaseUtils;
import com.drasavel.crm.abker.utils.DateUtils;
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
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 编辑样品
 */

public class ModifySampleActivity extends BaseActivity {
    /**
     * Shows the selected customer's name; it is set from the detail response and from the customer
     * picker result, and is never read back on save, because the id lives in mCustomId.
     */
    @BindView(R.id.tv_chose_custom)
    TextView tvChoseCustom;
    @BindView(R.id.et_modify_sample_name)
    EditText etModifySampleName;
    @BindView(R.id.iv_custom_chose_right)
    ImageView ivCustomChoseRight;
    @BindView(R.id.rl_chose_custom)
    RelativeLayout rlChoseCustom;
    @BindView(R.id.et_modify_sample_num_inner)
    EditText etModifySampleNumInner;
    @BindView(R.id.rl_modify_send_sample_time)
    RelativeLayout rlModifySendSampleTime;
    @BindView(R.id.tv_modify_sample_time_chose)
    TextView tvModifySampleTimeChose;
    @BindView(R.id.et_modify_sample_track_num_inner)
    EditText etModifySampleTrackNumInner;
    @BindView(R.id.tv_modify_sample_express_type_chose)
    TextView tvModifySampleExpressTypeChose;
    @BindView(R.id.rl_modify_send_sample_express_type)
    RelativeLayout rlModifySendSampleExpressType;
    @BindView(R.id.et_modify_sample_receiver_inner)
    EditText etModifySampleReceiverInner;
    @BindView(R.id.et_modify_sample_receive_modifyress_country_inner)
    EditText etModifySampleReceiveModifyressCountryInner;
    @BindView(R.id.et_modify_sample_receive_modifyress_city_inner)
    EditText etModifySampleReceiveModifyressCityInner;
    @BindView(R.id.et_modify_sample_receive_modifyress_street_inner)
    EditText etModifySampleReceiveModifyressStreetInner;
    @BindView(R.id.et_modify_sample_receive_modifyress_inner)
    EditText etModifySampleReceiveModifyressInner;
    @BindView(R.id.et_modify_sample_receiver_postcode_inner)
    EditText etModifySampleReceiverPostcodeInner;
    @BindView(R.id.common_page_back_button)
    RelativeLayout commonPageBackButton;
    @BindView(R.id.nav_title_text_view)
    TextView navTitleTextview;
    @BindView(R.id.nav_save_button)
    RelativeLayout navSaveButton;
    @BindView(R.id.v_my_sample1)
    View vMySample1;
    @BindView(R.id.v_my_sample2)
    View vMySample2;
    @BindView(R.id.v_my_sample3)
    View vMySample3;
    @BindView(R.id.rl_base_info)
    RelativeLayout rlBaseInfo;
    @BindView(R.id.v_my_sample4)
    View vMySample4;
    /**
     * Label for the sample cost currency. Tapping rlPreCoinChose opens the currency dialog with
     * this view as its target, so a single pick updates this label and the four other currency
     * labels.
     */
    @BindView(R.id.tv_modify_sample_coin_type_right)
    TextView tvModifySampleCoinTypeRight;
    @BindView(R.id.iv_modify_business_coin_type_right)
    ImageView ivModifyBusinessCoinTypeRight;
    @BindView(R.id.rl_pre_coin_chose)
    RelativeLayout rlPreCoinChose;
    @BindView(R.id.et_modify_sample_cost_content)
    EditText etModifySampleCostContent;
    @BindView(R.id.tv_modify_transport_coin_type_right)
    TextView tvModifyTransportCoinTypeRight;
    @BindView(R.id.et_modify_transport_content)
    EditText etModifyTransportContent;
    @BindView(R.id.tv_modify_other_coin_type_right)
    TextView tvModifyOtherCoinTypeRight;
    @BindView(R.id.et_modify_other_content)
    EditText etModifyOtherContent;
    @BindView(R.id.et_modify_sample_other_cost_instructe_inner)
    EditText etModifySampleOtherCostInstructeInner;
    /**
     * Total cost box, written by the three cost watchers with their sum; on save its text,
     * possibly typed over by the user, is what is sent as cost.
     */
    @BindView(R.id.tv_modify_sample_total_cost_inner_right)
    TextView tvModifySampleTotalCostInnerRight;
    @BindView(R.id.et_modify_sample_total_cost_inner)
    EditText etModifySampleTotalCostInner;
    @BindView(R.id.tv_modify_customer_pay_cost_coin_type_right)
    TextView tvModifyCustomerPayCostCoinTypeRight;
    @BindView(R.id.et_modify_customer_pay_content)
    EditText etModifyCustomerPayContent;
    @BindView(R.id.rl_modify_sample_modify_product)
    RelativeLayout rlModifySampleModifyProduct;
    @BindView(R.id.v_modify_sample_modify_product_bellow)
    View vModifySampleModifyProductBellow;
    /**
     * Product list; its adapter is created only in the detail response, so it shows nothing until
     * that request succeeds.
     */
    @BindView(R.id.recycleview_sample)
    RecyclerView recycleviewSample;
    @BindView(R.id.v_modify_sample_remark_bellow)
    View vModifySampleRemarkBellow;
    @BindView(R.id.et_modify_sample_remark_inner)
    EditText etModifySampleRemarkInner;
    @BindView(R.id.scroll_view_base_info)
    ScrollView scrollViewBaseInfo;
    @BindView(R.id.rl_modify_sample_base_info)
    LinearLayout rlModifySampleBaseInfo;
    @BindView(R.id.rl_modify_sample_cost)
    RelativeLayout rlModifySampleCost;

    /**
     * 0 means no customer; the save button refuses to send while it is 0. It is set from the
     * detail response and from the customer picker result.
     */
    private int mCustomId=0;
    private String mCustomName="";
    /**
     * mName to mExpressNo hold exactly what httpModifySample sends. The save handler copies most
     * of them from the form right before the request; mExpressTypeId, mCustomId and the currency
     * ids are instead kept up to date by the dialogs, the picker and the detail response.
     */
    private String mName ="";
    private String mSendOutTm ="";
    private int mExpressTypeId=0;
    private String mSampleNo="";
    private String mReceiver ="";
    private String mRecvPostcode ="";
    private String mRecvCountry ="";
    private String mRecvCity ="";
    private String mRecvStreet ="";
    private String mRecvModifyr ="";
    private String mRmk ="";
    /**
     * A cost box left empty on save keeps the value parsed on an earlier save attempt, or 0 on the
     * first, because the parse is skipped for empty text.
     */
    private double mProdtCost =0;
    private double mFreightCost =0;
    private double mOtherCost =0;
    private String mOtherCostExplain ="";
    private double mCost =0;
    private double mSelfPay =0;
    private String mExpressNo ="";
    /**
     * Live product list. The same list object is handed to the adapter, so add, set and remove on
     * it show up after the matching notify call.
     */
    private List<AddSampleBean> mListSample;
    private AddSampleAdapter mAdapter;
    /**
     * Replaced wholesale by the currency response; the empty list made in init stays if the
     * request fails, and the dialog then shows its toast.
     */
    private List<CoinListBean.DataEntity> mListCoinType;
    /**
     * Null until the express type request succeeds; the express dialog checks for null before use.
     */
    private List<AddSampleInitialBean.DataEntity.ListExpressTypeEntity> mListExpressType;
    /**
     * Running amounts kept by the cost text watchers, separate from mProdtCost and the others,
     * which are read only on save; mDCost is their sum written to the total box.
     */
    private double mDCost=0;
    private double mDSampleCost=0;
    private double mDFreightCost=0;
    private double mDOtherCost=0;
    private double mAmountRmb=0;
    /**
     * Currency ids for sample cost, freight and other cost, defaulting to 1. The currency dialog
     * sets all three to the same id, while the detail response may set each one separately.
     */
    private int mCurrencyId1=1;
    private int mCurrencyId2=1;
    private int mCurrencyId3=1;
    /**
     * Default label shown with currency id 1; it is also the label the dialog writes into the
     * total cost field.
     */
    private String mCurrencyName="美元";
    /**
     * -1 when the intent carries no "sampleId"; the value is used for both the detail query and
     * the save body without a check.
     */
    private int mSampleId=-1;//样品id ,用于编辑样品
    /**
     * Snapshot of the products as loaded; only the detail response adds to it, so it stays as it
     * was loaded while mListSample is edited.
     */
    private List<AddSampleBean> mCarryListSample;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_modify_sample;
    }

    @Override
    protected void init() {
        hintTitleBar();
        navTitleTextview.setText("编辑样品");
        Intent intent = getIntent();
        // The id must be read before the requests start, because httpQuerySampleInfo receives it
        // as its argument.
        mSampleId = intent.getIntExtra("sampleId", -1);
        // The lists are created before any request so the dialogs and the detail response never
        // see them as null; the detail response appends to mListSample and mCarryListSample rather
        // than replacing them.
        mListCoinType=new ArrayList<>();//初始化币种集合
        mListSample = new ArrayList<>();
        mCarryListSample = new ArrayList<>();
        //加载数据
        httpFindSampleRequest();
        httpQueryCurrency();
        httpQuerySampleInfo(mSampleId);
    }

    @Override
    protected void setEvent() {
        commonPageBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Leaves without saving; nothing entered here is kept.
                finish();
            }
        });
        //币种选择
        rlPreCoinChose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sample-cost label is the dialog's target; the dialog itself also rewrites
                // the freight, other, total and customer-pay labels.
                choseCoinTypeDailog1(tvModifySampleCoinTypeRight, mListCoinType, R.layout.dailog_chose_currency);
            }
        });
        //选择客户
        rlChoseCustom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent toChoseCustomIntent = new Intent(ModifySampleActivity.this, ChoseCustomActivity.class);
                // The result is matched on the result code 777 in onActivityResult, not on this
                // request code 776.
                startActivityForResult(toChoseCustomIntent, 776);

            }
        });
        //选择日期
        rlModifySendSampleTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog opens on the current date, not on the loaded send date.
                showDatePickerDialog(ModifySampleActivity.this, R.style.MyDatePickerDialogTheme, tvModifySampleTimeChose, Calendar.getInstance());

            }
        });
        //选择物流信息
        rlModifySendSampleExpressType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog reuses the transaction-probability layout, so the cancel and confirm
                // buttons are found by that layout's ids.
                choseExpressTypeDailog(tvModifySampleExpressTypeChose, mListExpressType, R.layout.dailog_chose_transaction_probability);

            }
        });
        //选择添加样品
        rlModifySampleModifyProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ModifySampleActivity.this, SampleAddSampleActivity.class);
                // Products chosen there come back with result code 3 and are appended to
                // mListSample.
                startActivityForResult(intent, 886);

            }
        });
        //保存
        navSaveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //判断主要信息是否完整
                mName=etModifySampleName.getText().toString();
                if(mName.equals("")){
                    ToastUtils.showShortToast("请填写样品名称");
                    return;
                }

                if(mCustomId==0){
                    ToastUtils.showShortToast("请选择客户");
                    return;
                }
                // Text fields are copied as they stand, so empty boxes are sent as empty strings.
                mSampleNo=etModifySampleNumInner.getText().toString();
                // The send time is taken from the label, which holds either the picker's
                // year-month-day text or the formatted loaded date; this overrides whatever
                // mSendOutTm held before.
                mSendOutTm=tvModifySampleTimeChose.getText().toString();
                //快递信息
                mExpressNo=etModifySampleTrackNumInner.getText().toString();
               //发货信息
                mReceiver=etModifySampleReceiverInner.getText().toString();
                mRecvPostcode=etModifySampleReceiverPostcodeInner.getText().toString();
                mRecvCountry=etModifySampleReceiveModifyressCountryInner.getText().toString();
                mRecvCity=etModifySampleReceiveModifyressCityInner.getText().toString();
                mRecvStreet=etModifySampleReceiveModifyressStreetInner.getText().toString();
                mRecvModifyr=etModifySampleReceiveModifyressInner.getText().toString();

                mRmk=etModifySampleRemarkInner.getText().toString();
                //费用信息
                mOtherCostExplain=etModifySampleOtherCostInstructeInner.getText().toString();
                // Each cost box is parsed only when it has text, with Double.parseDouble on the
                // raw string.
                if(!etModifySampleCostContent.getText().toString().equals("")){
                    mProdtCost= Double.parseDouble(etModifySampleCostContent.getText().toString());

                }
                if(!etModifyTransportContent.getText().toString().equals("")){
                    mFreightCost= Double.parseDouble(etModifyTransportContent.getText().toString());
                }
                if(!etModifyOtherContent.getText().toString().equals("")){
                    mOtherCost= Double.parseDouble(etModifyOtherContent.getText().toString());
                }
                // The total sent is the box text, not mDCost, so a value typed over the computed
                // sum is what goes to the server.
                if(!etModifySampleTotalCostInner.getText().toString().equals("")){
                    mCost= Double.parseDouble(etModifySampleTotalCostInner.getText().toString());
                }
                if(!etModifyCustomerPayContent.getText().toString().equals("")){
                    mSelfPay= Double.parseDouble(etModifyCustomerPayContent.getText().toString());
                }
                // httpModifySample reads only the member fields, so every copy above has to happen
                // before this call.
                httpModifySample();
            }
        });
        //样品费用，变化时重算总费用
        etModifySampleCostContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                MyLog.d("ljk","输入文本之前的状态");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                MyLog.d("ljk","输入文字中的状态，count是输入字符数");
                MyLog.d("ljk",etModifySampleCostContent.getText().toString());

            }

            @Override
            public void afterTextChanged(Editable s) {
                MyLog.d("ljk","输入文字后的状态");
                String s1 = s.toString();
                try {
                    mDSampleCost= Double.parseDouble(s1);
                } catch (Exception e) {
                    ToastUtils.showShortToast("请输入正确的样品成本价格");
                    mDSampleCost=0;
                }
                mDCost=mDSampleCost+mDFreightCost+mDOtherCost;
                // String.valueOf on the double always keeps a decimal part, so a sum of 20 is
                // shown as "20.0". No watcher is attached to the total box, so this write does not
                // loop back.
                etModifySampleTotalCostInner.setText(String.valueOf(mDCost));
            }
        });
        //运输费用
        etModifyTransportContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                MyLog.d("ljk","输入文本之前的状态");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                MyLog.d("ljk","输入文字中的状态，count是输入字符数");
                MyLog.d("ljk",etModifyTransportContent.getText().toString());

            }

            @Override
            public void afterTextChanged(Editable s) {
                MyLog.d("ljk","输入文字后的状态");
                String s1 = s.toString();
                try {
                    mDFreightCost= Double.parseDouble(s1);
                } catch (Exception e) {
                    ToastUtils.showShortToast("请输入正确的运输成本价格");
                    mDFreightCost=0;
                }
                mDCost=mDSampleCost+mDFreightCost+mDOtherCost;
                etModifySampleTotalCostInner.setText(String.valueOf(mDCost));
            }
        });
        //其他费用
        etModifyOtherContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                MyLog.d("ljk","输入文本之前的状态");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                MyLog.d("ljk","输入文字中的状态，count是输入字符数");
                String s1 = s.toString();
                try {
                    mDOtherCost= Double.parseDouble(s1);
                } catch (Exception e) {
                    ToastUtils.showShortToast("请输入正确的其他成本价格");
                    mDOtherCost=0;
                }
                mDCost=mDSampleCost+mDFreightCost+mDOtherCost;
                etModifySampleTotalCostInner.setText(String.valueOf(mDCost));
            }

            @Override
            public void afterTextChanged(Editable s) {
                MyLog.d("ljk","输入文字后的状态");
            }
        });
    }

    /**
     * Shows the currency list in a dialog backed by CoinTypeAdapter, whose map records which
     * positions are ticked. On confirm, every ticked entry in turn overwrites mCurrencyName and
     * all three currency ids, so with several ticked the last one wins. The ticked names are then
     * delivered to the main thread to set tv: one name shows as is, more show as the first plus a
     * count, none leaves tv unchanged.
     */
    private void choseCoinTypeDailog1(final TextView tv, final List<CoinListBean.DataEntity> datas, int layoutId) {
        // The list is empty until the currency request succeeds, so an early tap only gets the
        // toast.
        if (datas == null || datas.size() <= 0) {
            ToastUtils.showShortToast("无数据");
            return;
        }
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        View view = View.inflate(this, layoutId, null);

        RecyclerView recyclerView = view.findViewById(R.id.recycle_view_chose_multi);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        final CoinTypeAdapter coinTypeAdapter = new CoinTypeAdapter(datas, this);

        recyclerView.setAdapter(coinTypeAdapter);
        // Adds 25 pixels of spacing on each side of the custom view inside the dialog.
        dialog.setView(view, 25, 25, 25, 25);
        TextView tv_cancle = view.findViewById(R.id.tv_chose_currency_cancle);
        TextView tv_sure = view.findViewById(R.id.tv_chose_currency_sure);
        tv_cancle.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();

            }
        });
        tv_sure.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The map is keyed by list position, matching index i in datas.
                Map<Integer, Boolean> map = coinTypeAdapter.getMap();
                final List<String> choseContent = new ArrayList<>();
                for (int i = 0; i < datas.size(); i++) {
                    if (map.get(i)) {
                        String name = datas.get(i).getName();
                        mCurrencyName = name;
                        mCurrencyId1=datas.get(i).getCurrencyId();
                        // One pick sets the currency for all three costs at once.
                        mCurrencyId2=mCurrencyId1;
                        mCurrencyId3=mCurrencyId1;
                        tvModifyTransportCoinTypeRight.setText(name);
                        tvModifyOtherCoinTypeRight.setText(name);
                        tvModifyCustomerPayCostCoinTypeRight.setText(name);
                        tvModifySampleTotalCostInnerRight.setText(mCurrencyName);
                        MyLog.d("ljk", "选中的内容" + name);
                        choseContent.add(name);
                    }

                }
                // The names are emitted on an io thread and handled on the main thread, so tv
                // changes after the dialog has been dismissed; no onComplete is emitted.
                Observable.create(new ObservableOnSubscribe<List<String>>() {
                    @Override
                    public void subscribe(ObservableEmitter<List<String>> emitter) throws Exception {
                        emitter.onNext(choseContent);
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<String>>() {
                    @Override
                    public void accept(List<String> strings) throws Exception {
                        int size = strings.size();
                        switch (size) {
                            case 1:
                                tv.setText(strings.get(0));
                                break;
                            default:
                                if (size > 1) {
                                    // Example: three ticked names A, B and C show as "A等3人".
                                    tv.setText(strings.get(0) + "等" + String.valueOf(size) + "人");


                                }
                                break;
                        }


                    }
                });
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * 保存修改的样品
     */
    private void httpModifySample() {
        // Builds sampleVo from the member fields and sampleProdt from the live product list, then
        // sends both as JSON strings with the isChangeProdt flag.
        JSONObject sampleVo = new JSONObject();
        JSONArray sampleProdt=new JSONArray();
        // isChangeSample returns true only when both lists have the same size and every pair of
        // beans compares equal. In that case isChangeProdt is sent as 0; in every other case it is
        // 1. Two empty lists also give true, so 0 is sent.
        boolean changeSample = isChangeSample(mCarryListSample, mListSample);
        int isChangeProdt=1;
        if(changeSample){
            //没改动
            isChangeProdt=0;
        }
        try {
            sampleVo.put("name", mName);

            sampleVo.put("customId", mCustomId);
            sampleVo.put("sampleId", mSampleId);
            sampleVo.put("sampleNo", mSampleNo);
            sampleVo.put("sendOutTm", mSendOutTm);
            sampleVo.put("expressNo", mExpressNo);
            sampleVo.put("expressTypeId", mExpressTypeId);
            sampleVo.put("receiver", mReceiver);
            sampleVo.put("recvPostcode", mRecvPostcode);
            sampleVo.put("recvCountry", mRecvCountry);
            sampleVo.put("recvCity", mRecvCity);
            sampleVo.put("recvStreet", mRecvStreet);
            // The key recvAddr carries mRecvModifyr.
            sampleVo.put("recvAddr", mRecvModifyr);
            sampleVo.put("prodtCost", mProdtCost);
            sampleVo.put("freightCost", mFreightCost);
            sampleVo.put("otherCost", mOtherCost);
            sampleVo.put("otherCostExplain", mOtherCostExplain);
            sampleVo.put("cost", mCost);
            sampleVo.put("rmk", mRmk);
            sampleVo.put("selfPay", mSelfPay);
            //三项费用的币种
            sampleVo.put("currencyId1",mCurrencyId1);
            sampleVo.put("currencyId2",mCurrencyId2);
            sampleVo.put("currencyId3",mCurrencyId3);
            // With no products the array stays empty and is sent as "[]".
            if(mListSample.size()!=0){
                MyLog.d("ljk","报价产品数量" + mListSample.size());
                //循环报价的产品
                for(int i=0;i<mListSample.size();i++){
                    AddSampleBean addSampleBean = mListSample.get(i);
                    int prodtId = addSampleBean.getProdtId();
                    String prodtName = addSampleBean.getProdtName();
                    String prodtNo = addSampleBean.getProdtNo();
                    // A null num, which loading keeps, is sent as 0.
                    int num = addSampleBean.getNum() == null ? 0 : Integer.parseInt(addSampleBean.getNum());
                    double amountRmb = addSampleBean.getAmountRmb();
                    JSONObject sample=new JSONObject();
                    try {
                        sample.put("prodtId",prodtId);
                        sample.put("prodtName",prodtName);
                        sample.put("prodtNo",prodtNo);
                        sample.put("num",num);
                        String sampleCostPrice = addSampleBean.getSampleCostPrice();
                        // The bean's sampleCostPrice string is sent under the key "unit".
                        sample.put("unit",sampleCostPrice);
                        sample.put("amountRmb",amountRmb);
                        // org.json's put throws only for non-finite numbers; an error inside one
                        // product skips that product, while an error in the outer block stops
                        // filling sampleVo at the failing key.
                        sampleProdt.put(sample);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The body holds the two JSON strings and the int flag; the token and device headers go in
        // a separate map.
        Map<String, Object> map = new HashMap<>();
        map.put("appSampleVo", sampleVo.toString());
        map.put("sampleProdt", sampleProdt.toString());
        map.put("isChangeProdt", isChangeProdt);

        Map<String, String> map1 = new HashMap<>();
        // An empty token is sent when none is stored.
        String token = (String) SharedPreferencesUtils.getParam(ModifySampleActivity.this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        map1.put("token", token);
        map1.put("deviceId", GlobalVariable.DEVICEID);
        map1.put("Connection", "keep-alive");
        HRetrofitNetHelper.getInstance(this).getAPIService(ISampleService.class).
                editSample(map1, map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseResponeBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                Log.d("ljk", "onSubscribe()");
            }

            @Override
            public void onNext(BaseResponeBean sampleBean) {
                // A null code shows nothing. "001" shows success, sends the broadcast and closes
                // the screen; any other code shows the server's message and keeps the form open.
                String code = sampleBean.getCode();
                if (code != null) {
                    if (code.equals("001")) {
                        ToastUtils.showShortToast("编辑样品成功！");
                        //发送编辑样品广播
                        Intent intent = new Intent("com.leidiandian.broadcastreceiver.MODIFYSAMPLE");
                        sendBroadcast(intent);
                        finish();
                    } else {
                        ToastUtils.showShortToast(sampleBean.getMsg());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // A failed request is only logged; the user gets no toast and the screen stays
                // open.
                Log.d("ljk", "onError()" + e.getMessage());
            }

            @Override
            public void onComplete() {
                Log.d("ljk", "onComplete()");
            }
        });
    }

    /**
     * 判断产品列表是否与原列表一致（数量相同且每一项都相同）
     */
    private boolean isChangeSample(List<AddSampleBean> oldList, List<AddSampleBean> newList) {
        // Returns true when both lists have the same size and every pair at the same index is
        // equal; a size difference returns false without comparing elements. Example: snapshot [A,
        // B] and live [A] gives false, so isChangeProdt is 1.
        boolean isChange=false;
        int oldSize=oldList.size();
        int newSize=newList.size();
        if(oldSize==newSize){
            isChange=true;
            for(int i=0;i<oldSize;i++){
                AddSampleBean addSampleBean1 = oldList.get(i);

                AddSampleBean addSampleBean2 = newList.get(i);
                // The snapshot and the live list are filled with the very same bean objects. An
                // item that was neither replaced nor removed is therefore compared with itself.
                isChange=isChange&&addSampleBean1.equals(addSampleBean2);
            }
        }
        return isChange;
    }

    /**
     * 获取样品初始数据（快递方式）
     */
    private void httpFindSampleRequest() {


        // Fetches the initial sample options; only the express type list is kept, and only when
        // the code is "001", otherwise the field keeps its earlier value.
        ISampleService iSampleService = HRetrofitNetHelper.getInstance(ModifySampleActivity.this)
                .getAPIService(ISampleService.class);

        Map<String, String> map = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(ModifySampleActivity.this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        map.put("token", token);
        map.put("deviceId", GlobalVariable.DEVICEID);
        map.put("Connection", "keep-alive");
        iSampleService.findSampleRequest(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<AddSampleInitialBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                Log.d("ljk", "onSubscribe()");
            }

            @Override
            public void onNext(AddSampleInitialBean addSampleInitialBean) {

                String code = addSampleInitialBean.getCode();
                if (code.equals("001")) {
                    AddSampleInitialBean.DataEntity data = addSampleInitialBean.getData();
                    // Replaces the list reference that choseExpressTypeDailog receives on the next
                    // tap.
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

    //选择物流信息dailog
    private void choseExpressTypeDailog(final TextView tv, final List<AddSampleInitialBean.DataEntity.ListExpressTypeEntity> datas, int layoutId) {
        if (datas == null || datas.size() <= 0) {
            ToastUtils.showShortToast("无数据");
            return;
        }
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        View view = View.inflate(this, layoutId, null);

        RecyclerView recyclerView = view.findViewById(R.id.recycle_view_chose_multi);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        final ExpressTypeAdapter expressTypeAdapter = new ExpressTypeAdapter(datas, this);

        recyclerView.setAdapter(expressTypeAdapter);
        dialog.setView(view, 25, 25, 25, 25);
        TextView tv_cancle = view.findViewById(R.id.tv_chose_transaction_probability_cancle);
        TextView tv_sure = view.findViewById(R.id.tv_chose_transaction_probability_sure);
        tv_cancle.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();

            }
        });
        tv_sure.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Map<Integer, Boolean> map = expressTypeAdapter.getMap();
                final List<String> choseContent = new ArrayList<>();
                for (int i = 0; i < datas.size(); i++) {
                    if (map.get(i)) {
                        // This local mName hides the field of the same name, so picking an express
                        // type leaves the sample name field untouched.
                        String mName = datas.get(i).getName();
                        mExpressTypeId = datas.get(i).getId();
                        MyLog.d("ljk", "选中的内容" + mName);
                        choseContent.add(mName);
                    }

                }
                Observable.create(new ObservableOnSubscribe<List<String>>() {
                    @Override
                    public void subscribe(ObservableEmitter<List<String>> emitter) throws Exception {
                        emitter.onNext(choseContent);
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<String>>() {
                    @Override
                    public void accept(List<String> strings) throws Exception {
                        int size = strings.size();
                        switch (size) {
                            case 1:
                                tv.setText(strings.get(0));
                                break;
                            default:
                                if (size > 1) {
                                    tv.setText(strings.get(0) + "等" + String.valueOf(size) + "人");


                                }
                                break;
                        }


                    }
                });
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * 展示时间Dailog
     */
    private void showDatePickerDialog(ModifySampleActivity context, int theme, final TextView tv, final Calendar calendar) {
        new DatePickerDialog(context, theme, new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                //设置展示内容
                String mDate = year + "-" + (month + 1) + "-" + dayOfMonth;
                tv.setText(mDate);
                mSendOutTm = mDate;
                // The Date built here, counted from 1900 as that constructor requires, and its
                // formatted copy are only logged; mSendOutTm gets the unpadded text.
                Date date = new Date((year - 1900), month, dayOfMonth);
                MyLog.d("ljk", "date" + date.toString());
                String sdate = DateUtils.parseDateToString2(date);
                MyLog.d("ljk", "sdate" + sdate);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE)).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {


        // The branch is chosen by resultCode alone: 777 returns a customer, 3 a new product, 2 an
        // edited product. Any exception, such as a null data intent, is swallowed and leaves the
        // state unchanged from that point on.
        switch (resultCode) {
            case 777:
                try {
                    // The extra defaults to -1; the label is updated only for another value, but
                    // mCustomId takes the -1 either way.
                    mCustomId = data.getIntExtra("customId", -1);
                    mCustomName = data.getStringExtra("name");
                    if (mCustomId != -1) {
                        tvChoseCustom.setText(mCustomName);
                    }
                } catch (Exception e) {

                }
                break;
            case 3:
                //监听中间页面的点击事件
                try {
                    String mProdtName = data.getStringExtra("prodtName");
                    String mProdtNo = data.getStringExtra("prodtNo");
                    int mProdtId = data.getIntExtra("prodtId", -1);
                    String num = data.getStringExtra("num");
                    //样品成本
                    mAmountRmb = data.getDoubleExtra("amountRmb",0);
                    //用bean封装一下数据
                    AddSampleBean addSampleBean = new AddSampleBean(mProdtName, mProdtNo, mProdtId, num, mAmountRmb, "" + data.getDoubleExtra("mSampleCostPrice", 0));
                    //把bean添加到集合中
                    mListSample.add(addSampleBean);

                    // The adapter built while loading shows it, with the click handling set up
                    // there.
                    mAdapter.notifyDataSetChanged();
                    MyLog.d("ljk", "名称" + mProdtName + "数量" + num);
                } catch (Exception e) {

                }
                break;
            case 2:
                //监听样品详情页返回
                try {
                String mProdtName = data.getStringExtra("prodtName");
                String mProdtNo = data.getStringExtra("prodtNo");
                int mProdtId = data.getIntExtra("prodtId", -1);
                // position defaults to -1, which makes set throw; the exception is caught and the
                // list is left unchanged.
                int position = data.getIntExtra("position", -1);
                String num = data.getStringExtra("num");
                double amountRmb2 = data.getDoubleExtra("amountRmb",0);
                double mSampleCostPrice =data.getDoubleExtra("mSampleCostPrice",0);
                // An empty returned name leaves the row as it was; a null name throws and is
                // caught.
                if (!mProdtName.equals("")) {
                    AddSampleBean addSampleBean = new AddSampleBean(mProdtName, mProdtNo, mProdtId, num, amountRmb2,StringUtils.amountFormatDouble(mSampleCostPrice));
                    // The edited product takes its old place. A new bean also replaces the
                    // shared one, so the snapshot comparison can now see a difference.
                    mListSample.set(position, addSampleBean);
                    mAdapter.notifyDataSetChanged();
                }
                } catch (Exception e) {

                }
                break;
        }


        // Handing the result on to the base class after handling lets it run its own result logic
        // as well.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Fetches the currency list; on "001" the list is replaced, otherwise the empty list from init
     * stays and the currency dialog shows its toast.
     */
    private void httpQueryCurrency() {


        ICurrencyService iCurrencyService = HRetrofitNetHelper.getInstance(ModifySampleActivity.this)
                .getAPIService(ICurrencyService.class);

        Map<String, String> map = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        map.put("token", token);
        map.put("deviceId", GlobalVariable.DEVICEID);
        map.put("Connection", "keep-alive");
        iCurrencyService.queryCurrency(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<CoinListBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                Log.d("ljk", "onSubscribe()");
            }

            @Override
            public void onNext(CoinListBean allClientListBean) {

                String code = allClientListBean.getCode();
                if (code.equals("001")) {
                    mListCoinType = allClientListBean.getData();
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
     * 查询样品详情
     *
     * @param sampleId 样品id
     */
    private void httpQuerySampleInfo(int sampleId) {
        // Fetches the sample and fills every part of the form from it. Its Disposable is added to
        // the base class's disposablePool, unlike the other requests here.
        ISampleService iSampleService = HRetrofitNetHelper.getInstance(ModifySampleActivity.this)
                .getAPIService(ISampleService.class);

        Map<String, String> map = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(ModifySampleActivity.this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        map.put("token", token);
        map.put("deviceId", GlobalVariable.DEVICEID);
        map.put("Connection", "keep-alive");
        iSampleService.findSampleInfo(map, sampleId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<SampleListDetailBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposablePool.add(d);
                Log.d("ljk", "onSubscribe()");
            }

            @Override
            public void onNext(SampleListDetailBean sampleListDetailBean) {
                // Any code other than "001" leaves the form empty and the product adapter
                // uncreated.
                if (sampleListDetailBean.getCode().equals("001")) {
                    SampleListDetailBean.DataEntity data = sampleListDetailBean.getData();

                    //样品名称
                    String name = data.getName();
                    //客户名称
                    String customName = data.getCustomName();
                    //客户id
                    int customId = data.getCustomId();
                    // mCustomId is set here and again when the basic info is shown below, from the
                    // same value.
                    mCustomId = customId;
                    //样品编号
                    String sampleNo = data.getSampleNo();
                    //时间
                    String sendOutTm = data.getSendOutTm();
                    //快递单号
                    String expressNo = data.getExpressNo();
                    //产品信息
                    List<SampleListDetailBean.DataEntity.ListAppSampleProdtVoEntity>
                            dataProdts = data.getListAppSampleProdtVo();
                    // Each server product becomes one AddSampleBean: a null id becomes 0, a null
                    // amountRmb becomes 0.0, and num and the cost price stay as strings.
                    for (int i = 0; i < dataProdts.size(); i++) {
                        //循环添加
                        SampleListDetailBean.DataEntity.ListAppSampleProdtVoEntity listAppSampleProdtVoEntity = dataProdts.get(i);
                        String prodtId = listAppSampleProdtVoEntity.getProdtId();
                        String prodtName = listAppSampleProdtVoEntity.getProdtName();
                        String prodtNo = listAppSampleProdtVoEntity.getProdtNo();
                        String num = listAppSampleProdtVoEntity.getNum();
                        //单价
                        String sampleCostPrice = listAppSampleProdtVoEntity.getSampleCostPrice();
                        // parseInt only checks the format; a non-integer num throws out of onNext,
                        // and the rest of this handler, including the adapter setup and the form
                        // fields, does not run.
                        if (num != null) {
                            //数量须为整数
                            Integer.parseInt(num);
                        }

                        //把id转成int
                        int prodtId1 = 0;
                        if (prodtId != null) {
                            prodtId1 = Integer.parseInt(prodtId);
                        }
                        double amountRmb = 0;
                        if (listAppSampleProdtVoEntity.getAmountRmb() != null) {
                            amountRmb = Double.parseDouble(listAppSampleProdtVoEntity.getAmountRmb());
                        }
                        // One bean goes into both lists, so later equality checks compare an
                        // unchanged item with itself.
                        AddSampleBean addSampleBean = new AddSampleBean(prodtName, prodtNo, prodtId1, num, amountRmb,sampleCostPrice);
                        //保存到备份集合中
                        mCarryListSample.add(addSampleBean);
                        mListSample.add(addSampleBean);
                    }
                    // The adapter and its click handling are set up once, also when the loaded
                    // sample has no product, so a product added later can be edited.
                    if (mAdapter == null) {
                        recycleviewSample.setLayoutManager(new LinearLayoutManager(ModifySampleActivity.this));
                        // The adapter receives mListSample itself, which the result branches and
                        // the delete button later change in place.
                        mAdapter = new AddSampleAdapter(ModifySampleActivity.this, mListSample, R.layout.activity_add_sample);
                        recycleviewSample.setAdapter(mAdapter);
                        //设置点击方法进行传值
                        mAdapter.setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(View clickView, final int position) {
                                // The edit and delete buttons receive their handlers only when the
                                // row's own click fires, and each row click attaches them again.
                                // They read the row's current position when tapped.
                                final TextView tvEdit = clickView.findViewById(R.id.tv_edit);
                                final TextView tvDelete = clickView.findViewById(R.id.tv_delete);
                                tvEdit.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        //从现在展示的新的集合里面获取实体类
                                        int current = recycleviewSample.getChildAdapterPosition(clickView);
                                        if (current == RecyclerView.NO_POSITION) return;
                                        Intent intent = new Intent(ModifySampleActivity.this, SampleModifySampleDetailActivity.class);
                                        // Only the position, the product id and num are passed;
                                        // the detail screen is expected to answer with result code
                                        // 2 carrying the same position.
                                        AddSampleBean bean = mListSample.get(current);
                                        int prodtId = bean.getProdtId();//选中数据的id
                                        String num = bean.getNum();
                                        intent.putExtra("position", current);
                                        intent.putExtra("prodtId",prodtId);
                                        intent.putExtra("num",num);
                                        startActivityForResult(intent, 120);

                                    }
                                });
                                tvDelete.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        int current = recycleviewSample.getChildAdapterPosition(clickView);
                                        if (current == RecyclerView.NO_POSITION) return;
                                        // Removal touches only the live list; the snapshot keeps
                                        // the bean, so the sizes differ and the save sends
                                        // isChangeProdt as 1.
                                        mListSample.remove(current);
                                        // notifyItemRangeChanged makes the rows after the removed
                                        // one rebind with their shifted positions.
                                        mAdapter.notifyItemRemoved(current);
                                        mAdapter.notifyItemRangeChanged(current, mListSample.size());

                                    }
                                });
                            }
                        });
                    }
                    //通讯信息
                    String recvPostcode = data.getRecvPostcode();
                    mRecvPostcode = recvPostcode;
                    //递送方式（运费信息）
                    String expressName = data.getExpressName();
                    // An express type id of 0 is treated as none and leaves mExpressTypeId at its
                    // earlier value.
                    if (data.getExpressTypeId() != 0) {
                        mExpressTypeId = data.getExpressTypeId();
                    }
                    //发货信息
                    String receiver = data.getReceiver();
                    String recvCountry = data.getRecvCountry();
                    String recvCity = data.getRecvCity();
                    String recvStreet = data.getRecvStreet();
                    String recvAddr = data.getRecvAddr();
                    String rmk = data.getRmk();
                    //样品费用
                    double prodtCost = data.getProdtCost();

                    String currencyId1 = data.getCurrencyId1();
                    String currencyName1 = data.getCurrencyName1();
                    // A currency id arrives as a string and is parsed to int; when it is null the
                    // id keeps its default 1 and the labels keep their layout text. The first
                    // currency also labels the total and the customer-pay fields.
                    if(currencyId1!=null){
                        mCurrencyId1= Integer.parseInt(currencyId1);
                        tvModifySampleCoinTypeRight.setText(currencyName1);
                        tvModifySampleTotalCostInnerRight.setText(currencyName1);
                        tvModifyCustomerPayCostCoinTypeRight.setText(currencyName1);
                    }

                    //运费
                    double freightCost = data.getFreightCost();
                    String currencyId2 = data.getCurrencyId2();
                    String currencyName2 = data.getCurrencyName2();
                    if(currencyId2!=null){
                        mCurrencyId2= Integer.parseInt(currencyId2);
                        tvModifyTransportCoinTypeRight.setText(currencyName2);
                    }

                    //其他费用
                    double otherCost = data.getOtherCost();
                    String currencyId3 = data.getCurrencyId3();
                    String currencyName3 = data.getCurrencyName3();
                    if(currencyId3!=null){
                        mCurrencyId3= Integer.parseInt(currencyId3);
                        tvModifyOtherCoinTypeRight.setText(currencyName3);
                    }
                    String otherCostExplain = data.getOtherCostExplain();
                    //客户付款
                    double selfPay = data.getSelfPay();
                    // A zero customer payment leaves the box empty rather than showing "0.0".
                    if (selfPay != 0) {
                        etModifyCustomerPayContent.setText(String.valueOf(selfPay));
                    }
                    //展示基本信息
                    etModifySampleName.setText(name);
                    if (customName != null) {
                        tvChoseCustom.setText(customName);
                    }
                    mCustomId = customId;
                    etModifySampleNumInner.setText(sampleNo);
                    //发货时间
                    String time = BaseUtils.dealStringEmpty(sendOutTm);
                    String time1 = "";
                    if (!time.equals("")) {
                        time1 = DateUtils.parseLongForYMD(Long.parseLong(time));
                    }
                    // mSendOutTm becomes "" when there is no time, but the save handler reads the
                    // label again anyway.
                    mSendOutTm = time1;
                    if (!time1.equals("")) {
                        tvModifySampleTimeChose.setText(time1);
                    }

                    etModifySampleTrackNumInner.setText(expressNo);
                    if (expressName != null) {
                        tvModifySampleExpressTypeChose.setText(expressName);
                    }

                    //发货信息
                    etModifySampleReceiverInner.setText(receiver);
                    etModifySampleReceiveModifyressCountryInner.setText(recvCountry);
                    etModifySampleReceiveModifyressCityInner.setText(recvCity);
                    etModifySampleReceiveModifyressStreetInner.setText(recvStreet);
                    etModifySampleReceiveModifyressInner.setText(recvAddr);
                    etModifySampleReceiverPostcodeInner.setText(recvPostcode);
                    etModifySampleRemarkInner.setText(rmk);
                    etModifySampleOtherCostInstructeInner.setText(otherCostExplain);
                    //费用信息
                    if (prodtCost != 0) {
                        // setText here and on the two boxes below also passes through the cost
                        // watchers while they are attached, and they then recompute the total box
                        // from the loaded amounts.
                        etModifySampleCostContent.setText(String.valueOf(prodtCost));
                    }else if(currencyId1 == null && currencyId2 == null && currencyId3 == null){
                        mCurrencyId1 = 1;
                        // 运费和其他费用有值时保留各自的币种
                        if (freightCost == 0) {
                            mCurrencyId2 = 1;
                            tvModifyTransportCoinTypeRight.setText("美元");
                        }
                        if (otherCost == 0) {
                            mCurrencyId3 = 1;
                            tvModifyOtherCoinTypeRight.setText("美元");
                        }
                        tvModifySampleCoinTypeRight.setText("美元");
                        tvModifySampleTotalCostInnerRight.setText("美元");
                        tvModifyCustomerPayCostCoinTypeRight.setText("美元");
                    }
                    // Zero freight and other cost leave their boxes empty, so the saved value for
                    // an empty box is the field's earlier value, 0 on the first save.
                    if (freightCost != 0) {
                        etModifyTransportContent.setText(String.valueOf(freightCost));
                    }
                    if (otherCost != 0) {
                        etModifyOtherContent.setText(String.valueOf(otherCost));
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
}
