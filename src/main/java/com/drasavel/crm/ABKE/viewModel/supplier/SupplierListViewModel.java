/*
 * Pages through a filtered supplier list and fetches the matching total, both by serializing the
 * shared filterInfo to JSON and sending that string to the service. requestListData delegates to
 * getOrderList, which writes the inherited currentPage into the filter, appends each returned page
 * to dataList and signals refreshSource, and an empty page sets the load-over flag.
 * findSupplierCount2 sends the same filter and emits on requestCountSuccess once supplierCount
 * holds the total. Both responses are observed on the Android main thread.
 */
package com.drasavel.crm.ABKE.viewModel.supplier;

import com.google.gson.Gson;
import com.drasavel.crm.ABKE.base.viewModel.ListViewModel;
import com.drasavel.crm.ABKE.model.ListModel;
import com.drasavel.crm.ABKE.model.Model;
import com.drasavel.crm.ABKE.modelbean.supplier.SupplierFilterModel;
import com.drasavel.crm.ABKE.modelbean.supplier.SupplierListModel;
import com.drasavel.crm.ABKE.request.Request;
import com.drasavel.crm.ABKE.request.RequestStatus;
import com.drasavel.crm.ABKE.request.SimpleObserver;
import com.drasavel.crm.ABKE.utils.MyLog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.Collection;

public class SupplierListViewModel<SupplierListViewModel> extends ListViewModel<SupplierListViewModel> {

    /**
     * Filter shared by the list and count requests; callers edit it before requesting, and
     * getOrderList overwrites its page each time.
     */
    public SupplierFilterModel filterInfo = new SupplierFilterModel();
    private int supplierCount;
    /**
     * Emits true only after supplierCount has been updated from a code 1 count response.
     */
    public PublishSubject<Boolean> requestCountSuccess = PublishSubject.create();

    @Override
    public void requestListData() {
        getOrderList();
    }

    public void getOrderList(){
        Gson gson =  new Gson();
        // The page must be set before toJson, because the JSON string is all that is sent; with
        // currentPage 3 the serialized filter carries page 3.
        filterInfo.setPage(currentPage);
        String filterInfoStr = gson.toJson(filterInfo);
        MyLog.d("ljk","筛选条件是" + filterInfoStr);
        requestStatus.onNext(RequestStatus.start);
        Request.supplierService.findSupplierList2(filterInfoStr)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<ListModel<SupplierListModel>>() {
                    @Override
                    public void onNext(ListModel<SupplierListModel> value) {
                        if (value.code == 1) {
                            // An empty page means there is no more data, so the load-over flag is
                            // set and dataList is emptied when this was page 1; the addAll after
                            // that adds nothing. Non-empty pages are appended to what dataList
                            // already holds.
                            if (value.data.size() == 0) {
                                setDataLoadover(true);
                                if (getCurrentPage() == 1) {
                                    dataList.clear();;
                                }
                                dataList.addAll((Collection<? extends SupplierListViewModel>) value.data);
                            } else {
                                dataList.addAll((Collection<? extends SupplierListViewModel>) value.data);
                            }
                            // refreshSource fires only for code 1, while the finish status below
                            // is sent for any code.
                            refreshSource.onNext(true);
                        }
                        requestStatus.onNext(RequestStatus.finish);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Runs SimpleObserver's own error handling first, then logs the error
                        // text.
                        super.onError(e);
                        MyLog.d(e.toString());
                    }
                });
    }

    public void findSupplierCount2() {
        // Serializes the filter as it stands, including whatever page getOrderList last wrote into
        // it.
        String filterInfoStr = new Gson().toJson(filterInfo);
        Request.supplierService.findSupplierCount2(filterInfoStr)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Model<Integer>>() {
                    @Override
                    public void onNext(Model<Integer> value) {
                        if (value.code == 1) {
                            supplierCount = value.data;
                            requestCountSuccess.onNext(true);
                        }
                    }
                });
    }

    public int getSupplierCount() {
        return supplierCount;
    }


}
