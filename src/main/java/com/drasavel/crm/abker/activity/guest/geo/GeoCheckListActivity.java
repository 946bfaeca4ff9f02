/*
 * Screen that shows check tasks in a paged, pull-to-refresh list filtered by status tabs. The view
 * model holds the data list the adapter is built over and emits three streams: request status,
 * page status and a data-changed signal. This activity observes each stream on the main thread and
 * turns it into status views, refresh-layout state and list redraws. Tapping a tab sets the view
 * model's status filter and reloads page one, and so do pull-to-refresh and reLoadData, while
 * load-more asks for the next page. Tapping a row opens the details screen, and the title's right
 * text opens the form screen.
 */
package com.drasavel.crm.abker.activity.guest.geo;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.guest.geo.adapter.GeoCheckListAdapter;
import com.drasavel.crm.abker.activity.guest.geo.bean.GeoCheckTaskListBean;
import com.drasavel.crm.abker.activity.guest.geo.viewModel.GeoCheckListViewModel;
import com.drasavel.crm.abker.application.MainApp;
import com.drasavel.crm.abker.base.BaseAbKeActivity;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.ActivityRequestStatusUtils;
import com.drasavel.crm.abker.widght.CommonEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class GeoCheckListActivity extends BaseAbKeActivity {

    @BindView(R.id.title_left_img)
    ImageView titleLeftImg;
    @BindView(R.id.title_middle_text)
    TextView titleMiddleText;
    @BindView(R.id.title_line)
    View titleLine;
    @BindView(R.id.title_right_text)
    TextView titleRightText;
    @BindView(R.id.geoCheckList_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.searchEdit)
    CommonEditText searchEdit;
    @BindView(R.id.geoCheckList_refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.geoCheckList_recyclerView)
    RecyclerView recyclerView;

    /**
     * The view model is created with the activity. Its dataList is handed to the adapter in
     * initView, and rows change only when the view model writes that list and pageDataStatus
     * triggers a redraw.
     */
    private GeoCheckListViewModel mViewModel = new GeoCheckListViewModel();
    private GeoCheckListAdapter mAdapter;

    private CommonNavigatorAdapter navigatorAdapter;
    /**
     * Titles and statuses are matched by index. Adding a tab means adding an entry to both lists,
     * or tabStatus.get(index) throws or picks the wrong filter.
     */
    private List<String> tabTitles = new ArrayList<>(Arrays.asList("全部", "待提交", "待执行", "已完成", "有异常"));
    // 状态筛选：对应标签页顺序，空字符串代表不限
    private List<String> tabStatus = new ArrayList<>(Arrays.asList("", "NOT_STARTED", "PENDING", "SUCCEEDED", "FAILED"));

    public static void startAction(Context context) {
        context.startActivity(new Intent(context, GeoCheckListActivity.class));
    }

    @Override
    public void setStatusBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_geo_check_list;
    }

    /**
     * setupMagicIndicator runs before the adapter exists, which is fine because the tab click
     * handlers only use the adapter later through the view model. The search box is hidden.
     */
    @Override
    protected void initView() {
        titleMiddleText.setText("GEO检测");
        titleLine.setVisibility(View.GONE);
        titleRightText.setVisibility(View.VISIBLE);
        titleRightText.setText("新建");
        titleRightText.setTextColor(getResources().getColor(R.color.new_blue));
        titleRightText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        setupMagicIndicator();
        searchEdit.setVisibility(View.GONE);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is built over the view model's list rather than a copy held here, so
        // observerViewModel only needs to call notifyDataSetChanged.
        mAdapter = new GeoCheckListAdapter(mViewModel.dataList);
        recyclerView.setAdapter(mAdapter);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadmore(true);
        // Load-more does not fire while the first page does not fill the screen.
        refreshLayout.setEnableLoadmoreWhenContentNotFull(false);
    }

    @Override
    protected void initData() {
        // The first load uses whatever status the view model already holds, since no tab has been
        // tapped yet.
        mViewModel.requestFirstPage();
    }

    @Override
    protected void initListener() {
        observerViewModel();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clears an earlier no-more-data state so that load-more works again after page
                // one reloads.
                GeoCheckListActivity.this.refreshLayout.resetNoMoreData();
                mViewModel.requestFirstPage();
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                mViewModel.requestNextPage();
            }
        });
        // 列表项点击进入详情页
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // getItem can return null, so the click is ignored in that case. The list bean is
            // converted with toReportBean for the details screen.
            GeoCheckTaskListBean bean = mAdapter.getItem(position);
            if (bean != null) {
                GeoCheckDetailsActivity.startAction(mContext, bean.toReportBean());
            }
        });
    }

    private void observerViewModel() {
        // 接口请求过程中的状态
        mViewModel.requestStatus
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<RequestStatus>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Each subscription is added to disposablePool, which belongs to the base
                        // activity.
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(RequestStatus requestStatus) {
                        ActivityRequestStatusUtils.handleRequestStatus(GeoCheckListActivity.this, requestStatus);
                    }

                });
        // 分页加载状态（加载中、加载完成、加载失败、列表为空或有数据）
        mViewModel.pageStatus
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(Integer integer) {
                        // The same page-status code drives both the adapter's error, loading and
                        // empty views and the refresh layout's state.
                        mViewModel.setAdapterStatus(mAdapter, integer, errorView, loadingView, emptyView);
                        mViewModel.setRefreshStatus(refreshLayout, integer);
                    }

                });
        // 分页加载数据
        mViewModel.pageDataStatus
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        // The Boolean value is ignored. Every emission redraws the whole list.
                        mAdapter.notifyDataSetChanged();
                    }

                });
    }

    @OnClick({R.id.title_left_img, R.id.title_right_text})
    void onClickTitle(View view) {
        // Only the two title views are bound to this handler, so the else branch is always the
        // right title text.
        if (view.getId() == R.id.title_left_img) {
            finish();
        } else {
            // 新建按钮：打开 GEO 检测表单页
            GeoCheckFormActivity.startAction(mContext, null);
        }
    }

    /**
     * @description 设置状态标签页
     */
    private void setupMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the tabs evenly across the width.
        commonNavigator.setAdjustMode(true);
        navigatorAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabTitles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(GeoCheckListActivity.this);
                simplePagerTitleView.setNormalColor(Color.parseColor("#555555"));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.new_blue));
                simplePagerTitleView.setText(tabTitles.get(index));
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // No pager drives this indicator, so the click moves it by hand: it
                        // selects the page, then sets a zero scroll offset so the line sits under
                        // the tapped tab.
                        magicIndicator.onPageSelected(index);
                        magicIndicator.onPageScrolled(index, 0, 0);
                        // 标签页切换 -> 按状态筛选并重新请求第一页
                        mViewModel.setStatus(tabStatus.get(index));
                        // As with pull-to-refresh, no-more-data is reset before page one reloads
                        // with the new filter.
                        refreshLayout.resetNoMoreData();
                        mViewModel.requestFirstPage();
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(MainApp.getContext());
                indicator.setColors(MainApp.getContext().getResources().getColor(R.color.new_blue));
                // Wrap-content mode makes the line as wide as the tab's text rather than the whole
                // tab.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setRoundRadius(5);
                indicator.setLineHeight(5);
                return indicator;
            }
        };
        commonNavigator.setAdapter(navigatorAdapter);
        magicIndicator.setNavigator(commonNavigator);
    }

    @Override
    public void reLoadData() {
        mViewModel.requestFirstPage();
    }

}
