/*
 * Fetches the detail record for one inquiry and holds it for the screen to read. The caller sets
 * inquiryId, calls requestBusinessInfo, then reads getBusinessInfo once requestSuccess emits true.
 * The inherited requestStatus subject brackets each response with start and finish.
 */
package com.drasavel.crm.ABKE.viewModel.business;

import com.drasavel.crm.ABKE.base.viewModel.BaseViewModel;
import com.drasavel.crm.ABKE.model.Model;
import com.drasavel.crm.ABKE.modelbean.BusinessDetailBean3;
import com.drasavel.crm.ABKE.request.Request;
import com.drasavel.crm.ABKE.request.RequestStatus;
import com.drasavel.crm.ABKE.request.SimpleObserver;
import com.drasavel.crm.ABKE.utils.MyLog;

import io.reactivex.schedulers.Schedulers;

/**
 * Description:业务机会ViewModel
 */
public class BusinessChanceViewModel extends BaseViewModel {


    /**
     * Sent unchanged as the request argument, so it stays null until setInquiryId runs.
     */
    private Integer inquiryId;
    private BusinessDetailBean3 businessInfo;

    public void requestBusinessInfo() {
        requestStatus.onNext(RequestStatus.start);
        // No observeOn is applied, so onNext runs on the thread the source emits on rather than
        // being moved to the main thread.
        Request.businessService.selectInquiryInfo3(inquiryId)
                .subscribeOn(Schedulers.io())
                .subscribe(new SimpleObserver<Model<BusinessDetailBean3>>() {
                    @Override
                    public void onNext(Model<BusinessDetailBean3> model) {

                        // Only code 1 stores the data and fires requestSuccess; any other code
                        // leaves businessInfo as it was, and finish is still emitted below.
                        if (model.code ==1) {
                            MyLog.d("ltc", "收到code Model ");

                            businessInfo=model.data;
                            requestSuccess.onNext(true);
                        }else{
                            String msg=model.msg;
                        }
                        requestStatus.onNext(RequestStatus.finish);
                    }
                });
    }

    public Integer getInquiryId() {
        return inquiryId;
    }

    public void setInquiryId(Integer inquiryId) {
        this.inquiryId = inquiryId;
    }

    public void setBusinessInfo(BusinessDetailBean3 businessInfo) {
        this.businessInfo = businessInfo;
    }

    public BusinessDetailBean3 getBusinessInfo() {
        return businessInfo;
    }
}
