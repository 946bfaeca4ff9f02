/*
 * Runs the global-phone requests for a screen. Each public method sends one call through
 * GlobalRequest.globalPhoneService on the io scheduler, handles the reply on the Android main
 * thread, and reports true or false on its own PublishSubject. A reply counts as success only when
 * its code is 100. errorMessage is shared, so it holds the text from whichever failing request set
 * it last, and phoneAccountInfo keeps the account returned by getPhoneAllocation. A PublishSubject
 * delivers only to observers that are already subscribed, so the view must subscribe before
 * calling a method or it misses that result.
 */
package com.drasavel.crm.abker.global_phone.view_model;

import com.drasavel.crm.abker.base.viewModel.BaseViewModel;
import com.drasavel.crm.abker.global_phone.model.FeeRateInfoEntity;
import com.drasavel.crm.abker.global_phone.model.GlobalBaseEntity;
import com.drasavel.crm.abker.global_phone.model.GlobalRequestBean;
import com.drasavel.crm.abker.global_phone.model.PhoneAccountInfo;
import com.drasavel.crm.abker.global_phone.request.GlobalRequest;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.CrashReportUtils;
import com.drasavel.crm.abker.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

public class GlobalPhoneViewModel extends BaseViewModel {
    /**
     * Emits true only when the existence check returns code 100 and a true result; every other
     * outcome emits false.
     */
    public PublishSubject<Boolean> queryIsExistRequestSuccess = PublishSubject.create();

    public PublishSubject<Boolean> phoneAllocationRequestSuccess = PublishSubject.create();

    /**
     * Fed only by callBackPhone, which is also the one request here that never updates
     * requestStatus.
     */
    public PublishSubject<Boolean> callBackPhoneStatus = PublishSubject.create();

    public PublishSubject<Boolean> createCustomerRequestSuccess = PublishSubject.create();

    public PublishSubject<Boolean> createCallRecordRequestSuccess = PublishSubject.create();

    /**
     * Starts as an empty object and is replaced only by a non-null result from getPhoneAllocation,
     * so readers see defaults until that call succeeds.
     */
    public PhoneAccountInfo phoneAccountInfo = new PhoneAccountInfo();

    public List<FeeRateInfoEntity> feeRateList = new ArrayList<>();

    /**
     * Shared by all requests and never cleared on success, so it is only meaningful when read
     * right after a false emission.
     */
    public String errorMessage;

    public String getErrorMessage() {
        return errorMessage;
    }

    public GlobalPhoneViewModel() {
    }

    public void queryIsExistCustomer(){
        GlobalRequest.globalPhoneService.queryIsExistCustomer()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<GlobalBaseEntity<Boolean>>() {
                    @Override
                    public void onNext(GlobalBaseEntity<Boolean> booleanGlobalBaseEntity) {
                        // The loading state is finished before the result is checked, so the
                        // indicator stops whether the check passes or fails.
                        requestStatus.onNext(RequestStatus.finish);
                        if(booleanGlobalBaseEntity.code == 100 &&  booleanGlobalBaseEntity.result){
                            queryIsExistRequestSuccess.onNext(true);
                        }else {
                            // For example, code 100 with result false gives the fixed local text,
                            // while code 500 gives the server's own message; a toast shows either
                            // one.
                            errorMessage = booleanGlobalBaseEntity.code == 100?"暂未开通全球电话":booleanGlobalBaseEntity.message;
                            queryIsExistRequestSuccess.onNext(false);
                            ToastUtils.showGlobalMessage(errorMessage);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        requestStatus.onNext(RequestStatus.finish);
                        // A transport failure, where no reply arrives at all, uses a fixed
                        // network-error text instead of a server message.
                        errorMessage = "网络请求失败，请稍后重试";
                        queryIsExistRequestSuccess.onNext(false);
                        ToastUtils.showGlobalMessage(errorMessage);
                    }
                });
    }

    /**
     * Fetches the account allocated for calling and stores it in phoneAccountInfo before emitting
     * true, so observers can read the field as soon as they see true.
     */
    public void getPhoneAllocation(){
        GlobalRequest.globalPhoneService.getPhoneAllocation()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<GlobalBaseEntity<PhoneAccountInfo>>() {
                    @Override
                    public void onNext(GlobalBaseEntity<PhoneAccountInfo> phoneAccountInfoGlobalBaseEntity) {
                        requestStatus.onNext(RequestStatus.finish);
                        if (phoneAccountInfoGlobalBaseEntity.code == 100){
                            if (phoneAccountInfoGlobalBaseEntity.result != null) {
                                phoneAccountInfo = phoneAccountInfoGlobalBaseEntity.result;
                                phoneAllocationRequestSuccess.onNext(true);
                            } else {
                                // Code 100 with no result emits false without setting
                                // errorMessage, so the field still holds whatever an earlier
                                // failure left there.
                                phoneAllocationRequestSuccess.onNext(false);
                            }
                        }else {
                            errorMessage = phoneAccountInfoGlobalBaseEntity.message;
                            phoneAllocationRequestSuccess.onNext(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        requestStatus.onNext(RequestStatus.finish);
                        errorMessage = "网络请求失败，请稍后重试";
                        phoneAllocationRequestSuccess.onNext(false);
                    }
                });
    }

    /**
     * Asks the server to place a callback call between caller and callee. callType is fixed at 2
     * here, while createCallRecord takes it as a parameter.
     */
    public void callBackPhone(String areaCode,String caller,String callee,double callRate,String matchCode){
        GlobalRequestBean globalRequestBean = new GlobalRequestBean();
        globalRequestBean.areaCode = areaCode;
        globalRequestBean.callType = 2;
        globalRequestBean.caller = caller;
        globalRequestBean.callee = callee;
        globalRequestBean.matchCode = matchCode;
        globalRequestBean.callRate =callRate;
        GlobalRequest.globalPhoneService.callBackPhone(globalRequestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<GlobalBaseEntity>() {
                    @Override
                    public void onNext(GlobalBaseEntity globalBaseEntity) {
                        if(globalBaseEntity != null && globalBaseEntity.code == 100){//回拨电话成功
                            callBackPhoneStatus.onNext(true);
                        }else {//回拨电话失败
                            errorMessage = globalBaseEntity.message;
                            callBackPhoneStatus.onNext(false);
                            // A non-100 reply is recorded through CrashReportUtils as well as
                            // emitted as false.
                            CrashReportUtils.createCrashReport(new Throwable("callBackPhone：接口返回格式错误"));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A transport error emits false but leaves errorMessage unchanged.
                        callBackPhoneStatus.onNext(false);
                    }
                });

    }

    /**
     * Saves a call record built from the chosen rate entry, with callType, caller and callee taken
     * from the arguments.
     */
    public void createCallRecord(int callType, String caller, String callee,FeeRateInfoEntity feeRateInfoEntity){
        // Without a rate entry the method shows a long toast and returns before any request, so
        // createCallRecordRequestSuccess emits nothing in that case.
        if (feeRateInfoEntity == null){
            ToastUtils.showLongToast("通话记录创建失败，请联系客服");
            return;
        }
        GlobalRequestBean globalRequestBean = new GlobalRequestBean();
        // Names do not line up: the entry's phone code becomes areaCode, its area code becomes
        // matchCode, and its fee becomes callRate.
        globalRequestBean.areaCode = feeRateInfoEntity.getPhoneCode();
        globalRequestBean.callType = callType;
        globalRequestBean.caller = caller;
        globalRequestBean.callee = callee;
        globalRequestBean.matchCode = feeRateInfoEntity.getAreaCode();
        globalRequestBean.callRate = feeRateInfoEntity.getFee();
        globalRequestBean.countryEn = feeRateInfoEntity.getCountryEn();
        globalRequestBean.countryZh = feeRateInfoEntity.getCountryZH();

        GlobalRequest.globalPhoneService.createCallRecord(globalRequestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<GlobalBaseEntity<Object>>() {
                    @Override
                    public void onNext(GlobalBaseEntity<Object> objectGlobalBaseEntity) {
                        // A null reply or any code other than 100 emits false, and no error
                        // message is stored for this request.
                        if(objectGlobalBaseEntity != null && objectGlobalBaseEntity.code == 100){
                            createCallRecordRequestSuccess.onNext(true);
                        }else {
                            createCallRecordRequestSuccess.onNext(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        createCallRecordRequestSuccess.onNext(false);
                    }
                });
    }

    /**
     * Returns the field itself rather than a copy, so a caller's changes to the list show up here
     * too.
     */
    public List<FeeRateInfoEntity> getFeeRateList() {
        return feeRateList;
    }

}
