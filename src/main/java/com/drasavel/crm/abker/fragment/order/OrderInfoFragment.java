/*
 * Shows the full detail of one order: name, number, creator, times, amount with currency, payment
 * data, remark and its product list. initData reads the order id, registers for the MODIFYORDER
 * broadcast and asks OrderDetailViewModel to load that order. initView subscribes to the view
 * model's requestSuccess stream, and each emission fills the views from getOrderInfo. A broadcast
 * reaching getMsg simply repeats the request, and that update also arrives through the same
 * subscription.
 */
package com.drasavel.crm.abker.fragment.order;

import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.adapter.OrderProductAdapter;
import com.drasavel.crm.abker.base.BaseAbKeFragment;
import com.drasavel.crm.abker.iservice.MessageReceiver;
import com.drasavel.crm.abker.modelbean.order.OrderDetailModel;
import com.drasavel.crm.abker.modelbean.order.OrderDetailProductModel;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.DateUtils;
import com.drasavel.crm.abker.utils.MyLog;
import com.drasavel.crm.abker.viewmodel.order.OrderDetailViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class OrderInfoFragment extends BaseAbKeFragment implements MessageReceiver.Message {

    @BindView(R.id.tv_order_name)
    TextView tvOrderName;
    @BindView(R.id.tv_order_data_number)
    TextView tvOrderDataNumber;
    @BindView(R.id.tv_order_add_person_content)
    TextView tvOrderAddPersonContent;
    @BindView(R.id.tv_order_add_time_content)
    TextView tvOrderAddTimeContent;
    @BindView(R.id.orderDetail_submissionTime)
    TextView submissionTimeTx;
    @BindView(R.id.v_my_order1)
    View vMyOrder1;
    @BindView(R.id.tv_order_amount_content)
    TextView tvOrderAmountContent;
    @BindView(R.id.tv_order_settlement_time_content)
    TextView tvOrderSettlementTimeContent;
    @BindView(R.id.tv_order_payment_name_content)
    TextView tvOrderPaymentNameContent;
    @BindView(R.id.tv_order_pay_bank_content)
    TextView tvOrderPayBankContent;
    @BindView(R.id.tv_order_pay_account_content)
    TextView tvOrderPayAccountContent;
    @BindView(R.id.tv_order_pay_no_content)
    TextView tvOrderPayNoContent;
    @BindView(R.id.tv_order_pay_bank_addr_content)
    TextView tvOrderPayBankAddrContent;
    @BindView(R.id.tv_order_pay_bank_no_content)
    TextView tvOrderPayBankNoContent;
    @BindView(R.id.tv_order_remark_content)
    TextView tvOrderRemarkContent;
    @BindView(R.id.recycleview_order_product)
    RecyclerView recycleviewOrderProduct;
    @BindView(R.id.tv_order_total_price)
    TextView tvOrderTotalPrice;
    @BindView(R.id.v_my_custom1)
    View vMyCustom1;
    @BindView(R.id.v_my_custom2)
    View vMyCustom2;
    //接收service更新界面
    private MessageReceiver mReceiver;
    //网络请求数据对象
    private OrderDetailViewModel detailViewModel = new OrderDetailViewModel();

    @Override
    protected void initView() {
        // The subscription made here is the only path by which loaded data reaches the views.
        observerViewModel();
    }

    @Override
    protected void initData() {
        //接收订单id
        Bundle arguments = getArguments();
        // Bundle.getInt gives 0 if the "orderId" argument is missing.
        int orderId = arguments.getInt("orderId");
        //接收更变时候广播
        mReceiver = new MessageReceiver();
        //接收更改订单信息更新界面
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.leidiandian.broadcastreceiver.MODIFYORDER");
        // Registered on the host activity and unregistered in onDestroy, so updates can arrive
        // while the fragment exists even if its view does not.
        getActivity().registerReceiver(mReceiver, intentFilter);
        mReceiver.setMessage(this);
        //获取数据
        detailViewModel.setOrderId(orderId);
        // The result is not returned here; it arrives later as an emission on requestSuccess.
        detailViewModel.requestDetailInfo();
    }

    private void observerViewModel() {
        detailViewModel.requestSuccess
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept in the base class's disposablePool along with the fragment's other
                        // subscriptions.
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(Boolean success) {
                        // The Boolean is not inspected, so a false emission still redraws from
                        // whatever getOrderInfo returns.
                        setDetailInfo();
                    }
                });
    }

    /**
     * Reads every field from the view model's current order model and writes it to its view, then
     * rebuilds the product list adapter.
     */
    private void setDetailInfo() {
        //解析detailBean数据类
        OrderDetailModel orderModel = detailViewModel.getOrderInfo();
        String orderName = orderModel.getOrderName();
        //订单编号
        String orderNo = orderModel.getOrderNo();
        String userName = orderModel.getRgstName();
        //币种
        String currencyName = orderModel.getCurrencyName();
        long rgstTm = orderModel.getRgstTm();
        double amount = orderModel.getAmount();
        long settlementTm = orderModel.getSettlementTm();
        String paymentName = orderModel.getPaymentName();
        String payBank = orderModel.getPayBank();
        String payAccount = orderModel.getPayAccount();
        String payNo = orderModel.getPayNo();
        String payBankAddr = orderModel.getPayBankAddr();
        String payBankNo = orderModel.getPayBankNo();
        //备注
        String rmk = orderModel.getRmk();
        MyLog.d("ljk", "订单总计" + orderModel.getOrderProdtMount());
        tvOrderTotalPrice.setText(orderModel.getOrderProdtMount());
        tvOrderName.setText(orderName);
        // A null or empty order number is shown as "无" instead of a blank field.
        if (orderNo != null) {
            if (orderNo.equals("")) {
                tvOrderDataNumber.setText("无");
            } else {
                tvOrderDataNumber.setText(orderNo);
            }
        } else {
            tvOrderDataNumber.setText("无");
        }
        tvOrderAddPersonContent.setText(userName);
        String addTime = DateUtils.parseLongToDate(rgstTm);
        // A settlement time of 0 is treated as unset and shown as an empty string; other values
        // are formatted as a date with DateUtils.parseLongForYMD.
        String settlement = settlementTm == 0 ? "" : DateUtils.parseLongForYMD(settlementTm);
        tvOrderAddTimeContent.setText(addTime);
        submissionTimeTx.setText(orderModel.getDealTime());
        // The amount is joined to the currency name with no separator, e.g. 1500.0 followed
        // directly by the name.
        tvOrderAmountContent.setText((amount + currencyName));
        tvOrderSettlementTimeContent.setText(settlement);
        tvOrderPaymentNameContent.setText(paymentName);
        tvOrderPayBankContent.setText(payBank);
        tvOrderPayAccountContent.setText(payAccount);
        tvOrderPayNoContent.setText(payNo);
        tvOrderPayBankAddrContent.setText(payBankAddr);
        tvOrderPayBankNoContent.setText(payBankNo);
        tvOrderRemarkContent.setText(rmk);
        List<OrderDetailProductModel> listAppOrderProdtVo =
                orderModel.getListAppOrderProdtVo();
        recycleviewOrderProduct.setLayoutManager(new LinearLayoutManager(getActivity()));
        OrderProductAdapter orderProductAdapter = new OrderProductAdapter(getActivity(),
                listAppOrderProdtVo, R.layout.fragment_order_info);
        recycleviewOrderProduct.setAdapter(orderProductAdapter);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_order_info;
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void onDestroy() {
        // mReceiver is nulled after unregistering, so a repeated onDestroy cannot unregister it
        // twice; the getActivity check skips unregistering when the fragment is already detached.
        if (mReceiver != null && getActivity() != null) {
            getActivity().unregisterReceiver(mReceiver);
            mReceiver = null;
        }
        super.onDestroy();
    }

    /**
     * The message is ignored; every MODIFYORDER broadcast reloads the same order id that was set
     * in initData.
     */
    @Override
    public void getMsg(String msg) {
        //刷新数据
        detailViewModel.requestDetailInfo();
    }
}
