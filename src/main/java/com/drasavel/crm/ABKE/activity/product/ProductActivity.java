/*
 * Shows a paged, filterable product list with a total count, pull-to-refresh and load-more, and
 * opens the detail, search, add and filter screens. init binds views, builds the adapter over the
 * view model's dataList, asks for the first page and the count, then subscribes to four view model
 * streams on the main thread and registers a receiver for product add, delete and modify
 * broadcasts. A pull to refresh, a filter result and a broadcast all reload through
 * requestFirstPage plus getProdtCount. The refreshSource stream then stops the spinners and
 * redraws the list, and loadoverSubject turns load-more off.
 */
package com.drasavel.crm.ABKE.activity.product;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.drasavel.crm.ABKE.R;
import com.drasavel.crm.ABKE.activity.search.SearchGlobleActivity;
import com.drasavel.crm.ABKE.adapter.ProductAdapter;
import com.drasavel.crm.ABKE.base.activity.BaseActivity;
import com.drasavel.crm.ABKE.iservice.MessageReceiver;
import com.drasavel.crm.ABKE.modelbean.prodt.ProdtListBean;
import com.drasavel.crm.ABKE.request.RequestStatus;
import com.drasavel.crm.ABKE.request.SimpleObserver;
import com.drasavel.crm.ABKE.utils.ActivityRequestStatusUtils;
import com.drasavel.crm.ABKE.utils.MyLog;
import com.drasavel.crm.ABKE.viewModel.prodt.ProdtFilterModel;
import com.drasavel.crm.ABKE.viewModel.prodt.ProdtListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class ProductActivity extends BaseActivity implements MessageReceiver.Message {

    @Override
    protected int getContentViewId() {
        return R.layout.activity_product;
    }
    @Bind(R.id.common_page_back_button)
    RelativeLayout commonPageBackButton;
    @Bind(R.id.nav_title_textview)
    TextView navTitleTextview;
    @Bind(R.id.nav_sift_button)
    RelativeLayout navSiftButton;
    @Bind(R.id.nav_search_button)
    RelativeLayout navSearchButton;
    @Bind(R.id.rl_product_header)
    RelativeLayout rlProductHeader;
    @Bind(R.id.v_product2)
    View vProduct2;
    @Bind(R.id.tv_num)
    TextView tvNum;
    @Bind(R.id.rl_product_num)
    RelativeLayout rlProductNum;
    @Bind(R.id.v_j1)
    View vJ1;
    @Bind(R.id.recycle_view)
    RecyclerView recycleView;
    @Bind(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @Bind(R.id.fab_product)
    FloatingActionButton fabProduct;

    /**
     * Holds the list data, the current filterInfo and the streams observed below, and is created
     * together with the activity.
     */
    private ProdtListViewModel mViewModel=new ProdtListViewModel();
    private MessageReceiver mReceiver;
    /**
     * Set by the refresh and load-more callbacks and null until the user first pulls or loads, so
     * completions before that only redraw the list.
     */
    private RefreshLayout mRefreshLayout;

    ProductAdapter allAdapter;

    @Override
    protected void init() {
        // Binding comes first because every later step in init touches a bound field.
        ButterKnife.bind(this);
        hintTitileBar();
        this.navTitleTextview.setText("产品");
        // initList creates dataList and the adapter before the first request is made, so the
        // adapter already exists when a reply arrives.
        initList();
        mViewModel.requestFirstPage();
        mViewModel.getProdtCount();

        observerViewModel();
        setRefreshAndLoadMore();
        // All three actions reach getMsg through setMessage(this), and getMsg reloads the same way
        // whichever action arrived.
        mReceiver = new MessageReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.leidiandian.broadcastreceiver.ADDPRODUCT");
        filter.addAction("com.leidiandian.broadcastreceiver.DELETEPRODUCT");
        filter.addAction("com.leidiandian.broadcastreceiver.MODIFYPRODUCT");
        registerReceiver(mReceiver, filter);
        mReceiver.setMessage(this);

    }

    /**
     * The adapter receives the same list object as mViewModel.dataList, so it only reflects
     * changes made to that object and not to a replacement list.
     */
    private void initList(){
        mViewModel.dataList= new ArrayList<>();
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        allAdapter = new ProductAdapter(this, mViewModel.dataList, R.layout.activity_add_follow_record);

        recycleView.setAdapter(allAdapter);
    }

    private void setRefreshAndLoadMore(){
        smartRefresh.setEnableRefresh(true);
        smartRefresh.setEnableLoadmore(true);
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                MyLog.d("dbg","刷新");
                mRefreshLayout = refreshLayout;
                mViewModel.requestFirstPage();
                // Load-more is turned on again here because the loadoverSubject handler turns it
                // off once everything has loaded.
                smartRefresh.setEnableLoadmore(true);
                mViewModel.getProdtCount();
            }
        });

        //加载更多
        smartRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Remembered so the refreshSource handler can stop this footer spinner when the
                // page arrives.
                mRefreshLayout = refreshLayout;
                MyLog.d("dbg","加载更多");
                mViewModel.requestNextPage();
            }
        });
    }

    /**
     * Each subscription adds its Disposable to disposablePool and switches to the main thread,
     * because every handler touches views.
     */
    private void observerViewModel(){
        mViewModel.requestStatus.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<RequestStatus>(){
            @Override
            public void onSubscribe(Disposable d) {
                disposablePool.add(d);
            }
            @Override
            public void onNext(RequestStatus value) {
                ActivityRequestStatusUtils.handleRequestStatus(ProductActivity.this,value);
            }
        });
        mViewModel.refreshSource.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposablePool.add(d);
            }
            @Override
            public void onNext(Boolean value) {
                // Both finish calls are made because the same stream answers a refresh and a
                // load-more, and this handler does not know which one started it.
                if(mRefreshLayout!=null){
                    mRefreshLayout.finishLoadmore();
                    mRefreshLayout.finishRefresh();
                }
                allAdapter.notifyDataSetChanged();
            }
        });
        mViewModel.requestCountSuccess.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposablePool.add(d);
            }
            @Override
            public void onNext(Boolean value) {
                // A count of 25, for example, shows as "25个产品".
                tvNum.setText(mViewModel.getCount()+"个产品");
            }
        });
        mViewModel.loadoverSubject.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposablePool.add(d);
            }
            @Override
            public void onNext(Boolean value) {
                // Load-more is only disabled when a refresh or load-more layout was recorded, but
                // the toast is shown in either case.
                if(mRefreshLayout!=null){
                    mRefreshLayout.finishLoadmore();
                    mRefreshLayout.finishRefresh();
                    smartRefresh.setEnableLoadmore(false);
                }
                Toast.makeText(ProductActivity.this,"数据已经加载完毕",Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void setEvent() {
        allAdapter.setOnItemClickListener((view, position) -> {
            // The click position indexes the shared dataList directly, and the item is cast to
            // ProdtListBean to get the id sent as "prodtId".
            ProdtListBean bean=(ProdtListBean) mViewModel.dataList.get(position);
            Intent i=new Intent(this,ProductDetailActivity.class);
            i.putExtra("prodtId",bean.getId());
            startActivity(i);
        });

        //搜索
        navSearchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ProductActivity.this, SearchGlobleActivity.class);
                startActivity(intent);
            }
        });
        commonPageBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //添加产品
        fabProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ProductActivity.this, AddProductActivity.class);
                // onActivityResult does not check request codes, so it reacts to this screen's
                // result only through resultCode 1003.
                startActivityForResult(intent,120);
            }
        });
        //筛选
        navSiftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current filter is sent as JSON under "filterInfo", so the filter screen
                // receives the active filter values.
                String jsonObject = new Gson().toJson(mViewModel.filterInfo);
                Intent intent = new Intent(ProductActivity.this, ProductFilterActivity.class);
                intent.putExtra("filterInfo",jsonObject);
                startActivityForResult(intent,127);
            }
        });
    }

    @Override
    protected void onDestroy() {
        ButterKnife.unbind(this);
        // mReceiver is cleared after it is unregistered, so the null check stops it from being
        // unregistered twice.
        if (mReceiver != null){
            unregisterReceiver(mReceiver);
            mReceiver = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result of 1003 carries a JSON filter under "filter". It replaces filterInfo outright,
        // and then the first page and the count are requested again under the new filter.
        if(resultCode == 1003){
            String filterModel = data.getStringExtra("filter");
            ProdtFilterModel filterModel1 = new Gson().fromJson(filterModel, ProdtFilterModel.class);
            mViewModel.filterInfo = filterModel1;
            mViewModel.requestFirstPage();
            mViewModel.getProdtCount();
        }
    }

    /**
     * str is ignored. Every add, delete or modify broadcast reloads the first page and the count.
     */
    @Override
    public void getMsg(String str) {
        mViewModel.requestFirstPage();
        mViewModel.getProdtCount();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
