/*
 * Shows a paged list of purchase-intent records and their total count, both loaded by a
 * BusinessListViewModel. Pull-to-refresh asks for the first page again, and load-more asks for the
 * next page. The view model answers through four subjects, and the activity observes them on the
 * main thread: request status, list loaded, count loaded, and no more data. Three broadcast
 * actions (add, delete, modify) and a result from the filter screen all restart paging from the
 * first page and fetch the count again. mRefreshLayout is shared between the refresh listeners and
 * the observers that stop the spinners.
 */
package com.drasavel.crm.ABKE.activity.business;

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
import com.drasavel.crm.ABKE.adapter.BusinessChanceAdapter;
import com.drasavel.crm.ABKE.adapter.OnItemClickListener;
import com.drasavel.crm.ABKE.base.activity.BaseActivity;
import com.drasavel.crm.ABKE.iservice.MessageReceiver;
import com.drasavel.crm.ABKE.modelbean.business.BusinessListBean;
import com.drasavel.crm.ABKE.request.RequestStatus;
import com.drasavel.crm.ABKE.request.SimpleObserver;
import com.drasavel.crm.ABKE.utils.ActivityRequestStatusUtils;
import com.drasavel.crm.ABKE.utils.MyLog;
import com.drasavel.crm.ABKE.viewModel.business.sharebusiness.BusinessFilterModel;
import com.drasavel.crm.ABKE.viewModel.business.sharebusiness.BusinessListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;

// 购买意向
public class BusinessChanceActivity extends BaseActivity implements MessageReceiver.Message {

    /**
     * These view fields are filled by ButterKnife.bind in onCreate and init, and cleared by
     * ButterKnife.unbind in onDestroy, so they are only valid between those calls.
     */
    @Bind(R.id.common_page_back_button)
    RelativeLayout commonPageBackButton;
    @Bind(R.id.nav_title_textview)
    TextView navTitleTextview;
    @Bind(R.id.nav_sift_button)
    RelativeLayout navSiftButton;
    @Bind(R.id.nav_search_button)
    RelativeLayout navSearchButton;
    @Bind(R.id.rl_business_chance_header)
    RelativeLayout rlBusinessChanceHeader;
    @Bind(R.id.v_business_chance2)
    View vBusinessChance2;
    @Bind(R.id.tv_num)
    TextView tvNum;
    @Bind(R.id.rl_business_chance_num)
    RelativeLayout rlBusinessChanceNum;
    @Bind(R.id.v_business_chance_3)
    View vBusinessChance3;
    @Bind(R.id.recycle_view)
    RecyclerView recycleView;
    @Bind(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @Bind(R.id.fab_business_chance)
    FloatingActionButton fabBusinessChance;
    /**
     * The view model owns the paging position, the current filter, the accumulated data list and
     * the count; this activity only triggers requests and renders what the view model exposes.
     */
    private BusinessListViewModel mViewModel = new BusinessListViewModel<>();

    private MessageReceiver mReceiver;// 接收器
    /**
     * Stays null until the user first pulls to refresh or loads more; the observers check it
     * before stopping the spinners.
     */
    private RefreshLayout mRefreshLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_business_chance;
    }

    @Override
    protected void init() {
        // Order matters: the views must be bound before the title is set and before the listeners
        // below are attached to smartRefresh.
        ButterKnife.bind(this);
        hintTitileBar();
        navTitleTextview.setText("购买意向");

        mReceiver = new MessageReceiver();
        // Listens for the add, delete and modify business broadcasts; the receiver is unregistered
        // in onDestroy, and only when mReceiver was created.
        IntentFilter filter = new IntentFilter("com.leidiandian.broadcastreceiver.ADDBUSINESS");
        filter.addAction("com.leidiandian.broadcastreceiver.DELETEBUSINESS");
        filter.addAction("com.leidiandian.broadcastreceiver.MODIFYBUSINESS");
        registerReceiver(mReceiver, filter);
        // Passes this activity to the receiver as its MessageReceiver.Message, whose getMsg
        // reloads the list and the count.
        mReceiver.setMessage(this);

        // The first page and the count are requested before observerViewModel subscribes to the
        // result subjects.
        mViewModel.requestFirstPage();
        mViewModel.getBusinessCount();
        observerViewModel();
        setRefreshAndLoadMore();
    }

    private void setRefreshAndLoadMore() {
        smartRefresh.setEnableRefresh(true);
        smartRefresh.setEnableLoadmore(true);
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                MyLog.d("ljk", "刷新");
                mRefreshLayout = refreshLayout;
                mViewModel.requestFirstPage();
                // Load-more is switched back on after a refresh, because the no-more-data observer
                // may have turned it off.
                smartRefresh.setEnableLoadmore(true);
            }
        });
        smartRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                mRefreshLayout = refreshLayout;
                MyLog.d("ljk", "加载更多");
                mViewModel.requestNextPage();
            }
        });
    }

    /**
     * Every subscription's Disposable goes into disposablePool, and each stream is moved to the
     * main thread so the handlers can touch views.
     */
    private void observerViewModel() {
        //请求状态处理
        mViewModel.requestStatus.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<RequestStatus>() {
            @Override
            public void onSubscribe(Disposable d) {
                BusinessChanceActivity.this.disposablePool.add(d);
            }

            @Override
            public void onNext(RequestStatus status) {
                // How each status is shown to the user is left entirely to
                // ActivityRequestStatusUtils.
                ActivityRequestStatusUtils.handleRequestStatus(BusinessChanceActivity.this, status);
            }
        });

        //加载成功的请求
        mViewModel.refreshSource.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                BusinessChanceActivity.this.disposablePool.add(d);
            }

            @Override
            public void onNext(Boolean value) {
                // On the initial load no gesture has happened yet, so there is no layout to finish
                // and this step is skipped.
                if (mRefreshLayout != null) {
                    mRefreshLayout.finishLoadmore();
                    mRefreshLayout.finishRefresh();
                }
                List<BusinessListBean> dataList = mViewModel.getDataList();
                // The adapter is rebuilt on every load, first page or next page, from the view
                // model's full current list; the layout manager and its scroll position are kept.
                RecyclerView.LayoutManager layoutManager = recycleView.getLayoutManager();
                if (layoutManager == null) {
                    layoutManager = new LinearLayoutManager(BusinessChanceActivity.this);
                    recycleView.setLayoutManager(layoutManager);
                }
                Parcelable scrollState = layoutManager.onSaveInstanceState();
                BusinessChanceAdapter adapter = new BusinessChanceAdapter(BusinessChanceActivity.this,
                        dataList, R.layout.activity_add_follow_record);
                recycleView.setAdapter(adapter);
                layoutManager.onRestoreInstanceState(scrollState);
                // The click listener reads the same dataList instance that was given to the
                // adapter, so a clicked position indexes the rows being shown.
                BusinessChanceDetail(adapter, dataList);
            }
        });

        mViewModel.requestCountSuccess.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                BusinessChanceActivity.this.disposablePool.add(d);
            }

            @Override
            public void onNext(Boolean value) {
                // Builds the header text from the view model's count; for example, a count of 5
                // shows "5个购买意向".
                tvNum.setText(mViewModel.getCount() + "个购买意向");
            }
        });
        mViewModel.loadoverSubject.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                BusinessChanceActivity.this.disposablePool.add(d);
            }

            @Override
            public void onNext(Boolean value) {
                // Load-more is only disabled when a gesture has set mRefreshLayout; the toast is
                // shown in every case.
                if (mRefreshLayout != null) {
                    mRefreshLayout.finishLoadmore();
                    mRefreshLayout.finishRefresh();
                    smartRefresh.setEnableLoadmore(false);
                }
                Toast.makeText(BusinessChanceActivity.this, "数据已经加载完毕", Toast.LENGTH_SHORT).show();
            }
        });
    }

    // 购买意向详情
    private void BusinessChanceDetail(BusinessChanceAdapter adapter, final List<BusinessListBean> list) {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Looks up the tapped record's id and passes it to the detail screen under the
                // "inquiryId" extra.
                int inquiryId = list.get(position).getId();
                Intent intent = new Intent(BusinessChanceActivity.this, BusinessChanceDetailActivity.class);
                intent.putExtra("inquiryId", inquiryId);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void setEvent() {
        // 找到搜索按钮，添加监听事件
        navSearchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BusinessChanceActivity.this, SearchGlobleActivity.class);
                startActivity(intent);
            }
        });
        // 返回按钮
        commonPageBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // 添加购买意向按钮
        fabBusinessChance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BusinessChanceActivity.this, AddBusinessChanceActivity.class);
                // Request code 120 is not tested in onActivityResult, which only acts on
                // resultCode 1003.
                startActivityForResult(intent, 120);
            }
        });
        //筛选事件
        navSiftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //从viewModel里获取筛选条件,传递给筛选activity
                Gson gson = new Gson();
                // The current filter is sent as JSON under "filterInfo", so the filter screen
                // opens with the active criteria; its answer comes back under "filter".
                String filterInfo = gson.toJson(mViewModel.filterInfo);
                Intent intent = new Intent(BusinessChanceActivity.this, BusinessChanceFilterActivity.class);
                intent.putExtra("filterInfo", filterInfo);
                startActivityForResult(intent, 127);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode 1003 is acted on, whatever the request code; any other result leaves the
        // list, the filter and the count unchanged.
        if (resultCode == 1003) {
            String json = data.getStringExtra("filter");
            BusinessFilterModel filterModel = new Gson().fromJson(json, BusinessFilterModel.class);
            // The returned filter replaces the old one in full, and paging restarts from the first
            // page. The count is requested again, so it matches the filtered list.
            mViewModel.filterInfo = filterModel;
            mViewModel.requestFirstPage();
            mViewModel.getBusinessCount();
            smartRefresh.setEnableLoadmore(true);
        }
    }

    @Override
    protected void onDestroy() {
        // The views are released and the receiver unregistered before super.onDestroy runs.
        ButterKnife.unbind(this);
        if (mReceiver != null) {
            unregisterReceiver(mReceiver);
        }
        super.onDestroy();
    }

    @Override
    public void getMsg(String msg) {
        MyLog.d("ljk", "刷新购买意向列表");
        mViewModel.requestFirstPage();
        smartRefresh.setEnableLoadmore(true);
        mViewModel.getBusinessCount();
    }
}
