/*
 * Shows a paged list of peer supplier entries for one company, with pull-to-refresh and load-more.
 * newInstance puts the company id and role type in the arguments Bundle, and initView reads them
 * back and attaches an adapter built on the view model's dataList. initData hands both values to
 * CompanyPartnerViewModel and asks for the first page. The view model answers through three
 * streams observed on the main thread: page status drives the placeholder and refresh views, a
 * data signal redraws the adapter, and error text opens a dialog.
 */
package com.drasavel.crm.abker.fragment.main.home.customs.detail;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.home.customs.SeaDataDetailActivity;
import com.drasavel.crm.abker.adapter.main.customs.ItemCompanyPartnerAdapter;
import com.drasavel.crm.abker.base.BaseAbKeFragment;
import com.drasavel.crm.abker.bean.home.sea.SeaAnalysisReportData;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.DialogFactory;
import com.drasavel.crm.abker.utils.DividerUtils;
import com.drasavel.crm.abker.viewmodel.home.customs.detail.CompanyPartnerViewModel;
import com.drasavel.crm.abker.widght.dialog.CommonTextDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * 同行供应商
 */
public class CustomsCompanyPartnerFragment extends BaseAbKeFragment {
    @BindView(R.id.recycle_view)
    RecyclerView mRecyclerView; // recycle控件
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh; //刷新加载控件

    private ItemCompanyPartnerAdapter mAdapter; //同行供应商adapter
    /**
     * Created with the fragment, so its dataList exists before initView builds the adapter on it.
     */
    private CompanyPartnerViewModel mViewModel = new CompanyPartnerViewModel(); //管理数据

    private String companyId; //公司Id
    private int roleType = 1; //角色类型

    /**
     * initView reads the Bundle back under these same keys, so both places must use matching key
     * strings.
     */
    public static CustomsCompanyPartnerFragment newInstance(String companyId, int roleType) {
        CustomsCompanyPartnerFragment instance = new CustomsCompanyPartnerFragment();
        Bundle bundle = new Bundle();
        bundle.putString("companyId", companyId);
        bundle.putInt("roleType", roleType);
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_customs_company_partner;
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
        // Bundle.getInt gives 0 when the key is absent, and the click handler acts on neither role
        // for 0.
        roleType = getArguments().getInt("roleType");
        // Keeps load-more from firing while the list is still shorter than the screen, so a short
        // first page does not trigger requestNextPage.
        smartRefresh.setEnableLoadmoreWhenContentNotFull(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new ItemCompanyPartnerAdapter(mViewModel.dataList);
        mRecyclerView.setAdapter(mAdapter);
        DividerUtils.getInstance().addDivider(getActivity(), mRecyclerView, 0);
    }

    //请求数据
    @Override
    protected void initData() {
        mViewModel.setRoleType(roleType);
        mViewModel.setCompanyId(companyId);
        mViewModel.requestFirstPage();
    }

    //recycle、adapter、重新加载控件初始化设置
    @Override
    protected void initListener() {
        // Uses mAdapter, so initView must already have created it.
        observerViewModel(); //监听
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SeaAnalysisReportData.SubInfo subInfo = mViewModel.dataList.get(position);
                // Role 1 opens the detail screen with mode 2 and role 2 with mode 1, and any other
                // role ignores the tap. For example, roleType 2 and a row whose id is X call
                // startAction(activity, X, true, 1).
                if (roleType == 1) {
                    SeaDataDetailActivity.startAction(getActivity(), subInfo.getId(), true, 2);
                } else if (roleType == 2) {
                    SeaDataDetailActivity.startAction(getActivity(), subInfo.getId(), true, 1);
                }
            }
        });

        //刷新
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clears an earlier no-more-data state so load-more works again once the list
                // restarts from page one.
                smartRefresh.resetNoMoreData();
                mViewModel.requestFirstPage();
            }
        });

        //加载更多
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

}
