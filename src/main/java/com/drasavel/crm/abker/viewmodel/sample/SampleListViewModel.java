/*
 * Loads pages of samples and a total sample count from the server, using one shared filter.
 * requestListData, the ListViewModel override, runs getSampleList. getSampleList copies the
 * current page into filterInfo, sends the filter as JSON and merges the result into dataList,
 * signalling requestStatus and refreshSource. querySampleCount sends the same filter, stores the
 * count and then publishes on requestCountSuccess.
 */
package com.drasavel.crm.abker.viewmodel.sample;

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

public class SampleListViewModel<SampleListItemModel> extends ListViewModel<SampleListItemModel> {
    /**
     * This field is public and mutable. Callers change the filter here, and the next list or count
     * request sends whatever the filter then holds.
     */
    public SampleFilterModel filterInfo = new SampleFilterModel();

    /**
     * Emits true only after sampleCount has been updated, so subscribers can read getSampleCount
     * inside their handler.
     */
    public PublishSubject<Boolean> requestCountSuccess = PublishSubject.create();

    public SampleListViewModel() {

    }

    @Override
    public void requestListData() {
        getSampleList();

    }


    public void getSampleList() {

        Gson gson = new Gson();
        // The page must be copied in before serializing, or the JSON would carry the page left by
        // an earlier call.
        filterInfo.setPage(currentPage);
        String filterInfoStr = gson.toJson(filterInfo);

        MyLog.d("ljk", "筛选条件是" + filterInfoStr);


        // The start status is emitted on the calling thread, before the request is scheduled.
        requestStatus.onNext(RequestStatus.start);
        // The type parameter shadows the item class, so the response type is fully qualified.
        Request.sampleService.findSampleListRequest(filterInfoStr).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<ListModel<com.drasavel.crm.abker.viewmodel.sample.SampleListItemModel>>() {

                    @Override
                    public void onNext(ListModel<com.drasavel.crm.abker.viewmodel.sample.SampleListItemModel> m) {

                        if (m.code == 1) {
                            // Page 1 replaces the list and later pages append to it. For example,
                            // a refresh after pages 1 to 3 have loaded first clears all their
                            // items.
                            if (getCurrentPage() == 1) {
                                dataList.clear();
                            }
                            // An empty page sets the load-over flag, and the addAll in this branch
                            // then adds nothing.
                            if (m.data.size() == 0) {
                                setDataLoadover(true);
                                // This cast is unchecked: the type parameter is erased, so the
                                // items are stored as the response's item objects.
                                dataList.addAll((Collection<? extends SampleListItemModel>) m.data);
                            } else {
                                dataList.addAll((Collection<? extends SampleListItemModel>) m.data);
                            }

                            // refreshSource fires only for code 1, after dataList already holds
                            // the merged items.
                            refreshSource.onNext(true);
                        }
                        // The finish status follows every delivered response, including codes
                        // other than 1, and in that case the list is left unchanged.
                        requestStatus.onNext(RequestStatus.finish);

                    }

                });
    }


    /**
     * Does not set the page, so the JSON carries whatever page the last getSampleList or setPage
     * call left in filterInfo.
     */
    public void querySampleCount() {
        Gson gson = new Gson();

        String filterInfoStr = gson.toJson(filterInfo);

        Request.sampleService.findSampleCountRequest(filterInfoStr)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Model<Integer>>() {

                    @Override
                    public void onNext(Model<Integer> m) {

                        // Any code other than 1 leaves sampleCount as it was and emits nothing.
                        if (m.code == 1) {
                            sampleCount = m.data;
                            requestCountSuccess.onNext(true);
                        }


                    }


                });
    }

    /**
     * Holds 0 until a count request succeeds.
     */
    private int sampleCount;

    public int getSampleCount() {
        return sampleCount;
    }

    public void setSampleCount(int sampleCount) {
        this.sampleCount = sampleCount;
    }
}
