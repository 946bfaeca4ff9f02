/*
 * Runs the smart customer mining screen. It shows two pages, a customer list and a task page, in a
 * ViewPager2 whose tab bar is a MagicIndicator, and it puts a balance entry on the right of the
 * title bar. Tapping that entry asks WalletViewModel for wallet info of type
 * INTELLIGENT_CUSTOMER_DIG. The observers subscribed in initListener handle the request status
 * and, on success, show a balance dialog whose confirm button opens the account center for the
 * same buy type. Both subscriptions are added to the inherited disposablePool.
 */
package com.drasavel.crm.abker.activity.guest.mining;

import android.content.Context;
import android.content.Intent;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.accountInfo.AccountCenterActivity;
import com.drasavel.crm.abker.activity.accountInfo.bean.BuyTypeEnum;
import com.drasavel.crm.abker.activity.guest.mining.bean.WalletTypeEnum;
import com.drasavel.crm.abker.activity.guest.mining.viewModel.WalletViewModel;
import com.drasavel.crm.abker.adapter.ViewPage2Adapter;
import com.drasavel.crm.abker.application.MainApp;
import com.drasavel.crm.abker.base.BaseAbKeActivity;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.ActivityRequestStatusUtils;
import com.drasavel.crm.abker.utils.DialogFactory;
import com.drasavel.crm.abker.utils.KeyBoardUtils;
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

/**
 * Description : 智能客户挖掘
 */
public class CustomerMiningActivity extends BaseAbKeActivity {

    /**
     * Views filled in by CustomerMiningActivity_ViewBinding and set back to null by its unbind, so
     * they are usable only while bound.
     */
    @BindView(R.id.customerIntelligence_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.customerIntelligence_viewPager)
    ViewPager2 viewPager;
    @BindView(R.id.title_middle_text)
    TextView titleTx;
    @BindView(R.id.title_right_text)
    TextView rightTx;
    @BindView(R.id.title_line)
    View titleLine;

    /**
     * A single view model instance serves the click handler, both observers and the dialog, so the
     * amount shown in the dialog is whatever the last wallet request stored in walletDetail.
     */
    private WalletViewModel walletViewModel = new WalletViewModel();

    /**
     * Static launcher; it adds no extras, because the screen needs no input.
     */
    public static void startAction(Context context) {
        Intent intent = new Intent(context, CustomerMiningActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void setStatusBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
    }


    /**
     * Hides the title divider and turns the right title text into the balance entry that
     * onClickRight reacts to.
     */
    @Override
    protected void initView() {
        titleLine.setVisibility(View.GONE);
        titleTx.setText("智能挖掘");
        rightTx.setText("余额");
        rightTx.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initData() {
        // Tab titles are matched to pages by index, so this array and the fragment list below must
        // keep the same order and length; getCount reads only tabs.length.
        final String tabs[] = new String[]{"潜在客户", "任务管理"};

        List<Fragment> list = new ArrayList<>();
        // The list index is the page index: 0 is the customer fragment, 1 is the task fragment.
        list.add(new MiningCustomersFragment(""));
        list.add(new MiningTaskFragment());

        CommonNavigator navigator = new CommonNavigator(this);
        // Adjust mode spreads the two titles across the full width of the bar.
        navigator.setAdjustMode(true);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabs.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Each title keeps its own index, so tapping the second tab calls
                // setCurrentItem(1).
                SimplePagerTitleView titleView = new SimplePagerTitleView(CustomerMiningActivity.this);
                titleView.setNormalColor(getResources().getColor(R.color.main_333));
                titleView.setSelectedColor(getResources().getColor(R.color.main_blue));
                titleView.setText(tabs[index]);
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        viewPager.setCurrentItem(index);
                    }
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // The underline takes its width from the title text (MODE_WRAP_CONTENT), with
                // corners rounded by 5 and the same blue as the selected title.
                LinePagerIndicator indicator = new LinePagerIndicator(MainApp.getContext());
                indicator.setColors(MainApp.getContext().getResources().getColor(R.color.main_blue));
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setRoundRadius(5);
                return indicator;
            }
        });
        magicIndicator.setNavigator(navigator);
        ViewPager2Helper.bind(magicIndicator, viewPager);

        ViewPage2Adapter viewPage2Adapter = new ViewPage2Adapter(this, list);
        viewPager.setAdapter(viewPage2Adapter);
        // Swiping is turned off, so pages change only through tab taps. An offscreen limit of 2
        // covers both pages, so neither fragment is dropped when the user switches tabs.
        viewPager.setUserInputEnabled(false);
        viewPager.setOffscreenPageLimit(2);
    }


    /**
     * Hides the soft keyboard before finishing, so it does not stay open over the previous screen.
     */
    @OnClick(R.id.title_left_img)
    void onClickLeft(){
        KeyBoardUtils.hideSoftInput(this);
        finish();
    }

    /**
     * Only starts the request. The balance dialog opens later, from the requestSuccess observer,
     * and only if the request reports success.
     */
    @OnClick(R.id.title_right_text)
    void onClickRight(){
        KeyBoardUtils.hideSoftInput(this);
        walletViewModel.getWalletInfo(WalletTypeEnum.INTELLIGENT_CUSTOMER_DIG);
    }

    @Override
    protected void initListener() {
        observerViewModel();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_customer_mining;
    }

    /**
     * Called from initListener. Each Disposable goes into disposablePool as soon as it is
     * subscribed, and both streams are observed on the main thread because their handlers touch
     * the UI.
     */
    protected void observerViewModel() {
        // 网络请求状态观察
        walletViewModel.requestStatus
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<RequestStatus>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(RequestStatus requestStatus) {
                        // Loading and error states are passed unchanged to the shared status
                        // helper with this activity's context.
                        ActivityRequestStatusUtils.handleRequestStatus(mContext, requestStatus);
                    }
                });

        walletViewModel.requestSuccess
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(Boolean success) {
                        // A false result does nothing here; any feedback for a failure is left to
                        // the request status stream.
                        if (success) {
                            showWalletDialog();
                        }
                    }
                });
    }

    /**
     * Formats walletDetail's amount as a string into the customer_mining_amount resource. The text
     * is rendered as HTML and left-aligned in a two-button dialog.
     */
    private void showWalletDialog() {
        String balance = getString(R.string.customer_mining_amount, String.valueOf(walletViewModel.walletDetail.getAmount()));
        CommonTextDialog dialog = new CommonTextDialog.Builder()
                .setContent(balance)
                .setTitle("余额")
                .setContentSize(14)
                .isUseHtml(true)
                .setContentGravity(Gravity.LEFT)
                .setRightStr("充值", R.color.main_blue)
                .setLeftStr("取消")
                .setListener(new CommonTextDialog.CommonTextDialogImpl() {
                    @Override
                    public void clickRightBtn() {
                        // The recharge button opens the account center with the buy type that
                        // matches this screen's wallet type.
                        AccountCenterActivity.startAction(mContext, BuyTypeEnum.INTELLIGENT_CUSTOMER_DIG);
                    }
                })
                .create();
        DialogFactory.getInstance().showDialogFragment(this, dialog);
    }

}
