/*
 * Shows one customer's latest follow-up records, offers, samples and orders, each in its own
 * RecyclerView with a "view all" row. initView reads the customer id, name and a "highsea" value
 * from the arguments; a non-empty value hides the add rows and is passed on to the list screens.
 * Follow records come through CustomViewModel: onResume asks it to load, and observerViewModel
 * rebuilds that list whenever its success stream emits. Offers, samples and orders each come from
 * their own ICustomerService request, which setList issues at start and again from getMsg, the
 * callback of the MessageReceiver registered in init and unregistered in onDestroyView.
 */
package com.drasavel.crm.abker.fragment.customer;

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
import com.drasavel.crm.abker.activity.customer.CustomOfferActivity;
import com.drasavel.crm.abker.activity.customer.CustomOrderActivity;
import com.drasavel.crm.abker.activity.customer.CustomSampleActivity;
import com.drasavel.crm.abker.activity.customer.CustomerProductClassifyActivity;
import com.drasavel.crm.abker.activity.customer.customadd.CustomAddOfferActivity;
import com.drasavel.crm.abker.activity.customer.customadd.CustomAddOrderActivity;
import com.drasavel.crm.abker.activity.customer.customadd.CustomAddSampleActivity;
import com.drasavel.crm.abker.activity.followrecord.AddFollowRecord2Activity;
import com.drasavel.crm.abker.activity.followrecord.AllFollowRecordActivity;
import com.drasavel.crm.abker.activity.followrecord.FollowRecordDetailActivity;
import com.drasavel.crm.abker.activity.offer.OfferDetailActivity;
import com.drasavel.crm.abker.activity.order.OrderDetailActivity;
import com.drasavel.crm.abker.activity.sample.SampleDetailActivity;
import com.drasavel.crm.abker.adapter.CustomBusinessChanceAdapter;
import com.drasavel.crm.abker.adapter.CustomFuAdapter;
import com.drasavel.crm.abker.adapter.OnItemClickListener;
import com.drasavel.crm.abker.base.BaseAbKeFragment;
import com.drasavel.crm.abker.bean.CustomBusinessChance;
import com.drasavel.crm.abker.http.HRetrofitNetHelper;
import com.drasavel.crm.abker.iservice.ICustomerService;
import com.drasavel.crm.abker.iservice.MessageReceiver;
import com.drasavel.crm.abker.modelbean.custombean.CustomInfoAllBean;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.GlobalVariable;
import com.drasavel.crm.abker.utils.MyLog;
import com.drasavel.crm.abker.utils.SharedPreferencesUtils;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.viewmodel.custom.CustomViewModel;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CustomerRelateFragment extends BaseAbKeFragment implements MessageReceiver.Message {
    @BindView(R.id.tv_customer_relate)
    TextView tvCustomerRelate;
    @BindView(R.id.tv_customer_relate_offer)
    TextView tvCustomerRelateOffer;
    @BindView(R.id.tv_customer_relate_order)
    TextView tvCustomerRelateOrder;
    @BindView(R.id.tv_customer_relate_sample)
    TextView tvCustomerRelateSample;
    @BindView(R.id.tv_customer_fu_sum_num)
    TextView tvCustomerFuSumNum;
    @BindView(R.id.rl_customer_fu_all)
    RelativeLayout rlCustomerFuAll;
    @BindView(R.id.rl_customer_offer_all)
    RelativeLayout rlCustomerOfferAll;
    @BindView(R.id.rl_customer_sample_all)
    RelativeLayout rlCustomerSampleAll;
    @BindView(R.id.rl_customer_order_all)
    RelativeLayout rlCustomerOrderAll;

    @BindView(R.id.tv_customer_offer_sum_num)
    TextView tvCustomerOfferSumNum;
    @BindView(R.id.tv_customer_sample_sum_num)
    TextView tvCustomerSampleSumNum;
    @BindView(R.id.tv_customer_order_sum_num)
    TextView tvCustomerOrderSumNum;
    @BindView(R.id.recycleview_follow_record)
    RecyclerView recycleviewFollowRecord;
    @BindView(R.id.recycleview_custom_offer)
    RecyclerView recycleviewCustomOffer;
    @BindView(R.id.recycleview_custom_sample)
    RecyclerView recycleviewCustomSample;
    @BindView(R.id.recycleview_custom_order)
    RecyclerView recycleviewCustomOrder;
    @BindView(R.id.v_customer_relate1)
    View vCustomerRelate1;
    @BindView(R.id.v_my_custom)
    View vMyCustom;
    @BindView(R.id.v_my_custom2)
    View vMyCustom2;
    @BindView(R.id.v_my_custom3)
    View vMyCustom3;
    @BindView(R.id.v_my_custom4)
    View vMyCustom4;
    @BindView(R.id.v_my_custom_relate1)
    View vMyCustomRelate1;
    @BindView(R.id.v_customer_relate4)
    View vCustomerRelate4;
    @BindView(R.id.v_customer_relate5)
    View vCustomerRelate5;
    @BindView(R.id.v_customer_relate6)
    View vCustomerRelate6;
    @BindView(R.id.v_customer_relate7)
    View vCustomerRelate7;
    @BindView(R.id.v_customer_relate8)
    View vCustomerRelate8;
    @BindView(R.id.v_customer_relate9)
    View vCustomerRelate9;
    @BindView(R.id.rl_follow_record)
    RelativeLayout rlFollowRecord;
    @BindView(R.id.tv_follow_record_add)
    TextView tvFollowRecordAdd;
    @BindView(R.id.rl_follow_record_add)
    RelativeLayout rlFollowRecordAdd;
    @BindView(R.id.rl_customer_relate_offer)
    RelativeLayout rlCustomerRelateOffer;
    @BindView(R.id.rl_customer_relate_sample)
    RelativeLayout rlCustomerRelateSample;
    @BindView(R.id.rl_customer_relate_order)
    RelativeLayout rlCustomerRelateOrder;
    @BindView(R.id.rl_customer_relate)
    RelativeLayout rlCustomerRelate;
    @BindView(R.id.v_j2)
    View vJ2;
    @BindView(R.id.v_j3)
    View vJ3;
    @BindView(R.id.v_j4)
    View vJ4;
    @BindView(R.id.rl_base_customer_offer)
    RelativeLayout rlBaseCustomerOffer;
    @BindView(R.id.rl_base_customer_sample)
    RelativeLayout rlBaseCustomerSample;
    @BindView(R.id.rl_base_customer_order)
    RelativeLayout rlBaseCustomerOrder;

    /**
     * Created and registered in init and unregistered in onDestroyView. It stays null until init
     * runs, so the null check in onDestroyView skips unregistering when no receiver was created.
     */
    private MessageReceiver mReceiver;
    /**
     * Holds the offers from the last successful load, cut to at most three items. It starts as an
     * empty list in init and is replaced by each response whose code is "001".
     */
    private List<CustomBusinessChance.DataEntity> mCustomQuotedList;
    private List<CustomBusinessChance.DataEntity> mCustomSampleList;
    private List<CustomBusinessChance.DataEntity> mCustomOrderList;
    /**
     * Customer id from the "customId" argument. It is 0 until initView runs, and it is sent with
     * every request and every add or view-all intent.
     */
    private int mCustomId = 0;
    /**
     * Customer name from the "name" argument, passed as "customName" to the three add screens.
     */
    private String mName = "";

    /**
     * Holds the follow-record data for this customer. initView gives it the customer id before the
     * first load, which onResume starts.
     */
    private CustomViewModel mCustomViewModel = new CustomViewModel();

    /**
     * Left empty; all setup happens in initView, which needs the bound views.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_customer_relate;
    }

    /**
     * Runs the setup steps in order. The fragment must be created with an arguments Bundle,
     * because a null from getArguments would make the first getInt throw.
     */
    @Override
    protected void initView() {
        Bundle bundle = getArguments();//从activity传过来的Bundle
        mCustomId = bundle.getInt("customId");
        mName = bundle.getString("name");
        // Bundle.getString with a default returns "" when the key is absent or holds null, so
        // mHighSea is never null after this line.
        mHighSea = bundle.getString("highsea", "");
        // Any non-empty value marks a high-sea customer. The add-follow-record row and the add
        // offer, sample and order rows are then hidden, so none of the add screens can be opened
        // from here.
        if (mHighSea != null && !mHighSea.equals("")) {
            rlFollowRecordAdd.setVisibility(View.GONE);
            rlCustomerRelateOffer.setVisibility(View.GONE);
            rlCustomerRelateSample.setVisibility(View.GONE);
            rlCustomerRelateOrder.setVisibility(View.GONE);
        } else {
            rlFollowRecordAdd.setVisibility(View.VISIBLE);
            rlCustomerRelateOffer.setVisibility(View.VISIBLE);
            rlCustomerRelateSample.setVisibility(View.VISIBLE);
            rlCustomerRelateOrder.setVisibility(View.VISIBLE);
        }
        // The customer id must reach the view model before any load starts. init must run before
        // setList, so that the lists and receiver exist before responses or broadcasts arrive.
        mCustomViewModel.setCustomId(mCustomId);
        init();
        setList();
        setEvent();
        observerViewModel();
    }

    /**
     * Subscribes to the view model's success stream. Each emission rebuilds the follow-record list
     * from getCustomInfoAllBean. The "view all" row uses the server count: a count of 5 shows it
     * with 5 in the text, and a count of 3 hides it. The listFu items are shown as delivered, with
     * no cut to three.
     */
    private void observerViewModel() {
        mCustomViewModel.findCustomInfoAllSuccess.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onNext(Boolean b) {
                List<CustomInfoAllBean.ListFuEntity> listFu = mCustomViewModel.getCustomInfoAllBean().getListFu();
                int count = mCustomViewModel.getCustomInfoAllBean().getCountFu();
                if (count <= 3) {
                    rlCustomerFuAll.setVisibility(View.GONE);
                } else {
                    rlCustomerFuAll.setVisibility(View.VISIBLE);
                    tvCustomerFuSumNum.setText("查看全部" + count + "个跟进记录");
                }
                //最近跟进记录
                recycleviewFollowRecord.setLayoutManager(new LinearLayoutManager(getActivity()));
                // A new adapter is built on every emission. customFuDetail then binds clicks to
                // this same listFu, so a clicked position indexes the list being shown. These
                // clicks are wired whatever mHighSea holds, unlike the other three sections.
                CustomFuAdapter adapter = new CustomFuAdapter(getActivity(), listFu, R.layout.fragment_customer_relate);
                recycleviewFollowRecord.setAdapter(adapter);
                customFuDetail(adapter, listFu);
            }
        });
    }

    /**
     * Empty for ordinary customers and otherwise the "highsea" argument. The equals calls
     * elsewhere depend on it never being null, which the field default and initView keep true.
     */
    private String mHighSea = "";

    /**
     * Asks for the full customer info on every resume, so follow records refresh after returning
     * from the add, detail or view-all screens. The result arrives through
     * findCustomInfoAllSuccess, not through this call.
     */
    @Override
    public void onResume() {
        mCustomViewModel.findCustomInfoAll();
        super.onResume();
    }

    /**
     * Creates empty lists so the fields are non-null before the first response. It then registers
     * the receiver for nine add, delete and modify actions covering samples, orders and offers,
     * and hands this fragment to it as the callback that leads to getMsg.
     */
    private void init() {
        mCustomQuotedList = new ArrayList<>();
        mCustomSampleList = new ArrayList<>();
        mCustomOrderList = new ArrayList<>();
        mReceiver = new MessageReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.leidiandian.broadcastreceiver.ADDSAMPLE");
        filter.addAction("com.leidiandian.broadcastreceiver.ADDORDER");
        filter.addAction("com.leidiandian.broadcastreceiver.ADDOFFER");
        filter.addAction("com.leidiandian.broadcastreceiver.DELETEOFFER");
        filter.addAction("com.leidiandian.broadcastreceiver.DELETESAMPLE");
        filter.addAction("com.leidiandian.broadcastreceiver.DELETEORDER");
        filter.addAction("com.leidiandian.broadcastreceiver.MODIFYOFFER");
        filter.addAction("com.leidiandian.broadcastreceiver.MODIFYSAMPLE");
        filter.addAction("com.leidiandian.broadcastreceiver.MODIFYORDER");
        // Registered on the host activity, so onDestroyView must unregister from that same
        // activity. init runs on every initView, giving one registration per created view.
        getActivity().registerReceiver(mReceiver, filter);
        mReceiver.setMessage(this);
    }

    /**
     * Starts three independent requests. Their responses can arrive in any order, and each one
     * updates only its own section.
     */
    private void setList() {

        //最新报价
        httpFindCustomQuotedList();
        //最近跟样
        httpFindCustomSampleList();
        //最近订单
        httpFindCustomOrderList();
    }

    /**
     * Builds the headers from the saved token (an empty string when none is stored), the device id
     * and keep-alive. It requests offers for mCustomId, and the response is handled on the main
     * thread so the views can be updated directly.
     */
    private void httpFindCustomQuotedList() {
        ICustomerService iCustomerService = HRetrofitNetHelper.getInstance(getActivity()).getAPIService(ICustomerService.class);
        Map<String, String> header = new HashMap<>();
        String string = (String) SharedPreferencesUtils.getParam(getActivity(), "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        header.put("token", string);
        header.put("deviceId", GlobalVariable.DEVICEID);
        header.put("Connection", "keep-alive");
        Observable<CustomBusinessChance> ob = iCustomerService.findCustomQuotedList(header, mCustomId, 1);
        ob.subscribeOn(Schedulers.io())  //在IO线程执行订阅
                .observeOn(AndroidSchedulers.mainThread()) //在主线程回调结果
                .subscribe(new Observer<CustomBusinessChance>() {  //订阅匿名观察者
                    @Override
                    public void onSubscribe(Disposable d) {
                        // 默认最先调用复写的 onSubscribe（）
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(CustomBusinessChance customBusinessChance) {
                        //请求成功回调
                        if (customBusinessChance.getCode().equals("001")) {
                            mCustomQuotedList = customBusinessChance.getData();
                            // On empty data the "view all" row is hidden and the RecyclerView is
                            // cleared, so offers from an earlier load no longer show.
                            if (StringUtils.isEmpty(mCustomQuotedList)) {
                                rlCustomerOfferAll.setVisibility(View.GONE);
                                recycleviewCustomOffer.setAdapter(null);
                                return;
                            }
                            // With 7 offers, for example, the "view all" row appears with 7 in its
                            // text and the list is cut to the first three items. With 3 or fewer,
                            // the row is hidden and every item is shown.
                            int size = mCustomQuotedList.size();
                            if (size <= 3) {
                                rlCustomerOfferAll.setVisibility(View.GONE);
                            } else {
                                rlCustomerOfferAll.setVisibility(View.VISIBLE);
                                tvCustomerOfferSumNum.setText("查看全部" + size + "个报价");
                            }
                            if (size > 3) {
                                // subList returns a view backed by the response list, holding
                                // items 0 to 2.
                                mCustomQuotedList = mCustomQuotedList.subList(0, 3);
                            }
                            //最新报价
                            recycleviewCustomOffer.setLayoutManager(new LinearLayoutManager(getActivity()));
                            // The layout manager and the adapter are replaced on every response
                            // rather than updated in place.
                            CustomBusinessChanceAdapter adapter = new CustomBusinessChanceAdapter(getActivity(), mCustomQuotedList, R.layout.activity_customer);
                            recycleviewCustomOffer.setAdapter(adapter);
                            // Item clicks are bound only for ordinary customers, so offer rows of
                            // a high-sea customer open nothing from this screen.
                            if (mHighSea.equals("")) {
                                customQuotedDetail(adapter, mCustomQuotedList);
                            }

                        }


                    }

                    // Left empty, so a failed request shows no message and keeps the earlier
                    // offers on screen.
                    @Override
                    public void onError(Throwable e) {
                        //请求失败回调
                    }

                    @Override
                    public void onComplete() {
                        //请求完成回调

                    }
                });
    }


    /**
     * Same headers and flow as the offer request, using findCustomSampleList and the sample
     * section's views.
     */
    private void httpFindCustomSampleList() {
        ICustomerService iCustomerService = HRetrofitNetHelper.getInstance(getActivity()).getAPIService(ICustomerService.class);
        Map<String, String> header = new HashMap<>();
        String string = (String) SharedPreferencesUtils.getParam(getActivity(), "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        header.put("token", string);
        header.put("deviceId", GlobalVariable.DEVICEID);
        header.put("Connection", "keep-alive");
        Observable<CustomBusinessChance> ob = iCustomerService.findCustomSampleList(header, mCustomId, 1);
        ob.subscribeOn(Schedulers.io())  //在IO线程执行订阅
                .observeOn(AndroidSchedulers.mainThread()) //在主线程回调结果
                .subscribe(new Observer<CustomBusinessChance>() {  //订阅匿名观察者
                    @Override
                    public void onSubscribe(Disposable d) {
                        // 默认最先调用复写的 onSubscribe（）
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(CustomBusinessChance customBusinessChance) {
                        //请求成功回调
                        if (customBusinessChance.getCode().equals("001")) {
                            // Same rules as the offer list: only code "001" updates, empty data
                            // hides the "view all" row and clears earlier items, and the list is
                            // cut to three.
                            mCustomSampleList = customBusinessChance.getData();
                            if (StringUtils.isEmpty(mCustomSampleList)) {
                                rlCustomerSampleAll.setVisibility(View.GONE);
                                recycleviewCustomSample.setAdapter(null);
                                return;
                            }
                            // With 5 samples, for example, the "view all" row shows 5 and only the
                            // first three remain in the list.
                            int size = mCustomSampleList.size();
                            if (size <= 3) {
                                rlCustomerSampleAll.setVisibility(View.GONE);
                            } else {
                                rlCustomerSampleAll.setVisibility(View.VISIBLE);
                                tvCustomerSampleSumNum.setText("查看全部" + size + "个样品");
                            }
                            if (size > 3) {
                                mCustomSampleList = mCustomSampleList.subList(0, 3);
                            }
                            //最新样品
                            recycleviewCustomSample.setLayoutManager(new LinearLayoutManager(getActivity()));
                            CustomBusinessChanceAdapter adapter = new CustomBusinessChanceAdapter(getActivity(), mCustomSampleList, R.layout.activity_customer);
                            recycleviewCustomSample.setAdapter(adapter);

                            // Sample clicks are bound only when mHighSea is empty, as for offers.
                            if (mHighSea.equals("")) {
                                customSampleDetail(adapter, mCustomSampleList);
                            }
                        }


                    }

                    // Left empty; an error keeps the earlier samples on screen.
                    @Override
                    public void onError(Throwable e) {
                        //请求失败回调
                    }

                    @Override
                    public void onComplete() {
                        //请求完成回调

                    }
                });
    }


    /**
     * Same flow as the offer request, with the token read inline and findCustomOrderList used for
     * the order section.
     */
    private void httpFindCustomOrderList() {
        ICustomerService iCustomerService = HRetrofitNetHelper.getInstance(getActivity()).getAPIService(ICustomerService.class);
        Map<String, String> header = new HashMap<>();
        header.put("token", (String) SharedPreferencesUtils.getParam(getActivity(), "token", ""));
        header.put("deviceId", GlobalVariable.DEVICEID);
        header.put("Connection", "keep-alive");
        Observable<CustomBusinessChance> ob = iCustomerService.findCustomOrderList(header, mCustomId, 1);
        ob.subscribeOn(Schedulers.io())  //在IO线程执行订阅
                .observeOn(AndroidSchedulers.mainThread()) //在主线程回调结果
                .subscribe(new Observer<CustomBusinessChance>() {  //订阅匿名观察者
                    @Override
                    public void onSubscribe(Disposable d) {
                        // 默认最先调用复写的 onSubscribe（）
                    }

                    @Override
                    public void onNext(CustomBusinessChance customBusinessChance) {
                        //请求成功回调
                        if (customBusinessChance.getCode().equals("001")) {
                            // Same rules as the offer list: only code "001" updates, empty data
                            // hides the "view all" row and clears earlier items, and the list is
                            // cut to three.
                            mCustomOrderList = customBusinessChance.getData();
                            if (StringUtils.isEmpty(mCustomOrderList)) {
                                rlCustomerOrderAll.setVisibility(View.GONE);
                                recycleviewCustomOrder.setAdapter(null);
                                return;
                            }
                            // With 4 orders, for example, the "view all" row shows 4 and the list
                            // keeps the first three.
                            int size = mCustomOrderList.size();
                            if (size <= 3) {
                                rlCustomerOrderAll.setVisibility(View.GONE);
                            } else {
                                rlCustomerOrderAll.setVisibility(View.VISIBLE);
                                tvCustomerOrderSumNum.setText("查看全部" + size + "个订单");
                            }
                            if (size > 3) {
                                mCustomOrderList = mCustomOrderList.subList(0, 3);
                            }
                            //最近订单
                            recycleviewCustomOrder.setLayoutManager(new LinearLayoutManager(getActivity()));
                            CustomBusinessChanceAdapter adapter = new CustomBusinessChanceAdapter(getActivity(), mCustomOrderList, R.layout.activity_customer);
                            recycleviewCustomOrder.setAdapter(adapter);

                            // Order clicks are bound only when mHighSea is empty, as for the other
                            // two lists.
                            if (mHighSea.equals("")) {
                                customOrderDetail(adapter, mCustomOrderList);
                            }

                        }


                    }

                    // Left empty; an error keeps the earlier orders on screen.
                    @Override
                    public void onError(Throwable e) {
                        //请求失败回调
                    }

                    @Override
                    public void onComplete() {
                        //请求完成回调

                    }
                });
    }

    /**
     * Opens the detail screen for the clicked follow record, reading its fuId from the list the
     * adapter shows. Because mHighSea is never null, the "highsea" extra is always added, as an
     * empty string for ordinary customers.
     */
    private void customFuDetail(CustomFuAdapter adapter, List<CustomInfoAllBean.ListFuEntity> list) {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                //跳转到详情页面
                int fuId = list.get(position).getFuId();//跟进记录id
                Intent intent = new Intent(getActivity(), FollowRecordDetailActivity.class);
                intent.putExtra("fuId", fuId);
                if (mHighSea != null) {
                    intent.putExtra("highsea", mHighSea);//跳转到公海客户

                }
                startActivity(intent);
            }
        });
    }

    /**
     * Reads the offer id at the clicked position from the same trimmed list given to the adapter,
     * so positions 0 to 2 match the visible rows.
     */
    private void customQuotedDetail(CustomBusinessChanceAdapter adapter, List<CustomBusinessChance.DataEntity> list) {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                //跳转到详情页面
                int quotedId = list.get(position).getId();//报价id
                Intent intent = new Intent(getActivity(), OfferDetailActivity.class);
                intent.putExtra("quotedId", quotedId);
                if (!mHighSea.equals("")) {
                    intent.putExtra("highsea", mHighSea);//跳转到公海客户
                }
                startActivity(intent);

            }
        });
    }

    /**
     * Same as the offer handler, but it sends the sample id as "sampleId" to the sample detail
     * screen.
     */
    private void customSampleDetail(CustomBusinessChanceAdapter adapter, List<CustomBusinessChance.DataEntity> list) {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                //跳转到详情页面
                int sampleId = list.get(position).getId();//样品id
                Intent intent = new Intent(getActivity(), SampleDetailActivity.class);
                intent.putExtra("sampleId", sampleId);
                if (!mHighSea.equals("")) {
                    intent.putExtra("highsea", mHighSea);//跳转到公海客户
                }
                startActivity(intent);
            }
        });

    }

    /**
     * Same as the offer handler, but it sends the order id as "orderId" to the order detail
     * screen.
     */
    private void customOrderDetail(CustomBusinessChanceAdapter adapter, List<CustomBusinessChance.DataEntity> list) {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                //跳转到详情页面
                int orderId = list.get(position).getId();//订单id
                Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
                intent.putExtra("orderId", orderId);
                if (!mHighSea.equals("")) {
                    intent.putExtra("highsea", mHighSea);//跳转到公海客户
                }
                startActivity(intent);
            }
        });
    }

    /**
     * Left empty; click handling is set up by setEvent, called from initView.
     */
    @Override
    protected void initListener() {
    }

    /**
     * Wires the row clicks. Each listener reads mCustomId, mName or mHighSea at click time, so it
     * sees the values initView set. The three add rows start their screens for a result with
     * request codes 121, 122 and 123.
     */
    private void setEvent() {
        // This row opens the add-follow-record screen. It stays clickable even when initView hides
        // rlFollowRecordAdd for high-sea customers.
        rlFollowRecord.setOnClickListener(new View.OnClickListener() {//跟进记录
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), AddFollowRecord2Activity.class);
                intent.putExtra("customId", mCustomId);
                startActivity(intent);
            }
        });

        rlCustomerRelateOffer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), CustomAddOfferActivity.class);
                intent.putExtra("customId", mCustomId);
                intent.putExtra("customName", mName);
                // The returned result is handled in onActivityResult.
                startActivityForResult(intent, 121);

            }
        });

        rlCustomerRelateSample.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), CustomAddSampleActivity.class);
                intent.putExtra("customId", mCustomId);
                intent.putExtra("customName", mName);
                startActivityForResult(intent, 122);
            }
        });

        rlCustomerRelateOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), CustomAddOrderActivity.class);
                intent.putExtra("customId", mCustomId);
                intent.putExtra("customName", mName);
                startActivityForResult(intent, 123);
            }
        });

        // Opens the customer's product classification screen, with only the customer id.
        rlCustomerRelate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), CustomerProductClassifyActivity.class);
                intent.putExtra("customId", mCustomId);
                startActivity(intent);
            }
        });

        // Shown only when the follow-record count is above three, and opens the full follow-record
        // list.
        rlCustomerFuAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), AllFollowRecordActivity.class);
                intent.putExtra("customId", mCustomId);
                startActivity(intent);
            }
        });

        // The view-all rows pass "highsea" only when it is non-empty, unlike the follow-record
        // detail intent, which always carries it.
        rlCustomerOfferAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), CustomOfferActivity.class);
                intent.putExtra("customId", mCustomId);
                if (!mHighSea.equals("")) {
                    intent.putExtra("highsea", mHighSea);
                }
                startActivity(intent);

            }
        });

        rlCustomerSampleAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), CustomSampleActivity.class);
                intent.putExtra("customId", mCustomId);
                if (!mHighSea.equals("")) {
                    intent.putExtra("highsea", mHighSea);
                }
                startActivity(intent);
            }
        });

        rlCustomerOrderAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), CustomOrderActivity.class);
                intent.putExtra("customId", mCustomId);
                if (!mHighSea.equals("")) {
                    intent.putExtra("highsea", mHighSea);
                }
                startActivity(intent);
            }
        });
    }

    /**
     * Matches on the result code 121 rather than the request code. Flags in the returned intent
     * then choose which lists to reload, and a flag equal to 1 reloads that list. A missing flag
     * reads as -1. A null data intent makes getIntExtra throw, and the catch then skips every
     * reload.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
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
            } catch (Exception e) {
                //解析失败
            }
        }
    }

    /**
     * Pairs with the registration in init, so a recreated view does not leave an earlier receiver
     * registered on the activity.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mReceiver != null) {
            getActivity().unregisterReceiver(mReceiver);
        }
    }

    /**
     * Reloads all three lists whatever action arrived; str is not read. Follow records are not
     * reloaded here and refresh only on the next onResume.
     */
    @Override
    public void getMsg(String str) {
        setList();
    }
}
