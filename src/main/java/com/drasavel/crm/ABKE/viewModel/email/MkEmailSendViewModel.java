/*
 * Loads, one page at a time, the list that mkEmailToList returns for the mkEmailId set on the
 * public appEmailVoModel. emailList stamps the current page, serializes the model with Gson, calls
 * the endpoint on an IO thread and handles the reply on the main thread. On code 1, rows are
 * appended to the inherited dataList and refreshSource emits; an empty page also calls
 * setDataLoadover(true), and on page 1 it clears the list. requestStatus receives start, then
 * finish or errorRepeat.
 */
package com.drasavel.crm.ABKE.viewModel.email;

import com.google.gson.Gson;
import com.drasavel.crm.ABKE.base.viewModel.ListViewModel;
import com.drasavel.crm.ABKE.model.ListModel;
import com.drasavel.crm.ABKE.request.Request;
import com.drasavel.crm.ABKE.request.RequestStatus;
import com.drasavel.crm.ABKE.request.SimpleObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Collection;

public class MkEmailSendViewModel<EmailListModel> extends ListViewModel<EmailListModel> {

    /**
     * Callers set mkEmailId here before requesting. If it stays null, Gson omits it and the body
     * is {"page":N}.
     */
    public AppEmailVoModel appEmailVoModel=new AppEmailVoModel();

    @Override
    public void requestListData() {
        emailList();
    }

    public void emailList() {
        appEmailVoModel.page=currentPage;
        String params = new Gson().toJson(appEmailVoModel);
        requestStatus.onNext(RequestStatus.start);
        Request.emailService.mkEmailToList(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<ListModel<MkEmailToListModel>>() {
                    @Override
                    public void onNext(ListModel<MkEmailToListModel> model) {
                        if (model.code == 1) {
                            if (model.data != null) {
                                // An empty page calls setDataLoadover(true). dataList is cleared
                                // only when this empty page is page 1; otherwise the earlier rows
                                // remain.
                                if (model.data.size() == 0) {
                                    setDataLoadover(true);
                                    if (getCurrentPage() == 1) {
                                        dataList.clear();
                                    }
                                    dataList.addAll((Collection<? extends EmailListModel>) model.data);
                                } else {
                                    // Non-empty pages are always appended, and page 1 is not
                                    // cleared first in this branch.
                                    dataList.addAll((Collection<? extends EmailListModel>) model.data);
                                }
                                refreshSource.onNext(true);
                            } else {
                                // A null list flags page 1 through loadNoDataSubject and emits
                                // nothing on refreshSource.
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
                        // A failure emits errorRepeat in place of finish.
                        requestStatus.onNext(RequestStatus.errorRepeat);
                    }
                });
    }



    /**
     * mkEmailId starts as null, while page starts at 1 and is overwritten by emailList before each
     * call.
     */
    public static class AppEmailVoModel {
        private Integer mkEmailId;
        private Integer page = 1;

        public AppEmailVoModel() {
        }

        public Integer getMkEmailId() {
            return mkEmailId;
        }

        public void setMkEmailId(Integer mkEmailId) {
            this.mkEmailId=mkEmailId;
        }

        public Integer getPage() {
            return page;
        }

        public void setPage(Integer page) {
            this.page = page;
        }
    }
}
