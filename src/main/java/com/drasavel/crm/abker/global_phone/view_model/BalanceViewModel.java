/*
 * Fetches the account's global-phone balance and exposes the outcome through the
 * balanceRequestSuccess subject plus simple getters. findBalance sends an empty request.
 * findBalanceAndFeePrefix fills the request with call details from a rate entry and calls the same
 * endpoint. The reply code becomes one of the three REQUEST_STATUS values. Only a success stores
 * balanceEntity, which getBalance, isHaveCallNum and isAuth read, so those getters return defaults
 * until a success has been emitted. A later failure keeps the last stored entity.
 */
package com.drasavel.crm.abker.global_phone.view_model;

import com.drasavel.crm.abker.base.viewModel.BaseViewModel;
import com.drasavel.crm.abker.global_phone.helper.DialHelper;
import com.drasavel.crm.abker.global_phone.model.BalanceEntity;
import com.drasavel.crm.abker.global_phone.model.FeeRateInfoEntity;
import com.drasavel.crm.abker.global_phone.model.GlobalBaseEntity;
import com.drasavel.crm.abker.global_phone.model.GlobalRequestBean;
import com.drasavel.crm.abker.global_phone.request.GlobalRequest;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.utils.user.MemberUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

/***************
 *
 * 功能描述：余额查询
 */
public class BalanceViewModel extends BaseViewModel {

    /** 请求失败 */
    public final static int REQUEST_STATUS_FAIL = 0;

    /** 请求成功 */
    public final static int REQUEST_STATUS_SUCCESS = 1;

    /** 没开通国际电话 */
    public final static int REQUEST_STATUS_NO_OPEN = 2;

    /** 余额实体 */
    public BalanceEntity balanceEntity;

    /** 请求成功 */
    public PublishSubject<Integer> balanceRequestSuccess = PublishSubject.create();

    /** 请求的结果信息 */
    private String resultMsg = "";

    public void findBalance() {
        // With all nulls the callRate branch is skipped, so every request field keeps its default.
        getBalance(null, null, null);
    }

    /*
    *
    * 查询余额及拨打前缀
    * @param callerNum 主叫
    * @param calleeNum 被叫
    * */
    public void findBalanceAndFeePrefix(String callerNum, String calleeNum, FeeRateInfoEntity callRate) {
        getBalance(callerNum, calleeNum, callRate);
    }

    /*
    *
    * 查询余额及拨打前缀
    * @param callerNum 主叫
    * @param calleeNum 被叫
    * */
    private void getBalance(String callerNum, String calleeNum, FeeRateInfoEntity callRate) {
        GlobalRequestBean requestBean = new GlobalRequestBean();
        if (callRate != null) {
            // The account list holds the member id and the same id with "phone" appended; for
            // example, A1 gives A1 and A1phone. The caller number is sent both as caller and as
            // phone.
            List<String> accountList = new ArrayList<>();
            String accountId = MemberUtils.getAccountId();
            accountList.add(accountId);
            accountList.add(accountId + "phone");
            requestBean.accounts = accountList;
            requestBean.areaCode = callRate.getPhoneCode();
            requestBean.callType = 1;
            requestBean.caller = callerNum;
            requestBean.callee = calleeNum;
            requestBean.feePrefix = DialHelper.getCallPhonePreFix(callRate.getPhoneCode()); //获取拨打前缀
            requestBean.phone = callerNum;
            requestBean.callRate = callRate.getFee();
            requestBean.matchCode = callRate.getAreaCode();
        }

        GlobalRequest.globalPhoneService.getCustomerList(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<GlobalBaseEntity<BalanceEntity>>() {
                    @Override
                    public void onNext(GlobalBaseEntity<BalanceEntity> model) {
                       // The message is stored before the switch, so getResultMsg reflects the
                       // latest reply whatever its code.
                       resultMsg = model.message;
                        switch (model.code) {
                            // Code 100 is success, 30010015 means the service is not opened, and
                            // any other code is a failure. Only success replaces balanceEntity.
                            case 100:
                                balanceEntity = model.result;
                                balanceRequestSuccess.onNext(REQUEST_STATUS_SUCCESS);
                                break;
                            case 30010015:
                                balanceRequestSuccess.onNext(REQUEST_STATUS_NO_OPEN);
                                break;
                            default:
                                balanceRequestSuccess.onNext(REQUEST_STATUS_FAIL);
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On a network error the exception message is stored, and it may be null.
                        resultMsg = e.getMessage();
                        balanceRequestSuccess.onNext(REQUEST_STATUS_FAIL);
                    }
                });
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public double getBalance() {
        // Returns 0 until a successful reply has arrived. Otherwise the stored money value is
        // passed through StringUtils.doubleUpFormat2.
        if (balanceEntity == null) return 0;

        return StringUtils.doubleUpFormat2(balanceEntity.getMoney());
    }

    public boolean isHaveCallNum() {
        if (balanceEntity == null) return false;

        // True only when callLimit is exactly 1; for example, 0 or 2 give false.
        return balanceEntity.getCallLimit() == 1 ? true : false;
    }

    public boolean isAuth() {
        if (balanceEntity == null) return false;

        // False before any successful reply; otherwise the entity's certify status.
        return balanceEntity.isCertifyStatus();
    }
}
