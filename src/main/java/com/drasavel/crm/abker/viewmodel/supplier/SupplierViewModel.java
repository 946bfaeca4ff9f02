/*
 * Loads the detail of a single supplier identified by supplierId, which must be set before
 * requestSupplierInfo runs. The request runs on the io scheduler and its callbacks stay there. On
 * code 1 the bean is stored and requestSuccess emits true. requestStatus is bracketed by start and
 * finish.
 */
package com.drasavel.crm.abker.viewmodel.supplier;

import com.drasavel.crm.abker.base.viewModel.BaseViewModel;
import com.drasavel.crm.abker.model.Model;
import com.drasavel.crm.abker.model.SupplierDetailBean2;
import com.drasavel.crm.abker.request.Request;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.MyLog;

import io.reactivex.schedulers.Schedulers;

public class SupplierViewModel  extends BaseViewModel {

    /**
     * 供应商的id
     */
    private Integer supplierId;

    /**
     * Stays null until a code-1 answer arrives or the setter is called.
     */
    private SupplierDetailBean2 supplierDetailBean;

    //请求供应商的数据
    public void requestSupplierInfo(){
        requestStatus.onNext(RequestStatus.start);
        // With no observeOn, onNext and the subject emissions it triggers run on an io thread
        // rather than the main thread.
        Request.supplierService.findSupplierInfo(supplierId)
                .subscribeOn(Schedulers.io())
                .subscribe(new SimpleObserver<Model<SupplierDetailBean2>>() {
                    @Override
                    public void onNext(Model<SupplierDetailBean2> model) {
                        if (model.code == 1) {
                            MyLog.d("ltc","收到code Model ");
                            // Assigned before requestSuccess fires, so listeners that read
                            // getSupplierDetailBean get the fresh data.
                            supplierDetailBean = model.data;
                            requestSuccess.onNext(true);
                        }else {
                            String msg = model.msg;
                        }
                        // finish is emitted whether the code was 1 or not.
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

    public SupplierDetailBean2 getSupplierDetailBean() {
        return supplierDetailBean;
    }

    public void setSupplierDetailBean(SupplierDetailBean2 supplierDetailBean) {
        this.supplierDetailBean = supplierDetailBean;
    }
}
