/*
 * Runs the screen for creating a new order or editing an existing one, keeping an
 * OrderAddViewModel's orderInfo and product list in step with the form. init reads the launch
 * extras and starts the payment-account and currency lookups. In edit mode it also asks an
 * OrderDetailViewModel for the stored order, whose success fills the form. setEvent makes each
 * text field copy every change into orderInfo and opens pickers and child screens, whose results
 * onActivityResult writes back into the same state. Saving calls addOrder or editOrder, and the
 * view model's success streams broadcast the change and close the screen.
 */
package com.drasavel.crm.ABKE.activity.order;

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
import com.drasavel.crm.ABKE.activity.offer.OfferAddProductActivity;
import com.drasavel.crm.ABKE.activity.offer.OfferModifyProductDetailActivity;
import com.drasavel.crm.ABKE.adapter.CoinTypeAdapter;
import com.drasavel.crm.ABKE.adapter.OfferAddProductAdapter;
import com.drasavel.crm.ABKE.adapter.OnItemClickListener;
import com.drasavel.crm.ABKE.adapter.PayTypeAdapter;
import com.drasavel.crm.ABKE.base.activity.BaseActivity;
import com.drasavel.crm.ABKE.bean.AddOrderInitialBean;
import com.drasavel.crm.ABKE.bean.CoinListBean;
import com.drasavel.crm.ABKE.bean.CustomBankInfo;
import com.drasavel.crm.ABKE.bean.OfferAddProductBean;
import com.drasavel.crm.ABKE.http.HRetrofitNetHelper;
import com.drasavel.crm.ABKE.iservice.ICurrencyService;
import com.drasavel.crm.ABKE.iservice.ICustomerService;
import com.drasavel.crm.ABKE.iservice.order.IOrderService;
import com.drasavel.crm.ABKE.modelbean.order.OrderDetailModel;
import com.drasavel.crm.ABKE.request.RequestStatus;
import com.drasavel.crm.ABKE.request.SimpleObserver;
import com.drasavel.crm.ABKE.utils.ActivityRequestStatusUtils;
import com.drasavel.crm.ABKE.utils.BaseUtils;
import com.drasavel.crm.ABKE.utils.DateUtils;
import com.drasavel.crm.ABKE.utils.GlobalVariable;
import com.drasavel.crm.ABKE.utils.MyLog;
import com.drasavel.crm.ABKE.utils.OnMultiClickListener;
import com.drasavel.crm.ABKE.utils.SharedPreferencesUtils;
import com.drasavel.crm.ABKE.viewModel.order.OrderAddViewModel;
import com.drasavel.crm.ABKE.viewModel.order.OrderDetailViewModel;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddOrderActivity extends BaseActivity {

    /**
     * Each annotated field is filled by ButterKnife.bind from the view with the given id and is
     * null after unbind in onDestroy, so none of them may be used outside that window.
     */
    @Bind(R.id.common_page_back_button)
    RelativeLayout commonPageBackButton;
    @Bind(R.id.nav_title_textview)
    TextView navTitleTextview;
    @Bind(R.id.nav_save_button)
    RelativeLayout navSaveButton;
    @Bind(R.id.v_my_business1)
    View vMyBusiness1;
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
    @Bind(R.id.rl_base_info)
    RelativeLayout rlBaseInfo;

    /**
     * Adapter over mViewModel.dataList. refreshProductList replaces it with a new instance on
     * every call, and it stays null until that first runs, which in add mode means until the first
     * product is appended.
     */
    private OfferAddProductAdapter mAdapter;
    /**
     * Payment accounts offered by the account picker. It starts empty in init and is replaced
     * wholesale when the lookup answers with code 001, so until then the picker shows its no-data
     * toast.
     */
    private List<AddOrderInitialBean.DataEntity.ListPaymentEntity> mListPayment;
    /**
     * Currencies offered by the currency picker, filled the same way by httpQueryCurrency.
     */
    private List<CoinListBean.DataEntity> mListCoinType;

    /**
     * Holds the order being built. orderInfo receives every field edit, dataList holds the chosen
     * products, and its streams report request status and add or edit success.
     */
    private OrderAddViewModel mViewModel = new OrderAddViewModel();
    /**
     * Used to load an existing order in edit mode, with the order id taken from the launch intent.
     */
    private OrderDetailViewModel detailViewModel = new OrderDetailViewModel();
    /**
     * Set from the launch intent in init. It decides the title, whether the currency row reacts to
     * taps, and whether saving adds or edits.
     */
    public boolean isComeFromEdit = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }



    @Override
    protected int getContentViewId() {
        // Layout inflated for this screen; every bound id must exist in it or binding fails.
        return R.layout.activity_add_order;

    }

    @Override
    protected void init() {
        hintTitileBar();
        ButterKnife.bind(this);
        navTitleTextview.setText("添加订单");
        Intent intent = getIntent();
        // A missing extra gives order id 0 and add mode. The id is handed to the detail view model
        // in both modes, but only edit mode starts the detail request.
        Integer orderId = intent.getIntExtra("orderId",0);
        isComeFromEdit = intent.getBooleanExtra("isComeFromEdit",false);

        detailViewModel.setOrderId(orderId);
        mListPayment = new ArrayList<>();
        mListCoinType = new ArrayList<>();
        // Both lookups run asynchronously, so the payment and currency lists stay empty until
        // their responses are delivered on the main thread.
        httpFindOrderRequest();
        httpQueryCurrency();

        // Subscribing here, before the edit-mode detail request below is started, means the
        // success handler is in place when that request begins.
        observerViewModel();

        // In edit mode the currency arrow is hidden and setEvent attaches no handler to the
        // currency row, so the currency loaded with the order cannot be changed on this screen.
        // The title is switched to the edit title and the stored order is requested.
        if(isComeFromEdit){
            ivAddBusinessCoinTypeRight.setVisibility(View.INVISIBLE);
            navTitleTextview.setText("编辑订单");
            detailViewModel.requestDetailInfo();
        }else {
            ivAddBusinessCoinTypeRight.setVisibility(View.VISIBLE);
        }

    }


    @Override
    protected void setEvent() {
        rlAddOrderAddProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Once a product exists, the first product's currency name and id are forwarded to
                // the product picker, so later products are offered in the currency already in
                // use. With an empty list the picker opens with no currency extras.
                if(mViewModel.dataList.size()>0){
                    //再次添加产品 获取之前的币种类型
                    OfferAddProductBean bean = mViewModel.dataList.get(0);
                    String currencyName = bean.getCurrencyName();
                    int currencyId = bean.getCurrencyId();
                    MyLog.d("dev","第二次添加产品 币种id"+currencyId);
                    Intent intent = new Intent(AddOrderActivity.this,OfferAddProductActivity.class);
                    intent.putExtra("currencyName", currencyName);
                    intent.putExtra("currencyId",currencyId);
                    // The picker's answer comes back through onActivityResult, where the
                    // resultCode 3 branch appends the new product.
                    startActivityForResult(intent, 886);
                }else {
                    Intent intent = new Intent(AddOrderActivity.this,OfferAddProductActivity.class);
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

        rlChoseCustom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(AddOrderActivity.this,ChoseCustomActivity.class);
                // The chosen customer returns through onActivityResult. Its resultCode 777 branch
                // stores the customer and loads the customer's bank details.
                startActivityForResult(intent, 776);
            }
        });

        rlAddOrderPayType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses whatever mListPayment holds at click time. Before the payment lookup
                // answers the list is empty, and a no-data toast appears instead of the dialog.
                chosePayTypeDailog(tvAddOrderPayTypeChose,mListPayment,R.layout.dailog_chose_pay_type);
            }
        });

        // Relies on init having already set isComeFromEdit. In edit mode no listener is attached,
        // so taps on the currency row do nothing.
        if(!isComeFromEdit){
            rlPreCoinChose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    choseCoinTypeDailog(tvAddBusinessCoinTypeRight,mListCoinType,R.layout.dailog_chose_currency);
                }
            });
        }

        rlAddOrderKnotTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The date dialog opens on the current date every time, not on a date chosen
                // earlier.
                showDatePickerDialog(AddOrderActivity.this, R.style.MyDatePickerDialogTheme, tvAddOrderKnotTimeChose, Calendar.getInstance());
            }
        });
        // Each watcher below copies the whole field text into one orderInfo property on every
        // change. That includes changes made by setText when the form is filled from a stored
        // order or from the customer's bank details, so orderInfo follows what these fields
        // display.
        etAddOrderName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String name = charSequence.toString();
                mViewModel.orderInfo.setOrderName(name);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        etAddOrderNumInner.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String no = charSequence.toString();
                mViewModel.orderInfo.setOrderNo(no);
            }

            @Override
            public void afterTextChanged(Editable editable) {

                }
        });

        etAddOrderCostContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Input such as 12.5 is stored as 12.5, and clearing the field stores 0.0. The
                // amount therefore never keeps an earlier parsed value after the text is removed.
                String amount = charSequence.toString();
                if(amount.length()>0){
                    Double amountD;
                    try {
                        amountD =  Double.parseDouble(amount);
                    } catch (NumberFormatException e) {
                        // 输入尚不完整（如只有"."）时按0处理
                        amountD = 0.0;
                    }
                    mViewModel.orderInfo.setAmount(amountD);
                }else {
                    mViewModel.orderInfo.setAmount(0.0);
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        etAddOrderPayBankNameInner.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String name = charSequence.toString();
                mViewModel.orderInfo.setPayBank(name);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        etAddOrderPayAccountNameInner.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String name = charSequence.toString();
                mViewModel.orderInfo.setPayAccount(name);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        etAddOrderPayBankAccountInner.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String no = charSequence.toString();
                mViewModel.orderInfo.setPayNo(no);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        etAddOrderPayBankAddressInner.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String address = charSequence.toString();
                mViewModel.orderInfo.setPayBankAddr(address);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        etAddOrderPayBankCodeInner.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String no = charSequence.toString();
                mViewModel.orderInfo.setPayBankNo(no);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


        etAddOrderRemarkInner.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String remark = charSequence.toString();
                mViewModel.orderInfo.setRmk(remark);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // One handler serves both modes: isComeFromEdit picks the view-model call. The outcome
        // arrives later on requestEditSuccess or requestAddSuccess rather than here.
        navSaveButton.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                if(isComeFromEdit){
                    mViewModel.editOrder();
                }else {
                    mViewModel.addOrder();
                }

            }
        });
    }

    private void observerViewModel() {
        // Each subscription is added to disposablePool from BaseActivity and observed on the main
        // thread, because the handlers touch views and finish the activity.
        mViewModel.requestStatus
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<RequestStatus>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(RequestStatus requestStatus) {
                        // Every status is passed to ActivityRequestStatusUtils together with this
                        // activity, which handles its display.
                        ActivityRequestStatusUtils.handleRequestStatus(AddOrderActivity.this, requestStatus);
                    }
                });
        mViewModel.requestAddSuccess
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(Boolean success) {
                       // The emitted Boolean is not inspected; any emission shows the toast,
                       // broadcasts the add-order action for receivers that refresh lists, and
                       // closes the screen.
                       Toast.makeText(AddOrderActivity.this,"添加订单成功！",Toast.LENGTH_SHORT).show();
                        //发出广播列表刷新
                        Intent intent_addorder = new Intent("com.leidiandian.broadcastreceiver.ADDORDER");
                        sendBroadcast(intent_addorder);
                        finish();
                    }
                });

        mViewModel.requestEditSuccess
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(Boolean success) {
                        Toast.makeText(AddOrderActivity.this,"编辑订单成功！",Toast.LENGTH_SHORT).show();
                        //发出广播列表刷新
                        Intent intent_addorder = new Intent("com.leidiandian.broadcastreceiver.MODIFYORDER");
                        sendBroadcast(intent_addorder);
                        finish();
                    }
                });

        detailViewModel.requestSuccess
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(Boolean success) {
                        // The handler reads the loaded order from the detail view model rather
                        // than from the emitted value.
                        refreshViewWithDetailInfo(detailViewModel.getOrderInfo());
                    }
                });
    }

    private void refreshViewWithDetailInfo(OrderDetailModel detailModel) {
        // If any getter or setText below throws, the empty catch leaves the remaining fields
        // unfilled and skips rebuilding the product list.
        try {
            // The view model is refreshed from the stored order first. The setText calls after it
            // then fire the text watchers, which write the displayed text back into orderInfo. For
            // example, an amount of 12.5 is shown as 12.5 and parsed back to 12.5.
            mViewModel.refreshWithOrginInfo(detailModel);
            etAddOrderName.setText(detailModel.getOrderName());
            etAddOrderNumInner.setText(detailModel.getOrderNo());
            tvChoseCustom.setText(detailModel.getCustomName());
            etAddOrderCostContent.setText(detailModel.getAmount().toString());
            tvAddBusinessCoinTypeRight.setText(detailModel.getCurrencyName());
            tvAddOrderKnotTimeChose.setText(DateUtils.parseLongToDate2(detailModel.getSettlementTm()));
            tvAddOrderPayTypeChose.setText(detailModel.getPaymentName());
            etAddOrderPayBankNameInner.setText(detailModel.getPayBank());
            etAddOrderPayAccountNameInner.setText(detailModel.getPayAccount());
            etAddOrderPayBankAccountInner.setText(detailModel.getPayNo());
            etAddOrderPayBankAddressInner.setText(detailModel.getPayBankAddr());
            etAddOrderPayBankCodeInner.setText(detailModel.getPayBankNo());
            etAddOrderRemarkInner.setText(detailModel.getRmk());

            refreshProductList();
        }catch (Exception e){
        }
    }


    private void refreshProductList(){
        // Each call installs a fresh layout manager and adapter over the shared dataList, so every
        // product is rebound from scratch.
        recycleviewAddProduct.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new OfferAddProductAdapter(this, mViewModel.dataList, R.layout.activity_add_business_chance);
        recycleviewAddProduct.setAdapter(mAdapter);

        // The edit and delete handlers are attached only inside the item click callback. They go
        // onto the row view that callback receives and capture the position it reports at that
        // moment.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, final int position) {
                TextView tvEdit = (TextView) view.findViewById(R.id.tv_edit);
                tvEdit.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        Intent intent = new Intent(AddOrderActivity.this,OfferModifyProductDetailActivity.class);
                        // Sends the product's current values and its list position to the modify
                        // screen. The resultCode 2 branch of onActivityResult uses that position
                        // to replace the same entry.
                        OfferAddProductBean bean = mViewModel.dataList.get(position);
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
                        intent.putExtra("currencyId",currencyId);
                        intent.putExtra("amount",amount);
                        intent.putExtra("position",position);
                        startActivityForResult(intent, 120);
                    }


                });

                TextView tvDelete = (TextView) view.findViewById(R.id.tv_delete);
                tvDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Removing an entry shifts every later product down by one, so the range
                        // notification rebinds from the removed index onward. For example,
                        // deleting index 1 of 4 leaves 3 items and rebinds from index 1.
                        mViewModel.dataList.remove(position);
                        mAdapter.notifyItemRemoved(position);
                        mAdapter.notifyItemRangeChanged(position,mViewModel.dataList.size());
                    }
                });

            }
        });
    }


    /**
     * 时间选择框
     */
    private void showDatePickerDialog(AddOrderActivity context, int themeResId, final TextView tv, Calendar calendar) {
        // 直接创建一个DatePickerDialog对话框实例，并将它显示出来
        new DatePickerDialog(context, themeResId, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                // 更新控件日期
                String strDay = year +  "-" + ((month + 1) + "-" + (day + ""));

                // DatePicker months are zero-based, hence the month + 1 above. No zero padding is
                // applied, so single-digit months and days appear as one digit. The same string is
                // both shown and stored as the settlement time.
                tv.setText(strDay);
                mViewModel.orderInfo.setSettlementTm(strDay);

            }
        }
                , calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH)
                , calendar.get(Calendar.DAY_OF_MONTH)).show();

    }

    /**
     * 获取币种类型
     */
    private void httpQueryCurrency() {
        // The request parameters are the saved login token, the global device id and a keep-alive
        // entry, the same map the other lookups in this class build.
        ICurrencyService queryCurrencyService = HRetrofitNetHelper.getInstance(this).getAPIService(ICurrencyService.class);
        Map<String, String> map = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("dev", "登陆后获取账户信息时token");
        map.put("token", token);
        map.put("deviceId", GlobalVariable.DEVICEID);
        map.put("Connection", "keep-alive");
        Observable<CoinListBean> observable = queryCurrencyService.queryCurrency(map);
        Observer<CoinListBean> observer = new Observer<CoinListBean>() {

            @Override
            public void onSubscribe(Disposable d) {
                Log.d("dev", "onSubscribe()");
            }

            @Override
            public void onNext(CoinListBean result) {
                String code = result.getCode();
                // Only code 001 replaces the currency list. Any other code, or an error, leaves
                // the list empty as init created it.
                if (code.equals("001")) {
                    mListCoinType = result.getData();
                }
            }

            @Override
            public void onError(Throwable e) {
                Log.d("dev", "onError()" + e.getMessage());
            }

            @Override
            public void onComplete() {
                Log.d("dev", "onComplete()");
            }

        };

        observable.subscribeOn(Schedulers.io()) // 在io线程进行网络请求
                .observeOn(AndroidSchedulers.mainThread()) // 回到主线程处理请求结果
                .subscribe(observer);

    }

    /**
     * 获取账户类型  增加订单时下拉表选择数据
     */
    private void httpFindOrderRequest() {
        IOrderService findOrderService = HRetrofitNetHelper.getInstance(this).getAPIService(IOrderService.class);
        Map<String, String> map = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("dev", "登陆后获取账户信息时token");
        map.put("token", token);
        map.put("deviceId", GlobalVariable.DEVICEID);
        map.put("Connection", "keep-alive");
        Observable<AddOrderInitialBean> observable = findOrderService.findOrderRequest(map);
        Observer<AddOrderInitialBean> observer = new Observer<AddOrderInitialBean>() {

            @Override
            public void onSubscribe(Disposable d) {
                Log.d("dev", "onSubscribe()");
            }

            @Override
            public void onNext(AddOrderInitialBean result) {
                String code = result.getCode();
                // On code 001 the whole payment list is taken from the response data, replacing
                // the empty list from init.
                if (code.equals("001")) {
                    AddOrderInitialBean.DataEntity data = result.getData();
                    //账户类型
                    mListPayment = data.getListPayment();
                }
            }

            @Override
            public void onError(Throwable e) {
                Log.d("dev", "onError()" + e.getMessage());
            }

            @Override
            public void onComplete() {
                Log.d("dev", "onComplete()");
            }

        };

        observable.subscribeOn(Schedulers.io()) // 在io线程进行网络请求
                .observeOn(AndroidSchedulers.mainThread()) // 回到主线程处理请求结果
                .subscribe(observer);

    }

    /**
     * 自定义dialog 币种类型
     *
     * @param tv     显示选中结果
     * @param list   数据
     * @param layout 布局
     */
    private void choseCoinTypeDailog(final TextView tv, final List<CoinListBean.DataEntity> list, int layout) {
        // A null or empty list shows a no-data toast instead of a dialog.
        if (list != null && list.size() > 0) {
            AlertDialog alertDialog = new AlertDialog.Builder(this).create();
            View dialogView = View.inflate(this, layout, null);
            RecyclerView recycle_view_chose_multi = (RecyclerView)
                    dialogView.findViewById(R.id.recycle_view_chose_multi);
            recycle_view_chose_multi.setLayoutManager(new LinearLayoutManager(this));
            final CoinTypeAdapter couponAdapter = new CoinTypeAdapter(list, this);
            recycle_view_chose_multi.setAdapter(couponAdapter);
            // Gives the dialog's content a 25-pixel inset on each side.
            alertDialog.setView(dialogView, 25, 25, 25, 25);

            final TextView tv_chose_currency_cancle = (TextView) dialogView.findViewById(R.id.tv_chose_currency_cancle);
            TextView tv_chose_currency_sure = (TextView) dialogView.findViewById(R.id.tv_chose_currency_sure);

            final AlertDialog finalAlertDialog = alertDialog;
            tv_chose_currency_cancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finalAlertDialog.dismiss();
                }
            });
            tv_chose_currency_sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Every index of the list is checked against the adapter's selection map. Each
                    // selected entry overwrites the currency id and label, so if more than one
                    // were marked the last wins; with indices 1 and 3 marked, index 3 is kept.
                    Map<Integer, Boolean> map = couponAdapter.getMap();
                    List<Integer> couponList = new ArrayList<>();
                    //循环判断所有的radiobutton的状态,取选中项
                    for (int i = 0; i < list.size(); i++) {
                        if (map.get(i)) {
                            mViewModel.orderInfo.setCurrencyId(list.get(i).getCurrencyId());
                            tv.setText(list.get(i).getName());
                        }
                    }
                    // Confirming with nothing selected just closes the dialog and leaves both the
                    // label and orderInfo unchanged.
                    finalAlertDialog.dismiss();
                }
            });
            alertDialog.show();
        } else {
            Toast.makeText(this, "无数据", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 自定义dialog 收款账户
     *
     * @param tv     显示选中结果
     * @param list   数据
     * @param layout 布局
     */
    private void chosePayTypeDailog(final TextView tv, final List<AddOrderInitialBean.DataEntity.ListPaymentEntity> list, int layout) {
        // Works like the currency dialog, but the confirmed entry sets the payment id in orderInfo
        // and the payment label shown on the form.
        if (list != null && list.size() > 0) {
            AlertDialog alertDialog = new AlertDialog.Builder(this).create();
            View dialogView = View.inflate(this, layout, null);
            RecyclerView recycle_view_chose_multi = (RecyclerView)
                    dialogView.findViewById(R.id.recycle_view_chose_multi);
            recycle_view_chose_multi.setLayoutManager(new LinearLayoutManager(this));
            final PayTypeAdapter couponAdapter = new PayTypeAdapter(list, this);
            recycle_view_chose_multi.setAdapter(couponAdapter);
            alertDialog.setView(dialogView, 25, 25, 25, 25);


            final TextView tv_chose_pay_type_cancle = (TextView) dialogView.findViewById(R.id.tv_chose_pay_type_cancle);
            TextView tv_chose_pay_type_sure = (TextView) dialogView.findViewById(R.id.tv_chose_pay_type_sure);
            final AlertDialog finalAlertDialog = alertDialog;
            tv_chose_pay_type_cancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finalAlertDialog.dismiss();
                }
            });
            tv_chose_pay_type_sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Map<Integer, Boolean> map = couponAdapter.getMap();
                    List<Integer> couponList = new ArrayList<>();
                    //循环判断所有的radiobutton的状态,取选中项
                    for (int i = 0; i < list.size(); i++) {
                        if (map.get(i)) {
                            // As with currencies, the last selected entry in list order decides
                            // the payment id.
                            mViewModel.orderInfo.setPaymentId(list.get(i).getId());
                            tv.setText(list.get(i).getName());
                        }
                    }
                    finalAlertDialog.dismiss();
                }
            });
            alertDialog.show();
        } else {
            Toast.makeText(AddOrderActivity.this, "无数据", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Results are told apart by resultCode alone; requestCode is not examined. Each branch
        // swallows its own exceptions, for example those from a null data intent.
        if (resultCode == 777) {
            try {
                int customId = data.getIntExtra("customId", 0);
                String customName = data.getStringExtra("name");
                mViewModel.orderInfo.setCustomId(customId);
                tvChoseCustom.setText(customName);
                // Fetching the customer's bank details refills the five payment fields, which also
                // update orderInfo through their watchers.
                initBankInfo(customId);
            } catch (Exception e) {
            }
        }
        if (resultCode == 2) {
            try {
                String prodtName = data.getStringExtra("prodtName");
                String prodtNo = data.getStringExtra("prodtNo");
                String num = data.getStringExtra("num");
                String unitPrice = data.getStringExtra("unitPrice");
                Integer prodtId = data.getIntExtra("prodtId", 0);
                Double amount = data.getDoubleExtra("amount", 0.00);
                String currencyName = data.getStringExtra("currencyName");
                Integer currencyId = data.getIntExtra("currencyId", -1);
                Integer position = data.getIntExtra("position",-1);

               // Only a positive product id replaces the entry at the returned position, refreshes
               // the existing adapter and marks the product list as changed.
               if( prodtId>0){
                   OfferAddProductBean bean = new OfferAddProductBean(prodtId, prodtName, prodtNo, unitPrice, num, amount, currencyName, currencyId);
                   mViewModel.dataList.set(position,bean);
                   mAdapter.notifyDataSetChanged();
                   mViewModel.isChangeProdt=1;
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
                Integer prodtId = data.getIntExtra("prodtId", 0);
                Double amount = data.getDoubleExtra("amount", 0.00);
                String currencyName = data.getStringExtra("currencyName");
                Integer currencyId = data.getIntExtra("currencyId", 1);

                // A non-positive product id discards the result and returns before the super call
                // at the end of this method. A valid one is appended and the list rebuilt with a
                // new adapter.
                if(prodtId<=0){
                   return;
               }else {
                    OfferAddProductBean bean = new OfferAddProductBean(prodtId, prodtName, prodtNo, unitPrice, num, amount, currencyName, currencyId);
                    mViewModel.dataList.add(bean);
                    mViewModel.isChangeProdt=1;
                    refreshProductList();
                }
            } catch (Exception e) {
            }
        }
        // Reached on every path except the early return in the resultCode 3 branch.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 获取客户的银行信息  自动填充
     */
    private void initBankInfo(int customId) {
        // Same parameter map as the other lookups, with the customer id passed as a separate
        // argument.
        ICustomerService customerService = HRetrofitNetHelper.getInstance(this).getAPIService(ICustomerService.class);
        Map<String, String> map = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("dev", "登陆后获取账户信息时token");
        map.put("token", token);
        map.put("deviceId", GlobalVariable.DEVICEID);
        map.put("Connection", "keep-alive");
        Observable<CustomBankInfo> observable = customerService.findCustomBankInfo(map, customId);
        Observer<CustomBankInfo> observer = new Observer<CustomBankInfo>() {

            @Override
            public void onSubscribe(Disposable d) {
                Log.d("dev", "onSubscribe()");
                // Registered in disposablePool alongside the screen's view-model subscriptions.
                disposablePool.add(d);
            }

            @Override
            public void onNext(CustomBankInfo result) {
                String code = result.getCode();
                if (code.equals("001")) {
                    CustomBankInfo.DataEntity data = result.getData();
                    if(data!=null){
                        // Each value passes through BaseUtils.dealStringEmpty before display. As
                        // the setText calls below show, accountBank fills the bank-name field and
                        // bankName fills the account-name field.
                        String accountBank = BaseUtils.dealStringEmpty(data.getAccountBank());
                        String bankName =  BaseUtils.dealStringEmpty(data.getBankName());
                        String accountNo =  BaseUtils.dealStringEmpty(data.getAccountNo());
                        String bankAddr =  BaseUtils.dealStringEmpty(data.getBankAddr());
                        String swiftCode =   BaseUtils.dealStringEmpty(data.getSwiftCode());
                        etAddOrderPayBankNameInner.setText(accountBank);
                        etAddOrderPayAccountNameInner.setText(bankName);
                        etAddOrderPayBankAccountInner.setText(accountNo);
                        etAddOrderPayBankAddressInner.setText(bankAddr);
                        etAddOrderPayBankCodeInner.setText(swiftCode);
                    }else {
                        // A success response without data clears all five fields, and the watchers
                        // then store empty strings in orderInfo.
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
                Log.d("dev", "onError()" + e.getMessage());
            }

            @Override
            public void onComplete() {
                Log.d("dev", "onComplete()");
            }

        };

        observable.subscribeOn(Schedulers.io()) // 在io线程进行网络请求
                .observeOn(AndroidSchedulers.mainThread()) // 回到主线程处理请求结果
                .subscribe(observer);

    }


    @Override
    protected void onDestroy() {
        // Views are released before the base class tears down, so any later callback that reads a
        // bound field sees null.
        ButterKnife.unbind(this);
        super.onDestroy();
    }
}
