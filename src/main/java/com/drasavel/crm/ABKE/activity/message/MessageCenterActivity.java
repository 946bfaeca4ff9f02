/*
 * Shows a paged, pull-to-refresh list of messages split over three tabs, where each tab sets list
 * type 1, 2 or 3 on MessageListViewModel and requests that type's first page. Results come back on
 * Rx streams observed on the main thread: refreshSource builds or updates the adapter and rewires
 * item clicks, loadoverSubject ends the spinner and turns load more off, and
 * CustomDetailViewModel's requestSuccess opens a customer only when it is visible. Tapping an item
 * of type 1 either starts that visibility check or opens the task screen, while types 2 and 3 open
 * a detail screen with the message's fields as extras. Every subscription goes into
 * disposablePool. The EventBus registration made in initData is undone in onDestroy, and a
 * "refreshMessageList" string event reloads the first page.
 */
package com.drasavel.crm.ABKE.activity.message;

import com.drasavel.crm.abker.activity.message.MessageDetailActivity;
import com.drasavel.crm.abker.activity.message.MessageSettingActivity;

import android.content.Intent;
import android.support.design.widget.FloatingActionButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.ABKE.activity.customer.CustomerDetailActivity;
import com.drasavel.crm.abker.activity.login.autologin.UserAuthManage;
import com.drasavel.crm.abker.activity.message.companymsg.AddCompanyMsgActivity;
import com.drasavel.crm.abker.activity.task.TaskActivity;
import com.drasavel.crm.abker.adapter.MessageRecycleAdapter;
import com.drasavel.crm.abker.adapter.OnItemClickListener;
import com.drasavel.crm.abker.base.activity.BaseActivity;
import com.drasavel.crm.abker.modelbean.custombean.CustomIsViewModel;
import com.drasavel.crm.abker.modelbean.message.MessageListBean;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.ActivityRequestStatusUtils;
import com.drasavel.crm.abker.utils.MyLog;
import com.drasavel.crm.abker.utils.ToastUtils;
import com.drasavel.crm.abker.viewmodel.custom.CustomDetailViewModel;
import com.drasavel.crm.abker.viewmodel.message.MessageListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MessageCenterActivity extends BaseActivity {

    @Bind(R.id.common_page_back_button)
    RelativeLayout commonPageBackButton;
    @Bind(R.id.nav_title_textview)
    TextView navTitleTextview;
    @Bind(R.id.nav_save_button)
    RelativeLayout navSaveButton;
    @Bind(R.id.common_tab_first_title)
    TextView commonTabFirstTitle;
    @Bind(R.id.common_tab_first_line)
    View commonTabFirstLine;
    @Bind(R.id.common_tab_first_section)
    RelativeLayout commonTabFirstSection;
    @Bind(R.id.common_tab_second_title)
    TextView commonTabSecondTitle;
    @Bind(R.id.common_tab_second_line)
    View commonTabSecondLine;
    @Bind(R.id.common_tab_second_section)
    RelativeLayout commonTabSecondSection;
    @Bind(R.id.common_tab_third_title)
    TextView commonTabThirdTitle;
    @Bind(R.id.common_tab_third_line)
    View commonTabThirdLine;
    @Bind(R.id.common_tab_third_section)
    RelativeLayout commonTabThirdSection;
    @Bind(R.id.recycle_view_message)
    RecyclerView recycleViewMessage;
    @Bind(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;

    /**
     * Both view models are created together with the activity. mViewModel holds the list type and
     * data list shared by all three tabs, and mCustomDetailViewModel answers the customer
     * visibility checks.
     */
    private MessageListViewModel mViewModel = new MessageListViewModel();
    private CustomDetailViewModel mCustomDetailViewModel = new CustomDetailViewModel();
    /**
     * Null until the first refreshSource value creates it; later values only notify it.
     */
    private MessageRecycleAdapter mAdapter;
    /**
     * Set only in the refresh and load more callbacks, so it stays null through the initial load
     * and any tab switch, and the observers then skip their finish calls.
     */
    private RefreshLayout mRefreshLayout;

    @Bind(R.id.fab)
    FloatingActionButton fab;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_message_center;
    }

    @Override
    protected void init() {
        // Binding must come first because initData and setRefreshAndLoadMore both touch bound
        // views.
        ButterKnife.bind(this);
        hintTitleBar();
        navTitleTextview.setText("消息中心");
        initData();
        setRefreshAndLoadMore();
        observerViewModel();
    }

    /**
     * Both gestures ask the view model for data and keep the gesture's layout, so that the result
     * observers can end its spinner.
     */
    private void setRefreshAndLoadMore() {
        smartRefresh.setEnableRefresh(true);//是否启用下拉刷新功能
        smartRefresh.setEnableLoadmore(true);//是否启用上拉加载功能
        //监听下拉刷新
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                MyLog.d("ljk", "刷新");
                mRefreshLayout = refreshLayout;
                mViewModel.requestFirstPage();
                // Load more is switched off by loadoverSubject once the last page is reached. This
                // pull-to-refresh handler and the tab switches turn it back on.
                smartRefresh.setEnableLoadmore(true);
            }
        });

        //监听加载更多
        smartRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                mRefreshLayout = refreshLayout;
                MyLog.d("ljk", "加载更多");
                mViewModel.requestNextPage();
            }
        });
    }

    private void observerViewModel() {
        // Every subscription below is added to disposablePool and delivers its values on the main
        // thread, because each handler touches views or starts activities.
        mViewModel.requestStatus.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<RequestStatus>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposablePool.add(d);
            }

            @Override
            public void onNext(RequestStatus requestStatus) {
                ActivityRequestStatusUtils.handleRequestStatus(MessageCenterActivity.this, requestStatus);
            }
        });

        mViewModel.refreshSource.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposablePool.add(d);
            }

            @Override
            public void onNext(Boolean value) {
                // Calling both finish methods ends whichever gesture started the request, so the
                // code does not have to track whether a refresh or a load more ran.
                if (mRefreshLayout != null) {
                    mRefreshLayout.finishLoadmore();
                    mRefreshLayout.finishRefresh();
                }
                if (null == mAdapter) {
                    recycleViewMessage.setLayoutManager(new LinearLayoutManager(MessageCenterActivity.this));
                    mAdapter = new MessageRecycleAdapter(MessageCenterActivity.this, mViewModel.getDataList(), R.layout.activity_add_follow_record);
                    recycleViewMessage.setAdapter(mAdapter);
                } else {
                    mAdapter.notifyDataSetChanged();
                }
                // The click listener is set again on every result, so it captures the data list
                // the view model returns at that moment.
                messageDetail(mAdapter, mViewModel.getDataList());
            }
        });

        mCustomDetailViewModel.requestStatus.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<RequestStatus>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposablePool.add(d);
            }

            @Override
            public void onNext(RequestStatus requestStatus) {
                ActivityRequestStatusUtils.handleRequestStatus(MessageCenterActivity.this, requestStatus);
            }
        });

        // Completes the lookup that skipCrmDetailActivity starts; the customId stored there is
        // sent here as the extra.
        mCustomDetailViewModel.requestSuccess.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposablePool.add(d);
            }

            @Override
            public void onNext(Boolean value) {
                CustomIsViewModel customIsViewModel = mCustomDetailViewModel.customIsViewModel;
                if (customIsViewModel.getIsView() == 1) {//可见
                    Intent in = new Intent(MessageCenterActivity.this, CustomerDetailActivity.class);
                    in.putExtra("customId", mCustomDetailViewModel.customId);
                    // Example: isShareToMe 0 with customType 2 still adds isShare 2, while
                    // isShareToMe 0 with customType 1 sends no isShare extra.
                    if (customIsViewModel.getIsShareToMe() == 1 ||customIsViewModel.getCustomType() ==2){
                        in.putExtra("isShare", 2);
                    }
                    startActivity(in);
                } else {//不可见
                    ToastUtils.showGlobalMessage("该客户不可见");
                }
            }
        });

        mViewModel.loadoverSubject.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposablePool.add(d);
            }

            @Override
            public void onNext(Boolean value) {
                // Before any pull or load more gesture, mRefreshLayout is null, so the end-of-data
                // signal then only shows the toast and load more stays enabled.
                if (mRefreshLayout != null) {
                    mRefreshLayout.finishLoadmore();
                    mRefreshLayout.finishRefresh();
                    // Load more stays disabled until the next pull-to-refresh or tab switch.
                    smartRefresh.setEnableLoadmore(false);
                }
                Toast.makeText(MessageCenterActivity.this, "数据已经加载完毕", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void messageDetail(MessageRecycleAdapter adapter, final List<MessageListBean> dataList) {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {
                // The list type is read at tap time, so after a tab switch a tap uses the new
                // tab's type.
                seeMessageDetail(mViewModel.getRequestListType(), dataList, postion);
            }
        });
    }

    private void seeMessageDetail(int requestListType, List<MessageListBean> dataList, int postion) {
        // Type 1 goes to the CRM handler and types 2 and 3 share the generic detail screen. Any
        // other type does nothing.
        if (mViewModel.getRequestListType()==1){//crm消息
            skipCrmDetailActivity(dataList,postion);
        }
        if (mViewModel.getRequestListType()==2){//系统通知
            skipDetailActivity(dataList,postion,requestListType);
        }
        if (mViewModel.getRequestListType()==3){//公司公告
            skipDetailActivity(dataList,postion,requestListType);
        }
    }

    /**
     * Only two message type ids act: 1 looks up a customer and 4 opens the task screen. Every
     * other id is ignored.
     */
    private void skipCrmDetailActivity(List<MessageListBean> dataList, int postion) {
        MessageListBean messageListBean = dataList.get(postion);
        int msgTypeId = messageListBean.getMsgTypeId();
        int paramId = messageListBean.getParamId();
        String nickName = messageListBean.getNickName();
        switch (msgTypeId){
            case 1:
                // A paramId of 0 or below is skipped, so no visibility request is made. The
                // customer screen opens later from the requestSuccess observer, not here.
                if (paramId>0){
                    mCustomDetailViewModel.customId = paramId;
                    mCustomDetailViewModel.selectCustomInfoIsView();
                }
                break;

            case 4:
                Intent intent = new Intent(this, TaskActivity.class);
                startActivity(intent);
                break;

            default:
                break;
        }
    }

    /**
     * Copies five fields of the tapped message into extras keyed msgId, msgTm, title, content and
     * nickName. The content value comes from getAppContent.
     */
    private void skipDetailActivity(List<MessageListBean> dataList, int postion,int requestListType) {
        int fuyangShare = dataList.get(postion).getMsgId();
        String customerName = dataList.get(postion).getMsgTm();
        String moblie = dataList.get(postion).getTitle();
        String contactsId = dataList.get(postion).getAppContent();
        String nickName = dataList.get(postion).getNickName();
        Intent intent = new Intent(this,MessageDetailActivity.class);
        intent.putExtra("msgId",fuyangShare);
        intent.putExtra("msgTm",customerName);
        intent.putExtra("title",moblie);
        intent.putExtra("content",contactsId);
        intent.putExtra("nickName",nickName);

        startActivity(intent);
    }

    private void initData() {
        // This registration is what lets refreshCustomList receive events; onDestroy undoes it.
        EventBus.getDefault().register(this);
        commonTabFirstTitle.setText("CRM消息");
        commonTabSecondTitle.setText("系统通知");
        commonTabThirdTitle.setText("公司公告");
        //第一个tab被选中
        commonTabFirstTitle.setTextColor(getResources().getColor(R.color.main_blue));
        commonTabSecondTitle.setTextColor(getResources().getColor(R.color.main_dark));
        commonTabThirdTitle.setTextColor(getResources().getColor(R.color.main_dark));
        commonTabFirstLine.setVisibility(View.VISIBLE);
        commonTabFirstLine.setBackground(getResources().getDrawable(R.color.main_blue));
        commonTabSecondLine.setVisibility(View.INVISIBLE);
        commonTabThirdLine.setVisibility(View.INVISIBLE);

        //默认请求第一个内容
        mViewModel.setRequestListType(1);
        // The type is set before the request so that item taps, which read it, match the tab being
        // loaded.
        mViewModel.requestFirstPage();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void setEvent() {
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an auth value of exactly 1 from getCompyNotice opens the add screen; any
                // other value shows a no-permission toast.
                if (UserAuthManage.getInstance().getAuthInfo(MessageCenterActivity.this).getCompyNotice() == 1) {
                    Intent intent = new Intent(MessageCenterActivity.this, AddCompanyMsgActivity.class);
                    startActivity(intent);
                } else {
                    ToastUtils.showGlobalMessage("您没有权限添加公司公告！");
                }

            }
        });


        commonPageBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Each tab handler restyles the tabs, sets the list type, then requests page one. The type
        // is set first so that later taps agree with the list being loaded.
        commonTabFirstSection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initUI1();
                mViewModel.setRequestListType(1);
                mViewModel.requestFirstPage();
                // Turns load more back on in case loadoverSubject turned it off for the previous
                // tab.
                smartRefresh.setEnableLoadmore(true);
            }
        });

        commonTabSecondSection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initUI2();
                mViewModel.setRequestListType(2);
                mViewModel.requestFirstPage();
                smartRefresh.setEnableLoadmore(true);
            }
        });

        commonTabThirdSection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initUI3();
                mViewModel.setRequestListType(3);
                mViewModel.requestFirstPage();
                smartRefresh.setEnableLoadmore(true);
            }
        });

        navSaveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MessageCenterActivity.this,MessageSettingActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * The three initUI methods colour one tab's title main_blue, darken the other two and show
     * only that tab's underline. Only initUI3 makes the fab visible, so the add button appears on
     * the third tab alone.
     */
    private void initUI1() {
        //第一个tab被选中
        commonTabFirstTitle.setTextColor(getResources().getColor(R.color.main_blue));
        commonTabSecondTitle.setTextColor(getResources().getColor(R.color.main_dark));
        commonTabThirdTitle.setTextColor(getResources().getColor(R.color.main_dark));
        commonTabFirstLine.setVisibility(View.VISIBLE);
        commonTabFirstLine.setBackground(getResources().getDrawable(R.color.main_blue));
        commonTabSecondLine.setVisibility(View.INVISIBLE);
        commonTabThirdLine.setVisibility(View.INVISIBLE);

        fab.setVisibility(View.INVISIBLE);
    }

    private void initUI2() {
        //第二个tab被选中
        commonTabFirstTitle.setTextColor(getResources().getColor(R.color.main_dark));
        commonTabSecondTitle.setTextColor(getResources().getColor(R.color.main_blue));
        commonTabThirdTitle.setTextColor(getResources().getColor(R.color.main_dark));
        commonTabFirstLine.setVisibility(View.INVISIBLE);
        commonTabSecondLine.setVisibility(View.VISIBLE);
        commonTabSecondLine.setBackground(getResources().getDrawable(R.color.main_blue));
        commonTabThirdLine.setVisibility(View.INVISIBLE);

        fab.setVisibility(View.INVISIBLE);
    }

    private void initUI3() {
        //第三个tab被选中
        commonTabFirstTitle.setTextColor(getResources().getColor(R.color.main_dark));
        commonTabSecondTitle.setTextColor(getResources().getColor(R.color.main_dark));
        commonTabThirdTitle.setTextColor(getResources().getColor(R.color.main_blue));
        commonTabFirstLine.setVisibility(View.INVISIBLE);
        commonTabSecondLine.setVisibility(View.INVISIBLE);
        commonTabThirdLine.setVisibility(View.VISIBLE);
        commonTabThirdLine.setBackground(getResources().getDrawable(R.color.main_blue));

        fab.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        // Views are unbound and the bus subscription dropped before super.onDestroy. The
        // isRegistered check stops unregister from running when no registration exists.
        ButterKnife.unbind(this);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshCustomList(String refresh) {
        if (refresh.equals("refreshMessageList")) {
            MyLog.d("ljk", "refreshMessageList");
            mViewModel.requestFirstPage();
        }
    }
}
