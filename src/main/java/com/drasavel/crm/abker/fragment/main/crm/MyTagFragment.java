/*
 * Lists the user's custom tags with pull-to-refresh, loading them through MyTagViewModel. init
 * wires the views and list, installs the refresh listener and requests the first page. The view
 * model's four streams, observed on the main thread, report request errors, switch the status
 * layout, finish a refresh and drop a row after a successful delete. Row menus either open
 * CustomerLableModifyActivity with the tag's id and name or call delMyTag, with the clicked index
 * stored in selPosition for that later removal.
 */
package com.drasavel.crm.abker.fragment.main.crm;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.customer.CustomerLableModifyActivity;
import com.drasavel.crm.abker.adapter.main.MyTagAdapter;
import com.drasavel.crm.abker.base.activity.StatusBaseFragment;
import com.drasavel.crm.abker.modelbean.custombean.MyTagModel;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.ActivityRequestStatusUtils;
import com.drasavel.crm.abker.utils.Constant;
import com.drasavel.crm.abker.viewmodel.custom.MyTagViewModel;
import com.drasavel.crm.abker.widght.decoration.DividerItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

//我的标签
public class MyTagFragment extends StatusBaseFragment implements StatusBaseFragment.RetryOnclick,
        MyTagAdapter.ItemMenuOnclick {

    private RecyclerView recycleView;
    private SmartRefreshLayout smartRefresh;
    private MyTagAdapter mAdapter;
    /**
     * Null until the user pulls down once; afterwards it keeps the last RefreshLayout passed to
     * onRefresh.
     */
    private RefreshLayout mRefreshLayout;

    MyTagViewModel mViewModel = new MyTagViewModel();

    @Override
    protected int getContentViewId() {
        // Inflates fragment_my_group_layout, so that layout must provide the recycle_view and
        // smart_refresh ids looked up in initView.
        return R.layout.fragment_my_group_layout;
    }

    @Override
    protected void init(View view) {
        // Views are looked up before the list and refresh listener use them, and the adapter is
        // attached before the first page is requested.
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
     * Each stream's Disposable joins the base fragment's disposablePool; observeOn moves handling
     * to the main thread because each handler updates views.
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
                        // Loads from init, retry or refeshData leave mRefreshLayout as it was, so
                        // the spinner is finished only once a pull has set it.
                        if (mRefreshLayout != null) {
                            mRefreshLayout.finishRefresh();
                        }
                        // The adapter keeps the dataList it was constructed with and gets no new
                        // list here, so this just redraws from it.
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
                            // Removes by index the row stored in selPosition, so it assumes
                            // dataList has kept its order since the delete was tapped.
                            mViewModel.dataList.remove(selPosition);
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    private void setRefreshAndLoadMore() {
        smartRefresh.setEnableRefresh(true);
        // Load-more is off, so requestFirstPage is the only way the list is filled.
        smartRefresh.setEnableLoadmore(false);

        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Stored so the refreshSource handler can stop this spinner when the reload ends.
                mRefreshLayout = refreshLayout;
                mViewModel.requestFirstPage();
            }
        });
    }

    private void initList() {
        recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycleView.addItemDecoration(new DividerItemDecoration(getActivity(), 0));

        mAdapter = new MyTagAdapter(getActivity(), mViewModel.dataList);

        recycleView.setAdapter(mAdapter);

        mLayoutHelper.showLayout(Constant.StatusViewType.loadingMode);

        mAdapter.setMenuOnclick(this);

        setRetryOnclick(this);
    }

    /**
     * Row index from the most recent edit or delete tap; only the delete success handler reads it.
     */
    private int selPosition;

    /**
     * Returns early on a null model; otherwise the edit screen gets the tag id and name as
     * customLableId and customLableName extras.
     */
    @Override
    public void updateOnclick(MyTagModel tagModel, int position) {
        if (tagModel == null) {
            return;
        }
        selPosition = position;

        Intent intent = new Intent(getActivity(), CustomerLableModifyActivity.class);
        intent.putExtra("customLableId",tagModel.getMemCustomTagId());
        intent.putExtra("customLableName",tagModel.getName());

        startActivity(intent);
    }

    /**
     * Sends the tag id to delMyTag; the row stays in the list until requestDeleteSuccess emits
     * true.
     */
    @Override
    public void delMyGroupOnclick(MyTagModel tagModel, int position) {
        if (tagModel == null) {
            return;
        }
        selPosition = position;

        mViewModel.delMyTag(tagModel.getMemCustomTagId());
    }

    @Override
    public void retryOnclick() {
        // Returns to the loading layout first, because the error layout that offered retry would
        // otherwise remain while the request runs.
        mLayoutHelper.showLayout(Constant.StatusViewType.loadingMode);
        mViewModel.requestFirstPage();
    }

    public void refeshData() {
        mViewModel.requestFirstPage();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
