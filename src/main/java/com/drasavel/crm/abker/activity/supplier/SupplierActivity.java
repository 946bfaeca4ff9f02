/*
 * Shows a paged list of suppliers with a total count, pull-to-refresh and load-more, and opens the
 * detail, filter and add screens. init sets up the refresh layout, subscribes to four view model
 * streams, then asks for the count and the first page; every subscription goes into
 * disposablePool. The refresh and load-more gestures store their layout in mRefreshLayout so the
 * stream handlers can stop that gesture's animation. The list adapter is built on the first
 * refresh event and only notified after that, reading the view model's data list. Coming back from
 * the add screen with result 121 and addSupplier set to 1 reloads the count and the first page.
 */
package com.drasavel.crm.abker.activity.supplier;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.adapter.OnItemClickListener;
import com.drasavel.crm.abker.adapter.SupplierAdapter;
import com.drasavel.crm.abker.base.activity.BaseActivity;
import com.drasavel.crm.abker.modelbean.supplier.SupplierListModel;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.ActivityRequestStatusUtils;
import com.drasavel.crm.abker.utils.MyLog;
import com.drasavel.crm.abker.utils.ToastUtils;
import com.drasavel.crm.abker.viewmodel.supplier.SupplierListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class SupplierActivity extends BaseActivity {

    @BindView(R.id.common_page_back_button)
    RelativeLayout commonPageBackButton;
    @BindView(R.id.nav_title_text_view)
    TextView navTitleTextview;
    @BindView(R.id.nav_sift_button)
    RelativeLayout navSiftButton;
    @BindView(R.id.nav_search_button)
    RelativeLayout navSearchButton;
    @BindView(R.id.rl_supplier_header)
    RelativeLayout rlSupplierHeader;
    @BindView(R.id.v_supplier2)
    View vSupplier2;
    @BindView(R.id.tv_supplier_num)
    TextView tvSupplierNum;
    @BindView(R.id.rl_supplier_num)
    RelativeLayout rlSupplierNum;
    @BindView(R.id.v_j1)
    View vJ1;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.fab_supplier)
    FloatingActionButton fabSupplier;
    /**
     * Stays null until the first refreshSource event, which decides between creating the adapter
     * and only notifying it.
     */
    private SupplierAdapter mAdapter;
    /**
     * Null until the user pulls or scrolls for more, so the first load and the reload after an add
     * finish no animation through it.
     */
    private RefreshLayout mRefreshLayout;
    /**
     * Built with the activity, so its paging state and data list live as long as this screen.
     */
    private SupplierListViewModel mViewModel=new SupplierListViewModel();
    @Override
    protected int getContentViewId() {
        return R.layout.activity_supplier;
    }

    @Override
    protected void init() {
        hintTitleBar();
        navTitleTextview.setText("供应商");
        navSiftButton.setVisibility(View.GONE);
        navSearchButton.setVisibility(View.GONE);
        // Listeners and subscriptions are set before the two requests so the handlers exist when
        // results come back.
        setRefreshAndLoadMore();
        observerViewModel();
        mViewModel.findSupplierCount2();
        mViewModel.requestFirstPage();

    }
    private void setRefreshAndLoadMore(){//设置上拉刷新和加载更多
        smartRefresh.setEnableRefresh(true);//设置可以上啦下拉刷新
        smartRefresh.setEnableLoadmore(true);//设置可以加载更多
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                MyLog.d("ljk","刷新");
                // Remember the layout that fired so the refreshSource or loadoverSubject handler
                // can finish this gesture.
                mRefreshLayout=refreshLayout;
                mViewModel.requestFirstPage();
                // Turn load-more back on, since the loadoverSubject handler turns it off once
                // every page has arrived.
                smartRefresh.setEnableLoadmore(true);//恢复加载更多

            }
        });
        smartRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                mRefreshLayout=refreshLayout;
                MyLog.d("ljk","加载更多");
                // The view model decides which page comes next; this side only passes on the
                // gesture.
                mViewModel.requestNextPage();
            }
        });
    }
    private void observerViewModel(){//监听数据加载和请求结果
        mViewModel.requestStatus.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<RequestStatus>() {//监听请求状态
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(RequestStatus status) {
                        // Showing or hiding progress and error feedback for each status is left to
                        // the shared utility.
                        ActivityRequestStatusUtils.handleRequestStatus(SupplierActivity.this,status);
                    }
                });
        mViewModel.refreshSource.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {//监听刷新
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        // Finish both animations, since this handler cannot tell whether a refresh
                        // or a load-more started the request.
                        if (mRefreshLayout!=null){
                            mRefreshLayout.finishLoadmore();
                            mRefreshLayout.finishRefresh();
                        }
                        // The layout manager is set only once, on the first list event.
                        if (recycleView.getLayoutManager() == null) {
                            recycleView.setLayoutManager(new LinearLayoutManager(SupplierActivity.this));
                        }
                        if (mAdapter==null){
                            // The adapter keeps the list returned by getDataList now, and later
                            // events only notify it, so new rows show only if the view model keeps
                            // filling that same list object.
                            mAdapter=new SupplierAdapter(SupplierActivity.this,mViewModel.getDataList(),R.layout.activity_supplier);
                            recycleView.setAdapter(mAdapter);
                        }else{
                            mAdapter.notifyDataSetChanged();
                        }
                        // The click listener is set again on every event and captures the current
                        // list, so positions map to the rows being shown.
                        supplierDetail(mAdapter,mViewModel.getDataList());//设置点击监听
                    }
                });
        mViewModel.requestCountSuccess.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {//监听加载供应商数量成功
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        // A count of 12, for example, shows as "12个供应商".
                        tvSupplierNum.setText(mViewModel.getSupplierCount()+"个供应商");
                    }
                });
        mViewModel.loadoverSubject.observeOn(AndroidSchedulers.mainThread())//监听数据是否全部加载完成
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (mRefreshLayout!=null){
                            mRefreshLayout.finishLoadmore();
                            mRefreshLayout.finishRefresh();
                            // Load-more is turned off only after a gesture has set mRefreshLayout.
                            // A pull to refresh or the reload after an add turns it back on.
                            smartRefresh.setEnableLoadmore(false);//禁止加载更多
                        }
                        // The toast shows on every emission, even when no gesture has set
                        // mRefreshLayout.
                        ToastUtils.showShortToast("数据已经加载完毕");
                    }
                });

    }

    private void supplierDetail(SupplierAdapter adapter,List<SupplierListModel> list){//点击详情
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
               // The clicked row's id goes to the detail screen as the int extra "supplierId".
               int supplier= list.get(position).getId();
               Intent intent=  new Intent(SupplierActivity.this, SupplierDetailActivity.class);
               intent.putExtra("supplierId",supplier);
               startActivity(intent);
            }
        });
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, not the request code 120 used to open the add screen.
        if (resultCode==121){
            // A missing extra reads as 0, so only an explicit 1 triggers the reload.
            int isRefresh=data.getIntExtra("addSupplier",0);
            if (isRefresh==1){
                mViewModel.findSupplierCount2();
                mViewModel.requestFirstPage();
                // Load-more may have been turned off after the last page, and the new first page
                // needs it again.
                smartRefresh.setEnableLoadmore(true);
            }
        }
    }

    @Override
    protected void setEvent() {
        commonPageBackButton.setOnClickListener(new View.OnClickListener() {//返回按钮的点击
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // init hides this button, so this listener only runs if the button is made visible again.
        navSiftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(SupplierActivity.this, SupplierFilterActivity.class);
                startActivity(intent);
            }
        });
        fabSupplier.setOnClickListener(new View.OnClickListener() {//添加供应商
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(SupplierActivity.this, AddSupplierActivity.class);//添加供应商界面
                // Opened for a result so that onActivityResult can reload the list after a
                // supplier is added.
                startActivityForResult(intent,120);

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
