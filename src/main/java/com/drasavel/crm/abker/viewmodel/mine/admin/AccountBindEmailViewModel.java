/*
 * Drives the account's bound-email admin screen: it loads the bound mailboxes, unbinds one, checks
 * one's binding and switches its sync on or off. Each operation is one call on
 * Request.emailService, subscribed on the io scheduler. Nothing is returned; each call stores its
 * data or server message in a public field and pushes a Boolean on its own PublishSubject, or on
 * the inherited requestSuccess for the list load. A PublishSubject delivers only to observers
 * already subscribed, so a view must subscribe before it starts a request.
 */
package com.drasavel.crm.abker.viewmodel.mine.admin;

import com.drasavel.crm.abker.activity.email.newemail.bean.EmailVerifyData;
import com.drasavel.crm.abker.base.viewModel.BaseViewModel;
import com.drasavel.crm.abker.model.ListModel;
import com.drasavel.crm.abker.model.Model;
import com.drasavel.crm.abker.modelbean.email.CurrencyEmailModel;
import com.drasavel.crm.abker.request.Request;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

/**
 * 管理-账号邮箱绑定viewModel
 */
public class AccountBindEmailViewModel extends BaseViewModel {
    /**
     * Each subject carries one operation's outcome. It emits true only when the server's code is 1
     * (for the check, the validation must also pass), and false for any other code or a stream
     * error.
     */
    public PublishSubject<Boolean> requestUnBindEmailSuccess = PublishSubject.create();
    public PublishSubject<Boolean> requestCheckBindEmailSuccess = PublishSubject.create();
    public PublishSubject<Boolean> requestSyncBindEmailSuccess = PublishSubject.create();

    /**
     * Holds the latest mailboxes returned for the account. The same instance is cleared and
     * refilled, so references taken from it stay valid across reloads.
     */
    public List<CurrencyEmailModel> bindEmailList = new ArrayList<>();

    /**
     * Server messages for the view to show after a call. Each starts empty and keeps its last
     * value until a later response of the same operation replaces it.
     */
    public String checkMsg = "";
    public String setSyncMsg= "";
    public String unbindMsg = "";
    /**
     * Mirrors the last sync state asked for in setEmailSync. It is set before the server replies
     * and stays set whatever the outcome.
     */
    public boolean isSync = false;

    public void getEmailListByAccountId() {
        Request.emailService
                .findEmailListByAccountId()
                .subscribeOn(Schedulers.io())
                .subscribe(new SimpleObserver<ListModel<CurrencyEmailModel>>() {
                    @Override
                    public void onNext(ListModel<CurrencyEmailModel> model) {
                        // Only code 1 replaces the list. On any other code the old rows stay and
                        // the inherited requestSuccess gets false.
                        if (model.code == 1) {
                            // Clearing before adding stops rows from piling up as duplicates
                            // across reloads.
                            bindEmailList.clear();
                            bindEmailList.addAll(model.data);
                            requestSuccess.onNext(true);
                        }else {
                            requestSuccess.onNext(false);
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        requestSuccess.onNext(false);
                    }
                });
    }


    /**
     * Unbinds mailbox id from accountId. On a non-1 code the server msg is stored in unbindMsg
     * before false is emitted, so a subscriber can read it inside its callback. A stream error
     * emits false and leaves unbindMsg unchanged.
     */
    public void unbindEmail(int id, int accountId) {
        Request.emailService
                .unBindEmail(id, accountId)
                .subscribeOn(Schedulers.io())
                .subscribe(new SimpleObserver<Model<Integer>>() {
                    @Override
                    public void onNext(Model<Integer> model) {
                        if (model.code == 1) {
                            requestUnBindEmailSuccess.onNext(true);
                        }else {
                            unbindMsg = model.msg;
                            requestUnBindEmailSuccess.onNext(false);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        requestUnBindEmailSuccess.onNext(false);
                    }
                });
    }

    public void checkBindEmail(int id) {
        // Unlike the other calls here, this one also drives the inherited requestStatus: start
        // now, then finish on any reply or errorCode on a stream error.
        requestStatus.onNext(RequestStatus.start);
        Request.emailService
                .checkBindEmail(id, 0)
                .subscribeOn(Schedulers.io())
                .subscribe(new SimpleObserver<Model<EmailVerifyData>>() {
                    @Override
                    public void onNext(Model<EmailVerifyData> model) {
                        // Success needs all three conditions: code 1, non-null data, and a
                        // validate result equal to the string "true". For example, code 1 with
                        // result "false", or code 1 with null data, emits false. Calling equals on
                        // the literal keeps a null result from throwing.
                        if (model.code == 1 && model.data != null && "true".equals(model.data.getValidateResult()))
                            requestCheckBindEmailSuccess.onNext(true);
                        else
                            requestCheckBindEmailSuccess.onNext(false);
                        checkMsg = model.msg;
                        requestStatus.onNext(RequestStatus.finish);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        requestCheckBindEmailSuccess.onNext(false);
                        requestStatus.onNext(RequestStatus.errorCode);
                    }
                });
    }

    //设置邮箱同步开关
    public void setEmailSync(int emailId, boolean isOpen) {
        isSync = isOpen;
        Request.emailService.setEmailSync(emailId, isOpen)
                .subscribeOn(Schedulers.io())
                .subscribe(new SimpleObserver<Model<Integer>>() {
                    @Override
                    public void onNext(Model<Integer> model) {
                        // On a non-1 code the server's msg is stored in setSyncMsg before false is
                        // emitted.
                        if (model.code == 1) {
                            requestSyncBindEmailSuccess.onNext(true);
                        }else {
                            setSyncMsg = model.msg;
                            requestSyncBindEmailSuccess.onNext(false);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        requestSyncBindEmailSuccess.onNext(false);
                    }
                });
    }
}
