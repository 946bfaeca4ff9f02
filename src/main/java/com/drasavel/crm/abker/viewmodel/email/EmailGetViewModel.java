/*
 * Loads the data an email compose screen draws on: mailboxes bound to the member, sender account
 * settings, a list of user email data, sender signatures, searched recipients and past recipients.
 * Each method fires one email service request, stores a successful result in a public or private
 * field, and reports through a PublishSubject or through the requestStatus and requestSuccess
 * streams inherited from ListViewModel. PublishSubject does not replay, so observers must
 * subscribe before the request method is called or they miss the result. Both signature methods
 * write the same currentSignModel, so whichever reply arrives last decides its value.
 */
package com.drasavel.crm.abker.viewmodel.email;

import com.drasavel.crm.abker.activity.email.newemail.bean.EmailUserData;
import com.drasavel.crm.abker.base.viewModel.ListViewModel;
import com.drasavel.crm.abker.model.ListModel;
import com.drasavel.crm.abker.model.Model;
import com.drasavel.crm.abker.model.ResultModel;
import com.drasavel.crm.abker.modelbean.email.AccountMemsBean;
import com.drasavel.crm.abker.modelbean.email.CurrencyEmailModel;
import com.drasavel.crm.abker.modelbean.email.EmailRecModel;
import com.drasavel.crm.abker.modelbean.email.EmailSearchModel;
import com.drasavel.crm.abker.modelbean.email.SignModel;
import com.drasavel.crm.abker.request.Request;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EmailGetViewModel extends ListViewModel {
    /**
     * Except in getSignByEmailId, no observeOn is applied, so these subjects emit on the thread
     * that delivered the response, not on the Android main thread.
     */
    public PublishSubject<Boolean> emailToListSuccess = PublishSubject.create();
    public PublishSubject<Boolean> requestEmailSignSuccess = PublishSubject.create();
    public PublishSubject<Boolean> requestEmailSearchSuccess = PublishSubject.create();
    public PublishSubject<Boolean> requestEmailRecipientSuccess = PublishSubject.create();

    /**
     * emailToList replaces this whole list on a code 1 reply, and getEmailUserDatas reads it.
     */
    private List<EmailUserData> emailUserDatas = new ArrayList<>();

    public List<AccountMemsBean> mAccountMemsBeans = new ArrayList<>();

    public SignModel currentSignModel;
    public List<CurrencyEmailModel> currencyEmailModels = new ArrayList<>();
    public List<EmailSearchModel.EmailToList> emailSearchModels = new ArrayList<>();
    /**
     * Keyed by recipient address. getEmailRecipient only adds to this map and never clears it, so
     * entries build up across calls and across different user ids.
     */
    public Map<String, EmailRecModel.EmailTo> emailRecipientMap = new HashMap<>();

    public int emailSearchType = 0;
    public int recipientType = 0;

    /**
     * Only a code 1 reply replaces currencyEmailModels. Any other code keeps the old list but
     * still emits requestSuccess true, followed by finish.
     */
    public void memBindEmailListByMemId(){
        requestStatus.onNext(RequestStatus.start);
        Request.emailService.memBindEmailListByMemId().subscribeOn(Schedulers.io()).subscribe(new SimpleObserver<ListModel<CurrencyEmailModel>>() {
            @Override
            public void onNext(ListModel<CurrencyEmailModel> model) {
                if (model.code == 1) {
                    currencyEmailModels = model.data;
                }
                requestSuccess.onNext(true);
                requestStatus.onNext(RequestStatus.finish);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // On failure requestSuccess still emits true, and the status ends with errorRepeat
                // instead of finish.
                requestSuccess.onNext(true);
                requestStatus.onNext(RequestStatus.errorRepeat);
            }
        });
    }

    /**
     * 获取已发件人设置列表
     */
    public void memAuthList(){

        requestStatus.onNext(RequestStatus.start);
        Request.emailService.memAuthList().subscribeOn(Schedulers.io()).subscribe(new SimpleObserver<ListModel<AccountMemsBean>>() {
            @Override
            public void onNext(ListModel<AccountMemsBean> listModel) {
                // requestSuccess fires only for code 1. Other codes leave mAccountMemsBeans
                // unchanged and emit only finish.
                if (listModel.code == 1) {
                    mAccountMemsBeans = listModel.data;
                    requestSuccess.onNext(true);
                } else {
                    String msg = listModel.msg;
                }
                requestStatus.onNext(RequestStatus.finish);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Blocks the thread delivering the error for 5000 ms before emitting errorRepeat.
                // If that sleep is interrupted, errorRepeat is never emitted and only the stack
                // trace is printed.
                try {
                    Thread.sleep(5000);
                    requestStatus.onNext(RequestStatus.errorRepeat);
                } catch (InterruptedException e1) {
                    e1.printStackTrace();
                }
            }
        });
    }

    /**
     * Sends no requestStatus events. On code 1 it swaps in the new list and emits true. On any
     * other code, or on an error, nothing is emitted on emailToListSuccess.
     */
    public void emailToList() {
        Request.emailService.emailToList()
                .subscribeOn(Schedulers.io())
                .subscribe(new SimpleObserver<ListModel<EmailUserData>>() {
                    @Override
                    public void onNext(ListModel<EmailUserData> model) {
                        if (model.code == 1) {
                            EmailGetViewModel.this.emailUserDatas = model.data;
                            EmailGetViewModel.this.emailToListSuccess.onNext(true);
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * An empty address shows a toast and returns before any request is made. This is the only
     * method here that observes on the main thread, so requestEmailSignSuccess emits there.
     */
    public void getSignByEmailId(String email){
        if (StringUtils.isEmpty(email)){
            ToastUtils.showGlobalMessage("请设置发件人邮箱");
            return;
        }

        Request.emailService.findSignByEmail(email)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Model<SignModel>>() {
                    @Override
                    public void onNext(Model<SignModel> model) {
                        // A reply with any code other than 1 emits false and keeps the previous
                        // currentSignModel. A failed request emits nothing at all.
                        if (model.code == 1){
                            currentSignModel = model.data;
                            requestEmailSignSuccess.onNext(true);
                        } else {
                            requestEmailSignSuccess.onNext(false);
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Same flow as getSignByEmailId, but the signature is looked up by the reply id mid and the
     * result is not moved to the main thread. An empty mid shows the same toast.
     */
    public void getSignByRplay(String mid){
        if (StringUtils.isEmpty(mid)){
            ToastUtils.showGlobalMessage("请设置发件人邮箱");
            return;
        }

        Request.emailService.findSignByReply(mid)
                .subscribeOn(Schedulers.io())
                .subscribe(new SimpleObserver<Model<SignModel>>() {
                    @Override
                    public void onNext(Model<SignModel> model) {
                        if (model.code == 1){
                            currentSignModel = model.data;
                            requestEmailSignSuccess.onNext(true);
                        } else {
                            requestEmailSignSuccess.onNext(false);
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    public void getEmailSearchByEmail(String appUserId){
        // An empty id returns silently, and no request or emission happens.
        if (StringUtils.isEmpty(appUserId)) return;

        Request.emailService.searchEmailToList(appUserId)
                .subscribeOn(Schedulers.io())
                .subscribe(new SimpleObserver<ResultModel<EmailSearchModel>>() {
                    @Override
                    public void onNext(ResultModel<EmailSearchModel> model) {
                        // This endpoint signals success with code 200, not 1. Success replaces the
                        // list object. Failure clears the current list in place, so a list
                        // obtained earlier from getEmailSearchModels is emptied too if it is still
                        // that object.
                        if (model.code == 200){
                            emailSearchModels = model.result.getEmailToList();
                            requestEmailSearchSuccess.onNext(true);
                        } else {
                            emailSearchModels.clear();
                            requestEmailSearchSuccess.onNext(false);
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    public void getEmailRecipient(String appUserId){
        if (StringUtils.isEmpty(appUserId)) return;

        Request.emailService.recEmail(appUserId)
                .subscribeOn(Schedulers.io())
                .subscribe(new SimpleObserver<ResultModel<EmailRecModel>>() {
                    @Override
                    public void onNext(ResultModel<EmailRecModel> model) {
                        // A 200 reply with an empty recipient list counts as failure and emits
                        // false. For example, entries for a@x, b@x and then a@x again leave two
                        // keys, with a@x mapped to the third entry.
                        if (model.code == 200 && !model.result.getEmailTo().isEmpty()){
                            List<EmailRecModel.EmailTo> tos = model.result.getEmailTo();
                            for (EmailRecModel.EmailTo to : tos){
                                emailRecipientMap.put(to.getRecvEmail(), to);
                            }
                            requestEmailRecipientSuccess.onNext(true);
                        } else {
                            requestEmailRecipientSuccess.onNext(false);
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }
                });
    }

    public List<EmailUserData> getEmailUserDatas() {
        return emailUserDatas;
    }

    public List<EmailSearchModel.EmailToList> getEmailSearchModels() {
        return emailSearchModels;
    }

    public int getEmailSearchType() {
        return emailSearchType;
    }

    public void setEmailSearchType(int emailSearchType) {
        this.emailSearchType = emailSearchType;
    }
}
