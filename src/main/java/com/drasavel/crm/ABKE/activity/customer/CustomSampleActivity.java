/*
 * Shows a customer's samples in a pull-to-refresh list backed by CustomSampleListViewModel. init
 * reads the customer id and high-sea flag from the launching intent, passes the id to the view
 * model, subscribes to its three streams and sets up the refresh layout. onResume and the refresh
 * gesture ask for the first page, and the load-more gesture asks for the next one. Each data
 * emission rebuilds the adapter from the view model's list, and a load-over emission stops further
 * paging until the next refresh.
 */
package com.drasavel.crm.ABKE.activity.customer;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drasavel.crm.ABKE.R;
import com.drasavel.crm.ABKE.activity.sample.SampleDetailActivity;
import com.drasavel.crm.ABKE.adapter.CustomRelateAdapter;
import com.drasavel.crm.ABKE.adapter.OnItemClickListener;
import com.drasavel.crm.ABKE.base.activity.BaseActivity;
import com.drasavel.crm.ABKE.bean.CustomBusinessChance;
import com.drasavel.crm.ABKE.modelbean.custombean.CustomRelateListBean;
import com.drasavel.crm.ABKE.request.RequestStatus;
import com.drasavel.crm.ABKE.request.SimpleObserver;
import com.drasavel.crm.ABKE.utils.ActivityRequestStatusUtils;
import com.drasavel.crm.ABKE.utils.MyLog;
import com.drasavel.crm.ABKE.viewModel.custom.customrelate.CustomSampleListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class CustomSampleActivity extends BaseActivity {

    @Bind(R.id.common_page_back_button)
    RelativeLayout commonPageBackButton;
    @Bind(R.id.nav_title_textview)
    TextView navTitleTextview;

    @Bind(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;

    @Bind(R.id.v_j1)
    View vJ1;

    @Bind(R.id.recycle_view)
    RecyclerView recycleView;

    /**
     * Holds the layout passed to the last refresh or load-more callback. It stays null until the
     * user makes one of those gestures, so loads started from onResume finish without touching it.
     */
    private RefreshLayout mRefreshLayout;
    private List<CustomBusinessChance.DataEntity> mListSample;
    private int mCustomId = 0;
    private CustomRelateAdapter mAdapter;
    private CustomSampleListViewModel mViewModel = new CustomSampleListViewModel();
    private String mHighSea = "";

    @Override
    protected void init() {
        ButterKnife.bind(this);
        super.hintTitileBar();
        Intent intent=getIntent();
        // A missing customId extra falls back to 0, which is still handed to the view model.
        mCustomId = intent.getIntExtra("customId", 0);
        // getStringExtra yields null when the launching intent has no highsea extra. Only that
        // null case later enables item clicks, so any value, even an empty string, leaves the list
        // read-only.
        mHighSea = intent.getStringExtra("highsea");
        mListSample = new ArrayList<CustomBusinessChance.DataEntity>();
        navTitleTextview.setText("全部样品");
        mViewModel.setCustomId(mCustomId);
        observerViewModel();
        setRefreshAndLoadMore();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from the first page each time the activity comes to the foreground, so returning
        // from the sample detail screen shows fresh data.
        mViewModel.requestFirstPage();
    }

    private void setRefreshAndLoadMore() {

        smartRefresh.setEnableRefresh(true);//刷新
        smartRefresh.setEnableLoadmore(true);//加载更多

        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                MyLog.d("dev","刷新");
                mRefreshLayout=refreshlayout;
                mViewModel.requestFirstPage();
                // Re-enables paging that a previous load-over emission may have switched off.
                smartRefresh.setEnableLoadmore(true);
            }
        });
        smartRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                mRefreshLayout=refreshlayout;
                MyLog.d("dev","加载更多");
                mViewModel.requestNextPage();
            }
        });
    }

    private void observerViewModel() {
        mViewModel.requestStatus
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<RequestStatus>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Subscriptions are kept in the base class's disposablePool rather than
                        // held here.
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(RequestStatus requestStatus) {
                        ActivityRequestStatusUtils.handleRequestStatus(CustomSampleActivity.this, requestStatus);
                    }
                });
        mViewModel.refreshSource
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(Boolean isSuccess) {
                        // Both finish calls are made because this one stream answers refreshes and
                        // load-mores alike.
                        if (mRefreshLayout!=null) {
                            mRefreshLayout.finishLoadmore();
                            mRefreshLayout.finishRefresh();
                        }
                        final List<CustomRelateListBean> listBean = mViewModel.getDataList();
                        if (recycleView.getLayoutManager() == null) {
                            recycleView.setLayoutManager(new LinearLayoutManager(CustomSampleActivity.this));
                        }
                        // A new adapter is built from the view model's current list on every
                        // emission instead of updating the old one, so the click listener must be
                        // attached again below each time.
                        final CustomRelateAdapter adapter = new CustomRelateAdapter(CustomSampleActivity.this, listBean, R.layout.activity_add_follow_record);
                        // Passing false to swapAdapter keeps the existing item views for reuse
                        // instead of removing them first.
                        recycleView.swapAdapter(adapter, false);
                        // Items open the sample detail only outside the high-sea view
                        if (mHighSea==null) {
                            sampleDetail(adapter, listBean);
                        }
                    }
                });
        mViewModel.loadoverSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(Boolean isSuccess) {
                        if (mRefreshLayout!=null) {
                            mRefreshLayout.finishLoadmore();
                            mRefreshLayout.finishRefresh();
                            // Paging is disabled only when a gesture layout is known; the refresh
                            // listener turns it back on.
                            smartRefresh.setEnableLoadmore(false);
                        }
                        // Shown on every load-over emission, including one reached without a
                        // gesture.
                        Toast.makeText(CustomSampleActivity.this,"数据已经加载完毕",Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private void sampleDetail(CustomRelateAdapter adapter, final List<CustomRelateListBean> listBean) {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes the same list object that was given to the adapter, so the id
                // matches the tapped row.
                int id = listBean.get(position).getId();
                Intent intent = new Intent(CustomSampleActivity.this,SampleDetailActivity.class);
                intent.putExtra("sampleId", id);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void setEvent() {
        commonPageBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back button simply closes the activity without setting a result.
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Unbinding nulls the view fields before the base class tears down.
        ButterKnife.unbind(this);
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getContentViewId() {
        // This is the layout whose ids the ViewBinder looks up.
        return R.layout.activity_custom_sample;
    }
}
