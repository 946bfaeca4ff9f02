/*
 * Builds and submits a new order for one customer: the form gathers the order name and number, a
 * total amount, product lines, a payment type, a currency, a settlement date, payee bank details
 * and a remark, then posts them to the order service. On start it asks the server for the payment
 * types and currencies; each list fills a selection dialog whose confirm button stores the chosen
 * id and writes a label on the form. Product lines come back from the add and edit product screens
 * through onActivityResult and are kept in mListAddProduct, which backs the product RecyclerView
 * and becomes the request's product array. Saving checks the name, customer and amount first; on
 * the "001" response it sends a broadcast and closes the screen. Every request carries the token
 * from SharedPreferences and GlobalVariable.DEVICEID as headers.
 */
package com.drasavel.crm.abker.activity.business.businessrelate;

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
import com.drasavel.crm.abker.activity.offer.OfferAddProductActivity;
import com.drasavel.crm.abker.activity.offer.OfferModifyProductDetailActivity;
import com.drasavel.crm.abker.adapter.CoinTypeAdapter;
import com.drasavel.crm.abker.adapter.OfferAddProductAdapter;
import com.drasavel.crm.abker.adapter.OnItemClickListener;
import com.drasavel.crm.abker.adapter.PayTypeAdapter;
import com.drasavel.crm.abker.base.activity.BaseActivity;
import com.drasavel.crm.abker.bean.AddOrderInitialBean;
import com.drasavel.crm.abker.bean.BaseResponeBean;
import com.drasavel.crm.abker.bean.CoinListBean;
import com.drasavel.crm.abker.bean.CustomBankInfo;
import com.drasavel.crm.abker.bean.OfferAddProductBean;
import com.drasavel.crm.abker.http.HRetrofitNetHelper;
import com.drasavel.crm.abker.iservice.ICurrencyService;
import com.drasavel.crm.abker.iservice.ICustomerService;
import com.drasavel.crm.abker.iservice.order.IOrderService;
import com.drasavel.crm.abker.utils.BaseUtils;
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
 * Each network callback runs on the main thread through AndroidSchedulers.mainThread(), so the
 * fields below are read and written only on the UI thread.
 */
public class BusinessAddOrderActivity extends BaseActivity {


    @BindView(R.id.common_page_back_button)
    RelativeLayout commonPageBackButton;
    @BindView(R.id.nav_title_text_view)
    TextView navTitleTextview;
    @BindView(R.id.nav_save_button)
    RelativeLayout navSaveButton;
    @BindView(R.id.scroll_view_base_info)
    ScrollView scrollViewBaseInfo;
    @BindView(R.id.rl_add_business_chance_base_info)
    LinearLayout rlAddBusinessChanceBaseInfo;
    @BindView(R.id.tv_add_order_business_chance_title)
    TextView tvAddOrderBusinessChanceTitle;
    @BindView(R.id.tv_add_order_chose_business_chance_right_imae)
    ImageView tvAddOrderChoseBusinessChanceRightImae;
    @BindView(R.id.rl_base_info)
    RelativeLayout rlBaseInfo;
    @BindView(R.id.v_my_business1)
    View vMyBusiness1;
    @BindView(R.id.et_add_order_name)
    EditText etAddOrderName;
    @BindView(R.id.rl_add_order_add_product)
    RelativeLayout rlAddOrderAddProduct;
    @BindView(R.id.recycleview_add_product)
    RecyclerView recycleviewAddProduct;
    @BindView(R.id.et_add_order_num_inner)
    EditText etAddOrderNumInner;
    @BindView(R.id.et_add_order_cost_content)
    EditText etAddOrderCostContent;
    @BindView(R.id.rl_add_order_pay_type)
    RelativeLayout rlAddOrderPayType;
    @BindView(R.id.tv_add_order_pay_type_chose)
    TextView tvAddOrderPayTypeChose;
    @BindView(R.id.rl_pre_coin_chose)
    RelativeLayout rlPreCoinChose;
    @BindView(R.id.tv_add_business_coin_type_right)
    TextView tvAddBusinessCoinTypeRight;
    @BindView(R.id.iv_add_business_coin_type_right)
    ImageView ivAddBusinessCoinTypeRight;
    @BindView(R.id.rl_add_order_knot_time)
    RelativeLayout rlAddOrderKnotTime;
    @BindView(R.id.tv_add_order_knot_time_chose)
    TextView tvAddOrderKnotTimeChose;
    @BindView(R.id.et_add_order_pay_bank_name_inner)
    EditText etAddOrderPayBankNameInner;
    @BindView(R.id.et_add_order_pay_account_name_inner)
    EditText etAddOrderPayAccountNameInner;
    @BindView(R.id.et_add_order_pay_bank_account_inner)
    EditText etAddOrderPayBankAccountInner;
    @BindView(R.id.et_add_order_pay_bank_address_inner)
    EditText etAddOrderPayBankAddressInner;
    @BindView(R.id.et_add_order_pay_bank_code_inner)
    EditText etAddOrderPayBankCodeInner;
    @BindView(R.id.et_add_order_remark_inner)
    EditText etAddOrderRemarkInner;

    /**
     * Comes from the launching intent's "customId" extra. The save handler stops at the customer
     * check while this is 0, so a launch without that extra can never save.
     */
    private int mCustomId=0;//客户Id
    private String mCustomName="";//客户名称
    private String mName="";//商机名称
    private String mOrderName="";//订单名称
    private String mOrderNo = "";//订单编号
    /**
     * Parsed from the amount box only when saving. For example, "12.5" becomes 12.5 and is sent as
     * the order's "amount".
     */
    private double mAmount =0.00;//金额
    private String mPayBank = "";//支付银行
    private String mPayAccount = "";//支付账户
    private String mPayNo = "";//支付账号
    private String mPayBankAddr = "";//支付地址
    private String mPayBankNo = "";//银行编号
    private String mRmk = "";//备注
    /**
     * Set by the payment dialog's confirm button. If the user never confirms a choice, 0 is sent.
     */
    private int mPaymentId = 0;//支付类型 id
    /**
     * Starts at 1 and is sent as-is unless the currency dialog's confirm button replaces it. This
     * order-level id is separate from the currencyId stored on each product line.
     */
    private int mCurrencyId = 1;//币种id
    /**
     * Filled only by the date picker's callback. If no date is picked, the empty string is sent as
     * "settlementTm".
     */
    private String mSettlementTm = "";//结算时间


    /**
     * The whole list is replaced by the server's list when the "001" response arrives. Until then
     * it is the empty list made in init, and the payment dialog shows its "no data" toast.
     */
    private List<AddOrderInitialBean.DataEntity.ListPaymentEntity> mListPayment;//支付方式

    private OfferAddProductAdapter mAdapter;//产品适配器
    /**
     * The one list shared by the adapter, the edit and delete handlers, and httpAddOrder. Lines
     * are changed in place so the adapter keeps seeing the same list.
     */
    private List<OfferAddProductBean> mListAddProduct;//保存产品数据集合

    /**
     * Like mListPayment, this is replaced by the server's currency list when the "001" response
     * arrives.
     */
    private List<CoinListBean.DataEntity> mListCoinType;//币种数据
    @Override
    protected int getContentViewId() {
        // The layout this screen's views are bound from.
        return R.layout.activity_add_order;
    }

    @Override
    protected void init() {
        // Any exception thrown in this block is caught and ignored, so the rest of init is skipped
        // without any message to the user.
        try {
            hintTitleBar();
            navTitleTextview.setText("添加订单");
            tvAddOrderBusinessChanceTitle.setText("购买意向");
            // The lists are created before the requests start. That way the dialogs and the
            // product handler see empty lists, not null, until the asynchronous responses replace
            // them.
            mListPayment = new ArrayList<>();
            mListCoinType =new ArrayList<>();
            mListAddProduct =new ArrayList<>();
            // Both requests run on the io scheduler and return later. Their results only replace
            // mListPayment and mListCoinType and touch no views.
            httpFindOrderRequest();//网络请求数据
            httpQueryCurrency();
            Intent intent = getIntent();
            // The customer is fixed by the caller. No control on this form changes mCustomId.
            mCustomId = intent.getIntExtra("customId",0);
            mCustomName = intent.getStringExtra("customName");
            // The chooser arrow is hidden, which leaves the purchase-intent row with no visible
            // chooser.
            tvAddOrderChoseBusinessChanceRightImae.setVisibility(View.INVISIBLE);
        } catch (Exception e) {
        }
    }

    @Override
    protected void setEvent() {
        //这是报价的添加产品
        rlAddOrderAddProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When lines already exist, the first line's currency name and id are passed to
                // the product picker. The first pick gets no currency extras. Both branches use
                // request code 886, and the result is told apart in onActivityResult by its result
                // code.
                if(mListAddProduct.size()>0){
                    OfferAddProductBean offerAddProduct = mListAddProduct.get(0);
                    String currencyName = offerAddProduct.getCurrencyName();
                    int currencyId = offerAddProduct.getCurrencyId();
                    MyLog.d("ljk","第二次添加产品 币种id"+ currencyId);
                    Intent intent = new Intent(BusinessAddOrderActivity.this,OfferAddProductActivity.class);
                    intent.putExtra("currencyName",currencyName);
                    intent.putExtra("currencyId",currencyId);
                    startActivityForResult(intent,886);
                }else{
                    Intent intent = new Intent(BusinessAddOrderActivity.this,OfferAddProductActivity.class);
                    startActivityForResult(intent,886);
                }
            }
        });
        commonPageBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        rlAddOrderPayType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The current mListPayment is passed at click time. A click before the payment
                // response arrives therefore opens nothing and shows the empty-list toast.
                chosePayTypeDailog(tvAddOrderPayTypeChose,mListPayment,R.layout.dailog_chose_pay_type);
            }
        });

        rlPreCoinChose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The current mListCoinType is passed at click time, just as for the payment
                // dialog, so the dialog's contents depend on whether the currency response has
                // arrived yet.
                choseCoinTypeDailog(tvAddBusinessCoinTypeRight,mListCoinType,R.layout.dailog_chose_currency);
            }
        });


        //结算时间
        rlAddOrderKnotTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Calendar.getInstance() makes the picker open on today's date every time, not on
                // a date picked earlier.
                showDatePickerDialog(BusinessAddOrderActivity.this,
                        R.style.MyDatePickerDialogTheme,tvAddOrderKnotTimeChose,
                        Calendar.getInstance());
            }
        });

        navSaveButton.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The checks run in a fixed order: name, then customer, then a non-empty amount,
                // then a parsable amount. The first one that fails shows its toast and returns
                // before any field after it is read.
                mOrderName =etAddOrderName.getText().toString();
                if(mOrderName.equals("")){
                    ToastUtils.showShortToast("请填写订单名称");
                    return;
                }
                if(mCustomId == 0){
                   ToastUtils.showShortToast("请选择客户");
                   return;
                }
                // The order number is optional and is sent even when empty.
                mOrderNo = etAddOrderNumInner.getText().toString();
                if(etAddOrderCostContent.getText().toString().equals("")){
                    ToastUtils.showShortToast("请添加订单总金额");
                    return;
                }
                // Text that Double.parseDouble rejects, such as a lone ".", stops the save.
                try {
                    mAmount = Double.parseDouble(etAddOrderCostContent.getText().toString());
                } catch (NumberFormatException e) {
                    ToastUtils.showShortToast("请填写正确的订单总金额");
                    return;
                }
                // The bank fields are copied as typed, and each may be empty. The handler does no
                // checking on them.
                mPayBank = etAddOrderPayBankNameInner.getText().toString();
                mPayAccount = etAddOrderPayAccountNameInner.getText().toString();
                mPayNo = etAddOrderPayBankAccountInner.getText().toString();
                mPayBankAddr = etAddOrderPayBankAddressInner.getText().toString();
                mPayBankNo = etAddOrderPayBankCodeInner.getText().toString();
                mRmk = etAddOrderRemarkInner.getText().toString();

                // Runs only after every check has passed. The request itself reads the member
                // fields set above, not the text boxes.
                httpAddOrder();
            }
        });
    }

    /**
     * 网络请求 添加订单
     */
    private void httpAddOrder() {
        // The order fields go in jsonObject and the product lines in jsonArray. Each is sent as
        // its own string form field.
        JSONObject jsonObject = new JSONObject();
        JSONArray jsonArray = new JSONArray();//放置装有报价产品的json
        try {
            jsonObject.put("orderName", mOrderName);
            jsonObject.put("customId", mCustomId);
            // inquiryId is read from the launching intent and not kept in a field. If the extra is
            // missing, 0 is sent.
            jsonObject.put("inquiryId", getIntent().getIntExtra("inquiryId", 0));
            jsonObject.put("orderNo", mOrderNo);
            jsonObject.put("amount", mAmount);
            // The order's currency is whatever the currency dialog last set, or the default 1. It
            // is not derived from the product lines' own currency ids.
            jsonObject.put("currencyId", mCurrencyId);
            jsonObject.put("settlementTm", mSettlementTm);
            jsonObject.put("paymentId", mPaymentId);
            jsonObject.put("payBank", mPayBank);
            jsonObject.put("payAccount", mPayAccount);
            jsonObject.put("payNo", mPayNo);
            jsonObject.put("payBankAddr",mPayBankAddr);
            jsonObject.put("payBankNo",mPayBankNo);
            jsonObject.put("rmk", mRmk);
            // If the list is empty, no line is built and the product field is sent as an empty
            // array.
            int listSizeProduct =0;
            if(mListAddProduct.size()!=0){
                listSizeProduct = mListAddProduct.size();
                MyLog.d("ljk","报价产品数量"+listSizeProduct);
                // Each product line becomes one JSON object with prodtId, prodtName, prodtNo, num,
                // unitPrice, amount and currencyId. The lines keep the list's order. The num and
                // unitPrice values are put as the strings stored on the line.
                for (int i = 0; i < listSizeProduct; i++) {
                    OfferAddProductBean offerAddProduct = mListAddProduct.get(i);
                    int prodtId = offerAddProduct.getProdtId();
                    String unitPrice = offerAddProduct.getUnitPrice();
                    double amount = offerAddProduct.getAmount();
                    int currencyId = offerAddProduct.getCurrencyId();
                    String num = offerAddProduct.getNum();
                    JSONObject jsonObjectOfferAddProduct= new JSONObject();
                    try {
                        jsonObjectOfferAddProduct.put("prodtId",prodtId);
                        jsonObjectOfferAddProduct.put("prodtName",offerAddProduct.getProdtName());
                        jsonObjectOfferAddProduct.put("prodtNo",offerAddProduct.getProdtNo());
                        jsonObjectOfferAddProduct.put("num",num);
                        jsonObjectOfferAddProduct.put("unitPrice",unitPrice);
                        jsonObjectOfferAddProduct.put("amount",amount);
                        jsonObjectOfferAddProduct.put("currencyId",currencyId);
                        jsonArray.put(jsonObjectOfferAddProduct);
                    } catch (JSONException e) {
                        // A failure on one line is only printed. That line is left out and the
                        // loop goes on to the next.
                        e.printStackTrace();
                    }
                }
            }
        } catch (JSONException e) {
            // An exception here is only printed. The request still goes out with whatever was put
            // before the failure.
            e.printStackTrace();
        }

        // The body is a map of two JSON strings, "appOrderVo" and "orderProdt", not one nested
        // object.
        Map<String,Object> mapRequest = new HashMap<>();
        mapRequest.put("appOrderVo",jsonObject.toString());
        mapRequest.put("orderProdt",jsonArray.toString());
        Map<String, String> mapHeader = new HashMap<>();
        // If no token is stored, getParam's default of "" is used and an empty token header is
        // sent.
        String token = (String) SharedPreferencesUtils.getParam(BusinessAddOrderActivity.this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");

        mapHeader.put("token", token);
        mapHeader.put("deviceId", GlobalVariable.DEVICEID);
        mapHeader.put("Connection", "keep-alive");

        // The call runs on the io scheduler and its result is handled on the main thread. That is
        // why the callbacks can show toasts and call finish() directly.
        HRetrofitNetHelper
                .getInstance(this)
                .getAPIService(IOrderService.class)
                .addOrder(mapHeader,mapRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponeBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(BaseResponeBean baseResponseBean) {
                        String statusCode = baseResponseBean.getCode();
                        // If the response has no code, nothing happens: no toast is shown and the
                        // screen stays open.
                        if(statusCode!=null){
                            // Only "001" takes the success path. Any other code shows the server's
                            // message and leaves the form filled in for another try.
                            if(statusCode.equals("001")){
                                ToastUtils.showShortToast("添加订单成功！");
                                // A broadcast with this fixed action is sent before finish(), so
                                // any receiver registered for it hears of the new order while this
                                // screen closes.
                                Intent intent = new Intent("com.leidiandian.broadcastreceiver.ADDORDER");
                                sendBroadcast(intent);
                                finish();//返回到上一个界面，销毁本界面
                            }else{//错误
                                ToastUtils.showShortToast(baseResponseBean.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request is only logged. The user gets no message and the screen
                        // stays open.
                        Log.d("ljk", "onError()" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        Log.d("ljk", "onComplete()");
                    }
                });
    }


    /**
     * 弹出选择日期对话框
     *
     * @param context
     * @param theme
     * @param editText
     * @param calendar
     */
    private void showDatePickerDialog(BusinessAddOrderActivity context, int theme, TextView editText, Calendar calendar) {
        // The chosen date is written to both the given TextView and mSettlementTm, so the text on
        // screen and the value sent always match.
        DatePickerDialog datePickerDialog = new DatePickerDialog(context, theme, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                // DatePicker months count from zero, so the month is raised by one. Nothing is
                // zero-padded: month index 2 with day 5 gives a string ending in "-3-5".
                String s = year + "-" + (month + 1) + "-" + day;
                editText.setText(s);
                mSettlementTm = s;//结算时间
                // The Date(int, int, int) constructor takes years counted from 1900, which is why
                // 1900 is subtracted. The month is passed in its zero-based form.
                Date date = new Date(year - 1900, month, day);//年份是 当前传输的年份 -1900
                MyLog.d("ljk","date"+date.toString());
                // The formatted string is only logged. What is sent is the unpadded string built
                // above.
                String sdate = DateUtils.parseDateToString2(date);
                MyLog.d("ljk","sdate"+sdate);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }


    /**
     * 获取币种数据
     */
    private void httpQueryCurrency() {
        // The currency list is fetched once, from init. The dialog shows whatever list was there
        // when it opened.
        ICurrencyService iCurrencyService = HRetrofitNetHelper.getInstance(this).getAPIService(ICurrencyService.class);
        Map<String, String> mapHeader = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(BusinessAddOrderActivity.this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        mapHeader.put("token", token);
        mapHeader.put("deviceId", GlobalVariable.DEVICEID);
        mapHeader.put("Connection", "keep-alive");

        iCurrencyService
                .queryCurrency(mapHeader)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CoinListBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(CoinListBean coinListBean) {
                        String code = coinListBean.getCode();
                        // If the code is null, calling equals on it throws inside onNext.
                        if(code.equals("001")){
                            // Any code other than "001" leaves the list as it was, which is the
                            // empty list from init.
                            mListCoinType = coinListBean.getData();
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
     * 获取各种信息，加载商机订单信息的数据
     */
    private void httpFindOrderRequest() {

        // Among the initial order data, only the payment list is taken from this response.
        IOrderService iOrderService = HRetrofitNetHelper.getInstance(this).getAPIService(IOrderService.class);
        Map<String, String> mapHeader = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(BusinessAddOrderActivity.this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        mapHeader.put("token", token);
        mapHeader.put("deviceId", GlobalVariable.DEVICEID);
        mapHeader.put("Connection", "keep-alive");

        iOrderService
                .findOrderRequest(mapHeader)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AddOrderInitialBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(AddOrderInitialBean addOrderInitialBean) {
                        String statusCode = addOrderInitialBean.getCode();
                        // Only the "001" branch stores data. Any other code leaves mListPayment
                        // empty, so the payment dialog keeps showing its toast.
                        if(statusCode.equals("001")){
                          // getData() is dereferenced without a null check.
                          mListPayment = addOrderInitialBean.getData().getListPayment();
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
     * 选择币种 的弹框
     */
    private void choseCoinTypeDailog(TextView textView, List<CoinListBean.DataEntity> mListCoinType,int dailogView) {
        // The dialog opens only when the list has entries. Otherwise the toast is shown and
        // nothing changes.
        if(mListCoinType!=null && mListCoinType.size()>0){
            AlertDialog alertDialog = new AlertDialog.Builder(this).create();
            View inflate = View.inflate(BusinessAddOrderActivity.this, dailogView, null);
            RecyclerView recyclerView = inflate.findViewById(R.id.recycle_view_chose_multi);
            recyclerView.setLayoutManager(new LinearLayoutManager(BusinessAddOrderActivity.this));
            // CoinTypeAdapter is built over the list passed in, and its getMap() is later read by
            // row index to find which rows are checked.
            CoinTypeAdapter couponAdapter =new CoinTypeAdapter(mListCoinType,BusinessAddOrderActivity.this);
            recyclerView.setAdapter(couponAdapter);

            // The 25-pixel values passed to setView are the padding around the inflated view on
            // each side.
            alertDialog.setView(inflate, 25, 25, 25, 25);
            TextView cancle = inflate.findViewById(R.id.tv_chose_currency_cancle);
            TextView sure = inflate.findViewById(R.id.tv_chose_currency_sure);//确定
            cancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    alertDialog.dismiss();
                }
            });

            sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Map<Integer, Boolean> map = couponAdapter.getMap();
                    List<String> choseContent = new ArrayList<>();
                    // The loop walks every row and reads its checked flag from the adapter's map.
                    // mCurrencyId is overwritten on each checked row, so the last checked row's id
                    // is the one kept. If no row is checked, mCurrencyId keeps its earlier value.
                    for (int i = 0; i < mListCoinType.size(); i++) {
                        if(map.get(i)){
                            String couponName = mListCoinType.get(i).getName();
                            mCurrencyId = mListCoinType.get(i).getCurrencyId();
                            MyLog.d("ljk", "选中的内容" + couponName);
                            choseContent.add(couponName);
                        }
                    }
                    // The collected names are emitted on the io scheduler and handled back on the
                    // main thread before the label is written. The dialog is dismissed right after
                    // subscribing, without waiting for that label update.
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
                                public void accept(List<String> strings) throws Exception {
                                    // With no checked row, size is 0, neither branch runs, and the
                                    // label keeps its old text.
                                    int size = strings.size();
                                    if (size == 1) {
                                        textView.setText(strings.get(0));
                                    } else if (size > 1) {
                                        // With several checked rows, the label is the first name,
                                        // then "等", then the count, then "人". For example, names
                                        // A, B and C give "A等3人".
                                        String s = strings.get(0) + "等" + String.valueOf(size) + "人";
                                        textView.setText(s);
                                    }
                                }
                            });
                    alertDialog.dismiss();
                }
            });

            alertDialog.show();
        }else{
           ToastUtils.showShortToast("无数据");
        }
    }

    /**
     * 选择支付方式的弹框
     */
    private void chosePayTypeDailog(TextView textView, List<AddOrderInitialBean.DataEntity.ListPaymentEntity> mListPayment,int dailogView) {
        // This mirrors the currency dialog but uses PayTypeAdapter and its own cancel and confirm
        // ids. With an empty or null list, it shows the toast.
        if(mListPayment!=null && mListPayment.size()>0){
            AlertDialog alertDialog = new AlertDialog.Builder(this).create();
            View inflate = View.inflate(BusinessAddOrderActivity.this, dailogView, null);
            RecyclerView recyclerView = inflate.findViewById(R.id.recycle_view_chose_multi);
            recyclerView.setLayoutManager(new LinearLayoutManager(BusinessAddOrderActivity.this));
            PayTypeAdapter couponAdapter =new PayTypeAdapter(mListPayment,BusinessAddOrderActivity.this);
            recyclerView.setAdapter(couponAdapter);

            alertDialog.setView(inflate, 25, 25, 25, 25);
            TextView cancle = inflate.findViewById(R.id.tv_chose_pay_type_cancle);
            TextView sure = inflate.findViewById(R.id.tv_chose_pay_type_sure);//确定
            cancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    alertDialog.dismiss();
                }
            });

            sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Map<Integer, Boolean> map = couponAdapter.getMap();
                    List<String> choseContent = new ArrayList<>();

                    // As in the currency dialog, each checked row overwrites mPaymentId, so the
                    // last checked row wins, while every checked name goes into the label list.
                    for (int i = 0; i < mListPayment.size(); i++) {
                        if(map.get(i)){
                            String couponName = mListPayment.get(i).getName();
                            mPaymentId = mListPayment.get(i).getId();
                            MyLog.d("ljk", "选中的内容" + couponName);
                            choseContent.add(couponName);
                        }
                    }
                    // The emit-on-io, observe-on-main step works the same as in the currency
                    // dialog. Only the TextView that was passed in is updated.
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
                                public void accept(List<String> strings) throws Exception {
                                    int size = strings.size();
                                    if (size == 1) {
                                        textView.setText(strings.get(0));
                                    } else if (size > 1) {
                                        // The same label rule as for currency applies: two checked
                                        // payment types X and Y give "X等2人".
                                        String s = strings.get(0) + "等" + String.valueOf(size) + "人";
                                        textView.setText(s);
                                    }
                                }
                            });
                    alertDialog.dismiss();
                }
            });

            alertDialog.show();
        }else{
            ToastUtils.showShortToast("无数据");
        }
    }
    /**
     * The branch is picked by the result code, not the request code: 2 replaces an existing line
     * and 3 appends a new one. Any exception in either branch, such as a missing string extra or a
     * bad position, is caught silently, so the list and the view stay as they were.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intentGoods) {
        //编辑报价
        if(resultCode==2){
           try {
               // getStringExtra returns null for a missing extra, and prodtName.equals then
               // throws, ending this branch in the catch.
               String prodtName = intentGoods.getStringExtra("prodtName");
               String prodtNo = intentGoods.getStringExtra("prodtNo");
               String num = intentGoods.getStringExtra("num");
               String unitPrice = intentGoods.getStringExtra("unitPrice");
               int prodtId = intentGoods.getIntExtra("prodtId", -1);
               double amount = intentGoods.getDoubleExtra("amount", 0.00);
               String currencyName = intentGoods.getStringExtra("currencyName");
               int currencyId = intentGoods.getIntExtra("currencyId", -1);
               int position = intentGoods.getIntExtra("position", -1);
               // A blank product name is skipped without a message.
               if(!prodtName.equals("")){
                   OfferAddProductBean addCaseGoodsInner = new OfferAddProductBean(prodtId,prodtName,prodtNo,unitPrice,num,amount,currencyName,currencyId);
                   // The edited line takes the old line's place. A missing "position" extra
                   // defaults to -1, set(-1) throws, and the catch leaves the list unchanged.
                   mListAddProduct.set(position, addCaseGoodsInner);
                   // notifyDataSetChanged needs mAdapter, which the result-code-3 branch creates.
                   // Before any line has been added, mAdapter is null.
                   mAdapter.notifyDataSetChanged();
               }
           } catch (Exception e) {

           }
        }

        //添加报价
        if(resultCode ==3 ){
            try {
                // The extras are read the same way as in the edit branch. The difference is that a
                // new line is appended and no "position" extra is read.
                String prodtName = intentGoods.getStringExtra("prodtName");
                String prodtNo = intentGoods.getStringExtra("prodtNo");
                String num = intentGoods.getStringExtra("num");
                String unitPrice = intentGoods.getStringExtra("unitPrice");
                int prodtId = intentGoods.getIntExtra("prodtId", -1);
                double amount = intentGoods.getDoubleExtra("amount", 0.00);
                String currencyName = intentGoods.getStringExtra("currencyName");
                int currencyId = intentGoods.getIntExtra("currencyId", -1);
                if (!prodtName.equals("")) {
                    OfferAddProductBean addCaseGoodsInner = new OfferAddProductBean(prodtId, prodtName, prodtNo, unitPrice, num, amount, currencyName, currencyId);
                    // The new line is appended to the shared list, so httpAddOrder will send it
                    // with the rest.
                    mListAddProduct.add(addCaseGoodsInner);
                    // After the add just above, the size is at least 1, so this block always runs.
                    if (mListAddProduct.size() > 0) {
                        // Each added line builds a new layout manager and a new adapter over the
                        // same list and attaches it again. That redraws every row and replaces the
                        // item-click listener.
                        recycleviewAddProduct.setLayoutManager(new LinearLayoutManager(BusinessAddOrderActivity.this));
                        // The adapter is given mListAddProduct itself, so later changes to the
                        // list show up after a notify call.
                        mAdapter = new OfferAddProductAdapter(BusinessAddOrderActivity.this, mListAddProduct, R.layout.activity_add_business_chance);
                        recycleviewAddProduct.setAdapter(mAdapter);
                        // The edit and delete handlers are attached only from inside the
                        // item-click callback. Until a row has been clicked once, its edit and
                        // delete views have no handlers from this code.
                        mAdapter.setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                // The edit and delete handlers are attached to the row's views
                                // only from within this item-click callback, and each one reads
                                // the row's current position when tapped.
                                TextView tv_copy = view.findViewById(R.id.tv_edit);
                                tv_copy.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Position is looked up when the button is tapped, not
                                        // taken from the callback's position argument, so it stays
                                        // correct after earlier rows are deleted. A row that is no
                                        // longer bound gives NO_POSITION and is ignored.
                                        int current = recycleviewAddProduct.getChildAdapterPosition(view);
                                        if (current == RecyclerView.NO_POSITION) return;
                                        Intent intent = new Intent(BusinessAddOrderActivity.this, OfferModifyProductDetailActivity.class);
                                        OfferAddProductBean offerAddProductBean = mListAddProduct.get(current);
                                        int prodtId = offerAddProductBean.getProdtId();
                                        String currencyName = offerAddProductBean.getCurrencyName();
                                        String num = offerAddProductBean.getNum();
                                        String unitPrice = offerAddProductBean.getUnitPrice();
                                        double amount = offerAddProductBean.getAmount();
                                        int currencyId = offerAddProductBean.getCurrencyId();

                                        // The modify screen receives the line's values plus its
                                        // index. The "position" extra is what the result-code-2
                                        // branch uses to replace this same line.
                                        intent.putExtra("prodtId", prodtId);
                                        intent.putExtra("num", num);
                                        intent.putExtra("unitPrice", unitPrice);
                                        intent.putExtra("currencyName", currencyName);
                                        intent.putExtra("currencyId", currencyId);
                                        intent.putExtra("amount", amount);
                                        intent.putExtra("position", current);
                                        // Request code 120 is passed, but onActivityResult never
                                        // checks it. The result is handled by its result code.
                                        startActivityForResult(intent, 120);

                                    }
                                });

                                TextView delete = view.findViewById(R.id.tv_delete);
                                delete.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        int current = recycleviewAddProduct.getChildAdapterPosition(view);
                                        if (current == RecyclerView.NO_POSITION) return;
                                        // The line is removed from the shared list first, so a
                                        // save made afterwards no longer sends it.
                                        mListAddProduct.remove(current);
                                        // The removed row is animated out, then every row from
                                        // that index on is rebound. For example, deleting index 0
                                        // of three rows rebinds the two rows that move to indices
                                        // 0 and 1.
                                        mAdapter.notifyItemRemoved(current);
                                        mAdapter.notifyItemRangeChanged(current, mListAddProduct.size());

                                    }
                                });
                            }
                        });
                    }
                }

                } catch (Exception e) {

                 }
            }

        // The base class receives every result after both branches have run, whichever branch
        // handled it.
        super.onActivityResult(requestCode, resultCode, intentGoods);
    }

    /**
     *初始化银行信息
     */
    private void initBankInfo(int CustomId) {
        // Fetches the stored bank details for the customer id passed in and writes them into the
        // five payee bank fields.
        ICustomerService iCustomerService =HRetrofitNetHelper.getInstance(this).getAPIService(ICustomerService.class);

        Map<String, String> mapHeader = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(BusinessAddOrderActivity.this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        mapHeader.put("token", token);
        mapHeader.put("deviceId", GlobalVariable.DEVICEID);
        mapHeader.put("Connection", "keep-alive");

        iCustomerService
                .findCustomBankInfo(mapHeader,CustomId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CustomBankInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(CustomBankInfo customBankInfo) {
                        // As with the other requests, the code is compared without a null check.
                        // Any code other than "001" leaves the bank fields as they were.
                        String statusCode = customBankInfo.getCode();
                        if(statusCode.equals("001")){
                            CustomBankInfo.DataEntity dataEntity = customBankInfo.getData();
                            if(dataEntity!=null){
                                // Each value goes through BaseUtils.dealStringEmpty before it is
                                // shown, and the five values fill the five bank boxes in the same
                                // order.
                                String accountBank = BaseUtils.dealStringEmpty(dataEntity.getAccountBank());//开户银行
                                String bankName = BaseUtils.dealStringEmpty(dataEntity.getBankName());//户主名
                                String accountNo = BaseUtils.dealStringEmpty(dataEntity.getAccountNo());//账户账号
                                String bankAddr = BaseUtils.dealStringEmpty(dataEntity.getBankAddr());//账户地址
                                String swiftCode = BaseUtils.dealStringEmpty(dataEntity.getSwiftCode());
                                etAddOrderPayBankNameInner.setText(accountBank);
                                etAddOrderPayAccountNameInner.setText(bankName);
                                etAddOrderPayBankAccountInner.setText(accountNo);
                                etAddOrderPayBankAddressInner.setText(bankAddr);
                                etAddOrderPayBankCodeInner.setText(swiftCode);

                            }else{
                                // A "001" response with no data clears all five fields. This keeps
                                // details shown earlier from staying on the form.
                                etAddOrderPayBankNameInner.setText("");
                                etAddOrderPayAccountNameInner.setText("");
                                etAddOrderPayBankAccountInner.setText("");
                                etAddOrderPayBankAddressInner.setText("");
                                etAddOrderPayBankCodeInner.setText("");
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure is only logged. The bank fields keep whatever they held.
                        Log.d("ljk", "onError()" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        Log.d("ljk", "onComplete()");
                    }
                });
    }


    /**
     * Only calls the base class. The layout and the init and setEvent calls come from
     * BaseActivity.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Nothing is released here. The Disposables passed to onSubscribe are never stored, so the
     * requests are not cancelled when the screen closes.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

    }



}
