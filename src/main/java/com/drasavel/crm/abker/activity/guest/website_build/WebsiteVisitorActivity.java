/*
 * Shows a searchable, filterable, paged list of website visitors backed by
 * WebsiteVisitorViewModel, whose dataList is also the adapter's data. initData asks the view model
 * for filter parameters, and when paramsSuccess emits true the filter tabs are built and shown.
 * Search, filter choices and pull-to-refresh write into viewModel.filterInfo and restart from the
 * first page, while load-more asks for the next page. Results arrive on the view model's streams,
 * observed on the main thread, which update the adapter, its state views and the refresh layout.
 * Tapping a row opens the chat screen, and tag events patch a row in place.
 */
package com.drasavel.crm.abker.activity.guest.website_build;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.guest.website_build.adapter.WebsiteVisitorAdapter;
import com.drasavel.crm.abker.activity.guest.website_build.bean.BaseSubTypeBean;
import com.drasavel.crm.abker.activity.guest.website_build.bean.WebsiteSummarizeBean;
import com.drasavel.crm.abker.activity.guest.website_build.bean.WebsiteVisitorBean;
import com.drasavel.crm.abker.activity.guest.website_build.viewModel.WebsiteVisitorViewModel;
import com.drasavel.crm.abker.activity.guest.website_build.visitor_chat.VisitorChatActivity;
import com.drasavel.crm.abker.activity.guest.website_build.visitor_chat.bean.VisitorTagEvent;
import com.drasavel.crm.abker.base.BaseAbKeActivity;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.ActivityRequestStatusUtils;
import com.drasavel.crm.abker.utils.DialogFactory;
import com.drasavel.crm.abker.utils.KeyBoardUtils;
import com.drasavel.crm.abker.utils.ViewUtils;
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
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WebsiteVisitorActivity extends BaseAbKeActivity {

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
     * Holds the list data, filter state and the observable streams this screen reacts to.
     */
    private WebsiteVisitorViewModel viewModel = new WebsiteVisitorViewModel();
    private WebsiteVisitorAdapter mAdapter;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_website_visitor;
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
    protected void initView() {
        titleTx.setText("访客列表");
        titleLine.setVisibility(View.GONE);

        // Stays hidden until setupFilterData has options to show.
        filterView.setVisibility(View.GONE);
        searchEdit.setEditImeOptions(EditorInfo.IME_ACTION_SEARCH);

        // The adapter is given the view model's dataList itself, and the stream observers below
        // only call notifyDataSetChanged, so they rely on the adapter reading changes made to that
        // list; mAdapter must exist before initListener sets its click listener.
        mAdapter = new WebsiteVisitorAdapter(viewModel.dataList);
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        // Only fetches filter options; the visitor list itself is requested through reLoadData,
        // refresh, search or a filter choice.
        viewModel.getFilterParams();
    }

    @Override
    public void reLoadData() {
        viewModel.requestFirstPage();
    }

    @OnClick(R.id.title_left_img)
    void onClickLeft() {
        finish();
    }

    @Override
    protected void initListener() {
        observerViewModel();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Clears the no-more-data state left by an earlier last page, so load-more works
                // again after the new first page.
                WebsiteVisitorActivity.this.refreshLayout.resetNoMoreData();
                viewModel.requestFirstPage();
            }
        });

        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(@NonNull RefreshLayout refreshLayout) {
                viewModel.requestNextPage();
            }
        });

        searchEdit.editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                KeyBoardUtils.hideSoftInput(mContext, searchEdit.editText);
                viewModel.filterInfo.setKeyword(searchEdit.getEditText());
                viewModel.requestFirstPage();
                return false;
            }
        });

        filterView.setOnFilterItemClickListener(new FilterTabView.OnFilterItemClickListener() {
            @Override
            public void onFilterItemClick(FilterItem filterItem) {
                FilterBottomDialog dialog = new FilterBottomDialog.Builder()
                        .setFilterItem(filterItem)
                        .setListener(new FilterBottomDialog.OnFilterResultListener() {
                            @Override
                            public void onSingleResult(FilterOptions option) {
                                filterView.updateFilterItemTitle(filterItem, option.getValue());
                                // These case labels must match the titles given in
                                // setupFilterData; a title with no case still updates the tab and
                                // reloads, but filterInfo is unchanged.
                                switch (filterItem.getTitle()) {
                                    case "选择站点":
                                        // Site options carry the website id as their key, as built
                                        // in setupFilterData.
                                        viewModel.filterInfo.setDataTemplateId(option.getKey());
                                        break;
                                    case "时间":
                                        // Time option keys are month counts: picking the 90-day
                                        // option gives key "3", so month is 3,
                                        // DateUtil.monthsAgo(3) becomes the start and the current
                                        // timestamp the end.
                                        int month  = Integer.parseInt(option.getKey());
                                        viewModel.filterInfo.setStartTime(DateUtil.monthsAgo(month));
                                        viewModel.filterInfo.setEndTime(DateUtil.getCurrentTimestamp());
                                        break;
                                }
                                viewModel.requestFirstPage();
                            }

                            @Override
                            public void onMultiResult(List<FilterOptions> options) {
                                // Collects values rather than keys; for the demand and mark tabs
                                // both are the same tag string, so the filter receives the tags.
                                List<String> keys = new ArrayList<>();
                                for (FilterOptions opt : options) {
                                    keys.add(opt.getValue());
                                }

                                switch (filterItem.getTitle()) {
                                    case "处理标识":
                                        viewModel.filterInfo.setHandleSuggestions(keys);
                                        break;
                                    case "客户诉求":
                                        viewModel.filterInfo.setCustomerNeeds(keys);
                                        break;
                                }
                                // With nothing chosen the tab falls back to its own title; with
                                // three choices the format yields the selected-count label
                                // containing 3.
                                String title = options.isEmpty() ? filterItem.getTitle() : String.format("已选%d项", options.size());
                                filterView.updateFilterItemTitle(filterItem, title);
                                viewModel.requestFirstPage();
                            }
                        }).create();
                DialogFactory.getInstance().showDialogFragment(WebsiteVisitorActivity.this, dialog);
            }
        });

        mAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            // Drops the tap when ViewUtils.isFastClick reports true.
            if (ViewUtils.isFastClick()) {
                return;
            }
            Intent intent = new Intent(this, VisitorChatActivity.class);
            // Passes the bean at the clicked position under the "model" key, which a receiver must
            // use to read it back.
            intent.putExtra("model", viewModel.dataList.get(i));
            startActivity(intent);
        });
    }

    /**
     * The first four subscriptions hand their Disposable to the inherited disposablePool; each
     * handler touches views, so every stream is moved to the main thread first.
     */
    private void observerViewModel() {
        viewModel.requestStatus.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<RequestStatus>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                disposablePool.add(d);
            }

            @Override
            public void onNext(@NonNull RequestStatus requestStatus) {
                ActivityRequestStatusUtils.handleRequestStatus(WebsiteVisitorActivity.this, requestStatus);
            }
        });

        viewModel.pageStatus.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Integer>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                disposablePool.add(d);
            }

            @Override
            public void onNext(@NonNull Integer integer) {
                // One page status integer drives both the adapter's error, loading and empty views
                // and the refresh layout's state, keeping the two in step.
                viewModel.setAdapterStatus(mAdapter, integer, errorView, loadingView, emptyView);
                viewModel.setRefreshStatus(refreshLayout, integer);
            }
        });

        viewModel.pageDataStatus.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                disposablePool.add(d);
            }

            @Override
            public void onNext(@NonNull Boolean data) {
                // The rows are already in viewModel.dataList, so a plain redraw is enough.
                mAdapter.notifyDataSetChanged();
            }
        });

        viewModel.refreshSource.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                disposablePool.add(d);
            }

            @Override
            public void onNext(@NonNull Boolean data) {
                mAdapter.notifyDataSetChanged();
            }
        });

        // Only a true value builds the filter tabs; false leaves them hidden.
        viewModel.paramsSuccess.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onNext(@NonNull Boolean s) {
                if (s) {
                    setupFilterData();
                }
            }
        });
    }

    /**
     * Builds four tabs in display order: site (single choice), demand and mark (multiple choice),
     * then time (single choice). The titles double as the labels the result listener switches on.
     */
    private void setupFilterData() {
        List<FilterItem> filterItems = new ArrayList<>();

        List<FilterOptions> options = new ArrayList<>();
        for (WebsiteSummarizeBean item : viewModel.websiteList) {
            options.add(new FilterOptions(item.getId(), item.getName()));
        }
        FilterItem websiteItem = new FilterItem("选择站点", options, FilterStyle.SINGLE_SELECT);
        filterItems.add(websiteItem);

        List<FilterOptions> options3 = new ArrayList<>();
        for (BaseSubTypeBean.BaseTagBean bean3 : viewModel.demandList) {
            options3.add(new FilterOptions(bean3.getTag(), bean3.getTag()));
        }
        FilterItem filterItem3 = new FilterItem("客户诉求", options3, FilterStyle.MULTI_SELECT);
        filterItems.add(filterItem3);

        List<FilterOptions> options2 = new ArrayList<>();
        for (BaseSubTypeBean.BaseTagBean bean : viewModel.markList) {
            options2.add(new FilterOptions(bean.getTag(), bean.getTag()));
        }
        FilterItem filterItem2 = new FilterItem("处理标识", options2, FilterStyle.MULTI_SELECT);
        filterItems.add(filterItem2);

        List<FilterOptions> timeOptions = new ArrayList<>();
        // Keys are month counts parsed in onSingleResult; the labels are what the tab shows.
        timeOptions.add(new FilterOptions("1", "近30天"));
        timeOptions.add(new FilterOptions("3", "近90天"));
        timeOptions.add(new FilterOptions("6", "近半年"));
        timeOptions.add(new FilterOptions("12", "近一年"));
        FilterItem timeItem = new FilterItem("时间", timeOptions, FilterStyle.SINGLE_SELECT);
        filterItems.add(timeItem);

        filterView.setFilterData(filterItems);
        filterView.setVisibility(View.VISIBLE);
        // Shows the preselected site's name on the site tab when the view model has one; otherwise
        // the tab keeps its title.
        if (viewModel.currentWebsite != null) {
            filterView.updateFilterItemTitle(websiteItem, viewModel.currentWebsite.getName());
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateEvent(VisitorTagEvent event) {
        WebsiteVisitorBean bean = event.getData();
        if (bean == null) return;

        for (WebsiteVisitorBean tmp : viewModel.dataList) {
            if (tmp.getId().equals(bean.getId())) {
                tmp.setTags(bean.getTags());
                mAdapter.notifyDataSetChanged();
                break;
            }
        }
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }
}
