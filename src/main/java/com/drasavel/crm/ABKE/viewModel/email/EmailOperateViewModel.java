/*
 * Sends mailbox actions to the server: marking emails read or unread, moving them between folders,
 * deleting them for good and tagging them. Each action turns one of the nested request classes
 * into a JSON string with Gson and passes that string to the email service. Each call runs on the
 * io scheduler and is observed on the Android main thread. Results go out through one
 * PublishSubject per outcome, while requestStatus gets start before the call and finish after a
 * reply or an error. A move whose target folder equals deleteFolderId is reported as a deletion.
 */
package com.drasavel.crm.ABKE.viewModel.email;

import com.google.gson.Gson;
import com.drasavel.crm.abker.base.viewModel.BaseViewModel;
import com.drasavel.crm.abker.model.Model;
import com.drasavel.crm.abker.modelbean.email.EmailDeleteOverModel;
import com.drasavel.crm.abker.modelbean.email.EmailMoveFolderModel;
import com.drasavel.crm.abker.request.Request;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.MyLog;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

public class EmailOperateViewModel extends BaseViewModel {
    /**
     * isReadSuccess fires after a successful update whose isRead is 1, and noReadSuccess fires for
     * any other isRead value.
     */
    public PublishSubject<Boolean> isReadSuccess = PublishSubject.create();
    public PublishSubject<Boolean> noReadSuccess = PublishSubject.create();
    /**
     * updateEmailFolderSuccess and updateEmailFolderFailed report moves to any folder other than
     * deleteFolderId.
     */
    public PublishSubject<Boolean> updateEmailFolderSuccess = PublishSubject.create();
    public PublishSubject<Boolean> updateEmailFolderFailed = PublishSubject.create();
    /**
     * deleteOverSuccess carries true or false for a server reply, while deleteOverFailed fires
     * only on a transport error.
     */
    public PublishSubject<Boolean> deleteOverSuccess = PublishSubject.create();
    public PublishSubject<Boolean> deleteOverFailed = PublishSubject.create();
    /**
     * tagSuccess carries true for code 1 and false for any other code. Errors emit nothing on it.
     */
    public PublishSubject<Boolean> tagSuccess = PublishSubject.create();
    /**
     * deleteSuccess and deleteFailed report moves whose target folder equals deleteFolderId.
     */
    public PublishSubject<Boolean> deleteSuccess = PublishSubject.create();
    public PublishSubject<Boolean> deleteFailed = PublishSubject.create();
    /**
     * This is the folder id that turns a move into a deletion, and it is 0 until a caller sets it.
     * The callbacks read it when the reply arrives, so it must hold the right value by then.
     */
    public int deleteFolderId = 0;


    /**
     * 设置邮件已读或未读
     */
    public void updateEmailIsRead(EmailIsReadModel model){
        // This is read before sending so the callback can pick the subject. isRead must be
        // non-null, because the comparison in onNext unboxes it.
        Integer isRead = model.getIsRead();
        String s = new Gson().toJson(model);
        requestStatus.onNext(RequestStatus.start);
        Request.emailService.updateEmailIsRead(s)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Model<Boolean>>() {
                    @Override
                    public void onNext(Model<Boolean> booleanModel) {
                        // A non-1 code emits on neither subject, and only finish is pushed.
                        if (1==booleanModel.code){
                             if (isRead == 1){
                                isReadSuccess.onNext(true);
                            }else {
                                 noReadSuccess.onNext(true);
                             }
                        }

                        requestStatus.onNext(RequestStatus.finish);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        MyLog.d("error","EmailOperateViewModel updateEmailFolders请求失败原因"+e);
                        requestStatus.onNext(RequestStatus.finish);

                    }
                });
    }

    /**
     * 修改邮件的邮件文件夹
     */
    public void updateEmailFolders(UpdateEmailFolderModel model){
        // This is captured now and compared with deleteFolderId in both callbacks. It must be
        // non-null, since comparing it with the int field unboxes it.
        Integer newEmailFolderId = model.getNewEmailFolderId();
        String s = new Gson().toJson(model);
        MyLog.d("转移邮件/删除邮件"+s);
        requestStatus.onNext(RequestStatus.start);
        Request.emailService.updateEmailFolders(s)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Model<EmailMoveFolderModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Model<EmailMoveFolderModel> bindContactModelModel) {
                        MyLog.d("onNext","onNext");
                        // A non-1 code emits neither a success nor a failure signal, and only
                        // finish is pushed.
                        if (1==bindContactModelModel.code){
                            if(newEmailFolderId == deleteFolderId){
                                deleteSuccess.onNext(true);
                            }else {
                                updateEmailFolderSuccess.onNext(true);
                            }
                        }

                        requestStatus.onNext(RequestStatus.finish);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // For example, with deleteFolderId 3, a failed move to folder 3 emits
                        // deleteFailed, while a failed move to folder 5 emits
                        // updateEmailFolderFailed.
                        if (newEmailFolderId == deleteFolderId) {
                            deleteFailed.onNext(true);
                        }else {
                            updateEmailFolderFailed.onNext(true);
                        }
                        MyLog.d("error","EmailOperateViewModel updateEmailFolders "+e);
                        requestStatus.onNext(RequestStatus.finish);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 彻底删除邮件
     */
    public void deleteEmails(DeleteEmailModel model){
        String s = new Gson().toJson(model);
        MyLog.d("ljk", "彻底删除邮件 传值" + s);
        requestStatus.onNext(RequestStatus.start);
        Request.emailService.deleteEmails(s)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Model<EmailDeleteOverModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        MyLog.d("ljk","EmailOperateViewModel deleteEmails onSubscribe");
                    }

                    @Override
                    public void onNext(Model<EmailDeleteOverModel> emailDeleteOverModelModel) {
                        // Every reply emits on deleteOverSuccess, true for code 1 and false
                        // otherwise, so observers must check the value and not just the emission.
                        if (1==emailDeleteOverModelModel.code){
                            deleteOverSuccess.onNext(true);
                        }else {
                            deleteOverSuccess.onNext(false);
                        }
                        requestStatus.onNext(RequestStatus.finish);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only a transport error reaches this subject; a reply with a failing code
                        // goes to deleteOverSuccess as false instead.
                        deleteOverFailed.onNext(true);
                        requestStatus.onNext(RequestStatus.finish);
                    }

                    @Override
                    public void onComplete() {
                        MyLog.d("ljk","EmailOperateViewModel deleteEmails onComplete");
                    }
                });
    }

    /**
     * 邮件打标签
     */
    public void addEmailTags(EmailTagModel taggModel){
        // EmailTagModel here is the nested class at the end of this file, which carries email ids
        // and tag ids, not a class from the modelbean package.
        String s = new Gson().toJson(taggModel);
        requestStatus.onNext(RequestStatus.start);
        Request.emailService.addEmailTags(s)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Model<Boolean>>() {
                    @Override
                    public void onNext(Model<Boolean> booleanModel) {
                        if (1==booleanModel.code){
                            tagSuccess.onNext(true);
                        }else {
                            tagSuccess.onNext(false);
                        }
                        requestStatus.onNext(RequestStatus.finish);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // After the base handler, errors emit nothing on tagSuccess, and only
                        // finish is pushed.
                        super.onError(e);
                        requestStatus.onNext(RequestStatus.finish);
                    }
                });
    }

    //定义邮件是否已读类
    public static class EmailIsReadModel{
        /**
         * These are the ids of the emails to update. Gson writes the JSON keys ids, isRead and
         * email from the field names.
         */
        private List<Integer> ids;
        /**
         * 0未读，1已读
         */
        private Integer isRead;
        /**
         * This is the mailbox account that the ids belong to.
         */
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

    //修改邮箱分类Model
    public static class UpdateEmailFolderModel{
        /**
         * These are the ids of the emails to move. updateEmailFolders compares newEmailFolderId
         * with deleteFolderId to decide whether the move counts as a deletion.
         */
        private List<Integer> ids;
        /*
        转移的新邮箱分类id
        */
        private Integer newEmailFolderId;
        /*
        原始邮箱分类id
        */
        private Integer oldEmailFolderId;

        /**
         * With these defaults, Gson sends isRead 0, an empty email, emailFolderId 0 and an empty
         * tagId list unless a caller sets them. newEmailFolderId and oldEmailFolderId start null,
         * and Gson's default settings leave null fields out of the JSON.
         */
        private Integer isRead = 0;

        /*
        * 邮箱账号
        * */
        private String email = "";

        private Integer emailFolderId = 0;

        private List<Integer> tagId = new ArrayList<>();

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

        public Integer getEmailFolderId() {
            return emailFolderId;
        }

        public void setEmailFolderId(Integer emailFolderId) {
            this.emailFolderId = emailFolderId;
        }

        public List<Integer> getTagId() {
            return tagId;
        }

        public void setTagId(List<Integer> tagId) {
            this.tagId = tagId;
        }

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
    }

    /**
     * This is the request body for permanent deletion, which deleteEmails sends as JSON. Fields
     * left null are omitted by Gson's defaults.
     */
    public static class DeleteEmailModel{
        /*
        * 邮件id
        * */
        private List<Integer> ids;

        /*
        * 邮件账号
        * */
        private String email;

        /*
        * 邮箱文件夹id
        * */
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
     * This nested class shares its name with the modelbean EmailTagModel used by
     * EmailGetViewModel. It carries the email ids and tag ids that addEmailTags sends.
     */
    public static class EmailTagModel{
        /*
        * 需要打标签的邮件id
        * */
        private List<Integer> ids;
        /*
        * 标签id
        * */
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
