/*
 * Shows the signed-in user's customer list with a total count, and reloads both when customer data
 * or filter broadcasts arrive. The filter fields are shared state: four request builders turn them
 * into the same JSON body. An account-info call fills the owner id, saves a default filter, and
 * then repeats the count and list requests. Pull-to-refresh reloads page 1 in place, and load-more
 * appends the next page using mPage. A full list request swaps in a new list and adapter, and each
 * swap re-attaches the click listener that opens a customer's detail screen.
 */
package com.drasavel.crm.ABKE.fragment.customer.customlist;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.customer.AddCustomerActivity;
import com.drasavel.crm.ABKE.activity.customer.CustomerDetailActivity;
import com.drasavel.crm.abker.activity.filter.FilterCustomInfo;
import com.drasavel.crm.abker.activity.filter.SharedPreferenceUtil;
import com.drasavel.crm.abker.adapter.CustomerRecycleAdapter;
import com.drasavel.crm.abker.adapter.OnItemClickListener;
import com.drasavel.crm.ABKE.bean.AccountInfoBean;
import com.drasavel.crm.ABKE.bean.CustomerListBean;
import com.drasavel.crm.abker.bean.CustomerNumBean;
import com.drasavel.crm.abker.http.HRetrofitNetHelper;
import com.drasavel.crm.ABKE.iservice.IAccountInfoService;
import com.drasavel.crm.abker.iservice.ICustomerService;
import com.drasavel.crm.abker.iservice.MessageReceiver;
import com.drasavel.crm.abker.iservice.MessageReceiver2;
import com.drasavel.crm.abker.utils.BaseUtils;
import com.drasavel.crm.abker.utils.GlobalVariable;
import com.drasavel.crm.abker.utils.MyLog;
import com.drasavel.crm.abker.utils.SharedPreferencesUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/*
* 客户管理
* */

public class CustomFragment extends Fragment implements MessageReceiver.Message, MessageReceiver2.Message {

    /**
     * The generated ViewBinder fills these fields during ButterKnife.bind in onCreateView, and
     * ButterKnife.unbind in onDestroyView sets them back to null.
     */
    @Bind(R.id.tv_customer_num)
    TextView tvCustomerNum;
    @Bind(R.id.rl_customer_num)
    RelativeLayout rlCustomerNum;
    @Bind(R.id.v_customer_3)
    View vCustomer3;
    @Bind(R.id.recycle_view_customer)
    RecyclerView recycleViewCustomer;
    @Bind(R.id.smart_refresh_customer)
    SmartRefreshLayout smartRefreshCustomer;
    @Bind(R.id.fab)
    FloatingActionButton fab;

    /**
     * Filter state read by every request builder. For ids and flags -1 means "not set", and for
     * strings "" does. Unset keys are left out of the request JSON, except countryId, which is
     * sent as 0 when it is -1.
     */
    private int countryId = -1;      /*客户地区*/
    private String countryName = "";
    private int customFromId = -1;  /*客户来源*/
    private String customFromName = "";
    private int customLevelId = -1; /*客户级别*/
    private String customLevelName = "";
    private int customGroupId = -1; /*客户阶段*/
    private String customGroupName = "";
    private int customTypeId = -1;  /*客户类型*/
    private String customTypeName = "";
    private int customTagId = -1;   /*客户标签*/
    private String customTagName = "";
    private int customScaleId = -1;  /*客户规模*/
    private String customScaleName = "";
    private int isInquiry = -1;      /*是否询盘*/
    private int isQuoted = -1;       /*是否报价*/
    private int isSample = -1;       /*是否寄样*/
    private int isOrder = -1;        /*是否下单*/
    private String begainOrderAmount = "";  /*订单大于*/
    private String endOrderAmount = "";     /*订单小于"*/
    private int prodtId = -1;        /*询盘产品*/
    private String prodtName = "";
    private int prodtKindId = -1;    /*产品分类*/
    private String prodtKindName = "";
    private int rgstMemId = -1;      /*客户id*/
    /**
     * Owner id. It starts at -1, is set from the account-info response, and can be overwritten
     * from the saved filter in initFilterInfo. It is sent as belgMemId only when it is not -1.
     */
    private int mBelgMemId = -1;
    private String mBelgMemName = "";
    private String beginRgstTime = "";  /*添加时间大于"*/
    private String endRgstTime = "";    /*添加时间小于"*/

    /**
     * Number of the last page loaded. A refresh or full reload sets it to 1, load-more increments
     * it before sending, and a failed load-more decrements it. Example: after a refresh it is 1,
     * load-more sends page 2, an error sets it back to 1, and the next attempt asks for page 2
     * again.
     */
    private int mPage = 1;

    /**
     * The list the adapter displays. Refresh and load-more change this object in place, but
     * httpQueryCustomList replaces it with the response list and builds a new adapter around that
     * list.
     */
    private List<CustomerListBean.DataEntity> mList;   //展示list
    private CustomerRecycleAdapter mAdapter;

    private MessageReceiver mReceiver;

    private String mToken = "";
    private MessageReceiver2 mReceiver2;

    /**
     * Fragments need a public no-argument constructor so the framework can re-create them.
     */
    public CustomFragment() {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_custom, container, false);
        // Binding must happen before init and setEvent, because both use the bound views at once.
        ButterKnife.bind(this, view);
        MyLog.d("ljk", "CustomFragment --> onCreateView");

        init();
        setEvent();

        return view;
    }

    /**
     * Sets up an empty list and adapter, shows the host's filter and search buttons, and starts
     * the account-info request. It then registers both broadcast receivers, fires the first count
     * and list requests, and installs the refresh and load-more listeners.
     */
    protected void init() {
        mList = new ArrayList<>();
        // An empty adapter is attached first so the RecyclerView has an adapter before any
        // response arrives.
        recycleViewCustomer.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new CustomerRecycleAdapter(getActivity(), mList, R.layout.activity_customer);
        recycleViewCustomer.setAdapter(mAdapter);
        // The click listener captures this list instance. Every later adapter swap must call
        // customerDetail again with the new list.
        customerDetail(mAdapter, mList);

        // The host activity must contain views with these ids. If it does not, findViewById
        // returns null and setVisibility throws.
        getActivity().findViewById(R.id.nav_sift_button).setVisibility(View.VISIBLE);
        getActivity().findViewById(R.id.nav_search_button).setVisibility(View.VISIBLE);

        /*先请求账户信息 获取mBelgMemId，mBelgMemName*/
        httpAccountInfo();

        /*注册广播*/
        mReceiver = new MessageReceiver();
        // mReceiver delivers the five customer-change actions to getMsg(String), and mReceiver2
        // delivers the filter action to getMsg(Intent), once setMessage has been called.
        mReceiver2 = new MessageReceiver2();

        IntentFilter intentFilter = new IntentFilter();
        IntentFilter intentFilter2 = new IntentFilter();
        Intent intent = new Intent("com.leidiandian.broadcastreceiver.MODIFYCUSTOM");

        intentFilter.addAction("com.leidiandian.broadcastreceiver.DELETECUSTOM");    /*删除客户接收广播*/
        intentFilter.addAction("com.leidiandian.broadcastreceiver.DELETECUSTOMCONTACT");   /*删除联系人客户端接收广播*/
        intentFilter.addAction("com.leidiandian.broadcastreceiver.ADDCUSTOMCONTACT");   /*添加联系人客户端接收广播*/
        intentFilter.addAction("com.leidiandian.broadcastreceiver.ADDCUSTOM");   /*添加客户接收广播*/
        intentFilter.addAction("com.leidiandian.broadcastreceiver.MOVECUSTOM");   /*移动客户到公海接收广播*/

        intentFilter2.addAction("com.leidiandian.broadcastreceiver.CUSTOMFILTER");   /*客户筛选接收广播*/

        // Both receivers are registered on the host activity, so onDestroyView must unregister
        // them from that same activity.
        getActivity().registerReceiver(mReceiver, intentFilter);
        getActivity().registerReceiver(mReceiver2, intentFilter2);

        mReceiver.setMessage(CustomFragment.this);
        mReceiver2.setMessage(CustomFragment.this);

        // These requests go out before the account-info response, so mBelgMemId is still -1 and
        // belgMemId is left out. setFilterInfo later sends them again with the owner set.
        httpCustomerNum();  //客户数量
        httpQueryCustomList();  //客户列表
        /*设置刷新监听*/
        smartRefreshCustomer.setEnableRefresh(true);
        // Refresh reloads page 1 in place, while load-more appends the next page. Each listener
        // ends its own spinner in the request callbacks.
        smartRefreshCustomer.setEnableLoadmore(true);
        smartRefreshCustomer.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                MyLog.d("ljk", "刷新客户");
                httpQueryCustomListRefresh(refreshlayout);
            }
        });

        /*设置加载监听*/
        smartRefreshCustomer.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                MyLog.d("ljk", "loadmore");
                httpQueryCustomListMore(refreshlayout);
            }
        });
    }

    /*账户信息接口请求*/
    private void httpAccountInfo() {
        // The request is asynchronous. Its onNext stores the owner id and name, then calls
        // setFilterInfo, which saves a default filter and issues a second count and list request.
        MyLog.d("ljk","--------->httpAccountInfo()");
        /*账户信息*/
        IAccountInfoService mAccountInfoService = HRetrofitNetHelper.getInstance(getActivity())
                .getAPIService(IAccountInfoService.class);

        Map<String,String> headersMap = new HashMap<>();
        // The token comes from shared preferences, with "" as the default when none is stored. The
        // same three headers are built for every request in this class.
        String token = (String) SharedPreferencesUtils.getParam(getActivity(), "token", "");
        MyLog.d("ljk","登陆后获取账户信息时token");
        headersMap.put("token",token);
        headersMap.put("deviceId", GlobalVariable.DEVICEID);
        headersMap.put("Connection", "keep-alive");
        MyLog.d("ljk", "第一次登录时 token ");
        // The network call runs on the io scheduler and results are delivered on the main thread,
        // so the callbacks can update views directly.
        mAccountInfoService.getAccountInfo(headersMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AccountInfoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(AccountInfoBean accountInfoBean) {
                        // The response is expected to carry data. If getData returned null, the
                        // next line would throw inside onNext.
                        AccountInfoBean.DataEntity data = accountInfoBean.getData();

                        mBelgMemId = data.getMemId();//归属人ID
                        mBelgMemName = data.getNickName();//归属人姓名

                        // Runs only after the owner fields are set, because the saved filter and
                        // the repeated requests use them.
                        setFilterInfo();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the owner stays at -1 and no default filter is saved.
                        Log.d("ljk", "onError()" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        Log.d("ljk", "onComplete()");
                    }
                });
    }
    /**
     * Builds a filter with only the owner and a registration-date range (from BaseUtils.getStart
     * to getToday) set, and every other criterion at -1 or "". It does not change this fragment's
     * filter fields, so the requests below use the current fields plus the new mBelgMemId.
     */
    private void setFilterInfo() {
        FilterCustomInfo filterCustomInfo = new FilterCustomInfo(
                mBelgMemId,
                mBelgMemName,
                -1,
                "",
                -1,
                "",
                -1,
                "",
                -1,
                "",
                -1,
                "",
                -1,
                "",
                -1,
                "",
                -1,
                -1,
                -1,
                -1,
                "",
                "",
                -1,
                "",
                -1,
                "",
                BaseUtils.getStart(),
                BaseUtils.getToday());
        // Saved under file "filter_custom" and key "FILTERCUSTOM", the same pair initFilterInfo
        // reads back after a filter broadcast.
        SharedPreferenceUtil.save(getActivity(), "filter_custom", "FILTERCUSTOM", filterCustomInfo);
        httpCustomerNum();  //客户数量
        httpQueryCustomList();  //客户列表//重置后请求列表和客户数量


    }

    /*客户下拉刷新_____________*/
    private void httpQueryCustomListRefresh(final RefreshLayout refreshlayout) {
        // Pull-to-refresh request. The JSON rules here match the other three builders, so the
        // count and the list stay consistent as long as all four are changed together.
        JSONObject json = new JSONObject();
        try {
            if (mBelgMemId != -1)
                json.put("belgMemId", mBelgMemId);
            // countryId is the only key that is always present: it holds the chosen country, or 0
            // when none is set.
            if (countryId != -1)
                json.put("countryId", countryId);//地区【对国家】
            else
                json.put("countryId", 0);//地区【对国家】

            if (customFromId != -1)
                json.put("customFromId", customFromId);
            if (customLevelId != -1)
                json.put("customLevelId", customLevelId);
            if (customGroupId != -1)
                json.put("customGroupId", customGroupId);
            if (customTypeId != -1)
                json.put("customTypeId", customTypeId);
            if (customTagId != -1)
                json.put("customTagId", customTagId);
            if (customScaleId != -1)
                json.put("customScaleId", customScaleId);
            if (isInquiry != -1)
                json.put("isInquiry", isInquiry);
            if (isQuoted != -1)
                json.put("isQuoted", isQuoted);
            if (isSample != -1)
                json.put("isSample", isSample);
            if (isOrder != -1)
                json.put("isOrder", isOrder);
            // If one of these strings were null, equals would throw a NullPointerException. The
            // empty catch below would swallow it and leave every later key out.
            if (!begainOrderAmount.equals(""))
                json.put("begainOrderAmount", begainOrderAmount);
            if (!endOrderAmount.equals(""))
                json.put("endOrderAmount", endOrderAmount);
            if (prodtId != -1)
                json.put("prodtId", prodtId);
            if (prodtKindId != -1)
                json.put("prodtKindId", prodtKindId);
            if (rgstMemId != -1)
                json.put("rgstMemId", rgstMemId);

            if (!beginRgstTime.equals(""))
                json.put("beginRgstTime", beginRgstTime);
            if (!endRgstTime.equals(""))
                json.put("endRgstTime", endRgstTime);
        } catch (Exception e) {

        }
        /*封装json数据*/
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                "appRequestVo=" + json.toString());
        /*这里是设置token的*/
        Map<String,String> headersMap = new HashMap<>();
        // The body is the text "appRequestVo=" followed by the JSON, sent with a JSON media type.
        // Same for all four requests.
        String token = (String) SharedPreferencesUtils.getParam(getActivity(), "token", "");
        MyLog.d("ljk","登陆后获取账户信息时token");
        headersMap.put("token", token);
        headersMap.put("deviceId", GlobalVariable.DEVICEID);
        headersMap.put("Connection", "keep-alive");

        //请求数据
        HRetrofitNetHelper.getInstance(getActivity())
                .getAPIService(ICustomerService.class)
                .queryCustomList(headersMap, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CustomerListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(CustomerListBean customerListBean) {
                        String code = customerListBean.getCode();
                        // The list changes only when the code is "001". For any other code the
                        // current rows stay, and the spinner still stops below.
                        if (code.equals("001")) {
                            /*处理数据*/
                            mPage = 1;
                            // Clearing and refilling the same list object keeps the adapter and
                            // the click listener pointed at the rows now shown.
                            mList.clear();
                            mList.addAll(customerListBean.getData());
                            mAdapter.notifyDataSetChanged();
                        }
                        // finishRefresh runs after any response and again in onError, so the
                        // refresh indicator always stops.
                        refreshlayout.finishRefresh();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("ljk", "onError()" + e.getMessage());
                        refreshlayout.finishRefresh();
                    }

                    @Override
                    public void onComplete() {
                        Log.d("ljk", "onComplete()");
                    }
                });
}

    /*上拉加载更多_______________*/
    private void httpQueryCustomListMore(final RefreshLayout refreshlayout) {
        // Load-more request: same filter JSON as the other builders, plus the page number.
        JSONObject json = new JSONObject();
        try {
            if (mBelgMemId != -1)
                json.put("belgMemId", mBelgMemId);
            if (countryId != -1)
                json.put("countryId", countryId);//地区【对国家】
            else
                json.put("countryId", 0);//地区【对国家】

            if (customFromId != -1)
                json.put("customFromId", customFromId);
            if (customLevelId != -1)
                json.put("customLevelId", customLevelId);
            if (customGroupId != -1)
                json.put("customGroupId", customGroupId);
            if (customTypeId != -1)
                json.put("customTypeId", customTypeId);
            if (customTagId != -1)
                json.put("customTagId", customTagId);
            if (customScaleId != -1)
                json.put("customScaleId", customScaleId);
            if (isInquiry != -1)
                json.put("isInquiry", isInquiry);
            if (isQuoted != -1)
                json.put("isQuoted", isQuoted);
            if (isSample != -1)
                json.put("isSample", isSample);
            if (isOrder != -1)
                json.put("isOrder", isOrder);
            if (!begainOrderAmount.equals(""))
                json.put("begainOrderAmount", begainOrderAmount);
            if (!endOrderAmount.equals(""))
                json.put("endOrderAmount", endOrderAmount);
            if (prodtId != -1)
                json.put("prodtId", prodtId);
            if (prodtKindId != -1)
                json.put("prodtKindId", prodtKindId);
            if (rgstMemId != -1)
                json.put("rgstMemId", rgstMemId);

            if (!beginRgstTime.equals(""))
                json.put("beginRgstTime", beginRgstTime);
            if (!endRgstTime.equals(""))
                json.put("endRgstTime", endRgstTime);
            try {
                // Pre-increment sends the next page. Example: mPage 1 sends page 2 and leaves
                // mPage at 2.
                json.put("page", ++mPage);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } catch (Exception e) {

        }
        /*封装json数据*/
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                "appRequestVo=" + json.toString());
        /*这里是设置token的*/
        Map<String,String> headersMap = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(getActivity(), "token", "");
        MyLog.d("ljk","登陆后获取账户信息时token");
        headersMap.put("token", token);
        headersMap.put("deviceId", GlobalVariable.DEVICEID);
        headersMap.put("Connection", "keep-alive");

        //请求数据
        HRetrofitNetHelper.getInstance(getActivity())
                .getAPIService(ICustomerService.class)
                .queryCustomList(headersMap,body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CustomerListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(CustomerListBean customerListBean) {
                        String code = customerListBean.getCode();
                        // On code "001" the returned rows are appended to the current list. Any
                        // other code is treated as a failed page.
                        if (code.equals("001")) {
                            /*处理数据*/
                            List<CustomerListBean.DataEntity> data = customerListBean.getData();
                            // An empty page shows a "no more data" toast but is still appended and
                            // notified, which changes nothing, and mPage stays advanced.
                            if (data.size() == 0) {
                                Toast.makeText(getActivity(), "无更多数据", Toast.LENGTH_SHORT).show();
                            }
                            mList.addAll(data);
                            mAdapter.notifyDataSetChanged();
                        } else {
                            // Undoes the increment so the next load-more asks for the same page
                            // again.
                            mPage--;
                        }
                        refreshlayout.finishLoadmore();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("ljk", "onError()" + e.getMessage());
                        // Same rollback as a non-"001" code. The load-more spinner is stopped on
                        // both paths.
                        mPage--;
                        refreshlayout.finishLoadmore();
                    }

                    @Override
                    public void onComplete() {
                        Log.d("ljk", "onComplete()");
                    }
                });
    }

    /*客户列表请求_______________________*/
    private void httpQueryCustomList() {
        // Full reload, used at start-up, after account info, and after each broadcast. Unlike
        // refresh, it does not touch the refresh layout.
        MyLog.d("ljk","--->httpQueryCustomList");
        JSONObject json = new JSONObject();
        try {
            if (mBelgMemId != -1)
                json.put("belgMemId", mBelgMemId);
            if (countryId != -1)
                json.put("countryId", countryId);//地区【对国家】
            else
                json.put("countryId", 0);//地区【对国家】

            if (customFromId != -1)
                json.put("customFromId", customFromId);
            if (customLevelId != -1)
                json.put("customLevelId", customLevelId);
            if (customGroupId != -1)
                json.put("customGroupId", customGroupId);
            if (customTypeId != -1)
                json.put("customTypeId", customTypeId);
            if (customTagId != -1)
                json.put("customTagId", customTagId);
            if (customScaleId != -1)
                json.put("customScaleId", customScaleId);
            if (isInquiry != -1)
                json.put("isInquiry", isInquiry);
            if (isQuoted != -1)
                json.put("isQuoted", isQuoted);
            if (isSample != -1)
                json.put("isSample", isSample);
            if (isOrder != -1)
                json.put("isOrder", isOrder);
            if (!begainOrderAmount.equals(""))
                json.put("begainOrderAmount", begainOrderAmount);
            if (!endOrderAmount.equals(""))
                json.put("endOrderAmount", endOrderAmount);
            if (prodtId != -1)
                json.put("prodtId", prodtId);
            if (prodtKindId != -1)
                json.put("prodtKindId", prodtKindId);
            if (rgstMemId != -1)
                json.put("rgstMemId", rgstMemId);

            if (!beginRgstTime.equals(""))
                json.put("beginRgstTime", beginRgstTime);
            if (!endRgstTime.equals(""))
                json.put("endRgstTime", endRgstTime);
        } catch (Exception e) {

        }
        /*封装json数据*/
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                "appRequestVo=" + json.toString());
        /*这里是设置token的*/
        Map<String,String> headersMap = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(getActivity(), "token", "");
        MyLog.d("ljk","登陆后获取账户信息时token");
        headersMap.put("token", token);
        headersMap.put("deviceId", GlobalVariable.DEVICEID);
        headersMap.put("Connection", "keep-alive");

        //请求数据
        HRetrofitNetHelper.getInstance(getActivity())
                .getAPIService(ICustomerService.class)
                .queryCustomList(headersMap, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CustomerListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(CustomerListBean customerListBean) {
                        String code = customerListBean.getCode();
                        // On code "001" the page counter is reset to 1. With any other code, or on
                        // error, the list shown stays as it was.
                        if (code.equals("001")) {
                            /*处理数据*/
                            mPage = 1;
                            // The response list becomes the displayed list, and a new layout
                            // manager and adapter are built around it. Rows added earlier by
                            // load-more are dropped.
                            mList = customerListBean.getData();
                            recycleViewCustomer.setLayoutManager(new LinearLayoutManager(getActivity()));
                            mAdapter = new CustomerRecycleAdapter(getActivity(), mList, R.layout.activity_customer);
                            recycleViewCustomer.setAdapter(mAdapter);
                            // Has to be called again here, because the listener set on the old
                            // adapter read the old list.
                            customerDetail(mAdapter, mList);//客户详情：要先看客户详情需要得到点击的客户ID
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

    /*客户详情*/
    private void customerDetail(CustomerRecycleAdapter customListAdapter, final List<CustomerListBean.DataEntity> list) {
        // The listener looks up the row by adapter position in the given list. That list must be
        // the same object the adapter displays, or the position could point at the wrong customer
        // or out of range.
        customListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                MyLog.d("ljk","客户详情权限使用");
                // The customer's id is passed to the detail screen as the int extra "customId".
                int id = list.get(position).getId();    //获取客户ID
                Intent intent = new Intent(getActivity(), CustomerDetailActivity.class);//权限使用
                intent.putExtra("customId",id);
                startActivity(intent);
            }
        });
    }

    /*客户总数__________*/
    private void httpCustomerNum() {
        // Requests the total count for the same filter as the list, so the count text matches the
        // rows.
        MyLog.d("ljk", "--->httpCustomerNum");

        JSONObject json = new JSONObject();
        try {
            if (mBelgMemId != -1)
                json.put("belgMemId", mBelgMemId);
            if (countryId != -1)
                json.put("countryId", countryId);//地区【对国家】
            else
                json.put("countryId", 0);//地区【对国家】

            if (customFromId != -1)
                json.put("customFromId", customFromId);
            if (customLevelId != -1)
                json.put("customLevelId", customLevelId);
            if (customGroupId != -1)
                json.put("customGroupId", customGroupId);
            if (customTypeId != -1)
                json.put("customTypeId", customTypeId);
            if (customTagId != -1)
                json.put("customTagId", customTagId);
            if (customScaleId != -1)
                json.put("customScaleId", customScaleId);
            if (isInquiry != -1)
                json.put("isInquiry", isInquiry);
            if (isQuoted != -1)
                json.put("isQuoted", isQuoted);
            if (isSample != -1)
                json.put("isSample", isSample);
            if (isOrder != -1)
                json.put("isOrder", isOrder);
            if (!begainOrderAmount.equals(""))
                json.put("begainOrderAmount", begainOrderAmount);
            if (!endOrderAmount.equals(""))
                json.put("endOrderAmount", endOrderAmount);
            if (prodtId != -1)
                json.put("prodtId", prodtId);
            if (prodtKindId != -1)
                json.put("prodtKindId", prodtKindId);
            if (rgstMemId != -1)
                json.put("rgstMemId", rgstMemId);

            if (!beginRgstTime.equals(""))
                json.put("beginRgstTime", beginRgstTime);
            if (!endRgstTime.equals(""))
                json.put("endRgstTime", endRgstTime);
        } catch (Exception e) {

        }
        /*封装json数据*/
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                "appRequestVo=" + json.toString());
        /*传递token*/
        Map<String,String> headersMap = new HashMap<>();
        MyLog.d("ljk","httpCustomerNum mToken"+mToken);
        String token = (String) SharedPreferencesUtils.getParam(getActivity(), "token", "");
        MyLog.d("ljk", "------> CustomActivity token");
        MyLog.d("ljk","登陆后获取账户信息时token");
        headersMap.put("token", token);
        headersMap.put("deviceId", GlobalVariable.DEVICEID);
        headersMap.put("Connection", "keep-alive");

        //请求数据
        HRetrofitNetHelper.getInstance(getActivity())
                .getAPIService(ICustomerService.class)
                .queryCustomCount(headersMap, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CustomerNumBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(CustomerNumBean customerNumBean) {
                        String code = customerNumBean.getCode();
                        // A null code is ignored, so neither the count text nor a toast changes.
                        if(code!=null){
                            if (code.equals("001")) {
                                //处理数据//设置到UI上
                                tvCustomerNum.setText("共有" + customerNumBean.getData() + "个客户");
                            } else {            //请求失败
                                // For any code other than "001", the server's message is shown as
                                // a short toast.
                                String message = customerNumBean.getMsg();
                                Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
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
     * The floating button opens the add-customer screen. Reloading after an add relies on the
     * ADDCUSTOM broadcast reaching getMsg(String).
     */
    protected void setEvent() {
        /*fab悬浮按钮*/
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /*跳转到添加客户界面*/
                Intent intent = new Intent(getActivity(), AddCustomerActivity.class);
                CustomFragment.this.startActivity(intent);
            }
        });
    }


    /*初始化额筛选页数据*/
    private void initFilterInfo() {
        // Reads the filter stored under "filter_custom"/"FILTERCUSTOM". If nothing is stored, get
        // yields null and every field keeps its current value.
        Object obj = SharedPreferenceUtil.get(getActivity(), "filter_custom", "FILTERCUSTOM");
        if (obj != null) {
            FilterCustomInfo filterCustomInfo = (FilterCustomInfo) obj;
            countryId = filterCustomInfo.getCountryId();
            customFromId = filterCustomInfo.getCustomFromId();
            customLevelId = filterCustomInfo.getCustomLevelId();
            customGroupId = filterCustomInfo.getCustomGroupId();
            customTypeId = filterCustomInfo.getCustomTypeId();
            customTagId = filterCustomInfo.getCustomTagId();
            customScaleId = filterCustomInfo.getCustomScaleId();
            isInquiry = filterCustomInfo.getIsInquiry();
            isQuoted = filterCustomInfo.getIsQuoted();
            isSample = filterCustomInfo.getIsSample();
            isOrder = filterCustomInfo.getIsOrder();
            begainOrderAmount = filterCustomInfo.getBegainOrderAmount();
            endOrderAmount = filterCustomInfo.getEndOrderAmount();
            prodtId = filterCustomInfo.getProdtId();
            prodtKindId = filterCustomInfo.getProdtKindId();
            // Replaces the owner id from account info with the one in the saved filter, which
            // setFilterInfo first stored from account info.
            mBelgMemId = filterCustomInfo.getmBelgMemId();
            beginRgstTime = filterCustomInfo.getBeginRgstTime();
            endRgstTime = filterCustomInfo.getEndRgstTime();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /*广播接收 刷新界面*/
    @Override
    public void getMsg(String message) {//在这里进行网络刷新
        // Any of the five customer-change actions reloads the count and the full list with the
        // current filter fields.
        httpCustomerNum();  //客户数量
        httpQueryCustomList();  //客户列表
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind the bound view fields are null.
        ButterKnife.unbind(this);
        // The null checks cover a fragment whose init never ran. The activity is the one the
        // receivers were registered on.
        if (mReceiver != null) {
            getActivity().unregisterReceiver(mReceiver);
        }
        if (mReceiver2 != null) {
            getActivity().unregisterReceiver(mReceiver2);
        }
    }

    /*筛选*/
    @Override
    public void getMsg(Intent intent) {
        // Shows the list carried by the intent at once, then loads the saved filter into the
        // fields and repeats the count and list requests. Their responses overwrite this count
        // text and list.
        MyLog.d("ljk", "customFragment 接收到了筛选结果");
        try {
            mList.clear();
            // Unchecked cast of a serializable extra. If the extra is missing, size() throws
            // inside the try and the catch swallows it. mList has already been cleared by then,
            // but the adapter has not been notified.
            List<CustomerListBean.DataEntity> mCustomList = (List<CustomerListBean.DataEntity>) intent.getSerializableExtra("mCustomList");
            if (mCustomList.size() < 1) {
                /*暂无数据 显示一个空界面 对话框*/
                mAdapter.notifyDataSetChanged();
            } else {
                mList.addAll(mCustomList);
                mAdapter.notifyDataSetChanged();
            }
            // The count is taken from the size of the intent's list, for example 3 rows show
            // "共有3个客户", until httpCustomerNum replies.
            tvCustomerNum.setText("共有" + mCustomList.size() + "个客户");
        } catch (Exception e) {

        }
        /*初始化筛选 取出数据*/
        initFilterInfo();
        /*请求网络*/
        httpCustomerNum();
        // Runs after initFilterInfo, so the request uses the saved filter. Its response replaces
        // mList and the adapter, and the rows from the intent along with them.
        httpQueryCustomList();
    }
}
