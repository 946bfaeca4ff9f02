/*
 * Loads the email list of one contact into contactEmailListModels, reporting start and finish on
 * requestStatus and success on requestSuccess. The request is subscribed on the io scheduler with
 * no observeOn, so the reply is not moved to the main thread before the field and subjects are
 * touched.
 */
package com.drasavel.crm.ABKE.viewModel.custom;

import com.drasavel.crm.ABKE.base.viewModel.BaseViewModel;
import com.drasavel.crm.ABKE.model.Model;
import com.drasavel.crm.ABKE.modelbean.custombean.ContactEmailListModel;
import com.drasavel.crm.ABKE.request.Request;
import com.drasavel.crm.ABKE.request.RequestStatus;
import com.drasavel.crm.ABKE.request.SimpleObserver;
import com.drasavel.crm.ABKE.utils.MyLog;

import io.reactivex.schedulers.Schedulers;

public class ContactEmailsViewModel extends BaseViewModel {
    /**
     * Starts as an empty model rather than null, and code 1 replaces it with the server's data.
     */
    public  ContactEmailListModel contactEmailListModels = new ContactEmailListModel();

    public  void queryContactEmailList(int contactId) {
        requestStatus.onNext(RequestStatus.start);
        Request.customContactService.queryContactEmailList(contactId).
                subscribeOn(Schedulers.io()).subscribe(new SimpleObserver<Model<ContactEmailListModel>>() {

            @Override
            public void onNext(Model<ContactEmailListModel> model) {
                if (model.code == 1) {
                    MyLog.d("ljk","请求联系人邮箱成功！");
                    contactEmailListModels = model.data;
                    requestSuccess.onNext(true);

                }else {
                    String msg = model.msg;
                }
                // Finish is published here for any reply code.
                requestStatus.onNext(RequestStatus.finish);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

}
