/*
 * Shows the user's own inquiries as tabs, one per status, each tab a list page. Tab data is
 * requested from the view model, and the Boolean it emits on requestInquiryTabState picks the page
 * state: error, empty, or build the tabs. The tab bar and pager are built only once, from the
 * first non-empty tab list. Later successes, such as a retry through reLoadData, only mark the
 * page as loaded. Clicks on the back image finish the screen.
 */
package com.drasavel.crm.abker.activity.inquiry;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.inquiry.bean.InquiryTabInfo;
import com.drasavel.crm.abker.activity.inquiry.enums.InquiryType;
import com.drasavel.crm.abker.activity.inquiry.event.InquiryBuyEvent;
import com.drasavel.crm.abker.activity.inquiry.request.InquiryViewModel;
import com.drasavel.crm.abker.adapter.ViewPage2Adapter;
import com.drasavel.crm.abker.application.MainApp;
import com.drasavel.crm.abker.base.BaseAbKeActivity;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.CollectionUtils;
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

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能描述:
 * 我的询盘，按状态分标签展示询盘列表
 */
public class InquiryMyActivity extends BaseAbKeActivity {

    @BindView(R.id.inquiry_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.inquiry_viewPager)
    ViewPager2 viewPager;
    @BindView(R.id.inquiry_middle_tx)
    TextView titleTx;
    @BindView(R.id.inquiry_right_tx)
    TextView rightTx;
    @BindView(R.id.inquiry_pageStateLayout)
    FrameLayout pageStateLayout;

    /**
     * One view model instance serves the whole screen: its tab list, error message and state
     * stream are read from here.
     */
    private InquiryViewModel inquiryViewModel = new InquiryViewModel();

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_inquiry_my;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    public void setStatusBar() {
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true).init();
    }

    @Override
    protected void initView() {
        titleTx.setText("我的询盘");
        // 0: 加载中
        updateLoadState(pageStateLayout, 0);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.inquiry_left_img})
    void onClickBack() {
        finish();
    }

    @Override
    protected void initData() {
        //获取标签页
        inquiryViewModel.getMyTab();
    }

    @Override
    protected void initListener() {
        observerViewModel();
    }

    /**
     * 监听数据
     */
    private void observerViewModel() {
        // Results are delivered on the main thread because the handlers below touch views.
        inquiryViewModel.requestInquiryTabState.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // The subscription goes into the base activity's disposable pool rather
                        // than being kept here.
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(@NonNull Boolean success) {
                        if (success) {
                            // A success with a null or empty tab list is shown as the empty state,
                            // so initTab only ever runs with at least one tab.
                            if (CollectionUtils.isEmpty(inquiryViewModel.getInquiryTabInfos())) {
                                // 1: 空数据
                                updateLoadState(pageStateLayout, 1);
                            } else {
                                //初始化标签页
                                initTab();
                            }
                        } else {
                            // 2: 加载出错
                            updateLoadState(pageStateLayout, 2, inquiryViewModel.getErrorMsg());
                        }
                    }
                });
    }

    private void initTab() {
        // A non-null adapter means the tabs were already built, so repeated successes skip the
        // rebuild and only update the page state.
        if (viewPager.getAdapter() == null){
            List<InquiryTabInfo> inquiryTabInfos = inquiryViewModel.getInquiryTabInfos();
            List<Fragment> fragmentList = new ArrayList<>();
            for (InquiryTabInfo inquiryTabInfo : inquiryTabInfos){
                // Pages follow the tab list order, so page i and title i describe the same status.
                fragmentList.add(InquiryNewListFragment.getInstance(InquiryType.MY, inquiryTabInfo.getStatus()));
            }
            CommonNavigator commonNavigator = new CommonNavigator(this);
            // Adjust mode spreads the titles evenly across the indicator's width instead of
            // letting them scroll.
            commonNavigator.setAdjustMode(true);
            commonNavigator.setAdapter(new CommonNavigatorAdapter() {
                @Override
                public int getCount() {
                    // Reads the same list the pages were built from, so the title count always
                    // matches the page count.
                    return inquiryTabInfos.size();
                }
    
                @Override
                public IPagerTitleView getTitleView(Context context, int index) {
                    SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(InquiryMyActivity.this);
                    simplePagerTitleView.setNormalColor(getResources().getColor(R.color.main_333));
                    simplePagerTitleView.setSelectedColor(InquiryMyActivity.this.getResources().getColor(R.color.main_blue));
                    simplePagerTitleView.setText(inquiryTabInfos.get(index).getStatusName());
                    simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                    simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The captured index switches the pager, which is the only way to
                            // change tabs because swiping is turned off below.
                            viewPager.setCurrentItem(index);
                        }
                    });
                    return simplePagerTitleView;
                }

                @Override
                public IPagerIndicator getIndicator(Context context) {
                    LinePagerIndicator linePagerIndicator = new LinePagerIndicator(MainApp.getContext());
                    linePagerIndicator.setColors(MainApp.getContext().getResources().getColor(R.color.main_blue));
                    // The underline is as wide as the title text rather than the whole tab cell.
                    linePagerIndicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                    linePagerIndicator.setRoundRadius(5);
                    return linePagerIndicator;
                }
            });
            magicIndicator.setNavigator(commonNavigator);
            // The indicator is linked to the pager after its navigator is set, so it can follow
            // page changes.
            ViewPager2Helper.bind(magicIndicator, viewPager);

            ViewPage2Adapter viewPage2Adapter = new ViewPage2Adapter(InquiryMyActivity.this, fragmentList);
            viewPager.setAdapter(viewPage2Adapter);
            viewPager.setUserInputEnabled(false);
            // Keeps every page alive off screen, for example 4 tabs keep all 4 lists loaded. The
            // empty check before initTab keeps this at least 1, which ViewPager2 requires.
            viewPager.setOffscreenPageLimit(inquiryTabInfos.size());
        }
        // 3: 加载完成
        updateLoadState(pageStateLayout, 3);
    }
    
    @Override
    public void reLoadData() {
        // Asks for the tabs again. The observer set up in initListener handles the result the same
        // way as the first load.
        inquiryViewModel.getMyTab();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(InquiryBuyEvent event){

    }
}
