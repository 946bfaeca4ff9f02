/*
 * Shows the stored details of one sample: name, number, registration, shipment, receiver address,
 * product list and costs. onCreateView inflates and binds the layout, reads the "sampleId"
 * argument and calls init. init registers a receiver for the modify-sample broadcast and sends the
 * first query. The query runs on an IO thread, and its result is delivered on the main thread,
 * where onNext fills the text views and the RecyclerView. Each broadcast reaches getMsg, which
 * repeats the query for the same id. onDestroyView unregisters the receiver, disposes pending
 * requests and unbinds the views, in that order.
 */
package com.drasavel.crm.ABKE.fragment.sample;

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
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drasavel.crm.ABKE.R;
import com.drasavel.crm.ABKE.adapter.search.ModifySampleAdapter;
import com.drasavel.crm.ABKE.bean.SampleListDetailBean;
import com.drasavel.crm.ABKE.http.HRetrofitNetHelper;
import com.drasavel.crm.ABKE.iservice.MessageReceiver;
import com.drasavel.crm.ABKE.iservice.sample.ISampleService;
import com.drasavel.crm.ABKE.utils.BaseUtils;
import com.drasavel.crm.ABKE.utils.DateUtils;
import com.drasavel.crm.ABKE.utils.GlobalVariable;
import com.drasavel.crm.ABKE.utils.MyLog;
import com.drasavel.crm.ABKE.utils.SharedPreferencesUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Des： 样品信息
 */
public class SampleInfoFragment extends Fragment implements MessageReceiver.Message {
    @Bind(R.id.v_my_custom1)
    View vMyCustom1;
    @Bind(R.id.v_my_custom2)
    View vMyCustom2;
    @Bind(R.id.tv_sample_name_1)
    TextView tvSampleName1;
    @Bind(R.id.tv_sample_name)
    TextView tvSampleName;
    @Bind(R.id.tv_sample_data_number_1)
    TextView tvSampleDataNumber1;
    @Bind(R.id.tv_sample_data_number)
    TextView tvSampleDataNumber;
    @Bind(R.id.tv_sample_add_person_content_1)
    TextView tvSampleAddPersonContent1;
    @Bind(R.id.tv_sample_add_person_content)
    TextView tvSampleAddPersonContent;
    @Bind(R.id.tv_sample_add_time_content_1)
    TextView tvSampleAddTimeContent1;
    @Bind(R.id.tv_sample_add_time_content)
    TextView tvSampleAddTimeContent;
    @Bind(R.id.tv_sample_goods_send_time)
    TextView tvSampleGoodsSendTime;
    @Bind(R.id.tv_sample_goods_send_time_content)
    TextView tvSampleGoodsSendTimeContent;
    @Bind(R.id.tv_sample_track_num)
    TextView tvSampleTrackNum;
    @Bind(R.id.tv_sample_track_num_content)
    TextView tvSampleTrackNumContent;
    @Bind(R.id.tv_sample_express_type)
    TextView tvSampleExpressType;
    @Bind(R.id.tv_sample_express_type_content)
    TextView tvSampleExpressTypeContent;
    @Bind(R.id.tv_sample_receiver)
    TextView tvSampleReceiver;//收货人：
    @Bind(R.id.tv_sample_receiver_content)
    TextView tvSampleReceiverContent;//内容
    @Bind(R.id.tv_sample_post_code)
    TextView tvSamplePostCode;//邮编
    @Bind(R.id.tv_sample_post_code_content)
    TextView tvSamplePostCodeContent;//内容
    @Bind(R.id.tv_sample_receiver_country)
    TextView tvSampleReceiverCountry;//国家
    @Bind(R.id.tv_sample_receiver_country_content)
    TextView tvSampleReceiverCountryContent;
    @Bind(R.id.tv_sample_receiver_city)
    TextView tvSampleReceiverCity;//城市
    @Bind(R.id.tv_sample_receiver_city_content)
    TextView tvSampleReceiverCityContent;
    @Bind(R.id.tv_sample_receiver_street)
    TextView tvSampleReceiverStreet;//街道
    @Bind(R.id.tv_sample_receiver_street_content)
    TextView tvSampleReceiverStreetContent;
    @Bind(R.id.tv_sample_receiver_address)
    TextView tvSampleReceiverAddress;//详细地址
    @Bind(R.id.tv_sample_receiver_address_content)
    TextView tvSampleReceiverAddressContent;
    @Bind(R.id.tv_sample_remark)
    TextView tvSampleRemark;//备注
    @Bind(R.id.tv_sample_remark_content)
    TextView tvSampleRemarkContent;
    @Bind(R.id.v_my_customk2)
    View vMyCustomk2;
    @Bind(R.id.recycleview_sample)
    RecyclerView recycleviewSample;
    @Bind(R.id.v_my_customk3)
    View vMyCustomk3;
    @Bind(R.id.tv_sample_product_cost_1)
    TextView tvSampleProductCost1;
    @Bind(R.id.tv_sample_product_cost)
    TextView tvSampleProductCost;
    @Bind(R.id.tv_sample_transport_cost_1)
    TextView tvSampleTransportCost1;
    @Bind(R.id.tv_sample_transport_cost)
    TextView tvSampleTransportCost;
    @Bind(R.id.tv_sample_other_cost_1)
    TextView tvSampleOtherCost1;
    @Bind(R.id.tv_sample_other_cost)
    TextView tvSampleOtherCost;
    @Bind(R.id.tv_sample_other_cost_instructe_content_1)
    TextView tvSampleOtherCostInstructeContent1;//其他费用说明
    @Bind(R.id.tv_sample_other_cost_instructe_content)
    TextView tvSampleOtherCostInstructeContent;//内容
    @Bind(R.id.tv_sample_total_cost)
    TextView tvSampleTotalCost;//费用总计
    @Bind(R.id.tv_sample_total_cost_content)
    TextView tvSampleTotalCostContent;
    @Bind(R.id.tv_sample_customer_bear)
    TextView tvSampleCustomerBear;//客户承担
    @Bind(R.id.tv_sample_customer_bear_content)
    TextView tvSampleCustomerBearContent;

    /**
     * Registered with the host activity in init and unregistered in onDestroyView. It stays null
     * until init runs, which the check in onDestroyView relies on.
     */
    private MessageReceiver mReceiver;

    /**
     * Collects the Disposable of every query, including the repeats from getMsg. clear, rather
     * than dispose, is used in onDestroyView so the same container can still accept requests if
     * the view is created again.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    /**
     * Holds -1 only until onCreateView reads the argument. getMsg reuses this stored id for every
     * refresh, so refreshes always target the sample the fragment was opened with.
     */
    private int mSampleId = -1;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_sample_info, container, false);
        // Binding comes before init, so the views exist before the request is started and before
        // its result can be written.
        ButterKnife.bind(this, view);

        Bundle arguments = getArguments();
        // Bundle.getInt returns 0 when the key is absent, so a missing "sampleId" queries sample 0
        // rather than keeping -1.
        mSampleId = arguments.getInt("sampleId");

        init();
        setEvent();

        return view;
    }

    private void init() {
        // The receiver only forwards to this fragment through setMessage. Until that call runs, a
        // broadcast has no target here.
        mReceiver = new MessageReceiver();//修改样品后收到广播，再次调用接口刷新本页面
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.leidiandian.broadcastreceiver.MODIFYSAMPLE");
        getActivity().registerReceiver(mReceiver, intentFilter);
        mReceiver.setMessage(this);

        // The first load. Later loads come only from getMsg.
        httpQuerySampleInfo(mSampleId);

    }

    /**
     * 接口访问
     */
    private void httpQuerySampleInfo(int sampleId) {
        // The headers come from shared preferences and a global device id. When no token has been
        // stored, the token header is sent as an empty string.
        ISampleService iSampleService = HRetrofitNetHelper.getInstance(getActivity()).getAPIService(ISampleService.class);

        //请求头
        Map<String, String> headers = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(getActivity(), "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        headers.put("token", token);
        headers.put("deviceId", GlobalVariable.DEVICEID);
        headers.put("Connection", "keep-alive");
        // subscribeOn moves the network call to an IO thread, and observeOn delivers onNext on the
        // main thread, where the view writes in onNext must happen.
        iSampleService.findSampleInfo(headers, sampleId)
                .subscribeOn(Schedulers.io())//请求在io线程中执行
                .observeOn(AndroidSchedulers.mainThread())//Observer处理的线程在主线程中
                .subscribe(new Observer<SampleListDetailBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                        // Adding the Disposable here lets onDestroyView cancel a request still in
                        // flight, so a late response cannot write into fields that unbind has set
                        // to null.
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(SampleListDetailBean sampleListDetailBean) {
                        // Only the code "001" updates the screen. Any other code leaves the views
                        // showing whatever the previous response set.
                        if (sampleListDetailBean.getCode().equals("001")) {
                            SampleListDetailBean.DataEntity data = sampleListDetailBean.getData();

                            String sampleName = data.getName();//样品名称
                            String sampleNo = data.getSampleNo();//样品编号

                            String rgstName = data.getRgstName();//样品登记人

                            String rgstTm = data.getRgstTm();//样品登记时间

                            String sendOutTm = data.getSendOutTm();//发货时间

                            String expressNo = data.getExpressNo();//快递公司单号
                            String expressName = data.getExpressName();//快递公司名称

                            String receiver = data.getReceiver();//收货人
                            String recvPostcode = data.getRecvPostcode();//收货人邮政编码

                            String recvCountry = data.getRecvCountry();//收货人国家
                            String recvCity = data.getRecvCity();//收货人城市
                            String recvStreet = data.getRecvStreet();//收货人街道
                            String recvAddr = data.getRecvAddr();//收货人地址
                            String rmk = data.getRmk();//备注信息

                            //=======1样品信息
                            List<SampleListDetailBean.DataEntity.ListAppSampleProdtVoEntity> listAppSampleProdtVo = data.getListAppSampleProdtVo();
                            // An empty list removes the adapter, so on a refresh the rows from an
                            // earlier response go away.
                            if (0 < listAppSampleProdtVo.size()) {
                                recycleviewSample.setLayoutManager(new LinearLayoutManager(getContext()));
                                // The adapter receives the product list together with this
                                // fragment's layout id, and a new adapter and layout manager
                                // replace the old ones on every refresh.
                                ModifySampleAdapter modifySampleAdapter = new ModifySampleAdapter(getContext(), listAppSampleProdtVo, R.layout.fragment_sample_info);
                                recycleviewSample.setAdapter(modifySampleAdapter);
                            } else {
                                recycleviewSample.setAdapter(null);
                            }

                            //=======2费用信息
                            double prodtCost = data.getProdtCost();//样品成本
                            MyLog.d("ljk", "样品详情-样品成本" + prodtCost);
                            double freightCost = data.getFreightCost();//运费
                            double otherCost = data.getOtherCost();//其他费用金额
                            String otherCostExplain = data.getOtherCostExplain();//其他费用说明
                            double cost = data.getCost();//费用总计

                            // getCurrencyId1 is called but its result is not used. The
                            // customer-paid amount selfPay is the only value that later reaches
                            // tvSampleCustomerBearContent.
                            double selfPay = data.getSelfPay();
                            data.getCurrencyId1();
                            MyLog.d("ljk", "样品详情-客户支付费用" + selfPay);
                            // totalCost stays 0 unless selfPay is non-zero, in which case it takes
                            // the result of BaseUtils.getTwoDecimal. Only selfPay and cost pass
                            // through getTwoDecimal; the three single costs are shown as raw
                            // doubles.
                            double totalCost = 0;
                            // A zero amount is skipped rather than formatted, and its text view
                            // is emptied below.
                            if (0 != selfPay) {
                                totalCost = BaseUtils.getTwoDecimal(selfPay);//客户支付费用
                            }
                            // cost is overwritten in place with its getTwoDecimal result, and that
                            // result is what the total-cost view shows.
                            if (0 != cost) {
                                cost = BaseUtils.getTwoDecimal(cost);//费用总计
                            }
                            //样品费用总计前的币种
                            String prodtCostCurrencyName = data.getCurrencyName1();
                            //运费前的币种拼接
                            String freightCostCurrencyName = data.getCurrencyName2();
                            //其他费用币种
                            String otherCostCurrencyName = data.getCurrencyName3();

                            tvSampleName.setText(sampleName);//设置样品名称
                            // A null or empty sampleNo shows "无", while every other field below is
                            // written as received, even when null.
                            if (null != sampleNo) {//设置样品编号
                                if (sampleNo.equals("")) {
                                    tvSampleDataNumber.setText("无");
                                } else {
                                    tvSampleDataNumber.setText(sampleNo);
                                }
                            } else {
                                tvSampleDataNumber.setText("无");
                            }

                            tvSampleAddPersonContent.setText(rgstName);//样品登记人

                            String addTime = "";//记录时间转换后的字符串//样品登记时间
                            // dealStringEmpty gives back the string checked by the test below.
                            // Only a non-empty value is parsed as a long and formatted, so an
                            // empty registration time leaves addTime as "".
                            String addTimeString = BaseUtils.dealStringEmpty(rgstTm);
                            if (!(addTimeString.equals(""))) {
                                addTime = DateUtils.parseLongToDate(Long.parseLong(addTimeString));
                            }

                            String goodsSendTime = "";//记录时间转换后的字符串
                            String goodsSendTimeString = BaseUtils.dealStringEmpty(sendOutTm);
                            if (!(goodsSendTimeString.equals(""))) {
                                // The send time uses DateUtils.parseLongToDate2, while the
                                // registration time uses parseLongToDate. Changing either one
                                // changes only that field's display.
                                goodsSendTime = DateUtils.parseLongToDate2(Long.parseLong(goodsSendTimeString));
                            }

                            tvSampleAddTimeContent.setText(addTime);
                            MyLog.d("ljk", "发货时间" + goodsSendTime);
                            tvSampleGoodsSendTimeContent.setText(goodsSendTime);//发货时间
                            tvSampleTrackNumContent.setText(expressNo);//快递公司跟踪号
                            tvSampleExpressTypeContent.setText(expressName);//快递公司名称

                            // The receiver and address values are written without any null or
                            // empty handling, unlike the sample number above.
                            tvSampleReceiverContent.setText(receiver);//收货人
                            tvSamplePostCodeContent.setText(recvPostcode);//收货人邮政编码
                            tvSampleReceiverCountryContent.setText(recvCountry);//收货人国家
                            tvSampleReceiverCityContent.setText(recvCity);//收货人城市
                            tvSampleReceiverStreetContent.setText(recvStreet);//收货人街道
                            tvSampleReceiverAddressContent.setText(recvAddr);//收货人地址
                            tvSampleRemarkContent.setText(rmk);//备注信息

                            //费用明细参数
                            if (0 != prodtCost) {
                                tvSampleProductCost.setText(prodtCost + prodtCostCurrencyName);
                            } else {
                                tvSampleProductCost.setText("");
                            }
                            if (0 != freightCost) {
                                tvSampleTransportCost.setText(freightCost + freightCostCurrencyName);
                            } else {
                                tvSampleTransportCost.setText("");
                            }
                            if (0 != otherCost) {
                                tvSampleOtherCost.setText(otherCost + otherCostCurrencyName);
                            } else {
                                tvSampleOtherCost.setText("");
                            }
                            tvSampleOtherCostInstructeContent.setText(otherCostExplain);

                            // The total shows only when the first currency name is non-null and
                            // the rounded cost is non-zero. It reuses the product-cost currency
                            // name rather than a currency of its own.
                            if (null != prodtCostCurrencyName && 0 != cost) {
                                tvSampleTotalCostContent.setText(cost + prodtCostCurrencyName);
                            } else {
                                tvSampleTotalCostContent.setText("");
                            }

                            // The customer-paid amount shows the rounded totalCost next to the
                            // product-cost currency name, and is cleared when selfPay is exactly
                            // 0.
                            if (0 != selfPay) {
                                tvSampleCustomerBearContent.setText(totalCost + prodtCostCurrencyName);
                            } else {
                                tvSampleCustomerBearContent.setText("");
                            }
                        }
                    }

                    // An error is only logged, and the views keep their earlier contents. There is
                    // no retry: another query runs only after the next broadcast.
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

    private void setEvent() {

    }

    /**
     * The order matters. Unregistering first stops new refreshes, clearing disposes pending
     * requests so no callback reaches the views, and only then does unbind set the view fields to
     * null.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Skips unregistering when init never ran. Unregistering a receiver that was never
        // registered would throw IllegalArgumentException.
        if (mReceiver != null) {
            getActivity().unregisterReceiver(mReceiver);
        }
        mDisposables.clear();
        ButterKnife.unbind(this);//解绑
    }

    /**
     * Called through the receiver on each modify-sample broadcast. The message text is ignored,
     * and the same sample id is queried again, adding one more Disposable to mDisposables.
     */
    @Override
    public void getMsg(String msg) {
        httpQuerySampleInfo(mSampleId);
    }
}
