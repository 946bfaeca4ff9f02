/*
 * Pages through the order list and counts the orders that match the same filter. ListViewModel
 * calls requestListData, which goes to getOrderList: it writes currentPage into filterInfo, sends
 * the filter as JSON, appends the rows to dataList and emits refreshSource. queryOrderCount sends
 * the same filter on its own, stores the total in orderCount and emits requestCountSuccess. The
 * class type parameter is named OrderListItemModel and hides the model class, so the response uses
 * the fully qualified name and the rows are cast on entry to dataList.
 */
package com.drasavel.crm.ABKE.viewModel.order;

import com.google.gson.Gson;
import com.drasavel.crm.ABKE.base.viewModel.ListViewModel;
import com.drasavel.crm.ABKE.model.ListModel;
import com.drasavel.crm.ABKE.model.Model;
import com.drasavel.crm.ABKE.modelbean.order.OrderFilterModel;
import com.drasavel.crm.ABKE.request.Request;
import com.drasavel.crm.ABKE.request.RequestStatus;
import com.drasavel.crm.ABKE.request.SimpleObserver;
import com.drasavel.crm.ABKE.utils.MyLog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.Collection;

/**
 * 功能:订单列表ViewModel
 */

public class OrderListViewModel<OrderListItemModel> extends ListViewModel<OrderListItemModel> {

    /**
     * 当前筛选信息
     */
    public OrderFilterModel filterInfo = new OrderFilterModel();


    /**
     * Holds the last total from queryOrderCount; it stays 0 until one succeeds.
     */
    private int orderCount;
    public PublishSubject<Boolean> requestCountSuccess = PublishSubject.create();


    @Override
    public void requestListData() {
        getOrderList();
    }

    public void getOrderList() {
        Gson gson = new Gson();
        // The page is stored on the shared filter object, so the filter criteria and the page
        // number go out in one JSON string.
        filterInfo.setPage(currentPage);
        String filterInfoJson = gson.toJson(filterInfo);

        MyLog.d("dbg", "筛选条件是" + filterInfoJson);
        requestStatus.onNext(RequestStatus.start);

        Request.orderService
                .findOrderListRequest(filterInfoJson)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<ListModel<com.drasavel.crm.ABKE.modelbean.order.OrderListItemModel>>() {
                    @Override
                    public void onNext(ListModel<com.drasavel.crm.ABKE.modelbean.order.OrderListItemModel> orderListItemModelListModel) {
                        if (orderListItemModelListModel.code == 1) {
                            // An empty page marks loading as finished. If it was page 1, the list
                            // is cleared so that a filter with no matches shows nothing; for an
                            // empty page 3, the flag is set and the earlier rows stay.
                            if (orderListItemModelListModel.data.size() == 0) {
                                setDataLoadover(true);
                                if (getCurrentPage() == 1) {
                                    dataList.clear();
                                }
                                dataList.addAll((Collection<? extends OrderListItemModel>) orderListItemModelListModel.data);
                            } else {
                                // A non-empty page is appended after the rows already held.
                                dataList.addAll((Collection<? extends OrderListItemModel>) orderListItemModelListModel.data);
                            }
                            // refreshSource fires only for code 1, while finish below is emitted
                            // for any code.
                            refreshSource.onNext(true);
                        }
                        requestStatus.onNext(RequestStatus.finish);
                    }


                    // Keeps SimpleObserver's error handling and adds a log line with the
                    // exception.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        MyLog.d("" + e.toString());
                    }
                });
    }


    /**
     * Emits no requestStatus, so the count loads without a loading state; the JSON includes
     * whatever page the last list request set.
     */
    public void queryOrderCount() {
        Gson gson = new Gson();
        String filterInfoJson = gson.toJson(filterInfo);
        Request.orderService
                .findOrderCountRequest(filterInfoJson)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Model<Integer>>() {
            @Override
            public void onNext(Model<Integer> model) {
                // On a code other than 1 nothing is emitted, and orderCount keeps its old value.
                if (model.code == 1) {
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
