/*
 * Loads one order's detail for display. The caller sets orderId first; requestDetailInfo then
 * fetches it, stores the result in orderInfo and emits requestSuccess, with requestStatus start
 * and finish around the call.
 */
package com.drasavel.crm.ABKE.viewModel.order;

import com.drasavel.crm.ABKE.base.viewModel.BaseViewModel;
import com.drasavel.crm.ABKE.model.Model;
import com.drasavel.crm.ABKE.modelbean.order.OrderDetailModel;
import com.drasavel.crm.ABKE.request.Request;
import com.drasavel.crm.ABKE.request.RequestStatus;
import com.drasavel.crm.ABKE.request.SimpleObserver;
import com.drasavel.crm.ABKE.utils.ToastUtils;

import io.reactivex.schedulers.Schedulers;

public class OrderDetailViewModel extends BaseViewModel {


    /**
     * Must be set through setOrderId before requestDetailInfo, because it is passed straight to
     * findOrderInfoRequest.
     */
    private Integer orderId;
    private OrderDetailModel orderInfo;

    public void requestDetailInfo() {
        requestStatus.onNext(RequestStatus.start);
        Request.orderService
                .findOrderInfoRequest(orderId)
                .subscribeOn(Schedulers.io())
                .subscribe(new SimpleObserver<Model<OrderDetailModel>>() {
                    @Override
                    public void onNext(Model<OrderDetailModel> model) {
                        // On any code other than 1, orderInfo keeps its previous value and only
                        // the server message is shown.
                        if (model.code == 1) {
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
