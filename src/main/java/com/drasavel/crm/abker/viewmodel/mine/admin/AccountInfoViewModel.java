/*
 * Loads the current account's information for an admin screen through two independent calls on
 * Request.adminService, each subscribed on the io scheduler. getAccountInfo fills both
 * accountInfoModel and companyServiceEntity, taking the latter from the account's resources.
 * getAccountInfo2 refreshes only companyServiceEntity. Each call reports on its own
 * PublishSubject, and when both run, the response handled last decides what companyServiceEntity
 * holds.
 */
package com.drasavel.crm.abker.viewmodel.mine.admin;

import com.drasavel.crm.abker.base.viewModel.BaseViewModel;
import com.drasavel.crm.abker.model.Model;
import com.drasavel.crm.abker.modelbean.manager_set.AccountInfoModel;
import com.drasavel.crm.abker.request.Request;
import com.drasavel.crm.abker.request.SimpleObserver;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

/**
 * 账号信息
 */
public class AccountInfoViewModel extends BaseViewModel {
    public PublishSubject<Boolean> requestAccountSuccess = PublishSubject.create();
    public PublishSubject<Boolean> requestAccountServiceSuccess = PublishSubject.create();

    /**
     * Both fields stay null until a successful response with data arrives. They keep their earlier
     * values when a later call fails.
     */
    public AccountInfoModel accountInfoModel;
    public AccountInfoModel.CompanyServiceEntity companyServiceEntity;

    public void getAccountInfo() {
        Request.adminService
                .findAccountInfo()
                .subscribeOn(Schedulers.io())
                .subscribe(new SimpleObserver<Model<AccountInfoModel>>() {
                    @Override
                    public void onNext(Model<AccountInfoModel> model) {
                        // Code 1 with null data still emits true and leaves the fields as they
                        // were, so a subscriber must allow for null on the first load.
                        if (model.code == 1) {
                            if (model.data != null) {
                                accountInfoModel = model.data;
                                companyServiceEntity = accountInfoModel.getResources();
                            }
                            requestAccountSuccess.onNext(true);
                        }else {
                            requestAccountSuccess.onNext(false);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        requestAccountSuccess.onNext(false);
                    }
                });
    }

    /**
     * Fetches the company service entity on its own. Its type matches what getAccountInfo takes
     * from getResources, so either call can supply companyServiceEntity.
     */
    public void getAccountInfo2() {
        Request.adminService
                .findAccountInfo2()
                .subscribeOn(Schedulers.io())
                .subscribe(new SimpleObserver<Model<AccountInfoModel.CompanyServiceEntity>>() {
                    @Override
                    public void onNext(Model<AccountInfoModel.CompanyServiceEntity> model) {
                        if (model.code == 1) {
                            if (model.data != null) {
                                companyServiceEntity = model.data;
                            }
                            requestAccountServiceSuccess.onNext(true);
                        }else {
                            requestAccountServiceSuccess.onNext(false);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        requestAccountServiceSuccess.onNext(false);
                    }
                });
    }
}
