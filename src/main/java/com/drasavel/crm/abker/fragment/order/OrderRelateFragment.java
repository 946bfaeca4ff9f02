/*
 * Shows the customer linked to one order and opens that customer's detail screen on tap. initView
 * reads the order id from the arguments, registers a broadcast receiver that calls back getMsg,
 * and sends the first request; each broadcast repeats the same request. A successful answer puts
 * the customer name on screen and stores the customer id that the click handler later passes on.
 * The receiver registered in initView is unregistered in onDestroyView.
 */
package com.drasavel.crm.abker.fragment.order;

import android.content.IntentFilter;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.customer.new_customer.CustomerDetailActivity0725;
import com.drasavel.crm.abker.base.BaseAbKeFragment;
import com.drasavel.crm.abker.bean.OrderListDetailBean;
import com.drasavel.crm.abker.http.HRetrofitNetHelper;
import com.drasavel.crm.abker.iservice.MessageReceiver;
import com.drasavel.crm.abker.iservice.order.IOrderService;
import com.drasavel.crm.abker.modelbean.order.OrderDetailModel;
import com.drasavel.crm.abker.utils.GlobalVariable;
import com.drasavel.crm.abker.utils.MyLog;
import com.drasavel.crm.abker.utils.SharedPreferencesUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class OrderRelateFragment extends BaseAbKeFragment implements MessageReceiver.Message {

    private MessageReceiver mReceiver;
    /**
     * Both ids start at -1; mCustomId stays -1 until a successful answer arrives, so a tap before
     * that passes -1 on.
     */
    private int mOrderId = -1;
    private int mCustomId = -1;

    @BindView(R.id.tv_order_relate_custom_name)
    TextView tvOrderRelateCustomName;
    @BindView(R.id.rl_order_relate)
    RelativeLayout rlOrderRelate;

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_order_relate;
    }

    @Override
    protected void initView() {

        // The arguments must hold an int under this key; a missing key yields 0, and missing
        // arguments make this call throw.
        mOrderId = getArguments().getInt("orderId");

        mReceiver = new MessageReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.leidiandian.broadcastreceiver.MODIFYORDER");
        getActivity().registerReceiver(mReceiver, filter);

        // Links the receiver back to this fragment so a matching broadcast reaches getMsg.
        mReceiver.setMessage(this);


        init();
        setEvent();

    }

    private void setEvent() {
        rlOrderRelate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                CustomerDetailActivity0725.startAction(getActivity(), "", mCustomId, 1);
            }
        });
    }

    private void init() {
        httpQueryOrderInfo(mOrderId);
    }



    /**
     * Sends the stored token and the device id in a string map, runs the call on the io scheduler
     * and handles the answer on the main thread, where the views may be touched.
     */
    private void httpQueryOrderInfo(int id) {

        IOrderService iHttpService = HRetrofitNetHelper.getInstance(getActivity()).getAPIService(IOrderService.class);
        final Map<String, String> map = new HashMap<>();

        String token = (String) SharedPreferencesUtils.getParam(getActivity(), "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        map.put("token", token);
        map.put("deviceId", GlobalVariable.DEVICEID);
        map.put("Connection", "keep-alive");

        iHttpService.findOrderInfo(map, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OrderListDetailBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                    }
                    @Override
                    public void onNext(OrderListDetailBean bean) {
                        // Only code "001" updates the screen; any other code, or an error, leaves
                        // the name and mCustomId as they were.
                        if (bean.getCode().equals("001")) {
                            // An exception while reading the answer is caught and dropped, so the
                            // fragment keeps showing its earlier values.
                            try {

                                OrderDetailModel data = bean.getData();

                                String clientName = data.getCustomName();


                                tvOrderRelateCustomName.setText(clientName);
                                mCustomId = data.getCustomId();

                            } catch (Exception e) {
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


    @Override
    public void onDestroyView() {
        try {
            // The try keeps a failing unregister from stopping the rest of the view teardown in
            // super.onDestroyView.
            getActivity().unregisterReceiver(mReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroyView();
    }

    @Override
    public void getMsg(String msg) {
        // Each broadcast reruns the order request, so the name and customer id follow edits made
        // elsewhere.
        init();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }
}
