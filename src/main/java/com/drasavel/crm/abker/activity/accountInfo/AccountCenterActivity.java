/*
 * Builds an account overview screen from data loaded through AccountCenterViewModel. initData
 * shows a loading state and fires the request, and the observer set up in initListener reacts to
 * each RequestStatus. On finish, the observer clears scrollLayout and rebuilds it as a title row
 * followed by item rows for each account section. Payment-success events, and pay-check events
 * that carry an order id, trigger the same request again, so the list is rebuilt in place. A buy
 * type passed through startAction opens the purchase dialog once, after the first successful load.
 */
package com.drasavel.crm.abker.activity.accountInfo;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.accountInfo.bean.AccountItemInfo;
import com.drasavel.crm.abker.activity.accountInfo.bean.AccountSubCategoryEnum;
import com.drasavel.crm.abker.activity.accountInfo.bean.AccountSubInfo;
import com.drasavel.crm.abker.activity.accountInfo.bean.BuyTypeEnum;
import com.drasavel.crm.abker.activity.accountInfo.request.AccountCenterViewModel;
import com.drasavel.crm.abker.base.BaseAbKeActivity;
import com.drasavel.crm.abker.bean.eventbus.LogoutEvent;
import com.drasavel.crm.abker.bean.eventbus.PayCheckEvent;
import com.drasavel.crm.abker.bean.eventbus.PayEvent;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.CollectionUtils;
import com.drasavel.crm.abker.utils.DialogFactory;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.utils.date.DateStyle;
import com.drasavel.crm.abker.utils.date.DateUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AccountCenterActivity extends BaseAbKeActivity {
    @BindView(R.id.title_middle_text)
    TextView middleText;

    @BindView(R.id.accountCenter_loadingLayout)
    FrameLayout loadingLayout;

    @BindView(R.id.accountCenter_scrollLayout)
    LinearLayout scrollLayout;

    /**
     * All account requests, the initial one and every payment-triggered refresh, go through this
     * instance. The observer reads getAccountInfo() from it after each finish.
     */
    private AccountCenterViewModel accountCenterViewModel = new AccountCenterViewModel();
    // 是否跨页面自动弹出购买套餐弹框
    private boolean isAutoOpenBuyDialog = true;

    /**
     * 页面跳转
     *
     * @param buyTypeEnum 自动弹出购买套餐类型
     */
    public static void startAction(Context context, BuyTypeEnum buyTypeEnum) {
        // The extra is set only when a type is given. Otherwise the activity later reads null from
        // getSerializableExtra and opens no dialog.
        Intent intent = new Intent(context, AccountCenterActivity.class);

        if (buyTypeEnum != null) {
            intent.putExtra("buyTypeEnum", buyTypeEnum);
        }

        context.startActivity(intent);
    }

    public static void startAction(Context context) {
        startAction(context, null);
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
    protected int attachLayoutRes() {
        return R.layout.activity_account_center;
    }

    @Override
    protected void initView() {
        middleText.setText("账户中心");
    }

    @Override
    protected void initData() {
        // Puts the loading layout into state 0 before the request, the same state the observer
        // sets on start.
        updateLoadState(loadingLayout, 0);
        accountCenterViewModel.requestAccountInfo();
    }

    @Override
    protected void initListener() {
        // Connects the status stream to the UI. Without this subscription, the request fired in
        // initData would change nothing on screen.
        observerViewModel();
    }

    @OnClick(R.id.title_left_img)
    void clickBack() {
        finish();
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(LogoutEvent event) {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void payEvent(PayEvent event) {
        // Events with no type are ignored. Only the two payment-success types reload the account
        // data, and any other type passes through the switch untouched.
        if (event == null || event.getEventType() == null) {
            return;
        }
        switch (event.getEventType()) {
            case WX_PAY_SUCCESS:
            case ALI_PAY_SUCCESS:
                accountCenterViewModel.requestAccountInfo();
                break;
        }
    }

    /**
     * 支付状态同步后，带有订单号时刷新账户信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void checkPayEvent(PayCheckEvent event) {
        // Events without an order id are dropped, so no reload is made for them.
        if (event == null || TextUtils.isEmpty(event.orderId)) {
            return;
        }

        accountCenterViewModel.requestAccountInfo();
    }

    private void observerViewModel() {
        // Work is subscribed on the IO scheduler and results are delivered on the main thread, so
        // onNext can update views directly.
        accountCenterViewModel.accountInfoState
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<RequestStatus>() {
                    @Override
                    public void onNext(RequestStatus requestStatus) {
                        switch (requestStatus) {
                            case start:
                                updateLoadState(loadingLayout, 0);
                                break;
                            case finish:
                                // A finished request with no account info shows state 1. The rows
                                // from any earlier load stay in place, because removeAllViews is
                                // reached only below this check.
                                if (accountCenterViewModel.getAccountInfo() == null) {
                                    updateLoadState(loadingLayout, 1);
                                    return;
                                }

                                updateLoadState(loadingLayout, 3);

                                // Clearing first matters because every payment event runs this
                                // branch again. Without it, each refresh would append another copy
                                // of every section.
                                scrollLayout.removeAllViews();
                                //海关数据
                                addCommonView(accountCenterViewModel.getAccountInfo().getCustomsData());
                                //客户搜索
                                addCommonView(accountCenterViewModel.getAccountInfo().getCustomerSearch());
                                //邮箱搜索
                                addCommonView(accountCenterViewModel.getAccountInfo().getEmailSearch());
                                //crm
                                addCommonView(accountCenterViewModel.getAccountInfo().getCrm());
                                // crm的 邮箱与存储单独处理
                                AccountSubInfo crm = accountCenterViewModel.getAccountInfo().getCrm();
                                // addCommonView skips EMAIL and STORAGE items inside CRM, so each
                                // of them gets a section of its own here. That section is a new
                                // AccountSubInfo whose category is the item's buy type name, whose
                                // title is the enum's alias and whose expiry comes from the item,
                                // and it holds just that one item. Example: a CRM with three
                                // items, one STORAGE and two that are neither CALL nor EMAIL,
                                // shows a two-row CRM section followed by a one-row storage
                                // section, provided that buy type passes addCommonView's checks.
                                if (crm != null && CollectionUtils.isNotEmpty(crm.getItems())) {
                                    for (AccountItemInfo itemInfo : crm.getItems()) {
                                        AccountSubCategoryEnum categoryEnum = AccountSubCategoryEnum.getEnumByName(itemInfo.getCategory());
                                        if (categoryEnum == AccountSubCategoryEnum.EMAIL || categoryEnum == AccountSubCategoryEnum.STORAGE) {
                                            AccountSubInfo subInfo = new AccountSubInfo();
                                            subInfo.setCategory(categoryEnum.getBuyTypeEnum().name());
                                            subInfo.setVersionName(categoryEnum.getAliasName());
                                            subInfo.setExpired(itemInfo.getExpired());
                                            List<AccountItemInfo> items = new ArrayList<>();
                                            items.add(itemInfo);
                                            subInfo.setItems(items);
                                            addCommonView(subInfo);
                                        }
                                    }
                                }

                                // 点击不同项 跳转进页面 会自动弹出购买框
                                if (isAutoOpenBuyDialog) {
                                    // The flag is cleared before the extra is read, so later
                                    // refreshes from payment events never reopen the dialog, even
                                    // when the first load carried no buy type.
                                    isAutoOpenBuyDialog = false;
                                    BuyTypeEnum buyTypeEnum = (BuyTypeEnum) getIntent().getSerializableExtra("buyTypeEnum");
                                    // GLOBAL_CALL is excluded here, just as addCommonView drops
                                    // it, so no dialog opens for that type.
                                    if (buyTypeEnum != null && buyTypeEnum != BuyTypeEnum.GLOBAL_CALL) {
                                        BuyPackageDialog dialog = BuyPackageDialog.newInstance(buyTypeEnum);
                                        DialogFactory.getInstance().showDialogFragment(AccountCenterActivity.this, dialog);
                                    }
                                }
                                break;
                            case errorCode:
                            case errorRepeat:
                                // Both error statuses show state 2. Rows from any earlier
                                // successful load remain on screen.
                                updateLoadState(loadingLayout, 2);
                                break;
                        }
                    }
                });
    }

    /**
     * Appends one section to scrollLayout: a title row whose right-hand text opens
     * BuyPackageDialog for the section's buy type, then one row per shown item. A section with no
     * info, no category or no items adds nothing. So does one whose category maps to OTHER or
     * GLOBAL_CALL.
     */
    private void addCommonView(AccountSubInfo subInfo) {
        if (subInfo == null || TextUtils.isEmpty(subInfo.getCategory()) || CollectionUtils.isEmpty(subInfo.getItems())) {
            return;
        }

        BuyTypeEnum buyTypeEnum = BuyTypeEnum.getEnumByState(subInfo.getCategory());
        if (buyTypeEnum == BuyTypeEnum.OTHER || buyTypeEnum == BuyTypeEnum.GLOBAL_CALL) {
            return;
        }

        View titleView = getTitleView(subInfo.getVersionName(), buyTypeEnum.getOperationBuyStr(), subInfo.getExpired(), v -> {
            BuyPackageDialog dialog = BuyPackageDialog.newInstance(buyTypeEnum);
            DialogFactory.getInstance().showDialogFragment(this, dialog);
        });
        scrollLayout.addView(titleView);

        // CALL items are never listed. Within CRM, EMAIL and STORAGE items are also skipped,
        // because onNext builds separate sections for them.
        for (int j = 0; j < subInfo.getItems().size(); j++) {
            AccountItemInfo itemInfo = subInfo.getItems().get(j);
            AccountSubCategoryEnum categoryEnum = AccountSubCategoryEnum.getEnumByName(itemInfo.getCategory());
            //不展示通话
            if (categoryEnum == AccountSubCategoryEnum.CALL) {
                continue;
            }
            // crm里 邮箱与存储 另外展示
            if (buyTypeEnum == BuyTypeEnum.CRM && (categoryEnum == AccountSubCategoryEnum.EMAIL || categoryEnum == AccountSubCategoryEnum.STORAGE)) {
                continue;
            }

            // The shown figure is the paid amount plus the free amount. For example, amount 100
            // and freeAmount 20 give 120.0, which getIntDouble formats before the item's unit is
            // appended.
            double amount = itemInfo.getAmount() + itemInfo.getFreeAmount();
            String title = itemInfo.getCategoryName();
            String rightStr = StringUtils.getIntDouble(amount) + itemInfo.getUnit();
            View itemView = getItemView(title, rightStr, null, null);
            scrollLayout.addView(itemView);
        }
    }

    private void addInquiryView() {
        List<AccountSubInfo> inquiryList = accountCenterViewModel.getAccountInfo().getInquiryPackage();

        if (CollectionUtils.isEmpty(inquiryList)) {
            return;
        }

        List<AccountSubInfo> publicInquiryList = new ArrayList<>();
        List<AccountSubInfo> subInquiryList = new ArrayList<>();

        for (AccountSubInfo subInfo : inquiryList) {
            if (BuyTypeEnum.PUBLIC_INQUIRY.name().equals(subInfo.getCategory())) {
                publicInquiryList.add(subInfo);
            } else if (BuyTypeEnum.INQUIRY_PACKAGE.name().equals(subInfo.getCategory())) {
                subInquiryList.add(subInfo);
            }
        }

        //公共询盘
        if (CollectionUtils.isNotEmpty(publicInquiryList)) {
            View titleView = getTitleView("公共询盘", BuyTypeEnum.PUBLIC_INQUIRY.getOperationBuyStr(), 0, v -> {
                DialogFactory.getInstance().showCallServicePhoneDialog(this, getString(com.drasavel.crm.abker.R.string.tips_recharge), true);
            });
            scrollLayout.addView(titleView);

            for (AccountSubInfo subInfo : publicInquiryList) {
                if (CollectionUtils.isEmpty(subInfo.getItems())) {
                    continue;
                }
                for (int j = 0; j < subInfo.getItems().size(); j++) {
                    AccountItemInfo itemInfo = subInfo.getItems().get(j);
                    double amount = itemInfo.getAmount() + itemInfo.getFreeAmount();
                    String title = itemInfo.getCategoryName();
                    String rightStr = "￥" + StringUtils.getIntDouble(amount);
                    View itemView = getItemView(title, rightStr, null, null);
                    scrollLayout.addView(itemView);
                }
            }
        }

        //专属询盘
        if (CollectionUtils.isNotEmpty(subInquiryList)) {
            View titleView = getTitleView("专属询盘", BuyTypeEnum.INQUIRY_PACKAGE.getOperationBuyStr(), 0, v -> {
                DialogFactory.getInstance().showCallServicePhoneDialog(this, getString(com.drasavel.crm.abker.R.string.tips_recharge), true);
            });
            scrollLayout.addView(titleView);

            for (AccountSubInfo subInfo : subInquiryList) {
                if (CollectionUtils.isEmpty(subInfo.getItems())) {
                    continue;
                }
                AccountItemInfo itemInfo = subInfo.getItems().get(0);
                double amount = itemInfo.getAmount() + itemInfo.getFreeAmount();
                String title = subInfo.getVersionName();
                String rightStr = "￥" + StringUtils.getIntDouble(amount);
                View itemView = getItemView(title, rightStr, null, null);
                scrollLayout.addView(itemView);
            }
        }
    }

    /**
     * Inflates a section header against scrollLayout with attachToRoot false, so the caller must
     * add it. The right-hand text receives the click action only when a listener is passed.
     */
    private View getTitleView(String title, String rightStr, long expireTime, View.OnClickListener l) {
        View titleView = LayoutInflater.from(this).inflate(R.layout.item_account_center_title, scrollLayout, false);

        TextView titleTv = titleView.findViewById(R.id.itemAccountCenter_title);
        TextView expiredTimeTv = titleView.findViewById(R.id.itemAccountCenter_expiredTime);

        titleTv.setText(StringUtils.emptyPlaceholder(title));

        TextView rightTv = titleView.findViewById(R.id.itemAccountCenter_rightTx);
        rightTv.setText(StringUtils.emptyPlaceholder(rightStr));
        if (l != null) {
            rightTv.setOnClickListener(l);
        }
        // An expiry of 0 hides the date with INVISIBLE, which keeps its space. Any other value is
        // formatted with the YYYY_MM_DD style and followed by a suffix.
        if (expireTime == 0) {
            expiredTimeTv.setVisibility(View.INVISIBLE);
        } else {
            expiredTimeTv.setVisibility(View.VISIBLE);
            expiredTimeTv.setText(DateUtil.longToTime(expireTime, DateStyle.YYYY_MM_DD.getValue()) + "到期");
        }

        return titleView;
    }

    /**
     * Builds an item row with a title and a right-hand value. The operation button appears only
     * when oprationBtnStr is non-empty and is GONE otherwise. A listener, if given, is still
     * attached to the button either way.
     */
    private View getItemView(String title, String rightStr, String oprationBtnStr, View.OnClickListener l) {
        View titleView = LayoutInflater.from(this).inflate(R.layout.item_account_center_item, scrollLayout, false);

        TextView titleTv = titleView.findViewById(R.id.itemAccountCenterItem_title);
        TextView rightTv = titleView.findViewById(R.id.itemAccountCenterItem_operationBtn);

        titleTv.setText(StringUtils.emptyPlaceholder(title));

        TextView rightItemTv = titleView.findViewById(R.id.itemAccountCenterItem_rightTx);
        rightItemTv.setText(StringUtils.emptyPlaceholder(rightStr));

        if (TextUtils.isEmpty(oprationBtnStr)) {
            rightTv.setVisibility(View.GONE);
        } else {
            rightTv.setText(oprationBtnStr);
            rightTv.setVisibility(View.VISIBLE);
        }
        if (l != null) {
            rightTv.setOnClickListener(l);
        }

        return titleView;
    }
}
