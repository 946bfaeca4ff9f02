/*
 * Shows a paged list of follow-up records for one customer, with pull-to-refresh and load-more.
 * The customer id from the arguments is handed to a FollowRecordListViewModel, which is asked for
 * the first page, and the fragment subscribes to three of its streams; each subscription is
 * collected in one CompositeDisposable. A refreshSource event rebuilds the adapter from the view
 * model's data list and wires item taps to the record detail screen. A loadoverSubject event ends
 * any running refresh or load and disables load-more. An "addFuOk" EventBus string reloads the
 * first page, and onDestroyView clears the subscriptions, unbinds the views and unregisters from
 * EventBus.
 */
package com.drasavel.crm.ABKE.fragment.task;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drasavel.crm.ABKE.R;
import com.drasavel.crm.ABKE.activity.followrecord.FollowRecordDetailActivity;
import com.drasavel.crm.ABKE.adapter.OnItemClickListener;
import com.drasavel.crm.ABKE.adapter.followrecord.FuAllAdapter;
import com.drasavel.crm.ABKE.modelbean.followrecord.FuListBean;
import com.drasavel.crm.ABKE.request.RequestStatus;
import com.drasavel.crm.ABKE.request.SimpleObserver;
import com.drasavel.crm.ABKE.utils.MyLog;
import com.drasavel.crm.ABKE.viewModel.followrecord.FollowRecordListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 有关联的跟进记录的fragment
 */

public class FuListFragment extends Fragment  {

    @Bind(R.id.recycleview_fu)
    RecyclerView recycleviewFu;
    @Bind(R.id.smart_refresh_fu)
    SmartRefreshLayout smartRefreshFu;
    private FollowRecordListViewModel<FuListBean> mViewModel =new FollowRecordListViewModel<>();
    private int mCustomId =-1;
    /**
     * Stays null until the user first pulls to refresh or loads more. Until then, stream events
     * skip the finish calls.
     */
    private RefreshLayout mRefreshLayout;
    private final CompositeDisposable mDisposables = new CompositeDisposable();
    /**
     * Passed to doOnSubscribe on each view-model stream, so every subscription is added to
     * mDisposables as it is made and is disposed in onDestroyView.
     */
    private final Consumer<Disposable> mTrackDisposable = new Consumer<Disposable>() {
        @Override
        public void accept(Disposable disposable) {
            mDisposables.add(disposable);
        }
    };



    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view =inflater.inflate(R.layout.fragment_fu_list, container, false);
        ButterKnife.bind(this,view);
        EventBus.getDefault().register(this);
        // getArguments() must be non-null. A missing "customId" key yields 0.
        mCustomId = getArguments().getInt("customId");
        mViewModel.setCustomId(mCustomId);
        mViewModel.requestFirstPage();
        init();

        setEvent();
        return view;
    }

    private void init() {
       observerViewModel();
        setRefreshAndLoadMore();
    }

    /**
     * 设置刷新和加载更多
     */


    private void setRefreshAndLoadMore(){
        smartRefreshFu.setEnableRefresh(true);
        smartRefreshFu.setEnableLoadmore(true);
        // 刷新
        smartRefreshFu.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                MyLog.d("ljk", "刷新跟进记录");
                mRefreshLayout = refreshlayout;
                mViewModel.requestFirstPage();
                // Re-enables load-more, which a loadoverSubject event may have switched off.
                smartRefreshFu.setEnableLoadmore(true);
            }
        });
        smartRefreshFu.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                mRefreshLayout = refreshlayout;
                MyLog.d("ljk", "加载更多跟进记录");
                // Loads the following page. The result arrives through refreshSource or
                // loadoverSubject, which finish the indicator on mRefreshLayout.
                mViewModel.requestNextPage();
            }
        });
    }
    private void observerViewModel(){
        // requestStatus values are ignored, but the subscription is still tracked for disposal.
        mViewModel.requestStatus.observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(mTrackDisposable).subscribe(new SimpleObserver<RequestStatus>() {
            @Override
            public void onNext(RequestStatus threeStatus) {
            }
        });
        mViewModel.refreshSource.observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(mTrackDisposable).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onNext(Boolean aBoolean) {
                if (mRefreshLayout != null) {
                    mRefreshLayout.finishLoadmore();
                    // 刷新状态
                    mRefreshLayout.finishRefresh();
                }
                // Each refresh event builds a new layout manager and adapter over the view model's
                // current list instead of updating the existing adapter.
                final List<FuListBean> dataList = mViewModel.getDataList();
                recycleviewFu.setLayoutManager(new LinearLayoutManager(getActivity()));
                FuAllAdapter fuAllAdapter = new FuAllAdapter(getActivity(), dataList, R.layout.activity_add_follow_record);
                recycleviewFu.setAdapter(fuAllAdapter);
                // The click handler captures this same list, so adapter positions index into it
                // directly.
                fuItemDetail(fuAllAdapter,dataList);
            }
        });
        mViewModel.loadoverSubject.observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(mTrackDisposable).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onNext(Boolean aBoolean) {
                if (mRefreshLayout != null) {
                    mRefreshLayout.finishLoadmore();
                    // 刷新状态
                    mRefreshLayout.finishRefresh();
                    // 设置属性关闭加载更多的功能
                    smartRefreshFu.setEnableLoadmore(false);
                }
                Toast.makeText(getActivity(), "数据已经加载完毕", Toast.LENGTH_SHORT).show();
            }
        });

    }


    /**
     * 跟进详情
     */
    private void fuItemDetail(FuAllAdapter fuAllAdapter,final List<FuListBean> dataList) {
        fuAllAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Reads the record at the tapped position from the captured list and passes its
                // fuId to the detail screen.
                int fuId = dataList.get(position).getFuId();
                Intent intent =new Intent(getActivity(), FollowRecordDetailActivity.class);
                intent.putExtra("fuId",fuId);
                startActivity(intent);
            }
        });
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateFuNum(String event){
        if (event.equals("addFuOk")){
            mViewModel.requestFirstPage();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposes every tracked view-model subscription before the view fields are nulled, so no
        // late event touches the RecyclerView.
        mDisposables.clear();
        ButterKnife.unbind(this);
        // The isRegistered check keeps unregister from being called for a fragment that is not
        // registered.
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }
    private void setEvent() {

    }
}
