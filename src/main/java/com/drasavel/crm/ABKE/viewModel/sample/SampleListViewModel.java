/*
 * Loads the sample list page by page and counts matching samples, sending filterInfo as JSON in
 * both cases. requestListData goes to getSampleList, which copies the inherited currentPage into
 * the filter and signals start. It then fetches on an IO thread and, on the main thread, fills
 * dataList and signals refreshSource and then finish. querySampleCount sends the same filter,
 * stores the total and signals requestCountSuccess.
 */
package com.drasavel.crm.ABKE.viewModel.sample;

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

public class SampleListViewModel<SampleListItemModel> extends ListViewModel<SampleListItemModel> {

    /**
     * Built along with the view model, so creating this view model also reads the logged-in user.
     * Callers change its fields before requesting.
     */
    public SampleFilterModel filterInfo = new SampleFilterModel();

    public PublishSubject<Boolean> requestCountSuccess = PublishSubject.create();

    @Override
    public void requestListData() {
        getSampleList();
    }

    public void getSampleList() {
        Gson gson = new Gson();
        // Set before serialization because the JSON is a snapshot. With currentPage 3 the body
        // carries "page":3.
        filterInfo.setPage(currentPage);
        String filterJson = gson.toJson(filterInfo);
        MyLog.d("ljk", "筛选条件是" + filterJson);
        requestStatus.onNext(RequestStatus.start);
        Request.sampleService.findSampleListRequest(filterJson)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<ListModel<com.drasavel.crm.ABKE.viewModel.sample.SampleListItemModel>>() {
                    @Override
                    public void onNext(ListModel<com.drasavel.crm.ABKE.viewModel.sample.SampleListItemModel> model) {
                        if (model.code == 1) {
                            // An empty page marks loading done and, on page 1, empties the list so
                            // a filter with no matches shows nothing. A non-empty page is
                            // appended.
                            if (model.data.size() == 0) {
                                setDataLoadover(true);
                                if (getCurrentPage() == 1)
                                    dataList.clear();
                                dataList.addAll((Collection<? extends SampleListItemModel>) model.data);
                            } else {
                                dataList.addAll((Collection<? extends SampleListItemModel>) model.data);
                            }
                            refreshSource.onNext(true);
                        }
                        // Sent even when code is not 1, so loading ends while the list stays as it
                        // was.
                        requestStatus.onNext(RequestStatus.finish);
                    }
                });
    }

    private int sampleCount;


    public void querySampleCount() {
        Gson gson = new Gson();
        // Page is not set here, so the body carries the page last written by getSampleList, or 1
        // before any list request.
        String filterJson = gson.toJson(filterInfo);
        Request.sampleService.findSampleCountRequest(filterJson)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Model<Integer>>() {
                    @Override
                    public void onNext(Model<Integer> model) {
                        if (model.code == 1) {
                            // On a code other than 1, sampleCount keeps its old value (0 if never
                            // set) and no signal is sent.
                            sampleCount = model.data;
                            requestCountSuccess.onNext(true);
                        }
                    }
                });
    }

    public int getSampleCount() {
        return sampleCount;
    }

    public void setSampleCount(int sampleCount) {
        this.sampleCount = sampleCount;
    }
}
