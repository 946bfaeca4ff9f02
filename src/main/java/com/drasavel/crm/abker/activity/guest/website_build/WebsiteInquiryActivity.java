/*
 * Shows a paged list of website inquiries with status tabs, a keyword search box and a
 * bottom-sheet filter bar, keeping the query state in viewModel.filterInfo. Each tab tap, search,
 * filter choice or pull-to-refresh writes to filterInfo as needed and calls requestFirstPage,
 * while load-more calls requestNextPage. observerViewModel subscribes to the view model's streams
 * on the main thread: the page state drives the adapter and the refresh layout, data signals
 * notify the adapter, and two success signals rebuild the tabs and reveal the filter bar.
 * initListener uses mAdapter, which initView creates.
 */
package com.drasavel.crm.abker.activity.guest.website_build;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.guest.mining.bean.CustomerStatusBean;
import com.drasavel.crm.abker.activity.guest.website_build.adapter.WebsiteInquiryAdapter;
import com.drasavel.crm.abker.activity.guest.website_build.bean.EnumParamsInfoBean;
import com.drasavel.crm.abker.activity.guest.website_build.bean.WebsiteFormTemplateBean;
import com.drasavel.crm.abker.activity.guest.website_build.bean.WebsiteUserInquiryBean;
import com.drasavel.crm.abker.activity.guest.website_build.viewModel.WebsiteInquiryViewModel;
import com.drasavel.crm.abker.application.MainApp;
import com.drasavel.crm.abker.base.BaseAbKeActivity;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.ActivityRequestStatusUtils;
import com.drasavel.crm.abker.utils.BaseUtils;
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

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class WebsiteInquiryActivity extends BaseAbKeActivity {

    @BindView(R.id.title_middle_text)
    TextView titleTx;
    @BindView(R.id.title_line)
    View titleLine;

    @BindView(R.id.inquiryList_indicator)
    MagicIndicator magicIndicator;

    @BindView(R.id.searchEdit)
    CommonEditText searchEdit;

    @BindView(R.id.websiteInquiry_filter)
    FilterTabView filterView;

    @BindView(R.id.websiteInquiry_refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.websiteInquiry_recycleView)
    RecyclerView recyclerView;

    /**
     * tabTitles and tabStatus are parallel lists: the tab at index i shows tabTitles[i] and
     * selects tabStatus[i], so tapping index 2 sends "CONVERTED". These defaults stay until
     * statusGroupSuccess rebuilds both lists from viewModel.statusGroup.
     */
    private List<String> tabTitles = new ArrayList<>(Arrays.asList("全部", "待处理", "已转化", "已废弃"));
    private List<String> tabStatus = new ArrayList<>(Arrays.asList("ALL", "WAIT", "CONVERTED", "DISCARD"));
    /**
     * Kept so the status-group handler can call notifyDataSetChanged after it refills the tab
     * lists.
     */
    private CommonNavigatorAdapter navigatorAdapter;

    /**
     * Holds the list data and filterInfo; the adapter is built over viewModel.dataList, and the
     * click handlers index that same list by position.
     */
    private WebsiteInquiryViewModel viewModel = new WebsiteInquiryViewModel();
    private WebsiteInquiryAdapter mAdapter;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_website_inquiry;
    }

    @Override
    public void setStatusBar() {
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true).init();
    }

    @Override
    protected void initView() {
        titleTx.setText("询盘管理");
        titleLine.setVisibility(View.GONE);
        // The filter bar stays hidden until enumParamsSuccess reports true, when setupFilterData
        // fills it and makes it visible.
        filterView.setVisibility(View.GONE);
        setupMagicIndicator();

        // Shows a search key on the keyboard; the editor-action listener set in initListener then
        // applies the keyword.
        searchEdit.setEditImeOptions(EditorInfo.IME_ACTION_SEARCH);

        // The adapter wraps viewModel.dataList itself, so the pageDataStatus and refreshSource
        // observers only need to call notifyDataSetChanged.
        mAdapter = new WebsiteInquiryAdapter(viewModel.dataList);
        recyclerView.setAdapter(mAdapter);

        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadmore(true);
        // Load-more does not fire while the items do not fill the screen, so a short first page
        // does not at once ask for the next one.
        refreshLayout.setEnableLoadmoreWhenContentNotFull(false);
    }

    private void setupMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the tabs across the available width instead of making them scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(navigatorAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Reads the live list size, so refilling tabTitles and notifying the adapter
                // changes how many tabs appear.
                return tabTitles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(WebsiteInquiryActivity.this);
                simplePagerTitleView.setNormalColor(Color.parseColor("#555555"));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.new_blue));
                simplePagerTitleView.setText(tabTitles.get(index));
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // No ViewPager is attached, so the click moves the indicator by hand:
                        // onPageSelected highlights the tab and onPageScrolled with zero offset
                        // places the line under it.
                        magicIndicator.onPageSelected(index);
                        magicIndicator.onPageScrolled(index, 0f, 0);
                        // The index lookup relies on tabStatus having the same order and length as
                        // tabTitles.
                        viewModel.filterInfo.setStatus(tabStatus.get(index));
                        viewModel.requestFirstPage();
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(MainApp.getContext());
                indicator.setColors(MainApp.getContext().getResources().getColor(R.color.new_blue));
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);//绘制形式
                indicator.setRoundRadius(5f);
                indicator.setLineHeight(5f);
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
    }

    @Override
    protected void initData() {
        // The first two calls ask for the tab statuses and the filter options, which are handled
        // when statusGroupSuccess and enumParamsSuccess emit; the list request uses whatever
        // filterInfo holds at this point.
        viewModel.getStatusGroup();
        viewModel.getFilterParams();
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
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clears the no-more-data flag left by an earlier last page; without it, load-more
                // would stay off after a pull-to-refresh.
                WebsiteInquiryActivity.this.refreshLayout.resetNoMoreData();
                viewModel.requestFirstPage();
            }
        });

        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                viewModel.requestNextPage();
            }
        });

        searchEdit.editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Runs for any editor action, not only search: it hides the keyboard, stores the
                // current text as keyword and asks for page one again; returning false does not
                // consume the event.
                KeyBoardUtils.hideSoftInput(mContext, searchEdit.editText);
                viewModel.filterInfo.setKeyword(searchEdit.getEditText());
                viewModel.requestFirstPage();
                return false;
            }
        });

        filterView.setOnFilterItemClickListener(new FilterTabView.OnFilterItemClickListener() {
            @Override
            public void onFilterItemClick(FilterItem filterItem) {
                FilterBottomDialog dialog = new FilterBottomDialog
                        .Builder()
                        .setFilterItem(filterItem)
                        .setListener(new FilterBottomDialog.OnFilterResultListener() {
                            @Override
                            public void onSingleResult(FilterOptions options) {
                                // The option's label replaces the filter tab's title, while its
                                // key is what goes into filterInfo.
                                filterView.updateFilterItemTitle(filterItem, options.getValue());
                                // Dispatch is by the item's title string, so these labels must
                                // match the titles built in setupFilterData exactly; a title with
                                // no case still triggers a reload with unchanged filters.
                                switch (filterItem.getTitle()) {
                                    case "时间":
                                        // The time key is a month count: picking key "3" sets
                                        // startTime to DateUtil.monthsAgo(3) and endTime to the
                                        // current timestamp; a non-numeric key would make parseInt
                                        // throw.
                                        viewModel.filterInfo.setStartTime(DateUtil.monthsAgo(Integer.parseInt(options.getKey())));
                                        viewModel.filterInfo.setEndTime(DateUtil.getCurrentTimestamp());
                                        break;
                                    case "来源类型":
                                        viewModel.filterInfo.setChannel(options.getKey());
                                        break;
                                    case "选择站点":
                                        viewModel.filterInfo.setDataTemplateId(options.getKey());
                                        break;
                                }
                                viewModel.requestFirstPage();
                            }

                            // Every filter item from setupFilterData is SINGLE_SELECT, and
                            // multi-select results are ignored.
                            @Override
                            public void onMultiResult(List<FilterOptions> options) {

                            }
                        }).create();
                DialogFactory.getInstance().showDialogFragment(WebsiteInquiryActivity.this, dialog);
            }
        });

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(WebsiteInquiryActivity.this, WebsiteInquiryDetailActivity.class);
            // Sends the bean at the tapped position, taken from the same list the adapter shows.
            intent.putExtra("inquiryModel", viewModel.dataList.get(position));
            startActivity(intent);
        });

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            WebsiteUserInquiryBean bean = viewModel.dataList.get(position);
            if(bean == null)
                return;

            switch (view.getId()) {
                case R.id.itemInquiry_tel:
                    // The tel, WhatsApp and mail buttons copy the matching contact value; WhatsApp
                    // is read from the otherContactWay map under the key "Whatsapp".
                    BaseUtils.copy(bean.getContactPerson().getMobile());
                    break;
                case R.id.itemInquiry_whats:
                    BaseUtils.copy(bean.getContactPerson().getOtherContactWay().get("Whatsapp"));
                    break;
                case R.id.itemInquiry_mail:
                    BaseUtils.copy(bean.getContactPerson().getEmail());
                    break;
                case R.id.itemInquiry_abandon:
                    // Abandon, restore and convert pass only the inquiry id to the view model.
                    viewModel.inquiryAbandon(bean.getId());
                    break;
                case R.id.itemInquiry_recover:
                    viewModel.inquiryRestore(bean.getId());
                    break;
                case R.id.itemInquiry_convert:
                    viewModel.addClues(bean.getId());
                    break;
            }
        });
    }

    protected void observerViewModel() {
        // Each Disposable goes into the inherited disposablePool, and each callback moves to the
        // main thread because it touches views.
        viewModel.requestStatus.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<RequestStatus>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposablePool.add(d);
            }

            @Override
            public void onNext(RequestStatus requestStatus) {
                ActivityRequestStatusUtils.handleRequestStatus(WebsiteInquiryActivity.this, requestStatus);
            }
        });

        viewModel.pageStatus.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Integer>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposablePool.add(d);
            }

            @Override
            public void onNext(Integer integer) {
                // One integer page state drives both the adapter's loading, empty and error views
                // and the refresh layout.
                viewModel.setAdapterStatus(mAdapter, integer, errorView, loadingView, emptyView);
                viewModel.setRefreshStatus(refreshLayout, integer);
            }
        });

        viewModel.pageDataStatus.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposablePool.add(d);
            }

            @Override
            public void onNext(Boolean aBoolean) {
                mAdapter.notifyDataSetChanged();
            }
        });

        viewModel.refreshSource.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposablePool.add(d);
            }

            @Override
            public void onNext(Boolean aBoolean) {
                mAdapter.notifyDataSetChanged();
            }
        });

        // Both tab lists are cleared and refilled in a single loop so their indexes stay aligned,
        // and each title carries its count: a status named 待处理 with count 5 becomes "待处理(5)". A
        // false value leaves the current tabs as they are.
        viewModel.statusGroupSuccess.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {

            @Override
            public void onNext(Boolean aBoolean) {
                if (aBoolean) {
                    tabTitles.clear();
                    tabStatus.clear();
                    for (CustomerStatusBean bean : viewModel.statusGroup) {
                        tabTitles.add(bean.getStatusName() + "(" + bean.getCount() + ")");
                        tabStatus.add(bean.getStatus());
                    }
                    navigatorAdapter.notifyDataSetChanged();
                }
            }
        });

        // A true value means the channel and template lists can be read; false leaves the filter
        // bar hidden.
        viewModel.enumParamsSuccess.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {

            @Override
            public void onNext(Boolean aBoolean) {
                if (aBoolean) {
                    setupFilterData();
                }
            }
        });
    }

    @Override
    public void reLoadData() {
        // Reloads page one, keeping whatever filterInfo the tabs, search and filters have set.
        viewModel.requestFirstPage();
    }

    /**
     * Builds three single-select items in the order 来源类型, 选择站点, 时间 from
     * viewModel.accessChannelList, viewModel.templateList and a fixed list of periods; an empty
     * source list still gives an item with no options.
     */
    private void setupFilterData() {
        List<FilterItem> dataList = new ArrayList<>();

        List<FilterOptions> datas2 = new ArrayList<>();
        for (EnumParamsInfoBean.EnumParamItemBean item : viewModel.accessChannelList) {
            datas2.add(new FilterOptions(item.getKey(), item.getValue()));
        }
        dataList.add(new FilterItem("来源类型", datas2, FilterStyle.SINGLE_SELECT));

        List<FilterOptions> datas5 = new ArrayList<>();
        for (WebsiteFormTemplateBean bean : viewModel.templateList) {
            datas5.add(new FilterOptions(bean.getId(), bean.getName()));
        }
        dataList.add(new FilterItem("选择站点", datas5, FilterStyle.SINGLE_SELECT));

        List<FilterOptions> datas3 = new ArrayList<>();
        // Keys are month counts read by the 时间 case in the filter listener: 1, 3, 6 and 12.
        datas3.add(new FilterOptions("1", "近30天"));
        datas3.add(new FilterOptions("3", "近90天"));
        datas3.add(new FilterOptions("6", "近半年"));
        datas3.add(new FilterOptions("12", "近一年"));
        dataList.add(new FilterItem("时间", datas3, FilterStyle.SINGLE_SELECT));

        filterView.setFilterData(dataList);

        filterView.setVisibility(View.VISIBLE);
    }
}
