/*
 * Shows a paged list of paid global-call recharge orders with pull-to-refresh and load-more, and a
 * header button that opens PhoneOrderHisListActivity. initView puts an adapter over the view
 * model's data list, initData sets the order filters and asks for page one, and initListener wires
 * the buttons and the refresh layout and subscribes to the view model's two streams. Status events
 * on the main thread decide which placeholder the adapter shows and how the refresh layout ends.
 * Data events just redraw the list. Every subscription goes into the base class's disposablePool.
 */
package com.drasavel.crm.abker.global_phone.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.accountInfo.bean.BuyTypeEnum;
import com.drasavel.crm.abker.activity.accountInfo.bean.PayStateEnum;
import com.drasavel.crm.abker.activity.accountInfo.request.RechargeRecordViewModel;
import com.drasavel.crm.abker.base.BaseAbKeActivity;
import com.drasavel.crm.abker.global_phone.adapter.RechargeAdapter;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class PhoneOrderListActivity extends BaseAbKeActivity {
    /**
     * Created with the activity; it holds the filter fields, the data list the adapter shows, and
     * the status streams observed below.
     */
    private RechargeRecordViewModel mViewModel = new RechargeRecordViewModel();
    private RechargeAdapter mAdapter;
    @BindView(R.id.global_title_view)
    TextView middleText;
    @BindView(R.id.global_head_right_tv)
    TextView rightTv;
    @BindView(R.id.listRefresh_smartRefresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.listRefresh_recycler)
    RecyclerView recycleView;
    @BindView(R.id.global_left_arrow_icon)
    ImageView leftImgBtn;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_phone_order_list;
    }

    @Override
    public void setStatusBar() {
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true).init();
    }

    @Override
    protected void initView() {
        middleText.setText("充值记录");
        rightTv.setVisibility(View.VISIBLE);
        rightTv.setText("查询历史记录");
        // The adapter gets the list from getDataList; the data observer only calls
        // notifyDataSetChanged, so new rows show only if the view model fills that same list.
        mAdapter = new RechargeAdapter(mViewModel.getDataList());
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleView.setAdapter(mAdapter);
        smartRefresh.setEnableRefresh(true);//启用刷新
        smartRefresh.setEnableLoadmore(true);//启用加载
        // With this off, a first page too short to fill the screen does not trigger a next-page
        // request by itself.
        smartRefresh.setEnableLoadmoreWhenContentNotFull(false);
    }

    @Override
    protected void initData() {
        // The filters are stored as enum names before the first request, so every page asked for
        // is limited to paid orders of the global-call category.
        mViewModel.orderCategory = BuyTypeEnum.GLOBAL_CALL.name();
        mViewModel.payState = PayStateEnum.PAID.name();
        mViewModel.requestFirstPage();
    }

    @Override
    protected void initListener() {
        observerViewModel();
        rightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(PhoneOrderListActivity.this, PhoneOrderHisListActivity.class);
                startActivity(intent);
            }
        });
        leftImgBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PhoneOrderListActivity.this.finish();
            }
        });
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {//设置刷新监听
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // This clears a no-more-data state left by an earlier last page, so load-more
                // works again after a pull-to-refresh.
                smartRefresh.resetNoMoreData();//恢复没有更多数据的原始状态
                mViewModel.requestFirstPage();
            }
        });
        smartRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {//设置加载更多监听
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                mViewModel.requestNextPage();
            }
        });
    }

    /**
     * Both streams are moved to the main thread because their handlers touch views; the pool lets
     * the base class own the subscriptions.
     */
    private void observerViewModel() {
        mViewModel.pageStatus
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Integer>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(Integer status) {
                        // One status value drives both the placeholder (error, loading or empty
                        // views from the base class) and the refresh layout's state.
                        mViewModel.setAdapterStatus(mAdapter, status, errorView, loadingView, emptyView);
                        mViewModel.setRefreshStatus(smartRefresh, status);
                    }
                });
        mViewModel.pageDataStatus
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(Boolean event) {
                        // The Boolean value is ignored; any emission redraws the whole list.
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
