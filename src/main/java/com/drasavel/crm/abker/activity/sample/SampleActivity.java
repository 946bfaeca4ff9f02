/*
 * Shows a paged list of samples with a count header, with pull-to-refresh and load-more, and the
 * data comes from a SampleListViewModel through Rx streams. init registers a broadcast receiver,
 * wires the refresh layout, subscribes to the view model, and only then asks for the count and the
 * first page. Results come back on the main thread through four streams: request status, list
 * refresh, sample count and end of data. The filter goes out to SampleFilterActivity as JSON and
 * comes back the same way. Broadcasts about added, modified or deleted samples and a returned
 * filter each reload the count and the first page.
 */
package com.drasavel.crm.abker.activity.sample;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.search.SearchCustomerActivity;
import com.drasavel.crm.abker.adapter.OnItemClickListener;
import com.drasavel.crm.abker.adapter.SampleAdapter;
import com.drasavel.crm.abker.base.activity.BaseActivity;
import com.drasavel.crm.abker.iservice.MessageReceiver;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.ActivityRequestStatusUtils;
import com.drasavel.crm.abker.utils.MyLog;
import com.drasavel.crm.abker.utils.ToastUtils;
import com.drasavel.crm.abker.viewmodel.sample.SampleFilterModel;
import com.drasavel.crm.abker.viewmodel.sample.SampleListItemModel;
import com.drasavel.crm.abker.viewmodel.sample.SampleListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * 样品列表
 */
public class SampleActivity extends BaseActivity implements MessageReceiver.Message {
    @BindView(R.id.common_page_back_button)
    RelativeLayout commonPageBackButton; //返回按钮
    @BindView(R.id.nav_search_button)
    RelativeLayout navSearchButton; //顶部搜索按钮
    @BindView(R.id.nav_sift_button)
    RelativeLayout navSiftButton; //顶部筛选按钮
    @BindView(R.id.nav_title_text_view)
    TextView navTitleTextview; //标题
    @BindView(R.id.v_sample1)
    View vSample1;
    @BindView(R.id.rl_sample_num)
    RelativeLayout rlSampleNum; //样品数量布局
    @BindView(R.id.tv_sample_num)
    TextView tvSampleNum; //样品数量
    @BindView(R.id.v_sample2)
    View vSample2;
    @BindView(R.id.rl_sample_header)
    RelativeLayout rlSampleHeader; //头部布局
    @BindView(R.id.smart_refresh_sample)
    SmartRefreshLayout smartRefreshSample; //刷新布局
    @BindView(R.id.recycle_view_sample)
    RecyclerView recycleViewSample; //样品列表
    @BindView(R.id.fab_sample)
    FloatingActionButton fabSample; //新增按钮
    /**
     * Created on the first list refresh from the list getDataList returns at that moment. Later
     * refreshes only call notifyDataSetChanged, so they rely on that same list being updated in
     * place.
     */
    private SampleAdapter allAdapter;
    /**
     * Registered in init and unregistered in onDestroy; it calls back into getMsg.
     */
    private MessageReceiver mReceiver;
    /**
     * Holds the paging state, the current filterInfo and the sample count; every data request on
     * this screen goes through it.
     */
    private SampleListViewModel mViewModel = new SampleListViewModel<>();

    /**
     * The layout passed to the last refresh or load-more callback. It stays null until the user
     * pulls, so the observers stop spinners only after a gesture.
     */
    private RefreshLayout mRefreshLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_sample;
    }

    @Override
    protected void init() {
        hintTitleBar(); //隐藏标题栏
        navTitleTextview.setText("样品");
        //注册广播
        mReceiver = new MessageReceiver();
        IntentFilter intentFilter = new IntentFilter();
        // Three actions, for added, modified and deleted samples, share one receiver; they are all
        // handled the same way in getMsg.
        intentFilter.addAction("com.leidiandian.broadcastreceiver.ADDSAMPLE");
        intentFilter.addAction("com.leidiandian.broadcastreceiver.MODIFYSAMPLE");
        intentFilter.addAction("com.leidiandian.broadcastreceiver.DELETESAMPLE");
        registerReceiver(mReceiver, intentFilter);
        // Registers this activity as the receiver's Message callback, which is how getMsg is
        // reached.
        mReceiver.setMessage(this);

        // Listeners and subscriptions are set up before the count and first-page requests go out,
        // so the results of those requests have observers waiting.
        setRefreshAndLoadMore();
        observerViewModel();
        mViewModel.querySampleCount(); //查询样品数量
        mViewModel.requestFirstPage();
    }

    private void setRefreshAndLoadMore() {
        // 刷新操作
        smartRefreshSample.setEnableRefresh(true);
        // 是否启用上拉加载功能
        smartRefreshSample.setEnableLoadmore(true);
        // Blocks touches on the list while a refresh or load is running.
        smartRefreshSample.setDisableContentWhenLoading(true);
        //刷新
        smartRefreshSample.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                MyLog.d("ljk", "刷新");
                // Saves the layout so the observers can stop its spinner. Load-more is switched
                // back on because the end-of-data observer may have turned it off.
                mRefreshLayout = refreshLayout;
                smartRefreshSample.setEnableLoadmore(true);
                mViewModel.requestFirstPage();
            }
        });
        //加载更多 上滑刷新
        smartRefreshSample.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Load-more asks only for the next page; the page bookkeeping lives in the view
                // model.
                mRefreshLayout = refreshLayout;
                MyLog.d("ljk", "加载更多");
                mViewModel.requestNextPage();
            }
        });
    }

    private void observerViewModel() {
        //加载等状态
        mViewModel.requestStatus.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<RequestStatus>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposablePool.add(d);
            }

            @Override
            public void onNext(RequestStatus requestStatus) {
                ActivityRequestStatusUtils.handleRequestStatus(SampleActivity.this, requestStatus);
            }
        });
        //刷新UI
        mViewModel.refreshSource.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposablePool.add(d);
            }

            @Override
            public void onNext(Boolean refreshSource) {
                // Both finish calls are made because the same observer answers both a refresh and
                // a load-more gesture.
                if (mRefreshLayout != null) {
                    mRefreshLayout.finishLoadmore();
                    mRefreshLayout.finishRefresh();
                }
                // The first emission sets up the layout manager, the adapter and the item click
                // handler. Later emissions only redraw the existing adapter.
                if (allAdapter == null) {
                    recycleViewSample.setLayoutManager(new LinearLayoutManager(SampleActivity.this));
                    allAdapter = new SampleAdapter(SampleActivity.this, mViewModel.getDataList(), R.layout.activity_add_follow_record);
                    recycleViewSample.setAdapter(allAdapter);
                    //点击查看详情.
                    SampleDetail(allAdapter, mViewModel.getDataList());
                } else {
                    allAdapter.notifyDataSetChanged();
                }

            }
        });

        //数量
        mViewModel.requestCountSuccess.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposablePool.add(d);
            }

            @Override
            public void onNext(Boolean requestStatus) {
                // The count is followed by the Chinese word for samples. For example, a count of
                // 12 shows 12个样品.
                tvSampleNum.setText(mViewModel.getSampleCount() + "个样品");
            }
        });

        //加载完毕.
        mViewModel.loadoverSubject.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposablePool.add(d);
            }

            @Override
            public void onNext(Boolean loadover) {
                // At end of data both spinners stop and load-more is disabled until a refresh, a
                // new filter or a broadcast enables it again. The toast is shown every time this
                // fires, even when no gesture set mRefreshLayout.
                if (mRefreshLayout != null) {
                    mRefreshLayout.finishLoadmore();
                    mRefreshLayout.finishRefresh();
                    smartRefreshSample.setEnableLoadmore(false);
                }
                ToastUtils.showShortToast("数据已经加载完毕");
            }
        });
    }

    /**
     * position indexes the same list that was handed to the adapter, and the sample id is passed
     * as the int extra sampleId to the detail screen.
     */
    private void SampleDetail(final SampleAdapter adapter, final List<SampleListItemModel> list) {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                int id = list.get(position).getId();
                Intent intent = new Intent(SampleActivity.this, SampleDetailActivity.class);
                intent.putExtra("sampleId", id);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void setEvent() {
        // 搜索
        navSearchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Search opens the customer search screen.
                Intent intent = new Intent(SampleActivity.this, SearchCustomerActivity.class);
                startActivity(intent);
            }
        });
        commonPageBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //新增按钮
        fabSample.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SampleActivity.this, AddSampleActivity.class);
                // Opens the add screen with request code 120.
                startActivityForResult(intent, 120);
            }
        });
        //筛选.
        navSiftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current filter is serialised with Gson and passed as the extra filterInfo,
                // and the screen is started with request code 1008.
                String filterInfoJson = new Gson().toJson(mViewModel.filterInfo);
                Intent intent = new Intent(SampleActivity.this, SampleFilterActivity.class);
                intent.putExtra("filterInfo",filterInfoJson);
                startActivityForResult(intent,1008);
            }
        });
    }

    @Override
    protected  void  onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The test is on the result code, so this block runs whenever a returning screen sets
        // result 1008, and it reads the JSON from the extra filter. If reading or parsing throws,
        // the rest of the block is skipped and the current filter and list stay as they were.
        if (resultCode ==1008) {
           try {
               String filterJson = data.getStringExtra("filter");
               SampleFilterModel filterModel = new Gson().fromJson(filterJson, SampleFilterModel.class);
               // The returned filter replaces the old one. Load-more is re-enabled, and the count
               // and first page are requested again under the new filter.
               mViewModel.filterInfo = filterModel;
               smartRefreshSample.setEnableLoadmore(true);
               mViewModel.querySampleCount();
               mViewModel.requestFirstPage();
           }catch (Exception e){

           }
        }

    }

    @Override
    protected void onDestroy() {
        // Unregisters the receiver that init registered, before the base class finishes tearing
        // the activity down.
        if (mReceiver != null) {
            unregisterReceiver(mReceiver); //销毁广播监听
        }
        super.onDestroy();
    }

    /**
     * 重新刷新样品状态
     */
    @Override
    public void getMsg(String msg) {
        // msg is not read, so any of the three sample actions reloads the count and the first page
        // and re-enables load-more that end of data may have turned off.
        smartRefreshSample.setEnableLoadmore(true);
        mViewModel.querySampleCount();
        mViewModel.requestFirstPage();
    }
}
