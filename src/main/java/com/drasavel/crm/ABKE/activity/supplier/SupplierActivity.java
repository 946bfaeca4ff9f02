/*
 * Shows a paged, pull-to-refresh list of suppliers with a count header, driven by a
 * SupplierListViewModel. init binds the views, registers the refresh and load-more gestures and
 * subscribes to four view-model streams on the main thread, then asks for the count and the first
 * page. Each stream reply updates the header, the list or the load-more state. The gesture
 * listeners store the RefreshLayout they receive in mRefreshLayout, which the stream handlers use
 * to end the spinner. Adding a supplier from the floating button comes back with result code 121,
 * which reloads both the count and the first page.
 */
package com.drasavel.crm.ABKE.activity.supplier;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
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
import com.drasavel.crm.ABKE.adapter.SupplierAdapter;
import com.drasavel.crm.ABKE.base.activity.BaseActivity;
import com.drasavel.crm.ABKE.modelbean.supplier.SupplierListModel;
import com.drasavel.crm.ABKE.request.RequestStatus;
import com.drasavel.crm.ABKE.request.SimpleObserver;
import com.drasavel.crm.ABKE.utils.ActivityRequestStatusUtils;
import com.drasavel.crm.ABKE.utils.MyLog;
import com.drasavel.crm.ABKE.viewModel.supplier.SupplierListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class SupplierActivity extends BaseActivity
{
    @Bind(R.id.common_page_back_button)
    RelativeLayout commonPageBackButton;
    @Bind(R.id.nav_title_textview)
    TextView navTitleTextview;
    @Bind(R.id.nav_sift_button)
    RelativeLayout navSiftButton;
    @Bind(R.id.nav_search_button)
    RelativeLayout navSearchButton;
    @Bind(R.id.rl_supplier_header)
    RelativeLayout rlSupplierHeader;
    @Bind(R.id.v_supplier2)
    View vSupplier2;
    @Bind(R.id.tv_supplier_num)
    TextView tvSupplierNum;
    @Bind(R.id.rl_supplier_num)
    RelativeLayout rlSupplierNum;
    @Bind(R.id.v_j1)
    View vJ1;
    @Bind(R.id.recycle_view)
    RecyclerView recycleView;
    @Bind(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @Bind(R.id.fab_supplier)
    FloatingActionButton fabSupplier;

    /**
     * Subscribed to once in observerViewModel; every request on this screen goes through this
     * instance.
     */
    private SupplierListViewModel mViewModel = new SupplierListViewModel();
    /**
     * Null until the first refresh or load-more gesture, so replies to requests made before any
     * gesture skip the finish calls.
     */
    private RefreshLayout mRefreshLayout;
    /**
     * Built lazily on the first list reply; later replies only notify it.
     */
    private SupplierAdapter mAdapter;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_supplier;
    }

    @Override
    protected void init() {
        hintTitileBar();
        // Binding must come before the next lines, which dereference the bound fields.
        ButterKnife.bind(this);
        navTitleTextview.setText("供应商");
        navSiftButton.setVisibility(View.GONE);//筛选
        navSearchButton.setVisibility(View.GONE);//搜索
        setRefreshAndLoadMore();
        // Observers are subscribed before the count and first-page requests go out, so their
        // replies already have handlers waiting.
        observerViewModel();
        mViewModel.findSupplierCount2();
        mViewModel.requestFirstPage();
    }

    /**
     * 加载更多 刷新
     */
    private void setRefreshAndLoadMore() {
        smartRefresh.setEnableRefresh(true);
        smartRefresh.setEnableLoadmore(true);
        // Pull-to-refresh reloads page one and turns load-more back on, undoing the switch-off
        // made when loadoverSubject signals the end of the data.
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                MyLog.d("ljk", "刷新");
                mRefreshLayout = refreshLayout;
                mViewModel.requestFirstPage();
                //刷新时 加载更多可用
                smartRefresh.setEnableLoadmore(true);
            }
        });
        // The load-more spinner stays until refreshSource or loadoverSubject fires and calls
        // finishLoadmore on the stored layout.
        smartRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                mRefreshLayout = refreshLayout;
                MyLog.d("ljk", "加载更多");
                mViewModel.requestNextPage();

            }
        });
    }

    private void observerViewModel() {
        //request状态 loading success error
        mViewModel.requestStatus.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<RequestStatus>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Each subscription handle goes into the inherited disposablePool rather
                        // than a field here.
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(RequestStatus requestStatus) {
                        //处理请求的状态
                        ActivityRequestStatusUtils.handleRequestStatus(SupplierActivity.this, requestStatus);

                    }

                });
        //刷新 后得到数据 刷新列表
        mViewModel.refreshSource.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        // Both finish calls are made because the reply does not say whether a
                        // refresh or a load-more triggered it.
                        if (mRefreshLayout != null) {
                            mRefreshLayout.finishLoadmore();
                            mRefreshLayout.finishRefresh();
                        }
                        //更新列表
                        if (recycleView.getLayoutManager() == null) {
                            recycleView.setLayoutManager(new LinearLayoutManager(SupplierActivity.this));
                        }
                        if(mAdapter==null){
                            // The adapter keeps the list returned by getDataList(); later replies
                            // only call notifyDataSetChanged, so new rows appear only if the view
                            // model changes that same list in place.
                            mAdapter = new SupplierAdapter(SupplierActivity.this, mViewModel.getDataList(),R.layout.activity_supplier);
                            recycleView.setAdapter(mAdapter);
                        }else{
                            mAdapter.notifyDataSetChanged();
                        }
                        // Runs on every reply, replacing the click listener with one bound to the
                        // current list.
                        supplierDetail(mAdapter,mViewModel.getDataList());
                    }
                });
        mViewModel.requestCountSuccess.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        // The text is the view-model count followed by a fixed suffix, so a count
                        // of 5 shows "5" and then the suffix; the Boolean value is ignored.
                        tvSupplierNum.setText(mViewModel.getSupplierCount() + "个供应商");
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
                        // Load-more is turned off only when a gesture layout exists. The next
                        // pull-to-refresh or reload after an add turns it back on.
                        if (mRefreshLayout != null) {
                            mRefreshLayout.finishLoadmore();
                            mRefreshLayout.finishRefresh();
                            smartRefresh.setEnableLoadmore(false);
                        }
                        // The toast shows even when no gesture has happened, for example when the
                        // initial first-page request already reaches the end.
                        Toast.makeText(SupplierActivity.this,"数据已经加载完毕",Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * 供应商列表详情
     */
    private void supplierDetail(SupplierAdapter adapter, final List<SupplierListModel> list){
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // position indexes into the captured list, so it must match the adapter's row
                // order; the id is passed under the extra key supplierId.
                int id = list.get(position).getId();
                Intent intent = new Intent(SupplierActivity.this,SupplierDetailActivity.class);
                intent.putExtra("supplierId",id);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is compared: the floating button starts the add screen with request
        // code 120 and expects 121 back.
        if(resultCode== 121){
            // A missing addSupplier extra reads as 0 and leaves the list unchanged; only the value
            // 1 triggers a reload.
            int addSuccess = data.getIntExtra("addSupplier",0);
            if(addSuccess == 1){
                //添加成功 刷新列表 可以在intent中添加判断
                mViewModel.findSupplierCount2();
                mViewModel.requestFirstPage();
                // Load-more is switched back on because the reloaded list may have more pages.
                smartRefresh.setEnableLoadmore(true);
            }
        }
    }

    @Override
    protected void setEvent() {
        commonPageBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //筛选
        navSiftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //在这里 添加 筛选界面
                Intent intent = new Intent(SupplierActivity.this,SupplierFilterActivity.class);
                // The filter button is hidden in init, so this listener fires only if the button
                // is made visible again.
                startActivity(intent);
            }
        });

        fabSupplier.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SupplierActivity.this,AddSupplierActivity.class);
                startActivityForResult(intent,120);
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the bound view fields so the destroyed activity no longer references them.
        ButterKnife.unbind(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
