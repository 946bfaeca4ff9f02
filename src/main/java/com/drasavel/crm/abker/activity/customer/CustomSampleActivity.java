/*
 * Shows a customer's samples in a paged list with pull-to-refresh and load-more. The customer id
 * and an optional flag come from the launching intent. init passes the id to a
 * CustomSampleListViewModel and subscribes to its three streams; after that the activity only asks
 * the view model for the first or next page. Each refreshSource emission rebuilds the list from
 * the view model's data, loadoverSubject marks the end of paging, and requestStatus goes to a
 * shared status handler, with every subscription kept in the base class's disposablePool. Tapping
 * a row opens SampleDetailActivity, but only when the intent carried no "highsea" extra.
 */
package com.drasavel.crm.abker.activity.customer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.sample.SampleDetailActivity;
import com.drasavel.crm.abker.adapter.CustomRelateAdapter;
import com.drasavel.crm.abker.adapter.OnItemClickListener;
import com.drasavel.crm.abker.base.activity.BaseActivity;
import com.drasavel.crm.abker.bean.CustomBusinessChance;
import com.drasavel.crm.abker.modelbean.custombean.CustomRelateListBean;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.ActivityRequestStatusUtils;
import com.drasavel.crm.abker.utils.MyLog;
import com.drasavel.crm.abker.utils.ToastUtils;
import com.drasavel.crm.abker.viewmodel.custom.customrelate.CustomSampleListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class CustomSampleActivity extends BaseActivity {

    @BindView(R.id.common_page_back_button)
    RelativeLayout commonPageBackButton;
    @BindView(R.id.nav_title_text_view)
    TextView navTitleTextview;
    @BindView(R.id.v_j1)
    View vJ1;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;

    private List<CustomBusinessChance.DataEntity> mListSample;
    /**
     * Set only from the refresh and load-more callbacks, so it stays null until the user first
     * pulls down or scrolls to the end; until then, a request started from onResume finishes no
     * indicator.
     */
    private RefreshLayout mRefreshLayout;
    private CustomRelateAdapter mAdapter;
    /**
     * Stays 0 when the launching intent has no "customId" extra.
     */
    private int mCustomId = 0;
    private CustomSampleListViewModel mViewModel = new CustomSampleListViewModel();
    /**
     * init replaces this with getStringExtra, which yields null when the extra is missing; null is
     * the case that enables row clicks.
     */
    private String mHighSea = "";

    @Override
    protected int getContentViewId() {
        return R.layout.activity_custom_sample;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void init() {
        hintTitleBar();
        Intent intent = getIntent();
        mCustomId = intent.getIntExtra("customId", 0);
        mHighSea = intent.getStringExtra("highsea");
        mListSample = new ArrayList<>();


        navTitleTextview.setText("全部样品");

        // The id is handed to the view model here, before onResume or either listener asks it for
        // a page.
        mViewModel.setCustomId(mCustomId);
        observerViewModel();
        setRefreshAndLoadMore();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloads from the first page every time the screen comes back, for example after
        // returning from SampleDetailActivity. It also re-enables load-more in case reaching the
        // last page had switched it off.
        mViewModel.requestFirstPage();
        smartRefresh.setEnableLoadmore(true);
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

    private void setRefreshAndLoadMore() {
        smartRefresh.setEnableRefresh(true);
        smartRefresh.setEnableLoadmore(true);
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                MyLog.d("ljk", "刷新");
                // The layout passed in is kept so the stream callbacks can stop its animation when
                // data or the end signal arrives.
                mRefreshLayout = refreshLayout;
                mViewModel.requestFirstPage();
                smartRefresh.setEnableLoadmore(true);
            }
        });
        smartRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                mRefreshLayout = refreshLayout;
                MyLog.d("ljk", "加载更多");
                // The view model tracks which page comes next; this screen never passes a page
                // number.
                mViewModel.requestNextPage();
            }
        });

    }

    /**
     * 绑定VM
     */
    private void observerViewModel() {
        mViewModel.requestStatus
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<RequestStatus>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(RequestStatus status) {
                        // Loading, error and similar states are shown by the shared helper rather
                        // than here.
                        ActivityRequestStatusUtils.handleRequestStatus(CustomSampleActivity.this, status);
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
                    public void onNext(Boolean val) {
                        if (mRefreshLayout != null) {
                            mRefreshLayout.finishLoadmore();
                            mRefreshLayout.finishRefresh();
                        }
                        // Each emission builds a new adapter from the full current data list; the
                        // layout manager and the shown rows are kept, so a load-more stays where
                        // the user scrolled to.
                        List<CustomRelateListBean> list = mViewModel.getDataList();
                        // A layout manager is attached only once, on the first emission.
                        if (recycleView.getLayoutManager() == null) {
                            recycleView.setLayoutManager(new LinearLayoutManager(CustomSampleActivity.this));
                        }
                        CustomRelateAdapter adapter = new CustomRelateAdapter(CustomSampleActivity.this, list, R.layout.activity_add_follow_record);
                        recycleView.swapAdapter(adapter, false);
                        // A fresh adapter is made on each emission, so the click listener has to
                        // be set again on every new adapter.
                        if (mHighSea == null) {
                            sampleDetail(adapter, list);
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
                    public void onNext(Boolean val) {
                        if (mRefreshLayout != null) {
                            mRefreshLayout.finishLoadmore();
                            mRefreshLayout.finishRefresh();
                            // Load-more stays disabled until onResume or a pull-to-refresh turns
                            // it back on.
                            smartRefresh.setEnableLoadmore(false);
                        }
                        // The toast is shown on each end-of-data emission, even when the stored
                        // layout is still null.
                        ToastUtils.showShortToast("数据已经加载完毕");
                    }
                });
    }

    private void sampleDetail(CustomRelateAdapter customRelateAdapter, List<CustomRelateListBean> list) {
        customRelateAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                // pos indexes the same list the adapter was built from, so the tapped row and the
                // id match; the id goes to SampleDetailActivity as the int extra "sampleId".
                int sampleId = list.get(pos).getId();

                Intent intent = new Intent(CustomSampleActivity.this, SampleDetailActivity.class);
                intent.putExtra("sampleId", sampleId);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
