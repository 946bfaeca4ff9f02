/*
 * Drives a filtered supplier list with two requests built from the same public filterInfo.
 * getOrderList stamps currentPage into the filter, serializes it with Gson, and requests one page.
 * Its code-1 answer clears dataList on page 1, appends the rest, and ends paging on an empty page.
 * findSupplierCount2 sends the same filter to get the total number of matches and reports through
 * its own subject. Both answers arrive on the main thread.
 */
package com.drasavel.crm.abker.viewmodel.supplier;

import com.google.gson.Gson;
import com.drasavel.crm.abker.base.viewModel.ListViewModel;
import com.drasavel.crm.abker.model.ListModel;
import com.drasavel.crm.abker.model.Model;
import com.drasavel.crm.abker.modelbean.supplier.SupplierFilterModel;
import com.drasavel.crm.abker.modelbean.supplier.SupplierListModel;
import com.drasavel.crm.abker.request.Request;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.MyLog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.Collection;

public class SupplierListViewModel<T> extends ListViewModel<T> {


    /**
     * Callers set the filter criteria here; its page is overwritten by getOrderList on every list
     * request.
     */
    public SupplierFilterModel filterInfo = new SupplierFilterModel();
    private int supplierCount;
    /**
     * Kept apart from refreshSource so the view can tell a count update from a list refresh.
     */
    public PublishSubject<Boolean> requestCountSuccess = PublishSubject.create();

    @Override
    public void requestListData() {
        getOrderList();
    }


    public void getOrderList() {
        Gson gson = new Gson();
        // Set before toJson so the body carries the page now being loaded, for example page 2 on a
        // load-more after page 1.
        filterInfo.setPage(currentPage);
        String jsonInfo = gson.toJson(filterInfo);
        MyLog.d("ljk", "筛选条件是" + jsonInfo);
        requestStatus.onNext(RequestStatus.start);
        Request.supplierService.findSupplierList2(jsonInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<ListModel<SupplierListModel>>() {
                    @Override
                    public void onNext(ListModel<SupplierListModel> model) {
                        if (model.code == 1) {
                            // Page 1 clears the list first; an empty page ends paging, later pages are appended.
                            if (getCurrentPage() == 1) dataList.clear();
                            // An empty answer on page 4 marks paging over, adds nothing, and
                            // leaves pages 1–3 in place.
                            if (model.data.size() == 0) {
                                setDataLoadover(true);
                                // Unchecked cast: T has to be SupplierListModel for the items to
                                // be read back correctly.
                                dataList.addAll((Collection<? extends T>) model.data);
                            } else {
                                dataList.addAll((Collection<? extends T>) model.data);
                            }
                            refreshSource.onNext(true);
                        }
                        requestStatus.onNext(RequestStatus.finish);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Logs the throwable's text after SimpleObserver has handled it.
                        MyLog.d(e.toString());
                    }
                });
    }


    //查询符合筛选条件的供应商总数
    public void findSupplierCount2() {
        // The filter is serialized as it stands, so the JSON also carries whatever page the last
        // getOrderList set.
        String jsonInfo = new Gson().toJson(filterInfo);
        Request.supplierService.findSupplierCount2(jsonInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Model<Integer>>() {
                    @Override
                    public void onNext(Model<Integer> model) {
                        if (model.code == 1) {
                            // model.data is unboxed from Integer into int here, so a code-1 answer
                            // must carry a non-null count.
                            supplierCount = model.data;
                            requestCountSuccess.onNext(true);
                        }
                    }
                });
    }


    /**
     * Returns 0 until the first successful count request.
     */
    public int getSupplierCount() {
        return supplierCount;
    }
}
