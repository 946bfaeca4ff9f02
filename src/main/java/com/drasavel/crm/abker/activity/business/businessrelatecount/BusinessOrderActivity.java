/*
 * Shows a paged list of orders for one inquiry, whose id arrives as the "inquiryId" intent extra.
 * init gives that id to BusinessOrderListViewModel, subscribes to its streams, then sets up
 * pull-to-refresh and load-more. Page requests come from onResume and from the two gestures; on
 * the main thread, refreshSource rebuilds the list, loadoverSubject ends paging, and requestStatus
 * goes to ActivityRequestStatusUtils. mRefreshLayout links a gesture to the observer that stops
 * its spinner. Tapping a row opens OrderDetailActivity for that row's id.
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
import com.drasavel.crm.abker.activity.order.OrderDetailActivity;
import com.drasavel.crm.abker.adapter.BusinessRelateAdapter2;
import com.drasavel.crm.abker.adapter.OnItemClickListener;
import com.drasavel.crm.abker.base.activity.BaseActivity;
import com.drasavel.crm.abker.modelbean.business.BusinessRelateListBean;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.ActivityRequestStatusUtils;
import com.drasavel.crm.abker.utils.MyLog;
import com.drasavel.crm.abker.utils.ToastUtils;
import com.drasavel.crm.abker.viewmodel.business.businessrelate.BusinessOrderListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class BusinessOrderActivity extends BaseActivity {

    /**
     * Filled from the layout by BusinessOrderActivity_ViewBinding, so these fields are
     * package-visible.
     */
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
    /**
     * Layout from the most recent refresh or load-more callback; null until the first gesture, so
     * a load started only by onResume has no spinner to stop.
     */
    private RefreshLayout mRefreshLayout;
    /**
     * Exists before init runs, ready to receive the inquiry id.
     */
    private BusinessOrderListViewModel mViewModel = new BusinessOrderListViewModel();
    private int mInquiryId = 0;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_custom_order;
    }

    @Override
    protected void init() {
        hintTitleBar();
        Intent intent = getIntent();
        // Defaults to 0 when the extra is absent, and 0 is still sent to the view model.
        mInquiryId = intent.getIntExtra("inquiryId", 0);
        navTitleTextview.setText("全部订单");
        mViewModel.setInquiryId(mInquiryId);
        // Observers are attached before the gestures are wired, so every gesture result has a
        // subscriber.
        observerViewModel();
        setRefreshAndLoadMore();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the foreground reloads from page one, for example after the order detail
        // screen closes, and undoes an earlier end-of-data by re-enabling load-more.
        mViewModel.requestFirstPage();
        //允许加载更多数据
        smartRefresh.setEnableLoadmore(true);
    }

    /**
     * 下拉刷新和加载更多设置
     */
    private void setRefreshAndLoadMore() {
        // Only the end-of-data observer turns load-more off; refresh and onResume turn it back on.
        smartRefresh.setEnableRefresh(true);
        smartRefresh.setEnableLoadmore(true);
        //刷新事件监听
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                MyLog.d("ljk", "刷新");
                // Kept so the observers can end this layout's refresh animation later.
                mRefreshLayout = refreshLayout;
                // Starting from page one makes any earlier end-of-data stale, hence load-more is
                // enabled again.
                mViewModel.requestFirstPage();
                //允许加载更多数据
                smartRefresh.setEnableLoadmore(true);
            }
        });
        //加载更多事件
        smartRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Shared with the refresh listener; the later of the two gestures decides which
                // layout gets finished.
                mRefreshLayout = refreshLayout;
                MyLog.d("ljk", "加载更多");
                mViewModel.requestNextPage();
            }
        });
    }

    private void observerViewModel() {
        // Disposables go into BaseActivity's disposablePool; results are switched to the main
        // thread before touching views.
        mViewModel.requestStatus.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<RequestStatus>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(RequestStatus requestStatus) {
                        // This activity does no status drawing itself; it hands every status to
                        // ActivityRequestStatusUtils.
                        ActivityRequestStatusUtils.handleRequestStatus(BusinessOrderActivity.this, requestStatus);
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
                        // Both are finished since the emission does not say which gesture, if any,
                        // caused it.
                        if (mRefreshLayout != null) {
                            mRefreshLayout.finishLoadmore();
                            mRefreshLayout.finishRefresh();
                        }
                        // Every emission builds a new adapter while the layout manager keeps its
                        // scroll position, and the click listener is attached again.
                        List<BusinessRelateListBean> list = mViewModel.getDataList();
                        // Created once, on the first emission, so its scroll state survives later
                        // adapter swaps.
                        if (recycleView.getLayoutManager() == null) {
                            recycleView.setLayoutManager(new LinearLayoutManager(BusinessOrderActivity.this));
                        }
                        // Must be saved before setAdapter, or the fresh adapter is laid out from
                        // the top; a user at row 20 who loads more stays near row 20.
                        Parcelable scrollState = recycleView.getLayoutManager().onSaveInstanceState();
                        BusinessRelateAdapter2 businessRelateAdapter = new BusinessRelateAdapter2(BusinessOrderActivity.this, list, R.layout.activity_add_follow_record);
                        recycleView.setAdapter(businessRelateAdapter);
                        recycleView.getLayoutManager().onRestoreInstanceState(scrollState);
                        // Given the list the adapter displays, so a click position indexes the
                        // visible row.
                        OrderDetail(businessRelateAdapter, list);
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
                        // Load-more is disabled only if a gesture set mRefreshLayout; the toast
                        // shows regardless.
                        if (mRefreshLayout != null) {
                            mRefreshLayout.finishLoadmore();
                            mRefreshLayout.finishRefresh();
                            smartRefresh.setEnableLoadmore(false);
                        }
                        ToastUtils.showShortToast("数据已经加载完毕");
                    }
                });
    }


    private void OrderDetail(BusinessRelateAdapter2 businessRelateAdapter, final List<BusinessRelateListBean> list) {
        businessRelateAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                // i is the adapter position; that bean's id is sent under the "orderId" key.
                int id = list.get(i).getId();
                Intent intent = new Intent(BusinessOrderActivity.this, OrderDetailActivity.class);
                intent.putExtra("orderId", id);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void setEvent() {
        // Back closes this screen.
        commonPageBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // No teardown of its own beyond BaseActivity's.
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
