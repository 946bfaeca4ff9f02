/*
 * Builds and sends an outgoing email. Callers fill the nested EmailSendInfoModel, including to, cc
 * and bcc lists of EmailSendEmailAddressItemModel and a list of integer file ids. They then pass
 * it to addEamilAndSend, which serializes the whole object with Gson, posts it on an IO thread and
 * handles the reply on the Android main thread. A reply code of 1 emits true on sendEmailSuccess,
 * and any other code shows a toast instead. requestStatus goes from start to finish around either
 * reply.
 */
package com.drasavel.crm.ABKE.viewModel.email;

import com.drasavel.crm.abker.viewmodel.email.EmailSendInfoModel;

import com.google.gson.Gson;
import com.drasavel.crm.abker.base.viewModel.BaseViewModel;
import com.drasavel.crm.abker.model.Model;
import com.drasavel.crm.abker.request.Request;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.MyLog;
import com.drasavel.crm.abker.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

/**
 * Outcomes are exposed as PublishSubjects, which deliver only to observers that subscribed before
 * the emission, so a screen must subscribe before calling addEamilAndSend.
 */
public class EmailWriteViewModel extends BaseViewModel {
  public PublishSubject<Boolean> sendEmailSuccess = PublishSubject.create();
  public PublishSubject<Boolean> sendEmailError = PublishSubject.create();

  /**
   * Static, so it can be created without an EmailWriteViewModel instance. Gson serializes its
   * private fields by name, so renaming a field changes the JSON key sent to the server.
   */
  public static class EmailSendInfoModel {
    private String belongEmailId = "";
    private String fromAddress = "";
    private String fromDisplay = "";
    private String subject = "";
    private int isAnnex = 0;
    private int emailId = 0;
    private int isBodyHtml = 0;
    private String emailTm = "";
    private int emailFolderId = 0;
    private int isMass = 0;
    private int isTrack = 0;
    private int emailKind = 0;

    private String syncTm = "";
    private String body = "";
    private String bodyText = "";
    private String email = "";
    private int tagId = 0;
    private int receiptEmailId = 0;
    private int customId = 0;

    private String beginDate = "";
    private String endDate = "";
    private String beginEmailTm = "";
    private String endEmailTm = "";
    private int type = 0;

    private int isEmgc = 0;
    private int isReceipt = 0;
    private int isDraft = 0;

    private int isRead = 0;//是否已读
    private int isBodyDown = 0;//是否已下载
    private int year = 0;
    private int month = 0;
    private int contactId = 0;
    /**
     * orginBody and orginMessageDiv start as "" like the other Strings and are serialized with the
     * rest of the message.
     */
    private String orginBody = "";
    private String orginMessageDiv = "";

    /**
     * The recipient lists start empty rather than null, so Gson writes them as [] until they are
     * filled. Setting one to null makes Gson leave that key out.
     */
    List<EmailSendEmailAddressItemModel> emailTos = new ArrayList<>();
    List<EmailSendEmailAddressItemModel> cc = new ArrayList<>();
    List<EmailSendEmailAddressItemModel> bcc = new ArrayList<>();
    /**
     * Holds bare Integer ids, so each attachment is sent as a number inside a JSON array.
     */
    List<Integer> emailFiles = new ArrayList<>();

    /**
     * Returns the live list, so adding ids through this getter changes what the next send
     * serializes.
     */
    public List<Integer> getEmailFiles() {
      return emailFiles;
    }

    public void setEmailFiles(List<Integer> emailFiles) {
      this.emailFiles = emailFiles;
    }

    /**
     * Returns the live list; entries added through it are sent as to recipients without calling
     * setEmailTos.
     */
    public List<EmailSendEmailAddressItemModel> getEmailTos() {
      return emailTos;
    }

    public void setEmailTos(List<EmailSendEmailAddressItemModel> emailTos) {
      this.emailTos = emailTos;
    }

    public List<EmailSendEmailAddressItemModel> getCc() {
      return cc;
    }

    public void setCc(List<EmailSendEmailAddressItemModel> cc) {
      this.cc = cc;
    }

    public List<EmailSendEmailAddressItemModel> getBcc() {
      return bcc;
    }

    /**
     * Replaces the list object itself, so the old list is no longer the one that gets sent.
     */
    public void setBcc(List<EmailSendEmailAddressItemModel> bcc) {
      this.bcc = bcc;
    }

    public String getBelongEmailId() {
      return belongEmailId;
    }

    public void setBelongEmailId(String belongEmailId) {
      this.belongEmailId = belongEmailId;
    }

    public String getFromAddress() {
      return fromAddress;
    }

    public void setFromAddress(String fromAddress) {
      this.fromAddress = fromAddress;
    }

    public String getFromDisplay() {
      return fromDisplay;
    }

    public void setFromDisplay(String fromDisplay) {
      this.fromDisplay = fromDisplay;
    }

    public String getSubject() {
      return subject;
    }

    public void setSubject(String subject) {
      this.subject = subject;
    }

    public int getIsAnnex() {
      return isAnnex;
    }

    public void setIsAnnex(int isAnnex) {
      this.isAnnex = isAnnex;
    }

    public int getEmailId() {
      return emailId;
    }

    public void setEmailId(int emailId) {
      this.emailId = emailId;
    }

    public int getIsBodyHtml() {
      return isBodyHtml;
    }

    public void setIsBodyHtml(int isBodyHtml) {
      this.isBodyHtml = isBodyHtml;
    }

    public String getEmailTm() {
      return emailTm;
    }

    public void setEmailTm(String emailTm) {
      this.emailTm = emailTm;
    }

    public int getEmailFolderId() {
      return emailFolderId;
    }

    public void setEmailFolderId(int emailFolderId) {
      this.emailFolderId = emailFolderId;
    }

    public int getIsMass() {
      return isMass;
    }

    public void setIsMass(int isMass) {
      this.isMass = isMass;
    }

    public int getIsTrack() {
      return isTrack;
    }

    public void setIsTrack(int isTrack) {
      this.isTrack = isTrack;
    }

    public int getEmailKind() {
      return emailKind;
    }

    public void setEmailKind(int emailKind) {
      this.emailKind = emailKind;
    }

    public String getSyncTm() {
      return syncTm;
    }

    public void setSyncTm(String syncTm) {
      this.syncTm = syncTm;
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

    public String getEmail() {
      return email;
    }

    public void setEmail(String email) {
      this.email = email;
    }

    public int getTagId() {
      return tagId;
    }

    public void setTagId(int tagId) {
      this.tagId = tagId;
    }

    public int getReceiptEmailId() {
      return receiptEmailId;
    }

    public void setReceiptEmailId(int receiptEmailId) {
      this.receiptEmailId = receiptEmailId;
    }

    public int getCustomId() {
      return customId;
    }

    public void setCustomId(int customId) {
      this.customId = customId;
    }

    public String getBeginDate() {
      return beginDate;
    }

    public void setBeginDate(String beginDate) {
      this.beginDate = beginDate;
    }

    public String getEndDate() {
      return endDate;
    }

    public void setEndDate(String endDate) {
      this.endDate = endDate;
    }

    public String getBeginEmailTm() {
      return beginEmailTm;
    }

    public void setBeginEmailTm(String beginEmailTm) {
      this.beginEmailTm = beginEmailTm;
    }

    public String getEndEmailTm() {
      return endEmailTm;
    }

    public void setEndEmailTm(String endEmailTm) {
      this.endEmailTm = endEmailTm;
    }

    public int getType() {
      return type;
    }

    public void setType(int type) {
      this.type = type;
    }

    public int getIsEmgc() {
      return isEmgc;
    }

    public void setIsEmgc(int isEmgc) {
      this.isEmgc = isEmgc;
    }

    public int getIsReceipt() {
      return isReceipt;
    }

    public void setIsReceipt(int isReceipt) {
      this.isReceipt = isReceipt;
    }

    public int getIsDraft() {
      return isDraft;
    }

    public void setIsDraft(int isDraft) {
      this.isDraft = isDraft;
    }

    public int getIsRead() {
      return isRead;
    }

    public void setIsRead(int isRead) {
      this.isRead = isRead;
    }

    public int getIsBodyDown() {
      return isBodyDown;
    }

    public void setIsBodyDown(int isBodyDown) {
      this.isBodyDown = isBodyDown;
    }

    public int getYear() {
      return year;
    }

    public void setYear(int year) {
      this.year = year;
    }

    public int getMonth() {
      return month;
    }

    public void setMonth(int month) {
      this.month = month;
    }

    public int getContactId() {
      return contactId;
    }

    public void setContactId(int contactId) {
      this.contactId = contactId;
    }

    /**
     * Returns "" unless a value, possibly null, was set.
     */
    public String getOrginBody() {
      return orginBody;
    }

    public void setOrginBody(String orginBody) {
      this.orginBody = orginBody;
    }

    public String getOrginMessageDiv() {
      return orginMessageDiv;
    }

    public void setOrginMessageDiv(String orginMessageDiv) {
      this.orginMessageDiv = orginMessageDiv;
    }
  }

  /**
   * An inner, non-static class, so creating one needs an enclosing EmailWriteViewModel instance,
   * unlike the two static nested models.
   */
  public class EmailSendFileItemModel {
    private int memUploadId = 0;

    public int getMemUploadId() {
      return memUploadId;
    }

    public void setMemUploadId(int memUploadId) {
      this.memUploadId = memUploadId;
    }
  }

  /**
   * One address entry for the to, cc or bcc list. Both the list that holds an entry and its
   * recvType are sent, and nothing here keeps the two consistent.
   */
  public static class EmailSendEmailAddressItemModel {
    private int emailId = 0;
    private String recvEmail = "";
    private String recvUser = "";
    private int recvType = 0;
    private int recvUserType = 0;
    private int status = 0;
    private String rmk = "";

    public int getEmailId() {
      return emailId;
    }

    public void setEmailId(int emailId) {
      this.emailId = emailId;
    }

    public String getRecvEmail() {
      return recvEmail;
    }

    public void setRecvEmail(String recvEmail) {
      this.recvEmail = recvEmail;
    }

    public String getRecvUser() {
      return recvUser;
    }

    public void setRecvUser(String recvUser) {
      this.recvUser = recvUser;
    }

    public int getRecvType() {
      return recvType;
    }

    public void setRecvType(int recvType) {
      this.recvType = recvType;
    }

    public int getRecvUserType() {
      return recvUserType;
    }

    public void setRecvUserType(int recvUserType) {
      this.recvUserType = recvUserType;
    }

    public int getStatus() {
      return status;
    }

    /**
     * Accepts any int, and Gson writes it as stored.
     */
    public void setStatus(int status) {
      this.status = status;
    }

    public String getRmk() {
      return rmk;
    }

    /**
     * A null rmk is left out of the JSON under Gson's default settings.
     */
    public void setRmk(String rmk) {
      this.rmk = rmk;
    }
  }

  /**
   * The parameter type resolves to the nested EmailSendInfoModel declared in this class, which
   * shadows the imported class of the same name inside this body.
   */
  public void addEamilAndSend(EmailSendInfoModel emailSendInfoModel) {
    // A new Gson with default settings is built on each call: field names become JSON keys and
    // null fields are omitted.
    Gson gson = new Gson();
    String json = gson.toJson(emailSendInfoModel);
    MyLog.d("ljk", "发送邮件传的内容" + json);


    requestStatus.onNext(RequestStatus.start);
    // subscribeOn moves the network call off the caller's thread. observeOn brings onNext back to
    // the main thread, so the toast and the subject emission happen there.
    Request.emailService.addEamilAndSend(json).subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(new SimpleObserver<Model<Boolean>>() {
        @Override
        public void onNext(Model<Boolean> value) {
          // Success is decided by the code alone; the Boolean in the reply's data is not read.
          if (value.code == 1) {
            sendEmailSuccess.onNext(true);
          } else {
            // The failure path shows a global toast but emits on no subject, so observers of
            // sendEmailSuccess just see no event.
            ToastUtils.showGlobalMessage("发送失败！");
          }

          // finish follows both code outcomes. onError is not overridden here, so a transport
          // failure is left to SimpleObserver's own handling.
          requestStatus.onNext(RequestStatus.finish);
        }
      });
  }
}
