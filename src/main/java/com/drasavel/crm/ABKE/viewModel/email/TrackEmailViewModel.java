/*
 * Loads the tracking list of one email, identified by emailId, one page at a time. emailTrackList
 * stamps the current page on the public request model, serializes it with Gson and calls
 * emailTrackList on an IO thread, handling the reply on the main thread. On code 1, rows are
 * appended to the inherited dataList and refreshSource emits; an empty page calls
 * setDataLoadover(true) and clears the list when it is page 1. requestStatus receives start, then
 * finish or errorRepeat.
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

/**
 * 模块名称 邮件跟踪列表
 */

public class TrackEmailViewModel<TrackEmailListModel> extends ListViewModel<TrackEmailListModel> {

    /**
     * Callers set emailId here before requesting. It defaults to 0, so it is always present in the
     * body, for example {"emailId":0,"page":1}.
     */
    public TrackEmailModel model =new TrackEmailModel();

    @Override
    public void requestListData() {
        emailTrackList();
    }

    public void emailTrackList() {
        // The current page is copied in through the setter before each serialization, so a request
        // always sends the page the base class is on.
        model.setPage(currentPage);
        String params = new Gson().toJson(model);
        requestStatus.onNext(RequestStatus.start);
        Request.emailService.emailTrackList(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<ListModel<com.drasavel.crm.abker.viewmodel.email.TrackEmailListModel>>() {
                    @Override
                    public void onNext(ListModel<com.drasavel.crm.abker.viewmodel.email.TrackEmailListModel> model) {
                        if (model.code == 1) {
                            if (model.data != null) {
                                // For an empty page on page 1, dataList is cleared and nothing is
                                // added. On later pages the earlier rows remain.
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
                                // A null data list only calls setDataLoadover(true). In this class
                                // it emits neither loadNoDataSubject nor refreshSource.
                                setDataLoadover(true);
                            }
                        }
                        requestStatus.onNext(RequestStatus.finish);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure emits errorRepeat in place of finish.
                        requestStatus.onNext(RequestStatus.errorRepeat);
                    }
                });
    }

    public static class TrackEmailModel {
        private Integer emailId = 0;
        private Integer page = 1;

        public TrackEmailModel() {
        }

        /**
         * Sets both fields at once, for example new TrackEmailModel(12, 1), which serializes as
         * {"emailId":12,"page":1}.
         */
        public TrackEmailModel(Integer emailId, Integer page) {
            this.emailId = emailId;
            this.page = page;
        }


        public Integer getEmailId() {
            return emailId;
        }

        public void setEmailId(Integer emailId) {
            this.emailId = emailId;
        }

        public Integer getPage() {
            return page;
        }

        public void setPage(Integer page) {
            this.page = page;
        }
    }
}
