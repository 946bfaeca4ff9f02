/*
 * Sends new emails and saves drafts through the email service, passing an EmailSendData bean
 * directly instead of a JSON string. Sending reports progress on its own sendEmailStatus subject
 * and success on sendEmailSuccess, while draft saving uses the inherited requestStatus and
 * saveDraftEmailState. On a rejection or failure neither success subject emits; the user gets a
 * global toast instead.
 */
package com.drasavel.crm.abker.activity.email.newemail.viewmodel;

import android.text.TextUtils;

import com.drasavel.crm.abker.activity.email.newemail.bean.EmailUserData;
import com.drasavel.crm.abker.base.viewModel.BaseViewModel;
import com.drasavel.crm.abker.model.Model;
import com.drasavel.crm.abker.request.Request;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

public class EmailWriteViewModel extends BaseViewModel {

    /**
     * Emits only true; a failed send produces a toast and no false value.
     */
    public PublishSubject<Boolean> sendEmailSuccess = PublishSubject.create();

    /**
     * Goes start then finish when the server replies, or start then errorCode when the request
     * fails.
     */
    public PublishSubject<RequestStatus> sendEmailStatus = PublishSubject.create();
    public PublishSubject<Boolean> saveDraftEmailState = PublishSubject.create();

    public void newAddEmailAndSend(EmailSendData data) {
        sendEmailStatus.onNext(RequestStatus.start);
        Request.emailService.newAddEmailAndSend(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Model<Boolean>>() {
                    @Override
                    public void onNext(Model<Boolean> model) {
                        if (model.code == 1) {
                            sendEmailSuccess.onNext(true);
                        } else {
                            // Shows the server's errMsg when present; an empty or null one falls
                            // back to the send-failed text.
                            ToastUtils.showGlobalMessage(TextUtils.isEmpty(model.errMsg) ? "发送失败" : model.errMsg);
                        }
                        sendEmailStatus.onNext(RequestStatus.finish);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showGlobalMessage("发送失败");
                        // errorCode here replaces finish, so a listener that only waits for finish
                        // will not see this call end.
                        sendEmailStatus.onNext(RequestStatus.errorCode);
                    }
                });
    }

    //保存草稿箱
    public void newSaveDraft(EmailSendData data) {
        // Uses the inherited requestStatus, not sendEmailStatus, so draft progress is observed
        // separately from sending.
        requestStatus.onNext(RequestStatus.start);
        Request.emailService.newSaveDraft(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Model<Boolean>>() {
                    @Override
                    public void onNext(Model<Boolean> model) {
                        if (model.code == 1) {
                            saveDraftEmailState.onNext(true);
                        } else {
                            // Same fallback rule as sending: an empty errMsg shows the save-failed
                            // text.
                            ToastUtils.showGlobalMessage(TextUtils.isEmpty(model.errMsg) ? "保存失败" : model.errMsg);
                        }
                        requestStatus.onNext(RequestStatus.finish);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showGlobalMessage("保存失败");
                        // Failure ends with errorCode instead of finish, mirroring the send path.
                        requestStatus.onNext(RequestStatus.errorCode);
                    }
                });
    }

    /**
     * Request bean for both send and draft save; every field starts non-null, so an untouched
     * instance has empty strings and empty lists rather than nulls.
     */
    public static class EmailSendData {
        //发送人
        private String fromAddress = "";
        //收件人
        List<EmailUserData> emailTos = new ArrayList<>();
        //抄送人
        List<EmailUserData> cc = new ArrayList<>();
        //密送人
        List<EmailUserData> bcc = new ArrayList<>();
        //主题
        private String subject = "";
        /**
         * A 0/1 flag defaulting to 0, exposed through getIsTrack and setIsTrack.
         */
        private int isTrack = 0;
        //邮件内容
        private String body = "";
        //邮件正文
        private String bodyText = "";
        //邮件附件
        List<Integer> emailFiles = new ArrayList<>();
        /**
         * Defaults to 0 and is set by the caller through setType; its codes are not defined in
         * this class.
         */
        private int type = 0;
        //0：不是草稿 1：草稿
        private int isDraft = 0;
        //是否是富文本
        private int isBodyHtml = 1;
        //是否紧急 1：紧急
        private int isEmgc = 0;
        /**
         * isReceipt, like isBodyHtml and isEmgc above, has no getter or setter here, so nothing in
         * this class changes its initial value.
         */
        private int isReceipt = 0;
        /**
         * Left at the int default 0 until setReceiptEmailId is called.
         */
        private int receiptEmailId;

        public List<Integer> getEmailFiles() {
            return emailFiles;
        }

        /**
         * Stores the given list itself, so later changes made by the caller show up in the
         * request.
         */
        public void setEmailFiles(List<Integer> emailFiles) {
            this.emailFiles = emailFiles;
        }

        public List<EmailUserData> getEmailTos() {
            return emailTos;
        }

        public void setEmailTos(List<EmailUserData> emailTos) {
            this.emailTos = emailTos;
        }

        public List<EmailUserData> getCc() {
            return cc;
        }

        public void setCc(List<EmailUserData> cc) {
            this.cc = cc;
        }

        public List<EmailUserData> getBcc() {
            return bcc;
        }

        public void setBcc(List<EmailUserData> bcc) {
            this.bcc = bcc;
        }

        public String getFromAddress() {
            return fromAddress;
        }

        public void setFromAddress(String fromAddress) {
            this.fromAddress = fromAddress;
        }

        public String getSubject() {
            return subject;
        }

        public void setSubject(String subject) {
            this.subject = subject;
        }

        public int getIsTrack() {
            return isTrack;
        }

        public void setIsTrack(int isTrack) {
            this.isTrack = isTrack;
        }

        public String getBody() {
            return body;
        }

        public void setBody(String body) {
            this.body = body;
        }

        public String getBodyText() {
            return bodyText;
        }

        public void setBodyText(String bodyText) {
            this.bodyText = bodyText;
        }

        public int getReceiptEmailId() {
            return receiptEmailId;
        }

        public void setReceiptEmailId(int receiptEmailId) {
            this.receiptEmailId = receiptEmailId;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getIsDraft() {
            return isDraft;
        }

        public void setIsDraft(int isDraft) {
            this.isDraft = isDraft;
        }
    }
}
