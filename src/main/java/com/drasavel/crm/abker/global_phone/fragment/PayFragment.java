/*
 * Runs the global call recharge screen: it lists the packages to buy, shows the account balance,
 * and takes a payment through WeChat or Alipay. initData subscribes to the view models and then
 * asks for the package list and the balance. A payment goes through these steps: pick a package,
 * accept the agreement, choose a method, create the order, get the pay info, open the payment SDK,
 * then poll the payment state. The polling is driven by the shared handler, checkPauNum and
 * payConfirmDialog. It ends by posting a PayCheckEvent, which this fragment also receives and
 * answers by refreshing the balance.
 */
package com.drasavel.crm.abker.global_phone.fragment;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.model.GuidePage;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.accountInfo.bean.BuyPackageInfo;
import com.drasavel.crm.abker.activity.accountInfo.bean.BuyTypeEnum;
import com.drasavel.crm.abker.activity.accountInfo.bean.OrderResponseInfo;
import com.drasavel.crm.abker.activity.accountInfo.bean.PayResponseInfo;
import com.drasavel.crm.abker.activity.accountInfo.request.AccountCenterViewModel;
import com.drasavel.crm.abker.activity.login.autologin.UserManage;
import com.drasavel.crm.abker.adapter.pay.ItemPayAmountAdapter;
import com.drasavel.crm.abker.base.BaseAbKeFragment;
import com.drasavel.crm.abker.bean.eventbus.PayCheckEvent;
import com.drasavel.crm.abker.bean.eventbus.PayEvent;
import com.drasavel.crm.abker.global_phone.GlobalPhoneHelper;
import com.drasavel.crm.abker.global_phone.activity.PhoneOrderListActivity;
import com.drasavel.crm.abker.global_phone.eventbus.GlobalClickTabEvent;
import com.drasavel.crm.abker.global_phone.view_model.BalanceViewModel;
import com.drasavel.crm.abker.http.GsonUtils;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.ActivityRequestStatusUtils;
import com.drasavel.crm.abker.utils.BaseUtils;
import com.drasavel.crm.abker.utils.CollectionUtils;
import com.drasavel.crm.abker.utils.DialogFactory;
import com.drasavel.crm.abker.utils.DividerUtils;
import com.drasavel.crm.abker.utils.PermissionUtils;
import com.drasavel.crm.abker.utils.SmartScrollViewUtils;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.utils.ToastUtils;
import com.drasavel.crm.abker.utils.pay.PayTypeEnum;
import com.drasavel.crm.abker.utils.pay.ali_pay.AliPayUtils;
import com.drasavel.crm.abker.utils.pay.wx_pay.WXPayUtils;
import com.drasavel.crm.abker.utils.report.ReportAppDataUtil;
import com.drasavel.crm.abker.utils.report.ReportRemarkData;
import com.drasavel.crm.abker.utils.user.MemberUtils;
import com.drasavel.crm.abker.widght.dialog.CommonLoadingDialog;
import com.drasavel.crm.abker.widght.dialog.CommonTextDialog;
import com.drasavel.crm.abker.widght.dialog.CommonWebDialog;
import com.drasavel.crm.abker.widght.dialog.GAlertConfirmKFPhoneDialog;
import com.drasavel.crm.abker.widght.pop.BottomPopupOption;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Also the click target of the payment-method popup, which reaches onItemClick(typeId, parentId)
 * further down.
 */
public class PayFragment extends BaseAbKeFragment implements BottomPopupOption.onPopupWindowItemClickListener {

    private ItemPayAmountAdapter mAdapter;
    private ScrollView payment_scroll_view;
    private RecyclerView payment_name_recycler;
    private TextView payment_desc_tv;

    private AccountCenterViewModel accountCenterViewModel = new AccountCenterViewModel();

    private BalanceViewModel mBalanceViewModel = new BalanceViewModel();

    private TextView pay_amount_text;
    private TextView yuan_tv;
    private TextView order_detail_tv;
    private TextView kf_phone_tv;
    private TextView company_name_tv;
    private TextView recharge_tv;
    private TextView agreement_tv;

    /**
     * Counts the failed pay-state checks since polling last started or restarted; the
     * checkPayState observer compares it with 3 to decide when to stop and ask the user.
     */
    private int checkPauNum = 0;

    /**
     * Created lazily by showPayConfirmDialog and then reused, so one loading dialog covers the
     * whole polling sequence.
     */
    private CommonLoadingDialog payConfirmDialog;

    /**
     * The package to pay for. It defaults to the first loaded package and changes on each row
     * click; onItemClick reads it, so a package list must have loaded before an order is created.
     */
    private BuyPackageInfo currentBuyInfo;

    /**
     * 充值按钮所在位置
     */
    public static final String FROM_BOTTOM = "bottom";
    // 通络记录
    public static final String FROM_RECORD_ALERT = "record_alert";
    // 拨打电话
    public static final String FROM_DIAL_ALERT = "dial_alert";

    @Override
    protected int attachLayoutRes() {
        return R.layout.global_fragment_pay_layout;
    }

    @Override
    protected void initView() {

        // The view ids all come from the layout that attachLayoutRes returns, so that method must
        // run before this one.
        payment_scroll_view = mRootView.findViewById(R.id.payment_scroll_view);
        payment_name_recycler = mRootView.findViewById(R.id.payment_name_recycler);
        pay_amount_text = mRootView.findViewById(R.id.pay_amount_text);
        yuan_tv = mRootView.findViewById(R.id.yuan_tv);
        order_detail_tv = mRootView.findViewById(R.id.order_detail_tv);
        kf_phone_tv = mRootView.findViewById(R.id.kf_phone_tv);
        company_name_tv = mRootView.findViewById(R.id.company_name_tv);
        recharge_tv = mRootView.findViewById(R.id.recharge_tv);
        agreement_tv = mRootView.findViewById(R.id.agreement_tv);

        payment_desc_tv = mRootView.findViewById(R.id.payment_desc_tv);
        // Draws the given prepay/no-refund phrase in red inside the description text, without
        // changing the rest of it.
        StringUtils.setTextColorForKeywords(payment_desc_tv, Color.RED, new String[]{"预付费 & 不退款"});

        // Starts with no data; the list is filled when packageInfoState reports finish.
        mAdapter = new ItemPayAmountAdapter(null);

        // Adds 10 units of spacing between the package rows before the adapter is attached.
        DividerUtils.getInstance().addSpace(getContext(), payment_name_recycler, 10);
        payment_name_recycler.setAdapter(mAdapter);
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void initData() {
        // Subscribes first and starts the requests after, so the observers are already in place
        // when the package and balance results come back.
        observerViewModel();
        accountCenterViewModel.getBuyRechargeInfo(BuyTypeEnum.GLOBAL_CALL);
        queryBalance();
        // The company name is filled only when stored user info exists; otherwise the view keeps
        // its layout text.
        if (UserManage.getInstance().hasUserInfo(getActivity())) {
            company_name_tv.setText(StringUtils.formatValue(MemberUtils.getAccountName()));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(final GlobalClickTabEvent event) {
        if (event == null) return;

        if (event.eventInt == 2) {
            queryBalance();
        }
    }

    @Override
    protected void initListener() {
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Selecting a row replaces the package that onItemClick will order.
                // notifyDataSetChanged redraws all rows so the old highlight is cleared and the
                // new one is shown.
                currentBuyInfo = mAdapter.getItem(position);
                mAdapter.selectIndex = position;
                mAdapter.notifyDataSetChanged();
                // Reports the chosen package's price together with the pay-from type held by
                // GlobalPhoneHelper.
                ReportAppDataUtil.uploadModulePhonePageRecharge("click_amount",
                        GsonUtils.beanToJson(new ReportRemarkData(currentBuyInfo.getPrice(), GlobalPhoneHelper.getInstance().getPayFromType())));
            }
        });

        order_detail_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the order list screen; it needs no result back.
                Intent intent = new Intent(getActivity(), PhoneOrderListActivity.class);
                startActivity(intent);
                ReportAppDataUtil.uploadModulePhonePageRecharge("click_recharge_history");
            }
        });

        kf_phone_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ReportAppDataUtil.uploadModulePhonePageRecharge("click_service_phone");
                // Shows a confirmation first; the call with permission is only made when the user
                // confirms.
                GAlertConfirmKFPhoneDialog.showDialog(getActivity(), "4000-000-000", "拨打电话", new GAlertConfirmKFPhoneDialog.AlertOnTrueClickListener() {
                    @Override
                    public void onClickListener() {
                        callServicePhoneWithPermission();
                    }
                });
            }
        });

        recharge_tv.setOnClickListener(view -> {
            // The recharge button does not pay directly. It opens the service agreement, and only
            // "agree and continue" (clickDoneBtn) opens the payment-method popup.
            CommonWebDialog webDialog = new CommonWebDialog
                    .Builder()
                    .setDoneStr("同意并继续")
                    .setTitle("全球电话服务使用协议")
                    .setUrl("https://files.example/app/doc/telephoneService.html")
                    .setListener(new CommonWebDialog.CommonWebDialogImpl() {
                        @Override
                        public void clickDoneBtn() {
                            showBottomPop();
                        }
                    })
                    .create();

            DialogFactory.getInstance().showDialogFragment(this, webDialog);
        });

        agreement_tv.setOnClickListener(view -> {
            // Shows the same agreement for reading only. It has just a close button and no
            // listener, so it never starts a payment.
            CommonWebDialog webDialog = new CommonWebDialog
                    .Builder()
                    .setCloseStr("确定")
                    .setTitle("全球电话服务使用协议")
                    .setUrl("https://files.example/app/doc/telephoneService.html")
                    .create();

            DialogFactory.getInstance().showDialogFragment(this, webDialog);
        });
    }

    private void queryBalance() {
        // Fire-and-forget; the result arrives through the balanceRequestSuccess observer set up in
        // observerViewModel.
        mBalanceViewModel.findBalance();
    }

    private void showRechargeTip() {
        // A dialog that offers a phone call; its right button goes through
        // callRechargePhoneWithPermission, so the permission check still applies.
        CommonTextDialog textDialog = new CommonTextDialog
                .Builder()
                .setContent("请联系业务经理购买！\n 13000000000")
                .setTitle(getString(R.string.dialog_title))
                .setContentGravity(Gravity.CENTER | Gravity.CENTER)
                .setRightStr("拨打电话")
                .setLeftStr("取消")
                .setListener(new CommonTextDialog.CommonTextDialogImpl() {
                    @Override
                    public void clickRightBtn() {
                        callRechargePhoneWithPermission();
                    }
                })
                .create();
        DialogFactory.getInstance().showDialogFragment(this, textDialog);
    }

    private void showBottomPop() {
        // The item order matters: onItemClick maps index 0 to WeChat Pay and any other index to
        // Alipay.
        String[] itemStr = {"微信支付", "支付宝支付"};
        BottomPopupOption bottomPopupOption = new BottomPopupOption(getActivity());
        bottomPopupOption.setItemText(itemStr);
        // Type id 1 is passed back to onItemClick as parentId, and only parentId 1 creates an
        // order.
        bottomPopupOption.setTypeId(1);
        bottomPopupOption.showPopupWindow("选择支付方式");
        bottomPopupOption.setItemClickListener(this);
        bottomPopupOption.setbtnGoneListener(new BottomPopupOption.BtnGoneListener() {
            @Override
            public void btnGone(int typeId) {
                // Dismissing the popup without choosing reports a cancel with price 0 instead of
                // the package price.
                ReportAppDataUtil.uploadModulePhonePageRecharge("select_cancelPay",
                        GsonUtils.beanToJson(new ReportRemarkData(0d, GlobalPhoneHelper.getInstance().getPayFromType())));
            }
        });
    }

    protected void observerViewModel() {
        // Every observer below does its work on the Android main thread, because the callbacks
        // touch views, dialogs and the handler.
        accountCenterViewModel.requestStatus.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<RequestStatus>() {
                    @Override
                    public void onNext(RequestStatus requestStatus) {
                        ActivityRequestStatusUtils.handleRequestStatus(getActivity(), requestStatus);
                    }
                });

        accountCenterViewModel.packageInfoState.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<RequestStatus>() {
                    @Override
                    public void onNext(RequestStatus state) {
                        // The adapter's empty view holds a loading, empty or error state until
                        // real rows are set; states not listed here change nothing.
                        switch (state) {
                            case start:
                                mAdapter.setEmptyView(loadingView);
                                break;
                            case finish:
                                // A non-empty result replaces the rows and preselects item 0 as
                                // currentBuyInfo, so paying works even if no row is clicked.
                                if (!CollectionUtils.isEmpty(accountCenterViewModel.getBuyPackageInfos())) {
                                    mAdapter.setNewData(accountCenterViewModel.getBuyPackageInfos());
                                    if (!mAdapter.getData().isEmpty()) {
                                        currentBuyInfo = mAdapter.getItem(0);
                                    }
                                } else {
                                    mAdapter.setEmptyView(emptyView);
                                }
                                break;
                            // Both error kinds are shown the same way: the image is hidden and the
                            // view model's error message goes into the error layout, which becomes
                            // the empty view.
                            case errorCode:
                            case errorRepeat:
                                TextView errorLayoutText = (TextView) errorView.findViewById(R.id.errorLayout_text);
                                ImageView errorLayoutImage = (ImageView) errorView.findViewById(R.id.errorLayout_image);
                                errorLayoutImage.setVisibility(View.GONE);
                                errorLayoutText.setText(accountCenterViewModel.getErrorMsg());
                                mAdapter.setEmptyView(errorView);
                                break;
                        }

                    }
                });

        mBalanceViewModel.balanceRequestSuccess.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Integer>() {
                    @Override
                    public void onNext(Integer value) {
                        // Only the value 1 counts as success. Example: 1 shows the stored balance
                        // with the unit label; 0 or any other value shows "0.00" and hides the
                        // unit.
                        if (value == 1) {
                            pay_amount_text.setText("" + mBalanceViewModel.getBalance());
                            yuan_tv.setVisibility(View.VISIBLE);
                        } else {
                            pay_amount_text.setText("0.00");
                            yuan_tv.setVisibility(View.GONE);
                        }
                    }
                });

        /**
         * 创建订单结果
         */
        accountCenterViewModel.createOrderState.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean requestStatus) {
                        // A created order leads straight to the pay-info request, using the
                        // order's id and its pay type; the result comes back through payInfoState.
                        if (requestStatus) {
                            OrderResponseInfo orderResponseInfo = accountCenterViewModel.getOrderResponseInfo();
                            accountCenterViewModel.requestPayInfo(orderResponseInfo.getId(), orderResponseInfo.getPayTypeEnum(), false);
                        } else {
                            // One particular error code shows the dialog from showAuthUserDialog,
                            // with a default text when the message is empty; every other failure
                            // only gets a toast.
                            if(accountCenterViewModel.getErrorCode() == 30010031) {
                                showAuthUserDialog(TextUtils.isEmpty(accountCenterViewModel.getErrorMsg()) ? "认证后方可使用该功能" : accountCenterViewModel.getErrorMsg());
                            }else {
                                ToastUtils.showShortToast(accountCenterViewModel.getErrorMsg());
                            }
                        }
                    }
                });

        /**支付请求结果**/
        accountCenterViewModel.payInfoState.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean state) {
                        // The payment SDK is picked by comparing the returned pay type string with
                        // the enum names. A type that matches neither name starts no payment and
                        // shows nothing.
                        if (state) {
                            PayResponseInfo responseInfo = accountCenterViewModel.getPayResponseInfo();
                            if (PayTypeEnum.ALIPAY.name().equals(responseInfo.getPayType())) {
                                AliPayUtils.getInstance().pay(getActivity(), responseInfo.getPayUrl());
                            } else if (PayTypeEnum.WECHATPAY.name().equals(responseInfo.getPayType())) {
                                // parseWxReq has to run first, because the WeChat call uses the
                                // order info it fills in.
                                responseInfo.parseWxReq();
                                WXPayUtils.getInstance().pay(getActivity(), responseInfo.getWxOrderInfo());
                            }
                        } else {
                            ToastUtils.showShortToast(accountCenterViewModel.getErrorMsg());
                        }
                    }
                });

        accountCenterViewModel.checkPayState.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean success) {
                        // A confirmed payment ends polling through checkPayStateResult, which
                        // closes the loading dialog and posts the result.
                        if (success) {
                            checkPayStateResult(true);
                        } else {
                            // Each failed check below 3 schedules another check after 3 s and adds
                            // one to the count. Trace: the checks at count 0, 1 and 2 reschedule,
                            // and the fourth failed check, at count 3, stops polling and asks the
                            // user. payConfirmDialog was created when polling began in payEvent.
                            if (checkPauNum == 3) {
                                payConfirmDialog.dismiss();
                                CommonTextDialog confirmDialog = new CommonTextDialog.Builder()
                                        .setContent("获取支付结果失败,是否继续等待")
                                        .setTitle(getString(R.string.dialog_title))
                                        .setRightStr("继续等待", R.color.main_blue)
                                        .setLeftStr("取消")
                                        .setListener(new CommonTextDialog.CommonTextDialogImpl() {
                                            @Override
                                            public void clickRightBtn() {
                                                // "Keep waiting" shows the loading dialog again and
                                                // restarts with a full set of checks by resetting
                                                // the count to 0.
                                                showPayConfirmDialog();
                                                checkPauNum = 0;
                                                handler.sendEmptyMessageDelayed(0, 3 * 1000);
                                            }

                                            @Override
                                            public void clickLeftBtn() {
                                                // Cancelling posts a failed result, which still
                                                // refreshes the balance through checkPayEvent
                                                // because the order id is carried along.
                                                checkPayStateResult(false);
                                            }
                                        })
                                        .create();

                                DialogFactory.getInstance().showDialogFragment(getActivity(), confirmDialog);
                                ToastUtils.showGlobalMessage("");
                            } else {
                                handler.sendEmptyMessageDelayed(0, 3 * 1000);
                                checkPauNum++;
                            }
                        }

                    }
                });

    }

    @Override
    public void onItemClick(int typeId, int parentId) {
        if (parentId == 1) {
            accountCenterViewModel.createOrder(currentBuyInfo.getCommodityId(), 1, BuyTypeEnum.GLOBAL_CALL.getCreateOrderType(),
                    typeId == 0 ? PayTypeEnum.WECHATPAY : PayTypeEnum.ALIPAY);
            ReportAppDataUtil.uploadModulePhonePageRecharge(typeId == 0 ? "select_wxPay" : "select_aliPay",
                    GsonUtils.beanToJson(new ReportRemarkData(currentBuyInfo.getPrice(), GlobalPhoneHelper.getInstance().getPayFromType())));
        }

    }

    /**
     * Built with the no-argument constructor, so it uses the looper of the thread that creates
     * this fragment. Each message, whatever its contents, checks the payment state of the order
     * from the latest pay response.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            PayResponseInfo responseInfo = accountCenterViewModel.getPayResponseInfo();
            accountCenterViewModel.checkPayState(responseInfo.getOrderId());
        }
    };

    /**
     * Used for both results: it closes the loading dialog if it is open and posts the outcome with
     * the order id through EventBus. This fragment and any other subscriber get the same event.
     */
    private void checkPayStateResult(final boolean success) {
        if (payConfirmDialog != null) {
            if (payConfirmDialog.isShowing()) payConfirmDialog.dismiss();
        }

        final PayResponseInfo responseInfo = accountCenterViewModel.getPayResponseInfo();
        PayCheckEvent event = new PayCheckEvent();
        event.orderId = responseInfo.getOrderId();
        event.isSuccess = success;
        EventBus.getDefault().post(event);
    }

    private void showPayConfirmDialog() {
        // Built only once; the null check keeps later calls reusing the same dialog and its state.
        if (payConfirmDialog == null) {
            payConfirmDialog = new CommonLoadingDialog
                    .Builder()
                    .setLoadingTx("支付结果确认中")
                    .setAnimationStr("payment_confirmation.json")
                    .setCancelable(true)
                    .create();
        }
        // The isShowing check stops a second copy from being shown when "keep waiting" or a
        // repeated success event calls this again.
        if (!payConfirmDialog.isShowing()) {
            DialogFactory.getInstance().showDialogFragment(getActivity(), payConfirmDialog);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void payEvent(final PayEvent event) {
        switch (event.getEventType()) {
            // Only the two SDK success events start polling; all other event types are ignored
            // here.
            case WX_PAY_SUCCESS:
            case ALI_PAY_SUCCESS:
                // With no pay response stored, there is no order id to check, so the balance is
                // just refreshed.
                if (accountCenterViewModel.getPayResponseInfo() == null) {
                    queryBalance();
                    return;
                }
                // Polling starts with a 1 s delay; the later retries use the 3 s delay in the
                // checkPayState observer.
                checkPauNum = 0;
                showPayConfirmDialog();
                handler.sendEmptyMessageDelayed(0, 1 * 1000);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void checkPayEvent(final PayCheckEvent event) {
        if (event == null) return;
        // Any result event with a non-empty order id, success or not, refreshes the balance shown
        // here.
        if (!TextUtils.isEmpty(event.orderId)) {
            queryBalance();
        }
    }

    private void showAuthUserDialog(String msg) {
        // The message is put into a string resource template. The dialog has a single acknowledge
        // button and no listener.
        CommonTextDialog confirmDialog = new CommonTextDialog.Builder()
                .setContent(getString(R.string.un_verify_tips, msg))
                .setTitle(getString(R.string.dialog_title))
                .setContentGravity(Gravity.START)
                .setRightStr("我知道了")
                .create();
        DialogFactory.getInstance().showDialogFragment(this, confirmDialog);
    }

    public void callRechargePhoneWithPermission() {
        // With the permission already granted the call starts at once. Otherwise the system
        // request is shown: a grant makes the same call, and a denial does nothing.
        if (PermissionUtils.hasPermissions(getContext(), Manifest.permission.CALL_PHONE)) {
            BaseUtils.callPhone(getActivity(),"13000000000");
        } else {
            PermissionUtils.requestPermission("拨打电话说明", "需要拨打电话权限用于联系业务经理", this, new PermissionUtils.PermissionListener() {
                @Override
                public void onSuccess() {
                    BaseUtils.callPhone(getActivity(),"13000000000");
                }

                @Override
                public void onFailed() {

                }
            }, Manifest.permission.CALL_PHONE);
        }
    }

    private void showGuide() {
        // Returns early when the scroll view's content fits on one screen. With alwaysShow(false)
        // the library tracks the label, so the guide is shown once and then not again.
        if (!SmartScrollViewUtils.isContentOverOneScreen(payment_scroll_view)) return;
        NewbieGuide.with(this).setLabel("guide_recharge")
                .alwaysShow(false)
                .addGuidePage(GuidePage.newInstance().setLayoutRes(R.layout.gui_recharge_detail)
                        .setEverywhereCancelable(true))
                .anchor(getActivity().getWindow().getDecorView())
                .show();
    }
}
