/*
 * Shows the details of one sample order, fetched by id over the network: name, record number,
 * registrant and times, courier, receiver address, costs and its product rows. initView reads the
 * id from the fragment arguments, registers a broadcast receiver with this fragment as its message
 * callback, and starts the first query. getMsg repeats the same query. Each query runs on the io
 * scheduler, and its result comes back on the main thread, where onNext copies the fields into the
 * bound views. The receiver registered in init is unregistered in onDestroyView.
 */
package com.drasavel.crm.abker.fragment.sample;

import android.content.IntentFilter;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.adapter.search.ModifySampleAdapter;
import com.drasavel.crm.abker.base.BaseAbKeFragment;
import com.drasavel.crm.abker.bean.SampleListDetailBean;
import com.drasavel.crm.abker.http.HRetrofitNetHelper;
import com.drasavel.crm.abker.iservice.MessageReceiver;
import com.drasavel.crm.abker.iservice.sample.ISampleService;
import com.drasavel.crm.abker.utils.BaseUtils;
import com.drasavel.crm.abker.utils.DateUtils;
import com.drasavel.crm.abker.utils.GlobalVariable;
import com.drasavel.crm.abker.utils.MyLog;
import com.drasavel.crm.abker.utils.SharedPreferencesUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 樣品訂單  ---  详情    --样品信息Fragment
 *
 */
public class SampleInfoFragment extends BaseAbKeFragment implements MessageReceiver.Message {

    //以下为样品详情的内容
    @BindView(R.id.tv_sample_name)
    TextView tvSampleName;

    @BindView(R.id.tv_sample_data_number)
    TextView tvSampleDataNumber;

    @BindView(R.id.tv_sample_add_person_content)
    TextView tvSampleAddPersonContent;

    @BindView(R.id.tv_sample_add_time_content)
    TextView tvSampleAddTimeContent;

    @BindView(R.id.tv_sample_goods_send_time_content)
    TextView tvSampleGoodsSendTimeContent;

    @BindView(R.id.tv_sample_track_num_content)
    TextView tvSampleTrackNumContent;

    @BindView(R.id.tv_sample_express_type_content)
    TextView tvSampleExpressTypeContent;

    @BindView(R.id.tv_sample_receiver_content)
    TextView tvSampleReceiverContent;

    @BindView(R.id.tv_sample_post_code_content)
    TextView tvSamplePostCodeContent;

    @BindView(R.id.tv_sample_receiver_country_content)
    TextView tvSampleReceiverCountryContent;

    @BindView(R.id.tv_sample_receiver_city_content)
    TextView tvSampleReceiverCityContent;

    @BindView(R.id.tv_sample_receiver_street_content)
    TextView tvSampleReceiverStreetContent;

    @BindView(R.id.tv_sample_receiver_address_content)
    TextView tvSampleReceiverAddressContent;

    @BindView(R.id.tv_sample_remark_content)
    TextView tvSampleRemarkContent;

    /**
     * Each cost view shows an amount followed by a currency name, or an empty string when the
     * amount is zero.
     */
    @BindView(R.id.tv_sample_product_cost)
    TextView tvSampleProductCost;

    @BindView(R.id.tv_sample_transport_cost)
    TextView tvSampleTransportCost;

    @BindView(R.id.tv_sample_other_cost)
    TextView tvSampleOtherCost;

    @BindView(R.id.tv_sample_other_cost_instructe_content)
    TextView tvSampleOtherCostInstructeContent;

    @BindView(R.id.tv_sample_customer_bear_content)
    TextView tvSampleCustomerBearContent;

    @BindView(R.id.tv_sample_total_cost_content)
    TextView tvSampleTotalCostContent;

    @BindView(R.id.tv_sample_customer_bear)
    TextView tvSampleCustomerBear;

    @BindView(R.id.tv_sample_total_cost)
    TextView tvSampleTotalCost;

    @BindView(R.id.tv_sample_track_num)
    TextView tvSampleTrackNum;

    @BindView(R.id.tv_sample_express_type)
    TextView tvSampleExpressType;

    @BindView(R.id.v_my_customk3)
    View vMyCustomk3;

    @BindView(R.id.tv_sample_receiver)
    TextView tvSampleReceiver;

    @BindView(R.id.v_my_customk2)
    View vMyCustomk2;

    @BindView(R.id.tv_sample_post_code)
    TextView tvSamplePostCode;

    @BindView(R.id.v_my_custom2)
    View vMyCustom2;

    @BindView(R.id.tv_sample_receiver_country)
    TextView tvSampleReceiverCountry;

    @BindView(R.id.v_my_custom1)
    View vMyCustom1;

    @BindView(R.id.tv_sample_receiver_city)
    TextView tvSampleReceiverCity;

    @BindView(R.id.tv_sample_receiver_street)
    TextView tvSampleReceiverStreet;

    @BindView(R.id.tv_sample_receiver_address)
    TextView tvSampleReceiverAddress;

    @BindView(R.id.tv_sample_remark)
    TextView tvSampleRemark;

    @BindView(R.id.tv_sample_product_cost_1)
    TextView tvSampleProductCost1;

    @BindView(R.id.tv_sample_transport_cost_1)
    TextView tvSampleTransportCost1;

    @BindView(R.id.tv_sample_other_cost_1)
    TextView tvSampleOtherCost1;

    @BindView(R.id.tv_sample_other_cost_instructe_content_1)
    TextView tvSampleOtherCostInstructeContent1;

    @BindView(R.id.tv_sample_data_number_1)
    TextView tvSampleDataNumber1;

    @BindView(R.id.tv_sample_name_1)
    TextView tvSampleName1;

    @BindView(R.id.tv_sample_add_person_content_1)
    TextView tvSampleAddPersonContent1;

    @BindView(R.id.tv_sample_add_time_content_1)
    TextView tvSampleAddTimeContent1;

    @BindView(R.id.recycleview_sample)
    RecyclerView recycleviewSample;

    /**
     * Holds -1 until initView replaces it with the "sampleId" argument. Every query, including
     * reloads from getMsg, uses this value.
     */
    private int mSampleId = -1;
    @BindView(R.id.tv_sample_goods_send_time)
    TextView tvSampleGoodsSendTime;


    /**
     * Created and registered in init. It stays null if init never ran, and onDestroyView checks
     * for that before unregistering.
     */
    private MessageReceiver mReceiver;

    @Override
    protected void initView() {
        // Bundle.getInt returns 0 when the key is absent, so a missing argument queries id 0
        // rather than keeping -1. getArguments() must be non-null here.
        mSampleId = getArguments().getInt("sampleId");

        init();

        setEvent();
    }

    private void init() {
        // The receiver is registered on the host activity for the action below. The matching
        // unregister in onDestroyView also goes through getActivity(). setMessage hands this
        // fragment to the receiver as its Message callback.
        mReceiver = new MessageReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.leidiandian.broadcastreceiver.MODIFYSAMPLE");
        getActivity().registerReceiver(mReceiver, intentFilter);
        mReceiver.setMessage(this);

        // This is the first load. Later loads come only from getMsg.
        httpQuerySampleInfo(mSampleId);
    }

    /**
     * 根据样品id 查询样品详情
     */
    private void httpQuerySampleInfo(int id) {
        ISampleService iSampleService = HRetrofitNetHelper.getInstance(getActivity()).getAPIService(ISampleService.class);
        // The map carries the saved login token (an empty string when none is stored), the global
        // device id and a keep-alive entry. It is passed to findSampleInfo together with the id.
        Map<String, String> stringStringHashMap = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(getActivity(), "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        stringStringHashMap.put("token", token);
        stringStringHashMap.put("deviceId", GlobalVariable.DEVICEID);
        stringStringHashMap.put("Connection", "keep-alive");
        // subscribeOn(io) moves the request off the main thread, and observeOn(mainThread) brings
        // the callbacks back to it, which the setText calls in onNext require.
        iSampleService.findSampleInfo(stringStringHashMap, id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SampleListDetailBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                        // The subscription handle is kept only in the inherited disposablePool.
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(SampleListDetailBean sampleListDetailBean) {
                        // Views change only when the response code is "001". Any other code leaves
                        // them showing the previous load's values.
                        if (sampleListDetailBean.getCode().equals("001")) {
                            SampleListDetailBean.DataEntity data = sampleListDetailBean.getData();
                            String name = data.getName();//样品名称
                            String sampleNo = data.getSampleNo();//样品资料号
                            String rgstName = data.getRgstName();//记录人
                            String rgstTm = data.getRgstTm();//记录时间
                            String sendOutTm = data.getSendOutTm();//发货时间
                            String expressNo = data.getExpressNo();//快递单号
                            String expressName = data.getExpressName();//快递类型
                            String receiver = data.getReceiver();
                            String recvPostcode = data.getRecvPostcode();

                            String recvCountry = data.getRecvCountry();
                            String recvCity = data.getRecvCity();
                            String recvStreet = data.getRecvStreet();

                            String recvAddr = data.getRecvAddr();
                            String rmk = data.getRmk();

                            List<SampleListDetailBean.DataEntity.ListAppSampleProdtVoEntity> listAppSampleProdtVo = data.getListAppSampleProdtVo();
                            // The list must be non-null. An empty list removes the adapter, so
                            // rows from an earlier load go away.
                            if (listAppSampleProdtVo.size() > 0) {
                                // A new layout manager and adapter are built on every load, so a
                                // reload replaces the earlier rows instead of appending to them.
                                recycleviewSample.setLayoutManager(new LinearLayoutManager(getContext()));
                                ModifySampleAdapter mModifySampleAdapter = new ModifySampleAdapter(getContext(), listAppSampleProdtVo, R.layout.fragment_sample_info);
                                recycleviewSample.setAdapter(mModifySampleAdapter);
                            } else {
                                recycleviewSample.setAdapter(null);
                            }
                            double prodtCost = data.getProdtCost();//样品成本

                            MyLog.d("ljk", "样品详情-样品成本" + prodtCost);

                            double freightCost = data.getFreightCost();//运费
                            double otherCost = data.getOtherCost();//其它费用
                            String otherCostExplain = data.getOtherCostExplain();//其它费用说明
                            double cost = data.getCost();//总成本

                            double selfPay = data.getSelfPay();//客户支付费用

                            data.getCurrencyId1();//币种1id
                            MyLog.d("ljk", "样品详情-客户支付费用" + selfPay);

                            //客户承担以上费用
                            double selfPayShow = selfPay != 0 ? BaseUtils.getTwoDecimal(selfPay) : 0.00;
                            // Like selfPayShow, a zero amount skips getTwoDecimal and stays 0.0.
                            // Only these two values pass through getTwoDecimal; the three part
                            // costs below are printed as raw doubles.
                            double costShow = cost != 0 ? BaseUtils.getTwoDecimal(cost) : 0.00;

                            String currencyName1 = data.getCurrencyName1();
                            String currencyName2 = data.getCurrencyName2();
                            String currencyName3 = data.getCurrencyName3();

                            tvSampleName.setText(name);//样品名称

                            // A null or empty record number shows "无" rather than a blank field.
                            if (sampleNo != null) {
                                if (sampleNo.equals("")) {
                                    tvSampleDataNumber.setText("无");//资料号
                                } else {
                                    tvSampleDataNumber.setText(sampleNo);//资料号
                                }
                            } else {
                                tvSampleDataNumber.setText("无");//资料号
                            }

                            tvSampleAddPersonContent.setText(rgstName);//记录人

                            // dealStringEmpty normalises the registration time before the
                            // emptiness check. A non-empty value must be a decimal long for
                            // Long.parseLong. It is formatted by parseLongToDate, while the send
                            // time below uses parseLongForYMD. An empty value leaves the view
                            // blank.
                            String rgstTmStr = BaseUtils.dealStringEmpty(rgstTm);

                            String dateStr = "";
                            if (!rgstTmStr.equals("")) {
                                dateStr = DateUtils.parseLongToDate(Long.parseLong(rgstTmStr));
                            }

                            String sendOutTmStr = BaseUtils.dealStringEmpty(sendOutTm);
                            String goodSendTm = "";
                            if (!sendOutTmStr.equals("")) {
                                goodSendTm = DateUtils.parseLongForYMD(Long.parseLong(sendOutTmStr));
                            }

                            // Both time views are set even when their source was empty, so stale
                            // text from an earlier load is cleared.
                            tvSampleAddTimeContent.setText(dateStr);//记录时间
                            MyLog.d("ljk", "发货时间" + goodSendTm);
                            tvSampleGoodsSendTimeContent.setText(goodSendTm);//发货时间

                            tvSampleTrackNumContent.setText(expressNo);//快递单号
                            tvSampleExpressTypeContent.setText(expressName);//快递类型
                            tvSampleReceiverContent.setText(receiver);//收件人信息
                            tvSamplePostCodeContent.setText(recvPostcode);//邮编

                            tvSampleReceiverCountryContent.setText(recvCountry);//国家
                            tvSampleReceiverCityContent.setText(recvCity);//城市
                            tvSampleReceiverStreetContent.setText(recvStreet);//街道
                            tvSampleReceiverAddressContent.setText(recvAddr);//门牌号
                            tvSampleRemarkContent.setText(rmk);//备注

                            //当数据不为0时显示
                            if (prodtCost != 0) {
                                tvSampleProductCost.setText(prodtCost + currencyName1);//样品成本
                            } else {
                                tvSampleProductCost.setText("");
                            }
                            if (freightCost != 0) {
                                tvSampleTransportCost.setText(freightCost + currencyName2);//运费
                            } else {
                                tvSampleTransportCost.setText("");
                            }
                            if (otherCost != 0) {
                                tvSampleOtherCost.setText(otherCost + currencyName3);//其它费用
                            } else {
                                tvSampleOtherCost.setText("");
                            }
                            tvSampleOtherCostInstructeContent.setText(otherCostExplain);//费用说明

                            // The total is written only when currencyName1 is non-null. Otherwise
                            // the view keeps its previous text. Both the total and the customer
                            // share use currencyName1, the currency of the product cost.
                            if (currencyName1 != null) {
                                if (costShow != 0) {
                                    tvSampleTotalCostContent.setText(costShow + currencyName1);//总金额
                                } else {
                                    tvSampleTotalCostContent.setText("");
                                }
                            }
                            // The raw selfPay decides whether anything is shown, but the
                            // two-decimal selfPayShow is what gets printed with currencyName1. A
                            // zero amount clears the view.
                            if (selfPay != 0) {
                                tvSampleCustomerBearContent.setText(selfPayShow + currencyName1);
                            } else {
                                tvSampleCustomerBearContent.setText("");
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only logged. The views keep whatever the last successful load
                        // showed.
                        Log.d("ljk", "onError()" + e.getMessage());

                    }

                    @Override
                    public void onComplete() {
                        Log.d("ljk", "onComplete()");
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check is needed because mReceiver is assigned only in init. The unregister runs
        // when the view is destroyed, pairing with the registration made from initView.
        if (mReceiver != null) {
            getActivity().unregisterReceiver(mReceiver);
        }
    }

    /**
     * The message text is ignored. Any message reloads the same sample id and redraws every view
     * that onNext sets.
     */
    @Override
    public void getMsg(String msg) {
        httpQuerySampleInfo(mSampleId);
    }

    private void setEvent() {

    }

    /**
     * The same layout id is also passed to each ModifySampleAdapter that onNext creates.
     */
    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_sample_info;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }
}
