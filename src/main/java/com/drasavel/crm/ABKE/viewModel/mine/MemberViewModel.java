/*
 * Logs the member out through the member service and reports the end of the request through the
 * inherited subjects.
 */
package com.drasavel.crm.ABKE.viewModel.mine;

import com.drasavel.crm.abker.base.viewModel.BaseViewModel;
import com.drasavel.crm.abker.model.Model;
import com.drasavel.crm.abker.request.Request;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;

import io.reactivex.schedulers.Schedulers;

public class MemberViewModel extends BaseViewModel {
    public void loginOut(String jpushId) {
        requestStatus.onNext(RequestStatus.start);
        // There is no observeOn here, so onNext and onError run on the IO scheduler thread, and
        // the subjects emit from that thread rather than the main thread.
        Request.memberService.loginOut().subscribeOn(Schedulers.io())
                .subscribe(new SimpleObserver<Model<Boolean>>() {

                    @Override
                    public void onNext(Model<Boolean> data) {
                        data.code.intValue();
                        // logout is reported as successful whatever the result code
                        requestSuccess.onNext(true);
                        requestStatus.onNext(RequestStatus.finish);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Ends the loading state without emitting requestSuccess.
                        requestStatus.onNext(RequestStatus.finish);
                    }
                });
    }
}
