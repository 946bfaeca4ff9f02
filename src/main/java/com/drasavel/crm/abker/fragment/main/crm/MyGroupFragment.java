/*
 * Shows the user's custom groups in a pull-to-refresh list loaded through MyGroupViewModel. init
 * wires the views, list and refresh listener, then requests the first page. Four view-model
 * streams, observed on the main thread, report request errors, switch the status layout, finish a
 * refresh and drop a row after a delete. Row menus either open CustomerGroupModifyActivity with
 * the group's id and name, or ask the view model to delete the group while selPosition keeps the
 * row index.
 */
package com.drasavel.crm.abker.fragment.main.crm;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.customer.CustomerGroupModifyActivity;
import com.drasavel.crm.abker.adapter.main.MyGroupAdapter;
import com.drasavel.crm.abker.base.activity.StatusBaseFragment;
import com.drasavel.crm.abker.modelbean.custombean.MyGroupModel;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.ActivityRequestStatusUtils;
import com.drasavel.crm.abker.utils.Constant;
import com.drasavel.crm.abker.viewmodel.custom.MyGroupViewModel;
import com.drasavel.crm.abker.widght.decoration.DividerItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

//我的分组
public class MyGroupFragment extends StatusBaseFragment implements StatusBaseFragment.RetryOnclick,
        MyGroupAdapter.ItemMenuOnclick {

    private RecyclerView recycleView;
    private SmartRefreshLayout smartRefresh;
    private MyGroupAdapter mAdapter;
    /**
     * Stays null until the first pull-to-refresh, so loads started by init, retry or refeshData
     * run without touching a spinner.
     */
    private RefreshLayout mRefreshLayout;


    /**
     * Created at field initialisation, so its streams and dataList already exist when init builds
     * the adapter from that list.
     */
    MyGroupViewModel mViewModel = new MyGroupViewModel();

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_my_group_layout;
    }

    /**
     * initView must run first because the list and refresh setup use the views it finds, and the
     * adapter must exist before the first request can emit on refreshSource.
     */
    @Override
    protected void init(View view) {
        initView(view);
        initList();
        setRefreshAndLoadMore();

        mViewModel.requestFirstPage();
    }


    @Override
    protected void setEvent() {

    }


    private void initView(View view) {
        recycleView = (RecyclerView) view.findViewById(R.id.recycle_view);
        smartRefresh = (SmartRefreshLayout) view.findViewById(R.id.smart_refresh);
    }

    /**
     * Every subscription gives its Disposable to the base fragment's disposablePool, and observeOn
     * puts every handler on the main thread because each one touches views.
     */
    @Override
    protected void observerViewModel() {

        mViewModel.requestStatus
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<RequestStatus>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(RequestStatus requestStatus) {
                        ActivityRequestStatusUtils.handleRequestStatus(getActivity(), requestStatus);
                    }
                });

        mViewModel.requestLayoutStatus.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Constant.StatusViewType>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(Constant.StatusViewType viewType) {
                        mLayoutHelper.showLayout(viewType);
                    }
                });

        mViewModel.refreshSource.
                observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        // Only a user pull sets mRefreshLayout, so this guard skips the spinner
                        // for other loads.
                        if (mRefreshLayout != null) {
                            mRefreshLayout.finishRefresh();
                        }
                        // The adapter is never handed a new list here; after a load it is only
                        // told to redraw from the dataList it was built with.
                        mAdapter.notifyDataSetChanged();
                    }
                });

        mViewModel.requestDeleteSuccess.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (aBoolean){
                            // selPosition is an int, so this removes by index the row whose delete
                            // was last tapped, assuming dataList has kept its order since then.
                            mViewModel.dataList.remove(selPosition);
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    private void setRefreshAndLoadMore() {
        smartRefresh.setEnableRefresh(true);
        // Only pull-down refresh is enabled; the whole list comes from requestFirstPage, with no
        // load-more paging.
        smartRefresh.setEnableLoadmore(false);

        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Kept so the refreshSource handler can finish this spinner once the reload
                // completes.
                mRefreshLayout = refreshLayout;
                mViewModel.requestFirstPage();
            }
        });
    }

    private void initList() {
        recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycleView.addItemDecoration(new DividerItemDecoration(getActivity(), 0));

        mAdapter = new MyGroupAdapter(getActivity(), mViewModel.dataList);

        recycleView.setAdapter(mAdapter);

        mLayoutHelper.showLayout(Constant.StatusViewType.loadingMode);

        mAdapter.setMenuOnclick(this);

        // Registers this fragment for the base class's retry action, which arrives in
        // retryOnclick.
        setRetryOnclick(this);
    }

    /**
     * Index of the row whose edit or delete menu was last used; read only when a delete succeeds.
     */
    private int selPosition;


    /**
     * Ignores a null model; otherwise opens the edit screen, passing the group id and name under
     * the keys customGroupId and customGroupName.
     */
    @Override
    public void updateOnclick(MyGroupModel groupModel, int position) {
        if (groupModel == null) {
            return;
        }
        selPosition = position;

        Intent intent = new Intent(getActivity(), CustomerGroupModifyActivity.class);
        intent.putExtra("customGroupId",groupModel.getCustomGroupId());
        intent.putExtra("customGroupName",groupModel.getName());

        startActivity(intent);
    }

    @Override
    public void delMyGroupOnclick(MyGroupModel groupModel, int position) {
        if (groupModel == null) {
            return;
        }
        selPosition = position;

        // Only the id is sent; the row is removed later, when requestDeleteSuccess emits true.
        mViewModel.delMyGroup(groupModel.getCustomGroupId());
    }

    @Override
    public void retryOnclick() {
        // Shows loading again before re-requesting, so the error or empty layout does not stay up
        // during the request.
        mLayoutHelper.showLayout(Constant.StatusViewType.loadingMode);
        mViewModel.requestFirstPage();
    }

    /**
     * Public entry for reloading the first page without the loading layout that retryOnclick
     * shows.
     */
    public void refeshData() {
        mViewModel.requestFirstPage();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
