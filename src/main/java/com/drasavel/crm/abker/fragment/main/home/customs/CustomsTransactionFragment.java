/*
 * Shows a paged list of customs transaction records and routes taps on them either to detail
 * screens or to a membership prompt. The host passes a search filter through refreshData, which
 * stores it on CustomsTransactionViewModel and starts a first load. Pull-to-refresh and retry
 * repeat that load, while pull-up pages further only when isLoadMore is true. init wires the
 * RecyclerView, adapter and refresh layout into the view model, which fills the adapter and
 * reports layout states and error messages through the two streams observed here. The public
 * isLoadMore flag gates both paging and opening buyer or supplier company details; while it is
 * false, both paths show the upgrade tip dialog instead.
 */
package com.drasavel.crm.abker.fragment.main.home.customs;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.accountInfo.AccountCenterActivity;
import com.drasavel.crm.abker.activity.accountInfo.bean.BuyTypeEnum;
import com.drasavel.crm.abker.activity.home.customs.SeaDataDetailActivity;
import com.drasavel.crm.abker.adapter.main.customs.SeaListAdapter;
import com.drasavel.crm.abker.base.activity.StatusBaseFragment;
import com.drasavel.crm.abker.bean.home.sea.SeaSearchFilterData;
import com.drasavel.crm.abker.bean.sea.CustomsRecordBean;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.Constant;
import com.drasavel.crm.abker.utils.DialogFactory;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.utils.ToastUtils;
import com.drasavel.crm.abker.utils.UiUtils;
import com.drasavel.crm.abker.utils.ViewUtils;
import com.drasavel.crm.abker.viewmodel.home.customs.CustomsTransactionViewModel;
import com.drasavel.crm.abker.widght.decoration.DividerItemDecoration;
import com.drasavel.crm.abker.widght.dialog.CommonTextDialog;
import com.drasavel.crm.abker.widght.dialog.CommonTipDialog;
import com.drasavel.crm.abker.widght.pop.BillPopupWindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class CustomsTransactionFragment extends StatusBaseFragment implements StatusBaseFragment.RetryOnclick {

    private CustomsTransactionViewModel mTransactionViewModel = new CustomsTransactionViewModel();
    private RecyclerView recycleView;
    private SeaListAdapter mAdapter;
    /**
     * Gate read by load-more and by both company-detail taps; it is public and never assigned in
     * this class, so its value comes from outside.
     */
    public boolean isLoadMore = false;
    private SmartRefreshLayout smartRefresh;

    /**
     * The arguments Bundle stays empty; the search filter arrives later through refreshData.
     */
    public static CustomsTransactionFragment newInstance() {
        CustomsTransactionFragment fragment = new CustomsTransactionFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_recommend_layout;
    }

    @Override
    protected void init(View root) {
        recycleView = root.findViewById(R.id.recycle_view);
        smartRefresh = root.findViewById(R.id.smart_refresh);
        setRefreshAndLoadMore();
        setRetryOnclick(this);
        recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycleView.addItemDecoration(new DividerItemDecoration(getActivity(), 0));
        // The adapter starts with no data; it is handed to the view model next, which populates
        // it.
        mAdapter = new SeaListAdapter(null);
        recycleView.setAdapter(mAdapter);
        // The view model keeps references to the adapter and refresh layout so it can fill the
        // list and finish refresh or load-more itself.
        mTransactionViewModel.setSeaListAdapter(mAdapter);
        mTransactionViewModel.setSmartRefreshLayout(smartRefresh);
    }

    /**
     * A null filter only shows a toast and leaves the stored request untouched. Otherwise the
     * filter is set on the view model before getSeaList(true), so the load uses it. mLayoutHelper
     * is null-checked because it may not exist yet.
     */
    public void refreshData(SeaSearchFilterData filterData) {
        if (filterData == null) {
            ToastUtils.showGlobalMessage("请输入要搜索的内容");
            return;
        }
        mTransactionViewModel.setRequestData(filterData);
        if (mLayoutHelper != null) {
            mLayoutHelper.showLayout(Constant.StatusViewType.loadingMode);
        }
        mTransactionViewModel.getSeaList(true);
    }

    /**
     * Delegates to the view model's current page number.
     */
    public int getPageNo() {
        return mTransactionViewModel.getPageNo();
    }

    @Override
    protected void setEvent() {
        // Relies on mAdapter already created in init. Each branch drops rapid repeat taps via
        // isFastClick before acting on the row at position.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.item_customs_export_buyer_tv:
                    //进口商
                    if (ViewUtils.isFastClick())
                        return;
                    CustomsRecordBean item = mAdapter.getItem(position);
                    clickImportCustomer(item);
                    break;
                case R.id.item_customs_export_description_tv:
                    if (ViewUtils.isFastClick())
                        return;
                    showSeaDetail(mAdapter.getItem(position));
                    break;
                case R.id.item_customs_export_supplier_tv:
                    //出口商
                    if (ViewUtils.isFastClick())
                        return;
                    clickExportCustomer(mAdapter.getItem(position));
                    break;
            }
        });
    }

    @Override
    protected void observerViewModel() {
        // Each error message from the view model opens a dialog whose right button leads to the
        // account center to buy customs data. Emissions are moved to the main thread because they
        // build UI, and each subscription is kept in disposablePool.
        mTransactionViewModel.requestErrorDialog
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(String s) {
                        CommonTextDialog commonTextDialog = new CommonTextDialog.Builder()
                                .setContent(s)
                                .setTitle("温馨提示")
                                .setRightStr("充值", R.color.main_blue)
                                .setLeftStr("取消")
                                .setListener(new CommonTextDialog.CommonTextDialogImpl() {
                                    @Override
                                    public void clickRightBtn() {
                                        AccountCenterActivity.startAction(getActivity(), BuyTypeEnum.CUSTOMS_DATA);
                                    }
                                })
                                .create();
                        DialogFactory.getInstance().showDialogFragment(getActivity(), commonTextDialog);
                    }
                });
        // Layout states from the view model switch the status view on the main thread; unlike
        // refreshData, this path does not null-check mLayoutHelper.
        mTransactionViewModel.requestLayoutStatus
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Constant.StatusViewType>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(Constant.StatusViewType statusViewType) {
                        mLayoutHelper.showLayout(statusViewType);
                    }
                });
    }

    /**
     * Refresh always reloads with getSeaList(true), while load-more asks for the next batch with
     * getSeaList(false) only when isLoadMore allows. Otherwise the footer is finished at once so
     * its spinner does not stay up, and the upgrade tip is shown.
     */
    private void setRefreshAndLoadMore() {
        smartRefresh.setEnableRefresh(true);
        smartRefresh.setEnableLoadmore(true);
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mTransactionViewModel.getSeaList(true);
            }
        });
        smartRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                if (isLoadMore) {
                    mTransactionViewModel.getSeaList(false);
                } else {
                    refreshLayout.finishLoadmore();
                    showUpgradeVIPDialog();
                }
            }
        });
    }

    /**
     * Shows loading, then reloads with the filter already stored on the view model.
     */
    @Override
    public void retryOnclick() {
        mLayoutHelper.showLayout(Constant.StatusViewType.loadingMode);
        mTransactionViewModel.getSeaList(true);
    }

    /**
     * A null record does nothing. The popup is anchored to the activity's decor view with clipping
     * disabled, so its position is not limited to the window bounds; the screen height is passed
     * among its offsets.
     */
    public void showSeaDetail(CustomsRecordBean customsRecordBean) {
        if (customsRecordBean != null) {
            BillPopupWindow billPopupWindow = new BillPopupWindow(getActivity(), customsRecordBean);
            billPopupWindow.setClippingEnabled(false);
            billPopupWindow.showAsDropDown(getActivity().getWindow().getDecorView(), Gravity.BOTTOM, UiUtils.getScreenHeight(), 0);
        }
    }

    /**
     * Records with an empty supplier id are ignored. With isLoadMore true, the supplier opens in
     * SeaDataDetailActivity with code 2, while the buyer path below uses 1. With isLoadMore false,
     * the upgrade dialog shows.
     */
    public void clickExportCustomer(CustomsRecordBean item) {
        if (StringUtils.isEmpty(item.getSupplierCustomerId())) {
            return;
        }

        if (isLoadMore) {
            //跳转企业详情
            SeaDataDetailActivity.startAction(getActivity(), item.getSupplierCustomerId(), false, 2);//出口商
        } else {
            showUpgradeVIPDialog();
        }
    }

    /**
     * Mirrors clickExportCustomer, but uses the buyer id and code 1.
     */
    public void clickImportCustomer(CustomsRecordBean item) {
        if (StringUtils.isEmpty(item.getBuyerCustomerId())) {
            return;
        }

        if (isLoadMore) {
            //跳转企业详情
            SeaDataDetailActivity.startAction(getActivity(), item.getBuyerCustomerId(), false, 1);//进口商
        } else {
            showUpgradeVIPDialog();
        }
    }

    /**
     * Builds a tip dialog from the sea-data VIP string resource, with no buttons set here. It is
     * shown with this fragment as host, whereas the error dialog is shown through the activity.
     */
    private void showUpgradeVIPDialog() {
        CommonTipDialog commonTipDialog = new CommonTipDialog.Builder()
                .setContent(getString(R.string.tips_sea_data_vip))
                .setTitle("温馨提示")
                .setLineSpace(15)
                .setContentSize(13)
                .create();
        DialogFactory.getInstance().showDialogFragment(this, commonTipDialog);
    }

}
