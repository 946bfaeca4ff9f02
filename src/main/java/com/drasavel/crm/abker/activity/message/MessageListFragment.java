/*
 * Shows one tab's paged list of messages, backed by a MessageNewListViewModel whose dataList is
 * the same list the adapter displays, so the view model fills that list and the fragment only
 * tells the adapter to redraw. Pages are requested with lastMessageInfo as a cursor: null asks for
 * the first page, and the last shown item asks for the page after it. Results come back through
 * the view model's Rx streams, which drive the adapter's loading, empty and error views, the
 * refresh layout, and list redraws. EventBus events keep sibling tabs in step: a manual refresh, a
 * read message, a push arrival, login and logout each reload or update the list.
 */
package com.drasavel.crm.abker.activity.message;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.email.EmailModuleHelper;
import com.drasavel.crm.abker.activity.email.newemail.EmailBindActivity;
import com.drasavel.crm.abker.activity.email.newemail.EmailMainActivity;
import com.drasavel.crm.abker.activity.message.adapter.MessageListAdapter;
import com.drasavel.crm.abker.activity.message.bean.MessageInfo;
import com.drasavel.crm.abker.activity.message.bean.MessageReadEvent;
import com.drasavel.crm.abker.activity.message.bean.MessageRefreshEvent;
import com.drasavel.crm.abker.activity.message.bean.MessageTypeEnum;
import com.drasavel.crm.abker.activity.message.bean.MessageTypeInfo;
import com.drasavel.crm.abker.activity.message.request.MessageNewListViewModel;
import com.drasavel.crm.abker.base.BaseAbKeFragment;
import com.drasavel.crm.abker.bean.eventbus.LoginSuccessEvent;
import com.drasavel.crm.abker.bean.eventbus.LogoutEvent;
import com.drasavel.crm.abker.eventbus.PushArriveEvent;
import com.drasavel.crm.abker.modelbean.email.CurrencyEmailModel;
import com.drasavel.crm.abker.push.JumpActionInfo;
import com.drasavel.crm.abker.push.PushUtilManager;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.ActivityRequestStatusUtils;
import com.drasavel.crm.abker.utils.CollectionUtils;
import com.drasavel.crm.abker.utils.MyLog;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.utils.user.AuthUtils;
import com.drasavel.crm.abker.viewmodel.email.EmailGetViewModel;
import com.drasavel.crm.abker.widght.dialog.GAlertConfirmDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MessageListFragment extends BaseAbKeFragment {

    /**
     * Read from the arguments in initView; its type name is matched to the MessageTypeEnum the
     * view model is given.
     */
    private MessageTypeInfo messageTypeInfo;

    @BindView(R.id.listRefresh_smartRefresh)
    SmartRefreshLayout smartRefresh;

    @BindView(R.id.listRefresh_recycler)
    RecyclerView mRecyclerView;

    private MessageListAdapter messageListAdapter;
    /**
     * Also the item the read-state result is applied to, so a result lands on whichever message
     * was tapped last.
     */
    private MessageInfo clickMessageInfo; //点击的消息实体
    /**
     * Its dataList is handed to the adapter in initView, so both hold one shared list.
     */
    private MessageNewListViewModel messageNewListViewModel = new MessageNewListViewModel();
    private EmailGetViewModel mEmailGetViewModel = new EmailGetViewModel();

    /**
     * Cached login state that gates every page request and the refresh and load-more gestures;
     * LoginSuccessEvent and LogoutEvent keep it current.
     */
    private boolean isLogin = false;


    /**
     * Tab position, used to tag this tab's own MessageRefreshEvent so its handler can ignore it.
     */
    private int tabIndex = 0;

    /**
     * Both values go into the fragment arguments, which Android keeps when it re-creates the
     * fragment, and initView reads them back from there.
     */
    public static MessageListFragment getInstance(MessageTypeInfo typeInfo, int tabIndex) {
        MessageListFragment messageListFragment = new MessageListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("messageTypeInfo", typeInfo);
        bundle.putInt("tabIndex", tabIndex);
        messageListFragment.setArguments(bundle);
        return (messageListFragment);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_list_refresh;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void initView() {
        // Without arguments there is no message type to show, so the host activity is closed
        // instead.
        if (getArguments() == null) {
            requireActivity().finish();
            return;
        }
        messageTypeInfo = (MessageTypeInfo) getArguments().getSerializable("messageTypeInfo");
        tabIndex = getArguments().getInt("tabIndex");
        // Load more is not triggered while the list is shorter than the screen.
        smartRefresh.setEnableLoadmoreWhenContentNotFull(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        messageListAdapter = new MessageListAdapter(messageNewListViewModel.dataList);
        mRecyclerView.setAdapter(messageListAdapter);
    }

    @Override
    protected void initData() {
        // Login state is read here once; the login and logout event handlers update it afterwards.
        isLogin = AuthUtils.isLogin();
        smartRefresh.setEnableRefresh(isLogin);
        smartRefresh.setEnableLoadmore(isLogin);
        messageNewListViewModel.messageTypeEnum = MessageTypeEnum.getEnumByTitle(messageTypeInfo.getTypeName());
        // A null cursor makes the next request fetch the first page.
        messageNewListViewModel.lastMessageInfo = null;
        if (isLogin) {
            messageNewListViewModel.requestFirstPage();
        }
    }

    @Override
    protected void initListener() {
        // Subscribes to the view model before wiring gestures; messageListAdapter must already
        // exist from initView, or the click listener below fails.
        observerViewModel();
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Posts this tab's index so the other tabs reload; this tab's own handler skips
                // the event because the index matches.
                EventBus.getDefault().post(new MessageRefreshEvent(tabIndex));
                // Clears a previous end-of-list state so load more can run again after the
                // refresh.
                smartRefresh.resetNoMoreData();
                messageNewListViewModel.lastMessageInfo = null;
                if(isLogin){
                    messageNewListViewModel.requestFirstPage();
                }
            }
        });
        smartRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // An empty list has no last item to use as a cursor, so the load-more spinner is
                // just stopped.
                if (CollectionUtils.isEmpty(messageListAdapter.getData())) {
                    smartRefresh.finishLoadmore();
                    return;
                }
                // With 20 items shown, the item at index 19 becomes the cursor for the next page.
                MessageInfo lastMessageInFo = messageListAdapter.getData().get(messageListAdapter.getData().size() - 1);
                messageNewListViewModel.lastMessageInfo = lastMessageInFo;
                if(isLogin){
                    messageNewListViewModel.requestNextPage();
                }

            }
        });
        messageListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Stored so the messageReadState observer knows which item to flag as read.
                clickMessageInfo = messageListAdapter.getItem(position);
                //消息设置已读
                if (!clickMessageInfo.isRead()) {
                    messageNewListViewModel.setMessageRead(clickMessageInfo);
                }
                //跳转
                JumpActionInfo jumpActionInfo = new JumpActionInfo();
                jumpActionInfo.setBusinessId(clickMessageInfo.getBusinessId());
                jumpActionInfo.setBusinessType(clickMessageInfo.getBusinessType());
                jumpActionInfo.setMessageId(clickMessageInfo.getId());
                // The jump target is built only from the message's business id, business type and
                // id; PushUtilManager chooses the screen.
                PushUtilManager.getInstance().clickJumpMessage(getActivity(), jumpActionInfo);
            }
        });

    }

    protected void observerViewModel() {
        messageNewListViewModel.requestStatus.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<RequestStatus>() {
            @Override
            public void onNext(RequestStatus requestStatus) {
                ActivityRequestStatusUtils.handleRequestStatus(getContext(), requestStatus);
            }
        });
        // On a successful read call, the clicked item is flagged and a MessageReadEvent lets every
        // tab showing the same message id update its row.
        messageNewListViewModel.messageReadState.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposablePool.add(d);
            }

            @Override
            public void onNext(Boolean success) {
                if (success) {
                    clickMessageInfo.setRead(true);
                    EventBus.getDefault().post(new MessageReadEvent(clickMessageInfo));
                }
            }
        });
        messageNewListViewModel.pageStatus.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Integer>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposablePool.add(d);
            }

            @Override
            public void onNext(Integer pageStatus) {
                // One page status drives both the adapter's state views and the refresh layout's
                // finish state.
                messageNewListViewModel.setAdapterStatus(messageListAdapter, pageStatus, errorView, loadingView, emptyView);
                messageNewListViewModel.setRefreshStatus(smartRefresh, pageStatus);
            }
        });
        messageNewListViewModel.pageDataStatus.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposablePool.add(d);
            }

            @Override
            public void onNext(Boolean needRefresh) {
                // The view model has already changed the shared list, so only a full redraw is
                // needed.
                messageListAdapter.notifyDataSetChanged();
            }
        });
        // On a successful email fetch, the models are stored in EmailModuleHelper, then the user
        // is either asked to bind a mailbox or taken to the email main screen.
        mEmailGetViewModel.requestSuccess.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean success) {
                        if (!success) return;
                        List<CurrencyEmailModel> emailModel = mEmailGetViewModel.currencyEmailModels;
                        EmailModuleHelper.getInstance().setCurrencyEmailModels(emailModel);
                        EmailModuleHelper.getInstance().setCurrencyEmailModel(emailModel);
                        // With no email models, a confirm dialog is shown whose confirm button
                        // opens EmailBindActivity.
                        if (StringUtils.isEmpty(emailModel)) {
                            GAlertConfirmDialog.showDialog(getActivity(), "您还没绑定邮箱，是否前往绑定邮箱", "去绑定", true
                                    , new GAlertConfirmDialog.AlertOnTrueClickListener() {

                                        @Override
                                        public void onClickListener() {

                                            EmailBindActivity.startAction(getActivity());
                                        }
                                    });

                        } else {
                            Intent i = new Intent(getActivity(), EmailMainActivity.class);
                            startActivity(i);
                        }
                    }
                });

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(MessageReadEvent event) {
        // Ignores events that carry no message.
        if (event == null || event.messageInfo == null) return;
        for (int i = 0; i < messageListAdapter.getData().size(); i++) {
            MessageInfo messageInfo = messageListAdapter.getData().get(i);
            // Matches by message id, copies the read flag into the first matching row, redraws
            // only that row and stops.
            if (messageInfo.getId().equals(event.messageInfo.getId())) {
                messageInfo.setRead(event.messageInfo.isRead());
                messageListAdapter.notifyItemChanged(i);
                return;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(LoginSuccessEvent event) {
        // After login, the gestures are enabled and the list reloads from the first page.
        isLogin = true;
        smartRefresh.setEnableRefresh(true);
        smartRefresh.setEnableLoadmore(true);
        messageNewListViewModel.lastMessageInfo = null;
        messageNewListViewModel.requestFirstPage();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(LogoutEvent event) {
        // After logout, the shared list is emptied and the empty view shown; the adapter check
        // covers an event arriving before initView created it.
        isLogin = false;
        smartRefresh.setEnableRefresh(false);
        smartRefresh.setEnableLoadmore(false);
        if (CollectionUtils.isNotEmpty(messageNewListViewModel.dataList)) {
            messageNewListViewModel.dataList.clear();
        }
        if(messageListAdapter!=null){
            messageListAdapter.notifyDataSetChanged();
            messageListAdapter.setEmptyView(emptyView);
        }
    }


    /**
     * 刷新消息页面
     * 当前页面不是手动刷新的情况
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(MessageRefreshEvent event) {
        // Reloads only when another tab posted the event: if tab 0 is pulled, it posts 0, tabs 1
        // and 2 reload, and tab 0 skips it.
        if (event != null && event.nowRefreshTab != tabIndex) {
            MyLog.e("刷新消息页面tab = " + tabIndex);
            if (isLogin) {
                messageNewListViewModel.lastMessageInfo = null;
                messageNewListViewModel.requestFirstPage();
            }
        }
    }

    /**
     * 推送下来消息 通知消息页面刷新
     * 收到推送
     *
     * @param pushEvent 推送消息事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void pushArriveEvent(PushArriveEvent pushEvent) {
        if (pushEvent == null) {
            return;
        }
        MyLog.e("刷新消息页面tab = " + tabIndex);
        // Every tab reloads its first page on any push, whatever the push contains, as long as the
        // user is logged in.
        if (isLogin) {
            messageNewListViewModel.lastMessageInfo = null;
            messageNewListViewModel.requestFirstPage();
        }
    }


    @Override
    public void reLoadData() {
        // Same first-page reload as the event handlers, skipped when logged out.
        if (isLogin) {
            messageNewListViewModel.lastMessageInfo = null;
            messageNewListViewModel.requestFirstPage();
        }
    }
}
