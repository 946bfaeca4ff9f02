/*
 * Shows the full details of one order. onCreateView inflates and binds the views, reads the
 * "orderId" argument, and then init registers a MessageReceiver for the modify-order broadcast and
 * sends the first detail request. httpQueryOrderInfo sends the stored token, the device id and a
 * keep-alive header through IOrderService.findOrderInfo on an IO thread. On the main thread it
 * fills the text views and the product list, but only when the response code is "001". Each
 * broadcast delivered to getMsg repeats the same request, so the page follows edits made
 * elsewhere. onDestroyView cancels pending requests, unbinds the views and unregisters the
 * receiver.
 */
package com.drasavel.crm.ABKE.fragment.order;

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
import com.drasavel.crm.ABKE.adapter.OrderProductAdapter;
import com.drasavel.crm.ABKE.bean.OrderListDetailBean;
import com.drasavel.crm.ABKE.http.HRetrofitNetHelper;
import com.drasavel.crm.ABKE.iservice.MessageReceiver;
import com.drasavel.crm.ABKE.iservice.order.IOrderService;
import com.drasavel.crm.ABKE.utils.BaseUtils;
import com.drasavel.crm.ABKE.utils.DateUtils;
import com.drasavel.crm.ABKE.utils.GlobalVariable;
import com.drasavel.crm.ABKE.utils.MyLog;
import com.drasavel.crm.ABKE.utils.SharedPreferencesUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *  @describe:订单详情页
 */
public class OrderInfoFragment extends Fragment implements MessageReceiver.Message{

    /**
     * The bound view fields are package-private so OrderInfoFragment$$ViewBinder can assign them;
     * they are null before bind and after unbind.
     */
    @Bind(R.id.v_my_custom1)
    View vMyCustom1;
    @Bind(R.id.v_my_custom2)
    View vMyCustom2;
    @Bind(R.id.tv_order_name)
    TextView tvOrderName;
    @Bind(R.id.tv_order_data_number)
    TextView tvOrderDataNumber;
    @Bind(R.id.tv_order_add_person_content)
    TextView tvOrderAddPersonContent;
    @Bind(R.id.tv_order_add_time_content)
    TextView tvOrderAddTimeContent;
    @Bind(R.id.tv_order_amount_content)
    TextView tvOrderAmountContent;
    @Bind(R.id.tv_order_settlement_time_content)
    TextView tvOrderSettlementTimeContent;
    @Bind(R.id.tv_order_payment_name_content)
    TextView tvOrderPaymentNameContent;
    @Bind(R.id.tv_order_pay_bank_content)
    TextView tvOrderPayBankContent;
    @Bind(R.id.tv_order_pay_account_content)
    TextView tvOrderPayAccountContent;
    @Bind(R.id.tv_order_pay_no_content)
    TextView tvOrderPayNoContent;
    @Bind(R.id.tv_order_pay_bank_no_content)
    TextView tvOrderPayBankNoContent;
    @Bind(R.id.tv_order_pay_bank_addr_content)
    TextView tvOrderPayBankAddrContent;
    @Bind(R.id.tv_order_remark_content)
    TextView tvOrderRemarkContent;
    @Bind(R.id.v_my_order1)
    View vMyOrder1;
    @Bind(R.id.recycleview_order_product)
    RecyclerView recycleviewOrderProduct;
    @Bind(R.id.tv_order_total_price)
    TextView tvOrderTotalPrice;
    /**
     * Stays -1 until onCreateView reads the argument; it is later passed again to every refresh
     * triggered by getMsg.
     */
    private int mOrderId = -1;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view =inflater.inflate(R.layout.fragment_order_info,container,false);
        // Binding must happen before init, because the response callback writes straight into
        // these fields.
        ButterKnife.bind(this,view);
        //加载数据，初始化样式
        Bundle arguments = getArguments();
        // getArguments must return a Bundle here; if the "orderId" key is absent, getInt returns
        // 0, and that 0 is sent as the order id.
        mOrderId = arguments.getInt("orderId");
        init();
        //设置监听事件
        setEvent();
        return view;
    }

    /**
     * Created in init; onDestroyView unregisters it only when it is non-null.
     */
    private MessageReceiver mReceiver;
    /**
     * Holds the Disposable of every detail request. clear() in onDestroyView disposes them all and
     * leaves the container reusable if the view is created again.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();
    private void init() {
        //注册广播监听订单的修改以动态更新订单信息
        //创建广播监听对象
        mReceiver = new MessageReceiver();
        //设置广播的过滤器
        IntentFilter intentFilter = new IntentFilter();
        // Only broadcasts carrying exactly this action reach the receiver; the same action is
        // registered by OrderRelateFragment, so one broadcast refreshes both pages.
        intentFilter.addAction("com.leidiandian.broadcastreceiver.MODIFYORDER");
        //注册广播监听
        getActivity().registerReceiver(mReceiver, intentFilter);
        //设置消息回调
        mReceiver.setMessage(OrderInfoFragment.this);

        //查询详细信息
        httpQueryOrderInfo(mOrderId);
    }

    /**
     * The parameter shadows the field of the same name; both callers pass the field's value.
     */
    private void httpQueryOrderInfo(int mOrderId) {
        //创建retrofit对象
        IOrderService retrofitService = HRetrofitNetHelper.getInstance(getActivity()).getAPIService(IOrderService.class);
        //准备参数,用户登录成功后，token会被记录在本地，获取
        Map<String, String> headers = new HashMap<>();
        // The token stored after login is read back as a String, with "" as the default when none
        // has been saved.
        String token = (String) SharedPreferencesUtils.getParam(getActivity(), "token", "");
        MyLog.d("ljk","登陆后获取账户信息时token");
        headers.put("token", token);
        headers.put("deviceId", GlobalVariable.DEVICEID);
        headers.put("Connection", "keep-alive");
        //开始网络请求
        Observable<OrderListDetailBean> observable = retrofitService.findOrderInfo(headers, mOrderId);
        observable
                // 在IO线程进行网络请求
                .subscribeOn(Schedulers.io())
                // 回到主线程处理请求结果
                .observeOn(AndroidSchedulers.mainThread())
                // 接下来执行订阅
                .subscribe(new Observer<OrderListDetailBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk","onSubscribe()");
                        // Storing the Disposable is what lets onDestroyView cancel a response that
                        // would otherwise arrive after the views are unbound.
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(OrderListDetailBean orderDetailBean) {
                        // Only code "001" is treated as success; any other code leaves the views
                        // unchanged, with nothing shown or logged.
                        if(orderDetailBean.getCode().equals("001")){
                            //设置订单数据详细内容
                            OrderListDetailBean.DataEntity orderDetailInfo = orderDetailBean.getData();
                            String orderName = orderDetailInfo.getOrderName();
                            String orderNo = orderDetailInfo.getOrderNo();
                            String rgstName = orderDetailInfo.getRgstName();
                            String currencyName = orderDetailInfo.getCurrencyName();
                            String rgstTm = orderDetailInfo.getRgstTm();
                            String amount = orderDetailInfo.getAmount();
                            String settlementTm = orderDetailInfo.getSettlementTm();
                            String paymentName = orderDetailInfo.getPaymentName();
                            String payBank = orderDetailInfo.getPayBank();
                            String payAccount = orderDetailInfo.getPayAccount();
                            String payNo = orderDetailInfo.getPayNo();
                            String payBankAddr = orderDetailInfo.getPayBankAddr();
                            String payBankNo = orderDetailInfo.getPayBankNo();
                            String rmk = orderDetailInfo.getRmk();
                            double orderProdtMount = orderDetailInfo.getOrderProdtMount();
                            MyLog.d("ljk","订单总计"+orderProdtMount);
                            // A total of exactly 0 leaves the view with the text it already had;
                            // any other value is passed through BaseUtils.getTwoDecimal before it
                            // is shown.
                            if(orderProdtMount!=0){
                                tvOrderTotalPrice.setText(String.valueOf(BaseUtils.getTwoDecimal(orderProdtMount)));
                            }

                            tvOrderName.setText(orderName);
                            // A null or empty order number both display "无"; any other value is
                            // shown unchanged.
                            if(orderNo!=null){
                                if(orderNo.equals("")){
                                    tvOrderDataNumber.setText("无");
                                }else{
                                    tvOrderDataNumber.setText(orderNo);
                                }
                            }else{
                                tvOrderDataNumber.setText("无");
                            }

                            tvOrderAddPersonContent.setText(rgstName);
                            //检测rgstTm和settlementTm是否为空，做空处理
                            String srgstTm = BaseUtils.dealStringEmpty(rgstTm);
                            String dateAddTime = "";
                            if(!srgstTm.equals("")){
                                long lrgstTm = Long.parseLong(srgstTm);
                                dateAddTime = DateUtils.parseLongToDate(lrgstTm);
                            }

                            String ssettlementTm = BaseUtils.dealStringEmpty(settlementTm);
                            String dateSettlementTime ="";
                            if(!ssettlementTm.equals("")){
                                long lsettlementTm = Long.parseLong(ssettlementTm);
                                // Settlement time is formatted with parseLongToDate2, while the
                                // add time above uses parseLongToDate, so the two fields can show
                                // different date formats.
                                dateSettlementTime = DateUtils.parseLongToDate2(lsettlementTm);
                            }


                            tvOrderAddTimeContent.setText(dateAddTime);
                            // The amount and the currency name are joined with no separator, so
                            // the view shows the amount text followed directly by the currency
                            // name.
                            tvOrderAmountContent.setText(amount+currencyName);
                            tvOrderSettlementTimeContent.setText(dateSettlementTime);
                            tvOrderPaymentNameContent.setText(paymentName);
                            tvOrderPayBankContent.setText(payBank);
                            tvOrderPayAccountContent.setText(payAccount);
                            tvOrderPayNoContent.setText(payNo);
                            tvOrderPayBankAddrContent.setText(payBankAddr);
                            tvOrderPayBankNoContent.setText(payBankNo);
                            tvOrderRemarkContent.setText(rmk);

                            //订单产品数据加载
                            List<OrderListDetailBean.DataEntity.ListAppOrderProdtVoEntity> listAppOrderProdtVo = orderDetailInfo.getListAppOrderProdtVo();
                            //加载数据
                            if(listAppOrderProdtVo.size()!=0){
                                MyLog.d("ljk","报价产品总价");

                                // The layout manager and adapter are set only when the product
                                // list is non-empty, so a refresh that returns no products keeps
                                // the previous adapter and its rows.
                                recycleviewOrderProduct.setLayoutManager(new LinearLayoutManager(getActivity()));
                                // A new adapter is built on every successful refresh and replaces
                                // the old one.
                                OrderProductAdapter orderProductAdapter = new OrderProductAdapter(getActivity(),listAppOrderProdtVo,R.layout.fragment_order_info);
                                recycleviewOrderProduct.setAdapter(orderProductAdapter);

                            }

                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        // Failures are only logged; the page keeps whatever values it last
                        // displayed.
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
        // Pending requests are disposed before ButterKnife.unbind, so no callback can write into
        // the fields after unbind has nulled them.
        mDisposables.clear();
        ButterKnife.unbind(this);
        if(mReceiver!=null){
            // Unregistering here matches the registration in init, which runs once per created
            // view.
            getActivity().unregisterReceiver(mReceiver);//注销广播监听
        }
    }
    //接收通知信息
    @Override
    public void getMsg(String msg) {
        // The message text is ignored; any matching broadcast simply re-runs the detail request
        // for the current order id.
        httpQueryOrderInfo(mOrderId);

    }
    private void setEvent() {


    }

}
