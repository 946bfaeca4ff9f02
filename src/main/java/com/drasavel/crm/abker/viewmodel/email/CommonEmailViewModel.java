/*
 * Pages through an email list by sending a reusable query object, built from folder, address, tag,
 * page and keyword, to the email list endpoint as JSON. A caller first copies the folder and
 * address in with refreshWithOrginInfo and sets keyword, and then the base list machinery calls
 * requestListData for each page. Page 1 clears the current list before the request goes out.
 * Errors switch the layout status to its error mode.
 */
package com.drasavel.crm.abker.viewmodel.email;

import com.google.gson.Gson;
import com.drasavel.crm.abker.base.viewModel.ListViewModel;
import com.drasavel.crm.abker.model.ListModel;
import com.drasavel.crm.abker.modelbean.email.EmailListModel;
import com.drasavel.crm.abker.request.Request;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.Constant;
import com.drasavel.crm.abker.utils.MyLog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class CommonEmailViewModel extends ListViewModel<EmailListModel> {
    /**
     * One instance is reused for every request, so values not overwritten persist from the
     * previous query.
     */
    private AppEmailVoModel appEmailVoModel = new AppEmailVoModel();
    public String keyword = "";
    /**
     * Holds the caller's selected emails; this class only exposes it through its getter and
     * setter.
     */
    public List<EmailListModel> emailSelectListModel = new ArrayList<>();

    /**
     * Folder and email are always replaced, even with null; tagId is only replaced when it is
     * non-null and at least 0, so a tagId of -1 or null keeps the earlier tag in the query.
     */
    public void refreshWithOrginInfo(AppEmailVoModel model) {
        appEmailVoModel.emailFolderId = model.getEmailFolderId();
        appEmailVoModel.email = model.getEmail();
        Integer tagId = model.getTagId();
        if (tagId != null && tagId >= 0) {
            appEmailVoModel.tagId = tagId;
        }
    }

    @Override
    public void requestListData() {
        emailListByKeyword();
    }

    public void emailListByKeyword() {
        // The page and keyword are copied in right before serialization, so the JSON always
        // reflects the current page and keyword.
        appEmailVoModel.page = currentPage;
        // Gson omits null fields by default, so an unset folder, email or tag is left out of the
        // JSON rather than sent as null.
        Gson gson = new Gson();
        appEmailVoModel.keyword = keyword;
        String json = gson.toJson(appEmailVoModel);
        // Clearing happens before the request, so the list is already empty while page 1 loads and
        // stays empty if it fails.
        if (currentPage == 1){
            //本地刷新清空列表
            dataList.clear();
        }
        Request.emailService.emailList(json).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<ListModel<EmailListModel>>() {
                    @Override
                    public void onNext(ListModel<EmailListModel> listModel) {
                        formatListModel(listModel);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // After the base observer handles the error, the layout is switched to
                        // errorMode so the screen shows a failure state.
                        super.onError(e);
                        e.printStackTrace();
                        MyLog.d("ex=" + e.getMessage());
                        requestLayoutStatus.onNext(Constant.StatusViewType.errorMode);
                    }
                });

    }

    public List<EmailListModel> getEmailSelectListModel() {
        return emailSelectListModel;
    }

    public void setEmailSelectListModel(List<EmailListModel> emailSelectListModel) {
        this.emailSelectListModel = emailSelectListModel;
    }

    /**
     *  email：邮箱地址
     *  emailFolderId：邮件分类
     *  page：当前第几页，默认1
     *  keyword：关键字查询
     */
    public static class AppEmailVoModel {
        /**
         * Serialized field names form the JSON keys of the query, so renaming a field changes the
         * request body.
         */
        private String email;
        private Integer emailFolderId;
        private Integer tagId;
        /**
         * Defaults to 1; emailListByKeyword overwrites it with currentPage on every request.
         */
        private Integer page = 1;
        private String keyword;

        public AppEmailVoModel() {
        }

        public AppEmailVoModel(String email, Integer emailFolderId, Integer tagId, Integer page, String keyword) {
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
}
