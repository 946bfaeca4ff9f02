/*
 * Loads the folder list for one email address and triggers a mail receive for it, reporting
 * progress through the base class's requestStatus subject. Both calls require email to be set
 * first; an empty address shows a toast and returns before any status is emitted. A successful
 * folder load stores the list for the getter and signals requestSuccess, and a receive that
 * returns data signals requestReceiveSuccess. On network errors both wait 5 seconds and then emit
 * errorRepeat.
 */
package com.drasavel.crm.abker.viewmodel.email;

import android.text.TextUtils;

import com.drasavel.crm.abker.base.viewModel.ListViewModel;
import com.drasavel.crm.abker.model.ListModel;
import com.drasavel.crm.abker.model.Model;
import com.drasavel.crm.abker.modelbean.email.EmailFolderListModel;
import com.drasavel.crm.abker.modelbean.email.RecevieModel;
import com.drasavel.crm.abker.request.Request;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.MyLog;
import com.drasavel.crm.abker.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Extends the raw ListViewModel type, so the base list is untyped here and only the request
 * subjects from the base are used.
 */
public class EmailFolderListViewModel extends ListViewModel {
    private String email;
    private List<EmailFolderListModel> emailFolderListModels;

    /**
     * Emits true only when a receive response has code 1 and non-null data.
     */
    public PublishSubject<Boolean> requestReceiveSuccess = PublishSubject.create();

    /**
     * On success, the folder list is held in emailFolderListModels rather than in the base data
     * list.
     */
    public void emailFolderList() {
        if (TextUtils.isEmpty(email)) {
            ToastUtils.showShortToast("请先设置邮箱");
            return;
        }
        requestStatus.onNext(RequestStatus.start);
        // There is no observeOn here, so the callbacks below, and the subjects they emit to, run
        // on an io thread rather than the main thread.
        Request.emailService.emailFolderList(email)
                .subscribeOn(Schedulers.io())
                .subscribe(new SimpleObserver<ListModel<EmailFolderListModel>>() {
                    @Override
                    public void onNext(ListModel<EmailFolderListModel> listeListModel) {
                        // A non-1 code stores nothing and emits no requestSuccess, but finish is
                        // still emitted below.
                        if (listeListModel.code == 1) {
                            MyLog.d("ltc", "收到code Model ");
                            emailFolderListModels = listeListModel.data;
                            requestSuccess.onNext(true);
                        } else {
                            String msg = listeListModel.msg;
                        }
                        requestStatus.onNext(RequestStatus.finish);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        try {
                            // Sleeps the io thread for 5 seconds before errorRepeat; if the sleep
                            // is interrupted, errorRepeat is never emitted.
                            Thread.sleep(5000);
                            requestStatus.onNext(RequestStatus.errorRepeat);
                        } catch (InterruptedException interruptedException) {
                            interruptedException.printStackTrace();
                        }

                    }
                });
    }

    public void getReceiveEmail() {
        if (TextUtils.isEmpty(email)) {
            ToastUtils.showShortToast("请先设置邮箱");
            return;
        }
        requestStatus.onNext(RequestStatus.start);
        Request.emailService.receiveEmail(email)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Model<RecevieModel>>() {
                    @Override
                    public void onNext(Model<RecevieModel> recevieModelModel) {
                        // A toast for code 1 appears even when data is null; only the success
                        // signal depends on data being present.
                        if (recevieModelModel.code == 1) {
                            if (recevieModelModel.data != null) {
                                requestReceiveSuccess.onNext(true);

                            }
                            ToastUtils.showGlobalMessage("收信完成");
                        } else {
                            // Shows the server's message for any code other than 1.
                            ToastUtils.showGlobalMessage(recevieModelModel.msg);
                        }
                        requestStatus.onNext(RequestStatus.finish);

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Same 5 s delay as for the folder list, but scheduled on the main
                        // thread so that it is not blocked meanwhile.
                        AndroidSchedulers.mainThread().scheduleDirect(new Runnable() {
                            @Override
                            public void run() {
                                requestStatus.onNext(RequestStatus.errorRepeat);
                            }
                        }, 5000, TimeUnit.MILLISECONDS);

                    }
                });
    }

    /**
     * Returns null until the first successful folder load, and afterwards the list from the latest
     * successful load.
     */
    public List<EmailFolderListModel> getEmailFolderListModels() {
        return emailFolderListModels;
    }

    public void setEmailFolderListModels(List<EmailFolderListModel> emailFolderListModels) {
        this.emailFolderListModels = emailFolderListModels;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
