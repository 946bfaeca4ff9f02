/*
 * Runs bulk email actions against the email service: moving emails between folders, marking them
 * read or unread, marking all as read and deleting them. Most actions serialize a small request
 * bean to JSON; each call that sends emits start on the inherited requestStatus, then on the main
 * thread reports its outcome on its own subject before emitting finish. Success means a reply with
 * code 1; any other code or a failed request reports the failure value instead, so subscribers see
 * one outcome per sent call followed by finish.
 */
package com.drasavel.crm.abker.activity.email.newemail.viewmodel;

import com.google.gson.Gson;
import com.drasavel.crm.abker.base.viewModel.BaseViewModel;
import com.drasavel.crm.abker.http.GsonUtils;
import com.drasavel.crm.abker.model.Model;
import com.drasavel.crm.abker.modelbean.email.EmailDeleteOverModel;
import com.drasavel.crm.abker.modelbean.email.EmailMoveFolderModel;
import com.drasavel.crm.abker.request.Request;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

public class EmailOperateViewModel extends BaseViewModel {
    /**
     * Emits true when a folder move is accepted, false on any rejection or error.
     */
    public PublishSubject<Boolean> updateEmailFolderState = PublishSubject.create();
    public PublishSubject<Boolean> deleteEmailState = PublishSubject.create();
    /**
     * Emits the isRead value that was sent on success, or -1 on failure, so subscribers can tell
     * which mark was applied.
     */
    public PublishSubject<Integer> emailReadState = PublishSubject.create();
    /**
     * Emits true after all emails are marked read, false otherwise.
     */
    public PublishSubject<Boolean> emailAllReadState = PublishSubject.create();

    //修改邮件文件目录
    public void updateEmailFolders(UpdateEmailFolderRequestData data) {

        // A null request is ignored entirely: no status or outcome is emitted, while the other
        // actions have no such check.
        if (data == null) {
            return;
        }
        requestStatus.onNext(RequestStatus.start);
        Request.emailService.updateEmailFolders(GsonUtils.beanToJson(data))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Model<EmailMoveFolderModel>>() {
                    @Override
                    public void onNext(Model<EmailMoveFolderModel> model) {

                        // Only code 1 counts as success; the returned EmailMoveFolderModel body is
                        // not read.
                        if (model.code == 1) {
                            updateEmailFolderState.onNext(true);
                        } else {
                            updateEmailFolderState.onNext(false);
                        }
                        requestStatus.onNext(RequestStatus.finish);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // This error path goes straight to false and finish without calling the
                        // base observer's onError.
                        updateEmailFolderState.onNext(false);
                        requestStatus.onNext(RequestStatus.finish);
                    }
                });
    }

    /**
     * 邮件已读未读标记
     */
    public void updateEmailIsRead(EmailReadStateRequestData model) {
        // The request bean is also captured by the observer, which reads its read value back on
        // success.
        requestStatus.onNext(RequestStatus.start);
        Request.emailService.updateEmailIsRead(GsonUtils.beanToJson(model))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Model<Boolean>>() {
                    @Override
                    public void onNext(Model<Boolean> response) {
                        if (response.code == 1) {
                            // The echo uses the value sent, not anything in the response, whose
                            // Boolean data is ignored.
                            emailReadState.onNext(model.isRead);
                        } else {
                            emailReadState.onNext(-1);
                        }
                        requestStatus.onNext(RequestStatus.finish);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Unlike the folder and delete actions, this error path also runs the base
                        // observer's onError before emitting -1.
                        super.onError(e);
                        emailReadState.onNext(-1);
                        requestStatus.onNext(RequestStatus.finish);
                    }
                });
    }

    /**
     * Request body for read marking: ids of the emails, the read value to set and the mailbox
     * address.
     */
    public static class EmailReadStateRequestData {
        private List<Integer> ids;
        private Integer isRead;
        private String email;

        public List<Integer> getIds() {
            return ids;
        }

        public void setIds(List<Integer> ids) {
            this.ids = ids;
        }

        public Integer getIsRead() {
            return isRead;
        }

        public void setIsRead(Integer isRead) {
            this.isRead = isRead;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }
    }
    
    /**
     * Sends no request body or filter, so the call carries no ids or mailbox.
     */
    public void updateAllEmailRead(){
        requestStatus.onNext(RequestStatus.start);
        Request.emailService.updateAllEmailRead()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Model<Boolean>>() {
                    @Override
                    public void onNext(Model<Boolean> model) {

                        if (model.code == 1) {
                            emailAllReadState.onNext(true);
                        } else {
                            emailAllReadState.onNext(false);
                        }
                        requestStatus.onNext(RequestStatus.finish);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Runs the base observer's error handling first, then reports false and
                        // finish.
                        super.onError(e);
                        emailAllReadState.onNext(false);
                        requestStatus.onNext(RequestStatus.finish);
                    }
                });
    }

    /**
     * Request body for moving emails: the ids, the folder they are in now, the destination folder
     * and the mailbox address.
     */
    public static class UpdateEmailFolderRequestData {
        private List<Integer> ids;
        private Integer oldEmailFolderId;
        private Integer newEmailFolderId;
        private String email;

        public List<Integer> getIds() {
            return ids;
        }

        public void setIds(List<Integer> ids) {
            this.ids = ids;
        }

        public Integer getOldEmailFolderId() {
            return oldEmailFolderId;
        }

        public void setOldEmailFolderId(Integer oldEmailFolderId) {
            this.oldEmailFolderId = oldEmailFolderId;
        }

        public Integer getNewEmailFolderId() {
            return newEmailFolderId;
        }

        public void setNewEmailFolderId(Integer newEmailFolderId) {
            this.newEmailFolderId = newEmailFolderId;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }
    }

    /**
     * 删除邮件
     */
    public void deleteEmails(DeleteEmailRequestData data) {
        // Serialized with a fresh plain Gson instance rather than GsonUtils, so null fields are
        // omitted under Gson's default settings.
        String requestJson = new Gson().toJson(data);
        requestStatus.onNext(RequestStatus.start);
        Request.emailService.deleteEmails(requestJson)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Model<EmailDeleteOverModel>>() {
                    @Override
                    public void onNext(Model<EmailDeleteOverModel> model) {
                        // Only code 1 counts as success; the EmailDeleteOverModel body is not
                        // read.
                        if (model.code == 1) {
                            deleteEmailState.onNext(true);
                        } else {
                            deleteEmailState.onNext(false);
                        }
                        requestStatus.onNext(RequestStatus.finish);
                    }

                    @Override
                    public void onError(Throwable e) {
                        deleteEmailState.onNext(false);
                        requestStatus.onNext(RequestStatus.finish);
                    }
                });
    }

    /**
     * Request body for deletion: the email ids, the mailbox address and the folder they are
     * deleted from.
     */
    public static class DeleteEmailRequestData {
        private List<Integer> ids;
        private String email;
        private Integer emailFolderId;

        public List<Integer> getIds() {
            return ids;
        }

        public void setIds(List<Integer> ids) {
            this.ids = ids;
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
    }

    /**
     * Pairs a list of email ids with a list of tag ids; no method in this class sends it.
     */
    public static class EmailTagRequestData {
        private List<Integer> ids;
        private List<Integer> tagId;

        public List<Integer> getIds() {
            return ids;
        }

        public void setIds(List<Integer> ids) {
            this.ids = ids;
        }

        public List<Integer> getTagId() {
            return tagId;
        }

        public void setTagId(List<Integer> tagId) {
            this.tagId = tagId;
        }
    }
}
