/*
 * Lists the samples linked to one business inquiry, whose id arrives as the "inquiryId" intent
 * extra, in a paged list with pull-to-refresh and load-more. init hands the id to the view model,
 * subscribes on the main thread to three of its streams (request status, new data, end of data)
 * and wires the refresh gestures; onResume then asks for page one. Each data emission rebuilds the
 * list adapter from the view model's current rows, and tapping a row opens SampleDetailActivity
 * with that sample's id. Every subscription is kept in the inherited disposablePool.
 */
package com.drasavel.crm.abker.activity.business.businessrelatecount;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.sample.SampleDetailActivity;
import com.drasavel.crm.abker.adapter.BusinessRelateAdapter2;
import com.drasavel.crm.abker.adapter.OnItemClickListener;
import com.drasavel.crm.abker.base.activity.BaseActivity;
import com.drasavel.crm.abker.modelbean.business.BusinessRelateListBean;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.ActivityRequestStatusUtils;
import com.drasavel.crm.abker.utils.MyLog;
import com.drasavel.crm.abker.utils.ToastUtils;
import com.drasavel.crm.abker.viewmodel.business.businessrelate.BusinessSampleListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class BusinessSampleActivity extends BaseActivity {

    @BindView(R.id.common_page_back_button)
    RelativeLayout commonPageBackButton;
    @BindView(R.id.nav_title_text_view)
    TextView navTitleTextview;
    @BindView(R.id.v_j1)
    View vJ1;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    //下拉刷新控件
    private RefreshLayout mRefreshLayout;
    //商机ID
    private int mInquiryId = 0;
    /**
     * One view model per activity instance; it receives the inquiry id, is asked for pages, and
     * the rows it has loaded are read back through getDataList.
     */
    private BusinessSampleListViewModel<BusinessRelateListBean> mViewModel = new BusinessSampleListViewModel<>();
    @Override
    protected int getContentViewId() {
        // Layout that holds the views bound to the fields above.
        return R.layout.activity_custom_sample;
    }

    @Override
    protected void init() {
        hintTitleBar();
        // A missing extra yields 0, which is passed to the view model as is.
        mInquiryId = getIntent().getIntExtra("inquiryId", 0); //商机ID
        navTitleTextview.setText("全部样品");
        mViewModel.setInquiryId(mInquiryId);
        // Subscriptions are made here in init, ahead of the first page request that onResume
        // sends.
        observerViewModel();//设置接受网络请求相应订阅
        setRefreshAndLoadMore();//加载及下拉刷新的实现（optional）
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the foreground, e.g. back from SampleDetailActivity, so the list
        // reloads from page one and load-more is switched back on after loadoverSubject may have
        // turned it off.
        mViewModel.requestFirstPage();
        smartRefresh.setEnableLoadmore(true);
    }

    /**
     * 下拉实现，上拉加载更多实现（optional）
     */
    private void setRefreshAndLoadMore() {
        // Both gestures start enabled; later only load-more is toggled.
        smartRefresh.setEnableRefresh(true);
        smartRefresh.setEnableLoadmore(true);
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                MyLog.d("ljk", "刷新");
                // The layout is kept so the result observers can stop its spinner; until the first
                // pull or load-more it stays null, and results of onResume's requests then skip
                // the finish calls.
                mRefreshLayout = refreshlayout;
                mViewModel.requestFirstPage();
                smartRefresh.setEnableLoadmore(true);
            }
        });
        //加载更多
        smartRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                mRefreshLayout = refreshlayout;
                MyLog.d("ljk", "加载更多");
                // The extra rows come back through refreshSource like a first page does.
                mViewModel.requestNextPage();
            }
        });
    }

    private void observerViewModel() {
        mViewModel.requestStatus.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<RequestStatus>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposablePool.add(d);
            }

            @Override
            public void onNext(RequestStatus requestStatus) {
                // Loading and error states are left to ActivityRequestStatusUtils, which gets this
                // activity as its context.
                ActivityRequestStatusUtils.handleRequestStatus(BusinessSampleActivity.this, requestStatus);
            }
        });
        mViewModel.refreshSource.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposablePool.add(d);
            }

            @Override
            public void onNext(Boolean aBoolean) {
                if (mRefreshLayout!=null){
                    // Both finish calls are made whichever gesture started the request, so one
                    // handler serves refresh and load-more alike.
                    mRefreshLayout.finishLoadmore();
                    mRefreshLayout.finishRefresh();
                }


                // The Boolean value is ignored; only the fact of an emission matters, and the rows
                // are read from the view model at that moment.
                final List<BusinessRelateListBean>  dataList = mViewModel.getDataList();
                // Every emission builds a new adapter from the view model's whole current list;
                // the layout manager keeps its scroll position.
                if (recycleView.getLayoutManager() == null) {
                    // Set only once, so the same layout manager survives every rebuild and its
                    // saved state can be put back below.
                    recycleView.setLayoutManager(new LinearLayoutManager(BusinessSampleActivity.this));
                }
                // Read before setAdapter and applied right after it, e.g. after page two arrives
                // the user stays at the row they were on rather than jumping back to row 0.
                Parcelable scrollState = recycleView.getLayoutManager().onSaveInstanceState();
                BusinessRelateAdapter2 adapter = new BusinessRelateAdapter2(BusinessSampleActivity.this, dataList, R.layout.activity_add_follow_record);
                recycleView.setAdapter(adapter);
                recycleView.getLayoutManager().onRestoreInstanceState(scrollState);
                //样品v详情
                sampleDetail(adapter, dataList);
            }
        });
        //加载完毕
        mViewModel.loadoverSubject.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposablePool.add(d);
            }

            @Override
            public void onNext(Boolean aBoolean) {
                // When no gesture has run yet this block is skipped, so load-more stays enabled.
                if (mRefreshLayout!=null){
                    mRefreshLayout.finishLoadmore();
                    mRefreshLayout.finishRefresh();
                    // Load-more stays off until page one is requested again.
                    smartRefresh.setEnableLoadmore(false);
                }
                // The toast shows whether or not a gesture started the request.
                ToastUtils.showShortToast("数据已经加载完毕");
            }
        });


    }
    //样品v详情
    private void sampleDetail(BusinessRelateAdapter2 adapter, final List<BusinessRelateListBean> list ) {
        // A fresh listener is attached to each new adapter, since every data emission creates one.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // position indexes the same list the adapter was built from, e.g. a tap on the
                // third row reads list.get(2) and sends its id as "sampleId".
                int id = list.get(position).getId(); //样品ID
                Intent intent = new Intent(BusinessSampleActivity.this, SampleDetailActivity.class);
                intent.putExtra("sampleId",id);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void setEvent() {
        //导航返回按钮点击事件
        commonPageBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back simply closes this screen; nothing is saved or returned.
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Only delegates to BaseActivity, as does onDestroy above.
        super.onCreate(savedInstanceState);
    }
}
