/*
 * Shows one paged list of messages, picked by the messageType argument, and opens a different
 * screen for a tapped item depending on that list type. initList builds the list and asks
 * MessageListViewModel for the first page. The view model's subjects then drive the status layout,
 * the pull-to-refresh indicators and the adapter redraws. Refresh, load more, retry and a posted
 * "refreshMessageList" event all lead back to the view model's page requests. For list type 1, a
 * customer message first asks CustomDetailViewModel whether the customer may be viewed, and only
 * its requestSuccess stream opens the customer screen.
 */
package com.drasavel.crm.abker.fragment.message;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.customer.new_customer.CustomerDetailActivity0725;
import com.drasavel.crm.abker.activity.message.MessageDetailActivity;
import com.drasavel.crm.abker.activity.task.TaskActivity;
import com.drasavel.crm.abker.adapter.MessageRecycleAdapter;
import com.drasavel.crm.abker.adapter.OnItemClickListener;
import com.drasavel.crm.abker.base.activity.StatusBaseFragment;
import com.drasavel.crm.abker.modelbean.message.MessageListBean;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.ActivityRequestStatusUtils;
import com.drasavel.crm.abker.utils.Constant;
import com.drasavel.crm.abker.utils.ToastUtils;
import com.drasavel.crm.abker.viewmodel.custom.CustomDetailViewModel;
import com.drasavel.crm.abker.viewmodel.message.MessageListViewModel;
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

public class MessageCenterFragment extends StatusBaseFragment implements StatusBaseFragment.RetryOnclick {

    private RecyclerView recycleView;
    private SmartRefreshLayout smartRefresh;
    private MessageRecycleAdapter mAdapter;
    private MessageListViewModel mViewModel = new MessageListViewModel();
    /**
     * Used only for the customer permission check that skipCrmDetailActivity starts; its customId
     * is written there and read back when requestSuccess fires.
     */
    private CustomDetailViewModel mCustomDetailViewModel = new CustomDetailViewModel();
    /**
     * Null until the user first pulls to refresh or scrolls to load more; the listeners then store
     * the layout that started the gesture, so later completion events can stop its indicator.
     */
    private RefreshLayout mRefreshLayout;
    /**
     * List type read from the arguments and handed to the view model; seeMessageDetail reads it
     * back from the view model, not from this field.
     */
    private int messageType;


    public static MessageCenterFragment newInstance(int position, int messageType) {
        MessageCenterFragment fragment = new MessageCenterFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putInt("messageType", messageType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void init(View rootView) {
        initView(rootView);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the whole fragment lifetime rather than just while the view exists;
        // onDestroy unregisters, so the bus stops holding this fragment.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /** An announcement added or deleted: the list loads its first page again. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshMessageList(String refresh) {
        // Any String posted on the default bus reaches this method on the main thread. Only the
        // exact value "refreshMessageList" reloads, and unlike retryOnclick it does not switch to
        // the loading layout first.
        if (refresh.equals("refreshMessageList")) {
            mViewModel.requestFirstPage();
        }
    }

    private void initView(View rootView) {
        recycleView = rootView.findViewById(R.id.recycle_view);
        smartRefresh = rootView.findViewById(R.id.smart_refresh);
        initList();
        setRefreshAndLoadMore();
        setRetryOnclick(this);
    }

    private void initList() {
        // Relies on the arguments that newInstance sets.
        messageType = getArguments().getInt("messageType");
        recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycleView.addItemDecoration(new DividerItemDecoration(getActivity(), 0, 0));
        // The adapter is built over the view model's data list, and item clicks index that same
        // list by adapter position, so both must keep the same order.
        mAdapter = new MessageRecycleAdapter(getActivity(), mViewModel.getDataList());
        recycleView.setAdapter(mAdapter);
        mLayoutHelper.showLayout(Constant.StatusViewType.loadingMode);
        // The list type must be set before the first request, because seeMessageDetail later reads
        // it back to choose where a tap leads.
        mViewModel.setRequestListType(messageType);
        mViewModel.requestFirstPage();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_customer_list_layout;
    }


    @Override
    protected void setEvent() {
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                seeMessageDetail((MessageListBean) mViewModel.getDataList().get(position));
            }
        });
    }

    @Override
    protected void observerViewModel() {
        // Each stream is observed on the main thread because its handler touches views; every
        // Disposable is added to disposablePool.
        mViewModel.requestLayoutStatus.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Constant.StatusViewType>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposablePool.add(d);
            }

            @Override
            public void onNext(Constant.StatusViewType statusViewType) {
                mLayoutHelper.showLayout(statusViewType);
            }
        });


        mViewModel.refreshSource.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposablePool.add(d);
            }

            @Override
            public void onNext(Boolean aBoolean) {
                // A page arrived: stop whichever indicator the last gesture started, then redraw
                // all rows. The first load and retries leave mRefreshLayout null, so only the
                // redraw happens.
                if (mRefreshLayout != null) {
                    mRefreshLayout.finishLoadmore();
                    mRefreshLayout.finishRefresh();
                }
                mAdapter.notifyDataSetChanged();
            }
        });

        mViewModel.loadoverSubject.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposablePool.add(d);
            }

            @Override
            public void onNext(Boolean aBoolean) {
                // No new rows come with this event, so the adapter is not redrawn;
                // finishRefresh(true) marks the refresh as successful.
                if (mRefreshLayout != null) {
                    mRefreshLayout.finishLoadmore();
                    mRefreshLayout.finishRefresh(true);
                }
            }
        });

        mCustomDetailViewModel.requestStatus.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<RequestStatus>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposablePool.add(d);
            }

            @Override
            public void onNext(RequestStatus status) {
                ActivityRequestStatusUtils.handleRequestStatus(getActivity(), status);
            }
        });

        mCustomDetailViewModel.requestSuccess.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposablePool.add(d);
            }

            @Override
            public void onNext(Boolean aBoolean) {
                // Answer to selectCustomInfoIsView: getIsView() == 1 opens
                // CustomerDetailActivity0725 for the stored customId, and any other value shows a
                // no-permission toast instead.
                if (mCustomDetailViewModel.customIsViewModel.getIsView() == 1) {
                    CustomerDetailActivity0725.startAction(getActivity(), "", mCustomDetailViewModel.customId, 3);
                } else {
                    ToastUtils.showGlobalMessage("无权限查看此客户");
                }
            }
        });
    }

    private void seeMessageDetail(MessageListBean messageListBean) {
        int requestListType = mViewModel.getRequestListType();
        // Types 2 and 3 share the message detail page; any other list type makes the tap do
        // nothing.
        if (requestListType == 1) {

            skipCrmDetailActivity(messageListBean);

        } else if (requestListType == 2) {

            skipDetailActivity(messageListBean);

        } else if (requestListType == 3) {

            skipDetailActivity(messageListBean);

        }
    }

    private void skipCrmDetailActivity(MessageListBean messageListBean) {
        int msgTypeId = messageListBean.getMsgTypeId();  //消息代表的的类型
        int paramId = messageListBean.getParamId();//需要跳转过去的id
        // msgTypeId 1 with a positive paramId stores that id and starts the permission check,
        // whose result arrives in the requestSuccess observer. msgTypeId 4 opens TaskActivity.
        // Other types, and ids of zero or below, are ignored.
        if (msgTypeId == 1) {

            if (paramId > 0) {
                mCustomDetailViewModel.customId = paramId;
                mCustomDetailViewModel.selectCustomInfoIsView();
            }

        } else if (msgTypeId == 4) {

            startActivity(new Intent(getActivity(), TaskActivity.class));

        }
    }

    private void skipDetailActivity(MessageListBean messageListBean) {   //跳转到详情页面
        Intent intent = new Intent(getActivity(), MessageDetailActivity.class);
        intent.putExtra("msgId", messageListBean.getMsgId());
        intent.putExtra("msgTm",messageListBean.getMsgTm());
        intent.putExtra("title", messageListBean.getTitle());
        intent.putExtra("content", messageListBean.getContent());
        intent.putExtra("appContent", messageListBean.getAppContent());
        intent.putExtra("nickName", messageListBean.getNickName());
        startActivity(intent);
    }


    private void setRefreshAndLoadMore() {
        smartRefresh.setEnableRefresh(true);
        smartRefresh.setEnableLoadmore(true);
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Keep this layout so the refreshSource or loadoverSubject handler can finish its
                // indicator later.
                mRefreshLayout = refreshLayout;
                mViewModel.requestFirstPage();
                smartRefresh.setEnableLoadmore(true);
            }
        });
        smartRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                mRefreshLayout = refreshLayout;
                mViewModel.requestNextPage();
            }
        });
    }


    @Override
    public void retryOnclick() {
        // Same order as the first load in initList: show the loading layout, then request page
        // one. A later requestLayoutStatus emission replaces the loading view.
        mLayoutHelper.showLayout(Constant.StatusViewType.loadingMode);
        mViewModel.requestFirstPage();
    }
}
