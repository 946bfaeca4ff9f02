/*
 * Resets a member's password. The caller first fills the public phone and password fields, then
 * calls resetPassword, which sends both to the login service on the io scheduler and handles the
 * reply on the main thread. requestStatus moves from start to finish, and requestSuccess reports
 * whether the reply code was 1.
 */
package com.drasavel.crm.abker.viewmodel.login;

import com.drasavel.crm.abker.base.viewModel.BaseViewModel;
import com.drasavel.crm.abker.model.Model;
import com.drasavel.crm.abker.request.Request;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 忘记密码model
 */
public class ForgetPwdViewModel extends BaseViewModel {
    public String phone;
    public String password;
    private String msg;


    public void resetPassword() {
        requestStatus.onNext(RequestStatus.start);
        Request.loginService.modifyPassword(this.phone, this.password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Model<Object>>() {
                    @Override
                    public void onNext(Model<Object> modelModel) {
                        // Only a failed reply writes msg, and it is written after requestSuccess
                        // has emitted false; a successful reply leaves msg as it was.
                        if (modelModel.code == 1) {
                            requestSuccess.onNext(true);
                        } else {
                            requestSuccess.onNext(false);
                            msg = modelModel.msg;
                        }
                        requestStatus.onNext(RequestStatus.finish);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A transport error emits only finish, with no requestSuccess value, and
                        // leaves msg unchanged.
                        super.onError(e);
                        requestStatus.onNext(RequestStatus.finish);
                    }
                });
    }

    public String getMsg() {
        return msg;
    }
}
