/*
 * Shows a paged, pull-to-refresh list of tracking records for one email. The email ID from the
 * intent goes into TrackEmailViewModel. Each onResume, each pull-down and each load-more asks the
 * view model for a page. The view model then emits on refreshSource when its list has changed, on
 * loadoverSubject when no more pages remain, and on requestStatus for request state. All handlers
 * run on the main thread. The last gesture's RefreshLayout is kept so that the end of a page load
 * can stop its spinner.
 */
package com.drasavel.crm.ABKE.activity.email.normalemail;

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
import com.drasavel.crm.ABKE.viewModel.email.TrackEmailViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class CommonEmailTrackDetailActivity extends BaseActivity {


    @Bind(R.id.common_page_back_button)
    RelativeLayout commonPageBackButton;
    @Bind(R.id.nav_title_textview)
    TextView navTitleTextview;
    @Bind(R.id.recycle_view)
    RecyclerView recycleView;
    @Bind(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;


    /**
     * Created on the first refreshSource emission and reused after that.
     */
    private CommonEmailTrackAdapter mAdapter;
    /**
     * Stays null until the user pulls to refresh or loads more, so a page load started from
     * onResume has no spinner to finish.
     */
    private RefreshLayout mRefreshLayout;
    private int  mEmailId=0 ;
    private TrackEmailViewModel mViewModel = new TrackEmailViewModel() ;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_common_email_track;
    }

    @Override
    protected void init() {

        ButterKnife.bind(this);
        hintTitleBar();
        navTitleTextview.setText("追踪记录详情");
        // If the intent has no "emailId" extra, 0 is sent to the model as the email ID.
        mEmailId = getIntent().getIntExtra("emailId",0);
        mViewModel.model.setEmailId(mEmailId);
        // The observers must be subscribed before onResume sends the first page request, and init
        // runs before the screen resumes.
        observerViewModel();
        setRefreshAndLoadMore();


    }
    @Override
    public void onResume() {
        super.onResume();
          // Every time the screen resumes, it reloads from the first page and turns load-more back
          // on, since reaching the end may have turned it off.
          mViewModel.requestFirstPage();
          smartRefresh.setEnableLoadmore(true);
    }

    private void observerViewModel() {

        mViewModel.requestStatus.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<RequestStatus>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposablePool.add(d);
            }

            @Override
            public void onNext(RequestStatus requestStatus) {
                ActivityRequestStatusUtils.handleRequestStatus(CommonEmailTrackDetailActivity.this,requestStatus);
            }
        });

        mViewModel.refreshSource.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposablePool.add(d);
            }

            @Override
            public void onNext(Boolean refreshSource) {

                // The null check covers the onResume load, which has no gesture layout yet. Both
                // finish calls run because the same handler serves refresh and load-more.
                if (mRefreshLayout != null){
                    mRefreshLayout.finishLoadmore();
                    mRefreshLayout.finishRefresh();
                }

                // On the first emission this sets the layout manager and builds the adapter over
                // getDataList(). Later emissions only call notifyDataSetChanged, so they depend on
                // the adapter seeing the list that the view model updates.
                if(mAdapter == null){
                    recycleView.setLayoutManager(new LinearLayoutManager(CommonEmailTrackDetailActivity.this));
                    mAdapter = new CommonEmailTrackAdapter(CommonEmailTrackDetailActivity.this,mViewModel.getDataList());
                    recycleView.setAdapter(mAdapter);
                } else {
                    mAdapter.notifyDataSetChanged();
                }

            }
        });

        mViewModel.loadoverSubject.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposablePool.add(d);
            }

            @Override
            public void onNext(Boolean loadoverSubject) {
                // If the end is reached before any gesture, mRefreshLayout is still null. In that
                // case load-more stays on and only the toast appears.
                if (mRefreshLayout != null) {
                    mRefreshLayout.finishLoadmore();
                    mRefreshLayout.finishRefresh();
                    smartRefresh.setEnableLoadmore(false);
                }
                Toast.makeText(CommonEmailTrackDetailActivity.this, "数据已经加载完毕", Toast.LENGTH_SHORT).show();
            }
        });

    }

    private void setRefreshAndLoadMore() {

        smartRefresh.setEnableRefresh(true);
        smartRefresh.setEnableLoadmore(true);

        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                MyLog.d("ljk", "刷新");
                // The layout that started this refresh is kept so the refreshSource or
                // loadoverSubject handler can finish its animation.
                mRefreshLayout = refreshlayout;
                mViewModel.requestFirstPage();
                // Load-more is turned back on because a fresh first page means earlier pages might
                // exist again after an earlier end-of-data.
                smartRefresh.setEnableLoadmore(true);
            }
        });
        smartRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {

            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                mRefreshLayout = refreshlayout;
                MyLog.d("ljk", "加载更多");
                // requestNextPage decides which page comes next. When no page is left, the view
                // model reports it through loadoverSubject.
                mViewModel.requestNextPage();
            }
        });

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
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


}
