/*
 * Backs the add and edit order screen, with product rows kept in dataList for the UI and header
 * fields in orderInfo. For editing, refreshWithOrginInfo seeds both from a fetched order detail
 * first. addOrder and editOrder then follow one path: validate the header, rebuild orderProduct
 * from dataList, serialize both with Gson, send them, and report through requestStatus and a
 * success subject. Quantity and unit price are held as text in dataList and parsed back to numbers
 * only at submit time.
 */
package com.drasavel.crm.ABKE.viewModel.order;

import com.google.gson.Gson;
import com.drasavel.crm.ABKE.base.viewModel.BaseViewModel;
import com.drasavel.crm.ABKE.bean.OfferAddProductBean;
import com.drasavel.crm.ABKE.model.Model;
import com.drasavel.crm.ABKE.modelbean.order.OrderAddModel;
import com.drasavel.crm.ABKE.modelbean.order.OrderAddProductModel;
import com.drasavel.crm.ABKE.modelbean.order.OrderDetailModel;
import com.drasavel.crm.ABKE.modelbean.order.OrderDetailProductModel;
import com.drasavel.crm.ABKE.request.Request;
import com.drasavel.crm.ABKE.request.RequestStatus;
import com.drasavel.crm.ABKE.request.SimpleObserver;
import com.drasavel.crm.ABKE.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能:新增订单ViewModel
 */

public class OrderAddViewModel extends BaseViewModel {

    /**
     * 列表用于界面
     */
    public List<OfferAddProductBean> dataList = new ArrayList<>();

    /**
     * 最终请求提交的model
     */
    public OrderAddModel orderInfo = new OrderAddModel();
    /**
     * Rebuilt from dataList on every submit, so rows placed here directly are cleared by
     * transDataListToOrderList before sending.
     */
    public List<OrderAddProductModel> orderProduct = new ArrayList<>();

    /**
     * 后台提示是否用户改变了产品
     */
    public Integer isChangeProdt = 0;

    /**
     * 请求新增界面修改成功
     */
    public PublishSubject<Boolean> requestAddSuccess = PublishSubject.create();
    /**
     * Emits true when the edit request returns code 1; the add path signals through
     * requestAddSuccess instead.
     */
    public PublishSubject<Boolean> requestEditSuccess = PublishSubject.create();

    /**
     * 使用原始信息填充
     *
     * @param originInfo
     */
    public void refreshWithOrginInfo(OrderDetailModel originInfo) {
        // Header fields are copied by OrderAddModel itself; the product rows are converted
        // separately below.
        orderInfo.refreshInfoWithDetail(originInfo);
        // Cleared first so that seeding twice replaces the rows instead of duplicating them.
        dataList.clear();
        for (OrderDetailProductModel detailProdtInfo : originInfo.getListAppOrderProdtVo()) {
            OfferAddProductBean productBean = new OfferAddProductBean();
            productBean.setProdtId(detailProdtInfo.getProdtId());
            productBean.setProdtName(detailProdtInfo.getProdtName());
            productBean.setProdtNo(detailProdtInfo.getProdtNo());
            // Quantity and unit price become strings because the row bean holds text;
            // transDataListToOrderList parses them back, so a quantity of 3 goes out as "3" and
            // returns as 3. Both values must be non-null here, since toString is called on them.
            productBean.setNum(detailProdtInfo.getNum().toString());
            productBean.setUnitPrice(detailProdtInfo.getUnitPrice().toString());
            productBean.setAmount(detailProdtInfo.getAmount());
            productBean.setCurrencyId(detailProdtInfo.getCurrencyId());
            productBean.setCurrencyName(detailProdtInfo.getOrderProdtCurrency());
            dataList.add(productBean);
        }
    }


    /**
     * 请求新增
     */

    public void addOrder() {
        // A failed check returns before orderProduct is rebuilt and before any request;
        // checkOrderInfo has already shown the toast.
        if (!checkOrderInfo()) {
            return;
        }
        // Must run before serialization, or the JSON would carry the rows from the previous
        // submit.
        transDataListToOrderList();
        Gson gson = new Gson();
        String addOrderInfo = gson.toJson(orderInfo);
        String addOrderProduct = gson.toJson(orderProduct);
        // Marks the request as running; finish is emitted in onNext for both success and error
        // codes.
        requestStatus.onNext(RequestStatus.start);
        // The request runs on the io scheduler and its result arrives on the Android main thread,
        // so the callback can touch UI-bound subjects.
        Request.orderService
                .addOrderReqiest(addOrderInfo, addOrderProduct)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Model<String>>() {
                    @Override
                    public void onNext(Model<String> model) {
                        // Code 1 means success; any other code shows the server's msg and emits no
                        // success signal.
                        if (model.code == 1) {
                            requestAddSuccess.onNext(true);
                        } else {
                            ToastUtils.showGlobalMessage(model.msg);
                        }
                        requestStatus.onNext(RequestStatus.finish);
                    }
                });
    }

    /**
     * 请求编辑
     */
    public void editOrder() {
        if (!checkOrderInfo()) {
            return;
        }
        transDataListToOrderList();
        Gson gson = new Gson();
        String addOrderInfo = gson.toJson(orderInfo);
        String addOrderProduct = gson.toJson(orderProduct);
        requestStatus.onNext(RequestStatus.start);
        // Same flow as addOrder, but also sends isChangeProdt so the backend knows whether the
        // product rows were changed.
        Request.orderService
                .editOrderReqiest(addOrderInfo, addOrderProduct, isChangeProdt)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Model<String>>() {
                    @Override
                    public void onNext(Model<String> model) {
                        if (model.code == 1) {
                            requestEditSuccess.onNext(true);
                        } else {
                            ToastUtils.showGlobalMessage(model.msg);
                        }
                        requestStatus.onNext(RequestStatus.finish);
                    }
                });
    }

    /**
     * Checks the fields in order and stops at the first failure with a toast: empty name, then a
     * customer id that is not positive, then a total that is not positive. For example, a filled
     * name with customId 0 fails at the customer check, and the amount is never read. The order
     * name must be non-null, since length() is called on it.
     */
    private Boolean checkOrderInfo() {
        if (orderInfo.getOrderName().length() == 0) {
            ToastUtils.showGlobalMessage("请填写订单名称");
            return false;
        }
        if (orderInfo.getCustomId() <= 0) {
            ToastUtils.showGlobalMessage("请选择客户");
            return false;
        }
        if (orderInfo.getAmount() <= 0) {
            ToastUtils.showGlobalMessage("请选择填入总金额");
            return false;
        }
        return true;
    }

    /**
     * 将列表信息转换成请求用的List
     */
    private void transDataListToOrderList() {
        // Cleared before refilling so that repeated submits do not stack duplicate rows.
        orderProduct.clear();
        for (OfferAddProductBean item : dataList) {
            OrderAddProductModel productModel = new OrderAddProductModel();
            productModel.setProdtId(item.getProdtId());
            productModel.setProdtName(item.getProdtName());
            productModel.setProdtNo(item.getProdtNo());
            // Parsing uses Integer.parseInt and Double.parseDouble, which throw
            // NumberFormatException if the row text is not a valid number.
            productModel.setNum(Integer.parseInt(item.getNum()));
            productModel.setUnitPrice(Double.parseDouble(item.getUnitPrice()));
            productModel.setAmount(item.getAmount());
            productModel.setCurrencyId(item.getCurrencyId());
            productModel.setCurrencyName(item.getCurrencyName());
            orderProduct.add(productModel);
        }
    }
}
