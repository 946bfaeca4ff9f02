/*
 * Pages through products and counts them under the category filter in filterInfo. requestListData
 * goes to getProdtList, which writes currentPage into the filter, posts it as JSON, appends the
 * returned rows to dataList and emits refreshSource. getProdtCount posts the same filter, stores
 * the total in count and emits requestCountSuccess. The type parameter is named ProdtListBean and
 * hides the bean class, so the response uses the fully qualified name and the rows are cast on
 * entry to dataList.
 */
package com.drasavel.crm.ABKE.viewModel.prodt;

import com.google.gson.Gson;
import com.drasavel.crm.ABKE.base.viewModel.ListViewModel;
import com.drasavel.crm.ABKE.model.ListModel;
import com.drasavel.crm.ABKE.model.Model;
import com.drasavel.crm.ABKE.request.Request;
import com.drasavel.crm.ABKE.request.RequestStatus;
import com.drasavel.crm.ABKE.request.SimpleObserver;
import com.drasavel.crm.ABKE.utils.MyLog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.Collection;

public class ProdtListViewModel<ProdtListBean> extends ListViewModel<ProdtListBean> {

    /**
     * 当前筛选信息
     */
    public ProdtFilterModel filterInfo = new ProdtFilterModel();
    /**
     * The last total from getProdtCount, 0 until one succeeds.
     */
    private int count;
    public PublishSubject<Boolean> requestCountSuccess = PublishSubject.create();

    @Override
    public void requestListData() {
        getProdtList();
    }
    public void getProdtCount(){
        Gson gson=new Gson();
        String filterInfoJson = gson.toJson(filterInfo);
        // Emits no requestStatus, so the UI shows no loading state for the count.
        Request.prodtService.findProdtCount2(filterInfoJson).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Model<Integer>>() {
                    @Override
                    public void onNext(Model<Integer> integerModel) {
                        // Any other code is ignored, so count keeps its previous value.
                        if (integerModel.code==1){
                            setCount(integerModel.data);
                            requestCountSuccess.onNext(true);
                        }
                    }

                    // Errors and completion are overridden with empty bodies, so a failed count
                    // emits nothing and leaves count as it was.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Reached only through requestListData, so the base class controls when and for which page it
     * runs.
     */
    private void getProdtList() {
        Gson gson = new Gson();
        filterInfo.setPage(currentPage);
        String filterInfoJson = gson.toJson(filterInfo);
        MyLog.d("dbg", "全部客户的筛选条件是" + filterInfoJson);
        requestStatus.onNext(RequestStatus.start);
        Request.prodtService.findProdtList2(filterInfoJson)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<ListModel<com.drasavel.crm.ABKE.modelbean.prodt.ProdtListBean>>() {
                    @Override
                    public void onNext(ListModel<com.drasavel.crm.ABKE.modelbean.prodt.ProdtListBean> prodtListBeanListModel) {
                        if (prodtListBeanListModel.code==1) {
                            // An empty page sets the load-over flag and clears the list only when
                            // it is page 1, so an empty category shows no stale rows.
                            if (prodtListBeanListModel.data.size() == 0) {
                                setDataLoadover(true);
                                if (getCurrentPage() == 1) {
                                    dataList.clear();
                                }
                                dataList.addAll((Collection<? extends ProdtListBean>) prodtListBeanListModel.data);
                            } else {
                                // A non-empty page is appended after the rows already loaded.
                                dataList.addAll((Collection<? extends ProdtListBean>) prodtListBeanListModel.data);
                            }
                            refreshSource.onNext(true);

                        }
                        // finish is emitted for any response code, but refreshSource fires only on
                        // code 1.
                        requestStatus.onNext(RequestStatus.finish);
                    }
                });


    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
