/*
 * Pages through products that match a keyword. Each request copies keyword and the base class's
 * currentPage into filterInfo, serializes it with Gson, and adds the reply's rows to dataList,
 * clearing it first on page 1. An empty page sets the load-over flag instead of adding rows.
 */
package com.drasavel.crm.abker.viewmodel.prodt;

import com.google.gson.Gson;
import com.drasavel.crm.abker.base.viewModel.ListViewModel;
import com.drasavel.crm.abker.model.ListModel;
import com.drasavel.crm.abker.modelbean.prodt.ProductBean;
import com.drasavel.crm.abker.modelbean.prodt.ProductModelBean;
import com.drasavel.crm.abker.request.Request;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ProductSearchListViewModel extends ListViewModel {
    public ProductModelBean filterInfo = new ProductModelBean();
    /**
     * Copied into filterInfo's query on every request, so a change takes effect on the next
     * requestListData.
     */
    public String keyword = "";

    @Override
    public void requestListData() {
        getProductList();
    }

    private void getProductList() {
        Gson gson = new Gson();
        filterInfo.setQuery(keyword);
        filterInfo.setPage(currentPage);
        String filterjson = gson.toJson(filterInfo);

        requestStatus.onNext(RequestStatus.start);
        Request.prodtService.findProdtListByKeyword(filterjson)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<ListModel<ProductBean>>() {
                    @Override
                    public void onNext(ListModel<ProductBean> listModel) {
                        // Only code 1 touches the list and emits refreshSource, even when the page
                        // is empty; finish is emitted for every reply.
                        if (listModel.code == 1) {
                            if (getCurrentPage() == 1) {
                                dataList.clear();
                            }
                            if (listModel.data.size() == 0) {
                                setDataLoadover(true);
                            } else {
                                dataList.addAll(listModel.data);
                            }
                            refreshSource.onNext(true);
                        }
                        requestStatus.onNext(RequestStatus.finish);
                    }
                });
    }
}
