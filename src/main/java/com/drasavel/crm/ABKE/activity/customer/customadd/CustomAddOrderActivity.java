/*
 * Lets the user create an order for one customer chosen by the calling screen: order name and
 * number, total amount, currency, settlement date, payment method, bank details, remark and a list
 * of products, all sent to the server in one request. init reads the customer from the intent and
 * starts two requests that fill the payment and currency lists the pick dialogs read, while
 * setEvent wires the buttons. Products arrive from other screens through onActivityResult, and
 * dialog picks land in member fields. On save, the text fields are copied into members before
 * httpAddOrder serializes everything into a form-encoded body; a successful save broadcasts an
 * action and closes the screen.
 */
package com.drasavel.crm.ABKE.activity.customer.customadd;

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

/**
 * Overrides init, setEvent and getContentViewId from BaseActivity. The view fields below are
 * filled by the generated binder.
 */
public class CustomAddOrderActivity extends BaseActivity {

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
    @Bind(R.id.tv_chose_custom)
    TextView tvChoseCustom;
    @Bind(R.id.iv_custom_chose_right)
    ImageView ivCustomChoseRight;
    @Bind(R.id.rl_chose_custom)
    RelativeLayout rlChoseCustom;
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

    /**
     * Null until the first product comes back with result code 3. It is replaced by a new adapter
     * on every later addition.
     */
    private OfferAddProductAdapter mAdapter;
    /**
     * Products in display and submit order. When it is not empty, its first entry's currency is
     * passed to the add-product screen.
     */
    private List<OfferAddProductBean> mListAddProduct;//添加产品集合
    /**
     * mOrderName and mOrderNo are copied from their text fields on save, just before httpAddOrder
     * reads them.
     */
    private String mName = "", mOrderName = "", mOrderNo = "";
    /**
     * Written only after a successful parse. A failed parse keeps the earlier value, but the save
     * also stops there.
     */
    private double mAmount = 0;//金额
    private String mPayBank = "";//银行名称
    private String mPayAccount = "";//账号名称
    private String mPayNo = "";//账号
    private String mPayBankAddr = "";//银行地址
    private String mPayBankNo = "";//银行代码
    private String mRmk = "";//备注内容
    private List<AddOrderInitialBean.DataEntity.ListPaymentEntity> mListPayment;//付款方式集合
    /**
     * Stays 0, and is sent as 0, until a payment method is confirmed. If several rows are ticked,
     * the last ticked row in list order sets it.
     */
    private int mPaymentId = 0;//付款方式id
    private List<CoinListBean.DataEntity> mListCoinType;//货币集合
    /**
     * Starts at 1 and is sent unchanged unless the currency dialog overwrites it.
     */
    private int mCurrencyId = 1;//货币id
    /**
     * Empty, and sent empty, until a date is picked. It holds the unpadded year-month-day string.
     */
    private String mSettlementTm = "";//结算日期
    /**
     * 0 means no customer. It stays 0 when the intent has no customId, and save then stops with
     * the choose-customer toast.
     */
    private int mCustomId = 0;//客户id
    private String mCustomName = "";//客户名字

    @Override
    protected void init() {
        // The three lists are created before the requests start, so the dialogs and product
        // handling see empty lists rather than null until responses replace them. Any exception is
        // caught and ignored, which leaves the setup unfinished from that point on.
        try {
            hintTitileBar();
            ButterKnife.bind(this);
            navTitleTextview.setText("添加订单");
            Intent intent = getIntent();
            // The customer comes fixed from the caller. The id defaults to 0, the name may be
            // null, and the chooser arrow beside it is hidden.
            mCustomId = intent.getIntExtra("customId", 0);
            mCustomName = intent.getStringExtra("customName");
            tvChoseCustom.setText(mCustomName);
            ivCustomChoseRight.setVisibility(View.INVISIBLE);
            mListPayment = new ArrayList<>();
            mListCoinType = new ArrayList<>();
            mListAddProduct = new ArrayList<>();
            // Both requests run at the same time. Until each one answers with code 001, its dialog
            // finds an empty list and only shows the no-data toast.
            httpFindOrderRequest();
            httpQueryCurrency();
        } catch (Exception e) {
        }
    }

    @Override
    protected void setEvent() {
        //添加产品
        rlAddOrderAddProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //判断添加产品的数量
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
        //返回
        commonPageBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //选择收款方式
        rlAddOrderPayType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picked payment name is shown in tvAddOrderPayTypeChose and its id is stored
                // in mPaymentId.
                chosePayTypeDailog(tvAddOrderPayTypeChose, mListPayment, R.layout.dailog_chose_pay_type);
            }
        });
        //选择币种
        rlPreCoinChose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picked currency name is shown in tvAddBusinessCoinTypeRight and its id is
                // stored in mCurrencyId.
                choseCoinTypeDailog(tvAddBusinessCoinTypeRight, mListCoinType, R.layout.dailog_chose_currency);
            }
        });
        //选择结算日期
        rlAddOrderKnotTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker always opens on today's date, not on the date picked earlier.
                showDatePickerDialog(CustomAddOrderActivity.this, R.style.MyDatePickerDialogTheme, tvAddOrderKnotTimeChose, Calendar.getInstance());
            }
        });
        //保存
        navSaveButton.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The checks run in this order, and the first failure shows its toast and stops:
                // order name present, customer id not 0, amount present, amount numeric.
                // Whitespace alone passes the name check.
                mOrderName = etAddOrderName.getText().toString();
                if (mOrderName.equals("")) {
                    Toast.makeText(CustomAddOrderActivity.this, "请填写订单名称", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (mCustomId == 0) {
                    Toast.makeText(CustomAddOrderActivity.this, "请选择客户", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The order number, bank fields and remark are optional and are sent exactly as
                // typed, empty or not.
                mOrderNo = etAddOrderNumInner.getText().toString();
                if (etAddOrderCostContent.getText().toString().equals("")) {
                    Toast.makeText(CustomAddOrderActivity.this, "请添加订单总金额", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Input such as "1e3" parses as 1000.0, while "1,000" or "." cannot be parsed and
                // the user is asked to enter the amount again.
                try {
                    mAmount = Double.parseDouble(etAddOrderCostContent.getText().toString());
                } catch (NumberFormatException e) {
                    Toast.makeText(CustomAddOrderActivity.this, "请输入正确的订单总金额", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The bank text is read only after validation passes, so a rejected save leaves
                // these members as they were.
                mPayBank = etAddOrderPayBankNameInner.getText().toString();
                mPayAccount = etAddOrderPayAccountNameInner.getText().toString();
                mPayNo = etAddOrderPayBankAccountInner.getText().toString();
                mPayBankAddr = etAddOrderPayBankAddressInner.getText().toString();
                mPayBankNo = etAddOrderPayBankCodeInner.getText().toString();
                mRmk = etAddOrderRemarkInner.getText().toString();
                httpAddOrder();
            }
        });
    }

    /**
     * Builds the order JSON from the members filled on save and in the dialogs, plus one JSON
     * object per product, and posts both. If the outer block throws, the remaining keys and
     * products are skipped, but whatever was built is still sent.
     */
    private void httpAddOrder() {
        JSONObject object = new JSONObject();
        JSONArray array = new JSONArray();
        try {
            object.put("orderName", mOrderName);
            object.put("customId", mCustomId);
            object.put("orderNo", mOrderNo);
            object.put("amount", mAmount);
            object.put("currencyId", mCurrencyId);
            object.put("settlementTm", mSettlementTm);
            object.put("paymentId", mPaymentId);
            object.put("payBank", mPayBank);
            object.put("payAccount", mPayAccount);
            object.put("payNo", mPayNo);
            object.put("payBankAddr", mPayBankAddr);
            object.put("payBankNo", mPayBankNo);
            object.put("rmk", mRmk);
            // Each product's values are copied as stored: num and unitPrice stay strings and
            // amount stays a double. If one item fails, it is left out and the rest are still
            // added.
            if (mListAddProduct.size() != 0) {
                MyLog.d("ljk", "报价产品数量" + mListAddProduct.size());
                for (int i = 0; i < mListAddProduct.size(); i++) {
                    OfferAddProductBean bean = mListAddProduct.get(i);
                    int prodtId = bean.getProdtId();
                    String prodtName = bean.getProdtName();
                    String prodtNo = bean.getProdtNo();
                    String unitPrice = bean.getUnitPrice();
                    double amount = bean.getAmount();
                    int currencyId = bean.getCurrencyId();
                    String num = bean.getNum();
                    JSONObject item = new JSONObject();
                    try {
                        item.put("prodtId", prodtId);
                        item.put("prodtName", prodtName);
                        item.put("prodtNo", prodtNo);
                        item.put("num", num);
                        item.put("unitPrice", unitPrice);
                        item.put("amount", amount);
                        item.put("currencyId", currencyId);
                        array.put(item);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        MediaType mediaType = MediaType.parse("application/x-www-form-urlencoded; charset=utf-8");
        // The body is a form, "appOrderVo=<order JSON>&orderProdt=<product JSON array>". Each JSON
        // text is form-encoded (UTF-8), so an "&", "=", "+" or "%" typed into any field cannot
        // split a pair or change when the server decodes the form. With no products the tail is
        // "&orderProdt=[]" before encoding.
        String s = "appOrderVo=" + escapeValue(object.toString()) + "&orderProdt=" + escapeValue(array.toString());
        // The body's media type is the urlencoded form set above; the content is the escaped
        // string s.
        RequestBody body = RequestBody.create(mediaType, s);
        Map<String, String> stringStringHashMap = new HashMap<>();
        // The login token stored in preferences and the device id go out as request headers. A
        // missing token is sent as the empty string.
        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        stringStringHashMap.put("token", token);
        stringStringHashMap.put("deviceId", GlobalVariable.DEVICEID);
        stringStringHashMap.put("Connection", "keep-alive");
        // The call runs on the io scheduler and its callbacks run on the main thread, so the
        // toasts, broadcast and finish in onNext happen on the UI thread.
        HRetrofitNetHelper.getInstance(this).getAPIService(IOrderService.class).addOrder(stringStringHashMap, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(BaseResponeBean baseResponeBean) {
                        // Only code 001 counts as success: it shows a toast, broadcasts the
                        // ADDORDER action so any receiver can refresh, and closes the screen. Any
                        // other code shows the server's msg, and a null code does nothing.
                        String code = baseResponeBean.getCode();
                        if (code != null) {
                            if (code.equals("001")) {
                                Toast.makeText(CustomAddOrderActivity.this, "添加订单成功！", Toast.LENGTH_SHORT).show();
                                Intent intent = new Intent("com.leidiandian.broadcastreceiver.ADDORDER");
                                sendBroadcast(intent);
                                finish();
                            } else {
                                String msg = baseResponeBean.getMsg();
                                Toast.makeText(CustomAddOrderActivity.this, msg, Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                    // Failures are only logged. The screen stays open with its input, so save can
                    // be pressed again.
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

    private void showDatePickerDialog(CustomAddOrderActivity context, int theme,
                                      final TextView textview,
                                      Calendar calendar) {
        // Opens a themed date picker on the calendar's year, month and day. Confirming stores and
        // shows the chosen day.
        DatePickerDialog datePickerDialog = new DatePickerDialog(context, theme, new
                DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // DatePicker months start at 0, so 1 is added, and nothing is zero-padded.
                        // For example, month index 2 and day 9 produce the form year-3-9.
                        String time = year + "-" + (month + 1) + "-" + dayOfMonth;
                        textview.setText(time);
                        mSettlementTm = time;
                        // The Date constructor counts years from 1900, hence the subtraction. This
                        // Date and its formatted string are only logged; mSettlementTm keeps the
                        // unpadded string built above.
                        Date date = new Date(year - 1900, month, dayOfMonth);
                        MyLog.d("ljk", "date" + date.toString());
                        String sdate = DateUtils.parseDateToString2(date);
                        MyLog.d("ljk", "sdate" + sdate);
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    /**
     * Loads the currency list once. On code 001 the server list replaces mListCoinType entirely.
     * Another code or a failure keeps the empty list, so the currency dialog shows the no-data
     * toast.
     */
    private void httpQueryCurrency() {
        ICurrencyService iCurrencyService = HRetrofitNetHelper.getInstance(this).getAPIService(ICurrencyService.class);
        Map<String, String> stringStringHashMap = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(CustomAddOrderActivity.this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        stringStringHashMap.put("token", token);
        stringStringHashMap.put("deviceId", GlobalVariable.DEVICEID);
        stringStringHashMap.put("Connection", "keep-alive");
        iCurrencyService.queryCurrency(stringStringHashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CoinListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(CoinListBean coinListBean) {
                        //判断
                        String code = coinListBean.getCode();
                        if (code.equals("001")) {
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
     * Loads the order's initial data and keeps only its payment list, which chosePayTypeDailog
     * displays. It uses the same headers and the same 001 check as the other requests.
     */
    private void httpFindOrderRequest() {
        IOrderService iOrderService = HRetrofitNetHelper.getInstance(this).getAPIService(IOrderService.class);
        Map<String, String> stringStringHashMap = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(CustomAddOrderActivity.this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        stringStringHashMap.put("token", token);
        stringStringHashMap.put("deviceId", GlobalVariable.DEVICEID);
        stringStringHashMap.put("Connection", "keep-alive");
        iOrderService.findOrderRequest(stringStringHashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AddOrderInitialBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(AddOrderInitialBean addOrderInitialBean) {
                        //判断
                        String code = addOrderInitialBean.getCode();
                        if (code.equals("001")) {
                            AddOrderInitialBean.DataEntity data = addOrderInitialBean.getData();
                            // If the response carries no list, mListPayment becomes null, and the
                            // dialog's null check then shows the no-data toast.
                            mListPayment = data.getListPayment();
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
     * 选择币种
     */
    private void choseCoinTypeDailog(TextView tv, List<CoinListBean.DataEntity> list, int content) {
        // The dialog opens only for a non-empty list. Each row's checked state lives in the
        // adapter's map, keyed by row index.
        if (list != null && list.size() > 0) {
            AlertDialog alertDialog = new AlertDialog.Builder(this).create();
            //2.设置对话框布局文件
            View inflate = View.inflate(this, content, null);
            final RecyclerView recyclerview = (RecyclerView) inflate.findViewById(R.id.recycle_view_chose_multi);
            recyclerview.setLayoutManager(new LinearLayoutManager(this));
            final CoinTypeAdapter couponAdapter = new CoinTypeAdapter(list, CustomAddOrderActivity.this);

            recyclerview.setAdapter(couponAdapter);
            alertDialog.setView(inflate, 25, 25, 25, 25);
            TextView tv_cancle = (TextView) inflate.findViewById(R.id.tv_chose_currency_cancle);
            TextView tv_sure = (TextView) inflate.findViewById(R.id.tv_chose_currency_sure);
            tv_cancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.dismiss();
                }
            });
            tv_sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // On confirm, every index whose map value is true is collected. mCurrencyId is
                    // overwritten on each hit, so when several rows are checked the last one in
                    // list order wins.
                    Map<Integer, Boolean> map = couponAdapter.getMap();
                    //需要用子线程接收回调然后在主线程显示
                    final List<String> stringList = new ArrayList<>();
                    for (int i = 0; i < list.size(); i++) {
                        if (map.get(i)) {
                            String content = list.get(i).getName();//返回选中的
                            mCurrencyId = list.get(i).getCurrencyId();
                            MyLog.d("ljk", "选中的内容" + content);
                            stringList.add(content);
                        }
                    }
                    // The collected names are emitted on an io thread and received on the main
                    // thread. The text update therefore runs after this click handler, and the
                    // dismiss below, have finished.
                    Observable.create(new ObservableOnSubscribe<List<String>>() {
                        @Override
                        public void subscribe(ObservableEmitter<List<String>> e) throws Exception {
                            e.onNext(stringList);
                        }
                    }).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<List<String>>() {
                                @Override
                                public void accept(List<String> stringList) throws Exception {
                                    // One pick shows its name. Several picks show the first name,
                                    // then 等, the count and 人; three picks give first等3人. With no
                                    // pick, the text stays as it was.
                                    int listSize = stringList.size();
                                    if (listSize == 1) {
                                        tv.setText(stringList.get(0));
                                    } else if (listSize > 1) {
                                        tv.setText(stringList.get(0) + "等" + String.valueOf(stringList.size()) + "人");
                                    }
                                }
                            });
                    alertDialog.dismiss();
                }
            });
            alertDialog.show();
        } else {
            // An empty or null list shows this toast instead of opening the dialog.
            Toast.makeText(this, "无数据", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 选择收款方式
     */
    private void chosePayTypeDailog(TextView tv, List<AddOrderInitialBean.DataEntity.ListPaymentEntity> list, int content) {
        // Same flow as the currency dialog, but it uses PayTypeAdapter, the payment layout's own
        // button ids, and mPaymentId.
        if (list != null && list.size() > 0) {
            AlertDialog alertDialog = new AlertDialog.Builder(this).create();
            //2.设置对话框布局文件
            View inflate = View.inflate(this, content, null);
            RecyclerView recyclerview = (RecyclerView) inflate.findViewById(R.id.recycle_view_chose_multi);
            recyclerview.setLayoutManager(new LinearLayoutManager(this));
            final PayTypeAdapter couponAdapter = new PayTypeAdapter(list, CustomAddOrderActivity.this);
            recyclerview.setAdapter(couponAdapter);
            alertDialog.setView(inflate, 25, 25, 25, 25);
            TextView tv_cancle = (TextView) inflate.findViewById(R.id.tv_chose_pay_type_cancle);
            TextView tv_sure = (TextView) inflate.findViewById(R.id.tv_chose_pay_type_sure);
            tv_cancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.dismiss();
                }
            });
            tv_sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Map<Integer, Boolean> map = couponAdapter.getMap();
                    final List<String> stringList = new ArrayList<>();
                    for (int i = 0; i < list.size(); i++) {
                        if (map.get(i)) {
                            String content = list.get(i).getName();//返回选中的
                            // mPaymentId takes the id of the last checked row. Confirming with
                            // nothing checked keeps the earlier id and the earlier text.
                            mPaymentId = list.get(i).getId();
                            MyLog.d("ljk", "选中的内容" + content);
                            stringList.add(content);
                        }
                    }
                    Observable.create(new ObservableOnSubscribe<List<String>>() {
                        @Override
                        public void subscribe(ObservableEmitter<List<String>> e) throws Exception {
                            e.onNext(stringList);
                        }
                    }).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<List<String>>() {
                                @Override
                                public void accept(List<String> stringList) throws Exception {
                                    int listSize = stringList.size();
                                    if (listSize == 1) {
                                        tv.setText(stringList.get(0));
                                    } else if (listSize > 1) {
                                        tv.setText(stringList.get(0) + "等" + String.valueOf(stringList.size()) + "人");
                                    }
                                }
                            });
                    alertDialog.dismiss();
                }
            });
            alertDialog.show();
        } else {
            Toast.makeText(this, "无数据", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Dispatches on resultCode alone: 2 means an edited product came back and 3 means a new
        // one; requestCode is not checked. super runs after both branches.
        if (resultCode == 2) {
            try {
                //修改产品
                String prodtName = data.getStringExtra("prodtName");
                String prodtNo = data.getStringExtra("prodtNo");
                String num = data.getStringExtra("num");
                String unitPrice = data.getStringExtra("unitPrice");
                int prodtId = data.getIntExtra("prodtId", -1);
                double amount = data.getDoubleExtra("amount", 0);
                String currencyName = data.getStringExtra("currencyName");
                int currencyId = data.getIntExtra("currencyId", -1);
                // position identifies the edited row. Its default of -1 would make remove throw,
                // and the empty catch would then drop the result.
                int position = data.getIntExtra("position", -1);
                // A null prodtName makes equals throw, and the catch drops the result. An empty
                // name is simply ignored.
                if (!prodtName.equals("")) {
                    OfferAddProductBean bean = new OfferAddProductBean(prodtId, prodtName, prodtNo, unitPrice, num, amount, currencyName, currencyId);
                    //移除原位置上的数据，再加入修改后的数据
                    mListAddProduct.remove(position);
                    // Because the edited product is appended, it moves to the end of the list, and
                    // the whole list is redrawn.
                    mListAddProduct.add(bean);
                    //notify刷新 重画吧 刷新
                    mAdapter.notifyDataSetChanged();
                }
            } catch (Exception e) {
            }
        }
        if (resultCode == 3) {
            try {
                String prodtName = data.getStringExtra("prodtName");
                String prodtNo = data.getStringExtra("prodtNo");
                String num = data.getStringExtra("num");
                String unitPrice = data.getStringExtra("unitPrice");
                int prodtId = data.getIntExtra("prodtId", -1);
                double amount = data.getDoubleExtra("amount", 0);
                String currencyName = data.getStringExtra("currencyName");
                int currencyId = data.getIntExtra("currencyId", -1);
                // The new product is appended, and its currency becomes the one passed on the next
                // add if it is the first entry.
                if (!prodtName.equals("")) {
                    OfferAddProductBean bean = new OfferAddProductBean(prodtId, prodtName, prodtNo, unitPrice, num, amount, currencyName, currencyId);
                    mListAddProduct.add(bean);
                    if (mListAddProduct.size() > 0) {
                        // Every addition rebuilds the layout manager and the adapter over the same
                        // list, and registers the item listener again.
                        recycleviewAddProduct.setLayoutManager(new LinearLayoutManager(this));
                        mAdapter = new OfferAddProductAdapter(this, mListAddProduct, R.layout.activity_add_business_chance);
                        recycleviewAddProduct.setAdapter(mAdapter);
                        mAdapter.setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(View itemView, final int position) {
                                // The edit and delete listeners are attached to the row's views
                                // when the row is clicked, and they capture that click's position.
                                TextView tvEdit = (TextView) itemView.findViewById(R.id.tv_edit);
                                tvEdit.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent(CustomAddOrderActivity.this, OfferModifyProductDetailActivity.class);
                                        OfferAddProductBean bean = mListAddProduct.get(position);
                                        int prodtId = bean.getProdtId();
                                        String currencyName = bean.getCurrencyName();
                                        String num = bean.getNum();
                                        String unitPrice = bean.getUnitPrice();
                                        double amount = bean.getAmount();
                                        int currencyId = bean.getCurrencyId();

                                        intent.putExtra("prodtId", prodtId);
                                        intent.putExtra("num", num);
                                        intent.putExtra("unitPrice", unitPrice);
                                        intent.putExtra("currencyName", currencyName);
                                        intent.putExtra("currencyId", currencyId);
                                        intent.putExtra("amount", amount);
                                        intent.putExtra("position", position);

                                        // Uses request code 120. The edited product returns with
                                        // resultCode 2 and this position.
                                        startActivityForResult(intent, 120);
                                    }
                                });
                                TextView tvDelete = (TextView) itemView.findViewById(R.id.tv_delete);
                                tvDelete.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // After removal, the rows from position onward are marked
                                        // changed so their bound positions refresh. For example,
                                        // deleting index 1 of 4 calls notifyItemRangeChanged(1,
                                        // 3).
                                        mListAddProduct.remove(position);
                                        mAdapter.notifyItemRemoved(position);
                                        mAdapter.notifyItemRangeChanged(position, mListAddProduct.size());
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
     * Fetches the stored bank details for a customer id and writes them into the five bank fields,
     * replacing anything typed. Each value first passes through BaseUtils.dealStringEmpty.
     */
    private void initBankInfo(int customId) {
        ICustomerService iCustomerService = HRetrofitNetHelper.getInstance(this).getAPIService(ICustomerService.class);
        Map<String, String> stringStringHashMap = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        stringStringHashMap.put("token", token);
        stringStringHashMap.put("deviceId", GlobalVariable.DEVICEID);
        stringStringHashMap.put("Connection", "keep-alive");
        iCustomerService.findCustomBankInfo(stringStringHashMap, customId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CustomBankInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(CustomBankInfo customBannksInfo) {
                        //判断
                        String code = customBannksInfo.getCode();
                        // With code 001, a null data entity clears the five fields. Any other code
                        // leaves them untouched.
                        if (code.equals("001")) {
                            CustomBankInfo.DataEntity data = customBannksInfo.getData();
                            if (data != null) {
                                String accountBank = BaseUtils.dealStringEmpty(data.getAccountBank());
                                String bankName = BaseUtils.dealStringEmpty(data.getBankName());
                                String accountNo = BaseUtils.dealStringEmpty(data.getAccountNo());
                                String bankAddr = BaseUtils.dealStringEmpty(data.getBankAddr());
                                String swiftCode = BaseUtils.dealStringEmpty(data.getSwiftCode());
                                etAddOrderPayBankNameInner.setText(accountBank);
                                etAddOrderPayAccountNameInner.setText(bankName);
                                etAddOrderPayBankAccountInner.setText(accountNo);
                                etAddOrderPayBankAddressInner.setText(bankAddr);
                                etAddOrderPayBankCodeInner.setText(swiftCode);
                            } else {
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
        // Unbinds before super, so the view fields are null for the rest of destruction.
        ButterKnife.unbind(this);
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binds the views again after the base class's onCreate has run.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getContentViewId() {
        // The layout that must contain every id the binder looks up.
        return R.layout.activity_add_order;
    }
}
