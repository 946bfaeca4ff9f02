/*
 * Requests verification codes by SMS or email through Request.identifyCodeService and reports each
 * outcome on Rx subjects. requestStatus brackets a request with start and finish, while
 * requestSuccess, sendMsgStatus or sendEmailSuccess carry the result. Failure text is stored in
 * msg or otherErrorMsg before the false result is emitted, so an observer can read it through the
 * getters when the result arrives. Work is subscribed on the io scheduler with no observeOn, so
 * observers should not assume they are called on the main thread. getSendMsgStatus polls the send
 * status every 5 seconds until the server answers SUCCESS or FAIL.
 */
package com.drasavel.crm.abker.viewmodel.verification_code;

import android.os.Handler;
import android.os.Looper;

import com.drasavel.crm.abker.base.viewModel.BaseViewModel;
import com.drasavel.crm.abker.model.Model;
import com.drasavel.crm.abker.model.ResponseData;
import com.drasavel.crm.abker.request.Request;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.utils.ToastUtils;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.HashMap;
import java.util.Map;

/**
 * 获取验证码
 */
public class VerificationCodeViewModel extends BaseViewModel {

    /**
     * Emits true when polling sees SUCCESS, and false on FAIL or when the status query itself
     * fails.
     */
    public PublishSubject<Boolean> sendMsgStatus = PublishSubject.create();
    /**
     * Emits the result of sendCodeToEmail: true on code 200, false on any other code or on error,
     * after otherErrorMsg has been set.
     */
    public PublishSubject<Boolean> sendEmailSuccess = PublishSubject.create();

    /**
     * Written only when the server rejects a sendBindPhoneCode request and never cleared, so it
     * keeps the last rejection text.
     */
    private String msg;

    public String getMsg() {
        return msg;
    }

    /**
     * Shared failure text for login, bind-phone and email sends; it is never cleared, so it holds
     * whatever the most recent of those failures wrote.
     */
    private String otherErrorMsg;

    /**
     * A code of 1 means the server accepted the send; on a network error only finish is emitted,
     * with no requestSuccess value.
     */
    public void sendCodeByLogin(String mobile, int baseType) {
        requestStatus.onNext(RequestStatus.start);
        Request.identifyCodeService
                .sendPhoneCodeByLogin(mobile, baseType)
                .subscribeOn(Schedulers.io())
                .subscribe(new SimpleObserver<Model<Object>>() {
                    @Override
                    public void onNext(Model<Object> model) {
                        if (model.code == 1) {
                            requestSuccess.onNext(true);
                        } else {
                            // Overwritten only when the server supplies text, so an empty message
                            // leaves earlier text in place.
                            if (!StringUtils.isEmpty(model.msg))
                                otherErrorMsg = model.msg;
                            requestSuccess.onNext(false);
                        }
                        // finish follows the result, so observers see the success value before the
                        // request is marked done.
                        requestStatus.onNext(RequestStatus.finish);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        requestStatus.onNext(RequestStatus.finish);
                    }
                });

    }


    /**
     * 全球通绑定（type 1）或修改（type 2）去电号码的验证码；失败时服务器的提示放在 getMsg。
     */
    public void sendBindPhoneCode(String phone, int type) {
        requestStatus.onNext(RequestStatus.start);
        Request.identifyCodeService
                .sendBindPhoneCode(phone, type)
                .subscribeOn(Schedulers.io())
                .subscribe(new SimpleObserver<Model<Object>>() {
                    @Override
                    public void onNext(Model<Object> model) {
                        if (model.code == 1) {
                            requestSuccess.onNext(true);
                        } else {
                            msg = model.msg;
                            requestSuccess.onNext(false);
                        }
                        requestStatus.onNext(RequestStatus.finish);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Network failures put this fixed text in otherErrorMsg, while server
                        // rejections above go into msg, so callers may need to check both getters.
                        otherErrorMsg = "验证码发送失败";
                        requestSuccess.onNext(false);
                        requestStatus.onNext(RequestStatus.finish);
                    }
                });
    }

    /**
     * Asks whether the SMS for this mobile was delivered; a non-200 reply or null data ends
     * polling without emitting anything.
     */
    public void getSendMsgStatus(String mobile) {
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("app", "CRM");
        Request.identifyCodeService.getSendMsgStatus(map)
                .subscribeOn(Schedulers.io())
                .subscribe(new SimpleObserver<ResponseData<Map<String, Object>>>() {
                    @Override
                    public void onNext(ResponseData<Map<String, Object>> model) {

                        if (model.code == 200) {
                            if (model.data != null) {
                                String success = model.data.get("success").toString();

                                // Any value other than SUCCESS or FAIL schedules this same method
                                // again after 5000 ms. There is no retry cap, so polling continues
                                // until one of those answers, an error, or a non-200 reply.
                                if (success.equals("SUCCESS")) {
                                    sendMsgStatus.onNext(true);
                                } else if (success.equals("FAIL")) {
                                    sendMsgStatus.onNext(false);
                                } else {
                                    // still pending: poll again later on the main thread
                                    new Handler(Looper.getMainLooper()).postDelayed(() -> getSendMsgStatus(mobile), 5000);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors end the polling and report failure; they are not retried.
                        sendMsgStatus.onNext(false);
                    }
                });
    }

    public void sendCodeToEmail(String mobile, String email, boolean isRegister) {
        // An invalid address returns before requestStatus start, so no start or finish pair is
        // emitted for it.
        if (StringUtils.isNotEmail(email)) {
            ToastUtils.showShortToast("请输入正确的邮箱！");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("email", email);

        map.put("baseType", "COMPANY");
        // isRegister chooses the REGISTER or LOGIN code type; the other fields are fixed for every
        // call.
        map.put("type", isRegister ? "REGISTER" : "LOGIN");
        map.put("app", "CRM");
        map.put("isDefault", true);
        requestStatus.onNext(RequestStatus.start);
        Request.identifyCodeService.sendCodeToEmail(map)
                .subscribeOn(Schedulers.io())
                .subscribe(new SimpleObserver<ResponseData<Object>>() {
                    @Override
                    public void onNext(ResponseData<Object> model) {
                        // Here finish is emitted before the result, the reverse of the order in
                        // the phone-code requests.
                        requestStatus.onNext(RequestStatus.finish);
                        if (model.code == 200) {
                            sendEmailSuccess.onNext(true);
                        } else {
                            otherErrorMsg = model.message;
                            sendEmailSuccess.onNext(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        requestStatus.onNext(RequestStatus.finish);
                        otherErrorMsg = "验证码发送失败";
                        sendEmailSuccess.onNext(false);
                    }
                });
    }


    public String getOtherErrorMsg() {
        return otherErrorMsg;
    }
}
