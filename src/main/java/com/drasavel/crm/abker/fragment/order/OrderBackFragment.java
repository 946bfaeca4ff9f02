/*
 * Shows the collection (back) records of one order together with their total and its share of the
 * order amount. The order id comes from the fragment arguments, and init first requests the order
 * detail. That response stores the amount and currency in fields, and only on success does it
 * chain the back-list request, so the percentage has an amount to divide by. The list is reloaded
 * when AddOrderBackActivity returns result code 120, and when the DELETEORDERBACK or EDITORDERBACK
 * broadcasts reach getMsg. The currency fields are also passed on when a new record is added.
 */
package com.drasavel.crm.abker.fragment.order;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.order.AddOrderBackActivity;
import com.drasavel.crm.abker.activity.order.OrderBackDetailActivity;
import com.drasavel.crm.abker.adapter.BackRecordRecycleAdapter;
import com.drasavel.crm.abker.adapter.OnItemClickListener;
import com.drasavel.crm.abker.base.BaseAbKeFragment;
import com.drasavel.crm.abker.bean.BackInfoBean2;
import com.drasavel.crm.abker.bean.OrderListDetailBean;
import com.drasavel.crm.abker.http.HRetrofitNetHelper;
import com.drasavel.crm.abker.iservice.MessageReceiver;
import com.drasavel.crm.abker.iservice.order.IOrderService;
import com.drasavel.crm.abker.modelbean.order.OrderDetailModel;
import com.drasavel.crm.abker.utils.BaseUtils;
import com.drasavel.crm.abker.utils.GlobalVariable;
import com.drasavel.crm.abker.utils.MyLog;
import com.drasavel.crm.abker.utils.SharedPreferencesUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderBackFragment extends BaseAbKeFragment implements MessageReceiver.Message {
    @BindView(R.id.tv_order_back_total)
    TextView tvOrderBackTotal;
    @BindView(R.id.tv_order_back_total_content)
    TextView tvOrderBackTotalContent;
    @BindView(R.id.tv_order_back_total_content_percent)
    TextView tvOrderBackTotalContentPercent;
    @BindView(R.id.rl_order_back_total)
    RelativeLayout rlOrderBackTotal;
    @BindView(R.id.v_j1)
    View vJ1;
    @BindView(R.id.v_my_custom)
    View vMyCustom;
    @BindView(R.id.rl_add_order_add_back_record)
    RelativeLayout rlAddOrderAddBackRecord;
    @BindView(R.id.rl_follow_record)
    RelativeLayout rlFollowRecord;
    @BindView(R.id.v_j2)
    View vJ2;
    @BindView(R.id.recycleview_back_record)
    RecyclerView recycleviewBackRecord;
    //接收service更新界面
    private MessageReceiver mReceiver;
    /**
     * Holds the latest server list; the same instance is given to the adapter and to the
     * item-click handler, so click positions index this list.
     */
    private List<BackInfoBean2.DataEntity> mListBack;
    private BackRecordRecycleAdapter mAdapter;
    private int mOrderId = -1;
    /**
     * Order amount kept as text; it stays "" until the detail request succeeds, and the percentage
     * code checks for that.
     */
    private String mAmount = "";
    private String mCurrencyName = "";
    private int mCurrencyId = 1;
    /**
     * Last computed percentage, already passed through BaseUtils.getTwoDecimal; it is 0.0 until a
     * non-empty list has been loaded.
     */
    private double mOrderBackPercent = 0.00;

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_order_back;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        //接收订单id
        Bundle arguments = getArguments();
        // Overwrites the -1 default; Bundle.getInt gives 0 when the "orderId" key is absent.
        mOrderId = arguments.getInt("orderId");
        init();
        setEvent();
    }

    /**
     * Opens the add screen with the order id and the currency learned from the detail request; if
     * that request has not finished, the defaults ("" and 1) are sent.
     */
    private void setEvent() {
        rlAddOrderAddBackRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intentAddBack = new Intent(getActivity(), AddOrderBackActivity.class);
                intentAddBack.putExtra("orderId", mOrderId);
                intentAddBack.putExtra("currencyName", mCurrencyName);
                intentAddBack.putExtra("currencyId", mCurrencyId);
                // Request code 110 is never checked; onActivityResult reacts to result code 120
                // alone.
                startActivityForResult(intentAddBack, 110);
            }
        });
    }

    @Override
    protected void initListener() {

    }

    /**
     * Registers on the host activity and passes this fragment to the receiver as its Message
     * callback; the registration is undone in onDestroyView.
     */
    private void init() {
        mListBack = new ArrayList<>();
        //接收返回的广播
        mReceiver = new MessageReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.leidiandian.broadcastreceiver.DELETEORDERBACK");
        intentFilter.addAction("com.leidiandian.broadcastreceiver.EDITORDERBACK");
        getActivity().registerReceiver(mReceiver, intentFilter);
        mReceiver.setMessage(this);
        //查询订单详情请求,获取金额(获取货币类型)
        httpQueryOrderDetail(mOrderId);
    }

    /**
     * Sends the token stored in shared preferences, the device id and a keep-alive header as the
     * option map, runs the call on the io scheduler and delivers the result on the main thread.
     */
    private void httpQueryOrderDetail(int id) {
        IOrderService iOrderService =
                HRetrofitNetHelper.getInstance(getActivity()).getAPIService(IOrderService.class);
        Map<String, String> options = new HashMap<String, String>();
        String token = (String) SharedPreferencesUtils.getParam(getActivity(), "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        options.put("token", token);
        options.put("deviceId", GlobalVariable.DEVICEID);
        options.put("Connection", "keep-alive");
        iOrderService.findOrderInfo(options, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OrderListDetailBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                        // Kept in the base class's disposablePool so the subscription can be
                        // tracked with the fragment's others.
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(OrderListDetailBean orderListDetailBean) {
                        // Only code "001" is handled; any other code, like onError, leaves the
                        // screen as it was, apart from a log line.
                        if (orderListDetailBean.getCode().equals("001")) {
                            OrderDetailModel detailModel = orderListDetailBean.getData();
                            mAmount = String.valueOf(detailModel.getAmount());
                            mCurrencyName = detailModel.getCurrencyName();
                            mCurrencyId = detailModel.getCurrencyId();
                            // Shows the percentage as it stands before the list loads, e.g.
                            // "(0.0%)" on first load, and then starts the back-list request.
                            tvOrderBackTotalContentPercent.setText("(" + mOrderBackPercent + "%)");
                            queryOrderBackList(mOrderId);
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
     * Refreshes the total, the percentage and the record list; it is called after the detail load,
     * after a successful add and on each broadcast.
     */
    private void queryOrderBackList(int id) {
        MyLog.d("hkjd", "回款总金额进度");
        Map<String, String> options = new HashMap<String, String>();
        String token = (String) SharedPreferencesUtils.getParam(getActivity(), "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        options.put("token", token);
        options.put("deviceId", GlobalVariable.DEVICEID);
        options.put("Connection", "keep-alive");
        HRetrofitNetHelper.getInstance(getActivity()).getAPIService(IOrderService.class)
                .queryOrderBackList(options, id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BackInfoBean2>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(BackInfoBean2 backInfoBean) {
                        if (backInfoBean.getCode().equals("001")) {
                            mListBack = backInfoBean.getData();
                            //防止程序奔溃
                            if (mListBack.size() > 0) {
                                //计算应收到账多少
                                double v = caculateOrderBack(mListBack);
                                // Example: records summing to 300.0 against an amount of "1200"
                                // give 300/1200*100 = 25.0. With an empty or zero amount the
                                // divisor is 0, so double arithmetic yields Infinity, or NaN when
                                // the sum is also 0.
                                double percent =
                                        (v / (mAmount.equals("") ? 0 : Double.parseDouble(mAmount))) * 100;
                                mOrderBackPercent = BaseUtils.getTwoDecimal(percent);
                                tvOrderBackTotalContent.setText(v + "");
                                tvOrderBackTotalContentPercent.setText("(" + mOrderBackPercent + "%)");
                                MyLog.d("hkjd", "回款总金额进度百分比" + mOrderBackPercent);
                                // The layout manager, the adapter and the click listener are
                                // rebuilt on every refresh rather than updated in place.
                                recycleviewBackRecord.setLayoutManager(new LinearLayoutManager(getActivity()));
                                mAdapter = new BackRecordRecycleAdapter(getActivity(), mListBack);
                                recycleviewBackRecord.setAdapter(mAdapter);
                                //点击记录跳转到详情
                                OrderBackDetail(mAdapter, mListBack);
                            } else {
                                // An empty list resets the total to 0.0 and the percentage to 0,
                                // and removes the adapter so that old rows disappear.
                                mOrderBackPercent = 0;
                                tvOrderBackTotalContent.setText(String.valueOf(0.0));
                                tvOrderBackTotalContentPercent.setText("(" + mOrderBackPercent + "%)");
                                recycleviewBackRecord.setAdapter(null);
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

    //计算回款总额
    private double caculateOrderBack(List<BackInfoBean2.DataEntity> list) {
        // Adds up getAmount over every record; an empty list gives 0.
        double sum = 0;
        int size = list.size();
        if (size > 0) {
            for (int i = 0; i < size; i++) {
                sum += list.get(i).getAmount();
            }
        }
        return sum;
    }

    //进入回款详情
    private void OrderBackDetail(BackRecordRecycleAdapter adapter,
                                 final List<BackInfoBean2.DataEntity> list) {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Uses the list captured at bind time, which is the one the adapter displays, so
                // the position maps to the right record id.
                int orderBackId = list.get(position).getOrderBackId();
                Intent intent = new Intent(getActivity(), OrderBackDetailActivity.class);
                intent.putExtra("orderBackId", orderBackId);
                intent.putExtra("orderId", mOrderId);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //如果成功
        if (resultCode == 120) {
            queryOrderBackList(mOrderId);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the registration in init, which runs from initView, so the receiver is tied to
        // the view's lifetime.
        if (mReceiver != null) {
            getActivity().unregisterReceiver(mReceiver);
        }
    }

    /**
     * The message text is ignored; any broadcast that reaches here reloads the back list for the
     * current order.
     */
    @Override
    public void getMsg(String msg) {
        //删除更新回款界面
        queryOrderBackList(mOrderId);
    }
}
