/*
 * Lists the orders of one customer in a RecyclerView with pull-to-refresh and load-more, plus a
 * floating button that opens the add-order screen; the customer's id and name come from
 * newInstance's arguments. OrderListViewModel makes the requests and publishes three streams.
 * requestLayoutStatus passes each status type straight to the status layout helper, refreshSource
 * redraws the list, and loadoverSubject ends the refresh and load-more animations. A first-page
 * reload starts on creation, on a pull, on retry, and when an ADD_ORDER CustomerEvent arrives over
 * EventBus. The fragment is registered with EventBus from init until onDestroy.
 */
package com.drasavel.crm.abker.fragment.customer.new_customer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.customer.customadd.CustomAddOrderActivity;
import com.drasavel.crm.abker.activity.order.OrderDetailActivity;
import com.drasavel.crm.abker.adapter.OnItemClickListener;
import com.drasavel.crm.abker.adapter.customer.new_cutomer.CustomerOrderAdapter;
import com.drasavel.crm.abker.base.activity.StatusBaseFragment;
import com.drasavel.crm.abker.bean.eventbus.BaseMessageEvent;
import com.drasavel.crm.abker.bean.eventbus.CustomerEvent;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.Constant;
import com.drasavel.crm.abker.utils.OnMultiClickListener;
import com.drasavel.crm.abker.utils.report.ReportAppDataUtil;
import com.drasavel.crm.abker.viewmodel.custom.new_detail.OrderListViewModel;
import com.drasavel.crm.abker.widght.decoration.DividerItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CustomerOrderFragment extends StatusBaseFragment implements StatusBaseFragment.RetryOnclick {

    private RecyclerView recycleView;
    private SmartRefreshLayout smartRefresh;
    /**
     * The layout passed to the last refresh or load-more callback. It stays null until the user
     * first pulls or loads, so loads started by code end no animation.
     */
    private RefreshLayout mRefreshLayout;

    private int customerId;
    private String customerName;
    private CustomerOrderAdapter mAdapter;

    private FloatingActionButton floatingActionButton;

    private OrderListViewModel viewModel = new OrderListViewModel();

    public static CustomerOrderFragment newInstance(int customerId, String customerName) {
        CustomerOrderFragment fragment = new CustomerOrderFragment();
        Bundle args = new Bundle();
        args.putInt("customerId", customerId);
        args.putString("customerName", customerName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_customer_connect_object_layout;
    }

    @Override
    protected void init(View mRoot) {
        // The check avoids a second registration if init runs again, since EventBus throws when a
        // subscriber is already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView(mRoot);
    }

    private void initView(View mRoot) {

        recycleView = mRoot.findViewById(R.id.recycle_view);
        smartRefresh = mRoot.findViewById(R.id.smart_refresh);
        floatingActionButton = mRoot.findViewById(R.id.fab);
        floatingActionButton.setVisibility(View.VISIBLE);
        floatingActionButton.setContentDescription("添加订单");
        setRefreshAndLoadMore();
        initList();
        // Routes the status layout's retry tap to retryOnclick.
        setRetryOnclick(this);
    }

    private void initList() {

        Bundle arguments = getArguments();
        customerId = arguments.getInt("customerId");
        customerName = arguments.getString("customerName");
        recycleView.addItemDecoration(new DividerItemDecoration(getActivity(), 0, 6));
        recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter is built over the view model's list, and item clicks read from that same
        // list.
        mAdapter = new CustomerOrderAdapter(getActivity(), viewModel.getDataList());
        recycleView.setAdapter(mAdapter);

        // The loading view is shown before the first request; later values from
        // requestLayoutStatus replace it.
        mLayoutHelper.showLayout(Constant.StatusViewType.loadingMode);

        // The customer id is set before the first request is made, so that request uses it.
        viewModel.setCustomId(customerId);
        viewModel.requestFirstPage();
    }

    @Override
    protected void setEvent() {
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(getActivity(),OrderDetailActivity.class);
                // The order id is read from the view model's list at the clicked adapter position.
                intent.putExtra("orderId",viewModel.getDataList().get(position).getId());
                startActivity(intent);
                ReportAppDataUtil.uploadModuleCustomPageClientDetail("select_order_cell");
            }
        });

        floatingActionButton.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                Intent intent = new Intent(getActivity(), CustomAddOrderActivity.class);
                // The add screen receives the customer under the keys customId and customName, and
                // the result is requested with code 123.
                intent.putExtra("customId",customerId);
                intent.putExtra("customName",customerName);
                startActivityForResult(intent,123);
                ReportAppDataUtil.uploadModuleCustomPageClientDetail("click_add_order");
            }
        });
    }

    /**
     * Delivered on the main thread, so the status layout can be changed directly. Any event other
     * than a CustomerEvent of type ADD_ORDER is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventBusResult(BaseMessageEvent msgEvent) {
        if (msgEvent instanceof CustomerEvent) {
            CustomerEvent event = (CustomerEvent) msgEvent;
            if (event.getType() == CustomerEvent.EventType.ADD_ORDER) {
                // Shows the loading view, then reloads from the first page, the same way as on
                // start and on retry.
                mLayoutHelper.showLayout(Constant.StatusViewType.loadingMode);

                viewModel.requestFirstPage();
            }

        }
    }

    @Override
    protected void observerViewModel(){
        // Each Disposable goes to disposablePool. All three streams are observed on the main
        // thread because they touch views.
        viewModel.requestLayoutStatus.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Constant.StatusViewType>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }
                    @Override
                    public void onNext(Constant.StatusViewType type) {
                        mLayoutHelper.showLayout(type);
                    }
                });

        viewModel.refreshSource.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }
                    @Override
                    public void onNext(Boolean flag) {
                        // Both animations are ended because mRefreshLayout does not record whether
                        // the last gesture was a refresh or a load-more. The null check covers
                        // loads that started before any gesture.
                        if (mRefreshLayout != null) {
                            mRefreshLayout.finishLoadmore();
                            mRefreshLayout.finishRefresh();
                        }
                        mAdapter.notifyDataSetChanged();
                    }
                });

        viewModel.loadoverSubject.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }
                    @Override
                    public void onNext(Boolean flag) {
                        if (mRefreshLayout != null) {
                            mRefreshLayout.finishLoadmore();
                            // Ends the animations with the success flag, without redrawing the
                            // list.
                            mRefreshLayout.finishRefresh(true);
                        }
                    }
                });
    }

    @Override
    public void retryOnclick() {
        //点击了重试
        mLayoutHelper.showLayout(Constant.StatusViewType.loadingMode);
        viewModel.requestFirstPage();
    }

    /**
     * 上啦加载下啦刷新
     */
    private void setRefreshAndLoadMore() {
        smartRefresh.setEnableRefresh(true);
        smartRefresh.setEnableLoadmore(true);
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Keeps this layout so the view model's streams can end its animation later.
                mRefreshLayout = refreshLayout;
                viewModel.requestFirstPage();
                // Load-more is enabled again after every pull.
                smartRefresh.setEnableLoadmore(true);
            }
        });
        smartRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                mRefreshLayout = refreshLayout;
                viewModel.requestNextPage();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters so that EventBus keeps no reference to the destroyed fragment.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    public void setCustomerName(String customerName) {
        // Changes the name sent to the add-order screen on later button taps.
        this.customerName = customerName;
    }


}
