/*
 * Shows the paged order list with a total-count header, pull-to-refresh and load-more, and
 * launches the detail, search, add and filter screens. All data comes from OrderListViewModel, and
 * the adapter wraps the view model's dataList. Three view-model streams (page status, data
 * changed, count loaded) are observed on the main thread to update the adapter, the refresh layout
 * and the count text. Filter choices travel to the filter screen as Gson JSON and come back the
 * same way, after which the count and first page are requested again.
 */
package com.drasavel.crm.abker.activity.order;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.search.SearchCustomerActivity;
import com.drasavel.crm.abker.adapter.OrderAdapter;
import com.drasavel.crm.abker.base.BaseAbKeActivity;
import com.drasavel.crm.abker.modelbean.order.OrderFilterModel;
import com.drasavel.crm.abker.modelbean.order.OrderListItemModel;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.viewmodel.order.OrderListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class OrderActivity extends BaseAbKeActivity {

    @BindView(R.id.common_page_back_button)
    RelativeLayout commonPageBackButton;
    @BindView(R.id.nav_title_text_view)
    TextView navTitleTextview;
    @BindView(R.id.nav_sift_button)
    RelativeLayout navSiftButton;
    @BindView(R.id.nav_search_button)
    RelativeLayout navSearchButton;
    @BindView(R.id.rl_order_header)
    RelativeLayout rlOrderHeader;
    @BindView(R.id.v_j1)
    View vJ1;
    @BindView(R.id.rl_order_num)
    RelativeLayout rlOrderNum;
    @BindView(R.id.v_order2)
    View vOrder2;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.smart_refresh_order)
    SmartRefreshLayout smartRefreshOrder;
    @BindView(R.id.fab_order)
    FloatingActionButton fabOrder;
    @BindView(R.id.recycle_view_order)
    RecyclerView recycleView;

    /**
     * Created with the activity; its filterInfo, dataList and streams are the state that every
     * handler here reads or writes.
     */
    private OrderListViewModel mViewModel = new OrderListViewModel();
    private OrderAdapter orderAdapter;

    @Override
    public void setStatusBar() {
        ImmersionBar
                .with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_order;
    }

    @Override
    protected void initView() {
        navTitleTextview.setText("订单");
        smartRefreshOrder.setEnableRefresh(true);
        smartRefreshOrder.setEnableLoadmore(true);
        // Load-more is not offered while the list is shorter than the screen.
        smartRefreshOrder.setEnableLoadmoreWhenContentNotFull(false);
        recycleView.setLayoutManager(new LinearLayoutManager(OrderActivity.this));
        // The adapter shares the view model's list instead of holding its own. The view model
        // fills that list, so the data stream only needs to trigger notifyDataSetChanged.
        orderAdapter = new OrderAdapter(mViewModel.dataList);
        recycleView.setAdapter(orderAdapter);
        // Subscribed after the adapter exists because the handlers pass orderAdapter to the view
        // model.
        observerViewModel();
    }

    @Override
    protected void initData() {
        mViewModel.queryOrderCount();
        mViewModel.requestFirstPage();
    }

    @Override
    protected void initListener() {

        orderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // The id of the tapped row goes to the detail screen under the "orderId" extra.
                OrderListItemModel itemModel = orderAdapter.getItem(position);
                int orderId = itemModel.getId();

                Intent intent = new Intent(OrderActivity.this, OrderDetailActivity.class);
                intent.putExtra("orderId", orderId);
                startActivity(intent);
            }
        });

        //订阅下拉框刷新事件
        smartRefreshOrder.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing the no-more-data state first lets load-more work again after an earlier
                // page reported the end of the list.
                smartRefreshOrder.resetNoMoreData();
                mViewModel.requestFirstPage();
            }
        });

        //滑到页面底部自动加载
        smartRefreshOrder.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                mViewModel.requestNextPage();
            }
        });

        navSearchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(OrderActivity.this, SearchCustomerActivity.class);
                startActivity(intent);
            }
        });

        commonPageBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        fabOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //添加订单
                Intent intent = new Intent(OrderActivity.this, AddOrderActivity.class);
                // Request code 120. The result is recognised in onActivityResult by result code
                // 121, not by this request code.
                startActivityForResult(intent, 120);
            }
        });

        navSiftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The current filter is serialised so the filter screen can start from it.
                String json = new Gson().toJson(mViewModel.filterInfo);
                Intent intent = new Intent(OrderActivity.this, OrderFilterActivity.class);
                intent.putExtra("filterInfo", json);
                startActivityForResult(intent, 1003);
            }
        });
    }

    private void observerViewModel() {
        //监听页面状态变换
        mViewModel.pageStatus
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Each Disposable goes into the inherited disposablePool.
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(Integer integer) {
                        // One status value drives both the adapter's error, loading and empty
                        // views and the state of the refresh layout.
                        mViewModel.setAdapterStatus(orderAdapter, integer, errorView, loadingView, emptyView);
                        mViewModel.setRefreshStatus(smartRefreshOrder, integer);
                    }
                });
        //监听数据改变
        mViewModel.pageDataStatus
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        orderAdapter.notifyDataSetChanged();
                    }
                });

        //监听订单条数获取是否成功
        mViewModel.requestCountSuccess
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        // Any emission, true or false, rewrites the text from getOrderCount(); a
                        // count of 12 shows "12个订单".
                        tvOrderNum.setText(mViewModel.getOrderCount() + "个订单");
                    }
                });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both branches test only the result code. A result coded 1003 carries the new filter JSON
        // under "filter", replaces filterInfo, and reloads the count and first page.
        if (resultCode == 1003) {
            try {
                String sift_data = data.getStringExtra("filter");
                OrderFilterModel model = new Gson().fromJson(sift_data, OrderFilterModel.class);
                mViewModel.filterInfo = model;
                mViewModel.queryOrderCount();
                mViewModel.requestFirstPage();
            } catch (Exception e) {

            }

        }
        try {
            if (resultCode == 121) {
                int addOrder = data.getIntExtra("addOrder", -1);
                // Only an addOrder extra of 1 reloads the first page, and the count is not
                // refreshed here.
                if (addOrder == 1) {
                    mViewModel.requestFirstPage();
                }
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onResume() {
        // The list and count are fetched again each time the screen returns to the foreground,
        // before super.onResume runs.
        mViewModel.queryOrderCount();
        mViewModel.requestFirstPage();
        super.onResume();
    }

    @Override
    public void reLoadData() {
        // Retry reloads only the first page, not the order count.
        super.reLoadData();
        mViewModel.requestFirstPage();

    }

}
