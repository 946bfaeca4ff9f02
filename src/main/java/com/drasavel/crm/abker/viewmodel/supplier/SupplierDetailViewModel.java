/*
 * Fetches the detail of one supplier. setSupplierId must be called before findSupplierInfo, since
 * the id is read when the request is built. On code 1 the bean is stored and requestSuccess emits
 * true; any other code shows the server message as a global toast. requestStatus emits start and
 * finish around the answer.
 */
package com.drasavel.crm.abker.viewmodel.supplier;

import com.drasavel.crm.abker.base.viewModel.BaseViewModel;
import com.drasavel.crm.abker.model.Model;
import com.drasavel.crm.abker.model.SupplierDetailBean2;
import com.drasavel.crm.abker.request.Request;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.ToastUtils;

import io.reactivex.schedulers.Schedulers;

public class SupplierDetailViewModel  extends BaseViewModel {

    /**
     * Passed to the service exactly as set; it stays null until setSupplierId is called.
     */
    private Integer supplierId;

    private SupplierDetailBean2 supplierInfo;

    //请求供应商的数据
    public void findSupplierInfo(){
        requestStatus.onNext(RequestStatus.start);
        // With no observeOn, onNext runs on the io scheduler thread, so requestStatus,
        // requestSuccess and the toast are all triggered from that thread.
        Request.supplierService.findSupplierInfo(supplierId).subscribeOn(Schedulers.io())
                .subscribe(new SimpleObserver<Model<SupplierDetailBean2>>() {
                    @Override
                    public void onNext(Model<SupplierDetailBean2> model) {
                        if (model.code == 1) {
                            // Stored before requestSuccess emits, so a listener that calls
                            // getSupplierInfo in response sees the new bean.
                            supplierInfo = model.data;
                            requestSuccess.onNext(true);
                        } else {
                            ToastUtils.showGlobalMessage(model.msg);
                        }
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

    /**
     * Replaces the cached detail directly; the next successful findSupplierInfo overwrites it
     * again.
     */
    public void setSupplierInfo(SupplierDetailBean2 supplierInfo) {
        this.supplierInfo = supplierInfo;
    }

}
