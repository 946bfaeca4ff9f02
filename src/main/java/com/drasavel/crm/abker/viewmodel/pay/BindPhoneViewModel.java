/*
 * Runs two account requests and reports results through observable streams. bindPhone drives
 * requestStatus and requestSuccess, while createCustomer drives requestStatus and its own
 * requestCreateCustomerSuccess subject. Each request emits start, then finish once a response or
 * error arrives. On a false result the caller reads the reason afterward from getMsg, getErrorMsg
 * or getResultCreateMessage, since the subjects carry only a boolean.
 */
package com.drasavel.crm.abker.viewmodel.pay;

import com.drasavel.crm.abker.base.viewModel.BaseViewModel;
import com.drasavel.crm.abker.model.Model;
import com.drasavel.crm.abker.request.Request;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.CrashReportUtils;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.utils.user.MemberUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

public class BindPhoneViewModel extends BaseViewModel {
    private String msg;

    /**
     * Emits true when createCustomer gets code 1 and false for any other code; it emits nothing
     * when the call errors.
     */
    public PublishSubject<Boolean> requestCreateCustomerSuccess = PublishSubject.create();
    private String resultCreateMessage;

    public String getMsg() {
        return msg;
    }

    public String getResultCreateMessage() {
        return resultCreateMessage;
    }

    /**
     * 根据验证码绑定手机号码
     *
     * @param loginName  手机号码
     * @param code       验证码
     * @param areaCode   区号
     * @param loginToken token值
     */
    public void bindPhone(String loginName, String code, int areaCode, String loginToken) {
        requestStatus.onNext(RequestStatus.start);
        Request.bindPhoneService
                .bindPhoneWithCode(loginName, code, areaCode, loginToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Model<Object>>() {
                    @Override
                    public void onNext(Model<Object> model) {
                        try {
                            // The four listed codes leave the server text in msg, while any other
                            // code puts it in errorMsg and files a crash report, so the caller
                            // must check both getters; e.g. code 5005 sets msg and leaves errorMsg
                            // unchanged.
                            if (model.code == 1) {//绑定成功
                                requestSuccess.onNext(true);
                            } else if (model.code == 2999
                                    || model.code == 2984
                                    || model.code == 5005
                                    || model.code == 5002) {
                                BindPhoneViewModel.this.msg = model.msg;
                                requestSuccess.onNext(false);
                            } else {
                                if (!StringUtils.isEmpty(model.msg)) {
                                    errorMsg = model.msg;
                                    CrashReportUtils.createCrashReport(new Throwable(model.msg));
                                }
                                requestSuccess.onNext(false);
                            }
                        } catch (Exception e) {
                            // An exception here is only reported; finish is still emitted below,
                            // but requestSuccess may then receive no value.
                            CrashReportUtils.createCrashReport(e);
                        }
                        requestStatus.onNext(RequestStatus.finish);
                    }

                    @Override
                    public void onError(Throwable e) {
                        CrashReportUtils.createCrashReport(e);
                        requestSuccess.onNext(false);
                        requestStatus.onNext(RequestStatus.finish);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                });
    }

    private String errorMsg;

    public String getErrorMsg() {
        return errorMsg;
    }

    /**
     * 创建企业用户
     */
    public void createCustomer() {
        requestStatus.onNext(RequestStatus.start);
        // The account id is read on the calling thread, before the request is scheduled.
        String accountId = MemberUtils.getAccountId();
        // No observeOn is applied, so the callbacks below run on an io scheduler thread and
        // subscribers receive their emissions there.
        Request.bindPhoneService.createCustomer(accountId)
                .subscribeOn(Schedulers.io())
                .subscribe(new SimpleObserver<Model<Object>>() {
                    @Override
                    public void onNext(Model<Object> model) {
                        if (model.code == 1) {
                            requestCreateCustomerSuccess.onNext(true);
                        } else {
                            // Stores the server text before emitting false, so a subscriber
                            // reacting to false already finds it in getResultCreateMessage.
                            resultCreateMessage = model.msg;
                            requestCreateCustomerSuccess.onNext(false);
                        }
                        requestStatus.onNext(RequestStatus.finish);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        requestStatus.onNext(RequestStatus.finish);
                    }
                });
    }
}
