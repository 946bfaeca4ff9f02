/*
 * Sends this device's push registration id with a fixed client tag, a device description and an
 * app version string to the login service, and can remove the registration again. Upload reports
 * through requestSuccess and removal through removePushInfoState; both bracket the call with
 * requestStatus start and finish.
 */
package com.drasavel.crm.abker.viewmodel.mine;

import android.os.Build;

import com.drasavel.crm.abker.base.viewModel.BaseViewModel;
import com.drasavel.crm.abker.model.ResponseData;
import com.drasavel.crm.abker.push.PushUtilManager;
import com.drasavel.crm.abker.request.Request;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.HashMap;
import java.util.Map;

public class PushViewModel extends BaseViewModel {

    /**
     * Emits true once removal gets any response and false on an error.
     */
    public PublishSubject<Boolean> removePushInfoState = PublishSubject.create();

    public void uploadPushInfo() {
        requestStatus.onNext(RequestStatus.start);
        Map<String, Object> params = new HashMap<>();
        params.put("client", "CRM_ANDROID");
        // Joins manufacturer and model with an underscore and appends the OS release after "##".
        // For example, manufacturer "maker", model "m1" and release "13" give "maker_m1##13".
        params.put("deviceName", Build.MANUFACTURER + "_" + Build.MODEL + "##" + Build.VERSION.RELEASE);
        params.put("registrationId", PushUtilManager.getInstance().getRegistrationID());
        params.put("version", "2.9.4");
        Request.loginService.uploadPushInfo(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<ResponseData<Object>>() {
                    @Override
                    public void onNext(ResponseData<Object> responseData) {
                        // Any response counts as success; the response code and data are not
                        // checked.
                        requestSuccess.onNext(true);
                        requestStatus.onNext(RequestStatus.finish);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // An error ends the status with finish but emits nothing on
                        // requestSuccess.
                        requestStatus.onNext(RequestStatus.finish);
                    }
                });

    }

    public void removePushInfo() {
        requestStatus.onNext(RequestStatus.start);
        Map<String, Object> params = new HashMap<>();
        params.put("registrationId", PushUtilManager.getInstance().getRegistrationID());
        // This chain has no observeOn, so the result callbacks and removePushInfoState emissions
        // run on whichever thread the request emits on.
        Request.loginService.removePushInfo(params)
                .subscribeOn(Schedulers.io())
                .subscribe(new SimpleObserver<ResponseData<Object>>() {
                    @Override
                    public void onNext(ResponseData<Object> responseData) {
                        removePushInfoState.onNext(true);
                        requestStatus.onNext(RequestStatus.finish);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        removePushInfoState.onNext(false);
                        requestStatus.onNext(RequestStatus.finish);
                    }
                });

    }
}
