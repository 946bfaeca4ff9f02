/*
 * Pages through shared offers using filterInfo as the query, appending each page to the inherited
 * dataList and signalling refreshSource so the view redraws. getOfferList serializes the filter
 * with the current page, emits start, and on the main thread appends results and emits finish.
 * getOfferCount sends the same filter to a count query and stores the total for getCount, without
 * touching the loading state.
 */
package com.drasavel.crm.ABKE.viewModel.offer.shareoffer;

import com.google.gson.Gson;
import com.drasavel.crm.ABKE.base.viewModel.ListViewModel;
import com.drasavel.crm.ABKE.model.ListModel;
import com.drasavel.crm.ABKE.model.Model;
import com.drasavel.crm.ABKE.request.Request;
import com.drasavel.crm.ABKE.request.RequestStatus;
import com.drasavel.crm.ABKE.request.SimpleObserver;
import com.drasavel.crm.ABKE.utils.MyLog;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.Collection;

/**
 * The type parameter OfferListBean hides the bean class, so the reply type is written fully
 * qualified and its list is cast to the parameter type before being added.
 */
public class OfferListViewModel<OfferListBean> extends ListViewModel<OfferListBean> {

    /**
     * Built when the view model is built, so creating this view model reads the current user.
     */
    public OfferFilterModel filterInfo = new OfferFilterModel();   // 查询条件

    /**
     * Emits true only after count has been updated.
     */
    public PublishSubject<Boolean>  requestCountSuccess     = PublishSubject.create();

    @Override
    public void requestListData() {
        getOfferList();
    }

    /**
     * Uses whatever page the filter last held; errors are dropped and leave count unchanged.
     */
    public void getOfferCount() {
        String filterStr = new Gson().toJson(filterInfo);
        Request.offerService.selectQuotedCount(filterStr).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Model<Integer>>() {

                    @Override
                    public void onNext(Model<Integer> data) {
                        if (data.code == 1) {
                            // The Integer payload is unboxed into the int count.
                            setCount( data.data );
                            requestCountSuccess.onNext(true);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }

    private void getOfferList() {
        MyLog.d("ljk", "getOfferList");
        Gson gson = new Gson();
        // Setting the page before serializing makes the JSON carry the page being requested, e.g.
        // page 2 after one page has loaded.
        filterInfo.setPage(currentPage);
        String filterJson = gson.toJson(filterInfo);
        MyLog.d("ljk", "全部客户的筛选条件是" + filterJson);
        requestStatus.onNext(RequestStatus.start);
        Request.offerService.selectQuotedList2(filterJson).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ListModel<com.drasavel.crm.ABKE.modelbean.offer.OfferListBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        requestStatus.onNext(RequestStatus.finish);
                    }

                    @Override
                    public void onNext(ListModel<com.drasavel.crm.ABKE.modelbean.offer.OfferListBean> data) {
                        if (data.code == 1) {
                            // An empty page marks loading as over; on page 1 it also clears the
                            // list, so a reload with no results leaves it empty.
                            if (data.data.size() == 0) {
                                setDataLoadover(true);
                                if (getCurrentPage() == 1) {
                                    dataList.clear();
                                }
                                dataList.addAll((Collection<? extends OfferListBean>) data.data);
                            } else {
                                dataList.addAll((Collection<? extends OfferListBean>) data.data);
                            }
                            // Emitted for empty and non-empty pages alike, after the list has been
                            // changed.
                            refreshSource.onNext(true);
                        }
                        // Both onNext and onError emit finish, so a failed request also ends
                        // the loading state started above.
                        requestStatus.onNext(RequestStatus.finish);
                    }
                });
    }

    /**
     * Stays 0 until a count reply with code 1 arrives.
     */
    private int count=0;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
