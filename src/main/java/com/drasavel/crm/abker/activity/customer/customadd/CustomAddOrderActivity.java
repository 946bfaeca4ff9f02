/*
 * Creates an order for one customer whose id and name arrive in the calling intent. It loads
 * payment types and currencies from the server and lets the user pick them in checkbox dialogs.
 * The user also picks a settlement date and gathers product lines from a separate add screen, then
 * everything is posted as one add-order request. init starts the two lookup requests and setEvent
 * wires the clicks; the dialogs, the date picker and the activity results write into the
 * m-prefixed fields that the save handler and httpAddOrder later read. Every network call
 * subscribes on the IO scheduler, delivers on the main thread, and treats only the response code
 * "001" as success.
 */
package com.drasavel.crm.abker.activity.customer.customadd;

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
import com.drasavel.crm.abker.bean.eventbus.CustomerEvent;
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

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the whole form state in its own fields, so the state is lost if the activity is recreated.
 */
public class CustomAddOrderActivity extends BaseActivity {
    @BindView(R.id.common_page_back_button)
    RelativeLayout commonPageBackButton;
    @BindView(R.id.nav_title_text_view)
    TextView navTitleTextview;
    @BindView(R.id.rl_base_info)
    RelativeLayout rlBaseInfo;
    @BindView(R.id.nav_save_button)
    RelativeLayout navSaveButton;
    @BindView(R.id.iv_add_business_coin_type_right)
    ImageView ivAddBusinessCoinTypeRight;
    @BindView(R.id.tv_add_business_coin_type_right)
    TextView tvAddBusinessCoinTypeRight;
    @BindView(R.id.scroll_view_base_info)
    ScrollView scrollViewBaseInfo;
    @BindView(R.id.v_my_business1)
    View vMyBusiness1;
    @BindView(R.id.tv_add_order_pay_type_chose)
    TextView tvAddOrderPayTypeChose;
    @BindView(R.id.rl_add_order_pay_type)
    RelativeLayout rlAddOrderPayType;
    @BindView(R.id.rl_pre_coin_chose)
    RelativeLayout rlPreCoinChose;
    @BindView(R.id.rl_add_order_knot_time)
    RelativeLayout rlAddOrderKnotTime;
    @BindView(R.id.tv_add_order_knot_time_chose)
    TextView tvAddOrderKnotTimeChose;
    @BindView(R.id.et_add_order_num_inner)
    EditText etAddOrderNumInner;
    @BindView(R.id.et_add_order_cost_content)
    EditText etAddOrderCostContent;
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
    @BindView(R.id.rl_chose_custom)
    RelativeLayout rlChoseCustom;
    @BindView(R.id.tv_chose_custom)
    TextView tvChoseCustom;
    @BindView(R.id.iv_custom_chose_right)
    ImageView ivCustomChoseRight;
    @BindView(R.id.rl_add_business_chance_base_info)
    LinearLayout rlAddBusinessChanceBaseInfo;
    @BindView(R.id.et_add_order_remark_inner)
    EditText etAddOrderRemarkInner;
    @BindView(R.id.rl_add_order_add_product)
    RelativeLayout rlAddOrderAddProduct;
    @BindView(R.id.et_add_order_name)
    EditText etAddOrderName;
    @BindView(R.id.recycleview_add_product)
    RecyclerView recycleviewAddProduct;


    /**
     * Starts as an empty list in init and is replaced wholesale by the server list on success, so
     * the payment dialog shows its empty-data toast until that response has arrived.
     */
    private List<AddOrderInitialBean.DataEntity.ListPaymentEntity> mListPayment; //付款方式
    /**
     * Product lines for the order, in display order; an index here is the adapter position of the
     * same row, which the edit and delete handlers rely on.
     */
    private List<OfferAddProductBean> mListAddProduct;
    /**
     * Replaced by the server currency list on success; until then the currency dialog only shows
     * the empty-data toast.
     */
    private List<CoinListBean.DataEntity> mListCoinType;

    private String mName = "";
    /**
     * Zero is the "no customer" value: the intent default is 0, and save refuses to send while it
     * stays 0.
     */
    private int mCustomId = 0;//客户id

    //添加订单的相关字段
    private String mOrderName = "";//订单名称
    /**
     * The order number is optional; an empty string is sent as is.
     */
    private String mOrderNo = "";//订单编号
    /**
     * Parsed from the amount field only at save time, so edits after a failed save are picked up
     * on the next tap.
     */
    private double mAmount = 0;//总金额
    private String mPayBank = "";//支付银行
    private String mPayAccount = "";//支付账户名称
    private String mPayNo = "";//支付银行账号
    private String mPayBankAddr = "";//支付银行地址
    private String mPayBankNo = "";//支付银行swift代码
    private String mRmk = "";//备注
    /**
     * Stays 0 until the user confirms a payment type; if several rows are checked, the id of the
     * last checked row wins.
     */
    private int mPaymentId = 0;//付款方式 id
    /**
     * Starts at 1 and is sent unchanged when no currency is confirmed; otherwise the last checked
     * currency row sets it.
     */
    private int mCurrencyId = 1;//币种id
    /**
     * Empty until a date is picked; it then holds year-month-day with no zero padding and is sent
     * exactly as shown on screen.
     */
    private String mSettlementTm = "";//结算时间


    /**
     * May be null if the caller did not pass "customName"; it is only used for the label.
     */
    private String mCustomName = "";

    /**
     * Stays null until the first product line is added, and a new adapter is built on every later
     * add.
     */
    private OfferAddProductAdapter mAdapter;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_add_order;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void init() {
        try {

            hintTitleBar();
            navTitleTextview.setText("添加订单");

            Intent intent = getIntent();
            // A missing "customId" extra gives 0, which later makes save refuse with the
            // choose-customer toast.
            mCustomId = intent.getIntExtra("customId", 0);
            mCustomName = intent.getStringExtra("customName");
            tvChoseCustom.setText(mCustomName);
            // The customer is fixed by the caller, so the chooser arrow is hidden.
            ivCustomChoseRight.setVisibility(View.INVISIBLE);
            // The lists must exist before setEvent's handlers run, because those handlers call
            // size() on them.
            mListPayment = new ArrayList<AddOrderInitialBean.DataEntity.ListPaymentEntity>();
            mListCoinType = new ArrayList<CoinListBean.DataEntity>();
            mListAddProduct = new ArrayList<OfferAddProductBean>();
            //通过网络请求初始化付款方式数据
            httpFindOrderRequest();
            //初始化币种数据
            httpQueryCurrency();
        } catch (Exception e) {

        }
    }

    @Override
    protected void setEvent() {

        // Opens the product add screen with request code 886; the result comes back through
        // onActivityResult as result code 3.
        rlAddOrderAddProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When lines already exist, the first line's currency name and id are passed on,
                // so the next product is added in the same currency as the lines before it.
                if (mListAddProduct.size() > 0) {
                    OfferAddProductBean bean = mListAddProduct.get(0);
                    String currencyName = bean.getCurrencyName();
                    int currencyId = bean.getCurrencyId();
                    MyLog.d("ljk", "第二次添加产品 币种id" + currencyId);

                    Intent intent = new Intent(CustomAddOrderActivity.this, OfferAddProductActivity.class);
                    intent.putExtra("currencyName", currencyName);
                    intent.putExtra("currencyId", currencyId);
                    startActivityForResult(intent, 886);

                } else {
                    Intent intent = new Intent(CustomAddOrderActivity.this, OfferAddProductActivity.class);
                    startActivityForResult(intent, 886);
                }

            }
        });

        // Leaves the screen without saving; nothing typed or picked is kept.
        commonPageBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        rlAddOrderPayType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the current list reference, so the dialog sees whatever list the payment
                // lookup has stored by the time of the tap.
                chosePayTypeDailog(tvAddOrderPayTypeChose, mListPayment, R.layout.dailog_chose_pay_type);
            }
        });


        rlPreCoinChose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choseCoinTypeDailog(tvAddBusinessCoinTypeRight, mListCoinType, R.layout.dailog_chose_currency);
            }
        });

        rlAddOrderKnotTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar calendar = Calendar.getInstance();
                // The picker opens on today's date, taken from a fresh Calendar on each tap.
                showDatePickerDialog(CustomAddOrderActivity.this, R.style.MyDatePickerDialogTheme, tvAddOrderKnotTimeChose, calendar);
            }
        });


        // Checks run in a fixed order (name, customer, amount), and the first failure shows a
        // toast and returns without sending anything.
        navSaveButton.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                mOrderName = etAddOrderName.getText().toString();//订单名称
                // Only an exactly empty name is rejected; a name of spaces passes.
                if (mOrderName.equals("")) {
                    ToastUtils.showShortToast("请填写订单名称");
                    return;
                }

                if (mCustomId == 0) {
                    ToastUtils.showShortToast("请选择客户");
                    return;
                }

                mOrderNo = etAddOrderNumInner.getText().toString();//订单编号
                // Double.parseDouble trims surrounding spaces and accepts forms such as "12.5" →
                // 12.5 or "1e3" → 1000.0; text like "abc" throws and gets the enter-a-valid-amount
                // toast.
                if (etAddOrderCostContent.getText().toString().equals("")) {
                    ToastUtils.showShortToast("请添加订单总金额");
                    return;
                } else {
                    try {
                        mAmount = Double.parseDouble(etAddOrderCostContent.getText().toString());//总金额
                    } catch (NumberFormatException e) {
                        ToastUtils.showShortToast("请输入正确的订单总金额");
                        return;
                    }
                }

                // The five payment fields and the remark are optional and are sent exactly as
                // typed, including empty strings.
                mPayBank = etAddOrderPayBankNameInner.getText().toString();//支付银行名称
                mPayAccount = etAddOrderPayAccountNameInner.getText().toString();//支付账户
                mPayNo = etAddOrderPayBankAccountInner.getText().toString();//支付账号
                mPayBankAddr = etAddOrderPayBankAddressInner.getText().toString();//支付银行地址
                mPayBankNo = etAddOrderPayBankCodeInner.getText().toString();//支付swift
                mRmk = etAddOrderRemarkInner.getText().toString();//备注

                // The remaining values (currency, payment type, settlement time, product lines)
                // come from fields already set by the dialogs and activity results.
                httpAddOrder();
            }
        });

    }


    /**
     * 网络请求添加订单
     */
    private void httpAddOrder() {

        // The order fields go into params and the product lines into arrayTel; both are then
        // turned into strings and sent as two separate form values.
        JSONObject params = new JSONObject();
        JSONArray arrayTel = new JSONArray();

        // Fields are added in order inside one try; if a put throws, such as JSONObject.put
        // rejecting a NaN or infinite amount, every field after it is missing from params but the
        // request is still sent.
        try {
            params.put("orderName", mOrderName);
            params.put("customId", mCustomId);
            params.put("orderNo", mOrderNo);
            params.put("amount", mAmount);
            params.put("currencyId", mCurrencyId);
            params.put("settlementTm", mSettlementTm);
            params.put("paymentId", mPaymentId);
            params.put("payBank", mPayBank);
            params.put("payAccount", mPayAccount);
            params.put("payNo", mPayNo);
            params.put("payBankAddr", mPayBankAddr);
            params.put("payBankNo", mPayBankNo);
            params.put("rmk", mRmk);
            // With no product lines the loop is skipped and "orderProdt" is sent as the empty
            // array "[]".
            if (mListAddProduct.size() != 0) {
                MyLog.d("ljk", "报价产品数量" + mListAddProduct.size());
                for (int i = 0; i < mListAddProduct.size(); i++) {
                    JSONObject jsonObject = new JSONObject();
                    OfferAddProductBean bean = mListAddProduct.get(i);
                    int prodtId = bean.getProdtId();
                    String prodtName = bean.getProdtName();
                    String prodtNo = bean.getProdtNo();
                    String unitPrice = bean.getUnitPrice();
                    double amount = bean.getAmount();
                    int currencyId = bean.getCurrencyId();
                    String num = bean.getNum();
                    // Each line has its own try, so a line whose put throws (a NaN amount, for
                    // instance) is left out of the array while the other lines are still sent.
                    try {

                        jsonObject.put("prodtId", prodtId);
                        jsonObject.put("prodtName", prodtName);
                        jsonObject.put("prodtNo", prodtNo);
                        jsonObject.put("num", num);
                        jsonObject.put("unitPrice", unitPrice);
                        jsonObject.put("amount", amount);
                        jsonObject.put("currencyId", currencyId);
                        arrayTel.put(jsonObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The two values are JSON text, not nested objects; the service receives two string
        // fields.
        Map<String, Object> bodyMap = new HashMap<>();
        bodyMap.put("appOrderVo", params.toString());
        bodyMap.put("orderProdt", arrayTel.toString());


        Map<String, String> map = new HashMap<>();
        // The token is read from shared preferences and falls back to an empty string when none is
        // stored.
        String token = (String) SharedPreferencesUtils.getParam(CustomAddOrderActivity.this, "token", "");
        map.put("token", token);
        map.put("deviceId", GlobalVariable.DEVICEID);
        map.put("Connection", "keep-alive");

        IOrderService iOrderService = HRetrofitNetHelper.getInstance(CustomAddOrderActivity.this).getAPIService(IOrderService.class);

        Observable<BaseResponeBean> baseResponeBean = iOrderService.addOrder(map, bodyMap);
        baseResponeBean.
                //生产事件在IO线程执行
                        subscribeOn(Schedulers.io()).
                //消费事件需要更新UI，所以在主线程
                        observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(BaseResponeBean baseResponeBean) {
                        String code = baseResponeBean.getCode();
                        // A null code does nothing at all: no toast appears and the screen stays
                        // open.
                        if (code != null) {
                            if (code.equals("001")) {
                                ToastUtils.showShortToast("添加订单成功！");
                                //发送广播，完成刷新
                                Intent intent = new Intent("com.leidiandian.broadcastreceiver.ADDORDER");
                                sendBroadcast(intent);
                                EventBus.getDefault().post(new CustomerEvent(CustomerEvent.EventType.ADD_ORDER));
                                finish();
                            } else {
                                // Any other code shows the server's message and keeps the form, so
                                // the user can fix it and save again.
                                ToastUtils.showShortToast(baseResponeBean.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network failures are only logged; the user sees no message and the form
                        // stays as it was.
                        Log.d("ljk", "onError()" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        Log.d("ljk", "onComplete()");
                    }
                });
    }

    /**
     * The first argument serves only as the dialog's context.
     */
    private void showDatePickerDialog(CustomAddOrderActivity baseInfomationActivity, int themeId, TextView tvDate, Calendar calendar) {

        DatePickerDialog dialog = new DatePickerDialog(baseInfomationActivity, themeId, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                // DatePicker months are zero-based, so 1 is added; month index 2 with day 5
                // becomes "-3-5" at the end of the string, with no zero padding.
                String date = year + "-" + (month + 1) + "-" + dayOfMonth;
                tvDate.setText(date);
                // The same string goes to the label and to the request, so what the user sees is
                // what is sent.
                mSettlementTm = date;

                // The deprecated Date constructor counts years from 1900, hence year - 1900; this
                // date is only used for the two log lines below.
                Date date2 = new Date(year - 1900, month, dayOfMonth);
                MyLog.d("ljk", "date" + date2.toString());

                MyLog.d("ljk", "sdate" + DateUtils.parseDateToString2(date2));
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

        dialog.show();
    }

    /**
     * 网络请求初始化币种数据
     */
    private void httpQueryCurrency() {
        // Fetches the currency list for the currency dialog, with the same header set as the other
        // requests.
        ICurrencyService iCurrencyService = HRetrofitNetHelper.getInstance(CustomAddOrderActivity.this).getAPIService(ICurrencyService.class);

        Map<String, String> headMap = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(CustomAddOrderActivity.this, "token", "");
        headMap.put("token", token);
        headMap.put("deviceId", GlobalVariable.DEVICEID);
        headMap.put("Connection", "keep-alive");

        Observable<CoinListBean> baseResponeBean = iCurrencyService.queryCurrency(headMap);
        baseResponeBean.
                //生产事件在IO线程执行
                        subscribeOn(Schedulers.io()).
                //消费事件需要更新UI，所以在主线程
                        observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CoinListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(CoinListBean loginBean) {

                        // On a code other than "001" the list is left as it was, empty if no
                        // earlier call succeeded.
                        if (loginBean.getCode().equals("001")) {
                            //解析成功
                            mListCoinType = loginBean.getData();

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
     * 网络请求-------初始化添加订单所需信息
     */
    private void httpFindOrderRequest() {
        // Fetches the data the add-order form needs; only its payment-type list is used here.
        IOrderService iOrderService = HRetrofitNetHelper.getInstance(CustomAddOrderActivity.this).getAPIService(IOrderService.class);

        Map<String, String> headMap = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(CustomAddOrderActivity.this, "token", "");
        headMap.put("token", token);
        headMap.put("deviceId", GlobalVariable.DEVICEID);
        headMap.put("Connection", "keep-alive");


        Observable<AddOrderInitialBean> baseResponeBean = iOrderService.findOrderRequest(headMap);
        baseResponeBean.
                //生产事件在IO线程执行
                        subscribeOn(Schedulers.io()).
                //消费事件需要更新UI，所以在主线程
                        observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AddOrderInitialBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(AddOrderInitialBean baseResponeBean) {

                        // Only the payment list is taken from the data; a code other than "001"
                        // leaves the list unchanged.
                        if (baseResponeBean.getCode().equals("001")) {
                            //解析成功
                            mListPayment = baseResponeBean.getData().getListPayment();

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
     * Shows a checkbox list of currencies and, on confirm, writes the chosen id into mCurrencyId
     * and a summary into tvName; cancel closes the dialog and changes nothing.
     */
    private void choseCoinTypeDailog(TextView tvName, List<com.drasavel.crm.abker.bean.CoinListBean.DataEntity> LisContact, int dailogId) {
        // A null or empty list shows the no-data toast and no dialog.
        if (LisContact != null && LisContact.size() > 0) {
            final AlertDialog.Builder dailog = new AlertDialog.Builder(this);
            final AlertDialog showDailog = dailog.create();
            View dailogView = View.inflate(this, dailogId, null);

            RecyclerView recyclerView = dailogView.findViewById(R.id.recycle_view_chose_multi);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            recyclerView.setLayoutManager(layoutManager);
            final CoinTypeAdapter couponAdapter = new CoinTypeAdapter(LisContact, this);
            recyclerView.setAdapter(couponAdapter);

            // The 25-pixel values are the spacing around the custom view on each side.
            showDailog.setView(dailogView, 25, 25, 25, 25);
            final TextView tvCancle = dailogView.findViewById(R.id.tv_chose_currency_cancle);
            final TextView tvSure = dailogView.findViewById(R.id.tv_chose_currency_sure);

            tvCancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showDailog.dismiss();
                }
            });

            tvSure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The adapter's map is keyed by row index, which is why the loop below walks
                    // indices 0 to size-1 of the same list the adapter was given.
                    Map<Integer, Boolean> maps = couponAdapter.getMap();
                    final List<String> listStr = new ArrayList<>();
                    for (int i = 0; i < LisContact.size(); i++) {
                        // mCurrencyId is overwritten for each checked row, so with rows 0 and 2
                        // checked the id of row 2 is kept while row 0's name leads the label.
                        if (maps.get(i)) {
                            String content = LisContact.get(i).getName();
                            mCurrencyId = LisContact.get(i).getCurrencyId();
                            MyLog.d("ljk", "选中的内容" + content);
                            listStr.add(content);
                        }
                    }

                    // The names are emitted once from the IO scheduler and applied to the label on
                    // the main thread, so the label updates after this click handler has already
                    // returned.
                    Observable.create(new ObservableOnSubscribe<List<String>>() {
                        @Override
                        public void subscribe(ObservableEmitter<List<String>> emitter) throws Exception {
                            emitter.onNext(listStr);
                        }
                    }).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<List<String>>() {
                                @Override
                                public void accept(List<String> list) throws Exception {
                                    int size = list.size();
                                    // If nothing is checked the label is left unchanged, and
                                    // mCurrencyId keeps its previous value.
                                    if (size == 1) {
                                        tvName.setText(list.get(0));
                                    } else if (size > 1) {
                                        // Several checks show the first name, the count and a
                                        // suffix; three checked rows starting with A give "A等3人".
                                        String s = list.get(0) + "等" + String.valueOf(size) + "人";
                                        tvName.setText(s);
                                    }
                                }
                            });

                    // Dismissal happens right away and does not wait for the label update queued
                    // above.
                    showDailog.dismiss();
                }
            });

            showDailog.show();
        } else {
            ToastUtils.showShortToast("无数据");
        }
    }


    /**
     * Same flow as the currency dialog, but for payment types; the chosen row's getId() value goes
     * into mPaymentId.
     */
    private void chosePayTypeDailog(TextView tvName, List<AddOrderInitialBean.DataEntity.ListPaymentEntity> LisContact, int dailogId) {
        // A null or empty list shows the no-data toast and no dialog.
        if (LisContact != null && LisContact.size() > 0) {
            final AlertDialog.Builder dailog = new AlertDialog.Builder(this);
            final AlertDialog showDailog = dailog.create();
            View dailogView = View.inflate(this, dailogId, null);

            RecyclerView recyclerView = dailogView.findViewById(R.id.recycle_view_chose_multi);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            recyclerView.setLayoutManager(layoutManager);
            final PayTypeAdapter couponAdapter = new PayTypeAdapter(LisContact, this);
            recyclerView.setAdapter(couponAdapter);

            // The custom view gets 25 pixels of spacing on each side.
            showDailog.setView(dailogView, 25, 25, 25, 25);
            final TextView tvCancle = dailogView.findViewById(R.id.tv_chose_pay_type_cancle);
            final TextView tvSure = dailogView.findViewById(R.id.tv_chose_pay_type_sure);

            tvCancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showDailog.dismiss();
                }
            });

            tvSure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The map is keyed by row index, matching the positions of the list handed to
                    // the adapter.
                    Map<Integer, Boolean> maps = couponAdapter.getMap();
                    final List<String> listStr = new ArrayList<>();
                    for (int i = 0; i < LisContact.size(); i++) {
                        if (maps.get(i)) {
                            String content = LisContact.get(i).getName();
                            // The last checked row wins, so checking rows 1 and 3 keeps row 3's id
                            // while the label starts with row 1's name.
                            mPaymentId = LisContact.get(i).getId();
                            MyLog.d("ljk", "选中的内容" + content);
                            listStr.add(content);
                        }
                    }

                    // The label update is queued to the main thread, the same way as in the
                    // currency dialog.
                    Observable.create(new ObservableOnSubscribe<List<String>>() {
                        @Override
                        public void subscribe(ObservableEmitter<List<String>> emitter) throws Exception {
                            emitter.onNext(listStr);
                        }
                    }).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<List<String>>() {
                                @Override
                                public void accept(List<String> list) throws Exception {
                                    int size = list.size();
                                    // No checked rows leaves both the label and mPaymentId
                                    // unchanged.
                                    if (size == 1) {
                                        tvName.setText(list.get(0));
                                    } else if (size > 1) {
                                        // Several checked rows show the first name followed by the
                                        // count, e.g. two rows starting with B give "B等2人".
                                        String s = list.get(0) + "等" + String.valueOf(size) + "人";
                                        tvName.setText(s);
                                    }
                                }
                            });

                    // Closes the dialog without waiting for the queued label update.
                    showDailog.dismiss();
                }
            });

            showDailog.show();
        } else {
            ToastUtils.showShortToast("无数据");
        }
    }


    /**
     * The two resultCode branches are independent checks, and super is always called at the end
     * whatever the result.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Result code 2 comes back from the product edit screen, which is started with request
        // code 120. Branching here is on resultCode alone, so 886 and 120 are never checked. The
        // edited line takes the place of the line at "position". Any exception, such as a missing
        // extra, is swallowed and the list stays as it was.
        if (resultCode == 2) {  //修改
            try {

                String prodtName = data.getStringExtra("prodtName");//预定产品名称
                String prodtNo = data.getStringExtra("prodtNo"); //产品编码
                String num = data.getStringExtra("num");//数量
                String unitPrice = data.getStringExtra("unitPrice");//单价
                // Missing ids come back as -1 and a missing amount as 0, and these defaults are
                // stored in the line unchanged.
                int prodtId = data.getIntExtra("prodtId", -1);
                double amount = data.getDoubleExtra("amount", 0);//金额
                String currencyName = data.getStringExtra("currencyName");  //币种名称
                int currencyId = data.getIntExtra("currencyId", -1);  //币种id
                int position = data.getIntExtra("position", -1);  //点击item的位置
                if (!prodtName.equals("")) {
                    // The replacement line is built only from the returned extras, so any field
                    // the edit screen leaves out becomes null or its default.
                    OfferAddProductBean bean = new OfferAddProductBean(prodtId, prodtName, prodtNo, unitPrice, num, amount, currencyName, currencyId);
                    mListAddProduct.set(position, bean);
                    mAdapter.notifyDataSetChanged();
                }
            } catch (Exception e) {

            }


        }

        // Result code 3 comes from the product add screen and appends one line to the end of the
        // list.
        if (resultCode == 3) { //添加

            try {

                String prodtName = data.getStringExtra("prodtName");//预定产品名称
                String prodtNo = data.getStringExtra("prodtNo"); //产品编码
                String num = data.getStringExtra("num");//数量
                String unitPrice = data.getStringExtra("unitPrice");//单价
                int prodtId = data.getIntExtra("prodtId", -1);
                double amount = data.getDoubleExtra("amount", 0);//金额
                String currencyName = data.getStringExtra("currencyName");  //币种名称
                int currencyId = data.getIntExtra("currencyId", -1);  //币种id
                // An empty name is ignored; a missing name throws on equals and is swallowed by
                // the catch below, so nothing is added.
                if (!prodtName.equals("")) {

                    OfferAddProductBean bean = new OfferAddProductBean(prodtId, prodtName, prodtNo, unitPrice, num, amount, currencyName, currencyId);
                    mListAddProduct.add(bean);
                    if (mListAddProduct.size() > 0) {

                        // A new layout manager and adapter are built on every add, and the item
                        // listener is attached again; with three lines, the third add builds a
                        // fresh adapter over all three.
                        recycleviewAddProduct.setLayoutManager(new LinearLayoutManager(this));
                        mAdapter = new OfferAddProductAdapter(this, mListAddProduct, R.layout.activity_add_business_chance);
                        recycleviewAddProduct.setAdapter(mAdapter);

                        // Edit and delete listeners are attached to the views of the row that was
                        // clicked. They read the row's current position when tapped.
                        mAdapter.setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, final int position) {

                                TextView tvEdit = view.findViewById(R.id.tv_edit);
                                TextView tvDelete = view.findViewById(R.id.tv_delete);

                                tvEdit.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The position is read again at tap time instead of using
                                        // the position captured when the listener was attached, so
                                        // after deletions the edit still targets the row the user
                                        // sees.
                                        int current = recycleviewAddProduct.getChildAdapterPosition(view);
                                        // NO_POSITION means the view is no longer bound to a row,
                                        // for example while it is being removed, so the tap is
                                        // ignored.
                                        if (current == RecyclerView.NO_POSITION) return;
                                        Intent intent = new Intent(CustomAddOrderActivity.this, OfferModifyProductDetailActivity.class);
                                        OfferAddProductBean offerAddProductBean = mListAddProduct.get(current);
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
                                        // The position is echoed back with result code 2 and used
                                        // there as the index that mListAddProduct.set replaces.
                                        intent.putExtra("position", current);

                                        // Request code 120 marks the edit screen; the reply is
                                        // matched on result code 2 only.
                                        startActivityForResult(intent, 120);

                                    }
                                });

                                tvDelete.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        int current = recycleviewAddProduct.getChildAdapterPosition(view);
                                        if (current == RecyclerView.NO_POSITION) return;
                                        // The item is removed from the list before the adapter is
                                        // notified, so the adapter already sees the new size.
                                        mListAddProduct.remove(current);
                                        mAdapter.notifyItemRemoved(current);
                                        // The rows after the removed one are rebound so their
                                        // positions stay correct; with four lines, deleting index
                                        // 1 leaves three and notifies a range starting at 1 with
                                        // count 3.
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
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 初始化对应客户的银行信息
     */
    private void initBankInfo(int id) {
        ICustomerService iCustomerService = HRetrofitNetHelper.getInstance(CustomAddOrderActivity.this).getAPIService(ICustomerService.class);

        Map<String, String> headMap = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(CustomAddOrderActivity.this, "token", "");
        headMap.put("token", token);
        headMap.put("deviceId", GlobalVariable.DEVICEID);
        headMap.put("Connection", "keep-alive");

        Observable<CustomBankInfo> baseResponeBean;
        baseResponeBean = iCustomerService.findCustomBankInfo(headMap, id);
        baseResponeBean.
                //生产事件在IO线程执行
                        subscribeOn(Schedulers.io()).
                //消费事件需要更新UI，所以在主线程
                        observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CustomBankInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(CustomBankInfo owerInfo) {
                        // Fields change only when the code is "001"; any other code leaves them as
                        // they are.
                        if (owerInfo.getCode().equals("001")) {
                            CustomBankInfo.DataEntity data = owerInfo.getData();
                            if (data != null) {

                                // Each value is passed through BaseUtils.dealStringEmpty before it
                                // is shown.
                                String accountBank = BaseUtils.dealStringEmpty(data.getAccountBank());
                                String bankName = BaseUtils.dealStringEmpty(data.getBankName());
                                String accountNo = BaseUtils.dealStringEmpty(data.getAccountNo());
                                String bankAddr = BaseUtils.dealStringEmpty(data.getBankAddr());
                                String swiftCode = BaseUtils.dealStringEmpty(data.getSwiftCode());

                                // accountBank fills the bank-name field and bankName fills the
                                // account-name field.
                                etAddOrderPayBankNameInner.setText(accountBank);
                                etAddOrderPayAccountNameInner.setText(bankName);
                                etAddOrderPayBankAccountInner.setText(accountNo);
                                etAddOrderPayBankAddressInner.setText(bankAddr);
                                etAddOrderPayBankCodeInner.setText(swiftCode);

                            } else {
                                // A success reply with no data clears all five payment fields.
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
        // Only delegates to the base class; the request subscriptions are not held or disposed
        // here.
        super.onDestroy();
    }

}
