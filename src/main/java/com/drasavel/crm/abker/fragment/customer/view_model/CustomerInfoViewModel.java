/*
 * Loads one customer's detail on an IO thread and reports the outcome through the inherited
 * requestStatus and requestSuccess streams. On success the data is kept in customerData. On
 * failure the server message is kept in resultMsg, so observers should read these fields only
 * after requestSuccess emits.
 */
package com.drasavel.crm.abker.fragment.customer.view_model;

import com.drasavel.crm.abker.base.viewModel.BaseViewModel;
import com.drasavel.crm.abker.bean.CustomerDetailBean;
import com.drasavel.crm.abker.request.Request;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;

import io.reactivex.schedulers.Schedulers;

public class CustomerInfoViewModel extends BaseViewModel {

    public CustomerDetailBean.DataEntity customerData;

    public String resultMsg = "";

    public void getCustomerInfo(int customerId) {
        requestStatus.onNext(RequestStatus.start);
        Request.customService.queryCustomInfo3(customerId)
                .subscribeOn(Schedulers.io())
                .subscribe(new SimpleObserver<CustomerDetailBean>() {
                    @Override
                    public void onNext(CustomerDetailBean bean) {
                        // Only a non-null response whose code is exactly "001" counts as success;
                        // a null response falls to the failure branch with an empty message.
                        if (bean != null && "001".equals(bean.getCode())) {
                            customerData = bean.getData();
                            requestSuccess.onNext(true);
                        } else {
                            resultMsg = bean != null ? bean.getMsg() : "";
                            requestSuccess.onNext(false);
                        }
                        // finish is emitted after requestSuccess on both branches, so a status
                        // observer sees the result already published.
                        requestStatus.onNext(RequestStatus.finish);
                    }
                });
    }
}
