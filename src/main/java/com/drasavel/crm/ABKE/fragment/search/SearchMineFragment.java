/*
 * Shows search results from the user's own data in five sections: customers, quotes, samples,
 * orders and products. Each section has a count label, a list and a "view all" row. A
 * search-keyword broadcast reaches getMsg through the MessageReceiver2 registered in init. A
 * non-empty keyword is sent to the server through ISearchService, and the reply fills five lists
 * and five counts that the deal methods push into the views; an empty keyword instead clears every
 * section locally. Tapping a row opens the matching detail screen, except for customers, whose
 * visibility is first checked through CustomDetailViewModel with the answer handled in
 * observerViewModel. Network and view-model subscriptions are collected in mViewDisposables and
 * cleared in onDestroyView, together with the view bindings and the receiver.
 */
package com.drasavel.crm.ABKE.fragment.search;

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
import com.drasavel.crm.ABKE.activity.business.BusinessChanceDetailActivity;
import com.drasavel.crm.ABKE.activity.customer.CustomerDetailActivity;
import com.drasavel.crm.ABKE.activity.offer.OfferDetailActivity;
import com.drasavel.crm.ABKE.activity.order.OrderDetailActivity;
import com.drasavel.crm.ABKE.activity.product.ProductDetailActivity;
import com.drasavel.crm.ABKE.activity.sample.SampleDetailActivity;
import com.drasavel.crm.ABKE.activity.search.SearchCustomAllActivity;
import com.drasavel.crm.ABKE.activity.search.SearchOrderAllActivity;
import com.drasavel.crm.ABKE.activity.search.SearchProdtAllActivity;
import com.drasavel.crm.ABKE.activity.search.SearchQuotedAllActivity;
import com.drasavel.crm.ABKE.activity.search.SearchSampleAllActivity;
import com.drasavel.crm.ABKE.adapter.OnItemClickListener;
import com.drasavel.crm.ABKE.adapter.search.SearchCustomAdapter;
import com.drasavel.crm.ABKE.adapter.search.SearchInquiryAdapter;
import com.drasavel.crm.ABKE.adapter.search.SearchOrderAdapter;
import com.drasavel.crm.ABKE.adapter.search.SearchProdtAdapter;
import com.drasavel.crm.ABKE.adapter.search.SearchQuotedAdapter;
import com.drasavel.crm.ABKE.adapter.search.SearchSampleAdapter;
import com.drasavel.crm.ABKE.bean.SearchMineBean;
import com.drasavel.crm.ABKE.http.HRetrofitNetHelper;
import com.drasavel.crm.ABKE.iservice.MessageReceiver2;
import com.drasavel.crm.ABKE.iservice.search.ISearchService;
import com.drasavel.crm.ABKE.modelbean.custombean.CustomIsViewModel;
import com.drasavel.crm.ABKE.request.SimpleObserver;
import com.drasavel.crm.ABKE.utils.GlobalVariable;
import com.drasavel.crm.ABKE.utils.MyLog;
import com.drasavel.crm.ABKE.utils.SharedPreferencesUtils;
import com.drasavel.crm.ABKE.utils.ToastUtils;
import com.drasavel.crm.ABKE.viewModel.custom.CustomDetailViewModel;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述：搜索bind我的启动的fragment
 */
public class SearchMineFragment extends Fragment implements MessageReceiver2.Message{
    /**
     * Bound fields are package-private because SearchMineFragment$$ViewBinder assigns them
     * directly. Each id here must also be looked up there and must exist in the inflated layout,
     * or the bind throws.
     */
    @Bind(R.id.tv_custom)
    TextView tvCustom;
    @Bind(R.id.tv_custom_num)
    TextView tvCustomNum;
    @Bind(R.id.recycleview_custom)
    RecyclerView recycleviewCustom;
    @Bind(R.id.tv_custom_sum_num)
    TextView tvCustomSumNum;
    /**
     * The rl...All rows are the "view all" entries. Each is shown only when its section's count is
     * above three, and its tv...SumNum label carries the total.
     */
    @Bind(R.id.rl_custom_all)
    RelativeLayout rlCustomAll;
    @Bind(R.id.v_market_send_detail_zw2)
    View vMarketSendDetailZw2;
    @Bind(R.id.tv_offer)
    TextView tvOffer;
    @Bind(R.id.tv_offer_num)
    TextView tvOfferNum;
    @Bind(R.id.rl_base_customer_offer)
    RelativeLayout rlBaseCustomerOffer;
    @Bind(R.id.recycleview_custom_offer)
    RecyclerView recycleviewCustomOffer;
    @Bind(R.id.v_j2)
    View vJ2;
    @Bind(R.id.v_customer_relate4)
    View vCustomerRelate4;
    @Bind(R.id.tv_customer_offer_sum_num)
    TextView tvCustomerOfferSumNum;
    @Bind(R.id.rl_customer_offer_all)
    RelativeLayout rlCustomerOfferAll;
    @Bind(R.id.tv_sample)
    TextView tvSample;
    @Bind(R.id.tv_sample_num)
    TextView tvSampleNum;
    @Bind(R.id.rl_base_customer_sample)
    RelativeLayout rlBaseCustomerSample;
    @Bind(R.id.recycleview_custom_sample)
    RecyclerView recycleviewCustomSample;
    @Bind(R.id.v_j3)
    View vJ3;
    @Bind(R.id.v_customer_relate7)
    View vCustomerRelate7;
    @Bind(R.id.tv_customer_sample_sum_num)
    TextView tvCustomerSampleSumNum;
    @Bind(R.id.rl_customer_sample_all)
    RelativeLayout rlCustomerSampleAll;
    @Bind(R.id.tv_order)
    TextView tvOrder;
    @Bind(R.id.tv_order_num)
    TextView tvOrderNum;
    @Bind(R.id.rl_base_customer_order)
    RelativeLayout rlBaseCustomerOrder;
    @Bind(R.id.recycleview_custom_order)
    RecyclerView recycleviewCustomOrder;
    @Bind(R.id.v_j4)
    View vJ4;
    @Bind(R.id.v_customer_relate9)
    View vCustomerRelate9;
    @Bind(R.id.tv_customer_order_sum_num)
    TextView tvCustomerOrderSumNum;
    @Bind(R.id.rl_customer_order_all)
    RelativeLayout rlCustomerOrderAll;
    @Bind(R.id.tv_prodt)
    TextView tvProdt;
    @Bind(R.id.tv_prodt_num)
    TextView tvProdtNum;
    @Bind(R.id.rl_base_customer_prodt)
    RelativeLayout rlBaseCustomerProdt;
    @Bind(R.id.recycleview_custom_prodt)
    RecyclerView recycleviewCustomProdt;
    @Bind(R.id.v_k3)
    View vK3;
    @Bind(R.id.v_k4)
    View vK4;
    @Bind(R.id.tv_customer_prodt_sum_num)
    TextView tvCustomerProdtSumNum;
    @Bind(R.id.rl_customer_prodt_all)
    RelativeLayout rlCustomerProdtAll;

    /**
     * Holds the last keyword received from the broadcast. It starts empty, so the equals checks in
     * the deal methods work before any search. The view-all click handlers read it at click time,
     * not at the moment the handler was set.
     */
    private String mQuery = "";
    /**
     * These are the server's totals for each section, kept apart from the lists. They drive the
     * "（n）" labels and whether the view-all row appears, which happens at counts above 3. Only a
     * successful server reply changes them; searchFunctionByMine2 leaves them as they were.
     */
    private int mCountCustom = 0;
    private int mCountQuoted = 0;
    private int mCountSample = 0;
    private int mCountOrder = 0;
    private int mCountProdt = 0;

    /**
     * Registered on the host activity in init and unregistered in onDestroyView. getMsg is reached
     * through the setMessage link.
     */
    private MessageReceiver2 mReceiver;//搜索关键字广播接收者
    /**
     * These lists are replaced wholesale by each successful reply or by searchFunctionByMine2.
     * Every adapter and click listener keeps the list object that was current when it was built,
     * which is why the deal methods build new ones on each redraw.
     */
    private List<SearchMineBean.DataEntity.ListCustomEntity> mListCustom;
    private List<SearchMineBean.DataEntity.ListQuotedEntity> mListQuoted;
    private List<SearchMineBean.DataEntity.ListSampleEntity> mListSample;
    private List<SearchMineBean.DataEntity.ListOrderEntity> mListOrder;
    private List<SearchMineBean.DataEntity.ListProdtEntity> mListProdt;

    /**
     * Shared by two places. The customer click handler sets customId and starts the visibility
     * check, and observerViewModel reads customIsViewModel and customId once requestSuccess emits.
     */
    private CustomDetailViewModel mCustomDetailViewModel = new CustomDetailViewModel();

    /**
     * Holds every subscription tied to the current view. clear disposes them but, unlike dispose,
     * leaves the container usable for the next onCreateView.
     */
    private final CompositeDisposable mViewDisposables = new CompositeDisposable();

    /**
     * The order of steps matters. ButterKnife.bind must fill the fields before init registers the
     * receiver, so a keyword broadcast can only reach getMsg once the views exist. Each recreation
     * of the view registers a new receiver and adds a new view-model subscription.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search_mine,container,false);
        ButterKnife.bind(this, view);
        init();
        setEvent();
        observerViewModel();
        return view;
    }

    /**
     * Subscribes once per created view to requestSuccess and switches to the main thread, because
     * handling the result starts activities and shows toasts. The emitted Boolean is ignored and
     * the answer is read from customIsViewModel, so that field must already be set when
     * requestSuccess emits.
     */
    private void observerViewModel() {
        /**
         * 客户详情可见不可见检测
         */
        mCustomDetailViewModel.requestSuccess
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>(){
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // super.onSubscribe keeps SimpleObserver's own handling. Adding d to
                        // mViewDisposables ties the subscription to the view's lifetime, so
                        // onDestroyView ends it.
                        mViewDisposables.add(d);
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        CustomIsViewModel vdata = mCustomDetailViewModel.customIsViewModel;
                        // An isView of 1 opens the customer. Any other value, 0 included, only
                        // shows the toast saying this customer is not visible.
                        if (vdata.getIsView() == 1) {
                            Intent intent = new Intent(getActivity(), CustomerDetailActivity.class);
                            intent.putExtra("customId", mCustomDetailViewModel.customId);
                            // isShare=2 is added when the customer was shared to the user or has
                            // customType 2. Otherwise the extra is left out of the intent
                            // altogether.
                            if (vdata.getIsShareToMe() == 1 || vdata.getCustomType() == 2) {
                                intent.putExtra("isShare", 2);
                            }
                            startActivity(intent);
                        } else {
                            ToastUtils.showGlobalMessage("该客户不可见");
                        }
                    }
                });
    }

    /**
     * Must run after binding. The lists start empty rather than null, but every successful server
     * reply replaces them with whatever the reply contains.
     */
    private void init() {
        //接收搜搜关键字广播
        mReceiver = new MessageReceiver2();
        IntentFilter intentFilter = new IntentFilter();
        // Only broadcasts with this action reach the receiver. The sender must put the keyword in
        // the "query" extra, which getMsg reads.
        intentFilter.addAction("com.leidiandian.broadcastreceiver.SEARCH");
        // Registered on the host activity, so onDestroyView has to unregister it on that same
        // activity.
        getActivity().registerReceiver(mReceiver, intentFilter);
        mReceiver.setMessage(this);

        mListCustom = new ArrayList<>();
        mListQuoted = new ArrayList<>();
        mListSample = new ArrayList<>();
        mListOrder = new ArrayList<>();
        mListProdt = new ArrayList<>();
    }

    /**
     * searchFunction
     * @param query 搜索关键字
     */
    private void searchFunctionByMine(String query) {
        //按关键字搜索我的数据
        ISearchService iService = HRetrofitNetHelper.getInstance(getActivity()).getAPIService(ISearchService.class);
        // The map goes to the service together with the keyword. It carries the stored login token
        // (empty when none is saved), the device id and a keep-alive value.
        Map<String,String> map = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(
                getActivity(), "token","");//登陆后获取账户信息时token获取
        MyLog.d("ljk","登陆后获取账户信息时token");
        map.put("token",token);
        map.put("deviceId", GlobalVariable.DEVICEID);
        map.put("Connection","keep-alive");
        // The request runs on the io scheduler and the results come back on the main thread. The
        // deal methods need this because they change views.
        iService.searchFunctionByMine(map, query)
                .subscribeOn(Schedulers.io())//后台注册
                .observeOn(AndroidSchedulers.mainThread())//主线程观察者
                .subscribe(new Observer<SearchMineBean>() {   //订阅观察者
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Added so that onDestroyView can cancel a search still in flight. Without
                        // it, onNext could run after unbind and meet null view fields.
                        mViewDisposables.add(d);
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(SearchMineBean bean) {
                        String code = bean.getCode();
                        // Only code "001" counts as success. Any other code leaves the lists, the
                        // counts and the screen unchanged, and nothing is shown to the user.
                        if (code.equals("001")){
                            SearchMineBean.DataEntity data = bean.getData();//数据
                            mListCustom = data.getListCustom();
                            mListQuoted = data.getListQuoted();
                            mListSample = data.getListSample();
                            mListOrder = data.getListOrder();
                            mListProdt = data.getListProdt();
                            // The counts are taken from the reply's own totals rather than from
                            // the list sizes, so the labels and view-all rows follow the server's
                            // numbers.
                            mCountCustom = data.getCountCustom();
                            mCountQuoted = data.getCountQuoted();
                            mCountSample = data.getCountSample();
                            mCountOrder = data.getCountOrder();
                            mCountProdt = data.getCountProdt();
                            //数据处理
                            dealCustomList();
                            dealQuotedList();
                            dealSampleList();
                            dealOrderList();
                            dealProdtList();
                        }
                    }

                    // Failures are only logged, and the previous results stay on screen.
                    @Override
                    public void onError(Throwable e) {
                        Log.d("ljk", "onError()"+e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        Log.d("ljk", "onComplete()");
                    }
                });
    }

    /**
     * Used for an empty keyword and makes no request. Each list becomes a fresh empty list and
     * each section is redrawn, so no rows are shown, and the labels show （0） because mQuery is
     * empty.
     */
    private void searchFunctionByMine2(String query) {
        mListCustom=new ArrayList<>();
        mListQuoted = new ArrayList<>();
        mListSample = new ArrayList<>();
        mListOrder = new ArrayList<>();
        mListProdt = new ArrayList<>();//对象重新刷新
        //数据处理
        dealCustomList();
        dealQuotedList();
        dealSampleList();
        dealOrderList();
        dealProdtList();

        // The counts still hold the previous reply's totals, so the deal calls above may have
        // shown a view-all row. These lines hide all five rows afterwards. Example: the last
        // search gave mCountOrder 7, dealOrderList shows "查看全部7个订单 >>", and this line set hides it
        // again.
        rlCustomAll.setVisibility(View.GONE);
        rlCustomerOfferAll.setVisibility(View.GONE);
        rlCustomerSampleAll.setVisibility(View.GONE);
        rlCustomerOrderAll.setVisibility(View.GONE);
        rlCustomerProdtAll.setVisibility(View.GONE);
    }

    /**
     * 处理我的产品数据
     */
    private void dealProdtList() {
        // Example: with mCountProdt 3 the row stays hidden and the list is all there is. With 4,
        // the row reads "查看全部4个产品 >>" and opens SearchProdtAllActivity.
        if (mCountProdt<=3){//对查询全部中的判断
            rlCustomerProdtAll.setVisibility(View.GONE);
        }else{
            rlCustomerProdtAll.setVisibility(View.VISIBLE);
            tvCustomerProdtSumNum.setText("查看全部"+mCountProdt+"个产品 >>");
            // A new listener replaces the old one each time the row is shown. A row that is gone
            // cannot be clicked, so a stale listener does no harm. Type 1 is passed, just as in
            // the other four sections.
            rlCustomerProdtAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), SearchProdtAllActivity.class);
                    intent.putExtra("query",mQuery);
                    intent.putExtra("type",1);
                    startActivity(intent);
                }
            });
        }
        // An empty keyword forces （0） whatever the count is. Otherwise the server total appears
        // inside full-width parentheses.
        if (mQuery.equals("")){
            tvProdtNum.setText("（0）");
        }else{
            tvProdtNum.setText("（"+mCountProdt+"）");
        }
        // A new layout manager and adapter are built on every redraw instead of updating the old
        // adapter. prodtDetail then attaches a click listener tied to this exact list.
        recycleviewCustomProdt.setLayoutManager(new LinearLayoutManager(getActivity()));
        SearchProdtAdapter adapterProdt = new SearchProdtAdapter(getActivity(), mListProdt,R.layout.fragment_search_mine);//adapter
        recycleviewCustomProdt.setAdapter(adapterProdt);
        prodtDetail(adapterProdt,mListProdt);
    }

    /**
     * 处理我的订单数据
     */
    private void dealOrderList() {
        // Uses the same threshold as the product section, so up to three orders never show a
        // view-all row.
        if (mCountOrder<=3){
            rlCustomerOrderAll.setVisibility(View.GONE);
        }else{
            rlCustomerOrderAll.setVisibility(View.VISIBLE);
            tvCustomerOrderSumNum.setText("查看全部"+mCountOrder+"个订单 >>");
            rlCustomerOrderAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), SearchOrderAllActivity.class);
                    intent.putExtra("query",mQuery);
                    intent.putExtra("type",1);
                    startActivity(intent);
                }
            });
        }
        if (mQuery.equals("")){
            tvOrderNum.setText("（0）");
        }else{
            tvOrderNum.setText("（"+mCountOrder+"）");
        }
        recycleviewCustomOrder.setLayoutManager(new LinearLayoutManager(getActivity()));
        SearchOrderAdapter adapterOrder = new SearchOrderAdapter(getActivity(), mListOrder,R.layout.fragment_search_mine);//adapter
        recycleviewCustomOrder.setAdapter(adapterOrder);
        orderDetail(adapterOrder,mListOrder);
    }

    /**
     * 处理我的样品数据
     */
    private void dealSampleList() {
        // Samples follow the same rule. The count label and the list are updated even when the
        // view-all row is hidden.
        if (mCountSample<=3){
            rlCustomerSampleAll.setVisibility(View.GONE);
        }else{
            rlCustomerSampleAll.setVisibility(View.VISIBLE);
            tvCustomerSampleSumNum.setText("查看全部"+mCountSample+"个样品 >>");
            rlCustomerSampleAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), SearchSampleAllActivity.class);
                    intent.putExtra("query",mQuery);
                    intent.putExtra("type",1);
                    startActivity(intent);
                }
            });
        }
        if (mQuery.equals("")){
            tvSampleNum.setText("（0）");
        }else{
            tvSampleNum.setText("（"+mCountSample+"）");
        }
        recycleviewCustomSample.setLayoutManager(new LinearLayoutManager(getActivity()));
        SearchSampleAdapter adapterSample = new SearchSampleAdapter(getActivity(), mListSample,R.layout.fragment_search_mine);//adapter
        recycleviewCustomSample.setAdapter(adapterSample);
        sampleDetail(adapterSample,mListSample);
    }

    /**
     * 处理我的报价数据
     */
    private void dealQuotedList() {
        // In this section the label is set before the view-all row. The order has no effect,
        // because the two steps touch different views.
        if (mQuery.equals("")){
            tvOfferNum.setText("（0）");
        }else{
            tvOfferNum.setText("（"+mCountQuoted+"）");
        }
        if (mCountQuoted<=3){
            rlCustomerOfferAll.setVisibility(View.GONE);
        }else{
            rlCustomerOfferAll.setVisibility(View.VISIBLE);
            tvCustomerOfferSumNum.setText("查看全部"+mCountQuoted+"个报价 >>");
            rlCustomerOfferAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), SearchQuotedAllActivity.class);
                    intent.putExtra("query",mQuery);
                    intent.putExtra("type",1);
                    startActivity(intent);
                }
            });
        }
        recycleviewCustomOffer.setLayoutManager(new LinearLayoutManager(getActivity()));
        SearchQuotedAdapter adapterQuoted = new SearchQuotedAdapter(getActivity(), mListQuoted,R.layout.fragment_search_mine);//adapter
        recycleviewCustomOffer.setAdapter(adapterQuoted);
        quotedDetail(adapterQuoted,mListQuoted);
    }

    /**
     * 处理客户数据
     */
    private void dealCustomList() {
        // Customers use the same threshold. Only their row taps differ, going through the
        // visibility check instead of opening a screen directly.
        if (mCountCustom<=3){
            rlCustomAll.setVisibility(View.GONE);
        }else{
            rlCustomAll.setVisibility(View.VISIBLE);
            tvCustomSumNum.setText("查看全部"+mCountCustom+"个客户 >>");
            rlCustomAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), SearchCustomAllActivity.class);
                    intent.putExtra("query",mQuery);
                    intent.putExtra("type",1);
                    startActivity(intent);
                }
            });
        }
        if (mQuery.equals("")){
            tvCustomNum.setText("（0）");
        }else{
            tvCustomNum.setText("（"+mCountCustom+"）");
        }
        recycleviewCustom.setLayoutManager(new LinearLayoutManager(getActivity()));
        SearchCustomAdapter adapterCustom = new SearchCustomAdapter(getActivity(), mListCustom,R.layout.fragment_search_mine);//adapter
        recycleviewCustom.setAdapter(adapterCustom);
        // customDetail sends taps through CustomDetailViewModel, so a customer's detail screen
        // opens only after the server answer arrives in observerViewModel.
        customDetail(adapterCustom,mListCustom);
    }

    /*我的产品*/
    private void prodtDetail(SearchProdtAdapter adapter, final List<SearchMineBean.DataEntity.ListProdtEntity> list) {
        //RecyclerView item点击监听
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position comes from the adapter and indexes the same list the adapter was built
                // from, so the tapped row and the entity match.
                SearchMineBean.DataEntity.ListProdtEntity data = list.get(position);
                int id = data.getId();
                Intent intent = new Intent(getActivity(),ProductDetailActivity.class);
                // The detail screens read the id under their own keys: prodtId here, then orderId,
                // sampleId and quotedId for the others.
                intent.putExtra("prodtId",id);//产品id
                startActivity(intent);
            }
        });
    }
    /*我的订单*/
    private void orderDetail(SearchOrderAdapter adapter, final List<SearchMineBean.DataEntity.ListOrderEntity> list) {
        //RecyclerView item点击监听
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                SearchMineBean.DataEntity.ListOrderEntity data = list.get(position);
                int id = data.getId();
                Intent intent = new Intent(getActivity(),OrderDetailActivity.class);
                intent.putExtra("orderId",id);//订单id
                startActivity(intent);
            }
        });
    }
    /*我的样品*/
    private void sampleDetail(SearchSampleAdapter adapter, final List<SearchMineBean.DataEntity.ListSampleEntity> list) {
        //RecyclerView item点击监听
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                SearchMineBean.DataEntity.ListSampleEntity data = list.get(position);
                int id = data.getId();
                Intent intent = new Intent(getActivity(),SampleDetailActivity.class);
                intent.putExtra("sampleId",id);//样品id
                startActivity(intent);
            }
        });
    }
    /*我的报价*/
    private void quotedDetail(SearchQuotedAdapter adapter, final List<SearchMineBean.DataEntity.ListQuotedEntity> list) {
        //RecyclerView item点击监听
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                SearchMineBean.DataEntity.ListQuotedEntity data = list.get(position);
                int id = data.getId();
                Intent intent = new Intent(getActivity(),OfferDetailActivity.class);
                intent.putExtra("quotedId",id);//报价id
                startActivity(intent);
            }
        });
    }
    /*我的客户*/
    private void customDetail(SearchCustomAdapter adapter,final List<SearchMineBean.DataEntity.ListCustomEntity> list) {
        //RecyclerView item点击监听
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                SearchMineBean.DataEntity.ListCustomEntity listCustomEntity = list.get(position);
                int id = listCustomEntity.getId();
                listCustomEntity.getIsShare();
                listCustomEntity.getPurview();
                //先检测客户是否可见，结果在observerViewModel中处理
                mCustomDetailViewModel.customId = id;
                mCustomDetailViewModel.selectCustomInfoIsView();
            }
        });
    }

    /*我的商机废弃不用*/
    private void inquiryDetail(SearchInquiryAdapter adapter,final List<SearchMineBean.DataEntity.ListInquiryEntity> list) {
        //RecyclerView item点击监听
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                SearchMineBean.DataEntity.ListInquiryEntity listInquiryEntity = list.get(position);
                int id = listInquiryEntity.getId();
                // Opens the business-chance screen with the row's id under the "inquiryId" key.
                Intent intent = new Intent(getActivity(),BusinessChanceDetailActivity.class);
                intent.putExtra("inquiryId",id);//商机id
                startActivity(intent);
            }
        });
    }

    private void setEvent() {
    }

    @Override
    public void onDestroyView() {
        // Subscriptions are cleared before unbinding, so no pending result redraws views whose
        // fields are about to become null. mReceiver is null only if init never ran.
        super.onDestroyView();
        mViewDisposables.clear();
        ButterKnife.unbind(this);
        if (mReceiver != null) {
            getActivity().unregisterReceiver(mReceiver);
        }
    }

    @Override
    public void getMsg(Intent intent) {
        //获取广播中的搜索内容
        mQuery = intent.getStringExtra("query");//获取内容
        // An empty keyword takes the local clearing path and sends nothing. Any other keyword
        // starts a new server search, which first waits on the request and then redraws all five
        // sections.
        if (mQuery.equals("")){
            MyLog.d("ljk","搜索内容是空字符串");
            searchFunctionByMine2(mQuery);
        }else{
            searchFunctionByMine(mQuery);
        }
    }
}
