/*
 * Shows a paged, refreshable list of website traffic records and lets the user narrow it by a
 * domain search and three single-choice filters. One view model holds the criteria in filterInfo;
 * each search, filter choice or pull-down writes there if needed and then calls requestFirstPage,
 * while pull-up calls requestNextPage. Results come back through the view model's Rx streams
 * observed on the main thread: request and page status drive the loading, error, empty and refresh
 * views, and data signals make the adapter redraw. The filter tab stays hidden until paramsSuccess
 * emits true, then setupFilterData builds its options from the loaded templates and countries.
 */
package com.drasavel.crm.abker.activity.guest.website_build;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.guest.website_build.adapter.WebsiteUserBehaviorAdapter;
import com.drasavel.crm.abker.activity.guest.website_build.bean.WebsiteFormTemplateBean;
import com.drasavel.crm.abker.activity.guest.website_build.viewModel.WebsiteUserBehaviorViewModel;
import com.drasavel.crm.abker.base.BaseAbKeActivity;
import com.drasavel.crm.abker.bean.sea.SeaCountryInfo;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.ActivityRequestStatusUtils;
import com.drasavel.crm.abker.utils.DialogFactory;
import com.drasavel.crm.abker.utils.KeyBoardUtils;
import com.drasavel.crm.abker.utils.date.DateUtil;
import com.drasavel.crm.abker.widght.CommonEditText;
import com.drasavel.crm.abker.widght.filter_tab.FilterBottomDialog;
import com.drasavel.crm.abker.widght.filter_tab.FilterItem;
import com.drasavel.crm.abker.widght.filter_tab.FilterOptions;
import com.drasavel.crm.abker.widght.filter_tab.FilterStyle;
import com.drasavel.crm.abker.widght.filter_tab.FilterTabView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 @Description:    网站流量
 */
public class WebsiteUserBehaviorActivity extends BaseAbKeActivity {
    @BindView(R.id.title_middle_text)
    TextView titleTx;
    @BindView(R.id.title_line)
    View titleLine;
    @BindView(R.id.searchEdit)
    CommonEditText searchEdit;
    @BindView(R.id.website_filter_tab)
    FilterTabView filterView;
    @BindView(R.id.website_refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.website_recycleView)
    RecyclerView recyclerView;
    /**
     * The view model is created with the activity and owns dataList, filterInfo, templateList and
     * countryList; the adapter is built from dataList and redraws only when the pageDataStatus or
     * refreshSource streams call notifyDataSetChanged.
     */
    private WebsiteUserBehaviorViewModel viewModel = new WebsiteUserBehaviorViewModel();
    private WebsiteUserBehaviorAdapter mAdapter;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_website_user_behavior;
    }

    @Override
    public void setStatusBar() {
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true).init();
    }

    @Override
    protected void initView() {
        titleTx.setText("网站流量");
        titleLine.setVisibility(View.GONE);
        // Hidden at first because its options depend on templates and countries that
        // getFilterParams loads; setupFilterData makes it visible again.
        filterView.setVisibility(View.GONE);

        // Gives the keyboard a search action; the editor listener set in initListener treats that
        // action as submitting the domain query.
        searchEdit.setEditImeOptions(EditorInfo.IME_ACTION_SEARCH);

        mAdapter = new WebsiteUserBehaviorAdapter(viewModel.dataList);
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        // Filter parameters and the first page are requested together, so the list does not wait
        // for the filter options and first loads with filterInfo as it starts out.
        viewModel.getFilterParams();
        viewModel.requestFirstPage();
    }

    /**
     * Restarts from page one with whatever criteria filterInfo currently holds.
     */
    @Override
    public void reLoadData() {
        viewModel.requestFirstPage();
    }

    @OnClick(R.id.title_left_img)
    void onClickLeft() {
        this.finish();
    }

    @Override
    protected void initListener() {
        observerViewModel();

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@androidx.annotation.NonNull RefreshLayout refreshLayout) {
                // The no-more-data flag is cleared before reloading, so load-more works again
                // after an earlier last page had turned it off.
                WebsiteUserBehaviorActivity.this.refreshLayout.resetNoMoreData();
                viewModel.requestFirstPage();
            }
        });

        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(@androidx.annotation.NonNull RefreshLayout refreshLayout) {
                viewModel.requestNextPage();
            }
        });

        searchEdit.editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Hides the keyboard, copies the box text into filterInfo as the domain name and
                // reloads from page one; returning false leaves the editor's default handling of
                // the action in place.
                KeyBoardUtils.hideSoftInput(mContext, searchEdit.editText);

                viewModel.filterInfo.setChannelDomainName(searchEdit.getEditText());
                viewModel.requestFirstPage();
                return false;
            }
        });

        filterView.setOnFilterItemClickListener(new FilterTabView.OnFilterItemClickListener() {
            @Override
            public void onFilterItemClick(FilterItem filterItem) {
                FilterBottomDialog dialog = new FilterBottomDialog.Builder().setFilterItem(filterItem)
                    .setListener(new FilterBottomDialog.OnFilterResultListener() {
                        @Override
                        public void onSingleResult(FilterOptions filterOptions) {
                            filterView.updateFilterItemTitle(filterItem, filterOptions.getValue());
                            // The branch is chosen by the tab title, so these case strings must
                            // match the titles given in setupFilterData exactly; a title with no
                            // case only relabels the tab and reloads. For time, the key is a month
                            // count: picking 近90天 has key "3", so startTime becomes
                            // DateUtil.monthsAgo(3) and endTime the current timestamp.
                            switch (filterItem.getTitle()) {
                                case "时间"://时间
                                    viewModel.filterInfo.setStartTime(DateUtil.monthsAgo(Integer.parseInt(filterOptions.getKey())));
                                    viewModel.filterInfo.setEndTime(DateUtil.getCurrentTimestamp());
                                    break;
                                case "选择站点":
                                    viewModel.filterInfo.setDataTemplateId(filterOptions.getKey());
                                    break;
                                case "国家":
                                    // The country criterion stores the option's display value,
                                    // which setupFilterData fills from getCname, as a one-element
                                    // list; the option key, the country code, is not used here.
                                    viewModel.filterInfo.setIncludeStringAddress(Arrays.asList(filterOptions.getValue()));
                                    break;
                            }
                            viewModel.requestFirstPage();
                        }

                        @Override
                        public void onMultiResult(List<FilterOptions> list) {

                        }
                    })
                    .create();
                DialogFactory.getInstance().showDialogFragment(WebsiteUserBehaviorActivity.this, dialog);
            }
        });
    }

    private void observerViewModel() {
        // Request status goes to a shared helper that switches the activity's screen state; the
        // Disposable of this and the next three subscriptions is added to disposablePool.
        viewModel.requestStatus.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<RequestStatus>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposablePool.add(d);
            }

            @Override
            public void onNext(RequestStatus requestStatus) {
                ActivityRequestStatusUtils.handleRequestStatus(WebsiteUserBehaviorActivity.this, requestStatus);
            }
        });
        //绑定分页状态
        viewModel.pageStatus.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Integer>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposablePool.add(d);
            }

            @Override
            public void onNext(Integer status) {
                // The view model interprets the integer status, updating both the adapter's error,
                // loading and empty views and the refresh layout's state.
                viewModel.setAdapterStatus(mAdapter, status, errorView, loadingView, emptyView);
                viewModel.setRefreshStatus(refreshLayout, status);
            }
        });
        //绑定列表数据
        viewModel.pageDataStatus.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposablePool.add(d);
            }

            @Override
            public void onNext(Boolean status) {
                mAdapter.notifyDataSetChanged();
            }
        });

        //刷新列表
        viewModel.refreshSource.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposablePool.add(d);
            }

            @Override
            public void onNext(Boolean status) {
                mAdapter.notifyDataSetChanged();
            }
        });

        // Only a true value builds the filter tab; false leaves it hidden. The result is observed
        // on the main thread because setupFilterData changes views.
        viewModel.paramsSuccess.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onNext(Boolean status) {
                if (status) {
                    setupFilterData();
                }
            }
        });
    }

    /**
     * Builds three tabs in order: site, time, country. Each option's key and value are template id
     * and name, month count and label, and country code and Chinese name. The lists are read from
     * templateList and countryList as they stand when paramsSuccess emits, and each call replaces
     * the tab data as a whole.
     */
    private void setupFilterData() {
        List<FilterItem> filterItems = new ArrayList<>();

        // 选择网站
        List<FilterOptions> stationList = new ArrayList<>();
        for (WebsiteFormTemplateBean item : viewModel.templateList) {
            stationList.add(new FilterOptions(item.getId(), item.getName()));
        }
        filterItems.add(new FilterItem("选择站点", stationList, FilterStyle.SINGLE_SELECT));
        //选择时间
        List<FilterOptions> dateTimes = new ArrayList<>();
        // Keys are month counts that onSingleResult passes to DateUtil.monthsAgo; the labels are
        // display text only.
        dateTimes.add(new FilterOptions("1", "近30天"));
        dateTimes.add(new FilterOptions("3", "近90天"));
        dateTimes.add(new FilterOptions("6", "近半年"));
        dateTimes.add(new FilterOptions("12", "近一年"));
        filterItems.add(new FilterItem("时间", dateTimes, FilterStyle.SINGLE_SELECT));
        //国家
        List<FilterOptions> countryList = new ArrayList<>();
        for (SeaCountryInfo item : viewModel.countryList) {
            countryList.add(new FilterOptions(item.getCode(), item.getCname()));
        }
        filterItems.add(new FilterItem("国家", countryList, FilterStyle.SINGLE_SELECT));
        filterView.setFilterData(filterItems);
        filterView.setVisibility(View.VISIBLE);
    }
}
