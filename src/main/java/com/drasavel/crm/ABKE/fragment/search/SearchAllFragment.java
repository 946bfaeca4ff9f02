/*
 * Shows one combined search result screen with five sections: customers, quotes, samples, orders
 * and products. A search string arrives by broadcast: init registers a MessageReceiver2 on the
 * host activity, and getMsg stores the query and either issues a network search or, for an empty
 * query, redraws with empty lists. A successful response fills five lists and five totals, then
 * each deal method rebuilds its section's RecyclerView adapter, sets its count label and shows a
 * view-all row when the total exceeds three. Row taps open detail screens by id; onDestroyView
 * cancels requests, unbinds views and unregisters the receiver.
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
import com.drasavel.crm.ABKE.adapter.search.SearchOrderAdapter;
import com.drasavel.crm.ABKE.adapter.search.SearchProdtAdapter;
import com.drasavel.crm.ABKE.adapter.search.SearchQuotedAdapter;
import com.drasavel.crm.ABKE.adapter.search.SearchSampleAdapter;
import com.drasavel.crm.ABKE.bean.SearchMineBean;
import com.drasavel.crm.ABKE.http.HRetrofitNetHelper;
import com.drasavel.crm.ABKE.iservice.MessageReceiver2;
import com.drasavel.crm.ABKE.iservice.search.ISearchService;
import com.drasavel.crm.ABKE.utils.GlobalVariable;
import com.drasavel.crm.ABKE.utils.MyLog;
import com.drasavel.crm.ABKE.utils.SharedPreferencesUtils;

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
 * Implements MessageReceiver2.Message so that init can pass this fragment to the registered
 * receiver as its message target.
 */
public class SearchAllFragment extends Fragment implements MessageReceiver2.Message {
    /**
     * Views bound by ButterKnife.bind in onCreateView and nulled by ButterKnife.unbind in
     * onDestroyView; they are package-private so the binder can assign them, and are only usable
     * between those two calls.
     */
    @Bind(R.id.tv_custom)
    TextView tvCustom;
    @Bind(R.id.tv_custom_num)
    TextView tvCustomNum;
    @Bind(R.id.recycleview_custom)
    RecyclerView recycleviewCustom;
    @Bind(R.id.tv_custom_sum_num)
    TextView tvCustomSumNum;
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
    @Bind(R.id.v_customer_relate4)
    View vCustomerRelate4;
    @Bind(R.id.recycleview_custom_offer)
    RecyclerView recycleviewCustomOffer;
    @Bind(R.id.v_j2)
    View vJ2;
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
    @Bind(R.id.tv_order)
    TextView tvOrder;
    @Bind(R.id.tv_order_num)
    TextView tvOrderNum;
    @Bind(R.id.rl_base_customer_order)
    RelativeLayout rlBaseCustomerOrder;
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
    @Bind(R.id.tv_prodt)
    TextView tvProdt;
    @Bind(R.id.tv_prodt_num)
    TextView tvProdtNum;
    @Bind(R.id.rl_base_customer_prodt)
    RelativeLayout rlBaseCustomerProdt;
    @Bind(R.id.v_k3)
    View vK3;
    @Bind(R.id.recycleview_custom_prodt)
    RecyclerView recycleviewCustomProdt;
    @Bind(R.id.v_k4)
    View vK4;
    @Bind(R.id.tv_customer_prodt_sum_num)
    TextView tvCustomerProdtSumNum;
    @Bind(R.id.rl_customer_prodt_all)
    RelativeLayout rlCustomerProdtAll;
    /**
     * Created and registered in init, unregistered in onDestroyView; it stays null until
     * onCreateView runs, which the null check in onDestroyView relies on.
     */
    private MessageReceiver2 mReceiver;
    /**
     * Read on each section refresh to choose between （0） and the real total, and again when a
     * view-all row is clicked, so those screens get the query current at click time.
     */
    private String mQuery = "";//搜索文本框获取的搜索内容
    //从服务器返回的数据实体
    private List<SearchMineBean.DataEntity.ListCustomEntity> mListCustom;
    /**
     * Each list is replaced, never appended to, by onNext or searchFunctionByAll2; the adapter
     * built in the matching deal method keeps the list it was given, so a replacement only shows
     * once that deal method runs again.
     */
    private List<SearchMineBean.DataEntity.ListQuotedEntity> mListQuoted;
    private List<SearchMineBean.DataEntity.ListSampleEntity> mListSample;
    private List<SearchMineBean.DataEntity.ListOrderEntity> mListOrder;
    private List<SearchMineBean.DataEntity.ListProdtEntity> mListProdt;

    /**
     * Totals reported by the server for each category, which can be larger than the lists shown
     * here; they decide the count labels and whether each view-all row appears.
     */
    private int mCountCustom = 0, mCountQuoted = 0, mCountSample = 0, mCountOrder = 0, mCountProdt = 0;

    /**
     * Collects each request's subscription in onSubscribe; onDestroyView clears it so a late
     * response cannot reach views that have been unbound.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View v = inflater.inflate(R.layout.fragment_search_all, container, false);
        // Binding must come before init, because the deal methods dereference bound views and may
        // run once the receiver is registered there.
        ButterKnife.bind(this, v);
        init();
        setEvent();
        return v;
    }

    private void init() {
        mReceiver = new MessageReceiver2();
        IntentFilter filter = new IntentFilter();
        // Only broadcasts with this action reach mReceiver; the sender must also put a string
        // extra named query, which getMsg reads.
        filter.addAction("com.leidiandian.broadcastreceiver.SEARCH");
        //Fragment获取不到registerReceiver方法
        getActivity().registerReceiver(mReceiver, filter);
        //动态注册广播
        mReceiver.setMessage(SearchAllFragment.this);
        // Empty lists rather than null, so a refresh before the first response still builds
        // adapters on valid lists.
        mListCustom = new ArrayList<>();
        mListQuoted = new ArrayList<>();
        mListSample = new ArrayList<>();
        mListOrder = new ArrayList<>();
        mListProdt = new ArrayList<>();
    }

    private void searchFunctionByAll(String query) {
        // The service instance comes from the shared Retrofit helper for the host activity; this
        // method is only reached for a non-empty query.
        ISearchService iService = HRetrofitNetHelper.getInstance(getActivity()).getAPIService(ISearchService.class);
        Map<String, String> map = new HashMap<String, String>();
        // The token is read from shared preferences with an empty default, so a missing token is
        // still sent, as an empty string.
        String token = (String) SharedPreferencesUtils.getParam(getActivity(), "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        map.put("token", token);
        map.put("deviceId", GlobalVariable.DEVICEID);
        // The map is passed together with the query to the service call below.
        map.put("Connection", "keep-alive");

        // The request runs on the io scheduler and its result is delivered on the Android main
        // thread, which is required because onNext updates views.
        iService.searchFunctionByAll(map, query)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SearchMineBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Stored so onDestroyView can dispose the request if the view goes away
                        // before it finishes.
                        mDisposables.add(d);
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(SearchMineBean sb) {
                        // Only the code 001 updates anything; any other code leaves the lists,
                        // totals and views as they were, with nothing shown to the user.
                        if (sb.getCode().equals("001")) {
                            SearchMineBean.DataEntity data = sb.getData();
                            // All lists and totals are stored before the first deal call so every
                            // section reflects the same response. For example, a total of 7
                            // customers with 3 list items shows （7）, three rows and a view-all row
                            // reading 查看全部7个客户 >>.
                            mListCustom = data.getListCustom();
                            mListQuoted = data.getListQuoted();
                            mListSample = data.getListSample();
                            mListOrder = data.getListOrder();
                            mListProdt = data.getListProdt();
                            mCountCustom = data.getCountCustom();
                            mCountQuoted = data.getCountQuoted();
                            mCountSample = data.getCountSample();
                            mCountOrder = data.getCountOrder();
                            mCountProdt = data.getCountProdt();
                            dealCustomList();
                            dealQuotedList();
                            dealSampleList();
                            dealOrderList();
                            dealProdtList();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are only logged; the sections keep whatever the last successful
                        // response or empty refresh put in them.
                        Log.d("ljk", "onError()" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        Log.d("ljk", "onComplete()");
                    }
                });
    }

    //没有输入任何信息时用空数据源刷新列表
    private void searchFunctionByAll2(String query) {
        // New empty lists rather than clear(), so the lists held by the previous adapters are left
        // untouched while the deal calls below install fresh adapters.
        mListCustom = new ArrayList<>();
        mListQuoted = new ArrayList<>();
        mListSample = new ArrayList<>();
        mListOrder = new ArrayList<>();
        mListProdt = new ArrayList<>();
        dealCustomList();
        dealQuotedList();
        dealSampleList();
        dealOrderList();
        dealProdtList();
    }

    private void dealProdtList() {
        // A total of exactly 3 hides the row; 4 shows it with the text 查看全部4个产品 >>.
        if (mCountProdt <= 3) {//数据不超过3条时就没有下方的查看全部栏
            rlCustomerProdtAll.setVisibility(View.GONE);
        } else {
            rlCustomerProdtAll.setVisibility(View.VISIBLE);
            tvCustomerProdtSumNum.setText("查看全部" + mCountProdt + "个产品 >>");
            // A new listener replaces the previous one on each refresh; it reads mQuery when
            // clicked and sends it, with type 2, to the full product list screen.
            rlCustomerProdtAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), SearchProdtAllActivity.class);
                    intent.putExtra("query", mQuery);
                    intent.putExtra("type", 2);
                    startActivity(intent);
                }
            });
        }
        // An empty query forces （0） whatever mCountProdt holds; otherwise the server total is
        // shown inside full-width brackets.
        if (mQuery.equals("")) {//搜索框内没有输入内容
            tvProdtNum.setText("（0）");
        } else {
            tvProdtNum.setText("（" + mCountProdt + "）");
        }
        // A fresh layout manager and adapter are set on every refresh, so the RecyclerView shows
        // exactly the current mListProdt.
        recycleviewCustomProdt.setLayoutManager(new LinearLayoutManager(getActivity()));
        SearchProdtAdapter adapter = new SearchProdtAdapter(getActivity(), mListProdt, R.layout.fragment_search_mine);
        recycleviewCustomProdt.setAdapter(adapter);
        // The click handler gets the same list the adapter shows, so a tapped position indexes the
        // matching product.
        prodtDetail(adapter, mListProdt);
    }

    /**
     * Refreshes the order section by the same steps as dealProdtList: view-all row by mCountOrder,
     * count label by query, then a new adapter over mListOrder whose taps open order details.
     */
    private void dealOrderList() {
        if (mCountOrder <= 3) {//数据不超过3条时就没有下方的查看全部栏
            rlCustomerOrderAll.setVisibility(View.GONE);
        } else {
            rlCustomerOrderAll.setVisibility(View.VISIBLE);
            tvCustomerOrderSumNum.setText("查看全部" + mCountOrder + "个订单 >>");
            rlCustomerOrderAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), SearchOrderAllActivity.class);
                    intent.putExtra("query", mQuery);
                    intent.putExtra("type", 2);
                    startActivity(intent);
                }
            });
        }
        if (mQuery.equals("")) {//搜索框内没有输入内容
            tvOrderNum.setText("（0）");
        } else {
            tvOrderNum.setText("（" + mCountOrder + "）");
        }
        recycleviewCustomOrder.setLayoutManager(new LinearLayoutManager(getActivity()));
        SearchOrderAdapter adapter = new SearchOrderAdapter(getActivity(), mListOrder, R.layout.fragment_search_mine);
        recycleviewCustomOrder.setAdapter(adapter);
        orderDetail(adapter, mListOrder);
    }

    /**
     * Refreshes the sample section by the same steps, driven by mCountSample and mListSample.
     */
    private void dealSampleList() {
        if (mCountSample <= 3) {//数据不超过3条时就没有下方的查看全部栏
            rlCustomerSampleAll.setVisibility(View.GONE);
        } else {
            rlCustomerSampleAll.setVisibility(View.VISIBLE);
            tvCustomerSampleSumNum.setText("查看全部" + mCountSample + "个样品 >>");
            rlCustomerSampleAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), SearchSampleAllActivity.class);
                    intent.putExtra("query", mQuery);
                    intent.putExtra("type", 2);
                    startActivity(intent);
                }
            });
        }
        if (mQuery.equals("")) {//搜索框内没有输入内容
            tvSampleNum.setText("（0）");
        } else {
            tvSampleNum.setText("（" + mCountSample + "）");
        }
        recycleviewCustomSample.setLayoutManager(new LinearLayoutManager(getActivity()));
        SearchSampleAdapter adapter = new SearchSampleAdapter(getActivity(), mListSample, R.layout.fragment_search_mine);
        recycleviewCustomSample.setAdapter(adapter);
        sampleDetail(adapter, mListSample);
    }

    /**
     * The quote section uses the offer-named views (rlCustomerOfferAll, tvOfferNum,
     * recycleviewCustomOffer) to show the quoted data and totals.
     */
    private void dealQuotedList() {
        if (mCountQuoted <= 3) {//数据不超过3条时就没有下方的查看全部栏
            rlCustomerOfferAll.setVisibility(View.GONE);
        } else {
            rlCustomerOfferAll.setVisibility(View.VISIBLE);
            tvCustomerOfferSumNum.setText("查看全部" + mCountQuoted + "个报价 >>");
            rlCustomerOfferAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), SearchQuotedAllActivity.class);
                    intent.putExtra("query", mQuery);
                    intent.putExtra("type", 2);
                    startActivity(intent);
                }
            });
        }
        if (mQuery.equals("")) {//搜索框内没有输入内容
            tvOfferNum.setText("（0）");
        } else {
            tvOfferNum.setText("（" + mCountQuoted + "）");
        }
        recycleviewCustomOffer.setLayoutManager(new LinearLayoutManager(getActivity()));
        SearchQuotedAdapter adapter = new SearchQuotedAdapter(getActivity(), mListQuoted, R.layout.fragment_search_mine);
        recycleviewCustomOffer.setAdapter(adapter);
        quotedDetail(adapter, mListQuoted);
    }

    /**
     * Refreshes the customer section; unlike the other four, its rows may ignore a tap, as decided
     * in customDetail.
     */
    private void dealCustomList() {
        if (mCountCustom <= 3) {//数据不超过3条时就没有下方的查看全部栏
            rlCustomAll.setVisibility(View.GONE);
        } else {
            rlCustomAll.setVisibility(View.VISIBLE);
            tvCustomSumNum.setText("查看全部" + mCountCustom + "个客户 >>");
            rlCustomAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), SearchCustomAllActivity.class);
                    intent.putExtra("query", mQuery);
                    intent.putExtra("type", 2);
                    startActivity(intent);
                }
            });
        }
        if (mQuery.equals("")) {//搜索框内没有输入内容
            tvCustomNum.setText("（0）");
        } else {
            tvCustomNum.setText("（" + mCountCustom + "）");
        }
        recycleviewCustom.setLayoutManager(new LinearLayoutManager(getActivity()));
        SearchCustomAdapter adapter = new SearchCustomAdapter(getActivity(), mListCustom, R.layout.fragment_search_mine);
        recycleviewCustom.setAdapter(adapter);
        customDetail(adapter, mListCustom);
    }

    /**
     * Sends the tapped row's id as prodtId to the product detail screen. position must be a valid
     * index into list, which holds because the adapter was built on that same list.
     */
    private void prodtDetail(SearchProdtAdapter adapter, final List<SearchMineBean.DataEntity.ListProdtEntity> list) {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                int id = list.get(position).getId();
                Intent intent = new Intent(getActivity(), ProductDetailActivity.class);
                intent.putExtra("prodtId", id);
                startActivity(intent);
            }
        });
    }

    /**
     * Same as prodtDetail for orders, sending the id as orderId.
     */
    private void orderDetail(SearchOrderAdapter adapter, final List<SearchMineBean.DataEntity.ListOrderEntity> list) {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                int id = list.get(position).getId();
                Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
                intent.putExtra("orderId", id);
                startActivity(intent);
            }
        });
    }

    /**
     * Same as prodtDetail for samples, sending the id as sampleId.
     */
    private void sampleDetail(SearchSampleAdapter adapter, final List<SearchMineBean.DataEntity.ListSampleEntity> list) {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                int id = list.get(position).getId();
                Intent intent = new Intent(getActivity(), SampleDetailActivity.class);
                intent.putExtra("sampleId", id);
                startActivity(intent);
            }
        });
    }

    /**
     * Same as prodtDetail for quotes, sending the id as quotedId to the offer detail screen.
     */
    private void quotedDetail(SearchQuotedAdapter adapter, final List<SearchMineBean.DataEntity.ListQuotedEntity> list) {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                int id = list.get(position).getId();
                Intent intent = new Intent(getActivity(), OfferDetailActivity.class);
                intent.putExtra("quotedId", id);
                startActivity(intent);
            }
        });
    }

    private void customDetail(SearchCustomAdapter adapter, final List<SearchMineBean.DataEntity.ListCustomEntity> list) {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                SearchMineBean.DataEntity.ListCustomEntity
                        customEntity = list.get(position);
                int id = customEntity.getId();
                // Only a purview value of 1 opens the customer; any other value makes the tap do
                // nothing.
                if (customEntity.getPurview() == 1) {//有权限
                    Intent intent = new Intent(getActivity(), CustomerDetailActivity.class);
                    intent.putExtra("customId", id);
                    startActivity(intent);
                }
            }
        });
    }

    private void setEvent() {
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pending requests are disposed before the views are unbound, so onNext can no longer run
        // against null fields.
        mDisposables.clear();
        ButterKnife.unbind(this);
        // Unregistered on the same activity it was registered on; mReceiver is set in init, so it
        // is non-null whenever onCreateView completed.
        if (mReceiver != null)
            getActivity().unregisterReceiver(mReceiver);
        //动态反注册广播
    }

    //从传入的广播intent里获取搜索字符串
    @Override
    public void getMsg(Intent msg) {
        // The broadcast must carry a query extra: getStringExtra gives null when it is missing,
        // and the equals call below would then throw.
        String query = msg.getStringExtra("query");
        // Stored before either branch runs, because the deal methods and the view-all listeners
        // read mQuery.
        this.mQuery = query;
        if (query.equals("")) {//搜索框内没有输入内容
            MyLog.d("ljk", "搜索内容是空字符串");
            // An empty query skips the network and redraws every section with empty lists.
            searchFunctionByAll2(query);
        } else {
            searchFunctionByAll(query);//输入搜索内容时再调接口，开始搜索
        }
    }
}
