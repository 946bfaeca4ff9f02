/*
 * Displays the details of one business record. initView reads the "inquiryId" argument, registers
 * a broadcast receiver for the modify action and calls httpSelectInquiryInfo. That method sends
 * the stored token and device id with the record id through the Retrofit service. The response is
 * handled on the main thread: it is written into the bound text views, and the product lines are
 * summed for a total and listed in a RecyclerView. Each broadcast reaches getMsg, which repeats
 * the same request and refills the screen in place, and onDestroyView unregisters the receiver.
 */
package com.drasavel.crm.abker.fragment.businesschance;

import android.content.IntentFilter;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.adapter.BusinessChanceProductAdapter2;
import com.drasavel.crm.abker.base.BaseAbKeFragment;
import com.drasavel.crm.abker.bean.BusinessDetailBean2;
import com.drasavel.crm.abker.http.HRetrofitNetHelper;
import com.drasavel.crm.abker.iservice.MessageReceiver;
import com.drasavel.crm.abker.iservice.businesschance.IBusinessChanceService;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.BaseUtils;
import com.drasavel.crm.abker.utils.DateUtils;
import com.drasavel.crm.abker.utils.GlobalVariable;
import com.drasavel.crm.abker.utils.MyLog;
import com.drasavel.crm.abker.utils.SharedPreferencesUtils;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.viewmodel.business.BusinessChanceViewModel;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements MessageReceiver.Message so the receiver registered in initView can call back into
 * getMsg; the bound fields below are assigned by BusinessChanceInfoFragment_ViewBinding and are
 * null again after its unbind.
 */
public class BusinessChanceInfoFragment extends BaseAbKeFragment implements MessageReceiver.Message {
    @BindView(R.id.v_my_custom1)
    View vMyCustom1;
    @BindView(R.id.rl_base_business_chance_info)
    RelativeLayout rlBaseBusinessChanceInfo;
    @BindView(R.id.tv_business_chance_name)
    TextView tvBusinessChanceName;
    @BindView(R.id.tv_business_chance_data_number)
    TextView tvBusinessChanceDataNumber;
    @BindView(R.id.tv_business_chance_data_belong_content)
    TextView tvBusinessChanceDataBelongContent;
    @BindView(R.id.tv_business_chance_add_person_content)
    TextView tvBusinessChanceAddPersonContent;
    @BindView(R.id.tv_business_chance_add_time_content)
    TextView tvBusinessChanceAddTimeContent;
    @BindView(R.id.tv_business_chance_source_content)
    TextView tvBusinessChanceSourceContent;
    @BindView(R.id.tv_business_chance_expected_transaction_number)
    TextView tvBusinessChanceExpectedTransactionNumber;
    @BindView(R.id.tv_business_chance_expected_transaction_date_content)
    TextView tvBusinessChanceExpectedTransactionDateContent;
    @BindView(R.id.tv_business_chance_expected_transaction_probability_content)
    TextView tvBusinessChanceExpectedTransactionProbabilityContent;
    @BindView(R.id.tv_business_chance_remark_content)
    TextView tvBusinessChanceRemarkContent;
    @BindView(R.id.recycleview_business_chance_product)
    RecyclerView recycleviewBusinessChanceProduct;
    @BindView(R.id.tv_business_chance_total_price)
    TextView tvBusinessChanceTotalPrice;
    @BindView(R.id.tv_business_chance_total_price_currency)
    TextView tvBusinessChanceTotalPriceCurrency;

    /**
     * Shows the date formatted from data.getTm(); it is set after the product branch in the
     * response handler, so it updates whether or not there are product lines.
     */
    @BindView(R.id.tv_business_chance_tm_content)
    TextView tvBusinessChanceTmContent;

    /**
     * Created and registered in initView; the null check in onDestroyView skips unregistering when
     * initView never ran.
     */
    private MessageReceiver mReceiver;
    /**
     * Starts at -1, but initView overwrites it with Bundle.getInt, which yields 0 when the
     * "inquiryId" key is absent; every request, including each reload from getMsg, sends this
     * value.
     */
    private int mInquiryId = -1;
    /**
     * Created together with the fragment; its requestSuccess and requestStatus streams are only
     * subscribed inside observerViewModel.
     */
    private BusinessChanceViewModel mViewModel = new BusinessChanceViewModel();

    @Override
    protected int attachLayoutRes() {
        // The same layout id is also handed to BusinessChanceProductAdapter2 when the product list
        // is built.
        return R.layout.fragment_business_chance_info;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // getArguments() must not be null here, or this throws before the receiver is registered
        // and before any request starts.
        mInquiryId = getArguments().getInt("inquiryId");
        MyLog.d("ljk", "--->BusinessChanceInfoFragment" + mInquiryId);
        // Reload the details whenever a business change is broadcast
        mReceiver = new MessageReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.leidiandian.broadcastreceiver.MODIFYBUSINESS");
        // Registered on the activity, so onDestroyView must unregister it from that same activity;
        // the filter lets only this one action string through.
        getActivity().registerReceiver(mReceiver, filter);
        // Gives the receiver this fragment as its callback, which routes each matching broadcast
        // to getMsg.
        mReceiver.setMessage(this);

        // First load; it starts before setEvent runs, and its result arrives later on the main
        // thread.
        httpSelectInquiryInfo();

        setEvent();
    }

    @Override
    protected void initListener() {

    }

    private void setEvent() {

    }

    /**
     * Forwards true values of requestSuccess to mViewModel.getBusinessInfo() on the main thread,
     * with the subscription itself made on the io scheduler.
     */
    private void observerViewModel() {
        // The predicate returns the value itself, so false emissions are dropped and only true
        // ones reach onNext.
        mViewModel.requestSuccess.filter(new Predicate<Boolean>() {
            @Override
            public boolean test(Boolean aBoolean) throws Exception {
                return aBoolean;
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        MyLog.d("ltc", "收到simple Model " + aBoolean);
                        mViewModel.getBusinessInfo();
                    }
                });

        mViewModel.requestStatus.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<RequestStatus>() {
                    @Override
                    public void onNext(RequestStatus requestStatus) {
                        RequestStatus start = RequestStatus.start;
                        RequestStatus finish = RequestStatus.finish;
                    }
                });
    }

    /**
     * Builds a map of token, deviceId and a keep-alive Connection entry, then calls
     * selectInquiryInfo2 with it and mInquiryId. The call runs on the io scheduler and onNext runs
     * on the main thread, which the view updates require.
     */
    private void httpSelectInquiryInfo() {
        MyLog.d("ljk", "查询购买意向详情");
        IBusinessChanceService iBusinessChanceService = HRetrofitNetHelper.getInstance(getActivity()).getAPIService(IBusinessChanceService.class);
        final Map<String, String> param = new HashMap<>();
        // Reads the token saved in shared preferences; the cast assumes the stored value is a
        // String.
        String token = (String) SharedPreferencesUtils.getParam(getActivity(), "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        param.put("token", token);
        param.put("deviceId", GlobalVariable.DEVICEID);
        param.put("Connection", "keep-alive");
        iBusinessChanceService.selectInquiryInfo2(param, mInquiryId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BusinessDetailBean2>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        android.util.Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(BusinessDetailBean2 t) {
                        // An exception anywhere in this block ends the update at that point: views
                        // set before it keep the new text and the rest keep what they showed
                        // before.
                        try {
                            int rgst_mem_id;
                            String code = t.getCode();
                            MyLog.d("ljk", "查询购买意向详情code " + code);
                            // Views change only when the code equals "001"; any other code, or a
                            // null code through the catch below, leaves the screen as it was.
                            if (code.equals("001")) {
                                MyLog.d("ljk", "查询购买意向详情code 1");
                                BusinessDetailBean2.DataEntity data = t.getData();
                                double totalPriceNum = 0;
                                String totalPriceString = "";
                                String totalPriceCurrencyName = "";
                                List<BusinessDetailBean2.DataEntity.ListAppInquiryProtVoEntity> listAppInquiryProtVoEntity = data.getListAppInquiryProtVo();
                                // Sums getTotalPrice over every product line, so lines of 100.5
                                // and 20 give 120.5; this sum, not data.getTotalPrice(), is what
                                // the total view shows.
                                if (listAppInquiryProtVoEntity.size() > 0) {
                                    for (int i = 0; i < listAppInquiryProtVoEntity.size(); i ++) {
                                        double totalPrice =listAppInquiryProtVoEntity.get(i).getTotalPrice();
                                        totalPriceNum = totalPriceNum + totalPrice;
                                    }
                                }
                                int inquiryId = data.getInquiryId();
                                String inquiryNo = data.getInquiryNo();
                                String name = data.getName();
                                double totalPrice = data.getTotalPrice();
                                String rgstName = data.getRgstName();
                                String memName = BaseUtils.dealStringEmpty(data.getMemName());
                                rgst_mem_id = data.getRgstMemId();
                                String rgst_datetime = data.getRgstDatetime();
                                String rgstDatetime = "";
                                // Each timestamp arrives as a numeric string, is parsed with
                                // Long.parseLong and formatted by DateUtils.parseLongForYMD. A
                                // null value leaves the view text empty, and a non-numeric value
                                // throws NumberFormatException into the catch below.
                                if (rgst_datetime != null) {
                                    rgstDatetime = DateUtils.parseLongForYMD(Long.parseLong(rgst_datetime));
                                }
                                String customFromName = BaseUtils.dealStringEmpty(data.getCustomFromName());
                                String detailDescp = data.getTm();
                                String tm = "";
                                if (detailDescp != null) {
                                    tm = DateUtils.parseLongForYMD(Long.parseLong(detailDescp));
                                }

                                String preAmount = data.getPreAmount();
                                String preDate = data.getPreDate();
                                String preDateTime = "";
                                if (preDate != null) {
                                    preDateTime = DateUtils.parseLongForYMD(Long.parseLong(preDate));
                                }

                                String dealDescp = BaseUtils.dealStringEmpty(data.getDealDescp());
                                String inquiryContent = BaseUtils.dealStringEmpty(data.getInquiryContent());

                                // A null and an empty inquiry number both display "无"; any other
                                // value is shown as it is.
                                if (inquiryNo != null) {
                                    if (inquiryNo.equals("")) {
                                        tvBusinessChanceDataNumber.setText("无");
                                    } else {
                                        tvBusinessChanceDataNumber.setText(inquiryNo);
                                    }
                                } else {
                                    tvBusinessChanceDataNumber.setText("无");
                                }
                                tvBusinessChanceName.setText(name);
                                tvBusinessChanceDataBelongContent.setText(memName);
                                tvBusinessChanceAddPersonContent.setText(rgstName);
                                tvBusinessChanceAddTimeContent.setText(rgstDatetime);
                                // A null currency name becomes "" so the amount is not followed by
                                // "null": an amount of "5000" with currency name "USD" shows
                                // "5000USD". When preAmount is null the view is left untouched and
                                // keeps its earlier text.
                                String preCurrencyName = data.getCurrencyName();
                                if (preCurrencyName == null) {
                                    preCurrencyName = "";
                                }
                                tvBusinessChanceSourceContent.setText(customFromName);
                                if (preAmount != null) {
                                    tvBusinessChanceExpectedTransactionNumber.setText(preAmount + preCurrencyName);
                                }
                                tvBusinessChanceExpectedTransactionDateContent.setText(preDateTime);
                                tvBusinessChanceExpectedTransactionProbabilityContent.setText(dealDescp);
                                tvBusinessChanceRemarkContent.setText(inquiryContent);

                                // With no products, the currency falls back to "美元" and the total
                                // shows the raw double, "0.0". The adapter is removed, so rows from
                                // an earlier load go away.
                                if (listAppInquiryProtVoEntity.size() == 0) {
                                    tvBusinessChanceTotalPriceCurrency.setText("美元");
                                    tvBusinessChanceTotalPrice.setText("" + totalPriceNum);
                                    recycleviewBusinessChanceProduct.setAdapter(null);
                                } else {
                                    // The currency comes from the first product line only, so the
                                    // whole total is labelled with that one currency.
                                    totalPriceCurrencyName = listAppInquiryProtVoEntity.get(0).getCurrency();
                                    tvBusinessChanceTotalPriceCurrency.setText(totalPriceCurrencyName);
                                    // Only this branch formats the sum through
                                    // StringUtils.amountFormatDouble; the empty case above prints
                                    // the raw double.
                                    totalPriceString = StringUtils.amountFormatDouble(totalPriceNum);
                                    tvBusinessChanceTotalPrice.setText(totalPriceString);

                                    // A fresh layout manager and adapter are set on every load, so
                                    // a reload after a broadcast replaces the previous rows rather
                                    // than adding to them.
                                    recycleviewBusinessChanceProduct.setLayoutManager(new LinearLayoutManager(getActivity()));
                                    BusinessChanceProductAdapter2 businessChanceProductAdapter = new BusinessChanceProductAdapter2(getActivity(), listAppInquiryProtVoEntity, R.layout.fragment_business_chance_info);
                                    recycleviewBusinessChanceProduct.setAdapter(businessChanceProductAdapter);
                                }
                                tvBusinessChanceTmContent.setText(tm);
                            }
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only logs; the views keep their previous content and no retry is made.
                        android.util.Log.d("ljk", "onError()" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        android.util.Log.d("ljk", "onComplete()");
                    }
                });
    }

    @Override
    public void onDestroyView() {
        // Unregisters from the activity it was registered on; mReceiver is not cleared here, and
        // initView creates a new receiver if it runs again.
        super.onDestroyView();
        if(mReceiver != null) {
            getActivity().unregisterReceiver(mReceiver);
        }
    }

    @Override
    public void getMsg(String inquiryId) {
        httpSelectInquiryInfo();
    }
}
