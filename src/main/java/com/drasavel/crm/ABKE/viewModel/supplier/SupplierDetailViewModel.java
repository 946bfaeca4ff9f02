/*
 * Loads one supplier's details for the id set through setSupplierId and keeps them in
 * supplierInfo, which callers read with getSupplierInfo after requestSuccess emits.
 * findSupplierInfo sends start on requestStatus before the call and finish after a response, and a
 * response code other than 1 shows its message as a toast instead of storing data.
 */
package com.drasavel.crm.ABKE.viewModel.supplier;

import com.drasavel.crm.ABKE.base.viewModel.BaseViewModel;
import com.drasavel.crm.ABKE.model.Model;
import com.drasavel.crm.ABKE.model.SupplierDetailBean2;
import com.drasavel.crm.ABKE.request.Request;
import com.drasavel.crm.ABKE.request.RequestStatus;
import com.drasavel.crm.ABKE.request.SimpleObserver;
import com.drasavel.crm.ABKE.utils.ToastUtils;

import io.reactivex.schedulers.Schedulers;

public class SupplierDetailViewModel extends BaseViewModel {

    private SupplierDetailBean2 supplierInfo;
    private Integer supplierId;

    public void findSupplierInfo() {
        requestStatus.onNext(RequestStatus.start);
        // supplierId must be set before this call, because the field is sent to the service
        // exactly as it stands.
        Request.supplierService.findSupplierInfo(supplierId)
                .subscribeOn(Schedulers.io())
                .subscribe(new SimpleObserver<Model<SupplierDetailBean2>>() {
                    @Override
                    public void onNext(Model<SupplierDetailBean2> value) {
                        // Code 1 marks success, and supplierInfo is assigned before requestSuccess
                        // emits so a listener that reads it gets the new value.
                        if (value.code == 1) {
                            supplierInfo = value.data;
                            requestSuccess.onNext(true);
                        }else {
                            ToastUtils.showGlobalMessage(value.msg);
                        }
                        // finish is sent after both branches, so anything driven by requestStatus
                        // ends whether the code was 1 or not.
                        requestStatus.onNext(RequestStatus.finish);
                    }
                });
    }


    public Integer getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(Integer supplierId) {
        this.supplierId = supplierId;
    }

    public SupplierDetailBean2 getSupplierInfo() {
        return supplierInfo;
    }

    public void setSupplierInfo(SupplierDetailBean2 supplierInfo) {
        this.supplierInfo = supplierInfo;
    }

}
