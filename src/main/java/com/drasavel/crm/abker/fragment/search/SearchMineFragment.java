/*
 * Shows this user's own search results in five sections (customers, quotes, samples, orders and
 * products), each with its own RecyclerView, count label and optional "view all" row. A broadcast
 * carrying a "query" extra arrives in getMsg, which either clears every section locally when the
 * query is empty or sends it through a Retrofit/RxJava request. On success, the response lists and
 * totals are stored in fields and the five deal* methods redraw the sections from them. Item
 * clicks open detail screens directly, except customer clicks, which first go through
 * CustomDetailViewModel's view-permission check. The observer for that check is subscribed in
 * initView. mQuery is shared state that the "view all" listeners read at click time.
 */
package com.drasavel.crm.abker.fragment.search;

import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.business.BusinessChanceDetailActivity;
import com.drasavel.crm.abker.activity.customer.new_customer.CustomerDetailActivity0725;
import com.drasavel.crm.abker.activity.offer.OfferDetailActivity;
import com.drasavel.crm.abker.activity.order.OrderDetailActivity;
import com.drasavel.crm.abker.activity.product.ProductDetailActivity;
import com.drasavel.crm.abker.activity.sample.SampleDetailActivity;
import com.drasavel.crm.abker.activity.search.SearchCustomAllActivity;
import com.drasavel.crm.abker.activity.search.SearchOrderAllActivity;
import com.drasavel.crm.abker.activity.search.SearchProdtAllActivity;
import com.drasavel.crm.abker.activity.search.SearchQuotedAllActivity;
import com.drasavel.crm.abker.activity.search.SearchSampleAllActivity;
import com.drasavel.crm.abker.adapter.OnItemClickListener;
import com.drasavel.crm.abker.adapter.search.SearchCustomAdapter;
import com.drasavel.crm.abker.adapter.search.SearchInquiryAdapter;
import com.drasavel.crm.abker.adapter.search.SearchOrderAdapter;
import com.drasavel.crm.abker.adapter.search.SearchProdtAdapter;
import com.drasavel.crm.abker.adapter.search.SearchQuotedAdapter;
import com.drasavel.crm.abker.adapter.search.SearchSampleAdapter;
import com.drasavel.crm.abker.base.BaseAbKeFragment;
import com.drasavel.crm.abker.bean.SearchMineBean;
import com.drasavel.crm.abker.http.HRetrofitNetHelper;
import com.drasavel.crm.abker.iservice.MessageReceiver2;
import com.drasavel.crm.abker.iservice.search.ISearchService;
import com.drasavel.crm.abker.modelbean.custombean.CustomIsViewModel;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.GlobalVariable;
import com.drasavel.crm.abker.utils.MyLog;
import com.drasavel.crm.abker.utils.SharedPreferencesUtils;
import com.drasavel.crm.abker.utils.ToastUtils;
import com.drasavel.crm.abker.viewmodel.custom.CustomDetailViewModel;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implementing MessageReceiver2.Message lets the receiver registered in init hand each search
 * broadcast to getMsg.
 */
public class SearchMineFragment extends BaseAbKeFragment implements MessageReceiver2.Message {
    @BindView(R.id.recycleview_custom)
    RecyclerView recycleviewCustom;
    @BindView(R.id.recycleview_custom_offer)
    RecyclerView recycleviewCustomOffer;
    @BindView(R.id.recycleview_custom_sample)
    RecyclerView recycleviewCustomSample;
    @BindView(R.id.recycleview_custom_order)
    RecyclerView recycleviewCustomOrder;
    @BindView(R.id.recycleview_custom_prodt)
    RecyclerView recycleviewCustomProdt;
    @BindView(R.id.rl_custom_all)
    RelativeLayout rlCustomAll;
    @BindView(R.id.tv_custom_sum_num)
    TextView tvCustomSumNum;
    @BindView(R.id.rl_customer_offer_all)
    RelativeLayout rlCustomerOfferAll;
    @BindView(R.id.tv_customer_offer_sum_num)
    TextView tvCustomerOfferSumNum;
    @BindView(R.id.rl_customer_order_all)
    RelativeLayout rlCustomerOrderAll;
    @BindView(R.id.tv_customer_order_sum_num)
    TextView tvCustomerOrderSumNum;
    @BindView(R.id.rl_customer_prodt_all)
    RelativeLayout rlCustomerProdtAll;
    @BindView(R.id.tv_customer_prodt_sum_num)
    TextView tvCustomerProdtSumNum;
    @BindView(R.id.rl_customer_sample_all)
    RelativeLayout rlCustomerSampleAll;
    @BindView(R.id.tv_customer_sample_sum_num)
    TextView tvCustomerSampleSumNum;
    @BindView(R.id.tv_custom)
    TextView tvCustom;
    @BindView(R.id.tv_custom_num)
    TextView tvCustomNum;
    @BindView(R.id.v_market_send_detail_zw2)
    View vMarketSendDetailZw2;
    @BindView(R.id.rl_base_customer_offer)
    RelativeLayout rlBaseCustomerOffer;
    @BindView(R.id.tv_offer)
    TextView tvOffer;
    @BindView(R.id.tv_offer_num)
    TextView tvOfferNum;
    @BindView(R.id.v_customer_relate9)
    View vCustomerRelate9;
    @BindView(R.id.rl_base_customer_sample)
    RelativeLayout rlBaseCustomerSample;
    @BindView(R.id.tv_sample_num)
    TextView tvSampleNum;
    @BindView(R.id.tv_sample)
    TextView tvSample;
    @BindView(R.id.v_customer_relate7)
    View vCustomerRelate7;
    @BindView(R.id.rl_base_customer_order)
    RelativeLayout rlBaseCustomerOrder;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.tv_order)
    TextView tvOrder;
    @BindView(R.id.v_k3)
    View vK3;
    @BindView(R.id.v_k4)
    View vK4;
    @BindView(R.id.rl_base_customer_prodt)
    RelativeLayout rlBaseCustomerProdt;
    @BindView(R.id.tv_prodt_num)
    TextView tvProdtNum;
    @BindView(R.id.tv_prodt)
    TextView tvProdt;
    @BindView(R.id.v_j2)
    View vJ2;
    @BindView(R.id.v_j3)
    View vJ3;
    @BindView(R.id.v_j4)
    View vJ4;
    @BindView(R.id.v_customer_relate4)
    View vCustomerRelate4;
    /**
     * These lists start empty in init and are replaced wholesale by each response or reset. Each
     * deal* call builds its adapter and click handler on the list held at that moment.
     */
    private List<SearchMineBean.DataEntity.ListCustomEntity> mListCustom;
    private List<SearchMineBean.DataEntity.ListQuotedEntity> mListQuoted;
    private List<SearchMineBean.DataEntity.ListSampleEntity> mListSample;
    private List<SearchMineBean.DataEntity.ListOrderEntity> mListOrder;
    private List<SearchMineBean.DataEntity.ListProdtEntity> mListProdt;
    /**
     * Starts as "" so every count label reads （0） until a non-empty query arrives. The "view all"
     * click listeners read this field when clicked, not when created, so they always forward the
     * latest query.
     */
    private String mQuery = "";
    /**
     * These hold the server's totals, which can exceed the number of items in the matching list. A
     * total above 3 is what makes a "view all" row appear.
     */
    private int mCountCustom = 0;// 全部客户个数
    private int mCountQuoted = 0;
    private int mCountSample = 0;
    private int mCountOrder = 0;
    private int mCountProdt = 0;
    /**
     * Created with the fragment and shared between customDetail, which sets customId and fires the
     * check, and observerViewModel, which reads customId and customIsViewModel when the check
     * succeeds.
     */
    private CustomDetailViewModel mCustomDetailViewModel = new CustomDetailViewModel();
    private MessageReceiver2 mReceiver;

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_search_mine;
    }


    @Override
    protected void initView() {
        // init must run before the first broadcast can arrive, because it registers the receiver
        // and creates the empty lists. observerViewModel subscribes the permission-check observer
        // that customer clicks depend on.
        init();
        setEvent();
        observerViewModel();
    }

    /**
     * 监听ViewModel的执行
     */
    private void observerViewModel() {
        //判断客户是否被查看;查看完成之后才能跳转客户详情
        mCustomDetailViewModel.requestSuccess.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onNext(Boolean value) {
                // Reads the view model's result only after requestSuccess emits, so it reflects
                // the customer whose id customDetail set most recently.
                CustomIsViewModel customIsViewModel = mCustomDetailViewModel.customIsViewModel;
                // isView == 1 is the only gate for opening the detail screen. isShareToMe is
                // tested before customType, so a shared customer of type 2 still opens with mode
                // 3. Mode 2 applies only to unshared type-2 customers, and mode 1 covers
                // everything else that is viewable.
                if (customIsViewModel.getIsView() == 1) {//被查看
                    if (customIsViewModel.getIsShareToMe() == 1) {//共享给我的客户
                        CustomerDetailActivity0725.startAction(getActivity(),"", mCustomDetailViewModel.customId, 3);
                    }else if (customIsViewModel.getCustomType() == 2){
                        CustomerDetailActivity0725.startAction(getActivity(),"", mCustomDetailViewModel.customId, 2);
                    }else {
                        CustomerDetailActivity0725.startAction(getActivity(),"", mCustomDetailViewModel.customId, 1);
                    }
                }else {//没有被查看
                    // Any isView value other than 1 shows a toast and opens nothing.
                    ToastUtils.showGlobalMessage("无权限查看此客户");
                }
            }
        });
    }

    @Override
    protected void initData() {

    }

    private void init() {
        // 注册通知
        mReceiver = new MessageReceiver2();
        // The receiver listens only for this one action. getMsg is the single entry point for new
        // queries.
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.leidiandian.broadcastreceiver.SEARCH");
        // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps from reaching this receiver. It
        // is registered on the activity context, which is why onDestroyView unregisters it through
        // getActivity().
        ContextCompat.registerReceiver(getActivity(), mReceiver, filter,
                ContextCompat.RECEIVER_NOT_EXPORTED);
        // Links the receiver back to this fragment so incoming intents reach getMsg.
        mReceiver.setMessage(this);

        // Empty lists let the deal* methods bind adapters without null checks before any response
        // has arrived.
        mListCustom = new ArrayList<>();
        mListQuoted = new ArrayList<>();
        mListSample = new ArrayList<>();
        mListOrder = new ArrayList<>();
        mListProdt = new ArrayList<>();
    }

    @Override
    protected void initListener() {

    }

    /**
     * search -- 我的检索
     */
    private void searchFunctionByMine(String query) {
        ISearchService apiService = HRetrofitNetHelper.getInstance(getActivity())
                .getAPIService(ISearchService.class);
        Map<String,String> map=new HashMap<>();
        //获取本地token
        String tokenLogin = (String) SharedPreferencesUtils.getParam(getActivity(),
                "token","");
        MyLog.d("ljk","登陆后获取账户信息时token");
        // The token, device id and Connection entry go in one map that is passed alongside the
        // query to the service call.
        map.put("token",tokenLogin);
        map.put("deviceId", GlobalVariable.DEVICEID);
        map.put("Connection","keep-alive");
        // The request runs on the io scheduler and results are delivered on the main thread, so
        // the deal* methods can touch views inside onNext.
        apiService.searchFunctionByMine(map, query).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SearchMineBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                        // The subscription is handed to the base class's disposablePool.
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(SearchMineBean bean) {
                        // Only code "001" updates the screen. Any other code leaves the previous
                        // results and counts in place.
                        if (bean.getCode().equals("001")) {

                            SearchMineBean.DataEntity data = bean.getData();

                            // All fields are replaced before any deal* call, because each deal*
                            // method reads these fields rather than taking arguments.
                            mListCustom = data.getListCustom();
                            mListQuoted = data.getListQuoted();
                            mListSample = data.getListSample();
                            mListOrder = data.getListOrder();
                            mListProdt = data.getListProdt();

                            // Totals are stored separately from the lists. For example, 2
                            // customers returned with countCustom 10 shows two rows plus
                            // "查看全部10个客户 >>".
                            mCountCustom = data.getCountCustom();
                            mCountQuoted = data.getCountQuoted();
                            mCountSample = data.getCountSample();
                            mCountOrder = data.getCountOrder();
                            mCountProdt = data.getCountProdt();

                            //处理客户
                            dealCustomList();
                            //处理报价
                            dealQuotedList();
                            //处理样品
                            dealSampleList();
                            //处理销售
                            dealOrderList();
                            //处理产品
                            dealProdtList();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only logged, so the sections keep whatever was last drawn.
                        Log.d("ljk", "onError()" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        Log.d("ljk", "onComplete()");
                    }
                });
    }

    /**
     * search -- 我的检索
     */
    private void searchFunctionByMine2(String query) {

        // The empty-query path makes no request. It swaps in fresh empty lists so every
        // RecyclerView is rebound with no items.
        mListCustom = new ArrayList<>();
        mListQuoted = new ArrayList<>();
        mListSample = new ArrayList<>();
        mListOrder = new ArrayList<>();
        mListProdt = new ArrayList<>();

        //处理客户
        dealCustomList();
        //处理报价
        dealQuotedList();
        //处理样品
        dealSampleList();
        //处理销售
        dealOrderList();
        //处理产品
        dealProdtList();

        // The count fields are not reset here, so the deal* calls above may have just made "view
        // all" rows visible based on old totals. Hiding all five afterwards overrides that, and
        // this must come after the deal* calls to take effect.
        rlCustomAll.setVisibility(View.GONE);
        rlCustomerOfferAll.setVisibility(View.GONE);
        rlCustomerSampleAll.setVisibility(View.GONE);
        rlCustomerOrderAll.setVisibility(View.GONE);
        rlCustomerProdtAll.setVisibility(View.GONE);
    }

    private void dealProdtList() {
        // A total of 3 or less hides the row. A total of 4 shows "查看全部4个产品 >>".
        if (mCountProdt <= 3) {
            rlCustomerProdtAll.setVisibility(View.GONE);
        } else {
            rlCustomerProdtAll.setVisibility(View.VISIBLE);
            tvCustomerProdtSumNum.setText("查看全部" + mCountProdt + "个产品 >>");
            // Each call installs a new listener that replaces the previous one. It opens the full
            // product list for mQuery with type 1.
            rlCustomerProdtAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), SearchProdtAllActivity.class);
                    intent.putExtra("query", mQuery);
                    intent.putExtra("type", 1);
                    startActivity(intent);
                }
            });
        }

        // An empty query always shows （0）, even when mCountProdt still holds an earlier total.
        if (mQuery.equals("")) {
            tvProdtNum.setText("（0）");
        } else {
            tvProdtNum.setText("（" + mCountProdt + "）");
        }

        // A new layout manager and adapter are created on every call, so the old adapter and its
        // click listener are dropped with it.
        recycleviewCustomProdt.setLayoutManager(new LinearLayoutManager(getActivity()));
        SearchProdtAdapter searchProdtAdapter = new SearchProdtAdapter(getActivity(),
                mListProdt, R.layout.fragment_search_mine);
        recycleviewCustomProdt.setAdapter(searchProdtAdapter);
        // The click handler gets the same list the adapter shows, so adapter positions map
        // directly to list indexes.
        prodtDetail(searchProdtAdapter, mListProdt);
    }

    private void dealOrderList() {

        // This uses the same greater-than-3 rule as the other sections, so a total of 7 shows
        // "查看全部7个订单 >>".
        if (mCountOrder <= 3) {
            rlCustomerOrderAll.setVisibility(View.GONE);
        } else {
            rlCustomerOrderAll.setVisibility(View.VISIBLE);
            tvCustomerOrderSumNum.setText("查看全部" + mCountOrder + "个订单 >>");
            // Opens SearchOrderAllActivity with the query current at click time and type 1.
            rlCustomerOrderAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), SearchOrderAllActivity.class);
                    intent.putExtra("query", mQuery);
                    intent.putExtra("type", 1);
                    startActivity(intent);
                }
            });
        }

        // An empty query shows （0> regardless of mCountOrder.
        if (mQuery.equals("")) {
            tvOrderNum.setText("（0）");
        } else {
            tvOrderNum.setText("（" + mCountOrder + "）");
        }

        // The adapter is rebuilt around mListOrder so it picks up the list just assigned in onNext
        // or the reset.
        recycleviewCustomOrder.setLayoutManager(new LinearLayoutManager(getActivity()));
        SearchOrderAdapter searchOrderAdapter = new SearchOrderAdapter(getActivity(),
                mListOrder, R.layout.fragment_search_mine);
        recycleviewCustomOrder.setAdapter(searchOrderAdapter);
        orderDetail(searchOrderAdapter, mListOrder);
    }

    private void dealSampleList() {
        // The sample row follows the same greater-than-3 threshold as the other sections.
        if (mCountSample <= 3) {
            rlCustomerSampleAll.setVisibility(View.GONE);
        } else {
            rlCustomerSampleAll.setVisibility(View.VISIBLE);
            tvCustomerSampleSumNum.setText("查看全部" + mCountSample + "个样品 >>");
            // The listener forwards mQuery and type 1 to SearchSampleAllActivity.
            rlCustomerSampleAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), SearchSampleAllActivity.class);
                    intent.putExtra("query", mQuery);
                    intent.putExtra("type", 1);
                    startActivity(intent);
                }
            });
        }

        // With no query the label stays （0）, otherwise it shows the server total rather than the
        // list size.
        if (mQuery.equals("")) {
            tvSampleNum.setText("（0）");
        } else {
            tvSampleNum.setText("（" + mCountSample + "）");
        }

        // The adapter is bound to the current mListSample, and sampleDetail gets that same
        // reference.
        recycleviewCustomSample.setLayoutManager(new LinearLayoutManager(getActivity()));
        SearchSampleAdapter searchSampleAdapter = new SearchSampleAdapter(getActivity(),
                mListSample, R.layout.fragment_search_mine);
        recycleviewCustomSample.setAdapter(searchSampleAdapter);
        sampleDetail(searchSampleAdapter, mListSample);
    }

    private void dealQuotedList() {
        // This section sets its count label before the "view all" row. The two steps are
        // independent, so the order has no effect.
        if (mQuery.equals("")) {
            tvOfferNum.setText("（0）");
        } else {
            tvOfferNum.setText("（" + mCountQuoted + "）");
        }

        // A total above 3 reveals the quotes row. For example, 12 gives "查看全部12个报价 >>".
        if (mCountQuoted <= 3) {
            rlCustomerOfferAll.setVisibility(View.GONE);
        } else {
            rlCustomerOfferAll.setVisibility(View.VISIBLE);
            tvCustomerOfferSumNum.setText("查看全部" + mCountQuoted + "个报价 >>");
            rlCustomerOfferAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), SearchQuotedAllActivity.class);
                    intent.putExtra("query", mQuery);
                    intent.putExtra("type", 1);
                    startActivity(intent);
                }
            });
        }

        // A fresh adapter over mListQuoted replaces whatever the offer list showed before.
        recycleviewCustomOffer.setLayoutManager(new LinearLayoutManager(getActivity()));
        SearchQuotedAdapter searchQuotedAdapter = new SearchQuotedAdapter(getActivity(),
                mListQuoted, R.layout.fragment_search_mine);
        recycleviewCustomOffer.setAdapter(searchQuotedAdapter);
        quotedDetail(searchQuotedAdapter, mListQuoted);
    }

    private void dealCustomList() {
        // Customers use the same rule: a total of 4 or more shows the row, and 3 or fewer hide it.
        if (mCountCustom <= 3) {
            rlCustomAll.setVisibility(View.GONE);
        } else {
            rlCustomAll.setVisibility(View.VISIBLE);
            tvCustomSumNum.setText("查看全部" + mCountCustom + "个客户 >>");
            // Opens SearchCustomAllActivity with the latest mQuery and type 1.
            rlCustomAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), SearchCustomAllActivity.class);
                    intent.putExtra("query", mQuery);
                    intent.putExtra("type", 1);
                    startActivity(intent);
                }
            });
        }

        if (mQuery.equals("")) {
            tvCustomNum.setText("（0）");
        } else {
            tvCustomNum.setText("（" + mCountCustom + "）");
        }

        // The customer adapter is rebuilt, and customDetail wires its clicks to the permission
        // check instead of opening a screen directly.
        recycleviewCustom.setLayoutManager(new LinearLayoutManager(getActivity()));
        SearchCustomAdapter searchCustomAdapter = new SearchCustomAdapter(getActivity(),
                mListCustom, R.layout.fragment_search_mine);
        recycleviewCustom.setAdapter(searchCustomAdapter);
        customDetail(searchCustomAdapter, mListCustom);
    }

    private void setEvent() {

    }

    private void prodtDetail(SearchProdtAdapter searchProdtAdapter, final List<SearchMineBean.DataEntity.ListProdtEntity> list) {
        searchProdtAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position indexes into the list the adapter was built with, so the id matches
                // the tapped row.
                int productId = list.get(position).getId();
                Intent intent = new Intent(getActivity(), ProductDetailActivity.class);
                intent.putExtra("prodtId", productId);
                startActivity(intent);
            }
        });
    }

    private void orderDetail(SearchOrderAdapter searchOrderAdapter, final List<SearchMineBean.DataEntity.ListOrderEntity> list) {
        searchOrderAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The order id taken from the tapped row is passed as "orderId".
                int orderId = list.get(position).getId();
                Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
                intent.putExtra("orderId", orderId);
                startActivity(intent);
            }
        });
    }

    private void sampleDetail(SearchSampleAdapter searchSampleAdapter, final List<SearchMineBean.DataEntity.ListSampleEntity> list) {
        searchSampleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The sample id taken from the tapped row is passed as "sampleId".
                int sampleId = list.get(position).getId();
                Intent intent = new Intent(getActivity(), SampleDetailActivity.class);
                intent.putExtra("sampleId", sampleId);
                startActivity(intent);
            }
        });
    }

    private void quotedDetail(SearchQuotedAdapter searchQuotedAdapter, final List<SearchMineBean.DataEntity.ListQuotedEntity> list) {
        searchQuotedAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The quote id goes to OfferDetailActivity under the key "quotedId".
                int quotedId = list.get(position).getId();
                Intent intent = new Intent(getActivity(), OfferDetailActivity.class);
                intent.putExtra("quotedId", quotedId);
                startActivity(intent);
            }
        });
    }

    private void customDetail(SearchCustomAdapter searchCustomAdapter, final List<SearchMineBean.DataEntity.ListCustomEntity> list) {
        searchCustomAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Customer taps do not navigate here. They start the view-permission check, and
                // the observer in observerViewModel decides whether and how to open the detail
                // screen.
                SearchMineBean.DataEntity.ListCustomEntity listCustomEntity = list.get(position);
                int customId = listCustomEntity.getId();
                listCustomEntity.getIsShare();
                listCustomEntity.getPurview();
                // customId must be set before selectCustomInfoIsView, because the observer reads
                // it to build the detail screen's arguments once the check succeeds.
                mCustomDetailViewModel.customId = customId;
                mCustomDetailViewModel.selectCustomInfoIsView();
            }
        });
    }

    private void inquiryDetail(SearchInquiryAdapter searchInquiryAdapter, final List<SearchMineBean.DataEntity.ListInquiryEntity> list) {
        searchInquiryAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The inquiry id from the tapped row is sent to BusinessChanceDetailActivity as
                // "inquiryId".
                int inquiryId = list.get(position).getId();
                Intent intent = new Intent(getActivity(), BusinessChanceDetailActivity.class);
                intent.putExtra("inquiryId", inquiryId);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters from the same activity context used in init, so no broadcasts reach getMsg
        // after the view is gone.
        if (mReceiver != null)
            getActivity().unregisterReceiver(mReceiver);
    }

    @Override
    public void getMsg(Intent intent) {
        // A missing extra is treated like an empty query. Empty input takes the local reset path,
        // and anything else goes to the network search.
        String query = intent.getStringExtra("query");
        mQuery = query == null ? "" : query;
        if (mQuery.equals("")) {
            MyLog.d("ljk", "搜索内容是空字符串");
            searchFunctionByMine2(mQuery);
        } else {
            searchFunctionByMine(mQuery);
        }
    }

}
