/*
 * Holds one mail account's settings and sync state: address, server hosts and ports with SSL
 * flags, password and nickname, signatures, protocol and kind codes, owning member, routing table
 * and database names, sync timestamps and status, and a selected flag. The class has no logic;
 * each getter returns its field and each setter overwrites it. Only email starts as an empty
 * string; the other String fields start null, ints 0 and booleans false.
 */
package com.drasavel.crm.abker.modelbean.email;

public class CurrencyEmailModel {

    /**
     * Initialised to an empty string so getEmail returns "" rather than null before setEmail is
     * called.
     */
    private String email = "";
    /**
     * 邮件类型，1：yahoo邮箱类型，2：outlook邮箱类型，3：gmail邮箱类型，0：其他邮箱类型
     */
    private int type ;
    /**
     * 路由库编号
     */
    private String tableNum ;
    /**
     * 关联crm企业人员编号
     */
    private int memId;
    /**
     * 关联crm企业人员
     */
    private String memName ;
    /**
     * 邮件帐号id
     */
    private String accountId ;
    /**
     * 邮件服务器地址
     */
    private String recvServer;
    /**
     * 接收邮件服务器端口
     */
    private int recvServerPort;
    /**
     * 邮件服务器地址
     */
    private String sendServer;

    /**
     * 接收邮件服务器SSL
     */
    private boolean isRecvSsl;

    /**
     * 发送邮件服务器SSL
     */
    private boolean isSendSll;
    /**
     * 发送邮件服务器口
     */
    private int sendServerPort;
    /**
     * 邮箱昵称
     */
    private String nickName;
    /**
     * 邮箱密码
     */
    private String emailPswd;
    /**
     * 邮件签名
     */
    private int emailSignId;
    /**
     * 重写时邮件签名
     */
    private int emailSignIdReply;
    /**
     * 邮件协议：1:pop，2:imap
     */
    private int emailAgrmt;
    /**
     * 邮件类型：1:公司邮箱，0:个人邮箱'
     */
    private int emailKindId;
    /**
     * 最后同步时间 同步邮件用的
     */
    private String lastSyncSttm;
    /**
     * 注册时间
     */
    private String rgstTm;
    /**
     * 接收后是否删除
     */
    private boolean isPass;
    /**
     * 绑定crm 员工
     */
    private int memBindEmail;

    /**
     * 是否为默认邮箱
     */
    private boolean isDefault;

    /**
     * 注册人员编号
     */
    private String rgstMemId;

    /**
     * 是否需要同步按钮
     */
    private boolean isSync;
    /**
     * 最后一次同步状态
     */
    private String lastSyncStatus;

    /**
     * 最后同步时间 即：上次手动同步邮件时的邮件同步结束时间(刷新并顺序完成获取邮件后)
     */
    private String lastSyncEdtm;

    /**
     * Has no field comment; like the other sync strings it stays null until setLastSyncContent
     * runs.
     */
    private String lastSyncContent ;

    /**
     * 同步邮件用的
     */
    private String syncSttm;

    /**
     * dbName is kept beside tableNum but set separately; neither is derived from the other here.
     */
    private String dbName;

    /**
     * 是否被选中
     */
    private boolean selected;

    /**
     * selected starts false and is changed only through setSelected; nothing else in the class
     * reads it.
     */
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

    /**
     * type follows the mail-provider codes in its field comment; the setter accepts any int
     * without checking it.
     */
    public void setType(int type) {
        this.type = type;
    }

    /**
     * Boolean fields with an is prefix get isX/setX accessors, so the JavaBeans property name here
     * is sync, not isSync; the same holds for default, pass, recvSsl and sendSll.
     */
    public boolean isSync() {
        return isSync;
    }

    public void setSync(boolean sync) {
        isSync = sync;
    }

    /**
     * emailType is declared below this getter; Java lets a method body use a field declared later
     * in the class, so the order has no effect.
     */
    public int getEmailType() {
        return emailType;
    }

    public void setEmailType(int emailType) {
        this.emailType = emailType;
    }

    /**
     * <pre>
     * 邮件类型
     * 1 所有未读邮件,默认(所有邮箱或者每个邮箱只有一个邮件夹),
     * 2 已发送邮件(gmail好像没有多边的收件箱)
     * 1和2与邮箱有关
     * 3 客户邮件 ,4 员工邮件
     * 3和4与邮箱无关
     * 5 稍后处理（0 未 1开启） 6 全部邮件（只 不包含（删除） 同步在这）
     * 7 黑名单(0 未 1开启) 8 草稿箱(邮件编辑草稿) 9 全部同步
     * 10（全部）（包括删除）
     * </pre>
     */
    private int emailType;

    public String getLastSyncContent() {
        return lastSyncContent;
    }

    public void setLastSyncContent(String lastSyncContent) {
        this.lastSyncContent = lastSyncContent;
    }

    /**
     * The setter stores any int; callers must keep to the protocol codes listed on the field.
     */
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

    /**
     * Ports are plain ints that read 0 until set; each setter stores the value as given.
     */
    public int getRecvServerPort() {
        return recvServerPort;
    }

    public void setRecvServerPort(int recvServerPort) {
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


    public int getEmailKindId() {
        return emailKindId;
    }

    public void setEmailKindId(int emailKindId) {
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

    public int getSendServerPort() {
        return sendServerPort;
    }

    public void setSendServerPort(int sendServerPort) {
        this.sendServerPort = sendServerPort;
    }

    /**
     * lastSyncSttm, syncSttm and lastSyncEdtm are all Strings, so no date format is enforced here.
     */
    public String getLastSyncSttm() {
        return lastSyncSttm;
    }

    public void setLastSyncSttm(String lastSyncSttm) {
        this.lastSyncSttm = lastSyncSttm;
    }


    /**
     * tableNum is a String, so a routing number keeps any leading zeros or non-digit text it
     * arrives with.
     */
    public String getTableNum() {
        return tableNum;
    }

    public void setTableNum(String tableNum) {
        this.tableNum = tableNum;
    }

    public boolean isPass() {
        return isPass;
    }

    public void setPass(boolean pass) {
        isPass = pass;
    }

    /**
     * memBindEmail and memId are separate ints; setting one leaves the other unchanged.
     */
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

    public boolean isRecvSsl() {
        return isRecvSsl;
    }

    public void setRecvSsl(boolean recvSsl) {
        isRecvSsl = recvSsl;
    }

    /**
     * The accessor pair keeps the field's spelling, isSendSll and setSendSll, so callers must use
     * that exact name.
     */
    public boolean isSendSll() {
        return isSendSll;
    }

    public void setSendSll(boolean sendSll) {
        isSendSll = sendSll;
    }

    /**
     * emailKindName is declared after this accessor pair at the end of the class; it starts null
     * and is not derived from emailKindId.
     */
    public String getEmailKindName() {
        return emailKindName;
    }

    public void setEmailKindName(String emailKindName) {
        this.emailKindName = emailKindName;
    }

    private String  emailKindName;

}
