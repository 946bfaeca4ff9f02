/*
 * Lists the customers awaiting follow-up ("待跟进") in a pull-to-refresh RecyclerView fed by
 * TaskCustomListViewModel. init subscribes to the view model's four streams before it requests the
 * first page, and every subscription is added to disposablePool. Pulling down requests the first
 * page again and pulling up asks for the next one. Each refreshSource emission rebuilds the list
 * adapter, and loadoverSubject stops load-more until the next pull-down. Tapping a row opens
 * CustomTaskActivity with that row's customer id and name.
 */
package com.drasavel.crm.abker.activity.task;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.adapter.OnItemClickListener;
import com.drasavel.crm.abker.adapter.task.TaskCustomListAdapter;
import com.drasavel.crm.abker.base.activity.StatusBaseActivity;
import com.drasavel.crm.abker.modelbean.task.TaskCustomList;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.ActivityRequestStatusUtils;
import com.drasavel.crm.abker.utils.Constant;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.utils.report.ReportAppDataUtil;
import com.drasavel.crm.abker.viewmodel.task.TaskCustomListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * @Description 任务列表页
 */
public class TaskActivity extends StatusBaseActivity {

    @BindView(R.id.common_page_back_button)
    RelativeLayout commonPageBackButton;
    @BindView(R.id.nav_title_text_view)
    TextView navTitleTextview;
    @BindView(R.id.nav_save_button)
    RelativeLayout navSaveButton;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;

    /**
     * Created along with the activity, so its list and paging state last as long as this instance.
     */
    private TaskCustomListViewModel mViewModel = new TaskCustomListViewModel();
    /**
     * Set only when the user pulls down or up; it stays null through the first load that init
     * starts, so the observers skip their finish calls for that load.
     */
    private RefreshLayout mRefreshLayout;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_task;
    }

    @Override
    protected int getHeadViewId() {
        return R.layout.common_nav_white_with_search;
    }

    @Override
    protected void init() {
        hintTitileBar();
        navTitleTextview.setText("待跟进");
        // INVISIBLE hides the top-right button but keeps its space in the header.
        navSaveButton.setVisibility(View.INVISIBLE);
        observerViewModel();
        setRefreshAndLoadMore();
        // The loading view is shown before the first request; later layout states arrive through
        // requestLayoutStatus.
        mLayoutHelper.showLayout(Constant.StatusViewType.loadingMode);
        mViewModel.requestFirstPage();
    }

    private void setRefreshAndLoadMore() {
        smartRefresh.setEnableRefresh(true);
        smartRefresh.setEnableLoadmore(true);
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mRefreshLayout = refreshLayout;
                mViewModel.requestFirstPage();
                // Re-enabled on every pull-down because loadoverSubject may have disabled it when
                // the last page was reached.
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


    private void observerViewModel() {
        // Every subscription is observed on the main thread because its handler touches views.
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

        mViewModel.requestStatus.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<RequestStatus>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposablePool.add(d);
            }

            @Override
            public void onNext(RequestStatus requestStatus) {
                ActivityRequestStatusUtils.handleRequestStatus(TaskActivity.this, requestStatus);
            }
        });

        mViewModel.refreshSource.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposablePool.add(d);
            }

            @Override
            public void onNext(Boolean aBoolean) {
                // Both finish calls are made because this stream answers either a pull-down or a
                // pull-up, and the code does not track which one started it.
                if (mRefreshLayout != null) {
                    mRefreshLayout.finishLoadmore();
                    mRefreshLayout.finishRefresh();
                }
                // Every refresh emission installs a new adapter over the view model's list. The
                // layout manager and its scroll position are kept, including after a load-more.
                if (recycleView.getLayoutManager() == null) {
                    recycleView.setLayoutManager(new LinearLayoutManager(TaskActivity.this));
                }
                Parcelable layoutState = recycleView.getLayoutManager().onSaveInstanceState();
                TaskCustomListAdapter adapter = new TaskCustomListAdapter(TaskActivity.this,
                        mViewModel.getDataList(), R.layout.activity_add_follow_record);
                recycleView.setAdapter(adapter);
                recycleView.getLayoutManager().onRestoreInstanceState(layoutState);
                // The click listener is attached to each new adapter and captures the list
                // reference current at this emission.
                taskCustomDetail(adapter, mViewModel.getDataList());
            }
        });

        mViewModel.loadoverSubject.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposablePool.add(d);
            }

            @Override
            public void onNext(Boolean aBoolean) {
                if (mRefreshLayout != null) {
                    mRefreshLayout.finishRefresh();
                    mRefreshLayout.finishLoadmore();
                    // Load-more is switched off only inside this null check, so an end-of-data
                    // signal that comes before any pull leaves it enabled.
                    smartRefresh.setEnableLoadmore(false);
                }
            }
        });

    }

    /**
     * @Description 查看客户任务详情
     */
    private void taskCustomDetail(TaskCustomListAdapter adapter, List<TaskCustomList> list) {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Returns early when StringUtils.isEmpty reports the list empty; otherwise
                // position indexes the same list the adapter was built on.
                if (StringUtils.isEmpty(list)) return;
                int customId = list.get(position).getCustomId();
                String customName = list.get(position).getCustomName();
                Intent intent = new Intent(TaskActivity.this, CustomTaskActivity.class);
                // "customId" and "name" are the extra keys CustomTaskActivity reads in its
                // initView.
                intent.putExtra("customId", customId);
                intent.putExtra("name", customName);
                startActivity(intent);
                ReportAppDataUtil.uploadModuleCustomPageFollowClientList("select_follow_client_cell");
            }
        });
    }

    @Override
    protected void setEvent() {
        commonPageBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        navSaveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intentCustomSearch = new Intent(TaskActivity.this, TaskCustomSearchActivity.class);
                startActivity(intentCustomSearch);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
