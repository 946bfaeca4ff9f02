/*
 * Shows one tab of a customer's email list, paging with pull-to-refresh and load-more. It routes
 * taps and per-item menu actions to detail, compose and tracking screens. The factory stores a
 * customer id and a position in the arguments, and initList passes both to the view model before
 * requesting the first page. Three view-model streams drive the status layout, adapter refreshes
 * and end-of-data handling, and their subscriptions go into the disposable pool. Items whose email
 * type is 2 open a separate detail screen and ignore reply and forward.
 */
package com.drasavel.crm.abker.fragment.customer.new_customer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.email.marketemail.EmailTrackListActivity;
import com.drasavel.crm.abker.activity.email.marketemail.MarketEmailDetailActivity;
import com.drasavel.crm.abker.activity.email.newemail.EmailDetailActivity;
import com.drasavel.crm.abker.activity.email.newemail.EmailWriteActivity;
import com.drasavel.crm.abker.adapter.OnItemClickListener;
import com.drasavel.crm.abker.adapter.customer.new_cutomer.CustomerSendAndReceiveEmailAdapter;
import com.drasavel.crm.abker.base.activity.StatusBaseFragment;
import com.drasavel.crm.abker.modelbean.email.EmailBean;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.Constant;
import com.drasavel.crm.abker.viewmodel.custom.new_detail.InOrGoEmailListViewModel;
import com.drasavel.crm.abker.widght.MyLinearLayoutManager;
import com.drasavel.crm.abker.widght.decoration.DividerItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * 客户详情界面的发送 / 接收邮件列表
 */
public class SendAndReceiveSonEmailListFragment extends StatusBaseFragment implements StatusBaseFragment.RetryOnclick,
        CustomerSendAndReceiveEmailAdapter.MenuOnclick {

    private RecyclerView recycleView;
    private SmartRefreshLayout smartRefresh;
    private CustomerSendAndReceiveEmailAdapter mAdapter;
    /**
     * Set only by the refresh and load-more listeners, so it stays null for the first load and for
     * retries. This is why the observers check it before finishing a gesture.
     */
    private RefreshLayout mRefreshLayout;
    /**
     * Owns the data list the adapter draws from. Item clicks read that same list by position.
     */
    private InOrGoEmailListViewModel sendAndReceiveEmailViewModel = new InOrGoEmailListViewModel();

    //fragment的实例化
    public static SendAndReceiveSonEmailListFragment newInstance(int customerId, int index){
        // The index is stored under the "position" key and read back under that key, then passed
        // to the view model's setIndex.
        SendAndReceiveSonEmailListFragment fragment = new SendAndReceiveSonEmailListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("customerId",customerId);
        bundle.putInt("position",index);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_in_out_email_layout;
    }

    @Override
    protected void init(View root) {
        initView(root);
    }

    private void initView(View root) {
        recycleView = root.findViewById(R.id.recycle_view);
        smartRefresh = root.findViewById(R.id.smart_refresh);
        setRefreshAndLoadMore();
        initList();
        setRetryOnclick(this);
    }

    private void initList() {
        // The bundle must come from newInstance, because a null bundle would throw on the first
        // getInt.
        Bundle bundle = getArguments();
        int customerId = bundle.getInt("customerId");
        int index = bundle.getInt("position");

        recycleView.setLayoutManager(new MyLinearLayoutManager(getActivity()));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getActivity(), 0, 10);
        recycleView.addItemDecoration(itemDecoration);
        mAdapter = new CustomerSendAndReceiveEmailAdapter(getActivity(), sendAndReceiveEmailViewModel.getDataList());
        recycleView.setAdapter(mAdapter);

        // The customer id and index both reach the view model before the first request, so the
        // first page is loaded for this customer and position.
        sendAndReceiveEmailViewModel.setCustomerId(customerId);
        sendAndReceiveEmailViewModel.setIndex(index);
        mLayoutHelper.showLayout(Constant.StatusViewType.loadingMode);
        sendAndReceiveEmailViewModel.requestFirstPage();
        // Menu actions from each row come back to receiveOnclick, forwardOnclick and trackOnclick
        // on this fragment.
        mAdapter.setMenuOnclick(this);
    }

    @Override
    protected void setEvent() {
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int pos) {
                // The clicked position is looked up in the view model's list, which the adapter
                // was constructed with.
                EmailBean data = sendAndReceiveEmailViewModel.getDataList().get(pos);
                if(data.getEmailType() == 2){//市场邮件点进去的
                    Intent intent = new Intent(getActivity(), MarketEmailDetailActivity.class);
                    intent.putExtra("emailId",data.getEmailId());
                    startActivity(intent);
                }else {
                    // Every email type other than 2 opens through EmailDetailActivity's own
                    // starter with just the email id.
                    EmailDetailActivity.startAction(getActivity(),data.getEmailId());
                }
            }
        });
    }

    @Override
    protected void observerViewModel() {
        sendAndReceiveEmailViewModel.requestLayoutStatus.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Constant.StatusViewType>() {

            @Override
            public void onSubscribe(Disposable d) {
                disposablePool.add(d);
            }

            @Override
            public void onNext(Constant.StatusViewType statusViewType) {
                mLayoutHelper.showLayout(statusViewType);
            }
        });

        // A refreshed page ends both gestures, because either could be pending, then redraws all
        // rows.
        sendAndReceiveEmailViewModel.refreshSource.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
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

        // When there is no more data, the gesture ends and the refresh is marked successful. The
        // rows are not redrawn because the list did not change.
        sendAndReceiveEmailViewModel.loadoverSubject.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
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

    private void setRefreshAndLoadMore() {
        smartRefresh.setEnableRefresh(true);
        smartRefresh.setEnableLoadmore(true);
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mRefreshLayout = refreshLayout;
                sendAndReceiveEmailViewModel.requestFirstPage();
                // Load-more is turned back on after every refresh, so paging restarts from the new
                // first page.
                smartRefresh.setEnableLoadmore(true);
            }
        });
        smartRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                mRefreshLayout = refreshLayout;
                sendAndReceiveEmailViewModel.requestNextPage();
            }
        });
    }

    @Override
    public void retryOnclick() {
        // Shows the loading layout and restarts from the first page, with the same customer and
        // index set in initList.
        mLayoutHelper.showLayout(Constant.StatusViewType.loadingMode);
        sendAndReceiveEmailViewModel.requestFirstPage();
    }

    @Override
    public void receiveOnclick(EmailBean emailBean) {
        if(emailBean.getEmailType() != 2){//市场营销邮件不能回复
            // Opens the compose screen with the email id, mode value 3 and a null last argument.
            // Type 2 items fall through with no action.
            EmailWriteActivity.startAction(getActivity(),emailBean.getEmailId(), 3,null);
        }
    }

    @Override
    public void forwardOnclick(EmailBean emailBean) {
        if(emailBean.getEmailType() != 2){//市场营销邮件不能转发
            // Same as reply but with mode value 5. Type 2 items are again ignored.
            EmailWriteActivity.startAction(getActivity(),emailBean.getEmailId(), 5,null);
        }
    }

    @Override
    public void trackOnclick(EmailBean emailBean) {//进入邮件追踪界面
        // Unlike reply and forward, tracking is offered for every email type, including type 2.
        EmailTrackListActivity.startAction(getActivity(),emailBean.getEmailId(),1);
    }
}
