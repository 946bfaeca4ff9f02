/*
 * Shows a paged list of task customers and reacts to pull-to-refresh and load-more gestures. init
 * binds the views, sets the title and asks the view model for the first page. It then subscribes
 * to the view model's three streams: request status goes to a shared handler, refreshSource
 * rebuilds the list adapter from the view model's data, and loadoverSubject ends paging. The
 * refresh layout passed to each gesture callback is kept so that later emissions can stop its
 * spinner. Tapping a row opens CustomTaskActivity for that customer, the back button finishes the
 * screen, and the save button opens TaskCustomSearchActivity.
 */
package com.drasavel.crm.ABKE.activity.task;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drasavel.crm.ABKE.R;
import com.drasavel.crm.ABKE.adapter.OnItemClickListener;
import com.drasavel.crm.ABKE.adapter.task.TaskCustomListAdapter;
import com.drasavel.crm.ABKE.base.activity.BaseActivity;
import com.drasavel.crm.ABKE.modelbean.task.TaskCustomList;
import com.drasavel.crm.ABKE.request.RequestStatus;
import com.drasavel.crm.ABKE.request.SimpleObserver;
import com.drasavel.crm.ABKE.utils.ActivityRequestStatusUtils;
import com.drasavel.crm.ABKE.utils.MyLog;
import com.drasavel.crm.ABKE.viewModel.task.TaskCustomListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class TaskActivity extends BaseActivity {


    @Bind(R.id.common_page_back_button)
    RelativeLayout commonPageBackButton;
    @Bind(R.id.nav_title_textview)
    TextView navTitleTextview;
    @Bind(R.id.nav_save_button)
    RelativeLayout navSaveButton;
    @Bind(R.id.recycle_view)
    RecyclerView recycleView;
    @Bind(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;

    /**
     * One view model per screen; its streams are subscribed in observerViewModle, and its data
     * list backs every adapter built here.
     */
    private TaskCustomListViewModel<TaskCustomList> mViewModel = new TaskCustomListViewModel<>();
    /**
     * Null until the user first pulls or loads more, so results of the request started in init
     * finish no spinner; after that it holds the layout from the latest gesture.
     */
    private RefreshLayout mRefreshLayout;

    @Override
    protected void init()
    {
        ButterKnife.bind(this);
        hintTitileBar();
        navTitleTextview.setText("待跟进");
        mViewModel.requestFirstPage();
        observerViewModle();
        setRefreshAndLoadMore();
    }

    private void setRefreshAndLoadMore() {
        smartRefresh.setEnableRefresh(true);
        smartRefresh.setEnableLoadmore(true);
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                MyLog.d("devlog","刷新");
                // Stored so the refreshSource and loadoverSubject observers can finish this
                // spinner once the response arrives.
                mRefreshLayout =refreshlayout;
                mViewModel.requestFirstPage();
                // Re-enables load-more, which loadoverSubject turns off on the last page, because
                // a refresh starts again from the first page.
                smartRefresh.setEnableLoadmore(true);
            }
        });
        smartRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                mRefreshLayout  =refreshlayout;
                MyLog.d("devlog","加载更多");
                mViewModel.requestNextPage();
            }
        });

    }

    private void observerViewModle()
    {
        mViewModel.requestStatus
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<RequestStatus>()
                {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Goes into the inherited disposablePool, as do the two subscriptions
                        // below.
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(RequestStatus requestStatus) {
                        ActivityRequestStatusUtils.handleRequestStatus(TaskActivity.this, requestStatus);
                    }

                });
        mViewModel.refreshSource.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }
                    @Override
                    public void onNext(Boolean aBoolean) {

                        // Both finish calls are made whichever gesture started the request, so no
                        // flag is needed to tell refresh from load-more.
                        if (mRefreshLayout!=null)
                        {
                            mRefreshLayout.finishLoadmore();
                            mRefreshLayout.finishRefresh();
                        }
                        // Every emission replaces the adapter with a new one over the current
                        // getDataList result, keeping the layout manager and its scroll position.
                        final List<TaskCustomList> dataList =  mViewModel.getDataList();

                        // The layout manager is created here only if none exists and is reused
                        // afterwards, so the saved state below belongs to the same manager it is
                        // restored into.
                        if (recycleView.getLayoutManager() == null) {
                            recycleView.setLayoutManager(new LinearLayoutManager(TaskActivity.this));
                        }
                        Parcelable layoutState = recycleView.getLayoutManager().onSaveInstanceState();
                        TaskCustomListAdapter taskCustomListAdapter = new TaskCustomListAdapter(TaskActivity.this,dataList, R.layout.activity_add_follow_record);
                        recycleView.setAdapter(taskCustomListAdapter);
                        recycleView.getLayoutManager().onRestoreInstanceState(layoutState);
                        // The click listener captures this emission's dataList, so positions map
                        // to the rows this adapter was built from.
                        taskCustomDetail(taskCustomListAdapter,dataList);

                    }
                });

        mViewModel.loadoverSubject.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposablePool.add(d);
                        }
                        @Override
                        public void onNext(Boolean aBoolean) {

                            // Load-more is disabled only when a gesture has stored a layout; if
                            // the last page comes from the request started in init, load-more
                            // stays enabled while the toast is still shown.
                            if (mRefreshLayout!=null) {
                                mRefreshLayout.finishLoadmore();
                                mRefreshLayout.finishRefresh();
                                smartRefresh.setEnableLoadmore(false);
                            }
                            Toast.makeText(TaskActivity.this, "数据已经加载完毕", Toast.LENGTH_SHORT).show();
                        }
                    });
    }

    /**
     * Attaches the row click handler; position indexes dataList directly, which relies on the
     * adapter's positions matching the list's indexes one to one.
     */
    private void taskCustomDetail(TaskCustomListAdapter taskCustomListAdapter, final List<TaskCustomList> dataList) {
        taskCustomListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Both extras come from the same row; for example, a tap at position 2 sends the
                // customId and name of dataList.get(2).
                final int customId = dataList.get(position).getCustomId();
                final String name = dataList.get(position).getName();
                Intent intent  = new Intent(TaskActivity.this,CustomTaskActivity.class);
                intent.putExtra("customId",customId);
                intent.putExtra("name",name);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void setEvent()
    {

        commonPageBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The button bound as the save button opens the search screen; nothing is saved.
        navSaveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(TaskActivity.this,TaskCustomSearchActivity.class);
                startActivity(intent);

            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }



    @Override
    protected int getContentViewId() {
        // Layout id handed to the base activity; it must contain every id that the view binder
        // looks up.
        return R.layout.activity_task;
    }
}
