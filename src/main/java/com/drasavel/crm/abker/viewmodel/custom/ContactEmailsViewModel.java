/*
 * Fetches a team's contact email list and checks whether an email clashes with existing customer
 * contacts. Both calls subscribe on the io scheduler without observeOn, so their callbacks and the
 * subject emissions they trigger run off the main thread. The email list lands in the public
 * contactEmailListModels field and is announced through requestSuccess. The clash check stores its
 * response and an error message, then reports through checkEmailClashState; callers read the
 * results back with getCustomerClashResponse and getErrMsg.
 */
package com.drasavel.crm.abker.viewmodel.custom;

import com.drasavel.crm.abker.activity.customer.contact.CustomerClashResponse;
import com.drasavel.crm.abker.base.viewModel.BaseViewModel;
import com.drasavel.crm.abker.model.BaseResponse;
import com.drasavel.crm.abker.model.Model;
import com.drasavel.crm.abker.modelbean.custombean.ContactEmailListModel;
import com.drasavel.crm.abker.request.Request;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.HashMap;
import java.util.Map;

public class ContactEmailsViewModel extends BaseViewModel {

    /**
     * Starts as an empty model, so readers see no null before the first query. It is replaced
     * wholesale on a code 1 response.
     */
    public ContactEmailListModel contactEmailListModels = new ContactEmailListModel();

    /**
     * Emits true once the clash response is stored, or false after errMsg is set. As a
     * PublishSubject, it reaches only the subscribers attached before the emission.
     */
    public PublishSubject<Boolean> checkEmailClashState = PublishSubject.create();

    private CustomerClashResponse customerClashResponse;

    private String errMsg;

    public void queryContactEmailList(int teamId) {
        requestStatus.onNext(RequestStatus.start);
        Request.customContactService.queryContactEmailList(teamId).subscribeOn(Schedulers.io())
                .subscribe(new SimpleObserver<Model<ContactEmailListModel>>() {
                    @Override
                    public void onNext(Model<ContactEmailListModel> model) {
                        // Any code other than 1 leaves the previous list in place. Finish is
                        // emitted on every path, including errors.
                        if (model.code == 1) {
                            contactEmailListModels = model.data;
                            requestSuccess.onNext(true);
                        } else {
                            String msg = model.msg;
                        }
                        requestStatus.onNext(RequestStatus.finish);
                    }

                    @Override
                    public void onError(Throwable e) {
                        requestStatus.onNext(RequestStatus.finish);
                    }
                });
    }

    public void checkEmailClash(int customerId, final String email) {
        requestStatus.onNext(RequestStatus.start);
        Map<String, Object> map = new HashMap<>();
        // customId is sent only when it is positive, so 0 yields a body holding just the email.
        if (customerId > 0) {
            map.put("customerId", customerId);
        }
        map.put("email", email);
        Request.customService.checkContactEmailClash(map).subscribeOn(Schedulers.io())
                .subscribe(new SimpleObserver<BaseResponse<CustomerClashResponse>>() {
                    @Override
                    public void onNext(BaseResponse<CustomerClashResponse> model) {
                        if (model != null && model.success) {
                            customerClashResponse = model.result;
                            // Stamps the checked address onto the response, so
                            // getCustomerClashResponse carries the email it belongs to.
                            customerClashResponse.setEmail(email);
                            checkEmailClashState.onNext(true);
                        } else {
                            errMsg = "邮箱校验失败，请重试";
                            checkEmailClashState.onNext(false);
                        }
                        requestStatus.onNext(RequestStatus.finish);
                    }

                    @Override
                    public void onError(Throwable e) {
                        errMsg = "邮箱校验失败，请重试";
                        checkEmailClashState.onNext(false);
                        requestStatus.onNext(RequestStatus.finish);
                    }
                });
    }

    public String getErrMsg() {
        return errMsg;
    }

    public CustomerClashResponse getCustomerClashResponse() {
        return customerClashResponse;
    }
}
