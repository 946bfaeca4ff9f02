/*
 * Shows the user's customers in a paged list with three tabs, pull-to-refresh, load-more, search,
 * filtering and an add button. Taps and gestures call into CustomListViewModel and
 * CustomOperateViewModel. Their Rx streams, observed on the main thread, come back as adapter
 * swaps, a count label, toasts or new screens. mRefreshLayout, saved by the gesture listeners, is
 * the shared handle those handlers use to stop the spinner. An EventBus string event can also
 * reload the first page.
 */
package com.drasavel.crm.ABKE.activity.customer;

import com.drasavel.crm.abker.activity.customer.AddCustomerActivity;
import com.drasavel.crm.abker.activity.customer.CustomerFilterActivity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.search.SearchGlobleActivity;
import com.drasavel.crm.abker.adapter.CustomerRecycleAdapter2;
import com.drasavel.crm.abker.adapter.OnItemClickListener;
import com.drasavel.crm.abker.base.activity.BaseActivity;
import com.drasavel.crm.abker.modelbean.custombean.CustomListBean;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.ActivityRequestStatusUtils;
import com.drasavel.crm.abker.utils.MyLog;
import com.drasavel.crm.abker.utils.ToastUtils;
import com.drasavel.crm.abker.viewmodel.custom.CustomOperateViewModel;
import com.drasavel.crm.abker.viewmodel.custom.sharecustom.CustomFilterModel;
import com.drasavel.crm.abker.viewmodel.custom.sharecustom.CustomListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;


public class CustomerActivity extends BaseActivity {

    /**
     * Holds the list type, filter, paging state and data list. Every reload in this screen goes
     * through its requestFirstPage or requestNextPage.
     */
    private CustomListViewModel mViewModel = new CustomListViewModel();
    /**
     * Checks whether another customer may be added. Its success stream opens AddCustomerActivity
     * and its failed stream shows customLimitMsg.
     */
    private CustomOperateViewModel mOperateViewModel = new CustomOperateViewModel();
    /**
     * Null until the user first pulls to refresh or loads more. Data from the initial request made
     * in init therefore cannot finish a spinner through it.
     */
    private RefreshLayout mRefreshLayout;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_customer;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void init() {
        // Binding happens here as well as in onCreate, so the fields are set before initData
        // styles the tab views.
        ButterKnife.bind(this);
        hintTitleBar();
        navTitleTextview.setText("客户");
        initData();
        // Type 0 is the all-customers tab that initData highlights, so the first request matches
        // the selected tab. The first tab's click handler uses the same value.
        mViewModel.setRequestListType(0);
        mViewModel.requestFirstPage();
        observerViewModel();
        setRefreshAndLoadMore();
    }

    /**
     * 加载更多和刷新
     */
    private void setRefreshAndLoadMore() {
        // Both gestures start enabled. The end-of-data handler in observerViewModel may turn
        // load-more off later.
        smartRefresh.setEnableRefresh(true);
        smartRefresh.setEnableLoadmore(true);
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                MyLog.d("ljk", "刷新");
                //连接网络操作
                mRefreshLayout = refreshlayout;
                mViewModel.requestFirstPage();
                // Reloading from the first page means more pages may exist again, so load-more is
                // re-enabled after any earlier end-of-data.
                smartRefresh.setEnableLoadmore(true);
            }
        });
        smartRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                //连接网络操作
                mRefreshLayout = refreshlayout;
                MyLog.d("ljk", "加载更多");
                // Continues from the view model's paging state. The outcome returns through
                // refreshSource with more rows, or through loadoverSubject when nothing more is
                // left.
                mViewModel.requestNextPage();
            }
        });

    }

    /****
     * 订阅信息
     */
    private void observerViewModel() {
        mOperateViewModel.checkCustomLimitSuccess.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Each subscription in this method passes its Disposable to the inherited
                // disposablePool instead of keeping it in a field.
                disposablePool.add(d);
            }

            @Override
            public void onNext(Boolean aBoolean) {
                // The Boolean carried by the success stream is ignored. Only the arrival of an
                // event decides that the add screen opens.
                Intent intent = new Intent(CustomerActivity.this, AddCustomerActivity.class);
                startActivity(intent);
            }
        });
        mOperateViewModel.checkCustomLimitFailed.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposablePool.add(d);
            }

            @Override
            public void onNext(Boolean aBoolean) {

                // The message text is read from the view model when the failure fires, because the
                // event itself carries only a Boolean.
                ToastUtils.showGlobalMessage(mOperateViewModel.customLimitMsg);
            }
        });
        mViewModel.requestStatus.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<RequestStatus>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposablePool.add(d);
            }

            @Override
            public void onNext(RequestStatus requestStatus) {
                // Request progress and errors for this screen are handled by the shared
                // ActivityRequestStatusUtils helper.
                ActivityRequestStatusUtils.handleRequestStatus(CustomerActivity.this, requestStatus);
            }
        });
        mViewModel.refreshSource.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposablePool.add(d);
            }

            @Override
            public void onNext(Boolean aBoolean) {//刷新数据
                // Before the first gesture there is no layout to finish, so only the list is
                // rebuilt.
                if (null != mRefreshLayout) {
                    mRefreshLayout.finishLoadmore();
                    mRefreshLayout.finishRefresh();

                }
                final List<CustomListBean> dataList = mViewModel.getDataList();
                // Each emission builds a new adapter over the current data list and swaps it in on
                // the existing layout manager, and customDetail rebinds the click handler to that
                // same list.
                if (recycleViewCustomer.getLayoutManager() == null) {
                    recycleViewCustomer.setLayoutManager(new LinearLayoutManager(CustomerActivity.this));
                }
                CustomerRecycleAdapter2 adapter = new CustomerRecycleAdapter2(CustomerActivity.this, dataList, R.layout.activity_add_follow_record);
                // Passing false tells RecyclerView not to remove and recycle all existing item
                // views before the new adapter takes over.
                recycleViewCustomer.swapAdapter(adapter, false);
                customDetail(adapter, dataList);
            }
        });
        mViewModel.requestCountSuccess.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposablePool.add(d);
            }

            @Override
            public void onNext(Boolean aBoolean) {
                // The count is read from the view model when the signal arrives. For example, a
                // count of 25 is shown as 25个客户.
                tvCustomerNum.setText(mViewModel.getCustomCount() + "个客户");
            }
        });

        //加载完毕
        mViewModel.loadoverSubject.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposablePool.add(d);
            }

            @Override
            public void onNext(Boolean aBoolean) {

                if (null != mRefreshLayout) {
                    mRefreshLayout.finishLoadmore();
                    mRefreshLayout.finishRefresh();
                    // Load-more stays off until the next pull-to-refresh, tab switch or filter
                    // turns it back on. While
                    // mRefreshLayout is still null it is never turned off here, but the toast
                    // shows either way.
                    smartRefresh.setEnableLoadmore(false);
                }
                Toast.makeText(CustomerActivity.this, "数据已经加载完毕", Toast.LENGTH_SHORT).show();
            }
        });
    }


    @Bind(R.id.common_page_back_button)
    RelativeLayout commonPageBackButton;
    @Bind(R.id.nav_title_textview)
    TextView navTitleTextview;
    @Bind(R.id.nav_sift_button)
    RelativeLayout navSiftButton;
    @Bind(R.id.nav_search_button)
    RelativeLayout navSearchButton;
    @Bind(R.id.rl_customer_header)
    RelativeLayout rlCustomerHeader;
    @Bind(R.id.v_line1)
    View vLine1;
    @Bind(R.id.common_tab_first_title)
    TextView commonTabFirstTitle;
    @Bind(R.id.common_tab_first_line)
    View commonTabFirstLine;
    @Bind(R.id.common_tab_first_section)
    RelativeLayout commonTabFirstSection;
    @Bind(R.id.common_tab_second_title)
    TextView commonTabSecondTitle;
    @Bind(R.id.common_tab_second_line)
    View commonTabSecondLine;
    @Bind(R.id.common_tab_second_section)
    RelativeLayout commonTabSecondSection;
    @Bind(R.id.common_tab_third_title)
    TextView commonTabThirdTitle;
    @Bind(R.id.common_tab_third_line)
    View commonTabThirdLine;
    @Bind(R.id.common_tab_third_section)
    RelativeLayout commonTabThirdSection;
    @Bind(R.id.tv_customer_num)
    TextView tvCustomerNum;
    @Bind(R.id.rl_customer_num)
    RelativeLayout rlCustomerNum;
    @Bind(R.id.recycle_view_customer)
    RecyclerView recycleViewCustomer;
    @Bind(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @Bind(R.id.fab)
    FloatingActionButton fab;

    /**
     * The click listener captures the same dataList the adapter was built from. position therefore
     * indexes the tapped row, and its id and name1 go to CustomerDetailActivity under customId and
     * name.
     */
    private void customDetail(CustomerRecycleAdapter2 adapter, final List<CustomListBean> dataList) {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                MyLog.d("ljk", "客户详情权限使用");

                // 获取到客户id
                int id = dataList.get(position).getId();
                String name1 = dataList.get(position).getName1();

                Intent intent = new Intent(CustomerActivity.this, CustomerDetailActivity.class);
                intent.putExtra("customId", id);
                intent.putExtra("name",name1);
                startActivity(intent);

            }
        });


    }

    private void initData() {
        // From here on, refreshCustomList receives String events. onDestroy checks isRegistered
        // before unregistering.
        EventBus.getDefault().register(this);
        // Gives the header the same tab styling as initUI1. Unlike initUI1, it leaves the count
        // row and the search and filter buttons at their layout visibility.
        commonTabFirstTitle.setText("全部客户");
        commonTabSecondTitle.setText("我共享的");
        commonTabThirdTitle.setText("共享给我的");
        commonTabFirstTitle.setTextColor(getResources().getColor(R.color.main_blue));
        commonTabSecondTitle.setTextColor(getResources().getColor(R.color.main_dark));
        commonTabThirdTitle.setTextColor(getResources().getColor(R.color.main_dark));
        commonTabFirstLine.setVisibility(View.VISIBLE);
        commonTabFirstLine.setBackground(getResources().getDrawable(R.color.main_blue));
        commonTabSecondLine.setVisibility(View.INVISIBLE);
        commonTabThirdLine.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void setEvent() {
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only asks the view model to check the limit. The add screen or the toast follows
                // from the streams subscribed in observerViewModel.
                mOperateViewModel.checkCustomLimit();

            }
        });
        commonTabFirstSection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tab restyles the header, sets its list type (0, 1 or 2) and reloads from
                // the first page. It also re-enables load-more, which an earlier end-of-data may
                // have switched off.
                initUI1();
                mViewModel.setRequestListType(0);
                mViewModel.requestFirstPage();
                smartRefresh.setEnableLoadmore(true);
            }
        });
        commonTabSecondSection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initUI2();
                mViewModel.setRequestListType(1);
                mViewModel.requestFirstPage();
                smartRefresh.setEnableLoadmore(true);
            }
        });
        commonTabThirdSection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initUI3();
                mViewModel.setRequestListType(2);
                mViewModel.requestFirstPage();
                smartRefresh.setEnableLoadmore(true);
            }
        });
        commonPageBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        navSearchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(CustomerActivity.this, SearchGlobleActivity.class);
                startActivity(intent);
            }
        });
        navSiftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The current filter is sent as JSON so the filter screen can start from it. The
                // edited filter returns through onActivityResult.
                String s = new Gson().toJson(mViewModel.filterInfo);
                Intent intent = new Intent(CustomerActivity.this, CustomerFilterActivity.class);
                intent.putExtra("filterInfo", s);
                startActivityForResult(intent, 666);

            }
        });

    }

    /**
     * Only the first tab shows the customer count row and the search and filter buttons. initUI2
     * and initUI3 hide them again.
     */
    private void initUI1() {
        rlCustomerNum.setVisibility(View.VISIBLE);
        commonTabFirstTitle.setTextColor(getResources().getColor(R.color.main_blue));
        commonTabSecondTitle.setTextColor(getResources().getColor(R.color.main_dark));
        commonTabThirdTitle.setTextColor(getResources().getColor(R.color.main_dark));
        commonTabFirstLine.setVisibility(View.VISIBLE);
        commonTabFirstLine.setBackground(getResources().getDrawable(R.color.main_blue));
        commonTabSecondLine.setVisibility(View.INVISIBLE);
        commonTabThirdLine.setVisibility(View.INVISIBLE);
        showFilterSearch();
    }

    /**
     * Highlights the second tab's title and underline and dims the other two.
     */
    private void initUI2() {
        rlCustomerNum.setVisibility(View.GONE);
        commonTabFirstTitle.setTextColor(getResources().getColor(R.color.main_dark));
        commonTabSecondTitle.setTextColor(getResources().getColor(R.color.main_blue));
        commonTabThirdTitle.setTextColor(getResources().getColor(R.color.main_dark));
        commonTabFirstLine.setVisibility(View.INVISIBLE);
        commonTabSecondLine.setVisibility(View.VISIBLE);
        commonTabSecondLine.setBackground(getResources().getDrawable(R.color.main_blue));
        commonTabThirdLine.setVisibility(View.INVISIBLE);
        hideFilterSearch();
    }

    private void initUI3() {
        rlCustomerNum.setVisibility(View.GONE);
        commonTabFirstTitle.setTextColor(getResources().getColor(R.color.main_dark));
        commonTabSecondTitle.setTextColor(getResources().getColor(R.color.main_dark));
        commonTabThirdTitle.setTextColor(getResources().getColor(R.color.main_blue));
        commonTabFirstLine.setVisibility(View.INVISIBLE);
        commonTabSecondLine.setVisibility(View.INVISIBLE);
        commonTabThirdLine.setVisibility(View.VISIBLE);
        commonTabThirdLine.setBackground(getResources().getDrawable(R.color.main_blue));
        hideFilterSearch();
    }


    private void hideFilterSearch() {
        // INVISIBLE rather than GONE keeps the buttons' space in the title bar, so the title does
        // not shift when tabs change.
        navSearchButton.setVisibility(View.INVISIBLE);
        navSiftButton.setVisibility(View.INVISIBLE);
    }

    private void showFilterSearch() {
        navSearchButton.setVisibility(View.VISIBLE);
        navSiftButton.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        // Unbinding nulls the view fields first. EventBus is unregistered only if initData
        // registered it, and then the base class finishes teardown.
        ButterKnife.unbind(this);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshCustomList(String info) {
        if (info.equals("refreshCustomList")) {
            mViewModel.requestFirstPage();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The handler acts on result code 1003 whatever the request code was. Any other result
        // code leaves the filter and the list as they are.
        if (resultCode == 1003) {
            // The filter screen returns its choice as JSON under filter. The parsed model replaces
            // mViewModel.filterInfo before the first page is reloaded and load-more is re-enabled.
            String filter = data.getStringExtra("filter");
            CustomFilterModel customFilterModel = new Gson().fromJson(filter, CustomFilterModel.class);

            mViewModel.filterInfo = customFilterModel;
            mViewModel.requestFirstPage();
            smartRefresh.setEnableLoadmore(true);
        }

    }
}
