/*
 * Shows, for one product, four related lists (customers following it, quotes, samples and orders),
 * each loaded from the product service and bound to its own RecyclerView. initView reads the
 * product id from the arguments, registers a broadcast receiver, starts the four loads and wires
 * the add and view-all buttons, in that order, so the id is set before any request sends it.
 * Adding a follower through the picker, unfollowing from a row, and the registered broadcasts all
 * end in reloading lists; the broadcasts reach this fragment through getMsg. The receiver
 * registered in init is unregistered in onDestroyView, so each view lifetime holds one
 * registration.
 */
package com.drasavel.crm.abker.fragment.product;

import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.business.BusinessChanceDetailActivity;
import com.drasavel.crm.abker.activity.customer.ChoseCustomActivity;
import com.drasavel.crm.abker.activity.customer.new_customer.CustomerDetailActivity0725;
import com.drasavel.crm.abker.activity.offer.OfferDetailActivity;
import com.drasavel.crm.abker.activity.order.OrderDetailActivity;
import com.drasavel.crm.abker.activity.product.FocusProdtCustomActivity;
import com.drasavel.crm.abker.activity.sample.SampleDetailActivity;
import com.drasavel.crm.abker.adapter.FocusProdtCustomAdapter;
import com.drasavel.crm.abker.adapter.FocusProdtModelAdapter;
import com.drasavel.crm.abker.adapter.OnItemClickListener;
import com.drasavel.crm.abker.base.BaseAbKeFragment;
import com.drasavel.crm.abker.bean.BaseResponeBean;
import com.drasavel.crm.abker.bean.BusinessChanceListBean2;
import com.drasavel.crm.abker.bean.CustomFocusProdtBean;
import com.drasavel.crm.abker.bean.ProdtRelateModelBean;
import com.drasavel.crm.abker.http.HRetrofitNetHelper;
import com.drasavel.crm.abker.iservice.ICustomerService;
import com.drasavel.crm.abker.iservice.MessageReceiver;
import com.drasavel.crm.abker.iservice.product.IProductService;
import com.drasavel.crm.abker.utils.GlobalVariable;
import com.drasavel.crm.abker.utils.MyLog;
import com.drasavel.crm.abker.utils.SharedPreferencesUtils;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.utils.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/*
  相关产品
 */
public class ProductRelateFragment extends BaseAbKeFragment implements MessageReceiver.Message {
    /**
     * Product whose relations are shown; -1 until initView reads the "prodtId" argument, then sent
     * with every request and put into every screen launched from here.
     */
    private int mProdtId=-1;
    /**
     * Followers as last loaded; after a load that returned more than three, only the first three
     * remain here, and those are what the adapter shows.
     */
    private List<CustomFocusProdtBean.DataEntity> mListProdtCustom=new ArrayList<>();
    /**
     * Quotes, samples and orders of the product; each is replaced by a load's data, or by a new
     * empty list when the helper reports none, before it is handed to a new adapter.
     */
    private List<ProdtRelateModelBean.DataEntity> mListProdtOffer=new ArrayList<>();
    private List<ProdtRelateModelBean.DataEntity> mListProdtSample=new ArrayList<>();
    private List<ProdtRelateModelBean.DataEntity> mListProdtOrder=new ArrayList<>();
    /**
     * getId2 values of rows whose unfollow view was tapped; reset in init and only ever added to,
     * so each unfollow request carries every id tapped since the view was created.
     */
    private List<Integer> mListIntegerProdt;


    @BindView(R.id.recycleview_prodt_focus_custom)
    RecyclerView recycleviewProdtFocusCustom;
    /**
     * Opens the customer picker so a customer can be added as a follower of this product.
     */
    @BindView(R.id.tv_follow_record_add)
    TextView tvFollowRecordAdd;
    @BindView(R.id.recycleview_prodt_offer)
    RecyclerView recycleviewProdtOffer;
    @BindView(R.id.recycleview_prodt_sample)
    RecyclerView recycleviewProdtSample;
    @BindView(R.id.recycleview_prodt_order)
    RecyclerView recycleviewProdtOrder;
    /**
     * Row with the follower total that opens the full follower list; hidden when a load finds no
     * followers.
     */
    @BindView(R.id.rl_custom_focus_prodt_all)
    RelativeLayout rlCustomFocusProdtAll;
    @BindView(R.id.tv_custom_focus_prodt_sum_num)
    TextView tvCustomFocusProdtSumNum;
    /**
     * Created and registered in init, unregistered in onDestroyView; it reports matching
     * broadcasts to this fragment through getMsg.
     */
    private MessageReceiver mReceiver;




    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_product_relate;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // getInt yields 0 when the argument is missing, so callers must supply "prodtId"; it has
        // to be read before setList, whose four requests send it.
        mProdtId = getArguments().getInt("prodtId");
        init();
        setList();
        setEvent();
    }

    private void setEvent() {
        //添加关注时键
        tvFollowRecordAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker is started for a result; onActivityResult acts on result code 777 and
                // does not check this request code 776.
                Intent intent = new Intent(getActivity(), ChoseCustomActivity.class);
                intent.putExtra("prodtId",mProdtId);
                startActivityForResult(intent, 776);
            }
        });
        //跳转查看所有关注产品的客户列表的界面
        rlCustomFocusProdtAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Started without a result, so closing that screen triggers no reload here.
                Intent intent=new Intent(getActivity(), FocusProdtCustomActivity.class);
                intent.putExtra("prodtId",mProdtId);
                startActivity(intent);
            }
        });

    }

    @Override
    protected void initListener() {

    }

    private void init() {
        // Fresh lists on every view creation, so ids gathered for unfollow do not outlive the
        // view.
        mListProdtCustom=new ArrayList<>();
        mListIntegerProdt=new ArrayList<>();
        //注册广播,添加和修改关注需要刷新接口
        mReceiver = new MessageReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.leidiandian.broadcastreceiver.FOCUSPRODTCUSTOM");
        intentFilter.addAction("com.leidiandian.broadcastreceiver.CUSTOMPRODTUNFOLLOW");
        //添加样品
        intentFilter.addAction("com.leidiandian.broadcastreceiver.ADDSAMPLE");
        // 产品关联的订单
        intentFilter.addAction("com.leidiandian.broadcastreceiver.ADDORDER");
        //添加报价
        intentFilter.addAction("com.leidiandian.broadcastreceiver.ADDOFFER");
        //报价、样品、订单的修改和删除
        intentFilter.addAction("com.leidiandian.broadcastreceiver.MODIFYOFFER");
        intentFilter.addAction("com.leidiandian.broadcastreceiver.MODIFYSAMPLE");
        intentFilter.addAction("com.leidiandian.broadcastreceiver.MODIFYORDER");
        intentFilter.addAction("com.leidiandian.broadcastreceiver.DELETEOFFER");
        intentFilter.addAction("com.leidiandian.broadcastreceiver.DELETESAMPLE");
        intentFilter.addAction("com.leidiandian.broadcastreceiver.DELETEORDER");
        // Registered on the hosting activity, so onDestroyView must unregister from that same
        // activity; the callback is set right after, and getMsg reloads all four lists whichever
        // listed action arrives.
        getActivity().registerReceiver(mReceiver, intentFilter);
        mReceiver.setMessage(this);

    }

    /**
     * 页面刷新
     */
    private void setList() {
        //调用接口获取关注客户
        httpFindCustomProdt();
        //调用接口获取相关报价
        findQuotedProdt();
        //调用接口获取相关样品
        findSampleProdt();
        //调用接口获取订单
        findOrderProdt();

    }

    /**
     * 调用接口查找相关样品
     */
    private void findSampleProdt() {
        // Each of the four loaders follows this pattern: stored token (empty string when none is
        // saved), device id and keep-alive headers, the call run on the io scheduler, and the
        // result handled on the main thread so the views can be touched.
        IProductService iProductService = HRetrofitNetHelper.getInstance(getActivity()).getAPIService(IProductService.class);
        Map<String, String> headers = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(getActivity(), "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        headers.put("token",token);
        headers.put("deviceId", GlobalVariable.DEVICEID);
        headers.put("Connection", "keep-alive");
        iProductService.findSampleProdt(headers,mProdtId, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ProdtRelateModelBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                        // The subscription is kept in the base fragment's disposablePool, as in
                        // the other loaders.
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(ProdtRelateModelBean responseBean) {
                        // Only code "001" updates the list; any other code leaves the previous
                        // rows and listener in place, and failures are only logged in onError.
                        if (responseBean.getCode().equals("001")){
                            mListProdtSample=responseBean.getData();
                            if (StringUtils.isEmpty(mListProdtSample)){
                                mListProdtSample=new ArrayList<>();
                            }
                            // A new layout manager and adapter are made on every load, so a reload
                            // replaces the old rows and the old click listener together.
                            recycleviewProdtSample.setLayoutManager(new LinearLayoutManager(getActivity()));
                            FocusProdtModelAdapter focusProdtModelAdapter=new FocusProdtModelAdapter(getActivity(),mListProdtSample,R.layout.activity_customer);
                            recycleviewProdtSample.setAdapter(focusProdtModelAdapter);
                            // The listener captures this same list object, so a tapped position
                            // indexes exactly the data the adapter shows.
                            focusProdtSampleDetail(focusProdtModelAdapter,mListProdtSample);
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
     * 调用接口查找相关订单
     */
    private void findOrderProdt() {
        IProductService iProductService = HRetrofitNetHelper.getInstance(getActivity()).getAPIService(IProductService.class);
        Map<String, String> headers = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(getActivity(), "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        headers.put("token",token);
        headers.put("deviceId", GlobalVariable.DEVICEID);
        headers.put("Connection", "keep-alive");
        // Same flow as findSampleProdt; its rows open the order detail instead.
        iProductService.findOrderProdt(headers,mProdtId, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ProdtRelateModelBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(ProdtRelateModelBean responseBean) {
                        if (responseBean.getCode().equals("001")){
                            mListProdtOrder=responseBean.getData();
                            if (StringUtils.isEmpty(mListProdtOrder)){
                                mListProdtOrder=new ArrayList<>();
                            }
                            recycleviewProdtOrder.setLayoutManager(new LinearLayoutManager(getActivity()));
                            FocusProdtModelAdapter focusProdtModelAdapter=new FocusProdtModelAdapter(getActivity(),mListProdtOrder,R.layout.activity_customer);
                            recycleviewProdtOrder.setAdapter(focusProdtModelAdapter);
                            focusProdtOrderDetail(focusProdtModelAdapter,mListProdtOrder);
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
     * 调用接口查找相关报价
     */
    private void findQuotedProdt() {
        IProductService iProductService = HRetrofitNetHelper.getInstance(getActivity()).getAPIService(IProductService.class);
        Map<String, String> headers = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(getActivity(), "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        headers.put("token",token);
        headers.put("deviceId", GlobalVariable.DEVICEID);
        headers.put("Connection", "keep-alive");
        // Same flow as findSampleProdt; its rows open the quote detail instead.
        iProductService.findQuotedProdt(headers,mProdtId, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ProdtRelateModelBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(ProdtRelateModelBean responseBean) {
                        if (responseBean.getCode().equals("001")){
                            mListProdtOffer=responseBean.getData();
                            if (StringUtils.isEmpty(mListProdtOffer)){
                                mListProdtOffer=new ArrayList<>();
                            }
                            recycleviewProdtOffer.setLayoutManager(new LinearLayoutManager(getActivity()));
                            FocusProdtModelAdapter focusProdtModelAdapter=new FocusProdtModelAdapter(getActivity(),mListProdtOffer,R.layout.activity_customer);
                            recycleviewProdtOffer.setAdapter(focusProdtModelAdapter);
                            focusProdtOfferDetail(focusProdtModelAdapter,mListProdtOffer);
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
     * 调用接口获取关注该产品的客户列表
     */
    private void httpFindCustomProdt() {
        IProductService iProductService = HRetrofitNetHelper.getInstance(getActivity()).getAPIService(IProductService.class);
        Map<String, String> headers = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(getActivity(), "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        headers.put("token",token);
        headers.put("deviceId", GlobalVariable.DEVICEID);
        headers.put("Connection", "keep-alive");
        iProductService.findCustomProdt(headers,mProdtId, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CustomFocusProdtBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(CustomFocusProdtBean responseBean) {
                        // Only code "001" touches the follower views; other codes and errors keep
                        // what is already shown.
                        if (responseBean.getCode().equals("001")){
                            mListProdtCustom=responseBean.getData();
                            if (StringUtils.isEmpty(mListProdtCustom)){
                                // No followers hides the view-all row; the list is still handed to
                                // the adapter below as returned.
                                rlCustomFocusProdtAll.setVisibility(View.GONE);
                            }else {
                                //更新客户的总人数
                                int size = mListProdtCustom.size();
                                if (size < 1) {
                                    rlCustomFocusProdtAll.setVisibility(View.GONE);
                                } else {
                                    rlCustomFocusProdtAll.setVisibility(View.VISIBLE);
                                    tvCustomFocusProdtSumNum.setText("查看全部" + size + "个客户 >>");
                                }
                                // The total in the text was taken before this cut, so it counts
                                // every follower while the list shows at most three; subList keeps
                                // the order the server returned.
                                if (size > 3){
                                    mListProdtCustom=mListProdtCustom.subList(0,3);
                                }

                            }
                            recycleviewProdtFocusCustom.setLayoutManager(new LinearLayoutManager(getActivity()));
                            FocusProdtCustomAdapter focusProdtCustomAdapter=new FocusProdtCustomAdapter(getActivity(),mListProdtCustom,R.layout.activity_customer);
                            recycleviewProdtFocusCustom.setAdapter(focusProdtCustomAdapter);

                            //关注客户的点击事件进入到关注详情页面
                            focusProdtCustomDetail(focusProdtCustomAdapter,mListProdtCustom);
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
     * 关注客户的点击事件
     * @param focusProdtCustomAdapter
     */
    private void focusProdtCustomDetail(FocusProdtCustomAdapter focusProdtCustomAdapter, List<CustomFocusProdtBean.DataEntity> listData) {
        // Tapping a row opens the customer detail and, in the same handler, sets a click listener
        // on that row's tv_unfollow view, so this fragment's unfollow handling is attached to a
        // row's view only once the row itself has been tapped.
        focusProdtCustomAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, final int position) {
                //进入客户的详情页面
                int customId = listData.get(position).getId();
                CustomerDetailActivity0725.startAction(getActivity(), "", customId,1);

                //为取消关注的点击事件
                TextView tvUnfollow = view.findViewById(R.id.tv_unfollow);
                tvUnfollow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        MyLog.d("ljk", "取消关注");
                        // getId2 is the value sent as customProdtId in the unfollow request, not
                        // the customer id used for the detail screen.
                        int id2 = listData.get(position).getId2();
                        mListIntegerProdt.add(id2);
                        //调用接口批量取消关注客户的产品
                        httpDeleteCustomProdt(mListIntegerProdt);
                    }
                });
            }
        });

    }

    /**
     * 取消关注的接口调用
     * @param list
     */
    private void httpDeleteCustomProdt(List<Integer> list) {
        // Builds one JSON object per id. Example: [12, 40] becomes
        // [{"customProdtId":12},{"customProdtId":40}]; an empty list gives "[]", which is still
        // sent.
        JSONArray array = new JSONArray();
        //取消关注的键
        if (list.size() != 0) {
            for (int i = 0; i < list.size(); i++) {
                int itemId = list.get(i);
                JSONObject object = new JSONObject();
                try {
                    object.put("customProdtId", itemId);
                    array.put(object);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        Map<String, String> headers = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(getActivity(), "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");

        headers.put("token",token);

        headers.put("deviceId", GlobalVariable.DEVICEID);
        headers.put("Connection", "keep-alive");
        // Goes through the customer service rather than the product service, with the array sent
        // as its string form.
        HRetrofitNetHelper.getInstance(getActivity()).getAPIService(ICustomerService.class).
                deleteCustomProdt(headers,array.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(BaseResponeBean responseBean) {
                        // On success it shows a toast and sends the unfollow broadcast, as the
                        // adapter's unfollow does, so this fragment's receiver reloads the lists.
                        if (responseBean.getCode().equals("001")){
                            ToastUtils.showShortToast("取消关注成功！");
                            getActivity().sendBroadcast(new Intent("com.leidiandian.broadcastreceiver.CUSTOMPRODTUNFOLLOW"));
                        }else {
                            // Any other code shows the server's message and nothing is reloaded.
                            ToastUtils.showShortToast(responseBean.getMsg());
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
     * 调用接口添加关注
     * @param customerId
     */
    private void httpAddCustomProdtBatch(int customerId) {
        // The loop runs exactly once, so the array holds a single object; e.g. customer 8 and
        // product 3 give [{"customId":8,"prodtId":3}].
        JSONArray array = new JSONArray();
        for (int i = 0; i < 1; i++) {
            JSONObject object = new JSONObject();
            try {
                object.put("customId", customerId);
                object.put("prodtId", mProdtId);
                array.put(object);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        Map<String, String> headers = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(getActivity(), "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        headers.put("token",token);
        headers.put("deviceId", GlobalVariable.DEVICEID);
        headers.put("Connection", "keep-alive");
        HRetrofitNetHelper.getInstance(getActivity()).getAPIService(IProductService.class).
                addCustomProdtBatch(headers,array.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BusinessChanceListBean2>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(BusinessChanceListBean2 responseBean) {
                        // A null code is passed over without a toast; "001" reloads only the
                        // follower list, leaving quotes, samples and orders as they are.
                        if (responseBean.getCode()!=null){
                            if (responseBean.getCode().equals("001")) {
                                ToastUtils.showShortToast("添加客户关注的产品成功！");
                                httpFindCustomProdt();
                            } else {
                                ToastUtils.showShortToast(responseBean.getMsg());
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
     * 询盘的点击事件
     * @param focusProdtModelAdapter
     */
    private void focusProdtInquiryDetail(FocusProdtModelAdapter focusProdtModelAdapter, final List<ProdtRelateModelBean.DataEntity> listData) {
        // Row taps open the business chance detail with the row's getId as "inquiryId"; the
        // sample, order and offer handlers below have the same shape and differ only in target
        // screen and extra key.
        focusProdtModelAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, final int position) {
                //进入询盘的详情页面
                int mId = listData.get(position).getId();
                Intent intent=new Intent(getActivity(), BusinessChanceDetailActivity.class);
                intent.putExtra("inquiryId",mId);
                startActivity(intent);


            }
        });
    }
    /**
     * 样品的点击事件
     * @param focusProdtModelAdapter
     */
    private void focusProdtSampleDetail(FocusProdtModelAdapter focusProdtModelAdapter, final List<ProdtRelateModelBean.DataEntity> listData) {
        // Sends the row's getId as "sampleId"; the list is the one just given to the adapter, so
        // positions line up.
        focusProdtModelAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, final int position) {
                //进入样品的详情页面
                int mId = listData.get(position).getId();
                Intent intent=new Intent(getActivity(), SampleDetailActivity.class);
                intent.putExtra("sampleId",mId);
                startActivity(intent);


            }
        });
    }

    /**
     * 订单的点击事件
     * @param focusProdtModelAdapter
     */
    private void focusProdtOrderDetail(FocusProdtModelAdapter focusProdtModelAdapter, final List<ProdtRelateModelBean.DataEntity> listData) {
        // Sends the row's getId as "orderId" to the order detail.
        focusProdtModelAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, final int position) {
                //进入订单的详情页面
                int mId = listData.get(position).getId();
                Intent intent=new Intent(getActivity(), OrderDetailActivity.class);
                intent.putExtra("orderId",mId);
                startActivity(intent);


            }
        });
    }
    /**
     * 报价的点击事件
     * @param focusProdtModelAdapter
     */
    private void focusProdtOfferDetail(FocusProdtModelAdapter focusProdtModelAdapter, final List<ProdtRelateModelBean.DataEntity> listData) {
        // Sends the row's getId as "quotedId" to the offer detail.
        focusProdtModelAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, final int position) {
                //进入报价的详情页面
                int mId = listData.get(position).getId();
                Intent intent=new Intent(getActivity(), OfferDetailActivity.class);
                intent.putExtra("quotedId",mId);
                startActivity(intent);


            }
        });
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result sent without an intent ends here, whatever its code, so no follow request is
        // made.
        if (data == null) return;
        //返回刷新数据      调用接口添加关注
        if (resultCode == 777){
            int mCustomId = data.getIntExtra("customId",0);
            httpAddCustomProdtBatch(mCustomId);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check covers a view destroyed before init ran; a recreated view registers a new
        // receiver in init, so one registration exists per view lifetime.
        if (mReceiver != null) {
            getActivity().unregisterReceiver(mReceiver);
        }
    }

    @Override
    public void getMsg(String msg) {
        // The broadcast text is not read: any matching broadcast reloads all four lists, and since
        // each request updates only its own list and views, their order does not matter.
        httpFindCustomProdt();
        findQuotedProdt();
        findOrderProdt();
        findSampleProdt();
    }


}
