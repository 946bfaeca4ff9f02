/*
 * Loads one inquiry's detail for the id set through setInquiryId and keeps it for getBusinessInfo.
 * requestBusinessInfo reports progress through the requestStatus and requestSuccess streams
 * inherited from BaseViewModel. Callers are expected to set the id before requesting and to read
 * the result once success is emitted.
 */
package com.drasavel.crm.abker.viewmodel.business;

import com.drasavel.crm.abker.base.viewModel.BaseViewModel;
import com.drasavel.crm.abker.model.Model;
import com.drasavel.crm.abker.modelbean.BusinessDetailBean3;
import com.drasavel.crm.abker.request.Request;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.MyLog;

import io.reactivex.schedulers.Schedulers;

/**
 *
 *  商机详情viewModel
 *
 */
public class BusinessChanceViewModel extends BaseViewModel {

    private Integer inquiryId;
    private BusinessDetailBean3 businessInfo;


    public void requestBusinessInfo(){
        // start goes out before the call, and finish follows every response that arrives in
        // onNext, so observers can pair the two around the call.
        requestStatus.onNext(RequestStatus.start);
        // subscribeOn places the request on the IO scheduler, so the caller's thread is not
        // blocked while it runs.
        Request.businessService.selectInquiryInfo3(inquiryId)
                .subscribeOn(Schedulers.io())
                .subscribe(new SimpleObserver<Model<BusinessDetailBean3>>() {
                    @Override
                    public void onNext(Model<BusinessDetailBean3> businessDetailBean3Model) {
                        // Only code 1 counts as success; any other code leaves businessInfo
                        // unchanged and emits no success, but finish is still sent.
                        if(businessDetailBean3Model.code.intValue() == 1){
                            MyLog.d("ltc", "收到code Model ");
                            businessInfo = businessDetailBean3Model.data;
                            requestSuccess.onNext(true);
                        }else {
                            String msg = businessDetailBean3Model.msg;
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

    public BusinessDetailBean3 getBusinessInfo(){
        return businessInfo;
    }
}
