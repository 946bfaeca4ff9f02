/*
 * Lists all business records matching a filter and separately fetches their total count. Both
 * requests serialize the public filterInfo to JSON with Gson, and both handle results on the main
 * thread. getBusinessList copies currentPage into the filter, appends each page to the inherited
 * dataList and updates the load-over flag, refreshSource and requestStatus. getBusinessCount
 * stores the total and fires requestCountSuccess. The count request reports no status, and its
 * errors are dropped.
 */
package com.drasavel.crm.ABKE.viewModel.business.sharebusiness;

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

/**
 * Description:全部商机列表ViewModel
 */
public class BusinessListViewModel<BusinessListBean> extends ListViewModel<BusinessListBean> {

    /**
     * Public so the screen can edit criteria directly; each request reads its state at call time.
     */
    public BusinessFilterModel filterInfo;
    /**
     * Fires only after a code-1 count response has been stored, so getCount is current when
     * listeners run.
     */
    public PublishSubject<Boolean> requestCountSuccess = PublishSubject.create();//商机总数请求成功
    private int count;

    public BusinessListViewModel() {
        // Building the filter reads the current user, so constructing this view model needs a
        // logged-in user.
        filterInfo = new BusinessFilterModel();
    }

    @Override
    public void requestListData() {
        getBusinessList();
    }

    /**
     * Sends the filter as it stands, including the page last written by getBusinessList, and emits
     * nothing on requestStatus.
     */
    public void getBusinessCount() {
        Gson gson = new Gson();
        String json = gson.toJson(filterInfo);
        Request.businessService.selectInquiryCount(json)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Model<Integer>>() {
                    @Override
                    public void onNext(Model<Integer> model) {
                        if (model.code == 1) {
                            // data is unboxed into an int, so a code-1 response with null data
                            // throws here instead of storing a count.
                            setCount(model.data);
                            requestCountSuccess.onNext(true);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                    // Failures are ignored: count and requestCountSuccess stay unchanged and
                    // nothing is emitted.
                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }

    private void getBusinessList() {
        Gson gson = new Gson();
        // Set before toJson because the JSON is a snapshot; for example, on currentPage 3 the sent
        // filter carries page 3.
        filterInfo.setPage(currentPage);
        String filterStr = gson.toJson(filterInfo);
        // Logs the full filter JSON on every list request.
        MyLog.d("ljk", "全部客户的筛选条件是" + filterStr);
        requestStatus.onNext(RequestStatus.start);
        Request.businessService.selectInquiryList2(filterStr)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<ListModel<com.drasavel.crm.ABKE.modelbean.business.BusinessListBean>>() {
                    @Override
                    public void onNext(ListModel<com.drasavel.crm.ABKE.modelbean.business.BusinessListBean> model) {
                        if (model.code == 1) {
                            // An empty page stops paging and, on page 1, empties the list so a
                            // filter with no matches shows nothing.
                            if (model.data.size() == 0) {
                                setDataLoadover(true);
                                if (getCurrentPage() == 1) {
                                    dataList.clear();
                                }
                                dataList.addAll((Collection<? extends BusinessListBean>) model.data);
                            } else {
                                // A non-empty page is appended without clearing, even on page 1:
                                // 20 rows already shown plus a 20-row page 1 make 40.
                                dataList.addAll((Collection<? extends BusinessListBean>) model.data);
                            }
                            refreshSource.onNext(true);
                        }
                        // Emitted after every response, whether or not the code was 1.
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
