/*
 * Drives the account-center screen: it loads account info and purchasable packages, then runs the
 * purchase flow of creating an order, fetching payment parameters and checking the payment. Each
 * request method pushes a status onto a subject, calls the user-info service on the io scheduler
 * and, in the callback, stores the result in a field before signalling finish or success. Screens
 * then read that field through its getter. errorMsg is shared, so it holds the message of the
 * latest failure of any request except checkPayState. No observeOn is applied here, so emissions
 * from callbacks arrive on the service's thread, not the main thread.
 */
package com.drasavel.crm.abker.activity.accountInfo.request;

import android.text.TextUtils;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.accountInfo.bean.AccountInfo;
import com.drasavel.crm.abker.activity.accountInfo.bean.BuyPackageInfo;
import com.drasavel.crm.abker.activity.accountInfo.bean.BuyRechargeInfo;
import com.drasavel.crm.abker.activity.accountInfo.bean.BuyTypeEnum;
import com.drasavel.crm.abker.activity.accountInfo.bean.OrderResponseInfo;
import com.drasavel.crm.abker.activity.accountInfo.bean.PayResponseInfo;
import com.drasavel.crm.abker.application.MainApp;
import com.drasavel.crm.abker.base.viewModel.BaseViewModel;
import com.drasavel.crm.abker.model.ResponseData;
import com.drasavel.crm.abker.request.Request;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.CollectionUtils;
import com.drasavel.crm.abker.utils.pay.PayTypeEnum;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AccountCenterViewModel extends BaseViewModel {
    /**
     * 当前账户信息、购买套餐信息
     */
    public PublishSubject<RequestStatus> accountInfoState = PublishSubject.create();
    /**
     * PublishSubject keeps no last value, so a screen must subscribe before calling the matching
     * request or it misses the result. This subject is shared by getBuyPackageInfo and
     * getBuyRechargeInfo, so a listener cannot tell which of the two finished.
     */
    public PublishSubject<RequestStatus> packageInfoState = PublishSubject.create();
    /**
     * Carries only success or failure; the details of a failure are in errorMsg and errorCode.
     */
    public PublishSubject<Boolean> createOrderState = PublishSubject.create();
    public PublishSubject<Boolean> payInfoState = PublishSubject.create();
    /**
     * Unlike the other boolean subjects, true here is the server's own answer, not just a 200
     * code.
     */
    public PublishSubject<Boolean> checkPayState = PublishSubject.create();

    /**
     * Overwritten by each failing request except checkPayState, so read it right after the failure
     * signal.
     */
    private String errorMsg;
    /**
     * Written only when a createOrder response is not a success; other failures leave the previous
     * value.
     */
    private int errorCode;

    private AccountInfo accountInfo;
    /**
     * Filled by either package request; getBuyRechargeInfo may set it to null.
     */
    private List<BuyPackageInfo> buyPackageInfos;
    private OrderResponseInfo orderResponseInfo;
    private PayResponseInfo payResponseInfo;

    public AccountCenterViewModel() {

    }

    /**
     * 请求账户信息
     */
    public void requestAccountInfo() {
        // Start is emitted on the caller's thread before the call, because subscribeOn moves only
        // the service call to io.
        accountInfoState.onNext(RequestStatus.start);
        Request.userInfoService.getAccountInfo().subscribeOn(Schedulers.io())
                .subscribe(new SimpleObserver<ResponseData<AccountInfo>>() {
                    @Override
                    public void onNext(ResponseData<AccountInfo> responseData) {
                        // Only code 200 counts as success; any other code puts its message into
                        // errorMsg and emits errorCode, leaving the stored accountInfo as it was.
                        if (responseData.code == 200) {
                            accountInfo = responseData.data;
                            accountInfoState.onNext(RequestStatus.finish);
                        } else {
                            errorMsg = responseData.message;
                            accountInfoState.onNext(RequestStatus.errorCode);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parsing failures get a generic localized message instead of
                        // the exception's text.
                        errorMsg = MainApp.getContext().getString(R.string.error_data);
                        accountInfoState.onNext(RequestStatus.errorCode);
                    }
                });
    }

    /**
     * 请求购买套餐信息
     */
    public void getBuyPackageInfo(BuyTypeEnum bte) {
        packageInfoState.onNext(RequestStatus.start);
        Map<String, String> map = new HashMap<>();
        // Two types have different server category names: EMAIL_SEARCH is sent as
        // GLOBAL_SEARCH_PACKAGE and CUSTOMS_DATA as "CUSTOMS_SEARCH". Any other type, e.g. CRM, is
        // sent as its own name "CRM".
        if (bte == BuyTypeEnum.EMAIL_SEARCH) {
            map.put("commodityCategory", BuyTypeEnum.GLOBAL_SEARCH_PACKAGE.name());
        } else if (bte == BuyTypeEnum.CUSTOMS_DATA) {
            map.put("commodityCategory", "CUSTOMS_SEARCH");
        } else {
            map.put("commodityCategory", bte.name());
        }
        Request.userInfoService.getBuyPackageInfo(map).subscribeOn(Schedulers.io())
                .subscribe(new SimpleObserver<ResponseData<List<BuyPackageInfo>>>() {
                    @Override
                    public void onNext(ResponseData<List<BuyPackageInfo>> listResponseData) {
                        if (listResponseData.code == 200) {
                            buyPackageInfos = listResponseData.data;
                            packageInfoState.onNext(RequestStatus.finish);
                        } else {
                            errorMsg = listResponseData.message;
                            packageInfoState.onNext(RequestStatus.errorCode);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        errorMsg = MainApp.getContext().getString(R.string.error_data);
                        packageInfoState.onNext(RequestStatus.errorCode);
                    }
                });
    }

    /**
     * 请求充值框套餐信息
     */
    public void getBuyRechargeInfo(BuyTypeEnum bte) {
        packageInfoState.onNext(RequestStatus.start);
        // The recharge endpoint takes a list of categories, here holding only the requested type.
        Map<String, Object> map = new HashMap<>();
        List<String> categoryList = new ArrayList<>();
        categoryList.add(bte.name());
        map.put("categoryList", categoryList);
        Request.userInfoService.getBuyRechargeInfo(map).subscribeOn(Schedulers.io())
                .subscribe(new SimpleObserver<ResponseData<List<BuyRechargeInfo>>>() {
                    @Override
                    public void onNext(ResponseData<List<BuyRechargeInfo>> listResponseData) {
                        if (listResponseData.code == 200) {
                            // Cleared first, so a null or empty result leaves null instead of the
                            // previous packages; finish is still emitted in that case.
                            buyPackageInfos = null;
                            List<BuyRechargeInfo> buyRechargeInfos = listResponseData.data;
                            if (CollectionUtils.isNotEmpty(buyRechargeInfos)) {
                                buyPackageInfos = new ArrayList<>();
                                for (BuyRechargeInfo buyRechargeInfo : buyRechargeInfos) {
                                    // Each recharge item is converted into a BuyPackageInfo so
                                    // both requests fill the same list for the screen.
                                    buyPackageInfos.add(buyRechargeInfo.convert());
                                }
                            }
                            packageInfoState.onNext(RequestStatus.finish);
                        } else {
                            errorMsg = listResponseData.message;
                            packageInfoState.onNext(RequestStatus.errorCode);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        errorMsg = MainApp.getContext().getString(R.string.error_data);
                        packageInfoState.onNext(RequestStatus.errorCode);
                    }
                });
    }

    /**
     * 生成订单
     */
    public void createOrder(String commodityId, int commodityCount, String orderType, PayTypeEnum payTypeEnum) {
        // Uses the inherited loading subject; on success it is left in the start state, so the
        // loading stays open until requestPayInfo emits finish.
        requestStatus.onNext(RequestStatus.start);
        Map<String, Object> map = new HashMap<>();
        // The order body holds a one-item commodity list: e.g. id "A1" with count 2 gives
        // orderCommodityList [{commodityCount: 2, commodityId: "A1"}].
        List<HashMap<String, Object>> orderCommodityList = new ArrayList<>();
        HashMap<String, Object> commodityMap = new HashMap<>();
        commodityMap.put("commodityCount", commodityCount);
        commodityMap.put("commodityId", commodityId);
        orderCommodityList.add(commodityMap);
        map.put("orderCommodityList", orderCommodityList);
        //COMMODITY、RECHARGE
        map.put("type", orderType);
        Request.userInfoService.createOrder(map).subscribeOn(Schedulers.io())
                .subscribe(new SimpleObserver<ResponseData<OrderResponseInfo>>() {
                    @Override
                    public void onNext(ResponseData<OrderResponseInfo> orderResponseInfoResponseData) {
                        // Success needs both code 200 and a non-empty order id; the chosen pay
                        // type is attached to the stored order so later steps can read it from
                        // getOrderResponseInfo.
                        if (orderResponseInfoResponseData.code == 200 && !TextUtils.isEmpty(orderResponseInfoResponseData.data.getId())) {
                            orderResponseInfo = orderResponseInfoResponseData.data;
                            orderResponseInfo.setPayTypeEnum(payTypeEnum);
                            createOrderState.onNext(true);
                        } else {
                            // Clearing the stored order makes getOrderResponseInfo return null
                            // after any failed attempt.
                            orderResponseInfo = null;
                            errorMsg = orderResponseInfoResponseData.message;
                            errorCode = orderResponseInfoResponseData.code;
                            createOrderState.onNext(false);
                            requestStatus.onNext(RequestStatus.finish);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        orderResponseInfo = null;
                        errorMsg = MainApp.getContext().getString(R.string.error_data);
                        createOrderState.onNext(false);
                        requestStatus.onNext(RequestStatus.finish);
                    }
                });
    }

    /**
     * 获取支付费用
     */
    public void requestPayInfo(String orderId, PayTypeEnum payType, boolean isPayLoading) {
        // Passing false skips the start emission, e.g. while the loading left open by createOrder
        // is still showing; finish is emitted either way.
        if(isPayLoading){
            requestStatus.onNext(RequestStatus.start);
        }
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        // payClient is fixed to APP, and payType is the enum constant's name.
        map.put("payClient", "APP");
        map.put("payType", payType.name());
        Request.userInfoService.getPayInfo(map).subscribeOn(Schedulers.io())
                .subscribe(new SimpleObserver<ResponseData<PayResponseInfo>>() {
                    @Override
                    public void onNext(ResponseData<PayResponseInfo> payResponseInfoResponseData) {
                        // Finish is emitted before the result here, but after it in onError.
                        requestStatus.onNext(RequestStatus.finish);
                        if (payResponseInfoResponseData.code == 200) {
                            payResponseInfo = payResponseInfoResponseData.data;
                            payInfoState.onNext(true);
                        } else {
                            errorMsg = payResponseInfoResponseData.message;
                            payInfoState.onNext(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        errorMsg = MainApp.getContext().getString(R.string.error_data);
                        payInfoState.onNext(false);
                        requestStatus.onNext(RequestStatus.finish);
                    }
                });
    }

    /**
     * 验证支付是否成功
     */
    public void checkPayState(String orderId) {
        // Sends the order id under the key id, and emits no loading status.
        Map<String, String> map = new HashMap<>();
        map.put("id", orderId);
        Request.userInfoService.checkPayState(map).subscribeOn(Schedulers.io())
                .subscribe(new SimpleObserver<ResponseData<Boolean>>() {
                    @Override
                    public void onNext(ResponseData<Boolean> booleanResponseData) {
                        if (booleanResponseData.code == 200) {
                            // Forwards the server's boolean; a non-200 code or any error both read
                            // as false, and errorMsg is left unchanged.
                            checkPayState.onNext(booleanResponseData.data);
                        } else {
                            checkPayState.onNext(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        checkPayState.onNext(false);
                    }
                });
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public AccountInfo getAccountInfo() {
        return accountInfo;
    }

    public List<BuyPackageInfo> getBuyPackageInfos() {
        return buyPackageInfos;
    }

    public OrderResponseInfo getOrderResponseInfo() {
        return orderResponseInfo;
    }

    /**
     * Replaces the stored order; passing null clears it the same way a failed createOrder does.
     */
    public void setOrderResponseInfo(OrderResponseInfo orderResponseInfo) {
        this.orderResponseInfo = orderResponseInfo;
    }

    public PayResponseInfo getPayResponseInfo() {
        return payResponseInfo;
    }
}
