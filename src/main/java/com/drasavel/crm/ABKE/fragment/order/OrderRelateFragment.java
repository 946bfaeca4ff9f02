/*
 * Shows the customer linked to an order and opens that customer's detail screen when the row is
 * tapped. onCreateView binds the views, reads "orderId", registers a MessageReceiver for the
 * modify-order broadcast, and then fetches the order detail through IOrderService.findOrderInfo.
 * From that response only the customer name and the customer id are used. The id is kept in
 * mCustomId and read by the click listener set in setEvent. Each broadcast reaches getMsg and
 * repeats the fetch. onDestroyView unbinds the views and unregisters the receiver before calling
 * super.
 */
package com.drasavel.crm.ABKE.fragment.order;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drasavel.crm.ABKE.R;
import com.drasavel.crm.ABKE.activity.customer.CustomerDetailActivity;
import com.drasavel.crm.ABKE.bean.OrderListDetailBean;
import com.drasavel.crm.ABKE.http.HRetrofitNetHelper;
import com.drasavel.crm.ABKE.iservice.MessageReceiver;
import com.drasavel.crm.ABKE.iservice.order.IOrderService;
import com.drasavel.crm.ABKE.utils.GlobalVariable;
import com.drasavel.crm.ABKE.utils.MyLog;
import com.drasavel.crm.ABKE.utils.SharedPreferencesUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 *  @describe:关联客户的详细信息
 */
public class OrderRelateFragment extends Fragment implements MessageReceiver.Message{

    @Bind(R.id.tv_order_relate_custom_name)
    TextView tvOrderRelateCustomName;
    @Bind(R.id.rl_order_relate)
    RelativeLayout rlOrderRelate;
    private int mOrderId = -1;
    /**
     * Stays -1 until a successful response arrives, so a tap before then passes -1 to the customer
     * screen.
     */
    private int mCustomId= -1;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_relate,container,false);
        ButterKnife.bind(this,view);
        Bundle arguments = getArguments();
        // If the key is absent, getInt returns 0, and that 0 is used as the order id for every
        // fetch.
        mOrderId = arguments.getInt("orderId");



        //注册广播监听订单的修改以动态更新订单信息
        //创建广播监听对象
        mReceiver = new MessageReceiver();
        //设置广播的过滤器
        IntentFilter intentFilter = new IntentFilter();
        // Same action as OrderInfoFragment, so an order change broadcast refreshes both pages.
        intentFilter.addAction("com.leidiandian.broadcastreceiver.MODIFYORDER");
        //注册广播监听
        getActivity().registerReceiver(mReceiver, intentFilter);
        //设置消息回调
        mReceiver.setMessage(OrderRelateFragment.this);
        //加载数据
        init();
        //设置监听事件
        setEvent();
        return view;
    }

    private void setEvent() {
        rlOrderRelate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 跳转到客户详细信息
                Intent intent = new Intent(OrderRelateFragment.this.getActivity(), CustomerDetailActivity.class);
                // The id is read when the tap happens rather than when the listener is set, so the
                // value loaded after setEvent ran is the one sent under "customId".
                intent.putExtra("customId",mCustomId);
                startActivity(intent);
            }
        });

    }

    private void init() {
        httpQueryOrderInfo(mOrderId);
    }
    /**
     * The request uses the same headers and endpoint as the order info page; the parameter shadows
     * the field and always receives the field's value.
     */
    private void httpQueryOrderInfo(int mOrderId) {
        //创建retrofit对象
        IOrderService retrofitService = HRetrofitNetHelper.getInstance(getActivity()).getAPIService(IOrderService.class);
        //准备参数,用户登录成功后，token会被记录在本地，获取
        Map<String, String> headers = new HashMap<>();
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
                .subscribe(new Observer<OrderListDetailBean> () {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The Disposable is only logged, so this request is not tracked in any
                        // container.
                        Log.d("ljk","onSubscribe()");
                    }

                    @Override
                    public void onNext(OrderListDetailBean orderDetailBean) {
                        // Only code "001" updates the view; other codes are ignored.
                        if(orderDetailBean.getCode().equals("001")){
                            // Any exception while reading the data or setting the text is
                            // swallowed, leaving the previous name and customer id in place.
                            try{
                            OrderListDetailBean.DataEntity orderDetailInfo = orderDetailBean.getData();
                            //设置客户名
                            String customName = orderDetailInfo.getCustomName();

                            tvOrderRelateCustomName.setText(customName);
                            //设置客户id
                            mCustomId = orderDetailInfo.getCustomId();
                            }catch (Exception e){

                            }
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        // Errors are logged only; the displayed name and the stored id stay
                        // unchanged.
                        Log.d("ljk","onError()"+e.getMessage());
                    }
                    @Override
                    public void onComplete() {
                        Log.d("ljk","onComplete()");
                    }
                });
    }
    //广播接收器
    private MessageReceiver mReceiver;
    @Override
    public void onDestroyView() {
        // The views are unbound and the receiver is removed before super.onDestroyView runs.
        ButterKnife.unbind(this);
        if(mReceiver!=null){
            getActivity().unregisterReceiver(mReceiver);//注销广播监听
        }
        super.onDestroyView();
    }
    //接收通知信息
    @Override
    public void getMsg(String msg) {
        // Routes through init, so a broadcast triggers exactly the same fetch as the first load.
        init();
    }
}
