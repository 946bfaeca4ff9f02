/*
 * Shows one customer's quote list with pull-to-refresh and load-more, backed by a
 * PriceListViewModel that owns the data list and pushes layout status, refresh-done and load-over
 * signals through reactive streams. newInstance packs the customer id and name into the arguments.
 * init registers for EventBus, then builds the views, which reads those arguments and requests the
 * first page. The observers in observerViewModel switch the status layout, stop the refresh
 * animations and redraw the adapter, and each subscription is added to disposablePool. setEvent
 * uses mAdapter and floatingActionButton, so it depends on init having created them. Item taps
 * open the offer detail screen, the button opens the add-offer screen, and an ADD_PRICE
 * CustomerEvent reloads from the first page.
 */
package com.drasavel.crm.abker.fragment.customer.new_customer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.customer.customadd.CustomAddOfferActivity;
import com.drasavel.crm.abker.activity.offer.OfferDetailActivity;
import com.drasavel.crm.abker.adapter.OnItemClickListener;
import com.drasavel.crm.abker.adapter.customer.new_cutomer.CustomerQuoteAdapter;
import com.drasavel.crm.abker.base.activity.StatusBaseFragment;
import com.drasavel.crm.abker.bean.eventbus.BaseMessageEvent;
import com.drasavel.crm.abker.bean.eventbus.CustomerEvent;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.Constant;
import com.drasavel.crm.abker.utils.OnMultiClickListener;
import com.drasavel.crm.abker.viewmodel.custom.new_detail.PriceListViewModel;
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

/**
 * Implements RetryOnclick so the status layout's retry action reloads the first page through
 * retryOnclick.
 */
public class CustomerPriceFragment extends StatusBaseFragment implements StatusBaseFragment.RetryOnclick {
    private RecyclerView recycleView;
    private SmartRefreshLayout smartRefresh;
    private int customerId;
    private CustomerQuoteAdapter mAdapter;
    /**
     * Stays null until the user pulls to refresh or loads more; the initial load, retry and event
     * reloads start without a gesture, so the observers check it for null before use.
     */
    private RefreshLayout mRefreshLayout;
    /**
     * The adapter is handed this view model's own list, so results the view model writes there
     * appear after notifyDataSetChanged without copying.
     */
    private PriceListViewModel viewModel = new PriceListViewModel();

    private FloatingActionButton floatingActionButton;
    private String customerName;

    public CustomerPriceFragment() {

    }

    /**
     * The bundle keys must match the ones read in initList.
     */
    public static CustomerPriceFragment newInstance(int customerId,String customerName) {
        CustomerPriceFragment fragment = new CustomerPriceFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("customerId", customerId);
        bundle.putString("customerName", customerName);

        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_customer_connect_object_layout;
    }

    @Override
    protected void init(View parentView) {
        // The check keeps a repeated init from registering twice, which EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView(parentView);
    }

    private void initView(View parentView) {
        recycleView = (RecyclerView) parentView.findViewById(R.id.recycle_view);
        smartRefresh = (SmartRefreshLayout) parentView.findViewById(R.id.smart_refresh);
        floatingActionButton = parentView.findViewById(R.id.fab);
        floatingActionButton.setVisibility(View.VISIBLE);
        floatingActionButton.setContentDescription("添加报价");

        setRefreshAndLoadMore();
        initList();
        setRetryOnclick(this);
    }

    private void initList() {
        // Assumes the fragment was built by newInstance; without arguments the bundle is null and
        // the next line throws.
        Bundle bundle = getArguments();
        customerId = bundle.getInt("customerId");
        customerName = bundle.getString("customerName");



        recycleView.addItemDecoration(new DividerItemDecoration(getActivity(), 0, 6));
        recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new CustomerQuoteAdapter(getActivity(), viewModel.getDataList());
        recycleView.setAdapter(mAdapter);

        // The loading view stays up until requestLayoutStatus emits a new status.
        mLayoutHelper.showLayout(Constant.StatusViewType.loadingMode);
        // The customer id must be set before the first request, or the page is fetched without it.
        viewModel.setCustomId(customerId);
        viewModel.requestFirstPage();
    }

    @Override
    protected void setEvent() {
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(getActivity(), OfferDetailActivity.class);
                // The position indexes the view model's list directly, because that same list
                // backs the adapter.
                intent.putExtra("quotedId", viewModel.getDataList().get(position).getId());
                startActivity(intent);
            }
        });

        floatingActionButton.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {

                Intent intent = new Intent(getActivity(), CustomAddOfferActivity.class);
                intent.putExtra("customId", customerId);
                intent.putExtra("customName", customerName);

                // Opens the add-offer screen with request code 121, passing the id and name read
                // from the arguments.
                startActivityForResult(intent, 121);
            }
        });
    }

    @Override
    protected void observerViewModel() {
        // Delivery is moved to the main thread because each handler touches views.
        viewModel.requestLayoutStatus.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Constant.StatusViewType>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposablePool.add(d);
            }

            @Override
            public void onNext(Constant.StatusViewType statusViewType) {
                mLayoutHelper.showLayout(statusViewType);
            }
        });
        // A single signal ends both the refresh and load-more animations, whichever gesture
        // started the load, and then redraws the whole list.
        viewModel.refreshSource.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposablePool.add(d);
            }

            @Override
            public void onNext(Boolean aBoolean) {
                if (mRefreshLayout != null) {
                    mRefreshLayout.finishLoadmore();
                    mRefreshLayout.finishRefresh();
                }
                mAdapter.notifyDataSetChanged();


            }
        });
        // Stops the animations without redrawing the list; finishRefresh(true) reports the refresh
        // as successful.
        viewModel.loadoverSubject.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposablePool.add(d);
            }

            @Override
            public void onNext(Boolean aBoolean) {
                if (mRefreshLayout != null) {
                    mRefreshLayout.finishLoadmore();
                    mRefreshLayout.finishRefresh(true);
                }
            }
        });
    }

    @Override
    public void retryOnclick() {
        mLayoutHelper.showLayout(Constant.StatusViewType.loadingMode);
        viewModel.requestFirstPage();
    }


    private void setRefreshAndLoadMore() {
        smartRefresh.setEnableRefresh(true);
        smartRefresh.setEnableLoadmore(true);
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The layout is kept so the observers can stop this gesture's animation when the
                // view model answers.
                mRefreshLayout = refreshLayout;
                viewModel.requestFirstPage();
                // Load-more is switched back on after each refresh, so paging can restart from the
                // new first page.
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

    /**
     * Runs on the main thread because it changes the layout; other event classes and other
     * CustomerEvent types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventBusResult(BaseMessageEvent baseMessageEvent) {
        if (baseMessageEvent instanceof CustomerEvent) {
            CustomerEvent customerEvent = (CustomerEvent) baseMessageEvent;
            if (customerEvent.getType() == CustomerEvent.EventType.ADD_PRICE) {
                mLayoutHelper.showLayout(Constant.StatusViewType.loadingMode);
                viewModel.requestFirstPage();
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in init, so the destroyed fragment no longer receives
        // events.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


}
