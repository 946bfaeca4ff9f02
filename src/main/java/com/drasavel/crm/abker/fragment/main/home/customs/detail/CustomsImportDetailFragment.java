/*
 * Shows a paged list of customs records for one company and type, with pull-to-refresh and
 * load-more, and opens a popup with a record's details when its description is tapped. newInstance
 * stores both values in the arguments Bundle, and initView reads them back and attaches a
 * SeaListAdapter built on the view model's dataList. initData passes them to SeaListOtherViewModel
 * and asks for the first page. Status, data and error streams from the view model are observed on
 * the main thread to drive the placeholder views, the refresh layout, adapter redraws and an error
 * dialog.
 */
package com.drasavel.crm.abker.fragment.main.home.customs.detail;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.adapter.main.customs.SeaListAdapter;
import com.drasavel.crm.abker.base.BaseAbKeFragment;
import com.drasavel.crm.abker.bean.sea.CustomsRecordBean;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.DialogFactory;
import com.drasavel.crm.abker.utils.DividerUtils;
import com.drasavel.crm.abker.utils.UiUtils;
import com.drasavel.crm.abker.viewmodel.home.customs.SeaListOtherViewModel;
import com.drasavel.crm.abker.widght.dialog.CommonTextDialog;
import com.drasavel.crm.abker.widght.pop.BillPopupWindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class CustomsImportDetailFragment extends BaseAbKeFragment {
    @BindView(R.id.listRefresh_recycler)
    RecyclerView mRecyclerView; // recycle控件
    @BindView(R.id.listRefresh_smartRefresh)
    SmartRefreshLayout smartRefresh; //刷新加载控件

    private SeaListAdapter mAdapter; //海关数据adapter
    private SeaListOtherViewModel mViewModel = new SeaListOtherViewModel(); //管理数据

    private String companyId; //公司Id
    /**
     * Defaults to 1 but is replaced by the argument value in initView, where Bundle.getInt gives 0
     * if the key is absent.
     */
    private int type = 1; //类型

    /**
     * initView reads the Bundle back under these same keys, so both places must use matching key
     * strings.
     */
    public static CustomsImportDetailFragment newInstance(String companyId, int type) {
        CustomsImportDetailFragment instance = new CustomsImportDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("companyId", companyId);
        bundle.putInt("type", type);
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_list_refresh;
    }

    //初始化控件和数据
    @Override
    protected void initView() {
        // With no arguments there is no company to query, so the host activity is closed and the
        // rest of the setup is skipped.
        if (getArguments() == null) {
            requireActivity().finish();
            return;
        }
        companyId = getArguments().getString("companyId");
        type = getArguments().getInt("type");

        // Load-more does not fire while the list is shorter than the screen, and refresh and
        // load-more are both turned on explicitly.
        smartRefresh.setEnableLoadmoreWhenContentNotFull(false);
        smartRefresh.setEnableRefresh(true);
        smartRefresh.setEnableLoadmore(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new SeaListAdapter(mViewModel.dataList);
        // Turns off the adapter's company click, so in this list only the description child view
        // reacts to taps.
        mAdapter.setCanClickCompany(false);
        mRecyclerView.setAdapter(mAdapter);
        DividerUtils.getInstance().addDivider(getActivity(), mRecyclerView, 1, R.color.main_bg);
    }

    //请求数据
    @Override
    protected void initData() {
        mViewModel.setType(type);
        mViewModel.setCompanyId(companyId);
        mViewModel.requestFirstPage();
    }

    //recycle、adapter、重新加载控件初始化设置
    @Override
    protected void initListener() {
        observerViewModel(); //监听

        // Reacts only to child-view clicks, and only the description view's id opens the detail
        // popup; clicks on other children do nothing.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                if (id == R.id.item_customs_export_description_tv) {
                    // The adapter returns the record at this position, and showSeaDetail ignores a
                    // null result.
                    CustomsRecordBean bean = mAdapter.getItem(position);
                    showSeaDetail(bean);
                }
            }
        });

        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clears an earlier no-more-data state so load-more works again once the list
                // restarts from page one.
                smartRefresh.resetNoMoreData();
                mViewModel.requestFirstPage();
            }
        });

        smartRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                mViewModel.requestNextPage();
            }
        });
    }

    //管理数据变化、改变刷新、更新状态等
    protected void observerViewModel() {
        //监听刷新状态
        mViewModel.pageStatus.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Integer>() {
            @Override
            public void onNext(Integer status) {
                ((TextView) errorView.findViewById(R.id.errorLayout_text)).setText(mViewModel.getErrorMsg());
                // One status value drives both the adapter's error, loading and empty views and
                // the refresh layout's indicators.
                mViewModel.setAdapterStatus(mAdapter, status, errorView, loadingView, emptyView);
                mViewModel.setRefreshStatus(smartRefresh, status);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                // The subscription is collected in the inherited disposablePool, not held in this
                // fragment.
                disposablePool.add(disposable);
            }
        });

        //监听数据变化
        mViewModel.pageDataStatus.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onNext(Boolean aBoolean) {
                // Redraws every row, because the adapter is built on the dataList the view model
                // changes.
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                disposablePool.add(disposable);
            }
        });

        //监听异常
        mViewModel.requestErrorDialog.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<String>() {
            @Override
            public void onNext(String error) {
                // Each error string opens its own dialog with a single confirm button.
                CommonTextDialog dialog = new CommonTextDialog.Builder()
                        .setContent(error)
                        .setTitle("温馨提示")
                        .setRightStr("确定", R.color.main_blue)
                        .create();
                DialogFactory.getInstance().showDialogFragment(getActivity(), dialog);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable);
                disposablePool.add(disposable);
            }
        });
    }

    @Override
    public void reLoadData() {
        // Reloads from page one with the same call that initData and pull-to-refresh use.
        mViewModel.requestFirstPage();
    }

    /**
     * 显示详情
     */
    public void showSeaDetail(CustomsRecordBean data) {
        if (data != null) {
            BillPopupWindow popupWindow = new BillPopupWindow(getActivity(), data);
            // Turning clipping off lets the popup be placed beyond the screen bounds, and the call
            // below anchors it to the activity window's decor view.
            popupWindow.setClippingEnabled(false);
            popupWindow.showAsDropDown(getActivity().getWindow().getDecorView(), Gravity.BOTTOM, UiUtils.getScreenHeight(), 0);
        }
    }

}
