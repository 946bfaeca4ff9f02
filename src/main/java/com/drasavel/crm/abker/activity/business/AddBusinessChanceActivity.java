/*
 * Collects the fields of a new inquiry record on one screen and posts them, with any product rows
 * added, to the server as two JSON strings. init reads an optional preselected customer from the
 * launching intent and starts two requests that fill the deal-probability, source and currency
 * lists the picker dialogs read. setEvent wires the rows to those dialogs, to two date pickers and
 * to child screens started for result. The dialog callbacks and onActivityResult write the chosen
 * ids and labels into the activity's fields. The save button checks name, customer and source,
 * then httpAddInquiry sends everything and closes the screen on success.
 */
package com.drasavel.crm.abker.activity.business;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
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
import com.drasavel.crm.abker.activity.offer.OfferModifyProductDetailActivity;
import com.drasavel.crm.abker.adapter.BussinessTransactionProbabilityAdapter;
import com.drasavel.crm.abker.adapter.CoinTypeAdapter;
import com.drasavel.crm.abker.adapter.CustomFromAdapter;
import com.drasavel.crm.abker.adapter.OfferAddProductAdapter;
import com.drasavel.crm.abker.adapter.OnItemClickListener;
import com.drasavel.crm.abker.base.activity.BaseActivity;
import com.drasavel.crm.abker.bean.BaseResponeBean;
import com.drasavel.crm.abker.bean.BusinessChanceInitBean;
import com.drasavel.crm.abker.bean.CoinListBean;
import com.drasavel.crm.abker.bean.OfferAddProductBean;
import com.drasavel.crm.abker.http.HRetrofitNetHelper;
import com.drasavel.crm.abker.iservice.ICurrencyService;
import com.drasavel.crm.abker.iservice.businesschance.IBusinessChanceService;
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

public class AddBusinessChanceActivity extends BaseActivity {


    //导航标题部分
    @BindView(R.id.common_page_back_button)
    RelativeLayout commonPageBackButton;
    @BindView(R.id.nav_title_text_view)
    TextView navTitleTextview;
    @BindView(R.id.nav_save_button)
    RelativeLayout navSaveButton;
    //基本信息部分
    @BindView(R.id.rl_base_info)
    RelativeLayout rlBaseInfo;
    @BindView(R.id.v_my_business1)
    View vMyBusiness1;
    @BindView(R.id.et_add_business_chance_name)
    EditText etAddBusinessChanceName;
    @BindView(R.id.rl_add_business_chance_chose_customer)
    RelativeLayout rlAddBusinessChanceChoseCustomer;
    @BindView(R.id.tv_add_business_chance_chose_customer_chose)
    TextView tvAddBusinessChanceChoseCustomerChose;
    @BindView(R.id.iv_custom_chose_right)
    ImageView ivCustomChoseRight;
    @BindView(R.id.v_my_businessk2)
    View vMyBusinessk2;
    @BindView(R.id.rl_add_business_chance_source)
    RelativeLayout rlAddBusinessChanceSource;
    @BindView(R.id.tv_add_business_chance_source_innner)
    TextView tvAddBusinessChanceSourceInnner;
    @BindView(R.id.et_add_business_chance_product_num_inner)
    EditText etAddBusinessChanceProductNumInner;
    @BindView(R.id.rl_add_business_chance_time)
    RelativeLayout rlAddBusinessChanceTime;
    @BindView(R.id.tv_add_business_chance_time_chose)
    TextView tvAddBusinessChanceTimeChose;
    @BindView(R.id.rl_add_business_chance_expected_transaction_sum)
    RelativeLayout rlAddBusinessChanceExpectedTransactionSum;
    @BindView(R.id.et_add_business_chance_expected_transaction_sum_inner)
    EditText etAddBusinessChanceExpectedTransactionSumInner;
    @BindView(R.id.tv_add_business_coin_type_right)
    TextView tvAddBusinessCoinTypeRight;
    @BindView(R.id.iv_add_business_coin_type_right)
    ImageView ivAddBusinessCoinTypeRight;
    @BindView(R.id.rl_add_business_chance_transaction_probability)
    RelativeLayout rlAddBusinessChanceTransactionProbability;
    @BindView(R.id.tv_add_business_chance_transaction_probability_chose)
    TextView tvAddBusinessChanceTransactionProbabilityChose;
    @BindView(R.id.et_add_business_chance_remark_inner)
    EditText etAddBusinessChanceRemarkInner;
    @BindView(R.id.rl_preDate)
    RelativeLayout rlPreDate;
    @BindView(R.id.tv_preDate_inner)
    TextView tvPreDateInner;
    @BindView(R.id.rl_pre_coin_chose)
    RelativeLayout rlPreCoinChose;


    @BindView(R.id.rl_add_business_chance_base_info)
    LinearLayout rlAddBusinessChanceBaseInfo;
    @BindView(R.id.rl_add_business_chance_add_product_bellow)
    View rlAddBusinessChanceAddProductBellow;
    @BindView(R.id.recycleview_add_product)
    RecyclerView recycleviewAddProduct;
    @BindView(R.id.v_add_business_chance_add_product_bellow)
    View vAddBusinessChanceAddProductBellow;
    @BindView(R.id.rl_add_business_chance_add_product)
    RelativeLayout rlAddBusinessChanceAddProduct;
    @BindView(R.id.scroll_view_base_info)
    ScrollView scrollViewBaseInfo;


    //新增产品适配器
    private OfferAddProductAdapter mAdapter;
    //成交概率集合
    private  List<BusinessChanceInitBean.DataEntity.ListDealProbabilityEntity>   mListDealProbability;
    //新增产品集合
    private List<OfferAddProductBean> mListAddProduct;
    //客户来源集合
    private  List<BusinessChanceInitBean.DataEntity.ListCustomFromEntity>   mListCustomFrom;
    //币种集合
    private List<CoinListBean.DataEntity> mListCoinType;


    //客户id
    private  int mCustomId=0;
    //客户名称
    private  String mCustomName="";
    //意向名称
    private String mName="";
    /**
     * Text of the product-number field, read only when save passes validation and sent as
     * inquiryNo.
     */
    private String mInquiryNo ="";
    //预期日期
    private  String  mPreDate="";
    //预期合同总金额
    private double   mPreAmount=0.0;
    //成交概率id
    private   int mDealProbabilityId=0;
    //备注
    private   String mInquiryContent="";
    //客户来源id
    private   int mCustomFromId=0;
    /**
     * Date from the first date picker, written as year-month-day with month and day unpadded, and
     * sent as tm. It stays empty when no date is picked.
     */
    private String mTm="";
    //报价币种
    private  int mCurrencyId=0;
    /**
     * Currency name and id taken from the launching intent are only stored here. The request body
     * takes its currency from mPreCurrencyId instead.
     */
    private String mCurrencyName="";
    //预期合同币种
    private  int mPreCurrencyId=1;
    /**
     * The currency sent with the inquiry. It starts at id 1 with a fixed name, so a save without
     * using the currency picker still sends currency 1.
     */
    private String mPreCurrencyName="美元";


    /**
     * True unless the launching intent carried a customer name. setEvent reads it to decide
     * whether the customer row opens the customer picker, so it must be settled in init first.
     */
    private  boolean mChoseCusotm=true;

    /**
     * Sets up the screen, reads the launching extras, then fires the two lookup requests. The
     * results arrive later on the main thread, so the lists stay empty until then.
     */
    @Override
    protected void init() {

        hintTitleBar();
        navTitleTextview.setText("添加购买意向");

        // The lists start empty rather than null. Tapping a picker row before its request returns
        // therefore shows the no-data toast instead of failing.
        mListDealProbability=new ArrayList<>();
        mListAddProduct=new ArrayList<>();
        mListCustomFrom=new ArrayList<>();
        mListCoinType=new ArrayList<>();

        Intent intent= getIntent();
        // Defaults to 0 when the launcher passed no currency.
        mCurrencyId=intent.getIntExtra("currencyId",0);
        MyLog.d("ljk","中间步骤获取 id"+mCurrencyId);
        mCurrencyName=intent.getStringExtra("currencyName");
        //接受传递的客户信息，若无不处理
        try {
            // getIntExtra falls back to 0, and getStringExtra gives null when the extra is absent.
            // A non-null name locks the customer: the label is filled, the arrow is hidden and
            // mChoseCusotm turns false.
            mCustomName=   intent.getStringExtra("name");
            mCustomId=intent.getIntExtra("customId",0);
            if (mCustomName!=null) {
                tvAddBusinessChanceChoseCustomerChose.setText(mCustomName);
                  mChoseCusotm=false;
                ivCustomChoseRight.setVisibility(View.INVISIBLE);
            }else {
                ivCustomChoseRight.setVisibility(View.VISIBLE);
            }
        }catch (Exception e){}

        //购买意向的初始化信息
        httpFindInquiryRequest();

        // Both requests run at the same time with no order between them. Each one replaces only
        // its own list fields.
        httpQueryCurrency();

    }

    /**
     * Loads the currency list for the currency picker, using the same header set (token, device
     * id, keep-alive) as the other requests on this screen.
     */
    private void httpQueryCurrency() {
        ICurrencyService service = HRetrofitNetHelper.getInstance(this).getAPIService(ICurrencyService.class);

        Map<String, String> headersMap = new HashMap<>();
        // The token comes from shared preferences, with an empty string when none is stored.
        String token= (String) SharedPreferencesUtils.getParam(this,"token", "");
        MyLog.d("ljk","登陆后获取账户信息时token");
        headersMap.put("token",token);
        headersMap.put("deviceId", GlobalVariable.DEVICEID);
        headersMap.put("Connection","keep-alive");

        // The work runs on the io scheduler and the callbacks on the main thread. mListCoinType is
        // therefore replaced on the same thread that later opens the dialog.
        service.queryCurrency(headersMap).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CoinListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(CoinListBean value) {
                        // Only the "001" code replaces the list. Any other code keeps the empty
                        // list, so the currency row shows the no-data toast.
                        if (value.getCode().equals("001")){
                            // The field now points to the response's list. A dialog opened after
                            // this reads it directly.
                            mListCoinType = value.getData();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are only logged. The picker keeps whatever list it had.
                        Log.d("ljk", "onError()" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        Log.d("ljk", "onComplete()");
                    }
                });
    }

    /**
     * Attaches the click handlers. Picker rows pass the current list fields at tap time, so the
     * lists loaded after setup are the ones used.
     */
    @Override
    protected void setEvent() {
        commonPageBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Opens the deal-probability picker, which sets mDealProbabilityId and the label.
        rlAddBusinessChanceTransactionProbability.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choseTransactionProbabilityDailog(tvAddBusinessChanceTransactionProbabilityChose,mListDealProbability ,R.layout.dailog_chose_transaction_probability);
            }
        });

        rlAddBusinessChanceTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first date picker opens on today's date and fills mTm and its label.
                showDatePickerDialog(AddBusinessChanceActivity.this, R.style.MyDatePickerDialogTheme,tvAddBusinessChanceTimeChose,Calendar.getInstance());
            }
        });

        rlPreDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The second date picker fills mPreDate and its label.
                showDatePickerDialog2(AddBusinessChanceActivity.this, R.style.MyDatePickerDialogTheme,tvPreDateInner,Calendar.getInstance());
            }
        });


        // The customer row is clickable only when no customer came in the intent. The picked
        // customer returns through onActivityResult, which matches result code 777 rather than
        // request code 776.
        if (mChoseCusotm){
            rlAddBusinessChanceChoseCustomer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(AddBusinessChanceActivity.this,ChoseCustomActivity.class);
                    startActivityForResult(intent,776);
                }
            });
        }

        // Opens the source picker. A choice made there is what lets save pass its third check.
        rlAddBusinessChanceSource.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choseInquirySourceDailog(tvAddBusinessChanceSourceInnner,mListCustomFrom ,R.layout.dailog_chose_inquiry_source);

            }
        });

        // The currency picker writes mPreCurrencyId and mPreCurrencyName, the currency sent with
        // the inquiry.
        rlPreCoinChose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choseCoinTypeDailog(tvAddBusinessCoinTypeRight,mListCoinType ,R.layout.dailog_chose_currency);
            }
        });


        //点击添加产品
        rlAddBusinessChanceAddProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After the first product, each new product screen gets the first row's currency.
                // For example, a first row with currency id 3 makes the next add screen start with
                // id 3.
                if (mListAddProduct.size()>0){
                    OfferAddProductBean bean=   mListAddProduct.get(0);
                    String currencyName=bean.getCurrencyName();
                    int currencyId=bean.getCurrencyId();
                    MyLog.d("ljk","第二次添加产品 币种id"+currencyId);
                    Intent intent=new Intent(AddBusinessChanceActivity.this,BusinessAddProductActivity.class);
                    intent.putExtra("currencyName",currencyName);
                    intent.putExtra("currencyId",currencyId);
                    startActivityForResult(intent,886);
                }else {
                    // With no rows yet, the add screen starts without currency extras.
                    Intent intent=new Intent(AddBusinessChanceActivity.this,BusinessAddProductActivity.class);
                    startActivityForResult(intent,886);
                }

            }
        });


        // Save checks the fields in a fixed order: name, then customer, then source. The first
        // failing check shows its toast and nothing is sent. Probability, the two dates and the
        // amount are optional, and they are sent as 0 or empty when unset.
        navSaveButton.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                mName=etAddBusinessChanceName.getText().toString();
                if (mName.equals("")){
                    ToastUtils.showShortToast("请填写购买意向名称");
                }else if (mCustomId==0){
                    ToastUtils.showShortToast("请选择客户");
                }else if (mCustomFromId==0){
                    ToastUtils.showShortToast("请选择购买意向来源");
                } else {
                    // These fields are read only after the three required fields pass.
                    mInquiryNo=etAddBusinessChanceProductNumInner.getText().toString();
                    // An empty amount field leaves mPreAmount as it was, which is 0.0 on the first
                    // save. Text that is not a number, such as a lone ".", stops the save.
                    if (!etAddBusinessChanceExpectedTransactionSumInner.getText().toString().equals("")){
                        try {
                            mPreAmount=Double.parseDouble(etAddBusinessChanceExpectedTransactionSumInner.getText().toString());
                        } catch (NumberFormatException e) {
                            ToastUtils.showShortToast("请填写正确的预计成交金额");
                            return;
                        }
                    }

                    // Remark text is sent as inquiryContent.
                    mInquiryContent=etAddBusinessChanceRemarkInner.getText().toString();
                    // The request itself decides whether the screen closes. A failed request
                    // leaves the form filled so save can be tapped again.
                    httpAddInquiry();
                }
            }
        });

    }

    /**
     * Shows a dialog of currencies with a list whose adapter keeps a position-to-checked map. On
     * confirm, every checked entry in turn overwrites mPreCurrencyId and mPreCurrencyName, so the
     * last checked position wins. The label shows the first checked name, and when more than one
     * is checked it adds a suffix with the count. For example, with positions 0 and 2 checked, the
     * id comes from position 2 and the label shows the name at position 0 with the count 2.
     */
    private void choseCoinTypeDailog(TextView textView, List<CoinListBean.DataEntity> dataEntityList, int resourceId) {
        if (dataEntityList != null && dataEntityList.size() > 0) {
            final AlertDialog dialog = new AlertDialog.Builder(this).create();
            View inflate = View.inflate(this, resourceId, null);
            RecyclerView mRecyclerView = (RecyclerView) inflate.findViewById(R.id.recycle_view_chose_multi);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            CoinTypeAdapter couponAdapter = new CoinTypeAdapter(dataEntityList, this);
            mRecyclerView.setAdapter(couponAdapter);
            dialog.setView(inflate, 25, 25, 25, 25);

            TextView cancleTextView = (TextView) inflate.findViewById(R.id.tv_chose_currency_cancle);
            TextView sureTextView = (TextView) inflate.findViewById(R.id.tv_chose_currency_sure);

            cancleTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            sureTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Map<Integer, Boolean> map = couponAdapter.getMap();
                    final List<String> choseContent = new ArrayList<>();
                    for (int i = 0; i < dataEntityList.size(); i++) {
                        // The value is unboxed, so the adapter's map must hold an entry for every
                        // position in the list.
                        boolean isChose = map.get(i);
                        if (isChose) {
                            mPreCurrencyName = dataEntityList.get(i).getName();
                            mPreCurrencyId = dataEntityList.get(i).getCurrencyId();
                            MyLog.d("ljk", "选中的内容" + mPreCurrencyName);
                            choseContent.add(mPreCurrencyName);
                        }
                    }

                    // The label update goes through an io-to-main hop, so it runs after this click
                    // returns and after the dialog is dismissed.
                    Observable.create(new ObservableOnSubscribe<List<String>>() {
                        @Override
                        public void subscribe(ObservableEmitter<List<String>> emitter) throws Exception {
                            emitter.onNext(choseContent);
                        }
                    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<List<String>>() {
                                @Override
                                public void accept(List<String> s) throws Exception {
                                    int size = s.size();
                                    // With nothing checked, the label and the currency fields keep
                                    // their earlier values.
                                    if (size == 1) {
                                        textView.setText(s.get(0));
                                    } else if (size > 1) {
                                        textView.setText(s.get(0) + "等" + String.valueOf(size) + "人");
                                    }
                                }
                            });


                    dialog.dismiss();
                }
            });


            dialog.show();
        } else {
            // A null or empty currency list shows a toast and opens no dialog.
            ToastUtils.showShortToast("无数据");

        }
    }

    //添加购买意向
    private void httpAddInquiry() {
        // Builds the request body from the activity's fields: one object holds the inquiry and one
        // array holds a JSON object for each product row, in list order.
        JSONObject jsonObject=new JSONObject();
        JSONArray jsonArray=new JSONArray();

        // Each product row is sent with its unit price and quantity as the strings stored in the
        // row, its total as a double, and its own currency under currencyId1, which is separate
        // from the inquiry's currencyId.
        if (mListAddProduct.size()!=0){
            MyLog.d("ljk","报价产品数量"+mListAddProduct.size());
            for (int i=0;i<mListAddProduct.size();i++){
                OfferAddProductBean bean=mListAddProduct.get(i);
                int prodtId=bean.getProdtId();
                String prodtName=bean.getProdtName();
                String prodtNo=bean.getProdtNo();
                String num=bean.getNum();
                String unitPrice=bean.getUnitPrice();
                double amount=bean.getAmount();
                int currencyId=bean.getCurrencyId();
                MyLog.d("ljk","产品id"+prodtId+"单价"+unitPrice+"币种"+currencyId);

                JSONObject jsonObject1=new JSONObject();
                try {
                    jsonObject1.put("prodtId",prodtId);
                    jsonObject1.put("prodtName",prodtName);
                    jsonObject1.put("prodtNo",prodtNo);
                    jsonObject1.put("untPrice",unitPrice);
                    jsonObject1.put("preQty",num);
                    jsonObject1.put("totalPrice",amount);
                    jsonObject1.put("currencyId1",currencyId);
                    jsonArray.put(jsonObject1);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        // The inquiry object holds the ids chosen in the pickers (0 when unchosen) and the date
        // strings (empty when unpicked).
        try {
            jsonObject.put("name",mName);
            jsonObject.put("customId",mCustomId);
            jsonObject.put("customName",mCustomName);
            jsonObject.put("inquiryNo",mInquiryNo);
            jsonObject.put("customFromId",mCustomFromId);
            jsonObject.put("tm",mTm);
            jsonObject.put("preAmount",mPreAmount);
            // The currency comes from the currency picker (default 1), not from the currency id
            // passed in by the launcher.
            jsonObject.put("currencyId",mPreCurrencyId);
            jsonObject.put("preDate",mPreDate);
            jsonObject.put("dealProbabilityId",mDealProbabilityId);
            jsonObject.put("inquiryContent",mInquiryContent);
        } catch (JSONException e) {
            e.printStackTrace();
        }



        // Both form values are JSON text. With no products the array is sent as "[]".
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("appInquiryVo",jsonObject.toString());
        paramsMap.put("inquiryProdt",jsonArray.toString());

        Map<String, String> headersMap = new HashMap<>();
        String token= (String) SharedPreferencesUtils.getParam(this,"token", "");
        MyLog.d("ljk","登陆后获取账户信息时token");
        headersMap.put("token",token);
        headersMap.put("deviceId", GlobalVariable.DEVICEID);
        headersMap.put("Connection","keep-alive");
        HRetrofitNetHelper.getInstance(this).getAPIService(IBusinessChanceService.class)
                .addInquiry(headersMap,paramsMap).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(BaseResponeBean value) {
                        String code=value.getCode();
                        // A null code does nothing at all: no toast, and the screen stays open.
                        if (code!=null){
                            // On success a toast is shown, a broadcast with a fixed action goes to
                            // any registered receiver, and the activity finishes.
                            if (code.equals("001")){
                                ToastUtils.showShortToast("添加购买意向成功！");
                                Intent intent=new Intent("com.leidiandian.broadcastreceiver.ADDBUSINESS");
                                sendBroadcast(intent);

                                finish();
                            }else {
                                // Any other code shows the server's message and keeps the form
                                // open.
                                ToastUtils.showShortToast(value.getMsg());
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network errors are only logged, with no message to the user.
                        Log.d("ljk", "onError()" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        Log.d("ljk", "onComplete()");
                    }
                });
    }

    //添加购买意向的初始化信息
    private void httpFindInquiryRequest() {

        // Loads the deal-probability and source lists that the two pickers show. Both lists come
        // from one response.
        IBusinessChanceService service = HRetrofitNetHelper.getInstance(this).getAPIService(IBusinessChanceService.class);

        Map<String, String> headersMap = new HashMap<>();
        String token= (String) SharedPreferencesUtils.getParam(this,"token", "");
        MyLog.d("ljk","登陆后获取账户信息时token");
        headersMap.put("token",token);
        headersMap.put("deviceId", GlobalVariable.DEVICEID);
        headersMap.put("Connection","keep-alive");

        service.findInquiryRequest(headersMap).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BusinessChanceInitBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext( BusinessChanceInitBean value) {

                        // Only the "001" code replaces the lists. Otherwise both stay empty and
                        // their pickers show the no-data toast.
                        if (value.getCode().equals("001")){
                            BusinessChanceInitBean.DataEntity data =value.getData();
                            mListDealProbability=data.getListDealProbability();
                            mListCustomFrom=data.getListCustomFrom();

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



    //成交概率选择
    private void choseTransactionProbabilityDailog(TextView mTextView, List<BusinessChanceInitBean.DataEntity.ListDealProbabilityEntity> list, int resId) {
        // Same dialog flow as the currency picker, but each checked row writes its id to
        // mDealProbabilityId. With several rows checked, the last checked id is the one saved.
        if (list != null && list.size() > 0) {
            final AlertDialog dialog = new AlertDialog.Builder(this).create();
            View inflate = View.inflate(this, resId, null);
            RecyclerView mRecyclerView = (RecyclerView) inflate.findViewById(R.id.recycle_view_chose_multi);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            BussinessTransactionProbabilityAdapter couponAdapter = new BussinessTransactionProbabilityAdapter(list, this);
            mRecyclerView.setAdapter(couponAdapter);
            dialog.setView(inflate, 25, 25, 25, 25);

            TextView cancleTextView = (TextView) inflate.findViewById(R.id.tv_chose_transaction_probability_cancle);
            TextView sureTextView = (TextView) inflate.findViewById(R.id.tv_chose_transaction_probability_sure);

            cancleTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            sureTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Map<Integer, Boolean> map = couponAdapter.getMap();
                    final List<String> choseContent = new ArrayList<>();
                    for (int i = 0; i < list.size(); i++) {
                        // The adapter's map must hold a value for every position, because it is
                        // unboxed here.
                        boolean isChose = map.get(i);
                        if (isChose) {
                            String probablity = list.get(i).getName();
                            // Each checked row overwrites the id, so the final value belongs to
                            // the highest checked position.
                            mDealProbabilityId=list.get(i).getId();
                            MyLog.d("ljk", "选中的内容" + probablity);
                            choseContent.add(probablity);
                        }
                    }

                    Observable.create(new ObservableOnSubscribe<List<String>>() {
                        @Override
                        public void subscribe(ObservableEmitter<List<String>> emitter) throws Exception {
                            emitter.onNext(choseContent);
                        }
                    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<List<String>>() {
                                @Override
                                public void accept(List<String> s) throws Exception {
                                    int size = s.size();
                                    if (size == 1) {
                                        mTextView.setText(s.get(0));
                                    } else if (size > 1) {
                                        mTextView.setText(s.get(0) + "等" + String.valueOf(size) + "人");
                                    }
                                }
                            });


                    dialog.dismiss();
                }
            });


            dialog.show();
        } else {
            ToastUtils.showShortToast("无数据");

        }
    }


    //购买意向来源
    private void choseInquirySourceDailog(TextView mTextView,List<BusinessChanceInitBean.DataEntity.ListCustomFromEntity> list,int resId) {
        // Same dialog flow for the inquiry source. The chosen id goes to mCustomFromId, which save
        // requires to be non-zero.
        if (list != null && list.size() > 0) {
            final AlertDialog dialog = new AlertDialog.Builder(this).create();
            View inflate = View.inflate(this, resId, null);
            RecyclerView mRecyclerView = (RecyclerView) inflate.findViewById(R.id.recycle_view_chose_multi);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            CustomFromAdapter couponAdapter = new CustomFromAdapter(list, this);
            mRecyclerView.setAdapter(couponAdapter);
            dialog.setView(inflate, 25, 25, 25, 25);

            TextView cancleTextView = (TextView) inflate.findViewById(R.id.tv_chose_inquiry_source_cancle);
            TextView sureTextView = (TextView) inflate.findViewById(R.id.tv_chose_inquiry_source_sure);

            cancleTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            sureTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Map<Integer, Boolean> map = couponAdapter.getMap();
                    final List<String> choseContent = new ArrayList<>();
                    for (int i = 0; i < list.size(); i++) {
                        boolean isChose = map.get(i);
                        if (isChose) {
                            String probablity = list.get(i).getName();
                            // When several rows are checked, the source id of the last one is
                            // kept.
                            mCustomFromId=list.get(i).getId();
                            MyLog.d("ljk", "选中的内容" + probablity);
                            choseContent.add(probablity);
                        }
                    }

                    Observable.create(new ObservableOnSubscribe<List<String>>() {
                        @Override
                        public void subscribe(ObservableEmitter<List<String>> emitter) throws Exception {
                            emitter.onNext(choseContent);
                        }
                    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<List<String>>() {
                                @Override
                                public void accept(List<String> s) throws Exception {
                                    int size = s.size();
                                    if (size == 1) {
                                        mTextView.setText(s.get(0));
                                    } else if (size > 1) {
                                        mTextView.setText(s.get(0) + "等" + String.valueOf(size) + "人");
                                    }
                                }
                            });


                    dialog.dismiss();
                }
            });


            dialog.show();
        } else {
            ToastUtils.showShortToast("无数据");

        }
    }



    /**
     * Same as the source dialog and also writes mCustomFromId, but it finds its cancel and confirm
     * buttons by the probability dialog's ids. Any layout passed in must therefore contain those
     * two ids.
     */
    private void choseCustomFormDailog(TextView mTextView, List<BusinessChanceInitBean.DataEntity.ListCustomFromEntity> list, int resId) {
        if (list != null && list.size() > 0) {
            final AlertDialog dialog = new AlertDialog.Builder(this).create();
            View inflate = View.inflate(this, resId, null);
            RecyclerView mRecyclerView = (RecyclerView) inflate.findViewById(R.id.recycle_view_chose_multi);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            CustomFromAdapter couponAdapter = new CustomFromAdapter(list, this);
            mRecyclerView.setAdapter(couponAdapter);
            dialog.setView(inflate, 25, 25, 25, 25);

            // findViewById returns null when the layout lacks these ids, and the next
            // setOnClickListener call would then throw.
            TextView cancleTextView = (TextView) inflate.findViewById(R.id.tv_chose_transaction_probability_cancle);
            TextView sureTextView = (TextView) inflate.findViewById(R.id.tv_chose_transaction_probability_sure);

            cancleTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            sureTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Map<Integer, Boolean> map = couponAdapter.getMap();
                    final List<String> choseContent = new ArrayList<>();
                    for (int i = 0; i < list.size(); i++) {
                        boolean isChose = map.get(i);
                        if (isChose) {
                            String probablity = list.get(i).getName();
                            mCustomFromId = list.get(i).getId();
                            MyLog.d("ljk", "选中的内容" + probablity);
                            choseContent.add(probablity);
                        }
                    }

                    Observable.create(new ObservableOnSubscribe<List<String>>() {
                        @Override
                        public void subscribe(ObservableEmitter<List<String>> emitter) throws Exception {
                            emitter.onNext(choseContent);
                        }
                    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<List<String>>() {
                                @Override
                                public void accept(List<String> s) throws Exception {
                                    int size = s.size();
                                    if (size == 1) {
                                        mTextView.setText(s.get(0));
                                    } else if (size > 1) {
                                        mTextView.setText(s.get(0) + "等" + String.valueOf(size) + "人");
                                    }
                                }
                            });


                    dialog.dismiss();
                }
            });


            dialog.show();
        } else {
            ToastUtils.showShortToast("无数据");

        }
    }

    //时间选择
    private void showDatePickerDialog(AddBusinessChanceActivity context, int themeResId, final TextView tv, Calendar calendar) {
        // Opens a date picker starting at the given calendar's day. The picked date goes both to
        // the label and to mTm.
        DatePickerDialog datePickerDialog = new DatePickerDialog(context, themeResId, new DatePickerDialog.OnDateSetListener() {
            // 绑定监听器(How the parent is notified that the date is set.)
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                // 此处得到选择的时间
                tv.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
                // The month from the picker is zero-based, so 1 is added. Month index 2 and day 5
                // give a string ending in -3-5, with no zero padding.
                mTm=year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                // This Date is only logged. The deprecated constructor takes years since 1900 and
                // a zero-based month, which is why the year is reduced by 1900 and the month is
                // passed as is.
                Date date=new Date(year-1900,monthOfYear,dayOfMonth);
                MyLog.d("ljk","date"+date.toString());
                MyLog.d("ljk","sdate"+DateUtils.parseDateToString2(date));
            }
        }
                // 设置初始日期
                , calendar.get(Calendar.YEAR)
                , calendar.get(Calendar.MONTH)
                , calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }


    //时间选择
    private void showDatePickerDialog2(AddBusinessChanceActivity context, int themeResId, final TextView tv, Calendar calendar) {
        // Same picker as showDatePickerDialog, but the picked date goes to mPreDate, which is sent
        // as preDate.
        DatePickerDialog datePickerDialog = new DatePickerDialog(context, themeResId, new DatePickerDialog.OnDateSetListener() {
            // 绑定监听器(How the parent is notified that the date is set.)
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                // 此处得到选择的时间
                tv.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
                // Same unpadded year-month-day format as mTm.
                mPreDate=year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                Date date=new Date(year-1900,monthOfYear,dayOfMonth);
                MyLog.d("ljk","date"+date.toString());
                MyLog.d("ljk","sdate"+DateUtils.parseDateToString2(date));
            }
        }
                // 设置初始日期
                , calendar.get(Calendar.YEAR)
                , calendar.get(Calendar.MONTH)
                , calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }



    /**
     * Branches on the result code the child screen set, not on the request code: 777 means a
     * picked customer, 2 an edited product row, 3 a new product row. Each branch swallows any
     * exception, such as a null data intent, and leaves the state unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //选择客户返回
        if (resultCode==777){
            try {
                // A missing customId extra gives -1, and then the label is not updated.
                mCustomId=   data.getIntExtra("customId",-1);
                mCustomName=   data.getStringExtra("name");
                if (mCustomId!=-1){
                    tvAddBusinessChanceChoseCustomerChose.setText(mCustomName);
                }
            }catch (Exception e){}
        }


        // Result from the product edit screen. It carries the row's position back so that row can
        // be replaced.
        if (resultCode==2){
            try {

                String prodtName = data.getStringExtra("prodtName");
                String prodtNo = data.getStringExtra("prodtNo");
                String num=data.getStringExtra("num");
                String unitPrice=data.getStringExtra("unitPrice");
                int prodtId=data.getIntExtra("prodtId",-1);
                double amount=data.getDoubleExtra("amount",0.0);
                String currencyName=data.getStringExtra("currencyName");
                int currencyId=data.getIntExtra("currencyId",-1);
                int position=data.getIntExtra("position",-1);
                // A null product name throws into the catch and an empty one is skipped, so
                // neither changes the list.
                if (!prodtName.equals("")){
                    OfferAddProductBean bean=new OfferAddProductBean(prodtId,prodtName,prodtNo,unitPrice,num,amount,currencyName,currencyId);
                    // The edited row takes the old row's place. A position of -1 throws and leaves
                    // the list as it was.
                    mListAddProduct.set(position, bean);
                    // The adapter exists here because edit buttons appear only on rows created
                    // through the result-code-3 branch.
                    mAdapter.notifyDataSetChanged();                    }
            }catch (Exception e){}
        }

        // Result from the add-product screen. The new row is appended and the list view is
        // rebuilt.
        if (resultCode==3){
            try {

                String prodtName = data.getStringExtra("prodtName");
                String prodtNo = data.getStringExtra("prodtNo");
                String num=data.getStringExtra("num");
                String unitPrice=data.getStringExtra("unitPrice");
                int prodtId=data.getIntExtra("prodtId",-1);
                double amount=data.getDoubleExtra("amount",0.0);
                String currencyName=data.getStringExtra("currencyName");
                int currencyId=data.getIntExtra("currencyId",-1);
                MyLog.d("ljk","AddBusinessChanceActivity 币种"+currencyId);
                if (!prodtName.equals("")){
                    OfferAddProductBean bean=new OfferAddProductBean(prodtId,prodtName,prodtNo,unitPrice,num,amount,currencyName,currencyId);
                    // The row is appended, so rows keep the order they were added, and a repeated
                    // product is simply added again.
                    mListAddProduct.add(bean);
                    // Always true right after the add. Every add builds a new layout manager and
                    // adapter and registers the item listener again.
                    if (mListAddProduct.size()>0){
                        recycleviewAddProduct.setLayoutManager(new LinearLayoutManager(this));
                        mAdapter = new OfferAddProductAdapter(this,mListAddProduct,R.layout.activity_add_business_chance);
                        recycleviewAddProduct.setAdapter(mAdapter);
                        // The edit and delete buttons get listeners only after their row has been
                        // tapped once. Each listener reads the row's current position when tapped.
                        mAdapter.setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(View itemView, int position) {
                                //条目点击事件
                                TextView tvEdit = (TextView) itemView.findViewById(R.id.tv_edit);
                                tvEdit.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The position is read when tapped, not when bound. After
                                        // a delete shifts the rows, the edit therefore opens the
                                        // row the user sees, and a detached view gives NO_POSITION
                                        // and does nothing.
                                        int current = recycleviewAddProduct.getChildAdapterPosition(itemView);
                                        if (current == RecyclerView.NO_POSITION) return;
                                        Intent intent=new Intent(AddBusinessChanceActivity.this,OfferModifyProductDetailActivity.class);

                                        // The row's fields are copied into the edit screen's
                                        // extras, together with its current position.
                                        OfferAddProductBean bean=mListAddProduct.get(current);
                                        int prodtId=bean.getProdtId();
                                        String currencyName=bean.getCurrencyName();
                                        int currencyId=bean.getCurrencyId();
                                        MyLog.d("ljk","添加购买意向产品 币种id"+currencyId);
                                        String num=bean.getNum();
                                        String unitPrice=bean.getUnitPrice();
                                        double amount=bean.getAmount();
                                        intent.putExtra("prodtId",prodtId);
                                        intent.putExtra("num",num);
                                        intent.putExtra("unitPrice",unitPrice);
                                        intent.putExtra("currencyName",currencyName);
                                        intent.putExtra("amount",amount);
                                        // The position comes back with result code 2 and picks
                                        // which row is replaced. Request code 120 is not checked.
                                        intent.putExtra("position",current);
                                        intent.putExtra("currencyId",currencyId);


                                        startActivityForResult(intent,120);
                                    }
                                });

                                TextView tvDelete = (TextView) itemView.findViewById(R.id.tv_delete);
                                tvDelete.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Reads the live position for the same reason as edit, so
                                        // a second delete after the first removes the intended
                                        // row.
                                        int current = recycleviewAddProduct.getChildAdapterPosition(itemView);
                                        if (current == RecyclerView.NO_POSITION) return;
                                        mListAddProduct.remove(current);

                                        // Removing the row and then refreshing the rows after it
                                        // keeps their bound positions in step. For example,
                                        // deleting index 0 of three rows calls
                                        // notifyItemRangeChanged(0, 2).
                                        mAdapter.notifyItemRemoved(current);
                                        mAdapter.notifyItemRangeChanged(current,mListAddProduct.size());
                                    }
                                });

                            }
                        });
                    }
                }
            }catch (Exception e){}
        }

    }

    /**
     * Adds nothing beyond the base class's onCreate.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    /**
     * The layout resource this screen uses; its view ids are the ones bound to the fields above.
     */
    @Override
    protected int getContentViewId() {
        return R.layout.activity_add_business_chance;
    }



}
