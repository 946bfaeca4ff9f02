/*
 * Shows a paged, pull-to-refresh list of supplier or buyer records for a sea-data filter, and
 * opens a company detail page when a row is tapped. startAction puts the page type and the filter
 * into the intent; init reads them back, sets the title, hands the filter, type and refresh layout
 * to CustomsSupplierViewModel, and asks for the first page. The view model's dataList is the same
 * list the adapter shows, so the page only calls notifyDataSetChanged when requestSuccess emits
 * true, while requestLayoutStatus drives the loading and status layout. Pull-down, load-more and
 * the retry action map to requestFirstPage or requestNextPage.
 */
package com.drasavel.crm.abker.activity.home.customs;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.adapter.OnItemClickListener;
import com.drasavel.crm.abker.adapter.main.customs.ItemCustomsSupplierAdapter;
import com.drasavel.crm.abker.base.activity.StatusBaseActivity;
import com.drasavel.crm.abker.bean.home.sea.SeaAnalysisReportData;
import com.drasavel.crm.abker.bean.home.sea.SeaSearchFilterData;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.Constant;
import com.drasavel.crm.abker.utils.MyLog;
import com.drasavel.crm.abker.viewmodel.home.customs.CustomsSupplierViewModel;
import com.drasavel.crm.abker.widght.decoration.DividerItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

/**
 * Implementing RetryOnclick lets the status layout's retry action land in retryOnclick below, once
 * initView has registered this page with setRetryOnclick.
 */
public class CustomsSupplierAndBuyerListActivity extends StatusBaseActivity implements StatusBaseActivity.RetryOnclick{
    private RelativeLayout common_page_back_button;
    private TextView nav_title_text_view;
    private RelativeLayout nav_save_button;
    private RecyclerView recycleView;
    private SmartRefreshLayout smartRefresh;

    private RefreshLayout mRefreshLayout;
    private ItemCustomsSupplierAdapter mAdapter;
    /**
     * Created together with the activity, so its dataList already exists when initList hands that
     * same list object to the adapter.
     */
    private CustomsSupplierViewModel mViewModel = new CustomsSupplierViewModel();
    /**
     * Holds the type read from the intent; any value other than PAGE_SUPPLIER or PAGE_BUYER leaves
     * the title blank and makes row taps do nothing.
     */
    int supplierOrBuyerType;//1供应商，2采购商
    private SeaSearchFilterData seaRequestFilterData;

    public static final int PAGE_SUPPLIER = 1;//供应商
    public static final int PAGE_BUYER = 2;//采购商

    /**
     * The filter is read back in init with getSerializableExtra; if no filter is given, it reaches
     * the view model as null, and a missing type falls back to the supplier page.
     */
    public static void startAction(Context mContext, int supplierOrBuyerType,SeaSearchFilterData seaRequestFilterData) {
        Intent intent = new Intent(mContext, CustomsSupplierAndBuyerListActivity.class);
        intent.putExtra("supplierOrBuyerType",supplierOrBuyerType);
        intent.putExtra("seaRequestFilterData",seaRequestFilterData);
        mContext.startActivity(intent);
    }


    @Override
    protected int getContentViewId() {
        return R.layout.activity_customs_supplier_buyer_list_layout;
    }

    @Override
    protected int getHeadViewId() {
       return R.layout.head_recommend_layout;
    }

    @Override
    protected void init() {
        // The views, adapter and observers are set up before any request is made, because the
        // observers and the result handling use mAdapter and the status layout.
        initView();
        initList();
        observerViewModel();
        // Loading is shown before the first request so the page is not blank while waiting; later
        // emissions on requestLayoutStatus replace it.
        mLayoutHelper.showLayout(Constant.StatusViewType.loadingMode);

        // With no type extra the page defaults to 1, the supplier page.
        supplierOrBuyerType = getIntent().getIntExtra("supplierOrBuyerType",1);
        seaRequestFilterData = (SeaSearchFilterData) getIntent().getSerializableExtra("seaRequestFilterData");
        if (supplierOrBuyerType == PAGE_SUPPLIER){
            nav_title_text_view.setText("供应商");
        }else if (supplierOrBuyerType == PAGE_BUYER){
            nav_title_text_view.setText("采购商");
        }

        // The refresh layout, filter and type are given to the view model before requestFirstPage,
        // so the first request is made with them already set.
        mViewModel.setSmartRefreshLayout(smartRefresh);
        mViewModel.setRequestData(seaRequestFilterData,supplierOrBuyerType);
        mViewModel.requestFirstPage();
        mAdapter.supplierOrBuyerType = supplierOrBuyerType;
    }

    @Override
    protected void setEvent() {
        common_page_back_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // position indexes the view model's dataList, the same list the adapter draws
                // from, so the tapped row and the record match. A supplier row opens the detail
                // page with role type 2 and a buyer row with role type 1, and getFk() is passed as
                // a third-party id.
                SeaAnalysisReportData.SubInfo subInfo = mViewModel.dataList.get(position);
                if (supplierOrBuyerType == PAGE_SUPPLIER){
                    SeaDataDetailActivity.startAction(CustomsSupplierAndBuyerListActivity.this, subInfo.getFk(), true, 2);
                }else  if (supplierOrBuyerType == PAGE_BUYER){
                    SeaDataDetailActivity.startAction(CustomsSupplierAndBuyerListActivity.this, subInfo.getFk(), true, 1);
                }
            }
        });
    }

    private void initList() {
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleView.addItemDecoration(new DividerItemDecoration(this, 0));
        // The adapter gets mViewModel.dataList itself, not a copy, so records the view model loads
        // appear once notifyDataSetChanged is called.
        mAdapter = new ItemCustomsSupplierAdapter(this, mViewModel.dataList);
        recycleView.setAdapter(mAdapter);
    }

    private void initView() {
        common_page_back_button = findViewById(R.id.common_page_back_button);
        nav_title_text_view = findViewById(R.id.nav_title_text_view);
        nav_title_text_view.setText("");
        nav_save_button = findViewById(R.id.nav_save_button);
        nav_save_button.setVisibility(View.GONE);
        recycleView = findViewById(R.id.recycle_view);
        smartRefresh = findViewById(R.id.smart_refresh);
        setRefreshAndLoadMore();
        initList();
        setRetryOnclick(this);
    }
    private void observerViewModel() {
        // Status values are moved to the main thread before they reach the layout helper, and each
        // subscription's Disposable is kept in disposablePool.
        mViewModel.requestLayoutStatus.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Constant.StatusViewType>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                        disposablePool.add(disposable);
                    }

                    @Override
                    public void onNext(@NonNull Constant.StatusViewType statusViewType) {
                        mLayoutHelper.showLayout(statusViewType);
                        MyLog.d(statusViewType.name() + "<<");
                    }
                });
        mViewModel.requestSuccess.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                        disposablePool.add(disposable);
                    }

                    @Override
                    public void onNext(@NonNull Boolean aBoolean) {
                        // Only a true emission redraws the list; a false one leaves the rows
                        // unchanged.
                        if (aBoolean){
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

       private void setRefreshAndLoadMore() {
        // 设置下拉刷新可用
        smartRefresh.setEnableRefresh(true);
        // 设置上拉加载可用
        smartRefresh.setEnableLoadmore(true);

        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mRefreshLayout = refreshLayout;
                // Pull-down starts again from the first page, while load-more below asks for the
                // next page.
                mViewModel.requestFirstPage();

            }
        });

        smartRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(@NonNull RefreshLayout refreshLayout) {
                mRefreshLayout = refreshLayout;
                mViewModel.requestNextPage();
            }
        });
    }
    @Override
    public void retryOnclick() {
        // Retry shows the loading state again and restarts from the first page, the same as init.
        mLayoutHelper.showLayout(Constant.StatusViewType.loadingMode);
        mViewModel.requestFirstPage();
    }
}
