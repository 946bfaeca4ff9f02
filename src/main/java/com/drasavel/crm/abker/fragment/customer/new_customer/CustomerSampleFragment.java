/*
 * Shows a paged, pull-to-refresh list of one customer's samples and lets the user open a sample or
 * start adding one. The static factory stores the customer id and name in the arguments. init
 * registers with EventBus and builds the views, then initList reads those arguments, binds the
 * adapter to the view model's data list and requests the first page. Results come back on three
 * view-model streams observed on the main thread: layout status, list refreshed, and no more data.
 * An add-sample event arriving through EventBus reloads the list from the first page.
 */
package com.drasavel.crm.abker.fragment.customer.new_customer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.customer.customadd.CustomAddSampleActivity;
import com.drasavel.crm.abker.activity.sample.SampleDetailActivity;
import com.drasavel.crm.abker.adapter.OnItemClickListener;
import com.drasavel.crm.abker.adapter.customer.new_cutomer.CustomerSampleAdapter;
import com.drasavel.crm.abker.base.activity.StatusBaseFragment;
import com.drasavel.crm.abker.bean.eventbus.BaseMessageEvent;
import com.drasavel.crm.abker.bean.eventbus.CustomerEvent;
import com.drasavel.crm.abker.modelbean.custombean.CustomerSampleBean;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.Constant;
import com.drasavel.crm.abker.utils.OnMultiClickListener;
import com.drasavel.crm.abker.utils.report.ReportAppDataUtil;
import com.drasavel.crm.abker.viewmodel.custom.new_detail.SampleListViewModel;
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
 * Implements RetryOnclick so that the base class's status layout can call back into retryOnclick
 * to reload the list.
 */
public class CustomerSampleFragment extends StatusBaseFragment implements StatusBaseFragment.RetryOnclick {

    /**
     * Read from the arguments in initList and forwarded to the add-sample screen together with
     * customerId.
     */
    private String customerName;
    private int customerId;

    private RecyclerView recycleView;
    private SmartRefreshLayout smartRefresh;
    private FloatingActionButton floatingActionButton;

    private CustomerSampleAdapter mAdapter;
    /**
     * Set only when the user pulls to refresh or to load more. It stays null for the first load,
     * for retries and for event-driven reloads, so the observers null-check it before finishing a
     * gesture.
     */
    private RefreshLayout mRefreshLayout;

    /**
     * Holds the paging state and the data list that the adapter is built on and that item clicks
     * index into.
     */
    private SampleListViewModel viewModel = new SampleListViewModel();

    /**
     * The "customerId" and "customerName" keys must match what initList reads back. Arguments are
     * kept across fragment recreation, but plain fields are not.
     */
    public static CustomerSampleFragment newInstance(int customerId,String customerName){
        CustomerSampleFragment fragment = new CustomerSampleFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("customerId",customerId);
        bundle.putString("customerName",customerName);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_customer_connect_object_layout;
    }

    @Override
    protected void init(View root) {
        // The isRegistered check keeps a repeated init on the same instance from registering
        // twice, which EventBus refuses with an exception.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        initView(root);
    }

    private void initView(View root) {
        recycleView = root.findViewById(R.id.recycle_view);
        smartRefresh = root.findViewById(R.id.smart_refresh);
        floatingActionButton = root.findViewById(R.id.fab);
        // The floating button is hidden unless a screen turns it on, and here it opens the
        // add-sample screen.
        floatingActionButton.setVisibility(View.VISIBLE);
        floatingActionButton.setContentDescription("添加样品");
        // The refresh and load-more listeners are attached before initList fires the first
        // request.
        setRefreshAndLoadMore();
        initList();
        setRetryOnclick(this);

    }

    private void initList() {
        Bundle bundle = getArguments();
        // This requires the fragment to have been built through newInstance, because a null bundle
        // would throw here.
        customerId = bundle.getInt("customerId");
        customerName = bundle.getString("customerName");

        DividerItemDecoration itemDecoration = new DividerItemDecoration(getActivity(), 0, 6);
        recycleView.addItemDecoration(itemDecoration);
        recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new CustomerSampleAdapter(getActivity(),viewModel.getDataList());
        recycleView.setAdapter(mAdapter);
        // The loading layout shows until requestLayoutStatus pushes the next status, for example
        // content, empty or error.
        mLayoutHelper.showLayout(Constant.StatusViewType.loadingMode);

        // The customer id is handed to the view model before the first page is requested.
        viewModel.setCustomId(customerId);
        viewModel.requestFirstPage();
    }

    @Override
    protected void setEvent() {
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int pos) {
                Intent intent = new Intent(getActivity(), SampleDetailActivity.class);
                // pos indexes the view model's list, so it relies on the adapter showing that same
                // list in the same order.
                intent.putExtra("sampleId",viewModel.getDataList().get(pos).getId());
                startActivity(intent);
                ReportAppDataUtil.uploadModuleCustomPageClientDetail("select_sample_cell");
            }
        });
        floatingActionButton.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                Intent intent = new Intent(getActivity(), CustomAddSampleActivity.class);
                intent.putExtra("customId",customerId);
                intent.putExtra("customName",customerName);
                // The list is not reloaded by an activity result here. Reloading after an add
                // comes from the ADD_SAMPLE event handled in EventBusResult.
                startActivityForResult(intent,122);
                ReportAppDataUtil.uploadModuleCustomPageClientDetail("click_add_sample");
            }
        });
    }

    @Override
    protected void observerViewModel() {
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

        // A refreshed page ends whichever gesture started it, then redraws the whole list, because
        // the data list may have been replaced or extended.
        viewModel.refreshSource.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposablePool.add(d);
            }

            @Override
            public void onNext(Boolean flag) {
                if (mRefreshLayout != null) {
                    mRefreshLayout.finishLoadmore();
                    mRefreshLayout.finishRefresh();
                }
                mAdapter.notifyDataSetChanged();
            }
        });

        // When there is no more data, both gestures are stopped and the refresh is marked
        // successful. The adapter is not notified because the list is unchanged.
        viewModel.loadoverSubject.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposablePool.add(d);
            }

            @Override
            public void onNext(Boolean flag) {
                if (mRefreshLayout != null) {
                    mRefreshLayout.finishLoadmore();
                    mRefreshLayout.finishRefresh(true);
                }
            }
        });
    }

    @Override
    public void retryOnclick() {
        // The loading layout is shown again so that the error view is replaced while the first
        // page is requested anew.
        mLayoutHelper.showLayout(Constant.StatusViewType.loadingMode);
        viewModel.requestFirstPage();
    }

    private void setRefreshAndLoadMore() {
        smartRefresh.setEnableRefresh(true);
        smartRefresh.setEnableLoadmore(true);
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The gesture's layout is remembered so that the observers can finish it when the
                // result arrives.
                mRefreshLayout = refreshLayout;
                viewModel.requestFirstPage();
                // Load-more is switched back on after each refresh, so the new first page can
                // again be paged forward.
                smartRefresh.setEnableLoadmore(true);
            }
        });
        smartRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                mRefreshLayout = refreshLayout;
                // The view model appends the next page. The refreshSource or loadoverSubject
                // observer then ends the gesture.
                viewModel.requestNextPage();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventBusResult(BaseMessageEvent event) {
        // Every BaseMessageEvent reaches this handler, but only a CustomerEvent of type ADD_SAMPLE
        // triggers a reload from the first page.
        if (event instanceof CustomerEvent && ((CustomerEvent) event).getType() == CustomerEvent.EventType.ADD_SAMPLE) {
            //刷新
            mLayoutHelper.showLayout(Constant.StatusViewType.loadingMode);
            viewModel.requestFirstPage();
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering here pairs with the registration in init, so the destroyed fragment no
        // longer receives events.
        super.onDestroy();
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * If this is called before initList runs, the value from the arguments overwrites it.
     */
    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }
}
