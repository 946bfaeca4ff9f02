/*
 * Shows one customer's orders as a paged list with pull-to-refresh and load-more. init takes the
 * customer id and the optional "highsea" extra from the intent, gives the id to the view model,
 * subscribes to its three streams and wires the refresh layout. onResume and pull-to-refresh ask
 * for the first page, and load-more asks for the next page. Each refreshSource emission rebuilds
 * the adapter over the view model's whole list and restores the previous scroll state. A
 * loadoverSubject emission stops the animations and shows a toast.
 */
package com.drasavel.crm.abker.activity.customer;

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
import com.drasavel.crm.abker.adapter.CustomRelateAdapter;
import com.drasavel.crm.abker.adapter.OnItemClickListener;
import com.drasavel.crm.abker.base.activity.BaseActivity;
import com.drasavel.crm.abker.modelbean.custombean.CustomRelateListBean;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.ActivityRequestStatusUtils;
import com.drasavel.crm.abker.utils.MyLog;
import com.drasavel.crm.abker.utils.ToastUtils;
import com.drasavel.crm.abker.viewmodel.custom.customrelate.CustomOrderListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 *
 * 客户详情-全部订单
 */
public class CustomOrderActivity extends BaseActivity {
    /**
     * Created with the activity. It holds the customer id, the paging state and the data list that
     * the subscribers read back through getDataList.
     */
    private CustomOrderListViewModel<CustomRelateListBean> mViewModel = new CustomOrderListViewModel<>();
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
     * If the intent carries no "customId" extra, the value stays 0 and 0 is passed to the view
     * model.
     */
    private int mCustomId = 0;
    /**
     * Stays null until the user first pulls to refresh or loads more. Until then, no emission
     * finishes any animation.
     */
    private com.scwang.smartrefresh.layout.api.RefreshLayout mRefreshLayout;
    /**
     * The "" default is always overwritten in init by getStringExtra, which gives null when the
     * extra is absent. Only null makes the rows clickable.
     */
    private  String mHighSea= "";

    @Override
    protected int getContentViewId() {
        return R.layout.activity_custom_order;
    }

    @Override
    protected void init() {
        hintTitleBar();
        Intent intent = getIntent();
        mCustomId = intent.getIntExtra("customId",0);
        mHighSea = intent.getStringExtra("highsea");
        navTitleTextview.setText("全部订单");
        // Set before any request is made, so every page request targets this customer.
        mViewModel.setCustomId(mCustomId);
        observerViewModel();
        setRefreshAndLoadMore();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the first page is fetched again after returning from an order's
        // detail. Load-more is turned back on only by the refresh listener.
        mViewModel.requestFirstPage();
    }

    private void setRefreshAndLoadMore(){
        smartRefresh.setEnableRefresh(true);
        smartRefresh.setEnableLoadmore(true);


        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                MyLog.d("ljk", "刷新");
                // Kept so the subscribers can finish the animation on the layout that started it.
                mRefreshLayout = refreshLayout;
                mViewModel.requestFirstPage();
                // Turns load-more back on, since a loadoverSubject emission may have disabled it.
                smartRefresh.setEnableLoadmore(true);
            }
        });

        smartRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                mRefreshLayout = refreshLayout;
                MyLog.d("ljk", "加载更多");
                // The view model decides which page comes next; this screen only tracks the layout
                // to finish.
                mViewModel.requestNextPage();

            }
        });

    }

    private void observerViewModel() {
        mViewModel.requestStatus
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<RequestStatus>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // disposablePool comes from BaseActivity; each of the three subscriptions
                        // is handed to it.
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(RequestStatus requestStatus) {
                        // Status handling is delegated entirely to the shared helper.
                        ActivityRequestStatusUtils.handleRequestStatus(CustomOrderActivity.this, requestStatus);
                    }
                });

        mViewModel.refreshSource.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        // Null on the first onResume load, before any gesture, so there is no
                        // animation to stop.
                        if (null != mRefreshLayout){
                            mRefreshLayout.finishLoadmore();
                            mRefreshLayout.finishRefresh();
                        }
                        List<CustomRelateListBean>  list = mViewModel.getDataList();

                        // A new adapter is built over the view model's whole list on every
                        // emission; the layout manager is kept and its scroll state is carried over.
                        if (recycleView.getLayoutManager() == null) {
                            // Created only on the first emission. The null check matters because
                            // the next line dereferences the layout manager.
                            recycleView.setLayoutManager(new LinearLayoutManager(CustomOrderActivity.this));
                        }
                        // Captured before setAdapter and restored after it. Without this step, the
                        // list would reset when the adapter is replaced, for example after each
                        // appended page.
                        Parcelable scrollState = recycleView.getLayoutManager().onSaveInstanceState();
                        CustomRelateAdapter adapter =  new CustomRelateAdapter(CustomOrderActivity.this,list,R.layout.activity_add_follow_record);
                        recycleView.setAdapter(adapter);
                        recycleView.getLayoutManager().onRestoreInstanceState(scrollState);
                      if(mHighSea == null) {
                          // The listener captures this emission's list, so positions index into
                          // the same list the adapter shows.
                          OrderDetail(adapter, list);
                      }
                    }
                });

        mViewModel.loadoverSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>(){
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(Boolean value) {
                        // Load-more is disabled only when a gesture has happened; on the first
                        // automatic load the toast still shows, but load-more stays enabled.
                        if (null != mRefreshLayout){
                            mRefreshLayout.finishLoadmore();
                            mRefreshLayout.finishRefresh();
                            smartRefresh.setEnableLoadmore(false);
                        }
                        ToastUtils.showShortToast("数据已经加载完毕");
                    }
                });
    }

    /**
     * Looks up the tapped row's id by position. For example, tapping the first row gives position
     * 0, and list.get(0).getId() is sent as "orderId" to OrderDetailActivity.
     */
    private void OrderDetail(CustomRelateAdapter adapter, final List<CustomRelateListBean> list) {

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                int orderId = list.get(position).getId();
                Intent intent = new Intent(CustomOrderActivity.this, OrderDetailActivity.class);
                intent.putExtra("orderId", orderId);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void setEvent() {
        // The back button only finishes this activity; no result is set for the caller.
        commonPageBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Adds nothing beyond the base class's teardown.
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
