/*
 * Fetches one supplier's details for supplierId and keeps them in supplierDetailBean, which
 * callers read after requestSuccess emits. requestSupplierInfo sends start on requestStatus before
 * the call and finish once a response arrives. The request is subscribed on the io scheduler with
 * no observeOn, so the response callback runs on that scheduler.
 */
package com.drasavel.crm.ABKE.viewModel.supplier;

import com.drasavel.crm.ABKE.base.viewModel.BaseViewModel;
import com.drasavel.crm.ABKE.model.Model;
import com.drasavel.crm.ABKE.model.SupplierDetailBean2;
import com.drasavel.crm.ABKE.request.Request;
import com.drasavel.crm.ABKE.request.RequestStatus;
import com.drasavel.crm.ABKE.request.SimpleObserver;
import com.drasavel.crm.ABKE.utils.MyLog;

import io.reactivex.schedulers.Schedulers;

public class SupplierViewModel extends BaseViewModel {
    private Integer supplierId;
    private SupplierDetailBean2 supplierDetailBean;

    public void requestSupplierInfo(){
        requestStatus.onNext(RequestStatus.start);
        Request.supplierService.findSupplierInfo(supplierId)
        .subscribeOn(Schedulers.io())
                .subscribe(new SimpleObserver<Model<SupplierDetailBean2>>() {
                    @Override
                    public void onNext(Model<SupplierDetailBean2> value) {
                        // Only code 1 stores the bean and emits requestSuccess; with any other
                        // code the previously stored bean stays unchanged.
                        if (value.code == 1){
                            MyLog.d("ltc","收到code Model ");
                            supplierDetailBean = value.data;
                            requestSuccess.onNext(true);
                        }else {
                            String msg = value.msg;
                        }
                        // finish follows either branch, so every request that sent start ends once
                        // its response arrives.
                        requestStatus.onNext(RequestStatus.finish);;
                    }
                });
    }

    public Integer getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(Integer supplierId) {
        this.supplierId = supplierId;
    }

    public SupplierDetailBean2 getSupplierDetailBean() {
        return supplierDetailBean;
    }

    public void setSupplierDetailBean(SupplierDetailBean2 supplierDetailBean) {
        this.supplierDetailBean = supplierDetailBean;
    }
}
