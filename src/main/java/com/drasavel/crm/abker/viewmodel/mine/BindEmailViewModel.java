/*
 * Wraps the mail service's email-binding requests for a screen: listing bound mailboxes, loading
 * mailbox types, binding, updating, unbinding, checking, setting a default and loading one
 * mailbox's detail. Each method starts one RxJava request on the io scheduler and stores any
 * payload in a public field. The list request reports through requestLayoutStatus and
 * requestSuccess; the others report through a PublishSubject of their own, so a listener reads the
 * field after that subject emits true. Several requests bracket the call with requestStatus start
 * and a closing finish or errorCode. submitModel must be filled before bindEmail or
 * updateBindEmail runs.
 */
package com.drasavel.crm.abker.viewmodel.mine;

import com.drasavel.crm.abker.activity.email.newemail.bean.EmailVerifyData;
import com.drasavel.crm.abker.base.viewModel.BaseViewModel;
import com.drasavel.crm.abker.http.GsonUtils;
import com.drasavel.crm.abker.model.ListModel;
import com.drasavel.crm.abker.model.Model;
import com.drasavel.crm.abker.modelbean.email.CurrencyEmailModel;
import com.drasavel.crm.abker.modelbean.email.bind.EmailTypeModel;
import com.drasavel.crm.abker.request.Request;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.Constant;
import com.drasavel.crm.abker.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

public class BindEmailViewModel extends BaseViewModel {
    /**
     * Each of these subjects emits true when the server answers with code 1 (for the check, also a
     * passing validation) and false on any other code or on an error. Since these are
     * PublishSubjects, an observer that subscribes after an emission misses it.
     */
    public PublishSubject<Boolean> requestEmailTypeSuccess = PublishSubject.create();
    public PublishSubject<Boolean> requestBindEmailSuccess = PublishSubject.create();
    public PublishSubject<Boolean> requestUpdateBindEmailSuccess = PublishSubject.create();
    public PublishSubject<Boolean> requestUnBindEmailSuccess = PublishSubject.create();
    public PublishSubject<Boolean> requestCheckBindEmailSuccess = PublishSubject.create();
    public PublishSubject<Boolean> requestDefaultBindEmailSuccess = PublishSubject.create();
    public PublishSubject<Boolean> requestDetailBindEmailSuccess = PublishSubject.create();
    /**
     * Holds the last non-empty list from memBindEmailListByMemId. It is cleared and refilled in
     * place, so anything sharing this reference sees the new rows.
     */
    public List<CurrencyEmailModel> bindEmailList = new ArrayList<>();
    public List<EmailTypeModel> emailTypeList = new ArrayList<>();
    /**
     * Request body for bindEmail and updateBindEmail, serialized whole to JSON. Callers set its
     * fields before either call.
     */
    public CurrencyEmailModel submitModel = new CurrencyEmailModel();
    /**
     * Replaced rather than filled in by findEmailDetail, so a reference kept before that call
     * still points at the old object.
     */
    public CurrencyEmailModel currencyEmailModel = new CurrencyEmailModel();
    /**
     * Server messages kept for the screen to show. checkMsg is set on both outcomes of the check;
     * modifyMsg and bindMsg are set only when their request fails.
     */
    public String checkMsg = "";
    public String modifyMsg = "";
    public String bindMsg = "";

    /**
     * Loads the member's bound mailboxes and drives the page state: loading first, then empty,
     * content or error.
     */
    public void memBindEmailListByMemId() {
        requestLayoutStatus.onNext(Constant.StatusViewType.loadingMode);
        Request.emailService.memBindEmailListByMemId().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<ListModel<CurrencyEmailModel>>() {
                    @Override
                    public void onNext(ListModel<CurrencyEmailModel> model) {
                        if (model.code == 1) {
                            // When the data is reported empty, bindEmailList is left as it was and
                            // only the empty layout is shown.
                            if (StringUtils.isEmpty(model.data)) {
                                requestLayoutStatus.onNext(Constant.StatusViewType.emptyMode);
                            } else {
                                requestLayoutStatus.onNext(Constant.StatusViewType.contentMode);
                                bindEmailList.clear();
                                bindEmailList.addAll(model.data);
                            }
                            // Emitted for both the empty and the content case, so listeners must
                            // look at bindEmailList rather than assume rows exist.
                            requestSuccess.onNext(true);
                        } else {
                            // A non-1 code shows the error layout and emits nothing on
                            // requestSuccess.
                            requestLayoutStatus.onNext(Constant.StatusViewType.errorMode);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        requestLayoutStatus.onNext(Constant.StatusViewType.errorMode);
                    }
                });
    }

    /**
     * Fetches the selectable mailbox types without touching the page state or requestStatus.
     */
    public void getEmailTypeList() {
        Request.emailService.findEmailTypeList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<ListModel<EmailTypeModel>>() {
                    @Override
                    public void onNext(ListModel<EmailTypeModel> model) {
                        if (model.code == 1) {
                            // The response list replaces the field's reference, so emailTypeList
                            // holds whatever data the response carries.
                            emailTypeList = model.data;
                            requestEmailTypeSuccess.onNext(true);
                        } else {
                            requestEmailTypeSuccess.onNext(false);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        requestEmailTypeSuccess.onNext(false);
                    }
                });
    }

    /**
     * Sends submitModel to the bind endpoint. requestStatus finish follows the result on both the
     * success and the error path.
     */
    public void bindEmail() {
        requestStatus.onNext(RequestStatus.start);
        String s = GsonUtils.getGson().toJson(submitModel);
        // Unlike the list and type requests, this chain has no observeOn, so onNext, onError and
        // the subject emissions run on whichever thread the request emits on.
        Request.emailService.bindEmail(s).subscribeOn(Schedulers.io())
                .subscribe(new SimpleObserver<Model<Integer>>() {
                    @Override
                    public void onNext(Model<Integer> model) {
                        if (model.code == 1) {
                            requestBindEmailSuccess.onNext(true);
                        } else {
                            // bindMsg is set before the false emission, so a listener reading it
                            // on false sees this response's message.
                            bindMsg = model.msg;
                            requestBindEmailSuccess.onNext(false);
                        }
                        requestStatus.onNext(RequestStatus.finish);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        requestBindEmailSuccess.onNext(false);
                        requestStatus.onNext(RequestStatus.finish);
                    }
                });
    }

    /**
     * Follows the same flow as bindEmail against the update endpoint. It reports through
     * requestUpdateBindEmailSuccess and keeps a failure message in modifyMsg.
     */
    public void updateBindEmail() {
        requestStatus.onNext(RequestStatus.start);
        String s = GsonUtils.getGson().toJson(submitModel);
        Request.emailService.updateBindEmail(s).subscribeOn(Schedulers.io())
                .subscribe(new SimpleObserver<Model<Integer>>() {
                    @Override
                    public void onNext(Model<Integer> model) {
                        if (model.code == 1) {
                            requestUpdateBindEmailSuccess.onNext(true);
                        } else {
                            modifyMsg = model.msg;
                            requestUpdateBindEmailSuccess.onNext(false);
                        }
                        requestStatus.onNext(RequestStatus.finish);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        requestUpdateBindEmailSuccess.onNext(false);
                        requestStatus.onNext(RequestStatus.finish);
                    }
                });
    }

    /**
     * Removes one binding identified by both the binding id and the member id. It emits nothing on
     * requestStatus.
     */
    public void unbindEmail(int amId, int amMemId) {
        Request.emailService.unBindEmail(amId, amMemId).subscribeOn(Schedulers.io())
                .subscribe(new SimpleObserver<Model<Integer>>() {
                    @Override
                    public void onNext(Model<Integer> model) {
                        if (model.code == 1) {
                            requestUnBindEmailSuccess.onNext(true);
                        } else {
                            requestUnBindEmailSuccess.onNext(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        requestUnBindEmailSuccess.onNext(false);
                    }
                });
    }

    /**
     * Asks the server to verify one binding. The outcome rests on a validation result string, not
     * only on the response code.
     */
    public void checkBindEmail(int amId, int amMemId) {
        requestStatus.onNext(RequestStatus.start);
        Request.emailService.checkBindEmail(amId, amMemId).subscribeOn(Schedulers.io())
                .subscribe(new SimpleObserver<Model<EmailVerifyData>>() {
                    @Override
                    public void onNext(Model<EmailVerifyData> model) {
                        // All three conditions must hold: code 1, a data object, and a
                        // validateResult equal to the exact string "true". For example, code 1
                        // with validateResult "false", or with null data, still emits false.
                        if (model.code == 1 && model.data != null && "true".equals(model.data.getValidateResult())) {
                            requestCheckBindEmailSuccess.onNext(true);
                        } else {
                            requestCheckBindEmailSuccess.onNext(false);
                        }
                        // Kept regardless of the outcome, so the server's message is available for
                        // either result.
                        checkMsg = model.msg;
                        requestStatus.onNext(RequestStatus.finish);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        requestCheckBindEmailSuccess.onNext(false);
                        // On an error the status ends with errorCode instead of finish, so a
                        // status observer can tell a thrown error from a completed response.
                        // setDefaultEmail does the same.
                        requestStatus.onNext(RequestStatus.errorCode);
                    }
                });
    }

    /**
     * Marks the given binding as the default mailbox. A non-1 code still ends with finish; only a
     * thrown error ends with errorCode.
     */
    public void setDefaultEmail(int amId) {
        requestStatus.onNext(RequestStatus.start);
        Request.emailService.setDefaultEmail(amId).subscribeOn(Schedulers.io())
                .subscribe(new SimpleObserver<Model<Integer>>() {
                    @Override
                    public void onNext(Model<Integer> model) {
                        if (model.code == 1) {
                            requestDefaultBindEmailSuccess.onNext(true);
                        } else {
                            requestDefaultBindEmailSuccess.onNext(false);
                        }
                        requestStatus.onNext(RequestStatus.finish);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        requestDefaultBindEmailSuccess.onNext(false);
                        requestStatus.onNext(RequestStatus.errorCode);
                    }
                });
    }

    /**
     * Loads one mailbox's detail into currencyEmailModel. Like unbindEmail, it leaves
     * requestStatus untouched.
     */
    public void findEmailDetail(int emailId) {
        Request.emailService.findEmailDetail(emailId).subscribeOn(Schedulers.io())
                .subscribe(new SimpleObserver<Model<CurrencyEmailModel>>() {
                    @Override
                    public void onNext(Model<CurrencyEmailModel> model) {
                        if (model.code == 1) {
                            // On code 1 the field takes data exactly as returned.
                            currencyEmailModel = model.data;
                            requestDetailBindEmailSuccess.onNext(true);
                        } else {
                            requestDetailBindEmailSuccess.onNext(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        requestDetailBindEmailSuccess.onNext(false);
                    }
                });
    }
}
