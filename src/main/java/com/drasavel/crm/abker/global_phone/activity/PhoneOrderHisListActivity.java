/*
 * Shows a paged list of past recharge orders. The adapter is built on the view model's data list,
 * and the view model performs the page requests. The activity reacts to two streams from it:
 * pageStatus values set the adapter's error, loading or empty view and the refresh layout state,
 * and each pageDataStatus emission redraws the list. Pull-down and reLoadData request the first
 * page, and pull-up requests the next.
 */
package com.drasavel.crm.abker.global_phone.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.base.BaseAbKeActivity;
import com.drasavel.crm.abker.global_phone.adapter.RechargeOrderHisAdapter;
import com.drasavel.crm.abker.global_phone.view_model.PhoneRecordHisViewModel;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class PhoneOrderHisListActivity extends BaseAbKeActivity {
    @BindView(R.id.listRefresh_smartRefresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.listRefresh_recycler)
    RecyclerView recycleView;
    @BindView(R.id.global_title_view)
    TextView middleText;
    @BindView(R.id.global_left_arrow_icon)
    ImageView leftImgBtn;

    private PhoneRecordHisViewModel mViewModel = new PhoneRecordHisViewModel();
    private RechargeOrderHisAdapter mAdapter;

    @Override
    public void setStatusBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_phone_order_list;
    }

    @Override
    protected void initView() {
        middleText.setText("历史充值记录");
        mAdapter = new RechargeOrderHisAdapter(mViewModel.getDataList());
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleView.setAdapter(mAdapter);

        smartRefresh.setEnableRefresh(true);
        smartRefresh.setEnableLoadmore(true);
        // With this off, a first page too short to fill the screen does not trigger a load-more by
        // itself.
        smartRefresh.setEnableLoadmoreWhenContentNotFull(false);
    }

    @Override
    protected void initData() {
        mViewModel.requestFirstPage();
    }

    @Override
    protected void initListener() {
        // Subscribes to the view model before the first refresh gesture can start a request.
        observerViewModel();
        leftImgBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // 上下拉刷新
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clears the no-more-data flag left by an earlier last page, so load-more works
                // again after a refresh.
                smartRefresh.resetNoMoreData();
                mViewModel.requestFirstPage();
            }
        });
        smartRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                mViewModel.requestNextPage();
            }
        });
    }

    private void observerViewModel() {
        // 数据状态
        mViewModel.pageStatus.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Integer>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposablePool.add(d);
            }

            @Override
            public void onNext(Integer integer) {
                // The same status value drives both the adapter's placeholder views and the
                // refresh layout's finished or no-more state.
                mViewModel.setAdapterStatus(mAdapter,integer,errorView,loadingView,emptyView);
                mViewModel.setRefreshStatus(smartRefresh,integer);
            }
        });
        // 有新数据来的通知
        mViewModel.pageDataStatus.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposablePool.add(d);
            }

            @Override
            public void onNext(Boolean needRefresh) {
                // The Boolean value is ignored; every emission redraws the whole list.
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void reLoadData() {
        super.reLoadData();
        mViewModel.requestFirstPage();
    }
}
