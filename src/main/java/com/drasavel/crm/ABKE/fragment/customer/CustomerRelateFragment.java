/*
 * Shows what belongs to one customer in four sections: follow-up records, offers, samples and
 * orders, each with a link to a full list and, unless the screen is in high-sea mode, rows for
 * adding new entries. The customer id, name and high-sea flag come from the fragment arguments in
 * onCreateView. That method also registers a broadcast receiver, starts three HTTP requests for
 * the offer, sample and order lists, and subscribes to CustomViewModel for the follow-ups;
 * onResume then asks the view model for fresh follow-up data. A broadcast, an activity result or a
 * resume reload the sections. onDestroyView disposes all pending subscriptions, unbinds the views
 * and unregisters the receiver.
 */
package com.drasavel.crm.ABKE.fragment.customer;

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
import com.drasavel.crm.ABKE.activity.customer.CustomOfferActivity;
import com.drasavel.crm.ABKE.activity.customer.CustomOrderActivity;
import com.drasavel.crm.ABKE.activity.customer.CustomSampleActivity;
import com.drasavel.crm.ABKE.activity.customer.CustomerProductClassifyActivity;
import com.drasavel.crm.ABKE.activity.customer.customadd.CustomAddOfferActivity;
import com.drasavel.crm.ABKE.activity.customer.customadd.CustomAddOrderActivity;
import com.drasavel.crm.ABKE.activity.customer.customadd.CustomAddSampleActivity;
import com.drasavel.crm.ABKE.activity.followrecord.AddFollowRecordActivity;
import com.drasavel.crm.ABKE.activity.followrecord.AllFollowRecordActivity;
import com.drasavel.crm.ABKE.activity.followrecord.FollowRecordDetailActivity;
import com.drasavel.crm.ABKE.activity.offer.OfferDetailActivity;
import com.drasavel.crm.ABKE.activity.order.OrderDetailActivity;
import com.drasavel.crm.ABKE.activity.sample.SampleDetailActivity;
import com.drasavel.crm.ABKE.adapter.CustomBusinessChanceAdapter;
import com.drasavel.crm.ABKE.adapter.CustomFuAdapter;
import com.drasavel.crm.ABKE.adapter.OnItemClickListener;
import com.drasavel.crm.ABKE.bean.CustomBusinessChance;
import com.drasavel.crm.ABKE.http.HRetrofitNetHelper;
import com.drasavel.crm.ABKE.iservice.ICustomerService;
import com.drasavel.crm.ABKE.iservice.MessageReceiver;
import com.drasavel.crm.ABKE.modelbean.custombean.CustomInfoAllBean;
import com.drasavel.crm.ABKE.request.SimpleObserver;
import com.drasavel.crm.ABKE.utils.GlobalVariable;
import com.drasavel.crm.ABKE.utils.MyLog;
import com.drasavel.crm.ABKE.utils.SharedPreferencesUtils;
import com.drasavel.crm.ABKE.utils.StringUtils;
import com.drasavel.crm.ABKE.viewModel.custom.CustomViewModel;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements MessageReceiver.Message so the receiver created in init can report back through
 * getMsg.
 */
public class CustomerRelateFragment extends Fragment implements MessageReceiver.Message {

    /**
     * Stays 0 until onCreateView reads the "customId" argument, and Bundle.getInt also yields 0
     * when the key is absent; every request and every screen launched from here uses this value.
     */
    private int mCustomId = 0;
    /**
     * Passed as "customName" to the add-offer, add-sample and add-order screens.
     */
    private String mName="";
    /**
     * Its custom id is set in onCreateView before onResume calls findCustomInfoAll, so the first
     * follow-up fetch already has the right customer.
     */
    private CustomViewModel mCustomViewModel = new CustomViewModel();
    /**
     * Registered on the host activity in init and unregistered in onDestroyView; the null check
     * there covers a view that was destroyed before init ran.
     */
    private MessageReceiver mReceiver;
    /**
     * Collects the view-model subscription and every HTTP subscription. clear() rather than
     * dispose() is used in onDestroyView, so the same container still accepts subscriptions when
     * the view is created again.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Bind(R.id.v_my_custom_relate1)
    View vMyCustomRelate1;
    @Bind(R.id.tv_customer_relate)
    TextView tvCustomerRelate;
    @Bind(R.id.rl_customer_relate)
    RelativeLayout rlCustomerRelate;
    @Bind(R.id.v_customer_relate1)
    View vCustomerRelate1;
    @Bind(R.id.v_my_custom)
    View vMyCustom;
    @Bind(R.id.tv_follow_record_add)
    TextView tvFollowRecordAdd;
    @Bind(R.id.rl_follow_record_add)
    RelativeLayout rlFollowRecordAdd;
    @Bind(R.id.rl_follow_record)
    RelativeLayout rlFollowRecord;
    @Bind(R.id.recycleview_follow_record)
    RecyclerView recycleviewFollowRecord;
    @Bind(R.id.tv_customer_fu_sum_num)
    TextView tvCustomerFuSumNum;
    @Bind(R.id.rl_customer_fu_all)
    RelativeLayout rlCustomerFuAll;
    @Bind(R.id.v_my_custom2)
    View vMyCustom2;
    @Bind(R.id.tv_customer_relate_offer)
    TextView tvCustomerRelateOffer;
    @Bind(R.id.rl_customer_relate_offer)
    RelativeLayout rlCustomerRelateOffer;
    @Bind(R.id.rl_base_customer_offer)
    RelativeLayout rlBaseCustomerOffer;
    @Bind(R.id.v_customer_relate4)
    View vCustomerRelate4;
    @Bind(R.id.v_customer_relate5)
    View vCustomerRelate5;
    @Bind(R.id.recycleview_custom_offer)
    RecyclerView recycleviewCustomOffer;
    @Bind(R.id.v_j2)
    View vJ2;
    @Bind(R.id.tv_customer_offer_sum_num)
    TextView tvCustomerOfferSumNum;
    @Bind(R.id.rl_customer_offer_all)
    RelativeLayout rlCustomerOfferAll;
    @Bind(R.id.v_my_custom3)
    View vMyCustom3;
    @Bind(R.id.tv_customer_relate_sample)
    TextView tvCustomerRelateSample;
    @Bind(R.id.rl_customer_relate_sample)
    RelativeLayout rlCustomerRelateSample;
    @Bind(R.id.rl_base_customer_sample)
    RelativeLayout rlBaseCustomerSample;
    @Bind(R.id.v_customer_relate6)
    View vCustomerRelate6;
    @Bind(R.id.v_customer_relate7)
    View vCustomerRelate7;
    @Bind(R.id.recycleview_custom_sample)
    RecyclerView recycleviewCustomSample;
    @Bind(R.id.v_j3)
    View vJ3;
    @Bind(R.id.tv_customer_sample_sum_num)
    TextView tvCustomerSampleSumNum;
    @Bind(R.id.rl_customer_sample_all)
    RelativeLayout rlCustomerSampleAll;
    @Bind(R.id.v_my_custom4)
    View vMyCustom4;
    @Bind(R.id.tv_customer_relate_order)
    TextView tvCustomerRelateOrder;
    @Bind(R.id.rl_customer_relate_order)
    RelativeLayout rlCustomerRelateOrder;
    @Bind(R.id.rl_base_customer_order)
    RelativeLayout rlBaseCustomerOrder;
    @Bind(R.id.v_customer_relate8)
    View vCustomerRelate8;
    @Bind(R.id.v_customer_relate9)
    View vCustomerRelate9;
    @Bind(R.id.recycleview_custom_order)
    RecyclerView recycleviewCustomOrder;
    @Bind(R.id.v_j4)
    View vJ4;
    @Bind(R.id.tv_customer_order_sum_num)
    TextView tvCustomerOrderSumNum;
    @Bind(R.id.rl_customer_order_all)
    RelativeLayout rlCustomerOrderAll;


    /**
     * Each list is replaced by the server data and cut to its first three entries. The click
     * listeners index into the same list the adapter shows, so a row position always matches an
     * entry.
     */
    private List<CustomBusinessChance.DataEntity> mCustomQuotedList;
    private List<CustomBusinessChance.DataEntity> mCustomSampleList;
    private List<CustomBusinessChance.DataEntity> mCustomOrderList;
    /**
     * "" means normal mode. Any other value hides the four add rows, is passed on to the list
     * screens, and leaves offer, sample and order rows without click listeners.
     */
    private String mHighSea = "";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_customer_relate, container, false);
        ButterKnife.bind(this, view);
        // getArguments() must be non-null here; "name" reads as null when absent, while "highsea"
        // falls back to "".
        Bundle arguments = getArguments();
        mCustomId = arguments.getInt("customId");
        mName = arguments.getString("name");
        mHighSea = arguments.getString("highsea", "");
        // A missing value reads as ""; null and "" both leave the add rows visible.
        if (mHighSea == null || mHighSea.equals("")) {
            rlFollowRecordAdd.setVisibility(View.VISIBLE);
            rlCustomerRelateOffer.setVisibility(View.VISIBLE);
            rlCustomerRelateSample.setVisibility(View.VISIBLE);
            rlCustomerRelateOrder.setVisibility(View.VISIBLE);
        } else {
            rlFollowRecordAdd.setVisibility(View.GONE);
            rlCustomerRelateOffer.setVisibility(View.GONE);
            rlCustomerRelateSample.setVisibility(View.GONE);
            rlCustomerRelateOrder.setVisibility(View.GONE);
        }
        // Must come before onResume triggers findCustomInfoAll, which uses this id.
        mCustomViewModel.setCustomId(mCustomId);
        MyLog.d("tag_a", "CustomerRelateFragment --> 客户id" + mCustomId);
        // init creates the three lists and registers the receiver before setList starts the
        // requests that replace those lists.
        init();

        setList();
        setEvent();
        // The subscription exists before onResume fires the first findCustomInfoAll, so the first
        // result is not missed.
        observerViewModel();
        return view;
    }

    @Override
    public void onResume() {
        // Runs on every resume, so the follow-up list refreshes when the user comes back from the
        // add or detail screens, which are started without a result.
        mCustomViewModel.findCustomInfoAll();
        super.onResume();
    }


    private void observerViewModel() {

        // The Boolean emitted is ignored; the data is read from getCustomInfoAllBean() on the main
        // thread whenever the subject emits.
        mCustomViewModel
                .findCustomInfoAllSuccess
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable d) throws Exception {
                        mDisposables.add(d);
                    }
                })
                .subscribe(new SimpleObserver<Boolean>(){

                    @Override
                    public void onNext(Boolean success) {
                        MyLog.d("tag_a", "CustomerRelateFragment  ---> observerViewModel");
                        final List<CustomInfoAllBean.ListFuEntity> listFu = mCustomViewModel.getCustomInfoAllBean().getListFu();
                        int countFu = mCustomViewModel.getCustomInfoAllBean().getCountFu();
                        MyLog.d("tag_b","CustomerRelateFragment  countFu--> " + countFu + "<listFu.size>"+listFu.size());
                        // countFu is the server total, not the list size: with countFu 5 the row
                        // shows "查看全部5个跟进记录", while with 3 or fewer the row is hidden.
                        if (countFu <= 3) {
                            rlCustomerFuAll.setVisibility(View.GONE);
                        } else {
                            rlCustomerFuAll.setVisibility(View.VISIBLE);
                            tvCustomerFuSumNum.setText("查看全部" + countFu + "个跟进记录");
                        }
                        // A new layout manager and adapter are set on every emission, replacing
                        // whatever the previous emission installed.
                        recycleviewFollowRecord.setLayoutManager(new LinearLayoutManager(getActivity()));
                        final CustomFuAdapter adapter = new CustomFuAdapter(getActivity(),listFu ,R.layout.fragment_customer_relate );
                        recycleviewFollowRecord.setAdapter(adapter);
                        // Follow-up rows get click listeners in every mode, unlike the offer,
                        // sample and order rows, which only get them when mHighSea is "".
                        customFuDetail(adapter,listFu);
                    }
                });


    }



    private void init() {
        // Start empty so the fields are non-null before any response arrives.
        mCustomQuotedList = new ArrayList<>();
        mCustomSampleList = new ArrayList<>();
        mCustomOrderList = new ArrayList<>();

        // The filter covers the nine add, delete and modify actions for offers, samples and
        // orders; getMsg reacts to all of them the same way.
        mReceiver = new MessageReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.leidiandian.broadcastreceiver.ADDSAMPLE");
        intentFilter.addAction("com.leidiandian.broadcastreceiver.ADDORDER");
        intentFilter.addAction("com.leidiandian.broadcastreceiver.ADDOFFER");
        intentFilter.addAction("com.leidiandian.broadcastreceiver.DELETEOFFER");
        intentFilter.addAction("com.leidiandian.broadcastreceiver.DELETESAMPLE");
        intentFilter.addAction("com.leidiandian.broadcastreceiver.DELETEORDER");
        intentFilter.addAction("com.leidiandian.broadcastreceiver.MODIFYOFFER");
        intentFilter.addAction("com.leidiandian.broadcastreceiver.MODIFYSAMPLE");
        intentFilter.addAction("com.leidiandian.broadcastreceiver.MODIFYORDER");
        // Registered on the activity, so onDestroyView must unregister it through getActivity() as
        // well.
        getActivity().registerReceiver(mReceiver, intentFilter);
        // setMessage hands the receiver this fragment, whose getMsg reloads the lists.
        mReceiver.setMessage(this);
    }


    /**
     * The three requests run independently and may finish in any order; each response only touches
     * its own section.
     */
    private void setList() {
        httpFindCustomQuotedList();
        httpFindCustomSampleList();
        httpFindCustomOrderList();

    }

    /**
     * 客户报价列表Http请求
     */
    private void httpFindCustomQuotedList() {
        // The headers carry the stored token ("" when none is saved), the device id and a
        // keep-alive Connection header.
        ICustomerService customerService = HRetrofitNetHelper.getInstance(getActivity()).getAPIService(ICustomerService.class);
        Map<String, String> headMap = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(getActivity(), "token", "");
        MyLog.d("tag_a", "登陆后获取账户信息时token" + token);
        headMap.put("token", token);
        headMap.put("deviceId", GlobalVariable.DEVICEID);
        headMap.put("Connection", "keep-alive");
        customerService.findCustomQuotedList(headMap, mCustomId, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CustomBusinessChance>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                        Log.d("tag_a", "onSubscribe()");
                    }

                    @Override
                    public void onNext(CustomBusinessChance quotedBean) {

                        // Only code "001" changes the section; other codes fall through, and the
                        // offer list and its views keep whatever they showed before.
                        if (quotedBean.getCode().equals("001")) {
                            mCustomQuotedList = quotedBean.getData();
                            //判断是否为空
                            if (StringUtils.isEmpty(mCustomQuotedList)) {
                                // On an empty result the previous adapter is removed and the
                                // "view all" row is hidden.
                                recycleviewCustomOffer.setAdapter(null);
                                rlCustomerOfferAll.setVisibility(View.GONE);
                                return;
                            }
                            // Example: 7 offers gives a visible row reading "查看全部7个报价" and a list
                            // cut to the first 3; exactly 3 hides the row and shows all 3.
                            int total = mCustomQuotedList.size();
                            if (total <= 3) {
                                rlCustomerOfferAll.setVisibility(View.GONE);
                            } else {
                                rlCustomerOfferAll.setVisibility(View.VISIBLE);
                                tvCustomerOfferSumNum.setText("查看全部" + total + "个报价");
                            }
                            if (total > 3) {
                                // subList returns a view of the server list, and the field now
                                // holds that 3-entry view, which is also what the adapter and the
                                // listener see.
                                mCustomQuotedList = mCustomQuotedList.subList(0, 3);
                            }
                            recycleviewCustomOffer.setLayoutManager(new LinearLayoutManager(getActivity()));
                            CustomBusinessChanceAdapter adapter = new CustomBusinessChanceAdapter(getActivity(), mCustomQuotedList, R.layout.activity_customer);
                            recycleviewCustomOffer.setAdapter(adapter);
                            // In high-sea mode no listener is attached, so offer rows do nothing
                            // when tapped.
                            if (mHighSea.equals("")) {
                                customQuotedDetail(adapter,mCustomQuotedList);
                            }


                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are only logged, and the offer section keeps its previous
                        // content.
                        Log.d("tag_a", "onError()" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        Log.d("tag_a", "onComplete()");
                    }
                });

    }

    /**
     * 客户样品列表Http请求
     */
    private void httpFindCustomSampleList() {
        ICustomerService customerService = HRetrofitNetHelper.getInstance(getActivity()).getAPIService(ICustomerService.class);
        Map<String, String> headMap = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(getActivity(), "token", "");
        MyLog.d("tag_a", "登陆后获取账户信息时token" + token);
        headMap.put("token", token);
        headMap.put("deviceId", GlobalVariable.DEVICEID);
        headMap.put("Connection", "keep-alive");
        customerService.findCustomSampleList(headMap, mCustomId, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CustomBusinessChance>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                        Log.d("tag_a", "onSubscribe()");
                    }

                    @Override
                    public void onNext(CustomBusinessChance quotedBean) {

                        // Same handling as the offer list: only "001" updates the section, an
                        // empty result clears the adapter and hides the "view all" row, and more
                        // than 3 entries shows the total and keeps 3.
                        if (quotedBean.getCode().equals("001")) {
                            mCustomSampleList = quotedBean.getData();
                            //判断是否为空
                            if (StringUtils.isEmpty(mCustomSampleList)) {
                                recycleviewCustomSample.setAdapter(null);
                                rlCustomerSampleAll.setVisibility(View.GONE);
                                return;
                            }
                            int total = mCustomSampleList.size();
                            if (total <= 3) {
                                rlCustomerSampleAll.setVisibility(View.GONE);
                            } else {
                                rlCustomerSampleAll.setVisibility(View.VISIBLE);
                                // Example: 5 samples gives "查看全部5个样品" and three visible rows.
                                tvCustomerSampleSumNum.setText("查看全部" + total + "个样品");
                            }
                            if (total > 3) {
                                mCustomSampleList = mCustomSampleList.subList(0, 3);
                            }
                            recycleviewCustomSample.setLayoutManager(new LinearLayoutManager(getActivity()));
                            CustomBusinessChanceAdapter adapter = new CustomBusinessChanceAdapter(getActivity(), mCustomSampleList, R.layout.activity_customer);
                            recycleviewCustomSample.setAdapter(adapter);

                            // Sample rows are only clickable in normal mode.
                            if (mHighSea.equals("")) {
                                customSampleDetail(adapter,mCustomSampleList);
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("tag_a", "onError()" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        Log.d("tag_a", "onComplete()");
                    }
                });

    }


    /**
     * 客户订单列表Http请求
     */
    private void httpFindCustomOrderList() {
        ICustomerService customerService = HRetrofitNetHelper.getInstance(getActivity()).getAPIService(ICustomerService.class);
        Map<String, String> headMap = new HashMap<>();
        // Same headers as the other two requests, built without the token log line.
        headMap.put("token", (String) SharedPreferencesUtils.getParam(getActivity(), "token", ""));
        headMap.put("deviceId", GlobalVariable.DEVICEID);
        headMap.put("Connection", "keep-alive");
        customerService.findCustomOrderList(headMap, mCustomId, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CustomBusinessChance>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                        Log.d("tag_a", "onSubscribe()");
                    }

                    @Override
                    public void onNext(CustomBusinessChance quotedBean) {

                        // Same rules as the offer and sample handlers, applied to the order
                        // section.
                        if (quotedBean.getCode().equals("001")) {
                            mCustomOrderList = quotedBean.getData();
                            //判断是否为空
                            if (StringUtils.isEmpty(mCustomOrderList)) {
                                recycleviewCustomOrder.setAdapter(null);
                                rlCustomerOrderAll.setVisibility(View.GONE);
                                return;
                            }
                            int total = mCustomOrderList.size();
                            if (total <= 3) {
                                rlCustomerOrderAll.setVisibility(View.GONE);
                            } else {
                                rlCustomerOrderAll.setVisibility(View.VISIBLE);
                                // Example: 4 orders gives "查看全部4个订单" with rows for the first
                                // three.
                                tvCustomerOrderSumNum.setText("查看全部" + total + "个订单");
                            }
                            if (total > 3) {
                                mCustomOrderList = mCustomOrderList.subList(0, 3);
                            }
                            recycleviewCustomOrder.setLayoutManager(new LinearLayoutManager(getActivity()));
                            CustomBusinessChanceAdapter adapter = new CustomBusinessChanceAdapter(getActivity(), mCustomOrderList, R.layout.activity_customer);
                            recycleviewCustomOrder.setAdapter(adapter);
                            if (mHighSea.equals("")) {
                                customOrderDetail(adapter,mCustomOrderList);
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("tag_a", "onError()" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        Log.d("tag_a", "onComplete()");
                    }
                });

    }


    /**
     * list must be the same list the adapter was built from, so position indexes the tapped entry.
     */
    private void customFuDetail(final CustomFuAdapter adapter, final List<CustomInfoAllBean.ListFuEntity> list) {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                    int id = list.get(position).getFuId();
                    Intent intent = new Intent(getActivity(), FollowRecordDetailActivity.class);
                    intent.putExtra("fuId",id);
                // Unlike the other detail launchers, this adds "highsea" whenever the value is
                // non-null, so normal mode passes "" along too.
                if (mHighSea != null) {
                    intent.putExtra("highsea", mHighSea);
                }
                    startActivity(intent);

            }

        });
    }




    /**
     * position runs from 0 to 2 at most, because the list passed in was already cut to three
     * entries.
     */
    private void customQuotedDetail(CustomBusinessChanceAdapter adapter, final List<CustomBusinessChance.DataEntity> list) {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                int id = list.get(position).getId();
                Intent intent = new Intent(getActivity(), OfferDetailActivity.class);
                intent.putExtra("quotedId", id);
                if (!mHighSea.equals("")) {
                    intent.putExtra("highsea", mHighSea);
                }
                startActivity(intent);

            }
        });
    }


    private void customSampleDetail(CustomBusinessChanceAdapter adapter, final List<CustomBusinessChance.DataEntity> list) {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                int id = list.get(position).getId();
                Intent intent = new Intent(getActivity(), SampleDetailActivity.class);
                intent.putExtra("sampleId", id);
                if (!mHighSea.equals("")) {
                    intent.putExtra("highsea", mHighSea);
                }

                startActivity(intent);
            }
        });

    }


    private void customOrderDetail(CustomBusinessChanceAdapter adapter, final List<CustomBusinessChance.DataEntity> list) {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                int id = list.get(position).getId();
                Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
                intent.putExtra("orderId", id);
                if (!mHighSea.equals("")) {
                    intent.putExtra("highsea", mHighSea);
                }
                startActivity(intent);
            }
        });
    }



    /**
     * 各种点击事件
     */
    private void setEvent() {
        /**
         * 添加跟进记录
         */
        rlFollowRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the add screen without a result; the new follow-up shows up because
                // onResume refetches the follow-ups on return.
                Intent intent = new Intent(getActivity(), AddFollowRecordActivity.class);
                intent.putExtra("customId", mCustomId);
                startActivity(intent);
            }
        });


        /**
         * 添加报价
         */
        rlCustomerRelateOffer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), CustomAddOfferActivity.class);
                intent.putExtra("customId", mCustomId);
                intent.putExtra("customName",mName);
                // Request codes 121, 122 and 123 are not checked in onActivityResult; reloading
                // depends on the add screen returning result code 121 with a flag extra.
                startActivityForResult(intent, 121);
            }
        });


        /**
         * 添加样品
         */
        rlCustomerRelateSample.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), CustomAddSampleActivity.class);
                intent.putExtra("customId", mCustomId);
                intent.putExtra("customName",mName);
                startActivityForResult(intent,122);
            }
        });

        /**
         * 添加订单
         */
        rlCustomerRelateOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), CustomAddOrderActivity.class);
                intent.putExtra("customId", mCustomId);
                intent.putExtra("customName",mName);
                startActivityForResult(intent,123);
            }
        });

        /**
         * 意向商品
         */
        rlCustomerRelate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the intended-products screen for this customer; it is available in both
                // modes.
                Intent intent = new Intent(getActivity(), CustomerProductClassifyActivity.class);
                intent.putExtra("customId", mCustomId);
                startActivity(intent);
            }
        });


        /**
         * 全部跟进记录
         */
        rlCustomerFuAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reachable only when countFu exceeded 3, since the row is hidden otherwise.
                Intent intent = new Intent(getActivity(), AllFollowRecordActivity.class);
                intent.putExtra("customId",mCustomId);
                startActivity(intent);
            }
        });

        /**
         * 更多报价
         */
        rlCustomerOfferAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The full-list screens receive "highsea" only in high-sea mode, so the mode
                // carries over to them.
                Intent intent = new Intent(getActivity(), CustomOfferActivity.class);
                intent.putExtra("customId",mCustomId);
                if (!mHighSea.equals("")) {
                    intent.putExtra("highsea", mHighSea);
                }
                startActivity(intent);
            }
        });


        /**
         * 更多样品
         */

        rlCustomerSampleAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), CustomSampleActivity.class);
                intent.putExtra("customId",mCustomId);
                if (!mHighSea.equals("")) {
                    intent.putExtra("highsea", mHighSea);
                }
                startActivity(intent);

            }
        });

        /**
         * 更多订单
         */
        rlCustomerOrderAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), CustomOrderActivity.class);
                intent.putExtra("customId",mCustomId);
                if (!mHighSea.equals("")) {
                    intent.putExtra("highsea", mHighSea);
                }
                startActivity(intent);
            }
        });


    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each flag set to 1 reloads only its own list; for example addSample=1 alone refetches
        // samples. A null data makes getIntExtra throw, and the catch turns that into no reload.
        if (resultCode == 121) {

            try {
                int addOffer = data.getIntExtra("addOffer", -1);
                if (addOffer == 1) {
                    httpFindCustomQuotedList();
                }
                int addOrder = data.getIntExtra("addOrder", -1);
                if (addOrder == 1) {
                    httpFindCustomOrderList();
                }
                int addSample = data.getIntExtra("addSample", -1);
                if (addSample == 1) {
                    httpFindCustomSampleList();
                }
            }catch (Exception e){

            }

        }
    }


    @Override
    public void onDestroyView() {
        // Disposing first stops pending responses from writing to views that unbind is about to
        // null. Unregistering then stops broadcasts from starting new requests for a view that no
        // longer exists.
        super.onDestroyView();
        mDisposables.clear();
        ButterKnife.unbind(this);
        if (mReceiver != null) {
            getActivity().unregisterReceiver(mReceiver);
        }


    }

    @Override
    public void getMsg(String msg) {
        // Any of the nine registered actions reloads all three lists, whichever one changed;
        // follow-ups are not refetched here but on the next resume.
        setList();

    }
}
