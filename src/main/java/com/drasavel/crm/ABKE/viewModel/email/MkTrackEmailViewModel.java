/*
 * Loads the tracking list for one marketing email recipient entry, identified by mkEmailToId, one
 * page at a time. emailTrackList stamps the current page on the public request model, serializes
 * it with Gson and calls mkEmailTrackList on an IO thread, handling the reply on the main thread.
 * On code 1, rows are appended to the inherited dataList and refreshSource emits; an empty page
 * also calls setDataLoadover(true) and clears the list when it is page 1. A null list flags page 1
 * through loadNoDataSubject. requestStatus receives start, then finish or errorRepeat.
 */
package com.drasavel.crm.ABKE.viewModel.email;

import com.drasavel.crm.abker.viewmodel.email.TrackEmailListModel;

import com.google.gson.Gson;
import com.drasavel.crm.abker.base.viewModel.ListViewModel;
import com.drasavel.crm.abker.model.ListModel;
import com.drasavel.crm.abker.request.Request;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Collection;

public class MkTrackEmailViewModel<TrackEmailListModel> extends ListViewModel<TrackEmailListModel> {
    /**
     * Callers set mkEmailToId here before requesting, and emailTrackList overwrites page. Because
     * mkEmailToId defaults to 0 rather than null, it is always serialized.
     */
    public MkTrackEmailModel model =new MkTrackEmailModel();

    @Override
    public void requestListData() {
        emailTrackList();
    }

    public void emailTrackList() {
        // For page 3 and mkEmailToId 7, the body is {"mkEmailToId":7,"page":3}.
        model.setPage(currentPage);
        String params = new Gson().toJson(model);
        requestStatus.onNext(RequestStatus.start);
        Request.emailService.mkEmailTrackList(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<ListModel<com.drasavel.crm.abker.viewmodel.email.TrackEmailListModel>>() {
                    @Override
                    public void onNext(ListModel<com.drasavel.crm.abker.viewmodel.email.TrackEmailListModel> model) {
                        if (model.code == 1) {
                            if (model.data != null) {
                                // An empty page calls setDataLoadover(true). dataList is cleared
                                // only when the page is 1, and the addAll that follows adds
                                // nothing.
                                if (model.data.size() == 0) {
                                    setDataLoadover(true);
                                    if (getCurrentPage() == 1) {
                                        dataList.clear();
                                    }
                                    dataList.addAll((Collection<? extends TrackEmailListModel>) model.data);
                                } else {
                                    dataList.addAll((Collection<? extends TrackEmailListModel>) model.data);
                                }
                                refreshSource.onNext(true);
                            } else {
                                // A null data list emits on loadNoDataSubject only for page 1. It
                                // skips refreshSource.
                                if (currentPage == 1) {
                                    loadNoDataSubject.onNext(true);
                                }
                                setDataLoadover(true);
                            }
                        }
                        requestStatus.onNext(RequestStatus.finish);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure emits errorRepeat and leaves dataList unchanged.
                        requestStatus.onNext(RequestStatus.errorRepeat);
                    }
                });
    }


    /**
     * This class has no declared constructor, so it starts as mkEmailToId 0 and page 1.
     */
    public static class MkTrackEmailModel{
        private Integer mkEmailToId=0;
        private Integer page=1;

        public Integer getMkEmailToId() {
            return mkEmailToId;
        }

        public void setMkEmailToId(Integer mkEmailToId) {
            this.mkEmailToId=mkEmailToId;
        }

        public Integer getPage() {
            return page;
        }

        public void setPage(Integer page) {
            this.page = page;
        }
    }
}
