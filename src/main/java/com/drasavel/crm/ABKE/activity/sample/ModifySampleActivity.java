/*
 * Edits an existing sample: loads its detail into the form, lets the user change the customer,
 * date, express type, currencies, costs and product rows, and posts everything back as a
 * form-encoded body. init fires three independent requests whose main-thread callbacks fill the
 * express-type list, the currency list and the form, in whatever order they return. mListSample
 * holds the editable product rows and mCarryListSample the rows as loaded, so saving can flag
 * whether they changed. Child screens report back through onActivityResult, and TextWatchers on
 * the three cost inputs keep the total field current.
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
import com.drasavel.crm.ABKE.bean.SampleListDetailBean;
import com.drasavel.crm.ABKE.http.HRetrofitNetHelper;
import com.drasavel.crm.ABKE.iservice.ICurrencyService;
import com.drasavel.crm.ABKE.iservice.sample.ISampleService;
import com.drasavel.crm.ABKE.utils.BaseUtils;
import com.drasavel.crm.ABKE.utils.DateUtils;
import com.drasavel.crm.ABKE.utils.GlobalVariable;
import com.drasavel.crm.ABKE.utils.MyLog;
import com.drasavel.crm.ABKE.utils.SharedPreferencesUtils;
import com.drasavel.crm.ABKE.utils.StringUtils;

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

public class ModifySampleActivity extends BaseActivity {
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
    @Bind(R.id.et_modify_sample_name)
    EditText etModifySampleName;
    @Bind(R.id.tv_chose_custom)
    TextView tvChoseCustom;
    @Bind(R.id.iv_custom_chose_right)
    ImageView ivCustomChoseRight;
    @Bind(R.id.rl_chose_custom)
    RelativeLayout rlChoseCustom;
    @Bind(R.id.et_modify_sample_num_inner)
    EditText etModifySampleNumInner;
    @Bind(R.id.rl_modify_sample_modify_product)
    RelativeLayout rlModifySampleModifyProduct;
    @Bind(R.id.recycleview_sample)
    RecyclerView recycleviewSample;
    @Bind(R.id.v_modify_sample_modify_product_bellow)
    View vModifySampleModifyProductBellow;
    @Bind(R.id.v_my_sample2)
    View vMySample2;
    @Bind(R.id.tv_modify_sample_time_chose)
    TextView tvModifySampleTimeChose;
    @Bind(R.id.rl_modify_send_sample_time)
    RelativeLayout rlModifySendSampleTime;
    @Bind(R.id.et_modify_sample_track_num_inner)
    EditText etModifySampleTrackNumInner;
    @Bind(R.id.tv_modify_sample_express_type_chose)
    TextView tvModifySampleExpressTypeChose;
    @Bind(R.id.rl_modify_send_sample_express_type)
    RelativeLayout rlModifySendSampleExpressType;
    @Bind(R.id.et_modify_sample_receiver_inner)
    EditText etModifySampleReceiverInner;
    @Bind(R.id.et_modify_sample_receiver_postcode_inner)
    EditText etModifySampleReceiverPostcodeInner;
    @Bind(R.id.et_modify_sample_receive_modifyress_country_inner)
    EditText etModifySampleReceiveModifyressCountryInner;
    @Bind(R.id.et_modify_sample_receive_modifyress_city_inner)
    EditText etModifySampleReceiveModifyressCityInner;
    @Bind(R.id.et_modify_sample_receive_modifyress_street_inner)
    EditText etModifySampleReceiveModifyressStreetInner;
    @Bind(R.id.et_modify_sample_receive_modifyress_inner)
    EditText etModifySampleReceiveModifyressInner;
    @Bind(R.id.et_modify_sample_remark_inner)
    EditText etModifySampleRemarkInner;
    @Bind(R.id.v_my_sample3)
    View vMySample3;
    @Bind(R.id.et_modify_sample_cost_content)
    EditText etModifySampleCostContent;
    @Bind(R.id.tv_modify_sample_coin_type_right)
    TextView tvModifySampleCoinTypeRight;
    @Bind(R.id.iv_modify_business_coin_type_right)
    ImageView ivModifyBusinessCoinTypeRight;
    @Bind(R.id.rl_pre_coin_chose)
    RelativeLayout rlPreCoinChose;
    @Bind(R.id.rl_modify_sample_cost)
    RelativeLayout rlModifySampleCost;
    @Bind(R.id.et_modify_transport_content)
    EditText etModifyTransportContent;
    @Bind(R.id.tv_modify_transport_coin_type_right)
    TextView tvModifyTransportCoinTypeRight;
    @Bind(R.id.et_modify_other_content)
    EditText etModifyOtherContent;
    @Bind(R.id.tv_modify_other_coin_type_right)
    TextView tvModifyOtherCoinTypeRight;
    @Bind(R.id.et_modify_sample_other_cost_instructe_inner)
    EditText etModifySampleOtherCostInstructeInner;
    @Bind(R.id.et_modify_sample_total_cost_inner)
    EditText etModifySampleTotalCostInner;
    @Bind(R.id.tv_modify_sample_total_cost_inner_right)
    TextView tvModifySampleTotalCostInnerRight;
    @Bind(R.id.v_my_sample4)
    View vMySample4;
    @Bind(R.id.v_modify_sample_remark_bellow)
    View vModifySampleRemarkBellow;
    @Bind(R.id.et_modify_customer_pay_content)
    EditText etModifyCustomerPayContent;
    @Bind(R.id.tv_modify_customer_pay_cost_coin_type_right)
    TextView tvModifyCustomerPayCostCoinTypeRight;
    @Bind(R.id.rl_modify_sample_base_info)
    LinearLayout rlModifySampleBaseInfo;
    @Bind(R.id.scroll_view_base_info)
    ScrollView scrollViewBaseInfo;
    /**
     * Currency choices for the currency dialog. It starts as an empty list, so the dialog shows
     * its no-data toast until httpQueryCurrency succeeds and replaces it with the server's list.
     */
    private List<CoinListBean.DataEntity> mListCoinType;
    /**
     * Editable product rows shown in recycleviewSample and sent as sampleProdt on save. Loading,
     * adding, editing and deleting rows all change this list.
     */
    private List<AddSampleBean> mListSample;
    private AddSampleAdapter mAdapter;
    /**
     * 0 means no customer and is the only value the save handler rejects. The loaded sample and
     * the customer picker's result set it.
     */
    private int mCustomId = 0;
    private String mCustomName = "";
    private String mName = "";
    /**
     * The save handler overwrites this with the text the date view shows, so whatever the date
     * picker stored here is replaced at save time.
     */
    private String mSendOutTm = "";
    /**
     * Sent as expressTypeId. It stays 0 unless the loaded sample has a nonzero id or the express
     * dialog confirms a choice.
     */
    private int mExpressTypeId = 0;
    /**
     * Null until httpFindSampleRequest succeeds; the express dialog treats null and an empty list
     * the same way.
     */
    private List<AddSampleInitialBean.DataEntity.ListExpressTypeEntity> mListExpressType;
    private String mSampleNo = "";
    private String mReceiver = "";
    private String mRecvPostcode = "";
    private String mRecvCountry = "";
    private String mRecvCity = "";
    private String mRecvStreet = "";
    private String mRecvModifyr = "";
    private String mRmk = "";
    /**
     * These cost members are filled from the cost fields only at save time. An empty field keeps
     * the member's previous value, which is 0.0 before any save.
     */
    private double mProdtCost = 0.0d;
    private double mFreightCost = 0.0d;
    private double mOtherCost = 0.0d;
    private String mOtherCostExplain = "";
    private double mCost = 0.0d;
    private double mSelfPay = 0.0d;
    private String mExpressNo = "";
    /**
     * mDCost and the three mD fields below hold the last values the cost TextWatchers parsed, and
     * serve only to compute the total field's text. The request sends mCost, which is read back
     * from that field.
     */
    private double mDCost = 0.0;
    private double mDSampleCost = 0.0;
    private double mDFreightCost = 0.0;
    private double mDOtherCost = 0.0;
    /**
     * Snapshot of the product rows as loaded. Only httpQuerySampleInfo adds to it, and
     * httpModifySample compares it with mListSample.
     */
    private List<AddSampleBean> mCarryListSample;
    /**
     * Amount carried by a product added through result code 3.
     */
    private double mAmountRmb = 0.0;
    /**
     * Currency ids for product cost, freight and other cost. Each is 1 unless the server sends an
     * id. The zero-product-cost path resets them to 1, and the currency dialog sets all three to
     * the same chosen id.
     */
    private int mCurrencyId1 = 1;
    private int mCurrencyId2 = 1;
    private int mCurrencyId3 = 1;
    /**
     * Name of the last currency checked in the dialog; it starts as the same default name the load
     * step writes for zero costs.
     */
    private String mCurrencyName = "美元";

    /**
     * -1 when the launching intent carries no sampleId. The value goes unchanged into both the
     * detail query and the save body.
     */
    private int mSampleId =-1;

    /**
     * Sets up the screen: binds the views, sets the title, reads the sample id and fires the three
     * requests. The two product lists and the currency list are created before the requests, so
     * the callbacks and click handlers never find them null. mListExpressType is not created here
     * and stays null until its request succeeds.
     */
    @Override
    protected void init() {
        ButterKnife.bind(this);
        hintTitileBar();
        navTitleTextview.setText("编辑样品");
        //有改样品的id
        mSampleId = getIntent().getIntExtra("sampleId",-1);
        //创建一个空的对象，为了初始化
        mListCoinType = new ArrayList<>();
        mListSample = new ArrayList<>();
        mCarryListSample = new ArrayList<>();
        // The three requests run concurrently and nothing orders their results, so the form may be
        // filled before or after the pick lists arrive.
        httpFindSampleRequest();
        httpQueryCurrency();
        httpQuerySampleInfo(mSampleId);
    }

    /**
     * 查询样品详情
     */
    private void httpQuerySampleInfo(int sampleId) {
        //拿到网络请求的一个网络处理类
        HRetrofitNetHelper hRetrofitNetHelper =HRetrofitNetHelper.getInstance(this);
        //通过对应的Service把要实现的功能显示到各类的API中
        ISampleService iFeedbackService = hRetrofitNetHelper.getAPIService(ISampleService.class);
        //把访问时敬用Map表集送参数
        Map<String, String> map = new HashMap<>();
        //SharedPreferencesUtils用来将token传递和获取token，token在每次登陆时被改变
        String tokenString = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("ljk","登陆后获取账户信息时token");
        // The stored login token, the device id and a keep-alive entry travel as a map passed to
        // the service method. The other requests in this class build the same map.
        map.put("token",tokenString);
        map.put("deviceId", GlobalVariable.DEVICEID);
        map.put("Connection","keep-alive");
        //Retrofit用来直接方便访问服务器数的，不需要要写太多
        //线程创建网络访问
        Observable<SampleListDetailBean> userInfoCall = iFeedbackService.findSampleInfo(map,sampleId);
        // The call runs on the io scheduler and its callbacks on the main thread, so onNext can
        // touch views directly. Only this request's Disposable is added to disposablePool.
        userInfoCall.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<SampleListDetailBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposablePool.add(d);
                Log.d("ljk", "onSubscribe()");
            }

            @Override
            public void onNext(SampleListDetailBean sampleListDetailBean) {

                // Only a code of "001" fills the form. Any other code, like onError, leaves the
                // form as laid out and the product lists empty.
                if(sampleListDetailBean.getCode().equals("001")){
                    SampleListDetailBean.DataEntity dataEntity = sampleListDetailBean.getData();
                     String name = dataEntity.getName();
                     String customName = dataEntity.getCustomName();
                     int customId = dataEntity.getCustomId();
                     mCustomId = customId;
                     String sampleNo = dataEntity.getSampleNo();
                     String sendOutTm = dataEntity.getSendOutTm();
                     String expressNo = dataEntity.getExpressNo();
                     List<SampleListDetailBean.DataEntity.ListAppSampleProdtVoEntity> listAppSampleProdtVo = dataEntity.getListAppSampleProdtVo();
                     // Each server product becomes one AddSampleBean. A null id, count or amount
                     // becomes 0, while non-numeric text makes parseInt or parseDouble throw. The
                     // bean stores the count as its original text.
                     for (int i = 0; i < listAppSampleProdtVo.size(); i++) {
                         SampleListDetailBean.DataEntity.ListAppSampleProdtVoEntity sampleBean= listAppSampleProdtVo.get(i);
                         String prodtIdStr = sampleBean.getProdtId();
                         String prodtName = sampleBean.getProdtName();
                         String prodtNo = sampleBean.getProdtNo();
                         String numStr = sampleBean.getNum();
                         String sampleCostPriceStr = sampleBean.getSampleCostPrice();
                         int num = 0;
                         if(numStr != null){
                             num = Integer.parseInt(numStr);
                         }
                         int prodtId = 0;
                         if(prodtIdStr != null){
                             prodtId = Integer.parseInt(prodtIdStr);
                         }
                         double amountRmb = 0;
                         if(sampleBean.getAmountRmb() != null){
                             amountRmb = Double.parseDouble(sampleBean.getAmountRmb());
                         }
                         AddSampleBean addSampleBean = new AddSampleBean(prodtName,prodtNo,prodtId,numStr,amountRmb,sampleCostPriceStr);
                         // The same instance goes into both lists, so the snapshot and the
                         // editable list start with identical elements. Removing or replacing rows
                         // in mListSample later leaves mCarryListSample as loaded.
                         mCarryListSample.add(addSampleBean);
                         mListSample.add(addSampleBean);
                     }


                    // The adapter and its click wiring are created only when the loaded sample has
                    // at least one product. With none, recycleviewSample gets no adapter and
                    // mAdapter stays null.
                    if(mListSample.size()>0){
                        recycleviewSample.setLayoutManager(new LinearLayoutManager(ModifySampleActivity.this));
                        mAdapter = new AddSampleAdapter(ModifySampleActivity.this,mListSample,R.layout.activity_add_sample);
                        recycleviewSample.setAdapter(mAdapter);
                        // A tap on a row attaches listeners to that row's edit and delete views,
                        // each capturing the tapped position, so those views respond only after
                        // their row has been tapped.
                        mAdapter.setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(View view1, final int position) {
                                TextView tv_edit = (TextView) view1.findViewById(R.id.tv_edit);
                                TextView tv_delete = (TextView) view1.findViewById(R.id.tv_delete);
                                tv_edit.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view1) {
                                        int id;
                                        String num;

                                        // Opens the product detail screen with the row's position,
                                        // product id and count. Its answer comes back through
                                        // onActivityResult, where result code 2 replaces the row.
                                        Intent intent = new Intent(ModifySampleActivity.this, SampleModifySampleDetailActivity.class);
                                        AddSampleBean addSampleBean = mListSample.get(position);
                                        id = addSampleBean.getProdtId();
                                        num = addSampleBean.getNum();
                                        intent.putExtra("position",position);
                                        intent.putExtra("prodtId",id);
                                        intent.putExtra("num",num);
                                        startActivityForResult(intent, 120);
                                    }
                                });
                                tv_delete.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view1) {
                                        // Removes the row at the captured position, then notifies
                                        // the adapter of the removal and of the rows that shift
                                        // up. For example, removing position 1 of three rows
                                        // notifies a changed range starting at 1 with a count of
                                        // 2.
                                        mListSample.remove(position);
                                        mAdapter.notifyItemRemoved(position);
                                        mAdapter.notifyItemRangeChanged(position,mListSample.size());
                                    }
                                });
                            }
                        });
                    }



                    String recvPostcode = dataEntity.getRecvPostcode();
                    mRecvPostcode = recvPostcode;

                    String expressName = dataEntity.getExpressName();

                    // A zero express type from the server keeps the current mExpressTypeId, which
                    // is 0 at first, so only a nonzero id replaces it.
                    if(dataEntity.getExpressTypeId() != 0){
                        mExpressTypeId = dataEntity.getExpressTypeId();
                    }

                    String receiver = dataEntity.getReceiver();
                    String recvCountry = dataEntity.getRecvCountry();

                    String recvCity = dataEntity.getRecvCity();
                    String recvStreet = dataEntity.getRecvStreet();
                    String recvAddr = dataEntity.getRecvAddr();
                    String rmk = dataEntity.getRmk();
                    double prodtCost = dataEntity.getProdtCost();
                    String currencyId1 = dataEntity.getCurrencyId1();
                    String currencyName1 = dataEntity.getCurrencyName1();
                    // Currency ids and names arrive as text. A present id is parsed, and its name
                    // labels the product-cost, total and customer-pay currency views. A null id
                    // keeps the default of 1 and the labels' layout text.
                    if(currencyId1 != null){
                        mCurrencyId1 = Integer.parseInt(currencyId1);
                        tvModifySampleCoinTypeRight.setText(currencyName1);
                        tvModifySampleTotalCostInnerRight.setText(currencyName1);
                        tvModifyCustomerPayCostCoinTypeRight.setText(currencyName1);
                    }

                    double freightCost = dataEntity.getFreightCost();
                    String currencyId2 = dataEntity.getCurrencyId2();
                    String currencyName2 = dataEntity.getCurrencyName2();
                    if(currencyId2 != null){
                        // Freight and other cost each have their own currency, and each labels
                        // only its own currency view.
                        mCurrencyId2 = Integer.parseInt(currencyId2);
                        tvModifyTransportCoinTypeRight.setText(currencyName2);
                    }

                    double otherCost = dataEntity.getOtherCost();
                    String currencyId3 = dataEntity.getCurrencyId3();
                    String currencyName3 = dataEntity.getCurrencyName3();
                    if(currencyId3 != null){
                        mCurrencyId3 = Integer.parseInt(currencyId3);
                        tvModifyOtherCoinTypeRight.setText(currencyName3);
                    }

                    String otherCostExplain = dataEntity.getOtherCostExplain();
                    double selfPay = dataEntity.getSelfPay();

                    // A zero self-pay amount leaves the field empty rather than showing 0.0.
                    if(selfPay !=0 ){
                        etModifyCustomerPayContent.setText(String.valueOf(selfPay));
                    }

                    etModifySampleName.setText(name);
                    if(customName != null){
                        tvChoseCustom.setText(customName);
                    }

                    mCustomId = customId;
                    etModifySampleNumInner.setText(sampleNo);
                    // The send time arrives as numeric text and is parsed as a long. An empty
                    // result from dealStringEmpty skips the parse. The date string from
                    // parseLongToDate2 labels the time view, and that label is what saving sends
                    // as sendOutTm unless the picker replaces it.
                    String sendOutTmString = BaseUtils.dealStringEmpty(sendOutTm);
                    String stringDate = "";
                    if(!sendOutTmString.equals("")){
                        stringDate = DateUtils.parseLongToDate2(Long.parseLong(sendOutTmString));
                    }
                    if(!stringDate.equals("")){
                        tvModifySampleTimeChose.setText(stringDate);
                    }

                    etModifySampleTrackNumInner.setText(expressNo);
                    if(expressName != null){
                        tvModifySampleExpressTypeChose.setText(expressName);
                    }

                    etModifySampleReceiverInner.setText(receiver);
                    etModifySampleReceiveModifyressCountryInner.setText(recvCountry);
                    etModifySampleReceiveModifyressCityInner.setText(recvCity);
                    etModifySampleReceiveModifyressStreetInner.setText(recvStreet);
                    etModifySampleReceiveModifyressInner.setText(recvAddr);
                    etModifySampleReceiverPostcodeInner.setText(recvPostcode);
                    etModifySampleRemarkInner.setText(rmk);
                    etModifySampleOtherCostInstructeInner.setText(otherCostExplain);

                    // A zero product cost resets currency 1 and its labels to the default name,
                    // and currencies 2 and 3 too where their own cost is also zero. This overrides
                    // what was read above for those currencies. Zero freight or other cost alone
                    // does not reset anything.
                    if(prodtCost !=0 ){
                        // String.valueOf writes doubles with a decimal point, so 12 becomes
                        // "12.0". Setting a cost field's text runs its TextWatcher when setEvent
                        // has registered one, which recomputes the total.
                        etModifySampleCostContent.setText(String.valueOf(prodtCost));
                    }else{
                        mCurrencyId1 = 1;
                        if(freightCost == 0){
                            mCurrencyId2 = 1;
                            tvModifyTransportCoinTypeRight.setText("美元");
                        }
                        if(otherCost == 0){
                            mCurrencyId3 = 1;
                            tvModifyOtherCoinTypeRight.setText("美元");
                        }
                        tvModifySampleCoinTypeRight.setText("美元");
                        tvModifySampleTotalCostInnerRight.setText("美元");
                        tvModifyCustomerPayCostCoinTypeRight.setText("美元");
                    }

                    if(freightCost !=0 ){
                        etModifyTransportContent.setText(String.valueOf(freightCost));
                    }

                    if(otherCost !=0 ){
                        etModifyOtherContent.setText(String.valueOf(otherCost));
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                Log.d("ljk", "onError()"+e.getMessage());
            }

            @Override
            public void onComplete() {
                Log.d("ljk", "onComplete()");
            }
        });
    }

    /**
     * 查询币种
     */
    private void httpQueryCurrency() {
        //拿到网络请求的一个网络处理类
        HRetrofitNetHelper hRetrofitNetHelper =HRetrofitNetHelper.getInstance(this);
        //通过对应的Service把要实现的功能显示到各类的API中
        ICurrencyService iFeedbackService = hRetrofitNetHelper.getAPIService(ICurrencyService.class);
        //把访问时敬用Map表集送参数
        Map<String, String> map = new HashMap<>();
        //SharedPreferencesUtils用来将token传递和获取token，token在每次登陆时被改变
        String tokenString = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("ljk","登陆后获取账户信息时token");
        map.put("token",tokenString);
        map.put("deviceId", GlobalVariable.DEVICEID);
        map.put("Connection","keep-alive");
        //Retrofit用来直接方便访问服务器数的，不需要要写太多
        //线程创建网络访问
        Observable<CoinListBean> userInfoCall = iFeedbackService.queryCurrency(map);
        // Replaces mListCoinType as a whole when the code is "001". On an error or any other code
        // it stays the empty list from init, so the currency dialog keeps showing its no-data
        // toast. This subscription is not added to disposablePool.
        userInfoCall.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<CoinListBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                Log.d("ljk", "onSubscribe()");
            }

            @Override
            public void onNext(CoinListBean coinListBean) {

                if(coinListBean.getCode().equals("001")){
                    mListCoinType = coinListBean.getData();
                }
            }

            @Override
            public void onError(Throwable e) {
                Log.d("ljk", "onError()"+e.getMessage());
            }

            @Override
            public void onComplete() {
                Log.d("ljk", "onComplete()");
            }
        });
    }


    /**
     * Registers the click handlers and the cost TextWatchers. The handlers read the member lists
     * at tap time, so a dialog opened before its request finishes sees an empty or null list.
     */
    @Override
    protected void setEvent() {
        // 上方返回事件
        commonPageBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        //选择币种
        rlPreCoinChose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog writes the chosen name into the product-cost currency label, and it
                // also relabels the other currency views itself.
                choseCoinTypeDailog1(tvModifySampleCoinTypeRight, mListCoinType, R.layout.dailog_chose_currency);
            }
        });

        //选择客户
        rlChoseCustom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intentToCustom = new Intent(ModifySampleActivity.this, ChoseCustomActivity.class);
                // The picker's answer is handled by the resultCode 777 branch of onActivityResult;
                // the request code passed here is never checked.
                startActivityForResult(intentToCustom, 776);
            }
        });

        //选择发送样品时间
        rlModifySendSampleTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker always opens on today's date, not on the date the label already
                // shows.
                showDatePickerDialog(ModifySampleActivity.this, R.style.MyDatePickerDialogTheme, tvModifySampleTimeChose, Calendar.getInstance());
            }
        });

        //选择快递方式
        rlModifySendSampleExpressType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes mListExpressType as it is at tap time, which is null before the
                // express-type request succeeds.
                choseExpressTypeDailog(tvModifySampleExpressTypeChose, mListExpressType, R.layout.dailog_chose_transaction_probability);
            }
        });

        // 修改样品事件
        rlModifySampleModifyProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intentToSample = new Intent(ModifySampleActivity.this, SampleAddSampleActivity.class);
                // A product added on that screen comes back through the resultCode 3 branch.
                startActivityForResult(intentToSample, 886);
            }
        });

        // 保存的点击事件
        navSaveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the name and the customer are validated. Every other text field may be
                // empty and is sent as an empty string.
                mName = etModifySampleName.getText().toString();
                if (mName.equals("")) {
                    Toast.makeText(ModifySampleActivity.this, "请填写样品名称", Toast.LENGTH_SHORT).show();
                    return;
                }
                // 0 is the initial value until the detail load or the customer picker sets an id.
                if (mCustomId == 0) {
                    Toast.makeText(ModifySampleActivity.this, "请选择客户", Toast.LENGTH_SHORT).show();
                    return;
                }
                mSampleNo = etModifySampleNumInner.getText().toString();
                // The date is read from the label, so it is in whichever format last wrote it: the
                // picker's year-month-day text without zero padding, or the parseLongToDate2
                // format from loading.
                mSendOutTm = tvModifySampleTimeChose.getText().toString();
                mExpressNo = etModifySampleTrackNumInner.getText().toString();
                mReceiver = etModifySampleReceiverInner.getText().toString();
                mRecvPostcode = etModifySampleReceiverPostcodeInner.getText().toString();
                mRecvCountry = etModifySampleReceiveModifyressCountryInner.getText().toString();
                mRecvCity = etModifySampleReceiveModifyressCityInner.getText().toString();
                mRecvStreet = etModifySampleReceiveModifyressStreetInner.getText().toString();
                mRecvModifyr = etModifySampleReceiveModifyressInner.getText().toString();
                mRmk = etModifySampleRemarkInner.getText().toString();
                mOtherCostExplain = etModifySampleOtherCostInstructeInner.getText().toString();

                // Each cost is parsed only when its field is non-empty. An empty field leaves the
                // member as it was, and text that is not a number makes parseDouble throw here.
                if (!etModifySampleCostContent.getText().toString().equals(""))
                    mProdtCost = Double.parseDouble(etModifySampleCostContent.getText().toString());

                if(!etModifyTransportContent.getText().toString().equals(""))
                    mFreightCost = Double.parseDouble(etModifyTransportContent.getText().toString());

                if(!etModifyOtherContent.getText().toString().equals(""))
                    mOtherCost = Double.parseDouble(etModifyOtherContent.getText().toString());

                // The total is read from the total field that the TextWatchers fill; it is not
                // recomputed from the three costs at this point.
                if(!etModifySampleTotalCostInner.getText().toString().equals(""))
                    mCost = Double.parseDouble(etModifySampleTotalCostInner.getText().toString());

                if (!etModifyCustomerPayContent.getText().toString().equals(""))
                    mSelfPay = Double.parseDouble(etModifyCustomerPayContent.getText().toString());

                // By now every member the request body needs has been refreshed from the form.
                httpModifySample();
            }
        });

        //其中e是指我们输入的内容
        etModifySampleCostContent.addTextChangedListener(new TextWatcher() {
            //输入文字之前的状态
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
                MyLog.d("ljk", "输入文本之前的状态");

            }
            //输入文字中的状态，count是一次性输入字符数
//            start是指输入的字网始位冒，before是指改变之前的字符串位
//            置， count是当前输入的字符数量
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                MyLog.d("ljk", "输入文字中的状态，count是输入字符数");
                MyLog.d("ljk",etModifySampleCostContent.getText().toString());

            }

            //输入文字后的状态
            @Override
            public void afterTextChanged(Editable s) {
                MyLog.d("ljk", "输入文字后的状态");
                // 得到输入的数字改变为额字符串
                String str = s.toString();
                // Each edit reparses the whole text. Empty text or a partial entry such as "."
                // fails to parse, shows the toast and counts as 0. Example: sample 10, freight 5
                // and other 2.5 put 17.5 in the total field; clearing this field shows the toast
                // and drops the total to 7.5.
                try{
                    mDSampleCost = Double.parseDouble(str);
                }catch (Exception e){
                    Toast.makeText(ModifySampleActivity.this,"请输入正确的样品成本价格",Toast.LENGTH_SHORT).show();
                    mDSampleCost = 0.0;
                }

                // Each watcher adds the last parsed values of all three fields, so the total stays
                // correct whichever field changed.
                mDCost = mDSampleCost+mDFreightCost+mDOtherCost;
                etModifySampleTotalCostInner.setText(String.valueOf(mDCost));
            }
        });

        etModifyTransportContent.addTextChangedListener(new TextWatcher() {
            //输入文字之前的状态
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
                MyLog.d("ljk", "输入文本之前的状态");

            }
            //输入文字中的状态，count是一次性输入字符数
//            start是指输入的字网始位冒，before是指改变之前的字符串位
//            置， count是当前输入的字符数量
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                MyLog.d("ljk", "输入文字中的状态，count是输入字符数");
                MyLog.d("ljk",etModifyTransportContent.getText().toString());

            }

            //输入文字后的状态
            @Override
            public void afterTextChanged(Editable s) {
                MyLog.d("ljk", "输入文字后的状态");
                // 得到输入的数字改变为额字符串
                String str = s.toString();
                try{
                    // Same parsing as the sample-cost watcher, but it updates mDFreightCost.
                    mDFreightCost =  Double.parseDouble(str);
                }catch (Exception e){
                    Toast.makeText(ModifySampleActivity.this,"请输入正确的运输成本价格",Toast.LENGTH_SHORT).show();
                    mDFreightCost = 0.0;
                }

                mDCost = mDSampleCost+mDFreightCost+mDOtherCost;
                etModifySampleTotalCostInner.setText(String.valueOf(mDCost));
            }
        });

        etModifyOtherContent.addTextChangedListener(new TextWatcher() {
            //输入文字之前的状态
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
                MyLog.d("ljk", "输入文本之前的状态");

            }
            //输入文字中的状态，count是一次性输入字符数
//            start是指输入的字网始位冒，before是指改变之前的字符串位
//            置， count是当前输入的字符数量
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                MyLog.d("ljk", "输入文字中的状态，count是输入字符数");
                // 得到输入的数字改变为额字符串
                String str = s.toString();
                try{
                    // This watcher parses and updates the total in onTextChanged instead of
                    // afterTextChanged. The CharSequence there already holds the new text, so the
                    // resulting total is the same.
                    mDOtherCost = Double.parseDouble(str);
                }catch (Exception e){
                    Toast.makeText(ModifySampleActivity.this,"请输入正确的其他成本价格",Toast.LENGTH_SHORT).show();
                    mDOtherCost = 0.0;
                }

                mDCost = mDSampleCost+mDFreightCost+mDOtherCost;
                etModifySampleTotalCostInner.setText(String.valueOf(mDCost));

            }

            //输入文字后的状态
            @Override
            public void afterTextChanged(Editable s) {
                MyLog.d("ljk", "输入文字后的状态");
            }
        });

    }

    /**
     * 选择币种的弹框
     *
     * @param coinType
     * @param layoutId
     */
    private void choseCoinTypeDailog1(final TextView tv, final List<CoinListBean.DataEntity> coinType, int layoutId) {
        // Shows coinType in a dialog through CoinTypeAdapter, whose index-to-checked map is read
        // on confirm. A null or empty list shows only the no-data toast.
        if (coinType != null && coinType.size() > 0) {
            final AlertDialog dialog = new AlertDialog.Builder(this).create();
            View view = View.inflate(this, layoutId, null);
            RecyclerView mListView = (RecyclerView) view.findViewById(R.id.recycle_view_chose_multi);
            mListView.setLayoutManager(new LinearLayoutManager(this));
            final CoinTypeAdapter couponAdapter = new CoinTypeAdapter(coinType, this);
            mListView.setAdapter(couponAdapter);
            // Adds 25 pixels of spacing on each side of the view inside the dialog.
            dialog.setView(view, 25, 25, 25, 25);

            // 取消选择
            TextView tv_cancel = (TextView) view.findViewById(R.id.tv_chose_currency_cancle);
            // 确定
            TextView tv_sure = (TextView) view.findViewById(R.id.tv_chose_currency_sure);
            // 点击取消
            tv_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            // 确定的点击事件
            tv_sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reads each row's checked flag by index and unboxes it, so the map must hold
                    // an entry for every index of coinType.
                    Map<Integer, Boolean> map = couponAdapter.getMap();
                    final List<String> choseContent = new ArrayList<>();
                    for (int i = 0; i < coinType.size(); i++) {
                        Boolean abc = map.get(i);
                        if (abc) {
                            String abcde = coinType.get(i).getName();
                            mCurrencyName = abcde;
                            // Each checked currency overwrites the ids and labels, so the last
                            // checked one in list order wins. Example: with A and C checked, all
                            // three ids and the freight, other, pay and total labels take C, while
                            // tv shows A followed by the count 2.
                            mCurrencyId1 = coinType.get(i).getCurrencyId();
                            // 以上币种全部改成一种币种
                            mCurrencyId2 = mCurrencyId1;
                            mCurrencyId3 = mCurrencyId1;
                            tvModifyTransportCoinTypeRight.setText(abcde);
                            tvModifyOtherCoinTypeRight.setText(abcde);
                            tvModifyCustomerPayCostCoinTypeRight.setText(abcde);
                            tvModifySampleTotalCostInnerRight.setText(mCurrencyName);
                            MyLog.d("ljk", "选中的内容" + abcde);
                            choseContent.add(abcde);
                        }
                    }
                    //被观察者，根据调用，决定方法执行的次数
                    Observable<List<String>> observable1 = Observable.create(new ObservableOnSubscribe<List<String>>() {
                        @Override
                        public void subscribe(ObservableEmitter<List<String>> emitter) throws Exception {
                            emitter.onNext(choseContent);
                        }
                    });
                    //发出信号源
                    observable1.subscribeOn(Schedulers.io())
                            //observeOn(AndroidSchedulers.mainThread()）设置处理的线程
                            .observeOn(AndroidSchedulers.mainThread())
                            //根据信号源订阅
                            .subscribe(new Consumer<List<String>>() {
                                @Override
                                public void accept(List<String> strings) throws Exception {
                                    int abcSize = strings.size();
                                    // One choice shows its name. Several show the first name, the
                                    // joining text and the count. None leaves tv unchanged.
                                    if (abcSize == 1) {
                                        tv.setText(strings.get(0));
                                    } else if (abcSize > 1) {
                                        tv.setText(strings.get(0) + "等" + String.valueOf(abcSize) + "人");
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
     * 点击保存进行修改
     */
    private void httpModifySample() {
        // Serialises the form members into appSampleVo and the product rows into sampleProdt, then
        // posts them with the session map. Callers must copy the fields into the members first, as
        // the save handler does.
        JSONObject jsonObject = new JSONObject();
        JSONArray jsonArray = new JSONArray();

        // isChangeSample returns true when both lists match, so the negation makes isChangeProdt 1
        // when the rows differ. Example: two rows loaded and one deleted gives sizes 2 and 1, so
        // isChangeSample is false and isChangeProdt is 1; an untouched list gives 0.
        boolean changeSample = !isChangeSample(mCarryListSample,mListSample);

        int isChangeProdt = changeSample?1:0;

        // org.json throws JSONException for NaN or infinite doubles. Such an exception here skips
        // the remaining fields and every product row, but the body is still sent with what was
        // built.
        try {
            jsonObject.put("name",mName);
            jsonObject.put("customId",mCustomId);
            jsonObject.put("sampleId",mSampleId);
            jsonObject.put("sampleNo",mSampleNo);
            jsonObject.put("sendOutTm",mSendOutTm);
            jsonObject.put("expressNo",mExpressNo);
            jsonObject.put("expressTypeId",mExpressTypeId);
            jsonObject.put("receiver",mReceiver);
            jsonObject.put("recvPostcode",mRecvPostcode);
            jsonObject.put("recvCountry",mRecvCountry);
            jsonObject.put("recvCity",mRecvCity);
            jsonObject.put("recvStreet",mRecvStreet);
            jsonObject.put("recvAddr",mRecvModifyr);
            jsonObject.put("prodtCost",mProdtCost);
            jsonObject.put("freightCost",mFreightCost);
            jsonObject.put("otherCost",mOtherCost);
            jsonObject.put("otherCostExplain",mOtherCostExplain);
            jsonObject.put("cost",mCost);
            jsonObject.put("rmk",mRmk);
            jsonObject.put("selfPay",mSelfPay);
            jsonObject.put("currencyId1",mCurrencyId1);
            jsonObject.put("currencyId2",mCurrencyId2);
            jsonObject.put("currencyId3",mCurrencyId3);
            if (mListSample.size() != 0) {
                MyLog.d("ljk","报价产品数量"+mListSample.size());
                // Each row is built in its own try, so a row that fails to serialise is skipped
                // and the others are still sent.
                for (int i = 0; i < mListSample.size(); i++) {
                    AddSampleBean quoteProdBean = mListSample.get(i);
                    int productId = quoteProdBean.getProdtId();
                    String productNm = quoteProdBean.getProdtName();
                    String productNo = quoteProdBean.getProdtNo();
                    // A null or non-integer num is sent as 0, as a null count is on load.
                    int number = 0;
                    try {
                        number = Integer.parseInt(quoteProdBean.getNum());
                    } catch (NumberFormatException e2) {
                        number = 0;
                    }
                    double amountRmb = quoteProdBean.getAmountRmb();

                    JSONObject jsonObject1 = new JSONObject();
                    try {
                        jsonObject1.put("prodtId", productId);
                        jsonObject1.put("prodtName", productNm);
                        jsonObject1.put("prodtNo", productNo);
                        jsonObject1.put("num", number);
                        // The row's cost price text is sent under the key unit.
                        jsonObject1.put("unit",quoteProdBean.getSampleCostPrice());
                        jsonObject1.put("amountRmb",amountRmb);
                        jsonArray.put(jsonObject1);
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The body is a form, three key=value pairs joined by "&", with form-encoded (UTF-8) JSON
        // text as the values. Example before encoding:
        // "appSampleVo={...}&sampleProdt=[...]&isChangeProdt=1".
        RequestBody body = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded; charset=utf-8"),
                "appSampleVo="+escapeValue(jsonObject.toString())+"&sampleProdt="+escapeValue(jsonArray.toString())+"&isChangeProdt="+isChangeProdt);

        //拿到网络请求的一个网络处理类
        HRetrofitNetHelper helper = HRetrofitNetHelper.getInstance(this);
        //通过对应的Service把要实现的功能显示到各类的API中
        ISampleService service = helper.getAPIService(ISampleService.class);
        //把访问时敬用Map表集送参数
        Map<String, String> map = new HashMap<>();
        //SharedPreferencesUtils用来将token传递和获取token，token在每次登陆时被改变
        String tokenString = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("ljk","登陆后获取账户信息时token");
        map.put("token",tokenString);
        map.put("deviceId", GlobalVariable.DEVICEID);
        map.put("Connection","keep-alive");

        // A non-null "001" code shows a success toast, broadcasts so a listening list can refresh,
        // and closes the screen. Any other code shows the server's message. A null code or an
        // error leaves the screen open without a message.
        Observable<BaseResponeBean> call = service.editSample(map,body);
        call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseResponeBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                Log.d("ljk", "onSubscribe()");
            }

            @Override
            public void onNext(BaseResponeBean body) {

                String code = body.getCode();
                if(code != null){
                    if(code.equals("001")){
                        Toast.makeText(ModifySampleActivity.this,"编辑样品成功！",Toast.LENGTH_SHORT).show();
                        //广播通知列表刷新
                        Intent intent = new Intent("com.leidiandian.broadcastreceiver.MODIFYSAMPLE");
                        sendBroadcast(intent);
                        finish();
                    }else{
                        Toast.makeText(ModifySampleActivity.this,body.getMsg(),Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                Log.d("ljk", "onError()"+e.getMessage());
            }

            @Override
            public void onComplete() {
                Log.d("ljk", "onComplete()");
            }
        });
    }

    /**
     * 判断样品是否与原来一致
     * @param mListSample
     * @param mListSample1
     * @return
     */
    private boolean isChangeSample(List<AddSampleBean> mListSample, List<AddSampleBean> mListSample1) {
        // Returns true only when both lists have the same size and AddSampleBean.equals holds at
        // every index, so order matters: [A,B] against [B,A] gives false when A and B are unequal.
        // Two empty lists give true, and different sizes give false without comparing any element.
        int allSize = mListSample.size();
        int modifySize = mListSample1.size();
        if(allSize==modifySize){
            boolean weatherTheSame = true;
            for (int i = 0; i < allSize; i++) {
               AddSampleBean bean = mListSample.get(i);
               AddSampleBean bean2 = mListSample1.get(i);
               weatherTheSame = weatherTheSame && bean.equals(bean2);
            }

            return weatherTheSame;
        }
        return false;
    }


    /**
     * Fetches initial choices for the form and keeps only the express-type list, which replaces
     * mListExpressType on a "001" code. On failure the list stays null, and the express dialog
     * shows its no-data toast.
     */
    private void httpFindSampleRequest() {
        //拿到网络请求的一个网络处理类
        HRetrofitNetHelper hRetrofitNetHelper =HRetrofitNetHelper.getInstance(this);
        //通过对应的Service把要实现的功能显示到各类的API中
        ISampleService iFeedbackService = hRetrofitNetHelper.getAPIService(ISampleService.class);
        //把访问时敬用Map表集送参数
        Map<String, String> map = new HashMap<>();
        //SharedPreferencesUtils用来将token传递和获取token，token在每次登陆时被改变
        String tokenString = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("ljk","登陆后获取账户信息时token");
        map.put("token",tokenString);
        map.put("deviceId", GlobalVariable.DEVICEID);
        map.put("Connection","keep-alive");
        //Retrofit用来直接方便访问服务器数的，不需要要写太多
        //线程创建网络访问
        Observable<AddSampleInitialBean> userInfoCall = iFeedbackService.findSampleRequest(map);
        userInfoCall.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<AddSampleInitialBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                Log.d("ljk", "onSubscribe()");
            }

            @Override
            public void onNext(AddSampleInitialBean addSampleInitialBean) {

                if(addSampleInitialBean.getCode().equals("001")){
                    AddSampleInitialBean.DataEntity dataEntity = addSampleInitialBean.getData();
                    mListExpressType = dataEntity.getListExpressType();

                }
            }

            @Override
            public void onError(Throwable e) {
                Log.d("ljk", "onError()"+e.getMessage());
            }

            @Override
            public void onComplete() {
                Log.d("ljk", "onComplete()");
            }
        });
    }
    /**
     * 快递方式的弹框
     *
     * @param dataEntities
     * @param layoutId
     */
    private void choseExpressTypeDailog(final TextView tv, final List<AddSampleInitialBean.DataEntity.ListExpressTypeEntity> dataEntities, int layoutId) {
        // Same dialog flow as the currency picker, but on ExpressTypeAdapter's checked map. The
        // last checked type in list order sets mExpressTypeId, while tv shows the first name, with
        // the count when several are checked.
        if (dataEntities != null && dataEntities.size() > 0) {
            final AlertDialog dialog = new AlertDialog.Builder(this).create();
            View view = View.inflate(this, layoutId, null);
            RecyclerView mListView = (RecyclerView) view.findViewById(R.id.recycle_view_chose_multi);
            mListView.setLayoutManager(new LinearLayoutManager(this));
            final ExpressTypeAdapter couponAdapter = new ExpressTypeAdapter(dataEntities, this);
            mListView.setAdapter(couponAdapter);
            dialog.setView(view, 25, 25, 25, 25);

            // 取消选择
            TextView tv_cancel = (TextView) view.findViewById(R.id.tv_chose_transaction_probability_cancle);
            // 确定
            TextView tv_sure = (TextView) view.findViewById(R.id.tv_chose_transaction_probability_sure);
            // 点击取消
            tv_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            // 确定的点击事件
            tv_sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Map<Integer, Boolean> map = couponAdapter.getMap();
                    final List<String> choseContent = new ArrayList<>();
                    for (int i = 0; i < dataEntities.size(); i++) {
                        Boolean abc = map.get(i);
                        if (abc) {
                            String abcde = dataEntities.get(i).getName();
                            mExpressTypeId = dataEntities.get(i).getId();
                            MyLog.d("ljk", "选中的内容" + abcde);
                            choseContent.add(abcde);
                        }
                    }
                    //被观察者，根据调用，决定方法执行的次数
                    Observable<List<String>> observable1 = Observable.create(new ObservableOnSubscribe<List<String>>() {
                        @Override
                        public void subscribe(ObservableEmitter<List<String>> emitter) throws Exception {
                            emitter.onNext(choseContent);
                        }
                    });
                    //发出信号源
                    observable1.subscribeOn(Schedulers.io())
                            //observeOn(AndroidSchedulers.mainThread()）设置处理的线程
                            .observeOn(AndroidSchedulers.mainThread())
                            //根据信号源订阅
                            .subscribe(new Consumer<List<String>>() {
                                @Override
                                public void accept(List<String> strings) throws Exception {
                                    int abcSize = strings.size();
                                    if (abcSize == 1) {
                                        tv.setText(strings.get(0));
                                    } else if (abcSize > 1) {
                                        tv.setText(strings.get(0) + "等" + String.valueOf(abcSize) + "人");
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
     * 发送样品时间的选择
     *
     * @param activity
     * @param themeResId
     * @param tv
     * @param calendar
     */
    private void showDatePickerDialog(ModifySampleActivity activity, int themeResId, final TextView tv, Calendar calendar) {
        // Opens the themed picker at the given calendar's date. On confirm it writes
        // year-month-day text without zero padding into tv and mSendOutTm. DatePicker months are
        // zero-based, so month index 0 is written as 1.
        new DatePickerDialog(activity, themeResId, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                String choseTime = year + "-" + (month + 1) + "-" + day;
                tv.setText(choseTime);
                mSendOutTm = choseTime;
                // This Date only feeds the two log lines. Date's year argument counts from 1900,
                // hence year - 1900.
                Date date = new Date(year - 1900, month, day);
                MyLog.d("ljk", "date" + date.toString());
                MyLog.d("ljk", "sdate" + DateUtils.parseDateToString2(date));
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();

    }
    /**
     * Chooses a branch by resultCode alone; requestCode is only passed on to super. Each branch
     * swallows any exception, so a null data intent or a bad extra stops that branch at the
     * failing step.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == 777) {
            try {
                // 拿到选择的客户
                mCustomId = data.getIntExtra("customId", -1);
                mCustomName = data.getStringExtra("name");
                if (mCustomId != -1) {
                    tvChoseCustom.setText(mCustomName);
                }

            } catch (Exception e) {

            }
        }
        if (resultCode == 3) {
            try {
                // 拿到添加的产品
                String prodtName = data.getStringExtra("prodtName");
                String prodtNo = data.getStringExtra("prodtNo");
                int prodtId = data.getIntExtra("prodtId",-1);
                String num = data.getStringExtra("num");
                mAmountRmb = data.getDoubleExtra("amountRmb",0);
                // Built with the five-argument constructor, so the row has no cost price. The
                // layout manager and adapter are rebuilt over the whole list on every add.
                AddSampleBean addSampleBean = new AddSampleBean(prodtName,prodtNo,prodtId,num,mAmountRmb);
                mListSample.add(addSampleBean);
                if(mListSample.size()>0){
                    recycleviewSample.setLayoutManager(new LinearLayoutManager(ModifySampleActivity.this));
                    mAdapter = new AddSampleAdapter(ModifySampleActivity.this,mListSample,R.layout.activity_modify_sample);
                    recycleviewSample.setAdapter(mAdapter);
                }
                MyLog.d("ljk","名称"+prodtName+"数量"+num);

            } catch (Exception e) {

            }
        }

        if (resultCode == 2) {
            try {
                // 拿到修改后的产品
                String prodtName = data.getStringExtra("prodtName");
                String prodtNo = data.getStringExtra("prodtNo");
                int prodtId = data.getIntExtra("prodtId",-1);
                // position is the row index sent to the detail screen, or -1 when the extra is
                // missing. A bad index makes remove throw before the new row is added, so the list
                // stays as it was.
                int position = data.getIntExtra("position",-1);
                String num = data.getStringExtra("num");
                String amountRmb = data.getStringExtra("amountRmb");
                double sampleCostPrice = data.getDoubleExtra("mSampleCostPrice",0);

                double real = 0;
                // The amount comes back as text and is parsed only when non-empty. The cost price
                // comes back as a double and is formatted by amountFormatDouble before it is
                // stored.
                if(!StringUtils.isEmpty(amountRmb)){
                    real =  Double.parseDouble(amountRmb);
                }

                // The edited row is removed at its index and appended at the end, so its place
                // changes: editing row 0 of [A,B,C] gives [B,C,A'].
                if(!prodtName.equals("")){
                    AddSampleBean addSampleBean = new AddSampleBean(prodtName,prodtNo,prodtId,num,real,StringUtils.amountFormatDouble(sampleCostPrice));
                    mListSample.remove(position);
                    mListSample.add(addSampleBean);
                    mAdapter.notifyDataSetChanged();
                }

            } catch (Exception e) {

            }
        }
        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * Clears the bound view fields before the base class's teardown, so views must not be used
     * after this point.
     */
    @Override
    protected void onDestroy() {
        //解绑 unbind,防止内存泄露
        ButterKnife.unbind(this);
        super.onDestroy();
    }

    /**
     * Binds again after super.onCreate; each bind overwrites the same fields with fresh lookups.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_modify_sample;
    }
}
