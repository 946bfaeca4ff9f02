/*
 * Shows the paged tracking records of one marketing email in a pull-to-refresh list. The email id
 * from the launching intent goes into the view model's query model. Each resume then asks for the
 * first page, and pull or load-more gestures ask for the first or the next page. Results arrive on
 * four Rx streams observed on the main thread (request status, list refreshed, end of data, no
 * data), and each subscription is kept in the inherited disposablePool.
 */
package com.drasavel.crm.ABKE.activity.email.marketemail;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.adapter.email.CommonEmailTrackAdapter;
import com.drasavel.crm.abker.base.activity.BaseActivity;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.ActivityRequestStatusUtils;
import com.drasavel.crm.abker.utils.MyLog;
import com.drasavel.crm.ABKE.viewModel.email.MkTrackEmailViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class MkEmailTrackDetailActivity extends BaseActivity {
    @Bind(R.id.common_page_back_button)
    RelativeLayout commonPageBackButton;
    @Bind(R.id.nav_title_textview)
    TextView navTitleTextview;
    @Bind(R.id.recycle_view)
    RecyclerView recycleView;
    @Bind(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @Bind(R.id.tv_no_data)
    TextView tvNoData;
    @Bind(R.id.rl_no_data)
    RelativeLayout rlNoData;


    /**
     * Falls back to 0 when the intent has no emailId extra, and it is read only in init.
     */
    private int mEmailId = 0;
    /**
     * Supplies the query model, the paging requests, the data list and the streams this screen
     * observes.
     */
    private MkTrackEmailViewModel mViewModel = new MkTrackEmailViewModel();
    /**
     * Stays null until the first list refresh arrives, which is when the list and its layout
     * manager are set up.
     */
    private CommonEmailTrackAdapter mAdapter;
    /**
     * Holds the layout from the last pull or load-more gesture. It is null until the user makes
     * one, so loads started from onResume skip the finish calls.
     */
    private RefreshLayout mRefreshLayout;


    /**
     * Stores the email id in the query model before subscribing and wiring gestures, so every
     * later request queries that email.
     */
    @Override
    protected void init() {
        ButterKnife.bind(this);
        this.hintTitleBar();
        navTitleTextview.setText("营销邮件追踪记录详情");
        mEmailId = getIntent().getIntExtra("emailId", 0);
        //传参查询
        mViewModel.model.setMkEmailToId(mEmailId);
        observerViewModel();
        setRefreshAndLoadMore();
    }

    /**
     * Reloads from the first page on every resume, not only the first, so returning to the screen
     * shows fresh records.
     */
    @Override
    public void onResume() {
        super.onResume();
        mViewModel.requestFirstPage();
    }

    private void observerViewModel() {
        mViewModel.requestStatus
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<RequestStatus>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(RequestStatus value) {
                        // The reaction to each request status is left to the shared helper for
                        // activities.
                        ActivityRequestStatusUtils.handleRequestStatus(MkEmailTrackDetailActivity.this, value);
                    }
                });
        //监听刷新
        mViewModel.refreshSource
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(Boolean value) {
                        // Both finish calls are made because this stream does not say whether a
                        // refresh or a load-more triggered it.
                        if (mRefreshLayout != null) {
                            mRefreshLayout.finishLoadmore();
                            mRefreshLayout.finishRefresh();
                        }

                        // The first emission creates the adapter over the view model's list, and
                        // later ones only notify, so new rows appear only if they are added to
                        // that same list object.
                        if (mAdapter == null) {
                            recycleView.setLayoutManager(new LinearLayoutManager(MkEmailTrackDetailActivity.this));
                            mAdapter = new CommonEmailTrackAdapter(MkEmailTrackDetailActivity.this, mViewModel.getDataList());
                            recycleView.setAdapter(mAdapter);
                        } else {
                            mAdapter.notifyDataSetChanged();
                        }

                    }
                });

        //判断数据是否已经加载完毕
        mViewModel.loadoverSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(Boolean value) {
                        if (mRefreshLayout != null) {
                            mRefreshLayout.finishLoadmore();
                            mRefreshLayout.finishRefresh();
                            // Turns off paging until the next pull-to-refresh turns it back on.
                            smartRefresh.setEnableLoadmore(false);
                        }

                        Toast.makeText(MkEmailTrackDetailActivity.this, "数据已经加载完毕", Toast.LENGTH_SHORT).show();
                    }
                });
        mViewModel.loadNoDataSubject.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(Boolean value) {
                        // Shows the empty-state layout whenever the view model reports that there
                        // is no data.
                        rlNoData.setVisibility(View.VISIBLE);
                    }
                });


    }

    private void setRefreshAndLoadMore() {

        smartRefresh.setEnableRefresh(true);
        smartRefresh.setEnableLoadmore(true);

        //加载刷新更多
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                MyLog.d("ljk", "刷新");
                // Keeps the layout so the stream handlers can stop the spinner for this refresh.
                mRefreshLayout = refreshLayout;
                mViewModel.requestFirstPage();
                // Turns paging back on because reaching the end earlier turned it off, and a
                // refresh starts again from page one.
                smartRefresh.setEnableLoadmore(true);
            }
        });
        //分页加载
        smartRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Keeps the layout so the refresh and end-of-data handlers can stop the load-more
                // spinner.
                mRefreshLayout = refreshlayout;
                MyLog.d("ljk", "加载更多");
                mViewModel.requestNextPage();
            }
        });
    }


    @Override
    protected int getContentViewId() {
        return R.layout.activity_common_email_track;
    }

    @Override
    protected void setEvent() {
        commonPageBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    /**
     * Binds the annotated view fields to this activity after the base class's own creation steps.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
