/*
 * Lists the recipients of one marketing email in a pull-to-refresh list. init reads the email id
 * from the intent into MkEmailSendViewModel, subscribes to its streams and wires pull-to-refresh
 * and load-more; onResume asks for the first page. Results come back on the main thread: page data
 * creates or refreshes a CommonEmailSendDetailAdapter, the end of data stops load-more with a
 * toast, and an empty result shows the no-data placeholder.
 */
package com.drasavel.crm.ABKE.activity.email.marketemail;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drasavel.crm.ABKE.R;
import com.drasavel.crm.ABKE.adapter.email.CommonEmailSendDetailAdapter;
import com.drasavel.crm.ABKE.base.activity.BaseActivity;
import com.drasavel.crm.ABKE.request.RequestStatus;
import com.drasavel.crm.ABKE.request.SimpleObserver;
import com.drasavel.crm.ABKE.utils.ActivityRequestStatusUtils;
import com.drasavel.crm.ABKE.utils.MyLog;
import com.drasavel.crm.ABKE.viewModel.email.MkEmailSendViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * 界面：营销邮件--》收件人列表
 */

public class MarketEmailSendDetailActivity extends BaseActivity {

    @Bind(R.id.common_page_back_button)
    RelativeLayout commonPageBackButton;
    @Bind(R.id.nav_title_textview)
    TextView navTitleTextview;
    @Bind(R.id.iv_write_email)
    ImageView ivWriteEmail;
    @Bind(R.id.nav_write_button)
    RelativeLayout navWriteButton;
    @Bind(R.id.recycle_view)
    RecyclerView recycleView;
    @Bind(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @Bind(R.id.rl_no_data)
    RelativeLayout rlNoData;

    private CommonEmailSendDetailAdapter mAdapter;
    private MkEmailSendViewModel mViewModel = new MkEmailSendViewModel();
    /**
     * Set only by the refresh and load-more callbacks; it is null during the load started by
     * onResume, so that load ends no animation.
     */
    private RefreshLayout mRefreshLayout;

    /**
     * Stays 0 unless the intent carries "mkEmailId", since getIntExtra falls back to 0 when the
     * extra is absent.
     */
    private int mEmailId = 0;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_market_email_send_detail;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        hintTitileBar();
        navTitleTextview.setText("收件人");
        navWriteButton.setVisibility(View.INVISIBLE);
        mEmailId = getIntent().getIntExtra("mkEmailId",0);
        MyLog.d("ljk","营销邮件id"+mEmailId);
        // Set before the observers and the first request, so every page request uses this id.
        mViewModel.appEmailVoModel.setMkEmailId(mEmailId);

        observerViewModel();
        setRefreshAndLoadMore();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each resume, so the list reloads from page one whenever the screen comes back to
        // the front.
        mViewModel.requestFirstPage();  //请求第一页
    }

    @Override
    protected void setEvent() {
        commonPageBackButton.setOnClickListener(new View.OnClickListener() {  //返回界面
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    private void setRefreshAndLoadMore() {
        smartRefresh.setEnableRefresh(true);
        smartRefresh.setEnableLoadmore(true);
        smartRefresh.setOnRefreshListener(new OnRefreshListener() //刷新
        {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                MyLog.d("ljk", "刷新");
                mRefreshLayout = refreshLayout;
                mViewModel.requestFirstPage();
                // Re-enabled because reaching the last page turns load-more off in the load-over
                // observer.
                smartRefresh.setEnableLoadmore(true);
            }
        });
        smartRefresh.setOnLoadmoreListener(new OnLoadmoreListener()  //加载
        {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                mRefreshLayout = refreshLayout;
                MyLog.d("ljk", "加载更多");
                mViewModel.requestNextPage();
            }
        });
    }

    private void observerViewModel() {
        mViewModel.requestStatus.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<RequestStatus>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposablePool.add(d);
            }

            @Override
            public void onNext(RequestStatus requestStatus) {
                ActivityRequestStatusUtils.handleRequestStatus(MarketEmailSendDetailActivity.this, requestStatus);
            }
        });

        mViewModel.refreshSource.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposablePool.add(d);
            }

            @Override
            public void onNext(Boolean aBoolean) {
                if (mRefreshLayout != null) {
                    mRefreshLayout.finishLoadmore();
                    mRefreshLayout.finishRefresh();
                }

                // First data creates the vertical list and an adapter that also receives mEmailId;
                // later pages only notify the adapter, so new rows show through the list object it
                // was given.
                if (mAdapter == null) {
                    recycleView.setLayoutManager(new LinearLayoutManager(MarketEmailSendDetailActivity.this));
                    mAdapter = new CommonEmailSendDetailAdapter(MarketEmailSendDetailActivity.this, mViewModel.getDataList(),mEmailId);
                    recycleView.setAdapter(mAdapter);
                } else {
                    mAdapter.notifyDataSetChanged();
                }
            }
        });

        //数据加载完毕
        mViewModel.loadoverSubject.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposablePool.add(d);
            }

            @Override
            public void onNext(Boolean aBoolean) {
                // Load-more is stopped only when a user pull or load-more started this load; if
                // the last page comes from onResume's request, load-more stays on and only the
                // toast appears.
                if (mRefreshLayout != null) {
                    mRefreshLayout.finishLoadmore();
                    mRefreshLayout.finishRefresh();
                    smartRefresh.setEnableLoadmore(false);
                }
                Toast.makeText(MarketEmailSendDetailActivity.this, "数据已经加载完毕", Toast.LENGTH_SHORT).show();
            }
        });

        //暂无数据
        mViewModel.loadNoDataSubject.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposablePool.add(d);
            }

            @Override
            public void onNext(Boolean aBoolean) {
                rlNoData.setVisibility(View.VISIBLE);
            }
        });
    }
}
