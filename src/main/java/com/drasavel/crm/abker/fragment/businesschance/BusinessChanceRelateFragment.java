/*
 * Shows the offers, orders and samples linked to one inquiry, given by the id in the fragment
 * arguments, together with the linked customer's name. It also opens the add, list-all and detail
 * screens for each kind. initView reads the id, registers a broadcast receiver and fetches the
 * inquiry name. initData then fires separate Retrofit/RxJava requests whose results arrive on the
 * main thread and fill three RecyclerViews, each capped at three rows, with a "view all N" row
 * when more exist. The customer lookup is chained: the inquiry-info response sets mCustomId, which
 * drives a second request for the name. mInquiryId, mInquiryName and mCustomId are read by the
 * click listeners, so a tap uses whatever the last completed response stored.
 */
package com.drasavel.crm.abker.fragment.businesschance;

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
import com.drasavel.crm.abker.activity.business.businessrelate.BusinessAddOfferActivity;
import com.drasavel.crm.abker.activity.business.businessrelate.BusinessAddOrderActivity;
import com.drasavel.crm.abker.activity.business.businessrelate.BusinessAddSampleActivity;
import com.drasavel.crm.abker.activity.business.businessrelatecount.BusinessOfferActivity;
import com.drasavel.crm.abker.activity.business.businessrelatecount.BusinessOrderActivity;
import com.drasavel.crm.abker.activity.business.businessrelatecount.BusinessSampleActivity;
import com.drasavel.crm.abker.activity.customer.new_customer.CustomerDetailActivity0725;
import com.drasavel.crm.abker.activity.offer.OfferDetailActivity;
import com.drasavel.crm.abker.activity.order.OrderDetailActivity;
import com.drasavel.crm.abker.activity.sample.SampleDetailActivity;
import com.drasavel.crm.abker.adapter.BusinessRelateAdapter;
import com.drasavel.crm.abker.adapter.CustomBusinessChanceAdapter;
import com.drasavel.crm.abker.adapter.OnItemClickListener;
import com.drasavel.crm.abker.base.BaseAbKeFragment;
import com.drasavel.crm.abker.bean.BusinessDetailBean;
import com.drasavel.crm.abker.bean.BusinessDetailBean2;
import com.drasavel.crm.abker.bean.BusinessRelateOrder;
import com.drasavel.crm.abker.bean.CustomBusinessChance;
import com.drasavel.crm.abker.http.HRetrofitNetHelper;
import com.drasavel.crm.abker.iservice.ICustomerService;
import com.drasavel.crm.abker.iservice.MessageReceiver;
import com.drasavel.crm.abker.iservice.businesschance.IBusinessChanceService;
import com.drasavel.crm.abker.utils.GlobalVariable;
import com.drasavel.crm.abker.utils.MyLog;
import com.drasavel.crm.abker.utils.SharedPreferencesUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class BusinessChanceRelateFragment extends BaseAbKeFragment implements MessageReceiver.Message {
    /**
     * The three text views at the top act as add buttons: each one opens the matching add screen
     * for this inquiry, passing its id and name (see initListener).
     */
    @BindView(R.id.tv_business_chance_relate_offer)
    TextView tvBusinessChanceRelateOffer;//报价
    @BindView(R.id.tv_business_chance_relate_order)
    TextView tvBusinessChanceRelateOrder;//订单
    @BindView(R.id.tv_business_chance_relate_sample)
    TextView tvBusinessChanceRelateSample;//样品
    /**
     * Tapping this row opens the customer detail screen for mCustomId.
     */
    @BindView(R.id.rl_business_chance_relate)
    RelativeLayout rlBusinessChanceRelate;
    /**
     * Each "view all" row starts with no state of its own: a list response hides it when the list
     * has three or fewer entries and shows it, with the full total, when there are more. The order
     * and sample rows below follow the same rule.
     */
    @BindView(R.id.rl_business_offer_all)
    RelativeLayout rlBusinessOfferAll;
    @BindView(R.id.recycleview_business_offer)
    RecyclerView recycleviewBusinessOffer;//报价
    @BindView(R.id.rl_business_order_all)
    RelativeLayout rlBusinessOrderAll;
    @BindView(R.id.recycleview_business_order)
    RecyclerView recycleviewBusinessOrder;//订单
    @BindView(R.id.rl_business_sample_all)
    RelativeLayout rlBusinessSampleAll;
    @BindView(R.id.recycleview_business_sample)
    RecyclerView recycleviewBusinessSample;//样品
    @BindView(R.id.tv_business_chance_relate_custom_name)
    TextView tvBusinessChanceRelateCustomName;//客户名称
    /**
     * Written only when the offer list exceeds three entries. For example, five offers give
     * "查看全部5个报价".
     */
    @BindView(R.id.tv_business_offer_sum_num)
    TextView tvBusinessOfferSumNum;//报价总数
    @BindView(R.id.tv_businss_order_sum_num)
    TextView tvBusinssOrderSumNum;//订单总数
    @BindView(R.id.tv_businss_sample_sum_num)
    TextView tvBusinssSampleSumNum;//样品总数

    /**
     * Inquiry id read from the arguments in initView. It is -1 only before that, and every request
     * and every started screen in this class sends it.
     */
    private int mInquiryId = -1;
    /**
     * Customer id taken from the inquiry-info response in httpSelectInquiryInfo. It stays -1 until
     * that response arrives, so tapping the customer row or the add-order button earlier passes
     * -1.
     */
    private int mCustomId = -1;
    /**
     * Inquiry name filled by httpSelectInquiryName and forwarded to the three add screens. It
     * stays empty if that request fails, returns a code other than "001", or throws while reading
     * the data.
     */
    private String mInquiryName = "";

    /**
     * Registered in initView and unregistered in onDestroyView, so each created view pairs one
     * registration with one unregistration.
     */
    private MessageReceiver mReceiver;
    /**
     * After a successful response, each of these three lists holds at most three entries, because
     * it is trimmed before being given to its adapter. The detail click handlers index into these
     * same trimmed lists.
     */
    private List<CustomBusinessChance.DataEntity> mCustomQuotedList;//报价
    private List<BusinessRelateOrder.DataEntity.ListEntity> mCustomOrderList;//订单
    private List<CustomBusinessChance.DataEntity> mCustomSampleList;//样品

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_business_chance_relate;
    }

    /**
     * Setup that must come before data loading: reads the inquiry id every later request needs,
     * wires the broadcast receiver, and starts the name lookup.
     */
    @Override
    protected void initView() {
        // Expects arguments that carry "inquiryId". Bundle.getInt returns 0 when the key is
        // absent, so a missing id would be sent to the server as 0, not -1.
        Bundle bundle = getArguments();
        mInquiryId = bundle.getInt("inquiryId");
        MyLog.d("ljk", "--->BusinessChanceInfoFragment" + mInquiryId);
        mReceiver = new MessageReceiver();
        // One filter covers add, modify and delete actions for offers, samples and orders, nine
        // actions in all, so a change to any of the three kinds can reach this fragment.
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.leidiandian.broadcastreceiver.MODIFYOFFER");
        filter.addAction("com.leidiandian.broadcastreceiver.MODIFYSAMPLE");
        filter.addAction("com.leidiandian.broadcastreceiver.MODIFYORDER");
        filter.addAction("com.leidiandian.broadcastreceiver.ADDSAMPLE");
        filter.addAction("com.leidiandian.broadcastreceiver.ADDORDER");
        filter.addAction("com.leidiandian.broadcastreceiver.ADDOFFER");
        filter.addAction("com.leidiandian.broadcastreceiver.DELETEOFFER");
        filter.addAction("com.leidiandian.broadcastreceiver.DELETESAMPLE");
        filter.addAction("com.leidiandian.broadcastreceiver.DELETEORDER");
        // Registered on the host activity rather than the fragment, so onDestroyView must
        // unregister it through the same activity.
        getActivity().registerReceiver(mReceiver, filter);
        // Makes this fragment the receiver's Message callback; its getMsg reloads every section
        // through initData.
        mReceiver.setMessage(this);

        // Called here rather than in initData, so a getMsg refresh does not fetch the name again.
        // The name is only read when an add screen is opened.
        httpSelectInquiryName();
    }

    /**
     * Starts five requests without waiting for each other. They can finish in any order because
     * each response writes only its own views and fields. getMsg runs this whole method again as a
     * refresh.
     */
    @Override
    protected void initData() {
        // The only chained request: its response sets mCustomId and then calls httpQueryCustomInfo
        // to fill the customer name.
        httpSelectInquiryInfo();//获取客户
        httpQueryInquiryAll();//查询采购意向概要
        httpQueryInquiryQuotedList();//查询报价列表
        httpQueryInquirySampleList();//查询样品列表
        httpQueryInquiryOrderList();//查询订单列表
    }

    /**
     * Each listener reads mInquiryId, mInquiryName and mCustomId at tap time. It therefore picks
     * up values set by responses that finish after the listeners are attached.
     */
    @Override
    protected void initListener() {
        rlBusinessChanceRelate.setOnClickListener(new View.OnClickListener() {//客户详情
            @Override
            public void onClick(View v) {
                CustomerDetailActivity0725.startAction(getActivity(), "", mCustomId, 1);
            }
        });

        // Each add screen is started with its own request code: 0x79 for offers, 0x7a for samples,
        // 0x7b for orders. onActivityResult decides what to reload from the result code and the
        // returned flags.
        tvBusinessChanceRelateOffer.setOnClickListener(new View.OnClickListener() {//添加报价
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), BusinessAddOfferActivity.class);
                intent.putExtra("inquiryId", mInquiryId);
                intent.putExtra("inquiryName", mInquiryName);
                startActivityForResult(intent, 0x79);
            }
        });

        tvBusinessChanceRelateSample.setOnClickListener(new View.OnClickListener() {//添加样品
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), BusinessAddSampleActivity.class);
                intent.putExtra("inquiryId", mInquiryId);
                intent.putExtra("inquiryName", mInquiryName);
                startActivityForResult(intent, 0x7a);
            }
        });

        tvBusinessChanceRelateOrder.setOnClickListener(new View.OnClickListener() {//添加订单
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), BusinessAddOrderActivity.class);
                intent.putExtra("inquiryId", mInquiryId);
                // Only the add-order screen also gets the customer id, so what it receives depends
                // on whether httpSelectInquiryInfo has already completed.
                intent.putExtra("customId", mCustomId);
                intent.putExtra("inquiryName", mInquiryName);
                startActivityForResult(intent, 0x7b);
            }
        });

        //全部
        rlBusinessOfferAll.setOnClickListener(new View.OnClickListener() {//报价全部
            @Override
            public void onClick(View v) {
                // The list-all screens receive only the inquiry id and send nothing back, so plain
                // startActivity is used here instead of startActivityForResult.
                Intent intent = new Intent(getActivity(), BusinessOfferActivity.class);
                intent.putExtra("inquiryId", mInquiryId);
                startActivity(intent);
            }
        });

        rlBusinessSampleAll.setOnClickListener(new View.OnClickListener() {//样品全部
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), BusinessSampleActivity.class);
                intent.putExtra("inquiryId", mInquiryId);
                startActivity(intent);
            }
        });

        rlBusinessOrderAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//订单全部
                Intent intent = new Intent(getActivity(), BusinessOrderActivity.class);
                intent.putExtra("inquiryId", mInquiryId);
                startActivity(intent);
            }
        });
    }

    /**
     * Fetches the inquiry detail through selectInquiryInfo2 only to store its name in
     * mInquiryName. No view is updated by this request.
     */
    private void httpSelectInquiryName() {
        MyLog.d("ljk", "查询购买意向详情");
        // Every request method in this class builds the same map: the saved token (an empty string
        // if none is stored), the global device id, and a keep-alive Connection entry.
        IBusinessChanceService myService = HRetrofitNetHelper.getInstance(getActivity()).getAPIService(IBusinessChanceService.class);
        Map<String, String> mMap = new HashMap<String, String>();
        String token = (String) SharedPreferencesUtils.getParam(getActivity(), "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        mMap.put("token", token);
        mMap.put("deviceId", GlobalVariable.DEVICEID);
        mMap.put("Connection", "keep-alive");
        // The network call runs on the IO scheduler and the callbacks on the Android main thread.
        // That is what lets the list handlers below write to views inside onNext.
        myService.selectInquiryInfo2(mMap, mInquiryId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BusinessDetailBean2>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(BusinessDetailBean2 value) {
                        // Any exception inside this block, for example from missing data, is
                        // caught, and mInquiryName keeps its previous value.
                        try {
                            // "001" is the success code every response handler in this class
                            // checks. Any other code leaves fields and views as they were.
                            if (value.getCode().equals("001")) {
                                mInquiryName = value.getData().getName();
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

    private void httpQueryInquiryAll() {
        IBusinessChanceService myService = HRetrofitNetHelper.getInstance(getActivity()).getAPIService(IBusinessChanceService.class);
        Map<String, String> mMap = new HashMap<String, String>();
        String token = (String) SharedPreferencesUtils.getParam(getActivity(), "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        mMap.put("token", token);
        mMap.put("deviceId", GlobalVariable.DEVICEID);
        mMap.put("Connection", "keep-alive");
        // Same header map, inquiry id and threading as the other request methods, but this request
        // goes to queryInquiryAll.
        myService.queryInquiryAll(mMap, mInquiryId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BusinessDetailBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(BusinessDetailBean value) {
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
     * Loads the orders for this inquiry and shows the first three. When there are more, it shows
     * the "view all" row with the total.
     */
    private void httpQueryInquiryOrderList() {
        MyLog.d("ljk", "购买意向相关 httpQueryInquiryOrderList");
        IBusinessChanceService myService = HRetrofitNetHelper.getInstance(getActivity()).getAPIService(IBusinessChanceService.class);
        Map<String, String> mMap = new HashMap<String, String>();
        String token = (String) SharedPreferencesUtils.getParam(getActivity(), "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        mMap.put("token", token);
        mMap.put("deviceId", GlobalVariable.DEVICEID);
        mMap.put("Connection", "keep-alive");
        // The trailing argument 1 is passed in the same position by the sample and offer list
        // requests.
        myService.queryInquiryOrderList(mMap, mInquiryId, 1).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BusinessRelateOrder>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription is added to disposablePool from the base fragment, as
                        // in the sample, offer, inquiry-info and customer requests.
                        disposablePool.add(d);
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(BusinessRelateOrder value) {
                        String code = value.getCode();
                        if (code.equals("001")) {
                            // As with samples and offers, data is the list itself (the shape the
                            // "全部订单" list reads from the same path).
                            mCustomOrderList = value.getData();
                            MyLog.d("ljk", "购买意向相关 订单个数" + mCustomOrderList.size());

                            // Worked cases: 5 orders show the row with "查看全部5个订单" and trim the
                            // list to 3; exactly 3 hide the row and show all 3; 0 hide the row and
                            // give the adapter an empty list.
                            int num = mCustomOrderList.size();
                            if (num <= 3) {
                                rlBusinessOrderAll.setVisibility(View.GONE);
                            } else {
                                rlBusinessOrderAll.setVisibility(View.VISIBLE);
                                tvBusinssOrderSumNum.setText("查看全部" + num + "个订单");
                            }
                            // subList(0, 3) returns a view of indexes 0 to 2 backed by the
                            // response list. The adapter and the click handler therefore see the
                            // same three rows in the same order.
                            if (num > 3) {
                                mCustomOrderList = mCustomOrderList.subList(0, 3);
                            }

                            // Each response sets a fresh layout manager and adapter, so a refresh
                            // replaces the earlier rows instead of appending to them.
                            recycleviewBusinessOrder.setLayoutManager(new LinearLayoutManager(getActivity()));
                            BusinessRelateAdapter adapter = new BusinessRelateAdapter(getActivity(), mCustomOrderList, R.layout.activity_customer);
                            recycleviewBusinessOrder.setAdapter(adapter);
                            // Must get the same list object the adapter shows, so a click position
                            // maps to the right order.
                            businessOrderDetail(adapter, mCustomOrderList);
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
     * Attaches a click handler that opens OrderDetailActivity with the tapped row's id under
     * "orderId". The adapter supplies the position, which is looked up in the list captured here.
     */
    private void businessOrderDetail(BusinessRelateAdapter adapter, final List<BusinessRelateOrder.DataEntity.ListEntity> list) {

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                int orderId = list.get(position).getId();

                Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
                intent.putExtra("orderId", orderId);
                startActivity(intent);
            }
        });
    }

    /**
     * Same flow as the order list, but for samples: it uses CustomBusinessChanceAdapter and the
     * sample "view all" row and count.
     */
    private void httpQueryInquirySampleList() {
        IBusinessChanceService myService = HRetrofitNetHelper.getInstance(getActivity()).getAPIService(IBusinessChanceService.class);
        Map<String, String> mMap = new HashMap<String, String>();
        String token = (String) SharedPreferencesUtils.getParam(getActivity(), "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        mMap.put("token", token);
        mMap.put("deviceId", GlobalVariable.DEVICEID);
        mMap.put("Connection", "keep-alive");
        myService.queryInquirySampleList(mMap, mInquiryId, 1).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CustomBusinessChance>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(CustomBusinessChance value) {
                        String code = value.getCode();
                        if (code.equals("001")) {
                            if (value.getCode().equals("001")) {
                                mCustomSampleList = value.getData();

                                // For example, 4 samples show "查看全部4个样品", and the fourth is
                                // dropped from the displayed list; 2 samples hide the row.
                                int num = mCustomSampleList.size();
                                if (num <= 3) {
                                    rlBusinessSampleAll.setVisibility(View.GONE);
                                } else {
                                    rlBusinessSampleAll.setVisibility(View.VISIBLE);
                                    tvBusinssSampleSumNum.setText("查看全部" + num + "个样品");

                                }
                                if (num > 3) {
                                    mCustomSampleList = mCustomSampleList.subList(0, 3);
                                }

                                recycleviewBusinessSample.setLayoutManager(new LinearLayoutManager(getActivity()));
                                CustomBusinessChanceAdapter adapter = new CustomBusinessChanceAdapter(getActivity(), mCustomSampleList, R.layout.activity_customer);
                                recycleviewBusinessSample.setAdapter(adapter);
                                // Registers the click handler on this adapter with the trimmed
                                // list, so positions 0 to 2 resolve to the rows shown.
                                businessSampleDetail(adapter, mCustomSampleList);//样品详情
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
     * Opens SampleDetailActivity for the tapped row of the trimmed sample list, passing its id
     * under "sampleId".
     */
    private void businessSampleDetail(CustomBusinessChanceAdapter adapter, final List<CustomBusinessChance.DataEntity> list) {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                int sampleId = list.get(position).getId();
                Intent intent = new Intent(getActivity(), SampleDetailActivity.class);
                intent.putExtra("sampleId", sampleId);
                startActivity(intent);
            }
        });
    }

    /**
     * Same flow for offers: the result fills recycleviewBusinessOffer, the offer "view all" row
     * and its count text.
     */
    private void httpQueryInquiryQuotedList() {
        IBusinessChanceService myService = HRetrofitNetHelper.getInstance(getActivity()).getAPIService(IBusinessChanceService.class);
        Map<String, String> mMap = new HashMap<String, String>();
        String token = (String) SharedPreferencesUtils.getParam(getActivity(), "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        mMap.put("token", token);
        mMap.put("deviceId", GlobalVariable.DEVICEID);
        mMap.put("Connection", "keep-alive");
        myService.queryInquiryQuotedList(mMap, mInquiryId, 1).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CustomBusinessChance>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(CustomBusinessChance value) {
                        String code = value.getCode();
                        if (code.equals("001")) {
                            if (value.getCode().equals("001")) {
                                mCustomQuotedList = value.getData();

                                int num = mCustomQuotedList.size();
                                if (num <= 3) {
                                    rlBusinessOfferAll.setVisibility(View.GONE);
                                } else {
                                    rlBusinessOfferAll.setVisibility(View.VISIBLE);
                                    tvBusinessOfferSumNum.setText("查看全部" + num + "个报价");

                                }
                                // The trim happens after the total is written, so the "view all"
                                // text shows the full count, for example 7, and not 3.
                                if (num > 3) {
                                    mCustomQuotedList = mCustomQuotedList.subList(0, 3);//数组裁剪
                                }
                                recycleviewBusinessOffer.setLayoutManager(new LinearLayoutManager(getActivity()));
                                CustomBusinessChanceAdapter adapter = new CustomBusinessChanceAdapter(getActivity(), mCustomQuotedList, R.layout.activity_customer);
                                recycleviewBusinessOffer.setAdapter(adapter);
                                // Binds the click handler to the three offers actually shown, so a
                                // tap opens the offer at that display position.
                                businessQuotedDetail(adapter, mCustomQuotedList);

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
     * Opens OfferDetailActivity with the tapped offer's id under "quotedId", looked up by position
     * in the trimmed list.
     */
    private void businessQuotedDetail(CustomBusinessChanceAdapter adapter, final List<CustomBusinessChance.DataEntity> list) {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                int quotedId = list.get(position).getId();
                Intent intent = new Intent(getActivity(), OfferDetailActivity.class);
                intent.putExtra("quotedId", quotedId);
                startActivity(intent);
            }
        });
    }

    /**
     * Reads the inquiry's customer id and then starts the customer-name lookup. The two requests
     * run one after the other because the second needs the id the first returns.
     */
    private void httpSelectInquiryInfo() {
        IBusinessChanceService myService = HRetrofitNetHelper.getInstance(getActivity()).getAPIService(IBusinessChanceService.class);
        Map<String, String> mMap = new HashMap<String, String>();
        String token = (String) SharedPreferencesUtils.getParam(getActivity(), "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        mMap.put("token", token);
        mMap.put("deviceId", GlobalVariable.DEVICEID);
        mMap.put("Connection", "keep-alive");
        myService.selectInquiryInfo(mMap, mInquiryId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BusinessDetailBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(BusinessDetailBean value) {
                        if (value.getCode().equals("001")) {
                            BusinessDetailBean.DataEntity data = value.getData();

                            data.getListAppInquiryProtVo();
                            // Overwrites mCustomId, which the customer-row and add-order listeners
                            // read when tapped.
                            mCustomId = data.getCustomId();
                            // Only issued on a "001" response. If this request fails, the customer
                            // name text keeps whatever it showed before.
                            httpQueryCustomInfo(mCustomId);//查询客户信息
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
     * Reads the customer record as raw JSON instead of a typed bean and writes its customName into
     * the header text view.
     */
    private void httpQueryCustomInfo(int customId) {
        ICustomerService myService = HRetrofitNetHelper.getInstance(getActivity()).getAPIService(ICustomerService.class);
        Map<String, String> mMap = new HashMap<String, String>();
        String token = (String) SharedPreferencesUtils.getParam(getActivity(), "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        mMap.put("token", token);
        mMap.put("deviceId", GlobalVariable.DEVICEID);
        mMap.put("Connection", "keep-alive");
        // The header map is built the same way, but the call goes to ICustomerService with the
        // customer id, not the inquiry id.
        myService.queryCustomInfo2(mMap, customId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(ResponseBody value) {
                        String back_string = "";
                        try {
                            // OkHttp lets a ResponseBody be consumed only once, so the whole body
                            // is read into back_string before parsing.
                            back_string = value.string();//获取ResponseBody里面的json字符串
                            JSONObject myJsonObject1 = new JSONObject(back_string);
                            // getString throws JSONException when "code" is missing. That
                            // exception and an IOException from reading the body are both caught
                            // below, only printed, and leave the name unchanged.
                            String code = myJsonObject1.getString("code");
                            if (code.equals("001")) {
                                JSONObject myJsonObject = myJsonObject1.getJSONObject("data");
                                // Expects data.customName to be a JSON string, because the value
                                // from get is cast straight to String.
                                final String customName = (String) myJsonObject.get("customName");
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

    /**
     * Reloads only the sections whose flag the returning screen set to 1, and only when the result
     * code equals 0x79.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 0x79) {
            // If the returned Intent is null, the getIntExtra calls throw; the catch below absorbs
            // it and no list is reloaded.
            try {
                data.getIntExtra("addBusiness", -1);
                // Each flag defaults to -1 when absent, so a screen that sets no flag triggers no
                // reload. Setting several flags reloads several lists in this order: offers,
                // orders, samples.
                int addOffer = data.getIntExtra("addOffer", -1);

                if (addOffer == 1) {
                    httpQueryInquiryQuotedList();
                }
                int addOrder = data.getIntExtra("addOrder", -1);

                if (addOrder == 1) {
                    httpQueryInquiryOrderList();
                }
                int addSample = data.getIntExtra("addSample", -1);

                if (addSample == 1) {
                    httpQueryInquirySampleList();
                }
            } catch (Exception e) {

            }


        }

    }

    /**
     * Unregisters the receiver that initView registered on the host activity, so no callback
     * reaches this fragment after its view is gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mReceiver != null) {
            getActivity().unregisterReceiver(mReceiver);
        }
    }

    /**
     * Callback from mReceiver. Any message, whatever its text, reruns initData, which reloads the
     * customer, the summary and all three lists; the inquiry name is not fetched again.
     */
    @Override
    public void getMsg(String msg) {
        MyLog.d("ljk", "购买意向相关消息刷新列表");
        initData();
    }
}
