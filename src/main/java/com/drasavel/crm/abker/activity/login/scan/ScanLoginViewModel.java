/*
 * Reports scan-login progress to the server and publishes each result code on requestResultCode.
 * scanLogin sends the uid with one of the three state constants. A null response or a network
 * error is published as -1; otherwise the server's code is published.
 */
package com.drasavel.crm.abker.activity.login.scan;

import com.drasavel.crm.abker.base.viewModel.BaseViewModel;
import com.drasavel.crm.abker.model.ResponseData;
import com.drasavel.crm.abker.request.RequestNew;
import com.drasavel.crm.abker.request.SimpleObserver;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.HashMap;
import java.util.Map;

public class ScanLoginViewModel extends BaseViewModel {
    public static final int SCAN_REQUEST_STATE_SCAN = 1;
    public static final int SCAN_REQUEST_STATE_LOGIN = 2;
    public static final int SCAN_REQUEST_STATE_CANCEL = 3;

    /**
     * A PublishSubject keeps no past values, so only observers subscribed before the response
     * arrives receive the code.
     */
    public PublishSubject<Integer> requestResultCode = PublishSubject.create();

    //scanStatus 1=扫描成功 2=登录 3=取消登录
    public void scanLogin(int state, String uid) {
        Map<String, Object> map = new HashMap<>();
        map.put("scanStatus", state);
        map.put("uid", uid);
        // Subscribes on the io scheduler with no observeOn, so requestResultCode emits on a
        // background thread and UI observers must switch threads themselves.
        RequestNew.newAPIService.scanLogin(map).subscribeOn(Schedulers.io())
                .subscribe(new SimpleObserver<ResponseData<Boolean>>() {
                    @Override
                    public void onNext(ResponseData<Boolean> responseData) {
                        if (responseData == null) {
                            requestResultCode.onNext(-1);
                            return;
                        }
                        // The Boolean body is ignored; only the response code is passed on.
                        requestResultCode.onNext(responseData.code);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        requestResultCode.onNext(-1);
                    }
                });
    }
}
