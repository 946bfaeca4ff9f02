/*
 * Shows what is linked to one inquiry, identified by the "inquiryId" argument: the customer's
 * name, plus up to three quotes, samples and orders, each section with a "view all" row when more
 * exist. onCreateView binds the views, registers a broadcast receiver for nine add, modify and
 * delete actions, fetches the inquiry name and then runs init, which starts five independent
 * requests. Each response is delivered on the main thread and fills its own section. The
 * inquiry-info response starts the customer-info request. The click handlers pass mInquiryId and
 * mInquiryName on to add or list screens. Pushes through getMsg and some activity results rerun
 * the requests, and onDestroyView cancels the subscriptions added to mDisposables, unbinds the
 * views and unregisters the receiver.
 */
package com.drasavel.crm.ABKE.fragment.businesschance;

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
import com.drasavel.crm.ABKE.activity.business.businessrelate.BusinessAddOfferActivity;
import com.drasavel.crm.ABKE.activity.business.businessrelate.BusinessAddOrderActivity;
import com.drasavel.crm.ABKE.activity.business.businessrelate.BusinessAddSampleActivity;
import com.drasavel.crm.ABKE.activity.business.businessrelatecount.BusinessOfferActivity;
import com.drasavel.crm.ABKE.activity.business.businessrelatecount.BusinessOrderActivity;
import com.drasavel.crm.ABKE.activity.business.businessrelatecount.BusinessSampleActivity;
import com.drasavel.crm.ABKE.activity.customer.CustomerDetailActivity;
import com.drasavel.crm.ABKE.activity.offer.OfferDetailActivity;
import com.drasavel.crm.ABKE.activity.order.OrderDetailActivity;
import com.drasavel.crm.ABKE.activity.sample.SampleDetailActivity;
import com.drasavel.crm.ABKE.adapter.BusinessRelateAdapter;
import com.drasavel.crm.ABKE.adapter.CustomBusinessChanceAdapter;
import com.drasavel.crm.ABKE.adapter.OnItemClickListener;
import com.drasavel.crm.ABKE.bean.BusinessDetailBean;
import com.drasavel.crm.ABKE.bean.BusinessDetailBean2;
import com.drasavel.crm.ABKE.bean.BusinessRelateOrder;
import com.drasavel.crm.ABKE.bean.CustomBusinessChance;
import com.drasavel.crm.ABKE.http.HRetrofitNetHelper;
import com.drasavel.crm.ABKE.iservice.ICustomerService;
import com.drasavel.crm.ABKE.iservice.MessageReceiver;
import com.drasavel.crm.ABKE.iservice.businesschance.IBusinessChanceService;
import com.drasavel.crm.ABKE.utils.GlobalVariable;
import com.drasavel.crm.ABKE.utils.MyLog;
import com.drasavel.crm.ABKE.utils.SharedPreferencesUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implementing MessageReceiver.Message lets mReceiver.setMessage(this) hand this fragment to the
 * receiver as its callback, with getMsg as the entry point.
 */
public class BusinessChanceRelateFragment extends Fragment implements MessageReceiver.Message{


    /**
     * These fields are filled by the generated ViewBinder during ButterKnife.bind and set to null
     * again in onDestroyView. They are only usable between those two points.
     */
    @Bind(R.id.tv_business_chance_relate_custom_name)
    TextView tvBusinessChanceRelateCustomName;
    @Bind(R.id.rl_business_chance_relate)
    RelativeLayout rlBusinessChanceRelate;
    @Bind(R.id.tv_business_chance_relate_offer)
    TextView tvBusinessChanceRelateOffer;
    @Bind(R.id.recycleview_business_offer)
    RecyclerView recycleviewBusinessOffer;

    @Bind(R.id.tv_business_offer_sum_num)
    TextView tvBusinessOfferSumNum;
    @Bind(R.id.rl_business_offer_all)
    RelativeLayout rlBusinessOfferAll;
    @Bind(R.id.tv_business_chance_relate_sample)
    TextView tvBusinessChanceRelateSample;
    @Bind(R.id.recycleview_business_sample)
    RecyclerView recycleviewBusinessSample;
    @Bind(R.id.tv_businss_sample_sum_num)
    TextView tvBusinssSampleSumNum;
    @Bind(R.id.rl_business_sample_all)
    RelativeLayout rlBusinessSampleAll;
    @Bind(R.id.tv_business_chance_relate_order)
    TextView tvBusinessChanceRelateOrder;
    @Bind(R.id.recycleview_business_order)
    RecyclerView recycleviewBusinessOrder;
    @Bind(R.id.tv_businss_order_sum_num)
    TextView tvBusinssOrderSumNum;
    @Bind(R.id.rl_business_order_all)
    RelativeLayout rlBusinessOrderAll;


    /**
     * Created and registered in onCreateView; unregistered in onDestroyView when non-null.
     */
    private MessageReceiver mReceiver;
    /**
     * Stays at -1 only until onCreateView reads the argument. Every request and every intent built
     * here uses it.
     */
    private int mInquiryId=-1;//询盘ID
    /**
     * Empty until the response to httpSelectInquiryName arrives. An add screen opened before then
     * receives the empty string.
     */
    private String mInquiryName="";//询盘名称

    /**
     * Stays at -1 until the inquiry-info response sets it. Clicking the customer row before then
     * sends -1 to CustomerDetailActivity.
     */
    private int mCustomId=-1;
    /**
     * After a response, each of these three lists holds at most three items. The adapters and
     * click handlers share the trimmed list, so an adapter position maps directly to a list index.
     */
    private List<CustomBusinessChance.DataEntity> mCustomQuotedList;
    private List<CustomBusinessChance.DataEntity> mCustomSampleList;
    private List<BusinessRelateOrder.DataEntity.ListEntity> mCustomOrderList;
    /**
     * onDestroyView calls clear() rather than dispose(), so the container stays usable when the
     * fragment's view is created again.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the view and the framework attaches
        // it to the container.
        View view = inflater.inflate(R.layout.fragment_business_chance_relate, container, false);
        // Must come before setEvent and before any response arrives, since both read the bound
        // fields.
        ButterKnife.bind(this,view);
        // Bundle.getInt returns 0 when the key is missing, so an absent argument gives 0, not -1.
        mInquiryId = getArguments().getInt("inquiryId");
        MyLog.d("ljk","--->BusinessChanceInfoFragment"+mInquiryId);
        /** 后台消息推送引发 业务·询盘列表刷新*/
        mReceiver = new MessageReceiver();
        // Nine actions cover adding, modifying and deleting offers, samples and orders.
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.leidiandian.broadcastreceiver.MODIFYOFFER");//推送修改报价
        filter.addAction("com.leidiandian.broadcastreceiver.MODIFYSAMPLE");//推送修改样品
        filter.addAction("com.leidiandian.broadcastreceiver.MODIFYORDER");//订单修改
        filter.addAction("com.leidiandian.broadcastreceiver.ADDSAMPLE");
        filter.addAction("com.leidiandian.broadcastreceiver.ADDORDER");
        filter.addAction("com.leidiandian.broadcastreceiver.ADDOFFER");

        filter.addAction("com.leidiandian.broadcastreceiver.DELETEOFFER");//推送删除报价
        filter.addAction("com.leidiandian.broadcastreceiver.DELETESAMPLE");//推送删除样品
        filter.addAction("com.leidiandian.broadcastreceiver.DELETEORDER");
        // The receiver is registered on the host activity, so the same activity must unregister it
        // in onDestroyView.
        getActivity().registerReceiver(mReceiver, filter);
        mReceiver.setMessage(this);

        // This request runs outside init, so a refresh through getMsg does not fetch the name
        // again.
        httpSelectInquiryName();

        // Every response is posted to the main thread, which is still busy running this method.
        // Callbacks therefore run only after onCreateView returns, after setEvent has installed
        // the listeners.
        init();
        setEvent();
        return view;
    }

    /**
     * 查询购买意向详情
     */
    private void httpSelectInquiryName() {
        MyLog.d("ljk", "查询购买意向详情");
        // Each request method builds its own service and parameter map. The map always carries the
        // stored token, with "" as the default, plus GlobalVariable.DEVICEID and a "Connection"
        // entry, and is passed alongside the inquiry or customer id.
        IBusinessChanceService apiService = HRetrofitNetHelper.getInstance(this.getActivity()).getAPIService(IBusinessChanceService.class);
        Map<String, String> map = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(getActivity(), "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        map.put("token", token);
        map.put("deviceId", GlobalVariable.DEVICEID);
        map.put("Connection","keep-alive");
        // subscribeOn(io) runs the call off the main thread, and observeOn(mainThread) brings the
        // result back to the thread that may touch views.
        apiService.selectInquiryInfo2(map,mInquiryId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BusinessDetailBean2>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(BusinessDetailBean2 mB) {
                        // Any exception while reading the response, for example a null code or
                        // null data, is swallowed, and mInquiryName keeps its previous value.
                        try {
                            if (mB.getCode().equals("001")) {
                                mInquiryName= mB.getData().getName();
                            }
                        } catch (Exception e) {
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
     * Installs seven click listeners: one on the customer row, three add buttons and three "view
     * all" rows.
     */
    private void setEvent() {
        rlBusinessChanceRelate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mIntent = new Intent(getActivity(), CustomerDetailActivity.class);
                // mCustomId is read at click time, so the intent carries whatever the latest
                // inquiry-info response stored.
                mIntent.putExtra("customId", mCustomId);
                startActivity(mIntent);
            }
        });
        tvBusinessChanceRelateOffer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mIntent=new Intent(getActivity(), BusinessAddOfferActivity.class);
                mIntent.putExtra("inquiryId",mInquiryId);
                mIntent.putExtra("inquiryName",mInquiryName);
                // The three add screens use request codes 121, 122 and 123. onActivityResult
                // checks the result code 121 and the extras, not which of these request codes was
                // used.
                startActivityForResult(mIntent,121);

            }
        });
        tvBusinessChanceRelateSample.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mIntent=new Intent(getActivity(), BusinessAddSampleActivity.class);
                mIntent.putExtra("inquiryId",mInquiryId);
                mIntent.putExtra("inquiryName",mInquiryName);
                startActivityForResult(mIntent,122);
            }
        });
        tvBusinessChanceRelateOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mIntent=new Intent(getActivity(), BusinessAddOrderActivity.class);
                mIntent.putExtra("inquiryId",mInquiryId);
                mIntent.putExtra("inquiryName",mInquiryName);
                startActivityForResult(mIntent,123);
            }
        });

        rlBusinessOfferAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The "view all" screens receive only the inquiry id and are started without
                // expecting a result.
                Intent mIntent=new Intent(getActivity(), BusinessOfferActivity.class);
                mIntent.putExtra("inquiryId",mInquiryId);
                startActivity(mIntent);
            }
        });
        rlBusinessSampleAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mIntent=new Intent(getActivity(), BusinessSampleActivity.class);
                mIntent.putExtra("inquiryId",mInquiryId);
                startActivity(mIntent);
            }
        });
        rlBusinessOrderAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mIntent=new Intent(getActivity(), BusinessOrderActivity.class);
                mIntent.putExtra("inquiryId",mInquiryId);
                startActivity(mIntent);
            }
        });

    }

    /**
     * The five requests run concurrently with no ordering between them, and each fills only its
     * own section. Calling this again, as getMsg does, builds fresh adapters rather than updating
     * the existing ones.
     */
    private void init() {
        httpSelectInquiryInfo();
        httpQueryInquiryAll();
        httpQueryInquiryQuotedList();
        httpQueryInquirySampleList();
        httpQueryInquiryOrderList();
    }

    private void httpQueryInquiryAll() {
        final IBusinessChanceService apiService = HRetrofitNetHelper.getInstance(this.getActivity()).getAPIService(IBusinessChanceService.class);
        Map<String, String> map = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(getActivity(), "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        map.put("token", token);
        map.put("deviceId", GlobalVariable.DEVICEID);
        map.put("Connection", "keep-alive");

        apiService.queryInquiryAll(map, mInquiryId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BusinessDetailBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("ljk", "onError()" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        Log.d("ljk", "onComplete()");
                    }

                    @Override
                    public void onNext(BusinessDetailBean mB) {

                    }
                });
    }


    private void httpQueryInquiryOrderList() {
        // Each of the three list requests passes mInquiryId and a fixed third argument of 1.
        MyLog.d("ljk", "购买意向相关 httpQueryInquiryOrderList");
        IBusinessChanceService apiService = HRetrofitNetHelper.getInstance(this.getActivity()).getAPIService(IBusinessChanceService.class);
        Map<String, String> map = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(getActivity(), "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        map.put("token", token);
        map.put("deviceId", GlobalVariable.DEVICEID);
        map.put("Connection","keep-alive");
        apiService.queryInquiryOrderList(map,mInquiryId,1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BusinessRelateOrder>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(BusinessRelateOrder mB) {
                        // Only code "001" updates the section. Any other code leaves the previous
                        // list and adapter on screen.
                        if (mB.getCode().equals("001")){
                            mCustomOrderList = mB.getData().getList();
                            MyLog.d("ljk","购买意向相关 订单个数"+mCustomOrderList.size());

                            // Example: 5 orders show the "view all" row with "查看全部5个订单" and keep
                            // orders 0 to 2. 3 orders hide the row and show all three. 0 orders
                            // hide the row and show an empty list.
                            int size = mCustomOrderList.size();
                            if (size<=3){//不显示查看全部
                                rlBusinessOrderAll.setVisibility(View.GONE);
                            }else {//查看全部，条数
                                rlBusinessOrderAll.setVisibility(View.VISIBLE);
                                tvBusinssOrderSumNum.setText("查看全部"+size+"个订单");
                            }
                            if (size>3){//大于3条取前3条
                                // subList returns a view backed by the full list, and that view is
                                // what the adapter and the click handler hold.
                                mCustomOrderList =mCustomOrderList.subList(0,3);
                            }
                            // A new layout manager and adapter are created on every successful
                            // response, so a refresh replaces the section's contents.
                            recycleviewBusinessOrder.setLayoutManager(new LinearLayoutManager(getActivity()));
                            final BusinessRelateAdapter adapter = new BusinessRelateAdapter(getActivity(), mCustomOrderList, R.layout.activity_customer);
                            recycleviewBusinessOrder.setAdapter(adapter);
                            // The listener receives the same trimmed list the adapter displays, so
                            // the clicked position is always within it.
                            businessOrderDetail(adapter,mCustomOrderList);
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
     * The anonymous listener captures list. A click at a given position opens OrderDetailActivity
     * with that entry's id under "orderId".
     */
    private void businessOrderDetail(BusinessRelateAdapter adapter, final List<BusinessRelateOrder.DataEntity.ListEntity> list) {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                int orderId = list.get(position).getId();
                Intent mIntent = new Intent(getActivity(), OrderDetailActivity.class);
                mIntent.putExtra("orderId", orderId);
                startActivity(mIntent);
            }
        });
    }

    private void httpQueryInquirySampleList() {
        IBusinessChanceService apiService = HRetrofitNetHelper.getInstance(this.getActivity()).getAPIService(IBusinessChanceService.class);
        Map<String, String> map = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(getActivity(), "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        map.put("token", token);
        map.put("deviceId", GlobalVariable.DEVICEID);
        map.put("Connection","keep-alive");
        apiService.queryInquirySampleList(map,mInquiryId,1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CustomBusinessChance>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(CustomBusinessChance mB) {
                        if (mB.getCode().equals("001")) {
                            if (mB.getCode().equals("001")) {
                                // Uses the same show-at-most-three logic as the order list: the
                                // sample "view all" row is shown only above three items, with the
                                // total count in its text.
                                mCustomSampleList = mB.getData();
                                int size = mCustomSampleList.size();
                                if (size<=3){//不显示查看全部
                                    rlBusinessSampleAll.setVisibility(View.GONE);
                                }else {//查看全部，条数
                                    rlBusinessSampleAll.setVisibility(View.VISIBLE);
                                    tvBusinssSampleSumNum.setText("查看全部"+size+"个样品");
                                }
                                if (size>3){//大于3条取前3条
                                    mCustomSampleList =mCustomSampleList.subList(0,3);
                                }
                                recycleviewBusinessSample.setLayoutManager(new LinearLayoutManager(getActivity()));
                                CustomBusinessChanceAdapter adapter = new CustomBusinessChanceAdapter(getActivity(), mCustomSampleList, R.layout.activity_customer);
                                recycleviewBusinessSample.setAdapter(adapter);
                                businessSampleDetail(adapter,mCustomSampleList);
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
     * A click at a given position opens SampleDetailActivity with that sample's id under
     * "sampleId", taken from the trimmed list the adapter shows.
     */
    private void businessSampleDetail(CustomBusinessChanceAdapter adapter, final List<CustomBusinessChance.DataEntity> list) {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                int sampleId = list.get(position).getId();
                Intent mIntent = new Intent(getActivity(), SampleDetailActivity.class);
                mIntent.putExtra("sampleId", sampleId);
                startActivity(mIntent);
            }
        });
    }

    private void httpQueryInquiryQuotedList() {
        IBusinessChanceService apiService = HRetrofitNetHelper.getInstance(this.getActivity()).getAPIService(IBusinessChanceService.class);
        Map<String, String> map = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(getActivity(), "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        map.put("token", token);
        map.put("deviceId", GlobalVariable.DEVICEID);
        map.put("Connection","keep-alive");
        apiService.queryInquiryQuotedList(map,mInquiryId,1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CustomBusinessChance>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(CustomBusinessChance mB) {
                        if (mB.getCode().equals("001")) {
                            if (mB.getCode().equals("001")) {
                                // Uses the same show-at-most-three logic for quotes, writing the
                                // total count into tvBusinessOfferSumNum when there are more than
                                // three.
                                mCustomQuotedList = mB.getData();
                                int size = mCustomQuotedList.size();
                                if (size<=3){//不显示查看全部
                                    rlBusinessOfferAll.setVisibility(View.GONE);
                                }else {//查看全部，条数
                                    rlBusinessOfferAll.setVisibility(View.VISIBLE);
                                    tvBusinessOfferSumNum.setText("查看全部"+size+"个报价");
                                }
                                if (size>3){//大于3条取前3条
                                    mCustomQuotedList =mCustomQuotedList.subList(0,3);
                                }
                                recycleviewBusinessOffer.setLayoutManager(new LinearLayoutManager(getActivity()));
                                CustomBusinessChanceAdapter adapter = new CustomBusinessChanceAdapter(getActivity(), mCustomQuotedList, R.layout.activity_customer);
                                recycleviewBusinessOffer.setAdapter(adapter);
                                businessQuotedDetail(adapter,mCustomQuotedList);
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
     * A click at a given position opens OfferDetailActivity with that quote's id under "quotedId".
     */
    private void businessQuotedDetail(CustomBusinessChanceAdapter adapter, final List<CustomBusinessChance.DataEntity> list) {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                int quotedId = list.get(position).getId();
                Intent mIntent = new Intent(getActivity(), OfferDetailActivity.class);
                mIntent.putExtra("quotedId", quotedId);
                startActivity(mIntent);
            }
        });
    }

    /**
     * 根据ID查询购买意向详情
     */

    private void httpSelectInquiryInfo() {
        IBusinessChanceService apiService = HRetrofitNetHelper.getInstance(this.getActivity()).getAPIService(IBusinessChanceService.class);
        Map<String, String> map = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(getActivity(), "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        map.put("token", token);
        map.put("deviceId", GlobalVariable.DEVICEID);
        map.put("Connection","keep-alive");
        // This is the first step of a chain: the inquiry's customer id comes back here, and only
        // then can the customer's name be requested.
        apiService.selectInquiryInfo(map,mInquiryId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BusinessDetailBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(BusinessDetailBean mB) {
                        if (mB.getCode().equals("001")) {
                            BusinessDetailBean.DataEntity data = mB.getData();
                            data.getListAppInquiryProtVo();
                            // Stores the id for the customer-row click handler and passes it on
                            // directly, so the next request does not depend on reading the field
                            // back.
                            mCustomId = data.getCustomId();
                            httpQueryCustomInfo(mCustomId);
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
     * 查询客户信息，显示客户名称
     */
    private void httpQueryCustomInfo(int mCustomId) {

        // The mCustomId parameter shadows the field. The request uses the value passed in by the
        // inquiry-info response.
        ICustomerService apiService = HRetrofitNetHelper.getInstance(this.getActivity()).getAPIService(ICustomerService.class);
        Map<String, String> map = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(getActivity(), "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        map.put("token", token);
        map.put("deviceId", GlobalVariable.DEVICEID);
        map.put("Connection","keep-alive");
        // Returns a raw ResponseBody, which is parsed by hand with org.json instead of being
        // mapped to a bean.
        apiService.queryCustomInfo2(map,mCustomId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        try {
                            // string() reads the whole body at once. An IOException here is caught
                            // below and leaves the name text unchanged.
                            String json = body.string();
                            JSONObject object=new JSONObject(json);
                            String code=object.getString("code");
                            if (code.equals("001")){
                                // getJSONObject throws JSONException when "data" is missing. That
                                // is caught below, and the customer name stays as it was.
                                JSONObject object2=object.getJSONObject("data");
                                String customName= (String) object2.get("customName");
                                tvBusinessChanceRelateCustomName.setText(customName);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (JSONException e) {
                            e.printStackTrace();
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
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each extra set to 1 triggers a refetch of its list. For example, addOffer=1 with the
        // other extras missing (read as -1) reloads only the quotes. Exceptions, such as a null
        // data intent, are swallowed.
        if (resultCode==121){
            try {
                data.getIntExtra("addBusiness", -1);
                int addOffer = data.getIntExtra("addOffer", -1);
                if (addOffer==1){
                    httpQueryInquiryQuotedList();
                }
                int addOrder = data.getIntExtra("addOrder", -1);
                if (addOrder==1){
                    httpQueryInquiryOrderList();
                }
                int addSample = data.getIntExtra("addSample", -1);
                if (addSample==1){
                    httpQueryInquirySampleList();
                }
            } catch (Exception e) {
            }
        }
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing first stops queued results from reaching onNext. A late response would
        // otherwise write to fields that unbind has just set to null.
        mDisposables.clear();
        ButterKnife.unbind(this);
        if (mReceiver!=null){
            // Uses the same activity the receiver was registered on in onCreateView.
            getActivity().unregisterReceiver(mReceiver);
        }
    }


    /**
     *  后台消息推送引发 业务·购买意向相关 列表刷新
     */
    @Override
    public void getMsg(String msg) {
        // Reruns init, which reloads the inquiry info, the customer name and all three lists; the
        // inquiry name is not fetched again.
        MyLog.d("ljk","购买意向相关消息刷新列表");
        init();
    }
}
