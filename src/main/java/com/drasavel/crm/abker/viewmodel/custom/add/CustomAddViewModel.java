/*
 * Submits a new customer record built by the caller and reports the outcome. requestStatus start
 * and finish bracket the call, requestSuccess carries true or false, and getResultMsg returns the
 * server error text from the last unsuccessful response.
 */
package com.drasavel.crm.abker.viewmodel.custom.add;

import com.drasavel.crm.abker.base.viewModel.BaseViewModel;
import com.drasavel.crm.abker.model.Model;
import com.drasavel.crm.abker.modelbean.custombean.add_customer.AddCustomerRequestEntity;
import com.drasavel.crm.abker.request.Request;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 新增客户
 */
public class CustomAddViewModel extends BaseViewModel {

    /**
     * Set only when a response arrives without success; a later success does not reset it, so read
     * it only after requestSuccess emits false.
     */
    private String resultMsg = "";

    public void addCustom(AddCustomerRequestEntity addCustomer) {

        if (addCustomer == null) {
            ToastUtils.showShortToast("请求参数错误");
        }

        requestStatus.onNext(RequestStatus.start);
        Request.customService.addCustom1(addCustomer).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Model<Object>>() {
                    @Override
                    public void onNext(Model<Object> model) {
                        // Finish is sent before the result, so the loading state closes before
                        // subscribers react to requestSuccess.
                        requestStatus.onNext(RequestStatus.finish);
                        // Success is judged by the success flag here, not by code == 1.
                        if (model != null && model.success) {
                            requestSuccess.onNext(true);
                        } else {
                            resultMsg = model.errMsg;
                            requestSuccess.onNext(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        requestStatus.onNext(RequestStatus.finish);
                        // A failed request emits false and leaves resultMsg at its earlier value.
                        requestSuccess.onNext(false);
                    }
                });

    }

    public String getResultMsg() {
        return resultMsg;
    }
}
