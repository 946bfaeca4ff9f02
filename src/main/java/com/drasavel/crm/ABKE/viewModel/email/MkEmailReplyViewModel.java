/*
 * Loads the reply list one page at a time. requestListData calls emailList, which sets the current
 * page on the public appEmailVoModel, serializes it with Gson and calls the reply list endpoint on
 * an IO thread, observing the result on the main thread. On a code 1 reply, rows are appended to
 * the inherited dataList, which is cleared on page 1 only when that page comes back empty, and
 * refreshSource emits. A null list flags page 1 through loadNoDataSubject. requestStatus receives
 * start, then finish or errorRepeat.
 */
package com.drasavel.crm.ABKE.viewModel.email;

import com.google.gson.Gson;
import com.drasavel.crm.ABKE.base.viewModel.ListViewModel;
import com.drasavel.crm.ABKE.model.ListModel;
import com.drasavel.crm.ABKE.modelbean.email.EmailReplyDetailModel;
import com.drasavel.crm.ABKE.request.Request;
import com.drasavel.crm.ABKE.request.RequestStatus;
import com.drasavel.crm.ABKE.request.SimpleObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Collection;

public class MkEmailReplyViewModel<EmailListModel> extends ListViewModel<EmailListModel> {

    /**
     * This field is public so callers can set email and messageId before the first request; those
     * values are reused for every later page.
     */
    public AppEmailVoModel appEmailVoModel=new AppEmailVoModel();

    @Override
    public void requestListData() {
        emailList();
    }

    public void emailList() {
        appEmailVoModel.page=currentPage;
        // By default Gson omits null fields, so while email and messageId are unset the body is
        // just {"page":1}.
        String params = new Gson().toJson(appEmailVoModel);
        requestStatus.onNext(RequestStatus.start);
        Request.emailService.emailReplyList(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<ListModel<EmailReplyDetailModel>>() {
                    @Override
                    public void onNext(ListModel<EmailReplyDetailModel> model) {
                        if (model.code == 1) {
                            if (model.data != null) {
                                // An empty page calls setDataLoadover(true). On page 1 it also
                                // clears dataList, so an empty first page leaves the list empty.
                                if (model.data.size() == 0) {
                                    setDataLoadover(true);
                                    if (getCurrentPage() == 1) {
                                        dataList.clear();
                                    }
                                    dataList.addAll((Collection<? extends EmailListModel>) model.data);
                                } else {
                                    // Non-empty pages are appended, and page 1 is not cleared
                                    // first in this branch.
                                    dataList.addAll((Collection<? extends EmailListModel>) model.data);
                                }
                                refreshSource.onNext(true);
                            } else {
                                // A null list emits on loadNoDataSubject only for page 1. It skips
                                // refreshSource.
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
                        // A failure emits errorRepeat instead of finish, and the list is left
                        // unchanged.
                        requestStatus.onNext(RequestStatus.errorRepeat);
                    }
                });
    }





    public static class AppEmailVoModel {
        private String email;
        private String messageId;
        private Integer page = 1;

        public AppEmailVoModel() {
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public Integer getPage() {
            return page;
        }

        public void setPage(Integer page) {
            this.page = page;
        }

        public String getMessageId() {
            return messageId;
        }

        public void setMessageId(String messageId) {
            this.messageId = messageId;
        }
    }
}
