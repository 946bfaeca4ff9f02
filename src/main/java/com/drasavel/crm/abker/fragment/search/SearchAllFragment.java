/*
 * Shows the results of one search in five sections: customers, quoted offers, sent samples, orders
 * and intended products. Each section has a count label, a short list and a view-all link. A
 * broadcast registered in init delivers the query to getMsg. An empty query fills every section
 * with empty lists and zero counts without a network call, while any other query goes to the
 * search service, and the reply's lists and counts replace the fields. Either path then runs the
 * five deal methods, which rebuild each RecyclerView from the current fields and wire row taps to
 * the matching detail screen.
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
import com.drasavel.crm.abker.adapter.search.SearchOrderAdapter;
import com.drasavel.crm.abker.adapter.search.SearchProdtAdapter;
import com.drasavel.crm.abker.adapter.search.SearchQuotedAdapter;
import com.drasavel.crm.abker.adapter.search.SearchSampleAdapter;
import com.drasavel.crm.abker.base.BaseAbKeFragment;
import com.drasavel.crm.abker.bean.SearchMineBean;
import com.drasavel.crm.abker.http.HRetrofitNetHelper;
import com.drasavel.crm.abker.iservice.MessageReceiver2;
import com.drasavel.crm.abker.iservice.search.ISearchService;
import com.drasavel.crm.abker.utils.GlobalVariable;
import com.drasavel.crm.abker.utils.MyLog;
import com.drasavel.crm.abker.utils.SharedPreferencesUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @description: 移动客户的搜索页面-全部
 */

public class SearchAllFragment extends BaseAbKeFragment implements MessageReceiver2.Message {
    /**
     * Created and registered in init and unregistered in onDestroyView; it stays null until
     * initView has run.
     */
    private MessageReceiver2 mReceiver;
    /**
     * Latest query taken from the broadcast, starting empty. The deal methods test it to choose
     * between the real count and (0) in the number labels. The view-all links read it only when
     * tapped, so they send whatever query is current at that moment.
     */
    private String mQuery = "";// 标识
    /**
     * Result lists for the five sections. init starts each one empty, and every search replaces
     * all five, either with the reply's lists or with fresh empty ones. Each deal method builds
     * its adapter from the list held at that moment.
     */
    private List<SearchMineBean.DataEntity.ListCustomEntity> mListCustom;// 客户集合
    private List<SearchMineBean.DataEntity.ListQuotedEntity> mListQuoted;// 已报价的集合
    private List<SearchMineBean.DataEntity.ListSampleEntity> mListSample;// 已寄样的集合
    private List<SearchMineBean.DataEntity.ListOrderEntity> mListOrder;// 已下单的集合
    private List<SearchMineBean.DataEntity.ListProdtEntity> mListProdt;// 意向产品的集合
    /**
     * Totals reported by the server, kept apart from the list sizes, so a section can list a few
     * rows yet report a larger count. Only a count above 3 shows that section's view-all link.
     */
    private int mCountCustom = 0;// 客户数量
    private int mCountQuoted = 0;// 已报价的数量
    private int mCountSample = 0;// 已寄样的数量
    private int mCountOrder = 0;// 已下单的数量
    private int mCountProdt = 0;// 意向产品的数量


    /**
     * Public no-argument constructor, which Android needs to recreate the fragment.
     */
    public SearchAllFragment() {
    }

    @Override
    protected int attachLayoutRes() {
        // Layout whose views the @BindView fields below refer to.
        return R.layout.fragment_search_all;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // init creates and registers the receiver and starts the lists, so it must run before any
        // search broadcast can be handled.
        init();// 初始化操作
        setEvent();// 设置监听事件
    }

    @Override
    protected void initListener() {

    }

    /**
     * Customer section: title, count label, the view-all row with its text, and the result list.
     */
    @BindView(R.id.tv_custom)
    TextView tvCustom;// 客户标题
    @BindView(R.id.tv_custom_num)
    TextView tvCustomNum;// 客户数量
    @BindView(R.id.rl_custom_all)
    RelativeLayout rlCustomAll;
    @BindView(R.id.tv_custom_sum_num)
    TextView tvCustomSumNum;
    @BindView(R.id.recycleview_custom)
    RecyclerView recycleviewCustom;


    /**
     * Quoted-offer section, built from the same kinds of views as the customer section plus a base
     * layout.
     */
    @BindView(R.id.tv_offer)
    TextView tvOffer;// 已报价的标题
    @BindView(R.id.tv_offer_num)
    TextView tvOfferNum;// 已报价的数量
    @BindView(R.id.recycleview_custom_offer)
    RecyclerView recycleviewCustomOffer;
    @BindView(R.id.tv_customer_offer_sum_num)
    TextView tvCustomerOfferSumNum;
    @BindView(R.id.rl_customer_offer_all)
    RelativeLayout rlCustomerOfferAll;
    @BindView(R.id.rl_base_customer_offer)
    RelativeLayout rlBaseCustomerOffer;


    @BindView(R.id.v_j3)
    View vJ3;// 报价右边的线
    @BindView(R.id.v_customer_relate4)
    View vCustomerRelate4;// 客户左边的线
    @BindView(R.id.v_customer_relate9)
    View vCustomerRelate9;// 版式分割线
    /**
     * Sent-sample section, laid out like the quoted-offer section.
     */
    @BindView(R.id.tv_sample)
    TextView tvSample;// 已寄样的标题
    @BindView(R.id.tv_sample_num)
    TextView tvSampleNum;// 已寄样的数量
    @BindView(R.id.recycleview_custom_sample)
    RecyclerView recycleviewCustomSample;
    @BindView(R.id.tv_customer_sample_sum_num)
    TextView tvCustomerSampleSumNum;
    @BindView(R.id.rl_customer_sample_all)
    RelativeLayout rlCustomerSampleAll;
    @BindView(R.id.rl_base_customer_sample)
    RelativeLayout rlBaseCustomerSample;


    @BindView(R.id.v_k3)
    View vK3;// 已寻样的右边的线
    @BindView(R.id.v_market_send_detail_zw2)
    View vMarketSendDetailZw2;// 版式分割线
    /**
     * Order section, laid out like the sample section.
     */
    @BindView(R.id.tv_order)
    TextView tvOrder;// 已下单的标题
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;// 已下单的数量
    @BindView(R.id.recycleview_custom_order)
    RecyclerView recycleviewCustomOrder;
    @BindView(R.id.tv_customer_order_sum_num)
    TextView tvCustomerOrderSumNum;
    @BindView(R.id.rl_customer_order_all)
    RelativeLayout rlCustomerOrderAll;
    @BindView(R.id.rl_base_customer_order)
    RelativeLayout rlBaseCustomerOrder;

    @BindView(R.id.v_customer_relate7)
    View vCustomerRelate7;
    /**
     * Intended-product section, laid out like the order section.
     */
    @BindView(R.id.tv_prodt)
    TextView tvProdt;// 意向产品的标题
    @BindView(R.id.tv_prodt_num)
    TextView tvProdtNum;// 意向产品的数量
    @BindView(R.id.recycleview_custom_prodt)
    RecyclerView recycleviewCustomProdt;
    @BindView(R.id.tv_customer_prodt_sum_num)
    TextView tvCustomerProdtSumNum;
    @BindView(R.id.rl_customer_prodt_all)
    RelativeLayout rlCustomerProdtAll;
    @BindView(R.id.rl_base_customer_prodt)
    RelativeLayout rlBaseCustomerProdt;
    @BindView(R.id.v_k4)
    View vK4;
    @BindView(R.id.v_j4)
    View vJ4;
    @BindView(R.id.v_j2)
    View vJ2;


    private void init() {
        // 注册广播
        mReceiver = new MessageReceiver2();
        // Only this single action is accepted, and getMsg reads the query extra from it.
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.leidiandian.broadcastreceiver.SEARCH");
        // Registered as not exported, so broadcasts sent by other apps are not delivered to this
        // receiver.
        ContextCompat.registerReceiver(getActivity(), mReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
        // Hands this fragment to the receiver as its Message, so incoming search broadcasts reach
        // getMsg.
        mReceiver.setMessage(this);

        // Starting with empty lists means the fields are never null before the first search
        // arrives.
        mListCustom = new ArrayList<>();// 客户

        mListQuoted = new ArrayList<>();// 已报价
        mListSample = new ArrayList<>();// 已寄样
        mListOrder = new ArrayList<>();// 已下单
        mListProdt = new ArrayList<>();// 意向产品

    }

    // 设置监听事件
    private void setEvent() {
    }

    // 返回此处搜索的结果集合搜索的结果集合-没有联网
    private void searchFunctionByAll2(String query) {
        // Each list is replaced with a new empty one, so the adapters built below show no rows.
        // The counts are reset to 0 as well, so the view-all links are hidden. The number labels
        // read (0) because the deal methods check for an empty mQuery.
        mListCustom = new ArrayList<>();
        mListQuoted = new ArrayList<>();
        mListSample = new ArrayList<>();
        mListOrder = new ArrayList<>();
        mListProdt = new ArrayList<>();
        mCountCustom = 0;
        mCountQuoted = 0;
        mCountSample = 0;
        mCountOrder = 0;
        mCountProdt = 0;
        // Runs the five deal methods in the same order as the network path, so both paths redraw
        // every section.
        dealCustomList();// 处理客户列表

        dealQuotedList();// 处理已报价的列表

        dealSampleList();// 处理已寄样的列表

        dealOrderList();// 处理已下单的列表

        dealProdtList();// 处理意向产品的列表
    }

    // 处理意向产品的列表
    private void dealProdtList() {
        // Example: mCountProdt 5 shows the link reading 查看全部5个产品 >>, while any count from 0 to 3
        // hides the row.
        if (mCountProdt <= 3) {// 小于等于三个没有查看全部
            rlCustomerProdtAll.setVisibility(View.GONE);
        } else {// 查看全部
            rlCustomerProdtAll.setVisibility(View.VISIBLE);
            tvCustomerProdtSumNum.setText("查看全部" + mCountProdt + "个产品 >>");
            // A new listener replaces the earlier one on each call. Because it reads the mQuery
            // field at tap time, it sends the newest query along with type 2.
            rlCustomerProdtAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), SearchProdtAllActivity.class);
                    intent.putExtra("query", mQuery);//查询的key
                    intent.putExtra("type", 2);
                    startActivity(intent);
                }
            });
        }
        // An empty query forces (0) whatever the count holds; otherwise the server count is shown,
        // e.g. 12 gives （12）.
        if (mQuery.equals("")) {// 空字符串
            tvProdtNum.setText("（0）");
        } else {
            tvProdtNum.setText("（" + mCountProdt + "）");
        }
        // The layout manager and adapter are rebuilt on every call rather than refreshed, so the
        // list shows exactly the list field as it is now.
        recycleviewCustomProdt.setLayoutManager(new LinearLayoutManager(getActivity()));
        SearchProdtAdapter searchProdtAdapter = new SearchProdtAdapter(getActivity(), mListProdt, R.layout.fragment_search_mine);
        recycleviewCustomProdt.setAdapter(searchProdtAdapter);// 设置适配器
        // Wires row taps to the product detail screen, using the same list this adapter was given.
        prodtDetail(searchProdtAdapter, mListProdt);// 意向产品的
    }

    // 处理已下单的列表
    private void dealOrderList() {
        // Same rule as the product section: the link appears only for a count above 3, e.g. 4
        // shows 查看全部4个订单 >>.
        if (mCountOrder <= 3) {// 小于等于三个没有查看全部
            rlCustomerOrderAll.setVisibility(View.GONE);
        } else {// 查看全部
            rlCustomerOrderAll.setVisibility(View.VISIBLE);
            tvCustomerOrderSumNum.setText("查看全部" + mCountOrder + "个订单 >>");
            rlCustomerOrderAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), SearchOrderAllActivity.class);
                    intent.putExtra("query", mQuery);//查询的key
                    intent.putExtra("type", 2);
                    startActivity(intent);
                }
            });
        }
        // (0) for an empty query, otherwise the order count from the last reply.
        if (mQuery.equals("")) {// 空字符串
            tvOrderNum.setText("（0）");
        } else {
            tvOrderNum.setText("（" + mCountOrder + "）");
        }
        recycleviewCustomOrder.setLayoutManager(new LinearLayoutManager(getActivity()));
        SearchOrderAdapter searchOrderAdapter = new SearchOrderAdapter(getActivity(), mListOrder, R.layout.fragment_search_mine);
        recycleviewCustomOrder.setAdapter(searchOrderAdapter);// 设置适配器
        // Row taps open the order detail screen for the row's id.
        orderDetail(searchOrderAdapter, mListOrder);// 已下单的详情
    }

    // 处理已寄样的列表
    private void dealSampleList() {
        // The link appears only above 3 samples, e.g. 6 shows 查看全部6个样品 >>.
        if (mCountSample <= 3) {// 小于等于三个没有查看全部
            rlCustomerSampleAll.setVisibility(View.GONE);
        } else {// 查看全部
            rlCustomerSampleAll.setVisibility(View.VISIBLE);
            tvCustomerSampleSumNum.setText("查看全部" + mCountSample + "个样品 >>");
            rlCustomerSampleAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), SearchSampleAllActivity.class);
                    intent.putExtra("query", mQuery);//查询的key
                    intent.putExtra("type", 2);
                    startActivity(intent);
                }
            });
        }
        // (0) for an empty query, otherwise the sample count from the last reply.
        if (mQuery.equals("")) {// 空字符串
            tvSampleNum.setText("（0）");
        } else {
            tvSampleNum.setText("（" + mCountSample + "）");
        }
        recycleviewCustomSample.setLayoutManager(new LinearLayoutManager(getActivity()));
        SearchSampleAdapter searchSampleAdapter = new SearchSampleAdapter(getActivity(), mListSample, R.layout.fragment_search_mine);
        recycleviewCustomSample.setAdapter(searchSampleAdapter);// 设置适配器
        sampleDetail(searchSampleAdapter, mListSample);// 详情页面
    }

    // 处理已报价的列表
    private void dealQuotedList() {
        // The link appears only above 3 quotes, e.g. 10 shows 查看全部10个报价 >>.
        if (mCountQuoted <= 3) {// 小于等于三个没有查看全部
            rlCustomerOfferAll.setVisibility(View.GONE);
        } else {// 查看全部
            rlCustomerOfferAll.setVisibility(View.VISIBLE);
            tvCustomerOfferSumNum.setText("查看全部" + mCountQuoted + "个报价 >>");
            rlCustomerOfferAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), SearchQuotedAllActivity.class);
                    intent.putExtra("query", mQuery);//查询的key
                    intent.putExtra("type", 2);
                    startActivity(intent);
                }
            });
        }
        // (0) for an empty query, otherwise the quoted count from the last reply.
        if (mQuery.equals("")) {// 空字符串
            tvOfferNum.setText("（0）");
        } else {
            tvOfferNum.setText("（" + mCountQuoted + "）");
        }
        recycleviewCustomOffer.setLayoutManager(new LinearLayoutManager(getActivity()));
        SearchQuotedAdapter searchQuotedAdapter = new SearchQuotedAdapter(getActivity(), mListQuoted, R.layout.fragment_search_mine);
        recycleviewCustomOffer.setAdapter(searchQuotedAdapter);// 设置适配器
        quotedDetail(searchQuotedAdapter, mListQuoted);// 详情页面
    }

    // 返回此处搜索的结果集合搜索的结果集合
    private void searchFunctionByAll(String query) {
        // Gets the search service from the shared Retrofit helper. The token, device id and
        // keep-alive value travel in the params map, and the query is passed as its own argument.
        ISearchService iSearchService = HRetrofitNetHelper.getInstance(getActivity()).getAPIService(ISearchService.class);
        Map<String, String> params = new HashMap<>();
        // Token saved in SharedPreferences, or an empty string when none is stored; the request is
        // sent either way.
        String token = (String) SharedPreferencesUtils.getParam(getActivity(), "token", "");
        MyLog.d("dbg", "登陆后获取账户信息时token");
        params.put("token", token);
        params.put("deviceId", GlobalVariable.DEVICEID);
        params.put("Connection", "keep-alive");
        // The call runs on the io scheduler, and results are observed on the main thread because
        // onNext updates views.
        iSearchService.searchFunctionByAll(params, query)
                .subscribeOn(Schedulers.io())//开启子线程访问网络
                .observeOn(AndroidSchedulers.mainThread())//切换到主线程处理返回结果
                .subscribe(new Observer<SearchMineBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("dbg", "onSubscribe()");
                        // Keeps the subscription in the disposablePool inherited from the base
                        // fragment.
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(SearchMineBean searchMineBean) {
                        // Only a reply whose code equals this string updates the fields and views.
                        // Any other code leaves the previous results on screen.
                        if (searchMineBean.getCode().equals("001")) {
                            SearchMineBean.DataEntity data = searchMineBean.getData();
                            // Lists and counts are stored exactly as received. The counts, not the
                            // list sizes, drive the view-all links and number labels.
                            mListCustom = data.getListCustom();// 客户
                            mListQuoted = data.getListQuoted();// 已报价
                            mListSample = data.getListSample();// 已寄样
                            mListOrder = data.getListOrder();// 已下单
                            mListProdt = data.getListProdt();// 意向产品
                            mCountCustom = data.getCountCustom();// 客户的数量
                            mCountQuoted = data.getCountQuoted();// 已报价的数量
                            mCountSample = data.getCountSample();// 已寄样的数量
                            mCountOrder = data.getCountOrder();// 已下单的数量
                            mCountProdt = data.getCountProdt();// 意向产品的数量
                            // The sections are redrawn only after all ten fields are set, so each
                            // deal method sees values from the same reply.
                            dealCustomList();// 处理客户列表

                            dealQuotedList();// 处理已报价的列表

                            dealSampleList();// 处理已寄样的列表

                            dealOrderList();// 处理已下单的列表

                            dealProdtList();// 处理意向产品的列表


                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only logged, and the sections keep whatever the previous
                        // search showed.
                        Log.d("dbg", "onError()" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        Log.d("dbg", "onComplete()");
                    }
                });
    }

    // 处理客户列表
    private void dealCustomList() {
        // 处理客户
        if (mCountCustom <= 3) {// 小于等于三个没有查看全部
            // Example: mCountCustom 8 shows 查看全部8个客户 >>, while a count from 0 to 3 hides the row.
            rlCustomAll.setVisibility(View.GONE);
        } else {// 查看全部
            rlCustomAll.setVisibility(View.VISIBLE);
            tvCustomSumNum.setText("查看全部" + mCountCustom + "个客户 >>");
            // Tapping sends the query current at tap time and type 2 to the full customer list.
            rlCustomAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), SearchCustomAllActivity.class);
                    intent.putExtra("query", mQuery);//查询的key
                    intent.putExtra("type", 2);
                    startActivity(intent);
                }
            });
        }
        // (0) for an empty query, otherwise the customer count from the last reply.
        if (mQuery.equals("")) {// 空字符串
            tvCustomNum.setText("（0）");
        } else {
            tvCustomNum.setText("（" + mCountCustom + "）");
        }
        // The adapter is rebuilt from mListCustom on each call, so an empty list leaves the
        // section with no rows.
        recycleviewCustom.setLayoutManager(new LinearLayoutManager(getActivity()));
        SearchCustomAdapter searchCustomAdapter = new SearchCustomAdapter(getActivity(), mListCustom, R.layout.fragment_search_mine);
        recycleviewCustom.setAdapter(searchCustomAdapter);// 设置适配器
        customDetail(searchCustomAdapter, mListCustom);// 客户的详情页面

    }

    // 意向产品的详情页面
    private void prodtDetail(SearchProdtAdapter searchAdapter, final List<SearchMineBean.DataEntity.ListProdtEntity> mlist) {
        // The list parameter is captured, so a tap indexes into the list this adapter was built
        // with, even after a later search has replaced mListProdt.
        searchAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // The row's id is sent to the product detail screen as prodtId.
                        int id = mlist.get(position).getId();
                        Intent intent = new Intent(getActivity(), ProductDetailActivity.class);
                        intent.putExtra("prodtId", id);
                        startActivity(intent);
                    }
                }
        );
    }

    // 已下单的详情页面
    private void orderDetail(SearchOrderAdapter searchAdapter, final List<SearchMineBean.DataEntity.ListOrderEntity> mlist) {
        // Same pattern as prodtDetail: the row's id goes to the order detail screen as orderId.
        searchAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        int id = mlist.get(position).getId();
                        Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
                        intent.putExtra("orderId", id);
                        startActivity(intent);
                    }
                }
        );
    }

    // 已寄样的详情页面
    private void sampleDetail(SearchSampleAdapter searchAdapter, final List<SearchMineBean.DataEntity.ListSampleEntity> mlist) {
        // Same pattern: the row's id goes to the sample detail screen as sampleId.
        searchAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        int id = mlist.get(position).getId();
                        Intent intent = new Intent(getActivity(), SampleDetailActivity.class);
                        intent.putExtra("sampleId", id);
                        startActivity(intent);
                    }
                }
        );
    }

    // 已报价的详情页面
    private void quotedDetail(SearchQuotedAdapter searchAdapter, final List<SearchMineBean.DataEntity.ListQuotedEntity> mlist) {
        // Same pattern: the row's id goes to the offer detail screen as quotedId.
        searchAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        int id = mlist.get(position).getId();
                        Intent intent = new Intent(getActivity(), OfferDetailActivity.class);
                        intent.putExtra("quotedId", id);
                        startActivity(intent);
                    }
                }
        );
    }

    // 客户的详情页面
    private void customDetail(SearchCustomAdapter searchAdapter, final List<SearchMineBean.DataEntity.ListCustomEntity> mlist) {
        // Unlike the other sections, a customer tap first checks the row's purview before opening
        // anything.
        searchAdapter.setOnItemClickListener(new OnItemClickListener() {
                                                 @Override
                                                 public void onItemClick(View view, int position) {
                                                     // 根据权限判断跳哪个页面
                                                     SearchMineBean.DataEntity.ListCustomEntity listCustomEntity = mlist.get(position);
                                                     int id = listCustomEntity.getId();
                                                     int purview = listCustomEntity.getPurview();// 判断是否是自己的客户,1是
                                                     // Only purview 1 opens the customer detail, passing
                                                     // an empty string, the id and 1. Any other value
                                                     // leaves the tap without effect.
                                                     if (purview == 1) {
                                                         // 直接跳入自己的客户详情
                                                         CustomerDetailActivity0725.startAction(getActivity(), "", id, 1);
                                                     }
                                                 }
                                             }
        );
    }

    @Override
    public void onDestroyView() {
        // Unregistering here matches the registration in initView, so no search broadcast is
        // handled after the view is gone.
        super.onDestroyView();
        // 取消注册广播
        if (mReceiver != null)
            getActivity().unregisterReceiver(mReceiver);
    }

    // 广播接收器接受的消息
    @Override
    public void getMsg(Intent intent) {
        // The query extra decides the path: an empty string clears every section without a network
        // call, and any other text runs the service search.
        mQuery = intent.getStringExtra("query");
        if (mQuery.equals("")) {// 空字符
            MyLog.d("dbg", "搜索内容是空字符串");
            searchFunctionByAll2(mQuery);
        } else {
            // The reply arrives asynchronously, so the sections keep the previous results until
            // onNext runs.
            searchFunctionByAll(mQuery);
        }
    }


}
