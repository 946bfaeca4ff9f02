/*
 * Shows, for one product, the customers who follow it plus its related offers, samples and orders,
 * each in its own RecyclerView. When the view is created, the product id is read from the
 * arguments and a broadcast receiver is registered for add, modify, delete, follow and unfollow
 * actions. Four requests are then started. Each successful response builds a new adapter and
 * attaches a click listener that opens the matching detail screen. The fragment is handed to
 * MessageReceiver as its callback, and getMsg refetches all four lists. Each subscription's
 * Disposable is kept, and onDestroyView clears them, unbinds the views and unregisters the
 * receiver.
 */
package com.drasavel.crm.ABKE.fragment.product;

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
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drasavel.crm.ABKE.R;
import com.drasavel.crm.ABKE.activity.business.BusinessChanceDetailActivity;
import com.drasavel.crm.ABKE.activity.customer.CustomerDetailActivity;
import com.drasavel.crm.ABKE.activity.offer.OfferDetailActivity;
import com.drasavel.crm.ABKE.activity.order.OrderDetailActivity;
import com.drasavel.crm.ABKE.activity.product.FocusProdtCustomActivity;
import com.drasavel.crm.ABKE.activity.product.ProdtChoseCustomActivity;
import com.drasavel.crm.ABKE.activity.sample.SampleDetailActivity;
import com.drasavel.crm.ABKE.adapter.FocusProdtCustomAdapter;
import com.drasavel.crm.ABKE.adapter.FocusProdtModelAdapter;
import com.drasavel.crm.ABKE.adapter.OnItemClickListener;
import com.drasavel.crm.ABKE.bean.BaseResponeBean;
import com.drasavel.crm.ABKE.bean.CustomFocusProdtBean;
import com.drasavel.crm.ABKE.bean.ProdtRelateModelBean;
import com.drasavel.crm.ABKE.http.HRetrofitNetHelper;
import com.drasavel.crm.ABKE.iservice.ICustomerService;
import com.drasavel.crm.ABKE.iservice.MessageReceiver;
import com.drasavel.crm.ABKE.iservice.product.IProductService;
import com.drasavel.crm.ABKE.utils.GlobalVariable;
import com.drasavel.crm.ABKE.utils.MyLog;
import com.drasavel.crm.ABKE.utils.SharedPreferencesUtils;
import com.drasavel.crm.ABKE.utils.StringUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 产品中心--产品详情--相关
 */
public class ProductRelateFragment extends Fragment implements MessageReceiver.Message {
    /**
     * Filled by the generated ViewBinder during ButterKnife.bind in onCreateView and nulled again
     * in onDestroyView, so these fields are only usable between those two calls.
     */
    @Bind(R.id.tv_follow_record_add)
    TextView tvFollowRecordAdd;
    @Bind(R.id.recycleview_prodt_focus_custom)
    RecyclerView recycleviewProdtFocusCustom;
    @Bind(R.id.tv_custom_focus_prodt_sum_num)
    TextView tvCustomFocusProdtSumNum;
    @Bind(R.id.rl_custom_focus_prodt_all)
    RelativeLayout rlCustomFocusProdtAll;
    @Bind(R.id.recycleview_prodt_offer)
    RecyclerView recycleviewProdtOffer;
    @Bind(R.id.recycleview_prodt_sample)
    RecyclerView recycleviewProdtSample;
    @Bind(R.id.recycleview_prodt_order)
    RecyclerView recycleviewProdtOrder;
    /**
     * Created in init and unregistered in onDestroyView, which is why that method checks it for
     * null.
     */
    private MessageReceiver mReceiver;
    /**
     * Replaced on every customer response. When there are more than three customers it becomes a
     * view of only the first three.
     */
    private List<CustomFocusProdtBean.DataEntity> mListProdtCustom = new ArrayList<>();//关注该产品的客户数据
    private List<ProdtRelateModelBean.DataEntity> mListProdtOffer = new ArrayList<>();//报价
    private List<ProdtRelateModelBean.DataEntity> mListProdtSample = new ArrayList<>();//打样
    private List<ProdtRelateModelBean.DataEntity> mListProdtOrder = new ArrayList<>();//订单
    /**
     * Set from the "prodtId" argument before any request is sent. Every request and every chooser
     * intent uses it.
     */
    private int mProdtId = -1;//产品id
    private int mCustomId = -1;
    /**
     * Ids of customer-product links chosen for unfollow. Entries are added and never removed, so
     * each delete request carries every id collected so far.
     */
    private List<Integer> mListIntegerProdt;//取消关注的客户产品
    /**
     * Gathers the subscriptions of all requests so a single clear in onDestroyView cancels them
     * together.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();


    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The order matters here: bind must run before setList and setEvent touch the bound views,
        // and init must register the receiver before any refresh can be triggered.
        View view = inflater.inflate(R.layout.fragment_product_relate, container, false);
        ButterKnife.bind(this, view);
        Bundle bundle = getArguments();
        // getInt returns 0 when the key is absent from the bundle, so a missing id leads to
        // requests for product 0, not -1.
        mProdtId = bundle.getInt("prodtId");
        init();
        setList();
        setEvent();
        return view;
    }

    private void setEvent() {
        tvFollowRecordAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), ProdtChoseCustomActivity.class);
                intent.putExtra("prodtId", mProdtId);
                // Opens the customer chooser for this product with request code 776.
                // onActivityResult here only passes the result to super, so any refresh after a
                // change arrives through the broadcasts instead.
                startActivityForResult(intent, 776);
            }
        });
        rlCustomFocusProdtAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), FocusProdtCustomActivity.class);
                intent.putExtra("prodtId", mProdtId);
                startActivity(intent);
            }
        });

    }

    /**
     * Resets the customer and unfollow lists, then registers the receiver on the hosting activity.
     * Registering on the activity ties delivery to the activity's lifetime, and the receiver must
     * be unregistered from that same activity.
     */
    private void init() {
        mListProdtCustom = new ArrayList<>();
        mListIntegerProdt = new ArrayList<>();
        mReceiver = new MessageReceiver();
        IntentFilter filter = new IntentFilter();

        // Any of these eleven actions reaches the receiver. The action itself is not inspected
        // here: getMsg refreshes all four lists whatever arrives.
        filter.addAction("com.leidiandian.broadcastreceiver.FOCUSPRODTCUSTOM");
        filter.addAction("com.leidiandian.broadcastreceiver.CUSTOMPRODTUNFOLLOW");
        filter.addAction("com.leidiandian.broadcastreceiver.ADDSAMPLE");//添加打样
        filter.addAction("com.leidiandian.broadcastreceiver.ADDORDER");//添加订单
        filter.addAction("com.leidiandian.broadcastreceiver.ADDOFFER");//添加报价
        filter.addAction("com.leidiandian.broadcastreceiver.MODIFYOFFER");//修改报价
        filter.addAction("com.leidiandian.broadcastreceiver.MODIFYSAMPLE");//修改打样
        filter.addAction("com.leidiandian.broadcastreceiver.MODIFYORDER");//修改订单

        filter.addAction("com.leidiandian.broadcastreceiver.DELETEOFFER");
        filter.addAction("com.leidiandian.broadcastreceiver.DELETESAMPLE");
        filter.addAction("com.leidiandian.broadcastreceiver.DELETEORDER");
        // getActivity must be non-null here. This holds because init is only called from
        // onCreateView.
        getActivity().registerReceiver(mReceiver, filter);
        mReceiver.setMessage(this);


    }


    //    获取相关页面数据
    private void setList() {
        httpFindCustomProdt();
        findQuotedProdt();
        findSampleProdt();
        findOrderProdt();
    }

    //    打样
    private void findSampleProdt() {
        // The request headers come from the stored login token (an empty string if none is stored)
        // and the global device id. The same header map is rebuilt by each request method.
        IProductService iProductService = HRetrofitNetHelper.getInstance(getActivity()).getAPIService(IProductService.class);
        Map<String, String> map = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(getActivity(), "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        map.put("token", token);
        map.put("deviceId", GlobalVariable.DEVICEID);
        map.put("Connection", "keep-alive");//Connection
        // Calls back on the main thread, which onNext needs because it touches views.
        iProductService.findSampleProdt(map, mProdtId, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ProdtRelateModelBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Keeping the disposable lets onDestroyView cancel a request still in
                        // flight, so a late response cannot reach views that unbind has already
                        // nulled.
                        mDisposables.add(d);
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(ProdtRelateModelBean responeBean) {
                        // Only code "001" updates the list. Any other code, like onError, leaves
                        // the previously shown samples in place.
                        if (responeBean.getCode().equals("001")) {
                            mListProdtSample = responeBean.getData();

                            // A null or empty payload is replaced by a new empty list, so the
                            // adapter and click helper never receive null.
                            if (StringUtils.isEmpty(mListProdtSample)) {
                                mListProdtSample = new ArrayList<>();
                            }

                            // A new layout manager and adapter are set on every response, so a
                            // refresh replaces the whole list rather than appending to it.
                            recycleviewProdtSample.setLayoutManager(new LinearLayoutManager(getActivity()));
                            FocusProdtModelAdapter adapter = new FocusProdtModelAdapter(getActivity(), mListProdtSample, R.layout.activity_customer);
                            recycleviewProdtSample.setAdapter(adapter);
                            // Passes the same list instance the adapter shows, so a clicked
                            // position indexes the row the user sees.
                            focusProdtSampleDetail(adapter, mListProdtSample);

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are only logged; nothing is shown to the user.
                        Log.d("ljk", "onError()" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        Log.d("ljk", "onComplete()");
                    }
                });
    }


    //    获取订单
    private void findOrderProdt() {
        IProductService iProductService = HRetrofitNetHelper.getInstance(getActivity()).getAPIService(IProductService.class);
        Map<String, String> map = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(getActivity(), "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        map.put("token", token);
        map.put("deviceId", GlobalVariable.DEVICEID);
        map.put("Connection", "keep-alive");//Connection
        // Follows the same flow as findSampleProdt, but for orders, and clicks open the order
        // detail screen.
        iProductService.findOrderProdt(map, mProdtId, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ProdtRelateModelBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(ProdtRelateModelBean responeBean) {
                        if (responeBean.getCode().equals("001")) {
                            mListProdtOrder = responeBean.getData();

                            if (StringUtils.isEmpty(mListProdtOrder)) {
                                mListProdtOrder = new ArrayList<>();
                            }

                            recycleviewProdtOrder.setLayoutManager(new LinearLayoutManager(getActivity()));
                            FocusProdtModelAdapter adapter = new FocusProdtModelAdapter(getActivity(), mListProdtOrder, R.layout.activity_customer);
                            recycleviewProdtOrder.setAdapter(adapter);
                            focusProdtOrderDetail(adapter, mListProdtOrder);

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

    //    报价数据
    private void findQuotedProdt() {
        IProductService iProductService = HRetrofitNetHelper.getInstance(getActivity()).getAPIService(IProductService.class);
        Map<String, String> map = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(getActivity(), "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        map.put("token", token);
        map.put("deviceId", GlobalVariable.DEVICEID);
        map.put("Connection", "keep-alive");//Connection
        // Follows the same flow as findSampleProdt, but for offers, and clicks open the offer
        // detail screen.
        iProductService.findQuotedProdt(map, mProdtId, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ProdtRelateModelBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(ProdtRelateModelBean responeBean) {
                        if (responeBean.getCode().equals("001")) {
                            mListProdtOffer = responeBean.getData();

                            if (StringUtils.isEmpty(mListProdtOffer)) {
                                mListProdtOffer = new ArrayList<>();
                            }

                            recycleviewProdtOffer.setLayoutManager(new LinearLayoutManager(getActivity()));
                            FocusProdtModelAdapter adapter = new FocusProdtModelAdapter(getActivity(), mListProdtOffer, R.layout.activity_customer);
                            recycleviewProdtOffer.setAdapter(adapter);
                            focusProdtOfferDetail(adapter, mListProdtOffer);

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


    //    查询关注某产品的客户
    private void httpFindCustomProdt() {
        IProductService iProductService = HRetrofitNetHelper.getInstance(getActivity()).getAPIService(IProductService.class);
        Map<String, String> map = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(getActivity(), "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        map.put("token", token);
        map.put("deviceId", GlobalVariable.DEVICEID);
        map.put("Connection", "keep-alive");//Connection
        iProductService.findCustomProdt(map, mProdtId, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CustomFocusProdtBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(CustomFocusProdtBean responeBean) {
                        if (responeBean.getCode().equals("001")) {
                            // The list is reassigned before the empty check. An empty result
                            // therefore hides the "view all" row but returns early, which leaves
                            // the RecyclerView on its previous adapter.
                            mListProdtCustom = responeBean.getData();

                            int mSize;
                            if (StringUtils.isEmpty(mListProdtCustom)) {
                                rlCustomFocusProdtAll.setVisibility(View.GONE);
                                return;
                            }

                            mSize = mListProdtCustom.size();
                            // Only reached with a non-empty list, so in practice this branch
                            // always shows the row with the full count.
                            if (mSize < 1) {
                                rlCustomFocusProdtAll.setVisibility(View.GONE);
                            } else {
                                rlCustomFocusProdtAll.setVisibility(View.VISIBLE);
                                // The label uses the full count before trimming. With 5 customers
                                // it reads "查看全部5个客户 >>", while the list below shows only 3.
                                tvCustomFocusProdtSumNum.setText("查看全部" + mSize + "个客户 >>");
                            }
                            // 列表中最多显示前3个客户
                            if (mSize > 3) {
                                mSize = 3;
                                mListProdtCustom = mListProdtCustom.subList(0, mSize);
                            }

                            recycleviewProdtFocusCustom.setLayoutManager(new LinearLayoutManager(getActivity()));
                            FocusProdtCustomAdapter adapter = new FocusProdtCustomAdapter(getActivity(), mListProdtCustom, R.layout.activity_customer);
                            recycleviewProdtFocusCustom.setAdapter(adapter);
                            // Receives the trimmed list, so click positions 0 to 2 map onto the
                            // three rows shown.
                            focusProdtCustomDetail(adapter, mListProdtCustom);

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


    //关注该产品的客户详情
    private void focusProdtCustomDetail(FocusProdtCustomAdapter adapter, final List<CustomFocusProdtBean.DataEntity> list) {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, final int position) {
                // getId identifies the customer for the detail screen. getId2 is the
                // customer-product link id that the unfollow request sends.
                int customId = list.get(position).getId();
                Intent intent = new Intent(getActivity(), CustomerDetailActivity.class);
                intent.putExtra("customId", customId);
                startActivity(intent);

                // The unfollow listener is only attached to the row's tv_unfollow view once that
                // row has been clicked. The same click also starts CustomerDetailActivity.
                TextView tvUnfollow = (TextView) view.findViewById(R.id.tv_unfollow);
                tvUnfollow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MyLog.d("ljk", "取消关注");
                        int customProdtId = list.get(position).getId2();
                        // Because the shared list only grows, unfollowing customer A and then
                        // customer B sends both ids in the second request.
                        mListIntegerProdt.add(customProdtId);
                        httpDeleteCustomProdt(mListIntegerProdt);

                    }
                });
            }
        });
    }


    //    取消关注客户的产品
    private void httpDeleteCustomProdt(List<Integer> list) {
        JSONArray jsonArray = new JSONArray();
        // An empty list yields an empty array, and the request is still sent with "[]".
        if (list.size() != 0) {
            for (int i = 0; i < list.size(); i++) {
                int customProdtId = list.get(i);
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("customProdtId", customProdtId);
                    jsonArray.put(jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }


        // The body is the text "customProdt=" followed by the JSON array. For id 12 that gives
        // customProdt=[{"customProdtId":12}], sent with a JSON media type.
        String strJsonArr = "customProdt=" + jsonArray.toString();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), strJsonArr);
        Map<String, String> map = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(getActivity(), "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        map.put("token", token);
        map.put("deviceId", GlobalVariable.DEVICEID);
        map.put("Connection", "keep-alive");//Connection
        HRetrofitNetHelper.getInstance(getActivity()).getAPIService(ICustomerService.class)
                .deleteCustomProdt(map, requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(BaseResponeBean baseResponeBean) {

                        // The customer list on screen changes only when getMsg runs, which the
                        // unfollow broadcast sent on success brings about.
                        if (baseResponeBean.getCode().equals("001")) {
                            Toast.makeText(getActivity(), "取消关注成功！", Toast.LENGTH_SHORT).show();
                            getActivity().sendBroadcast(new Intent("com.leidiandian.broadcastreceiver.CUSTOMPRODTUNFOLLOW"));

                        } else {
                            // On failure the server's own message is shown as a toast, and no
                            // broadcast is sent, so the list stays as it was.
                            Toast.makeText(getActivity(), baseResponeBean.getMsg(), Toast.LENGTH_SHORT).show();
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


    //询盘详情
    private void focusProdtInquiryDetail(FocusProdtModelAdapter adapter, final List<ProdtRelateModelBean.DataEntity> list) {
        // Same pattern as the other click helpers: the listener captures the list it is given, and
        // a clicked position indexes into that list to get the id placed in the intent. No shown
        // code calls this method.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                int inquiryId = list.get(position).getId();
                Intent intent = new Intent(getActivity(), BusinessChanceDetailActivity.class);
                intent.putExtra("inquiryId", inquiryId);
                startActivity(intent);
            }
        });
    }

    //打样详情
    private void focusProdtSampleDetail(FocusProdtModelAdapter adapter, final List<ProdtRelateModelBean.DataEntity> list) {
        // Each sample response calls this with a new adapter, so the listener always belongs to
        // the adapter currently shown.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                int sampleId = list.get(position).getId();
                Intent intent = new Intent(getActivity(), SampleDetailActivity.class);
                intent.putExtra("sampleId", sampleId);
                startActivity(intent);
            }
        });
    }

    //订单详情
    private void focusProdtOrderDetail(FocusProdtModelAdapter adapter, final List<ProdtRelateModelBean.DataEntity> list) {
        // Each order response calls this with a new adapter. The clicked row's getId is sent as
        // "orderId".
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                int orderId = list.get(position).getId();
                Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
                intent.putExtra("orderId", orderId);
                startActivity(intent);
            }
        });
    }


    //    报价详情
    private void focusProdtOfferDetail(FocusProdtModelAdapter adapter, final List<ProdtRelateModelBean.DataEntity> list) {
        // Each offer response calls this with a new adapter. The clicked row's getId is sent as
        // "quotedId".
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                int quotedId = list.get(position).getId();
                Intent intent = new Intent(getActivity(), OfferDetailActivity.class);
                intent.putExtra("quotedId", quotedId);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }


    //注销广播
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pending requests are cancelled before unbind nulls the view fields, so no callback can
        // then reach a null view. clear keeps the container usable, because a new view can
        // subscribe again.
        mDisposables.clear();
        ButterKnife.unbind(this);
        if (mReceiver != null) {
            // This undoes the registration made in init on the same activity. Without it the
            // receiver would outlive the view and keep calling getMsg.
            getActivity().unregisterReceiver(mReceiver);
        }
    }

    @Override
    public void getMsg(String msg) {
        httpFindCustomProdt();//关注该产品的客户
        findQuotedProdt();//报价
        findOrderProdt();//订单
        findSampleProdt();//打样
    }
}
