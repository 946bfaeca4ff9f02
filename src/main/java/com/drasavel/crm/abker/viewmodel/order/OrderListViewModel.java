/*
 * Loads the paged order list and the number of orders that match the same filter. getOrderList,
 * also reached through requestListData, writes the base class's currentPage into filterInfo, sends
 * it as JSON and hands the reply to formatListModel1. queryOrderCount sends the same filter
 * separately, stores the total in orderCount and announces it on requestCountSuccess.
 */
package com.drasavel.crm.abker.viewmodel.order;

import com.google.gson.Gson;
import com.drasavel.crm.abker.base.viewModel.ListPageModel;
import com.drasavel.crm.abker.model.ListModel;
import com.drasavel.crm.abker.model.Model;
import com.drasavel.crm.abker.modelbean.order.OrderFilterModel;
import com.drasavel.crm.abker.modelbean.order.OrderListItemModel;
import com.drasavel.crm.abker.request.Request;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

public class OrderListViewModel extends ListPageModel<OrderListItemModel> {
    /**
     * Last total returned by queryOrderCount; it stays 0 until a code 1 reply arrives.
     */
    private int orderCount;
    /**
     * Shared by both requests, so a change to the filter affects both the next list page and the
     * next count.
     */
    public OrderFilterModel filterInfo = new OrderFilterModel();
    public PublishSubject<Boolean> requestCountSuccess = PublishSubject.create();

    @Override
    public void requestListData() {
        getOrderList();
    }

    /**
     * The page is written into filterInfo before serializing, so the JSON always carries the page
     * being requested.
     */
    public void getOrderList() {
        Gson gson = new Gson();
        filterInfo.setPage(currentPage);
        String filterjson = gson.toJson(filterInfo);

        requestStatus.onNext(RequestStatus.start);
        Request.orderService.findOrderListRequest(filterjson)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<ListModel<OrderListItemModel>>() {
                    @Override
                    public void onNext(ListModel<OrderListItemModel> model) {
                        // Page 1 clears the old rows first; paging and status handling are left
                        // to formatListModel1 of the base class.
                        if (model.code == 1 && currentPage == 1) dataList.clear();
                        formatListModel1(model, 1, 20);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Passes null in place of a reply, so the base class handles the failure
                        // with the same page arguments as a normal reply.
                        formatListModel1(null, 1, 20);
                    }
                });
    }

    /**
     * Sends filterInfo without setting the page, so it carries whatever page the last list request
     * wrote. Only a code 1 reply updates orderCount and fires requestCountSuccess. Other codes are
     * ignored without a toast, and requestStatus is not touched.
     */
    public void queryOrderCount() {
        Gson gson = new Gson();
        String filterjson = gson.toJson(filterInfo);
        Request.orderService.findOrderCountRequest(filterjson)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Model<Integer>>() {
                    @Override
                    public void onNext(Model<Integer> model) {
                        if (model.code.intValue() == 1) {
                            orderCount = model.data;
                            requestCountSuccess.onNext(true);
                        }
                    }
                });
    }

    public int getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(int orderCount) {
        this.orderCount = orderCount;
    }
}
