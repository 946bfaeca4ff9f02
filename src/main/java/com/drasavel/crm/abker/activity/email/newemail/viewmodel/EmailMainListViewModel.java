/*
 * Loads paged email lists: requestListData, the ListPageModel hook, serializes the stored request
 * filters to JSON, sends them to the email service on an io thread and hands the reply, on the
 * main thread, to formatListModel1. Filters must be set with setRequestData before any page loads;
 * setRequestKeyword edits that same object, so the next load uses the new keyword.
 */
package com.drasavel.crm.abker.activity.email.newemail.viewmodel;

import com.drasavel.crm.abker.base.viewModel.ListPageModel;
import com.drasavel.crm.abker.http.GsonUtils;
import com.drasavel.crm.abker.model.ListModel;
import com.drasavel.crm.abker.modelbean.email.EmailListModel;
import com.drasavel.crm.abker.request.Request;
import com.drasavel.crm.abker.request.SimpleObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class EmailMainListViewModel extends ListPageModel<EmailListModel> {

    /**
     * Held by reference to the object the caller passed in, so page and keyword changes made here
     * are visible to that caller too.
     */
    private EmailMainRequestData requestData;

    @Override
    public void requestListData() {
        // Without filters no request is sent and no list result is delivered.
        if (requestData == null) {
            return;
        }
        emailList();
    }

    public static class EmailMainRequestData {
        private String email;
        private Integer emailFolderId;
        private Integer tagId;
        /**
         * Starts at 1, but emailList always overwrites it with currentPage before serializing.
         */
        private Integer page = 1;
        private String keyword;

        public EmailMainRequestData() {
        }

        public EmailMainRequestData(String email, Integer emailFolderId, Integer tagId, Integer page, String keyword) {
            this.email = email;
            this.emailFolderId = emailFolderId;
            this.tagId = tagId;
            this.page = page;
            this.keyword = keyword;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public Integer getEmailFolderId() {
            return emailFolderId;
        }

        public void setEmailFolderId(Integer emailFolderId) {
            this.emailFolderId = emailFolderId;
        }

        public Integer getTagId() {
            return tagId;
        }

        public void setTagId(Integer tagId) {
            this.tagId = tagId;
        }

        public Integer getPage() {
            return page;
        }

        public void setPage(Integer page) {
            this.page = page;
        }

        public String getKeyword() {
            return keyword;
        }

        public void setKeyword(String keyword) {
            this.keyword = keyword;
        }
    }

    public void emailList() {
        // Copying currentPage in first makes the JSON carry the page being loaded; for example
        // currentPage 3 sends page 3 whatever the caller set.
        requestData.setPage(currentPage);
        String requestJson = GsonUtils.beanToJson(requestData);
        Request.emailService.emailList(requestJson)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<ListModel<EmailListModel>>() {
                    @Override
                    public void onNext(ListModel<EmailListModel> model) {
                        formatListModel1(model, 1, 20);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request is reported by passing null in place of a model, with
                        // the same 1 and 20 arguments as success.
                        formatListModel1(null, 1, 20);
                    }
                });
    }

    public void setRequestData(EmailMainRequestData requestData) {
        this.requestData = requestData;
    }


    public void setRequestKeyword(String keyword) {
        if (requestData != null) {
            requestData.setKeyword(keyword);
        }
    }
}
