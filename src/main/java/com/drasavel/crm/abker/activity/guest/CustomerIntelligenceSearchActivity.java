/*
 * Hosts a two-tab customer search screen whose tabs are CustomerIntelligenceListFragment pages in
 * a ViewPager2, switched only through a MagicIndicator title strip. Launch extras read in initData
 * decide whether the company tab receives a keyword and id, and whether the screen is locked to
 * that tab. Tapping the right title text asks the view model for the wallet balance; the answer
 * comes back on the streams subscribed in observerViewModel and, on success, opens a balance
 * dialog that can lead to AccountCenterActivity. An event-bus handler closes the screen when a
 * SeaDataAddDataEvent with addType 1 arrives.
 */
package com.drasavel.crm.abker.activity.guest;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.accountInfo.AccountCenterActivity;
import com.drasavel.crm.abker.activity.accountInfo.bean.AccountItemInfo;
import com.drasavel.crm.abker.activity.accountInfo.bean.BuyTypeEnum;
import com.drasavel.crm.abker.activity.guest.bean.intelligence.CustomerIntelligenceListEnum;
import com.drasavel.crm.abker.activity.guest.request.CustomerIntelligenceViewModel;
import com.drasavel.crm.abker.activity.seadata.event.SeaDataAddDataEvent;
import com.drasavel.crm.abker.adapter.ViewPage2Adapter;
import com.drasavel.crm.abker.application.MainApp;
import com.drasavel.crm.abker.base.BaseAbKeActivity;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.ActivityRequestStatusUtils;
import com.drasavel.crm.abker.utils.DialogFactory;
import com.drasavel.crm.abker.utils.KeyBoardUtils;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.utils.ToastUtils;
import com.drasavel.crm.abker.widght.dialog.CommonTextDialog;
import com.drasavel.crm.abker.widght.magicindicator.ViewPager2Helper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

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

public class CustomerIntelligenceSearchActivity extends BaseAbKeActivity {
    /**
     * One view model per activity instance; getCustomerSearchWallet feeds the streams that
     * observerViewModel subscribes to.
     */
    private CustomerIntelligenceViewModel customerIntelligenceViewModel = new CustomerIntelligenceViewModel();
    private boolean isFromSeaData;
    /**
     * Filled from the launch intent in initData and passed only to the company-search fragment.
     */
    private String seaDataId,companySearchKeyword;

    /**
     * The extra keys here must match the ones read in initData, or the company tab opens without
     * its keyword and id.
     */
    public static void startAction(Context context, String keyword, String seaDataId,boolean isFromSeaData){
        Intent intent = new Intent(context, CustomerIntelligenceSearchActivity.class);
        intent.putExtra("isFromSeaData", isFromSeaData);
        intent.putExtra("keyword", keyword);
        intent.putExtra("seaDataId", seaDataId);
        context.startActivity(intent);
    }
    /**
     * Puts no extras, so initData reads false for isFromSeaData and null for the keyword and id,
     * and all tabs stay visible.
     */
    public static void startAction(Context context){
        Intent intent = new Intent(context, CustomerIntelligenceSearchActivity.class);
        context.startActivity(intent);
    }

    @BindView(R.id.title_right_text)
    TextView rightTx;
    @BindView(R.id.customerIntelligence_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.customerIntelligence_viewPager)
    ViewPager2 viewPager;
    @BindView(R.id.title_line)
    View titleLine;
    @BindView(R.id.title_middle_text)
    TextView titleTx;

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
        titleLine.setVisibility(View.GONE);
        titleTx.setText("客户智搜");
        rightTx.setText("余额");
        rightTx.setVisibility(View.VISIBLE);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_customer_intelligence_search;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void initData() {
        isFromSeaData = getIntent().getBooleanExtra("isFromSeaData", false);
        seaDataId = getIntent().getStringExtra("seaDataId");
        companySearchKeyword = getIntent().getStringExtra("keyword");
        // Title index i must match fragment i in list (0 product, 1 company), because a title tap
        // calls setCurrentItem with the same index.
        final String[] tabs = {"产品搜索", "公司搜索"};
        List<Fragment> list = new ArrayList<Fragment>();
        // The product tab always starts with an empty keyword and id; only the company tab
        // receives the launch values.
        list.add(CustomerIntelligenceListFragment.getInstance(CustomerIntelligenceListEnum.PRODUCT,"","",isFromSeaData));
        list.add(CustomerIntelligenceListFragment.getInstance(CustomerIntelligenceListEnum.COMPANY,companySearchKeyword,seaDataId,isFromSeaData));
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the titles evenly across the strip width instead of letting it
        // scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabs.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(CustomerIntelligenceSearchActivity.this);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.main_333));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.main_blue));
                simplePagerTitleView.setText(tabs[index]);
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(MainApp.getContext());
                indicator.setColors(MainApp.getContext().getResources().getColor(R.color.main_blue));
                indicator.setMode(1);
                indicator.setRoundRadius(5);
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Keeps the indicator's selected title and line in step with the pager's page changes.
        ViewPager2Helper.bind(magicIndicator,viewPager);
        ViewPage2Adapter adapter = new ViewPage2Adapter(this, list);
        viewPager.setAdapter(adapter);
        // Swiping is off, so the page changes only through title taps or the setCurrentItem call
        // below.
        viewPager.setUserInputEnabled(false);
        // With two pages and a limit of 2, both fragments are created and kept, so switching tabs
        // does not rebuild either list.
        viewPager.setOffscreenPageLimit(2);
        // From sea data the screen jumps to the company tab without animation and hides the strip;
        // with swiping off, the user cannot reach the product tab.
        if(isFromSeaData){
            viewPager.setCurrentItem(1,false);
            magicIndicator.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.title_left_img})
    void onClickLeft() {
        // Hides the soft keyboard before the screen closes.
        KeyBoardUtils.hideSoftInput(this);
        finish();
    }

    @OnClick({R.id.title_right_text})
    void onClickRight() {
        KeyBoardUtils.hideSoftInput(this);
        // The result does not come back here; it arrives later on customerSearchWalletState.
        customerIntelligenceViewModel.getCustomerSearchWallet();
    }

    @Override
    protected void initListener() {
        observerViewModel();
    }

    /**
     * Called from initListener so the subscriptions exist before the user can tap the balance
     * text; they are not disposed in this class.
     */
    protected void observerViewModel(){
        customerIntelligenceViewModel.requestStatus
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<RequestStatus>(){

            @Override
            public void onNext(RequestStatus requestStatus) {
                ActivityRequestStatusUtils.handleRequestStatus(CustomerIntelligenceSearchActivity.this,requestStatus);
            }
        });

        customerIntelligenceViewModel.customerSearchWalletState.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onNext(Boolean state) {
                // A false state shows the view model's error message, or the fixed fallback text
                // when that message is empty, and shows no dialog.
                if(!state){
                    ToastUtils.showGlobalMessage(TextUtils.isEmpty(customerIntelligenceViewModel.getErrorMsg())?
                            "获取余额失败":customerIntelligenceViewModel.getErrorMsg());
                    return;
                }
                showWalletDialog(customerIntelligenceViewModel.getAccountItemInfo());
            }
        });
    }

    private void showWalletDialog(AccountItemInfo itemInfo){
        // The shown balance is paid amount plus free amount, passed through getIntDouble and
        // formatted into the string resource; for example 10 + 5 gives 15. The content is rendered
        // as HTML.
        String content = getString(R.string.customer_search_amount,
                StringUtils.getIntDouble(itemInfo.getAmount() + itemInfo.getFreeAmount()));
        CommonTextDialog walletDialog = new CommonTextDialog.Builder()
                .setContent(content).setTitle("余额").isUseHtml(true).
                setRightStr("充值", R.color.main_blue)
                .setLeftStr("取消")
                .setListener(new CommonTextDialog.CommonTextDialogImpl() {
                    @Override
                    public void clickRightBtn() {
                        // The recharge button opens the account center with the customer-search
                        // buy type.
                        AccountCenterActivity.startAction(CustomerIntelligenceSearchActivity.this,BuyTypeEnum.CUSTOMER_SEARCH);
                    }
                }).create();
        DialogFactory.getInstance().showDialogFragment(this, walletDialog);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(SeaDataAddDataEvent event){
        // A null event is ignored; only addType 1 closes this screen, and any other value leaves
        // it open.
        if(event == null) return;
        if(event.addType == 1){
            finish();
        }
    }
}
