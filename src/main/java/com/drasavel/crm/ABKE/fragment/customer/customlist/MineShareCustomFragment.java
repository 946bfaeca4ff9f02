/*
 * Shows a paged, pull-to-refresh list of customer entries fed by a CustomListViewModel.
 * onCreateView inflates and binds the layout, hides two buttons of the host activity, subscribes
 * to three view-model streams on the main thread, and wires the refresh and load-more gestures to
 * the model's page requests. Each refreshSource emission rebuilds the list's adapter from the
 * model's data, and loadoverSubject reports that no more pages remain. The refresh layout passed
 * into the latest gesture is kept in mRefreshLayout so those emissions can stop its spinner.
 */
package com.drasavel.crm.ABKE.fragment.customer.customlist;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.adapter.CustomerRecycleAdapter2;
import com.drasavel.crm.ABKE.base.activity.BaseFragment;
import com.drasavel.crm.abker.modelbean.custombean.CustomListBean;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.MyLog;
import com.drasavel.crm.abker.viewmodel.custom.sharecustom.CustomListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class MineShareCustomFragment extends BaseFragment {


    @Bind(R.id.tv_customer_num)
    TextView tvCustomerNum;
    @Bind(R.id.rl_customer_num)
    RelativeLayout rlCustomerNum;
    @Bind(R.id.v_customer_3)
    View vCustomer3;
    @Bind(R.id.recycle_view_customer)
    RecyclerView recycleViewCustomer;
    @Bind(R.id.smart_refresh_customer)
    SmartRefreshLayout smartRefreshCustomer;
    @Bind(R.id.fab)
    FloatingActionButton fab;

    /**
     * Created with the fragment instance, so it and its data survive the view being destroyed and
     * recreated.
     */
    private CustomListViewModel<CustomListBean> mViewModel = new CustomListViewModel<>();
    /**
     * Null until the first refresh or load-more gesture, and the observers check it before
     * finishing the spinners.
     */
    private RefreshLayout mRefreshLayout;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_mine_share_custom, container, false);

        // Binding has to happen before init, because setRefreshAndLoadMore and the observers use
        // the bound smartRefreshCustomer and recycleViewCustomer.
        ButterKnife.bind(this, view);

        init();
        setEvent();
        return view;
    }

    private void init() {

        // findViewById searches the host activity's layout, which must contain both buttons; a
        // null result would make setVisibility throw.
        getActivity().findViewById(R.id.nav_sift_button).setVisibility(View.INVISIBLE);
        getActivity().findViewById(R.id.nav_search_button).setVisibility(View.INVISIBLE);

        // Subscribing here, before any request, means the first page triggered from onResume
        // already has an observer waiting.
        observerViewModel();
        setRefreshAndLoadMore();
    }

    @Override
    public void onResume() {
        // The first page is requested again on every resume, so load-more is re-enabled as well.
        mViewModel.requestFirstPage();
        smartRefreshCustomer.setEnableLoadmore(true);
        super.onResume();
    }

    private void setRefreshAndLoadMore() {


        smartRefreshCustomer.setEnableRefresh(true);
        smartRefreshCustomer.setEnableLoadmore(true);
        smartRefreshCustomer.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                MyLog.d("ljk", "刷新");
                // The gesture's layout is stored so that the refreshSource or loadoverSubject
                // observer can end this refresh.
                mRefreshLayout = refreshlayout;
                mViewModel.requestFirstPage();
                //必须重新设置上拉加载才会重新等待加载
                smartRefreshCustomer.setEnableLoadmore(true);
            }
        });
        smartRefreshCustomer.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                mRefreshLayout = refreshlayout;
                MyLog.d("ljk", "加载更多");

                // Only the next page is requested here; the list shown afterwards is whatever
                // getDataList returns when refreshSource emits.
                mViewModel.requestNextPage();
            }
        });
    }

    private void observerViewModel() {
        // Only onSubscribe is overridden, so status values arrive but nothing acts on them here;
        // the subscription goes into the inherited disposablePool.
        mViewModel.requestStatus.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<RequestStatus>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);

                    }
                });

        mViewModel.refreshSource.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);

                    }

                    @Override
                    public void onNext(Boolean flag) {
                        // Emissions caused by onResume before any gesture find mRefreshLayout null
                        // and skip finishing. Both finish calls are made because the code does not
                        // track whether a refresh or a load-more is running.
                        if (MineShareCustomFragment.this.mRefreshLayout != null) {

                            MineShareCustomFragment.this.mRefreshLayout.finishLoadmore();
                            MineShareCustomFragment.this.mRefreshLayout.finishRefresh();
                        }
                        List<CustomListBean> mList = mViewModel.getDataList();
                        //设置recycleView
                        if (recycleViewCustomer.getLayoutManager() == null) {
                            recycleViewCustomer.setLayoutManager(new LinearLayoutManager(getActivity()));
                        }
                        // A new adapter is built on every emission; the layout manager's state is
                        // kept so the list stays at its position, also after a load-more.
                        Parcelable scrollState = recycleViewCustomer.getLayoutManager().onSaveInstanceState();
                        CustomerRecycleAdapter2 adapter = new CustomerRecycleAdapter2(getActivity(), mList, R.layout.activity_add_follow_record);
                        recycleViewCustomer.setAdapter(adapter);
                        // Restoring after setAdapter puts the new adapter's list back at the saved
                        // position, e.g. the item that was at the top before a load-more.
                        recycleViewCustomer.getLayoutManager().onRestoreInstanceState(scrollState);

                    }
                });

        mViewModel.loadoverSubject.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);

                    }

                    @Override
                    public void onNext(Boolean flag) {
                        // Load-more is disabled inside the null check, so when the last page
                        // arrives without a gesture, load-more stays enabled; the toast is shown
                        // either way.
                        if (MineShareCustomFragment.this.mRefreshLayout != null) {
                            MineShareCustomFragment.this.mRefreshLayout.finishLoadmore();
                            MineShareCustomFragment.this.mRefreshLayout.finishRefresh();
                            //设置这个之后加载更多不可用
                            smartRefreshCustomer.setEnableLoadmore(false);
                        }
                        Toast.makeText(getActivity(), "数据已经加载完毕", Toast.LENGTH_SHORT).show();
                    }
                });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind sets the six view fields back to null; the view model field is kept.
        ButterKnife.unbind(this);
        MyLog.d("sttus", "---->onDestroyView");
    }

    private void setEvent() {

    }

}
