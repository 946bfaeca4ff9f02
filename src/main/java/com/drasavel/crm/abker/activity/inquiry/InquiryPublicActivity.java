/*
 * Shows the public inquiry list as two tabs, unbought and bought, each an InquiryNewListFragment
 * of type PUBLIC with no package id. Wallet balances for the PUBLIC_INQUIRY buy type are requested
 * in initData and again on every InquiryBuyEvent. observerViewModel listens to the view model's
 * requestWalletInfosoState stream and writes the free count into the subtitle each time a request
 * succeeds. The right-hand title button reads the same cached list and shows the first entry's
 * amount in a dialog. Only entry 0 of the wallet list is ever used for either value.
 */
package com.drasavel.crm.abker.activity.inquiry;

import android.content.Context;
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
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.CollectionUtils;
import com.drasavel.crm.abker.utils.DialogFactory;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.utils.ToastUtils;
import com.drasavel.crm.abker.widght.dialog.CommonTextDialog;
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
 * 公共询盘Activity
 */
public class InquiryPublicActivity extends BaseAbKeActivity {
    @BindView(R.id.inquiry_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.inquiry_viewPager)
    ViewPager2 viewPager;
    @BindView(R.id.inquiry_middle_tx)
    TextView titleTx;
    @BindView(R.id.inquiry_right_tx)
    TextView rightTx;
    /**
     * Shows the free-count text. It is empty until the first successful wallet request reaches
     * observerViewModel.
     */
    @BindView(R.id.inquiry_middle_subTx)
    TextView titleSubTx;


    /**
     * 网络请求相关对象
     */
    private InquiryViewModel inquiryViewModel = new InquiryViewModel();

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
        // Public inquiries have no package, so an empty id is sent along with the buy type name.
        inquiryViewModel.requestWalletInfos(BuyTypeEnum.PUBLIC_INQUIRY.name(), "");
    }

    @Override
    protected void initListener() {
        // Subscribing here starts the subtitle updates; a result emitted before this subscription
        // is not shown.
        observerViewModel();
    }

    @Override
    protected void initView() {
        titleTx.setText("公共询盘");
        //tab标题
        final String[] tabs = new String[]{"未购买", "已购买"};
        List<Fragment> list = new ArrayList<>();
        // This two-argument getInstance is used because no package id applies; the tab order must
        // still match the tabs array.
        list.add(InquiryNewListFragment.getInstance(InquiryType.PUBLIC, InquiryStatusEnum.WAIT_BUY.getStateName()));
        list.add(InquiryNewListFragment.getInstance(InquiryType.PUBLIC, InquiryStatusEnum.HAS_BUY.getStateName()));
        CommonNavigator navigator = new CommonNavigator(this);
        navigator.setAdjustMode(true);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabs.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(InquiryPublicActivity.this);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.main_333));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.main_blue));
                simplePagerTitleView.setText(tabs[index]);
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        viewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(MainApp.getContext());
                indicator.setColors(MainApp.getContext().getResources().getColor(R.color.main_blue));
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setRoundRadius(5f);
                return indicator;
            }
        });
        magicIndicator.setNavigator(navigator);
        ViewPager2Helper.bind(magicIndicator, viewPager);

        ViewPage2Adapter viewPage2Adapter = new ViewPage2Adapter(this, list);
        viewPager.setAdapter(viewPage2Adapter);
        //设置禁止滑动切换
        viewPager.setUserInputEnabled(false);

        // Both of the two pages stay created, so the bought and unbought lists keep their state
        // when the user switches tabs.
        viewPager.setOffscreenPageLimit(2);//先加载所有的fragment
    }

    @OnClick({R.id.inquiry_left_img, R.id.inquiry_right_tx})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.inquiry_left_img:
                finish();
                break;
            case R.id.inquiry_right_tx:
                // Null means no result yet. An empty list is treated separately as a failed load,
                // because the dialog needs at least entry 0.
                List<WalletItemInfo> walletList = inquiryViewModel.getWalletInfos();
                if (walletList == null) {
                    ToastUtils.showGlobalMessage("余额数据加载中,请稍后重试");
                    return;
                }
                if (walletList.isEmpty()) {
                    ToastUtils.showGlobalMessage("余额数据出错,请稍后重试");
                    return;
                }
                // Only the first entry's amount is shown. For example, with entries of 20 and 5
                // the dialog shows the formatted value of 20, not 25.
                String sumShow = StringUtils.doubleFormat(walletList.get(0).getAmount());
                CommonTextDialog dialog = new CommonTextDialog.Builder()
                        .setContent(getString(R.string.inquiry_amount_tip, "公共询盘", sumShow, "4000-000-000"))
                        .setTitle(getString(R.string.dialog_title))
                        .isUseHtml(true)
                        .setContentGravity(Gravity.LEFT)
                        .setRightStr("我知道了", R.color.main_blue)
                        .create();
                DialogFactory.getInstance().showDialogFragment(this, dialog);
                break;
        }
    }

    /**
     * 观察ViewModel中的执行结果
     */
    protected void observerViewModel() {
        //获取余额
        inquiryViewModel.requestWalletInfosoState
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Adding the subscription to disposablePool ties its lifetime to the pool
                        // rather than leaving it open-ended.
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        // A false value leaves the previous subtitle in place, so a failed refresh
                        // never clears the count that was shown.
                        if (aBoolean) {
                            List<WalletItemInfo> walletInfos = inquiryViewModel.getWalletInfos();
                            // A null or empty list counts as 0 free uses. A first entry with
                            // freeCount 3 produces "(免费次数：3)".
                            int freeCount = CollectionUtils.isNotEmpty(walletInfos) ? walletInfos.get(0).getFreeCount() : 0;
                            titleSubTx.setText("(免费次数：" + freeCount + ")");
                        }
                    }
                });
    }


    @Override
    protected boolean useEventBus() {
        return true;
    }

    /**
     * Fetches the balances again after a purchase; observerViewModel then updates the free-count
     * subtitle when the new result arrives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(InquiryBuyEvent event) {
        inquiryViewModel.requestWalletInfos(BuyTypeEnum.PUBLIC_INQUIRY.name(), "");
    }
}
