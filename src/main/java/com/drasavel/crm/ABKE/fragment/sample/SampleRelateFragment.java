/*
 * Shows the customer linked to one sample, and opens that customer's detail screen when the row is
 * tapped. onCreateView binds the views, reads the sample id from the arguments, registers a
 * MessageReceiver for the sample-modified action with this fragment as its callback, and then
 * loads the sample detail over the network. A successful response fills the customer name label
 * and stores the customer id that the click handler later sends. getMsg repeats the load.
 * onDestroyView cancels pending requests, unbinds the views and unregisters the receiver.
 */
package com.drasavel.crm.ABKE.fragment.sample;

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
import com.drasavel.crm.ABKE.bean.SampleListDetailBean;
import com.drasavel.crm.ABKE.http.HRetrofitNetHelper;
import com.drasavel.crm.ABKE.iservice.MessageReceiver;
import com.drasavel.crm.ABKE.iservice.sample.ISampleService;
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
import java.util.Map;

/**
 * 该页面是样品关联客户字段的所在页面
 */

public class SampleRelateFragment extends Fragment implements MessageReceiver.Message{
    /**
     * Set from the arguments in onCreateView and used by every detail request, including the
     * reloads that getMsg triggers.
     */
    private int mSampleId =-1;
    private int mInquiryId =-1;
    /**
     * Stays -1 until a response with code "001" arrives, so a tap before then sends -1 as
     * customId.
     */
    private int mCustomId =-1;
    private MessageReceiver mReceiver;
    /**
     * Holds each detail request's subscription. clear() disposes them and leaves the container
     * usable, so requests made after a view recreation are still tracked.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();
    @Bind(R.id.tv_sample_relate_custom_name)
    TextView tvSampleRelateCustomName;
    @Bind(R.id.rl_sample_relate)
    RelativeLayout rlSampleRelate;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sample_relate, container, false);
        ButterKnife.bind(this, view);
        // getArguments() must be non-null. If the "sampleId" key is missing, getInt returns 0, not
        // -1.
        mSampleId = getArguments().getInt("sampleId");
        mReceiver = new MessageReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.leidiandian.broadcastreceiver.MODIFYSAMPLE");
        getActivity().registerReceiver(mReceiver, intentFilter);
        // The callback is set right after registration. getMsg then reruns init, which reloads the
        // sample detail.
        mReceiver.setMessage(this);
        init();
        setEvent();
        return view;
    }

    private void init() {
        httpQuerySampleInfo(mSampleId);

    }

    private void setEvent() {
        rlSampleRelate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), CustomerDetailActivity.class);
                // Sends whatever mCustomId holds at tap time, which is the value from the latest
                // successful response.
                intent.putExtra("customId", mCustomId);
                startActivity(intent);
            }
        });
    }

    /**
     * 查询样品详情
     */
    private void httpQuerySampleInfo(int sampleId) {
        // The token saved in SharedPreferences, or an empty string if none is stored, goes into
        // the map together with the global device id and a keep-alive entry.
        ISampleService sampleService = HRetrofitNetHelper.getInstance(getActivity())
                .getAPIService(ISampleService.class);
        final Map<String, String> map = new HashMap<>();
        final String token = (String) SharedPreferencesUtils.getParam(getActivity(), "token", "");
        MyLog.d("ljk","登陆后获取账户信息时token");
        map.put("token", token);
        map.put("deviceId", GlobalVariable.DEVICEID);
        map.put("Connection", "keep-alive");
        Observable<SampleListDetailBean> observable =sampleService.
                findSampleInfo(map,sampleId);
        // The request runs on the io scheduler and its result is delivered on the main thread,
        // which the setText call in onNext needs.
        observable.subscribeOn(Schedulers.io())
                .observeOn( AndroidSchedulers.mainThread())
                .subscribe(new Observer<SampleListDetailBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext( SampleListDetailBean baseResponseInquiry) {
                        // Only code "001" updates the label and the customer id; any other code is
                        // ignored. A null code would throw here.
                        if (baseResponseInquiry.getCode().equals("001")) {
                            SampleListDetailBean.DataEntity dataEntity = baseResponseInquiry.getData();
                            String customName =dataEntity.getCustomName();
                            tvSampleRelateCustomName.setText(customName);
                            mCustomId =dataEntity.getCustomId();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only logged, so the label and mCustomId keep their previous
                        // values.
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
        // Clearing before unbind disposes an in-flight request, so onNext cannot reach the view
        // fields after they are nulled.
        mDisposables.clear();
        ButterKnife.unbind(this);
        if (mReceiver != null) {
            // This matches the registerReceiver call in onCreateView for the same activity.
            getActivity().unregisterReceiver(mReceiver);
        }
    }

    @Override
    public void getMsg(String msg) {
        // Every message reloads the sample detail, whatever its content.
        init();
    }
}
