/*
 * Shows one paged customer list, chosen by the position given to newInstance, with
 * pull-to-refresh, load-more and a customer count label. CustomListViewModel makes the requests.
 * This fragment subscribes on the main thread to three of its streams: pageStatus drives the
 * adapter's status views and the refresh layout, pageDataStatus redraws the list, and
 * requestCountState shows or hides the count. Tapping a row opens the customer detail screen with
 * a customer type derived from the page position. The host can start a reload through reLoadData,
 * or apply a new filter through refreshData.
 */
package com.drasavel.crm.abker.fragment.customer.new_customer;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.customer.new_customer.CustomerDetailActivity0725;
import com.drasavel.crm.abker.adapter.CustomerRecycleAdapter;
import com.drasavel.crm.abker.base.BaseAbKeFragment;
import com.drasavel.crm.abker.modelbean.custombean.CustomListBean;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.DividerUtils;
import com.drasavel.crm.abker.utils.report.ReportAppDataUtil;
import com.drasavel.crm.abker.viewmodel.custom.sharecustom.CustomFilterModel;
import com.drasavel.crm.abker.viewmodel.custom.sharecustom.CustomListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 *带有标题的列表页面.
 */
public class CustomerListFragment extends BaseAbKeFragment {

    /**
     * The index of the list this page shows, read from the arguments. It selects both the request
     * type and customerType.
     */
    private int pagePosition;
    private int tabIndex;
    /**
     * The type passed to the detail screen: 1 for positions 0 and 1, 3 for position 2, and left at
     * the int default of 0 for any other position.
     */
    private int customerType;

    @BindView(R.id.customerList_recyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.customerList_smartRefresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.customerList_itemNum)
    TextView itemCountTx;

    private CustomerRecycleAdapter mAdapter;
    private CustomListViewModel mViewModel;

    public static CustomerListFragment newInstance(int position){
        CustomerListFragment fragment = new CustomerListFragment();
        Bundle args = new Bundle();
        args.putInt("position", position);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The view model is created here, before any view exists, so that initView can hand its data
     * list to the adapter.
     */
    public CustomerListFragment() {
        mViewModel = new CustomListViewModel();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_customer_list_layout;
    }

    @Override
    protected void initView() {

        // Load-more is not offered while the list is too short to fill the screen.
        smartRefresh.setEnableLoadmoreWhenContentNotFull(false);
        smartRefresh.setEnableRefresh(true);
        smartRefresh.setEnableLoadmore(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        DividerUtils.getInstance().addSpace(getContext(), mRecyclerView,10);
        // The adapter is given the view model's data list. Later changes are shown through
        // notifyDataSetChanged in observerViewModel rather than by passing new data.
        mAdapter = new CustomerRecycleAdapter(mViewModel.getDataList());
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        Bundle arguments = getArguments();
        if(arguments == null){//防止进入过程中被回收
            getActivity().finish();
            return;
        }
        pagePosition = arguments.getInt("position");
        // The count stays hidden until requestCountState reports a positive count.
        itemCountTx.setVisibility(View.GONE);

        //按页面位置确定打开详情时的客户类型
        if(pagePosition == 0 || pagePosition == 1){
            customerType = 1;
        }else if(pagePosition == 2){
            customerType = 3;
        }
        // The request type is set before the first page is requested, so that request uses it.
        mViewModel.setRequestListType(pagePosition);
        mViewModel.requestFirstPage();
    }

    @Override
    protected void initListener() {
        observerViewModel();

        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Clearing the no-more-data state lets load-more work again after an earlier load
                // reached the end of the list.
                smartRefresh.resetNoMoreData();
                mViewModel.requestFirstPage();
            }
        });
        smartRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                mViewModel.requestNextPage();
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's data. The customer type chosen in initData is
                // sent along with the row's id and name.
                CustomListBean item = mAdapter.getItem(position);
                int customId = item.getCustomId();
                String customName = item.getCustomName();
                CustomerDetailActivity0725.startAction(getActivity(),customName,customId, customerType);
                ReportAppDataUtil.uploadModuleCustomPageClientList("click_list_row",customName);
            }
        });

    }

    protected void observerViewModel(){

        // Each subscription's Disposable is stored in the base class's disposablePool. observeOn
        // keeps every view update on the main thread.
        mViewModel.pageStatus.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }
                    @Override
                    public void onNext(Integer pageStatus) {
                        // A single status value sets both the adapter's error, loading or empty
                        // view and the refresh layout's state.
                        mViewModel.setAdapterStatus(mAdapter,pageStatus,errorView,loadingView,emptyView);
                        mViewModel.setRefreshStatus(smartRefresh,pageStatus);
                    }
                });

        mViewModel.pageDataStatus.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }
                    @Override
                    public void onNext(Boolean flag) {
                        mAdapter.notifyDataSetChanged();
                    }
                });

        mViewModel.requestCountState.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }
                    @Override
                    public void onNext(Boolean flag) {
                        // The label shows only when flag is true and the count is positive. For
                        // example, a count of 25 shows "25个客户", while a count of 0 hides the
                        // label.
                        if(flag && mViewModel.getCustomCount()>0){
                            itemCountTx.setVisibility(View.VISIBLE);
                            itemCountTx.setText(mViewModel.getCustomCount()+"个客户");
                        }else{
                            itemCountTx.setVisibility(View.GONE);
                        }
                    }
                });

    }

    @Override
    public void reLoadData() {
        // Starts again from the first page, keeping whatever filter the view model already holds.
        mViewModel.requestFirstPage();
    }

    public void refreshData(CustomFilterModel filterInfo){
        // A null filter keeps the previous one, so the call only reloads the list.
        if(filterInfo != null){
            mViewModel.filterInfo = filterInfo;
        }
        mViewModel.requestFirstPage(true);
    }

    public void setTabIndex(int tabIndex){
        this.tabIndex = tabIndex;
    }

}
