/*
 * Hosts a screen for one inquiry package, with two tabs that each show an InquiryNewListFragment
 * for that package: one for unbought inquiries and one for bought ones. initView reads the package
 * id and name from the Intent. It builds the tab strip and pager and keeps both pages loaded.
 * initData and every InquiryBuyEvent ask inquiryViewModel for wallet balances of the
 * INQUIRY_PACKAGE buy type. The right-hand title button later reads those cached balances to show
 * their total in a dialog. The id used in those requests is whatever initView stored, so it must
 * run before initData for the request to carry the real id.
 */
package com.drasavel.crm.abker.activity.inquiry;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.inquiry.bean.WalletItemInfo;
import com.drasavel.crm.abker.activity.inquiry.enums.InquiryStatusEnum;
import com.drasavel.crm.abker.activity.inquiry.enums.InquiryType;
import com.drasavel.crm.abker.activity.accountInfo.bean.BuyTypeEnum;
import com.drasavel.crm.abker.activity.inquiry.event.InquiryBuyEvent;
import com.drasavel.crm.abker.activity.inquiry.request.InquiryViewModel;
import com.drasavel.crm.abker.adapter.ViewPage2Adapter;
import com.drasavel.crm.abker.application.MainApp;
import com.drasavel.crm.abker.base.BaseAbKeActivity;
import com.drasavel.crm.abker.utils.CollectionUtils;
import com.drasavel.crm.abker.utils.DialogFactory;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.utils.ToastUtils;
import com.drasavel.crm.abker.widght.dialog.CommonTextDialog;
import com.drasavel.crm.abker.widght.magicindicator.ViewPager2Helper;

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
 * 专属询盘Activity
 */
public class InquiryPrivateActivity extends BaseAbKeActivity {
    /**
     * These four views are filled in by InquiryPrivateActivity_ViewBinding from the layout, and
     * they are set back to null when that binding's unbind runs.
     */
    @BindView(R.id.inquiry_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.inquiry_viewPager)
    ViewPager2 viewPager;
    @BindView(R.id.inquiry_middle_tx)
    TextView titleTx;
    /**
     * Has no listener of its own here; clicks reach onClick through the binding class, which
     * routes both header ids to the same method.
     */
    @BindView(R.id.inquiry_right_tx)
    TextView rightTx;


    /**
     * 网络请求相关对象
     */
    private InquiryViewModel inquiryViewModel = new InquiryViewModel();

    /**
     * 询盘包相关
     */
    private String inquiryPackageId = "";//询盘id
    /**
     * Serves as both the header title and the first format argument of the balance dialog, so the
     * fallback name set in initView shows up in both places.
     */
    private String inquiryPackageName = "";//询盘name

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
        return R.layout.activity_inquiry_public;
    }

    @Override
    protected void initData() {
        // Starts the balance request with the buy type's enum name and this package id; the result
        // is later read back with getWalletInfos in onClick.
        inquiryViewModel.requestWalletInfos(BuyTypeEnum.INQUIRY_PACKAGE.name(), inquiryPackageId);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {
        // getStringExtra returns null when the extra is missing, which replaces the "" defaults;
        // the id is then passed unchanged to both fragments and to every wallet request.
        inquiryPackageId = getIntent().getStringExtra("inquiryPackageId");
        inquiryPackageName = getIntent().getStringExtra("inquiryName");
        // TextUtils.isEmpty covers both a missing extra (null) and an empty one, so the title is
        // never blank.
        if (TextUtils.isEmpty(inquiryPackageName)) {
            inquiryPackageName = "专属询盘";
        }
        titleTx.setText(inquiryPackageName);
        titleTx.setSelected(true);//文字设置跑马灯
        //tab标题
        final String[] tabs = new String[]{"未购买", "已购买"};
        List<Fragment> list = new ArrayList<>();
        // The fragment order must match the tabs array: index 0 is WAIT_BUY under "未购买" and index
        // 1 is HAS_BUY under "已购买". A tab click selects the page with the same index.
        list.add(InquiryNewListFragment.getInstance(InquiryType.PRIVATE,
                InquiryStatusEnum.WAIT_BUY.getStateName(), inquiryPackageId));
        list.add(InquiryNewListFragment.getInstance(InquiryType.PRIVATE,
                InquiryStatusEnum.HAS_BUY.getStateName(), inquiryPackageId));
        CommonNavigator navigator = new CommonNavigator(this);
        // Adjust mode spreads the two titles evenly across the indicator's width instead of
        // letting them scroll.
        navigator.setAdjustMode(true);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabs.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                // Each title is grey when not selected and blue when selected, at 15dp.
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(InquiryPrivateActivity.this);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.main_333));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.main_blue));
                simplePagerTitleView.setText(tabs[index]);
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Swiping is turned off below, so tapping a title is the only way to
                        // change pages.
                        viewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // The underline is built with the application context, and MODE_WRAP_CONTENT makes
                // it as wide as the title text rather than the whole tab.
                LinePagerIndicator indicator = new LinePagerIndicator(MainApp.getContext());
                indicator.setColors(MainApp.getContext().getResources().getColor(R.color.main_blue));
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setRoundRadius(5f);
                return indicator;
            }
        });
        magicIndicator.setNavigator(navigator);
        // Links the indicator to the pager so that the selected title and the underline follow
        // whatever page is showing.
        ViewPager2Helper.bind(magicIndicator, viewPager);

        ViewPage2Adapter viewPage2Adapter = new ViewPage2Adapter(this, list);
        viewPager.setAdapter(viewPage2Adapter);
        //设置禁止滑动切换
        viewPager.setUserInputEnabled(false);

        // With exactly two pages, a limit of 2 keeps both fragments created and alive, so
        // switching tabs does not rebuild them.
        viewPager.setOffscreenPageLimit(2);//先加载所有的fragment
    }

    @OnClick({R.id.inquiry_left_img, R.id.inquiry_right_tx})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.inquiry_left_img:
                finish();
                break;
            case R.id.inquiry_right_tx:
                // A null list means the balance request has not completed, so the user is told to
                // try again instead of being shown a zero.
                List<WalletItemInfo> walletList = inquiryViewModel.getWalletInfos();
                if (walletList == null) {
                    ToastUtils.showGlobalMessage("余额数据加载中,请稍后重试");
                    return;
                }
                // Adds up the amounts of all wallet entries. For example, entries of 10.5 and 4.5
                // give 15.0 before formatting, and an empty list gives 0.
                double sum = 0f;
                if (CollectionUtils.isNotEmpty(walletList)) {
                    for (WalletItemInfo walletInfo : walletList) {
                        sum += walletInfo.getAmount();
                    }
                }
                String sumShow = StringUtils.doubleFormat(sum);
                // The tip string gets three arguments: the package name, the formatted total, and
                // a fixed contact string. isUseHtml lets the resource use markup.
                CommonTextDialog dialog = new CommonTextDialog.Builder()
                        .setContent(getString(R.string.inquiry_amount_tip, inquiryPackageName, sumShow, "4000-000-000"))
                        .setTitle(getString(R.string.dialog_title))
                        .isUseHtml(true)
                        .setContentGravity(Gravity.LEFT)
                        .setRightStr("我知道了", R.color.main_blue)
                        .create();
                DialogFactory.getInstance().showDialogFragment(this, dialog);
                break;
        }
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    /**
     * Runs on the main thread after a purchase and fetches the balances again, so the next dialog
     * shows amounts from after the purchase.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(InquiryBuyEvent event) {
        inquiryViewModel.requestWalletInfos(BuyTypeEnum.INQUIRY_PACKAGE.name(), inquiryPackageId);
    }
}
