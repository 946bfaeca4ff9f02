/*
 * Loads one email's body from the server, using the id held in emailId, which is 0 until
 * setEmailId is called. getEmail runs the request on the io scheduler. On success it stores the
 * reply through setEmailBodyModel and then signals requestSuccess, so callers should read
 * getEmailBodyModel only after that signal.
 */
package com.drasavel.crm.ABKE.viewModel.email;

import com.drasavel.crm.abker.base.viewModel.BaseViewModel;
import com.drasavel.crm.abker.model.Model;
import com.drasavel.crm.abker.modelbean.email.EmailBodyModel;
import com.drasavel.crm.abker.request.Request;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.MyLog;

import io.reactivex.schedulers.Schedulers;

public class EmailBodyViewModel extends BaseViewModel {
    private EmailBodyModel emailBodyModel;
    private Integer emailId = 0;

    public void getEmail(){
        requestStatus.onNext(RequestStatus.start);
        // The reply is not moved to the main thread, so onNext and the stored model update run on
        // an io thread.
        Request.emailService.getEmail(emailId)
                .subscribeOn(Schedulers.io())
                .subscribe(new SimpleObserver<Model<EmailBodyModel>>() {
                    @Override
                    public void onNext(Model<EmailBodyModel> simpleResponse) {
                        // Only code 1 counts as success. Any other code leaves the stored model
                        // unchanged and just pushes finish.
                        if (simpleResponse.code == 1) {
                            setEmailBodyModel(simpleResponse.data);
                            requestSuccess.onNext(true);
                        } else {
                            String msg = simpleResponse.msg;
                        }
                        requestStatus.onNext(RequestStatus.finish);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only logged, and no finish status is pushed from this branch.
                        MyLog.d("ljk",e.getMessage());
                    }
                });
        // This finish is pushed right after subscribing, before any reply arrives. onNext pushes
        // finish a second time when the reply comes.
        requestStatus.onNext(RequestStatus.finish);
    }

    public EmailBodyModel getEmailBodyModel() {
        return emailBodyModel;
    }

    public void setEmailBodyModel(EmailBodyModel emailBodyModel) {
        this.emailBodyModel = emailBodyModel;
    }

    public Integer getEmailId() {
        return emailId;
    }

    public void setEmailId(Integer emailId) {
        this.emailId = emailId;
    }
}
