/*
 * Loads the inquiry email list one page at a time. requestListData delegates to emailList, which
 * copies the inherited currentPage into a request model, serializes it with Gson and calls the
 * inquiry list endpoint on an IO thread, then handles the reply on the Android main thread. A
 * reply with code 1 replaces dataList on page 1 and appends to it on later pages, then emits on
 * refreshSource. requestStatus receives start before the call and then either finish after a reply
 * or errorRepeat on failure.
 */
package com.drasavel.crm.ABKE.viewModel.email;

import com.google.gson.Gson;
import com.drasavel.crm.abker.base.viewModel.ListViewModel;
import com.drasavel.crm.abker.model.ListModel;
import com.drasavel.crm.abker.request.Request;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Collection;

public class InquiryEmailViewModel<EmailListModel> extends ListViewModel<EmailListModel> {

    /**
     * The same request body is reused across calls; emailList overwrites only its page field
     * before each request.
     */
    private InquiryEmailModel appEmailVoModel=new InquiryEmailModel();

    @Override
    public void requestListData() {
        emailList();
    }

    public void emailList() {
        // Writing the private field directly is legal because InquiryEmailModel is nested in this
        // class. On page 2 the serialized body becomes {"page":2}.
        appEmailVoModel.page=currentPage;
        String params = new Gson().toJson(appEmailVoModel);
        requestStatus.onNext(RequestStatus.start);
        Request.emailService.inquiryEmailList(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<ListModel<com.drasavel.crm.abker.modelbean.email.EmailListModel>>() {
                    @Override
                    public void onNext(ListModel<com.drasavel.crm.abker.modelbean.email.EmailListModel> model) {
                        // A reply whose code is not 1 leaves dataList and every subject untouched,
                        // but it still reaches the finish status below.
                        if (model.code == 1) {
                            if (model.data != null) {
                                // An empty page calls setDataLoadover(true). On page 1 it also
                                // clears dataList, so an empty first page shows nothing, while
                                // later empty pages keep the rows already loaded.
                                if (model.data.size() == 0) {
                                    setDataLoadover(true);
                                    if (getCurrentPage() == 1) {
                                        dataList.clear();
                                    }
                                    // This is an unchecked cast to the class type parameter, which
                                    // shares the name EmailListModel; that is why the response
                                    // bean is spelled with its full package name above.
                                    dataList.addAll((Collection<? extends EmailListModel>) model.data);
                                } else {
                                    if (getCurrentPage() == 1) {
                                        dataList.clear();
                                    }
                                    dataList.addAll((Collection<? extends EmailListModel>) model.data);
                                }
                                refreshSource.onNext(true);
                            } else {
                                // A null data list emits on loadNoDataSubject only for page 1. It
                                // does not emit on refreshSource.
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
                        // Any network or parsing failure emits errorRepeat in place of finish.
                        requestStatus.onNext(RequestStatus.errorRepeat);
                    }
                });
    }

    public static class InquiryEmailModel {
        private Integer page = 1;

        public InquiryEmailModel() {
        }

        public InquiryEmailModel(Integer page) {
            this.page = page;
        }

        public Integer getPage() {
            return page;
        }

        public void setPage(Integer page) {
            this.page = page;
        }
    }
}
