/*
 * Lets the user edit an existing order: it loads the order's saved fields and products into a
 * form, then posts the edited order back to the order service. init starts three independent
 * requests for payment methods, the order itself and the currency list, and their results land in
 * fields on the main thread in no fixed order. The order request fills both mListModifyProdt, the
 * working list shown in the RecyclerView, and mCarryListProduct, a snapshot of the original
 * products. Child screens report back through onActivityResult to set the purchase intention or to
 * add and replace products. On save, the form text is copied into the m-prefixed string fields.
 * httpModifyOrder then compares the two product lists to set isChangeProdt and sends everything as
 * form data.
 */
package com.drasavel.crm.ABKE.activity.order;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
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

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.business.ChoseBusinessActivity;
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
import com.drasavel.crm.abker.bean.OfferAddProductBean;
import com.drasavel.crm.abker.bean.OrderListDetailBean;
import com.drasavel.crm.abker.http.HRetrofitNetHelper;
import com.drasavel.crm.abker.iservice.ICurrencyService;
import com.drasavel.crm.abker.iservice.order.IOrderService;
import com.drasavel.crm.abker.utils.DateUtils;
import com.drasavel.crm.abker.utils.GlobalVariable;
import com.drasavel.crm.abker.utils.MyLog;
import com.drasavel.crm.abker.utils.SharedPreferencesUtils;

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
 * Overrides the getContentViewId, init and setEvent hooks of BaseActivity. disposablePool, used
 * for the order-detail request, is inherited, since this class does not declare it.
 */
public class ModifyOrderActivity extends BaseActivity {
    private static final String TAG = "ModifyOrderActivity";

    /**
     * Field names and types here must match the generated binder, which assigns them directly by
     * these same ids.
     */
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
    @Bind(R.id.et_modify_order_name)
    EditText etModifyOrderName;
    @Bind(R.id.tv_modify_order_business_chance_title)
    TextView tvModifyOrderBusinessChanceTitle;
    @Bind(R.id.tv_modify_order_chose_business_chance_chose)
    TextView tvModifyOrderChoseBusinessChanceChose;
    @Bind(R.id.tv_modify_order_chose_business_chance_right_imae)
    ImageView tvModifyOrderChoseBusinessChanceRightImae;
    @Bind(R.id.rl_modify_order_chose_business_chance_inner)
    RelativeLayout rlModifyOrderChoseBusinessChanceInner;
    @Bind(R.id.et_modify_order_num_inner)
    EditText etModifyOrderNumInner;
    @Bind(R.id.rl_modify_order_modify_product)
    RelativeLayout rlModifyOrderModifyProduct;
    @Bind(R.id.recycleview_modify_product)
    RecyclerView recycleviewModifyProduct;
    @Bind(R.id.et_modify_order_cost_content)
    EditText etModifyOrderCostContent;
    @Bind(R.id.tv_modify_business_coin_type_right)
    TextView tvModifyBusinessCoinTypeRight;
    @Bind(R.id.rl_pre_coin_chose)
    RelativeLayout rlPreCoinChose;
    @Bind(R.id.tv_modify_order_knot_time_chose)
    TextView tvModifyOrderKnotTimeChose;
    @Bind(R.id.rl_modify_order_knot_time)
    RelativeLayout rlModifyOrderKnotTime;
    @Bind(R.id.tv_modify_order_pay_type_chose)
    TextView tvModifyOrderPayTypeChose;
    @Bind(R.id.rl_modify_order_pay_type)
    RelativeLayout rlModifyOrderPayType;
    @Bind(R.id.et_modify_order_pay_bank_name_inner)
    EditText etModifyOrderPayBankNameInner;
    @Bind(R.id.et_modify_order_pay_account_name_inner)
    EditText etModifyOrderPayAccountNameInner;
    @Bind(R.id.et_modify_order_pay_bank_account_inner)
    EditText etModifyOrderPayBankAccountInner;
    @Bind(R.id.et_modify_order_pay_bank_address_inner)
    EditText etModifyOrderPayBankAddressInner;
    @Bind(R.id.et_modify_order_pay_bank_code_inner)
    EditText etModifyOrderPayBankCodeInner;
    @Bind(R.id.et_modify_order_remark_inner)
    EditText etModifyOrderRemarkInner;
    @Bind(R.id.rl_modify_business_chance_base_info)
    LinearLayout rlModifyBusinessChanceBaseInfo;
    @Bind(R.id.scroll_view_base_info)
    ScrollView scrollViewBaseInfo;

    /**
     * Created only when the loaded order has at least one product, or when a product is added
     * through result code 3. Until then it is null.
     */
    private OfferAddProductAdapter mAdapter;

    /**
     * 存储编辑之前订单原有的产品列表
     */
    private List<OfferAddProductBean> mCarryListProduct;
    /**
     * The working product list the user edits. Its contents at save time are what httpModifyOrder
     * sends as orderProdt, and the adapter is constructed over this list.
     */
    private List<OfferAddProductBean> mListModifyProdt;
    /**
     * Stays -1 if the intent carries no orderId extra. httpModifyOrder leaves orderId out of the
     * payload while it is -1.
     */
    private int mOrderId = -1;

    //采购意向ID 如果选中采购意向就传，没选中就不传
    private int mInquiryId = -1;
    /**
     * Display name that accompanies mInquiryId. mInquiryId is set only in onActivityResult, never
     * from the loaded order, so each edit needs a purchase intention picked before save will
     * proceed.
     */
    private String mName = "";

    /**
     * Replaced wholesale by httpQueryCurrency on a 001 response. Otherwise it stays the empty list
     * created in init, and the currency dialog then shows the no-data toast.
     */
    private List<CoinListBean.DataEntity> mListCoinType;

    //付款方式集合
    private List<AddOrderInitialBean.DataEntity.ListPaymentEntity> mListPayment;
    //付款方式Id（paymentId）
    private int mPaymentId = -1;
    /**
     * Starts at 1, not -1. It is overwritten by the order's currencyId when present, or by a pick
     * in the currency dialog. Because of this default, currencyId is sent even when neither source
     * supplies one.
     */
    private int mCurrencyId = 1;

    //交结时间
    private String mSettlementTm = "";
    //订单名称
    private String mOrderName = "";
    //订单编号
    private String mOrderNo = "";
    //订单总金额
    private String mAmount = "";
    private int mCurrentId = -1;

    /**
     * These payment fields are filled from the form only on save. httpModifyOrder omits each one
     * whose text is empty.
     */
    private String mPayBank = "";//收款银行名称
    private String mPayAccount = "";//收款帐户名
    private String mPayNo = "";//银行帐号
    private String mPayBankAddr = "";//收款银行地址
    private String mPayBankNo = "";//收款银行编码
    private String mRmk = "";//备注


    @Override
    protected int getContentViewId() {
        return R.layout.activity_modify_order;
    }

    /**
     * Binds views first, because the request callbacks and listeners write to them. All lists are
     * created before the requests start, so callbacks that append to them and dialogs that read
     * them never see null. The three requests run concurrently, and nothing orders their results.
     */
    @Override
    protected void init() {
        ButterKnife.bind(this);
        hintTitleBar();
        navTitleTextview.setText("编辑订单");

        Intent intent = getIntent();
        // A missing extra gives -1, and the detail request is still sent with that value.
        mOrderId = intent.getIntExtra("orderId", -1);

        mListCoinType = new ArrayList<>();

        mListPayment = new ArrayList<>();
        mListModifyProdt = new ArrayList<>();
        mCarryListProduct = new ArrayList<>();

        httpFindOrderRequest();
        httpOrderInfo(mOrderId);
        httpQueryCurrency();
    }

    /**
     * 订单初始数据
     */
    private void httpFindOrderRequest() {
        // Fetches the add-order initial data and keeps only its payment-method list. The headers
        // carry the stored login token, the device id and keep-alive, the same set every request
        // in this class builds.
        IOrderService apiService = HRetrofitNetHelper.getInstance(this).getAPIService(IOrderService.class);
        Map<String, String> headers = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d(TAG, "登陆后获取账户信息时token");
        headers.put("token", token);
        //设备串号
        headers.put("deviceId", GlobalVariable.DEVICEID);
        headers.put("Connection", "keep-alive");
        // Network work runs on the io scheduler and the observer runs on the main thread. That is
        // why onNext can assign fields and touch views directly.
        apiService.findOrderRequest(headers)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AddOrderInitialBean>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        Log.d(TAG, "onSubscribe()");
                    }

                    @Override
                    public void onNext(AddOrderInitialBean orderInitialBean) {
                        // Only code 001 counts as success. Any other code leaves mListPayment as
                        // it was: the empty list from init, unless a response has already replaced
                        // it.
                        if (orderInitialBean.getCode().equals("001")) {
                            //付款方式
                            mListPayment = orderInitialBean.getData().getListPayment();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Failures are only logged. The user sees no message, and the payment
                        // dialog keeps whatever list it had.
                        Log.d(TAG, "onError()" + throwable.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        Log.d(TAG, "onComplete()");
                    }
                });
    }

    /**
     * 查询币种
     */
    private void httpQueryCurrency() {
        // Loads the currency list into mListCoinType, with the same headers and threading as the
        // other requests.
        ICurrencyService iCurrencyService = HRetrofitNetHelper.getInstance(this).getAPIService(ICurrencyService.class);
        Map<String, String> headers = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d(TAG, "登陆后获取账户信息时token");
        headers.put("token", token);
        //设备串号
        headers.put("deviceId", GlobalVariable.DEVICEID);
        headers.put("Connection", "keep-alive");
        iCurrencyService.queryCurrency(headers)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CoinListBean>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        Log.d(TAG, "onSubscribe()");
                    }

                    @Override
                    public void onNext(CoinListBean coinListBean) {
                        // A non-001 code leaves the previous currency list in place.
                        if (coinListBean.getCode().equals("001")) {
                            mListCoinType = coinListBean.getData();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        Log.d(TAG, "onError()" + throwable.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        Log.d(TAG, "onComplete()");
                    }
                });
    }

    /**
     * 编辑订单中获取订单信息
     *
     * @param mOrderId
     */
    private void httpOrderInfo(int mOrderId) {
        // The parameter shadows the field of the same name. init passes the field, so both hold
        // the same id.
        IOrderService iOrderService = HRetrofitNetHelper.getInstance(this).getAPIService(IOrderService.class);
        Map<String, String> headers = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d(TAG, "登陆后获取账户信息时token");
        headers.put("token", token);
        //设备串号
        headers.put("deviceId", GlobalVariable.DEVICEID);
        headers.put("Connection", "keep-alive");
        iOrderService.findOrderInfo(headers, mOrderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OrderListDetailBean>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        Log.d(TAG, "onSubscribe()");
                        // This subscription is registered with the inherited disposablePool; the
                        // other requests in this class are not.
                        disposablePool.add(disposable);
                    }

                    @Override
                    public void onNext(OrderListDetailBean orderListDetailBean) {
                        // On 001, the order data is copied into fields, the product lists and the
                        // form. On any other code nothing on screen changes.
                        if (orderListDetailBean.getCode().equals("001")) {
                            OrderListDetailBean.DataEntity dataEntity = orderListDetailBean.getData();
                            String orderName = dataEntity.getOrderName();
                            String orderNo = dataEntity.getOrderNo();
                            String amount = dataEntity.getAmount();
                            String payBank = dataEntity.getPayBank();
                            String paymentName = dataEntity.getPaymentName();
                            String paymentId = dataEntity.getPaymentId();
                            String settlementTm = dataEntity.getSettlementTm();
                            // settlementTm is a numeric string parsed as a long and formatted by
                            // DateUtils. The formatted text becomes mSettlementTm, which save
                            // sends back unless the user picks a new date.
                            if (settlementTm != null) {
                                String date2 = DateUtils.parseLongToDate2(Long.parseLong(settlementTm));
                                mSettlementTm = date2;
                                tvModifyOrderKnotTimeChose.setText(date2);
                            }

                            // The payment id is parsed only when a payment name is present. With
                            // no name, mPaymentId stays -1 and paymentId is left out of the save
                            // payload.
                            if (paymentName != null) {
                                tvModifyOrderPayTypeChose.setText(paymentName);
                                mPaymentId = Integer.valueOf(paymentId);
                            }
                            String currencyName = dataEntity.getCurrencyName();
                            String currencyId = dataEntity.getCurrencyId();
                            // Without a currency id, the default of 1 remains in mCurrencyId.
                            if (currencyId != null) {
                                mCurrencyId = Integer.parseInt(currencyId);
                            }
                            String payAccount = dataEntity.getPayAccount();
                            String payNo = dataEntity.getPayNo();
                            String payBankAddr = dataEntity.getPayBankAddr();
                            String payBankNo = dataEntity.getPayBankNo();
                            String rmk = dataEntity.getRmk();
                            List<OrderListDetailBean.DataEntity.ListAppOrderProdtVoEntity> listAppOrderProdtVo = dataEntity.getListAppOrderProdtVo();
                            // Each product line becomes one OfferAddProductBean. The same instance
                            // is added to both the working list and the snapshot, so isChangeOrder
                            // sees an untouched list as matching. An empty product list creates no
                            // adapter.
                            if (listAppOrderProdtVo.size() > 0) {
                                for (int i = 0; i < listAppOrderProdtVo.size(); i++) {
                                    OrderListDetailBean.DataEntity.ListAppOrderProdtVoEntity listAppOrderProdtVoEntity = listAppOrderProdtVo.get(i);
                                    String prodtId = listAppOrderProdtVoEntity.getProdtId();
                                    String prodtNo = listAppOrderProdtVoEntity.getProdtNo();
                                    // A missing id, price or quantity defaults to 0, 0.00 or 0
                                    // respectively, so such a line gets an amount of 0.
                                    int mProdtId = 0;
                                    if (prodtId != null) {
                                        mProdtId = Integer.parseInt(prodtId);
                                    }
                                    String prodtName = listAppOrderProdtVoEntity.getProdtName();
                                    String unitPrice = listAppOrderProdtVoEntity.getUnitPrice();
                                    double doubleUnitPrice = 0.00d;
                                    if (unitPrice != null) {
                                        doubleUnitPrice = Double.parseDouble(unitPrice);
                                    }

                                    String num = listAppOrderProdtVoEntity.getNum();
                                    int intNum = 0;
                                    if (num != null) {
                                        intNum = Integer.parseInt(num);
                                    }
                                    // The line amount is computed locally as price times quantity.
                                    // For example, unitPrice "12.5" and num "4" give 50.0.
                                    double am = doubleUnitPrice * intNum;
                                    String orderProdtCurrency = listAppOrderProdtVoEntity.getOrderProdtCurrency();
                                    String orderCurrencyId = listAppOrderProdtVoEntity.getCurrencyId();
                                    // -1 marks a product line that came without a currency id.
                                    int mCurrencyID = -1;
                                    if (orderCurrencyId != null) {
                                        mCurrencyID = Integer.parseInt(orderCurrencyId);
                                    }

                                    // The bean keeps the raw price and quantity strings alongside
                                    // the computed amount. Those strings are what save sends back
                                    // as unitPrice and num.
                                    OfferAddProductBean mOfferAddProductBean = new OfferAddProductBean(mProdtId, prodtName, prodtNo, unitPrice, num, am, orderProdtCurrency, mCurrencyID);
                                    mListModifyProdt.add(mOfferAddProductBean);
                                    mCarryListProduct.add(mOfferAddProductBean);
                                }

                                //设置布局管理器
                                recycleviewModifyProduct.setLayoutManager(new LinearLayoutManager(ModifyOrderActivity.this));
                                // 创建Adapter，并指定数据集
                                mAdapter = new OfferAddProductAdapter(ModifyOrderActivity.this, mListModifyProdt, R.layout.activity_modify_order);
                                // 给RecyclerView设置适配器
                                recycleviewModifyProduct.setAdapter(mAdapter);
                                // Edit and delete handlers are installed on the row's tv_edit and
                                // tv_delete when the adapter reports an item click. They capture
                                // the position reported by that click.
                                mAdapter.setOnItemClickListener(new OnItemClickListener() {
                                    @Override
                                    public void onItemClick(View view, final int position) {
                                        TextView tv_edit = (TextView) view.findViewById(R.id.tv_edit);
                                        tv_edit.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                Intent intent = new Intent(ModifyOrderActivity.this, OfferModifyProductDetailActivity.class);
                                                OfferAddProductBean mOfferAddProductBean = mListModifyProdt.get(position);
                                                int prodtId = mOfferAddProductBean.getProdtId();
                                                String currencyName = mOfferAddProductBean.getCurrencyName();
                                                String num = mOfferAddProductBean.getNum();
                                                String unitPrice = mOfferAddProductBean.getUnitPrice();
                                                double am = mOfferAddProductBean.getAmount();
                                                int currencyId = mOfferAddProductBean.getCurrencyId();


                                                intent.putExtra("prodtId", prodtId);
                                                intent.putExtra("num", num);
                                                intent.putExtra("unitPrice", unitPrice);
                                                intent.putExtra("currencyName", currencyName);
                                                intent.putExtra("currencyId", currencyId);
                                                intent.putExtra("amount", am);
                                                intent.putExtra("position", position);
                                                // Request code 120. onActivityResult does not check
                                                // request codes. It handles result code 2 by reading
                                                // a position extra and replacing the entry at that
                                                // index.
                                                startActivityForResult(intent, 120);
                                            }
                                        });

                                        TextView tv_delete = (TextView) view.findViewById(R.id.tv_delete);
                                        tv_delete.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // Removes the product from the working list only;
                                                // mCarryListProduct keeps the original. The size
                                                // difference therefore makes isChangeOrder report a
                                                // change on save. The range notify rebinds the rows
                                                // after the removed one so their positions refresh.
                                                mListModifyProdt.remove(position);
                                                mAdapter.notifyItemRemoved(position);
                                                mAdapter.notifyItemRangeChanged(position, mListModifyProdt.size());
                                            }
                                        });
                                    }
                                });
                            }
                            // The currency label is set even when the name is null. The fields
                            // below are written only when their value is non-null and non-empty,
                            // otherwise the EditText is left untouched.
                            tvModifyBusinessCoinTypeRight.setText(currencyName);
                            if (orderName != null && !orderName.equals("")) {
                                etModifyOrderName.setText(orderName);
                            }
                            if (orderNo != null && !orderNo.equals("")) {
                                etModifyOrderNumInner.setText(orderNo);
                            }
                            if (amount != null && !amount.equals("")) {
                                etModifyOrderCostContent.setText(amount);
                            }
                            if (payBank != null && !payBank.equals("")) {
                                etModifyOrderPayBankNameInner.setText(payBank);
                            }
                            if (payAccount != null && !payAccount.equals("")) {
                                etModifyOrderPayAccountNameInner.setText(payAccount);
                            }
                            if (payBankAddr != null && !payBankAddr.equals("")) {
                                etModifyOrderPayBankAddressInner.setText(payBankAddr);
                            }
                            if (payBankNo != null && !payBankNo.equals("")) {
                                etModifyOrderPayBankCodeInner.setText(payBankNo);
                            }
                            if (payNo != null && !payNo.equals("")) {
                                etModifyOrderPayBankAccountInner.setText(payNo);
                            }
                            if (rmk != null && !rmk.equals("")) {
                                etModifyOrderRemarkInner.setText(rmk);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        Log.d(TAG, "onError()" + throwable.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        Log.d(TAG, "onComplete()");
                    }
                });
    }

    @Override
    protected void setEvent() {

        // Wires the back button, the intention picker, the payment dialog, the add-product screen,
        // the date picker and save.
        commonPageBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rlModifyOrderChoseBusinessChanceInner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ModifyOrderActivity.this, ChoseBusinessActivity.class);
                // Request code 201. The chosen intention comes back with result code 777, which
                // onActivityResult checks regardless of request code.
                startActivityForResult(intent, 201);
            }
        });
        rlModifyOrderPayType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses whatever mListPayment holds at click time. If the initial-data request has
                // not succeeded yet, this shows the no-data toast instead of a dialog.
                chosePayTypeDailog(
                        tvModifyOrderPayTypeChose,
                        mListPayment,
                        R.layout.dailog_chose_pay_type
                );
            }
        });

        rlModifyOrderModifyProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With existing products, the first product's currency name and id are passed to
                // the add screen. An empty list opens it with no currency extras. Either way,
                // request code 886 is used and new products come back with result code 3.
                if (mListModifyProdt.size() > 0) {
                    OfferAddProductBean mOfferAddProductBean = mListModifyProdt.get(0);
                    String currencyName = mOfferAddProductBean.getCurrencyName();
                    int currencyId = mOfferAddProductBean.getCurrencyId();
                    MyLog.d(TAG, "第二次添加产品 币种id" + currencyId);
                    Intent intent = new Intent(ModifyOrderActivity.this, OfferAddProductActivity.class);
                    intent.putExtra("currencyName", currencyName);
                    intent.putExtra("currencyId", currencyId);
                    startActivityForResult(intent, 886);
                } else {
                    Intent intent = new Intent(ModifyOrderActivity.this, OfferAddProductActivity.class);
                    startActivityForResult(intent, 886);
                }
            }
        });
        rlModifyOrderKnotTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker always opens on today's date, not on the order's current settlement
                // time.
                showDatePickerDialog(ModifyOrderActivity.this, R.style.MyDatePickerDialogTheme, tvModifyOrderKnotTimeChose, Calendar.getInstance());
            }
        });
        navSaveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Validation runs in this order: order name, purchase intention, total amount. The
                // first failure shows a toast and nothing is sent.
                mOrderName = etModifyOrderName.getText().toString();
                if (mOrderName.equals("")) {
                    Toast.makeText(ModifyOrderActivity.this, "请填写订单名称", Toast.LENGTH_SHORT).show();
                    return;
                }
                // mInquiryId changes only in onActivityResult for result code 777, so save stops
                // here until an intention has been picked on this screen.
                if (mInquiryId == -1) {
                    Toast.makeText(ModifyOrderActivity.this, "请选择购买意向", Toast.LENGTH_SHORT).show();
                    return;
                }
                mAmount = etModifyOrderCostContent.getText().toString();
                if (mAmount.equals("")) {
                    Toast.makeText(ModifyOrderActivity.this, "请添加订单总金额", Toast.LENGTH_SHORT).show();
                    return;
                }

                // The remaining fields are copied without checks and may be empty; httpModifyOrder
                // then omits the empty ones.
                mOrderNo = etModifyOrderNumInner.getText().toString();
                mPayBank = etModifyOrderPayBankNameInner.getText().toString();
                mPayAccount = etModifyOrderPayAccountNameInner.getText().toString();
                mPayNo = etModifyOrderPayBankAccountInner.getText().toString();
                mPayBankAddr = etModifyOrderPayBankAddressInner.getText().toString();
                mPayBankNo = etModifyOrderPayBankCodeInner.getText().toString();
                mRmk = etModifyOrderRemarkInner.getText().toString();
                httpModifyOrder();
            }
        });
    }

    /**
     * 编辑订单确定按钮
     */
    private void httpModifyOrder() {

        // jsonObject carries the order fields and jsonArray carries one object per product. Both
        // are later encoded into a single form body.
        JSONObject jsonObject = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        int modify = 1;
        // isChangeOrder returns true when the lists match. So isChangeProdt becomes 0 for an
        // untouched product list, and 1 when a product was added, removed, replaced or moved.
        boolean b = isChangeOrder(mCarryListProduct, mListModifyProdt);
        if (!b) {
            modify = 1;
        } else {
            modify = 0;
        }

        // The outer try covers the order fields. Each product has its own inner try, so a product
        // whose values org.json rejects, such as a NaN amount, is skipped while the rest are still
        // added. The request is sent in every case.
        try {

            //订单id（orderId）编辑订单必传，每个订单的唯一标识
            if (mOrderId != -1) {
                jsonObject.put("orderId", mOrderId);
            }
            //订单名称
            jsonObject.put("orderName", mOrderName);

            //采购意向Id(inquiryId)
            if (mInquiryId != -1) {
                jsonObject.put("inquiryId", mInquiryId);
            }
            //订单编号：（orderNo）
            jsonObject.put("orderNo", mOrderNo);
            //订单总金额（amount）
            if (!mAmount.equals("") && !mAmount.equals("选择时间")) {
                jsonObject.put("amount", mAmount);
            }
            //币种id（currencyId）参见币种字典
            if (mCurrencyId != -1) {
                jsonObject.put("currencyId", mCurrencyId);
            }
            //交结时间（settlementTm）
            if (!mSettlementTm.equals("")) {
                jsonObject.put("settlementTm", mSettlementTm);
            }
            //付款方式id（paymentId）参见付款方式
            if (mPaymentId != -1) {
                jsonObject.put("paymentId", mPaymentId);
            }
            //收款银行名称：（payBank）
            if (!mPayBank.equals("")) {
                jsonObject.put("payBank", mPayBank);
            }
            //收款帐户名：（payAccount）
            if (!mPayAccount.equals("")) {
                jsonObject.put("payAccount", mPayAccount);
            }
            //银行帐号：（payNo）
            if (!mPayNo.equals("")) {
                jsonObject.put("payNo", mPayNo);
            }
            //收款银行地址：（payBankAddr）
            if (!mPayBankAddr.equals("")) {
                jsonObject.put("payBankAddr", mPayBankAddr);
            }
            //收款银行编码：（payBankNo）
            if (!mPayBankNo.equals("")) {
                jsonObject.put("payBankNo", mPayBankNo);
            }
            //备注：（rmk）
            if (!mRmk.equals("")) {
                jsonObject.put("rmk", mRmk);
            }

            //订单产品
            if (mListModifyProdt.size() != 0) {
                MyLog.d(TAG, "报价产品数量" + mListModifyProdt.size());
                for (int i = 0; i < mListModifyProdt.size(); i++) {
                    OfferAddProductBean offerAddProductBean = mListModifyProdt.get(i);
                    int prodtId = offerAddProductBean.getProdtId();
                    String prodtName = offerAddProductBean.getProdtName();
                    String prodtNo = offerAddProductBean.getProdtNo();
                    String unitPrice = offerAddProductBean.getUnitPrice();
                    double am = offerAddProductBean.getAmount();
                    int currencyId = offerAddProductBean.getCurrencyId();
                    String num = offerAddProductBean.getNum();

                    JSONObject json2 = new JSONObject();
                    try {

                        //商品id（prodtNo ->prodtId）（必传）
                        json2.put("prodtId", prodtId);//（必传）
                        //商品数量（num）（必传）
                        json2.put("num", num);//（必传）

                        //商品名称（prodtName）（必传）
                        json2.put("prodtName", prodtName);//（必传）
                        //商品编号（prodtNo）（必传）
                        json2.put("prodtNo", prodtNo);
                        //商品单价（unitPrice）（必传）
                        json2.put("unitPrice", unitPrice);//（必传）
                        //商品总金额（amount）（必传）
                        json2.put("amount", am);//（必传）
                        //币种id（currencyId）（必传）
                        json2.put("currencyId", currencyId);//（必传）


                        jsonArray.put(json2);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }


        // Both JSON strings pass through escapeValue and are joined into one form-urlencoded body.
        // Its fields are appOrderVo, orderProdt and isChangeProdt.
        RequestBody bodyA = RequestBody
                .create(MediaType.parse("application/x-www-form-urlencoded; charset=utf-8"),
                        "appOrderVo=" + escapeValue(jsonObject.toString()) + "&orderProdt=" + escapeValue(jsonArray.toString()) + "&isChangeProdt=" + modify);
        Map<String, String> headers = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d(TAG, "登陆后获取账户信息时token");
        headers.put("token", token);
        //设备串号
        headers.put("deviceId", GlobalVariable.DEVICEID);
        headers.put("Connection", "keep-alive");
        HRetrofitNetHelper.getInstance(this).getAPIService(IOrderService.class)
                .editOrder(headers, bodyA)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponeBean>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        Log.d(TAG, "onSubscribe()");
                    }

                    @Override
                    public void onNext(BaseResponeBean baseRespone) {
                        String code = baseRespone.getCode();
                        if (code != null) {
                            // On 001, a broadcast with the action named here is sent and the
                            // screen closes. Any other code shows the server message and keeps the
                            // form open. A null code does nothing.
                            if (code.equals("001")) {
                                Toast.makeText(ModifyOrderActivity.this, "编辑订单成功！", Toast.LENGTH_SHORT).show();
                                Intent intent = new Intent("com.leidiandian.broadcastreceiver.MODIFYORDER");
                                sendBroadcast(intent);
                                finish();
                            } else {
                                Toast.makeText(ModifyOrderActivity.this, baseRespone.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // A network failure is only logged, so the form stays open with no
                        // message.
                        Log.d(TAG, "onError()" + throwable.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        Log.d(TAG, "onComplete()");
                    }
                });


    }


    /**
     * 选择币种
     *
     * @param tv
     * @param data
     */
    private void choseCoinTypeDailog(final TextView tv, final List<CoinListBean.DataEntity> data, int view) {
        // Shows a multi-choice dialog over the currency list. On confirm, each checked row
        // overwrites mCurrencyId in index order, so when several are checked the last one is kept.
        // Null or empty data gives a toast instead of a dialog.
        if (data != null && data.size() > 0) {
            final AlertDialog dialog = new AlertDialog.Builder(this).create();
            View dialogContentView = View.inflate(this, view, null);
            RecyclerView recyclerView = (RecyclerView) dialogContentView.findViewById(R.id.recycle_view_chose_multi);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            final CoinTypeAdapter couponAdapter = new CoinTypeAdapter(data, this);
            recyclerView.setAdapter(couponAdapter);

            // Adds 25 pixels of spacing on each side of the dialog content.
            dialog.setView(dialogContentView, 25, 25, 25, 25);
            TextView tvCancle = (TextView) dialogContentView.findViewById(R.id.tv_chose_currency_cancle);
            TextView tvSure = (TextView) dialogContentView.findViewById(R.id.tv_chose_currency_sure);
            tvCancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            tvSure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Map<Integer, Boolean> codes = couponAdapter.getMap();
                    final List<String> choseContent = new ArrayList<String>();
                    for (int i = 0; i < data.size(); i++) {
                        if (codes.get(i)) {
                            String s = data.get(i).getName();
                            mCurrencyId = data.get(i).getCurrencyId();
                            MyLog.d(TAG, "选中的内容" + s);
                            choseContent.add(s);
                        }
                    }
                    //将结合中的选中内容拼接之后设到Tv之上
                    //添加RXjava功能
                    Observable.create(new ObservableOnSubscribe<List<String>>() {
                        @Override
                        public void subscribe(ObservableEmitter<List<String>> e) throws Exception {
                            e.onNext(choseContent);
                        }
                    }).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<List<String>>() {
                                @Override
                                public void accept(List<String> strings)
                                        throws Exception {
                                    int size = strings.size();
                                    if (size == 1) {
                                        String relValue = strings.get(0);
                                        tv.setText(relValue);
                                    } else if (size > 1) {
                                        String relValue = strings.get(0) + "等" + String.valueOf(size) + "人";
                                        tv.setText(relValue);
                                    }
                                }
                            });
                    // The dialog closes right after subscribing, so the label update arrives after
                    // the dialog is gone.
                    dialog.dismiss();
                }
            });
            dialog.show();
        } else {
            Toast.makeText(this, "无数据", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * 判断订单产品是否与编辑前一致
     *
     * @param carryMessage
     * @param modifyMessage
     */
    private boolean isChangeOrder(List<OfferAddProductBean> carryMessage, List<OfferAddProductBean> modifyMessage) {
        // Returns true only for lists of equal size with equal beans at every index. For example,
        // sizes 3 and 2 give false without any comparison, and two empty lists give true.
        boolean result = false;
        OfferAddProductBean jc = null;
        OfferAddProductBean xc = null;
        int carrySize = carryMessage.size();
        int modifySize = modifyMessage.size();
        if (carrySize == modifySize) {
            result = true;
            for (int i = 0; i < carrySize; i++) {
                jc = carryMessage.get(i);
                xc = modifyMessage.get(i);
                // Beans loaded by httpOrderInfo are shared by both lists, so untouched positions
                // compare equal as the same object. Replaced or added beans are new objects, and
                // their comparison depends on OfferAddProductBean.equals. The loop stops at the
                // first unequal pair.
                result = jc.equals(xc);
                if (!result) {
                    break;
                }
            }
        } else {
            result = false;
        }
        return result;
    }

    /**
     * 签约时间
     *
     * @param mModifyOrderActivity
     * @param datepickerdialogtheme
     * @param tvModifyOrderKnotTimeChose
     * @param calendar
     */
    private void showDatePickerDialog(ModifyOrderActivity mModifyOrderActivity, int datepickerdialogtheme, final TextView tvModifyOrderKnotTimeChose, Calendar calendar) {

        // DatePicker months are zero-based, so one is added for display. For example, the ninth
        // day of the fourth month produces year-4-9 in both the label and mSettlementTm.
        new DatePickerDialog(mModifyOrderActivity, datepickerdialogtheme, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {
                String date = i + "-" + (i1 + 1) + "-" + i2;
                tvModifyOrderKnotTimeChose.setText(date);
                mSettlementTm = date;
                // This Date is built from year minus 1900 and the zero-based month, and is used
                // only for logging.
                Date date1 = new Date(i - 1900, i1, i2);
                MyLog.d(TAG, "date" + date1.toString());
                MyLog.d(TAG, "sdate" + DateUtils.parseDateToString2(date1));
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();

    }

    /**
     * 选着付款方式
     *
     * @param tv
     * @param data
     * @param view
     */
    private void chosePayTypeDailog(final TextView tv, final List<AddOrderInitialBean.DataEntity.ListPaymentEntity> data, int view) {
        // Follows the same dialog pattern as the currency picker, over payment types. Each checked
        // row overwrites mPaymentId, so the last checked type is what save sends.
        if (data != null && data.size() > 0) {
            final AlertDialog dialog = new AlertDialog.Builder(this).create();
            View dialogContentView = View.inflate(this, view, null);
            RecyclerView recyclerView = (RecyclerView) dialogContentView.findViewById(R.id.recycle_view_chose_multi);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            final PayTypeAdapter couponAdapter = new PayTypeAdapter(data, this);
            recyclerView.setAdapter(couponAdapter);

            dialog.setView(dialogContentView, 25, 25, 25, 25);
            TextView tvCancle = (TextView) dialogContentView.findViewById(R.id.tv_chose_pay_type_cancle);
            TextView tvSure = (TextView) dialogContentView.findViewById(R.id.tv_chose_pay_type_sure);
            tvCancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            tvSure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Map<Integer, Boolean> codes = couponAdapter.getMap();
                    final List<String> choseContent = new ArrayList<String>();
                    for (int i = 0; i < data.size(); i++) {
                        if (codes.get(i)) {
                            String s = data.get(i).getName();
                            mPaymentId = data.get(i).getId();
                            MyLog.d(TAG, "选中的内容" + s);
                            choseContent.add(s);
                        }
                    }
                    //将结合中的选中内容拼接之后设到Tv之上
                    //添加RXjava功能
                    Observable.create(new ObservableOnSubscribe<List<String>>() {
                        @Override
                        public void subscribe(ObservableEmitter<List<String>> e) throws Exception {
                            e.onNext(choseContent);
                        }
                    }).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<List<String>>() {
                                @Override
                                public void accept(List<String> strings)
                                        throws Exception {
                                    int size = strings.size();
                                    if (size == 1) {
                                        String relValue = strings.get(0);
                                        tv.setText(relValue);
                                    } else if (size > 1) {
                                        String relValue = strings.get(0) + "等" + String.valueOf(size) + "人";
                                        tv.setText(relValue);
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Dispatches on result code alone, never on request code: 777 comes from the intention
        // picker, 2 from editing a product, 3 from adding one. Each branch swallows any exception,
        // so a missing data intent or extra leaves state as it was up to the failing step.
        if (resultCode == 777) {
            try {
                mInquiryId = data.getIntExtra("inquiryId", -1);
                mName = data.getStringExtra("name");
                // A returned id of -1 resets mInquiryId to -1 but leaves the label showing the
                // previous name.
                if (mInquiryId != -1) {
                    tvModifyOrderChoseBusinessChanceChose.setText(mName);
                }
            } catch (Exception e) {

            }
        }
        if (resultCode == 2) {
            try {
                String prodtName = data.getStringExtra("prodtName");
                String prodtNo = data.getStringExtra("prodtNo");
                String num = data.getStringExtra("num");
                String unitPrice = data.getStringExtra("unitPrice");
                int prodtId = data.getIntExtra("prodtId", -1);
                double amount = data.getDoubleExtra("amount", 0.00);
                String currencyName = data.getStringExtra("currencyName");
                int currencyId = data.getIntExtra("currencyId", -1);
                int position = data.getIntExtra("position", -1);

                // A null prodtName throws into the catch. An empty one skips the update.
                if (!prodtName.equals("")) {
                    OfferAddProductBean mOfferAddProductBean = new OfferAddProductBean(prodtId, prodtName, prodtNo, unitPrice, num, amount, currencyName, currencyId);
                    // The entry at the returned position is removed and the new bean is appended
                    // at the end, so an edited product moves to the last row. A position of -1
                    // throws before the list changes.
                    mListModifyProdt.remove(position);
                    mListModifyProdt.add(mOfferAddProductBean);
                    // Assumes an adapter already exists. If no products were ever shown, mAdapter
                    // is null and the resulting exception is swallowed by the catch.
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
                double amount = data.getDoubleExtra("amount", 0.00);
                String currencyName = data.getStringExtra("currencyName");
                int currencyId = data.getIntExtra("currencyId", -1);

                if (!prodtName.equals("")) {
                    OfferAddProductBean mOfferAddProductBean = new OfferAddProductBean(prodtId, prodtName, prodtNo, unitPrice, num, amount, currencyName, currencyId);
                    // The new product is appended to the working list only, leaving the snapshot
                    // untouched. A fresh adapter and fresh listeners are then built each time,
                    // replacing any adapter set in httpOrderInfo.
                    mListModifyProdt.add(mOfferAddProductBean);
                    if (mListModifyProdt.size() > 0) {
                        //设置布局管理器
                        recycleviewModifyProduct.setLayoutManager(new LinearLayoutManager(ModifyOrderActivity.this));
                        // 创建Adapter，并指定数据集
                        mAdapter = new OfferAddProductAdapter(ModifyOrderActivity.this, mListModifyProdt, R.layout.activity_add_business_chance);
                        // 给RecyclerView设置适配器
                        recycleviewModifyProduct.setAdapter(mAdapter);
                        mAdapter.setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, final int position) {
                                TextView tv_edit = (TextView) view.findViewById(R.id.tv_edit);
                                tv_edit.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent(ModifyOrderActivity.this, OfferModifyProductDetailActivity.class);
                                        OfferAddProductBean mOfferAddProductBean = mListModifyProdt.get(position);
                                        int prodtId = mOfferAddProductBean.getProdtId();
                                        String currencyName = mOfferAddProductBean.getCurrencyName();
                                        String num = mOfferAddProductBean.getNum();
                                        String unitPrice = mOfferAddProductBean.getUnitPrice();
                                        double am = mOfferAddProductBean.getAmount();
                                        int currencyId = mOfferAddProductBean.getCurrencyId();


                                        intent.putExtra("prodtId", prodtId);
                                        intent.putExtra("num", num);
                                        intent.putExtra("unitPrice", unitPrice);
                                        intent.putExtra("currencyName", currencyName);
                                        intent.putExtra("currencyId", currencyId);
                                        intent.putExtra("amount", am);
                                        intent.putExtra("position", position);
                                        startActivityForResult(intent, 120);
                                    }
                                });

                                TextView tv_delete = (TextView) view.findViewById(R.id.tv_delete);
                                tv_delete.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        mListModifyProdt.remove(position);
                                        mAdapter.notifyItemRemoved(position);
                                        mAdapter.notifyItemRangeChanged(position, mListModifyProdt.size());
                                    }
                                });
                            }
                        });
                    }
                }
            } catch (Exception e) {

            }
            // super.onActivityResult is called only for result code 3.
            super.onActivityResult(requestCode, resultCode, data);
        }

    }

    @Override
    protected void onDestroy() {
        // Clears the bound view fields through the generated binder's unbind before the base class
        // tears down.
        ButterKnife.unbind(this);
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds views immediately after super.onCreate. init also calls ButterKnife.bind, and each
        // call simply reassigns the same fields from the current layout.
        ButterKnife.bind(this);
    }

}
