/*
 * Screen that creates a new order or edits an existing one, depending on the isComeFromEdit intent
 * extra. Each form field is copied into mViewModel.orderInfo as it changes, by a text watcher or a
 * picker callback, so the save button only has to call addOrder or editOrder on that view model.
 * Products live in mViewModel.dataList, which the list adapter shares, and are added or edited
 * through child screens whose results come back to onActivityResult. In edit mode detailViewModel
 * loads the stored order, and its success signal copies it into mViewModel and the form. The
 * currency and payment-type choices come from two requests fired in init and are offered in
 * dialogs.
 */
package com.drasavel.crm.abker.activity.order;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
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
import com.drasavel.crm.abker.activity.offer.OfferAddProductActivity;
import com.drasavel.crm.abker.activity.offer.OfferModifyProductDetailActivity;
import com.drasavel.crm.abker.adapter.CoinTypeAdapter;
import com.drasavel.crm.abker.adapter.OfferAddProductAdapter;
import com.drasavel.crm.abker.adapter.OnItemClickListener;
import com.drasavel.crm.abker.adapter.PayTypeAdapter;
import com.drasavel.crm.abker.base.activity.BaseActivity;
import com.drasavel.crm.abker.bean.AddOrderInitialBean;
import com.drasavel.crm.abker.bean.CoinListBean;
import com.drasavel.crm.abker.bean.CustomBankInfo;
import com.drasavel.crm.abker.bean.OfferAddProductBean;
import com.drasavel.crm.abker.http.HRetrofitNetHelper;
import com.drasavel.crm.abker.iservice.ICurrencyService;
import com.drasavel.crm.abker.iservice.ICustomerService;
import com.drasavel.crm.abker.iservice.order.IOrderService;
import com.drasavel.crm.abker.modelbean.order.OrderDetailModel;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.ActivityRequestStatusUtils;
import com.drasavel.crm.abker.utils.BaseUtils;
import com.drasavel.crm.abker.utils.DateUtils;
import com.drasavel.crm.abker.utils.GlobalVariable;
import com.drasavel.crm.abker.utils.MyLog;
import com.drasavel.crm.abker.utils.OnMultiClickListener;
import com.drasavel.crm.abker.utils.SharedPreferencesUtils;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.utils.ToastUtils;
import com.drasavel.crm.abker.utils.date.DateStyle;
import com.drasavel.crm.abker.utils.date.DateUtil;
import com.drasavel.crm.abker.viewmodel.order.OrderAddViewModel;
import com.drasavel.crm.abker.viewmodel.order.OrderDetailViewModel;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 添加订单
 */
public class AddOrderActivity extends BaseActivity {
    @BindView(R.id.scroll_view_base_info)
    ScrollView scrollViewBaseInfo;
    @BindView(R.id.recycleview_add_product)
    RecyclerView recycleviewAddProduct;
    @BindView(R.id.rl_base_info)
    RelativeLayout rlBaseInfo;
    @BindView(R.id.rl_chose_custom)
    RelativeLayout rlChoseCustom;
    @BindView(R.id.rl_pre_coin_chose)
    RelativeLayout rlPreCoinChose;
    @BindView(R.id.rl_add_order_add_product)
    RelativeLayout rlAddOrderAddProduct;
    @BindView(R.id.rl_add_order_knot_time)
    RelativeLayout rlAddOrderKnotTime;
    @BindView(R.id.rl_add_order_pay_type)
    RelativeLayout rlAddOrderPayType;
    @BindView(R.id.tv_add_order_knot_time_chose)
    TextView tvAddOrderKnotTimeChose;
    @BindView(R.id.tv_add_order_pay_type_chose)
    TextView tvAddOrderPayTypeChose;
    /**
     * Arrow on the currency row; init hides it in edit mode, where setEvent also leaves the row
     * without a click listener.
     */
    @BindView(R.id.iv_add_business_coin_type_right)
    ImageView ivAddBusinessCoinTypeRight;
    @BindView(R.id.tv_add_business_coin_type_right)
    TextView tvAddBusinessCoinTypeRight;
    @BindView(R.id.iv_custom_chose_right)
    ImageView ivCustomChoseRight;
    @BindView(R.id.rl_add_business_chance_base_info)
    LinearLayout rlAddBusinessChanceBaseInfo;
    @BindView(R.id.tv_chose_custom)
    TextView tvChoseCustom;
    @BindView(R.id.v_my_business1)
    View vMyBusiness1;

    @BindView(R.id.et_add_order_name)
    EditText etAddOrderName;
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
    @BindView(R.id.et_add_order_remark_inner)
    EditText etAddOrderRemarkInner;

    @BindView(R.id.common_page_back_button)
    RelativeLayout commonPageBackButton;
    @BindView(R.id.nav_title_text_view)
    TextView navTitleTextview;
    @BindView(R.id.nav_save_button)
    RelativeLayout navSaveButton;

    /**
     * Built anew by each refreshProductList call and backed by mViewModel.dataList itself, so
     * removing or replacing an item in that list must be followed by a notify call on this
     * adapter.
     */
    private OfferAddProductAdapter mAdapter;

    /**
     * Holds the order being built (orderInfo), the product list (dataList) and the isChangeProdt
     * flag, and emits the request status and the add or edit success signals observed in
     * observerViewModel.
     */
    private OrderAddViewModel mViewModel = new OrderAddViewModel();
    /**
     * Used only in edit mode to load the existing order whose id init passes in; its
     * requestSuccess signal triggers refreshViewWithDetailInfo.
     */
    private OrderDetailViewModel detailViewModel = new OrderDetailViewModel();

    /**
     * Start as empty lists in init and are replaced when the payment and currency requests answer
     * with code "001"; until then, or after a failed request, the pick dialogs find no entries and
     * only show a toast.
     */
    private List<AddOrderInitialBean.DataEntity.ListPaymentEntity> mListPayment;
    private List<CoinListBean.DataEntity> mListCoinType;

    /**
     * Set from the intent in init and read by setEvent, the save button and the display of the
     * currency row, so it decides between the add and edit paths for the whole screen.
     */
    public boolean isComeFromEdit = false;

    @BindView(R.id.addOrder_submissionTimeValue)
    TextView submissionTimeValue;
    @BindView(R.id.addOrder_submissionTimeLayout)
    RelativeLayout submissionTimeLayout;

    @Override
    protected void init() {
        hintTitleBar();
        navTitleTextview.setText("添加订单");

        Intent intent = getIntent();
        // A missing orderId extra gives 0; that id only matters in edit mode, where it is the
        // order that requestDetailInfo loads.
        Integer orderId = intent.getIntExtra("orderId", 0);
        this.isComeFromEdit = intent.getBooleanExtra("isComeFromEdit", false);
        detailViewModel.setOrderId(orderId);

        mListPayment = new ArrayList<>();
        mListCoinType = new ArrayList<>();

        // Both lookups run in the background and fill mListPayment and mListCoinType when they
        // answer, so a pick dialog opened before then sees an empty list.
        httpFindOrderRequest();
        httpQueryCurrency();

        // The subscriptions are made here, before requestDetailInfo is called below, so the
        // requestSuccess subscriber is already in place when the detail request starts.
        observerViewModel();

        if (this.isComeFromEdit) {
            //编辑订单
            ivAddBusinessCoinTypeRight.setVisibility(View.INVISIBLE);
            navTitleTextview.setText("编辑订单");
            detailViewModel.requestDetailInfo();
        }else {
            //添加订单
            ivAddBusinessCoinTypeRight.setVisibility(View.VISIBLE);

            // A new order starts with today's date as its deal time, shown on screen and written
            // to orderInfo as well, because this field has no text watcher to copy it over.
            submissionTimeValue.setText(DateUtil.getNowTime(DateStyle.YYYY_MM_DD));
            mViewModel.orderInfo.setDealTime(DateUtil.getNowTime(DateStyle.YYYY_MM_DD));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_add_order;
    }

    @Override
    protected void setEvent() {
        rlAddOrderAddProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When products are already present, the first one's currency is passed to the
                // product picker, so every product added afterwards uses the currency of the
                // first. The picked product comes back to onActivityResult with result code 3;
                // request code 886 is not checked there.
                if (mViewModel.dataList.size() > 0) {
                    //如果该list有数据，就读取第0个数据。取出里面的币种自定义参数，传入到跳转时。
                    OfferAddProductBean model = mViewModel.dataList.get(0);
                    String currencyName  = model.getCurrencyName();
                    int currencyId  = model.getCurrencyId();

                    Intent intent = new Intent(AddOrderActivity.this, OfferAddProductActivity.class);
                    intent.putExtra("currencyName", currencyName);
                    intent.putExtra("currencyId", currencyId);
                    startActivityForResult(intent, 886);
                }else {
                    Intent intent = new Intent(AddOrderActivity.this, OfferAddProductActivity.class);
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
            public void onClick(View v) {
                Intent intent = new Intent(AddOrderActivity.this, ChoseCustomActivity.class);
                // The chosen customer comes back to onActivityResult with result code 777, which
                // is what that method checks; request code 776 is not used on return.
                startActivityForResult(intent, 776);
            }
        });

        rlAddOrderPayType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads mListPayment only when tapped, so the list already held by the field at
                // that moment is used.
                chosePayTypeDailog(tvAddOrderPayTypeChose, mListPayment, R.layout.dailog_chose_pay_type);
            }
        });

        //在编辑订单修改时,不允许修改币种
        if (!isComeFromEdit){
            rlPreCoinChose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    choseCoinTypeDailog(tvAddBusinessCoinTypeRight, mListCoinType, R.layout.dailog_chose_currency);
                }
            });
        }
        
        rlAddOrderKnotTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens on today's date each time, not on the date already chosen.
                showDatePickerDialog(AddOrderActivity.this,
                        R.style.MyDatePickerDialogTheme,
                        tvAddOrderKnotTimeChose,
                        Calendar.getInstance());
            }
        });

        this.submissionTimeLayout.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {
               showChooseSubmissionDatePickerDialog(AddOrderActivity.this,
                       R.style.MyDatePickerDialogTheme,
                       Calendar.getInstance());
           }
       });

        // This watcher and the ones below write orderInfo on every change, including the setText
        // calls made in refreshViewWithDetailInfo and initBankInfo, so filling the form from code
        // also fills orderInfo.
        etAddOrderName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String orderName = s.toString();
                mViewModel.orderInfo.setOrderName(orderName);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etAddOrderNumInner.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String orderNo = s.toString();
                mViewModel.orderInfo.setOrderNo(orderNo);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etAddOrderCostContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String amountStr = s.toString();
                // Empty text and text that Double.parseDouble rejects both store 0.0. For example
                // "12.5" stores 12.5, "12." stores 12.0, and a lone "." or "-" throws
                // NumberFormatException and stores 0.0.
                if (amountStr.length() > 0) {
                    try {
                        Double amount = Double.parseDouble(amountStr);
                        mViewModel.orderInfo.setAmount(amount);
                    } catch (NumberFormatException e) {
                        mViewModel.orderInfo.setAmount(0.0);
                    }
                }else {
                    mViewModel.orderInfo.setAmount(0.0);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etAddOrderPayBankNameInner.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String payBank = s.toString();
                mViewModel.orderInfo.setPayBank(payBank);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etAddOrderPayAccountNameInner.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String payAccount = s.toString();
                mViewModel.orderInfo.setPayAccount(payAccount);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etAddOrderPayBankAccountInner.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String payNo = s.toString();
                mViewModel.orderInfo.setPayNo(payNo);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etAddOrderPayBankAddressInner.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String payBankAddr = s.toString();
                mViewModel.orderInfo.setPayBankAddr(payBankAddr);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etAddOrderPayBankCodeInner.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String payBankNo = s.toString();
                mViewModel.orderInfo.setPayBankNo(payBankNo);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etAddOrderRemarkInner.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String rmk = s.toString();
                mViewModel.orderInfo.setRmk(rmk);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        navSaveButton.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Both calls send what orderInfo and dataList hold at this moment; the outcome
                // comes back through requestStatus and through requestAddSuccess or
                // requestEditSuccess, which observerViewModel handles.
                if (isComeFromEdit) {
                    mViewModel.editOrder();
                }else {
                    mViewModel.addOrder();
                }
            }
        });
    }

    /**
     * Subscribes on the main thread to the four view-model signals and places each Disposable in
     * disposablePool. The status stream goes to ActivityRequestStatusUtils, the two save signals
     * show a toast, send a broadcast and close the screen, and the detail signal fills the form.
     */
    private void observerViewModel() {
        mViewModel.requestStatus
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<RequestStatus>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(RequestStatus requestStatus) {
                        ActivityRequestStatusUtils.handleRequestStatus(AddOrderActivity.this, requestStatus);
                    }
                });
        mViewModel.requestAddSuccess
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable dispose) {
                        disposablePool.add(dispose);
                    }

                    @Override
                    public void onNext(Boolean showLoading) {
                        ToastUtils.showShortToast("添加订单成功！");
                        Intent intent =  new Intent("com.leidiandian.broadcastreceiver.ADDORDER");
                        sendBroadcast(intent);
                        finish();
                    }
                });
        mViewModel.requestEditSuccess
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable dispose) {
                        disposablePool.add(dispose);
                    }

                    // Same pattern as the add case, with the edit message and its own broadcast
                    // action.
                    @Override
                    public void onNext(Boolean showLoading) {
                        ToastUtils.showShortToast("编辑订单成功！");
                        Intent intent =  new Intent("com.leidiandian.broadcastreceiver.MODIFYORDER");
                        sendBroadcast(intent);
                        finish();
                    }
                });

        detailViewModel.requestSuccess
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable dispose) {
                        disposablePool.add(dispose);
                    }

                    // Reads the loaded order from detailViewModel instead of the emitted value, so
                    // any emission triggers a full refresh of the form.
                    @Override
                    public void onNext(Boolean showLoading) {
                        //刷新视图
                        refreshViewWithDetailInfo(detailViewModel.getOrderInfo());
                    }
                });
    }

    /**
     * mViewModel is updated from the loaded order first, then each field is set. Because those
     * setText calls fire the text watchers, orderInfo ends up with the text as shown in the form,
     * including the amount after doubleFormat. An exception anywhere in the block stops the
     * remaining steps, including the product-list rebuild, and is not reported.
     */
    private void refreshViewWithDetailInfo(OrderDetailModel orderInfo) {
        try {
            mViewModel.refreshWithOrginInfo(orderInfo);

                etAddOrderName.setText(orderInfo.getOrderName());
                etAddOrderNumInner.setText(orderInfo.getOrderNo());
                tvChoseCustom.setText(orderInfo.getCustomName());
                etAddOrderCostContent.setText(StringUtils.doubleFormat(orderInfo.getAmount()));
                tvAddBusinessCoinTypeRight.setText(orderInfo.getCurrencyName());
                // A stored settlement time of 0 shows as an empty label instead of being passed to
                // the date formatter.
                tvAddOrderKnotTimeChose.setText(orderInfo.getSettlementTm() == 0 ? "" : DateUtils.parseLongForYMD(orderInfo.getSettlementTm()));
                tvAddOrderPayTypeChose.setText(orderInfo.getPaymentName());

                etAddOrderPayBankNameInner.setText(orderInfo.getPayBank());
                etAddOrderPayAccountNameInner.setText(orderInfo.getPayAccount());
                etAddOrderPayBankAccountInner.setText(orderInfo.getPayNo());
                etAddOrderPayBankAddressInner.setText(orderInfo.getPayBankAddr());
                etAddOrderPayBankCodeInner.setText(orderInfo.getPayBankNo());
                etAddOrderRemarkInner.setText(orderInfo.getRmk());

                // An order saved without a deal time gets today's date, on screen and in
                // orderInfo, so saving the edit sends a date. A stored deal time is only shown
                // here, because the earlier refreshWithOrginInfo call has already copied it into
                // mViewModel.
                if (TextUtils.isEmpty(orderInfo.getDealTime())) {
                    submissionTimeValue.setText(DateUtil.getNowTime(DateStyle.YYYY_MM_DD));
                    mViewModel.orderInfo.setDealTime(DateUtil.getNowTime(DateStyle.YYYY_MM_DD));
                }else {
                    submissionTimeValue.setText(orderInfo.getDealTime());
                }

            refreshProductList();
        }catch (Exception e) {

        }
    }

    /**
     * Called after the detail load and after each added product; each call creates a new layout
     * manager and adapter over the same dataList, which rebinds every row.
     */
    private void refreshProductList() {
        recycleviewAddProduct.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new OfferAddProductAdapter(this, mViewModel.dataList, R.layout.activity_add_business_chance);
        recycleviewAddProduct.setAdapter(mAdapter);

        // The edit and delete buttons get their listeners only when the row itself is clicked.
        // Each listener reads the row's current position when tapped.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                final View rowView = view;
                //编辑
                TextView editTV = view.findViewById(R.id.tv_edit);
                editTV.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The position is looked up at tap time instead of using the onItemClick
                        // argument, because deleting an earlier row moves this row down the list.
                        // NO_POSITION means the row is no longer bound, so the tap is ignored.
                        int current = recycleviewAddProduct.getChildAdapterPosition(rowView);
                        if (current == RecyclerView.NO_POSITION) {
                            return;
                        }
                        Intent intent = new Intent(AddOrderActivity.this, OfferModifyProductDetailActivity.class);
                        OfferAddProductBean model = mViewModel.dataList.get(current);
                        int prodtId = model.getProdtId();
                        String currencyName = model.getCurrencyName();
                        String num = model.getNum();
                        String unitPrice = model.getUnitPrice();
                        double amount = model.getAmount();
                        int currencyId = model.getCurrencyId();
                        intent.putExtra("prodtId", prodtId);
                        intent.putExtra("num", num);
                        intent.putExtra("unitPrice", unitPrice);
                        intent.putExtra("currencyName", currencyName);
                        intent.putExtra("currencyId", currencyId);
                        intent.putExtra("amount", amount);
                        // The position is passed out and returned with result code 2, and
                        // onActivityResult uses it to replace the right element of dataList;
                        // request code 120 is not checked there.
                        intent.putExtra("position", current);
                        startActivityForResult(intent, 120);
                    }
                });
                //删除
                TextView deleteTV = view.findViewById(R.id.tv_delete);
                deleteTV.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        int current = recycleviewAddProduct.getChildAdapterPosition(rowView);
                        if (current == RecyclerView.NO_POSITION) {
                            return;
                        }
                        mViewModel.dataList.remove(current);
                        // isChangeProdt set to 1 records that the product list has changed since
                        // loading; the add and edit branches in onActivityResult set it too.
                        mViewModel.isChangeProdt = 1;
                        mAdapter.notifyItemRemoved(current);
                        // The count given is the new size of the whole list, not the number of
                        // rows after current, so the rebind range may run past the end. For
                        // example, deleting index 1 from five items leaves four and asks to rebind
                        // from 1 with a count of 4.
                        mAdapter.notifyItemRangeChanged(current, mViewModel.dataList.size());
                    }
                });
            }
        });
    }

    /**
     * The date text has no zero padding and the 0-based month from DatePicker gets 1 added. For
     * example, year Y, month index 2 and day 5 give "Y-3-5", which is shown in the given label and
     * stored as the settlement time.
     */
    private void showDatePickerDialog(AddOrderActivity activity, int theme, TextView DateText, Calendar calendar) {
        DatePickerDialog datePickerDialog = new DatePickerDialog(activity, theme, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                String date = year + "-" + (month + 1) + "-" + dayOfMonth;
                DateText.setText(date);
                mViewModel.orderInfo.setSettlementTm(date);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    /**
     * Works like showDatePickerDialog but always writes to the submission label and stores the
     * value as orderInfo's deal time; the format has the same lack of padding.
     */
    private void showChooseSubmissionDatePickerDialog(AddOrderActivity activity,int theme,Calendar calendar) {
        DatePickerDialog datePickerDialog = new DatePickerDialog(activity, theme, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                String date = year + "-" + (month + 1) + "-" + dayOfMonth;
                AddOrderActivity.this.submissionTimeValue.setText(date);

                mViewModel.orderInfo.setDealTime(date);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    //查询币种列表
    private void httpQueryCurrency() {
        // Every request in this file sends the same three headers: the token saved in shared
        // preferences (an empty string when none is saved), the device id and a keep-alive
        // connection header.
        ICurrencyService iCurrencyService = HRetrofitNetHelper.getInstance(this).getAPIService(ICurrencyService.class);
        Map<String, String> headersMap = new HashMap<>();
        //添加token
        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        headersMap.put("token", token);
        // 添加设备号
        headersMap.put("deviceId", GlobalVariable.DEVICEID);
        headersMap.put("Connection", "keep-alive");
        iCurrencyService.queryCurrency(headersMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CoinListBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(CoinListBean bean) {
                        // Only code "001" replaces the list; any other code, or an error, leaves
                        // the previous list in place, which at first is the empty list from init.
                        if (bean.getCode().equals("001")) {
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

    //查询付款方式
    private void httpFindOrderRequest() {
        IOrderService iOrderService = HRetrofitNetHelper.getInstance(this).getAPIService(IOrderService.class);
        Map<String, String> headersMap = new HashMap<>();
        //添加token
        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        headersMap.put("token", token);
        // 添加设备号
        headersMap.put("deviceId", GlobalVariable.DEVICEID);
        headersMap.put("Connection", "keep-alive");
        iOrderService.findOrderRequest(headersMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AddOrderInitialBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(AddOrderInitialBean bean) {
                        if (bean.getCode().equals("001")) {
                            // getListPayment may return null; chosePayTypeDailog checks for null
                            // before using the list.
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
     * Builds a dialog with a list of currencies whose selection state the adapter keeps in a map
     * from row position to Boolean. On confirm, each checked position overwrites orderInfo's
     * currency id and the label, so when more than one is checked the highest index wins. An empty
     * or null list shows a toast instead of the dialog.
     */
    private void choseCoinTypeDailog(TextView textView, List<CoinListBean.DataEntity> dataList, int layoutId) {
        if (dataList != null && dataList.size() > 0) {
            final AlertDialog dialog = new AlertDialog.Builder(this).create();
            View view = View.inflate(this, layoutId, null);
            RecyclerView recyclerView = view.findViewById(R.id.recycle_view_chose_multi);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            final CoinTypeAdapter couponAdapter = new CoinTypeAdapter(dataList, this);
            recyclerView.setAdapter(couponAdapter);
            dialog.setView(view, 25, 25, 25, 25);
            TextView cancel = view.findViewById(R.id.tv_chose_currency_cancle);
            TextView sure = view.findViewById(R.id.tv_chose_currency_sure);
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Map<Integer, Boolean> map = couponAdapter.getMap();
                    List<Integer> list = new ArrayList<>();
                    for (int i = 0; i < dataList.size(); i++) {
                        // Unboxes the map entry for every index, so the adapter's map is expected
                        // to hold a value for each row position.
                        if (map.get(i)) {
                            mViewModel.orderInfo.setCurrencyId(dataList.get(i).getCurrencyId());
                            textView.setText(dataList.get(i).getName());
                        }
                    }
                    dialog.dismiss();
                }
            });
            dialog.show();
        } else {
            ToastUtils.showShortToast("无数据");
        }
    }

    /**
     * Same flow as choseCoinTypeDailog, but for payment types: the confirmed row's id goes to
     * orderInfo's payment id and its name to the label.
     */
    private void chosePayTypeDailog(TextView textView, List<AddOrderInitialBean.DataEntity.ListPaymentEntity> dataList,int layoutId) {
        if (dataList != null && dataList.size() > 0) {
            final AlertDialog dialog = new AlertDialog.Builder(this).create();
            View view = View.inflate(this, layoutId, null);
            RecyclerView recyclerView = view.findViewById(R.id.recycle_view_chose_multi);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            final PayTypeAdapter couponAdapter = new PayTypeAdapter(dataList, this);
            recyclerView.setAdapter(couponAdapter);
            dialog.setView(view, 25, 25, 25, 25);
            TextView cancel = view.findViewById(R.id.tv_chose_pay_type_cancle);
            TextView sure = view.findViewById(R.id.tv_chose_pay_type_sure);
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Map<Integer, Boolean> map = couponAdapter.getMap();
                    List<Integer> list = new ArrayList<>();
                    for (int i = 0; i < dataList.size(); i++) {
                        if (map.get(i)) {
                            mViewModel.orderInfo.setPaymentId(dataList.get(i).getId());
                            textView.setText(dataList.get(i).getName());
                        }
                    }
                    dialog.dismiss();
                }
            });
            dialog.show();
        } else {
            ToastUtils.showShortToast("无数据");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results are told apart by result code alone (777 for a customer, 2 for an edited
        // product, 3 for a new product), so a child screen must return the matching code. Each
        // branch catches and drops every exception, including a null data Intent.
        if (resultCode == 777) {
            try {
                int customId = data.getIntExtra("customId", 0); //客户ID
                String customName = data.getStringExtra("name"); //客户名称
                mViewModel.orderInfo.setCustomId(customId);
                tvChoseCustom.setText(customName);

                //根据客户ID请求客户收款信息
                initBankInfo(customId);
            } catch (Exception e) {
            }
        }
        if (resultCode == 2) {
            try {
                String prodtName = data.getStringExtra("prodtName"); //产品名称
                String prodtNo = data.getStringExtra("prodtNo"); //产品编号
                String num = data.getStringExtra("num"); //数量
                String unitPrice = data.getStringExtra("unitPrice"); //单价
                Integer prodtId = data.getIntExtra("prodtId", 0); //产品ID
                Double amount = data.getDoubleExtra("amount", 0);
                String currencyName = data.getStringExtra("currencyName");
                Integer currencyId = data.getIntExtra("currencyId", -1);
                Integer position = data.getIntExtra("position", -1);
                // An id of 0 (the default when the extra is missing) leaves the list unchanged. A
                // missing position defaults to -1, which makes set throw, and the catch block then
                // drops the result.
                if (prodtId > 0) {
                    OfferAddProductBean editBean = new OfferAddProductBean(prodtId, prodtName, prodtNo, unitPrice, num, amount, currencyName, currencyId);
                    mViewModel.dataList.set(position, editBean);
                    // notifyDataSetChanged is enough here because the size is the same and only
                    // one element was replaced in place.
                    mAdapter.notifyDataSetChanged();

                    mViewModel.isChangeProdt = 1;
                }
            } catch (Exception e) {
            }
        }
        if (resultCode == 3) {
            try {
                String prodtName = data.getStringExtra("prodtName"); //产品名称
                String prodtNo = data.getStringExtra("prodtNo"); //产品编号
                String num = data.getStringExtra("num"); //数量
                String unitPrice = data.getStringExtra("unitPrice"); //单价
                Integer prodtId = data.getIntExtra("prodtId", 0); //产品ID
                Double amount = data.getDoubleExtra("amount", 0);
                String currencyName = data.getStringExtra("currencyName");
                Integer currencyId = data.getIntExtra("currencyId", 1);
                // A result without a product id adds nothing. Otherwise the product is appended
                // and the list is rebuilt through refreshProductList instead of a notify call.
                if (prodtId <= 0) {
                    return;
                }
                OfferAddProductBean bean = new OfferAddProductBean(prodtId, prodtName, prodtNo, unitPrice, num, amount, currencyName, currencyId);
                this.mViewModel.dataList.add(bean);
                this.mViewModel.isChangeProdt = 1;
                refreshProductList();
            } catch (Exception e) {

            }
        }

        // Called after the local handling, so the superclass sees every result whether or not one
        // of the branches above used it.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Asks for the customer's bank details and writes them into the five payment fields, whose
     * text watchers then copy them into orderInfo. accountBank fills the bank-name field and
     * bankName fills the account-name field. Data that is null clears all five fields; a code
     * other than "001" or a failed request leaves them as they were.
     */
    private void initBankInfo(int customId) {
        ICustomerService iCustomerService = HRetrofitNetHelper.getInstance(AddOrderActivity.this).getAPIService(ICustomerService.class);
        Map<String, String> headersMap = new HashMap<>();
        //添加token
        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        headersMap.put("token", token);
        // 添加设备号
        headersMap.put("deviceId", GlobalVariable.DEVICEID);
        headersMap.put("Connection", "keep-alive");

        iCustomerService.findCustomBankInfo(headersMap,customId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CustomBankInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Unlike the two lookups in init, this subscription is added to
                        // disposablePool.
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(CustomBankInfo customBankInfo) {
                        if (customBankInfo.getCode().equals("001")) {
                            CustomBankInfo.DataEntity entity = customBankInfo.getData();
                            if (entity != null) {
                                String accountBank = entity.getAccountBank();
                                String bankName = entity.getBankName();
                                String accountNo = entity.getAccountNo();
                                String bankAddr = entity.getBankAddr();
                                String swiftCode = entity.getSwiftCode();

                                // Each value passes through BaseUtils.dealStringEmpty before it is
                                // shown.
                                accountBank = BaseUtils.dealStringEmpty(accountBank);
                                bankName = BaseUtils.dealStringEmpty(bankName);
                                accountNo = BaseUtils.dealStringEmpty(accountNo);
                                bankAddr = BaseUtils.dealStringEmpty(bankAddr);
                                swiftCode = BaseUtils.dealStringEmpty(swiftCode);

                                etAddOrderPayBankNameInner.setText(accountBank);
                                etAddOrderPayAccountNameInner.setText(bankName);
                                etAddOrderPayBankAccountInner.setText(accountNo);
                                etAddOrderPayBankAddressInner.setText(bankAddr);
                                etAddOrderPayBankCodeInner.setText(swiftCode);
                            }else {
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

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
