/*
 * Holds an order being created or edited and sends it to the order service. The screen edits
 * orderInfo and the product rows in dataList, where quantity and price are kept as text.
 * refreshWithOrginInfo fills both from an existing order when editing. addOrder and editOrder
 * follow the same path: checkOrderInfo stops bad input with a toast, transDataListToOrderList
 * rebuilds orderProduct from dataList with parsed numbers, and Gson turns orderInfo and
 * orderProduct into the two JSON strings of the request. Progress goes out as start and finish on
 * requestStatus, and a code 1 reply is announced on requestAddSuccess or requestEditSuccess.
 */
package com.drasavel.crm.abker.viewmodel.order;

import com.google.gson.Gson;
import com.drasavel.crm.abker.base.viewModel.BaseViewModel;
import com.drasavel.crm.abker.bean.OfferAddProductBean;
import com.drasavel.crm.abker.model.Model;
import com.drasavel.crm.abker.modelbean.order.OrderAddModel;
import com.drasavel.crm.abker.modelbean.order.OrderAddProductModel;
import com.drasavel.crm.abker.modelbean.order.OrderDetailModel;
import com.drasavel.crm.abker.modelbean.order.OrderDetailProductModel;
import com.drasavel.crm.abker.request.Request;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

public class OrderAddViewModel extends BaseViewModel {

    /**
     * Product rows as the screen edits them; num and unitPrice stay strings until
     * transDataListToOrderList parses them.
     */
    public List<OfferAddProductBean> dataList = new ArrayList<>();
    public OrderAddModel orderInfo = new OrderAddModel();
    /**
     * Typed copy of dataList that is rebuilt just before each request; it is cleared and refilled
     * every time, so anything written to it directly is lost.
     */
    public List<OrderAddProductModel> orderProduct = new ArrayList<>();
    /**
     * Sent unchanged with every edit request; nothing in this class changes it, so callers set it
     * before calling editOrder.
     */
    public Integer isChangeProdt = 0;
    public PublishSubject<Boolean> requestAddSuccess = PublishSubject.create(); //添加请求成功 刷新
    public PublishSubject<Boolean> requestEditSuccess = PublishSubject.create(); //编辑请求成功 刷新

    /**
     * Loads an existing order for editing: orderInfo takes the detail's fields, and dataList is
     * cleared first so a second call does not duplicate rows. Numbers become text through
     * toString, e.g. a quantity of 3 and a price of 12.5 turn into "3" and "12.5", the form that
     * checkOrderInfo later parses back.
     */
    public void refreshWithOrginInfo(OrderDetailModel detailModel) {
        orderInfo.refreshInfoWithDetail(detailModel);
        dataList.clear();
        for (OrderDetailProductModel product : detailModel.getListAppOrderProdtVo()) {
            OfferAddProductBean bean = new OfferAddProductBean();
            bean.setProdtId(product.getProdtId());
            bean.setProdtName(product.getProdtName());
            bean.setProdtNo(product.getProdtNo());
            bean.setNum(product.getNum().toString());
            bean.setUnitPrice(product.getUnitPrice().toString());
            bean.setAmount(product.getAmount());
            bean.setCurrencyId(product.getCurrencyId());
            bean.setCurrencyName(product.getOrderProdtCurrency());
            dataList.add(bean);
        }
    }

    public void addOrder() {
        // Validation must come first, because transDataListToOrderList parses the strings without
        // catching errors.
        if (!checkOrderInfo()) return;
        transDataListToOrderList();
        Gson gson = new Gson();
        String orderjson = gson.toJson(orderInfo);
        String prolistJsonstr = gson.toJson(orderProduct);

        // Every path below ends with finish, whether a reply or an error arrives, so this start is
        // always matched.
        requestStatus.onNext(RequestStatus.start);
        Request.orderService.addOrderReqiest(orderjson, prolistJsonstr)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Model<String>>() {
                    @Override
                    public void onNext(Model<String> model) {
                        // Only code 1 counts as success; any other code shows the server's msg and
                        // fires no success event.
                        if (model.code.intValue() == 1) {
                            requestAddSuccess.onNext(true);
                        } else {
                            ToastUtils.showGlobalMessage(model.msg);
                        }
                        requestStatus.onNext(RequestStatus.finish);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        requestStatus.onNext(RequestStatus.finish);
                    }
                });
    }

    /**
     * Same flow as addOrder, but it calls the edit endpoint with isChangeProdt and reports success
     * on requestEditSuccess.
     */
    public void editOrder() {
        if (!checkOrderInfo()) return;
        transDataListToOrderList();
        Gson gson = new Gson();
        String orderjson = gson.toJson(orderInfo);
        String prolistJsonstr = gson.toJson(orderProduct);

        requestStatus.onNext(RequestStatus.start);
        Request.orderService.editOrderReqiest(orderjson, prolistJsonstr, isChangeProdt)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Model<String>>() {
                    @Override
                    public void onNext(Model<String> model) {
                        if (model.code.intValue() == 1) {
                            requestEditSuccess.onNext(true);
                        } else {
                            ToastUtils.showGlobalMessage(model.msg);
                        }
                        requestStatus.onNext(RequestStatus.finish);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        requestStatus.onNext(RequestStatus.finish);
                    }
                });
    }

    // SECTION: 内部逻辑
    private Boolean checkOrderInfo() {
        // Checks run in a fixed order and stop at the first failure with a single toast: the name
        // must not be empty, the customer id must be above 0, the total amount must be above 0,
        // and then each product row is checked. A row passes only if num parses as an int and
        // unitPrice as a double. For example, num "2.5" fails Integer.parseInt and the method
        // returns false, and a null unitPrice throws NullPointerException, which is caught the
        // same way. An empty dataList passes the loop, so an order with no products is accepted.
        if (orderInfo.getOrderName().length() == 0) {
            ToastUtils.showGlobalMessage("请填写订单名称");
            return false;
        } else if (orderInfo.getCustomId().intValue() <= 0) {
            ToastUtils.showGlobalMessage("请选择客户");
            return false;
        } else if (orderInfo.getAmount() <= 0.0) {
            ToastUtils.showGlobalMessage("请选择填入总金额");
            return false;
        } else {
            for (OfferAddProductBean bean : dataList) {
                try {
                    Integer.parseInt(bean.getNum());
                    Double.parseDouble(bean.getUnitPrice());
                } catch (NumberFormatException | NullPointerException e) {
                    ToastUtils.showGlobalMessage("请填写正确的产品数量和单价");
                    return false;
                }
            }
            return true;
        }

    }

    /**
     * Rebuilds orderProduct from dataList row by row, turning num and unitPrice into numbers and
     * copying amount, ids and names as they are. It relies on checkOrderInfo having passed;
     * otherwise parseInt or parseDouble throws here.
     */
    private void transDataListToOrderList() {
        orderProduct.clear();

        for (OfferAddProductBean offerProt : dataList) {
            OrderAddProductModel orderProdt = new OrderAddProductModel();
            orderProdt.setProdtId(offerProt.getProdtId());
            orderProdt.setProdtName(offerProt.getProdtName());
            orderProdt.setProdtNo(offerProt.getProdtNo());
            orderProdt.setNum(Integer.parseInt(offerProt.getNum()));
            orderProdt.setUnitPrice(Double.parseDouble(offerProt.getUnitPrice()));
            orderProdt.setAmount(offerProt.getAmount());
            orderProdt.setCurrencyId(offerProt.getCurrencyId());
            orderProdt.setCurrencyName(offerProt.getCurrencyName());
            orderProduct.add(orderProdt);
        }
    }

}
