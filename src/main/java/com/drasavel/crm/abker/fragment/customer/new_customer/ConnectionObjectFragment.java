/*
 * Shows a paged list of follow-up records for one customer, with pull-to-refresh, load-more, a
 * retry action and a button to add a record. The first page is requested as soon as the list is
 * built. Refresh, retry and an ADD_FOLLOW event from EventBus all restart from the first page,
 * while load-more asks for the next one. The view model answers on three streams: the status
 * layout to show, a signal that the data list changed, and a loadover signal. The last two end
 * whichever refresh or load-more animation started the request.
 */
package com.drasavel.crm.abker.fragment.customer.new_customer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.followrecord.AddFollowRecord2Activity;
import com.drasavel.crm.abker.activity.followrecord.FollowRecordDetailActivity;
import com.drasavel.crm.abker.adapter.OnItemClickListener;
import com.drasavel.crm.abker.adapter.customer.new_cutomer.CustomerConnectObjectAdapter;
import com.drasavel.crm.abker.base.activity.StatusBaseFragment;
import com.drasavel.crm.abker.bean.eventbus.BaseMessageEvent;
import com.drasavel.crm.abker.bean.eventbus.CustomerEvent;
import com.drasavel.crm.abker.modelbean.followrecord.FollowListBean;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.Constant;
import com.drasavel.crm.abker.utils.OnMultiClickListener;
import com.drasavel.crm.abker.utils.report.ReportAppDataUtil;
import com.drasavel.crm.abker.viewmodel.custom.new_detail.ConnectionObjectListViewModel;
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

public class ConnectionObjectFragment extends StatusBaseFragment implements StatusBaseFragment.RetryOnclick {

    private FloatingActionButton floatingActionButton;
    private RecyclerView recycleView;
    private SmartRefreshLayout smartRefresh;

    private ConnectionObjectListViewModel viewModel = new ConnectionObjectListViewModel();
    private CustomerConnectObjectAdapter mAdapter;
    /**
     * Stays null until the user first pulls or loads more, so the completion handlers skip the
     * finish calls for the initial load.
     */
    private RefreshLayout mRefreshLayout;

    /**
     * Set in initList and later sent to the add screen by the button.
     */
    private int customerId;

    public static ConnectionObjectFragment newInstance(int customerId) {
        ConnectionObjectFragment fragment = new ConnectionObjectFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("customerId", customerId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_customer_connect_object_layout;
    }

    @Override
    protected void init(View view) {
        // EventBus throws if the same subscriber registers twice, so the check keeps a repeated
        // init from failing; the matching unregister is in onDestroy.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        initView(view);
    }

    private void initView(View view) {
        recycleView = (RecyclerView) view.findViewById(R.id.recycle_view);
        smartRefresh = (SmartRefreshLayout) view.findViewById(R.id.smart_refresh);
        floatingActionButton = (FloatingActionButton) view.findViewById(R.id.fab);
        floatingActionButton.setVisibility(View.VISIBLE);
        floatingActionButton.setContentDescription("添加跟进记录");
        // The refresh listeners are attached before initList fires the first request.
        setRefreshAndLoadMore();
        initList();
        setRetryOnclick(this);
    }

    private void initList() {
        // Must be read before setCustomId below, since requestFirstPage relies on the id held by
        // the view model.
        customerId = getArguments().getInt("customerId");
        recycleView.addItemDecoration(new DividerItemDecoration(getActivity(), 0, 0));
        recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter gets the view model's data list, so loaded records show up when
        // refreshSource triggers notifyDataSetChanged.
        mAdapter = new CustomerConnectObjectAdapter(getActivity(), viewModel.getDataList());
        recycleView.setAdapter(mAdapter);
        // Keeps the loading state visible until requestLayoutStatus reports the outcome.
        mLayoutHelper.showLayout(Constant.StatusViewType.loadingMode);
        viewModel.setCustomId(customerId);
        viewModel.requestFirstPage();
    }

    @Override
    protected void setEvent() {
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent mIntent = new Intent(getActivity(), FollowRecordDetailActivity.class);
                // The position indexes the same list the adapter displays; only that record's fuId
                // is passed to the detail screen.
                mIntent.putExtra("fuId",viewModel.getDataList().get(position).getFuId());
                startActivity(mIntent);
                ReportAppDataUtil.uploadModuleCustomPageClientDetail("select_follow_cell");
            }
        });

        // startActivity expects no result here; this list reloads when an ADD_FOLLOW event arrives
        // instead.
        floatingActionButton.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                Intent intent = new Intent(getActivity(), AddFollowRecord2Activity.class);
                intent.putExtra("customId", customerId);
                startActivity(intent);
                ReportAppDataUtil.uploadModuleCustomPageClientDetail("click_add_follow");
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
        viewModel.refreshSource.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposablePool.add(d);
            }

            @Override
            public void onNext(Boolean aBoolean) {
                // The stored layout is whichever one started the last request, and both animations
                // are ended because the handler does not track which kind it was.
                if (null != mRefreshLayout) {
                    mRefreshLayout.finishLoadmore();
                    mRefreshLayout.finishRefresh();
                }
                mAdapter.notifyDataSetChanged();
            }
        });
        // Ends the animations without repainting the list, with finishRefresh(true) marking the
        // refresh as successful.
        viewModel.loadoverSubject.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposablePool.add(d);
            }

            @Override
            public void onNext(Boolean aBoolean) {
                if (null != mRefreshLayout) {
                    mRefreshLayout.finishLoadmore();
                    mRefreshLayout.finishRefresh(true);
                }
            }
        });
    }

    @Override
    public void retryOnclick() {
        mLayoutHelper.showLayout(Constant.StatusViewType.loadingMode);
        // Restarts from page one, the same request used by init and by pull-to-refresh.
        viewModel.requestFirstPage();
    }

    private void setRefreshAndLoadMore() {
        smartRefresh.setEnableRefresh(true);
        smartRefresh.setEnableLoadmore(true);
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                mRefreshLayout = refreshLayout;
                viewModel.requestFirstPage();
                // Keeps load-more switched on after every refresh.
                smartRefresh.setEnableLoadmore(true);
            }
        });

        smartRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                mRefreshLayout = refreshLayout;
                // Completion arrives through the streams set up in observerViewModel, which end
                // this layout's animation.
                viewModel.requestNextPage();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventBusResult(BaseMessageEvent event){
        // Only a CustomerEvent of type ADD_FOLLOW triggers a reload; any other event is ignored.
        // It is delivered on the main thread because the handler touches views.
        if (event instanceof CustomerEvent ){
            CustomerEvent customerEvent = (CustomerEvent) event;
            if (customerEvent.getType() == CustomerEvent.EventType.ADD_FOLLOW) {
                mLayoutHelper.showLayout(Constant.StatusViewType.loadingMode);
                viewModel.requestFirstPage();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Mirrors the guarded register in init.
        if(EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
