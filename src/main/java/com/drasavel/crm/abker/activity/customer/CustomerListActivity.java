/*
 * Shows the customer list screen: a pager of three CustomerListFragment pages (indexes 0, 1, 2)
 * under a MagicIndicator tab strip, with search and filter icons in the title bar and a floating
 * add button. Tab changes arrive through the ViewPager2Helper callback, which records nowTabIndex,
 * shows or hides the two icons and sends a report key. The add button asks CustomOperateViewModel
 * for a limit check, and the answer comes back on the checkCustomLimitState stream. The filter
 * button sends the filter as JSON to CustomerFilterActivity, and the returned filter goes to the
 * first tab. EventBus customer events refresh whichever tab is current.
 */
package com.drasavel.crm.abker.activity.customer;

import android.content.Context;
import android.content.Intent;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.customer.event.CustomerOperationEvent;
import com.drasavel.crm.abker.activity.search.SearchCustomerActivity;
import com.drasavel.crm.abker.adapter.ViewPage2Adapter;
import com.drasavel.crm.abker.application.MainApp;
import com.drasavel.crm.abker.base.BaseAbKeActivity;
import com.drasavel.crm.abker.fragment.customer.new_customer.CustomerListFragment;
import com.drasavel.crm.abker.http.GsonUtils;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.ActivityRequestStatusUtils;
import com.drasavel.crm.abker.utils.MyLog;
import com.drasavel.crm.abker.utils.ToastUtils;
import com.drasavel.crm.abker.utils.report.ReportAppDataUtil;
import com.drasavel.crm.abker.viewmodel.custom.CustomOperateViewModel;
import com.drasavel.crm.abker.viewmodel.custom.sharecustom.CustomFilterModel;
import com.drasavel.crm.abker.viewmodel.custom.sharecustom.CustomListViewModel;
import com.drasavel.crm.abker.widght.magicindicator.ViewPager2Helper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CustomerListActivity extends BaseAbKeActivity {
    @BindView(R.id.customerList_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.customerList_viewPager)
    ViewPager2 viewPager;
    @BindView(R.id.title_middle_text)
    TextView titleTx;
    @BindView(R.id.title_right_img)
    ImageView rightImg;
    @BindView(R.id.title_right_imgOther)
    ImageView rightImgOther;
    @BindView(R.id.customerList_addBtn)
    FloatingActionButton addBtn;

    /**
     * Created with the activity; their Rx streams are subscribed in observerViewModel, and those
     * subscriptions go into disposablePool.
     */
    private CustomListViewModel mViewModel = new CustomListViewModel();
    private CustomOperateViewModel mOperateViewModel = new CustomOperateViewModel();

    /**
     * List index equals pager position and tab index, so customerEvent and onActivityResult can
     * look a fragment up by position; it is filled once in initView.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Last position reported by the tab callback; it starts at 0 to match the first page before
     * any callback fires.
     */
    private int nowTabIndex = 0;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_customer_list;
    }

    @Override
    public void setStatusBar() {
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true).init();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        observerViewModel();
    }

    @Override
    protected void initView() {
        titleTx.setText("客户");
        rightImg.setImageResource(R.drawable.email_list_search);
        rightImgOther.setImageResource(R.mipmap.adhibition_list_sift);
        // Titles pair with fragments by position: title 0 goes with newInstance(0), and so on.
        // Adding a tab needs a title, a fragment and a case in the tab callback.
        String[] tabs = new String[]{"全部", "我共享的", "共享给我的"};
        fragments.add(CustomerListFragment.newInstance(0));
        fragments.add(CustomerListFragment.newInstance(1));
        fragments.add(CustomerListFragment.newInstance(2));
        CommonNavigator navigator = new CommonNavigator(this);
        // Adjust mode spreads the three titles evenly across the indicator's width instead of
        // letting them scroll.
        navigator.setAdjustMode(true);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabs.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView commonPagerTitleView = new SimplePagerTitleView(CustomerListActivity.this);
                commonPagerTitleView.setNormalColor(getResources().getColor(R.color.main_333));
                commonPagerTitleView.setSelectedColor(getResources().getColor(R.color.main_blue));
                commonPagerTitleView.setText(tabs[index]);
                commonPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                // Clicking a title is the only way to change pages, because swiping is turned off
                // further down.
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewPager.setCurrentItem(index);
                    }
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(MainApp.getContext());
                indicator.setColors(MainApp.getContext().getResources().getColor(R.color.main_blue));
                // MODE_WRAP_CONTENT sizes the underline to the title text rather than the whole
                // tab cell; radius 5 rounds its ends.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setRoundRadius(5);
                return indicator;
            }
        });
        magicIndicator.setNavigator(navigator);
        // The callback receives the new position. Only tab 0 keeps the search and filter icons,
        // which matches onActivityResult always sending filters to fragment 0. Each case also
        // reports its own click key.
        ViewPager2Helper.bind(magicIndicator, viewPager, (now) -> {
            nowTabIndex = now;
            MyLog.e("----------------------当前Tab = " + now);
            switch (now) {
                case 0:
                    showFilterSearch();
                    ReportAppDataUtil.uploadModuleCustomPageClientList("click_all_client");
                    break;
                case 1:
                    hideFilterSearch();
                    ReportAppDataUtil.uploadModuleCustomPageClientList("click_my_share");
                    break;
                case 2:
                    hideFilterSearch();
                    ReportAppDataUtil.uploadModuleCustomPageClientList("click_share_to_me");
                    break;
            }
        });
        ViewPage2Adapter viewPage2Adapter = new ViewPage2Adapter(this, fragments);
        viewPager.setAdapter(viewPage2Adapter);
        // Swiping is disabled, so pages change only through title clicks.
        viewPager.setUserInputEnabled(false);
        // A limit of 3 pages on each side covers both other pages, so all three fragments stay
        // created while tabs are switched.
        viewPager.setOffscreenPageLimit(3);
    }

    private void observerViewModel() {
        // Emits the result of checkCustomLimit and is moved to the main thread because it starts
        // an activity or shows a toast. True opens AddCustomerActivity; false shows the message
        // held in customLimitMsg.
        mOperateViewModel.checkCustomLimitState.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Each subscription is kept in the shared disposablePool, not dropped.
                disposablePool.add(d);
            }

            @Override
            public void onNext(Boolean seeAll) {
                if (seeAll) {
                    Intent intent = new Intent(CustomerListActivity.this, AddCustomerActivity.class);
                    startActivity(intent);
                } else {
                    ToastUtils.showGlobalMessage(mOperateViewModel.customLimitMsg);
                }
            }
        });
        mViewModel.requestStatus.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<RequestStatus>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposablePool.add(d);
            }

            @Override
            public void onNext(RequestStatus status) {
                // Request states from the list view model are passed to a shared helper that
                // handles them for this activity.
                ActivityRequestStatusUtils.handleRequestStatus(CustomerListActivity.this, status);
            }
        });
    }

    //----------------------------------   Click   ---------------------------------------------
    @OnClick(R.id.title_left_img)
    void clickBack() {
        finish();
    }

    @OnClick(R.id.title_right_img)
    void clickSearch() {
        Intent globalSearchIntent = new Intent(CustomerListActivity.this, SearchCustomerActivity.class);
        startActivity(globalSearchIntent);
        ReportAppDataUtil.uploadModuleCustomPageClientList("click_search");
    }

    @OnClick(R.id.title_right_imgOther)
    void clickFilter() {
        // The current filter goes out as JSON under "filterInfo" so the filter screen can start
        // from it. Request code 666 is sent, but onActivityResult checks only the result code.
        Gson gson = new Gson();
        String filterJSON = gson.toJson(mViewModel.filterInfo);
        Intent intent = new Intent(CustomerListActivity.this, CustomerFilterActivity.class);
        intent.putExtra("filterInfo", filterJSON);
        startActivityForResult(intent, 666);
        ReportAppDataUtil.uploadModuleCustomPageClientList("click_filter");
    }

    @OnClick(R.id.customerList_addBtn)
    void clickAdd() {
        // The add screen is not opened here; it opens only if checkCustomLimitState later emits
        // true.
        mOperateViewModel.checkCustomLimit();
        ReportAppDataUtil.uploadModuleCustomPageClientList("click_add");
    }

    //----------------------------------   UI   ---------------------------------------------
    private void hideFilterSearch() {
        // INVISIBLE keeps the icons' space, so the title bar layout does not shift between tabs.
        rightImg.setVisibility(View.INVISIBLE);
        rightImgOther.setVisibility(View.INVISIBLE);
    }

    private void showFilterSearch() {
        rightImg.setVisibility(View.VISIBLE);
        rightImgOther.setVisibility(View.VISIBLE);
    }

    //----------------------------------   Event and result  ---------------------------------------------
    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy so no CustomerOperationEvent reaches a destroyed
        // activity; the check skips unregistering when the activity is not registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void customerEvent(CustomerOperationEvent event) {
        // Refreshes only the visible tab, found by nowTabIndex. For example, on tab 2 the fragment
        // from newInstance(2) refreshes and tabs 0 and 1 stay as they are. Fragments whose data is
        // not yet initialized are skipped, and null is passed as the filter.
        Fragment nowFragment = fragments.get(nowTabIndex);
        if (nowFragment instanceof CustomerListFragment) {
            CustomerListFragment tabFragment = (CustomerListFragment) nowFragment;
            if (tabFragment.isInitData())
                tabFragment.refreshData(null);
        }
    }

    //----------------------------------   Result   ---------------------------------------------
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1003 is handled, whatever the request code. The "filter" extra is
        // parsed into a CustomFilterModel and applied to fragment 0, the only tab that shows the
        // filter button.
        if (resultCode == 1003) {
            String filterJSON = data.getStringExtra("filter");
            CustomFilterModel filterInfo = GsonUtils.gsonToBean(filterJSON, CustomFilterModel.class);
            Fragment nowFragment = fragments.get(0);
            if (nowFragment instanceof CustomerListFragment) {
                CustomerListFragment tabFragment = (CustomerListFragment) nowFragment;
                tabFragment.refreshData(filterInfo);
            }
        }
    }
}
