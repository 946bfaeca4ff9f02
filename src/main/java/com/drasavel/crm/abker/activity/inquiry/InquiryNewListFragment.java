/*
 * Shows one paged list of inquiries, filtered by an inquiry type and a status passed in as
 * arguments, and runs the buy, duplicate-check and allocation steps started from its rows.
 * InquiryNewListViewModel loads pages into a list the adapter shares, and InquiryViewModel sends
 * buy, duplicate-check, allocation and member-list requests whose results come back through
 * boolean streams plus getters. A successful buy posts InquiryBuyEvent and then checks the bought
 * inquiry for duplicate customers. Without a duplicate the user picks a member to allocate to;
 * with one, AddCustomerClashActivity handles the merge and reports back by event. A finished
 * allocation posts InquiryAssignEvent, and the bus handlers here patch the visible rows according
 * to the status filter.
 */
package com.drasavel.crm.abker.activity.inquiry;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.customer.contact.CustomerClashResponse;
import com.drasavel.crm.abker.activity.inquiry.adapter.InquiryListAdapter;
import com.drasavel.crm.abker.activity.inquiry.bean.InquiryBuyResponse;
import com.drasavel.crm.abker.activity.inquiry.bean.InquiryCheckClashResponse;
import com.drasavel.crm.abker.activity.inquiry.bean.InquiryNewInfo;
import com.drasavel.crm.abker.activity.inquiry.bean.InquiryUserList;
import com.drasavel.crm.abker.activity.inquiry.enums.InquiryStatusEnum;
import com.drasavel.crm.abker.activity.inquiry.enums.InquiryType;
import com.drasavel.crm.abker.activity.inquiry.event.AddClashCustomerSuccessEvent;
import com.drasavel.crm.abker.activity.inquiry.event.InquiryAssignEvent;
import com.drasavel.crm.abker.activity.inquiry.event.InquiryBuyEvent;
import com.drasavel.crm.abker.activity.inquiry.request.InquiryNewListViewModel;
import com.drasavel.crm.abker.activity.inquiry.request.InquiryViewModel;
import com.drasavel.crm.abker.base.BaseAbKeFragment;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.ActivityRequestStatusUtils;
import com.drasavel.crm.abker.utils.CollectionUtils;
import com.drasavel.crm.abker.utils.DialogFactory;
import com.drasavel.crm.abker.utils.ToastUtils;
import com.drasavel.crm.abker.widght.dialog.CommonListSingleDialog;
import com.drasavel.crm.abker.widght.dialog.CommonTextDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InquiryNewListFragment extends BaseAbKeFragment {

    private SmartRefreshLayout smartRefresh;
    private RecyclerView mRecyclerView;
    /**
     * Built over the list view model's dataList itself, so pages loaded into that list show up
     * once pageDataStatus triggers notifyDataSetChanged.
     */
    private InquiryListAdapter inquiryAdapter;

    /**
     * Holds the type, status filter and package id for page requests, plus the row list shared
     * with the adapter; its pageStatus and pageDataStatus streams drive the list UI.
     */
    private InquiryNewListViewModel inquiryListViewModel = new InquiryNewListViewModel();
    /**
     * Sends the buy, duplicate-check, allocation and member-list requests; each result is read
     * through a getter after the matching boolean stream emits.
     */
    private InquiryViewModel inquiryViewModel = new InquiryViewModel();

    /**
     * Row whose action button was tapped last; the buy result handler and the retry dialog both
     * read it, so it must still be that row when the buy response arrives.
     */
    private InquiryNewInfo clickInquiryInfo;
    private String inquiryPackageId = "";
    /**
     * Passed with every buy request: reset to true when a buy starts from a row, set to false
     * after the first response, so a retry from the failure dialog sends false.
     */
    private boolean isFirstBuy = true;
    /**
     * True only between launching the duplicate-merge screen from allocationInquiry and receiving
     * its success event, so merges started elsewhere are ignored.
     */
    private boolean isWaitClashMerge = false;

    /**
     * Same as the three-argument factory with an empty package id.
     */
    public static InquiryNewListFragment getInstance(InquiryType inquiryType, String inquiryStatus) {
        return getInstance(inquiryType, inquiryStatus, "");
    }

    /**
     * The bundle keys written here must match the ones initView reads back.
     */
    public static InquiryNewListFragment getInstance(InquiryType inquiryType, String inquiryStatus, String inquiryPackageId) {
        InquiryNewListFragment fragment = new InquiryNewListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("type", inquiryType);
        bundle.putString("inquiryStatus", inquiryStatus);
        bundle.putString("inquiryPackageId", inquiryPackageId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Without arguments the host activity is finished and no views are bound. Otherwise the type
     * and status enum go into the list view model before the adapter is built, so the adapter gets
     * the type it renders with.
     */
    @Override
    protected void initView() {

        if (getArguments() == null) {
            requireActivity().finish();
            return;
        }

        inquiryListViewModel.inquiryType = (InquiryType) getArguments().getSerializable("type");
        String inquiryStatus = getArguments().getString("inquiryStatus");
        inquiryListViewModel.inquiryStatusEnum = InquiryStatusEnum.getEnumByState(inquiryStatus);
        inquiryPackageId = getArguments().getString("inquiryPackageId");

        // mRootView is inherited from the base fragment, which inflates attachLayoutRes.
        smartRefresh = mRootView.findViewById(R.id.smart_refresh);
        mRecyclerView = mRootView.findViewById(R.id.recycler_view);

        smartRefresh.setEnableRefresh(true);
        smartRefresh.setEnableLoadmore(true);
        //内容不满一屏时禁止上拉加载更多
        smartRefresh.setEnableLoadmoreWhenContentNotFull(false);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        inquiryAdapter = new InquiryListAdapter(inquiryListViewModel.dataList);
        inquiryAdapter.setInquiryType(inquiryListViewModel.inquiryType);
        mRecyclerView.setAdapter(inquiryAdapter);
    }

    /**
     * Asks for the assignable member list up front so showAllocationDialog usually has it ready.
     * The package id is copied into the view model before requestFirstPage so that call can read
     * it.
     */
    @Override
    protected void initData() {

        if (inquiryListViewModel.inquiryType == null || inquiryListViewModel.inquiryStatusEnum == null) {
            ToastUtils.showGlobalMessage(getString(R.string.error_common));
            getActivity().finish();
        }

        inquiryViewModel.requestInquiryUserList();
        inquiryListViewModel.inquiryPackageId = inquiryPackageId;
        inquiryListViewModel.requestFirstPage();
    }

    @Override
    protected void initListener() {

        // Subscribes to the view model streams first, then wires refresh, load-more, row click and
        // row-button click.
        observerViewModel();

        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //重置没有更多数据的状态
                smartRefresh.resetNoMoreData();
                // A refresh always restarts at page one; the preceding reset clears any earlier
                // no-more-data state so load-more works again.
                inquiryListViewModel.requestFirstPage();
            }
        });

        smartRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Page bookkeeping stays in the view model; the result comes back through
                // pageStatus and pageDataStatus.
                inquiryListViewModel.requestNextPage();
            }
        });

        inquiryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                InquiryNewInfo inquiryNewInfo = inquiryAdapter.getItem(position);
                // The detail screen gets the row object and the type as its enum name string.
                InquiryDetailActivity.startAction(getActivity(), inquiryNewInfo, inquiryListViewModel.inquiryType.name());
            }
        });

        inquiryAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Kept in a field rather than a local because the buy flow finishes asynchronously
                // and needs this row again.
                clickInquiryInfo = inquiryAdapter.getItem(position);
                if (clickInquiryInfo == null) {
                    ToastUtils.showGlobalMessage(getString(R.string.error_common));
                    return;
                }
                // Only two branches act: waiting-distribution and bought rows go to the duplicate
                // check with their own id, waiting-buy rows go to the buy confirmation. Any other
                // state does nothing.
                String state = clickInquiryInfo.getManagerStatus();
                //如果询盘状态为 待分配 或 已购,  则走查重流程
                if (state.equals(InquiryStatusEnum.WAIT_DISTRIBUTE.getStateName()) || state.equals(InquiryStatusEnum.HAS_BUY.getStateName())) {
                    checkClash(clickInquiryInfo.getId());
                } else if (state.equals(InquiryStatusEnum.WAIT_BUY.getStateName())) { //如果询盘状态为 待购, 则走购买流程
                    isFirstBuy = true;
                    buyInquiry();
                }
            }
        });
    }

    /**
     * Delivered on the main thread, so the adapter can be changed directly; an event with no
     * inquiry is dropped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(InquiryAssignEvent event) {
        if (event == null || event.inquiryInfo == null) {
            return;
        }
        updateAssignInquiry(event.inquiryInfo);
    }

    /**
     * Carries both the id of the row that was bought and the inquiry returned by the buy, since
     * the two ids may differ.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(InquiryBuyEvent event) {
        if (event == null) {
            return;
        }
        updateHasBuyInquiry(event.originInquiryId, event.inquiryInfo);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(AddClashCustomerSuccessEvent event) {
        if (event == null) {
            return;
        }
        // Page type 2 is the value passed to AddCustomerClashActivity in allocationInquiry. Only
        // merges started from this fragment count as a finished allocation.
        if (event.pageType == 2 && isWaitClashMerge) {
            // Cleared before allocating so a second matching event cannot report the same
            // allocation twice.
            isWaitClashMerge = false;
            inquiryAllocationSuccess(event.inquiryNewInfo);
        }
    }

    /**
     * 询盘分配成功， 更新数据状态
     */
    private void inquiryAllocationSuccess(InquiryNewInfo inquiryInfo) {
        // The list is not edited here; posting the event lets this fragment's own subscriber, and
        // any other subscribed list fragment, update its rows.
        InquiryAssignEvent inquiryAssignEvent = new InquiryAssignEvent();
        inquiryAssignEvent.inquiryInfo = inquiryInfo;
        EventBus.getDefault().post(inquiryAssignEvent);
        ToastUtils.showGlobalMessage("分配成功");
    }

    /**
     * The change depends on the status filter. ALL and HAS_BUY replace the row with the same id,
     * or insert the inquiry at the top and scroll there. WAIT_DISTRIBUTE removes the matching row,
     * for example [a, b] with an event for a becomes [b], and an event for b then leaves the list
     * empty with the empty view. DISTRIBUTE always inserts at the top without checking for an
     * existing copy. Other filters are left unchanged.
     */
    private void updateAssignInquiry(InquiryNewInfo inquiryInfo) {

        boolean isFind;

        if (inquiryListViewModel.inquiryStatusEnum == InquiryStatusEnum.ALL
                || inquiryListViewModel.inquiryStatusEnum == InquiryStatusEnum.HAS_BUY) {
            isFind = false;
            for (int i = 0; i < inquiryAdapter.getData().size(); i++) {
                InquiryNewInfo item = inquiryAdapter.getData().get(i);
                if (item.getId().equals(inquiryInfo.getId())) {
                    inquiryAdapter.getData().set(i, inquiryInfo);
                    inquiryAdapter.notifyItemChanged(i);
                    isFind = true;
                    break;
                }
            }
            if (!isFind) {
                inquiryAdapter.addData(0, inquiryInfo);
                mRecyclerView.smoothScrollToPosition(0);
            }
            return;
        }

        if (inquiryListViewModel.inquiryStatusEnum == InquiryStatusEnum.WAIT_DISTRIBUTE) {
            for (int i = 0; i < inquiryAdapter.getData().size(); i++) {
                InquiryNewInfo item = inquiryAdapter.getData().get(i);
                if (item.getId().equals(inquiryInfo.getId())) {
                    inquiryAdapter.remove(i);
                    // remove() alone leaves a blank list, so the inherited emptyView is set once
                    // the last row goes.
                    if (CollectionUtils.isEmpty(inquiryAdapter.getData())) {
                        inquiryAdapter.setEmptyView(emptyView);
                    }
                    break;
                }
            }
            return;
        }
        if (inquiryListViewModel.inquiryStatusEnum == InquiryStatusEnum.DISTRIBUTE) {
            inquiryAdapter.addData(0, inquiryInfo);
            mRecyclerView.smoothScrollToPosition(0);
        }
    }

    /**
     * ALL and HAS_BUY match on the returned inquiry's id, replacing in place or inserting at the
     * top. Every other filter removes the row whose id equals originInquiryId. For example, buying
     * row x, returned as inquiry y, drops x from a waiting-buy list and adds y to a bought list.
     */
    private void updateHasBuyInquiry(String originInquiryId, InquiryNewInfo inquiryInfo) {

        boolean isFind;
        if (inquiryListViewModel.inquiryStatusEnum == InquiryStatusEnum.ALL
                || inquiryListViewModel.inquiryStatusEnum == InquiryStatusEnum.HAS_BUY) {
            isFind = false;
            for (int i = 0; i < inquiryAdapter.getData().size(); i++) {
                InquiryNewInfo item = inquiryAdapter.getData().get(i);
                if (item.getId().equals(inquiryInfo.getId())) {
                    inquiryAdapter.getData().set(i, inquiryInfo);
                    inquiryAdapter.notifyItemChanged(i);
                    isFind = true;
                    break;
                }
            }
            if (!isFind) {
                inquiryAdapter.addData(0, inquiryInfo);
                mRecyclerView.smoothScrollToPosition(0);
            }
            return;
        }

        for (int i = 0; i < inquiryAdapter.getData().size(); i++) {
            InquiryNewInfo item = inquiryAdapter.getData().get(i);
            if (item.getId().equals(originInquiryId)) {
                inquiryAdapter.remove(i);
                if (CollectionUtils.isEmpty(inquiryAdapter.getData())) {
                    inquiryAdapter.setEmptyView(emptyView);
                }
                break;
            }
        }
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    /**
     * Each main-thread subscription except the first adds its Disposable to the inherited
     * disposablePool.
     */
    protected void observerViewModel() {

        inquiryViewModel.requestStatus.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<RequestStatus>() {
                    @Override
                    public void onNext(RequestStatus requestStatus) {
                        // Loading and error states of InquiryViewModel requests are shown through
                        // the shared helper with this fragment's context.
                        ActivityRequestStatusUtils.handleRequestStatus(getContext(), requestStatus);
                    }
                });

        inquiryViewModel.requestInquiryCheckSuccess
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(Boolean isSuccess) {
                        // On success the response is read from the view model, not from the
                        // emitted value, which only carries the flag.
                        if (isSuccess) {
                            InquiryCheckClashResponse response = inquiryViewModel.getInquiryCheckClashResponse();
                            allocationInquiry(response);
                        } else {
                            ToastUtils.showGlobalMessage(inquiryViewModel.getCheckErrorMsg());
                        }
                    }
                });

        inquiryViewModel.requestBuyInquiryState
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(Boolean isSuccess) {
                        // A false flag means the request itself failed; a true flag can still
                        // carry a rejected buy, which response.isSuccess tells apart.
                        if (!isSuccess) {
                            ToastUtils.showGlobalMessage(inquiryViewModel.getErrorMsg());
                            return;
                        }
                        // Any answer from the server counts as the first attempt, so a retry from
                        // the dialog below sends false.
                        isFirstBuy = false;
                        InquiryBuyResponse response = inquiryViewModel.getInquiryBuyResponse();
                        if (response.isSuccess()) {
                            ToastUtils.showGlobalMessage("询盘购买成功");
                            InquiryBuyEvent inquiryBuyEvent = new InquiryBuyEvent();
                            // The origin id is the tapped row's id, while the duplicate check
                            // below uses the company inquiry id from the response, so allocation
                            // works on the bought copy.
                            inquiryBuyEvent.originInquiryId = clickInquiryInfo.getId();
                            inquiryBuyEvent.inquiryInfo = response.getInquiryDetail();
                            EventBus.getDefault().post(inquiryBuyEvent);
                            checkClash(response.getCompanyInquiryId());
                        } else {
                            // A rejected buy lists the customer-clash reasons from InquiryHelper;
                            // "continue" resends the same row with isFirstBuy now false.
                            String clashInfo = "询盘购买失败，失败原因：\n";
                            clashInfo += InquiryHelper.getInquiryFailReason(response.getCustomerClash());
                            CommonTextDialog dialog = new CommonTextDialog.Builder()
                                    .setContent(clashInfo)
                                    .setContentGravity(Gravity.LEFT)
                                    .setTitle(getString(R.string.dialog_title))
                                    .setRightStr("继续购买", R.color.main_blue)
                                    .setLeftStr("取消购买")
                                    .setListener(new CommonTextDialog.CommonTextDialogImpl() {
                                        @Override
                                        public void clickRightBtn() {
                                            inquiryViewModel.buyInquiry(inquiryListViewModel.inquiryType.name(), clickInquiryInfo.getId(), isFirstBuy);
                                        }
                                    }).create();
                            DialogFactory.getInstance().showDialogFragment(getActivity(), dialog);
                        }
                    }
                });

        inquiryViewModel.requestInquiryAllocationSuccess
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(Boolean isSuccess) {
                        if (isSuccess) {
                            // The allocated inquiry comes from the view model getter and goes
                            // through the same event path as a merge finished elsewhere.
                            inquiryAllocationSuccess(inquiryViewModel.getInquiryInfo());
                        } else {
                            ToastUtils.showGlobalMessage(inquiryViewModel.getAllocationErrorMsg());
                        }
                    }
                });

        inquiryViewModel.requestInquiryUserListSuccess
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(Boolean isSuccess) {

                    }
                });

        inquiryListViewModel.pageStatus
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(Integer pageStatus) {
                        // Each page status updates both the adapter's state views (error, loading,
                        // empty) and the refresh layout's refresh and load-more indicators.
                        inquiryListViewModel.setAdapterStatus(inquiryAdapter, pageStatus, errorView, loadingView, emptyView);
                        inquiryListViewModel.setRefreshStatus(smartRefresh, pageStatus);
                    }
                });

        inquiryListViewModel.pageDataStatus
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(Boolean isSuccess) {
                        // Redraws whether or not the flag is true, because rows are already in the
                        // shared dataList.
                        inquiryAdapter.notifyDataSetChanged();
                    }
                });
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_inquiry_list;
    }


    /**
     * Nothing is sent until the user confirms; the request uses the type name, the stored row's id
     * and the current isFirstBuy.
     */
    private void buyInquiry() {
        CommonTextDialog dialog = new CommonTextDialog.Builder()
                .setContent("确定购买该询盘吗")
                .setTitle("温馨提示")
                .setRightStr("购买", R.color.main_blue)
                .setLeftStr("取消")
                .setListener(new CommonTextDialog.CommonTextDialogImpl() {
                    @Override
                    public void clickRightBtn() {
                        inquiryViewModel.buyInquiry(inquiryListViewModel.inquiryType.name(), clickInquiryInfo.getId(), isFirstBuy);
                    }
                }).create();
        DialogFactory.getInstance().showDialogFragment(this, dialog);
    }

    /**
     * Null or empty ids stop with a generic error toast; otherwise the result arrives later on
     * requestInquiryCheckSuccess.
     */
    public void checkClash(String id) {
        if (TextUtils.isEmpty(id)) {
            ToastUtils.showGlobalMessage(getString(R.string.error_common));
            return;
        }
        inquiryViewModel.checkInquiryClash(id);
    }

    /**
     * A missing response or inquiry id stops with an error toast. With a duplicate customer the
     * merge screen opens with page type 2, and the flag is set so the later success event is
     * accepted. Without one the member picker opens with an empty merge customer id.
     */
    private void allocationInquiry(InquiryCheckClashResponse response) {
        if (response == null || TextUtils.isEmpty(response.getInquiryId())) {
            ToastUtils.showGlobalMessage(getString(R.string.error_common));
            return;
        }

        //有客户重复，尝试合并
        if (response.isClash()) {
            List<CustomerClashResponse> customerClash = response.getCustomerClash();
            isWaitClashMerge = true;
            AddCustomerClashActivity.startAction(getActivity(), 2, customerClash, response.getInquiryId());
        } else {
            showAllocationDialog(response.getInquiryId(), "");
        }
    }

    private void chooseClashUser(String inquiryId, List<CustomerClashResponse> clashList) {
        ArrayList<String> clashNameList = new ArrayList<>();
        for (CustomerClashResponse response : clashList) {
            clashNameList.add(response.getCustomName());
        }
        CommonListSingleDialog shareCompanyDialog = new CommonListSingleDialog.Builder()
                .setTitle("选择合并人")
                .setListDatas(clashNameList)
                .setRightStr("合并")
                .setLeftStr("取消")
                .setListener(new CommonListSingleDialog.CommonListSingleDialogImpl() {
                    @Override
                    public void clickRightBtn(int listTag, int position) {
                        if (position == -1) {
                            ToastUtils.showGlobalMessage("请选择合并客户");
                            return;
                        }
                        CustomerClashResponse clashResponse = clashList.get(position);
                        if (clashResponse.getBelgType() == 1) {
                            inquiryViewModel.requestInquiryAllocation(inquiryId, clashResponse.getMemId(), clashResponse.getCustomId());
                        } else {
                            //弹出用户选择框
                            showAllocationDialog(inquiryId, clashResponse.getCustomId());
                        }
                    }
                }).create();
        DialogFactory.getInstance().showDialogFragment(this, shareCompanyDialog);
    }

    /**
     * If the member list has not arrived yet, it is requested again and the user has to tap the
     * row once more; an empty list only shows a toast.
     */
    private void showAllocationDialog(String inquiryId, String mergeCustomerId) {
        if (inquiryViewModel.getInquiryUserList() == null) {
            ToastUtils.showGlobalMessage("可分配成员数据加载中,请稍后重试");
            inquiryViewModel.requestInquiryUserList();
            return;
        }
        if (CollectionUtils.isEmpty(inquiryViewModel.getInquiryUserList().getCustomList())) {
            ToastUtils.showGlobalMessage("暂无可分配成员,请稍后重试");
            return;
        }
        // Names are added in the same order as the member list, so the picked position indexes
        // straight back into it.
        ArrayList<String> stringList = new ArrayList<>();
        for (InquiryUserList.InquiryUser user : inquiryViewModel.getInquiryUserList().getCustomList()) {
            stringList.add(user.getMemName());
        }
        CommonListSingleDialog shareCompanyDialog = new CommonListSingleDialog.Builder()
                .setTitle("将客户分配给")
                .setListDatas(stringList)
                .setRightStr("分配")
                .setListener(new CommonListSingleDialog.CommonListSingleDialogImpl() {
                    @Override
                    public void clickRightBtn(int listTag, int position) {
                        // -1 means no entry was selected.
                        if (position == -1) {
                            ToastUtils.showGlobalMessage("请选择分配客户");
                            return;
                        }
                        // The member list is read again at click time, so the position only
                        // matches if that list hasn't been replaced since the dialog opened.
                        InquiryUserList.InquiryUser user = inquiryViewModel.getInquiryUserList().getCustomList().get(position);
                        // The merge customer id stays empty unless a caller passed one, and the
                        // outcome returns on requestInquiryAllocationSuccess.
                        inquiryViewModel.requestInquiryAllocation(inquiryId, user.getMemId(), mergeCustomerId);
                    }
                }).create();
        DialogFactory.getInstance().showDialogFragment(this, shareCompanyDialog);
    }

    /**
     * Reloads from page one like pull-to-refresh, but does not call resetNoMoreData.
     */
    @Override
    public void reLoadData() {
        inquiryListViewModel.requestFirstPage();
    }

}
