/*
 * Drives the filterable inquiry list: filterInfo holds the criteria, and both requests serialize
 * it to JSON with Gson. getBusinessList copies currentPage into filterInfo, emits start, fetches a
 * page on an IO thread, merges it into dataList on the main thread, then emits finish.
 * getBusinessCount sends the same filter, stores the total in count and pushes true on
 * requestCountSuccess.
 */
package com.drasavel.crm.abker.viewmodel.business.sharebusiness;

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
 * 业务模块，可以筛选的询盘列表
 */
public class BusinessListViewModel<BusinessListBean> extends ListViewModel<BusinessListBean> {
    /**
     * Emits only when a count reply has code 1, and only after count has been updated, so a
     * subscriber can read getCount() right away.
     */
    public PublishSubject<Boolean> requestCountSuccess= PublishSubject.create();
    /**
     * Shared by both requests; change it before calling requestListData or getBusinessCount so
     * that the new criteria are sent.
     */
    public BusinessFilterModel filterInfo = new BusinessFilterModel();
    private int count;

    @Override
    public void requestListData() {
        getBusinessList();
    }

    /**
     * 请求询盘个数
     */
    public void getBusinessCount(){
        Gson gson=new Gson();
        // The JSON also carries the page field, holding the page of the last list request.
        String json=gson.toJson(filterInfo);
        Request.businessService. selectInquiryCount(json)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Model<Integer>>() {
                    @Override
                    public void onNext(Model<Integer> model) {
                        if (model.code==1){
                            setCount(model.data);
                            requestCountSuccess.onNext(true);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                    // An error here leaves count unchanged and emits nothing on
                    // requestCountSuccess.
                    @Override
                    public void onError(Throwable e) {
                    }
                });

    }
    private void getBusinessList() {
        Gson gson = new Gson();
        // Must come before toJson, or the JSON would carry the previous page.
        filterInfo.setPage(currentPage);
        String json = gson.toJson(filterInfo);
        MyLog.d("ljk", "全部客户的筛选条件是" + json);
        //加载界面页
        requestStatus.onNext(RequestStatus.start);
        // The bean type is fully qualified in the observer because the class's type parameter is
        // also named BusinessListBean.
        Request.businessService.selectInquiryList2(json)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<ListModel<com.drasavel.crm.abker.modelbean.business.BusinessListBean>>() {
                    @Override
                    public void onNext(ListModel<com.drasavel.crm.abker.modelbean.business.BusinessListBean> model) {
                        if (model.code == 1) {
                            // Page 1 clears the old rows first; an empty page ends paging.
                            if (getCurrentPage() == 1) {
                                dataList.clear();
                            }
                            if (model.data.size() == 0) {
                                setDataLoadover(true);
                                dataList.addAll((Collection<? extends BusinessListBean>) model.data);
                            } else {
                                dataList.addAll((Collection<? extends BusinessListBean>) model.data);
                            }
                            refreshSource.onNext(true);
                        }
                        // This is the only place finish is emitted for the list request, since
                        // this observer has no onError override.
                        requestStatus.onNext(RequestStatus.finish);
                    }
                });
    }
    /**
     * Stays 0 until the first count reply with code 1.
     */
    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
