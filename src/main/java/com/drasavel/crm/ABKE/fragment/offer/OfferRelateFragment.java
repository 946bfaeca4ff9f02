/*
 * Shows the customer a quote is linked to, and opens that customer's detail screen when the row is
 * tapped. The quote id comes from the fragment's arguments. The first fetch starts from init and
 * getMsg repeats it, and both are observed on the main thread. A response with code "001" stores
 * the customer id and shows the customer name. The click listener reads that stored id, so it
 * links to whichever customer the latest successful response named. onDestroyView disposes open
 * requests, releases the bound views and unregisters the receiver that init registered on the host
 * activity.
 */
package com.drasavel.crm.ABKE.fragment.offer;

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
import com.drasavel.crm.ABKE.bean.OfferDetailBean;
import com.drasavel.crm.ABKE.http.HRetrofitNetHelper;
import com.drasavel.crm.ABKE.iservice.MessageReceiver;
import com.drasavel.crm.ABKE.iservice.offer.IOfferService;
import com.drasavel.crm.ABKE.utils.BaseUtils;
import com.drasavel.crm.ABKE.utils.GlobalVariable;
import com.drasavel.crm.ABKE.utils.MyLog;
import com.drasavel.crm.ABKE.utils.SharedPreferencesUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class OfferRelateFragment extends Fragment implements MessageReceiver.Message {
    @Bind(R.id.tv_offer_relate_custom_name)
    TextView tvOfferRelateCustomName;
    @Bind(R.id.rl_offer_relate)
    RelativeLayout rlOfferRelate;
    /**
     * Stays -1 until a successful response arrives, so a tap before then sends -1 as customId.
     */
    private int mCustomId=-1;
    private int mQuotedId=-1;
/**
 * Null until init runs; onDestroyView checks for that before unregistering.
 */
private MessageReceiver mReceiver;
    /**
     * Collects each request's Disposable so onDestroyView can cancel them before the views are
     * unbound.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_offer_relate, container, false);
        ButterKnife.bind(this, view);
        // getArguments() must be non-null. A missing key yields 0 from Bundle.getInt, and that 0
        // is then requested.
        mQuotedId = getArguments().getInt("quotedId");
        init();
        setEvent();
        return view;
    }

    private void setEvent() {
        // The listener reads mCustomId at click time, not when the listener is set up, so later
        // responses change where a tap leads.
        rlOfferRelate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //客户详情
                Intent customerIntent = new Intent(getActivity(), CustomerDetailActivity.class);
                customerIntent.putExtra("customId",mCustomId);
                startActivity(customerIntent);
            }
        });
    }

    private void init() {

        //注册广播
        mReceiver = new MessageReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.leidiandian.broadcastreceiver.MODIFYOFFER");
        // Registered on the host activity, so onDestroyView must unregister it on that same
        // activity.
        getActivity().registerReceiver(mReceiver,filter);
        mReceiver.setMessage(this);
        //访问网络，获取报价单信息
        httpQueryQuotedInfo(mQuotedId);
    }

    private void httpQueryQuotedInfo(int quotedId) {
        IOfferService service = HRetrofitNetHelper.getInstance(getActivity()).getAPIService(IOfferService.class);
        Map<String,String> hearMap = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(getActivity(), "token", "");
        MyLog.d("ljk","登陆后获取账户信息时token");
        hearMap.put("token",token);
        hearMap.put("deviceId", GlobalVariable.DEVICEID);
        hearMap.put("Connection","keep-alive");
        service.queryQuotedInfo(hearMap,quotedId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OfferDetailBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk","onSubscribe()");
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(OfferDetailBean bean) {
                        // Other codes, like errors, leave both mCustomId and the shown name
                        // unchanged.
                        if(bean.getCode().equals("001")){
                            OfferDetailBean.DataEntity dataEntity = bean.getData();
                            mCustomId = dataEntity.getCustomId();
                            String customName = dataEntity.getCustomName();
                            String customNameText = BaseUtils.dealStringEmpty(customName);
                            tvOfferRelateCustomName.setText(customNameText);
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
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
        mDisposables.clear();
        ButterKnife.unbind(this);
        //解绑广播
        if (mReceiver != null) {
            getActivity().unregisterReceiver(mReceiver);
        }
    }

    /**
     * Repeats the request with the same quote id, refreshing both the shown name and the customer
     * id that the click uses.
     */
    @Override
    public void getMsg(String msg) {
        //更新页面数据
        httpQueryQuotedInfo(mQuotedId);
    }
}
