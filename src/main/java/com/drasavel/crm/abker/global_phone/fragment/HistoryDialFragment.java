/*
 * Shows the call-record history as a list with pull-to-refresh and paging. The adapter is built on
 * the view model's dataList. The view model fills that list, and pageDataStatus only tells the
 * adapter to redraw. pageStatus drives the adapter's loading, empty and error views and the
 * refresh layout's state. Tapping a row opens CallRecordDetailActivity with that record.
 * GlobalCallEvent codes act as a two-step signal: code 1 marks that new data exists, and a later
 * code 2 reloads the first page once.
 */
package com.drasavel.crm.abker.global_phone.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.base.BaseAbKeFragment;
import com.drasavel.crm.abker.global_phone.activity.CallRecordDetailActivity;
import com.drasavel.crm.abker.global_phone.adapter.CdrHistoryAdapter;
import com.drasavel.crm.abker.global_phone.eventbus.GlobalCallEvent;
import com.drasavel.crm.abker.global_phone.model.CallDetailRecordingInfo;
import com.drasavel.crm.abker.global_phone.view_model.CdrHistoryViewModel;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.report.ReportAppDataUtil;
import com.drasavel.crm.abker.widght.refresh.ClassicsHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HistoryDialFragment extends BaseAbKeFragment {

    private RecyclerView mRecyclerView;
    private CdrHistoryAdapter mAdapter;
    private SmartRefreshLayout smartRefresh;
    /**
     * The view model owns the record list that the adapter displays.
     */
    private CdrHistoryViewModel cdrHistoryViewModel = new CdrHistoryViewModel();

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_global_record_list_layout;
    }

    @Override
    protected void initView() {
        smartRefresh = mRootView.findViewById(R.id.smart_refresh);
        mRecyclerView =  mRootView.findViewById(R.id.recycler_view);
        ClassicsHeader header = new ClassicsHeader(getContext());
        header.setBackgroundColor(getResources().getColor(R.color.main_white));
        smartRefresh.setRefreshHeader(header);
        smartRefresh.setEnableRefresh(true);//启用下拉刷新
        smartRefresh.setEnableLoadmore(true);//启用加载
        // Load-more stays off while the list does not fill the screen, so a short first page does
        // not request a next page on its own.
        smartRefresh.setEnableLoadmoreWhenContentNotFull(false);
        // The adapter keeps this exact list instance. If the view model assigned a new list to
        // dataList instead of changing this one, the adapter would go on showing the old one.
        mAdapter = new CdrHistoryAdapter(cdrHistoryViewModel.dataList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        observerViewModel();
        // The observers are attached before the first request is made, so that request's status
        // and data reach the UI.
        cdrHistoryViewModel.requestFirstPage();
    }

    @Override
    protected void initListener() {
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The no-more-data flag is cleared so that load-more works again once the list
                // starts over from page one.
                smartRefresh.resetNoMoreData();
                cdrHistoryViewModel.requestFirstPage();
            }
        });
        smartRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // The next page is added to the same shared list, and the adapter is redrawn
                // through pageDataStatus.
                cdrHistoryViewModel.requestNextPage();
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CallDetailRecordingInfo callDetailRecordingInfo = mAdapter.getItem(position);
                // A row with no item behind it is ignored.
                if (null == callDetailRecordingInfo) return;
                Intent intent = new Intent(getActivity(), CallRecordDetailActivity.class);
                // The whole record goes into the intent as an extra, so CallDetailRecordingInfo
                // has to be Parcelable or Serializable.
                intent.putExtra("callDetailRecordingInfo", callDetailRecordingInfo);
                startActivity(intent);
                ReportAppDataUtil.upload("global_phone","call_record","click_detail");
            }
        });
    }


    protected void observerViewModel(){
        cdrHistoryViewModel.pageStatus.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Integer>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Each subscription is passed to the base fragment's disposablePool.
                disposablePool.add(d);
            }
            @Override
            public void onNext(Integer  pageStatus) {
                // One status value updates both the adapter's placeholder views and the refresh
                // layout, so the two stay in step.
                cdrHistoryViewModel.setAdapterStatus(mAdapter,pageStatus,errorView,loadingView,emptyView);
                cdrHistoryViewModel.setRefreshStatus(smartRefresh,pageStatus);
            }
        });
        cdrHistoryViewModel.pageDataStatus.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposablePool.add(d);
            }
            @Override
            public void onNext(Boolean result) {
                // The full list is redrawn because the data changes inside the shared list and no
                // item positions are sent.
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Set by event code 1 and cleared by code 2, so the list reloads only after a call has
     * produced new data.
     */
    private boolean isNewData;

    @Override
    protected boolean useEventBus() {
        return true;
    }

    /**
     * Example trace: codes 1, 2, 2 reload the first page once. A code 2 alone reloads nothing.
     * Codes 1, 1, 2 still reload only once. Any other code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(GlobalCallEvent event) {
        if (event == null) return;
        if (event.eventInt == 1) {
            isNewData = true;
        }else if(event.eventInt == 2){
            if (isNewData) {
                isNewData = false;
                cdrHistoryViewModel.requestFirstPage();
            }
        }
    }

}
