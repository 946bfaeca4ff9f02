/*
 * Shows the details of one business chance, identified by the "inquiryId" argument. onCreateView
 * binds the views, registers a broadcast receiver for the modify action and starts a request for
 * the details. When the response code is "001", the result fills the text views, sums the product
 * prices and loads the product list. Each message from the receiver arrives through getMsg and
 * repeats the request. onDestroyView unbinds the views and unregisters the receiver, which pairs
 * with the single registration made in each onCreateView.
 */
package com.drasavel.crm.ABKE.fragment.businesschance;

import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drasavel.crm.ABKE.R;
import com.drasavel.crm.ABKE.adapter.BusinessChanceProductAdapter2;
import com.drasavel.crm.ABKE.bean.BusinessDetailBean2;
import com.drasavel.crm.ABKE.http.HRetrofitNetHelper;
import com.drasavel.crm.ABKE.iservice.MessageReceiver;
import com.drasavel.crm.ABKE.iservice.businesschance.IBusinessChanceService;
import com.drasavel.crm.ABKE.request.RequestStatus;
import com.drasavel.crm.ABKE.request.SimpleObserver;
import com.drasavel.crm.ABKE.utils.BaseUtils;
import com.drasavel.crm.ABKE.utils.DateUtils;
import com.drasavel.crm.ABKE.utils.GlobalVariable;
import com.drasavel.crm.ABKE.utils.MyLog;
import com.drasavel.crm.ABKE.utils.SharedPreferencesUtils;
import com.drasavel.crm.ABKE.utils.StringUtils;
import com.drasavel.crm.ABKE.viewModel.business.BusinessChanceViewModel;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements MessageReceiver.Message so that the receiver registered in init can call getMsg when
 * a matching broadcast arrives.
 */
public class BusinessChanceInfoFragment extends Fragment implements MessageReceiver.Message{


    @Bind(R.id.tv_business_chance_name)
    TextView tvBusinessChanceName;
    @Bind(R.id.tv_business_chance_data_number)
    TextView tvBusinessChanceDataNumber;
    @Bind(R.id.tv_business_chance_data_belong_content)
    TextView tvBusinessChanceDataBelongContent;
    @Bind(R.id.tv_business_chance_add_person_content)
    TextView tvBusinessChanceAddPersonContent;
    @Bind(R.id.tv_business_chance_add_time_content)
    TextView tvBusinessChanceAddTimeContent;
    @Bind(R.id.tv_business_chance_source_content)
    TextView tvBusinessChanceSourceContent;
    @Bind(R.id.tv_business_chance_tm_content)
    TextView tvBusinessChanceTmContent;//最后跟进
    @Bind(R.id.tv_business_chance_expected_transaction_number)
    TextView tvBusinessChanceExpectedTransactionNumber;//预计成交价
    @Bind(R.id.tv_business_chance_expected_transaction_date_content)
    TextView tvBusinessChanceExpectedTransactionDateContent;//预计成交时间
    @Bind(R.id.tv_business_chance_expected_transaction_probability_content)
    TextView tvBusinessChanceExpectedTransactionProbabilityContent;//成交描述
    @Bind(R.id.tv_business_chance_remark_content)
    TextView tvBusinessChanceRemarkContent;//备注
    @Bind(R.id.recycleview_business_chance_product)
    RecyclerView recycleviewBusinessChanceProduct;
    @Bind(R.id.tv_business_chance_total_price)
    TextView tvBusinessChanceTotalPrice;//合计，是所有大金额加起来！不是预计成交金额
    @Bind(R.id.rl_base_business_chance_info)
    RelativeLayout rlBaseBusinessChanceInfo;
    @Bind(R.id.v_my_custom1)
    View vMyCustom1;
    @Bind(R.id.tv_business_chance_total_price_currency)
    TextView tvBusinessChanceTotalPriceCurrency;
    /**
     * Created and registered in init on each onCreateView, and unregistered in onDestroyView. It
     * is null only before the first view is created.
     */
    private MessageReceiver mReceiver;
    /**
     * Stays -1 until onCreateView reads the argument. Bundle.getInt returns 0 when the key is
     * missing, so a fragment created without "inquiryId" requests id 0.
     */
    private int mInquiryId = -1;
    private BusinessChanceViewModel mViewModel = new BusinessChanceViewModel();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_business_chance_info, container, false);
        // Binding must come before init, because the request started there writes to these fields
        // when it answers.
        ButterKnife.bind(this,view);
        // getArguments() must be non-null here, so the fragment has to be created with an
        // arguments Bundle.
        mInquiryId = getArguments().getInt("inquiryId");
        MyLog.d("ljk","--->BusinessChanceInfoFragment"+mInquiryId);
        init();
        setEvent();
        return view;
    }

    /**
     * Registers the receiver on the host activity for the single MODIFYBUSINESS action, then
     * fetches the details once.
     */
    private void init() {
        mReceiver = new MessageReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.leidiandian.broadcastreceiver.MODIFYBUSINESS");
        getActivity().registerReceiver(mReceiver, intentFilter);
        // Hands this fragment to the receiver as its callback, so each broadcast reaches getMsg
        // and reloads the data.
        mReceiver.setMessage(this);
        httpSelectInquiryInfo();
    }

    private void observerViewModel() {
        mViewModel.requestSuccess.filter(new Predicate<Boolean>() {
            @Override
            public boolean test(Boolean aBoolean) throws Exception {
                return aBoolean;
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean value) {
                        MyLog.d("ltc","收到simple Model " + value);
                        mViewModel.getBusinessInfo();
                    }
                });

        mViewModel.requestStatus.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<RequestStatus>(){
                    @Override
                    public void onNext(RequestStatus value) {
                        if (value == RequestStatus.start){
                            //开始请求
                        } else if (value == RequestStatus.finish){
                            //请求结束
                        }
                    }
                });
    }

    /**
     * Sends token, device id and a keep-alive value as a parameter map, together with mInquiryId.
     * The network work runs on the io scheduler and the callbacks run on the main thread, so the
     * views are updated on the UI thread. Each call makes a new subscription, and the returned
     * Disposable is not kept.
     */
    private void httpSelectInquiryInfo(){
        MyLog.d("ljk","查询购买意向详情");
        IBusinessChanceService service = HRetrofitNetHelper.getInstance(getActivity()).getAPIService(IBusinessChanceService.class);
        Map<String, String> params = new HashMap<>();
        // When no token has been stored, the empty-string default is sent as the token.
        String token = (String) SharedPreferencesUtils.getParam(getActivity(),"token", "");
        MyLog.d("ljk","登陆后获取账户信息时token"+token);
        params.put("token", token);
        params.put("deviceId", GlobalVariable.DEVICEID);
        params.put("Connection", "keep-alive");
        service.selectInquiryInfo2(params,mInquiryId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BusinessDetailBean2>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        Log.d("ljk","onSubscribe()");
                    }

                    @Override
                    public void onNext(@NonNull BusinessDetailBean2 businessDetailBean) {
                        try {
                            String code = businessDetailBean.getCode();
                            MyLog.d("ljk","查询购买意向详情code "+code);
                            // Only code "001" updates the screen. Any other code leaves the views
                            // as they were. A null code throws, and the catch below absorbs it.
                            if(code.equals("001")){
                                MyLog.d("ljk","查询购买意向详情code 1");
                                BusinessDetailBean2.DataEntity data = businessDetailBean.getData();

                                // Sums each product's totalPrice. For example, products of 100.0
                                // and 250.5 give 350.5. An empty list leaves the total at 0.
                                double totalPrice = 0;
                                List<BusinessDetailBean2.DataEntity.ListAppInquiryProtVoEntity> listAppInquiryProtVo = data.getListAppInquiryProtVo();
                                if(listAppInquiryProtVo.size()>0){
                                    for(int i=0 ; i <listAppInquiryProtVo.size() ; i++){
                                        double totalPrice2 = listAppInquiryProtVo.get(i).getTotalPrice();
                                        totalPrice = totalPrice + totalPrice2;
                                    }
                                }

                                int inquiryId = data.getInquiryId();
                                String inquiryNo = data.getInquiryNo();
                                String tmTime="";
                                String name = data.getName();
                                double totalPrice3 = data.getTotalPrice();
                                String rgstName = data.getRgstName();
                                String memName = data.getMemName();
                                memName = BaseUtils.dealStringEmpty(memName);
                                int rgstMemId = data.getRgstMemId();
                                String rgstDatetime = data.getRgstDatetime();
                                String addTime="";
                                // Timestamps arrive as numeric strings, are parsed with
                                // Long.parseLong and are formatted by DateUtils. A null value
                                // leaves the text empty. A non-numeric value throws here, and
                                // because every parse runs before the first setText, none of the
                                // views are updated.
                                if(rgstDatetime != null){
                                    long times = Long.parseLong(rgstDatetime);
                                    addTime = DateUtils.parseLongToDate2(times);
                                }

                                String customFromName = data.getCustomFromName();
                                customFromName = BaseUtils.dealStringEmpty(customFromName);
                                String tm = data.getTm();
                                if(tm != null){
                                    long times = Long.parseLong(tm);
                                    tmTime = DateUtils.parseLongToDate2(times);
                                }
                                String preAmount = data.getPreAmount();
                                String preDate = data.getPreDate();
                                String expectedTime="";
                                if(preDate != null){
                                    long times = Long.parseLong(preDate);
                                    expectedTime = DateUtils.parseLongToDate2(times);
                                }
                                String dealDescp = data.getDealDescp();
                                dealDescp = BaseUtils.dealStringEmpty(dealDescp);
                                String inquiryContent = data.getInquiryContent();
                                inquiryContent  = BaseUtils.dealStringEmpty(inquiryContent);

                               // A null or empty number is shown as the fixed text "无".
                               if (inquiryNo != null){
                                   if (inquiryNo.equals("")){
                                       tvBusinessChanceDataNumber.setText("无");
                                   }else {
                                       tvBusinessChanceDataNumber.setText(inquiryNo);
                                   }
                               } else {
                                   tvBusinessChanceDataNumber.setText("无");
                               }
                               tvBusinessChanceName.setText(name);
                               tvBusinessChanceDataBelongContent.setText(memName);
                               tvBusinessChanceAddPersonContent.setText(rgstName);
                               tvBusinessChanceAddTimeContent.setText(addTime);//创建时间
                                String currencyName = data.getCurrencyName();
                                // Turning null into "" keeps "null" out of the expected price. For
                                // example, preAmount "5000" with currencyName "USD" shows
                                // "5000USD".
                                currencyName = currencyName==null?"":currencyName;
                               tvBusinessChanceSourceContent.setText(customFromName);
                               // When preAmount is null, the view keeps whatever text it already
                               // had, including text from an earlier load.
                               if(preAmount != null){
                                   tvBusinessChanceExpectedTransactionNumber.setText(preAmount+currencyName);
                               }
                                tvBusinessChanceExpectedTransactionDateContent.setText(expectedTime);
                                tvBusinessChanceExpectedTransactionProbabilityContent.setText(dealDescp);
                                tvBusinessChanceRemarkContent.setText(inquiryContent);

                               // With no products, the currency label is a fixed string and the
                               // total shows as double-to-string output, that is "0.0". Clearing
                               // the adapter removes rows left from a previous load.
                               if(listAppInquiryProtVo.size() == 0){
                                   tvBusinessChanceTotalPriceCurrency.setText("美元");
                                   tvBusinessChanceTotalPrice.setText(totalPrice+"");
                                   recycleviewBusinessChanceProduct.setAdapter(null);
                               } else {
                                   // The currency label comes from the first product only. The sum
                                   // above adds all products whatever their currency fields say.
                                   String currency = listAppInquiryProtVo.get(0).getCurrency();
                                   tvBusinessChanceTotalPriceCurrency.setText(currency);
                                   String s = StringUtils.amountFormatDouble(totalPrice);
                                   tvBusinessChanceTotalPrice.setText(s);

                                   // The layout manager and adapter are replaced only when there
                                   // are rows. A reload that returns no rows clears the previous
                                   // adapter.
                                   recycleviewBusinessChanceProduct.setLayoutManager(new LinearLayoutManager(getActivity()));
                                   // The adapter receives the product list from the response and a
                                   // layout resource id.
                                   BusinessChanceProductAdapter2 adapter = new BusinessChanceProductAdapter2(getActivity(), listAppInquiryProtVo,R.layout.fragment_business_chance_info);
                                   recycleviewBusinessChanceProduct.setAdapter(adapter);
                               }
                                // Runs last, so any exception thrown in the steps above leaves
                                // this view unchanged.
                                tvBusinessChanceTmContent.setText(tmTime);
                            }
                        }catch (Exception e){

                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Log.d("ljk","onError()"+e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        Log.d("ljk","onComplete()");
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the view fields. A response that arrives later then throws inside
        // onNext, and the catch there absorbs it.
        ButterKnife.unbind(this);
        if(mReceiver != null ){
            // Matches the registerReceiver call in init, which runs once per onCreateView, so each
            // created view registers and unregisters exactly once.
            getActivity().unregisterReceiver(mReceiver);
        }
    }

    @Override
    public void getMsg(String msg) {
        httpSelectInquiryInfo();
    }

    private void setEvent() {
    }

}
