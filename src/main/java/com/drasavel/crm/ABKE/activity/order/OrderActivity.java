/*
 * Shows a paged, pull-to-refresh list of orders with a total count, and reloads it when orders
 * change or the filter changes. init binds the views and registers a receiver for three order
 * broadcasts. It then wires refresh and load-more to OrderListViewModel, subscribes on the main
 * thread to four of its subjects, and requests the count and the first page. Each subscription's
 * Disposable goes into disposablePool. The filter screen's result, an added order and every
 * received broadcast all send new requests to the view model. The observers redraw the list, the
 * count and the end-of-data state.
 */
package com.drasavel.crm.ABKE.activity.order;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Parcelable;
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
import com.drasavel.crm.ABKE.adapter.OnItemClickListener;
import com.drasavel.crm.ABKE.adapter.OrderAdapter;
import com.drasavel.crm.ABKE.base.activity.BaseActivity;
import com.drasavel.crm.ABKE.iservice.MessageReceiver;
import com.drasavel.crm.ABKE.modelbean.order.OrderFilterModel;
import com.drasavel.crm.ABKE.modelbean.order.OrderListItemModel;
import com.drasavel.crm.ABKE.request.RequestStatus;
import com.drasavel.crm.ABKE.request.SimpleObserver;
import com.drasavel.crm.ABKE.utils.ActivityRequestStatusUtils;
import com.drasavel.crm.ABKE.utils.MyLog;
import com.drasavel.crm.ABKE.viewModel.order.OrderListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * Implementing MessageReceiver.Message gives the receiver registered in init an object whose
 * getMsg it can call.
 */
public class OrderActivity extends BaseActivity implements MessageReceiver.Message {

    @Bind(R.id.common_page_back_button)
    RelativeLayout commonPageBackButton;
    @Bind(R.id.nav_title_textview)
    TextView navTitleTextview;
    @Bind(R.id.nav_sift_button)
    RelativeLayout navSiftButton;
    @Bind(R.id.nav_search_button)
    RelativeLayout navSearchButton;
    @Bind(R.id.rl_order_header)
    RelativeLayout rlOrderHeader;
    @Bind(R.id.v_order2)
    View vOrder2;
    @Bind(R.id.tv_order_num)
    TextView tvOrderNum;
    @Bind(R.id.rl_order_num)
    RelativeLayout rlOrderNum;
    @Bind(R.id.v_j1)
    View vJ1;
    @Bind(R.id.recycle_view_order)
    RecyclerView recycleViewOrder;
    @Bind(R.id.smart_refresh_order)
    SmartRefreshLayout smartRefreshOrder;
    @Bind(R.id.fab_order)
    FloatingActionButton fabOrder;
    /**
     * Holds filterInfo, the current page, the loaded list and the order count, and exposes the
     * subjects that the observers below subscribe to.
     */
    private OrderListViewModel mViewModel = new OrderListViewModel();
    private MessageReceiver mReceiver;//广播
    /**
     * Stays null until the first pull or load-more, so the initial load never finishes an
     * animation. After that it holds the layout from the latest gesture.
     */
    private RefreshLayout mRefreshLayout;

    @Override
    protected void init() {
        // The fields are read a few lines below, so binding must happen first.
        ButterKnife.bind(this);

        hintTitileBar();
        navTitleTextview.setText("订单");
        mReceiver = new MessageReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.leidiandian.broadcastreceiver.ADDORDER");
        filter.addAction("com.leidiandian.broadcastreceiver.DELETEORDER");
        filter.addAction("com.leidiandian.broadcastreceiver.MODIFYORDER");
        // The receiver is registered for the three actions added above and is unregistered in
        // onDestroy.
        registerReceiver(mReceiver, filter);
        mReceiver.setMessage(this);
        setRefreshAndLoadMore();
        // Subscribing before the two requests below makes sure their results reach the observers.
        observerViewModel();
        mViewModel.queryOrderCount();
        mViewModel.requestFirstPage();
    }

    private void setRefreshAndLoadMore() {
        smartRefreshOrder.setEnableRefresh(true);
        smartRefreshOrder.setEnableLoadmore(true);
        smartRefreshOrder.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                MyLog.d("ljk", "刷新");
                mRefreshLayout = refreshLayout;
                mViewModel.requestFirstPage();
                // Load-more is turned back on here because reaching the last page turns it off,
                // and a refresh starts again from page one.
                smartRefreshOrder.setEnableLoadmore(true);
            }

        });
        smartRefreshOrder.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                mRefreshLayout = refreshlayout;
                MyLog.d("ljk", "加载更多");
                mViewModel.requestNextPage();
            }
        });
    }

    private void observerViewModel() {
        // Each request status is passed to ActivityRequestStatusUtils.handleRequestStatus together
        // with this activity.
        mViewModel.requestStatus.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<RequestStatus>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposablePool.add(d);
            }

            @Override
            public void onNext(RequestStatus requestStatus) {
                ActivityRequestStatusUtils.handleRequestStatus(OrderActivity.this, requestStatus);
            }
        });

        mViewModel.refreshSource.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposablePool.add(d);
            }

            @Override
            public void onNext(Boolean aBoolean) {
                // The null check skips the initial load, which started without a gesture.
                if (mRefreshLayout != null) {
                    mRefreshLayout.finishLoadmore();
                    mRefreshLayout.finishRefresh();
                }
                // Each emission builds a new adapter around the current getDataList() result,
                // keeping the layout manager. A later page keeps the scroll position; page 1 (a
                // refresh or a filter) starts at the top.
                if (recycleViewOrder.getLayoutManager() == null) {
                    recycleViewOrder.setLayoutManager(new LinearLayoutManager(OrderActivity.this));
                }
                // The state is captured before the new adapter is set, while it still describes
                // the old rows. For example, loading page 3 keeps the position, while a refresh
                // back to page 1 shows the top.
                Parcelable scrollState = recycleViewOrder.getLayoutManager().onSaveInstanceState();
                OrderAdapter adapter = new OrderAdapter(OrderActivity.this,
                        mViewModel.getDataList(), R.layout.activity_add_follow_record);
                recycleViewOrder.setAdapter(adapter);
                if (mViewModel.getCurrentPage() > 1) {
                    recycleViewOrder.getLayoutManager().onRestoreInstanceState(scrollState);
                }
                // The click listener reads the same list object that the adapter was built with.
                OrderDetail(adapter, mViewModel.getDataList());
            }
        });
        mViewModel.requestCountSuccess.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        // The count comes from the view model and is shown as a number followed by
                        // a fixed suffix.
                        tvOrderNum.setText(mViewModel.getOrderCount() + "个订单");
                    }
                });
        mViewModel.loadoverSubject.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (mRefreshLayout != null) {
                            mRefreshLayout.finishLoadmore();
                            mRefreshLayout.finishRefresh();
                            // Load-more stays disabled until the next refresh turns it back on.
                            // The toast is shown even on the initial load.
                            smartRefreshOrder.setEnableLoadmore(false);
                        }
                        Toast.makeText(OrderActivity.this,"数据已经加载完毕",Toast.LENGTH_SHORT).show();

                    }
                });
    }

    private void OrderDetail(OrderAdapter adapter, final List<OrderListItemModel> list) {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position indexes the list captured when this adapter was built. The order's
                // int id is sent as the "orderId" extra.
                int orderId = list.get(position).getId();
                Intent intent = new Intent(OrderActivity.this, OrderDetailActivity.class);
                intent.putExtra("orderId",orderId);
                startActivity(intent);
            }
        });
    }
    @Override
    protected int getContentViewId() {
        return R.layout.activity_order;
    }

    @Override
    protected void setEvent() {
        navSearchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(OrderActivity.this, SearchGlobleActivity.class);
                startActivity(intent);
            }
        });
        commonPageBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        fabOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(OrderActivity.this, AddOrderActivity.class);
                // The request code is 120, but onActivityResult checks only the result code: 121
                // with addOrder set to 1 reloads the list.
                startActivityForResult(intent, 120);
            }
        });
        navSiftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current filter is sent as JSON, so the filter screen opens with the filter
                // now in use.
                String json = new Gson().toJson(mViewModel.filterInfo);
                Intent intent = new Intent(OrderActivity.this, OrderFilterActivity.class);
                intent.putExtra("filterInfo", json);
                startActivityForResult(intent, 1003);
            }
        });
    }

    @Override
    protected void onCreate(Bundle arg0) {
        super.onCreate(arg0);
        ButterKnife.bind(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The branch is chosen by the result code 1003 and the "filter" JSON extra. If data is
        // null, getStringExtra throws and the exception is caught, so filterInfo is left as it
        // was.
        if (resultCode == 1003) {
            try {
                String res = data.getStringExtra("filter");
                OrderFilterModel orderFilterModel = new Gson().fromJson(res, OrderFilterModel.class);
                mViewModel.filterInfo = orderFilterModel;
                // Both the count and the first page are queried again, so both reflect the new
                // filter.
                mViewModel.queryOrderCount();
                mViewModel.requestFirstPage();
            } catch (Exception e) {

            }
        }

        try {
            // A missing addOrder extra reads as -1, so it does not reload. This path reloads only
            // the list, not the count.
            if (resultCode == 121
                    && data.getIntExtra("addOrder", -1) == 1) {
                mViewModel.requestFirstPage();
            }
        } catch (Exception e) {

        }
    }

    @Override
    protected void onDestroy() {
        // Unbinding nulls the view fields. The receiver is unregistered only when init has created
        // it.
        ButterKnife.unbind(this);
        super.onDestroy();
        if (mReceiver != null) {
            unregisterReceiver(mReceiver);
        }
    }

    @Override
    public void getMsg(String msg) {
        //更新数据
        mViewModel.queryOrderCount();
        // Every one of the three actions triggers the same full reload of the count and page one;
        // the msg text is ignored.
        mViewModel.requestFirstPage();
    }
}
