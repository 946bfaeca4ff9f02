/*
 * Runs one login request from the credentials in a LoginModel and reports progress through the
 * inherited requestStatus and requestSuccess streams. setLoginBean must be called before login,
 * and getMemberModel is meant to be read once requestSuccess has fired.
 */
package com.drasavel.crm.ABKE.viewModel.login;

import com.drasavel.crm.ABKE.base.viewModel.BaseViewModel;
import com.drasavel.crm.ABKE.model.Model;
import com.drasavel.crm.ABKE.request.Request;
import com.drasavel.crm.ABKE.request.RequestStatus;
import com.drasavel.crm.ABKE.request.SimpleObserver;
import com.drasavel.crm.ABKE.utils.ToastUtils;
import com.tencent.bugly.crashreport.CrashReport;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class LoginViewModel extends BaseViewModel {
    private LoginModel loginModel;
    private LoginMemberModel memberModel;

    /**
     * Emits start, sends the user name and password on the io scheduler, and handles the reply on
     * the main thread. If loginModel is null when this runs, reading the credentials throws a
     * NullPointerException.
     */
    public void login() {
        requestStatus.onNext(RequestStatus.start);
        Request.loginService.getLogin(loginModel.getUserName(), loginModel.getPassword()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Model<LoginMemberModel>>() {
                    @Override
                    public void onNext(Model<LoginMemberModel> model) {
                        // The data is stored before the code is checked, so a rejected login still
                        // replaces memberModel with whatever data came back, which may be null.
                        memberModel = model.data;
                        // finish is sent before the outcome, so observers see the request end
                        // first and then receive true or false.
                        requestStatus.onNext(RequestStatus.finish);
                        if (model.code == 1 && model.data != null) {
                            requestSuccess.onNext(true);
                        } else {
                            ToastUtils.showGlobalMessage(model.msg);
                            requestSuccess.onNext(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The error signals are held back by 5 seconds, scheduled on the main
                        // thread so that it is not blocked meanwhile.
                        AndroidSchedulers.mainThread().scheduleDirect(new Runnable() {
                            @Override
                            public void run() {
                                requestStatus.onNext(RequestStatus.errorRepeat);
                                requestSuccess.onNext(false);
                                CrashReport.postCatchedException(e);
                            }
                        }, 5000, TimeUnit.MILLISECONDS);
                    }
                });
    }


    public void setLoginBean(LoginModel loginModel) {
        this.loginModel = loginModel;
    }

    public LoginMemberModel getMemberModel() {
        return this.memberModel;
    }
}
