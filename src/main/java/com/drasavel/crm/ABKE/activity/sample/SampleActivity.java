/*
 * Shows a pull-to-refresh, paged list of samples with a total count, and hands work to search,
 * filter, add and detail screens. init wires the refresh layout and subscribes to the view model's
 * status, list, count and end-of-data streams before it fires the first count and page queries.
 * Each later reload path resets load-more and repeats those two queries: pull-to-refresh, a filter
 * result and a broadcast about an added, modified or deleted sample. The list adapter is created
 * lazily on the first list emission and is only notified after that. mRefreshLayout is set only by
 * the refresh layout's callbacks, and it decides whether the spinners get stopped.
 */
package com.drasavel.crm.ABKE.activity.sample;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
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
import com.drasavel.crm.ABKE.adapter.SampleAdapter;
import com.drasavel.crm.ABKE.base.activity.BaseActivity;
import com.drasavel.crm.ABKE.iservice.MessageReceiver;
import com.drasavel.crm.ABKE.request.RequestStatus;
import com.drasavel.crm.ABKE.request.SimpleObserver;
import com.drasavel.crm.ABKE.utils.ActivityRequestStatusUtils;
import com.drasavel.crm.ABKE.utils.MyLog;
import com.drasavel.crm.ABKE.viewModel.sample.SampleFilterModel;
import com.drasavel.crm.ABKE.viewModel.sample.SampleListItemModel;
import com.drasavel.crm.ABKE.viewModel.sample.SampleListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * @Function 样品列表主界面
 */

public class SampleActivity extends BaseActivity implements MessageReceiver.Message{


    @Bind(R.id.fab_sample)
    FloatingActionButton fabSample;
    @Bind(R.id.common_page_back_button)
    RelativeLayout commonPageBackButton;
    @Bind(R.id.nav_title_textview)
    TextView navTitleTextview;
    @Bind(R.id.nav_sift_button)
    RelativeLayout navSiftButton;
    @Bind(R.id.nav_search_button)
    RelativeLayout navSearchButton;
    @Bind(R.id.v_sample1)
    View vSample1;
    @Bind(R.id.tv_sample_num)
    TextView tvSampleNum;
    @Bind(R.id.rl_sample_num)
    RelativeLayout rlSampleNum;
    @Bind(R.id.rl_sample_header)
    RelativeLayout rlSampleHeader;
    @Bind(R.id.v_sample2)
    View vSample2;
    @Bind(R.id.recycle_view_sample)
    RecyclerView recycleViewSample;
    @Bind(R.id.smart_refresh_sample)
    SmartRefreshLayout smartRefreshSample;

    /**
     * Created and registered in init and unregistered in onDestroy. A null check there covers the
     * case where init never ran.
     */
    private MessageReceiver mReceiver;
    /**
     * Stays null until the user first pulls or scrolls. The startup queries therefore finish with
     * no spinner to stop.
     */
    private RefreshLayout mRefreshLayout;
    /**
     * Built on the first refreshSource emission from the view model's data list, and only notified
     * after that.
     */
    private SampleAdapter allAdapter;
    /**
     * Owns paging, the filter and the count. The observers below react to its streams.
     */
    private SampleListViewModel mViewModel = new SampleListViewModel();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void init() {
        // bind is also called in onCreate. Both calls resolve the same views.
        ButterKnife.bind(this);
        hintTitileBar();
        navTitleTextview.setText("样品");
        // The three sample broadcast actions all lead to getMsg, which reloads the count and the
        // first page.
        mReceiver = new MessageReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.leidiandian.broadcastreceiver.ADDSAMPLE");
        filter.addAction("com.leidiandian.broadcastreceiver.MODIFYSAMPLE");
        filter.addAction("com.leidiandian.broadcastreceiver.DELETESAMPLE");
        registerReceiver(mReceiver, filter);
        mReceiver.setMessage(this);

        // The subscriptions are made before the queries below, so the results of those queries
        // already have observers attached.
        setRefreshAndLoadMore();
        observerViewModel();
        mViewModel.querySampleCount();
        mViewModel.requestFirstPage();
    }

    //设置刷新加载
    private void setRefreshAndLoadMore() {
        smartRefreshSample.setEnableRefresh(true);  //设置可刷新
        smartRefreshSample.setEnableLoadmore(true);  //设置可加载更多
        // Blocks interaction with the list content while a load is running.
        smartRefreshSample.setDisableContentWhenLoading(true);
        smartRefreshSample.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                MyLog.d("ljk", "刷新");
                mRefreshLayout = refreshlayout;
                // A refresh restarts from page one. Load-more is enabled again because an earlier
                // end-of-data event may have switched it off.
                smartRefreshSample.setEnableLoadmore(true);
                mViewModel.requestFirstPage();
            }
        });
        smartRefreshSample.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Store the layout so the list and end-of-data observers can stop this spinner.
                mRefreshLayout = refreshlayout;
                MyLog.d("ljk", "加载更多");
                //加载下一页
                mViewModel.requestNextPage();
            }
        });
    }

    /**
     * Each subscription delivers on the main thread, because the handlers touch views. Each
     * Disposable goes into disposablePool.
     */
    private void observerViewModel() {
        //加载状态请求
        mViewModel.requestStatus
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<RequestStatus>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(RequestStatus value) {
                        ActivityRequestStatusUtils.handleRequestStatus(SampleActivity.this, value);
                    }
                });
        //列表显示数据
        mViewModel.refreshSource
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(Boolean refresh) {
                        // One emission ends whichever of the refresh and load-more spinners is
                        // active. Calling both is needed because the observer cannot tell which
                        // one started the request.
                        if (mRefreshLayout != null) {
                            mRefreshLayout.finishLoadmore();
                            mRefreshLayout.finishRefresh();
                        }
                        // The first emission creates the layout manager and the adapter. Later
                        // pages and refreshes only notify the adapter, which relies on the view
                        // model changing the same list it handed over.
                        if (allAdapter == null) {
                            recycleViewSample.setLayoutManager(new LinearLayoutManager(SampleActivity.this));
                            allAdapter = new SampleAdapter(SampleActivity.this, mViewModel.getDataList(), R.layout.activity_add_follow_record);
                            recycleViewSample.setAdapter(allAdapter);
                            // The click handler is attached once, together with the adapter, and
                            // keeps the list passed in here.
                            SampleDetail(allAdapter, mViewModel.getDataList());
                        } else {
                            allAdapter.notifyDataSetChanged();
                        }
                    }
                });

        //样品总数更新
        mViewModel.requestCountSuccess
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(Boolean result) {
                        // The count is read from the view model when the signal arrives. The
                        // Boolean value is ignored, so a count of 5 shows as "5个样品".
                        tvSampleNum.setText(mViewModel.getSampleCount() + "个样品");
                    }
                });

        //加载完毕
        mViewModel.loadoverSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(Boolean result) {
                        // Load-more is disabled only inside this check. If the end of data arrives
                        // before any user gesture, paging stays enabled and only the toast
                        // appears.
                        if (mRefreshLayout != null) {
                            mRefreshLayout.finishLoadmore();
                            mRefreshLayout.finishRefresh();
                            smartRefreshSample.setEnableLoadmore(false);
                        }
                        Toast.makeText(SampleActivity.this, "数据已经加载完毕", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Clicks on a row open the detail screen for that row's sample.
     */
    private void SampleDetail(SampleAdapter adapter, final List<SampleListItemModel> list) {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The adapter position indexes the captured list, so the list must still match
                // what is on screen when the click happens.
                int id = list.get(position).getId();
                Intent intent = new Intent(SampleActivity.this, SampleDetailActivity.class);
                intent.putExtra("sampleId", id);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void setEvent() {
        //导航搜索按钮
        navSearchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SampleActivity.this, SearchGlobleActivity.class);
                startActivity(intent);
            }
        });
        // 返回
        commonPageBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //新增样品
        fabSample.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SampleActivity.this, AddSampleActivity.class);
                // The result of the add screen is not matched on code 120 in onActivityResult. New
                // samples reach this list through the ADDSAMPLE broadcast instead.
                startActivityForResult(intent, 120);
            }
        });
        //筛选
        navSiftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current filter is sent as JSON so the filter screen can start from it. A
                // null filterInfo is serialized by Gson as "null".
                String s = new Gson().toJson(mViewModel.filterInfo);
                Intent intent = new Intent(SampleActivity.this, SampleFilterActivity.class);
                intent.putExtra("filterInfo", s);
                startActivityForResult(intent, 1008);
            }
        });
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_sample;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The branch tests resultCode, not requestCode, so a result of 1008 from any launched
        // screen is treated as a filter result.
        if (resultCode == 1008) {
            try {
                String filter = data.getStringExtra("filter");
                // The returned JSON replaces the whole filter. Any exception, such as a null
                // Intent, leaves the old filter and the current list unchanged.
                SampleFilterModel sampleFilterModel = new Gson().fromJson(filter, SampleFilterModel.class);
                mViewModel.filterInfo = sampleFilterModel;
                // A new filter can have more pages even if the old one hit the end, so load-more
                // is enabled again before the count and first page are reloaded.
                smartRefreshSample.setEnableLoadmore(true);
                mViewModel.querySampleCount();
                mViewModel.requestFirstPage();
            } catch (Exception e) {

            }
        }
    }

    @Override
    protected void onDestroy() {
        // The view fields are cleared before the receiver is removed. Later callbacks would find
        // null views.
        ButterKnife.unbind(this);
        if (mReceiver != null) {
            unregisterReceiver(mReceiver);
        }
        super.onDestroy();
    }

    @Override
    public void getMsg(String msg) {
        // Any sample broadcast triggers a full reload: paging is reset, the count is queried and
        // page one is requested again. The msg text itself is not used.
        smartRefreshSample.setEnableLoadmore(true);
        mViewModel.querySampleCount();
        mViewModel.requestFirstPage();
    }
}
