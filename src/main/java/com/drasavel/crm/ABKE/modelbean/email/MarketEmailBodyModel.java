/*
 * Holds one marketing email's body, subject, sender, timing and status values along with two
 * lists: MkEmailToDtosModel entries and EmailFileDtoModel attachments. All members are plain
 * fields with matching getters and setters, so values are stored and returned exactly as given.
 * String fields start empty, int fields default to 0 as Java sets them, and both lists start null.
 */
package com.drasavel.crm.ABKE.modelbean.email;

import java.util.List;

/**
 * 营销邮件点击发件子条目 返会的值
 */
public class MarketEmailBodyModel {

    /**
     * 创建时间
     */
    private String rgstTm = "";
    /**
     * 邮件主题
     */
    private String subject = "";
    /**
     * 发件箱类型0 默认
     * mkEmail : 0
     */
    private int mkEmail;
    /**
     * 邮件内容
     */

    private String body = "";
    /**
     * count : 0
     */

    private int count;
    /**
     * countTo : 0
     */

    private int countTo;

    /**
     * recvEmail starts empty like the other text fields; it is a single string, separate from the
     * recipient entries held in mkEmailToDtos.
     */
    private String recvEmail = "";
    /**
     * 邮件发送成功失败 0失败 1成功
     */
    private int delivered;
    /**
     * 官方发件人0 真实发件人地址
     */

    private String fromAddress = "";
    /**
     * 真实发件人名称（未认证） 0 真是发件人名称 （认证了）
     */

    private String fromDisplay = "";
    /**
     * 是否带附件 0不带 1带
     */

    private int isAnnex;
    /**
     * isDelete has no initializer, so it reads 0 until set; here it is an int, while
     * MkEmailListModel keeps the same name as a String.
     */
    private int isDelete;
    /**
     * 是否打开 0未打开 1打开
     */

    private int isOpen;
    /**
     * 是否定时发送 0不需要 1需要
     */
    private int isTmSend;

    /**
     * 发送邮件发件箱分组
     */
    private List<MkEmailToDtosModel> mkEmailToDtos;
    /**
     * 邮箱附件
     */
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

    /**
     * countTo and count are independent ints; no setter updates one from the other or from the
     * size of mkEmailToDtos.
     */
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
     * Returns null until setMkEmailToDtos runs, because the field has no initializer and this
     * getter, unlike the one in MkEmailListModel, creates no empty list.
     */
    public List<MkEmailToDtosModel> getMkEmailToDtos() {
        return mkEmailToDtos;
    }

    public void setMkEmailToDtos(List<MkEmailToDtosModel> mkEmailToDtos) {
        this.mkEmailToDtos = mkEmailToDtos;
    }

    /**
     * Same as the recipient list: null until set, and the returned list is the stored object
     * itself, not a copy.
     */
    public List<EmailFileDtoModel> getMkEmailFileDtos() {
        return mkEmailFileDtos;
    }

    public void setMkEmailFileDtos(List<EmailFileDtoModel> mkEmailFileDtos) {
        this.mkEmailFileDtos = mkEmailFileDtos;
    }
}
