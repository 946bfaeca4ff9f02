/*
 * Shows the customer linked to one sample and opens that customer's detail screen on tap. initView
 * reads the sample id from the arguments and registers a receiver for the modify-sample broadcast.
 * It then requests the sample info, whose reply fills the customer-name text and stores the
 * customer id the click handler passes on. getMsg repeats the same request, and onDestroyView
 * unregisters the receiver.
 */
package com.drasavel.crm.abker.fragment.sample;

import android.content.IntentFilter;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.customer.new_customer.CustomerDetailActivity0725;
import com.drasavel.crm.abker.base.BaseAbKeFragment;
import com.drasavel.crm.abker.bean.SampleListDetailBean;
import com.drasavel.crm.abker.http.HRetrofitNetHelper;
import com.drasavel.crm.abker.iservice.MessageReceiver;
import com.drasavel.crm.abker.iservice.sample.ISampleService;
import com.drasavel.crm.abker.utils.GlobalVariable;
import com.drasavel.crm.abker.utils.MyLog;
import com.drasavel.crm.abker.utils.SharedPreferencesUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * 样品详情之 关联Fragment
 */
public class SampleRelateFragment extends BaseAbKeFragment implements MessageReceiver.Message {
    /**
     * Replaced in initView; getInt gives 0, not -1, when the "sampleId" key is absent.
     */
    private int mSampleId = -1;
    private int mInquiryId = -1;
    private MessageReceiver mReceiver;
    /**
     * Set only by a successful reply, so it stays -1 until one arrives.
     */
    private int mCustomId = -1;


    @BindView(R.id.tv_sample_relate_custom_name)
    TextView tvSampleRelateCustomName;
    @BindView(R.id.rl_sample_relate)
    RelativeLayout rlSampleRelate;


    @Override
    protected void initView() {
        // The arguments bundle must be set before initView runs, since getArguments() is
        // dereferenced without a check.
        mSampleId = getArguments().getInt("sampleId");
        mReceiver = new MessageReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.leidiandian.broadcastreceiver.MODIFYSAMPLE");
        getActivity().registerReceiver(mReceiver, intentFilter);
        // Hands this fragment to the receiver as its Message callback, which is the path into
        // getMsg.
        mReceiver.setMessage(this);
        init();
        setEvent();
    }

    private void init() {
        httpQuerySampleInfo(mSampleId);
    }

    private void setEvent() {
        rlSampleRelate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes an empty string, mCustomId and the flag 1; a tap before any successful
                // reply sends -1 as the id.
                CustomerDetailActivity0725.startAction(getActivity(), "",mCustomId, 1);
            }
        });
    }

    /**
     * 获取关联客户信息
     *
     * @param sampleId
     */
    private void httpQuerySampleInfo(int sampleId) {
        // Each request carries the saved token (empty string if none was stored), the global
        // device id and a keep-alive header.
        ISampleService apiService = HRetrofitNetHelper.getInstance(getActivity()).getAPIService(ISampleService.class);

        Map<String, String> headers = new HashMap<String, String>();
        String token = (String) SharedPreferencesUtils.getParam(getActivity(), "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        headers.put("token", token);
        headers.put("deviceId", GlobalVariable.DEVICEID);
        headers.put("Connection", "keep-alive");
        Observable<SampleListDetailBean> stringObservable = apiService.findSampleInfo(headers, sampleId);
        stringObservable.subscribeOn(Schedulers.io()) //在io线程进行网络请求
                .observeOn(AndroidSchedulers.mainThread()) //在主线程处理请求结果
                .subscribe(new Observer<SampleListDetailBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                        // Tracked in the base class's disposablePool along with the fragment's
                        // other subscriptions.
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(SampleListDetailBean sampleEntityResultBean) {
                        // Only a code equal to "001" updates the name and mCustomId; any other
                        // code leaves both as they were.
                        if (sampleEntityResultBean.getCode().equals("001")) {
                            SampleListDetailBean.DataEntity data = sampleEntityResultBean.getData();
                            String customName = data.getCustomName();
                            tvSampleRelateCustomName.setText(customName);
                            mCustomId = data.getCustomId();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are only logged, so the text and mCustomId keep their earlier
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
        // Pairs with the registration in initView; the null check skips unregistering when
        // initView never ran.
        if (null != mReceiver) {
            getActivity().unregisterReceiver(mReceiver);
        }
    }

    @Override
    public void getMsg(String message) {
        // Reloads with the same mSampleId, so the shown customer follows edits to the sample.
        init();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_sample_relate;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

}
