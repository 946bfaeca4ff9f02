/*
 * Holds one bulk email's body and delivery state: update time, subject, HTML body, sender, counts
 * and int flags, plus lists of recipients and attached files. Those lists are typed as
 * MkEmailToDtosModel and EmailFileDtoModel, which resolve from this package since nothing is
 * imported for them. Strings start as "" and ints as 0, while both lists start null.
 */
package com.drasavel.crm.abker.modelbean.email;

import java.util.List;

public class MarketEmailBodyModel {
    private String rgstTm = "";                //邮件更新时间。"10/28 17:07"
    private String subject = "";               //邮件主题。"RE: 测试"
    /**
     * An int id, so an unset value reads 0.
     */
    private int mkEmail = 0;               //群邮件Id。"79"
    private String body = "";                  //邮件正文。"<div style="FONT-SIZE: 11pt; FONT-FAMILY: 'Calibri'; COLOR: #000000; LINE-HEIGHT: 1.5">找发发啊放放<br></div>"
    /**
     * count and countTo are separate ints with no link enforced. The sample pair is 1 and 1, but
     * the setters accept any value, including negatives.
     */
    private int count = 0;                 //群邮件数量。"1"
    private int countTo = 0;               //邮件被打开的数量。"1"
    private String recvEmail = "";             //收件人邮箱。"recipient@mail.example"
    /**
     * The setter accepts any int, so values other than 0 or 1 pass through unchecked.
     */
    private int delivered = 0;             //是否已送达:0:否;1:是。"1"
    private String fromAddress = "";           //发件人邮箱。"sender@mail.example"
    private String fromDisplay = "";           //发件人邮件显示地址。""
    private int isAnnex = 0;               //是否有附件:0:否;1:是。"0"
    /**
     * isDelete and isTmSend are ints here, while EmailListModel keeps fields of the same names as
     * Strings. Code reading both models must convert between them.
     */
    private int isDelete = 0;              //是否删除邮件:0:否;1:是。"0"
    private int isOpen = 0;                //是否是已经点开的邮件:0:否;1:是。"1"
    private int isTmSend = 0;              //是否为定时发送邮件:0:否;1:是。"0"
    /**
     * mkEmailToDtos and mkEmailFileDtos have no initializer, unlike the other fields, so they read
     * null until set. Iterate them only after a null check.
     */
    private List<MkEmailToDtosModel> mkEmailToDtos;
    private List<EmailFileDtoModel> mkEmailFileDtos;

    public String getRgstTm() {
        return rgstTm;
    }

    public void setRgstTm(String rgstTm) {
        this.rgstTm = rgstTm;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public int getMkEmail() {
        return mkEmail;
    }

    public void setMkEmail(int mkEmail) {
        this.mkEmail = mkEmail;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getCountTo() {
        return countTo;
    }

    public void setCountTo(int countTo) {
        this.countTo = countTo;
    }

    public String getRecvEmail() {
        return recvEmail;
    }

    public void setRecvEmail(String recvEmail) {
        this.recvEmail = recvEmail;
    }

    public int getDelivered() {
        return delivered;
    }

    public void setDelivered(int delivered) {
        this.delivered = delivered;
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

    public int getIsAnnex() {
        return isAnnex;
    }

    public void setIsAnnex(int isAnnex) {
        this.isAnnex = isAnnex;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public int getIsOpen() {
        return isOpen;
    }

    public void setIsOpen(int isOpen) {
        this.isOpen = isOpen;
    }

    public int getIsTmSend() {
        return isTmSend;
    }

    public void setIsTmSend(int isTmSend) {
        this.isTmSend = isTmSend;
    }

    /**
     * Returns the stored list reference, so edits by the caller change this model.
     */
    public List<MkEmailToDtosModel> getMkEmailToDtos() {
        return mkEmailToDtos;
    }

    public void setMkEmailToDtos(List<MkEmailToDtosModel> mkEmailToDtos) {
        this.mkEmailToDtos = mkEmailToDtos;
    }

    public List<EmailFileDtoModel> getMkEmailFileDtos() {
        return mkEmailFileDtos;
    }

    /**
     * Stores the given list without copying, and null returns the field to its unset state.
     */
    public void setMkEmailFileDtos(List<EmailFileDtoModel> mkEmailFileDtos) {
        this.mkEmailFileDtos = mkEmailFileDtos;
    }


}
