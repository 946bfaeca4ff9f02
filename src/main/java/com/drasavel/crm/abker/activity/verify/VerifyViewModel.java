/*
 * Performs the two server calls of real-name verification and publishes their outcomes. verify
 * checks the inputs, asks userInfoService for certification data and keeps it in verifyData, or
 * errorMsg on failure, signalling through the inherited requestStatus and requestSuccess streams.
 * checkVerify later sends verifyData's certifyId to query the result and emits pass or fail on
 * checkVerifyData, so it needs a prior successful verify.
 */
package com.drasavel.crm.abker.activity.verify;

import android.text.TextUtils;

import com.drasavel.crm.abker.base.viewModel.BaseViewModel;
import com.drasavel.crm.abker.model.BaseResponse;
import com.drasavel.crm.abker.request.Request;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.HashMap;
import java.util.Map;

public class VerifyViewModel extends BaseViewModel {

     public String errorMsg;
     /**
      * Set only on a successful verify; checkVerify reads its certifyId.
      */
     public VerifyData verifyData;
    /**
     * Emits true only when the status query returns code 100 with a result whose isPassed is true;
     * every other outcome emits false.
     */
    public PublishSubject<Boolean> checkVerifyData = PublishSubject.create();

    public void verify(String bizCode, String name, String idCard) {
        // Checks run in the order name, ID number, bizCode; the first failure shows a toast and
        // returns before any stream emits, so the screen sees no request.
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShortToast("请输入您的真实姓名");
            return;
        }

        if (TextUtils.isEmpty(idCard)) {
            ToastUtils.showShortToast("请输入您的身份证号码");
            return;
        }

        if (TextUtils.isEmpty(bizCode)) {
            ToastUtils.showShortToast("认证出错，bizCode获取失败");
            return;
        }

        // Start is emitted before the request and finish first in every outcome, so progress
        // handling ends before success or failure is reported.
        requestStatus.onNext(RequestStatus.start);

        VerifyData.VerifyRequestData requestData = new VerifyData.VerifyRequestData();
        requestData.setChannel("1");
        requestData.setBizCode(bizCode);
        requestData.setReturnUrl("alpverify://verify");
        requestData.setIdCardInfo(name, idCard);
        Request.userInfoService.getVerifyInfo(requestData)
        	.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<BaseResponse<VerifyData>>() {
                    @Override
                    public void onNext(BaseResponse<VerifyData> response) {
                        requestStatus.onNext(RequestStatus.finish);
                        if (response == null) {
                            requestSuccess.onNext(false);
                        } else if (response.code == 100 && response.result != null) {
                            verifyData = response.result;
                            verifyData.setBizCode(bizCode);  // 把请求用的bizCode带到返回的认证数据里
                            requestSuccess.onNext(true);
                        } else {
                            // The server message may be empty, in which case the activity shows
                            // its own default text.
                            errorMsg = response.message;
                            requestSuccess.onNext(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        requestStatus.onNext(RequestStatus.finish);

                        // A transport or parsing failure reports the exception message instead.
                        errorMsg = e.getMessage();
                        requestSuccess.onNext(false);
                    }
                });
    }

    public void checkVerify() {
        // Without data from a successful verify there is no certifyId to query, so only a toast is
        // shown and checkVerifyData does not emit.
        if (verifyData == null || TextUtils.isEmpty(verifyData.getCertifyId())) {
            ToastUtils.showShortToast("认证查询出错");
            return;
        }

        requestStatus.onNext(RequestStatus.start);

        Map<String, String> params = new HashMap<>();
        params.put("certifyId", verifyData.getCertifyId());
        Request.userInfoService.checkVerifyState(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<BaseResponse<VerifyData>>() {
                    @Override
                    public void onNext(BaseResponse<VerifyData> response) {
                        requestStatus.onNext(RequestStatus.finish);
                        if (response == null) {
                            checkVerifyData.onNext(false);
                        } else if (response.code == 100 && response.result != null) {
                            checkVerifyData.onNext(response.result.isPassed());
                        } else {
                            checkVerifyData.onNext(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        requestStatus.onNext(RequestStatus.finish);

                        checkVerifyData.onNext(false);
                    }
                });
    }

}
