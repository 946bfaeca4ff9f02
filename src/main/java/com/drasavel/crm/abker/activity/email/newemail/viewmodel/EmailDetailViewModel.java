/*
 * Fetches one email's body from the email service and publishes the outcome through the inherited
 * requestSuccess subject, keeping the body or the error text for the caller to read afterwards. A
 * caller subscribes to requestSuccess, calls getEmailDetail, then reads getEmailBodyModel or
 * getErrorMsg once true or false arrives.
 */
package com.drasavel.crm.abker.activity.email.newemail.viewmodel;

import com.drasavel.crm.abker.base.viewModel.BaseViewModel;
import com.drasavel.crm.abker.model.Model;
import com.drasavel.crm.abker.modelbean.email.EmailBodyModel;
import com.drasavel.crm.abker.request.Request;
import com.drasavel.crm.abker.request.SimpleObserver;

import io.reactivex.schedulers.Schedulers;

public class EmailDetailViewModel extends BaseViewModel {

    private EmailBodyModel emailBodyModel;
    private String errorMsg;

    public void getEmailDetail(int emailId, int readState) {
        // A readState of 2 sends 0 as the second argument; any other value sends null. No
        // observeOn is applied, so the callbacks run on whatever thread the request emits from.
        Request.emailService.getEmailDetail(emailId, readState == 2 ? Integer.valueOf(0) : null)
                .subscribeOn(Schedulers.io())
                .subscribe(new SimpleObserver<Model<EmailBodyModel>>() {
                    @Override
                    public void onNext(Model<EmailBodyModel> model) {
                        if (model.code == 1) {
                            emailBodyModel = model.data;
                            requestSuccess.onNext(true);
                        } else {
                            emailBodyModel = null;
                            errorMsg = model.msg;
                            requestSuccess.onNext(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        emailBodyModel = null;
                        // A failed request leaves an empty error text, unlike a server rejection,
                        // which keeps model.msg.
                        errorMsg = "";
                        requestSuccess.onNext(false);
                    }
                });
    }

    public EmailBodyModel getEmailBodyModel() {
        return emailBodyModel;
    }

    public void setEmailBodyModel(EmailBodyModel emailBodyModel) {
        this.emailBodyModel = emailBodyModel;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
