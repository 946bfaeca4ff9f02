/*
 * Shows a paged, filterable list of high-sea customers with a total count, driving everything
 * through HighSeaListViewModel. init binds the views, subscribes to the view model's streams on
 * the main thread and then asks for the first page and the count. Pull-to-refresh reloads page one
 * and load-more asks for the next page; the refreshSource, loadNoDataSubject and loadoverSubject
 * emissions update the adapter, the empty view and the load-more state. A new filter from
 * HighSeaFilterActivity (result code 1003) or a HighSeaEvent carrying "pickUpOk" restarts from
 * page one and refetches the count.
 */
package com.drasavel.crm.ABKE.activity.highsea;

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

import com.google.gson.Gson;
import com.drasavel.crm.ABKE.R;
import com.drasavel.crm.ABKE.adapter.highsea.HighSeaRecycleAdapter;
import com.drasavel.crm.ABKE.base.activity.BaseActivity;
import com.drasavel.crm.ABKE.modelbean.highsea.HighSeaEvent;
import com.drasavel.crm.ABKE.request.RequestStatus;
import com.drasavel.crm.ABKE.request.SimpleObserver;
import com.drasavel.crm.ABKE.utils.ActivityRequestStatusUtils;
import com.drasavel.crm.ABKE.utils.MyLog;
import com.drasavel.crm.ABKE.viewModel.highsea.HighSeaFilterModel;
import com.drasavel.crm.ABKE.viewModel.highsea.HighSeaListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class HighSeaActivity extends BaseActivity {

    /**
     * These fields are filled by the binder and set back to null by ButterKnife.unbind in
     * onDestroy.
     */
    @Bind(R.id.common_page_back_button)
    RelativeLayout commonPageBackButton;
    @Bind(R.id.nav_title_textview)
    TextView navTitleTextview;
    @Bind(R.id.nav_sift_button)
    RelativeLayout navSiftButton;
    @Bind(R.id.nav_search_button)
    RelativeLayout navSearchButton;
    @Bind(R.id.rl_customer_header)
    RelativeLayout rlCustomerHeader;
    @Bind(R.id.v_line1)
    View vLine1;
    @Bind(R.id.tv_customer_num)
    TextView tvCustomerNum;
    @Bind(R.id.rl_customer_num)
    RelativeLayout rlCustomerNum;
    @Bind(R.id.recycle_view)
    RecyclerView recycleView;
    @Bind(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @Bind(R.id.tv_no_data)
    TextView tvNoData;
    @Bind(R.id.rl_no_data)
    RelativeLayout rlNoData;
    /**
     * Created on the first refreshSource emission; null means the list has not been attached to
     * the RecyclerView yet.
     */
    private HighSeaRecycleAdapter mAdapter;
    /**
     * Holds the layout from the latest refresh or load-more gesture so the observers can stop its
     * animation. It stays null during the automatic first load.
     */
    private RefreshLayout mRefreshLayout;
    /**
     * Owns the data list, filter, page state and count; the adapter is given the view model's
     * list, so changes there show after notifyDataSetChanged.
     */
    private HighSeaListViewModel mViewModel = new HighSeaListViewModel<>();

    @Override
    protected int getContentViewId() {
        return R.layout.activity_high_sea;
    }

    @Override
    protected void init() {
        // Views must be bound before the visibility and text calls below use them.
        ButterKnife.bind(this);
        navSearchButton.setVisibility(View.GONE);
        hintTitileBar();
        // Registration lets pickUp receive HighSeaEvent; it is undone in onDestroy.
        EventBus.getDefault().register(this);
        navTitleTextview.setText("公海");
        // Observers are attached before the first requests are issued.
        observerViewModel();
        setRefreshAndLoadMore();
        mViewModel.requestFirstPage();
        mViewModel.selectAllSeaCustomCount();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    private void setRefreshAndLoadMore() {
        smartRefresh.setEnableRefresh(true);
        smartRefresh.setEnableLoadmore(true);

        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {

                MyLog.d("ljk", "刷新");
                mRefreshLayout = refreshlayout;
                mViewModel.requestFirstPage();
                // Turns load-more back on, since loadoverSubject may have disabled it at the end
                // of the previous data.
                smartRefresh.setEnableLoadmore(true);
            }
        });

        smartRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                mRefreshLayout = refreshlayout;
                MyLog.d("ljk", "加载更多");
                mViewModel.requestNextPage();
            }
        });
    }


    /**
     * Each Disposable is added to disposablePool, and every stream is observed on the main thread
     * because the handlers change views.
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
                    public void onNext(RequestStatus requestStatus) {
                        ActivityRequestStatusUtils.handleRequestStatus(HighSeaActivity.this, requestStatus);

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
                    public void onNext(Boolean aBoolean) {
                        // Only hides the empty view here; showing it is left to loadNoDataSubject.
                        if (!mViewModel.getDataList().isEmpty()) {
                            rlNoData.setVisibility(View.GONE);
                        }
                        // Both finish calls run because this observer cannot tell whether a
                        // refresh or a load-more produced the data.
                        if (mRefreshLayout != null) {
                            mRefreshLayout.finishLoadmore();
                            mRefreshLayout.finishRefresh();
                        }
                        // The first emission sets the layout manager and an adapter over the
                        // shared list; later emissions only notify it.
                        if (mAdapter == null) {
                            recycleView.setLayoutManager(new LinearLayoutManager(HighSeaActivity.this));
                            mAdapter = new HighSeaRecycleAdapter(HighSeaActivity.this, mViewModel.getDataList(), R.layout.activity_add_follow_record);
                            recycleView.setAdapter(mAdapter);
                        } else {
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                });
        mViewModel.loadNoDataSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(Boolean b) {
                        rlNoData.setVisibility(View.VISIBLE);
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
                    public void onNext(Boolean aBoolean) {
                        // Load-more is switched off only when a gesture started the load; refresh,
                        // a filter result or pickUp switch it back on.
                        if (mRefreshLayout != null) {
                            mRefreshLayout.finishLoadmore();
                            mRefreshLayout.finishRefresh();
                            smartRefresh.setEnableLoadmore(false);
                        }
                        Toast.makeText(HighSeaActivity.this, "数据已经加载完毕", Toast.LENGTH_SHORT).show();
                    }
                });
        mViewModel.requestCountSuccess
                .observeOn(AndroidSchedulers.mainThread())

                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        // With customCount 25 the label reads "25个公海客户".
                        tvCustomerNum.setText(mViewModel.customCount + "个公海客户");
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
        navSiftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current filter is serialized to JSON under "filterInfo" so the filter screen
                // can start from it; 666 is the request code.
                String json1 = new Gson().toJson(mViewModel.filterInfo);

                Intent intent = new Intent(HighSeaActivity.this, HighSeaFilterActivity.class);
                intent.putExtra("filterInfo", json1);
                startActivityForResult(intent, 666);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
    }


    @Subscribe
    public void pickUp(HighSeaEvent highSeaEvent) {
        // Any other pickUp value leaves the list unchanged.
        if (highSeaEvent.getPickUp().equals("pickUpOk")) {
            // Same reload sequence as a new filter: page one, load-more re-enabled, count
            // refetched.
            mViewModel.requestFirstPage();
            smartRefresh.setEnableLoadmore(true);
            mViewModel.selectAllSeaCustomCount();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the result code is checked, not the request code.
        super.onActivityResult(requestCode, resultCode, data);
        // 1003: result code returned by the filter screen with a new filter
        if (resultCode == 1003) {
            String filter1 = data.getStringExtra("filter");
            HighSeaFilterModel filterInfo = new Gson().fromJson(filter1, HighSeaFilterModel.class);
            // The filter is replaced before requestFirstPage so the new request uses it.
            mViewModel.filterInfo = filterInfo;
            mViewModel.requestFirstPage();
            smartRefresh.setEnableLoadmore(true);
            mViewModel.selectAllSeaCustomCount();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binds the views right after the base activity's creation.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
