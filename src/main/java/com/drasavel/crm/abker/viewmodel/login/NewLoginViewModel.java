/*
 * Signs a member in either with user name and password or with an app token, and both methods
 * follow the same path. Each request runs on the io scheduler and its reply is handled on the main
 * thread. A reply succeeds only when its code is 1 and its data is non-null. On success the
 * UserModel is kept, and its isNeedAddInformation value is stored in the field and written to
 * SharedPreferences under that key before requestSuccess emits true. Otherwise message gets the
 * server text or a fixed fallback, and requestSuccess emits false. requestStatus goes from start
 * to finish on replies and on errors.
 */
package com.drasavel.crm.abker.viewmodel.login;

import android.content.Context;
import android.text.TextUtils;

import com.drasavel.crm.abker.base.viewModel.BaseViewModel;
import com.drasavel.crm.abker.model.Model;
import com.drasavel.crm.abker.modelbean.UserModel;
import com.drasavel.crm.abker.request.Request;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.AppDeviceUtil;
import com.drasavel.crm.abker.utils.SharedPreferencesUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class NewLoginViewModel extends BaseViewModel {
    private String message;
    public int isNeedAddInformation;
    // 登录会员对象
    private UserModel memberModel;

    /**
     * The observer holds the Context until the reply arrives, then hands it to
     * SharedPreferencesUtils to write the flag.
     */
    public void login(Context context,String userName, String pwd) {
        requestStatus.onNext(RequestStatus.start);
        Request.loginService.login(userName, pwd, AppDeviceUtil.getLoginSourceInfo())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Model<UserModel>>() {
                    @Override
                    public void onNext(Model<UserModel> model) {

                        if (model.code == 1 && model.data != null) {
                            memberModel = model.data;
                            isNeedAddInformation = model.data.getIsNeedAddInformation();
                            SharedPreferencesUtils.setParam(context,"isNeedAddInformation",isNeedAddInformation);
                            requestSuccess.onNext(true);
                        } else {
                            // TextUtils.isEmpty treats a null and an empty msg alike. For example,
                            // code 0 with msg "" yields the fixed fallback text, while a non-empty
                            // msg is shown as sent.
                            message = TextUtils.isEmpty(model.msg) ? "账号登录失败,请联系客服" : model.msg;
                            requestSuccess.onNext(false);
                        }
                        // In this handler finish follows the outcome, whereas onError emits finish
                        // first and then false.
                        requestStatus.onNext(RequestStatus.finish);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport errors leave message unchanged, so getMessage may return text
                        // from an earlier attempt, or null.
                        super.onError(e);
                        requestStatus.onNext(RequestStatus.finish);
                        requestSuccess.onNext(false);
                    }
                });
    }

    /**
     * Same flow as login, but it authenticates with appToken through loginQuick and writes the
     * same preference key.
     */
    public void loginQuick(Context context,String appToken) {
        requestStatus.onNext(RequestStatus.start);
        Request.loginService.loginQuick(appToken, AppDeviceUtil.getLoginSourceInfo())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Model<UserModel>>() {
                    @Override
                    public void onNext(Model<UserModel> model) {

                        if (model.code == 1 && model.data != null) {
                            memberModel = model.data;
                            isNeedAddInformation = model.data.getIsNeedAddInformation();
                            SharedPreferencesUtils.setParam(context,"isNeedAddInformation",isNeedAddInformation);
                            requestSuccess.onNext(true);
                        } else {
                            message = TextUtils.isEmpty(model.msg) ? "账号登录失败,请联系客服" : model.msg;
                            requestSuccess.onNext(false);
                        }
                        requestStatus.onNext(RequestStatus.finish);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        requestStatus.onNext(RequestStatus.finish);
                        requestSuccess.onNext(false);
                    }
                });
    }

    public UserModel getMemberModel() {
        return memberModel;
    }

    public int getIsNeedAddInformation() {
        return isNeedAddInformation;
    }

    /**
     * message is written only by failed replies, never by success or by errors.
     */
    public String getMessage() {
        return message;
    }
}
