/*
 * Drives the account flows: password login, keeping a session alive, logging out, deleting the
 * account and submitting company details. Each request runs on the io scheduler and is observed on
 * the Android main thread, then reports through a subject. login and loginOut use the inherited
 * requestSuccess, and the other three use their own subjects declared below. Most calls bracket
 * the request with requestStatus start and finish. login and saveCompanyInfo store the returned
 * UserModel and server message in fields that callers read through getters after a result is
 * emitted.
 */
package com.drasavel.crm.abker.viewmodel.login;

import com.drasavel.crm.abker.base.viewModel.BaseViewModel;
import com.drasavel.crm.abker.http.GsonUtils;
import com.drasavel.crm.abker.model.Model;
import com.drasavel.crm.abker.model.ResponseData;
import com.drasavel.crm.abker.modelbean.UserModel;
import com.drasavel.crm.abker.request.Request;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.AppDeviceUtil;
import com.drasavel.crm.abker.utils.MyLog;
import com.drasavel.crm.abker.utils.user.AuthUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.HashMap;
import java.util.Map;

public class LoginViewModel extends BaseViewModel {
    /**
     * Copied from the UserModel in a login reply whenever that reply carries data; stays 0 until
     * then.
     */
    public int isNeedAddInformation;
    // 登录/注册 实体
    private LoginModel loginModel;
    // 错误信息
    private String errorMessage;
    // 登录会员对象
    private UserModel memberModel;

    // 保持登录请求成功
    public PublishSubject<Boolean> keepLoginRequestSuccess = PublishSubject.create();
    //添加公司信息成功
    public PublishSubject<Boolean> addCompanyRequestSuccess = PublishSubject.create();
    //会员注销成功
    public PublishSubject<Boolean> cancelAccountSuccess = PublishSubject.create();

    /**
     * setLoginBean must run first, because loginModel has no default and is dereferenced here for
     * the user name and password.
     */
    public void login() {
        requestStatus.onNext(RequestStatus.start);
        Request.loginService.getLogin(loginModel.getUserName(), loginModel.getPassword(), AppDeviceUtil.getLoginSourceInfo())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Model<UserModel>>() {
                    @Override
                    public void onNext(Model<UserModel> model) {
                        // finish is emitted before the outcome, so status observers see the
                        // request end before requestSuccess fires.
                        requestStatus.onNext(RequestStatus.finish);
                        // memberModel and isNeedAddInformation are taken whenever data is present,
                        // even when code is not 1. After such a failed login, getMemberModel
                        // returns that data. errorMessage is written only on the failure paths, so
                        // a success keeps any earlier message.
                        if (null != model.data) {
                            memberModel = model.data;
                            isNeedAddInformation = model.data.getIsNeedAddInformation();
                            if (1 == model.code) {
                                requestSuccess.onNext(true);
                            } else {
                                errorMessage = model.msg;
                                requestSuccess.onNext(false);
                            }
                        } else {
                            errorMessage = model.msg;
                            requestSuccess.onNext(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        MyLog.d("loginViewModel=" + e.getMessage());
                        e.printStackTrace();
                        // Transport errors set status to errorRepeat instead of finish and leave
                        // errorMessage unchanged from any earlier call.
                        requestStatus.onNext(RequestStatus.errorRepeat);
                        requestSuccess.onNext(false);
                    }
                });
    }

    /**
     * 保持登录 状态请求
     */
    public void httpKeepLogin() {
        // Emits no requestStatus and ignores the returned data; only code 1 counts as success on
        // keepLoginRequestSuccess.
        Request.loginService.keepLogin(AppDeviceUtil.getLoginSourceInfo())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Model<UserModel>>() {
                    @Override
                    public void onNext(Model<UserModel> model) {
                        MyLog.d("keepLogin=" + model.code);
                        if (model.code == 1) {
                            keepLoginRequestSuccess.onNext(true);
                        } else {
                            keepLoginRequestSuccess.onNext(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        keepLoginRequestSuccess.onNext(false);
                    }
                });
    }

    public void loginOut() {
        requestStatus.onNext(RequestStatus.start);
        // Any parsed reply counts as success whatever its code or data; false is reported only
        // from onError.
        Request.memberService.loginOut()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Model<Boolean>>() {
                    @Override
                    public void onNext(Model<Boolean> booleanModel) {
                        requestSuccess.onNext(true);
                        requestStatus.onNext(RequestStatus.finish);
                    }

                    @Override
                    public void onError(Throwable e) {
                        requestSuccess.onNext(false);
                        requestStatus.onNext(RequestStatus.finish);
                    }
                });
    }

    /**
     * 注销账号接口
     */
    public void cancelAccount() {
        requestStatus.onNext(RequestStatus.start);
        // The request body is this map holding a single "id" entry, the member id taken from
        // AuthUtils.getAuthInfo().
        Map<String, Object> map = new HashMap<>();
        map.put("id", AuthUtils.getAuthInfo().getMemId());
        Request.loginService.cancelMemAccount(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<ResponseData<Object>>() {
                    @Override
                    public void onNext(ResponseData<Object> responseData) {
                        // This endpoint's ResponseData signals success with 200, unlike the Model
                        // replies in this class, which use 1.
                        if (responseData.code == 200) {
                            cancelAccountSuccess.onNext(true);
                        } else {
                            cancelAccountSuccess.onNext(false);
                        }
                        requestStatus.onNext(RequestStatus.finish);
                    }

                    @Override
                    public void onError(Throwable e) {
                        cancelAccountSuccess.onNext(false);
                        requestStatus.onNext(RequestStatus.finish);
                    }
                });
    }

    /**
     * 保存用户公司信息
     *
     * @param accountName
     * @param industryId
     * @param nickName
     * @param job
     * @param password
     */
    public void saveCompanyInfo(String accountName, int industryId, String nickName, String job, String password) {
        requestStatus.onNext(RequestStatus.start);
        // The company fields are packed into AddCompanyParam and turned into one JSON string with
        // GsonUtils' Gson. The password travels to addCompanyInfo as a separate argument, not
        // inside that JSON.
        AddCompanyParam companyParam = new AddCompanyParam();
        companyParam.setAccountName(accountName);
        companyParam.setIndustryId(industryId);
        companyParam.setNickName(nickName);
        companyParam.setJob(job);
        String paramStr = GsonUtils.getGson().toJson(companyParam);
        Request.loginService.addCompanyInfo(password, paramStr)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Model<UserModel>>() {
                    @Override
                    public void onNext(Model<UserModel> model) {
                        // On code 1, memberModel is replaced with the returned data. Only the
                        // failure branch writes errorMessage.
                        if (model.code == 1) {
                            memberModel = model.data;
                            addCompanyRequestSuccess.onNext(true);
                        } else {
                            errorMessage = model.msg;
                            addCompanyRequestSuccess.onNext(false);
                        }
                        requestStatus.onNext(RequestStatus.finish);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        addCompanyRequestSuccess.onNext(false);
                        requestStatus.onNext(RequestStatus.finish);
                    }
                });
    }

    /**
     * Exists only to be serialized in saveCompanyInfo; its fields are what Gson writes into the
     * JSON string. industryId is an Integer, so the int passed to saveCompanyInfo is boxed on the
     * way in.
     */
    private class AddCompanyParam {
        private String accountName;
        private Integer industryId;
        private String nickName;
        private String job;

        public String getAccountName() {
            return accountName;
        }

        public void setAccountName(String accountName) {
            this.accountName = accountName;
        }

        public Integer getIndustryId() {
            return industryId;
        }

        public void setIndustryId(Integer industryId) {
            this.industryId = industryId;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getJob() {
            return job;
        }

        public void setJob(String job) {
            this.job = job;
        }
    }




    public String getErrorMessage() {
        return errorMessage;
    }

    /**
     * Stores the LoginModel that login() reads; it has to be called before login.
     */
    public void setLoginBean(LoginModel loginModel) {
        this.loginModel = loginModel;
    }

    public UserModel getMemberModel() {
        return memberModel;
    }

    /**
     * Returns the same value as the public isNeedAddInformation field.
     */
    public int getIsNeedAddInformation() {
        return isNeedAddInformation;
    }
}
