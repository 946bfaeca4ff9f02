/*
 * Fetches the body of one marketing email identified by emailId, which defaults to 0 until
 * setEmailId is called, and runs the request on an IO thread. When the reply code is 1, the data
 * is stored in emailBodyModel and requestSuccess emits true, after which the body can be read
 * through getEmailBodyModel.
 */
package com.drasavel.crm.ABKE.viewModel.email;

import com.drasavel.crm.ABKE.base.viewModel.BaseViewModel;
import com.drasavel.crm.ABKE.model.Model;
import com.drasavel.crm.ABKE.modelbean.email.MarketEmailBodyModel;
import com.drasavel.crm.ABKE.request.Request;
import com.drasavel.crm.ABKE.request.RequestStatus;
import com.drasavel.crm.ABKE.request.SimpleObserver;
import com.drasavel.crm.ABKE.utils.MyLog;

import io.reactivex.schedulers.Schedulers;

/**
 * @description:营销邮件内容
 */
public class MarketEmailBodyViewModel extends BaseViewModel {

    /**
     * This is the only argument passed to getMkEmail, and it is sent unchanged.
     */
    private Integer emailId = 0;

    private MarketEmailBodyModel emailBodyModel;

    public void getMkEmail() {
        requestStatus.onNext(RequestStatus.start);
        // No observeOn is applied, so onNext runs on an IO scheduler thread and emailBodyModel is
        // assigned there.
        Request.emailService.getMkEmail(emailId)
                .subscribeOn(Schedulers.io())
                .subscribe(new SimpleObserver<Model<MarketEmailBodyModel>>() {
                    @Override
                    public void onNext(Model<MarketEmailBodyModel> model) {
                        // For any code other than 1, emailBodyModel keeps its previous value and
                        // requestSuccess does not emit.
                        if (model.code == 1) {
                            emailBodyModel = model.data;
                            requestSuccess.onNext(true);
                        } else {
                            String msg = model.msg;
                        }
                        requestStatus.onNext(RequestStatus.finish);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are only logged under the tag "dev"; this handler emits no
                        // status.
                        MyLog.d("dev",e.getMessage());
                    }
                });
        requestStatus.onNext(RequestStatus.finish);
    }

    public MarketEmailBodyModel getEmailBodyModel() {
        return emailBodyModel;
    }

    public void setEmailBodyModel(MarketEmailBodyModel emailBodyModel) {
        this.emailBodyModel = emailBodyModel;
    }

    public Integer getEmailId() {
        return emailId;
    }

    public void setEmailId(Integer emailId) {
        this.emailId = emailId;
    }
}
