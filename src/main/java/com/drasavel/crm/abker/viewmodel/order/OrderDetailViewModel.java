/*
 * Fetches the details of one order by orderId and keeps the result for the screen. The caller sets
 * orderId, calls requestDetailInfo, and reads getOrderInfo once requestSuccess fires with true.
 */
package com.drasavel.crm.abker.viewmodel.order;

import com.drasavel.crm.abker.base.viewModel.BaseViewModel;
import com.drasavel.crm.abker.model.Model;
import com.drasavel.crm.abker.modelbean.order.OrderDetailModel;
import com.drasavel.crm.abker.request.Request;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.ToastUtils;

import io.reactivex.schedulers.Schedulers;

public class OrderDetailViewModel extends BaseViewModel {
    private Integer orderId;
    private OrderDetailModel orderInfo;

    /**
     * Sends orderId as it is currently set, so setOrderId must be called first. On code 1 the
     * reply's data replaces orderInfo before requestSuccess fires, so a listener can read it at
     * once. Other codes show msg as a toast and keep the old value. Finish is emitted after either
     * branch of onNext.
     */
    public void requestDetailInfo() {
        requestStatus.onNext(RequestStatus.start);
        Request.orderService.findOrderInfoRequest(orderId)
                .subscribeOn(Schedulers.io())
                .subscribe(new SimpleObserver<Model<OrderDetailModel>>() {
                    @Override
                    public void onNext(Model<OrderDetailModel> model) {
                        if (model.code.intValue() == 1) {
                            orderInfo = model.data;
                            requestSuccess.onNext(true);
                        } else {
                            ToastUtils.showGlobalMessage(model.msg);
                        }
                        requestStatus.onNext(RequestStatus.finish);
                    }
                });
    }

    public Integer getOrderId() {
        return orderId;
    }

    public void setOrderId(Integer orderId) {
        this.orderId = orderId;
    }

    public OrderDetailModel getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(OrderDetailModel orderInfo) {
        this.orderInfo = orderInfo;
    }
}
