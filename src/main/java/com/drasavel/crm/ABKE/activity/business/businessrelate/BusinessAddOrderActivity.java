/*
 * Lets the user fill in an order for a customer and submit it to the order service. init binds the
 * views, starts two background requests that fill the payment-type and currency lists, and reads
 * the customer id and name from the launching intent. setEvent wires the back button, the two
 * chooser dialogs, the date picker, the product picker and the save button. Products come back
 * through onActivityResult into mListAddProduct, which the RecyclerView adapter displays, and the
 * dialog and date choices are kept in fields such as mPaymentId, mCurrencyId and mSettlementTm. On
 * save the text fields are read and validated, then httpAddOrder posts everything as a form body
 * and closes the screen on a success code.
 */
package com.drasavel.crm.ABKE.activity.business.businessrelate;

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
import com.drasavel.crm.ABKE.activity.offer.OfferAddProductActivity;
import com.drasavel.crm.ABKE.activity.offer.OfferModifyProductDetailActivity;
import com.drasavel.crm.ABKE.adapter.CoinTypeAdapter;
import com.drasavel.crm.ABKE.adapter.OfferAddProductAdapter;
import com.drasavel.crm.ABKE.adapter.OnItemClickListener;
import com.drasavel.crm.ABKE.adapter.PayTypeAdapter;
import com.drasavel.crm.ABKE.base.activity.BaseActivity;
import com.drasavel.crm.ABKE.bean.AddOrderInitialBean;
import com.drasavel.crm.ABKE.bean.BaseResponeBean;
import com.drasavel.crm.ABKE.bean.CoinListBean;
import com.drasavel.crm.ABKE.bean.CustomBankInfo;
import com.drasavel.crm.ABKE.bean.OfferAddProductBean;
import com.drasavel.crm.ABKE.http.HRetrofitNetHelper;
import com.drasavel.crm.ABKE.iservice.ICurrencyService;
import com.drasavel.crm.ABKE.iservice.ICustomerService;
import com.drasavel.crm.ABKE.iservice.order.IOrderService;
import com.drasavel.crm.ABKE.utils.BaseUtils;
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

public class BusinessAddOrderActivity extends BaseActivity {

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
    @Bind(R.id.et_add_order_name)
    EditText etAddOrderName;
    @Bind(R.id.et_add_order_num_inner)
    EditText etAddOrderNumInner;
    @Bind(R.id.rl_add_order_add_product)
    RelativeLayout rlAddOrderAddProduct;
    @Bind(R.id.recycleview_add_product)
    RecyclerView recycleviewAddProduct;
    @Bind(R.id.et_add_order_cost_content)
    EditText etAddOrderCostContent;
    @Bind(R.id.tv_add_business_coin_type_right)
    TextView tvAddBusinessCoinTypeRight;
    @Bind(R.id.iv_add_business_coin_type_right)
    ImageView ivAddBusinessCoinTypeRight;
    @Bind(R.id.rl_pre_coin_chose)
    RelativeLayout rlPreCoinChose;
    @Bind(R.id.tv_add_order_knot_time_chose)
    TextView tvAddOrderKnotTimeChose;
    @Bind(R.id.rl_add_order_knot_time)
    RelativeLayout rlAddOrderKnotTime;
    @Bind(R.id.tv_add_order_pay_type_chose)
    TextView tvAddOrderPayTypeChose;
    @Bind(R.id.rl_add_order_pay_type)
    RelativeLayout rlAddOrderPayType;
    @Bind(R.id.et_add_order_pay_bank_name_inner)
    EditText etAddOrderPayBankNameInner;
    @Bind(R.id.et_add_order_pay_account_name_inner)
    EditText etAddOrderPayAccountNameInner;
    @Bind(R.id.et_add_order_pay_bank_account_inner)
    EditText etAddOrderPayBankAccountInner;
    @Bind(R.id.et_add_order_pay_bank_address_inner)
    EditText etAddOrderPayBankAddressInner;
    @Bind(R.id.et_add_order_pay_bank_code_inner)
    EditText etAddOrderPayBankCodeInner;
    @Bind(R.id.et_add_order_remark_inner)
    EditText etAddOrderRemarkInner;
    @Bind(R.id.rl_add_business_chance_base_info)
    LinearLayout rlAddBusinessChanceBaseInfo;
    @Bind(R.id.scroll_view_base_info)
    ScrollView scrollViewBaseInfo;
    @Bind(R.id.tv_add_order_business_chance_title)
    TextView tvAddOrderBusinessChanceTitle;
    @Bind(R.id.tv_add_order_chose_business_chance_right_imae)
    ImageView tvAddOrderChoseBusinessChanceRightImae;

    /**
     * Payment types for the pay-type dialog. The list starts empty and is replaced as a whole by
     * httpFindOrderRequest when the server answers with code 001.
     */
    private List<AddOrderInitialBean.DataEntity.ListPaymentEntity> mListPayment;
    /**
     * Currencies for the currency dialog. The list starts empty and is replaced as a whole by
     * httpQueryCurrency on a 001 response.
     */
    private List<CoinListBean.DataEntity> mListCoinType;
    /**
     * Created only when a product first comes back with result code 3, and recreated on every
     * later one; it is null until then.
     */
    private OfferAddProductAdapter mAdapter;

    /**
     * Stays 0 unless the launching intent carries customId, and save refuses to submit while it is
     * 0.
     */
    private int mCustomId=0;//客户id
    private String mCustomName="";//客户
    private String mName="";
    private String mOrderName="";//订单名称
    private String mOrderNo = "";//订单号
    /**
     * Parsed from the amount field on save. The initial 0.00 is never sent, because save returns
     * early when that text is empty or cannot be parsed.
     */
    private double mAmount=0.00;//总金额
    private String mPayBank = "";//付款银行
    private String mPayAccount = "";//付款账号名称
    private String mPayNo = "";//付款账号
    private String mPayBankAddr = "";//银行地址
    private String mPayBankNo = "";//银行代码
    private String mRmk = "";//备注
    /**
     * Sent unchanged when the user never confirms a pay type, so such an order goes out with
     * paymentId 0.
     */
    private int mPaymentId=0;//付款类型id
    /**
     * Currency id 1 is submitted unless the currency dialog's confirm button sets another one.
     */
    private int mCurrencyId=1;//币种id
    /**
     * Empty until a date is picked. It then holds year-month-day without zero padding, as built in
     * showDatePickerDialog.
     */
    private String mSettlementTm ="";//了结日期


    /**
     * Products in display order, shared with mAdapter; each entry becomes one element of the
     * orderProdt array on save.
     */
    private List<OfferAddProductBean> mListAddProduct;

    /**
     * Both requests are started before the intent is read and run in the background. The chooser
     * dialogs can therefore be opened before their lists arrive, and they then show the no-data
     * toast. Any exception in this block is caught and dropped, which leaves the screen open with
     * whatever was set up up to that point.
     */
    @Override
    protected void init() {
        try {
            hintTitileBar();//隐藏titileBar
            ButterKnife.bind(this);
            // The title row is filled in code here, not taken from the layout text.
            navTitleTextview.setText("添加订单");
            tvAddOrderBusinessChanceTitle.setText("购买意向");

            mListPayment = new ArrayList<AddOrderInitialBean.DataEntity.ListPaymentEntity>();
            mListCoinType = new ArrayList<CoinListBean.DataEntity>();
            mListAddProduct = new ArrayList<OfferAddProductBean>();

            httpFindOrderRequest();
            httpQueryCurrency();

            Intent intent = getIntent();
            // The customer id falls back to 0 when the extra is missing, and save then blocks with
            // the choose-customer toast.
            mCustomId=intent.getIntExtra("customId",0);
            // getStringExtra gives null when customName is absent, which replaces the empty-string
            // default.
            mCustomName=intent.getStringExtra("customName");
            //隐藏右侧三角
            tvAddOrderChoseBusinessChanceRightImae.setVisibility(View.INVISIBLE);
        }catch (Exception e){

        }
    }

    @Override
    protected void setEvent() {

        rlAddOrderAddProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Once a product exists, the first product's currency name and id are passed to
                // the picker, so later products are offered in that currency; with an empty list
                // the picker starts without extras. Both paths use request code 886, but
                // onActivityResult acts on the result code and ignores this value.
                if(mListAddProduct.size()>0){
                    OfferAddProductBean offerAddProductBean = mListAddProduct.get(0);
                    String currencyName = offerAddProductBean.getCurrencyName();
                    int currencyId = offerAddProductBean.getCurrencyId();
                    MyLog.d("ljk", "第二次添加产品 币种id" + currencyId);

                    Intent intent = new Intent(BusinessAddOrderActivity.this, OfferAddProductActivity.class);
                    intent.putExtra("currencyName", currencyName);
                    intent.putExtra("currencyId", currencyId);
                    startActivityForResult(intent, 886);
                }else{
                    Intent intent = new Intent(BusinessAddOrderActivity.this, OfferAddProductActivity.class);
                    startActivityForResult(intent, 886);
                }
            }
        });

        commonPageBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


        //付款类型
        rlAddOrderPayType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog writes the chosen name into the pay-type label and the chosen id into
                // mPaymentId; with no payment types loaded it only toasts.
                chosePayTypeDailog(tvAddOrderPayTypeChose, mListPayment, R.layout.dailog_chose_pay_type);
            }
        });


        //币种
        rlPreCoinChose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog writes the chosen name into the currency label and the chosen id into
                // mCurrencyId; with no currencies loaded it only toasts.
                choseCoinTypeDailog(tvAddBusinessCoinTypeRight, mListCoinType, R.layout.dailog_chose_currency);
            }
        });

        //时间
        rlAddOrderKnotTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each time, the picker opens on today's date from a fresh Calendar, not on the
                // date chosen before.
                showDatePickerDialog(BusinessAddOrderActivity.this, R.style.MyDatePickerDialogTheme, tvAddOrderKnotTimeChose, Calendar.getInstance());
            }
        });

        //保存，调用接口
        navSaveButton.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The checks run in this order, and each failure shows a toast and returns before
                // anything is sent: empty name, customer id 0, empty amount text, then an amount
                // that Double.parseDouble rejects. For example, " " passes the empty check but
                // parseDouble trims it to nothing and throws, so the last toast appears, while
                // "12.5" becomes 12.5.
                mOrderName=etAddOrderName.getText().toString();
                if(mOrderName.equals("")){
                    Toast.makeText(BusinessAddOrderActivity.this,"请填写订单名称",Toast.LENGTH_SHORT).show();
                    return ;
                }
                if(mCustomId==0){
                    Toast.makeText(BusinessAddOrderActivity.this,"请选择客户",Toast.LENGTH_SHORT).show();
                    return ;
                }
                // The order number is optional, and an empty string is sent as is.
                mOrderNo=etAddOrderNumInner.getText().toString();

                if(etAddOrderCostContent.getText().toString().equals("")){
                    Toast.makeText(BusinessAddOrderActivity.this,"请添加订单总金额",Toast.LENGTH_SHORT).show();
                    return ;
                }
                try {
                    mAmount=Double.parseDouble(etAddOrderCostContent.getText().toString());
                } catch (NumberFormatException e) {
                    Toast.makeText(BusinessAddOrderActivity.this,"请填写正确的订单总金额",Toast.LENGTH_SHORT).show();
                    return ;
                }
                // The bank and remark fields are read without checks. Currency, pay type and
                // settlement date are not read from views here; they come from the fields the
                // dialogs set.
                mPayBank=etAddOrderPayBankNameInner.getText().toString();
                mPayAccount=etAddOrderPayAccountNameInner.getText().toString();
                mPayNo=etAddOrderPayBankAccountInner.getText().toString();
                mPayBankAddr=etAddOrderPayBankAddressInner.getText().toString();
                mPayBankNo=etAddOrderPayBankCodeInner.getText().toString();
                mRmk=etAddOrderRemarkInner.getText().toString();

                httpAddOrder();//添加订单
            }
        });
    }


    /**
     * Builds the appOrderVo object from the fields collected on save, then adds one orderProdt
     * element per product in list order. An empty product list still posts, with the array
     * serialized as [].
     */
    private void httpAddOrder() {
        JSONObject jsonObject = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        try {
            jsonObject.put("orderName", mOrderName);
            jsonObject.put("customId", mCustomId);
            jsonObject.put("orderNo", mOrderNo);
            jsonObject.put("amount", mAmount);
            jsonObject.put("currencyId", mCurrencyId);
            jsonObject.put("settlementTm", mSettlementTm);
            jsonObject.put("paymentId", mPaymentId);
            jsonObject.put("payBank", mPayBank);
            jsonObject.put("payAccount", mPayAccount);
            jsonObject.put("payNo",mPayNo);//付款账号
            jsonObject.put("payBankAddr", mPayBankAddr);//银行地址
            jsonObject.put("payBankNo", mPayBankNo);//银行代码
            jsonObject.put("rmk", mRmk);

            if(mListAddProduct.size()!=0) {
                MyLog.d("ljk", "报价产品数量" + mListAddProduct.size());
                for (int i = 0; i < mListAddProduct.size(); i++) {
                    OfferAddProductBean offerAddProductBean = mListAddProduct.get(i);
                    int prodtId = offerAddProductBean.getProdtId();
                    // unitPrice and num stay strings as returned by the product screen; only
                    // amount is numeric.
                    String unitPrice = offerAddProductBean.getUnitPrice();
                    double amount = offerAddProductBean.getAmount();
                    int currencyId = offerAddProductBean.getCurrencyId();
                    String num = offerAddProductBean.getNum();


                    JSONObject jsonProduct = new JSONObject();
                    // Each product has its own try, so a JSON error on one product skips only that
                    // element and the others are still added.
                    try {
                        jsonProduct.put("prodtId", prodtId);//产品id
                        jsonProduct.put("num", num);//数量
                        jsonProduct.put("unitPrice", unitPrice);//单价
                        jsonProduct.put("amount", amount);//总价
                        jsonProduct.put("currencyId", currencyId);//币种
                        jsonArray.put(jsonProduct);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The body is a single string that joins the order JSON and the product array, e.g.
        // appOrderVo={...}&orderProdt=[{...}]. It is sent as a form, the order JSON form-encoded
        // (UTF-8).
        RequestBody body = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded; charset=utf-8"), "appOrderVo=" + escapeValue(jsonObject.toString()) + "&orderProdt=" + jsonArray.toString());

        Map<String, String> paramsMap = new HashMap<>();
        // The token comes from SharedPreferences with an empty-string default. It is sent together
        // with the device id and a keep-alive entry, the same three entries used by every request
        // in this class.
        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        paramsMap.put("token", token);
        paramsMap.put("deviceId", GlobalVariable.DEVICEID);
        paramsMap.put("Connection", "keep-alive");
        IOrderService iAddOrderService = HRetrofitNetHelper.getInstance(BusinessAddOrderActivity.this).getAPIService(IOrderService.class);
        // The network call runs on the IO scheduler and the callbacks run on the main thread, so
        // onNext can show toasts and finish the activity directly.
        iAddOrderService.addOrder(paramsMap, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(BaseResponeBean bean) {
                        String code = bean.getCode();
                        // A null code is ignored entirely, with no toast and no finish. Code 001
                        // counts as success; any other code shows the server's message and leaves
                        // the form as it is, so the user can save again.
                        if (code != null) {
                            if (code.equals("001")) {
                                Toast.makeText(BusinessAddOrderActivity.this, "添加订单成功！", Toast.LENGTH_SHORT).show();


                                //发送添加订单广播
                                Intent intent = new Intent("com.leidiandian.broadcastreceiver.ADDORDER");
                                // The broadcast goes out before finish, so receivers registered
                                // for this action are notified of the new order.
                                sendBroadcast(intent);

                                finish();

                            } else {

                                Toast.makeText(BusinessAddOrderActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are only logged; the user sees no message and the screen stays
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
     * The listener writes the chosen date both to the given TextView and to mSettlementTm, which
     * httpAddOrder sends as settlementTm.
     */
    private void showDatePickerDialog(BusinessAddOrderActivity activity, int themeResId, final TextView tv, Calendar calendar) {
        DatePickerDialog datePickerDialog = new DatePickerDialog(activity, themeResId,
                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker dp, int year,
                                          int monthOfYear, int dayOfMonth) {
                        String mDateTime;
                        // DatePicker months are zero-based, hence the +1. Month index 2 and day 5
                        // end the string with "-3-5", with no zero padding.
                        mDateTime=year+"-"+(monthOfYear+1)+"-"+dayOfMonth;
                        tv.setText(mDateTime);
                        mSettlementTm =mDateTime;

                        // The Date(int, int, int) constructor takes years since 1900 and a
                        // zero-based month, so year-1900 and monthOfYear fit it as they are. This
                        // Date only feeds the two log lines.
                        Date date = new Date(year-1900, monthOfYear, dayOfMonth);
                        MyLog.d("ljk", "date" + date.toString());
                        MyLog.d("ljk", "sdate" + DateUtils.parseDateToString2(date));
                    }
                }
                , calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();

    }


    /**
     * 币种类型
     */
    private void httpQueryCurrency() {
        ICurrencyService queryCurrencyService = HRetrofitNetHelper.getInstance(BusinessAddOrderActivity.this).getAPIService(ICurrencyService.class);
        Map<String, String> paramsMap = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(BusinessAddOrderActivity.this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        paramsMap.put("token", token);
        paramsMap.put("deviceId", GlobalVariable.DEVICEID);
        paramsMap.put("Connection", "keep-alive");

        queryCurrencyService.queryCurrency(paramsMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CoinListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(CoinListBean bean) {
                        // On code 001 the server list replaces mListCoinType outright.
                        // choseCoinTypeDailog reads the field at click time, so it always sees the
                        // latest list.
                        String code = bean.getCode();
                        if (code.equals("001")) {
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


    /**
     * 请求参数
     */
    private void httpFindOrderRequest() {
        IOrderService IFindOrderService = HRetrofitNetHelper.getInstance(this).getAPIService(IOrderService.class);

        Map<String, String> paramsMap = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(BusinessAddOrderActivity.this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        paramsMap.put("token", token);
        paramsMap.put("deviceId", GlobalVariable.DEVICEID);
        paramsMap.put("Connection", "keep-alive");

        IFindOrderService.findOrderRequest(paramsMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AddOrderInitialBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(AddOrderInitialBean bean) {
                        // Only the payment list is taken from this response, and it feeds the
                        // pay-type dialog.
                        String code = bean.getCode();
                        if (code.equals("001")) {
                            mListPayment = bean.getData().getListPayment();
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
     * Shows the currency list with CoinTypeAdapter inside an AlertDialog. When the list is null or
     * empty, no dialog opens and a no-data toast appears instead.
     */
    private void choseCoinTypeDailog(TextView tv, List<CoinListBean.DataEntity> data, int layoutId) {
        if (data != null && data.size() > 0) {
            //调用自定义Dailog
            AlertDialog dialog = new AlertDialog.Builder(this).create();
            View inflate = View.inflate(this, layoutId, null);
            RecyclerView recycleView = (RecyclerView) inflate.findViewById(R.id.recycle_view_chose_multi);
            recycleView.setLayoutManager(new LinearLayoutManager(this));
            CoinTypeAdapter couponAdapter = new CoinTypeAdapter(data, this);
            recycleView.setAdapter(couponAdapter);


            // The four 25s are the spacing on the left, top, right and bottom of the inflated view
            // inside the dialog.
            dialog.setView(inflate, 25, 25, 25, 25);

            TextView cancle = (TextView) inflate.findViewById(R.id.tv_chose_currency_cancle);
            TextView sure = (TextView) inflate.findViewById(R.id.tv_chose_currency_sure);
            cancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The adapter's map holds a checked flag per row position, and the rows are
                    // scanned in order. mCurrencyId is overwritten on each checked row, so with
                    // rows 1 and 3 checked, both names are collected but the id of row 3 is kept.
                    Map<Integer, Boolean> map = couponAdapter.getMap();
                    final List<String> content = new ArrayList<String>();
                    for (int i = 0; i < data.size(); i++) {
                        if (map.get(i)) {
                            String s = data.get(i).getName();
                            mCurrencyId=data.get(i).getCurrencyId();
                            MyLog.d("ljk", "选中的内容" + s);
                            content.add(s);
                        }
                    }
                    // The collected names are emitted once on the IO scheduler and delivered on
                    // the main thread, where the label is set. The dialog is dismissed right after
                    // subscribing, without waiting for that update.
                    Observable.create(new ObservableOnSubscribe<List<String>>() {
                        @Override
                        public void subscribe(ObservableEmitter<List<String>> e) throws Exception {
                            e.onNext(content);
                        }
                    }).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<List<String>>() {
                                @Override
                                public void accept(List<String> strings) throws Exception {
                                    int size = strings.size();
                                    // One choice shows its name. Several show the first name, 等,
                                    // the count and 人, so three picks starting with A give "A等3人".
                                    // No choice leaves the label untouched.
                                    if (size == 1) {
                                        tv.setText(strings.get(0));
                                    } else if (size > 1) {
                                        tv.setText(strings.get(0) + "等" + String.valueOf(size) + "人");
                                    }
                                }
                            });
                    dialog.dismiss();
                }
            });
            dialog.show();
        } else {
            Toast.makeText(BusinessAddOrderActivity.this, "无数据", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Same flow as the currency chooser, using PayTypeAdapter and the pay-type layout ids. A
     * confirmed choice sets mPaymentId from the last checked row.
     */
    private void chosePayTypeDailog(TextView tv, List<AddOrderInitialBean.DataEntity.ListPaymentEntity> data, int layoutId) {
        if (data != null && data.size() > 0) {
            //调用自定义Dailog
            AlertDialog dialog = new AlertDialog.Builder(this).create();
            View inflate = View.inflate(this, layoutId, null);
            RecyclerView recycleView = (RecyclerView) inflate.findViewById(R.id.recycle_view_chose_multi);
            recycleView.setLayoutManager(new LinearLayoutManager(this));
            PayTypeAdapter couponAdapter = new PayTypeAdapter(data, this);
            recycleView.setAdapter(couponAdapter);


            dialog.setView(inflate, 25, 25, 25, 25);

            TextView cancle = (TextView) inflate.findViewById(R.id.tv_chose_pay_type_cancle);
            TextView sure = (TextView) inflate.findViewById(R.id.tv_chose_pay_type_sure);
            cancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Map<Integer, Boolean> map = couponAdapter.getMap();
                    final List<String> content = new ArrayList<String>();
                    for (int i = 0; i < data.size(); i++) {
                        if (map.get(i)) {
                            String s = data.get(i).getName();
                            mPaymentId=data.get(i).getId();
                            MyLog.d("ljk", "选中的内容" + s);
                            content.add(s);
                        }
                    }
                    Observable.create(new ObservableOnSubscribe<List<String>>() {
                        @Override
                        public void subscribe(ObservableEmitter<List<String>> e) throws Exception {
                            e.onNext(content);
                        }
                    }).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<List<String>>() {
                                @Override
                                public void accept(List<String> strings) throws Exception {
                                    int size = strings.size();
                                    if (size == 1) {
                                        tv.setText(strings.get(0));
                                    } else if (size > 1) {
                                        // With several rows checked, only the first name appears
                                        // in the label, while mPaymentId keeps the id of the last
                                        // checked row.
                                        tv.setText(strings.get(0) + "等" + String.valueOf(size) + "人");
                                    }
                                }
                            });
                    dialog.dismiss();
                }
            });
            dialog.show();
        } else {
            Toast.makeText(BusinessAddOrderActivity.this, "无数据", Toast.LENGTH_SHORT).show();
        }
    }



    /**
     * Dispatches on resultCode alone: 2 replaces an edited product and 3 appends a new one.
     * requestCode is not examined, and super still receives every result.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        //2为修改产品返回，3为新增产品返回
        if (resultCode == 2) {
            try{
                // Any exception while reading the extras or updating the list, such as a missing
                // prodtName, is caught and dropped.
                String prodtName = data.getStringExtra("prodtName");
                String prodtNo = data.getStringExtra("prodtNo");
                String num = data.getStringExtra("num");
                String unitPrice = data.getStringExtra("unitPrice");
                int prodtId = data.getIntExtra("prodtId", -1);
                double amount = data.getDoubleExtra("amount",0.0);//總單價
                String currencyName = data.getStringExtra("currencyName");
                int currencyId = data.getIntExtra("currencyId", -1);
                // position is the index this screen sent to the edit screen. The default -1 makes
                // remove throw, and the catch absorbs that.
                int position = data.getIntExtra("position", -1);

                if (!prodtName.equals("")) {
                    OfferAddProductBean offerAddProductBean = new OfferAddProductBean(prodtId, prodtName, prodtNo, unitPrice, num, amount, currencyName, currencyId);
                    //修改列表中的数据
                    mListAddProduct.remove(position);
                    mListAddProduct.add(offerAddProductBean);
                    mAdapter.notifyDataSetChanged();
                }

            }catch (Exception e){

            }
        }

        if (resultCode == 3) {
            try{
            String prodtName = data.getStringExtra("prodtName");
            String prodtNo = data.getStringExtra("prodtNo");
            String num = data.getStringExtra("num");
            String unitPrice = data.getStringExtra("unitPrice");
            int prodtId = data.getIntExtra("prodtId", -1);
            double amount = data.getDoubleExtra("amount",0.0);//總單價
            String currencyName = data.getStringExtra("currencyName");
            int currencyId = data.getIntExtra("currencyId", -1);

            // An empty product name means nothing was chosen, so nothing is added.
            if (!prodtName.equals("")) {
                OfferAddProductBean offerAddProductBean = new OfferAddProductBean(prodtId, prodtName, prodtNo, unitPrice, num, amount, currencyName, currencyId);
                mListAddProduct.add(offerAddProductBean);

                // This is always true right after the add. A new layout manager and a new adapter
                // are installed for every added product, and the item listener below is registered
                // on the new adapter.
                if (mListAddProduct.size() > 0) {
                    recycleviewAddProduct.setLayoutManager(new LinearLayoutManager(BusinessAddOrderActivity.this));
                    mAdapter = new OfferAddProductAdapter(this, mListAddProduct, R.layout.activity_add_business_chance);
                    recycleviewAddProduct.setAdapter(mAdapter);

                    // Edit and delete listeners are attached to a row's tv_edit and tv_delete only
                    // when that row receives an item click. They capture the position from that
                    // click.
                    mAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(View v, final int position) {
                            TextView tv_edit = (TextView) v.findViewById(R.id.tv_edit);
                            tv_edit.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    /*
                                    * 跳转到编辑界面
                                    */
                                    Intent intent = new Intent(BusinessAddOrderActivity.this, OfferModifyProductDetailActivity.class);
                                    // The edit screen receives the product's values plus its list
                                    // position. That position comes back with result code 2 and
                                    // selects the entry to replace.
                                    OfferAddProductBean offerAddProductBean = mListAddProduct.get(position);
                                    int prodtId = offerAddProductBean.getProdtId();
                                    String currencyName = offerAddProductBean.getCurrencyName();
                                    String num = offerAddProductBean.getNum();
                                    String unitPrice = offerAddProductBean.getUnitPrice();
                                    double amount = offerAddProductBean.getAmount();
                                    int currencyId = offerAddProductBean.getCurrencyId();

                                    intent.putExtra("prodtId", prodtId);
                                    intent.putExtra("num", num);
                                    intent.putExtra("unitPrice", unitPrice);
                                    intent.putExtra("currencyName", currencyName);
                                    intent.putExtra("currencyId", currencyId);
                                    intent.putExtra("amount", amount);
                                    intent.putExtra("position", position);
                                    startActivityForResult(intent, 120);
                                }
                            });
                            TextView tv_delete = (TextView) v.findViewById(R.id.tv_delete);
                            tv_delete.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // After the removal, notifyItemRemoved updates the removed
                                    // slot, and notifyItemRangeChanged rebinds the rows from
                                    // position to the end so they reflect their shifted indices.
                                    mListAddProduct.remove(position);
                                    mAdapter.notifyItemRemoved(position);
                                    mAdapter.notifyItemRangeChanged(position, mListAddProduct.size());
                                }
                            });
                        }
                    });
                }
            }

        }catch (Exception e){

            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    //查询客户银行信息并填充
    private void initBankInfo(int customId) {
        // Fetches the bank details of the given customer and writes them into the five payment
        // fields. A 001 response without data clears those fields; any other code leaves them
        // unchanged.
        ICustomerService iLookForCustomerBankService = HRetrofitNetHelper.getInstance(BusinessAddOrderActivity.this).getAPIService(ICustomerService.class);
        //请求参数
        Map<String, String> paramsMap = new HashMap<>();

        String token = (String) SharedPreferencesUtils.getParam(BusinessAddOrderActivity.this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");

        paramsMap.put("token", token);
        paramsMap.put("deviceId", GlobalVariable.DEVICEID);
        paramsMap.put("Connection", "keep-alive");
        iLookForCustomerBankService.findCustomBankInfo(paramsMap, customId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CustomBankInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(CustomBankInfo bean) {
                        String code = bean.getCode();
                        if (code.equals("001")) {

                            CustomBankInfo.DataEntity data = bean.getData();

                            if(data!=null){
                                // The response's accountBank goes to the bank-name field and its
                                // bankName to the account-name field; the other three values map
                                // one to one.
                                String accountBank =BaseUtils.dealStringEmpty(data.getAccountBank());
                                String bankName =BaseUtils.dealStringEmpty(data.getBankName());
                                String accountNo =BaseUtils.dealStringEmpty(data.getAccountNo());//银行账号
                                String bankAddr =BaseUtils.dealStringEmpty(data.getBankAddr());//银行地址
                                String swiftCode =BaseUtils.dealStringEmpty(data.getSwiftCode());//Swift code

                                etAddOrderPayBankNameInner.setText(accountBank);//开户银行名称
                                etAddOrderPayAccountNameInner.setText(bankName);//账户名
                                etAddOrderPayBankAccountInner.setText(accountNo);//银行账号
                                etAddOrderPayBankAddressInner.setText(bankAddr);//银行地址
                                etAddOrderPayBankCodeInner.setText(swiftCode);//swift Code
                            }else{
                                etAddOrderPayBankNameInner.setText("");//开户银行名称
                                etAddOrderPayAccountNameInner.setText("");//账户名
                                etAddOrderPayBankAccountInner.setText("");//银行账号
                                etAddOrderPayBankAddressInner.setText("");//银行地址
                                etAddOrderPayBankCodeInner.setText("");//swift Code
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

    @Override
    protected int getContentViewId() {
        // The layout resource id this screen hands to BaseActivity.
        return R.layout.activity_add_order;
    }


    @Override
    protected void onDestroy() {
        // Releases the bound views through the generated binder's unbind before the base teardown
        // runs.
        ButterKnife.unbind(this);
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binds the view fields after the base onCreate. init also calls ButterKnife.bind, and
        // each call only reassigns the same fields from the current layout.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

}
