/*
 * Lists the samples tied to one inquiry, one page at a time, and opens a sample's detail screen
 * when a row is tapped. The inquiry id read from the intent goes to a sample list view model. Its
 * request-status, refreshSource and loadoverSubject streams are observed on the main thread to
 * show status, rebuild the list and mark the end of the data. Pull and load-more gestures request
 * the first or next page, and the last gesture's layout is stored so the observers can stop its
 * spinner.
 */
package com.drasavel.crm.ABKE.activity.business.businessrelatecount;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drasavel.crm.ABKE.R;
import com.drasavel.crm.ABKE.activity.sample.SampleDetailActivity;
import com.drasavel.crm.ABKE.adapter.BusinessRelateAdapter2;
import com.drasavel.crm.ABKE.adapter.OnItemClickListener;
import com.drasavel.crm.ABKE.base.activity.BaseActivity;
import com.drasavel.crm.ABKE.modelbean.business.BusinessRelateListBean;
import com.drasavel.crm.ABKE.request.RequestStatus;
import com.drasavel.crm.ABKE.request.SimpleObserver;
import com.drasavel.crm.ABKE.utils.ActivityRequestStatusUtils;
import com.drasavel.crm.ABKE.utils.MyLog;
import com.drasavel.crm.ABKE.viewModel.business.businessrelate.BusinessSampleListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class BusinessSampleActivity extends BaseActivity {
    @Bind(R.id.common_page_back_button)
    RelativeLayout commonPageBackButton;
    @Bind(R.id.nav_title_textview)
    TextView navTitleTextview;
    @Bind(R.id.v_j1)
    View vJ1;
    @Bind(R.id.recycle_view)
    RecyclerView recycleView;
    @Bind(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;

    /**
     * Stays null until the user pulls or loads more; after that it points at the layout of the
     * most recent gesture.
     */
    private RefreshLayout mRefreshLayout;
    private int mInquiryId = 0;
    /**
     * Source of both the status stream and the rows; getDataList is read again on each
     * refreshSource event.
     */
    private BusinessSampleListViewModel mViewModel = new BusinessSampleListViewModel();

    @Override
    protected void init() {
        ButterKnife.bind(this);
        hintTitileBar();
        // 0 is used when the intent carries no inquiryId extra, and it is forwarded to the view
        // model as is.
        mInquiryId = getIntent().getIntExtra("inquiryId", 0);//获取到操作的ID
        navTitleTextview.setText("全部样品");
        // Set before the observers and listeners are attached, so every gesture-triggered request
        // comes after the id is known.
        mViewModel.setInquiryId(mInquiryId);
        observerViewModel();
        setRefreshAndLoadMore();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, such as after leaving a sample's detail screen,
        // so the first page is fetched again each time.
        mViewModel.requestFirstPage();
    }

    //刷新和下拉加载
    private void setRefreshAndLoadMore() {
        smartRefresh.setEnableRefresh(true);//是否启用下拉刷新功能
        smartRefresh.setEnableLoadmore(true);
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                MyLog.d("dev", "刷新");
                // The refreshSource and loadoverSubject observers use this reference to finish the
                // spinner.
                mRefreshLayout = refreshlayout;
                mViewModel.requestFirstPage();
                // Re-enables load-more, which the load-over observer turns off when the end of the
                // data is reported.
                smartRefresh.setEnableLoadmore(true);
            }
        });

        smartRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Overwrites any earlier reference so the next emission finishes this gesture.
                mRefreshLayout = refreshlayout;
                MyLog.d("dev", "加载更多");
                mViewModel.requestNextPage();
            }
        });
    }

    private void observerViewModel() {
        mViewModel.requestStatus.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<RequestStatus>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Subscriptions are collected in the base activity's disposablePool.
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(RequestStatus requestStatus) {
                        ActivityRequestStatusUtils.handleRequestStatus(BusinessSampleActivity.this, requestStatus);
                    }
                });

        mViewModel.refreshSource
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        // Skipped when no gesture has happened yet, for example on the load
                        // started by onResume.
                        if (mRefreshLayout != null) {
                            mRefreshLayout.finishLoadmore();
                            mRefreshLayout.finishRefresh();
                        }
                        final List<BusinessRelateListBean> list=mViewModel.getDataList();
                        // Each emission builds a new layout manager and adapter over the current
                        // data list instead of updating the old adapter.
                        recycleView.setLayoutManager(new LinearLayoutManager(BusinessSampleActivity.this));
                        BusinessRelateAdapter2 adapter=new BusinessRelateAdapter2(BusinessSampleActivity.this
                                ,list,R.layout.activity_add_follow_record);
                        recycleView.setAdapter(adapter);
                        //样品详情
                        sampleDetail(adapter,list);
                    }
                });

        mViewModel.loadoverSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        // Load-more is disabled only when a gesture layout exists, so if the end
                        // is reported after an onResume load alone, load-more stays on.
                        if (mRefreshLayout != null) {
                            mRefreshLayout.finishLoadmore();
                            mRefreshLayout.finishRefresh();
                            smartRefresh.setEnableLoadmore(false);
                        }
                        // Shown on each loadoverSubject emission, even when no spinner was
                        // running.
                        Toast.makeText(BusinessSampleActivity.this,"数据已经加载完毕",Toast.LENGTH_SHORT)
                                .show();
                    }
                });
    }

    //样品详情
    private void sampleDetail(BusinessRelateAdapter2 adapter,final List<BusinessRelateListBean> list) {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // The tapped position is looked up in the list given to this adapter, and that
                // row's id is sent as the sampleId extra.
                int id=list.get(position).getId();
                Intent intent=new Intent(BusinessSampleActivity.this, SampleDetailActivity.class);
                intent.putExtra("sampleId",id);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void setEvent() {
        commonPageBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Unbinds the views before the base class finishes destruction.
        ButterKnife.unbind(this);
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getContentViewId() {
        // Layout that must hold the five ids the view binder looks up.
        return R.layout.activity_custom_sample;
    }
}
