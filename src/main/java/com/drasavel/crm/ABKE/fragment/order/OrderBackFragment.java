/*
 * Shows the payment-back records of one order: the total received, that total as a percentage of
 * the order amount, and a clickable list. onCreateView reads orderId, then init registers a
 * broadcast receiver and requests the order detail. The detail's success handler stores the amount
 * and currency and then requests the back list, whose handler computes the total and percentage
 * and builds the adapter. The list request runs again when the add screen returns result 120 and
 * when the receiver reports a delete or edit broadcast. Requests share one CompositeDisposable,
 * which onDestroyView clears before unbinding the views and unregistering the receiver.
 */
package com.drasavel.crm.ABKE.fragment.order;

import android.content.Intent;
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
import com.drasavel.crm.ABKE.activity.order.AddOrderBackActivity;
import com.drasavel.crm.ABKE.activity.order.OrderBackDetailActivity;
import com.drasavel.crm.ABKE.adapter.BackRecordRecycleAdapter;
import com.drasavel.crm.ABKE.adapter.OnItemClickListener;
import com.drasavel.crm.ABKE.bean.BackInfoBean2;
import com.drasavel.crm.ABKE.bean.OrderListDetailBean;
import com.drasavel.crm.ABKE.http.HRetrofitNetHelper;
import com.drasavel.crm.ABKE.iservice.MessageReceiver;
import com.drasavel.crm.ABKE.iservice.order.IOrderService;
import com.drasavel.crm.ABKE.utils.BaseUtils;
import com.drasavel.crm.ABKE.utils.GlobalVariable;
import com.drasavel.crm.ABKE.utils.MyLog;
import com.drasavel.crm.ABKE.utils.SharedPreferencesUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderBackFragment extends Fragment implements MessageReceiver.Message {

    @Bind(R.id.tv_order_back_total)
    TextView tvOrderBackTotal;
    @Bind(R.id.tv_order_back_total_content)
    TextView tvOrderBackTotalContent;
    @Bind(R.id.tv_order_back_total_content_percent)
    TextView tvOrderBackTotalContentPercent;
    @Bind(R.id.rl_order_back_total)
    RelativeLayout rlOrderBackTotal;
    @Bind(R.id.v_j1)
    View vJ1;
    @Bind(R.id.v_my_custom)
    View vMyCustom;
    @Bind(R.id.rl_add_order_add_back_record)
    RelativeLayout rlAddOrderAddBackRecord;
    @Bind(R.id.rl_follow_record)
    RelativeLayout rlFollowRecord;
    @Bind(R.id.v_j2)
    View vJ2;
    @Bind(R.id.recycleview_back_record)
    RecyclerView recycleviewBackRecord;

    private BackRecordRecycleAdapter mAdapter;
    private List<BackInfoBean2.DataEntity> mListBack;
    /**
     * Order whose records are shown; it is -1 until onCreateView reads the orderId argument, and
     * it is passed to both requests and to the add and detail screens.
     */
    private int mOrderId = -1;
    /**
     * Order total as text from the server; it is empty until the detail request succeeds, and an
     * empty value counts as zero when the percentage is computed.
     */
    private String mAmount = "";
    private String mCurrencyName = "";
    /**
     * Currency passed to the add screen; the id 1 and the empty name stay until the detail request
     * replaces them.
     */
    private int mCurrencyId = 1;
    /**
     * Last percentage shown, already passed through BaseUtils.getTwoDecimal; it is reset to 0 when
     * the list is empty.
     */
    private double mOrderBackPercent = 0;
    private MessageReceiver mReceiver;
    /**
     * Holds every request subscription so onDestroyView can cancel pending ones before their
     * callbacks reach views that unbind has set to null.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_back, container, false);
        // Binding must come before init, because the request callbacks write into the bound text
        // views and the list.
        ButterKnife.bind(this, view);
        Bundle arguments = getArguments();
        // Read before init because both requests and the click handler use mOrderId; a missing key
        // gives getInt's default of 0.
        mOrderId = arguments.getInt("orderId");
        init();
        setEvent();
        return view;
    }

    private void setEvent() {
        rlAddOrderAddBackRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                Intent intent = new Intent(getActivity(), AddOrderBackActivity.class);
                intent.putExtra("orderId", mOrderId);
                intent.putExtra("currencyName", mCurrencyName);
                intent.putExtra("currencyId", mCurrencyId);
                // Request code 110 is sent, but onActivityResult reacts only to result code 120
                // and does not check the request code.
                startActivityForResult(intent, 110);
            }
        });
    }

    private void init() {
        mListBack = new ArrayList<>();

        mReceiver = new MessageReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.leidiandian.broadcastreceiver.DELETEORDERBACK");
        filter.addAction("com.leidiandian.broadcastreceiver.EDITORDERBACK");
        // The receiver stays registered until onDestroyView; setMessage makes this fragment's
        // getMsg the callback for both actions.
        getActivity().registerReceiver(mReceiver, filter);
        mReceiver.setMessage(this);

        httpQueryOrderDetail(mOrderId);
    }

    /**
     * Loads the order header before the list, because the list handler divides by mAmount; the
     * list request is started from onNext rather than in parallel.
     */
    private void httpQueryOrderDetail(int orderId) {
        //请求服务器
        IOrderService complaints = HRetrofitNetHelper.getInstance(getActivity()).getAPIService(IOrderService.class);
        Map<String, String> params = new HashMap<>();
        String vtoken = (String) SharedPreferencesUtils.getParam(getActivity(), "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        params.put("token", vtoken);
        params.put("deviceId", GlobalVariable.DEVICEID);
        params.put("Connection", "keep-alive");
        // The request runs on the IO scheduler and results arrive on the main thread, because
        // onNext updates views.
        complaints.findOrderInfo(params, orderId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OrderListDetailBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(OrderListDetailBean value) {
                        // Only code "001" is handled; any other code, and any error, changes no
                        // fields or views and is at most logged.
                        if (value.getCode().equals("001")) {
                            OrderListDetailBean.DataEntity data = value.getData();
                            mAmount = data.getAmount();
                            mCurrencyName = data.getCurrencyName();
                            String currencyId = data.getCurrencyId();
                            mCurrencyId = Integer.parseInt(currencyId);
                            // Shows the percentage held from before, for example "(0.0%)" on the
                            // first load, until the list result replaces it.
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
     * Fetches the order's back records and refreshes the total, percentage and list. It is also
     * called on its own after an add, edit or delete, reusing the amount loaded earlier.
     */
    private void queryOrderBackList(int orderId) {
        MyLog.d("hkjd", "回款总金额进度");
        Map<String, String> params = new HashMap<>();
        String vtoken = (String) SharedPreferencesUtils.getParam(getActivity(), "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        params.put("token", vtoken);
        params.put("deviceId", GlobalVariable.DEVICEID);
        params.put("Connection", "keep-alive");
        IOrderService iOrderService = HRetrofitNetHelper.getInstance(getActivity()).getAPIService(IOrderService.class);
        iOrderService.queryOrderBackList(params, orderId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BackInfoBean2>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(BackInfoBean2 value) {
                        if (value.getCode().equals("001")) {
                            mListBack = value.getData();
                            // An empty list clears the shown total, percentage and adapter.
                            if (mListBack.size() > 0) {
                                double total = caculateOrderBack(mListBack);
                                double amount = mAmount.equals("") ? 0 : Double.parseDouble(mAmount);
                                // Example: records of 100 and 200 against an amount of "1200" give
                                // a total of 300 and 300 / 1200 * 100 = 25.0, before
                                // BaseUtils.getTwoDecimal is applied.
                                double percent = total / amount * 100;
                                mOrderBackPercent = BaseUtils.getTwoDecimal(percent);
                                tvOrderBackTotalContent.setText(total + "");
                                tvOrderBackTotalContentPercent.setText("(" + mOrderBackPercent + "%)");
                                MyLog.d("hkjd", "回款总金额进度百分比" + mOrderBackPercent);
                                // A new layout manager and adapter are created on each successful
                                // load, replacing the previous list entirely.
                                recycleviewBackRecord.setLayoutManager(new LinearLayoutManager(getActivity()));
                                mAdapter = new BackRecordRecycleAdapter(getActivity(), mListBack, R.layout.activity_add_contact);
                                recycleviewBackRecord.setAdapter(mAdapter);
                                // The click listener captures this same list, so adapter positions
                                // map into the records the adapter was built from.
                                OrderBackDetail(mAdapter, mListBack);
                            } else {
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

    /**
     * Sums the amount of every record; an empty list returns 0.0, and the size check only skips
     * the loop.
     */
    private double caculateOrderBack(List<BackInfoBean2.DataEntity> list) {
        double total = 0.00;
        int size = list.size();
        if (size > 0) {
            for (int i = 0; i < size; i++) {
                total += list.get(i).getAmount();
            }
        }
        return total;
    }

    //回款明细
    private void OrderBackDetail(BackRecordRecycleAdapter adapter, final List<BackInfoBean2.DataEntity> list) {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Opens the clicked record's detail, passing both its orderBackId and the parent
                // order id.
                int backId = list.get(position).getOrderBackId();
                Intent intent = new Intent(getActivity(), OrderBackDetailActivity.class);
                intent.putExtra("orderBackId", backId);
                intent.putExtra("orderId", mOrderId);
                startActivity(intent);
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 120 reloads the list; the order detail is not fetched again, so the
        // earlier amount and currency stay.
        if (resultCode == 120) {
            queryOrderBackList(mOrderId);
        }
    }

    @Override
    public void onDestroyView() {
        // Disposing first stops responses still in flight before unbind nulls the view fields they
        // would write to.
        mDisposables.clear();
        ButterKnife.unbind(this);
        super.onDestroyView();
        if (mReceiver != null) {
            getActivity().unregisterReceiver(mReceiver);//解除广播接收器
        }
    }

    @Override
    public void getMsg(String intent) {
        queryOrderBackList(mOrderId);
    }
}
