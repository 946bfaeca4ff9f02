/*
 * Loads the product list page by page and, separately, the number of products that match the same
 * filter. Both requests serialize filterInfo with Gson, and the list request first writes
 * currentPage into it. Rows go into the base class's dataList, with page 1 replacing earlier rows,
 * and each code 1 list reply emits refreshSource. The count is stored in count and announced on
 * requestCountSuccess.
 */
package com.drasavel.crm.abker.viewmodel.prodt;

import com.google.gson.Gson;
import com.drasavel.crm.abker.base.viewModel.ListViewModel;
import com.drasavel.crm.abker.model.ListModel;
import com.drasavel.crm.abker.model.Model;
import com.drasavel.crm.abker.request.Request;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.MyLog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.Collection;

/**
 * 产品列表的ViewModel，分页更新
 */
public class ProdtListViewModel<ProdtListBean> extends ListViewModel<ProdtListBean> {

    private int count; //全部产品的个数
    public ProdtFilterModel filterInfo = new ProdtFilterModel();
    public PublishSubject<Boolean> requestCountSuccess = PublishSubject.create();

    @Override
    public void requestListData() {
        getProdtList();
    }

    /**
     * 筛选产品上的个数
     *
     */
    public void getProdtCount() {
        // Sends filterInfo as it stands, including the page last written by getProdtList. Only a
        // code 1 reply updates count and emits; errors and other codes are dropped silently
        // because onError and onComplete are empty.
        Gson gson = new Gson();
        String filterjson = gson.toJson(filterInfo);

        Request.prodtService.findProdtCount2(filterjson)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Model<Integer>>() {
                    @Override
                    public void onNext(Model<Integer> model) {
                        if (model.code.intValue() == 1) {
                            setCount(model.data);
                            requestCountSuccess.onNext(true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 获取产品列表
     */
    private void getProdtList() {
        // Page 1 empties dataList before adding rows, and later pages append to it. A reply with
        // no rows sets the load-over flag. refreshSource fires for every code 1 reply, and other
        // codes leave the list unchanged and only emit finish.
        Gson gson = new Gson();
        filterInfo.setPage(currentPage);
        String filterjson = gson.toJson(filterInfo);
        MyLog.d("dev","全部客户的筛选条件是"+filterjson);
        requestStatus.onNext(RequestStatus.start);

        Request.prodtService.findProdtList2(filterjson)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<ListModel<com.drasavel.crm.abker.modelbean.prodt.ProdtListBean>>() {
                    @Override
                    public void onNext(ListModel<com.drasavel.crm.abker.modelbean.prodt.ProdtListBean> model) {
                        if (model.code == 1) {
                            // Page 1 clears the list first; an empty page marks loading as over.
                            if (getCurrentPage() == 1) {
                                dataList.clear();
                            }
                            if (model.data.size() == 0) {
                                setDataLoadover(true);
                                dataList.addAll((Collection<? extends ProdtListBean>) model.data);
                            } else {
                                dataList.addAll((Collection<? extends ProdtListBean>) model.data);
                            }
                            refreshSource.onNext(true);
                        }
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
