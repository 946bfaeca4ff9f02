/*
 * Mutable holder for one mail account record: incoming and outgoing server hosts and ports, SSL
 * and pass flags, sign ids, sync status and times, owner ids and a selection flag, each reached
 * only through a matching getter and setter. No method validates, converts or links fields; every
 * setter stores its argument as given and every getter returns the stored value. Only email has an
 * initializer (the empty string), so the other String fields start null, the ints at zero and the
 * booleans false until a setter runs.
 */
package com.drasavel.crm.ABKE.modelbean.email;

public class CurrencyEmailModel {

    /**
     * Starts false and is independent of every other field; nothing in this class sets it apart
     * from setSelected.
     */
    private boolean selected;
    private String memName;
    private String rgstTm;
    private String recvServer;
    /**
     * Held as a String, not a boolean, like isSendSll and isPass, so tests on it must compare text
     * and allow for null, which is its value until setIsRecvSsl runs.
     */
    private String isRecvSsl;
    private String rgstMemId;
    private String dbName;
    /**
     * Plain int with no range check; 0 is both the default and a value a setter may store, so 0
     * alone does not show the field was never set.
     */
    private int type;
    /**
     * The field keeps the is prefix while its accessors are isSync and setSync, so under JavaBeans
     * naming the property is sync; a tool that maps by field name sees isSync instead.
     */
    private boolean isSync;
    private String emailType;
    private String lastSyncContent;
    private int emailAgrmt;
    private String syncSttm;
    /**
     * With this initializer, getEmail on a fresh instance returns an empty string rather than
     * null, though setEmail(null) can still store null.
     */
    private String email="";
    private String nickName;
    /**
     * Port kept as a String, as is sendServerPort, so numeric use needs parsing and handling of
     * null or non-numeric text.
     */
    private String recvServerPort;
    private int emailSignIdReply;
    private String lastSyncStatus;
    private String emailKindId;
    /**
     * Stored and returned exactly as set; this class does no encoding of the value.
     */
    private String emailPswd;
    private int emailSignId;
    private String accountId;
    /**
     * Same pattern as isSync: isDefault and setDefault make the bean property default while the
     * field is isDefault.
     */
    private boolean isDefault;
    private String sendServerPort;
    /**
     * Spelled isSendSll, unlike isRecvSsl, and getIsSendSll and setIsSendSll keep that spelling,
     * so any name-based mapping must match it exactly.
     */
    private String isSendSll;
    private String lastSyncSttm;
    private String tableNum;
    private String isPass;
    private int memBindEmail;
    private String sendServer;
    /**
     * memId is an int while rgstMemId is a String, so comparing the two needs a conversion.
     */
    private int memId;
    private String lastSyncEdtm;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getMemName() {
        return memName;
    }

    public void setMemName(String memName) {
        this.memName = memName;
    }

    public String getRgstTm() {
        return rgstTm;
    }

    public void setRgstTm(String rgstTm) {
        this.rgstTm = rgstTm;
    }

    public String getRecvServer() {
        return recvServer;
    }

    public void setRecvServer(String recvServer) {
        this.recvServer = recvServer;
    }

    public String getIsRecvSsl() {
        return isRecvSsl;
    }

    public void setIsRecvSsl(String isRecvSsl) {
        this.isRecvSsl = isRecvSsl;
    }

    public String getRgstMemId() {
        return rgstMemId;
    }

    public void setRgstMemId(String rgstMemId) {
        this.rgstMemId = rgstMemId;
    }

    public String getDbName() {
        return dbName;
    }

    public void setDbName(String dbName) {
        this.dbName = dbName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isSync() {
        return isSync;
    }

    public void setSync(boolean sync) {
        isSync = sync;
    }

    public String getEmailType() {
        return emailType;
    }

    public void setEmailType(String emailType) {
        this.emailType = emailType;
    }

    public String getLastSyncContent() {
        return lastSyncContent;
    }

    public void setLastSyncContent(String lastSyncContent) {
        this.lastSyncContent = lastSyncContent;
    }

    public int getEmailAgrmt() {
        return emailAgrmt;
    }

    public void setEmailAgrmt(int emailAgrmt) {
        this.emailAgrmt = emailAgrmt;
    }

    public String getSyncSttm() {
        return syncSttm;
    }

    public void setSyncSttm(String syncSttm) {
        this.syncSttm = syncSttm;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getRecvServerPort() {
        return recvServerPort;
    }

    public void setRecvServerPort(String recvServerPort) {
        this.recvServerPort = recvServerPort;
    }

    public int getEmailSignIdReply() {
        return emailSignIdReply;
    }

    public void setEmailSignIdReply(int emailSignIdReply) {
        this.emailSignIdReply = emailSignIdReply;
    }

    public String getLastSyncStatus() {
        return lastSyncStatus;
    }

    public void setLastSyncStatus(String lastSyncStatus) {
        this.lastSyncStatus = lastSyncStatus;
    }

    public String getEmailKindId() {
        return emailKindId;
    }

    public void setEmailKindId(String emailKindId) {
        this.emailKindId = emailKindId;
    }

    public String getEmailPswd() {
        return emailPswd;
    }

    public void setEmailPswd(String emailPswd) {
        this.emailPswd = emailPswd;
    }

    public int getEmailSignId() {
        return emailSignId;
    }

    public void setEmailSignId(int emailSignId) {
        this.emailSignId = emailSignId;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    public String getSendServerPort() {
        return sendServerPort;
    }

    public void setSendServerPort(String sendServerPort) {
        this.sendServerPort = sendServerPort;
    }

    public String getIsSendSll() {
        return isSendSll;
    }

    public void setIsSendSll(String isSendSll) {
        this.isSendSll = isSendSll;
    }

    public String getLastSyncSttm() {
        return lastSyncSttm;
    }

    public void setLastSyncSttm(String lastSyncSttm) {
        this.lastSyncSttm = lastSyncSttm;
    }

    public String getTableNum() {
        return tableNum;
    }

    public void setTableNum(String tableNum) {
        this.tableNum = tableNum;
    }

    public String getIsPass() {
        return isPass;
    }

    public void setIsPass(String isPass) {
        this.isPass = isPass;
    }

    public int getMemBindEmail() {
        return memBindEmail;
    }

    public void setMemBindEmail(int memBindEmail) {
        this.memBindEmail = memBindEmail;
    }

    public String getSendServer() {
        return sendServer;
    }

    public void setSendServer(String sendServer) {
        this.sendServer = sendServer;
    }

    public int getMemId() {
        return memId;
    }

    public void setMemId(int memId) {
        this.memId = memId;
    }

    public String getLastSyncEdtm() {
        return lastSyncEdtm;
    }

    public void setLastSyncEdtm(String lastSyncEdtm) {
        this.lastSyncEdtm = lastSyncEdtm;
    }
}
