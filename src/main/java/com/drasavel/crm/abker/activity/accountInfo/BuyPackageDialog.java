/*
 * Shows a bottom sheet that loads the packages for the BuyTypeEnum in its arguments, lets the user
 * pick one and pay with one of two pay types, then confirms the payment and posts a PayCheckEvent
 * with the outcome. All requests go through one AccountCenterViewModel. Its result streams are
 * observed in observerViewModel, and it keeps the latest package list, order and pay response,
 * which later steps read back. Steps run in this order: packages loaded, item selected, order
 * created or reused, pay info fetched, payment helper launched, PayEvent received over EventBus,
 * then delayed checks driven by the Handler. The checks stop when one succeeds or the user gives
 * up.
 */
package com.drasavel.crm.abker.activity.accountInfo;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.accountInfo.bean.BuyPackageInfo;
import com.drasavel.crm.abker.activity.accountInfo.bean.BuyTypeEnum;
import com.drasavel.crm.abker.activity.accountInfo.bean.OrderResponseInfo;
import com.drasavel.crm.abker.activity.accountInfo.bean.PayResponseInfo;
import com.drasavel.crm.abker.activity.accountInfo.request.AccountCenterViewModel;
import com.drasavel.crm.abker.base.BaseDialogFragment;
import com.drasavel.crm.abker.bean.eventbus.PayCheckEvent;
import com.drasavel.crm.abker.bean.eventbus.PayEvent;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.ActivityRequestStatusUtils;
import com.drasavel.crm.abker.utils.CollectionUtils;
import com.drasavel.crm.abker.utils.DialogFactory;
import com.drasavel.crm.abker.utils.DividerUtils;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.utils.ToastUtils;
import com.drasavel.crm.abker.utils.pay.PayTypeEnum;
import com.drasavel.crm.abker.utils.pay.ali_pay.AliPayUtils;
import com.drasavel.crm.abker.utils.pay.wx_pay.WXPayUtils;
import com.drasavel.crm.abker.widght.dialog.CommonLoadingDialog;
import com.drasavel.crm.abker.widght.dialog.CommonTextDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BuyPackageDialog extends BaseDialogFragment {

    @BindView(R.id.buyPackage_layout)
    RelativeLayout mLayout;
    @BindView(R.id.buyPackage_animLayout)
    LinearLayout mAnimLayout;
    @BindView(R.id.buyPackage_price)
    TextView priceTx;
    @BindView(R.id.buyPackage_desc)
    TextView descTx;

    @BindView(R.id.buyPackage_title)
    TextView titleTx;

    @BindView(R.id.buyPackage_recyclerView)
    RecyclerView recyclerView;

    /**
     * Loading dialog shown while a payment result is being checked; it is built on first use and
     * reused for every later poll.
     */
    private CommonLoadingDialog payConfirmDialog;
    /**
     * One view model per dialog. It holds the package list, the current order and pay response,
     * and the last error code and message that the observers read back.
     */
    private AccountCenterViewModel accountCenterViewModel = new AccountCenterViewModel();
    private BuyTabAdapter buyTabAdapter;
    /**
     * Read from the arguments in initData. It decides which package request is made, the order
     * type, the title and how the default item is chosen.
     */
    private BuyTypeEnum buyTypeEnum;
    /**
     * Count of failed payment checks since the last reset. It is set to 0 when a pay success event
     * arrives or when the user chooses to keep waiting.
     */
    private int checkPauNum = 0;

    /**
     * The purchase type travels in the arguments Bundle under "buyTypeEnum", the same key initData
     * reads back, so it is kept if the fragment is recreated.
     */
    public static BuyPackageDialog newInstance(BuyTypeEnum buyTypeEnum) {
        BuyPackageDialog buyPackageDialog = new BuyPackageDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("buyTypeEnum", buyTypeEnum);
        buyPackageDialog.setArguments(bundle);
        return buyPackageDialog;
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.dialog_buy_package;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void initView() {
        // Lets a long description scroll inside its box.
        descTx.setMovementMethod(ScrollingMovementMethod.getInstance());
        // Inflated without a parent and shown by the adapter while its data is empty, so it serves
        // as the loading state until the package list arrives.
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.common_loading_layout, null);
        mAnimLayout.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.anim_bottom_in));
        mLayout.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.anim_alpha_in));
        // Back presses and outside touches do not dismiss the dialog; it closes through
        // clickClose, which plays the exit animation first.
        setCancelable(false);
        // Starts with no data so the loading view shows.
        buyTabAdapter = new BuyTabAdapter(null);
        recyclerView.setAdapter(buyTabAdapter);
        buyTabAdapter.setEmptyView(emptyView);
        DividerUtils.getInstance().addSpace(getContext(), recyclerView, 10);
        // Stays hidden until setDefaultItem fills in the real price.
        priceTx.setVisibility(View.INVISIBLE);
        priceTx.setText(Html.fromHtml(getString(R.string.total_amount, "0")));
    }

    @Override
    public void initData() {
        // Listens before the packages are asked for, on this thread: an answer that came first was lost, and the sheet
        // stayed loading.
        observerViewModel();
        // A missing or null value closes the dialog with an error toast before any request is
        // made.
        buyTypeEnum = (BuyTypeEnum) getArguments().getSerializable("buyTypeEnum");
        if (buyTypeEnum == null) {
            ToastUtils.showShortToast(R.string.error_common);
            dismiss();
            return;
        }
        titleTx.setText(buyTypeEnum.getAliasName());
        BuyTypeEnum.RequestBuyPackageType requestBuyPackageType = buyTypeEnum.getRequestBuyPackageType();
        // Type ALL asks for recharge info and PACKAGE asks for the package list; any other type
        // closes the dialog.
        switch (requestBuyPackageType) {
            case ALL:
                accountCenterViewModel.getBuyRechargeInfo(buyTypeEnum);
                break;
            case PACKAGE:
                accountCenterViewModel.getBuyPackageInfo(buyTypeEnum);
                break;
            default:
                ToastUtils.showShortToast(R.string.error_common);
                dismiss();
                break;
        }
    }

    /**
     * Both the close button and the background layout close the sheet.
     */
    @OnClick({R.id.buyPackage_closeBtn, R.id.buyPackage_layout})
    void clickClose(View v) {
        startCloseAnim();
    }

    @OnClick(R.id.buyType_wx)
    void clickBuyWx() {
        createOrder(PayTypeEnum.WECHATPAY);
    }

    @OnClick(R.id.buyType_zfb)
    void clickBuyZFB() {
        createOrder(PayTypeEnum.ALIPAY);
    }

    /**
     * If the view model still holds an order, that order is reused: only its pay type changes, and
     * pay info is requested with true as the third argument, so switching pay type makes no second
     * order. Otherwise a new order with quantity 1 is created for the selected package. The
     * createOrderState observer then asks for the pay info.
     */
    private void createOrder(PayTypeEnum payTypeEnum) {
        OrderResponseInfo orderResponseInfo = accountCenterViewModel.getOrderResponseInfo();
        if (orderResponseInfo != null) {
            orderResponseInfo.setPayTypeEnum(payTypeEnum);
            accountCenterViewModel.requestPayInfo(orderResponseInfo.getId(), orderResponseInfo.getPayTypeEnum(), true);
        } else {
            BuyPackageInfo buyPackageInfo = buyTabAdapter.getCurrentSelectPackageInfo();
            if (buyPackageInfo == null) {
                ToastUtils.showShortToast("请选择您要购买的套餐");
                return;
            }
            accountCenterViewModel.createOrder(buyPackageInfo.getCommodityId()
                    , 1, buyTypeEnum.getCreateOrderType(), payTypeEnum);
        }
    }

    @Override
    protected void initListener() {
        buyTabAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Dropping the held order makes the next pay click create a new order for this
                // package instead of reusing the one for the previous package.
                accountCenterViewModel.setOrderResponseInfo(null);
                BuyPackageInfo buyPackageInfo = buyTabAdapter.getItem(position);
                setDefaultItem(buyPackageInfo);
                // Redraws every tab so the previous selection loses its highlight.
                buyTabAdapter.notifyDataSetChanged();
            }
        });
    }

    //支付回调执行
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void payEvent(PayEvent payEvent) {
        // Only the two success event types are handled; every other type is ignored.
        if (payEvent == null || payEvent.getEventType() == null) {
            return;
        }
        switch (payEvent.getEventType()) {
            case WX_PAY_SUCCESS:
            case ALI_PAY_SUCCESS:
                // With no stored pay response there is no order id to check, so the dialog closes
                // and posts a PayCheckEvent with isSuccess false and no orderId.
                if (accountCenterViewModel.getPayResponseInfo() == null) {
                    paySuccess();
                } else {
                    // Resets the failure count and starts polling: the first check runs after 1
                    // second, and later ones run 3 seconds apart.
                    checkPauNum = 0;
                    showPayConfirmDialog();
                    handler.sendEmptyMessageDelayed(0, 1000);
                }
                break;
        }
    }

    private void paySuccess() {
        checkPayStateResult(false);
    }

    /**
     * Closes the confirm dialog if it is showing, then this dialog, then posts the result. orderId
     * is set only when a pay response exists.
     */
    private void checkPayStateResult(boolean isSuccess) {
        if (payConfirmDialog != null && payConfirmDialog.isShowing()) {
            payConfirmDialog.dismiss();
        }
        dismiss();
        PayResponseInfo curPayResponseInfo = accountCenterViewModel.getPayResponseInfo();
        PayCheckEvent payCheckEvent = new PayCheckEvent();
        if (curPayResponseInfo != null) {
            payCheckEvent.orderId = curPayResponseInfo.getOrderId();
        }
        payCheckEvent.isSuccess = isSuccess;
        EventBus.getDefault().post(payCheckEvent);
    }

    private void observerViewModel() {
        //套餐加载请求
        accountCenterViewModel.packageInfoState
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<RequestStatus>() {
                    @Override
                    public void onNext(RequestStatus requestStatus) {
                        // On finish an empty list is treated as an error. Otherwise the default
                        // item is selected before setNewData, so the first bind already shows it
                        // highlighted.
                        switch (requestStatus) {
                            case finish:
                                if (CollectionUtils.isEmpty(accountCenterViewModel.getBuyPackageInfos())) {
                                    ToastUtils.showShortToast(R.string.error_common);
                                    dismiss();
                                    return;
                                }
                                BuyPackageInfo defaultBuyPackageInfo = getDefaultItem();
                                setDefaultItem(defaultBuyPackageInfo);
                                buyTabAdapter.setNewData(accountCenterViewModel.getBuyPackageInfos());
                                break;
                            case errorCode:
                            case errorRepeat:
                                ToastUtils.showShortToast(R.string.error_common);
                                dismiss();
                                break;
                        }
                    }
                });
        //通用处理
        accountCenterViewModel.requestStatus.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<RequestStatus>() {
                    @Override
                    public void onNext(RequestStatus requestStatus) {
                        // Every request status is handed to ActivityRequestStatusUtils together
                        // with the host activity.
                        ActivityRequestStatusUtils.handleRequestStatus(getActivity(), requestStatus);
                    }
                });
        //创建订单
        accountCenterViewModel.createOrderState
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean val) {
                        // A failed order shows either the verification dialog or the error message
                        // as a toast, and no pay info is requested.
                        if (!val) {
                            //30010031->用户未认证
                            if (accountCenterViewModel.getErrorCode() == 30010031) {
                                String errorMessage = accountCenterViewModel.getErrorMsg();
                                // An empty server message is replaced by a default text.
                                showAuthUserDialog(TextUtils.isEmpty(errorMessage) ? "认证后方可使用该功能" : accountCenterViewModel.getErrorMsg());
                            } else {
                                ToastUtils.showShortToast(accountCenterViewModel.getErrorMsg());
                            }
                            return;
                        }
                        // The new order is read back from the view model. Here pay info is
                        // requested with false, while createOrder passes true when it reuses an
                        // existing order.
                        OrderResponseInfo orderResponseInfo = accountCenterViewModel.getOrderResponseInfo();

                        //请求支付
                        accountCenterViewModel.requestPayInfo(orderResponseInfo.getId(), orderResponseInfo.getPayTypeEnum(), false);
                    }
                });
        //处理支付返回结果
        accountCenterViewModel.payInfoState
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean isSuccess) {
                        if (!isSuccess) {
                            ToastUtils.showShortToast(accountCenterViewModel.getErrorMsg());
                            return;
                        }
                        PayResponseInfo payResponseInfo = accountCenterViewModel.getPayResponseInfo();
                        // The response's pay type, compared with the enum names, picks the payment
                        // helper; a type that matches neither launches nothing. In the WECHATPAY
                        // branch, parseWxReq runs before getWxOrderInfo so that the order info is
                        // filled in.
                        if (PayTypeEnum.ALIPAY.name().equals(payResponseInfo.getPayType())) {
                            AliPayUtils.getInstance()
                                    .pay(getActivity(), payResponseInfo.getPayUrl());
                        } else if (PayTypeEnum.WECHATPAY.name().equals(payResponseInfo.getPayType())) {
                            payResponseInfo.parseWxReq();
                            WXPayUtils.getInstance()
                                    .pay(getActivity(), payResponseInfo.getWxOrderInfo());
                        }
                    }
                });
        //支付状态返回
        accountCenterViewModel.checkPayState
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean isSuccess) {
                        // A successful check closes everything and posts isSuccess true. A failed
                        // check schedules the next one, until the count reaches 3.
                        if (isSuccess) {
                            checkPayStateResult(true);
                        } else {
                            // Example: the pay event sets the count to 0. Checks 1, 2 and 3 fail
                            // and raise it to 1, 2 and 3. Check 4 then fails with the count at 3,
                            // so the prompt appears, about 10 seconds after the event (1 + 3 + 3 +
                            // 3).
                            if (checkPauNum == 3) {
                                payConfirmDialog.dismiss();
                                CommonTextDialog dialog = new CommonTextDialog.Builder()
                                        .setContent("获取支付结果失败,是否继续等待")
                                        .setTitle(getString(R.string.dialog_title))
                                        .setRightStr("继续等待", R.color.main_blue)
                                        .setLeftStr("取消")
                                        .setListener(new CommonTextDialog.CommonTextDialogImpl() {
                                            @Override
                                            public void clickRightBtn() {
                                                // Keep waiting restarts the count and polls again
                                                // after 3 seconds, which gives four more checks
                                                // before this prompt returns.
                                                showPayConfirmDialog();
                                                checkPauNum = 0;
                                                handler.sendEmptyMessageDelayed(0, 3 * 1000);
                                            }

                                            @Override
                                            public void clickLeftBtn() {
                                                // Cancel ends with a failed result and closes this
                                                // dialog.
                                                checkPayStateResult(false);
                                            }
                                        })
                                        .create();
                                DialogFactory.getInstance().showDialogFragment(getActivity(), dialog);
                                ToastUtils.showGlobalMessage("");
                                return;
                            }
                            // Schedules the next check before raising the count.
                            handler.sendEmptyMessageDelayed(0, 3 * 1000);
                            checkPauNum++;
                        }
                    }
                });
    }


    /**
     * For upgrade or renewal types, the default is the first buyable item after the current one,
     * or the current one when no such item follows it. If there is no current item, it is the
     * first buyable item. Example: [A current, B not buyable, C buyable] gives C, and [A, B
     * current] gives B. For ALL it is the first item, and the finish handler has already rejected
     * an empty list.
     */
    private BuyPackageInfo getDefaultItem() {
        List<BuyPackageInfo> buyPackageInfos = accountCenterViewModel.getBuyPackageInfos();
        BuyPackageInfo defaultBuyPackageInfo = null;
        if (buyTypeEnum.getRequestBuyPackageType() != BuyTypeEnum.RequestBuyPackageType.ALL) {
            for (BuyPackageInfo buyPackageInfo : buyPackageInfos) {
                if (buyPackageInfo.isCurrent()) {
                    defaultBuyPackageInfo = buyPackageInfo;
                } else if (defaultBuyPackageInfo != null && buyPackageInfo.isCanBuy()) {
                    //升级类型默认升级到正常可选择的升级最低等级
                    defaultBuyPackageInfo = buyPackageInfo;
                    break;
                }
            }
            if (defaultBuyPackageInfo == null) {
                for (BuyPackageInfo buyPackageInfo : buyPackageInfos) {
                    if (buyPackageInfo.isCanBuy()) {
                        defaultBuyPackageInfo = buyPackageInfo;
                        break;
                    }
                }
            }
        } else {
            defaultBuyPackageInfo = buyPackageInfos.get(0);
        }
        return defaultBuyPackageInfo;
    }

    //设置默认选项
    private void setDefaultItem(BuyPackageInfo buyPackageInfo) {
        // The selection stored here drives both the tab highlight and createOrder. The price goes
        // through StringUtils.getIntDouble into the total_amount string, which is rendered as
        // HTML.
        buyTabAdapter.setCurrentSelectPackageInfo(buyPackageInfo);
        priceTx.setVisibility(View.VISIBLE);
        priceTx.setText(Html.fromHtml(getString(R.string.total_amount, StringUtils.getIntDouble(buyPackageInfo.getPrice()))));
        descTx.setText(buyPackageInfo.getDesc());
        //升级/续费显示
        if (buyTypeEnum.getRequestBuyPackageType() != BuyTypeEnum.RequestBuyPackageType.ALL) {
            titleTx.setText(String.format("%s%s", buyTypeEnum.getAliasName(),
                    buyPackageInfo.isCurrent() ? "（续费）" : "（升级）"));
        }
    }

    /**
     * Fades the background out and slides the sheet away. Dismissal waits for the slide animation
     * to end, so the exit is visible before the dialog goes.
     */
    private void startCloseAnim() {
        mLayout.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.anim_alpha_out));
        Animation animOut = AnimationUtils.loadAnimation(getContext(), R.anim.anim_bottom_out);
        animOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                closeDialog();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        mAnimLayout.startAnimation(animOut);
    }

    private void showPayConfirmDialog() {
        if (payConfirmDialog == null) {
            payConfirmDialog = new CommonLoadingDialog.Builder()
                    .setLoadingTx("支付结果确认中")
                    .setAnimationStr("payment_confirmation.json")
                    .setCancelable(true)
                    .create();
        }
        // Keeps a second success event, or a choice to keep waiting, from showing the same dialog
        // twice.
        if (!payConfirmDialog.isShowing()) {
            DialogFactory.getInstance().showDialogFragment(getActivity(), payConfirmDialog);
        }
    }

    private void showAuthUserDialog(String errorMessage) {
        CommonTextDialog authNumberDialog = new CommonTextDialog.Builder()
                .setContent(getString(R.string.un_verify_tips, errorMessage))
                .setTitle(getString(R.string.dialog_title))
                .setContentGravity(Gravity.START)
                .setRightStr("我知道了")
                .create();
        // This dialog is shown with this fragment as host, while the other dialogs here use the
        // activity.
        DialogFactory.getInstance()
                .showDialogFragment(this, authNumberDialog);
    }

    private void closeDialog() {
        // Any exception from dismiss is printed and dropped, so the animation-end callback cannot
        // crash the app.
        try {
            dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each message, whatever its content, triggers one payment check for the stored order id.
     * Messages are only posted on paths that begin with a pay event that had a stored pay
     * response.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            PayResponseInfo curPayResponseInfo = accountCenterViewModel.getPayResponseInfo();
            accountCenterViewModel.checkPayState(curPayResponseInfo.getOrderId());
        }
    };

    @Override
    public void onDestroy() {
        if (mAnimLayout != null) {
            mAnimLayout = null;
        }
        if (handler != null) {
            // Removing pending messages stops scheduled checks once the dialog is destroyed.
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }
}
