/*
 * Loads a paged list of offers and an offer count, both filtered by one shared OfferFilterModel.
 * requestListData goes straight to getOfferList. That method copies currentPage into the filter,
 * serializes it, posts start and, on a code-1 response, merges the page into dataList and fires
 * refreshSource. finish is posted for any response or error. getOfferCount serializes the same
 * filter, stores the count and emits true on a code-1 response. Both requests deliver their
 * results on the main thread.
 */
package com.drasavel.crm.abker.viewmodel.offer.shareoffer;

import com.google.gson.Gson;
import com.drasavel.crm.abker.base.viewModel.ListViewModel;
import com.drasavel.crm.abker.model.ListModel;
import com.drasavel.crm.abker.model.Model;
import com.drasavel.crm.abker.request.Request;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.MyLog;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.Collection;

/**
 * The type parameter is named OfferListBean, so inside this class that name means the type
 * variable. That is why the response type below is written with its full package name and its data
 * is cast when added to dataList.
 */
public class OfferListViewModel<OfferListBean> extends ListViewModel<OfferListBean> {


    /**
     * Zero until a code-1 count response arrives.
     */
    private int count;
    /**
     * Public and shared by both requests; callers change its fields before asking for data.
     */
    public OfferFilterModel filterInfo;
    public PublishSubject<Boolean> requestCountSuccess = PublishSubject.create();

    public OfferListViewModel() {
        filterInfo = new OfferFilterModel();
    }

    /*-------------------------------View相关--------------------------------------*/

    @Override
    public void requestListData() {
        getOfferList();
    }
    /*-------------------------------数据获取--------------------------------------*/
    /**
     * 获取报价数目
     */
    public void getOfferCount() {
        Gson gson = new Gson();
        // The filter is serialized as it stands, including whatever page the last list request
        // wrote into it.
        String parram = gson.toJson(filterInfo);
        Request.offerService.selectQuotedCount(parram).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Model<Integer>>() {
            @Override
            public void onNext(Model<Integer> integerModel) {
                // Non-1 codes and errors emit nothing, so subscribers to requestCountSuccess get
                // no signal on failure.
                if (integerModel.code == 1) {
                    setCount(integerModel.data);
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


    /**
     * @function 获取报价列表
     */
    private void getOfferList() {
        MyLog.d("devlog", "getOfferList");
        Gson gson = new Gson();
        // The page is written into the filter before serializing, so the JSON carries the current
        // page, e.g. currentPage 3 sends "page":3.
        filterInfo.setPage(currentPage);
        String parram = gson.toJson(filterInfo);
        MyLog.d("devlog", "全部客户的筛选条件是" + parram);
        requestStatus.onNext(RequestStatus.start);
        Request.offerService.selectQuotedList2(parram).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ListModel<com.drasavel.crm.abker.modelbean.offer.OfferListBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ListModel<com.drasavel.crm.abker.modelbean.offer.OfferListBean> offerListModelListModel) {
                if (offerListModelListModel.code == 1) {
                    // Page 1 clears the list first; an empty page marks loading as over.
                    if (getCurrentPage() == 1) {
                        dataList.clear();
                    }
                    // An empty page still goes through addAll, adding nothing.
                    if (offerListModelListModel.data.size() == 0) {
                        setDataLoadover(true);
                        dataList.addAll((Collection<? extends OfferListBean>) offerListModelListModel.data);
                    } else {
                        dataList.addAll((Collection<? extends OfferListBean>) offerListModelListModel.data);
                    }
                    // Fires only on code 1, after dataList has been updated.
                    refreshSource.onNext(true);
                }
                // Posted for every response, whatever its code.
                requestStatus.onNext(RequestStatus.finish);
            }

            @Override
            public void onError(Throwable e) {
                // On error the list is left unchanged and only the loading status is closed.
                requestStatus.onNext(RequestStatus.finish);
            }

            @Override
            public void onComplete() {

            }
        });
    }
    /*-------------------------------工具--------------------------------------*/

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
